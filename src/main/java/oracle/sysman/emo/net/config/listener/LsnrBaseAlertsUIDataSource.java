/*
 * Holds alert rows as String arrays in m_rows, with each row's message link and severity image
 * kept in Hashtables keyed by that same array. populate resets the rows and both lookups and sets
 * the column names, so add must come after it. getUrlAt serves the message link for the MESSAGE
 * column, and getImageAt serves the image for the SEVERITY column. A subclass can move these two
 * columns by reassigning the index fields.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 * <p>DataSource to work as UIDataModel to display table of Alerts.
 */
public class LsnrBaseAlertsUIDataSource extends CommonDataSource
{
  private static final Category s_log = Category.getInstance("emo.net");
  
  /**
   * Keyed by row array instance, not by row content, so two rows with equal text keep separate
   * links.
   */
  protected Hashtable m_messageLink;

  // index of column named "Severity"
  protected int SEVERITY = 0;
  // index of column named "Message"
  protected  int MESSAGE = 3;
  
  protected Hashtable m_severityImage;

  protected LsnrBaseAlertsUIDataSource(int[] columnFormats)
  {
    super(columnFormats);
  }
  
  /**
   * Also discards any earlier rows and links, so calling it again empties the table.
   */
  protected void populate(String[] columnNames)
  {
    // columns for each Alert
    m_rows = new ArrayList();

    // Key - cells array added to m_rows
    // Value - URL
    m_messageLink = new Hashtable();
    m_severityImage = new Hashtable();

    m_columnNames = columnNames;

    // all columns are sortable (no custom comparator)
    initializeColumnSortStatus();
    setColumnComparators();
  }
  
  
  /**
   * The seven cells put the message at index 3, which matches the default MESSAGE. The severity
   * string is stored both as a cell and as the value getImageAt returns. Hashtable rejects nulls,
   * so messageLink and severity must be non-null.
   */
  protected void add(String severity, String category, String name, String message, String messageLink,String alert,String lastVal, String lastChecked)
  {
    if (s_log.isDebugEnabled()) 
      s_log.debug("LsnrAlertsUIDataSource.add alert");
    String[] rowArray = 
    {  
      severity, category, name, message, alert, lastVal, lastChecked
    };
    m_rows.add(rowArray);
    m_messageLink.put(rowArray, messageLink);
    m_severityImage.put(rowArray, severity);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (s_log.isDebugEnabled()) 
      s_log.debug( "LsnrAlertsUIDataSource.getUrlAt( " + rowIndex + "," + columnIndex + ")");

    // Every column except the MESSAGE column returns null.
    if ( columnIndex == MESSAGE )
    {
      String[] rowArray = (String[]) m_rows.get(rowIndex);
      return (String) m_messageLink.get(rowArray);
    }
    
    return null;
  }
  
  /**
   * The severity column gets one alignment code and every other column gets another.
   */
  public int getColumnAlignment(int columnIndex)
  {
    if ( columnIndex == SEVERITY )
      return 203;
    return 201;
  }
  
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (s_log.isDebugEnabled()) 
      s_log.debug( "LsnrAlertsUIDataSource.getImageAt( " + rowIndex + "," + columnIndex + ")");
    if ( columnIndex == SEVERITY ) 
    {
      String[] rowArray = (String[]) m_rows.get(rowIndex);
      return (String) m_severityImage.get(rowArray);
    }
    return null;
  }  
}
