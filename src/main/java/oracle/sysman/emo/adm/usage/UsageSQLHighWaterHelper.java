/*
 * Reads the high-water-mark query result into a Vector of UsageHighWaterAttributes, one per row.
 * Columns 1-4 are taken as description, highwater, last_value and version. The result set m_result
 * comes from SQLHelper.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageSQLHighWaterHelper
  extends SQLHelper
{
  private Vector m_highWaterMarks = null;

  public UsageSQLHighWaterHelper()
  {
    super();
  }
  public UsageSQLHighWaterHelper(EMConnection conn)
  {
    super(conn);
  }

  /**
   * Each call replaces the stored Vector; an empty result gives an empty Vector, not null.
   */
  protected Object getFromResultSet() throws SQLException
  {
    m_highWaterMarks = new Vector();

    while (m_result.next())
    {
      UsageHighWaterAttributes attr = new UsageHighWaterAttributes();

      attr.description = getString(m_result.getString(1));
      attr.highwater = getLong(m_result.getString(2));
      attr.last_value = getLong(m_result.getString(3));
      attr.version = getString(m_result.getString(4));

      m_highWaterMarks.addElement(attr);
    }

    return m_highWaterMarks;
  }

  private String getString(String rawData)
  {
    String data = "";
    if (null != rawData)
      data = rawData;
    return data;
  }

  /**
   * Null or non-integer text, such as 1.5, becomes 0, so a 0 can also mean the value was missing.
   */
  private long getLong(String rawData)
  {
    long data = 0L;
    if (null != rawData)
    {
      try
      {
        data = Long.parseLong(rawData);
      }
      catch (NumberFormatException e)
      {
        data = 0L;
      }
    }
    return data;
  }

}
