package oracle.sysman.emo.adm.schema.srctype.trigger;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the trigger's columns with their fire-trigger check boxes, over the rows of FireTriggerOnUpdColumnDataSource.
 */
public class FireTriggerOnUpdColumnUIDataSource extends SimpleTableUIDataSource
{
    public FireTriggerOnUpdColumnUIDataSource(FireTriggerOnUpdColumnDataSource ds)
    {
        super(ds);
        // The table always starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
