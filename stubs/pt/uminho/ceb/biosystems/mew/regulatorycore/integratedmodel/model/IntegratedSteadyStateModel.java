package pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model;

/**
 * Replacement for the regulatory library: a plain integrated model.
 */
public class IntegratedSteadyStateModel implements IIntegratedStedystateModel {

	private static final long serialVersionUID = 1L;
}
