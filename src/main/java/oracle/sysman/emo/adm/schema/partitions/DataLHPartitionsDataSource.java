/*
 * Supplies the rows for local index partitions on a hash-partitioned table, building on the hash
 * partition data source. Local view, default-template and tablespace handling go to an
 * IndexPartitionsUtil helper along with the shared m_partitions. initLocalPartitions adds one row
 * per base-table partition, in the table's partition order.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DataLHPartitionsDataSource extends DataHPartitionsDataSource
{

  //
  //	Data members
  //
  IndexPartitionsUtil m_util = null;

  //
  // Construction & finalization
  //
  public DataLHPartitionsDataSource(DataPartitions partitions, String propertyRoot, Locale locale)
  {
	super(partitions,propertyRoot,locale);
	m_util = new IndexPartitionsUtil();
  }

  public String getLocalView()
  {
    // Delegated calls like this one need m_util, which exists only after the constructor body
    // runs.
    return m_util.getLocalView(m_partitions);
  }

  public void setLocalView(String localView)
  {
    m_util.setLocalView(this,m_partitions,localView);
  }
  /**
   * Get value corresponding the "using default template" checkbox
   */
  public boolean getUsingDefault()
  {
    return m_util.getUsingDefault(m_partitions);
  }

  public void setTablespaces()
  {
    m_util.setTablespaces(this,m_defaultTS);
  }

  @Override
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // if the parent is editing, the base rules apply
    if (m_partitions.isParentEditing())
      return super.isReadOnly(rowIndex, columnIndex);
    // When the parent is not editing, the row and column are ignored: the whole table locks only
    // if the partitions are disabled.
    if(getPartsDisabled())
      return true;
    return false;
  }

  protected void initLocalPartitions() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    OneDataPartitionAttributes onePartAttr = null;
    String selectSQL = null;
    EMConnection conn = m_partitions.getEMConnection();
    try
    {
      // Owner and table name are bound as parameters; ORDER BY partition_position lists rows in
      // the table's partition order.
      selectSQL = new StringBuffer("SELECT partition_name, high_value, tablespace_name, 0, 0 ")
                          .append("FROM sys.dba_tab_partitions")
                          .append(" WHERE table_owner = ? AND table_name = ? ORDER BY partition_position").toString();
      stmt = conn.prepareStatement(selectSQL);
      stmt.setString(1, m_partitions.getOnSchemaName());
      stmt.setString(2, m_partitions.getOnTableName());
      rset = stmt.executeQuery();
      while(rset.next())
            {
              onePartAttr = new OneDataPartitionAttributes();
              onePartAttr.setPartitionName(rset.getString(1));
              onePartAttr.setTablespace(rset.getString(3));
              addRow(onePartAttr);
              // One count per table partition loaded.
              m_numPartitionsAdded++;
            }
    }
    catch (SQLException e)
    {
      // Rows added before the failure stay in place.
      throw new AdminObjectException("Failed to initialize local index partitions on hash table: " + e.getMessage());
    }
    finally
    {
        // Runs on success and on failure.
        JDBCUtil.close(stmt,rset);
    }
  }
}
