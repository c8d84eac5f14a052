/*
 * Shows a Vector of SQLStmt objects as a two-column table: the SQL text, cut to a readable length,
 * and the parsing schema. Titles come from a resource bundle in a locale that can be set, and they
 * are cached after their first use.
 */
package oracle.sysman.db.adm.inst;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;

import org.apache.log4j.Category;

class StatementTableUI extends SimpleTableUIDataSource
{
  Vector stmts;
  String[] columnNames = null;

  /**
   * Starts as the JVM default. setLocale only has an effect if it is called before the column
   * titles are first built.
   */
  Locale m_locale = Locale.getDefault();
  static final Category s_log = Category.getInstance("em.db.perf.sql");

  StatementTableUI(Vector stmts)
  {
    this.stmts = stmts;
    indexOfFirstVisibleRow = 0;
  }
  
  public void setLocale(Locale l) {
    m_locale = l;
  } // setLocale

  public Locale getLocale() {
    return m_locale;
  } // getLocale

  public int getColumnCount() 
  {
    // Builds the titles lazily, so the column count always matches the title array.
    if(this.columnNames == null){
      getColumnNames();
    }

    return this.columnNames.length;
  } //getColumnCount

  public String[] getColumnNames()
  {
    if (columnNames == null) 
    {
      ResourceBundle rb = ResourceBundle.getBundle(
        SQLMsg.class.getName(), getLocale());
      columnNames    = new String[2];
      columnNames[0] = rb.getString("COL_SQL_TXT");
      columnNames[1] = rb.getString("COL_PARSING_SCHEMA");
    }

    return columnNames;
  } //getColumnNames

  public int getColumnType(int columnIndex) 
  {
    return 0;
  } //getColumnType

  public int getRowCount() 
  {
    return stmts.size();
  } // getRowCount
  
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    SQLStmt stmt = (SQLStmt)stmts.elementAt(rowIndex);

    switch(columnIndex)
    {
      case 0:
      {
        String sql = stmt.getFirstPortion();
        int length = sql.length();

        // Text longer than 200 characters keeps its first 200 and gets "..." appended. A
        // 250-character statement becomes 203 characters; text of exactly 200 characters is
        // returned unchanged.
        if(length > 200)
        {
          sql = sql.substring(0, 200) + "...";
        }

        return sql;
      }
      case 1:
      {
        return stmt.getParsingSchema();
      }
    }

    // Any index other than 0 or 1 gives an empty cell.
    return null;
  } //getDataAt

}
