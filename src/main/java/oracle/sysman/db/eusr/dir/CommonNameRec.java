package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminStringUtil;

/**
 * Base record for directory entries identified by a distinguished name
 * and a common name.
 */
public class CommonNameRec extends CorbaConverter
{
//Instance data
    /**
     * Directory attribute describing distinguish name.
     */
    protected String m_entryDN;
    /**
     * Directory attribute describing entry name.
     */
    protected String [] m_entryMultiName;
    /**
     * Directory attribute describing entry name.
     */
    protected String m_entryName;
    /**
     * AdminStringUtil utility object.
     */
    private AdminStringUtil m_util = null;

    //======================================================
    // Constructors
    //======================================================
    /**
     * Default constructor for this class.
     */
    public CommonNameRec()
    {
        super();
        m_util = new AdminStringUtil();
    }

    /**
     * Two-parameter constructor for this class.
     * @param dn Distinguish name.
     * @param name Entry name.
     */
    public CommonNameRec(String dn, String name)
    {
        this();
        m_entryDN = dn;
        setName(name);
    }

    /**
     * One-parameter constructor for this class.
     * @param dn Distinguish name.
     */
    public CommonNameRec(String dn)
    {
        this();
        setDN(dn);
    }

    //======================================================
    // Entry stuff
    //======================================================
    /**
     * Gets the entry name.  If there was something wrong with the entry name
     * we default back to the EntryDN. 
     * @return entry name.
     */
    public String getName()
    {
      String entryName = null;

      if (m_entryName == null)
      {
        try
        {
          throw new Exception("getName: null!");
        }
        catch (Exception e)
        {
          e.printStackTrace();
          entryName = m_entryDN;
        }
      }
      else
      {
        entryName = m_entryName;
      }
      return entryName;
    }

    /**
     * Gets the array of values for the common name attribute.
     * @return array of values.
     */
    public String[] getMultiName()
    {
      return m_entryMultiName;
    }

    /**
     * Returns the distinguish name.
     * @return entry name.
     */
    public String getDN()
    {
        return m_entryDN;
    }

   /**
    * Get the parent DN
    * @param dn The dn string to work on
    * @return The parent DN
    */
   public String getParentDN(String dn)
   {
     String parentDN = null;

     if ((m_util != null) && (dn != null))
     {
      try
      {
        parentDN = m_util.getRHS(dn, ",");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
     }
     else
     {
        debug("getParentDN: not initialized!");
     }

     if ((parentDN == null) || (parentDN.length() <= 0)) parentDN = "";
     return parentDN;
   }

   /**
    * get the parent DN
    * @return the parent DN
    */
   public String getParentDN()
   {
     return getParentDN(m_entryDN);
   }

   /**
    * Get the first attribute in the DN
    * @param dn the DN to work on
    * @param addId whether to add the identifier
    * @return the first attribute
    */
   public String getDNFirstAttribute(String dn, boolean addId)
   {
     String firstAttr = null;
     String tmpDN = null;

     if ((m_util != null) && (dn != null))
     {
        try
        {
           // Get the RDN
           tmpDN = m_util.getLHS(dn, ",", false);
           if (tmpDN == null) tmpDN = dn;

          if (addId)
          {
            firstAttr = tmpDN; // get it with the identifier
          }
          else
          {
            firstAttr = m_util.getRHS(tmpDN, "=");
          }
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
     }
     else
     {
       debug("getDNDNFirstAttribute: not initialized!");
     }

     if ((firstAttr == null) || (firstAttr.length() <= 0))
     {
       firstAttr = dn;
     }

     return firstAttr;
   }

   /**
    * Get the first attribute in the DN
    * @param dn the DN to work on
    * @return the first attribute
    */
   public String getDNFirstAttribute(String dn)
   {
     return getDNFirstAttribute(dn, false);
   }

   /**
    * Get the first attribute in the DN
    * @return the first attribute
    */
   public String getDNFirstAttribute()
   {
     return getDNFirstAttribute(m_entryDN);
   }

   /**
    * sets the name.
    * @param val name to be used set record to
    */
    public void setName(String val)
    {
      m_entryMultiName = new String[1];
      m_entryMultiName[0] = val;
      m_entryName = val;
    }

    /**
     * sets the multi name.
     * @param val name to be used set record to
     */
     public void setMultiName(String val[])
     {
       this.m_entryMultiName = val;
     }

    /**
     * Sets the distinguish name
     * @param dn name to be used set record to
     */
    public void setDN(String dn)
    {
        m_entryDN = dn;
        setName(getDNFirstAttribute(dn));
    }

    /**
     * Sets the distinguish name
     * @param baseDN Base DN
     * @param strName the common name attribute value
     * @param strMultiCommonName the set of multi common name attribute values
     */
    public void setDN(String baseDN, String strName, String strMultiCommonName[])
    {
      if(baseDN == null)
      {
      try{
        throw new Exception("setDN null!");
      }catch(Exception e)
      {
        e.printStackTrace();
       }
      }
      m_entryMultiName = strMultiCommonName;
      m_entryName = strName;

      m_entryDN = "cn=" + strName + "," + baseDN;
    }

    /**
     * Sets the distinguish name
     * @param base The base DN
     * @param multiName the set of multi common name attribute values
     */
    public void setDN(String base, String[] multiName)
    {
        String name = multiName[0];
        setDN(base, name, multiName);
    }

    /**
     * Sets the distinguish name
     * @param base the base DN
     * @param name the single common name attribute value
     */
    public void setDN(String base, String name)
    {
      String[] multiName = new String[1];
      multiName[0] = name;
      setDN(base, multiName);
    }

    /**
     * Overriding of toString method.
     * @return A String representation of an entry record.
     */
    public String toString()
    {
        return validString(m_entryDN);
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

    /**
     * Get the common name portion of the DN
     * @param dn the DN to work on
     * @return the common name
     */
    public String getCommonName(String dn)
    {
      String commonName = null;
      if (m_util != null)
      {
        commonName = m_util.getAttr(dn, ",", "cn");
      }

      return commonName;
    }
}
