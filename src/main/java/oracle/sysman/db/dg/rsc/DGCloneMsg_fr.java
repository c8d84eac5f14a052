/*
 * Supplies French text for a standby-database creation flow as key/value pairs that
 * java.util.ResourceBundle lookups resolve by string key. The class keeps one static table.
 * getContents hands that table to ListResourceBundle, which reads it to answer getString and
 * getObject calls. _setParent lets a caller chain another bundle that answers keys not found here.
 * No other state exists, and the only call order that matters is setting a parent before any
 * lookups that should fall back to it.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The _fr suffix is what ResourceBundle.getBundle matches when a French locale is requested for
 * the base name oracle.sysman.db.dg.rsc.DGCloneMsg. The class has to stay public, with a public
 * no-argument constructor (here the implicit one), so that getBundle can create it reflectively.
 */
public class DGCloneMsg_fr extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads each row as a key
   * at index 0 and a value at index 1 when it builds its lookup, so every row must keep that
   * two-element shape. A null key or value makes that build fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * setParent is protected in ResourceBundle, so this public wrapper is how outside code links a
   * parent bundle. Once a parent is set, getObject on this bundle falls back to the parent for any
   * key missing from contents. It throws MissingResourceException only when no bundle in the chain
   * holds the key. Calling this again replaces the earlier parent.
   */
  public void _setParent(ResourceBundle the_parent)
  {
    super.setParent(the_parent);
  }

  /**
   * Each row pairs a lookup key with its French text. Accented letters are written as Unicode
   * escapes, in upper- or lowercase hex, which Java reads the same way, so the source stays ASCII.
   * Placeholders such as {0} are filled in by java.text.MessageFormat. For example,
   * NEW_BACKUP_SET_LOCATION_HINT formatted with "bk" and "hostA" gives "Le sous-répertoire bk sera
   * créé à cet emplacement sur l'hôte hostA.", with the doubled apostrophe collapsing to one.
   * DESTINATION_HOSTNAME_PROMPT appears twice with identical text; the later row replaces the
   * earlier one when the lookup is built, so the visible result does not change.
   */
  static final Object[][] contents =
  {
      {"DELETE_BS_MSG_PROMPT", "Supprimez le r\u00E9pertoire de travail {0} une fois la base de donn\u00E9es de secours cr\u00E9\u00E9e. Espace disque minimal requis : {1} {2}."},
      {"RETAIN_BS_MSG_PROMPT", "Conservez le r\u00E9pertoire de travail {0} pour cr\u00E9er ult\u00E9rieurement une base de donn\u00E9es de secours. Espace disque minimal requis : {1} {2}."},
      {"SELECT_DESTINATION_INSTRUCTION", "La base de donn\u00E9es de secours peut \u00EAtre cr\u00E9\u00E9e dans tout r\u00E9pertoire d'origine Oracle Home rep\u00E9r\u00E9 par Enterprise Manager. Seuls les r\u00E9pertoires d'origine Oracle Home situ\u00E9s sur les h\u00F4tes correspondant au syst\u00E8me d'exploitation de l'h\u00F4te principal apparaissent.\n\nS\u00E9lectionnez le r\u00E9pertoire d'origine Oracle Home dans lequel cr\u00E9er la base de donn\u00E9es de secours."},
      {"LOCATION_INSTRUCTION", "Choisissez l'emplacement des fichiers de la base de donn\u00E9es de secours. Le nom et l'emplacement de ces fichiers peuvent \u00EAtre identiques \u00E0 ceux de la base de donn\u00E9es principale, ou les fichiers peuvent \u00EAtre stock\u00E9s dans une structure de r\u00E9pertoires Oracle OFA (Optimal Flexible Architecture). Dans les deux cas, vous pouvez personnaliser l'emplacement des fichiers en cliquant sur le bouton Personnaliser."},
      {"BACKUP_SET_LOCATION_INTRO", "Choisissez la m\u00E9thode qui sera utilis\u00E9e pour rendre les fichiers de sauvegarde de la base de donn\u00E9es principale accessibles \u00E0 l'h\u00F4te de secours."},
      {"OPTIONS_DIFF_HOST_INSTRUCTION", "Cette option requiert un emplacement temporaire sur l'h\u00F4te de secours pour stocker les fichiers de sauvegarde de la base de donn\u00E9es principale, copi\u00E9s \u00E0 partir de l'h\u00F4te principal. Ce r\u00E9pertoire sera supprim\u00E9 une fois la base de donn\u00E9es de secours cr\u00E9\u00E9e."},
      {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Cette option ne requiert aucun r\u00E9pertoire de travail temporaire sur l'h\u00F4te de secours. Les fichiers de sauvegarde de la base de donn\u00E9es principale seront directement accessibles \u00E0 partir de l'h\u00F4te de secours."},
      {"NFS_MOUNT_OPTION", "Acc\u00E9der directement au r\u00E9pertoire de travail de l'h\u00F4te principal \u00E0 partir de l'h\u00F4te de secours via un chemin r\u00E9seau"},
      {"NFS_MOUNT_TIP", "Il s'agit d'un chemin r\u00E9seau (par exemple, NFS) \u00E0 partir duquel l'h\u00F4te de secours peut acc\u00E9der au r\u00E9pertoire de travail de l'h\u00F4te principal."},
      {"SELECT_ORACLE_HOME_HEADER", "R\u00E9pertoire d'origine Oracle Home de la base de donn\u00E9es de secours"},
      {"SOURCE_DBNAME_PROMPT", "Base de donn\u00E9es principale"},
      {"SOURCE_HOSTNAME_PROMPT", "H\u00F4te principal"},
      {"DESTINATION_HOSTNAME_PROMPT", "H\u00F4te de secours"},
      {"KEEP_SOURCE_DIR_PROMPT", "Conserver les m\u00EAmes noms et emplacements de fichier que ceux de la base de donn\u00E9es principale"},
      {"DESTINATION_SID_PROMPT", "Nom d'instance de secours"},
      {"DESTINATION_GLOBAL_NAME_PROMPT", "Nom de base de donn\u00E9es de secours"},
      {"NEW_BACKUP_SET_PROMPT", "Effectuer une sauvegarde base ouverte de la base de donn\u00E9es principale"},
      {"EXISTING_BACKUP_SET_PROMPT", "Utiliser une sauvegarde existante de la base de donn\u00E9es principale"},
      {"OVERVIEW_TITLE", "Aper\u00E7u de la cr\u00E9ation de la base de donn\u00E9es de secours"},
      {"OPTIONS_SAME_HOST_INSTRUCTION", "Les bases de donn\u00E9es principale et de secours figurant sur le m\u00EAme h\u00F4te, les fichiers de la base de donn\u00E9es de secours seront plac\u00E9s dans une structure de r\u00E9pertoires Oracle OFA (Optimal Flexible Architecture). Vous pouvez personnaliser l'emplacement des fichiers en cliquant sur le bouton Personnaliser."},
      {"SOURCE_HOST_CREDENTIAL_HEADER", "Informations d'identification et de connexion de l'h\u00F4te principal"},
      {"DEST_HOST_CREDENTIAL_HEADER", "Informations d'identification et de connexion de l'h\u00F4te de secours"},
      {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion de l'utilisateur propri\u00E9taire de l'installation du serveur Oracle de la base de donn\u00E9es principale."},
      {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion d'un utilisateur pouvant acc\u00E9der \u00E0 la sauvegarde existante."},
      {"DEST_HOST_CREDENTIAL_INSTRUCTION", "Entrez les informations d'identification et de connexion de l'utilisateur propri\u00E9taire de l'installation Oracle dans le r\u00E9pertoire d'origine Oracle Home s\u00E9lectionn\u00E9 ci-dessous."},
      {"BACKUP_OPTIONS_HEADER", "R\u00E9pertoire de travail de l'h\u00F4te principal"},
      {"NEW_BACKUP_SET_INSTRUCTION", "Un r\u00E9pertoire de travail sur l'h\u00F4te principal est n\u00E9cessaire pour stocker les fichiers de sauvegarde de la base de donn\u00E9es principale. Vous pouvez le conserver et l'utiliser pour cr\u00E9er ult\u00E9rieurement des bases de donn\u00E9es de secours suppl\u00E9mentaires. Sp\u00E9cifiez l'emplacement sur l'h\u00F4te principal o\u00F9 le r\u00E9pertoire de travail sera cr\u00E9\u00E9."},
      {"EXISTING_BACKUP_SET_INSTRUCTION", "Indiquez un r\u00E9pertoire de travail enregistr\u00E9 conserv\u00E9 suite \u00E0 une cr\u00E9ation de base de donn\u00E9es de secours ant\u00E9rieure. Les fichiers de sauvegarde de ce r\u00E9pertoire de travail seront transf\u00E9r\u00E9s et restaur\u00E9s vers le r\u00E9pertoire d'origine Oracle Home de la base de donn\u00E9es de secours."},
      {"DATABASE_FILE_LOCATIONS_HEADER", "Emplacement des fichiers de la base de donn\u00E9es de secours"},
      {"WARNING_TITLE_TEXT", "Ajouter une base de donn\u00E9es de secours : Avertissement"},
      {"DEST_FILE_OVER_WRITE_SOURCE", "Les fichiers suivants \u00E9craseront les fichiers de la base de donn\u00E9es principale : "},
      {"OVERVIEW_NEW_BS", "La base de donn\u00E9es de secours {0} sera cr\u00E9\u00E9e et ajout\u00E9e \u00E0 la configuration Data Guard."},
        {"GLOBAL_DB_NAME_PROMPT", "Nom de base de donn\u00e9es"},
        {"REVIEW_SOURCE_HEADER", "Base de donn\u00e9es principale"},
        {"REVIEW_DESTINATION_HEADER", "Base de donn\u00e9es de secours"},
        {"DATABASE_FILES_HEADER", "Emplacement des fichiers de la base de donn\u00e9es de secours"},
      {"SHARE_SOURCE_WORKING_DIR", "Partager le r\u00E9pertoire de travail principal"},
        {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard ajoutera des informations de configuration pour la base de donn\u00e9es de secours aux fichiers de configuration r\u00e9seau (listener.ora et tnsnames.ora) dans le r\u00e9pertoire indiqu\u00e9 sur l'h\u00f4te de secours."},
        {"DESTINATION_HOSTNAME_PROMPT", "H\u00F4te de secours"},
        {"SAME_DIR_PROMPT", "Placer tous les fichiers dans le m\u00EAme r\u00E9pertoire"},
        {"CUSTOM_PROMPT", "Placer les fichiers dans des r\u00E9pertoires diff\u00E9rents"},
        {"DESTINATION_DBNAME_INSTRUCTION_PHYS", "Fournir un nom d'instance pour la nouvelle base de donn\u00E9es de secours."},
      {"NEW_BACKUP_SET_LOCATION_HINT", "Le sous-r\u00E9pertoire {0} sera cr\u00E9\u00E9 \u00E0 cet emplacement sur l''h\u00F4te {1}."},
        {"NEW_BACKUP_SET_DEST_LOCATION_HINT", "Le sous-r\u00E9pertoire {0} sera cr\u00E9\u00E9 \u00E0 cet emplacement sur l''h\u00F4te {1}."},
        {"EXISTING_BACKUP_SET_LOCATION_HINT", "Ce r\u00E9pertoire contient des fichiers de sauvegarde enregistr\u00E9s issus d'une cr\u00E9ation de base de donn\u00E9es de secours ant\u00E9rieure."},
        {"BACKUP_SET_LOCATION_HEADER", "Acc\u00E8s aux fichiers de sauvegarde"},
        {"TRANSFER_FILE_OPTION", "Transf\u00E9rer les fichiers du r\u00E9pertoire de travail de l'h\u00F4te principal vers celui d'un h\u00F4te de secours"},
        {"SOURCE_BS_LOCATION_LABEL", "Emplacement du r\u00E9pertoire de travail principal"},
        {"DEST_BS_LOCATION_LABEL", "Chemin r\u00E9seau de l'h\u00F4te de secours"}
  };
}
