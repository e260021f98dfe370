package org.valvator.core.datatypes.model;

import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's model box: a model and the project that owns it.
 */
public class ModelBox<T> {

	private final T model;
	private final Project ownerProject;

	public ModelBox(T model, Project ownerProject) {
		this.model = model;
		this.ownerProject = ownerProject;
	}

	public T getModel() {
		return this.model;
	}

	public Project getOwnerProject() {
		return this.ownerProject;
	}
}
