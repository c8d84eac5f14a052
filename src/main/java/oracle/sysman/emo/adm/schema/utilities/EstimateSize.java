package oracle.sysman.emo.adm.schema.utilities;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class is responsible for estimating the initial segment table size, next segment size and
 * the percent increase of the segments (tables and indexes.)
 *
 */
public class EstimateSize
{

  /**
   * Starts as the segment's real tablespace. setTablespaceName can override it before the next
   * reinitialize().
   */
  private String                   m_tablespaceName                   = null;
  private int                      m_projectedRowCount                = 0;
  private float                    m_estimated_table_size             = 0;
  private float                    m_next_size                        = 0;
  private int                      m_pct_increase                     = 0;
  private float                    m_total_size                       = 0;
  private float                    m_free_size                        = 0;
  private byte                     m_allocation_type;

  // schemaObject is needed to determine whether is a table or index.
  private SchemaObject             m_schemaObject                     = null;
  // segment is needed to get correct tablespace.
  private SchemaObjectSegment      m_segment                          = null;

  /**
   * Set only by the table branch of reinitialize(), in megabytes. The index branch and the
   * zero-row case leave the previous value in place.
   */
  private float                    m_space_allocated                  = 0;
  private float                    m_pct_free_space_after_allocation  = 0;
  private EMConnection              m_conn = null;

  /*
   * Create the estimate calculator based on the schemaObject.
   */
  public EstimateSize(SchemaObject object, SchemaObjectSegment segment, EMConnection conn)
      throws AdminObjectException
  {
    m_schemaObject = object;
    m_segment = segment;
    m_tablespaceName = segment.getRealTablespace();
    m_conn = conn;
  }

  /*
   * This method will give an estimate of the storage parameters of the segment. It differ on
   * whether it is a table or index. It needed for verifying the space requirements (used said might
   * try to create too big (or too small) a table or index by specifying some wrong estimate)
   */
  public void reinitialize() throws AdminObjectException
  {
    // Declared outside both branches so that each branch's finally block can close it.
    OracleCallableStatement cstmt = null;

    if (m_schemaObject instanceof Index)
    {
      Index idx = (Index) m_schemaObject;
      try
      {
          // CREATE_INDEX_COST takes the full CREATE INDEX text. It returns used bytes in parameter
          // 2 and allocated bytes in parameter 3. Only parameter 3 goes unread, but it must still
          // be registered for the call to bind.
          String sql = "BEGIN DBMS_SPACE.CREATE_INDEX_COST(?,?,?); END;";

          cstmt = (OracleCallableStatement) m_conn.prepareCall(sql);

          cstmt.clearParameters();

          cstmt.setString(1, idx.getSQLGenerator().getCreateSQL(idx));

          cstmt.registerOutParameter(2, Types.NUMERIC);
          cstmt.registerOutParameter(3, Types.NUMERIC);

          cstmt.execute();

          // By default, returned values are in bytes.
          // We need to convert them to Kilo Bytes.
          m_estimated_table_size = cstmt.getFloat(2) / 1024;
      }
      catch (SQLException e)
      {
          throw new AdminObjectException("Failed to get create index cost:" + e.getMessage());
      } finally {
          JDBCUtil.close(cstmt);
      }
    }
    else if (m_schemaObject instanceof Table)
    {
      Table table = (Table) m_schemaObject;
      int projRowCount = getProjectedRowCount();

      // With no projected rows the database is not called, and the estimate is reported as zero.
      if (projRowCount == 0)
      {
        m_estimated_table_size = 0;
      }
      else
      {
          try {
            // Positional binds, in order: tablespace name, column info array, row count, PCTFREE,
            // then two OUT values for used and allocated bytes. The i counter must follow that
            // order.
            String sql = "BEGIN DBMS_SPACE.CREATE_TABLE_COST(?,?,?,?,?,?);" + " END;";

            cstmt = (OracleCallableStatement) m_conn.prepareCall(sql);

            cstmt.clearParameters();

            // The SQL array and the column structs are built on this unwrapped connection, not on
            // the EMConnection.
            Connection conn = m_conn.getUnWrappedConnection();

            int i=1;

            cstmt.setString(i++, BeanUtils.prepForSQL(m_tablespaceName));

            JDBCUtil.setArray(conn, cstmt, i++, "SYS.CREATE_TABLE_COST_COLUMNS", getColInfoArray(table, conn));
            cstmt.setInt(i++, projRowCount);
            // A null or non-numeric PCTFREE throws NumberFormatException here. That exception is
            // not wrapped in AdminObjectException.
            cstmt.setInt(i++, Integer.parseInt(m_segment.getPctFree()));

            cstmt.registerOutParameter(i++, Types.NUMERIC);
            cstmt.registerOutParameter(i++, Types.NUMERIC);

            cstmt.execute();

            // By default, returned values are in bytes.
            // We need to convert them to Mega Bytes.
            m_estimated_table_size = cstmt.getFloat(5) / 1024 / 1024;
            m_space_allocated = cstmt.getFloat(6) / 1024 / 1024;
          } catch (SQLException e) {
             throw new AdminObjectException("Failed to get create table cost:" + e.getMessage());
          } finally {
             JDBCUtil.close(cstmt);
          }
      }
    }
  }

  /*
   * This method returns an array of struct: SYS.CREATE_TABLE_COST_COLINFO
   */
  public Object[] getColInfoArray(Table table, Connection conn) throws SQLException
  {
    TableColumns tableColumns = table.getTableColumns();
    ArrayList def_columns = tableColumns.getDefinedColumns();
    int len = def_columns.size();
    Object[] list = new Object[len];
    for (int i = 0; i < len; ++i)
    {
      OneTableColumnAttributes currCol = (OneTableColumnAttributes) def_columns.get(i);
      Object[] obj = new Object[2];
      obj[0] = currCol.getDatatype();
      obj[1] = new Integer(currCol.getLength());
      list[i] = JDBCUtil.getStruct(conn, "SYS.CREATE_TABLE_COST_COLINFO", obj);
    }
    return list;
  }

  public float getEstimatedTableSize()
  {
    return m_estimated_table_size;
  }

  public float getSpaceAllocated()
  {
    return m_space_allocated;
  }

  public int getProjectedRowCount()
  {
    return m_projectedRowCount;
  }

  public void setProjectedRowCount(int rowCount)
  {
    m_projectedRowCount = rowCount;
  }

  public float getFreeSpaceAfterAllocationPct()
  {
    return m_pct_free_space_after_allocation;
  }

  /**
   * This method will return the number of times the object can fit into the amount passed as
   * parameter.
   */
  private int times(float timesFloat)
  {
    int timesInt = (new Float(timesFloat)).intValue();
    int numberOfTimes = timesInt;

    if (timesFloat - timesInt > 0)
    {
      // we need one more place
      numberOfTimes++;
    }

    return numberOfTimes;
  }

  public void setTablespaceName(String name)
  {
    m_tablespaceName = name;
  }

}
