/*
 * Binds NodesValuesDataType to the generic named datatype builder under its own prefix, rebuilding
 * through its constructor; Lifecycle.start registers it.
 */
package org.valvator.regulatorytool.serializers.regulatorynetwork;

import org.valvator.core.saveloadproject.abstractions.NamedDatatypeBuilder;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.NodesValuesDataType;

/**
 * Saves and loads NodesValuesDataType with the application's plain builder.
 */
public class NodesValuesDataTypeSerializer extends NamedDatatypeBuilder<NodesValuesDataType> {

	public NodesValuesDataTypeSerializer() {
		super("NODESVALUES", NodesValuesDataType::new);
	}
}
