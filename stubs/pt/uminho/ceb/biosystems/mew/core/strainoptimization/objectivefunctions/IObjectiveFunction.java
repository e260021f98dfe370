package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions;

import java.io.Serializable;

/**
 * Replacement for the modelling library's objective function type: an id shared by the functions
 * of one kind, and a text of the function itself (toString).
 */
public interface IObjectiveFunction extends Serializable {

	String getID();
}
