package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * English messages of the configuration synchronization pages; the root of the locale bundles beside it.
 */
public class DBConfigSyncMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"CHANGE_DBSNMP_PWD"     , "Change dbsnmp password"},
    {"SYNC_BUTTON_INSTR"     , "Sync button instruction"},
    {"USER_NAME"             , "User name"},
    {"NEW_DBSNMP_PASSWD"     , "New dbsnmp passwd"},
    {"CONFIRM_DBSNMP_PASSWD" , "Confirm dbsnmp passwd"},
    {"SYNC_SUCCESS_EDIT"     , "Sync success edit"},
    {"SYNC_SUCCESS_ADD"      , "Sync success add"},
    {"CONFIRMATION_ERROR"    , "Confirmation error"},
    {"PWD_SPECIFIED"         , "Password specified"},
    {"CONNECTION_FAILURE"    , "Connection failure"},
    {"UNABLE_TO_SAVE_TGT_MSG", "Unable to save target: {0}"},
    {"PARTIALLY_CONFIG_TGTS" , "Partially configuration targets"},
    {"TGTS_MISSING_MON_PWD"  , "Targets missing mon password: {0}"},
    {"REPOSITORY"            , "Repository"},
    {"EMD"                   , "EMD"}
  };
}
