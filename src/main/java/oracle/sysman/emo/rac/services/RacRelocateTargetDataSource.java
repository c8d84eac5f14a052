/*
 * Builds a read-only three-column table of the instances that a service can be moved to from a
 * given instance. Callers first set the service name, the source instance and the service info,
 * then call initTargetInstList. That method fills the row list that getRowCount, getDataAt,
 * hasTargetInsts and getTargetInstAt all read, and those calls fail before it runs because the
 * list is still null. Candidates come only from the service's stopped instances: a preferred
 * source yields stopped available instances, and any other source yields stopped preferred ones.
 */
package oracle.sysman.emo.rac.services;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacRelocateTargetDataSource extends SimpleTableUIDataSource 
{
  // constant for column ids
  public static final int INSTNAMECOL            = 0;
  public static final int STATUSCOL              = 1;
  public static final int TYPECOL                = 2;

  // data in use tool panels
  private String m_servName;
  private String m_fromInstName;
  private SrvctlServiceInfo m_serviceInfo;

  // other data
  private Vector m_targetInsts;

  private ResourceBundle m_racMsgBundle;

  public RacRelocateTargetDataSource(ResourceBundle racBund)
  {
    m_racMsgBundle = racBund;
  }

  private final static String[] columnNameID = {"INSTANCENAME", "STATUS", "CONFIGURATION"};
  // all columns are plain text
  private final static int[] columnTypes = {0, 0, 0};

  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for(int i=0;i<columnNameID.length;i++)
    {
      // A blank key gives a blank header without a bundle lookup; every other key is translated
      // through the bundle passed to the constructor.
      if ( columnNameID[i].equals("") )
        newcol[i] = "";
      else // translate here
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if(columnIndex == INSTNAMECOL)
    {
      return (String)m_targetInsts.elementAt(rowIndex);
    }
    else if(columnIndex == STATUSCOL)
    {
      // Every row is drawn from the service's stopped instances in initTargetInstList, so the
      // status is a fixed string rather than a lookup.
      return new String ("Stopped");
    }
    else if(columnIndex == TYPECOL)
    {
      if(m_serviceInfo.isInstPref(m_servName,
         (String)m_targetInsts.elementAt(rowIndex)))
        return "Preferred";
      else if(m_serviceInfo.isInstAvail(m_servName, 
              (String)m_targetInsts.elementAt(rowIndex)))
        return "Available";
    }
    // Columns outside the three ids, and instances that are neither preferred nor available, show
    // an empty string.
    return "";
  }

  public void initTargetInstList()
  {
    m_targetInsts = new Vector();
    Vector stopInsts = m_serviceInfo.getStoppedInsts(m_servName);

    // The source instance's role decides which role a target must have, so it is checked once
    // before the loop: a preferred source can only move to an available instance, and any other
    // source only to a preferred one.
    boolean isFromInstPref = m_serviceInfo.isInstPref(m_servName, m_fromInstName);

    for(int i=0;i<stopInsts.size();i++)
    {
      if(isFromInstPref)
      {
        if(m_serviceInfo.isInstAvail(m_servName, (String)stopInsts.elementAt(i)) &&
           !m_serviceInfo.isInstDisabled(m_servName, i))
          m_targetInsts.add(stopInsts.elementAt(i));
      }
      else
      {
        if(m_serviceInfo.isInstPref(m_servName, (String)stopInsts.elementAt(i)) &&
           !m_serviceInfo.isInstDisabled(m_servName, i))
          m_targetInsts.add(stopInsts.elementAt(i));
      }
    }
  }

  public int getColumnCount()
  {
    return columnNameID.length;
  }

  public int getRowCount()
  {
    return m_targetInsts.size();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void setServiceName(String servName)
  {
    m_servName = servName;
  }

  public String getServiceName()
  {
    return m_servName;
  }

  public void setFromInstName(String instName)
  {
    m_fromInstName = instName;
  }

  public String getFromInstName()
  {
    return m_fromInstName;
  }

  public void setServiceInfo(SrvctlServiceInfo serviceInfo)
  {
    m_serviceInfo = serviceInfo;
    
    // The null is still stored, and the log entry only records it; later calls that read the
    // service info, such as initTargetInstList, would throw.
    if ((serviceInfo == null) && s_log.isEnabledFor(Priority.ERROR))
      s_log.error("RacRelocateTargetDataSource.setServiceInfo: serviceInfo set to null");

  }

  public SrvctlServiceInfo getServiceInfo()
  {
    return m_serviceInfo;
  }

  public boolean hasTargetInsts()
  {
    return (m_targetInsts.size() > 0);
  }

  public String getTargetInstAt(int index)
  {
    return (String)m_targetInsts.elementAt(index);
  }

  /** Logging.
    */
  private static Category s_log = Category.getInstance ("em.rac.services");
}
