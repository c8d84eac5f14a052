package oracle.sysman.emo.adm.schema;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * Command handler for objects that live in a schema. The schema name always comes from the "sname"
 * context attribute.
 */
public abstract class SchemaObjectCommandHandler extends DBObjectCommandHandler
{

  /**
   * Gets the schema name.
   *
   * @param objCtx Identifies the schema object in extra detail.
   * @return The name of the schema.
   * @exception DBObjectCommandException if the schema name cannot be determined. 
   */
  protected String getSchemaName(AdminObjectContext objCtx) throws DBObjectCommandException
  {
    String schema_name = (String)objCtx.getContextAttribute("sname");
    if (schema_name == null)
    {
      String s = DBObjectCommandMsg.class.getName();
      // A missing schema fails here with a localized message, before any SQL is built.
      throw(new DBObjectCommandException(
                               ResourceBundle.getBundle(s, this.getLocale())
                                          .getString("PARAMETER_NOT_AVAILABLE")));
    }
    return(schema_name);
  }

  /**
   * Builds and returns the correct DROP statement for the object.
   *
   * @param objCtx Identifies the object in extra detail.
   * @return The DROP statement for this object type.
   */
  protected String getDeleteSQL(AdminObjectContext objCtx) throws DBObjectCommandException
  {
    // The order matches the three %s slots of DropSchemaObject: type, schema, name. The type is
    // not quoted.
    String [] s_substitutionVars = new String [3];
    s_substitutionVars [0] = getObjectType(objCtx);
    // A schema a"b becomes a""b and ends up as "a""b" in the statement.
    s_substitutionVars [1] = quoteIdentifierContent(getSchemaName(objCtx));
    s_substitutionVars [2] = quoteIdentifierContent(getObjectName(objCtx));
    return(doSubs(SchemaObjectCommandSQLList.DropSchemaObject, s_substitutionVars));
  }

  /**
   * Doubles embedded double quotes so the value stays within a quoted identifier.
   */
  private static String quoteIdentifierContent(String name)
  {
    // Null passes through unchanged; only double quotes are altered.
    return (name == null) ? null : name.replace("\"", "\"\"");
  }

  /**
   * Sets additional parameters for the DBObject class.  Should be overriden
   * by a matching command handler if the DBObject class requires more
   * parameters than the standard (defined in DBObjectCommandHandler).
   *
   * @param obj The DBObject on which the parameters are set.
   * @param objCtx Identifies the object in extra detail.
   */
  protected void setOtherParameters(DBObject obj, AdminObjectContext objCtx) throws DBObjectCommandException
  {
    // This is read before the cast, so a missing schema throws first. obj must be a SchemaObject.
    String sname = getSchemaName(objCtx);
    
    ((SchemaObject)obj).setSchemaName(sname);
  }

}
