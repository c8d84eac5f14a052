package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holder for the resource directive component attributes, which are kept in the parent
 * RsrcdirBean's RsrcdirAttributes.
 */
public class RsrcdirDirectiveBean extends ComponentDBObject
{
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RsrcdirDirectiveSQLGenerator.getInstance();
  }

  /**
   * Returns the database initializer for initialization type 0, otherwise null.
   */
  public EMObjectInitializer getInitializer()
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getParentAdminObject();
    return (0 == rsrcdirBean.getInitializationType()) ? DBRsrcdirDirectiveInitializer.getInstance() : null;
  }

  /**
   * The connection is the parent bean's, from which this bean is initialized.
   */
  public void setEMConnection(EMConnection conn)
  {
    ((RsrcdirBean)getParentAdminObject()).setEMConnection(conn);
  }

  protected void setCurrentAndOriginal()
  {
    if(null == getCurrentAttributes())
      setCurrentAttributes(new RsrcdirDirectiveAttributes());
    if(null == getOriginalAttributes())
      setOriginalAttributes(new RsrcdirDirectiveAttributes());
  }

  public ComponentAttributes getCurrentAttributes()
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getParentAdminObject();
    return ((RsrcdirAttributes)rsrcdirBean.getCurrentAttributes()).m_rsrcdirDirectiveAttributes;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getParentAdminObject();
    return ((RsrcdirAttributes)rsrcdirBean.getOriginalAttributes()).m_rsrcdirDirectiveAttributes;
  }

  public void setCurrentAttributes(ComponentAttributes obj)
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getParentAdminObject();
    ((RsrcdirAttributes)rsrcdirBean.getCurrentAttributes()).m_rsrcdirDirectiveAttributes = (RsrcdirDirectiveAttributes)obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    RsrcdirBean rsrcdirBean = (RsrcdirBean)getParentAdminObject();
    ((RsrcdirAttributes)rsrcdirBean.getOriginalAttributes()).m_rsrcdirDirectiveAttributes = (RsrcdirDirectiveAttributes)obj;
  }

  /** The form's checkboxes: a box left unchecked sends no value. */
  public Vector getCheckboxNames()
  {
    Vector names = new Vector();
    names.addElement("use_active_time_estimate");
    return names;
  }

  /** The choices of a switch field (oname): the consumer groups a session may switch to. */
  public Vector getValues(String oname)
  {
    return ((RsrcdirBean)getParentAdminObject()).getAvailGroupNames();
  }
}
