package pt.uminho.ceb.biosystems.mew.utilities.datastructures.map;

import java.util.HashMap;

/**
 * Replacement for the utilities library: a number for each string key.
 */
public class MapStringNum extends HashMap<String, Double> {

	private static final long serialVersionUID = 1L;
}
