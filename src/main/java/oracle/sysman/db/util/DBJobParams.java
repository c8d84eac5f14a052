/*
 * Shared string keys and integer page identifiers for database backup, recovery, flashback, backup
 * maintenance, catalog, configuration, shrink-advice and reorganization wizard pages, plus a table
 * that maps page identifiers to page paths. The PG_, SHRINKADV_, REORG_ and MAKE_LOCAL_ integers
 * are indices into pageNames. initPageNames fills that table on its first call, so it must run
 * before any lookup, because pageNames stays null until then. The string constants are compared by
 * value elsewhere, so changing the text of one changes the event, parameter or key it matches.
 */
package oracle.sysman.db.util;

/**
 * Has only static members, so it is never instantiated for state; all of its data is class-level
 * and shared by every caller in the same class loader.
 */
public class DBJobParams
{
  /**
   * Event names for wizard navigation and actions: button presses and links send one of these
   * strings, and handlers compare them by exact, case-sensitive text.
   */
  public static final String EVENT_APPLY = "apply";
  public static final String EVENT_CANCEL = "cancel";
  public static final String EVENT_FINISH = "finish";
  public static final String EVENT_GOTO = "goto";
  public static final String EVENT_OK = "ok";
  public static final String EVENT_START = "start";
  public static final String EVENT_DOLOAD = "doLoad";
  public static final String EVENT_SUBMIT = "submit";
  public static final String EVENT_EXPORT = "export";
  public static final String EVENT_SHOW_ADV_OPT = "showAdvancedOptions";
  public static final String EVENT_HIDE_ADV_OPT = "hideAdvancedOptions";
  public static final String EVENT_ADD_EXPORT_FILE = "addExportFile";
  public static final String EVENT_DELETE_EXPORT_FILE = "deleteExportFile";
  public static final String EVENT_MOVEUP_EXPORT_FILE = "moveupExportFile";
  public static final String EVENT_MOVEDOWN_EXPORT_FILE = "movedownExportFile";
  public static final String EVENT_SHOW_SCRIPT = "showScript";
  public static final String EVENT_SUBMIT_JOB = "submitJob";
  public static final String EVENT_EDIT_CONFIG = "editConfig";
  public static final String EVENT_OVERRIDE_CONFIG = "overrideConfig";
  public static final String EVENT_RESTORE_CONTROLFILE = "restoreControlfile";
  public static final String EVENT_RESTORE_SPFILE = "restoreSpfile";
  /**
   * Events for flashback list-of-values, dependency, column-selection and recycle-bin pages; the
   * select, cancel and ok variants let a handler tell which subpage an action came from.
   */
  public static final String SELECT_TABLES_EVENT = "selectTables";
  public static final String SEARCH_AVAILABLE_TABLES_EVENT = "searchAvailableTables";
  public static final String CANCEL_FROM_SEL_TABLES_EVENT = "cancelFromSelectTables";
  public static final String OK_FROM_SEL_TABLES_EVENT = "okFromSelectTables";
  public static final String SELECT_SCHEMA_EVENT = "selectSchemaLov";
  public static final String CANCEL_FROM_SEL_SCHEMA_EVENT = "cancelFromSelectSchema";
  public static final String OK_FROM_SEL_SCHEMA_EVENT = "okFromSelectSchema";
  public static final String SHOW_DEPEND_EVENT = "showDependencies";
  public static final String OK_FROM_SHOW_DEPEND_EVENT = "okFromShowDepend";
  public static final String CUSTOMIZE_DEPEND_EVENT = "customize_depend";
  public static final String CANCEL_CUSTOMIZE_DEPEND_EVENT = "cancelFromCustomizeDependPage";
  public static final String SELECT_CUSTOMIZE_DEPEND_EVENT = "selectFromCustomizeDependPage";
  public static final String SELECT_TABLE_EVENT = "selectTableLov";
  public static final String ENTER_COLUMN_NAME_EVENT = "enterColumnName";
  public static final String GET_MATCHED_ROWS_EVENT = "getMatchedRows";
  public static final String SELECT_COLUMNS_EVENT = "selectColumns";
  public static final String CANCEL_FROM_SELECT_COLS_EVENT = "cancelFromSelectColsPage";
  public static final String CONTINUE_FROM_SELECT_COLS_EVENT = "continueFromSelectColsPage";
  public static final String SHOW_TXN_INFO_EVENT = "showTxnInfo";
  public static final String CLICK_ON_SAVE_UNDO_SQL_BTN_EVENT = "clickOnSaveUndoSQLBtn";
  public static final String CHANGE_ANALYZE_TAB_EVENT = "changeAnalyzeTab";
  public static final String CHANGE_SEARCH_CRITERIA_EVENT = "changeSchemaSearchCriteria";
  public static final String OK_FROM_ENTER_COL_NAME_PAGE_EVENT = "okFromEnterColNamePage";
  public static final String SHOW_RECYCLE_BIN_EVENT = "showRecycleBin";
  public static final String REDISPLAY_RECYCLE_BIN_EVENT = "redisplayRecycleBin";
  public static final String PURGE_EVENT = "purge";
  public static final String UNDROP_EVENT = "undrop";
  public static final String VIEW_CONTENT_EVENT = "viewContent";
  /**
   * Request parameter keys: pageName and value carry the target page and its payload, and event
   * carries one of the event strings above.
   */
  public static final String PAGE_NAME = "pageName";
  public static final String VALUE = "value";
  public static final String EVENT = "event";
  /**
   * Database state names, upper case unlike the other keys, so a comparison against them must keep
   * that case.
   */
  public static final String OPEN = "OPEN";
  public static final String MOUNTED = "MOUNTED";
  public static final String STARTED = "STARTED";
  public static final String CLOSED = "CLOSED";
  public static final String DOWN = "DOWN";
  /**
   * Recovery targets, the kinds of object a restore or recovery acts on.
   */
  public static final String DATABASE = "database";
  public static final String DATAFILES = "datafiles";
  public static final String TABLESPACES = "tablespaces";
  public static final String ARCHIVELOGS = "archivelogs";
  public static final String TABLES = "tables";
  public static final String CONTROLFILE = "controlfile";
  public static final String SPFILE = "spfile";
  /**
   * Recovery mode keys: restore and recover together, restore only, or recover only.
   */
  public static final String RESTORE_RECOVER = "restore_recover";
  public static final String RESTORE_ONLY = "restore_only";
  public static final String RECOVER_ONLY = "recover_only";
  /**
   * Keys for block media recovery; a corrupted block is named either by block id or by block
   * address, which PG_RECOVERY_BLOCK_ID and PG_RECOVERY_BLOCK_ADDRESS mirror as pages.
   */
  public static final String BMR = "block_recover";
  public static final String CORRUPTION_LIST = "corruption_list";
  public static final String BLOCK_ID = "block_id";
  public static final String BLOCK_ADDRESS = "block_address";
  /**
   * Data source names for the block recovery tablespace, datafile and corruption-list views,
   * alongside bean names for the tablespace and datafile data sources.
   */
  public static final String BMR_DATAFILES_DATASOURCE = "bmrDatafilesDataSource";
  public static final String BMR_TABLESPACES_DATASOURCE = "bmrTablespacesDataSource";
  public static final String BMR_VIEW_CORRUPTION_DATASOURCE = "bmrViewCorruptionDataSource";
  public static final String TABLESPACES_DS_BEAN = "tablespacesDataSourceBean";
  public static final String DATAFILES_DS_BEAN = "datafilesDataSourceBean";
  public static final String DEFAULT_BEAN = "defaultBean";
  public static final String CONFIG_BEAN = "configBean";
  /**
   * Key for a schedule resource bundle, followed by the Backup and Recovery labels, which are
   * capitalised unlike the other keys.
   */
  public static final String SCHEDULE_BUNDLE = "scheduleBundle";
  public static final String BACKUP = "Backup";
  public static final String RECOVERY = "Recovery";
  public static final String TSPITR = "tspitr";
  /**
   * Shared path prefix for utility pages.
   */
  public static final String PAGE_ROOT = "/util/";
  /**
   * Page identifiers for backup pages and related flows. Each value is an index into pageNames,
   * and the numbers have gaps: 1, 6, 9, 14 and 15 have no constant and stay null in the table.
   */
  public static final int PG_BACKUP_STRATEGY = 0;
  public static final int PG_BACKUP_TABLESPACES = 2;
  public static final int PG_BACKUP_DATAFILES = 3;
  public static final int PG_BACKUP_ARCHIVELOGS = 4;
  public static final int PG_BACKUP_OPTIONS = 5;
  public static final int PG_BACKUP_CONFIGURATION = 7;
  public static final int PG_BACKUP_SCHEDULE = 8;
  public static final int PG_BACKUP_SUMMARY_ADVANCED = 10;
  public static final int PG_BACKUP_SHOW_SCRIPT = 11;
  public static final int PG_BACKUP_AVAILABLE_TS = 12;
  public static final int PG_BACKUP_AVAILABLE_DF = 13;
  public static final int PG_BACKUP_BASIC_CONFIG = 16;
  public static final int PG_BACKUP_BASIC_SCHEDULE = 17;
  public static final int PG_BACKUP_SUMMARY_BASIC = 18;
  public static final int PG_BACKUP_SUCCESS = 19;
  public static final int PG_BACKUP_FAILURE = 20;
  public static final int PG_MNT_OPERATION = 21;
  public static final int PG_MNT_BACKUP = 22;
  public static final int PG_MNT_SUMMARY = 23;
  public static final int PG_MNT_CATALOG_FILES = 24;
  public static final int PG_MNT_STATUS = 25;
  public static final int PG_CONFIG_BACKUP_SET = 26;
  public static final int PG_CONFIG_DEVICE = 27;
  public static final int PG_CONFIG_OVERRIDE_POLICY = 28;
  public static final int PG_CONFIG_POLICY = 29;
  public static final int PG_EXCLUDED_TS = 30;
  public static final int PG_CATALOG_INFO = 31;
  public static final int PG_CATALOG_OPERATION = 32;
  public static final int PG_CATALOG_SCHEDULE = 33;
  public static final int PG_CATALOG_SUMMARY = 34;
  public static final int PG_CATALOG_STATUS = 35;
  /**
   * Recovery page identifiers, 41 through 65. The values are not in name order; for example,
   * PG_RECOVERY_AVAILABLE_DF is 64, not next to PG_RECOVERY_AVAILABLE_TS at 42.
   */
  public static final int PG_RECOVERY_OBJECT = 41;
  public static final int PG_RECOVERY_AVAILABLE_TS = 42;
  public static final int PG_RECOVERY_TABLESPACES_PITR = 43;
  public static final int PG_RECOVERY_TSPITR = 44;
  public static final int PG_RECOVERY_DB_PITR = 45;
  public static final int PG_RECOVERY_RENAME = 46;
  public static final int PG_RECOVERY_TABLESPACES = 47;
  public static final int PG_RECOVERY_DATAFILES = 48;
  public static final int PG_RECOVERY_BACKUP = 49;
  public static final int PG_RECOVERY_RANGE = 50;
  public static final int PG_RECOVERY_BLOCK = 51;
  public static final int PG_RECOVERY_BLOCK_ID = 52;
  public static final int PG_RECOVERY_BLOCK_ADDRESS = 53;
  public static final int PG_RESTORE_CONTROLFILE = 54;
  public static final int PG_RECOVERY_FLASHBACK_DB = 55;
  public static final int PG_RECOVERY_VIEW_CORRUPTED_BLOCKS = 56;
  public static final int PG_RECOVERY_SCHEDULE = 57;
  public static final int PG_DB_DOWN = 58;
  public static final int PG_RESTORE_SHOW_SCRIPT = 59;
  public static final int PG_RECOVERY_SUMMARY = 60;
  public static final int PG_RECOVERY_SHOW_SCRIPT = 61;
  public static final int PG_RECOVERY_SUCCESS = 62;
  public static final int PG_RECOVERY_FAILURE = 63;
  public static final int PG_RECOVERY_AVAILABLE_DF = 64;
  public static final int PG_RESTORE_RC_INFO = 65;
  /**
   * Index 71 is set to null on purpose by initPageNames, so a lookup of this page yields no path;
   * callers must handle null for this identifier.
   */
  public static final int PG_RECOVERY_NULL_PAGE = 71;
  /**
   * Flashback page identifiers, a contiguous run from 73 through 99, each with its own entry in
   * pageNames.
   */
  public static final int PG_FB_SCN_TIME = 73;
  public static final int PG_FB_EVALUATE_ROWS = 74;
  public static final int PG_FB_SELECT_EVALUATE_COLS = 75;
  public static final int PG_FB_CHOOSE = 76;
  public static final int PG_FB_TXN_INFO = 77;
  public static final int PG_FB_FLASHBACK_TABLES = 78;
  public static final int PG_FB_SELECT_TABLE = 79;
  public static final int PG_FB_ENTER_COL_NAME = 80;
  public static final int PG_FB_SELECT_TABLES = 81;
  public static final int PG_FB_SELECT_SCHEMA = 82;
  public static final int PG_FB_DEPEND_OPTIONS = 83;
  public static final int PG_FB_SHOW_DEPEND = 84;
  public static final int PG_FB_DEPEND = 85;
  public static final int PG_FB_CUSTOMIZE_DEPEND = 86;
  public static final int PG_FB_SUMMARY = 87;
  public static final int PG_FB_FBTXN_SUMMARY = 88;
  public static final int PG_FB_SHOW_SQL = 89;
  public static final int PG_FB_WARNING = 90;
  public static final int PG_FB_ROW_CHANGES = 91;
  public static final int PG_FB_SHOW_ROW_HISTORY_SQL = 92;
  public static final int PG_FB_RECYCLE_BIN = 93;
  public static final int PG_FB_UNDROP_OBJ_SELECTION = 94;
  public static final int PG_FB_UNDROP_RENAME = 95;
  public static final int PG_FB_UNDROP_SUMMARY = 96;
  public static final int PG_FB_CONFIRMATION = 97;
  public static final int PG_FB_PURGE_CONFIRM = 98;
  public static final int PG_FB_PURGE_SHOW_SQL = 99;

  /**
   * Shrink-advice wizard page identifiers, 101 through 129. Their pageNames entries start with a
   * slash and have no .jsp suffix, unlike the backup and recovery entries.
   */
  public static final int SHRINKADV_START = 101;
  public static final int SHRINKADV_TABLESPACES_BRIEF = 102;
  public static final int SHRINKADV_TABLESPACES_DETAILED = 103;
  public static final int SHRINKADV_SEGMENTS = 104;
  public static final int SHRINKADV_SCHEMAS_BRIEF = 105;
  public static final int SHRINKADV_SCHEMAS_DETAILED = 106;
  public static final int SHRINKADV_PROBLEMS = 107;
  public static final int SHRINKADV_PROB_DETAILS = 108;
  public static final int SHRINKADV_OPTIONS = 109;
  public static final int SHRINKADV_REVIEW = 110;
  public static final int SHRINKADV_TABLESPACES_BRIEF_ADD = 111;
  public static final int SHRINKADV_TABLESPACES_DETAILED_ADD = 112;
  public static final int SHRINKADV_SELECT_TABLESPACE = 113;
  public static final int SHRINKADV_SCHEMA_OBJECTS_BRIEF_ADD = 114;
  public static final int SHRINKADV_SCHEMA_OBJECTS_DETAILED_ADD = 115;
  public static final int SHRINKADV_SELECT_SCHEMA = 116;
  public static final int SHRINKADV_SCHEMAS_ADD = 117;
  public static final int SHRINKADV_SCHEDULE = 118;
  public static final int SHRINKADV_PROGRESS = 119;
  public static final int SHRINKADV_RECOMMENDATIONS = 120;
  public static final int SHRINKADV_SCOPE_DIRECT = 121;
  public static final int SHRINKADV_OPTIONS_TWO_STEP = 122;
  public static final int SHRINKADV_SCHEDULE_TWO_STEP = 123;
  public static final int SHRINKADV_RELATED_SEGMENTS_BRIEF = 124;
  public static final int SHRINKADV_RELATED_SEGMENTS_DETAILED = 125;
  public static final int SHRINKADV_SHOW_SQL = 126;
  public static final int SHRINKADV_SHRINK_SCHEDULE = 127;
  public static final int SHRINKADV_SHOW_SHRINK_SQL = 128;
  public static final int SHRINKADV_SHOW_OBJECT_GROWTH_TREND = 129;

  /**
   * Reorganization wizard steps: six for objects (141 to 146), six for tablespaces (147 to 152)
   * and five for making a tablespace locally managed (153 to 157). Several of these identifiers
   * point to the same path, so the step is told apart by its number, not by its path.
   */
  public static final int REORG_OBJ_TYPE = 141;
  public static final int REORG_OBJ_OBJECTS = 142;
  public static final int REORG_OBJ_OPTIONS = 143;
  public static final int REORG_OBJ_IMPACT_REPORT = 144;
  public static final int REORG_OBJ_SCHEDULE = 145;
  public static final int REORG_OBJ_REVIEW = 146;
  public static final int REORG_TBSPC_TYPE = 147;
  public static final int REORG_TBSPC_OBJECTS = 148;
  public static final int REORG_TBSPC_OPTIONS = 149;
  public static final int REORG_TBSPC_IMPACT_REPORT = 150;
  public static final int REORG_TBSPC_SCHEDULE = 151;
  public static final int REORG_TBSPC_REVIEW = 152;
  public static final int MAKE_LOCAL_TABLESPACE = 153;
  public static final int MAKE_LOCAL_OPTIONS = 154;
  public static final int MAKE_LOCAL_IMPACT_REPORT = 155;
  public static final int MAKE_LOCAL_SCHEDULE = 156;
  public static final int MAKE_LOCAL_REVIEW = 157;
  /**
   * Reserved identifiers with no entry set by initPageNames, so their slots stay null.
   */
  public static final int REORG_RESERVED_158 = 158;
  public static final int REORG_RESERVED_159 = 159;
  public static final int REORG_RESERVED_160 = 160;
  public static final int REORG_RESERVED_161 = 161;
  public static final int REORG_RESERVED_162 = 162;
  public static final int REORG_RESERVED_163 = 163;
  public static final int REORG_RESERVED_164 = 164;
  public static final int REORG_RESERVED_165 = 165;
  public static final int REORG_RESERVED_166 = 166;
  public static final int REORG_RESERVED_167 = 167;
  public static final int REORG_RESERVED_168 = 168;
  public static final int REORG_RESERVED_169 = 169;
  public static final int REORG_RESERVED_170 = 170;


  /**
   * Page count that matches the pageNames array length, so valid indices run from 0 to 169.
   */
  public static final int MAX_PAGES = 170;
  /**
   * Console destination paths for each wizard family; each one ends with the same segment, such as
   * database/rec/backup, that prefixes that family's page entries.
   */
  public static final String BACKUP_DEST = "/console/database/rec/backup";
  public static final String RECOVERY_DEST = "/console/database/rec/recovery";
  public static final String FLASHBACK_DEST = "/console/database/rec/flashback";
  public static final String MNT_DEST = "/console/database/rec/mnt";
  public static final String CATALOG_DEST = "/console/database/rec/catalog";
  public static final String CONFIG_DEST = "/console/database/rec/config";
  /**
   * Table from page identifier to page path, null until initPageNames runs. The array is public
   * and mutable, so any caller can change or replace an entry.
   */
  public static String[] pageNames;

  /**
   * Builds pageNames on first use. A slot that no line assigns stays null, so a lookup of an
   * identifier without a page gives null rather than an exception, as long as the index is within
   * range.
   */
  public static void initPageNames()
  {
    // Makes the method idempotent: a second call leaves the existing table untouched, including
    // any entries a caller has changed since.
    if (pageNames != null)
      return;

    // A fresh array has all 170 slots null, which is what the unassigned identifiers rely on.
    pageNames = new String[170];

    //
    // Backup pages
    //
    pageNames[0] = "database/rec/backup/backupStrategy.jsp";
    // Backup entries use relative paths under database/rec/backup with a .jsp suffix; index 0, the
    // backup strategy page, is filled first.
    pageNames[2] = "database/rec/backup/backupTablespaces.jsp";
    pageNames[3] = "database/rec/backup/backupDatafiles.jsp";
    pageNames[4] = "database/rec/backup/backupArchivelogs.jsp";
    pageNames[5] = "database/rec/backup/backupOptions.jsp";
    pageNames[7] = "database/rec/backup/backupConfiguration.jsp";
    pageNames[8] = "database/rec/backup/backupSchedule.jsp";
    pageNames[10] = "database/rec/backup/backupSummaryAdvanced.jsp";
    pageNames[11] = "database/rec/backup/backupShowScript.jsp";
    pageNames[12] = "database/rec/backup/backupAvailableTS.jsp";
    pageNames[13] = "database/rec/backup/backupAvailableDF.jsp";
    pageNames[16] = "database/rec/backup/backupBasicConfig.jsp";
    pageNames[17] = "database/rec/backup/backupBasicSchedule.jsp";
    pageNames[18] = "database/rec/backup/backupSummaryBasic.jsp";
    pageNames[19] = "database/rec/backup/backupStatusSuccess.jsp";
    pageNames[20] = "database/rec/backup/backupStatusFailure.jsp";

    //
    // Recovery pages
    //
    pageNames[41] = "database/rec/recovery/recoveryObject.jsp";
    // Assignment order does not matter, because each line writes a distinct index; for example, 64
    // is set here before 44.
    pageNames[42] = "database/rec/recovery/recoveryAvailableTS.jsp";
    pageNames[64] = "database/rec/recovery/recoveryAvailableDF.jsp";
    pageNames[44] = "database/rec/recovery/recoveryTSPITR.jsp";
    pageNames[43] = "database/rec/recovery/recoveryTablespacesPITR.jsp";
    pageNames[45] = "database/rec/recovery/recoveryDatabasePITR.jsp";
    pageNames[46] = "database/rec/recovery/recoveryRename.jsp";
    pageNames[47] = "database/rec/recovery/recoveryTablespaces.jsp";
    pageNames[48] = "database/rec/recovery/recoveryDatafiles.jsp";
    pageNames[49] = "database/rec/recovery/recoveryBackup.jsp";
    pageNames[50] = "database/rec/recovery/recoveryRange.jsp";
    pageNames[51] = "database/rec/recovery/recoveryBlock.jsp";
    pageNames[52] = "database/rec/recovery/recoveryBlockID.jsp";
    pageNames[53] = "database/rec/recovery/recoveryBlockAddress.jsp";
    pageNames[54] = "database/rec/recovery/restoreControlfile.jsp";
    pageNames[55] = "database/rec/recovery/recoveryFlashbackDB.jsp";
    pageNames[56] = "database/rec/recovery/recoveryViewCorruptedBlocks.jsp";
    pageNames[57] = "database/rec/recovery/recoverySchedule.jsp";
    pageNames[58] = "database/rec/recovery/dbDown.jsp";
    pageNames[60] = "database/rec/recovery/recoverySummary.jsp";
    pageNames[65] = "database/rec/recovery/restoreRCInfo.jsp";
    pageNames[59] = "database/rec/recovery/restoreShowScript.jsp";
    pageNames[61] = "database/rec/recovery/recoveryShowScript.jsp";
    pageNames[62] = "database/rec/recovery/recoveryStatusSuccess.jsp";
    pageNames[63] = "database/rec/recovery/recoveryStatusFailure.jsp";

    // Redundant on a fresh array, but it records that index 71 has no page.
    pageNames[71] = null;

    //
    // Flashback pages
    //
    pageNames[73] = "database/rec/flashback/flashbackSCNTime.jsp";
    // Flashback entries fill indices 73 through 99 with no gaps, so every flashback identifier
    // resolves to a path.
    pageNames[74] = "database/rec/flashback/evaluateRows.jsp";
    pageNames[75] = "database/rec/flashback/selectEvaluateColumns.jsp";
    pageNames[76] = "database/rec/flashback/choose.jsp";
    pageNames[77] = "database/rec/flashback/transactionInfo.jsp";
    pageNames[78] = "database/rec/flashback/flashbackTables.jsp";
    pageNames[79] = "database/rec/flashback/selectTableToEvaluate.jsp";
    pageNames[80] = "database/rec/flashback/enterColName.jsp";
    pageNames[81] = "database/rec/flashback/selectTablesToFlashback.jsp";
    pageNames[82] = "database/rec/flashback/selectSchemaPage.jsp";
    pageNames[83] = "database/rec/flashback/dependOptions.jsp";
    pageNames[84] = "database/rec/flashback/showDepend.jsp";
    pageNames[85] = "database/rec/flashback/depend.jsp";
    pageNames[86] = "database/rec/flashback/customizeDepend.jsp";
    pageNames[87] = "database/rec/flashback/flashbackSummary.jsp";
    pageNames[88] = "database/rec/flashback/fbTxnSummary.jsp";
    pageNames[89] = "database/rec/flashback/showSQL.jsp";
    pageNames[90] = "database/rec/flashback/warning.jsp";
    pageNames[91] = "database/rec/flashback/showRowChanges.jsp";
    pageNames[92] = "database/rec/flashback/showRowHistorySQL.jsp";
    pageNames[93] = "database/rec/flashback/recycleBin.jsp";
    pageNames[94] = "database/rec/flashback/undropObjSelection.jsp";
    pageNames[95] = "database/rec/flashback/undropRename.jsp";
    pageNames[96] = "database/rec/flashback/undropSummary.jsp";
    pageNames[97] = "database/rec/flashback/confirmation.jsp";
    pageNames[98] = "database/rec/flashback/purgeConfirm.jsp";
    pageNames[99] = "database/rec/flashback/purgeShowSQL.jsp";

    //
    // MNT (Backup Maintenance) pages
    //
    pageNames[21] = "database/rec/mnt/mntOperation.jsp";
    // Maintenance pages live under database/rec/mnt. Indices 22, 24 and 25 are assigned further
    // down, and together these fill 21 through 25.
    pageNames[23] = "database/rec/mnt/mntSummary.jsp";

    //
    // Config pages
    //
    pageNames[26] = "database/rec/config/configBackupSet.jsp";
    // Configuration entries fill 26 through 30, including the excluded-tablespace page, under
    // database/rec/config.
    pageNames[27] = "database/rec/config/configDevice.jsp";
    pageNames[28] = "database/rec/config/configOverridePolicy.jsp";
    pageNames[29] = "database/rec/config/configPolicy.jsp";
    pageNames[30] = "database/rec/config/excludedTS.jsp";

    //
    //Maintenance mgt pages
    //
    pageNames[22] = "database/rec/mnt/mntBackupMgt.jsp";
    // Index 23, the maintenance summary, was set above. These three complete the maintenance
    // range.
    pageNames[24] = "database/rec/mnt/mntCatalogFiles.jsp";
    pageNames[25] = "database/rec/mnt/mntStatus.jsp";

    //
    //Catalog management pages
    //
    pageNames[31] = "database/rec/catalog/catalogInfo.jsp";
    // Catalog entries fill 31 through 35. Indices 36 through 40 have no constant and stay null.
    pageNames[32] = "database/rec/catalog/catalogOperation.jsp";
    pageNames[33] = "database/rec/catalog/catalogSchedule.jsp";
    pageNames[34] = "database/rec/catalog/catalogSummary.jsp";
    pageNames[35] = "database/rec/catalog/catalogStatus.jsp";



    // Real-Time Shrink Advice Wizard Page Name Declarations
    pageNames[101]="/database/shrinkAdv/wizScope";
    pageNames[102]="/database/shrinkAdv/wizSelectTablespacesBrief";
    pageNames[103]="/database/shrinkAdv/wizSelectTablespacesDetailed";
    pageNames[104]="/database/shrinkAdv/wizSelectSegments";
    pageNames[105]="/database/shrinkAdv/wizSelectSchemaObjectsBrief";
    pageNames[106]="/database/shrinkAdv/wizSelectSchemaObjectsDetailed";
    pageNames[107]="/database/shrinkAdv/wizProblems";
    pageNames[108]="/database/shrinkAdv/wizProblemDetails";
    pageNames[109]="/database/shrinkAdv/wizOptions";
    pageNames[110]="/database/shrinkAdv/wizReview";
    pageNames[111]="/database/shrinkAdv/wizAddTablespacesBrief";
    pageNames[112]="/database/shrinkAdv/wizAddTablespacesDetailed";
    pageNames[113]="/database/shrinkAdv/wizTablespaceLov";
    pageNames[114]="/database/shrinkAdv/wizAddSchemaObjectsBrief";
    pageNames[114]="/database/shrinkAdv/wizAddSchemaObjectsBrief";
    pageNames[115]="/database/shrinkAdv/wizAddSchemaObjectsDetailed";
    pageNames[116]="/database/shrinkAdv/wizSchemaLov";
    pageNames[117]="/database/shrinkAdv/wizAddSchemas";
    pageNames[118]="/database/shrinkAdv/wizSchedule";
    pageNames[119]="/database/shrinkAdv/shrinkAdvisorProgress";
    pageNames[120]="/database/shrinkAdv/shrinkAdvRecommendations";
    pageNames[121]="/database/shrinkAdv/scopeLaunchDirect";
    pageNames[122]="/database/shrinkAdv/wizOptionsTwoStep";
    pageNames[123]="/database/shrinkAdv/wizScheduleTwoStep";
    pageNames[124]="/database/shrinkAdv/wizRelatedSegmentsBrief";
    pageNames[125]="/database/shrinkAdv/wizRelatedSegmentsDetailed";
    pageNames[126]="/database/shrinkAdv/wizShowSql";
    pageNames[127]="/database/shrinkAdv/shrinkSchedule";
    pageNames[128]="/database/shrinkAdv/showShrinkSql";
    pageNames[129]="/database/shrinkAdv/growthTrendChart";

    // Reorganization Wizard Names
    pageNames[141]="/database/reorg/wizSelectReorgTypeStep";
    pageNames[142]="/database/reorg/wizSelectSchemaObjectsStep";
    pageNames[143]="/database/reorg/wizOptionsStep";
    pageNames[144]="/database/reorg/wizImpactReportStep";
    pageNames[145]="/database/reorg/wizScheduleStep";
    pageNames[146]="/database/reorg/wizReviewStep";
    pageNames[147]="/database/reorg/wizSelectReorgTypeStep";
    pageNames[148]="/database/reorg/wizSelectTablespaceStep";
    pageNames[149]="/database/reorg/wizOptionsStep";
    pageNames[150]="/database/reorg/wizImpactReportStep";
    pageNames[151]="/database/reorg/wizScheduleStep";
    pageNames[152]="/database/reorg/wizReviewStep";
    // Make Locally Managed pages
    pageNames[153]="/database/reorg/wizSelectTablespaceStep";
    pageNames[154]="/database/reorg/wizOptionsStep";
    pageNames[155]="/database/reorg/wizImpactReportStep";
    pageNames[156]="/database/reorg/wizScheduleStep";
    pageNames[157]="/database/reorg/wizReviewStep";



  }
}
