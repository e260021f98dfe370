/*
 * Writes a regulatory gene knockout optimization result box to a structure file in the project's
 * datatype folder, and rebuilds the box from such a file. On save, the environmental conditions
 * are linked first. The optimization configuration is then snapshotted and stripped of model and
 * environmental condition entries. Each solution becomes a copy without simulation results, plus
 * one nested structure per simulation method. After the write, the stripped entries are restored
 * from the snapshot in originalConfigMap. On load, the configuration is bound to the project's
 * model and each nested structure becomes an IntegratedSimulationResult attached back to its
 * solution.
 */
package org.valvator.regulatorytool.serializers.integratedmodel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.valvator.core.datatypes.model.ModelBox;
import org.valvator.core.datatypes.project.InvalidElementListException;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.datatypes.project.interfaces.IOptimizationResult;
import org.valvator.core.operations.GenericOperation;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.saveloadproject.SerializeValvaTorStructure;
import org.valvator.core.saveloadproject.SerializerNotRegistered;
import org.valvator.core.saveloadproject.abstractions.AbstractBuilder;
import org.valvator.core.saveloadproject.abstractions.ISerializer;
import org.valvator.core.saveloadproject.serializers.UnsuportedModelTypeException;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;

import pt.uminho.ceb.biosystems.jecoli.algorithm.AlgorithmTypeEnum;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.FluxValueMap;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.configuration.IGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResultSet;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solution.SolutionFactory;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.components.VariablesContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IIntegratedStedystateModel;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.components.RegulatoryGeneticConditions;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.results.IntegratedSimulationResult;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.controlcenter.subcomponents.OptimizationDefinitionsContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.results.RegulatorySolutionSet;
import pt.uminho.ceb.biosystems.mew.solvers.lp.LPSolutionType;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.MapStringNum;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;
import pt.uminho.ceb.biosystems.mew.utilities.io.FileUtils;

public class RegulatoryGenesOptimizationResultsSerializer extends AbstractBuilder<RegulatoryGeneKnockoutOptimizationResultBox> {

	/**
	 * Start of every file name this builder writes or deletes, followed by a dot, the converted
	 * box name and the .ss extension.
	 */
	private final static String PREFIX = "REGOPT";

	private static final String NAME = "NAME";

	/**
	 * Keys under which the box's own fields are stored in the top-level structure;
	 * deserializeAndBuild looks up the same keys, so changing a string breaks the lookup for files
	 * written earlier.
	 */
	private static final String REGOPT_ALGORITHM_TYPE = "REGOPT_ALGORITHM_TYPE";
	private final static String REGOPT_OPTDEFCONT = "REGOPT_OPTDEFCONT";	
	protected final static String REGOPT_VARIABLESCONTAINER = "REGOPT_VARIABLESCONTAINER";	

	private static final String REGOPT_ENVCOND = "REGOPT_ENVCOND";

	/**
	 * Keys of each per-method simulation structure, written by serializeSimulation and read by
	 * deserialize; both sides use these constants, so they must change together.
	 */
	protected static final String INTSIM_GENCOND = "INTSIM_GENCOND";
	protected static final String INTSIM_OLDGENCOND = "INTSIM_OLDGENCOND";
	protected static final String INTSIM_METHOD = "INTSIM_METHOD";
	protected static final String INTSIM_METABOLICMETHOD = "INTSIM_METABOLICMETHOD";
	protected static final String INTSIM_FLUXVALUES = "INTSIM_FLUXVALUES";
	protected static final String INTSIM_REACTIONINFO = "INTSIM_REACTIONINFO";
	protected static final String INTSIM_METABOLITEINFO = "INTSIM_METABOLITEINFO";
	protected static final String INTSIM_SOLVEROUT = "INTSIM_SOLVEROUT";
	protected static final String INTSIM_OFVALUE = "INTSIM_OFVALUE";
	protected static final String INTSIM_OFSTRING = "INTSIM_OFSTRING";
	protected final static String INTSIM_LPSOLUTIONTYPE = "INTSIM_LPSOLUTIONTYPE ";
	protected final static String INTSIM_VARIABLESCONTAINER = "INTSIM_VARIABLESCONTAINER";	
	protected final static String INTSIM_ATRACTOR = "INTSIM_ATRACTOR";

	protected static final String CRITICAL_INFO = "CRITICALINFO";

	/**
	 * OPT_RESULT_GENERIC_MAP holds the stripped configuration and SOLUTIONS_MAP the map from
	 * result-free solution copies to their per-method simulation structures.
	 */
	protected static final String OPT_RESULT_GENERIC_MAP = "OPT_RESULT_GENERIC_MAP";
	protected static final String SOLUTIONS_MAP = "SOLUTIONSMAP";

	/**
	 * Snapshot of the configuration properties taken by manageContainedDataSerialization before
	 * the linked entries are removed; buildAndSerialize hands it to replaceRemovedInformation
	 * after the write, so it only has meaning between those two calls.
	 */
	protected Map<String, Object> originalConfigMap;


	public RegulatoryGenesOptimizationResultsSerializer() {
		this(null);
	}


	public RegulatoryGenesOptimizationResultsSerializer(ISerializer<SerializeValvaTorStructure> serializer) {
		this.setSerializer(serializer);
	}


	@Override
	public void buildAndSerialize(RegulatoryGeneKnockoutOptimizationResultBox obj) throws Exception {
		String projectId = obj.getOwnerProject().getProjectFolderName();
		// Path relative to the workspace, e.g. project folder p1 gives separator, p1, separator,
		// datatype folder, separator, then REGOPT.<converted name>.ss; the workspace is prepended
		// only at the write, and remove builds the same path, so the two must stay in step.
		String file = SaveLoadManager.SYSTEM_SEPARATOR + projectId + SaveLoadManager.SYSTEM_SEPARATOR
				+ SaveLoadManager.BASE_DATATYPE_FOLDER + SaveLoadManager.SYSTEM_SEPARATOR + this.getPrefix()
				+ "." + this.convertName(obj .getName()) + ".ss";

		SerializeValvaTorStructure ss = SerializeValvaTorStructure.createEmptyStructure();
		ss.putContainedField(NAME, obj.getName());

		// Must run before manageContainedDataSerialization, because that call removes
		// environmentalConditions from the simulation configurations this one reads.
		this.manageLinkedDataSerialization(ss, obj);

		this.manageContainedDataSerialization(ss, obj);

		ss.putContainedField(REGOPT_OPTDEFCONT, obj.getOptimizationDefinitionsContainer());	

		ss.putContainedField(REGOPT_ALGORITHM_TYPE, obj.getAlgorithmType());
		// Detaches the regulatory model so it is not written inside the variables container; it is
		// reattached after the write, so only the loaded container comes back without it.
		Object regulatoryModel = obj.getVarscontainer().getRegulatoryModel();
		obj.getVarscontainer().setRegulatoryModel(null);					
		ss.putContainedField(REGOPT_VARIABLESCONTAINER,obj.getVarscontainer());

		this.getSerializer().serialize(ss, new File(this.getWorkspace()+file) );
		obj.getVarscontainer().setRegulatoryModel(regulatoryModel);
		// Runs after the write because removeLinkedProperties took the models and environmental
		// conditions out of the configuration properties; this puts them back on the in-memory
		// configuration, with the project's model as the configuration's model.
		this.replaceRemovedInformation(obj, this.originalConfigMap);

	}


	/**
	 * Puts back what removeLinkedProperties took out. putIfAbsent restores the removed top-level
	 * keys and leaves entries still present alone, while each simulation's saved copy is merged
	 * with putAll, which restores model and environmentalConditions and also resets any other key
	 * to its pre-write value. Every simulation name in the copy must still exist in the live
	 * configuration, since the result of get is used directly.
	 */
	@SuppressWarnings("unchecked")
	protected void replaceRemovedInformation(RegulatoryGeneKnockoutOptimizationResultBox obj, Map<String, Object> originalConfig) {
		IStrainOptimizationResultSet res = obj.getOptimizationResult();
		RegulatoryGenericConfiguration optConfig = (RegulatoryGenericConfiguration) res.getBaseConfiguration();
		for (Map.Entry<String, Object> entry : originalConfig.entrySet())
			optConfig.getPropertyMap().putIfAbsent(entry.getKey(), entry.getValue());
		// The copy holds a simulation configuration exactly when the live configuration does.
		Map<String, Map<String, Object>> originalSimConf = (Map<String, Map<String, Object>>) originalConfig.get( "generic.simulation.configuration" );
		if(originalSimConf != null){
			for(String simulation : originalSimConf.keySet())
				optConfig.getSimulationConfiguration().get(simulation).putAll(originalSimConf.get(simulation));
		}
		// Finally sets the configuration's model to the owner project's model box model, whatever
		// the snapshot held.
		optConfig.setModel( (ISteadyStateModel) obj.getOwnerProject().getModelBox().getModel() );
	}


	/**
	 * Finds the environmental conditions to save by scanning every simulation configuration; when
	 * several hold non-null conditions, the last one in the map's iteration order wins. The
	 * simulation configuration property must be present, since its values are iterated without a
	 * null check. Being a linked field, the conditions are read back by deserializeoptres from
	 * dependentObjects under the REGOPT_ENVCOND UID rather than from the contained data.
	 */
	protected void manageLinkedDataSerialization(SerializeValvaTorStructure ss, RegulatoryGeneKnockoutOptimizationResultBox obj) {
		IStrainOptimizationResultSet res = obj.getOptimizationResult();
		IGenericConfiguration optConfig = res.getBaseConfiguration();
		EnvironmentalConditions envCond = null;
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> mapSimConf  = (Map<String, Map<String, Object>>) optConfig.getProperty( "generic.simulation.configuration" );
		for(Map<String, Object> map : mapSimConf.values() ){
			if(map.containsKey("environmentalConditions") && map.get( "environmentalConditions" ) != null){
				envCond = (EnvironmentalConditions) map.get("environmentalConditions");
			}
		}

		// With no non-null conditions found, no linked field is written.
		if(envCond != null )
			ss.putLinkedField(REGOPT_ENVCOND, envCond);

	}


	/**
	 * Snapshots the configuration, strips its model and environmental condition entries, stores
	 * it, then adds the solutions; the live configuration stays stripped until
	 * replaceRemovedInformation runs.
	 */
	@SuppressWarnings("unchecked")
	protected void manageContainedDataSerialization(SerializeValvaTorStructure ss, RegulatoryGeneKnockoutOptimizationResultBox obj) throws Exception {
		IStrainOptimizationResultSet res = obj.getOptimizationResult();
		IGenericConfiguration optConfig= res.getBaseConfiguration();

		// Copies the top-level entries and each nested simulation configuration map, so that what
		// the removals below take out can be put back after the write.
		this.originalConfigMap = new HashMap<>( optConfig.getPropertyMap());
		Map<String, Map<String, Object>> mapSimConf  = (Map<String, Map<String, Object>>) this.originalConfigMap.get( "generic.simulation.configuration" );
		if(mapSimConf != null){
			Map<String, Map<String, Object>> simConfCopy = new HashMap<>();
			for(String simulation : mapSimConf.keySet())
				simConfCopy.put(simulation, new HashMap<>(mapSimConf.get(simulation)));
			this.originalConfigMap.put("generic.simulation.configuration", simConfCopy);
		}

		// making properties a little more serialization friendly ...
		this.removeLinkedProperties(optConfig.getPropertyMap());

		// Stored after the removals, so the written configuration carries no model or
		// environmental conditions; deserializeAndBuild sets the model again on load.
		ss.putContainedField(OPT_RESULT_GENERIC_MAP, optConfig);

		this.serializeRegulatoryOptimizationSolutions(ss, obj);
	}


	/**
	 * Each solution is stored as a fresh instance of the same class with its genetic conditions
	 * and attributes but an empty simulation map, paired with one structure per simulation method,
	 * so the solution object itself carries no simulation results into the file.
	 */
	@SuppressWarnings("unchecked")
	protected void serializeRegulatoryOptimizationSolutions(SerializeValvaTorStructure ss, RegulatoryGeneKnockoutOptimizationResultBox obj) throws Exception {
		IStrainOptimizationResultSet res = obj.getOptimizationResult();
		IGenericConfiguration optConfig= res.getBaseConfiguration();

		List<IStrainOptimizationResult> solutionList = res.getResultList();

		Map<IStrainOptimizationResult, Map<String, SerializeValvaTorStructure>> solutionsMap = new HashMap<>();



		for (IStrainOptimizationResult r : solutionList) {
			try {				
				Map<String, SteadyStateSimulationResult> sims = new HashMap<>();
				// Methods are taken from the values, not the keys, of the generic.mapof2sim
				// property, and these same names become the keys deserializeoptres iterates when
				// reattaching results.
				for (String method : ((IndexedHashMap<String, String>) optConfig.getProperty("generic.mapof2sim")).values()) {
					sims.put(method, (SteadyStateSimulationResult) r.getSimulationResultForMethod(method));
				}
				IStrainOptimizationResult newR = SolutionFactory.getInstance(r.getClass(),r.getGeneticConditions(),new HashMap<String, SteadyStateSimulationResult>(),r.getAttributes());
				solutionsMap.put(newR, this.serializeResultMap(sims, ss));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		ss.putContainedField(SOLUTIONS_MAP, solutionsMap);
	}


	protected void serializeRegulatoryOptimizationSolution(IStrainOptimizationResult solution) {
	}


	/**
	 * Mutates the given map in place: drops the integrated and steady-state model entries and, in
	 * every simulation configuration, the model and environmentalConditions keys. Callers needing
	 * those values afterwards must copy them first, as manageContainedDataSerialization does.
	 */
	protected void removeLinkedProperties(Map<String, Object> map) {

		map.remove( "regulatory.integratedsteadystatemodel" );

		// removing some linked properties from the map.
		map.remove( "generic.steadystatemodel");

		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> mapSimConf  = (Map<String, Map<String, Object>>) map.get( "generic.simulation.configuration" );

		if(mapSimConf != null){
			for(Map<String, Object> simMap : mapSimConf.values()){
				simMap.remove( "model");
				simMap.remove( "environmentalConditions");
			}
		}
	}


	/**
	 * Rebuilds the box from a file. The model box must be in dependentObjects under
	 * SaveLoadManager.MODEL_BOX, and its model must be an integrated steady-state model, since it
	 * is cast to IIntegratedStedystateModel for the simulation results. Name, algorithm type,
	 * optimization definitions and variables container are looked up in dependentObjects by the
	 * UIDs of their keys.
	 */
	@Override
	public RegulatoryGeneKnockoutOptimizationResultBox deserializeAndBuild(File file, Map<String, Object> dependentObjects) throws IOException, ClassNotFoundException, UnsuportedModelTypeException, SerializerNotRegistered {
		SerializeValvaTorStructure ss = this.loadStructure(file.getAbsolutePath());

		ModelBox<?> modelBox = (ModelBox<?>) dependentObjects.get(SaveLoadManager.MODEL_BOX);
		Project ownerProject = modelBox.getOwnerProject();


		RegulatoryGenericConfiguration optConfig = (RegulatoryGenericConfiguration)ss.getContained().get(ss.getUID(OPT_RESULT_GENERIC_MAP));
		// The configuration was saved without a model, so it is bound to the loading project's
		// model here; deserializeoptres fetches and binds the same contained object again.
		optConfig.setModel((ISteadyStateModel) modelBox.getModel());

		IStrainOptimizationResultSet regOptRes = deserializeoptres(ss, dependentObjects,(IIntegratedStedystateModel) modelBox.getModel());

		String id = (String) dependentObjects.get(ss.getUID(NAME));

		AlgorithmTypeEnum algorithmType = (AlgorithmTypeEnum) dependentObjects.get(ss.getUID(REGOPT_ALGORITHM_TYPE));

		OptimizationDefinitionsContainer optdefcont = (OptimizationDefinitionsContainer) dependentObjects.get(ss.getUID(REGOPT_OPTDEFCONT));

		VariablesContainer varscont = (VariablesContainer) dependentObjects.get(ss.getUID(REGOPT_VARIABLESCONTAINER));	

		RegulatoryGeneKnockoutOptimizationResultBox resultsBox = new RegulatoryGeneKnockoutOptimizationResultBox(id,  ownerProject, regOptRes );

		resultsBox.setAlgorithmType(algorithmType);
		resultsBox.setOptimizationDefinitionsContainer(optdefcont);
		resultsBox.setVarscontainer(varscont);

		return resultsBox;
	}


	/**
	 * Attaches to every stored solution copy one rebuilt simulation result per saved method, all
	 * sharing the given integrated model and the linked environmental conditions, then gathers the
	 * solutions into a RegulatorySolutionSet over the restored configuration. The solutions are
	 * the keys of the stored map, so the set holds exactly those that were written.
	 */
	@SuppressWarnings("unchecked")
	private IStrainOptimizationResultSet deserializeoptres(SerializeValvaTorStructure ss, Map<String, Object> dependentObjects, IIntegratedStedystateModel model ) {	

		ModelBox<?> modelBox = (ModelBox<?>) dependentObjects.get(SaveLoadManager.getInstance().getMODEL_BOX());

		EnvironmentalConditions ec = (EnvironmentalConditions)dependentObjects.get(ss.getUID(REGOPT_ENVCOND));

		RegulatoryGenericConfiguration optConfig = (RegulatoryGenericConfiguration)ss.getContained().get(ss.getUID(OPT_RESULT_GENERIC_MAP));
		optConfig.setModel((ISteadyStateModel) modelBox.getModel());

		Map<IStrainOptimizationResult, Map<String, SerializeValvaTorStructure>> solutionsMap = (Map<IStrainOptimizationResult, Map<String, SerializeValvaTorStructure>>) ss.getContained().get(ss.getUID(SOLUTIONS_MAP));

		IntegratedSimulationResult s;
		for (IStrainOptimizationResult solution : solutionsMap.keySet()) { 
			for (String method : solutionsMap.get(solution).keySet()) {		
				s = this.deserialize( solutionsMap.get(solution).get(method),  model, ec);
				solution.addSimulationResultForMethod(method, s);
			} 
		}


		RegulatorySolutionSet ret = new RegulatorySolutionSet(optConfig);
		for(IStrainOptimizationResult solution : solutionsMap.keySet()){
			ret.addSolution(solution);
		}

		return ret;
	}


	/**
	 * Reads back each field written by serializeSimulation under the same key and passes them to
	 * the IntegratedSimulationResult constructor; the complementary reaction and metabolite info
	 * and the old regulatory genetic conditions are not constructor arguments, so they are set
	 * afterwards.
	 */
	@SuppressWarnings("unchecked")
	private IntegratedSimulationResult deserialize(SerializeValvaTorStructure ss, IIntegratedStedystateModel model, EnvironmentalConditions ec) {
		GeneticConditions genCond =  (GeneticConditions) ss.getContained().get(ss.getUID(INTSIM_GENCOND));
		RegulatoryGeneticConditions oldgenCond =  (RegulatoryGeneticConditions) ss.getContained().get(ss.getUID(INTSIM_OLDGENCOND));
		String integratedmethod =  (String) ss.getContained().get(ss.getUID(INTSIM_METHOD));
		String metabolicmethod =  (String) ss.getContained().get(ss.getUID(INTSIM_METABOLICMETHOD));
		FluxValueMap values =  (FluxValueMap) ss.getContained().get(ss.getUID(INTSIM_FLUXVALUES));
		Map<String, MapStringNum> compRI =  (Map<String,MapStringNum>) ss.getContained().get(ss.getUID(INTSIM_REACTIONINFO));
		Map<String, MapStringNum> compMI =  (Map<String,MapStringNum>) ss.getContained().get(ss.getUID(INTSIM_METABOLITEINFO));
		String solverOut =  (String) ss.getContained().get(ss.getUID(INTSIM_SOLVEROUT));
		String ofString =  (String) ss.getContained().get(ss.getUID(INTSIM_OFSTRING));
		Double OFvalue =  (Double) ss.getContained().get(ss.getUID(INTSIM_OFVALUE));
		LPSolutionType solutionType =  (LPSolutionType) ss.getContained().get(ss.getUID(INTSIM_LPSOLUTIONTYPE ));
		VariablesContainer vars =  (VariablesContainer) ss.getContained().get(ss.getUID(INTSIM_VARIABLESCONTAINER));
		ArrayList<ArrayList<Boolean>> atractor =  (ArrayList<ArrayList<Boolean>>) ss.getContained().get(ss.getUID(INTSIM_ATRACTOR));

		IntegratedSimulationResult result = new IntegratedSimulationResult(
				model,ec,genCond, 
				integratedmethod,values,solverOut,OFvalue,ofString,  solutionType,  atractor,vars,metabolicmethod );

		result.setComplementaryInfoMetabolites(compMI);
		result.setComplementaryInfoReactions(compRI);

		result.setOldRegulatoryGeneticConditions(oldgenCond);

		return result;	
	}


	/**
	 * Deletes the file written by buildAndSerialize, rebuilding the same path with the workspace
	 * in front.
	 */
	@Override
	public void remove(RegulatoryGeneKnockoutOptimizationResultBox obj) {
		String projectId = obj.getOwnerProject().getProjectFolderName();
		String file = this.getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + projectId 
				+ SaveLoadManager.SYSTEM_SEPARATOR + SaveLoadManager.BASE_DATATYPE_FOLDER 
				+ SaveLoadManager.SYSTEM_SEPARATOR + this.getPrefix()+ "." + this.convertName(obj.getName()) + ".ss";
		FileUtils.remove( file );		
	}


	/**
	 * Name of the project list that putInProject adds the loaded box to.
	 */
	public String getListName() {
		return "Regulatory Genes Optimization";
	}

	/**
	 * Loads a box from the file and adds it to the project under getListName. Checked load
	 * failures are printed and leave res null, so nothing is added; a failure to add is also only
	 * printed.
	 */
	public void putInProject(Project p, File file, Map<String, Object> dependentObjects) {
		IOptimizationResult res = null;
		try {
			res = this.deserializeAndBuild(file, dependentObjects);
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (UnsuportedModelTypeException e1) {
			e1.printStackTrace();
		} catch (SerializerNotRegistered e) {
			e.printStackTrace();
		}
		try {
			if(res!=null)
				GenericOperation.addOptimizationResult(p, RegulatoryGeneKnockoutOptimizationResultBox.class, res,this.getListName());
		} catch (InvalidElementListException e) {
			e.printStackTrace();
		}
	}


	public String getPrefix() {
		return PREFIX;
	}

	/**
	 * Turns each simulation result into its own structure keyed by method name, so
	 * deserializeoptres can reattach the results one method at a time.
	 */
	private Map<String, SerializeValvaTorStructure> serializeResultMap( Map<String, SteadyStateSimulationResult> sims,	SerializeValvaTorStructure baseSS) {
		Map<String, SerializeValvaTorStructure> ret = new HashMap<>();
		SteadyStateSimulationResult res = sims.values().iterator().next();
		for (String id : sims.keySet()) {
			SteadyStateSimulationResult data = sims.get(id);
			ret.put(id, this.serializeSimulation(data));	
		}
		return ret;
	}


	/**
	 * The cast requires every result to be integrated; otherwise the ClassCastException reaches
	 * the per-solution catch in serializeRegulatoryOptimizationSolutions. Each field stored here
	 * has a matching read in deserialize.
	 */
	private SerializeValvaTorStructure serializeSimulation(SteadyStateSimulationResult data) {
		IntegratedSimulationResult integratedresult = (IntegratedSimulationResult) data;
		SerializeValvaTorStructure ss = SerializeValvaTorStructure.createEmptyStructure();
		ss.putContainedField(INTSIM_GENCOND, integratedresult.getGeneticConditions());
		ss.putContainedField(INTSIM_OLDGENCOND, integratedresult.getOldRegulatoryGeneticConditions());
		ss.putContainedField(INTSIM_METHOD, integratedresult.getMethod());
		ss.putContainedField(INTSIM_METABOLICMETHOD, integratedresult.getMetSimulMethod());		
		ss.putContainedField(INTSIM_FLUXVALUES, integratedresult.getFluxValues());
		ss.putContainedField(INTSIM_REACTIONINFO, integratedresult.getComplementaryInfoReactions());
		ss.putContainedField(INTSIM_METABOLITEINFO, integratedresult.getComplementaryInfoMetabolites() );
		ss.putContainedField(INTSIM_SOLVEROUT, integratedresult.getSolverOutput() );
		ss.putContainedField(INTSIM_OFVALUE, integratedresult.getOFvalue() );
		ss.putContainedField(INTSIM_OFSTRING, integratedresult.getOFString() );
		ss.putContainedField(INTSIM_LPSOLUTIONTYPE , integratedresult.getSolutionType() );
		ss.putContainedField(INTSIM_VARIABLESCONTAINER, integratedresult.getInitialUsedVariablesContainer() );
		ss.putContainedField(INTSIM_ATRACTOR, integratedresult.getRegulatoryAtractor() );

		return ss;
	}


}
