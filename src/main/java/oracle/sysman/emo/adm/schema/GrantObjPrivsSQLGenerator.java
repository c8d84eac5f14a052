/*
 * Builds one GRANT statement from a GrantObjectPrivs: the selected privileges joined by commas,
 * the quoted schema and object names, the quoted grantees joined by commas, and WITH GRANT OPTION
 * when requested. getInstance hands out a single lazily created generator.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class GrantObjPrivsSQLGenerator extends DBObjectSQLGenerator
{
  private static GrantObjPrivsSQLGenerator s_instance = null;

  public static GrantObjPrivsSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new GrantObjPrivsSQLGenerator();
    }
    return s_instance;
  }

  // builds the GRANT statement for the selected privileges and grantees
  public String getCreateSQL(BaseAdminObject object)
  {
    GrantObjectPrivs priv = (GrantObjectPrivs)object;

    Vector selectedPrivs = priv.getSelectedPrivs();
    Vector selectedUsers = priv.getSelectedGrantees();

    // For privileges SELECT and INSERT on APP.ORDERS granted to R1 with grant option, the result
    // is GRANT SELECT, INSERT ON "APP"."ORDERS" TO "R1" WITH GRANT OPTION.
    String sql = "GRANT ";
    String sqlTmp = "";

    // privileges
    int privSize = selectedPrivs.size();
    for (int i = 0; i < privSize; i++)
    {
      sqlTmp += (String)selectedPrivs.elementAt(i);
      if (i == privSize - 1)
      {
        // Leaving the loop after the last item keeps a separator from trailing the list.
        break;
      }
      sqlTmp += ", ";
    }
    sql += sqlTmp;

    // schema, object and grantees
    sqlTmp = " ON \"" + escapeIdentifier(priv.getSchemaName()) + "\".\"" +
             escapeIdentifier(priv.getObjectName()) + "\""+
             " TO ";

    sql += sqlTmp;

    sqlTmp = "";
    int userSize = selectedUsers.size();
    for (int i = 0; i < userSize; i++)
    {
      sqlTmp += "\"" + escapeIdentifier((String)selectedUsers.elementAt(i)) + "\"";
      if (i == userSize - 1)
      {
        break;
      }
      sqlTmp += ", ";
    }
    sql += sqlTmp;

    // grant option
    if (true == priv.getGrantOption())
      sql += " WITH GRANT OPTION";

    return sql;
  }

  // no drop statements for a grant
  public Vector getDropSQLs(DBObject object)
  {
    // No statements are produced; the result is null, not an empty Vector.
    return null;
  }

  // doubles embedded quotes so a name cannot leave its quoted identifier
  private static String escapeIdentifier(String name)
  {
    return name == null ? null : name.replace("\"", "\"\"");
  }
}
