/*
 * Binds RegulatoryNetworkSimulationResultsBOX to the generic named datatype builder under its own
 * prefix, rebuilding boxes through the box constructor; Lifecycle.start registers it.
 */
package org.valvator.regulatorytool.serializers.regulatorynetwork;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.RegulatoryNetworkSimulationResultsBOX;

/**
 * Saves and loads RegulatoryNetworkSimulationResultsBOX with the application's plain builder.
 */
public class RegulatoryNetworkSimulationResultsSerializer extends NamedDatatypeBuilder<RegulatoryNetworkSimulationResultsBOX> {

	public RegulatoryNetworkSimulationResultsSerializer() {
		super("REGNETSIM", RegulatoryNetworkSimulationResultsBOX::new);
	}
}
