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

  static final Object[][] contents =
  {
    {"DB_CREATE"              , "DB create"},
    {"DB_VIEW"                , "DB view"},
    {"DB_EDIT"                , "DB edit"},
    {"DB_DELETE"              , "DB delete"},
    {"DB_CREATE_LIKE"         , "DB create like"},
    {"DB_SHOW_DDL"            , "DB show DDL"},
    {"DB_CREATE_SYNONYM"      , "DB create synonym"},
    {"DATABASE_NOT_AVAILABLE" , "Database not available"},
    {"CONTEXT_NOT_AVAILABLE"  , "Context not available"},
    {"PARAMETER_NOT_AVAILABLE", "Parameter not available"}
  };
}
