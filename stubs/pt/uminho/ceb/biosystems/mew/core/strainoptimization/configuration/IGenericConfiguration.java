package pt.uminho.ceb.biosystems.mew.core.strainoptimization.configuration;

import java.io.Serializable;
import java.util.Map;

/**
 * Replacement for the modelling library's strain optimization configuration: a map of properties.
 */
public interface IGenericConfiguration extends Serializable {

	Object getProperty(String key);

	/**
	 * @return the live property map: a change to it changes the configuration
	 */
	Map<String, Object> getPropertyMap();
}
