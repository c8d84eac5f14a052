/*
 * Supplies the French display text for the initialization-parameter screens as key/text pairs.
 * ResourceBundle.getBundle picks this bundle for a French locale because the class name ends in
 * "_fr". ListResourceBundle asks getContents for the pairs, builds a key index from them on first
 * use, and serves each later getString or getObject call from that index. A key missing here is
 * resolved by the next bundle in the parent chain; if no bundle has it, MissingResourceException
 * is thrown. The texts cover column headings, button captions, status, warning and error messages,
 * and the names of the parameter categories.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class needs public access and its implicit no-argument constructor, because getBundle
 * creates it by reflection from the class name. The "_fr" suffix is what ties it to French
 * locales. If the class is renamed, French lookups fall through to a more general candidate
 * bundle, or fail with MissingResourceException when there is none.
 */
public class InitParametersMsg_fr extends ListResourceBundle
{
  /**
   * Hands back the shared static array on every call without copying it. The superclass reads the
   * array only while building its key map, which it does once per bundle instance under
   * synchronization, so later changes to the array are not reflected in lookups. Each row is read
   * as a key at index 0 and a value at index 1, and all values here are Strings, so getString
   * needs no cast failure handling.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * NOTSYSDBAMSG and CHANGESTATICMSG, and the whole list, end with a trailing comma inside their
   * braces. Java allows this in array initializers without adding an element, so these rows still
   * hold two entries. The CATEGORY_ rows share one physical line, but each brace pair is still a
   * separate key/value row. INIT_HISTORY_TITLE is a MessageFormat pattern in which the doubled
   * apostrophe in d''initialisation prints as one. Formatting it with "db1" yields "Historique des
   * paramètres d'initialisation : db1". A single apostrophe there would open a quoted section and
   * leave {0} unreplaced. The escaped quotes around library appear literally.
   */
  static final Object[][] contents=
  {
    {"NAME","Nom" },
    {"VALUE","Valeur" },
    {"TYPE","Type" },
    {"DEFAULT","Valeur par défaut" },
    {"DYNAMIC","Dynamique" },
    {"CATEGORY","Catégorie" },
    {"INSTANCE","Instance" },
    {"CONSTRAINT","Contrainte" },
    {"BASIC","De base" },
    {"HELP","Aide" },
    {"SHOWSQL","Afficher le code SQL" },
    {"REVERT","Rétablir" },
    {"APPLY","Appliquer" },
    {"GO","Exécuter" },
    {"CANCEL","Annuler" },
    {"OK","OK" },
    {"TRYAGAIN","Réessayer" },
    {"SHOWNAVIGATION","Afficher la navigation" },
    {"SHOWALL","Tout afficher" },
    {"ADD","Ajouter" },
    {"RESET","Réinitialiser" },
    {"GENINITORA","Générer init.ora" },
    {"YES","Oui" },
    {"NO","Non" },
    {"SAVE_TO_FILE", "Enregistrer dans un fichier"},

    {"RUNNING","En cours" },
    {"RUNNINGDESC","Les valeurs de paramètre répertoriées ici sont actuellement utilisées par les instances en cours d'exécution." },

    {"CONFIGURED","Fichier SPFILE" },
    {"CONFIGUREDDESC","Les valeurs de paramètre répertoriées ici sont issues du fichier SPFILE" },

    { "INITPARAMETERSTITLE", "Paramètres d'initialisation " },
    { "CONFIRMATIONTITLE", "Confirmation" },
    { "RELATEDLINKSTITLE", "Liens associés" },
    { "GENERATEDINITORA", "init.ora généré" },
    { "INITPARAMCHGHISLINK", "Rechercher les modifications dans les instances" },
    { "INITPARAMHISLINK", "Rechercher les dernières valeurs dans les instances" },

    { "SEARCHLABEL", "Filtre" },
    { "SEARCHDESC", "Filtrer sur un nom ou une partie d'un nom" },

    { "UNSPECIFIED", "Non défini" },

    { "SQLERROR", "Erreur SQL " },
    { "SQLERRORMSG", "Corrigez les erreurs suivantes : " },
    { "WARNING", "Avertissement" },
    { "RESTARTDBMSG", "Les modifications ont été effectuées avec succès. Toutefois, vous devez redémarrer la base de données pour appeler les paramètres statiques. Souhaitez-vous redémarrer maintenant ?" },
    { "UPDATE", "Message de mise à jour" },
    { "CHANGEMADEMSG", "Les modifications ont été effectuées avec succès"  },
    { "NOCHANGEMSG", "Aucune modification à appliquer" },

    { "NOTSYSDBAMSG", "Vous n'êtes pas connecté avec le privilège SYSDBA. Seuls les contrôles des paramètres dynamiques sont modifiables.", },

    { "SYSOPERERROR", "Erreur SYSOPER" },
    { "SYSOPERERRORMSG", "Pour visualiser ou modifier les paramètres d'initialisation, vous devez vous connecter en tant que SYSDBA ou Normal." },

    { "SPFILETORUNNINGMSG", "Appliquer les modifications en mode SPFILE aux instances en cours d'exécution. Pour les paramètres statiques, vous devez redémarrer la base de données." },
    { "CHANGESTATICMSG", "Vous pouvez modifier les paramètres statiques en mode SPFILE.", },

    { "ADDERROR", "Erreur d'ajout" },
    { "ISREADONLYMSG", " est en lecture seule." },
    { "IDENTICALMSG", " doit être identique dans toutes les instances." },
    { "DMLLOCKSMSG", " dml_locks doit être identique dans toutes les instances si sa valeur est égale à zéro. Ne l'oubliez pas lorsque vous définissez cette valeur." },

    { "RESETERROR", "Erreur de réinitialisation" },
    { "RESETERRORMSGPROMPT", "L'erreur suivante s'est produite lors de la réinitialisation." },
    { "RESETSUCMSG", " a été réinitialisé avec succès." },

    { "REVERTTITLE", "Message de rétablissement" },
    { "REVERTMSG", "Toutes les modifications ont été annulées." },

    { "VALIDATIONERROR", "Erreur de validation" },
    { "VLDERR_UNIQUEEACHINST", "vous devez fournir une valeur unique pour chaque instance." },
    { "VLDERR_DUPENT", "entrées en double" },
    { "VLDERR_UNIQUEACROSSINST", "- cette valeur doit être unique pour toutes les instances." },




    { "DATABASEERROR", "Erreur de base de données" },
    { "NOPARAMETESRFOUND", "Aucun paramètre trouvé." },

    { "SEARCH_REVISIONS", "(Rechercher les révisions dans toutes les instances.)" },
    { "SEARCH_LATEST_VALUES", "(Rechercher les dernières valeurs de paramètre d'initialisation dans toutes les instances.)" },
    { "RESET_PARAM_TIP", "Pour réinitialiser un paramètre afin qu'il retrouve sa valeur par défaut, videz la colonne de valeurs." },
    { "TIP", "CONSEIL " },

    { "SHOW_ADVANCED", "Afficher les paramètres avancés" },

    //////////// initparamchghis //////////////
    { "TIME", "Heure" },
    { "OLD_VALUE", "Ancienne valeur" },
    { "NEW_VALUE", "Nouvelle valeur" },
    { "REVISIONS", "Révisions" },

    //////////// initparamhis //////////////
    { "INIT_HISTORY_TITLE", "Historique des paramètres d''initialisation : {0}" },

    { "MISMATCH_MSG",	"Le serveur n'a pas pu traiter votre dernière demande : les données envoyées par votre navigateur pour cette demande étaient obsolètes. Causes probables : vous avez peut-être cliqué sur le bouton Précédent ou sur le bouton de régénération de votre navigateur. Les données mises à jour sont transmises par votre navigateur comme suit. Vérifiez-les et renvoyez votre demande."},

    { "NOSQLCHANGE",	    	"Aucune modification n'a été apportée ou les modifications ne peuvent pas être appliquées à l'aide d'instructions SQL."},
    // restart database control messages
    { "DBRESTARTPROMPT" , 	"Message concernant le redémarrage de la base de données" },
    { "DBEXCEPTIONPROMPT"  , 	"Exception détectée après le redémarrage de la BdD" },

    { "ERR_RESET_ON_STAR",	"Avec le mode En cours, vous pouvez uniquement réinitialiser les paramètres dont le nom d'instance n'est PAS égal à  '*'. " },
   { "RAC_CONSTRAINT_WARNING",  "Avertissements suivants détectés. Il est recommandé de les effacer avant d'appliquer toute modification. Voulez-vous quand même poursuivre l'application ?" },
   {"CATEGORY_POOL", "Pools" }, { "CATEGORY_CURSORS_N_LIBCACHE", "Curseurs et cache \"library\"" }, { "CATEGORY_PROCESSES_N_SESSIONS", "Processus et sessions" }, { "CATEGORY_PARALLEL_QUERIES", "Exécutions parallèles" }, { "CATEGORY_TXN_ROLLBACK", "Transactions et segments d'annulation (rollback)" }, { "CATEGORY_LOCKS", "Verrous externes" }, { "CATEGORY_CACHE_N_IO", "E/S" }, { "CATEGORY_REDO_RECOVERY_CTRLFILE", "Fichier de journalisation, fichier de récupération et de contrôle" }, { "CATEGORY_ARCHIVE", "Archivage" }, { "CATEGORY_BKUP_RESTORE", "Sauvegarde et récupération" }, { "CATEGORY_STANDBY_DB", "Base de données de secours" }, { "CATEGORY_OPTIMIZER", "Optimiseur" }, { "CATEGORY_SORT_N_HASH", "Trier et hacher les jointures" }, { "CATEGORY_SEQUENCES", "Séquences" }, { "CATEGORY_OBJECTS", "Objets et LOB" }, { "CATEGORY_MTS", "Serveur multi-thread" }, { "CATEGORY_PLSQL", "PL/SQL" }, { "CATEGORY_LICENSE_LIMITS", "Limites des licences" }, { "CATEGORY_SEC_N_AUDIT", "Sécurité et audit" }, { "CATEGORY_NLS", "Support NLS" }, { "CATEGORY_OPS", "Base de données de cluster" }, { "CATEGORY_DISTRIBUTED", "Distribution, réplication et cliché" }, { "CATEGORY_JOB_QUEUES", "Files d'attente des travaux" }, { "CATEGORY_ANSI", "Conformité aux normes ANSI" }, { "CATEGORY_MIGRATION", "Migration et compatibilité" }, { "CATEGORY_DUMP_STATISTICS", "Diagnostics et statistiques" }, { "CATEGORY_NWK_REG", "Inscription réseau" }, { "CATEGORY_MEMORY", "Mémoire" }, { "CATEGORY_SMU", "Gestion automatique de l'annulation (undo)" }, { "CATEGORY_FILE_CONFIGURATION", "Configuration de fichier" }, { "CATEGORY_SGA_MEMORY", "Mémoire SGA" }, { "CATEGORY_RESOURCE_MANAGER", "Gestionnaire de ressources" }, { "CATEGORY_REDO_LOG_N_RECOVERY", "Fichier de journalisation et récupération" }, { "CATEGORY_SORT_HASH_N_BITMAP_INDEXES", "Jointures par hachage, index bitmap" }, { "CATEGORY_TRANSACTIONS", "Transactions" }, { "CATEGORY_DATABASE_ID", "Identification de base de données" }, { "CATEGORY_INSTANCE_ID", "Identification d'instance" }, { "CATEGORY_MISC", "Divers" }, { "CATEGORY_HEADER_LABEL", "Catégorie" }, { "CATEGORY_SHARED_SERVER", "Serveur partagé" }, { "CATEGORY_STREAMS", "Flux de données" }, { "CATEGORY_MAIL", "Courrier" }, { "CATEGORY_DATA_GUARD", "Data Guard" }, { "CATEGORY_AUTO_STORAGE", "Automatic Storage Management" },};
}
