/*
 * Presents disk group templates as a table. It turns raw redundancy, striping and system values
 * into display text and links only the name column, to the template edit event. Text comes from
 * the OsmObjectMsg bundle in the request's locale, which is loaded on every getDataAt call.
 */
package oracle.sysman.emo.adm.osm;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class MemberTemplatesTableUI extends OSMObjectsTableUI {
    
    
    public MemberTemplatesTableUI(TwoDDataSource memberTemplatesDataSource) {
        super(memberTemplatesDataSource);
        indexOfFirstVisibleRow = 0; // To display all elements of the table. 
    }
    
    
      
    public Object getDataAt(int rowIndex, int columnIndex) {
        ResourceBundle bundle = ResourceBundle.getBundle(
            OsmObjectMsg.class.getName(), getRequest().getLocale());
      	// UNPROT, MIRROR and PARITY get translated text; any other redundancy value falls through
      	// to the raw value returned at the end.
      	if(columnIndex == 1) {  // REDUNDANCY
            String val = (String) super.getDataAt(rowIndex, columnIndex);
            if("UNPROT".equals(val)) {
                return bundle.getString("UNPROTECTED");
            } else if("MIRROR".equals(val)) {
                return bundle.getString("MIRROR");
            } else if("PARITY".equals(val)) {
                return bundle.getString("PARITY");
            }
        } 

		if(columnIndex == 2) {	//STRIPING
            String val = (String) super.getDataAt(rowIndex, columnIndex);
            // Only an exact COARSE reads as Coarse; every other value, including null, reads as
            // Fine.
            if("COARSE".equals(val)) {
                return "Coarse";
            } else {
                return "Fine";
            } 
        } 
        
		if(columnIndex == 3) {	//System
            String val = (String) super.getDataAt(rowIndex, columnIndex);
            // Only N reads as No; any other system flag, including null, reads as Yes.
            if("N".equals(val)) {
                return bundle.getString("NO");
            } else {
                return bundle.getString("YES");
            } 
        } 
               
        return super.getDataAt(rowIndex, columnIndex);           
        
    }
    
    public String getUrlAt(int rowIndex, int columnIndex) {
        
        MemberTemplatesDataSource twoDData = (MemberTemplatesDataSource) twoDDataSource;
        // Returns null for an index outside the four column IDs, or when no data source is set.
        if (columnIndex < 0 || twoDData == null || columnIndex >= MemberTemplatesDataSource.columnIDs.length) {
            return null;
        }
        if (MemberTemplatesDataSource.columnIDs[columnIndex].equals("NAME")) {
            
            HashMap props = new HashMap();
            props.put("event", "editTemplate");            
            // The selection is sent relative to the first visible row, which the constructor sets
            // to 0.
            props.put("memberTemplatesTableUI:selected", String.valueOf(rowIndex - indexOfFirstVisibleRow));
            props.put("pageName", "/database/osm/templates");
            return URLUtil.getURL(twoDData.getContextPath() + "/console/database/osm/diskGroup",props);
            
        }
        else {
            return null;
        }

    }
    
}
