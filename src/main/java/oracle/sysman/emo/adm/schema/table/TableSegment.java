/*
 * Prepares a table's segment attributes. Which steps run depends on whether the segment is already
 * initialized, being created, or read from an existing table, and a DBTableSegmentInitializer is
 * supplied lazily.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class TableSegment extends SchemaObjectSegment
{

    public void initialize() throws AdminObjectException
    {
        // For an already initialized segment, only the parent's initialize runs, and both
        // table-specific steps are skipped.
        if (isInitialized())
            super.initialize();
        else
            if (isCreating())
            {
                super.initialize();
                Table tbl = (Table) getParentAdminObject();
                if (tbl.getOrganization() == 1)
                    ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setPctFreeAvailable(true);
            }
            else
            {
                Table tbl = (Table) getParentAdminObject();
                if (tbl.isPartitioned() && tbl.getOrganization() == 1)
                    // Initialize the table constraints before the segment itself.
                    tbl.getTableConstraints().initialize();

                super.initialize();
            }
    }

    public EMObjectInitializer getInitializer()
    {
        Table table = (Table) getParentAdminObject();
        int iniType = table.getInitializationType();
        // The initializer is installed only for initialization type 0. For any other type,
        // whatever is already set is returned, which may be null.
        if (iniType == 0 && super.getInitializer() == null)
            setInitializer(new DBTableSegmentInitializer());
        return super.getInitializer();
    }

}
