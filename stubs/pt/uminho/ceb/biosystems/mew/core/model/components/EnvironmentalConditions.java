package pt.uminho.ceb.biosystems.mew.core.model.components;

import java.io.Serializable;

/**
 * Replacement for the modelling library's environmental conditions, written from its callers.
 */
public class EnvironmentalConditions implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public EnvironmentalConditions(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}
}
