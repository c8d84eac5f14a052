package oracle.sysman.emo.cmu;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.eng.TREngDependRow;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;

import org.apache.log4j.Category;

/**
 * Failure prediction of a reorganization: follows the free space of each tablespace as the
 * script's steps remove objects from it and fit objects into it, and counts the fits that would
 * not find room.
 */
public class CMFPObject
{
  private static final Category s_log = Category.getInstance("emo.trb.eng");

  private static final String FREE_SPACE_SQL =
    "SELECT NVL(SUM(bytes), 0) FROM dba_free_space WHERE tablespace_name = ?";
  private static final String TOTAL_SPACE_SQL =
    "SELECT NVL(SUM(bytes), 0) FROM dba_data_files WHERE tablespace_name = ?";

  private TREngTurboReorg m_turboReorg;
  /** tablespace name to free bytes (Long) */
  private Hashtable       m_freeSpace = new Hashtable();
  /** tablespace name to the number of objects that did not fit (Integer) */
  private Hashtable       m_failures = new Hashtable();
  private Hashtable       m_autoSegMgmt = new Hashtable();

  public CMFPObject(TREngTurboReorg tr)
  {
    m_turboReorg = tr;
  }

  /**
   * The object of dr leaves tablespace ts: its space becomes free.
   */
  public void removeObjectFromTS(String ts, String schema, TREngDependRow dr)
    throws TRDBAccessException
  {
    setFree(ts, getFree(ts) + objectBytes(dr, null));
  }

  public void fitObjectInTS(String ts, String schema, TREngDependRow dr)
    throws TRDBAccessException
  {
    fitObjectInTS(ts, schema, dr, null);
  }

  /**
   * The object of dr, with the new storage so where given, is created in tablespace ts; a
   * failure is counted when the free space does not hold it.
   */
  public void fitObjectInTS(String ts, String schema, TREngDependRow dr, TREngStorage so)
    throws TRDBAccessException
  {
    long free = getFree(ts);
    long need = objectBytes(dr, so);
    if (need > free)
    {
      Integer n = (Integer)m_failures.get(ts);
      m_failures.put(ts, new Integer(n == null ? 1 : n.intValue() + 1));
      s_log.warn("Failure prediction: " + schema + "." + dr.getDepName() + " (" + need +
                 " bytes) does not fit in tablespace " + ts + " (" + free + " bytes free)");
    }
    setFree(ts, free - need);
  }

  /**
   * Tablespace ts is recreated empty: all of its space is free.
   */
  public void resetUsedSpace(String ts) throws TRDBAccessException
  {
    setFree(ts, querySpace(TOTAL_SPACE_SQL, ts));
  }

  /**
   * Tablespace ts is rebuilt, through interimTS where given: the interim tablespace starts with
   * the space ts has; the extent settings do not change the byte count.
   */
  public void updateSpaceUsage(String ts, String interimTS, boolean localSpecified, int localType,
                               boolean uniformSizeSpecified, int uniformSize,
                               boolean uniformUnitSpecified, int uniformUnit)
    throws TRDBAccessException
  {
    if (interimTS != null)
      setFree(interimTS, querySpace(TOTAL_SPACE_SQL, ts));
  }

  public void setAutoSegMgmt(String ts)
  {
    m_autoSegMgmt.put(ts, Boolean.TRUE);
  }

  /**
   * Logs, for each tablespace, how many objects would not fit.
   */
  public void logFailurePredictionSummary()
  {
    Enumeration e = m_failures.keys();
    while (e.hasMoreElements())
    {
      String ts = (String)e.nextElement();
      s_log.warn("Failure prediction: " + m_failures.get(ts) +
                 " object(s) do not fit in tablespace " + ts);
    }
  }

  private long getFree(String ts) throws TRDBAccessException
  {
    Long free = (Long)m_freeSpace.get(ts);
    if (free == null)
    {
      free = new Long(querySpace(FREE_SPACE_SQL, ts));
      m_freeSpace.put(ts, free);
    }
    return free.longValue();
  }

  private void setFree(String ts, long bytes)
  {
    m_freeSpace.put(ts, new Long(bytes));
  }

  private long querySpace(String sql, String ts) throws TRDBAccessException
  {
    TRDBAccess dba = m_turboReorg.getTargetDBAccess();
    TRDBStatement stmt = dba.createStatement(sql);
    try
    {
      stmt.bindParameter(ts);
      TRDBResultSet rs = dba.executeQuery(stmt);
      long bytes = rs.next() ? new BigDecimal(rs.getString(1)).longValue() : 0;
      rs.close();
      return bytes;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The bytes an object takes: its rows with the free percentage left in each block when it is
   * analyzed, and at least its initial extent.
   */
  private static long objectBytes(TREngDependRow dr, TREngStorage so)
  {
    long bytes = dr.getInitialExtent();
    if (dr.isAnalyzed())
    {
      int pctFree = (so != null && so.getPercentFreeSet()) ? so.getPercentFree() : dr.getPctFree();
      long rows = (long)dr.getNumRows() * dr.getAvgRowLen() * 100 / Math.max(1, 100 - pctFree);
      bytes = Math.max(bytes, rows);
    }
    return bytes;
  }
}
