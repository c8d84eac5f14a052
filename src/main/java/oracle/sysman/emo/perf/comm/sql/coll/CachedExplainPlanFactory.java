/*
 * Reads the plans of cursors cached in the shared pool, either one cursor or many in a single
 * query, through the determinant's connection and its version assessor's select commands. Each
 * result row passes through readPlanRow for its 30 plan columns, and each plan is put in step
 * order by sortById. Both helpers are shared with the explain-plan factory in FeatureDeterminant.
 * Statements and result sets are closed in finally blocks, so they are released even when a query
 * fails.
 */
package oracle.sysman.emo.perf.comm.sql.coll;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the plans of cursors still in the shared pool from v$sql_plan.
 */
public class CachedExplainPlanFactory implements PlanFactory
{
  public CachedExplainPlanFactory()
  {
  }

  /**
   * Needs the "Address", "HashValue" and "ChildNumber" settings; fails (so that the caller may
   * explain the text instead) when one is missing or the cursor has no plan.
   */
  public ArrayList[] refreshExplainPlan(FeatureDeterminant det) throws Exception
  {
    String address = det.getSettings().getProperty("Address");
    String hashValue = det.getSettings().getProperty("HashValue");
    String childNumber = det.getSettings().getProperty("ChildNumber");
    // All three settings are bound into the query, so a missing one throws before any statement is
    // opened.
    if (address == null || hashValue == null || childNumber == null)
      throw new Exception("The cursor of the statement is not identified.");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList rows = new ArrayList();
    try
    {
      // Binds 1 to 3 are the address, hash value and child number, in that order.
      stmt = det.getConnection().prepareStatement(det.getVersionAssessor().getPlanSelectCommand());
      stmt.setString(1, address);
      stmt.setString(2, hashValue);
      stmt.setString(3, childNumber);
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(readPlanRow(rs));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // Throwing here, rather than returning an empty array, tells the caller that no plan rows came
    // back.
    if (rows.isEmpty())
      throw new Exception("The cursor " + hashValue + " has no plan in the shared pool.");
    return sortById(rows);
  }

  public HashMap refreshExplainPlans(FeatureDeterminant det, ArrayList params) throws Exception
  {
    HashMap plans = new HashMap();
    // With no cursors there is no query to run, so the result is an empty map.
    if (params == null || params.isEmpty())
      return plans;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashMap rowsByKey = new HashMap();
    try
    {
      stmt = det.getConnection().prepareStatement(det.getVersionAssessor().getPlansSelectCommand(params));
      // Binds go three per cursor in list order, so cursor i (counting from 0) gets binds 3i+1 to
      // 3i+3.
      int bind = 1;
      for (int i = 0; i < params.size(); i++)
      {
        String[] param = (String[]) params.get(i);
        stmt.setString(bind++, param[0]);
        stmt.setString(bind++, param[1]);
        stmt.setString(bind++, param[2]);
      }
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // The extra columns come after the 30 plan columns, so the hash value is read from column
        // 32 and the child number from column 33.
        String hashValue = rs.getString(PlanConstants.PLANTABLE_COLUMNNAMES.length + 2);
        String childNumber = rs.getString(PlanConstants.PLANTABLE_COLUMNNAMES.length + 3);
        // keyed by the address as the caller gave it
        for (int i = 0; i < params.size(); i++)
        {
          String[] param = (String[]) params.get(i);
          // A row matches by hash value and child number only, and the first matching cursor wins.
          // A row that matches no cursor is dropped.
          if (param[1].equals(hashValue) && param[2].equals(childNumber))
          {
            String key = param[0] + "_" + param[1] + "_" + param[2];
            ArrayList rows = (ArrayList) rowsByKey.get(key);
            if (rows == null)
              rowsByKey.put(key, rows = new ArrayList());
            rows.add(readPlanRow(rs));
            break;
          }
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // Rows of different cursors may arrive interleaved, so each plan is sorted only after all rows
    // are read. A cursor with no rows gets no entry in the map.
    java.util.Iterator keys = rowsByKey.keySet().iterator();
    while (keys.hasNext())
    {
      Object key = keys.next();
      plans.put(key, sortById((ArrayList) rowsByKey.get(key)));
    }
    return plans;
  }

  /** The plan columns of the current row, as texts. */
  static ArrayList readPlanRow(ResultSet rs) throws java.sql.SQLException
  {
    ArrayList row = new ArrayList(PlanConstants.PLANTABLE_COLUMNNAMES.length);
    for (int col = 1; col <= PlanConstants.PLANTABLE_COLUMNNAMES.length; col++)
      row.add(rs.getString(col));
    return row;
  }

  /** The rows in order of their ID (column 13). */
  static ArrayList[] sortById(ArrayList rows)
  {
    ArrayList[] plan = (ArrayList[]) rows.toArray(new ArrayList[rows.size()]);
    java.util.Arrays.sort(plan, new java.util.Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        // Index 12 is the ID column, compared as a number, so IDs "1", "10", "2" sort as 1, 2, 10
        // rather than in text order.
        return Double.compare(Double.parseDouble((String) ((ArrayList) o1).get(12)),
                              Double.parseDouble((String) ((ArrayList) o2).get(12)));
      }
    });
    return plan;
  }
}
