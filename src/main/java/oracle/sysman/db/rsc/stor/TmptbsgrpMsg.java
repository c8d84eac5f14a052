package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * English messages of the temporary tablespace group pages; the root of the locale bundles beside it.
 */
public class TmptbsgrpMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"ADD_DEL_BTN"            , "Add delete"},
    {"TBSNAME_COLUMN"         , "Tbsname column"},
    {"CONFIRMATION_MSG"       , "Confirmation"},
    {"SIZE"                   , "Size"},
    {"CONFIRMATION_TITLE"     , "Confirmation"},
    {"ADD_TBS_TITLE"          , "Add tablespace"},
    {"ADD_TBS_HEADER"         , "Add tablespace header"},
    {"TBSLIST_EMPTY_ERROR"    , "Tbslist empty error"},
    {"OBJECT_CREATED_MSG"     , "Object created"},
    {"FAILED_TO_CREATELIKE"   , "Failed to createlike"},
    {"IMPLICIT_DELETE"        , "Implicit delete: {0}"},
    {"SUCCESS_IMPLICIT_DELETE", "Success implicit delete: {0}"}
  };
}
