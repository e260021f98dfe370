/*
 * Builds a Swing panel on which the user maps the columns of a regulatory-model file. It records
 * which column holds GPRs, which holds TFs, which column (if any) holds gene names, and the field
 * delimiter for non-Excel files. The constructor lays out four titled sub-panels with empty combo
 * boxes. initComboboxes must then fill them for a given column count before setDefaults or any
 * getter is used, because the getters unbox or dereference the selected item. The getters turn the
 * 1-based numbers shown in the combos into 0-based indices, and getRegModelInformation bundles
 * them with the column count and delimiter into a RegModelInfoContainer.
 */
package org.valvator.regulatorytool.io.readers.guisubcomponents;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import pt.uminho.ceb.biosystems.mew.regulatorycore.container.io.readers.regulatorynetwork.auxiliar.RegModelInfoContainer;

/**
 * Panel with information of the columns linked to GPRs, TFs and
 * if gene names are defined 
 */

public class RegulatoryModelChooseInfoMapPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel jPanelGPRs;
	private JComboBox<Integer> jComboBoxGPRscol;
	private JPanel jPanelTFs;
	private JComboBox<String> jComboBoxgenenames;
	private JComboBox<ModDelimiters> jComboBoxDelimiter;
	private JPanel jPanelFileDelimiter;
	private JPanel jPanelGeneNames;
	private JComboBox<Integer> jComboBoxTFscol;
	/**
	 * Labels for the gene-name combo: NOTDEFINED first, then "1" to ncolumns-1. Every call to
	 * initComboboxes rebuilds it.
	 */
	private String[] geneComboLabels=null;
	/**
	 * Label for the gene-name choice that means no column; getColumnofGeneNames matches it with
	 * equals and returns -1.
	 */
	public static String NOTDEFINED="Not Defined";
	/**
	 * Column count from the last initComboboxes call, passed unchanged into the container; it
	 * stays 0 until that call.
	 */
	private int totalcolumns;
	
	public RegulatoryModelChooseInfoMapPanel() {
		this.initGUI();
	}
	
	/**
	 * Installs a new model holding every ModDelimiters constant in declaration order, so index 0,
	 * which setDefaults selects, is the first constant.
	 */
	private void initDelimiterCombobox(){
		ComboBoxModel<ModDelimiters> jComboBoxDelimiterModel = 
				new DefaultComboBoxModel<ModDelimiters>(ModDelimiters.values());
			jComboBoxDelimiter.setModel(jComboBoxDelimiterModel);
	}
	
	/**
	 * Initialize the ComboBoxes 
	 * 
	 * @param ncolumns - The maximum number of columns
	 * @param isExcel - If the file is a excel file
	 */
	public void initComboboxes(int ncolumns, boolean isExcel){
		
		this.totalcolumns=ncolumns;
		
		// Offers the numbers 1 to ncolumns-1. With ncolumns = 4 the array is {1, 2, 3}, which the
		// getters map to indices 0, 1, 2. ncolumns must be at least 1, since 0 gives a negative
		// array size; with 1 the array is empty.
		Integer[] columns= new Integer[ncolumns-1];
		
		for (int i=0;i<columns.length;i++)
			columns[i]=i+1;
		
		// One slot longer than the column array because slot 0 is NOTDEFINED; ncolumns = 4 gives
		// {"Not Defined", "1", "2", "3"}.
		this.geneComboLabels=new String[ncolumns];
		this.geneComboLabels[0]=RegulatoryModelChooseInfoMapPanel.NOTDEFINED;
		for (int i=0;i<ncolumns-1;i++)
			this.geneComboLabels[i+1]=String.valueOf(i+1);
		
		// The GPR and TF combos each get their own model over the same array, so a selection in
		// one does not move the other.
		ComboBoxModel<Integer> jComboBoxGPRscolModel = 
				new DefaultComboBoxModel<Integer>(columns);
			jComboBoxGPRscol.setModel(jComboBoxGPRscolModel);
			
		ComboBoxModel<Integer> jComboBoxTFscolModel = 
					new DefaultComboBoxModel<Integer>(columns);
		jComboBoxTFscol.setModel(jComboBoxTFscolModel);
			
		ComboBoxModel<String> jComboBoxgenenamesModel = 
				new DefaultComboBoxModel<String>(this.geneComboLabels);
			jComboBoxgenenames.setModel(jComboBoxgenenamesModel);
		
		// Excel input gets no delimiter: the combo is disabled and getDelimiter then returns null.
		// Otherwise the combo is re-enabled and its items are replaced by a fresh set of
		// delimiters.
		if (isExcel)
			this.jComboBoxDelimiter.setEnabled(false);
		else{
			jComboBoxDelimiter.setEnabled(true);
			jComboBoxDelimiter.removeAllItems();
			this.initDelimiterCombobox();
		}
			
	}
	
	/**
	 * Set all de combo boxes for default position
	 */
	public void setDefaults(){
		
		// A disabled delimiter combo is left untouched, so after an Excel setup it keeps whatever
		// it last showed.
		if (this.jComboBoxDelimiter.isEnabled())
			this.jComboBoxDelimiter.setSelectedIndex(0);
		
		// Index 0 is column 1 (index 0 from the getters) for GPRs and TFs, and NOTDEFINED for gene
		// names. On an empty combo, as after initComboboxes(1, ...), setSelectedIndex(0) throws
		// IllegalArgumentException.
		this.jComboBoxGPRscol.setSelectedIndex(0);
		this.jComboBoxTFscol.setSelectedIndex(0);
		this.jComboBoxgenenames.setSelectedIndex(0);
	}
	
	/**
	 * Arranges four titled sub-panels in a two-by-two grid: GPR column top left, TF column top
	 * right, gene names bottom left and delimiter bottom right. Each sub-panel wraps one combo
	 * stretched to its width. The combos start with no items, and the delimiter combo starts
	 * disabled. Any exception while building is printed, and the panel is left partly built.
	 */
	private void initGUI() {
		try {
			GridBagLayout thisLayout = new GridBagLayout();
			this.setPreferredSize(new Dimension(449, 88));
			thisLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
			thisLayout.rowHeights = new int[] {7, 7, 7};
			thisLayout.columnWeights = new double[] {0.1, 0.1};
			thisLayout.columnWidths = new int[] {7, 7};
			this.setLayout(thisLayout);
			{
				jPanelGPRs = new JPanel();
				GridBagLayout jPanelGPRsLayout = new GridBagLayout();
				jPanelGPRsLayout.rowWeights = new double[] {0.1};
				jPanelGPRsLayout.rowHeights = new int[] {7};
				jPanelGPRsLayout.columnWeights = new double[] {0.1};
				jPanelGPRsLayout.columnWidths = new int[] {7};
				jPanelGPRs.setLayout(jPanelGPRsLayout);
				this.add(jPanelGPRs, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelGPRs.setBorder(BorderFactory.createTitledBorder("GPRs linked by column:"));
				{
					jComboBoxGPRscol = new JComboBox<Integer>();
					jPanelGPRs.add(jComboBoxGPRscol, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
				}
			}
			{
				jPanelTFs = new JPanel();
				GridBagLayout jPanelTFsLayout = new GridBagLayout();
				jPanelTFsLayout.rowWeights = new double[] {0.1};
				jPanelTFsLayout.rowHeights = new int[] {7};
				jPanelTFsLayout.columnWeights = new double[] {0.1};
				jPanelTFsLayout.columnWidths = new int[] {7};
				jPanelTFs.setLayout(jPanelTFsLayout);
				this.add(jPanelTFs, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelTFs.setBorder(BorderFactory.createTitledBorder("TFs. linked by column:"));
				{
					jComboBoxTFscol = new JComboBox<Integer>();
					jPanelTFs.add(jComboBoxTFscol, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
				}
			}
			{
				jPanelGeneNames = new JPanel();
				GridBagLayout jPanelGeneNamesLayout = new GridBagLayout();
				jPanelGeneNamesLayout.rowWeights = new double[] {0.1};
				jPanelGeneNamesLayout.rowHeights = new int[] {7};
				jPanelGeneNamesLayout.columnWeights = new double[] {0.1};
				jPanelGeneNamesLayout.columnWidths = new int[] {7};
				this.add(jPanelGeneNames, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelGeneNames.setBorder(BorderFactory.createTitledBorder("Genes names are described"));
				jPanelGeneNames.setLayout(jPanelGeneNamesLayout);
				{
					jComboBoxgenenames = new JComboBox<String>();
					jPanelGeneNames.add(jComboBoxgenenames, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
				}
			}
			{
				jPanelFileDelimiter = new JPanel();
				GridBagLayout jPanelFileDelimiterLayout = new GridBagLayout();
				this.add(jPanelFileDelimiter, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelFileDelimiterLayout.rowWeights = new double[] {0.1};
				jPanelFileDelimiterLayout.rowHeights = new int[] {7};
				jPanelFileDelimiterLayout.columnWeights = new double[] {0.2, 0.1};
				jPanelFileDelimiterLayout.columnWidths = new int[] {7, 7};
				jPanelFileDelimiter.setLayout(jPanelFileDelimiterLayout);
				jPanelFileDelimiter.setBorder(BorderFactory.createTitledBorder(null, "Reg. model delimiter", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
				{
					jComboBoxDelimiter = new JComboBox<ModDelimiters>();
					jPanelFileDelimiter.add(jComboBoxDelimiter, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					jComboBoxDelimiter.setEnabled(false);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Unboxes the selected Integer, so it throws NullPointerException if nothing is selected, as
	 * before initComboboxes. It returns the shown number minus one, so choosing 3 gives 2.
	 */
	public int getColumnLinkedToGPRs(){
		int val=(Integer)this.jComboBoxGPRscol.getSelectedItem();
		return val-1;
	}
	/**
	 * Same 1-based to 0-based mapping, applied to the TF combo.
	 */
	public int getColumnLinkedToTFs(){
		int val=(Integer)this.jComboBoxTFscol.getSelectedItem();
		return val-1;
	}
	
	/**
	 * Returns -1 for NOTDEFINED. Any other label is a number written by initComboboxes, so
	 * choosing "2" gives 1.
	 */
	public int getColumnofGeneNames(){
		String value=(String)this.jComboBoxgenenames.getSelectedItem();
		
		if (value.equals(RegulatoryModelChooseInfoMapPanel.NOTDEFINED))
			return -1;
		
		int intval=Integer.parseInt(value);
		return intval-1;
		
	}
	
	/**
	 * Returns null while the combo is disabled, which is before initComboboxes and after an Excel
	 * setup. Otherwise it returns the delimiter string of the selected ModDelimiters constant.
	 */
	public String getDelimiter(){
		
		if (this.jComboBoxDelimiter.isEnabled()){
			ModDelimiters del=(ModDelimiters)this.jComboBoxDelimiter.getSelectedItem();
		return del.getDelimiter();
		}
		else
			return null;
	}
	
	/**
	 * Obtain the representative container of the options in the panel
	 * 
	 * @return the container with the selected columns and delimiter
	 */
	public RegModelInfoContainer getRegModelInformation(){
		
		// Calls the four getters, so their preconditions hold here too. Arguments go in this
		// order: GPR column, TF column, gene-name column (-1 if none), total columns, delimiter
		// (null for Excel).
		return new RegModelInfoContainer(this.getColumnLinkedToGPRs(),this.getColumnLinkedToTFs(),
				this.getColumnofGeneNames(),this.totalcolumns,this.getDelimiter());
		
	}

}
