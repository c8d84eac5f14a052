/*
 * Supplies the zh_CN strings for the top-consumers screens as a ListResourceBundle. Each row of
 * the static contents table pairs a lookup key with its display text, and getContents hands that
 * table to the ListResourceBundle machinery, which builds its key lookup from it.
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix, and keys
 * absent here fall back to any parent bundle it chains in. Nothing changes after class loading,
 * and some values are patterns with numbered slots such as {0} that callers must fill in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 *  Chinese translation file for top consumers
 */
public class TopConsumersMsg_zh_CN extends ListResourceBundle
{
    /**
     * Specifies the contents of the resource bundle.
     * <ul>
     *   <li> Keys are short descriptions of what the resource is.
     *   <li> Values are the Chinese-localized resources.
     * </ul>
     * @return Object[][] The resource bundle's keys and values.
     */
    public Object[][] getContents() 
    { 
        // Hands back the static table itself rather than a copy, so every call returns the same
        // array object and a caller writing into a row changes the shared data. ListResourceBundle
        // reads these rows to build its lookup, so each row's first element must be a String key
        // and neither key nor value may be null, otherwise building the lookup fails.
        return contents; 
    }


    static final Object[][] contents = 
    {
        { "SERVICE",                 "\u670d\u52a1"                                },
        { "MODULE",                  "\u6a21\u5757"                                },
        { "ACTION",                  "\u64cd\u4f5c"                               },
        { "CLIENT_ID",               "\u5ba2\u6237\u673a ID"                          },
        { "ELAPSED_TIME_DELTA",      "\u5360\u7528\u65f6\u95f4\u589e\u91cf (\u79d2)"              },
        { "CPU_TIME_DELTA",          "CPU \u65f6\u95f4\u589e\u91cf (\u79d2)"             },
        { "PHYSICAL_IO_DELTA",       "\u7269\u7406 I/O \u589e\u91cf (\u5757)"            },
        { "ELAPSED_TIME_CUMUL",      "\u7d2f\u79ef\u5360\u7528\u65f6\u95f4 (\u79d2)"              },
        { "CPU_TIME_CUMUL",          "\u7d2f\u79ef CPU \u65f6\u95f4 (\u79d2)"            },
        { "PHYSICAL_IO_CUMUL",       "\u7d2f\u79ef\u7269\u7406 I/O (\u5757)"           },
        { "ENABLE_SQL_TRACE",        "\u542f\u7528 SQL \u8ddf\u8e2a"                      },
        { "DISABLE_SQL_TRACE",       "\u7981\u7528 SQL \u8ddf\u8e2a"                     },
        { "ENABLE_STAT_AGGR",        "\u542f\u7528\u805a\u96c6"                            },
        { "DISABLE_STAT_AGGR",       "\u7981\u7528\u805a\u96c6"                            },
        { "VIEW_SQL_TRACE_FILE",     "\u67e5\u770b SQL \u8ddf\u8e2a\u6587\u4ef6"                  },
        { "SQL_TRACE_ADMIN",         "\u542f\u7528/\u7981\u7528 SQL \u8ddf\u8e2a"            },
        { "STAT_AGGR_ADMIN",         "\u542f\u7528/\u7981\u7528\u805a\u96c6"                      },
        { "FAILED_TO_ENABLE_SQL_TRACE","\u65e0\u6cd5\u542f\u7528 SQL \u8ddf\u8e2a\u3002"},
        { "FAILED_TO_DISABLE_SQL_TRACE","\u65e0\u6cd5\u7981\u7528 SQL \u8ddf\u8e2a\u3002"},
        { "FAILED_TO_ENABLE_STAT_AGGR","\u65e0\u6cd5\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u3002"},
        { "FAILED_TO_DISABLE_STAT_AGGR","\u65e0\u6cd5\u7981\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u3002"},
        { "SQL_TRACE_ENABLED",       "\u5df2\u542f\u7528 SQL \u8ddf\u8e2a"                  },

        {"ENABLE_SQL_TRACE_INST",
                  "\u5728\u6240\u6709\u96c6\u7fa4\u6570\u636e\u5e93\u4f8b\u7a0b\u4e0a\u542f\u7528 "
                + "SQL \u8ddf\u8e2a, \u6216\u6307\u5b9a\u8981\u542f\u7528 SQL \u8ddf\u8e2a\u7684\u4f8b\u7a0b\u3002"},
 
        {"DISABLE_SQL_TRACE_INST",
                  "\u5728\u6240\u6709\u96c6\u7fa4\u6570\u636e\u5e93\u4f8b\u7a0b\u4e0a\u7981\u7528 "
                + "SQL \u8ddf\u8e2a, \u6216\u6307\u5b9a\u8981\u7981\u7528 SQL \u8ddf\u8e2a\u7684"
                + "\u4f8b\u7a0b\u3002\u5982\u679c\u5728\u6240\u6709\u7684\u4f8b\u7a0b\u4e0a\u542f\u7528"
                + "\u8ddf\u8e2a, \u5fc5\u987b\u5bf9\u6240\u6709\u4f8b\u7a0b\u7981\u7528\u6b64\u8ddf\u8e2a\u3002\u5982\u679c\u5728"
                + "\u6307\u5b9a\u7684\u4f8b\u7a0b\u4e0a\u542f\u7528\u8ddf\u8e2a, \u5fc5\u987b\u5206\u522b\u5bf9"
                + "\u6bcf\u4e2a\u4f8b\u7a0b\u7981\u7528\u6b64\u8ddf\u8e2a\u3002"},

        { "SWITCH_CONSUMER_GROUP",   "\u5207\u6362\u4f7f\u7528\u8005\u7ec4"},
        { "ACTIONS",                 "\u64cd\u4f5c"                    },

        { "SERVICE_DETAILS",         "\u670d\u52a1: {0}"                     },
        { "SM_DETAILS",              "\u6a21\u5757: {0}"                     },
        { "SMA_DETAILS",             "\u64cd\u4f5c: {0}"                     },
        { "CLIENT_DETAILS",          "\u5ba2\u6237\u673a: {0}"                 },
        { "NAME",                    "\u540d\u79f0"                      },
        { "DELTA_VAL",               "\u5dee\u503c"                 },
        { "CUMUL_VAL",               "\u7d2f\u79ef\u503c"               },
        { "MODULE_BREAKDOWN",        "\u6a21\u5757"            },
        { "ACTION_BREAKDOWN",        "\u64cd\u4f5c"             },
        { "AGGR_ENABLED",            "\u805a\u96c6\u5df2\u542f\u7528"              },
        { "WAITS",                   "\u7b49\u5f85"                    },
        { "BINDS",                   "\u7ed1\u5b9a"                      },
        { "INSTANCE_NAME",           "\u4f8b\u7a0b"                   },
        { "MULTI_SEL_FOR_VIEW_SQL_TRACE",
                                     "\u6bcf\u6b21\u53ea\u80fd\u67e5\u770b\u4e00\u4e2a SQL \u8ddf\u8e2a"
                                   + "\u6587\u4ef6\u3002\u8bf7\u9009\u62e9\u4e00\u9879\u5e76\u91cd\u8bd5\u3002"},

        { "VIEW_SQL_TRACE_INST_SERV",
                                     "Oracle \u63d0\u4f9b\u4e86\u4e00\u4e2a\u540d\u4e3a Trace Analyzer"
                                   + " \u7684\u5de5\u5177\u6765\u6536\u96c6\u7ed9\u5b9a\u6807\u8bc6\u7b26\u7684"
                                   + "\u8ddf\u8e2a\u6570\u636e\u5e76\u751f\u6210\u4e00\u4e2a\u8f93\u51fa\u6587\u4ef6\u3002"
                                   + "\u5bf9\u4e8e\u670d\u52a1 {0} \u6765\u8bf4, \u751f\u6210\u8ddf\u8e2a"
                                   + "\u8f93\u51fa\u6587\u4ef6\u7684\u547d\u4ee4\u5982\u4e0b\u6240\u793a:\n"},

        { "VIEW_SQL_TRACE_INST_SM",
                                     "Oracle \u63d0\u4f9b\u4e86\u4e00\u4e2a\u540d\u4e3a Trace "
                                   + "Analyzer \u7684\u5de5\u5177\u6765\u6536\u96c6\u7ed9\u5b9a"
                                   + "\u6807\u8bc6\u7b26\u7684\u8ddf\u8e2a\u6570\u636e\u5e76\u751f\u6210\u4e00\u4e2a"
                                   + "\u8f93\u51fa\u6587\u4ef6\u3002\u5bf9\u4e8e\u670d\u52a1 {0}, \u6a21\u5757 {1} "
                                   + "\u6765\u8bf4, \u751f\u6210\u8ddf\u8e2a\u8f93\u51fa\u6587\u4ef6\u7684\u547d"
                                   + "\u4ee4\u5982\u4e0b\u6240\u793a:\n"},

        { "VIEW_SQL_TRACE_INST_SMA", 
                                     "Oracle \u63d0\u4f9b\u4e86\u4e00\u4e2a\u540d\u4e3a Trace Analyzer "
                                   + "\u7684\u5de5\u5177\u6765\u6536\u96c6\u7ed9\u5b9a\u6807\u8bc6\u7b26\u7684"
                                   + "\u8ddf\u8e2a\u6570\u636e\u5e76\u751f\u6210\u4e00\u4e2a\u8f93\u51fa\u6587\u4ef6\u3002"
                                   + "\u5bf9\u4e8e\u670d\u52a1 {0}, \u6a21\u5757 {1}, \u64cd\u4f5c {2} "
                                   + "\u6765\u8bf4, \u751f\u6210\u8ddf\u8e2a\u8f93\u51fa\u6587\u4ef6\u7684\u547d\u4ee4"
                                   + "\u5982\u4e0b\u6240\u793a:\n"},

        {"VIEW_SQL_TRACE_INST_CLIENT",
                                     "Oracle \u63d0\u4f9b\u4e86\u4e00\u4e2a\u540d\u4e3a Trace "
                                   + "Analyzer \u7684\u5de5\u5177\u6765\u6536\u96c6\u7ed9\u5b9a"
                                   + "\u6807\u8bc6\u7b26\u7684\u8ddf\u8e2a\u6570\u636e\u5e76\u751f\u6210\u4e00\u4e2a"
                                   + "\u8f93\u51fa\u6587\u4ef6\u3002\u5bf9\u4e8e\u5ba2\u6237\u673a {0} "
                                   + "\u6765\u8bf4, \u751f\u6210\u8ddf\u8e2a\u8f93\u51fa\u6587\u4ef6\u7684\u547d"
                                   + "\u4ee4\u5982\u4e0b\u6240\u793a:\n"},

        {"TKPROF_INST",
                                     "Trace Analyzer \u751f\u6210\u7684\u8f93\u51fa\u6587\u4ef6\u53ef\u80fd"
                                   + "\u5f88\u96be\u89e3\u91ca\u3002\u53ef\u4ee5\u4f7f\u7528 TKPROF "
                                   + "\u5c06\u6570\u636e\u683c\u5f0f\u5316\u3002TKPROF \u4e3a"
                                   + "\u6bcf\u4e2a SQL \u8bed\u53e5\u63d0\u4f9b\u4e86\u8868"
                                   + "\u683c\u5f62\u5f0f\u7684\u7edf\u8ba1\u4fe1\u606f\u3002\u5b83"
                                   + "\u8fd8\u53ef\u4ee5\u663e\u793a\u6bcf\u4e2a\u8bed\u53e5\u7684\u89e3\u91ca\u8ba1\u5212\u3002"},

        {"SUCCEED_TO_ENABLE_SQL_TRACE",
                                     "\u5df2\u4e3a\u6240\u9009\u9879\u6210\u529f\u542f\u7528 SQL \u8ddf\u8e2a\u3002"},

        {"SUCCEED_TO_DISABLE_SQL_TRACE",
                                     "\u5df2\u4e3a\u6240\u9009\u9879\u6210\u529f\u7981\u7528 SQL \u8ddf\u8e2a\u3002"},

        {"SUCCEED_TO_ENABLE_STAT_AGGR",
                                     "\u5df2\u4e3a\u6240\u9009\u9879\u6210\u529f\u542f\u7528\u7edf\u8ba1\u4fe1\u606f"
                                   + "\u805a\u96c6\u3002"},

        {"SUCCEED_TO_DISABLE_STAT_AGGR",
                                     "\u5df2\u4e3a\u6240\u9009\u9879\u6210\u529f\u7981\u7528\u7edf\u8ba1\u4fe1\u606f"
                                   + "\u805a\u96c6\u3002"},

        { "SUCCEED_TO_DISABLE_STAT_AGGR",         "\u5df2\u4e3a\u6240\u9009\u9879\u6210\u529f\u7981\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u3002" },
        { "SQL_TRACE_ENABLE_SM", "\u4e3a\u670d\u52a1/\u6a21\u5757\u542f\u7528 SQL \u8ddf\u8e2a"},
        {"SQL_TRACE_ADMIN_INST_SM", "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528 SQL \u8ddf\u8e2a\u7684\u670d\u52a1/\u6a21\u5757\u5217\u8868\u3002\u8981\u4e3a\u6ca1\u6709\u5305\u62ec\u5728"
            +"\u6b64\u5217\u8868\u4e2d\u7684\u670d\u52a1/\u6a21\u5757\u542f\u7528 SQL \u8ddf\u8e2a, "
            +"\u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309\u94ae\u5728\u5e95\u90e8\u6dfb\u52a0\u8be5\u670d"
            +"\u52a1/\u6a21\u5757\u3002\u8981\u4e3a\u5f53\u524d\u542f\u7528\u7684\u670d\u52a1/\u6a21"
            +"\u5757\u7981\u7528 SQL \u8ddf\u8e2a, \u8bf7\u9009\u62e9\u8be5\u670d\u52a1/\u6a21\u5757, "
            +"\u7136\u540e\u5355\u51fb\u201c\u5220\u9664\u201d\u6309\u94ae\u3002"},

        { "MODULE_MISSING",          "\u4ee5\u4e0b\u884c\u4e2d\u7f3a\u5931\u6a21\u5757\u540d:{0}\u3002"},
        { "DUPLICATE_SM",            "\u884c:{0} \u4e0e\u4e0a\u4e00\u884c\u5177\u6709\u91cd\u590d\u7684\u540d\u79f0\u3002"},
        { "SM",                      "\u670d\u52a1/\u6a21\u5757"},
        { "SMA",                     "\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c"},
        { "CLIENT",                  "\u5ba2\u6237\u673a"},

        { "SQL_TRACE_ENABLE_SMA", "\u4e3a\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u542f\u7528 SQL \u8ddf\u8e2a"},
        { "SQL_TRACE_ADMIN_INST_SMA", 
                                  "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528 SQL \u8ddf\u8e2a\u7684"
                                + "\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u5217\u8868\u3002\u8981\u4e3a"
                                + "\u6ca1\u6709\u5305\u62ec\u5728\u6b64\u5217\u8868\u4e2d\u7684\u670d\u52a1/\u6a21\u5757/"
                                + "\u64cd\u4f5c\u542f\u7528 SQL \u8ddf\u8e2a, \u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309"
                                + "\u94ae\u5728\u5e95\u90e8\u6dfb\u52a0\u8be5\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u3002"
                                + "\u8981\u4e3a\u5f53\u524d\u542f\u7528\u7684\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c"
                                + "\u7981\u7528 SQL \u8ddf\u8e2a, \u8bf7\u9009\u62e9\u8be5\u670d\u52a1/\u6a21\u5757/"
                                + "\u64cd\u4f5c, \u7136\u540e\u5355\u51fb\u201c\u5220\u9664\u201d\u6309\u94ae\u3002"},
        {"ACTION_MISSING",           "\u4ee5\u4e0b\u884c\u4e2d\u7f3a\u5931\u64cd\u4f5c\u540d:{0}\u3002"},
        {"DUPLICATE_SMA", "\u884c:{0} \u4e0e\u4e0a\u4e00\u884c\u5177\u6709\u91cd\u590d\u7684\u540d\u79f0\u3002"},
        {"SQL_TRACE_ENABLE_CLIENT", "\u4e3a\u5ba2\u6237\u673a\u542f\u7528 SQL \u8ddf\u8e2a"},
        { "SQL_TRACE_ADMIN_INST_CLIENT", 
                                  "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528 SQL \u8ddf\u8e2a"
                                + "\u7684\u5ba2\u6237\u673a\u5217\u8868\u3002\u8981\u4e3a\u6ca1\u6709\u5305"
                                + "\u62ec\u5728\u6b64\u5217\u8868\u4e2d\u7684\u5ba2\u6237\u673a\u542f\u7528 "
                                + "SQL \u8ddf\u8e2a, \u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309\u94ae\u5728"
                                + "\u5e95\u90e8\u6dfb\u52a0\u8be5\u5ba2\u6237\u673a\u3002\u8981\u4e3a\u5f53\u524d"
                                + "\u542f\u7528\u7684\u5ba2\u6237\u673a\u7981\u7528 SQL \u8ddf\u8e2a, "
                                + "\u8bf7\u9009\u62e9\u8be5\u5ba2\u6237\u673a, \u7136\u540e\u5355\u51fb\u201c\u5220\u9664\u201d"
                                + "\u6309\u94ae\u3002"},
        { "CLIENT_MISSING",          "\u4ee5\u4e0b\u884c\u7f3a\u5931\u5ba2\u6237\u673a ID:{0}\u3002"},
        {"DUPLICATE_CLIENT", "\u884c:{0} \u4e0e\u4e0a\u4e00\u884c\u5177\u6709\u91cd\u590d\u7684\u540d\u79f0\u3002"},
        {"STAT_AGGR_ENABLE_SM", "\u4e3a\u670d\u52a1/\u6a21\u5757\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        {"STAT_AGGR_ADMIN_INST_SM", "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u7684\u670d"
                                  +"\u52a1/\u6a21\u5757\u5217\u8868\u3002\u8981\u4e3a\u6ca1\u6709\u5305\u62ec\u5728\u6b64\u5217\u8868"
                                  +"\u4e2d\u7684\u670d\u52a1/\u6a21\u5757\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6, "
                                  +"\u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309\u94ae\u5728\u5e95\u90e8\u6dfb\u52a0\u8be5\u670d"
                                  +"\u52a1/\u6a21\u5757\u3002\u8981\u4e3a\u5f53\u524d\u542f\u7528\u7684\u670d\u52a1/\u6a21\u5757"
                                  +"\u7981\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6, \u8bf7\u9009\u62e9\u8be5\u670d\u52a1/\u6a21"
                                  +"\u5757, \u7136\u540e\u5355\u51fb\u201c\u5220\u9664\u201d\u6309\u94ae\u3002"},
        {"STAT_AGGR_ENABLE_SMA", "\u4e3a\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        {"STAT_AGGR_ADMIN_INST_SMA", "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u7684"
                                   +"\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u5217\u8868\u3002\u8981\u4e3a\u6ca1\u6709\u5305\u62ec"
                                   +"\u5728\u6b64\u5217\u8868\u4e2d\u7684\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u542f\u7528\u7edf"
                                   +"\u8ba1\u4fe1\u606f\u805a\u96c6, \u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309\u94ae\u5728"
                                   +"\u5e95\u90e8\u6dfb\u52a0\u8be5\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u3002\u8981\u4e3a\u5f53"
                                   +"\u524d\u542f\u7528\u7684\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c\u7981\u7528\u7edf\u8ba1\u4fe1"
                                   +"\u606f\u805a\u96c6, \u8bf7\u9009\u62e9\u8be5\u670d\u52a1/\u6a21\u5757/\u64cd\u4f5c, \u7136\u540e"
                                   +"\u5355\u51fb\u201c\u5220\u9664\u201d\u6309\u94ae\u3002"},
        {"STAT_AGGR_ENABLE_CLIENT", "\u4e3a\u5ba2\u6237\u673a\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        {"STAT_AGGR_ADMIN_INST_CLIENT", "\u4e0b\u9762\u662f\u5f53\u524d\u5df2\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6\u7684\u5ba2\u6237\u673a\u5217\u8868\u3002"
                                      +"\u8981\u4e3a\u6ca1\u6709\u5305\u62ec\u5728\u6b64\u5217\u8868\u4e2d\u7684\u5ba2\u6237\u673a\u542f\u7528\u7edf\u8ba1"
                                      +"\u4fe1\u606f\u805a\u96c6, \u8bf7\u5355\u51fb\u201c\u6dfb\u52a0\u201d\u6309\u94ae\u5728\u5e95\u90e8\u6dfb\u52a0\u8be5\u5ba2"
                                      +"\u6237\u673a\u3002\u8981\u4e3a\u5f53\u524d\u542f\u7528\u7684\u5ba2\u6237\u673a\u7981\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6, "
                                      +"\u8bf7\u9009\u62e9\u8be5\u5ba2\u6237\u673a, \u7136\u540e\u5355\u51fb\u201c\u5220\u9664\u201d\u6309\u94ae\u3002"},
        {"ACT_PCT_5_MIN",            "\u6d3b\u52a8 (\u6700\u8fd1 5 \u5206\u949f\u5185\u7684\u767e\u5206\u6bd4)"},
        { "ACTIVE_SMA", "\u6d3b\u52a8\u7684\u64cd\u4f5c"},
        { "ENABLED_SMA", "\u5df2\u542f\u7528\u805a\u96c6\u7684\u64cd\u4f5c"},
        { "ACTIVE_SM",               "\u6d3b\u52a8\u7684\u6a21\u5757"},
        { "ENABLED_SM",              "\u5df2\u542f\u7528\u805a\u96c6\u7684\u6a21\u5757"},
        { "ACTIVE_SERVICE",          "\u6d3b\u52a8\u7684\u670d\u52a1"},
        { "ENABLED_SERVICE",         "\u5df2\u542f\u7528\u805a\u96c6\u7684\u670d\u52a1"},
        { "ACTIVE_CLIENT",           "\u6d3b\u52a8\u5ba2\u6237\u673a"},
        {"ENABLED_CLIENT",           "\u5df2\u542f\u7528\u805a\u96c6\u7684\u5ba2\u6237\u673a"},
        { "STAT_UNAVAILABLE_SERVICE", "\u7edf\u8ba1\u4fe1\u606f\u6570\u636e\u4e0d\u53ef\u7528, \u56e0\u4e3a\u6ca1\u6709\u4e3a\u6240\u9009\u670d\u52a1\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        { "STAT_UNAVAILABLE_SM",     "\u7edf\u8ba1\u4fe1\u606f\u6570\u636e\u4e0d\u53ef\u7528, \u56e0\u4e3a\u6ca1\u6709\u4e3a\u6240\u9009\u6a21\u5757\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        { "STAT_UNAVAILABLE_SMA",    "\u7edf\u8ba1\u4fe1\u606f\u6570\u636e\u4e0d\u53ef\u7528, \u56e0\u4e3a\u6ca1\u6709\u4e3a\u6240\u9009\u64cd\u4f5c\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        { "STAT_UNAVAILABLE_CLIENT", "\u65e0\u6cd5\u83b7\u5f97\u7edf\u8ba1\u6570\u636e, \u56e0\u4e3a\u6ca1\u6709\u4e3a\u6240\u9009\u5ba2\u6237\u673a\u542f\u7528\u7edf\u8ba1\u4fe1\u606f\u805a\u96c6"},
        { "TOP_MODULES",             "\u9876\u7ea7\u6a21\u5757"},
        { "TOP_ACTIONS",             "\u9876\u7ea7\u64cd\u4f5c"           },
        { "TOP_MODULES_BY_SERVICE",  "\u9876\u7ea7\u6a21\u5757 (\u6309\u670d\u52a1\u7edf\u8ba1)"},
        { "TOP_ACTIONS_BY_MODULE_BY_SERVICE","\u9876\u7ea7\u64cd\u4f5c (\u6309\u6a21\u5757\u7edf\u8ba1) (\u6309\u670d\u52a1\u7edf\u8ba1)"},
        { "ADD_MODULE",              "\u6dfb\u52a0\u6a21\u5757"},
        { "ADD_ACTION",              "\u6dfb\u52a0\u64cd\u4f5c"           },
        { "ADD_CLIENT",              "\u6dfb\u52a0\u5ba2\u6237\u673a"},
        { "ADD_ANOTHER_ROW",         "\u6dfb\u52a0\u53e6\u4e00\u884c"      },
        { "ADD_MODULE_TEXT",
                                     "\u5411\u4e0b\u9762\u7684\u5217\u8868\u4e2d\u6dfb\u52a0\u6a21\u5757"
                                   +"\u5c06\u5bfc\u81f4\u4e3a\u805a\u96c6\u542f\u7528\u6b64\u6a21\u5757\u3002"},

        { "ADD_ACTION_TEXT",
                                     "\u5411\u4e0b\u9762\u7684\u5217\u8868\u4e2d\u6dfb\u52a0\u64cd\u4f5c"
                                    +"\u5c06\u5bfc\u81f4\u4e3a\u805a\u96c6\u542f\u7528\u6b64\u64cd\u4f5c\u3002"},

        { "ADD_CLIENT_TEXT",
                                     "\u5411\u4e0b\u9762\u7684\u5217\u8868\u4e2d\u6dfb\u52a0\u5ba2"
                                    +"\u6237\u673a\u5c06\u5bfc\u81f4\u4e3a\u805a\u96c6\u542f\u7528\u6b64\u5ba2\u6237\u673a\u3002"},

        { "UNNAMED",                 "\u672a\u547d\u540d"},
        { "ENABLED_MODULE", "\u542f\u7528\u7684\u6a21\u5757"},
        { "ENABLED_ACTION",          "\u542f\u7528\u7684\u64cd\u4f5c"      },
        { "TRACE_WITH_WAIT",         "\u5e26\u6709\u7b49\u5f85\u4fe1\u606f\u7684\u8ddf\u8e2a"},
        { "TRACE_WITH_BIND",         "\u5e26\u6709\u7ed1\u5b9a\u4fe1\u606f\u7684\u8ddf\u8e2a"},
        { "RAC_TOP_CONSUMERS",       "\u96c6\u7fa4\u6570\u636e\u5e93\u9876\u7ea7\u4f7f\u7528\u8005"},
        { "ACTIVE_MODULE", "\u6d3b\u52a8\u7684\u6a21\u5757"},
        { "ACTIVE_ACTION",           "\u6d3b\u52a8\u7684\u64cd\u4f5c"},

        { "NO_SERVICES_FOUND",   "\u672a\u627e\u5230\u670d\u52a1"},
        { "NO_MODULES_FOUND",        "\u672a\u627e\u5230\u6a21\u5757"},
        { "NO_ACTIONS_FOUND",        "\u672a\u627e\u5230\u64cd\u4f5c"},
        {"NO_CLIENTS_FOUND",     "\u672a\u627e\u5230\u5ba2\u6237\u673a"},

        { "RAC_RUNNING_INSTANCE_LIST_SERVICE",
                                     "\u8fd0\u884c\u5904\u7406\u6b64\u670d\u52a1\u7684\u4f8b\u7a0b"},
        { "RAC_RUNNING_INSTANCE_LIST_MODULE",
                                     "\u8fd0\u884c\u5904\u7406\u6b64\u6a21\u5757\u7684\u4f8b\u7a0b"},

    }; // end of contents

} // end of TopConsumersMsg_zh_CN
