package oracle.sysman.emo.adm.instance.initparam;

import java.util.Hashtable;

/**
 * The InitParametersPageBean is a mapping of the objects used on the
 * initialization parameters page: the parameter object, one UI data source
 * per tab (RUNNING, CONFIGURED), and the state of the page between requests.
 */
public class InitParametersPageBean
{
  private Object initParameters = null;
  /** null until the spfile has been looked up; then a Boolean. */
  private Object useSPFile      = null;
  private Object spfile         = null;
  private Object restartFlag    = null;
  private Object connectingRole = null;
  private Object paramMode      = "RUNNING";
  private Object isRAC          = null;
  private Object messageType    = null;
  private Hashtable errorMsgs   = null;
  private Hashtable errorUrls   = null;
  /** UI data sources and search names, by tab. */
  private Hashtable uiDataSources = new Hashtable();
  private Hashtable searchNames   = new Hashtable();
  private String uniqueUIDataSourceID = null;
  private String controllerPath = null;
  private String initParamHistoryLink = null;
  private String initParamChangeHistoryLink = null;
  private boolean showAll = false;
  private boolean isShowAllVisible = false;
  private boolean isRacDatabaseLevel = false;
  private int blockSize = 25;
  private int firstVisibleIndex = 0;
  private int selectedIndex = -1;
  /** 0 enterprise, 1 database control, 2 database login only (no repository). */
  private short omsMode = 0;
  private static long s_lastID = 0;

  public Object getInitParameters() { return initParameters; }
  public void setInitParameters(Object obj) { initParameters = obj; }

  public Object getUseSPFile() { return useSPFile; }
  public void setUseSPFile(Boolean b) { useSPFile = b; }

  public Object getSPFile() { return spfile; }
  public void setSPFile(String s) { spfile = s; }

  public Object getRestartFlag() { return restartFlag; }
  public void setRestartFlag(Boolean b) { restartFlag = b; }

  public void setConnectingRole(String role) { connectingRole = role; }

  public Object getParamMode() { return paramMode; }
  public void setParamMode(String mode) { paramMode = mode; }

  public Object getIsRACObject() { return isRAC; }
  public boolean getIsRAC() { return isRAC != null && ((Boolean)isRAC).booleanValue(); }
  public void setIsRAC(boolean b) { isRAC = Boolean.valueOf(b); }

  public boolean getIsRacDatabaseLevel() { return isRacDatabaseLevel; }
  public void setIsRacDatabaseLevel(boolean b) { isRacDatabaseLevel = b; }

  public Object getMessageType() { return messageType; }
  public void setMessageType(String type) { messageType = type; }

  public Object getErrorMsgs() { return errorMsgs; }
  public void setErrorMsgs(Hashtable errors) { errorMsgs = errors; }

  public Object getErrorUrls() { return errorUrls; }
  public void setErrorUrls(Hashtable urls) { errorUrls = urls; }

  public Object getUIDataSource(String mode) { return uiDataSources.get(mode); }
  public void setUIDataSource(String mode, InitParametersUIDataSource uiDS) { uiDataSources.put(mode, uiDS); }
  /** The UI data source of the tab shown now. */
  public Object getUIDataSource() { return uiDataSources.get(paramMode); }

  public Object getSearchName(String mode) { return searchNames.get(mode); }
  /** Sets the search name of the tab shown now; null clears it. */
  public void setSearchName(Object name)
  {
    if (name == null)
      searchNames.remove(paramMode);
    else
      searchNames.put(paramMode, name);
  }

  public Object getUniqueUIDataSourceID() { return uniqueUIDataSourceID; }
  /** A new ID each call, so a form drawn for an older data source is recognised as stale. */
  public void setUniqueUIDataSourceID()
  {
    synchronized (InitParametersPageBean.class)
    {
      s_lastID = Math.max(s_lastID + 1, System.currentTimeMillis());
      uniqueUIDataSourceID = String.valueOf(s_lastID);
    }
  }

  public void setControllerPath(String path) { controllerPath = path; }
  public void setInitParamHistoryLink(String link) { initParamHistoryLink = link; }
  public void setInitParamChangeHistoryLink(String link) { initParamChangeHistoryLink = link; }

  public boolean getShowAll() { return showAll; }
  public void setShowAll(boolean b) { showAll = b; }
  public void setIsShowAllVisible(boolean b) { isShowAllVisible = b; }

  public int getBlockSize() { return blockSize; }
  public void setBlockSize(int size) { blockSize = size; }

  public int getFirstVisibleIndex() { return firstVisibleIndex; }
  public void setFirstVisibleIndex(int ind) { firstVisibleIndex = ind; }

  public void setSelectedIndex(int ind) { selectedIndex = ind; }

  public void setOmsMode(short mode) { omsMode = mode; }
  /** The history links read the repository, which a database-only login does not have. */
  public boolean getShowRelatedLinks() { return omsMode != 2; }
}
