/*
 * Turns two successive top-SQL snapshots into per-statement deltas and keeps them as SqlDataObject
 * rows for display and assessment. Each refreshTopSqlSnapshot call moves the ending snapshot into
 * the beginning slot and fills a new ending one. generateDeltaBasedTopSqls then pairs entries by
 * SqlEntityComparator, subtracts their counters, keeps executed high-load statements through the
 * filter, and computes percentages from the totals given by the last refreshTopSqlFilter call.
 * Parsing-user names come from a cached id-to-name map. doSqlAssessment fetches explain plans or
 * full texts for one page of results before assessing it.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.comm.sql.coll.FeatureDeterminant;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEntityComparator;
import oracle.sysman.util.jdbc.EMConnection;

public class TopSqlDelta
{
  // Beginning and ending snapshots; they also hold the startup time and the current time.
  private TopSqlSnapshot m_bSnapshot = new TopSqlSnapshot();
  private TopSqlSnapshot m_eSnapshot = new TopSqlSnapshot();
  // This array contains all the topSql objects
  private ArrayList  m_sqlObjects = null;
  /**
   * Set to true by refreshTopSqlSnapshot when the snapshot moved into the beginning slot holds
   * real data.
   */
  private boolean m_bDelta = false;
  /**
   * Maps a parsing-user id, as a decimal string such as "57", to its user name; filled by
   * updateUserHashMap and read by fillUserName.
   */
  private java.util.HashMap m_userMap = new java.util.HashMap();
  private TopSqlFilter m_topSqlFilter = new TopSqlFilter();
  /**
   * Explain plans, passed into each getSqlExplainPlans call and replaced by its result, so they
   * carry over between calls.
   */
  private HashMap m_plans = new HashMap();
    

  public TopSqlDelta()
  {
  }
  
  public Timestamp getBeginningSnapshotTimestamp()
  {
    return m_bSnapshot.getSnapshotTimestamp();
  }
  
  public Timestamp getEndingSnapshotTimestamp()
  {
    return m_eSnapshot.getSnapshotTimestamp();
  }
  
  public boolean isEmpty()
  {
    // True until the ending snapshot has been initialized from metric data.
    return !m_eSnapshot.isRealSnapshot();
  }
  
  public long getTotalBufferGets()
  {
    // Returns the growth between the two snapshots when both are real; with only an ending
    // snapshot it returns that snapshot's own total, and 0 when there is none.
    if (m_eSnapshot != null && m_eSnapshot.isRealSnapshot())
    {
      if (m_bSnapshot != null && m_bSnapshot.isRealSnapshot())
        return m_eSnapshot.getTotalBufferGets() - m_bSnapshot.getTotalBufferGets(); 
      else
        return m_eSnapshot.getTotalBufferGets();
    }
    else
      return 0;
  }
  
  public long getTotalDiskReads()
  {
    // Same rule as getTotalBufferGets, applied to physical disk reads.
    if (m_eSnapshot != null && m_eSnapshot.isRealSnapshot())
    {
      if (m_bSnapshot != null && m_bSnapshot.isRealSnapshot())
        return m_eSnapshot.getTotalDiskReads() - m_bSnapshot.getTotalDiskReads();
      else
        return m_eSnapshot.getTotalDiskReads();
    }
    else
      return 0;
  }
  
  public ArrayList getTopSqlObjects()
  {
    return m_sqlObjects;
  }
  
  public void refreshTopSqlSnapshot(MetricResult result)
  {
    // Rotates the snapshots: the old ending becomes the beginning, and the old beginning object is
    // reused as the new ending.
    TopSqlSnapshot temp = m_bSnapshot;
    m_bSnapshot = m_eSnapshot;
    m_eSnapshot = temp;
    if (m_bSnapshot != null && m_bSnapshot.isRealSnapshot())
      m_bDelta = true;
    else
    {
      m_bDelta = false;
      // With no real beginning snapshot, a fresh object is used for the ending instead of the
      // reused one.
      m_eSnapshot = new TopSqlSnapshot();
    }
    m_eSnapshot.initSnapshot(result);
  }
  
  public void setTimestamps(MetricResult result)
  {
    Vector rows = result.getValueRows(); 
    // With no rows, both timestamps are left as they were.
    if (rows.size()==0)
      return;
    ValueRow row = (ValueRow) rows.elementAt(0);
    String startupTimestamp = row.getValue("startupTimestamp");
    String currentTimestamp = row.getValue("currentTimestamp");
    if(startupTimestamp != null)
    {
      // The beginning snapshot takes the instance startup time, so the first interval spans from
      // startup to the current time.
      m_bSnapshot.setTimestamp(startupTimestamp);
    }
    m_eSnapshot.setTimestamp(currentTimestamp);
    
  }
  
  public void doSqlAssessment(EMConnection cxn, OurBajaContext context, 
                               String targetName, String targetType,
                               int startIdx, int numberObjects) throws Exception
  {
     ArrayList objects = new ArrayList(numberObjects);     
    
     // Collect the requested range of SQLs and process them at once.
      
     int index = startIdx;
     // Takes the last index of the page, clamped to the list end. Example: startIdx 10,
     // numberObjects 5 and 12 objects give min(14, 11) = 11, so only entries 10 and 11 are
     // collected.
     int endIdx = Math.min(startIdx + (numberObjects - 1), 
                           (m_sqlObjects.size() - 1));

     while (index <= endIdx)        
     {
       objects.add(m_sqlObjects.get(index));
       index++;         
     }

     boolean bVersion900 = cxn.isVersionEqualOrHigher("9.0");

     // From 9.0 on, explain plans are fetched for the page; older connections get the full SQL
     // text filled in instead.
     if (bVersion900)
       m_plans = SqlCollectionUtils.getSqlExplainPlans(objects, cxn, m_plans);

     if (!bVersion900) // before 9.0 the full sql texts are filled in here
       fillFullSqlTexts(cxn, objects);
      
     // Assesses only the collected page, using the plans gathered so far.
     SqlCollectionUtils.assessSqls(objects, cxn, context, targetName, targetType,
                                    m_plans);
  }
  /**
   * This method fills in the SQL text for the statements that could be truncated.
   * ( length >= 997 )
   * 
   * Post: Any text that may have been truncated (length >= 997) will have its full text 
   *       filled in for the sqlText attribute.
   */
  protected void fillFullSqlTexts(EMConnection cxn, ArrayList sqlObjects)
  {
    HashMap sqlTextsMap = null;

    ArrayList sqlParams = new ArrayList();
 
    SqlEntity sql;
    SqlDataObject sqlData;
    String[] oneSetParams;
    // The loop runs over every held top-SQL object, whatever list was passed in.
    int size = m_sqlObjects.size();
    
    for( int i = 0; i < size; i++)
    {
      sqlData = (SqlDataObject)m_sqlObjects.get(i);
      sql = sqlData.getSql();
      // Only texts 997 characters or longer are looked up, since shorter ones are taken as
      // complete.
      if(sql.getSqlTextLength() >= 997)
      {
        oneSetParams = new String[2];
        // put dynamic parameters at index 0 and 1
        oneSetParams[0] = sql.getAddress();
        oneSetParams[1] = sql.getHashValue();

        sqlParams.add(oneSetParams);
      }
    }

    FeatureDeterminant det = null;
    try
    {
      det = new FeatureDeterminant( new Properties(), cxn);

      // If this lookup or the constructor throws, sqlTextsMap stays null and no text is replaced.
      sqlTextsMap = SqlCollectionUtils.getSqlFullTexts(det, sqlParams);
    }
    catch(Exception e)
    {
    }
    finally
    {
      // The determinant is disposed whether or not the lookup succeeded.
      if(det != null)
        det.dispose();
    }

    String key;
    String fullText;
    StringBuffer keyBuff;

    if( sqlTextsMap != null)
    {
      for(int i=0; i<size; i++)
      {
        sqlData = (SqlDataObject)m_sqlObjects.get(i);
        sql = sqlData.getSql();
        if(sql.getSqlTextLength() >= 997)
        {
          // Builds the key as address, underscore and hash value, so each statement is matched to
          // its fetched text.
          keyBuff = new StringBuffer();
          keyBuff.append(sql.getAddress());
          keyBuff.append("_");
          keyBuff.append(sql.getHashValue());
          key = keyBuff.toString();
          fullText = (String)sqlTextsMap.get(key);
          // Texts with no entry in the map keep their current, possibly truncated, value.
          if (fullText != null)
          {
            sql.setSqlText(fullText);
          }

        }
      }
    }
  }

  protected void updateUserHashMap(MetricResult result)
  {
    Vector rows = result.getValueRows();
    if(rows==null)
      return;
    int size = rows.size();
    ValueRow oneRow;
    for( int i = 0; i<size; i++)
    {
      oneRow = (ValueRow)rows.elementAt(i);
      // hack to convert double to string
      StringBuffer buff = new StringBuffer();
      buff.append("");
      // Casts the numeric id to int before making a string, so 57.0 becomes "57" and matches the
      // keys fillUserName builds.
      buff.append((int)oneRow.getNumValue("userIdNumber"));
      String userId = buff.toString();
      String UserName = oneRow.getValue("userName");
      m_userMap.put(userId, UserName);
    }
  }
  
  protected String[] fillUserName()
  {
    if (m_sqlObjects==null)
      return null;
    String userName;
    String userId;
    String[] userIds;
    SqlDataObject sqlData;

    HashMap userIdsMap = new HashMap();

    int size = m_sqlObjects.size();
    for (int i = 0; i < size; i++)
    {
      sqlData = (SqlDataObject)m_sqlObjects.get(i);
      userName = sqlData.getParsingUser();
      // Only rows without a parsing-user name are looked up by id.
      if(userName == null || userName.length() == 0)
      {
        StringBuffer buff = new StringBuffer();
        buff.append("");
        buff.append(sqlData.getSql().getParsingUserId());
        userId = buff.toString();
        if (userId != null && userId.length() > 0)
        {
           userName = (String) m_userMap.get(userId);
           if (userName != null)
              sqlData.setParsingUser(userName);
           else
              userIdsMap.put(userId, userId);
         }
       }
    }

    // Returns the unresolved ids, or null when every name was found.
    userIds = null;
    if (userIdsMap.size()>0)
    {
     	userIds = new String[ userIdsMap.size() ];
     	userIdsMap.values().toArray(userIds);
    }
    return userIds;
  }
        
                
  protected void generateDeltaBasedTopSqls()
  {
    SqlEntityComparator comparator = SqlEntityComparator.getSqlEntityComparator();
    ArrayList list2 = m_eSnapshot.getSqlObjects();
    int size2 = list2.size();
    ArrayList list1 = null;
    int size1 = 0;
    // Uses the beginning list only when one is present; otherwise size1 stays 0 and every entry
    // keeps its full values.
    if(m_bSnapshot != null || !m_bSnapshot.isRealSnapshot())
    {
      list1 = m_bSnapshot.getSqlObjects();
      if(list1 != null)
        size1 = list1.size();
    }
    int index1 = 0;
    SqlEntity sql1;
    SqlEntity sql2;
    SqlEntity deltaSql;
    boolean found;
    
    // Initialize m_sqlObjects to be an empty new ArrayList
    m_sqlObjects = new ArrayList();
    
    for (int i = 0; i < size2; i++)
    {
      sql2 = (SqlEntity)list2.get(i);
      found = false;
      
      // Moves forward through the beginning list only, so pairs are found only when both lists are
      // in the comparator's ascending order; entries that sort lower are skipped.
      while(index1 < size1)
      {
        sql1 = (SqlEntity) list1.get(index1);
        int v = comparator.compare(sql1, sql2);
        if (v < 0)
          index1++;
        else
        {
          if (v == 0)
            found = true;
          break;
        }
      }
      
      
      // Works on a clone of the ending entry rather than the entry in the ending snapshot.
      deltaSql = (SqlEntity)sql2.clone();
      if(found)
      {
        // real delta generated here
        setDeltaStatistics(deltaSql, (SqlEntity)list1.get(index1++));
      }
      // keep only executed, high-load statements
      if(deltaSql.getExecutions()>0 && m_topSqlFilter.isSqlHighload(deltaSql))
      {
        SqlDataObject sqlData = new SqlDataObject(deltaSql);
        m_sqlObjects.add(sqlData);
      }
    }
    calculatePercentValues();
  }
  
  /**
   * Subtracts each cumulative counter of the earlier entry from the later one, leaving the
   * activity between the two snapshots.
   */
  private void setDeltaStatistics(SqlEntity sql, SqlEntity preSql)
  {
     sql.setExecutions(sql.getExecutions() - preSql.getExecutions());
     sql.setParseCalls(sql.getParseCalls() - preSql.getParseCalls());
     sql.setDiskReads(sql.getDiskReads()-preSql.getDiskReads());
     sql.setBufferGets(sql.getBufferGets()-preSql.getBufferGets());
     sql.setRowsProcessed(sql.getRowsProcessed()-preSql.getRowsProcessed());
     sql.setSorts(sql.getSorts()-preSql.getSorts());

     long cpuTime = sql.getCpuTime()-preSql.getCpuTime();
     sql.setCpuTime(cpuTime);
     long elapsedTime = sql.getElapsedTime()-preSql.getElapsedTime();
     sql.setElapsedTime(elapsedTime);
    
  }
  protected void calculatePercentValues()
  {
    if (m_sqlObjects ==null)
      return;
    long denominator = m_topSqlFilter.getTotalDiskReads();
    long bufferDenominator = m_topSqlFilter.getTotalBufferGets();
    int size = m_sqlObjects.size();
    SqlEntity sql;
    long executions;
    for (int i = 0; i < size; i++)
    {
          SqlDataObject sqlData = (SqlDataObject)m_sqlObjects.get(i);
          sql = sqlData.getSql();
          // Percentages keep two decimals, truncated by long division. Example: 1234 disk reads
          // against a total of 5000 give 1234*10000/5000 = 2468, stored as 24.68.
          if(denominator>0)
           sql.setPercentDiskReads(
                 ((double)(sql.getDiskReads()*10000/denominator))/100);
          if(bufferDenominator>0)
           sql.setPercentBufferGets(
                 ((double)(sql.getBufferGets()*10000/bufferDenominator))/100);
          executions = sql.getExecutions();
          if(executions == 0)
            executions = 1;  // to avoid divided by 0
          // Per-execution values use long division, so they are truncated.
          sql.setDiskReadsPerExec(sql.getDiskReads()/executions);
          sql.setBufferGetsPerExec(sql.getBufferGets()/executions);
    }
  }
  
  protected void refreshTopSqlFilter(MetricResult totalStatsValues)
  {
    long executions = 0;
    long parseCalls = 0;
    // -1 marks a total that the statistic rows did not supply.
    long diskReads = -1;
    long bufferGets = -1;
    long cpuTime = 0;

    String statsName;
    long statsValue;
    Vector rows;
    rows = totalStatsValues.getValueRows();
    if (rows != null && rows.size() > 0)
    {
      ValueRow row;
      for (int i = 0; i < rows.size(); i++)
      {
        row = (ValueRow) rows.elementAt(i);
        statsName = row.getValue("statsName");
        statsValue = (long) row.getNumValue("statValue");
        if ("physical reads".equals(statsName))
          diskReads = statsValue;
        else if ("session logical reads".equals(statsName))
          bufferGets = statsValue;
        else if ("CPU used when call started".equals(statsName))
          cpuTime = statsValue;
        else if ("parse count (total)".equals(statsName))
          parseCalls = statsValue;
        else if ("execute count".equals(statsName))
          executions = statsValue;
      }
      // Missing disk-read or buffer-get totals fall back to the snapshot totals.
      if (diskReads == -1)
        diskReads = getTotalDiskReads();
      if (bufferGets == -1)
        bufferGets = getTotalBufferGets();

      // The filter is updated only when at least one statistic row was returned.
      m_topSqlFilter.refreshTopSqlFilter(executions, parseCalls, 
                                                  diskReads, bufferGets, 
                                                  cpuTime);
    }
  }
}
