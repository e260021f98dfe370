package org.valvator.regulatorytool.datatypes.integratedmodel;

import org.valvator.core.datatypes.model.ModelBox;
import org.valvator.core.datatypes.project.Project;

import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IIntegratedStedystateModel;

/**
 * Box of an integrated (metabolic and regulatory) steady-state model and its project.
 */
public class IntegratedSteadyStateModelBox extends ModelBox<IIntegratedStedystateModel> {

	public IntegratedSteadyStateModelBox(IIntegratedStedystateModel model, Project ownerProject) {
		super(model, ownerProject);
	}
}
