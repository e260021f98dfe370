package pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.results;

import java.util.ArrayList;
import java.util.List;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResultSet;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;

/**
 * Replacement for the regulatory library: the solutions of a regulatory optimization and its
 * configuration.
 */
public class RegulatorySolutionSet implements IStrainOptimizationResultSet<RegulatoryGenericConfiguration, IStrainOptimizationResult> {

	private final RegulatoryGenericConfiguration baseConfiguration;
	private final List<IStrainOptimizationResult> resultList = new ArrayList<IStrainOptimizationResult>();

	public RegulatorySolutionSet(RegulatoryGenericConfiguration baseConfiguration) {
		this.baseConfiguration = baseConfiguration;
	}

	public RegulatoryGenericConfiguration getBaseConfiguration() {
		return this.baseConfiguration;
	}

	public List<IStrainOptimizationResult> getResultList() {
		return this.resultList;
	}

	public void addSolution(IStrainOptimizationResult solution) {
		this.resultList.add(solution);
	}
}
