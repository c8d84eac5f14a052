/*
 * Supplies the template list to a table with four columns, whose IDs MemberTemplatesTableUI looks
 * up by index, and keeps the context path that table uses to build its links.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

public class MemberTemplatesDataSource extends OSMObjectsDataSource {

    static String[] columnIDs =
        {  "NAME", "REDUNDANCY", "STRIPED","SYSTEM"}; 
        
    private int[] columnTypes =
        {  100, 0,  0, 0};
    
    /**
     * Stays empty until setContextPath is called; while empty, the built links start at /console.
     */
    private String m_context =  "";
    
    
     public MemberTemplatesDataSource(List listOfOSMObjects, Locale locale) {
        super(listOfOSMObjects, columnIDs, locale);
        initializeColumnSortStatus();
        setColumnComparators(); 
    }
    
    
    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }
    
    void setContextPath(String context) {
        
        m_context = context;
    }
    
    public String getContextPath() {
         return m_context;
    }
    

}
