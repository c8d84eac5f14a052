/*
 * Presents a listener's other services as a one-column table of program names backed by an
 * OtherServices instance. populate reloads the localized heading using the parent listener's
 * locale and rebuilds every row by index from the services, so row i shows service i. addService
 * and removeAllElements change only the rows and leave the services list untouched.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 * Methods in this class are used to populate the otherServices model so that it can pull data on demand.
 */

public class OtherServicesUI extends CommonDataSource
{
  private static final Category s_log = Category.getInstance("emo.net");
  private static String m_columnNameIDs[] = {"PROGRAM_NAME_COL"};
  /**
   * Source of the rows and of the parent listener whose locale populate reads; its parent admin
   * object must be set before populate runs.
   */
  private OtherServices m_otherServices;
  // the following array contains the types of each column
  private static final int m_columnTypes[] = {0};

  public OtherServicesUI(OtherServices otherServices)
  {
    super(m_columnTypes);
    m_otherServices = otherServices;
  }
  public void addService(StaticServiceAttributes attributes)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Added new row for Other Service : " + attributes.toString());
    }
    Object rowArray[] = new Object[1];
    // The row is appended at the end, so it matches the services by index only if this service is
    // also last in the OtherServices list.
    rowArray[0] = attributes.m_programName;
    m_rows.add(rowArray);
  }
  public void removeAllElements()
  {
    m_rows.clear();
  }
  public void populate()
  {
    ListenerAdminObject parent = (ListenerAdminObject)(m_otherServices.getParentAdminObject());
    m_columnNames = new String[m_columnNameIDs.length];
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), parent.getLocale());
    for (int i = 0; i < m_columnNameIDs.length; i++)
    {
      m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }
    ArrayList rowList = new ArrayList();
    Object rowArray[];
    int servicesCount = m_otherServices.getServicesCount();
    StaticServiceAttributes serviceAttr;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Other Services count : " + servicesCount);
    }
    for (int i=0; i < servicesCount; i++)
    {
      serviceAttr = m_otherServices.getServiceAt(i);
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Added row for Other Service At:  " + i  + " : " + serviceAttr.toString());
      }      
      rowArray = new Object[1];
      rowArray[0] = serviceAttr.m_programName;
      rowList.add(i, rowArray);
    }
    // The list is replaced rather than cleared, which drops any rows added through addService that
    // are not in the services list.
    m_rows = rowList;
    initializeColumnSortStatus();
    setColumnComparators();        
  }
} // end of class OtherServicesUI
