package oracle.sysman.emo.adm.schema.srctype.trigger;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the trigger's events with their fire-trigger check boxes, over the rows of FireTriggerEventDataSource.
 */
public class FireTriggerEventUIDataSource extends SimpleTableUIDataSource
{
    public FireTriggerEventUIDataSource(FireTriggerEventDataSource ds)
    {
        super(ds);
        // The table always starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
