package pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel;

/**
 * Replacement for the modelling library: a plain steady-state (gene-reaction) model.
 */
public class SteadyStateModel implements ISteadyStateModel {

	private static final long serialVersionUID = 1L;
}
