package org.valvator.core.datatypes.model;

import org.valvator.core.datatypes.project.Project;

import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;

/**
 * Stand-in for the host application's box of a steady-state gene-reaction model.
 */
public class SteadyStateGeneReactionModelBox extends ModelBox<ISteadyStateModel> {

	public SteadyStateGeneReactionModelBox(ISteadyStateModel model, Project ownerProject) {
		super(model, ownerProject);
	}
}
