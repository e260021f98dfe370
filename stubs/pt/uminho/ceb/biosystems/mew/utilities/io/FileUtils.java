package pt.uminho.ceb.biosystems.mew.utilities.io;

import java.io.File;

/**
 * Replacement for the utilities library's file helpers.
 */
public class FileUtils {

	/**
	 * Deletes the file at the path.
	 *
	 * @return whether it was deleted
	 */
	public static boolean remove(String path) {
		return new File(path).delete();
	}
}
