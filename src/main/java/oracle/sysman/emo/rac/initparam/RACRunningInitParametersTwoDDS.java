/*
 * Adapts one row per parameter-and-SID attribute to a ten-column table for running init parameters
 * on a RAC database. The constructor fills the column titles and then sets comparator flips by
 * column index. getRowDataAt reads a column from a OneInitParameterAttribute. setRowDataAt writes
 * back only the value and SID, and isRowReadOnlyAt leaves just those two columns open to editing.
 */
package oracle.sysman.emo.rac.initparam;

import java.util.ResourceBundle;

import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersTwoDDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

// This is the DS of an init parameter (sid -> list of attrs) used in the content
// of a node.
//
public class RACRunningInitParametersTwoDDS extends InitParametersTwoDDataSource {
	// 10 cols
	private String[] columnNames = null;
	
	public RACRunningInitParametersTwoDDS(InitParametersAttributesList paramsList, ResourceBundle msgBundle) {
		super(paramsList, msgBundle);
		// Titles sit at indexes 0 to 9, and the switch and index checks below depend on that same
		// order.
		columnNames = new String[10];
		
		// the standard names
		int col = 0;
		// Without a bundle the titles are fixed English text; otherwise each key is looked up, and
		// ResourceBundle.getString throws MissingResourceException for a missing key.
		if(msgBundle == null) {			
			columnNames[col++] = "Instance";
			columnNames[col++] = "Name";
			columnNames[col++] = "Help";
			
			columnNames[col++] = "Revisions";
			columnNames[col++] = "Value";
			columnNames[col++] = "Type";
			columnNames[col++] = "Basic";
			columnNames[col++] = "Default";
			columnNames[col++] = "Dynamic";
			columnNames[col++] = "Category";
		}
		else {
			columnNames[col++] = msgBundle.getString("INSTANCE");
			columnNames[col++] = msgBundle.getString("NAME");
			columnNames[col++] = msgBundle.getString("HELP");

			columnNames[col++] = msgBundle.getString("REVISIONS");
			columnNames[col++] = msgBundle.getString("VALUE");
			columnNames[col++] = msgBundle.getString("TYPE");
			columnNames[col++] = msgBundle.getString("BASIC");
			columnNames[col++] = msgBundle.getString("DEFAULT");
			columnNames[col++] = msgBundle.getString("DYNAMIC");
			columnNames[col++] = msgBundle.getString("CATEGORY");
		}
		
		initRowComparators();
	}//---
	
    /**
     * Flips go by raw index, so reordering the columns means changing these indexes too.
     */
    public void initRowComparators(){        
        super.initRowComparators();

        // use the col indexes to address the column and not the constants
        setComparatorFlip( 0, true );        
        setComparatorFlip( 2, true );
        setComparatorFlip( 3, true );   
        setComparatorFlip( 6, true );   // basic
        setComparatorFlip( 7, true );   // default
        setComparatorFlip( 8, true );   // dynamic
    }//---

	public String[] getColumnNames() {
		return columnNames;
	}//---
	
	/**
	 * Only columns 4 and 0 are stored, and any other index is ignored; a non-String obj throws
	 * ClassCastException.
	 */
	public void setRowDataAt(Object row, int columnIndex, Object obj) {
		OneInitParameterAttribute att = (OneInitParameterAttribute)row;
		
		// set the value or the sid
		if(columnIndex == 4)
			att.value = (String)obj;
		else if(columnIndex == 0)
			att.sid= (String)obj;
	}//---
	
	/**
	 * @return the value of the given column
	 */
	public Object getRowDataAt(Object row, int columnIndex) {
		OneInitParameterAttribute att = (OneInitParameterAttribute)row;
		// The empty string is the fallback, so an index outside 0 to 9 returns "" rather than
		// null.
		Object st = "";
		
		switch(columnIndex) {
			case 1:
				st = att.name;
				break;
			
			case 4:
				 st = att.value;
				 break;
					
			case 5:
				st = att.type;
				break;
				
			case 6:
				st = new Boolean(att.isBasic);
				break;
					
			case 7:
				st = new Boolean(att.isDefault);
				break;
					
			case 8:
				// isDynamic is numeric and any positive value counts as dynamic: 1 gives true and
				// 0 gives false.
				st = new Boolean(att.isDynamic > 0);
				break;
					
			case 9:
				// With a bundle, the stored category is used as a lookup key for the shown text.
				st = (getMsgBundle() == null) ? att.category : getMsgBundle().getString(att.category);
				break;
				
			case 0:
				st = att.sid;
				break;
				
			case 2:
				if(att.helpID != null)
					st = att.helpID;
				break;
					
			case 3:
				// Three recorded changes give Integer 3, and zero changes leave "".
				if(att.historicalChanges > 0)
					st = new Integer(att.historicalChanges);
				break;
		}
		return st;
	}//---

	public boolean isRowReadOnlyAt(Object row, int columnIndex)
	{
		OneInitParameterAttribute att = (OneInitParameterAttribute)row;
		
		if(columnIndex == 4)
			return att.isReadOnly;
		else if (columnIndex == 0)
			return att.editStatus != 1 || att.valueUniqueness == 2;
		
		// except the vales col and sid col (manipulated through combo), 
		// all the others are read-only
		return true;
	}//---
}//---
