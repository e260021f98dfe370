package org.valvator.core.saveloadproject;

/**
 * Stand-in for the host application's exception: a project folder does not hold a readable project.
 */
public class CorruptProjectFileException extends Exception {

	private static final long serialVersionUID = 1L;

	public CorruptProjectFileException(String message) {
		super(message);
	}
}
