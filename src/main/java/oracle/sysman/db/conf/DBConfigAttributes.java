/*
 * Holds one database target's settings for the configuration pages: monitoring credentials, the
 * SYS login, package install and statistics options, host credentials, job and version flags, and
 * the target instance with its property rows. clone() starts from a field-by-field copy, then
 * replaces the target instance and the property list with rebuilt ones. Strings, flags and the two
 * connections stay shared between a clone and its source.
 */
package oracle.sysman.db.conf;

import java.util.Enumeration;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.util.jdbc.EMConnection;

public class DBConfigAttributes implements Cloneable
{
	// Monitor Tab
	int       m_monitorState = 0; // Username, Password and Role State

	// Extras Page 
	String    m_pkgState     = DBConfigConstants.NO;
	/**
	 * Package flags are held as strings and start as DBConfigConstants.NO; the YES/NO constants
	 * are "1" and "0".
	 */
	String    m_installPkgs  = DBConfigConstants.NO;
	
	String    m_sysName          = "SYS"; // SYS user name, used by Jobs and SP
	String    m_sysPassword      = "";
	/**
	 * Defaults to SYSDBA; DBConfigConstants also defines SYSOPER and NORMAL as role values.
	 */
	String    m_sysRole          = DBConfigConstants.SYSDBA;
	String    m_dbmPassword      = ""; // This password is used either by DBM or package.
	String    m_syncDbmPassword  = "";  // This is used by sync
	String    m_confirmDbmPassword = ""; // This is used by when dbmPassword and spPassword
	                                     // are the same
	String    m_spPassword       = "";// Perf Stat Password

	String    m_spDefTbsp        = "";
	String    m_spTmpTbsp        = "";
	
	String    m_hostUserName     = ""; // for sync
	String    m_hostPassword     = ""; 

	boolean   m_isInstallDM      = false;

	/**
	 * The target being configured; clone() rebuilds it with copied properties instead of sharing
	 * it.
	 */
	TargetInstance 
	          m_targetInst       = null;
	
	boolean   m_isInstallDBM     = true;
	boolean   m_isInstallSP      = true;
	int       m_spColLevel       = 0;
	String    m_spColInterval    = "1";
	
	int       m_jobQueue         = 0;    // Number of job queue processes

	boolean   m_isCredentials    = true;
	/**
	 * Both connections are copied by reference in clone(), so a clone and its source use the same
	 * connection objects.
	 */
	EMConnection m_sysConn       = null;
	EMConnection m_syncConn      = null;
	int           m_cJobno       = -1;
	boolean      m_isGE90        = false;
	boolean      m_isGE101       = false; // Is 10g Release 1 (10.1.0.x.x) or above?
	String      m_hostName;
	boolean     m_isHostNameReadOnly = true;
	String      m_emdURL;
    String      m_monitorUser = DBConfigConstants.DBSNMP;
    String      m_defaultUser = DBConfigConstants.DBSNMP;
    String      m_role        = DBConfigConstants.NORMAL;

    boolean             m_isMount   = false;
    /**
     * Rows of DictionaryData; clone() gives the copy new dictionaries that hold the same keys and
     * values.
     */
    GenDataObjectList   m_cPropsList = null;
    boolean             m_perfstatLocked = false;

    // Returns null if cloning fails.
    // The target instance and the props list are copied; the other attrs are shallow copies.
    public Object clone()
    {
        DBConfigAttributes attr = null;
        try
        {
            // Copies every field by reference; the next steps swap in a separate target instance
            // and a separate property list.
            attr = (DBConfigAttributes) super.clone();
            attr.m_targetInst = cloneTargetInstance();
             
            // With a null source list the clone keeps null; otherwise each row is copied in order,
            // from index 0 to getMax()-1.
            attr.m_cPropsList = null;
            if(m_cPropsList != null)
            {
                attr.m_cPropsList = new GenDataObjectList(false);
                int size = m_cPropsList.getMax();
                for(int i=0;i<size;i++)
                {
                    DictionaryData clist = (DictionaryData)m_cPropsList.getItem(i);
                    attr.m_cPropsList.addItem(cloneDictionaryData(clist));
                }
            }              
        }
        catch (CloneNotSupportedException cnse)
        {
            // Also reached when cloning a TargetProperty fails inside cloneTargetInstance, so
            // callers must handle a null result.
            return null;
        }
        return attr;              
    }

    private DictionaryData cloneDictionaryData(DictionaryData list)
    {
        if(list == null)
            return null;
        DictionaryData newDict = new DictionaryData();
        // Only the map is new; each value object is shared with the source dictionary.
        Enumeration enumeration = list.keys(null);
        while (enumeration.hasMoreElements())
        {
            Object key = enumeration.nextElement();
            Object value = list.selectValue(null,key);
            newDict.put(key,value);
        }    
        return newDict;
    }

    private TargetInstance cloneTargetInstance() throws CloneNotSupportedException
    {
        if(m_targetInst == null)
            return null;

        TargetInstance newTgt = new TargetInstance(m_targetInst.getType(),m_targetInst.getName(),
            m_targetInst.getName(),m_targetInst.getVersion(),m_targetInst.getHost());

        TargetProperties props = m_targetInst.getProperties();
        TargetProperties newProps = newTgt.getProperties();
        Enumeration enumeration = props.elements();
        while (enumeration.hasMoreElements())
        {
             TargetProperty prop = (TargetProperty)enumeration.nextElement();
             // Each property is cloned, so setting a value on the clone's properties does not
             // change the original target.
             newProps.setProperty((TargetProperty)prop.clone());
        }      
        return newTgt;
    }

}
