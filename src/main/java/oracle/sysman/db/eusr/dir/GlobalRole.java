/*
 * Holds a global role as one string joining a database DN and a role name with ,Globalrole= and
 * splits it back with the inherited getLHS and getRHS helpers.
 */
package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminStringUtil;
import oracle.sysman.euser.BaseDataRec;

public class GlobalRole extends BaseDataRec
{
    protected String m_globalRoleAttribute = null;
    private String m_globalRoleSeperator = ",Globalrole=";

public GlobalRole(){
  AdminStringUtil m_util = new AdminStringUtil();
}

  public GlobalRole(String attr) {
    m_globalRoleAttribute = attr;
  }


  /**
   * For dbDN cn=db1,cn=ctx and role hr the stored value is cn=db1,cn=ctx,Globalrole=hr.
   */
  public GlobalRole(String dbDN, String role)
{
    m_globalRoleAttribute = dbDN + m_globalRoleSeperator +role;
}

public String getName() {
   return m_globalRoleAttribute;
}

  public void setGlobalRoleAttribute(String val) {
    m_globalRoleAttribute = val;
  }

/**
 * Returns null when no attribute is set; getRoleName does the same.
 */
public String getDatabaseDN()
{
    String dbDN = null;
    if (m_globalRoleAttribute != null)
    {
      dbDN = getLHS(m_globalRoleAttribute, m_globalRoleSeperator);
    }

    return dbDN;
}

public String getRoleName()
{
    String name = null;
    if (m_globalRoleAttribute != null)
    {
      name = getRHS(m_globalRoleAttribute, m_globalRoleSeperator);
    }
    return name;
}

public String toString()
{
    return validString(m_globalRoleAttribute);
}
}
