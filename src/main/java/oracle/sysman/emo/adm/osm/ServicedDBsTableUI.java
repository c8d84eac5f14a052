package oracle.sysman.emo.adm.osm;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Class to represent the UI adapter for the serviced DBs table datasource
 */
public class ServicedDBsTableUI extends SimpleTableUIDataSource {
	
	int[] columnTypes = {100, 0, 1, 103, 103, 0, 0, 0, 0, 0, 0};
	
	 private int[] itemTypes = {100, 101};

	 private int[] itemTypes2 = {100, 100};
	 
    /**
     * ServicedDBsTableUI constructor
     * @param servicedDBsDataSource data source for the serviced databases
     */
    public ServicedDBsTableUI(TwoDDataSource servicedDBsDataSource) {
        super(servicedDBsDataSource);
        indexOfFirstVisibleRow = 0;
    }
    
    /**
     * Override to return column editor
     * @param columnIndex column index of the table.
     */
     public int getColumnType(int columnIndex){
          return columnTypes[columnIndex];
     }
     /**
      * @return True if the column should not be shown in the table
      */ 
     
     public boolean isColumnHidden(int columnIndex) {
         if(columnIndex >= ServicedDBsDataSource.WARNING_INDEX) {
             return true;
         } else {
             return false;
         }
     }
     
     /**
      * Get the link for an item: the availability link or the alerts link.
      */
     public String getUrlAt(int rowIndex, int columnIndex, int itemIndex){
         if(columnIndex== ServicedDBsDataSource.TARGET_AVAIL_INDEX) {
             return (String)getDataAt(rowIndex,ServicedDBsDataSource.AVAIL_LINK_INDEX);
         } 
         else {
             return (String)getDataAt(rowIndex,ServicedDBsDataSource.ALERTS_LINK_INDEX);
          }
     }
     /**
      * Get the link to the database.
      */
     public String getUrlAt(int rowIndex, int columnIndex) {
         return (String)getDataAt(rowIndex,ServicedDBsDataSource.DB_LINK_INDEX);
     }

     /**
      * Get the number of items for this column
      * @param columnIndex column index of the table.
      */
     public int getItemCount(int columnIndex){
         // every column has two items
         return 2;
     }

     /**
      * Get the item type for this column
      * @param columnIndex column index of the data source.
      * @param itemIndex item index in the column.
      */
     public int getItemType(int columnIndex, int itemIndex){
         if( columnIndex == ServicedDBsDataSource.TARGET_AVAIL_INDEX)
             return itemTypes[itemIndex];
         else
             return itemTypes2[itemIndex];
     }

     /**
      * Get the data at the row and column.
      * @param rowIndex row index of the table.
      * @param columnIndex column index of the table.
      */
     public Object getDataAt(int rowIndex, int columnIndex, int itemIndex){
         Object data = null;
         if(columnIndex == ServicedDBsDataSource.TARGET_AVAIL_INDEX){
             data = getDataAt(rowIndex,columnIndex+itemIndex);
         } else {
             data = getDataAt(rowIndex,columnIndex+itemIndex+1);
         }
         if (data == null && itemIndex==0) {
             ResourceBundle rb =
                 ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                 ((ServicedDBsDataSource)  getTwoDDataSource()).getLocale());

             return rb.getString("NOT_MONITORED");
         }
         return data;
     }

     /**
      * Get the status icon of the row.
      * @param rowIndex row index of the table.
      * @param columnIndex column index of the table.
      */
     public String getImageAt(int rowIndex,int columnIndex,int itemIndex){
         return (String)getDataAt(rowIndex,ServicedDBsDataSource.STATUS_ICON_INDEX);
     }
     /**
      * Get the Item spacing for the column
      * @param columnIndex column index of the data source.
      */
     public int getItemSpacing(int columnIndex){
         return 2;
     }
     /**
      * Get the column's allignment.
      * @param columnIndex column index of the data source.
      */
     public int getColumnAlignment(int columnIndex) {
         if (getColumnType(columnIndex) == 103) {
             return 201;
         }
         return super.getColumnAlignment(columnIndex);
     }


	

}
