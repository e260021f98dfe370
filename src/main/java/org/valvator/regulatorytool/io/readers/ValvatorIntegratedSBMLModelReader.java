package org.valvator.regulatorytool.io.readers;

/**
 * Reader of integrated (metabolic and regulatory) models from SBML files, registered in the
 * application's readers list when the plug-in starts.
 */
public class ValvatorIntegratedSBMLModelReader {
}
