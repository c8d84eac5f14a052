package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Class to represent the UI data source for the select disk page
 */
public class SelectDiskUIDataSource extends SimpleTableUIDataSource{
	
	private int[] columnTypes = {3, 0, 0, 0, 0, 1, 4, 0, 3};    

    public SelectDiskUIDataSource(SelectDiskDataSource ds) {
        super(ds);
        indexOfFirstVisibleRow = 0;
    }

    /**
     * Override the interface method to return 
     * edit control type, parent has this method
     */    
    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }
    
    /**
     * Override the interface method to return the units to be displayed 
     * for the editable drop down box used for size_unit col. 
     */

    public String[] getEnumValues(int columnIndex) {
        String[] values = null;
        String[] units = {"KB", "MB", "GB", "TB"};
        values = units;
       return values;
     }
     

}
