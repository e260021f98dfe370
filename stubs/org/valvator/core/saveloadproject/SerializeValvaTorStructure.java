package org.valvator.core.saveloadproject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the host application's saved structure: each field names the UID of an object;
 * a contained field also keeps the object under that UID, a linked field keeps only the UID.
 */
public class SerializeValvaTorStructure implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The UID of every object saved in this run, so that every structure names one object with one
	 * UID.
	 */
	private static final Map<Object, String> UIDS = new IdentityHashMap<Object, String>();

	private final Map<String, String> fieldUIDs = new HashMap<String, String>();
	private final Map<String, Object> contained = new HashMap<String, Object>();

	public static SerializeValvaTorStructure createEmptyStructure() {
		return new SerializeValvaTorStructure();
	}

	public void putContainedField(String field, Object obj) {
		String uid = uidOf(obj);
		this.fieldUIDs.put(field, uid);
		this.contained.put(uid, obj);
	}

	public void putLinkedField(String field, Object obj) {
		this.fieldUIDs.put(field, uidOf(obj));
	}

	/**
	 * @return the contained objects by UID
	 */
	public Map<String, Object> getContained() {
		return this.contained;
	}

	public String getUID(String field) {
		return this.fieldUIDs.get(field);
	}

	private static synchronized String uidOf(Object obj) {
		return UIDS.computeIfAbsent(obj, o -> UUID.randomUUID().toString());
	}
}
