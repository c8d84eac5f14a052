/*
 * A directory context record extending CommonNameRec, holding version, nickname, application GUID,
 * password policy, user search bases and a version component. Its string form is the common name,
 * and equality between two contexts rests on their user search bases alone.
 */
package oracle.sysman.db.eusr.dir;

public class OracleContext
extends CommonNameRec
{
  protected String m_version = null;
  protected String m_nickname = null;
  protected String m_guid = null;
  protected String m_userID = null;

  protected String m_policy = null;
  protected String[] m_bases = null;
  protected String m_orclVersionComp = null;


  public 
  OracleContext()
  { ; }

  public
  OracleContext(String dn)
  {
    super(dn);
  }

  public void
  setorclVersionComp(String val)
  { m_orclVersionComp = val; }

  public String
  getorclVersionComp()
  { return m_orclVersionComp; }

  public String
  getNickName()
  { return m_nickname; }

  public void 
  setNickName(String val)
  { m_nickname = val; }

  public String[] 
  getUserSearchBases()
  { return m_bases; }

  public void
  setUserSearchBases(String[] val)
  { m_bases = val; }

  public String
  getPasswordPolicy()
  { return m_policy; }

  public void
  setPasswordPolicy(String val)
  { m_policy = val; }

  public String
  getVersion()
  { return m_version; }

  public String
  getApplicationGUID()
  { return m_guid; }

  public void
  setVersion(String val)
  { m_version = val; }

  public void
  setApplicationGUID(String val)
  { m_guid = val; }

  public String
  toString() { return getName(); }

  /**
   * Other fields such as the version, GUID and policy take no part in the comparison; both
   * contexts must have non-null base arrays, or a NullPointerException is thrown.
   */
  public boolean
  equals(Object obj)
  {
    boolean ret = true;
    if (obj instanceof OracleContext)
    {
      String[] bases = getUserSearchBases();
      /* do a smarter compare than just String compares */
      String[] bases_new = ((OracleContext) obj).getUserSearchBases();
      // Bases are compared in order, so the same bases listed in a different order are treated as
      // different.
      if (bases.length == bases_new.length)
      {
        for (int i=0; i<bases.length; i++)
        {
          DistinguishedName d1 = new DistinguishedName(bases[i]);
          DistinguishedName d2 = new DistinguishedName(bases_new[i]);
          if (!d1.equals(d2))
          { ret = false; break; }
        }
      }
      else { ret = false; }
    } 
    return ret;
  } 

}
