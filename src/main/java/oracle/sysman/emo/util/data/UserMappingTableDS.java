/*
 * Shows the import bean's source and destination schema vectors as a two-column editable table,
 * reading and writing them in place rather than keeping its own copy of the rows. addRow and
 * removeRow always change both vectors at the same index, so the two stay the same length and
 * getRowCount can count only the source vector. refreshUserLists builds the drop-down choices for
 * each column, which getEnumValues then returns, and it also replaces both vectors with empty
 * ones. m_selectedIndex follows the row that was last added or that takes the place of a removed
 * row.
 */
package oracle.sysman.emo.util.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class UserMappingTableDS extends AbstractTwoDDataSource
{
	/**
	 * Column headers, filled on the first getColumnNames call from the resource bundle for the
	 * locale set at that time; a later setLocale does not reload them.
	 */
	private String[] m_columnNames = null;
	private static String[] m_columnNameIDs = {"SOURCE_SCHEMA","DESTINATION_SCHEMA"};
	private int[] m_columnTypes = {4,4};
	private ImportBean m_importbean;
	/**
	 * Row index kept by addRow and removeRow; it is -1 after the last row is removed.
	 */
	private int m_selectedIndex = 0;
	private Locale m_locale = Locale.getDefault();
	/**
	 * Choices for the source column, or null until refreshUserLists gets a non-null list.
	 */
	private String[] m_fromUsers = null;
	/**
	 * Choices for the destination column, or null until refreshUserLists gets past its early
	 * return.
	 */
	private String[] m_toUsers = null;
	private static final String[] m_emptyArray = new String[0];


	public UserMappingTableDS (ImportBean importbean)
	{
		m_importbean = importbean;
	}
	protected Locale getLocale() {
		return m_locale;
	}
	public void setLocale(Locale l) {
		m_locale = l;
	}

	public int getColumnType (int columnIndex)
	{
		return m_columnTypes[columnIndex];
	}

	public int getColumnCount ()
	{
		return m_columnNameIDs.length;
	}

	/**
	 * A null source vector counts as zero rows.
	 */
	public int getRowCount ()
	{

		if(m_importbean.getSourceSchemaName() == null) {
			return 0;
		} else {
			return m_importbean.getSourceSchemaName().size();
		}
	}

	public String[] getColumnNames() { // initialize column names based upon Locale
		if (m_columnNames == null) {
			m_columnNames = new String[m_columnNameIDs.length];
			ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(),getLocale());
			for (int i = 0; i < m_columnNameIDs.length; i++) {
				m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
			}
		}
		return m_columnNames;
	}
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return false;
	}
	/**
	 * A column other than 0 or 1 gives null, and a row past the end makes Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getDataAt (int rowIndex, int columnIndex)
	{
		Object item = null;
		if (columnIndex == 0)  {
			item = m_importbean.getSourceSchemaName().elementAt(rowIndex);
		}
		else if (columnIndex == 1) {
			item = m_importbean.getDestinationSchemaName().elementAt(rowIndex);
		}

		return item;
	}

	public void setDataAt (int rowIndex, int columnIndex, Object obj)
	{
		Vector vector = null;
		if(columnIndex == 0){
			vector = m_importbean.getSourceSchemaName();
		}
		else if(columnIndex == 1) {
			vector = m_importbean.getDestinationSchemaName();
		}

		// The cast runs before the column check, so a non-String value throws even when the column
		// index is unknown.
		String  item = (String)obj;

		if (vector != null){
			vector.setElementAt(item, rowIndex);
		}
	}

	/**
	 * Needs both vectors to be non-null, as they are after refreshUserLists. For example, with 3
	 * rows both vectors grow to 4 and row 3 becomes selected.
	 */
	public void addRow(){
		Vector src = m_importbean.getSourceSchemaName();
		Vector dst = m_importbean.getDestinationSchemaName();
		String newElem = "";

		src.add(newElem);
		dst.add(newElem);

		m_selectedIndex = dst.size() - 1;

	}

	/**
	 * Does nothing if either vector is empty. Otherwise the selection stays at the same index when
	 * a later row has moved into it, and moves back one when the last row was removed: with 3
	 * rows, removing index 2 leaves size 2 and selects 1, and removing the only row selects -1.
	 */
	public void removeRow(int selectedIndex){
		Vector src = m_importbean.getSourceSchemaName();
		Vector dst = m_importbean.getDestinationSchemaName();

		if(src.size() <=0 || dst.size() <=0) {
			return;
		}

		src.removeElementAt(selectedIndex);
		dst.removeElementAt(selectedIndex);

		if(selectedIndex < dst.size()) {
			m_selectedIndex = selectedIndex;
		}
		else {
			m_selectedIndex = selectedIndex -1;
		}
	}

	public int getSelectedIndex() {
		return m_selectedIndex;
	}

	public void setSelectedIndex(int index) {
		m_selectedIndex = index;
	}

	/**
	 * A null from-list returns at once and leaves the choices and the mappings unchanged.
	 * Otherwise every existing mapping row is thrown away at the end.
	 */
	public void refreshUserLists() {
		m_fromUsers = ImportBean.getFromUserList(m_importbean);
		if(m_fromUsers ==null) {
			return;
		}

		Vector toUsers = null;

		//if the user is a dba
		if(m_importbean.isPrivilegedUser()){
				// Wrapping the fixed-size list from Arrays.asList in a new Vector lets from-users
				// be appended to it.
				toUsers = new Vector(Arrays.asList(m_importbean.getAvailableUsers()));

				//for db10 or higher, also allow importing to the from users
				//missing from the available user list
				if(m_importbean.isDB10orHigher()) {
					// Only from-users that are not already in the available list are appended, and
					// the sort that follows puts them in natural String order.
					for(int i = 0;i < m_fromUsers.length ; i++) {
						if(!inAvailableUsers(m_fromUsers[i])) {
							toUsers.add(m_fromUsers[i]);
						}
					}
					//sort because might have added one later.
					Collections.sort(toUsers);
				}
		} else {
			//if this user isn't admin allow touser to be only current importing user
				toUsers = new Vector();
				toUsers.add(m_importbean.getTargetUserName());
		}

		//make the vector toUsers in to a String array
		m_toUsers = (String[])toUsers.toArray(new String[0]);
		m_importbean.setSourceSchemaName(new Vector());
		m_importbean.setDestinationSchemaName(new Vector());

	}

	/**
	 * A list that is null gives the shared empty array instead, and any column other than 0 or 1
	 * gives null.
	 */
	public String[] getEnumValues(int columnIndex)
	{

		switch(columnIndex) {

		case 0:
			if(m_fromUsers == null) {
				return m_emptyArray;
			}

			return m_fromUsers;
		case 1:
			if(m_toUsers == null) {
						return m_emptyArray;
				}

			return m_toUsers;
		}
		return null;
	}

	/**
	 * Linear, case-sensitive scan with equals, so user must not be null.
	 */
	private boolean inAvailableUsers(String user) {
		String[] availableUsers = m_importbean.getAvailableUsers();
		boolean found = false;
		for(int i= 0;i<availableUsers.length; i++) {
			if(user.equals(availableUsers[i])){
				found = true;
				break;
			}
		}
		return found;
	}


}
