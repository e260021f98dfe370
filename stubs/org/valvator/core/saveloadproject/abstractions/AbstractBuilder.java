package org.valvator.core.saveloadproject.abstractions;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.saveloadproject.SerializeValvaTorStructure;
import org.valvator.core.saveloadproject.SerializerNotRegistered;
import org.valvator.core.saveloadproject.serializers.UnsuportedModelTypeException;

/**
 * Stand-in for the host application's builder: saves the objects of one class as structures in
 * the workspace, and builds them back when a project is loaded.
 */
public abstract class AbstractBuilder<T> {

	private ISerializer<SerializeValvaTorStructure> serializer;

	public void setSerializer(ISerializer<SerializeValvaTorStructure> serializer) {
		this.serializer = serializer;
	}

	public ISerializer<SerializeValvaTorStructure> getSerializer() {
		return this.serializer;
	}

	public String getWorkspace() {
		return SaveLoadManager.getInstance().getWorkspace();
	}

	/**
	 * @return the name with every character unfit for a file name replaced by '_'
	 */
	public String convertName(String name) {
		return name.replaceAll("[^A-Za-z0-9_.-]", "_");
	}

	public SerializeValvaTorStructure loadStructure(String path) throws IOException, ClassNotFoundException, SerializerNotRegistered {
		if (this.serializer == null)
			throw new SerializerNotRegistered(this.getClass().getName() + " has no serializer");
		return this.serializer.deserialize(new File(path));
	}

	public abstract void buildAndSerialize(T obj) throws Exception;

	/**
	 * @param dependentObjects the project's model box under SaveLoadManager.MODEL_BOX, and every
	 * object that the project's structures contain under its UID
	 */
	public abstract T deserializeAndBuild(File file, Map<String, Object> dependentObjects)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException, SerializerNotRegistered;

	public abstract void remove(T obj);

	/**
	 * @return the first part of the names of the files this builder writes
	 */
	public abstract String getPrefix();

	/**
	 * Builds the object saved in the file and puts it in the project's list for its class. Load
	 * failures are printed and skipped.
	 */
	public void putInProject(Project p, File file, Map<String, Object> dependentObjects) {
		try {
			T obj = this.deserializeAndBuild(file, dependentObjects);
			p.getElementListByClass(obj.getClass()).add(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
