package org.valvator.regulatorytool.io.readers.guisubcomponents;

/**
 * Delimiters that a regulatory model text file may use between its columns.
 */
public enum ModDelimiters {

	TAB("\t"),
	COMMA(","),
	SEMICOLON(";"),
	SPACE(" ");

	private final String delimiter;

	ModDelimiters(String delimiter) {
		this.delimiter = delimiter;
	}

	public String getDelimiter() {
		return this.delimiter;
	}
}
