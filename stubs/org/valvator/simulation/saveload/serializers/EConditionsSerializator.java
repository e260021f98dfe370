package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.EnvironmentalConditionsDataType;

/**
 * Stand-in for the host application's simulation plug-in: the builder of EnvironmentalConditionsDataType.
 */
public class EConditionsSerializator extends NamedDatatypeBuilder<EnvironmentalConditionsDataType> {

	public EConditionsSerializator() {
		super("ECONDITIONS", EnvironmentalConditionsDataType::new);
	}
}
