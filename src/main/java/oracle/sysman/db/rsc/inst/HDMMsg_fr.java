/*
 * Supplies the French text for the ADDM performance-analysis screens as a Java resource bundle. It
 * uses the same keys as the Spanish bundle of this family. ResourceBundle.getBundle picks this
 * class for a French locale because its name ends in _fr. It falls back to the parent bundle with
 * the same base name for any key missing here, and getString throws MissingResourceException when
 * no bundle in the chain has the key. Values that contain {0}, {1} or {2} are
 * java.text.MessageFormat patterns whose numbered arguments the caller supplies. In those patterns
 * each apostrophe is doubled, because MessageFormat treats a single quote as the start of quoted
 * literal text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle loads the rows returned by getContents into a hash map on the first lookup
 * and answers every later lookup from that map. If a key appears in two rows, the later row's
 * value wins. A null key or value in any row makes that load throw NullPointerException. Keys are
 * matched exactly and are case-sensitive, so a key renamed here but not in HDMMsg_es makes the two
 * languages resolve differently. Values are returned exactly as written, including any leading or
 * trailing spaces inside the quotes, such as the trailing space in the ACTION_LABEL value.
 */
public class HDMMsg_fr extends ListResourceBundle {
  //////////////////////////////////
  //      Public Methods      //
  //////////////////////////////////

  public Object [][] getContents( ) {
    // Returns the static table below. Each row is a two-element array with the String key first
    // and its value second, and the base class reads this table once to build its lookup map. For
    // example, getString("STATUS") yields "Statut". MessageFormat.format applied to the
    // INVALID_HDM_TASK value with the argument 42 turns each doubled apostrophe into one,
    // producing "La tâche portant l'ID 42 n'existe plus". In
    // IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION the arguments fill {0}, {1} and {2} in that order.
    // The comma after the last row is legal in a Java array initializer and does not add an empty
    // row.
    return contents;
  }

  //////////////////////////////////
  //      Members     //
  //////////////////////////////////
  static final Object [][] contents = {
    {"HDM", "ADDM"},
    {"HDM_FINDINGS_HEADER", "Automatic Database Diagnostic Monitor (ADDM)"},
    {"TASK_DETAIL_HEADER", "Analyse des performances"},
    {"GENERAL_HEADER", "Général"},
    {"REPORT_HEADER", "Visualiser un rapport"},
    {"SAVE_TO_FILE", "Enregistrer dans un fichier"},
    {"VIEW_SNAPSHOTS_BUTTON", "Visualiser les clichés"},
    {"START_TIME", "Heure de début de la période"},
    {"END_TIME", "Heure de fin"},
    {"DURATION", "Durée de la période (minutes)"},
    {"DB_ELAPSED_TIME", "Temps base de données (minutes)"},
    {"TASK_OWNER", "Propriétaire de tâche"},
    {"TASK_NAME", "Nom de tâche"},
    {"AVERAGE_ACTIVE_SESSIONS", "Nombre moyen de sessions actives"},
    {"FINDING_TABLE_HEADER", "Résultats de la recherche"},
    {"FINDING_TABLE_COL_HEADER", "Résultats de la recherche"},
    {"IMPACT_TABLE_COL_HEADER", "Impact (%)"},
    {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER", "Recommandations"},
    {"MILLISEC", "millisecondes"},
    {"SEC", "secondes"},
    {"MINUTES", "minutes"},
    {"STATUS", "Statut"},
    {"ERROR_MESSAGE", "Message d'erreur"},
    {"REFRESH_BUTTON", "Régénérer"},
    {"NO_HDM_TASK_LABEL", "Aucune exécution ADDM n'est disponible"},
    {"INVALID_HDM_TASK", "La tâche portant l''ID {0} n''existe plus"},
    {"NO_HDM_TASK_FOR_SNAPSHOT", "Aucune exécution ADDM n'existe pour cette plage de clichés."},
    {"NON_PROBLEMS_HEADER", "Résultats de la recherche d'informations"},
    {"SHOW_NON_PROBLEMS", "Afficher les résultats de la recherche d'informations"},
    {"HIDE_NON_PROBLEMS", "Masquer les résultats de la recherche d'informations"},
    {"NO_FINDING_MESSAGE", "ADDM n'a détecté aucun problème au cours de cette période"},
    {"FINDING_DETAILS_HEADER", "Détails des résultats de la recherche de performances"},
    {"FINDING_HEADER", "Résultat de la recherche"},
    {"IMPACT_HEADER", "Impact (minutes)"},
    {"RECOMMENDATION_HEADER", "Recommandations"},
    {"RECO_COL_HEADER", "Catégorie"},
    {"BENEFIT_COL_HEADER", "Gain (minutes)"},
    {"ACTION_LABEL", "Action "},
    {"SQL_TEXT_LABEL", "Texte SQL"},
    {"SQL_ID_LABEL", "SQL ID"},
    {"MESSAGE_LABEL", "Message"},
    {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "Exécuter la fonction de conseil maintenant"},
    {"SEGMENT_ADVISOR_BUTTON_LABEL", "Exécuter la fonction de conseil sur les segments"},
    {"VIEW_RATIONALE_LINK_LABEL", "Visualiser le raisonnement"},
    {"ADDITIONAL_INFO_HEADER", "Informations supplémentaires"},
    {"NO_REC_AVAILABLE_MESSAGE", "Aucune recommandation n'est disponible"},
    {"WAIT_CLASS_INFO_HEADER", "Informations sur la classe d'attente"},
    {"WAIT_CLASS_CHART_TITLE", "Répartition des temps de base de données pour la période d'analyse"},
    {"WAIT_CLASS", "Classe d'attente"},
    {"WAIT_TIME",  "Attente (secondes)"},
    {"CLOSE_BUTTON", "Fermer"},
    {"FINDINGS_PATH_HEADER", "Chemin des résultats de la recherche"},
    {"RUN_SELECTED_SQL_TUNING_ADVISOR", "Exécuter SQL Tuning Advisor"},
    {"MULTISELECT_REC_TABLE_LABEL", "Sélectionnez les éléments et..."},
    {"NO_SQL_TO_TUNE", "Aucune instruction SQL n'a été sélectionnée pour l'exécution de SQL Tuning Advisor"},
    {"CHOOSE_HDM_TASK", "Activité de base de données"},
    {"CHOOSE_HDM_DESC", "L'icône sélectionnée sous le graphique identifie la période d'analyse des performances. Cliquez sur une autre icône pour sélectionner une période d'analyse différente."},
    {"CHOOSE_HDM_DESC_2",  "La section grisée sur le graphique identifie la période couverte par l'analyse. Cliquez sur les icônes situées sous le graphique pour sélectionner une période d'analyse différente."},
    {"RUN_HDM_BTN", "Créer une tâche ADDM..."},
    {"RUN_HDM_HEADER", "Exécuter ADDM"},
    {"CREATE_HDM_TASK", "Créer une tâche ADDM"},
    {"EDIT_HDM_TASK", "Modifier une tâche ADDM"},
    {"SNAPSHOT_RANGE", "Plage de clichés"},
    {"SNAPSHOT_RANGE_DESC", "Sélectionnez une heure de début ou une heure de fin, puis choisissez un cliché pour sélectionner l'heure."},
    {"SPECIFY_PERIOD", "Durée"},
    {"START_DATE_LABEL", "Date de début"},
    {"START_TIME_LABEL", "Heure de début"},
    {"CLICK_TO_SELECT_RUNS", "Cliquez ici pour sélectionner les exécutions ADDM de {0} à {1}"},
    {"CLICK_TO_SELECT_SNAPSHOT", "Cliquez ici pour sélectionner le cliché de {0} à {1}"},
    {"END_DATE_LABEL", "Date de fin"},
    {"END_TIME_LABEL", "Heure de fin"},
    {"AM_LABEL", "AM"},
    {"PM_LABEL", "PM"},
    {"EDIT_HDM_HEADER", "ADDM Advisor"},
    {"HDM_RUN_SUCCESS_MSG", "Création et exécution de la tâche {0} réussies"},
    {"HDM_CREATED_WITH_EXECUTION_ERROR", "La tâche {0} a été créée, mais l''erreur suivante s''est produite au cours de l''exécution : {1}"},
    {"INVALID_DURATION", "L'heure de fin doit être ultérieure à l'heure de début."},
    {"RESET_CONFIRMATION_MSG", "Toutes les recommandations et données intermédiaires existantes pour cette tâche seront enlevées. Souhaitez-vous poursuivre cette opération ?"},
    {"IMPLEMENT_REC_COMFIRMATION", "Voulez-vous attribuer au paramètre la valeur recommandée ?"},
    {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "Le paramètre {0} est actuellement défini sur {1}, ce qui est différent de sa valeur {2} lors de la recommandation."},
    {"IMPLEMENT_BUTTON_LABEL",  "Implémenter"},
    {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", " Analyse ADDM"},
    {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "Résultats de la recherche ADDM"},
    {"DB_HOME_HDM_FINDINGS_NA", "Aucune exécution ADDM n'est disponible"},
    {"NO_REPORT_ALLOWED", "Vous n'êtes pas autorisé à visualiser le rapport de la tâche ADDM d'un autre utilisateur."},
    {"PERIOD_END_TIME",  "Heure de fin de la période"},
    {"SNAPSHOT_RANGE_DESC_2",  "Sélectionnez l'heure de début ou l'heure de fin de la période pour définir ces valeurs, puis choisissez un cliché afin de sélectionner l'heure. Si plusieurs clichés se rapprochent du cliché sélectionné, sélectionnez un cliché dans la liste."},
  };
} // end public class HDMMsg_fr extends ListResourceBundle
