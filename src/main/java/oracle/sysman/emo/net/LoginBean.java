package oracle.sysman.emo.net;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;

/**<p>
 *<Strong>LoginBean</Strong> is a base class that all Model objects representing
 * the names of the appropriate attributes should follow. This will thus
 * represent the model part of the MVC control flow. The Pages built using
 * this model layer name their input fields the same as the Model variables
 * so that WebgUI Dispatcher could hook them up using the getters and
 * setters. <br/></p>
 * Subclasses should implement these methods.
 */

public abstract class LoginBean
{

  public LoginBean()
  {
	super();
		}

	  // Methods for hooking up the model and view together ...

	  public  String getContextValue()  { return m_contextValue;}
	  public  void setContextValue(String s)   { m_contextValue = s;}
	  public  String getContextType()  { return m_contextType;}
	  public  void setContextType(String s)   { m_contextType = s;}

   /**
    * Returns the username typed in the login page by the user.
    */
   public  String getUserName()
   {
	  return m_userName;
   }

   /**
    * Returns the label of the username input field
    */
   public String getUserNameLabel() {
	// Cached on first call with the locale and label ID in effect then.
	if (m_userNameLabel == null)
	{
	        ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
		m_userNameLabel = rb.getString(getUserNameLabelID());
	}
	return m_userNameLabel;

   }

   protected String getUserNameLabelID() {
	return "NET_LOGIN_USERNAME";
   }

   
   /**
    * Sets the username typed in the login page by the user.
    *
    * @param userName the name typed as user name in the login page
    */
   public  void setUserName(String userName)
   {
	  m_userName = userName;
   }


   /**
    * Returns a field of 10 asterisks to represent the user password
    */

   public  String getSecretPassword()
   {
	  // Ten asterisks stand for any non-empty password, so the real value is never written back to
	  // the page.
	  if (m_password != null && !m_password.equals(""))
		 return "**********";
	  else
		 return "";
   }

   /**
    * Sets a field of 10 asterisks to represent the user password
    */
   public  void setSecretPassword(String s)
   {
	  // set the password only if it is not the same as the hidden
	  // form element displayed on the form
	  if (s != null && !s.equals("**********")) {
		// The real m_password is set through this call.
		setPassword(s);
	  }
   }


   /**
    * Returns the unencrypted password
    */
   public  String getPassword()
   {
	  return m_password;
   }


   public  void setPassword(String pwd)
   {
	  m_password = pwd;
   }


   /**
    * Checks that a user name and a password were entered.
    * Populates errors hashtable object with errors for the missing values.
    *
    * @param errors A table to put the errors generated, if any.
    */

   public void validate(Hashtable errors)
   {
		// errors is not cleared, and login treats any entry as failure, so a table passed in
		// non-empty always fails.
		ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
		String userID = getUserNameLabelID();

	  if ((m_userName == null) || (m_userName.equals("")))
		{
			String errorMsg = rb.getString("NO_NET_LOGIN_USERNAME");
			// Keyed by the label ID so the message attaches to that field; LDAPLogin uses
			// "OID_USER".
			errors.put(userID, errorMsg);
		}
	  if ((m_password == null) || (m_password.equals("")))
			errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD"));

   }

   /**
    * Invokes the corresponding authentication API's in the context and
    * sets the appropriate errors in the hashtable object if user credentials
    * could not be authenticated.
    *
    * @param context the <code>WebConfigContext</code> which could be used to verify the login
    *            credentials
    * @param errors table to put the errors generated, if any.
    * @param ioHandler object to get IO specific stuff from.
    */

   public abstract boolean login(WebConfigContext context,  Hashtable errors,  WebIOHandler ioHandler);


   // fields used for the login page
   private String m_userName = null;
   private String m_userNameLabel = null;
   private String m_password = null;
   private String m_urlPrefix = null;
   private String m_defaultControllerURL = null;
   /**
    * The JVM default locale until setLocale is called.
    */
   protected Locale m_locale = Locale.getDefault();
   private String m_contextType = null;
   private String m_contextValue = null;

   
   public void setURLPrefix(String p)
   {
      m_urlPrefix = p;
   }

   public String getURLPrefix()
   {
      return m_urlPrefix;
   }

   /**
    * Plain concatenation with no separator: prefix "/em" and "login" give "/emlogin".
    */
   public String resolveURLPrefix(String url)
   {
      if (m_urlPrefix != null)
        return m_urlPrefix + url;
      else
        return url;
   }

   public void setDefaultControllerURL(String p)
   {
      m_defaultControllerURL = p;
   }

   public String getDefaultControllerURL()
   {
      return m_defaultControllerURL;
   }

   // {{{ Methods dealing with internationalization

   public void setLocale(Locale l)
   {
        m_locale = l;
   }

   protected Locale getLocale()
   {
        return m_locale;
   }

   /**
    * Return the title of the locale-specific login page.
    */
   public String getTitle()
   {
		Object[] args = new Object[1];
		args[0] = getHeader();
		// This bundle is loaded for the JVM default locale, not m_locale.
		return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
   }

  /**
   * Return the Navigator path for the header-logo.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
	pageInfo.getServletRequest().getSession();
	pageInfo.getServletRequest();
	Vector v = new Vector();
	NetLinkFactory.addTargetLinks(pageInfo, v);
	// Links are copied in the order addTargetLinks added them.
	Link[] a = new Link[v.size()];
	v.copyInto(a);
	return a;
   }

	  public abstract String getHeader();
}
