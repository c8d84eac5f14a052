/*
 * Holds the French wording for the configuration-advice report: window title, header, breadcrumb,
 * two buttons, a recommendation sentence for each checked rule, table headings, three error labels
 * and a page-refreshed message. When a French locale is requested, ResourceBundle.getBundle
 * selects this class through its _fr suffix and serves getString calls from the rows returned by
 * getContents. Any key missing from this table is looked up in the parent bundle of a broader
 * locale, ending in MissingResourceException if none supplies it.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The standard naming convention is used: $ruleName_MSG (e.g. CONTROL_FILES_MSG)
 */

public class RulesMsg_fr extends ListResourceBundle
{


/**
 * ListResourceBundle invokes this to build its lookup table; a row with a null key or null value
 * makes that load throw NullPointerException, and a non-String value would make getString throw
 * ClassCastException.
 */
public Object[][] getContents()
{
    // Returns the contents field directly, not a copy, so every lookup through this bundle reads
    // the same array.
    return contents;
}

/**
 * Each row is a {key, value} pair; lookup goes by key, not by position. A key must match the
 * Spanish and Italian spellings exactly, including case, or French callers receive the parent
 * bundle's text instead. Rule descriptions use the rule key with _MSG appended, so REDOLOG_SIZE
 * pairs with REDOLOG_SIZE_MSG. Strings come back exactly as written, so the leading space of
 * VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON, the leading " > " of the breadcrumb and the trailing
 * spaces of REFRESHED_AT and DATA_LAST_COLLECTED_AT are all part of the returned text.
 */
public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Conseils de configuration"},
    {"RULES_GENERAL_HEADER", "Conseils de configuration"},
    {"RULES_GENERAL_BREADCRUMB", " > Conseils de configuration"},

    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", " Visualiser la configuration"},
    {"REFRESH_BUTTON", "Régénérer"},

    // Human-readable descriptions of the rules
    {"CONTROL_FILES_MSG", "Utilisez au moins deux fichiers de contrôle et enregistrez-les sur des disques différents"},
    {"HIDDEN_PARAMETERS_MSG", "Utilisez des paramètres décrits par Oracle"},
    {"SPFILE_USAGE_MSG", "Utilisez un fichier de paramètres côté serveur pour mettre à jour les changements de manière dynamique"},
    {"REDOLOG_FILES_MSG", "Utilisez au moins trois fichiers de journalisation."},
    {"SYSTEM_RB_MSG", "Utilisez un espace disque logique dédié au lieu de l'espace disque logique SYSTEM pour l'espace d'annulation"},
    {"REDOLOG_SIZE_MSG", "Utilisez un fichier de journalisation d'au moins 1 Mo"},
    {"BLOCK_CHECKSUM_MSG", "Pour éviter toute baisse de performances, paramétrez db_block_checksum sur TRUE uniquement à des fins de diagnostic"},
    {"DICTIONARY_TBSP_MSG", "Appliquez une taille d'ensemble de blocs contigus unique aux espaces disque logiques DICTIONARY ou utilisez des espaces disque logiques gérés localement"},
    {"UNLIMITED_AUTOEXT_MSG", "Déterminez la taille maximale des fichiers de données auto-extensibles"},
    {"UNDO_TBSP_MSG", "Utilisez la gestion d'espace d'annulation automatique plutôt que des segments d'annulation et une gestion d'annulation manuelle."},
    {"FORCE_LOGGING_MSG", "La base de données principale n'est pas en mode Journalisation forcée. Oracle recommande de placer la base de données dans ce mode (alter database force logging) pour la protéger contre les écritures directes non journalisées qui ne peuvent pas être propagées vers la base de données de secours."},
    {"RECOVERY_DEST_MSG", "L'emplacement de la zone de récupération rapide n'est pas défini. Oracle recommande de le définir pour offrir un emplacement de stockage unique pour tous les composants de récupération. Spécifiez cet emplacement à partir des paramètres de récupération."},
    {"RECOVERY_SIZE_MSG", "Oracle recommande d'utiliser une taille de zone de récupération rapide trois fois supérieure à la taille de la base de données. Paramétrez cette taille sur la valeur recommandée à partir des paramètres de récupération."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "La sauvegarde automatique du fichier de contrôle et du SPFILE n'est pas activée. La sauvegarde du fichier de contrôle est un aspect fondamental de la sauvegarde et de la récupération. Activez cette fonctionnalité à partir des paramètres de sauvegarde, de manière à ce qu'un fichier de contrôle soit toujours accessible pour monter ou ouvrir la base de données."},
    
    // Headings
    {"RULE", "Règle"},
    {"DATABASE_GROUP", "Groupe de bases de données"},
    {"ERROR", "Erreur"},
    {"TARGET", "Cible"},
    {"NO_DATA", "Aucune donnée détectée"},
    {"CONTROL_FILES", "Fichiers de contrôle"},
    {"HIDDEN_PARAMETERS", "Paramètres masqués"},
    {"SPFILE_USAGE", "Utilisation du fichier spfile"},
    {"REDOLOG_FILES", "Fichiers de journalisation"},
    {"SYSTEM_RB", "Segments d'annulation SYSTEM"},
    {"REDOLOG_SIZE", "Taille de fichier de journalisation"},
    {"BLOCK_CHECKSUM", "Total de contrôle des blocs"},
    {"DICTIONARY_TBSP", "Espace disque logique de dictionnaire"},
    {"UNLIMITED_AUTOEXT", "Auto-extension illimitée"},
    {"UNDO_TBSP", "Gestion de l'espace d'annulation"},
    {"CONFIG_SETTINGS_STATUS", "Statut des paramètres de configuration"},
    {"NO_RECOMMENDED_SETTINGS", "Aucun conseil de configuration trouvé."},
    {"FORCE_LOGGING", "Journalisation forcée"},
    {"RECOVERY_DEST", "Emplacement de la zone de récupération rapide"},
    {"RECOVERY_SIZE", "Taille de la zone de récupération rapide (Mo)"},
    {"CONTROLFILE_AUTOBACKUP", "Sauvegarde automatique du fichier de contrôle"},
    {"REFRESHED_AT", "Régénéré à "},
    {"DATA_LAST_COLLECTED_AT", "Dernière collecte de données à "},
    
    // Errors
    {"INTERNAL_ERR", "Erreur interne"},
    {"SQL_EXCEPTION", "Erreur : SQLException"},
    {"INVALID_REP_TGT", "Cible ou connexion de référentiel non valide"},
    
    // Messages
    {"PAGE_REFRESHED", "Page régénérée"}
};

}
