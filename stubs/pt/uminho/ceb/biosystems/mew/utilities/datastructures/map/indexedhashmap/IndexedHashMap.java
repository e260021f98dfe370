package pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap;

import java.util.LinkedHashMap;

/**
 * Replacement for the utilities library: a map that keeps its keys in insertion order.
 */
public class IndexedHashMap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;
}
