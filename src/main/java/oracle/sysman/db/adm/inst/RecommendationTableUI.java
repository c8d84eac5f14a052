/*
 * Presents the recommendations of a StatementResults as rows of a UI table data source, with one
 * row per recommendation and fixed column indices. The constructor can prebuild three explain-plan
 * links from the request. initialize() must run before any row-level method: it loads the
 * recommendations, puts them in a fixed type order, and fills m_recomTypes in step with that
 * order. getDataAt then sends each cell to a helper that builds text or layout nodes. getImageAt
 * and getUrlAt supply the icon and link for the explain-plan column, and the other getters control
 * column names, types, visibility and width.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.Action;
import oracle.sysman.emo.perf.bean.sqlt.Rationale;
import oracle.sysman.emo.perf.bean.sqlt.Recommendation;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

import org.apache.log4j.Category;

public class RecommendationTableUI extends SimpleTableUIDataSource 
{
  /**
   * Logger category shared by all instances.
   */
  static final Category s_log = Category.getInstance("em.db.perf.sql");

  /**
   * Column headers, filled lazily by getColumnNames on first use and cached after that.
   */
  String[] columnNames = null;
  /**
   * After initialize, holds the reordered list, and element i backs table row i.
   */
  Vector recommendations;
  StatementResults stmtResults; 

  /**
   * Row kind codes stored in m_recomTypes, returned through TYPE_ID_COLUMN and mapped to labels by
   * getType.
   */
  static final int STAT_RECOM = 1;             
  static final int INDEX_RECOM = 2;          
  static final int INDEX_HINTSET_RECOM  = 3; 
  static final int HINTSET_RECOM  = 4;       
  static final int REWRITE_RECOM  = 5;       
  static final int ERROR_RECOM = 6; 
  static final int MISC_RECOM = 7; 

   
  /**
   * Runs parallel to recommendations, one entry per row. Its length is the row count, so it is
   * null until initialize runs.
   */
  private int[] m_recomTypes;
  
  /**
   * Column indices used by getDataAt, getColumnType and the other per-column methods, and also as
   * slots in columnNames.
   */
  static final int TYPE_COLUMN = 0;
  static final int FINDINGS_COLUMN = 1;
  static final int RECOMMS_COLUMN = 2;
  static final int RATIONALE_COLUMN = 3;
  static final int BENEFIT_COLUMN = 4;
  static final int OLD_TIME_COLUMN = 5;
  static final int NEW_TIME_COLUMN = 6;
  static final int TYPE_ID_COLUMN = 7;
  static final int NEW_EXPLAIN_PLAN_COLUMN = 8;
  static final int REC_ID_COLUMN = 9;
  
  /**
   * Context-relative image path that getImageAt returns for rows that have an explain-plan link.
   */
  private String EYEGLASSES_ICON = "/em/images/eyeglasses.gif";
  /**
   * These three links are built only by the constructor that receives a non-null request;
   * otherwise they stay null.
   */
  private String m_new_index_explain_plan_url = null;
  private String m_new_hintset_explain_plan_url = null;
  private String m_orig_explain_plan_url = null;
  
  private static final String GATHER_TABLE_STATISTICS = "GATHER TABLE STATISTICS";
  private static final String GATHER_INDEX_STATISTICS = "GATHER INDEX STATISTICS";
  private static final String ACCEPT_SQL_PROFILE = "ACCEPT SQL PROFILE";
  private static final String CREATE_INDEX = "CREATE INDEX";
  private static final String RESTRUCTURE_SQL = "RESTRUCTURE SQL";
  private static final String REC_ID = "REC ID";
  
  
  /**
   * Builds three sqltune links, for the new index plan, the new hint-set plan and the original
   * plan. Each carries an event, an objectId and, for the two new-plan links, a planType. The base
   * URL, a comma-separated exclude list and the request are then passed to ParamUtil.appendParams.
   */
  RecommendationTableUI(StatementResults stmtResults, HttpServletRequest request) 
  {
    this.stmtResults = stmtResults;
    if(request != null)
    {
      // The same advisor object id goes into all three links as a string.
      int objectId = stmtResults.getAdvisorObjectId();
 
      Hashtable props = new Hashtable();
      props.put("event","newIndexPlan");
      props.put("planType","newIndexPlan");
      props.put("objectId",String.valueOf(objectId));
      
      String baseUrl = URLUtil.getURL(request.getContextPath() + "/console/database/instance/sqltune", props);
      String exclude = "target,type,task_id,backURL, processBackURL,advisoryCentralURL,dbPageNum";
      m_new_index_explain_plan_url = ParamUtil.appendParams(baseUrl, exclude, request);

      Hashtable props3 = new Hashtable();
      props3.put("event","newHintsetPlan");
      props3.put("planType","newHintsetPlan");
      props3.put("objectId",String.valueOf(objectId));
    
      String baseUrl2 = URLUtil.getURL(request.getContextPath()  + "/console/database/instance/sqltune", props3);
      String exclude2 = "target,type,task_id,backURL, processBackURL,advisoryCentralURL,dbPageNum";
      m_new_hintset_explain_plan_url = ParamUtil.appendParams(baseUrl2, exclude2, request);
    
      Hashtable props2 = new Hashtable();
      props2.put("event","origPlan");
      props2.put("objectId",String.valueOf(objectId));

      String baseUrl1 = URLUtil.getURL(request.getContextPath()  + "/console/database/instance/sqltune", props2);
      String exclude1 = "target,type,task_id,backURL, processBackURL,advisoryCentralURL,dbPageNum";
      m_orig_explain_plan_url = ParamUtil.appendParams(baseUrl1, exclude1, request);
    }
  }
  
  /**
   * Without a request, every link field stays null. getUrlAt then returns null, and REWRITE
   * findings are built as links with a null destination.
   */
  RecommendationTableUI(StatementResults stmtResults) 
  {
    this.stmtResults = stmtResults;
  }

  /**
   * Returns true if at least one row is a statistics, index, index-plus-hint-set or hint-set row.
   * Rewrite, error and misc rows do not count, and an empty table gives false. This requires
   * initialize to have run.
   */
  public boolean couldImplement()
  {
    for(int i=0; i<m_recomTypes.length; i++)
    {
      if(m_recomTypes[i] == STAT_RECOM  ||
         m_recomTypes[i] == INDEX_HINTSET_RECOM  ||
         m_recomTypes[i] == HINTSET_RECOM  ||
         m_recomTypes[i] == INDEX_RECOM)
        return true;
    }
    
    return false;
  }
  
  public int getRecId(int rowIndex) 
  {
    // -3 marks a missing row, which keeps it apart from the ids -1 (error) and -2 (misc) used
    // elsewhere.
    int id = -3;
    if (recommendations != null && recommendations.size() > rowIndex) 
    {
      Recommendation current =
                (Recommendation)recommendations.get(rowIndex);
      id = current.getRecId();
    }
    return id;
  }
  
  public Recommendation getRecommendation(int rowIndex) 
  {
    Recommendation rec = null;
    if (recommendations != null && recommendations.size() > rowIndex) 
    {
      rec = (Recommendation)recommendations.get(rowIndex);
    }
    return rec;
  }
  
  public int getRecommendationType(int rowIndex) 
  {
    // -1 is returned when rowIndex is past the end of m_recomTypes.
    int type = -1;
    if (rowIndex < m_recomTypes.length) 
    {
      type = m_recomTypes[rowIndex];
    }
    return type;
  }
  
  /**
   * Rebuilds the list in this order: table statistics, index statistics, SQL profile, create
   * index, restructure SQL, then the first misc (id -2), then the first error (id -1). Example:
   * [CREATE INDEX a, error e, GATHER TABLE STATISTICS s] becomes [s, a, e] when e's type is none
   * of the five. A recommendation that matches neither a listed type nor either id is left out.
   */
  private void reorderRecommendations()
  {
    Vector newRecomms = new Vector();
    newRecomms.clear();
    
    newRecomms.addAll(getRecommendationsOfType(GATHER_TABLE_STATISTICS));
    newRecomms.addAll(getRecommendationsOfType(GATHER_INDEX_STATISTICS));
    newRecomms.addAll(getRecommendationsOfType(ACCEPT_SQL_PROFILE));
    newRecomms.addAll(getRecommendationsOfType(CREATE_INDEX));
    newRecomms.addAll(getRecommendationsOfType(RESTRUCTURE_SQL));
    Recommendation misc = getMiscRecommendation();
    if(misc != null)
      newRecomms.add(misc);
    Recommendation error = getErrorRecommendation();
    if(error != null)
      newRecomms.add(error);
    
    recommendations = (Vector)newRecomms.clone();
  }
  
  /**
   * Linear scan that returns the first recommendation with id -1, or null if there is none.
   */
  public Recommendation getErrorRecommendation()
  {
    if (recommendations != null) 
    {
      int recCount = recommendations.size();
      for (int i = 0; i < recCount; i++) 
      {
        Recommendation rec = (Recommendation)recommendations.elementAt(i);
        if(rec.getRecId() == -1)
        {
          return rec;
        }
      }
    }
    
    return null;
  }
  
  /**
   * Same as getErrorRecommendation, but it looks for id -2.
   */
  public Recommendation getMiscRecommendation()
  {
    if (recommendations != null) 
    {
      int recCount = recommendations.size();
      for (int i = 0; i < recCount; i++) 
      {
        Recommendation rec = (Recommendation)recommendations.elementAt(i);
        if(rec.getRecId() == -2)
        {
          return rec;
        }
      }
    }
    
    return null;
  }
  
  /**
   * Keeps the original relative order inside a type and skips null elements. type must not be
   * null, because equals is called on it.
   */
  public Vector getRecommendationsOfType(String type)
  {
    Vector recommendationsOfType = new Vector();
    if (recommendations != null) 
    {
      int recCount = recommendations.size();
      for (int i = 0; i < recCount; i++) 
      {
        Recommendation rec = (Recommendation)recommendations.elementAt(i);
        if(rec != null && type.equals(rec.getType()))
        {
          recommendationsOfType.addElement(rec);
        }
      }
    }
    
    return recommendationsOfType;
  }
  
  /**
   * Must be called before any row-level method, since it sets both recommendations and
   * m_recomTypes.
   */
  void initialize() throws SQLException, SQLTuningException 
  {
    recommendations = stmtResults.getRecommendations();
    
    reorderRecommendations();

    int numRows = 0;
    if (recommendations != null) 
    {
      numRows = recommendations.size();
    }
    m_recomTypes = new int[numRows];
    // The id checks come before the type checks, so a -1 or -2 recommendation is classed as error
    // or misc whatever its type string.
    for (int i = 0; i < numRows; i++) 
    {
      Recommendation curr = (Recommendation)recommendations.get(i);
      if(curr.getRecId() == -1)
      {
        m_recomTypes[i] = ERROR_RECOM;
      }
      else if(curr.getRecId() == -2)
      {
        m_recomTypes[i] = MISC_RECOM;
      }
      else if(GATHER_TABLE_STATISTICS.equals(curr.getType()) ||
              GATHER_INDEX_STATISTICS.equals(curr.getType()) )
      {
        m_recomTypes[i] = STAT_RECOM;
      }
      else if(ACCEPT_SQL_PROFILE.equals(curr.getType()))
      {
        m_recomTypes[i] = HINTSET_RECOM;
      }
      else if(CREATE_INDEX.equals(curr.getType()))
      {
        m_recomTypes[i] = INDEX_RECOM;
      }
      else if(RESTRUCTURE_SQL.equals(curr.getType()))
      {
        m_recomTypes[i] = REWRITE_RECOM;
      }
    }
  }

  /**
   * Returns the number of columns in the model.
   */
  public int getColumnCount() 
  {
    // Builds the header array if needed, which always yields 10 columns.
    if (columnNames == null) 
    {
      getColumnNames();
    }
    return columnNames.length;
  }

  /**
   * The locale is read only on the first call; later calls return the cached array even if the
   * locale has changed.
   */
  public String[] getColumnNames() 
  {
    if (columnNames == null) 
    {
      // The locale comes from the statement results, not from the request.
      ResourceBundle rb = ResourceBundle.getBundle(
        SQLMsg.class.getName(),
        stmtResults.getLocale());

      columnNames = new String[10];
      columnNames[TYPE_COLUMN] = rb.getString("SRT_COL_TYPE");
      columnNames[FINDINGS_COLUMN] = rb.getString("SRT_COL_FINDINGS");
      columnNames[RECOMMS_COLUMN] = rb.getString("RST_RECOMMENDATIONS");
      columnNames[RATIONALE_COLUMN] = rb.getString("SRT_COL_RATIONALE");
      columnNames[BENEFIT_COLUMN] = rb.getString("BENEFIT");
      columnNames[OLD_TIME_COLUMN] = rb.getString("SRT_COL_OLD_RES_TIME");
      columnNames[NEW_TIME_COLUMN] = rb.getString("SRT_COL_NEW_RES_TIME");
      columnNames[TYPE_ID_COLUMN] = rb.getString("SRT_COL_TYPE_ID");
      columnNames[NEW_EXPLAIN_PLAN_COLUMN] = rb.getString("SRT_COL_NEW_EXPLAIN_PLAN");
      // This header is a fixed literal and is not taken from the bundle.
      columnNames[REC_ID_COLUMN] = REC_ID;
    }
    return columnNames;
  }

  public int getColumnType(int columnIndex) 
  {
    // numeric column type codes of the table data source
    switch (columnIndex) 
    {
    case TYPE_COLUMN: 
      return 0;
    case FINDINGS_COLUMN :
      return 108;
    case RECOMMS_COLUMN :
      return 108;
    case RATIONALE_COLUMN :
      return 108;
    case BENEFIT_COLUMN :
      return 1;
    case OLD_TIME_COLUMN: 
    case NEW_TIME_COLUMN: 
      return 0;
    case TYPE_ID_COLUMN: 
      return 1;
    case NEW_EXPLAIN_PLAN_COLUMN: 
      return 102;
    case REC_ID_COLUMN: 
      return 1;
    // Any index outside the ten columns gets -1.
    default: 
      return -1;
    }
  }


  /**
   * Throws if called before initialize, because m_recomTypes is still null then.
   */
  public int getRowCount() 
  {
    return m_recomTypes.length;
  }

  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    // NEW_EXPLAIN_PLAN_COLUMN has no case here and yields null. Its cell comes from getImageAt and
    // getUrlAt instead.
    switch (columnIndex) 
    {
    case TYPE_COLUMN: 
      return getType(rowIndex);
    case FINDINGS_COLUMN:
      return getFindings(rowIndex);
    case RECOMMS_COLUMN:
      return getRecommendations(rowIndex);
    case RATIONALE_COLUMN:
      return getRationale(rowIndex);
    case BENEFIT_COLUMN:
      return getBenefit(rowIndex);
    case OLD_TIME_COLUMN: 
      return getOldTime(rowIndex);
    case NEW_TIME_COLUMN: 
      return getEstimatedNewTime(rowIndex);
    case TYPE_ID_COLUMN: 
      return new Integer(m_recomTypes[rowIndex]);
    case REC_ID_COLUMN: 
      return new Integer(getRecId(rowIndex));
    default: 
      return null;
    }
  }

  /**
   * Maps the row's kind code to a localized label and looks up the bundle on each call. An unknown
   * code gives an empty string.
   */
  private String getType(int rowIndex) 
  {
    ResourceBundle rb = ResourceBundle.getBundle(
        SQLMsg.class.getName(),
        stmtResults.getLocale());
    
    switch(m_recomTypes[rowIndex])
    {
      case STAT_RECOM: return rb.getString("RST_COL_STATS");
      case INDEX_RECOM: return rb.getString("RST_COL_IDX");
      case INDEX_HINTSET_RECOM: return rb.getString("RST_COL_IDX_SQL_PROFILE");
      case HINTSET_RECOM: return rb.getString("RST_COL_SQL_PROFILE");
      case REWRITE_RECOM: return rb.getString("RST_COL_RESTRUCTURE_SQL");
      case ERROR_RECOM: return rb.getString("RST_COL_ERROR");
      case MISC_RECOM: return rb.getString("RST_COL_MISC");
      default:
        return "";
    }
    
  }

  /**
   * REWRITE rows show each finding as a link to the original plan. INDEX rows show only the first
   * finding as text. All other rows show every finding as text. A missing recommendation gives an
   * empty stack.
   */
  private UINode getFindings(int rowIndex) 
  {
    Recommendation rec = getRecommendation(rowIndex);
    StackLayoutBean stack = new StackLayoutBean();
    
    if (rec != null) 
    {
      int type = m_recomTypes[rowIndex];
      
      Vector findings = rec.getFindings();
      for (int i = 0; i < findings.size(); i++)
      {
        String finding = (String)findings.get(i);
        if(type == REWRITE_RECOM)
        {
          LinkBean link = new LinkBean(finding, m_orig_explain_plan_url);
          stack.addIndexedChild(link);
        }
        else
        {
          if(type == INDEX_RECOM)
          {
            if(i == 0)
            {
              StyledTextBean ft = new StyledTextBean(finding, "OraPromptText");
              stack.addIndexedChild(ft);
            }
          }
          else
          {
            StyledTextBean ft = new StyledTextBean(finding, "OraPromptText");
            stack.addIndexedChild(ft);
          }
        }
      }
    }
    
    return stack;
  }

  /**
   * INDEX rows show only the first action's message, and all other rows show every action. A
   * missing recommendation gives an empty stack.
   */
  private UINode getRecommendations(int rowIndex) 
  {
    Recommendation rec = getRecommendation(rowIndex);
    StackLayoutBean stack = new StackLayoutBean();
    
    if (rec != null) 
    {
      int type = m_recomTypes[rowIndex];
      
      Vector actions = rec.getActions();
      for (int i = 0; i < actions.size(); i++)
      {
        Action action = (Action)actions.get(i);
        
        if(type == INDEX_RECOM)
        {
          if(i == 0)
          {
            StyledTextBean ft = new StyledTextBean(action.getMessage(), "OraPromptText");
            stack.addIndexedChild(ft);
          }
        }
        else
        {
          StyledTextBean ft = new StyledTextBean(action.getMessage(), "OraPromptText");
          stack.addIndexedChild(ft);
        }
      }
    }
    
    return stack;
  }

  private UINode getRationale(int rowIndex) 
  {
    Recommendation rec = getRecommendation(rowIndex);
    StackLayoutBean stack = new StackLayoutBean();
    
    if (rec != null) 
    {
      int type = m_recomTypes[rowIndex];
      if(type != HINTSET_RECOM) // accept SQL Profile recommendations show no rationale
      {
        Vector rationales = rec.getRationales();
        int rc = rationales.size();
        for (int i = 0; i < rc; i++) 
        {
          Rationale r = (Rationale)rationales.elementAt(i);
          StyledTextBean t = new StyledTextBean(r.getMessage(), "OraPromptText");
          stack.addIndexedChild(t);
        }
      }
    }
    
    return stack;
  }

  /**
   * Divides the integer benefit by 100.0; for example, 4550 gives 45.5. Zero, a negative value or
   * a missing row gives null.
   */
  private Double getBenefit(int rowIndex) 
  {
    int benefit = -1;
    Recommendation rec = getRecommendation(rowIndex);
    if (rec != null) 
    {
      benefit = rec.getBenefit();
    }
    Double beneObj = null;
    if(benefit > 0)
    {
      beneObj = new Double(benefit/100.0);
    }
    return beneObj;
  }

  /**
   * Both time getters always return null, and isColumnHidden hides both of these columns.
   */
  private String getOldTime(int rowIndex) 
  {
    return null;
  }


  private String getEstimatedNewTime(int rowIndex) 
  {
    return null;
  }


  /**
   * Hides the type id, the old and new time, and the rec id columns. Type, findings,
   * recommendations, rationale, benefit and explain plan stay visible.
   */
  public boolean isColumnHidden(int columnIndex) 
  {
    if (columnIndex == TYPE_ID_COLUMN )
        // hide type id
    {
      return true;
    }
    else if(columnIndex == OLD_TIME_COLUMN || columnIndex == NEW_TIME_COLUMN )
    {
      return true;
    }
    else if(columnIndex == REC_ID_COLUMN)
    {
      return true;
    }
    else 
    {
      return false;
    }
  }

  /**
   * Checks run in this order. Rationale is always 10. Then, when twoDDataSource is null, every
   * other column is 15. Otherwise the time columns are 15 and the rest defer to twoDDataSource.
   */
  public int getMaximumLength(int columnIndex) 
  {
    if(columnIndex == RATIONALE_COLUMN)
    {
      return 10;
    }
    else if (twoDDataSource == null)
    {
      return 15;
    }
    else if (columnIndex == OLD_TIME_COLUMN || columnIndex == NEW_TIME_COLUMN)
    {
      return 15;
    }
    else
    {
      return twoDDataSource.getMaximumLength(columnIndex);
    }
  }


  /**
   * The icon appears only in the explain-plan column, and only for hint-set, index and
   * index-plus-hint-set rows.
   */
  public String getImageAt(int rowIndex, int columnIndex) 
  {
    if (columnIndex == NEW_EXPLAIN_PLAN_COLUMN) 
    {
      int type = m_recomTypes[rowIndex];
      if(type == HINTSET_RECOM || type == INDEX_RECOM || type == INDEX_HINTSET_RECOM)
      {
        return EYEGLASSES_ICON;
      }
    }
    return null;
  }


  /**
   * Returns a link only for HINTSET and INDEX rows whose prebuilt link exists. Every other row or
   * column gets null.
   */
  public String getUrlAt(int rowIndex, int columnIndex) 
  {
    if (columnIndex == NEW_EXPLAIN_PLAN_COLUMN) 
    {
      int type = m_recomTypes[rowIndex];
      
      if(type == HINTSET_RECOM && m_new_hintset_explain_plan_url!=null)
      {
        return m_new_hintset_explain_plan_url;
      }
      else if(type == INDEX_RECOM && m_new_index_explain_plan_url!=null)
      {
        return m_new_index_explain_plan_url;
      }
      else return null;
    }
    return null;
  }
  
}
