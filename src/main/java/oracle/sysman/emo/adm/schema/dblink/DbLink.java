package oracle.sysman.emo.adm.schema.dblink;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.DbLinkMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 *  This object represents a Database link object.
 *  It holds the state of the database link object and provides
 *  methods that affect its values.
 *
 * @see DbLinkAttributes
 */
public class DbLink
	extends SchemaObject
{
	private DbLinkSQLGenerator m_dbLinkSQLGenerator = null;
	private int m_mode = 3;
	protected String m_eventType = "";

	/**
	 * Constructs a DbLink object.
	 */
	public DbLink()
	{
		setCurrentAttributes(new DbLinkAttributes());
		setOriginalAttributes(new DbLinkAttributes());
	}

	public int getMode()
	{
		return m_mode;
	}

	/**
	 * Sets the Mode of the Database Link object(view, edit, or create).
	 */
	public void setMode(
		int mode
		)
	{
		m_mode = mode;
	}

	/**
	 * Returns the sql generator for this object.
	 */
	public EMObjectSQLGenerator getSQLGenerator()
	{
		if(m_dbLinkSQLGenerator == null)
		{
			m_dbLinkSQLGenerator = DbLinkSQLGenerator.getInstance();
		}

		return m_dbLinkSQLGenerator;
	}

	/**
	 * Returns the object initializer for this object.
	 */
	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();
		if(iniType == 0)
		{
			return DBDbLinkInitializer.getInstance();
		}
		return null;
	}

	/**
	 * initializeAll
	 * 	initializes the object and loads it into memory
	 */
	public void initializeAll()
		throws AdminObjectException
	{
		if(!isCreating())
		{
			initialize();
		}
	}

	/**
	 * getObjectName
    *
	 * returns the name of the object, or an empty string
	 * where the name is never set.
	 */
	public String getObjectName()
	{
		String name = getName();
		if(name == null)
		{
			name = "";
		}
		return BeanUtils.prepForDisplay(name);
	}

	public void setObjectName(
		String name
		)
	{
		setName(BeanUtils.prepForSQL(name));
	}

	public String getSchemaName()
	{
		if(m_mode == 0 && getIsPublic())
		{
			return "PUBLIC";
		}
		else
		{
			return super.getSchemaName();
		}
	}

	/**
	 * getHeader
    *
	 * Returns the localized page header for the current mode; the view and
	 * edit headers are formatted with the schema name and the object name.
	 */
	public String getHeader()
	{
		String header = "";
		Object [ ] args ={getSchemaName(),
					   getName()};

		switch(m_mode)
		{
			case 0 :
				header      = getNLSMsg("CREATE_HEADER");
				break;
			case 2 :
				header      = getNLSMsg("VIEW_HEADER", args);
				break;
			default :
				header      = getNLSMsg("EDIT_HEADER", args);
				break;
		}
		return header;
	}

	private String getNLSMsg(
		String msgID,
		Object[] args
		)
	{
		ResourceBundle rb = ResourceBundle.getBundle(DbLinkMsg.class.getName(), getLocale());
		MessageFormat msgFormat = new MessageFormat(rb.getString(msgID));
		return msgFormat.format(args);
	}

	private String getNLSMsg(
		String msgID
		)
	{
		ResourceBundle rb = ResourceBundle.getBundle(DbLinkMsg.class.getName(), getLocale());
		return rb.getString(msgID);
	}

	/**
	 * getConnectTo
    *
	 * returns the kind of user the link connects as.
	 */
	public String getConnectTo()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return current.m_linkUserName;
	}

	public void setConnectTo(
		String name
		)
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		current.m_linkUserName = name;
	}

	/**
	 * getServiceName
    *
	 * returns the serviceName.
	 */
	public String getServiceName()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return BeanUtils.prepForDisplay(current.m_linkServiceName);
	}

	public void setServiceName(
		String name
		)
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		current.m_linkServiceName = BeanUtils.prepForSQL(name);
	}

	public boolean getIsPublic()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return current.m_isPublic;
	}

	public void setIsPublic(
		boolean flag
		)
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		current.m_isPublic = flag;
	}

	/**
	 * getUsername
    *
	 * returns the username of the fixed user.
	 */
	public String getUsername()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return BeanUtils.prepForDisplay(current.m_fixedUserUsername);
	}

	public void setUsername(
		String name
		)
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		current.m_fixedUserUsername = BeanUtils.prepForSQL(name);
	}

	/**
	 * getSecretPassword
    *
	 * returns the password(in secret format), or null
	 * where the password is never set.
	 */
	public String getSecretPassword()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		if(current.m_fixedUserPassword != null && !current.m_fixedUserPassword.equals(""))
		{
			return "**********";
		}
		else
		{
			return null;
		}
	}

	/**
	 * getPwd
    *
	 * returns the Pwd.
	 */
	public String getPwd()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return current.m_fixedUserPassword;
	}

	public void setPwd(
		String name
		)
	{
		if(!name.equals("**********"))
		{
			DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
			current.m_fixedUserPassword = name;
		}
	}

	/**
	 * getSecretConfirmPassword
    *
	 * returns the ConfirmPassword(in secret format), or null
	 * where the password is never set.
	 */
	public String getSecretConfirmPassword()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		if(current.m_fixedUserConfirmPassword != null &&
			!current.m_fixedUserConfirmPassword.equals(""))
		{
			return "**********";
		}
		else
		{
			return null;
		}
	}

	/**
	 * getConfirmPassword
    *
	 * returns the confirm password.
	 */
	public String getConfirmPassword()
	{
		DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
		return current.m_fixedUserConfirmPassword;
	}

	public void setConfirmPassword(
		String name
		)
	{
		if(!name.equals("**********"))
		{
			DbLinkAttributes current = (DbLinkAttributes) getCurrentAttributes();
			current.m_fixedUserConfirmPassword = name;
		}
	}

	public void setEventType(
		String event
		)
	{
		m_eventType = event;
	}

	public boolean getShowPwd()
	{
		boolean isEdit = m_eventType.equals("edit");

		boolean isFixUser = "fixedUser".equals(getConnectTo());

		return isCreating() || (isEdit && !isFixUser);
	}

	public void validate(
		Hashtable errors
		)
	{
		ResourceBundle rb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());
		boolean isFixUser = "fixedUser".equals(getConnectTo());
		if(isFixUser)
		{
			String passwd = getPwd();
			if(isCreating())
			{
				if(passwd == null || passwd.equals(""))
				{
					errors.put("password", rb.getString("NEED_SPECIFY_PASSWORD"));
					errors.put("confirmPassword", rb.getString("NEED_SPECIFY_PASSWORD_MATCH"));
				}
				else
				{
					String confPasswd = getConfirmPassword();
					if(confPasswd == null || !confPasswd.equals(passwd))
					{
						errors.put("confirmPassword", rb.getString("NEED_SPECIFY_PASSWORD_MATCH"));
					}
				}
			}
			if(getUsername() == null || getUsername().equals(""))
			{
				errors.put("username", rb.getString("NEED_SPECIFY_USERNAME"));
			}
		}
		else
		{
			if(getPwd() != null && !getPwd().equals(""))
			{
				errors.put("password", rb.getString("NO_NEED_SPECIFY_PASSWORD"));
			}
			if(getUsername() != null && !getUsername().equals(""))
			{
				errors.put("username", rb.getString("NO_NEED_SPECIFY_USERNAME"));
			}
		}

		if(getServiceName() == null || getServiceName().equals(""))
		{
			errors.put("serviceName", rb.getString("NEED_SPECIFY_SERVICE_NAME"));
		}

		if(getObjectName() == null || getObjectName().equals(""))
		{
			errors.put("objectName", rb.getString("NEED_SPECIFY_DBLINK_NAME"));
		}

	}

	/**
	 * getDestination
    *
	 * @return the destination URI
	 */
	public String getDestination()
	{
		return resolveURLPrefix("");
	}

	/**
	 * resolveURLPrefix
    *
	 * @return the url with the appropriate naming tree
	 */
	public String resolveURLPrefix(String url)
	{
		return super.resolveURLPrefix("/dbLink" + url);
	}

	/**
	 * commit
    *
	 * Commit processing to set isCommit as true before commit in the super class action.
	 */
	public void commit()
		throws AdminObjectException
	{
		DbLinkSQLGenerator sqlGen = (DbLinkSQLGenerator) getSQLGenerator();
		sqlGen.setIsCommit(true);
		try
		{
			super.commit();
			sqlGen.setIsCommit(false);
		}
		catch(AdminObjectException e)
		{
			sqlGen.setIsCommit(false);
			throw new AdminObjectException(e.getMessage());
		}
	}
}
