/*
 * Supplies French text for the cluster database, cluster instance and cluster pages, as key/value
 * pairs that java.util.ResourceBundle serves when a French locale is requested. ListResourceBundle
 * calls getContents to get the static contents table and builds its key lookup from it. The keys
 * are the identifiers that calling code uses to fetch a label, and the values are the translated
 * strings. The entries cover start and shutdown screens and their results, alert and metric column
 * headings, cache-coherency and lock statistics, target deletion warnings, and the add and
 * configure cluster pages. Values with {0} and {1} placeholders are java.text.MessageFormat
 * patterns, where a single quote opens quoted text, so a literal apostrophe in them is written as
 * two quotes ('').
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle naming convention chooses this class for a French locale because its name
 * ends in _fr. A key that isn't found here is looked up through the bundle's parent chain. The
 * class has no instance state, so every instance answers from the same static table. getString
 * throws MissingResourceException when no bundle in the chain has the key. So a new key added here
 * must match, character for character, the key string the caller passes.
 */
public class RacCommonMsg_fr extends ListResourceBundle
{
  /**
   * Each row must be a two-element array of a String key and a non-null value, because
   * ListResourceBundle throws NullPointerException for a null key or value when it builds its
   * lookup. Literals joined with + are compile-time constants and are fused with no separator. So
   * each fragment keeps its own trailing space, as in "de " + "cluster", and the leading and
   * trailing spaces of SAVE_CLUST_T_HOST become part of the text. For example, SAVE_CLUST_T_HOST
   * formatted with "c1" and "h1" gives "     Enregistrement du cluster c1 sur l'hôte h1 ... ",
   * where the doubled quote becomes one apostrophe.
   */
  static final Object[][] contents =
  {
    { "RAC_DATABASE", "Base de données de cluster" },
    { "RAC_INSTANCE", "Instance de base de données de cluster" },
    { "CLUSTER_TYPE", "Cluster" },
    { "NAME", "Nom" },
    { "RELATED_LINKS", "Liens associés" },
    { "MORNITORING", "Surveillance" },
    { "TOP_SESSIONS", "Sessions les plus consommatrices de ressources" },
    { "TOP_CONSUMERS", "Principaux consommateurs de ressources" },
    { "DATABASE_LOCKS", "Verrous externes de base de données" },
    { "HEALTH_OVERVIEW", "Cohésion du cache de cluster" },

    { "NO_ALERTS_ALT", "(Aucune alerte)" },
    { "NO_COMPS_ALT", "(Aucun composant)" },
    { "NO_DATA_ALT", "(Aucune donnée)" },

    { "STARTUP_TIME", "Heure de démarrage" },

    { "BROWSE_SESSIONS", "Parcourir les sessions" },

    { "PAGE_REFRESHED", "Page régénérée" },
    { "REFRESH_BUTTON", "Régénérer" },
    { "HOST_NAME", "Nom de l'hôte" },

    { "AVAILABLE_INSTANCES", "Instances disponibles" },
    { "SELECTED_INSTANCES", "Instances sélectionnées" },
    { "FORCE_START", "Forcer le démarrage des instances" },
    { "RESTRICT_START", "Restreindre l'accès à la base de données" },

    { "VIEW_STATUS", "Visualiser le statut" },
    { "CHANGE_STATUS", "Modifier le statut" },
    { "CHANGE_STATUS_DESC", "Démarrer ou arrêter la base de données de " +
      "cluster sur toutes ses instances ou seulement sur les instances " +
      "sélectionnées." },
    { "SPECIFY_CREDENTIALS_HEADER", "Démarrer/Arrêter : Indiquer des " +
      "informations d'identification et de connexion" },
    { "SPECIFY_CLUSTER_CREDENTIALS", "Informations d'identification et de " +
      "connexion de cluster" },
    { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Indiquer le nom utilisateur et " +
      "le mot de passe de connexion au cluster qui héberge la base de " +
      "données de cluster." },
    { "SINGLE_INST_STARTSHUT_TEXT", "Si vous ne pouvez pas démarrer/arrêter la " +
      "base de données de cluster suite à un problème SRVCTL, vous pouvez " +
      "démarrer l'une des instances ici : " },
    { "SINGLE_INST_STARTSHUT_LINK", "Démarrer/Arrêter une instance locale" },
    { "SPECIFY_RAC_CREDENTIALS_DESC", "Indiquez les informations " +
      "d'identification et de connexion à la base de données de cluster." },

    { "RAC_INST_STATUS_HEADER", "Démarrer/Arrêter : Sélectionner " +
      "l'opération" },
    { "STARTSHUT_UPSTATUS_CLARIFY", "Une instance démarrée peut se trouver " +
      "dans l'état OPEN, MOUNT ou NOMOUNT. Pour modifier le statut d'une " +
      "instance en cours d'exécution, arrêtez d'abord cette instance." },
    { "RAC_OPERATION_DESC", "Sélectionnez les opérations que vous voulez " +
      "effectuer ensuite." },
    { "RAC_STARTUP_OPT", "Démarrer/redémarrer la base de données ou les " +
      "instances sous un mode différent." },
    { "RAC_SHUTDOWN_OPT", "Arrêtez la base de données ou les instances." },
    { "STARTUP_BUTTON", "Démarrer" },
    { "STARTUP_ALL_BUTTON", "Tout démarrer" },
    { "SHUTDOWN_BUTTON", "Arrêter" },
    { "SHUTDOWN_ALL_BUTTON", "Tout arrêter" },
    { "RESTART_BUTTON", "Redémarrer" },
    { "ADVANCED_OPTIONS_BUTTON", "Options avancées" },
    { "YES", "Oui" },
    { "NO", "Non" },
    { "DB_START_HEADER", "Démarrer" },
    { "DB_SHUT_HEADER", "Arrêter" },
    { "DB_RESTART_HEADER", "Redémarrer" },
    { "CONFIRM_STARTSHUT_HEADER", "Démarrer/Arrêter : Confirmation" },
    { "START_OPEN_TEXT", "démarrer la base de données en mode open" },
    { "START_MOUNT_TEXT", "démarrer la base de données en mode mount" },
    { "START_NOMOUNT_TEXT", "démarrer la base de données en mode nomount" },
    { "SHUT_NORMAL_TEXT", "arrêter en mode normal" },
    { "SHUT_IMMEDIATE_TEXT", "arrêter en mode immediate" },
    { "SHUT_TRANSACTIONAL_TEXT", "arrêter en mode transactional" },
    { "SHUT_ABORT_TEXT", "arrêter en mode abort" },
    { "PROCESS_PAGELOAD_HEADER", "Démarrer/Arrêter" },
    { "PROCESS_PAGELOAD_TEXT", "Extraction des informations de statut..." },
    { "PROCESS_DB_START_TEXT", "Démarrage de la base de données {0} sur la " +
      "ou les instances : {1}..." },
    { "PROCESS_DB_SHUT_TEXT", "Arrêt de la base de données {0} sur la ou " +
      "les instances : {1}..." },
    { "PROCESS_DB_RESTART_TEXT", "Redémarrage de la base de données {0} sur " +
      "la ou les instances : {1}..." },
    { "START_SUCCESS", "La base de données {0} a été démarrée sur les " +
      "instances : {1}." },
    { "SHUT_SUCCESS", "La base de donnée {0} a été arrêtée sur les " +
      "instances : {1}." },
    { "RESTART_SUCCESS", "La base de données {0} a été redémarrée sur les " +
      "instances : {1}." },
    { "START_NOT_ALLOWED", "La base de données {0} a déjà démarré sur toutes " +
      "les instances sélectionnées : {1}." },
    { "SHUT_NOT_ALLOWED", "La base de données {0} est déjà arrêtée sur " +
      "toutes les instances sélectionnées : {1}." },

    { "START_SUCCESS_TITLE", "Démarrage réussi" },
    { "SHUT_SUCCESS_TITLE", "Arrêt réussi" },
    { "RESTART_SUCCESS_TITLE", "Redémarrage réussi" },
    { "START_ERROR_TITLE", "Erreur de démarrage" },
    { "SHUT_ERROR_TITLE", "Erreur d'arrêt" },
    { "RESTART_ERROR_TITLE", "Erreur de redémarrage" },

    { "STARTUP_DATABASE_HEADER", "Démarrer : Options avancées" },
    { "SHUTDOWN_DATABASE_HEADER", "Arrêter : Options avancées" },

    { "RAC_STARTUP_DESC", "Démarrer la base de données en mode NOMOUNT, " +
      "MOUNT ou OPENED." },
    { "RAC_STARTUP_HINT_RADIO1", "A utiliser en cas de problème de " +
      "démarrage d'une instance" },
    { "RAC_STARTUP_HINT_RADIO2", "A utiliser pour limiter l'accès aux " +
      "administrateurs uniquement" },

    { "ALERTS_SEVERITY", "Gravité" },
    { "ALERTS_CATEGORY", "Catégorie" },
    { "ALERTS_METRIC_NAME", "Nom" },
    { "ALERTS_MESSAGE", "Message" },
    { "ALERTS_TARGET", "Nom de cible" },
    { "ALERTS_TYPE", "Type de cible" },
    { "ALERTS_TRIGGERED", "Alerte déclenchée" },
    { "ALERTS_LAST_VALUE", "Dernière valeur" },
    { "ALERTS_TIME", "Heure" },
    { "CURRENT_STATUS", "Statut" },
    { "STATUS", "Statut" },
    { "NUM_OF_ALERTS", "Alertes" },
    { "CONFIG_ADVICE", "Conseils de configuration" },
    { "HDM_RECOMM", "Conseils ADDM" },
    { "COMPONENTS", "Composants" },
    { "INST_COMPONENTS", "Instances" },
    { "HOST_COMPONENTS", "Hôtes" },
    { "INSTANCES", "Instances" },
    { "ACTIVE_INSTANCES", "Instances actives" },
    { "NODE_NAME", "Nom de noeud" },
    { "RESPONSE_TIME", "Temps de réponse/exécution" },
    { "SESSIONS_IN_WAIT", "Sessions en attente" },
    { "WAIT_TIME", "% de temps d'attente" },
    { "ACTIVE_SESSIONS", "Sessions actives" },
    { "INSTANCE_ID", "ID d'instance" },
    { "INSTANCE_NUM", "Numéro d'instance" },
    { "ACTIVE_INSTANCES", "Sélectionner les instances" },
    { "SERVICE_TIME", "Temps de service" },
    { "INSTANCE_NAME", "Nom d'instance" },
    { "BLOCK_STATISTICS", "Statistiques d'accès aux blocs" },
    { "TOTAL_TRANSFER", "Nombre de transferts par seconde" },
    { "PHYSICAL_READS", "Lectures physiques en mémoire tampon par seconde" },
    { "LOGICAL_READS", "Lectures logiques par seconde" },
    { "NAME_SPACE", "Espace de noms" },
    { "DLM_LOCK_REQUESTS", "Demandes de mise en file d'attente GES" },
    { "DLM_PIN_REQUESTS", "Demande d'interruption GES" },
    { "DLM_INVALIDATION", "Invalidations GES" },
    { "PARAMETER", "Paramètre" },
    { "DLM_REQUESTS", "Demandes GES" },
    { "DLM_CONFLICTS", "Conflits GES" },
    { "CONFLICT_PRCNT", "% de conflits" },
    { "AVG_CONVERT_TIME", "Temps de conversion moyen (ms)" },
    { "AVG_GET_TIME", "Temps d'obtention moyen (ms)" },
    { "GLOBAL_CACHE_CONVERTS", "Conversions de cache global" },
    { "GLOBAL_CACHE_GETS", "Obtentions de cache global" },
    { "AVG_CURRENT_BLOCK_SERVE_TIME", "Temps moyen de prise en charge des " +
      "blocs en cours (ms)" },
    { "AVG_CURRENT_BLOCK_REQUEST_TIME", "Temps moyen de demande du bloc en " +
      "cours (ms)" },
    { "CURRENT_BLOCKS_REQUESTED", "Blocs en cours demandés" },
    { "AVG_CR_BLOCK_REQUEST_TIME", "Temps moyen de demande du bloc CR (ms)" },
    { "CR_BLOCKS_REQUESTED", "Blocs CR demandés" },
    { "BY_INSTANCE", "Par instance" },
    { "VIEW", "Visualiser" },
    { "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Demande de bloc en " +
      "cours du cache global" },
    { "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Demande de blocs CR du cache " +
      "global" },
    { "GLOBAL_CACHE_CONVERT_HEADER", "Conversion de cache global" },
    { "TOP_5_LIBRARY_CACHE_LOCK_HEADER", "5 premiers verrous externes de " +
      "cache \"library\"" },
    { "TOP_5_ROW_CACHE_LOCK_HEADER", "5 premiers verrous externes de cache " +
      "du dictionnaire de données" },
    { "TOTAL_TRANSFER_BY_INST", "Nombre total de transferts par instance" },
    { "LIBRARY_CACHE_LOCK_BY_INST", "Verrou externe de cache \"library\" par " +
      "instance" },
    { "ROW_CACHE_LOCK_BY_INST", "Verrou externe de cache de dictionnaire de " +
      "données par instance" },
    { "GLOBAL_CACHE_CONVERT_BY_INST", "Evénement \"global cache convert\" par " +
      "instance" },
    { "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Demande de bloc en " +
      "cours du cache global par instance" },
    { "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Demande de blocs CR du " +
      "cache global par instance" },
    { "GES_HEADER", "GES = Global Enqueue Service (Service global de mise " +
      "en file d'attente)" },
    { "CLUSTER_DATABASE_LIST", "Bases de données de cluster" },

    { "UP_NODES", "Noeuds actifs" },
    { "RAC_INSTANCE_DELETE", "Vous souhaitez supprimer l''instance {0} de la " +
      "base de données de cluster {1}. Retournez à la liste des cibles et " +
      "enlevez plutôt la base de données de cluster." },
    { "RAC_DELETE_AGENT_ERROR_MSG", "L'agent de gestion contrôlant cette " +
      "cible n'est pas disponible. A moins que l'agent n'ait été " +
      "définitivement enlevé du service, annulez cette opération ; sinon, " +
      "la cible sera uniquement supprimée du référentiel de gestion." },
    { "RAC_COMP_DELETE_AGENT_ERROR_MSG", "Les agents de gestion suivants, " +
      "contrôlant cette cible composite, ne sont pas disponibles. Nous vous " +
      "recommandons de lancer les agents avant de continuer l'opération." },
    { "RAC_DATABASE_DELETE", "Vous allez supprimer la base de données de " +
      "cluster {0}, qui contient les instances suivantes. Si vous " +
      "supprimez cette base de données, elle sera supprimée avec toutes ses " +
      "instances. Souhaitez-vous continuer ?" },
    { "CLUSTER_DELETE", "Vous allez supprimer le cluster {0}, qui contient " +
      "les hôtes suivants. Enlevez les cibles de l''hôte qui sont membres du " +
      "cluster avant de continuer l''opération." },
    { "CLUSTER_READY_DELETE", "Vous allez supprimer le cluster {0}. " +
      "Souhaitez-vous continuer ?" },
    { "OK_BUTTON", "OK" },
    { "NOT_AVALIABLE", "N/A" },
    { "TARGETS_TAB", "Cibles" },
    { "TARGETS_LOCATION", "Emplacement (répertoire d'origine Oracle Home)" },
    { "TARGETS_HOST", "Hôte" },
    { "TARGETS_LAST_LOAD_TIME", "Heure du dernier chargement" },
    { "WARNING_ALERT", "Nombre d''alertes de type Avertissement {0}" },
    { "CRITICAL_ALERT", "Nombre d''alertes de type Critique {0}" },

    { "UP_SINCE", "Démarré depuis" },
    { "DATABASE_NAME", "Nom de base de données" },
    { "CONNECTION_DESCRIPTOR", "Descripteur de connexion" },
    { "UP_INSTANCES", "Instances démarrées" },
    { "CURRENT_UP_INSTANCES", "Instances démarrées en cours : {0}" },
    { "THROUGHPUT", "Débit" },
    { "DB_THROUGHPUT", "Débit de la base de données" },
    { "RATE", "Taux" },
    { "SESSION_ACTIVITY", "Activité de session" },
    { "COHERENCY_VS_READS", "Cohésion du cache et lectures logiques de " +
      "session (%)" },
    { "ADVISOR_INTRO_TEXT", "L'assistant Fonction de conseil va s'exécuter " +
      "sur l'une des instances. Sélectionnez l'instance pour laquelle vous " +
      "souhaitez le lancer." },
    { "WARNING_HEADER", "Avertissement" },
    { "ERROR_HEADER", "Erreur" },
    { "EMD_DOWN_TEXT", "Les agents de gestion ci-dessus, contrôlant cette " +
      "cible, ne sont pas disponibles. Si vous savez que l'agent a été " +
      "définitivement enlevé du service, activez l'option suivante et " +
      "continuez la suppression. Sinon, annulez l'opération, lancez les " +
      "agents et réessayez de supprimer la cible." },
    { "IGNORE_EMD_STATUS_LABEL", "Ignorer le statut des agents" },
    { "HOSTS_RUNQUEUE_LENGTH", "Hôtes : Longueur de la file d'attente " +
      "d'exécution" },
    { "HOSTS_PAGING_RATE", "Hôtes : Taux de pagination" },
    { "DB_THROUGHPUT_BY_INST", "Débit de la base de données par instance : " },
    { "ACTIVE_SESSIONS_BY_INST", "Sessions actives par instance : " },
    { "CPU_UTIL_HEADER", "Utilisation de l'UC" },
    { "MEM_UTIL_HEADER", "Utilisation de la mémoire" },
    { "IO_UTIL_HEADER", "Utilisation des E/S disque" },
    { "CPU_UTIL_UNIT", "Total UC" },
    { "MEM_UTIL_UNIT", "Utilisation de la mémoire (%)" },
    { "IO_UTIL_UNIT", "Nombre total d'E/S par seconde" },
    { "CLUSTER_OS", "Système d'exploitation" },
    { "CLUSTER_HW", "Plate-forme matérielle" },
    { "CLUSTER_VER", "Version du clusterware" },
    { "VIOLATIONS", "Violations des règles" },
    { "SELECT_INSTLIST_INTRO_TEXT", "Votre base de données de cluster " +
      "comporte plus de 5 instances. Sélectionnez les 5 instances qui vous " +
      "intéressent pour afficher le détail de la répartition." },
    { "SELECT_HOSTLIST_INTRO_TEXT", "Votre base de données comporte plus de " +
      "5 noeuds. Sélectionnez les 5 noeuds qui vous intéressent pour " +
      "afficher les informations de l'hôte." },
    { "AVAILABLE_LIST", "Disponibles" },
    { "SELECTED_LIST", "Sélectionnés" },
    { "CUSTOMIZE_BUTTON", "Personnaliser" },
    { "ADD_CLUSTER", "Ajouter une cible : Cluster" },
    { "CLUSTER_NAME", "Nom du cluster" },
    { "AVAIL_HOSTS", "Hôtes disponibles" },
    { "SEL_HOSTS", "Hôtes sélectionnés" },
    { "SEL_HOST_MSG", "Sélectionnez les hôtes qui font partie de ce cluster." },
    { "ADD", "Ajouter" },
    { "ERR_DUP_NAME", "Le cluster {0} existe déjà." },
    { "ERR_EMP_NAME", "Vous devez indiquer le nom du cluster." },
    { "ERR_SPC_NAME", "Le nom du cluster ne doit pas contenir d'espace." },
    { "ERR_EMP_HOST", "Vous devez sélectionner au moins un hôte." },
    { "ERR_HST_IN_CLS", "L''hôte {0} figure déjà dans le cluster {1}." },
    { "CONFIGURE_CLUSTER", "Configurer une cible : Cluster" },
    { "UPDATE", "Mettre à jour" },
    { "ERR_REMOTE_HOST", "La suppression d'un hôte existant d'un cluster " +
      "n'est pas prise en charge." },
    { "ERR_NO_CHG", "Aucune modification à mettre à jour." },
    { "SAVE_CLUST", "Enregistrement du cluster {0} ... " },
    { "SAVE_CLUST_T_HOST", "     Enregistrement du cluster {0} sur l''hôte " +
      "{1} ... " },
    { "DONE", "Terminé." },
    { "UPDATE_CLUST", "Mettre à jour le cluster {0} ... " }
  };

  /**
   * ListResourceBundle calls this on the first key lookup or key enumeration, not on every lookup.
   * It copies the rows into an internal map once and uses that map for all later lookups on the
   * same bundle instance. Values without placeholders are returned exactly as stored, so they keep
   * a single apostrophe, as in "Nom de l'hôte". Only strings that are later passed through
   * MessageFormat need the doubled form.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this class hands back the
    // same table. Because the lookup map is built only once, a change made to this array after a
    // bundle's first lookup is not seen by that already-loaded bundle.
    return contents;
  }
}
