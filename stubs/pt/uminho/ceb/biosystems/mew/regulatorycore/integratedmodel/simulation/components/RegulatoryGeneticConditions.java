package pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.components;

import java.util.Set;

import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;

/**
 * Replacement for the regulatory library: genetic conditions of regulatory genes.
 */
public class RegulatoryGeneticConditions extends GeneticConditions {

	private static final long serialVersionUID = 1L;

	public RegulatoryGeneticConditions(Set<String> geneKnockouts) {
		super(geneKnockouts);
	}
}
