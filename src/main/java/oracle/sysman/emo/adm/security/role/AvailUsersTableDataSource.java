/*
 * Backs a one-column table of the users that can be added to a role. The list is fetched from the
 * GranteeRole, each row shows a user name, and per-user isSelected flags hold checkbox state.
 * setSelectedRows writes posted checkboxes for the visible page into those flags, getSelection
 * reads them back, and getSelectedObjectNames collects and clears them. Sorting reorders the
 * shared list in place.
 */
package oracle.sysman.emo.adm.security.role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.user.ProxyUserItem;
import oracle.sysman.emo.adm.security.user.ProxyUsersItemList;

/**
 * User List Table.
 */
public class AvailUsersTableDataSource extends AbstractTwoDDataSource
{
  // Common Table data source stuff
	
	// These represent the current column indices.
	final static int USER_COL = 0;
	final static int NUM_COLUMNS = USER_COL + 1;

	private ProxyUsersItemList m_availusers;
	private AvailUsersTableUI m_availusersTableUI;
	private GranteeRole m_role;
	private String filter = "";
	/**
	 * One code per column: 1 for columns not sorted, 2 or 3 for the column last sorted ascending
	 * or descending; null until initializeColumnSortStatus runs.
	 */
	protected int[] sortingStatus = null;
	protected int sortedColumnIndex = -1;
	protected boolean sortedColumnAscending = true;

	public AvailUsersTableDataSource(GranteeRole role) throws AdminObjectException{
		m_role = role;
		initAvailUsers();
    // Sizes sortingStatus from the column names, which loads the message bundle; sort and
    // getColumnSortingStatus need it set first.
    initializeColumnSortStatus();
	}
	
	public String getSearchFilter(){
		return filter;
	}
	
	public void setSearchFilter(String filter){
		this.filter = filter;
		// Copies the text onto the role as well, so both hold the same filter.
		m_role.filter = this.filter;
	}


	/**
	 * Loads the users available for the role.
	 */
	public void initAvailUsers()throws AdminObjectException{
		// Replaces the list reference, so rows and their flags now come from whatever the role
		// returns.
		m_availusers = m_role.getAvailableUsers();
	}

	private ProxyUsersItemList getAvailUsers(){
		return m_availusers;
	}

	/**
	 * Returns clones of every selected item with flags cleared, and clears the flag on the
	 * originals too, so a second call with no new selections returns an empty list.
	 */
	public ProxyUsersItemList getSelectedObjectNames(){
		ProxyUsersItemList selectedlist = new ProxyUsersItemList();
		int size = getAvailUsers().size();
		for(int k = 0; k < size; k++){
			ProxyUserItem item = (ProxyUserItem)getAvailUsers().elementAt(k);
			if(item.isSelected){
				item.isSelected = false;
				ProxyUserItem additem = (ProxyUserItem)item.clone();
				additem.isSelected = false;
				selectedlist.add(additem);
			}
		}
		return selectedlist;

	}

	/**
	 * Builds one map per row from the first visible row, holding only a Boolean under "selected",
	 * for at most ten rows. With 25 users and first visible row 20 the else branch gives 5 maps;
	 * with first visible row 10, 15 remain but only 10 are returned.
	 */
	public List getSelection(){
		ArrayList selected = new ArrayList();
		int index = getAvailUsersTableUI().getIndexOfFirstVisibleRow();
		if(getAvailUsers().size() - index > 10){
			for(int i = 0; i < 10; i++){
				HashMap hm = new HashMap();
				if(((ProxyUserItem)getAvailUsers().elementAt(index+i)).isSelected){
					hm.put("selected", new Boolean(true));
				}
				else{
					hm.put("selected", new Boolean(false));
				}
				selected.add(hm);
			}
		}
		else{
			int len = getAvailUsers().size() - index;
			for(int i = 0; i < len; i++){
				HashMap hm = new HashMap();
				if(((ProxyUserItem)getAvailUsers().elementAt(index+i)).isSelected){
					hm.put("selected", new Boolean(true));
				}
				else{
					hm.put("selected", new Boolean(false));
				}
				selected.add(hm);
			}

		}
		return selected;
	}

	/**
	 * source:length gives the rows on the page, and each parameter whose name splits on ':' into
	 * source and "selected" carries a row index relative to the first visible row. E.g. first
	 * visible row 10 and length 3 give offRows "10","11","12"; a value of "1" selects row 11, then
	 * rows 10 and 12 are cleared.
	 */
	public void setSelectedRows(HttpServletRequest request, String source){
		String SELECTED = "selected";

	    int i = 0;
	    String lengthParam = request.getParameter(new StringBuffer().append(source).append(":length").toString());
	    int length = 0;
	    // With no length parameter no rows are cleared; only the named ones get set.
	    if(lengthParam != null)
	      length = Integer.parseInt(lengthParam);
	    Vector offRows = new Vector();
	    for(i = 0; i < length; i++){
	      offRows.addElement(Integer.toString(i + this.getAvailUsersTableUI().getIndexOfFirstVisibleRow()));
	    }

	    for(Enumeration parameterNames = request.getParameterNames();
        parameterNames.hasMoreElements();){
	      String name = (String)parameterNames.nextElement();
	      StringTokenizer tokenizer = new StringTokenizer(name, ":");
	      if(source.equals(tokenizer.nextToken()) && SELECTED.equals(tokenizer.nextToken())){
		      String index = request.getParameter(name);
		      int idx = Integer.parseInt(index)+ this.getAvailUsersTableUI().getIndexOfFirstVisibleRow();
		      offRows.remove(Integer.toString(idx));
		      ((ProxyUserItem)this.getAvailUsers().elementAt(idx)).isSelected = true;
	      }
      }


	    // Page rows that no parameter named are the unchecked ones.
	    for(Enumeration e = offRows.elements(); e.hasMoreElements();){
	      String index = (String)e.nextElement();
	      ((ProxyUserItem)this.getAvailUsers().elementAt(Integer.parseInt(index))).isSelected = false;
      }
  }

	/**
	 * Created on first use and kept, so getSelection and setSelectedRows share one
	 * first-visible-row position.
	 */
	public AvailUsersTableUI getAvailUsersTableUI(){
		if(m_availusersTableUI == null)
			m_availusersTableUI = new AvailUsersTableUI(this);

		return m_availusersTableUI;
	}


	/**
	 * @return Number the available columns
	 **/
	public int getColumnCount(){

		return NUM_COLUMNS;
	}



	public int getColumnType(int columnIndex){

		int type = 0;
		return type;
	}

	/**
	 * @return String[] the localized column names
	 **/
	public String[] getColumnNames(){
    String[] columnNames = new String[getColumnCount()];

    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class
            .getName(), getLocale());


    columnNames[0] = rb.getString("USER");

		return columnNames;
	}


	public int getRowCount(){
		int count = 0;
		if(null != m_availusers)
			count = m_availusers.size();
		return  count;
	}


	public Object getDataAt(int rowIndex, int columnIndex){

		ProxyUserItem user = (ProxyUserItem)m_availusers.elementAt(rowIndex);

		Object data = null;

		switch(columnIndex){
			case USER_COL:
				data = (Object)user.name;
				break;
			default:
				data = null;
		}

		return  data;
	}

	public void setDataAt(int rowIndex, int columnIndex, Object obj){


	}

	public boolean isReadOnly(int rowIndex, int columnIndex){
		boolean readOnly = true;
		return readOnly;
	}


	/**
	 * Sorting the same column again reverses the list when the direction changes and leaves it
	 * alone otherwise; any other column is sorted in the items' natural order. Reordering is in
	 * place, so row indices shift.
	 */
	public void sort(int columnIndex, boolean ascending) {
	    if (columnIndex == sortedColumnIndex) {
	      if (sortedColumnAscending != ascending) {
	        Collections.reverse(m_availusers);
	      }
	    } else {
		    Collections.sort(m_availusers);
	    }
	    sortedColumnIndex = columnIndex;
	    sortedColumnAscending = ascending;
	    for (int i = 0; i < sortingStatus.length; ++i) {
	      sortingStatus[i] = 1;
	    }
	    sortingStatus[columnIndex] = ascending ? 2 : 3;
	  }


	protected void initializeColumnSortStatus() {
	    int numCols = getColumnNames().length;
	    sortingStatus = new int[numCols];
	    for (int i = 0; i < numCols; i++) {
	      sortingStatus[i] = 1;
	    }
	  }

	public int getColumnSortingStatus(int columnIndex){
		int status = sortingStatus[columnIndex];
		return status;
	}



}
