package pt.uminho.ceb.biosystems.mew.core.simulation.components;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Replacement for the modelling library's genetic conditions: the ids of the knocked-out genes.
 */
public class GeneticConditions implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Set<String> geneKnockouts;

	public GeneticConditions(Set<String> geneKnockouts) {
		this.geneKnockouts = new TreeSet<String>(geneKnockouts);
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == this.getClass()
				&& this.geneKnockouts.equals(((GeneticConditions) obj).geneKnockouts);
	}

	@Override
	public int hashCode() {
		return this.geneKnockouts.hashCode();
	}

	@Override
	public String toString() {
		return this.geneKnockouts.toString();
	}
}
