package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.target.TargetData;
import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 * Methods in this class are used to populate the RegisteredDB model so that it can pull data on demand.
 */

public class RegisteredDBUI extends CommonDataSource 
{

  private static final Category s_log = Category.getInstance("emo.net");
  // fields (names) for the columns.
  private static String m_columnNameIDs[] = { "NAME", "AVAILABILITY", "ALERTS"};
  /**
   * Column positions; also used directly as indexes into each row's link array.
   */
  private int NAME        = 0;  
  private int AVAILABILITY = 1;
  private int ALERTS      = 2;  
  private Hashtable m_links;
  private Hashtable m_imageSrc;
  private Hashtable m_alerts;
  private Hashtable m_availabilityDesc;
  private Hashtable m_alertDesc;
  // the following array contains the types of each column: link, image link, item list
  private static final int m_columnTypes[] = {100, 102, 103};

  /**
   * Creates an empty RegisteredDBUI.
   *
   * After creating a RegisteredDBUI, it must be populated by calling 
   * populate().  Use <code>add()</code> to populate the 
   * RegisteredDBUI.
   */
  public RegisteredDBUI()
  {
    // populate() must run before add(), because the row list and lookup tables are only created
    // there.
    super(m_columnTypes);
  }

  /**
   * Initialize the RegisteredDBUI with the column names specified by m_columnNameIDs array.
   * @param locale The user's locale
   */
  public void populate(Locale locale)
  {

    if (s_log.isDebugEnabled())
    {
      s_log.debug("RegisteredDBUI.populate IN");
    }
    
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),locale);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("rb="+rb);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("m_columnNameIDs.length="+m_columnNameIDs.length);
    }
    m_columnNames = new String[m_columnNameIDs.length];
    for (int i = 0; i < m_columnNameIDs.length; i++)
    {
      m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }

    // Every call discards all existing rows and per-row data.
    m_rows = new ArrayList();
    m_links = new Hashtable();
    m_imageSrc = new Hashtable();
    m_alerts = new Hashtable();
    m_availabilityDesc = new Hashtable();
    m_alertDesc = new Hashtable();
    initializeColumnSortStatus();
    setColumnComparators();
  }

  /**
   * Adds a row to RegisteredDBUI table.
   */
  public void add(String name, String nameDest, String availabilityDest, 
  String availIconSrc, String warningCount, String criticalCount, 
  String[] alertsDest, String availDesc, String[] alertDesc)
  {
    // Per-row data is keyed by this array object. Arrays hash by identity, so lookups succeed only
    // with the same instance stored in m_rows, and rows with equal names stay separate.
    String rowArray[] = new String[3];
    rowArray[0] = name;
    // The availability and alert cells hold no text; their content comes from the lookup tables.
    rowArray[1] = null; 
    rowArray[2] = null; 
    m_rows.add(rowArray); 
    m_availabilityDesc.put(rowArray,availDesc);   
    m_alertDesc.put(rowArray,alertDesc);
    // Stores four links: name, availability, warning alerts and critical alerts. alertsDest needs
    // at least two entries.
    m_links.put(rowArray, new String[]{nameDest,availabilityDest,
                alertsDest[0],alertsDest[1]});
    m_imageSrc.put(rowArray, new String[]{availIconSrc});
    m_alerts.put(rowArray, new String[]{warningCount,criticalCount});
  }

  /**
   * Adds a row to RegisteredDBUI table comprised of Target Name, the cell link
   * destinations, Availability Status Image, and the path to the images.
   */
  public void add(String name, String nameDest, String availabilityDest,
  String availIconSrc, String warningCount, String criticalCount,
  String alertsDest)
  {
    String rowArray[] = new String[3];
    rowArray[0] = name;
    rowArray[1] = null; 
    rowArray[2] = null; 
    m_rows.add(rowArray);
    // Stores three links; both alert items then share the single alert link.
    m_links.put(rowArray, new String[]{nameDest,availabilityDest,
                alertsDest});
    m_imageSrc.put(rowArray, new String[]{availIconSrc});
    m_alerts.put(rowArray, new String[]{warningCount,criticalCount});
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if ( columnIndex == NAME || columnIndex == AVAILABILITY )
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);
      String[] row = (String[])m_links.get(rowArray);
      // columnIndex picks the link directly: 0 for the name, 1 for availability.
      return row[columnIndex];
    }
    else
    {
      return null;
    }
  }

  public int getItemCount(int columnIndex)
  {
    if (columnIndex == ALERTS)
    {
      // The alerts cell shows two items: the warning count (item 0) and the critical count (item
      // 1).
      return 2;
    } // end of if ()
    return 0;
  }

  public int getItemLayout(int columnIndex)
  {
    return 500;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    if (columnIndex == ALERTS)
    {
      return 100;
    } // end of if ()
    return 0;
  }


  /**
   * Return the text string at (rowIndex, columnIndex, itemIndex).
   * If columnIndex == ALERTS, return the text string at 
   * (rowIndex, columnIndex, itemIndex); 
   * else (columnIndex != ALERTS), then return null 
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex==ALERTS )
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);
      String[] row = (String[]) m_alerts.get(rowArray);
      // itemIndex 0 gives the warning count and 1 the critical count, as stored by add().
      return row[itemIndex];
    }
    else
    {
      return null;
    }
  }

  /**
   * Return the ALERTS items link url string at (rowIndex, columnIndex, itemIndex).
   * If columnIndex == ALERTS, return the ALERTS items link url string at
   * (rowIndex, columnIndex, itemIndex);
   * else (columnIndex != ALERTS), then return null.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex==ALERTS)
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);
      String[] links = (String[]) m_links.get(rowArray);
      // With four links, item 0 of ALERTS (2) reads index 2 and item 1 reads index 3; with three
      // links both items read index 2.
      if ( links.length == 4 )
        return  links[columnIndex+itemIndex];
      else
        return  links[columnIndex];
    }
    else
    {
      return null;
    }
  }

  /**
   * Return the Status image icon at (rowIndex, columnIndex).
   * If columnIndex == AVAILABILITY, return the Status image icon at
   * (rowIndex, columnIndex);
   * else (columnIndex != AVAILABILITY), then return null.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex==AVAILABILITY)
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);
      String[] row = (String[]) m_imageSrc.get(rowArray);
      return row[0];
    }
    else
    {
     return null;
    }
  }

  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex==AVAILABILITY)
    {
      return 203;
    }
    if (columnIndex==ALERTS)
    {
      return 202;
    }
    return 201;
  }

  /**
   * Return the Status short description string at (rowIndex, columnIndex).
   * If columnIndex == AVAILABILITY, return the Status short description string at 
   * (rowIndex, columnIndex); 
   * else (columnIndex != AVAILABILITY), then return null 
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    // Descriptions are stored only by the add() overload that takes them; the size check skips the
    // lookup when none was ever added.
    if (columnIndex == AVAILABILITY && m_availabilityDesc.size()!=0)
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);      
      return (String)m_availabilityDesc.get(rowArray);
    }
    return null;
  }

  /**
   * Return the short description string at ALERTS on (rowIndex, columnIndex, itemIndex).
   * If columnIndex == ALERTS, return the short description string at ALERTS on 
   * (rowIndex, columnIndex, itemIndex); 
   */
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( columnIndex == ALERTS && m_alertDesc.size()!=0)
    {
      String rowArray[] = (String[]) m_rows.get(rowIndex);      
      String[] shortDesc = (String[])m_alertDesc.get(rowArray);      
      if ( shortDesc == null )
        return null;
      // Only the two alert items have descriptions; any other item index gives null.
      if ( itemIndex == 0 )
        return shortDesc[0];
      else if ( itemIndex == 1 )
        return shortDesc[1];
    }
    return null;
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
  {    
    // Warning and critical styles match the item order of the alert counts.
    if ( itemIndex== 0 ) 
    {      
      return TargetData.getWarningStyle();
    }
    else if ( itemIndex ==1 )
    {      
      return TargetData.getCriticalStyle();
    } // end of if ()
    return null;
  } // end of getInlineStyleAt

}

// RegisteredDBUI Class
