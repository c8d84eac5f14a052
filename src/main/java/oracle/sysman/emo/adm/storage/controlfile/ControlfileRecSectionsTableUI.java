package oracle.sysman.emo.adm.storage.controlfile;

import java.util.HashMap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
   The ControlfileRecSectionsTableUI class is the controlfile record sections table
   tableUI. It displays the data.

	This class controls aspects of the view not dealt with in the DS, such as
	hidden columns and links inside cells.

   This class inherits from the SimpleTableUIDataSource because in addition
   to adding the user interface capabilities we also need the TableUI
   requirement.
   @see SimpleTableUIDataSource
*/
public class ControlfileRecSectionsTableUI extends SimpleTableUIDataSource
{
	ControlfileRecSectionsTableUI(ControlfileRecSectionsTableDS recSectionsDS)
	{
	// set the data source so that the information can be retrieved.
		super (recSectionsDS);
	}

	public int getColumnType(int column) 
	{
		return super.getColumnType(column);
	}

	/**
	 * Index 4 is DESCRIPTION. It stays in the data source because getUrlAt sends it as the "desc"
	 * link parameter.
	 */
	public boolean isColumnHidden(int columnIndex)
	{
		//hide the description column
		if(columnIndex == 4)
			return true;
		else 
			return false;

	}
	public String getUrlAt(int row, int column)
	{
	/* set the url ONLY for the first column (type)*/
		HashMap map = new HashMap();
		// Only column 0 gets a URL prefix and parameters. Other columns pass an empty prefix and
		// an empty map.
		String url = ""; 
		if(column == 0) {
			map.put("secType", getDataAt(row, 0));
			map.put("desc", getDataAt(row, 4));
			map.put("event", "showdescription");
			map.put("pageName", "/database/storage/controlfile/recSectionPage");
			url = ((ControlfileRecSectionsTableDS) getTwoDDataSource()).m_controlfile.resolveURLPrefix("/database/storage/controlfile");
			}
		return URLUtil.getURL(url, map);
	}


}
