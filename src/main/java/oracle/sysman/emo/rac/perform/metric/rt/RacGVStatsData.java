/*
 * Samples cumulative per-instance system statistics from gv$sysstat and turns each pair of samples
 * into per-sample deltas and per-second rates. It also builds throughput rows, one per instance
 * and one summed for the database, for the current moment and for a history of past timestamps.
 * The constructor sizes every value array and picks a statistic-name list from the server version.
 * getSample then calls takeSample, which queries the values and records the array slot of each
 * name and instance pair in m_statsNameTable; the by-name getters read slots through getIndex and
 * sum across m_instsNameTable. All paths refresh m_instsNameTable through populateInstTable when
 * its size differs from m_totalInsts, and getSample must run before any by-name getter.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbThroughputSQLList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * m_totalInsts, m_instsNameTable, populateInstTable, setUpInstsNum, hasAdded and addResult are not
 * declared here, so they are inherited through RacSubMetric.
 */
public class RacGVStatsData extends RacSubMetric
{


  /**
   * Sizes the five value arrays from the longest name list so that any version's rows fit, then
   * sets at most one version flag from the connection.
   */
  public RacGVStatsData(MetricCollectorThread t) throws Exception
  {
    super (t);
    // statsNames_9 holds 25 names, so two instances give 25 * 2 = 50 slots; with the 21-name lists
    // only the first 42 are filled and the rest stay zero.
    m_size = statsNames_9.length * m_totalInsts;
    // A negative instance count would make the array allocations throw, so the size is clamped to
    // zero.
    if (m_size < 0) m_size = 0;  
    m_currStatsValues = new double[m_size];
    m_prevStatsValues = new double[m_size];
    m_deltaStatsValues = new float[m_size];
    m_rateStatsValues = new float[m_size];
    m_tranStatsValues = new float[m_size];    
    
    // When no connection is returned, all three flags stay false; takeSample then builds its query
    // from statsNames_9 and the GC getters return the "global cache" names.
    EMConnection cn = (EMConnection)t.getConnection();
    if (cn != null)
    {
      if (cn.isVersionEqualOrHigher("10.1.0.2"))
      {
        m_is10g = true;
      }
      else if (cn.isVersionEqualOrHigher("10.1.0.0"))
      {
        m_is10gbeta = true;
      }
      else
      {
        m_is9i = true;
      }
    }
  }

  /**
   * Takes a new sample through scratch holders and copies the results back into the fields only
   * after takeSample returns, so a failed query leaves the previous sample untouched.
   */
  protected void getSample(Connection cn) throws Exception
  {
    float[][] floatDataHolders = new float[3][m_size];    //insts_size*stats names size
    double[][] doubleDataHolders = new double[2][m_size]; //insts_size*stats names size
    // The current values are placed in the previous slot so takeSample can subtract them from the
    // fresh values it writes into slot 0.
    System.arraycopy(m_currStatsValues, 0, doubleDataHolders[1], 0, m_size);
    // m_sampleTime is assigned only after takeSample returns, because takeSample divides by the
    // interval since the old m_sampleTime.
    m_sampleTime = takeSample(cn, doubleDataHolders, floatDataHolders);
    System.arraycopy(doubleDataHolders[0], 0, m_currStatsValues, 0, m_size);
    System.arraycopy(doubleDataHolders[1], 0, m_prevStatsValues, 0, m_size);
    System.arraycopy(floatDataHolders[0], 0, m_deltaStatsValues, 0, m_size);
    System.arraycopy(floatDataHolders[1], 0, m_rateStatsValues, 0, m_size);
    System.arraycopy(floatDataHolders[2], 0, m_tranStatsValues, 0, m_size);

  }


  /**
   * Fills prevCurArr[0] with the new cumulative values and deltaRateArr[0] and [1] with the deltas
   * and per-second rates. It rebuilds the name-to-slot map on every call and returns the time at
   * which this sample was taken.
   */
  private long takeSample(Connection cn, double[][] prevCurArr, float[][] deltaRateArr) throws Exception
  {
    long currSampleTime = System.currentTimeMillis();
    // The instance table is rebuilt whenever its size no longer matches the expected instance
    // count, and also before the first sample.
    if (m_instsNameTable == null || m_instsNameTable.size() != m_totalInsts)
    {
      populateInstTable(cn);
    }

    Vector newStatsValues = new Vector();
    ResultSet rs = null;
    PreparedStatement stmt = null;
    Vector validStatsNames = new Vector();
    ArrayList upInsts = new ArrayList();
    try
    {
      // key "stats name:inst_id" -> index into the stats value arrays
      m_statsNameTable = new Hashtable(m_size);
      // The query lists every requested name and sorts by name and then inst_id, so each
      // statistic's instances get adjacent slots in that sorted order.
      StringBuffer sql = new StringBuffer(allStatsQuery);
      //first query the current sample from db
      if (m_is10gbeta)
      {
        for (int i = 0; i < statsNames_10.length - 1; i++)
        {
          // Every name except the last is quoted and followed by a comma; the last name closes the
          // IN list and adds the sort clause.
          sql.append(new StringBuffer().append("'").append(statsNames_10[i]).append("',").toString());
        }
        sql.append(new StringBuffer().append("'").append(statsNames_10[statsNames_10.length - 1]).append("') order by name, inst_id").toString());
      }
      else if (m_is10g)
      {
        for (int i = 0; i < statsNames_10g.length - 1; i++)
        {
          sql.append(new StringBuffer().append("'").append(statsNames_10g[i]).append("',").toString());
        }
        sql.append(new StringBuffer().append("'").append(statsNames_10g[statsNames_10g.length - 1]).append("') order by name, inst_id").toString());
      }
      else
      {
        for (int i = 0; i < statsNames_9.length - 1; i++)
        {
          sql.append(new StringBuffer().append("'").append(statsNames_9[i]).append("',").toString());
        }
        sql.append(new StringBuffer().append("'").append(statsNames_9[statsNames_9.length - 1]).append("') order by name, inst_id").toString());
      }

      stmt = cn.prepareStatement(sql.toString());
      int nStat = 0;
      rs = stmt.executeQuery();
      Integer inst_id;
      while (rs.next())
      {
        // upInsts collects every instance id the query returns, including ids missing from the
        // instance table, and feeds setUpInstsNum.
        inst_id = new Integer(rs.getInt(INST_IND));

        if (!upInsts.contains(inst_id))
        {
          upInsts.add(inst_id);
        }

        // Rows from instances missing from the table get no slot, so nStat counts only the rows
        // that were kept.
        if (m_instsNameTable.containsKey(inst_id))
        {
          if (rs.getString(NAME_IND).equals(LOGONS_CUMULATIVE))
          {
            // Because rows are sorted by inst_id within a name, this ends on the slot of the last
            // instance's logons row. The other instances' logons rows sit just below it.
            m_logonIndex = nStat;
          }
          validStatsNames.addElement(rs.getString(NAME_IND));
          // The key is "name:inst_id", such as "user commits:2", and getIndex builds the same form
          // to find the slot.
          m_statsNameTable.put(new StringBuffer().append(rs.getString(NAME_IND)).append(":").append(inst_id).toString(), new Integer(nStat));
          newStatsValues.addElement(new Double(rs.getDouble(VALUE_IND)));
          nStat++;
        }
      }

      // This only logs. validStatsNames holds one entry per kept row, and each listed name no kept
      // row carried is written to the log.
      if (m_is10gbeta)
      {

        if (validStatsNames.size() != statsNames_10.length)
        {
          s_log.info("## planned stats number is:" + m_size + ", actual stats number is:" + nStat);
          for (int i = 0; i < statsNames_10.length; i++)
          {
            if (!validStatsNames.contains(statsNames_10[i]))
            {
              s_log.info("## invalid stats name is:" + statsNames_10[i]);
            }
          }
        }
      }
      if (m_is10g)
      {

        if (validStatsNames.size() != statsNames_10g.length)
        {
          s_log.info("## planned stats number is:" + m_size + ", actual stats number is:" +
                     nStat);
          for (int i = 0; i < statsNames_10g.length; i++)
          {
            if (!validStatsNames.contains(statsNames_10g[i]))
            {
              s_log.info("## invalid stats name is:" + statsNames_10g[i]);
            }
          }
        }
      }
      else
      {
        if (validStatsNames.size() != statsNames_9.length)
        {
          s_log.info("## planned stats number is:" + m_size + ", actual stats number is:" +
                     nStat);
          for (int i = 0; i < statsNames_9.length; i++)
          {
            if (!validStatsNames.contains(statsNames_9[i]))
            {
              s_log.info("## invalid stats name is:" + statsNames_9[i]);
            }
          }
        }
      }

      // Slots are filled in query order. The holder was allocated with m_size entries, so more
      // kept rows than m_size would index past its end.
      for (int i = 0; i < newStatsValues.size(); i++)
      {
        prevCurArr[0][i] = ((Double)newStatsValues.elementAt(i)).doubleValue();
      }

      s_log.info("## Active instance number:" + m_instsNameTable.size() + " stats array size:" + m_size);


      // On the first sample the previous values are still the zeros the arrays were allocated
      // with, so deltas are reported only from the second sample on.
      if (!m_isFirstTime)
      {
        for (int i = 0; i < m_size; i++)
        {
          // Example: a current value of 1500 and a previous value of 900 give a delta of 600,
          // narrowed from double to float.
          deltaRateArr[0][i] = (float)(prevCurArr[0][i] - prevCurArr[1][i]);

          // The logons slots are the instance-count slots ending at m_logonIndex. With two
          // instances and m_logonIndex 13, only slots 12 and 13 qualify. Their out-of-range deltas
          // are zeroed here without restarting sampling.
          if ( (i <= m_logonIndex && i > m_logonIndex - m_instsNameTable.size()) &&
              (deltaRateArr[0][i] > 1.8e19 || deltaRateArr[0][i] < 0))
          {
            deltaRateArr[0][i] = 0;
            deltaRateArr[1][i] = 0;
            deltaRateArr[2][i] = 0;
          }

          // a negative delta is discarded
          if (deltaRateArr[0][i] < 0)
          {
            // Any remaining negative delta means a counter went backwards, so all three outputs
            // for that slot are zeroed.
            s_log.info("## Delat Value goes to negative, index is:" + i + " logon index is:" +
                       m_logonIndex + " value is:" + deltaRateArr[0][i]);
            deltaRateArr[0][i] = 0;
            deltaRateArr[1][i] = 0;
            deltaRateArr[2][i] = 0;
            // restart sampling unless the entry is a logons cumulative value
            if (!( (i <= m_logonIndex) && (i > m_logonIndex - m_instsNameTable.size())))
            {
              // The flag only takes effect on the next call, which zeroes every output; the rest
              // of this loop still computes deltas.
              m_isFirstTime = true;
            }
          }
          // A delta of 600 over an interval of 30000 ms gives 600 / 30000 * 1000 = 20 per second.
          // With a zero interval the float division yields Infinity or NaN rather than throwing.
          deltaRateArr[1][i] = deltaRateArr[0][i] / (currSampleTime - m_sampleTime) * 1000; //change to second
          // The per-transaction slot is assigned to itself, so it keeps the zero it was allocated
          // with.
          deltaRateArr[2][i] = deltaRateArr[2][i];
        }
      }
      else
      {
        // The flag is cleared inside the loop, so with m_size of zero it stays true.
        for (int i = 0; i < m_size; i++)
        {
          deltaRateArr[0][i] = 0;
          deltaRateArr[1][i] = 0;
          deltaRateArr[2][i] = 0;
          m_isFirstTime = false;
        }
      }
    }
    catch (SQLException e)
    {
      // The error is logged with its stack trace and rethrown to the caller, and the fields keep
      // their old values because getSample copies nothing.
      RacTargetUtil.logStackTrace(s_log, "Exception in " + "RacGVStatsData.takeSample: " +
                                  e.toString(), e);
      throw (e);
    }
    finally
    {
      // Runs on success and on failure, so the up-instance count is reported even when the query
      // fails partway through.
      JDBCUtil.close(stmt, rs);
      setUpInstsNum(upInsts.size());
    }
    return currSampleTime;
  }

  /**
   * Returns a copy, so callers cannot change the stored sample.
   */
  public double[] getCurrValues()
  {
    double[] currValues = new double[m_size];
    System.arraycopy(m_currStatsValues, 0, currValues, 0, m_size);
    return currValues;
  }

  /** Calculate the sum of the value on each instance. **/
  public double getCurrValueByName(String statName)
  {
    // Missing name and instance pairs add zero, so a name absent from every instance sums to 0.
    double value = 0;
    for (Enumeration e = m_instsNameTable.keys(); e.hasMoreElements(); )
    {
      Integer inst_id = (Integer)e.nextElement();
      value += getCurrInstValueByName(statName, inst_id.intValue());
    }
    return value;
  }

  public double getCurrInstValueByName(String statName, int inst_id)
  {
    // getIndex dereferences m_statsNameTable, which only takeSample creates, so this needs at
    // least one sample first.
    int index = getIndex(statName, inst_id);
    double value = 0;
    if (index != -1)
    {
      value = m_currStatsValues[index];
    }
    return value;
  }


  public double[] getDeltaValues()
  {
    // Each float delta is widened to double in a new array, so the stored values stay unchanged.
    double[] deltaValues = new double[m_size];
    System.arraycopy(m_deltaStatsValues, 0, deltaValues, 0, m_size);
    return deltaValues;
  }

  /** Calculate the sum of the value on each instance. **/
  public double getDeltaValueByName(String statName)
  {
    double value = 0;
    for (Enumeration e = m_instsNameTable.keys(); e.hasMoreElements(); )
    {
      Integer inst_id = (Integer)e.nextElement();
      value += getDeltaInstValueByName(statName, inst_id.intValue());
    }
    return value;
  }

  public double getDeltaInstValueByName(String statName, int inst_id)
  {
    int index = getIndex(statName, inst_id);
    double value = 0;
    if (index != -1)
    {
      value = m_deltaStatsValues[index];
    }
    return value;
  }


  public double[] getRateValues()
  {

    // The copy widens the stored float rates to doubles.
    double[] rateValues = new double[m_size];
    System.arraycopy(m_rateStatsValues, 0, rateValues, 0, m_size);
    return rateValues;
  }


  /** Calculate the sum of the value on each instance. **/

  public double getRateValueByName(String statName)
  {
    double value = 0;
    for (Enumeration e = m_instsNameTable.keys(); e.hasMoreElements(); )
    {
      Integer inst_id = (Integer)e.nextElement();
      value += getRateInstValueByName(statName, inst_id.intValue());
    }
    return value;
  }


  public double getRateInstValueByName(String statName, int inst_id)
  {
    int index = getIndex(statName, inst_id);
    double value = 0;
    if (index != -1)
    {
      value = m_rateStatsValues[index];
    }
    return value;
  }

  public double getTranValueByName(String statName)
  {
    // Example: a summed delta of 300 with 40 commits and 20 rollbacks gives 300 / 60 = 5 per
    // transaction. With no transactions the result is 0 instead of a division by zero.
    double dbTrans = getDeltaValueByName(USER_COMMITS) +
        getDeltaValueByName(USER_ROLLBACKS);
    double value = (dbTrans > 0) ? (getDeltaValueByName(statName) / dbTrans) : 0;
    return value;
  }

  public double getTranInstValueByName(String statName, int inst_id)
  {
    // Same ratio as getTranValueByName but for one instance; zero transactions give 0.
    double value = getDeltaInstValueByName(statName, inst_id);
    double trans = getDeltaInstValueByName(USER_COMMITS, inst_id) +
        getDeltaInstValueByName(USER_ROLLBACKS, inst_id);
    if (trans > 0)
    {
      value /= trans;
    }
    else
    {
      value = 0;
    }
    return value;
  }


  /* get the total database transactions of all instances*/
  public double getTotalTrans()
  {
    // Because deltas are zero on the first sample and after a restart, this returns 0 then.
    return getDeltaValueByName(USER_COMMITS) + getDeltaValueByName(USER_ROLLBACKS);
  }

  /*get the total database transactions of one instance*/
  public double getTotalTrans(int inst_id)
  {
    return getDeltaInstValueByName(USER_COMMITS, inst_id) +
        getDeltaInstValueByName(USER_ROLLBACKS, inst_id);
  }


  public Hashtable getInstsNameTable()
  {
    // Returns the field itself, not a copy.
    return m_instsNameTable;
  }

  public boolean isFirstTime()
  {
    // True before the first sample and again after a non-logons slot returned a negative delta.
    return m_isFirstTime;
  }


  /**
   * Reads current throughput values per instance into a table keyed by name and instance, then
   * writes one row per instance and one summed row per name into result. An existing row is
   * reused, so the per-second and per-transaction variants of a name fill two columns of one row.
   */
  public void getV2ThroughPut(MetricCollectorThread t, Date collectDate, MetricResult result) throws
      Exception
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    EMConnection cn = null;
    ArrayList upInsts = new ArrayList();
    try
    {
      cn = (EMConnection)t.getConnection();
      // The finally block still runs on this return and on the disabled-feature return, attaching
      // instance info that reports zero up instances.
      if (cn == null)
      {
        return;
      }

      if (cn.isFeatureEnabled(0))
      {

        if (m_instsNameTable == null || (m_instsNameTable.size() != m_totalInsts))
        {
          populateInstTable(cn);
        }

        String sql = RacSQLList.getThroughputMetrics;
        stmt = cn.prepareStatement(sql);
        resultSet = stmt.executeQuery();

        //first save the result set in hashtable
        //because I do not know the order of the result set
        Hashtable results = new Hashtable();

        while (resultSet.next())
        {
          // The columns read are 1 for the instance id, 3 for the metric name and 4 for the value.
          // An id missing from the instance table maps to a null instance name.
          String name = resultSet.getString(3);
          Integer inst_id = new Integer(resultSet.getInt(1));
          String instName = (String)m_instsNameTable.get(inst_id);

          if (!upInsts.contains(instName))
          {
            upInsts.add(instName);
          }

          float value = resultSet.getFloat(4);

          results.put(new StringBuffer().append(name).append(":").append(instName).toString(),
                      new Float(value));
        }

        // The compute time is set before the finally block reads it for RacInstsInfo.
        result.setComputeTime(collectDate.getTime());

        for (int i = 0; i < DbThroughputSQLList.SYSMETRIC_NAMES.length; i++)
        {
          String s = DbThroughputSQLList.SYSMETRIC_NAMES[i];
          float value = 0.0f;
          String name;

          //accumulate all instance in db
          for (Enumeration insts = m_instsNameTable.elements();
               insts.hasMoreElements(); )
          {

            String instName = (String)insts.nextElement();
            // An instance that returned no row for this metric contributes 0.
            Float instValue = (Float)results.get(new StringBuffer().append(s).append(":").append(
                instName).toString());
            float _value = 0.0f;

            if (instValue != null)
            {
              _value = instValue.floatValue();
            }
            // Values above 1,000,000 are logged and replaced with 0, so they count neither in the
            // instance row nor in the database total.
            if (_value > 1000000)
            {
              s_log.info("## VERY LARGE VALUE for " + s + " on instance " + instName +
                         " value is:" + _value);
              _value = 0;
            }
            // row for each instance: STATNAME:INSTNAME
            name = (new StringBuffer()).append(mapThroughputNames(s)).append(":").append(
                instName).toString();

            // hasAdded is used to find an existing row with this name first, so two metric names
            // that map to the same display name share one row.
            ValueRow row = hasAdded(result, name, "statName");
            if (row == null)
            {
              row = result.addValueRow(result.getTypeHdr().getColTypes().size());
              row.setValue("statName", name);
            }

            // The column is chosen from the metric name: names containing "Per Txn" go to
            // statPerTran and all others go to statPerSec.
            if (s.indexOf("Per Txn") != -1)
            {
              row.setValue("statPerTran", _value);
            }
            else
            {
              row.setValue("statPerSec", _value);
            }

            value += _value;

          }

          // row for the database: STATNAME
          name = mapThroughputNames(s);

          // The database row carries the sum over all instances. Example: per-instance values 4
          // and 6 give 10.
          ValueRow row = hasAdded(result, name, "statName");

          if (row == null)
          {
            row = result.addValueRow(result.getTypeHdr().getColTypes().size());
            row.setValue("statName", name);
          }

          if (s.indexOf("Per Txn") != -1)
          {
            row.setValue("statPerTran", value);
          }
          else
          {
            row.setValue("statPerSec", value);
          }

        }
      }
      else
      {
        return;
      }
    }
    catch (Exception e)
    {
      throw (e);
    }
    finally
    {
      // Unlike takeSample, this closes the connection as well as the statement and result set.
      JDBCUtil.close(cn, stmt, resultSet);

      // The up-instance count is the number of distinct instance names seen in the result set.
      RacInstsInfo instsInfo = new RacInstsInfo(m_totalInsts, upInsts.size(), result.getComputeTime());
      result.setDataObject(instsInfo);

    }
  }

  /**
   * Builds one MetricResult per historical timestamp and appends each to history. Every result
   * holds per-instance rows and database rows that add up the instance values seen at that
   * timestamp.
   */
  public void prePopulateV2ThroughPut(MetricCollectorThread t, Vector history) throws
      Exception
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    EMConnection cn = null;

    try
    {
      cn = (EMConnection)t.getConnection();
      if (cn == null)
      {
        return;
      }

      if (cn.isFeatureEnabled(0))
      {
        if (m_instsNameTable == null || (m_instsNameTable.size() != m_totalInsts))
        {
          populateInstTable(cn);
        }

        String sql = RacSQLList.getHistoricalThroughputMetrics;
        stmt = cn.prepareStatement(sql);

        resultSet = stmt.executeQuery();

        //first save the result set in hashtable
        //because I do not know the order of the result set
        Hashtable histTable = new Hashtable();
        // instTable starts null, so addResult must return true for the first row, or the put below
        // has no table.
        Hashtable instTable = null;
        float preTime = -1;

        //first accumulate all metrics in each instane for every history time
        //insertString instance related metrics at STATNAME:HOSTNAME
        //save _hosts related metrics in instTable for later use

        MetricResult result = new MetricResult();
        while (resultSet.next())
        {
          // Columns are 1 for the instance id, 2 for the sample timestamp, 3 for the metric name
          // and 4 for the value.
          String name = resultSet.getString(3);
          Integer inst_id = new Integer(resultSet.getInt(1));

          String instName = (String)m_instsNameTable.get(inst_id);
          String s = new StringBuffer().append(mapThroughputNames(name)).append(":").append(
              instName).toString();
          String instTableKey = new StringBuffer().append(name).append(":").append(instName).
              toString();

          Timestamp timestamp = resultSet.getTimestamp(2);

          //setup different history time metircresult hashtable
          if (addResult(instTableKey, timestamp, instTable, histTable))
          {
            // A new timestamp group gets its own key table, registered under the timestamp, and a
            // new result with the throughput header. Later rows write into that result until
            // addResult asks for another.
            instTable = new Hashtable();

            histTable.put(timestamp, instTable);

            result = new MetricResult();
            result.setTypeHdr(RacThroughput.s_header);

            //set the collection time
            result.setComputeTime(timestamp.getTime());
            history.addElement(result);
          }

          float _value = resultSet.getFloat(4);

          // Oversized values are logged and zeroed before they reach the key table or either row.
          if (_value > 1000000)
          {
            s_log.info("## VERY LARGE VALUE for " + s + " on instance " + instName +
                       " value is" + _value);
            _value = 0;
          }

          // The key table and the instance row get the instance's own value before _value is
          // increased by the running database total below.
          instTable.put(instTableKey, new Float(_value));

          ValueRow row = hasAdded(result, s, "statName");

          //create new ValueRow for two new dimensions
          if (row == null)
          {
            row = result.addValueRow(result.getTypeHdr().getColTypes().size());
            row.setValue("statName", s);
          }

          if (name.indexOf("Per Txn") != -1)
          {
            row.setValue("statPerTran", _value);
          }
          else
          {
            row.setValue("statPerSec", _value);
          }

          // internally insert STATNAME -> STATNAME
          ValueRow dbRow = hasAdded(result, mapThroughputNames(name), "statName");

          if (dbRow == null)
          {
            dbRow = result.addValueRow(result.getTypeHdr().getColTypes().size());
            dbRow.setValue("statName", mapThroughputNames(name));

          }

          // The database row keeps a running sum. Example: instance values 4 and 6 at one
          // timestamp first create the row with 4 and then raise it to 10.
          if (name.indexOf("Per Txn") != -1)
          {
            if (dbRow.getValue("statPerTran") != null)
            {
              float dbValue = dbRow.getNumValue("statPerTran");
              _value += dbValue;
            }
            dbRow.setValue("statPerTran", _value);

          }
          else
          {
            if (dbRow.getValue("statPerSec") != null)
            {
              float dbValue = dbRow.getNumValue("statPerSec");
              _value += dbValue;
            }
            dbRow.setValue("statPerSec", _value);
          }
        }

      }
      else
      {
        return;
      }

    }
    catch (Exception e)
    {
      throw (e);
    }
    finally
    {
      // The connection, statement and result set are closed on every path, including the early
      // returns.
      JDBCUtil.close(cn, stmt, resultSet);

    }
  }


  /**
   * Substrings are tested in order and the first match wins, so a name containing both "Redo" and
   * "Transaction" becomes "Redo Size (KB)". A name matching none is returned unchanged.
   */
  protected String mapThroughputNames(String s)
  {
    String name = s;
    if (s.indexOf("Logons") != -1)
    {
      name = "Logons";
    }
    else if (s.indexOf("Physical Reads") != -1)
    {
      // Example: "Physical Reads Per Sec" and "Physical Reads Per Txn" both become "Physical Reads
      // (KB)", so they land on one row.
      name = "Physical Reads (KB)";
    }
    else if (s.indexOf("Redo") != -1)
    {
      name = "Redo Size (KB)";
    }
    else if (s.indexOf("Transaction") != -1)
    {
      name = "Transactions";
    }

    return name;
  }
  

  protected String getGCCRBlocks()
  {
    // Only the 10g flag selects the "gc" names; the beta and 9i cases both use "global cache"
    // names, which match their query lists.
    if (m_is10g)
      return GC_CR_BLOCKS_RECEIVED;
    else 
      return GLOBAL_CACHE_CR_BLOCKS_RECEIVED;
  } 
    
  protected String getGCCurBlocks()
  {
    if (m_is10g)
      return GC_CURRENT_BLOCKS_RECEIVED;
    else
      return GLOBAL_CACHE_CURRENT_BLOCKS_RECEIVED;
  }

  protected String getGCCRTime()
  {
    if (m_is10g)
      return GC_CR_BLOCK_RECEIVE_TIME;
    else
      return GLOBAL_CACHE_CR_BLOCK_RECEIVE_TIME;
  }  

  protected String getGCCurTime()
  {
    if (m_is10g)
      return GC_CURRENT_BLOCK_RECEIVE_TIME;
    else
      return GLOBAL_CACHE_CURRENT_BLOCK_RECEIVE_TIME;
  }


  /**getIndex looks for the stats's index inside m_statsNameTable.
   *
   * @param statName The stats name: like physical reads
   * @param inst_id int The inst_id on which the statName belongs to
   * @return int   If the return value is -1 which means the statName is not inside
                 the hashtable
                 If return value is other than -1, return value is the index corresponding
                 to this statName inside m_prevStatsValues, m_currStatsValues etc
   */

  private int getIndex(String statName, int inst_id)
  {
    int index = -1;

    // inst_id is appended as a decimal number, which matches the form of the Integer appended when
    // takeSample built the key.
    Integer nn = (Integer)m_statsNameTable.get(new StringBuffer().append(statName).append(
        ":").append(inst_id).toString());

    if (nn != null)
    {
      index = nn.intValue();
    }
    return index;
  }



  /**
   * The lowercase names are matched exactly against the name column of gv$sysstat through the IN
   * list.
   */
  public static final String DBWR_CROSS_INSTANCE_WRITES = "DBWR cross instance writes";
  public static final String SESSION_LOGICAL_READS = "session logical reads";
  public static final String PHYSICAL_WRITES = "physical writes";

  public static final String GLOBAL_CACHE_GETS = "global cache gets";
  public static final String GLOBAL_CACHE_GET_TIME = "global cache get time";

  public static final String GLOBAL_CACHE_CONVERT_TIME =
      "global cache convert time";
  public static final String GLOBAL_CACHE_CONVERTS = "global cache converts";

  public static final String CONSISTENT_GETS = "consistent gets";
  public static final String DB_BLOCK_GETS = "db block gets";
  public static final String PHYSICAL_READS = "physical reads";
  public static final String PHYSICAL_READS_DIRECT = "physical reads direct";

  public static final String GLOBAL_CACHE_CR_BLOCKS_RECEIVED =
      "global cache cr blocks received";
  public static final String GLOBAL_CACHE_CR_BLOCK_RECEIVE_TIME =
      "global cache cr block receive time";
  public static final String GLOBAL_CACHE_CURRENT_BLOCKS_RECEIVED =
      "global cache current blocks received";
  public static final String GLOBAL_CACHE_CURRENT_BLOCK_RECEIVE_TIME =
      "global cache current block receive time";

  public static final String GC_CR_BLOCKS_RECEIVED =
      "gc cr blocks received";
  public static final String GC_CR_BLOCK_RECEIVE_TIME =
      "gc cr block receive time";
  public static final String GC_CURRENT_BLOCKS_RECEIVED =
      "gc current blocks received";
  public static final String GC_CURRENT_BLOCK_RECEIVE_TIME =
      "gc current block receive time";

  public static final String USER_COMMITS = "user commits";
  public static final String USER_ROLLBACKS = "user rollbacks";
  public static final String PHYSICAL_WRITES_DIRECT = "physical writes direct";

  public static final String CONSISTENT_CHANGES = "consistent changes";
  public static final String DB_BLOCK_CHANGES = "db block changes";
  public static final String PARSE_COUNT_HARD = "parse count (hard)";
  public static final String PARSE_COUNT_TOTAL = "parse count (total)";
  public static final String USER_CALLS = "user calls";
  public static final String LOGONS_CUMULATIVE = "logons cumulative";
  public static final String EXECUTE_COUNT = "execute count";
  public static final String REDO_SIZE = "redo size";

  public static final String INSTNAME = "instName";
  public static final String LOGICALREADS = "logicalReads";
  public static final String PHYSICALREADS = "physicalReads";
  public static final String TOTALTRANSFER = "totalTransfer";
  public static final String REQUESTTIME = "requestTime";
  public static final String CURREQUESTS = "curRequests";
  public static final String CRREQUESTTIME = "crRequestTime";
  public static final String CRREQUESTS = "crRequests";
  public static final String SERVETIME = "serveTime";
  public static final String CURSERVES = "curServes";
  public static final String AVGCONVERTTIME = "avgConvertTime";
  public static final String AVGGETTIME = "avgGetTime";
  public static final String CONVERTS = "converts";
  public static final String GETS = "gets";
  /**
   * These labels and the keys above are public constants; none of them is read by the query lists.
   */
  public static final String CONVERTSRATIO = "Global Cache Converts %";
  public static final String GETSRATIO = "Global Cache Gets %";
  public static final String CURREQUESTSRATIO = "Global Cache Current Blocks Received%";
  public static final String CRREQUESTSRATIO = "Global Cache CR Blocks Received %";

  public static final String PER_TXN = "Per Txn";

  /**
   * This list has the most names, 25, so the constructor sizes every per-instance array from it.
   * List order does not set slot order, because the query sorts rows by name.
   */
  public static String[] statsNames_9 =
      {
      PHYSICAL_WRITES, CONSISTENT_GETS, DB_BLOCK_GETS,
      PHYSICAL_READS, PHYSICAL_READS_DIRECT, USER_COMMITS,
      USER_ROLLBACKS, SESSION_LOGICAL_READS, PHYSICAL_WRITES_DIRECT,
      CONSISTENT_CHANGES, DB_BLOCK_CHANGES, PARSE_COUNT_HARD,
      PARSE_COUNT_TOTAL, USER_CALLS, LOGONS_CUMULATIVE,
      EXECUTE_COUNT, REDO_SIZE, GLOBAL_CACHE_CR_BLOCK_RECEIVE_TIME,
      GLOBAL_CACHE_CR_BLOCKS_RECEIVED, GLOBAL_CACHE_CURRENT_BLOCK_RECEIVE_TIME,
      GLOBAL_CACHE_CURRENT_BLOCKS_RECEIVED, GLOBAL_CACHE_GETS, GLOBAL_CACHE_GET_TIME,
      GLOBAL_CACHE_CONVERT_TIME, GLOBAL_CACHE_CONVERTS
  };

  /**
   * Used for the beta range; its 21 names end with the "global cache" block-receive statistics.
   */
  public static String[] statsNames_10 =
      {
      PHYSICAL_WRITES, CONSISTENT_GETS, DB_BLOCK_GETS,
      PHYSICAL_READS, PHYSICAL_READS_DIRECT, USER_COMMITS,
      USER_ROLLBACKS, SESSION_LOGICAL_READS, PHYSICAL_WRITES_DIRECT,
      CONSISTENT_CHANGES, DB_BLOCK_CHANGES, PARSE_COUNT_HARD,
      PARSE_COUNT_TOTAL, USER_CALLS, LOGONS_CUMULATIVE,
      EXECUTE_COUNT, REDO_SIZE, GLOBAL_CACHE_CR_BLOCK_RECEIVE_TIME,
      GLOBAL_CACHE_CR_BLOCKS_RECEIVED, GLOBAL_CACHE_CURRENT_BLOCK_RECEIVE_TIME,
      GLOBAL_CACHE_CURRENT_BLOCKS_RECEIVED
  };

  public static String[] statsNames_10g =
      {
      PHYSICAL_WRITES, CONSISTENT_GETS, DB_BLOCK_GETS,
      PHYSICAL_READS, PHYSICAL_READS_DIRECT, USER_COMMITS,
      USER_ROLLBACKS, SESSION_LOGICAL_READS, PHYSICAL_WRITES_DIRECT,
      CONSISTENT_CHANGES, DB_BLOCK_CHANGES, PARSE_COUNT_HARD,
      PARSE_COUNT_TOTAL, USER_CALLS, LOGONS_CUMULATIVE,
      EXECUTE_COUNT, REDO_SIZE, GC_CR_BLOCK_RECEIVE_TIME,
      GC_CR_BLOCKS_RECEIVED, GC_CURRENT_BLOCK_RECEIVE_TIME,
      GC_CURRENT_BLOCKS_RECEIVED
  };

  /**
   * Time in milliseconds of the last completed sample, 0 before the first one; takeSample measures
   * the rate interval from it.
   */
  private long m_sampleTime = 0L;
  /**
   * All five arrays have m_size slots, addressed through m_statsNameTable.
   */
  private double[] m_currStatsValues = null;
  private double[] m_prevStatsValues = null;
  private float[] m_deltaStatsValues = null;
  private float[] m_rateStatsValues = null;
  private float[] m_tranStatsValues = null;

  //query used to get all the stats we need to calculate delta, etc
  private static String allStatsQuery =
      "select inst_id, name, value from gv$sysstat where name in (";
  private int m_size = 0;
  /**
   * While true, the next takeSample zeroes all outputs instead of computing deltas.
   */
  private boolean m_isFirstTime = true;
  /**
   * Null until the first takeSample, which replaces it on every call with a map from
   * "name:inst_id" to a slot.
   */
  private Hashtable m_statsNameTable;


  private static Category s_log = Category.getInstance("db.rac");
  /**
   * Stays -1 until a logons row is kept; with -1 no slot satisfies the logons range test.
   */
  private int m_logonIndex = -1;

  /**
   * Column positions in the gv$sysstat select: 1 is inst_id, 2 is name and 3 is value.
   */
  public static final int INST_IND = 1;
  public static final int TIME_IND = 2;
  public static final int NAME_IND = 2;
  public static final int VALUE_IND = 3;

  /**
   * At most one flag is set by the constructor, and all three stay false when it gets no
   * connection.
   */
  public boolean m_is9i = false;
  public boolean m_is10gbeta = false;
  public boolean m_is10g = false;

}
