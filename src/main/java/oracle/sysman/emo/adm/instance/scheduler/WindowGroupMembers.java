/*
 * Holds the member windows of one window group as a table of seven string columns. populate runs a
 * join of windows and group members for the bound group name. Rows can then be added by looking up
 * a window or removed at the selected index, and a deep copy of the loaded rows is kept. Columns 3
 * and 4 are returned as locale-formatted dates, and a shared two-dimensional UI data source
 * presents the table.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class WindowGroupMembers extends DatabaseObjectsDataSource {
	private static String sql;
	/**
	 * Header texts are looked up from the current locale's bundles each time a members table is
	 * built.
	 */
	private static String[] columnNames;
	/**
	 * One entry per column, read by getColumnType; indexes outside 0 to 6 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] columnTypes = {100, 100, 0, 0, 0, 1, 0};
	private SchedulerObjectsTwoDUIDataSource m_twoDUIDataSource = null;
	/**
	 * Row index used by deleteMember; 0 until set.
	 */
	private int m_selectedIndex = 0;
	private Vector m_origRows;
	private boolean m_initialized = false;
	private String m_cancelURL;

	public WindowGroupMembers(EMConnection emConnection,String windowGroupName) {
		ResourceBundle rb = ResourceBundle.getBundle(
													 DBObjectMsg.class
														 .getName(),
	                  getLocale());
		ResourceBundle rb2 = ResourceBundle.getBundle(
													  WindowMsg.class
														  .getName(),
	                    getLocale());

		columnNames = new String[7];
		columnNames[0] = rb.getString("NAME");
		columnNames[1] = rb.getString("RESOURCE_PLAN");
		columnNames[2] = rb.getString("ENABLED");
		columnNames[3] = rb2.getString("NEXT_START_DATE");
		columnNames[4] = rb2.getString("END_DATE");
		columnNames[5] = rb2.getString("DURATION");
		columnNames[6] = rb.getString("DESCRIPTION");

		setColumnNames(columnNames);
		// Duration is turned into whole minutes: 1 day 2 hours 30 minutes gives 1*24*60 + 2*60 +
		// 30 = 1590, with seconds dropped. Rows come back ordered by next start date.
		setSql("SELECT w.window_name, resource_plan, enabled, CAST(next_start_date AS TIMESTAMP), CAST(end_date AS TIMESTAMP), EXTRACT(DAY FROM duration)*24*60+EXTRACT(HOUR FROM duration)*60+EXTRACT(MINUTE FROM duration), comments FROM all_scheduler_windows w, all_scheduler_wingroup_members m WHERE window_group_name = ? AND w.window_name = m.window_name ORDER BY next_start_date");

		String[] bindings = {windowGroupName};

		setBindings(bindings);
		setEMConnection(emConnection);
  }

	public int getColumnType(int columnIndex) {
		return columnTypes[columnIndex];
	}

	public SchedulerObjectsTwoDUIDataSource getTwoDUIDataSource() {
		if (m_twoDUIDataSource == null) {
			m_twoDUIDataSource = new SchedulerObjectsTwoDUIDataSource(this,"window");
		}
		return m_twoDUIDataSource;
	}

	public void setSelectedIndex(int selectedIndex) {
		m_selectedIndex = selectedIndex;
	}

	public int getSelectedIndex() {
		return m_selectedIndex;
	}

	/**
	 * Only the start and end date columns are reformatted; a null date passes through as null.
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		if (columnIndex != 3 && columnIndex != 4) {
			return super.getDataAt(rowIndex,columnIndex);
		}

		int cN = 0;

		String date = (String) super.getDataAt(rowIndex,columnIndex);

		if (date == null) return date;

		// split the dot-separated date value into its parts and reformat it for the locale
		String sDate = date.substring(cN, date.indexOf(46));
		date = date.substring(date.indexOf(46) + 1);
		String hour = date.substring(cN, date.indexOf("."));
		date = date.substring(date.indexOf(".") + 1);
		String minute = date.substring(cN, date.indexOf("."));
		date = date.substring(date.indexOf(".") + 1);
		String second = date.substring(cN, date.indexOf(".")).trim();
		String nano = date.substring(date.indexOf(".") + 1).trim();

		String formattedDate = NLSUtil.getFormattedDate(getLocale(),Timestamp.valueOf(sDate + " " + hour + ":" + minute + ":" + second + "." + nano));
		return formattedDate;
	}

	/**
	 * Removes the row at the selected index; an index beyond the list throws
	 * IndexOutOfBoundsException.
	 */
	public void deleteMember() {
		getRows().remove(m_selectedIndex);
	}

	public void addMember(String windowName) throws AdminObjectException {
		String[] row = getWindowInfo(windowName);

		getRows().add(row);
	}

	/**
	 * Returns a new seven-entry row in the same column order as the main query. If no window has
	 * that name, all entries stay null, including the name.
	 */
	private String[] getWindowInfo(String windowName) throws AdminObjectException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			if(emConnection==null){
				throw new SQLException();
			}
			else{
				stmt = emConnection.prepareStatement("SELECT resource_plan, enabled, CAST(next_start_date AS TIMESTAMP), CAST(end_date AS TIMESTAMP), EXTRACT(DAY FROM duration)*24*60+EXTRACT(HOUR FROM duration)*60+EXTRACT(MINUTE FROM duration), comments FROM all_scheduler_windows WHERE window_name = ?");
				stmt.setString(1, windowName);
				result = stmt.executeQuery();
				String[] winInfo  = new String[7];

				if (result.next()) {
					winInfo[0] = windowName;
					winInfo[1] = result.getString(1);
					winInfo[2] = result.getString(2);
					winInfo[3] = result.getString(3);
					winInfo[4] = result.getString(4);
					winInfo[5] = result.getString(5);
					winInfo[6] = result.getString(6);
				}
				return winInfo;
			}

		}catch (SQLException e){
				throw new AdminObjectException ("Failed initialize window object: "+e.getMessage());
		} finally {
			JDBCUtil.close(stmt,result);
		}
	}

	/**
	 * The copy of rows is taken right after loading, and only then is the table marked as
	 * initialized.
	 */
	public void populate() throws SQLException {
		super.populate();
		setOriginalRows();
		m_initialized = true;
	}

	public void setOriginalRows() {
		String[] row;
		String[] origRow;

		if (rows == null) return;

		m_origRows = new Vector();

		for (int i = 0; i < rows.size(); i++) {
			row = (String[]) rows.get(i);

			int size = row.length;

			origRow = new String[size];
			for (int j = 0; j < size; j++) {
				origRow[j] = row[j];
			}
			m_origRows.add(origRow);
		}
	}

	public Vector getOriginalRows() {
		return m_origRows;
	}

	public boolean isInitialized() {
		return m_initialized;
	}

	/**
	 * Creates an empty list on first use, so callers can add rows before any populate.
	 */
	public List getRows() {
		if (rows == null) {
			rows = new ArrayList();
		}
		return rows;
	}

	/**
	 * Replaces the live rows with copies of the given arrays, so later edits do not reach the
	 * caller's list. A null list leaves the table empty.
	 */
	public void setRows(List inRows) {
		rows.clear();
		String[] row;
		String[] inRow;

		if (inRows == null) return;

		for (int i = 0; i < inRows.size(); i++) {
			inRow = (String[]) inRows.get(i);
			int size = inRow.length;
			row = new String[size];
			for (int j = 0; j < size; j++) {
				row[j] = inRow[j];
			}
			rows.add(row);
		}
	}

	/**
	 * Matches the window name exactly against column 0 of each row, and returns false when no rows
	 * have been loaded.
	 */
	public boolean contains(String windowName) {
		if (rows == null) {
			return false;
		}
		String[] row;

		for (int i = 0; i < rows.size(); i++) {
			row = (String[]) rows.get(i);
			if (row[0].equals(windowName))
				return true;
		}

		return false;
	}

	public void setCancelURL(String cancelURL) {
		m_cancelURL = cancelURL;
	}

	public String getCancelURL() {
		return m_cancelURL;
	}
	
}
