/*
 * Adapts the generic selection-table bean to import table lists. Selected and available tables
 * live in the parent ImportBean as String arrays and are converted to and from Vectors on each
 * call. Entries are schema.table strings: getDataAt splits them into the two displayed columns and
 * getSelObjectNames joins them back. setParentBean must be given an ImportBean before most other
 * calls, since they go through m_parentBean. getTableTable builds the table data source lazily and
 * refreshes it from the parent on later calls.
 */
package oracle.sysman.emo.util.data;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.util.DBJobObject;

public class ImportSelTablesTableBean extends SelTableBean {

    private ImportBean m_parentBean = null;
	private TableComparator m_comparator = null;

    public void setParentBean(DBJobObject parentBean){
        // The cast throws ClassCastException for any DBJobObject that is not an ImportBean.
        m_parentBean = (ImportBean)parentBean;
    }

    public DBJobObject getParentBean(){
        return m_parentBean;
    }

    public String getExportString(String MsgID){
        return m_parentBean.getExportString(MsgID);
    }

    public void setSelObjects(Vector objects){
        String objectsArray[] = new String[objects.size()];
        objects.copyInto(objectsArray);
        // Any exception from the parent is dropped, and the data source, once built, still
        // receives the new list.
        try{
            m_parentBean.setSelectedTables(objectsArray);
        }catch(Exception ex){
        };
		if(m_tableDataSource != null){
			m_tableDataSource.setTableData(objects);
		}
    }

    public Vector getSelObjects(){
        Vector objects = new Vector();
        // A fresh Vector is built on each call, so changes to it do not reach the parent's array.
        String objectsArray[] = m_parentBean.getSelectedTables();
        for(int i=0; i<objectsArray.length; i++){
            objects.add(objectsArray[i]);
        }
        return objects;
    }

    public void setAvailObjects(Vector objects){
        String objectsArray[] = new String[objects.size()];
        objects.copyInto(objectsArray);
        m_parentBean.setAvailableTables(objectsArray);
    }

    public Vector getAvailObjects(){
        Vector objects = new Vector();
        String objectsArray[] = m_parentBean.getAvailableTables();
        for(int i=0; i<objectsArray.length; i++){
            objects.add(objectsArray[i]);
        }
        return objects;
    }

    public String[] getColumnNames(){
        String columnNames[] = new String[2];
        columnNames[0] = getExportString("SCHEMA");
        columnNames[1] = getExportString("TABLE");
        return columnNames;
    }

    public int getColumnCount(){
        return 2;
    }
	
	public Comparator getComparator(){
		if(m_comparator == null){
			// Created on first use and reused afterwards.
			m_comparator = new TableComparator(0);
		}
		return m_comparator;
	}

	public Object getDataAt(Object data, int columnIndex){
		String fullname = (String)data;
		String table = "";
		String user = "";
		// Splits at the first dot unless it is the first character: SCOTT.EMP gives SCOTT for
		// column 0 and EMP for column 1; a name without such a dot, or any other column, returns
		// the whole string.
		int index = fullname.indexOf(".");
		if(index > 0){
			user = fullname.substring(0,index);
			table = fullname.substring(index+1);
			if(columnIndex == 0){
				return user;
			}
			if(columnIndex == 1){
				return table;
			}
		}
		return fullname;
	}

    public Vector getSelObjectNames(Vector rows){
        Vector names = new Vector();
        SelTableUIDataSource objectTable = getTableTable();
		int numRows = objectTable.getRowCount();

        Enumeration e = rows.elements();
        while(e.hasMoreElements()){
			String element = (String)e.nextElement();
			// Rows arrive as decimal strings; an index at or past the row count is skipped, so
			// rows 0 and 5 over three rows give one name, and a non-numeric entry throws
			// NumberFormatException.
			int index = Integer.parseInt(element);
			if(index < numRows){
				// Joins columns 0 and 1 back into the schema.table form held by the parent.
				String table = (String)objectTable.getDataAt(index,0)
					+"."+(String)objectTable.getDataAt(index,1);
				names.addElement(table);
			}
        }
        return names;
    }

    public SelTableUIDataSource getTableTable(boolean viewOnly){
        // The first call creates both data sources from the current selection; later calls keep
        // them, reset only the view-only flag and reload the selection.
        if ( m_tableUIDataSource == null ) {
			m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
			m_tableDataSource.setViewOnly(viewOnly);
            m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
        }
		else{
			m_tableDataSource.setViewOnly(viewOnly);
			m_tableDataSource.setTableData(getSelObjects());
		}
        return m_tableUIDataSource;
    }

    public SelTableUIDataSource getTableTable(){
        return getTableTable(false);
    }
}
