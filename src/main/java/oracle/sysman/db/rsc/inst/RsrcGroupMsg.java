/*
 * Provides the English texts of the resource consumer group pages. Unlike the sibling bundles, its
 * keys come from the string constants of RsrcGroupMsgID, so callers can name a constant instead of
 * a literal. ListResourceBundle serves getString lookups from the table below.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the resource consumer group pages; the root of the locale bundles beside it.
 */
public class RsrcGroupMsg extends ListResourceBundle
{
  /**
   * The returned array is the shared static table. ListResourceBundle copies it into its lookup
   * map on the first query, and a null key or value there would make that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each RsrcGroupMsgID constant equals its own name, so the row for RsrcGroupMsgID.GENERAL has
   * the key "GENERAL", and a locale bundle may use either the constant or that literal. Every
   * constant in RsrcGroupMsgID has exactly one row here, in the same order. NUM_SELECTED_TIP has
   * the only placeholder: under java.text.MessageFormat, the argument 3 gives "You selected 3 rows
   * in previously viewed records."
   */
  static final Object[][] contents =
  {
    {RsrcGroupMsgID.GENERAL                      , "General"},
    {RsrcGroupMsgID.ROLES                        , "Roles"},
    {RsrcGroupMsgID.ROLES_PROMPT                 , "Roles"},
    {RsrcGroupMsgID.CONSUMER_GROUP               , "Consumer Group"},
    {RsrcGroupMsgID.CONSUMER_GROUP_NAME          , "Consumer Group Name"},
    {RsrcGroupMsgID.CONSUMER_GROUP_PROMPT        , "Consumer Group"},
    {RsrcGroupMsgID.DESCRIPTION_PROMPT           , "Description"},
    {RsrcGroupMsgID.USER                         , "User"},
    {RsrcGroupMsgID.ADMIN_OPTION                 , "Admin Option"},
    {RsrcGroupMsgID.INITIAL_GROUP                , "Initial Group"},
    {RsrcGroupMsgID.CURR_INITIAL_GROUP           , "Current Initial Group"},
    {RsrcGroupMsgID.CURR_INIT_CONS_GROUP         , "Current Initial Consumer Group"},
    {RsrcGroupMsgID.AVAILABLE_ROLES              , "Available Roles"},
    {RsrcGroupMsgID.SELECTED_ROLES               , "Selected Roles"},
    {RsrcGroupMsgID.AVAILABLE_USERS              , "Available Users"},
    {RsrcGroupMsgID.SELECTED_USERS               , "Selected Users"},
    {RsrcGroupMsgID.USERS                        , "Users"},
    {RsrcGroupMsgID.SELECT_USERS_HDR             , "Select Users"},
    {RsrcGroupMsgID.SELECT                       , "Select"},
    {RsrcGroupMsgID.ADD                          , "Add"},
    {RsrcGroupMsgID.DELETE                       , "Delete"},
    {RsrcGroupMsgID.REMOVE                       , "Remove"},
    {RsrcGroupMsgID.NAME_ERROR                   , "A group name must be given."},
    {RsrcGroupMsgID.NAME_SPACE_ERROR             , "The group name cannot contain spaces."},
    {RsrcGroupMsgID.NAME_QUOTE_ERROR             , "The group name cannot contain single quotes."},
    {RsrcGroupMsgID.NAME_LEAD_NUMBER_ERROR       , "The group name cannot start with a number."},
    {RsrcGroupMsgID.DUP_NAME_ERROR               , "A group with this name already exists."},
    {RsrcGroupMsgID.GROUP_DELETE_ERROR           , "A group owned by a plan cannot be deleted."},
    {RsrcGroupMsgID.MANDATORY_GROUP_DELETE_ERROR , "A mandatory group cannot be deleted."},
    {RsrcGroupMsgID.GROUP_MODIFIED_MSG           , "The resource group was changed."},
    {RsrcGroupMsgID.ENTER_SEARCH_FILTER_MSG      , "Enter search criteria to filter the data shown in the table."},
    {RsrcGroupMsgID.NUM_SELECTED_TIP             , "You selected {0} rows in previously viewed records."},
    {RsrcGroupMsgID.RSRC_CONS_GROUP_MGMT         , "Resource Consumer Group Management"},
    {RsrcGroupMsgID.RSRC_GROUP_SELECT_USERS_TITLE, "Resource Consumer Group: Select Users"},
    {RsrcGroupMsgID.RSRC_GROUP_GENERAL_TITLE     , "Resource Consumer Group: General"},
    {RsrcGroupMsgID.RSRC_GROUP_ROLES_TITLE       , "Resource Consumer Group: Roles"},
    {RsrcGroupMsgID.RSRC_GROUP_VIEW_TITLE        , "Resource Consumer Group: View"},
    {RsrcGroupMsgID.SCHEDULING_POLICY            , "Scheduling Policy"},
    {RsrcGroupMsgID.ROUND_ROBIN                  , "Round Robin"},
    {RsrcGroupMsgID.RUN_TO_COMPLETION            , "Run to Completion"}
  };
}
