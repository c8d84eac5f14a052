/*
 * Lists the database's tablespaces in a table model that can be sorted and selected, built on
 * ShrinkAdvUID. init queries the dictionary views, resets the rows and the selection list, and
 * fills one row per tablespace, up to 250 rows. The used-percent column holds two items: an image
 * bar built from Cigar data, and the percent text. The UI template later reads values through
 * selectValue, which uses the current row index kept by the superclass. copySelectedRows moves the
 * chosen rows into another bean, skipping any tablespace name that bean already holds.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ShrinkAdvTablespaceBean extends ShrinkAdvUID
{   

   /**
    * Logs the SQL text when debug is enabled, and logs query failures in init.
    */
   private static final Category         m_log                 = Category.getInstance(ShrinkAdvTablespaceBean.class);

   //Table Data (type of cell content)
   //0=String, 1=long, 5=double, 102 = Cigar, 103 = Radio Button Group
   private static int[]        m_colTypes            = {0, 0, 0, 0, 0, 0, 103};
   // Colspan for each table cell.  Use -1 for single cell default
   private static int[]        m_colItemCount        = {-1, -1, -1, -1, -1, -1, 2};
   // Column names used as select keys.
   private String[]         m_colNames            = {"name", "type", "extentManagement",
                                                             "segManagement", "size", "used", "used_percent"};  

   // tablespaces table column index constants
   public static final int TABLESPACES_NAME = 0;
   public static final int TABLESPACES_TYPE = 1;
   public static final int TABLESPACES_EXT_MGMT = 2;
   public static final int TABLESPACES_SEG_MGMT = 3;
   public static final int TABLESPACES_SIZE = 4;
   public static final int TABLESPACES_USED = 5;
   /**
    * These indexes follow the order of m_colNames and the static column arrays; index 6 has an
    * item count of 2, so it holds the image node in item 0 and the percent text in item 1.
    */
   public static final int TABLESPACES_PERCENT = 6;

   /**
    * Collects errors added through addError under the key "messageData"; selectValue answers that
    * key with the key name, not with this object.
    */
   protected MessageData md = new MessageData();

	
   /**
    * Unlike the other constructor, this one sets no column types, names or comparators of its own.
    */
   public ShrinkAdvTablespaceBean()
   {
   }

   public ShrinkAdvTablespaceBean(String selectType)
   {
      // The static column arrays are shared by every instance of this bean.
      super(m_colTypes,
            m_colItemCount,
            selectType);

      //The Column Headers
      this.setColumnNames(m_colNames);
      
      // Set Sorting For All Columns
      for ( int i=0; i < m_colNames.length; i++ )
      {
        // Status 1 marks each column as sortable; no entry of m_colTypes is 1, so every column
        // gets the string comparator, size and used included.
        setColumnSortingStatus(i, 1);

        if(m_colTypes[i] == 1) 
            setComparator(i, new ShrinkAdvUIDComparatorNumeric(i));
        else 
            setComparator(i, new ShrinkAdvUIDComparatorString(i));      
      }
   }

   /**
     * Initialize all tables
     * 
     */
   public String init(PageInfo pageInfo, Hashtable errors, String tablespaceName)
   {
      // Passes exactSearch as false, so the name goes through SearchKeyUtils.convertSearchKey
      // before it is matched.
      return init(pageInfo, errors, tablespaceName, false);
   }

   /**
     * Initialize all tables
     * 
     * @param exactSearch  If true, the tablespace name is used as-is.
     * If false, the name is first converted with SearchKeyUtils.convertSearchKey.
     * 
     */
   public String init(PageInfo pageInfo, Hashtable errors, 
                       String tablespaceName, boolean exactSearch)
   {
      PreparedStatement pstmt = null;
      ResultSet         rs    = null;
      String            ret   = null;
      EMConnection conn  = null;
      HttpServletRequest request = pageInfo.getServletRequest();

      // Each call replaces the rows and the selection, so a repeated init starts empty instead of
      // adding to old data.
      m_selectedRowsList = new ArrayList();
      rows               = new Vector();

      try {
         conn = getEMConnection(pageInfo);

         // The first branch covers every tablespace except locally managed temporary ones: size is
         // the sum of the data files, and used is that size minus free space. The second branch
         // covers locally managed temporary tablespaces, taking used from cached bytes in
         // v$temp_extent_pool. Outer joins keep tablespaces that have no matching rows, and NVL
         // turns those sums into 0. For example, 100 MB of files with 25 MB free gives size 100,
         // used 75 and used_p 75.00.
         String sql = "SELECT "
            + " d.tablespace_name, d.contents, d.extent_management, d.segment_space_management, "
            + " TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') size_col, "
            + " TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999') used, "
            + " TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') used_p "
            + "FROM sys.dba_tablespaces d, "
            + " (select tablespace_name, sum(bytes) bytes from dba_data_files "
            + " group by tablespace_name) a, "
            + " (select tablespace_name, sum(bytes) bytes from dba_free_space "
            + " group by tablespace_name) f "
            + "WHERE d.tablespace_name = a.tablespace_name(+) "
            + " AND d.tablespace_name = f.tablespace_name(+) "
            + " AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "
            + " and d.tablespace_name like ? "
            + " AND rownum <= ? "
            + "UNION ALL "
            + "SELECT "
            + " d.tablespace_name, d.contents, d.extent_management, d.segment_space_management, "
            + " TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') size_col, "
            + " TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999') used, "
            + " TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') used_p "
            + "FROM sys.dba_tablespaces d, "
            + "  (select tablespace_name, sum(bytes) bytes from dba_temp_files "
            + " group by tablespace_name) a, "
            + " (select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool "
            + " group by tablespace_name) t "
            + "WHERE d.tablespace_name = a.tablespace_name(+) "
            + " AND d.tablespace_name = t.tablespace_name(+) "
            + " AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY' "
            + " and d.tablespace_name like ? "
            + " AND rownum <= ? "
            + "ORDER BY 1";
         
         if ( !exactSearch )
            tablespaceName = SearchKeyUtils.convertSearchKey(tablespaceName);
         
         if( m_log.isDebugEnabled() )
            m_log.debug( "SQL >>>> " + sql );
         
         pstmt = conn.prepareStatement(sql);
	
         pstmt.setString(1, tablespaceName);
         // The limit is 251, one above the display limit, so the loop can tell that rows were cut
         // off; rownum applies to each branch separately.
         pstmt.setInt(2, 251);
         pstmt.setString(3, tablespaceName);
         pstmt.setInt(4, 251);
         rs = pstmt.executeQuery();

         // Columns are found by their SQL aliases, so renaming an alias in the query breaks these
         // lookups.
         int nameIndex         = rs.findColumn("tablespace_name");
         int contentsIndex         = rs.findColumn("contents");
         int extentManagementIndex     = rs.findColumn("extent_management");
         int segSpaceMgmtIndex     = rs.findColumn("segment_space_management");
         int sizeIndex              = rs.findColumn("size_col");
         int usedIndex         = rs.findColumn("used");
         int usedPercentIndex             = rs.findColumn("used_p");
         
         // The counter starts at -1, so the pre-increment inside the loop gives 0 for the first
         // row.
         int numRowsRetrieved = -1;

         // Get text from globalResource bundle. If there are too many rows
         // for display, show an error on the screen to end user explaining why.
         ResourceBundle msgs = ResourceBundle.getBundle(ShrinkAdvMsg.class.getName(),
                                                        NLSUtil.getClientLocale(
                                                           request));

         // Get the string to display if a tablespace is manually managed. 
         ResourceBundle rbTbspMsg = 
            NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
         String manualString = rbTbspMsg.getString("MANUAL");        

         while (rs != null && rs.next()) {
            ++numRowsRetrieved;
            // On the 251st row the counter reaches 250; the message is filled with 250 twice, the
            // method returns "warning", and rows 0 to 249 stay in the table.
            if (numRowsRetrieved + 1 > 250) {
               String errStr = msgs.getString("RESULTSET_SIZE_EXCEEDED");

               String[] args = new String[] {
                    Integer.toString(250),
                    Integer.toString(250) };

               MessageFormat msgFormat = new MessageFormat(errStr);
               errors.put("mainText", msgFormat.format(args));
               ret = "warning";
               break;
            } 
            
            // Adds the row that the setDataAt calls below fill in at index numRowsRetrieved.
            addRows(1);
                        
            String tbName          = rs.getString(nameIndex);    
	    String tbType          = rs.getString(contentsIndex);
            String tbExtent        = rs.getString(extentManagementIndex);    
	    String tbSegSpace      = rs.getString(segSpaceMgmtIndex);
            String tbSize          = rs.getString(sizeIndex);
            String tbUsed          = rs.getString(usedIndex);
            String tbUsedPercent   = rs.getString(usedPercentIndex);

            this.setDataAt(numRowsRetrieved, TABLESPACES_NAME, tbName);
            this.setDataAt(numRowsRetrieved, TABLESPACES_TYPE, tbType);
            this.setDataAt(numRowsRetrieved, TABLESPACES_EXT_MGMT, tbExtent);
            this.setDataAt(numRowsRetrieved, TABLESPACES_SEG_MGMT, tbSegSpace);
            this.setDataAt(numRowsRetrieved, TABLESPACES_SIZE , tbSize);
            this.setDataAt(numRowsRetrieved, TABLESPACES_USED, tbUsed);
            this.setDataAt(numRowsRetrieved, TABLESPACES_PERCENT, tbUsedPercent);
            
            Hashtable data = new Hashtable();
            // Commas from the TO_CHAR format are removed, so Cigar gets plain numbers, for example
            // "1234.500" from "1,234.500".
            String formattedTbUsed = SearchKeyUtils.yankCharFromString(tbUsed, ',');
            String formattedTbSize=SearchKeyUtils.yankCharFromString(tbSize, ',');
            // Cigar fills data with the img keys that getUsedPercentColUINode reads.
            Cigar.getCigarData(request, data, formattedTbUsed, formattedTbSize);
            this.setDataAt(getUsedPercentColUINode(data), numRowsRetrieved, TABLESPACES_PERCENT, 0);
            this.setDataAt(tbUsedPercent, numRowsRetrieved, TABLESPACES_PERCENT, 1);

            // A row is disabled when its segment space management matches the localized MANUAL
            // text, ignoring case; a null value leaves the row enabled.
            if ((tbSegSpace != null) && tbSegSpace.equalsIgnoreCase(manualString))
               setIsDisabled(numRowsRetrieved, true);
         }

         // After loading, the rows are sorted on used percent with false as the flag, and that
         // header gets status 3; copySelectedRows instead sorts on name with true and status 2.
         sort(TABLESPACES_PERCENT, false);
         setColumnSortingStatus(TABLESPACES_PERCENT, 3);
      } catch(SQLException e) {
         m_log.error("Failed to retrieve tablespaces", e);
         // Partial rows and any selection are discarded, so a failed query leaves an empty table,
         // and the exception text becomes the page message.
         rows = new Vector();
         m_selectedRowsList = new ArrayList();
         errors.put("mainText", e.toString());
         ret = "error";
      } finally {
         // Closes the statement and the result set on every path, including the break at the row
         // limit and the SQL failure.
         JDBCUtil.close(pstmt, rs);
      }

      // Null when all rows fit; "warning" when the list was cut off at 250 and errors holds the
      // message; "error" when the query failed, the table is empty and errors holds the message.
      return ret;
   }

   //Create a UINode Object for each Tablespace
   private UINode getUsedPercentColUINode(Hashtable data)
   {
      // Model :
      // ----- <FlowLayout>
      //             ↑
      //          indexed children
      //             ↓
      // <up to four images from the cigar data>

      FlowLayoutBean  layout   = new FlowLayoutBean();
      ImageBean       imgBean  = null;

      // The first image is added every time; images 1 to 3 are added only when Cigar supplied
      // their source.
      imgBean = new ImageBean((String)data.get("img0Src"));
      imgBean.setHeight((String)data.get("img0Height"));
      imgBean.setWidth((String)data.get("img0Width"));
      layout.addIndexedChild(imgBean);
      if(data.get("img1Src") != null) 
      {
         imgBean = new ImageBean((String)data.get("img1Src"));
         imgBean.setHeight((String)data.get("img1Height"));
         imgBean.setWidth((String)data.get("img1Width"));
         layout.addIndexedChild(imgBean);
      }
      if(data.get("img2Src") != null) 
      {
         imgBean = new ImageBean((String)data.get("img2Src"));
         imgBean.setHeight((String)data.get("img2Height"));
         imgBean.setWidth((String)data.get("img2Width"));
         layout.addIndexedChild(imgBean);
      }
      if(data.get("img3Src") != null) 
      {
         imgBean = new ImageBean((String)data.get("img3Src"));
         imgBean.setHeight((String)data.get("img3Height"));
         imgBean.setWidth((String)data.get("img3Width"));
         layout.addIndexedChild(imgBean);
      }
      // Transparent padding image; it is not added to the layout
      imgBean = new ImageBean("/em/cabo/images/t.gif");
      imgBean.setHeight((String)data.get("img0Height"));
      imgBean.setWidth("20");

      return layout;
   }
  
   /**
    * Provide attribute values for the UI XML File which defines the look of 
    * the table.
    */  
   public Object selectValue(RenderingContext context, Object select)
   {
      // Returns null for any key that is not listed below; a null select throws
      // NullPointerException at the first equals.
      Object retVal = null;

      if ( select.equals("rowData") )
         retVal = getRowData();

      else if ( select.equals("numRows") )
         retVal = new Integer(getLength());   

      else if(select.equals("startIndex")) 
        retVal = new Integer(getStartIndex());

      else if(select.equals("rowNum")) 
        retVal = new Integer(getRowIndex());
        
      else if ( select.equals("selectType") )
         retVal = getSelectType();

      else if ( select.equals("selected") )
         retVal = new Boolean(isSelected(m_rowIndex));

      else if ( select.equals("isDisabled") )
         retVal = new Boolean(isDisabled(m_rowIndex));

      else if ( select.equals("sortNameAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_NAME);

      else if ( select.equals("sortTypeAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_TYPE);

      else if ( select.equals("sortExtAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_EXT_MGMT);

      else if ( select.equals("sortSegMgmtAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_SEG_MGMT);

      else if ( select.equals("sortSizeAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_SIZE);

      else if ( select.equals("sortUsedAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_USED);

      else if ( select.equals("sortUsedPerAttr") )
        retVal = getColumnSortingStatusString(TABLESPACES_PERCENT);

      else if ( select.equals("name") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_NAME);

      else if ( select.equals("type") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_TYPE);

      else if ( select.equals("extentManagement") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_EXT_MGMT);

      else if ( select.equals("segManagement") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_SEG_MGMT);

      else if ( select.equals("size") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_SIZE);

      else if ( select.equals("used") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_USED);

      else if ( select.equals("used_percent_img_attr") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_PERCENT, 0);     

      else if ( select.equals("used_percent") )
         retVal = getDataAt(m_rowIndex, TABLESPACES_PERCENT, 1);     

      else if (select.equals("messageData")) {
         // Returns the key name "messageData"; the MessageData object itself comes from
         // getMessageData.
         retVal = getMessageDataString();
      } 

      return retVal;
   }
   
   // Copies the selected rows into selectedBean, skipping tablespaces
   // that are already there.
   public void copySelectedRows(ShrinkAdvTablespaceBean selectedBean) {
      // The list holds Integer row indexes into rows; any other element type fails the cast.
      Iterator iter = m_selectedRowsList.iterator();
      while (iter.hasNext())  {
         int rowNum = ((Integer) iter.next()).intValue();
         // The whole cell array, image node included, is handed to the other bean.
         ShrinkAdvUIDCell[] theRow = (ShrinkAdvUIDCell[])rows.get(rowNum);
         String objName = (String)getDataAt(rowNum, TABLESPACES_NAME);
         // Duplicates are found by name through a linear scan of selectedBean, once for each
         // selected row.
         if (!selectedBean.objectInTable(objName))  {
            selectedBean.addRow(theRow);
         }
      }

      // The target bean ends up sorted by name whatever order the rows were added in.
      selectedBean.sort(TABLESPACES_NAME, true);
      selectedBean.setColumnSortingStatus(TABLESPACES_NAME, 2);
   }

   public String getMessageDataString()
   {
      return "messageData";
   }

   // Returns the message data member variable.
   public MessageData getMessageData()
   {
      return md;
   }

   public void addError(String errStr) {
      // Errors are stored under "messageData", the same key selectValue returns for "messageData".
      this.md.addError("messageData", errStr, null);
   }
   
   // Has this tablespace already been added to the bean?
   public boolean objectInTable(String objName) {
      // A row whose name is null would throw NullPointerException at equals; a null objName only
      // yields false.
      for (int i = 0; i < getRowCount(); i++) {
         String name = (String)getDataAt(i, TABLESPACES_NAME);
         if (name.equals(objName))  {
            return true;
         }
      }
      return false;
   }
}
