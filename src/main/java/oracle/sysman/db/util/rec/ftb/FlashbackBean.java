package oracle.sysman.db.util.rec.ftb;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.util.rec.ftb.DependenciesHGrid;
import oracle.sysman.emo.util.rec.ftb.FlashbackObject;
import oracle.sysman.emo.util.rec.ftb.InternalErrorException;
import oracle.sysman.emo.util.rec.ftb.InvalidTableNameException;
import oracle.sysman.emo.util.rec.ftb.MatchedRowsDataSource;
import oracle.sysman.emo.util.rec.ftb.RecycleBinHGrid;
import oracle.sysman.emo.util.rec.ftb.RowChangesDataSource;
import oracle.sysman.emo.util.rec.ftb.RowVersionsDataSource;
import oracle.sysman.emo.util.rec.ftb.SchemaDataSource;
import oracle.sysman.emo.util.rec.ftb.SchemaUIDataSource;
import oracle.sysman.emo.util.rec.ftb.SelectColsDataSource;
import oracle.sysman.emo.util.rec.ftb.SelectTablesDataSource;
import oracle.sysman.emo.util.rec.ftb.TableObj;
import oracle.sysman.emo.util.rec.ftb.TxnInfoDataSource;
import oracle.sysman.emo.util.rec.ftb.TxnOperation;
import oracle.sysman.emo.util.rec.ftb.UndropRenameDataSource;

public class FlashbackBean extends FlashbackObject
{
  // ----------------------------------------------------
  //   Member Data
  // ----------------------------------------------------
  private boolean                m_launchFromRecycleBin               = false;
  private boolean                m_launchFromTablesListPage           = false;
  private SchemaDataSource       m_schemaDataSource                   = null;
  private SchemaUIDataSource     m_schemaUIDataSource                 = null;
  private DependenciesHGrid      m_dependHGrid                        = null;
  private MatchedRowsDataSource  m_matchedRowsDataSource              = null;
  private RowVersionsDataSource  m_rowVersionsDataSource              = null;
  private TxnInfoDataSource      m_txnInfoDataSource                  = null;
  private SelectColsDataSource   m_selectColsDataSource               = null;
  private SelectTablesDataSource m_selectTablesDataSource             = null;
  private RowChangesDataSource   m_rowChangesDataSource               = null;
  private RecycleBinHGrid        m_recycleBinHGrid                    = null;
  private UndropRenameDataSource m_undropRenameDataSource             = null;
  private String                 m_tableListURL                       = null;
  private String                 m_tableListPluralName                = null;
  // ----------------------------------------------------
  //   Constructor
  // ----------------------------------------------------
  public FlashbackBean()
  {
  }

  // ----------------------------------------------------
  //   Methods
  // ----------------------------------------------------
  
  public boolean isLaunchFromRecycleBin()
  {
    return m_launchFromRecycleBin;
  }

  /**
   * set the flag which indicate if this flow is launched from Tables List Page
   * @param launchFromTablesListPage
   */  
  public void setLaunchFromTablesListPage(boolean launchFromTablesListPage)
  {
    m_launchFromTablesListPage = launchFromTablesListPage;
  }
  
  /**
   * get the flag which indicate if this flow is launched from Tables List Page
   */
  public boolean isLaunchFromTablesListPage()
  {
    return m_launchFromTablesListPage;
  }
  
  /**
   * set the flag which indicate if this flow is launched from Recycle Bin Page
   * @param launchFromRecycleBin
   */
  public void setLaunchFromRecycleBin(boolean launchFromRecycleBin)
  {
    m_launchFromRecycleBin = launchFromRecycleBin; 
  }
  
  /**
   * destination of the flashback pages
   */
  public String getDestination()
  {
    return "/console/database/rec/flashback";
  }
  
  public String getUndropTableSummary()
  {
    // loop through select tables items, and list the following:
    // 1. tables and new names
    // 2. dependencies and new names
    StringBuffer summary = new StringBuffer();
    summary.append(m_recoveryBundle.getString("UNDROP_SUMMARY_MSG1"));
    summary.append("\n");
    
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, true);
    for (int i=0; i < selectedTables.size(); i ++)
    {
      summary.append("\n");
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      summary.append("     ");
      summary.append(i+1);
      summary.append(".");
      summary.append(m_recoveryBundle.getString("UNDROP_SUMMARY_TABLE_NAME"));
      summary.append(tableNode.selectValue(null, "owner"));
      summary.append(".");
      summary.append(tableNode.selectValue(null, "originalName"));
      
      summary.append("\n");
      summary.append("        ");
      summary.append(m_recoveryBundle.getString("UNDROP_SUMMARY_NEW_NAME"));
      summary.append(tableNode.selectValue(null, "newName"));
      
      ArrayList dependObjs = hGrid.getChildItems(tableNode, true, false);
      for (int j = 0; j < dependObjs.size(); j++)
      {
        DictionaryData dependNode = (DictionaryData) dependObjs.get(j);
        if (j == 0)
        {
          summary.append("\n");
          summary.append("        ");
          summary.append(m_recoveryBundle.getString("UNDROP_SUMMARY_MSG2"));         
        }
        summary.append("\n");
        summary.append("          ");
        summary.append(dependNode.selectValue(null, "objectType"));
        summary.append(":");
        summary.append(dependNode.selectValue(null, "owner"));
        summary.append(".");
        summary.append(dependNode.selectValue(null, "originalName"));
        
        summary.append("\n          ");
        summary.append(m_recoveryBundle.getString("UNDROP_SUMMARY_NEW_NAME"));
        summary.append(dependNode.selectValue(null, "newName"));
      }
    }
    
    return summary.toString();
  }
  
  public String getFlashbackTimeStr()
  {
    StringBuffer time = new StringBuffer();
    time.append(getFlashbackDate()).append(" ");
    time.append(getFlashbackTimeHour()).append(":");
    time.append(getFlashbackTimeMinute()).append(" ");
    time.append(getFlashbackTimeAmPm());
    
    return time.toString();
  }
  
  public String getFlashbackTableSummary() throws InternalErrorException, InvalidTableNameException
  {
    StringBuffer summary = new StringBuffer();
    summary.append(m_recoveryBundle.getString("SUMMARY_SCN_LABEL"));
    summary.append(getFlashbackSCN());
    summary.append("\n");
    summary.append(m_recoveryBundle.getString("SUMMARY_TIMESTAMP_LABEL"));
    summary.append(getFlashbackTimeStr());
    summary.append("\n");
    summary.append(m_recoveryBundle.getString("SUMMARY_MSG1"));
    summary.append("\n");
    ArrayList allTables = _getAllTables();
    for (int i=0;i < allTables.size(); i++)
    {
      summary.append("     ");
      summary.append(allTables.get(i));
      summary.append("\n");
    }
    
    return summary.toString();
  }
  
  public String getFlashbackTableNamesSummary() throws InvalidTableNameException
  {
    StringBuffer output = new StringBuffer();
    if (m_flashbackTables == null)
    {
      getFlashbackTables();
    }
    for (int i = 0 ; i < m_flashbackTables.size(); i++)
    {
      TableObj currTab = (TableObj) m_flashbackTables.get(i);
      if (i != 0)
      {
        output.append(", ");
      }
      output.append(currTab);
    }
    return output.toString();
  }

  public String getFlashbackDependentTableNamesSummary() throws InvalidTableNameException, InternalErrorException
  {
    StringBuffer output = new StringBuffer();
    if (m_flashbackTables == null)
    {
      getFlashbackTables();
    }

    if (m_flashbackTables != null)
    {
      ArrayList allTables = new ArrayList();
      for (int i = 0 ; i < m_flashbackTables.size(); i++)
      {
        if (!allTables.contains((TableObj) m_flashbackTables.get(i)))
        {
          allTables.add((TableObj) m_flashbackTables.get(i));
        }
        ArrayList depTabList = null;
        if (m_dependOption.equals("cascade"))
        {
          depTabList = getDependencies((TableObj) m_flashbackTables.get(i));
        }
        else if (m_dependOption.equals("customize"))
        {
          depTabList = (ArrayList)m_selectedDependMappings.get((TableObj) m_flashbackTables.get(i));
        }
        if (depTabList != null)
        {
          for (int j = 0 ; j < depTabList.size(); j++)
          {
            TableObj currTab = (TableObj)depTabList.get(j);
            if (!allTables.contains(currTab))
            {
              if (i != 0 || j != 0)
              {
                output.append(", ");
              }
              output.append(currTab);
            }
          }
        }
      }
    }
    return output.toString();
  }
    
  public String getFlashbackTxnSummary() throws InternalErrorException
  {
    // get all operations for the selected TXN and create an array of unique tables involved in this TXN
    StringBuffer summary = new StringBuffer();
    summary.append(m_recoveryBundle.getString("SUMMARY_TXN_ID_LABEL"));
    summary.append(getSelectedTxnID());
    summary.append("\n");
    summary.append(m_recoveryBundle.getString("SUMMARY_TXN_OWNER_LABEL"));
    summary.append(getSelectedTxnUser());
    summary.append("\n");
    summary.append(m_recoveryBundle.getString("SUMMARY_TXN_COMMIT_TIME_LABEL"));
    summary.append(getSelectedTxnCommitTime());
    summary.append("\n");
    summary.append(m_recoveryBundle.getString("FBTXN_SUMMARY_MSG1"));
    summary.append("\n");
    ArrayList allOperations = getSelectedTxnOperations();
    
    ArrayList tables = new ArrayList();
    for (int i = 0;  i < allOperations.size(); i++)
    {
      TxnOperation o = (TxnOperation)allOperations.get(i);
      TableObj currTab = new TableObj(o.tableOwner, o.tableName);
      if (!tables.contains(currTab))
        tables.add(currTab);
    }
    
    for (int i = 0; i < tables.size(); i++)
    {
      summary.append("     ");
      summary.append(tables.get(i));
      summary.append("\n");
    }
    return summary.toString();
  }

  public String getSummaryReport() throws InternalErrorException, InvalidTableNameException
  {
    StringBuffer summary = new StringBuffer();
    if (getOperationType().equals("undrop_table"))
    {
      summary.append(getUndropTableSummary());
    }
    else if (getOperationType().equals("flashback_table"))
    {
      if (getAdvanceOperationType().equals("flashback_table"))
      {
        summary.append(getFlashbackTableSummary());
      }
      else if (getAdvanceOperationType().equals("flashback_txn"))
      {
        summary.append(getFlashbackTxnSummary());  
      }
    }
    
    return summary.toString();
  }
  public String getSchemaDestination()
  {
    StringBuffer dest = new StringBuffer();
    dest.append("javascript:launchLov('");
    dest.append("/em/console/database/rec/flashback");
    dest.append("?event=");
    dest.append("selectSchemaLov");
    dest.append("',700,500)");
    return dest.toString();
  }
  
  public String getTableDestination()
  {
    StringBuffer dest = new StringBuffer();
    dest.append("javascript:launchLov('");
    dest.append("/em/console/database/rec/flashback");
    dest.append("?event=");
    dest.append("selectTableLov");
    dest.append("',700,500)");
    return dest.toString();
  }
  
  public String getSelectTableDestination()
  {
    return "javascript:lovSelect(window.opener.document.evaluateForm.evaluateTableName)";
  }
  
  public String getSelectSchemaDestination()
  {
    if (getOperationType().equals("flashback_table"))
      return "javascript:lovSelect(window.opener.document.selectTBForm.tempSchemaName)";
    else
      return "javascript:lovSelect(window.opener.document.undropObjSelection.tempSchemaName)";
  }
  
  public SchemaDataSource getSchemaDataSource()
  {
    if (m_schemaUIDataSource == null)
    {
      m_schemaDataSource = new SchemaDataSource(getSchemaNames(true));
      m_schemaUIDataSource = new SchemaUIDataSource(m_schemaDataSource);
    }
    else
    {
      m_schemaDataSource.setSchemaNames(getSchemaNames(true));
    }
    return m_schemaDataSource;
  }
  
  public SchemaUIDataSource getSchemaUIDataSource()
  {
    if (m_schemaUIDataSource == null)
    {
      m_schemaDataSource = new SchemaDataSource(getSchemaNames(true));
      m_schemaUIDataSource = new SchemaUIDataSource(m_schemaDataSource);
    }
    else
    {
      m_schemaDataSource.setSchemaNames(getSchemaNames(true));
    }
    return m_schemaUIDataSource;    
  }
  
  public RecycleBinHGrid getRecycleBinHGrid()
  {
    if (m_recycleBinHGrid == null)
    {
      m_recycleBinHGrid = new RecycleBinHGrid(this, m_recoveryBundle);
    }
    return m_recycleBinHGrid;
  }

  public DependenciesHGrid getDependenciesHGrid()
  {
    if (m_dependHGrid == null)
       m_dependHGrid = new DependenciesHGrid(this, m_recoveryBundle);

    return m_dependHGrid;
  } 
  
  public MatchedRowsDataSource getMatchedRowsDataSource()
  {
    if (m_matchedRowsDataSource == null)
      m_matchedRowsDataSource = new MatchedRowsDataSource(this);
    
    return m_matchedRowsDataSource;
  }
  
  public RowVersionsDataSource getRowVersionsDataSource()
  {
    if (m_rowVersionsDataSource == null)
      m_rowVersionsDataSource = new RowVersionsDataSource(this);
    
    return m_rowVersionsDataSource;
  }
  
  public TxnInfoDataSource getTxnInfoDataSource()
  {
    if (m_txnInfoDataSource == null)
      m_txnInfoDataSource = new TxnInfoDataSource(this, m_recoveryBundle);
    
    return m_txnInfoDataSource;
  }
  
  public RowChangesDataSource getRowChangesDataSource()
  {
    if (m_rowChangesDataSource == null)
      m_rowChangesDataSource = new RowChangesDataSource(this);
    
    return m_rowChangesDataSource;   
  }
  
  public SelectColsDataSource getSelectColsDataSource()
  {
    if (m_selectColsDataSource == null)
      m_selectColsDataSource = new SelectColsDataSource(this, m_recoveryBundle);

    return m_selectColsDataSource;
  }

  public SelectTablesDataSource getSelectTablesDataSource()
  {
    if (m_selectTablesDataSource == null)
      m_selectTablesDataSource = new SelectTablesDataSource(this, m_recoveryBundle);

    return m_selectTablesDataSource;
  }
  
  public UndropRenameDataSource getUndropRenameDataSource()
  {
    if (m_undropRenameDataSource == null)
      m_undropRenameDataSource = new UndropRenameDataSource(getRecycleBinHGrid(), m_recoveryBundle);
    
    return m_undropRenameDataSource;
  }

  /**
   * Determine what object types are supported.
   */
  public DataObjectList getAllObjectTypes()
  {
    // Database status and archive log mode are needed to determine which object types are supported.
    initDBStatus();
    initDBMode();
    GenDataObjectList list = new GenDataObjectList(false);

    // Add the whole database object type
    DictionaryData option = new DictionaryData();
    option.put("text", m_recoveryBundle.getString("WHOLE_DATABASE"));
    option.put("value", "database");
    list.addItem(option);
    if (getAlMode().equals("ARCHIVELOG"))
    {
      // Add the tablespaces object type
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("TABLESPACES"));
      option.put("value", "tablespaces");
      list.addItem(option);
      // Add the datafile object type
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("DATAFILES"));
      option.put("value", "datafiles");
      list.addItem(option);
      // Add the archivelogs object type
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("ARCHIVELOGS"));
      option.put("value", "archivelogs");
      list.addItem(option);
    }
    if (getDbStatus().equals("OPEN") && isDB10orHigher())
    {
      // Add the tables object type
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("TABLES"));
      option.put("value", "tables");
      list.addItem(option);     
    }
    return list;
  }

  /**
   * Determine what operation types the object type supports.
   */
  public DataObjectList getAllOperationTypes()
  {
    DictionaryData option;
    GenDataObjectList list = new GenDataObjectList(false);
    String objectType = getObjectType();
    if (objectType.equals("tables"))
    {
      // Add the Flashback Tables operation
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("FLASHBACK_TABLES"));
      option.put("value", "flashback_table");
      list.addItem(option);
      
      // Add the Undrop Tables operation
      option = new DictionaryData();
      option.put("text", m_recoveryBundle.getString("UNDROP_TABLES"));
      option.put("value", "undrop_table");
      list.addItem(option);
    }
    else  if (getAlMode().equals("ARCHIVELOG"))
    {
      if (objectType.equals("archivelogs"))
      {
        // No operation types are supported for archivelogs
      } 
      else 
      {
        // Add the restore/recover operation
        option = new DictionaryData();
        option.put("text", m_recoveryBundle.getString("RESTORE_RECOVER"));
        option.put("value", "restore_recover");
        list.addItem(option);
        // Add the restore only operation
        option = new DictionaryData();
        option.put("text", m_recoveryBundle.getString("RESTORE_ONLY"));
        option.put("value", "restore_only");
        list.addItem(option);
        // Add the recover only operation
        option = new DictionaryData();
        option.put("text", m_recoveryBundle.getString("RECOVER_ONLY"));
        option.put("value", "recover_only");
        list.addItem(option);
        // Add the block recovery operation if the object is a datafile and target is 9.0.1 or higher
        if (objectType.equals("datafiles")  &&  isDB901orHigher())
        {
          option = new DictionaryData();
          option.put("text", m_recoveryBundle.getString("BLOCK_RECOVERY"));
          option.put("value", "bmr");
          list.addItem(option);
        }
      }
    }
    return list;
  }
  
  public void setTrainLinks(Link[] links)
  {
    
  }
  
  public String[] getTrainLinks()
  {
    Vector vect = new Vector();
    
    String linkName = null;
    
    
    if ("flashback_table".equals(getOperationType()))
    {
      linkName = m_recoveryBundle.getString("SCN_TIME_OPTIONS_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("EVALUATE_ROWS_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("CHOOSE_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("FLASHBACK_TABLES_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("DEPEND_OPTIONS_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("DEPEND_PG");
      vect.addElement(linkName);
    }
    else
    {
      linkName = m_recoveryBundle.getString("UNDROP_OBJ_SELECTION_PG");
      vect.addElement(linkName);
      linkName = m_recoveryBundle.getString("UNDROP_RENAME_PG");
      vect.addElement(linkName);
    }
    linkName = m_recoveryBundle.getString("REVIEW");
    vect.addElement(linkName);
    String[] links = new String[vect.size()];
    vect.copyInto(links);
    return links;
  }
  
  public void validateSCNTimePage(Hashtable errors)
  {
    
    String scnStatus = getScnStatus();
    if (scnStatus.equals("known_scn"))
    {
      String scnOrTime = getScnOrTime();
      if (scnOrTime.equals(""))
      {
        errors.put(m_recoveryBundle.getString("ERROR_TITLE"), m_recoveryBundle.getString("SCN_TIME_ERROR"));
      }
      else if (scnOrTime.equals("use_SCN"))
      {
        if ((getFlashbackSCN().trim()).length() == 0)
        {
          errors.put(m_recoveryBundle.getString("KNOWN_SCN"), m_recoveryBundle.getString("NO_SCN_ERROR"));   
        }
      }
      else if (scnOrTime.equals("use_Timestamp"))
      {
        if (getFlashbackTime() == null)
        {
          errors.put(m_recoveryBundle.getString("KNOWN_TIMESTAMP"), m_recoveryBundle.getString("NO_TIME_ERROR"));             
        }
        else if (!(getFlashbackTime().before(new GregorianCalendar())))
        {
          errors.put(m_recoveryBundle.getString("KNOWN_TIMESTAMP"), m_recoveryBundle.getString("INVALID_TIME_ERROR"));
        }
      }
    }
    else
    {
      if ((getEvaluateTableName().trim()).equals(""))
      {
        errors.put(m_recoveryBundle.getString("TABLE_LABEL"), m_recoveryBundle.getString("INPUT_TABLE_FIRST"));
      }
      // validate if table schema.name is correct
      // if it can't be converted into a TableObj, report the error message
      try
      {
        _convertToTableObj(getEvaluateTableName());
      }
      catch(InvalidTableNameException e)
      {
        errors.put(m_recoveryBundle.getString("TABLE_LABEL"), e.getMessage());
      }
      // validate if table schema.name exists
      if (errors.isEmpty())
      {
         try
         {
           getAllColumns();
         }
         catch(InvalidTableNameException e)
         {
           errors.put(m_recoveryBundle.getString("TABLE_LABEL"), e.getMessage());
         }
         catch (InternalErrorException e)
         {
           errors.put(m_recoveryBundle.getString("ERROR_TITLE"), e.getMessage());
         }
       }
    }
  }
  
  public void validateEvaluateRowsPage(Hashtable errors)
  {
    long startSCN = 0;
    long endSCN = 0;

    try
    {
      if (getEvaluateColumns().size() == 0)
      {
        errors.put(m_recoveryBundle.getString("COLUMNS_LABEL"), m_recoveryBundle.getString("NO_COLUMNS_ERROR"));
      }
      // where clause expression
      if (getWhereClause().trim().length() == 0)
      {
        errors.put(m_recoveryBundle.getString("WHERE_CLAUSE"), m_recoveryBundle.getString("NO_WHERE_CLAUSE_ERROR"));
      }

    } catch (Exception e) 
    {
      errors.put(m_recoveryBundle.getString("ERROR_TITLE"), e.getMessage());
    }
  
  if (getRowVersionsType().equals("use_SCN"))
  {
    if (getRowVersionsStartSCN().trim().length() != 0)
    {
      startSCN = Long.parseLong(getRowVersionsStartSCN());
    }
    if (getRowVersionsEndSCN().trim().length() != 0)
    {
      endSCN = Long.parseLong(getRowVersionsEndSCN());
    }
    if (startSCN == 0)
    {
      errors.put(m_recoveryBundle.getString("START_SCN"), m_recoveryBundle.getString("NO_SCN_ERROR"));
    }
    if (endSCN == 0)
    {
      errors.put(m_recoveryBundle.getString("END_SCN"), m_recoveryBundle.getString("NO_SCN_ERROR"));
    }
  }
  }

  public void validateChoosePage(Hashtable errors)
  {
    if (getSelectedTxnID() == null)
    {
      errors.put(m_recoveryBundle.getString("ROW_VERSIONS_RESULT"), m_recoveryBundle.getString("NO_SCN_SELECTED_ERROR"));
    }
  }
  
  public void validateFlashbackTablesPage(Hashtable errors)
  {
    if (getFlashbackTablesStr().trim().length() == 0)
    {
      errors.put(m_recoveryBundle.getString("TABLES_LABEL"), m_recoveryBundle.getString("NO_FB_TABLES_ERROR"));
      return;
    }
    
    ArrayList tables = null;
    try
    {
      tables = getFlashbackTables();
    }
    catch (InvalidTableNameException e)
    {
      errors.put(m_recoveryBundle.getString("TABLES_LABEL"), e.getMessage());  
    }
    if (tables != null && tables.size() == 0)
      errors.put(m_recoveryBundle.getString("TABLES_LABEL"), m_recoveryBundle.getString("NO_FB_TABLES_ERROR"));

  }
  
  
  /**
   * validate if any tables are selected in undropObjSelection page
   * @param errors
   */
  public void validateUndropObjSelectionPage(Hashtable errors)
  {
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, true);
    if (selectedTables == null || selectedTables.size() == 0)
      errors.put(m_recoveryBundle.getString("UNDROP_OBJ_SELECTION_PG"), m_recoveryBundle.getString("NO_TABLE_SELECTED_ERROR"));
  }
  
  public void validateRecycleBinPageForPurgeEvent(Hashtable errors)
  {
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getAllSelectedItems(rootNode);

    if (selectedTables == null || selectedTables.size() == 0)
      errors.put(m_recoveryBundle.getString("RECYCLE_BIN"), m_recoveryBundle.getString("NO_OBJ_SELECTED_ERROR"));
  }
  
  /**
   * if dependent objects are selected, their table must be selected as well
   */
  public void validateRecycleBinPageForUndropEvent(Hashtable errors)
  {
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, true);
    if (selectedTables == null || selectedTables.size() == 0)
      errors.put(m_recoveryBundle.getString("RECYCLE_BIN"), m_recoveryBundle.getString("NO_TABLE_SELECTED_ERROR"));
    
    // check if children objects under any table being selected while table itself is not selected.
    selectedTables = hGrid.getChildItems(rootNode, true, false);
    for (int i = 0; i < selectedTables.size(); i++)
    {
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      if (!((Boolean)tableNode.selectValue(null, "selected")).booleanValue())
      {
        ArrayList dependObjs = hGrid.getChildItems(tableNode, true, true);
        if (dependObjs != null && dependObjs.size() > 0)
        {
          errors.put(m_recoveryBundle.getString("RECYCLE_BIN"), m_recoveryBundle.getString("UNDROP_WARNING"));
          return;
        }
      }
    }
  }
  
 
  public Vector getPurgeRecycleBinSql()
  {
    Vector sql = new Vector();
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    if ("viewUserRecycleBin".equals(hGrid.getViewOption()))
    {
      sql.add("PURGE RECYCLEBIN");
    }
    else
    {
      sql.add("PURGE DBA_RECYCLEBIN");
    }
    return sql;
  }
  
  public Vector getPurgeObjectsSqls()
  {
    Vector sql = new Vector();
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    if (((Boolean)rootNode.selectValue(null, "selected")).booleanValue())
    {
      // User selected recycle bin node
      sql.addAll(getPurgeRecycleBinSql());
      return sql;
    }
    
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, false);
    for (int i=0; i < selectedTables.size(); i ++)
    {
      StringBuffer sqlStr2 = new StringBuffer();
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      String objectName = (String)tableNode.selectValue(null, "objectName");
      sqlStr2.append("PURGE TABLE ").append(tableNode.selectValue(null, "owner")).append(".").append(objectName);
            
      // could have dependent objects without table itself being selected
      if (((Boolean)tableNode.selectValue(null, "selected")).booleanValue())
      {
        sql.add(sqlStr2.toString());
      }
      ArrayList dependObjs = hGrid.getChildItems(tableNode, true, true);
      for (int j=0; j < dependObjs.size(); j ++)
      {
        StringBuffer sqlStr3 = new StringBuffer();
        DictionaryData dependNode = (DictionaryData) dependObjs.get(j);
        String objectType = (String) dependNode.selectValue(null, "objectType");
        if (objectType.indexOf("INDEX") != -1)
        {
          sqlStr3.append("PURGE INDEX ").append(dependNode.selectValue(null, "owner")).append(".").append(dependNode.selectValue(null, "objectName"));
          sql.add(sqlStr3.toString());
        }
      }
    }

    return sql;
  }
  
  public Vector getPurgeObjects()
  {
    Vector purgeObjects = new Vector();
    
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    if (((Boolean)rootNode.selectValue(null, "selected")).booleanValue())
    {
      // User selected recycle bin node
      if ("viewUserRecycleBin".equals(hGrid.getViewOption()))
      {
        purgeObjects.add("RECYCLEBIN");
      }
      else
      {
        purgeObjects.add("DBA_RECYCLEBIN");
      }
      return purgeObjects;
    }
    
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, false);
    for (int i=0; i < selectedTables.size(); i ++)
    {
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      String objectName = (String)tableNode.selectValue(null, "originalName");
      String owner = (String)tableNode.selectValue(null, "owner");
            
      // could have dependent objects without table itself being selected
      if (((Boolean)tableNode.selectValue(null, "selected")).booleanValue())
      {
        purgeObjects.add(owner + "." + objectName);
      }
      ArrayList dependObjs = hGrid.getChildItems(tableNode, true, true);
      for (int j=0; j < dependObjs.size(); j ++)
      {
        DictionaryData dependNode = (DictionaryData) dependObjs.get(j);
        String objectType = (String) dependNode.selectValue(null, "objectType");
        if (objectType.indexOf("INDEX") != -1)
        {
          String dependOwner = (String)dependNode.selectValue(null, "owner");
          String dependObj = (String)dependNode.selectValue(null, "originalName");
          purgeObjects.add(dependOwner + "." + dependObj);
        }
      }
    }

    return purgeObjects;
  }
  public Vector getUndropTableSql()
  {
    Vector sql = new Vector();
    StringBuffer sqlStr;
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, true);
    for (int i=0; i < selectedTables.size(); i ++)
    {
      sqlStr = new StringBuffer();
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      String objectName = (String)tableNode.selectValue(null, "objectName");
      String originalName = (String)tableNode.selectValue(null, "originalName");
      String newName = (String)tableNode.selectValue(null, "newName");
      sqlStr.append("FLASHBACK TABLE ").append(tableNode.selectValue(null, "owner")).append(".").append(objectName).append(" TO BEFORE DROP");
      if (!(originalName.equals(newName)))
      {
        sqlStr.append(" RENAME TO " + _checkIdentifier(newName));
      }
      sql.add(sqlStr.toString());
    }
    return sql;
  }
  /**
   * Returns the given name if it is a plain or double-quoted SQL identifier,
   * otherwise throws IllegalArgumentException.
   */
  private static String _checkIdentifier(String name)
  {
    boolean valid = false;
    if (name != null && name.length() > 0)
    {
      if (name.length() > 2 && name.charAt(0) == '"' && name.charAt(name.length() - 1) == '"')
      {
        String inner = name.substring(1, name.length() - 1);
        valid = inner.indexOf('"') == -1 && inner.indexOf('\u0000') == -1;
      }
      else if (Character.isLetter(name.charAt(0)))
      {
        valid = true;
        for (int k = 1; k < name.length() && valid; k++)
        {
          char c = name.charAt(k);
          valid = Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
        }
      }
    }
    if (!valid)
    {
      throw new IllegalArgumentException("Invalid table name: " + name);
    }
    return name;
  }

  public Vector getFlashbackToTimestampSql() throws InternalErrorException, InvalidTableNameException
  {
    Vector sql = new Vector();
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("FLASHBACK TABLE ");
    ArrayList allTables = _getAllTables();
    for (int i=0; i < allTables.size(); i ++)
    {
      if (i != 0)
        sqlStr.append(", ");
      
      sqlStr.append(allTables.get(i));
    }
    sqlStr.append(" TO TIMESTAMP ").append(getFlashbackTimeSqlStr());
    sql.add(sqlStr.toString());
    
    return sql;
  }
  
  public Vector getFlashbackToSCNSql() throws InternalErrorException,InvalidTableNameException
  {
    Vector sql = new Vector();
    StringBuffer sqlStr = new StringBuffer();
    sqlStr.append("FLASHBACK TABLE ");
    ArrayList allTables = _getAllTables();
    for (int i=0; i < allTables.size(); i ++)
    {
      if (i != 0)
        sqlStr.append(", ");
      sqlStr.append(allTables.get(i));
    }
    sqlStr.append(" TO SCN ").append(getFlashbackSCN());
    sql.add(sqlStr.toString());
    
    return sql;
  }
  
  public Vector getFlashbackTxnSql() throws InternalErrorException
  {
    Vector sql = new Vector();
    ArrayList allOperations = getSelectedTxnOperations();
    for (int i = 0; i < allOperations.size(); i++)
    {
      TxnOperation o = (TxnOperation)allOperations.get(i);
      sql.add(o.undoSQL);
    }
    return sql;
  }
  
  public Vector getSqlList() throws InternalErrorException, InvalidTableNameException
  {
    Vector sql = new Vector();
    if (getOperationType().equals("purge_objs"))
    {
      sql.addAll(getPurgeObjectsSqls());
    }
    else if (getOperationType().equals("undrop_table"))
    {
      sql.addAll(getUndropTableSql());
    }
    else if (getOperationType().equals("flashback_table"))
    {
      if (getAdvanceOperationType().equals("flashback_table"))
      {
        if (getScnStatus().equals("known_scn") && getScnOrTime().equals("use_Timestamp"))
        {
          sql.addAll(getFlashbackToTimestampSql());
        }
        else
        {
          sql.addAll(getFlashbackToSCNSql());
        }
      }
      else if (getAdvanceOperationType().equals("flashback_txn"))
      {
        sql.addAll(getFlashbackTxnSql());
      }
    }
    
    return sql;
  }
  
  public String getUndropTableConfirmMsg()
  {
    StringBuffer fullObjectsName;
    
    RecycleBinHGrid hGrid = getRecycleBinHGrid();
    DictionaryData rootNode = hGrid.getRootNode();
    ArrayList selectedTables = hGrid.getChildItems(rootNode, true, true);
    StringBuffer objects = new StringBuffer();
    fullObjectsName = new StringBuffer();
    for (int i = 0; i < selectedTables.size(); i ++)
    {
      if (i > 0)
        fullObjectsName.append(", "); 
      objects = new StringBuffer();
      DictionaryData tableNode = (DictionaryData) selectedTables.get(i);
      String objectName = (String)tableNode.selectValue(null, "originalName");
      fullObjectsName.append(tableNode.selectValue(null, "owner")).append(".").append(objectName);
    }
    Object[] args = new String[1];
    args[0] = fullObjectsName.toString();
    return MessageFormat.format(m_recoveryBundle.getString("UNDROP_TB_CONFIRM_MSG"), args);
  }
  
  public String getFlashbackTableConfirmMsg()
  {
    StringBuffer fullObjectsName;
    Object[] args;
    try 
    {
      ArrayList selectedTables = getFlashbackTables();
      fullObjectsName = new StringBuffer();
      for (int i = 0; i < selectedTables.size(); i ++)
      {
        if (i > 0)
           fullObjectsName.append(", "); 
        fullObjectsName.append((TableObj)selectedTables.get(i));
      }
      args = new String[1];
      args[0] = fullObjectsName.toString();
      return MessageFormat.format(m_recoveryBundle.getString("FLASHBACK_TB_CONFIRM_MSG"), args);
    } 
    catch (Exception e)
    {
      return null;
    }
  }
  
  public String getFlashbackTxnConfirmMsg()
  {
    return m_recoveryBundle.getString("FLASHBACK_TXN_CONFIRM_MSG");
  }
  
  public String getPurgeObjectsConfirmMsg()
  {
    return m_recoveryBundle.getString("PURGE_OBJ_CONFIRM_MSG");
  }
  
  public String getConfirmationMsg()
  {
    StringBuffer msg = new StringBuffer();
    if ("undrop_table".equals(getOperationType()))
    {
      msg.append(getUndropTableConfirmMsg());
    }
    else if ("flashback_table".equals(getOperationType()))
    {
      if (getAdvanceOperationType().equals("flashback_table"))
      {
        msg.append(getFlashbackTableConfirmMsg());
      }
      else if (getAdvanceOperationType().equals("flashback_txn"))
      {
        msg.append(getFlashbackTxnConfirmMsg());
      }
    }
    else
    {
      msg.append(getPurgeObjectsConfirmMsg());
    }

    return msg.toString();
  }
 
  /**
   * runs the operation and collects any errors
   */
  public Hashtable submit()
  {
    Hashtable errors = new Hashtable();
    
    try
    {
      Vector sql = getSqlList();
      if (getOperationType().equals("flashback_table") && hasAnalyzed())
        execute();
      else
        executeDDL(sql);
    }
    catch (Exception e)
    {
      errors.put(m_recoveryBundle.getString("ERROR_TITLE"), e.getMessage()); 
    }
    
    return errors;
  }
  
  /**
   * implementation for front load
   */
  public DataObjectList getFrontLoadSummary()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData option = new DictionaryData();
    option.put("name", m_recoveryBundle.getString("OBJECT_TYPE"));
    option.put("value", m_recoveryBundle.getString("TABLES"));
    list.addItem(option);
    
    option = new DictionaryData();
    option.put("name", m_recoveryBundle.getString("OPERATION_TYPE"));
    String operationType = getOperationType();
    if (operationType.equals("flashback_table"))
      {
      option.put("value", m_recoveryBundle.getString("FLASHBACK_TABLES"));
      }
    else if (operationType.equals("undrop_table"))
      {
      option.put("value", m_recoveryBundle.getString("UNDROP_TABLES"));
      }
    list.addItem(option);

    return list;
  }
  
  public String getRestartDest()
  {
    return "/console/database/rec/flashback?event=restart";
  }
  
  public String getRestartDestText()
  {
    return m_recoveryBundle.getString("BACK_TO_OBJECT");
  }
  
  /**
   * set current page URL from table object list page
   * @param url
   */
  public void setTableListURL(String url)
  {
    m_tableListURL = url;
  }
  /**
   * get current page URL from table object list page
   */
  public String getTableListURL()
  {
    return m_tableListURL;
  }
  /*
   * plural name of the table object list, such as "Tables", used when launched from table object list page.
   */
  public void setTableListPluralName(String pluralName)
  {
    m_tableListPluralName = pluralName;
  }
  /*
   * get table plural name if launched from table object list page.
   */
  public String getTableListPluralName()
  {
    return m_tableListPluralName;
  }
}
