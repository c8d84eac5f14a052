/*
 * Supplies French display text for the tablespace pages, as a table of key and value pairs that
 * the Java resource bundle machinery turns into a lookup. The standard loader finds this class by
 * the base name plus the `_fr` suffix when French text is wanted. It calls `getContents` once to
 * read every row. Callers then fetch a string by key. Values with `{n}` placeholders are meant to
 * be filled by `MessageFormat`. Values without placeholders are used as they stand.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Extends `ListResourceBundle`, so it only has to hand over its pairs. The inherited
 * `getString`/`getObject` look up a key in a map built from those pairs on first use. A key that
 * is not here is searched in the parent bundle. If no bundle has it, a `MissingResourceException`
 * is thrown.
 */
public class TablespaceMsg_fr extends ListResourceBundle {

    /**
     * Hands the loader every key and value pair as an array of rows. Each row has the key first
     * and the text second. `ListResourceBundle` reads this array once and copies the pairs into
     * its own map. A null key or null value in any row makes that load fail with a
     * `NullPointerException`.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a new one. Every call and every bundle
        // instance sees the same rows.
        return contents;
    }

    /**
     * Holds the pairs in display order: titles, labels, hints, then error and job text. Adjacent
     * literals joined with `+` are constant expressions, so each value becomes a single string at
     * run time. Placeholders are numbered from zero. For example, `ERROR_DEST_TABLESPACE_SPACE`
     * expects six arguments, `{0}` through `{5}`, and `UNDOTBSCONFIRMMSG` expects three. In
     * `MessageFormat` a single quote starts quoted text, so values with placeholders write an
     * apostrophe as two quotes. For example, formatting `"L''espace disque logique {0} a été mis
     * hors ligne."` with `USERS` gives `L'espace disque logique USERS a été mis hors ligne.`
     * Values without placeholders keep a single apostrophe, as in `Page Occupants d'espace disque
     * logique`. Passing those values through `MessageFormat` would drop the apostrophe and treat
     * the following text as quoted. `SIZE_WITH_UNITS` is `Taille ({0})`; formatted with `Mo` it
     * reads `Taille (Mo)`, the same text as the fixed `SIZE_WITH_MB`.
     */
    static final Object[][] contents = {{ "TABLESPACE_GENERAL_TITLE",
                                          "Oracle Enterprise Manager - Espace disque logique : page Général"
                                       },
                                       {
                                          "TABLESPACE_STORAGE_TITLE",
                                          "Oracle Enterprise Manager - Espace disque logique : page Stockage"
                                       },
                                       {
                                          "TABLESPACE_OCCUPANTS_TITLE",
                                          "Oracle Enterprise Manager - "
                                          + "Page Occupants d'espace disque logique"
                                       },
                                       {
                                          "TABLESPACE_VIEW_TITLE",
                                          "Oracle Enterprise Manager - "
                                          + "Visualiser l'espace disque logique"
                                       },
                                       {
                                          "TABLESPACE_OFFLINE_TITLE",
                                          "Oracle Enterprise Manager - "
                                          + "Mettre l'espace disque logique hors ligne"
                                       },
                                       {
                                          "TABLESPACE_OFFLINE_HEADER",
                                          "Mettre l'espace disque logique hors ligne"
                                       },
                                       {
                                          "TABLESPACE_VIEW_HEADER", "Visualiser l'espace disque logique"
                                       },
                                       {
                                          "MOVE_OCC_DEST_HEADER",
                                          "Modifier l'espace disque logique : " + "Choisir une destination"
                                       },
                                       {
                                          "MOVE_OCC_SCHEDULE_HEADER",
                                          "Modifier l'espace disque logique : " + "Programmer un travail"
                                       },
                                       { "GENERAL", "Général" }, { "STORAGE", "Stockage" }, {
                                          "OCCUPANTS", "Occupants"
                                       }, { "NAME", "Nom" }, {
                                          "BFT_LABEL", "Espace disque logique bigfile"
                                       }, { "YES", "Oui" }, {
                                          "DATAFILES", "Fichiers de données"
                                       }, { "STATUS", "Statut" }, {
                                          "READ_WRITE", "Lecture/Ecriture"
                                       }, { "READ_ONLY", "Lecture seule" }, {
                                          "OFFLINE", "Hors ligne"
                                       }, { "TYPE", "Type" }, {
                                          "PERMANENT", "Permanent"
                                       }, { "TEMPORARY", "Temporaire" }, {
                                          "DEFAULT_TEMP", "Temporaire par défaut"
                                       }, {
                                          "DEFAULT_PERMANENT", "Permanent par défaut"
                                       }, {
                                          "CHECK_DEFAULT_PERMANENT_TABLESPACE",
                                          "Définir en tant qu'espace disque logique permanent par défaut"
                                       }, {
                                          "CHECK_DEFAULT_TEMP_TABLESPACE",
                                          "Définir en tant qu'espace disque "
                                          + "logique temporaire par défaut"
                                       }, { "UNDO", "Annuler" }, {
                                          "OFFLINE_NORMAL", "Normal"
                                       }, { "OFFLINE_TEMPORARY", "Temporaire" }, {
                                          "OFFLINE_IMMEDIATE", "Immédiat"
                                       }, {
                                          "OFFLINE_FOR_RECOVER", "Pour la récupération"
                                       }, { "FILE_NAME", "Nom" }, {
                                          "FILE_DIR", "Répertoire"
                                       }, { "SIZE", "Taille" }, {
                                          "SIZE_WITH_UNITS", "Taille ({0})"
                                       }, { "SIZE_WITH_MB", "Taille (Mo)" }, {
                                          "SIZE_UNIT", "Unité de mesure"
                                       }, { "USED", "Utilisé" }, {
                                          "USED_WITH_MB", "Utilisé (Mo)"
                                       }, {
                                          "EXTENT_MANAGEMENT", "Gestion des ensembles de blocs contigus"
                                       }, { "EXTENT_LOCAL", "Local" }, {
                                          "EXTENT_DICTIONARY", "Dictionnaire"
                                       }, { "MINIMUM_SIZE", "Taille minimale" }, {
                                          "MINIMUM_SIZE_WITH_UNITS",
                                          "Taille minimale ({0})"
                                       }, {
                                          "SEGMENT_SPACE_MANAGEMENT", "Gestion des segments d'espace"
                                       }, {
                                          "SEGMENT_SPACE_MANAGEMENT_AUTOMATIC_HINT",
                                          "Les objets de l'espace disque logique gèrent automatiquement "
                                          + "leur espace libre, offrant ainsi des performances élevées "
                                          + "en matière de gestion de l'espace libre."
                                       }, {
                                          "SEGMENT_SPACE_MANAGEMENT_MANUAL_HINT",
                                          "Les objets de l'espace disque logique géreront leur espace libre "
                                          + "à l'aide des listes d'espaces libres à des fins de compatibilité descendante."
                                       }, {
                                          "AUTOMATIC", "Automatique"
                                       }, { "MANUAL", "Manuel" }, {
                                          "ENABLE_LOGGING", "Activer la journalisation"
                                       }, {
                                          "ENABLE_LOGGING_YES_HINT",
                                          "Générer des fichiers de journalisation "
                                          + "pour la création de tables, d'index et de partitions, et "
                                          + "pour les insertions suivantes. Récupérable"
                                       }, {
                                          "ENABLE_LOGGING_NO_HINT",
                                          "Les entrées de fichier de journalisation sont moins nombreuses. "
                                          + "Les opérations ci-dessus ne sont ni consignées ni récupérables."
                                       }, {
                                          "BLOCK_INFORMATION", "Informations de bloc"
                                       }, { "BLOCK_SIZE", "Taille de bloc" }, {
                                          "BLOCK_SIZE_WITH_UNITS", "Taille de bloc ({0})"
                                       }, {
                                          "BLOCK_SIZE_WITH_BYTES", "Taille de bloc (octets)"
                                       }, {
                                          "AUTOMATIC_ALLOCATION", "Automatique"
                                       }, { "UNIFORM_ALLOCATION", "Uniforme" }, {
                                          "ALLOCATION_TYPE", "Type d'allocation"
                                       }, { "INITIAL_SIZE", "Taille initiale" }, {
                                          "INITIAL_SIZE_WITH_UNITS",
                                          "Taille initiale ({0})"
                                       }, { "NEXT_SIZE", "Taille suivante" }, {
                                          "NEXT_SIZE_WITH_UNITS", "Taille suivante ({0})"
                                       }, {
                                          "INCREMENT_SIZE", "Taille d'incrément (%)"
                                       }, {
                                          "MINIMUM_NUMBER", "Nombre minimal"
                                       }, { "MAXIMUM", "Nombre maximal" }, {
                                          "UNLIMITED", "Illimité"
                                       }, { "VALUE", "Valeur" }, {
                                          "PERCENT_SIGN", "%"
                                       }, {
                                          "ERROR_NEED_TABLESPACE_NAME",
                                          "Vous devez indiquer le nom de l'espace disque logique"
                                       }, {
                                          "ERROR_NEED_DATAFILE_NAME",
                                          "Le nom du fichier de données, " + "ligne {0}, doit être indiqué"
                                       }, {
                                          "ERROR_NEED_DATAFILE_SIZE",
                                          "Vous devez indiquer la taille du fichier de "
                                          + "données à la ligne {0}"
                                       }, {
                                          "VALIDATION_ERROR", "Erreur de validation"
                                       }, {
                                          "PLEASE_CORRECT_ERROR", "Corrigez l'erreur suivante :"
                                       }, {
                                          "TXT_READONLY",
                                          "Voulez-vous rendre l''espace disque "
                                          + "logique {0} accessible en lecture seule ?"
                                       }, {
                                          "TXT_WRITABLE",
                                          "Voulez-vous rendre l''espace disque "
                                          + "logique {0} accessible en écriture ?"
                                       }, {
                                          "TXT_DELETE",
                                          "Voulez-vous supprimer l''espace disque " + "logique {0} ?"
                                       }, {
                                          "TXT_PLACE_ONLINE",
                                          "Souhaitez-vous mettre l''espace disque"
                                          + " logique {0} en ligne ?"
                                       }, {
                                          "TXT_TAKE_OFFLINE",
                                          "Souhaitez-vous mettre l''espace disque"
                                          + " logique {0} hors ligne ?"
                                       }, {
                                          "TXT_PLACED_ONLINE",
                                          "Espace disque logique {0} mis en ligne."
                                       }, {
                                          "TXT_TAKEN_OFFLINE",
                                          "L''espace disque logique {0} a été mis hors ligne."
                                       }, {
                                          "ERR_PLACE_ONLINE",
                                          "Echec de la mise en ligne de l''espace disque "
                                          + "logique {0}, avec l''erreur suivante : {1}."
                                       }, {
                                          "ERR_TAKE_OFFLINE",
                                          "Echec de la mise hors ligne de l''espace disque logique "
                                          + "{0}, avec l''erreur suivante : "
                                       }, {
                                          "OFFLINE_MODES_TEXT",
                                          "Sélectionnez l'un des modes hors ligne suivants : "
                                       }, { "OFFLINE_MODE_NORMAL", "Normal " }, {
                                          "OFFLINE_MODE_IMMEDIATE", "Immédiat"
                                       }, {
                                          "OFFLINE_MODE_TEMPORARY", "Temporaire "
                                       }, {
                                          "OFFLINE_MODE_RECOVER", "Pour la récupération"
                                       }, {
                                          "OFFLINE_MODE_NORMAL_HINT",
                                          "Aucune condition d'erreur ne peut exister pour "
                                          + "les fichiers de données de l'espace disque logique. Ce "
                                          + "dernier sera remis en ligne sans qu'aucune procédure de "
                                          + "récupération ne soit nécessaire."
                                       }, {
                                          "OFFLINE_MODE_IMMEDIATE_HINT",
                                          "Une récupération après défaillance matérielle pour "
                                          + "l'espace disque logique est requise pour que ce dernier puisse "
                                          + "être mis en ligne. Vous ne pouvez pas mettre un espace disque "
                                          + "logique immédiatement hors ligne si la base de données est "
                                          + "exécutée en mode NOARCHIVELOG."
                                       }, {
                                          "OFFLINE_MODE_TEMPORARY_HINT",
                                          "Seuls les fichiers mis hors ligne à la suite d'erreurs doivent être "
                                          + "récupérés avant la mise en ligne de l'espace disque logique."
                                       }, {
                                          "OFFLINE_MODE_RECOVER_HINT",
                                          "Met hors ligne les espaces disque logiques de base de données " +
                                          "de l'ensemble de récupération pour la récupération jusqu'à un " +
                                          "point dans le temps de l'espace disque logique."
                                       }, {
                                          "CREATE_TABLESPACE", "Créer un espace disque logique"
                                       }, { "EDIT_TABLESPACE", "Modifier un espace disque logique : {0}" }, {
                                          "EDIT_TABLESPACE_LINK", "Modifier un espace disque logique"
                                       }, {
                                          "DELETE_TABLESPACE", "Supprimer un espace disque logique : {0}"
                                       }, {
                                          "DROP_SUCCESS", "L''espace disque logique {0} a été modifié avec succès"
                                       }, {
                                          "DROP_TBS_WARN",
                                          "Lorsqu'un espace disque logique est supprimé, "
                                          + "les objets et les données qu'il contient ne sont plus disponibles. Leur "
                                          + "récupération peut être longue. Oracle vous recommande d'effectuer une "
                                          + "sauvegarde avant et après la suppression des espaces disque logiques."
                                       }, {
                                          "DROP_OS_DATAFILES",
                                          "Supprimer du système d'exploitation les fichiers de données associés"
                                       }, { "DELETE_ERROR", "Erreur de suppression" }, {
                                          "ERROR_CANNOT_DELETE_EXISTING_DATAFILE",
                                          "Les fichiers de données existants ne peuvent pas être supprimés."
                                       }, {
                                          "ERROR_ENTER_VALID_NUMBER", "Entrez un nombre valide"
                                       }, {
                                          "ERROR_ENTER_DATAFILE",
                                          "Vous devez indiquer au moins un fichier de données"
                                       }, {
                                          "ERROR_LOCAL_TEMP_READ_WRITE",
                                          "Le statut des espaces disque logiques temporaires gérés " +
                                          "localement doit être Lecture/Ecriture."
                                       }, { "NONE", "Aucun" }, {
                                          "SINGLE_DATAFILE", "Utilisez un espace disque logique bigfile"
                                       }, {
                                          "BFT_DATAFILE_ERROR",
                                          "Un espace disque logique bigfile ne peut contenir " +
                                          "qu'un seul fichier de données"
                                       }, {
                                          "BFT_ERROR",
                                          "A l'instar des espaces disque logiques d'annulation " +
                                          "et temporaires, l'espace disque logique bigfile est pris en charge " +
                                          "uniquement pour les espaces disque logiques gérés localement à l'aide " +
                                          "d'un système automatique de gestion des segments d'espace"
                                       }, {
                                          "BFT_HINT",
                                          "Un espace disque logique ne peut contenir qu'un fichier " +
                                          "de données sans limite de taille."
                                       }, {
                                          "UNDOTBSCONFIRMMSG",
                                          "L''instance {0} utilise actuellement {1} comme " +
                                          "espace disque logique d''annulation. Etes-vous sûr de vouloir " +
                                          "changer pour {2} ?"
                                       }, {
                                          "ADD_ANOTHER_ROW", "Ajouter une autre ligne"
                                       }, {
                                          "HDR_TAKE_OFFLINE", "Mettre l''espace disque logique hors ligne : {0}"
                                       }, {
                                          "HDR_PLACE_ONLINE", "Mettre l''espace disque logique en ligne : {0}"
                                       }, {
                                          "CLICK_ADD_DATAFILE_MSG",
                                          "Cliquez sur Ajouter pour ajouter un fichier de données."
                                       }, {
                                          "OSM_GENERATED", "<Généré par ASM>"
                                       }, {
                                          "ADD_DATAFILE", ": Ajouter un fichier de données"
                                       }, {
                                          "EDIT_DATAFILE", ": Modifier un fichier de données"
                                       }, { "LOCALLY_MANAGED", "Géré localement" }, {
                                          "DICTIONARY_MANAGED", "Géré par un dictionnaire"
                                       }, { "ASSIGN_TO_INSTANCE", "Affecter à une instance" }, {
                                          "ASSIGNED_TO_INSTANCE", "Affecté à une instance"
                                       }, {
                                          "OFFLINE_MODE", "Mode hors ligne"
                                       }, {
                                          "EXTENT_ALLOCATION", "Affectation d'ensembles de blocs contigus"
                                       }, {
                                          "ADD_DATAFILE_SUCCESS",
                                          "Le fichier de données {0} a été ajouté à " +
                                          "l''espace disque logique {1}"
                                       }, {
                                          "ERR_ADD_DATAFILE",
                                          "Echec de l''ajout du fichier de données {0} " +
                                          "avec l''erreur suivante : {1}."
                                       }, {
                                          "ADD_DATAFILE_HDR", "Ajouter un fichier de données"
                                       }, {
                                          "SYSAUX_USAGE_HDR", "Utilisation de l'espace"
                                       }, {
                                          "TOTAL_SPACE_USED_MB", "Espace total utilisé (Mo)"
                                       }, { "SPACE_USED_MB", "Espace utilisé (Mo)" }, {
                                          "SPACE_USED_PCT", "Espace utilisé (%)"
                                       }, { "SYSAUX_OCCUPANTS_HDR", "Occupants de SYSAUX" }, {
                                          "CHANGE_TABLESPACE", "Modifier un espace disque logique"
                                       }, {
                                          "SYSDBA_CAN_CHANGE_TABLESPACE",
                                          "Les utilisateurs connectés en tant que SYSDBA peuvent déplacer "
                                          + "des occupants vers d'autres espaces disque logiques."
                                       }, { "MOVABLE", "Déplaçable" }, {
                                          "OCCUPANTS_OTHER", "Autre"
                                       }, { "OCCUPANT", "Occupant" }, {
                                          "DESCRIPTION", "Description"
                                       }, {
                                          "SOURCE_TABLESPACE", "Espace disque logique source"
                                       }, {
                                          "DESTINATION_TABLESPACE", "Espace disque logique de destination"
                                       }, { "AUTOEXTENSIBLE", "Auto-extensible" }, {
                                          "TO_WHAT_TABLESPACE",
                                          "Vers quel espace disque logique souhaitez-vous d"
                                          + "éplacer cet occupant ?"
                                       }, {
                                          "SELECT_TBSPC_INSTR",
                                          "Pour rechercher un espace disque logique, entrez tout ou partie du "
                                          + "nom dans le champ de recherche, puis cliquez sur Exécuter. Pour "
                                          + "afficher la liste de tous les espaces disque logiques, effacez le "
                                          + "contenu du champ, puis cliquez sur Exécuter."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_NONE",
                                          "Vous devez indiquer un espace disque logique de destination."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_SAME",
                                          "Cet occupant figure déjà dans l''espace disque logique {0}."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_SYSTEM",
                                          "Les occupants ne peuvent pas être déplacés dans l'espace disque logique SYSTEM."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_TEMP",
                                          "Les occupants ne peuvent pas être déplacés dans des espaces disque "
                                          + "logiques temporaires."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_UNDO",
                                          "Les occupants ne peuvent pas être déplacés dans des espaces "
                                          + "disque logiques d'annulation (undo tablespaces)."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_SPACE",
                                          "L''espace disque logique {0} ne comporte pas suffisamment d''espace "
                                          + "libre pour {1}. L''espace disque logique {2} comporte {3} Mo "
                                          + "d''espace disponible et {4} a besoin de {5} Mo"
                                       }, {
                                          "ERROR_DEST_TABLESPACE_QUOTA",
                                          "Il ne reste pas suffisamment d''espace dans le quota de {0} dans l''espace"
                                          + " disque logique {1} pour {2}. Le quota de {3} comporte {4} Mo pour "
                                          + "cet espace disque logique et {5} requiert {6} Mo."
                                       }, {
                                          "ERROR_DEST_TABLESPACE_INVALID",
                                          "L''espace disque logique {0} n''est pas une destination valide."
                                          + " Il n''existe pas, ou il s''agit d''un espace disque logique "
                                          + "temporaire ou d''annulation (undo tablespace)."
                                       }, {
                                          "JOB_TEXT",
                                          "Indiquez un nom et une description pour le travail de modification de "
                                          + "l'espace disque logique. Spécifiez la date de début du travail."
                                       }, {
                                          "JOB_PARAMETERS", "Paramètres du travail"
                                       }, {
                                          "JOB_NAME", "Nom de travail"
                                       }, {
                                          "JOB_DESCRIPTION", "Description"
                                       }, {
                                          "JOB_SCHEDULE", "Programmation du travail"
                                       }, {
                                          "JOB_START_NOW", "Démarrer immédiatement"
                                       }, {
                                          "JOB_START_LATER", "Indiquer une heure de début"
                                       }, { "JOB_START_DATE", "Date de début" }, {
                                          "JOB_START_DATE_EXAMPLE", "Exemple : 10/15/2002"
                                       }, {
                                          "JOB_START_TIME", "Date de début"
                                       }, { "JOB_AM", "AM" }, { "JOB_PM",
                                                                "PM"
                                                              }, {
                                          "SUBMIT", "Soumettre"
                                       }, {
                                          "HOST_CREDENTIALS", "Informations d'identification et de connexion de l'hôte"
                                       }, {
                                          "HOST_USERNAME", "Nom utilisateur"
                                       }, {
                                          "HOST_PASSWORD", "Mot de passe"
                                       }, {
                                          "HOST_USER_NAME_ERROR",
                                          "Vous devez spécifier un nom utilisateur d'hôte."
                                       }, {
                                          "HOST_PASSWORD_ERROR",
                                          "Vous devez spécifier un mot de passe d'hôte."
                                       }, {
                                          "INCORRECT_PASSWORD_ERROR",
                                          "Nom utilisateur ou mot de passe incorrect"
                                       }, {
                                          "JOB_NAME_ERROR", "Vous devez spécifier un nom de travail."
                                       }, {
                                          "JOB_DATE_ERROR", "Vous devez spécifier la date de début."
                                       }, {
                                          "JOB_DATE_4_DIGIT_YEAR_ERROR",
                                          "Vous devez spécifier l'année à quatre chiffres."
                                       }, {
                                          "DB_CREDENTIALS",
                                          "Informations d'identification et de connexion de base de données"
                                       }, {
                                          "DB_CREDENTIALS_INSTRUCTION",
                                          "Entrez les informations d'identification et de connexion d'un "
                                          + "utilisateur disposant des privilèges SYSDBA."
                                       }, {
                                          "DB_USER_NAME_ERROR",
                                          "Vous devez spécifier un nom utilisateur de base de données."
                                       }, {
                                          "DB_PASSWORD_ERROR",
                                          "Vous devez spécifier un mot de passe de base de données."
                                       }, {
                                          "DB_CREDENTIALS_ERROR",
                                          "Informations d'identification et de connexion de base de données "
                                          + "non valides. Le nom utilisateur ou le mot de passe est incorrect, "
                                          + "ou l'utilisateur ne dispose pas des privilèges SYSDBA."
                                       }, {
                                          "JOB_SUCCESSFULLY_SUBMITTED", "Soumission du travail réussie."
                                       }, {
                                          "JOB_SUBMISSION_FAILED",
                                          "Echec de la soumission du travail pour la raison suivante"
                                       }, {
                                          "YOU_CAN_VIEW_JOB",
                                          "Pour visualiser l'état du travail dans les travaux Oracle Enterprise "
                                          + "Manager, cliquez sur le bouton Visualiser le travail."
                                       }, {
                                          "VIEW_JOB", "Visualiser le travail"
                                       }, {
                                          "ERROR_SUBMIT_FAILURE_TITLE",
                                          "Echec de la soumission de la modification de l'espace disque logique"
                                       }, {
                                          "ERROR_SUBMIT_SUCCESS_TITLE",
                                          "Soumission de la modification de l'espace disque logique réussie"
                                       }, {
                                          "ERROR_SUBMIT_SUCCESS_TEXT",
                                          "Soumission du travail de déplacement de l''occupant {0} réussie. Cliquez sur "
                                          + "OK pour poursuivre la modification de l''espace disque logique ou sur "
                                          + "Visualiser le travail pour visualiser le statut de ce travail (toute "
                                          + "modification apportée à cet espace disque logique sera perdue)."
                                       }, {
                                          "MOVE_OCCUPANT_ERROR_TITLE",
                                          "Erreur de modification de l'espace disque logique"
                                       }, {
                                          "MOVE_OCCUPANT_ERROR_CANNOT_TEXT",
                                          "Enterprise Manager ne peut pas déplacer cet occupant hors de SYSAUX."
                                       }, {
                                          "MOVE_OCCUPANT_ERROR_MANUAL_TEXT",
                                          "Cet occupant ne peut être déplacé que manuellement."
                                       }, { "THRESHOLDS", "Seuils" }, {
                                          "TBSPC_SPACE_USAGE",
                                          "Utilisation de l'espace de l'espace disque logique"
                                       }, {
                                          "TBSPC_SIZE", "Taille de l'espace disque logique (Mo)"
                                       }, {
                                          "AMOUNT_USED_MB", "Quantité utilisée (Mo)"
                                       }, {
                                          "AMOUNT_USEC_PERC", "Quantité utilisée (%)"
                                       }, {
                                          "DB_DEFAULT_THRESHOLDS", "Seuils d'espace utilisé par défaut"
                                       }, {
                                          "WARNING_PERC_USED", "Avertissement (% utilisé)"
                                       }, {
                                          "CRITICAL_PERC_USED", "Critique (% utilisé)"
                                       }, {
                                          "WARNING_MB_USED", "Avertissement (Mo utilisés)"
                                       }, {
                                          "CRITICAL_MB_USED", "Critique (Mo utilisés)"
                                       }, {
                                          "DB_DEFAULT_THRESHOLDS_DISABLED",
                                          "Les seuils d'espace utilisé par défaut sont désactivés."
                                       }, {
                                          "RELATED_LINK", "Lien associé"
                                       }, {
                                          "MODIFY_DB_DEFAULT_THRESHOLDS", "Modifier les valeurs par défaut de la base de données"
                                       }, {
                                          "THRESHOLD_OPTION", "Seuils d'espace utilisé"
                                       }, {
                                          "USE_DB_DEFAULT_THRESHOLDS", "Utiliser les seuils par défaut"
                                       }, {
                                          "SPECIFY_BY_PERC_USED", "Indiquez les seuils, en pourcentage utilisé"
                                       }, {
                                          "WARNING_PERC", "Avertissement (%)"
                                       }, { "CRITICAL_PERC", "Critique (%)" }, {
                                          "SPECIFY_BY_MB_USED",
                                          "Indiquer les seuils d'espace utilisé par quantité d'espace utilisé"
                                       }, {
                                          "WARNING_MB", "Avertissement (Mo)"
                                       }, { "CRITICAL_MB", "Critique (Mo)" }, {
                                          "DISABLE_THRESHOLDS", "Désactiver les seuils"
                                       }, {
                                          "TBSPC_THRESHOLDS_REQUIRE_LOCAL",
                                          "Impossible de définir ici des seuils d'espace disque logique pour "
                                          + "les espaces disque logiques gérés par un dictionnaire. Pour définir "
                                          + "des seuils pour un espace disque logique géré par un dictionnaire, "
                                          + "utilisez l'option Modifier les seuils de mesure de la page d'accueil "
                                          + "de la base de données."
                                       }, {
                                          "ERR_DB_DEFAULT_THRESHOLDS_DISABLED",
                                          "L'option des seuils d'espace utilisé par défaut est sélectionnée "
                                          + "mais ces seuils sont désactivés."
                                       }, {
                                          "ERR_THRESHOLD_PERC_RANGE",
                                          "Les valeurs de pourcentage utilisé Avertissement et "
                                          + "Critique doivent être des entiers compris entre 1 et 100 inclus."
                                       }, {
                                          "ERR_THRESHOLD_PERC_VALUES",
                                          "La valeur de pourcentage utilisé Avertissement doit être inférieure "
                                          + "à la valeur Critique."
                                       }, {
                                          "ERR_THRESHOLD_MB_LEQ_ZERO",
                                          "Les valeurs d'espace utilisé Avertissement et Critique doivent "
                                          + "être supérieures à 0."
                                       }, {
                                          "ERR_THRESHOLD_MB_VALUES",
                                          "La valeur d'espace utilisé Avertissement doit être inférieure à la "
                                          + "valeur Critique."
                                       }, { "NOT_AVAILABLE", "Non disponible" }, {
                                          "MOD_DEF_SPACE_USED_THRESHOLDS",
                                          "Modifier les valeurs par défaut de la base de données"
                                       }, {
                                          "MOD_DEF_TBSPC_THRESHOLDS",
                                          "Modifier les seuils d'espace disque logique par défaut"
                                       }, {
                                          "SPECIFY_BY_PERC_USED_DB", "Indiquez les seuils, en pourcentage utilisé"
                                       }, {
                                          "DISABLE_THRESHOLDS_DB", "Désactiver les seuils"
                                       }, {
                                          "THRESHOLDS_TBSPC_READONLY",
                                          "L'espace disque logique est en mode lecture seule. Vous pouvez spé"
                                          + "cifier des seuils d'espace utilisé, mais aucune alerte d'espace utilisé"
                                          + " ne sera générée tant que l'espace disque logique n'est pas en ligne en"
                                          + " mode lecture/écriture."
                                       }, {
                                          "THRESHOLDS_TBSPC_OFFLINE",
                                          "L'espace disque logique est hors ligne. Vous pouvez spécifier des seuils"
                                          + " d'espace utilisé, mais aucune alerte d'espace utilisé ne sera générée"
                                          + " tant que l'espace disque logique n'est pas en ligne en mode lecture/"
                                          + "écriture."
                                       }, {
                                          "CHANGE_DEFAULTS_TIP",
                                          "Ces paramètres seront utilisés pour les espaces disque logiques pour lesquels "
                                          + "aucun seuil n'est indiqué. Les modifications prendront effet dans la base de "
                                          + "données dès que vous cliquerez sur OK."
                                       }, {
                                          "CHANGE_DEFAULTS_SUCCESS",
                                          "Seuils d'espace utilisés par défaut modifiés dans la base de données."
                                       }, {
                                          "INITIAL_SIZE_UNIT", "Unité de taille initiale"
                                       }, {
                                          "NEXT_SIZE_UNIT", "Unité de taille suivante"
                                       }, {
                                          "MINIMUM_SIZE_UNIT", "Unité de taille minimale"
                                       }, {
                                          "JOB_START_TIME_HOUR", "Heure de début (heures)"
                                       }, {
                                          "JOB_START_TIME_MINUTE", "Heure de début (minutes)"
                                       }
                                   };
}
