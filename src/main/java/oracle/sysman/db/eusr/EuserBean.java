package oracle.sysman.db.eusr;

import org.apache.log4j.Category;

public class EuserBean
{
  String pageTitle;
  String pageHeader;
  String message;
  String goBackDestination;       // the link which goes back.

  public EuserBean()
  {
  }

  public void setPageHeader(String value)
  {
    pageHeader=value;
  }
  public String  getPageHeader()
  {
    return pageHeader;
  }

  public void setPageTitle(String value)
  {
    pageTitle=value;
  }
  public String  getPageTitle()
  {
    return pageTitle;
  }

  public void setMessage(String value)
  {
    message = value;
  }
  public String  getMessage()
  {
    return message;
  }
  public void setGoBackDestination(String value)
  {
    goBackDestination = value;
  }
  public String  getGoBackDestination()
  {
    return goBackDestination;
  }
  public void debug(String msg)
  {
    s_log.debug(msg);
  }
  public void  debug(String msg, Exception e)
  {
    debug(msg);
    e.printStackTrace();
  }
  static Class euserBeanClass;
  private static final Category s_log =
      Category.getInstance((euserBeanClass == null
                            ? (euserBeanClass = loadClass(
          "oracle.sysman.db.eusr.EuserBean")) : euserBeanClass));
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
