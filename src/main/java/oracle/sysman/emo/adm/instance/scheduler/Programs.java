/*
 * Lists the database's scheduler programs for a table view. The constructor sets five localized
 * column headers, the query over all_scheduler_programs, and the connection on the
 * DatabaseObjectsDataSource base, which uses them to fetch rows. The object also keeps UI state:
 * the chosen action (initially "createLike") and the selected row index. A two-D UI data source
 * wrapping this object is created lazily.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ProgramMsg;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class Programs extends DatabaseObjectsDataSource
{

  private static String sql;

  /**
   * Static, so every instance shares this array and each constructor call replaces it with headers
   * in that instance's locale.
   */
  private static String[] columnNames;
    /**
     * Every column reports type 0; an index outside 0..4 in getColumnType throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] columnTypes = new int[] {
      0, 0, 0, 0, 0
    };
  private String m_selectedAction = "createLike";
  private  SchedulerObjectsTwoDUIDataSource m_twoDUIDataSource = null;
  private int m_selectedIndex = 0;

  public Programs(EMConnection connection, java.util.Locale locale)
  {
    setLocale(locale);
    ResourceBundle dbObjectBundle =
      ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
    ResourceBundle programBundle =
      ResourceBundle.getBundle(ProgramMsg.class.getName(),getLocale());
    columnNames = new String[5];
    columnNames[0] = dbObjectBundle.getString("NAME");
    columnNames[1] = dbObjectBundle.getString("SCHEMA");
    columnNames[2] = dbObjectBundle.getString("ENABLED");
    columnNames[3] = dbObjectBundle.getString("TYPE");
    columnNames[4] = programBundle.getString("COMMENT");
    setColumnNames(columnNames);
    // construct our sql.
    setSql("SELECT program_name, owner, enabled, program_type, comments FROM all_scheduler_programs ORDER BY 1");
    setEMConnection(connection);
  }


  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public SchedulerObjectsTwoDUIDataSource getTwoDUIDataSource()
  {
    // Built on the first call with the "program" label, then reused by later calls.
    if(m_twoDUIDataSource == null)
    {
      m_twoDUIDataSource = new SchedulerObjectsTwoDUIDataSource(this, "program");
    }
    return m_twoDUIDataSource;
  }

  public void setSelectedAction(String action)
  {
      m_selectedAction = action;
  }

  public String getSelectedAction()
  {
      return m_selectedAction;
  }

  public void setSelectedIndex(int selectedIndex){
    m_selectedIndex = selectedIndex;
  }

  public int getSelectedIndex() {
    return m_selectedIndex;
  }

}
