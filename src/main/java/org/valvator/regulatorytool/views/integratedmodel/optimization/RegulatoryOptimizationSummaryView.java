/*
 * Builds a read-only Swing summary panel for a regulatory gene-knockout optimization result. The
 * constructor first fills an insertion-ordered label-to-value map from the result's base
 * configuration, then lays out one label/value row per entry. When hasObjectiveFunctionsPanel
 * returns true, a final row holds a tree table with one group per objective-function ID and one
 * leaf per objective function. NoRootTreeTableModel serves that table from ObjFunction groups and
 * ObjFunctionInfo leaves. The main method registers serializers with the SaveLoadManager
 * singleton, loads a project from a folder and shows the view in a dialog.
 */
package org.valvator.regulatorytool.views.integratedmodel.optimization;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractMutableTreeTableNode;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.CorruptProjectFileException;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.saveloadproject.SerializerNotRegistered;
import org.valvator.core.saveloadproject.abstractions.AbstractBuilder;
import org.valvator.core.saveloadproject.serializers.UnsuportedModelTypeException;
import org.valvator.optimization.serializers.StrainOptimizationSerializer;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.NodesValuesDataType;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.RegulatoryNetworkSimulationResultsBOX;
import org.valvator.regulatorytool.datatypes.solutions.CriticalRegulatotyGenesBox;
import org.valvator.regulatorytool.datatypes.solutions.IntegratedNetworkSimulationResultBox;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;
import org.valvator.regulatorytool.serializers.IntegratedModelProjectSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.CriticalRegulatoryGenesResultsSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.IntegratedModelSimulationResultsSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.RegulatoryGenesOptimizationResultsSerializer;
import org.valvator.regulatorytool.serializers.regulatorynetwork.NodesValuesDataTypeSerializer;
import org.valvator.regulatorytool.serializers.regulatorynetwork.RegulatoryNetworkSimulationResultsSerializer;
import org.valvator.simulation.datatypes.EnvironmentalConditionsDataType;
import org.valvator.simulation.datatypes.ReferenceFluxDistributionDatatype;
import org.valvator.simulation.datatypes.algorithm.fva.FVASolutionDataType;
import org.valvator.simulation.datatypes.algorithm.fva.FluxLimitsSolutionDataType;
import org.valvator.simulation.datatypes.criticality.CriticalGenesDataType;
import org.valvator.simulation.datatypes.criticality.CriticalReactionsDataType;
import org.valvator.simulation.datatypes.simulation.SteadyStateSimulationResultBox;
import org.valvator.simulation.saveload.serializers.CriticalGenesSerializer;
import org.valvator.simulation.saveload.serializers.CriticalReactionsSerializer;
import org.valvator.simulation.saveload.serializers.EConditionsSerializator;
import org.valvator.simulation.saveload.serializers.FVASolutionSerializer;
import org.valvator.simulation.saveload.serializers.FluxLimitsSolutionSerializer;
import org.valvator.simulation.saveload.serializers.ReferenceFluxDistributionSerializer;
import org.valvator.simulation.saveload.serializers.SimulationResultSerializer;

import pt.uminho.ceb.biosystems.jecoli.algorithm.AlgorithmTypeEnum;
import pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria.InvalidTerminationCriteriaParameter;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.AbstractSolution;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;
import pt.uminho.ceb.biosystems.mew.utilities.java.StringUtils;

/**
 * Both overridable steps run from the constructor, so a subclass's overrides run before that
 * subclass's own field initializers do.
 */
public class RegulatoryOptimizationSummaryView extends JPanel {

	/**
	 * Entry order is row order in the panel. String values become text fields and Collection
	 * values become scrolled text areas; any other value shows a placeholder.
	 */
	protected LinkedHashMap<String, Object> mapToView;
	/**
	 * Its optimization result's base configuration is cast to RegulatoryGenericConfiguration in
	 * several places, so any other configuration type fails with a ClassCastException.
	 */
	protected RegulatoryGeneKnockoutOptimizationResultBox datatype;

	/**
	 * Tree-table node whose user object is an Object array of column values, indexed directly by
	 * column number; it reports two columns regardless of the array's length.
	 */
	public static class ArrayNode extends AbstractMutableTreeTableNode {

		public ArrayNode(Object[] data) {
			super(data);
		}

		public Object getValueAt(int column) {
			return getUserObject()[column];
		}

		@Override
		public void setValueAt(Object aValue, int column) {
			// Writes into the user-object array in place, so every column is editable through this
			// node.
			getUserObject()[column] = aValue;
		}

		public int getColumnCount() {
			return 2;
		}

		public Object[] getUserObject() {
			return (Object[]) super.getUserObject();
		}

		public boolean isEditable(int column) {
			return true;
		}

	}

	protected boolean hasObjectiveFunctions = true;

	/**
	 * buildMapFromDatatype must run before initPanel, because panelGenerator walks mapToView to
	 * create the rows.
	 */
	public RegulatoryOptimizationSummaryView(RegulatoryGeneKnockoutOptimizationResultBox datatype) {
		this.datatype = datatype;

		this.buildMapFromDatatype();
		this.initPanel();
	}

	/**
	 * Most entries are added only when their configuration key is present, so the panel may show
	 * anywhere from three to eight rows. With the algorithm key present, an empty strategy and
	 * valid termination criteria, the rows are Optimization Algorithm, Max Evaluation Functions,
	 * Max Modifications and Environmental Conditions.
	 */
	protected void buildMapFromDatatype() {
		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) this.datatype.getOptimizationResult()
				.getBaseConfiguration();

		this.mapToView = new LinkedHashMap<String, Object>();

		if(config.getPropertyMap().containsKey("generic.optimizationalalgorithm")){
			// AlgorithmTypeEnum.valueOf throws IllegalArgumentException if the stored value is not
			// exactly the name of one of its constants.
			String algorithm = config.getOptimizationAlgorithm();
			this.mapToView.put("Optimization Algorithm", AlgorithmTypeEnum.valueOf(algorithm).getName());
		} 

		if(config.getPropertyMap().containsKey("regulatory.simulationmethod")){
			this.mapToView.put("Optimization Method", config.getProperty("regulatory.simulationmethod"));
		}

		// An empty strategy string is treated like a missing key, and no row is added.
		if(config.getPropertyMap().containsKey("generic.optimizationstrategy") && !config.getPropertyMap().get("generic.optimizationstrategy").equals("")){
			this.mapToView.put("Optimization Strategy", config.getPropertyMap().get("generic.optimizationstrategy"));
		} 

		try {
			// If reading the termination criteria throws, the stack trace is printed and this row
			// is simply left out; the remaining rows still build.
			this.mapToView.put("Max Evaluation Functions", ""+config.getTerminationCriteria().getNumericTerminationValue().intValue());
		} catch (InvalidTerminationCriteriaParameter e) {
			e.printStackTrace();
		}

		// The row is added only when the value is true, so it always reads "true"; a fixed-size
		// genome produces no row at all.
		if(config.getIsVariableSizeGenome()) 
			this.mapToView.put("Variable size", ""+config.getIsVariableSizeGenome());

		this.mapToView.put("Max Modifications", ""+config.getMaxSetSize());

		// This placeholder is kept when there are no solutions, when the first solution has no
		// simulation results, or when its first result carries no environmental conditions.
		String envCond = "Not available";

		if(!this.datatype.getOptimizationResult().getResultList().isEmpty()){
			List<AbstractSolution> list = this.datatype.getOptimizationResult().getResultList();
			AbstractSolution ele = list.get(0);

			// Only the first solution is inspected, and within it only the first value in its
			// map's iteration order; that value is assumed to be a SteadyStateSimulationResult.
			if(!ele.getSimulationResultMap().isEmpty() && ((SteadyStateSimulationResult) ele.getSimulationResultMap().values().iterator().next()).getEnvironmentalConditions()!=null){
				envCond = ((SteadyStateSimulationResult) ele.getSimulationResultMap().values().iterator().next()).getEnvironmentalConditions().getId();
			}
		}

		this.mapToView.put("Environmental Conditions", envCond);
	}

	/**
	 * Single-cell grid whose only child is stretched in both directions with 3-pixel insets.
	 */
	protected void initPanel() {
		GridBagLayout thisLayout = new GridBagLayout();
		thisLayout.rowWeights = new double[] {0.0};
		thisLayout.rowHeights = new int[] {};
		thisLayout.columnWeights = new double[] {0.0};
		thisLayout.columnWidths = new int[] {};
		this.setLayout(thisLayout);

		JPanel panel = this.panelGenerator(this.mapToView);

		this.add(panel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
	}

	/**
	 * Each objective function's simulation ID is looked up in the objective-functions map, and
	 * that ID selects its entry in the simulation configuration. A simulation ID with no
	 * configuration entry causes a NullPointerException when methodID is read.
	 */
	protected JPanel buildObjectiveFunctionsPanel(){
		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) this.datatype.getOptimizationResult()
				.getBaseConfiguration();
		Map<String, Map<String,Object>> simConfiguration = config.getSimulationConfiguration();

		IndexedHashMap<IObjectiveFunction, String> optMap = config.getObjectiveFunctionsMap();

		Set<String> generatedIDs = new HashSet<String>();
		Map<String,ArrayList<ArrayList<String>>> rowsByObjFunctionID = new HashMap<String, ArrayList<ArrayList<String>>>();

		for(IObjectiveFunction objFunction : optMap.keySet()){
			ArrayList<String> configs = new ArrayList<String>();
			String simulationID = optMap.get(objFunction);

			String methodID = (String) simConfiguration.get(simulationID).get("methodID");

			//Check if ID already exists
			String generatedID = objFunction.getID()+"_"+methodID+"_"+1;
			if(generatedIDs.contains(generatedID)){
				boolean exists = true;
				int i = 1;
				while(exists){
					i++;
					// Renumbers only the counter suffix; the search ends once an ID absent from
					// generatedIDs is found.
					generatedID = objFunction.getID()+"_"+methodID+"_"+i;
					exists = generatedIDs.contains(generatedID);
				}
				generatedIDs.add(generatedID);
			}else{
				generatedIDs.add(generatedID);
			}

			// Index comments mark the positions that the ObjFunctionInfo constructor below reads
			// back.
			configs.add(generatedID);//0
			configs.add(objFunction.toString());//1
			configs.add(methodID);//2

			// Functions that share an ID are collected into one list, and the order within it
			// follows the objective-functions map. Because the groups are held in a HashMap, their
			// order in the table is unspecified.
			if(rowsByObjFunctionID.containsKey(objFunction.getID())){
				rowsByObjFunctionID.get(objFunction.getID()).add(configs);	
			}else{
				ArrayList<ArrayList<String>> objArray = new ArrayList<ArrayList<String>>();
				objArray.add(configs);
				rowsByObjFunctionID.put(objFunction.getID(), objArray);
			}
		}

		List<ObjFunction> objList = new ArrayList<ObjFunction>();
		for(String obj : rowsByObjFunctionID.keySet()){
			List<ObjFunctionInfo> simConfig = new ArrayList<ObjFunctionInfo>();
			for(ArrayList<String> configArray : rowsByObjFunctionID.get(obj)){
				ObjFunctionInfo info = new ObjFunctionInfo(configArray.get(0), configArray.get(1), configArray.get(2));
				simConfig.add(info);
			}
			objList.add(new ObjFunction(obj, simConfig));
		}

		// The model's root is never shown, and expandAll opens every group, so every leaf row is
		// visible at once.
		NoRootTreeTableModel noRootTreeTableModel = new NoRootTreeTableModel(objList);
		JXTreeTable treeTable = new JXTreeTable(noRootTreeTableModel);
		treeTable.setRootVisible(false);
		treeTable.expandAll();

		JPanel toRet = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		layout.rowWeights = new double[] {1.0};
		layout.rowHeights = new int[] {};
		layout.columnWeights = new double[] {1.0};
		layout.columnWidths = new int[] {};
		toRet.setLayout(layout);
		JScrollPane scrollPane = new JScrollPane(treeTable);
		toRet.add(scrollPane,   new GridBagConstraints(0,0,1,1,1.0,1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		return toRet;
	}

	/**
	 * Labels go in column 0 with no weight, and values go in column 1, which gets all extra width
	 * when the objective-functions column weights apply. The value components are looked up in
	 * mapToView by label.
	 */
	protected JPanel panelGenerator(Map<String, Object> map) {
		JPanel toRet = new JPanel();
		GridBagLayout thisLayout = new GridBagLayout();
		thisLayout.columnWeights = new double[] {0.0};
		if(hasObjectiveFunctionsPanel())
			thisLayout.columnWeights = new double[] {0.0,1};
		thisLayout.columnWidths = new int[] {};
		toRet.setLayout(thisLayout);

		int row = 0;
		// Rows are numbered from zero. With five map entries, rows 0 to 4 are used and the
		// objective-functions row lands at row 5.
		for (String labelText : map.keySet()){
			JLabel label = new JLabel(labelText + ":");
			toRet.add(label, new GridBagConstraints(0,row,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(3,3,3,3),0,0));
			toRet.add(this.generateComponentByObject(this.mapToView.get(labelText)),
					new GridBagConstraints(1,row,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
			row++;
		}

		if(hasObjectiveFunctionsPanel()){
			JLabel label = new JLabel("Objective Functions:");
			toRet.add(label, new GridBagConstraints(0,row,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(3,3,3,3),0,0));
			toRet.add(this.buildObjectiveFunctionsPanel(),
					new GridBagConstraints(1,row,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
		}

		return toRet;
	}

	/**
	 * Hook for subclasses. Returning false drops both the objective-functions row and the extra
	 * column weight in panelGenerator.
	 */
	protected boolean hasObjectiveFunctionsPanel() {
		return true;
	}

	/**
	 * Type checks run in this order. A null value, a number or any other type falls through to the
	 * placeholder field.
	 */
	protected JComponent generateComponentByObject(Object obj){
		if(obj instanceof String){
			JTextField textField = new JTextField(obj.toString());
			textField.setEditable(false);
			return textField;
		}else if(obj instanceof Collection){
			Collection collection = (Collection) obj;
			return this.getComponentFromCollection(collection);
		}else{
			return new JTextField("Information not available!");
		}
	}

	/**
	 * The lines follow the collection's iteration order.
	 */
	protected JComponent getComponentFromCollection(Collection collection) {
		ArrayList<String> list = new ArrayList<String>(collection);
		return this.getScrollPaneFromList(list);
	}

	/**
	 * auxiliary method which shows a list, one item per line, in a read-only scrollpane
	 */
	protected JScrollPane getScrollPaneFromList(ArrayList<String> list) {
		JTextArea textArea = new JTextArea();
		textArea.setEditable(false);
		// Items are joined with newline separators, so each item sits on its own line.
		textArea.append(StringUtils.concat("\n", list));

		return new JScrollPane(textArea);
	}

	/**
	 * Leaf row of the objective-functions table. Its three fields are the generated ID, the
	 * objective function's text form and the simulation method ID, shown in columns 0, 1 and 2.
	 */
	public static class ObjFunctionInfo{
		String ofID; //Generated String
		String of; //Objective Function
		String sim;//Simulation Method

		public ObjFunctionInfo(String ofID, String of, String sim) {
			super();
			this.ofID = ofID;
			this.of = of;
			this.sim = sim;
		}


		public String getOf() {
			return of;
		}


		public void setOf(String of) {
			this.of = of;
		}


		public String getSim() {
			return sim;
		}


		public void setSim(String sim) {
			this.sim = sim;
		}


		public String getOfID() {
			return ofID;
		}


		public void setOfID(String ofID) {
			this.ofID = ofID;
		}
	}

	/**
	 * Group node for all objective functions sharing one ID. ofName holds that ID, and
	 * objFunctionInfo supplies the children in display order.
	 */
	public static class ObjFunction{
		String ofName;

		List<ObjFunctionInfo> objFunctionInfo;

		public ObjFunction(String ofName, List<ObjFunctionInfo> objFunctionInfo) {
			super();
			this.ofName = ofName;
			this.objFunctionInfo = objFunctionInfo;
		}

		public List<ObjFunctionInfo> getObjFunctionInfoList() {
			return objFunctionInfo;
		}

		public void setObjFunctionInfoList(List<ObjFunctionInfo> objFunctionInfo) {
			this.objFunctionInfo = objFunctionInfo;
		}


		public String getOfName() {
			return ofName;
		}

		public void setOfName(String ofName) {
			this.ofName = ofName;
		}

	}

	/**
	 * The root passed to the superclass is the column-name array itself. Any parent that is not an
	 * ObjFunction is treated as that root, so its children are the group list.
	 */
	public static class NoRootTreeTableModel extends AbstractTreeTableModel {
		private static final String[] COLUMN_NAMES = {"OF ID", "OF Name", "Simulation Method"};
		private List<ObjFunction> objFunctionList;

		public NoRootTreeTableModel(List<ObjFunction> objFunctionList) {
			super(COLUMN_NAMES);
			this.objFunctionList = objFunctionList;
		}

		public int getColumnCount() {
			return COLUMN_NAMES.length;
		}

		@Override
		public String getColumnName(int column) {
			return COLUMN_NAMES[column];
		}

		@Override
		public boolean isCellEditable(Object node, int column) {
			return false;
		}

		/**
		 * Only ObjFunctionInfo rows are leaves. A group with an empty list still counts as a
		 * branch.
		 */
		@Override
		public boolean isLeaf(Object node) {
			return (node instanceof ObjFunctionInfo);
		}

		@Override
		public int getChildCount(Object parent) {
			if (parent instanceof ObjFunction) {
				ObjFunction objFunction = (ObjFunction) parent;
				return objFunction.getObjFunctionInfoList().size();
			}
			return objFunctionList.size();
		}

		@Override
		public Object getChild(Object parent, int index) {
			if (parent instanceof ObjFunction) {
				ObjFunction objFunction = (ObjFunction) parent;
				return objFunction.getObjFunctionInfoList().get(index);
			}
			return objFunctionList.get(index);
		}

		/**
		 * Group rows show their ID in column 0 and nothing in the other columns. Any column
		 * outside 0 to 2, or any other node type, yields null.
		 */
		@Override
		public Object getValueAt(Object node, int column) {
			if (node instanceof ObjFunction) {
				ObjFunction of = (ObjFunction) node;
				switch (column) {
				case 0:
					return of.getOfName();
				}
			} else if (node instanceof ObjFunctionInfo) {
				ObjFunctionInfo info = (ObjFunctionInfo) node;
				switch (column) {
				case 0:
					return info.getOfID();
				case 1:
					return info.getOf();
				case 2:
					return info.getSim();
				}
			}
			return null;
		}

		@Override
		public int getIndexOfChild(Object parent, Object child) {
			ObjFunction objFunction = (ObjFunction) parent;
			ObjFunctionInfo info = (ObjFunctionInfo) child;
			return objFunction.getObjFunctionInfoList().indexOf(info);
		}
	}


	/**
	 * Serializers must be registered before the project is loaded, since loading needs a builder
	 * for each stored type. A failed registration only prints its trace, and loading is still
	 * attempted.
	 */
	public static void main(String[] args){
		Project p = null;

		EConditionsSerializator ecs=new EConditionsSerializator();
		SimulationResultSerializer srs=new SimulationResultSerializer();
		CriticalGenesSerializer cgs=new CriticalGenesSerializer();
		CriticalReactionsSerializer crs=new CriticalReactionsSerializer();
		FluxLimitsSolutionSerializer fls=new FluxLimitsSolutionSerializer();
		FVASolutionSerializer fvas=new FVASolutionSerializer();
		ReferenceFluxDistributionSerializer fmSer = new ReferenceFluxDistributionSerializer();
		StrainOptimizationSerializer optSer = new StrainOptimizationSerializer();
		IntegratedModelProjectSerializer intModelSer = new IntegratedModelProjectSerializer();
		RegulatoryNetworkSimulationResultsSerializer regnetser = new RegulatoryNetworkSimulationResultsSerializer();
		IntegratedModelSimulationResultsSerializer intmodelresser = new IntegratedModelSimulationResultsSerializer();
		CriticalRegulatoryGenesResultsSerializer critreggenesser = new CriticalRegulatoryGenesResultsSerializer();
		NodesValuesDataTypeSerializer nodegenesser = new NodesValuesDataTypeSerializer();
		RegulatoryGenesOptimizationResultsSerializer regoptser = new RegulatoryGenesOptimizationResultsSerializer();
		try {
			SaveLoadManager.getInstance().registerBuilder(EnvironmentalConditionsDataType.class, (AbstractBuilder) ecs);
			SaveLoadManager.getInstance().registerBuilder(SteadyStateSimulationResultBox.class, (AbstractBuilder) srs);
			SaveLoadManager.getInstance().registerBuilder(CriticalGenesDataType.class, (AbstractBuilder) cgs);
			SaveLoadManager.getInstance().registerBuilder(CriticalReactionsDataType.class, (AbstractBuilder) crs);
			SaveLoadManager.getInstance().registerBuilder(FluxLimitsSolutionDataType.class, (AbstractBuilder) fls);
			SaveLoadManager.getInstance().registerBuilder(FVASolutionDataType.class, (AbstractBuilder) fvas);
			SaveLoadManager.getInstance().registerBuilder(ReferenceFluxDistributionDatatype.class, (AbstractBuilder) fmSer);
			SaveLoadManager.getInstance().registerBuilder(StrainOptimizationSerializer.class, (AbstractBuilder) optSer);
			SaveLoadManager.getInstance().registerBuilder(Project.class, intModelSer);
			SaveLoadManager.getInstance().registerBuilder(RegulatoryNetworkSimulationResultsBOX.class, regnetser);
			SaveLoadManager.getInstance().registerBuilder(IntegratedNetworkSimulationResultBox.class, intmodelresser);
			SaveLoadManager.getInstance().registerBuilder(CriticalRegulatotyGenesBox.class, critreggenesser);
			SaveLoadManager.getInstance().registerBuilder(NodesValuesDataType.class, nodegenesser);
			SaveLoadManager.getInstance().registerBuilder(RegulatoryGeneKnockoutOptimizationResultBox.class, regoptser);



		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			// Any load failure prints the trace and returns before a dialog is created.
			p = SaveLoadManager.getInstance().getProjectFromFolder(new File("/home/exampleuser/AllValvaTorWS/NewOptimization/regulatory"));
		} catch (ClassNotFoundException | IOException
				| UnsuportedModelTypeException | CorruptProjectFileException
				| SerializerNotRegistered e) {
			e.printStackTrace();
			return;
		}

		// Takes the first regulatory knockout result stored in the project. An empty result list
		// fails here.
		RegulatoryGeneKnockoutOptimizationResultBox dt = (RegulatoryGeneKnockoutOptimizationResultBox) p.getOptimizationResultListByClass(RegulatoryGeneKnockoutOptimizationResultBox.class).getElement(0);

		System.out.println(dt.getName());

		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) dt.getOptimizationResult().getBaseConfiguration();



		System.out.println(dt.getOptimizationResult().getResultList().size());

		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();


		// These are raw property values, without the enum-name conversion and presence checks that
		// buildMapFromDatatype applies.
		map.put("Optimization Algorithm", config.getProperty("generic.optimizationalalgorithm"));
		map.put("Optimization Strategy", config.getProperty("generic.optimizationstrategy"));
		try {
			map.put("Max Evaluation Functions", ""+config.getTerminationCriteria().getNumericTerminationValue().intValue());
		} catch (InvalidTerminationCriteriaParameter e) {
			e.printStackTrace();
		}

		map.put("Variable size", ""+config.getIsVariableSizeGenome());

		map.put("Max Modifications", ""+config.getMaxSetSize());


		JDialog dialog = new JDialog();
		dialog.setLayout(new FlowLayout());
		dialog.setPreferredSize(new Dimension(500,400));

		// Builds the same panel that the application shows, from the loaded result.
		RegulatoryOptimizationSummaryView summary = new RegulatoryOptimizationSummaryView(dt);

		GridBagLayout thisLayout = new GridBagLayout();
		thisLayout.rowWeights = new double[] {0.0};
		thisLayout.rowHeights = new int[] {};
		thisLayout.columnWeights = new double[] {0.0};
		thisLayout.columnWidths = new int[] {};
		// Replaces the FlowLayout set above, so the summary fills a single grid cell.
		dialog.setLayout(thisLayout);

		dialog.add(summary, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));




		// The tree table built below is never added to the dialog; it also reads the reference and
		// maximization settings, which are collected at indexes 3 and 4 but not passed on to
		// ObjFunctionInfo.
		Map<String, Map<String,Object>> simConfiguration = config.getSimulationConfiguration();

		IndexedHashMap<IObjectiveFunction, String> optMap = config.getObjectiveFunctionsMap();

		Set<String> generatedIDs = new HashSet<String>();
		Map<String,ArrayList<ArrayList<String>>> rowsByObjFunctionID = new HashMap<String, ArrayList<ArrayList<String>>>();

		for(IObjectiveFunction objFunction : optMap.keySet()){
			ArrayList<String> configs = new ArrayList<String>();
			String simulationID = optMap.get(objFunction);

			String methodID = (String) simConfiguration.get(simulationID).get("methodID");
			String reference = (String) simConfiguration.get(simulationID).get("WT_REFERENCEID");
			// When no reference ID is configured, the fixed label "WT pFBA Dist" is used instead.
			reference = (reference == null) ? "WT pFBA Dist" : reference;

			Map<String, Double> of = (Map<String, Double>) simConfiguration.get(simulationID).get("objectiveFunction");
			// Unboxing the stored value throws a NullPointerException if the configuration has no
			// isMaximization entry.
			boolean isMaximization = (boolean) simConfiguration.get(simulationID).get("isMaximization");
			String simOF = (isMaximization) ? "Max : " : "Min : ";

			//Check if ID already exists
			String generatedID = objFunction.getID()+"_"+methodID+"_"+1;
			if(generatedIDs.contains(generatedID)){
				boolean exists = true;
				int i = 1;
				while(exists){
					i++;
					generatedID = objFunction.getID()+"_"+methodID+"_"+i;
					exists = generatedIDs.contains(generatedID);
				}
				generatedIDs.add(generatedID);
			}else{
				generatedIDs.add(generatedID);
			}

			configs.add(generatedID);//0
			configs.add(objFunction.toString());//1
			configs.add(methodID);//2
			configs.add(reference);//3
			configs.add(simOF);//4

			if(rowsByObjFunctionID.containsKey(objFunction.getID())){
				rowsByObjFunctionID.get(objFunction.getID()).add(configs);	
			}else{
				ArrayList<ArrayList<String>> objArray = new ArrayList<ArrayList<String>>();
				objArray.add(configs);
				rowsByObjFunctionID.put(objFunction.getID(), objArray);
			}
		}

		List<ObjFunction> objList = new ArrayList<ObjFunction>();
		for(String obj : rowsByObjFunctionID.keySet()){
			List<ObjFunctionInfo> simConfig = new ArrayList<ObjFunctionInfo>();
			for(ArrayList<String> configArray : rowsByObjFunctionID.get(obj)){
				ObjFunctionInfo info = new ObjFunctionInfo(configArray.get(0), configArray.get(1), configArray.get(2));
				simConfig.add(info);
			}
			objList.add(new ObjFunction(obj, simConfig));
		}

		NoRootTreeTableModel noRootTreeTableModel = new NoRootTreeTableModel(objList);
		JXTreeTable treeTable = new JXTreeTable(noRootTreeTableModel);
		treeTable.setRootVisible(false);
		treeTable.expandAll();
		
		// pack sizes the dialog from its 500 by 400 preferred size before it is shown.
		dialog.pack();
		dialog.setVisible(true);
		// The close operation is set after the dialog is shown, and it takes effect when the
		// window is closed.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
	}

}
