package oracle.sysman.emo.adm;

import java.util.ResourceBundle;
import oracle.sysman.db.rsc.DBObjectMsg;

/**
 * This class handles all the UI functionality for StorageClauseNLS.
 *
 */

public class StorageClauseUINLS
{
    protected StorageClauseNLS m_obj = null;
    private String[] sizeUnitChoices = null;
    /**
     * Index 0 is the UI value meaning unlimited; any other string selects a numeric maximum.
     */
    private final static String[] maxExtentTypeChoices = {"unlimited", "value"};

    public StorageClauseUINLS(StorageClauseNLS obj)
    {
        m_obj = obj;
        // The bundle follows the storage object's locale, and a missing key makes getString throw
        // MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), obj.getLocale());
        // The combo box offers only these three localized unit labels.
        sizeUnitChoices = new String[3];
        sizeUnitChoices[0] = rb.getString("BYTES");
        sizeUnitChoices[1] = rb.getString("KBYTES");
        sizeUnitChoices[2] = rb.getString("MBYTES");
    }

    /**
     * Get the max extents type for the UI
     *
     * @return    a String;
     */
    public String getUnlimitedMaxExtents()
    {
        if (m_obj.isUnlimitedMaxExtents())
            return maxExtentTypeChoices[0];
        else
            return maxExtentTypeChoices[1];
    }

    /**
     * Set the max extent type fo the UI
     *
     * @param unlimitedMaxExtents   a String;
     */
    public void setUnlimitedMaxExtents(String unlimitedMaxExtents)
    {
        // Only an exact match with "unlimited" sets the unlimited flag. A null argument throws
        // NullPointerException.
        m_obj.setUnlimitedMaxExtents(unlimitedMaxExtents.equals(maxExtentTypeChoices[0]));
    }

    /**
     * Get the size choices for the combo box.
     *
     * @return   a String array;
     */
    public String[] getSizeUnitChoices()
    {
        return sizeUnitChoices;
    }

    /**
     * Get the storage unit type of initial extent size for the UI
     *
     * @return    a String;
     */
    public String getInitExtentSizeUnit()
    {
        return m_obj.getInitExtentSizeUnit();
    }

    /**
     * Set the storage unit type of initial extent size fo the UI
     *
     * @param initExtentSizeUnit   a String;
     */
    public void setInitExtentSizeUnit(String initExtentSizeUnit)
    {
        m_obj.setInitExtentSizeUnit(initExtentSizeUnit);
    }
    /**
     * Get the storage unit type of next extent size for the UI
     *
     * @return    a String;
     */
    public String getNextExtentSizeUnit()
    {
       return m_obj.getNextExtentSizeUnit();
    }

    /**
     * Set the storage unit type of next extent size fo the UI
     *
     * @param nextExtentSizeUnit   a String;
     */
    public void setNextExtentSizeUnit(String nextExtentSizeUnit)
    {
       m_obj.setNextExtentSizeUnit(nextExtentSizeUnit);
    }


}
