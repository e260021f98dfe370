/*
 * Holds an integrated model simulation result as untyped named datatype data, saved and rebuilt by
 * IntegratedModelSimulationResultsSerializer.
 */
package org.valvator.regulatorytool.datatypes.solutions;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * A project's integrated model simulation result.
 */
public class IntegratedNetworkSimulationResultBox extends NamedDatatype {

	public IntegratedNetworkSimulationResultBox(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
