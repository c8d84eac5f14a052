/*
 * Holds the name and data type of one partitioning column, with the type upper-cased, and sorts
 * the type into date or number kinds by comparing that text.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.io.Serializable;

import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;

/**
 * One partitioning or subpartitioning column: its name and data type.
 */
public class OnePartitionColAttributes implements Serializable
{
  private String m_columnName;
  private String m_dataType;

  public OnePartitionColAttributes(String columnName, String dataType)
  {
    m_columnName = columnName;
    // A null type becomes the empty string, so isDate and isNumber need no null check and both
    // answer false; e.g. "timestamp(6)" is stored as "TIMESTAMP(6)".
    m_dataType = (dataType == null) ? "" : dataType.toUpperCase();
  }

  public OnePartitionColAttributes(OneTableColumnAttributes column)
  {
    this(column.getColumnName(), column.getDatatype());
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  /**
   * DATE and the TIMESTAMP types.
   */
  public boolean isDate()
  {
    // startsWith also matches forms with a precision or time zone, e.g. "TIMESTAMP(6) WITH TIME
    // ZONE".
    return m_dataType.equals("DATE") || m_dataType.startsWith("TIMESTAMP");
  }

  public boolean isNumber()
  {
    // The BINARY_ prefix matches types such as BINARY_FLOAT and BINARY_DOUBLE.
    return m_dataType.equals("NUMBER") || m_dataType.equals("FLOAT") || m_dataType.equals("INTEGER")
      || m_dataType.startsWith("BINARY_");
  }
}
