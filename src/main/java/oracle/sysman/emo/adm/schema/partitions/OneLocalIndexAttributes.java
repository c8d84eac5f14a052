package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;

/**
 * One partition of a local index that a partition operation makes: the index, the table
 * partition it follows, and the name and tablespace of the index partition.
 */
public class OneLocalIndexAttributes implements Serializable
{
  private String m_indexSchemaName;
  private String m_indexName;
  private String m_partitionName;
  private String m_indexPartitionName;
  private String m_tablespace;

  public OneLocalIndexAttributes(String indexSchemaName, String indexName, String partitionName,
                                 String indexPartitionName, String tablespace)
  {
    m_indexSchemaName = indexSchemaName;
    m_indexName = indexName;
    m_partitionName = partitionName;
    m_indexPartitionName = indexPartitionName;
    m_tablespace = tablespace;
  }

  public String getIndexSchemaName()
  {
    return m_indexSchemaName;
  }

  public String getIndexName()
  {
    return m_indexName;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public String getIndexPartitionName()
  {
    return m_indexPartitionName;
  }

  public void setIndexPartitionName(String name)
  {
    m_indexPartitionName = name;
  }

  public String getTablespace()
  {
    return m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    m_tablespace = tablespace;
  }
}
