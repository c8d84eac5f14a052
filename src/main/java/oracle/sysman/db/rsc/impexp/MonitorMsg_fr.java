/*
 * Supplies French text for a job-monitoring interface through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a French locale. ListResourceBundle
 * then reads the key/value table from getContents once, and later getString calls are answered
 * from the lookup it built. The table holds screen and dialog titles, job state, parallelism and
 * file-addition messages with their success and failure texts, and per-step labels for export,
 * import and load. Any key not in the table is resolved through the parent bundle chain that
 * ResourceBundle sets up for the base name.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here; lookup, caching and fallback to the parent bundle come
 * from ListResourceBundle. getBundle finds this class by the base name followed by the _fr suffix,
 * so the class name and package must stay in step with the base name callers pass. The keys
 * prefixed Export_, Import_ and Load_ repeat the same suffixes, so a lookup needs the full
 * prefixed key; a suffix alone finds nothing.
 */
public class MonitorMsg_fr extends ListResourceBundle
{
  /**
   * Hands back the contents array itself, not a copy. ListResourceBundle calls this when it first
   * builds its lookup, and a null key or value in any row makes that step throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a case-sensitive key with its French text, and keys must match the ones callers
   * ask for exactly. Row order does not affect lookup, and if a key appeared twice the later row
   * would win. Values holding {0} are MessageFormat patterns, so a literal apostrophe is written
   * twice: CANNOT_ADD_FILE with an argument such as ACTIF formats to Etat du travail : ACTIF.
   * Impossible d'ajouter le fichier. Accented letters are Unicode escape sequences that the
   * compiler decodes, and trailing spaces in values such as FILE_SIZE are returned as part of the
   * text.
   */
  static final Object[][] contents = 
  {
    {"TITLE_INTRO",                     "Surveiller le travail de la pompe de donn\u00e9es"},
    {"JOB_SUMMARY_TITLE",               "Travail : {0}"},
    {"MONITOR_JOB_FAILURE_TITLE",       "Impossible de surveiller le travail de la pompe de donn\u00e9es"},
    {"JOB_STATUS",                      "Statut du travail"},
    {"CHANGE_JOB_STATE_BUTTON",         "Modifier l'\u00e9tat du travail"},
    {"PERCENT_DONE",                    "Pourcentage effectu\u00e9"},
    { "ERROR_COUNT",                    "Nombre d'erreurs non irr\u00e9m\u00e9diables"},
    {"CHANGE_PARALLELISM",              "Modifier le parall\u00e9lisme"},
    {"THREAD_TABLE_HEADER",             "Objets en cours de {0}"},
    {"THREAD_TABLE_TEXT",               "Le nombre de lignes de cette table correspond au degr\u00e9 de parall\u00e9lisme."},
    {"EXPORT_THREAD_TABLE_NAME",        "Export\u00e9"},
    {"IMPORT_THREAD_TABLE_NAME",        "Import\u00e9"},
    {"FILE_TABLE_HEADER",               "{0} fichiers"},
    {"JOB_PERCENT_DONE_INFO",           "Le pourcentage effectu\u00e9 ne concerne que les donn\u00e9es de table."},
    {"FILE_PERCENT_DONE_INFO",          "Le pourcentage de fichiers utilis\u00e9 concerne uniquement les donn\u00e9es de table."},
    {"CHANGE_PARALLELISM_TITLE",        "Modifier le parall\u00e9lisme de la pompe de donn\u00e9es"},
    {"PARALLELISM_TEXT",                "Vous pouvez obtenir un d\u00e9bit sup\u00e9rieur en augmentant le parall\u00e9lisme, mais la consommation de ressources est alors plus \u00e9lev\u00e9e. L'utilisation d'un degr\u00e9 de parall\u00e9lisme plus important que le nombre de fichiers dump ne pr\u00e9sente aucun avantage. Le degr\u00e9 de parall\u00e9lisme est modifi\u00e9 d\u00e8s que vous cliquez sur OK."},
    {"ADD_FILE_TITLE",                  "Ajouter le fichier {0}"},
    {"FILE_SIZE",                       "Taille maximale du fichier "},
    {"FIXED_FILE_SIZE",                 "Fixe (Mo)"},
    {"CHANGE_JOB_STATE_TITLE",          "Modifier l'\u00e9tat du travail de la pompe de donn\u00e9es"},
    {"JOB_EDIT_TEXT",                   "S\u00e9lectionnez l'\u00e9tat de travail \u00e0 modifier. Cet \u00e9tat est modifi\u00e9 d\u00e8s que vous cliquez sur OK."},
    {"JOB_STOP",                        "Arr\u00eater"},
    {"JOB_STOP_TEXT",                   "Le travail de la pompe de donn\u00e9es sera arr\u00eat\u00e9 et ne pourra pas \u00eatre red\u00e9marr\u00e9."},
    {"JOB_SUSPEND",                     "Suspendre"},
    {"JOB_SUSPEND_TEXT",                "Le travail de la pompe de donn\u00e9es sera suspendu. Pour le reprendre ult\u00e9rieurement, s\u00e9lectionnez Modifier l'\u00e9tat du travail de la pompe de donn\u00e9es, puis utilisez l'option Reprendre."},
    {"JOB_RESUME",                      "Reprendre"},
    {"JOB_RESUME_TEXT",                 "Le travail de la pompe de donn\u00e9es suspendu sera repris."},
    {"JOB_SKIP_CREATION",               "Ignorer la cr\u00e9ation de l'objet en cours"},
    {"JOB_SKIP_CREATION_TEXT",          "Le travail de la pompe de donn\u00e9es a \u00e9t\u00e9 arr\u00eat\u00e9 en raison d'un probl\u00e8me de cr\u00e9ation d'un objet. Cet objet doit-il \u00eatre ignor\u00e9 au red\u00e9marrage ?"},
    {"INVALID_ARGUMENT_ERR",            "Une erreur interne s'est produite. Contactez le support Oracle."},
    {"JOB_DOES_NOT_EXIST",              "Le travail n'existe pas. Cause possible : le travail est termin\u00e9 mais il n'existe aucune table ma\u00eetre pour lire les informations du travail. "},
    {"HANDLE_NOT_VALID",                "Impossible d'obtenir le descripteur du travail. Cause possible : ce travail a peut-\u00eatre \u00e9t\u00e9 suspendu ou arr\u00eat\u00e9, ou il est termin\u00e9."},
    {"ERROR_CHANGE_JOB_STATE_FAILURE_TITLE", "Echec de la modification du statut du travail "},
    {"ERROR_CHANGE_PARALLELISM_FAILURE_TITLE", "Echec de la modification du parall\u00e9lisme "},
    { "ERROR_ADD_FILE_FAILURE_TITLE",     "Echec de l'ajout du fichier "},
    {"DATABASE_NOT_AVAILABLE",            "Connexion de base de donn\u00e9es non disponible "},
    {"JOB_STATE_UNKOWN",                  "Etat du travail inconnu."},
    {"CANNOT_CHANGE_STATE",               "Etat du travail : {0}. Impossible de modifier cet \u00e9tat."},
    {"CANNOT_ADD_FILE",                   "Etat du travail : {0}. Impossible d''ajouter le fichier."},
    {"CANNOT_CHANGE_PARALLELISM",         "Etat du travail : {0}. Impossible de modifier le parall\u00e9lisme."},
    { "ADD_FILE_SUCCESS_TITLE",           "Ajout du fichier r\u00e9ussi "},
    { "ADD_FILE_SUCCESS_TEXT",            "Le fichier a \u00e9t\u00e9 ajout\u00e9 "},
    { "CHANGE_JOB_STATE_SUCCESS_TITLE",   "Modification du statut du travail r\u00e9ussie "},
    { "CHANGE_JOB_STATE_SUCCESS_TEXT",    "Le statut du travail a \u00e9t\u00e9 modifi\u00e9" },
    { "CHANGE_PARALLELISM_SUCCESS_TITLE", "Modification du parall\u00e9lisme r\u00e9ussie "},
    { "CHANGE_PARALLELISM_SUCCESS_TEXT",  "Le parall\u00e9lisme du travail a \u00e9t\u00e9 modifi\u00e9" },
    {"Export_Export",                   "Exporter"},
    {"Export_export_script",            "Script d'export"},
    {"Export_host_username",            "Nom utilisateur"},
    {"Export_host_password",            "Mot de passe"},
    {"Export_db_username",              "Nom utilisateur de BdD"},
    {"Export_db_password",              "Mot de passe de BdD"},
    {"Export_is_rac",                   "Base de donn\u00e9es RAC"},
    {"Export_db_role_suffix",           "R\u00f4le de BdD"},
    {"Export_db_10_or_higher",          "Version de la base de donn\u00e9es : 10g ou sup\u00e9rieure"},
    {"Export_job_name",                 "Nom de travail"},
    {"Export_ExportStep",               "Exporter"},
    {"Import_Import",                   "Importer"},
    {"Import_import_script",            "Script d'import"},
    {"Import_host_username",            "Nom utilisateur"},
    {"Import_host_password",            "Mot de passe"},
    {"Import_db_username",              "Nom utilisateur de BdD"},
    {"Import_db_password",              "Mot de passe de BdD"},
    {"Import_is_rac",                   "Base de donn\u00e9es RAC"},
    {"Import_db_role_suffix",           "R\u00f4le de BdD"},
    {"Import_db_10_or_higher",          "Version de la base de donn\u00e9es : 10g ou sup\u00e9rieure"},
    {"Import_job_name",                 "Nom de travail"},
    {"Import_ImportStep",               "Importer"},
    {"Load_Load",                       "Charger"},
    {"Load_load_script",                "Script de chargement"},
    {"Load_host_username",              "Nom utilisateur"},
    {"Load_host_password",              "Mot de passe"},
    {"Load_db_username",                "Nom utilisateur de BdD"},
    {"Load_db_password",                "Mot de passe de BdD"},
    {"Load_is_rac",                     "Base de donn\u00e9es RAC"},
    {"Load_db_role_suffix",             "R\u00f4le de BdD"},
    {"Load_db_10_or_higher",            "Version de la base de donn\u00e9es : 10g ou sup\u00e9rieure"},
    {"Load_LoadStep",                   "Charger"},
    {"DATAPUMP_JOB_STATUS_TIP", "Si un travail d'import ou d'export d'une base de donn\u00e9es 10g est suspendu, le statut Echec appara\u00eetra. Pour plus d'informations, reportez-vous \u00e0 l'aide."},
  };
}
