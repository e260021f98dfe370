package org.valvator.core.operations;

import org.valvator.core.datatypes.project.ElementList;
import org.valvator.core.datatypes.project.InvalidElementListException;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.datatypes.project.interfaces.IOptimizationResult;

/**
 * Stand-in for the host application's generic operation helpers.
 */
public class GenericOperation {

	/**
	 * Puts the result in the project's list for the class, under the list name.
	 *
	 * @throws InvalidElementListException when the result is not an instance of the class
	 */
	public static void addOptimizationResult(Project project, Class<?> klass, IOptimizationResult result,
			String listName) throws InvalidElementListException {
		if (!klass.isInstance(result))
			throw new InvalidElementListException(result + " does not belong in the list of " + klass.getName());
		ElementList<Object> list = project.getOptimizationResultListByClass(klass);
		list.setName(listName);
		list.add(result);
	}
}
