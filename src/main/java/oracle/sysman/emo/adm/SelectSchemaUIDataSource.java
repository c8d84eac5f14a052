package oracle.sysman.emo.adm;

import java.util.Locale;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This is just a skeletal class. Its only purpose is to provide informations
 * about how to display table headers and form value names.
 *
 */
public class SelectSchemaUIDataSource extends SimpleTableUIDataSource
{
  /**
   * The locale falls back to the JVM default and is not passed on to the data source.
   */
  private Locale m_locale = null;      // Currently selected locale

  // Constructors
  public SelectSchemaUIDataSource(SelectSchemaDataSource ds)
  {
    super(ds);
    // Display starts at the first row.
    indexOfFirstVisibleRow = 0;
  }

  // Getters and setters
  public Locale getLocale()
  {
    if (m_locale == null)
    {
      m_locale = Locale.getDefault();
    }

    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

  /**
   * Index 0 maps to "Schema" and every other index maps to "Selected".
   */
  public String getFormValueName(int columnIndex)
  {
    if (columnIndex == 0)
    {
      return "Schema";
    }
    else
    {
      return "Selected"; //$NON-NLS-1$
    }
  }
}
