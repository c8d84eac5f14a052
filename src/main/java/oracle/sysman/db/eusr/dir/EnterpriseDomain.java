package oracle.sysman.db.eusr.dir;

public class EnterpriseDomain extends CommonNameRec
{
    //Instance data
    private String m_context;

    //======================================================
    // Constructors
    //======================================================
    /**
     * Default constructor for this class.
     */
    public EnterpriseDomain()
    {
        m_context = null;
    }

    public EnterpriseDomain(String dn)
    {
      super(dn);
    }

    //======================================================
    // Enterprise Domain stuff
    //======================================================
    /**
     * Sets context value.
     * @param v Domain context.
     */
    public void setContext(String v)
    {
        m_context = v;
    }

    /**
     * Get context value.
     * @return context value.
     */
    public String getContext()
    {
        return m_context;
    }

    public String toString()
    {
        return getName();
    }
}
