package org.valvator.core.saveloadproject.serializers;

/**
 * Stand-in for the host application's exception: a saved project holds a model of a type that its
 * builder does not load.
 */
public class UnsuportedModelTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnsuportedModelTypeException(String message) {
		super(message);
	}
}
