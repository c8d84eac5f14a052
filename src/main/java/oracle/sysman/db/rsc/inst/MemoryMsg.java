/*
 * Supplies the English display text for a memory-parameters screen as key/value pairs, using the
 * standard java.util.ListResourceBundle lookup. The text covers SGA and PGA settings, advice
 * charts, dialogs, buttons and input errors. The ListResourceBundle base class calls getContents
 * when a key is first requested, builds its key-to-value map from the two-column table, and then
 * answers getString or getObject calls by exact key match. Several values are
 * java.text.MessageFormat-style patterns with {0} and {1} placeholders. For example, formatting
 * CACHEADVICE_TOOLTIP_INCREASE with 64 and 12 would yield "If you set cache size to 64MB physical
 * reads will increase by 12%". A locale-suffixed bundle of the same base name would override
 * values key by key, so keys here act as the shared contract and must not be renamed.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/** List resource bundle  */
public class MemoryMsg extends ListResourceBundle
{
  /** Returns what's in the bundle  */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every instance of this bundle exposes
    // the same array. Each row must hold exactly two entries, the String key first and its value
    // second. The base class reads them in that order and rejects a null key or value with a
    // NullPointerException when it loads the table.
    return contents;
  }
 
  /** Message string database  */
  static final Object[][] contents =
    {
      // OEM title
      {"OEMTITLE", "Oracle Enterprise Manager - "},

      // Titles
      {"MEMORYTITLE", "Memory Parameters"},
      {"ENABLEAUTOSGA", "Enable Automatic Shared Memory Management"},
      {"DISABLEAUTOSGA", "Disable Automatic Shared Memory Management"},
      {"SGATITLE", "SGA"},
      {"PGATITLE", "PGA"},
      {"CURRENTSGASIZE", "Current Total SGA Size"},
      {"AUTOTUNESGASIZETEXT", "Total SGA Size for Automatic Shared Memory Management"},
      {"USERSESSIONTITLE", "User Session Parameters"},
      {"PGADETAILTITLE", "PGA Memory Usage Details"},
      {"SHAREPOOLADVICETITLE", "Shared Pool Size Advice"},
      {"BUFFERCACHEADVICETITLE", "Buffer Cache Size Advice"},
      {"JAVAPOOLADVICETITLE", "Java Pool Size Advice"},
      {"PGATARGETADVICETITLE", "PGA Aggregate Target Advice"},

      //Panels and tables
      {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "Automatic Shared Memory Management"},
      {"DISABLE_AUTO_TUNING", "Disable"},
      {"ENABLE_AUTO_TUNING", "Enable"},
      {"ALLOCATION", "Allocation"},
      {"CURRENT_ALLOCATION", "Current Allocation"},
      {"CURRENT_ALLOCATION_MB", "Current Allocation (MB)"},
      {"CURRENT_SIZE_MB", "Current Size (MB)"},
      {"NEW_SIZE_MB", "New Size (MB)"},
      {"SHAREDPOOL", "Shared Pool"},
      {"BUFFERCACHE", "Buffer Cache"},
      {"LARGEPOOL", "Large Pool"},
      {"JAVAPOOL", "Java Pool"},
      {"TOTALSGA", "Total SGA"},
      {"SGAMAXSIZE", "Maximum SGA Size"},
      {"SHAREDPOOL_WITH_UNITS", "Shared Pool ({0})"},
      {"BUFFERCACHE_WITH_UNITS", "Buffer Cache ({0})"},
      {"LARGEPOOL_WITH_UNITS", "Large Pool ({0})"},
      {"JAVAPOOL_WITH_UNITS", "Java Pool ({0})"},
      {"TOTALSGA_WITH_UNITS", "Total SGA ({0})"},
      {"SGAMAXSIZE_WITH_UNITS", "Maximum SGA Size ({0})"},
      {"AGGREGATEPGATARGET", "Aggregate PGA Target"},
      {"CURRENTPGAALLOCATED", "Current PGA Allocated (KB)"},
      {"MAXIMUMPGAALLOCATED", "Maximum PGA Allocated (KB)"},
      {"SINCESTARTUP", "(since startup)"},
      {"CACHEHITPERCENTAGE", "Cache Hit Percentage (%)"},
      {"MAXCURRENTUSERS", "Max Concurrent Users"},
      {"SORTAREASIZE", "Sort Area Size"},
      {"PGAUSEDBYSQL", "Allocated PGA used by SQL work areas (%)"},
      {"PERCENTAGEOFOPERATIONSIN", "Percentage of operations in"},
      {"OPTIMALMODE", "optimal (fully cached) mode (%)"},
      {"ONEPASSMODE", "one pass mode (%)"},
      {"MULTIPASSMODE", "multipass mode (%)"},
      {"CHARTSHOULDSHOW", "Chart should show: "},
      {"EXECUTIONPERCENTAGES", "Execution percentages"},
      {"NUMBEROFEXECUTION", "Number of Execution"},
      {"SHOWUSAGEDETAILS", "Show memory usage details for PGA target:"},          
      {"MANUALMODE","Manual Mode"},
      {"AUTOMODE","Enable Automatic Mode"},
      {"TOTAL_SGA_SIZE_MB", "Total SGA Size (MB)"},

      {"MANUALLY_SPECIFIED", "Manually Specified" }, 
      {"OTHER", "Other" },
      {"OTHER_MB", "Other (MB)" },


      // Short description
      {"SGA_DESC",
         "The System Global Area (SGA) is a group of shared memory " +
         "structures that contains data and control information for " +
         "one Oracle database system. The SGA is allocated in memory " +
         "when an Oracle database instance is started."},
      {"PGA_DESC",
         "The Program Global Area (PGA) is a memory buffer that contains " +
         "data and control information for a server process. A PGA is " +
         "created by Oracle when a server process is started."},

      // Paragraphs
      {"SGA_MAX_DESC_MANUAL",
         "The Maximum SGA Size specifies how much memory is allocated " + 
         "when the database starts up.  If you specify the Maximum SGA Size, " +
         "you can later dynamically change SGA component sizes (provided " +
         "the total SGA size does not exceed the Maximum SGA Size)."},
      {"SGA_MAX_DESC_AUTO",
         "The Maximum SGA Size specifies how much memory is allocated " +
         "when the database starts up.  If you specify the Maximum SGA Size, " +
         "you can later dynamically change the Total SGA Size above (provided " +
         "Total SGA Size does not exceed the Maximum SGA Size)."},
      {"SGAAUTOTUNETEXT",
         "Specify the Total SGA Size and click Apply.  When Automatic Shared " +
         "Memory Management is enabled, the database will automatically set the " +
         "optimal distribution of memory across the SGA components.  The " +
         "distribution of memory will change from time to time to accomodate " +
         "changes in the workload."},
      {"SGAAUTOTUNEDISABLETEXT",
         "Specify the SGA component sizes and click Apply.  When Automatic " +
         "Shared Memory Management is disabled, the database will no longer " +
         "automatically set the optimal distribution of memory across the SGA " +
         "components."},

      {"TIP_CHANGE_TAKES_EFFECT",
         "The change to the database takes effect immediately when you click OK."},

      // Buttons
      {"SHOWSQL", "Show SQL"},
      {"REVERT", "Revert"},
      {"APPLY", "Apply"},
      {"GO", "Go"},
      {"CANCEL", "Cancel"},
      {"OK", "OK"},
      {"TRYAGAIN", "Try Again"},
 
      // advisories
      {"ENABLEADVISORIES", "Enable Advisories"},
      {"ENABLECACHEADVICE", "Enable Buffer Cache Advice"},
      {"MEMORYUSAGEDETAILS", "PGA Memory Usage Details"},
      {"SHOWADVICE", "Advice"},
      {"ENABLEADVICE", "Enable Advice"},

      // general messages 
      {"YES", "Yes"},
      {"NO", "No"},
      {"CONFIRMATION", "Confirmation"},
      {"INPUTERROR", "Input Error"},
      {"INPUTERRORMSG", "Please correct the following errors:"},
      {"SQLERROR", "SQL Error"},
      {"SQLERRORMSG", "Please correct the following errors:"},
      {"WARNING", "Warning"},
      {"RESTARTDBMSG",
         "The changes have been made successfully. However, you must restart " +
         "the database to invoke the static parameter(s). Do you want to " +
         "restart the database now?"},
      {"UPDATE", "Update Message"},
      {"CHANGEMADEMSG", "The changes have been made successfully"},
      {"SPFILECHANGEMADEMSG", "The changes have been made successfully to " +
           "SPFILE."},
      {"NOCHANGEMSG", "No change to apply"},
      {"NOTSYSDBAMSG", "You are not logged on with SYSDBA privilege. " +
          "Only controls for dynamic parameters are editable"},
      {"SYSOPERERROR", "SYSOPER Error"},
      {"SYSOPERERRORMSG", "To view or edit memory parameters, you must " +
        "log on as SYSDBA or Normal."},

      // input field error messages
      {"ERRORMSGNO1", "Must be an integer"},
      {"ERRORMSGNO2", "Must be a non-negative integer"},  
      {"ERRORMSGNO101", "Must be a double"},
      {"ERRORMSGNO102", "Must be a non-negative double"},
      {"ERRORMSGNO111", "Automatic Shared Memory Management cannot be used with the " +
                        "Total SGA Size set to 0.  Please enter a positive number." },
      {"ERRORMSGNO112", "Total SGA Size cannot be greater than SGA Max Size." },

      {"MAXCONCURRENTUSERMSG", "The maximum number of users who can be concurrently " + 
           "connected to the database at any given time. The PROCESSES initialization parameter " +
           "is based on the value of the maximum number of users and the number of background processes."},
      {"SORTAREASIZEMSG", "The maximum amount of memory to use for a sort. Larger value of " +
           "SORT_AREA_SIZE improves efficiency of large sorts."},
      {"MANUALTOTALPGAMSG", "Under peak load when all concurrent users are utilizing their " +
           "max sort size allocation, the overall pga memory consumption will be at least "},
      {"AUTO92MEMORYSUMMSG", "The sum of PGA and SGA should be less than the total system " +
           "memory minus memory required by the operating system and other applications."},
      {"AUTO9MEMORYSUMMSG", "In general, PGA memory should be set large enough to eliminate " +
           "multipass operations and maximize optimal mode executions. Also, the sum of PGA " +
           "and SGA should be less than the total system memory minus memory " +
           "required by the operating system and other applications."},
      {"AUTOMODEMSG", "In this mode Oracle manages the size of SQL work areas automatically " +
           "for the entire instance."},

      // advice availability and revert messages
      {"SH_PL_AD_UNAVAILABLE", "Shared Pool Advice not yet available."}, 
      {"BF_CH_AD_UNAVAILABLE", "Buffer Cache Advice not yet available."}, 
      {"PGA_TG_AD_UNAVAILABLE", "PGA Aggregate Target Advice not yet available."}, 
      {"REVERTTITLE", "Revert Message"}, 
      {"REVERTMSG", "All changes have been reverted."}, 

      // message for startup parameters
      {"DATABASEERROR", "Database Error"},
      {"APPLYSPFILEONLYMSG", "Apply changes to SPFILE only. Otherwise the changes " +
           "are made to both the SPFILE and the running instance which requires " +
           "that you restart the database to invoke static parameters." },
      {"STATICPARAMTOKEN", "*"},
      {"STATICPARAMMSG", "* indicates controls, if changed, must restart database to invoke." },

      // no change message
      {"NOSQLCHANGE", "There are no changes or the changes cannot " + 
          "be applied using SQLs."},

      // automatic shared memory management messages
      {"SGA_AUTO_TUNE_ENABLE_SUCCESS",
         "Automatic Shared Memory Management has been successfully enabled.  " +
         "The SGA component sizes will be adjusted automatically by the database " +
         "to achieve optimal distribution of memory.  The distribution of memory " +
         "will change from time to time to accomodate changes in the workload."},

      {"SGA_AUTO_TUNE_DISABLE_SUCCESS",
         "Automatic Shared Memory Management has been successfully disabled.  " +
         "The SGA component sizes will remain fixed as specified below."},

      // labels/messages for advisory dialogs
      {"PGA_ADVICE_CHART_TITLE","PGA Aggregate Target Advice"},
      {"PGA_ADVICE_XAXIS_TITLE","PGA Target (MB)"},
      {"PGA_ADVICE_YAXIS_TITLE","Cache hit percentage"},
      {"PGA_ADVICE_CURVE_LEGEND","Variation of cache hit ratio with PGA target"},
      {"PGA_ADVICE_HIGHLTPT_LEGEND","Current PGA target"},
      {"PGA_ADVICE_OVERFLOW_RANGE","Overflow range"},

      {"CACHEADVICE_CHART_TITLE","Buffer Cache Size Advice"},
      {"CACHEADVICE_XAXIS_TITLE","Cache Size (MB)"},
      {"CACHEADVICE_YAXIS_TITLE","Relative change in physical reads"},
      {"CACHEADVICE_CURVE_LEGEND","Change in physical reads for various cache sizes"},
      {"CACHEADVICE_HIGHLTPT_LEGEND","Current cache size"},
      {"CACHEADVICE_TOOLTIP_UNCHANGED","If you set cache size to {0}MB physical reads will be unchanged"},
      {"CACHEADVICE_TOOLTIP_INCREASE","If you set cache size to {0}MB physical reads will increase by {1}%"},
      {"CACHEADVICE_TOOLTIP_DECREASE","If you set cache size to {0}MB physical reads will decrease by {1}%"},

      {"MTTRADVICE_CHART_TITLE","MTTR Advice"},
      {"MTTRADVICE_XAXIS_TITLE","Target Mean Time To Recover (Seconds)"},
      {"MTTRADVICE_YAXIS_TITLE","Relative change in total I/O"},
      {"MTTRADVICE_CURVE_LEGEND","Change in total I/O for various values of MTTR"},
      {"MTTRADVICE_HIGHLTPT_LEGEND","Current MTTR setting"},

      {"PGA_CHART_TITLE","PGA Memory Usage Details"},
      {"PGA_XAXIS_TITLE","Workarea Size"},
      {"PGA_YAXIS_TITLE","Executions"},
      {"PGA_LEGEND_OPTIMAL","Optimal executions"},
      {"PGA_LEGEND_ONEPASS","One pass executions"},
      {"PGA_LEGEND_MULTIPASS","Multipass executions"},

      {"SHAREDPOOL_ADVICE_CHART_TITLE" ,"Shared Pool Size Advice"},
      {"SHAREDPOOL_ADVICE_XAXIS_TITLE" ,"Shared Pool Size (MB)"},
      {"SHAREDPOOL_ADVICE_YAXIS_TITLE" ,"Relative change in parse time savings"},
      {"SHAREDPOOL_ADVICE_CURVE_LEGEND" ,"Change in elapsed parse time savings for various sizes of Shared Pool"},
      {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND" ,"Current Shared Pool size"},
      {"ADVICETIP", "You can click on the curve in the graph to set new value."},

      // labels/messages for sga usage dialog
      {"SGADETAILS" , "SGA Usage"},
      {"SGA_CHART_TITLE" , "SGA Current Usage"},
      {"Megabytes" , "Megabytes"},
      {"SGA_COMPONENT" , "SGA Component"},
      {"DEFAULT_POOL" , "default pool"},
      {"USED" , "used"},
      {"FREE_MEMORY" , "free memory"},
      {"SHARED_POOL_CURRENT_USAGE" , "Shared Pool Current Usage"},
      {"SHARED_POOL_COMPONENT" , "Shared Pool Component"},
      {"SIZE" , "Size"},
      {"BUFFER_CACHE_USAGE" , "Buffer Cache Usage"},
      {"BUFFER_CACHE_COMPONENT" , "Buffer Cache Component"},
      {"BUFFER_CACHE" , "buffer cache"},
      {"JAVA_POOL" , "java pool"},
      {"LARGE_POOL" , "large pool"},
      {"SHARED_POOL" , "shared pool"},
      {"LIBRARY_CACHE" , "library cache"},
      {"SQL_AREA" , "sql area"},
      {"FREE" , "free"},
      {"DICTIONARY_CACHE" , "dictionary cache"},
      {"DB_CACHE_SIZE" , "db_cache_size"},
      {"DB_KEEP_CACHE_SIZE" , "db_keep_cache_size"},
      {"DB_RECYCLE_CACHE_SIZE" , "db_recycle_cache_size"},
      { "DB_2K_CACHE_SIZE" , "db_2k_cache_size"},
      { "DB_4K_CACHE_SIZE" , "db_4k_cache_size"},
      { "DB_8K_CACHE_SIZE" , "db_8k_cache_size"},
      { "DB_16K_CACHE_SIZE" , "db_16k_cache_size"},
      { "DB_32K_CACHE_SIZE" , "db_32k_cache_size"},
      {"DEFAULT_BLOCK_SIZE" , "Default Block Size (bytes)"},

      // sga panel labels with units
      { "SHAREDPOOL_UNIT" , "Shared Pool Unit"},
      { "BUFFERCACHE_UNIT" , "Buffer Cache Unit"},
      { "LARGEPOOL_UNIT" , "Large Pool Unit"},
      { "JAVAPOOL_UNIT" , "Java Pool Unit"},
      { "TOTAL_SGA_SIZE_UNIT" , "Total SGA Size Unit"} 
    };

////////////////////////////////////////////////////////////////////////
//                                                                    //
//               RECOMMENDATIONS FOR TRANSLATIONS:                    //
//                                                                    //
//  It is imperative that translators working on this file observe    //
//  the following:                                                    //
//                                                                    //
//  1. Keep variable name, left of the comma, identical to its        //
//     original.                                                      //
//  2. Preserve the order of the Objects within the Object[].         //
//                                                                    //
////////////////////////////////////////////////////////////////////////
}
