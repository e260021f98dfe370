package org.valvator.core.datatypes;

import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's datatype: a named element of a project and the data it
 * holds.
 */
public class NamedDatatype {

	private final String name;
	private final Project ownerProject;
	private final Object data;

	public NamedDatatype(String name, Project ownerProject, Object data) {
		this.name = name;
		this.ownerProject = ownerProject;
		this.data = data;
	}

	public String getName() {
		return this.name;
	}

	public Project getOwnerProject() {
		return this.ownerProject;
	}

	public Object getData() {
		return this.data;
	}
}
