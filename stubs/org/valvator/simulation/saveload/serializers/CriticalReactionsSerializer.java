package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.criticality.CriticalReactionsDataType;

/**
 * Stand-in for the host application's simulation plug-in: the builder of CriticalReactionsDataType.
 */
public class CriticalReactionsSerializer extends NamedDatatypeBuilder<CriticalReactionsDataType> {

	public CriticalReactionsSerializer() {
		super("CRITREACTIONS", CriticalReactionsDataType::new);
	}
}
