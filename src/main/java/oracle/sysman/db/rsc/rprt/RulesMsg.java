/*
 * Supplies the English text of each key of the policy rule pages through ResourceBundle lookup.
 * ResourceBundle.getBundle loads this class as the base bundle, and the locale bundles beside it
 * override single keys. A key that no bundle in the chain holds makes getString throw
 * MissingResourceException, so a key is renamed only together with every lookup of it.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * English messages of the policy rule pages; the root of the locale bundles beside it.
 */
public class RulesMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup or key listing and builds its key map from
   * the rows returned.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. A repeated key keeps only its last row, and a null key or text makes
   * loading throw NullPointerException.
   */
  static final Object[][] contents =
  {
    {"REFRESH_BUTTON"         , "Refresh"},
    {"RULE"                   , "Rule"},
    {"DATABASE_GROUP"         , "Database Group"},
    {"ERROR"                  , "Error"},
    {"TARGET"                 , "Target"},
    {"NO_DATA"                , "No data found"},
    {"CONTROL_FILES"          , "Control Files"},
    {"HIDDEN_PARAMETERS"      , "Hidden Parameters"},
    {"SPFILE_USAGE"           , "Server Parameter File Usage"},
    {"REDOLOG_FILES"          , "Redo Log Files"},
    {"SYSTEM_RB"              , "SYSTEM Rollback Segments"},
    {"REDOLOG_SIZE"           , "Redo Log File Size"},
    {"DICTIONARY_TBSP"        , "Dictionary Managed Tablespaces"},
    {"UNLIMITED_AUTOEXT"      , "Unlimited Autoextension"},
    {"UNDO_TBSP"              , "Undo Space Management"},
    {"CONFIG_SETTINGS_STATUS" , "Configuration Settings Status"},
    {"NO_RECOMMENDED_SETTINGS", "No configuration advice found."},
    {"FORCE_LOGGING"          , "Force Logging"},
    {"RECOVERY_DEST"          , "Flash Recovery Area Location"},
    {"RECOVERY_SIZE"          , "Flash Recovery Area Size (MB)"},
    {"CONTROLFILE_AUTOBACKUP" , "Control File Autobackup"},
    {"REFRESHED_AT"           , "Refreshed At"},
    {"INTERNAL_ERR"           , "Internal Error"},
    {"SQL_EXCEPTION"          , "Error: SQLException"},
    {"PAGE_REFRESHED"         , "Page Refreshed"}
  };
}
