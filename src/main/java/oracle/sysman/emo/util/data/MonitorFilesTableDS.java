package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
* This class acts as the two dimensional table data source.
*/

public class MonitorFilesTableDS extends AbstractTwoDDataSource
{
  private String[]                  m_columnNames = null;
  private HttpServletRequest        m_requestObject = null;

  public static final int FILE_NAME_INDEX      = 0;
  public static final int FILE_MAX_SIZE_INDEX  = 1;
  public static final int BYTES_WRITTEN_INDEX  = 2;
  public static final int PERCENT_DONE_INDEX   = 3;

  // translated into m_columnNames[] on first call to getColumnNames()
  private static String[] m_columnNameIDs = { "FILE_NAME", "MAX_FILE_SIZE", "USED_SIZE_M", "USED_PERCENT" };
  private int[] m_columnTypes  = { 0, 0, 0, 101 };
  private MonitorBean m_monitorBean = null;
  private int m_selectedIndex = 0;
  private Locale m_locale = Locale.getDefault();
  
  /**
   * This constructor sets the bean object.
   * @param monitorBean the bean object.
   */
  public MonitorFilesTableDS(MonitorBean monitorBean)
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
    if(columnIndex == PERCENT_DONE_INDEX)
      return 103;

    return m_columnTypes[columnIndex];
  }

  public int getColumnCount()
  {
    return m_columnNameIDs.length;
  }

  public int getRowCount()
  {
    if (m_monitorBean.getDatabaseDumpFileNames() == null)
    {
      return 0;
    }

    return m_monitorBean.getDatabaseDumpFileNames().size();
  }

  public String[] getColumnNames()
  {
    if(m_columnNames == null)
    {
      m_columnNames = getTranslatedText(m_columnNameIDs);
    }

    return m_columnNames;
  }
  
  private String[] getTranslatedText(String[] textIDs)
  {
    if(textIDs == null)
      return null;
    
    int length = textIDs.length;
    String[] columnNames = new String[length];

    // We'll try 2 bundles - if a key is missing from the first, we use
    // the 2nd.
    ResourceBundle expRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
    ResourceBundle dbObjectRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    
    for(int i = 0; i < length; i++)
    {
        String name;
        
        try
        {
            name = expRb.getString(textIDs[i]);
        }
        catch (MissingResourceException e)
        {
            name = dbObjectRb.getString(textIDs[i]);
        }
        
        columnNames[i] = name;
    }
    
    return columnNames;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public int getMaximumLength(int columnIndex)
  {
    if(columnIndex == FILE_NAME_INDEX)
      return 10;

    if(columnIndex == FILE_MAX_SIZE_INDEX)
      return 40;

    if(columnIndex == BYTES_WRITTEN_INDEX)
      return 10;

    if(columnIndex == PERCENT_DONE_INDEX)
      return 10;

    return 0;
  }

  private Vector getVectorAt(int columnIndex)
  {
    Vector vector = null;

    if(columnIndex == FILE_NAME_INDEX)
    {
      vector = m_monitorBean.getDatabaseDumpFileNames();
    }
    else if(columnIndex == FILE_MAX_SIZE_INDEX)
    {
      vector = m_monitorBean.getDatabaseFileMaxSizes();
    }
    else if(columnIndex == BYTES_WRITTEN_INDEX)
    {
      vector = m_monitorBean.getDumpFileBytesWritten();
    }
    else if(columnIndex == PERCENT_DONE_INDEX)
    {
      vector = m_monitorBean.getFilePercentsFull();
    }

    return vector;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Vector vector = getVectorAt(columnIndex);

    if(vector == null)
      return null;

    Object item = vector.elementAt(rowIndex);

    return item;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return (String)getDataAt(rowIndex, columnIndex);
  }

  /**
   * Set the request object. this would be used for display of images.
   * @param request the request object.
   */
  public void setRequestObject(HttpServletRequest request)
  {
    if (request != null)
    {
      m_requestObject = request;
    }
  }

  /**
   * Returns the request object.
   * @return the request object.
   */
  public HttpServletRequest getRequestObject()
  {
    return m_requestObject;
  }

  /**
   * Get the column index in which percentage is to be displayed.
   * @return the column index in which percentage is to be displayed.
   */
  public int getCigarColumnIndex()
  {
    return PERCENT_DONE_INDEX;
  }

  /**
   * Get the size column index.
   * @return the percent-done column index.
   */
  public int getSizeColumnIndex()
  {
    return PERCENT_DONE_INDEX;
  }

  public String getBytesWrittenData(int rowIndex, int columnIndex)
  {
    return (String)getDataAt(rowIndex, BYTES_WRITTEN_INDEX);
  }

  public String getMaxSizeData(int rowIndex, int columnIndex)
  {
    return (String)getDataAt(rowIndex, FILE_MAX_SIZE_INDEX);
  }


}
