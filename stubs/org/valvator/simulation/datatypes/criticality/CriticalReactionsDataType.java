package org.valvator.simulation.datatypes.criticality;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's critical reactions.
 */
public class CriticalReactionsDataType extends NamedDatatype {

	public CriticalReactionsDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
