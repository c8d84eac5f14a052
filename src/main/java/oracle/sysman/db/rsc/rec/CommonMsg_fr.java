/*
 * Supplies the French text for messages that several wizards share, as a ListResourceBundle whose
 * table pairs each string key with its translated string. A caller obtains it through
 * ResourceBundle.getBundle with a French locale and the base name ending in CommonMsg, then reads
 * values with getString. On first use, the bundle machinery calls getContents and copies the pairs
 * into its own lookup map. The only state is the static contents array, shared by every instance.
 * Keys stay in English and are the same as those of the Italian bundle in this package, so one key
 * resolves in either language.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 *  This file contains the translatable strings for the common messages 
 *  used for in multiple wizards.
 *    
 */
public class CommonMsg_fr
extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle its key/value table; the superclass walks the array once per bundle
   * instance, taking element 0 of each row as the key and element 1 as the value, and stores them
   * in a map. A row with a null key or null value makes that load throw NullPointerException, and
   * if a key appears twice the later row wins. For example, getString("NEXT") on this bundle
   * yields "Suivant" from the map, without this method being called again.
   */
  public Object[][] getContents ()
  {
    // Returns the shared static array itself rather than a copy, so a write into its rows would
    // change the strings seen by any instance of this class that has not yet built its lookup map.
    // Every row must keep the two-element form {key, value}.
    return contents;
  }

  /**
   * Rows are {key, translation} pairs; callers look strings up by key, so a key can only be
   * renamed together with every caller and every other locale bundle that uses it, while the text
   * can change freely. A key absent here is looked up in the parent bundle of the chain, if one is
   * loaded, and otherwise getString throws MissingResourceException. OLD_RC_ERROR and
   * JOB_SUBMISSION_SUCCESS use java.text.MessageFormat placeholder syntax: formatting
   * JOB_SUBMISSION_SUCCESS with "J1" and "db1" gives "Soumission du travail J1 à db1 réussie".
   * Those two values hold no apostrophe, which matters because MessageFormat treats a single quote
   * as a quoting character. In the MMV examples only the leading label is French; the SBT_LIBRARY
   * setting after it is literal syntax.
   */
  static final Object[][] contents =
  {
    { "CANCEL", "Annuler"},
    {"CONTINUE", "Continuer"},
    {"NEXT", "Suivant"},
    {"SUBMIT_JOB", "Soumettre un travail"},
    {"JOBS", "Visualiser le travail"},
    {"OK", "OK"},
    {"JOB_SUCCESS", "Soumission du travail réussie."},
    {"VIEW_JOB_DBCONTROL", "La base de données sera arrêtée et montée pour exécuter ce travail. Veuillez patienter jusqu'à la fin de cette opération. Cliquez sur Visualiser le travail pour revenir à la page Statut du travail. Vous serez invité à vous connecter."},
    {"JOB_FAILURE", "La soumission du travail a échoué pour la raison suivante"},
    {"SHOW_SCRIPT_INTRO", "Vous pouvez modifier le script RMAN avant de le soumettre. Cependant, si vous modifiez le script, vous ne pourrez pas revenir aux pages précédentes de l'assistant."},
    {"EDIT_RMAN_SCRIPT", "Modifier le script RMAN"},
    {"BOUNCE_DB_DBCONTROL", "La base de données sera arrêtée et démarrée/montée. Veuillez patienter jusqu'à la fin de l'opération et cliquez sur Régénérer. Vous reviendrez à une page vous permettant d'accéder à l'assistant Récupération."},
    {"ADD", "Ajouter"},
    {"REMOVE", "Enlever"},
    {"NO_ITEMS_SELECTED", "Aucun élément sélectionné"},
    {"CRITERIA", "Entrez les critères de recherche pour filtrer les données affichées dans la table de résultats."},
    {"SEARCH", "Rechercher"},
    {"SEARCH_RESULTS", "Résultats de la recherche"},
    {"GO", "Exécuter"},
    {"TABLESPACE_NAME", "Nom de l'espace disque logique"},
    {"TABLESPACE_NUM", "Numéro de l'espace disque logique"},
    {"STATUS", "Statut"},
    {"CONTENTS", "Sommaire"},
    {"DATAFILE_NAME", "Nom du fichier de données"},
    {"DATAFILE_NUM", "Numéro du fichier de données"},
    {"ENABLED", "Activé"},
    {"SELECT", "Sélectionner"},
    {"NO_TABLESPACE_ERROR", "Vous devez sélectionner au moins un espace disque logique"},
    {"NO_DATAFILE_ERROR", "Vous devez sélectionner au moins un fichier de données"},
    {"JOB_HEADER", "Travail"},
    {"JOB_NAME", "Nom du travail"},
    {"JOB_DESC", "Description du travail"},
    {"DATABASE", "Base de données"},
    {"ERROR", "Erreur"},
    {"HOST_CREDENTIALS", "Informations d'identification et de connexion d'hôte"},
    {"USERNAME", "Nom utilisateur"},
    {"PASSWORD", "Mot de passe"},
    {"OS_CREDENTIALS", "Entrez les informations d'identification et de connexion de l'utilisateur qui exécute le processus serveur Oracle de base de données cible."},
    {"OS_CREDENTIALS_BACKUP", "Pour effectuer une sauvegarde, fournissez les informations d'identification et de connexion du système d'exploitation."},
    {"OS_CREDENTIALS_RECOVERY", "Pour effectuer une récupération, fournissez les informations d'identification et de connexion du système d'exploitation."},
    {"OS_CREDENTIALS_BACKUP_SETTINGS", "Pour enregistrer les paramètres de sauvegarde, fournissez les informations d'identification et de connexion du système d'exploitation."},
    {"HOST_USER_NAME_ERROR", "Vous devez indiquer un nom utilisateur d'hôte."},
    {"HOST_PASSWORD_ERROR", "Vous devez indiquer un mot de passe d'hôte."},
    {"INCORRECT_PASSWORD_ERROR", "Nom utilisateur ou mot de passe incorrect"},
    {"DB_CREDENTIALS", "Informations d'identification et de connexion de base de données"},
    {"SYSDBA_CREDENTIALS", "Entrez les informations d'identification et de connexion SYSDBA pour la base de données cible. Ces informations sont nécessaires à la poursuite de l'opération. Vous ne pouvez pas laisser ces champs vides."},
    {"ROLE", "Rôle"},
    {"ERROR_VALIDATION_TITLE", "Erreur de validation"},
    {"ERROR_VALIDATION_TEXT", "Vérifiez et corrigez les erreurs suivantes, puis réessayez :"},
    {"VIEW_ERROR", "Visualiser les détails de l'erreur"},
    {"RC_ERROR_TITLE", "Informations de catalogue de récupération incorrectes"},
    {"NEW_RC_ERROR", "EM n'a pas connaissance du fait que la base de données cible a été inscrite dans un catalogue de récupération. Indiquez le catalogue de récupération à utiliser."},
    {"WRONG_RC_ERROR", "Les informations d'identification et de connexion du catalogue de récupération stockées par EM sont incorrectes. Modifiez-les et réessayez."},
    {"NO_RC_ERROR", "Ce type de catalogue de récupération n'existe pas."},
    {"OLD_RC_ERROR", "Version de type de catalogue {0} non compatible avec cette version de RMAN."},
    {"WARNING", "Avertissement"},
    {"TARGET_UNREGISTERED", "La base de données cible n'est pas inscrite dans le catalogue de récupération."},
    {"TARGET_REGISTERED", "La base de données cible a été inscrite dans le catalogue de récupération."},
    {"TARGET_ERROR_TITLE", "Erreur dans la base de données cible"},
    {"NO_DB_KEY_ERROR", "Impossible d'obtenir la cible DB_KEY à partir du catalogue de récupération"},
    {"JOB_SUBMISSION_SUCCESS", "Soumission du travail {0} à {1} réussie"},
    {"JOB_SUBMISSION_FAILURE", "Echec de soumission du travail"},
    {"EDIT_RC", "Modifier les informations de catalogue de récupération"},
    {"RC_USERNAME", "Nom utilisateur de catalogue de récupération"},
    {"RC_PASSWORD", "Mot de passe de catalogue de récupération"},
    {"RC_DB", "Base de données de catalogue de récupération"},
    {"SPECIFY_RC_DB", "Indiquez une base de données de catalogue de récupération."},
    {"RC_DB_KNOWN", "Sélectionner une base de données connue"},
    {"RC_DB_NEW", "Spécifier une nouvelle base de données"},
    {"HOST", "Hôte"},
    {"PORT", "Port"},
    {"SID", "SID"},
    {"CURRENT_DB_INFO", "Informations de base de données en cours"},
    {"DB_STATUS", "Statut en cours"},
    {"ARCHIVELOG_MODE", "Mode ARCHIVELOG"},
    {"NUM_DF_NEED_RECOVERY", "Les fichiers de données requièrent une récupération après défaillance matérielle"},
    {"NUM_DF_CORRUPTED", "Fichiers de données avec blocs endommagés"},
    {"OFFLINE_TS", "Espaces disque logiques hors ligne"},
    {"ONGOING_BACKUPS", "Sauvegardes en cours"},
    {"ONGOING_BACKUP_WARNING", "Au moins un processus de sauvegarde actif détecté."},
    {"CF_TYPE", "Type de fichier de contrôle"},
    {"BACKUP_CF", "La base de données est récupérée via un fichier de contrôle de sauvegarde."},
    {"CREATED_CF", "La base de données est récupérée via un fichier de contrôle créé."},
    {"STANDBY_CF", "La base de données est la base de données de secours."},
    {"INFORMATION", "Informations"},
    {"DEFAULT", "par défaut"},
    {"NOT_SPECIFIED", "non spécifié"},
    {"NOT_SUPPORTED_SE", "non pris en charge dans Oracle Standard Edition"},
    {"SYSDBA_REQUIRED", "Pour continuer, vous devez vous connecter à la base de données en tant que SYSDBA. Pour ce faire, vous devez d'abord vous déconnecter, puis vous reconnecter en tant que SYSDBA."},
    {"CONNECT_AS", "Se connecter en tant que"},
    {"OSDBA_REQUIRED", "L'utilisateur spécifié n'est pas un membre DBA. La base de données DBA n'étant pas connectée en tant que rôle SYSDBA, l'utilisateur doit être un membre DBA."},
    {"TRACKING_NOT_ENABLED_ERR", "Lorsque vous indiquez un fichier de suivi des modifications de blocs, vous devez également activer ce suivi."},
    {"TRACKING_FILE_NOT_SET_ERR", "La zone de base de données n'étant pas définie, vous devez indiquer un fichier de suivi des modifications de blocs."},
    {"COMPRESSED_COMPATIBLE_ERROR", "Pour prendre en charge l'ensemble de sauvegarde compressé, la version de base de données compatible doit être paramétrée sur 10.0.0 ou une version supérieure."},
    {"INC_BACKUP_TITLE", "Sauvegarde incrémentielle"},
    {"COPY_INCR_ERR", "Une stratégie de sauvegarde incrémentielle n'est pas prise en charge avec le type de sauvegarde sur disque Copie d'image. Indiquez une autre stratégie de sauvegarde, ou paramétrez le type de sauvegarde sur disque sur Ensemble de sauvegarde ou Ensemble de sauvegarde compressé."},
    {"RC_PASSWORD_ERROR", "Vous devez indiquer un mot de passe de catalogue de récupération."},
    {"RC_USER_NAME_ERROR", "Vous devez indiquer un nom utilisateur de catalogue de récupération."},
    {"MMV_EXAMPLE1", "Exemple 1 : SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
    {"MMV_EXAMPLE2", "Exemple 2 : SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"}

  };
}
