package org.valvator.core.saveloadproject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.valvator.core.datatypes.project.ElementList;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.abstractions.AbstractBuilder;
import org.valvator.core.saveloadproject.abstractions.ISerializer;
import org.valvator.core.saveloadproject.serializers.JavaObjectSerializer;
import org.valvator.core.saveloadproject.serializers.UnsuportedModelTypeException;

/**
 * Stand-in for the host application's save/load manager: keeps the builder registered for each
 * class and the workspace folder, saves a project with its elements and loads one from its folder.
 */
public class SaveLoadManager {

	public static final String SYSTEM_SEPARATOR = File.separator;
	public static final String BASE_DATATYPE_FOLDER = "datatypes";
	public static final String MODEL_BOX = "MODEL_BOX";

	private static final SaveLoadManager INSTANCE = new SaveLoadManager();

	private final ISerializer<SerializeValvaTorStructure> serializer = new JavaObjectSerializer<SerializeValvaTorStructure>();
	private final Map<Class<?>, AbstractBuilder<?>> builders = new HashMap<Class<?>, AbstractBuilder<?>>();
	private String workspace;

	public static SaveLoadManager getInstance() {
		return INSTANCE;
	}

	public String getMODEL_BOX() {
		return MODEL_BOX;
	}

	public String getWorkspace() {
		return this.workspace;
	}

	public void setWorkspace(String workspace) {
		this.workspace = workspace;
	}

	/**
	 * Binds the builder to the class, handing it the manager's serializer.
	 */
	public synchronized void registerBuilder(Class<?> klass, AbstractBuilder<?> builder) {
		builder.setSerializer(this.serializer);
		this.builders.put(klass, builder);
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> AbstractBuilder<T> getBuilder(Class<T> klass) throws SerializerNotRegistered {
		AbstractBuilder<?> builder = this.builders.get(klass);
		if (builder == null)
			throw new SerializerNotRegistered("No builder registered for " + klass.getName());
		return (AbstractBuilder<T>) builder;
	}

	/**
	 * Saves the project, then every element of its lists, each with the builder of its class.
	 */
	public void saveProject(Project project) throws Exception {
		this.getBuilder(Project.class).buildAndSerialize(project);
		for (ElementList<Object> list : project.getElementLists().values())
			for (Object element : list)
				this.builderOf(element).buildAndSerialize(element);
	}

	public void remove(Object element) throws SerializerNotRegistered {
		this.builderOf(element).remove(element);
	}

	/**
	 * Loads the project with the builder of Project.class, reads every structure of its datatype
	 * folder so that each contained object is a dependent object under its UID, then hands each file
	 * to the builder whose prefix begins its name.
	 */
	public Project getProjectFromFolder(File folder) throws ClassNotFoundException, IOException,
			UnsuportedModelTypeException, CorruptProjectFileException, SerializerNotRegistered {
		AbstractBuilder<Project> projectBuilder = this.getBuilder(Project.class);
		File projectFile = new File(folder, projectBuilder.getPrefix() + ".ss");
		if (!projectFile.isFile())
			throw new CorruptProjectFileException("No project file " + projectFile);

		Map<String, Object> dependentObjects = new HashMap<String, Object>();
		Project project = projectBuilder.deserializeAndBuild(projectFile, dependentObjects);
		dependentObjects.put(MODEL_BOX, project.getModelBox());

		File[] files = new File(folder, BASE_DATATYPE_FOLDER).listFiles();
		if (files == null)
			return project;
		Arrays.sort(files);
		for (File file : files)
			dependentObjects.putAll(this.serializer.deserialize(file).getContained());
		for (File file : files)
			this.getBuilderByPrefix(file.getName().split("\\.")[0]).putInProject(project, file, dependentObjects);
		return project;
	}

	@SuppressWarnings("unchecked")
	private AbstractBuilder<Object> builderOf(Object element) throws SerializerNotRegistered {
		return (AbstractBuilder<Object>) this.getBuilder(element.getClass());
	}

	private synchronized AbstractBuilder<?> getBuilderByPrefix(String prefix) throws SerializerNotRegistered {
		for (AbstractBuilder<?> builder : this.builders.values())
			if (builder.getPrefix().equals(prefix))
				return builder;
		throw new SerializerNotRegistered("No builder registered for the files " + prefix + ".*");
	}
}
