/*
 * Presents a list of SQLStmt results as a ten-column table: advisor object id, SQL text, parsing
 * schema and SQL id, then one true or false column for each kind of recommendation and one for an
 * error. Column headings come lazily from the SQLMsg resource bundle in the current locale.
 * getColumnCount triggers that load, so the count is always 10. Only the SQL id column links
 * anywhere, to the historical SQL details page.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

public class OverviewMatrix extends AbstractTwoDDataSource
{
	static final Category s_log = Category.getInstance("em.db.perf.sql");

  /**
   * Row i of the table is element i of this vector; it is kept as passed, so later changes to it
   * show in the table.
   */
  private Vector resultStmts;

  // URL INFO
  private String contextPath , targetName ,targetType ; 

  
  private String[] columnNames = null;
  
  public OverviewMatrix(Vector resultStmts , String contextPath, String targetName , String targetType)
  {
    this.resultStmts = resultStmts;

    this.contextPath = contextPath ;
    this.targetName = targetName ; 
    this.targetType = targetType ;
  }

	public String getUrlAt(int rowIndex, int columnIndex) {
		String value = null;
		if (columnIndex == 3) {
			SQLStmt stmt =(SQLStmt)resultStmts.elementAt(rowIndex);
			String sqlId = stmt.signature;
			long planHashValue = stmt.getPlanHashValue();
			// A null or "0" SQL id gives no link; otherwise the link carries the statement's plan
			// hash value as text.
			if(sqlId != null && !"0".equals(sqlId))
			value = LinkingUtil.getHistoricalSQLDetailsURL10i(contextPath
			, targetName, targetType, sqlId,String.valueOf(planHashValue),
			"1","doLoad");
		}		
		
		return value;
	}

  public int getColumnCount() {
    if (columnNames == null) {
      getColumnNames();
    }
    return columnNames.length;
  }

  public int getColumnType(int columnIndex) {
    return ( columnIndex == 0 ? 1 :
        columnIndex == 1 ? 0 :
        columnIndex == 2 ? 0 :
        columnIndex == 3 ? 0 :
    3);
  }

  public String[] getColumnNames() {
    if (columnNames == null) {
      // The bundle is read once per instance, with the locale current at the first call, and a
      // missing key throws MissingResourceException.
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());
      
      columnNames = new String[10];
      columnNames[0] = rb.getString("RST_COL_OBJ_ID");
      columnNames[1] = rb.getString("RST_COL_SQL_TXT");
      columnNames[2] = rb.getString("RST_COL_PARSING_SCHEMA");
      columnNames[3] = rb.getString("RST_COL_SQL_ID");
      columnNames[4] = rb.getString("RST_COL_STATS");
      columnNames[5] = rb.getString("RST_COL_SQL_PROFILE");
      columnNames[6] = rb.getString("RST_COL_IDX");
      columnNames[7] = rb.getString("RST_COL_RESTRUCTURE_SQL");
      columnNames[8] = rb.getString("RST_COL_MISC");
      columnNames[9] = rb.getString("RST_COL_ERROR");
    }
    return columnNames;
  }

  public int getRowCount()
  {
    return resultStmts.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex) {
    SQLStmt stmt = (SQLStmt) resultStmts.elementAt(rowIndex);
    switch(columnIndex)
    {
    case 0:
      return new Integer(stmt.advisorObjectId);
    case 1:
    {
        int len = stmt.firstPortion.length() ; 
        
        // Text longer than 100 characters is cut to its first 100 plus "...", so 250 characters
        // show as 103; text of exactly 100 shows whole.
        if ( len > 100 )
          return stmt.firstPortion.substring(0,100) + "..." ; 
        else 
          return (stmt.firstPortion) ;
    }
    case 2:
      return stmt.parsingSchema;
    case 3:
      return (stmt.signature);
    case 4:
      return new Boolean(stmt.statisticsRecommendation);
    case 5:
      return new Boolean(stmt.hintsetRecommendation);
    case 6:
      return new Boolean(stmt.indexRecommendation);
    case 7:
      return new Boolean(stmt.rewriteRecommendation);
    case 8:
      return new Boolean(stmt.miscRecommendation);
    case 9:
      return new Boolean(stmt.error);
    // Indexes beyond 9 give null.
    default:
      return null;
    }
  }
  
}
