package pt.uminho.ceb.biosystems.mew.core.simulation.components;

import java.util.HashMap;

/**
 * Replacement for the modelling library: the flux value of each reaction id.
 */
public class FluxValueMap extends HashMap<String, Double> {

	private static final long serialVersionUID = 1L;
}
