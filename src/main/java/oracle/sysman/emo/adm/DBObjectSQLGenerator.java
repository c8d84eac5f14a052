package oracle.sysman.emo.adm;

import java.util.Vector;

/**
 * The DBObjectSQLGenerator class is the template abstract class of the SQL generators of database
 * objects: it adds the statements that drop the object.
 */
public abstract class DBObjectSQLGenerator extends EMObjectSQLGenerator
{
  /**
   * Generate an ordered list of SQL statements that remove the object. The default removes nothing.
   */
  public Vector getDropSQLs(DBObject object)
  {
    return new Vector(0);
  }
}
