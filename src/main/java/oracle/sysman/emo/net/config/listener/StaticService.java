/*
 * Edits one listener static service entry by reading and writing the public fields of a
 * StaticServiceAttributes object, which is held as the current attributes of the NetworkObject
 * base. Every accessor casts getCurrentAttributes() to that type, so any attributes installed from
 * outside must be of that type. isDatabaseService steers both getHeader, which picks one of four
 * localized headings, and validate, which reports the one required field for that kind of service.
 * initializedWithAttributes is meant to run after new attributes are installed, so that the object
 * starts out unmodified.
 */
package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

public class StaticService extends NetworkObject implements NetObjectInitializer
{

    /**
     * Logger category used here only for the debug trace in validate.
     */
    private static final Category s_log = Category.getInstance("emo.net");


    public StaticService ()
    {
	// Current and original start as two separate objects; their string fields stay null until one
	// of the StaticServiceAttributes init methods fills them.
	setCurrentAttributes ( new StaticServiceAttributes() );
	setOriginalAttributes (new StaticServiceAttributes());
    }


    // Accessors for each attribute


    public void setDatabaseService(boolean serviceType)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_bDbService = serviceType;
    }

    public boolean isDatabaseService()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_bDbService;
    }


    /**
     * Returns only the environment variable names; getProgramEnvValue gives each value, and a
     * database service yields an empty array because its map is null.
     */
    public String[] getProgramEnvs()
    {
	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	return current.getProgramEnvs();
    }

    public String getProgramEnvValue(String envName)
    {
	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	return current.getProgramEnvValue(envName);
    }

    /**
     * Has no effect on a database service, because StaticServiceAttributes ignores env writes
     * while its map is null.
     */
    public void setProgramEnv(String envName, String value)
    {
	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	current.setProgramEnv(envName, value);
    }

    public void remProgramEnv(String envName)
    {
	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	current.remProgramEnv(envName);
    }


    public void setProgramArgs(String programArgs)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_programArgs = programArgs;
    }

    public String getProgramArgs()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_programArgs;
    }

    public String getProgramArgZero()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_programArgZero;
    }

    public void setProgramArgZero(String programArgZero)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_programArgZero = programArgZero;
    }

    public String getProgramName()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_programName;
    }

    public void setProgramName(String programName)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_programName = programName;
    }


    public String getOracleHome()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_oracleHome = oracleHome;
    }


    public String getGDBName()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_gdbname;
    }

    public void setGDBName(String gdbname)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_gdbname = gdbname;
    }

    public String getSID()
    {
	return ((StaticServiceAttributes) getCurrentAttributes()).m_sid;
    }

    public void setSID(String sid)
    {
	((StaticServiceAttributes) getCurrentAttributes()).m_sid = sid;
    }


    public String toString()
    {
	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	return current.toString();
    }

    public void initializedWithAttributes()
    {
	// initServiceObject in StaticServices calls this after swapping in attributes, so an entry
	// just loaded from the list reads as unmodified.
	setModified (false);
	setInitialized (true);
    }

    // Default implemented as pass through
    public NetObjectInitializer getInitializer()
    {
	// The object acts as its own initializer.
	return this;
    }

    /**
     * Empty body, so calling it leaves the attributes unchanged.
     */
    public void initialize(Attributes attribute)
	throws AdminObjectException
    {
    }


    public String getTitle()
    {
	// Only the class name is used, as the bundle base name.
	ResourceBundle rb = ResourceBundle.getBundle( SDKUIMsg.class.getName());
        String title = rb.getString("TITLE");

	String[] args = new String[1];
	args[0] = getHeader();
	// Any {0} placeholder in the TITLE pattern is replaced by the create or edit header from
	// getHeader.
	title = MessageFormat.format(title, args);

	return title;
    }


    // getHeader()
    // Returns the localized create or edit header for the kind of service
    public String getHeader()
    {
	ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
	// The two flags select one of four keys, for example editing a non-database service gives
	// EDIT_OTHER_SERVICE.
	if (isCreating())
	{
	    if (isDatabaseService())
		return rb.getString("CREATE_DB_SERVICE");
	    else
		return rb.getString("CREATE_OTHER_SERVICE");
	}
	else
	{
	    if (isDatabaseService())
		return rb.getString("EDIT_DB_SERVICE");
	    else
		return rb.getString("EDIT_OTHER_SERVICE");
	}
    }


    // Database services need a SID, other services need a program name
    public void validate(Hashtable errors)
    {
	if (s_log.isDebugEnabled())
	    s_log.debug("Static Service validate IN");

	StaticServiceAttributes current = (StaticServiceAttributes) getCurrentAttributes();
	// Only the field required for this kind is checked, so a database service with no program name
	// passes.
	if (current.m_bDbService == true)
	{
	    // Trimming makes a blank value count as missing: a SID of "  " trims to length 0 and puts
	    // NO_SID under the key "SID".
	    if (current.m_sid == null || current.m_sid.trim().length() == 0)
	    {
		ResourceBundle rb = ResourceBundle.getBundle( ListenerMsg.class.getName() , getLocale());
		errors.put("SID", rb.getString("NO_SID"));
	    }
	}
	else
	{
	    if (current.m_programName == null || current.m_programName.trim().length() == 0)
	    {
		ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
		errors.put("PROGRAM_NAME", rb.getString("NO_PROGRAM_NAME"));
	    }
	}
    }

}
