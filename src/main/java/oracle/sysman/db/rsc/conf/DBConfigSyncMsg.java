/*
 * Supplies the English texts of the pages that change the DBSNMP password and report partly
 * configured targets, as key and text pairs. Locale bundles of the same base name fall back to
 * these entries.
 */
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

  /**
   * UNABLE_TO_SAVE_TGT_MSG and TGTS_MISSING_MON_PWD each take one argument at {0}. The first
   * begins with a colon and a space, which stay in the text as given.
   */
  static final Object[][] contents =
  {
    {"CHANGE_DBSNMP_PWD"     , "Change DBSNMP Password"},
    {"SYNC_BUTTON_INSTR"     , "The agent cannot log in to monitor this database. Change the DBSNMP password here so that the database and the agent use the same one."},
    {"USER_NAME"             , "User Name"},
    {"NEW_DBSNMP_PASSWD"     , "New DBSNMP Password"},
    {"CONFIRM_DBSNMP_PASSWD" , "Confirm New DBSNMP Password"},
    {"SYNC_SUCCESS_EDIT"     , "The DBSNMP password was changed for the database and the agent. The new password is also set below as the monitor password."},
    {"SYNC_SUCCESS_ADD"      , "The DBSNMP password was changed in the database. The new password is also set below as the monitor password."},
    {"CONFIRMATION_ERROR"    , "The confirmation password does not match."},
    {"PWD_SPECIFIED"         , "Specify a password."},
    {"CONNECTION_FAILURE"    , "Connection Failure"},
    {"UNABLE_TO_SAVE_TGT_MSG", ": Unable to save the target in {0}."},
    {"PARTIALLY_CONFIG_TGTS" , "Partially Configured Targets"},
    {"TGTS_MISSING_MON_PWD"  , "The monitor password is missing for {0} of the selected targets."},
    {"REPOSITORY"            , "Repository"},
    {"EMD"                   , "EMD"}
  };
}
