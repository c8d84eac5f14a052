package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This is the UIDataSource class for Resource Plan CPU Allocation
 *
 * @see SimpleTableUIDataSource
 */
public class RsrcplnCpuAllocUIDataSource extends SimpleTableUIDataSource
{

    /** constructor
     * @param ds RsrcplnCpuAllocDataSource
     */
    public RsrcplnCpuAllocUIDataSource (RsrcplnCpuAllocDataSource ds)
    {
        super( ds);
        // The view starts at the first row.
        indexOfFirstVisibleRow= 0;
    } // end of Constructor



    /** return data
     * @param rowIndex int
     * @param columnIndex int
     * @return Object
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        return super.getDataAt(rowIndex, columnIndex);
    } // end of getDataAt


    /** getFormValueName
     * @param columnIndex int
     * @return String
     */
    public String getFormValueName(int columnIndex)
    {
        // Every column uses the same form value name.
        return "CpuAllocTable";
    } // end of getFormValueName


    /** get maximun length
     * @param columnIndex int
     * @return int
     */
    public int getMaximumLength(int columnIndex)
    {
       // Delegates to the data source, so level columns get its 3-character limit.
       return this.getTwoDDataSource().getMaximumLength(columnIndex);
    } // end of getMaximumLength

} // end of Class RsrcplnCpuAllocUIDataSource
