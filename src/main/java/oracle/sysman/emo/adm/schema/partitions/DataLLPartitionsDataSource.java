/*
 * Supplies the rows for local index partitions whose bound values come from the base table's
 * partitions, building on DataLPartitionsDataSource. Local view, default-template and tablespace
 * handling go to an IndexPartitionsUtil helper along with the shared m_partitions.
 * initLocalPartitions has the helper set up the partition columns, then loads each table partition
 * as one row holding its name, tablespace and parsed high values.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DataLLPartitionsDataSource extends DataLPartitionsDataSource
{

  //
  //	Data members
  //
  IndexPartitionsUtil m_util = null;

  //
  // Construction & finalization
  //
  public DataLLPartitionsDataSource(DataPartitions partitions, String propertyRoot, Locale locale)
  {
	super(partitions,propertyRoot,locale);
	// The delegating methods below need this helper, so it is assigned right after the superclass
	// constructor.
	m_util = new IndexPartitionsUtil();
  }

  public String getLocalView()
  {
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

    // if the index partitions are disabled, nothing can be edited
    if (getPartsDisabled())
      return true;

    // the values column stays fixed for local partitions
    if (columnIndex == 2)
      return true;
    // When the parent is not editing and the partitions are enabled, only column 2 is locked;
    // every other column stays editable.
    return false;
  }

  protected void initLocalPartitions() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    OneDataLPartitionAttributes onePartAttr = null;
    String selectSQL;
    EMConnection conn = m_partitions.getEMConnection();
    try
    {
      // parse partition columns and store them appropriately
      m_util.initLocalPartitionColumns(m_partitions, true);
      // Owner and table name are bound as parameters; ORDER BY partition_position adds rows in the
      // table's partition order.
      selectSQL = new StringBuffer("SELECT partition_name, high_value, tablespace_name, 0, 0 ")
                               .append("FROM sys.dba_tab_partitions")
                               .append(" WHERE table_owner = ? AND table_name = ? ORDER BY partition_position").toString();
      stmt = conn.prepareStatement(selectSQL);
      stmt.setString(1, m_partitions.getOnSchemaName());
      stmt.setString(2, m_partitions.getOnTableName());
      rset = stmt.executeQuery();
      while(rset.next())
            {
              onePartAttr = new OneDataLPartitionAttributes();
              onePartAttr.setPartitionName(rset.getString(1));
              String highvaluesStr = rset.getString(2);
              onePartAttr.setTablespace(rset.getString(3));
              // The raw high_value text goes to the helper, which fills this row's values
              // collection in place and also receives the column count from m_partitions.
              m_util.parseValuesStr(highvaluesStr, onePartAttr.getValues(), m_partitions.getNumberColumns());
              addRow(onePartAttr);
              // One count per table partition loaded.
              m_numPartitionsAdded++;
            }
    }
    catch (SQLException e)
    {
      // Rows added before the failure stay in place; the driver message is carried into the
      // exception text.
      throw new AdminObjectException("Failed to initialize local index partitions on range table: " + e.getMessage());
    }
    finally
    {
        // Runs on success and on failure.
        JDBCUtil.close(stmt,rset);
    }
  }
}
