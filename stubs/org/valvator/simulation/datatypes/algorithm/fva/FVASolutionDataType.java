package org.valvator.simulation.datatypes.algorithm.fva;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's flux variability analysis solution.
 */
public class FVASolutionDataType extends NamedDatatype {

	public FVASolutionDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
