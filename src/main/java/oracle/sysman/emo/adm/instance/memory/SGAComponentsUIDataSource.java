package oracle.sysman.emo.adm.instance.memory;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 *   Table DataSource class for SGA Components
 */
public class SGAComponentsUIDataSource extends SimpleTableUIDataSource {
    SGAComponentsDataSource m_sgaComponentsDataSource;
    HttpServletRequest      m_request;

    /** Constructor.
     *
     */
    public SGAComponentsUIDataSource(SGAComponentsDataSource dataSource) {
        super(dataSource);
        m_sgaComponentsDataSource = dataSource;
    }

    /** Returns the underlying SGA components data source. */
    public SGAComponentsDataSource getSGAComponentsDataSource() {
        return m_sgaComponentsDataSource;
    }

    /** Get the number of columns in the list.*/
    public int getColumnCount() {
        // Gives 2 on the SGA tab and 3 on the Disable Auto Tuning page. The column type arrays
        // must have the same length as the name arrays, because getColumnType indexes them
        // directly.
        return getColumnNames().length;
    }

    /** Gets the type of column.*/
    public int getColumnType(int columnIndex) {
        // A column index past the current mode's array throws ArrayIndexOutOfBoundsException.
        return (m_sgaComponentsDataSource.isDisableAutoTuningPage() ? columnTypesDisableAutoTuning[columnIndex] : columnTypesSGATab[columnIndex]);
    }

    /**Returns the item type. Used only for "FLOW" or "VERTICAL" column. Assumes an item count of 2*/
    public int getItemType(int columnIndex, int itemIndex) {
        // Every branch returns 0, so the item type is the same for all columns and items.
        if(columnIndex == 2) {
            if(itemIndex == 0){
                // the NEW_SIZE column has two elements - the size and the UNIT
                return 0;
            }
            else {
                return 0;
            }
        }
        return 0;
    }

    /** Returns the number of items in cell of the column 
     *  Used only for "FLOW" or "VERTICAL" column. Assumes an item count of 2
     */
    public int getItemCount(int columnIndex) {
        // Only column 2 reports items; every other column reports none.
        if(columnIndex == 2) {
            return 2;
        }
        return 0;
    }

    public int getItemSpacing(int columnIndex) {
        return 0;
    }

    /** Get the column names */
    public String[] getColumnNames() {
        if (m_sgaComponentsDataSource.isDisableAutoTuningPage()) {
            return getColumnNamesDisableAutoTuning();
        }
        else {
            return getColumnNamesSGATab();
        }
    }

    public String[] getColumnNamesDisableAutoTuning() {
        // Labels are resolved from the bundle once per instance and cached, so a bundle set later
        // is not picked up. Each mode keeps its own cache, so switching modes reads the matching
        // set.
        if (columnNamesDisableAutoTuning == null) {
            columnNamesDisableAutoTuning = new String[columnNameIDsDisableAutoTuning.length];
            ResourceBundle memoryMsg = (ResourceBundle)getSGAComponentsDataSource().getMsgBundle();
            // A missing key makes getString throw MissingResourceException, and the partly filled
            // array stays cached.
            for (int i = 0; i < columnNameIDsDisableAutoTuning.length; i++)
                columnNamesDisableAutoTuning[i] = memoryMsg.getString(columnNameIDsDisableAutoTuning[i]);
        }
        return columnNamesDisableAutoTuning;
    }

    public String[] getColumnNamesSGATab() {
        if (columnNamesSGATab == null) {
            columnNamesSGATab = new String[columnNameIDsSGATab.length];
            ResourceBundle memoryMsg = (ResourceBundle)getSGAComponentsDataSource().getMsgBundle();
            for (int i = 0; i < columnNameIDsSGATab.length; i++)
                columnNamesSGATab[i] = memoryMsg.getString(columnNameIDsSGATab[i]);
        }
        return columnNamesSGATab;
    }

    /**
     * Overriden method to return the enum values for the passed in columnIndex
     */
    public String[] getEnumValues(int columnIndex){
        // Every column gets the same unit list, in the order MB, KB, B. A new array is built on
        // each call, so a caller may change it without affecting later calls.
        String[] enums = new String[3];
        enums[0] = "MB";
        enums[1] = "KB";
        enums[2] = "B";
        return enums;
    }

    /**
     * Overriden method to return whether the table cell representing the passed in rowIndex, columnIndex is editable or not.
     */
    public boolean isReadOnly(int rowIndex, int columnIndex) {
        // Only the new size column on the Disable Auto Tuning page is editable.
        return (m_sgaComponentsDataSource.isDisableAutoTuningPage() && columnIndex >= 2 ? false : true);
    }

    //
    // Utility methods
    //
    public void setRequest(HttpServletRequest request) {
        m_request = request;
    }

    private static final int columnTypesSGATab[]              = {0, 0};
    private static final int columnTypesDisableAutoTuning[]   = {0, 1, 1};

    private String columnNamesSGATab[] = null;
    private static final String columnNameIDsSGATab[] = {"SGA_COMPONENT", "CURRENT_ALLOCATION_MB"};
    private String columnNamesDisableAutoTuning[] = null;
    private static final String columnNameIDsDisableAutoTuning[] = {"SGA_COMPONENT", "CURRENT_SIZE_MB", "NEW_SIZE_MB"};

}
