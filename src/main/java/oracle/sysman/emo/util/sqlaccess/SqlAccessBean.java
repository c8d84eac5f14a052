/*
 * Backs the SQL Access Advisor pages for one advisor task, keeping every setting in an
 * AccessInputParameters store addressed by fixed slot index. Settings come from page setters, from
 * the pipe-delimited EM_DATA string that saveEMData writes and initParamValuesFromEMData parses,
 * or, once a task has run, from the advisor dictionary views via loadWorkloadParams and
 * loadTaskParams. initializeAdvisorData loads an existing task and then its settings.
 * generateAnalysisSQL renders the same store as a PL/SQL block, and lazily built data sources
 * serve the recommendation, action, statement and workload tables. setPageInfo must run first,
 * because the text bundles and the login user come from its request.
 */
package oracle.sysman.emo.util.sqlaccess;

import java.rmi.server.UID;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.schema.SchemaDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Slots as the accessors use them: 0 action list, 1 module list, 2 execution type, 3 analysis
 * mode, 4 SQL limit, 5 workload order list, 6 storage size, 7 user list, 8 valid table list, 9 DML
 * costing, 10 analysis order list, 11 workload scope, 12 and 13 index tablespace and schema, 14
 * and 15 mview tablespace and schema, 16 workload source, 17 size multiplier, 18 schedule option.
 * Renumbering a slot means changing every literal index in this class, including those in the
 * EM_DATA writer and reader.
 */
public class SqlAccessBean extends SchemaObject
{
  /**
   * Codes for setSqlList(int). Each one picks what fills m_sqllist: the analysis block, the
   * selected statement text, the whole implementation script, or one action's script. Any other
   * value leaves m_sqllist as it was.
   */
  public static final int SHOW_ANALYSIS_SCRIPT = 1;
  public static final int SHOW_STMT = 2;
  public static final int SHOW_IMPLEMENT_SCRIPT = 3;
  public static final int SHOW_ACTION_SQL = 4;
  /**
   * Separates EM_DATA fields. The reader splits with StringTokenizer, which skips empty tokens. So
   * every field is written non-empty, with a single space standing in for nothing, and no value
   * may contain this character, or the token count no longer matches.
   */
  private static final String DELIMITER = "|";
  private static final String EM_DATA_VERSION = "10g";
  /**
   * Token count of a 10g EM_DATA string: the version tag plus the 18 numbered fields that
   * saveEMData appends.
   */
  private static final byte TOKEN_COUNT_10G = 19;

  /**
   * Appended after the optional URL prefix and "/console" by resolveURLPrefix.
   */
  public static final String SQL_ACCESS_DESTINATION = "/database/sqlaccess/sqlAccess";
  /**
   * Ids of the recommendation, statement, action and execution the user last picked. The
   * recommendation and statement ids are parsed with Integer where a query binds them as numbers,
   * so a non-numeric value there throws NumberFormatException.
   */
  String m_rec_id = null;
  String m_stmt_id = null;
  String m_action_id = null;
  String m_exec_id = null;
  /**
   * Text shown by the show-SQL page, one element per chunk. setSqlList replaces it with a new
   * Vector each time.
   */
  Vector m_sqllist;
  /**
   * Storage-size radio state kept as a string. setStorageSizeSelected stores whatever it gets, and
   * the loaders set it to "yes" when they find a size limit.
   */
  String m_storage_size_selected = "DBMS_ADVISOR.ADVISOR_UNLIMITED";
  String m_workloadTable = null;
  /**
   * Either "Yes" or "No". setWorkloadFilterSelected keeps m_filterChecksDisabled as its opposite.
   */
  String m_workload_filter_selected = "No";
  String m_task_name = null;
  String m_task_description = null;
  /**
   * Execution start and end from dba_advisor_log, cast to TIMESTAMP. getTaskRunningTime subtracts
   * them.
   */
  Date m_taskstartdate = null;
  Date m_taskenddate = null;
  String m_reviewTaskStartDate = null;
  /**
   * Holds "NO_ERROR", the raw additional_info text of the advisor job, or one of the short keys
   * QSM774, QSM506, QSM507 or QSM793 set at the end of initializeAdvisorData.
   */
  String m_taskerror = null;
  String m_taskowner = null;
  /**
   * Kept as a string; getShowRecOk parses it with Integer.parseInt.
   */
  String m_recommendation_count = null;
  String m_taskstatus = null;
  String m_taskscope = null;
  String m_tasktimelimit = null;
  String m_execution_type;
  String m_edit_rec_actions_header = null;
  String m_hypo_schema;
  String m_wkld_repos;
  /**
   * Task name used in the generated PL/SQL. It is a generated SQLACCESS name until
   * initTaskInfoFromTask or setTaskID replaces it. m_advisorTaskId, by contrast, is the task_id
   * bound in dictionary queries.
   */
  String m_taskID = null;
  String m_advisorTaskId = null;
  String[] m_jobId = null;
  /**
   * Name for the implementation job. getImplJobName generates one with the SQLACCESSIMPL prefix
   * while this is blank.
   */
  String m_implJobName = null;
  /**
   * Loaded once by setPageInfo. Every getter that returns display text reads it, so those getters
   * throw NullPointerException if setPageInfo has not run.
   */
  ResourceBundle m_rb = null;

  // Which table the edit-actions page was opened from, e.g.
  // "accessRecTableUI" or "accessWorkloadTableUI".

  String m_editActionSource = null;

  /**
   * Show/hide state of the advanced regions on the workload, options, review and recommendation
   * pages; it is only stored and returned here.
   */
  boolean m_workload_show_advanced = false;
  boolean m_options_show_advanced = false;
  boolean m_review_show_advanced = false;
  boolean m_rec_show_advanced = false;
  /**
   * Set by setPageInfo. getSchemaFromTableDef reads the login user from the session of its
   * request.
   */
  PageInfo m_pageInfo;

  /**
   * Each table has a data source that holds the rows and a UI wrapper built around it. Both are
   * created on first use and then kept for the life of the bean.
   */
  AccessRecDataSource m_accessRecDataSource = null;
  AccessRecUIDataSource m_accessRecUIDataSource = null;
  AccessRecActionsDataSource m_accessRecActionsDataSource = null;
  AccessRecActionsUIDataSource m_accessRecActionsUIDataSource = null;
  AccessRecStmtsDataSource m_accessRecStmtsDataSource = null;
  AccessRecStmtsUIDataSource m_accessRecStmtsUIDataSource = null;
  AccessWorkloadDataSource m_accessWorkloadDataSource = null;
  AccessWorkloadUIDataSource m_accessWorkloadUIDataSource = null;
  AccessReviewInputDataSource m_accessReviewInputDataSource = null;
  AccessReviewInputUIDataSource m_accessReviewInputUIDataSource = null;
  Vector m_resultSet = null;
  /**
   * The single store for all advisor settings. The private helpers near the end of the class read
   * and write it by slot index.
   */
  AccessInputParameters m_parameters = null;
  String m_recView = "REC";
  /**
   * True until the workload filter is switched to "Yes". While true, saveEMData and
   * addAllParametersToSQL write slots 0, 1, 4, 5, 7 and 8 as their defaults, whatever values they
   * hold.
   */
  boolean m_filterChecksDisabled = true;
  boolean m_inWizard = false;
  /**
   * One checkbox covers both the action filter (slot 0) and the module filter (slot 1); see
   * setSqlAppFilterSelected.
   */
  boolean m_sqlAppFilterSelected = false;
  /**
   * One DictionaryData per non-empty line of the job's error text, plus the last of those lines
   * that starts with "QSM". Both are rebuilt only for FATAL ERROR or INITIAL tasks.
   */
  ListDataObjectList m_taskErrorLines = null;
  String m_taskQSMError = null;
  /**
   * Schema names the user ticked, kept across table pages. Being a set, a name appears once
   * however often it is added.
   */
  HashSet m_selSchemas = new HashSet();

  /**
   * Cached "none" and "unknown" labels from DBMsg. The Msg getters return them for unused values
   * and for an unselected workload source.
   */
  String m_none = null;
  String m_unknown = null;

  /**
   * m_bTaskExists is set only by initTaskInfoFromTask and skips the name-clash checks in
   * validateDBScheduleOptions. m_bHaveTaskParams is set once parameters have been loaded from
   * EM_DATA or from the dictionary.
   */
  boolean m_bTaskExists = false;
  boolean m_bHaveTaskParams = false;


  /**
   * Does nothing
   */
  public void initializeAll() throws AdminObjectException
  {
  }

  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /**
   * Construct a SqlAccessBean. Basic initialization of the bean.
   */
  public SqlAccessBean()
  {
    setCurrentAttributes(new SqlAccessAttributes());
    setOriginalAttributes(new SqlAccessAttributes());
    // m_parameters must exist before initParamValues runs, because that method writes defaults
    // into its slots.
    m_parameters = new AccessInputParameters();
    initParamValues();
  }

  /*
   * Save reference to our page info and initialize resource bundle.
   */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;

    HttpServletRequest request = pageInfo.getServletRequest();

    // The bundles are loaded only on the first call, in that request's locale. Later calls replace
    // m_pageInfo but keep the text bundle.
    if (m_rb == null)
    {
      m_rb = NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);

      // these are used frequently, so we get them ahead of time.

      ResourceBundle DBMsgs = NLSUtil.getBundle(DBMsg.class.getName(), request);

      m_none = DBMsgs.getString("NONE");
      m_unknown = DBMsgs.getString("UNKNOWN");
    }
  }

  public void setWorkloadShowAdvanced(boolean val)
  {
    m_workload_show_advanced = val;
  }

  public boolean getWorkloadShowAdvanced()
  {
    return m_workload_show_advanced;
  }

  public void setOptionsShowAdvanced(boolean val)
  {
    m_options_show_advanced = val;
  }

  public boolean getOptionsShowAdvanced()
  {
    return m_options_show_advanced;
  }

  public void setReviewShowAdvanced(boolean val)
  {
    m_review_show_advanced = val;
  }

  public boolean getReviewShowAdvanced()
  {
    return m_review_show_advanced;
  }

  public void setRecShowAdvanced(boolean val)
  {
    m_rec_show_advanced = val;
  }

  public boolean getRecShowAdvanced()
  {
    return m_rec_show_advanced;
  }

  public void setFilterChecksDisabled(boolean val)
  {
    m_filterChecksDisabled = val;
  }

  public boolean getFilterChecksDisabled()
  {
    return m_filterChecksDisabled;
  }

  public void setRecId(String value)
  {
    m_rec_id = value;
  }

  public void setActionId(String value)
  {
    m_action_id = value;
  }

  public String getRecId()
  {
    return m_rec_id;
  }

  public void setStmtId(String value)
  {
    m_stmt_id = value;
  }

  public String getStmtId()
  {
    return m_stmt_id;
  }

  public String getSqlTextTitle()
  {
    // The wizard's review step and the standalone page use different title keys.
    if (m_inWizard)
    {
      return m_rb.getString("REVSHOWSQL");
    }

    return m_rb.getString("SHOWSQL");
  }

  public String getEditRecActionsHeader()
  {
    // Concatenates the RECOMMENDATION label and the current recommendation id, so m_rec_id "12"
    // gives the label text followed by 12.
    String t_str = new String(m_rec_id);
    String temp = m_rb.getString("RECOMMENDATION") + t_str;
    return temp;
  }

  public void setWorkloadTable(String value)
  {
    // Unquoted names are trimmed and uppercased, while quoted ones keep their case. So scott.wl
    // becomes SCOTT.WL, and "Scott"."Wl" stays as given.
    m_workloadTable = stringToUpperStringKeepQuote(value);
  }

  public String getWorkloadTable()
  {
    return m_workloadTable;
  }

  public String getEditActionSource()
  {
    return m_editActionSource;
  }

  public void setEditActionSource(String value)
  {
    m_editActionSource = value;
  }

  public AccessInputParameters getInputParameters()
  {
    return m_parameters;
  }

  public String getDestination()
  {
    // With a null prefix this yields "/console/database/sqlaccess/sqlAccess"; otherwise the prefix
    // comes first.
    return resolveURLPrefix("");
  }

  public String getSqlText()
  {
    // Uses the execution form, in which create_task stays commented out. generateAnalysisSQL also
    // sets m_task_name to getTaskID() as a side effect.
    StringBuffer sql = generateAnalysisSQL(false);
    return sql.toString();
  }

  /**
   * Creates the advisor task in the database under getTaskName(), with getTaskDescription() as its
   * description; that description falls back to the ADVISOR_NAME text when blank. Any SQLException
   * returns silently, so callers get no sign of failure.
   */
  public void createTask()
  {
    CallableStatement stmt = null;
    EMConnection conn = getEMConnection();
    String sql = new String("begin dbms_advisor.create_task(DBMS_ADVISOR.SQLACCESS_ADVISOR,:taskid,:taskname,:taskdesc); end;");
    String task_name = getTaskName();
    String task_desc = getTaskDescription();

    try
    {
      stmt = conn.prepareCall(sql);
      stmt.registerOutParameter(1, Types.INTEGER);
      stmt.setString(2, task_name);
      stmt.setString(3, task_desc);
      stmt.execute();
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

  }

  // Saves all the EM parameters into the database.
  public void saveEMData()
  {
    // Builds one string of the version tag and 18 fields, each joined by DELIMITER, and stores it
    // as the task's EM_DATA parameter, where initParamValuesFromEMData reads it back in the same
    // order. A fresh CACHE task with filters off starts "10g|CACHE| |TRUE|PARTIAL|".
    CallableStatement stmt = null;
    EMConnection conn = getEMConnection();
    String sql = new String("begin dbms_advisor.set_task_parameter(:taskname,'EM_DATA',:taskparams); end;");
    String task_name = getTaskName();

    // Every field is always written, using the default value where a
    // parameter is unset or disabled, so the number of tokens stays fixed.

    String oneParam = null;
    boolean bIsHypo = false;

    StringBuffer paramsSB = new StringBuffer(EM_DATA_VERSION);
    paramsSB.append(DELIMITER);

    // 1. the workload source

    oneParam = getWorkloadOption();
    paramsSB.append(oneParam);
    paramsSB.append(DELIMITER);

    // 2. the workload table, hypothetical schema or SQL tuning set

    if (oneParam.equals("USER_DEFINED"))
    {
      // m_workloadTable was uppercased by setWorkloadTable unless it was quoted.
      paramsSB.append(m_workloadTable);
    }
    else if (oneParam.equals("HYPOTHETICAL"))
    {
      paramsSB.append(m_hypo_schema);
      bIsHypo = true;
    }
    else if (oneParam.equals("SQL_REPOSITORY"))
    {
      // The repository name is wrapped in double quotes so that stringToSearchString, applied when
      // the field is read back, strips them and keeps the name's case instead of uppercasing it.
      paramsSB.append("\"");
      paramsSB.append(m_wkld_repos);
      paramsSB.append("\"");
    }
    else
    {
      // CACHE, or any other source, has no value here. The space keeps the field from vanishing
      // under the tokenizer.
      paramsSB.append(" ");
    }

    paramsSB.append(DELIMITER);

    // 3. the dml costing option

    paramsSB.append(getValueOrDefault(9));
    paramsSB.append(DELIMITER);

    // 4. the workload scope

    paramsSB.append(getValueOrDefault(11));
    paramsSB.append(DELIMITER);

    // 5. the SQL limit

    oneParam = getValue(4);

    // Steps 5 to 10 share one rule. The default is written when filters are off globally, when the
    // slot is unselected, or when it has no value. The reader then sees the default literal and
    // leaves that filter off.
    if (m_filterChecksDisabled || (!getSelected(4)) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(4));
    }
    else
    {
      paramsSB.append(oneParam);
    }

    paramsSB.append(DELIMITER);

    // 6. the ORDER_LIST for SQLs

    oneParam = getValue(5);
    if (m_filterChecksDisabled || (!getSelected(5)) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(5));
    }
    else
    {
      paramsSB.append(oneParam);
    }

    paramsSB.append(DELIMITER);

    // 7. filter by SQL users

    oneParam = getValue(7);

    if (m_filterChecksDisabled || (!getSelected(7)) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(7));
    }
    else
    {
      paramsSB.append(oneParam);
    }

    paramsSB.append(DELIMITER);

    // 8. filter by tables (NOT USED IN HYPOTHETICAL)

    if (bIsHypo)
    {
      // Hypothetical workloads keep their schema list in field 2, so this field is a placeholder
      // that the reader skips when the source is HYPOTHETICAL.
      paramsSB.append(" ");
    }
    else
    {
      oneParam = getValue(8);

      if (m_filterChecksDisabled || (!getSelected(8)) || (oneParam == null))
      {
        paramsSB.append(getDefaultValue(8));
      }
      else
      {
        paramsSB.append(oneParam);
      }
    }

    paramsSB.append(DELIMITER);

    // 9. filter by SQL actions

    oneParam = getValue(0);

    if (m_filterChecksDisabled || (!getSelected(0)) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(0));
    }
    else
    {
      paramsSB.append(oneParam);
    }

    paramsSB.append(DELIMITER);

    // 10. filter by SQL modules

    oneParam = getValue(1);

    if (m_filterChecksDisabled || (!getSelected(1)) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(1));
    }
    else
    {
      paramsSB.append(oneParam);
    }

    paramsSB.append(DELIMITER);

    // 11. execution type

    paramsSB.append(getValueOrDefault(2));
    paramsSB.append(DELIMITER);

    // 12. analysis mode

    paramsSB.append(getValueOrDefault(3));
    paramsSB.append(DELIMITER);

    // 13. maximum storage size, converted to bytes using the size multiplier

    oneParam = getValue(6);

    // Storage size ignores m_filterChecksDisabled and depends only on its own selected state.
    if (!getSelected(6) || (oneParam == null))
    {
      paramsSB.append(getDefaultValue(6));
    }
    else
    {

      // The page holds the size in the unit chosen by slot 17, while EM_DATA keeps bytes. A size
      // of 2 with multiplier 1073741824 is written as 2147483648.
      AccessParameter mult_param = m_parameters.getParameter(17);
      try
      {
        Long multiplier = new Long(mult_param.getValue());
        Long base_size = new Long(oneParam);
        Long total = new Long(base_size.longValue() * multiplier.longValue());
        paramsSB.append(total.toString());
      }
      catch (Exception e)
      {
        // not much we can do, use the default and move on
        paramsSB.append(getDefaultValue(6));
      }

    }



    paramsSB.append(DELIMITER);

    // 14.priority order list, with no comma list!
    oneParam = getValue(10);
    // Fields 14 to 18 depend only on each slot's selected state, not on the workload filter
    // switch.
    if (getSelected(10) && (oneParam != null))
    {
      paramsSB.append(oneParam);
    }
    else
    {
      paramsSB.append(getDefaultValue(10));
    }
    paramsSB.append(DELIMITER);

    // 15. default (new) index tablespace,
    oneParam = getValue(12);
    if (getSelected(12) && (oneParam != null))
    {
      paramsSB.append(oneParam);
    }
    else
    {
      paramsSB.append(getDefaultValue(12));
    }
    paramsSB.append(DELIMITER);

    // 16. default (new) index schema
    oneParam = getValue(13);
    if (getSelected(13) && (oneParam != null))
    {
      paramsSB.append(oneParam);
    }
    else
    {
      paramsSB.append(getDefaultValue(13));
    }

    paramsSB.append(DELIMITER);

    // 17. default (new) mview tablespace
    oneParam = getValue(14);
    if (getSelected(14) && (oneParam != null))
    {
      paramsSB.append(oneParam);
    }
    else
    {
      paramsSB.append(getDefaultValue(14));
    }

    paramsSB.append(DELIMITER);

    // 18. default (new) mview schema
    oneParam = getValue(15);
    if (getSelected(15) && (oneParam != null))
    {
      paramsSB.append(oneParam);
    }
    else
    {
      paramsSB.append(getDefaultValue(15));
    }

    try
    {
      // Any SQLException is swallowed, so callers get no failure signal.
      stmt = conn.prepareCall(sql);
      stmt.setString(1, task_name);
      stmt.setString(2, paramsSB.toString());
      stmt.execute();
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Restores page settings from the EM_DATA string saved by saveEMData, reading fields in the
   * order they were written. A field equal to its saved default leaves the value that
   * initParamValues set; any other value is applied and also switches on the matching filter
   * checkbox. A missing parameter, or a string without exactly 19 tokens, changes nothing and does
   * not set m_bHaveTaskParams.
   */
  private void initParamValuesFromEMData(String task_id)
  {
    EMConnection conn = getEMConnection();
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String EMData = null;
    boolean bIsHypo = false;

    try
    {
      stmt = conn.prepareStatement("SELECT parameter_value FROM dba_advisor_parameters WHERE task_id = :1 AND parameter_name = 'EM_DATA'");
      stmt.setString(1, task_id);
      rset = stmt.executeQuery();

      if (rset.next())
      {
        EMData = rset.getString(1);
      }
    }
    catch (SQLException e)
    {
      // don't care if we can't get this, go with the defaults and take what we can get
      // from other params
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    if (EMData != null)
    {
      // parse the saved EM_DATA string; only the 10g layout is understood


      StringTokenizer tokenizer = new StringTokenizer(EMData, DELIMITER);

      int count = tokenizer.countTokens();
      byte token_count = TOKEN_COUNT_10G;

      // right now, only checking current version. If you add another version,
      // add to this list of conditions

      if (count != token_count)
      {
        return;
      }


      // The first token is the version tag and is discarded; the second is the workload source.
      String oneParam = tokenizer.nextToken();
      oneParam = tokenizer.nextToken();
      if ((oneParam != null) && (oneParam.length() > 0))
      {
        if (oneParam.equals("CACHE"))
        {
          setWorkloadOption(oneParam);
          // CACHE has only the space placeholder in field 2, which is consumed and ignored.
          oneParam = tokenizer.nextToken();
        }
        else if (oneParam.equals("USER_DEFINED"))
        {
          setWorkloadOption(oneParam);
          setWorkloadTable(tokenizer.nextToken());
        }
        else if (oneParam.equals("SQL_REPOSITORY"))
        {
          setWorkloadOption(oneParam);
          // Strips the quotes saveEMData added, keeping the repository name's case.
          setWkldRepos(stringToSearchString(tokenizer.nextToken()));
        }
        else if (oneParam.equals("HYPOTHETICAL"))
        {
          setWorkloadOption(oneParam);
          setHypoSchema(tokenizer.nextToken());
          bIsHypo = true;
        }

      }

      // From here on, each nextToken must match the next append in saveEMData. Reordering either
      // method shifts every later field.
      setDmlCosting(tokenizer.nextToken());
      setWorkloadScope(tokenizer.nextToken());

      oneParam = tokenizer.nextToken();

      // Each check compares against the literal default that saveEMData writes. A saved
      // "DBMS_ADVISOR.ADVISOR_UNLIMITED" keeps the filter off, while "50" turns the workload
      // filter on and sets the limit to 50.
      if (!"DBMS_ADVISOR.ADVISOR_UNLIMITED".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setWorkloadSqlOrderSelected(true);
        setSqlLimit(oneParam);
      }

      oneParam = tokenizer.nextToken();

      if (!"OPTIMIZER_COST".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setWorkloadSqlOrderSelected(true);
        setWorkloadSqlOrderList(oneParam);
      }

      oneParam = tokenizer.nextToken();

      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setSqlUserFilterSelected(true);
        setSqlUserFilter(oneParam);
      }

      oneParam = tokenizer.nextToken();

      // For HYPOTHETICAL this token is the space placeholder, so it is skipped.
      if (!bIsHypo && !"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setSqlTableFilterSelected(true);
        setValidTableList(oneParam);
      }

      oneParam = tokenizer.nextToken();
      // Action and module filters share one checkbox, so finding either one turns it on.
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setSqlAppFilterSelected(true);
        setActionFilterList(oneParam);
      }

      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setWorkloadFilterSelected("Yes");
        setSqlAppFilterSelected(true);
        setModuleFilterList(oneParam);
      }


      // execution type

      setExecutionType(tokenizer.nextToken());


      // analysis mode

      setAnalysisMode(tokenizer.nextToken());

      // maximum storage size, here is where we need to convert from bytes
      // to MB or GB and get a good value for SIZE and MULTIPLIER

      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNLIMITED".equals(oneParam))
      {

        try
        {
          // Bytes are turned back into a whole number of GB when above one GB, otherwise MB,
          // truncating. 2147483648 gives 2 GB, exactly 1073741824 gives 1024 MB, and 1572864000
          // gives 1 GB, losing the fraction.
          Long oneGB = new Long("1073741824");
          Long oneMB = new Long("1048576");
          Long value = new Long(oneParam);

          if (value.longValue() > oneGB.longValue())
          {
            value = new Long(value.longValue() / oneGB.longValue());
            setStorageSize(value.toString());
            setSizeMultiplier("1073741824");
          }
          else
          {
            // The multiplier is not touched here, so it keeps whatever slot 17 held;
            // initParamValues sets that to the MB value.
            value = new Long(value.longValue() / oneMB.longValue());
            setStorageSize(value.toString());
          }
        }
        catch (Exception e)
        {
          // not a number, keep the raw value
          setStorageSize(oneParam);
        }

        setStorageSizeSelected("yes");
      }

      // analysis sql order list


      oneParam = tokenizer.nextToken();
      if (!"OPTIMIZER_COST".equals(oneParam))
      {
        setAnalysisSqlOrderList(oneParam);
        setAnalysisSqlOrderSelected(true);
      }

      // default index tablespace, schema, mview tablespace,  mview schema


      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setIndexTablespace(oneParam);
      }

      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setIndexSchema(oneParam);
      }

      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setMvTablespace(oneParam);
      }

      oneParam = tokenizer.nextToken();
      if (!"DBMS_ADVISOR.ADVISOR_UNUSED".equals(oneParam))
      {
        setMvSchema(oneParam);
      }

      // Set only when the full 19-token string was parsed.
      m_bHaveTaskParams = true;
    }
  }

  /**
   * Defaults that the loaders later compare against or overwrite. The constructor calls this, so
   * every new bean starts as a CACHE workload with INDEX_ONLY, LIMITED mode, a SQL limit of 25,
   * filters off and sizes in MB.
   */
  private void initParamValues()
  {
    setSqlLimit("25");
    setWorkloadSqlOrderList("OPTIMIZER_COST");
    setWorkloadFilterSelected("No");
    setWorkloadSqlOrderSelected(false);
    setExecutionType("INDEX_ONLY");
    setAnalysisMode("LIMITED");
    setDmlCosting("TRUE");
    setAnalysisSqlOrderList("OPTIMIZER_COST");
    setAnalysisSqlOrderSelected(false);
    setWorkloadScope("PARTIAL");
    setWorkloadOption("CACHE");
    setSizeMultiplier("1048576");
  }

  /**
   * Looks up the task's name, description, owner and log status by task_id. On a hit it sets
   * m_advisorTaskId and m_bTaskExists. No row, or a SQLException, leaves all fields unchanged.
   */
  public void initTaskInfoFromTask(String task_id)
  {
    EMConnection conn = getEMConnection();
    ResultSet rset = null;
    PreparedStatement stmt = null;

    try
    {
      stmt =
        conn.prepareStatement("SELECT t.task_name, t.description, t.owner, l.status FROM dba_advisor_tasks t, dba_advisor_log l WHERE t.task_id = :1 AND t.task_id = l.task_id");
      stmt.setString(1, task_id);

      rset = stmt.executeQuery();

      if (rset.next())
      {
        m_advisorTaskId  = task_id;

        // found the task

        m_task_name = rset.getString(1);
        // Using the real name as m_taskID stops getTaskID from generating a new SQLACCESS name for
        // an existing task.
        m_taskID = m_task_name;
        m_task_description = rset.getString(2);
        m_taskowner = rset.getString(3);
        m_taskstatus = rset.getString(4);
        m_bTaskExists = true;

      }
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

  }

  public boolean getTaskExists()
  {
    return m_bTaskExists;
  }

  /**
   * Drops the scheduler job of that name owned by m_taskowner, if one exists. m_taskowner must
   * already be loaded, or the owner comparison with null matches no row. Failures of either
   * statement are swallowed.
   */
  public void deleteJobIfExists(String jobName)
  {
    EMConnection conn = getEMConnection();
    ResultSet rset = null;
    PreparedStatement stmt = null;
    CallableStatement cstmt = null;
    boolean jobExists = false;

    try
    {
      stmt = conn.prepareStatement("SELECT count(*) from dba_scheduler_jobs  where job_name = :1 and owner = :2 ");

      stmt.setString(1, jobName);
      stmt.setString(2, m_taskowner);
      rset = stmt.executeQuery();

      if (rset.next())
      {
        if (rset.getInt(1) > 0)
        {
          jobExists = true;
        }
      }

      if (jobExists)
      {
        // drop the existing job
        String quotedJobName = new StringBuffer().append("\"") .append(jobName).append("\"").toString();
        // The name is passed in double quotes so drop_job takes it as an exact, case-preserving
        // identifier matching the job_name found above.
        cstmt = conn.prepareCall("BEGIN   sys.dbms_scheduler.drop_job(:1, force => TRUE); end; ");
        cstmt.setString(1, quotedJobName);
        cstmt.execute();
      }
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
      JDBCUtil.close(cstmt);
    }

  }


  // load information related to workload and task from tasks that have
  // already been run.
  public void initParamValuesFromTask(String task_id)
  {
    // if the task has not been started, use the saved EM data

    if (!getTaskStarted())
    {
      // getTaskStarted is false for a null or INITIAL status. Such tasks are restored from
      // EM_DATA; the rest are read from the advisor dictionary views below.
      initParamValuesFromEMData(task_id);
    }
    else
    {
      // the task has been started, reset the workload option first

      revertToDefault(16);

      // The workload source was just reset so that, if the summary below has no row, the source
      // shows its default rather than one left from earlier settings.
      EMConnection conn = getEMConnection();
      ResultSet rset = null;
      PreparedStatement stmt = null;

      try
      {
        // Has its own try block, so a failure while reading the source does not stop the parameter
        // queries that follow.
        try
        {
          // from the workload summary we need the data source, which we will
          // process

          stmt =
            conn.prepareStatement("SELECT s.data_source FROM dba_advisor_sqlw_sum s, dba_advisor_sqla_wk_map m WHERE m.task_id = :1 AND m.workload_id = s.workload_id");

          stmt.setString(1, task_id);
          rset = stmt.executeQuery();

          if (rset.next())
          {
            String param = rset.getString(1);
            if (param != null)
            {
              processSourceParam(param);
            }
          }

        }
        catch (SQLException e)
        {
        }
        finally
        {
          JDBCUtil.close(stmt, rset);
        }

        // DEF_DATA_SOURCE is left out of this query because the summary above already supplied the
        // source.
        stmt =
          conn.prepareStatement("SELECT w.parameter_name, w.parameter_value FROM dba_advisor_sqlw_parameters w, dba_advisor_sqla_wk_map m WHERE m.task_id = :1 AND m.workload_id = w.workload_id AND w.parameter_name IN ('ACTION_LIST', 'MODULE_LIST', 'SQL_LIMIT', 'ORDER_LIST', 'USERNAME_LIST', 'VALID_TABLE_LIST')");

        stmt.setString(1, task_id);
        rset = stmt.executeQuery();

        // finish processing these workload params, but don't set any source info from these values
        // since we already read it.

        loadWorkloadParams(stmt, rset, false);

        // these params come from the task

        stmt =
          conn.prepareStatement("SELECT parameter_name, parameter_value FROM dba_advisor_parameters WHERE task_id = :1 AND parameter_name IN ('EXECUTION_TYPE', 'MODE', 'STORAGE_CHANGE', 'DML_VOLATILITY', 'ORDER_LIST', 'WORKLOAD_SCOPE', 'DEF_INDEX_TABLESPACE', 'DEF_INDEX_OWNER', 'DEF_MVIEW_TABLESPACE', 'DEF_MVIEW_OWNER')");

        // loadWorkloadParams closed the previous statement and result set, so stmt and rset can be
        // reused for the task parameter query.
        stmt.setString(1, task_id);
        rset = stmt.executeQuery();

        loadTaskParams(stmt, rset);
      }
      catch (SQLException e)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, rset);
      }

      // Set even when the queries above failed, since their exceptions are swallowed.
      m_bHaveTaskParams = true;
    }

  }

  // load information related to workload and task from scheduled tasks
  // that have not been run yet, but are based on templates.

  public void initParamValuesFromDefTemplate()
  {
    // Loads the advisor's default template. GET_ACCESS_ADVISOR_DEFAULTS returns the default task
    // and workload names and ids, and their parameters are then loaded as a template:
    // DEF_DATA_SOURCE supplies the source, and a SQL limit of 25 does not switch filters on. A
    // SQLException returns early, possibly after only the workload part was applied.
    EMConnection conn = getEMConnection();
    ResultSet rset = null;
    CallableStatement cstmt = null;
    PreparedStatement stmt = null;

    String task_name = null;
    String wkld_name = null;


    try
    {
      cstmt =
        conn.prepareCall(" BEGIN   DBMS_ADVISOR.GET_ACCESS_ADVISOR_DEFAULTS(:1,:2,:3,:4);  END;");
      cstmt.registerOutParameter(1, Types.VARCHAR);
      cstmt.registerOutParameter(2, Types.INTEGER);
      cstmt.registerOutParameter(3, Types.VARCHAR);
      cstmt.registerOutParameter(4, Types.INTEGER);
      cstmt.execute();
      task_name = cstmt.getString(1);
      int task_id = cstmt.getInt(2);
      wkld_name = cstmt.getString(3);
      int wkld_id = cstmt.getInt(4);
      // Closed as soon as the OUT values are read; the finally block closes it again.
      JDBCUtil.close(cstmt);

      // from the workload we need the DEF_DATA_SOURCE parameter which is encoded.

      stmt =
        conn.prepareStatement("SELECT parameter_name, parameter_value FROM dba_advisor_sqlw_parameters WHERE workload_id = :1 AND workload_name = :2 AND parameter_name IN ('DEF_DATA_SOURCE', 'ACTION_LIST', 'MODULE_LIST', 'SQL_LIMIT', 'ORDER_LIST', 'USERNAME_LIST', 'VALID_TABLE_LIST')");

      stmt.setInt(1, wkld_id);
      stmt.setString(2, wkld_name);
      rset = stmt.executeQuery();

      loadWorkloadParams(stmt, rset, true);

      // these params come from the task

      stmt =
        conn.prepareStatement("SELECT parameter_name, parameter_value FROM dba_advisor_parameters WHERE task_id = :1 AND task_name = :2 AND parameter_name IN ('EXECUTION_TYPE', 'MODE', 'STORAGE_CHANGE', 'DML_VOLATILITY', 'ORDER_LIST', 'WORKLOAD_SCOPE', 'DEF_INDEX_TABLESPACE', 'DEF_INDEX_OWNER', 'DEF_MVIEW_TABLESPACE', 'DEF_MVIEW_OWNER')");

      stmt.setInt(1, task_id);
      stmt.setString(2, task_name);
      rset = stmt.executeQuery();

      loadTaskParams(stmt, rset);
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(cstmt);
      JDBCUtil.close(stmt, rset);
    }

  }

  /**
   * Applies workload (name, value) rows from an already executed query. Values other than
   * "UNUSED", "UNLIMITED" or OPTIMIZER_COST also switch on the workload filter and the matching
   * checkbox. This method closes the statement and result set it is given, and callers rely on
   * that to reuse their variables.
   */
  private void loadWorkloadParams(PreparedStatement stmt, ResultSet rset, boolean bIsTemplate)
  {

    String param_name = null;
    String param_value = null;
    boolean bHaveTableList = false;
    String validTableList = null;

    try
    {
      while (rset.next())
      {
        param_name = rset.getString(1);
        param_value = rset.getString(2);

        // see if the parameter was set

        if (param_name.equals("DEF_DATA_SOURCE"))
        {
          // special parameter, needs construction
          processSourceParam(param_value);
        }
        else if (param_name.equals("ACTION_LIST"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setWorkloadFilterSelected("Yes");
            // The app filter must be selected before the list is set, because setActionFilterList
            // marks slot 0 selected only when the app filter is already on.
            setSqlAppFilterSelected(true);
            setActionFilterList(param_value);
          }
        }
        else if (param_name.equals("MODULE_LIST"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setWorkloadFilterSelected("Yes");
            setSqlAppFilterSelected(true);
            setModuleFilterList(param_value);
          }
        }
        else if (param_name.equals("SQL_LIMIT"))
        {
          // An UNLIMITED limit leaves slot 4 as it was. With bIsTemplate true, a limit of 25 is
          // stored without switching filters on. Any other limit, or any limit read from a started
          // task, turns the workload filter and its checkbox on.
          if (!"UNLIMITED".equals(param_value))
          {
            // for scheduled jobs, 25 is default so we don't
            // want to set a filter and mark it dirty if it
            // is set to default

            // all others should be set also for reviewing
            // scheduled jobs, if they are not UNUSED or UNLIMITED

            if (!bIsTemplate || (!"25".equals(param_value)))
            {
              setWorkloadFilterSelected("Yes");
              setWorkloadSqlOrderSelected(true);
            }
            setSqlLimit(param_value);
          }
        }
        else if (param_name.equals("ORDER_LIST"))
        {
          // Matched by substring in this order, and the first hit wins, so "PRIORITY,CPU_TIME"
          // selects CPU_TIME. OPTIMIZER_COST leaves the order filter off.
          if (param_value.indexOf("OPTIMIZER_COST") != -1)
          {
            setWorkloadSqlOrderList("OPTIMIZER_COST");
          }
          else if (param_value.indexOf("BUFFER_GETS") != -1)
          {
            setWorkloadFilterSelected("Yes");
            setWorkloadSqlOrderSelected(true);
            setWorkloadSqlOrderList("BUFFER_GETS");
          }
          else if (param_value.indexOf("CPU_TIME") != -1)
          {
            setWorkloadFilterSelected("Yes");
            setWorkloadSqlOrderSelected(true);
            setWorkloadSqlOrderList("CPU_TIME");
          }
          else if (param_value.indexOf("DISK_READS") != -1)
          {
            setWorkloadFilterSelected("Yes");
            setWorkloadSqlOrderSelected(true);
            setWorkloadSqlOrderList("DISK_READS");
          }
          else if (param_value.indexOf("ELAPSED_TIME") != -1)
          {
            setWorkloadFilterSelected("Yes");
            setWorkloadSqlOrderSelected(true);
            setWorkloadSqlOrderList("ELAPSED_TIME");
          }
          else if (param_value.indexOf("EXECUTIONS") != -1)
          {
            setWorkloadFilterSelected("Yes");
            setWorkloadSqlOrderSelected(true);
            setWorkloadSqlOrderList("EXECUTIONS");
          }
        }
        else if (param_name.equals("USERNAME_LIST"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setWorkloadFilterSelected("Yes");
            setSqlUserFilterSelected(true);
            setSqlUserFilter(param_value);
          }
        }
        else if (param_name.equals("VALID_TABLE_LIST"))
        {
          // Applied after the loop, because rows come in no fixed order and the workload source,
          // set by the DEF_DATA_SOURCE row, decides whether this is a table filter or a
          // hypothetical schema list.
          if (!"UNUSED".equals(param_value))
          {
            // Hypothetical is "special", their list is
            // not a real list of tables

            validTableList = param_value;
          }
        }
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    if (validTableList != null)
    {
      if (!getIsWorkloadHypo())
      {
        setValidTableList(validTableList);
        setWorkloadFilterSelected("Yes");
        setSqlTableFilterSelected(true);
      }
      else
      {
        setHypoSchema(validTableList);

      }
    }
  }

  /**
   * Reads the first comma-separated entry of a data-source value, skips its part before the first
   * colon, and keeps the next part as the source value, so "X:Y,Z" gives "Y". CACHE is looked for
   * in that first entry only; USER, STS and SCHEMA are looked for in the whole value, in that
   * order. A value matching none leaves the workload source unchanged.
   */
  private void processSourceParam(String paramValue)
  {
    StringTokenizer tokenizer = new StringTokenizer(paramValue, ",");
    String firstSource = tokenizer.nextToken();
    tokenizer = new StringTokenizer(firstSource, ":");
    tokenizer.nextToken();
    String sourceValue = "";

    if (tokenizer.countTokens() > 0)
    {
      sourceValue = tokenizer.nextToken();
    }

    if (firstSource.indexOf("CACHE") != -1)
    {
      setWorkloadOption("CACHE");
    }
    else if (paramValue.indexOf("USER") != -1)
    {
      setWorkloadOption("USER_DEFINED");
      setWorkloadTable(sourceValue);
    }

    else if (paramValue.indexOf("STS") != -1)
    {
      setWorkloadOption("SQL_REPOSITORY");
      setWkldRepos(sourceValue);
    }
    else if (paramValue.indexOf("SCHEMA") != -1)
    {
      setWorkloadOption("HYPOTHETICAL");
    }



  }

  /**
   * Applies task-level (name, value) rows to the analysis settings. Like loadWorkloadParams, it
   * closes the statement and result set it is given. Storage sizes get the same byte-to-GB-or-MB
   * conversion as initParamValuesFromEMData.
   */
  private void loadTaskParams(PreparedStatement stmt, ResultSet rset)
  {

    String param_name = null;
    String param_value = null;

    try
    {
      while (rset.next())
      {
        param_name = rset.getString(1);
        param_value = rset.getString(2);

        if (param_name.equals("EXECUTION_TYPE"))
        {
          setExecutionType(param_value);
        }
        else if (param_name.equals("MODE"))
        {
          setAnalysisMode(param_value);
        }
        else if (param_name.equals("STORAGE_CHANGE"))
        {

          // The raw value "UNLIMITED" leaves the storage slot at its default and the radio state
          // unchanged.
          if (!"UNLIMITED".equals(param_value))
          {

            try
            {
              Long oneGB = new Long("1073741824");
              Long oneMB = new Long("1048576");
              Long value = new Long(param_value);

              if (value.longValue() > oneGB.longValue())

              {
                value = new Long(value.longValue() / oneGB.longValue());
                setStorageSize(value.toString());
                setSizeMultiplier("1073741824");
              }
              else
              {
                value = new Long(value.longValue() / oneMB.longValue());
                setStorageSize(value.toString());
              }
            }
            catch (Exception e)
            {
              // not a number, keep the raw value

              setStorageSize(param_value);
            }

            setStorageSizeSelected("yes");
          }

        }
        else if (param_name.equals("DML_VOLATILITY"))
        {
          setDmlCosting(param_value);
        }
        else if (param_name.equals("ORDER_LIST"))
        {
          // Uses the same substring order as the workload list, but for slot 10. OPTIMIZER_COST
          // leaves the analysis order unselected.
          if (param_value.indexOf("OPTIMIZER_COST") != -1)
          {
            setAnalysisSqlOrderList("OPTIMIZER_COST");
          }
          else if (param_value.indexOf("BUFFER_GETS") != -1)
          {
            setAnalysisSqlOrderList("BUFFER_GETS");
            setAnalysisSqlOrderSelected(true);
          }
          else if (param_value.indexOf("CPU_TIME") != -1)
          {
            setAnalysisSqlOrderList("CPU_TIME");
            setAnalysisSqlOrderSelected(true);
          }
          else if (param_value.indexOf("DISK_READS") != -1)
          {
            setAnalysisSqlOrderList("DISK_READS");
            setAnalysisSqlOrderSelected(true);
          }
          else if (param_value.indexOf("ELAPSED_TIME") != -1)
          {
            setAnalysisSqlOrderList("ELAPSED_TIME");
            setAnalysisSqlOrderSelected(true);
          }
          else if (param_value.indexOf("EXECUTIONS") != -1)
          {
            setAnalysisSqlOrderList("EXECUTIONS");
            setAnalysisSqlOrderSelected(true);
          }
        }
        else if (param_name.equals("WORKLOAD_SCOPE"))
        {
          setWorkloadScope(param_value);
        }
        else if (param_name.equals("DEF_INDEX_TABLESPACE"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setIndexTablespace(param_value);
          }
        }
        else if (param_name.equals("DEF_INDEX_OWNER"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setIndexSchema(param_value);
          }
        }
        else if (param_name.equals("DEF_MVIEW_TABLESPACE"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setMvTablespace(param_value);
          }
        }
        else if (param_name.equals("DEF_MVIEW_OWNER"))
        {
          if (!"UNUSED".equals(param_value))
          {
            setMvSchema(param_value);
          }
        }
      }
    }
    catch (SQLException e)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Shows a single given string in place of generated SQL.
   */
  public void setSqlList(String val)
  {
    m_sqllist = new Vector();
    m_sqllist.add(val);
  }

  /**
   * Refills m_sqllist for the show-SQL page. SHOW_STMT keeps m_stmt_id because its query needs it;
   * the other kinds clear it.
   */
  public void setSqlList(int type)
  {

    if (type == SHOW_ANALYSIS_SCRIPT)
    {

      StringBuffer sql = generateAnalysisSQL(true);
      m_sqllist = new Vector();
      m_sqllist.add(sql.toString());
      m_stmt_id = null;
    }
    else if (type == SHOW_STMT)
    {
      // Needs m_rec_id and m_stmt_id set to numeric strings.
      m_sqllist = getFullSqlStmt();
    }
    else if (type == SHOW_IMPLEMENT_SCRIPT)
    {
      m_sqllist = getImplementScript();
      m_stmt_id = null;
    }
    else if (type == SHOW_ACTION_SQL)
    {
      m_sqllist = getActionSql();
      m_stmt_id = null;
    }
  }

  public Vector getSqlList()
  {
    return m_sqllist;
  }

  public Vector getShowMeTheSql()
  {
    return m_sqllist;
  }



  public String getRecView()
  {
    return m_recView;
  }

  public void setRecView(String value)
  {
    m_recView = value;
  }

  /**
   * Built once. Later calls return the same wrapper without re-querying, unlike the actions and
   * statements tables, which refetch on every call after the first.
   */
  public AccessRecUIDataSource getAccessRecTableUI()
  {
    if (m_accessRecUIDataSource == null)
    {
      m_accessRecDataSource = getAccessRecDataSource();
      m_accessRecUIDataSource = new AccessRecUIDataSource(m_accessRecDataSource);
    }

    return m_accessRecUIDataSource;
  }

  /**
   * Built once with the task id current at that time; later calls return it as is.
   */
  private AccessRecDataSource getAccessRecDataSource()
  {
    EMConnection conn = getEMConnection();

    if (m_accessRecDataSource == null)
    {
      m_accessRecDataSource = new AccessRecDataSource(conn, m_advisorTaskId, m_rb);
    }

    return m_accessRecDataSource;
  }

  /**
   * Resets only the review-input data, and only if it has been built.
   */
  public void resetInputs()
  {
    if (m_accessReviewInputDataSource != null)
    {
      m_accessReviewInputDataSource.resetData();
    }
  }

  /**
   * After the first call, each call reloads the review rows from the current m_parameters.
   */
  public AccessReviewInputUIDataSource getAccessReviewInputTableUI()
  {
    if (m_accessReviewInputUIDataSource == null)
    {
      m_accessReviewInputDataSource = getAccessReviewInputDataSource();
      m_accessReviewInputUIDataSource = new AccessReviewInputUIDataSource(m_accessReviewInputDataSource);
    }
    else
    {
      m_accessReviewInputDataSource.getData(m_parameters, m_rb);
    }

    return m_accessReviewInputUIDataSource;
  }

  private AccessReviewInputDataSource getAccessReviewInputDataSource()
  {

    if (m_accessReviewInputDataSource == null)
    {
      m_accessReviewInputDataSource = new AccessReviewInputDataSource(m_parameters, m_rb, this);
    }
    else
    {
      m_accessReviewInputDataSource.getData(m_parameters, m_rb);
    }

    return m_accessReviewInputDataSource;
  }

  /**
   * On each call after the first, the actions are refetched for the current m_rec_id, task and
   * owner, so switching recommendations needs no new wrapper.
   */
  public AccessRecActionsUIDataSource getAccessRecActionsTableUI()
  {
    if (m_accessRecActionsUIDataSource == null)
    {
      m_accessRecActionsDataSource = getAccessRecActionsDataSource();
      m_accessRecActionsUIDataSource = new AccessRecActionsUIDataSource(m_accessRecActionsDataSource);
    }
    else
    {
      EMConnection conn = getEMConnection();
      m_accessRecActionsDataSource.getData(conn, m_rec_id, m_advisorTaskId, getTaskName(), m_taskowner, getIsNotOwner());
    }

    return m_accessRecActionsUIDataSource;
  }

  private AccessRecActionsDataSource getAccessRecActionsDataSource()
  {
    EMConnection conn = getEMConnection();

    if (m_accessRecActionsDataSource == null)
    {
      m_accessRecActionsDataSource = new AccessRecActionsDataSource(conn, m_rec_id, m_advisorTaskId, getTaskName(), m_rb, m_taskowner, getIsNotOwner());
    }
    else
    {
      m_accessRecActionsDataSource.getData(conn, m_rec_id, m_advisorTaskId, getTaskName(), m_taskowner, getIsNotOwner());
    }
    return m_accessRecActionsDataSource;
  }

  /**
   * Refetched for the current m_rec_id on each call after the first.
   */
  public AccessRecStmtsUIDataSource getAccessRecStmtsTableUI()
  {
    if (m_accessRecStmtsUIDataSource == null)
    {
      m_accessRecStmtsDataSource = getAccessRecStmtsDataSource();
      m_accessRecStmtsUIDataSource = new AccessRecStmtsUIDataSource(m_accessRecStmtsDataSource);
    }
    else
    {
      EMConnection conn = getEMConnection();
      m_accessRecStmtsDataSource.getData(conn, m_advisorTaskId, m_rec_id);
    }

    return m_accessRecStmtsUIDataSource;
  }

  private AccessRecStmtsDataSource getAccessRecStmtsDataSource()
  {
    EMConnection conn = getEMConnection();

    if (m_accessRecStmtsDataSource == null)
    {
      m_accessRecStmtsDataSource = new AccessRecStmtsDataSource(conn, m_advisorTaskId, m_rec_id, m_rb);
    }
    else
    {
      m_accessRecStmtsDataSource.getData(conn, m_advisorTaskId, m_rec_id);
    }

    return m_accessRecStmtsDataSource;
  }


  public AccessWorkloadUIDataSource getAccessWorkloadTableUI()
  {
    if (m_accessWorkloadUIDataSource == null)
    {
      m_accessWorkloadDataSource = getAccessWorkloadDataSource();
      m_accessWorkloadUIDataSource = new AccessWorkloadUIDataSource(m_accessWorkloadDataSource);
    }

    return m_accessWorkloadUIDataSource;
  }

  private AccessWorkloadDataSource getAccessWorkloadDataSource()
  {
    EMConnection conn = getEMConnection();

    if (m_accessWorkloadDataSource == null)
    {
      m_accessWorkloadDataSource = new AccessWorkloadDataSource(conn, m_advisorTaskId, m_rb);
    }

    return m_accessWorkloadDataSource;
  }

  /**
   * Charts reuse the table data sources and create them if the table has not been shown yet.
   */
  public SimpleChartDataSource getSqlBarDataSource()
  {
    if (m_accessWorkloadDataSource == null)
    {
      m_accessWorkloadDataSource = getAccessWorkloadDataSource();
    }

    return m_accessWorkloadDataSource.getBarDataSource();
  }

  public SimpleChartDataSource getRecBarDataSource()
  {
    if (m_accessRecDataSource == null)
    {
      m_accessRecDataSource = getAccessRecDataSource();
    }

    return m_accessRecDataSource.getBarDataSource();
  }

  /**
   * Passing "" to getSchemaFromTableDef finds no dot, so it returns the session's LoginUserName,
   * which is compared with the owner ignoring case. Without a known owner, the user counts as the
   * owner. A true result makes the script calls pass the owner explicitly.
   */
  public boolean getIsNotOwner()
  {
    if (m_taskowner != null)
    {
      return !m_taskowner.equalsIgnoreCase(getSchemaFromTableDef(""));
    }

    return false;
  }

  // EXECUTION TYPE OPTIONS

  public void setExecutionType(String value)
  {
    setValue(2, value);
  }

  public String getExecutionType()
  {
    return getValue(2);
  }

  /**
   * Any value other than INDEX_ONLY and FULL is shown with the MVIEW_ONLY label.
   */
  public String getExecutionTypeMsg()
  {
    String value = getExecutionType();

    if (value.equals("INDEX_ONLY"))
    {
      return m_rb.getString("INDEX_ONLY");
    }
    else if (value.equals("FULL"))
    {
      return m_rb.getString("ALL_TYPES");
    }
    else
    {
      // default MV_ONLY
      return m_rb.getString("MVIEW_ONLY");
    }
  }


  // ANALYSIS OPTIONS


  public void setAnalysisMode(String value)
  {
    setValue(3, value);
  }

  public String getAnalysisMode()
  {
    return getValue(3);
  }

  /**
   * Anything other than LIMITED is shown as DETAILED.
   */
  public String getAnalysisModeMsg()
  {
    String value = getAnalysisMode();

    if (value.equals("LIMITED"))
    {
      return m_rb.getString("BRIEF");
    }
    else
    {
      // detailed mode

      return m_rb.getString("DETAILED");
    }
  }

  // WORKLOAD OPTIONS

  public void setWorkloadFilterSelected(String value)
  {
    // Only the exact string "Yes" enables the filter checks, and the loaders rely on this when
    // they switch filters on.
    m_workload_filter_selected = value;

    if (value.equals("Yes"))
    {
      setFilterChecksDisabled(false);
    }
    else
    {
      setFilterChecksDisabled(true);
    }
  }

  public String getWorkloadFilterSelected()
  {
    return m_workload_filter_selected;
  }

  // End of WORKLOAD OPTIONS

  public void setTaskName(String value)
  {
    m_task_name = value;
  }

  public void setExecId(String value)
  {
    m_exec_id = value;
  }

  public String getExecId()
  {
    return m_exec_id;
  }

  /**
   * Returns m_task_name, filling it once when null: from dba_advisor_tasks when m_advisorTaskId is
   * set, otherwise from getTaskID(). A failed query leaves it null, so the next call tries again.
   */
  public String getTaskName()
  {
    EMConnection conn = getEMConnection();
    ResultSet result = null;
    PreparedStatement stmt = null;

    if (m_task_name == null)
    {
      // m_advisorTaskId will be null if we could not get a task ID
      // for an action link just in case, we use the ID generator as
      // well if needed

      if (m_advisorTaskId == null)
      {
        m_task_name = getTaskID();
      }
      else
      {
        try
        {
          stmt = conn.prepareStatement("SELECT task_name from dba_advisor_tasks where task_id = :1");
          stmt.setString(1, m_advisorTaskId);
          result = stmt.executeQuery();

          // If several rows came back, the last one read would win.
          while (result.next())
          {
            // found the task
            m_task_name = result.getString(1);
          }

        }
        catch (SQLException e)
        {
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
      }
    }

    return m_task_name;
  }


  public String getAdvisorTaskId()
  {
    return m_advisorTaskId;
  }

  /**
   * Loads a task's state for the results pages: name, description, dates, status, MODE (kept as
   * scope), time limit, recommendation count and owner. For FATAL ERROR or INITIAL tasks it pulls
   * the advisor job's error text into m_taskerror and m_taskErrorLines. It then loads settings
   * through initParamValuesFromTask and shortens known QSM codes to keys. Any exception prints a
   * stack trace and returns, leaving fields cleared or partly filled.
   */
  public void initializeAdvisorData(String task_id)
  {
    // Go get the data from the dba_advisor_tasks and dba_advisor_log tables
    // To obtain the values for all the member variables

    ResultSet result = null;
    PreparedStatement stmt = null;
    EMConnection conn = getEMConnection();

    // Set first so getTaskName and the data sources use this id. The fields below are cleared so a
    // task with no rows shows nothing left from a task loaded earlier.
    m_advisorTaskId = task_id;

    // Clean up the  member variables in case we've already initialized them

    m_task_name = null;
    m_task_description = null;
    m_taskstartdate = null;
    m_taskenddate = null;
    m_taskstatus = null;
    m_tasktimelimit = null;
    m_taskscope = null;
    m_taskerror = null;
    m_recommendation_count = null;
    m_taskowner = null;

    try
    {
      stmt =
        conn.prepareStatement("SELECT t.task_name, "
          + "t.description, "
          + "cast(l.execution_start as TIMESTAMP), "
          + " cast(l.execution_end as TIMESTAMP), "
          + "l.status, "
          + "p.scope, "
          + "tl.time_limit, "
          + "l.recommendation_count,"
          + "t.owner "

          + "FROM dba_advisor_tasks t, "
          + "dba_advisor_log l, " +

          "(select parameter_value scope from dba_advisor_parameters where task_id = :1 and Parameter_name = 'MODE') p, "

          + "(select parameter_value time_limit from dba_advisor_parameters where task_id = :1 and Parameter_name = 'TIME_LIMIT') tl "

          + "WHERE t.task_id = :1 " + "AND l.task_id = :1");
      // The query names :1 four times and each occurrence is bound by position, so the same id is
      // set four times.
      stmt.setString(1, m_advisorTaskId);
      stmt.setString(2, m_advisorTaskId);
      stmt.setString(3, m_advisorTaskId);
      stmt.setString(4, m_advisorTaskId);
      result = stmt.executeQuery();

      while (result.next())
      {
        m_task_name = result.getString(1);
        m_task_description = result.getString(2);
        m_taskstartdate = result.getTimestamp(3);
        m_taskenddate = result.getTimestamp(4);
        m_taskstatus = result.getString(5);
        m_taskscope = result.getString(6);
        m_tasktimelimit = result.getString(7);
        m_recommendation_count = result.getString(8);
        m_taskowner = result.getString(9);
        //initialize taskerror to assume it is no error situation
        m_taskerror = new String("NO_ERROR");
      }

      // Finding no row still yields NO_ERROR, so the later indexOf calls and getShowRecOk have a
      // string to test.
      if (m_taskerror == null)
      {
        m_taskerror = "NO_ERROR";
      }

      if ("FATAL ERROR".equals(m_taskstatus) || "INITIAL".equals(m_taskstatus))
      {
        // get the error message out of dba_scheduler_job_run_details

        String job_name = new StringBuffer().append("ADV_").append(m_task_name).toString();
        // The advisor's scheduler job is named ADV_ plus the task name, as
        // validateDBScheduleOptions also assumes. The first statement is closed here because stmt
        // and result are reassigned, and the finally block closes only the second.
        JDBCUtil.close(stmt, result);

        stmt = conn.prepareStatement("SELECT additional_info FROM dba_scheduler_job_run_details WHERE job_name = :1");
        stmt.setString(1, job_name);

        result = stmt.executeQuery();

        // If several runs logged details, the last row read supplies the text.
        while (result.next())
        {
          m_taskerror = result.getString(1);
        }

        if (m_taskerror == null)
        {
          m_taskerror = "NO_ERROR";
        }

        // construct a ListDataObjectList to hold a text line for each message

        if (m_taskErrorLines == null)
        {
          m_taskErrorLines = new ListDataObjectList();
        }
        else
        {
          m_taskErrorLines.clear();
        }

        // now we will look at the string, to get QSM message lines
        // and make them into individual DictionaryData items so we can display
        // them as a list

        DictionaryData oneItem = null;
        String oneLine = null;
        m_taskQSMError = "";

        StringTokenizer tokenizer = new StringTokenizer(m_taskerror, "\n");

        int count = tokenizer.countTokens();

        for (int i = 0; i < count; i++)
        {
          oneLine = tokenizer.nextToken();

          if (oneLine.length() > 0)
          {
            // Each non-empty line becomes one list item. m_taskQSMError keeps the last line
            // starting with QSM, or stays "" when there is none.
            if(oneLine.startsWith("QSM"))
            {
              m_taskQSMError = oneLine;
            }

            oneItem = new DictionaryData();
            oneItem.put("text", oneLine);
            m_taskErrorLines.addItem(oneItem);
          }
        }

      }

      // Initialize params
      initParamValuesFromTask(m_advisorTaskId);

      // If the task error is one of the known error messages for workload problems, map it to
      // a general, short message.

      if (m_taskerror.indexOf("QSM-00774") != -1)
      {
        // The search runs on the full error text, and the first listed code present wins. After
        // this, m_taskerror no longer holds the raw text; for FATAL ERROR and INITIAL tasks the
        // lines survive in m_taskErrorLines.
        m_taskerror = "QSM774";
      }
      else if (m_taskerror.indexOf("QSM-00506") != -1)
      {
        m_taskerror = "QSM506";
      }
      else if (m_taskerror.indexOf("QSM-00507") != -1)
      {
        m_taskerror = "QSM507";
      }
	 else if(m_taskerror.indexOf("QSM-00793") != -1)
      {
           m_taskerror = "QSM793";
      }

    }
    catch (SQLException e)
    {
		e.printStackTrace();
      return;
    }
	catch(Exception e1)
	{
		e1.printStackTrace();
		return;
	}
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  public boolean getInWizard()
  {
    return m_inWizard;
  }

  public void setInWizard(boolean value)
  {
    m_inWizard = value;
  }



  public void setAdvisorTaskId(String value)
  {
    m_advisorTaskId = value;
  }

  public void setTaskDescription(String value)
  {
    m_task_description = value;
  }

  /**
   * A null or blank description is replaced by the ADVISOR_NAME text and stored, so later reads
   * return it as well.
   */
  public String getTaskDescription()
  {
    if (m_task_description == null || m_task_description.trim().length() == 0)
    {
      m_task_description = m_rb.getString("ADVISOR_NAME");
    }

    return m_task_description;
  }


  public String getRecommendationHeader()
  {
    String temp = m_rb.getString("REVREC_RECHEADER") + m_task_name;
    return temp;
  }

  public String getSizeMultiplier()
  {
    // Falls back to the slot's default when no multiplier is set.
    return getValueOrDefault(17);
  }

  public void setSizeMultiplier(String value)
  {
    setValue(17, value);
  }

  public String getStorageSize()
  {

    // A slot still at its default yields null, so callers see no size at all.
    if (isDefault(6))
    {
      return null;
    }

    return getValue(6);
  }

  public void setStorageSize(String value)
  {
    // Blank input and the unlimited constant both mean no limit, and both reset the slot.
    if (value == null || value.trim().length() == 0 || value.equals("DBMS_ADVISOR.ADVISOR_UNLIMITED"))
    {
      revertToDefault(6);
    }
    else
    {
      setValue(6, value);
    }

  }

  public String getStorageSizeMsg()
  {
    // Shows "n GB" when the multiplier is the GB value and "n MB" for anything else. A size of 2
    // with multiplier 1073741824 gives "2" followed by the OPT_GB label.
    String value = getValueOrDefault(6);

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNLIMITED"))
    {
      return m_rb.getString("SQLACCESS_UNLIMITED");
    }

    String mult = getSizeMultiplier();

    if (mult.equals("1073741824"))
    {
      return new StringBuffer().append(value).append(" ").append(m_rb.getString("OPT_GB")) .toString();

    }

    return new StringBuffer().append(value).append(" ").append(m_rb.getString("OPT_MB")).toString();
  }

  public String getAnalysisSqlOrderList()
  {
    return getValue(10);
  }

  public void setAnalysisSqlOrderList(String value)
  {
    setValue(10, value);
  }

  public String getAnalysisSqlOrderListMsg()
  {
    // The order list value itself is the bundle key, so each allowed value needs an entry in
    // SqlAccessMsg.
    return m_rb.getString(getAnalysisSqlOrderList());
  }

  public void setAnalysisSqlOrderSelected(boolean is_selected)
  {
    setSelected(10, is_selected);
  }

  public boolean getAnalysisSqlOrderSelected()
  {
    return getSelected(10);
  }


  public void setWorkloadSqlOrderSelected(boolean is_selected)
  {
    // The limit follows the order list's checkbox, so toggling one toggles both.
    setSelected(5, is_selected);
    setSelected(4, is_selected);
  }

  public boolean getWorkloadSqlOrderSelected()
  {
    return getSelected(5);
  }


  // The SQL limit is selected together with the order list, so both
  // are sent and validated at the same time.

  public String getSqlLimit()
  {
    return getValue(4);
  }

  public void setSqlLimit(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(4);
    }
    else
    {
      // A new limit takes on the order list's current selected state rather than selecting itself.
      setValue(4, value, getWorkloadSqlOrderSelected());
    }



  }


  public String getSqlLimitMsg()
  {
    String value = null;

    AccessParameter param = m_parameters.getParameter(4);

    // Shows the value only when filters are on and this slot is selected, mirroring what
    // saveEMData and the generated SQL would send.
    if (m_filterChecksDisabled || !param.getSelected())
    {
      value = getDefaultValue(4);
    }
    else
    {
      value = getValueOrDefault(4);
    }

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNLIMITED"))
    {
      return m_rb.getString("SQLACCESS_UNLIMITED");
    }

    return value;
  }

  public String getWorkloadSqlOrderList()
  {
    return getValue(5);
  }

  public void setWorkloadSqlOrderList(String value)
  {
    setValue(5, value);
  }

  public String getWorkloadSqlOrderListMsg()
  {
    return m_rb.getString(getWorkloadSqlOrderList());
  }

  public boolean getSqlUserFilterSelected()
  {
    return getSelected(7);
  }

  public void setSqlUserFilterSelected(boolean is_selected)
  {
    setSelected(7, is_selected);
  }

  public String getSqlUserFilter()
  {
    return getValue(7);
  }

  public void setSqlUserFilter(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(7);
    }
    else
    {
      // Stored as a normalized list, so the input "scott,,hr" is kept as "SCOTT, HR"; blank input
      // reverts to the default.
      setValue(7, stringToUpperStringList(value));
    }
  }

  public String getSqlUserFilterMsg()
  {
    String value = null;

    // Follows the same visibility rule as the other filter messages. The unused constant is shown
    // as the none label.
    if (m_filterChecksDisabled || !getSqlUserFilterSelected())
    {
      value = getDefaultValue(7);
    }
    else
    {
      value = getValue(7);
    }

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }

  public boolean getSqlTableFilterSelected()
  {
    return getSelected(8);
  }

  public void setSqlTableFilterSelected(boolean is_selected)
  {
    setSelected(8, is_selected);
  }


  public boolean getSqlAppFilterSelected()
  {
    return m_sqlAppFilterSelected;
  }

  /**
   * Turning the checkbox on does not itself select slots 0 and 1. The list setters do that when a
   * value is set afterwards.
   */
  public void setSqlAppFilterSelected(boolean is_selected)
  {

    m_sqlAppFilterSelected = is_selected;


    // we have two filters, Actions and Modules, one checkbox
    // if this is turned off we will not send the data for either
    // one. If it is turned on, we will send data for any one, or both

    if (!m_sqlAppFilterSelected)
    {
      setSelected(0, false);
      setSelected(1, false);
    }
  }

  public String getActionFilterList()
  {
    return getValue(0);
  }

  public void setActionFilterList(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(0);
    }
    else
    {
      setValue(0, stringToUpperStringList(value));

      // Slot 0 is selected only if the app filter is already on; otherwise the value is kept but
      // not sent.
      if (getSqlAppFilterSelected())
      {
        setSelected(0, true);
      }
    }
  }

  public String getActionFilterListMsg()
  {
    String value = null;

    AccessParameter param = m_parameters.getParameter(0);

    if (m_filterChecksDisabled || !param.getSelected())
    {
      value = getDefaultValue(0);
    }
    else
    {
      value = getValue(0);
    }

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }


  public String getModuleFilterList()
  {
    return getValue(1);
  }

  public void setModuleFilterList(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(1);
    }
    else
    {
      setValue(1, stringToUpperStringList(value));

      if (getSqlAppFilterSelected())
      {
        setSelected(1, true);
      }
    }
  }

  public String getModuleFilterListMsg()
  {
    String value = null;

    AccessParameter param = m_parameters.getParameter(1);

    if (m_filterChecksDisabled || !param.getSelected())
    {
      value = getDefaultValue(1);
    }
    else
    {
      value = getValue(1);
    }

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }

  public String getValidTableList()
  {
    return getValue(8);
  }

  public void setValidTableList(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(8);
    }
    else
    {
      setValue(8, stringToUpperStringList(value));
    }
  }

  public String getValidTableListMsg()
  {
    String value = null;

    if (m_filterChecksDisabled || !getSqlTableFilterSelected())
    {
      value = getDefaultValue(8);
    }
    else
    {
      value = getValue(8);
    }

    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;

  }



  public String getStorageSizeSelected()
  {
    return m_storage_size_selected;
  }

  public void setStorageSizeSelected(String value)
  {
    // The unlimited constant resets the size slot, and it is still stored as the radio state.
    if (value.equals("DBMS_ADVISOR.ADVISOR_UNLIMITED"))
    {
      // this is actually a revert to default request

      revertToDefault(6);
    }


    m_storage_size_selected = value;
  }

  // WORKLOAD SCOPE OPTIONS

  public String getWorkloadScope()
  {
    return getValue(11);
  }

  public boolean getIsWorkloadFull()
  {
    return getValue(11).equals("FULL");
  }

  public void setWorkloadScope(String value)
  {
    setValue(11, value);
  }

  public String getWorkloadScopeMsg()
  {
    // The scope value is used directly as the bundle key.
    return m_rb.getString(getWorkloadScope());
  }

  // DML costing


  public String getDmlCosting()
  {
    return getValue(9);
  }

  public void setDmlCosting(String value)
  {
    setValue(9, value);
  }

  public String getDmlCostingMsg()
  {
    // Only the exact value "TRUE" counts as mixed DML; any other value is shown as read only.
    if (getDmlCosting().equals("TRUE"))
    {
      return m_rb.getString("WKLD_MIXED");
    }
    else
    {
      return m_rb.getString("WKLD_READ_ONLY");
    }

  }

  // what kind of workload do we have


  public String getWorkloadOption()
  {
    return getValue(16);
  }

  public void setWorkloadOption(String value)
  {
    setValue(16, value);
  }

  public String getWorkloadOptionMsg()
  {
    AccessParameter param = m_parameters.getParameter(16);

    // An unselected source slot shows the unknown label instead of a source name.
    if (!param.getSelected())
    {
      return m_unknown;
    }

    return m_rb.getString(getWorkloadOption());
  }

  public boolean getIsWorkloadUser()
  {
    return "USER_DEFINED".equals(getWorkloadOption());
  }

  public boolean getIsWorkloadHypo()
  {
    return "HYPOTHETICAL".equals(getWorkloadOption());
  }

  public boolean getIsWorkloadSTS()
  {
    return "SQL_REPOSITORY".equals(getWorkloadOption());
  }

  // SCHEDULING ONLY

  public String getScheduleOption()
  {
    return getValue(18);
  }

  public void setScheduleOption(String value)
  {
    setValue(18, value);
  }

  public String[] getJobId()
  {
    // m_jobId is never assigned, so this returns null

    return m_jobId;
  }

  // get task start date that has been converted for language,org based
  // locale

  public String getStartDate()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_taskstartdate);
  }

  public String getTaskStartDate()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_taskstartdate);
  }

  /**
   * SCHEDULE shows the loaded start date and RUN shows the immediate label. Other options return
   * whatever setReviewTaskStartDate stored.
   */
  public String getReviewTaskStartDate()
  {
    // preserve the date if this is a job we scheduled


    if (getScheduleOption().equals("SCHEDULE"))
    {
      return NLSUtil.getFormattedDate(getLocale(), m_taskstartdate);
    }
    else if (getScheduleOption().equals("RUN"))
    {
      return m_rb.getString("REVI_IMMED");
    }

    return m_reviewTaskStartDate;
  }

  public void setReviewTaskStartDate(String reviewTaskStartDate)
  {
    m_reviewTaskStartDate = reviewTaskStartDate;
  }


  public void setStartDate(Date indate)
  {
    m_taskstartdate = indate;
  }

  public String getTaskEndDate()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_taskenddate);
  }

  public String getEndDate()
  {
    return NLSUtil.getFormattedDate(getLocale(), m_taskenddate);
  }

  public String getTaskScope()
  {
    return m_taskscope;
  }

  /**
   * Returns false only when there is no error and at least one recommendation.
   * A null m_recommendation_count counts as none; any other must hold an integer, or parseInt
   * throws NumberFormatException.
   */
  public boolean getShowRecOk()
  {
    if ((m_taskerror.equals("NO_ERROR")) && (m_recommendation_count != null) && (Integer.parseInt(m_recommendation_count) > 0))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  // there are times when we want to display one error on the review page
  // and the unadulterated error (QSM messages, type is ListDataObjectList)
  // on the confirm page

  public String getTaskError()
  {
    return m_taskerror;
  }

  public String getTaskQSMError()
  {
    return m_taskQSMError;
  }


  public ListDataObjectList getTaskErrorLines()
  {
    return m_taskErrorLines;
  }


  public String getTaskOwner()
  {
    return m_taskowner;
  }

  public String getRecommendationCount()
  {
    return m_recommendation_count;
  }

  public String getTaskStatus()
  {
    return m_taskstatus;
  }

  public boolean getTaskStarted()
  {
    // A null status, as before any task is loaded, counts as not started, which sends
    // initParamValuesFromTask down the EM_DATA path.
    if (m_taskstatus == null || m_taskstatus.equals("INITIAL"))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  public boolean getHaveTaskParams()
  {
    return m_bHaveTaskParams;
  }

  public String getTaskTimeLimit()
  {
    return m_tasktimelimit;
  }

  /**
   * Whole seconds, truncated: a start of 10:00:00.000 and an end of 10:01:30.900 give 90900 ms and
   * "90". Returns null until both dates are loaded.
   */
  public String getTaskRunningTime()
  {
    // We'll return the difference as seconds

    if (m_taskenddate != null && m_taskstartdate != null)
    {
      long ms1 = m_taskstartdate.getTime();
      long ms2 = m_taskenddate.getTime();
      long diff_ms = ms2 - ms1;
      long diff_sec = diff_ms / 1000;

      return new StringBuffer().append("").append(diff_sec).toString();
    }
    return null;
  }

  public String getIndexTablespace()
  {
    return getValue(12);
  }

  public void setIndexTablespace(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(12);
    }
    else
    {
      // Tablespace and schema names are uppercased unless quoted, matching how the database stores
      // unquoted identifiers.
      setValue(12, stringToUpperStringKeepQuote(value));
    }

  }

  public String getIndexTablespaceMsg()
  {
    String value = getValueOrDefault(12);
    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }

  public String getIndexSchema()
  {
    return getValue(13);
  }

  public void setIndexSchema(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(13);
    }
    else
    {
      setValue(13, stringToUpperStringKeepQuote(value));
    }
  }

  public String getIndexSchemaMsg()
  {
    String value = getValueOrDefault(13);
    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;

  }

  public String getMvTablespace()
  {
    return getValue(14);
  }

  public void setMvTablespace(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(14);
    }
    else
    {
      setValue(14, stringToUpperStringKeepQuote(value));
    }
  }

  public String getMvTablespaceMsg()
  {
    String value = getValueOrDefault(14);
    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }

  public String getMvSchema()
  {
    return getValue(15);
  }

  public void setMvSchema(String value)
  {
    if (value == null || value.trim().length() == 0)
    {
      revertToDefault(15);
    }
    else
    {
      setValue(15, stringToUpperStringKeepQuote(value));
    }
  }

  public String getMvSchemaMsg()
  {
    String value = getValueOrDefault(15);
    if (value != null && value.equals("DBMS_ADVISOR.ADVISOR_UNUSED"))
    {
      return m_none;
    }

    return value;
  }


  // End of ANALYSIS OPTIONS values


  public String getHypoSchema()
  {
    return m_hypo_schema;
  }

  public void setHypoSchema(String value)

  {
    // Normalized as a list, because the same value is sent as the workload's VALID_TABLE_LIST for
    // hypothetical workloads.
    m_hypo_schema = stringToUpperStringList(value);
  }


  public String getWkldRepos()
  {
    return m_wkld_repos;
  }

  public void setWkldRepos(String value)
  {
    m_wkld_repos = value;
  }



  private String getValue(int idx)
  {
    AccessParameter param = m_parameters.getParameter(idx);

    return param.getValue();
  }

  private String getValueOrDefault(int idx)
  {
    AccessParameter param = m_parameters.getParameter(idx);

    return param.getValueOrDefault();
  }

  private String getDefaultValue(int idx)
  {
    AccessParameter param = m_parameters.getParameter(idx);

    return param.getDefaultValue();
  }

  private boolean isDefault(int idx)
  {
    AccessParameter param = m_parameters.getParameter(idx);

    return param.isDefault();
  }

  /**
   * Writers go straight to the m_all_params array by slot index, so an index outside it throws
   * ArrayIndexOutOfBoundsException.
   */
  private void revertToDefault(int idx)
  {
    m_parameters.m_all_params[idx].revertToDefault();
  }

  private void setValue(int idx, String value)
  {
    m_parameters.m_all_params[idx].setValue(value);
  }

  private void setValue(int idx, String value, boolean selected)
  {
    m_parameters.m_all_params[idx].setValue(value, selected);
  }

  private void setSelected(int idx, boolean status)
  {
    m_parameters.m_all_params[idx].setSelected(status);
  }

  private boolean getSelected(int idx)
  {
    AccessParameter param = m_parameters.getParameter(idx);

    return param.getSelected();
  }

  /**
   * Renders the settings as an anonymous PL/SQL block. The block resets the task, creates and
   * links the workload if missing, sets workload parameters, imports the workload from the chosen
   * source, sets task parameters and executes the task. User values go into single-quoted literals
   * after escapeSqlLiteral doubles any quotes. With forDisplay false, create_task stays commented
   * out, so that block expects the task to exist already, as after createTask.
   */
  public StringBuffer generateAnalysisSQL(boolean forDisplay)
  {
    StringBuffer sql = new StringBuffer("DECLARE \n\n taskname varchar2(30);");
    String workload_opt = getWorkloadOption();
    // Replaces m_task_name with the generated or loaded task ID, so later getTaskName calls return
    // the same name the block uses.
    m_task_name = getTaskID();

    sql.append("\n task_desc varchar2(128);");
    sql.append("\n task_id number;");
    sql.append("\n wkld_name varchar2(30);");
    sql.append("\n saved_rows number;");
    sql.append("\n failed_rows number;");
    sql.append("\n num_found number;");

    // Extra variables are declared only for the source that uses them.
    if (workload_opt.equals("USER_DEFINED"))
    {
      sql.append("\n wkld_table varchar2(128);");
      sql.append("\n wkld_owner varchar2(64);");
    }
    else if (workload_opt.equals("HYPOTHETICAL"))
    {
      sql.append("\n hypo_schema varchar2(256);");
    }
    else if (workload_opt.equals("SQL_REPOSITORY"))
    {
      sql.append("\n sts varchar2(256);");
    }

    sql.append("\n\n BEGIN");
    sql.append("\n task_id := 0;");
    sql.append("\n saved_rows := 0;");
    sql.append("\n failed_rows := 0;");
    sql.append("\n taskname := '");
    sql.append(escapeSqlLiteral(m_task_name));
    sql.append("';");
    sql.append("\n task_desc := '");
    sql.append(escapeSqlLiteral(m_task_description));
    sql.append("';");
    sql.append("\n wkld_name := '");
    sql.append(escapeSqlLiteral(m_task_name));
    // The workload is named after the task with a _wkld suffix, for example SQLACCESS1234500_wkld.
    sql.append("_wkld");
    sql.append("';");

    sql.append("\n /* Create Task */");

    if (forDisplay)
    {
      sql.append("\n dbms_advisor.create_task(DBMS_ADVISOR.SQLACCESS_ADVISOR,task_id,taskname,task_desc);");
    }
    else
    {
      sql.append("\n /* dbms_advisor.create_task(DBMS_ADVISOR.SQLACCESS_ADVISOR,task_id,taskname,task_desc); */");
    }

    sql.append("\n /* Reset Task */");
    sql.append("\n dbms_advisor.reset_task(taskname);");
    sql.append("\n /* Create Workload */");
    // The count checks let the block run again: the workload is created and linked only if it is
    // not there already.
    sql.append("\n select count(*) into num_found from user_advisor_sqlw_sum where workload_name = wkld_name;");
    sql.append("\n IF num_found = 0 THEN");
    sql.append("\n dbms_advisor.create_sqlwkld(wkld_name,null);");
    sql.append("\n END IF;");
    sql.append("\n /* Link Workload to Task */");
    sql.append("\n select count(*) into num_found from user_advisor_sqla_wk_map where task_name = taskname and workload_name = wkld_name;");
    sql.append("\n IF num_found = 0 THEN");
    sql.append("\n dbms_advisor.add_sqlwkld_ref(taskname,wkld_name);");
    sql.append("\n END IF;");
    sql.append("\n /* Set Workload Parameters */");

    // Type 0 slots are the workload parameters; they are set before the import call below.
    addAllParametersToSQL(sql, 0);

    if (workload_opt.equals("CACHE"))
    {
      sql.append("\n dbms_advisor.import_sqlwkld_sqlcache(wkld_name,'REPLACE',2,saved_rows,failed_rows);");

    }
    else if (workload_opt.equals("USER_DEFINED"))
    {

      // For a table def such as "SCOTT.WL" the owner is SCOTT and the table is WL. Without a dot,
      // the owner is the login user and the whole string is the table.
      String schema = getSchemaFromTableDef(m_workloadTable);
      String table = getTablenameFromTableDef(m_workloadTable);

      sql.append("\n wkld_owner := '");
      sql.append(escapeSqlLiteral(schema));
      sql.append("';");
      sql.append("\n wkld_table := '");
      sql.append(escapeSqlLiteral(table));
      sql.append("';");
      sql.append("\n dbms_advisor.import_sqlwkld_user(wkld_name,'REPLACE',wkld_owner,wkld_table,saved_rows,failed_rows);");
    }
    else if (workload_opt.equals("HYPOTHETICAL"))
    {
      sql.append("\n hypo_schema := '");
      sql.append(escapeSqlLiteral(m_hypo_schema));
      sql.append("';");
      // The hypothetical schema list goes into VALID_TABLE_LIST, which is why
      // addAllParametersToSQL skips slot 8 for this source.
      sql.append("\n dbms_advisor.set_sqlwkld_parameter(wkld_name,'VALID_TABLE_LIST',hypo_schema);");
      sql.append("\n dbms_advisor.import_sqlwkld_schema(wkld_name,'REPLACE',2,saved_rows,failed_rows);");
    }
    else if (workload_opt.equals("SQL_REPOSITORY"))
    {
      sql.append("\n sts := '");
      sql.append(escapeSqlLiteral(m_wkld_repos));
      sql.append("';");
      sql.append("\n dbms_advisor.import_sqlwkld_sts(wkld_name,sts,'REPLACE',2,saved_rows,failed_rows);");

    }

    sql.append("\n /* Set Task Parameters */");

    sql.append("\n dbms_advisor.set_task_parameter(taskname,'_MARK_IMPLEMENTATION','FALSE');");
    // Type 2 slots are the task parameters.
    addAllParametersToSQL(sql, 2);

    sql.append("\n /* Execute Task */");
    sql.append("\n dbms_advisor.execute_task(taskname);");
    sql.append("\n END;");
    return sql;
  }


  /**
   * Builds a block that calls implement_task for the current task by name. getTaskName may query
   * the dictionary to find that name.
   */
  public StringBuffer generateDBImplementationSQL()
  {
    StringBuffer sql = new StringBuffer("DECLARE \n\n taskname varchar2(30);");
    String task_name = getTaskName();

    sql.append("\n\n BEGIN");
    sql.append("\n taskname := '");
    sql.append(escapeSqlLiteral(task_name));
    sql.append("';");
    sql.append("\n dbms_advisor.implement_task(taskname);");
    sql.append("\n END;");

    return sql;
  }

  /**
   * Appends one call for each slot whose type equals input_param_type, in slot order:
   * set_sqlwkld_parameter for type 0, set_task_parameter otherwise. Filter slots honour
   * m_filterChecksDisabled, slot 6 is scaled to bytes, and slot 10 plus a defaulted slot 5 get a
   * PRIORITY, prefix. Defaults are appended without quotes, so they must be valid PL/SQL
   * expressions; set values are quoted and escaped.
   */
  private void addAllParametersToSQL(StringBuffer sql, int input_param_type)
  {
    for (int i = 0; i < m_parameters.getParameterCount(); i++)
    {
      AccessParameter param = m_parameters.getParameter(i);
      int param_type = param.getType();

      if (param_type == input_param_type)
      {

        // for a hypothetical workload the table list holds the
        // hypothetical schemas, which are set separately, so we skip this

        if (!(getIsWorkloadHypo() && (i == 8)))
        {
          sql.append("\n dbms_advisor.");

          if (param_type == 0)
          {
            // workload parameter

            sql.append("set_sqlwkld_parameter(wkld_name,'");
          }
          else
          {
            sql.append("set_task_parameter(taskname,'");
          }
          sql.append(param.getName());
          sql.append("',");

          // These are the six filter slots. With filters off or the slot unselected, the default
          // is sent, with slot 5 sent as the string 'PRIORITY,<default>'. A selected slot with a
          // null value also falls back to its default.
          if ((i == 4) || (i == 5) || (i == 8) || (i == 0) || (i == 1) || (i == 7))
          {
            if (m_filterChecksDisabled || (!param.getSelected()))
            {
              // use the default

              if (i == 5)
              {
                sql.append("'");
                sql.append("PRIORITY,");
                sql.append(param.getDefaultValue());
                sql.append("'");
              }

              else
              {

                sql.append(param.getDefaultValue());
              }
            }
            else
            {
              // use the real value

              if (param.getValue() == null)
              {
                sql.append(param.getDefaultValue());
              }
              else
              {
                sql.append("'");
                sql.append(escapeSqlLiteral(param.getValue()));
                sql.append("'");
              }
            }
          }
          else if (i == 6)
          {
            // if filter size is not selected, we use the default value,
            // which is unlimited


            if (!param.getSelected())
            {
              sql.append(param.getDefaultValue());
            }
            else
            {
              // use value converted into bytes

              AccessParameter mult_param = m_parameters.getParameter(17);
              // A selected size of 500 with multiplier 1048576 is sent as '524288000'. A
              // non-numeric size or multiplier falls back to the default.
              try
              {
                Long multiplier = new Long(mult_param.getValue());
                Long base_size = new Long(param.getValue());
                Long total = new Long(base_size.longValue() * multiplier.longValue());

                sql.append("'");
                sql.append(total.toString());
                sql.append("'");
              }
              catch (Exception e)
              {
                // not much we can do, use the default and move on
                sql.append(param.getDefaultValue());
              }

            }
          }
          else if (i == 10)
          {
            // if user is using defaults, we just print whatever it is

            sql.append("'");
            // The analysis order list always carries the PRIORITY, prefix inside one quoted
            // string, for example 'PRIORITY,CPU_TIME'.
            sql.append("PRIORITY,");

            if (!param.getSelected())
            {
              sql.append(param.getDefaultValue());
            }
            else
            {
              sql.append(escapeSqlLiteral(param.getValue()));
            }
            sql.append("'");
          }
          else if (param.getSelected())
          {
            // For every other slot, a selected slot sends its quoted value; an unselected one
            // sends its bare default.
            sql.append("'");
            sql.append(escapeSqlLiteral(param.getValue()));
            sql.append("'");
          }
          else
          {
            sql.append(param.getDefaultValue());
          }
          sql.append(");");
        }
      }
    }
  }


  /**
   * Generated once and cached. setTaskID and initTaskInfoFromTask can replace it, and setTaskID
   * ignores blank ids.
   */
  public String getTaskID()
  {
    if (m_taskID == null)
    {
      m_taskID = generateTaskID(false);
    }

    return m_taskID;
  }

  public void setTaskID(String id)
  {
    if (id != null && id.trim().length() > 0)
    {
      m_taskID = id;
    }
  }

  public String getImplJobName()
  {
    if (m_implJobName == null || m_implJobName.trim().length() == 0)
    {
      m_implJobName = generateTaskID(true);
    }

    return m_implJobName;
  }

  public void setImplJobName(String id)
  {
    if (id != null && id.trim().length() > 0)
    {
      m_implJobName = id;
    }
  }

  /**
   * Derives a seven-character decimal suffix from a fresh java.rmi.server.UID. The UID text is
   * scanned from its end with ':' and '-' removed; the last six characters become the modulus and
   * everything before them the number, both read as hexadecimal. The remainder is padded with
   * seven zeros and cut to seven characters, so 12345 gives 1234500 and the name SQLACCESS1234500.
   * validateDBScheduleOptions checks the name against existing tasks and jobs.
   */
  private String generateTaskID(boolean impl)
  {
    // Builds a 7 digit name suffix from the hex digits of a new UID.

    UID Task = new UID();
    String sTask = Task.toString();
    StringBuffer num = new StringBuffer();

    String mod = null;
    char digit;

    for (int i = sTask.length() - 1; i >= 0; i--)
    {
      digit = sTask.charAt(i);
      if (digit != ':' && digit != '-')
      {
        num.insert(0, digit);
      }
      // the last 6 digits become the modulus
      if (mod == null && num.length() == 6)
      {
        mod = num.toString();
        num.setLength(0);
      }
    }
    // BigInteger accepts more digits than a long holds. longValue keeps the low 64 bits and the
    // mask clears the sign bit, so the remainder below is never negative.
    long lvalue = new java.math.BigInteger(num.toString(), 16).longValue() & Long.MAX_VALUE;
    long lmod = Long.parseLong((mod.toString()).toUpperCase(), 16);
    // A zero modulus would make % throw ArithmeticException, so it is replaced.
    if (lmod == 0)
    {
      lmod = 9999999; // max is FFFFFF anyway, this avoids error
    }
    // adding 7 0's to let the number at least has length of 7
    sTask = new StringBuffer().append(Long.toString(lvalue % lmod)).append("0000000").toString();

    if (impl)
    {
      return new StringBuffer().append("SQLACCESSIMPL").append(sTask.substring(0, 7)) .toString();
    }
    else
    {
      return new StringBuffer().append("SQLACCESS").append(sTask.substring(0, 7)).toString();
    }

  }

  /**
   * Returns the part before the first dot, or the session's LoginUserName when there is no dot.
   * That branch needs setPageInfo to have run, and it returns null if the attribute is absent.
   */
  private String getSchemaFromTableDef(String tablename)
  {
    int end_of_schema = tablename.indexOf('.');

    if (end_of_schema == -1)
    {
      // no schema given, use the logged in database user

      HttpServletRequest request = m_pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      String dbuser = (String) session.getAttribute("LoginUserName");

      return dbuser;
    }

    return tablename.substring(0, end_of_schema);
  }

  private String getTablenameFromTableDef(String tablename)
  {
    int end_of_schema = tablename.indexOf('.');

    // With no dot, indexOf gives -1 and substring(0) returns the whole name.
    return tablename.substring(end_of_schema + 1);
  }


  /**
   * Reads the statement text as a CLOB in 1000-character chunks. A 2500-character text yields
   * chunks starting at positions 1, 1001 and 2001, of lengths 1000, 1000 and 500. Errors return
   * the chunks read so far.
   */
  private Vector getFullSqlStmt()
  {
    ResultSet result = null;
    PreparedStatement stmt = null;
    EMConnection conn = getEMConnection();
    Integer rec_id_int = new Integer(m_rec_id);
    Integer sql_id_int = new Integer(m_stmt_id);
    Vector sql_rows = new Vector();

    try
    {
      stmt =
        conn.prepareStatement(" SELECT \n  sql_text \n FROM \n  dba_advisor_sqla_wk_stmts \n WHERE \n  sql_id = :1 AND rec_id = :3 AND task_id = :3");
      stmt.setInt(1, sql_id_int.intValue());
      stmt.setInt(2, rec_id_int.intValue());
      stmt.setString(3, m_advisorTaskId);
      result = stmt.executeQuery();

      while (result.next())
      {
        // CLOB

        Clob clob = (Clob) result.getObject(1);
        long c_size = clob.length();
        int chunk_size = 1000;
        long readLen;
        // CLOB positions start at 1, and advancing by the length actually returned ends the loop
        // once the whole CLOB has been read.
        for (long i = 1; i < c_size + 1; i += readLen)
        {
          String chunk = clob.getSubString(i, chunk_size);
          readLen = chunk.length();
          sql_rows.addElement(chunk);
        }
      }

    }
    catch (SQLException e)
    {
      return sql_rows;
    }
    catch (Exception e1)
    {
      return sql_rows;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return sql_rows;
  }

  /**
   * Fetches the implementation script for the whole task and splits it into 2000-character chunks
   * for display. Errors return whatever was read so far.
   */
  public Vector getImplementScript()
  {
    CallableStatement stmt = null;
    EMConnection conn = getEMConnection();
    String task_name = getTaskName();
    Vector sql_rows = new Vector();

    try
    {
      boolean bNotOwner = getIsNotOwner();

      // For a task owned by another user, the owner goes in as the fifth argument, with nulls for
      // the third and fourth.
      if (bNotOwner)
      {
        stmt =
          conn.prepareCall(" BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION',null,null,:3); \n END;");
      }
      else
      {
        stmt =
          conn.prepareCall(" BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION'); \n END;");
      }

      stmt.registerOutParameter(1, Types.CLOB);
      stmt.setString(2, task_name);

      if (bNotOwner)
      {
        stmt.setString(3, m_taskowner);
      }

      stmt.execute();

      Clob clob = stmt.getClob(1);
      long c_size = clob.length();
      int chunk_size = 2000;
      long readLen;
      for (long i = 1; i < c_size + 1; i += readLen)
      {

        String chunk = clob.getSubString(i, chunk_size);
        readLen = chunk.length();
        sql_rows.addElement(chunk);
      }

    }
    catch (SQLException e)
    {
      return sql_rows;
    }
    catch (Exception e1)
    {
      return sql_rows;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return sql_rows;
  }

  /**
   * Works like getImplementScript, but passes m_rec_id and m_action_id as the third and fourth
   * arguments, and the owner as the fifth when the user is not the owner.
   */
  private Vector getActionSql()
  {
    CallableStatement stmt = null;
    EMConnection conn = getEMConnection();
    String task_name = getTaskName();
    Vector sql_rows = new Vector();

    try
    {
      boolean bNotOwner = getIsNotOwner();

      if (bNotOwner)
      {
        stmt =
          conn.prepareCall(" BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION',:3,:4,:5); \n END;");
      }
      else
      {
        stmt =
          conn.prepareCall(" BEGIN \n :1 := DBMS_ADVISOR.GET_TASK_SCRIPT(:2,'IMPLEMENTATION',:3,:4); \n END;");
      }

      stmt.registerOutParameter(1, Types.CLOB);
      stmt.setString(2, task_name);
      stmt.setString(3, m_rec_id);
      stmt.setString(4, m_action_id);

      if (bNotOwner)
      {
        stmt.setString(5, m_taskowner);
      }

      stmt.execute();

      Clob clob = stmt.getClob(1);

      long c_size = clob.length();
      int chunk_size = 2000;
      long readLen;
      for (long i = 1; i < c_size + 1; i += readLen)
      {

        String chunk = clob.getSubString(i, chunk_size);
        readLen = chunk.length();
        sql_rows.addElement(chunk);
      }

    }
    catch (SQLException e)
    {
      return sql_rows;
    }
    catch (Exception e1)
    {
      return sql_rows;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    return sql_rows;
  }

  /**
   * Builds the selection model for the visible page of the recommendation table: one map per
   * visible row, up to ten, with "selected" true when the row's annotation status is ACCEPT. Each
   * status is read fresh from the database and written back into column 5. With first row 20 of 25
   * rows, five maps are returned.
   */
  public List getRecSelection()
  {
    ArrayList selected = new ArrayList();
    AccessRecUIDataSource table = getAccessRecTableUI();
    int firstRow = table.getIndexOfFirstVisibleRow();
    final int BLOCK_SIZE = 10;
    int numRows = m_accessRecDataSource.getRowCount();
    int size = Math.min(BLOCK_SIZE, numRows - firstRow);
    for (int i = 0; i < size; i++)
    {
      HashMap hm = new HashMap();
      String rec_id = (String) m_accessRecDataSource.getDataAt(firstRow + i, 0);

      // The annotation status is fetched per visible row here rather than
      // when the AccessRecDataSource is built, to keep that data source
      // small for its other uses.

      String value = get_annotation_status(Integer.parseInt(rec_id));

      // Set value to keep the AccessRecDataSource up-to-date
      m_accessRecDataSource.setDataAt(firstRow + i, 5, value);
      hm.put("selected", new Boolean(value.equals("ACCEPT")));
      selected.add(hm);
    }

    return selected;
  }

  /**
   * Does the same for the workload table. There the recommendation id sits in column 2 and the
   * status is written to column 8.
   */
  public List getSqlSelection()
  {
    ArrayList selected = new ArrayList();
    AccessWorkloadUIDataSource table = getAccessWorkloadTableUI();
    int firstRow = table.getIndexOfFirstVisibleRow();
    final int BLOCK_SIZE = 10;
    int numRows = m_accessWorkloadDataSource.getRowCount();
    int size = Math.min(BLOCK_SIZE, numRows - firstRow);
    for (int i = 0; i < size; i++)
    {
      HashMap hm = new HashMap();
      String rec_id = (String) m_accessWorkloadDataSource.getDataAt(firstRow + i, 2);

      // The annotation status is fetched per visible row here rather than
      // when the AccessWorkloadDataSource is built, to keep that data
      // source small for its other uses.

      String value = get_annotation_status(Integer.parseInt(rec_id));

      // Set value to keep the AccessWorkloadDataSource up-to-date
      m_accessWorkloadDataSource.setDataAt(firstRow + i, 8, value);
      hm.put("selected", new Boolean(value.equals("ACCEPT")));
      selected.add(hm);
    }

    return selected;
  }

  /**
   * Marks the recommendation on a visible row as ACCEPT in both the cached table and the database.
   * In the recommendation table, a row already marked ACCEPT is left alone. In the workload table,
   * rec_id_array records each row's id for the current pass, so a recommendation seen in an
   * earlier row is not marked twice; the array needs at least row + 1 entries.
   */
  public void addSelectedRec(int row, String source, int[] rec_id_array)
  {
    int firstRow = getTableFirstVisibleRow(source);
    String rec_id  = null;

    if (source.equals("accessRecTableUI"))
    {
      String value = (String) m_accessRecDataSource.getDataAt(firstRow + row, 5);
      rec_id = (String) m_accessRecDataSource.getDataAt(firstRow + row, 0);

      if (value.equals("ACCEPT"))
      {
        return;
      }

      m_accessRecDataSource.setDataAt(firstRow + row, 5, "ACCEPT");
      markRecommendation(rec_id, "ACCEPT");
    }

    if (source.equals("accessWorkloadTableUI"))
    {
      String value = (String) m_accessWorkloadDataSource.getDataAt(firstRow + row, 8);
      rec_id = (String) m_accessWorkloadDataSource.getDataAt(firstRow + row, 2);

      int rec_int = Integer.parseInt(rec_id);
      rec_id_array[row] = rec_int;

      if (row != 0)
      {
        for (int i = 0; i < row; i++)
        {
          if (rec_id_array[i] == rec_int)
          {
            return;
          }
        }
      }

      m_accessWorkloadDataSource.setDataAt(firstRow + row, 8, "ACCEPT");
      markRecommendation(rec_id, "ACCEPT");
    }
  }

  /**
   * Marks a visible row's recommendation REJECT. In the workload table the id is recorded negated,
   * and if an earlier row of this pass holds the same id positive, that acceptance wins. With rec
   * 7 accepted on row 0 and unchecked on row 1, row 1 records 7 and nothing is rejected.
   */
  public void removeSelectedRec(int row, String source, int[] rec_id_array)
  {
    int firstRow = getTableFirstVisibleRow(source);
    String rec_id = null;
    new Integer(5);
    if (source.equals("accessRecTableUI"))
    {
      String value = (String) m_accessRecDataSource.getDataAt(firstRow + row, 5);

      rec_id = (String) m_accessRecDataSource.getDataAt(firstRow + row, 0);
      if (value == null || !value.equals("ACCEPT"))
      {
        return;
      }

      m_accessRecDataSource.setDataAt(firstRow + row, 5, "REJECT");
      markRecommendation(rec_id, "REJECT");
    }

    if (source.equals("accessWorkloadTableUI"))
    {

      String value = (String) m_accessWorkloadDataSource.getDataAt(firstRow + row, 8);
      rec_id = (String) m_accessWorkloadDataSource.getDataAt(firstRow + row, 2);
      int rec_int = Integer.parseInt(rec_id);
      rec_id_array[row] = rec_int * -1;

      if (row != 0)
      {
        for (int i = 0; i < row; i++)
        {
          if (rec_id_array[i] == rec_int)
          {
            rec_id_array[row] = rec_int;
            return;
          }
        }
      }

      m_accessWorkloadDataSource.setDataAt(firstRow + row, 8, "REJECT");
      markRecommendation(rec_id, "REJECT");
    }
  }

  /**
   * Stores ACCEPT or REJECT for one recommendation of the task, found by name. rec_id must be
   * numeric, and database errors are swallowed.
   */
  public void markRecommendation(String rec_id, String value)
  {
    CallableStatement stmt = null;
    EMConnection conn = getEMConnection();
    Integer rec_id_int = new Integer(rec_id);
    String task_name = getTaskName();

    try
    {
      stmt =
        conn.prepareCall(" BEGIN \n DBMS_ADVISOR.MARK_RECOMMENDATION(:1,:2,:3); \n END;");
      stmt.setString(1, task_name);
      stmt.setInt(2, rec_id_int.intValue());
      stmt.setString(3, value);
      stmt.execute();
    }
    catch (SQLException e)
    {
      return;
    }
    catch (Exception e1)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

  }


  /**
   * Returns the stored status for the recommendation in the current task: the last row if there
   * are several, or null when none is found or the query fails.
   */
  public String get_annotation_status(int rec_id)
  {
    ResultSet result = null;
    PreparedStatement stmt = null;
    String ret_str = null;
    EMConnection conn = getEMConnection();

    try
    {
      stmt =
        conn.prepareStatement(" SELECT \n  annotation_status \n FROM \n  dba_advisor_recommendations \n  WHERE \n   rec_id = :1 \n   AND task_id = :2 \n");
      stmt.setInt(1, rec_id);
      stmt.setString(2, m_advisorTaskId);
      result = stmt.executeQuery();

      while (result.next())
      {
        ret_str = result.getString(1);
      }

    }
    catch (SQLException e)
    {
      return ret_str;
    }
    catch (Exception e1)
    {
      return ret_str;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return ret_str;
  }

  private int getTableFirstVisibleRow(String source)
  {
    if (source.equals("accessRecTableUI"))
    {
      return getAccessRecTableUI().getIndexOfFirstVisibleRow();
    }

    if (source.equals("accessWorkloadTableUI"))
    {
      return getAccessWorkloadTableUI().getIndexOfFirstVisibleRow();
    }

    // Sources other than the two table names start at row 0.
    return 0;
  }


  public String resolveURLPrefix(String url)
  {
    String prefix = getURLPrefix();
    if (prefix != null)
    {
      return new StringBuffer().append(prefix).append("/console").append(SQL_ACCESS_DESTINATION).append(url).toString();
    }
    else
    {
      return new StringBuffer().append("/console").append(SQL_ACCESS_DESTINATION).append(url).toString();
    }
  }


  /**
   * Puts a titleText and mainText pair into errors when the run cannot be scheduled. For a new
   * task, that is when the generated name is already an advisor task or an ADV_ job of the login
   * user; for schedule type "3" or "4", when the named schedule or window is not found. An error
   * already present on entry stops the checks after the task-name query. Query failures add no
   * error.
   */
  public void validateDBScheduleOptions(PageInfo pageInfo, Hashtable errors, Job jobBean)
  {

    // Do additional validation to be sure we're not trying to create
    // a job for an advisor task name that has been used for an existing
    // job or advisor task.

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    ResourceBundle msgs = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
    ResourceBundle bundle = ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
    PreparedStatement stmt = null;
    EMConnection conn = getEMConnection();
    ResultSet result = null;

    // the name checks below are only needed for a task that does not
    // exist yet

    if (!m_bTaskExists)
    {
      /////////// get the unique name for our scheduler task

      String taskName = getTaskID();
      // The login user is uppercased because the dictionary stores the owner names of unquoted
      // users in upper case.
      String dbuser = (String) session.getAttribute("LoginUserName");

      if (dbuser != null)
      {
        dbuser = dbuser.toUpperCase();
      }


      ////////// First, see if there is already an advisor with the task name

      try
      {
        boolean taskExists = false;

        stmt = conn.prepareStatement("SELECT count(*) from dba_advisor_tasks  where task_name = :1 and owner = :2 ");

        stmt.setString(1, taskName);
        stmt.setString(2, dbuser);

        result = stmt.executeQuery();

        if (result.next())
        {
          if (result.getInt(1) > 0)
          {
            taskExists = true;
          }
        }

        if (taskExists)
        {

          errors.put("titleText", bundle.getString("ERROR"));
          errors.put("mainText", msgs.getString("TASK_EXISTS"));
        }
      }
      catch (SQLException e)
      {
      }
      catch (Exception e1)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }

      if (!errors.isEmpty())
      {
        return;
      }

      ////////// Next, see if there is already a scheduler job with the task name

      try
      {
        boolean taskExists = false;

        // The advisor runs as a scheduler job named ADV_ plus the task name, so a leftover job of
        // that name also blocks the new task.
        String jobName = new StringBuffer().append("ADV_").append(taskName).toString();
        stmt = conn.prepareStatement("SELECT count(*) from dba_scheduler_jobs  where job_name = :1 and owner = :2 ");

        stmt.setString(1, jobName);
        stmt.setString(2, dbuser);

        result = stmt.executeQuery();

        if (result.next())
        {
          if (result.getInt(1) > 0)
          {
            taskExists = true;
          }
        }

        if (taskExists)
        {
          errors.put("titleText", bundle.getString("ERROR"));
          errors.put("mainText", msgs.getString("TASK_EXISTS"));
        }
      }
      catch (SQLException e)
      {
      }
      catch (Exception e1)
      {
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }

      if (!errors.isEmpty())
      {
        return;
      }
    }

    // See if the named schedule or window exists
    try
    {
      String scheduleType = jobBean.getUiScheduleType();

      // Type "3" is checked against dba_scheduler_schedules, and "4" against window groups and
      // then windows. Other types need no lookup.
      if ((scheduleType != null) && (scheduleType.equals("3")))
      {
        boolean scheduleExists = false;

                String scheduleName = jobBean.getScheduleName();
        int firstDot = scheduleName.indexOf(".");

        // Drops everything up to and including the first dot, so "OWNER.NAME" is looked up as
        // NAME; a name without a dot is kept whole.
        scheduleName = scheduleName.substring(firstDot + 1);

        stmt = conn.prepareStatement("select schedule_name from dba_scheduler_schedules where schedule_name = ?");

        stmt.setString(1, scheduleName);
        result = stmt.executeQuery();

        if (result.next())
        {
          scheduleExists = true;
        }

        if (!scheduleExists)
        {
          errors.put("titleText", bundle.getString("ERROR"));
          errors.put("mainText", bundle.getString("SCHE_NAME"));
        }

      }
            else  if (scheduleType != null && scheduleType.equals("4"))
            {

                String windowName = jobBean.getWindowName();
                int firstDot = windowName.indexOf(".");

                windowName = windowName.substring(firstDot + 1);
                stmt = conn.prepareStatement("select window_group_name from dba_scheduler_window_groups where window_group_name = ?");
                stmt.setString(1, windowName.trim());
                result = stmt.executeQuery();
                boolean windowExists = false;

                if (result.next())
                {
                    windowExists = true;
                }

                // The first statement is closed before stmt and result are reused for the window
                // lookup.
                if (!windowExists)
                {
                    JDBCUtil.close(stmt, result);
                    stmt = conn.prepareStatement("select window_name from dba_scheduler_windows where window_name = ?");
                    stmt.setString(1, windowName.trim());
                    result = stmt.executeQuery();

                    if (result.next())
                    {
                        windowExists = true;
                    }
                }

                if (!windowExists)
                {
                    errors.put("titleText", bundle.getString("ERROR"));
                    errors.put("mainText", bundle.getString("SCHE_WINDOW"));
                }
            }

      return;
    }
    catch (SQLException e)
    {
      return;
    }
    catch (Exception e1)
    {
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

  }

  /**
   * setSelectedSchemaRows -- this routine manages the rows which have been selected
   * in the schema table.  This does _not_ modify the selected state of the
   * corresponding data source, but manages the set of schema names corresponding
   * to the rows the user has selected.
   */
  public void setSelectedSchemaRows(HttpServletRequest request)
  {
    // Updates m_selSchemas from one submitted page of the schema table. Names on the visible rows
    // are removed first, then the rows the request marks as selected are added back. Choices made
    // on other pages survive, and rows unticked on this page drop out. schemaDataSource:length
    // gives the number of visible rows.
    SchemaDataSource sds = getRealSchemaDataSource();
    Vector v_schemas = sds.getSchemaNames();
    int firstVis = getSchemaDataSource().getIndexOfFirstVisibleRow();
    String lengthParam = request.getParameter("schemaDataSource:length");
    int length = 0;

    if (lengthParam != null)
    {
      length = Integer.parseInt(lengthParam);
    }

    // first remove the visible portion of the schema data source

    String oneSchema = null;

    for (int i = 0; i < length; i++)
    {
      oneSchema = (String) v_schemas.elementAt(i + firstVis);
      m_selSchemas.remove(oneSchema);
    }

    // now add the rows which are selected in this model

    Enumeration parameterNames = request.getParameterNames();

    while (parameterNames.hasMoreElements())
    {
      String name = (String) parameterNames.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");


      // Only parameters whose name starts with the tokens schemaDataSource and selected are taken.
      // Their value is a row index relative to the first visible row, so "2" with first visible
      // row 10 selects row 12.
      if (("schemaDataSource".equals(tokenizer.nextToken())) && ("selected".equals(tokenizer.nextToken())))
      {
        String index = request.getParameter(name);
        int idx = Integer.parseInt(index) + firstVis;
        m_selSchemas.add(v_schemas.elementAt(idx));
      }
    }
  }

  /**
   * getSelectedSchemaNames -- this routine returns a CSV list of the user
   * selected schemas.
   */
  public String getSelectedSchemaNames()
  {
    // The order follows the HashSet and is not fixed. Names are joined with commas and no spaces.
    StringBuffer sb = new StringBuffer("");
    Iterator iter = m_selSchemas.iterator();

    while (iter.hasNext())
    {
      sb.append((String) iter.next());

      if (iter.hasNext())
      {
        sb.append(",");
      }
    }

    return sb.toString();
  }

  /**
   * clearSelectedSchemaNames -- this routine clears all the selected rows from
   * the set of selected schemas
   */
  public void clearSelectedSchemaNames()
  {
    m_selSchemas.clear();
  }

  /**
   * Object type used for schema searches.
   */
  public String getSearchObjectType()
  {
    return "TABLE";
  }

  /**
   * Schema table selections are not validated; always returns true.
   */
  public boolean validateSchemaTable(Hashtable errors)
  {
    return true;
  }

  /**
   * Quoted input is matched exactly without its quotes, and unquoted input is matched in upper
   * case. Blank input returns false without running a query.
   */
  public boolean isValidTablespace(String tablespace)
  {
    return isExisting(stringToSearchString(tablespace), null, "SELECT count (*) FROM sys.dba_tablespaces where tablespace_name = ?");
  }

  public boolean isValidUser(String user)
  {
    return isExisting(stringToSearchString(user), null, "SELECT count (*) FROM dba_users where username = ?");
  }

  /**
   * The set name is used exactly as given, with no trimming or case change.
   */
  public boolean isValidSTS(String sts)
  {
    return isExisting(sts, null, "SELECT count (*) FROM dba_sqlset_definitions where name = ?");
  }

  /**
   * Checks that a SCHEMA.TABLE name exists in dba_tables. With bAllowSchemaOnly, input with no
   * table part, or with a table of % or "%", only needs the schema to exist as a user. A name
   * without a dot, or one starting with a dot, is treated entirely as the schema.
   */
  public boolean isValidSchemaTable(String fullTableName, boolean bAllowSchemaOnly)
  {
    boolean bResult = false;

    String schema = fullTableName;
    String table = null;
    int dotPos;

    if (fullTableName != null && fullTableName.length() > 0)
    {
      if ((dotPos = fullTableName.indexOf(".")) > 0)
      {
        schema = fullTableName.substring(0, dotPos);
        table = fullTableName.substring(dotPos + 1);
      }

      if (bAllowSchemaOnly && (!isValidString(table) || table.equals("%") || table.equals("\"%\"")))
      {
        bResult = isExisting(stringToSearchString(schema), null, "SELECT count (*) FROM dba_users where username = ?");
      }
      else
      {
        bResult =
          isExisting(stringToSearchString(schema), stringToSearchString(table), "SELECT count (*) FROM dba_tables WHERE owner = ? AND table_name = ?");
      }
    }

    return bResult;
  }

  /**
   * Verifies that a given table has the columns we need for validation
   */
  public boolean isValidUserColumns(String fullTableName)
  {
    boolean bResult = false;

    String schema = fullTableName;
    String table = null;
    int dotPos;

    if (fullTableName != null && fullTableName.length() > 0)
    {
      if ((dotPos = fullTableName.indexOf(".")) > 0)
      {
        schema = fullTableName.substring(0, dotPos);
        table = fullTableName.substring(dotPos + 1);
      }

      // The count reaches 2 only when both USERNAME and SQL_TEXT exist, which is what doColsExist
      // requires.
      bResult =
        doColsExist(stringToSearchString(schema), stringToSearchString(table), "SELECT count (*) FROM dba_tab_columns WHERE "
          + "owner = ? AND table_name = ? "
          + "AND column_name IN ('USERNAME','SQL_TEXT')");
    }

    return bResult;
  }

  /**
   * Runs a count query with one or two bound values and returns true when the count is above zero.
   * Nothing runs for a blank first value. A blank second value is left unbound, which makes a
   * two-placeholder query fail, and every exception yields false.
   */
  private boolean isExisting(String sqlParameter1, String sqlParameter2, String sqlQuery)
  {
    boolean bResult = false;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      if (isValidString(sqlParameter1))
      {
        EMConnection conn = getEMConnection();

        stmt = conn.prepareStatement(sqlQuery);

        if (isValidString(sqlParameter1))
        {
          stmt.setString(1, sqlParameter1);
        }
        if (isValidString(sqlParameter2))
        {
          stmt.setString(2, sqlParameter2);
        }

        result = stmt.executeQuery();

        if (result.next())
        {
          bResult = result.getInt(1) > 0;
        }
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return bResult;
  }

  /**
   * Works like isExisting, but returns true only for a count of exactly 2, the number of column
   * names the caller lists.
   */
  private boolean doColsExist(String sqlParameter1, String sqlParameter2, String sqlQuery)
  {
    boolean bResult = false;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      if (isValidString(sqlParameter1))
      {
        EMConnection conn = getEMConnection();

        stmt = conn.prepareStatement(sqlQuery);

        if (isValidString(sqlParameter1))
        {
          stmt.setString(1, sqlParameter1);
        }
        if (isValidString(sqlParameter2))
        {
          stmt.setString(2, sqlParameter2);
        }

        result = stmt.executeQuery();

        if (result.next())
        {
          bResult = result.getInt(1) == 2;
        }
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return bResult;
  }

  /**
   * Turns user input into the form the dictionary stores. A value wrapped in double quotes loses
   * the quotes and keeps its case; anything else is uppercased, so wl becomes WL. A bare pair of
   * quotes is too short to strip and is returned unchanged, and null becomes "".
   */
  private String stringToSearchString(String sValue)
  {
    String sResult = sValue != null ? sValue.trim() : "";
    int len = sResult.length();

    if (sResult.indexOf("\"") == 0 && sResult.lastIndexOf("\"") == len - 1 && len > 2)
    {
      sResult = sResult.substring(1, len - 1);
    }
    else
    {
      sResult = sResult.toUpperCase();
    }

    return sResult;
  }

  private boolean isValidString(String sValue)
  {
    return (sValue != null && sValue.trim().length() > 0);
  }

  /**
   * Works like stringToSearchString but keeps the quotes on quoted names, for values later sent as
   * identifiers.
   */
  private String stringToUpperStringKeepQuote(String sValue)
  {
    String sResult = sValue != null ? sValue.trim() : "";
    int len = sResult.length();

    if (!(sResult.indexOf("\"") == 0 && sResult.lastIndexOf("\"") == len - 1 && len > 2))
    {
      sResult = sResult.toUpperCase();
    }

    return sResult;
  }

  /**
   * Normalizes a comma list: entries are trimmed, uppercased unless quoted, dropped when blank and
   * rejoined with ", ". Input a,,b gives "A, B", and blank or null input gives "".
   */
  private String stringToUpperStringList(String sValue)
  {
    String s;
    String fieldSeparator = "";
    StringBuffer sb = new StringBuffer();
    StringTokenizer t;

    if (isValidString(sValue))
    {
      t = new StringTokenizer(sValue, ",");

      while (t.hasMoreTokens())
      {
        if (isValidString(s = t.nextToken()) && isValidString(s = stringToUpperStringKeepQuote(s)))
        {
          sb.append(fieldSeparator + s);
          fieldSeparator = ", ";
        }
      }
    }
    return sb.toString();
  }

  // Doubles single quotes so the value can sit inside a PL/SQL string literal.
  private String escapeSqlLiteral(String sValue)
  {
    return sValue != null ? sValue.replace("'", "''") : null;
  }

}
