/*
 * English text for the refresh-group page, used as the base bundle that ResourceBundle.getBundle
 * falls back to when no locale-suffixed class matches, and as the parent that suffixed tables
 * defer to for keys they lack.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * This class contains all english strings required for RefGroup.
 */

public class RefGroupMsg extends ListResourceBundle
{

  /**
   * Keys come from the RefGroupMsgID constants rather than literals, so a misspelt key fails to
   * compile; there is one row per constant, 24 in all.
   */
  static final Object[][] contents={
  {RefGroupMsgID.GENERAL_TITLE , "Oracle Enterprise Manager - Refresh Group Page"},
  {RefGroupMsgID.REFRESH , "Refresh"} ,
  {RefGroupMsgID.REFRESH_NOW , "Refresh Now"} ,
  {RefGroupMsgID.CHANGE , "Change..."} ,
  {RefGroupMsgID.JOB_ID , "Job ID"} ,
  {RefGroupMsgID.NEXT_DATE , "Next Date"} ,
  {RefGroupMsgID.INTERVAL  , "Interval"} ,
  {RefGroupMsgID.SEGMENT , "Segment"} ,
  {RefGroupMsgID.USE_DEFAULT_RBS , "Use default rollback segment"} ,
  {RefGroupMsgID.DESTROY_INST , "Delete group when last member deleted"} ,
  {RefGroupMsgID.DEFERRED_INST  , "Push changes from materialized views to master before refresh"} ,
  {RefGroupMsgID.CONTINUE_INST , "Continue to refresh despite errors"} ,
  {RefGroupMsgID.ADD , "Add"} ,
  {RefGroupMsgID.REMOVE , "Remove"} ,
  {RefGroupMsgID.HR , "Hr"} ,
  {RefGroupMsgID.MIN , "Min"} ,
  {RefGroupMsgID.SEC , "Sec"} ,
  {RefGroupMsgID.EVERY , "Every:"} ,
  {RefGroupMsgID.NOW , "Now"} ,
  {RefGroupMsgID.CALENDAR_DATE , "Calendar Date"} ,
  {RefGroupMsgID.USER_EXPRESSION , "User Expression"} ,
  {RefGroupMsgID.CREATE_HEADER , "Create Refresh Group"} ,
  {RefGroupMsgID.EDIT_HEADER , "Edit Refresh Group:"},
  {RefGroupMsgID.VIEW_HEADER , "View Refresh Group:"}
  } ;


  /**
   * Returns the shared array, which ListResourceBundle copies into a map on the first lookup.
   */
  public Object[][] getContents()
  {
    return  contents  ;
  }
}
