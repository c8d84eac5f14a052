/*
 * Presents a Vector of RACInstConfigUI objects as a read-only five-column table, one row per
 * instance, with each cell read from that instance's getters. Only the name column can carry an
 * edit link. Headers are localized in the constructor, and showLink can turn all links off.
 */
package oracle.sysman.db.conf;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RACInstTWODUIDS extends SimpleTableUIDataSource {
    protected Vector racInstUIList = null;
  	private String[] columnNames = { "Name", "Host", "Listener Host", "Port", "SID"};
	protected boolean showLink=true;
	
	// first column is a link, the rest are plain strings
	private static int [] columnTypes = { 100, 0, 0, 0, 0 };

    /**
     * The list is kept by reference, so later changes to the Vector show up in the table. Each
     * element must be a RACInstConfigUI, or getDataAt and getUrlAt fail on the cast.
     */
    public RACInstTWODUIDS(Vector list, ResourceBundle bundle) {
        racInstUIList = list;
        setIndexOfFirstVisibleRow(0);
        int index = 0;
        columnNames[index++] = bundle.getString("NAME");
        columnNames[index++] = bundle.getString("HOST_COL");
        // the listener host column keeps its default header
        index++;
        // Because of the skip, PORT lands in slot 3 and SID_COL in slot 4; without it they would
        // shift into slots 2 and 3.
        columnNames[index++] = bundle.getString("PORT");
        columnNames[index++] = bundle.getString("SID_COL");

    }

    public int getColumnType(int index){
	return columnTypes[index];
    }

    /**
     * Only the name column links, and only when links are shown and the
     * object is not in edit mode or has been initialized.
     */
    public String getUrlAt(int row, int col) {
        RACInstConfigUI currUI = (RACInstConfigUI)this.racInstUIList.elementAt(row);
        if(col == 0 &&
		showLink && (!currUI.getDBConfigObject().isEdit() || currUI.isInitied())){
            // The row index is built into the script so the edit event knows which instance was
            // clicked; for example, row 2 yields 'selectedRacInstanceIndex':2.
            return "javascript:submitForm('propForm',1,{'event':'editInstanceByClick', 'selectedRacInstanceIndex':"+ String.valueOf(row)+"})";
        }
        else{
           return null;
        }
    }

    public String[] getColumnNames() {
        return this.columnNames;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public boolean isReadOnly(int row, int col) {
        return true;
    }

    public int getRowCount() {
        return racInstUIList ==
               null ? 0 : racInstUIList.size();
    }

    public Object getDataAt(int row, int col) {
        RACInstConfigUI racInstConfigUI = (RACInstConfigUI)racInstUIList.elementAt(row);
        Object o = null;        
        switch (col) {
        case 0:
            o = racInstConfigUI.getTargetName();
            break;
        case 1:
            o = racInstConfigUI.getHostName();
            break;
        case 2:
            o = racInstConfigUI.getHost();
            break;

        case 3:
            o = racInstConfigUI.getPort();
            break;
        case 4:
            o = racInstConfigUI.getSid();
            break;
        default:
            o = null;
        }
        return o;
    }

    public void setShowLink(boolean flag){
	this.showLink=flag;
    }

}
