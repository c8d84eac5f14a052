package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.utilities.LobSegment;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

     /**
      * Class for providing the Table object's LobAttributes 
      */

    public class TableLob extends LobSegment
{
     /**
      * Constructor which sets the parent Table Object  
      *
      */
    public TableLob(SchemaObject parent)
    {
        super(parent);
    }

    /**
     * Return the initializer for this LOB class.
     */
    public EMObjectInitializer getInitializer()
    {
        // DBTableLobInitializer is installed once, the first time no initializer is set.
        if (super.getInitializer() == null)
            setInitializer(new DBTableLobInitializer());
        return super.getInitializer();
    }
	
	public ComponentAttributes getCurrentAttributes()
	{
        TableAttributes tblAttr = (TableAttributes) ((Table)getParentAdminObject()).getCurrentAttributes();
        TableColumns tblColumns = ((Table)getParentAdminObject()).getTableColumns();
        // Index values from 0 to column count minus 1 select the per-column LOB slot, and -2
        // selects the table-wide defaults. Any other value, such as -1, returns null.
        int index = ((TableColumnsAttributes)tblColumns.getCurrentAttributes()).getSelectedIndex();
        ComponentAttributes currLobAttr = null;
        // The per-column slot is a single object that does not depend on the index. Whichever
        // column is selected reads and writes the same attributes.
        if (index > -1 && index < tblColumns.getNumberColumns()) // we are attempting to add from clause for one column
            currLobAttr = tblAttr.getTableColumnsAttr().getLobAttrs();
        else if(index == -2) // we are attempting to add a lob segment defaults (no column specified)
            currLobAttr = tblAttr.getTableColumnsAttr().getLobDefaultAttrs();

        return currLobAttr;
	}                         

	public void setCurrentAttributes(ComponentAttributes lobAttrs)
	{
        TableAttributes tblAttr = (TableAttributes) ((Table)getParentAdminObject()).getCurrentAttributes();
        TableColumns tblColumns = ((Table)getParentAdminObject()).getTableColumns();
        int index = ((TableColumnsAttributes)tblColumns.getCurrentAttributes()).getSelectedIndex();
    
        // For an index outside both ranges the value is silently discarded.
        if (index > -1 && index < tblColumns.getNumberColumns()) // we are attempting to add from clause for one column
            tblAttr.getTableColumnsAttr().setLobAttrs((LobSegmentAttributes)lobAttrs);
        else if(index == -2) // we are attempting to add a lob segment defaults (no column specified)
            tblAttr.getTableColumnsAttr().setLobDefaultAttrs((LobSegmentAttributes)lobAttrs);
	}                         

    public ComponentAttributes getOriginalAttributes()
    {
        TableAttributes origTblAttr = (TableAttributes) ((Table)getParentAdminObject()).getOriginalAttributes();
        TableColumns tblColumns = ((Table)getParentAdminObject()).getTableColumns();
        int index = ((TableColumnsAttributes)tblColumns.getCurrentAttributes()).getSelectedIndex();
        ComponentAttributes lobAttr = null;
        if (index > -1 && index < tblColumns.getNumberColumns()) // we are attempting to add from clause for one column
        {
            OneTableColumnAttributes currCol = tblColumns.getColumnAt(index);
            // A column with no original counterpart is new. It gets a null original so it is not
            // compared against the table's existing LOB settings.
            OneTableColumnAttributes origCol = tblColumns.getOrigColumn(currCol.getOrdinal());
            //If a new column don't use the defaults from the original table.
            if (origCol != null)
                lobAttr = origTblAttr.getTableColumnsAttr().getLobAttrs();
            //else - leave the returned attributes null in that case
        }
        else if(index == -2) // we are attempting to add a lob segment defaults (no column specified)
            lobAttr = origTblAttr.getTableColumnsAttr().getLobDefaultAttrs();

        return lobAttr;
    }

    public void setOriginalAttributes(ComponentAttributes lobAttrs)
    {
        TableAttributes origTblAttr = (TableAttributes) ((Table)getParentAdminObject()).getOriginalAttributes();
        TableColumns tblColumns = ((Table)getParentAdminObject()).getTableColumns();
        int index = ((TableColumnsAttributes)tblColumns.getCurrentAttributes()).getSelectedIndex();

        if (index > -1 && index < tblColumns.getNumberColumns()) // we are attempting to add from clause for one column
        {
            OneTableColumnAttributes currCol = tblColumns.getColumnAt(index);
            // For a new column the original slot is left untouched.
            OneTableColumnAttributes origCol = tblColumns.getOrigColumn(currCol.getOrdinal());
            //If a new column don't use the defaults from the original table.
            if (origCol != null)
                origTblAttr.getTableColumnsAttr().setLobAttrs((LobSegmentAttributes)lobAttrs);
        }
        else if(index == -2) // we are attempting to add a lob segment defaults (no column specified)
            origTblAttr.getTableColumnsAttr().setLobDefaultAttrs((LobSegmentAttributes)lobAttrs);
    }

}
