package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMSystemData;

import org.apache.log4j.Priority;

/* 
 * <P>
 * This class contains methods for getting module activity
 * for a given service, for use in the top consumers page.
 * </P>
 *
 */
public class RacModules extends RacTopSM
{

  /**
   *
   * <p>this is the constructor of modules data source
   * for a particular service.</p>
   *
   * @param svcName This is the name of the parent service
   */
  public RacModules(String svcName)
  {
    // The name is stored untrimmed. matchKeyValues trims both sides, and a null name throws there.
    m_service = svcName;
  }

  /**
   * <p>Needed to set pointer to parent data source.
   *
   * @param parent This is the service instance that is the parent of these 
   *               modules.
   */
  public void setParent(RacServiceDetails parent)
  {
    m_parent = parent;
  }

  /**
   * <p>This is the implementation of method, to indicate whether
   * the service in the passed-in 
   * TopConsumer stat data row is for caller of this method.
   * </p>
   */
  protected boolean matchKeyValues(ValueRow curStatRow)
  {
    // Matches on service only, so every module under this service counts. A null "serv" value
    // throws NullPointerException.
    return m_service.trim().equals(curStatRow.getValue("serv").trim());
  }

  /**
   * <p>This is the implementation of method, to indicate whether
   * a given ASH data object is for this service.
   * </p>
   */
  protected boolean matchKeyValues(AshData curAshRow)
  {
    // Assumes every ASH row given here is a RacAshSMSystemData. Any other AshData subtype throws
    // ClassCastException.
    RacAshSMSystemData ashSvcObj = (RacAshSMSystemData)curAshRow;
    return m_service.trim().equals(ashSvcObj.getService().trim());
  }

  //  ***********************************************************
  //                    Grid Implmentation
  //  ***********************************************************
  
  /** Gets the name of the first column in the heirachical grid.
   * 
   * @return The name of the first column.
   */
  public String getFirstHGridColumn (){

    return getBundle().getString("MODULE");
  }

  /** Gets the key (internal) name of the first column in the heirachical grid.
   * 
   * @return The key name of the first column.
   */
  public String getFirstHGridColKey()
  {
    return "module";
  }

  /**
   * Gets the Root Object name.
   */  
  protected String getHGridRootName()
  {
    // m_viewChoice 1 selects the active-modules label. Every other value gives the enabled-modules
    // label.
    ResourceBundle b = 
        ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.TopConsumersMsg.class.getName(), 
                                 getLocale());
    // view choice 1 shows the active modules
    if (m_viewChoice == 1) 
    {
      return b.getString("ACTIVE_MODULE");
    }
    else 
    {
      return b.getString("ENABLED_MODULE");
    }
  }
  
  /**
   * Creates a row of data for the Root Object requires one data value
   * for each column
   */
  public String[] getHGridRootData()
  {
    // Thirteen entries, one per grid column. Unlike actions, the root label sits in the second
    // position, and every other cell is blank.
    String[] root_data = {"", getHGridRootName(), "", "", "", "", "", "", "","", "", "","" };
    return root_data;
  }

  /** Gets the column header list for the heirachical grid.
   * 
   * @return The column header list.
   */
  public DataObjectList initColumnHeaderData()
  {
    // Entry order is the grid column order. sortIndex names the field each column sorts on, and
    // only active percent is marked descending.
    DictionaryData line;
    GenDataObjectList  columnHeaderList = new GenDataObjectList(false);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("INSTANCE_NAME"));
    line.put("sort", "yes");
    line.put("sortIndex", "instName");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("ACT_PCT_5_MIN"));
    line.put("sort", "descending");
    line.put("sortIndex", "activePercent");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName",getBundle().getString("AGGR_ENABLED") );
    line.put("sort", "yes");
    line.put("sortIndex", "aggrEnabled");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName",getBundle().getString("SQL_TRACE_ENABLED") );
    line.put("sort", "yes");
    line.put("sortIndex", "traceEnabled");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("ELAPSED_TIME_DELTA"));
    line.put("sort", "yes");
    line.put("sortIndex", "dbTimeDelta");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("ELAPSED_TIME_CUMUL"));
    line.put("sort", "yes");
    line.put("sortIndex", "dbTimeCum");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("CPU_TIME_DELTA"));
    line.put("sort", "yes");
    line.put("sortIndex", "dbCPUDelta");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("CPU_TIME_CUMUL"));
    line.put("sort", "yes");
    line.put("sortIndex", "dbCPUCum");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("PHYSICAL_IO_DELTA"));
    line.put("sort", "yes");
    line.put("sortIndex", "phyIODelta");
    columnHeaderList.addItem(line);

    line = new DictionaryData();
    line.put("headerName", getBundle().getString("PHYSICAL_IO_CUMUL"));
    line.put("sort", "yes");
    line.put("sortIndex", "phyIOCum");
    columnHeaderList.addItem(line);

    return columnHeaderList;
  }

  /** Gets the column format list for the heirachical grid.
   * 
   * @return The column format list.
   */
  public DataObjectList getColumnFormatData()
  {
    // One format per column in grid order: the first four are text and the remaining seven are
    // numeric.
    DictionaryData line;
    GenDataObjectList columnFormatList = new GenDataObjectList(false);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "textFormat");
    columnFormatList.addItem(line);

    line = new DictionaryData();
    line.put("columnDataFormat", "textFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "textFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "textFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);

    line = new DictionaryData();
    line.put("columnDataFormat", "numberFormat");
    columnFormatList.addItem(line);
    
    return columnFormatList;
  }

  /** Gets the destination for a single instance variant of the run specific page.
   * 
   * @param instNameVal The name of the current instance.
   * @return The destination URL.
   */
  protected String getSingleInstDest(String instNameVal)
  {
    try
    {
      // A null page info is only logged at debug level. The lookup below still runs with it.
      if (  getPageInfo() == null  )
      {
        if ( m_log.isDebugEnabled() )
          m_log.debug("RacModules.getSingleInstDest: pageInfo is null.");
      }
      // Maps instance names to their instance target names for this cluster target.
      Hashtable instMap = RacTargetUtil.getInstNamesMap( getPageInfo(),
                                                         getTargetName(),
                                                         getTargetType() );
      // An unknown instance name gives "" instead of a link.
      if ( instMap.get(instNameVal) == null )
        return "";
      String curInstTarget = (String)instMap.get(instNameVal);

      // Links to the service details page of the instance target. Only the service is passed, not
      // a module.
      return LinkingUtil.getServiceDetailsURL( getContextPath(), 
                                               "doLoad",
                                               curInstTarget,
                                               "oracle_database", 
                                               m_service,
                                               "1",
                                               "15");
    }
    catch (Exception e)
    {
      // Any failure is logged at ERROR and the caller gets "" instead of an exception.
      if ( m_log.isEnabledFor(Priority.ERROR) )
        m_log.error("RacModules.getSingleInstDest: got exception: " + e);
      return "";
    }

  }
  

  //  ***********************************************************
  //                      Data Members
  //  ***********************************************************
  String m_service;
  
  /**
   * Set only through setParent and not read in this class.
   */
  RacServiceDetails m_parent;
}
