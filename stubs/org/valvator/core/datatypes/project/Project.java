package org.valvator.core.datatypes.project;

import java.util.HashMap;
import java.util.Map;

import org.valvator.core.datatypes.model.ModelBox;

/**
 * Stand-in for the host application's project: its folder name, its model box and one list of
 * elements per datatype class.
 */
public class Project {

	private final String projectFolderName;
	private ModelBox<?> modelBox;
	private final Map<Class<?>, ElementList<Object>> elementLists = new HashMap<Class<?>, ElementList<Object>>();

	public Project(String projectFolderName) {
		this.projectFolderName = projectFolderName;
	}

	public String getProjectFolderName() {
		return this.projectFolderName;
	}

	public ModelBox<?> getModelBox() {
		return this.modelBox;
	}

	public void setModelBox(ModelBox<?> modelBox) {
		this.modelBox = modelBox;
	}

	/**
	 * @return the project's list for the class, made empty on first use
	 */
	public ElementList<Object> getElementListByClass(Class<?> klass) {
		return this.elementLists.computeIfAbsent(klass, k -> new ElementList<Object>());
	}

	public ElementList<Object> getOptimizationResultListByClass(Class<?> klass) {
		return this.getElementListByClass(klass);
	}

	public Map<Class<?>, ElementList<Object>> getElementLists() {
		return this.elementLists;
	}
}
