package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

/**      
 * Class to Populate the database table data source.
 * The data source contains the attributes of a serviced database
 * like DG_LIST,TOTAL_GB,AVAILABILITY, and ALERTS
 */
public class ServicedDBsDataSource extends OSMObjectsDataSource{
	
	
	private static String[] columnIDs = {
            "DB_NAME","DISKGROUP(S)",
            "TOTAL_GB","AVAILABILITY","ALERTS","STATE","STATE",
            "","","",""
	};
	
	int[] columnTypes = {0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0};
	
	// indices 
    public static final int ATTRIBUTES_LENGTH = 11;
    public static final int DISPLAY_NAME_INDEX = 0;
    public static final int DG_LIST_INDEX = 1;
    public static final int TOTAL_GB_INDEX = 2;
    public static final int TARGET_AVAIL_INDEX = 3;
    public static final int STATUS_ICON_INDEX = 4;
    public static final int WARNING_INDEX = 5;
    public static final int CRITICAL_INDEX = 6;
    public static final int DB_LINK_INDEX = 7;
    public static final int AVAIL_LINK_INDEX = 8;
    public static final int ALERTS_LINK_INDEX = 9;
    public static final int DB_NAME_INDEX  = 10;
	
	/**
     * ServicedDBsDataSource constructor
     * @param servicedDBsValues the rows of the table
     * @param locale - the preferred locale
     */	

    public ServicedDBsDataSource(List servicedDBsValues,Locale locale) {

        super(servicedDBsValues,columnIDs,locale);
        initializeColumnSortStatus();
        setColumnComparators();
    }
    
    /**
     * Override the interface method to return the 
     * type of the column
     */
    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }

}
