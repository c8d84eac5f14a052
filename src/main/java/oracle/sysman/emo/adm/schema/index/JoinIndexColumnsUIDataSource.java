package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class JoinIndexColumnsUIDataSource extends SimpleTableUIDataSource
{
    private String m_type = "";
    private String m_path = "";
    
    public JoinIndexColumnsUIDataSource( JoinIndexColumnsDataSource dataSource, String path, String type)
    {
        super (dataSource);
        m_type = type;
        m_path = path;
        // Display starts at the first row.
        this.indexOfFirstVisibleRow = 0;             
    }
    
    /**
     * get the data at this cell
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {   
        JoinIndexColumnsDataSource ds = (JoinIndexColumnsDataSource) twoDDataSource;
        return ds.getDataAt(rowIndex, columnIndex);
    }     

    /**
     * Gets the link of a cell, which opens the table selection popup for that cell
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        // For path "p", row 1, column 0 this gives
        // javascript:launchLov('p?event=selectTable&tableRow=1&tableCol=0',700,500).
        return   "javascript:launchLov('" + m_path + "?event=selectTable&tableRow=" + rowIndex + "&tableCol=" + columnIndex + "',700,500)";
    }
}
