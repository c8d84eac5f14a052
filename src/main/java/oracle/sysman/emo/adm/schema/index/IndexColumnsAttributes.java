package oracle.sysman.emo.adm.schema.index;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * an index columns component's format for init and upload
 */
public class IndexColumnsAttributes extends ComponentAttributes
{

  public Vector	m_columnList;

  //deals with functional and bitmap join indexes
  public boolean m_bFuncIdx = false;

  public String m_aliasExpression = "";

  /** Used to keep the inner(i.e. dependent tables) tables names
      for bitmap join index.
   */
  public Vector m_joinIndexDependTables = new Vector();
  
  /** Used to keep the inner(i.e. dependent tables) tables joining columns
      for bitmap join index.
   */
  public Vector m_joinIndexJoiningColumns = new Vector();


  /**
  **	Construct an IndexColumnsAttributes object.
  */
  public IndexColumnsAttributes()
  {
    m_columnList = new Vector();
  }

  /**
   * Returns a deep copy of itself
   */
  public Object clone()
  {
    // Column entries and joining column entries are cloned, while dependent table names are copied
    // as references.
    IndexColumnsAttributes clone = null;
    OneIndexColumnAttributes col;
    clone = (IndexColumnsAttributes)super.clone();
    
    int size;
    clone.m_bFuncIdx = m_bFuncIdx;
    clone.m_columnList = new Vector();
    int num = m_columnList.size();
    for (int i = 0; i < num; i++)
    {
      col = (OneIndexColumnAttributes)m_columnList.elementAt(i);
      clone.m_columnList.addElement(col.clone());
    }

    //clone the bitmap join dependant table names vector
    clone.m_joinIndexDependTables = new Vector();
    size = m_joinIndexDependTables.size();
    for(int i=0; i < size; i++)
    {
      clone.m_joinIndexDependTables.addElement(
		    m_joinIndexDependTables.elementAt(i));
    }

    //clone the bitmap join dependant table columns vector
    clone.m_joinIndexJoiningColumns = new Vector();
    size = m_joinIndexJoiningColumns.size();
    for(int i=0; i < size; i++)
    {
      IndexJoiningColumnsInfo info 
        = (IndexJoiningColumnsInfo)m_joinIndexJoiningColumns.elementAt(i);
      clone.m_joinIndexJoiningColumns.addElement(info.clone());
    }
    return(clone);
  }

  /**
  **	This method adds a single column to the column list, but management on the
  **	ORDER of the columns has to be dealt with manually
  */
  public void addColumn(OneIndexColumnAttributes oneAttr)
  {
    // The column's position is not set or checked here.
    m_columnList.addElement(oneAttr);
  }

  public void removeAllColumns()
  {
    m_columnList.removeAllElements();
  }

  /**
   * Only functional indexes are reordered. Positions are 1-based, and each column moves to slot
   * position - 1. They must be a permutation of 1..n; a duplicate leaves some slot stale, and a
   * position outside 1..n throws. The clone is needed because setElementAt overwrites slots still
   * to be read. Example: with positions A=2 and B=1, the list A,B becomes B,A.
   */
  public void sortByPosition()
  {
    if ( !m_bFuncIdx )
      return;

    if ( getNumberColumns() < 2 )
      return;

    //clone self to later set m_columnList based on the position cache table
    IndexColumnsAttributes clone;
    clone = (IndexColumnsAttributes) clone();

    OneIndexColumnAttributes col;
    for(int i=0; i < getNumberColumns(); i++)
    {
      col = (OneIndexColumnAttributes)clone.m_columnList.elementAt(i);
      m_columnList.setElementAt(col, col.m_position - 1);
    }
  }

  /**
  **	This method updates the m_columnList vector based on the passed vector;
  **	this is used, for instance, to update the m_columnList vector based on the
  **	enumeration of the TableColumns Vector
  */
  public void updateIndexColumns(Vector columns)
  {
    // Replaces the list's contents; the elements are shared with the passed vector, not copied.
    m_columnList.removeAllElements();
    for (int i=0; i < columns.size(); i++)
      m_columnList.addElement((OneIndexColumnAttributes)columns.elementAt(i));
  }

  public int getNumberColumns()
 {
   return(m_columnList.size());
 }
 
 public void addBitmapJoinDependTable(String tableName)
 {
   m_joinIndexDependTables.add(tableName);
 }
 
 public Vector getBitmapJoinDependTables()
 {
   return m_joinIndexDependTables;
 }
 
 public void addBitmapJoinJoiningColumns(IndexJoiningColumnsInfo info)
 {
   m_joinIndexJoiningColumns.add(info);
 }
 
 public Vector getBitmapJoinJoiningColumns()
 {
   return m_joinIndexJoiningColumns;
 }
 
}
