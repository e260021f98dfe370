package pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model;

import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;

/**
 * Replacement for the regulatory library's integrated (metabolic and regulatory) model type.
 */
public interface IIntegratedStedystateModel extends ISteadyStateModel {
}
