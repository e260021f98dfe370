package org.valvator.simulation.datatypes.algorithm.fva;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's flux limits solution.
 */
public class FluxLimitsSolutionDataType extends NamedDatatype {

	public FluxLimitsSolutionDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
