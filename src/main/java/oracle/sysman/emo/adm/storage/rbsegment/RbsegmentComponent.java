package oracle.sysman.emo.adm.storage.rbsegment;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The rollback segment Component object, whose attributes are
 * kept in the attributes of the parent Rbsegment.
 *
 */
public class RbsegmentComponent extends ComponentDBObject
{

  /**
   * Get this component's current attributes.
   * @return A ComponentAttributes containing this component's attributes.
   */
  public ComponentAttributes getCurrentAttributes()
    {
    // Component attributes live inside the parent's RbsegmentAttributes, so the parent must be set
    // through setup first. They are null until setCurrentAndOriginal runs, and the typed getters
    // below then throw NullPointerException.
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    return ((RbsegmentAttributes)rbsegment.getCurrentAttributes()).m_compAttributes;
    }

  /**
   * Get this component's original attributes.
   * @return A ComponentAttributes containing this component's attributes.
   */
  public ComponentAttributes getOriginalAttributes()
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    return ((RbsegmentAttributes)rbsegment.getOriginalAttributes()).m_compAttributes;
    }

  /**
   * Set this component's current attributes.
   * @param obj A ComponentAttributes object to assign to the current
   * component attributes.
   */
  public void setCurrentAttributes(ComponentAttributes obj)
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    ((RbsegmentAttributes)rbsegment.getCurrentAttributes()).m_compAttributes = (RbsegmentComponentAttributes) obj;
    }

  /**
   * Set this component's original attributes.
   * @param obj A ComponentAttributes object to assign to the original
   * component attributes.
   */
  public void setOriginalAttributes(ComponentAttributes obj)
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    ((RbsegmentAttributes)rbsegment.getOriginalAttributes()).m_compAttributes = (RbsegmentComponentAttributes) obj;
    }

  /**
   * Get the component-level SQL generator.
   * @return  the SQL generator instance
   */
  public EMObjectSQLGenerator getSQLGenerator()
    {
    return RbsegmentComponentSQLGenerator.getInstance();
    }

  /**
   * Return the component-level attribute initializer, or null if not applicable.
   * @return the initializer instance
   */
  public EMObjectInitializer getInitializer()
    {
    // Rollback segment uses the specialized initializer
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
       int iniType = rbsegment.getInitializationType();
       // This mirrors Rbsegment.getInitializer: only initialization type 0 gets an initializer,
       // and any other type gets null.
       return (iniType == 0) ? 
        RbsegmentComponentInitializer.getInstance() : null;
    }

  /**
   * Make sure the current and original component attributes exist.
   * <p>
   * If we're creating we will have no attributes set, in which case
   * we set them.
   */
  protected void setCurrentAndOriginal()
  {
    // The attributes are held by the parent, so they are set
    // from here
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    // If there are no current attributes yet, create them.
    RbsegmentAttributes currentAttr = (RbsegmentAttributes)rbsegment.getCurrentAttributes();
    // Only missing attributes are created. Existing ones, such as those loaded by initialization,
    // are kept.
    if (currentAttr.m_compAttributes == null)
      {
      currentAttr.m_compAttributes = new RbsegmentComponentAttributes();
      }

    // Do the original as well since we're starting from scratch
    RbsegmentAttributes originalAttr = (RbsegmentAttributes)rbsegment.getOriginalAttributes();
    // The original copy gets its own instance, never the current one, so edits to current
    // attributes do not alter the original.
    if (originalAttr.m_compAttributes == null)
    {
      originalAttr.m_compAttributes = new RbsegmentComponentAttributes();
      
    }
  } // setCurrentAndOriginal()

  /**
   * Get the Rollback Segment name on the UI
   */
  public String getRbsegmentName()
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    return rbsegment.getRbsegmentName();
    } // getRbsegmentName()

  /**
    * Set the Rollback Segment name from the UI
    */
   public void setRbsegmentName(String name)
     {
     Rbsegment rbsegment =
        (Rbsegment) getParentAdminObject();
     rbsegment.setRbsegmentName(name);
     } // setRbsegmentName()
  // ATTRIBUTES 

  
  // Rollback Segment

  /**
   * Get tablespace from the current attributes
   */
  public String getTablespace()
    {
    // The tablespace is stored in SQL form by setTablespace and converted for display here.
    return BeanUtils.prepForDisplay(((RbsegmentComponentAttributes)getCurrentAttributes()).tablespace);
    }


   /**
    * Set the tablespace in the current attributes
    */
   public void setTablespace(String tablespace)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).tablespace = BeanUtils.prepForSQL(tablespace);
    }



  /**
   * Get status from the current attributes
   */
  public String getStatus()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).status;
    }


   /**
    * Set the status in the current attributes
    */
   public void setStatus(String status)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).status = status.trim();
    }
  
  // Public / Private

  /**
   * This method used to determine if the Segment Type checkbox is checked, currently equivalent to a check
   * for segment type public.
   * @return true if the type is public, false otherwise
   */
  public boolean getTypeChecked()
  {
  // This is an exact, case-sensitive comparison. A null type throws NullPointerException.
  return getRbsegmentType().equals("PUBLIC");
  }

  
  /**
   * Get type from the current attributes
   */
  public String getRbsegmentType()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).type;
    }


   /**
    * Set the type in the current attributes
    */
   public void setRbsegmentType(String type)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).type = type.trim();
    }
    
/**
 * Return the text for Yes if the segment is public, otherwise the text for No
 *
 */
public String getPublic()
  {
  Rbsegment rbsegment =
     (Rbsegment) getParentAdminObject();
  // This is the parent's static bundle, so the text follows the locale of the most recently
  // constructed Rbsegment.
  ResourceBundle l10n = rbsegment.m_rbRbsegment;
  return getRbsegmentType().equals("PUBLIC") ?
         l10n.getString("TXT_YES") : l10n.getString("TXT_NO");
  }

  
  
  
  // Init, Next etc

  
  /**
   * Get initial from the current attributes
   */
  public String getInitSize()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).initSize;
    }


   /**
    * Set the initial in the current attributes
    */
   public void setInitSize(String initSize)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).initSize = initSize.trim();
    }

  
  /**
   * Get next from the current attributes
   */
  public String getNextSize()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).nextSize;
    }


   /**
    * Set the next in the current attributes
    */
   public void setNextSize(String nextSize)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).nextSize = nextSize.trim();
    }

  
  /**
   * Get optimal from the current attributes
   */
  public String getOptSize()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).optSize;
    }


   /**
    * Set the optimal in the current attributes
    */
   public void setOptSize(String optSize)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).optSize = optSize.trim();
    }

  
  /**
   * Get minimum from the current attributes
   */
  public String getMinimum()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).minimum;
    }


   /**
    * Set the minimum in the current attributes
    */
   public void setMinimum(String minimum)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).minimum = minimum.trim();
    }

  
  /**
   * Get maximum option from the current attributes
   */
  public String getMaximumOpt()
    {
    return ((RbsegmentComponentAttributes)getCurrentAttributes()).maximumOpt;
    }


   /**
    * Set the maximum option in the current attributes
    */
   public void setMaximumOpt(String maximumOpt)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).maximumOpt = maximumOpt.trim();
    }

  
  /**
   * Get maximum from the current attributes
   */
  public String getMaximum()
    {
    return  ((RbsegmentComponentAttributes)getCurrentAttributes()).maximum;
    }


   /**
    * Set the maximum in the current attributes
    */
   public void setMaximum(String maximum)
     {
     ((RbsegmentComponentAttributes)getCurrentAttributes()).maximum = maximum.trim();
    }
    
  
  // UNITS
  
  /**
   * Get units list
   */
  public String[] getUnits()
    {
     Rbsegment rbsegment =
          (Rbsegment) getParentAdminObject();
    return rbsegment.getUnits();
    }


  /**
   * Get the index equivalent of the given units string.  Used
   * internally to convert from our internal representation of
   * units in terms of the values used by the constants index
   * to the external representation, which is the text for the
   * associated units displayed on the UI.
   * @param units the text for the units
   * @return the 1-based index of the units, or 1 if the units are unknown
   */
  private int getUnitsIndex(String units)
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    return rbsegment.getUnitsIndex(units);
    }

  /**
   * Retrieve the string used for the units associated with the given index
   * that represents those units
   * @return String associated with index
   */
  private String getUnitsStringFromIndex(int index)
    {
    Rbsegment rbsegment =
       (Rbsegment) getParentAdminObject();
    return rbsegment.getUnitsStringFromIndex(index);
    }
    
 
  /**
   * Get units for initial
   */
  public String getInitSizeUnits()
    {
    return getUnitsStringFromIndex( ((RbsegmentComponentAttributes)getCurrentAttributes()).initSizeUnits);
    }


  /**
   * Get units for initial for view
   */
  public String getInitSizeUnitsView()
    {
    // Unlike the next and optimal views, there is no null check here, so a null initSize throws
    // NullPointerException. An empty size shows no unit.
    if(this.getInitSize().equals(""))
      return "";
    else
      return getUnitsStringFromIndex(((RbsegmentComponentAttributes)getCurrentAttributes()).initSizeUnits);
    }

  /**
   * Set units for initial
   */
  public void setInitSizeUnits(String units)
    {
    ((RbsegmentComponentAttributes)getCurrentAttributes()).initSizeUnits = getUnitsIndex(units.trim());
    }
    
    
  /**
   * Get units for next
   */
  public String getNextSizeUnits()
    {
    return getUnitsStringFromIndex(((RbsegmentComponentAttributes)getCurrentAttributes()).nextSizeUnits);
    }


  /**
   * Get units for next for view
   */
  public String getNextSizeUnitsView()
    {
        
    // A blank or null size returns an empty unit, so the view page never shows a unit with no
    // number.
    if( (this.getNextSize() == null) || (this.getNextSize().equals("")) )
      return "";
      
    RbsegmentComponentAttributes att = (RbsegmentComponentAttributes)getCurrentAttributes();
    if (att == null)
      return "";
    else
      return getUnitsStringFromIndex(((RbsegmentComponentAttributes)getCurrentAttributes()).nextSizeUnits);
    }

  /**
   * Set units for next
   */
  public void setNextSizeUnits(String units)
    {
    ((RbsegmentComponentAttributes)getCurrentAttributes()).nextSizeUnits = getUnitsIndex(units.trim());
    }
    
    
  /**
   * Get units for optimal
   */
  public String getOptSizeUnits()
    {
    return getUnitsStringFromIndex(((RbsegmentComponentAttributes)getCurrentAttributes()).optSizeUnits);
    }


  /**
   * Get units for optimal for view page
   */
  public String getOptSizeUnitsView()
    {
    if( (this.getOptSize() == null) || (this.getOptSize().equals("")) )
      return "";
      
    RbsegmentComponentAttributes att = (RbsegmentComponentAttributes)getCurrentAttributes();
    if (att == null)
      return "";
    else
      return getUnitsStringFromIndex(((RbsegmentComponentAttributes)getCurrentAttributes()).optSizeUnits);
    }


  /**
   * Set units for optimal
   */
  public void setOptSizeUnits(String units)
    {
    ((RbsegmentComponentAttributes)getCurrentAttributes()).optSizeUnits = getUnitsIndex(units.trim());
    } 
   

  
   /**
   * Check for invalid input
   *
   * @param errors the Hashtable to write any errors to
   */
   public void validate(Hashtable errors)
   {
   Rbsegment rbsegment =
     (Rbsegment) getParentAdminObject();
  ResourceBundle rbuiCommon = rbsegment.m_rbDBObject;

  // ROLLBACK SEGMENT 
  Rbsegment rbeaRbsegment = (Rbsegment) getParentAdminObject();
	 ResourceBundle rbuiRbsegment = rbeaRbsegment.m_rbRbsegment;
	 // Error keys are the field names. A later check under the same key would replace the earlier
	 // message.
	 if ((getTablespace() == null) || (getTablespace().equals(""))){
		 errors.put("tablespace", rbuiRbsegment.getString("TXT_SELECT_TABLESPACE"));
	 }

   // Initial Size Check
   validateInteger(getInitSize(), "initSize", errors, rbuiRbsegment);
   
  
   // Next Size Check
   validateInteger(getNextSize(), "nextSize", errors, rbuiRbsegment);
    
 
   // Optimal Size Check 
   validateInteger(getOptSize(), "optSize", errors, rbuiRbsegment);
  
  
   // Minimum Size Check
   validateInteger(getMinimum(), "minimum", errors, rbuiRbsegment);
      
   // Maximum Size Check
   if(getMaximumOpt().equals("VALUE")){
     // Maximum is checked only when the option is exactly "VALUE". Any other option leaves the
     // maximum text unchecked.
     validateInteger(getMaximum(), "maximum", errors, rbuiRbsegment);
   }
  }
  
  /**
   * Helper to validate for an positive Integer format.
   *
   * @param strValue String that needs to be a valid Integer.
   * @param tag key under which an error for strValue is stored.
   * @param errors the Hashtable to write error to
   * @param rb the ResourceBundle object used for customized error message
   */
   private void validateInteger(String strValue, String tag, Hashtable errors, ResourceBundle rb)
   {
    // Check that the input is a positive Integer
    if (!strValue.equals("")) {
      // An empty string counts as not entered and passes. A null value throws
      // NullPointerException.
      try
      {
        Integer intValue = new Integer(strValue);
        // "0" and "-5" give TXT_MUST_BE_POSITIVE. "12K", "1.5" or a value beyond int range such as
        // "3000000000" throw NumberFormatException and give TXT_MUST_BE_INTEGER.
        if(intValue.intValue() <= 0)
        {
          errors.put(tag, rb.getString("TXT_MUST_BE_POSITIVE"));
        }
      }
      catch(NumberFormatException e )
      {
        errors.put(tag, rb.getString("TXT_MUST_BE_INTEGER"));
      }
    }
   }
   

} // class RbsegmentComponent
