package pt.uminho.ceb.biosystems.mew.utilities.java;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * Replacement for the utilities library's string helpers.
 */
public class StringUtils {

	/**
	 * Joins the elements of the collection, with the separator between two of them.
	 */
	public static String concat(String separator, Collection<?> collection) {
		return collection.stream().map(String::valueOf).collect(Collectors.joining(separator));
	}
}
