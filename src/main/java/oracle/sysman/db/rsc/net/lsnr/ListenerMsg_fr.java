/*
 * Supplies the French texts that the listener administration screens show: tab and column labels,
 * trace levels, confirmation dialogs, success and failure messages for start, stop, restart,
 * logging, tracing and target creation, and password prompts. Lookups go through
 * java.util.ResourceBundle, which reads the key/value pairs from getContents and answers getString
 * calls by key. No state is kept beyond the static array, and nothing has to be called in a set
 * order.
 */
package oracle.sysman.db.rsc.net.lsnr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _fr suffix when the requested locale is French.
 * A key not found here is looked up in the parent bundles that getBundle chains behind it. Keys
 * must match, letter for letter, the keys the calling code asks for, while only the values are
 * translated.
 */
public class ListenerMsg_fr extends ListResourceBundle {
    /**
     * @override
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. ListResourceBundle calls this
        // when it first needs a lookup and loads each pair into its own map, so later edits to the
        // array are not seen by a bundle that has already been loaded. If a key appears more than
        // once, the map keeps the later pair. CURRENT_STATUS is listed twice with the same text,
        // so either pair gives the same result.
        return contents;
    }

    /**
     * Each inner array is one pair: a String key, then the text shown to the user. Values that
     * hold placeholders such as {0} or {1} are written for java.text.MessageFormat, where a single
     * quote starts quoted text. Those values therefore write each apostrophe as two quotes. For
     * example, LISTENERS_HDR formatted with the argument LISTENER gives "Processus d'écoute :
     * LISTENER". Values with no placeholder, such as NAME_FIELD, keep a single apostrophe. The
     * same key must not be given a placeholder without doubling its apostrophes as well.
     * Placeholder numbers refer to the order of the arguments the caller passes. In
     * TARGET_UPDATE_TIP, {1} is used twice and so prints the same argument in both places.
     */
    static final Object[][] contents = {
        // LOCALIZE THE VALUES IN THE FOLLOWING ARRAY.

        {
            "LISTENER_NOT_UPDATED",
            "Aucune modification n'a été apportée à l'objet de processus d'écoute. Il n'a donc pas été modifié."
        },


        {"LSN_SUC_DELETE_MSG", "Suppression du processus d''écoute \"{0}\" réussie."},

        {"GENERAL_TAB", "Général"},
        {"AUTHENTICATION_TAB", "Authentification"},
        {"LOG_TRACE_TAB", "Journalisation et trace"},
        {"DB_SERVICES_TAB", "Inscription (base de données statique)"},
        {"OTHER_SERVICES_TAB", "Autres services"},

        {"LISTENERS_NAME_COL", "Nom"},
        {"LISTENERS_ADDRESS_COL", "Détails de protocole"},
        {"LISTENERS_SERVICES_COL", "Services de base de données"},
    {"ADVANCED_SERVICES", "Services avancés"},
        {"LISTENER_STATUS_COL", "Statut"},
        {"LISTENER_ISTARGET_COL", "Cible Enterprise Manager "},
        {"YES_LSN_TARGET", "Oui"},
        {"NO_LSN_TARGET", "N'est pas une cible"},

        {"STOP", "Arrêter"},
        {"START", "Démarrer"},
        {"RESTART", "Redémarrer"},
        {"CHANGE_STATE", "Démarrer/Arrêter"},
        {"CHANGE_STATE_CONFIRMATION", "Démarrer/Arrêter : Confirmation"},
        {"CHANGE_TRACE", "Modifier la trace"},
        {"CHANGE_LOGGING", "Modifier la journalisation"},
        {"LSNRCTRL_STATUS", "Afficher le statut de contrôle du processus d'écoute"},
        {"LISTENER_STATUS_STARTED", "Démarré"},
        {"LISTENER_STATUS_STOPPED", "Arrêté"},
        {"LISTENERS_HDR", "Processus d''écoute : {0}"},
        {
            "LISTENERS_HDR_DESC",
            "Voici les processus d'écoute. Vous pouvez modifier, ajouter, supprimer, démarrer, arrêter ou recharger un processus d'écoute."
        },
        {"ADDRESSES_HDR", "Adresses"},
        {"ADD_ADDR_DESC", "Ajouter un protocole"},
        {"LISTENER_PAGE_HDR_CREATE", "Créer un processus d'écoute"},
        {"LISTENER_PAGE_HDR_EDIT", "Modifier le processus d''écoute : {0}"},
        {"LISTENERS_PROTOCOL_COL", "Protocole"},
        {"DETAILS", "Détails de protocole"},
        {"NAME_FIELD", "Nom de processus d'écoute"},
        {"NO_ADDRESS", "Un processus d'écoute doit posséder au moins une adresse."},
        {"NO_NAME", "Le nom du processus d'écoute ne peut pas être vide."},
        {"LOG_DISABLED", "Journalisation désactivée"},
        {"LOG_ENABLED", "Journalisation activée"},
        {"LOG_FILE", "Fichier journal"},
        {"TRACE_DISABLED", "Trace désactivée"},
        {"TRACE_ENABLED", "Trace activée"},
        {"TRACE_FILE", "Fichier trace"},
        {"TRACE_LEVEL", "Niveau de trace"},
        {
            "TRACE_LEVEL_DESC",
            "Sélectionnez un niveau de trace."
        },

        {"TRACE_LEVEL_DESC_USER", "Informations de base utiles pour identifier les conditions d'erreur dues à l'utilisateur"},
        {"TRACE_LEVEL_DESC_ADMIN", "Informations détaillées utiles pour identifier les problèmes propres à l'installation"},
        {"TRACE_LEVEL_DESC_SUPPORT", "Informations de trace utiles pour les services de support technique Oracle"},

        {"TRACE_LEVEL_OFF", "Désactiver la fonction de trace"},
        {"TRACE_LEVEL_USER", "Utilisateur"},
        {"TRACE_LEVEL_ADMIN", "Administrateur"},
        {"TRACE_LEVEL_SUPPORT", "Support technique"},
        {"LOGGING", "Journalisation"},
        {"TRACING", "Trace"},
        {"STATIC_SERVICE_REG_HDR", "Inscription (service statique)"},
        {
            "STATIC_SERVICE_REG_DESC",
            "Configurez l'inscription statique de la base de données pour le processus d'écoute. Les informations de base de données pour Oracle8i ou versions supérieures sont inscrites de façon dynamique auprès de ce processus lorsque l'instance est lancée. Par conséquent, l'inscription statique n'est pas requise pour ces versions, sauf si vous souhaitez démarrer une base de données distante à partir d'un autre élément qu'Oracle Enterprise Manager. Pour plus de détails, cliquez sur Aide."
        },
        {"DB_SERVICE", "Un service de base de données"},
        {"CREATE_DB_SERVICE", "Ajouter un service de base de données"},
        {"EDIT_DB_SERVICE", "Modifier un service de base de données"},
        {"OTHER_SERVICE", "Un autre service"},
        {"CREATE_OTHER_SERVICE", "Créer un autre service"},
        {"EDIT_OTHER_SERVICE", "Modifier un autre service"},
        {"SELECT_DB_SERVICE_RADIO", "Sélectionner un service de base de données"},
        {
            "SELECT_DB_SERVICE_DESC",
            "Sélectionnez une base de données dans la liste des cibles de base de données inscrites, ci-dessous."
        },

        {"SPECIFY_DB_SERVICE", "Indiquer un service"},
        {"GLOBAL_DATABASE_NAME", "Nom de service"},
        {"GLOBAL_DATABASE_NAME_COL", "Nom de service"},
        {"ORACLE_HOME", "Répertoire d'origine Oracle Home"},
        {"ORACLE_HOME_COL", "Répertoire d'origine Oracle Home "},
        {"COL", "SID Oracle"},
        {"SID", "SID Oracle"},
        {"NO_SID", "Un SID Oracle valide est obligatoire."},

        {"OTHER_SERVICES_BTN", "Autres services"},
        {
            "OTHER_SERVICES_DESC",
            "L'onglet Autres services vous permet d'indiquer les services qui ne sont pas des bases de données pour lesquels le processus d'écoute doit recevoir des demandes de connexion. Les services qui ne sont pas des bases de données peuvent être des procédures externes ou des services hétérogènes. Pour plus de détails, cliquez sur Aide."
        },
        {"PROGRAM_NAME", "Nom de programme"},
        {"NO_PROGRAM_NAME", "Un nom de programme valide est obligatoire."},
        {"PROGRAM_NAME_COL", "Nom de programme"},
        {"PROGRAM_ARG_ZERO", "Zéro argument de programme"},
        {"PROGRAM_ARGS", "Arguments de programme"},

        {"ENV_HDR", "Variables d'environnement"},
        {"ENV_VAR_DESC", "Entrez les variables d'environnement à définir avant le démarrage du service."},
        {"ENV_VALUE_EMPTY", "L'une des valeurs de variable d'environnement est vide."},
        {"ENV_NAME_COL", "Nom"},
        {"ENV_VALUE_COL", "Valeur"},
        {"ENV_ROW_DELETE", "Supprimer"},

        //Errors Dialog Box - Messages
        {"LSN_CONFIG_ERROR_TITLE", "Message d'erreur d'administration du processus d'écoute"},
        {
            "LSN_CONFIG_ERROR",
            "Impossible d''administrer le processus d''écoute : ce répertoire d''origine Oracle Home \"{0}\" n''est pas une installation serveur."
        },
        {"LSN_STATUS_CHANGE_ERROR_TITLE", "Erreur de démarrage/d'arrêt du processus d'écoute"},

        {
            "LISTENER_TARGET_DEL_CONFIRMATION",
            "Souhaitez-vous enlever la cible {0} ({1}) et supprimer l''entrée de processus d''écoute du fichier listener.ora {2} ?"
        },
        {"CURRENT_STATUS", "Statut en cours"},
        {"LSN_TNS_ADMINISTRATION", "Administration"},
        {"LSN_TNS_ADMIN_LOC", "Emplacement de LISTENER.ORA"},
        {"LSN_TNS_ADDRESS", "Adresse réseau"},
        {"LSN_ALIAS", "Alias"},
        {"LSN_HOST", "Hôte"},
        {"LSN_TNS_PING_MS", "Ping TNS (ms)"},
        {"LSN_EST_CONN_MIN", "Connexions établies par minute"},
        {"LSN_REFUSE_CONN_MIN", "Connexions refusées par minute"},
        {"LSN_OUTSTANDING_ALERTS", "Nombre total d'alertes en attente"},
        {"LSN_SERVICED_DBS", "Bases de données gérées"},


        {"ERR_OCCUR", "Une erreur s'est produite."},
        {"NO_DB_SERVICES_FOUND", "(Aucune base de données gérée.)"},

        {"ERROR_TITLE", "Message d'erreur"},
        {"UPDATE_TITLE", "Message de mise à jour"},
        {"CREATION_TITLE", "Message de création"},
        {"LSN_SUC_CREATION_MSG", "Création du processus d''écoute \"{0}\" réussie."},
        {"LSN_FAIL_CREATION_MSG", "Echec de la création du processus d''écoute \"{0}\"."},
        {"LSN_SUC_UPDATE_MSG", "Mise à jour du processus d''écoute \"{0}\" réussie."},
        {"LSN_FAIL_UPDATE_MSG", "Echec de la mise à jour du processus d''écoute \"{0}\"."},
        {"VIEW_DETAIL", "Visualiser les détails"},

        // Listener Status Change Dialog Box
        {
            "LSN_TARGET_STATUS_CHANGE_NOTE",
            "Le statut en cours affiché sur cette page est mis à jour lorsque les nouvelles informations de statut sont téléchargées dans le référentiel."
        },
        {"CURRENT_STATE_HEADER", "Action sur le processus d''écoute {0} : Confirmation"},
        {
            "CURRENT_STATUS_ERROR",
            "Erreur lors de l''obtention de l''état en cours du processus d''écoute {0} : {1}"
        },
        {"ACTIVITY_NAME", "{0} pour {1}"},
        {"START_OPERATION_CNFM_SUCC", "Démarrage du processus d''écoute \"{0}\" réussi."},
        {"START_OPERATION_CNFM_FAIL", "Impossible de démarrer le processus d''écoute \"{0}\"."},
        {"START_PROCESS_NAME", "Démarrer le processus d'écoute"},
        {"START_PROCESSING_DESC", "Le démarrage du processus d'écoute est en cours."},
        {"START_PROCESS_DESC", "Démarrage du processus d''écoute {0}"},
        {"STOP_OPERATION_CNFM_SUCC", "Arrêt du processus d''écoute \"{0}\" réussi."},
        {"STOP_OPERATION_CNFM_FAIL", "Impossible d''arrêter le processus d''écoute \"{0}\"."},
        {"STOP_PROCESS_NAME", "Arrêter le processus d'écoute"},
        {"STOP_PROCESSING_DESC", "L'arrêt du processus d'écoute est en cours."},
        {"STOP_PROCESS_DESC", "Arrêt du processus d''écoute {0}."},
        {"RESTART_OPERATION_CNFM_SUCC", "Redémarrage du processus d''écoute \"{0}\" réussi."},
        {"RESTART_OPERATION_CNFM_FAIL", "Impossible de redémarrer le processus d''écoute \"{0}\"."},
        {"RESTART_PROCESS_NAME", "Redémarrer le processus d'écoute"},
        {"RESTART_PROCESSING_DESC", "Le redémarrage du processus d'écoute est en cours."},
        {"RESTART_PROCESS_DESC", "Redémarrage du processus d''écoute {0}."},
        {
            "LOG_ENABLE_OPERATION_CNFM_SUCC",
            "Activation de la journalisation pour le processus d''écoute \"{0}\" réussie."
        },
        {
            "LOG_ENABLE_OPERATION_CNFM_FAIL",
            "Impossible d''activer la journalisation pour le processus d''écoute \"{0}\"."
        },
        {"LOG_ENABLE_PROCESS_NAME", "Activer la journalisation du processus d'écoute "},
        {"LOG_ENABLE_PROCESSING_DESC", "L'activation de la journalisation du processus d'écoute est en cours."},
        {"LOG_ENABLE_PROCESS_DESC", "Activation de la journalisation pour le processus d''écoute \"{0}\"."},
        {
            "LOG_DISABLE_OPERATION_CNFM_SUCC",
            "Désactivation de la journalisation pour le processus d''écoute \"{0}\" réussie."
        },
        {
            "LOG_DISABLE_OPERATION_CNFM_FAIL",
            "Impossible de désactiver la journalisation pour le processus d''écoute \"{0}\"."
        },
        {"LOG_DISABLE_PROCESS_NAME", "Désactiver la journalisation du processus d'écoute"},
        {"LOG_DISABLE_PROCESSING_DESC", "La désactivation de la journalisation du processus d'écoute est en cours."},
        {"LOG_DISABLE_PROCESS_DESC", "Désactivation de la journalisation pour le processus d''écoute \"{0}\"."},
        {
            "TRACE_LEVEL_OPERATION_CNFM_SUCC",
            "La fonction de trace pour le processus d''écoute \"{0}\" a été paramétrée au niveau \"{1}\"."
        },
        {
            "TRACE_LEVEL_OPERATION_CNFM_FAIL",
            "Impossible de paramétrer la fonction de trace pour le processus d''écoute \"{0}\" au niveau \"{1}\"."
        },
        {
            "TRACE_DISABLE_OPERATION_CNFM_SUCC",
            "La fonction de trace pour le processus d''écoute \"{0}\" a été désactivée."
        },
        {
            "TRACE_DISABLE_OPERATION_CNFM_FAIL",
            "Impossible de désactiver la fonction de trace pour le processus d''écoute \"{0}\"."
        },
        {"TRACE_LEVEL_PROCESS_NAME", "Définir le niveau de trace du processus d'écoute"},
        {"TRACE_DISABLE_PROCESS_NAME", "Désactiver la fonction de trace"},
        {"TRACE_LEVEL_PROCESSING_DESC", "La définition du niveau de trace du processus d'écoute est en cours."},
        {
            "TRACE_DISABLE_PROCESSING_DESC",
            "La désactivation de la fonction de trace du processus d'écoute est en cours."
        },
        {
            "TRACE_LEVEL_PROCESS_DESC",
            "Définition de la fonction de trace pour le processus d''écoute {0} au niveau \"{1}\"."
        },
        {"TRACE_DISABLE_PROCESS_DESC", "Désactivation de la fonction de trace pour le processus d''écoute {0}."},
        {"LSNRCL_STATUS_TITLE", "Statut de contrôle du processus d'écoute"},
        {"LSNRCL_STATUS_PROCESSING_DESC", "L'obtention du statut de contrôle du processus d'écoute est en cours."},
        {"LSNRCL_STATUS_PROCESS_DESC", "Obtention du statut de contrôle du processus d''écoute {0}."},
        {
            "MK_TARGET_OPERATION_CNFM_SUCC",
            "Transformation du processus d''écoute \"{0}\" en cible de processus d''écoute Enterprise Manager \"{1}\" réussie."
        },
        {
            "MK_TARGET_OPERATION_CNFM_FAIL",
            "Impossible de transformer le processus d''écoute \"{0}\" en cible de processus d''écoute Enterprise Manager \"{1}\"."
        },
        {"MK_TARGET_PROCESSING_DESC", "Création de la cible de processus d'écoute en cours."},
        {"MK_TARGET_PROCESS_DESC", "Création de la cible Enterprise Manager pour le processus d''écoute {0}."},
        {"IS_A_TARGET_MSG", "Le processus d''écoute {0} est déjà une cible Enterprise Manager."},
        {"IS_A_TARGET_STATE", "Est déjà une cible"},
        {"NO_TARGET_STATE", "N'est pas une cible"},
        {"START_STATE", "Démarré"},
        {"STOP_STATE", "Arrêté"},
        {"LOG_ENABLE_OP", "Activer la journalisation"},
        {"LOG_DISABLE_OP", "Désactiver la journalisation"},
        {"SET_TRACE_OP", "Définir le niveau de trace"},
        {"LOG_ENABLE_STATE", "Journalisation activée"},
        {"LOG_DISABLE_STATE", "Journalisation désactivée"},
        {"TRACE_ENABLE_STATE", "Fonction de trace activée au niveau {0}"},
        {"TRACE_DISABLE_STATE", "Trace désactivée"},
        {"LISTENER_DOWN_STATE", "Le processus d'écoute est arrêté : aucun état obtenu."},
        {"NO_STATE_CHANGE_REASON", "Impossible d''effectuer l''opération ci-dessus. Raison : {0}."},
        {"NO_STATE_CHANGE", "Impossible d'effectuer l'opération ci-dessus."},
        {"CURRENT_STATUS", "Statut en cours"},
        {"OPERATION", "Opération"},
        {"CONFIRM_OPERATION", "Voulez-vous effectuer cette opération ?"},
        {
            "CANNOT_CHANGE_TRACING",
            "Impossible de modifier la fonction de trace : le processus d''écoute {0} est arrêté."
        },
        {
            "CANNOT_CHANGE_LOGGING",
            "Impossible de modifier la journalisation : le processus d''écoute {0} est arrêté."
        },
        {"MAKE_TARGET", "Créer une cible Enterprise Manager"},
        {
            "CANNOT_MAKE_TARGET",
            "Impossible de transformer le processus d''écoute {0} en cible Enterprise Manager : il n''existe aucun port TCP/IP."
        },
        {"LISTENERS_PAGE", "la page des processus d'écoute"},
        {"LISTENER_HOME_PAGE", "la page d'accueil du processus d'écoute"},
        {
            "IN_CONSISTENT_LSNR_STATUS",
            "Voici le statut de processus d''écoute en cours correct, même s''il ne correspond pas au statut en cours dans {0}."
        },
        {"APPLY_OPTION_HDR", "Confirmation de la modification : {0}"},
        {"APPLY_OPTION_DESC", "Indiquez si le processus d'écoute doit être redémarré."},
        {"RESTART_LSN_OPTION", "Redémarrer"},
        {"RESTART_LSN_OPTION_TIP", "Si le processus d'écoute n'est pas arrêté et redémarré, les modifications ne seront pas appliquées."},
        {"RESTART_PROTOCL_CHANGED_TIP", "Etant donné que vous avez modifié la liste des adresses, le processus d'écoute sera arrêté avant l'application des modifications."},

        {"NO_RESTART_LSN_OPTION", "Ne pas redémarrer"},
        {"NO_RESTART_LSN_OPTION_TIP", "Le processus d'écoute ne fonctionnera pas après la modification."},
        {"TARGET_UPDATE", "Mettre à jour la propriété de cible Enterprise Manager."},
        {
            "TARGET_UPDATE_TIP",
            "Ce processus d''écoute est une cible de processus d''écoute Enterprise Manager \"{0}\". Le port du processus d''écoute a été remplacé par {1}. Par conséquent, la propriété PORT de la cible sera également remplacée par {1}. La valeur en cours est {2}."
        },
        {
            "TARGET_NO_PORT",
            "Ce processus d'écoute est une cible de processus d'écoute Enterprise Manager. Impossible d'enregistrer les modifications car il n'existe aucun protocole TCP/TCPS pour la cible de processus d'écoute. Vous devez annuler les modifications, ou ajouter un protocole TCP ou TCPS."
        },
        {"APPLY_ERROR", "Erreur d'application des modifications"},
        {"CREATE_ERROR", "Erreur de création"},
        {"SAVE_MSG", "Enregistrer le message"},
        {
            "TARGET_CREATED_SUCC",
            "Création de la cible de processus d''écoute Enterprise Manager {0} réussie."
        },
        {"TARGET_CREATED_FAILED", "Echec de la création de la cible de processus d''écoute {0}. Raison : {1}."},
        {
            "TARGET_UPDATE_SUCC",
            "Mise à jour de la cible de processus d''écoute {0} réussie. Le port est remplacé par {1}"
        },
        {
            "TARGET_UPDATE_FAILED",
            "Echec de la mise à jour du processus d''écoute {0}. Impossible de remplacer le port par {1}. Raison : {2}."
        },
        {"LSN_TARGET_NAME", "Nom de la cible de processus d'écoute"},
        {
            "LSN_TARGET_NAME_HDR",
            "Entrez le nom qui identifiera la cible de processus d'écoute de façon unique dans Enterprise Manager. Il est impossible de dupliquer les noms de cible au sein du même type de cible."
        },
        {"STOP_FOR_PROT_CHANGE", "Arrêt du processus d'écoute pour modification du protocole"},
        {"OLD_PASSWORD_INCORRECT", "L'ancien mot de passe fourni est incorrect."},
        {
            "OLD_PASSWORD_INCORRECT_INLSNRCTL",
            "L'ancien mot de passe fourni est incorrect lors de la vérification à l'aide du contrôle de processus d'écoute."
        },
        {"INCORRECT_PASSWORD", "Mot de passe incorrect."},
        {"OLD_PASSWORD", "Ancien mot de passe"},
        {"NEW_PASSWORD", "Nouveau mot de passe"},
        {"CONFM_PASSWORD", "Confirmer le mot de passe"},
        {"PASSWORDS_DONOT_MATCH", "Le nouveau mot de passe et celui de confirmation doivent être identiques."},
        {
            "RESTART_PASSWORD_CHANGED_TIP",
            "Etant donné que vous avez modifié le mot de passe, le processus d'écoute sera arrêté avant l'application des modifications."
        },
        {"LSNR_PSWD_HDR", "Indiquez le mot de passe du processus d''écoute \"{0}\"."},
        {"NO_PASS_RQD", "Ne pas exiger de mot de passe pour les opérations du processus d'écoute"},
        {"PASS_RQD", "Exiger un mot de passe pour les opérations du processus d'écoute"},
        {"NEW_PASSWORD_NEEDED", "Mot de passe obligatoire. Indiquez un nouveau mot de passe et confirmez-le."},
        {"PROVIDE_NEW_PASSWORD_HDR", "Indiquez un nouveau mot de passe, puis confirmez-le."},
        {
            "CHANGE_PASSWORD_HDR",
            "Pour modifier le mot de passe, indiquez l'ancien mot de passe et le nouveau."
        },
        {"LISTENER_CREDENTIAL_TITLE", "Connexion du processus d'écoute"},
        {
            "LISTENER_CREATE_ERROR",
            "Erreur d''obtention des données pour la création d''un processus d''écoute. Vérifiez que l''emplacement listener.ora \"{0}\" est valide."
        },
        {
            "LISTENER_INIT_ERROR",
            "Erreur d''obtention des données pour le processus d''écoute \"{0}\". Vérifiez que le fichier listener.ora situé à l''emplacement \"{1}\" contient ce processus d''écoute."
        },
        {"LISTENERS_INIT_ERROR", "Erreur d''initialisation des processus d''écoute {0}."},
        {
            "ADDRESS_DESC",
            "Si vous modifiez l'adresse, le processus d'écoute sera arrêté avant l'application des modifications."
        },
        {"LSNRCTL_OUTPUT", "Sortie du contrôle de processus d'écoute (lsnrctl)"},
        {"LISTENER_PORT_OCCUPIED_ERROR", "Le port \"{0}\" est déjà occupé par \"{1}\""},
        {"TARGET_STATE", "Etat"}
    };

}
