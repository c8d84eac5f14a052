package oracle.sysman.db.eusr.usradm;

/**
 * The enterprise role whose global roles the edit page shows, and the user filter of the page
 * it came from.
 */
public class EroleEditGlobalRoleBean
{
  private String m_eroleName;
  private String m_eroleDN;
  private String m_euserFilt;

  public void setEroleName(String name) { m_eroleName = name; }
  public void setEroleDN(String dn) { m_eroleDN = dn; }
  public void setEuserFilt(String filt) { m_euserFilt = filt; }
}
