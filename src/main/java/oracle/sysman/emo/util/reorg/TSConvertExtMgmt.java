/*
 * Holds the extent and segment space management choices for converting a tablespace. These are
 * three integer codes plus a uniform extent size, and the class maps the codes to and from display
 * strings. The constructor keeps the ReorgBean and sets defaults through initialize. Setters take
 * a chosen label and store a code, and the text getters turn the code back into a label. Size unit
 * labels come from a localized resource bundle fetched on first use with the bean's locale, so
 * m_obj must be set before any unit label method runs.
 */
package oracle.sysman.emo.util.reorg;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.UnitsMsg;

public class TSConvertExtMgmt {
    private ReorgBean m_obj;

    /**
     * Constructor
     * 
     * @param obj - a reference to ReorgBean
     */
    public TSConvertExtMgmt(ReorgBean obj) {
        m_obj = obj;
        initialize();
    }

    /**
     * Initialize all parameters to default values
     */
    public void initialize() {
        // Codes follow the legends on the data members: extent type 1 is automatic allocation,
        // unit 2 is kilobytes and segment type 2 is automatic.
        m_extentMgmtType = 1;
        m_uniformExtentSize = 0;
        m_uniformExtentUnit = 2;
        m_segmentMgmtType = 2;
    }

    /**
     * Get Uniform Extent Size
     * 
     * @return int - the uniform extent size
     */
    public int getUniformExtentSize() {
        return m_uniformExtentSize;
    }

    /**
     * Set Uniform Extent Size
     * 
     * @param size - the uniform extent size
     */
    public void setUniformExtentSize(String size) {
        try {
            // A null or empty string becomes "0", so a blank field stores 0; a
            // NumberFormatException from the conversion also falls back to 0 instead of reaching
            // the caller.
            if ((null == size) || (0 == size.length())) {
                size = "0";
            }
            m_uniformExtentSize = BeanUtils.suppressValues(size);
        } catch (NumberFormatException e) {
            m_uniformExtentSize = 0;
        }
    }

    public boolean getAutoSegmentSpaceMgmt() {
        // True only for code 2; code 1 (manual) or any other value reads as false.
        return (2 == m_segmentMgmtType);
    }

    public void setAutoSegmentSpaceMgmt(boolean autoSegSpcMgmt) {
        // Starts from manual (1) and switches to automatic (2) only when the flag is true, so the
        // field ends as 1 or 2.
        m_segmentMgmtType = 1;
        if (autoSegSpcMgmt) {
            m_segmentMgmtType = 2;
        }
    }

    public int getSegmentSpaceMgmtType() {
        return m_segmentMgmtType;
    }

    // Data members
    // extent management: 1 = automatic allocation, 2 = uniform
    private int m_extentMgmtType;
    private int m_uniformExtentSize;
    // size unit: 1 = bytes, 2 = kilobytes, 3 = megabytes
    private int m_uniformExtentUnit;
    // segment space management: 1 = manual, 2 = automatic
    private int m_segmentMgmtType;

    public String[] getExtentMgmtTypes() {
        return extentMgmtTypeChoices;
    }

    public int getExtentMgmtType() {
        return m_extentMgmtType;
    }

    public String getExtentMgmtTypeText() {
        // Any code other than 1 yields the label at index 1, so the result is either the automatic
        // or the uniform label.
        String typeText = localExtentMgmtTypeChoices[1];
        if (1 == m_extentMgmtType) {
            typeText = localExtentMgmtTypeChoices[AUTOMATIC];
        }
        return typeText;
    }

    public void setExtentMgmtType(String type) {
        // Any string other than the automatic label, including the uniform or user label, stores
        // 2; a null type throws NullPointerException because equals is called on it.
        m_extentMgmtType = 2;
        if (type.equals(localExtentMgmtTypeChoices[AUTOMATIC])) {
            m_extentMgmtType = 1;
        }
    }

    public int getUniAllocSizeUnit() {
        return m_uniformExtentUnit;
    }

    public String getUniAllocSizeUnitText() {
        String[] choices = getSizeUnitChoices();
        // Unit 1 and any unrecognised code fall to the default branch and keep the bytes label at
        // index 0; codes 2 and 3 pick kilobytes and megabytes.
        String unitText = choices[0];
        switch (m_uniformExtentUnit) {
        case 2:
            unitText = choices[1];
            break;
        case 3:
            unitText = choices[2];
            break;
        default:
            break;
        }
        return unitText;
    }

    public void setUniAllocSizeUnit(String uniAllocSizeUnit) {
        String[] choices = getSizeUnitChoices();
        // Compares against the localized labels, so the argument must use the bean's locale;
        // anything matching neither kilobytes nor megabytes stores 1 (bytes).
        if (uniAllocSizeUnit.equals(choices[1])) {
            m_uniformExtentUnit = 2;
        } else if (uniAllocSizeUnit.equals(choices[2])) {
            m_uniformExtentUnit = 3;
        } else {
            m_uniformExtentUnit = 1;
        }
    }

    public String[] getSizeUnitChoices() {
        // Loads the three labels once per instance and caches them, so a later locale change on
        // m_obj does not alter them.
        if (sizeUnitChoices == null) {
            ResourceBundle unitsRb =
                ResourceBundle.getBundle(UnitsMsg.class.getName(), m_obj.getLocale());
            sizeUnitChoices = new String[3];
            sizeUnitChoices[0] = unitsRb.getString("BYTES");
            sizeUnitChoices[1] = unitsRb.getString("KBYTES");
            sizeUnitChoices[2] = unitsRb.getString("MBYTES");
        }
        return sizeUnitChoices;
    }

    // Constants
    private static final String[] extentMgmtTypeChoices =
        new String[] { "EXTENT_LOCAL",
                      "EXTENT_DICTIONARY" };

    private static final String[] localExtentMgmtTypeChoices =
        new String[] { "AUTOMATIC",
                      "UNIFORM",
                      "USER" };

    /**
     * Lazily filled cache of localized unit labels, indexed 0 bytes, 1 kilobytes, 2 megabytes.
     */
    private String[] sizeUnitChoices = null;
    private static final int AUTOMATIC = 0;
    private static final int UNIFORM = 1;
    private static final int USER = 2;
    private static final int BYTES_IDX = 0;
    private static final int KBYTES_IDX = 1;
    private static final int MBYTES_IDX = 2;
}
