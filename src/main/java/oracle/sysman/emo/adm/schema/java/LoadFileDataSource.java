/*
 * Presents a Vector of LoadFile entries as a one-column table of file names for an editable UI
 * table. The Vector given to the constructor or to setObjects is kept by reference, so row edits
 * and additions change the caller's list. A selected index, 0 by default, picks the row that
 * setParamFileName writes.
 */
package oracle.sysman.emo.adm.schema.java;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class LoadFileDataSource extends AbstractTwoDDataSource {
    private static final int[] columnTypes = {0};
    private static final String[] columnNames = {"FILENAME"};
    private Vector m_paramlist;
    private int m_selectedIndex;


    public LoadFileDataSource(Vector plist) {
        m_paramlist = plist;
    }


    public void setObjects(Vector plist) {
        m_paramlist = plist;
    }


    /**
     * Returns null when index is at or past the end of the list.
     */
    public LoadFile getParamAt(int index) {
        if(index >= m_paramlist.size())
            return null;
        else
            return (LoadFile) m_paramlist.elementAt(index);
    }


    public void setParamFileName(String s) {
        getParamAt(m_selectedIndex).filename = s;
    }


    public void setSelectedIndex(int index) {
        m_selectedIndex = index;
    }


    public int getSelectedIndex() {
        return m_selectedIndex;
    }


    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }


    public String[] getColumnNames() {
        // Each entry of columnNames is used as a key into the bundle, and an empty entry gives an
        // empty header.
        ResourceBundle rb = ResourceBundle.getBundle(JavaSourceTypeMsg.class.getName(), getLocale());
        String newcol[] = new String[columnNames.length];
        for(int i = 0; i < columnNames.length; i++)
        {
            if(columnNames[i].equals(""))
                newcol[i] = "";
            else
                newcol[i] = rb.getString(columnNames[i]);
        }

        return newcol;
    }


    public int getColumnCount() {
        return columnTypes.length;
    }


    public int getRowCount() {
        return m_paramlist.size();
    }


    /**
     * Only column 0 maps to a field; other column indexes read as null, and setDataAt ignores
     * writes to them.
     */
    public Object getDataAt(int rowIndex, int columnIndex) {
        LoadFile column = getParamAt(rowIndex);
        switch(columnIndex) {
            case 0:
                return column.filename;

            default:
                return null;
        }
    }


    public void setDataAt(int rowIndex, int columnIndex, Object obj) {
        LoadFile column = getParamAt(rowIndex);
        switch(columnIndex) {
            case 0:
                column.filename = (String)obj;
                break;

            default:
                break;
        }
    }


    /**
     * Reads a Boolean as it is and an Integer as true unless 0. Anything else is judged by its
     * text, where only true or on count, in any case: 5 gives true, ON gives true, yes gives
     * false.
     */
    private boolean objectToBoolean(Object obj) {
        if(obj instanceof Boolean)
            return ((Boolean)obj).booleanValue();
        if(obj instanceof Integer)
            return ((Integer)obj).intValue() == 0 ? false : true;
        String str = obj.toString();
        return (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on")) ? true : false;
    }


    public void addRow(LoadFile row) {
        m_paramlist.addElement(row);
    }


    public void insertRowAt(LoadFile row, int index) {
        m_paramlist.insertElementAt(row, index);
    }


    public void removeRowAt(int index) {
        m_paramlist.removeElementAt(index);
    }


    public void removeAllRows() {
        m_paramlist.removeAllElements();
    }


    /**
     * Every column reports a maximum length of 60, and isReadOnly below marks every cell editable.
     */
    public int getMaximumLength(int columnIndex) {
        return 60;
    }


    public boolean isColumnHidden(int columnIndex)
    {
        return false;
    }


    public boolean isReadOnly(int rowIndex, int columnIndex) {

        return false;
    }


}
