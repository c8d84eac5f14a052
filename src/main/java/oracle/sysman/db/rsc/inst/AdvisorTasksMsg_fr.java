/*
 * Provides the French display text for the advisor task pages through a ListResourceBundle whose
 * single static table maps each key to a translated string. getContents passes that table to the
 * base class, and ResourceBundle.getBundle chooses this class for a French locale because of its
 * _fr suffix. Entries with {0} or {1} are message templates whose slots the caller fills with
 * values such as a task name, an operation verb or a number of days.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * A key missing here is resolved through the parent bundle in the chain that getBundle sets up.
 * getString throws MissingResourceException when no bundle in that chain holds the key. Editing a
 * translation means changing only the second element of a row, because the first element is the
 * key the reading code looks up.
 */
public class AdvisorTasksMsg_fr extends ListResourceBundle {
   /**
    * Hands ListResourceBundle the static table itself, not a copy. The base class reads it once,
    * when the first value is requested, to build its lookup map. Every row needs a String key and
    * a non-null value for that step to succeed.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Templates with placeholders write apostrophes doubled (d''expiration, n''est, d''exécution,
    * lorsqu''elle). In MessageFormat syntax a single apostrophe opens a quoted section, and ''
    * stands for one literal apostrophe. Entries with no placeholder, such as CHANGE_EXPIRATION or
    * INVALID_VALUE, keep a single apostrophe. The \' in NO_SELECTION_ERROR and RUNNING_TIME is
    * only a Java string escape and yields a plain apostrophe. Formatted with MessageFormat,
    * CHANGE_EXPIRATION_CONFIRM_MSG with "T1" and 30 yields "Le jour d'expiration de la tâche T1 a
    * été remplacé par 30".
    */
   static final Object[][] contents = {
                                 
                                // pageTitle
        {"ALL_ADVISOR_TASKS", "Toutes les tâches de la fonction de conseil"},
        {"ADVISORY_CENTRAL", "Centre de conseil"},


                              //searchSection
        {"SEARCH_DESC","Sélectionnez un type de conseil et entrez éventuellement un nom de tâche pour filtrer les données affichées dans l'ensemble de résultats (ResultSet)."},
        {"ADVISORS", "Fonctions de conseil"},
        {"ADVISOR_TASKS", "Tâches de la fonction de conseil"},
        {"SEARCH" , "Rechercher"},
        {"RESULT", "Résultats"},
        {"ADVISOR_DEFAULT_SETTING" , "Paramètres par défaut de la fonction de conseil"},
        {"DATA_RETRIEVED", "Collecté à partir de la cible"},



        {"ADVISORY_TYPE", "Type de conseil"},
        {"NAME", "Nom"},
        {"INST_NUM", "Numéro d'instance"},
        {"DESCRIPTION", "Description"},
        {"USER", "Utilisateur"},
        {"STATUS", "Statut"},
        {"START_TIME", "Heure de début"},
        {"END_TIME", "Heure de fin"},
        {"EXPIRES_IN", "Expire dans (jours)"},

        {"DAYS", "jours"},
        {"NO_ITEM_FOUND", "(Aucun élément trouvé)"},


        {"ADVISORY_TYPE_LABEL", "Type de conseil"},
        {"ALL_TYPES", "Tous les types"},
        {"TASK_NAME_LABEL", "Nom de tâche"},
        {"ADVISOR_RUNS", "Exécutions de la fonction de conseil"},
        {"LAST_RUN", "Dernière exécution"},
        {"LAST_24_HOURS", "Les dernières 24 heures"},
        {"LAST_7_DAYS", "Les 7 derniers jours"},
        {"ALL", "Tout"},

        {"ACTION_LABEL", "Actions"},
        {"VIEW_BTN", "Visualiser la définition"},
        {"VIEW_RESULT_BTN", "Visualiser le résultat"},
        {"EDIT_BTN", "Modifier"},
        {"DELETE_BTN", "Supprimer"},

        //action menu and button
        {"CREATE_LIKE", "Créer comme"},
        {"RESCHEDULE", "Reprogrammer"},
        {"INTERRUPT", "Interrompre"},
        {"CANCEL", "Annuler"},
        {"RESET", "Réinitialiser"},
        {"CHANGE_EXPIRATION", "Modifier la date d'expiration"},

        {"GO_BTN", "Exécuter"},

        //Warning
        {"DELETE_WARNING_MSG", "Souhaitez-vous supprimer la tâche {0} ?"},
        {"INTERRUPT_WARNING_MSG", "Souhaitez-vous interrompre la tâche {0} ?"},
        {"CANCEL_WARNING_MSG", "Souhaitez-vous annuler la tâche {0} ?"},
        {"RESET_WARNING_MSG", "Souhaitez-vous réinitialiser la tâche {0} ?"},
        {"RESCHEDULE_WARNING_MSG", "Toutes les recommandations, ainsi que les données intermédiaires de la tâche {0}, seront enlevées une fois la tâche reprogrammée. Souhaitez-vous reprogrammer la tâche {1} ?"},

        //Confirm message
        { "DELETE_CONFIRM_MSG", "Suppression de la tâche {0} réussie"},
        { "INTERRUPT_CONFIRM_MSG", "Interruption de la tâche {0} réussie"},
        { "CANCEL_CONFIRM_MSG", "Annulation de la tâche {0} réussie"},

        { "RESET_CONFIRM_MSG", "Réinitialisation de la tâche {0} réussie"},
        { "CHANGE_EXPIRATION_CONFIRM_MSG", "Le jour d''expiration de la tâche {0} a été remplacé par {1}"},
        { "RESCHEDULE_CONFIRM_MSG", "Reprogrammation de la tâche {0} réussie"},

        { "DELETE_OP", "supprimer"},
        { "INTERRUPT_OP", "interrompre"},
        { "CANCEL_OP", "annuler"},
        { "RESET_OP", "réinitialiser"},
        { "EDIT_OP", "modifier"},
        { "VIEW_OP", "visualiser"},
        { "VIEW_RESULT_OP", "visualiser le résultat"},
        { "CREATE_LIKE_OP", "créer comme"},
        { "RESCHEDULE_OP", "reprogrammer"},
        { "CHANGE_EXPIRATION_OP", "modifier la date d'expiration"},

        { "NOT_OWNER_ERROR", "Vous pouvez uniquement {0} votre propre tâche"},
        { "TASK_NOT_RUNNING_ERROR", "Vous ne pouvez {0} que la tâche en cours d''exécution"},
        { "RESCHEDULE_INVALID", "Vous ne pouvez pas reprogrammer une tâche lorsqu''elle est {0}"},
        { "MUST_RESET", "Avant de reprogrammer une tâche, vous devez lui réattribuer son statut INITIAL"},
        { "NOT_SUPPORTED_OP", "Cette opération, {0}, n''est pas prise en charge pour le type de conseil de la tâche sélectionnée"},
        { "INVALID_VALUE", "Valeur d'entrée non valide. Saisissez un entier positif dans le champ de données Expire dans"},
        { "NO_SELECTION_ERROR", "Aucune tâche sélectionnée. Choisissez une tâche pour effectuer l\'opération" },


        { "RESCHEDULE_PAGE", "Reprogrammer"},
        { "CHANGE_EXPIRATION_PAGE", "Modifier la date d'expiration"},

        {"EXPIRES_IN_LABEL", "Expire dans (jours)"},

        // Status
        { "CREATED" , "CREE"},
        { "SCHEDULED" , "PROGRAMME"},
        { "RUNNING" , "EN COURS D'EXECUTION"},
        { "INTERRUPTED" , "INTERROMPU"},
        { "CANCELLED" , "ANNULE"},
        { "COMPLETED" , "TERMINE"},
        { "ERROR" , "ERREUR"},
        { "JOB_FAILED" , "JOB FAILED"},
        { "JOB_STOPPED" , "JOB STOPPED"},

        //DetailSection

        { "GLOBAL", "Global" },
        { "MEMORY_ADVISOR", "Fonction de conseil sur la mémoire" },
        { "MTTR_ADVISOR", "Fonction de conseil sur la durée moyenne de récupération" },
        { "TUNING_MODE", "Mode de la fonction de conseil" },
        { "STARTED", "Démarré" },
        { "ENDED", "Terminé" },
        { "TIME_LIMIT" , "Durée maximale (secondes)"},
        { "TASK_STATUS" , "Statut"},
        { "RUNNING_TIME" , "Durée d\'exécution (secondes)"},
        { "SECONDS" , "(secondes)"},
        { "TASK_ERROR" , "Erreur de tâche"},

        { "RUNNING_TASK_INVALID_OP", "Vous ne pouvez pas {0} une tâche en cours d''exécution."},

        //default expiration
        { "CHANGE_DEFAULT_EXPIRATION" , "Modifier le nombre de jours avant expiration par défaut"},
        { "SET_DEFAULT_EXPIRATION_DESC" , "Entrez une valeur pour définir le paramètre DAYS_TO_EXPIRE par défaut pour toutes les tâches ultérieures."},

        //Change default expiration Confirm message
        { "CHANGE_DEFAULT_EXPIRATION_CONFIRM", "Le nombre de jours par défaut avant expiration a été remplacé par {0}."}




   };


}
