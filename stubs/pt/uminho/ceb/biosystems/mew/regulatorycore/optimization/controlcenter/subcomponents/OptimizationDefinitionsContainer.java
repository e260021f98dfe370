package pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.controlcenter.subcomponents;

import java.util.HashMap;

/**
 * Replacement for the regulatory library: the definitions an optimization was run with, by name.
 */
public class OptimizationDefinitionsContainer extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
