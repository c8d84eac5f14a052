/*
 * Models a scheduler window group being created or edited, holding its enabled flag and a list of
 * member windows. Attributes come from WindowGroupInitializer and SQL from
 * WindowGroupSQLGenerator, while members live in a WindowGroupMembers table that is loaded by
 * initializeAll. A copy of the member rows is kept so that revert can restore them, and commit
 * refreshes that copy when editing. A search over all scheduler windows feeds a picker that marks
 * windows already in the group. A separate query lists jobs whose schedule_name is this group.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowGroupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.DestSchemaAndObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectDataSource;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class WindowGroup extends SchemaObject {
	/**
	 * Fetched lazily from the generator's shared instance on first use by getSQLGenerator.
	 */
	private WindowGroupSQLGenerator m_windowGroupSQLGenerator = null;
	/**
	 * Created on first getMembers call with the connection and name current at that moment; a
	 * later rename does not rebind it.
	 */
	private WindowGroupMembers m_members;
	/**
	 * Defaults to "TRUE" until setDropForce changes it.
	 */
	private String m_dropForce = "TRUE";
	/**
	 * Deep copy of the member rows taken after loading or committing; revert feeds it back into
	 * the members table.
	 */
	private Vector m_origMemberRows;
	/**
	 * One map per search result row, in the same order as the rows, with key "selected" telling
	 * whether that window is already a member.
	 */
	private ArrayList m_selection = null;
	/**
	 * Filled by getHasDependentJobs as "owner.job_name" strings; null until that method first runs
	 * its query.
	 */
	private Vector m_dependentJobs = null;

	/**
	 * Current and original attributes are separate objects so that edits to one leave the other as
	 * the baseline for comparison.
	 */
	public WindowGroup() {
		setCurrentAttributes(new WindowGroupAttributes());
		setOriginalAttributes(new WindowGroupAttributes());
	}

	public EMObjectSQLGenerator getSQLGenerator() {
		if (m_windowGroupSQLGenerator == null) {
			m_windowGroupSQLGenerator = WindowGroupSQLGenerator.getInstance();
		}
		return m_windowGroupSQLGenerator;
	}

	/**
	 * Picks create or edit statements by mode and joins them with a newline after each; returns ""
	 * when the generator yields null.
	 */
	public String getSQLText() {
		String SQLs ="";
		Vector SQLv;

		if (isCreating()) {
			SQLv = getCreateSQLs();
		} else {
			SQLv = getEditSQLs();
		}

		if (SQLv != null)
		{
			for(int i=0; i < SQLv.size(); i++)
			{
				SQLs = SQLs + (String)SQLv.elementAt(i) + "\n";
			}
		}
		return SQLs;
	}

	public EMObjectInitializer getInitializer() {
		return WindowGroupInitializer.getInstance();
	}


	/**
	 * Order matters: attributes are loaded first, then the members are queried, then their rows
	 * are copied as the revert baseline. Any SQL failure in the member steps is rethrown as
	 * AdminObjectException.
	 */
	public void initializeAll() throws AdminObjectException {
	  initialize();
		try{
			getMembers().populate();
			setOriginalMemberRows();
		}catch(SQLException e){
			throw new AdminObjectException ("Failed to initialize window group memebers." + e.getMessage());
		}
	}

	public String getEnabled() {
		WindowGroupAttributes current = (WindowGroupAttributes) getCurrentAttributes();
		return current.m_enabled;
	}

	public void setEnabled(String enabled) {
		WindowGroupAttributes current = (WindowGroupAttributes) getCurrentAttributes();
		current.m_enabled = enabled;
	}

	public String getOriginalEnabled() {
		WindowGroupAttributes orig = (WindowGroupAttributes) getOriginalAttributes();
		return orig.m_enabled;
	}

	public String getDropForce() {
		return m_dropForce;
	}

	public void setDropForce (String dropForce) {
		m_dropForce = dropForce;
	}

	/**
	 * Mode 0 gives the create header, 1 the edit header and 2 the view header, the last two with
	 * the group name. Any other mode falls back to "<type>: <name>".
	 */
	public String getHeader() {
					ResourceBundle DBObjRB = ResourceBundle.getBundle(
										DBObjectMsg.class
											.getName(),
		                  getLocale());
					ResourceBundle rb = ResourceBundle.getBundle(
                    WindowGroupMsg.class
											.getName(),
		                  getLocale());

					if (getMode() == 0)
					{
							MessageFormat msgFormat = new MessageFormat (DBObjRB.getString("CREATE_OBJ_HDR"));
							Object[] args = { rb.getString("WINDOW_GROUP")};
							return (msgFormat.format(args));
					}
					else if (getMode() == 1)
					{
							MessageFormat msgFormat = new MessageFormat (DBObjRB.getString("EDIT_OBJ_HDR"));
							Object[] args = {rb.getString("WINDOW_GROUP"),getName()};
							return (msgFormat.format(args));
					}
					else if (getMode() == 2)
					{
							MessageFormat msgFormat = new MessageFormat (DBObjRB.getString("VIEW_OBJ_HDR"));
							Object[] args = {rb.getString("WINDOW_GROUP"),getName()};
							return (msgFormat.format(args));
					}
					return rb.getString("WINDOW_GROUP") + ": " + getName();

	}

	public String getObjectName(){
		return getName();
	}

	public void setObjectName(String name){
		setName(name);
	}
	public void validate(Hashtable errors) {
		ResourceBundle DBObjRB = ResourceBundle.getBundle(
												DBObjectMsg.class
												.getName(),
	                  getLocale());
		// Only a null or empty name is reported, under the key "objectName"; otherwise the errors
		// table is left unchanged.
		if((getObjectName() == null) || getObjectName().equals("")) {
	    	errors.put("objectName",DBObjRB.getString("NO_NAME_ERROR"));
	 	}
	}
	public String getScheduleDestination() {
		// Builds a JavaScript link that opens the object picker at this page's destination in a
		// 700 by 500 window.
		return "javascript:launchLov('" + getDestination() + "?event=selectSchemaAndObject',700,500)";
	}

	public String getDestination() {
		return "/em/console/database/instance/schr/windowGroup";
	}

	public String getSearchObjectType(){
		return "WINDOW";
	}

	public WindowGroupMembers getMembers() {
		if (m_members == null) {
			m_members = new WindowGroupMembers(getEMConnection(),getName());
		}
		return m_members;
	}

	/**
	 * After the parent commit, an edited group takes the committed member rows as its new
	 * baseline; a newly created group keeps the old copy.
	 */
	public void commit() throws AdminObjectException {
		super.commit();
		if (isCreating() == false) {
			setOriginalMemberRows();
		}
	}

	public SimpleTableUIDataSource getTwoDUIDataSource() {
		return getMembers().getTwoDUIDataSource();
	}

	/**
	 * Copies every row array element by element, so later edits to the live rows do not change the
	 * snapshot. If no rows exist yet, the previous snapshot is kept.
	 */
	public void setOriginalMemberRows() {
		List rows = getMembers().getRows();
		String[] row;
		String[] origRow;

		if (rows == null) return;

		m_origMemberRows = new Vector();

		for (int i = 0; i < rows.size(); i++) {
			row = (String[]) rows.get(i);

			int size = row.length;

			origRow = new String[size];
			for (int j = 0; j < size; j++) {
				origRow[j] = row[j];
			}
			m_origMemberRows.add(origRow);
		}
	}

	public Vector getOriginalMemberRows() {
		return m_origMemberRows;
	}

	/**
	 * Reads the field directly, so it returns "" when members were never loaded or are empty.
	 * Names come from column 0; for rows "A" and "B" the loop builds "A,B," and the trailing comma
	 * is cut to give "A,B".
	 */
	public String getMemberNames() {
		if (m_members == null|| m_members.getRowCount() == 0) return "";

		String memberNames = "";

		for (int i = 0; i < m_members.getRowCount(); i++) {
			memberNames += ((String) m_members.getDataAt(i, 0)) + ",";
		}

		memberNames = memberNames.substring(0, memberNames.length()-1);

		return memberNames;
	}

	/**
	 * Searches window names with LIKE on the converted search key, in name order, and stores the
	 * result as the current schema object data source.
	 */
	public SchemaObjectDataSource getSchemaObjectDataSource() {
		SchemaObjectDataSource ds;
		String sql = "SELECT window_name FROM all_scheduler_windows WHERE window_name like ? ORDER BY 1";
		ds = getSchemaObjectDS(sql,SearchKeyUtils.convertSearchKey(m_searchObject),getSearchObjectType());
    m_schemaObjectDS = ds;
		return m_schemaObjectDS;
  }

	/**
	 * Returns null when there is no connection, and also when the query throws, because the data
	 * source is only built after the loop. Each window is given owner "SYS". The selection list is
	 * rebuilt in step with the rows, so index i in getSelection matches row i.
	 */
	public SchemaObjectDataSource getSchemaObjectDS(String sql,String object,String header) {
		SchemaObjectDataSource ds = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			EMConnection conn = getEMConnection();

			if(conn==null) return null;

			stmt = conn.prepareStatement(sql);
			stmt.setString(1,SearchKeyUtils.convertSearchKey(m_searchObject));
			result = stmt.executeQuery();
			Vector objects = new Vector();
			m_selection = new ArrayList();
			HashMap hm;
		    	while (result.next()) {
				objects.addElement(new DestSchemaAndObject("SYS",result.getString(1)));
				hm = new HashMap();
				// Compares against the live member rows, so windows added or deleted in this
				// session are reflected in the picker.
				if (getMembers().contains(result.getString(1))) {
					hm.put("selected", new Boolean(true));
				} else {
					hm.put("selected", new Boolean(false));
				}
				m_selection.add(hm);
	        	}
	        	ds = new SchemaObjectDataSource(objects);
            ds.setColumnObjectTypeHeader(header);
		} catch (SQLException e) {
		} finally {
			JDBCUtil.close(stmt,result);
		}
		return ds;
	}

	/**
	 * Built once from the first search; later calls return the same UI data source.
	 */
	public SchemaObjectUIDataSource getSchemaObjectUIDataSource() {
	   if (m_schemaObjectUIDS == null) {
			m_schemaObjectUIDS = null;
			m_schemaObjectUIDS = new WindowUIDataSource(this,getSchemaObjectDataSource());
		}
		return m_schemaObjectUIDS;
	}

  /**
   * Wraps the window search results for the picker page built by getSchemaObjectUIDataSource.
   */
  private static class WindowUIDataSource extends SchemaObjectUIDataSource {
    private final WindowGroup windowGroup;

    public WindowUIDataSource(WindowGroup windowGroup, SchemaObjectDataSource destSchemaAndObjectDataSource) {
      super(destSchemaAndObjectDataSource);
      this.windowGroup = windowGroup;
    }

    /**
     * Specifies whether the column at <text>columnIndex</text> is hidden or not
     * @param columnIndex The column index
     * @return false for column 1, otherwise true
     */
    public boolean isColumnHidden(int columnIndex) {
      if (columnIndex != 1)
        return true;
      return false;
    }
  }
	public ArrayList getSelection() {
		return m_selection;
	}

	public void revert() {
		super.revert();
		// Restores the member rows from the copy taken at load or commit time; setRows copies them
		// again so the snapshot stays untouched.
		getMembers().setRows(getOriginalMemberRows());
	}

	/**
	 * Formats the DEL_QUES message with the group name as its single argument.
	 */
	public String getWarnMsg()
	{
					ResourceBundle rb = ResourceBundle.getBundle(
												WindowGroupMsg.class
		                                                       .getName(),
		                  getLocale());

					MessageFormat msgFormat = new MessageFormat (rb.getString("DEL_QUES"));

		      		Object[] args = {this.getName()};

					return (msgFormat.format(args));
	}		
	/**
	 * Lists jobs whose schedule_name equals this group's name, each as owner and job joined by a
	 * dot, and returns true when at least one exists. It returns false with no connection or on a
	 * query error, and in those cases m_dependentJobs is not refreshed.
	 */
	public boolean getHasDependentJobs() throws SQLException {
		PreparedStatement stmt = null;
    ResultSet result = null;
    
    try {
			EMConnection con = getEMConnection();
			if (con == null)
			{
				return false;
			}			
			
			stmt = con.prepareStatement("SELECT CONCAT(owner, CONCAT('.', job_name)) FROM all_scheduler_jobs WHERE schedule_name = ?");       
			stmt.setString(1, getName());	
			result = stmt.executeQuery();

			// The vector is reused and cleared, so getDependentJobs always reflects the last
			// successful query.
			if (m_dependentJobs == null)
				m_dependentJobs = new Vector();
			else m_dependentJobs.clear();
			
			while (result.next()) {
				m_dependentJobs.add(result.getString(1));
			}

			return (m_dependentJobs.size() > 0);
		} catch (SQLException e) {
			return false;
		} finally {
			JDBCUtil.close(stmt,result);
		}
	}

	public Vector getDependentJobs() {
		return m_dependentJobs;
	}

	/**
	 * Window groups are reported under the SYS schema, matching the owner given to each search
	 * result.
	 */
	public String getSchemaName() {
		return "SYS";
	}

}
