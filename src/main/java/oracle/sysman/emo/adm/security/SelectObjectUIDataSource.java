/*
 * Adapts SelectObjectDataSource for the table, starting at row 0. The third column shows
 * object.column for column-level types and the object name otherwise; the column-name column is
 * hidden unless those types are shown.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectObjectUIDataSource extends SimpleTableUIDataSource
{
		public SelectObjectUIDataSource(
			SelectObjectDataSource selectObjectDataSource)
		{
			super(selectObjectDataSource);
			setIndexOfFirstVisibleRow(0);
		}

	public Object getDataAt(int rowIndex, int columnIndex) 
	{
		Object obj;
		if (columnIndex == 2)
		{
			// Column 2 reads columns 0 and 1, e.g. EMP and SAL give EMP.SAL.
			columnIndex = 0;
			SelectObjectDataSource ds =(SelectObjectDataSource)getTwoDDataSource();
            if (ds.isSelectColumn())
            {
                String objname = (String)super.getDataAt(rowIndex,columnIndex);
                String colname =(String)super.getDataAt(rowIndex, columnIndex+1);
                return objname + "." + colname;
            }
        }
		obj = super.getDataAt(rowIndex, columnIndex);
        return obj;
	}

    public String getFormValueName(int columnIndex)
    {
        return "obj";
    }

	public boolean isColumnHidden(int columnIndex) {
		SelectObjectDataSource ds =
            (SelectObjectDataSource)getTwoDDataSource();
		return columnIndex == 1 && !(ds.isSelectColumn());
	}
}
