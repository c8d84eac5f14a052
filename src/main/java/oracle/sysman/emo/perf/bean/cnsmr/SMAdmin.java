/*
 * Backs an editable two-column table of service and module, with one SMEnableInfo per row, on top
 * of GeneralAdmin. init sets the column names, types and sort state, then adds one blank row from
 * getDefaultRow. getDataAt and setDataAt map column 0 to the service and column 1 to the module.
 * validate rejects repeated service/module pairs, and enableStatAggr hands one row to
 * ConsumerActionHandler. Service choices come from getServiceNames, which queries the database
 * once and caches the list.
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

public class SMAdmin extends GeneralAdmin {

  // List of db services.
  protected String[] m_serviceNames = null;


  public SMAdmin() {
    m_source = "topSM";
  }

  // call this after the instance vars have already been set.
  protected void init(EMConnection conn) throws Exception {
    // get the column names
    m_columnNames = new String[2];
    // Column order here must match the switches in getDataAt and setDataAt: 0 service, 1 module.
    m_columnNames[0] = getBundle().getString("SERVICE");
    m_columnNames[1] = getBundle().getString("MODULE");

    // One type code per column, in the same order as m_columnNames.
    m_columnTypes = new int[2];
    m_columnTypes[0] = 4;
    m_columnTypes[1] = 0;

    m_sortingStatus = new int[2];
    m_sortingStatus[0] = 1;
    m_sortingStatus[1] = 1;

    // there should always be 1 row. -- this row is blank.
    addRows(1);
  }



  protected ConsumerEnableInfo getDefaultRow()
  {
    // The blank starting row has an empty service and module and the flag string "FALSE".
    return new SMEnableInfo("", "", "FALSE", null, null, null, null);
  }

  public String getTitle()
  {
    ResourceBundle rb = getBundle();
    return rb.getString("ADD_MODULE");
  }


  public String[] getEnumValues(int columnIndex)
  {
    // columnIndex is ignored; both columns are offered the same service list.
    return getServiceNames();
  }

  /**
    * @return The list of database service names.
    */
  protected String[] getServiceNames()
  {

    // The list is cached after a successful query. A failed query leaves it null, so the next call
    // tries again.
    if (m_serviceNames == null) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Vector v = new Vector();
      try
      {
        // m_isRac selects gv$service_stats instead of v$service_stats; UNIQUE returns each service
        // name once.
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
        // An empty result still yields a cached zero-length array.
        v.copyInto(m_serviceNames);
      }
      catch (Exception e)
      {
        if (m_log.isEnabledFor(Priority.ERROR)) {
          m_log.error("AggregationEnableSM.getServiceNames() got error " +
            e.toString(), e);
        }
        // The error is logged and null is returned; the finally block still closes the statement
        // and result set.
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
    // check that there aren't any sm that are identical.
    HashMap map = new HashMap();
    int numRows = getRowCount();
    for(int i=0; i<numRows; i++)
    {
      // Unlike the action table, neither value is trimmed here, so "M" and " M" form different
      // keys.
      String service = (String)getDataAt(i, 0);
      String module  = (String)getDataAt(i, 1);

      // The key joins service and module with "/". For example, S and M give "S/M".
      String SM =
          new StringBuffer().append(service).append("/").append(module).toString();

      if (map.containsKey(SM)) {
        // two or more modules are the same
        String[] args = new String[1];
        // The number reported is the 1-based index of the first repeating row. For example, rows 1
        // and 4 matching reports "5".
        args[0] = String.valueOf(i+1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("DUPLICATE_SM"), args));
        // Only the first duplicate is reported.
        return;
      }
      map.put(SM, "");
    }
  }




  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows==null) return null;
    // A row or column index past the end yields null.
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return null;
    SMEnableInfo enableInfo = (SMEnableInfo) m_rows.get(rowIndex);

    switch (columnIndex)
    {
      case 0:
        return enableInfo.getService();
      case 1:
        return enableInfo.getModule();
    }
    return null;
  }


  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_rows==null) return;
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return;

    SMEnableInfo enableInfo = (SMEnableInfo) m_rows.get(rowIndex);
    // A value that is neither a String nor null throws ClassCastException here.
    String value = (String)obj;

    switch (columnIndex)
    {
      case 0:
        enableInfo.setService(value);
        return;
      case 1:

        enableInfo.setModule(value);
        return;
    }
  }

  public void enableStatAggr (ConsumerEnableInfo enableInfo)
    throws Exception
  {
    // The cast requires an SMEnableInfo row.
    ConsumerActionHandler.enableStatAggr(getConnection(),
                                         (SMEnableInfo)enableInfo, m_log);
  }
}
