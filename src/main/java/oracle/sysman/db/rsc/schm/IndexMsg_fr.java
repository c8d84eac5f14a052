/*
 * Supplies French display text for the index create, edit and view screens, kept as key/text rows
 * that Java's ListResourceBundle serves. A call such as
 * ResourceBundle.getBundle("oracle.sysman.db.rsc.schm.IndexMsg", Locale.FRANCE) tries
 * IndexMsg_fr_FR, does not find it here, and falls back to this class. getContents supplies the
 * rows, which become a lookup map on first use; getString("PARALLEL_DEGREE") then returns "Degré
 * de parallélisme". Keys missing here defer to the parent bundle, if any, else
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Carries the same key list, in the same order, as the German, Spanish and Italian bundles. A key
 * added to any of them needs a row in this class as well, or French users get the parent bundle's
 * text, or an exception when no parent bundle has the key.
 */
public class IndexMsg_fr extends ListResourceBundle {
    /**
     * Invoked by ListResourceBundle only when its lookup map is first needed. The returned array
     * itself is what gets read, and its rows are copied into that map.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * The ever-deeper indentation from POPULATE_COLUMNS onward is whitespace only: every brace
     * pair is still a sibling {key, text} row of one flat array. Index 0 must be a String and
     * neither slot may be null, or building the map throws. A repeated key would silently keep the
     * later text. INDEXED_TBL_OBJ_HEADER and INDEXED_OBJ carry the same French string, while ASC,
     * DESC and COL_EXP stay untranslated.
     */
    static final Object[][] contents = {
	    // LOCALIZE THIS
	    { "TABLE_COLS_HEADER", "Colonnes de table" },
	    { "INDEXED_TBL_COLS_HEADER", "Colonnes de table indexée" },
	    { "INDEXED_TBL_OBJ_HEADER", "Objet de table indexée" },
	    { "INDEXED_OBJ", "Objet de table indexée" },
	    { "NORMAL_INDEX", "Normal" },
	    { "BTREE_INDEX", "Standard - B-tree" },
	    { "BITMAP_INDEX", "Bitmap" },
	    { "SORTING_ORDER", "Ordre de tri" },
	    { "ASC", "ASC" },
	    { "DESC", "DESC" },
	    { "GENERAL_TITLE", "Oracle Enterprise Manager - Index : page Général" },
	    { "STORAGE_TITLE", "Oracle Enterprise Manager - Index : page Stockage" },
	    { "OPTIONS_TITLE", "Oracle Enterprise Manager - Index : page Options"  },
	    { "INDEX_ON", "Index sur" },
	    { "BASE_ON_TABLE", "Index basé sur une table" },
	    { "BASE_ON_CLUSTER", "Index basé sur un cluster" },
	    { "BASED_OBJ_TYPE", "Type d'objet de base" },
	    { "INDEX_COLUMNS", "Colonnes d'index" },
	    { "POPULATE_COLUMNS_DESC", 
		    "Sélectionnez des colonnes d'index et indiquez leur ordre, à partir des colonnes de table ci-dessous." },
		    { "POPULATE_COLUMNS", "Remplir les colonnes" },
		    { "INDEX_OPTIONS",    "Options d'index" },
		    { "UNIQUE",           "Unique" },
		    { "UNIQUE_TEXT",      "Unique : indique que la valeur des colonnes sur laquelle est basé l'index doit être unique." },
		    { "REVERSE",          "Inverse" }, 
		    { "REVERSE_TEXT",     "Inverse : stocke les octets du bloc d'index dans l'ordre inverse, à l'exception de l'ID de ligne (ROWID)." }, 
		    { "PARALLEL",         "Parallèle" },
		    { "PARALLEL_DEGREE",  "Degré de parallélisme" },
		    { "PARALLEL_TEXT",    "Parallèle : utilisez cette option pour modifier le degré de parallélisme par défaut des interrogations et des données DML sur l'index." },
		    { "COMPRESS",         "Compresser" }, 
		    { "COMPRESS_TEXT",    "Compresser : élimine les valeurs de colonne de clé répétées, ce qui peut réduire sensiblement l'espace de stockage nécessaire." },
		    { "PREFIX_LENGTH",    "Longueur de préfixe" },
		    { "EXECUTE_OPTIONS",  "Options d'exécution" },
		    { "ONLINE",           "En ligne" },
		    { "ONLINE_TEXT",      "En ligne : les opérations DML sur la table seront autorisées lors de la création ou de la reconstruction de l'index." }, 
		    { "COMPUTE_STATISTICS","Calculer les statistiques" },
		    { "COMPUTE_STATISTICS_TEXT", 
		    	"Calculer les statistiques : collecte les statistiques à un coût relativement faible lors de la création ou de la reconstruction de l'index." }, 
		    	{ "NO_SORT",          "Aucun tri" }, 
		    	{ "NO_SORT_TEXT",     
					"Aucun tri : les lignes ne seront pas triées lors de la création de l'index, car elles sont déjà dans l'ordre croissant." }, 
					{ "INSERT_COL_EXP",   "Ajouter une expression de colonne" },
					{ "DELETE_COL_EXP",   "Supprimer l'expression de colonne" },
					{ "COL_EXP", 		  "COLUMN EXPRESSION" },
					{ "INVALID_ORDER",    "Vous avez entré des ordres non valides" },
					{ "INDEX_COLUMNS_TIP", 
						"Les colonnes indexées et leur ordre sont indiqués dans le champ Ordre" },
						{ "COLUMN_EXP_ALIAS_TIP", 
							"Cet alias est obligatoire si l'expression de colonne fait référence à des attributs ou des méthodes de type d'objet." },
							{ "CREATE_INDEX", 	  "Créer un index" },
							{ "EDIT_INDEX", 	  "Modifier l'index" },
							{ "VIEW_INDEX", 	  "Visualiser l'index" },
							{ "VIEW_INDEX_PARTITIONS", "Visualiser l'index (Partitions)" },
							{ "INDEX_NAME_MISSING",
								"Vous devez indiquer un nom d'index" },
								{ "INDEX_OBJ_SCHEMA_MISSING",
									"Vous devez indiquer un nom de schéma d'objet indexé" },
									{ "INDEX_OBJ_NAME_MISSING",
										"Vous devez indiquer un nom d'objet indexé" },
										{ "INDEX_OBJ_COLUMNS_ORDER_MISSING",
											"Indiquer les colonnes d'index en sélectionnant leur ordre pour créer un index" },
											{ "INVALID_OBJ",
												"L'objet indexé est doté d'un nom ou d'un nom de schéma non valide" }
											
    };
}
