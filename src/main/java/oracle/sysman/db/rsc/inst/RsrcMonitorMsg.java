/*
 * Supplies the English labels, errors and activation notices of the resource monitor pages through
 * ListResourceBundle lookups on this table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the resource monitor pages; the root of the locale bundles beside it.
 */
public class RsrcMonitorMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * No row takes a placeholder. The angle brackets in NO_ACTIVE_PLAN_NAME are literal text and
   * need no escaping under MessageFormat, unlike single quotes or braces.
   */
  static final Object[][] contents =
  {
    {"RSRC_MONITORS"            , "Resource Monitors"},
    {"ACTIVE_PLAN_PROMPT"       , "Active Resource Plan"},
    {"CONSUMER_GROUP"           , "Consumer Group"},
    {"ACTIVE_SESSIONS"          , "Active Sessions"},
    {"SESSIONS_WAITING"         , "Sessions Waiting"},
    {"ACTIVATE"                 , "Activate"},
    {"EDIT"                     , "Edit"},
    {"REFRESH"                  , "Refresh"},
    {"RESET"                    , "Reset"},
    {"NOT_RESET"                , "(not reset)"},
    {"NO_ITEMS_FOUND"           , "No items found"},
    {"NO_ACTIVE_PLAN_NAME"      , "<No Active Plan>"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR", "Select a plan to edit."},
    {"PLAN_ACTIVATED_MSG"       , "The resource plan has been activated successfully."},
    {"PLAN_DEACTIVATED_MSG"     , "The resource plan has been deactivated successfully."}
  };
}
