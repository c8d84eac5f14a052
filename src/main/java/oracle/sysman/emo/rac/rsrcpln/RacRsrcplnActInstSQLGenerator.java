package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * The SQL generator for activeInstances
 */
public class RacRsrcplnActInstSQLGenerator
{


  /**
   * Builds ALTER SYSTEM statements that clear the plan on the instances
   * reported as deactivated and set it on the instances reported as activated.
   */
  public static Vector getSQLs(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList, String plan, boolean useSpfile, boolean inPLSQL)
  {
    Vector sqls = new Vector();
    String quote = "'";
    String prefix = "";
    String sufix = "";

    // In PL/SQL each statement becomes the literal of an execute immediate, so quotes are doubled
    // once more. For example, plan O'X is written O''X in plain SQL and O''''X in PL/SQL.
    if (inPLSQL)
    {
      quote = "''";
      prefix = "execute immediate '";
      sufix = "';";
    }
    Vector inActList = new Vector();
    Vector actList = new Vector();
    // Fills inActList and actList from the two lists. Statements that clear a plan are emitted
    // before statements that set one.
    oldList.getChanges(newList, inActList, actList);

    int i;
    for (i = 0; i < inActList.size(); i++)
    {
      // An empty plan literal clears resource_manager_plan for that SID.
      sqls.addElement(prefix + "ALTER SYSTEM SET resource_manager_plan = " + quote + quote + " SID=" + quote + escapeQuotes((String) inActList.elementAt(i), quote) + quote + sufix);
    }

    for (i = 0; i < actList.size(); i++)
    {
      sqls.addElement(prefix + "ALTER SYSTEM SET resource_manager_plan = " + quote + escapeQuotes(plan, quote) + quote + " SID=" + quote + escapeQuotes((String) actList.elementAt(i), quote) + quote + sufix);
    }
    return sqls;

  }

  /**
   * Doubles each single quote in the value so that it stays inside a
   * literal written with the given quote.
   */
  private static String escapeQuotes(String value, String quote)
  {
    // String.valueOf turns a null value into the text "null" instead of throwing.
    String s = String.valueOf(value);
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\'')
      {
        buf.append(quote).append(quote);
      }
      else
      {
        buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Joins the statements from getSQLs, each followed by the separator.
   */
  public static String getSQLsInString(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList, String plan, boolean useSpfile, boolean inPLSQL, String separator)
  {
    Vector v = RacRsrcplnActInstSQLGenerator.getSQLs(oldList, newList, plan, useSpfile, inPLSQL);
    String rst = "";
    for (int i = 0; i < v.size(); i++)
    {
      // The separator follows every statement, including the last. No statements gives "".
      rst += (String) v.elementAt(i) + separator;
    }
    return rst;

  }
}
