package org.valvator.simulation.datatypes;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * Stand-in for the host application's simulation plug-in: a project's reference flux distribution.
 */
public class ReferenceFluxDistributionDatatype extends NamedDatatype {

	public ReferenceFluxDistributionDatatype(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
