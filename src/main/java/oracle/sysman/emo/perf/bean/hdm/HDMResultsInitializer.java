/*
 * Loads the results of an ADDM advisor task into result beans, either from the database's
 * dba_advisor views or from repository tables keyed by a target GUID. initialize first reads the
 * task's owner, name and status. For a completed task it also reads the snapshot range, elapsed DB
 * time and informational messages, then fills the findings list; initializeHDMFromRepository runs
 * the same two steps against repository tables. Findings become one Object[] row per finding, each
 * holding a list of (recommendation type, count) pairs. Other helpers find a task ID by snapshot
 * pair or the newest completed task for this instance, and fetch the text report through
 * dbms_advisor.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *      Initializes HDMResults instance
 *
 */
public class HDMResultsInitializer
{

    /**
     * Label given to recommendations whose type is blank, so they are grouped under one summary
     * entry.
     */
    protected static final   String UNCATEGORIZED_REC_TYPE       = "Uncategorized";

    /**
     * Both steps write into the same bean, so the findings step sees the status, task ID and
     * elapsed time that the first step set.
     */
    public static void initialize(HDMResults attribute,EMConnection con)
    {
      initializeHDMTaskID(attribute,con);

      // Findings are loaded only for a completed task; for any other status the list is left as it
      // came in.
      if (attribute.m_status.equals("COMPLETED"))
      {
        initializeHDMFindings(attribute.m_findingsList,attribute.m_taskID,attribute.m_dbElapsedTime,con);
      }
    }

    /** Initialize HDM objects by retrieving information from HDM repository objects.
     */
    public static void initializeHDMFromRepository(HDMTaskCommonAttributes hdmCommonTaskAttr, String targetGuid, EMConnection conn)
    {
      // Task info must come first, because the findings call reads the m_taskID it sets.
      initializeHDMTaskInfoFromRepository(hdmCommonTaskAttr, targetGuid, conn);
      // Passing -1 as elapsed time is harmless here, because the repository branch uses impact_pct
      // as stored and never divides by it.
      initializeHDMFindings(hdmCommonTaskAttr.m_findingsList, hdmCommonTaskAttr.m_taskID,conn, true, -1, targetGuid);
    }

    private static void initializeHDMTaskID(HDMResults attribute,EMConnection con)
    {
      // Id is -1: there is no task to look up
      if (attribute.m_taskID.equals("-1"))
        return;

      ResultSet result=null;
      PreparedStatement stmt=null;
      try
      {

        if (con.isVersionEqualOrHigher("10.1.0.2"))
          stmt = con.prepareStatement("SELECT owner, task_name, status,error_message FROM dba_advisor_tasks WHERE task_id=?");
        else
          stmt = con.prepareStatement("SELECT owner, task_name, status,error_message FROM dba_advisor_log WHERE task_id=?");


        ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
        stmt.setString(1,attribute.m_taskID);
        result = stmt.executeQuery();

        // If several rows match, each overwrites the fields, so the last row wins; with no row the
        // fields keep their prior values.
        while (result.next())
        {
          attribute.m_owner      = result.getString(1);
          attribute.m_name       = result.getString(2);
          attribute.m_status     = result.getString(3);
          attribute.m_errorMessage = result.getString(4);
        }

        // The first statement is closed here because the same variables are reused for the next
        // query; the finally block closes only whichever pair is current.
        JDBCUtil.close(stmt,result);

        if (attribute.m_status.equals("COMPLETED"))
        {


          // ORDER BY parameter_name returns the five parameters alphabetically: DB_ELAPSED_TIME,
          // END_SNAPSHOT, END_TIME, START_SNAPSHOT, START_TIME. The reads below rely on that fixed
          // order.
          if (con.isVersionEqualOrHigher("10.1.0.2"))
            stmt = con.prepareStatement("SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name");
          else
            stmt = con.prepareStatement("SELECT parameter_value,parameter_name FROM dba_advisor_parameters WHERE task_id=? AND (parameter_name='START_SNAPSHOT' OR parameter_name='END_SNAPSHOT' OR parameter_name='DB_ELAPSED_TIME' OR parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name");

          ((OraclePreparedStatement) stmt).setDisableStmtCaching(true);
          stmt.setString(1, attribute.m_taskID);
          result = stmt.executeQuery();

          // START_TIME and END_TIME are stored as text in this pattern, for example "03-15-2005
          // 14:30:00". A value in any other form throws a ParseException, which lands in the
          // generic catch.
          SimpleDateFormat sdfInput = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

          // Each if reads one row in alphabetical order, so this works only when all five
          // parameters are present; a missing one shifts every later value into the wrong field.
          if (result.next())
            attribute.m_dbElapsedTime = result.getLong(1);

          if (result.next())
            attribute.m_endSnapID = result.getString(1);

          if (result.next())
            attribute.m_endPeriodDate = sdfInput.parse(result.getString(1));

          if (result.next())
            attribute.m_startSnapID = result.getString(1);

          if (result.next())
            attribute.m_startPeriodDate = sdfInput.parse(result.getString(1));

          JDBCUtil.close(stmt, result);

          // Findings of type INFORMATION are not problems; their messages are collected separately
          // from the findings list.
          stmt = con.prepareStatement("SELECT message FROM dba_advisor_findings WHERE task_id=? AND type= 'INFORMATION'");
          stmt.setString(1, attribute.m_taskID);
          ((OraclePreparedStatement) stmt).setDisableStmtCaching(true);
          result = stmt.executeQuery();
          // Reset first so a task with no informational findings ends up with an empty string
          // rather than an earlier value.
          attribute.m_nonProblems = "";

          String nonProblemStr = "";
          // Messages are joined with no separator.
          while (result.next())
            nonProblemStr += result.getString(1);

          // The joined text is wrapped in pre tags so its line breaks survive when shown as HTML.
          if (nonProblemStr != null && !nonProblemStr.equals(""))
           attribute.m_nonProblems = "<pre>\n" + nonProblemStr + "</pre>\n";

        }
      }
      catch (SQLException e) {
        // Errors are not rethrown; the message is stored on the bean for the caller to check, and
        // finally still closes the statement.
        attribute.m_lastError = e.getMessage();
        return;
      }
      catch (Exception e) {
          attribute.m_lastError = e.getMessage();
          return;
      }
      finally
      {
        JDBCUtil.close(stmt,result);
      }
    }

    /** Initializes the finding array.
      */
    public static void initializeHDMFindings(ArrayList findingsList, String taskID, long dbElapsedTime, EMConnection conn)
    {
      // The live-database variant has no target GUID, so an empty one is passed; that argument is
      // only read on the repository branch.
      initializeHDMFindings(findingsList, taskID, conn, false, dbElapsedTime, "");
    }

    /** Initializes the finding array.
     * @param bFromRepository: this flag is used to tell whether function is called when targeting
     * HDM repository objects or in a normal run.
     */
    public static void initializeHDMFindings(ArrayList findingsList, String taskID, EMConnection conn,
                                             boolean bFromRepository, long dbElapsedTime, String targetGuid)
    {
      ResultSet result=null;
      PreparedStatement stmt=null;

      try
      {
        if (!bFromRepository)
        {
          // The subquery counts recommendations per finding and type. The outer join keeps
          // findings that have none, giving them one row with null type and count. Only top-level
          // findings (parent=0) that are not INFORMATION are listed.
          stmt = conn.prepareStatement ("SELECT f.finding_id," +
                                              "f.message,  " +
                                              "f.impact,  " +
                                              "recInfo.type, " +
                                              "recInfo.recCount " +
                                        "FROM dba_advisor_findings f," +
                                             /* construct a subquery recInfo which lists the findings_id, counts of recommendations */
                                             "(SELECT finding_id, count(r.rec_id) recCount,r.type " +
                                               "FROM dba_advisor_recommendations r "+
                                               "WHERE task_id=? " +
                                                 "GROUP BY r.finding_id, r.type) recInfo " +
                                        "WHERE f.task_id=? AND f.type<>'INFORMATION' AND f.parent=0 AND " +
                                        /* use an outer join to get the actual type and counts for each finding*/
                                        " f.finding_id=recInfo.finding_id (+) " +
                                        " ORDER BY f.finding_id");

          // The task ID is bound twice, once for the recommendation subquery and once for the
          // findings filter.
          stmt.setString(1,taskID);
          stmt.setString(2,taskID);
        }
        else
        {
          // Repository rows already carry impact as a percentage plus rec_type and rec_count, so
          // no elapsed time is needed.
          stmt = conn.prepareStatement("SELECT finding_id,message, " +
                                        " impact_pct, rec_type,rec_count "+
                                         "FROM  mgmt_db_latest_hdm_findings "+
                                        "WHERE target_guid=? " +
                                        " ORDER BY finding_id");

          stmt.setString(1,targetGuid);

        }

        ((OraclePreparedStatement)stmt).setDisableStmtCaching(true);
        // Rows are ordered by finding_id, so all rows of one finding arrive together; the grouping
        // below depends on that.
        result = stmt.executeQuery();

        /* consolidate findings so that type and recCount are listed */
        String lastFindingId = "";
        int lastRowIndex=0;
        // Holds the (type, count) pairs of the finding currently being built; a fresh list starts
        // with each new finding.
        ArrayList recSummaryList = new ArrayList();
        while (result.next())
        {
          String findingId = result.getString(1);


          // A repeated finding ID means another recommendation type for the finding already added,
          // so only a summary pair is appended to its list.
          if (findingId.equals(lastFindingId))
          {

            String recType = result.getString(4);
            if (recType == null)
              recType = "";

            /* For uncategorized recommendation summary:
               if recType is set to "Uncategorized", recCount shall be set
               if recType is set to "", no uncategorized recommendations exists
             */
            if ((recType.trim().equals("")) ||
                 recType.trim().equals(UNCATEGORIZED_REC_TYPE))
              recType = UNCATEGORIZED_REC_TYPE;

            String recCount = result.getString(5);
            if (recCount == null)
              recCount = "";
            // On a follow-up row a pair is added only when a count is present; a blank or
            // "Uncategorized" type is stored as "Uncategorized".
            if (!recCount.equals(""))
            {
              //add to type and rec_count arraylists
              Object[] recSummary = new Object[2];
              recSummary[0] = recType;
              recSummary[1] = recCount;
              recSummaryList.add(recSummary);
            }
          }
          else
          {
            lastFindingId = findingId;
            // Row layout: [0] finding ID, [1] message, [2] impact percent as Double, [3] list of
            // Object[]{type, count}, [5] raw impact as Long, or -1 from the repository.
            Object[] rowData = new Object[6];
            recSummaryList = new ArrayList();
            /* Set impact in minutes */
           if (!bFromRepository)
           {
             long impactInMin = result.getLong(3);
             rowData[5] = (new Long(impactInMin));


             // Impact as a share of DB elapsed time, for example impact 30 over elapsed 60 gives
             // 30*100/60 = 50.0. Impact 90 over 60 gives 150.0, which the cap below cuts to 100.0.
             double impactInPct = (result.getDouble(3)*100)/dbElapsedTime;


              /* cap the % impact to 100.0 since dbtime is sampled or fixed length time.
                 The fraction portion contributes to a larger numerator if DB is busy */
             if(impactInPct>100.0) impactInPct = 100.0;
             rowData[2] = new Double(impactInPct);
           }
           else
           {
             rowData[5] = (new Long(-1));
             // Repository impact_pct is already a percentage and is stored as is.
             rowData[2] = new Double(result.getDouble(3));
           }

            rowData[0] = findingId;
            rowData[1] = result.getString(2);

            String recType = result.getString(4);

            if (recType == null)
              recType = "";

            String recCount = result.getString(5);
            if (recCount == null)
              recCount = "";

            /* For uncategorized recommendation summary:
               if recType is set to "Uncategorized", recCount shall be set
               if recType is set to "", no uncategorized recommendations exists
            */
            if (((recType.trim().equals("")) ||
                 recType.trim().equals(UNCATEGORIZED_REC_TYPE)) &&
              !recCount.equals(""))
              recType = UNCATEGORIZED_REC_TYPE;
            else
              if (recType.trim().equals(UNCATEGORIZED_REC_TYPE) &&
                 recCount.equals(""))
                recType = "";

            // Unlike follow-up rows, the first row always adds a pair, even when the count is
            // empty.
            Object[] recSummary = new Object[2];
            recSummary[0] = recType;
            recSummary[1] = recCount;
            recSummaryList.add(recSummary);
            // The row holds this list object, so pairs appended from later rows of the same
            // finding show up in it.
            rowData[3] = recSummaryList;
            findingsList.add(rowData);
            lastRowIndex++;
          }
        }
      }
      catch (SQLException e) {
        // Failures are only logged; findingsList keeps whatever rows were added before the error.
        logStackTrace(e);
      }
      catch (Exception e)
      {
        logStackTrace(e);
      }
      finally
      {
        JDBCUtil.close(stmt,result);
      }
    }

    public static void initializeHDMTaskInfoFromRepository(HDMTaskCommonAttributes hdmTaskCommonAttr,
                                String targetGuid, EMConnection con)
    {

      ResultSet result    = null;
      PreparedStatement stmt = null;
      try
      {
        // Groups the latest findings of the target by task and time window, and counts distinct
        // findings into m_recCount.
        stmt = con.prepareStatement("SELECT distinct task_id, start_time, end_time, count(distinct finding_id)" +
                                    " FROM mgmt_db_latest_hdm_findings" +
                                    " WHERE target_guid=?" +
                                    " GROUP BY task_id, start_time, end_time");
        stmt.setString(1, targetGuid);
        result = stmt.executeQuery();

        if (result.next())
        {
          //We assume there is only a single record in the result table
          hdmTaskCommonAttr.m_taskID = result.getString(1);
          hdmTaskCommonAttr.m_startPeriodDate = result.getTimestamp(2);
          hdmTaskCommonAttr.m_endPeriodDate   = result.getTimestamp(3);
          hdmTaskCommonAttr.m_recCount       = result.getString(4);
          // A null or empty count is stored as "0", so after a matched row m_recCount is never
          // null.
          if ( (hdmTaskCommonAttr.m_recCount == null)||(hdmTaskCommonAttr.m_recCount.equals("")) )
            hdmTaskCommonAttr.m_recCount = "0";
        }
        JDBCUtil.close(stmt, result);

        // no findings found: a count of 0 still marks that a task is available
        if (hdmTaskCommonAttr.m_recCount == null)
        {
          stmt = con.prepareStatement("SELECT task_available" +
                                      " FROM mgmt_db_hdm_metric_helper" +
                                      " WHERE target_guid=? AND task_available!=-1");
          stmt.setString(1, targetGuid);

         
          result = stmt.executeQuery();
          if (result.next())
            hdmTaskCommonAttr.m_recCount = "0";
        }

      }
      catch (SQLException e) {
        logStackTrace(e);
      }
      catch (Exception e)
      {
        logStackTrace(e);
      }
      finally
      {
       JDBCUtil.close(stmt, result);
      }
    }


    /** returns task_id for given end and start snapshot ids */
    public static String getTaskIDFromSnapshot(EMConnection con, String endSnapID, String startSnapID)
    {
      // Stays "-1" when no task matches or when any error is logged.
      String taskID ="-1";

      ResultSet result  = null;
      PreparedStatement stmt = null;
      try {


        // A task matches only if it has all four parameters: END_SNAPSHOT and START_SNAPSHOT equal
        // to the given IDs, and INSTANCE and DB_ID equal to this connection's values. Each
        // condition uses its own self-join of the parameter view.
        if (con.isVersionEqualOrHigher("10.1.0.2"))
          stmt = con.prepareStatement(
            "SELECT pend.task_id " +
            "FROM   dba_advisor_parameters_proj pend, " +
            "       dba_advisor_parameters_proj pstart, " +
            "       dba_advisor_parameters_proj p1, " +
            "       dba_advisor_parameters_proj p2 " +
            "WHERE  pend.task_id = pstart.task_id " +
            "  AND  pend.task_id = p1.task_id " +
            "  AND  pend.task_id = p2.task_id " +
            "  AND  pend.parameter_name = 'END_SNAPSHOT' " +
            "  AND  pend.parameter_value = ? " +
            "  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
            "  AND  pstart.parameter_value = ? " +
            "  AND  p1.parameter_name = 'INSTANCE' " +
            "  AND  p1.parameter_value = to_char(?) " +
            "  AND  p2.parameter_name = 'DB_ID' " +
            "  AND  p2.parameter_value = to_char(?)");
        else
           stmt = con.prepareStatement(
            "SELECT pend.task_id " +
            "FROM   dba_advisor_parameters pend, " +
            "       dba_advisor_parameters pstart, " +
            "       dba_advisor_parameters p1, " +
            "       dba_advisor_parameters p2 " +
            "WHERE  pend.task_id = pstart.task_id " +
            "  AND  pend.task_id = p1.task_id " +
            "  AND  pend.task_id = p2.task_id " +
            "  AND  pend.parameter_name = 'END_SNAPSHOT' " +
            "  AND  pend.parameter_value = ? " +
            "  AND  pstart.parameter_name = 'START_SNAPSHOT' " +
            "  AND  pstart.parameter_value = ? " +
            "  AND  p1.parameter_name = 'INSTANCE' " +
            "  AND  p1.parameter_value = to_char(?) " +
            "  AND  p2.parameter_name = 'DB_ID' " +
            "  AND  p2.parameter_value = to_char(?)");

          stmt.setString(1,endSnapID);

          // With no start snapshot given, the one before the end is assumed, for example end "120"
          // gives start "119". A non-numeric end ID throws NumberFormatException, which is logged,
          // and "-1" is returned.
          if (startSnapID == null || startSnapID.equals(""))
          {
            int startSnapshotID = Integer.parseInt(endSnapID.trim())-1;
            startSnapID = String.valueOf(startSnapshotID);
          }

          stmt.setString(2,startSnapID);

          // to_char in the query turns these numeric binds into text, because parameter_value
          // holds text.
          stmt.setInt(3,con.getInstanceNumber());
          stmt.setLong(4,con.getDBID());

          result = stmt.executeQuery();

          /* get the task id */
          if ( result.next() )
            taskID = result.getString(1);
          JDBCUtil.close(stmt,result);
      }
 
      catch (SQLException e) {logStackTrace(e);}
      catch (Exception e) { logStackTrace(e);}
      finally{ JDBCUtil.close(stmt,result); }
      return taskID;
    }

    /** this methods gets the Latest task id for *this* instance
    * irrespective of the DB id */

   public static String getLatestTaskID(EMConnection con)
   {

        // can not use getTaskIDFromSnapshot because we dont know the snapshot id(s). Use this method instead

        ResultSet result    = null;
        PreparedStatement stmt = null;
     String latestTaskID = "-1";

     try{
       // The inner query lists completed ADDM tasks whose INSTANCE parameter equals the session's
       // instance, newest first. rownum = 1 on the sorted subquery keeps just the newest.
       stmt = con.prepareStatement(
                 // top 1 rows element
                 "SELECT task_list.task_id FROM "+
                   // sorted rows on right
                   "(SELECT  t.task_id, t.created "+
                   "FROM dba_advisor_tasks t, "+
                   "     dba_advisor_parameters p, "+
                   "     dba_advisor_log l "+
                   "WHERE t.advisor_name='ADDM' AND  "+
                   "      t.task_id = p.task_id AND "+
                   "      t.task_id = l.task_id AND "+
                   "      t.owner = p.owner AND "+
                   "      t.owner = l.owner AND  "+
                   "      l.status = 'COMPLETED' AND  "+
                   "      p.parameter_name = 'INSTANCE' AND  "+
                   "      p.parameter_value = sys_context('USERENV','INSTANCE') ORDER BY t.created DESC)  task_list "+
                                   " where rownum = 1 ");

        result = stmt.executeQuery();


        // At most one row comes back because of rownum = 1; with none, "-1" is returned.
        while(result.next())
          latestTaskID = result.getString(1);

     }
     catch(SQLException e)
     { logStackTrace(e); }
     catch(Exception e)
     { logStackTrace(e); }
     finally
     { JDBCUtil.close(stmt,result); }
     return latestTaskID;
   }


    public static void initializeTaskReport(EMConnection con,HDMResults attribute)
    {

      CallableStatement cstmt = null;
     try {
       // Newer versions pass the 'ALL' section argument and the task owner; older ones call the
       // two-option form with the task name only.
       if (con.isVersionEqualOrHigher("10.1.0.2"))
       cstmt = con.prepareCall(
                               "begin"+
                               " ? := dbms_advisor.get_task_report("+
                                      "?,'TEXT','TYPICAL','ALL',?);" +
                               " end;");
       else
       cstmt = con.prepareCall(
                               "begin"+
                               " ? := dbms_advisor.get_task_report("+
                                      "?,'TEXT','TYPICAL');" +
                               " end;");

       // Parameter 1 is the function's return value, a CLOB holding the whole text report.
       cstmt.registerOutParameter(1,Types.CLOB);
       cstmt.setString(2,attribute.m_name);
       if (con.isVersionEqualOrHigher("10.1.0.2"))
         cstmt.setString(3,attribute.m_owner);


       /* Disable the cache for this CallableStatement */
       ((OracleCallableStatement) cstmt).setDisableStmtCaching(true);


       cstmt.executeQuery();
       Clob objDetailsClob =  cstmt.getClob(1);

       if (objDetailsClob != null) attribute.m_taskReport = "<pre>\n";
       // getSubString is 1-based, so reading from 1 for the full length copies the entire report;
       // the length is cast to int.
       attribute.m_taskReport += objDetailsClob.getSubString(1,(int)objDetailsClob.length());
       attribute.m_taskReport += "</pre>\n";
     }
     catch (SQLException e){
       // The report error is kept apart from m_lastError, so a failed report does not mark the
       // task lookup as failed.
       attribute.m_taskReportError = e.getMessage();
     }
     catch (Exception e){
       attribute.m_taskReportError = e.getMessage();
     }
     finally
     {
       if (cstmt != null)  JDBCUtil.close(cstmt);
     }
     // Set after the try in every case, so callers can tell the report was attempted even when
     // m_taskReportError holds a failure.
     attribute.m_bTaskReportInitialized = true;
    }


    private static Category s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);
    /**
     * Writes the full stack trace of t to this class's log category at error level; the writer
     * starts with a 1000-character buffer.
     */
    public static final void logStackTrace(Throwable t)
    {
      StringWriter stack = new StringWriter( 1000 );
      t.printStackTrace(new PrintWriter(stack));
      s_log.error(stack.toString());
    }


}
