/*
 * Maps the command and error keys of database object pages to English texts. A lookup for any
 * locale falls back to these entries when its own bundle lacks the key.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * English names of the commands on database objects; the root of the locale bundles beside it.
 */
public class DBObjectCommandMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Pairs are key first, text second. getString with a key missing here and in every locale bundle
   * throws MissingResourceException.
   */
  static final Object[][] contents =
  {
    {"DB_CREATE"              , "Create"},
    {"DB_VIEW"                , "View"},
    {"DB_EDIT"                , "Edit"},
    {"DB_DELETE"              , "Delete"},
    {"DB_CREATE_LIKE"         , "Create Like"},
    {"DB_SHOW_DDL"            , "Generate DDL"},
    {"DB_CREATE_SYNONYM"      , "Create Synonym"},
    {"DATABASE_NOT_AVAILABLE" , "The database connection is not available."},
    {"CONTEXT_NOT_AVAILABLE"  , "The AdminObjectContext instance is not available."},
    {"PARAMETER_NOT_AVAILABLE", "The parameters for running the command are not available."}
  };
}
