package pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria;

import java.io.Serializable;

/**
 * Replacement for the optimization library's termination criteria type, written from its callers.
 */
public interface ITerminationCriteria extends Serializable {

	Number getNumericTerminationValue() throws InvalidTerminationCriteriaParameter;
}
