/*
 * Holds the attributes of a directory user: user name, user ID, surname, email, telephone,
 * password, password reminder and wallet status. Its string form is the name from CommonNameRec.
 */
package oracle.sysman.db.eusr.dir;

public class User
extends CommonNameRec
{
	/**
	 * This field has no accessor in this class; getName, which toString uses, comes from
	 * CommonNameRec.
	 */
	protected String m_commonName = null;
	protected String m_reminder = null;
	protected String m_telephone = null;
	protected String m_password = null;
	protected String m_username = null;
	protected String m_email = null;
	protected String m_userID = null;
	protected String m_surname = null;
  protected boolean m_walletStatus = false;

  public User()
  { ; }

  public 
  User(String dn)
  { super(dn); }

  public String
  getPasswordReminder()
  { return m_reminder; }

  public String
  getTelephone()
  { return m_telephone; }

  public String
  getUserName()
  { return m_username; }

  public void 
  setUserName(String val)
  { m_username = val; }

  public String
  getUserID()
  { return m_userID; }

  public void
  setUserID(String val)
  { m_userID = val; }

  public String 
  getSurname()
  { return m_surname; }

  public void
  setSurname(String val)
  { m_surname = val; }

  public String
  getPassword()
  { return m_password; }
  
  public String
  getEmail()
  { return m_email; }

  public boolean
  getWalletStatus()
  { return m_walletStatus; }
  
  public void
  setPasswordReminder(String reminder)
  { m_reminder = reminder; }

  public void
  setTelephone(String val)
  { m_telephone = val; }

  public void
  setPassword(String val)
  { m_password = val; }


  public void
  setEmail(String val)
  { m_email = val; }


  public void
  setWalletStatus(boolean val)
  { m_walletStatus = val; }

  /**
   * Returns the inherited name rather than m_commonName or the user name.
   */
  public String
  toString() { return getName(); }

}
