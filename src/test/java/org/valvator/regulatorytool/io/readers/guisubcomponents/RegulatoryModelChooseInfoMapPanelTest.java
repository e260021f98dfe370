/*
 * Drives RegulatoryModelChooseInfoMapPanel through its combo boxes, found by walking its component
 * tree. It checks the column and delimiter values the panel reports for a four-column file.
 */
package org.valvator.regulatorytool.io.readers.guisubcomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Test;

import pt.uminho.ceb.biosystems.mew.regulatorycore.container.io.readers.regulatorynetwork.auxiliar.RegModelInfoContainer;

public class RegulatoryModelChooseInfoMapPanelTest {

	/**
	 * @return the panel's combos in layout order: GPR column, TF column, gene names, delimiter
	 */
	private static List<JComboBox<?>> combos(Container container) {
		// A JComboBox is itself a Container, so it is matched first; otherwise the walk would go
		// down into the combo's own child components.
		List<JComboBox<?>> ret = new ArrayList<JComboBox<?>>();
		for (Component component : container.getComponents()) {
			if (component instanceof JComboBox)
				ret.add((JComboBox<?>) component);
			else if (component instanceof Container)
				ret.addAll(combos((Container) component));
		}
		return ret;
	}

	@Test
	public void testTextFileChoice() {
		RegulatoryModelChooseInfoMapPanel panel = new RegulatoryModelChooseInfoMapPanel();
		panel.initComboboxes(4, false);
		panel.setDefaults();
		// Each combo is set with the item type it holds: integers for the column combos, a string
		// for the gene-name combo.
		combos(panel).get(0).setSelectedItem(3);
		combos(panel).get(2).setSelectedItem("2");
		combos(panel).get(3).setSelectedItem(ModDelimiters.SEMICOLON);

		// Each chosen column comes back one lower than the picked item (3 gives 2, "2" gives 1).
		// The untouched TF column keeps its default 0, followed by the column count 4 and the
		// semicolon.
		assertEquals(new RegModelInfoContainer(2, 0, 1, 4, ";"), panel.getRegModelInformation());
	}

	@Test
	public void testColumnAndDelimiterRules() {
		RegulatoryModelChooseInfoMapPanel panel = new RegulatoryModelChooseInfoMapPanel();
		assertNull(panel.getDelimiter());

		panel.initComboboxes(4, false);
		combos(panel).get(1).setSelectedItem(3);
		// Runs after the TF combo was set to 3, and the checks below show it resets that column to
		// 0.
		panel.setDefaults();
		assertEquals(0, panel.getColumnLinkedToGPRs());
		assertEquals(0, panel.getColumnLinkedToTFs());
		assertEquals(-1, panel.getColumnofGeneNames());
		assertEquals(ModDelimiters.values()[0].getDelimiter(), panel.getDelimiter());

		combos(panel).get(1).setSelectedItem(3);
		assertEquals(2, panel.getColumnLinkedToTFs());

		panel.initComboboxes(4, true);
		// Re-initialising with true leaves the panel without a delimiter.
		assertNull(panel.getDelimiter());
		assertNull(panel.getRegModelInformation().delimiter());
	}
}
