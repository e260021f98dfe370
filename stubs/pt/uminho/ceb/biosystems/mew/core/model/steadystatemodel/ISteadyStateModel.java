package pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel;

import java.io.Serializable;

/**
 * Replacement for the modelling library's steady-state model type.
 */
public interface ISteadyStateModel extends Serializable {
}
