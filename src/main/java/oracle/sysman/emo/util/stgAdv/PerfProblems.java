package oracle.sysman.emo.util.stgAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  This class is used by the monitoring bean to read from the
 *  repository the catalog of detected problems for a given
 *  database.
 */
public class PerfProblems 
  implements StgAdvConstants
{
  
  /************************************************************************/
  /* ********************************************************************
   *  getData() is the main function of this class. It will read all of
   *  the detected problems from the repository and will add to a list
   *  DBObjects, each one having an array of detected problems attached
   *  to it. 
   *  
   *  @param reposConn an open connection to the em repository. 
   *  @param targetGuid is the guid of the database to read the problems from.
   *  @param msgs is some message resources to create the problem
   *  descriptions. These will be localized.
   *  @param problemObjects receives the DBObjects that represent the DB
   *  segments in the database.
   *  @return is the bitwise OR of the recommendations of all problems.
   */
  public static final int 
  getData(EMConnection reposConn, String targetGuid, ResourceBundle msgs, ArrayList problemObjects)
    throws SQLException
  {
    //First get the list of segments and tablespaces.
    String sql = ProblemSQLList.s_wastedSpaceProblem_sql;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    int allRecs = 0;
    int objId = 0;
    try
    {      
      stmt = reposConn.prepareStatement(sql);
      // The query binds the target guid twice, once for the outer query and once for the subquery.
      stmt.setString(1, targetGuid);
      stmt.setString(2, targetGuid);
      rset = stmt.executeQuery();
      String prevObjStr=null;
      DBObject prevObj=null;
      int prevSegType = -1;
      if (rset != null)
      {
        while(rset.next())
        {
          int problemCode     = rset.getInt(1);
          String objectStr    = rset.getString(2);
          String tablespace   = rset.getString(3);
          int segType         = rset.getInt(4);
          Timestamp timestamp = rset.getTimestamp(5);
          int recommendations = rset.getInt(6);
          // The result ORs the recommendation bits of every row, grouped or not.
          allRecs |= recommendations;
          String problemParams    = rset.getString(7);
    
          // Create a DBObject, and detected problem to store the data.
          DBObject object = null;
          // Grouping depends on the query's ORDER BY object. Only adjacent rows with the same
          // object string and segment type share a DBObject. If the same object string comes back
          // later with rows in between, it becomes a second DBObject with a new id.
          if(prevObjStr != null
            && prevObjStr.equals(objectStr)
            && prevSegType == segType) 
          {
            object = prevObj;
          }
          else
          {
            object = new DBObject(objectStr, segType, tablespace);
            object.setId(objId++);
            problemObjects.add(object);
          }
          prevObjStr = objectStr;
          prevObj = object;
          prevSegType = segType;
          
          // Convert the problem code and params to a localized description.
          String problemDesc = getProblemDesc(problemCode, problemParams, msgs);
          DetectedProblem problem = new DetectedProblem(problemCode, problemDesc, recommendations, timestamp);
          object.addProblem(problem);
        }
      }    
    }
    finally
    {
      JDBCUtil.close(reposConn, stmt, rset);
    }   
    return allRecs;

  }
  
  /************************************************************************/
  /* ********************************************************************
   *  getLastCollectionTime() is a static function that will return the
   *  timestamp that the last collection occurred. Actually, it will
   *  return the collection time of the most recent collection.
   *  
   *  @param reposConn an open connection to the EM repository. 
   *  @param targetGuid is the guid of the database to check for.
   *  @return is a Timestamp for the last collection. If there has never
   *  been a collection, it will return null.
   */
   public static final Timestamp
   getLastCollectionTime(EMConnection reposConn, String targetGuid)
     throws SQLException
   {
     String sql = ProblemSQLList.s_wastedSaceCollectionTime_sql;
     PreparedStatement stmt = null;
     ResultSet rset = null;
     Timestamp timestamp = null;

     try
     {
       stmt = reposConn.prepareStatement(sql);
       stmt.setString(1, targetGuid);
       rset = stmt.executeQuery();
       if (rset != null)
       {
         // Only the first row is read. The query sorts newest first, so this is the latest
         // completed collection, or null if there was none.
         if(rset.next())
         {
           timestamp = rset.getTimestamp(1);
         }
       }
     }
     finally
     {
       JDBCUtil.close(reposConn, stmt, rset);
     }
     return timestamp;   
   }
  /************************************************************************/
  /* ********************************************************************
   *  getProblemDesc() will convert the problem code and params to a
   *  localized description.
   */
  private static String 
  getProblemDesc(int problemCode, String problemParams, ResourceBundle msgs)
  {
    String problemDesc = null;
    // problemCode indexes s_problems directly; values outside 0 to NUM_PROBLEM_TYPES throw
    // ArrayIndexOutOfBoundsException. A missing bundle key throws MissingResourceException.
    String msgID = s_problems[problemCode];
    if(problemParams != null)
    {
      // Convert the problem params from a semicolon delimited string to an
      // array of strings.
      StringTokenizer st = new StringTokenizer(problemParams, s_PARAM_DELIMITER);
      int numParams = st.countTokens();
      String[] params = new String[numParams];
      for(int i=0; i<numParams; i++)
      {
        params[i] = st.nextToken();
      }
      // params fill {0}, {1} and so on. Single quotes in the message text follow MessageFormat
      // quoting rules.
      MessageFormat msgFormat = new MessageFormat(msgs.getString(msgID));      
      problemDesc = msgFormat.format(params);
    }
    else
    {
      problemDesc = msgs.getString(msgID);
    }
    return problemDesc;
  }

  private static final String s_PARAM_DELIMITER = ";";
  /**
   * Sized NUM_PROBLEM_TYPES + 1 so problem codes 1 and 2 index it directly. A new problem type
   * needs a slot here and a bundle key.
   */
  private static String[] s_problems = new String[NUM_PROBLEM_TYPES+1];
  static {
    s_problems[0] = "unused";
    s_problems[WASTED_SPACE] = "P_WASTED_SPACE";
    s_problems[ROW_CHAINING] = "P_ROW_CHAIN";
  }  
}
