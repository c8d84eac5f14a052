package oracle.sysman.emo.net;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

/**
 * LDAPLogin is the model for the LDAP login page.
 */

public class LDAPLogin extends LoginBean
{

	public LDAPLogin()
	{
		super();
	}
	
	/**
	 * Checks the entered credentials against LDAP through the context and
	 * sets the appropriate errors in the hashtable object if user credentials
	 * could not be authenticated.
	 *
	 * @param context the <code>WebConfigContext</code> which is used to verify the login
	 *			credentials
	 * @param errors table to put the errors generated, if any.
	 * @param ioHandler object to get IO specific stuff from.
	 */
	public boolean login(WebConfigContext context, Hashtable errors,
			WebIOHandler ioHandler)
	{
		// Returns false without calling LDAP when validate reported any error.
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
		creds[0] = getUserName();
		creds[1] = getPassword();
		try
		{
			ServiceNameFeatureInterface serviceNameFeatureInterfaceObj = context.getServiceNameFeatureInterface();
			if (serviceNameFeatureInterfaceObj == null)
			{
				// Thrown so that a missing service is reported like a rejected login.
				throw new IllegalStateException("LDAP login service is not available");
			}
			serviceNameFeatureInterfaceObj.checkLDAPLogin(creds);
			retVal = true;
		} catch (Exception e)
		{
			// Every failure gives the same INCORRECT_LDAP_CREDS text under "mainText"; the
			// exception detail is not shown.
			ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),
					getLocale());
			errors.put("mainText", rb.getString("INCORRECT_LDAP_CREDS"));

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
			ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),
					getLocale());
			m_header = rb.getString("LDAP_LOGIN_TITLE");
		}
		return m_header;
	}

	protected String getUserNameLabelID()
	{
		return "OID_USER";
	}

	private String m_header = null; // login header for page
	private String m_userNameLabel = null; 

}
