/*
 * Part of the stand-in for the repository's procedures (see MgmtDbnet): a cursor that a procedure
 * gives back, the rows of a query with its column names and types. H2 hands a procedure's out
 * values on as serialized objects, so the cursor keeps its columns and rows in its own fields and
 * is a result set again when it is read back: a date column reads as a timestamp, a number as a
 * number, a RAW value as the text the driver reads.
 */
package emrep;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class Cursor extends SimpleResultSet implements Serializable
{
  private String[] m_names;
  private int[] m_types;
  private Object[][] m_rows;

  /** The rows of the query, the binds set in their order. */
  Cursor(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      ResultSet rs = stmt.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      m_names = new String[meta.getColumnCount()];
      m_types = new int[m_names.length];
      for (int i = 0; i < m_names.length; i++)
      {
        m_names[i] = meta.getColumnLabel(i + 1);
        int type = meta.getColumnType(i + 1);
        m_types[i] = (type == Types.CLOB || type == Types.VARBINARY || type == Types.BINARY
                      || type == Types.NULL) ? Types.VARCHAR : type;
      }
      List rows = new ArrayList();
      while (rs.next())
      {
        Object[] values = new Object[m_names.length];
        for (int i = 0; i < values.length; i++)
        {
          Object value = rs.getObject(i + 1);
          values[i] = (value instanceof byte[]) ? MgmtDbnet.text((byte[]) value)
            : (value instanceof Clob) ? rs.getString(i + 1) : value;
        }
        rows.add(values);
      }
      m_rows = (Object[][]) rows.toArray(new Object[rows.size()][]);
    }
    finally
    {
      stmt.close();
    }
    fill();
  }

  private void fill()
  {
    for (int i = 0; i < m_names.length; i++)
      addColumn(m_names[i], m_types[i], 4000, 0);
    for (int r = 0; r < m_rows.length; r++)
      addRow(m_rows[r]);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    fill();
  }
}
