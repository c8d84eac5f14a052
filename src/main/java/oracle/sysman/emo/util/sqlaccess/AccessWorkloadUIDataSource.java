package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Adds links to the workload table. Statement id and recommendation id cells point to the SQL
 * Access page.
 */
public class AccessWorkloadUIDataSource extends SimpleTableUIDataSource
{
   //private class attributes
   AccessWorkloadDataSource m_datasource = null;

   /**
    * Constructor
    * You must attach the ABDataSource to the constructor of ABUIDataSource.
    */

   //#uigen begin (do not modify or delete comments starting with //#uigen)
   public AccessWorkloadUIDataSource(AccessWorkloadDataSource accessDataSource)
   {
      super(accessDataSource);

      // The field is always null here, so it always takes the given data source.
      if (m_datasource == null)
      {
         m_datasource = accessDataSource;
      }
      indexOfFirstVisibleRow = 0;

   }


   /**
    * Builds the link for a clicked rec_id or sql_id cell.
    */
   public String getUrlAt(int rowIndex, int columnIndex)
   {

      //get the rec_id 
      String rec_id_str = (String) m_datasource.getDataAt(rowIndex,
            AccessWorkloadDataSource.WKLD_REC_ID_COLUMN);
      StringBuffer str_buf = new StringBuffer();

      //figure out if rec_id or sql_id was clicked on
      if (columnIndex == AccessWorkloadDataSource.WKLD_REC_ID_COLUMN)
      {
         str_buf.append("/em/console/database/sqlaccess/sqlAccess?event=rec_details&value=");
         str_buf.append(rec_id_str);
      }

      // The statement link carries both sql_id and rec_id.
      if (columnIndex == AccessWorkloadDataSource.WKLD_SQL_ID_COLUMN)
      {
         //get the sql_id too
         String sql_id = (String) m_datasource.getDataAt(rowIndex,
               AccessWorkloadDataSource.WKLD_SQL_ID_COLUMN);

         str_buf.append("/em/console/database/sqlaccess/sqlAccess?event=show_stmt&value=");
         str_buf.append(sql_id);
         str_buf.append("&rec_id=");
         str_buf.append(rec_id_str);
      }

      // Every link ends with the page name. For columns other than the two id columns, this suffix
      // is the whole result.
      str_buf.append("&pageName=");
      str_buf.append("/database/sqlaccess/reviewRec");

      return str_buf.toString();
   }

   //#uigen begin (do not modify or delete comments starting with //#uigen)
} //ABUIDataSource ENDS
