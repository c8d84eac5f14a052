/*
 * Supplies the English labels, confirmations and messages of the temporary tablespace group pages
 * as a ResourceBundle base, which the locale bundles beside it override key by key.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * English messages of the temporary tablespace group pages; the root of the locale bundles beside it.
 */
public class TmptbsgrpMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from these rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * OBJECT_CREATED_MSG begins with a period and a space, so it reads only as the end of a sentence
   * appended after another text. IMPLICIT_DELETE and SUCCESS_IMPLICIT_DELETE take the group name
   * as {0}.
   */
  static final Object[][] contents =
  {
    {"ADD_DEL_BTN"            , "Add/Remove"},
    {"TBSNAME_COLUMN"         , "Name"},
    {"CONFIRMATION_MSG"       , "Are you sure you want to do this?"},
    {"SIZE"                   , "Size (MB)"},
    {"CONFIRMATION_TITLE"     , "Confirmation"},
    {"ADD_TBS_TITLE"          , "Add/Remove Temporary Tablespaces"},
    {"ADD_TBS_HEADER"         , "Add/Remove Temporary Tablespaces"},
    {"TBSLIST_EMPTY_ERROR"    , "To create a temporary tablespace group, at least one temporary tablespace must be assigned to it."},
    {"OBJECT_CREATED_MSG"     , ". A group was deleted implicitly if all the tablespaces assigned to it were moved to this new group."},
    {"FAILED_TO_CREATELIKE"   , "The default temporary tablespace group cannot be selected for Create Like, because the new group would implicitly delete the default group, which is not allowed."},
    {"IMPLICIT_DELETE"        , "Tablespace group {0} holds no temporary tablespace and is deleted implicitly."},
    {"SUCCESS_IMPLICIT_DELETE", "Temporary tablespace group {0} was deleted."}
  };
}
