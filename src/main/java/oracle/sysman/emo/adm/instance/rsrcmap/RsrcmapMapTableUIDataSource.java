/*
 * Shows the mapping table data source in the page: values and length limits pass straight through,
 * and every cell links to a popup for choosing a user for that row.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcmapMapTableUIDataSource extends SimpleTableUIDataSource
{
	public RsrcmapMapTableUIDataSource(RsrcmapMapTableDataSource ds)
	{
		super(ds);

		indexOfFirstVisibleRow=0;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		Object obj=super.getDataAt(rowIndex, columnIndex);

		return obj;
	}

	public int getMaximumLength(int columnIndex)
	{
		int len = getTwoDDataSource().getMaximumLength(columnIndex);

		return len;
	}

	public String getFormValueName(int columnIndex)
	{
		String name = "User";

		return name;
	}

	public String getUrlAt(int row, int column)
	{
		// rowIndex is the row minus indexOfFirstVisibleRow, which the constructor sets to 0, so
		// row 3 yields rowIndex=3.
		String url =  "rsrcmap" + "?"
					+ "event" + "=" + "selectUser"
					+ "&" + "rowIndex" + "=" + (row-indexOfFirstVisibleRow)
					+ "&" + "pageName" + "=" + "/database/instance/rsrcmap/rsrcmapGeneral";

		String height="650";
		String width="700";

		// Produces a javascript: link that calls launchLov with the URL, width 700 and height 650.
		String destination =  "javascript:launchLov('"+url+"'"
							+ "," + width + ","+height+")";

		return destination;
	}

}
