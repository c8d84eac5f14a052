/*
 * Turns the execution plan of one SQL statement into metric rows that share one column header,
 * built once in the static block. getData picks the source from a DbExplainPlanContext. Advisory
 * plans are read by getPlanFromTuningAdviosor, and 9i contexts by getPlan9i from v$sql_plan. Other
 * contexts use a plan cached in the context's map, or have SqlCollectionUtils.explainSql build one
 * over a collector connection. Every path copies the same plan columns, found by position, into
 * the same named row fields. getPlanData does the same conversion for a plan the caller already
 * holds, with no connection.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.emo.perf.comm.sql.coll.FeatureDeterminant;
import oracle.sysman.emo.perf.comm.sql.coll.PlanConstants;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.perf.comm.sql.coll.SqlConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbExplainPlan extends MetricCached implements DbMetricConstants,
    PlanConstants,
    SqlConstants
{
    //
    // Logging category for this class
    //
    private static final Category s_log = Category.getInstance(DbExplainPlan.class.getName());

    //
    // Type header describing the metric columns
    //
    private static TypeHeader s_header  = new TypeHeader();

    //
    // Create type header
    //
    static
    {
        // Each entry of EXPLAINPLAN_METRIC_COLS is a pair: element 0 is the column name and
        // element 1 is an Integer index into Metric.TYPES. The header is static, so every result
        // from this class points at the same TypeHeader instance.
        for (int col = 0; col < EXPLAINPLAN_METRIC_COLS.length; col++)
        {
            String colName   = (String)EXPLAINPLAN_METRIC_COLS[col][0];
            int    colTypeId = ((Integer)EXPLAINPLAN_METRIC_COLS[col][1]).intValue();
            s_header.addColType(new ColType(colName, Metric.TYPES[colTypeId]));
        }
    }

    //
    // Internal function to add a setting, ensuring
    // that an invalid value isn't added
    //
    private static void addSetting(Properties settings, String settingName, String settingValue)
    {
        // Null and empty values are skipped, so FeatureDeterminant never sees a blank setting;
        // Properties is a Hashtable, whose put would throw NullPointerException on a null value.
        if (settingValue != null && settingValue.length() > 0)
        {
            settings.put(settingName, settingValue);
        }
    }

    //
    // Generates the plan
    //
    protected MetricResult getData(Date collectDate, Object clientContext) throws java.lang.Exception
    {
        MetricResult   result        = new MetricResult();
        Properties     settings      = new Properties();
        ArrayList  [ ] planData      = null;

        result.setTypeHdr(s_header);
        // Only a DbExplainPlanContext can take the advisory or 9i routes; any other object falls
        // through to the error branch further down.
        if (clientContext instanceof DbExplainPlanContext)
        {
            DbExplainPlanContext planContext = (DbExplainPlanContext)clientContext;
            if (planContext.isPlanFromAdvisory())
            {
                // The advisory flag is checked first, so an advisory context that is also marked
                // 9i still reads the tuning advisor plans.
                return getPlanFromTuningAdviosor(collectDate, clientContext);
            }
            if (!planContext.isPlanFromAdvisory())
            {
                if (planContext.is9i())
                {
                    return getPlan9i(collectDate, clientContext);
                }
            }
        }
        // Reached by non-advisory, non-9i contexts, which use a cached or freshly explained plan;
        // any other context type ends in MetricCollectorWarningException.
        if (clientContext instanceof DbExplainPlanContext)
        {
            DbExplainPlanContext planContext = (DbExplainPlanContext)clientContext;
            if (s_log.isDebugEnabled())
            {
                s_log.debug("SQL Statement: " + planContext.getSqlText());
                s_log.debug("Schema: " + planContext.getSchema());
                s_log.debug("Address: " + planContext.getAddress());
                s_log.debug("Hash Value: " + planContext.getHashValue());
                s_log.debug("Child Number: " + planContext.getChildNumber());
            }

            // Cached plans are keyed by address, hash value and child number joined with
            // underscores; for example, address 7A10, hash value 4242 and child 0 give the key
            // 7A10_4242_0. A missing key leaves planData null, which triggers the explain below.
            HashMap plans = planContext.getPlans();
            if (plans != null && plans.size() > 0)
            {
                //
                // Plan exists, retrieve it
                //
                StringBuffer keyBuf = new StringBuffer(planContext.getAddress());
                keyBuf.append("_");
                keyBuf.append(planContext.getHashValue());
                keyBuf.append("_");
                keyBuf.append(planContext.getChildNumber());
                planData = (ArrayList[])plans.get(keyBuf.toString());
            }

            // These settings drive the FeatureDeterminant used for the explain. A negative child
            // number is left out rather than passed on.
            addSetting(settings, "Address", planContext.getAddress());
            addSetting(settings, "HashValue", planContext.getHashValue());
            int childNum = planContext.getChildNumber();
            if (childNum >= 0) addSetting(settings, "ChildNumber", new Integer(childNum).toString());
            addSetting(settings, "SqlText", planContext.getSqlText());
            addSetting(settings, "ParsingSchema", planContext.getSchema());

            Connection        cxn = null;
            FeatureDeterminant det = null;

            try
            {
                //
                // Create explain plan, if needed
                //
                if (planData == null)
                {
                    //
                    // Get a connection
                    //
                    cxn = (Connection)getCollectorThread().getConnection();
                    // Autocommit is switched off only for the explain. The finally block switches
                    // it back on before the connection is closed.
                    cxn.setAutoCommit(false);

                    // The determinant wraps both the settings and the connection. It is disposed
                    // in the finally block before the connection is reset and closed.
                    det      = new FeatureDeterminant(settings, cxn);
                    planData = SqlCollectionUtils.explainSql(det);
                }

                //
                // Add plan to result
                //
                for (int step = 0; step < planData.length; step++)
                {
                    // Each plan step becomes one row. The list indices are one lower than the
                    // 1-based select positions used in getPlan9i (id is index 12 here and column
                    // 13 there), because lists count from zero. Integer.parseInt and
                    // Long.parseLong throw NumberFormatException on a null or non-numeric entry.
                    ValueRow row = addValueRow(result);
                    row.setValue("id",          Integer.parseInt((String) planData[step].get(12)));
                    row.setValue("parentId",    Integer.parseInt((String) planData[step].get(13)));
                    row.setValue("operation",   (String) planData[step].get(3));
                    row.setValue("options",     (String) planData[step].get(4));
                    row.setValue("cost",        Long.parseLong((String) planData[step].get(15)));
                    row.setValue("cardinality", Long.parseLong((String) planData[step].get(16)));
                    row.setValue("bytes",       Long.parseLong((String) planData[step].get(17)));
                    row.setValue("objectOwner", (String) planData[step].get(6));
                    row.setValue("objectName",  (String) planData[step].get(7));
                    row.setValue("optimizer",   (String) planData[step].get(10));
                    row.setValue("objectNode",  (String) planData[step].get(5));
                    row.setValue("objectType",  (String) planData[step].get(9));
                    // cpuCost, ioCost and time are stored as the raw strings, while cost,
                    // cardinality and bytes are parsed to long.
                    row.setValue("cpuCost",     (String) planData[step].get(24));
                    row.setValue("ioCost",      (String) planData[step].get(25));
                    row.setValue("time",        (String) planData[step].get(29));

                }
            }
            finally
            {
                // cxn and det are set only when the plan had to be explained, so the cached path
                // does no connection work here.
                if (det != null) det.dispose();
                if (cxn != null)
                {
                    cxn.setAutoCommit(true);
                    JDBCUtil.close(cxn);
                }
            }
        }
        else
        {
            s_log.error("DbExplainPlan.getData(): Error, expected SQL statement context, none provided");
            // This warning exception reports that getData got no DbExplainPlanContext to work
            // from.
            throw new MetricCollectorWarningException("DbExplainPlan.getData(): Error, expected SQL statement context, none provided.");
        }
        return result;
    }

    /**
     * Reads a statement's plan directly from v$sql_plan on the collector connection. It returns
     * null for an advisory context and an empty result, with the header set, when the context is
     * of another type.
     */
    protected MetricResult getPlan9i(Date collectDate, Object clientContext) throws java.lang.Exception
    {
        MetricResult    result        = new MetricResult();
        result.setTypeHdr(s_header);
        String          entrypoint    = "DbExplainPlan.getPlan9i()";
        String          error         = ": Error, ";

        if (clientContext instanceof DbExplainPlanContext)
        {
            DbExplainPlanContext planContext    = (DbExplainPlanContext)clientContext;
            if (planContext.isPlanFromAdvisory())
            {
                return null;
            }
            ResultSet            rset     = null;
            PreparedStatement    stmt     = null;
            EMConnection         cxn      = null;

            try
            {
                cxn = (EMConnection)getCollectorThread().getConnection();
                String cmd = null;

                // The 10i query selects by sql_id and plan_hash_value, which can span several
                // child cursors, so it orders by child_number and then id. The other query picks
                // one child by address (converted with HEXTORAW), hash value and child number. NVL
                // turns null numbers into -1, and columns the view lacks are filled with
                // constants, so both queries keep 31 columns in the same positions.
                if (planContext.is10i())
                {
                    cmd = "SELECT '' STATEMENT_ID, sysdate TIMESTAMP, '' REMARKS, " +
                          "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, " +
                          "-1 OBJECT_INSTANCE, OBJECT_TYPE, OPTIMIZER, " +
                          "NVL(SEARCH_COLUMNS, -1), NVL(ID, -1) ID, NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
                          "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, " +
                          "PARTITION_STOP, NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, " +
                          "NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), NVL(OBJECT#, -1), " +
                          "NVL(DEPTH, -1), NVL(TIME, -1), child_number " +
                          "FROM v$sql_plan " +
                          "WHERE sql_id = :1 and plan_hash_value = :2 " +
                          "ORDER BY child_number, id";
                }
                else
                {
                    cmd = "SELECT '' STATEMENT_ID, SYSDATE TIMESTAMP, '' REMARKS, " +
                          "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, " +
                          "-1 OBJECT_INSTANCE,  '' OBJECT_TYPE, OPTIMIZER, " +
                          "-1 SEARCH_COLUMNS, NVL(ID, -1) ID, NVL(PARENT_ID, -1) PARENT_ID, NVL(POSITION, -1) POSITION, " +
                          "NVL(COST, -1) COST, NVL(CARDINALITY, -1) CARDINALITY, NVL(BYTES, -1) BYTES, OTHER_TAG, PARTITION_START, " +
                          "PARTITION_STOP, NVL(PARTITION_ID, -1) PARTITION_ID, OTHER, DISTRIBUTION, " +
                          "NVL(CPU_COST, -1) CPU_COST, NVL(IO_COST, -1) IO_COST, NVL(TEMP_SPACE, -1) TEMP_SPACE, NVL(OBJECT#, -1) OBJECT#, " +
                          "NVL(DEPTH, -1) DEPTH, -1 TIME, child_number " +
                          "FROM v$sql_plan " +
                          "WHERE address = HEXTORAW(:1) AND hash_value = :2 AND child_number = :3 " +
                          "ORDER BY id";
                }
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("SQL to get plan from sql tuning advisor: " + cmd);
                }
                stmt = cxn.prepareStatement(cmd);
                // The binds must match the placeholders of the query chosen above: two for the
                // sql_id form and three for the address form.
                if (planContext.is10i())
                {
                    stmt.setString(1, planContext.getSqlId());
                    stmt.setLong(2, planContext.getPlanHashValue());
                }
                else
                {
                    stmt.setString(1, planContext.getAddress());
                    stmt.setString(2, planContext.getHashValue());
                    stmt.setInt(3, planContext.getChildNumber());
                }

                rset = stmt.executeQuery();

                int childNumber = -1;
                while (rset.next())
                {
                    //
                    // Only process the rows of the first child number returned
                    //
                    int newChildNumber = rset.getInt(31);
                    // childNumber starts at -1 and takes the first row's child_number; the loop
                    // stops at the first row with a different child. For example, rows for child 0
                    // (ids 0 to 3) followed by child 1 yield only the four child-0 steps.
                    if (childNumber < 0)
                    {
                        childNumber = newChildNumber;
                    }
                    else if (childNumber != newChildNumber)
                    {
                        break;
                    }

                    //
                    // Add plan step to metric result
                    //
                    ValueRow row = addValueRow(result);
                    // Null ids, costs and similar numbers arrive as -1 because of NVL in the
                    // select.
                    row.setValue("id",          rset.getInt(13));
                    row.setValue("parentId",    rset.getInt(14));
                    row.setValue("operation",   rset.getString(4));
                    row.setValue("options",     rset.getString(5));
                    row.setValue("cost",        rset.getLong(16));
                    row.setValue("cardinality", rset.getLong(17));
                    row.setValue("bytes",       rset.getLong(18));
                    row.setValue("objectOwner", rset.getString(7));
                    row.setValue("objectName",  rset.getString(8));
                    row.setValue("optimizer",   rset.getString(11));
                    row.setValue("objectNode",  rset.getString(6));
                    row.setValue("objectType",  rset.getString(10));
                    row.setValue("cpuCost",     rset.getString(25));
                    row.setValue("ioCost",      rset.getString(26));
                    row.setValue("time",        rset.getString(30));
                }
            }
            finally
            {
                // Closes the connection, statement and result set even when the query throws;
                // unlike getData, the autocommit setting is not changed on this path.
                JDBCUtil.close(cxn, stmt, rset);
            }
        }

        return result;
    }

    /**
     * Reads a plan that the SQL tuning advisor stored in dba_sqltune_plans for one task and
     * object. It returns null for a non-advisory context and an empty result, with the header set,
     * for a context of another type.
     */
    protected MetricResult getPlanFromTuningAdviosor(Date collectDate, Object clientContext) throws java.lang.Exception
    {
        MetricResult    result        = new MetricResult();
        result.setTypeHdr(s_header);
        String          entrypoint    = "DbExplainPlan.getData()";
        String          error         = ": Error, ";

        if (clientContext instanceof DbExplainPlanContext)
        {
            DbExplainPlanContext planContext    = (DbExplainPlanContext)clientContext;
            if (!planContext.isPlanFromAdvisory())
            {
                return null;
            }
            ResultSet            rset     = null;
            PreparedStatement    stmt     = null;
            EMConnection         cxn      = null;

            try
            {
                //
                // Get a connection
                //
                cxn = (EMConnection)getCollectorThread().getConnection();

                //
                // Submit the SQL statement to retrieve the plan from sql tuning advisor
                //
                String cmd =
                    "SELECT STATEMENT_ID, TIMESTAMP, REMARKS, " +
                      "OPERATION, OPTIONS, OBJECT_NODE, OBJECT_OWNER, OBJECT_NAME, " +
                      "NVL(OBJECT_INSTANCE, -1), OBJECT_TYPE, OPTIMIZER, " +
                      "NVL(SEARCH_COLUMNS, -1), NVL(ID, -1), NVL(PARENT_ID, -1), NVL(POSITION, -1), " +
                      "NVL(COST, -1), NVL(CARDINALITY, -1), NVL(BYTES, -1), OTHER_TAG, PARTITION_START, " +
                      "PARTITION_STOP, NVL(PARTITION_ID, -1), OTHER, DISTRIBUTION, " +
                      "NVL(CPU_COST, -1), NVL(IO_COST, -1), NVL(TEMP_SPACE, -1), -1 OBJECT#, " +
                      "-1 DEPTH, NVL(TIME, -1), attribute " +
                    "FROM dba_sqltune_plans " +
                    "WHERE task_id = :1 and object_id = :2 and attribute like :3 " +
                    "ORDER BY attribute desc, id";

                if (s_log.isDebugEnabled())
                {
                    s_log.debug("SQL to get plan from sql tuning advisor: " + cmd);
                }
                stmt = cxn.prepareStatement(cmd);
                stmt.setInt(1, planContext.getTaskId());
                stmt.setInt(2, planContext.getObjectId());

                // The plan type "Original" is widened to the LIKE pattern "Original%", so any
                // attribute starting with Original matches; other plan types are passed as given,
                // still through LIKE.
                if (planContext.getPlanType().equals("Original"))
                {
                    stmt.setString(3, "Original%");
                }
                else
                {
                    stmt.setString(3, planContext.getPlanType());
                }

                rset = stmt.executeQuery();

                String attribute = null;
                // Rows arrive by attribute descending, then id, and only the first attribute's
                // rows are kept. For example, if attributes "Original" and "Original X" both
                // match, "Original X" sorts first and only its steps are returned.
                while (rset.next())
                {
                    //
                    // Check attribute to see if this row should be processed
                    //
                    if (attribute == null)
                    {
                        attribute = rset.getString(31);
                    }
                    else if (!attribute.equals(rset.getString(31)))
                    {
                        break;
                    }

                    //
                    // Add plan step to metric result
                    //
                    ValueRow row = addValueRow(result);
                    row.setValue("id",          rset.getInt(13));
                    row.setValue("parentId",    rset.getInt(14));
                    row.setValue("operation",   rset.getString(4));
                    row.setValue("options",     rset.getString(5));
                    row.setValue("cost",        rset.getString(16));
                    row.setValue("cardinality", rset.getString(17));
                    row.setValue("bytes",       rset.getString(18));
                    row.setValue("objectOwner", rset.getString(7));
                    row.setValue("objectName",  rset.getString(8));
                    row.setValue("optimizer",   rset.getString(11));
                    row.setValue("objectNode",  rset.getString(6));
                    row.setValue("objectType",  rset.getString(10));
                    row.setValue("cpuCost",     rset.getString(25));
                    row.setValue("ioCost",      rset.getString(26));
                    row.setValue("time",        rset.getString(30));
                }
            }
            finally
            {
                // Closes the connection, statement and result set whatever the outcome.
                JDBCUtil.close(cxn, stmt, rset);
            }
        }

        return result;
    }

    /**
     * Builds a result from plan data the caller has already computed, with no connection. It fills
     * only the fields from id through optimizer, using the same list positions as getData. Each
     * row is sized to the header's column count through MetricResult.addValueRow, not the
     * inherited method.
     */
    public static MetricResult getPlanData(ArrayList [ ] planData) throws java.lang.Exception
    {
        MetricResult   result        = new MetricResult();
        result.setTypeHdr(s_header);

        //
        // Add plan to result
        //
        for (int step = 0; step < planData.length; step++)
        {
            ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
            row.setValue("id",          Integer.parseInt((String) planData[step].get(12)));
            row.setValue("parentId",    Integer.parseInt((String) planData[step].get(13)));
            row.setValue("operation",   (String) planData[step].get(3));
            row.setValue("options",     (String) planData[step].get(4));
            row.setValue("cost",        Long.parseLong((String) planData[step].get(15)));
            row.setValue("cardinality", Long.parseLong((String) planData[step].get(16)));
            row.setValue("bytes",       Long.parseLong((String) planData[step].get(17)));
            row.setValue("objectOwner", (String) planData[step].get(6));
            row.setValue("objectName",  (String) planData[step].get(7));
            row.setValue("optimizer",   (String) planData[step].get(10));
        }
        return result;
    }
}
