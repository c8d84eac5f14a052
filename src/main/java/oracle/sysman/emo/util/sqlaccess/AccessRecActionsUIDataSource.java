/*
 * Wraps the actions data source for the table UI and builds a link for each cell. The action cell
 * links to the SHOW_SQL event with that row's action id, the tablespace and owner cells open a
 * value-list popup through JavaScript, and every other cell gets an empty string.
 */
package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class AccessRecActionsUIDataSource extends SimpleTableUIDataSource
{   
  /**
   * Rows per block, used to turn an absolute row index into a position within its block.
   */
  private static final int BLOCKSIZE = 10;
  AccessRecActionsDataSource m_datasource = null;
    
  public AccessRecActionsUIDataSource(AccessRecActionsDataSource accessDataSource)
  {
    super(accessDataSource);
    this.m_datasource = accessDataSource;
    // The inherited first-visible-row index starts at the first row.
    indexOfFirstVisibleRow = 0;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    StringBuffer str_buf = new StringBuffer();
    // Read through getDataAt, which returns the id cell unchanged; this happens for every column,
    // even those that do not use it.
    String action_id = (String)m_datasource.getDataAt(rowIndex, AccessRecActionsDataSource.ACTIONID_COLUMN);
    if (columnIndex == AccessRecActionsDataSource.ACTION_COLUMN) {
      str_buf.append("/em/console/database/sqlaccess/sqlAccess?event=");
      str_buf.append("SHOW_SQL");
      str_buf.append("&value=");
      str_buf.append(action_id);
      str_buf.append("&pageName=/database/sqlaccess/editRecActions");
      return str_buf.toString();      
    } 
    else if (columnIndex == AccessRecActionsDataSource.TABLESPACE_COLUMN) {
      // The popup gets the row's position within its block of ten, for example row 23 gives 3.
      int relRow = rowIndex % BLOCKSIZE;

      return new StringBuffer()
        .append("javascript:launchLov('/em/console/database/sqlaccess/sqlAccess?event=selectActionsTablespace&tableRow=")
        .append(relRow)
        .append("&tableCol=")
        .append(columnIndex)
        .append("&pageName=/database/sqlaccess/editRecActions',700,500)")
        .toString();
    }
    else if (columnIndex == AccessRecActionsDataSource.OWNER_COLUMN) {
      int relRow = rowIndex % BLOCKSIZE;

      return new StringBuffer()
        .append("javascript:launchLov('/em/console/database/sqlaccess/sqlAccess?event=selectActionsSchema&tableRow=")
        .append(relRow)
        .append("&tableCol=")
        .append(columnIndex)
        .append("&pageName=/database/sqlaccess/editRecActions',700,500)")
        .toString();    
    } else {
      return "";
   }
  }    
}
