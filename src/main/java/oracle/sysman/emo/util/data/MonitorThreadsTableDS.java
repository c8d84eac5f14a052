/*
 * Serves a read-only, three-column table of name, type and percent done, drawn from a MonitorBean
 * through the AbstractTwoDDataSource interface. Each column maps to its own Vector in the bean,
 * and a row index selects the same position in all three, so the vectors are read as parallel; the
 * row count comes from the names vector alone. Column headers are translated once, trying the
 * monitor message bundle before the database object bundle, and then cached.
 */
package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
* This class acts as the two dimensional table data source.
*/

public class MonitorThreadsTableDS extends AbstractTwoDDataSource
{
  /**
   * Stays null until the first getColumnNames() call, so a later setLocale does not change headers
   * that are already cached.
   */
  private String[] m_columnNames = null;
  
  // translated into m_columnNames[] on first call to getColumnNames()
  private static String[] m_columnNameIDs = {"NAME", "TYPE", "PERCENT_DONE"};
  private int[] m_columnTypes  = {0, 0, 0};
  private MonitorBean m_monitorBean = null;
  /**
   * Read and written only through getSelectedIndex and setSelectedIndex; no table method uses it.
   */
  private int m_selectedIndex = 0;
  private Locale m_locale = Locale.getDefault();

  /**
   * This constructor sets the bean object.
   * @param monitorBean the bean object.
   */
  public MonitorThreadsTableDS(MonitorBean monitorBean)
  {
    m_monitorBean = monitorBean;
  }
  
  protected Locale getLocale()
  {
    return m_locale;
  }
  
  public void setLocale(Locale l)
  {
    m_locale = l;
  }
  
  /**
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnType for
   * a list of types.
   */

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public int getColumnCount()
  {
    return m_columnNameIDs.length;
  }

  public int getRowCount()
  {
    // A null names vector gives zero rows; the types and percents vectors are not consulted.
    if (m_monitorBean.getThreadObjectNames() == null)
    {
      return 0;
    }

    return m_monitorBean.getThreadObjectNames().size();
  }

  public String[] getColumnNames()
  {
    if(m_columnNames == null)
    {
      m_columnNames = getTranslatedText(m_columnNameIDs);
    }

    return m_columnNames;
  }

  /**
   * Convert array of string tokens into a array of translated text
   */
  private String[] getTranslatedText(String[] tokens)
  {
    if (tokens == null)
    {
      return null;
    }

    int length = tokens.length;
    String[] text = new String[length];

    // Each token is looked up in MonitorMsg first. Only a MissingResourceException falls back to
    // DBObjectMsg, and a key missing from both lets the second exception reach the caller.
    ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), 
                                                 getLocale());
    ResourceBundle dbObjectRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), 
                                                         getLocale());
    
    for (int i=0; i<length; i++)
    {
        String raw;
        
        try
        {
            raw = rb.getString(tokens[i]);
        }
        catch (MissingResourceException e)
        {
            raw = dbObjectRb.getString(tokens[i]);
        }
        
        text[i] = raw;
    }

    return text;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Every cell is reported read-only, even though setDataAt can change values.
    return true;
  }

  public int getMaximumLength(int columnIndex)
  {
    // Widths are 40 for name, 25 for type, 10 for percent done and 0 for any other index.
    if(columnIndex == 0)
    {
      return 40;
    }

    if(columnIndex == 1)
    {
      return 25;
    }

    if(columnIndex == 2)
    {
      return 10;
    }

    return 0;
  }

  private Vector getVectorAt(int columnIndex)
  {
    Vector vector = null;

    // Indexes outside 0 to 2 return null, which getDataAt and setDataAt treat as no data.
    if(columnIndex == 0)
    {
      vector = m_monitorBean.getThreadObjectNames();
    }
    else if(columnIndex == 1)
    {
      vector = m_monitorBean.getThreadObjectTypes();
    }
    else if(columnIndex == 2)
    {
      vector = m_monitorBean.getThreadPercentsDone();
    }

    return vector;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Vector vector = getVectorAt(columnIndex);

    if(vector == null)
    {
      return null;
    }

    // elementAt throws ArrayIndexOutOfBoundsException when rowIndex is past the end of this
    // column's vector, for example when the vectors differ in length.
    Object item = vector.elementAt(rowIndex);

    return item;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    Vector vector = getVectorAt(columnIndex);

    if(vector == null)
    {
      return ;
    }

    // A non-String argument throws ClassCastException here; the new value goes into the Vector
    // returned by the bean's getter.
    String item = (String)obj;
    vector.setElementAt(item, rowIndex);
  }

  /**
   * Returns the selected index
   * @return the selected index
   */
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /**
   * Set the selected index
   * @param index the selected index
   */
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }
    
}
