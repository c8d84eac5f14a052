package oracle.sysman.db.eusr.dir;

public class EnterpriseRole extends CommonNameRec
{
//Instance data
    private String [] m_globalRoleAttributes;

    //======================================================
    // Constructors
    //======================================================
    /**
     * Default constructor for this class.
     */
    public EnterpriseRole()
    {
        m_globalRoleAttributes = null;
    }

    public EnterpriseRole(String dn)
    {
      super(dn);
    }

    /**
     * Returns an array of global role attributes.
     * @return  array of global role attributes.
     */
    public String[] getGlobalRoleAttributes()
    {
        return m_globalRoleAttributes;
    }

    /**
     * Sets the global role attributes.
     * @param v Global role attributes.
     */
    public void setGlobalRoleAttribues(String[] v)
    {
        m_globalRoleAttributes = v;
    }
    public String toString() {
     return getName();
    }
}
