package org.valvator.core.saveloadproject.abstractions;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.model.ModelBox;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.saveloadproject.SerializeValvaTorStructure;
import org.valvator.core.saveloadproject.SerializerNotRegistered;

import pt.uminho.ceb.biosystems.mew.utilities.io.FileUtils;

/**
 * Stand-in for the host application's plain builder: saves a datatype's name and data as
 * contained fields in the file "prefix.name.ss" of its project's datatype folder.
 */
public class NamedDatatypeBuilder<T extends NamedDatatype> extends AbstractBuilder<T> {

	/**
	 * Makes a datatype of the builder's class.
	 */
	public interface Factory<T> {
		T build(String name, Project ownerProject, Object data);
	}

	private static final String NAME = "NAME";
	private static final String DATA = "DATA";

	private final String prefix;
	private final Factory<T> factory;

	public NamedDatatypeBuilder(String prefix, Factory<T> factory) {
		this.prefix = prefix;
		this.factory = factory;
	}

	@Override
	public void buildAndSerialize(T obj) throws Exception {
		SerializeValvaTorStructure ss = SerializeValvaTorStructure.createEmptyStructure();
		ss.putContainedField(NAME, obj.getName());
		ss.putContainedField(DATA, obj.getData());
		this.getSerializer().serialize(ss, this.getFile(obj));
	}

	/**
	 * The name and data are the dependent objects under the structure's UIDs, so that the data is
	 * the very object that linked fields of other structures resolve to.
	 */
	@Override
	public T deserializeAndBuild(File file, Map<String, Object> dependentObjects) throws IOException, ClassNotFoundException, SerializerNotRegistered {
		SerializeValvaTorStructure ss = this.loadStructure(file.getAbsolutePath());
		Project ownerProject = ((ModelBox<?>) dependentObjects.get(SaveLoadManager.MODEL_BOX)).getOwnerProject();
		return this.factory.build((String) dependentObjects.get(ss.getUID(NAME)), ownerProject,
				dependentObjects.get(ss.getUID(DATA)));
	}

	@Override
	public void remove(T obj) {
		FileUtils.remove(this.getFile(obj).getPath());
	}

	@Override
	public String getPrefix() {
		return this.prefix;
	}

	private File getFile(T obj) {
		return new File(this.getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + obj.getOwnerProject().getProjectFolderName()
				+ SaveLoadManager.SYSTEM_SEPARATOR + SaveLoadManager.BASE_DATATYPE_FOLDER + SaveLoadManager.SYSTEM_SEPARATOR
				+ this.prefix + "." + this.convertName(obj.getName()) + ".ss");
	}
}
