/*
 * Feeds a read-only three-column table of the SQL problems held by one SqlEntity, where each row
 * is one entry of the entity's problem list, looked up by row index on every call. Column 0 shows
 * no text but an icon path from getImageAt, graded from the problem's severity by
 * getSqlSeverityIndicator. Column 1 shows a localized category label from getTypeLabel. Column 2
 * shows a localized sentence from getFullDescription, built from the problem's class code and
 * derived value. Headers and category labels are loaded once from the DBMsg bundle, so setLocale
 * only affects them if it is called before their first lookup.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlProblem;

 /**
  * A class for displaying the SQL problems.
  */
public class SqlProblemsUIDataSource  implements TableUIDataSource
{

  /**
   * Stored and returned unchanged by getShowAll and setShowAll; nothing else in this class reads
   * it.
   */
  protected String showAll = "no";
  /**
   * Starts at -1 and is only read and written through the first-visible-row accessor pair.
   */
  protected int m_indexOfFirstVisibleRow = -1;
  /**
   * Source of every row: each row call asks it again for its problem list and indexes that list,
   * so rows follow whatever the list holds at call time.
   */
  protected SqlEntity m_sql;
  /**
   * Header texts, filled on the first getColumnNames call and reused afterwards.
   */
  private String m_columnNames[] = null;
  private Locale m_locale = Locale.getDefault();
  /**
   * Category labels, filled on the first getTypeLabel call; entry i holds the label for problem
   * class code i + 1.
   */
  private String m_problemCatNames[] = null;
  /**
   * Prefixed to every icon path built in getImageAt; null until setContextPath is called.
   */
  private String m_contextPath = null;
  /**
   * One entry per column, read directly by getColumnType, so its length must stay equal to
   * TABLE_COLUMN_NUMBER.
   */
  private static final int[] COLUMN_TYPES =
    {
      102,
      0,
      0
    };

    /**
     * Column 0 has no text value and shows the severity icon from getImageAt; columns 1 and 2 are
     * filled by getDataAt.
     */
    private static final int ASSESSMENT_COLUMN       = 0;
    private static final int PROBLEM_COLUMN          = 1;
    private static final int EVALUATION_COLUMN       = 2;

    private static final int TABLE_COLUMN_NUMBER     = 3;
    /**
     * Size of the label array in getTypeLabel, and also the highest problem class code it accepts.
     */
    private static final int PROBLEM_CATEGORY_NUMBER = 10;


    /**
     * Keeps the entity by reference; it must not be null, because every row method calls it
     * without a check.
     */
    public SqlProblemsUIDataSource( SqlEntity entity)
    {
      m_sql = entity;
    }

  /**
   * Affects only bundle lookups that are not yet cached; headers and category labels already
   * loaded keep their earlier language.
   */
  public void setLocale( Locale locale) {
    m_locale = locale;
  }

  public Locale getLocale() {
    return m_locale;
  }

  public int getColumnCount()
  {
    return TABLE_COLUMN_NUMBER;
  }

  /**
   * The array is read without a check, so an index outside 0 to 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getColumnType(int columnIndex)
  {
    return COLUMN_TYPES[columnIndex];
  }

  public String[] getColumnNames()
  {
    // Built once, so the locale current at this first call fixes the header language for the life
    // of the object.
    if(m_columnNames == null)
    {
                  m_columnNames = new String[TABLE_COLUMN_NUMBER];

                  ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

                  int i=0;
              m_columnNames[i++] = rb.getString("SQL_ASSESSMENT");
              m_columnNames[i++] = rb.getString("PROBLEM");
              m_columnNames[i++] = rb.getString("EVALUATION");
    }
    return m_columnNames;
  }

  /**
   * Reports the same value for every column, in step with sort doing nothing.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
          return m_sql.getSqlProblems().size();
  }



  public Object getDataAt(int rowIndex, int columnIndex)
  {
      ArrayList problems = m_sql.getSqlProblems();
      // The row index goes straight to the list, so an index at or beyond getRowCount throws.
      SqlProblem problem = (SqlProblem) problems.get(rowIndex);

      //Locate the resource file
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

      Object value = null;

      // Column 0 matches no case and yields null, because that column is drawn as an image.
      switch(columnIndex)
      {
        case 1:

          value = getTypeLabel(problem.getProblemClassCode());
          break;
        // The class code picks the message and the derived value fills it in.
        case 2:
          value = getFullDescription(problem.getProblemClassCode(), problem.getProblemDerivedValue());
         break;
      }

    return value;
  }
  // return the problem name
  public String  getTypeLabel(int reasonCode ) {
      // Fills the ten labels in class-code order, so the order of these lookups must match the
      // case numbers in getFullDescription.
      if(m_problemCatNames==null) {
            m_problemCatNames = new String[PROBLEM_CATEGORY_NUMBER];
            ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
            int i=0;
          m_problemCatNames[i++] = rb.getString("BIND_VAR_PROBLEM");
          m_problemCatNames[i++] = rb.getString("COMPLEX_PROBLEM");
          m_problemCatNames[i++] = rb.getString("PARSE_RATIO_PROBLEM");
          m_problemCatNames[i++] = rb.getString("FULL_TAB_SCAN_PROBLEM");
          m_problemCatNames[i++] = rb.getString("FULL_IDX_SCAN_PROBLEM");
          m_problemCatNames[i++] = rb.getString("CARTESIAN_PROBLEM");
          m_problemCatNames[i++] = rb.getString("OUTER_JOIN_PROBLEM");
          m_problemCatNames[i++] = rb.getString("UNANALYZE_PROBLEM");
          m_problemCatNames[i++] = rb.getString("RESPONSE_TIME_PROBLEM");
          m_problemCatNames[i++] = rb.getString("NM_VIEW_PROBLEM");
      }
    // Codes above ten have no label and return null; codes 1 to 10 read entry code - 1, e.g. code
    // 3 gives the PARSE_RATIO_PROBLEM label from entry 2.
    if(reasonCode > PROBLEM_CATEGORY_NUMBER)
      return null;
    return  m_problemCatNames[reasonCode - 1];
  }

  /**
   * Writes are ignored; isReadOnly reports every cell as read-only.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  /**
   * Row-changing and sorting requests are accepted and ignored, since rows come only from the
   * entity's list.
   */
  public void addRows(int howMany) {}

  public void insertRowAt(int index) {}

  public void removeRowAt(int index) {}

  public void removeAllRows() {}

  public void moveRow(int oldIndex, int newIndex) {}

  public void sort(int columnIndex, boolean ascending) {}

  public int getMaximumLength( int columnIndex)
  {
    return 15;
  }

  public DateFormat getDateFormat( int columnIndex)
  {
    return new SimpleDateFormat();
  }

  public String[] getEnumValues( int columnIndex)
  {
    return null;
  }

  public void setContextPath( String cp)
  {
    m_contextPath = cp;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public int getColumnAlignment( int columnIndex)
  {
    return columnIndex==0 ? 203 : 200;
  }

  public String getUrlAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageAt( int rowIndex, int columnIndex)
  {
    String indicator = null;
    // Only the assessment column has an image; the severity is truncated to an int before grading,
    // so 24.9 is graded as 24.
    if(columnIndex == 0) {
        ArrayList problems = m_sql.getSqlProblems();
        SqlProblem problem = (SqlProblem) problems.get(rowIndex);
        int severity = (int)problem.getProblemSeverity();

        return getSqlSeverityIndicator(severity, getContextPath());
    }
    else
        return null;

  }

  public String getImageWidthAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageHeightAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getStyleClassAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public Object getInlineStyleAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getOnClickAt( int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(String showAll)
  {
    this.showAll = showAll;
  }

  public int getItemCount( int columnIndex)
  {
    return 2;
  }

  public int getItemLayout( int columnIndex)
  {
    return 500;
  }

  public int getItemSpacing( int columnIndex)
  {
    return 5;
  }

  public int getItemType( int columnIndex, int itemIndex)
  {
    return 0;
  }

  public Object getDataAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getImageAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getImageWidthAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getImageHeightAt( int rowIndex, int columnIndex, int itemIndex)
  {

    return null;
  }

  public String getShortDescAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getStyleClassAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public Object getInlineStyleAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getOnClickAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public String getUrlAt( int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }


  /**
   * Grades a severity into one of three icon paths under the given context path: 25 and above is
   * critical, 20 to 24 is warning, and anything lower is ok. For example, severity 22 with context
   * path /em gives /em/images/warning.gif.
   */
  public static String getSqlSeverityIndicator( int severity, String contextPath)
    {
      String indicator = "images/ok.gif";

  if (severity >= 25) {
    indicator = "images/critical.gif";
  }
  else if (severity >= 20) {
    indicator = "images/warning.gif";
  }

      return contextPath + "/" + indicator;
    }

    /**
     * Picks a message pattern by class code and fills its single argument from the derived value,
     * scaled or converted per code; a code outside 1 to 10 matches no case and returns null.
     */
    private String getFullDescription(int reasonCode, double derived)
    {
       String fullDesc = null;

       //Locate the resource file
       ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

       switch(reasonCode)
        {

          case 1:
          {
              // Codes 1, 6, 7, 8 and 10 truncate the value to an int, so 3.9 is shown as 3.
              Object[] args = {new Integer((int)derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_STATEMENT_REUSE"));
              fullDesc = mf.format(args);
            }
          break;

          case 2:
            {
              // Code 2 multiplies by 1024 before formatting, so a derived value of 0.5 is shown as
              // 512.
              Object[] args = {new Float((float)(derived * 1024.0))} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_SHARABLEMEM_WASTE"));
              fullDesc = mf.format(args);
          }
          break;

          case 3:
            {
              // Codes 3 and 9 pass the value unchanged as a Double and leave its decimal
              // formatting to MessageFormat.
              Object[] args = {new Double ( derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_PARSE_RATE"));
              fullDesc = mf.format(args);
          }
          break;

          case 4:
            {
              // Codes 4 and 5 divide by 1024, so 2048 becomes 2.0.
              Object[] args = {new Float((float)(derived / 1024.0))} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_LARGE_TABLESCANS"));
              fullDesc = mf.format(args);
          }
          break;

          case 5:
            {
              Object[] args = {new Float((float)(derived / 1024.0))} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_LARGE_INDEXSCANS"));
              fullDesc = mf.format(args);
          }
          break;

          case 6:
            {
              Object[] args = {new Integer((int)derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_CARTESIAN_JOINS"));
              fullDesc = mf.format(args);
          }
          break;

          case 7:
            {
              Object[] args = {new Integer((int)derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_OUTER_JOINS"));
              fullDesc = mf.format(args);
          }
          break;

          case 8:
            {
              Object[] args = {new Integer((int)derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_UNANALYZED_OBJECTS"));
              fullDesc = mf.format(args);
          }
          break;

          case 9:
            {
              Object[] args = {new Double ( derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_TOO_LONG"));
              fullDesc = mf.format(args);
          }
          break;

          //Nonmergeable views problem
          case 10:
            {
              Object[] args = {new Integer((int)derived)} ;
              MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_NONMERGEABLE_VIEWS"));
              fullDesc = mf.format(args);
            }
          break;
       }

       // Null when no case matched.
       return fullDesc;
    }


}
