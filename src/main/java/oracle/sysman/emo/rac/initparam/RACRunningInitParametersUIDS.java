package oracle.sysman.emo.rac.initparam;

import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.instance.initparam.InitParametersUIDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

// Class containing implementation of the UI DS for running init params, for the
// RAC case.
//
public class RACRunningInitParametersUIDS extends InitParametersUIDataSource {

	
	// the 'sid' col is displayed diffrently in a RAC
	private static int[] columnTypes = {
		108, 	// SID
		100, 	// NAME
		102, 	// HELP
		100, 	// REVISIONS
		108, 	// VALUE
		0, 		// TYPE
		101, 	// BASIC
		101, 	// DEFAULT
		101, 	// DYNAMIC
		0, 		// CATEGORY
	};
	
	private ChoiceBean sidChoiceBean;
	private String m_targetName = null;
	
	/**
	 * The SID choice list is built once from sids; a null vector gives an empty list.
	 */
	public RACRunningInitParametersUIDS(RACRunningInitParametersTwoDDS dataSource, Vector sids, String targetName) {		
		super(dataSource);
		initSidChoiceBean(sids);
		m_targetName = targetName;
	}//--
	
    /**
     * The dataSource argument is ignored; the initial sort status always uses column 1, the name.
     */
    public void initializeColumnSortStatus(TwoDDataSource dataSource) {
    	initializeColumnSortStatus(1, 2);
    } 
    
	/**
	 * Indexed in the same column order as RACRunningInitParametersTwoDDS; an index above 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getColumnType(int columnIndex) {
		return columnTypes[columnIndex];
	}//--
	
	public int getColumnAlignment(int columnIndex) {
		// help, revisions and the boolean cols
		if(columnIndex == 2 || columnIndex == 3 || columnIndex == 8 || columnIndex == 6 || columnIndex == 7)
			return 203;
		else 
			return 201;
	}//---
	
	public Object getDataAt(int rowIndex, int columnIndex) {
		// Each cell's widget name is its column index as text, e.g. "4" for the value column.
		String name = String.valueOf(columnIndex); // all colIDs are Strings
		if(columnIndex == 4) {		
			OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(rowIndex);
			// Only editable boolean parameters get the boolean widget. Read-only ones fall back to
			// a text field of width 60, so they still show their value.
			if(!isReadOnly(rowIndex, columnIndex) && att.type.equalsIgnoreCase("boolean")) {
				return getUINodeForTYPE_BOOLEAN(name, att.value, false);
			}
			else {
				return getUINodeForTYPE_TEXT(name, att.value, 60, isReadOnly(rowIndex, columnIndex));
			}
		}
		else if (columnIndex == 0) {
			return getUINodeForSID(name, (String)ds.getRowDataAt(sortingList.get(rowIndex), columnIndex), 
				isReadOnly(rowIndex, columnIndex));
		}
		else {			
			return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
		}
	}//--- 
	
	/**
	 * One ChoiceBean is shared by every row. Each call overwrites its selected value, name and
	 * read-only state, so the returned node reflects only the latest call.
	 */
	protected Object getUINodeForSID(String name, String val, boolean readOnly) {
		sidChoiceBean.setSelectedValue(val);
		sidChoiceBean.setName(name);
		sidChoiceBean.setReadOnly(readOnly);
		return sidChoiceBean;
	}//---
	
	protected void initSidChoiceBean(Vector sidChoices) {
		sidChoiceBean = new ChoiceBean();
		if(sidChoices != null)
			for(int i = 0; i < sidChoices.size(); i++)
				// add each sid as a option/choice
				sidChoiceBean.addIndexedChild(new OptionBean((String)sidChoices.get(i)));
	}//---
	// -----------------------------------------------------------
		
	public void filterByName(String nameReg) {
		// the default is ".*", which is a signal that there is no name param
		// so filtering has to be re-set
        if(nameReg.equals(".*"))
        	reinitializeSortingList();
        else {
        	// After filtering on the name column, re-sort by name ascending and jump to the first
        	// row, since the old first visible index may exceed the shorter list.
        	filterByRegExp(nameReg, 1);

        	sort(1, true);

        	setIndexOfFirstVisibleRow(0); // start from the top
        }
	}//---
	
	/**
	 * Filter by the value of the 'isBasic' column
	 */
    public void filterBasic(boolean advanced) {  
    	try {
	    	sortingList.clear(); 
	    	// Rebuilds the list from the full data source. With advanced set every row is kept;
	    	// otherwise only rows whose basic column is true. The cast relies on column 6
	    	// returning a Boolean.
	    	for(int i = 0; i < ds.getRowCount(); i++){
	    		Object row = ds.getRowAt(i);
	    		Boolean val = (Boolean)ds.getRowDataAt(row, 6);
	    		if(val.booleanValue() || advanced == true)
	    			sortingList.addElement(ds.getRowAt(i));    		
	    	} 
	    	
	    	// assure proper sorting is maintained after filtering
	        sort(1, true);      	
	    	
	    	setIndexOfFirstVisibleRow(0);
    	} catch (Exception e){}
    }//---
    
    public void sortByBasic(boolean ascending) {
        sort(6, ascending);
    }//---
    
    
    /**
     * Add a help icon 
     */
	public String getImageAt(int rowIndex, int columnIndex) {
		if(columnIndex == 2){
			// Relies on the data source returning "" when there is no help ID.
			if(!getDataAt(rowIndex, columnIndex).equals(""))
				return HELP_ICON;
			else 
				return null;
		}else 
			return super.getImageAt(rowIndex, columnIndex);
	}//---	
	
	/**
     * @return the URL for the help icon or the history link
	 */
    public String getUrlAt(int row, int column){
    	if(column == 2){
    		OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(row);
    		return getHelpIconURL(att.helpID);
    	}
    	
    	// add a link to Hist changes page
    	if(column == 3) {
    		OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get(row);
    		// The link appears only when at least one change was recorded. For example, target
    		// rac1, parameter open_cursors, SID rac11 and isDynamic 1 give
    		// racInitParameterHistory?event=doLoad&target=rac1&type=rac_database&showDefault=true&paramName=open_cursors&paramSid=rac11&dynamic=1.
    		if(att.historicalChanges >= 1)
    			return new StringBuffer().append("racInitParameterHistory?event=doLoad&target=").append(m_targetName)
    				.append("&type=rac_database&showDefault=true&paramName=").append(att.name)
    				.append("&paramSid=").append(att.sid)
    				.append("&dynamic=").append(att.isDynamic)
    				.toString();
    	}
    	
    	return super.getUrlAt(row, column);    	
    }//---
    
    /**
     * Must stay equal to the value column index used by both data sources.
     */
    public static int getValueColumnNumber(){
    	return 4;
    }
}//---
