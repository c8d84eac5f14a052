package oracle.sysman.emo.adm.security.profiles;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.ProfileMsg;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * This bean keeps no limit values of its own. Every getter and setter reads or writes the
 * ProfileLimitsAttributes held inside the parent ProfileBean's current or original attributes, so
 * the parent must be a ProfileBean or each access throws ClassCastException.
 */
public class ProfileLimitsBean extends ComponentDBObject
{
        /**
         * Method to get the Profile Limits SQL Generator object. The generator instance is created
         * lazily and cached for later calls.
         *
         * @return Profile Limits sql Generator object
         */

	private ProfileLimitsSQLGenerator m_profileLimitsSQLGenerator = null;

        public EMObjectSQLGenerator getSQLGenerator()
        {
                String dbVersion = null;

                // The generator is fetched on the first call, and later calls return the same
                // stored reference.
                if (this.m_profileLimitsSQLGenerator == null)
                {
                        this.m_profileLimitsSQLGenerator = ProfileLimitsSQLGenerator.getInstance();
                }
		return this.m_profileLimitsSQLGenerator;

        }

	/**
	 * Method to get the Profile Limit Initializer object based on the initialization type of the Profile.
	 *
	 * @return Profile Limits Initializer class object, or null for other initialization types
	 */
	public EMObjectInitializer getInitializer()
	{
		ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
		int iniType = profileBean.getInitializationType();

		// Only initialization type 0 gets an initializer. For any other type the caller receives
		// null and must handle it.
		if (iniType == 0)
			return DBProfileLimitsInitializer.getInstance();
		else
			return null;
	}

	// Methods to get and set attributes
	/**
	 * Method to get the Name of the Profile for which limits are being set. This gets stored in the parent Profile object.
	 *
	 * @return  Profile Name
	 */
	public String getProfileName()
	{
		ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
		// The name is kept in the parent in the form produced by prepForSQL in the setter. Reading
		// converts it back with prepForDisplay, so the two calls must stay paired.
		return BeanUtils.prepForDisplay(profileBean.getName());
	}

	/**
	 * Method to set the Profile Name
	 */
	public void setProfileName(String profileName)
	{
		ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
		profileBean.setName(BeanUtils.prepForSQL(profileName));
	}

	//CPUSess
	private static final String[] cpuSessChoices = {"DEFAULT", "UNLIMITED", "1000", "6000", "36000" };

	/**
	 * Method to get the cpuSess for the profile
	 *
	 * @return  cpuSess for profile
	 */
	public String getCpuSess()
	{
		// A value that was never set reads as index 0, "DEFAULT". setDefaults uses the same index,
		// so reordering any choice array changes both the shown default and the value setDefaults
		// stores.
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuSess == null)
			return cpuSessChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuSess;
	}

	/**
	 * Method to get the choice-list for cpuSess
	 *
     * @return  choice-list
	 */
	public String[] getCpuSessChoices()
	{
	    // The shared static array is returned without copying. A caller that changes an element
	    // changes the choices and defaults for every instance.
	    return cpuSessChoices;
	}

	/**
     * Method to set the cpuSess
	 */
	public void setCpuSess(String cpuSess)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuSess = cpuSess;
	}

	//CPUCall
	private static final String[] cpuCallChoices = {"DEFAULT", "UNLIMITED", "1000", "6000", "36000" };

	/**
	 * Method to get the cpuCall for the profile
	 *
	 * @return  cpuCall for profile
	 */
	public String getCpuCall()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuCall == null)
			return cpuCallChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuCall;
	}

	/**
	 * Method to get the choice-list for cpuCall
	 *
     * @return  choice-list
	 */
	public String[] getCpuCallChoices()
	{
	    return cpuCallChoices;
	}

	/**
     * Method to set the cpuCall
	 */
	public void setCpuCall(String cpuCall)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).cpuCall = cpuCall;
	}

	//Connect Time
	private static final String[] connectTimeChoices = {"DEFAULT", "UNLIMITED", "30", "60", "120" };

	/**
	 * Method to get the connectTime for the profile
	 *
	 * @return  connectTime for profile
	 */
	public String getConnectTime()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).connectTime == null)
			return connectTimeChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).connectTime;
	}

	/**
	 * Method to get the choice-list for connectTime
	 *
     * @return  choice-list
	 */
	public String[] getConnectTimeChoices()
	{
	    return connectTimeChoices;
	}

	/**
     * Method to set the connectTime
	 */
	public void setConnectTime(String connectTime)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).connectTime = connectTime;
	}

	//Idle Time
	private static final String[] idleTimeChoices = {"DEFAULT", "UNLIMITED", "1", "15", "60" };

	/**
	 * Method to get the idleTime for the profile
	 *
	 * @return  idleTime for profile
	 */
	public String getIdleTime()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).idleTime == null)
			return idleTimeChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).idleTime;
	}

	/**
	 * Method to get the choice-list for idleTime
	 *
     * @return  choice-list
	 */
	public String[] getIdleTimeChoices()
	{
	    return idleTimeChoices;
	}

	/**
     * Method to set the idleTime
	 */
	public void setIdleTime(String idleTime)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).idleTime = idleTime;
	}

	//Concurrent Session
	private static final String[] concurSessChoices = {"DEFAULT", "UNLIMITED", "1", "2", "10" };

	/**
	 * Method to get the concurSess for the profile
	 *
	 * @return  concurSess for profile
	 */
	public String getConcurSess()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).concurSess == null)
			return concurSessChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).concurSess;
	}

	/**
	 * Method to get the choice-list for concurSess
	 *
     * @return  choice-list
	 */
	public String[] getConcurSessChoices()
	{
	    return concurSessChoices;
	}

	/**
     * Method to set the concurSess
	 */
	public void setConcurSess(String concurSess)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).concurSess = concurSess;
	}

	//Reads/Sess
	private static final String[] readsSessChoices = {"DEFAULT", "UNLIMITED", "1000", "5000", "10000" };

	/**
	 * Method to get the readsSess for the profile
	 *
	 * @return  readsSess for profile
	 */
	public String getReadsSess()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).readsSess == null)
			return readsSessChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).readsSess;
	}

	/**
	 * Method to get the choice-list for readsSess
	 *
     * @return  choice-list
	 */
	public String[] getReadsSessChoices()
	{
	    return readsSessChoices;
	}

	/**
     * Method to set the readsSess
	 */
	public void setReadsSess(String readsSess)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).readsSess = readsSess;
	}

	//Reads/Call
	private static final String[] readsCallChoices = {"DEFAULT", "UNLIMITED", "1000", "5000", "10000" };

	/**
	 * Method to get the readsCall for the profile
	 *
	 * @return  readsCall for profile
	 */
	public String getReadsCall()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).readsCall== null)
			return readsCallChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).readsCall;
	}

	/**
	 * Method to get the choice-list for readsCall
	 *
     * @return  choice-list
	 */
	public String[] getReadsCallChoices()
	{
	    return readsCallChoices;
	}

	/**
     * Method to set the readsCall
	 */
	public void setReadsCall(String readsCall)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).readsCall = readsCall;
	}

	//Private SGA
	private static final String[] privateSGAChoices = {"DEFAULT", "UNLIMITED", "4", "16", "256" };

	/**
	 * Method to get the privateSGA for the profile
	 *
	 * @return  privateSGA for profile
	 */
	public String getPrivateSGA()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).privateSGA == null)
			return privateSGAChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).privateSGA;
	}

	/**
	 * Method to get the choice-list for privateSGA
	 *
     * @return  choice-list
	 */
	public String[] getPrivateSGAChoices()
	{
	    return privateSGAChoices;
	}

	/**
     * Method to set the privateSGA
	 */
	public void setPrivateSGA(String privateSGA)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).privateSGA = privateSGA;
	}

	//Composite Limit
	private static final String[] compLimitChoices = {"DEFAULT", "UNLIMITED", "1000000", "5000000", "10000000" };

	/**
	 * Method to get the compLimit for the profile
	 *
	 * @return  compLimit for profile
	 */
	public String getCompLimit()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).compLimit == null)
			return compLimitChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).compLimit;
	}

	/**
	 * Method to get the choice-list for compLimit
	 *
     * @return  choice-list
	 */
	public String[] getCompLimitChoices()
	{
	    return compLimitChoices;
	}

	/**
     * Method to set the compLimit
	 */
	public void setCompLimit(String compLimit)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).compLimit = compLimit;
	}

	//Password Expire
	/**
	 * Method to get the value of Password Expire for the profile
	 *
	 * @return  Password Expire for profile
	 */
	public boolean getExpireChkbox()
	{
		// The password checkboxes have no fallback value, and setDefaults does not touch them.
		return ((ProfileLimitsAttributes)this.getCurrentAttributes()).expireChkbox;
	}

	/**
     * Method to set the Password Expire
	 */
	public void setExpireChkbox(boolean expireChkbox)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).expireChkbox = expireChkbox;
	}

	//Password History
	/**
	 * Method to get the value of Password History for the profile
	 *
	 * @return  Password History for profile
	 */
	public boolean getHistoryChkbox()
	{
		return ((ProfileLimitsAttributes)this.getCurrentAttributes()).historyChkbox;
	}

	/**
     * Method to set the Password History
	 */
	public void setHistoryChkbox(boolean historyChkbox)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).historyChkbox = historyChkbox;
	}

	//Password Enforce
	/**
	 * Method to get the value of Password Enforce for the profile
	 *
	 * @return  Password Enforce for profile
	 */
	public boolean getEnforceChkbox()
	{
		return ((ProfileLimitsAttributes)this.getCurrentAttributes()).enforceChkbox;
	}

	/**
     * Method to set the Password Enforce
	 */
	public void setEnforceChkbox(boolean enforceChkbox)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).enforceChkbox = enforceChkbox;
	}

	//Password Lock
	/**
	 * Method to get the value of Password Lock for the profile
	 *
	 * @return  Password Lock for profile
	 */
	public boolean getLockChkbox()
	{
		return ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockChkbox;
	}

	/**
     * Method to set the Password Lock
	 */
	public void setLockChkbox(boolean lockChkbox)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockChkbox = lockChkbox;
	}

	//Expire Days
	private static final String[] expireDaysChoices = {"DEFAULT", "UNLIMITED", "30", "60", "120" };

	/**
	 * Method to get Expire Days for the profile
	 *
	 * @return  Expire Days for the profile
	 */
	public String getExpireDays()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).expireDays == null)
			return expireDaysChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).expireDays;
	}

	/**
	 * Method to get the choice-list for expireDays
	 *
     * @return  choice-list
	 */
	public String[] getExpireDaysChoices()
	{
	    return expireDaysChoices;
	}

	/**
     * Method to set the Expire Days
	 */
	public void setExpireDays(String expireDays)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).expireDays = expireDays;
	}

	//Lock Days
	private static final String[] lockDaysChoices = {"DEFAULT", "UNLIMITED", "30", "60", "120" };

	/**
	 * Method to get Lock Days for the profile
	 *
	 * @return  Lock Days for the profile
	 */
	public String getLockDays()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).lockDays == null)
			return lockDaysChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockDays;
	}

	/**
	 * Method to get the choice-list for Lock Days
	 *
     * @return  choice-list
	 */
	public String[] getLockDaysChoices()
	{
	    return lockDaysChoices;
	}

	/**
     * Method to set the Lock Days
	 */
	public void setLockDays(String lockDays)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockDays = lockDays;
	}

	//Reuse Max
	private static final String[] numPasswordsChoices = {"DEFAULT", "UNLIMITED", "1", "2", "10" };

	/**
	 * Method to get Reuse Max for the profile
	 *
	 * @return  Reuse Max for the profile
	 */
	public String getNumPasswords()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).numPasswords == null)
			return numPasswordsChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).numPasswords;
	}

	/**
	 * Method to get the choice-list for Reuse Max
	 *
     * @return  choice-list
	 */
	public String[] getNumPasswordsChoices()
	{
	    return numPasswordsChoices;
	}

	/**
     * Method to set the Reuse Max
	 */
	public void setNumPasswords(String numPasswords)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).numPasswords = numPasswords;
	}

	//Reuse Time
	private static final String[] keepDaysChoices = {"DEFAULT", "UNLIMITED", "30", "60", "120" };

	/**
	 * Method to get Reuse Time for the profile
	 *
	 * @return  Reuse Time for the profile
	 */
	public String getKeepDays()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).keepDays == null)
			return keepDaysChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).keepDays;
	}

	/**
	 * Method to get the choice-list for Reuse Time
	 *
     * @return  choice-list
	 */
	public String[] getKeepDaysChoices()
	{
	    return keepDaysChoices;
	}

	/**
     * Method to set the Reuse Time
	 */
	public void setKeepDays(String keepDays)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).keepDays = keepDays;
	}

	//Complexity Function
	private static final String[] complFunctChoices = {"DEFAULT", "NULL" };

	/**
	 * Method to get the value of the Complexity Function for the Profile
	 *
	 * @return  Value selected for Complexity Function
	 */
	public String getComplFunct()
	{
		// Only Java null falls back to "DEFAULT". A stored "NULL" string is returned as it is.
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).complFunct == null)
			return complFunctChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).complFunct;
	}

	/**
	 * Method to get the choice-list for Complexity Function
	 *
     * @return  choice-list
	 */
	public String[] getComplFunctChoices()
	{
	    return complFunctChoices;
	}

	/**
     * Method to set Complexity Function
	 */
	public void setComplFunct(String complFunct)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).complFunct = complFunct;
	}

	//Lock After
	private static final String[] lockAfterChoices = {"DEFAULT", "UNLIMITED", "3", "6", "10" };

	/**
	 * Method to get the value of the Lock After for the Profile
	 *
	 * @return  Value selected for Lock After
	 */
	public String getLockAfter()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).lockAfter == null)
			return lockAfterChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockAfter;
	}

	/**
	 * Method to get the choice-list for Lock After
	 *
     * @return  choice-list
	 */
	public String[] getLockAfterChoices()
	{
	    return lockAfterChoices;
	}

	/**
     * Method to set Lock After
	 */
	public void setLockAfter(String lockAfter)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockAfter = lockAfter;
	}

	//Lock For
	private static final String[] lockForChoices = {"DEFAULT", "UNLIMITED", "5", "10", "20" };

	/**
	 * Method to get the value of Lock For for the Profile
	 *
	 * @return  Value selected for Lock For
	 */
	public String getLockFor()
	{
		if (((ProfileLimitsAttributes)this.getCurrentAttributes()).lockFor == null)
			return lockForChoices[0];
		else return ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockFor;
	}

	/**
	 * Method to get the choice-list for Lock For
	 *
     * @return  choice-list
	 */
	public String[] getLockForChoices()
	{
	    return lockForChoices;
	}

	/**
     * Method to set Lock For
	 */
	public void setLockFor(String lockFor)
	{
	    ((ProfileLimitsAttributes)this.getCurrentAttributes()).lockFor = lockFor;
	}

	//Initialize Profile Limits attributes with default values
	public static void setDefaults(ProfileLimitsAttributes profileLimitsAttributes)
	{
		// Every string limit is reset to "DEFAULT", the first entry of its choice array. The four
		// password checkbox flags keep whatever values they already had.
		profileLimitsAttributes.cpuSess = cpuSessChoices[0];
		profileLimitsAttributes.cpuCall = cpuCallChoices[0];
		profileLimitsAttributes.connectTime = connectTimeChoices[0];
		profileLimitsAttributes.idleTime = idleTimeChoices[0];
		profileLimitsAttributes.concurSess = concurSessChoices[0];
		profileLimitsAttributes.readsSess = readsSessChoices[0];
		profileLimitsAttributes.readsCall = readsCallChoices[0];
		profileLimitsAttributes.privateSGA = privateSGAChoices[0];
		profileLimitsAttributes.compLimit = compLimitChoices[0];
		//Password Limits
		profileLimitsAttributes.expireDays = expireDaysChoices[0];
		profileLimitsAttributes.lockDays = lockDaysChoices[0];
		profileLimitsAttributes.numPasswords = numPasswordsChoices[0];
		profileLimitsAttributes.keepDays = keepDaysChoices[0];
		profileLimitsAttributes.complFunct = complFunctChoices[0];
		profileLimitsAttributes.lockAfter = lockAfterChoices[0];
		profileLimitsAttributes.lockFor = lockForChoices[0];
	}

	/**
	 * This must run before any getter or setter. Those call getCurrentAttributes() and dereference
	 * the result, so a null holder would throw NullPointerException. Existing holders are kept, so
	 * values already loaded survive a second call.
	 */
	protected void setCurrentAndOriginal()
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();

        //Set Limits for current
        ProfileAttributes current = (ProfileAttributes)profileBean.getCurrentAttributes();
        if(current.m_profileLimitsAttributes == null)
            current.m_profileLimitsAttributes = new ProfileLimitsAttributes();

        //Set Limits for original
        ProfileAttributes original = (ProfileAttributes)profileBean.getOriginalAttributes();
        // The original holder is filled as well, so that comparing current with original never
        // meets a null.
        if(original.m_profileLimitsAttributes == null)
            original.m_profileLimitsAttributes = new ProfileLimitsAttributes();
    }

    /**
     * This returns the parent's own object, not a copy, so setters on this bean change the
     * parent's current attributes directly.
     */
    public ComponentAttributes getCurrentAttributes()
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        return ((ProfileAttributes)profileBean.getCurrentAttributes()).m_profileLimitsAttributes;
    }


    public ComponentAttributes getOriginalAttributes()
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        return ((ProfileAttributes)profileBean.getOriginalAttributes()).m_profileLimitsAttributes;
    }

    /**
     * Anything other than a ProfileLimitsAttributes fails the cast. A null is stored as is, and
     * later getters then throw.
     */
    public void setCurrentAttributes(ComponentAttributes obj)
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        ((ProfileAttributes)profileBean.getCurrentAttributes()).m_profileLimitsAttributes = (ProfileLimitsAttributes)obj;
    }

    public void setOriginalAttributes(ComponentAttributes obj)
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        ((ProfileAttributes)profileBean.getOriginalAttributes()).m_profileLimitsAttributes = (ProfileLimitsAttributes)obj;
    }
    /*
     * Override the validate method to perform the validations of Profile
     */
    public void validate(Hashtable errors)
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        // All validation is left to the parent profile. The reuse rule between Reuse Max and Reuse
        // Time is checked only in validatePasswordPage.
        profileBean.validate(errors);
    }

    /*
     * Reports an error when Reuse Max and Reuse Time are both given limited values
     */
    public void validatePasswordPage(Hashtable errors)
    {
        ProfileBean profileBean = (ProfileBean)this.getParentAdminObject();
        // Cross-field password checks run only while a profile is being created or edited. In
        // other modes errors is left untouched.
        if (isEditing() || isCreating())
        {
            // The check stays quiet while either reuse limit is left unlimited. For example, Reuse
            // Max "2" with Reuse Time "30" flags keepDays, and Reuse Max "2" with Reuse Time
            // "DEFAULT" also flags keepDays, because "DEFAULT" is not "UNLIMITED". Comparisons
            // ignore case, so "unlimited" passes too.
            if (getNumPasswords() != null && !getNumPasswords().equalsIgnoreCase("DEFAULT") &&
               ((!getNumPasswords().equalsIgnoreCase("UNLIMITED") && !getKeepDays().equalsIgnoreCase("UNLIMITED"))))
            {
                // The ProfileMsg class name is the bundle base name, and the parent profile's
                // locale picks the translation.
                ResourceBundle rb = ResourceBundle.getBundle(ProfileMsg.class.getName(), profileBean.getLocale());
                String error =
                rb.getString("PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR");
                errors.put("keepDays", error);
            }
            else if (getKeepDays() != null && !getKeepDays().equalsIgnoreCase("DEFAULT") &&
               ((!getKeepDays().equalsIgnoreCase("UNLIMITED") && !getNumPasswords().equalsIgnoreCase("UNLIMITED"))))
            {
                ResourceBundle rb = ResourceBundle.getBundle(ProfileMsg.class.getName(), profileBean.getLocale());
                String error =
                rb.getString("PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR");
                errors.put("numPasswords", error);
            }
        }
    }

}
