/*
 * Holds the extent-management settings of a tablespace: local or dictionary management, the
 * allocation code, the uniform extent size and unit code, and automatic segment space management.
 * It keeps no attribute object of its own. Current and original attributes live inside the parent
 * Tablespace's attributes under m_tsStorageAttr.m_extentMgmtAttr, and every accessor reads or
 * writes through that path. Unit codes 1, 2 and 3 are converted to and from localized labels using
 * resource bundles in the parent's locale. SQL comes from a shared TSExtentMgmtSQLGenerator, and
 * UI access goes through a lazily created TSExtentMgmtUI.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class TSExtentMgmt extends ComponentDBObject 
{
    private TSExtentMgmtSQLGenerator m_TSExtentMgmtSQLGenerator = null;
    private TSExtentMgmtUI m_tsExtentMgmtUI = null;

    
  public void setLocal(boolean bLocal)
  {
    // The object returned is the one nested in the parent's current attributes, so every write
    // here changes the parent tablespace's state directly.
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    
    // If new property value is same as old one, no need to change
    if (current.m_bLocal == bLocal)
        return;

    // New property value is different, need to update the property
    current.m_bLocal = bLocal;

    // Local managed tablespace must have extent allocation, give defaults if not specified
    TablespaceAttributes tablespaceAttr = getTablespaceAttributes();
    boolean bTemp = tablespaceAttr.m_bTemp;

    // Defaults are applied only while creating a temporary tablespace that has just become locally
    // managed. Editing an existing tablespace leaves its allocation values untouched.
    if (isCreating() && bTemp && current.m_bLocal)       
      adjustExtentMgmtForTemporaryLocalTS();
  }

  public boolean isLocal()
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    return current.m_bLocal;
  }

  public int getAllocation()
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();    
    return current.m_allocation;
  }

  public void setAllocation(int allocation)
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    current.m_allocation = allocation;
  }

  public String getSizeWithUnitLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                      TablespaceMsg.class.getName(), 
                      ((Tablespace)getParentAdminObject()).getLocale());

    // The localized unit label, for example the MBYTES text for code 3, is passed to the
    // SIZE_WITH_UNITS pattern as argument {0}.
    Object[] args = {getUniAllocSizeUnit()};
    MessageFormat fmt = new MessageFormat(rb.getString("SIZE_WITH_UNITS"));

    String msg = fmt.format(args);
    return msg;
  }

  public String getUniAllocSize()
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    // A size of -1 makes the generator omit the SIZE clause, so it acts as "use the default size".
    return BeanUtils.suppressValues(current.m_uniAllocSize);
  }


  public void setUniAllocSize(String uniAllocSize) throws NumberFormatException
  {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
        try
        {
            // Any NumberFormatException raised here is replaced by one that carries the localized
            // ERROR_ENTER_VALID_NUMBER text, so callers can show it as is. The original message is
            // lost.
            current.m_uniAllocSize = BeanUtils.suppressValues(uniAllocSize);
        }
        catch (NumberFormatException e)
        {
    ResourceBundle rb = ResourceBundle.getBundle(
          TablespaceMsg.class.getName(), 
          ((Tablespace)getParentAdminObject()).getLocale());       
    String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
    NumberFormatException newE = new NumberFormatException(errMsg);
    throw newE;
        }
    }

    public String getUniAllocSizeUnit()
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
        // The BYTES default covers any code outside 1 to 3, so an unknown unit code is shown as
        // bytes.
        String unit, unitMsgID = "BYTES";
        switch (current.m_uniAllocSizeUnit) {
        case 1:  unitMsgID = "BYTES";
                 break;
        case 2:  unitMsgID = "KBYTES";
                 break;
        case 3:  unitMsgID = "MBYTES";
                 break;
       }
        ResourceBundle rb = ResourceBundle.getBundle(
        UnitsMsg.class.getName(), 
        ((Tablespace)getParentAdminObject()).getLocale());
        unit = rb.getString(unitMsgID);
        return unit;
    }

    public void setUniAllocSizeUnit(String uniAllocSizeUnit)
    {
        TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
        ResourceBundle rb = ResourceBundle.getBundle(
                UnitsMsg.class.getName(), 
                ((Tablespace)getParentAdminObject()).getLocale());
        // Matching is against labels in the parent's locale, so callers must pass labels from the
        // same bundle, such as those from getSizeUnitChoices. Any other string, including the
        // BYTES label, stores code 1.
        if (uniAllocSizeUnit.equals(rb.getString("KBYTES")))
            current.m_uniAllocSizeUnit = 2;
        else if (uniAllocSizeUnit.equals(rb.getString("MBYTES")))
            current.m_uniAllocSizeUnit = 3;
        else  current.m_uniAllocSizeUnit = 1;             
    }

    public boolean isAutoSegmentSpaceMgmt()
    {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    return current.m_bAutoSegmentMgmt;
    }

    public void setAutoSegmentSpaceMgmt(boolean val)
    { 
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    current.m_bAutoSegmentMgmt = val;
    }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;
    
    // The shared generator is fetched once and cached on this component.
    if (m_TSExtentMgmtSQLGenerator == null)
    {
      m_TSExtentMgmtSQLGenerator = TSExtentMgmtSQLGenerator.getInstance();
    }
    return m_TSExtentMgmtSQLGenerator;
  }

  // Adjusts the extent allocation when the tablespace type changes between
  // temporary and permanent.
  public void adjustExtentMgmtForTemporaryTS(boolean isTemp)
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
      if (isTemp)
      {
        //
        // If temporary tablespace, automatic extent management is not allowed
        // make automatic allocation become uniform
        //
        if (current.m_allocation == 0)
        {
            // Automatic allocation becomes uniform with size 1 and unit code 3. This exact triple
            // is what the permanent branch below recognizes in order to undo it.
            current.m_allocation = 1;
            current.m_uniAllocSize = 1;
            current.m_uniAllocSizeUnit = 3;
        }
      }
      //
      // user has changed from temporary to permanent tablespace
      // if allocation is unifrom, we should change the values back to initial values
      else if (current.m_allocation == 1 &&
               current.m_uniAllocSize == 1 && current.m_uniAllocSizeUnit == 3) {
                // The revert happens only if the triple is still (1, 1, 3). For example, switching
                // to temporary turns (0, -1, 2) into (1, 1, 3), and switching back restores (0,
                // -1, 2). If the user changed the size to 2 in between, the values stay as they
                // are.
                current.m_allocation = 0;
                current.m_uniAllocSize = -1;
                current.m_uniAllocSizeUnit = 2;
      }
  }

  // If local managed tablespace, there should always be an extent management type
  // for extent. If user has changed from dictionary extent management to local management,
  // then need to make sure there is an default extent management type.
  public void adjustExtentMgmtForTemporaryLocalTS()
  {
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getCurrentAttributes();
    // The same defaults as the temporary case, size 1 with unit code 3, are used so that a locally
    // managed temporary tablespace always has uniform allocation.
    if (current.m_allocation == 0)
    {
        // If temporary tablespace, automatic extent management is not allowed
        // make automatic allocation become uniform
        current.m_allocation = 1;
        current.m_uniAllocSize = 1;
        current.m_uniAllocSizeUnit = 3;
    }
    TablespaceAttributes tablespaceAttr = getTablespaceAttributes();
    // Whatever mode the parent had, it is set to 5 whenever this adjustment runs.
    if (tablespaceAttr.m_mode != 5)
         tablespaceAttr.m_mode = 5;

  }

  public TablespaceAttributes getTablespaceAttributes()
  {
    return (TablespaceAttributes)(getParentAdminObject().getCurrentAttributes());
  }

  protected void setCurrentAndOriginal()
  {
    // assure attributes are instantiated
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    TablespaceAttributes curTablespaceAttr = (TablespaceAttributes) tablespace.getCurrentAttributes();
    // Empty attribute objects are created in both the parent's current and original attributes
    // when missing. Without them, getCurrentAttributes and getOriginalAttributes return null and
    // every accessor that casts and dereferences them fails.
    if (curTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null)
    {
      curTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();
    }
    TablespaceAttributes oriTablespaceAttr = (TablespaceAttributes) tablespace.getOriginalAttributes();
    if (oriTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null)
    {
      oriTablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();
    }
    
  }

  public ComponentAttributes getCurrentAttributes()
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    
    return ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_extentMgmtAttr;
  }
  
  public ComponentAttributes getOriginalAttributes()
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    
    return ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_extentMgmtAttr;
  }

  public void setCurrentAttributes(ComponentAttributes obj)
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    
    ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_extentMgmtAttr = (TSExtentMgmtAttributes)obj;

    return;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    
    ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_extentMgmtAttr = (TSExtentMgmtAttributes)obj;

    return;
  }
  
  public void initialize() throws AdminObjectException
  {
    // The parent is initialized first because the attributes read here live inside its attributes.
    // The original is then a clone of the current state, so later changes can be compared against
    // it. Outside editing, or once initialized, nothing happens.
    if (isEditing() && !isInitialized())
    {
      ((DBObject)getParentAdminObject()).initialize();
      setOriginalAttributes((ComponentAttributes)(getCurrentAttributes().clone()));
      setModified(false);
      setInitialized(true);
    }
  }

  public EMObjectInitializer getInitializer()
  {
	// No initializer is supplied for this component, so callers get null.
	return null;
  }
   
  public TSExtentMgmtUI getTSExtentMgmtUI()
  {
    // A single UI wrapper is created on first use and reused afterwards.
    if (m_tsExtentMgmtUI == null)
    {
        m_tsExtentMgmtUI = new TSExtentMgmtUI(this);
    }
    return m_tsExtentMgmtUI;
  }
 
}
