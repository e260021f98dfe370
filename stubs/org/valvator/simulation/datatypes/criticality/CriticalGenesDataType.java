package org.valvator.simulation.datatypes.criticality;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's critical genes.
 */
public class CriticalGenesDataType extends NamedDatatype {

	public CriticalGenesDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
