/*
 * Wraps a RulesDataSource for table display, starting at the first row and drawing each cell's
 * image path from it at a fixed 16 by 16 size.
 */
package oracle.sysman.db.rprt.rules;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class RulesUIDataSource extends SimpleTableUIDataSource
    implements RulesConstants
{

    public RulesUIDataSource(TwoDDataSource twoDDataSource)
    {
        super(twoDDataSource);
        setIndexOfFirstVisibleRow(0);
    }

    public String getImageAt(int rowIndex, int columnIndex)
    {
        // Throws ClassCastException unless the wrapped source is a RulesDataSource.
        return ((RulesDataSource)twoDDataSource).getImageAt(rowIndex, columnIndex);
    }

    public String getImageWidthAt(int rowIndex, int columnIndex)
    {
        return "16";
    }

    public String getImageHeightAt(int rowIndex, int columnIndex)
    {
        return "16";
    }

}
