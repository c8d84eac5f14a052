package oracle.sysman.emo.adm.instance.rsrcmap;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * This class is a information and operations container for the RsrcmapMap component.
 * It caches the information of the component and provides database interaction services
 * via EMObject interface.
 */
public class RsrcmapMapBean extends ComponentDBObject
{
    private RsrcmapMapSQLGenerator m_rsrcmapMapSQLGenerator = null;
    private RsrcmapMapAttributes   m_currentAttributes = null;

  
    /**
     * getSQLGenerator method to support interface EMObject.
     */
    public EMObjectSQLGenerator getSQLGenerator()
    {
        String dbVersion = null;

        if (null == m_rsrcmapMapSQLGenerator)
        {
            m_rsrcmapMapSQLGenerator = RsrcmapMapSQLGenerator.getInstance();
        }

        return (EMObjectSQLGenerator)m_rsrcmapMapSQLGenerator;
    }


    /**
     * getInitializer method to support interface EMObject.
     */
    public EMObjectInitializer getInitializer()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        int     iniType = rsrcmapBean.getInitializationType();

        EMObjectInitializer initializer = null;
        // initialization type 0 reads the data from the database
        if (0 == iniType)
        {
            initializer = DBRsrcmapMapInitializer.getInstance();
        }

        return initializer;
    }


    /**
     * @return an empty Vector of checkbox names.
     */
    public Vector getCheckboxNames()
    {
        Vector checkboxNames = new Vector();

        return checkboxNames;
    }


    /**
     * Refresh the pointer to current attributes.
     */
    private void refreshCurrentAttributes()
    {
        m_currentAttributes = (RsrcmapMapAttributes)getCurrentAttributes(); 
    }


    /**
     * Sets default values; none are needed.
     */
    public static void setDefaults(RsrcmapMapAttributes groupAttributes)
    {

    }


    /**
     * Invoked by the super class AdminObject method setCurrentAndOriginal.
     * Creates the current and original attributes if they are missing.
     */
    protected void setCurrentAndOriginal()
    {       
        if (null == getCurrentAttributes())
        {
            setCurrentAttributes(new RsrcmapMapAttributes());
        }
        if (null == getOriginalAttributes())
        {
            setOriginalAttributes(new RsrcmapMapAttributes());
        }
    }  

    /**
     * Retrieve the value of the current map attributes via
     * RsrcmapBean getCurrentAttributes.
     */
    public ComponentAttributes getCurrentAttributes()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        RsrcmapAttributes attributes =
            (RsrcmapAttributes)rsrcmapBean.getCurrentAttributes();
        RsrcmapMapAttributes mapAttributes = attributes.m_rsrcmapMapAttributes;

        return mapAttributes;
    }


    /**
     * Retrieve the value of the original map attributes via 
     * RsrcmapBean getOriginalAttributes.
     */
    public ComponentAttributes getOriginalAttributes()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        RsrcmapAttributes attributes =
            (RsrcmapAttributes)rsrcmapBean.getOriginalAttributes();
        RsrcmapMapAttributes mapAttributes = attributes.m_rsrcmapMapAttributes;

        return mapAttributes;

    }


    /**
     * Type cast the ComponentAttributes object to RsrcmapMapAttributes
     */
    public void setCurrentAttributes(ComponentAttributes obj)
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        ((RsrcmapAttributes)rsrcmapBean.getCurrentAttributes()).m_rsrcmapMapAttributes = 
            (RsrcmapMapAttributes)obj;
    }


    /**
     * Update the list of names for the map.
     */
    public void setMapNames (Vector mapNames)
    {
        refreshCurrentAttributes();
        m_currentAttributes.mapPriorities = mapNames; 
    }


    /**
     * Get the list of names for the map.
     */
    public Vector getMapNames()
    {
        refreshCurrentAttributes();
        Vector mapNames = m_currentAttributes.mapPriorities;
  
        return mapNames; 
    }


    /**
     * Update the list of rows of the map indexed by index.
     */
    public void setMap(Vector mapList, int index)
    {
        refreshCurrentAttributes();
        m_currentAttributes.mapLists[index] = mapList;
    }


    /**
     * Type cast the ComponentAttributes object to RsrcmapMapAttributes
     */
    public void setOriginalAttributes(ComponentAttributes obj)
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        ((RsrcmapAttributes)rsrcmapBean.getOriginalAttributes()).m_rsrcmapMapAttributes =
            (RsrcmapMapAttributes)obj;
    }


    /**
     * validate method to support interface EMObject.
     */
    public void validate(Hashtable errors)
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        RsrcmapMapAttributes originalAttributes = 
            (RsrcmapMapAttributes)getOriginalAttributes();
    }


    /**
     * Validate all of the column values in a map have unique values.
     */
    public void validateDuplicateValues(RsrcmapMapTableUIDataSource table, Hashtable errors)
    {
        validateValues(table, errors, "DUPLICATE_IN_COLUMN_MSG");
    }

  
    /**
     * Validate all of the column values in a map have filled in values.
     */
    public void validateEmptyValues(RsrcmapMapTableUIDataSource table, Hashtable errors)
    {
        validateValues(table, errors, "EMPTY_IN_COLUMN_MSG");
    }


    /**
     * Validate values in a map, ensuring that there are no empty values or
     * duplicate values among the non-Account group columns.
     *
     * @param table is the table to validate.
     * @param errors is the Hashtable to add errors to.
     * @param msgFmtStrID is MessageID string used get the format message text 
     *        to be formatted with a given String parameter by java.text.MessageFormat.
     */
    private void validateValues(RsrcmapMapTableUIDataSource table, Hashtable errors, String msgFmtStrID)
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        if (null == table)
        {
            return;
        }
        RsrcmapMapTableDataSource tableDS = (RsrcmapMapTableDataSource)table.getTwoDDataSource();
        if (null == tableDS)
        {
            return;
        }
        RsrcmapMapTableBean tableBean = tableDS.getMapTableBean();
        if (null == tableBean)
        {
            return;
        }
        // Explicit maps are not validated.
        int mapIndex = tableBean.getMapIndex();
        if (RsrcmapMapAttributes.EXPLICIT == mapIndex)
        {
            return;
        }
        boolean hasInvalidValues = false;
        if (msgFmtStrID.equals("DUPLICATE_IN_COLUMN_MSG"))
        {
            hasInvalidValues = tableBean.hasDuplicateValues();
        }
        else if (msgFmtStrID.equals("EMPTY_IN_COLUMN_MSG"))
        {
            hasInvalidValues = tableBean.hasEmptyValues();
        }
        if (hasInvalidValues)
        {
            if (null == errors)
            {
                errors = new Hashtable();
            }
            String mapNameMsgID = RsrcmapMapAttributes.getMapTableNameMsgID(mapIndex);
            String mapName = getString(mapNameMsgID);
            //get user readable column name
            String[] names = tableDS.getColumnNames();
            String columnName = names[1];
            Object[] args = new Object[1];
            args[0] = columnName;
            MessageFormat msgFmt = new MessageFormat(getString(msgFmtStrID));
            String errMsg = msgFmt.format(args);
            //the error message is keyed by the user readable map name
            errors.put(mapName, errMsg);
        }
    }


    /**
     * Get the table of ORACLE USER maps.
     */
    public RsrcmapMapTableUIDataSource getOracleUserMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getOracleUserMapTable();
    }

    /**
     * Get the table of CLIENT OS USER maps.
     */
    public RsrcmapMapTableUIDataSource getClientOSMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getClientOSMapTable();
    }


    /**
     * Get the table of CLIENT PROGRAM maps.
     */
    public RsrcmapMapTableUIDataSource getClientProgramMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getClientProgramMapTable();
    }


    /**
     * Get the table of CLIENT MACHINE maps.
     */
    public RsrcmapMapTableUIDataSource getClientMachineMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getClientMachineMapTable();
    }


    /**
     * Get the table of SERVICE NAME maps.
     */
    public RsrcmapMapTableUIDataSource getServiceNameMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getServiceNameMapTable();
    }


    /**
     * Get the table of MODULE NAME maps.
     */
    public RsrcmapMapTableUIDataSource getModuleNameMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getModuleNameMapTable();
    }


    /**
     * Get the table of MODULE NAME AND ACTION maps.
     */
    public RsrcmapMapTableUIDataSource getModuleActionMapTable()
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getModuleActionMapTable();
    }


    /**
     * GetString utility works through parent bean.
     */
    public String getString(String msgID)
    {
        RsrcmapBean rsrcmapBean = (RsrcmapBean)getParentAdminObject();
        return rsrcmapBean.getString(msgID);
    }
}
