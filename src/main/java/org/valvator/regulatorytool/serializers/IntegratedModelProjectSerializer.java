/*
 * Saves a project as a structure of two entries, its folder name and its model. The structure goes
 * to PROJECT.ss inside the project's folder in the workspace. Loading rebuilds a project from such
 * a file and wraps the model in an integrated model box owned by the new project. It refuses any
 * model that is not integrated.
 */
package org.valvator.regulatorytool.serializers;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.saveloadproject.SerializeValvaTorStructure;
import org.valvator.core.saveloadproject.SerializerNotRegistered;
import org.valvator.core.saveloadproject.abstractions.AbstractBuilder;
import org.valvator.core.saveloadproject.serializers.UnsuportedModelTypeException;
import org.valvator.regulatorytool.datatypes.integratedmodel.IntegratedSteadyStateModelBox;

import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IIntegratedStedystateModel;
import pt.uminho.ceb.biosystems.mew.utilities.io.FileUtils;

/**
 * Saves a project, its name and its integrated model, as the file "PROJECT.ss" of its folder in
 * the workspace, and loads it back with an integrated model box.
 */
public class IntegratedModelProjectSerializer extends AbstractBuilder<Project> {

	private final static String PREFIX = "PROJECT";

	/**
	 * Keys of the two entries. Loading looks each one up through getUID, so save and load must use
	 * the same keys.
	 */
	private static final String NAME = "NAME";
	private static final String MODEL = "MODEL";

	@Override
	public void buildAndSerialize(Project obj) throws Exception {
		SerializeValvaTorStructure ss = SerializeValvaTorStructure.createEmptyStructure();
		ss.putContainedField(NAME, obj.getProjectFolderName());
		// The project must already have a model box here.
		ss.putContainedField(MODEL, obj.getModelBox().getModel());
		this.getSerializer().serialize(ss, this.getProjectFile(obj));
	}

	/**
	 * @throws UnsuportedModelTypeException when the saved model is not an integrated model
	 */
	@Override
	public Project deserializeAndBuild(File file, Map<String, Object> dependentObjects) throws IOException, ClassNotFoundException, UnsuportedModelTypeException, SerializerNotRegistered {
		SerializeValvaTorStructure ss = this.loadStructure(file.getAbsolutePath());
		Object model = ss.getContained().get(ss.getUID(MODEL));
		// A missing model entry is null and also fails this check, so it throws the same
		// exception.
		if (!(model instanceof IIntegratedStedystateModel))
			throw new UnsuportedModelTypeException("Not an integrated model: " + model);

		// The saved folder name becomes the new project's name.
		Project project = new Project((String) ss.getContained().get(ss.getUID(NAME)));
		project.setModelBox(new IntegratedSteadyStateModelBox((IIntegratedStedystateModel) model, project));
		return project;
	}

	@Override
	public void remove(Project obj) {
		FileUtils.remove(this.getProjectFile(obj).getPath());
	}

	@Override
	public String getPrefix() {
		return PREFIX;
	}

	/**
	 * For a workspace W and the folder regulatory this gives W, separator, regulatory, separator,
	 * PROJECT.ss; both save and remove use this path.
	 */
	private File getProjectFile(Project obj) {
		return new File(this.getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + obj.getProjectFolderName()
				+ SaveLoadManager.SYSTEM_SEPARATOR + PREFIX + ".ss");
	}
}
