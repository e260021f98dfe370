package org.valvator.core.saveloadproject.abstractions;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the host application's serializer type: writes an object to a file and reads it
 * back.
 */
public interface ISerializer<T> {

	void serialize(T obj, File file) throws IOException;

	T deserialize(File file) throws IOException, ClassNotFoundException;
}
