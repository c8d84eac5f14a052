/*
 * Renders a disk group's file listing as a table over a two-dimensional data source. Each row
 * carries a name in column 0, a directory flag in column 4, a system flag in column 5 and two
 * indexes in columns 6 and 7, and only columns 0 to 3 are shown. Cells hold two items that share
 * one value, with an icon chosen per row. Links all lead to the same diskGroup console path,
 * either to list a folder's contents or to open a file's properties.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.TwoDDataSource;

public class MemberFilesTableUI extends OSMObjectsTableUI {
    
    /**
     * One type per column, read by getColumnType for indexes 0 to 7; getColumnAlignment gives the
     * one column of type 103 (column 0) the alignment 201.
     */
    int[] columnTypes =
        { 103, 102, 0, 0, 0, 0, 105, 105}; 
        
    /**
     * Item 0 of each cell gets type 102 and item 1 gets type 100; an itemIndex above 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] itemTypes = {102, 100}; 
    

    public MemberFilesTableUI(TwoDDataSource memberFilesDataSource) {
        super(memberFilesDataSource);
        indexOfFirstVisibleRow = 0; // To display all elements of the table. 
    }
    
    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }
    
    public String getFormValueName(int columnIndex) {
        // Column 6 maps to the refIndex form value; every other column, including 7, maps to
        // parentIndex.
        return (columnIndex == 6) ?  "refIndex" : "parentIndex";
    }
    
    public boolean isColumnHidden(int columnIndex) {
        if (columnIndex > 3)
            return true;
        return false;
    }
    
    public String getUrlAt(int rowIndex, int columnIndex, int itemIndex) {
        
        String isDir = (String)getDataAt(rowIndex, 4);
        String isSystem = (String)getDataAt(rowIndex, 5);
        
        Hashtable params = new Hashtable();
            
        // A directory row (flag Y in any case) links to the fileList event with column 6 as
        // refIndex, the name as folderName and column 7 as parentIndex; any other flag value gets
        // the fileProp link with the same index sent as fileNum.
        if(isDir.equalsIgnoreCase("Y")) {
            params.put("event", "fileList");
            params.put("refIndex", getDataAt(rowIndex, 6));
            params.put("folderName", getDataAt(rowIndex, 0));
            params.put("parentIndex", getDataAt(rowIndex, 7));
            
            return OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", 
                                  getPageProperties(), params);
        }
        else {

            params.put("event", "fileProp");
            params.put("fileNum", getDataAt(rowIndex, 6));
            params.put("isSystem", isSystem);
            params.put("isDir", isDir);
            params.put("fileName", getDataAt(rowIndex, 0));
            
            
            return OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", 
                            getPageProperties(), params);
        }
        
    }
    
    /**
     * Unlike the three-argument form, this always builds the fileProp link, even for a directory
     * row.
     */
    public String getUrlAt(int rowIndex, int columnIndex) {
        
        String isDir = (String)getDataAt(rowIndex, 4);
        String isSystem = (String)getDataAt(rowIndex, 5);
        
        Hashtable params = new Hashtable();
            
        params.put("event", "fileProp");
        params.put("fileNum", getDataAt(rowIndex, 6));
        params.put("isSystem", isSystem);
        params.put("isDir", isDir);
        params.put("fileName", getDataAt(rowIndex, 0));
            
        
        return OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", 
            getPageProperties(), params);
        
        
        
    }

    
    public Object getDataAt(int rowIndex, int columnIndex) {
        
        
        if ( columnIndex == 2 || columnIndex == 3) {
            return super.getDataAt(rowIndex, columnIndex);
        }
        return super.getDataAt(rowIndex, columnIndex);
    }
    
    public int getItemCount(int columnIndex) {
        return 2;
    }
    public int getItemType(int columnIndex, int itemIndex) {
        return itemTypes[itemIndex];
    }
    
    /**
     * itemIndex is ignored, so both items of a cell show the same value.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex) {
        
        return super.getDataAt(rowIndex, columnIndex);
    }
    
    /**
     * The item icon is the folder image when column 4 is Y in any case, and the text image
     * otherwise; both are prefixed with the request's context path.
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex){
        
        String isDir = (String)getDataAt(rowIndex, 4);
        if (isDir.equalsIgnoreCase("Y"))
            return getRequest().getContextPath() + "/images/folder.gif";
        else
            return getRequest().getContextPath() + "/images/txt.gif";
    }
    
    public String getImageAt(int rowIndex, int columnIndex) {
            
        return  getRequest().getContextPath() + "/images/properties_enabled.gif";
    }
    
    public int getItemSpacing(int columnIndex) {
        return 0;
    }
    
    public int getColumnAlignment(int columnIndex) {
        return (getColumnType(columnIndex) == 103)? 201 : super.getColumnAlignment(columnIndex);         
    }
}
