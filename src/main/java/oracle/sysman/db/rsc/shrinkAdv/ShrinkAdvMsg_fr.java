/*
 * Supplies the French display texts for the segment shrink advisor screens (wizard steps, object
 * selection, options, schedule, review, progress and recommendation pages) as a
 * ListResourceBundle. The static contents table holds every key/value row, and getContents hands
 * that table to the ListResourceBundle base class, which builds its key index from it on first
 * lookup and then answers getString and getObject calls. Because of the _fr suffix,
 * ResourceBundle.getBundle picks this class for a French locale and falls back to parent bundles
 * for keys this table lacks. Nothing changes after class loading, so callers need no call order
 * beyond asking the bundle for a key.
 */
package oracle.sysman.db.rsc.shrinkAdv;

import java.util.ListResourceBundle;

/**
 * Lookups go by exact, case-sensitive key, so a request for "train_start" does not match the
 * TRAIN_START row. A getString call for a key that is absent here and in every parent bundle
 * throws MissingResourceException. getString also casts the stored value to String, and that cast
 * succeeds here because each value in the table is a String literal. Adding or changing a row
 * affects only French output, since other locales resolve through their own bundles or the parent.
 * Several keys share the same text, such as SIZE and COLUMN_SIZE, yet stay separate entries, so
 * editing one leaves the other as it is.
 */
public class ShrinkAdvMsg_fr extends ListResourceBundle
{
  /**
   * Each inner array is a two-element row: index 0 is the key and index 1 is the text returned for
   * it. The base class reads the rows into a hash map, so a null key or value raises
   * NullPointerException when that index is built, and a repeated key keeps only one value, the
   * later row. Texts with {0} expect an argument when formatted; for example,
   * RESULTSET_SIZE_EXCEEDED with 500 reads "supérieur à 500. Seules les 500 premières lignes",
   * because both placeholders take the same argument. Under java.text.MessageFormat rules, the
   * doubled apostrophe in CALL_SHRINK_ADV_FAILED_EXC prints as one apostrophe. Leading and
   * trailing spaces, as in " ou " or the value of RECOMMENDATIONS_DATABASE_TASK, are part of the
   * returned text.
   */
  static final Object[][] contents = {
    {"TRAIN_START", "Etendue"},
    {"TRAIN_OBJECTS", "Objets"},
    {"TRAIN_OPTIONS", "Options"},
    {"TRAIN_SCHEDULE", "Programmation"},
    {"TRAIN_REVIEW", "Récapitulatif"},
    {"TRAIN_TYPE", "Type"},
    
// Start Advice Page
    {"START_HEADER_BC", "Fonction de conseil sur les segments"},
    {"START_HEADER_LAUNCH_CONTEXT", "Fonction de conseil sur les segments : Mode fonction de conseil"},

    {"START_ADVICE_FOR",
     "Vous pouvez obtenir des conseils sur la réduction des segments pour chaque objet de schéma ou des espaces disque logiques entiers."},
    {"SCOPE_TABLESPACES", "Espaces disque logiques"},
    {"SCOPE_SCHEMAS", "Objets de schéma"},
    {"SCOPE_DATABASE", "Base de données"},
    
    {"ADVISOR_PARAMETER_BRIEF", "Analyse basée sur les statistiques disponibles (Limitée)"},
    {"ADVISOR_PARAMETER_BRIEF_HINT", "L'analyse se terminera dans 30 secondes. Une limite de temps étant fixée, la fonction de conseil ne finira peut-être pas l'évaluation de tous les segments."},
    {"ADVISOR_PARAMETER_BRIEF_HINT2", "L'analyse sera basée sur les statistiques collectées sur le segment. En l'absence de statistiques, aucune recommandation ne sera générée."}, 
    {"ADVISOR_PARAMETER_DETAILED", "Analyse complète de tous les segments (Complète)"}, 
    {"ADVISOR_PARAMETER_DETAILED_HINT", "La fonction de conseil échantillonnera les objets sélectionnés en fonction des besoins et générera des recommandations plus complètes. L'analyse peut prendre un certain temps et sera programmée en tant que travail."}, 
    {"ADVISOR_PARAMETER_DETAILED_HINT2", "En l'absence de statistiques disponibles, la fonction de conseil échantillonnera les objets sélectionnés en fonction des besoins et générera des recommandations plus complètes. L'analyse peut prendre du temps."}, 
    {"SCOPE_DETAILED_BRIEF_DESC", "En mode complet, la fonction de conseil échantillonne les objets sélectionnés en fonction des besoins et génère des recommandations plus complètes. En mode limité, la fonction de conseil fournit une recommandation rapide à l'aide des statistiques disponibles."}, 
     
    {"SCOPE_OVERVIEW", "Aperçu"},
    {"SCOPE_OVERVIEW_P1", "La fonction de conseil sur les segments détermine si les objets disposent d'espace inutilisé pouvant être libéré, en tenant compte des besoins d'espace futur estimés. Le calcul de l'espace futur estimé est basé sur des tendances historiques. "},
    {"SCOPE_OVERVIEW_P2", "La fonction de conseil sur les segments détermine si les objets disposent d'espace inutilisé pouvant être libéré, en tenant compte des besoins d'espace futur estimés. Le calcul de l'espace futur estimé est basé sur des tendances historiques. Les problèmes de chaînage de lignes pour les segments sont également détectés."},
    {"SCOPE_INFO1", "La tâche d'analyse automatisée des segments est activée pour l'intégralité de la base de données. Elle évaluera tous les segments en fonction des données historiques et des données d'activité DML. L'exécution de cet assistant est nécessaire uniquement si vous souhaitez évaluer certains objets en mode Complet. Les derniers résultats de la recherche sont fournis ici."},
    {"SCOPE_INFO2", "Oracle recommande d'activer l'analyse automatisée des segments. Vous obtiendrez chaque jour des mises à jour des conseils sur les segments. Tous les segments seront évalués en fonction des données historiques et des données d'activité DML."},
    {"ADD", "Ajouter"},
    {"DELETE", "Supprimer"},
    {"SELECT_OBJECTS_TABLESPACES_HEADER", "Fonction de conseil sur les segments : Espaces disque logiques"},
    {"SELECT_OBJECTS_TABLESPACES_ADD_HEADER", "Espaces disque logiques : Ajouter"},
    {"SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER", "Fonction de conseil sur les segments : Objets de schéma"},
    {"SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER", "Objets de schéma : Ajouter"},
    {"RESULTSET_SIZE_EXCEEDED", "Le nombre de lignes renvoyées par la recherche est supérieur à {0}. Seules les {0} premières lignes sont affichées. Restreignez les critères de filtre et recommencez la recherche. "},
    {"TS_ADD_TABLESPACE_INSTR", "Ajoutez des espaces disque logiques pour vérification par la fonction de conseil sur les segments."},
    {"TS_NO_TABLESPACES", "Aucun espace disque logique sélectionné pour l'analyse"},
    {"TABLESPACES_TABLE", "Liste des espaces disque logiques"},
    {"SCHEMA_ADD_OBJECTS_INSTR", "Ajoutez des objets de schéma pour vérification par la fonction de conseil sur les segments."},
    {"SCHEMA_NO_OBJECTS", "Aucun objet de schéma sélectionné pour l'analyse"},
    {"SCHEMA_NO_SEARCH", "Aucune recherche effectuée"},
    {"SCHEMA_NO_ITEMS_FOUND", "Aucun élément trouvé"},
    {"SCHEMAS_ADD_SCHEMA_INSTR", "Cliquez sur Ajouter pour ajouter des schémas pour vérification par la fonction de conseil sur les segments."},
    {"SCHEMA_NO_SCHEMAS", "Aucun schéma sélectionné pour l'analyse"},
// Select Objects Page ToolbarTableSelectionModel
    {"SEARCH", "Rechercher"},
    {"TABLESPACE", "Espace disque logique"},
    {"AVAIL_TABLESPACE_OBJECTS", "Espaces disque logiques disponibles"},
    {"AVAIL_SCHEMA_OBJECTS", "Résultats"},

    
    {"SEARCH_SEL_TBSPC_HDR", "Rechercher et sélectionner : Espace disque logique"},
    {"SELECT_TBSPC_INSTR", "Pour rechercher un espace disque logique, saisissez tout ou partie de son nom dans le champ de recherche, puis cliquez sur Exécuter. Pour afficher la liste de tous les espaces disque logiques, videz le champ, puis cliquez sur Exécuter."}, 
    {"COLUMN_NAME", "Nom"},
    {"COLUMN_TYPE", "Type"},
    {"COLUMN_EXTENT_MANAGEMENT", "Gestion des ensembles de blocs contigus"},
    {"COLUMN_SIZE", "Taille (Mo)"},
    {"COLUMN_USED", "Utilisé (Mo)"},
    {"COLUMN_USED_PERCENT", "Utilisé (%)"},
    {"TS_ADD_OK_NO_ROWS_ERROR", "Aucun objet d'espace disque logique n'a été sélectionné pour ajout à la liste des objets. Indiquez des critères de recherche, cliquez sur Rechercher et sélectionnez des objets dans la table."}, // *NLS*
    {"SELECT_TABLESPACE", "Cliquez pour sélectionner un espace disque logique"}, // *NLS*
    {"DICTIONARY_TABLESPACE", "DICTIONARY"},
    {"LOCAL_TABLESPACE", "LOCAL"},
    {"TABLESPACE_TYPE_TIP", "Les espaces disque logiques dont les segments sont gérés automatiquement ne peuvent pas être sélectionnés pour la récupération d'espace (opération Shrink)."},    
//ShrinkSelectObjectPage    
    {"TYPE", "Type"},
    {"ALL_TYPES", "Tous les types"},
    {"TABLES", "Table"},
    {"INDEXES", "Index"},
    {"TABLE_PARTS", "Partition de table"},
    {"INDEX_PARTS", "Partition d'index"},
    {"TABLE_SUB_PARTS", "Sous-partition de table"},
    {"INDEX_SUB_PARTS", "Sous-partition d'index"},
    {"IOT_OVERFLOW", "Débordement OIT"},
    {"IOT_OVERFLOW_PART", "Partition de débordement OIT"},
    {"LOBINDEX", "Index LOB"},
    {"LOBSEGMENT", "LOB"},
    {"LOB_PARTITION", "Partition LOB"},
    {"LOB_SUBPARTITION", "Sous-partition LOB"},
    {"SCHEMA", "Schéma"},
    {"OBJECT_NAME", "Nom d'objet"},
    {"PARTITION_NAME", "Nom de partition"},
    {"SUBPARTITION_NAME", "Nom de sous-partition"},
    {"SIZE", "Taille (Mo)"},
    {"PARTITIONED", "Partitionné"},
    {"SELECT_SCHEMA", "Cliquez pour sélectionner un schéma"},
    {"SCHEMA_ADD_OK_NO_ROWS_ERROR", "Aucun objet de schéma n'a été sélectionné pour ajout à la liste des objets. Indiquez des critères de recherche, cliquez sur Rechercher et sélectionnez des objets dans la table."}, // *NLS*
    {"SCHEMA_OBJECTS_TABLE", "Liste des objets de schéma"},
// Single Object Selection Popup
    {"HDR_SEARCH_SEL_SCHEMA", "Rechercher et sélectionner : Schéma"},
    {"SELECT_SCHEMA_INSTR", "Pour rechercher un schéma, saisissez tout ou partie de son nom dans le champ de recherche, puis cliquez sur Exécuter. Pour afficher la liste de tous les schémas, videz le champ, puis cliquez sur Exécuter."}, 
    {"SCHEMA_LOV", "Schéma"},
    {"NO_SCHEMAS", "Aucun schéma trouvé"},
    {"HDR_SEARCH_SEL_TABLESPACE", "Rechercher et sélectionner : Espace disque logique"},
    {"SELECT_TABLESPACE_INSTR", "Pour rechercher un espace disque logique, entrez tout ou partie de son nom dans le champ de recherche, puis cliquez sur Exécuter. Pour afficher la liste de tous les espaces disque logiques, videz le champ, puis cliquez sur Exécuter."}, 
    {"TABLESPACE_LOV", "Espace disque logique"},
    {"NO_TABLESPACES", "Aucun espace disque logique trouvé"},
 // ShrinkAdvisorOptions
    {"OPTIONS_HEADER", "Fonction de conseil sur les segments : Options"},
    {"ADVISOR_PARAMETERS", "Mode de la fonction de conseil"},
    {"ADVISOR_PARAMETER_BRIEF_DESC", "La fonction de conseil fournira une recommandation rapide sur la base des statistiques disponibles."},
    {"ADVISOR_PARAMETER_DETAILED_DESC", "La fonction de conseil échantillonnera les objets sélectionnés directement en fonction des besoins et générera ainsi des recommandations plus complètes."},
    {"TIME_LIMIT", "Durée maximale de l'analyse"},
    {"TIME_LIMIT_SEC", "Durée maximale de l'analyse (s)"},
    {"TIME_LIMIT_LIMITED", "Limitée"},
    {"TIME_LIMIT_LIMITED_SECS", "Durée maximale (s)"},
    {"TIME_LIMIT_UNLIMITED", "Illimitée"},
    {"RETAIN_ADVISOR_RESULTS", "Conservation des résultats relatifs aux conseils (jours)"},
    {"SHRINK_OFFLINE", "L'opération de réduction de segment comporte une courte phase pendant laquelle les interrogations portant sur les objets risquent d'être interrompues."},
    {"ADVANCED_OPTIONS", "Options avancées"},
    {"IMPLEMENTATION_OPTION", "Options d'implémentation"},
    {"MSG_NO_TIME_LIMIT", "Aucune durée maximale indiquée."},
    {"MSG_TIME_LIMIT_NAN", "La durée maximale doit être une valeur numérique supérieure à 0"},
    {"MSG_RETENTION_RESULT_NAN", "La valeur Conservation des résultats relatifs aux conseils doit être supérieure à 0"},
    {"SCHED_JOB_INFO_HDR", "Informations du travail"},
    {"SCHED_TASK_INFO_HDR", "Informations de la tâche"},

        {"SCHEDULE_HEADER", "Fonction de conseil sur les segments : Programmation"},
    {"SCHEDULE_INSTR", "Cette opération peut être très consommatrice de ressources et doit, par conséquent, être programmée aux heures creuses."},
    {"OPTIONS_JOB_NAME", "Nom de travail"},
    {"OPTIONS_JOB_DESC", "Description du travail"},
    {"OPTIONS_TASK_NAME", "Nom de tâche"},
    {"OPTIONS_TASK_DESC", "Description de la tâche"},
    {"SCHED_OPTIONS_HEADER", "Programmation"},
    {"MSG_NO_JOB_NAME", "Aucun nom de travail indiqué. Ce nom est obligatoire."}, 
    {"SUBMIT", "Soumettre"},
    {"DEFAULT_JOB_DESC", "Obtenir des conseils sur la réduction de segment en fonction de la tendance de croissance des objets"},
    
 // Shrink Advisor Review
     {"REVIEW_HEADER", "Fonction de conseil sur les segments : Récapitulatif"},
     {"REVIEW_INSTR", "Cette page permet de passer en revue les paramètres d'entrée choisis dans la fonction de conseil sur les segments. La fonction de conseil sera réellement soumise et exécutée en tant que travail. Pour modifier l'une de ces options, cliquez sur le bouton Précédent pour revenir à la page dans laquelle l'option a été définie."},
    {"SELECTED_OBJECTS", "Objets sélectionnés"},
    {"TABLESPACE_TYPE", "Espace disque logique"},
    {"ADVISOR_OPTIONS", "Options de la fonction de conseil"},
    {"ADVISOR_MODE", "Mode de la fonction de conseil"},
    {"YES", "Oui"},
    {"NO", "Non"},
    {"SHOW_SQL_HEADER", "Récapitulatif : Afficher SQL"},
    {"CREATE_TASK_AND_OBJECTS", "Créer un script de tâche et d'objet"},
    {"EXECUTE_TASK", "Exécuter le script de tâche"},
    {"TASK_CONFIRMATION", "Création de la tâche de la fonction de conseil réussie : {0}"},
    {"SELECTED_OBJECTS_TABLE", "Liste des objets sélectionnés"},
// Shrink Advisor Execute
     {"PROGRESS_HEADER", "Traitement : Génération de recommandations de la fonction de conseil sur les segments"},
     {"SHRINK_ADVISOR_SCR_INFO", "Les recommandations de la fonction de conseil sur les segments sont en cours de génération."},


     {"MIN_TO_COMPLETE", "L'opération peut durer jusqu'à 30 secondes."},
     {"IN_PROGRESS", "Le processus est en cours."},
     {"CALL_SHRINK_ADV_FAILED", "Echec de l'appel de la fonction de conseil sur les segments."},    
     {"CALL_SHRINK_ADV_FAILED_EXC", "Echec de l''appel de la fonction de conseil sur les segments avec une exception : {0}"}, // *NLS*
     {"CALL_SHRINK_ADV_PARTIAL", "En raison de la limitation de temps liée au mode limité, la tâche de fonction de conseil sur les segments a été interrompue et seuls des résultats partiels seront disponibles."},
     {"PROGRESS_TIP", "Cette opération ne peut pas être annulée. Elle continue même si vous fermez la fenêtre du navigateur."}, 
     {"SHOW_SQL", "Afficher SQL"},
     {"IMPLEMENT", "Programmer l'implémentation"},
     {"TASK_INFO_HDR", "Informations de la tâche"},
     {"RECOMMENDATION_OPTIONS_HDR", "Recommandations "}, // *NLS*
    {"RECOMMENDATIONS_TO_SHRINK", "Visualiser les segments pour lesquels une réduction est recommandée"},
    {"ALL_RECOMMENDATIONS", "Visualiser tous les segments"},
     
// Shrink Recommendations Page    
    {"RECOMMENDATIONS_HEADER", "Tâche de fonction de conseil sur les segments : {0}"}, 
    {"RECOMMENDATIONS_INFO", "La fonction de conseil a déterminé que les objets suivants ont perdu de l'espace. Oracle recommande de réduire ces segments pour libérer l'espace perdu. Sélectionnez les objets à réduire et cliquez sur Programmer l'implémentation pour programmer la réduction."},
    {"RECOMMENDATIONS_INFO2", "La fonction de conseil a généré des recommandations pour les segments ci-après. Oracle recommande de réduire ces segments pour libérer l'espace perdu, de les réorganiser pour libérer de l'espace et de supprimer les lignes chaînées. Sélectionnez les objets pour mettre en oeuvre les recommandations."},
    {"RECOMMENDATIONS_NONE", "Aucune recommandation générée à réduire"},
    {"RECOMMENDATIONS_NONE_SELECTED", "Aucun objet recommandé sélectionné"}, 
    {"SCHEDULE_SHRINK_HDR", "Programmer l'implémentation"},
    {"RECOMMENDATIONS_TS", "Espace disque logique"},
    {"RECOMMENDATIONS_SCHEMA", "Schéma"},
    {"RECOMMENDATIONS_OBJECT", "Segment"},
    {"RECOMMENDATIONS_PARTITION", "Partition"},
    {"RECOMMENDATIONS_OBJECT_TYPE", "Type de segment"},
    {"RECOMMENDATIONS_SIZE", "Espace alloué (Mo)"},
    {"RECOMMENDATIONS_USED_SIZE", "Espace utilisé (Mo)"},
    {"RECOMMENDATIONS_WASTED_SPACE", "Espace récupérable (Mo)"},
    {"RECOMMENDATIONS", "Recommandation"},
    {"RECOMMENDATIONS_OBJ_GROWTH_TREND", "Visualiser la tendance de croissance des segments"},
    {"SELECT_RECOMMENDATION", "Cliquez pour sélectionner une recommandation"},
    {"RECOMMENDATIONS_TABLE", "Liste des recommandations"},  
    {"RECOMMENDATIONS_FINDINGS", "Résultats de la recherche des segments"},
    
    {"RECOMMENDATIONS_SHRINK", "Réduire"},
    {"RECOMMENDATIONS_REORG", "Réorganiser"},
    {"RECOMMENDATIONS_OR", " ou "},
    {"RECOMMENDATIONS_SHRINK_OR_REORG", "Réduire ou réorganiser"},
    {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT", "Activer le mouvement de ligne"},
    {"RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK", "Activer le mouvement de ligne et réduire"},
    {"RECOMMENDATIONS_INSUFFICIENT_DATA", "Aucune recommandation - Données historiques insuffisantes"},
    {"RECOMMENDATIONS_TYPE_NOT_SUPPORTED", "Aucune recommandation - Type de segment non pris en charge"},
    {"RECOMMENDATIONS_DATABASE_TASK", "La tâche de fonction de conseil sur les segments pour la base de données entière est "}, // *NLS*
    {"RECOMMENDATIONS_EVALUATION_FREQUENCY", "Fréquence d'évaluation"},
    {"RECOMMENDATIONS_ENABLED", "activée"},
    {"RECOMMENDATIONS_DISABLED", "désactivée"},
    {"RECOMMENDATIONS_ENABLE", "Activer"},
    {"RECOMMENDATIONS_DISABLE", "Désactiver"},
    {"RECOMMENDATIONS_ANALYSIS_BASED", "Analyse basée sur"},
    {"RECOMMENDATIONS_ANALYSIS_STATS", "Statistiques existantes uniquement"},
    {"RECOMMENDATIONS_ANALYSIS_SAMPLING", "Statistiques existantes et échantillonnage"},
    
 // Show Recommendation SQL Popup
     {"SHOW_SHRINK_SQL_HDR", "Afficher SQL"},
     
 // ShowRecommendationRelatedTabPage
    {"OBJECT_GROWTH_TREND_HDR", "Tendance de croissance des objets"}, 
    {"RELATED_SEGS_INSTR", "Sélectionnez les segments associés pour lesquels vous souhaitez obtenir des conseils de récupération d'espace"}, 
    {"RELATED_SEGS_TIP","Certains objets ne peuvent pas être sélectionnés pour la récupération d'espace. Les objets figurant dans des espaces disque logiques gérés par un dictionnaire et dans des tables pour lesquelles le mouvement de ligne n'est pas activé ne seront pas sélectionnés. "}, 
    {"RELATED_SEGS_NO_OBJECTS","Aucun segment associé sélectionné pour l'analyse"}, // *NLS*
    {"RELATED_SEGS_OBJ", "Segments associés"},
    
    {"SUBMIT_JOB_FAILED_EXC", "Echec de la soumission du travail avec une exception : {0}"},
    {"CANT_LAUNCH", "Erreur de lancement de Shrink Advisor : {0}"},
    {"INSUFFICIENT_PRIVS",  "Les privilèges dont vous disposez sont insuffisants pour exécuter la fonction de conseil."},
    {"ALL_OTHER_RECOMMENDATIONS", "Visualiser les autres segments"}
  };

    /**
     * The ListResourceBundle base class calls this method when a key is first looked up, not once
     * per lookup. It reads the returned rows into its own index and answers later requests from
     * that index. Overriding it with the shared static table means every instance of this bundle
     * serves the same texts. If the method returned null or a row shorter than two elements,
     * building the index would fail at that first lookup rather than at class loading.
     */
    public Object[][] getContents()
    {
      // The field itself is returned rather than a new array, so repeated calls yield the same
      // object. A change written into its rows after the base class has built its index does not
      // reach lookups, because lookups no longer read this array.
      return contents;
    } 
}
