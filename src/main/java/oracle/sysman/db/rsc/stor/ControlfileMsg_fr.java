/*
 * Provides the French text for the control file screens: a ResourceBundle lookup for
 * ControlfileMsg with a French locale loads this class. ListResourceBundle turns the contents
 * table into its key map on first use. Code reads strings by key, so each key must match the
 * Spanish and Italian bundles exactly, including the spelling CONTOLFILE_TYPE. A key not found
 * here is looked up in the parent bundle chain, and MissingResourceException is thrown if none has
 * it.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined; getKeys and handleGetObject come from ListResourceBundle and depend
 * on the table having one key and one value per row.
 */
public class ControlfileMsg_fr extends ListResourceBundle
{
  /** Implementación del método getContents
   *
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself rather than a copy. The pairs are copied into the
    // superclass map once, so later changes to the array do not reach lookups.
    return contents;
  }

  /**
   * Rows hold the key first and the French text second, and neither may be null. In MessageFormat
   * patterns a lone apostrophe opens a quoted span. That is why CONTROLFILE_RECSEC_PARAMETER_DESC
   * writes d''enregistrements: when formatted, it prints one apostrophe and still substitutes {2}
   * and {3}. The plain labels without markers, such as RECORD_SECTION, keep a single apostrophe.
   * When editing a pattern, keep its markers' numbers as they are, because the caller supplies one
   * argument list for every locale.
   */
  static final Object[][] contents =
  {
    {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Fichier de contrôle : page Section d'enregistrement"},
    {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Fichier de contrôle : page Général"},
    {"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Fichiers de contrôle"},
    {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Afficher la description"},
    {"CONFIRMATION_TITLE", "Confirmation"},
    {"GENERAL", "Général"},
    {"ADVANCED", "Avancé"},
    {"RECORD_SECTION", "Section d'enregistrement"},
    {"CONTROLFILE_INFORMATION", "Informations sur le fichier de contrôle"},
    {"CONTROLFILE_RECORD_SECTION_INFORMATION", "Informations sur la section d'enregistrement du fichier de contrôle"},
    {"CONTROLFILE_RECORD_INFORMATION", "Informations sur l'enregistrement du fichier de contrôle"},
    {"CONTROLFILES_DESCRIPTION", "Les fichiers de contrôle stockent le statut de la structure physique de la base de données. Ces informations sont indispensables au bon fonctionnement de la base de données."},
    {"DATABASE_ID", "ID de base de données"},
    {"CONTOLFILE_TYPE", "Type de fichier de contrôle"},
    {"CONTROLFILE_CREATION_DATE", "Date de création du fichier de contrôle"},
    {"CONTROLFILE_SEQUENCE_NUMBER", "Numéro de séquence du fichier de contrôle"},
    {"LAST_CHANGE_NUMBER", "Numéro de la dernière modification"},
    {"DATE_LAST_MODIFIED", "Date de la dernière modification"},
    {"CONTROLFILE_MIRROR_IMAGES", "Images en miroir du fichier de contrôle"},
    {"ORACLE_STRONGLY_RECOMMENDS", "Oracle recommande vivement d'utiliser une base de données contenant au moins deux fichiers de contrôle, installés sur deux disques distincts. Si l'un des fichiers de contrôle est endommagé par l'échec d'un disque, il peut être restauré à partir de la copie intacte stockée sur l'autre disque. Vous pouvez préciser l'emplacement de ces fichiers dans le fichier de paramètres d'initialisation de la base de données."},
    {"BACKUP_TO_TRACE", "Fichier de contrôle de secours dont la trace doit être enregistrée"},
    {"VALID", "Valide"},
    {"VALID_CAPS", "VALID"},
    {"FILE_NAME", "Nom du fichier"},
    {"FILE_DIRECTORY", "Répertoire du fichier"},
    {"TYPE", "Type"},
    {"RECORD_SIZE", "Taille d'enregistrement"},
    {"RECORDS_TOTAL", "Nombre total d'enregistrements"},
    {"RECORDS_USED", "Enregistrements utilisés"},
    {"DESCRIPTION", "Description"},
    {"RECORD_SECTION_TYPE", "Type de section d'enregistrement"},
    {"FAILED_BACKUP", "Objet de fichier de contrôle de secours ayant échoué : "},
    {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Espace total actuellement alloué pour {0} enregistrements dans le fichier de contrôle (octets) : {1} "},
    {"CONTROLFILE_RECSEC_PARAMETER_DESC", "Espace total actuellement alloué pour {0} enregistrements dans le fichier de contrôle (octets) : {1}\nPour modifier le nombre maximal d''enregistrements pouvant être stockés ({2}), recréez le fichier de contrôle en modifiant le paramètre {3} de la commande CREATE CONTROLFILE."},
    {"CONTROLFILE_RECSEC_REDOLOG_DESC", "Espace total actuellement alloué pour {0} enregistrements dans le fichier de contrôle (octets) : {1}\nNombre maximal de groupes de fichiers de journalisation pouvant être créés pour la base de données : {0}\nNombre maximal de membres pour chaque groupe de fichiers de journalisation : {1}\nPour modifier le nombre maximal de groupes de fichiers de journalisation, recréez le fichier de contrôle en modifiant le paramètre MAXLOGFILES de la commande CREATE CONTROLFILE. Pour modifier le nombre maximal de membres par groupe de fichiers de journalisation, recréez le fichier de contrôle en changeant le paramètre MAXLOGMEMBERS de la commande CREATE CONTROLFILE."},
    {"ERROR", "Erreur"},
    {"UPDATE_MESSAGE", "Message de mise à jour"},
    {"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Trace du fichier de contrôle créée avec succès dans {0}"},
    {"CONTROLFILES", "Fichiers de contrôle"},
    {"BACKUP", "Sauvegarder avec la trace (Backup To Trace)"}
  };
}
