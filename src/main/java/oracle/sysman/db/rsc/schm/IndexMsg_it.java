/*
 * Supplies Italian display text for the index create, edit and view screens as key/text rows
 * served through Java's resource-bundle lookup. ResourceBundle.getBundle with base name
 * oracle.sysman.db.rsc.schm.IndexMsg and a locale such as it_IT finds no it_IT class here and
 * falls back to this one. ListResourceBundle then builds a map from getContents on the first
 * lookup, so getString("NO_SORT") returns "Nessun ordinamento". Keys absent from this table are
 * sought in the parent bundle, if any, and otherwise raise MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must keep the same keys as the German, Spanish and French bundles. Callers fetch text by key
 * only, so a key missing here is not an error until Italian text is requested and no parent bundle
 * supplies it.
 */
public class IndexMsg_it extends ListResourceBundle {
    /**
     * Called lazily by ListResourceBundle, once per bundle instance, when the first key is looked
     * up. The rows are copied into a map at that point, so later edits to the array are invisible
     * through getString.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Although the nesting grows from POPULATE_COLUMNS on, that is only indentation: the array
     * stays flat, with each inner array being one {key, text} row. Index 0 must hold a non-null
     * String and index 1 a non-null value, or building the map fails with an exception. For a
     * duplicated key, the last row wins. ASC, DESC and COL_EXP keep their English text unchanged.
     */
    static final Object[][] contents = {
	// LOCALIZE THIS
	{ "TABLE_COLS_HEADER", "Colonne di tabella" },
	{ "INDEXED_TBL_COLS_HEADER", "Colonne della tabella indicizzata" },
	{ "INDEXED_TBL_OBJ_HEADER", "Oggetto tabella indicizzata" },
	{ "INDEXED_OBJ", "Oggetto tabella indicizzata" },
	{ "NORMAL_INDEX", "Normale" },
	{ "BTREE_INDEX", "Standard B-tree" },
	{ "BITMAP_INDEX", "Bitmap" },
	{ "SORTING_ORDER", "Ordinamento" },
	{ "ASC", "ASC" },
	{ "DESC", "DESC" },
	{ "GENERAL_TITLE", "Oracle Enterprise Manager - Pagina generale dell'indice" },
	{ "STORAGE_TITLE", "Oracle Enterprise Manager - Pagina Memorizzazione dell'indice" },
	{ "OPTIONS_TITLE", "Oracle Enterprise Manager - Pagina Opzioni dell'indice"  },
	{ "INDEX_ON", "Indice su" },
	{ "BASE_ON_TABLE", "Indice basato su una tabella" },
	{ "BASE_ON_CLUSTER", "Indice basato su un cluster" },
	{ "BASED_OBJ_TYPE", "Object type di base" },
	{ "INDEX_COLUMNS", "Colonne di indice" },
	{ "POPULATE_COLUMNS_DESC", 
		"Selezionare le colonne di indice e specificarne l'ordine dalle colonne delle tabelle elencate di seguito." },
		{ "POPULATE_COLUMNS", "Inserisci dati nelle colonne" },
		{ "INDEX_OPTIONS",    "Opzioni dell'indice" },
		{ "UNIQUE",           "Univoco" },
		{ "UNIQUE_TEXT",      "Univoco: specifica che il valore delle colonne su cui si basa l'indice deve essere univoco." },   
		{ "REVERSE",          "Inverso" }, 
		{ "REVERSE_TEXT",     "Inverso: memorizza i byte del blocco di indice in ordine inverso, escludendo il rowid." }, 
		{ "PARALLEL",         "Parallelo" },
		{ "PARALLEL_DEGREE",  "Grado parallelo" },
		{ "PARALLEL_TEXT",    "Parallelo: utilizzare questa opzione per modificare il grado predefinito di parallelismo per le query e le operazioni DML sull'indice." },
		{ "COMPRESS",         "Compresso" }, 
		{ "COMPRESS_TEXT",    "Compresso: elimina le ricorrenze ripetute dei valori di colonna chiave, riducendo in maniera significativa la memorizzazione." },
		{ "PREFIX_LENGTH",    "Lunghezza del prefisso" },
		{ "EXECUTE_OPTIONS",  "Opzioni di esecuzione" },
		{ "ONLINE",           "In linea" },
		{ "ONLINE_TEXT",      "In linea: consente di eseguire operazioni DML sulla tabella durante la creazione o la ricostruzione dell'indice." }, 
		{ "COMPUTE_STATISTICS","Calcola statistiche" },
		{ "COMPUTE_STATISTICS_TEXT", 
			"Calcola statistiche: raccoglie una serie di statistiche durante la creazione o la ricostruzione dell'indice, senza grande dispendio di risorse." }, 
			{ "NO_SORT",          "Nessun ordinamento" }, 
			{ "NO_SORT_TEXT",     
				"Nessun ordinamento: le righe non verranno ordinate al momento della creazione dell'indice poiché sono già disposte in ordine crescente." }, 
				{ "INSERT_COL_EXP",   "Aggiungi espressione della colonna" },
				{ "DELETE_COL_EXP",   "Elimina espressione della colonna" },
				{ "COL_EXP",          "COLUMN EXPRESSION" },
				{ "INVALID_ORDER",    "Sono stati immessi uno o più ordini non validi" },
				{ "INDEX_COLUMNS_TIP", 
					"Le colonne indicizzate e i relativi ordini sono indicati dal campo Ordine" },
					{ "COLUMN_EXP_ALIAS_TIP", 
						"Questo alias è richiesto se l'espressione della colonna fa riferimento a qualsiasi attributo o metodo degli object type." },
						{ "CREATE_INDEX",         "Crea indice" },
						{ "EDIT_INDEX",           "Modifica indice" },
						{ "VIEW_INDEX",           "Visualizza indice" },
						{ "VIEW_INDEX_PARTITIONS","Visualizza indice (partizioni)" },
						{ "INDEX_NAME_MISSING",
							"Specificare il nome dell'indice" },
							{ "INDEX_OBJ_SCHEMA_MISSING",
								"Specificare il nome dello schema dell'oggetto indicizzato" },
								{ "INDEX_OBJ_NAME_MISSING",
									"Specificare il nome dell'oggetto indicizzato" },
									{ "INDEX_OBJ_COLUMNS_ORDER_MISSING",
										"Specificare le colonne di indice selezionandone l'ordinamento per la creazione di un nuovo indice" },
										{ "INVALID_OBJ", 
											"Il nome dell'oggetto indicizzato o il nome del suo schema, non è valido" }
    };
}
