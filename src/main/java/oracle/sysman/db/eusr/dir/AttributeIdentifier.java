package oracle.sysman.db.eusr.dir;

/**
 * Class maintains an encapsulated datum for a register attribute identifier.
 */
public class AttributeIdentifier extends CorbaConverter
{
//Instance data
    private String m_alias;
    private String m_identifier;

    //======================================================
    // Constructors
    //======================================================
    /**
     * Default constructor for this class.
     */
    public AttributeIdentifier()
    {
        super();
    }

    /**
     * Two-parameter constructor for this class.
     * @param alias Attribute alias.
     * @param identifier Attribute ID.
     */
    public AttributeIdentifier(String alias, String identifier)
    {
        super();

        m_alias = alias;
        m_identifier = identifier;
    }

    //======================================================
    // Attribute stuff
    //======================================================
    /**
     * Returns the attribute alias.
     * @return alias.
     */
    public String getAlias()
    {
        return m_alias;
    }

    /**
     * Sets the attribute identifier.
     * @param v Attribute identifier.
     */
    public void setValue(String v)
    {
        m_identifier = v;
    }

    /**
     * Sets the attribute alias.
     * @param v Attribute alias.
     */
    public void setAlias(String v)
    {
        m_alias = v;
    }

    /**
     * Retrieves the attribute ID.
     * @return Attribute ID.
     */
    public String getValue()
    {
        return m_identifier;
    }
    
    /**
     * Retrieves the attribute alias based upon a specified ID.  NOT IMPLEMENTED.
     * @param id Attribute ID to be used.
     * @return attribute alias.
     */
    private String lookupAlias(String id)
    {
	return "";
    }

    //======================================================
    // Override methods
    //======================================================
    /**
     * Returns the attribute ID.
     * @return Attribute ID.
     */
    public String toString()
    {
        return m_identifier;
    }
    
    /**
     * Returns the ccorba representative of this object.  This method is not implemented.
     * 
     * @return null.
     */
    public Object getCorbaRec()
    {
        return null;
    }
}
