/*
 * Wraps a strain optimization solution set as a named project datatype. The set is the datatype's
 * data, read back through getOptimizationResult. Beside it, plain fields hold the algorithm type,
 * the optimization definitions and the regulatory variables container.
 */
package org.valvator.regulatorytool.datatypes.solutions;

import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.datatypes.project.interfaces.IOptimizationResult;

import pt.uminho.ceb.biosystems.jecoli.algorithm.AlgorithmTypeEnum;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResultSet;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.components.VariablesContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.controlcenter.subcomponents.OptimizationDefinitionsContainer;

/**
 * Result of a regulatory gene knockout optimization: its solution set, the algorithm that found
 * it, the optimization definitions and the regulatory variables it used.
 */
@SuppressWarnings("rawtypes")
public class RegulatoryGeneKnockoutOptimizationResultBox extends NamedDatatype implements IOptimizationResult {

	/**
	 * These three fields stay null until their setters run. The sample project sets all three, and
	 * the serializer test checks that each comes back equal after a load.
	 */
	private AlgorithmTypeEnum algorithmType;
	private OptimizationDefinitionsContainer optimizationDefinitionsContainer;
	private VariablesContainer varscontainer;

	public RegulatoryGeneKnockoutOptimizationResultBox(String name, Project ownerProject, IStrainOptimizationResultSet optimizationResult) {
		super(name, ownerProject, optimizationResult);
	}

	/**
	 * Casts the datatype's data back to the solution set that was given to the constructor.
	 */
	public IStrainOptimizationResultSet getOptimizationResult() {
		return (IStrainOptimizationResultSet) this.getData();
	}

	public AlgorithmTypeEnum getAlgorithmType() {
		return this.algorithmType;
	}

	public void setAlgorithmType(AlgorithmTypeEnum algorithmType) {
		this.algorithmType = algorithmType;
	}

	public OptimizationDefinitionsContainer getOptimizationDefinitionsContainer() {
		return this.optimizationDefinitionsContainer;
	}

	/**
	 * Keeps the reference, so later changes to the caller's container show through this box.
	 */
	public void setOptimizationDefinitionsContainer(OptimizationDefinitionsContainer optimizationDefinitionsContainer) {
		this.optimizationDefinitionsContainer = optimizationDefinitionsContainer;
	}

	public VariablesContainer getVarscontainer() {
		return this.varscontainer;
	}

	public void setVarscontainer(VariablesContainer varscontainer) {
		this.varscontainer = varscontainer;
	}
}
