/*
 * Holds the state behind a diskgroup I/O page. init hands this object to
 * DiskGroupHealthInitializer, which writes the tree root, node status and error message straight
 * into its fields, and the getters then expose them together with localized headers and a column
 * layout. The seven column headers and the seven column formats follow the same order as the
 * statistics keys the initializer puts into each tree node, so all three must change together. The
 * view choice is a plain string that only switches between detailed and summary display.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

public class DiskGroupHealth extends DBMonitoringObject {

  /**
   * Starts as "DEFAULT", which isDetailed treats as the summary view.
   */
  public String m_viewChoice = "DEFAULT";

  /**
   * These fields are package-private so DiskGroupHealthInitializer can set them. m_errMsg is
   * filled only when the disk query fails, and m_nodeValue becomes "okNode" or "errNode".
   */
  String m_errMsg = null;
  String m_destination = null;
  DataObject m_rootNode = null;
  String m_nodeValue = null;

  /**
   * Loads the disk I/O data of the diskgroup
   * @param conn database connection
   * @throws java.sql.SQLException exception
   */
  public void init(EMConnection conn) throws SQLException {
    // The initializer catches the query's SQLException itself, logs it and records the error
    // message, so query failures show up through getErrorMessage rather than as a thrown exception
    // here.
    DiskGroupHealthInitializer.initialize(this, conn);
  }

  public String getHeader() {
    // Only the class name is used, as the bundle base name.
    ResourceBundle rb =
      ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    // Yields the localized OSM label, then ": ", then the target name.
    return rb.getString("OSM") + ": " + getTargetName();
  }

  public String getLastUpdatedTime() {
    // Takes the moment of this call, not the time init loaded the data.
    Date d = new Date();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                   DateFormat.LONG,
                                                   getLocale());
    ResourceBundle rb =
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());

    // The long date-time string is passed as the only argument to the localized DATA_RETRIEVED
    // pattern.
    MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
    String[] s = { df.format(d) };
    return mf.format(s);
  }

  public String getViewChoice() { return m_viewChoice; }
  public void setViewChoice(String viewChoice) { m_viewChoice = viewChoice; }
  /**
   * Only the exact string "DETAILED" selects the detailed view. Any other value, including null or
   * the default, counts as summary, so exactly one of these two methods returns true.
   */
  public boolean isDetailed() { return "DETAILED".equals(m_viewChoice); }
  public boolean isSummary() { return !"DETAILED".equals(m_viewChoice); }

  /**
   * Seven number-formatted columns: the first is 15% wide and the other six are 10%, which totals
   * 75%. The order must match getColumnHeaderData.
   */
  public DataObjectList getColumnFormats() {
    GenDataObjectList row = new GenDataObjectList(false);
    DictionaryData column;

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "15%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    row.addItem(column);

    return row;
  }

  /**
   * Headers follow the node key order: response, throughput, io, reads, writes, rerrs, werrs.
   */
  public DataObjectList getColumnHeaderData() {
    GenDataObjectList row = new GenDataObjectList(false);
    ResourceBundle rb =
      ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

    DictionaryData column;
    column = new DictionaryData();
    column.put("text", rb.getString("AVG_RESPONSE_TIME"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("AVG_THROUGHPUT"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_IO"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READS"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITES"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READ_ERRS"));
    row.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITE_ERRS"));
    row.addItem(column);

    return row;
  }

  /**
   * Stays null until an init call completes its query without error.
   */
  public DataObject getTreeData() { return m_rootNode; }

  private String getNodeValue() {
    return m_nodeValue;
  }

  public String getErrorMessage() {
    return m_errMsg;
  }

  public String getDestination() { return m_destination; }

}
