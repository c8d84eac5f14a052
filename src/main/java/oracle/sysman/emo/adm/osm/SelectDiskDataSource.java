package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**      
 * Class to populate the data source for the select disk page.
 * The data source contains the attributes of a disk as shown in the 
 * select disk page in the GUI. 
 */
public class SelectDiskDataSource extends OSMObjectsDataSource {
    /**
     * Column types in the data source.
     */    
    private final static int[] columnTypes = {3, 0, 0, 0, 0, 1, 0, 0, 3}; 
    
    /**
     * Column names in the data source.
     */
    private final static String[] columnIDs = {
                "SELECT", "PATH",
                "HEADER_STATUS", "LABEL", 
                "OSM_DISK_NAME", "SIZE",
                "SIZE_UNIT", "FAILURE_GROUP", 
                "FORCE_USAGE"
            };

    // indices
    public static int SELECT_INDEX = 0;
    public static int PATH_INDEX = 1;
    public static int HEADER_STATUS_INDEX = 2;
    public static int LABEL_INDEX = 3;
    public static int OSM_DISK_NAME_INDEX = 4;
    public static int SIZE_INDEX = 5;
    public static int SIZE_UNIT_INDEX = 6;
    public static int FAILURE_GROUP_INDEX = 7;
    public static int FORCE_USAGE_INDEX = 8;


    /**
     * parameter defining the default search criteria like Candidate disk
     */
    private String m_diskSearchCriteria = "CANDIDATES";

    /**
     * SelectDiskDataSource constructor
     * @param locale - the preferred locale
     */       
    public SelectDiskDataSource(Locale locale) {
        super("SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2",columnIDs,locale);
    }

    /**
     * Override the interface method to return the type of the column
     * @param columnIndex ths index of the column in the data source
     * @return the type of the column
     */
    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }

    /**
     * Return the search criteria string.
     * @return String Search criteria string.
     */
    public String getSearchCriteria() {
        return m_diskSearchCriteria;
    }

    /*
     * @param diskSearchCriteria set the Search criteria for the WHERE clause of the gather SQL
     */
    public void setSearchCriteria(String diskSearchCriteria) {
        m_diskSearchCriteria = diskSearchCriteria;
    }    
    
    /**
     * Override the populate method 
     * to use the right query based on the settings
     * @throws SQLException
     */
    public void populate() throws SQLException{

        if (m_diskSearchCriteria.equals("ALL")){
            setSql("SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK ORDER BY 2");
        } else {
            setSql("SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2");
        }
        super.populate(); // populate with the right query
    }    

    /**
     * Override the interface method to return if the data in 
     * a cell is not editable
     */
    public boolean isReadOnly(int rowIndex, int columnIndex) {
        if(columnIndex == SELECT_INDEX || columnIndex >= OSM_DISK_NAME_INDEX){
            return false;
        } else {  
            return true;
        }
    }    

    public boolean isAnySelected(){
        for (int i=0;i< getRowCount();i++){
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if (bSelected.booleanValue()){
                return true;
            }
        }
        return false;
    }

    
    public boolean isMinimumSelected(int min){
        int selected = 0;
        for (int i=0;i< getRowCount();i++){
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if (bSelected.booleanValue()){
                if(++selected >= min){
                    return true;
                }
            }
        }
        return false;
    }

    
    public boolean isMinimumFailureGroups(int min) {
        Hashtable failGrps = new Hashtable();
        int fg = 0;
        for (int i=0; i<getRowCount() && fg<min; i++) {
            Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
            if (bSelected.booleanValue()) {
                String failGrp = (String)getDataAt(i, FAILURE_GROUP_INDEX);
                if (failGrp == null || failGrp.trim().length() == 0) {
                	fg++;
                } else if (failGrps.get(failGrp) == null){
                	failGrps.put(failGrp, failGrp);
               	 	fg++;
                }
            }
        }
        return (fg == min);
    }
    
    /**
     * Get the disk details for all the checked rows
     * @return the DISK and FAILGROUP clauses for the selected disks
     */
    public String getSelectedDiskSql(){
    	String diskSql = null;
    	Hashtable failGrps = new Hashtable();
    	StringBuffer defaultFailGrp = new StringBuffer();
    	for (int i=0;i< getRowCount();i++){
            Boolean bSelected = (Boolean)getDataAt(i,SELECT_INDEX);
            if (bSelected.booleanValue()){        
            	StringBuffer diskStr = new StringBuffer();  
                String path = (String)getDataAt(i,PATH_INDEX);
                String name = (String)getDataAt(i,OSM_DISK_NAME_INDEX);
                String size = (String)getDataAt(i,SIZE_INDEX);
                String unit = (String)getDataAt(i,SIZE_UNIT_INDEX);
                String failGrp = (String)getDataAt(i,FAILURE_GROUP_INDEX);
                Boolean bForce = (Boolean)getDataAt(i,FORCE_USAGE_INDEX);
                diskStr.append("'");
                diskStr.append(path);
                diskStr.append("'");
                if(name!=null && !name.equals("")){
                	diskStr.append(" NAME ");
                	diskStr.append(checkIdentifier(name));
                	diskStr.append(" ");
                }
                if(size!=null && !size.equals("")){
                	diskStr.append(" SIZE ");
                	diskStr.append(size + unit.charAt(0));
                	diskStr.append(" ");
                }               
                if(bForce.booleanValue()){
                	diskStr.append(" FORCE ");
                }                
                if(failGrp != null && !failGrp.equals("")){
                	String prev = (String)failGrps.get(failGrp);
                	if(prev == null){
                		failGrps.put(failGrp, diskStr.toString());
                	} else {
                		failGrps.put(failGrp, prev + ","  + diskStr.toString());
                	}
                } else {
                	if(defaultFailGrp.length() == 0){
                		defaultFailGrp.append(" DISK ");                		
                	} else {
                		defaultFailGrp.append(",");
                	}
                	defaultFailGrp.append(diskStr.toString());
                }                
            }            
        }       
        if (failGrps.size() > 0){
        	Enumeration keys = failGrps.keys();
        	while(keys.hasMoreElements()){
        		String key = (String)keys.nextElement();
        		String sql = (String)failGrps.get(key);
        		defaultFailGrp.append(" FAILGROUP ");
        		defaultFailGrp.append(checkIdentifier(key));
        		defaultFailGrp.append(" DISK ");        		
        		defaultFailGrp.append(sql);
        	}
        }               	
        return defaultFailGrp.toString();
    }

    /**
     * Accept only a plain identifier or a double-quoted identifier.
     */
    private static String checkIdentifier(String id) {
        String trimmed = id.trim();
        if (!trimmed.matches("[A-Za-z][A-Za-z0-9_$#]*|\"[^\"]+\"")) {
            throw new IllegalArgumentException("Invalid identifier: " + id);
        }
        return trimmed;
    }

    /**
     * Override the interface method to return the data checkbox columns
     * correctly as true or false
     */
    public Object getDataAt(int rowIndex,int columnIndex){
        Object object = null;
        String val =  (String)super.getDataAt(rowIndex,columnIndex);
        if(columnIndex == SELECT_INDEX || columnIndex == FORCE_USAGE_INDEX){            
            object = new Boolean(val.equalsIgnoreCase("true") || 
            		val.equalsIgnoreCase("on"));
        } else {
            object = val;
        }
        return object;
    }

    public void setDataAt(int rowIndex,int columnIndex,Object object){
        super.setDataAt(rowIndex,columnIndex,object);
    }    

    /**
     * Convenience method to check if the search criteria is "Candidate disks"
     */
    public boolean isCandidateSearch(){
        return "CANDIDATES".equals(m_diskSearchCriteria);
    }

    /**
     * Convenience method to check if the search criteria is "All disks"
     */
    public boolean isAllSearch(){
        return "ALL".equals(m_diskSearchCriteria);
    }
}
