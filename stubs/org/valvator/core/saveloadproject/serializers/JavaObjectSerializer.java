package org.valvator.core.saveloadproject.serializers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.valvator.core.saveloadproject.abstractions.ISerializer;

/**
 * Stand-in for the host application's serializer: writes and reads one object with Java object
 * streams, making the file's folders when they are missing.
 */
public class JavaObjectSerializer<T> implements ISerializer<T> {

	public void serialize(T obj, File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(obj);
		}
	}

	@SuppressWarnings("unchecked")
	public T deserialize(File file) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (T) in.readObject();
		}
	}
}
