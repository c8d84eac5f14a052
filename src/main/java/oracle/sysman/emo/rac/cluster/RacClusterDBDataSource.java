/*
 * Backs the cluster page's table of cluster databases, with columns for name, availability status
 * icon and alert counts. Each row is an Object array whose ALERTNUMCOL entry is a
 * "warning:critical" string. The three-argument getDataAt splits that string into two integer
 * items, and the matching getUrlAt and getInlineStyleAt give each item its alerts link and its
 * warning or critical style. Status cells turn the stored integer into an icon URL, a localized
 * label and a link to the availability overview, while other cells link to the database's site
 * map.
 */
package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.util.cabo.PageUtil;

public class RacClusterDBDataSource extends RacBaseDataSource
{
    public static final int NAMECOL = 0;  
    public static final int STATUSCOL = 1;  
    public static final int ALERTNUMCOL = 2; 
    public static final int ALL_COLS = 5;  

    private PageInfo pageInfo;

    /**
     * Indexed by NAMECOL, STATUSCOL and ALERTNUMCOL, so this order must stay in step with those
     * constants, columnTypes and sortingStatus.
     */
    private static final String[] columnNames = new String[] 
    {
        "NAME", 
        "STATUS",   // current status Image
        "NUM_OF_ALERTS",   // # of alerts
    };


    private static final int[] columnTypes = new  int[] 
    {
        100,
        102,
        103
    };

    /**
     * Kept per instance rather than static, and myGetSortingStatus returns it without copying.
     */
    private int[]  sortingStatus =
    {
        1,
        1,
        1
    };

    public RacClusterDBDataSource(ArrayList objs)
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

    /**
     * Both branches key on the row's NAME cell. The status column goes through PageUtil to the
     * availability overview in its day view with a doLoad event, and every other column goes to
     * the context path's racSitemap URL with target, type rac_database and event doLoad as
     * parameters.
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String url = "";
        // Uses the inherited two-argument getDataAt, because the three-argument override below
        // answers only for ALERTNUMCOL.
        String target = (String)getDataAt(rowIndex,NAMECOL); 
        String type = "rac_database";

        if(columnIndex == STATUSCOL) {
            Hashtable props = new Hashtable();
            props.put("pageType", "byDay");
            props.put("type", type);
            props.put("target", target);
            Hashtable events = new Hashtable();
            events.put("event", "doLoad");
            url = PageUtil.getDestination("/console/monitoring/availOverview", props, events);
        } else {
            Hashtable params = new Hashtable();
            params.put("target", target);
            params.put("type", type);
            params.put("event", "doLoad");
            url = URLUtil.getURL((new StringBuffer()).append(getContextPath()).append("/console/rac/racSitemap").toString(), params);
        }
        return url;
    }

    /**
     * Two items per multi-item cell, matching the warning and critical halves that getDataAt
     * splits out of the alert count.
     */
    public int getItemCount(int row)
    {
        return 2; 
    }

    public int getItemLayout(int row)
    {
        return 500;
    }

    public int getItemSpacing(int row)
    {
        return 10;
    }

    public int getItemType(int row, int index)
    {
        return 100;
    }

   /**
    * For an alert cell "3:1", item 0 yields 3 and item 1 yields 1. Without a colon the whole
    * string is parsed for both items, and a non-numeric value makes new Integer throw
    * NumberFormatException. Other columns return null.
    */
   public Object getDataAt(int rowIndex, int columnIndex, int itemIndex) 
    {
        if(columnIndex ==  ALERTNUMCOL) {
            String alerts = (String)((Object[])getObjects().get(rowIndex))[ALERTNUMCOL];
            int ind = alerts.indexOf(":");
            if(ind != -1) {  
                if(itemIndex == 0) {
                   alerts = alerts.substring(0, ind);
                } else {
                   alerts = alerts.substring(ind+1, alerts.length());
                }
            }
            return new Integer(alerts);
        }
        return null;
    }

   public void  setPageInfo(PageInfo pageInfo) 
   {
      this.pageInfo = pageInfo;
   }

   /**
    * Only alert items get a link: item 0 asks ALERT_DETAILS for current warning alerts on this
    * database's members, and item 1 for critical ones. Any other index adds no alertType, and
    * without pageInfo the result stays the empty string.
    */
   public String getUrlAt(int rowIndex, int columnIndex, int itemIndex) 
   {
        String target = (String)getDataAt(rowIndex,NAMECOL); 
        String type = "rac_database";
        String url = "";
        if(columnIndex == ALERTNUMCOL) {
            ServletContext context = null;
            HttpServletRequest request = null;
            HashMap  props = new HashMap();
            props.put("target", target);
            props.put("type", type);
            props.put("memberStatus", "true");
            props.put("timePeriod", "current");
            if(itemIndex == 0) {
                props.put("alertType", "warning");
            } else if(itemIndex ==1) {
                 props.put("alertType", "critical");
            }
            if(pageInfo != null) {
               context    = pageInfo.getServletContext();
               request    = pageInfo.getServletRequest();
               url =  IntegrationManager.getPageURL(context, request, "ALERT_DETAILS", props);
            }
        }
        return url;
   }  

    /**
     * Item 0 gets the warning style and any other item the critical style, the same split used by
     * getDataAt and getUrlAt.
     */
    public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex) 
    {
       if(columnIndex ==  ALERTNUMCOL) {
            // warning/critical
           if(itemIndex == 0) {
               return getWarningStyle();
           }  else {
             return getCriticalStyle();
           }
       } 
       return null;
    }

    
    public String getStatusIconDest(int st)  
    {
        return (new StringBuffer()).append(getContextPath()).append(MetricUtil.getAvailClickableShortIconSource(st)).toString();
    }

   /**
    * Status cells map the stored availability integer to a clickable icon path under the context
    * path; other columns return their inherited cell value cast to String.
    */
   public String getImageAt(int rowIndex, int columnIndex) 
    {
       if(columnIndex == STATUSCOL) { // Status col
            Integer st = (Integer)super.getDataAt(rowIndex, columnIndex);
            return getStatusIconDest(st); // url
       }
       return (String)getDataAt(rowIndex, columnIndex);
    }

    /**
     * Only the status column overrides the inherited alignment.
     */
    public int getColumnAlignment(int columnIndex)
    {
        if(columnIndex == STATUSCOL) {  // status icon
            return 203; 
        }
        return super.getColumnAlignment(columnIndex);
    }

   /**
    * Shows the localized availability label for the status icon. If that lookup throws for any
    * reason, including a null status being unboxed inside the try, the text falls back to the
    * NOT_AVALIABLE bundle entry.
    */
   public String getShortDescAt(int rowIndex, int columnIndex) 
   {
       if(columnIndex == STATUSCOL)     
       {
            String desc;
            Integer state = (Integer)super.getDataAt(rowIndex, columnIndex);
            try {
                desc =  MetricUtil.getAvailabilityLabel(getLocale(), state.intValue());
            } catch (Exception e) { 
                desc = getUnvailableString();
            }
            return desc;
       }
       return super.getShortDescAt(rowIndex, columnIndex);
   }

  /**
   * Loads the RacCommonMsg bundle for the current locale on every call.
   */
  protected  String getUnvailableString() {
      ResourceBundle rb = null;
      rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(),  getLocale());
      return   rb.getString("NOT_AVALIABLE");
  }
}
