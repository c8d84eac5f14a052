package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * English messages of the policy rule pages; the root of the locale bundles beside it.
 */
public class RulesMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"REFRESH_BUTTON"         , "Refresh button"},
    {"RULE"                   , "Rule"},
    {"DATABASE_GROUP"         , "Database group"},
    {"ERROR"                  , "Error"},
    {"TARGET"                 , "Target"},
    {"NO_DATA"                , "No data"},
    {"CONTROL_FILES"          , "Control files"},
    {"HIDDEN_PARAMETERS"      , "Hidden parameters"},
    {"SPFILE_USAGE"           , "Spfile usage"},
    {"REDOLOG_FILES"          , "Redolog files"},
    {"SYSTEM_RB"              , "System rb"},
    {"REDOLOG_SIZE"           , "Redolog size"},
    {"DICTIONARY_TBSP"        , "Dictionary tablespace"},
    {"UNLIMITED_AUTOEXT"      , "Unlimited autoext"},
    {"UNDO_TBSP"              , "Undo tablespace"},
    {"CONFIG_SETTINGS_STATUS" , "Configuration settings status"},
    {"NO_RECOMMENDED_SETTINGS", "No recommended settings"},
    {"FORCE_LOGGING"          , "Force logging"},
    {"RECOVERY_DEST"          , "Recovery destination"},
    {"RECOVERY_SIZE"          , "Recovery size"},
    {"CONTROLFILE_AUTOBACKUP" , "Controlfile autobackup"},
    {"REFRESHED_AT"           , "Refreshed at"},
    {"INTERNAL_ERR"           , "Internal error"},
    {"SQL_EXCEPTION"          , "SQL exception"},
    {"PAGE_REFRESHED"         , "Page refreshed"}
  };
}
