package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.Locale;

/**
 * Base of the read-only table data sources: a subclass gives the columns, the row count and the
 * values; rows can't be added or removed, cells can't be set, and no column sorts unless
 * the subclass says so.
 */
public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  protected int[] columnTypes;

  private Locale m_locale;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * The locale the column names and values are shown in: the one set, else the default.
   */
  protected Locale getLocale()
  {
    return (m_locale != null) ? m_locale : Locale.getDefault();
  }

  /**
   * No names unless the subclass gives them.
   */
  public String[] getColumnNames()
  {
    return null;
  }

  /**
   * The type the subclass put in columnTypes, else 0 (text).
   */
  public int getColumnType(int columnIndex)
  {
    return (columnTypes == null) ? 0 : columnTypes[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void addRows(int howMany)
  {
  }

  public void removeRowAt(int index)
  {
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }
}
