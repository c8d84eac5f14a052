package oracle.sysman.emo.net;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;

/**
 * NetAdminLogin is the model for the login page.
 */

public class NetAdminLogin extends LoginBean
{

	private OracleHomeCredsBean hostCredsBean = null;
	
	private String target=null;
	
	private String targetType=null;
	
	private boolean prefCredsSupported = false; // supports credential pref interface

		
	public NetAdminLogin()
	{
		super();
	}
	
    /**
     * Switches the login to the preferred credential mode and
     * initializes the host credentials bean.
     * @param pageInfo data about the current page
     * @param target the target name
     * @param targetType the target type
     * @param ohome the Oracle Home
     */
	public void initPrefCreds(PageInfo pageInfo, String target, String targetType, String ohome)
	{
	    // Never reset to false, so once called, validate and login read the host credentials bean
	    // instead of the form fields.
	    prefCredsSupported = true;
	    this.target=target;
	    this.targetType=targetType;
	    // An existing bean is reused and only re-initialized.
	    if(hostCredsBean==null)
	    {
			hostCredsBean = new OracleHomeCredsBean();
	    }
         // must initialize the preferred creds bean	    	
		hostCredsBean.initCreds(pageInfo,target,targetType,ohome);
	}
	
	/**
	 * Gets the host creds bean
	 */
	public OracleHomeCredsBean getHostCredsBean(PageInfo pageInfo)
	{ 
	    // hostCredsBean is created lazily
	    if(hostCredsBean==null)
	    {
		// Uses whatever target and type are stored; both are null unless initPrefCreds ran first.
		hostCredsBean = new OracleHomeCredsBean(pageInfo,target,targetType);
	    }
	    return hostCredsBean; 
	}
	 
	/**
	 * Checks that a user name and a password were entered.
	 * Populates errors hashtable object with errors for the missing values.
	 *
	 * @param errors A table to put the errors generated, if any.
	 */

	public void validate(Hashtable errors)
   	{
	   if(prefCredsSupported)
	   {	
	      ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), m_locale);
	      String userID = getUserNameLabelID();
	      // In preferred mode hostCredsBean is never null, because initPrefCreds creates it
	      // whenever it sets prefCredsSupported.
	      if (hostCredsBean.getUserName() == null || hostCredsBean.getUserName().equals(""))
		{
			String errorMsg = rb.getString("NO_NET_LOGIN_USERNAME");
			errors.put(userID, errorMsg);
		}
	      if (hostCredsBean.getPassword() == null || hostCredsBean.getPassword().equals(""))
			errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD"));

	  } else {
		super.validate(errors);
	   }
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

   public boolean login(WebConfigContext context, Hashtable errors, WebIOHandler ioHandler)
   {
	boolean retVal = false;
	// Validate fills the errors Hashtable with any errors found ...
	// user name or password could be empty or null
	validate(errors);
	// if validate() caught any errors, return false
	// NOTE: we are relying on validate() to populate the hashtable
	if (!errors.isEmpty())
	{
	   return retVal; // problem with form values
	}

	String[] creds = new String[2];
	if(prefCredsSupported)
	{
 	   creds[0] = hostCredsBean.getUserName();
 	   creds[1] = hostCredsBean.getPassword();
	}
	else
	{
 	   creds[0] = super.getUserName();
 	   creds[1] = super.getPassword();
	}
	try
	{
            // setCredentials runs whatever verifyCredentials returns; only an exception skips it.
            retVal = context.verifyCredentials(ioHandler, creds);
            context.setCredentials(ioHandler, creds);
	}
	catch (Exception e)
	{ 
	    // The exception message is shown as it is; when it is null, the exception itself is shown.
	    errors.put( "mainText", e.getMessage() != null ? e.getMessage() : e.toString());
	}
	return retVal;
   }

   /**
    * Returns label to display above the input text fields in the login page for a view
    *
    * @return the login title
    */
   public String getHeader()
   {
	// Cached on first call, so a later setLocale does not change it.
	if (m_header == null)
	{
		ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), getLocale());
		m_header = rb.getString("NET_LOGIN_TITLE");
	}
	return m_header;
   }


   private String m_header = null; // login header for page
  

}
