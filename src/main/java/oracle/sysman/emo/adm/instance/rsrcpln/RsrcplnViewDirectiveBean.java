/*
 * Backs a read-only view of a plan's directives. The plan bean is linked through setPlanBean,
 * which also registers this bean with it. Directives are taken from the plan bean's selection with
 * subplan entries filtered out. getViewDirectiveTable builds the table data sources once and on
 * later calls only refreshes their directive list. Message lookup, the parent bean and the version
 * check all go through the plan bean, so it must be set before any of them are used.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class for view directive bean
 */
public class RsrcplnViewDirectiveBean extends AdminObject
{
  private EMConnection m_emConnection = null;
  private String m_destination = null;
  /**
   * Cache of the filtered directives. It is filled lazily by getDirective and refreshed on every
   * getViewDirectiveTable call.
   */
  private Vector m_directives = null;
  private RsrcplnViewDirectiveDataSource m_viewDirectiveDataSource = null;
  private RsrcplnViewDirectiveUIDataSource m_viewDirectiveUIDataSource = null;
  private RsrcplnPlanBean m_planBean = null;

  public RsrcplnViewDirectiveBean()
  {
  }
  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }

  public String getDestination()
  {
    return m_destination;
  }
  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public void setPageName(String name)
  {
  }

  /**
   * Reuses the cached list if present, so a directive fetched here may reflect the selection as it
   * was at the last refresh.
   */
  public RsrcplnDirectiveAttributes getDirective(int index)
  {
    if (m_directives == null)
      m_directives = getSelDirectives();
    return (RsrcplnDirectiveAttributes)m_directives.get(index);
  }

  /**
   * Builds a new Vector on each call holding only entries whose getIsPlan is false. The plan
   * bean's own vector is left untouched.
   */
  public Vector getSelDirectives()
  {
    Vector allSelDirectives = m_planBean.getSelDirectives();
    Vector selDirectives = new Vector();

    Enumeration e = allSelDirectives.elements();
    while(e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)e.nextElement();
      if (!directive.getIsPlan())
        selDirectives.addElement(directive);
    }
    return selDirectives;
  }

  /**
   * The first call creates both data sources around the fresh list. Later calls push the new list
   * into the existing data source, so the same UI object is always returned.
   */
  public RsrcplnViewDirectiveUIDataSource getViewDirectiveTable()
  {
    m_directives = getSelDirectives();
    if (m_viewDirectiveUIDataSource == null)
    {
      m_viewDirectiveDataSource = new RsrcplnViewDirectiveDataSource(m_directives,this);
      m_viewDirectiveUIDataSource = new RsrcplnViewDirectiveUIDataSource(m_viewDirectiveDataSource);
    }
    else
    {
      m_viewDirectiveDataSource.setDirectives(m_directives);
    }
    return m_viewDirectiveUIDataSource;
  }

  /**
   * Also registers this bean back on the plan bean, but only when a non-null bean is given.
   */
  public void setPlanBean(RsrcplnPlanBean planBean)
  {
    m_planBean = planBean;
    if (null != m_planBean)
      m_planBean.setViewDirectiveBean(this);
  }

  public String getString(String MsgID)
  {
    return getParentBean().getString(MsgID);
  }

  /**
   * The parent is the plan bean's parent admin object, cast to RsrcplnBean.
   */
  public RsrcplnBean getParentBean()
  {
    return (RsrcplnBean)m_planBean.getParentAdminObject();
  }

  public boolean getDbVersionPre901()
  {
    return m_planBean.getDbVersionPre901();
  }  
}
