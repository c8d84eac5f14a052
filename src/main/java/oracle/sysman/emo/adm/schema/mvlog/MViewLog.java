/*
 * Holds the create and edit state of a materialized view log on a master table and drives the form
 * that defines it. The options live in two MViewLogAttributes objects, current and original, and
 * the editing checks compare the two to judge what changed. Column lists and primary-key flags
 * come from dictionary queries run on the object's connection. Storage settings go through a
 * lazily created MViewLogSegment. Validation, the header and the summary strings all read the same
 * current attributes, so a setter's effect shows at once in every getter.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.DestSchemaAndObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MViewLog extends SchemaObject
{
    /**
     * Prepended to the master table name to form the log's own name, e.g. EMP gives MLOG$_EMP.
     */
    public static final String MLOG_PREFIX = "MLOG$_";
    public static final String MVLOG_FORM = "mvLogForm";
    /**
     * Filled from the generator's getInstance on first use and then reused by this object.
     */
    private MViewLogSQLGenerator m_mViewLogSQLGenerator = null;
    /**
     * Stays null until getMViewLogSegment creates it and binds it to this object.
     */
    protected MViewLogSegment m_seg = null;
    private String m_eventType = "";
    /**
     * Index of the tab the form last selected; starts at 0.
     */
    private int m_selectedTab = 0;

    public MViewLog()
    {
        super();
        // Both attribute sets start with the same defaults, so a new object shows no change until
        // a setter alters the current set.
        setCurrentAttributes(new MViewLogAttributes());
        setOriginalAttributes(new MViewLogAttributes());
    }

    public EMObjectInitializer getInitializer()
    {
        // Only initialization type 0 has an initializer, the shared DBMViewLogInitializer; any
        // other type gets null.
        int iniType = getInitializationType();
        if(iniType == 0)
          return DBMViewLogInitializer.getInstance();
        else
          return null;
    }

    public void initializeAll() throws AdminObjectException
    {
        // A log being created has nothing to read yet; for an existing log, the object's own
        // attributes load first and then its segment's storage settings.
        if(!isCreating())
        {
          initialize();
          getMViewLogSegment().initialize();
        }
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        if(m_mViewLogSQLGenerator == null)
          m_mViewLogSQLGenerator = MViewLogSQLGenerator.getInstance();

        return m_mViewLogSQLGenerator;
    }

    public boolean isEditing()
    {
        return !(isCreating());
    }

    /**
     * Fills errors with messages keyed by field and leaves the table untouched when every check
     * passes. Editing only checks that turning the new-values option on or off comes with at least
     * one added filter column. Creating checks that the master table, schema and tablespace are
     * non-empty, that a refresh type is picked and that at least one filter column is listed.
     */
    public void validate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.schm.SchemaTempMsg.class.getName(), getLocale());
        String name="", schema="", tablespace="";
        boolean bRowID=false, bPrimKey=false;
        boolean valueOptionChanged=false;
        boolean filterColsAdded=false;
        Vector filterCols=null;

        if(!isCreating())
        {
          // Both checks compare the current attributes with the original ones loaded for the
          // existing log.
          filterColsAdded = filterColumnsAdded();
          valueOptionChanged = valueOptionChanged();
          // check if value option added and columns NOT added
          if(valueOptionChanged && (!filterColsAdded) )
            errors.put("useNewValue", rb.getString("MVLOG_NEW_VALUE_OPT"));
        }
        else
        {
          name = getOnSchemaAndObject();
          schema = getSchemaName();
          tablespace = getTablespace();
          bRowID = getUseRowID();
          bPrimKey = getUsePrimaryKey();
          filterCols = getFilterColumns();

          // The name here is the schema-qualified master table, so an empty master schema still
          // passes when a table name is set.
          if((name==null) || name.equals(""))
            errors.put("Master Table", rb.getString("MVLOG_NEED_MTABLE_NAME"));
          if((schema==null) || schema.equals(""))
            errors.put("Schema Name", rb.getString("MVLOG_NEED_SCHEMA_NAME"));
          if((tablespace==null) || tablespace.equals(""))
            errors.put("Tablespace", rb.getString("MVLOG_NEED_TBSP_NAME"));
          // Row ID and primary key may both be chosen; only having neither is an error.
          if(!bRowID && !bPrimKey)
            errors.put("Refresh Types", rb.getString("MVLOG_NEED_REFRESH_TYPE"));
          if(filterCols.size()==0)
            errors.put("Filter Columns", rb.getString("MVLOG_NEED_FILTER_COLUMNS"));
        }
    }

    /**
     * Decides by count only: with 2 original columns and 3 current ones it returns true, whatever
     * the names are.
     */
    public boolean filterColumnsAdded()
    {
        MViewLogAttributes original = (MViewLogAttributes) getOriginalAttributes();
        Vector origCols = original.m_filterColumns;
        Vector currCols = getFilterColumns();
        if(currCols.size() > origCols.size())
          return true;
        else
          return false;
    }

    public Vector getAddedFilterColumns()
    {
        Vector newCols = new Vector();
        MViewLogAttributes original=null;
        Vector origCols=null, currCols=null;
        String col="";
        int size=0;

        original = (MViewLogAttributes) getOriginalAttributes();
        origCols = original.m_filterColumns;
        currCols = getFilterColumns();
        size = currCols.size();
        // Keeps the order of the current list and skips names already in the original, e.g.
        // original [A] and current [A, B, C] give [B, C].
        for(int i=0; i < size; i++)
        {
          col = (String) currCols.elementAt(i);
          if(!origCols.contains(col))
            newCols.add(col);
        }
        return newCols;
    }

    public boolean valueOptionChanged()
    {
        boolean origNVal = ((MViewLogAttributes) getOriginalAttributes()).m_bUseNewValue;
        boolean currNVal = getUseNewValue();
        // True for a change in either direction, off to on or on to off.
        return origNVal != currNVal;
    }

    public void onPopulateColumns()
    {
        try
        {
          // Order matters: setAvailableColumns empties the chosen filter columns and reloads the
          // candidates before the primary-key flags are reset for the newly picked table.
          setAvailableColumns();
          setPrimaryKeyInfo();
        }
        catch(SQLException e){}
    }

    public void setEventType(String event)
    {
        m_eventType = event;
    }

    public void setSelectedTab(int tabIndex)
    {
        m_selectedTab = tabIndex;
    }

    public int getSelectedTab()
    {
        return m_selectedTab;
    }

    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.schm.MViewLogMsg.class.getName(), getLocale());
        StringBuffer header = new StringBuffer();

        // Mode 0 selects CREATE_HEADER, mode 2 VIEW_HEADER, and every other mode EDIT_HEADER.
        switch(getMode())
        {
        case 0:
          header.append(rb.getString("CREATE_HEADER"));
          break;
        case 2:
          header.append(rb.getString("VIEW_HEADER"));
          break;
        default:
          header.append(rb.getString("EDIT_HEADER"));
          break;
        }
        // Outside mode 0 the header text is followed by schema and name, e.g. SCOTT.MLOG$_EMP; a
        // null schema or a null name is left out on its own.
        if( (getMode() != 0) && (getSchemaName() != null) )
          header.append(getSchemaName()).append(".");
        if( (getMode() != 0) && (getName() != null) )
          header.append(getName());
        return header.toString();
    }

    public void setMViewLogObjectName()
    {
        MViewLogAttributes attr = (MViewLogAttributes) getCurrentAttributes();
        // Reads the master table from the current attributes, so set the table before calling.
        setName(new StringBuffer().append(MLOG_PREFIX).append(attr.m_onTableName).toString());
    }

    /**
     * Looks for a constraint of type P on the current schema and master table. Both values are
     * compared with LIKE, so any % or _ in them matches as a pattern. A found key turns
     * primary-key refresh on and row ID off; no key does the reverse.
     */
    public void setPrimaryKeyInfo() throws SQLException
    {
        MViewLogAttributes attr = (MViewLogAttributes) getCurrentAttributes();
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn;

        try {
          conn = getEMConnection();
          stmt =  conn.prepareStatement(
          "SELECT constraint_name " +
            "FROM sys.dba_constraints WHERE owner like ? AND table_name like ? AND constraint_type = 'P'"
          );
          int i=1;
          stmt.setString(i++, attr.m_schemaName);
          stmt.setString(i++, attr.m_onTableName);
          result = stmt.executeQuery();
          if(result.next())
          {
            setHasPrimaryKey(true);
            setUsePrimaryKey(true);
            setUseRowID(false);
          }
          else
          {
            setHasPrimaryKey(false);
            setUsePrimaryKey(false);
            setUseRowID(true);
          }
        }
        catch(SQLException e){}
        finally
        {
          // The statement and result set are closed whether or not the query succeeded.
          JDBCUtil.close(stmt, result);
        }
    }

    public Vector getAvailableColumns()
    {
        MViewLogAttributes current = (MViewLogAttributes) getCurrentAttributes();
        return current.m_availColumns;
    }

    public void setAvailRemainingColumns(Vector v)
    {
        MViewLogAttributes current = (MViewLogAttributes) getCurrentAttributes();
        current.m_availColumns = v;
    }

    /**
     * Rebuilds the candidate filter columns for the current master table: its columns, less those
     * already filtered by an existing log, less its primary-key columns. The chosen filter columns
     * are emptied first, so call this only when the master table changes.
     */
    public void setAvailableColumns() throws SQLException
    {
        MViewLogAttributes current = (MViewLogAttributes)getCurrentAttributes();
        current.m_filterColumns.removeAllElements();
        Vector columns = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getEMConnection();
        MViewLogAttributes attr = (MViewLogAttributes) getCurrentAttributes();
        boolean isOracle9i;

        try
        {
          int i=1;

          // A missing connection is turned into a SQLException, which the catch below absorbs, so
          // the candidate list ends up empty.
          if(conn == null)
            throw new SQLException();
          // From 9.0 on, the filter-columns view is named without the sys prefix; the two
          // statements differ only there.
          isOracle9i = isVersionEqualOrHigher("9.0");
          if(isOracle9i)
            stmt = conn.prepareStatement(
            "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? and table_name = ? AND column_name not in ( SELECT column_name   FROM dba_snapshot_log_filter_cols   WHERE owner = ? and name = ?) MINUS SELECT column_name FROM sys.dba_cons_columns WHERE constraint_name in ( SELECT constraint_name FROM sys.dba_constraints   WHERE owner = ? and constraint_type = 'P' and table_name = ?) and owner = ? and table_name = ?"
            );
          else
            stmt = conn.prepareStatement(
            "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? and table_name = ? AND column_name not in ( SELECT column_name   FROM sys.dba_snapshot_log_filter_cols   WHERE owner = ? and name = ?) MINUS SELECT column_name FROM sys.dba_cons_columns WHERE constraint_name in ( SELECT constraint_name FROM sys.dba_constraints   WHERE owner = ? and constraint_type = 'P' and table_name = ?) and owner = ? and table_name = ?"
            );
          String schema = attr.m_schemaName;
          String table = attr.m_onTableName;
          // The eight placeholders take schema and table in turn, for the table columns, the
          // filter columns, the key constraint and the key columns.
          stmt.setString(i++, schema);
          stmt.setString(i++, table);
          stmt.setString(i++, schema);
          stmt.setString(i++, table);
          stmt.setString(i++, schema);
          stmt.setString(i++, table);
          stmt.setString(i++, schema);
          stmt.setString(i++, table);
          result = stmt.executeQuery();
          while(result != null && (result.next()) )
          {
            columns.add(result.getString(1));
          }
        }
        catch(SQLException e){}
        finally
        {
          JDBCUtil.close(stmt, result);
        }
        // Assigned after the finally block, so a failed query still replaces the old list, with
        // whatever rows were read before the failure.
        current.m_availColumns = columns;
    }

    public void setFilterColumns(Vector cols)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_filterColumns = cols;
    }

    public Vector getFilterColumns()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_filterColumns;
    }

    /**
     * Joins the names with a comma and a space and adds no trailing separator: [A, B, C] gives A,
     * B, C, and an empty list gives an empty string.
     */
    public String getFilterColumnsText()
    {
        String text="";
        Vector cols = getFilterColumns();

        for(int i=0; i < cols.size(); i++)
        {
          text += (String) cols.elementAt(i);
          if(i==cols.size()-1)
            break;

          text+=", ";
        }
        return text;
    }

    public int getNumFilterColumns()
    {
        return getFilterColumns().size();
    }

    public String getMvLogTableDestination()
    {
        StringBuffer buf = new StringBuffer();

        // Produces javascript:launchLov('<prefix>?event=selectSchemaAndObject',700,500), where the
        // prefix comes from resolveURLPrefix with an empty path.
        buf.append("javascript:launchLov('").append(getDestination())
        .append("?event=selectSchemaAndObject").append("',700,500)");
        return buf.toString();
    }

    public String getDestination()
    {
        return resolveURLPrefix("");
    }

    public String resolveURLPrefix(String url)
    {
        // Prepends /mViewLog to the given path before the parent class resolves it, so every URL
        // of this object sits under that path.
        return super.resolveURLPrefix(new StringBuffer("/mViewLog").append(url).toString());
    }

    /**
     * The inverse of setOnSchemaAndObject: SCOTT and EMP give SCOTT.EMP, while an empty or null
     * schema gives just EMP.
     */
    public String getOnSchemaAndObject()
    {
        String schema = getOnSchemaName();
        if( (schema==null) || schema.equals("") )
          return getOnTableName();
        return new StringBuffer().append(schema).append(".").append(getOnTableName()).toString();
    }

    public void setOnSchemaAndObject( String onSchemaAndObject )
    {
        // Splits at the first dot: SCOTT.EMP gives schema SCOTT and table EMP, EMP alone gives an
        // empty schema, and A.B.C gives schema A and table B.C.
        int dotIndex = onSchemaAndObject.indexOf(".");

        if(dotIndex == -1)
        {
          setOnSchemaName("");
          setOnTableName(onSchemaAndObject);
        }
        else
        {
          setOnSchemaName( onSchemaAndObject.substring(0, dotIndex) );
          setOnTableName( onSchemaAndObject.substring(dotIndex+1) );
        }
    }

    /**
     * Both name setters pass the value through BeanUtils.prepForSQL before storing it for the
     * dictionary queries.
     */
    public void setOnSchemaName(String schema)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_schemaName = BeanUtils.prepForSQL(schema);
    }

    public String getOnSchemaName()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_schemaName;
    }

    public void setOnTableName(String table)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_onTableName = BeanUtils.prepForSQL(table);
    }

    public String getOnTableName()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_onTableName;
    }

    public String getSearchObjectType()
    {
        return "TABLE";
    }

    public boolean getHasPrimaryKey()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bHasPrimaryKey;
    }

    public void setHasPrimaryKey(boolean hasPrimKey)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bHasPrimaryKey = hasPrimKey;
    }

    public boolean getUseRowID()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bUseRowID;
    }

    public void setUseRowID(boolean rowID)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bUseRowID = rowID;
    }

    public boolean getUsePrimaryKey()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bUsePrimaryKey;
    }

    public void setUsePrimaryKey(boolean primaryKey)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bUsePrimaryKey = primaryKey;
    }

    /**
     * Both flags false yield an empty string; otherwise the matching label is returned, e.g. row
     * ID plus primary key give RowID, Primary Key.
     */
    public String getRefreshTypesText()
    {
        String text="";
        boolean bRowID = getUseRowID();
        boolean bPrimKey = getUsePrimaryKey();

        if(bRowID && !bPrimKey)
          text="RowID";
        if(bRowID && bPrimKey)
          text="RowID, Primary Key";
        if(!bRowID && bPrimKey)
          text="Primary Key";
        return text;
    }

    /**
     * When creating, the row ID choice is locked only if the master table has no primary key, in
     * which case setPrimaryKeyInfo has already turned row ID on. When editing, it is locked
     * exactly when the existing log already records row IDs.
     */
    public boolean getDisableRowID()
    {
        if(isCreating())
          return !getHasPrimaryKey();
        else
          return((MViewLogAttributes) getOriginalAttributes()).m_bUseRowID;
    }

    /**
     * When editing, the test reduces to usePrim || !hasPrim on the original attributes, so the
     * choice stays open only for an existing log whose table has a key it does not yet use. When
     * creating, the choice is locked if the table has no key.
     */
    public boolean getDisablePrimaryKey()
    {
        boolean usePrim = ((MViewLogAttributes) getOriginalAttributes()).m_bUsePrimaryKey;
        boolean hasPrim = ((MViewLogAttributes) getOriginalAttributes()).m_bHasPrimaryKey;

        if(isCreating())
          return !getHasPrimaryKey();
        else
          return usePrim || (!usePrim && !hasPrim);
    }

    public void setUseNewValue(boolean v)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bUseNewValue = v;
    }

    public boolean getUseNewValue()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bUseNewValue;
    }

    public void setUseSequenceValue(boolean v)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bUseSequenceValue = v;
    }

    public boolean getUseSequenceValue()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bUseSequenceValue;
    }

    /**
     * Follows the same pattern as getRefreshTypesText: neither flag gives an empty string, which
     * getHasValueOptions treats as having no options.
     */
    public String getValueOptionsText()
    {
        String text="";
        boolean bNewVal = getUseNewValue();
        boolean bSeq = getUseSequenceValue();

        if(bNewVal && !bSeq)
          text="Include New Values";
        if(bNewVal && bSeq)
          text="Include New Values, Sequence";
        if(!bNewVal && bSeq)
          text="Sequence";
        return text;
    }

    public boolean getHasValueOptions()
    {
        return !(getValueOptionsText().equals(""));
    }

    /**
     * Creates the segment on the first call and binds it to this object through setup; later calls
     * return that same segment.
     */
    public MViewLogSegment getMViewLogSegment()
    {
        if(m_seg == null)
        {
          m_seg = new MViewLogSegment(); 
          m_seg.setup(this);
         }
        return m_seg;
    }

    public String getTablespace()
    {
        return getMViewLogSegment().getTablespace();
    }

    public void setTablespace(String tablespace)
    {
        // Only a different tablespace marks the segment's storage for reinitialization, and it
        // does so before the new name is stored; setting the same name changes nothing.
        if(!(getMViewLogSegment().getTablespace().equals(tablespace)))
        {
          getMViewLogSegment().storageNeedsInit();
          getMViewLogSegment().setTablespace(tablespace);
        }
    }

    public void setParallel(boolean v)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bParallel = v;
    }

    public boolean getParallel()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bParallel;
    }

    public boolean isDefaultDegree()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bDefaultDegree;
    }

    public void setDefaultDegree(boolean bDefaultDegree)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bDefaultDegree = bDefaultDegree;
    }

    /**
     * The degree passes through BeanUtils.suppressValues in both directions; the stored value is
     * an int that starts at MViewLogAttributes.UNINITIALIZED.
     */
    public String getDegree()
    {
        return BeanUtils.suppressValues(((MViewLogAttributes) getCurrentAttributes()).m_degree);
    }

    public void setDegree(String degree)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_degree = BeanUtils.suppressValues(degree);
    }

    public boolean isCache()
    {
        return ((MViewLogAttributes) getCurrentAttributes()).m_bCache;
    }

    public void setCache(boolean isCached)
    {
        ((MViewLogAttributes) getCurrentAttributes()).m_bCache = isCached;
    }

    /**
     * Lists tables matching the search keys that can still get a log, subtracting tables already
     * used as a log master, the log tables themselves and materialized views. From 8.1.6 on,
     * materialized views come from dba_mviews, and before that from dba_snapshots. Both forms take
     * five placeholders: the owner pattern, the table pattern, then the owner pattern three more
     * times.
     */
    protected String getSchemaTablesSQL()
    {
        boolean isVersion816 = isVersionEqualOrHigher("8.1.6");
        if(isVersion816)
          return "SELECT owner, table_name from sys.dba_tables where owner like ?"+
                 " AND table_name like ? "+
                 " MINUS (SELECT distinct log_owner, master from sys.dba_snapshot_logs where log_owner like ?)"+
                 " MINUS (SELECT log_owner, log_table from sys.dba_snapshot_logs where log_owner like ?)"+
                 " MINUS (SELECT owner, mview_name from sys.dba_mviews where owner like ?)";

        return "SELECT owner, table_name from sys.dba_tables where owner like ?"+
                 " AND table_name like ? "+
                 " MINUS (SELECT distinct log_owner, master from sys.dba_snapshot_logs where log_owner like ? )"+
                 " MINUS (SELECT log_owner, log_table from sys.dba_snapshot_logs where log_owner like ?)"+
                 " MINUS (SELECT owner, name from sys.dba_snapshots WHERE owner like ?)";
    }    

    public boolean getDisabled()
    {
        return !isCreating();
    }

    /**
     * Returns the strings yes and no rather than a boolean.
     */
    public String isRequired()
    {
        if(isCreating())
           return "yes";
        else
           return "no";
    }

    /**
     * Built once and cached in m_schemaObjectDS. A null connection or a failed query returns
     * before anything is cached, so the next call queries again.
     */
    public SchemaObjectDataSource getSchemaObjectDataSource()
    {
        if(m_schemaObjectDS == null)
        {
          PreparedStatement stmt = null;
          ResultSet result = null;
          try
          {
            EMConnection conn = getEMConnection();
            if(conn == null)
              return null;
            String sql = getSchemaTablesSQL();
            stmt = conn.prepareStatement(sql);
            int i=1;
            // The search keys are converted by SearchKeyUtils. The schema key fills placeholders
            // one, three, four and five, and the object key fills placeholder two.
            String param1 = SearchKeyUtils.convertSearchKey(m_searchSchema);
            String param2 = SearchKeyUtils.convertSearchKey(m_searchObject);
            stmt.setString(i++, param1);
            stmt.setString(i++, param2);
            stmt.setString(i++, param1);
            stmt.setString(i++, param1);
            stmt.setString(i++, param1);
            result = stmt.executeQuery();

            Vector objects = new Vector();
            String schema="";
            String objectName="";
            while(result.next())
            {
              schema = result.getString(1);
              objectName = result.getString(2);
              objects.addElement(new DestSchemaAndObject(schema, objectName));
            }
            m_schemaObjectDS = new SchemaObjectDataSource(objects);
            // Set on the class rather than on this instance, so the header applies to every
            // SchemaObjectDataSource.
            SchemaObjectDataSource.setColumnObjectTypeHeader("TABLE");
          }
          catch(SQLException e)
          {
            return m_schemaObjectDS;
          }
          finally
          {
            JDBCUtil.close(stmt, result);
          }
        }
        return m_schemaObjectDS;
    }

    /**
     * Finds the master table of the log named logName in schema. Returns an empty string when no
     * log matches or the query fails, so callers must check for that value rather than rely on an
     * exception.
     */
    public static String getMasterTableName(EMConnection conn, String schema, String logName) throws SQLException
    {
        String master = "";
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
          stmt = conn.prepareStatement("SELECT master from sys.dba_snapshot_logs WHERE log_owner = ? AND log_table = ?");
          int i=1;
          stmt.setString(i++, schema);
          stmt.setString(i++, logName);
          result = stmt.executeQuery();
          if(result.next())
            master = result.getString(1);
        }
        catch(SQLException e){}
        finally
        {
          JDBCUtil.close(stmt, result);
        }
        return master;
    }

    public String getFormName()
    {
        return MVLOG_FORM;
    }

}
