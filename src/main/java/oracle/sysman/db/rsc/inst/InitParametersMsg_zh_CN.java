/*
 * Supplies a fixed table of localized display strings looked up by constant keys that name
 * columns, tabs, buttons, labels, messages and parameter categories. Java's ResourceBundle loader
 * picks the class by the locale suffix on its name. It calls getContents to build its lookup map,
 * then answers getString and getObject from that map. Keys not found here fall back to the parent
 * bundle chain, and a key missing everywhere raises MissingResourceException. The only state is
 * the static table, and nothing here changes it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The loader creates this class by reflection, so it must stay public and keep the implicit public
 * no-argument constructor. Overriding getContents is all ListResourceBundle needs from a subclass.
 */
public class InitParametersMsg_zh_CN extends ListResourceBundle
{
    /**
     * The superclass walks the returned rows in order, taking element 0 as a String key and
     * element 1 as the value. A null key or value makes it throw NullPointerException when it
     * builds the lookup map. If a key appears twice, the later row replaces the earlier one in
     * that map.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so every call returns the same rows. The
        // superclass builds its lookup map only once, so edits to the array after the first lookup
        // do not reach getString.
        return contents;
    }

    static final Object[][] contents =
    {
        { "NAME", "\u540d\u79f0" },
        { "VALUE", "\u503c" },
        { "TYPE", "\u7c7b\u578b" },
        { "DEFAULT", "\u9ed8\u8ba4\u503c" },
        { "DYNAMIC", "\u52a8\u6001" },

        { "CATEGORY", "\u7c7b\u522b" },

        /** Tabs * */

        { "INSTANCE", "\u4f8b\u7a0b" },
        { "CONSTRAINT", "\u7ea6\u675f\u6761\u4ef6" },
        { "BASIC", "\u57fa\u672c" },

        /** Buttons * */

        { "HELP", "\u5e2e\u52a9" },
        { "SHOWSQL", "\u663e\u793a SQL" },
        { "REVERT", "\u8fd8\u539f" },
        { "APPLY", "\u5e94\u7528" },
        { "GO", "\u5f00\u59cb" },
        { "CANCEL", "\u53d6\u6d88" },
        { "OK", "\u786e\u5b9a" },
        { "TRYAGAIN", "\u91cd\u8bd5" },
        { "SHOWNAVIGATION", "\u663e\u793a\u5bfc\u822a" },
        { "SHOWALL", "\u5168\u90e8\u663e\u793a" },
        { "ADD", "\u6dfb\u52a0" },
        { "RESET", "\u91cd\u7f6e" },
        { "GENINITORA", "\u751f\u6210 init.ora" },
        { "YES", "\u662f" },
        { "NO", "\u5426" },
        { "SAVE_TO_FILE", "\u4fdd\u5b58\u5230\u6587\u4ef6" },

        /** Labels * */

        { "RUNNING", "\u5f53\u524d" },
        { "RUNNINGDESC", 
        "\u6b64\u5904\u5217\u51fa\u7684\u53c2\u6570\u503c\u5f53\u524d\u7531\u6b63\u5728\u8fd0\u884c\u7684\u4f8b\u7a0b\u4f7f\u7528\u3002" },
        { "CONFIGURED", "SPFile" },
        { "CONFIGUREDDESC", "\u6b64\u5904\u5217\u51fa\u7684\u53c2\u6570\u503c\u6765\u81ea SPFILE" },
        { "INITPARAMETERSTITLE", "\u521d\u59cb\u5316\u53c2\u6570" },
        { "CONFIRMATIONTITLE", "\u786e\u8ba4" },
        { "RELATEDLINKSTITLE", "\u76f8\u5173\u94fe\u63a5" },
        { "GENERATEDINITORA", "\u751f\u6210\u7684 init.ora" },
        { "INITPARAMCHGHISLINK", "\u5728\u4f8b\u7a0b\u4e2d\u641c\u7d22\u66f4\u6539" },
        { "INITPARAMHISLINK", "\u5728\u4f8b\u7a0b\u4e2d\u641c\u7d22\u6700\u65b0\u7684\u503c" },
        { "SEARCHLABEL", "\u8fc7\u6ee4" },
        { "SEARCHDESC", "\u6309\u540d\u79f0\u6216\u90e8\u5206\u540d\u79f0\u8fc7\u6ee4" },
        { "UNSPECIFIED", "\u672a\u6307\u5b9a" },

        /** Messages * */

        { "SQLERROR", "SQL \u9519\u8bef" },
        { "SQLERRORMSG", "\u8bf7\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef:" },
        { "WARNING", "\u8b66\u544a" },
        { "RESTARTDBMSG", 
        "\u5df2\u6210\u529f\u8fdb\u884c\u66f4\u6539\u3002\u4f46\u662f, \u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u624d\u80fd\u8c03\u7528\u9759\u6001\u53c2\u6570\u3002\u662f\u5426\u8981\u7acb\u5373\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93?" },
        { "UPDATE", "\u66f4\u65b0\u6d88\u606f" },
        { "CHANGEMADEMSG", "\u5df2\u6210\u529f\u8fdb\u884c\u66f4\u6539" },

        { "NOCHANGEMSG", "\u6ca1\u6709\u8981\u5e94\u7528\u7684\u66f4\u6539" },
        { "NOTSYSDBAMSG", 
        "\u60a8\u6ca1\u6709\u4f7f\u7528 SYSDBA \u6743\u9650\u767b\u5f55\u3002\u56e0\u6b64\u53ea\u80fd\u7f16\u8f91\u52a8\u6001\u53c2\u6570\u7684\u63a7\u4ef6\u3002" },
        { "SYSOPERERROR", "SYSOPER \u9519\u8bef" },
        { "SYSOPERERRORMSG", "\u8981\u67e5\u770b\u6216\u7f16\u8f91\u521d\u59cb\u5316\u53c2\u6570, \u5fc5\u987b\u4ee5 SYSDBA \u6216 Normal \u8eab\u4efd\u767b\u5f55\u3002" },
        { "SPFILETORUNNINGMSG", 
        "\u5728 SPFile \u6a21\u5f0f\u4e0b\u5c06\u66f4\u6539\u5e94\u7528\u4e8e\u5f53\u524d\u6b63\u5728\u8fd0\u884c\u7684\u4f8b\u7a0b\u3002\u5bf9\u4e8e\u9759\u6001\u53c2\u6570, \u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u3002" },
        { "CHANGESTATICMSG", 
        "\u53ef\u4ee5\u5728 SPFile \u6a21\u5f0f\u4e0b\u66f4\u6539\u9759\u6001\u53c2\u6570\u3002" },
        { "ADDERROR", "\u6dfb\u52a0\u9519\u8bef" },
        { "ISREADONLYMSG", " \u4e3a\u53ea\u8bfb\u3002" },
        { "IDENTICALMSG", " \u5fc5\u987b\u5728\u6240\u6709\u4f8b\u7a0b\u4e0a\u90fd\u76f8\u540c\u3002" },
        { "DMLLOCKSMSG", 
        "dml_locks \u7684\u503c\u5982\u679c\u4e3a 0, \u5219\u5fc5\u987b\u5728\u6240\u6709\u4f8b\u7a0b\u4e0a\u90fd\u76f8\u540c\u3002\u5728\u8bbe\u7f6e\u5b83\u7684\u503c\u65f6\u8bf7\u6ce8\u610f\u8fd9\u4e00\u70b9\u3002" },
        { "RESETERROR", "\u91cd\u7f6e\u9519\u8bef" },
        { "RESETERRORMSGPROMPT", "\u91cd\u7f6e\u65f6\u51fa\u73b0\u4ee5\u4e0b\u9519\u8bef\u3002" },
        { "RESETSUCMSG", " \u5df2\u6210\u529f\u91cd\u7f6e\u3002" },
        { "REVERTTITLE", "\u8fd8\u539f\u6d88\u606f" },
        { "REVERTMSG", "\u5df2\u8fd8\u539f\u6240\u6709\u66f4\u6539\u3002" },
        { "VALIDATIONERROR", "\u9a8c\u8bc1\u9519\u8bef" },
        { "VLDERR_UNIQUEEACHINST", "\u5e94\u4e3a\u6bcf\u4e2a\u4f8b\u7a0b\u6307\u5b9a\u552f\u4e00\u7684\u503c\u3002" },
        { "VLDERR_DUPENT", "\u91cd\u590d\u7684\u6761\u76ee" },
        { "VLDERR_UNIQUEACROSSINST", "\u503c\u5728\u6240\u6709\u4f8b\u7a0b\u4e0a\u90fd\u5e94\u662f\u552f\u4e00\u7684\u3002" },
        { "DATABASEERROR", "\u6570\u636e\u5e93\u9519\u8bef" },
        { "NOPARAMETESRFOUND", "\u672a\u627e\u5230\u4efb\u4f55\u53c2\u6570\u3002" },
        { "SEARCH_REVISIONS", "(\u5728\u6240\u6709\u4f8b\u7a0b\u4e2d\u641c\u7d22\u4fee\u8ba2\u3002)" },
        { "SEARCH_LATEST_VALUES", "(\u5728\u6240\u6709\u4f8b\u7a0b\u4e2d\u641c\u7d22\u6700\u65b0\u7684\u521d\u59cb\u5316\u53c2\u6570\u503c\u3002)" },
        { "RESET_PARAM_TIP", 
        "\u5c06\u53c2\u6570\u91cd\u7f6e\u4e3a\u5176\u9ed8\u8ba4\u503c, \u6e05\u9664 '\u503c' \u5217\u3002" },
        { "TIP", "TIP " },
        { "SHOW_ADVANCED", "\u663e\u793a\u9ad8\u7ea7\u53c2\u6570" },
        { "TIME", "\u65f6\u95f4" },
        { "OLD_VALUE", "\u65e7\u503c" },
        { "NEW_VALUE", "\u65b0\u503c" },
        { "REVISIONS", "\u4fee\u8ba2" },
        { "INIT_HISTORY_TITLE", "\u521d\u59cb\u5316\u53c2\u6570\u5386\u53f2\u8bb0\u5f55: {0}" },
        { "MISMATCH_MSG", 
        "\u56e0\u4e3a\u6d4f\u89c8\u5668\u4e3a\u4e0a\u6b21\u8bf7\u6c42\u6240\u53d1\u9001\u7684\u6570\u636e\u5df2\u7ecf\u8fc7\u65f6, \u6240\u4ee5\u670d\u52a1\u5668\u65e0\u6cd5\u6267\u884c\u4e0a\u6b21\u7684\u8bf7\u6c42\u3002\u53ef\u80fd\u662f\u56e0\u4e3a\u60a8\u5355\u51fb\u4e86\u6d4f\u89c8\u5668\u7684\u201c\u4e0a\u4e00\u6b65\u201d\u6216\u201c\u5237\u65b0\u201d\u6309\u94ae\u3002\u66f4\u65b0\u7684\u6570\u636e\u5c06\u51fa\u73b0\u5728\u6d4f\u89c8\u5668\u4e2d, \u5982\u4e0b\u6240\u793a\u3002\u8bf7\u9a8c\u8bc1\u5b83\u4eec, \u7136\u540e\u91cd\u8bd5\u60a8\u7684\u8bf7\u6c42\u3002" },
        { "NOSQLCHANGE", 
        "\u6ca1\u6709\u66f4\u6539\u6216\u4f7f\u7528 SQL \u65e0\u6cd5\u5e94\u7528\u6240\u505a\u7684\u66f4\u6539\u3002" },
        { "DBRESTARTPROMPT", "\u5173\u4e8e\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u7684\u6d88\u606f" },
        { "DBEXCEPTIONPROMPT", 
        "\u91cd\u65b0\u542f\u52a8\u6570\u636e\u5e93\u4e4b\u540e\u51fa\u73b0\u5f02\u5e38\u9519\u8bef" },
        { "ERR_RESET_ON_STAR", 
        "\u5728\u5f53\u524d\u6a21\u5f0f\u4e0b, \u60a8\u53ea\u80fd\u91cd\u7f6e\u4f8b\u7a0b\u540d\u4e0d\u7b49\u4e8e '*' \u7684\u53c2\u6570\u3002" },
        { "RAC_CONSTRAINT_WARNING", 
        "\u68c0\u6d4b\u5230\u4ee5\u4e0b\u8b66\u544a\u3002\u5efa\u8bae\u60a8\u5728\u5e94\u7528\u4efb\u4f55\u66f4\u6539\u4e4b\u524d\u6e05\u9664\u8b66\u544a\u3002\u662f\u5426\u4ecd\u8981\u7ee7\u7eed\u5e94\u7528? " },
        
        /*
          Categories.
         */
        /** Pool Category * */
        { "CATEGORY_POOL", "\u6c60" },
        
        /** Cursor and Library Cache Category * */
        { "CATEGORY_CURSORS_N_LIBCACHE", "\u6e38\u6807\u548c\u5e93\u9ad8\u901f\u7f13\u5b58" },
        
        /** Processes and Sessions Category * */
        { "CATEGORY_PROCESSES_N_SESSIONS", "\u8fdb\u7a0b\u548c\u4f1a\u8bdd" },
        
        /** Parallel Queries Category * */
        { "CATEGORY_PARALLEL_QUERIES", "并行执行" },
        
        /** Transactions and Rollback Segments Category * */
        { "CATEGORY_TXN_ROLLBACK", "事务处理和回退段" },
        
        /** Locks Category **/
        { "CATEGORY_LOCKS", "锁" },
        
        /** Cache and I/O Category * */
        { "CATEGORY_CACHE_N_IO", "I/O" },

        /** Redo Logs, Recovery and Control Files Category * */
        { "CATEGORY_REDO_RECOVERY_CTRLFILE", 
        "\u91cd\u505a\u65e5\u5fd7, \u6062\u590d\u548c\u63a7\u5236\u6587\u4ef6" },

        /** Archiving Category * */
        { "CATEGORY_ARCHIVE", "\u6b63\u5728\u5f52\u6863" },

        /** Backup and Restore Category * */
        { "CATEGORY_BKUP_RESTORE", "\u5907\u4efd\u548c\u6062\u590d" },

        /** Standby Database Category * */
        { "CATEGORY_STANDBY_DB", "\u5907\u7528\u6570\u636e\u5e93" },

        /** Optimizer Category * */
        { "CATEGORY_OPTIMIZER", "\u4f18\u5316\u7a0b\u5e8f" },

        /** Sorts and Hash Join Category * */
        { "CATEGORY_SORT_N_HASH", "\u6392\u5e8f\u548c\u6563\u5217\u8054\u63a5" },
        
        /** Sequences Category * */
        { "CATEGORY_SEQUENCES", "\u5e8f\u5217" },
        
        /** Objects and LOBs Category * */
        { "CATEGORY_OBJECTS", "\u5bf9\u8c61\u548c LOB" },

        /** MTS Category * */
        { "CATEGORY_MTS", "MTS" },

        /** PL/SQL Category * */
        { "CATEGORY_PLSQL", "PL/SQL" },

        /** License Limits Category * */
        { "CATEGORY_LICENSE_LIMITS", "\u8bb8\u53ef\u9650\u5236" },

        /** Security and Auditing Category * */
        { "CATEGORY_SEC_N_AUDIT", "\u5b89\u5168\u6027\u548c\u5ba1\u8ba1" },

        /** NLS Category * */
        { "CATEGORY_NLS", "NLS" },

        /** OPS Category * */
        { "CATEGORY_OPS", "\u7fa4\u96c6\u6570\u636e\u5e93" },

        /** Distributed, Replication and Snapshot Mgt Category * */
        { "CATEGORY_DISTRIBUTED", 
        "\u5206\u5e03\u5f0f, \u590d\u5236\u548c\u5feb\u7167" },

        /** Job Queues Category * */
        { "CATEGORY_JOB_QUEUES", "\u4f5c\u4e1a\u961f\u5217" },

        /** ANSI Compliance Category * */
        { "CATEGORY_ANSI", "ANSI \u76f8\u5bb9\u6027" },

        /** Migration and Compatibility Category * */
        { "CATEGORY_MIGRATION", "\u79fb\u690d\u548c\u517c\u5bb9\u6027" },

        /** Diagnostics and Statistics Category * */
        { "CATEGORY_DUMP_STATISTICS", 
        "\u8bca\u65ad\u548c\u7edf\u8ba1\u4fe1\u606f" },

        /** Net Registration Category * */
        { "CATEGORY_NWK_REG", "\u7f51\u7edc\u6ce8\u518c" },

        /** Memory Category * */
        { "CATEGORY_MEMORY", "\u5185\u5b58" },

        /** Automatic Undo Management Category * */
        { "CATEGORY_SMU", "\u81ea\u52a8\u8fd8\u539f\u7ba1\u7406" },

        /** File Configuration Category * */
        { "CATEGORY_FILE_CONFIGURATION", "\u6587\u4ef6\u914d\u7f6e" },

        /** SGA Memory Category * */
        { "CATEGORY_SGA_MEMORY", "SGA \u5185\u5b58" },

        /** Resource Manager Category * */
        { "CATEGORY_RESOURCE_MANAGER", "\u8d44\u6e90\u7ba1\u7406\u5668" },

        /** Redo Log and Recovery Category * */
        { "CATEGORY_REDO_LOG_N_RECOVERY", 
        "\u91cd\u505a\u65e5\u5fd7\u548c\u6062\u590d" },

        /** Hash Joins and Bitmap Indexes Category * */
        { "CATEGORY_SORT_HASH_N_BITMAP_INDEXES", 
        "\u6563\u5217\u8054\u63a5, \u4f4d\u56fe\u7d22\u5f15" },

        /** Transactions Category * */
        { "CATEGORY_TRANSACTIONS", "\u4e8b\u52a1\u5904\u7406" },

        /** Database Identification Category * */
        { "CATEGORY_DATABASE_ID", "\u6570\u636e\u5e93\u6807\u8bc6" },

        /** Instance Identification Category * */
        { "CATEGORY_INSTANCE_ID", "\u4f8b\u7a0b\u6807\u8bc6" },

        /** Miscellaneous Category * */
        { "CATEGORY_MISC", "\u5176\u5b83" },

        /** Category column header * */
        { "CATEGORY_HEADER_LABEL", "\u7c7b\u522b" },

        /** Shared Server */
        { "CATEGORY_SHARED_SERVER", "\u5171\u4eab\u670d\u52a1\u5668" },
        
        /** Streams */
        { "CATEGORY_STREAMS", "\u6d41" },
        
        /** Mail */
        { "CATEGORY_MAIL", "\u90ae\u4ef6" },
        
        /** Data Guard */
        { "CATEGORY_DATA_GUARD",	"Data Guard" },

        /** Automatic Storage Management */
        { "CATEGORY_AUTO_STORAGE",	"\u81ea\u52a8\u5b58\u50a8\u7ba1\u7406" }
    };
}
