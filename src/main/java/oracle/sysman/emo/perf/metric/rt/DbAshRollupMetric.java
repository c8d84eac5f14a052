/*
 * Produces a metric result from ASH samples in a sliding time window, aggregated into six
 * dimensions (SQL, session, file, object, SMA, client) and packed into an AshProcessedData.
 * Scheduled collection goes through getData. It advances a shared DbAshSubMetric, then feeds the
 * dimension objects held in fields either the full window (first run) or the leaving and entering
 * slices (later runs), so those objects carry state across calls. On-demand requests for a given
 * time go through getMetricResultAtTime. They fetch a full window ending at that time into new
 * dimension objects and leave the cached ones untouched. _getData is synchronized, so the two
 * paths cannot interleave on the shared fields.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.ash.AshClientDimension;
import oracle.sysman.emo.perf.metric.ash.AshFileDimension;
import oracle.sysman.emo.perf.metric.ash.AshObjDimension;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSMADimension;
import oracle.sysman.emo.perf.metric.ash.AshSessionDimension;
import oracle.sysman.emo.perf.metric.ash.AshSqlDimension;
import oracle.sysman.emo.perf.metric.ash.ClientData;
import oracle.sysman.emo.perf.metric.ash.FileData;
import oracle.sysman.emo.perf.metric.ash.ObjData;
import oracle.sysman.emo.perf.metric.ash.SMAData;
import oracle.sysman.emo.perf.metric.ash.SessionData;
import oracle.sysman.emo.perf.metric.ash.SqlData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbAshRollupMetric extends MetricCached
{

 /**
  * Scheduled path. prevTime is passed to the sub metric's sample call, and the time argument 0 is
  * not read.
  */
 protected MetricResult getData(java.util.Date prevTime, Object oContext)
    throws Exception
  {
    return _getData(false, prevTime, oContext,0);

  }

  /**
   * On-demand path. The new Date() argument is not read, because sample is skipped when demandOnly
   * is true.
   */
  protected MetricResult getMetricResultAtTime(Object oContext, long lUTCTime)
    throws Exception
  {
    return _getData(true, new Date(), oContext, lUTCTime);
    
  }

  /**
   * Returns null without storing a result when conn.isFeatureEnabled(0) is false. Otherwise it
   * builds the result, stores it (keyed by lUTCTime when demandOnly is true), and returns it.
   */
  protected synchronized MetricResult _getData(boolean demandOnly,
      Date prevTime,
      Object oContext, 
      long lUTCTime)
    throws Exception
  {
    MetricResult rs = new MetricResult();
    rs.setTypeHdr(s_header);

    try
    {
      EMConnection conn = (EMConnection) getCollectorThread().getConnection();

      if (!conn.isFeatureEnabled(0))
        return null;
      
      DbAshSubMetric ds = _getSubMetric();
     
      // Only scheduled runs advance the sub metric's window. On-demand runs query their own window
      // below instead.
      if (!demandOnly)
        ds.sample(prevTime);
      
      AshRawData[] ash_rawdata = null;
      AshRawData[][] ash_rawdataSlices = null; 

      AshSqlDimension sqlDim = null;
      AshSessionDimension sessionDim = null;
      AshFileDimension fileDim = null;
      AshObjDimension objDim = null;
      AshSMADimension SMADim = null;
      AshClientDimension clientDim = null;
      
      // New dimension objects keep a historical window out of the cumulative state held in the m_
      // dimension fields.
      if (demandOnly)
      {
        ash_rawdata = ds.getAshRawDataForTime(lUTCTime);
        
        sqlDim = new AshSqlDimension();
        sessionDim = new AshSessionDimension();
        fileDim = new AshFileDimension();
        objDim = new AshObjDimension();
        SMADim = new AshSMADimension();
        clientDim = new AshClientDimension();
      }
      else
      {
        sqlDim=m_sqlDim;
        sessionDim=m_sessionDim;
        fileDim=m_fileDim;
        objDim=m_objDim; 
        SMADim = m_SMADim;
        clientDim = m_clientDim;
        
        // On the first scheduled run this class's m_init is false, so the full window is read.
        // Later runs read slices, where [0] holds rows leaving the window and [1] holds rows
        // entering it.
        if(!m_init) ash_rawdata=ds.getAshRawData();   
        else ash_rawdataSlices = ds.getAshRawDataSlices(); 
      }
     
      
      if (m_init && !demandOnly)
      {
        sqlDim.processHierarchies(ash_rawdataSlices);
        sessionDim.processHierarchies(ash_rawdataSlices);
        fileDim.processHierarchies(ash_rawdataSlices);
        objDim.processHierarchies(ash_rawdataSlices);
        SMADim.processHierarchies(ash_rawdataSlices);
        clientDim.processHierarchies(ash_rawdataSlices);
      }
      else
      {
        sqlDim.processHierarchies(ash_rawdata);
        sessionDim.processHierarchies(ash_rawdata);
        fileDim.processHierarchies(ash_rawdata);
        objDim.processHierarchies(ash_rawdata);
        SMADim.processHierarchies(ash_rawdata);
        clientDim.processHierarchies(ash_rawdata);
                
        // Set only after all six dimensions have processed the first full window. If an exception
        // is thrown earlier, the next scheduled run tries the full-window path again.
        if (!m_init && !demandOnly) m_init = true;
      }

      // The slot indexes are positional: 0 sql, 1 session, 2 file, 3 object, 4 SMA, 5 client.
      AshProcessedData ads = new AshProcessedData(6);

      SqlData sqlData = (SqlData) sqlDim.getData(0);
      ads.setDimensionData(0, sqlData);

      SessionData sessData = (SessionData) sessionDim.getData(0);
      ads.setDimensionData(1, sessData);

      FileData fileData = (FileData) fileDim.getData(0);
      ads.setDimensionData(2, fileData);

      ObjData objData = (ObjData) objDim.getData(0);
      ads.setDimensionData(3, objData);
      
      SMAData smaData = (SMAData) SMADim.getData();
      ads.setDimensionData(4, smaData);
      
      ClientData clientData = (ClientData) clientDim.getData();
      ads.setDimensionData(5, clientData);
      
      rs.setDataObject(ads);

      // A historical result records its compute time and is stored under the requested time. A
      // scheduled result is stored as the current one.
      if (demandOnly)
      {
        rs.setComputeTime(lUTCTime);
        setMetricResultAtTime(rs, lUTCTime);
      }
      else
      {
        setMetricResult(rs);
      }
    }
    catch (Exception e)
    {
      // The exception is logged and then rethrown, so the caller still sees the failure and no
      // result is returned.
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e, e);
      throw e;
    }

    return rs;
  }
  
 
  /**
   * Created lazily once and then reused, so the sub metric's interval end and last query time
   * survive between collections.
   */
  private DbAshSubMetric _getSubMetric()
    throws Exception
  {
    if (m_subMetric == null)
    {
     m_subMetric = new DbAshSubMetric(getCollectorThread());
    }
    return m_subMetric;
  }

 
 private DbAshSubMetric m_subMetric     = null;


 private AshSqlDimension m_sqlDim = new AshSqlDimension();
 private AshSessionDimension m_sessionDim = new AshSessionDimension();
 private AshFileDimension m_fileDim = new AshFileDimension();
 private AshObjDimension m_objDim = new AshObjDimension(); 
 private AshSMADimension m_SMADim = new AshSMADimension();
 private AshClientDimension m_clientDim = new AshClientDimension();
 
 /**
  * Tracks whether the cached dimensions have received their first full window. This flag is
  * separate from the sub metric's own m_init.
  */
 private boolean m_init=false;
 
 private static TypeHeader  s_header;
   /**
    * The header declares a single column, "dbObj".
    */
   static
   {
     s_header = new TypeHeader();
     s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
   }

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
}
