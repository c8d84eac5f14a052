/*
 * Supplies the French text for the database configuration pages, each item looked up by a string
 * key: window titles, page headers, prompts, button and tab labels, report names, table column
 * headings, comparison results and drill-down labels. The class plugs into
 * java.util.ResourceBundle by extending ListResourceBundle. By the _fr naming convention, a lookup
 * for a French locale under the base name ending in DBConfigCommonMsg resolves to this class.
 * Control flows one way: the library calls getContents, gets back the contents array, and builds
 * its own key table from those pairs.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the contents array and defines no constructor, so
 * ResourceBundle.getBundle can create it through the implicit public no-argument constructor.
 * Lookups go through the inherited getString and getObject. A key absent here is sought in the
 * parent bundle that getBundle links in, and a MissingResourceException is thrown when no bundle
 * in that chain has it. Renaming the class or dropping the _fr suffix would stop French lookups
 * from finding it.
 */
public class DBConfigCommonMsg_fr extends ListResourceBundle
{
        /**
         * ListResourceBundle calls this once, when it first needs its lookup table, and reads each
         * inner array as a pair. Element 0 is cast to String as the key, so a non-String key
         * throws ClassCastException, and element 1 is the value. A null key or null value makes
         * that load throw NullPointerException, and a key that appears twice ends up with the
         * later pair's value.
         */
        public Object[][]
        getContents()
        {
                // Returns the field itself, not a copy. The library keeps its own map built from
                // this array on first use, so editing the array after that first lookup does not
                // change the text this bundle returns.
                return(contents);
        }


        /**
         * Each row is a {key, French text} pair, and its key must match the one callers ask for.
         * Lookup is by key, so the order of rows and the section banners only group them for
         * readers. Values holding {0} are MessageFormat patterns: formatting FIRST_DATABASE_COL
         * with the argument ORCL gives "Première base de données : ORCL". Under MessageFormat a
         * doubled apostrophe prints one, so ROLLBACKSEG_DDP comes out as "Segment d'annulation :
         * ..." once formatted. Several prompts end in a space or ": ", so a value appended
         * straight after them stays separated.
         */
        public final Object[][] contents = {
/*****************************************
 * Titles display on Orcal HTML header bar
 *****************************************/
{"COMPARE_FIRST_TITLE","Oracle Enterprise Manager - Comparer la configuration des bases de données : Première base de données"},
{"COMPARE_SECOND_TITLE","Oracle Enterprise Manager - Comparer la configuration des bases de données : Deuxième base de données"},
{"DIFF_REPORT_TITLE","Oracle Enterprise Manager - Comparer la configuration des bases de données : Résultats"},
{"LAST_COLLECTED_CONFIGURATION_TITLE","Oracle Enterprise Manager - Dernière configuration collectée"},
/*****************************************
 * Titles display on right below the menu
 * items on the left bar
 *****************************************/
{"COMPARE_FIRST_HEADER","Comparer la configuration des bases de données : Première base de données"},
{"COMPARE_SECOND_HEADER","Comparer la configuration des bases de données : Deuxième base de données"},
{"DIFF_REPORT_HEADER","Comparer la configuration des bases de données : Résultats"},
{"LAST_COLLECTED_CONFIGURATION_HEADER","Dernière configuration collectée"},
/*****************************************
 * Titles display on input pages
 *****************************************/
{"SEARCH_FOR_DATABASE","Rechercher la base de données"},
{"SELECT_FIRST_PROMPT","Sélectionnez la première base de données à comparer."},
{"SELECT_SECOND_PROMPT","Sélectionner la deuxième base de données à comparer"},
{"SELECT_SECOND_TO_COMPARE_PROMPT","Sélectionner la deuxième base de données à comparer à "},
{"FIRST_DATABASE_SELECTED","Première base de données sélectionnée : "},
{"DATABASE_SHORT_PROMPT","Base de données "},
{"HOST_SHORT_PROMPT","Hôte "},
{"DIFF_FILTER_PROMPT","Afficher les résultats "},
{"LAST_COLLECTED_AT_PROMPT","Heure de dernière collecte des données : "},
{"SHOW_HISTORY_TEXT","Afficher l'historique"},
/*****************************************
 * Button labels 
 *****************************************/
{"CANCEL_BUTTON_TEXT","Annuler"},
{"CONTINUE_BUTTON_TEXT","Continuer"},
{"GO_BUTTON_TEXT","Exécuter"},
{"BACK_BUTTON_TEXT", "Précédent"},
{"COMPARE_BUTTON_TEXT","Comparer"},
{"COMPARE_HOST_BUTTON_TEXT","Comparer les hôtes"},
/*****************************************
 * Text for filter
 *****************************************/
{"FILTER_ALL_OPTION", "Tout"},
{"FILTER_DIFFERENT_OPTION", "Différent"},
/*****************************************
 * Tab labels on input pages
 *****************************************/
{"GENERAL_TAB","Général"},
{"SGA_TAB","System Global Area"},
{"INIT_PARAMS_TAB","Paramètres d'initialisation"},
{"TBSP_TAB","Espaces disque logiques"},
{"DATAFILE_TAB","Fichiers de données"},
{"CONTROLFILE_TAB","Fichiers de contrôle"},
{"REDO_TAB","Fichiers de journalisation"},
{"ROLLBACK_TAB","Segments d'annulation"},
{"HA_TAB","Haute disponibilité"},
{"OPTIONS_TAB","Options"},
{"LICENSE_TAB","Licence"},
/*****************************************
 * Text used for report title/category name
 *****************************************/
{"INIT_PARAMS_DISPLAY_NAME","Paramètres d'initialisation"},
{"INIT_PARAMS_HISTORY_DISPLAY_NAME","Historique de mise à jour des paramètres d'initialisation"},
{"DATAFILES_DISPLAY_NAME","Fichiers de données"},
{"REDO_DISPLAY_NAME","Fichiers de journalisation"},
{"TABLESPACES_DISPLAY_NAME","Espaces disque logiques"},
{"INSTANCEINFO_DISPLAY_NAME","Informations sur la base de données et l'instance"},
{"CONTROLFILES_DISPLAY_NAME","Fichiers de contrôle"},
{"SGA_DISPLAY_NAME","System Global Area"},
{"ROLLBACKSEGS_DISPLAY_NAME","Segments d'annulation"},
{"HA_DISPLAY_NAME","Informations de Haute disponibilité"},
{"LICENSE_DISPLAY_NAME","Licence"},
{"OPTIONS_DISPLAY_NAME","Options"},

{"UNKNOWN_DISPLAY_NAME","Type de rapport inconnu"},
// client message
{"SQL_EXCEPTION","Erreur de base de données : SQLException"},
{"COLLECTED_FROM_TARGET","Collecté à partir de la cible"},
{"NO_DATA_FOUND","(Aucune donnée trouvée)"},
/*****************************************
 * Column labels that are shared by several 
 * tables.
 *****************************************/
{"DATABASE_NAME_COL","Nom de base de données"},
{"INSTANCE_NAME_COL","Nom d'instance"},
{"GLOBAL_DB_NAME_COL","Nom global"},
{"DB_VERSION_COL","Version"},
{"HOST_NAME_COL","Nom d'hôte"},
{"INSTANCE_START_TIME_COL","Heure de début d'instance"},
{"RESTRICTED_MODE_COL","Mode restreint"},
{"ARCHIVE_LOG_MODE_COL","Mode ARCHIVELOG"},

{"PARAMETER_NAME_COL","Nom de paramètre"},
{"VALUE_COL","Valeur"},
{"DEFAULT_COL","Par défaut"},

{"DELTA_TIME_COL","Heure delta"},
{"OPERATION_COL","Opération"},

{"NAME_COL","Nom"},
{"OLD_VALUE_COL","Ancienne valeur"},
{"NEW_VALUE_COL","Nouvelle valeur"},

{"SIZE_COL","Taille"},
{"STATUS_COL","Statut"},
{"TYPE_COL","Type"},
{"EXT_MANAGEMENT_COL","Gestion des ensembles de blocs contigus"},
{"ALLOCATION_COL","Allocation"},
{"ENABLE_LOGGING_COL","Activer la journalisation"},
{"SIZE_M_COL","Taille (Mo)"},
{"FREE_PCT_COL","% espace libre"},
{"INIT_EXT_K_COL","Taille de l'ensemble de blocs contigus initial (Ko)"},
{"INCREASE_PCT_COL","% augmentation"},
{"MAXIMUM_EXTENTS_COL","Nombre maximal d'ensembles de blocs contigus"},
{"BLOCK_SIZE_COL","Taille de bloc (o)"},
{"FILE_NAME_COL","Nom de fichier"},
{"TABLESPACE_COL","Espace disque logique"},
{"AUTO_COL","Auto-extensible"},
{"INCREMENT_BLOCKS_COL","Incrément (blocs)"},
{"MAX_FILE_SIZE_M_COL","Taille maximale (Mo)"},

{"GROUP_NUM_COL","Numéro de groupe"},
{"MEMBERS_COL","Membres"},
{"LOG_FILE_COL","Fichier journal"},
{"ARCHIVED_COL","Archivé"},
{"SIZE_K_COL","Taille (Ko)"},

{"SEQUENCE_NUM_COL","Numéro de séquence"},
{"FIRST_CHANGE_NUM_COL","Numéro de la première modification"},
{"CREATION_DATE_COL","Date de création"},
{"LAST_CHANGE_SCN_COL","SCN de la dernière modification"},
{"LAST_MODIFIED_AT_COL","Dernière modification"},

{"EXTENTS_COL","Ensembles de blocs contigus"},
{"INITIAL_SIZE_K_COL","Taille initiale (Ko)"},
{"NEXT_SIZE_K_COL","Taille suivante (Ko)"},

{"MAXIMUM_SESSIONS_COL","Nombre maximal de sessions"},
{"WARNING_SESSIONS_COL","Sessions d'avertissement"},
{"CURRENT_SESSIONS_COL","Sessions en cours"},
{"HIGHWATER_SESSIONS_COL","Sessions high water"},
{"MAXIMUM_USERS_COL","Nombre maximal d'utilisateurs"},
{"PARAMETER_COL","Paramètre"},
{"LAST_COLLECTION_TIME_COL","Dernière collecte"},
{"RESULT_COL","Résultat"},
/*****************************************
 * Labels used by differential reporting
 *****************************************/
{"FIRST_DATABASE_COL","Première base de données : {0}"},

{"SECOND_DATABASE_COL","Deuxième base de données : {0}"},

{"FIRST_DB", "Première base de données"},

{"SECOND_DB", "Deuxième base de données"},

{"FIRST_RACINST", "Première instance de base de données de cluster"},

{"SECOND_RACINST", "Deuxième instance de base de données de cluster"},

{"RAC_PROMPT", "Instance de base de données de cluster"},
/*****************************************
 * Labels for logging, recovery and
 * backup fields
 *****************************************/
{"FORCE_LOGGING_COL","Journalisation forcée"},

{"MTTR_COL","Temps de récupération de l'instance (secondes)"},

{"LAST_BACKUP_COL","Dernière sauvegarde"},

{"CTL_AUTOBACKUP_STATE_COL","Sauvegarde automatique du fichier de contrôle"},
{"CTL_AUTOBACKUP_FORMAT_COL","Format de sauvegarde automatique du fichier de contrôle"},
{"REC_AREA_LOC_COL","Emplacement de la zone de récupération rapide"},
{"REC_AREA_SIZE_COL","Taille de la zone de récupération rapide (Mo)"},

/*****************************************
 * Labels for comparative tables
 *****************************************/
{"COMP_RESULT_SAME","Identique"},
{"COMP_RESULT_DIFF","Différent"},
{"COMP_RESULT_NOTINFIRST","Pas dans la première"},
{"COMP_RESULT_NOTINSECOND","Pas dans la deuxième"},

/*****************************************
 * Labels for drill-down pages
 *****************************************/
{"TABLESPACE_DDP","Espace disque logique : {0}"},
{"DATAFILE_DDP","Fichier de données : {0}"},
{"CONTROLFILE_DDP","Fichier de contrôle : {0}"},
{"REDOLOG_DDP","Fichier de journalisation : {0}"},
{"ROLLBACKSEG_DDP","Segment d''annulation : {0}"},
/*****************************************
 * Labels for report choice
 *****************************************/
{"RAC_CHOICE","Visualiser l'instance"},
/*****************************************
 * Missing text 
 *****************************************/
{"UNAVAILABLE","Non disponible"}

};

}
