/*
 * Serves a two-column table of enterprise users. The constructor fetches rows for a search key
 * through EuserAdmin once, and the accessors then read that fixed list by row and column index.
 * Each row must be an EuserAdminRowData, and column 1 is used as the user's DN. getUrlAt joins a
 * row's values with the property string from the constructor into a link to the view page.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

class EuserAdminUserTable extends EuserAdminTable implements EuserConstants, 
                                                             EuserMsgID
{

    /**
     * If the fetch throws, the trace is printed, m_rows is left empty and m_props keeps null.
     */
    public EuserAdminUserTable(String szSearchKey, String szProps)
    {
        try
        {
            m_rows = (new EuserAdmin()).getEUserData(szSearchKey);
            m_props = szProps;
        } 
        catch(Exception e)
        {
            e.printStackTrace();
            m_rows = new ArrayList();
        }
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    /**
     * Row and col go straight to ArrayList.get and the row's getValue, so an out-of-range row
     * throws IndexOutOfBoundsException.
     */
    public Object getDataAt(int row, int col)
    {
        EuserAdminRowData rowData = 
        (EuserAdminRowData)m_rows.get(row);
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

    public String getUrlAt(int row, int col)
    {
        EuserAdminRowData rowData = 
        (EuserAdminRowData)m_rows.get(row);
        String szName = (String)rowData.getValue(col);
        String szDN = (String)rowData.getValue(1);
        // Joins the name, the DN and the props string with no encoding. For name scott, DN
        // cn=scott and props ?x the result is
        // /console/euser/userAdmin/euserAdminView$euserName=scott$euserDN=cn=scott?x, and a null
        // part is written as the text null.
        String szURL = "/console/euser/userAdmin/euserAdminView$euserName=".concat(
        String.valueOf(String.valueOf(szName))).concat("$euserDN=").concat(String.valueOf(String.valueOf(szDN))).concat(String.valueOf(String.valueOf(m_props)));
        return szURL;
    }

    public ArrayList getTableRows()
    {
        return m_rows;
    }

    private String columnNames[] = {
        (new EuserMsg()).getString("COL_USER_NAME "), (new EuserMsg()).getString("COL_USER_DN ")
    };
    private int columnTypes[] = {
        100, 0
    };
    private ArrayList m_rows = null;
    private String m_props = null;
    private static final Category s_log = Category.getInstance("eml.euser.EuserAdminUserTable");

}
