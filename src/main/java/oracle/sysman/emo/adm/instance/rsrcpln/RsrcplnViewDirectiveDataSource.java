/*
 * Presents plan directives as a read-only table of consumer group plus up to five numeric limits.
 * Each cell is read from a RsrcplnDirectiveAttributes in m_directives and converted with the
 * directive's integer-to-string helper. The bean supplies localized headings and the database
 * version. For older versions only the first two columns are offered. Writes, sorting and sort
 * status are no-ops.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class RsrcplnViewDirectiveDataSource 
  extends AbstractTwoDDataSource
{

 private static final int GROUP_COL = 0;               
 private static final int MAX_DEG_PARALLEL_COL = 1;
 private static final int MAX_NUM_SESSIONS_COL = 2;
 private static final int TIMEOUT_COL = 3;
 private static final int MAX_UNDO_SPC_COL = 4;
 private static final int EST_EXEC_TIME_COL = 5;
 private static final int  NUM_COLUMNS = 6;
 
 /**
  * Older databases show only the group and parallelism columns, which are indexes 0 and 1.
  */
 private static final int  PRE_901_NUM_COLUMNS = 2;


 RsrcplnViewDirectiveBean m_bean = null;
 private Vector  m_directives = new Vector();

  public RsrcplnViewDirectiveDataSource(Vector directives, RsrcplnViewDirectiveBean bean)
  {
    setDirectives(directives);
    m_bean = bean;
  }

  public void setDirectives(Vector directives)
  {
    m_directives = directives;
    // resort() currently does nothing, which is why the constructor can call setDirectives before
    // m_bean is assigned.
    resort();
  }

  public int getColumnCount()
  {

    return getColumnNames().length;
    
  }

  public int getColumnType(int columnIndex)
  {
    int type = 1;
    if (GROUP_COL == columnIndex)
      type = 0;
    return type;
  }
  
  /**
   * The array length sets the column count. For pre-9.0.1 databases it is 2 and only the first two
   * headings are filled, otherwise 6.
   */
  public String[] getColumnNames()
  {

    boolean isPre901 = m_bean.getDbVersionPre901();

    int numCols = NUM_COLUMNS;
    if (isPre901) numCols = PRE_901_NUM_COLUMNS;

    String[] columnNames = new String[numCols];
    columnNames[GROUP_COL] = m_bean.getString("GROUP");
    columnNames[MAX_DEG_PARALLEL_COL] = m_bean.getString("MAX_DEGREE_PARALLELISM");
    if (!isPre901)
    {
      columnNames[MAX_NUM_SESSIONS_COL] = m_bean.getString("MAX_NUM_SESSIONS");
      columnNames[TIMEOUT_COL] = m_bean.getString("TIMEOUT");
      columnNames[MAX_UNDO_SPC_COL] = m_bean.getString("MAX_UNDO_SPACE");
      columnNames[EST_EXEC_TIME_COL] = m_bean.getString("EST_EXEC_TIME");
    }
    return columnNames;
  }


  /**
   * Always reports 0 for every column, since this table is never sorted.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
      return m_directives.size();
  }


  /**
   * Data is returned for all six column indexes whatever the version, so the column count alone
   * limits what is displayed. Unknown indexes yield null.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_directives.get(rowIndex);
    Object data = null;
    // set the data
    if ( GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;   
    }
    else if ( MAX_DEG_PARALLEL_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.parallel_degree_limit_p1);
    }
    else if ( MAX_UNDO_SPC_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.undo_pool);
    }
    else if ( MAX_NUM_SESSIONS_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.active_sess_pool_p1);
    }
    else if ( TIMEOUT_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.queueing_p1);
    }
    else if ( EST_EXEC_TIME_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.max_est_exec_time);
    }

    
    return data;
  }
  
  /**
   * Ignores every write, matching isReadOnly returning true.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }
  
  /**
   * Removes from the shared vector that the bean passed in.
   */
  public void removeRowAt(int index)
  {
    m_directives.removeElementAt(index);
  }

  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }


 public void sort(int columnIndex, boolean ascending)
 {
   // do nothing for the moment
  }


 private void resort()
 {
   // do nothing for the moment
 }


} /* end of class RsrcplnViewDirectiveDataSource */
