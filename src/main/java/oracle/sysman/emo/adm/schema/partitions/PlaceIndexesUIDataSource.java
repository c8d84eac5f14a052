package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class PlaceIndexesUIDataSource extends SimpleTableUIDataSource
{
    /**
     * Block Size 10
     */
    private static final int BLOCKSIZE = 10;


    private String m_path = null;
    private DataPartitionsDataSource m_dataSource = null;

    /**
     * Constructs this object.
     *
     * @param pDataSource   The data source for the place indexes page
     * @param dataSource    The data source for data partitions page
     * @param path  The servlet path to use for the lov to get tablespaces
     */
    public PlaceIndexesUIDataSource(PlaceIndexesDataSource pDataSource,
                                    DataPartitionsDataSource dataSource,
                                    String path)
    {
        super(pDataSource);
        m_dataSource = dataSource;
        m_path = path;
        indexOfFirstVisibleRow = 0;
    }

    /**
     * Gets the URL that will be assigned to the data in a cell when it is
     * is selected.  This is an example of how one might override the URL
     * feature.  When the user selects a column in this column, the lov
     * will be launched for Tablespaces.
     *
     * @param rowIndex row (0-based) of the cell being selected
     * @param columnIndex column (0-based) of the cell being selected
     * @return The URL for the selected cell
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        /* Map the rowIndex back to the relative row */
        int relRow = rowIndex % BLOCKSIZE;

        // The LOV gets the row within the current block of 10, so absolute row 23 is sent as
        // tableRow=3. BLOCKSIZE must match the page's paging size.
        StringBuffer buf = new StringBuffer();

        buf.append("javascript:launchLov('");
        buf.append(m_path);
        buf.append("?event=selectTablespace");
        buf.append("&tableRow=");
        buf.append(relRow);
        buf.append("&tableCol=");
        buf.append(columnIndex);
        buf.append("&pageName=");
        buf.append("/database/schema/partitions/placeLocalIndexes");
        // The returned text is joined to the query string unaltered, directly after the page name.
        buf.append(m_dataSource.getLOVParams());
        buf.append("',700,500)");

        return buf.toString();
    }
}
