package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions;

/**
 * Replacement for the modelling library: the biomass-product coupled yield of a product.
 */
public class BPCYObjectiveFunction implements IObjectiveFunction {

	private static final long serialVersionUID = 1L;

	private final String biomassId;
	private final String productId;
	private final String substrateId;

	public BPCYObjectiveFunction(String biomassId, String productId, String substrateId) {
		this.biomassId = biomassId;
		this.productId = productId;
		this.substrateId = substrateId;
	}

	public String getID() {
		return "BPCY";
	}

	@Override
	public String toString() {
		return "BPCY = (" + this.biomassId + " * " + this.productId + ") / " + this.substrateId;
	}
}
