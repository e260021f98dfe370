package org.valvator.core.utils.iowizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host application's list of model readers.
 */
public class ReadersList2 {

	private static final ReadersList2 INSTANCE = new ReadersList2();

	private final List<Object> readers = new ArrayList<Object>();

	public static ReadersList2 getReadersList() {
		return INSTANCE;
	}

	public synchronized void addReader(Object reader) {
		this.readers.add(reader);
	}

	public synchronized List<Object> getReaders() {
		return Collections.unmodifiableList(new ArrayList<Object>(this.readers));
	}
}
