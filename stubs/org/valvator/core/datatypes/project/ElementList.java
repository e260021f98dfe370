package org.valvator.core.datatypes.project;

import java.util.ArrayList;

/**
 * Stand-in for the host application's named list of project elements.
 */
public class ElementList<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	private String name;

	public T getElement(int index) {
		return this.get(index);
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
