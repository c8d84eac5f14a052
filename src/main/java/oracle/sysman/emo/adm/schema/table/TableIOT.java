package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.utilities.IOT;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;

/**
 *
 * Class to handle the index organized table attributes
 * for the table.  Used by both create and modify.
 *
 */
public class TableIOT extends IOT
{
	// Table specific Initializer
	DBTableIOTInitializer m_iotInit = null;

	public TableIOT(SchemaObject parent)
	{
		super(parent);

		// With a null parent, mapping stays enabled.
		boolean disableIOTMapping = false;

		if (parent != null)
		{
			// We cannot create an IOT on a table that was already created as partitioned.
			// Must use IOT on individual partitions
			if (parent.isEditing() && ((Table) parent).isPartitioned())
				disableIOTMapping = true;
		}

		setMappingDisabled(disableIOTMapping);
	}

    /**
     * Method to return the IOT attributes for the table.  Used when editing an existing table.
     *
     * @return IOTAttributes    The table's IOT attributes.
     */
     public ComponentAttributes getCurrentAttributes()
    {
        // No IOT state is held here. Reads and writes go through the parent table's current or
        // original attributes.
        return ((TableAttributes)((Table)getParentAdminObject()).getCurrentAttributes()).getTableIOTAttr();
    }

    /**
     * Method to set the IOT attributes for the table.  Used when editing an existing table.
     *
     */
     public void setCurrentAttributes(ComponentAttributes tableIOTAttrs)
    {
        ((TableAttributes)((Table)getParentAdminObject()).getCurrentAttributes()).setTableIOTAttr((TableIOTAttributes) tableIOTAttrs);
    }

    /**
     * Method to return the original IOT attributes for the table.  Used when editing an existing table.
     *
     * @return IOTAttributes    The original table's IOT attributes.
     */
     public ComponentAttributes getOriginalAttributes()
    {
        return ((TableAttributes)((Table)getParentAdminObject()).getOriginalAttributes()).getTableIOTAttr();
    }

    /**
     * Method to set the Original IOT attributes for the table.  Used when editing an existing table.
     *
     */
     public void setOriginalAttributes(ComponentAttributes tableIOTAttrs)
    {
        ((TableAttributes)((Table)getParentAdminObject()).getOriginalAttributes()).setTableIOTAttr((TableIOTAttributes) tableIOTAttrs);
    }

    /**
     * Utility method to check and if necessary allocate all the UI and Original IOT Attributes objects.
     */
    protected void setCurrentAndOriginal()
    {
		// If the current attrs are null, allocate
		TableIOTAttributes iotAttrs = (TableIOTAttributes) getCurrentAttributes();
		// Allocation happens only when the slot is null, so attributes that are already set are
		// kept.
		if (iotAttrs == null)
			setCurrentAttributes(new TableIOTAttributes());
		// If the original attrs are null, allocate
		iotAttrs = (TableIOTAttributes) getOriginalAttributes();
		if (iotAttrs == null)
			setOriginalAttributes(new TableIOTAttributes());
	}

    /*
     * Method to return the initializer class for the AdminObject when
     * dealing with data coming from a database.
     */
    public EMObjectInitializer getInitializer()
    {
        int iniType = ((Table)getParentAdminObject()).getInitializationType();
		// An initializer is created lazily and only when the initialization type is 0. For any
		// other type the current field value is returned, which may be null.
		if (iniType == 0 && m_iotInit == null)
			m_iotInit = new DBTableIOTInitializer();
        return m_iotInit;
    }

    /**
     * Override method to indicate this is an index organized table.
     *
     * @return boolean Is this an IOT?
     */
    public boolean isIOT()
    {
        Table tbl = (Table) getParentAdminObject();
        return tbl.getOrganization() == 1;
    }


	/*
     * Method to return the list of column names in the table,
     * plus one placeholder for the "not specified" choice.
     *
     * @return Vector names of all columns in the table.
     */
    public Vector getIncludingColumns()
    {
        Table tbl = (Table) getParentAdminObject();
        Vector colVector = null;
        colVector = tbl.getTableColumns().getColumnNames();

        /* Add one to all of the column counts for the "not specified" item */
        colVector.insertElementAt(tbl.getNLSMsg("NOT_SPECIFIED"), 0);
        return colVector;
    }

    /**
     * Method to return the column value in the table to  be used for overflow.
     * This is typically used by the GUI.
     *
     * @return String   All the columns being overflowed. 
     */
    public String getIncludingCol()
    {
        String selectedCol = ((IOTAttributes) getCurrentAttributes()).getIncludingCol();

        // Check if any column is selected
        // If not, update the  included dropdown with the "Not specified" value
        if (selectedCol == null || selectedCol.trim().length() == 0)
            selectedCol = ((Table) getParentAdminObject()).getNLSMsg("NOT_SPECIFIED");

        return BeanUtils.prepForDisplay(selectedCol);
    }

    /**
     *  Method which recieves a String from the GUI and assigns it to the 
     * 'selected column' Attributes
	 *
     */
    public void setIncludingCol(String col)
    {
        // If the column is given to be "Not Specified" then
        // make the column value NULL - meaning not specified.
        if(col.equals(((Table) getParentAdminObject()).getNLSMsg("NOT_SPECIFIED")))
            col = null;

        ((IOTAttributes) getCurrentAttributes()).setIncludingCol(BeanUtils.prepForSQL(col));

        return;
    }

    /**
     * Method to get the number of compress values.
     *
     * @return int  The number of compress values.
     */
     public int getNumberOfCompressValues()
    {
        int numCompressValues = 0;

        Table tbl = (Table) getParentAdminObject();
        // When creating, the default comes from the primary key. A three-column key gives 2, and
        // no primary key leaves 0. When editing, the stored compress value is returned instead.
        if (tbl.isCreating())
        {
            // Find the PK to determine the number of columns, thus drive the default
            OneTableConstraintAttributes pkAttr = tbl.getTableConstraints().getPrimaryKey();
            if (pkAttr != null)
            {
	            int numColsInPK = pkAttr.getColumnNames().size();
		        // The default is one less than the number of columns in the primary key
    	        numCompressValues = numColsInPK - 1;
            }
        }
        else
        {
    	    numCompressValues = ((IOTAttributes)getCurrentAttributes()).getCompress();
        }
        return numCompressValues;

    }

    /**
     * Method to get the noPrimaryKey boolean flag.
     * True only when creating a table that has no primary key.
     *
     * @return boolean  The noPK flag
     */
    public boolean getNoPrimaryKey()
    {
        boolean isNoPK = false;

        Table tbl = (Table) getParentAdminObject();
        // When editing an existing table this is always false, whether or not a primary key
        // exists.
        if (tbl.isCreating())
        {
	        // find the PK
    	    OneTableConstraintAttributes pkAttr = tbl.getTableConstraints().getPrimaryKey();
	        if (pkAttr == null)
				isNoPK = true;
		}
        return isNoPK;
    }


	/**
    * A method to get the table's Overflow segment attributes
     *
     * @return SchemaObjectSegmentAttributes    The table's Overflow segment attributes details
     */
    public SchemaObjectSegmentAttributes getOverflowSegmentAttrs()
    {
        return ((IOTAttributes)getCurrentAttributes()).getOverflowAttrs();
    }

}
