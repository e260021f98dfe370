/*
 * Binds CriticalRegulatotyGenesBox to the generic named datatype builder under its own prefix,
 * rebuilding boxes through the box constructor; Lifecycle.start registers it.
 */
package org.valvator.regulatorytool.serializers.integratedmodel;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.regulatorytool.datatypes.solutions.CriticalRegulatotyGenesBox;

/**
 * Saves and loads CriticalRegulatotyGenesBox with the application's plain builder.
 */
public class CriticalRegulatoryGenesResultsSerializer extends NamedDatatypeBuilder<CriticalRegulatotyGenesBox> {

	public CriticalRegulatoryGenesResultsSerializer() {
		super("CRITREGGENES", CriticalRegulatotyGenesBox::new);
	}
}
