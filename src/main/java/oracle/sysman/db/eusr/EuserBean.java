/*
 * Base bean holding the page title, header, message text and back link that a page displays, with
 * debug logging through one log4j category shared by all instances.
 */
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
  /**
   * Logs the message at debug level, then prints the stack trace to standard error whatever the
   * log level is.
   */
  public void  debug(String msg, Exception e)
  {
    debug(msg);
    e.printStackTrace();
  }
  private static final Category s_log =
      Category.getInstance(EuserBean.class);

}
