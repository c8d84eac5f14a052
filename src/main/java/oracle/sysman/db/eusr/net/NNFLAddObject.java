package oracle.sysman.db.eusr.net;

import oracle.net.ldap.NNFLUpdateParam;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.euser.AdminTRACE;

/**
 * Manage Object Store(LDAP Directory) addEntry, and modifications of 
 * an enterprise object's LDAP attributes.
 */
public class NNFLAddObject 
{
	private boolean m_debug = true;
	private NNFLWrapper	m_session= null;

    /**
     * Constructor
     */
    public NNFLAddObject(NNFLWrapper session)
    {
		m_session = session;
    }

	/*
	* adding new entry to the directory.
	* @param dn the DN of the entry to add
	* @param attrs the attributes to add
	* @param nnflType the NNFL entry type, or null for none
	*/
    public int addEntry (String dn, 
						 Attribute[] attrs, 
						 String nnflType) 
		throws NNFLAddObjectException
	{
		int 				nnflRet = 0;
		int 				i;
		Attribute 			attr;
		String[] 			vals;
		String 				type;
		NNFLUpdateParam[] 	param;
		int 				attrsLen = attrs.length;

		debug ("addEntry: attrs of length ["+attrsLen+"]..");

		param =  new NNFLUpdateParam[attrsLen];
	
		for (i=0; i< attrsLen; ++i)
		{
			attr = attrs[i];		

			type = attr.getType();
			vals = attr.getValues();

			debug ("addEntry: NNFLUpdateParam for ["+attr.toString()+"]..");
			debug ("addEntry: type ["+type+"] values ["+vals[0]+"]..");

			param[i] = new NNFLUpdateParam (type, vals);
		}

		debug ("addEntry: updateEntry @ ["+dn+"]..");

		if (nnflType == null)
		{
			nnflRet = m_session.updateEntry (dn, param, 0);
		}
		else
		{
			nnflRet = m_session.updateEntry (dn, nnflType, param, 0);
		}	

		debug ("addEntry returned ["+nnflRet+"]..");

		return nnflRet;
    }

	/*
	* adding new entry to the directory.
	* @param dn the DN of the entry to add
	* @param attrs the attributes to add
	*/
    public int addEntry (String dn, 
						 Attribute[] attrs) 
		throws NNFLAddObjectException
	{
		return addEntry (dn, attrs, null);
	}

	/*
	* deleteEntry from the directory.
	* @param dn the DN of the entry to delete
	*/
    public int deleteEntry (String dn) 
		throws NNFLAddObjectException
	{
		int 				nnflRet = 0;

		nnflRet = m_session.deleteNamedEntry (dn);

		debug ("deleteEntry returned ["+nnflRet+"]..");

		return nnflRet;
	}
	
    /**
     * Add Attribute Value: Given DN, attr, value.
     */
    public int addAttributeValue(String dn, String attr, Object values)
		throws NNFLAddObjectException
    {
		return modifyAttributeValue (dn, attr, values, 1);
    }

    /**
     * Replace Attribute Value: Given DN, attr, value.
     */
    public int replaceAttributeValue(String dn, String attr, String[] values)
		throws NNFLAddObjectException
    {
		 int nnflRet = 0;
		 debug ("replaceAttributeValue  at [" + dn + "]");
		 debug ("replaceAttributeValue  attr = " + attr);
		 for (int i=0; i < values.length; i++) 
		 {
			 debug ("replaceAttributeValue  values = " + values[i]);
		 }

		nnflRet = modifyAttributeValue (dn, attr, values, 3);

		 debug ("replaceAttributeValue: nnflRet [" + nnflRet + "]");

		 return nnflRet;
	}
    /**
     * Delete Attribute Value: Given DN, attr, value.
     */
    public int deleteAttributeValue(String dn, String attr, String[] values)
		throws NNFLAddObjectException
    {
		return modifyAttributeValue (dn, attr, values, 2);
	}

    /**
     * Modify Attribute Value.
     */
	private int modifyAttributeValue(String dn, String attr, Object values, int operation)
		throws NNFLAddObjectException
	{
		int nnflRet = 0;

		debug ("modifyAttributeValue:  enter..");

		/*
		* this allows the interface to act protected when using update calls.
		*/
		nnflRet = this.protectedUdateEntry (dn, operation, attr, values);

		debug ("modifyAttributeValue: returned ["+nnflRet+"]..");

		return nnflRet;
	}

	/*
	* modify an entry attribute for NNFL
	* @param dn the DN of the entry
	* @param op the update operation
	* @param attr the attribute to modify
	* @param vals the values, as String[] or byte[]
	*/
	private int protectedUdateEntry(
							String			dn,
							int				op,
							String			attr,
							Object			vals)
	{
    	NNFLUpdateParam[]	p  = null;
		int 				ret = 0;
		
		debug ("protectedUdateEntry:  enter on ["+attr+"]");

		if(attr == null || vals == null  ||  !testAttributeValues(vals)) {
			debug ("..refused:  bad attributes");
		} 
		else 
		{
			p = new NNFLUpdateParam[1];

			if (vals instanceof byte[])
			{
		   		byte[] view  = (byte[])vals;
		    	p[0] = new NNFLUpdateParam(attr, view);
			}
			else if (vals instanceof String[])
			{
				String[] view  = (String[])vals;
		    	p[0] = new NNFLUpdateParam(attr, view);
			}
		    if(dn == null  ||  !(p!=null & p.length>0) || p[0] == null) 
			{
			    debug ("..refused:  bad paramters");
		    } 
			else 
			{
				debug ("protectedUdateEntry at   ["+dn+"]..");

				ret = m_session.updateEntry(dn, "", p , op );
		    }
		}
		
		return ret;
	}
	
	private boolean testAttributeValues(Object vals) 
	{
	    boolean ret = false;
		
		if (vals instanceof String[])
		{
		    String[] view = (String[])vals;
		    ret = (view.length > 0) && (view[0] != null);
		}
		else if (vals instanceof byte[])
		{
		    byte[] view = (byte[])vals;
		    ret = view.length > 0;
		}
		
		return ret;
	}

    public void debug(String message)
    {
        AdminTRACE.out("NNFLAddObject: "+message);
    }
}
