/*
 * Supplies the French text for a set of undo-management screens: chart titles and legends, column
 * headings, buttons, instructions and error messages, each stored under a fixed string key.
 * ResourceBundle.getBundle finds the class by its _fr suffix and creates it through the
 * no-argument constructor. On the first lookup, ListResourceBundle calls getContents to build its
 * key table, and any key not found here is then sought in the parent bundle, if one is set.
 * Entries with {n} placeholders are java.text.MessageFormat patterns that double each apostrophe,
 * while entries without placeholders keep single apostrophes, which MessageFormat would read as
 * the start of a quoted section.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Overrides only getContents and holds no per-instance state. getString, getObject and getKeys all
 * come from ListResourceBundle, which works from the pairs this class returns.
 */
public class UndoMsg_fr extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this one must stay public and parameterless. It has nothing to set up
     * because all the data lives in the static table.
     */
    public UndoMsg_fr()
    {
    }

    /**
     * ListResourceBundle calls this once per bundle instance, when it first loads its lookup
     * table, and puts each pair into a hash map. A later pair with the same key would replace an
     * earlier one, a null key or value makes that load throw NullPointerException, and a key that
     * is not a String fails its cast to String.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same pairs, and a change made to the array through this reference would
        // show up in any bundle that loads afterwards.
        return contents;
    }

    static final Object contents[][] = {
        {
            "UNDO_CHART_TITLE", "Conseil d'annulation (undo)"
        }, {
            "UNDO_HIGH_CURVE_LEGEND", "Espace requis, bas\u00e9 sur le taux maximal de g\u00e9n\u00e9ration d'annulation"
        }, {
            "UNDO_AVG_CURVE_LEGEND", "Espace requis, bas\u00e9 sur le taux moyen de g\u00e9n\u00e9ration d'annulation"
        }, {
            "UNDO_HIGHLTPT_LEGEND", "Nouveau param\u00e8tre de conservation pour annulation (undo)"
        }, {
            "ADVICETIP", "Pour indiquer une nouvelle valeur, cliquez sur les lignes du graphique."
        }, {
            "SMU_SM_UNDO", "Automatique"
        }, {
            "SMU_RBS_UNDO", "Manuel"
        }, {
            "UNDO_TOOLTIP_FMT_AVG", "Si vous param\u00e9trez la conservation pour annulation (undo) sur {0}, l''espace moyen d''annulation requis est de {1} Mo"
        }, {
            "UNDO_TOOLTIP_FMT_MAX", "Si vous param\u00e9trez la conservation pour annulation (undo) sur {0}, l''espace maximal d''annulation requis est de {1} Mo"
        }, {
            "UNDO_SECONDS", "secondes"
        }, {
            "UNDO_MINUTES", "minutes"
        }, {
            "UNDO_HOURS", "heures"
        }, {
            "UNDO_DAYS", "jours"
        }, {
            "UNDO_XAXIS_TITLE", "Conservation pour annulation (undo) ({0})"
        }, {
            "UNDO_YAXIS_TITLE", "Espace requis (Mo)"
        }, {
            "UNIT", "Mo"
        }, {
            "UNDO_MGMT", "Gestion de l'annulation (undo)"
        }, {
            "AUTO_UNDO_MGMT", "Gestion automatique de l'annulation (undo)"
        }, {
            "RBU_UNDO_MGMT", "Mode manuel"
        }, {
            "CURR_UNDO_TBS", "Espace disque logique d'annulation (undo tablespace)"
        }, {
            "CURR_UNDO_TBS_SIZE", "Taille d'espace disque logique d'annulation (undo tablespace) (Mo)"
        }, {
            "CURR_UNDO_RET", "Nouvelle conservation pour annulation (undo)"
        }, {
            "CURRENT_UNDO_SETTINGS", "Param\u00e8tres d'annulation en cours"
        }, {
            "UNDO_GENERATION_RATE", "Taux de g\u00e9n\u00e9ration d'annulation"
        }, {
            "MAX_UNDO_RATE", "Maximal (Ko/minute)"
        }, {
            "AVG_UNDO_RATE", "Moyen (Ko/minute)"
        }, {
            "RATE", "Ko/minute"
        }, {
            "NOT_ENOUGH_WARNING", "La taille de l'espace disque logique d'annulation (undo tablespace) en cours est inf\u00e9rieure \u00e0 la taille sugg\u00e9r\u00e9e pour la prise en charge de la conservation en cours."
        }, {
            "SUCCESS_MSG_NOINCR", "La conservation pour annulation (undo) est param\u00e9tr\u00e9e sur {0} {1}. Espace disque logique d''annulation (undo tablespace) en cours : {2}."
        }, {
            "SUCCESS_MSG", "La conservation pour annulation (undo) a \u00e9t\u00e9 param\u00e9tr\u00e9e sur {0} {1}. Augmentez la taille de l''espace disque logique d''annulation (undo tablespace) {2} jusqu''\u00e0 {3} Mo pour permettre la prise en charge de la nouvelle conservation."
        }, {
            "UNDO_SPACE_REQUIRED", "Espace disque logique d'annulation (undo tablespace) requis (Mo)"
        }, {
            "UNDO_ERROR", "Conseil d'annulation (undo) : Erreur"
        }, {
            "NO", "Non"
        }, {
            "YES", "Oui"
        }, {
            "OFF", "D\u00e9sactiv\u00e9"
        }, {
            "ON", "Activ\u00e9"
        }, {
            "GO", "Ex\u00e9cuter"
        }, {
            "BYTES", "Octets"
        }, {
            "TIME_INTERVAL", "Dur\u00e9e d'analyse s\u00e9lectionn\u00e9e"
        }, {
            "CHANGE_TIME_INTERVAL", "P\u00e9riode d'analyse"
        }, {
            "OK", "OK"
        }, {
            "CANCEL", "Annuler"
        }, {
            "BACK", "Pr\u00e9c\u00e9dent"
        }, {
            "ERROR", "Gestion de l'annulation (undo) : Erreur"
        }, {
            "UPDATE_GRAPH", "Mettre le graphique \u00e0 jour"
        }, {
            "UPDATE_ANALYSIS_GRAPH", "Mettre l'analyse et le graphique \u00e0 jour"
        }, {
            "UPDATE_GRAPH_ANALYSIS", "Mettre l'analyse \u00e0 jour"
        }, {
            "DISABLED", "D\u00e9sactiv\u00e9"
        }, {
            "ENABLED", "Activ\u00e9"
        }, {
            "ENABLE", "Activer"
        }, {
            "ENABLE_AUTO_TUNE", "Activer la conservation pour annulation (undo) automatique"
        }, {
            "OEMTITLE", "Oracle Enterprise Manager - "
        }, {
            "HIGHLIGHT_OUT_RANGE", "La conservation pour annulation (undo) indiqu\u00e9e n'est pas comprise dans la plage du graphique"
        }, {
            "NON_SVRMGMT_INSTRUCTION", "L'instance s\u00e9lectionn\u00e9e ne contient pas le package DBMS_UNDO_ADV permettant de prendre en charge les fonctionnalit\u00e9s de gestion de l'annulation (undo) de la version 10i ou elle ne peut pas \u00eatre g\u00e9r\u00e9e par Enterprise Manager. V\u00e9rifiez l'instance s\u00e9lectionn\u00e9e."
        }, {
            "RBU_MIGRATION_INSTRUCTION", "L''instance est actuellement configur\u00e9e en mode de gestion manuelle de l''annulation (undo). Oracle recommande vivement la migration vers le mode de gestion automatique de l''annulation (undo). Pour ce faire, cr\u00e9ez un espace disque logique d''annulation (undo tablespace) avec au moins {0}, ajoutez le param\u00e8tre d''initialisation {1} dans le fichier init.ora, puis red\u00e9marrez l''instance."
        }, {
            "NO_ITEMS_FOUND", "(Aucun \u00e9l\u00e9ment trouv\u00e9)"
        }, {
            "UNDO_MANAGEMENT", "Gestion de l'annulation (undo)"
        }, {
            "USAGE", "Activit\u00e9 du syst\u00e8me et utilisation de l'espace disque logique"
        }, {
            "CONFIGURATION", "Configuration"
        }, {
            "RECOMMENDATION", "Recommandations"
        }, {
            "TURN_AUTO_TUNING_ON", "Activer la conservation pour annulation (undo) automatique"
        }, {
            "APPLY_RECOMMENDATION", "Appliquer les recommandations"
        }, {
            "EDIT_TABLESPACE", "Modifier l'espace disque logique d'annulation (undo tablespace)"
        }, {
            "ONLINE_TABLESPACE", "Espace disque logique d'annulation (undo tablespace) en ligne"
        }, {
            "TABLESPACE_NAME", "Espace disque logique d'annulation (undo tablespace)"
        }, {
            "TABLESPACE_SIZE", "Taille (Mo)"
        }, {
            "AUTO_EXTENSIBLE", "Autoextensible"
        }, {
            "UNDO_RETENTION_TUNNING", "Conservation pour annulation (undo) automatique"
        }, {
            "UNDO_RETENTION", "Conservation pour annulation (undo) (minutes)"
        }, {
            "UNDO_RETENTION_GUARANTEE", "Garantie de conservation pour annulation (undo)"
        }, {
            "LONGEST_RUNNING_QUERY", "Interrogation la plus longue ({0})"
        }, {
            "TURN_ON", "Activer"
        }, {
            "AUTO_TUNED_BY_SYSTEM", "Automatique"
        }, {
            "CONFIRMATION", "Souhaitez-vous activer la conservation pour annulation (undo) automatique ?"
        }, {
            "CONFIRMATION_TEXT", "Si vous activez la conservation pour annulation (undo) automatique, le syst\u00e8me r\u00e8glera automatiquement la conservation pour annulation (undo). Une fois la conservation pour annulation (undo) automatique activ\u00e9e, vous pouvez la d\u00e9sactiver en utilisant le conseil d'annulation (undo) pour d\u00e9finir explicitement une conservation pour annulation (undo)."
        }, {
            "CHANGE_TABLESPACE", "Modifier un espace disque logique"
        }, {
            "CHANGE_TABLESPACE_TITLE", "Modifier un espace disque logique d'annulation (undo tablespace)"
        }, {
            "SEARCH_INSTRUCTION", "Pour rechercher un espace disque logique d'annulation (undo tablespace) donn\u00e9, entrez un terme dans le champ de texte, puis cliquez sur le bouton Ex\u00e9cuter. Pour afficher la liste de tous les espaces disque logiques d'annulation (undo tablespaces), videz le champ de recherche et cliquez sur le bouton Ex\u00e9cuter."
        }, {
            "SEARCH_TABLESPACE", "Rechercher un espace disque logique d'annulation (undo tablespace)"
        }, {
            "COL_TABLESPACE", "Espace disque logique d'annulation (undo tablespace)"
        }, {
            "COL_STATUS", "Statut"
        }, {
            "COL_EXT_MGMT", "Gestion des ensembles de blocs contigus"
        }, {
            "COL_SIZE", "Taille (Mo)"
        }, {
            "CUR_TABLESPACE_NAME", "Espace disque logique d'annulation (undo tablespace) en cours"
        }, {
            "CUR_TABLESPACE_SIZE", "Taille de l'espace disque logique (Mo)"
        }, {
            "TABLESPACE_SWITCHED", "L''espace disque logique d''annulation (undo tablespace) a \u00e9t\u00e9 chang\u00e9 de {0} en {1}."
        }, {
            "TABLESPACE_NOT_SWITCHED", "L''espace disque logique d''annulation (undo tablespace) n''a pas \u00e9t\u00e9 modifi\u00e9. {0} reste l''espace disque logique d''annulation (undo tablespace) en cours."
        }, {
            "USAGE_DETAILS", "D\u00e9tails d'utilisation"
        }, {
            "CHART_TITLE", "Taux de g\u00e9n\u00e9ration d'annulation et utilisation de l'espace disque logique"
        }, {
            "X_AXIS_LABEL", "Heure"
        }, {
            "Y_AXIS_LABEL_RATE", "Taux de g\u00e9n\u00e9ration d'annulation (Ko/seconde)"
        }, {
            "Y_AXIS_LABEL_SIZE", "Taille d'espace disque logique d'annulation (undo tablespace) en Mo"
        }, {
            "TBS_SYSTEM", "Utilis\u00e9 par le syst\u00e8me"
        }, {
            "TBS_FREE", "Libre et expir\u00e9"
        }, {
            "TBS_UNEXPIRED", "Non expir\u00e9"
        }, {
            "TBS_ACTIVE", "Actif"
        }, {
            "RECOMMENDATION_INSTRUCTION", "Choisissez la p\u00e9riode repr\u00e9sentant le mieux l'activit\u00e9 du syst\u00e8me pour obtenir les recommandations concernant la dur\u00e9e de la conservation pour annulation (undo) et la taille de l'espace disque logique d'annulation (undo tablespace)."
        }, {
            "ANALYSIS", "Analyse"
        }, {
            "ANALYSIS_INSTRUCTION", "Les recommandations sont bas\u00e9es sur l'activit\u00e9 du syst\u00e8me et l'utilisation de l'espace disque logique d'annulation (undo tablespace) pour la p\u00e9riode d'analyse s\u00e9lectionn\u00e9e."
        }, {
            "ANALYSIS_INSTRUCTION_NO_RECOMM", "Aucune recommandation n'est fournie sur la base de l'analyse pour la p\u00e9riode s\u00e9lectionn\u00e9e."
        }, {
            "ANALYSIS_INSTRUCTION_TBS_ONLY", "Pour garantir que la conservation pour annulation (undo) en cours peut \u00eatre observ\u00e9e, modifiez l''espace disque logique d''annulation (undo tablespace) {0} via les recommandations ci-dessous."
        }, {
            "ANALYSIS_INSTRUCTION_RETENTION_ONLY", "Utilisez Appliquer les recommandations pour d\u00e9finir automatiquement la conservation pour annulation (undo) conseill\u00e9e ci-dessous. Si I'espace disque logique est trop petit pour cette conservation, vous serez invit\u00e9 \u00e0 augmenter sa taille."
        }, {
            "ANALYSIS_INSTRUCTION_RETENTION_TBS", "Utilisez Appliquer les recommandations pour d\u00e9finir automatiquement la conservation pour annulation (undo) conseill\u00e9e. Pour garantir que la conservation pour annulation (undo) en cours peut \u00eatre observ\u00e9e, modifiez l''espace disque logique d''annulation (undo tablespace) {0} via les recommandations ci-dessous."
        }, {
            "ANALYSIS_INSTRUCTION_ONLINE_TBS", "Les recommandations suivantes sont bas\u00e9es sur l'analyse pour la p\u00e9riode s\u00e9lectionn\u00e9e."
        }, {
            "POTENTIAL_PROBLEMS", "Probl\u00e8mes potentiels"
        }, {
            "RECOMMENDED_ACTION", "Recommandations"
        }, {
            "RECOMMENDATION_RATIONALE", "Raisonnement"
        }, {
            "NO_PROBLEM_FOUND", "Aucun probl\u00e8me trouv\u00e9"
        }, {
            "NO_RECOMMENDATION", "Aucune recommandation"
        }, {
            "SHOW_DETAILS", "Afficher le graphique"
        }, {
            "HIDE_DETAILS", "Masquer le graphique"
        }, {
            "AVG_UNDO_GEN_RATE", "Taux moyen de g\u00e9n\u00e9ration d'annulation (undo) (Ko/minute)"
        }, {
            "MAX_UNDO_GEN_RATE", "Taux maximal de g\u00e9n\u00e9ration d'annulation (undo) (Ko/minute)"
        }, {
            "UNDO_ADVISOR", "Conseil d'annulation (undo)"
        }, {
            "ADVISOR_INSTRUCTION", "Utilisez cette page pour \u00e9valuer l'impact d'un nouveau param\u00e8tre de conservation pour annulation (undo). Vous pouvez modifier la p\u00e9riode d'analyse pour consulter diff\u00e9rents r\u00e9sultats d'analyse et recommandations en fonction de l'activit\u00e9 du syst\u00e8me sur cette p\u00e9riode. Vous pouvez \u00e9galement appliquer les param\u00e8tres de conservation pour annulation (undo) recommand\u00e9s ou de nouveaux param\u00e8tres."
        }, {
            "ADVISOR_INSTRUCTION_AUTO_TUNE", "La conservation pour annulation (undo) automatique \u00e9tant activ\u00e9e, le syst\u00e8me d\u00e9finit automatiquement la conservation pour annulation (undo). Pour d\u00e9sactiver la conservation pour annulation (undo) automatique, d\u00e9finissez ci-dessous une nouvelle conservation pour annulation (undo) automatique explicite, puis cliquez sur Appliquer. Utilisez cette page pour \u00e9valuer l'impact d'un nouveau param\u00e8tre de conservation pour annulation (undo). Vous pouvez modifier la p\u00e9riode d'analyse pour consulter diff\u00e9rents r\u00e9sultats et recommandations en fonction de l'activit\u00e9 du syst\u00e8me pour cette p\u00e9riode."
        }, {
            "SET_RETENTION", "Param\u00e9trer la conservation pour annulation (undo)"
        }, {
            "ADVISOR_HEADER", "Fonction de conseil"
        }, {
            "ANALYSIS_HEADER", "Analyse"
        }, {
            "RECOMMENDATION_HEADER", "Recommandations"
        }, {
            "TBS_RETENTION_GRAPH_HEADER", "Taille d'espace disque logique requise par longueur de conservation pour annulation (undo)"
        }, {
            "NEW_UNDO_RETENTION", "Nouvelle conservation pour annulation (undo)"
        }, {
            "NEW_UNDO_SIZE", "Taille d'espace disque logique requise pour la nouvelle conservation pour annulation (undo) (Mo)"
        }, {
            "REQUIRED_UNDO_SIZE_CURR_RETENTION", "Taille d'espace disque logique requise pour la conservation pour annulation (undo) en cours (Mo)"
        }, {
            "POSSIBLE_UNDO_RETENTION", "Conservation pour annulation (undo) maximale pour l''espace disque logique en cours ({0})"
        }, {
            "UNDO_RETENTION_SECOND", "Conservation pour annulation (undo) (secondes)"
        }, {
            "UNDO_RETENTION_MINUTE", "Conservation pour annulation (undo) (minutes)"
        }, {
            "UNDO_RETENTION_HOUR", "Conservation pour annulation (undo) (heures)"
        }, {
            "UNDO_RETENTION_DAY", "Conservation pour annulation (undo) (jours)"
        }, {
            "UNDO_RETENTION_NO_UNIT", "Conservation pour annulation (undo)"
        }, {
            "REQUIRED_UNDO_SIZE", "Taille d'espace disque logique requise (Mo)"
        }, {
            "CURRENT_UNDO_RETENTION", "Conservation pour annulation (undo) en cours ({0})"
        }, {
            "CURRENT_UNDO_SIZE", "Taille d'espace disque logique d'annulation (undo tablespace) en cours (Mo)"
        }, {
            "REQUIRED_UNDO_RETENTION", "Conservation pour annulation (undo) pour \u00e9viter l''erreur des clich\u00e9s trop anciens ({0})"
        }, {
            "NEW_UNDO_RETENTION_MINUTE", "Nouvelle conservation pour annulation (undo) (minutes)"
        }, {
            "RETENTION_INPUT_TOO_LARGE", "La conservation pour annulation (undo) entr\u00e9e est trop longue. La dur\u00e9e de conservation la plus longue prise en charge est de 2 147 483 647 secondes (plus grand entier possible)."
        }, {
            "RETENTION_FORMAT_ERROR", "Le format du num\u00e9ro de conservation pour annulation (undo) entr\u00e9 n'est pas pris en charge. La conservation pour annulation (undo) doit \u00eatre un entier non n\u00e9gatif."
        }, {
            "RECOMMENDED_UNDO_RETENTION", "Conservation pour annulation (undo) ({0})"
        }, {
            "RETENTION_EMPTY", "Aucune conservation pour annulation (undo) n'a \u00e9t\u00e9 entr\u00e9e."
        }, {
            "RETENTION_NEGATIVE", "La conservation pour annulation (undo) est n\u00e9gative. Vous devez saisir un entier positif."
        }, {
            "UNDO_CURVE_LEGEND", "Espace requis pour la conservation pour annulation (undo) indiqu\u00e9e"
        }, {
            "X_CURRENT_RETENTION", "Conservation pour annulation (undo) en cours"
        }, {
            "X_POSSIBLE_RETENTION", "Conservation pour annulation (undo) possible vu la taille d'espace disque logique en cours"
        }, {
            "X_RECOMMENDED_RETENTION", "Conservation pour annulation (undo) recommand\u00e9e bas\u00e9e sur l'interrogation la plus longue"
        }, {
            "Y_SPACE_REQUIRED", "Taux d'annulation dans les blocs par seconde"
        }, {
            "ANNOTATION_CURRENT", "En cours"
        }, {
            "ANNOTATION_RECOMMENDED", "Recommand\u00e9"
        }, {
            "ANNOTATION_MAXIMUM", "Maximum pour l'espace disque logique"
        }, {
            "ANNOTATION_NEW", "Nouveau"
        }, {
            "UNDO_ADVISOR_GRAPH_TIP", "Si vous cliquez sur un point du graphique, le champ Nouvelle conservation pour annulation (undo) sera mis \u00e0 jour."
        },
        {
            "INTERVAL_INFO", "Choisissez la p\u00e9riode repr\u00e9sentant le mieux l'activit\u00e9 du syst\u00e8me" },
        {
            "LAST_SEVEN_DAYS", "Les sept derniers jours"
        },
        {
            "LAST_ONE_DAY", "Le dernier jour"
        },
        {
            "LAST_ONE_HOUR", "La derni\u00e8re heure"
        },
        {
            "CUSTOMIZE_INTERVAL", "Personnaliser la p\u00e9riode"
        },
        {
            "INTERVAL_STARTS", "D\u00e9but de la p\u00e9riode"
        },
        {
            "INTERVAL_ENDS", "Fin de la p\u00e9riode"
        }
        , {
            "INVALID_INTERVAL", "Gestion de l'annulation (undo) : P\u00e9riode non valide"
        },
        {
            "INTERVAL_RULE", "La fin de la p\u00e9riode doit \u00eatre post\u00e9rieure \u00e0 son d\u00e9but"
        }, {
            "AUTOTUNED_RETENTION", "Conservation pour annulation (undo) r\u00e9gl\u00e9e automatiquement"
        }, {
            "LOW_THRESHOLD_RETENTION", "Conservation pour annulation (undo) - Seuil inf\u00e9rieur"
        }, {
            "TRIAL_RETENTION", "Conservation pour annulation (undo) - Essai"
        }, {
            "BEST_RETENTION", "Conservation pour annulation (undo) - Meilleur choix possible"
        }, {
            "CEILING_RETENTION", "R\u00e9gler automatiquement le seuil plafond de conservation pour annulation (undo)"
        }, {
            "FLOOR_RETENTION", "R\u00e9gler automatiquement le seuil plancher de conservation pour annulation (undo)"
        }, {
            "MAXIMUM_RETENTION", "Conservation pour annulation (undo) - Maximum"
        }, {
            "RETENTION_INSTRUCTION", "La conservation pour annulation (undo) est r\u00e9gl\u00e9e automatiquement par le syst\u00e8me de mani\u00e8re \u00e0 assurer l'ex\u00e9cution correcte des traitements de longue dur\u00e9e. Elle n'est pas r\u00e9gl\u00e9e \u00e0 la baisse en dessous du seuil inf\u00e9rieur sp\u00e9cifi\u00e9 par le param\u00e8tre undo_retention. Utilisez cette page pour \u00e9valuer la taille d'espace disque logique d'annulation (undo tablespace) d'un nouveau param\u00e8tre de conservation pour annulation (undo) et pour d\u00e9finir la valeur du seuil inf\u00e9rieur de conservation pour annulation (undo). Vous pouvez modifier la p\u00e9riode d'analyse afin de visualiser d'autres r\u00e9sultats d'analyse et des recommandations bas\u00e9es sur l'activit\u00e9 du syst\u00e8me sur cette p\u00e9riode."
        }, {
            "NO_UNDO_TABLESPACE", "Un espace disque logique d'annulation (undo tablespace) en ligne est n\u00e9cessaire pour que la base de donn\u00e9es puisse fonctionner en mode Gestion automatique de l'annulation (undo). Cliquez sur le bouton Espace disque logique d'annulation (undo tablespace) en ligne pour mettre l'espace disque logique d'annulation (undo tablespace) en ligne s'il est hors ligne. Ensuite, utilisez l'option Modifier un espace disque logique pour s\u00e9lectionner un espace disque logique d'annulation (undo tablespace)."
        }, {
            "NO_DATA_AVAILABLE", "Les donn\u00e9es obligatoires pour l'analyse ne sont pas disponibles sur le serveur de base de donn\u00e9es pendant la p\u00e9riode s\u00e9lectionn\u00e9e."
        }, {
            "RELATED_LINK", "Lien associ\u00e9"
        }, {
            "MAXIMUM_EXTENSIBLE_TABLESPACE", "Taille d'espace disque logique d'annulation (undo tablespace) extensible maximale (Mo)"
        }
    };
}
