/*
 * Loads the column list of an existing index from the data dictionary into the
 * IndexColumnsAttributes of an IndexAttributes, through one shared instance. initialize first
 * reads whether the index is function-based, then reads its plain columns. For a bitmap join index
 * it uses owner-qualified names, limited to the owners listed in dba_join_ind_columns, and also
 * reads the dependent tables and joining column pairs. For a function-based index it adds the
 * column expressions, and last it sorts everything by position. Statement and result variables are
 * reused across the queries, and any SQLException becomes an AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBIndexColumnsInitializer extends EMObjectInitializer
{

    // singleton - only one instance
    private static DBIndexColumnsInitializer s_instance = null;

    public static DBIndexColumnsInitializer getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new DBIndexColumnsInitializer();
        }

        return s_instance;
    }

    private DBIndexColumnsInitializer()
    {
    }


    // initialize - initialize the column attributes of the database index.
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        // The attribute must be an IndexAttributes. m_bBitmapJoin must already be set before this
        // runs, as DBIndexInitializer sets it from join_index, because it chooses the column
        // query.
        IndexAttributes indexAttr = ((IndexAttributes) attribute);
        IndexColumnsAttributes current = indexAttr.m_indColAttr;
        PreparedStatement stmt = null;
        ResultSet result = null;
        OneIndexColumnAttributes column;

        boolean isBitmapJoinIndex = indexAttr.m_bBitmapJoin;

        try
        {

            int i = 1;
            // The decode maps a null funcidx_status to 'NO' and any other value to 'YES'. With no
            // row, m_bFuncIdx keeps its prior value.
            stmt = conn.prepareStatement("SELECT decode(funcidx_status, null, 'NO', funcidx_status, 'YES') "+
                    "FROM sys.dba_indexes " +
                    "WHERE owner = ? and index_name = ?");
            stmt.setString(i++, indexAttr.m_schemaName);
            stmt.setString(i++, indexAttr.name );

            result = stmt.executeQuery();

            if (result.next())
            {
                String value = result.getString(1);
                current.m_bFuncIdx        = (value.equals("YES"));
            }
            // Closed here so the same variables can hold the next statement; finally closes only
            // the last pair assigned.
            JDBCUtil.close (stmt, result);

            i = 1;
            String sql;
            if (!isBitmapJoinIndex)
            {
            // The index's own table, from m_onSchemaName and m_onObjectName, limits the rows, and
            // the join with dba_tab_columns supplies each data type.
            sql =  "SELECT a.column_name, b.data_type, a.column_position, decode(a.descend, 'DESC', 1, 'Y', 1, 0) "+
                    "FROM sys.dba_ind_columns a, sys.dba_tab_columns b " +
                    "WHERE a.table_owner = b.owner and a.table_name = b.table_name "+
                    "and a.column_name = b.column_name and "+
                    "a.index_owner = ? and a.index_name = ? and a.table_owner = ? and a.table_name = ? "+
                    "ORDER BY a.column_position";
              stmt = conn.prepareStatement(sql);
              stmt.setString(i++, indexAttr.m_schemaName);
              stmt.setString(i++, indexAttr.name);
              stmt.setString(i++, indexAttr.m_onSchemaName);
              stmt.setString(i++, indexAttr.m_onObjectName);
            }
            else
            {
              // Columns may come from several tables, so names are built as owner.table.column.
              // The owner filter is an IN list of quoted literals rather than bound parameters.
              sql =  "SELECT a.table_owner ||'.'|| a.table_name ||'.'|| a.column_name, b.data_type, a.column_position, decode(a.descend, 'DESC', 1, 'Y', 1, 0) "+
                      "FROM sys.dba_ind_columns a, sys.dba_tab_columns b " +
                      "WHERE a.table_owner = b.owner and a.table_name = b.table_name "+
                      "and a.column_name = b.column_name and "+
                      "a.index_owner = ? and a.index_name = ? and a.table_owner in ";
              sql   +=   getBitmapJoinIdxTblOwnersInClause(indexAttr, conn);
              sql   +=  " ORDER BY a.column_position";
              stmt = conn.prepareStatement(sql);
              stmt.setString(i++, indexAttr.m_schemaName);
              stmt.setString(i++, indexAttr.name );
            }
            result = stmt.executeQuery();

            // Clearing first keeps a repeated initialize from doubling the columns.
            current.removeAllColumns();

            while (result.next())
            {
                column = initializeColumnAttributes(result);

                current.addColumn(column);
            }
            JDBCUtil.close (stmt, result);


            // for bitmap join indexes, get depending tables information...........
            if (isBitmapJoinIndex)
            {
              i = 1;
              stmt = conn.prepareStatement("SELECT inner_table_owner||'.'||inner_table_name, outer_table_owner||'.'||outer_table_name "+
                      "FROM sys.dba_join_ind_columns " +
                      "WHERE index_owner = ? and index_name = ? ");
              stmt.setString(i++, indexAttr.m_schemaName);
              stmt.setString(i++, indexAttr.name );

              result = stmt.executeQuery();
              while (result.next())
              {
                String innerTable = result.getString(1);
                String outerTable = result.getString(2);
                // Each owner.table name is added once even though it may appear in many join rows.
                if (!(FoundInVector(innerTable, current.getBitmapJoinDependTables())))
                  current.addBitmapJoinDependTable(innerTable);

                if (!(FoundInVector(outerTable, current.getBitmapJoinDependTables())))
                  current.addBitmapJoinDependTable(outerTable);

              }
              JDBCUtil.close (stmt, result);

              // initialize join columns info for bitmap join indexes.........
              i = 1;

              // Each row adds one inner/outer column pair, with no duplicate check.
              stmt = conn.prepareStatement("SELECT inner_table_owner||'.'||inner_table_name||'.'||inner_table_column, outer_table_owner||'.'||outer_table_name||'.'||outer_table_column "+
                      "FROM sys.dba_join_ind_columns " +
                      "WHERE index_owner = ? and index_name = ? ");
              stmt.setString(i++, indexAttr.m_schemaName);
              stmt.setString(i++, indexAttr.name );

              result = stmt.executeQuery();
              while (result.next())
              {
                String innerCol = result.getString(1);
                String outerCol = result.getString(2);
                current.addBitmapJoinJoiningColumns(new IndexJoiningColumnsInfo(innerCol, outerCol));
              }
              JDBCUtil.close (stmt, result);
            }

            // Expression rows are appended after the plain columns. If an expression is at
            // position 1 and a column at position 2, the list is [column, expression] until
            // sortByPosition reorders it.
            if ( current.m_bFuncIdx)
            {
              i = 1;
              stmt = conn.prepareStatement("SELECT e.column_expression, 'COLUMN EXPRESSION', " +
                                           "e.column_position, decode(c.descend,'DESC', 1, 'Y', 1, 0) " +
                                           "FROM sys.dba_ind_expressions e, sys.dba_ind_columns c " +
                                           "WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and " +
                                           "e.index_owner = c.index_owner and e.index_name = c.index_name and " +
                                           "e.column_position = c.column_position and " +
                                           "e.index_owner = ? and e.index_name = ? " +
                                           "ORDER BY e.column_position");
              stmt.setString(i++, indexAttr.m_schemaName);
              stmt.setString(i++, indexAttr.name);
              result = stmt.executeQuery();

              while(result.next())
              {
                column = initializeColumnAttributes(result);

                current.addColumn(column);
              }
              JDBCUtil.close (stmt, result);
            }

        }
        catch (SQLException e)
        {
            throw new AdminObjectException(
                    "Failed initialize IndexColumns object: " +
                            e.getMessage());
        }
        finally
        {
            JDBCUtil.close (stmt, result);
        }

        // Runs only when no exception was thrown, and it orders plain and expression columns
        // together.
        current.sortByPosition();
    }


    /**
     * Gathers the distinct owners from both the inner and outer sides of the join. Owners A and B
     * give ('A', 'B'), in HashSet iteration order, which does not matter inside IN.
     */
    private String getBitmapJoinIdxTblOwnersInClause(IndexAttributes indexAttr, EMConnection conn) throws AdminObjectException
    {
      String        inClause = "(";
      int           n;

      // get the owners of the bitmap join index depended tables

      HashSet                          joinTables = new HashSet();
      IndexColumnsAttributes current    = indexAttr.m_indColAttr;
      PreparedStatement                stmt        = null;
      ResultSet                        result      = null;

      try
      {
        int i = 1;
        stmt = conn.prepareStatement("SELECT inner_table_owner, outer_table_owner "+
                "FROM sys.dba_join_ind_columns " +
                "WHERE index_owner = ? and index_name = ? ");
        stmt.setString(i++, indexAttr.m_schemaName);
        stmt.setString(i++, indexAttr.name );

        result = stmt.executeQuery();
        while (result.next())
        {
          joinTables.add(result.getString(1));
          joinTables.add(result.getString(2));
        }

        n = 0;
        Iterator iter = joinTables.iterator();
        while (iter.hasNext())
        {
          if (n != 0)
            inClause += ", ";

           String table = (String)iter.next();
           // quotes inside a quoted identifier must be doubled in the SQL literal
           inClause += "'" + String.valueOf(table).replace("'", "''") + "'";
           n++;
        }
        inClause += ")";
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(
                "Failed initialize IndexColumns object: " +
                        e.getMessage());
      }
      finally
      {
        JDBCUtil.close (stmt, result);
      }
     return inClause;
    }

    // initializeColumnAttributes from the resultSet
    private OneIndexColumnAttributes initializeColumnAttributes(ResultSet result) throws SQLException
    {

        OneIndexColumnAttributes column = new OneIndexColumnAttributes();
        column.m_name       = result.getString(1);
        column.m_datatype   = result.getString(2);
        column.m_position   = result.getInt(3);
        column.m_bDesc      = result.getBoolean(4);
        return column;
    }

    /**
     * Keeps the text before the last dot, so "S.T.C" gives "S.T"; a value with no dot is returned
     * unchanged.
     */
    private String getBitmapJoinIndexDependingTable(ResultSet result) throws SQLException
    {

        String column = result.getString(1);

        int ind = column.lastIndexOf('.');
        if (ind != -1)
          column = column.substring(0, ind);

        return column;
    }

    /**
     * A linear, case-sensitive search with String.equals; key must not be null.
     */
    protected boolean FoundInVector(String key, Vector values)
    {
      for (int i = 0; i < values.size(); i++) {

        if (key.equals((String)values.elementAt(i))) {
         return true;
        }
       }
       return false;
    }

}
