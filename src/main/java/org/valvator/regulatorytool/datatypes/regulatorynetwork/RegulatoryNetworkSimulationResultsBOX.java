/*
 * Holds a regulatory network simulation's results as the untyped data of a named project datatype;
 * RegulatoryNetworkSimulationResultsSerializer saves and rebuilds it.
 */
package org.valvator.regulatorytool.datatypes.regulatorynetwork;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;

/**
 * A project's regulatory network simulation results.
 */
public class RegulatoryNetworkSimulationResultsBOX extends NamedDatatype {

	public RegulatoryNetworkSimulationResultsBOX(String name, Project ownerProject, Object data) {
		super(name, ownerProject, data);
	}
}
