package org.valvator.core.saveloadproject;

/**
 * Stand-in for the host application's exception: no builder or serializer is registered for what is saved or loaded.
 */
public class SerializerNotRegistered extends Exception {

	private static final long serialVersionUID = 1L;

	public SerializerNotRegistered(String message) {
		super(message);
	}
}
