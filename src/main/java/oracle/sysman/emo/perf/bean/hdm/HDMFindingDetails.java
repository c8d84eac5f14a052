package oracle.sysman.emo.perf.bean.hdm;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

public class HDMFindingDetails extends DBMonitoringObject
{
  protected String m_taskID = HDMConstants.INVALID_HDM_TASK_ID;
  protected String m_startSnapID;
  protected String m_endSnapID;
  protected Date   m_startPeriodDate;
  protected Date   m_endPeriodDate;
  protected long m_dbElapsedTime;
  protected String m_additionalInfo = "";
 
  //Root node in the TreeData
  private DataObject m_rootUINode = null;
  
  //Finding object for the current root finding
  protected Finding m_currentRootFinding = new Finding();
  
  //ID of the current root finding
  protected String  m_currentFindingID = "";
  
  /*
   * Contains the rows to be displayed in the waits table
   */
  protected Vector m_waitsInfo = new Vector();

  protected EMConnection m_conn;
  /*
   * Resource bundle to lookup strings 
   */
  ResourceBundle m_rb = null;

  /*
   * Contains which Detail of Rec. Informatiom is open
   */
  protected GenDataObjectList m_detailsStateList = new  GenDataObjectList();

  /*
   * Contains which Detail of Rec. Informatiom is open
   */
  ArrayList m_detailsState = new ArrayList();
  
  //Contains rows for the Recommendations section
  //also used for the event/action page
  protected GenDataObjectList m_recDetailsList = new GenDataObjectList();
 
  //Current slider value for the 
  //recommendations table
  private int m_currentRecTableVal = 1;
                                                    
  //Max charactes to display in the 
  //additional information section
  private static int ADDITIONAL_INFO_SIZE_LIMIT = 10;
  public static final int NUM_MAX_ACTIONS  = 5;
  protected String m_contextPath;
  protected Map m_pageProperties;
  
  /* 
   * Additional query parameters to be used when constructing
   * links from this page
   */            
  protected String m_queryParams;
  
  protected String m_rationale;
  
  
  /**
   * Contains the current recommendation ID when the
   * page event is viewRationale. This is then used by
   * the getRationale method
   * Also holds the current RecommendationID being worked on
   */                                   
  protected String m_currentRecID;
 
  /**
   * Used to store rationale for a Recommendation using
   * pairs of <RecommendationID, Sting representation of the rationale>
   */
  protected HashMap m_rationaleMap = new HashMap();
  
  
  /*
   * Sub finding ID passed onto the additional Info page
   */
  protected String m_subFindingID;
  
  /**
   * Sub finding level passed onto the additional Info page
   */
  protected String m_subFindingLevel;
  
  /**
   * Error message 
   */
  protected String m_lastError;
  
  /**
   * Error message for the respective to run advisor (in recommendation column)
   */
  protected String m_runAdvisorErrorMessage;
  
  /**
   * boolean to indicate if the finding is available
   */
  protected boolean m_bFindingAvailable=true;
  
  private NumberFormat m_numberFormat = NumberFormat.getInstance();
  public HDMFindingDetails()
  {
    m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
    m_numberFormat = NumberFormat.getNumberInstance(getLocale());
    m_numberFormat.setMaximumFractionDigits(2);
  }

  public void init(EMConnection conn) throws SQLException
  {
    m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
    m_numberFormat = NumberFormat.getNumberInstance(getLocale());
    m_numberFormat.setMaximumFractionDigits(2);
    m_contextPath = getContextPath();
    m_pageProperties = getPageProperties();
    HDMFindingDetailsInitializer.initialize(this,conn);
    // m_detailsState gets one entry per row of m_recDetailsList as it is at this point, so this
    // call follows the initializer.
    initializeDetailsState();
    m_conn = conn;
    initRecTableColumns();
    // Column index 1 is the benefit column defined in initRecTableColumns.
    m_recDetailsList.setSortState(1, false);
  }

  public void setTaskID(String taskID)
  {
    //no need to do anything here in case of 
    //LATEST_HDM_TASK.
    if (taskID != null && !taskID.equals(HDMConstants.LATEST_HDM_TASK))
      m_taskID = taskID;
  }
    
  public String getTaskID()
  {
    return m_taskID;
  }

  public void setStartSnapshotID(String startSnapshotID)
  {
    m_startSnapID = startSnapshotID;
  }

  public String getStartSnapshotID()
  {
    return m_startSnapID;
  }
  
  public String getEndSnapshotID()
  {
    return m_endSnapID;
  }
  
   
  public void setEndSnapshotID(String endSnapshotID)
  {
    m_endSnapID = endSnapshotID;
  }
  
  public void setStartPeriodDate(Date startPeriodDate)
  {
    m_startPeriodDate = startPeriodDate;
  }

  public void setEndPeriodDate(Date endPeriodDate)
  {
    m_endPeriodDate = endPeriodDate;
  }

  public void setDBElapsedTime(long dbElapsedTime)
  {
    m_dbElapsedTime = dbElapsedTime;
  }

  public String getHeader()
  {
    return "Finding Details";
  }
  
  public String getFindingID()
  {
    return m_currentFindingID;
  }
  
  public void setFindingID(String findingID)
  {
    m_currentFindingID = findingID;
  }
  
  public String getAdditionalInfo()
  {
    if (m_subFindingID != null && !m_subFindingID.equals("") )
    {
      // A non-numeric sub-finding ID or level makes Integer.valueOf throw NumberFormatException.
      int subFindingID = Integer.valueOf(m_subFindingID);
      // The ID alone cannot locate a sub-finding, so a missing level gives an empty string.
      if ( m_subFindingLevel == null || m_subFindingLevel.equals(""))
        return ""; 
      int level = Integer.valueOf(m_subFindingLevel);
      Finding subFinding = m_currentRootFinding.getFinding(subFindingID,level);
      if (subFinding != null)
        return subFinding.getAdditionalInfo();
      else
        return "";
    }
    else
      return m_additionalInfo;
  }
  
  public String getAdditionalInfoTruncatedStr()
  {
    // Text shorter than 10 characters is returned whole. Longer text is cut to its first 9
    // characters.
    if (m_additionalInfo.length() < ADDITIONAL_INFO_SIZE_LIMIT)
      return m_additionalInfo;
    else
      return m_additionalInfo.substring(0,ADDITIONAL_INFO_SIZE_LIMIT-1);
  }
  
  public boolean isAdditionalInfoTruncated()
  {
    return m_additionalInfo.length() > ADDITIONAL_INFO_SIZE_LIMIT;
  }
  
  public boolean isAdditionalInfoAvailable()
  {
    return m_additionalInfo != null && m_additionalInfo.length() > 0;
  }
  
  public Vector getWaitsData()
  {
    return m_waitsInfo;
  }

  public DataObjectList getRecColHeaderData()
  {
    return m_recDetailsList.getColumnData();
  }
  
  /**
   * Initializes the Table model for the recommendations table 
   */
  public void initRecTableColumns()
  {
    ColumnInfo columnInfoArray[] = new ColumnInfo[2];

    columnInfoArray[0] = new ColumnInfo(m_rb.getString("RECO_COL_HEADER"),
                                        new NamedStringComparator("recType"),
                                        true);
    
    //The benefit column header comes from SQLMsg
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());

    columnInfoArray[1] = new ColumnInfo(rb.getString("BENEFIT"),
                                        new NamedStringComparator(
                                          "recBenefit"), true);
    
    m_recDetailsList.setColumnInfo(columnInfoArray);
    m_recDetailsList.setBlockSize(5);
    // The slider value counts from 1 and the list start counts from 0. The table shows blocks of
    // 5, so slider value 6 means start 5.
    m_recDetailsList.setStart(m_currentRecTableVal-1);
  }

  /**
   * setter for the recommendations table value
   * 
   * @param index
   */
  public void setRecStartIndex(int index)
  {
    m_currentRecTableVal = index;
    // Index 1 maps to start 0. This keeps the same offset that initRecTableColumns applies.
    m_recDetailsList.setStart(m_currentRecTableVal - 1);
  }

  /**
   * getter for m_recDetails list.
   * 
   * @return the m_recDetails list
   */
  public DataObjectList getRecTableData()
  {
    return m_recDetailsList;
  }
  public  void initializeDetailsState()
  {   
    for (int i = 0; i < m_recDetailsList.getLength();i++)
    {
      // Only the first recommendation starts disclosed. The method appends entries, so each call
      // adds one entry per row to the list.
      if ( i != 0)
        m_detailsState.add(new Boolean(false));
      else
        m_detailsState.add(new Boolean(true));
    }
  }
  
  /*
   * Sets value of one row
   * @param bShow
   * @param value
   */
  public  void setDetailsState(boolean bShow,int value)
  {   
      // value must be below the number of entries added by initializeDetailsState, or
      // ArrayList.set throws IndexOutOfBoundsException.
      m_detailsState.set(value,new Boolean(bShow));
  }

  /*
   * Sets value of all the rows 
   * @param bShow
   */
  public  void setDetailsState(boolean bShow)
  {   
    for (int i = 0; i < m_recDetailsList.getLength(); i++)
    {
      m_detailsState.set(i,new Boolean(bShow));
    }
  }
  
  public DataObjectList getDetailsState()
  {
    GenDataObjectList recTableData = new GenDataObjectList();
    DictionaryData oneRow = null;
    for (int i = 0; i < m_recDetailsList.getLength(); i++)
    {
      oneRow = new DictionaryData();
      // Expects m_detailsState to have at least as many entries as the table has rows.
      oneRow.put("disclosed", (Boolean)m_detailsState.get(i));
      recTableData.addItem(oneRow);
    }
    return recTableData;
  }
  
  /**
   * 
   * @return int  block size for the recommendations table
   */
  public int getRecTableBlockSize()
  {
    return m_recDetailsList.getBlockSize();
  }

  /**
   * 
   * @return int - the start index for recommendations table
   */
  public int getRecTableValue()
  {
    return m_currentRecTableVal;
  }
  
  /**
   * 
   * @return int minimum value for the recommendations table
   */
  public int getRecTableMinValue()
  {
    // The slider is 1-based, matching the offset used in setRecStartIndex.
    return 1;
  }
    
  /**
   * 
   * @return int maximum value for the recommendations table
   */
  public int getRecTableMaxValue()
  {
    return m_recDetailsList.getMax();
  } 
  
  public boolean isNoRecommendations()
  {
    return m_recDetailsList.getLength() == 0;
  }
  
  
  /*
   * Returns true if there is at least one recommendation in the table
   */
  public boolean getNumRecGTEqOne()
  {
    if ( m_recDetailsList.getLength() >= 1 )
      return true;
    return false;
  }
  
  /*
   * Returns the benefit string for hte first (and only)  Recommendation
   */
  public String getBenefit()
  {
    if ( m_recDetailsList.getLength( ) < 1 )
      return "";
    // Only the first row is read, however many rows the table holds.
    DictionaryData firstRow = (DictionaryData)m_recDetailsList.getItem(0); 
    String recBenefit = (String)firstRow.selectValue(null,"recBenefit");
    return recBenefit;
  }
  
  /*
   * Returns the list consisting the information regarding the Action Details for 
   * the first (and only) Recommendation
   */
  public ListDataObjectList getRecActionDetails()
  { 
    if ( ( m_recDetailsList.getLength( ) < 1) )
    {
      return  new ListDataObjectList();
    }
    DictionaryData firstRow = (DictionaryData)m_recDetailsList.getItem(0);
    ListDataObjectList recActionDetailsList = (ListDataObjectList)firstRow.selectValue(null,"recActionDetails");
    return recActionDetailsList;
  }
  
  /*
   * Returns the rationale URL for for the first (and only )Recommendation
   */
  public String getRationaleUrl()
  {
    if ( m_recDetailsList.getLength( ) < 1 )
      return "";
    DictionaryData firstRow = (DictionaryData)m_recDetailsList.getItem(0); 
    String rationaleUrl = (String)firstRow.selectValue(null,"rationaleUrl");
    return rationaleUrl; 
  }
  
  /*
   * Returns if the rationale exists for the first (and only) Recommendation
   */
  public boolean isRationaleExists()
  {
    if ( m_recDetailsList.getLength( ) < 1 )
      return false;
    DictionaryData firstRow = (DictionaryData)m_recDetailsList.getItem(0); 
    String rationaleExists = (String)firstRow.selectValue(null,"rationaleExists");
    // The flag is stored as the string "true", not as a Boolean.
    return (rationaleExists != null && rationaleExists.equals("true"));
  }
  
  /**
   * Setter for  m_queryParams
   * @param queryParams
   */
  public void setQueryParams(String queryParams)
  {
    m_queryParams = queryParams;
  }

  /**
   * Setter for m_currentRecID
   * @param recID
   */
  public void setRecID(String recID)
  {
    m_currentRecID = recID;
  }
  
  /**
   * For the current RecID, return the rationale.
   * @return String Rationale
   */
  
  public String getRationale()
  {
    // A missing entry or a null entry both count as not loaded yet, so a recommendation with no
    // rationale runs the load again on every call.
    Object rationaleObj = m_rationaleMap.get(m_currentRecID); 
    String rationale = "";
    if (rationaleObj == null)
    {
      //rationale not loaded yet, load it now
      HDMFindingDetailsInitializer.initializeRationale(this, m_conn);
      rationale = (String)m_rationaleMap.get(m_currentRecID);
    }
    else
      rationale = (String)rationaleObj ;
    
    if ( rationale == null)
      return "";
    else
      return rationale;
  }
  
  
  //////////FindingsTree related methods after this comment //////////////////
  
  /**
   * Accessor for the column headers in the findings tree 
   * @return DataObjectList containing the column headers
   * in the findings tree
   */
  public  DataObjectList getFindingTreeColumnHeaderData()
  {
    
    GenDataObjectList list =  new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text",m_rb.getString("IMPACT_TABLE_COL_HEADER"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text",m_rb.getString("ADDITIONAL_INFO_HEADER"));
    list.addItem(column);
    
    return list;
  }
  
  public DataObject getFindingTreeData()
  {
    // The tree is built once and cached. Later changes to m_currentRootFinding do not show until
    // m_rootUINode is reset.
    if (m_rootUINode == null)
      m_rootUINode = buildFindingsTree();
    return m_rootUINode;
  }
  
  private DataObject buildFindingsTree()
  {
    DictionaryData rootNode = null;
    if (m_currentRootFinding != null)
    {
      // The root node is always expanded and disabled. Child nodes are enabled, and only findings
      // that have children are expandable.
      rootNode = createNode(m_currentRootFinding,"expanded",true);
      ArrayList children = m_currentRootFinding.getChildren();
      buildFindingsTree(rootNode, children);
    }
    return rootNode;
  }
  
  private DictionaryData createNode(Finding rootFinding,
                                    String expandKey, boolean disabled) 
  {
    DictionaryData data = new DictionaryData();
    data.put("text",rootFinding.getMessage());
    // Impact is shown in the locale's number format with at most two fraction digits.
    data.put("impact",m_numberFormat.format(rootFinding.getImpact()));
    data.put("expandable", expandKey);
    data.put("nodes",new GenDataObjectList(false));
    data.put("disabled", new Boolean(disabled));
    
    String additionalInfo = rootFinding.getAdditionalInfo();
    String additionalInfoText =  "";
    String additionalInfoUrl = "";
    // The additional-info link is built only when the finding has non-empty text. Otherwise both
    // values stay empty strings.
    if (additionalInfo != null  && !additionalInfo.equals(""))
    {
      additionalInfoText = m_rb.getString("ADDITIONAL_INFO_HEADER");
      additionalInfoUrl = (new StringBuffer()).append(getContextPath()).append(HDMConstants.HDM_CONTROLLER_URL).toString();
      HashMap props = new HashMap();
      props.put("event",HDMConstants.VIEW_FULL_ADDN_INFO_EVENT);
      // The popup finds the finding again by ID and level, through setSubFindingID and
      // setSubFindingLevel and then getAdditionalInfo.
      props.put(HDMConstants.SUB_FINDING_ID,String.valueOf(rootFinding.getFindingID()));
      props.put(HDMConstants.SUB_FINDING_LEVEL,String.valueOf(rootFinding.getLevel()));
      additionalInfoUrl =  URLUtil.getURL(additionalInfoUrl, props, m_pageProperties);
      // StringBuffer.append writes a null m_queryParams as the text "null".
      additionalInfoUrl = (new StringBuffer()).append(additionalInfoUrl).append("&").append(escapeJavaScriptString(m_queryParams)).toString();
      // The result has the form
      // javascript:window.open('<url>','addnInfoWindow','resizable=yes,height=480,width=450').
      additionalInfoUrl = (new StringBuffer()).append(HDMConstants.POPUP_LINK_PRE).append(additionalInfoUrl).append(HDMConstants.POPUP_LINK_ADDN_INFO_POST).toString();
    }
    data.put("additionalInfoText",additionalInfoText);
    data.put("additionalInfoUrl",additionalInfoUrl);
    return data;
  }

  /**
   * Escapes a value for use inside a single-quoted JavaScript string
   * literal that is embedded in a javascript: link.
   */
  private static String escapeJavaScriptString(String value)
  {
    if (value == null)
      return value;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' ||
          c == '%' || c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029')
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++)
          sb.append('0');
        sb.append(hex);
      }
      else
        sb.append(c);
    }
    return sb.toString();
  }

  private void buildFindingsTree(DictionaryData parentNode, ArrayList children) {

    if (children == null || children.size() == 0) return;
    GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null,"nodes");
    if (childList == null) childList = new GenDataObjectList(false);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Finding finding = (Finding)children.get(i);
      DictionaryData childNode;
      // Recursion goes as deep as the finding tree. Leaves get "no" as their expandable value.
      if (finding.getChildren().size() > 0) { // node
        childNode = createNode(finding,"expanded", false);
        buildFindingsTree(childNode, finding.getChildren());
      } else { // leaf
        childNode = createNode(finding,"no", false);
      }
      childList.addItem(childNode);
    }
  }

  //////////FindingsTree related methods end here ///////
  
  /**
   * Setter for m_subFindingID 
   * @param subFindingID
   */
  public void setSubFindingID(String subFindingID)
  {
    m_subFindingID = subFindingID;
  }
  
  /**
   * Setter for m_subFindingLevel
   * @param subFindingLevel
   */
  public void setSubFindingLevel(String subFindingLevel)
  {
    m_subFindingLevel = subFindingLevel;
  }
   
  /*****Sorting functionality **********/
  public void sortRecTable(int columnIndex, boolean bAscending)
  {
    m_recDetailsList.sort(columnIndex, bAscending);
  }
  
  public String getBenefitInMin(String benefitStr)
  {
    double benefit = -1;
    try
    {
         benefit = Double.parseDouble(benefitStr);
    }
    catch(NumberFormatException nfe)
    {
      //an unparseable benefit stays -1
    }
    // The benefit is in microseconds, so it is divided by 60,000,000. For example, 90,000,000
    // gives 1.5. An unparseable benefit stays -1, which becomes a tiny negative number that the
    // two-digit format rounds to zero.
    double benefitInMin = benefit/(60*1000*1000); //1 min = 60 sec *1000 ms *1000us
    return m_numberFormat.format(benefitInMin);
  }
  
  public String getBenefitInPct(String benefitStr)
  {
    double benefit = -1;
    try
    {
         benefit = Double.parseDouble(benefitStr);
    }
    catch(NumberFormatException nfe)
    {
      //an unparseable benefit stays -1
    }
    // Benefit and m_dbElapsedTime must be in the same unit. For example, 3,000,000 * 100 /
    // 60,000,000 = 5. If m_dbElapsedTime is 0, the double division gives Infinity or NaN rather
    // than throwing.
    double benefitInPct = (benefit*100)/m_dbElapsedTime;
    return m_numberFormat.format(benefitInPct);
  }
  
  
  public String getSqlTuningButtonText()
  {
    return m_rb.getString("SQL_TUNING_ADVISOR_BUTTON_LABEL");
  }

  public String getSegmentAdvisorButtonText()
  {
    return m_rb.getString("SEGMENT_ADVISOR_BUTTON_LABEL");
  }
  
  public void setRunAdvisorErrorMessage(String runAdvisorErrorMessage)
  {
    m_runAdvisorErrorMessage = runAdvisorErrorMessage;
  }
  /**
   * @return the cumulative error message
   */
  public String getErrorMessage()
  {
    String fullErrorMsg = m_lastError;
    if( m_runAdvisorErrorMessage != null)
    {
      // Null pieces are skipped. With both null the result is null. The two messages are joined
      // with no separator.
      if(m_lastError == null) 
        fullErrorMsg = "";
      
      fullErrorMsg = (new StringBuffer()).append(fullErrorMsg).append(m_runAdvisorErrorMessage).toString() ;
    }
      
    return fullErrorMsg;
  }
  
  public boolean isFindingAvailable()
  {
    return m_bFindingAvailable;
  }
  
  /**
   * 
   * @return the array list of hash maps with each hashmap based on one row
   * in the table. The value in the hashmap denotes if the row is selected.
   * 
   * 
   */
  public ArrayList getSelection()
  {
    ArrayList selected = new ArrayList();
    int blockSize = m_recDetailsList.getBlockSize();
    int firstRow = 0;
    int numRows = m_recDetailsList.getLength();
    int length =  numRows;
    // One entry per recommendation across the whole list, not just the displayed block.
    for (int i = 0; i < length;i++)
    {
      HashMap hm = new HashMap();
      hm.put("selected", new Boolean(isRecItemSelected(i)));
      selected.add(hm);
    }
    return selected;
  }
  
  private boolean isRecItemSelected(int i)
  {
    DictionaryData currentRow = (DictionaryData)m_recDetailsList.getItem(i);
    Boolean isSelected = (Boolean)currentRow.selectValue(null,"isSelected");
    return isSelected.booleanValue();
  }
  
  /**
   * 
   * @param  index index into the recommendations table
   * @param  bSelected The row is selected if this is true.
   */
  public void setRecSelected(int index, boolean bSelected)
  {
    DictionaryData currentRow = (DictionaryData)m_recDetailsList.getItem(index);
    currentRow.put("isSelected",new Boolean(bSelected));
  }
  
  /**
   * 
   * @return the String array of sql ids for the current selection in the 
   * recommendations table 
   */
  public String[] getSelectedSQLIDs()
  {
    Vector sqlIDList = new Vector();
    for (int i = 0; i < m_recDetailsList.getLength();i++)
    {
      DictionaryData currentRow = (DictionaryData)m_recDetailsList.getItem(i);
      Boolean isSelected = (Boolean)currentRow.selectValue(null,"isSelected");
      if (isSelected.booleanValue() == true)
      {
        //get the ListDataObjectList of the actions for the current selections
        ListDataObjectList recActionDetailsList = 
          (ListDataObjectList)currentRow.selectValue(null,"recActionDetails");
        int numActions = recActionDetailsList.getLength();
        for (int j =0; j < numActions; j++)
        {
          DictionaryData actionDetails = (DictionaryData)recActionDetailsList.getItem(j);
          String sqlID = (String)actionDetails.selectValue(null,"sql_id"); 
          // Empty IDs are skipped. Duplicate IDs across actions are kept.
          if (sqlID != null && !sqlID.equals(""))
          {
            sqlIDList.addElement(sqlID);
          }
        } // loop on numActions ends here
      }
    }  //loop on rec table
    
      // When no selected row has a non-empty sql_id, this records NO_SQL_TO_TUNE and returns null,
      // so callers must check for null.
      if (sqlIDList.size() == 0 )
      {
        m_runAdvisorErrorMessage = m_rb.getString("NO_SQL_TO_TUNE");
        return null;
      }
      String[] sqlIDSrtList = new String[sqlIDList.size()];
      for (int index = 0; index < sqlIDList.size(); index++)
      {
        sqlIDSrtList[index] = (String)sqlIDList.elementAt(index);
      }
    return sqlIDSrtList;
  }
  
  /**
   * 
   * @return boolean : True - if any of the recommendations is of type SQL Tuning
   * False, otherwise.
   */
  public boolean isAnySQLTuningAction()
  {
    if(m_recDetailsList == null)
      return false;
    
    for (int i = 0; i < m_recDetailsList.getLength();i++)
    {
      DictionaryData currentRow = (DictionaryData)m_recDetailsList.getItem(i);
            
      // Null rows and rows with no action list are skipped. The method returns on the first
      // matching action.
      if (currentRow == null)
        continue;
      
      ListDataObjectList recActionDetailsList = 
        (ListDataObjectList)currentRow.selectValue(null,"recActionDetails");
      
      if (recActionDetailsList == null)
        continue;
      
      int numActions = recActionDetailsList.getLength();
      for (int j =0; j < numActions; j++)
      {
        DictionaryData actionDetails = (DictionaryData)recActionDetailsList.getItem(j);
        String commandId = (String)actionDetails.selectValue(null,"actionCommandID"); 
        if (commandId != null && commandId.equals("1"))//TODO:change 1 to the constant for SQL tuning advisor action
        {
          return true;
        }
      } // loop on numActions ends here
    }  //loop on rec table
    return false;
  }
}
