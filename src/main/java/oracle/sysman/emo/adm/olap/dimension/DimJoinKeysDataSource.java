/*
 * Shows the join key for the level pair selected in the DimensionBean, each row pairing a parent
 * level column with the child key column joined to it. The constructor parses the pair text, with
 * the parent name before " -" and the child name starting three characters after it. It then finds
 * the selected hierarchy's existing join key or falls back to the parent level's columns, and
 * records the child level's table. Rows follow the join key's child columns when a key exists,
 * else the parent columns. setDataAt writes child column edits back into the hierarchy, creating
 * and appending a join key on the first edit, and getEnumValues offers the child table's columns
 * as choices.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

 /**
  * Data source for the join keys table for a selected level relationship.
  * Each row pairs a parent level column with the corresponding child key
  * column. Only the child column can be edited.
  */
 
 public class DimJoinKeysDataSource 
  extends AbstractTwoDDataSource
{
  private static final int[] s_columnTypes = {
    0, 
    4
  };

  private final String[] s_columnNames;

    
  private DimJoinKeysUIDataSource        m_joinKeysUIDS = null ;    
  /**
   * Shared Vector from DimensionAttributes; setDataAt can append join keys to its hierarchies.
   */
  private Vector                         m_hierarchies = null;
  /**
   * Parent level's columns, giving the parent column text and, when there is no join key, the row
   * count.
   */
  private DimColumn[]                    m_parentColumns = null;
  /**
   * Existing join key found at construction; setDataAt does not update it.
   */
  private DimJoinKey                     m_joinKey = null;
  private DimensionBean                  m_dim = null;
  private int                            m_selectedIndex;
  
  private boolean                        m_updateable = false;
  
  /**
   * Child level's table name with any schema prefix removed, passed to getChildTableCols by
   * getEnumValues.
   */
  private String                        m_childTable = null ; 

  private static final int               PARENT_COLUMN = 0;
  private static final int               CHILD_COLUMN = 1;
  
  private ResourceBundle             m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
  private ResourceBundle             m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

  public DimJoinKeysDataSource(DimensionBean dim, DimensionAttributes dimAttrs)
  {
    m_dim = dim;
    
    String selLevelPair = m_dim.getSelLevelPair();
    // indexOf gives -1 when the pair text has no " -".
    int    spaceDashPos = selLevelPair.indexOf(" -");
    
    m_hierarchies = dimAttrs.m_hierarchies;
    int numHiers = m_hierarchies.size();
    if ( numHiers != 0 )
    {
        DimHierarchy hier = DimHelper.findHierarchy(m_hierarchies,m_dim.getSelHier());
        // Taken only when the selected hierarchy exists, has at least one join key, and a pair is
        // selected.
        if ( (hier != null) && (hier.joinKeys.length > 0) && (! selLevelPair.equals("")) )
        {          
          m_joinKey = DimHelper.findJoinKey(hier.joinKeys,selLevelPair.substring(0,spaceDashPos));

          // A found join key's parentLevelName names the parent level; otherwise the pair text
          // does.
          DimLevel level = DimHelper.findLevel(dimAttrs.m_levels,
             (m_joinKey != null) ? m_joinKey.parentLevelName : selLevelPair.substring(0,spaceDashPos));            
          if ( level != null )
             m_parentColumns = level.levelColumns;

          DimLevel childLevel = DimHelper.findLevel(dimAttrs.m_levels,selLevelPair.substring(spaceDashPos + 3)) ;

          if ( childLevel != null )
          {
          	// Only the child level's first column is used; with no dot, indexOf returns -1 and
          	// substring(0) keeps the whole name, so "SH.TIMES" gives "TIMES" and "TIMES" stays
          	// "TIMES".
          	int    dotPos = childLevel.levelColumns[0].tableName.indexOf(".");

            m_childTable = childLevel.levelColumns[0].tableName.substring(dotPos + 1);
          }
        }
	else if ( spaceDashPos != -1 )
	{
          // Here m_joinKey stays null, so rows come from the parent level's columns.
          DimLevel parentLevel = DimHelper.findLevel(dimAttrs.m_levels,selLevelPair.substring(0,spaceDashPos));            
	  if ( parentLevel != null )
             m_parentColumns = parentLevel.levelColumns;
          DimLevel childLevel = DimHelper.findLevel(dimAttrs.m_levels,selLevelPair.substring(spaceDashPos + 3)) ;
          if ( childLevel != null )
          {
          	int    dotPos = childLevel.levelColumns[0].tableName.indexOf(".");

            m_childTable = childLevel.levelColumns[0].tableName.substring(dotPos + 1);          
          }
       }
    }
    // Headers are set last, independent of whether a level pair was found.
    s_columnNames = new String[2];
    s_columnNames[PARENT_COLUMN] = m_rbDim.getString("PARENT_COL"); 
    s_columnNames[CHILD_COLUMN] = m_rbDim.getString("CHILD_COL");
  }
   
   public DimJoinKeysUIDataSource
   getDimJoinKeysUI ()
   {
      if (m_joinKeysUIDS == null)
         m_joinKeysUIDS = new DimJoinKeysUIDataSource(this) ;

      return m_joinKeysUIDS ;
   }

   public Vector getHierarchies()
   {
      return m_hierarchies;
   }

   public void setSelectedIndex(int sel)
   {
      m_selectedIndex = sel;
   }
   
   public int getSelectedIndex()
   {
	  return m_selectedIndex; 
   }
   
  
 /**
  * Gets a value indicating whether the join keys can be updated.
  */
  public boolean getUpdateable()
  {
    return m_updateable;
  }
  
  public void setUpdateable(boolean upd)
  {
     m_updateable = upd;
  }
  
  public int getColumnCount()
  {
    return s_columnNames.length;
  }
  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }
  public String[] getColumnNames()
  {
    return s_columnNames;
  }
  
  /**
   * With a join key, each row also reads the same row of m_parentColumns, so the parent level
   * needs at least as many columns as the key has child columns.
   */
  public int getRowCount()
  {
     if (m_joinKey != null)
        return m_joinKey.childKeyColumns.length;
     else
        if (m_parentColumns != null)
            return m_parentColumns.length;
     return 0;
  }

  /**
   * Both columns render as table.column, dropping the schema only when a dot sits past position 0,
   * so "SH.TIMES" with "TIME_ID" becomes "TIMES.TIME_ID".
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case PARENT_COLUMN:
      {
         if (m_parentColumns != null)
         {
            String tableName = null;
            int dotLoc = m_parentColumns[rowIndex].tableName.indexOf(".");
            if (dotLoc > 0)
               tableName = (m_parentColumns[rowIndex].tableName).substring(dotLoc+1);
            else
               tableName = m_parentColumns[rowIndex].tableName; 
            return tableName +"."+m_parentColumns[rowIndex].columnName;
         }
         else
            return null;
      }
      case CHILD_COLUMN:
      {         
         if (m_joinKey != null && m_joinKey.childKeyColumns != null)
         {
            String tableName = null;
            int dotLoc = m_joinKey.childKeyColumns[rowIndex].tableName.indexOf(".");
            if (dotLoc > 0)
               tableName = (m_joinKey.childKeyColumns[rowIndex].tableName).substring(dotLoc+1);
            else
               tableName = m_joinKey.childKeyColumns[rowIndex].tableName;
            return tableName+"."+m_joinKey.childKeyColumns[rowIndex].columnName;
         }
         else
             return null;
      }
    }
    return null;
  }

  /**
   * Every column gets the same choices, the columns of the child table.
   */
  public String[] getEnumValues(int columnIndex) 
  {
  	return  m_dim.getChildTableCols(m_childTable);
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if (columnIndex == CHILD_COLUMN)
       return false;
    return true;
  }
  
  /**
   * Writes into the join key found afresh from the bean's current hierarchy and pair, not into
   * m_joinKey. When none exists, a key for the parent level with one empty slot per current row is
   * appended through appendJoinKey, so later edits find it. The value is split at its first dot
   * and the schema prefixed: "TIMES.TIME_ID" with schema SH gives table "SH.TIMES" and column
   * "TIME_ID", so the value must contain a dot.
   */
  public void setDataAt (int rowIndex, int columnIndex, Object obj)
  {
      DimHierarchy hier = DimHelper.findHierarchy(m_hierarchies,m_dim.getSelHier());
      String selLevelPair = m_dim.getSelLevelPair();
      int spaceDashPos = selLevelPair.indexOf(" -");
      DimJoinKey joinKey = null;
	  if ( hier !=  null )
         joinKey = DimHelper.findJoinKey(hier.joinKeys,selLevelPair.substring(0,spaceDashPos));
	  if ( joinKey == null )
      {
         DimJoinKey newJK = new DimJoinKey();
         newJK.parentLevelName = selLevelPair.substring(0,spaceDashPos);
         newJK.childKeyColumns = new DimColumn[getRowCount()];
         joinKey = newJK;
		 hier.joinKeys = DimensionAttributes.appendJoinKey(hier.joinKeys,
			                                                  joinKey);
      }      
      switch (columnIndex)
      {
         case CHILD_COLUMN:
         {
            DimColumn col = new DimColumn();
            String childCol = (String) obj; 
            int dotPos = childCol.indexOf(".");
            col.tableName = m_dim.getSchemaName()+"."+childCol.substring(0,dotPos);
            col.columnName = childCol.substring(dotPos +1);
            // rowIndex must be below the key's child column count, which for a new key equals
            // getRowCount at creation.
            joinKey.childKeyColumns[rowIndex] = col;
            break;
         }

         default:
            break;
      }      
  }

  public boolean isColumnHidden (int columnIndex)
  {
        return false;
  }
}
