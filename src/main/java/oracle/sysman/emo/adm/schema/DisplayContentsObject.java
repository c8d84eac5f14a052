/*
 * Lets a user browse the rows of a table or view, or of the table or view a synonym points to, by
 * building a SELECT over chosen columns and handing it to a data-browsing data source.
 * setFinalObjectValues must run first: it resolves the schema, name and type to display and sets
 * m_isTable, which setColumnsInfo, getSql and getNumRowsInfo all depend on. setColumnsInfo reads
 * the columns once and splits them into browsable and unsupported types. populate then combines
 * the display option, the chosen columns and the where clause into SQL plus column type codes for
 * TableViewDataBrowsingDataSource. The remaining methods build localized titles, row-count text
 * and tips from resource bundles loaded on first use.
 */
package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.DataBrowserMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.table.TableAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DisplayContentsObject extends SchemaObject
{
  /**
   * Tables report this figure in the display-option text, and the fallback row count stops just
   * above it.
   */
  public static final int MAX_ROWS_LIMIT = 2000;
  /**
   * DISPLAY_ALL shows every supported column and ignores the where clause, while REFINE_QUERY uses
   * the chosen filter columns and the user's where clause.
   */
  public static final int DISPLAY_ALL = 0;
  public static final int REFINE_QUERY= 1;

 /**
  * getDataBrowsingTitle compares this against "displayContents", "displayOnOptions" and
  * "refineQuery" to choose its header.
  */
 protected String m_eventType = "";
 /**
  * For a synonym these three fields hold the target's owner, name and type, not the synonym's own.
  */
 private String m_schemaName = "";
 private String m_objectName = "";
 private String m_objectType = "";
 /**
  * -1 means the count is not known yet; getNumRowsInfo fills it in.
  */
 private int m_rowCount = -1;
 /**
  * Set by setFinalObjectValues; any type other than TABLE takes the view paths for column lookup,
  * row counting and message text.
  */
 private boolean m_isTable = true;

 private static final String WHERE = "WHERE";
 private static final String SEMI_COLON = ";";

 //all columns for the table/view
 private String[] m_columnNames = null;
 /**
  * Parallel to m_columnNames by index; both hold only data-browser-supported columns.
  */
 private String[] m_columnTypes = null;

 /**
  * Created on the first populate and reused afterwards; later calls only push new query values
  * into it.
  */
 private TableViewDataBrowsingDataSource m_dataBrowsingDataSource = null;
 private TableViewDataBrowsingUIDataSource m_dataBrowsingUIDataSource = null;

 private int m_displayOption = REFINE_QUERY;

 //all columns with their types
 private Vector m_columnsInfo = new Vector();

 //the columns that have not been selected for display. It is possible that this repeats
 //m_columnNames
 private Vector m_availableColumns = new Vector();

 //the columns that have been chosen for display
 private Vector m_filterColumnNames = new Vector();
 //types for the filtered columns
 private Vector m_filterColumnTypes = new Vector();

 //columns that are not supported by data browser
 private Vector m_noneSupportedColumnsNames = new Vector();
 /**
  * Parallel to m_noneSupportedColumnsNames by index; getTip lists these pairs.
  */
 private Vector m_noneSupportedColumnsTypes = new Vector();

 /**
  * Raw user text; prepareWhereClause normalizes it when the SQL is built.
  */
 private String m_whereClause = "";

 /**
  * Each bundle is loaded on its getter's first call, using the locale current at that time, and
  * then cached.
  */
 private ResourceBundle m_dbMsgs = null, m_dataBrowserMsgs = null, m_schmTempMsgs= null;


  public DisplayContentsObject()
  {
     // Both attribute sets start as empty TableAttributes.
     setCurrentAttributes(new TableAttributes());
     setOriginalAttributes(new TableAttributes());
  }

  public String resolveURLPrefix(String prefix)
  {      
     // Every URL goes under "/displayContents", so resolveURLPrefix("/x") passes
     // "/displayContents/x" to the parent.
     return super.resolveURLPrefix("/displayContents" + prefix);
  }
    
  public EMObjectSQLGenerator getSQLGenerator()
  {
     return null;
  }  

  public void initializeAll() throws AdminObjectException
  {
     // Nothing is loaded while an object is being created.
     if ( !isCreating() )
     {
        initialize();
     }  
  }

  public void initialize() throws AdminObjectException
  {  
     try
     {
        // Resolves the display target and table flag before any column or row query can run.
        setFinalObjectValues();
     }
     catch (SQLException e)
     {
     }
  }

  public void setFinalObjectValues() throws SQLException
  {
    String dbObjectType = getDBObjectType();
    // A synonym is resolved to the owner, name and type of the object it points to.
    if (dbObjectType.equals("SYNONYM"))
    {
       PreparedStatement stmt = null;
       ResultSet result = null;

       try
       {
          EMConnection conn = getEMConnection();
          // The NOT clause drops the synonym's own dictionary row when the target has the same
          // owner and name, so the join returns the real object rather than the synonym.
          String sql =  "SELECT s.table_owner, s.table_name, o.object_type FROM sys.dba_synonyms s, sys.dba_objects o " + 
                        "WHERE s.owner=? AND o.owner=s.table_owner " +
                        "AND s.synonym_name=? " +
                        "AND o.object_name=s.table_name " +
                        "AND NOT(o.object_name=s.synonym_name AND o.owner=s.owner AND o.object_type='SYNONYM')";
          stmt = conn.prepareStatement(sql);
          int i = 1;
          // Binds the owner first and then the synonym name, matching the order of the
          // placeholders.
          stmt.setString(i++, BeanUtils.prepForSQL(getSchemaName()));
          stmt.setString(i++, getName());
          result = stmt.executeQuery();
          // Only the first matching row is used; with no match the three fields keep their
          // previous values and m_isTable ends up false.
          if (result.next())
          {
             m_schemaName = result.getString(1);
             m_objectName = result.getString(2);
             m_objectType = result.getString(3);
          }
       }
       catch (SQLException e)
       {
          throw new SQLException (e.getMessage());
       }
       finally
       {
          JDBCUtil.close(stmt, result);
       }
    }
    else
    {
       // A table or view displays itself directly.
       m_schemaName = BeanUtils.prepForSQL(getSchemaName());
       m_objectName = getName();
       m_objectType = getDBObjectType();
    }
    m_isTable = (m_objectType.equals("TABLE"));
  }

  public void setEventType(String event)
  {
     m_eventType = event;
  }

  public String getEventType()
  {
     return m_eventType;
  }

  public int getDisplayOption()
  {
     return m_displayOption;
  }
  
  public void setDisplayOption(int value)
  {
     m_displayOption = value;
  }

  public String getDisplayObjectSchema()
  {
     return m_schemaName;
  }

  public String getDisplayObjectName()
  {
     return m_objectName;
  }

  public String getDisplayObjectType()
  {
     return m_objectType;
  }
 
  /**
   * Resets the unselected-column list to every supported column, reading column info from the
   * dictionary on the first call only.
   */
  public void presetAvailableColumns() throws SQLException
  {
     m_availableColumns.removeAllElements();

     try
     {
        if (m_columnNames == null)
           setColumnsInfo();
     }
     catch (SQLException e)
     {
        throw new SQLException (e.getMessage());
     }

     Vector columns = new Vector();
     int numCols = m_columnNames.length;
     for (int i=0; i<numCols; i++)
      m_availableColumns.addElement(m_columnNames[i]);
  }

  public void setAvailableColumns(Vector columns)
  {
     m_availableColumns = columns;
  }
  

  public Vector getAvailableColumns()
  {
     return m_availableColumns;
  }

  /**
   * Setting the chosen columns also rebuilds their type list, which is looked up in m_columnsInfo,
   * so the column info must already be loaded.
   */
  public void setFilterColumns(Vector filterCols)
  {
     m_filterColumnNames = filterCols;
     setFilterColumnTypes();
  }

  public Vector getFilterColumns()
  {
     return m_filterColumnNames;
  }

  public boolean isDisplayingAll()
  {
     return (getDisplayOption() == DISPLAY_ALL);
  }

  /**
   * Loads column info if needed, applies DISPLAY_ALL by selecting every column, then builds the
   * query description and runs it through the data source. The UI data source's first visible row
   * is reset to 0 so results start at the top.
   */
  public void populate() throws SQLException
  {
     try
     {
        if (m_columnNames == null)
           setColumnsInfo();
     }
     catch (SQLException e)
     {
        throw new SQLException (e.getMessage());
     }

    if (isDisplayingAll())
    {
       // With DISPLAY_ALL nothing is left unselected, and setFilterColumns recomputes the types
       // for every column.
       setAvailableColumns(new Vector());
       setFilterColumns(arrayToStringVector(m_columnNames));
    }

     // getSql and getColTypes read the filter columns and types set just above, so this must come
     // after that step.
     DBObjectsMCWInfo mcw = new DBObjectsMCWInfo(m_objectType,
                                                 getSql(),
                                                 vectorToStringArray(getFilterColumns()),
                                                 getColTypes(),
                                                 "");

      if (m_dataBrowsingDataSource == null)
         m_dataBrowsingDataSource = new TableViewDataBrowsingDataSource(mcw);
      else
         m_dataBrowsingDataSource.setMCWValues(mcw);
     m_dataBrowsingDataSource.setLocale(getLocale());
     m_dataBrowsingDataSource.setEMConnection(getEMConnection());

     try
     {
        m_dataBrowsingDataSource.populate();
        resetFirstVisibleRow(m_dataBrowsingUIDataSource, 0);
      }
      catch (SQLException e)
      {
        throw new SQLException (e.getMessage());
      }
   }

   public void validate(Hashtable errors)
   {
     // An empty selection adds an error under the key "filterColumns".
     if (getFilterColumns().size() == 0)
       errors.put("filterColumns", "Please select at least one column to display");
   }


   public TableViewDataBrowsingUIDataSource getTableViewDataBrowingUIDS()
   {
     // Wraps the data source that exists on the first call; later populate calls update that same
     // data source through setMCWValues.
     if (m_dataBrowsingUIDataSource == null)
          m_dataBrowsingUIDataSource = new TableViewDataBrowsingUIDataSource(m_dataBrowsingDataSource);

     return m_dataBrowsingUIDataSource;
   }

   /**
    * Builds SELECT <quoted columns> FROM <quoted schema>.<quoted name> <where>. For example, with
    * filter columns ENAME and SAL on SCOTT.EMP and the where text "sal > 100;", it gives a select
    * of ENAME and SAL with "WHERE sal > 100". Each name passes through BeanUtils.addQuotes.
    */
   public String getSql()
   {
      String sql = "";
      String listOfColumnNames = getListOfColumnNames();
      String objectName = BeanUtils.addQuotes(m_schemaName) + "." + BeanUtils.addQuotes(m_objectName);
      // With DISPLAY_ALL any stored where text is left out.
      String whereClause = isDisplayingAll() ? "" : prepareWhereClause(getWhereClause());

      if (m_isTable)
        sql = "SELECT " + listOfColumnNames + " FROM " + objectName + " " + whereClause;
      else
        sql = "SELECT " + listOfColumnNames + " FROM " + objectName + " " + whereClause;

      return sql;
  }

  /**
   * Trims the text, adds WHERE unless the first word already is WHERE in any case, and strips
   * trailing semicolons. Example: "  where x=1 ;; " trims to "where x=1 ;;", keeps its own WHERE,
   * then loses one semicolon per loop pass, trimming each time, to give "where x=1".
   */
  private String prepareWhereClause(String sql)
  {
    String retValue = sql.trim(); // remove any leading and trailing blanks
    if (retValue.equals(""))
      return "";

    int spaceIndex = retValue.indexOf(' ');
    String firstWord = "";
    // The first word is only taken when a space exists, so a one-word input always gets the WHERE
    // prefix.
    if (spaceIndex != -1)
      firstWord = retValue.substring(0, spaceIndex);

    if (firstWord.trim().compareToIgnoreCase(WHERE) != 0)
      retValue = "WHERE " + retValue;
 
    // Trimming inside the loop lets it also strip semicolons separated by spaces.
    while (retValue.endsWith(SEMI_COLON))
    {
      retValue = retValue.substring(0, retValue.length() - 1);
      retValue = retValue.trim();
    }

    return retValue;
  }

  /**
   * Joins the quoted column names with ", ", taking all supported columns for DISPLAY_ALL and
   * otherwise the filter list in its order; an empty list gives "".
   */
  private String getListOfColumnNames()
  {
    String listOfNames = "";
    String columnName = "";
    int numCols;

    if (isDisplayingAll())
       numCols = m_columnNames.length;
    else
       numCols = m_filterColumnNames.size();

    for (int i=0; i<numCols; i++)
    {
      columnName = isDisplayingAll() ? m_columnNames[i] : (String)m_filterColumnNames.elementAt(i);
      listOfNames = listOfNames + BeanUtils.addQuotes(columnName);
      if (i != numCols - 1)
        listOfNames = listOfNames + ", ";
    }

    return listOfNames;
  }

  public void setWhereClause(String where)
  {
    m_whereClause = where;
  }

  public String getWhereClause()
  {
    return m_whereClause;
  }

  private void setFilterColumnTypes()
  {
     // Cleared first so repeated calls do not add stale types.
     m_filterColumnTypes.removeAllElements();
     int numRows = m_filterColumnNames.size();
     String type;
     int index;
     for (int i=0; i<numRows; i++)
     {
        // Names with no match in m_columnsInfo are skipped, so the type list can be shorter than
        // the name list.
        index = foundInVec((String)m_filterColumnNames.elementAt(i), m_columnsInfo);
        if (index != -1)
         {
           type = ((Column)m_columnsInfo.elementAt(index)).m_columnType;
           m_filterColumnTypes.addElement(type);
         }
     }
  }

  private Vector getFilterColumnTypes()
  {
     return m_filterColumnTypes;
  }

  // 0 = string column, 1 = number column
  private int[] getColTypes()
  {
      // Only NUMBER maps to 1; VARCHAR2 and every other type, such as DATE or FLOAT, map to 0. For
      // example, types [VARCHAR2, NUMBER, DATE] give [0, 1, 0].
      int numCols = m_filterColumnTypes.size();
      int colType[] = new int[numCols];

      for (int i=0; i<numCols; i++)
      {
         if (((String)m_filterColumnTypes.elementAt(i)).equals("VARCHAR2"))
            colType[i] = 0;
         else if (((String)m_filterColumnTypes.elementAt(i)).equals("NUMBER"))
            colType[i] = 1;
         else
            colType[i] = 0;
      }

      return colType;
     
 }


  protected void setColumnsInfo() throws SQLException
  {
    String sql = "";
    PreparedStatement stmt = null;
    ResultSet result = null;

    // The table query returns columns in column_id order; the view query joins to dba_views and
    // has no ORDER BY.
    if (m_isTable)
    {
      sql = "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner=? AND table_name=? ORDER BY column_id";
    }
    else
    {
      sql = "SELECT c.column_name, c.data_type FROM sys.dba_tab_columns c, sys.dba_views v " +
            "WHERE c.table_name=v.view_name AND c.owner=v.owner AND v.owner=? and v.view_name=?";
    }
    m_columnsInfo.removeAllElements();

    try
    {
      EMConnection conn = getEMConnection();
      stmt = conn.prepareStatement(sql);
      // Binds the resolved target, so setFinalObjectValues must have run.
      stmt.setString(1, m_schemaName);
      stmt.setString(2, m_objectName);
      result = stmt.executeQuery();
      result.getFetchSize();
      Vector tmpNameVec = new Vector(), tmpTypeVec = new Vector();
      String name, type;
      while (result.next())
      {
        name = result.getString(1);
        type = result.getString(2);
        // Unsupported columns go to separate lists for the tip and never appear in m_columnNames
        // or in the SQL.
        if (isDataBrowserSupportedType(type))
        {
          tmpNameVec.addElement(name);
          tmpTypeVec.addElement(type);
        }
        else
        {
           m_noneSupportedColumnsNames.addElement(name);
           m_noneSupportedColumnsTypes.addElement(type);
        }
      }
      int numCols = tmpNameVec.size();
      m_columnNames = new String[numCols];
      m_columnTypes = new String[numCols];
      for (int i=0; i<numCols; i++)
      {
        // Names are stored in display form, and this is the form that foundInVec matches and
        // getSql quotes.
        m_columnNames[i] = BeanUtils.prepForDisplay((String)tmpNameVec.elementAt(i));
        m_columnTypes[i] = (String)tmpTypeVec.elementAt(i);
        m_columnsInfo.addElement(new Column(m_columnNames[i], m_columnTypes[i]));
      }
    }
    catch (SQLException sqlexc)
    {
      throw new SQLException (sqlexc.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

 /**
  * Exact, case-sensitive match against eleven type names; any other string, such as CLOB or
  * TIMESTAMP(6), returns false.
  */
 public boolean isDataBrowserSupportedType(String type)
 { 
   return (type.equals("CHAR") ||
             type.equals("VARCHAR2") ||
             type.equals("VARCHAR") ||
             type.equals("NCHAR") ||
             type.equals("NVARCHAR2") ||
             type.equals("NUMBER") ||
             type.equals("DATE") ||
             type.equals("MLSLABEL") ||
             type.equals("ROWID") ||
             type.equals("UROWID") ||
             type.equals("FLOAT"));

 }

  public EMObjectInitializer getInitializer()
  {
     return null;
  }

  //--------------------Methods for Display Content related UI---------------------

  public String getDisplayOptionText()
  {
     // Tables always report MAX_ROWS_LIMIT, while views report m_rowCount, which is -1 until
     // getNumRowsInfo has run.
     m_dataBrowserMsgs = getDataBrowserMsgBundle();
     String oname = BeanUtils.prepForDisplay(m_schemaName) + "." +
                    BeanUtils.prepForDisplay(m_objectName);
     MessageFormat msgFmt = null;

     if (m_isTable)
        msgFmt = new MessageFormat(m_dataBrowserMsgs.getString("BIG_TABLE_TO_DISPLAY"));
     else
        msgFmt = new MessageFormat(m_dataBrowserMsgs.getString("BIG_VIEW_TO_DISPLAY"));

     String rows = m_isTable ? "" +MAX_ROWS_LIMIT : "" + m_rowCount;

     Object args[] = { oname, rows};
     return msgFmt.format(args);
  }

  /**
   * For a table it takes num_rows from dba_tables, falls back to a capped count, and uses 0 if
   * both give nothing. For a view it counts every row. The result is cached in m_rowCount.
   */
  public int getNumRowsInfo() throws SQLException
  {
    String numRows = "";
    String objectName = BeanUtils.addQuotes(m_schemaName) + "." + BeanUtils.addQuotes(m_objectName);

    boolean returnMax = m_objectType.equals("VIEW");
    EMConnection conn = getEMConnection();
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sql = "";

    try
    {
      if (m_isTable)
      {
        sql = "SELECT num_rows from sys.dba_tables WHERE owner = ? and table_name =?";
        stmt = conn.prepareStatement(sql);
        stmt.setString(1, m_schemaName);
        stmt.setString(2, m_objectName);
        result = stmt.executeQuery();
        if (result.next())
         {
           numRows = result.getString(1);
           try 
           {
             // When num_rows is null, getString returns null and parseInt throws
             // NumberFormatException, leaving m_rowCount at -1 so the count query runs.
             m_rowCount = Integer.parseInt(numRows);
           }
           catch (NumberFormatException e1)
           {
           }
         }

         JDBCUtil.close(stmt, result);

        if (m_rowCount == -1)
        {
          // Example: the limit 2000 gives rownum < 2002, so the count stops at 2001, one above the
          // limit, which shows that the table is larger.
          int tmpMaxRows = MAX_ROWS_LIMIT + 2;
          sql = "SELECT count(*) from " + objectName + " WHERE rownum < " + tmpMaxRows;
          stmt = conn.prepareStatement(sql);
          result = stmt.executeQuery();
          if (result.next())
          {
            numRows = result.getString(1);
            try 
            {
              m_rowCount = Integer.parseInt(numRows);
            }
           catch (NumberFormatException e1)
           {
           }
          }
          JDBCUtil.close(stmt, result);
        }

        // Only reached as -1 when neither query gave a number.
        if (m_rowCount == -1)
           m_rowCount = 0;
      }
      else
      {
        // Views get a full, uncapped count.
        sql = "SELECT count(*) from " + objectName;
        stmt = conn.prepareStatement(sql);
        result = stmt.executeQuery();

        if (result.next())
        {
           numRows = result.getString(1);
           m_rowCount = Integer.parseInt(numRows);
        }
        JDBCUtil.close(stmt, result);
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return m_rowCount;
  }


  /**
   * The title uses the header chosen by the event type, with the localized object-type label and
   * the name as originally given, so a synonym shows its own name rather than its target's.
   */
  public String getDataBrowsingTitle()
  {
     MessageFormat msgFmt = null;

     ResourceBundle rb = getDataBrowserMsgBundle();
     ResourceBundle dbRb = getDBObjectMsgBundle();

     if (m_eventType.equals("displayContents") || m_eventType.equals("displayOnOptions"))
       msgFmt = new MessageFormat(rb.getString("DISPLAY_CONTENTS_HEADER"));
     else if (m_eventType.equals("refineQuery"))
        msgFmt = new MessageFormat(rb.getString("OPTION_HEADER"));


     String objectName = getSchemaName() + "." +  getName();
     // The DB object type string is itself the key into the DBObjectMsg bundle.
     String objectType = dbRb.getString(getDBObjectType());

     Object[] args = { objectType, objectName };
     return msgFmt.format(args);
  }


  /**
   * These three bundle getters share the same lazy pattern, so a locale change after the first
   * call does not affect a cached bundle.
   */
  public ResourceBundle getDBObjectMsgBundle()
  {
    if (m_dbMsgs == null)
    {
      m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    }
    return m_dbMsgs;
  }

  public ResourceBundle getDataBrowserMsgBundle()
  {
    if (m_dataBrowserMsgs == null)
    {
      m_dataBrowserMsgs = ResourceBundle.getBundle(DataBrowserMsg.class.getName(), getLocale());
    }
    return m_dataBrowserMsgs;
  }

  public ResourceBundle getSchemaTempMsgBundle()
  {
    if (m_schmTempMsgs == null)
    {
      m_schmTempMsgs = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());
    }
    return m_schmTempMsgs;
  }

 public String getDestination()
 {

  String destination = "";
  // Resolves to "/displayContents" plus the parent's prefix handling.
  destination = resolveURLPrefix("");
  return destination;
 }

 public boolean getNeedTip()
 {
    // A tip is shown only when unsupported columns exist and every column is being displayed.
    return (!getTip().equals("") && isDisplayingAll()) ? true : false;
 } 

 public boolean getNeedTipForOption()
 {
  return !getTip().equals("") ? true : false;
 }
  
 /**
  * Builds the column list as NAME(TYPE) joined by ", ", for example "DOC(CLOB), PIC(BLOB)", and
  * formats it into DISPLAY_CONTENT_TIP. It returns "" when every column is supported.
  */
 public String getTip()
 {
  int size = m_noneSupportedColumnsNames.size();
  if (size == 0)
    return "";

  String columns = "";
  String[] columnNames = vectorToStringArray(m_noneSupportedColumnsNames);
  String[] columnTypes = vectorToStringArray(m_noneSupportedColumnsTypes);

  for (int i=0; i<size; i++)
  {
    columns = columns + columnNames[i];
    columns = columns + "(";
    columns = columns + columnTypes[i];
    columns = columns + ")";
    if ( i<size-1)
      columns = columns + ", ";
  }

  MessageFormat msgFmt = new MessageFormat(getSchemaTempMsgBundle().getString("DISPLAY_CONTENT_TIP"));
  Object[] args = {columns};

  return msgFmt.format(args);

 }

 /**
  * Copies the elements in order as Strings. An empty vector yields a one-element array whose
  * element is null, not an empty array.
  */
 public String[] vectorToStringArray(Vector columns)
 {
  int size = columns.size();
  if (size == 0)
    return new String[1];

  String[] array = new String[size];
  for (int i=0; i<size; i++)
    array[i] = (String) columns.elementAt(i);

  return array;
}

public Vector arrayToStringVector(String[] columns)
{
  // Copies the elements in order; an empty array yields a new empty Vector.
  int size = columns.length;
  if (size == 0)
    return new Vector();

  Vector vec = new Vector ();
  for (int i=0; i<size; i++)
     vec.addElement(columns[i]);

  return vec;
}


/**
 * Every element of the list must be a Column. Returns the index of the first exact, case-sensitive
 * name match, or -1.
 */
public int foundInVec (String value, Vector list)
{
  int size = list.size();
  for (int i=0; i<size; i++)
  {
     Column elem = (Column)list.elementAt(i);
      if (value.equals(elem.m_columnName))
        return i;
  }

  return -1;
}

  /**
   * Pairs a display-form column name with its data type; setColumnsInfo creates these in
   * m_columnsInfo and foundInVec searches them.
   */
  class Column
  {
    String m_columnName = "";
    String m_columnType = "";

    public Column(String name, String type)
    {
      m_columnName = name;
      m_columnType = type;
    }
  }
}
