package oracle.sysman.emo.adm.schema;

/**
 * Identifiers sit in double quotes, so any embedded quotes must be doubled first.
 */
public class SchemaObjectCommandSQLList
{
  /**
   * Template for DROP a table.
   */
  public static final String TableDrop =
     "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS";

  /**
   * Template for DROP schema object.
   */
  public static final String DropSchemaObject = "DROP %s \"%s\".\"%s\"";
}
