package org.valvator.simulation.datatypes;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's environmental conditions.
 */
public class EnvironmentalConditionsDataType extends NamedDatatype {

	public EnvironmentalConditionsDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
