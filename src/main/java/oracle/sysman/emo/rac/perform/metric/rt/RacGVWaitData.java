/*
 * Collects cluster wait statistics from Oracle RAC global views, summing wait-class times and CPU
 * time per instance and across the cluster. The getSample path turns event-level rows from
 * gv$system_event into per-class totals and writes them into two lists of DbSortEntry objects: one
 * of cluster totals and one per instance. Those lists are shared state, built on the first sample
 * and then updated in place. The sorting methods reorder the totals list using this object as the
 * Comparator. Separately, prePopulateV2Wait and getV2Wait fill MetricResult rows from the
 * wait-class metric views, normalised by each row's interval, for history and for the current
 * sample.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacGVWaitData extends RacSubMetric implements Comparator,
      DbFilterConstants
{
   public static final int INST_IND = 1;

   public static final int TIME_IND = 2;

   public static final int CLASS_IND = 3;

   public static final int VALUE_IND = 4;

   public static final int UNIT_IND = 5;

   private String[] m_waitClasses;

   /**
    * Maps each wait class name to its position in getAllNonDiscardedWaitClasses(); built lazily by
    * initWaitIndexHash on the first getWaitIndex call and shared by all instances.
    */
   private static HashMap s_waitIndexHash;

   public static final String CPU_USED = "CPU Used";

   /**
    * time_waited is divided by 100 in the query, so centisecond counters arrive as seconds;
    * ordering by inst_id only groups rows, since every row is summed regardless of order.
    */
   private static final String total_wait_time_sql = "select inst_id, event,time_waited/100 from gv$system_event order by inst_id";

   /**
    * Returns one row per instance; the value column is divided by 100 like the wait query so CPU
    * and wait totals share a unit.
    */
   private static final String total_cpu_time_sql = "select inst_id, value/100 from gv$sysstat where name='CPU used when call started'";

   public RacGVWaitData(MetricCollectorThread thread) throws Exception
   {
      super(thread);
      m_list = new ArrayList();
      m_instList = new ArrayList();
      dbSums = new Hashtable();
   }

   /**
    * Rebuilds the cluster-total list from scratch: CPU Used first, then one zero-valued entry per
    * wait class, all stamped with cur_sample_time, so cur_sample_time must be set before this is
    * called.
    */
   public void setupSortEntries()
   {
      m_list = new ArrayList();

      //Add CPU Used first in the list.
      setupSortEntriesForCPU();

      long[] new_values = { 0 };
      String[] waitClasses = getAllNonDiscardedWaitClasses();
      for (int i = 0; i < waitClasses.length; i++)
      {
         DbSortEntry curEntry = new DbSortEntry(waitClasses[i], new_values,
               1, cur_sample_time);

         m_list.add(curEntry);
      }
   }

   //Setup SortEntries for the CPU used value.
   private void setupSortEntriesForCPU()
   {
      long[] new_values = { 0 };
      DbSortEntry curEntry;
      curEntry = new DbSortEntry(CPU_USED, new_values, 1,
            cur_sample_time);
      m_list.add(curEntry);
   }

   //Setup SortEntries for each instance.
   public void setupInstSortEntries()
   {
      m_instList = new ArrayList();

      //Sort Entries for CPU used.
      setupInstSortEntriesForCPU();

      long[] new_values = { 0 };
      String[] waitClasses = getAllNonDiscardedWaitClasses();

      if (m_instsNameTable != null)
      {
         // Hashtable key order is unspecified, so the position of instances within m_instList is
         // not fixed; later lookups search by name and instance rather than by position.
         Enumeration e = m_instsNameTable.keys();
         while (e.hasMoreElements())
         {
            Integer inst_id = (Integer) e.nextElement();
            String instName = (String) m_instsNameTable.get(inst_id);
            for (int i = 0; i < waitClasses.length; i++)
            {
               DbSortEntry curEntry = new DbSortEntry(waitClasses[i], instName,
                     new_values, 1, cur_sample_time);
               m_instList.add(curEntry);
            }
         }
      }
   }

   //SetupSortEntries for  Instances for CPU used values.
   private void setupInstSortEntriesForCPU()
   {

      long[] new_values = { 0 };
      if (m_instsNameTable != null)
      {
         Enumeration e = m_instsNameTable.keys();
         while (e.hasMoreElements())
         {
            Integer inst_id = (Integer) e.nextElement();
            String instName = (String) m_instsNameTable.get(inst_id);
            DbSortEntry curEntry = new DbSortEntry(CPU_USED, instName,
                  new_values, 1, cur_sample_time);
            m_instList.add(curEntry);
         }
      }
   }

   //Gets the CPU used.
   private void getSampleCPU(MetricCollectorThread thread) throws Exception
   {
      ResultSet resultSet = null;
      PreparedStatement statement = null;
      Connection connection = null;
      try
      {
         DbSortEntry curEntry;
         connection = (Connection) thread.getConnection();
         String sql = total_cpu_time_sql;
         statement = connection.prepareStatement(sql);
         resultSet = statement.executeQuery();

         // Built but never filled; only the running total in time carries the cluster sum.
         Hashtable dbSum = new Hashtable();

         long time = 0;
         while (resultSet.next())
         {
            long instTime = resultSet.getLong(2);
            Integer inst_id = new Integer(resultSet.getInt(1));

            String secndName = (String) m_instsNameTable.get(inst_id);
            curEntry = new DbSortEntry(CPU_USED, secndName);
            // The probe entry is matched against the stored list with indexOf; when no stored
            // entry matches, index is -1 and that instance's value is left out of the entry
            // updates but still added to the cluster total below.
            int index = (m_instList).indexOf(curEntry);
            if (index != -1)
            {
               curEntry = (DbSortEntry) (m_instList).get(index);
               long[] new_values = { instTime };
               curEntry.updateSortEntry(new_values, 1,
                     cur_sample_time);
            }

            // Example: instances reporting 12 and 30 seconds give a cluster CPU Used value of 42.
            time = time + instTime;
         }

         curEntry = new DbSortEntry(CPU_USED);

         int index = (m_list).indexOf(curEntry);

         if (index != -1)
         {
            curEntry = (DbSortEntry) (m_list).get(index);
            long[] new_values = { time };
            curEntry.updateSortEntry(new_values, 1,
                  cur_sample_time);
         }

      }
      catch (Exception e)
      {
         RacTargetUtil.logStackTrace(s_log, "RacGVWaitData", e);
         throw e;
      }
      finally
      {
         JDBCUtil.close(connection, statement, resultSet);
      }
   }

   //Gets the actual samples. 
   public void getSample(MetricCollectorThread thread, boolean m_first,
         long sample_time) throws Exception
   {

      this.cur_sample_time = sample_time;

      ResultSet resultSet = null;
      PreparedStatement statement = null;
      Connection connection = null;

      if (m_first)
      {
         setupSortEntries();
      }

      // First get the waits for each class.
      int[] sums = new int[getAllNonDiscardedWaitClasses().length];
      for (int i = 0; i < sums.length; i++) sums[i] = 0;

      // Filled from the keys of the instance table rather than from query rows, so the count
      // recorded in finally is the number of known instances.
      ArrayList upInsts = new ArrayList();

      try
      {
         connection = (Connection) thread.getConnection();

         //Set up Instance numbers (if it's not set up)
         if (m_instsNameTable == null || m_instsNameTable.size() != m_totalInsts)
         {
            populateInstTable(connection);
         }

         if (m_first)
         {
            setupInstSortEntries();
         }

         // Get all wait times to get each wait
         dbSums = new Hashtable();
         Enumeration e = m_instsNameTable.keys();
         while (e.hasMoreElements())
         {
            Integer inst_id = (Integer) e.nextElement();
            if (!upInsts.contains(inst_id))
            {
               upInsts.add(inst_id);
            }
            int[] instSums = new int[getAllNonDiscardedWaitClasses().length];
            for (int i = 0; i < instSums.length; i++) instSums[i] = 0;
            dbSums.put(inst_id, instSums);
         }

         statement = connection
               .prepareStatement(total_wait_time_sql);
         resultSet = statement.executeQuery();

         while (resultSet.next())
         {
            String name = resultSet.getString(2);
            Integer inst_id = new Integer(resultSet.getInt(1));
            String secondaryName = (String) m_instsNameTable.get(inst_id);

            long time = 0;
            time = resultSet.getLong(3);

            // Events whose wait class is not in the non-discarded list get -1 and are dropped from
            // both cluster and instance sums.
            int waitClassIdx = getWaitIndex(name, (EMConnection) connection);
            if (waitClassIdx > -1)
            {
               // Example: two events in class index 3 with 5 and 7 seconds leave sums[3] at 12;
               // the same amount goes into that instance's array below.
               sums[waitClassIdx] = (int) (sums[waitClassIdx] + time);

               // Rows for an inst_id not in the instance table still count toward the cluster sum
               // but have no per-instance array to update.
               if (dbSums.containsKey(inst_id))
               {
                  int[] instSums = (int[]) dbSums.get(inst_id);
                  if (waitClassIdx < instSums.length)
                  {
                     instSums[waitClassIdx] = (int) (instSums[waitClassIdx] + time);
                  }
                  dbSums.put(inst_id, instSums);
               }
            }
         } // while (resultset.next)

         DbSortEntry curEntry;
         String[] waitClasses = getAllNonDiscardedWaitClasses();

         // Put it into the sort entries
         for (int i = 0; i < waitClasses.length; i++)
         {
            curEntry = new DbSortEntry(waitClasses[i]);
            int index = (m_list).indexOf(curEntry);
            if (index != -1)
            {
               curEntry = (DbSortEntry) (m_list).get(index);
               long[] new_values = { sums[i] };
               curEntry.updateSortEntry(new_values, 1,
                     cur_sample_time);
            }
         }

         if (m_instsNameTable != null)
         {
            Enumeration e1 = m_instsNameTable.keys();
            while (e1.hasMoreElements())
            {
               Integer inst_id = (Integer) e1.nextElement();
               String instName = (String) m_instsNameTable.get(inst_id);

               // Every key enumerated here had an array placed in dbSums above, so instSums is
               // present for each instance in the table.
               int[] instSums = (int[]) dbSums.get(inst_id);
               for (int i = 0; i < waitClasses.length; i++)
               {
                  curEntry = new DbSortEntry(waitClasses[i], instName);
                  int index = m_instList.indexOf(curEntry);
                  if (index != -1)
                  {
                     curEntry = (DbSortEntry) m_instList.get(index);
                     long[] new_values = { instSums[i] };
                     curEntry.updateSortEntry(new_values, 1,
                           cur_sample_time);
                  }
               }
            }
         }

         // Runs after the wait entries so the CPU entries are updated with the same
         // cur_sample_time.
         getSampleCPU(thread);

      } // try
      catch (Exception e)
      {
         // Assigns the parameter only; the caller's flag is not changed by this line.
         m_first = true;
         RacTargetUtil.logStackTrace(s_log, "RacGVWaitData", e);
         throw e;
      }
      finally
      {
         JDBCUtil.close(connection, statement, resultSet);
         // Record the number of instances that are up.
         setUpInstsNum(upInsts.size());
      }

   } // getSample

   /**
    * Returns the live list, not a copy; later sorts or updates are seen by any caller still
    * holding it.
    */
   public List getDeltaList()
   {
      return m_list;
   }

   public List getInstDeltaList()
   {
      return m_instList;
   }

   /**
    * Delegates to DbSortEntry.compareStats using the column and order type last set by setOrderby,
    * so one of the getSorted methods must set them before sorting.
    */
   public int compare(Object obj1, Object obj2)
   {
      return ((DbSortEntry) obj1).compareStats(m_order_by_index, m_order_type,
            (DbSortEntry) obj2);
   }

   /**
    * Sorts the shared cluster list in place with order type 0; getSortedRateList and
    * getSortedValueList below differ only in passing 1 and 2.
    */
   public List getSortedDeltaList(int order_by)
   {
      setOrderby(order_by, 0);
      Collections.sort(m_list, this);
      return m_list;
   }

   public List getSortedRateList(int order_by)
   {
      setOrderby(order_by, 1);
      Collections.sort(m_list, this);
      return m_list;
   }

   public List getSortedValueList(int order_by)
   {
      setOrderby(order_by, 2);
      Collections.sort(m_list, this);
      return m_list;
   }

   /**
    * Unlike the other sorted views, filters into a new list first, keeping entries for which
    * chkOrderByForZeroDeltas(order_by) is true, so m_list itself is not reordered. The result is
    * cut to num_of_rows with subList, which returns a view of the filtered list.
    */
   public List getNonZeroSortedDeltaList(int order_by, int num_of_rows)
   {
      ArrayList list = new ArrayList();
      setOrderby(order_by, 0);

      for (int i = 0; i < m_list.size(); i++)
         if (((DbSortEntry) m_list.get(i)).chkOrderByForZeroDeltas(order_by))
            list.add((DbSortEntry) m_list.get(i));

      Collections.sort(list, this);

      return (list.size() <= num_of_rows) ? list : list.subList(0, num_of_rows);
   }

   public void setOrderby(int order_by_index, int order_type)
   {
      m_order_by_index = order_by_index;
      m_order_type = order_type;
   }

   public static String[] getAllNonDiscardedWaitClasses()
   {
      return WaitsList.RAC_NON_DISCARDED_WAIT_CLASSES;
   }

   /**
    * Translates an event name to its wait class through WaitsList, then to that class's position
    * in the non-discarded class array. A class at position 2 returns 2; an unknown or discarded
    * class returns -1.
    */
   public static int getWaitIndex(String waitEvent, EMConnection conn)
   {
      String waitClass = WaitsList.getWaitClass(waitEvent, conn);

      if (s_waitIndexHash == null)
         initWaitIndexHash();

      Integer waitIndex = (Integer) s_waitIndexHash.get(waitClass);

      if (waitIndex == null)
      {
         return -1;
      }
      else
      {
         return waitIndex.intValue();
      }
   }

   /**
    * Each class name maps to its array index; if a name appears twice, the later index wins.
    */
   public static void initWaitIndexHash()
   {
      String[] waitClasses = getAllNonDiscardedWaitClasses();
      s_waitIndexHash = new HashMap(waitClasses.length);
      for (int i = 0; i < waitClasses.length; i++)
      {
         s_waitIndexHash.put(waitClasses[i], new Integer(i));
      }
   }

   /**
    * Loads the metric history for all instances and appends one MetricResult per time interval to
    * history, oldest first. Each row yields an instance row keyed class:instance and also adds
    * into a cluster row keyed by the class alone. It does nothing when there is no connection or
    * feature 0 is disabled.
    */
   public void prePopulateV2Wait(MetricCollectorThread thread, Vector history)
         throws Exception
   {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      EMConnection conn = null;

      try
      {
         conn = (EMConnection) thread.getConnection();
         if (conn == null)
         {
            return;
         }

         if (conn.isFeatureEnabled(0))
         {
            // Get instances for RAC 
            if (m_instsNameTable == null
                  || m_instsNameTable.size() != m_totalInsts)
            {
               populateInstTable(conn);
            }

            String sql = null;
            if (conn.isVersionEqualOrHigher("10.1.0.2") == true)
               sql = "SELECT wc.inst_id, wc.begin_time begin_time,"
                     + " en.wait_class class,wc.time_waited, wc.intsize_csec"
                     + " FROM gv$waitclassmetric_history wc,"
                     + " (SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en"
                     + " WHERE wc.wait_class# = en.wait_class#"
                     + " UNION ALL"
                     + " SELECT inst_id, begin_time, metric_name, value, 100 FROM gv$sysmetric_history"
                     + " WHERE metric_name='CPU Usage Per Sec'"
                     + " ORDER BY begin_time, class ";
            else
               sql = "SELECT wc.inst_id, wc.begin_time begin_time,"
                     + " en.class class,wc.time_waited, wc.intsize_csec"
                     + " FROM gv$waitclassmetric_history wc,"
                     + " (SELECT UNIQUE class, class# FROM v$event_name) en"
                     + " WHERE wc.class_id = en.class#"
                     + " UNION ALL"
                     + " SELECT inst_id, begin_time, metric_name, value, 100 FROM gv$sysmetric_history"
                     + " WHERE metric_name='CPU Usage Per Sec'"
                     + " ORDER BY begin_time, class ";

            stmt = conn.prepareStatement(sql);
            resultSet = stmt.executeQuery();
            Hashtable histTable = new Hashtable();
            Hashtable instTable = null;
            // Not read anywhere below.
            float preTime = -1;
            MetricResult result = new MetricResult();
            
            while (resultSet.next())
            {
               
               String name = resultSet.getString(3);
               // The CPU metric name is renamed to CPU Used so history rows share the names used
               // by the sampling path.
               if (name.equals("CPU Usage Per Sec") == true)
                  name = CPU_USED;
               Integer inst_id = new Integer(resultSet.getInt(1));
               String instName = (String) m_instsNameTable.get(inst_id);
               String s = (new StringBuffer()).append(name).append(":").append(instName).toString();

               Timestamp timestamp = resultSet.getTimestamp(2);
               // Starts a new interval result only when the timestamp is unseen and the current
               // interval already holds this class:instance key. A new timestamp for a key not yet
               // in the current interval joins the current result instead. For example, if
               // instance 2's rows begin one second later than instance 1's, they still fall into
               // the same result.
               if (addResult(s, timestamp, instTable, histTable))
               {
                  instTable = new Hashtable();
                  histTable.put(timestamp, instTable);

                  result = new MetricResult();
                  result.setTypeHdr(RacWait.s_header);
                  result.setComputeTime(timestamp.getTime());
                  history.addElement(result);
               }

               // The first row always starts a result, because instTable is null, so instTable and
               // result are set before they are used here.
               float _value = resultSet.getFloat(4);
               float _unit = resultSet.getFloat(5);

               // Normalize the value by the sample interval.
               _value = (_unit > 0) ? _value / _unit : 0;
               instTable.put(s, new Float(_value));
   		
               ValueRow row = result.addValueRow(result.getTypeHdr()
                     .getColTypes().size());
               row.setValue("waitName", s);
               row.setValue("waitTime", _value);

               // The cluster row for a class is found by its plain name within the current result.
               // The first instance creates it and later instances add their value, so it ends as
               // the sum over instances for that interval.
               ValueRow dbRow = hasAdded(result, name, "waitName");
               if (dbRow == null)
               {
                  dbRow = result.addValueRow(result.getTypeHdr()
                        .getColTypes().size());
                  dbRow.setValue("waitName", name);
                  dbRow.setValue("waitTime", _value);
               }
               else
               {
                  float dbValue = dbRow.getNumValue("waitTime");
                  dbRow.setValue("waitTime", dbValue + _value);
               }
            }
         }
      }
      catch (Exception e)
      {
         throw e;
      }
      finally
      {
         JDBCUtil.close(conn, stmt, resultSet);
      }
   } // prePopulateV2Wait()

   /**
    * Looks up histTable to see whether the new sample can be added.
    *
    * @param     s           String name
    * @param     timestamp   Timestamp
    * @param     instTable   Hashtable
    * @param     histTable   Hashtable
    * @return    true    if the new sample can be added
    *            false   otherwise
    */
   protected boolean addResult(String s, Timestamp timestamp, Hashtable instTable, Hashtable histTable)
   {
      // Returns false when the timestamp already has an interval, or when the current interval
      // lacks key s. Otherwise, including when instTable is null, it returns true.
      boolean addResult = true;
      if ((histTable != null) && (histTable.containsKey(timestamp)))
      {
         addResult = false;
      }
      else if ((instTable != null) && (!instTable.containsKey(s)))
      {
         addResult = false;
      }
      return addResult;
   }

   /**
    * Collects the current wait class times per instance and in total.
    */
   public void getV2Wait(MetricCollectorThread thread, Date collectDate,
         MetricResult result) throws Exception
   {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      EMConnection conn = null;
      // Holds distinct instance names that returned at least one row, so unlike getSample this
      // counts instances that actually reported.
      ArrayList upInsts = new ArrayList();

      try
      {
         conn = (EMConnection) thread.getConnection();

         if (conn == null)
         {
            return;
         }
         if (conn.isFeatureEnabled(0))
         {

            // Get instances for RAC 
            if (m_instsNameTable == null
                  || m_instsNameTable.size() != m_totalInsts)
            {
               populateInstTable(conn);
            }

            String sql = null;
            if (conn.isVersionEqualOrHigher("10.1.0.2") == true)
               sql = "SELECT wc.inst_id, wc.begin_time,"
                     + " en.wait_class class,wc.time_waited, wc.intsize_csec"
                     + " FROM gv$waitclassmetric wc,"
                     + " (SELECT UNIQUE wait_class, wait_class# FROM v$event_name) en"
                     + " WHERE wc.wait_class# = en.wait_class#"
                     + " UNION ALL"
                     + " SELECT inst_id, begin_time, metric_name, value, 100 FROM gv$sysmetric"
                     + " WHERE metric_name='CPU Usage Per Sec'"
                     + " ORDER BY class ";
            else
               sql = "SELECT wc.inst_id, wc.begin_time,"
                     + " en.class class,wc.time_waited, wc.intsize_csec"
                     + " FROM gv$waitclassmetric wc,"
                     + " (SELECT UNIQUE class, class# FROM v$event_name) en"
                     + " WHERE wc.class_id = en.class#"
                     + " UNION ALL"
                     + " SELECT inst_id, begin_time, metric_name, value, 100 FROM gv$sysmetric"
                     + " WHERE metric_name='CPU Usage Per Sec'"
                     + " ORDER BY class ";
            stmt = conn.prepareStatement(sql);
            resultSet = stmt.executeQuery();

            Hashtable clsMap = new Hashtable();

            while (resultSet.next())
            {
               String name = resultSet.getString(3);
               if (name.equals("CPU Usage Per Sec") == true)
                  name = CPU_USED;
               Integer inst_id = new Integer(resultSet.getInt(1));
               String instName = (String) m_instsNameTable.get(inst_id);

               if (!upInsts.contains(instName))
               {
                  upInsts.add(instName);
               }
               float time = resultSet.getFloat(4);
               float unit = resultSet.getFloat(5);

               // Normalize the value by the sample interval.
               time = (unit > 0) ? time / unit : 0;
               String s = name + ":" + instName;
               // A later row with the same class:instance key overwrites the earlier value rather
               // than adding to it.
               clsMap.put(s, new Float(time));
            }

            result.setComputeTime(collectDate.getTime());

            String[] waitClasses = getWaitClasses();

            // Index -1 stands for CPU Used so it is emitted before the wait classes without
            // building a combined array.
            for (int i = -1; i < waitClasses.length; i++)
            {
                String s = ""; 
                if (i == -1)
                   s = CPU_USED;
                else
                   s = waitClasses[i];
                float value = 0;
                Enumeration insts = m_instsNameTable.elements();
                while (insts.hasMoreElements())
                {
                    String instName = (String)insts.nextElement();
                    Float instValue = (Float)clsMap.get(s + ":" + instName);
                    float _value = 0;
                    if (instValue != null)
                        _value = instValue.floatValue();
                    // Per-instance rows are emitted before the cluster row for the same class.
                    // Example: instance values 0.4 and 0.6 yield rows class:inst1 0.4, class:inst2
                    // 0.6, then class 1.0.
                    ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
                    row.setValue("waitName", s +":" + instName);
                    row.setValue("waitTime", _value);
                    value += _value;
                }
                ValueRow row = result.addValueRow(result.getTypeHdr().getColTypes().size());
                row.setValue("waitName", s);
                row.setValue("waitTime", value);
            }
	    
         }

      }
      catch (Exception e)
      {

         throw e;

      }
      finally
      {
         JDBCUtil.close(conn, stmt, resultSet);
         // Built in finally so the result always carries the total and up-instance counts, even
         // after an early return or exception. On an early return, upInsts is empty and the
         // compute time is whatever the result already held.
         RacInstsInfo instsInfo = new RacInstsInfo(m_totalInsts, upInsts.size(),
           			result.getComputeTime());
         result.setDataObject(instsInfo);
      }

   } // getV2Wait()

   /**
    * Fetches the class list from the database once per object, using a separate connection that is
    * closed here, and caches it. This list can differ from the static array used by getSample.
    */
   private String[] getWaitClasses() throws Exception
   {
      if (m_waitClasses == null)
      {
         EMConnection conn = (EMConnection)getCollectorThread().getConnection();
         try
         {
            m_waitClasses = WaitsList.getNonDiscardedWaitClasses(conn);
         }
         finally
         {
            JDBCUtil.close(conn);
         }
      }
      return m_waitClasses;
   } // getWaitClasses()

   /**
    * Cluster-total entries, CPU Used first; rebuilt by setupSortEntries and reordered in place by
    * the sorting methods.
    */
   private ArrayList m_list = null;

   /**
    * Per-instance entries keyed by class name and instance name; rebuilt by setupInstSortEntries.
    */
   private ArrayList m_instList = null;

   /**
    * Maps inst_id to an int array of wait-class totals in getWaitIndex order; replaced on every
    * getSample call.
    */
   private Hashtable dbSums;

   private static Category s_log = Category.getInstance("db.rac");

   /**
    * Timestamp for the sample in progress, set at the start of getSample and stamped on every
    * entry created or updated.
    */
   private long cur_sample_time = 0L;

   /**
    * Sort column and order type read by compare; set only through setOrderby.
    */
   int m_order_by_index = 0;

   int m_order_type = 0;
}
