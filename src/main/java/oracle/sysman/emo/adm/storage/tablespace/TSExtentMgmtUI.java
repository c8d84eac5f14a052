package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;

/**
 Backing store class for the extent management part of the tablespace UI.
 */
public class TSExtentMgmtUI
{
    /**
     * These keys are locale independent. They also serve as TablespaceMsg keys in
     * getExtentMgmtTypeText, so renaming one requires a matching bundle entry.
     */
    private static final String[] extentMgmtTypeChoices = new String[]{"EXTENT_LOCAL", "EXTENT_DICTIONARY"};
    /**
     * The index equals the allocation code: 0 automatic, 1 uniform, 2 user.
     */
    private static final String[] localExtentMgmtTypeChoices = new String[] {"automatic", "uniform", "user"};
    private String[] sizeUnitChoices = null;
    private TSExtentMgmt m_obj;

    public TSExtentMgmtUI(TSExtentMgmt obj)
    {
        m_obj = obj;
    }

    /**
     * Get choices for types of extent management types.
     * @return an array of Strings containing locale independent choices
     */
    public String[] getExtentMgmtTypes()
    {
        return extentMgmtTypeChoices;
    }

    /**
     * Returns the type of extent management selected. (locale independent)
     * @return <b>String</b> locale independent string for selected extent management types.
     */
    public String getExtentMgmtType()
    {
        if (m_obj.isLocal())
        {
            return extentMgmtTypeChoices[0];
        }
        return extentMgmtTypeChoices[1];
    }

    /**
     * Returns the locallized value of the the type of extent management selected
     * @return <b>String</b> locale dependent string for selected extent management types.
     */
    public String getExtentMgmtTypeText()
    {
        ResourceBundle rb = ResourceBundle.getBundle(
            TablespaceMsg.class.getName(),
            ((Tablespace)m_obj.getParentAdminObject()).getLocale());
        return rb.getString(getExtentMgmtType());
    }

    /**
     * Sets the extent management type.
     * @param type locale independent management type.
     */
    public void setExtentMgmtType(String type)
    {
        // Any value other than EXTENT_LOCAL, unknown strings included, selects dictionary
        // management. A null argument throws NullPointerException.
        if (type.equals(extentMgmtTypeChoices[0]))
        {
            m_obj.setLocal(true);
        }
        else
        {
            m_obj.setLocal(false);
        }
    }

    public String getLocalExtentMgmtType()
    {
        int allocation = m_obj.getAllocation();
        // An allocation code outside 0 to 2 yields an empty string.
        if (allocation == 0)
            return localExtentMgmtTypeChoices[0];
        else if (allocation == 1)
            return localExtentMgmtTypeChoices[1];
        else if (allocation == 2)
            return localExtentMgmtTypeChoices[2];
        else
            return "";
    }

    public void setLocalExtentMgmtType(String allocationStr)
    {
        System.out.println("settLocalExtentMgmtType:" + allocationStr);
        // Only "automatic" and "uniform" change the allocation. "user" or any other string leaves
        // it as it was.
        if (allocationStr.equals(localExtentMgmtTypeChoices[0]))
        {
            System.out.println("settLocalExtentMgmtType setAllocation AUTO_ALLOCATION");
            m_obj.setAllocation(0);
        }
        else if (allocationStr.equals(localExtentMgmtTypeChoices[1]))
        {
            System.out.println("settLocalExtentMgmtType setAllocation UNIFORM_ALLOCATION");
            m_obj.setAllocation(1);
        }
    }

    public boolean isAutoAllocation()
    {
        int allocation = m_obj.getAllocation();
        if (allocation == 0)
            return true;
        else
            return false;
    }

    public String getUniAllocSizeUnit()
    {
        return m_obj.getUniAllocSizeUnit();
    }

    public String getUniAllocSizeUnitString()
    {
        return getUniAllocSizeUnit();
    }

    public void setUniAllocSizeUnit(String uniAllocSizeUnit)
    {
        m_obj.setUniAllocSizeUnit(uniAllocSizeUnit);
    }

    /**
     * Get choices for units of storage clause size
     * @return an array of Strings containing locale dependent choice
     */
    public String[] getSizeUnitChoices()
    {
        // Labels are built once per UI instance, in the parent's locale at the first call, and are
        // reused afterwards. Index + 1 equals the unit code stored by TSExtentMgmt, e.g. index 2
        // (MBYTES) is code 3.
        if (sizeUnitChoices == null) {
            ResourceBundle unitsRb = ResourceBundle.getBundle(
                UnitsMsg.class.getName(),
                ((Tablespace)m_obj.getParentAdminObject()).getLocale());
            sizeUnitChoices = new String[3];
            sizeUnitChoices[0] = unitsRb.getString("BYTES");
            sizeUnitChoices[1] = unitsRb.getString("KBYTES");
            sizeUnitChoices[2] = unitsRb.getString("MBYTES");
        }
        return sizeUnitChoices;
    }

}
