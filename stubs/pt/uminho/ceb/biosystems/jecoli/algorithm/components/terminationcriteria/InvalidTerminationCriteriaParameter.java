package pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria;

/**
 * Replacement for the optimization library's exception: a termination criteria gives no valid
 * numeric value.
 */
public class InvalidTerminationCriteriaParameter extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidTerminationCriteriaParameter(String message) {
		super(message);
	}
}
