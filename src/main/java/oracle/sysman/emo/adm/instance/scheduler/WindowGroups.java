/*
 * Supplies the list of window groups visible to the connection, with name, enabled flag and member
 * count, as a database objects data source. The constructor sets the locale, then the localized
 * column headings and the query, then the connection. The other members hold the UI's selected
 * action and row, and a two-D UI data source created on first use.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowGroupMsg;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class WindowGroups extends DatabaseObjectsDataSource
{


private static String sql;
/**
 * This field is static, so each new instance replaces the headings array shared by all instances.
 */
private static String[] columnNames;
private int[] columnTypes = {100,0,1};
/**
 * The selected action starts as createLike and the selected index at 0 until the UI sets them.
 */
private String m_selectedAction = "createLike";
private SchedulerObjectsTwoDUIDataSource m_twoDUIDataSource = null;
private int m_selectedIndex = 0;


public WindowGroups(EMConnection emConnection, Locale locale)
{
	setLocale(locale);

	// The class name and the locale select the bundle.
	ResourceBundle rb = ResourceBundle.getBundle(
			DBObjectMsg.class.getName(), getLocale());

	ResourceBundle rb2 = ResourceBundle.getBundle(
			WindowGroupMsg.class.getName(), getLocale());

	columnNames = new String[3];
	
	columnNames[0] = rb.getString("NAME");
	columnNames[1] = rb.getString("ENABLED");
	columnNames[2] = rb2.getString("NUMBER_OF_MEMEBERS");
	
  setColumnNames(columnNames);
	
	setSql("SELECT window_group_name, enabled, number_of_windows FROM all_scheduler_window_groups ORDER BY 1");
	
	setEMConnection(emConnection);
}

/**
 * @return int
 * @param columnIndex int
 */
public int getColumnType(int columnIndex)
{
	return columnTypes[columnIndex];
}
/**
 * Built on the first call, tied to this source and the windowGroup kind, and reused afterwards.
 */
public SchedulerObjectsTwoDUIDataSource getTwoDUIDataSource()
{
	if (m_twoDUIDataSource == null)
		m_twoDUIDataSource = new SchedulerObjectsTwoDUIDataSource(this, "windowGroup");

	return m_twoDUIDataSource;
}
public void setSelectedAction(String action)
{
	m_selectedAction=action;
}
public String getSelectedAction()
{
	return m_selectedAction;
}
public void setSelectedIndex(int selectedIndex)
{
	m_selectedIndex = selectedIndex;
}
public int getSelectedIndex()
{
	return m_selectedIndex;
}

}
