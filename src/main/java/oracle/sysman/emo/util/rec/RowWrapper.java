package oracle.sysman.emo.util.rec;

import java.sql.Timestamp;
import java.text.DateFormat;

/**
 * One row of a backup table, read column by column as display text.
 */
abstract class RowWrapper
{
  private DateFormat m_df = null;
  private boolean m_selected = false;

  public abstract String getColumnDataAt(int colIndex);

  /**
   * The status of the row; rows without one give null.
   */
  public String getStatus()
  {
    return null;
  }

  /**
   * The kinds of files the row holds; rows without them give null.
   */
  public String getContents()
  {
    return null;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  protected void setDateFormat(DateFormat df)
  {
    m_df = df;
  }

  /**
   * Turns a timestamp as the query gives it (yyyy-mm-dd hh:mm:ss[.f...]) into display text, in
   * the date format that was set, else the default date and time format.
   *
   * @exception IllegalArgumentException if the text is not such a timestamp
   */
  protected String timestampToTime(String timestamp)
  {
    DateFormat df = (m_df == null) ? DateFormat.getDateTimeInstance() : m_df;
    return df.format(Timestamp.valueOf(timestamp.trim()));
  }
}
