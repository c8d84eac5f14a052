/*
 * Backs an editable three-column table of service, module and action, with one SMAEnableInfo per
 * row, on top of GeneralAdmin. init sets the column names, types and sort state, then adds one
 * blank row from getDefaultRow. getDataAt and setDataAt map column indexes to the row's fields,
 * validate rejects repeated service/module/action combinations, and enableStatAggr hands one row
 * to ConsumerActionHandler. The service choices come from getServiceNames, which queries the
 * database once and caches the list.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class SMAAdmin extends GeneralAdmin {

  // List of db services.
  protected String[] m_serviceNames = null;


  public SMAAdmin() {
    m_source = "topSMA";
  }

  // call this after the instance vars have already been set.
  protected void init(EMConnection conn) throws Exception {
    // get the column names
    m_columnNames = new String[3];
    // Column order here must match the switches in getDataAt and setDataAt: 0 service, 1 module, 2
    // action.
    m_columnNames[0] = getBundle().getString("SERVICE");
    m_columnNames[1] = getBundle().getString("MODULE");
    m_columnNames[2] = getBundle().getString("ACTION");

    m_columnTypes = new int[3];
    // One type code per column, in the same order as m_columnNames.
    m_columnTypes[0] = 4;
    m_columnTypes[1] = 0;
    m_columnTypes[2] = 0;

    // One sorting status per column; all three start at 1.
    m_sortingStatus = new int[3];
    m_sortingStatus[0] = 1;
    m_sortingStatus[1] = 1;
    m_sortingStatus[2] = 1;

    // there should always be 1 row. -- this row is blank.
    addRows(1);
  }



  protected ConsumerEnableInfo getDefaultRow()
  {
    // The blank starting row has an empty service, module and action and the flag string "FALSE".
    return new SMAEnableInfo("", "", "", "FALSE", null, null, null, null);
  }

  public String getTitle()
  {
    ResourceBundle rb = getBundle();
    return rb.getString("ADD_ACTION");
  }


  public String[] getEnumValues(int columnIndex)
  {
    // columnIndex is ignored, so every column is offered the same service list.
    return getServiceNames();
  }

  /**
    * @return The list of database service names.
    */
  protected String[] getServiceNames()
  {

    // The list is cached after a successful query. A failed query leaves it null, so the next call
    // queries again.
    if (m_serviceNames == null) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Vector v = new Vector();
      try
      {
        // m_isRac selects the gv$service_stats view instead of v$service_stats; UNIQUE keeps a
        // service listed more than once down to a single name.
        if (m_isRac)
          stmt = getConnection().prepareStatement(
                        "SELECT UNIQUE service_name FROM gv$service_stats");
        else
          stmt = getConnection().prepareStatement(
                        "SELECT UNIQUE service_name FROM v$service_stats");

        rs = stmt.executeQuery();
        while (rs.next()) {
          v.add(rs.getString(1));
        }
        // now convert to array
        m_serviceNames = new String[v.size()];
        // An empty result gives a zero-length array, which is cached like any other and not
        // re-queried.
        v.copyInto(m_serviceNames);
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error("AggregationEnableSM.getServiceNames() got error " +
            e.toString(), e);
        }
        // The failure is logged and null is returned, and the finally block still closes the
        // statement and result set.
        return null;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    return m_serviceNames;
  }

  public void validate(Hashtable errors)
  {
    // check that there aren't any sma that are identical.
    HashMap map = new HashMap();
    int numRows = getRowCount();
    for(int i=0; i<numRows; i++)
    {
      String service = (String)getDataAt(i, 0);
      // Module and action are trimmed but service is not, so module " M " and "M" count as the
      // same value.
      String module = ((String)getDataAt(i, 1)).trim();
      String action = ((String)getDataAt(i, 2)).trim();

      // Builds the key by joining the three values with "/". For example, service S, module M and
      // action X give "S/M/X".
      String SMA =
          new StringBuffer().append(service).append("/").append(module).append("/").
                      append(action).toString();

      if (map.containsKey(SMA)) {
        // two or more actions are the same
        String[] args = new String[1];
        // Reports the 1-based number of the first row that repeats an earlier key. For example, if
        // rows 0 and 2 match, the message gets "3".
        args[0] = String.valueOf(i+1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("DUPLICATE_SMA"), args));
        // Stops at the first duplicate, so at most one error is added.
        return;
      }
      map.put(SMA, "");
    }
  }




  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows==null) return null;
    // A row or column index past the end returns null instead of throwing.
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return null;
    SMAEnableInfo enableInfo = (SMAEnableInfo) m_rows.get(rowIndex);

    switch (columnIndex)
    {
      case 0:
        return enableInfo.getService();
      case 1:
        return enableInfo.getModule();
      case 2:
        return enableInfo.getAction();
    }
    return null;
  }


  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_rows==null) return;
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return;

    SMAEnableInfo enableInfo = (SMAEnableInfo) m_rows.get(rowIndex);
    // The cast needs a String, or a null value; any other object type throws ClassCastException.
    String value = (String)obj;

    switch (columnIndex)
    {
      case 0:
        enableInfo.setService(value);
        return;
      case 1:

        enableInfo.setModule(value);
        return;
      case 2:
        enableInfo.setAction(value);
        return;
    }
  }

  public void enableStatAggr (ConsumerEnableInfo enableInfo)
    throws Exception
  {
    // The argument must be an SMAEnableInfo, or the cast throws.
    ConsumerActionHandler.enableStatAggr(getConnection(),
                                         (SMAEnableInfo)enableInfo, m_log);
  }
}
