package pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.components;

import java.util.LinkedHashMap;

/**
 * Replacement for the regulatory library's variables container: the initial state of each
 * regulatory variable, and the regulatory model they belong to.
 */
public class VariablesContainer extends LinkedHashMap<String, Boolean> {

	private static final long serialVersionUID = 1L;

	private Object regulatoryModel;

	public Object getRegulatoryModel() {
		return this.regulatoryModel;
	}

	public void setRegulatoryModel(Object regulatoryModel) {
		this.regulatoryModel = regulatoryModel;
	}
}
