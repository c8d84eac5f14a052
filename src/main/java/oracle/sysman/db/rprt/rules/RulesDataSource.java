/*
 * Loads the configuration rule results stored in the repository for one target and serves them as
 * a sortable table of strings, with Severity, Name, Message and Value columns for the general
 * rules type. The constructor takes the bundle, locale, paths and rules type from a RulesBean and
 * builds the query. _fetchRows then reads the column metadata, copies every row and translates the
 * name and message cells. For the general type it also merges consecutive rows of one rule into a
 * single row whose values are joined with commas. Setup and query failures are logged and recorded
 * as entries in the caller's errors table. Static helpers build the report link, count a target's
 * rules, read a single row and translate rule names and messages.
 */
package oracle.sysman.db.rprt.rules;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rprt.BaseComparator;
import oracle.sysman.db.rprt.DateComparator;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.db.rprt.search.SearchConfigUtil;
import oracle.sysman.db.rsc.rprt.RulesMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Column names, type codes, sort markers and comparators are parallel arrays indexed by column,
 * all sized from the query metadata, so sorting and comparator methods can only be used after a
 * fetch has read that metadata.
 */
public class RulesDataSource extends AbstractTwoDDataSource
    implements RulesConstants
{
  // resource keys of the rule names
  static public String[] s_ruleNameKeys = new String[]
       { "CONTROL_FILES", "CONTROLFILE_AUTOBACKUP", 
          "DICTIONARY_TBSP", "FORCE_LOGGING",
          "HIDDEN_PARAMETERS", "RECOVERY_DEST",
          "RECOVERY_SIZE", "REDOLOG_FILES",
          "REDOLOG_SIZE", "SPFILE_USAGE",
          "SYSTEM_RB", "UNLIMITED_AUTOEXT",
          "UNDO_TBSP" };

  // log4j
  private static Category s_log =
   Category.getInstance("oracle.sysman.db.rprt.rules.RulesDataSource");

  /**
   * Only "rulesGeneral" produces a query, the row merging and the Severity image column; any other
   * value leaves the row list empty.
   */
  protected String m_rulesType = "";

  // column data
  protected int    m_columnCount       = 0;
  protected String m_columnNames[]     = null;
  /**
   * Codes set by _setMetaData choose the comparator for each column and are returned by
   * getColumnType.
   */
  protected int    m_columnTypes[]     = null;
  /**
   * Per-column marker: 2 for the column sorted ascending, 3 for descending, 1 for every other
   * column.
   */
  protected int    m_sortingStatus[]   = null;
  /**
   * Column and direction the rows are currently ordered by; sort() compares against them to
   * reverse the rows instead of sorting them again.
   */
  protected int    m_sortedColumnIndex = 0;
  protected boolean m_sortedColumnAscending   = true;
  /**
   * One comparator per column, used by sort() when switching to a different column.
   */
  protected BaseComparator m_columnComparator[] = null;

  /**
   * Each element is one String[] row; after merging there is one element per run of consecutive
   * rows with the same rule name.
   */
  private List     m_rows;             // all rows data

  // console and context paths
  private String m_consolePath = "/console";
  /**
   * Prefix of the severity image paths returned by getImageAt.
   */
  private String m_contextPath = "";

  /**
   * Both are replaced by the bean's values in _initDataSource; the bundle supplies error titles
   * and the locale drives the rule name and message translation.
   */
  private ResourceBundle m_rb = null;
  private Locale m_locale = Locale.getDefault();

  // complete with initialization data
  public RulesDataSource(RulesBean rulesBean, Hashtable errors)
  {

    // English fallbacks; only the title can be replaced from the bundle, and the main texts go
    // only to the log, never into errors.
    String errorTitleText = "Internal Error";
    String errorMainTextRep = "Invalid repository connection.";
    String errorMainTextObj = "Invalid rules bean object.";
    String errorMainTextQuy = "Invalid query.";

    // check for complete info needed to get data
    if (rulesBean != null)
    {

      // Runs first because it loads m_rb, which the title lookup below reads, and creates the row
      // list that _fetchRows fills.
      _initDataSource( rulesBean );

      // Empty for any rules type other than rulesGeneral, which sends the constructor into the
      // invalid query branch.
      String sql = _getRulesSql( rulesBean );

      String target = rulesBean.getTarget();
      String targetType = rulesBean.getTargetType();

      errorTitleText = m_rb.getString("INTERNAL_ERR");

      if( ( sql != null ) && ( sql.length() != 0 )  )
      {
           // Without a repository connection nothing is fetched, so the table stays empty and only
           // an error title is recorded.
           OracleConnection rulesBeanRepConn = rulesBean.getRulesBeanRepConnection();
           if( rulesBeanRepConn != null )
           {
                _fetchRows(rulesBeanRepConn, sql, target, targetType, errors);
            }
            else
            {
                errors.put("titleText", errorTitleText);
                if (s_log.isEnabledFor(Priority.ERROR))
                    s_log.error
                       ("RulesDataSource.RulesDataSource(): " +
                        errorMainTextRep );
            }
      }
       else
      {
          errors.put("titleText", errorTitleText);
          if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error
                ("RulesDataSource.RulesDataSource(): " +
                 errorMainTextQuy );
      }
    }
    else
    {
         errors.put("titleText", errorTitleText);
         if (s_log.isEnabledFor(Priority.ERROR))
             s_log.error("RulesDataSource(): " +
                          errorMainTextObj );
    }

  }

  // form sql statement
  private String _getRulesSql( RulesBean rulesBean )
  {

    // Returns null only for a null bean, and an empty string for any rules type but rulesGeneral;
    // the constructor treats both as an invalid query.
    if  ( rulesBean != null )
    {
        String sql = "";
        String rulesType = rulesBean.getRulesType();

        if (rulesType != null && rulesType.equals("rulesGeneral"))
        {
            // The placeholders take the target name and then the target type. Grouping on all four
            // columns drops duplicate result rows. Ordering by rule_level DESC, rule keeps the
            // rows of one rule and severity next to each other, which reMapRows needs in order to
            // merge them.
            sql = 
                "SELECT rule_level \"Severity\", "
                +"       rule \"Name\", "
                +"       description \"Message\", "
                +"       value \"Value\""
                +" FROM   mgmt$dbconfig_rule_results"
                +" WHERE  target_name = ? AND target_type = ?"

                +" GROUP BY rule, rule_level, description, value"
                +" ORDER BY rule_level DESC, rule ";
        }

        if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("_getRulesSql(): sql = " + sql );

        return sql;
    }

    return null;
  }

  // complete with initialization data
  private void _initDataSource(RulesBean rulesBean)
  {

    // Bundle and locale from the bean replace the defaults; the constructor reads m_rb right after
    // this call.
    m_rb = rulesBean.getBeanResourceBundle();
    m_locale = rulesBean.getBeanLocale();

    m_consolePath = rulesBean.getConsolePath();

    m_contextPath = rulesBean.getContextPath();
 
    // Placeholder sort state; _setMetaData sets the real starting state once the columns are
    // known.
    m_columnCount        = 0;
    m_sortedColumnIndex  = 0;
    m_sortedColumnAscending = true;

    // create data row list
    m_rows = new ArrayList();

  // get rules type from bean
    m_rulesType = rulesBean.getRulesType();
  }

  // selects required data from repository
  private void _fetchRows(OracleConnection rulesBeanRepConn,
                          String sql, String target, String targetType, Hashtable errors)
  {

    // check for all parametrs are present
    PreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // Nothing is queried without a connection or SQL; the bind order matches the target name and
    // type placeholders.
    if( (rulesBeanRepConn != null) && ( sql != null ))
    {
      try
      {

        // prepare and execute query
        pstmt = rulesBeanRepConn.prepareStatement(sql);
        pstmt.setString(1, target);
        pstmt.setString(2, targetType);
        resultSet = pstmt.executeQuery();

        // get query meta data (for column headers and data type)
        _setMetaData(resultSet);

        // get query rows data
        _setRows(resultSet);

        // Merging waits until every row is read because it compares each row with the one before
        // it.
        if (m_rulesType != null && m_rulesType.equals("rulesGeneral"))
        {
               // transform dataset; need merge cells
               m_rows = reMapRows(RulesSqlList.RULES_NAME_COLUMN_IDX, -1, RulesSqlList.RULES_VALUE_COLUMN_IDX, m_rows);
        }
 
      }
      catch (SQLException sqlException)
      {
        // On a SQL error any rows already read stay in m_rows, unmerged, and errors receives the
        // bundle's title and the driver's message.
        String errorTitleText = "Error: SQLException";
        String errorMsg = sqlException.getMessage();

        if (m_rb != null )
            errorTitleText = m_rb.getString("SQL_EXCEPTION");

        errors.put("titleText", errorTitleText);
        errors.put("mainText", errorMsg);
        if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error("_fetchRows(): SQL Exception : " + errorMsg );
      }
      finally
      {
        JDBCUtil.close(pstmt, resultSet);
      }
    }

  }

  // get query meta data (for column headers and data type)
  private void _setMetaData(ResultSet resultSet) throws SQLException
  {
    // Allocates the name and type arrays to the result's column count, replacing those from any
    // earlier fetch.
    ResultSetMetaData rm = resultSet.getMetaData();

    m_columnCount = rm.getColumnCount();
    m_columnNames = new String[m_columnCount];
    m_columnTypes = new int[m_columnCount];

    for (int i = 0; i < m_columnCount; i++)
    {

      // get col names
      m_columnNames[i] = rm.getColumnName(i + 1);

      // get col types (for sorting): 1 number, 2 date, 0 string
      int columnType = rm.getColumnType(i + 1);
      // Only NUMERIC, DATE and TIMESTAMP get their own codes; every other JDBC type, VARCHAR
      // included, sorts as a string.
      if (columnType == Types.NUMERIC)
        m_columnTypes[i] = 1;
      else if (
        columnType == Types.TIMESTAMP
          || columnType == Types.DATE)
        m_columnTypes[i] = 2;
      else
        m_columnTypes[i] = 0;
    }
    // Both calls size their arrays from m_columnNames, so they must follow the loop. Column 0 is
    // marked descending, matching the query's order, so sort(0, false) then does nothing and
    // sort(0, true) just reverses the fetched order.
    initializeColumnSortStatus(0, false);
    // This goes through getColumnType, which reports 101 for the general rules Severity column, so
    // that column gets a StringComparator even when the database reports it as NUMERIC.
    setColumnComparators();
  }

  // get query rows set data
  private void _setRows(ResultSet resultSet) throws SQLException
  {

    String [] data ;
    while (resultSet.next())
    {
      // A fresh array is needed for each row because the list keeps a reference to it.
      data = new String[m_columnCount];
      for (int j = 0; j < m_columnCount; j++)
      {
        data[j] = resultSet.getString(j + 1);
        // SQL NULL becomes an empty string, so no cell holds null.
        if( data[j] != null)
        {
            data[j] = data[j].trim();
            // The text "null" left after trimming is handled like SQL NULL. Only the message and
            // name columns are translated, using the bean's locale.
            if (data[j].equals("null")) 
                data[j] = "";
            else if (j == RulesSqlList.RULES_MSG_COLUMN_IDX )
                data[j] = getLocalizableRuleMsg(m_locale, data[j] );
            else if (j == RulesSqlList.RULES_NAME_COLUMN_IDX )
                data[j] = getLocalizableRuleName(m_locale, data[j] );
        }
        else
        {
            data[j] = "";
        }
      }
      m_rows.add( data );
    }

  }


  // build rules.. URL given 'TargetName' and 'targetType'
  public static String getRuleURL(
          String targetName, String targetType )
  {

      // Returns an empty string unless both values are non-empty and not the text "null".
      // Otherwise the link always asks for the general rules type with the setSession event.
      if ((targetName != null && !targetName.equals("null") && targetName.length() != 0)
            && (targetType != null && !targetType.equals("null") && targetType.length() != 0))
      {

          HashMap  prop = new HashMap();

          prop.put("rulesType",    "rulesGeneral");
          prop.put("target",       targetName );
          prop.put("type",         targetType );
          prop.put("event",        "setSession");

          return URLUtil.getURL("database/reports/rules/rules", prop);
      }

      return "";
  }

  // get total rule count for target/targetType from repository
  public static String getRuleCount( PageInfo pageInfo,
                                     String target, String targetType)
  {

      // Returns null when any argument is null and an empty string when there is no repository
      // connection or the query fails. Otherwise it returns the count as text, or "0" when the
      // result is blank.
      if( pageInfo == null ||
          target == null || 
          targetType == null )
          return null;

      OracleConnection rulesBeanRepConn = SearchConfigUtil.getRepConnection(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      // Bundle for the request's locale, used only for the SQL error title.
      ResourceBundle rb = NLSUtil.getBundle(
                                             RulesMsg.class.getName(),
                                             request);

      PreparedStatement pstmt = null;
      ResultSet resultSet = null;
      String count = "";

      if( rulesBeanRepConn != null )
      {
        try
        {
          // prepare and execute query
          pstmt = rulesBeanRepConn.prepareStatement(
                "select to_char(count(*)) from (select t.target_name"
                +" from mgmt_dbconfig_rule_results r, mgmt_targets t"
                +" where t.target_name = ? and t.target_type = ?"
                +" and t.target_guid = r.target_guid group by r.rule_guid)");
          // The inner query groups a target's rule results by rule, so the outer count is the
          // number of distinct rules with results; for example, three results spread over two
          // rules give "2".
          pstmt.setString(1, target);
          pstmt.setString(2, targetType);
          resultSet = pstmt.executeQuery();

          if( resultSet.next() )
            count = resultSet.getString(1);

          if( count == null || count.trim().length()==0 ) 
            count = "0";
        }
        catch (SQLException sqlException)
        {
          String errorMsg = sqlException.getMessage();
          String errorTitleText = rb.getString("SQL_EXCEPTION");

          // With no caller-supplied table, the error goes into a request attribute "errors", using
          // the same titleText and mainText keys that _fetchRows uses.
          Hashtable errors = new Hashtable();
          errors.put("titleText", errorTitleText);
          errors.put("mainText", errorMsg);
          request.setAttribute("errors",errors);
          if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error
                ("getRuleCount(): SQL Exception : " + errorMsg );
        }
        finally
        {
          JDBCUtil.close(pstmt, resultSet);
        }
      }

      return count;

  }

  /**
   * Binds target to a one-placeholder query and copies the first result row's columns, as strings,
   * into the caller's array, which needs at least as many slots as the query has columns. With no
   * row the array is left untouched, and SQL errors are only logged.
   */
  static void getRowFromResultSet( OracleConnection rulesBeanRepConn,
                                   String sql, 
                                   String target, 
                                   Hashtable errors,
                                   String[] row)
  {

      // check for all parametrs are present
      PreparedStatement pstmt = null;
      ResultSet resultSet = null;
      ResultSetMetaData rm = null;

      if( (rulesBeanRepConn != null) && ( sql != null ))
      {
        try
        {
          // prepare and execute query
          pstmt = rulesBeanRepConn.prepareStatement(sql);
          pstmt.setString(1, target);
          resultSet = pstmt.executeQuery();
 
          // get query meta data (for column headers and data type)
          rm = resultSet.getMetaData();
          int cCount = rm.getColumnCount();
     
          if( resultSet.next() && cCount > 0)
          {
             for( int i = 0; i < cCount; i++)
                row[i] = resultSet.getString(i+1);
          }
        }
        catch (SQLException sqlException)
        {
            String errorMsg = sqlException.getMessage();
            if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error("getRowFromResultSet(): SQL Exception : " + errorMsg );
        }
        finally
        {
          JDBCUtil.close(pstmt, resultSet);
        }
   
      }
 
  }

  /**
   * Merges each run of consecutive rows that share the r_idx cell (and the t_idx cell when t_idx
   * is not negative) into one row whose v_idx cell joins the run's values with ", ". The other
   * cells come from the run's last row. Only adjacent rows merge, so the input must be ordered by
   * the key. Example: (A,x), (A,y), (B,z) with values in the second cell give (A,"x, y") and
   * (B,"z").
   */
  public static List reMapRows(
                              int r_idx,
                              int t_idx,
                              int v_idx,
                              List rows)
  {

     // A negative key or value index, or a null or empty list, returns the input list itself.
     if((r_idx < 0) || ( v_idx < 0) ||
        (rows == null) || (rows.isEmpty()))
       return rows;

     // figure out no. of columns from the first row
     int columnCount = ((String [] )rows.get(0)).length;
     String [] oldRow = new String[ columnCount ];
     String [] newRow = new String[ columnCount ];
     
     // counters
     int ctr = 0;

     // keys for uniq namespace and table columns
     String o_name = "";
     // o_name holds the previous row's key; it starts empty, so the first row only primes the
     // state and writes nothing.
     String r_name = "";

     String o_target = ""; // old target
     String r_target = ""; // current target

     String value = "";
     // buf collects the run's values except the last, each followed by ", "; the last value is
     // added when the run is written.
     StringBuffer buf = new StringBuffer();

     List newRows = new ArrayList();

     // walk down rows
     if( t_idx < 0 )
     {
         // Rule level datasource
         for( int i = 0 ; i < rows.size(); i++)
         {
            String [] row = ( String [] ) rows.get(i); 
            r_name = ((String[]) rows.get(i))[r_idx];
            // Same key as the previous row: buffer the previous row's value, since the current row
            // may not be the last of the run.
            if (r_name != null && r_name.equals(o_name))
            {
                 // same key
                buf.append(oldRow[v_idx]).append(", ");
                ctr++;
            }
            else
            {
                // put old row
                if( o_name != null && o_name.length() > 0 )
                {
                      // other rules; write rule row
                      for( int j = 0; j < columnCount; j++)
                         if (j == v_idx)
                         {
                           // Writing a finished run: the value cell gets the buffered values plus
                           // the last row's own value, for example "x, " + "y" = "x, y".
                           buf.append(oldRow[v_idx]);
                           newRow[j] = buf.toString();
                         }
                         else
                         {
                           newRow[j] = oldRow[j];
                         }
                         // Added once per run, after the cell loop; a new array and buffer are
                         // made because the list keeps the finished array.
                         newRows.add( newRow );
                         newRow = new String[ columnCount ];
                         buf = new StringBuffer();
                }

                ctr = 1;
            }         

            // The current row becomes the previous one for the next comparison.
            o_name = r_name;
            oldRow = row;
         }

         // write last row
         for( int j = 0; j < columnCount; j++)
            if (j == v_idx)
            {
              // The loop writes a run only when the key changes, so the final run is written here;
              // rows is non-empty, so a final run exists.
              buf.append(oldRow[v_idx]);
              newRow[j] = buf.toString();
            }
            else
            {
              newRow[j] = oldRow[j];
            }
         newRows.add( newRow );
       }
       else
       {
         // Rules level and target level datasource

         for( int i = 0 ; i < rows.size(); i++)
          {
             String [] row = ( String [] ) rows.get(i);
             r_name = ((String []) rows.get(i))[r_idx];
             r_target = ((String []) rows.get(i))[t_idx];
             // Target level: a run continues only while both the rule key and the target key match
             // the previous row.
             if (r_name != null && r_name.equals(o_name) &&
                 r_target != null && r_target.equals(o_target))
             {
                  // same key
                  buf.append(oldRow[v_idx]).append(", ");
                  ctr++;
             }
             else
             {
                  // write old row
                  if( o_name != null && o_name.length() > 0 )
                  {
                       // write other rules row
                       for( int j = 0; j < columnCount; j++)
                           if (j == v_idx)
                           {
                             buf.append(oldRow[v_idx]);
                             newRow[j] = buf.toString();
                           }  
                           else
                           {
                             newRow[j] = oldRow[j];
                           } 
                           // Same writing step as the single-key branch: one new row per finished
                           // run.
                           newRows.add( newRow );
                           newRow = new String[ columnCount ];
                           buf = new StringBuffer();
                  }

                  ctr = 1;
             }

             o_name = r_name;
             o_target = r_target;
             oldRow = row;
          }

          // write last row
          for( int j = 0; j < columnCount; j++)
             if (j == v_idx)
             {
                 buf.append(oldRow[v_idx]);
                  newRow[j] = buf.toString();
             }
             else
             {
                 newRow[j] = oldRow[j];
             }

          newRows.add( newRow );
       }   

    return newRows;

  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public int getColumnType(int columnIndex)
  {
    // the Severity column is shown as an image
    if( ( m_rulesType != null &&  m_rulesType.equals("rulesGeneral")) &&
         ( columnIndex == RulesSqlList.RULES_LEVEL_COLUMN_IDX ))
        return 101;

    // Other columns report the code stored by _setMetaData.
    return m_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Returns null for a row or column index past the data; Link cells yield their trimmed text,
    // and other cells are returned as stored.
    if( m_rows.size() == 0 ||
        m_rows.size() <= rowIndex )
        return null;

    // Rows are stored as String[] and read through Object[], which Java array covariance allows.
    Object[] row = (Object[]) m_rows.get(rowIndex);

    if (row == null || row.length <= columnIndex)
        return null;
    Object data = row[columnIndex];
    if (data != null && data instanceof Link)
    {
        return ((Link) data).getText().trim();
    }
    else
    {
        return data;
    }
  }

  // get image and alt attributes
  public String getImageAt(int rowIndex, int columnIndex)
  {

    // no images if not Level column
    if( m_rulesType == null ||
        ( m_rulesType != null && !m_rulesType.equals("rulesGeneral") || 
          ( columnIndex != RulesSqlList.RULES_LEVEL_COLUMN_IDX )))
        return null;
    else
    {
        // Severity 0 and 1 both map to the warning image and 2 to the critical image under the
        // context path; for example, "2" with context "/em" gives "/em/images/critical.gif". Any
        // other value, an empty cell included, gives null.
        String value = (String) getDataAt(rowIndex, columnIndex);
        
        if( value != null && value.length() > 0)
        {
           value = value.trim();
           if( value.equals("0"))
               return m_contextPath + "/images/warning.gif";
           else if( value.equals("1"))
               return m_contextPath + "/images/warning.gif";
           else if( value.equals("2"))
               return m_contextPath + "/images/critical.gif";
        }
    }

    return null;
  }

  public int getColumnSortingStatus(int column)
  {
    // A column with no stored marker, or any column before metadata is read, reports 1, the
    // unsorted marker.
    if (m_sortingStatus != null && m_sortingStatus.length > column)
    {
      return m_sortingStatus[column];
    }
    else
    {
      return 1;
    }
  }

  public void sort(int columnIndex, boolean ascending)
  {

    // Same column: the rows are already ordered by it, so a change of direction only needs a
    // reversal, and an unchanged direction returns at once.
    if (columnIndex == m_sortedColumnIndex)
    {
      if (m_sortedColumnAscending == ascending)
        return; // sorted already
      Collections.reverse(m_rows);
    }
    else
    {
      // A different column is fully sorted with its comparator after the comparator's direction is
      // set.
      m_columnComparator[columnIndex].setAscending(ascending);
      Collections.sort(m_rows, m_columnComparator[columnIndex]);
    }

    m_sortedColumnIndex      = columnIndex;
    m_sortedColumnAscending = ascending;

    // All markers are reset so that only the chosen column shows 2 or 3.
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] =
      ascending
        ? 2
        : 3;
  }

  public void initializeColumnSortStatus(int columnIndex, boolean asc)
  {
    // Needs m_columnNames to be set; it records the column as already sorted without reordering
    // any rows.
    m_sortingStatus = new int[m_columnNames.length];
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 1;
    m_sortedColumnIndex      = columnIndex;
    m_sortedColumnAscending = asc;
    m_sortingStatus[m_sortedColumnIndex] =
      asc ? 2 : 3;
  }

  protected void setColumnComparators()
  {
    // Comparators by type code: 1 numeric, 2 date, and anything else, 101 included, string.
    m_columnComparator = new BaseComparator[m_columnNames.length];
    for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
    {
      if (getColumnType(columnIndex) == 1)
      {
        m_columnComparator[columnIndex] = new NumericComparator(columnIndex);
      }
      else if (getColumnType(columnIndex) == 2)
      {
        m_columnComparator[columnIndex] = new DateComparator(columnIndex);
      }
      else
      {
        m_columnComparator[columnIndex] = new StringComparator(columnIndex);
      }
    }
  }

  // translate rule mesg
  public static String getLocalizableRuleMsg( Locale locale, String data )
  {

    // Only text containing ':' is translated. The part before the first colon is matched against
    // the localized rule names, and on a match the whole text, including what followed the colon,
    // is replaced by that rule's localized _MSG entry. Otherwise the input is returned unchanged.
    if( data == null || data.indexOf(":") == -1 ) 
         return data;

    ResourceBundle rb = null; 

    // A null locale falls back to the JVM default.
    if (locale != null)
      rb = ResourceBundle.getBundle( RulesMsg.class.getName(), locale);
    else
      rb = ResourceBundle.getBundle( RulesMsg.class.getName(), Locale.getDefault());

    // make a message hashmap
    Hashtable ruleMsg = new Hashtable();
    // The table is rebuilt on every call, mapping each localized rule name to its message;
    // ResourceBundle.getString throws MissingResourceException for an absent key.
    for( int i = 0 ; i < s_ruleNameKeys.length; i++)
    {
         String n = rb.getString(s_ruleNameKeys[i]);
         String v = rb.getString(s_ruleNameKeys[i] + "_MSG"); 
         if( n != null && v != null )
             ruleMsg.put(n, v);
    }

    int end = data.indexOf(":");
    String keyPart = data.substring(0, end);

    if( ruleMsg.containsKey( keyPart ))
            return (String) ruleMsg.get(keyPart);

    return data;

  }

  // translate rule name
  public static String getLocalizableRuleName( Locale locale, String data )
  {
    // Null or empty input is returned as is; anything else is trimmed before the lookup.
    if( data == null || data.length() == 0 )
           return data;

    data = data.trim();

    ResourceBundle rb = null;

    if (locale != null)
      rb = ResourceBundle.getBundle( RulesMsg.class.getName(), locale);
    else
      rb = ResourceBundle.getBundle( RulesMsg.class.getName(), Locale.getDefault());

    // make a message hashmap
    Hashtable ruleName = new Hashtable();

    // Each localized name maps to itself, so a matching name comes back as the equal bundle
    // string.
    for( int i = 0 ; i < s_ruleNameKeys.length; i++)
    {
         String n = rb.getString(s_ruleNameKeys[i]);
         if( n != null )
             ruleName.put(n, n);
    }

    if( ruleName.containsKey( data ) )
          return (String) ruleName.get(data);

    return data;

  }
}
