/*
 * Supplies localized labels and unit choices for a tablespace storage page and passes unit getters
 * and setters through to the wrapped TSStorage. Resource bundles are loaded with the parent
 * tablespace's locale.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;

public class TSStorageUI
{
	private TSStorage m_obj;
	/**
	 * Holds the localized unit labels, filled on the first getSizeUnitChoices call.
	 */
	private String [] sizeUnitChoices = null;
	
	//----------------------------------------------------------
    public TSStorageUI(TSStorage obj)
    {
        m_obj = obj;
    }
    
    //----------------------------------------------------------
  	
      
	public String[] getSizeUnitChoices()
	  {
	    // Labels are cached per instance, so a later change to the parent's locale does not affect
	    // an array already built.
	    if (sizeUnitChoices == null)          
	    {
	        ResourceBundle rb = 
	            ResourceBundle.getBundle(
	                 UnitsMsg.class.getName(),
	                 ((Tablespace)m_obj.getParentAdminObject()).getLocale());
	        // The array is ordered bytes, kilobytes, megabytes, matching the three bundle keys
	        // read below.
	        sizeUnitChoices = new String[3];
	        sizeUnitChoices[0] = rb.getString("BYTES");
	        sizeUnitChoices[1] = rb.getString("KBYTES");
	        sizeUnitChoices[2] = rb.getString("MBYTES");
	    
	    }
	    
	    return sizeUnitChoices;
	  }	
	  	
    //----------------------------------------------------------
  
    
    
	 public String getMinSizeWithUnitLabel()
	  {
	    // Unlike the unit choices, this bundle is looked up again on every call.
	    ResourceBundle rb = ResourceBundle.getBundle
	        (TablespaceMsg.class.getName(),
	         ((Tablespace)m_obj.getParentAdminObject()).getLocale());
	
	    
	    Object[] args = new Object[1];
	    args[0] = getMinExtentSizeUnit();
	    
	    // The current minimum extent unit is passed as argument 0 and fills any {0} placeholder in
	    // the localized pattern.
	    MessageFormat fmt = new MessageFormat
	    (rb.getString("MINIMUM_SIZE_WITH_UNITS"));
	    String msg = fmt.format(args); 
	
	    return msg;
	  }
    
    //----------------------------------------------------------
    
    
    public String getMinExtentSizeUnit()
    {
        return m_obj.getMinExtentSizeUnit();
    }
    
    //----------------------------------------------------------
	public void setMinExtentSizeUnit(String sizeUnit)
	{
		m_obj.setMinExtentSizeUnit(sizeUnit);
	}
	
	//----------------------------------------------------------
	public String getBlockSizeUnit()
	{
		return m_obj.getBlockSizeUnit();
	}
	
	//----------------------------------------------------------
	public void setBlockSizeUnit(String unit)
	{
		m_obj.setBlockSizeUnit(unit);
	}

}
