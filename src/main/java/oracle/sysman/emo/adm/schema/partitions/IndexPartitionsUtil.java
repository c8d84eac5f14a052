package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the data sources of local index partitions share: whether the index is local or global,
 * the partitioning columns of its table, and the high values as the dictionary gives them.
 */
public class IndexPartitionsUtil
{
  public String getLocalView(DataPartitions partitions)
  {
    return partitions.getLocalView();
  }

  /**
   * "0" makes the index local: a new one takes the partitions of its table, which can't be
   * added or deleted. Any other value makes it global.
   */
  public void setLocalView(DataPartitionsDataSource ds, DataPartitions partitions, String localView)
  {
    ((DataPartitionsAttributes) partitions.getCurrentAttributes()).setLocalView(localView);
    boolean local = "0".equals(localView);
    ds.setPartsDisabled(local);
    if (local && !partitions.isParentEditing())
    {
      ds.removeAllRows();
      try
      {
        ds.initLocalPartitions();
      }
      catch (AdminObjectException e)
      {
        // the table's partitions could not be read: the index gets none
      }
    }
  }

  /**
   * True while the index partitions keep the table's partition names and tablespaces.
   */
  public boolean getUsingDefault(DataPartitions partitions)
  {
    return "0".equals(partitions.getLocalView());
  }

  /**
   * Every partition goes to the default tablespace.
   */
  public void setTablespaces(DataPartitionsDataSource ds, String defaultTS)
  {
    for (int i = 0; i < ds.getNumberPartitions(); i++)
      ds.getPartitionAt(i).setTablespace(defaultTS);
  }

  /**
   * Reads the partitioning columns of the index's table, with their data types.
   */
  public void initLocalPartitionColumns(DataPartitions partitions, boolean isPartitions)
    throws AdminObjectException
  {
    ArrayList cols = isPartitions ? partitions.getPartitionColumnsList()
      : partitions.getSubpartitionColumnsList();
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = partitions.getEMConnection().prepareStatement(
        "SELECT k.column_name, c.data_type FROM sys." + (isPartitions ? "dba_part_key_columns" : "dba_subpart_key_columns")
        + " k, sys.dba_tab_columns c WHERE k.owner = ? AND k.name = ? AND k.object_type = 'TABLE' "
        + "AND c.owner = k.owner AND c.table_name = k.name AND c.column_name = k.column_name "
        + "ORDER BY k.column_position");
      stmt.setString(1, partitions.getOnSchemaName());
      stmt.setString(2, partitions.getOnTableName());
      rset = stmt.executeQuery();
      cols.clear();
      while (rset.next())
        cols.add(new OnePartitionColAttributes(rset.getString(1), rset.getString(2)));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize partition columns: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Splits a high value of the dictionary into the values of numCols columns, adding them to
   * values; a comma inside quotes or parentheses stays in its value.
   */
  public void parseValuesStr(String highValue, ArrayList values, int numCols)
  {
    if (highValue == null)
      return;
    int depth = 0;
    boolean inQuotes = false;
    StringBuffer one = new StringBuffer();
    for (int i = 0; i < highValue.length(); i++)
    {
      char c = highValue.charAt(i);
      if (c == '\'')
        inQuotes = !inQuotes;
      else if (!inQuotes && c == '(')
        depth++;
      else if (!inQuotes && c == ')')
        depth--;
      if (c == ',' && !inQuotes && depth == 0 && values.size() < numCols - 1)
      {
        values.add(one.toString().trim());
        one.setLength(0);
      }
      else
        one.append(c);
    }
    values.add(one.toString().trim());
  }
}
