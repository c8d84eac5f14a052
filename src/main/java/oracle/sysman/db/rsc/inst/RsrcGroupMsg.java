package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * English messages of the resource consumer group pages; the root of the locale bundles beside it.
 */
public class RsrcGroupMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {RsrcGroupMsgID.GENERAL                      , "General"},
    {RsrcGroupMsgID.ROLES                        , "Roles"},
    {RsrcGroupMsgID.ROLES_PROMPT                 , "Roles"},
    {RsrcGroupMsgID.CONSUMER_GROUP               , "Consumer group"},
    {RsrcGroupMsgID.CONSUMER_GROUP_NAME          , "Consumer group name"},
    {RsrcGroupMsgID.CONSUMER_GROUP_PROMPT        , "Consumer group"},
    {RsrcGroupMsgID.DESCRIPTION_PROMPT           , "Description"},
    {RsrcGroupMsgID.USER                         , "User"},
    {RsrcGroupMsgID.ADMIN_OPTION                 , "Admin option"},
    {RsrcGroupMsgID.INITIAL_GROUP                , "Initial group"},
    {RsrcGroupMsgID.CURR_INITIAL_GROUP           , "Current initial group"},
    {RsrcGroupMsgID.CURR_INIT_CONS_GROUP         , "Current initialization constraint group"},
    {RsrcGroupMsgID.AVAILABLE_ROLES              , "Available roles"},
    {RsrcGroupMsgID.SELECTED_ROLES               , "Selected roles"},
    {RsrcGroupMsgID.AVAILABLE_USERS              , "Available users"},
    {RsrcGroupMsgID.SELECTED_USERS               , "Selected users"},
    {RsrcGroupMsgID.USERS                        , "Users"},
    {RsrcGroupMsgID.SELECT_USERS_HDR             , "Select users"},
    {RsrcGroupMsgID.SELECT                       , "Select"},
    {RsrcGroupMsgID.ADD                          , "Add"},
    {RsrcGroupMsgID.DELETE                       , "Delete"},
    {RsrcGroupMsgID.REMOVE                       , "Remove"},
    {RsrcGroupMsgID.NAME_ERROR                   , "Name error"},
    {RsrcGroupMsgID.NAME_SPACE_ERROR             , "Name space error"},
    {RsrcGroupMsgID.NAME_QUOTE_ERROR             , "Name quote error"},
    {RsrcGroupMsgID.NAME_LEAD_NUMBER_ERROR       , "Name lead number error"},
    {RsrcGroupMsgID.DUP_NAME_ERROR               , "Duplicate name error"},
    {RsrcGroupMsgID.GROUP_DELETE_ERROR           , "Group delete error"},
    {RsrcGroupMsgID.MANDATORY_GROUP_DELETE_ERROR , "Mandatory group delete error"},
    {RsrcGroupMsgID.GROUP_MODIFIED_MSG           , "Group modified"},
    {RsrcGroupMsgID.ENTER_SEARCH_FILTER_MSG      , "Enter search filter"},
    {RsrcGroupMsgID.NUM_SELECTED_TIP             , "Number selected tip: {0}"},
    {RsrcGroupMsgID.RSRC_CONS_GROUP_MGMT         , "Resource constraint group management"},
    {RsrcGroupMsgID.RSRC_GROUP_SELECT_USERS_TITLE, "Resource group select users"},
    {RsrcGroupMsgID.RSRC_GROUP_GENERAL_TITLE     , "Resource group general"},
    {RsrcGroupMsgID.RSRC_GROUP_ROLES_TITLE       , "Resource group roles"},
    {RsrcGroupMsgID.RSRC_GROUP_VIEW_TITLE        , "Resource group view"},
    {RsrcGroupMsgID.SCHEDULING_POLICY            , "Scheduling policy"},
    {RsrcGroupMsgID.ROUND_ROBIN                  , "Round robin"},
    {RsrcGroupMsgID.RUN_TO_COMPLETION            , "Run to completion"}
  };
}
