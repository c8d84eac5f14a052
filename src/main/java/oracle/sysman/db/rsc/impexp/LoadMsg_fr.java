/*
 * Supplies the French texts of the same data-load wizard as a java.util.ListResourceBundle, with
 * the same keys in the same order as the Spanish table. The bundle machinery reads the single
 * static table through getContents on first use and answers every later getString from its own
 * map. For example, a lookup of "LOAD" yields "Charger" and "DIRECT_PATH" yields "Chemin direct
 * (plus rapide)". Nothing in the class changes the table after class initialization.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a French locale from the _fr suffix on the base
 * name LoadMsg in this package, such as a fr_FR request falling back to fr. It instantiates the
 * class reflectively, so the implicit public no-argument constructor is required. A key absent
 * from this table is resolved through the parent bundle chain instead.
 */
public class LoadMsg_fr extends ListResourceBundle 
{
	/**
	 * ListResourceBundle invokes this lazily, once, and copies every pair into an internal map, so
	 * handing back the static array directly is enough. Every row needs a String key first and a
	 * non-null value second. A null key or value raises NullPointerException at that first lookup,
	 * and a key of another type raises ClassCastException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The array has 65 rows yet 63 distinct keys: ERROR_SUBMIT_FAILURE_TITLE and
	 * ERROR_SUBMIT_SUCCESS_TITLE occur twice each. Loading proceeds in array order, so the second
	 * occurrence overwrites the first in the map. Since both occurrences hold the same text,
	 * getString("ERROR_SUBMIT_FAILURE_TITLE") returns "Echec de la soumission du chargement des
	 * données" regardless. Altering only the first occurrence would not change what callers see.
	 * Some values end with a space, as in RECORDS_TO_BE_SKIPPED, and that space is part of the
	 * returned string.
	 */
	static final Object[][] contents = { 
	/*  1 */  { "TITLE_INTRO", "Charger les données : Introduction" },
	/*  2 */  { "TITLE_CONTROL_FILE", "Charger les données : Fichier de contrôle" },
	/*  3 */  { "TITLE_DATA_FILE", "Charger les données : Fichier de données" },
	/*  4 */  { "TITLE_LOAD_METHOD", "Charger les données : Méthode de chargement" },
	/*  5 */  { "TITLE_OPTIONS", "Charger les données : Options" },
	/*  6 */  { "TITLE_SCHEDULE", "Charger les données : Programmer" },
	/*  7 */  { "TITLE_SUMMARY", "Charger les données : Récapitulatif" },

	/*  8 */  { "CONTROL_FILE", "Fichier de contrôle" },
	/*  9 */  { "DATA_FILE", "Fichier de données" },
	/* 10 */  { "LOAD_METHOD", "Méthode de chargement" },
	/* 11 */  { "LOAD", "Charger" },

	/* 12 */  { "INTRO_TEXT", "L'assistant Charger les données vous aide à charger des données à partir de fichiers externes vers une base de données Oracle, sur la base des instructions du fichier de contrôle indiqué." },

	/* 13 */  { "CONTROL_FILE_IS_USED", "Un fichier de contrôle sert à décrire les éléments qui seront chargés, ainsi que la méthode utilisée. Indiquez le nom et le chemin complet du fichier de contrôle sur le serveur de base de données." },
	/* 14 */  { "CONTROL_FILE_ERROR", "Vous devez indiquer un fichier de contrôle." },
	/* 15 */  { "FILE_DOES_NOT_EXIST_ERROR", "Le fichier n'existe pas." },

	/* 16 */  { "HOW_SPECIFY_DATA_FILE", "Comment souhaitez-vous indiquer le fichier contenant les données ?" },
	/* 17 */  { "DATA_FILE_FULL_PATH", "Fournir le nom et le chemin complet sur le serveur de base de données" },
	/* 18 */  { "DATA_FILE_IN_CONTROL_FILE", "Le fichier de données est mentionné dans le fichier de contrôle" },
	/* 19 */  { "DATA_FILE_ERROR", "Vous devez indiquer un fichier de données." },

	/* 20 */  { "CONVENTIONAL_PATH", "Chemin conventionnel" },
	/* 21 */  { "DIRECT_PATH", "Chemin direct (plus rapide)" },
	/* 22 */  { "PARALLEL_DIRECT_PATH", "Chemin direct parallèle (le plus rapide)" },

	/* 23 */  { "LOAD_CONVENTIONAL_PATH", "Exécute des instructions SQL INSERT pour charger des données dans les tables d'une base de données. Utilisez cette option si aucune des options ci-dessous ne convient." },
	/* 24 */  { "LOAD_DIRECT_PATH", "Formate les blocs de données et les écrit directement dans les fichiers de base de données. N'écrit pas dans les tables membres d'un cluster. N'écrit pas de données supplémentaires dans les tables de destination en cours de traitement. Pas de code SQL dans le fichier de contrôle." },
	/* 25 */  { "LOAD_PARALLEL_DIRECT_PATH", "Ecrit les données dans la même table ou partition de table lors de sessions simultanées. Les données sont uniquement ajoutées. Les déclencheurs et les contraintes sont désactivés. Aucun index n'est mis à jour." },

	/* 26 */  { "ROW_SKIPPING", "Non-prise en compte des lignes" },
	/* 27 */  { "RECORDS_TO_BE_SKIPPED", "Ignorer les premières lignes " },
	/* 28 */  { "RECORDS_TO_BE_SKIPPED_LABEL", "Nombre de lignes à ignorer" },
	/* 29 */  { "LIMIT_RECORDS", "Limiter le nombre de lignes à charger" },
	/* 30 */  { "LIMIT_RECORDS_LABEL", "Nombre de lignes à charger" },
	/* 31 */  { "LOAD_TERMINATION", "Interruption du chargement" },
	/* 32 */  { "MAX_INSERT_ERRORS", "Nombre maximal d'erreurs d'insertion autorisé avant interruption du chargement" },
	/* 33 */  { "MAX_INSERT_ERRORS_HINT", "Le chargement sera interrompu en cas de dépassement." },
	/* 34 */  { "LIMIT_DISCARD_RECORDS", "Limiter le nombre maximal d'enregistrements refusés avant interruption du chargement" },
	/* 35 */  { "LIMIT_DISCARD_RECORDS_LABEL", "Nombre maximal d'enregistrements refusés" },
	/* 36 */  { "INDEXES", "Index" },
	/* 37 */  { "ALLOW_UNUSABLE_INDEXES", "Autoriser les index inutilisables ou les partitions d'index" },
	/* 38 */  { "SKIP_INDEX_MAINTENANCE", "Ignorer la maintenance des index pour le chargement par chemin direct" },
	/* 39 */  { "ROWS_PER_COMMIT", "Nombre de lignes par validation" },
	/* 40 */  { "MAX_SIZE_BIND_ARRAY", "Taille maximale du tableau Bind (Ko)" },
	/* 41 */  { "MAX_SIZE_READ_BUFFER", "Taille maximale du tampon de lecture (Ko)" },

	/* 42 */  { "OPTIONAL_FILES", "Fichiers optionnels" },
	/* 43 */  { "GENERATE_BAD_FILE", "Générer le fichier des enregistrements refusés où stocker les enregistrements contenant des erreurs" },
	/* 44 */  { "GENERATE_DISCARD_FILE", "Générer le fichier de rebut où stocker les enregistrements refusés et ceux non insérés." },
	/* 45 */  { "GENERATE_LOG_FILE", "Générer le fichier journal où stocker les informations de journalisation" },
        
        /* 46 */  { "OVERWRITE_DEFAULT_DATA_FILE", "Ecraser le fichier de données par défaut des segments temporaires." },

	/* 47 */  { "BAD_FILE", "Fichier des enregistrements refusés" },
	/* 48 */  { "DISCARD_FILE", "Fichier de rebut" },
	/* 49 */  { "DATABASE_FILE", "Fichier de base de données" },

	/* 50 */  { "JOB_TEXT", "Indiquez le nom et la description du travail de chargement de données. Indiquez la date à laquelle démarrer le travail." },

	/* 51 */  { "SUMMARY_PARAMETERS", "Paramètres de chargement des données" },
	/* 52 */  { "ERROR_SUBMIT_FAILURE_TITLE", "Echec de la soumission du chargement des données" },
	/* 53 */  { "ERROR_SUBMIT_SUCCESS_TITLE", "Soumission du chargement des données réussie" },
	/* 54 */  { "ERROR_SUBMIT_SUCCESS_TEXT", "Le travail de chargement de données a été soumis" },

	/* 55 */  { "BAD_FILE_ERROR", "Vous devez indiquer un fichier des enregistrements refusés." },
	/* 56 */  { "DISCARD_FILE_ERROR", "Vous devez indiquer un fichier de rebut." },
	/* 57 */  { "DATABASE_FILE_ERROR", "Vous devez indiquer un fichier de base de données." },

	/* 58 */  { "ERROR_SUBMIT_FAILURE_TITLE", "Echec de la soumission du chargement des données" },
	/* 59 */  { "ERROR_SUBMIT_SUCCESS_TITLE", "Soumission du chargement des données réussie" },

	/* 60 */  { "INVALID_LOAD_LOAD_TYPE_ERR", "Une méthode de chargement non valide a été indiquée." },
	/* 61 */  { "INVALID_LOAD_ROWS_ERR", "Echec de la définition de la longueur des lignes pour le chargement. Une longueur non valide a été indiquée." },
	/* 62 */  { "INVALID_LOAD_BINDSIZE_ERR", "Echec de la définition de la taille de liaison pour le chargement. Une taille non valide a été indiquée." },
	/* 63 */  { "INVALID_LOAD_READSIZE_ERR", "Echec de la définition de la taille de lecture pour le chargement. Une taille non valide a été indiquée." },
	/* 64 */  { "INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR", "Echec de la génération du fichier de paramètres pour le chargement. Un fichier de contrôle non valide a été indiqué." },

	/* 65 */  { "NO_EXECUTE_PERMISSION", "L'utilisateur ne dispose pas des droits d'accès nécessaires pour effectuer un chargement." },
	};
}
