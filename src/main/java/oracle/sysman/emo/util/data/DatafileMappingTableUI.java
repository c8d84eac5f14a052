package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Class that controls the presentation of the datafile mapping table.
 */
public class DatafileMappingTableUI extends SimpleTableUIDataSource
{
    /**
     * Constructor for the   DatafileMappingTableUI.
     * 
     * Strictly in charge of formatting data that the DatafileMappingTableDS provides for its table.
     * @param  filesDS  The DatafileMappingTableDS which parallels this DatafileMappingTableUI
     */
    DatafileMappingTableUI ( DatafileMappingTableDS filesDS )
    {
        // The constructor is package-private, so only classes in this package can build the
        // presentation for a DatafileMappingTableDS.
        super ( filesDS );        
    }

    /**
     * Returns the type of the given column.
     * @param column  The output column as an a <I>zero-based</I> index
     */
     
    public int getColumnType ( int column )
    {
        return super.getColumnType ( column );        
    }
     
    /**
     * Every column is shown.
     */
    public boolean isColumnHidden ( int column )
    {
        return false;        
    }    
}
