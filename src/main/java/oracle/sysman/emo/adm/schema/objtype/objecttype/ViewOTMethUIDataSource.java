/*
 * Wraps a ViewOTMethDataSource for table display, starting at the first row and never hiding any
 * column.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ViewOTMethUIDataSource extends SimpleTableUIDataSource
{
    ViewOTMethUIDataSource( ViewOTMethDataSource methDataSource )
    {
        super( methDataSource );

        indexOfFirstVisibleRow = 0;
    }

    public boolean isColumnHidden( int columnIndex )
    {
        return false;
    }
}
