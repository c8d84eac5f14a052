package oracle.sysman.emo.net.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.net.util.NetUtil;

import org.apache.log4j.Category;

/**
 * This class provides the table data model listing the Oracle homes of a host
 * together with their configuration locations, and the configuration
 * operations that can be selected for them.
 *
 * The data model is a two dimensional grid with rows and columns.
 * Each row holds the configuration location and the Oracle home.
 */
public class OracleHomesTableUI extends CommonDataSource
{
  private static final Category m_log        = Category.getInstance("emo.net");

  private        String         m_header     = null;
  
  protected      Host           m_host;

  private static String[]       m_configOperationIDs =
  {
    "LISTENER",
    "LDAP",
    "LOCAL_NAMING",
    "CONFIG_FILE_LOC",
  };

  // if the service name is not supported
  // only these 2 operation ids will be supported
  private static String[]       m_configOperationIDs_NO_SRVC =
  {
    "LISTENER",
    "CONFIG_FILE_LOC"
  };

  private        String[]       m_configOperations;
  private        String         m_selectedConfigOperation;
  private        Locale         m_locale;

  private static String[]       m_columnNameIDs =
  {
    "CONFIG_LOC",
    "ORACLE_HOME",
  };

  private static int[]          columnTypes =
  {
    0,
    0
  };

  public static int             CONFIG_LOCATION = 0;    
  public static int             ORACLE_HOME     = 1;

  /**
   * The two column-index constants must match the order of m_columnNameIDs and of the cells built
   * in populate().
   */
  public OracleHomesTableUI()
  {
    super(columnTypes);
  }

  public TwoDDataSource getOracleHomesList()
  {
    return this;
  }

  /**
   * Column headers, the header text and the operation names all come from the NetMsg bundle for
   * this locale. The same locale is reused later, so getConfigOperationType() can compare against
   * the display strings stored here. The host must be set before populate() runs.
   */
  public void setDataSource(Host host, Locale locale)
  {
    m_locale       = locale;

    m_columnNames  = new String[m_columnNameIDs.length];    

    ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);

    for(int i = 0; i < m_columnNameIDs.length; ++i)
    {
      m_columnNames[i]  = rb.getString(m_columnNameIDs[i]);
    }
    
    m_host  = host;
    populate();
    m_header  = rb.getString("NET_SERVICE_ADMIN_HDR");    

    String [] opIDs = null;

    if( NetUtil.isServiceNameSupported() )
    {
      opIDs = m_configOperationIDs;
    }
    else
    {
      opIDs = m_configOperationIDs_NO_SRVC;
    }

    // The operation list holds display strings, not keys. Without service-name support only the
    // listener and config-file-location entries are offered.
    m_configOperations = new String[opIDs.length];
    for(int i = 0; i < m_configOperations.length; ++i)
    {
      m_configOperations[i]  = rb.getString(opIDs[i]);
    }
    // Both lists start with LISTENER, so that is the default selection until setConfigOperation()
    // is called.
    m_selectedConfigOperation = m_configOperations[0];
  }

  /**
   * Rebuilds every row from the host, replacing any edited config locations, and resets sorting
   * for the new rows. With no Oracle homes the table is empty.
   */
  public void populate()
  {
    ArrayList list = new ArrayList();

    // For each Oracle home, we create a row holding
    // its configuration location and the home itself
    for (Iterator oracleHomes = m_host.getOracleHomes(); oracleHomes.hasNext(); )
    {
	String oracleHome = (String) oracleHomes.next();
      if( m_log.isDebugEnabled() )
      m_log.debug("Added row for oracleHome:  " + oracleHome);
      String[] row  = new String[] { m_host.getConfigLocation(oracleHome),
				     oracleHome };
    
      list.add(row);
    }
    // Rows are String[], so anything later stored into a cell must be a String or the array store
    // throws ArrayStoreException.
    m_rows = list;
    initializeColumnSortStatus();
    setColumnComparators();
  } //end populate()

  public String[] getConfigOperations()
  {
    return m_configOperations;
  }

  public String getConfigOperation()
  {
    return m_selectedConfigOperation;
  }
  
  /**
   * Maps the selected display string back to a type by matching it against the bundle text, so the
   * selection must be one of getConfigOperations(). LISTENER gives 0, LDAP 1, LOCAL_NAMING 2,
   * CONFIG_FILE_LOC 4, and anything else 3.
   */
  public int getConfigOperationType()
  {
    ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
    int retType;
    if( m_selectedConfigOperation.equals(rb.getString("LISTENER")))
    {
      retType = 0;
    }
    else if( m_selectedConfigOperation.equals(rb.getString("LDAP")))      
    {
      retType = 1;
    }
    else if( m_selectedConfigOperation.equals(rb.getString("LOCAL_NAMING")))      
    {
      retType = 2;
    }
    else if( m_selectedConfigOperation.equals(rb.getString("CONFIG_FILE_LOC")))      
    {
      retType = 4;
    }
    else
    {
      retType = 3;
    }
    return retType;
  }
  
  /**
   * Converts the opcode to its resource bundle key.
   * @param type the operation type
   * @return the String resource bundle key
   */
  public static String mapConfigOperationTypeToNameID(int type)
  {
    // Returns null for any type outside 0 to 3, including the 4 that getConfigOperationType()
    // gives for CONFIG_FILE_LOC.
    String retVal = null;
    if(type == 0)
    {
      retVal = "LISTENER";
    }
    else if( type == 1)
    {
      retVal = "LDAP";
    }
    else if( type == 2)
    {
      retVal = "LOCAL_NAMING";
    }
    else if( type == 3)
    {
      retVal = "PROFILE";
    }
    
    return retVal;
  }

  /**
   * Expects a localized display string as returned by getConfigOperations(), not a bundle key.
   */
  public void setConfigOperation(String configOp)
  {
    m_selectedConfigOperation = configOp;
  }

  /**
   * Sets the data of a cell. Only the configuration location
   * column can be changed.
   * @param rowIndex the row selected
   * @param columnIndex the column selected
   * @param obj the data to be set
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Writes to any other column are silently ignored.
    if( columnIndex == CONFIG_LOCATION )
    {
      if( m_log.isDebugEnabled() )
      m_log.debug("Setting row=" + rowIndex
                   + " col=" + columnIndex
                   + " Data=[" + obj + "]");
      Object[] row = (Object[])m_rows.get(rowIndex);
      row[columnIndex] = obj;
    }
  }

  /**
   * Sets the configuration location (TNS_ADMIN) of the selected row.
   * @param tnsadmin the new TNS_ADMIN value
   */
  public void setSelectedConfigLocation(String tnsadmin)
  {
    setDataAt(getSelectedIndex(), CONFIG_LOCATION, tnsadmin);
  }  
  
  /**
   * Returns the maximum length of the text that can be typed into a column.
   * @param columnIndex the column index 
   * @return the max length
   */ 
  public int getMaximumLength(int columnIndex)
  {
    // Entry in the config location column is limited to 50 characters. Other columns use the
    // inherited limit.
    if( columnIndex == CONFIG_LOCATION )
    {
      return 50;
    }
    
    return super.getMaximumLength(columnIndex);
  }
  public String getHeader()
  {
    return m_header;
  }


} //end OracleHomesTableUI
