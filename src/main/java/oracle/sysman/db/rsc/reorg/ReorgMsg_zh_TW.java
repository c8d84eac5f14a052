package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name, from the base name in this package plus the
 * _zh_TW suffix, when the requested locale is Chinese for Taiwan. Renaming the class or moving it
 * to another package means that locale no longer finds it.
 */
public class ReorgMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle declares this method protected. Overriding it as public is legal in Java,
   * and it lets code outside the bundle machinery read the raw key and value pairs directly.
   */
  public Object[][] getContents()
  {
    // This returns the same static array on every call, not a copy. The final modifier fixes only
    // the reference, so its rows and cells can still be changed, and any such change is seen by
    // every later caller of this method.
    return contents;
  }


  /** Traditional Chinese translations for Reorganization messages
   */
  static final Object contents[][] =
  {
    // Reorganization Wizard ---------------------------------------

    {"STEP_TYPE", "\u985E\u578B"},                           // "Type"
    {"STEP_OBJECTS", "\u7269\u4EF6"},                        // "Objects"
    {"STEP_OPTIONS", "\u9078\u9805"},                        // "Options"
    {"STEP_SCRIPT", "\u547D\u4EE4\u6A94"},                   // "Script"
    {"STEP_SCHEDULE", "\u6392\u7A0B"},                       // "Schedule"
    {"STEP_TABLESPACE", "\u8868\u683C\u7A7A\u9593"},         // "Tablespace"
    {"HDR_REORG_TYPE", "\u91CD\u7D44\u7269\u4EF6: \u985E\u578B"},      // "Reorganize Objects: Type"
    {"HDR_REORG_OBJECTS", "\u91CD\u7D44\u7269\u4EF6: \u7269\u4EF6"},   // "Reorganize Objects: Objects"
    {"HDR_REORG_OPTIONS", "\u91CD\u7D44\u7269\u4EF6: \u9078\u9805"},   // "Reorganize Objects: Options"
    {"HDR_REORG_SCRIPT", "\u91CD\u7D44\u7269\u4EF6: \u547D\u4EE4\u6A94"},  // "Reorganize Objects: Script"
    {"HDR_REORG_SCHEDULE", "\u91CD\u7D44\u7269\u4EF6: \u6392\u7A0B"},// "Reorganize Objects: Schedule"
    {"HDR_OBJECTS_ADD", "\u7269\u4EF6: \u65B0\u589E"},           // "Objects: Add"
    {"HDR_OBJECTS_BY_TYPE", "\u7269\u4EF6: \u4F9D\u985E\u578B\u8A2D\u5B9A\u5C6C\u6027"}, // "Objects: Set Attributes by Type"
    {"HDR_OBJECTS_SET_ATTR", "\u7269\u4EF6: \u8A2D\u5B9A\u5C6C\u6027"},   // "Objects: Set Attributes"
    {"HDR_CNVRT_TABLESPACE", "\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406: \u8868\u683C\u7A7A\u9593"}, //"Convert Tablespace to Locally Managed: Tablespace"
    {"HDR_CNVRT_OPTIONS", "\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406: \u9078\u9805"}, //"Convert Tablespace to Locally Managed: Options"
    {"HDR_CNVRT_SCRIPT", "\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406: \u547D\u4EE4\u6A94"}, //"Convert Tablespace to Locally Managed: Script"
    {"HDR_CNVRT_SCHEDULE", "\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406: \u6392\u7A0B"}, //"Convert Tablespace to Locally Managed: Schedule"
    {"HDR_CONFIRMATION", "\u78BA\u8A8D"},                        // "Confirmation"
    {"HDR_GEN_REORG_SCR", "\u8655\u7406: \u7522\u751F\u91CD\u7D44\u547D\u4EE4\u6A94"},  // Step header "Processing: Generate Reorganization Script"
    {"HDR_GEN_CNVRT_SCR", "\u8655\u7406: \u7522\u751F\u8868\u683C\u7A7A\u9593\u8F49\u63DB\u547D\u4EE4\u6A94"}, //"Processing: Generate Tablespace Conversion Script"
    {"HDR_SEARCH_SEL_TBSPC", "\u641C\u5C0B\u4E26\u9078\u53D6: \u8868\u683C\u7A7A\u9593"}, //"Search & Select: Tablespaces"

    // Object type: Overview tab
    {"OVERVIEW", "\u7C21\u4ECB"},                           // "Overview"
    {"OVERVIEW_MSG1", "\u4EE5\u4E0B\u9805\u76EE\u9700\u8981\u91CD\u7D44:"},   // "The following items should be reorganized:"
    {"OVERVIEW_MSG2", "  - \u91CD\u5EFA\u7247\u6BB5\u5316\u7684\u7D22\u5F15"},  // "  - Rebuild fragmented indexes"
    {"OVERVIEW_MSG3", "  - \u91CD\u5EFA\u7247\u6BB5\u5316\u7684\u8868\u683C"},  // "  - Rebuild fragmented tables"
    {"OVERVIEW_MSG4", "  - \u91CD\u65B0\u5B9A\u4F4D\u7269\u4EF6\u81F3\u5176\u4ED6\u8868\u683C\u7A7A\u9593"}, // "  - Relocate objects to other tablespaces"
    {"OVERVIEW_MSG5", "  - \u4F7F\u7528\u6700\u4F73\u5132\u5B58\u9AD4\u5C6C\u6027\u91CD\u65B0\u5EFA\u7ACB\u7269\u4EF6"}, // "  - Recreate objects with optimal storage properties"
    {"REORG_OBJ_OR_TBSPC", "\u60A8\u53EF\u4EE5\u91CD\u7D44\u500B\u5225\u7DB1\u8981\u7269\u4EF6\u6216\u6574\u500B\u8868\u683C\u7A7A\u9593."}, // "You can reorganize individual schema objects or entire tablespaces."
    {"SELECT_REORG_TYPE", "\u9078\u53D6\u91CD\u7D44\u985E\u578B:"}, // "Select your reorganization method:"
    {"SELECT_CNVRT_TBSPC", "\u9078\u53D6\u8981\u8F49\u63DB\u6210\u672C\u6A5F\u7BA1\u7406\u7684\u8AAA\u660E\u7BA1\u7406\u8868\u683C\u7A7A\u9593."}, // "Select dictionary-managed tablespaces that you would like to convert to be locally managed."

    // Object type: Schema Objects tab
    {"SCHEMA_OBJECTS", "\u7DB1\u8981\u7269\u4EF6"},   // "Schema Objects"
    {"TABLESPACE", "\u8868\u683C\u7A7A\u9593"},       // "Tablespace"
    {"SELECTED_INSTR", "\u6B64\u8868\u683C\u5305\u542B\u8981\u91CD\u7D44\u7684\u7DB1\u8981\u7269\u4EF6. \u6309\u4E00\u4E0B\u300C\u65B0\u589E\u300D, \u65B0\u589E\u7DB1\u8981\u7269\u4EF6\u81F3\u8868\u683C."},  // "This table contains the schema objects you have selected for reorganization.  Click Add to add schema objects to the table."
    {"SELECT_TBSPC", "\u9078\u53D6\u8981\u91CD\u7D44\u7684\u8868\u683C\u7A7A\u9593."},  // "Select tablespaces to reorganize."
    {"NO_SCHEMA_OBJS", "\u672A\u9078\u53D6\u7269\u4EF6"},          // "No Objects Selected"
    {"NO_TABLESPACES", "\u627E\u4E0D\u5230\u8868\u683C\u7A7A\u9593"},        // "No Tablespaces Found"

    // Object type: Method
    {"METHOD_HDR", "\u65B9\u6CD5"},                 // "Method"
    {"METHOD_INSTR", "\u90E8\u4EFD\u7269\u4EF6\u985E\u578B\u53EF\u4EE5\u5728\u7DDA\u4E0A\u91CD\u7D44. \u4F7F\u7528\u7DDA\u4E0A\u91CD\u7D44, \u7269\u4EF6\u7684\u53EF\u7528\u6027\u66F4\u9AD8, \u4F46\u91CD\u7D44\u8F03\u6162. \u8981\u8B93\u91CD\u7D44\u63D0\u9AD8\u901F\u5EA6\u6216\u53EF\u7528\u6027?"},  // "Some object types can be reorganized online. Using online reorganization, objects are more available, but reorganization takes longer.  Do you want to speed up reorganization or make the objects more available?"
    {"METHOD_SPEED", "\u901F\u5EA6 (\u96E2\u7DDA) - \u7269\u4EF6\u53EF\u7528\u6027\u4E0D\u662F\u91CD\u9EDE"},  // "Speed (Offline) - Object availability is not an issue"
    {"METHOD_AVAIL", "\u53EF\u7528\u6027 (\u7DDA\u4E0A) - \u7269\u4EF6\u53EF\u7528\u6027\u5F88\u91CD\u8981"},  // "Availability (Online) - Objects need to be highly available"
    {"METHOD_USE_ROWID", "\u4F7F\u7528 ROWID \u65B9\u6CD5 - \u65B0\u589E\u96B1\u85CF\u8CC7\u6599\u6B04\u81F3\u8868\u683C"},  // "Use ROWID Method - Add hidden column to table"

    // Object type: Scratch Tablespace
    {"SCR_TBSPC_HDR", "\u66AB\u7528\u8868\u683C\u7A7A\u9593"},          // "Scratch Tablespace"
    {"SCR_TBSPC_INSTR", "\u6703\u5728\u8CC7\u6599\u5EAB\u5167\u90E8\u9032\u884C\u91CD\u7D44, \u800C\u4E14\u9700\u8981\u8DB3\u5920\u7684\u53EF\u7528\u7A7A\u9593. \u66AB\u7528\u8868\u683C\u7A7A\u9593\u662F\u5728\u91CD\u7D44\u671F\u9593\u7528\u65BC\u66AB\u5B58\u7269\u4EF6."},  // "Reorganization is done internal to the database and requires enough free space. The scratch tablespace is where objects are temporarily placed during reorganization."
    {"SCR_TBSPC_CURR", "\u4F7F\u7528\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593"},  // "Use current tablespace"
    {"SCR_TBSPC_NEW", "\u4F7F\u7528\u66AB\u7528\u8868\u683C\u7A7A\u9593"},   // "Use scratch tablespace"
    {"SCR_TBSPC_REN", "\u4F7F\u7528\u8868\u683C\u7A7A\u9593\u91CD\u65B0\u547D\u540D\u529F\u80FD"}, // "Use tablespace rename feature"

    // Object type: Object Parameters
    {"OBJ_PARS_HDR", "\u7269\u4EF6\u53C3\u6578"},                             // "Object Parameters"
    {"OBJ_PARS_USE_PAR", "\u53EF\u884C\u6642\u4F7F\u7528\u5E73\u884C\u57F7\u884C"},                       // "Use Parallel where possible"
    {"OBJ_PARS_PAR_DEGREE", "\u5E73\u884C\u7A0B\u5EA6"},                          // "Parallel degree"
    {"OBJ_PARS_PAR_DEFAULT", "\u9810\u8A2D"},                            // "Default"
    {"OBJ_PARS_PAR_VALUE", "\u503C"},                              // "Value"
    {"OBJ_PARS_NO_LOGGING", "\u91CD\u65B0\u7D44\u5EFA\u7D22\u5F15\u4F46\u4E0D\u8A18\u9304\u65E5\u8A8C\u53EF\u52A0\u901F\u91CD\u7D44"},        // "Create indexes in a manner that minimizes their redo footprint during creation"
    {"OBJ_PARS_UPD_CBO", "\u66F4\u65B0\u4EFB\u4F55\u73FE\u5B58\u4EE5\u6210\u672C\u70BA\u57FA\u790E\u7684\u6700\u4F73\u5316\u8655\u7406\u7A0B\u5F0F\u7D71\u8A08\u503C"},    // "Update any existing cost based optimizer statistics"
    {"OBJ_PARS_COMPUTE", "\u6839\u64DA\u9078\u53D6\u4E4B\u7269\u4EF6\u7684\u6240\u6709\u8CC7\u6599\u5217\u8A08\u7B97\u7D71\u8A08\u503C"},          // "Compute statistics based on all of the data in the seleted objects"
    {"OBJ_PARS_ESTIMATE", "\u6839\u64DA\u9078\u53D6\u4E4B\u7269\u4EF6\u7684\u90E8\u4EFD\u8CC7\u6599\u5217\u9810\u4F30\u7D71\u8A08\u503C. \u6B64\u65B9\u6CD5\u8F03\u5FEB\u901F, \u4F46\u6B63\u78BA\u6027\u8F03\u4F4E."},  // "Estimate statistics based on only some of the data in the selected objects.  This is faster but less accurate."
    {"OBJ_PARS_ESTIMATE_PERCENTAGE", "\u9810\u4F30\u767E\u5206\u6BD4"},     // "Estimate Percentage"
    {"OBJ_PARS_DEFAULT", "\u9810\u8A2D - Oracle \u6703\u6C7A\u5B9A\u6B63\u78BA\u7D71\u8A08\u503C\u7684\u6700\u4F73\u62BD\u6A23\u5927\u5C0F"},    // "Default - Oracle determines the optimal sample size for accurate statistics"
    {"OBJ_PARS_PERCENTAGE", "\u767E\u5206\u6BD4"},                        // "Percentage"
    {"OBJ_PARS_SPEC_ROWS", "\u6307\u5B9A\u7576\u4EE5 LONG \u8CC7\u6599\u6B04\u91CD\u7D44\u8868\u683C\u6642, \u5728\u524D\u5F8C\u78BA\u8A8D\u4E4B\u9593\u63D2\u5165\u7684\u8CC7\u6599\u5217\u6578\u76EE"},   // "When reorganizing tables containing LONG columns, specify the number of rows to insert between commits"
    {"OBJ_PARS_NUM_ROWS", "\u8CC7\u6599\u5217\u6578\u76EE"},                         // "Number of rows"

    // Object type: Session Parameters
    {"SESS_PARS_HDR", "\u968E\u6BB5\u4F5C\u696D\u53C3\u6578"},                             // "Session Parameters"
    {"SESS_PARS_WRK_SIZ_POL", "\u5DE5\u4F5C\u5340\u57DF\u5927\u5C0F\u5236\u5B9A\u539F\u5247"},                       // "Work area sizing policy"
    {"SESS_PARS_POL_MANUAL", "MANUAL"},                                // "MANUAL"
    {"SESS_PARS_POL_AUTO", "AUTO"},                                 // "AUTO"
    {"SESS_PARS_SRT_SIZ", "\u6392\u5E8F\u5340\u57DF\u5927\u5C0F (KB)"},                            // "Sort area size (KB)"
    {"SESS_PARS_SRT_SIZ_TIP", "(\u6392\u5E8F\u5340\u57DF\u5927\u5C0F\u5C0D\u65BC\u7D22\u5F15\u5EFA\u7ACB\u7684\u6548\u80FD\u6709\u986F\u8457\u7684\u5F71\u97FF.)"}, // "(The sort area size has significant impact on index creation performance.)"
    {"SESS_PARS_MUL_RD_CNT", "\u591A\u91CD\u5340\u584A\u8B80\u53D6\u8A08\u6578"},                        // "Multi-block read count"

    // Object type: SQL Script Generation
    {"GEN_REORG_INSTR", "\u6309\u4E00\u4E0B\u300C\u7522\u751F\u300D, \u7522\u751F SQL \u547D\u4EE4\u6A94, \u57F7\u884C\u91CD\u7D44."},  // "Click Generate to generate an SQL script for reorganization."
    {"GEN_CNVRT_INSTR", "\u6309\u4E00\u4E0B\u300C\u7522\u751F\u300D, \u7522\u751F SQL \u547D\u4EE4\u6A94, \u57F7\u884C\u8868\u683C\u7A7A\u9593\u8F49\u63DB."},  // "Click Generate to generate an SQL script for the tablespace conversion."
    {"IMPACT_REPORT", "\u5F71\u97FF\u5831\u544A"},                            // "Impact Report"
    {"SCRIPT_SUMMARY", "\u547D\u4EE4\u6A94\u6458\u8981"},                         // "Script Summary"

    // Object type: Save SQL Script
    {"SCRIPT_NAME", "\u547D\u4EE4\u6A94\u540D\u7A31"},     // "Script Name"
    {"CREATE_INSTR", "\u60A8\u53EF\u4EE5\u4F7F\u7528\u6B64\u9801\u9762\u4F86\u4FEE\u6539\u91CD\u7D44\u547D\u4EE4\u6A94\u540D\u7A31. \u6216\u8005, \u60A8\u53EF\u4EE5\u5EFA\u7ACB\u547D\u4EE4\u6A94, \u4F46\u4E0D\u9001\u51FA\u5DE5\u4F5C\u4F86\u57F7\u884C\u5B83. \u82E5\u8981\u5EFA\u7ACB, \u8ACB\u8F38\u5165\u547D\u4EE4\u6A94\u6A94\u6848\u540D\u7A31\u548C\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u5EFA\u7ACB\u300D. \u547D\u4EE4\u6A94\u5C07\u6703\u5728\u76EE\u6A19\u8CC7\u6599\u5EAB\u7BC0\u9EDE\u5EFA\u7ACB."},  // "You can use this page to modify the name of the reorganization script, or you can create the script without submitting a job to execute it.  To create the script now, enter a script file name and host credentials and then click Create.  The script will be created on the target database node."
    {"HOST_USERNAME", "\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31"}, // "Host user name"
    {"HOST_PASSWORD", "\u4E3B\u6A5F\u5BC6\u78BC"},     // "Host password"

    // Object type: Schedule Reorganization
    {"SCHED_REORG_INSTR", "\u6703\u9001\u51FA\u5DE5\u4F5C\u4F86\u57F7\u884C\u91CD\u7D44\u547D\u4EE4\u6A94. \u91CD\u7D44\u5DE5\u4F5C\u53EF\u4EE5\u5728\u9001\u51FA\u5F8C\u7ACB\u5373\u57F7\u884C, \u6216\u6392\u5B9A\u5728\u4E4B\u5F8C\u7684\u65E5\u671F\u548C\u6642\u9593\u57F7\u884C."},  // "A job will be submitted to run the reorganization script.  The reorganization can occur immediately after submitting the job, or you can schedule the job to run at a later date and time."
    {"SCHED_CNVRT_INSTR", "\u6703\u9001\u51FA\u5DE5\u4F5C\u4F86\u57F7\u884C\u8F49\u63DB\u547D\u4EE4\u6A94. \u8F49\u63DB\u5DE5\u4F5C\u53EF\u4EE5\u5728\u9001\u51FA\u5F8C\u7ACB\u5373\u57F7\u884C, \u6216\u6392\u5B9A\u5728\u4E4B\u5F8C\u7684\u65E5\u671F\u548C\u6642\u9593\u57F7\u884C."},  // "A job will be submitted to run the conversion script.  The conversion can occur immediately after submitting the job, or you can schedule the job to run at a later date and time."
    {"SCHED_JOB_NAME", "\u5DE5\u4F5C\u540D\u7A31"},     // "Job name"
    {"SCHED_JOB_NAME_DEF", "\u91CD\u7D44"},       // "Reorganize"
    {"SCHED_JOB_DESC", "\u8AAA\u660E"},         // "Description"
    {"SCHED_OPT_HDR", "\u6392\u7A0B\u9078\u9805"},     // "Schedule Options"
    {"SCHED_OPT_IMMED", "\u7ACB\u5373\u57F7\u884C"},   // "Run immediately"
    {"SCHED_OPT_LATER", "\u6392\u5B9A\u65BC\u7A0D\u5F8C\u57F7\u884C"}, // "Schedule for later"
    {"SCHED_OPT_DATE", "\u958B\u59CB\u65E5\u671F"},   // "Start date"
    {"SCHED_OPT_FORMAT", "MN/dd/yyyy"},    // "MN/dd/yyyy" NOTE: This is an Oracle Time Pattern - do not localize
    {"SCHED_OPT_EXAMPLE", "(\u7BC4\u4F8B 10/15/2002)"},// "(example 10/15/2002)"
    {"SCHED_OPT_TIME", "\u958B\u59CB\u6642\u9593"},   // "Start time"
    {"SCHED_OPT_AM", "AM"},            // "AM"
    {"SCHED_OPT_PM", "PM"},            // "PM"
    {"SCHED_HOST_CRED_HDR", "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"},    // "Host Credentials"
    {"SCHED_DB_CRED_HDR", "\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599"},    // "Database Credentials"
    {"SCHED_USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"},     // "Username"
    {"SCHED_PASSWORD", "\u5BC6\u78BC"},         // "Password"

    // Search Bean
    {"SEARCH", "\u641C\u5C0B"},             // "Search"
    {"TYPE", "\u985E\u578B"},               // "Type"
    {"ALL_TYPES", "\u6240\u6709\u985E\u578B"},     // "All Types"
    {"TABLES", "\u8868\u683C"},             // "Tables"
    {"INDEXES", "\u7D22\u5F15"},            // "Indexes"
    {"TABLE_PARTS", "\u8868\u683C\u5206\u5272\u5340"},      // "Table Partitions"
    {"INDEX_PARTS", "\u7D22\u5F15\u5206\u5272\u5340"},      // "Index Partitions"
    {"SCHEMA", "\u7DB1\u8981"},             // "Schema"
    {"OBJECT_NAME", "\u7269\u4EF6\u540D\u7A31"},      // "Object Name"
    {"SIZE", "\u5927\u5C0F (KB)"},           // "Size (KB)"
    {"NO_OBJECTS_FOUND", "\u627E\u4E0D\u5230\u7269\u4EF6"}, // "No Objects Found"

    // General attributes
    {"BY_TYPE_INSTR", "\u53EF\u4EE5\u6307\u5B9A\u5169\u7D44\u4EE5\u985E\u578B\u70BA\u57FA\u790E\u7684\u5C6C\u6027 - \u4E00\u7D44\u5957\u7528\u65BC\u6240\u6709\u9078\u53D6\u7684\u8868\u683C, \u8868\u683C\u5206\u5272\u5340\u8207\u8868\u683C\u5B50\u5206\u5272\u5340; \u53E6\u4E00\u7D44\u5957\u7528\u65BC\u6240\u6709\u9078\u53D6\u7684\u7D22\u5F15, \u7D22\u5F15\u5206\u5272\u5340\u8207\u7D22\u5F15\u5B50\u5206\u5272\u5340."},  // "You can specify settings by type - one set for all selected tables, table partitions and table subpartitions; another set for all selected indexes, index partitions and index subpartitions."
    {"BY_TYPE_TIP", "\u5728\u6B64\u6307\u5B9A\u7684\u5C6C\u6027\u6703\u8986\u5BEB\u70BA\u500B\u5225\u7269\u4EF6\u8A2D\u5B9A\u7684\u5C6C\u6027. \u500B\u5225\u7269\u4EF6\u5C6C\u6027\u53EF\u4EE5\u5728\u6309\u7167\u985E\u578B\u8A2D\u5B9A\u5C6C\u6027\u4E4B\u5F8C\u8A2D\u5B9A."},  // "Attributes specified here will override those set for individual objects.  Individual object attributes can be set after setting attributes by type."
    {"BY_TYPE_TABLES", "\u8868\u683C, \u8868\u683C\u5206\u5272\u5340\u8207\u8868\u683C\u5B50\u5206\u5272\u5340\u7684\u76EE\u7684\u5730\u8868\u683C\u7A7A\u9593"}, // "Destination tablespace for tables, table partitions and table subpartitions"
    {"BY_TYPE_INDEXES", "\u7D22\u5F15, \u7D22\u5F15\u5206\u5272\u5340\u8207\u7D22\u5F15\u5B50\u5206\u5272\u5340\u7684\u76EE\u7684\u5730\u8868\u683C\u7A7A\u9593"}, // "Destination tablespace for indexes, index partitions and index subpartitions"
    {"BY_TYPE_TBSPC_CURR", "\u8B93\u7269\u4EF6\u4FDD\u7559\u5728\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593"},  // "Keep objects in their current tablespace"
    {"BY_TYPE_TBSPC_NEW", "\u91CD\u65B0\u5B9A\u4F4D\u7269\u4EF6\u81F3\u5176\u4ED6\u8868\u683C\u7A7A\u9593"},  // "Relocate objects to another tablespace"

    // Table general attributes
    {"OBJ_ATTR_GENERAL", "\u4E00\u822C"},   // "General"
    {"OBJ_ATTR_STORAGE", "\u5132\u5B58\u9AD4"},   // "Storage"
    {"OBJ_ATTR_DEP_OBJS", "\u76F8\u95DC\u5340\u6BB5"}, // "Dependent Segments"
    {"OBJ_ATTR_INSTR", "\u9019\u4E9B\u9801\u9762\u4E0A\u986F\u793A\u91CD\u7D44\u6642\u53EF\u4EE5\u4FEE\u6539\u7684\u7269\u4EF6\u5C6C\u6027. \u8B8A\u66F4\u5C6C\u6027\u5F8C\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D."}, // "These panels display those object attributes that can be modified during reorganization.  After changing the attributes, click OK."
    {"OBJ_ATTR_GEN_TIP", "\u91CD\u7D44\u6642, \u7269\u4EF6\u6216\u5176\u76F8\u95DC\u5340\u6BB5\u53EF\u4EE5\u5F9E\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593, \u91CD\u65B0\u5B9A\u4F4D\u81F3\u5176\u4ED6\u8868\u683C\u7A7A\u9593."},  // "During reorganization, an object and its dependent segments can be relocated from their current tablespaces to another tablespace."
    {"OBJ_ATTR_DEP_TIP", "\u76F8\u95DC\u5340\u6BB5\u7684\u8868\u683C\u7A7A\u9593\u4E4B\u64F4\u5145\u5340\u584A\u7BA1\u7406\u985E\u578B\u53CA\u5340\u6BB5\u7A7A\u9593\u7BA1\u7406\u985E\u578B, \u6703\u6C7A\u5B9A\u6240\u555F\u7528\u7684\u5C6C\u6027."},  // "The extent management type and the segment space management type of the tablespace of the dependent segments will determine which attributes are enabled."
    {"OBJ_ATTR_TBSPC_CURR", "\u8B93\u7269\u4EF6\u4FDD\u7559\u5728\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593"},  // "Keep objects in their current tablespace"
    {"OBJ_ATTR_TBSPC_NEW", "\u91CD\u65B0\u5B9A\u4F4D\u7269\u4EF6\u81F3\u5176\u4ED6\u8868\u683C\u7A7A\u9593"},  // "Relocate objects to another tablespace"

    // Index general attributes
    {"OBJ_ATTR_IOT_ATTRS", "IOT \u5C6C\u6027"},  // "IOT Attributes"
    {"OBJ_ATTR_PCT_THRESHOLD", "\u7D22\u5F15\u5340\u584A\u7A7A\u9593\u4FDD\u7559\u7684\u81E8\u754C\u503C (%)"},   // "Threshold for keeping space in index block (%)"
    {"OBJ_ATTR_ENABLE_KEY_COMP", "\u555F\u7528\u7D22\u5F15\u9375\u58D3\u7E2E"},    // "Enable Key Compression"
    {"OBJ_ATTR_PREFIX_LENGTH", "\u7D22\u5F15\u9375\u58D3\u7E2E\u524D\u7F6E\u78BC\u9577\u5EA6"},   // "Length of prefix for key compression"
    {"OBJ_ATTR_INCLUDING_COL", "INCLUDING \u8CC7\u6599\u6B04"},  // "INCLUDING column"
    {"OBJ_ATTR_OVERFLOW_SEG", "\u4E0A\u9650\u6EA2\u4F4D\u5340\u6BB5"},   // "Overflow Segment"
    {"OBJ_ATTR_LOB_COLUMNS", "LOB \u8CC7\u6599\u6B04"},  // "LOB columns"
    {"OBJ_ATTR_SUBPARTITIONS", "\u5B50\u5206\u5272\u5340"},  // "Subpartitions"

    // Attribute panels
    {"ATTRIBUTES", "\u5C6C\u6027"},      // "Attributes"
    {"REORG_TBSPC_ATTR_INSTR", "\u6B64\u9801\u9762\u4E0A\u986F\u793A\u91CD\u7D44\u6642\u53EF\u4EE5\u4FEE\u6539\u7684\u8868\u683C\u7A7A\u9593\u5C6C\u6027. \u8B8A\u66F4\u5C6C\u6027\u5F8C\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D."},  // "This panel displays the tablespace attributes that can be modified during reorganization.  After changing the attributes, click OK."
    {"CNVRT_TBSPC_ATTR_INSTR", "\u6B64\u9801\u9762\u4E2D\u986F\u793A\u7684\u662F\u53EF\u4EE5\u5728\u5C07\u8868\u683C\u7A7A\u9593\u5F9E\u8AAA\u660E\u7BA1\u7406\u8F49\u63DB\u6210\u672C\u6A5F\u7BA1\u7406\u6642\u6307\u5B9A\u7684\u8868\u683C\u7A7A\u9593\u5C6C\u6027. \u8B8A\u66F4\u5C6C\u6027, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D."}, // "This panel displays the tablespace attributes that can be specified during tablespace conversion, when a tablespace is converted from dictionary managed to locally managed.  After changing the attributes, click OK."

    // Property names in properties dialog
    {"TABLESPACE_NAME", "\u8868\u683C\u7A7A\u9593\u540D\u7A31"}, // "Tablespace Name"
    {"TABLESPACE_TYPE", "\u985E\u578B"},  // "Type"
    {"EXTENT_MGMT", "\u64F4\u5145\u5340\u584A\u7BA1\u7406"},    // "Extent Management"
    {"EXTENT_ALLOC", "\u64F4\u5145\u5340\u584A\u914D\u7F6E"},   // "Extent Allocation"

    // Script generation progress
    {"GEN_REORG_SCR_INFO", "\u6B63\u5728\u7522\u751F\u91CD\u7D44\u547D\u4EE4\u6A94."},      // "Generating reorganization script."
    {"GEN_CNVRT_SCR_INFO", "\u6B63\u5728\u7522\u751F\u8868\u683C\u7A7A\u9593\u8F49\u63DB\u547D\u4EE4\u6A94."},    // "Generating tablespace conversion script."
    {"MIN_TO_COMPLETE", "\u6B64\u8655\u7406\u4F5C\u696D\u6700\u591A\u9700 15 \u5206\u9418\u7684\u6642\u9593\u5B8C\u6210."},   // "This operation may take as long as 15 minutes to complete."
    {"IN_PROGRESS", "\u8655\u7406\u4F5C\u696D\u9032\u884C\u4E2D."},         // "The operation is still in progress."

    // Select Tablespace
    {"SELECT_TBSPC_INSTR", "\u82E5\u8981\u5C0B\u627E\u8868\u683C\u7A7A\u9593, \u8ACB\u5728\u641C\u5C0B\u6B04\u4F4D\u4E2D\u8F38\u5165\u5168\u90E8\u6216\u90E8\u4EFD\u7684\u540D\u7A31, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D. \u82E5\u8981\u67E5\u770B\u6240\u6709\u8868\u683C\u7A7A\u9593\u7684\u6E05\u55AE, \u8ACB\u6E05\u9664\u6B04\u4F4D, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D."}, // "To search for a tablespace, enter all or part of the name in the Search field, then click Go.  To view a list of all tablespaces, clear the field and then click Go."
    {"SELECT_TBSPC_SEARCH", "\u641C\u5C0B"},  // "Search"
    {"SELECT_TBSPC_RESULTS", "\u7D50\u679C"},  // "Results"
    {"SELECT_TBSPC_SEARCH_BY", "\u641C\u5C0B\u4F9D\u64DA"}, // "Search by"

    // Reorganization Job Submitted
    {"REORG_JOB_SUBMITTED", "\u91CD\u7D44\u5DE5\u4F5C\u5DF2\u7D93\u9001\u51FA."},   // "The reorganization job has been submitted."
    {"REORG_JOB_INSTR", "\u6309\u4E00\u4E0B\u300C\u6AA2\u8996\u5DE5\u4F5C\u300D, \u6AA2\u8996\u9001\u51FA\u7684\u5DE5\u4F5C. \u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D, \u8FD4\u56DE\u555F\u52D5\u9EDE."},  // "Click View Job to review the submitted job.  Click OK to return to the launch point."

    // Buttons
    {"BTN_OK", "\u78BA\u5B9A"},             // "OK"
    {"BTN_GO", "\u57F7\u884C"},             // "Go"
    {"BTN_CANCEL", "\u53D6\u6D88"},         // "Cancel"
    {"BTN_ADD", "\u65B0\u589E"},            // "Add"
    {"BTN_SET_ATTR_BY_TYPE", "\u4F9D\u985E\u578B\u8A2D\u5B9A\u5C6C\u6027"},    // "Set Attributes by Type"
    {"BTN_SET_ATTR", "\u8A2D\u5B9A\u5C6C\u6027"},          // "Set Attributes"
    {"BTN_REMOVE", "\u79FB\u9664"},         // "Remove"
    {"BTN_SUBMIT", "\u9001\u51FA\u5DE5\u4F5C"},        // "Submit Job"
    {"BTN_GENERATE", "\u7522\u751F"},       // "Generate"
    {"BTN_PRINTABLE_PAGE", "\u53EF\u5217\u5370\u7684\u9801\u9762"}, // "Printable Page"
    {"BTN_CREATE", "\u5EFA\u7ACB"},         // "Create"
    {"BTN_SEARCH", "\u641C\u5C0B"},         // "Search"
    {"BTN_SELECT", "\u9078\u53D6"},         // "Select"
    {"BTN_VIEW_JOB", "\u6AA2\u8996\u5DE5\u4F5C"},      // "View Job"

    // Columns
    {"COL_TABLESPACE", "\u8868\u683C\u7A7A\u9593"},        // "Tablespace"
    {"COL_NAME", "\u540D\u7A31"},               // "Name"
    {"COL_TYPE", "\u985E\u578B"},               // "Type"
    {"COL_EXTENT_MGMT", "\u64F4\u5145\u5340\u584A\u7BA1\u7406"},  // "Extent Management"
    {"COL_SEGMENT_MGMT", "\u5340\u6BB5\u7BA1\u7406"},    // "Segment Management"
    {"COL_CURR_TBSPC", "\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593"},   // "Current Tablespace"
    {"COL_CURR_EXT_MGMT", "\u76EE\u524D\u7684\u64F4\u5145\u5340\u584A\u7BA1\u7406"},   // "Current Extent Mgmt"
    {"COL_CURR_SEG_MGMT", "\u76EE\u524D\u7684\u5340\u6BB5\u7BA1\u7406"},   // "Current Segment Mgmt"
    {"COL_DEST_TBSPC", "\u76EE\u7684\u5730\u8868\u683C\u7A7A\u9593"},   // "Destination Tablespace"
    {"COL_DEST_EXT_MGMT", "\u76EE\u7684\u5730\u64F4\u5145\u5340\u584A\u7BA1\u7406"},   // "Destination Extent Mgmt"
    {"COL_DEST_SEG_MGMT", "\u76EE\u7684\u5730\u5340\u6BB5\u7BA1\u7406"},   // "Destination Segment Mgmt"
    {"COL_SIZE", "\u5927\u5C0F (KB)"},            // "Size (KB)"
    {"COL_MODIFIED", "\u5DF2\u4FEE\u6539"},             // "Modified"
    {"COL_PARTITIONED", "\u5DF2\u5206\u5272"},          // "Partitioned"
    {"COL_IOT", "IOT"},                 // "IOT"
    {"COL_CLUSTERED", "\u53E2\u96C6\u5316"},             // "Clustered"
    {"COL_FREE_SPACE", "\u53EF\u7528\u7684\u7A7A\u9593 (%)"},        // "Free Space (%)"
    {"COL_USED_SPACE", "\u4F7F\u7528\u7684\u7A7A\u9593 (%)"},        // "Used Space (%)"
    {"COL_INIT_TRANS", "\u8D77\u59CB\u4EA4\u6613"},        // "Initial Trans."
    {"COL_MAX_TRANS", "\u4EA4\u6613\u6578\u76EE\u4E0A\u9650"},       // "Max. Trans."
    {"COL_INIT_EXT_SIZE", "\u8D77\u59CB\u64F4\u5145\u5340\u584A\u5927\u5C0F (KB)"},// "Initial Ext. Size (KB)"
    {"COL_NEXT_EXT_SIZE", "\u4E0B\u4E00\u500B\u64F4\u5145\u5340\u584A\u5927\u5C0F (KB)"},  // "Next Ext. Size (KB)"
    {"COL_EXT_INCR_SIZE", "\u64F4\u5145\u5340\u584A\u589E\u52A0\u5927\u5C0F (%)"},  // "Extent Increment Size (%)"
    {"COL_MIN_EXTENTS", "\u64F4\u5145\u5340\u584A\u6578\u76EE\u4E0B\u9650"},     // "Min. Extents"
    {"COL_MAX_EXTENTS", "\u64F4\u5145\u5340\u584A\u4E0A\u9650"},         // "Max. Extents"
    {"COL_FREE_LISTS", "\u53EF\u7528\u7684\u6E05\u55AE"},     // "Free Lists"
    {"COL_FREE_LIST_GRPS", "\u53EF\u7528\u7684\u6E05\u55AE\u7FA4\u7D44"},     // "Free List Groups"
    {"COL_CHUNK", "\u5340\u584A"},           // "Chunk (Records)"
    {"COL_PCTVERSION", "PCTVERSION"},         // "PCTVERSION"
    {"COL_STORE_IN_ROW", "\u5132\u5B58\u5728\u8CC7\u6599\u5217"},         // "Store in Row"

    // Messages
    {"MSG_SCRIPT_GEN_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"},           // "Exception generating script:"
    {"MSG_DEP_OBJ_UPD_PROB", "\u66F4\u65B0\u76F8\u95DC\u5340\u6BB5\u6642\u767C\u751F\u554F\u984C"},         // "Problem updating dependent objects"
    {"MSG_NO_SCHEMA_OBJ_SEL", "\u672A\u9078\u53D6\u7DB1\u8981\u7269\u4EF6. \u6309\u4E00\u4E0B\u300C\u65B0\u589E\u300D, \u9078\u64C7\u8981\u91CD\u7D44\u7684\u7DB1\u8981\u7269\u4EF6."},       // "No schema objects are selected. Click Add to select the schema objects that you want to reorganize."
    {"MSG_NO_SCRATCH_TBSPC1", "\u672A\u6307\u5B9A\u66AB\u7528\u8868\u683C\u7A7A\u9593. \u8ACB\u6307\u5B9A\u66AB\u7528\u8868\u683C\u7A7A\u9593\u6216\u9078\u53D6\u300C\u4F7F\u7528\u76EE\u524D\u7684\u8868\u683C\u7A7A\u9593\u300D."}, // "No scratch tablespace specified. Specify a scratch tablespace or select \"Use the current tablespace\"."
    {"MSG_NO_SCRATCH_TBSPC2", "\u672A\u6307\u5B9A\u66AB\u7528\u8868\u683C\u7A7A\u9593. \u91CD\u7D44\u8868\u683C\u7A7A\u9593\u6642\u9700\u8981\u4F7F\u7528\u66AB\u7528\u8868\u683C\u7A7A\u9593."}, // "No scratch tablespace specified. One is required to reorganize a tablespace."
    {"MSG_SCRIPT_FILE_EXISTS", "\u6307\u5B9A\u7684\u547D\u4EE4\u6A94\u540D\u7A31\u5DF2\u7D93\u5B58\u5728."},  // "The specified script name already exists."
    {"MSG_NO_IMPACT_REPORT", "\u672A\u7522\u751F\u300C\u5F71\u97FF\u5831\u544A\u300D\u8207\u300C\u547D\u4EE4\u6A94\u6458\u8981\u300D. \u6309\u4E00\u4E0B\u300C\u7522\u751F\u300D, \u7522\u751F\u9019\u4E9B\u5831\u544A, \u7136\u5F8C\u518D\u7E7C\u7E8C."},     // "An the impact report and the script summary have not yet been generated. Click Generate to generate these reports, and then continue."
    {"MSG_OBJ_SEARCH_SQL_EXC", "\u7DB1\u8981\u7269\u4EF6\u641C\u5C0B\u67E5\u8A62\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"}, // "SQL exception occurred during object search order:"
    {"MSG_NO_SCHEMA_OBJ_TO_ADD", "\u672A\u9078\u53D6\u8981\u65B0\u589E\u5230\u91CD\u7D44\u6E05\u55AE\u7684\u7DB1\u8981\u7269\u4EF6. \u8ACB\u6307\u5B9A\u641C\u5C0B\u689D\u4EF6, \u6309\u4E00\u4E0B\u300C\u641C\u5C0B\u300D, \u7136\u5F8C\u9078\u53D6\u8868\u683C\u4E2D\u7684\u7269\u4EF6."}, // "No schema objects are selected for the reorganization list.  Enter the search criteria, click Search, and then select the objects in the table."
    {"MSG_NO_REORG_BEAN", "\u6C92\u6709\u91CD\u7D44 bean."},   // "There is no reorganization bean."
    {"MSG_ADMIN_OBJ_EXC", "AdminObjectException: "},     // "AdminObjectException: "
    {"MSG_SQL_EXC", "SQL \u7570\u5E38\u72C0\u6CC1: "},                   // "SQL Exception: "
    {"MSG_UNKNOWN_OBJ_TYPE", "\u4E0D\u660E\u7684\u7269\u4EF6\u985E\u578B."},      // "Unknown object type."
    {"MSG_NO_CHANGE_TBSPC_ATTR", "\u91CD\u7D44\u8AAA\u660E\u7BA1\u7406\u8868\u683C\u7A7A\u9593\u6642, \u6C92\u6709\u53EF\u4EE5\u8B8A\u66F4\u7684\u8868\u683C\u7A7A\u9593\u5C6C\u6027."},   // "No tablespace attributes can be changed during dictionary managed tablespace reorganization."
    {"MSG_REORG_GEN_EXC", "ReorgGeneralException: "},    // "ReorgGeneralException: "
    {"MSG_CM_UTIL_ASSERT_EXC", "CMUtilAssertionException: "},  // "CMUtilAssertionException: "
    {"MSG_TRDB_ACCESS_EXC", "TRDBAccessException: "},      // "TRDBAccessException: "
    {"MSG_HOST_CRED_NOT_VALID", "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u7121\u6548."},      // "The host credentials are not valid."
    {"MSG_SCRIPT_DIR_NOT_CREATED", "\u7121\u6CD5\u5EFA\u7ACB\u6307\u5B9A\u7684\u547D\u4EE4\u6A94\u76EE\u9304."},        // "The specified script directory could not be created."
    {"MSG_SUBMIT_JOB_EXC", "\u9001\u51FA\u5DE5\u4F5C\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"},   // "Exception occurred while submitting job:"
    {"MSG_SCRIPT_EXISTS", "\u6307\u5B9A\u7684\u547D\u4EE4\u6A94\u540D\u7A31\u5DF2\u7D93\u5B58\u5728."},   // "The specified script name already exists."
    {"MSG_NO_SCRIPT_DIR", "\u6307\u5B9A\u7684\u547D\u4EE4\u6A94\u76EE\u9304\u4E0D\u5B58\u5728."},   // "The specified script directory does not exist."
    {"MSG_DIR_NOT_CREATED", "\u7121\u6CD5\u5EFA\u7ACB\u6307\u5B9A\u7684\u76EE\u9304."},  // "The specified directory could not be created."
    {"MSG_CREATE_SCRIPT_EXC", "\u5EFA\u7ACB\u547D\u4EE4\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"}, // "Exception occurred while creating script:"
    {"MSG_SCRIPT_GEN", "\u547D\u4EE4\u6A94\u5DF2\u7522\u751F"},   // "Script generated"
    {"MSG_AVAIL_OBJ", "\u53EF\u7528\u7684\u7269\u4EF6"},  // "Available objects"
    {"MSG_SCRIPT_NAME", "Reorganize_"},    // "Reorganize_"
    {"MSG_SCRIPT_GEN_CANCEL", "\u5DF2\u53D6\u6D88\u7522\u751F\u547D\u4EE4\u6A94. \u60A8\u6703\u8FD4\u56DE\u4E0A\u4E00\u9801. \u8ACB\u7A0D\u5019."},  // "Script generation has been canceled.  You will be returned to the previous page.  Please wait."
    {"MSG_NO_REORG_OBJ", "\u6C92\u6709\u91CD\u7D44\u7269\u4EF6."},  // "There are no objects to reorganize."
    {"MSG_UNKNOWN_TABLESPACE", "\u4E0D\u660E\u7684\u8868\u683C\u7A7A\u9593"},     // "Unknown tablespace"
    {"HDR_TABLESPACE_SET_ATTR", "\u8868\u683C\u7A7A\u9593: \u8A2D\u5B9A\u5C6C\u6027"}, // "Tablespaces: Set Attributes"
    {"MSG_NO_SCRATCH_TBSPC3", "\u672A\u6307\u5B9A\u66AB\u7528\u8868\u683C\u7A7A\u9593. \u8F49\u63DB\u8868\u683C\u7A7A\u9593\u6642\u9700\u8981\u4F7F\u7528\u66AB\u7528\u8868\u683C\u7A7A\u9593."}, // "No scratch tablespace specified. A scratch tablespace is required when converting tablespaces."
    {"MSG_INV_PARALLEL_DEGREE", "\u5E73\u884C\u7A0B\u5EA6\u7684\u503C\u7121\u6548. \u503C\u5FC5\u9808\u5F9E 0 \u5230 100."},        // "The parallel degree value is invalid. The value must be between 0 and 100."
    {"MSG_INV_CBO_PERCENTAGE", "CBO \u7D71\u8A08\u503C\u9810\u4F30\u767E\u5206\u6BD4\u7684\u503C\u7121\u6548. \u503C\u5FC5\u9808\u5F9E 1 \u5230 99."}, // "The CBO statistics estimate percentage value is invalid. The value must be between 1 and 99."
    {"MSG_INV_NUM_COMMIT_ROWS", "\u78BA\u8A8D\u4E4B\u9593\u8981\u5BEB\u5165\u7684\u8CC7\u6599\u5217\u6578\u76EE\u7121\u6548. \u503C\u5FC5\u9808\u5927\u65BC 0."},   // "The number of rows to insert between commits is invalid. The value must be greater than 0."
    {"MSG_INV_SORT_AREA_SIZE", "\u6392\u5E8F\u5340\u57DF\u5927\u5C0F\u7684\u503C\u7121\u6548. \u6700\u5C0F\u503C\u662F: {0} KB."}, // "The sort area size value is invalid. The minimum value is {0} KB."
    {"MSG_REORG_OBJ_NOT_AVAIL", "\u6C92\u6709\u91CD\u7D44\u7269\u4EF6 - \u91CD\u65B0\u555F\u52D5\u7CBE\u9748, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21."}, // "Reorganization objects do not exist - restart the wizard and retry."
    {"MSG_SCRIPT_GEN_WARNING", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u8B66\u544A. \u5982\u9700\u8A73\u7D30\u8CC7\u8A0A, \u8ACB\u53C3\u95B1\u300C\u5F71\u97FF\u5831\u544A\u300D."},  // "A warning occurred while generating the script. See the Impact Report for details."
    {"MSG_SCRIPT_GEN_RSRC_WARNING", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u8CC7\u6E90\u8B66\u544A. \u5982\u9700\u8A73\u7D30\u8CC7\u8A0A, \u8ACB\u53C3\u95B1\u300C\u5F71\u97FF\u5831\u544A\u300D."}, // "A resource warning occurred while generating the script. See the Impact Report for details."
    {"MSG_SCRIPT_GEN_ERROR", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u932F\u8AA4. \u5982\u9700\u8A73\u7D30\u8CC7\u8A0A, \u8ACB\u53C3\u95B1\u300C\u5F71\u97FF\u5831\u544A\u300D."}, // "An error occurred while generating the script. See the Impact Report for details."
    {"MSG_EXC_GETTING_IMPACT_RPT", "\u53D6\u5F97\u300C\u5F71\u97FF\u5831\u544A\u300D\u6216\u300C\u547D\u4EE4\u6A94\u6458\u8981\u300D\u6642, \u767C\u751F TRDBAccessException: {0}"},// "An TRDBAccessException occurred while attempting to acquire the Impact Report or the Script Summary: {0}"
    {"MSG_SCRIPT_GEN_FAILED", "\u7522\u751F\u547D\u4EE4\u6A94\u5931\u6557."},        // "Script generation failed."
    {"MSG_SCRIPT_GEN_FAILED_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u5931\u6557, \u767C\u751F\u7570\u5E38\u72C0\u6CC1: {0}"},     // "Script generation failed due to an exception: {0}"
    {"MSG_SCRIPT_GEN_UNKNOWN_STATUS", "\u4E0D\u660E\u7684\u7522\u751F\u547D\u4EE4\u6A94\u5B8C\u6210\u72C0\u614B: {0}"}, // "Unknown script generation completion status: {0}"
    {"MSG_INV_UNIFORM_EXT_SIZE", "\u7D71\u4E00\u64F4\u5145\u5340\u584A\u5927\u5C0F\u7684\u503C\u7121\u6548. \u6700\u5C0F\u503C\u662F: {0} KB."}, // "The uniform extent size value is invalid. The minimum value is {0} KB."

    // Search & Select: Schemas
    {"HDR_SEARCH_SEL_SCHEMA", "\u641C\u5C0B\u4E26\u9078\u53D6: \u7DB1\u8981"}, // "Search & Select: Schemas"
    {"SELECT_SCHEMA_INSTR", "\u82E5\u8981\u5C0B\u627E\u7DB1\u8981, \u8ACB\u5728\u641C\u5C0B\u6B04\u4F4D\u4E2D\u8F38\u5165\u5168\u90E8\u6216\u90E8\u4EFD\u7684\u540D\u7A31, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D. \u82E5\u8981\u67E5\u770B\u6240\u6709\u7DB1\u8981\u7684\u6E05\u55AE, \u8ACB\u5148\u6E05\u9664\u6B04\u4F4D, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D."}, // "To search for a schema, enter all or part of the name in the Search field, then click Go.  To view a list of all schemas, clear the field first, then click Go."
    {"NO_SCHEMAS", "\u627E\u4E0D\u5230\u7DB1\u8981"}, // "No Schemas Found"

    // Reorg/Conversion warnings & errors
    {"CANNOT_REORG_TBSPC", "\u7121\u6CD5\u91CD\u7D44\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593. Oracle \u4E0D\u652F\u63F4\u91CD\u7D44\u4EE5\u4E0B\u8868\u683C\u7A7A\u9593: SYSTEM, SYSAUX (10i \u6216\u66F4\u65B0\u7248\u672C), \u66AB\u6642, \u9084\u539F, \u96E2\u7DDA\u6216\u552F\u8B80."},  // "The tablespace that you have selected cannot be reorganized.  The following types of tablespaces are intrinsically ineligible for reorganization: SYSTEM, SYSAUX (10i or higher), temporary, rollback, off-line and read-only."
    {"CANNOT_CNVRT_TBSPC", "\u7121\u6CD5\u8F49\u63DB\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593. Oracle \u4E0D\u652F\u63F4\u8F49\u63DB\u4EE5\u4E0B\u8868\u683C\u7A7A\u9593: SYSTEM, \u66AB\u6642, \u96E2\u7DDA\u6216\u552F\u8B80."},  // "The tablespace that you have selected cannot be converted to use local management.  The following types of tablespaces are intrinsically ineligible to use local management: SYSTEM, temporary, off-line and read-only."
    {"SQLEXC_TBSPC_INFO", "\u53D6\u5F97\u8868\u683C\u7A7A\u9593\u8CC7\u8A0A\u6642\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"},  // "While getting tablespace info, encountered SQL exception:"
    {"SQLEXC_TBSPC_SEARCH", "\u8868\u683C\u7A7A\u9593\u641C\u5C0B\u67E5\u8A62\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"},  // "SQL exception occurred during tablespace search order:"
    {"SQLEXC_ADD_SEL", "\u5C07\u9078\u53D6\u9805\u76EE\u65B0\u589E\u81F3\u5DF2\u9078\u53D6\u6642\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"},  // "SQL exception occurred during add selected order:"
    {"HDR_WARNING", "\u8B66\u544A"},       // "Warning"
    {"HDR_ERROR", "\u932F\u8AA4"},         // "Error"
    {"NOT_DICTIONARY_MGMT", "\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593\u4E0D\u662F\u8AAA\u660E\u7BA1\u7406\u8868\u683C\u7A7A\u9593. \u8ACB\u9078\u53D6\u8AAA\u660E\u7BA1\u7406\u8868\u683C\u7A7A\u9593."},  // "The selected tablespaces are not dictionary-managed.  Please select dictionary-managed tablespaces."
    {"INT_ERR_JOB", "\u9001\u51FA\u5DE5\u4F5C\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4. \u4F7F\u7528\u300C\u53D6\u6D88\u300D\u6309\u9215, \u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u518D\u6B21\u555F\u52D5. \u60A8\u53EF\u80FD\u9700\u8981\u767B\u51FA\u8CC7\u6599\u5EAB\u8207 Enterprise Manager."},  // "An internal error occurred during job submission. Use the \"Cancel\" button to terminate the wizard and then restart it. You may have to log-out of the database & Enterprise Manager."
    {"DUPL_JOB_NAME", "\u5DF2\u7D93\u6709\u6307\u5B9A\u540D\u7A31\u7684\u5DE5\u4F5C\u5B58\u5728. \u5DE5\u4F5C\u540D\u7A31\u5FC5\u9808\u662F\u552F\u4E00\u7684. \u8ACB\u8F38\u5165\u5176\u4ED6\u5DE5\u4F5C\u540D\u7A31."},  // "A job with the specified name already exists. The job name must be unique. Enter another job name."
    {"SQLEXC_JOB", "\u9001\u51FA\u5DE5\u4F5C\u6642\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"},  // "SQL exception ocurred during job submission:"
    {"ERROR_JOB", "\u9001\u51FA\u5DE5\u4F5C\u6642\u767C\u751F\u932F\u8AA4. \u78BA\u5B9A\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6709\u6548\u4E14\u6307\u5B9A\u6709\u8DB3\u5920\u6B0A\u9650\u7684\u5E33\u6236, \u53EF\u5BEB\u5165\u5EFA\u7ACB\u547D\u4EE4\u6A94\u7684\u76EE\u9304."},  // "An error occurred during job submission. Make sure the host credentials are valid and that you specified an account that has sufficient privileges to write into the scripts  target directory."
    {"NO_DBA_ROLE", "\u60A8\u6C92\u6709 DBA \u89D2\u8272. \u60A8\u53EF\u4EE5\u7E7C\u7E8C, \u4F46\u662F\u53EF\u80FD\u6C92\u6709\u5FC5\u8981\u7684\u6B0A\u9650\u53EF\u57F7\u884C\u91CD\u7D44\u547D\u4EE4\u6A94. \u5982\u9700\u8A73\u7D30\u8CC7\u8A0A, \u8ACB\u6309\u4E00\u4E0B\u300C\u8AAA\u660E\u300D."},  // "You do not have the DBA role.  You can continue, however you may not have the required privileges to run the reorganization script.  For more details, press Help."
    {"REORG_NEED_SEL_DCT", "\u8CC7\u6599\u5EAB\u5E33\u6236\u6C92\u6709 SELECT ANY DICTIONARY \u6B0A\u9650. \u300C\u91CD\u7D44\u7269\u4EF6\u300D\u9700\u8981\u6B64\u6B0A\u9650."},  // "The database account doesn't have SELECT ANY DICTIONARY privilege.  Schema object reorganization requires this privilege."
    {"REORG_NEED_SEL_CAT", "\u8CC7\u6599\u5EAB\u5E33\u6236\u6C92\u6709 SELECT_CATALOG_ROLE. \u300C\u91CD\u7D44\u7269\u4EF6\u300D\u9700\u8981\u6B64\u89D2\u8272."},  // "The database account doesn't have SELECT_CATALOG_ROLE.  Schema object reorganization requires this role."
    {"CNVRT_NEED_SEL_DCT", "\u8CC7\u6599\u5EAB\u5E33\u6236\u6C92\u6709 SELECT ANY DICTIONARY \u6B0A\u9650. \u300C\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406\u300D\u9700\u8981\u6B64\u6B0A\u9650."},  // "The database account doesn't have SELECT ANY DICTIONARY privilege.  Tablespace conversion requires this privilege."
    {"CNVRT_NEED_SEL_CAT", "\u8CC7\u6599\u5EAB\u5E33\u6236\u6C92\u6709 SELECT_CATALOG_ROLE. \u300C\u8B93\u8868\u683C\u7A7A\u9593\u8B8A\u6210\u672C\u6A5F\u7BA1\u7406\u300D\u9700\u8981\u6B64\u89D2\u8272."},  // "The database account doesn't have SELECT_CATALOG_ROLE.  Tablespace conversion requires this role."
    {"SQLEXC_SEL_CATDCT", "\u6AA2\u67E5 SELECT_CATALOG_ROLE (8.1.7) \u6216 SELECT ANY DICTIONARY \u6B0A\u9650 (9i \u6216\u66F4\u65B0\u7248\u672C) \u6642\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1: "},  // "An SQL exception occurred while checking for the SELECT_CATALOG_ROLE (8.1.7) or SELECT ANY DICTIONARY (9i or later) privilege: "
    {"SQLEXC_DBA_ROLE", "\u6AA2\u67E5 DBA \u89D2\u8272\u6642\u767C\u751F SQL \u7570\u5E38\u72C0\u6CC1:"},  // "An SQL exception occurred while checking for the DBA role:"
    {"INT_ERR_SCR", "\u5EFA\u7ACB\u547D\u4EE4\u6A94\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4. \u4F7F\u7528\u300C\u53D6\u6D88\u300D\u6309\u9215, \u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u518D\u6B21\u555F\u52D5. \u60A8\u53EF\u80FD\u9700\u8981\u767B\u51FA\u8CC7\u6599\u5EAB\u8207 Enterprise Manager."},  // "An internal error occurred while trying to create the script. Use the \"Cancel\" button to terminate the wizard and then restart it. You may have to log-out of the database & Enterprise Manager."
    {"ERROR_SCR", "\u5EFA\u7ACB\u547D\u4EE4\u6A94\u6642\u767C\u751F\u932F\u8AA4. \u78BA\u5B9A\u547D\u4EE4\u6A94\u540D\u7A31\u6709\u6548\u800C\u4E14\u76EE\u9304\u5B58\u5728. \u78BA\u5B9A\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6709\u6548\u4E14\u6307\u5B9A\u8DB3\u5920\u6B0A\u9650\u7684\u5E33\u6236, \u53EF\u5BEB\u5165\u5EFA\u7ACB\u547D\u4EE4\u6A94\u7684\u76EE\u9304."},  // "An error occurred while trying to create the script. Check to ensure that the script name is valid and that the directory exists. Make sure the host credentials are valid and that you specified an account that has sufficient privileges to write into the scripts target directory."
    {"ERR_HOST_CREDS1", "\u9A57\u8B49\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4. \u78BA\u5B9A\u8B49\u660E\u8CC7\u6599\u6709\u6548\u4E14\u6307\u5B9A\u8DB3\u5920\u6B0A\u9650\u7684\u5E33\u6236, \u53EF\u5BEB\u5165\u5EFA\u7ACB\u91CD\u7D44\u547D\u4EE4\u6A94\u7684\u76EE\u9304. \u8B49\u660E\u8CC7\u6599\u9A57\u8B49\u932F\u8AA4:"},  // "An error occurred while validating host credentials. Make sure the credentials are valid and that you specified an account that has sufficient privileges to write into the reorganization script target directory. Credential validation error:"
    {"ERR_HOST_CREDS2", "\u9A57\u8B49\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4. \u60A8\u53EF\u80FD\u9700\u8981\u4F7F\u7528\u300C\u53D6\u6D88\u300D\u6309\u9215\u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u518D\u6B21\u555F\u52D5."},  // "An error occurred while validating the host credentials. You may have to use the \"Cancel\" button to terminate the wizard and then restart it."
    {"ERR_FILE_CHECK", "\u6AA2\u67E5\u547D\u4EE4\u6A94\u662F\u5426\u5B58\u5728\u6642\u767C\u751F\u932F\u8AA4. \u8ACB\u66F4\u6B63\u932F\u8AA4, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21. \u932F\u8AA4\u8A0A\u606F:"},  // "An error occurred while attempting to check for the existence of the script.  Please correct the error and try again.  Error Message:"
    {"DUPL_FILE_NAME", "\u5DF2\u7D93\u6709\u6307\u5B9A\u547D\u4EE4\u6A94\u540D\u7A31\u7684\u6A94\u6848\u5B58\u5728. \u8ACB\u6307\u5B9A\u5176\u4ED6\u540D\u7A31\u6216\u76EE\u9304."},  // "A file with the specified script name already exists.  Please specify another name or directory."
    {"ERR_DIR_CHECK", "\u6AA2\u67E5\u547D\u4EE4\u6A94\u76EE\u9304\u662F\u5426\u5B58\u5728\u6642\u767C\u751F\u932F\u8AA4. \u8ACB\u66F4\u6B63\u932F\u8AA4, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21. \u932F\u8AA4\u8A0A\u606F: "},  // "An error occurred while attempting to check for the existence of the script directory.  Please correct the error and try again.  Error Message: "
    {"ERR_DIR_CREATE1", "\u5617\u8A66\u5EFA\u7ACB\u547D\u4EE4\u6A94\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4. \u8ACB\u66F4\u6B63\u932F\u8AA4, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21. \u932F\u8AA4\u8A0A\u606F: "},  // "An error occurred while attempting to create the script directory.  Please correct the error and try again.  Error Message: "
    {"ERR_DIR_CREATE2", "\u7121\u6CD5\u5EFA\u7ACB\u547D\u4EE4\u6A94\u76EE\u9304. \u8ACB\u5617\u8A66\u5176\u4ED6\u76EE\u9304. \u78BA\u5B9A\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6307\u5B9A\u5177\u5099\u76EE\u9304\u5BEB\u5165\u6B0A\u9650\u7684\u5E33\u6236."},  // "The script directory could not be created.  Please try another directory.  Make sure the host credentials you specified have privileges to write into the specified directory."
    {"SCRIPT_CREATED", "\u547D\u4EE4\u6A94\u5DF2\u5EFA\u7ACB."},  // "Your script was successfully created."
    {"ERR_DB_CONN_DESC", "\u7121\u6CD5\u53D6\u5F97\u8CC7\u6599\u5EAB\u7684\u9023\u7DDA\u63CF\u8FF0\u5340. \u8ACB\u4F7F\u7528\u300C\u53D6\u6D88\u300D\u6309\u9215\u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u91CD\u65B0\u555F\u52D5."},  // "The database connect description could not be acquired.  Use the \"Cancel\" button to terminate the wizard and then restart it."
    {"SCR_GEN_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"},
    {"SCR_GEN_INPUT_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u300C\u8F38\u5165\u7570\u5E38\u72C0\u6CC1\u300D:"},
    {"SCR_GEN_BACKEND_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u300C\u5F8C\u7AEF\u7570\u5E38\u72C0\u6CC1\u300D: "},
    {"SCR_GEN_SQL_EXC", "\u7522\u751F\u547D\u4EE4\u6A94\u6642\u767C\u751F\u300CSQL \u7570\u5E38\u72C0\u6CC1\u300D:"},

    // Impact Report
    {"IR_MOST_SERIOUS_MSG", "\u6700\u56B4\u91CD\u7684\u8A0A\u606F\u56B4\u91CD\u5EA6"},   // "Severity of the most serious message"
    {"IR_SCR_GEN_STARTED", "\u5DF2\u7D93\u958B\u59CB\u7522\u751F"},        // "Generation started"
    {"IR_SCR_GEN_COMPLETED", "\u5DF2\u7D93\u5B8C\u6210\u7522\u751F"},    // "Generation completed"
    {"IR_SCR_GEN_SUMMARY", "\u7522\u751F\u547D\u4EE4\u6A94\u7684\u6458\u8981"},       // "Script generation summary"
    {"IR_SCR_GEN_INFO", "\u7522\u751F\u547D\u4EE4\u6A94\u7684\u8CC7\u8A0A"},       // "Script generation details"
    {"IR_SCR_GEN_INFO_TIP", "\u4E0B\u8868\u63D0\u4F9B\u7684\u662F\u5728\u7522\u751F\u547D\u4EE4\u6A94\u6642\u6240\u6AA2\u67E5\u4E4B\u7269\u4EF6\u548C\u8CC7\u6E90\u7684\u76F8\u95DC\u8CC7\u8A0A, \u4E26\u4E14\u5217\u51FA\u5075\u6E2C\u5230\u4E4B\u6240\u6709\u8B66\u544A\u6216\u932F\u8AA4\u7684\u8A73\u7D30\u8CC7\u8A0A."}, // "The following table contains information about the objects and resources that were checked during generation of the script and details of any warnings or errors that were encountered."
    {"IR_OBJECT_TYPE", "\u7269\u4EF6\u985E\u578B"},        // "Object type"
    {"IR_OBJECT_NAME", "\u7269\u4EF6\u540D\u7A31"},        // "Object name"
    {"IR_MESSAGE_SEVERITY", "\u8A0A\u606F\u56B4\u91CD\u5EA6"},   // "Message severity"
    {"IR_MESSAGE_TYPE", "\u8A0A\u606F\u985E\u578B"},       // "Message type"
    {"IR_MESSAGE", "\u8A0A\u606F"},           // "Message"
    {"ERR_LVL_UNKNOWN", "\u4E0D\u660E: "},        // "Unknown: "
    {"ERR_LVL_NO_ERROR", "NO ERRORS"},    // "NO ERRORS"
    {"ERR_LVL_INFORMATION", "INFORMATION"},   // "INFORMATION"
    {"ERR_LVL_WARNING", "WARNING"},       // "WARNING"
    {"ERR_LVL_RESOURCE_WARNING", "RESOURCE WARNING"},   // "RESOURCE WARNING"
    {"ERR_LVL_ERROR", "ERROR"},           // "ERROR"

    // Reorg Conversion Script Generation-Warning-1
    {"CLICK_NEXT", "\u6309\u4E00\u4E0B\u300C\u4E0B\u4E00\u6B65\u300D\u6703\u958B\u59CB\u7522\u751F\u547D\u4EE4\u6A94, \u8996\u9078\u53D6\u7684\u7269\u4EF6\u548C\u9078\u9805\u800C\u5B9A, \u53EF\u80FD\u9700\u8981\u4E00\u6BB5\u6642\u9593\u624D\u80FD\u5B8C\u6210. \u60A8\u53EF\u4EE5\u5728\u9700\u8981\u6642\u53D6\u6D88\u7522\u751F\u547D\u4EE4\u6A94. \u547D\u4EE4\u6A94\u7522\u751F\u5B8C\u7562\u5F8C, \u7CBE\u9748\u6703\u7E7C\u7E8C\u9032\u884C\u300C\u5F71\u97FF\u5831\u544A\u300D\u6B65\u9A5F."},  // "Clicking Next will initiate script generation.  Depending on the selected objects and options, generating an SQL script may require a period of time to complete.  You can cancel script generation if needed.  When script generation completes, the wizard will continue on to the impact report step."

    // Reorg/Conv Script Generation Warning-2
    {"NEED_SCRIPT_NAME", "\u5FC5\u9808\u6307\u5B9A\u547D\u4EE4\u6A94\u540D\u7A31."}, // "The script name must be specified."
    {"HOST_CRED_ERROR", "\u9A57\u8B49\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4."}, // "An error occurred while validating the host credentials."
    {"SCRIPT_CREATE_EXC", "\u5EFA\u7ACB\u547D\u4EE4\u6A94\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"}, // "An exception occurred while attempting to create the script."

    // Reorganize
    {"SCRIPT_SAVED_TARGET", "\u5132\u5B58\u5728\u76EE\u6A19\u4E3B\u6A5F\u7684\u547D\u4EE4\u6A94: "},     // "Script saved on the target host: "
    {"SCRIPT_SAVED_OMS", "\u5132\u5B58\u5728 OMS \u4E3B\u6A5F\u7684\u547D\u4EE4\u6A94:"},          // "Script saved on the OMS host:"
    {"UNKNOWN_SCRIPT_OPTION", "\u4E0D\u660E\u7684\u5132\u5B58\u547D\u4EE4\u6A94\u6216\u6AA2\u8996\u547D\u4EE4\u6A94\u9078\u9805."},  // "An unknown save or view script option was encountered."
    {"NO_TARGET_NAME", "\u76EE\u6A19\u540D\u7A31\u7121\u6CD5\u4F7F\u7528. \u6C92\u6709\u76EE\u6A19\u540D\u7A31, \u7CBE\u9748\u5C31\u7121\u6CD5\u7E7C\u7E8C. \u8ACB\u7A0D\u5F8C\u518D\u8A66\u4E00\u6B21."},  // "The target name is not available.  Without a target name, the wizard cannot continue.  Please try again later."
    {"NO_TARGET_PROPS", "\u7121\u6CD5\u5F9E\u5132\u5B58\u5340\u57DF\u64F7\u53D6\u76EE\u6A19\u7279\u6027. \u6C92\u6709\u9019\u4E9B\u7279\u6027, \u7CBE\u9748\u5C31\u7121\u6CD5\u7E7C\u7E8C. \u76EE\u6A19\u540D\u7A31:"},  // "The target properties could not be extracted from the Preferred Credentials Repository.  Without these properties, the wizard cannot continue.  Target Name:"
    {"WIZARD_CANNOT_CONTINUE", "\u7CBE\u9748\u6C92\u6709\u8DB3\u5920\u7684\u8CC7\u8A0A, \u7121\u6CD5\u7E7C\u7E8C. \u8ACB\u91CD\u65B0\u555F\u52D5\u7CBE\u9748\u5F8C\u91CD\u8A66."},  // "The wizard does not have sufficient information to continue.  Please restart the wizard and try again."

    {"STEP_REVIEW", "\u8907\u67E5"},  // "Review"
    {"SCRIPT",      "\u547D\u4EE4\u6A94"},  // "Script"
    {"SCRIPT_INFO", "\u547D\u4EE4\u6A94\u6458\u8981\u662F\u8CC7\u6599\u5EAB\u547D\u4EE4\u6E05\u55AE, \u9019\u4E9B\u547D\u4EE4\u6703\u7528\u4F86\u91CD\u7D44\u9078\u53D6\u7684\u7269\u4EF6. \u5B8C\u6574\u7684\u547D\u4EE4\u6A94\u662F PL/SQL \u547D\u4EE4\u6A94, \u5B83\u5305\u62EC\u91CD\u7D44\u6642\u9700\u8981\u7684\u51FD\u6578, \u7A0B\u5E8F\u4EE5\u53CA\u5176\u4ED6\u547D\u4EE4. \u7576\u60A8\u9001\u51FA\u5DE5\u4F5C\u6642\u5C07\u6703\u5EFA\u7ACB\u5B8C\u6574\u547D\u4EE4\u6A94, \u800C\u4E14\u5DE5\u4F5C\u6703\u57F7\u884C\u5B83\u4F86\u9032\u884C\u91CD\u7D44."},  // "The Script Summary is a list of database commands that will be used to reorganize the selected objects.  The Full Script is a PL/SQL script that contains the functions, procedures, or other statements needed to perform the reorganization.  When you submit your job, a complete script is created and then executed."
    {"FULL_SCRIPT", "\u5B8C\u6574\u547D\u4EE4\u6A94"},  // "Full Script"
    {"NO_SCRIPT_SUMMARY", "\u6C92\u6709\u53EF\u7528\u7684\u547D\u4EE4\u6A94\u6458\u8981. \u8ACB\u8907\u67E5\u300C\u5F71\u97FF\u5831\u544A\u300D\u4F86\u67E5\u660E\u554F\u984C."},  // "There is no script summary available.  Check the Impact Report to see if there is some problem."
    {"NO_SCRIPT", "\u6C92\u6709\u53EF\u7528\u7684\u547D\u4EE4\u6A94. \u8ACB\u8907\u67E5\u300C\u5F71\u97FF\u5831\u544A\u300D\u4F86\u67E5\u660E\u554F\u984C."},  // "There is no script available.  Check the Impact Report to see if there is some problem."
    {"SAVE_FULL_SCRIPT", "\u5132\u5B58\u300C\u5B8C\u6574\u547D\u4EE4\u6A94\u300D"},  // "Save Full Script"
    {"SAVE_FULL_SCRIPT_OMS", "\u5C07\u5B8C\u6574\u547D\u4EE4\u6A94\u5132\u5B58\u81F3 OMS \u4E3B\u6A5F"},  // "Save Full Script on OMS Host"
    {"SAVE_FULL_SCRIPT_TARGET", "\u5C07\u5B8C\u6574\u547D\u4EE4\u6A94\u5132\u5B58\u81F3\u76EE\u6A19\u4E3B\u6A5F"},  // "Save Full Script on Target Host"

    {"JOB_SCHEDULE", "\u5DE5\u4F5C\u6392\u7A0B"},  // "Job Schedule"
    {"VIEW", "\u6AA2\u8996"},  // "View"

    {"SCRIPT_LOCATION", "\u547D\u4EE4\u6A94\u4F4D\u7F6E"}  // "Script Location"

  };  // end of static final Object[][] contents =

}
