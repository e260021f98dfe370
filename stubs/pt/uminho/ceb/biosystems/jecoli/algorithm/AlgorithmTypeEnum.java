package pt.uminho.ceb.biosystems.jecoli.algorithm;

/**
 * Replacement for the optimization library's algorithm types, written from its callers: each
 * constant has a display name.
 */
public enum AlgorithmTypeEnum {

	EVOLUTIONARYALGORITHM("Evolutionary Algorithm"),
	SIMULATEDANNEALING("Simulated Annealing");

	private final String name;

	AlgorithmTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
