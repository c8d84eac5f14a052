/*
 * Backs a paged UIX table of database segments with detected storage performance problems, acting
 * both as the DataSet and as each row's DataObject. refreshData fills m_problemObjects through
 * PerfProblems using the target GUID, records which recommendation kinds occur and re-sorts by
 * tablespace. The renderer calls getItem(index) to make a row current and then selectValue(key);
 * row keys read m_curObject, while other keys answer from bean-wide state such as timestamps, sort
 * buttons and URLs. Checkbox choices from one page are written onto each DBObject's m_selected
 * flag by setTableSelections, and getShrinkableObjects or getReorgObjects later pick the selected
 * rows that carry the matching recommendation.
 */
package oracle.sysman.emo.util.stgAdv;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.stgAdv.StgAdvMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBObjUtils;
import oracle.sysman.util.jdbc.EMConnection;

public class StgAdvProblemsBean implements StgAdvConstants, DataSet
{
  /**
   * Index of the row last passed to getItem; the "isSelected" key re-reads the list at this index.
   */
  private int m_rowIndex;
  /**
   * One-based position of the first row on the current page; getRowData and setTableSelections
   * subtract 1 to get a list index.
   */
  private int m_startIndex = 1;
  private String m_target = null;
  private String m_targetType = null;
  /**
   * Rows as DBObject instances, replaced on each refresh and reordered in place by sort, so page
   * positions and selections always refer to the current sort order.
   */
  private ArrayList m_problemObjects = new ArrayList();
  private ArrayList m_shrinkableObjects = null;
  /**
   * Row made current by getItem; every row-level key in selectValue reads it, so getItem must run
   * first.
   */
  private DBObject m_curObject = null;
  private DateFormat m_dateFormat = null;
  private Locale m_locale = null;
  private ResourceBundle m_resources = null;
  private String m_contextPath = null;

  private static final int S_FRACTION_DIGITS = 2;

  MessageFormat m_orMsgFormat = null;

  private String m_targetGuid = null;

  // Resource keys of the recommendation link texts, indexed by recommendation code
  private static String[] s_recMsgs =
  {
    "R_SHRINK",
    "R_REORG_SEGMENT"
  };

  /**
   * These spacers are shared by every row's layout rather than built per row.
   */
  private SpacerBean m_spacerBean2_1 = new SpacerBean(2, 1);
  private SpacerBean m_spacerBean1_1 = new SpacerBean(1, 1);
  private SpacerBean m_spacerBean20_1 = new SpacerBean(20, 1);
  private String m_pageHeader = null;
  private ImageBean m_warningImageBean = null;
  private ImageBean m_criticalImageBean = null;

  private Timestamp m_refreshTimestamp = null;
  private Timestamp m_lastCollectionTimestamp = null;

  private HashMap m_objectTypes = null;

  /**
   * Returned as-is by selectValue; both stay TRUE until a refresh sees the matching bit in the
   * recommendation mask.
   */
  private Boolean m_noShrinkableObjects = Boolean.TRUE;
  private Boolean m_noReorgableObjects = Boolean.TRUE;
  
  /**
   * Per-column sort button state, using the codes decoded by getColumnSortingStatusString.
   */
  int m_columnSortingStatus[] ;
  private boolean m_hasSelections = false;


  //  Constants: Changes to table columns will need to change with these constants
  private static final int SORT_TABLESPACE_COL_IDX = 0;
  private static final int SORT_SCHEMA_COL_IDX = 1;
  private static final int SORT_SEGMENT_COL_IDX = 2;
  private static final int SORT_SEGMENT_TYPE_COL_IDX = 3;
    
  /**
   * One comparator per column, indexed like m_columnSortingStatus; sort casts each to
   * ComparatorBase.
   */
  Comparator m_columnsComparator[];

  /**
   * Sizes both per-column arrays, so every column index constant must stay below it.
   */
  int m_colCount = 5; //set up the initial number of columns to 5 


  private StgAdvProblemsBean()
  {
  }

  /**
   * Loads the locale's message bundles, icons, page title and segment type names, and starts every
   * column at status 1 with a ComparatorString for its own index.
   */
  public StgAdvProblemsBean(Locale locale, String target, String targetType)
  {
    m_locale = locale;

    m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);

    m_resources = ResourceBundle.getBundle(StgAdvMsg.class.getName(),
                                           locale);

    m_orMsgFormat = new MessageFormat(m_resources.getString("R_OR"));

    ResourceBundle sdkMsgs = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                                      locale);
    // Create the critical and warning icon beans
    String warningMsg = sdkMsgs.getString("SEV_WARNING");
    String criticalMsg = sdkMsgs.getString("SEV_CRITICAL");

    m_warningImageBean = new ImageBean("/em/images/warning.gif", warningMsg);
    m_criticalImageBean = new ImageBean("/em/images/critical.gif", criticalMsg);

    ResourceBundle dbMsgs = ResourceBundle.getBundle(DBMsg.class.getName(), locale);

    m_pageHeader = dbMsgs.getString("STG_PERF");

    // Maps segment types to localized display strings, used by the "segment" key.
    m_objectTypes = DBObjUtils.getObjectTypeStrs(locale);

    m_target = target;
    m_targetType = targetType;

    //  Procedure to instantiate new table button containing variables.
    //  Set up the number of columns the table will need, the array to store the comparator types of
    //  each column, the array that will keep track of each column's sorting status and initialize each object in 
    //  each array.
    m_columnSortingStatus = new int[m_colCount];
    m_columnsComparator = new Comparator[m_colCount] ;

    for (int i = 0; i < m_colCount; ++i)
    {
      setColumnSortingStatus(i, 1);
      m_columnsComparator[i] = new ComparatorString(i);
    }


  }

  public void setTargetGuid(String targetGuid)
  {
    m_targetGuid = targetGuid;
  }

  /**
   * Needs setTargetGuid first. PerfProblems.getData fills the new list and returns a bit mask; for
   * example a mask of 2 leaves m_noShrinkableObjects TRUE and sets m_noReorgableObjects FALSE,
   * while 3 sets both FALSE. Ends by sorting ascending on tablespace.
   */
  public void refreshData(EMConnection reposConn) throws SQLException
  {
    m_problemObjects = new ArrayList();
    int recommendations = PerfProblems.getData(reposConn, m_targetGuid, m_resources, m_problemObjects);

    // Bit 1: shrink recommended, bit 2: reorganization recommended
    if ((recommendations & 1) != 0)
    {
      m_noShrinkableObjects = Boolean.FALSE;
    }
    else
    {
      m_noShrinkableObjects = Boolean.TRUE;
    }

    if ((recommendations & 2) != 0)
    {
      m_noReorgableObjects = Boolean.FALSE;
    }
    else
    {
      m_noReorgableObjects = Boolean.TRUE;
    }

    m_shrinkableObjects = null;

    m_lastCollectionTimestamp = PerfProblems.getLastCollectionTime(reposConn, m_targetGuid);

    // The refresh time is taken from the local clock, unlike the collection time read from the
    // repository.
    m_refreshTimestamp = new Timestamp((new java.util.Date()).getTime());

    // resort to default sorting
    sort(SORT_TABLESPACE_COL_IDX, true);
    setColumnSortingStatus(SORT_TABLESPACE_COL_IDX, 2);
  }

  /**
   * Returns the bean itself, so the returned row stays valid only until the next getItem call; an
   * index outside the list makes ArrayList.get throw.
   */
  public DataObject getItem(int index)
  {
    m_rowIndex = index;
    m_curObject = (DBObject) m_problemObjects.get(m_rowIndex);
    return this;
  }

  /**
   * Linear search by id returning the first match, or null when no row has that id.
   */
  public DBObject getDBObject(int id)
  {
    DBObject problemObj = null;
    int numObjects = m_problemObjects.size();
    for (int i = 0; i < numObjects; ++i)
    {
      DBObject obj = (DBObject) m_problemObjects.get(i);
      if (obj.getId() == id)
      {
        problemObj = obj;
        break;
      }

    }

    return problemObj;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = startIndex;
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  public int getLength()
  {
    return m_problemObjects.size();
  }

  /**
   * Dispatches on the key string and returns null for an unknown key. Note that "segment" yields
   * the localized type name looked up from m_segmentType, while "segmentType" yields the object
   * name built by getSegmentDisplayName.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    if (select.equals("schema"))
    {
      retVal = m_curObject.m_owner;
    }
    else if (select.equals("segmentType"))
    {
      retVal = getSegmentDisplayName();
    }
    else if (select.equals("tablespace"))
    {
      retVal = m_curObject.m_tablespace;
    }
    else if (select.equals("sortSegment"))
    {
      retVal = getColumnSortingStatusString(SORT_SEGMENT_COL_IDX);
    }
    else if (select.equals("segment"))
    {
      retVal = m_objectTypes.get(m_curObject.m_segmentType);
    }
    else if(select.equals("sortSegmentType"))
    {
      retVal = getColumnSortingStatusString(SORT_SEGMENT_TYPE_COL_IDX);
    }
    else if (select.equals("recommendations"))
    {
      retVal = getProblemsColUINode(m_curObject);
    }
    else if (select.equals("pageHeader"))
    {
      retVal = getPageHeader();
    }
    else if (select.equals("hasRecommendations"))
    {
      return getHasRecommendations();
    }
    else if (select.equals("noShrinkableObjects"))
    {
      return m_noShrinkableObjects;
    }
    else if (select.equals("noReorgableObjects"))
    {
      return m_noReorgableObjects;
    }
    else if (select.equals("numRows"))
    {
      retVal = new Integer(m_problemObjects.size());
    }
    else if (select.equals("isSelected"))
    {
      DBObject object = (DBObject) m_problemObjects.get(m_rowIndex);

      if (object.m_selected)
      {
        retVal = Boolean.TRUE;
      }
      else
      {
        retVal = Boolean.FALSE;
      }
    }
    else if (select.equals("sortSchema"))
    {
      retVal = getColumnSortingStatusString(SORT_SCHEMA_COL_IDX);
    }
    else if (select.equals("sortTablespace"))
    {
      retVal = getColumnSortingStatusString(SORT_TABLESPACE_COL_IDX);
    }
    else if (select.equals("timestamp"))
    {
      // Uses the first problem's time, so each row needs a non-empty problem list.
      DetectedProblem problem = (DetectedProblem) m_curObject.m_problems.get(0);
      retVal = m_dateFormat.format(problem.m_timestamp);
    }
    else if (select.equals("startIndex"))
    {
      retVal = new Integer(getStartIndex());
    }
    else if (select.equals("rowData"))
    {
      retVal = getRowData();
    }
    else if (select.equals("refreshTimestamp"))
    {
      // Before any refresh the timestamp fields are null; "displayCollectionTimestamp" lets the
      // page test the collection time before asking for it.
      retVal = m_dateFormat.format(m_refreshTimestamp);
    }
    else if (select.equals("lastCollectionTimestamp"))
    {
      retVal = m_dateFormat.format(m_lastCollectionTimestamp);
    }
    else if (select.equals("displayCollectionTimestamp"))
    {
      if(m_lastCollectionTimestamp == null)
        retVal = new Boolean(false);
      else
        retVal = new Boolean(true);
    }
    else if (select.equals("destination"))
    {
      // All three page URLs share getProblemsURL and differ only in the event name.
      retVal = getProblemsURL("doLoad", null);
    }
    else if (select.equals("reorgDestination"))
    {
      retVal = getProblemsURL("reorg", null);
    }
    else if (select.equals("shrinkDestination"))
    {
      retVal = getProblemsURL("shrink", null);
    }

    return retVal;
  }

  /**
   * Wraps this DataSet in pages of 25 rows from a zero-based offset; with m_startIndex 26 the page
   * shows list rows 25 to 49.
   */
  private DataObjectList getRowData()
  {
    // Pages of 25 rows
    PagedDataObjectList pdol = new PagedDataObjectList(this, 25, m_startIndex - 1);

    return pdol;
  }

  /**
   * Builds the recommendations cell as a vertical stack: for each problem, a warning icon, a
   * spacer and the description text, then one link line per recommendation. When both apply, the
   * shrink link is followed by the "or" text and the reorganize link comes next.
   */
  private UINode getProblemsColUINode(DBObject curObject)
  {
    ArrayList problems = curObject.m_problems;

    StackLayoutBean layout = new StackLayoutBean();
    layout.setSeparator(m_spacerBean1_1);

    for (int i = 0; i < problems.size(); ++i)
    {
      DetectedProblem problem = (DetectedProblem) problems.get(i);
      RowLayoutBean rowLayout = new RowLayoutBean();

      // Severity 2 falls into the default branch of getSeverityIcon, so every problem line gets
      // the warning icon.
      rowLayout.addIndexedChild(getSeverityIcon(2));
      rowLayout.addIndexedChild(m_spacerBean2_1);

      StyledTextBean problemNode = new StyledTextBean(problem.m_problemDesc, "OraTableCellText");

      rowLayout.addIndexedChild(problemNode);

      layout.addIndexedChild(rowLayout);

      boolean hasMoreRecs = false;

      // Recommendation 0: shrink, 1: reorganize
      if (problem.hasRecommendation(0))
      {
        if (problem.hasRecommendation(1))
        {
          hasMoreRecs = true;
        }

        String shrinkUrl = getProblemsURL("shrinkObject", Integer.toString(curObject.getId()));

        layout.addIndexedChild(getRecLink(0, shrinkUrl, hasMoreRecs));

        // Cleared so that the reorganize link, which always comes last, never gets a trailing
        // "or".
        hasMoreRecs = false;
      }

      if (problem.hasRecommendation(1))
      {
        String reorgUrl = getProblemsURL("reorgObject", Integer.toString(curObject.getId()));

        layout.addIndexedChild(getRecLink(1, reorgUrl, hasMoreRecs));
      }

    }

    return layout;
  }

  /**
   * Severity 1 selects the critical icon and any other value the warning icon; the cell is
   * top-aligned so the icon lines up with the first text line.
   */
  private UINode getSeverityIcon(int severity)
  {
    CellFormatBean cf = new CellFormatBean();

    ImageBean iconBean = null;

    switch (severity)
    {
      case 1:
        iconBean = m_criticalImageBean;
        break;
      default:
        iconBean = m_warningImageBean;
        break;
    }

    cf.addIndexedChild(iconBean);
    cf.setVAlign("top");

    return cf;
  }

  /**
   * Adds the event, an optional row key and the target name and type as parameters to the
   * "problems" page URL.
   */
  private String getProblemsURL(String event, String rowId)
  {
    HashMap props = new HashMap();

    props.put("event", event); // This to distinguish the page
    if (rowId != null)
    {
      // The value is the row's getId(), the same key getDBObject searches by, not its position in
      // the list.
      props.put("objIdx", rowId);
    }

    props.put("target", m_target);
    props.put("type", m_targetType);

    return URLUtil.getURL("problems", props);
  }

  private String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  /**
   * Indents the link with the 20-wide spacer and, when hasMoreRecs is set, adds a second spacer
   * and the localized "or" text after it.
   */
  private UINode getRecLink(int recCode, String url, boolean hasMoreRecs)
  {
    RowLayoutBean rowLayout = new RowLayoutBean();

    rowLayout.addIndexedChild(m_spacerBean20_1);

    String rec = getRecommendationString(recCode);

    LinkBean recommendation = new LinkBean(rec, url);

    rowLayout.addIndexedChild(recommendation);

    if (hasMoreRecs)
    {
      rowLayout.addIndexedChild(m_spacerBean20_1);
      StyledTextBean orString = new StyledTextBean(m_resources.getString("R_OR"), "OraTableCellText");

      rowLayout.addIndexedChild(orString);
    }

    return rowLayout;
  }

  /**
   * The code indexes s_recMsgs directly, so only 0 and 1 are valid; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  private String getRecommendationString(int recommendation)
  {
    String rec = m_resources.getString(s_recMsgs[recommendation]);
    return rec;
  }

  public String getPageHeader()
  {
    return m_pageHeader;
  }

  /**
   * Builds the reorganize launch URL: with an object it targets that single schema object, adding
   * the partition only when present; with null it opens the multi-object context. The controller
   * path is prefixed with m_contextPath, so setContextPath should be called first.
   */
  public String getReorgURL(DBObject curObject)
  {
    HashMap props = new HashMap();

    props.put("event", "launch"); // This to distinguish the page
    props.put("ltype", "reorgObjects");

    props.put("target", m_target);
    props.put("type", m_targetType);

    if (curObject != null)
    {
      props.put("lctx", "schemaObject");
      props.put("oname", curObject.m_object);

      props.put("otype", curObject.m_objectType);

      props.put("sname", curObject.m_owner);

      if (curObject.m_partition != null)
      {
        props.put("pname", curObject.m_partition);
      }
    }
    else
    {
      props.put("lctx", "schemaObjects");
    }
    String controllerURL = new StringBuffer().append(m_contextPath).append("/console/database/reorg/reorg").toString();
    String forwardURL = URLUtil.getURL(controllerURL, props);

    return forwardURL;
  }

  /**
   * Selected rows that have at least one problem recommending a shrink.
   */
  public ArrayList getShrinkableObjects()
  {
    return getObjectsWithRecommendation(0);
  }

  /**
   * Scans only selected rows and adds an object at most once, stopping at its first problem with
   * the recommendation; the result follows the current sort order.
   */
  private ArrayList getObjectsWithRecommendation(int rec)
  {
    int numObjects = m_problemObjects.size();

    ArrayList objects = new ArrayList(numObjects);


    for (int i = 0; i < numObjects; ++i)
    {
      DBObject obj = (DBObject) m_problemObjects.get(i);
      if (obj.m_selected)
      {
        ArrayList problems = obj.m_problems;

        for (int j = 0; j < problems.size(); ++j)
        {
          DetectedProblem problem = (DetectedProblem) problems.get(j);
          if (problem.hasRecommendation(rec))
          {
            objects.add(obj);
            break;
          }
        }
      }
    }

    return objects;
  }

  public ArrayList getReorgObjects()
  {
    return getObjectsWithRecommendation(1);
  }

  public class Recommendations
  {
    public Boolean m_shrinkRecommended = null;
    public Boolean m_reorgRecommended = null;
  }
  
  /**
   * Segment type codes 1 and 5 show only the object name; otherwise the partition and LOB column
   * are appended when present, for example EMP with partition P1 and LOB column DOC becomes
   * EMP.P1.DOC.
   */
  private String getSegmentDisplayName()
  {
    int segType = m_curObject.m_segTypeCode;

    // Segment type codes 1 and 5 are shown by the object name alone
    if ((segType == 1)
          || (segType == 5))
    {
      return m_curObject.m_object;
    }

    StringBuffer sb = new StringBuffer(m_curObject.m_object);

    if (m_curObject.m_partition != null)
    {
      sb.append(".");
      sb.append(m_curObject.m_partition);
    }

    if (m_curObject.m_lobCol != null)
    {
      sb.append(".");
      sb.append(m_curObject.m_lobCol);
    }

    return sb.toString();
  }

  public boolean hasSelections()
  {
    return m_hasSelections;
    
  }

  /**
   * Selections are positions within the current page. Only that page's rows are cleared first, so
   * choices on other pages survive; with m_startIndex 26, a selection of 3 marks list row 28.
   */
  public void setTableSelections(int[] selections)
  {
    if (m_problemObjects == null || m_problemObjects.size() == 0)
      return;

    // Clear the selections of the current page (25 rows) before applying the new ones
    int endVal = Math.min(25 + m_startIndex - 1, m_problemObjects.size());

    for (int i = m_startIndex - 1; i < endVal; ++i)
    {
      DBObject obj = (DBObject) m_problemObjects.get(i);
      obj.m_selected = false;
    }

    // Reflects only the latest call, so selections kept on other pages do not count here.
    m_hasSelections = selections.length > 0;
    
    for (int i = 0; i < selections.length; ++i)
    {
      DBObject obj = (DBObject) m_problemObjects.get(selections[i] + m_startIndex - 1);
      obj.m_selected = true;
    }
  }

  /**
   * Setters/getters and convenience methods for the sorting state of the sort by buttons.
   * Status values: 0 no, 1 yes, 2 ascending, 3 descending.
   **/
  public void setColumnSortingStatus(int columnIndex, int sortingStatus)
  {
    // There is no bounds check; columnIndex must be below m_colCount.
    m_columnSortingStatus[columnIndex] = sortingStatus;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_columnSortingStatus[columnIndex];
  }

  /**
   * Decodes the stored status for the page; any code other than 0 to 3 yields null.
   */
  public String getColumnSortingStatusString(int columnIndex)
  {
    int colSortingStatus = getColumnSortingStatus(columnIndex);

    if(colSortingStatus == 0)
        return "no";
    if(colSortingStatus == 1)
        return "yes";
    if(colSortingStatus == 2)
        return "ascending";
    if(colSortingStatus == 3)
        return "descending";

    return null;
  }

  //  End of global variables to sort by button.


  //Begin Comparator Related Methods
  public void sort(int columnIndex, boolean ascending)
  {
    // An index past the array throws ArrayIndexOutOfBoundsException; a null slot instead raises
    // the RuntimeException below.
    Comparator comparator = m_columnsComparator[columnIndex];

    if (comparator == null)
    {
      throw new RuntimeException("No comparator set for column index " + columnIndex);
    }

    // Set the sort order on the comparator
    ((ComparatorBase)comparator).setAscending(ascending);


    // Sort the problem objects with the column's comparator.
    Collections.sort(m_problemObjects, comparator);

    // Set the sort buttons to indicate unsorted state for all columns,
    // This is required so that sorting can be utilized.
   for(int i = 0; i < m_columnSortingStatus.length; ++i)
   {
      // Every column is reset to 1 and then only the sorted column gets 2 or 3, so at most one
      // button shows a direction. Collections.sort is stable, so rows with equal keys keep their
      // previous relative order.
      m_columnSortingStatus[i] = 1;
   }
    // Set the sort button of the sorted column.
    m_columnSortingStatus[columnIndex] = ascending ? 2 : 3;
  }
//  End of Comparator Methods


  private Boolean getHasRecommendations()
  {
    // TRUE whenever the list has any row, independent of which recommendation bits the refresh
    // saw.
    int numRecommendations = m_problemObjects.size();

    if (numRecommendations > 0)
    {
      return Boolean.TRUE;
    }
    else
    {
      return Boolean.FALSE;
    }
  }

}
