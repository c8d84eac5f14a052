/*
 * Backs the memory management page by holding the objects it needs, building the JavaScript popup
 * links, turning validation codes from the Memory object into localized messages, and building the
 * SGA distribution chart data. Most derived getters cast memObj to Memory, and the message, chart
 * and header methods cast msgBundle to ResourceBundle. Both must therefore be set through their
 * setters before those methods run, or they fail with a NullPointerException or
 * ClassCastException. The three validate methods share one flow: a Memory populate method fills a
 * table of label index to error number, and getErrorInfo turns each entry into a message and an
 * anchor.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;

/**
 * The MemoryPageBean is a mapping of the objects used on the memory
 * management page.
 */

public class MemoryPageBean
{
  /**
   * Indexed by the Integer keys that the Memory populate methods put in the error table, so every
   * such key must lie in 0 to 17 or validation throws ArrayIndexOutOfBoundsException. Several
   * indices share a label, and their errors land under one key in the result tables.
   */
  public static String[] labelNames = { "sharedPoolSize",   // 0
                                        "bufferCacheSize",  // 1
                                        "largePoolSize",    // 2
                                        "javaPoolSize",     // 3
                                        "",                 // 4
                                        "bufferCacheSize",  // 5
                                        "SGAMaxSize",       // 6
                                        "",                 // 7
                                        "maxConcurrentUsers", // 8
                                        "sortAreaSize",       // 9
                                        "aggregatePGATarget", // 10
                                        "",      // 11
                                        "",      // 12
                                        "maxConcurrentUsers",	// 13
                                        "maxConcurrentUsers", // 14
                                        "maxConcurrentUsers",	// 15
                                        "aggregatePGATarget", // 16
                                        "SGATargetSize",	// 17
                                        };

  /** memObj holds the Memory object backing the page. */
  private Object memObj        = null;
  /**
   * Held as Object, so the setter accepts any type; the default is Boolean false.
   */
  private Object useSPFile     = new Boolean("false");
  private Object spfile        = null;
  private Object restartFlag   = null;
  private Object connectingRole = null;
  private Object pgaHeader     = null;
  private Object pgaUsageDetailsImageSrc = null;
  private Object executionMode     = null;
  private Object detailsSize     = null;
  /**
   * Starts as an empty string, so getManualTotalPga returns "" until a parse succeeds.
   */
  private Object manualTotalPga = "";
  private Object msgBundle     = null;

  private boolean isSharedPoolAdviceAvailable = false;
  private boolean isBufferCacheAdviceAvailable = false;
  private boolean isJavaPoolAdviceAvailable = false;
  private boolean isPGATargetAdviceAvailable = false;

  // constants to use to connect to the popup advice page.
  private static String popupAdviceLinkPre  = "window.open('";
  /**
   * Links are built as pre + contextPath + mid + id + post, e.g. with context path "/em" and id
   * "1":
   * window.open('/em/console/database/instance/advice?id=1','adviceWindow','resizable=yes,height=480,width=450').
   */
  private static String popupAdviceLinkMid  = "/console/database/instance/advice?id=";
  private static String popupAdviceLinkPost = "','adviceWindow','resizable=yes,height=480,width=450')";
  /**
   * Differs from popupAdviceLinkPost only in window width, 500 instead of 450, and is used by the
   * shared pool link.
   */
  private static String popupAdviceLinkPost_sp = "','adviceWindow','resizable=yes,height=480,width=500')";
  /**
   * Carries its own path and event query, so the PGA details link skips popupAdviceLinkMid and any
   * id.
   */
  private static String popupPgaUsageDetailsPost = "/console/database/instance/memory?event=showPgaDetails','adviceWindow','resizable=yes,height=500,width=700')";
  // the console context path, prefixed to the popup links; set via setter.
  private String contextPath = "";

  //--------------------------------------------------------------------------

  public void setContextPath(String ctxtPath)
  {
    // Not checked; a null value is concatenated into the links as the text "null".
    contextPath = ctxtPath;
  }

  /** no complex processing for these. Just return the required link,
   * which we assume can be manufactured just by knowing the context
   * path of the em console.
   */
  public String getSharedPoolAdvicePopupLink()
  {
    // Each advice link hard-codes its own id string; only this one uses the wider window suffix.
    return popupAdviceLinkPre + contextPath + popupAdviceLinkMid
                              + "3" + popupAdviceLinkPost_sp;
  }

  //--------------------------------------------------------------------------

  public String getBufferCacheAdvicePopupLink()
  {
    return popupAdviceLinkPre + contextPath + popupAdviceLinkMid
                              + "1" + popupAdviceLinkPost;
  }

  //--------------------------------------------------------------------------

  public String getJavaPoolAdvicePopupLink()
  {
    return popupAdviceLinkPre + contextPath + popupAdviceLinkMid
                              + "8" + popupAdviceLinkPost;
  }

  //--------------------------------------------------------------------------

  public String getPgaTargetAdvicePopupLink()
  {
    return popupAdviceLinkPre + contextPath + popupAdviceLinkMid
                              + "2" + popupAdviceLinkPost;
  }

  //--------------------------------------------------------------------------

  public String getPgaUsageDetailsPopupLink()
  {
    return popupAdviceLinkPre + contextPath +
                             popupPgaUsageDetailsPost;
  }


  //--------------------------------------------------------------------------

  public void setIsSharedPoolAdviceAvailable(boolean a)
  {
    // The advice flags are only stored here and read back by their getters; nothing in this class
    // derives them from memObj.
    isSharedPoolAdviceAvailable = a;
  }

  //--------------------------------------------------------------------------

  public boolean getIsSharedPoolAdviceAvailable()
  {
    return isSharedPoolAdviceAvailable;
  }

  //--------------------------------------------------------------------------

  public void setIsBufferCacheAdviceAvailable(boolean a)
  {
    isBufferCacheAdviceAvailable = a;
  }

  //--------------------------------------------------------------------------

  public boolean getIsBufferCacheAdviceAvailable()
  {
    return isBufferCacheAdviceAvailable;
  }

  //--------------------------------------------------------------------------

  public void setIsJavaPoolAdviceAvailable(boolean a)
  {
    isJavaPoolAdviceAvailable = a;
  }

  //--------------------------------------------------------------------------

  public boolean getIsJavaPoolAdviceAvailable()
  {
    return isJavaPoolAdviceAvailable;
  }

  //--------------------------------------------------------------------------

  public void setIsPGATargetAdviceAvailable(boolean a)
  {
    isPGATargetAdviceAvailable = a;
  }

  //--------------------------------------------------------------------------

  public boolean getIsPGATargetAdviceAvailable()
  {
    return isPGATargetAdviceAvailable;
  }


  //-----------------------------------------------------------------------

  public void setMsgBundle(Object obj)
  {
    // Stored as Object but cast to ResourceBundle in getErrorInfo, getMemoryDistrChart and
    // getPgaHeader.
    msgBundle = obj;
  }

  //-----------------------------------------------------------------------

  public Object getMsgBundle()
  {
    return msgBundle;
  }

  //-----------------------------------------------------------------------

  public void setExecutionMode( Object eM )
  {
    executionMode = eM;
  }

  //-----------------------------------------------------------------------

  public Object getExecutionMode()
  {
    return executionMode;
  }

  //-----------------------------------------------------------------------
  public void setDetailsSize( Object dS )
  {
    detailsSize = dS;
  }

  //-----------------------------------------------------------------------

  public Object getDetailsSize()
  {
    return detailsSize;
  }

  /**
   * serve in the URL for the pga usage details section.
   */
  public void setPgaUsageDetailsImageSrc( Object src )
  {
    pgaUsageDetailsImageSrc = src;
  }

  //-----------------------------------------------------------------------

  public Object getPgaUsageDetailsImageSrc()
  {
    return pgaUsageDetailsImageSrc;
  }

  /**
   * sets the object to be used for data
   */
  public void setMemObj(Object obj)
  {
    // Must be set to a Memory before any getter that reads sizes, modes or validation results.
    memObj = obj;
  }
  //-----------------------------------------------------------------------

  public Object getMemObj()
  {
    return memObj;
  }

  public void setConnectingRole( Object role )
  {
    connectingRole = role;
  }

  //-----------------------------------------------------------------------

  public Object getConnectingRole()
  {
    return connectingRole;
  }

  //-----------------------------------------------------------------------

  public Object getRestartFlag()
  {
    return restartFlag;
  }
  //-----------------------------------------------------------------------

  public void setRestartFlag(Object flag)
  {
    restartFlag = flag;
  }

  //-----------------------------------------------------------------------
  public void setUseSPFile(Object obj)
  {
    useSPFile = obj;
  }

  //-----------------------------------------------------------------------
 public Object getUseSPFile()
  {
    return useSPFile;
  }
  //-----------------------------------------------------------------------
  public void setSPFile(Object obj)
  {
    spfile = obj;
  }

  //-----------------------------------------------------------------------
  public Object getSPFile()
  {
    return spfile;
  }
  //-----------------------------------------------------------------------

  /**
   * getLastUpdatedTime is used for Memory section.
   */
  public String getLastUpdatedTime()
  {
    // Delegates straight to the Memory object, so it depends on setMemObj having been called.
    return((Memory)memObj).getLastUpdatedTime();
  }

  /**
   * Returns "true" when a last updated time is available.
   */
  public String getShowTime()
  {
    // Returns the strings "true" or "false" rather than a boolean; null and empty times both count
    // as absent.
    if (getLastUpdatedTime() == null || getLastUpdatedTime().length() == 0)
      return "false";
    else
      return "true";
  }


  //-----------------------------------------------------------------------

  /** validate the current contents of the page and collect error messages.
   *
   */
  public void validate( Hashtable errors, Hashtable errUrls )
  {
    // A fresh table per call, so earlier results never leak in, while the caller's errors and
    // errUrls tables accumulate across calls.
    Hashtable errs = new Hashtable();

    (((Memory)memObj)).populateChanges(errs);

    for ( Enumeration keys = errs.keys(); keys.hasMoreElements(); ) {

      Integer i = (Integer)keys.nextElement();
      Integer no = (Integer)errs.get(i);
      // Example: an entry 9 mapped to 2 stores the ERRORMSGNO2 message under "sortAreaSize" and
      // the anchor "#sortAreaSize".
      getErrorInfo( labelNames[i.intValue()], no, errors, errUrls );

    }

  }

  //---------------------------------------------------------------------------

  public void validateDisableSGAAutoTuningInput(Hashtable errors, Hashtable errUrls)
  {
    // Same flow as validate, but the codes come from the Memory input check for disabling SGA auto
    // tuning.
    Hashtable errs = new Hashtable();
    (((Memory)memObj)).populateDisableSGAAutoTuningInput( errs );
    for (Enumeration keys = errs.keys(); keys.hasMoreElements();)
    {
      Integer i = (Integer) keys.nextElement();
      Integer no = (Integer) errs.get(i);
      getErrorInfo( labelNames[i.intValue()], no, errors, errUrls);
    }
  }

  //---------------------------------------------------------------------------

  public void validateEnableSGAAutoTuningInput(Hashtable errors, Hashtable errUrls)
  {
    // Same flow again, for the input that enables SGA auto tuning.
    Hashtable errs = new Hashtable();
    ((Memory)memObj).populateEnableSGAAutoTuningInput( errs );
    for (Enumeration keys = errs.keys(); keys.hasMoreElements();)
    {
      Integer i = (Integer) keys.nextElement();
      Integer no = (Integer) errs.get(i);
      getErrorInfo( labelNames[i.intValue()], no, errors, errUrls );
    }

  }

  //---------------------------------------------------------------------------

  private void getErrorInfo( String labelName, int errno, Hashtable errors, Hashtable errUrls )
  {
    String msg = null;
    ResourceBundle sgaBundle = (ResourceBundle)msgBundle;
    // The recognized codes are 1, 2, 101, 102, 111 and 112, each read from the bundle key
    // ERRORMSGNO followed by that code.
    if (errno == 1) {
      msg = sgaBundle.getString("ERRORMSGNO1");
    }
    if (errno == 2) {
      msg = sgaBundle.getString("ERRORMSGNO2");
    }
    if (errno == 101) {
      msg = sgaBundle.getString("ERRORMSGNO101");
    }
    if (errno == 102) {
      msg = sgaBundle.getString("ERRORMSGNO102");
    }
    if (errno == 111) {
      msg = sgaBundle.getString("ERRORMSGNO111");
    }
    if (errno == 112) {
      msg = sgaBundle.getString("ERRORMSGNO112");
    }

    // Keyed by label, so a later error for the same label replaces an earlier one; the URL is an
    // in-page anchor named after the label.
    errors.put(labelName, msg);
    errUrls.put(labelName, "#" + labelName );
  }

  //----------------------------------------------------------------------------

  /**
   * Get a data source for the memory distribution chart
   */
  public SimpleChartDataSource getMemoryDistrChart()
  {

    // Without a Memory object no chart is built and the method returns null.
    Memory obj = ((Memory)memObj);
    if (obj != null)
    {

      // other is what remains of the SGA after the listed pools;
      // a negative result is clamped to 0.

      ResourceBundle sgaBundle = (ResourceBundle)msgBundle;
      
      long sgaSize_ = 0;
      
      // The tuning type decides the total: "MANUAL" uses the total SGA size, and any other value
      // uses the SGA target size.
      if(((Memory)memObj).getSGATuningType().equals("MANUAL"))
      	sgaSize_ = ((Memory)memObj).getTotalSGASizeInLong();
      else
      	sgaSize_ = ((Memory)memObj).getSGATargetSizeInLong();
      
      // Example: a total of 1000 minus shared 300, buffer 500, large 100 and java 150 gives -50,
      // which the next line clamps to 0.
      long other = ( sgaSize_
		     - ((Memory)memObj).getSharedPoolSizeInLong()
		     - ((Memory)memObj).getBufferCacheSizeInLong()
		     - ((Memory)memObj).getLargePoolSizeInLong()
		     - ((Memory)memObj).getJavaPoolSizeInLong() );

      if (other < 0) other = 0;

      // Five rows of label and Long in fixed order; labels come from the bundle keys SHAREDPOOL,
      // BUFFERCACHE, LARGEPOOL, JAVAPOOL and OTHER.
      Object[][] dataRows = {
			    { sgaBundle.getString("SHAREDPOOL"),
			      new Long(((Memory)memObj).getSharedPoolSizeInLong())},
			   { sgaBundle.getString("BUFFERCACHE"),
			      new Long(((Memory)memObj).getBufferCacheSizeInLong())},
		        { sgaBundle.getString("LARGEPOOL"),
			      new Long(((Memory)memObj).getLargePoolSizeInLong())},
		        { sgaBundle.getString("JAVAPOOL"),
			      new Long(((Memory)memObj).getJavaPoolSizeInLong())},
		        { sgaBundle.getString("OTHER"),
			      new Long(other) }
		       };

      // Builds the chart source directly from the row array; each call builds a new one.
      SimpleChartDataSource cdb = new SimpleChartDataSource(dataRows);
      return cdb;

    }

    return null;

  }

  /** returns header to be used for the summary section of the page.
   */
  public String getPgaHeader()
  {
    // Computed once and cached, so later changes to memObj or msgBundle do not change the returned
    // header.
    if (pgaHeader == null) {
      ResourceBundle sgaBundle = (ResourceBundle)msgBundle;

      // Page mode 0 selects USERSESSIONTITLE; every other mode selects PGATITLE.
      if (((Memory)memObj).getPGAPageMode() == 0)
        pgaHeader = sgaBundle.getString("USERSESSIONTITLE");
      else
        pgaHeader = sgaBundle.getString("PGATITLE");
    }

    return (String)pgaHeader;
  }

  /**
   * returns flag, reflecting status of autoMode. true checked.
   */
  public boolean getIsAutoModeChecked()
  {
    Memory mem = (Memory)memObj;
    String pgaMode = mem.getPgaMode();
    // Compared ignoring case, so "auto" and "Auto" also count as checked.
    return pgaMode.equalsIgnoreCase("AUTO");
  }

  /**
   * computes and returns the product of users and sort area size,
   * followed by the sort area size unit.
   */
  public Object getManualTotalPga()
  {
    Memory mem = (Memory)memObj;
    String maxUsers = mem.getMaxConcurrentUsers();
    String sortAreaSize = mem.getSortAreaSize();
    long traceValue = 0;

    try {
      long maxUsersNum = Long.parseLong(maxUsers);
      long sortAreaSizeNum = Long.parseLong(sortAreaSize);

      // Example: max users "20" and sort area size "64" give 1280, stored as "1280" plus a space
      // and the sort area size unit.
      traceValue = maxUsersNum * sortAreaSizeNum;

      // Assigned only after both parses succeed, so a failed parse leaves the earlier value in
      // place.
      manualTotalPga = String.valueOf(traceValue) + " " +
			mem.getSortAreaSizeUnit();
    }
    catch (Exception e) {
      // non-numeric input keeps the previous value.
    }

    return manualTotalPga;
  }

  /**
   * The inverse of Memory's applyToBothModes flag: true here means changes go to the SPFILE only.
   */
  public boolean getApplyToSPFILEOnly()
  {
	  Memory mem = (Memory)memObj;
	  return !mem.getApplyToBothModes();
  }
  
  /**
   * Writes the inverse back into Memory, keeping this property and getApplyToSPFILEOnly
   * consistent.
   */
  public void setApplyToSPFILEOnly(boolean applyToSPFileOnly)
  {
	  Memory mem = (Memory)memObj;
	  mem.setApplyToBothModes(!applyToSPFileOnly);
  }

  /**
   * Created lazily and then reused across calls.
   */
  private SGAComponentsDataSource m_sgaComponentsDS = null;
  public SGAComponentsDataSource getSGAComponentsUIDataSource()
  {
	  // Created on the first call only; later calls reuse the same data source.
	  if (m_sgaComponentsDS == null)
		  m_sgaComponentsDS = new SGAComponentsDataSource();
	  Memory obj = (Memory)memObj;
	  // Re-pointed at the current memObj on every call, so it follows a Memory object replaced
	  // through setMemObj.
	  m_sgaComponentsDS.setMemoryObject(obj);
	  return m_sgaComponentsDS;
  }

} // end class
