package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

/**
 * Stand-in for the host application's simulation plug-in: the builder of SteadyStateSimulationResultBox.
 */
public class SimulationResultSerializer extends NamedDatatypeBuilder<SteadyStateSimulationResultBox> {

	public SimulationResultSerializer() {
		super("SIMRESULT", SteadyStateSimulationResultBox::new);
	}
}
