package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Lists primary tables a logical standby cannot support, read through the nested DBData source.
 */
public class LogicalTableUI extends SimpleTableUIDataSource
{

	private String sqlError;

	private EMConnection prmySess;
	
	public LogicalTableUI()
	{
	}

	public LogicalTableUI(ResourceBundle _bundle, ServletContext _context, HttpServletRequest _request, EMConnection sess)
	{
		prmySess = sess;
		// DBData reads prmySess in its constructor, so prmySess must be assigned before this line.
		setTwoDDataSource(new DBData(this, _bundle, _context, _request));
		setIndexOfFirstVisibleRow(0);
	}

	public int getColumnType(int columnIndex)
	{
		switch(columnIndex)
		{
		
			default: return super.getColumnType(columnIndex);

		}
	}
	
	public String getImageAt(int rowIndex, int columnIndex) {
		switch(columnIndex) {
		
		    default: return null;
		
		}
	}
	
	public String getUrlAt(int rowIndex, int columnIndex) {
		switch(columnIndex) {
		
			default: return null;
		
		}
	}

	/**
	 * Accessor method for columns and rows
	 */
	public String getShortDescAt(int rowIndex, int columnIndex)
	{
		// The cast holds only for the four-argument constructor; the no-argument one sets no data
		// source.
		return ( (DBData) twoDDataSource ).getShortDescAt(rowIndex, columnIndex);
	}

    public String getSQLError()
    {
        return sqlError;
    }
    
    

	static private class DBData extends SimpleTableUIDataSource
	{
		
		/**
		 * OWNER column
		 */
		public static final int OWNER = 0;

		/**
		 * TABLE column
		 */
		public static final int TABLE = 1;

		/**
		 * Column for the COLUMN NAME
		 */
		public static final int COLUMN = 2;

		/**
		 * Column for the data type
		 */
		public static final int DATA_TYPE = 3;

		private ResourceBundle msgBundle;
		private String[] columnNames;
		private String[][] result;
		
		private int[] sortingStatus = { 1, 1 };
		public final int[] columnTypes =
			{ 0, 0 };
		private final LogicalTableUI owner;

		public DBData(LogicalTableUI owner, ResourceBundle _bundle, ServletContext _context, HttpServletRequest _request)
		{

			this.owner = owner;

			// Set up the columns names. For now, we are setting up the owner and table
		    columnNames = new String[2];
		    msgBundle = _bundle;
			columnNames[0] = msgBundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_OWNER");
			columnNames[1] = msgBundle.getString("ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME");

			try
			{
				String stmt = "SELECT unique(TABLE_NAME), owner from SYS.DBA_LOGSTDBY_UNSUPPORTED order by OWNER, TABLE_NAME" ;
				// From 10.0.0 on, the list comes from sys.logstdby_support instead of
				// DBA_LOGSTDBY_UNSUPPORTED.
				boolean is10i = owner.prmySess.isVersionEqualOrHigher("10.0.0");				
				if(is10i) // 10.0.0 and later read sys.logstdby_support
				  stmt = "select name, owner from sys.logstdby_support where type#=2 and full_sby=0";
				result = StandbyUtil.executeMultiColQuery(owner.prmySess, stmt, 2);
			}
			catch (SQLException e)
			{
				// On any failure result stays null and the message goes to the enclosing table's
				// sqlError.
				owner.sqlError = e.getMessage();
			}
			catch (Exception e)
			{
				owner.sqlError = e.getMessage();
			}
		}

		/**
		 * Returns the number of columns.
		 */
		public int getColumnCount()
		{
			return columnNames.length;
		}

        /**
         * Returns the column type(s) for this table.
         */
		public int getColumnType(int columnIndex)
		{
			return columnTypes[ columnIndex ];
		}

       /**
        * Returns the column names for this table.
        */
		public String[] getColumnNames()
		{
			return columnNames;
		}

	    /**
	     * Returns the sorting status of the specified column.
	     */
		public int getColumnSortingStatus(int columnIndex)
		{
		    // no sort support for this table!
			return 0;
		}

        /**
         * Returns the row count.
         */
		public int getRowCount()
		{
			return result.length;
		}


        /**
         * Returns the Object at the specified cell. The query returns the
         * table name first and the owner second, so the columns are swapped.
         */
		public Object getDataAt(int rowIndex, int columnIndex)
		{
			Object retObj;
			switch(columnIndex)
			{
				// COLUMN, DATA_TYPE and unknown indexes give null; only OWNER and TABLE carry
				// data.
				case DATA_TYPE: retObj = null; break;
				case OWNER: retObj = result[rowIndex][TABLE]; break;
				case TABLE: retObj = result[rowIndex][OWNER]; break;
				default: retObj = null;
			}
			return retObj;
		}

		public void setDataAt(int rowIndex, int columnIndex, Object obj)
		{
		}

		public boolean isReadOnly(int rowIndex, int columnIndex)
		{
			return true;
		}

        public void sort(int columnIndex, boolean ascending) {
        }

		public int getMaximumLength(int columnIndex)
		{
			switch(columnIndex)
			{
				case OWNER: return 50;
				case TABLE: return 50;
				case COLUMN: return 20;
				case DATA_TYPE: return 30;
				default: return 20;
			}
		}

		public String getShortDescAt(int rowIndex, int columnIndex)
		{
			return null;
		}
	} // nested class DBData

}
