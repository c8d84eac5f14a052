/*
 * Holds the candidate columns for an index that is being created, and turns the user's choices
 * into an ordered index column list. populateTableColumns acts only for a new index on a table. It
 * checks that the table is in dba_tables and records its partitioned flag, then reloads the
 * table's columns and can append the expressions of the index named through setSchemaName and
 * setIndexName. Callers then set m_selected and m_position on the entries. updateIndexColumns
 * accepts those positions only if they form a gap-free sequence starting at 1, and then passes
 * them to IndexColumnsAttributes.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AvailTabColumns
{
  // --- interface
  public Vector m_tabColumns = new Vector();

  /**
   * Both names stay empty until their setters run, and they are bound as the owner and index name
   * in addColumnExpressions.
   */
  private String m_schemaName = "";
  private String m_indexName = "";


  public  AvailTabColumns()
  {
    m_tabColumns = new Vector();
  }

  public void setSchemaName(String schema)
  {
    m_schemaName = schema;
  }

  public void setIndexName(String index)
  {
    m_indexName = index;
  }

  /**
   * Returns without touching m_tabColumns when the index is not being created, is not on a table,
   * has no table schema or name, or the table has no dba_tables row. Only the full path clears and
   * reloads the list.
   */
  public void populateTableColumns(IndexColumns indexColumns, boolean needColExpr) throws SQLException
  {
    String onSchemaName, onTableName;

    if ( !indexColumns.isCreating() )
      return;

    Index         index = (Index)indexColumns.getParentAdminObject();
    IndexAttributes   iAttrs   = (IndexAttributes) index.getCurrentAttributes();

    if ( index.isOnTable() == false )
      return;

    onSchemaName = iAttrs.m_onSchemaName;
    onTableName  = iAttrs.m_onObjectName;

    if ( onSchemaName == null ||
         onTableName == null )
       return;

    EMConnection  conn       = index.getEMConnection();
    boolean       onCluster  = false;

    // the table is not found in dba_tables, so the index is on a cluster
    onCluster    = !getOnPartitioned( conn, onSchemaName, onTableName, iAttrs );

    // Returning here skips setColumnListForObjRelTabs, the one step that clears the list, so
    // earlier entries stay.
    if ( onCluster == true )
      return;

    setColumnListForObjRelTabs( conn, onSchemaName, onTableName );

    // The expressions are appended after the table columns, so they come last in the list.
    if ( needColExpr )
      addColumnExpressions(conn);
    return;
  }

  /**
   * Appends without clearing, and a null connection throws before any query. The literal 'COLUMN
   * EXPRESSION' becomes the datatype, and the expression text becomes the name.
   */
  public void addColumnExpressions(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt  = null;
    ResultSet result  = null;
    Vector            colExpressions = new Vector ();

    try
      {
        int i = 1;

        if ( conn == null )
            throw(new SQLException());

        stmt = conn.prepareStatement("SELECT e.column_expression, 'COLUMN EXPRESSION', " +
                                     "e.column_position, decode(c.descend,'DESC', 1, 'Y', 1, 0) " +
                                     "FROM sys.dba_ind_expressions e, sys.dba_ind_columns c " +
                                     "WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and " +
                                     "e.index_owner = c.index_owner and e.index_name = c.index_name and " +
                                     "e.column_position = c.column_position and " +
                                     "e.index_owner = ? and e.index_name = ? " +
                                     "ORDER BY e.column_position");

        stmt.setString(i++, m_schemaName);
        stmt.setString(i++, m_indexName);

        result = stmt.executeQuery();

        // Positions are counted by row order and the column_position value is ignored; expressions
        // at index positions 2 and 4 get m_position 1 and 2.
        int pos = 1;
        while (result != null &&
               result.next())
          {
            OneAvailTabColAttributes col = new OneAvailTabColAttributes();
            col.m_name     = result.getString(1);
            col.m_datatype = result.getString(2);
            // The decode gives 1 for 'DESC' or 'Y', and getBoolean reads that 1 as true.
            col.m_bDesc    = result.getBoolean(4);
            col.m_position = pos++;
            m_tabColumns.addElement(col);
          }
      }
    finally
      {
        // Closing in finally releases the statement even when the query throws.
        JDBCUtil.close(stmt, result);
      }
  }


  public int getNumberColumns()
  {
    return (m_tabColumns.size());
  }

  public void removeAllColumns()
  {
    m_tabColumns.removeAllElements();
  }

  /**
   * An index past the end yields null, while a negative index makes Vector.elementAt throw
   * ArrayIndexOutOfBoundsException.
   */
  public OneAvailTabColAttributes getColumnAt(int index)
  {
    if (index >= m_tabColumns.size())
          return(null);
        return((OneAvailTabColAttributes)m_tabColumns.elementAt(index));
  }

  /**
   * Clears every choice. With nothing selected afterwards, updateIndexColumns passes an empty
   * vector and returns true.
   */
  public void resetBooleanNumericalColumns()
  {
    OneAvailTabColAttributes     col = null;

    int size = m_tabColumns.size();

    for(int i = 0; i < size; i++)
    {
      col = (OneAvailTabColAttributes)m_tabColumns.elementAt(i);
      col.m_selected = false;
      col.m_position = 0;
    }
  }

  public boolean updateIndexColumns(IndexColumnsAttributes indexColumnsAttr)
  {
    // The return boolean indicates whether or not the update was
    // successful.  If the user did something funky, like (1)
    // not pick a column for a position, or (2) assign the
    // same position to two columns, then the update will fail.

    OneAvailTabColAttributes     tabCol = null;
    OneIndexColumnAttributes ix     = null;
    int size, order, i;

    Vector indexColumns = new Vector();

    size = m_tabColumns.size();

    for(i = 0; i < size; i++)
      {
        tabCol = (OneAvailTabColAttributes)m_tabColumns.elementAt(i);

        if (tabCol.m_selected)
          {
        order = tabCol.m_position;

        if ( order <= 0 )
          return false;

        // setSize pads with nulls so slot order-1 exists, and a null slot means nothing has taken
        // that position yet.
        if ( indexColumns.size() < order )
              indexColumns.setSize(order);

        ix = new OneIndexColumnAttributes();
        ix.m_name       = tabCol.m_name;
        ix.m_datatype   = tabCol.m_datatype;
        ix.m_bDesc      = tabCol.m_bDesc;

        // Positions above the count of available columns are refused; with 3 columns, position 4
        // returns false.
        if ( order > size )
          return false;

        // A filled slot means another selected column already holds this position.
        if ( indexColumns.elementAt(order-1) != null )
          return false;

        indexColumns.setElementAt(ix, order - 1);
          }
      }

    // A null left anywhere is a gap below the highest chosen position. With A at position 2 alone,
    // the vector is [null, A] and the method returns false without updating.
    size = indexColumns.size();
    Vector col       = new Vector();

       for (i = 0; i < size; i++)
    {
      ix = (OneIndexColumnAttributes) indexColumns.elementAt(i);

      if ( ix == null )
        return false;
    }

    // Reached only with every slot filled; element i holds the column for position i+1. For B at
    // position 1 and A at position 2, it gets [B, A].
    indexColumnsAttr.updateIndexColumns(indexColumns);
    return true;
  }

  // --- implementation
  private void setColumnListForObjRelTabs( EMConnection conn, String tableSchema,
                                           String tableName ) throws SQLException
  {
    PreparedStatement           stmt   = null;
    ResultSet                   result = null;
    OneAvailTabColAttributes    col;

    // The list is cleared before the null-connection check, so it is empty even when this throws.
    m_tabColumns.removeAllElements();

    try
      {
        int i = 1;

        if ( conn == null )
          {
            throw(new SQLException());
          }

        String sql = IndexSQLList.TableColumns;

        stmt = conn.prepareStatement (sql);

        // A null or empty schema falls back to the connection's user name.
        if ( tableSchema != null && !tableSchema.equals("") )
          stmt.setString(i++, tableSchema);
        else
          stmt.setString(i++, conn.getUserName());

        stmt.setString(i++, tableName);

        result = stmt.executeQuery();

        while ( result != null && result.next() )
          {
            col = new OneAvailTabColAttributes();
            // Only result columns 1 and 3 are read, as name and datatype; m_position keeps its
            // default.
            col.m_name                = result.getString(1);
            col.m_datatype            = result.getString(3);
            m_tabColumns.addElement(col);
          }
      }
    finally
      {
         JDBCUtil.close (stmt, result);
      }

    // For a one-column table only the position is preset to 1; m_selected is not set here.
    if ( m_tabColumns.size() == 1 )
    {
      col = (OneAvailTabColAttributes) m_tabColumns.elementAt(0);
      col.m_position = 1;
    }

  }

  /**
   * True if dba_tables has an owner/table row, in which case setOnPartitioned receives 1 for 'YES'
   * and 0 otherwise. With no row it returns false and leaves iAttrs as it was.
   */
  private boolean getOnPartitioned( EMConnection conn, String tableSchema,
                                    String tableName, IndexAttributes iAttrs) throws SQLException
  {
    PreparedStatement stmt  = null;
    ResultSet         result = null;
    boolean           found = false;
    try
      {
        int   i = 1;
        if ( conn == null )
            {
                throw( new SQLException());
            }
        stmt = conn.prepareStatement( "SELECT DECODE(partitioned, 'YES', 1, 0)" +
                                      " FROM sys.dba_tables " +
                                      " WHERE owner = ? AND table_name = ?");

        if ( tableSchema != null && !tableSchema.equals("") )
          stmt.setString(i++, tableSchema);
        else
          stmt.setString(i++, conn.getUserName());

        stmt.setString(i++, tableName);
        result = stmt.executeQuery();
        if ( result.next() )
        {
          found = true;
          iAttrs.setOnPartitioned( result.getBoolean(1) );
        }
      }
    finally
      {
        JDBCUtil.close(stmt, result);
      }
    return found;
  }

  /**
   * Appends at the end with no check for duplicate names.
   */
  public void addColumn(OneAvailTabColAttributes col)
  {
    m_tabColumns.addElement(col);
  }

  /**
   * Entries after the index shift down by one.
   */
  public void removeColumnAt(int index)
  {
    m_tabColumns.removeElementAt(index);
  }

}
