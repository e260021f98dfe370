package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.criticality.CriticalGenesDataType;

/**
 * Stand-in for the host application's simulation plug-in: the builder of CriticalGenesDataType.
 */
public class CriticalGenesSerializer extends NamedDatatypeBuilder<CriticalGenesDataType> {

	public CriticalGenesSerializer() {
		super("CRITGENES", CriticalGenesDataType::new);
	}
}
