/*
 * Supplies the French display text for screens that list cluster-managed database services and
 * start, stop, enable, disable or relocate them on instances, as a ListResourceBundle keyed by
 * constant names. ResourceBundle lookup picks this class for a French locale through the _fr
 * suffix on the base name. It calls getContents once and answers getString or getObject from the
 * map it builds out of the returned pairs. The only state is the static table, which lookups read
 * but never write.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The locale is fixed by the _fr suffix alone, so renaming the class or moving its package
 * detaches it from the base name. ResourceBundle.getBundle creates it reflectively, which needs
 * the class to stay public and keep a public no-argument constructor (here the implicit one). A
 * key missing from this table is looked up in the parent bundle, if one was found for the same
 * base name.
 */
public class RacServicesMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup, not on every getString, and builds its
     * key map from the rows it gets back. Each row must be a two-element pair with a String first.
     * A null key or value gives a NullPointerException while that map is loaded, and a non-String
     * key gives a ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, so every instance of this bundle reads the same
        // rows.
        return contents;
    }

    /**
     * Rows are {key, French text} pairs grouped by use: column headers, status advice, page titles
     * and descriptions, per-operation dialog text, error titles and messages, info and success
     * messages, status labels, progress text and confirmation prompts. Entries with {0}, {1} or
     * {2} placeholders write each apostrophe as a doubled quote, because MessageFormat treats a
     * single quote as the start of quoted text. For example, INSTANCE_ALREADY_ENABLED formatted
     * with "svc" and "inst1" gives "Le service svc est déjà activé sur l'instance inst1." Entries
     * without placeholders use a single apostrophe. If one of them went through MessageFormat, the
     * apostrophe would be dropped and the text after it taken literally, so keep the two styles
     * apart when adding placeholders.
     */
    static final Object[][] contents = 
    {
        {"SERVICENAME", "Nom de service"},
        {"INSTANCENAME", "Nom d'instance"},
        {"RUNNING_INSTANCES", "Instances en cours d'exécution"},
        {"PREFERRED_INSTANCES", "Instances préférées"},
        {"AVAILABLE_INSTANCES", "Instances disponibles"},
        {"TAF_POLICY", "Règle de gestion transparente des incidents (TAF)"},
        {"STATUS", "Statut"},

        {"SERVICE_STATUS", "Statut du service"},
        {"SERVICE_STATUS_FORINST", "Statut du service pour l'instance"},
        {"INSTANCE_STATUS", "Statut de l'instance"},
        {"CONFIGURATION", "Règle de service"},
        {"ADVICE", "Détails du statut"},

        {"ADVICE_MAIN_WARNING_SERVICE_DISABLED", "Le service est désactivé sur toutes les instances."},
        {"ADVICE_MAIN_WARNING_SERVICE_DOWN", "Le service n'est pas en cours d'exécution."},
        {"ADVICE_MAIN_WARNING_SERVICE_RUNNING", "Le service est en cours d'exécution avec des avertissements."},
        {"ADVICE_MAIN_WARNING_PREFINST_PROBLEM", "Le service est arrêté sur des instances préférées."},
        {"ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM", "Le service est arrêté sur des instances préférées et des instances disponibles."},
        {"ADVICE_MAIN_WARNING_AVAILINST_PROBLEM", "Problème sur des instances disponibles."},
        {"ADVICE_MAIN_SERVICE_UP", "Le service est en cours d'exécution sur toutes les instances préférées."},

        {"ADVICE_DETAIL_WARNING_PREFINST_DOWN", "L'instance préférée est arrêtée."},
        {"ADVICE_DETAIL_WARNING_PREFINST_DISABLED", "Le service est désactivé sur cette instance préférée."},
        {"ADVICE_DETAIL_WARNING_PREFINST_STOPPED", "Le service est arrêté sur cette instance préférée."},
        {"ADVICE_DETAIL_WARNING_AVAILINST_DOWN", "L'instance disponible est arrêtée."},
        {"ADVICE_DETAIL_WARNING_AVAILINST_DISABLED", "Le service est désactivé sur cette instance disponible."},
        
        {"SERVICES_TITLE", "Services de base de données gérés par un cluster"},
      {"SERVICES_DESC", "Le statut de tous les services gérés par cluster et définis pour la base de données actuelle apparaît ci-après. Sélectionnez un service pour contrôler l'état de ses instances."},

        {"MANAGE_SERVICE", "Gérer le service"},
        {"START_SERVICE", "Démarrer le service"},
        {"STOP_SERVICE", "Arrêter le service"},
        {"ENABLE_SERVICE", "Activer le service"},
        {"DISABLE_SERVICE", "Désactiver le service"},

        {"ENABLE", "Activer"},
        {"DISABLE", "Désactiver"},
        {"STOP", "Arrêter"},
        {"START", "Démarrer"},
        {"RELOCATE", "Transférer"},

        {"ENABLE_ALL", "Tout activer"},
        {"DISABLE_ALL", "Tout désactiver"},
        {"STOP_ALL", "Tout arrêter"},
        {"START_ALL", "Tout démarrer"},

        {"SERVICE_DETAILS_TITLE", "Service de base de données géré par cluster : {0}"},
        {"SERVICE_DETAILS_DESC", "Le service est configuré pour s'exécuter sur les instances indiquées ci-après. Si une instance est arrêtée ou que le service est désactivé, ce service a pu être arrêté sur l'instance. Si vous démarrez un service sur une instance arrêtée, cette instance sera d'abord démarrée."},

        {"OPERATION_DOALL_TEXT", "Effectuer l'opération sur toutes les instances"},

        {"TIP_LABEL", "Conseil"},

        {"INSTANCE_HEADER", "Instances"},
        {"TAF_NONE_TIP_TEXT", "Avec cette règle, le service n'utilisera pas les instances disponibles en cas de panne d'une instance préférée."},
        {"TAF_BASIC_TIP_TEXT", "Avec cette règle, le service utilisera les instances disponibles, en cas de panne d'une instance préférée, via les connexions établies lors du changement."},
        {"TAF_PRECONNECT_TIP_TEXT", "Avec cette règle, le service utilisera les instances disponibles, en cas de panne d'une instance préférée, via les connexions établies avant le changement."},

        {"PAGE_REFRESHED", "Page régénérée"},
        {"REFRESH_BUTTON", "Régénérer"},

        {"SPECIFY_CREDENTIALS_HEADER", "Services de base de données gérés par cluster : Connexion au cluster"},
        {"SPECIFY_CREDENTIALS_DESC", "Indiquez les informations d'identification et de connexion de système d'exploitation à utiliser pour la connexion au cluster qui héberge la base de données de cluster."},

        {"CLUSTER_USER_TEXT", "Nom utilisateur"},
        {"CLUSTER_PASS_TEXT", "Mot de passe"},
        {"OK_BUTTON", "OK"},
        {"CANCEL_BUTTON", "Annuler"},
        {"LOGIN_BUTTON", "Connexion"},

        {"ENABLE_TITLE", "Activer le service"},
        {"ENABLE_DESC", "Vous pouvez activer un service sur toutes ses instances préférées disponibles ou sur une instance donnée."},
        {"ENABLE_DOALL_TEXT", "Activer le service pour toutes les instances"},
        {"ENABLE_TABLE_DESC", "Sélectionnez l'une des instances suivantes :"},

        {"DISABLE_TITLE", "Désactiver le service"},
        {"DISABLE_DESC", "Vous pouvez désactiver un service sur toutes les instances préférées disponibles sur lesquelles il est arrêté ou sur une instance donnée. Pour désactiver le service lancé sur une instance, vous devez d'abord arrêter ce service."},
        {"DISABLE_DOALL_TEXT", "Désactiver le service pour toutes les instances arrêtées"},
        {"DISABLE_TABLE_DESC", "Sélectionnez l'une des instances suivantes :"},

        {"START_TITLE", "Démarrer le service"},
        {"START_DESC", "Vous pouvez lancer un service activé sur toutes ses instances préférées ou sur une instance donnée. Vous ne pouvez pas lancer un service sur une instance arrêtée. Si une instance préférée est arrêtée, le service sera lancé sur une instance disponible (s'il en existe une). Pour lancer un service désactivé sur une instance, vous devez d'abord activer ce service."},
        {"START_DOALL_TEXT", "Démarrer le service"},
        {"START_TABLE_DESC", "Sélectionnez l'une des instances suivantes :"},

        {"STOP_TITLE", "Arrêter le service"},
        {"STOP_DESC", "Un service peut être arrêté sur toutes ses instances préférées et disponibles actuellement lancées, ou uniquement sur une instance donnée."},
        {"STOP_DOALL_TEXT", "Arrêter le service pour toutes les instances démarrées"},
        {"STOP_TABLE_DESC", "Sélectionnez l'une des instances suivantes :"},

        {"RELOCATE_TITLE", "Transférer le service à partir de l''instance : {0}"},
        {"RELOCATE_DESC", "Vous pouvez transférer un service d'une instance sur laquelle il s'exécute vers une instance cible sur laquelle il ne s'exécute pas. Le service doit être transféré d'une instance préférée à une instance disponible."},
        {"RELOCATE_FROMTABLE_DESC", "Sélectionnez l'une des instances suivantes sur laquelle le service est en cours d'exécution :"},
        {"RELOCATE_TARGETTABLE_DESC", "Si vous transférez un service d'une instance à l'autre, le service s'arrête sur la première instance et démarre sur la seconde. Sélectionnez une instance comme cible du transfert."},

        {"NO_SERVICES_FOUND", "Aucun service trouvé"},
        {"NO_INST_FOUND", "Aucune instance trouvée"},
        {"NO_ENABLED_INST_FOUND", "Toutes les instances sont désactivées"},
        {"NO_STARTED_INST_FOUND", "Aucune instance démarrée trouvée"},
        {"NO_DISABLED_INST_FOUND", "Toutes les instances sont activées"},
        {"CONNECTION_ERROR", "Erreur de connexion"},
        {"NO_EMDS_FOUND", "Tous les démons EMD sont arrêtés. Vérifiez que le démarrage des démons EMD a réussi."},
        {"VALIDATION_ERROR", "Erreur de validation"},
        {"INVALID_LOGIN", "Informations d'identification et de connexion non valides."},
        {"STATUS_ERROR", "Erreur de collecte du statut"},
        {"PROCESS_ERROR", "Erreur de traitement"},

        {"INVALID_CREDENTIALS_MSG", "Entrez les informations d'identification et de connexion de système d'exploitation valides pour les noeuds hébergeant la base de données de cluster."},
        {"INVALID_CRED_TITLE", "Informations d'identification et de connexion de système d'exploitation non valides"},
        {"PARSE_ERROR_MSG", "Erreur d'analyse de la sortie SRVCTL. Vérifiez que SRVCTL fonctionne correctement, et que la base de données est de version 10i ou ultérieure."},
        {"PARSE_ERROR_TITLE", "Erreur d'analyse srvctl"},
        {"SRVCTL_ERROR_MSG", "Une erreur s''est produite lors de l''appel de l''utilitaire SRVCTL sur l''hôte : {0}. Vérifiez que les processus CRS et SRVCTL fonctionnent bien sur cet hôte. Reportez-vous à l''erreur suivante : "},
        {"SRVCTL_FROMOP_ERROR_MSG", "Une erreur s'est produite lors de l'exécution de l'opération. Vérifiez que les processus CRS et SRVCTL fonctionnent bien. Régénérez la page pour visualiser le statut en cours. Reportez-vous à l'erreur suivante : "},
        {"SRVCTL_ERROR_TITLE", "Erreur srvctl"},
        {"UNKNOWN_ERROR_MSG", "Erreur inconnue lors de la collecte des données de service. Vérifiez que les processus CRS et SRVCTL fonctionnent correctement."},
        {"UNKNOWN_ERROR_TITLE", "Erreur inconnue"},

        {"ON_ALL_INSTANCES", "sur toutes les instances"},
        {"ON_ONE_INSTANCE", "sur l'instance"},
        {"FROM_INSTANCE", "à partir de l'instance"},
        {"TO_INSTANCE", "vers l'instance"},
        {"SELECT_INSTANCE", "Sélectionnez une instance."},

        {"ENABLE_ERROR", "Activation du service : Erreur"},
        {"ENABLE_INFO", "Activation du service"},
        {"ENABLE_SUCCESS", "Activation du service : Succès"},
        {"ENABLE_SUCCESS_TEXT", "Activation du service réussie"},
        {"ENABLE_NOINSTANCES_TEXT", "Le service {0} est déjà activé sur toutes les instances préférées disponibles."},
        {"INSTANCE_ALREADY_ENABLED", "Le service {0} est déjà activé sur l''instance {1}."},
        {"ENABLE_SUCCESS_ONE_INSTANCE", "Activation du service {0} sur l''instance {1} réussie."},
        {"ENABLE_SUCCESS_ALL_INSTANCES", "Activation du service {0} sur toutes les instances réussie."},
        {"ENABLE_SUCCESS_SERVICE", "Activation du service {0} réussie."},
        {"SERVICE_ALREADY_ENABLED", "Le service {0} est déjà activé."},

        {"DISABLE_ERROR", "Désactivation du service : Erreur"},
        {"DISABLE_INFO", "Désactivation du service"},
        {"DISABLE_SUCCESS", "Désactivation du service : Succès"},
        {"DISABLE_SUCCESS_TEXT", "Désactivation du service réussie"},
        {"DISABLE_NOINSTANCES_TEXT", "Impossible de désactiver le service {0}. Il est déjà désactivé ou démarré sur toutes les instances préférées disponibles. Pour désactiver un service démarré sur une instance, arrêtez d''abord ce service."},
        {"INSTANCE_ALREADY_DISABLED", "Le service {0} est déjà désactivé sur l''instance {1}."},
        {"NODISABLE_INSTANCE_STARTED", "Le service {0} ne peut pas être désactivé sur l''instance {1} car elle est actuellement démarrée. Pour désactiver le service sur l''instance {1}, arrêtez-le."},
        {"DISABLE_SUCCESS_ONE_INSTANCE", "Désactivation du service {0} sur l''instance {1} réussie."},
        {"DISABLE_SUCCESS_ALL_INSTANCES", "Désactivation du service {0} sur toutes les instances réussie."},
        {"DISABLE_SUCCESS_SERVICE", "Désactivation du service {0} réussie."},
        {"SERVICE_ALREADY_DISABLED", "Le service {0} est déjà désactivé."},
        {"NODISABLE_SERVICE_STARTED", "Désactivation du service {0} impossible : il est en cours d''exécution sur au moins une instance. Pour désactiver le service, arrêtez-le d''abord."},

        {"START_ERROR", "Démarrage du service : Erreur"},
        {"START_INFO", "Démarrage du service"},
        {"START_SUCCESS", "Démarrage du service : Succès"},
        {"START_SUCCESS_TEXT", "Démarrage du service réussi"},
        {"START_NOINSTANCES_TEXT", "Impossible de démarrer le service {0}. Il est déjà démarré ou désactivé sur toutes les instances préférées disponibles. Pour démarrer un service désactivé sur une instance, activez-le."},
        {"INSTANCE_ALREADY_STARTED", "Le service {0} est déjà démarré sur l''instance {1}."},
        {"NOSTART_INSTANCE_DISABLED", "Impossible de démarrer le service {0} sur l''instance {1} car le service est actuellement désactivé. Pour démarrer le service sur l''instance {1}, vous devez l''activer."},
        {"START_SUCCESS_ONE_INSTANCE", "Démarrage du service {0} sur l''instance {1} réussi."},
        {"START_SUCCESS_ALL_INSTANCES", "Démarrage du service {0} sur toutes les instances réussi."},
        {"START_SUCCESS_SERVICE", "Démarrage du service {0} réussi."},
        {"SERVICE_ALREADY_STARTED", "Le service {0} est déjà démarré."},
        {"SERVICE_ALREADY_STARTED_CARDINALITY", "Le service est déjà démarré sur {0} instance(s), ce qui correspond au nombre d''instances préférées définies pour ce service."},
        {"NOSTART_SERVICE_DISABLED", "Démarrage du service {0} impossible : il est désactivé. Pour démarrer le service, activez-le d''abord."},

        {"STOP_ERROR", "Arrêt du service : Erreur"},
        {"STOP_INFO", "Arrêt du service"},
        {"STOP_SUCCESS", "Arrêt du service : Succès"},
        {"STOP_SUCCESS_TEXT", "Arrêt du service réussi"},
        {"STOP_NOINSTANCES_TEXT", "Le service {0} est déjà arrêté sur toutes les instances préférées disponibles."},
        {"INSTANCE_ALREADY_STOPPED", "Le service {0} est déjà arrêté sur l''instance {1}."},
        {"STOP_SUCCESS_ONE_INSTANCE", "Arrêt du service {0} sur l''instance {1} réussi."},
        {"STOP_SUCCESS_ALL_INSTANCES", "Arrêt du service {0} sur toutes les instances réussi."},
        {"STOP_SUCCESS_SERVICE", "Arrêt du service {0} réussi."},
        {"SERVICE_ALREADY_STOPPED", "Le service {0} est déjà arrêté."},

        {"RELOCATE_ERROR", "Transfert du service : Erreur"},
        {"RELOCATE_INFO", "Transfert du service"},
        {"RELOCATE_SUCCESS", "Transfert du service : Succès"},
        {"RELOCATE_SUCCESS_TEXT", "Transfert du service {0} de l''instance {1} à l''instance {2} réussi."},
        {"RELOCATE_NOINSTANCES_TEXT", "Impossible d'effectuer le transfert du service sélectionné. Il n'est en cours d'exécution sur aucune instance ou aucune instance cible n'est disponible."},
        {"RELOCATE_FROMINST_NOTSTARTED", "Impossible de transférer le service {0} à partir de l''instance {1}. Il n''est pas en cours d''exécution sur l''instance {1}. Pour le transférer, sélectionnez une instance sur laquelle le service est en cours d''exécution."},
        {"RELOCATE_NOTARGETINST", "Impossible de transférer le service {0}. Aucune instance cible n''est disponible pour le transfert. Pour réaliser le transfert, vérifiez que le service est arrêté et activé sur au moins une instance. En outre, le transfert doit avoir lieu entre une instance préférée et une instance disponible."},

        {"DISABLED_TEXT", "Désactivé"},
        {"STOPPED_TEXT", "Arrêté"},
        {"STARTED_TEXT", "En cours d'exécution"},
        {"UNKNOWN_TEXT", "Inconnu"},
        {"PREFERRED_TEXT", "Préférée"},
        {"AVAILABLE_TEXT", "Disponible"},

        {"PROCESS_START_SERVICE_TEXT", "Démarrage du service {0}..."},
        {"PROCESS_STOP_SERVICE_TEXT", "Arrêt du service {0}..."},
        {"PROCESS_ENABLE_SERVICE_TEXT", "Activation du service {0}..."},
        {"PROCESS_DISABLE_SERVICE_TEXT", "Désactivation du service {0}..."},
        {"PROCESS_START_TEXT", "Démarrage du service {0} sur l''instance {1}..."},
        {"PROCESS_STOP_TEXT", "Arrêt du service {0} sur l''instance {1}..."},
        {"PROCESS_ENABLE_TEXT", "Activation du service {0} sur l''instance {1}..."},
        {"PROCESS_DISABLE_TEXT", "Désactivation du service {0} sur l''instance {1}..."},
        {"PROCESS_RELOCATE_TEXT", "Transfert du service {0} de l''instance {1} vers l''instance {2}..."},
        {"PROCESS_PAGELOAD_TEXT", "Extraction des informations de statut..."},

        {"CONFIRM_OP_HEADER", "Confirmation"},

        {"CONFIRM_DISABLE_SERVICE_TEXT", "Souhaitez-vous désactiver le service {0} ?"},
        {"CONFIRM_STOP_SERVICE_TEXT", "Souhaitez-vous arrêter le service {0} ?"},
        {"CONFIRM_DISABLE_TEXT", "Souhaitez-vous désactiver le service {0} sur l''instance {1}?"},
        {"CONFIRM_STOP_TEXT", "Souhaitez-vous arrêter le service {0} sur l''instance {1} ?"},

        {"NO_BUTTON", "Non"}, 
        {"YES_BUTTON", "Oui"},
    };
}
