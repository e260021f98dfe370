/*
 * Holds a project's critical regulatory genes as untyped named datatype data, saved and rebuilt by
 * CriticalRegulatoryGenesResultsSerializer.
 */
package org.valvator.regulatorytool.datatypes.solutions;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * A project's critical regulatory genes.
 */
public class CriticalRegulatotyGenesBox extends NamedDatatype {

	public CriticalRegulatotyGenesBox(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
