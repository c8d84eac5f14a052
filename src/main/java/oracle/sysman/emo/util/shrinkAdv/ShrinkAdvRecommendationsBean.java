/*
 * Loads one shrink advisor task's results into a sortable twelve-column table model inherited from
 * ShrinkAdvUID, and serves its cells to the UI. The rows come from the dba_advisor_findings,
 * dba_advisor_objects and dba_advisor_actions views. initShrinkSegments or initAllSegments first
 * clears the rows and the selection list, then fills one row per result row, using
 * parseSpaceAdvInfo to turn the more_info text into megabyte figures. selectValue answers binding
 * keys for the current row m_rowIndex. copySelectedRows and generateShrinkSQL walk
 * m_selectedRowsList, so they need an earlier init call to have filled rows.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
 * Shrink Advisor Recommendations bean
 */
public class ShrinkAdvRecommendationsBean extends ShrinkAdvUID
{
  private static final Category m_log = Category.getInstance(ShrinkAdvRecommendationsBean.class);
  /**
   * Together with m_type, only used to build the tablespace link for the "recomTsDest" key.
   */
  private String m_target = null;
  private String m_type = null;
  /**
   * Returned as a Boolean for the "displaySelection" key; true unless setDisplaySelection changes
   * it.
   */
  private boolean m_displaySelection = true;
  
  /**
   * Static because it is passed to super() in the constructor, where instance fields cannot yet be
   * referenced. The size columns are 1 and get a numeric comparator; the rest get a string comparator.
   */
  private static int[] m_colTypes = new int[] {
      0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0
    };

  /**
   * Holds one entry per column, each -1, and is handed to the superclass beside m_colTypes.
   */
  private static int[] m_colItemCount = new int[] {
    -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1
  };

  /**
   * The order matches the index constants below, so position i names column i; it is an instance
   * field, yet it can be used in the constructor body because field initializers run right after
   * super().
   */
  private String[] m_colNames = new String[]
   { 
    "recomTsAttr",
    "recomSchemaAttr",
    "recomObjectNameAttr",
    "recomPartitionNameAttr",
    "recomObjectTypeAttr",
    "recomSizeAttr",
    "recomUsedSizeAttr",
    "recomWastedSpaceAttr",
    "recomRecommendationsAttr",
    "recomActionAttr",
    "recomAction2Attr",
    "recomAction3Attr"
   };  

  
  // column index constants
  public static final int TABLESPACES_NAME      = 0;
  public static final int SCHEMA_NAME           = 1;
  public static final int OBJECT_NAME           = 2;
  public static final int PARTITION_NAME        = 3;
  public static final int OBJECT_TYPE           = 4;  
  /**
   * SIZE, USED_SIZE and WASTED_SPACE (5 to 7) are the only columns with type 1 in m_colTypes, so
   * they are the only ones sorted numerically.
   */
  public static final int SIZE                  = 5;
  public static final int USED_SIZE             = 6;
  public static final int WASTED_SPACE          = 7;
  public static final int RECOMMENDATIONS       = 8;
  public static final int ACTION                = 9;  
  public static final int ACTION2               = 10;  
  public static final int ACTION3               = 11;  


  
  /**
   * Calls the superclass no-argument constructor implicitly, so unlike the three-argument form it
   * sets no column names, sorting status or comparators.
   */
  public ShrinkAdvRecommendationsBean(String target, String type)
  {
    m_target = target;
    m_type = type;
  }
  /**
   * Create the table model with the given selection type and
   * this bean's column configuration.
   */
  public ShrinkAdvRecommendationsBean(String selectType, String target, String type)
  {
    super(m_colTypes, m_colItemCount, selectType);
    
    m_target = target;
    m_type = type;
    
    setColumnNames(m_colNames);
    // Each comparator receives the column index it sorts on, so index i in m_colNames, m_colTypes
    // and the constants must all refer to the same column.
    for (int i=0; i < m_colNames.length; i++)
    {
      setColumnSortingStatus(i, 1);
      // Only a type of 1 gets numeric ordering. Here the size columns compare as numbers and the
      // rest as text.
      if (m_colTypes[i] == 1)
        setComparator(i, new ShrinkAdvUIDComparatorNumeric(i));
      else
        setComparator(i, new ShrinkAdvUIDComparatorString(i));
    }
  }
  
  // Populates the table model with the segments the advisor recommends
  // shrinking, including their actions.
  public String initShrinkSegments(PageInfo pageInfo, Hashtable errors, String taskId)
  {  
    PreparedStatement statement = null;
    ResultSet result = null;

    // Never reassigned, so every return in this method yields null.
    String returnType = null;
    EMConnection connection = null;
    
    pageInfo.getServletRequest();

    // The reset happens before the task id check, so an empty or null id leaves an empty model
    // with nothing selected.
    m_selectedRowsList = new ArrayList();
    rows = new Vector();

    if (taskId == null || taskId.equals(""))
      return returnType;
      
    try
    {
       connection = getEMConnection(pageInfo);
       
       // A non-numeric id throws NumberFormatException, which the SQLException handler does not
       // catch; the finally block still runs with null statement and result.
       int taskIdInt = Integer.parseInt(taskId);
       
       // Joins findings to objects and to actions on task_id and object_id with no filter on
       // finding type, so a finding with several action rows gives several table rows; object
       // attributes are cut to 31 characters and actions to 300.
       String sql = " select fnd.message message,  fnd.more_info,  obj.type type,  substr(obj.attr1, 1, 31) owner,  substr(obj.attr2, 1, 31) segname,  substr(obj.attr3, 1, 31) partname,  substr(to_char(obj.attr4), 1, 31) tablespace_name,  substr(act.attr1, 1, 300) action,  substr(act.attr2, 1, 300) action2,  substr(act.attr3, 1, 300) action3  from dba_advisor_findings fnd,  dba_advisor_objects obj,  dba_advisor_actions act  where fnd.task_id = ?  and fnd.task_id = obj.task_id and fnd.object_id = obj.object_id  and obj.task_id = act.task_id  and obj.object_id = act.object_id ";
       statement = connection.prepareStatement(sql);
       statement.setInt(1, taskIdInt);
       result = statement.executeQuery();
       
       // Get column positions for easy fetch
       int tsNameIndex            = result.findColumn("tablespace_name");
       int ownerNameIndex         = result.findColumn("owner");
       int segNameIndex           = result.findColumn("segname");
       int partNameIndex          = result.findColumn("partname");
       int typeIndex              = result.findColumn("type");
       int moreInfoIndex          = result.findColumn("more_info");
       int messageIndex           = result.findColumn("message");
       int actionIndex            = result.findColumn("action");
       int action2Index           = result.findColumn("action2");
       int action3Index           = result.findColumn("action3");                     
       
       // Starts at -1 so that the increment after addRows(1) puts the first row at index 0 and
       // each later row at the next index.
       int numRowsRetrieved       = -1;

     
       // The loop stops on an empty result set, leaving zero rows.
       while (result != null && result.next() )
       {
         addRows(1);
         numRowsRetrieved ++;
         String tbName     = result.getString(tsNameIndex);
         String schemaName = result.getString(ownerNameIndex);
         String segName    = result.getString(segNameIndex);
         String partName   = result.getString(partNameIndex);
         String type       = result.getString(typeIndex);         
         String moreInfo   = result.getString(moreInfoIndex);
         // With empty or null more_info the three size cells stay null.
         String sizeInfo[] = new String[3];
         if (moreInfo != null && !moreInfo.equals(""))
           sizeInfo = parseSpaceAdvInfo(moreInfo);

         String message    = result.getString(messageIndex);
         
         String action     = result.getString(actionIndex);
         String action2    = result.getString(action2Index);
         String action3    = result.getString(action3Index);

         // set the rows         
         setDataAt   (numRowsRetrieved, TABLESPACES_NAME,   tbName);
         setDataAt  (numRowsRetrieved, SCHEMA_NAME,        schemaName);
         setDataAt   (numRowsRetrieved, OBJECT_NAME,        segName);
         setDataAt  (numRowsRetrieved, PARTITION_NAME,     partName);
         setDataAt   (numRowsRetrieved, OBJECT_TYPE,        type);         
         // parseSpaceAdvInfo returns used, allocated, reclaimable in that order, which maps to
         // columns 6, 5 and 7, not to ascending column order.
         setDataAt (numRowsRetrieved, USED_SIZE,           sizeInfo[0]);
         setDataAt (numRowsRetrieved, SIZE,       sizeInfo[1]);
         setDataAt (numRowsRetrieved, WASTED_SPACE,           sizeInfo[2]);
         
         setDataAt   (numRowsRetrieved, RECOMMENDATIONS,  message);
         setDataAt   (numRowsRetrieved, ACTION,  action);
         setDataAt   (numRowsRetrieved, ACTION2,  action2);
         setDataAt   (numRowsRetrieved, ACTION3,  action3);
         // Every row starts selected in this view.
         setIsSelected(numRowsRetrieved, true);         
       }
       // Sorts on column 9, which is the ACTION column.
       sort(9, false);
    }
    catch (SQLException ex)
    {
      // Rows read before the error stay in the model; the finally block still runs before this
      // return.
      return returnType;
    }
    finally
    {
      // Runs on every exit from the try, including the return inside the catch.
      JDBCUtil.close(statement, result);
    }
    
    return returnType;
  }

  // Parses the moreInfo string from the dba_advisor_findings view
  // into used, allocated, and wasted space, converted to MB.
  // Each value is taken between the first and second ':' following its label.
  public String[] parseSpaceAdvInfo(String moreInfo)
  {
    // Each slot stays null when its label is missing, when a colon pair is missing, or when the
    // value is not a number.
    String sizeInfo[] = new String[3];
    int fromIndex = 0;
    int indexOfFirstDelimiter = 0;
    int IndexOfSecondDelimiter = 0;
     
    // used space info
    int index = moreInfo.indexOf("Used Space");
    if (index >= 0)
    { 
      fromIndex = index + "Used Space".length();
      indexOfFirstDelimiter = moreInfo.indexOf(":",fromIndex);
      // If no colon follows the label, the first index is -1, this search starts from 0, and the
      // check below fails because the first index is not above zero.
      IndexOfSecondDelimiter = moreInfo.indexOf(":", indexOfFirstDelimiter+1);
      if (indexOfFirstDelimiter > 0 && IndexOfSecondDelimiter > 0)
      {
        sizeInfo[0] = moreInfo.substring(indexOfFirstDelimiter+1,IndexOfSecondDelimiter);

        // we want to display space info in MB. So we need to do the conversion here.
        try
        {          
          // Double.parseDouble trims surrounding spaces, so text such as " 3145728 " parses;
          // 3145728 bytes divided by 1024 twice gives 3.0.
          double size1 = Double.parseDouble(sizeInfo[0]);
          size1 = (((size1/1024)/1024));
          String val = Double.toString(size1);
          int firstDot = val.indexOf(".");
          // Cuts the text to three digits after the point without rounding; 1000000 bytes gives
          // 0.95367431640625, cut to "0.953", while 3.0 is kept as "3.0" because it is short
          // enough.
          if (val.length() > firstDot + 4)
          {
            sizeInfo[0] = val.substring(0,firstDot+4);
          }            
          else
            sizeInfo[0] = val;
        }
        catch (java.lang.NumberFormatException ex)
        {
          sizeInfo[0] = null;
        }
        
      }
    }

    // allocated space info
    index = moreInfo.indexOf("Allocated Space");
    if (index >= 0)
    { 
      // Same steps as for used space, stored in slot 1 and later shown in the SIZE column.
      fromIndex = index + "Allocated Space".length();
      indexOfFirstDelimiter = moreInfo.indexOf(":",fromIndex);
      IndexOfSecondDelimiter = moreInfo.indexOf(":", indexOfFirstDelimiter+1);
      if (indexOfFirstDelimiter > 0 && IndexOfSecondDelimiter > 0)
      {
        sizeInfo[1] = moreInfo.substring(indexOfFirstDelimiter+1,IndexOfSecondDelimiter); 
        try
        {          
           double size2 = Double.parseDouble(sizeInfo[1]);
          size2 = (((size2/1024)/1024));
          String val = Double.toString(size2);
          int firstDot = val.indexOf(".");
          if (val.length() > firstDot + 4)
          {
            sizeInfo[1] = val.substring(0,firstDot+4);
          }            
          else
            sizeInfo[1] = val;
        }
        catch (java.lang.NumberFormatException ex)
        {
          sizeInfo[1] = null;
        }
      }
    }    

    // wasted space info
    index = moreInfo.indexOf("Reclaimable Space");
    if (index >= 0)
    { 
      // Same steps again for the reclaimable figure, stored in slot 2 and shown as WASTED_SPACE.
      fromIndex = index + "Reclaimable Space".length();
      indexOfFirstDelimiter = moreInfo.indexOf(":",fromIndex);
      IndexOfSecondDelimiter = moreInfo.indexOf(":", indexOfFirstDelimiter+1);
      if (indexOfFirstDelimiter > 0 && IndexOfSecondDelimiter > 0)
      {
        sizeInfo[2] = moreInfo.substring(indexOfFirstDelimiter+1,IndexOfSecondDelimiter);
        try
        {          
          double size3 = Double.parseDouble(sizeInfo[2]);
          size3 = (((size3/1024)/1024));
          String val = Double.toString(size3);
          int firstDot = val.indexOf(".");
          if (val.length() > firstDot + 4)
          {
            sizeInfo[2] = val.substring(0,firstDot+4);
          }            
          else
            sizeInfo[2] = val;
        }
        catch (java.lang.NumberFormatException ex)
        {
          sizeInfo[2] = null;
        }
      }
    }        
    
    return sizeInfo;
      
  }
  
  // Populates the table model with all segments the advisor
  // reported a problem for.
  public String initAllSegments(PageInfo pageInfo, Hashtable errors, String taskId)
  {  
    PreparedStatement statement = null;
    ResultSet result = null;

    String returnType = null;
    EMConnection connection = null;
    
    pageInfo.getServletRequest();

    // Like initShrinkSegments, this clears rows and selection before checking the task id.
    m_selectedRowsList = new ArrayList();
    rows = new Vector();

    if (taskId == null || taskId.equals(""))
      return returnType;
      
    try
    {
       connection = getEMConnection(pageInfo);
       
       int taskIdInt = Integer.parseInt(taskId);
       
       // Keeps only findings of type 'PROBLEM' and does not join the actions view, so the three
       // action columns are never written here.
       String sql = " select fnd.message message,  fnd.more_info,  obj.type type,  substr(obj.attr1, 1, 31) owner,  substr(obj.attr2, 1, 31) segname,  substr(obj.attr3, 1, 31) partname,  substr(to_char(obj.attr4), 1, 31) tablespace_name  from dba_advisor_findings fnd,  dba_advisor_objects obj  where fnd.task_id = ?  and fnd.type = 'PROBLEM'  and fnd.task_id = obj.task_id and fnd.object_id = obj.object_id ";
       statement = connection.prepareStatement(sql);
       statement.setInt(1, taskIdInt);
       result = statement.executeQuery();
       
       // Get column positions for easy fetch
       int tsNameIndex            = result.findColumn("tablespace_name");
       int ownerNameIndex         = result.findColumn("owner");
       int segNameIndex           = result.findColumn("segname");
       int partNameIndex          = result.findColumn("partname");
       int typeIndex              = result.findColumn("type");
       int moreInfoIndex          = result.findColumn("more_info");
       int messageIndex           = result.findColumn("message");
       
       int numRowsRetrieved       = -1;

     
       while (result != null && result.next() )
       {
         // Unlike initShrinkSegments, rows are not marked selected here.
         addRows(1);
         numRowsRetrieved ++;
         String tbName     = result.getString(tsNameIndex);
         String schemaName = result.getString(ownerNameIndex);
         String segName    = result.getString(segNameIndex);
         String partName   = result.getString(partNameIndex);
         String type       = result.getString(typeIndex);         
         String moreInfo   = result.getString(moreInfoIndex);
         String sizeInfo[] = new String[3];
         if (moreInfo != null && !moreInfo.equals(""))
           sizeInfo = parseSpaceAdvInfo(moreInfo);
           
         String message    = result.getString(messageIndex);
         
         setDataAt   (numRowsRetrieved, TABLESPACES_NAME,   tbName);
         setDataAt  (numRowsRetrieved, SCHEMA_NAME,        schemaName);
         setDataAt   (numRowsRetrieved, OBJECT_NAME,        segName);
         setDataAt  (numRowsRetrieved, PARTITION_NAME,     partName);
         setDataAt   (numRowsRetrieved, OBJECT_TYPE,        type);         
         setDataAt (numRowsRetrieved, USED_SIZE,           sizeInfo[0]);
         setDataAt (numRowsRetrieved, SIZE,       sizeInfo[1]);
         setDataAt (numRowsRetrieved, WASTED_SPACE,           sizeInfo[2]);
         
         setDataAt   (numRowsRetrieved, RECOMMENDATIONS,  message);
       }
       // Sorts on column 0, the tablespace name.
       sort(0, false);
    }
    catch (SQLException ex)
    {
      // Prints the stack trace and returns null with any rows read so far still in the model.
      ex.printStackTrace();
      return returnType;
    }
    finally
    {
      JDBCUtil.close(statement, result);
    }
    
    return returnType;
  }
  
  /**
   * Returns the value bound to the given select key.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    // The key must be non-null; an unknown key falls through every branch and yields null.
    if (select.equals("rowData" ))
      retVal = getRowData();
    else if (select.equals("numRows" ))
      retVal = new Integer(getLength());
    else if (select.equals("startIndex" ))
      retVal = new Integer(getStartIndex());
    else if (select.equals("selectType"))
      retVal = getSelectType();
    else if (select.equals("selected"))
      retVal = new Boolean(isSelected(m_rowIndex));
    else if ( select.equals("isDisabled"))
    {
      retVal = new Boolean(isDisabled( m_rowIndex ));
    }
    else if ( select.equals("isRendered"))
    {
      // Always the opposite of the "isDisabled" value for the same row.
      retVal = new Boolean(!isDisabled( m_rowIndex ));
    }    
    else if ( select.equals("recomSortTsAttr") )
      retVal = getColumnSortingStatusString(TABLESPACES_NAME);  
    else if ( select.equals("recomSortSchemaAttr") )
      retVal = getColumnSortingStatusString(SCHEMA_NAME);    
    else if ( select.equals("recomSortObjectNameAttr") )
      retVal = getColumnSortingStatusString(OBJECT_NAME);    
    else if ( select.equals("recomSortPartitionNameAttr") )
      retVal = getColumnSortingStatusString(PARTITION_NAME);    
    else if ( select.equals("recomSortObjectTypeAttr") )
      retVal = getColumnSortingStatusString(OBJECT_TYPE);    
    else if ( select.equals("recomSortSizeAttr") )
      retVal = getColumnSortingStatusString(SIZE);                
    else if ( select.equals("recomSortUsedSizeAttr") )
      retVal = getColumnSortingStatusString(USED_SIZE);  
      else if ( select.equals("recomSortWastedSpaceAttr") )
      retVal = getColumnSortingStatusString(WASTED_SPACE);  
    else if ( select.equals("recomSortRecommendationsAttr") )
      retVal = getColumnSortingStatusString(RECOMMENDATIONS);  
      
    else if (select.equals("recomTsAttr"))
      retVal = getDataAt(m_rowIndex, TABLESPACES_NAME);      
    else if (select.equals("recomTsDest"))
      retVal = "/console/database/storage/tablespace?oname=" + getDataAt(m_rowIndex, TABLESPACES_NAME) + "&event=view&otype=TABLESPACE&target=" + m_target  
                  + "&type=" + m_type;
    else if (select.equals("recomSchemaAttr"))
      retVal = getDataAt(m_rowIndex, SCHEMA_NAME);                
    else if (select.equals("recomObjectNameAttr"))
      retVal = getDataAt(m_rowIndex, OBJECT_NAME);                
    else if (select.equals("recomPartitionNameAttr"))
      retVal = getDataAt(m_rowIndex, PARTITION_NAME);                
    else if (select.equals("recomObjectTypeAttr"))
      retVal = getDataAt(m_rowIndex, OBJECT_TYPE);    
    else if (select.equals("recomSizeAttr"))
      retVal = getDataAt(m_rowIndex, SIZE);              
    else if (select.equals("recomUsedSizeAttr"))
      retVal = getDataAt(m_rowIndex, USED_SIZE);                        
    else if (select.equals("recomWastedSpaceAttr"))
      retVal = getDataAt(m_rowIndex, WASTED_SPACE);                        
    else if (select.equals("recomRecommendationsAttr"))
      retVal = getDataAt(m_rowIndex, RECOMMENDATIONS);                        
    else if (select.equals("getObjectGrowthTrend"))
      retVal = "/console/database/shrinkAdv/shrinkAdv?schema=" + getDataAt(m_rowIndex, SCHEMA_NAME) + "&event=" + "getObjectGrowth"
          +"&objectName=" + getDataAt(m_rowIndex, OBJECT_NAME) + "&partName=" + getDataAt(m_rowIndex, PARTITION_NAME) + "&objectType="
          + getDataAt(m_rowIndex, OBJECT_TYPE);      
   
    else if (select.equals("displaySelection"))
      retVal = new Boolean(m_displaySelection);  
          
    return retVal;
  }
  
    
  // adds the selected rows to another table model
  public void copySelectedRows(ShrinkAdvRecommendationsBean selectedBean)
  {
    // loop through selected rows
    Iterator iter = m_selectedRowsList.iterator();
    // Rows are processed in the order the selection list holds them; each entry is an Integer row
    // index into rows.
    while (iter.hasNext())
    {
      int rowNum = ((Integer)iter.next()).intValue();
      
      // get the cells for this row
      ShrinkAdvUIDCell[] theRow = (ShrinkAdvUIDCell[])rows.get(rowNum);

      // add the selected row to the new selected table model      
      selectedBean.addRow(theRow);
    }
  }

  /**
   * Returns statements for each selected row in selection order: action3 first when it is
   * non-empty, then action when offlineMode equals "offline", otherwise action2; for example
   * action3 "X" in offline mode adds "X" and then action. offlineMode must be non-null.
   */
  public ArrayList generateShrinkSQL(String offlineMode)
  {
    // loop through selected rows
    Iterator iter = m_selectedRowsList.iterator();
    ArrayList sqlList = new ArrayList();
    while (iter.hasNext())
    {
      int rowNum = ((Integer)iter.next()).intValue();
      
      String action  =  (String)getDataAt (rowNum, ACTION);
      String action2  =  (String)getDataAt (rowNum, ACTION2);
      String action3  =  (String)getDataAt (rowNum, ACTION3);
      
      if (action3 != null && !action3.equals(""))
        sqlList.add(action3);
      
      // Null action or action2 values are added to the list as they are.
      if (offlineMode.equals("offline"))
        sqlList.add(action);
      else 
        sqlList.add(action2);
    }
    return sqlList;
  }
  
  /**
   * Only changes what the "displaySelection" key returns from selectValue.
   */
  public void setDisplaySelection(boolean displaySelection)
  {
    m_displaySelection = displaySelection;
  }
}
