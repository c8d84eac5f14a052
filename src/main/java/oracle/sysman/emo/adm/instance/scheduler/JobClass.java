package oracle.sysman.emo.adm.instance.scheduler;

import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.ClassMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * A scheduler job class being created or edited; changes go to the current ClassAttributes, and
 * the original attributes hold the starting values.
 */
public class JobClass extends SchemaObject
{
  private String m_cancelURL = "";
  private boolean m_needInit = false;
  private boolean m_rscGrpSearch = false;
  private int m_rscGrpStart = 1;

  public JobClass()
  {
    setCurrentAttributes(new ClassAttributes());
    setOriginalAttributes(new ClassAttributes());
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return ClassSQLGenerator.getSQLGenerator();
  }

  public EMObjectInitializer getInitializer()
  {
    return ClassInitializer.getInstance();
  }

  /**
   * A new job class has nothing in the database to load.
   */
  public void initializeAll() throws AdminObjectException
  {
    if (!isCreating())
      initialize();
  }

  private ClassAttributes current()
  {
    return (ClassAttributes)getCurrentAttributes();
  }

  public String getLoggingLevel() { return current().m_loggingLevel; }
  public String getLogHistory()   { return current().m_logHistory; }
  public String getRscGroup()     { return current().m_rscGroup; }
  public String getService()      { return current().m_service; }
  public String getComments()     { return current().m_comments; }
  public String getPurgePolicy()  { return current().m_purgePolicy; }

  public void setCancelURL(String url) { m_cancelURL = url; }
  public String getCancelURL() { return m_cancelURL; }
  public void setNeedInit(boolean needInit) { m_needInit = needInit; }
  public boolean getNeedInit() { return m_needInit; }

  /**
   * Marks that the resource group chooser starts a new search.
   */
  public void setRscGrpSearch(boolean val) { m_rscGrpSearch = val; }

  /**
   * The first row shown by the resource group chooser.
   */
  public void setRscGrpStart(int start) { m_rscGrpStart = start; }

  /**
   * The javascript link that opens the resource consumer group chooser of this class's page.
   */
  public String getRscGrpURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String mode = ClassConstants.CREATE;
    if (!isCreating())
    {
      mode = ClassConstants.EDIT;
      props.put(ClassConstants.ONAME, getName());
    }
    props.put(ClassConstants.EVENT, ClassConstants.SELECT_RSCGRP);
    props.put(ClassConstants.MODE, mode);
    String url = URLUtil.getURL("class", props, null, true);
    return "javascript:openWindow(window, '"
           + ParamUtil.appendParams(url, "target,type", request) + "',"
           + "'lovWindow',"
           + "{width:700, height:500},"
           + "true,"
           + "'dialog',"
           + "myCallBack);"
           + "return false;";
  }

  /**
   * The create header, or the edit header with the class name.
   */
  public String getHeader()
  {
    ResourceBundle rb = bundle();
    if (isCreating())
      return rb.getString("CREATE_JOB_CLASS");
    return rb.getString("EDIT_JOB_CLASS") + getName();
  }

  public String getViewHeader()
  {
    return bundle().getString("VIEW_JOB_CLASS") + getName();
  }

  private ResourceBundle bundle()
  {
    return ResourceBundle.getBundle(ClassMsg.class.getName(), getLocale());
  }
}
