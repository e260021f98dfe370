package org.valvator.simulation.datatypes.simulation;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's steady-state simulation result.
 */
public class SteadyStateSimulationResultBox extends NamedDatatype {

	public SteadyStateSimulationResultBox(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
