package pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration;

import java.util.HashMap;
import java.util.Map;

import pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria.ITerminationCriteria;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.configuration.IGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Replacement for the regulatory library's optimization configuration: every setting is a
 * property of one map.
 */
public class RegulatoryGenericConfiguration implements IGenericConfiguration {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> propertyMap = new HashMap<String, Object>();

	public Object getProperty(String key) {
		return this.propertyMap.get(key);
	}

	public Map<String, Object> getPropertyMap() {
		return this.propertyMap;
	}

	public void setModel(ISteadyStateModel model) {
		this.propertyMap.put("generic.steadystatemodel", model);
	}

	public String getOptimizationAlgorithm() {
		return (String) this.propertyMap.get("generic.optimizationalalgorithm");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getSimulationConfiguration() {
		return (Map<String, Map<String, Object>>) this.propertyMap.get("generic.simulation.configuration");
	}

	@SuppressWarnings("unchecked")
	public IndexedHashMap<IObjectiveFunction, String> getObjectiveFunctionsMap() {
		return (IndexedHashMap<IObjectiveFunction, String>) this.propertyMap.get("generic.mapof2sim");
	}

	public ITerminationCriteria getTerminationCriteria() {
		return (ITerminationCriteria) this.propertyMap.get("generic.terminationcriteria");
	}

	public boolean getIsVariableSizeGenome() {
		return (Boolean) this.propertyMap.get("generic.isvariablesizegenome");
	}

	public int getMaxSetSize() {
		return (Integer) this.propertyMap.get("generic.maxsetsize");
	}
}
