/*
 * Serves the cluster home page's targets table from a list of Object[] rows with eight slots:
 * name, host, Oracle home, Integer status, a "warning|critical" alert string, type label, last
 * load time and a hidden raw target type. The two-argument getDataAt turns stored cells into
 * display values, with localized labels, placeholder text and a status image. The three-argument
 * methods split the alerts cell into warning and critical items. The getUrlAt methods build the
 * links; target, Oracle home and localized-type results need the PageInfo from setPageInfo, while
 * alert and status links come from the context path alone.
 */
package oracle.sysman.emo.rac.cluster;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.resources.MntrResourceBundle;

/**
 *
 * Targets table for cluster home page.
 *
 */
public class RacClusterTargetsDataSource extends RacBaseDataSource
{

  /**
   * constants
   */
  private static final int NAME_COL = 0;
  /**
   * These are indices into each row array; HIDDEN_TYPE_COL (7) has no header in columnNames, so
   * the raw type is read only through getTargetType.
   */
  private static final int HOST_COL = 1;
  private static final int LOCATION_COL = 2;
  private static final int STATUS_COL=3;
  private static final int ALERTS_COL=4;
  private static final int TYPE_COL=5;
  private static final int LAST_LOAD_TIME_COL=6;
  private static final int HIDDEN_TYPE_COL=7;
  /**
   * Seven headers, one for each visible column 0 to 6, in the same order as the index constants.
   */
  private static final String[] columnNames = {"NAME"/*0*/,
                                               "TARGETS_HOST"/*1*/,
                                               "TARGETS_LOCATION"/*2*/,
                                               "STATUS"/*3*/,
                                               "NUM_OF_ALERTS"/*4*/,
                                               "ALERTS_TYPE"/*5*/,
                                               "TARGETS_LAST_LOAD_TIME"/*6*/};

 /**
  * One code per visible column, matched to columnNames by position.
  */
 private static final int[] columnTypes = {100 /*0*/,
                                           0 /*1*/,
                                           100 /*2*/,
                                           108 /*3*/,
                                           103 /*4*/,
                                           0 /*5*/,
                                           0 /*6*/};

  private int[] sortingStatus =  {1, 1, 1, 1, 1, 1, 1};
  private PageInfo pageInfo=null;
  private ResourceBundle racMsg=null;
  private ResourceBundle mntrMsg=null;
  /**
   * A single ImageBean reused for every status cell.
   */
  private ImageBean statusBean;


  public RacClusterTargetsDataSource(ArrayList objs)
  {
    super(objs);
  }


  public String[] myGetColumnNames()
  {
    return columnNames;
  }

  public int[] myGetColumnTypes()
  {
    return columnTypes;
  }

  public int[] myGetSortingStatus()
  {
    return sortingStatus;
  }

  public ResourceBundle getRacMsg(){
    // Loaded lazily with the locale at first use and then cached, so a later locale change does
    // not reload it.
    if( racMsg == null)
      racMsg = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());

    return racMsg;
  }

  public ResourceBundle getMntrMsg(){
    if( mntrMsg == null)
      mntrMsg = ResourceBundle.getBundle(MntrResourceBundle.class.getName(), getLocale());

    return mntrMsg;
  }

  /**
   * Return one item of a compound cell.
   * @param rowIndex The row index.
   * @param columnIndex The column index.
   * @param itemIndex For the alerts column: warning count = 0, critical count = 1.
   * @return Object Return the data requested.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // For an alerts cell "3|1", item 0 returns "3" and any other item returns "1"; a cell without
    // "|" returns null.
    if (columnIndex == ALERTS_COL)
    {
      String alerts = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      int ind = alerts.indexOf("|");
      if (itemIndex == 0 && ind != -1)
      {
        return alerts.substring(0, ind);
      }
      else if (ind != -1)
      {
        return alerts.substring(ind + 1, alerts.length());
      }
      else
      {
        return null;
      }
    }
    // Other columns are cast to String, so only String-valued columns may come here; item 0
    // returns the text before "|", otherwise the whole value is returned.
    String values = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
    int ind = values.indexOf("|");

    if (itemIndex == 0 && ind != -1)
    {
      return values.substring(0, ind);
    }
    else
    {
      return values;
    }
  }

  public String getTargetType(int rowIndex)
  {
    // Reads through super.getDataAt, so the raw type comes back without this class's display
    // changes.
    return (String) super.getDataAt(rowIndex, HIDDEN_TYPE_COL);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // NAME_COL passes through the two-argument override unchanged, so target holds the raw name.
    String target = (String) getDataAt(rowIndex, NAME_COL);
    String type = getTargetType(rowIndex);

    if (columnIndex == NAME_COL)
    {
      return getTargetUrl(target, type);
    }
    else if (columnIndex == LOCATION_COL)
    {
      Object s = super.getDataAt(rowIndex, columnIndex);
      // A link is built only when the row holds an Oracle home; a null location gives no URL.
      if (s!=null)
      {
        String hostName = (String) super.getDataAt(rowIndex, HOST_COL) ;
        // Because s is non-null here, the override returns the stored home rather than placeholder
        // text.
        String oracleHome = (String) getDataAt(rowIndex, LOCATION_COL);
        return getOracleHomeDest(hostName, oracleHome);
      }

    }
    else if (columnIndex == STATUS_COL )
    {
      return getStatusURL(target, type);
    }
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String url = null;
    String target = (String) getDataAt(rowIndex, NAME_COL);
    String type = getTargetType(rowIndex);
    // Switch on the columnIndex. Each column will be associated with
    // a method that will create a URL for the respective cell in
    // this row.
    if (columnIndex == ALERTS_COL)
    {
      // Item 0 links to warning alerts and item 1 to critical alerts; any other item gets null.
      if(itemIndex == 0)
      {
        url = getAlertUrl(target, type, true);
      }
      else if(itemIndex == 1)
      {
        url = getAlertUrl(target, type, false);
      }
    }


    // Return the URL that was created.
    return url;
  }

  protected String getTargetUrl(String name, String type)
  {
    // Without setPageInfo this returns null, so the name cell has no link.
    if ( pageInfo != null)
    {
      ServletContext servletContext = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      return TargetUtil.getTargetDest (servletContext, request, null, name, type, null);
    }

    return null;
  }

  protected String getAlertUrl(String target, String type, boolean isWarning)
  {
    // For example, a context path "/em" gives "/em/console/monitoring/statusCurrent"; the two
    // branches differ only in the "warning" or "critical" argument.
    String destPage =
      new StringBuffer(256)
      .append(getContextPath()).append("/console/").append ("monitoring/statusCurrent")
      .toString();
    String url = "";
    if(isWarning)
    {
      url = TargetUtil.getDestination (null, null, target, type, null, "monitoring/statusCurrent", null, "warning", true, destPage);
    }
    else
    {
      url = TargetUtil.getDestination (null, null, target, type, null, "monitoring/statusCurrent", null, "critical", true, destPage);
    }
    return url;
  }

  /**
   * sets the PageInfo. The page info is used to figure out the destinations
   * for the hyperlinks.
   * @param pi The PageInfo object.
   */
  public void setPageInfo(PageInfo pi)
  {
    pageInfo =  pi;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Raw stored value; only the columns handled below are changed before it is returned.
    Object s = super.getDataAt(rowIndex, columnIndex);
    if (columnIndex == TYPE_COL)
    {
      // A null label, for example when no PageInfo is set, keeps the stored display name.
      String ls = getLocalizedDisplayType(rowIndex);
		if (ls != null)
		{
			s = ls;
		}
    } else if (columnIndex == STATUS_COL) {

      // The same bean is reset on each call, so the returned object holds this row's values only
      // until the next status cell is requested.
      if (statusBean == null)
      {
        statusBean = new ImageBean();
      }
      statusBean.setDestination(getUrlAt(rowIndex, columnIndex));
      statusBean.setSource(getImageAt(rowIndex, columnIndex));
      statusBean.setShortDesc(getShortDescAt(rowIndex, columnIndex));
      return statusBean;

    }else if (columnIndex == HOST_COL) {

      // rac_database rows show a blank host, and getColDataForSort sorts them as "" to match.
      if ("rac_database".equals(getTargetType(rowIndex))) {
          return "";
      }

    }
    else if (columnIndex == LOCATION_COL)
     {
       if (s == null) {
         // A missing Oracle home shows the localized NOT_APPLICABLE text.
         return getMntrMsg().getString("NOT_APPLICABLE");
       }
    }else if (columnIndex == LAST_LOAD_TIME_COL)
    {
      if (s == null) {
        // A null load time, which initAllTargets leaves unformatted, shows the localized
        // NOT_AVAILABLE text.
        return getMntrMsg().getString("NOT_AVAILABLE");
      }
    }
    return s;
  }


  public String getLocalizedDisplayType(int rowIndex)
  {
    String localizedHostTypeDisplayName=null;
    if (pageInfo != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String targetType = getTargetType(rowIndex);
      // Needs the PageInfo request; without it the method returns null.
      localizedHostTypeDisplayName = TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType);
    }
    
	//Return retrieved name.
    return localizedHostTypeDisplayName;
  }


  public String  getImageAt(int rowIndex, int columnIndex){

    //source is the availability icon url

    if( STATUS_COL == columnIndex && pageInfo != null){

      HttpServletRequest request = pageInfo.getServletRequest();
      // The status slot holds an Integer that selects the availability icon.
      Integer targetStatus = (Integer) super.getDataAt(rowIndex, columnIndex);
      //return an image url
      return MetricUtil.getAvailClickableShortIconDest(request, targetStatus);
    }
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex){

    //short desc for status icon.
    if( STATUS_COL == columnIndex && pageInfo != null){
      HttpServletRequest request = pageInfo.getServletRequest();
      Integer targetStatus = (Integer) super.getDataAt(rowIndex, columnIndex);
      //return availbility string - metric util
      return MetricUtil.getAvailabilityLabel(request, targetStatus.intValue());
    }
    return null;

  }

  public String getStatusURL(String targetName, String targetType)
  {
    String destPage =
      new StringBuffer(256)
      .append(getContextPath()).append("/console/").append ("monitoring/availOverview")
      .toString();
    String url = "";

    // The link uses the "byDay" argument and needs only the context path, not PageInfo.
    url = TargetUtil.getDestination (null, null, targetName, targetType, null, "monitoring/availOverview", "byDay", null, true, destPage);


    return url;
  }

  public int getItemCount(int columnIndex)
  {
    // Every column reports two items; in the alerts column they are the warning and critical
    // counts.
    return 2;
  }

  public int getItemLayout(int columnIndex)
  {
    return 500;
  }

  public int getItemSpacing(int columnIndex)
  {
    return 10;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
   // The alerts items get type 100; every other column uses the base class type.
   switch(columnIndex)
    {
      case ALERTS_COL:
        return 100;
      default:
        return super.getItemType( columnIndex, itemIndex );
    }
  }
  public Object getInlineStyleAt (int rowIndex,
                                  int columnIndex ,
                                  int itemIndex )
   {
     // Item 0 gets the warning style, and any other item index gets the critical style.
     if (columnIndex == ALERTS_COL)
     {
       if (itemIndex == 0)
       {
         return getWarningStyle();
       }
       else
       {
         return getCriticalStyle();
       }
     }
     return null;
   }

   public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex){

   //short desc for the alert counts.
     if (columnIndex == ALERTS_COL)
     {
       ResourceBundle bundle = getRacMsg();
       if (itemIndex == 0)
       {
          String warningAlert = null;
          // The text before "|" fills the WARNING_ALERT message; for example, "3|1" gives the
          // argument "3".
          String alerts = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
          int ind = alerts.indexOf("|");
          if (itemIndex == 0 && ind != -1)
          {
            warningAlert = alerts.substring(0, ind);
          }
          else if (ind != -1)
          {
            warningAlert = alerts.substring(ind + 1, alerts.length());
          }
         return MessageFormat.format(bundle.getString("WARNING_ALERT"), warningAlert + "");
       }
       else if (itemIndex == 1)
       {
        String criticalAlert = null;
        // The text after "|" fills CRITICAL_ALERT, or the whole cell when there is no "|"; for
        // example, "3|1" gives "1".
        String values = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
        int ind = values.indexOf("|");
        if (itemIndex == 0 && ind != -1)
        {
          criticalAlert = values.substring(0, ind);
        }
        else if (ind != -1)
        {
          criticalAlert = values.substring(ind + 1, values.length());
        }
        else
        {
          criticalAlert = values;
        }
         return MessageFormat.format(bundle.getString("CRITICAL_ALERT"), criticalAlert + "");
       }
     }
     return null;
   }

  /**
   * Get URL for Oracle Home table entry.
   * @return              Oracle Home URL for current page
   */
  protected String getOracleHomeDest( String hostTargetName, String targetOracleHome)
  {
    String destUrl =null;

    if ( pageInfo != null)
        {

      // Passes the host name, the fixed type "host" and the Oracle home as the location to the
      // ORACLE_HOME page.
      HashMap params =new HashMap();
      params.put("target",hostTargetName);
      params.put("type","host");
      params.put("location",targetOracleHome);
      destUrl = IntegrationManager.getPageURL(pageInfo.getServletContext(), pageInfo.getServletRequest(), "ORACLE_HOME",  params);
    }
    return destUrl;

  }



/**
 * Centers the status column.
 */
public int getColumnAlignment( int columnIndex )
{
  if( columnIndex == STATUS_COL )
  {
      return 203;
  }

  return super.getColumnAlignment( columnIndex );
}

  @Override
protected Object getColDataForSort(Object[] row, int colInd)
{
  // Index 7 is the raw target type; a rac_database host sorts as "", matching its blank display.
  if (colInd == HOST_COL && "rac_database".equals((String)row[7]))
  {
    return "";
  }
  Object s = super.getColDataForSort(row, colInd);
  if (s == null)
  {
    // A null value becomes "", so sorting compares an empty string instead of null.
    s = "";
  }
  return s;
}
} //end RacClusterTargetsDataSource
