package org.valvator.regulatorytool.datatypes.regulatorynetwork;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * A project's values of the regulatory network's nodes.
 */
public class NodesValuesDataType extends NamedDatatype {

	public NodesValuesDataType(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
