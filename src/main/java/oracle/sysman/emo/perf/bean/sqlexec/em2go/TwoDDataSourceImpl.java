/*
 * Runs one SQL text on the request's EM connection and holds the result as column labels plus a
 * Vector of String rows, which a table view reads through the two-dimensional data source methods.
 * All the work happens in the constructor. A query fills the columns and rows. The text "EMPTY
 * DATA" builds a single "No Data" cell without touching the database, and any other statement
 * raises an SQLException. getSqlExecBeanEm2go hands out one shared table bean over this source.
 */
package oracle.sysman.emo.perf.bean.sqlexec.em2go;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class TwoDDataSourceImpl extends AbstractTwoDDataSource
{

  protected String sqlquery = "";
  private Vector m_data = null;  
  private int m_noOfCols;
  private String[] m_colNames;
  
  private SqlExecBeanEm2go sqlexecbean;
  
  public TwoDDataSourceImpl(HttpServletRequest request,String sqlQuery) throws SQLException {
    // sqlQuery must not be null, as equals is called on it.
    sqlquery = sqlQuery;
    // placeholder query: a single "No Data" row
    if(sqlQuery.equals("EMPTY DATA")) {
    	m_noOfCols = 1;
    	setColumnNames(new String[] {"No Data"});
    	String[] row = new String[] {"No Data"};
        Vector data = new Vector();
        data.addElement(row);
        setData(data);
        return;
    }
    
    Statement statement = null;
    try {
      EMConnection emConnection = RootController.getEMConnection(request);
      OracleConnection connection = emConnection;
      ResultSet resultSet = null;
      statement =  connection.createStatement();
      // execute returns true only when the statement produced a result set; for other statements
      // it returns false, and by then the statement has already run.
      boolean isQuery = statement.execute(sqlQuery);
      int updateCount = -1;
      if (isQuery) {
          resultSet = statement.getResultSet();
          ResultSetMetaData resultSetMetaData =  resultSet.getMetaData();
          int noOfCols = resultSetMetaData.getColumnCount();
          String[] columnNames = new String[noOfCols];
          for (int i = 1; i <= noOfCols; i++) {
            String colName = null;
            try {
              colName = resultSetMetaData.getColumnLabel(i);
            }catch(SQLException invalidColumn) {
              // If a label cannot be read, only the columns before it are kept: with five columns
              // and a failure at the third, noOfCols becomes 2 and each row holds two values,
              // while the names array keeps its five slots.
              noOfCols = i-1;
               break;
            }
            columnNames[i - 1] = colName;
          }
          m_noOfCols = noOfCols;
          setColumnNames(columnNames);

          Vector data = new Vector();
          while (resultSet.next()) {
        	  String[] row = new String[noOfCols];
              for (int i = 1; i <= noOfCols; i++)  {
                // Every value is read as a string, so numbers and dates reach the table as text;
                // SQL nulls stay null.
                String colVal = resultSet.getString(i);                
                row[i - 1] = colVal;
              }
            data.addElement(row);
         }

         setData(data);
         resultSet.close();
         statement.close();

       }
       else {
        updateCount = statement.getUpdateCount();
		// For example, an UPDATE touching three rows ends with the message "NOT QUERY~3"; the
		// catch below closes the statement before rethrowing.
		throw new SQLException("NOT QUERY~"+updateCount); // the message carries the update count
       }
    } catch (SQLException e) {
      if (statement != null)
        statement.close();
      throw e;
    }
  }
  
  public SqlExecBeanEm2go getSqlExecBeanEm2go(){
	  // Created on the first call and reused after that, so every caller shares the same bean.
	  if (sqlexecbean == null)
		  sqlexecbean = new SqlExecBeanEm2go(this);
	  return sqlexecbean;
	  
  }
  
  public void setColumnNames(String[] colNames) {
    this.m_colNames = colNames;
  }

  public void setData(Vector data) {
    this.m_data = data;
  }

  public int getColumnCount() {     
         return m_noOfCols;
  }

  /**
   * Same value for every column, as is the sorting status below.
   */
  public int getColumnType(int columnIndex) {
          return 0;
  }

  public String[] getColumnNames() {                
          return m_colNames;
  }

  public int getColumnSortingStatus(int columnIndex) {			
          return 0;
  }
 
	public int getRowCount() {	        	
	    return m_data.size();	    	   
	}
	
	public Object getDataAt(int rowIndex, int columnIndex) {           	
            
		// rowIndex must be below getRowCount and columnIndex below getColumnCount, or the array
		// access throws.
		String[] row = (String[])m_data.elementAt(rowIndex);	
		return row[columnIndex];
	}	
	
  public boolean isReadOnly(int rowIndex, int columnIndex) {
            return true;
  }
  public int getMaximumLength (int columnIndex) {           
  	return 50;
  }  
  
}
