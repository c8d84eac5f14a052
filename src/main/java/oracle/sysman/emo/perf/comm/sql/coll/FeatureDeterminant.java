package oracle.sysman.emo.perf.comm.sql.coll;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Decides how SQL is collected on one database connection: it carries the settings of the
 * statement at hand ("Address", "HashValue", "ChildNumber", "SqlText", "ParsingSchema"), knows the
 * database version, and chooses the plan factory: the cursor's cached plan where the version
 * allows it and the caller didn't veto it, else EXPLAIN PLAN of the text.
 */
public class FeatureDeterminant implements FeatureVetoer
{
  public FeatureDeterminant(Properties settings, Connection cxn) throws SQLException
  {
    m_settings = (settings == null) ? new Properties() : settings;
    m_cxn = cxn;
    m_assessor = new VersionAssessor(cxn);
  }

  public Properties getSettings()
  {
    return m_settings;
  }

  /** Sets a setting; a null value removes it. */
  public void addSetting(String name, String value)
  {
    if (value == null)
      m_settings.remove(name);
    else
      m_settings.setProperty(name, value);
  }

  public Connection getConnection()
  {
    return m_cxn;
  }

  public String getDatabaseVersion()
  {
    return m_assessor.getDatabaseVersion();
  }

  VersionAssessor getVersionAssessor()
  {
    return m_assessor;
  }

  /**
   * Vetoes the feature for this determinant; always true.
   */
  public boolean vetoFeature(VetoableFeature feature)
  {
    m_vetoed.add(feature);
    return true;
  }

  /** Whether the feature is neither vetoed by the caller nor by the database version. */
  public boolean isFeatureAvailable(VetoableFeature feature)
  {
    return !m_vetoed.contains(feature) && !m_assessor.vetoFeature(feature);
  }

  /**
   * A new statement that reads the text pieces of a cursor: bind 1 is its address as hex, bind 2
   * its hash value. The caller closes it.
   */
  public PreparedStatement getAssembleSqlCursor() throws SQLException
  {
    return m_cxn.prepareStatement(_ASSEMBLE_SQL);
  }

  public PlanFactory getPlanFactory()
  {
    return isFeatureAvailable(VetoableFeature.CACHEDCURSORPLAN) ?
      (PlanFactory) new CachedExplainPlanFactory() : getExplainPlanFactory();
  }

  /** The factory that explains the statement's text into the plan table. */
  public PlanFactory getExplainPlanFactory()
  {
    return new ExplainPlanFactory();
  }

  public void dispose()
  {
    m_assessor.dispose();
  }

  private static final String _ASSEMBLE_SQL =
    "SELECT sql_text FROM v$sqltext WHERE address = HEXTORAW(:1) AND hash_value = :2 ORDER BY piece";

  private static final String _PLAN_TABLE = "PLAN_TABLE";

  private Properties m_settings;
  private Connection m_cxn;
  private VersionAssessor m_assessor;
  private HashSet m_vetoed = new HashSet();
  private static int s_statementCount = 0;

  private static synchronized String _nextStatementId()
  {
    return "EM" + System.currentTimeMillis() + "_" + (++s_statementCount);
  }

  /**
   * Explains the text ("SqlText") as the parsing schema ("ParsingSchema") into the plan table,
   * reads the plan and deletes it again.
   */
  private static class ExplainPlanFactory implements PlanFactory
  {
    public ArrayList[] refreshExplainPlan(FeatureDeterminant det) throws Exception
    {
      String sqlText = det.getSettings().getProperty("SqlText");
      if (sqlText == null || sqlText.trim().length() == 0)
        throw new SQLException("No SQL text to explain.");
      String schema = det.getSettings().getProperty("ParsingSchema");
      if (schema != null && schema.length() > 0)
        det.m_assessor.applyCurrentSchema(det.m_cxn, schema);
      String statementId = _nextStatementId();
      Statement explain = null;
      PreparedStatement select = null;
      PreparedStatement delete = null;
      ResultSet rs = null;
      ArrayList rows = new ArrayList();
      try
      {
        explain = det.m_cxn.createStatement();
        explain.execute("EXPLAIN PLAN SET STATEMENT_ID = '" + statementId + "' INTO " + _PLAN_TABLE +
                        " FOR " + sqlText);
        select = det.m_cxn.prepareStatement(det.m_assessor.getPlanSelectCommand(null, _PLAN_TABLE));
        select.setString(1, statementId);
        rs = select.executeQuery();
        while (rs.next())
          rows.add(CachedExplainPlanFactory.readPlanRow(rs));
        delete = det.m_cxn.prepareStatement("DELETE FROM " + _PLAN_TABLE + " WHERE STATEMENT_ID = ?");
        delete.setString(1, statementId);
        delete.executeUpdate();
      }
      finally
      {
        JDBCUtil.close(select, rs);
        JDBCUtil.close(explain);
        JDBCUtil.close(delete);
      }
      return CachedExplainPlanFactory.sortById(rows);
    }

    /** Explains each cursor's full text. */
    public HashMap refreshExplainPlans(FeatureDeterminant det, ArrayList params) throws Exception
    {
      HashMap plans = new HashMap();
      for (int i = 0; params != null && i < params.size(); i++)
      {
        String[] param = (String[]) params.get(i);
        det.addSetting("SqlText", SqlCollectionUtils.getSqlFullText(det, param[0], param[1]));
        plans.put(param[0] + "_" + param[1] + "_" + param[2], refreshExplainPlan(det));
      }
      return plans;
    }
  }
}
