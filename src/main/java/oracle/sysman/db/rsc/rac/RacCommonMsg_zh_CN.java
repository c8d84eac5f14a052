/*
 * Supplies the zh_CN text for a ListResourceBundle family: a fixed table pairing string keys with
 * string values written as Java Unicode escapes. ResourceBundle.getBundle finds this class because
 * its name is the base name oracle.sysman.db.rsc.rac.RacCommonMsg plus the _zh_CN locale suffix.
 * It creates an instance and answers getString and getObject calls from the rows that getContents
 * returns. The table is a static field built once at class initialization and shared by every
 * instance. Several values hold numbered placeholders such as {0} and {1} that nothing here fills
 * in, so the code that reads them supplies the arguments.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; lookup, key enumeration and parent fallback come from
 * ListResourceBundle, and all of them read the array that method returns. A key missing from this
 * table is tried in the parent bundle that getBundle attached, if there is one. getString throws
 * MissingResourceException when no bundle in the chain has the key. No constructor is declared, so
 * getBundle instantiates the class through the public no-argument constructor the compiler
 * supplies. Renaming the class or moving its package would keep getBundle from finding it for
 * zh_CN.
 */
public class RacCommonMsg_zh_CN extends ListResourceBundle
{
 /**
  * Every row must be a two-element array: a String key first, then the value. The superclass
  * rejects a null key or value with NullPointerException when it builds its lookup. All values
  * here are Strings, so getString succeeds for every key in the table, and getObject returns the
  * same String objects. The compiler translates the Unicode escapes before the source is parsed.
  * At run time each value therefore holds the escaped characters themselves, not backslash
  * sequences, while the keys stay plain ASCII.
  */
 public Object[][] getContents()
   {
     // Returns the static array itself, not a copy, so each instance and each caller sees the same
     // rows. ListResourceBundle reads the rows into its own map lazily, on the first key lookup or
     // key-set request. Later lookups are served from that map rather than from this array.
     return contents;
   }

   /**
    * Lookup goes by key alone, so the block comments and row order only group entries by page and
    * have no effect at run time. Placeholders bind by index, not by position in the text.
    * RAC_INSTANCE_DELETE places {1} before {0}, so formatting it with arguments ("a", "b") shows b
    * first and a second. PROCESS_DB_START_TEXT and its shut and restart siblings take two
    * arguments; CURRENT_UP_INSTANCES and CLUSTER_READY_DELETE take one. Under
    * java.text.MessageFormat a single apostrophe quotes text and is itself dropped, so a literal
    * apostrophe in a formatted value is written twice.
    */
   static final Object[][] contents =
                 {
                    /* Common */
                    {"RAC_DATABASE",                           "\u96C6\u7FA4\u6570\u636E\u5E93"},
                    {"RAC_INSTANCE",                           "\u96C6\u7FA4\u6570\u636E\u5E93\u4F8B\u7A0B"},
                    {"CLUSTER_TYPE",                           "\u96C6\u7FA4"},
                    {"NAME",                                   "\u540D\u79F0"},
                    {"RELATED_LINKS",                          "\u76F8\u5173\u94FE\u63A5"},
                    {"MORNITORING",                            "\u6B63\u5728\u76D1\u89C6"},
                    {"TOP_SESSIONS",                           "\u9876\u7EA7\u4F1A\u8BDD"},
                    {"TOP_CONSUMERS",                          "\u9876\u7EA7\u4F7F\u7528\u8005"},
                    {"DATABASE_LOCKS",                         "\u6570\u636E\u5E93\u9501"},

                    /* Generic */
                    {"HEALTH_OVERVIEW",                        "\u96C6\u7FA4\u9AD8\u901F\u7F13\u5B58\u4E00\u81F4\u6027"},
                    {"NO_ALERTS_ALT",                          "(\u65E0\u9884\u8B66!)"},
                    {"NO_COMPS_ALT",                           "(\u65E0\u7EC4\u4EF6!)"},
                    {"NO_DATA_ALT",                            "(\u65E0\u6570\u636E!)"},
                    {"STARTUP_TIME",                           "\u542F\u52A8\u65F6\u95F4"},
                    {"BROWSE_SESSIONS",                        "\u6D4F\u89C8\u4F1A\u8BDD"},
                    {"PAGE_REFRESHED",                         "\u5237\u65B0\u7684\u9875"},
                    {"REFRESH_BUTTON",                         "\u5237\u65B0"},
                    {"HOST_NAME",                              "\u4E3B\u673A\u540D"},

                    /* Database Start Up */
                    {"AVAILABLE_INSTANCES",                    "\u53EF\u7528\u4F8B\u7A0B"},
                    {"SELECTED_INSTANCES",                     "\u6240\u9009\u4F8B\u7A0B"},
                    {"FORCE_START",                            "\u5F3A\u5236\u4F8B\u7A0B\u542F\u52A8"},
                    {"RESTRICT_START",                         "\u9650\u5236\u5BF9\u6570\u636E\u5E93\u7684\u8BBF\u95EE"},
                    {"VIEW_STATUS",                            "\u67E5\u770B\u72B6\u6001"},
                    {"CHANGE_STATUS",                          "\u66F4\u6539\u72B6\u6001"},
                    {"CHANGE_STATUS_DESC",
                     "\u5728\u5176\u6240\u6709\u4F8B\u7A0B\u4E0A\u6216\u4EC5\u5728\u9009\u4E2D\u7684\u4F8B\u7A0B\u4E0A\u542F\u52A8\u6216\u5173\u95ED\u96C6\u7FA4\u6570\u636E\u5E93\u3002"},

                    /* RAC Start/Shut down */
                    {"SPECIFY_CREDENTIALS_HEADER",             "\u542F\u52A8/\u5173\u95ED: \u6307\u5B9A\u8EAB\u4EFD\u8BC1\u660E"},
                    {"SPECIFY_CLUSTER_CREDENTIALS",            "\u96C6\u7FA4\u8EAB\u4EFD\u8BC1\u660E"},
                    {"SPECIFY_CLUSTER_CREDENTIALS_DESC",
                     "\u8BF7\u6307\u5B9A\u7528\u6237\u540D\u548C\u53E3\u4EE4, \u4EE5\u4FBF\u767B\u5F55\u5230\u96C6\u7FA4\u6570\u636E\u5E93\u6240\u5728\u7684\u96C6\u7FA4\u3002"},
                    {"SINGLE_INST_STARTSHUT_TEXT",
                     "\u5982\u679C\u56E0\u4E3A SRVCTL \u95EE\u9898\u800C\u65E0\u6CD5\u542F\u52A8/\u5173\u95ED\u96C6\u7FA4\u6570\u636E\u5E93, \u53EF\u4EE5\u542F\u52A8\u4EE5\u4E0B\u4F8B\u7A0B\u4E4B\u4E00: "},
                    {"SINGLE_INST_STARTSHUT_LINK",             "\u542F\u52A8/\u5173\u95ED\u672C\u5730\u4F8B\u7A0B"},
                    {"SPECIFY_RAC_CREDENTIALS_DESC",           "\u6307\u5B9A\u96C6\u7FA4\u6570\u636E\u5E93\u7684\u8EAB\u4EFD\u8BC1\u660E\u3002"},
                    {"RAC_INST_STATUS_HEADER",                 "\u542F\u52A8/\u5173\u95ED: \u9009\u62E9\u64CD\u4F5C"},
                    {"STARTSHUT_UPSTATUS_CLARIFY",
                     "'\u542F\u52A8' \u4F8B\u7A0B\u7684\u72B6\u6001\u53EF\u4EE5\u662F\u6253\u5F00\u7684, \u88C5\u8F7D\u7684\u6216\u4E0D\u88C5\u8F7D\u7684\u3002\u8981\u66F4\u6539\u6B63\u5728\u8FD0\u884C\u7684\u4F8B\u7A0B\u7684\u72B6\u6001, \u5FC5\u987B\u5148\u5173\u95ED\u6B64\u4F8B\u7A0B\u3002"},
                    {"RAC_OPERATION_DESC",                     "\u9009\u62E9\u4E0B\u4E00\u6B65\u8981\u6267\u884C\u7684\u64CD\u4F5C\u3002"},
                    {"RAC_STARTUP_OPT",                        "\u4EE5\u4E0D\u540C\u7684\u6A21\u5F0F\u542F\u52A8/\u91CD\u65B0\u542F\u52A8\u6570\u636E\u5E93\u6216\u4F8B\u7A0B\u3002"},
                    {"RAC_SHUTDOWN_OPT",                       "\u5173\u95ED\u6570\u636E\u5E93\u6216\u4F8B\u7A0B\u3002"},
                    {"STARTUP_BUTTON",                         "\u542F\u52A8"},
                    {"STARTUP_ALL_BUTTON",                     "\u5168\u90E8\u542F\u52A8"},
                    {"SHUTDOWN_BUTTON",                        "\u5173\u95ED"},
                    {"SHUTDOWN_ALL_BUTTON",                    "\u5168\u90E8\u5173\u95ED"},
                    {"RESTART_BUTTON",                         "\u91CD\u65B0\u542F\u52A8"},
                    {"ADVANCED_OPTIONS_BUTTON",                "\u9AD8\u7EA7\u9009\u9879"},
                    {"YES",                                    "\u662F"},
                    {"NO",                                     "\u5426"},
                    {"DB_START_HEADER",                        "\u542F\u52A8"},
                    {"DB_SHUT_HEADER",                         "\u5173\u95ED"},
                    {"DB_RESTART_HEADER",                      "\u91CD\u65B0\u542F\u52A8"},
                    {"CONFIRM_STARTSHUT_HEADER",               "\u542F\u52A8/\u5173\u95ED: \u786E\u8BA4"},
                    {"START_OPEN_TEXT",                        "\u5728\u6253\u5F00\u6A21\u5F0F\u4E0B\u542F\u52A8\u6570\u636E\u5E93"},
                    {"START_MOUNT_TEXT",                       "\u5728\u88C5\u8F7D\u6A21\u5F0F\u4E0B\u542F\u52A8\u6570\u636E\u5E93"},
                    {"START_NOMOUNT_TEXT",                     "\u5728\u4E0D\u88C5\u8F7D\u6A21\u5F0F\u4E0B\u542F\u52A8\u6570\u636E\u5E93"},
                    {"SHUT_NORMAL_TEXT",                       "\u6B63\u5E38\u5173\u95ED"},
                    {"SHUT_IMMEDIATE_TEXT",                    "\u7ACB\u5373\u5173\u95ED"},
                    {"SHUT_TRANSACTIONAL_TEXT",                "\u4E8B\u52A1\u5904\u7406\u5173\u95ED"},
                    {"SHUT_ABORT_TEXT",                        "\u5173\u95ED\u4E2D\u6B62"},
                    {"PROCESS_PAGELOAD_HEADER",                "\u542F\u52A8/\u5173\u95ED"},
                    {"PROCESS_PAGELOAD_TEXT",                  "\u6B63\u5728\u68C0\u7D22\u72B6\u6001\u4FE1\u606F..."},
                    {"PROCESS_DB_START_TEXT",
                     "\u6B63\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u542F\u52A8 {0} \u6570\u636E\u5E93: {1}..."},
                    {"PROCESS_DB_SHUT_TEXT",
                     "\u6B63\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u5173\u95ED {0} \u6570\u636E\u5E93: {1}..."},
                    {"PROCESS_DB_RESTART_TEXT",
                     "\u6B63\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u91CD\u65B0\u542F\u52A8 {0} \u6570\u636E\u5E93: {1}..."},
                    {"START_SUCCESS",
                     "\u5DF2\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u6210\u529F\u542F\u52A8 {0} \u6570\u636E\u5E93: {1}\u3002"},
                    {"SHUT_SUCCESS",
                     "\u5DF2\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u6210\u529F\u5173\u95ED {0} \u6570\u636E\u5E93: {1}\u3002"},
                    {"RESTART_SUCCESS",
                     "\u5DF2\u5728\u4EE5\u4E0B\u4F8B\u7A0B\u4E0A\u6210\u529F\u91CD\u65B0\u542F\u52A8 {0} \u6570\u636E\u5E93: {1}\u3002"},
                    {"START_NOT_ALLOWED",
                     "\u5DF2\u5728\u4EE5\u4E0B\u6240\u6709\u9009\u4E2D\u7684\u4F8B\u7A0B\u4E0A\u542F\u52A8 {0} \u6570\u636E\u5E93: {1}\u3002"},
                    {"SHUT_NOT_ALLOWED",
                     "\u5DF2\u5728\u4EE5\u4E0B\u6240\u6709\u9009\u4E2D\u7684\u4F8B\u7A0B\u4E0A\u5173\u95ED {0} \u6570\u636E\u5E93: {1}\u3002"},
                    {"START_SUCCESS_TITLE",                    "\u542F\u52A8\u6210\u529F"},
                    {"SHUT_SUCCESS_TITLE",                     "\u5173\u95ED\u6210\u529F"},
                    {"RESTART_SUCCESS_TITLE",                  "\u91CD\u65B0\u542F\u52A8\u6210\u529F"},
                    {"START_ERROR_TITLE",                      "\u542F\u52A8\u65F6\u51FA\u9519"},
                    {"SHUT_ERROR_TITLE",                       "\u5173\u95ED\u65F6\u51FA\u9519"},
                    {"RESTART_ERROR_TITLE",                    "\u91CD\u65B0\u542F\u52A8\u65F6\u51FA\u9519"},
                    {"STARTUP_DATABASE_HEADER",                "\u542F\u52A8: \u9AD8\u7EA7\u9009\u9879"},
                    {"SHUTDOWN_DATABASE_HEADER",               "\u5173\u95ED: \u9AD8\u7EA7\u9009\u9879"},
                    {"RAC_STARTUP_DESC",
                     "\u4EE5 NOMOUNT, MOUNT, \u6216 OPENED \u6A21\u5F0F\u542F\u52A8\u6570\u636E\u5E93\u3002"},
                    {"RAC_STARTUP_HINT_RADIO1",
                     "\u5728\u542F\u52A8\u4F8B\u7A0B\u65F6\u51FA\u73B0\u95EE\u9898\u7684\u60C5\u51B5\u4E0B\u4F7F\u7528"},
                    {"RAC_STARTUP_HINT_RADIO2",
                     "\u4EC5\u7528\u6765\u9650\u5236\u7BA1\u7406\u5458\u7684\u8BBF\u95EE"},

                    /* GRID */
                    {"ALERTS_SEVERITY",                        "\u4E25\u91CD\u6027"},

                    {"ALERTS_CATEGORY",                        "\u7C7B\u522B"},
                    {"ALERTS_METRIC_NAME",                     "\u540D\u79F0"},
                    {"ALERTS_MESSAGE",                         "\u6D88\u606F"},

                    {"ALERTS_TARGET",                          "\u76EE\u6807\u540D\u79F0"},
                    {"ALERTS_TYPE",                            "\u76EE\u6807\u7C7B\u578B"},
                    {"ALERTS_TRIGGERED",                       "\u89E6\u53D1\u7684\u9884\u8B66"},
                    {"ALERTS_LAST_VALUE",                      "\u4E0A\u4E00\u4E2A\u503C"},
                    {"ALERTS_TIME",                            "\u65F6\u95F4"},

                    {"CURRENT_STATUS",                         "\u72B6\u6001"},
                    {"STATUS",                                 "\u72B6\u6001"},
                    {"NUM_OF_ALERTS",                          "\u9884\u8B66"},

                    {"CONFIG_ADVICE",                          "\u914D\u7F6E\u5EFA\u8BAE"},
                    {"HDM_RECOMM",                             "ADDM \u5EFA\u8BAE"},

                    {"COMPONENTS",                             "\u7EC4\u4EF6"},

                    /* Interconnects page */
                    {"INST_COMPONENTS",                        "\u4F8B\u7A0B"},
                    {"HOST_COMPONENTS",                        "\u4E3B\u673A"},
                    {"INSTANCES",                              "\u4F8B\u7A0B"},
                    {"ACTIVE_INSTANCES",                       "\u6D3B\u52A8\u4F8B\u7A0B"},
                    {"NODE_NAME",                              "\u8282\u70B9\u540D"},
                    {"RESPONSE_TIME",                          "\u54CD\u5E94\u65F6\u95F4/\u6267\u884C"},
                    {"SESSIONS_IN_WAIT",                       "\u7B49\u5F85\u7684\u4F1A\u8BDD"},
                    {"WAIT_TIME",                              "\u7B49\u5F85\u65F6\u95F4 %"},
                    {"ACTIVE_SESSIONS",                        "\u6D3B\u52A8\u7684\u4F1A\u8BDD"},
                    {"INSTANCE_ID",                            "\u4F8B\u7A0B ID"},
                    {"INSTANCE_NUM",                           "\u4F8B\u7A0B\u53F7"},
                    {"ACTIVE_INSTANCES",                       "\u9009\u62E9\u4F8B\u7A0B"},
                    {"SERVICE_TIME",                           "\u670D\u52A1\u65F6\u95F4"},
                    {"INSTANCE_NAME",                          "\u4F8B\u7A0B\u540D"},
                    {"BLOCK_STATISTICS",                       "\u5757\u8BBF\u95EE\u7EDF\u8BA1\u4FE1\u606F"},
                    {"TOTAL_TRANSFER",                         "\u6BCF\u79D2\u4F20\u8F93"},
                    {"PHYSICAL_READS",                         "\u6BCF\u79D2\u7F13\u51B2\u7684\u7269\u7406\u8BFB\u53D6\u6570"},
                    {"LOGICAL_READS",                          "\u6BCF\u79D2\u903B\u8F91\u8BFB\u53D6\u6570"},
                    {"NAME_SPACE",                             "\u540D\u79F0\u7A7A\u95F4"},
                    {"DLM_LOCK_REQUESTS",                      "GES \u5165\u961F\u8BF7\u6C42"},
                    {"DLM_PIN_REQUESTS",                       "GES \u8FDE\u63A5\u8BF7\u6C42"},
                    {"DLM_INVALIDATION",                       "GES \u65E0\u6548"},
                    {"PARAMETER",                              "\u53C2\u6570"},
                    {"DLM_REQUESTS",                           "GES \u8BF7\u6C42"},
                    {"DLM_CONFLICTS",                          "GES \u51B2\u7A81"},
                    {"CONFLICT_PRCNT",                         "\u51B2\u7A81\u767E\u5206\u6BD4"},
                    {"AVG_CONVERT_TIME",                       "\u5E73\u5747\u8F6C\u6362\u65F6\u95F4 (\u6BEB\u79D2)"},
                    {"AVG_GET_TIME",                           "\u5E73\u5747\u83B7\u53D6\u65F6\u95F4 (\u6BEB\u79D2)"},
                    {"GLOBAL_CACHE_CONVERTS",                  "\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u8F6C\u6362\u6570"},
                    {"GLOBAL_CACHE_GETS",                      "\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u83B7\u53D6\u6570"},
                    {"AVG_CURRENT_BLOCK_SERVE_TIME",           "\u5E73\u5747\u5F53\u524D\u5757\u670D\u52A1\u65F6\u95F4 (\u6BEB\u79D2)"},
                    {"AVG_CURRENT_BLOCK_REQUEST_TIME",         "\u5E73\u5747\u5F53\u524D\u5757\u8BF7\u6C42\u65F6\u95F4 (\u6BEB\u79D2)"},
                    {"CURRENT_BLOCKS_REQUESTED",               "\u8BF7\u6C42\u7684\u5F53\u524D\u5757"},
                    {"AVG_CR_BLOCK_REQUEST_TIME",              "\u5E73\u5747 CR \u5757\u8BF7\u6C42\u65F6\u95F4 (\u6BEB\u79D2)"},
                    {"CR_BLOCKS_REQUESTED",                    "\u8BF7\u6C42\u7684 CR \u5757"},
                    {"BY_INSTANCE",                            "\u6309\u4F8B\u7A0B"},
                    {"VIEW",                                   "\u67E5\u770B"},
                    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER",
                     "\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u5F53\u524D\u5757\u8BF7\u6C42"},
                    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER",
                     "\u5168\u5C40\u9AD8\u901F\u7F13\u5B58 CR \u5757\u8BF7\u6C42"},
                    {"GLOBAL_CACHE_CONVERT_HEADER",
                     "\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u8F6C\u6362"},
                    {"TOP_5_LIBRARY_CACHE_LOCK_HEADER",
                     "\u524D 5 \u4E2A\u5E93\u9AD8\u901F\u7F13\u5B58\u9501"},
                    {"TOP_5_ROW_CACHE_LOCK_HEADER",
                     "\u524D 5 \u4E2A\u884C\u9AD8\u901F\u7F13\u5B58\u9501"},
                    {"TOTAL_TRANSFER_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u603B\u4F20\u8F93\u91CF"},
                    {"LIBRARY_CACHE_LOCK_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u5E93\u9AD8\u901F\u7F13\u5B58\u9501"},
                    {"ROW_CACHE_LOCK_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u884C\u9AD8\u901F\u7F13\u5B58\u9501"},
                    {"GLOBAL_CACHE_CONVERT_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u8F6C\u6362"},
                    {"GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u5168\u5C40\u9AD8\u901F\u7F13\u5B58\u5F53\u524D\u5757\u8BF7\u6C42"},
                    {"GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u5168\u5C40\u9AD8\u901F\u7F13\u5B58 CR \u5757\u8BF7\u6C42"},
                    {"GES_HEADER",
                     "GES = \u5168\u5C40\u5165\u961F\u670D\u52A1"},

                    /* Cluster page */
                    {"CLUSTER_DATABASE_LIST",                  "\u96C6\u7FA4\u6570\u636E\u5E93"},
                    {"UP_NODES",                               "\u542F\u52A8\u8282\u70B9"},
                    // Delete Instance
                    {"RAC_INSTANCE_DELETE",
                     "\u60A8\u5E0C\u671B\u4ECE\u96C6\u7FA4\u6570\u636E\u5E93 {1} \u4E2D\u5220\u9664\u4F8B\u7A0B {0}\u3002\u8BF7\u8FD4\u56DE\u76EE\u6807\u5217\u8868\u5E76\u5220\u9664\u96C6\u7FA4\u6570\u636E\u5E93\u3002"},
                    {"RAC_DELETE_AGENT_ERROR_MSG",
                     "\u6B63\u5728\u76D1\u89C6\u6B64\u76EE\u6807\u7684\u7BA1\u7406\u4EE3\u7406\u5F53\u524D\u4E0D\u53EF\u7528\u3002\u5982\u679C\u6B64\u4EE3\u7406\u672A\u4ECE\u670D\u52A1\u4E2D\u6C38\u4E45\u5220\u9664, \u8BF7\u53D6\u6D88\u6B64\u64CD\u4F5C; \u5426\u5219, \u53EA\u80FD\u4ECE\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u5220\u9664\u76EE\u6807\u3002"},
                    {"RAC_COMP_DELETE_AGENT_ERROR_MSG",
                     "\u4E0B\u5217\u76D1\u89C6\u6B64\u7EC4\u5408\u76EE\u6807\u7684\u7BA1\u7406\u4EE3\u7406\u5F53\u524D\u4E0D\u53EF\u7528\u3002\u5EFA\u8BAE\u60A8\u5148\u542F\u52A8\u4EE3\u7406, \u7136\u540E\u7EE7\u7EED\u64CD\u4F5C\u3002"},
                    // Delete Database
                    {"RAC_DATABASE_DELETE",
                     "\u60A8\u5C06\u8981\u5220\u9664\u96C6\u7FA4\u6570\u636E\u5E93 {0}, \u5B83\u5305\u542B\u4EE5\u4E0B\u4F8B\u7A0B\u3002\u5982\u679C\u5220\u9664\u6B64\u96C6\u7FA4\u6570\u636E\u5E93, \u5219\u5C06\u5220\u9664\u6B64\u96C6\u7FA4\u6570\u636E\u5E93\u53CA\u5176\u6240\u6709\u4F8B\u7A0B\u3002\u662F\u5426\u7EE7\u7EED?"},
                    // Delete Cluster
                    {"CLUSTER_DELETE",
                     "\u60A8\u5C06\u8981\u5220\u9664\u96C6\u7FA4 {0}, \u5B83\u5305\u542B\u4EE5\u4E0B\u4E3B\u673A\u3002\u8BF7\u5148\u5220\u9664\u6B64\u96C6\u7FA4\u7684\u6210\u5458\u4E3B\u673A\u76EE\u6807, \u7136\u540E\u7EE7\u7EED\u6B64\u64CD\u4F5C\u3002"},
                    {"CLUSTER_READY_DELETE",
                     "\u60A8\u5C06\u8981\u5220\u9664\u96C6\u7FA4 {0}\u3002\u662F\u5426\u7EE7\u7EED?"},
                    {"OK_BUTTON",                              "\u786E\u5B9A"},
                    {"NOT_AVALIABLE",                          "n/a"},
                    {"TARGETS_TAB",                            "\u76EE\u6807"},
                    {"TARGETS_LOCATION",                       "\u4F4D\u7F6E (Oracle \u4E3B\u76EE\u5F55)"},
                    {"TARGETS_HOST",                           "\u4E3B\u673A"},
                    {"TARGETS_LAST_LOAD_TIME",                 "\u4E0A\u6B21\u52A0\u8F7D\u65F6\u95F4"},
                    // Target view Alert Summary
                    {"WARNING_ALERT",                          "\u8B66\u544A\u9884\u8B66 {0} \u7684\u6570\u76EE"},
                    {"CRITICAL_ALERT",                         "\u4E25\u91CD\u9884\u8B66 {0} \u7684\u6570\u76EE"},

                    /* Cluster Page - General Utilities */
                    {"UP_SINCE",                               "\u5F00\u59CB\u8FD0\u884C\u65F6\u95F4"},
                    {"DATABASE_NAME",                          "\u6570\u636E\u5E93\u540D"},
                    {"CONNECTION_DESCRIPTOR",                  "\u8FDE\u63A5\u63CF\u8FF0\u7B26"},
                    {"UP_INSTANCES",                           "\u5DF2\u542F\u52A8\u7684\u4F8B\u7A0B\u6570"},
                    {"CURRENT_UP_INSTANCES",                   "\u5F53\u524D\u5DF2\u542F\u52A8\u7684\u4F8B\u7A0B\u6570: {0}"},
                    {"THROUGHPUT",                             "\u541E\u5410\u91CF"},
                    {"DB_THROUGHPUT",                          "\u6570\u636E\u5E93\u541E\u5410\u91CF"},
                    {"RATE",                                   "\u901F\u7387"},
                    {"SESSION_ACTIVITY",                       "\u4F1A\u8BDD\u6D3B\u52A8"},
                    {"COHERENCY_VS_READS",
                     "\u9AD8\u901F\u7F13\u5B58\u4E00\u81F4\u6027\u4E0E\u4F1A\u8BDD\u903B\u8F91\u8BFB\u53D6\u6570\u6BD4\u8F83 (%)"},
                    {"ADVISOR_INTRO_TEXT",
                     "\u6307\u5BFC\u5411\u5BFC\u5C06\u8FD0\u884C\u5728\u5176\u4E2D\u4E00\u4E2A\u4F8B\u7A0B\u4E0A\u3002\u8BF7\u9009\u62E9\u542F\u52A8\u6307\u5BFC\u5411\u5BFC\u7684\u4F8B\u7A0B\u3002"},
                    {"WARNING_HEADER",                         "\u8B66\u544A"},
                    {"ERROR_HEADER",                           "\u9519\u8BEF"},
                    // Delete Target
                    {"EMD_DOWN_TEXT",
                     "\u4EE5\u4E0A\u76D1\u89C6\u6B64\u76EE\u6807\u7684\u7BA1\u7406\u4EE3\u7406\u5F53\u524D\u4E0D\u53EF\u7528\u3002\u5982\u679C\u786E\u4FE1\u5DF2\u5C06\u4EE3\u7406\u4ECE\u670D\u52A1\u4E2D\u6C38\u4E45\u5220\u9664, \u8BF7\u542F\u7528\u4EE5\u4E0B\u9009\u9879\u5E76\u7EE7\u7EED\u6267\u884C\u5220\u9664\u64CD\u4F5C\u3002\u5426\u5219\u53D6\u6D88\u6B64\u64CD\u4F5C, \u542F\u52A8\u4EE3\u7406\u5E76\u518D\u6B21\u5C1D\u8BD5\u5220\u9664\u76EE\u6807\u3002"},
                    {"IGNORE_EMD_STATUS_LABEL",                "\u5FFD\u7565\u4EE3\u7406\u7684\u72B6\u6001"},
                    {"HOSTS_RUNQUEUE_LENGTH",
                     "\u4E3B\u673A: \u8FD0\u884C\u961F\u5217\u957F\u5EA6"},
                    {"HOSTS_PAGING_RATE",
                     "\u4E3B\u673A: \u5206\u9875\u901F\u7387"},

                    {"DB_THROUGHPUT_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u6570\u636E\u5E93\u541E\u5410\u91CF: "},
                    {"ACTIVE_SESSIONS_BY_INST",
                     "\u6309\u4F8B\u7A0B\u6392\u5E8F\u7684\u6D3B\u52A8\u4F1A\u8BDD:"},
                    {"CPU_UTIL_HEADER",
                     "CPU \u5360\u7528\u7387"},
                    {"MEM_UTIL_HEADER",
                     "\u5185\u5B58\u5360\u7528\u7387"},
                    {"IO_UTIL_HEADER",
                     "\u78C1\u76D8 I/O \u5360\u7528\u7387"},
                    {"CPU_UTIL_UNIT",
                     "\u603B CPU \u65F6\u95F4"},
                    {"MEM_UTIL_UNIT",
                     "\u5185\u5B58\u5360\u7528\u7387 (%)"},
                    {"IO_UTIL_UNIT",
                     "\u6BCF\u79D2\u7684 I/O \u603B\u91CF"},

                    {"CLUSTER_OS",
                     "\u64CD\u4F5C\u7CFB\u7EDF"},
                    {"CLUSTER_HW",
                     "\u786C\u4EF6\u5E73\u53F0"},
                    {"CLUSTER_VER",
                     "\u96C6\u7FA4\u4EF6\u7248\u672C"},

                    {"VIOLATIONS",
                     "\u8FDD\u53CD\u7B56\u7565"},
                    {"SELECT_INSTLIST_INTRO_TEXT",
                     "\u96C6\u7FA4\u6570\u636E\u5E93\u7684\u4F8B\u7A0B\u8D85\u8FC7 5 \u4E2A\u3002\u8BF7\u9009\u62E9\u611F\u5174\u8DA3\u7684 5 \u4E2A\u4F8B\u7A0B\u4EE5\u663E\u793A\u5176\u8BE6\u7EC6\u8D44\u6599\u3002"},
                    {"SELECT_HOSTLIST_INTRO_TEXT",
                     "\u96C6\u7FA4\u6570\u636E\u5E93\u7684\u8282\u70B9\u8D85\u8FC7 5 \u4E2A\u3002\u8BF7\u9009\u62E9\u611F\u5174\u8DA3\u7684 5 \u4E2A\u8282\u70B9\u4EE5\u663E\u793A\u4E3B\u673A\u4FE1\u606F\u3002"},
                    {"AVAILABLE_LIST",                         "\u53EF\u7528\u5217\u8868"},
                    {"SELECTED_LIST",                          "\u6240\u9009\u5217\u8868"},
                    {"CUSTOMIZE_BUTTON",                       "\u5B9A\u5236"},

                    /* Add Cluster Page */
                    {"ADD_CLUSTER",                            "\u6DFB\u52A0\u76EE\u6807: \u96C6\u7FA4"},
                    {"CLUSTER_NAME",                           "\u96C6\u7FA4\u540D"},
                    {"AVAIL_HOSTS",                            "\u53EF\u7528\u4E3B\u673A"},
                    {"SEL_HOSTS",                              "\u6240\u9009\u4E3B\u673A"},
                    {"SEL_HOST_MSG",                           "\u9009\u62E9\u5C5E\u4E8E\u6B64\u96C6\u7FA4\u7684\u4E3B\u673A\u3002"},
                    {"ADD",                                    "\u6DFB\u52A0"},
                    {"ERR_DUP_NAME",                           "\u96C6\u7FA4 {0} \u5DF2\u5B58\u5728\u3002"},
                    {"ERR_EMP_NAME",                           "\u5FC5\u987B\u6307\u5B9A\u96C6\u7FA4\u540D\u3002"},
                    {"ERR_SPC_NAME",                           "\u96C6\u7FA4\u540D\u4E0D\u80FD\u5305\u542B\u7A7A\u683C\u3002"},
                    {"ERR_EMP_HOST",                           "\u5FC5\u987B\u9009\u62E9\u81F3\u5C11\u4E00\u53F0\u4E3B\u673A\u3002"},
                    {"ERR_HST_IN_CLS",                         "\u4E3B\u673A {0} \u5DF2\u5728\u96C6\u7FA4 {1} \u4E2D\u3002"},

                    /* Configure Cluster Page */
                    {"CONFIGURE_CLUSTER",                      "\u914D\u7F6E\u76EE\u6807: \u96C6\u7FA4"},
                    {"UPDATE",                                 "\u66F4\u65B0"},
                    {"ERR_REMOTE_HOST",                        "\u4E0D\u652F\u6301\u4ECE\u96C6\u7FA4\u4E2D\u5220\u9664\u73B0\u6709\u4E3B\u673A\u3002"},
                    {"ERR_NO_CHG",                             "\u6CA1\u6709\u8981\u66F4\u65B0\u7684\u66F4\u6539\u3002"},
                    {"SAVE_CLUST",                             "\u6B63\u5728\u4FDD\u5B58\u96C6\u7FA4 {0} ... "},
                    {"SAVE_CLUST_T_HOST",                      "     \u6B63\u5728\u5C06\u96C6\u7FA4 {0} \u4FDD\u5B58\u5230\u4E3B\u673A {1} ... "},
                    {"DONE",                                   "\u5B8C\u6210\u3002"},
                    {"UPDATE_CLUST",                           "\u66F4\u65B0\u96C6\u7FA4 {0} ... "}
                };
}
