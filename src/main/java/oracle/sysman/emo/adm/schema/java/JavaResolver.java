package oracle.sysman.emo.adm.schema.java;

/**
 * One entry of a Java resolver spec: the name pattern and the schema to search; isNew until the
 * entry is read from or applied to the database.
 */
public class JavaResolver
{
  public short ordinal;
  public String matchname;
  public String schemaname;
  public boolean isNew = true;
}
