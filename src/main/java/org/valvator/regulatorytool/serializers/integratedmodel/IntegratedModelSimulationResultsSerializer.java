/*
 * Binds IntegratedNetworkSimulationResultBox to the generic named datatype builder under its own
 * prefix, rebuilding boxes through the box constructor; Lifecycle.start registers it.
 */
package org.valvator.regulatorytool.serializers.integratedmodel;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.regulatorytool.datatypes.solutions.IntegratedNetworkSimulationResultBox;

/**
 * Saves and loads IntegratedNetworkSimulationResultBox with the application's plain builder.
 */
public class IntegratedModelSimulationResultsSerializer extends NamedDatatypeBuilder<IntegratedNetworkSimulationResultBox> {

	public IntegratedModelSimulationResultsSerializer() {
		super("INTSIMRES", IntegratedNetworkSimulationResultBox::new);
	}
}
