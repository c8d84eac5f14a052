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

  static final Object[][] contents =
  {
    {"RSRC_MONITORS"            , "Resource monitors"},
    {"ACTIVE_PLAN_PROMPT"       , "Active plan"},
    {"CONSUMER_GROUP"           , "Consumer group"},
    {"ACTIVE_SESSIONS"          , "Active sessions"},
    {"SESSIONS_WAITING"         , "Sessions waiting"},
    {"ACTIVATE"                 , "Activate"},
    {"EDIT"                     , "Edit"},
    {"REFRESH"                  , "Refresh"},
    {"RESET"                    , "Reset"},
    {"NOT_RESET"                , "Not reset"},
    {"NO_ITEMS_FOUND"           , "No items found"},
    {"NO_ACTIVE_PLAN_NAME"      , "No active plan name"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR", "No active plan edit error"}
  };
}
