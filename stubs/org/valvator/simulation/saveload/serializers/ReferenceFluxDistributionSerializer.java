package org.valvator.simulation.saveload.serializers;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.simulation.datatypes.ReferenceFluxDistributionDatatype;

/**
 * Stand-in for the host application's simulation plug-in: the builder of ReferenceFluxDistributionDatatype.
 */
public class ReferenceFluxDistributionSerializer extends NamedDatatypeBuilder<ReferenceFluxDistributionDatatype> {

	public ReferenceFluxDistributionSerializer() {
		super("REFFLUXDIST", ReferenceFluxDistributionDatatype::new);
	}
}
