/*
 * Supplies alert table rows in one of two layouts, chosen in the constructor. Plain alerts use the
 * seven-column row of the base class. Related alerts use nine columns, with target name and target
 * type at indexes 1 and 2, and keep a per-row target URL. populate must run before add, because it
 * sets the column names and, for related alerts, creates the target URL table. Per-row links are
 * kept in Hashtables keyed by the row array itself, so getUrlAt finds them from the stored row.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

public class LsnrAlertsUIDataSource extends LsnrBaseAlertsUIDataSource
{
  private static final Category s_log = Category.getInstance("emo.net");

  private boolean m_isRelatedAlert = false;

  /**
   * Nine type codes, one for each cell of the related-alert row built in add.
   */
  private static final int[] m_relAlertColumnTypes = 
  {
      101,
      107,
      109, 
      109,
      109,
      107,
      109, 
      109,
      109, 
  };

  /**
   * Seven type codes, one for each cell of the plain row built by the base add.
   */
  private static final int[] m_alertColumnTypes = 
  {
      101,
      109,
      109, 
      107,
      109,
      109, 
      109, 
  };

  private static String[] m_alertColumnNames = null;

  // index of column named "TARGET_NAME"
  // only valid if m_isRelatedAlert is true
  private static int TARGET_NAME = -1;
  // Key - cells array added to m_rows
  // Value - URL
  protected Hashtable m_targetURL = null;

  public LsnrAlertsUIDataSource(boolean isRelatedAlert)
  {
    super(isRelatedAlert ? m_relAlertColumnTypes : m_alertColumnTypes);
    m_isRelatedAlert = isRelatedAlert;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Constructor of LsnrAlertsUIDataSource. Is related alerts = " + isRelatedAlert);
    }
    // Target name and type sit at indexes 1 and 2, which pushes the message from index 3 to 5, so
    // MESSAGE is moved for the base getUrlAt to find the message link.
    if (m_isRelatedAlert)
    {
      // column index of column named "Message" in table of related alerts
      MESSAGE = 5;
      TARGET_NAME = 1;
    }

  }

  public void populate(Locale locale)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("LsnrAlertsUIDataSource.populate IN");
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
    if (s_log.isDebugEnabled())
      s_log.debug("rb=" + rb);

    ResourceBundle instRb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);

    List alertColNameList = new ArrayList();
    // common set of columns
    alertColNameList.add(rb.getString("SEVERITY"));
    alertColNameList.add(instRb.getString("CATEGORY"));
    alertColNameList.add(instRb.getString("NAME"));
    alertColNameList.add(instRb.getString("MESSAGE"));
    alertColNameList.add(rb.getString("24"));
    alertColNameList.add(rb.getString("LAST_VALUE"));
    alertColNameList.add(rb.getString("TIME"));

    // add first columns for related alerts
    if (m_isRelatedAlert)
    {
      // Inserting at 1 and then 2 gives the order severity, target name, target type, category,
      // name, message and the rest, which matches the row array in add.
      alertColNameList.add(1, rb.getString("TARGET_NAME"));
      alertColNameList.add(2, rb.getString("TARGET_TYPE"));

      // Only related-alert mode creates this table, so add in that mode fails unless populate ran
      // first.
      m_targetURL = new Hashtable();
    }

    m_alertColumnNames = new String[alertColNameList.size()];
    m_alertColumnNames = (String[]) alertColNameList.toArray(m_alertColumnNames);

    super.populate(m_alertColumnNames);
  }

  public boolean isRelatedAlert()
  {
    return m_isRelatedAlert;
  }
  /**
   * In related mode the target URL and message link are kept outside the row, in Hashtables keyed
   * by the row array. Hashtable rejects null values, so severity, messageLink and targetURL must
   * be non-null. In plain mode tgtName, tgtType and targetURL are ignored.
   */
  public void add(String severity, String tgtName, String tgtType, String targetURL, String category, String name, String message, String messageLink, String alert, String lastVal,
      String lastChecked)
  {
    // add for table of related alerts
    if (m_isRelatedAlert)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("LsnrAlertsUIDataSource.add relative alert");
      String[] rowArray =
      { severity, tgtName, tgtType, category, name, message, alert, lastVal, lastChecked };
      m_rows.add(rowArray);
      m_messageLink.put(rowArray, messageLink);
      m_severityImage.put(rowArray, severity);
      m_targetURL.put(rowArray, targetURL);
    }
    else
    {
      super.add(severity, category, name, message, messageLink, alert, lastVal, lastChecked);
    }
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (isRelatedAlert() && (columnIndex == TARGET_NAME))
    {
      // The same array instance is both the stored row and the Hashtable key, and arrays hash by
      // identity, so the URL is found even after the rows are reordered.
      String[] rowArray = (String[]) m_rows.get(rowIndex);
      return (String) m_targetURL.get(rowArray);
    }
    else
    {
      return super.getUrlAt(rowIndex, columnIndex);
    }
  }
}
