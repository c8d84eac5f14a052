package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

  public class RsrcplnGeneralTableUIDataSource extends SimpleTableUIDataSource
  {
	  public RsrcplnGeneralTableUIDataSource(RsrcplnGeneralTableDataSource ds)
	  {
	    // Display starts at the first row.
	    super(ds);
	    // Start display at the first row
	    indexOfFirstVisibleRow = 0;
	  }

	  /**
     *  getDataAt:  Gets the data at the given row and column index value.
     *  @param    rowIndex     an int representing a row of the table
     *  @param    columnIndex  an int representing a column of the table
     *
     *  @return   an Object at the given rowIndex and columnIndex
     */
	  public Object getDataAt(int rowIndex, int columnIndex)
	  {
	    return super.getDataAt(rowIndex, columnIndex);
	  }

	  /**
     *  getFormValueName gets the name attribute of the
     *                   form of the table.
     */
	  public String getFormValueName(int columnIndex)
	  {
	    // Every column reports the same form name, whatever the index.
	    return "GeneralTable";
	  }

	  /**
     *  getMaximumLength: returns the maximum number of characters
     *                    to be displayed in input fields of the table.
     *  @param   columnIndex  an int representing a column of the table
     */

	  public int getMaximumLength(int columnIndex)
	  {
	    // Delegates so the data source's limits apply, including 3 characters for value columns.
	    return (this.getTwoDDataSource().getMaximumLength(columnIndex));
	  }
  }
