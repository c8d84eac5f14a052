/*
 * Holds English text for the rollback segment screens: labels, size units, status words,
 * confirmation prompts and error messages, each looked up by key. Having no locale suffix, this
 * class is the base bundle for the RbsegmentMsg name, the one ResourceBundle.getBundle falls back
 * to when no locale-specific variant defines a key. getContents only exposes the constant table,
 * and all lookup logic lives in ListResourceBundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class RbsegmentMsg extends ListResourceBundle
{
  /**
   * Returns the shared array without copying, so callers should only read it; ListResourceBundle
   * caches the pairs after the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Prompts such as TXT_PLACE_ONLINE take the segment name as {0}, and the ERR_ keys add the error
   * text as {1}. AUTO_UNDO_MGMT_DB is split across two literals joined with +, which the compiler
   * folds into one constant string, so the trailing space in the first part must stay or the two
   * words run together.
   */
  static final Object[][] contents =
  {
    {"TITLE_GENERAL", "Rollback Segment General Page"},
    {"TITLE_VIEW", "View Rollback Segment"},
    {"TITLE_SHRINK", "Shrink Rollback Segment"},
    {"TAB_GENERAL", "General"},
    {"TAB_EXTENTS", "Extents"},
    {"LBL_NAME", "Name"},
    {"LBL_TABLESPACE", "Tablespace"},
    {"LBL_STATUS", "Status"},
    {"LBL_INIT_SIZE", "Initial Size"},
    {"LBL_NEXT_SIZE", "Next Size"},
    {"LBL_OPT_SIZE", "Optimal Size"},
    {"LBL_MINIMUM_NUM", "Minimum Number"},
    {"LBL_MAXIMUM_NUM", "Maximum Number"},
    {"LBL_RBSEGMENT", "Rollback segment"},
    {"LBL_SIZE", "Size"},
    {"LBL_PUBLIC", "Public"},
    {"TXT_PUBLIC", "Public"},
    {"TXT_BYTES", "Bytes"},
    {"TXT_K_BYTES", "K Bytes"},
    {"TXT_M_BYTES", "M Bytes"},
    {"TXT_ONLINE", "Online"},
    {"TXT_OFFLINE", "Offline"},
    {"TXT_UNLIMITED", "Unlimited"},
    {"TXT_VALUE", "Value"},
    {"TXT_OPT_SIZE", "Optimal Size"},
    {"TXT_YES", "Yes"},
    {"TXT_NO", "No"},
    {"DEF_SELECT", "<Select>"},
    {"TXT_EXAMINE_ERRORS",
      "Examine and correct the following error(s), then try the operation again."},
    {"TXT_SPECIFY_NAME", "A rollback segment name must be specified."},
    {"TXT_SELECT_TABLESPACE", "A tablespace must be selected."},
    {"TXT_PLACE_ONLINE",
      "Are you sure you want to bring rollback segment {0} online?"},
    {"TXT_TAKE_OFFLINE",
      "Are you sure you want to take rollback segment {0} offline?"},
    {"TXT_PLACED_ONLINE", "Rollback segment {0} placed online."},
    {"TXT_TAKEN_OFFLINE", "Rollback segment {0} taken offline."},
    {"ERR_PLACE_ONLINE",
      "Place rollback segment {0} online failed with the following error: {1}."},
    {"ERR_TAKE_OFFLINE",
      "Take rollback segment {0} offline failed with the following error: {1}."},
    {"TXT_SHRINK_SUCCESSFUL", "Shrink rollback segment successful."},
    {"TXT_SHRINK_ERROR", "Shrink Rollback Segment Error"},
    {"TXT_MUST_BE_INTEGER", "Value must be a valid integer."},
    {"TXT_MUST_BE_POSITIVE", "Value must be greater than 0."},
    {"TXT_DELETE_ONLINE_ERROR",
      "A rollback segment that is online cannot be deleted.  Take the segment offline, then delete it."},
    {"CREATE_RBSEG", "Create RollBack Segment"},
    {"EDIT_RBSEG", "Edit Rollback Segment: {0}"},
    {"AUTO_UNDO_MGMT_DB",
     "Rollback segments cannot be created because the " +
     "database is in automatic undo management mode."},
    {"LBL_SIZE_UNIT", "Size Unit"},
    {"LBL_INIT_SIZE_UNIT", "Initial Size Unit"},
    {"LBL_NEXT_SIZE_UNIT", "Next Size Unit"},
    {"LBL_OPT_SIZE_UNIT", "Optimal Size Unit"},
  };
}
