/*
 * Builds the rows for a chooser of resource plans and fills each row's second column with the
 * instances the plan is active on. getRows runs two queries: the plans matching the bound pattern,
 * and every non-null plan and instance pair across the cluster. It then walks the pairs, grouping
 * consecutive rows of the same plan into one comma-separated string, and writes that string into
 * the matching plan row.
 */
package oracle.sysman.emo.rac.rsrcpln;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * MultiselectChooserWidget Information for selecting existing Resource Plans
 *
 *
 */

public class RacRsrcplnMCWInfo extends DBObjectsMCWInfo
{


  public RacRsrcplnMCWInfo(String id, String sql, String[] columnNames, int[] columnTypes, String url)
  {
    super(id, sql, columnNames, columnTypes, url);

  }

  /**
   * The sql argument is not used. Bindings and length go to the plan query, and the pair query
   * always asks for two columns sorted by plan and then instance.
   */
  public List getRows(EMConnection emConnection,
                      String sql,
                      String[] bindings,
                      int length)
      throws SQLException
  {
    List plans = emConnection.executeQuery(RacRsrcplnSQLList.RsrcplnPlanList, bindings, length);
    List activePlans = emConnection.executeQuery(RacRsrcplnSQLList.AllActivePlans, 2);
    int i = 0;
    int j = 0;
    String prevPlan = "";
    String curPlan = null;
    String actInstances = "";

    while (i < activePlans.size())
    {
      String[] rst = (String[]) activePlans.get(i++);
      curPlan = rst[0];
      if (curPlan != null && !curPlan.equals(""))
      {
        if (curPlan.equals(prevPlan))
        {
          actInstances = actInstances + ", " + rst[1];
        }
        else
        {
          if (!prevPlan.equals(""))
          { // store the instances collected for the previous plan
            // Both queries sort by plan name, so the search resumes after the last match instead
            // of scanning from the start.
            j = getRowIndexByPlanName(plans, prevPlan, j);
            if (j >= 0)
            {
              String[] row = (String[]) plans.get(j++);

              row[1] = actInstances;
            }
            else
            {
              // If a plan is missing from the filtered list, the search restarts from zero for the
              // next plan.
              j = 0;
            }
          }
          actInstances = rst[1];
          prevPlan = curPlan;
        }
      }
    }

    // The last group is stored here. For example, the pairs (P1,i1), (P1,i2), (P2,i3) give P1 "i1,
    // i2" inside the loop and P2 "i3" only at this step.
    if (!prevPlan.equals(""))
    {
      j = getRowIndexByPlanName(plans, prevPlan, j);
      if (j >= 0)
      {
        String[] row = (String[]) plans.get(j);
        row[1] = actInstances;
      }
    }

    return plans;

  }

  private int getRowIndexByPlanName(List plans, String plan, int from)
  {
    for (int i = from; i < plans.size(); i++)
    {
      String[] curRow = (String[]) plans.get(i);
      if (plan.equals(curRow[0]))
      {
        return i;
      }
    }
    return -1;
  }


}
