/*
 * Reads and edits an ASM instance's three configuration parameters. The initializer queries
 * V$PARAMETER and fills an OsmConfigAttributes. The page then changes the current copy through the
 * getters and setters. The SQL generator compares current against original values and emits one
 * ALTER SYSTEM per changed parameter. Parameter names, attribute fields and SQL formatting are
 * tied together by their position in PARAMETERS.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The configuration parameters of an ASM instance (its disk discovery path, rebalance power and
 * the disk groups mounted at startup), read from V$PARAMETER and changed with ALTER SYSTEM.
 */
public class OsmConfig extends DBObject
{
  /** The values of the configuration page. */
  public static class OsmConfigAttributes extends Attributes
  {
    public String diskString = "";
    public String rebalancePower = "";
    public String diskGroups = "";
  }

  /**
   * The order matters: values() returns the fields in this order, and getEditSQLs treats index 1
   * as numeric and index 2 as a disk group list.
   */
  private static final String[] PARAMETERS = {"asm_diskstring", "asm_power_limit", "asm_diskgroups"};

  private PageInfo m_pageInfo = null;

  public OsmConfig()
  {
    setCurrentAttributes(new OsmConfigAttributes());
    setOriginalAttributes(new OsmConfigAttributes());
  }

  /**
   * Turns the value of asm_diskgroups, such as "DATA, FRA", into a list of quoted names for ALTER
   * SYSTEM SET ASM_DISKGROUPS, such as 'DATA','FRA'.
   */
  public static String parseParameter(String value)
  {
    StringBuffer list = new StringBuffer();
    // Commas, spaces and tabs all separate names, so runs of them give no empty entries. A blank
    // value yields an empty string.
    StringTokenizer st = new StringTokenizer(value, ", \t");
    while (st.hasMoreTokens())
    {
      if (list.length() > 0)
        list.append(",");
      // Inner single quotes are doubled so each name stays a valid SQL literal; for example, O'X
      // becomes 'O''X'.
      list.append("'").append(st.nextToken().replace("'", "''")).append("'");
    }
    return list.toString();
  }

  private static String[] values(OsmConfigAttributes attr)
  {
    return new String[] {attr.diskString, attr.rebalancePower, attr.diskGroups};
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        OsmConfigAttributes attr = (OsmConfigAttributes)attributes;
        try
        {
          // A missing connection is reported the same way as a query failure, as an
          // AdminObjectException carrying only the message.
          if (conn == null)
            throw new SQLException("OSM Connection not available");
          List rows = conn.executeQuery("SELECT NAME, VALUE FROM V$PARAMETER WHERE NAME IN (?, ?, ?)", PARAMETERS, 2);
          for (int i = 0; i < rows.size(); i++)
          {
            String[] row = (String[])rows.get(i);
            // A null value is stored as an empty string. A parameter the query does not return
            // leaves its field unchanged.
            String value = (row[1] == null) ? "" : row[1];
            if (PARAMETERS[0].equals(row[0]))
              attr.diskString = value;
            else if (PARAMETERS[1].equals(row[0]))
              attr.rebalancePower = value;
            else if (PARAMETERS[2].equals(row[0]))
              attr.diskGroups = value;
          }
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new EMObjectSQLGenerator()
    {
      /**
       * One ALTER SYSTEM for each changed parameter.
       */
      public Vector getEditSQLs(BaseAdminObject object)
      {
        String[] current = values((OsmConfigAttributes)((OsmConfig)object).getCurrentAttributes());
        String[] original = values((OsmConfigAttributes)((OsmConfig)object).getOriginalAttributes());
        Vector sqls = new Vector();
        for (int i = 0; i < PARAMETERS.length; i++)
        {
          // Unchanged and null values produce no statement, so an edit that changes nothing
          // returns an empty Vector.
          if (current[i] == null || current[i].equals(original[i]))
            continue;
          // A power limit of digits only, once trimmed, goes unquoted, so " 4" gives
          // ASM_POWER_LIMIT = 4. A blank disk group list becomes '', and any other list goes
          // through parseParameter. Everything else is wrapped in single quotes with inner quotes
          // doubled.
          String value;
          if (i == 1 && current[i].trim().matches("[0-9]+"))
            value = current[i].trim();
          else if (i == 2)
            value = current[i].trim().length() == 0 ? "''" : parseParameter(current[i]);
          else
            value = "'" + current[i].replace("'", "''") + "'";
          sqls.add("ALTER SYSTEM SET " + PARAMETERS[i].toUpperCase() + " = " + value);
        }
        return sqls;
      }
    };
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * The setters below write only into the current attributes, leaving the original copy for
   * getEditSQLs to compare against.
   */
  private OsmConfigAttributes current()
  {
    return (OsmConfigAttributes)getCurrentAttributes();
  }

  public String getDiskString() { return current().diskString; }
  public void setDiskString(String value) { current().diskString = value; }
  public String getRebalancePower() { return current().rebalancePower; }
  public void setRebalancePower(String value) { current().rebalancePower = value; }
  public String getDiskGroups() { return current().diskGroups; }
  public void setDiskGroups(String value) { current().diskGroups = value; }
}
