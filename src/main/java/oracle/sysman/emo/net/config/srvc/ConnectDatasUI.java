/*
 * Table data source for the connect data list, with two text columns. populate takes localized
 * column headings from the ServiceMsg bundle, using the locale of the list's parent object. It
 * then builds one row per entry, holding a service name and SID text and an address count. Finally
 * it resets column sorting.
 */
package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/**
 * This class implements the table data model of the connect data list
 */

public class ConnectDatasUI  extends CommonDataSource
{
  /**
   *   log category definition
   */
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");


  // attributes
  private static String[] m_columnNameIDs = { "CONNECT_COL", "CONN_DETAIL_COL"};
  /**
   * List whose entries become the rows.
   */
  private ConnectDatas   m_connectDatas;

  /**
   * One type code per column, in the same order as m_columnNameIDs.
   */
  private final static int m_columnTypes [] = {0,
                                               0};

  public ConnectDatasUI(ConnectDatas connectDatas)
  {
    super(m_columnTypes);
    m_connectDatas = connectDatas;
  }

  /**
   *  It populates the whole data source.
   * It gets data from the ConnectDatas component and initializes its m_rows and m_columnNames
   **/
  
 
  public void populate()
  {
      NetworkObject nwObject = (NetworkObject) m_connectDatas.getParentAdminObject();
    
      m_columnNames = new String[m_columnNameIDs.length];
    
      // A heading key missing from the bundle makes getString throw MissingResourceException.
      ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),nwObject.getLocale());
    
      for (int i=0; i<m_columnNameIDs.length ; i++)
          m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    
    
      ArrayList rows = new ArrayList();
      int count = m_connectDatas.getConnectDatasCount();
    
      if (s_log.isDebugEnabled()) s_log.debug("Connect data count : "+ count);
    
      // Row i comes from list entry i, so the table keeps the list order.
      for (int i=0; i<count; i++)
    
   
      {
        
        ConnectDataAttributes connectData = m_connectDatas.getConnectDataAt(i);
        
        if (s_log.isDebugEnabled()) s_log.debug("Connect data At:  "+ i+ " : "+connectData.toString());
        
        
        // String concatenation shows a null service name or SID as "null".
        rows.add(i, new Object[] { "Service Name:"+connectData.m_connectData.getSERVICE_NAME()+"SID:"+ connectData.m_connectData.getSID()+" Morvan this needs change -->Address" , 
        "Num of address: "+connectData.m_addresses.m_addressList.getNumAddresses() });
    
        
      }
      
      m_rows = rows;
      
      // Sorting is reset only after m_rows is replaced, so it works on the new rows.
      initializeColumnSortStatus();
      setColumnComparators();
    
  }    
}
