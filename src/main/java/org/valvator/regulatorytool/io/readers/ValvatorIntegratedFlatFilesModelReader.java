package org.valvator.regulatorytool.io.readers;

/**
 * Reader of integrated (metabolic and regulatory) models from flat (text or Excel) files, registered in the
 * application's readers list when the plug-in starts.
 */
public class ValvatorIntegratedFlatFilesModelReader {
}
