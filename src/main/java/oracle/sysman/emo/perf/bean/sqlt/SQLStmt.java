/*
 * Describes one SQL statement for tuning: its SQL id, an optional child number and plan hash
 * value, a text portion capped at PORTION_LENGTH characters, its parsing schema, and whether it
 * comes from the cursor cache or from SWRF with a snapshot range. Constructors fill in whatever
 * the caller already knows, and init looks up the missing text and schema over the given
 * connection. The data source set by setEndSnapId decides which lookup init runs, so snapshot ids
 * and the plan hash value must be set before init.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SQLStmt
{
  /**
   * Upper bound on the characters read from a statement's text CLOB, both here and by
   * SQLTuningSet.
   */
  public static final int PORTION_LENGTH = 1000;
  public final int CURSOR_CACHE = 0;
  public final int SWRF = 1;
  
  private EMConnection conn = null;
  
  String firstPortion;
  
  /**
   * Stays -1 until a text portion is known; init stores the portion's length, while SQLTuningSet
   * stores the full CLOB length.
   */
  long length = -1L;
  String signature;
  
  String parsingSchema;
  int advisorObjectId = -1;
  
  int taskId = -1;
  
  
  private String m_childNumber;
  private long m_planHashValue = -1L;
  private int m_dataSource = CURSOR_CACHE;  // implies Cursor Cache
  private int m_endSnapId = -1;
  private int m_beginSnapId = -1;

  boolean statisticsRecommendation;
  boolean hintsetRecommendation;
  boolean indexRecommendation;
  boolean rewriteRecommendation;
  boolean miscRecommendation;
  boolean error;

  public SQLStmt()
  {
  }

  /**
   * Leaves the data source at CURSOR_CACHE; with a non-null firstPortion, init runs no query.
   */
  public SQLStmt(String signature,
                 long length,
                 String firstPortion,
                 String parsingSchema)
  {
    this.signature = signature;
    this.length = length;
    this.firstPortion = firstPortion;
    this.parsingSchema = parsingSchema;
  }

  /**
   * Text stays null here, so init fetches both text and schema for the signature.
   */
  public SQLStmt(String signature,
                 String childNumber,
                 long planHashValue)
  {
    this.signature = signature;
    m_childNumber = childNumber;
    m_planHashValue = planHashValue;
    m_dataSource = CURSOR_CACHE;
  }
 
  public SQLStmt(String signature,
                 long length,
                 String firstPortion,
                 int advisorObjectId,
                 int taskId,
                 String parsingSchema)
  {
    this.signature = signature;
    this.length = length;
    this.firstPortion = firstPortion;
    this.advisorObjectId = advisorObjectId;
    this.taskId = taskId;
    this.parsingSchema = parsingSchema;
    
  }


  public int getDataSource()
  {
    return m_dataSource;
  }
  
  public void setDataSource(int dataSource)
  {
    m_dataSource = dataSource;
  }
 

  public String getParsingSchema()
  {
    return parsingSchema;
  }

  public String getFirstPortion()
  {
    return firstPortion;
  }

  public String getSqlId()
  {
    return this.signature;
  }

  public String getChildNumber()
  {
    return m_childNumber;
  }

  public void setPlanHashValue(long planHashValue)
  {
    m_planHashValue = planHashValue;
  }

  public long getPlanHashValue()
  {
    return m_planHashValue;
  }

  public void setBeginSnapId(int beginSnapId)
  {
    m_beginSnapId = beginSnapId;
  }

  public int getBeginSnapId()
  {
    return m_beginSnapId;
  }

  /**
   * Any value of 0 or more switches the source to SWRF; a negative value leaves the current source
   * as it is, so this never switches back to CURSOR_CACHE.
   */
  public void setEndSnapId(int endSnapId)
  {
    m_endSnapId = endSnapId;
    
    // A valid end snapshot means the statement comes from SWRF
    if (endSnapId >= 0)
      m_dataSource = SWRF;
  }

  public int getEndSnapId()
  {
    return m_endSnapId;
  }

  public EMConnection getEMConnection()
  {
    return conn;
  }
  
  /**
   * Keeps the connection for getEMConnection, then queries only when firstPortion is null. When a
   * query finds no row, text, length and schema keep their earlier values.
   */
  public void init(EMConnection conn)
    throws SQLException
  {
    this.conn = conn;
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      if ((m_dataSource == CURSOR_CACHE) && (firstPortion == null))
      {
        String query = TuningSQL.getSQLInfoFromCursorCache;
        stmt = conn.prepareStatement(query);
        stmt.setString(1, signature);
        rset = stmt.executeQuery();
        if (rset.next())
        {
          firstPortion = rset.getString(1);
          // This is the length of the fetched text, which may differ from the full statement
          // length.
          length = firstPortion.length();
          parsingSchema = rset.getString(2);
        }
      }
      else if ((m_dataSource == SWRF) && (firstPortion == null))
      {
        String getText = TuningSQL.getSqlTextFromSWRF;

        stmt = conn.prepareStatement(getText);
        stmt.setString(1, signature);
        rset = stmt.executeQuery();
        if (rset.next())
        {
          Clob sqlTextClob = rset.getClob(1);
          // Only the first PORTION_LENGTH characters of the CLOB are kept.
          firstPortion = sqlTextClob.getSubString(1L,PORTION_LENGTH);

          length = firstPortion.length();
        }

        // The first statement is closed here because stmt and rset are reused for the schema
        // query; the finally block closes only the last pair.
        JDBCUtil.close(stmt, rset);

        String getParsingSchema = TuningSQL.getParsingSchemaForSqlFromSWRF; 
        stmt = conn.prepareStatement(getParsingSchema);
        stmt.setString(1, signature);
        // The schema lookup is keyed on SQL id, plan hash value and end snapshot, so it uses
        // whatever values these fields hold, including the -1 defaults.
        stmt.setLong(2, m_planHashValue);
        stmt.setInt(3, m_endSnapId);
        rset = stmt.executeQuery();
        if (rset.next())
        {
          parsingSchema = rset.getString(1);
        }        
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

}
