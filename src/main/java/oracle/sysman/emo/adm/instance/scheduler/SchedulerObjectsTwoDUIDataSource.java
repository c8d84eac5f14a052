/*
 * Adapts a TwoDDataSource of scheduler objects to a UI table, supplying column types and per-cell
 * links. getUrlAt picks the link form from the concrete class of the wrapped source (Windows,
 * Programs, WindowGroups or WindowGroupMembers). It uses the object type given at construction as
 * the last path segment. For window group members, getWinGrpMemberList copies the rows into a
 * GenDataObjectList of dictionaries. It must be called before the header, block size and max value
 * methods, which read that list.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.HashMap;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * This is a generic UI File 2-D data source for displaying tabular data.
 *
 * @see oracle.sysman.emSDK.data
 */

public class SchedulerObjectsTwoDUIDataSource extends SimpleTableUIDataSource
{
   /**
    * Path segment appended to the scheduler URL in getUrlAt.
    */
   private  String                m_objectType = null;
   /**
    * Null until getWinGrpMemberList runs; rebuilt on each call.
    */
   private  GenDataObjectList     m_winGrpMemberList = null;
   /**
    * Current value for the member range and never changed here; the range runs from 1 to the
    * list's max.
    */
   private  int                   m_winGrpMemberVal = 1;

  /**
   * Construct a data source with the specified TwoDDataSource.
   *
   * It also sets the first visible row to 0. <br>
   *
   * @param twoDDataSource the <code>twoDDataSource</code> to use as the
   * data source.
   */
  public SchedulerObjectsTwoDUIDataSource(TwoDDataSource twoDDataSource,
                                          String objectType)
  {
    super(twoDDataSource);

    setIndexOfFirstVisibleRow(0);

    m_objectType = objectType;
  }

  // Overrides the SimpleTableUIDataSource's getColumnType() method and returns
  // a fixed column type for column 0.
  public int getColumnType(int columnIndex)
  {
    // Column 0 gets this fixed type whatever the wrapped source reports; other columns pass
    // through.
    if (columnIndex == 0)
      return 100;

    return twoDDataSource.getColumnType(columnIndex);
  }

  // Overrides the SimpleTableUIDataSource's getUrlAt() method and returns the 
  // url that should be navigated to when the cell at the specified
  // cell is clicked.
  public String getUrlAt(int rowIndex, int colIndex)
  {
    // For windows, column 0 links to the edit page by name and column 1 to the resource plan view
    // page.
    if (twoDDataSource instanceof Windows)
    {
      if (colIndex == 0)
        return "/em/console/database/instance/schr/" + m_objectType + "?event=edit&oname="
                    + (String) getDataAt(rowIndex, 0);
      else
      if (colIndex == 1)
      {
        Windows win = (Windows)twoDDataSource;
        String resPlan = (String)getDataAt(rowIndex, colIndex);
        
        // A null or empty plan gives no link and falls through to the empty string at the end.
        if ( resPlan != null && !resPlan.equals(""))
        {
          String url = "/em/console/database/instance/rsrcpln";
          HashMap props = new HashMap();
          
          props.put("event", "view");
          props.put("otype", "RESOURCE_PLAN");
          props.put("oname", resPlan);
          // The cancelURL comes from the wrapped Windows source, so the plan page has a way back.
          props.put("cancelURL", win.getCancelURL());

          return URLUtil.getURL(url, props);
        }
      }
    }
    else
    if (twoDDataSource instanceof Programs)
    {
      // Program links join column 1 and column 0 with a dot: a row with "P1" in column 0 and "S1"
      // in column 1 gives oname=S1.P1.
      if (colIndex == 0)
        return "/em/console/database/instance/schr/" + m_objectType + "?event=edit&oname="
                    + (String) getDataAt(rowIndex, 1) + "." + (String) getDataAt(rowIndex, 0);
    }
    else
    if (twoDDataSource instanceof WindowGroups)
    {
      if (colIndex == 0)
        return "/em/console/database/instance/schr/" + m_objectType + "?event=edit&oname="
                    + (String) getDataAt(rowIndex, 0);
    }
    else
    if (twoDDataSource instanceof WindowGroupMembers)
    {
      // Member names open the view page, not the edit page, and carry the source's cancelURL, like
      // the plan link in column 1.
      WindowGroupMembers win = (WindowGroupMembers)twoDDataSource;

      if (colIndex == 0)
      {
        String url = "/em/console/database/instance/schr/" + m_objectType;
          
        HashMap props = new HashMap();
          
        props.put("event", "view");
        props.put("oname", (String) getDataAt(rowIndex, 0));
        props.put("cancelURL", win.getCancelURL());
          
        return URLUtil.getURL(url, props);
      }
      else
      if (colIndex == 1)
      {
        String resPlan = (String)getDataAt(rowIndex, colIndex);
        
        if ( resPlan != null && !resPlan.equals(""))
        {
          String url = "/em/console/database/instance/rsrcpln";
          HashMap props = new HashMap();
          
          props.put("event", "view");
          props.put("otype", "RESOURCE_PLAN");
          props.put("oname", resPlan);
          props.put("cancelURL", win.getCancelURL());

          return URLUtil.getURL(url, props);
        }
      }
    }

    // Any other source type, any other column and any empty plan gets an empty link.
    return "";
  }

  public int getWinGrpMemberBlockSize()
  {
    // Reads the list built by getWinGrpMemberList; if that has not run yet, the field is still
    // null and this throws NullPointerException.
    return m_winGrpMemberList.getMax();
  }

  public int getWinGrpMemberValue()
  {
    return m_winGrpMemberVal;
  }

  public int getWinGrpMemberMinValue()
  {
    return 1;
  }

  public int getWinGrpMemberMaxValue()
  {
    return m_winGrpMemberList.getMax();
  }

  /**
   * Each row becomes a dictionary keyed by the column index as a string ("0", "1", ...); null
   * cells are stored as "" so the table never receives null.
   */
  public oracle.cabo.ui.data.DataObjectList getWinGrpMemberList()
  {
    // Traverse through and add the rows one by one.
    int 				numCols = twoDDataSource.getColumnCount();
    int 				numRows = twoDDataSource.getRowCount();
    m_winGrpMemberList = new GenDataObjectList();

    for( int rowIndex = 0; rowIndex < numRows; rowIndex++)
    {
      DictionaryData    curRow = new DictionaryData();

      for( int colIndex = 0; colIndex < numCols; colIndex++)
      {
            Integer     index = new Integer(colIndex);
            Object      nextValue = twoDDataSource.getDataAt( rowIndex, colIndex);

            if ( nextValue == null)
              nextValue = "";

            curRow.put( index.toString(), nextValue);
      }

      m_winGrpMemberList.addItem( curRow);
    }

 	return m_winGrpMemberList;    
  }

  
  /**
   * Retrieves a list of dictionaries that contain column formats.
   * 
   *
   * @return a list of dictionaries
   */
  public oracle.cabo.ui.data.DataObjectList getWinGrpMemberColFormats()
  {
    // Initialize the data object list.
    GenDataObjectList            colFormats = new GenDataObjectList( false);

    // Column 0.
    DictionaryData                curFormat = new DictionaryData();

    // There are seven fixed formats for the member table; widths 15+15+10+15+15+15+15 add up to
    // 100%, and only column 5 uses numberFormat.
    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    // Column 1.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    // Column 2.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "10%");

    colFormats.addItem( curFormat);

    // Column 3.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    // Column 4.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    // Column 5.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "numberFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    // Column 6.
    curFormat = new DictionaryData();

    curFormat.put( "columnDataFormat", "textFormat");
    curFormat.put( "width", "15%");

    colFormats.addItem( curFormat);

    return colFormats;
  }

  /**
   * Column headers for the window group members table
   */
  public oracle.cabo.ui.data.DataObjectList getWinGrpMemberColHeader()
  {
  	// Headers come from the wrapped source's column names; setColumnInfo attaches them to the list
  	// built by getWinGrpMemberList, so that call must come first.
  	int 				numCols = twoDDataSource.getColumnCount();
 	String[] 			colNames = twoDDataSource.getColumnNames(); 

 	ColumnInfo[]  		colInfo = new ColumnInfo[numCols];

 	for (int index = 0; index < numCols; ++index )
 	{ 		
 		colInfo[index] = new ColumnInfo( colNames[index], null, true);
 	}
 	
 	m_winGrpMemberList.setColumnInfo( colInfo);
 	 	    	
 	return( m_winGrpMemberList.getColumnData());
  }
}
