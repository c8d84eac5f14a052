/*
 * Serves a two-column table of attributes for one DN: the constructor fetches the rows through
 * EuserAdmin once, and the accessors read that fixed list by index.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

class EuserAttributeTable extends EuserAdminTable implements EuserConstants,
                                                             EuserMsgID
{

    /**
     * If the fetch throws, the trace is printed and rows is left empty.
     */
    public EuserAttributeTable(String szDN)
    {
        try
        {
            rows = (new EuserAdmin()).getEuserAttributeData(szDN);
        } 
        catch(Exception e)
        {
            e.printStackTrace();
            rows = new ArrayList();
        }
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        return rows.size();
    }

    /**
     * Each row must be an EuserAdminRowData, and an out-of-range row index throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public Object getDataAt(int row, int col)
    {
        EuserAdminRowData rowData = 
        (EuserAdminRowData)rows.get(row);
        return rowData.getValue(col);
    }

    public String[] getColumnNames()
    {
        return columnNames;
    }

    public int getColumnType(int col)
    {
        return columnTypes[col];
    }

    /**
     * Returns null for every cell, so attribute cells carry no link.
     */
    public String getUrlAt(int row, int col)
    {
        return null;
    }

    private String columnNames[] = {
        (new EuserMsg()).getString("COL_ATTRIBUTE_NAME "), (new EuserMsg()).getString("COL_ATTRIBUTE_VALUE")
    };
    private int columnTypes[] = {
        0, 0
    };
    private ArrayList rows = null;
    private static final Category s_log = Category.getInstance("eml.euser.EuserAttributeTable");

}
