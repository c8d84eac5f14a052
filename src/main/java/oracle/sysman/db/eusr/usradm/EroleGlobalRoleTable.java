/*
 * Read-only table model listing the global roles for a given role name, with a role-name column
 * and a database DN column. The constructor loads all rows once from EuserAdmin. Each row object
 * decides whether its cells can be edited.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

class EroleGlobalRoleTable extends EuserAdminTable implements EuserConstants,EuserMsgID
{
	public EroleGlobalRoleTable(String szRole)
	{
		super();
		try
		{
			m_rows = (new EuserAdmin()).getEroleGlobalRoleData(szRole);
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		    // Keeps the row count at 0 instead of leaving m_rows null after a load failure.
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

	public Object getDataAt(int row,int col) {

		// row must lie in 0..getRowCount()-1, or get throws IndexOutOfBoundsException.
		EuserAdminRowData rowData = (EuserAdminRowData) m_rows.get(row);
		return rowData.getValue(col);
	}

	public String getUrlAt(int row, int col)
    {
		return null;
	}

	public String[] getColumnNames()
	{
		return columnNames;
	}

	public int getColumnType(int col) {
		return columnTypes[col];
	}

	public ArrayList getTableRows (){
		return m_rows;
	}

	public boolean isReadOnly(int row,int column)
        {
                // The whole row decides; the column argument is ignored.
                EuserAdminRowData rowData = (EuserAdminRowData) m_rows.get(row);
                if (rowData.isEditable()){
                        return false;
                }
                else{
                        return true;
                }
        }


        /**
         * Header text is looked up from the message resource for each new table.
         */
        private String [] columnNames = { (new EuserMsg()).getString("COL_GROLE_NAME"),
									 					(new EuserMsg()).getString("COL_DATABASE_DN") };

	/**
	 * Both columns report type 0.
	 */
	private int[] columnTypes = { 0,
				      0 };

	private ArrayList m_rows = null;
	private static final Category s_log = Category.getInstance(
		EroleGlobalRoleTable.class);
}
