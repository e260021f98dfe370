package pt.uminho.ceb.biosystems.mew.regulatorycore.container.io.readers.regulatorynetwork.auxiliar;

/**
 * Replacement for the regulatory library: where a regulatory model file keeps its data. Columns
 * are 0-based; the gene names column is -1 when the file has none; the delimiter is null for
 * Excel files.
 */
public record RegModelInfoContainer(int gprColumn, int tfColumn, int geneNamesColumn, int totalColumns,
		String delimiter) {
}
