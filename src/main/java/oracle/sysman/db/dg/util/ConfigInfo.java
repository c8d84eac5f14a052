/*
 * Holds one data guard configuration as a list of DBInfo objects, together with its protection
 * mode settings, and answers lookups by database name, site ID, primary role and instance ID. Each
 * lookup scans the list in insertion order and returns the first match, or null. The
 * configuration's object ID starts as DEFAULT_CONFIG_ID.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Bean containing DR configuration information.
 */
public class ConfigInfo extends StandbyInfo implements Serializable
{
  // SECTION: constants 


  public final static String ONLINE                 = "ONLINE";
  public final static String OFFLINE                = "OFFLINE";
  public final static String DEFAULT_CONFIG_ID      = "0";

  /**
   * Protection mode codes are kept as strings, matching the string-typed protection_mode field.
   */
  public final static String PROT_MODE_MAX_PROT     = "1";
  public final static String PROT_MODE_MAX_AVAIL    = "2";
  public final static String PROT_MODE_MAX_PERF     = "3";


  // SECTION: Private data 


  private Vector dbList = new Vector();
  /**
   * Public and initialised to an empty array, so readers get a zero-length array rather than null
   * until something replaces it.
   */
  public EnumInfo[] dbEnum = new EnumInfo[0];
  private String protection_mode = "";
  /**
   * The current mode may be left blank; getCurProtectionMode then falls back to protection_mode.
   */
  private String cur_protection_mode = "";

  // whether the primary db must be bounced
  private boolean m_needPrimaryBounce = false;
  private String m_wantPrimaryBounce = null;
  private Vector m_logXptModeList = null;

  private String UID = "0";
  private int iNum;
  private int UIDSeq;
  private String targetName;
  private boolean is10i;

  // SECTION: constructor 


  public ConfigInfo()
  {
    setObjectID(DEFAULT_CONFIG_ID);
  }


  // SECTION: public methods 


  public Vector getDBList()          {return dbList;}
  public int getDBSize()             {return dbList.size();}
  public Enumeration getDBEnum()     {return dbList.elements();}
  public int getINum()               {return iNum;}
  /**
   * UID is held as a string and parsed on every call; the default "0" yields 0.
   */
  public int getUID()                {return Integer.parseInt(UID);}
  public int getUIDSeq()             {return UIDSeq;}
  public String getTargetName()      {return targetName;}
  public String getState()           {return state;}
  public boolean isEnabled()	     {return isEnabled(enabled);}
  

  /**
   * Appends the database, makes this config its parent and copies this config's bean into it.
   * Duplicates are not checked, so adding the same DBInfo twice lists it twice.
   */
  public void addDB(DBInfo dbInfo)
  {
    dbList.addElement(dbInfo);
    dbInfo.setParent(this);
    dbInfo.setConfigBean(getConfigBean());
  }


  /**
   * Returns the first database that reports itself as primary, or null when none does.
   */
  public DBInfo getPrimary()
  {
    for(int i=0; i<dbList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo) dbList.elementAt(i);
      if (dbInfo.isPrimary())
        return dbInfo;
    }
    return null;
  }


  public DBInfo getDB(String name)
  {
    if (null == name)
      return null;

    Enumeration enumeration = dbList.elements();
    while(enumeration.hasMoreElements())
    {
      DBInfo dbInfo = (DBInfo) enumeration.nextElement();
      // Exact, case-sensitive name match; the first match wins.
      if(dbInfo.getName().equals(name))
        return dbInfo;
    }
    return null;
  }


  public void setProtectionMode(String protMode) 
  	     {protection_mode = protMode;}
  public String getProtectionMode() 
	     {return protection_mode;}

  public void setCurProtectionMode(String protMode) 
  	     {cur_protection_mode = protMode;}
  public String getCurProtectionMode() 
  {
    // A null or empty current mode is replaced by the configured mode and stored. When that mode
    // is non-empty, later calls keep returning it even if setProtectionMode changes afterwards.
    if ((null == cur_protection_mode) || 
		         cur_protection_mode.equals(""))
       cur_protection_mode = protection_mode;
    return cur_protection_mode; 
  }

  public void setNeedPrimaryBounce(boolean needBounce)
	 {m_needPrimaryBounce = needBounce;}
  public boolean getNeedPrimaryBounce()
  {return m_needPrimaryBounce;}

  public void setLogXptModeList(Vector logXptMode)
	 {m_logXptModeList = logXptMode;}
  public Vector getLogXptModeList()
	 {return m_logXptModeList;}


  public DBInfo getDBBySiteID(String id)
  {
    Enumeration enumeration = dbList.elements();
    while(enumeration.hasMoreElements())
    {
      DBInfo dbInfo = (DBInfo) enumeration.nextElement();
      if (dbInfo.getSiteID().equals(id))
        return dbInfo;
    }
    return null;
  }

  public void setVersion(boolean _is10i) { is10i = _is10i;}
  public boolean is10i() {return is10i;}


  /**
   * Searches the instance lists of every database for an instance whose object ID equals id. A
   * null or empty id is logged and returns null without scanning.
   */
  public InstanceInfo getInstanceInfo(String id)
  {
    if ((null == id) || id.equals(""))
    {
      if (StandbyUtil.logger.isInfoEnabled()) 
        StandbyUtil.logger.info("ConfigInfo.getInstanceInfo: invalid instance ID ");
      return null;
    }

    Enumeration enumeration = dbList.elements();
    while(enumeration.hasMoreElements())
    {
      DBInfo dbInfo = (DBInfo) enumeration.nextElement();
      Vector instanceList = dbInfo.getInstanceList();
      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i); 
        if (instInfo.getObjectID().equals(id))
          return instInfo;
      }
    }
    return null;
  }
}
