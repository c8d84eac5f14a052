package oracle.sysman.emo.adm.security.profiles;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.ProfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is a specialized <CODE>DBObject</CODE> to deal with Profile.
 *
 */
public class ProfileBean extends DBObject
{
  private ProfileSQLGenerator m_profileSQLGenerator = null;
  private ProfileLimitsBean m_profileLimitsBean = null;
	
  // constructor
  public ProfileBean()
  {
     // Current and original start as separate ProfileAttributes instances with no limits object
     // yet.
     this.setCurrentAttributes (new ProfileAttributes ());
     this.setOriginalAttributes (new ProfileAttributes ());
  }

  public void initializeAll() throws AdminObjectException
  {
      // A profile being created has no database state to load. Otherwise the profile is
      // initialized first, then its limits.
      if (!isCreating())
      {
	          initialize();

            ProfileLimitsBean profileLimitsBean =
                getProfileLimitsBean();
            profileLimitsBean.initialize();
        }
    }


	// provide access to ProfileLimitsBean for Profile limits details
	public ProfileLimitsBean getProfileLimitsBean()
	{
		// Created once on first request and bound to this bean through setup. Later calls return
		// the same object.
		if(m_profileLimitsBean == null)
		{
			m_profileLimitsBean = new ProfileLimitsBean();
			m_profileLimitsBean.setup(this);
		}
		return m_profileLimitsBean;
	}
			
	

  // methods to return the SQLGenerator and Initializer

  public EMObjectSQLGenerator getSQLGenerator()
  {
      String dbVersion = null;
      if (m_profileSQLGenerator == null)
      {
          m_profileSQLGenerator = ProfileSQLGenerator.getInstance();
      }
 
  	
      return m_profileSQLGenerator;
  }

  public EMObjectInitializer getInitializer()
  {
      int iniType = getInitializationType();
      // Only initialization type 0 has an initializer. Every other type gets null.
      if (iniType == 0)
          return DBProfileInitializer.getInstance();
      else
          return null;
  }

  	
  /**
   * This will return the name of this profile
   *
   * @return a String object
   */

  public String getProfileName()
  {
    // The name is kept in SQL form and converted to display form on every read.
    return BeanUtils.prepForDisplay(getName());
  }

  /**
   * This will set the name of this profile
   *
   */

  public void setProfileName(String profileName)
  {
    // Stored in SQL form, the counterpart of getProfileName.
    setName(BeanUtils.prepForSQL(profileName));
  }

  /**
   * This will validate the values for this profile
   *
   */

  public void validate(Hashtable errors)
  {
   
	  String error = null;
	  // Only the name is checked. A null or empty name adds the localized NAME_ERROR text under
	  // the key "Name".
	  if(getProfileName() == null || getProfileName().equals("") )
	  {
		  ResourceBundle rb =
	            ResourceBundle.getBundle(ProfileMsg.class.getName(), getLocale());
	        error = rb.getString("NAME_ERROR");
	        errors.put("Name", error);
	  }
  }
  
 
  /**
   * This will return the list of choices for the specified limit
   *
   * @param oname
   */

  public Vector getValues(String oname)
  {
	  ProfileLimitsBean profileLimitsBean = getProfileLimitsBean();	
	  if ( profileLimitsBean == null)
		  return null;
	  
    String[] choices = null;
    
    // oname must be one of the limit field names below. Any other name returns null.
    if(oname.equals("cpuSess")){
    	choices= profileLimitsBean.getCpuSessChoices();
    }else if(oname.equals("cpuCall")){
    	choices = profileLimitsBean.getCpuCallChoices();
    }else if(oname.equals("connectTime")){
    	choices = profileLimitsBean.getConnectTimeChoices();
    }else if(oname.equals("idleTime")){
    	choices = profileLimitsBean.getIdleTimeChoices();
    }else if(oname.equals("concurSess")){
    	choices = profileLimitsBean.getConcurSessChoices();
    }else if(oname.equals("readsSess")){
    	choices = profileLimitsBean.getReadsSessChoices();
    }else if(oname.equals("readsCall")){
    	choices = profileLimitsBean.getReadsCallChoices();
    }else if(oname.equals("privateSGA")){
    	choices = profileLimitsBean.getPrivateSGAChoices();
    }else if(oname.equals("compLimit")){
    	choices = profileLimitsBean.getCompLimitChoices();
    }else if(oname.equals("expireDays")){
    	choices = profileLimitsBean.getExpireDaysChoices();
    }else if(oname.equals("lockDays")){
    	choices = profileLimitsBean.getLockDaysChoices();
    }else if(oname.equals("numPasswords")){
    	choices = profileLimitsBean.getNumPasswordsChoices();
    }else if(oname.equals("keepDays")){
    	choices = profileLimitsBean.getKeepDaysChoices();
    }else if(oname.equals("complFunct")){
    	choices = profileLimitsBean.getComplFunctChoices();
    }else if(oname.equals("lockAfter")){
    	choices = profileLimitsBean.getLockAfterChoices();
    }else if(oname.equals("lockFor")){
    	choices = profileLimitsBean.getLockForChoices();
    }

    if(choices != null){
    	// The choices are copied into a new Vector, so changes to it do not reach the array.
    	Vector values = new Vector(Arrays.asList(choices));
    	return values;
    }
    
    return null;
  }

  /**
   * This query the database and return false if the database has a version that is 10 or
   * more recent and true otherwise.
   */

  // call this method to know if the DB is pre-10g or not
  
  public boolean getDbVersionPre10()
  {
    EMConnection conn = getEMConnection();
    // Returns true only when the compatible version is below 10.0.0.
    boolean v10OrLater = conn.isCompatibleVersionEqualOrHigher("10.0.0");
    return (!v10OrLater);
  }
  

  
}
