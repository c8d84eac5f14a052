package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

/*******************************************************************************************
 * This class has been created to cater to the additional requirements 
 * of creating standby site.
 *
*******************************************************************************************/
public class DGCloneAttributes extends DBCloneAttributes
{
	/**
	 * Clone purpose values for logical standbys. The constructor picks one by version.
	 */
	public static String LOGICAL_PURPOSE = "LOGICAL_STANDBY";
	public static String LOGICAL_PURPOSE_10i = "LOGICAL_STANDBY_10i";
    private int    createType;
    
    private String jobName,
                   stbyArchDest,
                   destType,
                   destSize,
                   domainName,
                   siteID,
                   resName,
                   targetName,
                   dbObjID,
                   destPort,
                   spName,
                   destDBName;
    private boolean is10i;                   
    
	private boolean autoDelete;
	
	/**
	 * A type of 1 means a physical standby. Any other value is treated as logical, both here and
	 * in getInitParametersAttr.
	 */
	public DGCloneAttributes(int type, boolean is10i)
	{
		super();
		createType = type;
		this.is10i = is10i;

		// default values; type 1 is a physical standby
		if (createType == 1)
		{
			m_clonePurpose = "STANDBY_NO_RECOVERY";
		}
		else
		{
			if (is10i)
			{
				m_clonePurpose = LOGICAL_PURPOSE_10i;
			}
			else
			{
				m_clonePurpose = LOGICAL_PURPOSE;
			}
		}

		// In dev mode m_retainBackupSet is set to true. Otherwise the parent's value stands.
		if(StandbyUtil.getDevMode())
		{
			m_retainBackupSet = true;
		}                
	} 
	
    // Return the init parameter handler matching the standby type and version
    protected InitParamAttributes getInitParametersAttr()
    {
        // Created on the first call and reused afterwards. The class depends on createType and
        // is10i, and both are fixed at construction.
        if( m_initParam == null)
        {
            if( createType == 1)
			{
				if (is10i)
				{
					m_initParam = new PhysicalInitParameters10i(this);
				}
				else
				{
					m_initParam = new PhysicalInitParameters9i(this);
				}
			}
            else
			{
				if (is10i)
				{
					m_initParam = new LogicalInitParameters10i(this);
				}
				else
				{
					m_initParam = new LogicalInitParameters9i(this);
				}
			}
        }

		// spName is pushed on every call for 10i, so a later setSpName reaches the cached object.
		if (is10i)
		{
			((DGInitParamAttributes) m_initParam).setSpName(spName);
		}

        return m_initParam;
    }

    public int getCreateType()
    {
        return createType;
    }
	
	/**
	 * Set destination oracle home.
	 *
	 * Allow ade paths to be set in dev mode.
	 *
	 * @param oracleHome the oracle home to set.
	 */
	protected void setDestOracleHome( String oracleHome)
	{
		// Only applies in dev mode, for paths that contain "ade" and no colon. The tail from the
		// second-last separator found by findLastSeparator is prefixed with "/ade". With fewer
		// than two separators, the path goes to the parent setter unchanged.
		if (StandbyUtil.getDevMode() && 
			(oracleHome.indexOf("ade") != -1) &&
			(oracleHome.indexOf(":") == -1))
		{
			int index = StandbyUtil.findLastSeparator(oracleHome);
			if( index != -1)
			{
				String rem = oracleHome.substring(0, index);
				index = StandbyUtil.findLastSeparator(rem);
				if( index != -1)
				{
					// Assigns the field directly, so the parent setter is skipped.
					m_destOracleHome = "/ade" +oracleHome.substring(index);
					return;
				}	
			}
		}
		
		super.setDestOracleHome(oracleHome);
	}

	/**
	 * Set source oracle home.
	 *
	 * Allow ade paths to be set in dev mode.
	 *
	 * @param oracleHome the oracle home to set.
	 */
	protected void setSrcOracleHome( String oracleHome)
	{
		// Same rewrite as setDestOracleHome, applied to the source home.
		if (StandbyUtil.getDevMode() && 
			(oracleHome.indexOf("ade") != -1) &&
			(oracleHome.indexOf(":") == -1))
		{
			int index = StandbyUtil.findLastSeparator(oracleHome);
			if( index != -1)
			{
				String rem = oracleHome.substring(0, index);
				index = StandbyUtil.findLastSeparator(rem);
				if( index != -1)
				{
					// Assigns the field directly, so the parent setter is skipped.
					m_srcOracleHome = "/ade" +oracleHome.substring(index);
					return;
				}	
			}
		}
		
		super.setSrcOracleHome(oracleHome);
	}
    

    /****************************************************************************************
    Method to set the Standby Archive Destination
    *****************************************************************************************/
    public void setStbyArchDest(String name)
    {
        stbyArchDest = name;
    }

    /****************************************************************************************
    Method to get the Standby Archive Destination
    *****************************************************************************************/
    public String getStbyArchDest()
    {
        return stbyArchDest;
    }

    public void setDestType(String val)
	{
		destType = val;
	}

	public String getDestType()
	{
		return destType;
	}

	public void setRecAreaSize(String val)
	{
		destSize = val;
	}

	public String getRecAreaSize()
	{
		return destSize;
	}

	public void setSiteID(String val)
	{
		siteID = val;
	}
	
	public void setDBObjID(String val)
	{
		dbObjID = val;
	}

	public String getSiteID()
	{
		return siteID;
	}

	public void setResName(String val)
	{
		resName = val;
	} 

	public void setSpName(String val)
	{
		spName = val;
	}      

	public void setTargetName(String val)
	{
		targetName = val;
	}       

	/**
	 * Builds a colon-separated option string. For 10i in non-dev mode it looks like
	 * "0:siteID:resName:targetName:dbObjID:false". Earlier versions get only the first three
	 * fields. Unset fields appear as "null".
	 */
	protected String getDGOptions()
	{
		String devmode = "0";
		if( StandbyUtil.getDevMode())
			devmode = "1";

		if (is10i)
		{
			return devmode + ":"
					+  siteID+ ":"
					+  resName+ ":"     
					+  targetName+ ":"
					+  dbObjID+ ":"
					+  new Boolean(autoDelete).toString(); 
		}

		return devmode + ":"
				+  siteID+ ":"
				+  resName;     
	}

	/*******************************************************************************
	* Set the password for user connecting to the source database.
	*
	* @ param val : (String) password for the source database user.
	********************************************************************************/
	public void setSrcDbPassword(String val)
	{
		m_srcDbPassWord = val;
	}

	/*******************************************************************************
	* Set the user name that would be used to connect to source database.
	*
	* @ param val : (String) User name.
	********************************************************************************/
	public void setSrcDbUsername(String val)
	{
		m_srcDbUserName =val;
	}

	/*******************************************************************************
	* Method to get the source database user name.
	*
	* @return the user name.
	********************************************************************************/
	public String getSrcDbUsername()
	{
		return m_srcDbUserName;
	}

	/*******************************************************************************
	* Method to get the source database password.
	*
	* @return the password.
	********************************************************************************/
	public String getSrcDbPassword()
	{
		return m_srcDbPassWord;
	}

	public void setDestPort(String val)
	{
		destPort = val;
	}

	public String getDestPort()
	{
		return destPort;
	}

	public void setDomainName(String val)
	{
		domainName = val;
	}

	public void setAutoDelete(boolean val)
	{
		autoDelete = val;
	}

	/**
	 * 10i uses spName as the base name. Earlier versions use the destination SID when on the same
	 * host, and the destination db name otherwise. A non-empty domain is appended after a dot,
	 * e.g. "stby" with "example.com" gives "stby.example.com". The result is also stored in
	 * m_globalName.
	 */
	protected String getDestGlobalName()
	{
		String val = m_destDbName;
		if (is10i)
		{
			val = spName;
		}
		else
		{
			if( m_sameHost)
				val = m_destSid;
		}     

		if(domainName != null && !domainName.equals(""))
			m_globalName = val + "." + domainName;
		else
			m_globalName = val;             

		return m_globalName;
	}     

	public void setInitDBName(String val)
	{
		destDBName = val;
	}

	public String getInitDBName()
	{
		return destDBName;
	}
}
