package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult;

import java.util.List;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.configuration.IGenericConfiguration;

/**
 * Replacement for the modelling library's set of strain optimization solutions found with one
 * configuration.
 */
public interface IStrainOptimizationResultSet<C extends IGenericConfiguration, T extends IStrainOptimizationResult> {

	C getBaseConfiguration();

	List<T> getResultList();

	void addSolution(T solution);
}
