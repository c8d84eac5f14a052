/*
 * Shows top sessions across a whole cluster database, with the instance name as the first column
 * of each row. initAllViews builds one single-field view for each statistic name and for each
 * m_nonStatNames entry. getUrlAt links column 0 to that instance's top sessions page and column 1
 * to the session details page, and both links use the instance name from column 0.
 * setSelectedIndex copies the chosen row's instance, SID, serial, user and program into fields
 * that the inherited kill-session flow reads.
 */
package oracle.sysman.emo.rac.perform;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.bali.share.collection.ArrayMap;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.uix.TopSessionDataObject;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sesn.TopSessions;

public class TopSessionDS extends TopSessions
{
  public TopSessionDS()
  {
    m_selectedInstName = "";
  }

  protected ArrayMap initAllViews(String[] statNames)
  {
    // Each view has one field pair: the key plus its label. Statistic names get their label from
    // TopSessionDataObject.getViewLabel, while the other names use the name itself as the label.
    ArrayMap allViews = new ArrayMap(statNames.length);
    for(int i = 0; i < statNames.length; i++)
    {
      String name = statNames[i];
      String afields[][] = new String[1][2];
      afields[0][0] = name;
      afields[0][1] = TopSessionDataObject.getViewLabel(name);
      RacTopSessViewData view = new RacTopSessViewData(name, -1, afields, null);
      allViews.put(name, view);
    }

    for(int i = 0; i < m_nonStatNames.length; i++)
    {
      String name = m_nonStatNames[i];
      String afields[][] = new String[1][2];
      afields[0][0] = name;
      afields[0][1] = name;
      RacTopSessViewData view = new RacTopSessViewData(name, -1, afields, null);
      allViews.put(name, view);
    }

    return allViews;
  }

  public String getKillSessionCancelURL() {
    String contextPath = getContextPath();
    String target      = getTargetName();
    String type        = getTargetType();
    String event       = "reload";

    // For example, context path "/em", target "db1" and type "rac_database" give
    // "/em/console/rac/racTopSessions?event=reload&target=db1&type=rac_database".
    StringBuffer buf = new StringBuffer().append(contextPath).
      append("/console/rac/racTopSessions?").
      append("event=").append(event).
      append("&target=").append(target).append("&type=").append(type);
    
    return buf.toString();
  }

  public boolean showInstName()
  {
    return true;
  }

  protected int[] getLinkColIndex() {
    // These are the instance and SID columns, the only two columns that getUrlAt gives a URL.
    int cols[] = { 0, 1 };
    return cols;
  }

  public String getHeader()
  {
    ResourceBundle rb = 
      ResourceBundle.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(), getLocale());
    // The RAC_DATABASE label is put in front of the inherited header, with one space between them.
    return rb.getString("RAC_DATABASE") + " " + super.getHeader();
  }

  // need to override clause for including instance name
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if(showInstName() && columnIndex == 0)
    {
      String contextPath = getContextPath();
      String controllerPath = "/console/database/instance/topSessions";
      Hashtable params = new Hashtable();
      params.put("event", "doLoad");      
      // The instance target is the cluster target name plus "_[INST]" plus the row's instance
      // name, so "db1" and instance "db11" give "db1_[INST]db11".
      String target = getTargetName() + "_[INST]" + getDataAt(rowIndex, 0);
      params.put("target", target);
      params.put("type", "oracle_database");
      return URLUtil.getURL(contextPath + controllerPath,
                            params, null, true);
    }
    else if(showInstName() && columnIndex == 1)
    {

      String contextPath = getContextPath();
      String controllerPath = "/console/database/instance/sessionDetails";
      String event = "doLoad";
      String target = getTargetName() + "_[INST]" + getDataAt(rowIndex, 0);
      String type = "oracle_database";
      // Column 1 holds the SID and column 2 the key that the session details link needs. The link
      // also passes back the page name "topSessions" and an update interval of "1".
      String sid = (String)getDataAt(rowIndex, 1);
      String key = (String)getDataAt(rowIndex, 2);
      String page = "topSessions";
      String updateInt = "1";

      return LinkingUtil.getSessionDetailsURL(contextPath,
                                              controllerPath,
                                              event, target, type, sid,
                                              key, page, updateInt);
    }
    // For other columns, just return null
    return null;
  }

  public void setSelectedIndex(int selectedIndex) {
    // selectedIndex counts from the top of the visible page, so the first visible row's index is
    // added. A selection of 2 with row 10 first on the page reads row 12.
    m_selectedInstName = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 0);
    m_selectedSID      = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 1);
    m_selectedSerial   = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 2);
    m_selectedDBUser   = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 3);
    // The program is read from the fifth column from the end, so it depends on the table's column
    // count rather than a fixed position.
    m_selectedProgram  = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), getColumnCount() - 5);
  }

  public String getSelectedInstName() {
    return m_selectedInstName;
  }

  /**
   * This starts as "" in the constructor, so getSelectedInstName returns an empty string until a
   * row is selected.
   */
  private String m_selectedInstName;
}
