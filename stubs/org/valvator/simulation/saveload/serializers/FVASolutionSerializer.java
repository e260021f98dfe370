package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.algorithm.fva.FVASolutionDataType;

/**
 * Stand-in for the host application's simulation plug-in: the builder of FVASolutionDataType.
 */
public class FVASolutionSerializer extends NamedDatatypeBuilder<FVASolutionDataType> {

	public FVASolutionSerializer() {
		super("FVA", FVASolutionDataType::new);
	}
}
