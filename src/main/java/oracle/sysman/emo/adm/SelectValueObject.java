package oracle.sysman.emo.adm;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;

/**
 * The bean of a list-of-values page that offers a given list of values; the chosen value goes
 * back to the page at the destination.
 */
public class SelectValueObject extends AdminObject
{
  private Locale m_locale = Locale.getDefault();
  private String m_destination;
  private Vector m_values = new Vector();
  private SelectValueDataSource m_valueDataSource = null;
  private SelectValueUIDataSource m_valueUIDataSource = null;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  /**
   * Replaces the values offered.
   */
  public void setValues(Vector values)
  {
    m_values = values;
    if (m_valueDataSource != null)
      m_valueDataSource.setValues(values);
  }

  public SelectValueUIDataSource getValueDataSource()
  {
    if (m_valueUIDataSource == null)
    {
      m_valueDataSource = new SelectValueDataSource(m_values, m_locale);
      m_valueUIDataSource = new SelectValueUIDataSource(m_valueDataSource);
    }
    return m_valueUIDataSource;
  }
}
