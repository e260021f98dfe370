package org.valvator.optimization.serializers;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;

/**
 * Stand-in for the host application's optimization plug-in: the builder of strain optimization
 * results.
 */
public class StrainOptimizationSerializer extends NamedDatatypeBuilder<NamedDatatype> {

	public StrainOptimizationSerializer() {
		super("STRAINOPT", NamedDatatype::new);
	}
}
