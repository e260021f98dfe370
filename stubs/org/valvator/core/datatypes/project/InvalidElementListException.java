package org.valvator.core.datatypes.project;

/**
 * Stand-in for the host application's exception: an element does not fit the list it is put in.
 */
public class InvalidElementListException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidElementListException(String message) {
		super(message);
	}
}
