package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Editable one-column table of module names, all belonging to the single service held in
 * m_service.
 */
public class ModuleAdmin extends GeneralAdmin {

  // db service the modules belong to.
  protected String m_service = null;

  public ModuleAdmin() {
    m_source = "serviceDetails";
  }

  // call this after the instance vars have already been set.
  protected void init(EMConnection conn) throws Exception {
    // get the column names
    m_columnNames = new String[1];
    m_columnNames[0] = getBundle().getString("MODULE");

    m_columnTypes = new int[1];
    m_columnTypes[0] = 0;

    m_sortingStatus = new int[1];
    m_sortingStatus[0] = 1;

    // there should always be 1 row. -- this row is blank.
    addRows(1);
  }

  protected ConsumerEnableInfo getDefaultRow()
  {
    // Each new row copies m_service when it is built; a later setService does not change rows
    // already created. The module starts empty and the flag starts as "FALSE".
    return new SMEnableInfo(m_service, "", "FALSE", null, null, null, null);
  }

  /**
    * @param name Name of a database service.
    */
  public void setService(String name)
  {
    m_service = name;
  }

  /**
    * @return Name of a database service.
    */
  public String getService()
  {
    return m_service;
  }

  public String getTitle()
  {
    ResourceBundle rb = getBundle();
    return rb.getString("ADD_MODULE");
  }


  public void validate(Hashtable errors)
  {
    // check that there aren't any modules that are identical.
    HashMap map = new HashMap();
    int numRows = getRowCount();
    for(int i=0; i<numRows; i++)
    {
      String module = (String)getDataAt(i, 0);
      // Modules compare by exact text, untrimmed. Only the first repeat is reported, by its
      // 1-based row number; a repeat in the third row reports "3".
      if (map.containsKey(module)) {
        // two or more modules are the same
        String[] args = new String[1];
        args[0] = String.valueOf(i+1);
        errors.put("twoDUIDataSource", MessageFormat.format(getBundle().getString("DUPLICATE_SM"), args));
        return;
      }
      map.put(module, "");
    }
  }


  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows==null) return null;
    // An out-of-range row or column gives null. Any column index in range returns the module,
    // since that is the only column.
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return null;
    SMEnableInfo enableInfo = (SMEnableInfo) m_rows.get(rowIndex);

    return enableInfo.getModule();
  }


  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_rows==null) return;
    // Writes outside the table are silently dropped.
    if ((rowIndex >= m_rows.size()) || (columnIndex >= getColumnCount()))
      return;

    SMEnableInfo enableInfo = (SMEnableInfo) m_rows.get(rowIndex);
    String value = (String)obj;
    enableInfo.setModule(value);
  }

  public void enableStatAggr (ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.enableStatAggr(getConnection(),
                                         (SMEnableInfo)enableInfo, m_log);
  }
}
