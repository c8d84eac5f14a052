/*
 * Supplies the French text for the schema screens: space usage and its trend, segment shrink
 * options, job scheduling and credential checks. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for a French locale by its _fr suffix. It then calls
 * getContents and loads every key/value pair into its lookup table on the first lookup. The bundle
 * uses the same keys as the Italian one. Callers must ask for these exact key strings, and a key
 * that no bundle in the chain has makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle takes care of caching and lookup, so getContents is the only method needed. A
 * key missing here is looked up in the parent bundle, if one is set.
 */
public class SchemaMsg_fr extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair. A null key or value makes the bundle throw
   * NullPointerException when it loads, and if a key appears twice the later row wins. Texts with
   * {0} or {1} are MessageFormat patterns, so an apostrophe in them is written as two quotes. For
   * example, SPACE_USAGE_TREND_TITLE formatted with "TABLE" and "HR.T1" gives "Tendance
   * d'utilisation de l'espace pour TABLE HR.T1". Rows without placeholders keep single
   * apostrophes. Long texts are joined from literals at compile time, so the trailing space in
   * each piece is the only gap between words.
   */
  static final Object[][] contents = new Object[][] {
    { "DEFAULT_NONE", "<Aucun>"},

    { "ATTRIBUTES", "Attributs"},
    { "SPECIFIC_ATTRIBUTES", "Attributs {0}"},

    { "DEFINITION", "Définition"},
    { "SIZE", "Taille"},
    { "SCALE", "Echelle"},
    { "OEM_TITLE", "Oracle Enterprise Manager - {0}"},

    { "PARTITIONS", "Partitions"},
    { "SPACE_USAGE_TITLE", "Page Utilisation de l'espace"},
    { "SPACE_USAGE", "Utilisation de l'espace"},
    { "SPACE_USAGE_TREND", "Tendance d'utilisation de l'espace"},
    { "SPACE_USAGE_TREND_TITLE", "Tendance d''utilisation de l''espace pour {0} {1}"},
    { "SPACE_USED", "Espace utilisé (Ko)"},
    { "SPACE_ALLOCATED", "Espace alloué (Ko)"},
    { "WASTED_SPACE", "Espace perdu (%)"},
    { "ALLOCATED", "Alloué"},
    { "MB_USED", "Mo utilisés"},
    { "MB_ALLOCATED", "Mo alloués"},
    { "KB_USED", "Ko utilisés"},
    { "KB_ALLOCATED", "Ko alloués"},
    { "PROJECTED", "Projection"},


    { "SEGMENTS_INSTRUCTION",
       "Les segments dépendants sont tous les segments qui composent cet objet dans "+
       "la base de données. La base de données collecte et stocke l'historique des informations "+
       "d'utilisation de l'espace pour ces segments. La tendance d'utilisation de l'espace affiche ces données "+
       "d'historique. Une prévision de l'utilisation de l'espace peut être générée en entrant une date future et en cliquant sur le bouton Régénérer. L'obtention de "+
       "la tendance d'utilisation de l'espace est une opération relativement longue."},

    { "CANNOT_SHOW_CHART_MSG",
      "Tendance d'utilisation de l'espace non disponible pour ce segment. Elle apparaîtra "+
      "uniquement si un nombre suffisant de données d'historique a été collecté pour le segment."},

    { "SPACE_USAGE_REFRESH_TIP",
      "Sélectionnez un segment et cliquez sur le bouton Régénérer pour connaître "+
      "la tendance d'utilisation de l'espace."},

    { "SPACE_USAGE_TREND_TIP",
      "L'indication d'une date future générera une prévision pour l'utilisation de l'espace "+
      "à cette date. L'obtention de la tendance d'utilisation de l'espace peut "+
      "prendre un certain temps."},

    { "SHRINK_TITLE", "Page Réduction du segment"},
    { "SHRINK_HEADER", "Réduction du segment : {0}.{1}"},
    { "SHRINK_OPT_PG_HEADER", "Réduction du segment : Options"},
    { "SHRINK_INSTRUCTIONS",
      "L'opération de réduction compacte l'espace fragmenté et, éventuellement, "+
      "libère de l'espace. Elle est assez longue et sera programmée en "+
      "tant que travail."},
    { "SHRINK_OPT_HEADER", "Options de réduction"},
    { "SHRINK_OPT_OFFLINE", "Compacter les segments et libérer de l'espace"},
    { "SHRINK_OPT_OFFLINE_TEXT",
      "Cette opération compactera d'abord les segments, puis libérera "+
      "l'espace récupéré pour l'espace disque logique. Pendant la courte phase de "+
      "libération d'espace, tous les curseurs référençant ce segment peuvent "+
      "être rendus non valides et les interrogations portant "+
      "sur ce segment risquent d'être interrompues."},
    { "SHRINK_OPT_ONLINE", "Compacter les segments"},
    { "SHRINK_OPT_ONLINE_TEXT",
      "L'opération de compactage compactera les données de segment sans libérer "+
      "l'espace récupéré. Une fois les données compactées, l'espace récupéré "+
      "peut être rapidement libéré en exécutant Compacter les segments et libérer de l'espace."},
    { "SHRINK_SEGMENT_HEADER", "Sélection de segment"},
    { "SHRINK_THIS_SEG", "Réduire {0}.{1} seulement"},
    { "SHRINK_CASCADE", "Réduire {0}.{1} et tous les segments dépendants"},
    { "SHRINK_RELATED_SEGS","Réduire les segments dépendants sélectionnés"},
    { "SHRINK_JOB_PG_HEADER", "Réduire le segment : Programmation"},
    { "SUBMIT_JOB_FAILED_EXC",
      "Echec de la soumission du travail avec l''exception : {0}"},
    { "JOB_NAME", "Nom de travail"},
    { "JOB_DESC", "Description"},
    { "SCHED_OPT_HDR", "Option de programmation"},
    { "HOST_CRED_HDR", "Informations d'identification et de connexion d'hôte"},
    { "DATABASE_CRED_HDR", "Informations d'identification et de connexion de base de données"},
    { "USERNAME", "Nom utilisateur"},
    { "PASSWORD", "Mot de passe" },
    { "MSG_NO_JOB_NAME", "Aucun nom de travail indiqué. Ce nom est obligatoire." },
    { "MSG_NO_HOST_USER_NAME",
      "Aucun nom utilisateur d'hôte indiqué. Ce nom est obligatoire." },
    { "MSG_NO_HOST_PASSWORD",
      "Aucun mot de passe d'hôte indiqué. Ce mot de passe est obligatoire." },
    { "MSG_NO_TARGET_USER_NAME",
      "Aucun nom utilisateur de base de données indiqué. Ce nom est obligatoire." },
    { "MSG_NO_TARGET_PASSWORD",
      "Aucun mot de passe de base de données indiqué. Ce mot de passe est obligatoire." },
    { "MSG_HOST_NOT_VERIFIED", "Informations d'identification et de connexion d'hôte non vérifiées." },
    { "MSG_TARGET_NOT_VERIFIED", "Informations d'identification et de connexion de base de données non vérifiées." },

    { "SEGMENTS", "Segments"},
    { "RELATED_SEGMENTS", "Segments dépendants"},
    { "SELECT_SEGMENTS", "Sélectionner ce segment dépendant"},
    { "MAPPING_TABLE", "Utiliser la table de correspondance" },
    { "PARALLEL_DEGREE", "Degré de parallélisme" },
    { "FROM", "De" },
    { "TO", "A" },
    { "TASK_EXISTS", "Ce nom de tâche est déjà utilisé. Entrez un autre nom." }
  };

  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it once to build its
   * map, so changing the array after the first lookup does not change what getString returns.
   */
  public Object[][] getContents() {
    return contents;
  }
}
