package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.algorithm.fva.FluxLimitsSolutionDataType;

/**
 * Stand-in for the host application's simulation plug-in: the builder of FluxLimitsSolutionDataType.
 */
public class FluxLimitsSolutionSerializer extends NamedDatatypeBuilder<FluxLimitsSolutionDataType> {

	public FluxLimitsSolutionSerializer() {
		super("FLUXLIMITS", FluxLimitsSolutionDataType::new);
	}
}
