/*
 * Wraps a TbsTableDS for display and gives its two columns types 100 and 0. For any cell, getUrlAt
 * builds an edit-event URL to the tablespace descriptor page, using the cell value as the object
 * name and adding a cancel URL back to the object search. The first-visible-row index falls back
 * to 0 once it reaches the row count.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.util.HashMap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptors;

public class TbsTableUI extends SimpleTableUIDataSource {

	TbsTableUI(TbsTableDS groupDS) {
		super(groupDS);
		indexOfFirstVisibleRow=0;
			}

	private int[] columnTypes = { 100, //TBSNAME
			0 };

	public int getColumnType(int columnIndex) {
		return columnTypes[columnIndex];
	}

        // Start from the first row when the stored index is past the end
        public int getIndexOfFirstVisibleRow()
        {
          if(indexOfFirstVisibleRow >= getRowCount())
          {
            indexOfFirstVisibleRow = 0;
          }
          return indexOfFirstVisibleRow;
        }

	public String getUrlAt(int rowIndex, int columnIndex) {

		HashMap props = new HashMap();
		props.put("oname", getDataAt(rowIndex, columnIndex));
		props.put("event", "edit");
         	props.put("otype", "TABLESPACE");
                props.put("cancelURL", "/console/database/databaseObjectsSearch?event=redisplay");

		String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();

		return URLUtil.getURL(url, props);
	}

}
