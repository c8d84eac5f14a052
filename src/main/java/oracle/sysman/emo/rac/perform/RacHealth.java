/*
 * Backs the cluster cache coherency page: it holds nine table data sources, eleven summary strings
 * and the selected drill-down view, and builds the page's links. The constructor creates every
 * data source empty, and init hands this bean to RacHealthInitializer. The initializer reads the
 * target name, type and context from this bean. It then loads the data sources and writes the
 * summary strings straight into the public fields. The getters only return what the initializer
 * left there. The URL getters combine the current target with fixed parameters through
 * URLUtil.getURL.
 */
package oracle.sysman.emo.rac.perform;

import java.util.Hashtable;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;

public class RacHealth extends RacDB
{
  /**
   * These are public because RacHealthInitializer calls init on them and attaches metric results
   * to them directly, not through the setters.
   */
  public TopLibCacheLockDS     m_topLibCacheLock;
  public TopRowCacheLockDS     m_topRowCacheLock;
  public LibCacheLockDataSource     m_libCacheLock;
  public RowCacheLockDataSource     m_rowCacheLock;
  public TotalTransferByInstDS      m_totalTransferByInst;
  public CacheConvertByInstDS       m_cacheConvertByInst;
  public CurBlkRequestByInstDS      m_curBlkRequestByInst;
  public CRBlkRequestByInstDS       m_CRBlkRequestByInst;
  public TopSessionDS               m_topSession;
  /**
   * Each summary starts as "0" and stays "0" if the metric fetch fails. Otherwise
   * RacHealthInitializer replaces it with a formatted total or weighted average.
   */
  public String                     m_totalTransfer  = "0";
  public String                     m_physicalReads  = "0";
  public String                     m_logicalReads   = "0";
  public String                     m_avgConvertTime = "0";
  public String                     m_converts       = "0";
  public String                     m_avgGetTime     = "0";
  public String                     m_gets           = "0";
  public String                     m_requestTime    = "0";
  public String                     m_curRequests    = "0";
  public String                     m_CRRequestTime  = "0";
  public String                     m_CRRequests     = "0";

  /**
   * The selected drill-down starts as the library cache view. The default matches LIBCACHELOCK,
   * but setDrillDown stores any string without checking it.
   */
  public String                     m_drillDown      = "libraryCache";

  public static final String        LIBCACHELOCK            = "libraryCache";
  public static final String        ROWCACHELOCK            = "rowCache";
  public static final String        TOTALTRANSFER           = "totalTransfer";
  public static final String        CACHECONVERT            = "cacheConvert";
  public static final String        CURBLKREQUEST           = "curBlkRequest";
  public static final String        CRBLKREQUEST            = "CRBlkRequest";
  /**
   * This relative path is used for every drill-down link, while the top-session and lock links use
   * absolute console paths.
   */
  public static final String        PERFORM_DRILLDOWN_PATH = "racDrillDowns";

  public RacHealth()
  {
    m_topSession          = new TopSessionDS();
    m_topLibCacheLock     = new TopLibCacheLockDS();
    m_topRowCacheLock     = new TopRowCacheLockDS();
    m_rowCacheLock        = new RowCacheLockDataSource();
    m_libCacheLock        = new LibCacheLockDataSource();
    m_totalTransferByInst = new TotalTransferByInstDS();
    m_cacheConvertByInst  = new CacheConvertByInstDS();
    m_curBlkRequestByInst = new CurBlkRequestByInstDS();
    m_CRBlkRequestByInst  = new CRBlkRequestByInstDS();
  }

  /**
   * Target name, type and context must already be set, since the initializer reads them. Failures
   * are logged there and never thrown to the caller.
   */
  public void init()
  {
    RacHealthInitializer.initialize(this);
  }
  public String getTotalTransfer()
  {
    return m_totalTransfer;
  }

  public String getPhysicalReads()
  {
    return m_physicalReads;
  }

  public String getLogicalReads()
  {
    return m_logicalReads;
  }

  public String getAvgConvertTime()
  {
    return m_avgConvertTime;
  }

  public String getConverts()
  {
    return m_converts;
  }

  public String getAvgGetTime()
  {
    return m_avgGetTime;
  }

  public String getGets()
  {
    return m_gets;
  }

  public String getRequestTime()
  {
    return m_requestTime;
  }

  public String getCurRequests()
  {
    return m_curRequests;
  }

  public String getCRRequestTime()
  {
    return m_CRRequestTime;
  }

  public String getCRRequests()
  {
    return m_CRRequests;
  }

  public String getDrillDown()
  {
    return m_drillDown;
  }

  public void setDrillDown(String drillDown)
  {
    m_drillDown = drillDown;
  }

  public LibCacheLockDataSource getLibCacheLockDataSource()
  {
    return m_libCacheLock;
  }

  public TopLibCacheLockDS getTopLibCacheLockDS()
  {
    return m_topLibCacheLock;
  }

  public String getHeader()
  {
    return "Cluster Cache Coherency";
  }

  public void setLibCacheLockDataSource(LibCacheLockDataSource libCacheLock)
  {
    m_libCacheLock = libCacheLock;
  }

  public void setTopLibCacheLockDS(TopLibCacheLockDS libCacheLock)
  {
     m_topLibCacheLock = libCacheLock;
  }

  public TopRowCacheLockDS getTopRowCacheLockDS() 
  {
    return m_topRowCacheLock;
  }

  public void setTopRowCacheLockDS(TopRowCacheLockDS rowCacheLock)
  {
    m_topRowCacheLock = rowCacheLock;
  }

  public RowCacheLockDataSource getRowCacheLockDataSource()
  {
    return m_rowCacheLock;
  }

  public void setRowCacheLockDataSource(RowCacheLockDataSource rowCacheLock)
  {
    m_rowCacheLock = rowCacheLock;
  }

  public TotalTransferByInstDS getTotalTransferByInstDS()
  {
    return m_totalTransferByInst;
  }

  public void setTotalTransferByInstDS(TotalTransferByInstDS ds)
  {
    m_totalTransferByInst = ds;
  }

  public CacheConvertByInstDS getCacheConvertByInstDS()
  {
    return m_cacheConvertByInst;
  }
     
  public void setCacheConvertByInstDS(CacheConvertByInstDS ds)
  {
    m_cacheConvertByInst = ds;
  }

  public CurBlkRequestByInstDS getCurBlkRequestByInstDS()
  {
    return m_curBlkRequestByInst;
  }

  public void setCurBlkRequestByInstDS(CurBlkRequestByInstDS ds)
  {
    m_curBlkRequestByInst = ds;
  }

  public CRBlkRequestByInstDS getCRBlkRequestByInstDS()
  {
    return m_CRBlkRequestByInst;
  }

  /**
   * Every drill-down link differs only in the view constant passed to getDrillDownURL.
   */
  public String getTotalTransferByInstURL()
  {
    return getDrillDownURL(RacHealth.TOTALTRANSFER);
  }

  public TopSessionDS getTopSessionDS()
  {
    return m_topSession;
  }

  public void setTopSessionDS(TopSessionDS topSess)
  {
    m_topSession = topSess;
  }

  public String getCacheConvertByInstURL()
  {
    return getDrillDownURL(RacHealth.CACHECONVERT);
  }

  public String getCurBlkRequestByInstURL()
  {
    return getDrillDownURL(RacHealth.CURBLKREQUEST);
  }

  public String getCRBlkRequestByInstURL()
  {
    return getDrillDownURL(RacHealth.CRBLKREQUEST);
  }

  public String getLibCacheLockByInstURL()
  {
    return getDrillDownURL(RacHealth.LIBCACHELOCK);
  }

  public String getRowCacheLockByInstURL()
  {
    return getDrillDownURL(RacHealth.ROWCACHELOCK);
  }

  /**
   * Hashtable rejects null values, so a null target name or type makes this throw
   * NullPointerException instead of returning a URL.
   */
  private String getDrillDownURL(String drillDown)
  {
    Hashtable params = new Hashtable();
      
    params.put("target", getTargetName());
    params.put("type", getTargetType());
    params.put("drillDown", drillDown);
    return URLUtil.getURL(PERFORM_DRILLDOWN_PATH, params);
  }

  /**
   * The event=doLoad parameter is added alongside target and type.
   */
  public String getTopSessionsDest() 
  {
    Hashtable params = new Hashtable();
    params.put("target", getTargetName());
    params.put("type", getTargetType());
    params.put("event", "doLoad");
    return URLUtil.getURL("/console/rac/racTopSessions", params);
  }

  /**
   * The link is built from the same parameters as the top-sessions link, plus
   * viewBy=blockingLocks. This is the same page RacTopLock builds by hand for its cancel URL.
   */
  public String getLocksDest() 
  {
    Hashtable params = new Hashtable();
    params.put("target", getTargetName());
    params.put("type", getTargetType());
    params.put("event", "doLoad");
    params.put("viewBy", "blockingLocks");
    return URLUtil.getURL("/console/rac/racLock", params);
  }

}
