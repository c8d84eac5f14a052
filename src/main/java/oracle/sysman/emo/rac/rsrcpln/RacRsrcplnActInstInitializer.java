package oracle.sysman.emo.rac.rsrcpln;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Intializer for the activeInstacnes of one PLAN .
 */
public class RacRsrcplnActInstInitializer
{

  private static final Category s_log = Category.getInstance("Console.DB.RAC");


  /**
   * Initialize activeInstacne list for one plan .
   */

  public static void initializeActInst(RacRsrcplnActiveInstanceList lst, String plan, EMConnection conn) throws SQLException
  {

    // The SQL text and plan name are only concatenated when INFO logging is enabled.
    if (s_log.isEnabledFor(Priority.INFO))
    {
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - /* OEM_SQL */ " + RacRsrcplnSQLList.ActiveInstanceList);
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - bound value 1: " + plan);
    }

    // Each row is a String[] whose first column is the instance name. Rows are sorted by instance
    // name.
    List actInstance = conn.executeQuery(RacRsrcplnSQLList.ActiveInstanceList, new String[]{plan}, 1);
    // A null result adds nothing. Names are appended, so entries already in the list stay.
    if (actInstance != null)
    {
      for (int i = 0; i < actInstance.size(); i++)
      {
        String inst = ((String[]) actInstance.get(i))[0];
        lst.addElement(inst);
      }
    }
  }

  /**
   * Intialize a List with all of the names of the
   * instances for the current database
   *
   * @param lst  the list to put the instance names into
   * @param conn the connection
   *
   */
  public static void initializeAllInst(RacRsrcplnActiveInstanceList lst, EMConnection conn) throws SQLException
  {
    if (s_log.isEnabledFor(Priority.INFO))
    {
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - /* OEM_SQL */ " + RacRsrcplnSQLList.AllInstanceNames);
    }

    // Lists every instance of the database in no set order, because this query has no ORDER BY.
    List allInstance = conn.executeQuery(RacRsrcplnSQLList.AllInstanceNames, 1);
    if (allInstance != null)
    {
      for (int i = 0; i < allInstance.size(); i++)
      {
        String inst = ((String[]) allInstance.get(i))[0];
        lst.addElement(inst);
      }
    }
  }


}
