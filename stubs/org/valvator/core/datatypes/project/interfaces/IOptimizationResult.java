package org.valvator.core.datatypes.project.interfaces;

/**
 * Stand-in for the host application's type of an optimization result kept in a project.
 */
public interface IOptimizationResult {
}
