/*
 * Produces the SQL that moves a plan onto or off instances. It compares the original and current
 * instance lists and passes them to RacRsrcplnActInstSQLGenerator through a single shared
 * instance.
 */
package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnSQLGenerator;

/**
 * Generates SQL to perform create, save and delete operations on a
 * database configuration object
 */
public class RacRsrcplnSQLGenerator extends RsrcplnSQLGenerator
{

  private static RacRsrcplnSQLGenerator s_inst = null;

  public static RsrcplnSQLGenerator getInstance()
  {
    if (null == s_inst)
    {
      s_inst = new RacRsrcplnSQLGenerator();
    }

    return s_inst;
  }

  private RacRsrcplnSQLGenerator()
  {
  }

  /**
   * Generate SQL to apply the changes to the plan's active instances
   */
  protected Vector getActivatePlanSQL(RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command, RsrcplnBean rsrcplnBean, boolean inPLSQL)
  {
    // The original list is passed as the old list and the current list as the new one. Instances
    // removed get the plan cleared, and instances added get it set.
    RacRsrcplnActiveInstanceList curInsLst = ((RacRsrcplnPlanAttributes) currentAttr).actInstList;
    RacRsrcplnActiveInstanceList orgInsLst = ((RacRsrcplnPlanAttributes) originalAttr).actInstList;

    // In PL/SQL mode, all statements are joined with newlines into one element. When nothing
    // changed, the vector is empty rather than holding an empty string.
    if (inPLSQL)
    {
      Vector v = new Vector();
      String sql = RacRsrcplnActInstSQLGenerator.getSQLsInString(orgInsLst, curInsLst, currentAttr.planName, rsrcplnBean.useSPFile(), inPLSQL, "\n");
      if (!sql.equals(""))
      {
        v.addElement(sql);
      }
      return v;
    }
    else
    {
      // Outside PL/SQL, each ALTER SYSTEM statement is its own element.
      return RacRsrcplnActInstSQLGenerator.getSQLs(orgInsLst, curInsLst, currentAttr.planName, rsrcplnBean.useSPFile(), inPLSQL);
    }
  }


}
