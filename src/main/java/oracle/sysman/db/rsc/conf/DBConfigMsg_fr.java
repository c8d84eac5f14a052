/*
 * Supplies the French text for the database configuration and target discovery screens as a Java
 * resource bundle that maps fixed string keys to translated labels, descriptions, validation
 * errors and progress messages. All the text sits in one static two-column table, and getContents
 * hands that table to ListResourceBundle, which turns it into its lookup map the first time a key
 * is requested. The standard ResourceBundle loader reaches this class through the "_fr" locale
 * suffix on its name. Code that asks the bundle for a key gets the matching French string back.
 * Several entries are message patterns with numbered placeholders, which the calling code fills
 * in.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only work here is returning the key/value table; the
 * superclass answers getObject, getString and getKeys from it. A key not found in this table is
 * looked up in the parent bundle the loader attached, and if no bundle in the chain has it, the
 * lookup throws MissingResourceException. Keys here therefore have to match exactly, including
 * case, the keys the calling code requests.
 */
public class DBConfigMsg_fr extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle by reflection with a public no-argument
     * constructor, so this constructor must stay public and take no parameters. No setup is needed
     * because all the data lives in the static table.
     */
    public DBConfigMsg_fr()
    {
    }

    /**
     * ListResourceBundle calls this method when it builds its lookup map, which happens lazily on
     * the first key request. It copies each row into a hash map, so a repeated key would end up
     * holding whichever value comes later in the table. A null key or value, or a key that is not
     * a String, would make that load fail with an exception.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array object itself, not a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    }

    static final Object contents[][] = {
        {
            "DB_CONFIG", "Configuration de la base de donn\u00e9es"
        },{
            "PROPERTIES", "Propri\u00e9t\u00e9s"
        },{
            "LOGIN", "Informations d'identification et de connexion"
        },{
            "PACKAGES", "Installer les packages"
        },{
            "PARAMETERS", "Param\u00e8tres"
        },{
            "SUMMARY", "Passer en revue"
        },{
            "PROGRESS", "R\u00e9sultat de la configuration de la base de donn\u00e9es"
        },{
            "TEST_CONN", "Tester la connexion"
        },{
            "NAME", "Nom"
        },{
            "TYPE", "Type"
        },{
            "DATABASE", "Base de donn\u00e9es"
        },{
            "VALUE", "Valeur"
        },{
            "SUCCESS", "Succ\u00e8s"
        },{
            "CONN_SUC", "Le test de la connexion a r\u00e9ussi."
        },{
            "FAIL", "Echec"
        },{
            "FAIL_MSG", "Echec du test de la connexion."
        },{
            "ERROR", "Erreur"
        },{
            "NO_PROPS", "Aucune propri\u00e9t\u00e9"
        },{
            "MONITORING", "Surveillance"
        },{
            "MONITOR_DESC",
            "Oracle fournit les niveaux de surveillance par d\u00e9faut suivants. " +
             "S\u00e9lectionnez celui qui convient le mieux \u00e0 votre environnement. Vous pourrez ult\u00e9rieurement modifier les seuils d'alerte de mesure par d\u00e9faut dans la page d'accueil de la cible."
        },{
            "MINIMUM", "Minimum"
        },{
            "ORACLE_RECOMMEND", "Recommand\u00e9"
        },{
            "COMPLETE", "Complet"
        },{
            "MINIMUM_DESC", "Surveiller la disponibilit\u00e9 de la cible et les indicateurs critiques de performances."
        },{
            "ORA_RECOMMEND_DESC",
            "Surveiller la disponibilit\u00e9 de la cible, les indicateurs complets de performances et l'\u00e9tat g\u00e9n\u00e9ral de la cible."
        },{
            "COMPLETE_DESC",
            "Surveiller la disponibilit\u00e9 de la cible, les indicateurs complets de performances, l'\u00e9tat g\u00e9n\u00e9ral de la cible et les taux de succ\u00e8s habituels."
        },{
            "VIEW_MIN_METRICS", "Afficher les mesures minimales"
        },{
            "VIEW_REC_METRICS", "Afficher les mesures recommand\u00e9es"
        },{
            "VIEW_COMP_METRICS", "Afficher les mesures compl\u00e8tes"
        },{
            "DB_LOGIN", "Connexion \u00e0 la base de donn\u00e9es"
        },{
            "USER_NAME", "Nom utilisateur"
        },{
            "PASSWORD", "Mot de passe"
        },{
            "CONNECT_AS", "Se connecter en tant que"
        },{
            "NORMAL", "Normal"
        },{
            "SYSOPER", "SYSOPER"
        },{
            "SYSDBA", "SYSDBA"
        },{
            "CANCEL", "Annuler"
        },{
            "LOGIN_DESC", "Pour installer le contenu de la base de donn\u00e9es, vous devez \u00eatre connect\u00e9 en tant que SYS."
        },{
            "LOGIN9_DESC",
            "Pour installer le contenu de la base de donn\u00e9es, vous devez \u00eatre connect\u00e9 en tant que " +
            "SYS avec le privil\u00e8ge SYSDBA."
        },{
            "PACKAGES_DESC",
            "Pour activer les mesures suivantes, vous devez installer Oracle StatsPack, " +
            "ainsi que des tables, des types d'objet et des packages Oracle Enterprise Manager suppl\u00e9mentaires dans cette base de donn\u00e9es. " +
            "Si ces objets ne sont ni disponibles ni configur\u00e9s dans la base de donn\u00e9es, ces mesures seront d\u00e9sactiv\u00e9es."
        },{
            "SQL_RESPONSE", "Temps de r\u00e9ponse SQL"
        },{
            "SQL_RESPONSE_DESC",
            "Temps de r\u00e9ponse de la base de donn\u00e9es, suivi \u00e0 l'aide d'instructions SQL repr\u00e9sentatives"
        },{
            "TOP_SQL", "Rapport sur les instructions SQL les plus consommatrices de ressources"
        },{
            "TOP_SQL_DESC",
            "Rapport sur les instructions SQL les plus consommatrices de ressources sur 24 heures, " +
            "bas\u00e9 sur la collecte StatsPack."
        },{
            "DUP_SQL", "Rapport sur les instructions SQL en double"
        },{
            "DUP_SQL_DESC", "Rapport sur les instructions SQL en double, sur 24 heures"
        },{
            "PACKAGES_DESC1", "Que voulez-vous faire ?"
        },{
            "INSTALL",
            "Installer les objets de base de donn\u00e9es et configurer la base de donn\u00e9es pour activer ces mesures"
        },{
            "NOT_INSTALL",
            "Ne pas installer d'objets de base de donn\u00e9es, ces mesures risquent d'\u00eatre d\u00e9sactiv\u00e9es"
        },{
            "METRIC_NAME", "Nom de la mesure"
        },{
            "METRIC_DESC", "Description de la mesure"
        },{
            "DB_MONITOR_USER", "Installer des objets de surveillance"
        },{
            "DEFAULT_TABLESPACE", "Espace disque logique par d\u00e9faut"
        },{
            "TEMP_TABLESPACE", "Espace disque logique temporaire"
        },{
            "STATSPACK_USER", "Utilisateur StatsPack"
        },{
            "STATSPACK_COLLECT", "Collecte StatsPack"
        },{
            "SNAP_COL_LEVEL", "Niveau de collecte de clich\u00e9s"
        },{
            "SNAP_COL_INTERVAL", "Intervalle de collecte de clich\u00e9s (heures)"
        },{
            "PURGE_SNAP", "Purger les clich\u00e9s datant de plus de (jours)"
        },{
            "SNAP_COL_INTERVAL_E", "Intervalle de collecte de clich\u00e9s"
        },{
            "PURGE_SNAP_E", "Purger les clich\u00e9s datant de plus"
        },{
            "DB_OBJ_EXIST",
            "Des tables, des types d'objet et des packages Oracle Enterprise Manager existent d\u00e9j\u00e0. " +
            "Cochez cette case pour r\u00e9installer les objets."
        },{
            "STATSPACK_EXIST", "StatsPack est d\u00e9j\u00e0 install\u00e9."
        },{
            "HOST_CRED", "Informations d'identification et de connexion de l'h\u00f4te"
        },{
            "STATSPACK", "StatsPack"
        },{
            "SP_CUR_LEVEL", "Le niveau actuel est de {0} alors que le niveau minimal n\u00e9cessaire est de 6."
        },{
            "FINISH", "Soumettre"
        },{
            "JOB_DETAIL",
            "Le travail {0} a \u00e9t\u00e9 soumis pour terminer l''op\u00e9ration de configuration. " +
            "Cliquez sur Visualiser le travail ou acc\u00e9dez \u00e0 l''onglet Travaux pour visualiser les d\u00e9tails de ce travail."
        },{
            "VIEW_JOB", "Visualiser le travail"
        },{
            "JOB_DESC", "Configuration de la base de donn\u00e9es"
        },{
            "STEP1_DESC", "Configurer la base de donn\u00e9es pour la surveillance"
        },{
            "STEP1_DESC_1", "Accorder des privil\u00e8ges suppl\u00e9mentaires et le r\u00f4le OEM_MONITOR \u00e0 DBSNMP"
        },{
            "STEP2_DESC", "Installer les objets de surveillance de base de donn\u00e9es"
        },{
            "STEP2_DESC_1", "Remplir les objets de base de donn\u00e9es dans DBSNMP"
        },{
            "STEP3_DESC", "Installer StatsPack"
        },{
            "STEP3_DESC_1", "Cr\u00e9er un utilisateur"
        },{
            "STEP3_DESC_2", "Remplir les objets StatsPack"
        },{
            "STEP4_DESC", "Configurer StatsPack"
        },{
            "UPDATE_PROPS", "Mettre \u00e0 jour les propri\u00e9t\u00e9s de la base de donn\u00e9es"
        },{
            "UPDATE_PROPS_DONE", "Les propr\u00e9t\u00e9s de l''instance {0} ont \u00e9t\u00e9 mises \u00e0 jour."
        },{
            "ADD_PROPS", "Ajouter de nouvelles propri\u00e9t\u00e9s \u00e0 la base de donn\u00e9es"
        },{
            "MODIFY_PROPS", "Modifier les propri\u00e9t\u00e9s existantes de la base de donn\u00e9es"
        },{
            "CHANGE_MON_LEVEL", "Changer le niveau de surveillance de {0} en {1}"
        },{
            "REMOVE_METRICS", "Les ensembles de mesures suivants seront enlev\u00e9s"
        },{
            "MON_LEVEL", "Niveau de surveillance : {0}"
        },{
            "SUMMARY_DESC", "Passez en revue ces informations et cliquez sur Fin pour ex\u00e9cuter l'op\u00e9ration."
        },{
            "VALIDATE_ERROR", "Erreur de validation"
        },{
            "CORRECT_ERRORS", "Corrigez les erreurs suivantes."
        },{
            "PWD_SPECIFIED", "Vous devez indiquer un mot de passe"
        },{
            "PWD_DIFF", "Non-concordance entre le mot de passe et le mot de passe de confirmation"
        },{
            "DEF_TBSP_SPECIFIED", "Vous devez indiquer un espace disque logique par d\u00e9faut"
        },{
            "TMP_TBSP_SPECIFIED", "Vous devez indiquer un espace disque logique temporaire"
        },{
            "USER_SPECIFIED", "Vous devez indiquer un nom utilisateur"
        },{
            "COLLECT_SPECIFIED", "Vous devez indiquer un intervalle de collecte"
        },{
            "PURGE_SPECIFIED", "Vous devez indiquer un intervalle de purge"
        },{
            "PROP_SPECIFIED", "Vous devez indiquer cette propri\u00e9t\u00e9"
        },{
            "NAME_SPECIFIED", "Vous devez indiquer un nom"
        },{
            "METRIC_THRESHOLDS", "Seuils de mesure"
        },{
            "METRIC_THRES_DESC",
            "Les mesures suivantes sont activ\u00e9es au niveau \"{0}\". Pour recevoir des alertes pour une mesure, " +
            "vous devez d\u00e9finir des seuils. Vous pouvez cr\u00e9er ou modifier ces seuils via le lien " +
            "Modifier les seuils de mesure de la page d''accueil de la base de donn\u00e9es une fois la cible ajout\u00e9e."
        },{
            "OK", "OK"
        },{
            "METRICS_ALT_TEXT", "Aucune mesure trouv\u00e9e"
        },{
            "METRICS_SUMMARY", "Table des mesures"
        },{
            "METRICS", "Mesures"
        },{
            "COMP_OP", "Op\u00e9rateur de comparaison"
        },{
            "WARN_THRE", "Seuil d'avertissement"
        },{
            "CRIT_THRE", "Seuil critique"
        },{
            "CONTAINS", "contient"
        },{
            "MATCHES", "correspond \u00e0"
        },{
            "SELECT_TBSP", "S\u00e9lectionner un espace disque logique"
        },{
            "SELECT", "S\u00e9lectionner"
        },{
            "TABLESPACE", "Espace disque logique"
        },{
            "NO_ITEM_FOUND", "Aucun \u00e9l\u00e9ment trouv\u00e9"
        },{
            "CONTENTS", "Contenu"
        },{
            "DISCOVER_TARGET", "Cibles rep\u00e9r\u00e9es sur l''h\u00f4te : {0}"
        },{
            "MONITOR_LEVEL", "Niveau de surveillance"
        },{
            "DETAILS", "D\u00e9tails"
        },{
            "CONFIGURE", "Configurer"
        },{
            "MANUAL_CONF", "Configurer manuellement"
        },{
            "MANUAL_ADD", "Ajouter manuellement"
        },{
            "CONFIGURE_DB", "Configurer la base de donn\u00e9es"
        },{
            "CONFIGURE_DB_TIP",
            "Les modifications apport\u00e9es \u00e0 la configuration ne prendront effet que pour les bases de donn\u00e9es ajout\u00e9es en tant que cibles."
        },{
            "SKIP_STEPS", "Sautez les \u00e9tapes suivantes."
        },{
            "SKIP_PARAMS", "Sautez l'\u00e9tape relative aux param\u00e8tres."
        },{
            "SAVE", "Appliquer"
        },{
            "ADD", "Toutes les cibles s\u00e9lectionn\u00e9es ont \u00e9t\u00e9 ajout\u00e9es et configur\u00e9es. " +
            "S\u00e9lectionnez Visualiser le travail ou acc\u00e9dez \u00e0 l'onglet Travaux pour afficher les d\u00e9tails du travail."
        },{
            "DUPL_TARGET", "Nom de cible en double."
        },{
            "DISCOVER_DESC",
            "Les bases de donn\u00e9es suivantes ont \u00e9t\u00e9 rep\u00e9r\u00e9es sur cet h\u00f4te. " +
            "Vous pouvez ajouter manuellement une base de donn\u00e9es qui n'a pas \u00e9t\u00e9 rep\u00e9r\u00e9e. Pour configurer davantage une base de donn\u00e9es, " +
            "cliquez sur le bouton Configurer correspondant."
        },{
            "REVIEW_DESC",
            "Passez en revue ci-dessous les modifications apport\u00e9es \u00e0 cette base de donn\u00e9es. " +
            "Cliquez sur OK lorsque vous avez termin\u00e9 ou sur Pr\u00e9c\u00e9dent pour changer ces modifications."
        },{
            "REVIEW_DESC_EDIT",
            "Passez en revue ci-dessous les modifications apport\u00e9es \u00e0 cette base de donn\u00e9es. " +
            "S\u00e9lectionnez Soumettre lorsque vous avez termin\u00e9 ou Pr\u00e9c\u00e9dent pour changer ces modifications."
        },{
            "LISTENER_HOST", "Processus d''\u00e9coute sur l''h\u00f4te : {0}"
        },{
            "SHOW_METRICS", "Afficher les mesures"
        },{
            "ADD_LBL", "Ajouter"
        },{
            "LISTEN_ADD", "Le processus d''\u00e9coute {0} a \u00e9t\u00e9 ajout\u00e9."
        },{
            "LISTEN_DESC", "Les processus d'\u00e9coute suivants ont \u00e9t\u00e9 rep\u00e9r\u00e9s sur cet h\u00f4te."
        },{
            "CONFIRM_PASSWORD", "Confirmer le mot de passe"
        },{
            "LSNRNAME", "Nom du processus d'\u00e9coute"
        },{
            "ORACLE_HOME", "R\u00e9pertoire d'origine Oracle Home"
        },{
            "PORT", "Port"
        },{
            "LISTENER_ORA_DIR", "R\u00e9pertoire du processus d'\u00e9coute"
        },{
            "TEST_CONN_ERR_MSG", "Echec de la connexion \u00e0 la base de donn\u00e9es : "
        },{
            "TEST_CONN_ADVICE",
            "Pour \u00eatre ajout\u00e9e, la base de donn\u00e9es doit \u00eatre d\u00e9marr\u00e9e et en cours d'ex\u00e9cution."
        },{
            "FAIL_TARGET", "Echec de l'ajout de la cible"
        },{
            "PRIV_CHECK",
            "L''utilisateur {0} ne dispose pas des privil\u00e8ges n\u00e9cessaires \u00e0 la surveillance de cette base de donn\u00e9es. " +
            "Fournissez les informations d''identification et de connexion SYS de sorte que les privil\u00e8ges de surveillance lui soient octroy\u00e9s."
        },{
            "PRIV_CHECK1",
            "L''utilisateur {0} ne dispose pas des privil\u00e8ges n\u00e9cessaires pour surveiller cette base de donn\u00e9es."
        },{
            "TGT_NO_PRIV", "Pour effectuer cette op\u00e9ration, vous devez disposer du privil\u00e8ge OPERATOR TARGET."
        },{
            "TGT_NO_CREATE_PRIV", "Pour effectuer cette op\u00e9ration, vous devez disposer du privil\u00e8ge CREATE TARGET."
        },{
            "NO_PURGE",
            "Pour plus de d\u00e9tails sur la purge des donn\u00e9es collect\u00e9es, cliquez sur Aide."
        },{
            "CONTINUE", "Continuer"
        },{
            "CONFIRMATION", "Confirmation"
        },{
            "SCOPE_ALL", "sur tous les h\u00f4tes du cluster"
        },{
            "INSTANCES", "Instances"
        },{
            "ERR_LOCATEAGENT", "Impossible de localiser l''agent sur l''h\u00f4te {0}."
        },{
            "DISCOVERY_PARTIAL_SUCCESS",
            "Les erreurs suivantes se sont produites au cours du rep\u00e9rage. Rep\u00e9rage partiellement r\u00e9ussi."
        },{
            "CLUSTERDBS", "Bases de donn\u00e9es de cluster"
        },{
            "SINGLEDBS", "Bases de donn\u00e9es \u00e0 instance unique"
        },{
            "DB_IN_CLS_TITLE", "Cibles rep\u00e9r\u00e9es sur le cluster : {0}"
        },{
            "LSNR_IN_CLS_TITLE", "Processus d''\u00e9coute sur le cluster : {0}"
        },{
            "CLS_FOUND_MSG",
            "L''h\u00f4te ''{0}'' est membre du cluster ''{1}''. Ce cluster comprend les membres suivants : "
        },{
            "HOST_ONLY_OPT", "uniquement sur l'h\u00f4te"
        },{
            "CLSDB_WZD_HD", "Configurer une base de donn\u00e9es de cluster"
        },{
            "TARGETS", "Cibles"
        },{
            "ERR_NO_INST", "Impossible d'enregistrer une base de donn\u00e9es ne comportant aucune instance"
        },{
            "CLSDBINST_WZD_HD", "Configurer une instance de base de donn\u00e9es de cluster"
        },{
            "HOST_COL", "H\u00f4te"
        },{
            "SID_COL", "SID"
        },{
            "ERR_DEL_EXISTING_INST",
            "Pour supprimer une instance de base de donn\u00e9es de cluster existante, " +
            "acc\u00e9dez au dossier Toutes les cibles et supprimez l'instance."
        },{
            "SEL_OPT", "O\u00f9 souhaitez-vous rechercher les bases de donn\u00e9es \u00e0 ajouter \u00e0 Enterprise Manager ?"
        },{
            "DISCOVER_DESC_CLS",
            "Les bases de donn\u00e9es suivantes ont \u00e9t\u00e9 rep\u00e9r\u00e9es sur ce cluster. " +
            "Vous pouvez ajouter manuellement une base de donn\u00e9es qui n'a pas \u00e9t\u00e9 rep\u00e9r\u00e9e. Si vous s\u00e9lectionnez le niveau de " +
            "surveillance Recommand\u00e9 ou Complet, vous pouvez configurer davantage la base de donn\u00e9es en cliquant sur le bouton Configurer correspondant."
        },{
            "LISTEN_DESC_CLS", "Les processus d'\u00e9coute suivants ont \u00e9t\u00e9 rep\u00e9r\u00e9s sur ce cluster."
        },{
            "HOST_ONLY_OPT_DESC", "Seuls les bases de donn\u00e9es \u00e0 instance unique et les processus d'\u00e9coute sur l'h\u00f4te seront rep\u00e9r\u00e9s."
        },{
            "SCOPE_ALL_OPT_DESC",
            "Toutes les bases de donn\u00e9es de cluster, les bases de donn\u00e9es \u00e0 instance " +
            "unique et les processus d'\u00e9coute sur le cluster seront rep\u00e9r\u00e9s."
        },{
            "SERVICE_NAME_DESC",
            "Le nom de service est utilis\u00e9 pour \u00e9tablir la connexion \u00e0 la base de donn\u00e9es de cluster. " +
            "Il doit s'agir de l'un des noms de service que la base de donn\u00e9es de cluster " +
            "inscrit aupr\u00e8s des processus d'\u00e9coute."
        },{
            "EDIT_LBL", "Modifier"
        },{
            "DELETE_LBL", "Enlever"
        },{
            "CLUSTER_FOUND_TITLE", "Ajouter une base de donn\u00e9es : Indiquer une source"
        },{
            "DISCOVERY_TITLE", "Ajouter une base de donn\u00e9es : Cibles"
        },{
            "SEL_HOST_TITLE", "Ajouter une base de donn\u00e9es : Base de donn\u00e9es"
        },{
            "ADD_INST_TITLE", "Propri\u00e9t\u00e9s : Ajouter une instance"
        },{
            "EDIT_INST_TITLE", "Propri\u00e9t\u00e9s : Modifier une instance"
        },{
            "OSM_DESC", "Les instances Automatic Storage Management suivantes ont \u00e9t\u00e9 rep\u00e9r\u00e9es sur cet h\u00f4te."
        },{
            "OSM_ON_HOST", "Gestionnaires Automatic Storage Management sur l''h\u00f4te : {0}"
        },{
            "OSM_ADD", "Le gestionnaire Automatic Storage Management {0} a \u00e9t\u00e9 ajout\u00e9."
        },{
            "OSM_IN_CLS", "Gestionnaires Automatic Storage Management sur le cluster : {0}"
        },{
            "OSM_DESC_CLS", "Les instances Automatic Storage Management suivantes ont \u00e9t\u00e9 rep\u00e9r\u00e9es sur ce cluster."
        },{
            "PARAMS_DESC", "Les modifications suivantes seront apport\u00e9es pour terminer la configuration."
        },{
            "JOB_PARAMS", "Param\u00e8tre job_queue_processes"
        },{
            "COL_LEVEL", "Niveau de collecte StatsPack"
        },{
            "COL_INTERVAL", "Intervalle de collecte StatsPack"
        },{
            "STAT_USER", "Utilisateur StatsPack - PERFSTAT"
        },{
            "CHANGE_VAL", "La valeur passera de {0} \u00e0 {1}"
        },{
            "COL_INTERVAL_VAL", "1 heure"
        },{
            "STAT_USER_VAL", "L'utilisateur PERFSTAT sera cr\u00e9\u00e9"
        },{
            "DESCRIPTION", "Description"
        },{
            "DBSNMP_DESC", "Indiquez le mot de passe de l'utilisateur DBSNMP propri\u00e9taire de ces objets."
        },{
            "HOST_CRED_DESC",
            "Indiquez les informations d'identification et de connexion de syst\u00e8me d'exploitation du propri\u00e9taire du r\u00e9pertoire " +
            "d'origine Oracle Home. Ces informations sont utilis\u00e9es pour ex\u00e9cuter le travail d'installation et de d\u00e9sinstallation des objets."
        },{
            "REINSTALL", "R\u00e9installez les objets."
        },{
            "NOT_REINSTALL", "Ne r\u00e9installez pas les objets."
        },{
            "BAD_SQL", "Instruction SQL incorrecte"
        },{
            "BAD_SQL_DESC",
            "Evaluation des instructions SQL incorrectes sur 24 heures, sur la base de la collecte StatsPack."
        },{
            "GRANT_PRIV",
            "Pour surveiller la base de donn\u00e9es, cet utilisateur doit disposer du privil\u00e8ge {0}. " +
            "Cliquez sur le bouton Configurer pour configurer la base de donn\u00e9es en vue de la surveillance."
         },{
            "JOB_ADVICE",
            "La valeur job_queue_processes a \u00e9t\u00e9 modifi\u00e9e dans la m\u00e9moire uniquement. " +
            "Si vous arr\u00eatez la base de donn\u00e9es, la valeur sera r\u00e9tablie. Pour que la nouvelle valeur persiste, " +
            "vous devez d\u00e9finir job_queue_processes = 2 dans le fichier (init.ora) de param\u00e8tres d'initialisation."
        },{
            "DATABASES", "Bases de donn\u00e9es"
        },{
            "LISTENERS", "Processus d'\u00e9coute"
        },{
            "MONITOR_USERNAME", "Nom utilisateur de surveillance"
        },{
            "MONITOR_PASSWORD", "Mot de passe de surveillance"
        },{
            "SKIP", "Ignorez cette \u00e9tape. Les mesures resteront d\u00e9sactiv\u00e9es."
        },{
            "COMPLETE_CONFIG", "La base de donn\u00e9es est configur\u00e9e pour activer les mesures suivantes. "
        },{
            "SKIP_COMPLETE", "Ignorez cette \u00e9tape. Les mesures resteront activ\u00e9es."
        },{
            "UNINSTALL", "D\u00e9sinstallez les objets Oracle Statspack et Oracle Enterprise Manager. " +
                "Les mesures seront ainsi d\u00e9sactiv\u00e9es et les donn\u00e9es enlev\u00e9es."
        },{
           "LOGIN_UNINST_DESC",
            "Pour d\u00e9sinstaller le contenu de la base de donn\u00e9es, vous devez \u00eatre connect\u00e9 en tant que SYS."
        },{
           "CONNECT_FAIL_INSTR", "Enterprise Manager n'a pas pu \u00e9tablir de connexion \u00e0 l'aide des propri\u00e9t\u00e9s indiqu\u00e9es. " +
           "Pour plus de d\u00e9tails, s\u00e9lectionnez Non, puis cliquez sur le bouton Tester la connexion. " +
           "Si vous d\u00e9cidez de continuer, vous ne pourrez pas utiliser les fonctions d'administration et de surveillance " +
           "en temps r\u00e9el."
        },{
           "CONFIRM_CONTINUE", "Voulez-vous continuer ?"
        },{
           "MAY_TAKE_SEVERAL_MIN", "Cette op\u00e9ration peut prendre plusieurs minutes. Une fois l'op\u00e9ration termin\u00e9e, cette page vous " +
           "redirige automatiquement vers la page suivante."
        },{
           "OPERATION_CANNOT_BE_CANCELLED", "Impossible d'annuler cette op\u00e9ration. Elle continuera m\u00eame si vous fermez la fen\u00eatre " +
           "du navigateur."
        },{
           "PROGRESS_DESCRIPTION_SHORT", "Le rep\u00e9rage de la cible est en cours."
        },{
           "PROGRESS_DESCRIPTION_LONG", "Le rep\u00e9rage de la cible est en cours. " +
           "Cette op\u00e9ration peut prendre plusieurs minutes."
        },{
           "AGENT_EXCEPTION", "l''agent ''{0}'' a g\u00e9n\u00e9r\u00e9 une exception : "
        },{
           "UNABLE_MODIFY_INST",
              "Impossible de modifier l''instance ''{0}'' car l''agent " +
              "''{1}'' a renvoy\u00e9 une erreur durant l''initialisation de la page."
        },{
           "SAVING_INST_TO_REP_AGNET", "Enregistrement de l''instance {0} vers le r\u00e9f\u00e9rentiel et l''agent {1}..."
        },{
           "SAVE_MEMSHIP_ERROR", "-- exception intercept\u00e9e lors de l'ajout de l'appartenance de l'instance : "
        },{
           "SAVE_RACDB_TO_AGENT_ERR", "-- exception intercept\u00e9e lors de l'enregistrement de la BdD RAC vers l'agent "
        },{
           "FINISHED", " ... termin\u00e9."
        },{
           "SAVING", "Enregistrement de {0}..."
        }
    };
}
