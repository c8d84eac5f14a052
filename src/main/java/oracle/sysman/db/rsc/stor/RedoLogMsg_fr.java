/*
 * Supplies the French texts for the redo log group pages as key/value pairs that
 * java.util.ResourceBundle returns for a French locale. getContents passes the single static table
 * to ListResourceBundle, which builds its key lookup from it on first use. Keys absent here fall
 * through to the parent bundles in the chain, and the chain ends with the base bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by the base name plus the _fr suffix in this package, so the class
 * name and package must stay as they are for French lookups to find it.
 */
public class RedoLogMsg_fr extends ListResourceBundle
{
  /**
   * Hands back the static array directly. Each row must pair a String key with a non-null value,
   * otherwise ListResourceBundle fails when it loads the table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * In rows that carry {0}, an apostrophe is written as two quote characters because MessageFormat
   * treats a single quote as the start of literal text. For example, formatted with the argument
   * 2, FAILED_SWITCH_CONNECTION begins "Echec de la commutation de la connexion pour le groupe 2",
   * and its l''instance prints as l'instance. Each key appears once; a repeated key would let the
   * later row replace the earlier one.
   */
  static final Object[][] contents =
  {
      /*
       ** Here are the status and first-level pages
       */

    { "REDOLOG_GENERAL_TITLE", "Groupe de fichiers de journalisation" },
    { "REDOLOG_CONFIRM_TITLE", "Confirmation" }, 

    /*
    ** These are column headers used in different pages
     */

    { "ACTIONS", "Actions" },
    { "REMOVE", "Enlever" },

    /*
    ** Create and edit redo log group
     */

    { "PAGE_HEADER_CREATE", "Créer un groupe de fichiers de journalisation" },
    { "PAGE_HEADER_EDIT", "Modifier un groupe de fichiers de journalisation : groupe {0}" },

    { "GROUP_NUM", "Numéro de groupe" },
    { "FILE_SIZE", "Taille de fichier" },
    { "THREAD_NUM", "Numéro de thread" },

    { "REDO_LOG_MEMBERS", "Fichiers de journalisation membres" },
    { "CREATE_REDO_LOG_MEMBER", "Ajouter un fichier de journalisation membre" },
    { "EDIT_REDO_LOG_MEMBER", "Modifier un fichier de journalisation membre : {0}" },
    { "CHECK_REUSE", "Réutiliser le fichier" },

    { "ACTION_SWITCH_LOGFILE", "Changer de fichier journal" },
    { "ACTION_FORCE_CHECKPOINT", "Forcer l'application d'un point de reprise" },
    { "ACTION_CLEAR_LOGFILE", "Effacer le fichier journal" },
    { "ACTION_SIZING_ADVICE", "Conseils sur la taille" },

    { "FILE_NAME", "Nom du fichier" },
    { "FILE_DIR", "Répertoire du fichier" },

    { "MSG_SUCCESSFULLY_CREATED", "Le groupe de fichiers de journalisation {0} a été créé avec succès." },

    /*
    ** error messages
     */

    { "UPDATE_MESSAGE", "Message de mise à jour" },
    { "ERROR_SPECIFY_GROUP_NUM", "Vous devez indiquer un numéro de groupe" },
    { "ERROR_NEED_MEMBER", "Vous devez spécifier au moins un fichier de journalisation membre." },
    { "ERROR_NEED_FILE_NAME", "Vous devez indiquer tous les noms des fichiers membres" },
    { "ERROR_NEED_FILE_DIR", "Vous devez indiquer tous les chemins de répertoire des membres" },
    { "ERROR_DUPLICATE_MEMBER", "Les membres en double ne sont pas autorisés" },
    { "ERROR_ADD_NEED_FILE_NAME", "Vous devez indiquer le nom du fichier" },
    { "ERROR_ADD_NEED_FILE_DIR", "Vous devez indiquer le répertoire du fichier" },
    { "ERROR_DUPLICATE_FILE", "Le groupe contient déjà un fichier avec ce nom et ce chemin" },

    { "DATABASE_ERROR", "Erreur de base de données" },

    /*
    ** Confirmation for deleting a redo log member
     */

    { "CONFIRMATIONS", "Confirmations" },
    { "CONFIRM_DELETE", "Vous avez choisi de supprimer le fichier de journalisation membre {0}. Souhaitez-vous continuer ?" },

    { "FAILED_SWITCH", "Echec du changement de fichier journal : {0}" },
    { "FAILED_FORCE_CHECKPOINT", "Echec de l''application forcée du point de reprise : {0}" },
    { "FAILED_CLEAR_LOGFILE", "Echec de l''effacement du fichier journal : {0}" },
    { "FAILED_GET_SWITCH_INTERVAL", "Echec de l''obtention de l''intervalle de changement de journal : {0}" },
    { "FAILED_SWITCH_CONNECTION", "Echec de la commutation de la connexion pour le groupe {0}. Connectez-vous à l''instance de ce groupe et réexécutez la commande." },
    { "FILE_SIZE_UNIT", "Unité de taille de fichier" }
  };
}
