package oracle.sysman.db.rsc.net.srvc;

import java.util.ListResourceBundle;

/**
 * Localized strings for the zh_TW locale. ResourceBundle.getBundle chooses this class by its name
 * suffix when the requested locale is Traditional Chinese (Taiwan), so the class name must keep
 * the base name followed by "_zh_TW". Keys that are absent here are resolved from the less
 * specific bundles of the same base name, if such bundles are on the class path. The keys must
 * match the ones the callers look up, since a typo here fails only at lookup time and not when the
 * class is compiled.
 */
public class ServiceMsg_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once, on the first lookup through this bundle, and caches the
   * pairs in its own map. Changes made to the returned array after that point are not seen by
   * later getString or getObject calls.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself on every call, so all callers see the same rows.
    return contents;
  }

  static final Object[][] contents = {
    { "DETAIL", "\u4f4d\u5740\u660e\u7d30" },
    { "TYPE", "\u985e\u578b" },

    // Table column labels
    { "NET_SERVICE_NAME_COL", "\u7db2\u8def\u670d\u52d9\u540d\u7a31" },
    { "CONNECT_DETAIL_COL", "\u8a73\u7d30\u8cc7\u8a0a" },
    { "HOST_COL", "\u4e3b\u6a5f" },
    { "DEST_VALUE_COL", "\u8b58\u5225\u503c" },
    { "DEST_TYPE_COL", "\u8b58\u5225\u985e\u578b" },
    { "DB_SERVICE_NAME_COL", "\u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31" },
    { "ALIAS_NAME_COL", "\u7db2\u8def\u670d\u52d9\u5225\u540d\u540d\u7a31" },
    { "CONTEXT_COL", "Oracle Context" },
    { "REF_NAME_COL", "\u53c3\u7167\u7684\u670d\u52d9\u540d\u7a31" },
    { "CONNECT_COL", "\u76ee\u7684\u5730" },
    { "CONN_DETAIL_COL", "\u4f4d\u5740" },

    // LDAP Login dialog strings
    { "LDAP_LOGIN_TITLE", "\u7db2\u8def\u670d\u52d9\u7ba1\u7406: \u76ee\u9304\u4f3a\u670d\u5668\u767b\u5165" },
    { "LDAP_LOGIN_DESC", "\u8f38\u5165\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc\u4f86\u9023\u7dda\u76ee\u9304\u4f3a\u670d\u5668." },
    { "LDAP_SERVICES_HDR", "{0}: {1}" },
    { "TNSNAMES_SERVICES_HDR", "{0}: {1}" },

    // Net Service Name tabs
    { "NET_SERVICE_TAB", "\u7db2\u8def\u670d\u52d9\u540d\u7a31" },

    // Database Service tabs
    { "DB_SERVICE_TAB", "\u8cc7\u6599\u5eab\u670d\u52d9" },

    // Net Service Name alias tabs
    { "ALIAS_TAB", "\u7db2\u8def\u670d\u52d9\u5225\u540d" },


    // Common Labels
    { "GENERAL_TAB", "\u4e00\u822c" },
    { "ADVANCE_TAB", "\u9032\u968e" },
    { "NET_SERVICE_NAME_FIELD", "\u7db2\u8def\u670d\u52d9\u540d\u7a31" }, // name of the net service
    { "NO_NAME", "\u6b04\u4f4d\u4e0d\u53ef\u4ee5\u7a7a\u767d." },  // There was no name entered
    { "DB_SERVICE_NAME_FIELD", "\u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31" }, //Service name of the database service


    { "SERVICES_HEADER", "\u670d\u52d9" },  // label for the services
    { "SERVICE_DETAIL_HEADER", "\u8cc7\u6599\u5eab\u8cc7\u8a0a" }, // label for the database info

    { "USE_SERVICE_NAME", "\u4f7f\u7528\u670d\u52d9\u540d\u7a31" },  // radio button label
    { "SERVICE_NAME", "\u670d\u52d9\u540d\u7a31" },                 // combo box label
    { "WIZ_SERVICE_NAME", "(Oracle8i \u6216\u66f4\u65b0\u7684\u7248\u672c) \u670d\u52d9\u540d\u7a31" },               // wizard label
    { "NO_VALID_SERVICE_NAME", "\u6307\u5b9a\u6709\u6548\u7684\u670d\u52d9\u540d\u7a31." },     // no valid service name

    { "SID_FULL", "Oracle \u7cfb\u7d71 ID (SID)" },            // radio button label
    { "USE_SID", "\u4f7f\u7528 SID" },                      // radio button label
    { "SID", "SID" },                              // combo box label
    { "WIZ_SID", "(Oracle8 \u6216\u5148\u524d\u7684\u7248\u672c) SID" },                 // wizard label
    { "NO_VALID_SID", "\u8acb\u6307\u5b9a\u6709\u6548\u7684 SID. \u6709\u6548\u7684 SID \u6700\u591a\u4e0d\u80fd\u8d85\u904e 8 \u500b\u5b57\u5143 (\u5305\u62ec\u6578\u5b57)." },    // no valid SID

    { "CONNECTION_TYPE", "\u9023\u7dda\u985e\u578b" },
    { "DB_DEFAULT_CONN_TYPE", "\u8cc7\u6599\u5eab\u9810\u8a2d" },
    { "DEDICATED_CONN_TYPE", "\u5c08\u7528\u4f3a\u670d\u5668" },
    { "SHARED_CONN_TYPE", "\u5171\u7528\u7684\u4f3a\u670d\u5668" },
    { "DB_DEFAULT_CONN_TYPE_TIP", "\u8981\u6c42\u5c07\u6703\u7531\u8cc7\u6599\u5eab\u9810\u8a2d\u9805\u76ee\u4f86\u63d0\u4f9b\u670d\u52d9." },
    { "DEDICATED_CONN_TYPE_TIP", "\u8981\u6c42\u5c07\u6703\u7531\u5c08\u7528\u4f3a\u670d\u5668\u4f86\u63d0\u4f9b\u670d\u52d9." },
    { "SHARED_CONN_TYPE_TIP", "\u8981\u6c42\u5c07\u6703\u7531\u5171\u7528\u4f3a\u670d\u5668\u4f86\u63d0\u4f9b\u670d\u52d9." },
    { "CONN_TYPE_DESC", "\u9078\u64c7\u662f\u8981\u4f7f\u7528\u5171\u7528\u6216\u5c08\u7528\u4f3a\u670d\u5668\u8cc7\u6599\u5eab\u9023\u7dda." },

    { "SERVICE_ADDR_HEADER", "\u4f4d\u5740" },
    { "ADDNAL_SRVS_SETTINGS", "\u65b0\u589e\u670d\u52d9\u8a2d\u5b9a\u503c" },
    { "INSTANCE_NAME", "\u57f7\u884c\u8655\u7406\u540d\u7a31" },
    { "SDU", "\u968e\u6bb5\u4f5c\u696d\u8cc7\u6599\u55ae\u4f4d\u5927\u5c0f (\u4f4d\u5143\u7d44)" },

    { "USE_FOR_HETER_SRVC", "\u7528\u65bc\u7570\u8cea\u670d\u52d9" },                           // radio button label
    { "RDB_SETTINGS", "Oracle Rdb \u8cc7\u6599\u5eab\u8a2d\u5b9a\u503c" },                    // check box label
    { "TYPE_OF_SRVC", "\u670d\u52d9\u985e\u578b" },
    { "GLOBAL_DB_NAME", "\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31" },
    { "RDB_DB", "Rdb \u8cc7\u6599\u5eab" },

    { "SID_OR_SRVC_NAME_DESC", "\u82e5\u8981\u8b58\u5225\u8cc7\u6599\u5eab\u6216\u670d\u52d9, \u60a8\u5fc5\u9808\u63d0\u4f9b\u5b83\u7684\u670d\u52d9\u540d\u7a31 (\u5efa\u8b70) \u6216\u300cOracle \u7cfb\u7d71 ID (SID)\u300d. \u670d\u52d9\u540d\u7a31\u4e00\u822c\u662f\u5b83\u7684\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31, \u7531\u8cc7\u6599\u5eab\u540d\u7a31\u548c\u7db2\u57df\u540d\u7a31\u7d44\u6210." },

    { "NET_SRVC_HDR_CREATE", "\u5efa\u7acb\u7db2\u8def\u670d\u52d9\u540d\u7a31" },
    { "NET_SRVC_HDR_EDIT", "\u7de8\u8f2f\u7db2\u8def\u670d\u52d9\u540d\u7a31: {0}" },

    { "DB_SRVC_HDR_CREATE", "\u5efa\u7acb\u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31" },
    { "DB_SRVC_HDR_EDIT", "\u7de8\u8f2f\u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31: {0}" },

    { "ALIAS_HDR_CREATE", "\u5efa\u7acb\u7db2\u8def\u670d\u52d9\u5225\u540d" },
    { "ALIAS_HDR_EDIT", "\u7de8\u8f2f\u7db2\u8def\u670d\u52d9\u5225\u540d: {0}" },

    { "CONNECT_DATA_PAGE_HDR_CREATE", "\u5efa\u7acb\u76ee\u7684\u5730" },
    { "SID_PAGE_HDR_EDIT", "\u7de8\u8f2f SID: {0}" },
    { "SERVICE_NAME_PAGE_HDR_EDIT", "\u7de8\u8f2f\u670d\u52d9\u540d\u7a31: {0}" },



    { "ADD_ADDRESS", "\u65b0\u589e\u4f4d\u5740" },  // Add Address button label
    { "NO_ADDRESS", "\u7db2\u8def\u670d\u52d9\u540d\u7a31\u81f3\u5c11\u8981\u6709\u4e00\u500b\u4f4d\u5740." },    // "No addresses specified for service" message
    { "TITLE_NET_SRVC_NAME", "\u7db2\u8def\u670d\u52d9\u540d\u7a31" },     // Title text for Wizard page
    { "TITLE_PROTOCOL", "\u5354\u5b9a" },
    { "TITLE_PROTOCOL_DETAILS", "\u5354\u5b9a\u8a2d\u5b9a\u503c" },
    { "TITLE_SERVICE", "\u670d\u52d9" },

    { "NET_SERVICE_NAME_DESC", "\u82e5\u8981\u5b58\u53d6\u7db2\u8def\u4e0a\u7684 Oracle \u8cc7\u6599\u5eab\u6216\u5176\u4ed6\u670d\u52d9, \u60a8\u5fc5\u9808\u4f7f\u7528\u7db2\u8def\u670d\u52d9\u540d\u7a31. \u6b64\u7cbe\u9748\u5c07\u6703\u5354\u52a9\u60a8\u5efa\u7acb\u7db2\u8def\u670d\u52d9\u540d\u7a31. \n\n\u8acb\u8f38\u5165\u8981\u7528\u65bc\u5b58\u53d6\u8cc7\u6599\u5eab\u6216\u670d\u52d9\u7684\u540d\u7a31. \u5b83\u53ef\u4ee5\u662f\u4efb\u610f\u540d\u7a31." },

    { "PROTOCOL_DESC", "\u82e5\u8981\u8207\u7db2\u8def\u4e0a\u7684\u8cc7\u6599\u5eab\u901a\u8a0a, \u60a8\u5fc5\u9808\u4f7f\u7528\u7db2\u8def\u5354\u5b9a. \u8acb\u9078\u53d6\u60a8\u8981\u5b58\u53d6\u4e4b\u8cc7\u6599\u5eab\u6240\u4f7f\u7528\u7684\u5354\u5b9a." },
    // protocol label description

    { "PROTOCOL_SETTINGS_HOST_DESC", "\u82e5\u8981\u4f7f\u7528 TCP/IP \u5354\u5b9a\u8207\u8cc7\u6599\u5eab\u901a\u8a0a, \u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u6240\u5728\u4e4b\u96fb\u8166\u7684 TCP/IP \u4e3b\u6a5f\u540d\u7a31." },
    { "PROTOCOL_SETTINGS_PORT_DESC", "\u8acb\u540c\u6642\u8f38\u5165 TCP/IP \u9023\u63a5\u57e0\u865f\u78bc. Oracle \u8cc7\u6599\u5eab\u7684\u9023\u63a5\u57e0\u865f\u78bc\u901a\u5e38\u662f 1521. \u4e00\u822c\u4f86\u8aaa, \u60a8\u4e0d\u9700\u8981\u6307\u5b9a\u5176\u4ed6\u9023\u63a5\u57e0\u865f\u78bc." },
    // TCP label description
    { "PROTOCOL_SETTINGS_SERVER_DESC", "\u82e5\u8981\u4f7f\u7528 Named Pipes \u5354\u5b9a\u8207\u8cc7\u6599\u5eab\u901a\u8a0a, \u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u6240\u5728\u7684\u96fb\u8166\u540d\u7a31." },
    { "PROTOCOL_SETTINGS_PIPE_DESC", "\u8acb\u540c\u6642\u8f38\u5165\u901a\u9053\u540d\u7a31. Oracle \u8cc7\u6599\u5eab\u7684\u901a\u9053\u540d\u7a31\u901a\u5e38\u662f ORAPIPE. \u4e00\u822c\u4f86\u8aaa, \u60a8\u4e0d\u9700\u8981\u6307\u5b9a\u5176\u4ed6\u901a\u9053\u540d\u7a31." },
    // Named Pipes label description
    { "PROTOCOL_SETTINGS_IPC_DESC", "\u82e5\u8981\u4f7f\u7528 IPC \u8207\u6b64\u96fb\u8166\u4e0a\u7684\u8cc7\u6599\u5eab\u901a\u8a0a, \u60a8\u9700\u8981\u6709 IPC \u91d1\u9470\u503c. \u8acb\u8f38\u5165\u8981\u5b58\u53d6\u4e4b\u8cc7\u6599\u5eab\u7684\u91d1\u9470\u503c." },
    { "SERVICE_DESC", "\u82e5\u8981\u8b58\u5225\u8cc7\u6599\u5eab\u6216\u670d\u52d9, \u60a8\u5fc5\u9808\u63d0\u4f9b\u5b83\u7684\u670d\u52d9\u540d\u7a31 (\u5728 Oracle8i 8.1 \u6216\u66f4\u65b0\u7684\u7248\u672c), \u6216\u63d0\u4f9b\u5b83\u7684\u300cOracle \u7cfb\u7d71 ID (SID)\u300d(Oracle8 8.0 \u8cc7\u6599\u5eab\u7248\u672c). Oracle8i \u6216\u66f4\u65b0\u7248\u672c\u7684\u670d\u52d9\u540d\u7a31\u901a\u5e38\u662f\u5b83\u7684\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31, \u7531\u8cc7\u6599\u5eab\u548c\u7db2\u57df\u540d\u7a31\u7d44\u6210." },
    { "ADV_SEARCH_HINT", "\u5982\u679c\u60a8\u662f\u4f9d {0}, {1}, {2}, \u6216\u4f7f\u7528 {4} \u4e4b\u5916\u7684 {3} \u4f86\u9032\u884c\u641c\u5c0b, \u641c\u5c0b\u4f5c\u696d\u6240\u9700\u7684\u6642\u9593\u6703\u6bd4\u8f03\u4e45." }, // {0} -Alias, 1 - Net Service, 2 - DB Service, 3 - Host, 4 - Oracle Context
    { "SIMPLE_SEARCH_HINT", "\u5982\u679c\u60a8\u662f\u4f7f\u7528 {1} \u4e4b\u5916\u7684 {0} \u4f86\u9032\u884c\u641c\u5c0b, \u641c\u5c0b\u4f5c\u696d\u6240\u9700\u7684\u6642\u9593\u6703\u6bd4\u8f03\u4e45." },  // {0} - All, {1} - Oracle Context
    { "NET_SERVICE_NAMING", "\u7db2\u8def\u670d\u52d9\u547d\u540d" },
    { "NET_SERVICE_NAMING_HINT_TEXT", "\u70ba {1} \u9078\u53d6 \"{0}\" \u6642, \u6703\u5ffd\u7565 {2} \u641c\u5c0b\u689d\u4ef6." }, // {0} = List Item, {1} = DB Service, {2} = Alias
    { "NET_SERVICE_NAMING_HINT_TEXTS", "\u70ba {1} \u9078\u53d6 \"{0}\" \u6642, \u6703\u5ffd\u7565 {2} \u548c {3} \u641c\u5c0b\u689d\u4ef6." }, //{0}= List Item, {1} = DB Service, {2} = Host, {3} = Alias
    { "ALIAS", "\u7db2\u8def\u670d\u52d9\u5225\u540d" },
    { "NET_SERVICE", "\u7db2\u8def\u670d\u52d9" },
    { "DB_SERVICE", "\u8cc7\u6599\u5eab\u670d\u52d9" },
    { "NAME", "\u7db2\u8def\u670d\u52d9\u540d\u7a31" },
    { "DOMAIN", "\u7db2\u57df" },
    { "ORACLE_CONTEXT", "Oracle Context" },
    { "HOST_SEARCH", "\u4e3b\u6a5f" },
    { "SID_SEARCH", "Oracle \u7cfb\u7d71 ID (SID)" },
    { "SERVICE_NAME_SEARCH", "\u670d\u52d9\u540d\u7a31" },
    { "DISPLAY_FORMAT", "\u7d50\u679c\u986f\u793a\u683c\u5f0f" },
    { "DISPLAY_FORMAT_HINT_TEXT", "\u5efa\u8b70\u4f7f\u7528 {1} \u4f86\u52a0\u901f\u641c\u5c0b \"{0}\"." }, // {0} - Display Format, {1} - Summary Display Format
    { "NAMES_ONLY_FORMAT", "\u50c5\u540d\u7a31" },
    { "DETAILED_FORMAT", "\u8a73\u7d30" },
    { "SUMMARY_FORMAT", "\u6458\u8981" },
    { "NOT_PRESENT", "\u672a\u986f\u793a\u5728\u547d\u540d" },
    { "ANY", "\u4efb\u4e00" },
    { "CONTAINS", "\u5305\u542b" },
    { "MATCHES", "\u5b8c\u5168\u76f8\u7b26" },
    { "NOT_CONTAIN", "\u4e0d\u5305\u542b" },
    { "NOT_MATCH", "\u4e0d\u76f8\u7b26" },
    { "LESS_THAN", "\u5c0f\u65bc" },
    { "LESS_THAN_EQUAL_TO", "\u5c0f\u65bc\u6216\u7b49\u65bc" },
    { "GREATER_THAN", "\u5927\u65bc" },
    { "GREATER_THAN_EQUAL_TO", "\u5927\u65bc\u6216\u7b49\u65bc" },
    { "STARTS_WITH", "\u958b\u982d\u70ba" },
    { "NOT_START_WITH", "\u958b\u982d\u4e0d\u662f\u70ba" },
    { "OID", "Oracle Internet Directory \u4f3a\u670d\u5668" },
    { "CHANGE_USER", "\u8b8a\u66f4\u4f7f\u7528\u8005" },
    { "ERROR_LOADING", "\u64f7\u53d6\u9805\u76ee\u767c\u751f\u932f\u8aa4." },
    { "CREATE_NET_SERVICE_NAME", "\u5efa\u7acb\u7db2\u8def\u670d\u52d9\u540d\u7a31" },

    { "CREATE_ALIAS", "\u5efa\u7acb\u7db2\u8def\u670d\u52d9\u5225\u540d" },

    { "ALIAS_NAME", "\u7db2\u8def\u670d\u52d9\u5225\u540d\u540d\u7a31" },
    { "ALIAS_SERVICE_HDR", "\u53c3\u7167\u7684\u670d\u52d9\u660e\u7d30" },
    { "ALIAS_SERVICE_DESC", "\u4e0b\u5217\u662f\u6b64\u7db2\u8def\u670d\u52d9\u5225\u540d\u7684\u7db2\u8def\u670d\u52d9\u540d\u7a31\u6216\u8cc7\u6599\u5eab\u670d\u52d9." },
    { "REF_SERVICE_NAME", "\u53c3\u7167\u7684\u670d\u52d9\u540d\u7a31" },

    { "FAILOVER_LOAD_BALANCE_HDR", "\u9023\u7dda\u968e\u6bb5\u5bb9\u932f\u79fb\u8f49\u548c\u5f9e\u5c6c\u7aef\u8ca0\u8f09\u5e73\u8861" },
    { "FAILOVER_LOAD_BALANCE_DESC", "\u8a2d\u5b9a\u9023\u7dda\u670d\u52d9\u6642, \u662f\u4ee5\u96a8\u6a5f\u6216\u5faa\u5e8f\u65b9\u5f0f\u5617\u8a66\u4f4d\u5740. \u9019\u9805\u8a2d\u5b9a\u53ea\u6709\u5728\u8a2d\u5b9a\u4e00\u500b\u4ee5\u4e0a\u7684\u4f4d\u5740\u6642\u624d\u9069\u7528." },
    { "EACH_ADDR_IN_ORDER", "\u4f9d\u5e8f\u5617\u8a66\u6bcf\u500b\u4f4d\u5740, \u76f4\u5230\u6210\u529f\u70ba\u6b62"},
    { "EACH_ADDR_RANDOM", "\u96a8\u6a5f\u5617\u8a66\u6bcf\u500b\u4f4d\u5740, \u76f4\u5230\u6210\u529f\u70ba\u6b62"},
    { "ONE_ADDR_RANDOM", "\u5617\u8a66\u96a8\u6a5f\u9078\u53d6\u7684\u4f4d\u5740 "},
    { "EACH_ADDR_UNTIL_REACH", "\u4f9d\u5e8f\u4f7f\u7528\u6bcf\u500b\u4f4d\u5740, \u76f4\u5230\u5230\u9054\u76ee\u7684\u5730\u70ba\u6b62"},
    { "USE_FIRST_ADDR", "\u50c5\u4f7f\u7528\u7b2c\u4e00\u500b\u4f4d\u5740"},
    { "NET8_OPTIONS", "\u4f7f\u7528\u8207 Net8 8.0 \u5f9e\u5c6c\u7aef\u76f8\u5bb9\u7684\u9078\u9805"},

    // Message displayed Tool tip and in a dialog
    { "ERROR_TITLE", "\u932f\u8aa4" },
    { "UPDATE_TITLE", "\u66f4\u65b0\u8a0a\u606f" },
    { "CREATION_TITLE", "\u5efa\u7acb\u8a0a\u606f" },
    { "CREATION_MSG", "\u5df2\u5efa\u7acb {0} \"{1}\" " },
    { "UPDATE_MSG", "\u5df2\u66f4\u65b0 {0} \"{1}\" " },
    { "ACTION_MSG", "{0} \u6210\u529f." },
    // Message for creation and updating Net Service and DB Service
    // {0} - service type, {1} - service name
    { "IMPORT_SRVCS", "\u5c07\u7db2\u8def\u670d\u52d9\u540d\u7a31\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668" },  // Import Services
    { "NO_FILE_FOR_IMPORT", "\u5728 {1} \u627e\u4e0d\u5230\u8981\u532f\u5165\u300c\u76ee\u9304\u4f3a\u670d\u5668\u300d\u7684\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d{0} \u6a94\u6848." }, // Tool tip text when import services module is disabled, {0} is the file name
    { "DESTINATION_DIRECTORY_HDR", "Oracle Internet Directory \u4f3a\u670d\u5668\u76ee\u7684\u5730" }, // Heading for the Destination directory
    { "CHANGE_CONTEXT", "\u8b8a\u66f4 Oracle Context" }, // Destination specifier ( directory properties text )
    { "IMPORT_NET_SERVICES_HDR", "\u8981\u532f\u5165\u7684\u7db2\u8def\u670d\u52d9\u540d\u7a31" }, // Import area header
    { "IMPORT", "\u532f\u5165" },  // labels for check box columns
    { "LOCAL_NAME", "tnsnames.ora \u6a94\u6848\u4e2d\u7684\u540d\u7a31" },  // column Name
    { "NAME_IN_LDAP", "Oracle Internet Directory \u4f3a\u670d\u5668\u4e2d\u7684\u540d\u7a31" },
    { "SEL_NET_SERVICES_TO_ADD_HDR", "\u65b0\u589e\u8981\u532f\u5165\u7684\u7db2\u8def\u670d\u52d9\u540d\u7a31" }, // Name when adding net service aliases to be imported
    { "SEL_NET_SERVICES_TO_ADD_DESC", "\u9019\u4e9b\u662f\u5728 {0} \u4e4b tnsnames.ora \u6a94\u6848\u4e2d\u7684\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d. \u8acb\u9078\u53d6\u8981\u532f\u5165\u7684\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d."}, // {0} - Path to file being imported.
    { "NET_SERVICE_ADD_BTN_DESC", "\u6309\u4e00\u4e0b\u300c\u65b0\u589e\u300d\u4f86\u65b0\u589e tnsnames.ora \u6a94\u6848\u7684\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d." }, // Text for the description line when adding import entries.
    { "IMPORT_DESC", "\u8acb\u4f7f\u7528\u6b64\u9801\u9762\u4f86\u5c07\u5340\u57df tnsnames.ora \u6a94\u6848\u4e2d\u7684\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668\u4e2d\u7684 Oracle Context. \u9019\u9805\u532f\u5165\u7684\u5340\u57df tnsnames.ora \u6a94\u6848\u4f4d\u7f6e\u5728 {0}." },

    // Import Errors
    // Invalid names for Directory Server
    { "INVALID_NAME_FOR_LDAP", "\u76ee\u9304\u4f3a\u670d\u5668\u4e2d\u7684\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u9ede (.) \u5b57\u5143. \u8acb\u4fee\u6b63\u9019\u9805\u932f\u8aa4." },
    { "DUPLICATE_NAMES", "tnsnames.ora \u6a94\u6848\u4e2d\u6709\u8981\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668\u7684\u91cd\u8907\u540d\u7a31. \u8acb\u89e3\u6c7a tnsnames.ora \u6a94\u6848\u4e2d\u7684\u540d\u7a31\u554f\u984c."},
    { "INVALID_NAME_FOR_LDAP_KEY", "\u7121\u6548\u7684\u76ee\u9304\u4f3a\u670d\u5668\u540d\u7a31" } , // String Key to be added to the results in case there are invalid names
    { "DUPLICATE_NAMES_KEY", "\u91cd\u8907\u7684\u76ee\u9304\u4f3a\u670d\u5668\u540d\u7a31" }, // String key for all the duplicate names


    // The Import is actually implemented by a process.  The following keys describe that process
    // Process Names are used for Undo
    { "IMPORT_OPERATION_NAME", "\u5c07\u7db2\u8def\u670d\u52d9\u540d\u7a31\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668" }, // Name displayed in the undo dialog.
    { "IMPORT_PROCESS_NAME", "\u5c07\u7db2\u8def\u670d\u52d9\u540d\u7a31\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668" },  // Import Services to Directory
    { "IMPORT_PROCESSING_DESC", "\u6b63\u5728\u532f\u5165\u7db2\u8def\u670d\u52d9\u540d\u7a31." }, // Text displayed in the description line in the progress bar when importing
    { "IMPORT_PROCESS_DESC", "\u532f\u5165\u7db2\u8def\u670d\u52d9\u540d\u7a31." }, // Text displayed when dialog comes up on abort.
    { "IMPORT_PROCESS_DETAIL", "\u6b63\u5728\u5c07\u5f9e {0} \u7684\u5340\u57df tnsnames.ora \u6a94\u6848\u9078\u53d6\u7684\u7db2\u8def\u670d\u52d9\u540d\u7a31\u532f\u5165\u76ee\u9304\u4f3a\u670d\u5668 {2} \u4e2d\u7684 Oracle Context \"{1}\". \u9019\u9805\u4f5c\u696d\u53ef\u80fd\u9700\u8981\u5e7e\u5206\u9418\u7684\u6642\u9593." }, // {0} is path to TNSNAMES.ORA, {1} is context , {2} is server
    { "DS_INIT_FAILED", "\u7121\u6cd5\u8d77\u59cb\u8cc7\u6599\u5132\u5b58." }, // Displayed when a data store cannot be initialized inside the process
    { "VIEW_DETAIL", "\u6aa2\u8996\u8a73\u7d30\u8cc7\u8a0a" }, // View detailed import information
    { "NSN_IMPORTED", "\u7db2\u8def\u670d\u52d9\u540d\u7a31 \"{0}\" \u532f\u5165\u70ba \"{1}\"." }, // indicates that Net Service Name was imported successfully, {0} is name in the tnsnames.ora file, {1} is name in LDAP
    { "IMPORT_ACTION", "\u5c07\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d\u532f\u5165\u76ee\u9304" }, // Import it Undo Action
    { "NSN_IMPORT_FAILED", "\u532f\u5165\u7db2\u8def\u670d\u52d9\u540d\u7a31 \"{0}\" \u5931\u6557. \u8a73\u7d30\u8cc7\u8a0a: \n{1}" }, // Service Name "{0}" was not imported -- {1} is error message summary
    { "IMPORT_FAILED_DETAIL", "\u7121\u6cd5\u532f\u5165 {0} \u7db2\u8def\u670d\u52d9\u540d\u7a31." }, // Main part of the message when the process does not succeed, {0} is the number of services imported out of total
    { "IMPORTING_DONE", "\u532f\u5165\u5b8c\u7562." },  // "Importing Done" text


    //Test
    // The Testconnection is implemented as a process
    { "TEST_PROCESS_NAME", "\u6e2c\u8a66\u9023\u7dda" }, // Test connection process name
    { "TEST_PROCESSING_DESC", "\u6b63\u5728\u6e2c\u8a66\u9023\u7dda." }, // Text displayed in the description line in the progress bar when testing the connection
    { "TEST_PROCESS_DESC", "\u6e2c\u8a66\u7db2\u8def\u670d\u52d9\u540d\u7a31 {0} \u7684\u9023\u7dda." }, // Text displayed when dialog comes up to ask if user wants to abort, {0} is name of service
    { "TEST_CONN_BTN", "\u6e2c\u8a66\u9023\u7dda" }, // Label for the test connection button
    { "CONN_TEST_HDR", "\u6e2c\u8a66\u7db2\u8def\u670d\u52d9\u540d\u7a31\u7684\u9023\u7dda:{0}" }, // Header label inside connection test dialog, {0} is name of service
    { "TEST_CONN_RESULT_TITLE", "\u6e2c\u8a66\u7d50\u679c" }, // Title label for output text
    { "TEST_SUCC_MSG", "\u6e2c\u8a66\u6210\u529f. \u8acb\u53c3\u95b1\u65e5\u8a8c\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a." } , // Tool tip text to direct user to output log to find out if test passed or failed
    { "TEST_FAIL_MSG", "\u6e2c\u8a66\u5931\u6557. \u8acb\u53c3\u95b1\u65e5\u8a8c\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a." },
    { "TEST", "\u6e2c\u8a66" }, // Title for test connection dialog
    { "CONN_TEST_OUTPUT_HDR", "\u65e5\u8a8c" }, // Label for the Test connection log
    { "CONN_TEST_LOGIN_HDR", "\u767b\u5165\u8cc7\u8a0a" }, // Label for the Login title in dialog
    { "CONN_TEST_LOGIN_DESC", "\u8acb\u63d0\u4f9b\u7528\u65bc\u6e2c\u8a66\u9023\u7dda\u7684\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."}, // Label for login text field description
    { "INITIAL_TEST", "\u8b93\u7b2c\u4e00\u500b\u6e2c\u8a66\u4f7f\u7528\u4f7f\u7528\u8005 ID: {0}, \u5bc6\u78bc: {1}\n" }, // Info with the userid and password used, {0} is userid, {1} is password
    { "ATTEMPT_TEST", "\u4f7f\u7528\u4ee5\u4e0b\u7684\u4f7f\u7528\u8005 ID \u5617\u8a66\u9023\u7dda:{0}\n" }, // information with connect id inserted, {0} is connection string
    { "TEST_SUCC", "\n\u6e2c\u8a66\u6210\u529f.\n" }, // Text telling the test succeeded.  This is normally in a long String to begin at beginning of a line
    { "TEST_FAIL", "\n\u6e2c\u8a66\u5931\u6557. \u539f\u56e0:\n{0}\n" }, // Text telling the test failed, including reason.  {0} is the error Text
    { "TEST_FAIL_REASON", "\n\u767b\u5165\u8b49\u660e\u8cc7\u6599\u53ef\u80fd\u6709\u932f\u8aa4, \u6216\u8005\u53ef\u80fd\u9084\u7121\u6cd5\u9023\u7dda\u4f3a\u670d\u5668. \u8acb\u5617\u8a66\u8b8a\u66f4\u767b\u5165\u8b49\u660e\u8cc7\u6599." }, // Text suggesting the credentials may be wrong, starts on a new line in the output


    // Alert Messages
    { "COULD_NOT_SAVE", "\u7121\u6cd5\u5132\u5b58\u4e0b\u4e00\u884c\u7684\u9805\u76ee:" }, // Could not save Net service name.  Text followed by lines of items that were not saved
    { "COULD_NOT_SAVE_ENTRIES_MSG", "\u7121\u6cd5\u5132\u5b58\u4e0b\u5217\u9805\u76ee:" }, //The following entries could not be saved, then the entries come below


    { "SAVE_TO_TNSNAMES", "\u5132\u5b58\u81f3 tnsnames.ora" }, // Tnsnames.ora title
    { "CREATING_TNSNAMES", "\u5efa\u7acb tnsnames.ora"}, // string used only in the tnsnames string
    { "CREATE_ERROR", "\u53d6\u5f97\u5efa\u7acb\u65b0\u670d\u52d9\u540d\u7a31\u7684\u8cc7\u6599\u767c\u751f\u932f\u8aa4." }, // "Error creating entry"
    { "INIT_ERROR", "\u53d6\u5f97 \"{0}\" \u7684\u8cc7\u6599\u767c\u751f\u932f\u8aa4." } , // {0} is one of CONTEXT_COL or ALIAS_NAME_COL or NET_SERVICE_NAME
    // Main page descriptions
    { "LOCAL_SERVICES_HDR_DESC", "\u9019\u4e9b\u662f\u5728 {0} \u4e4b tnsnames.ora \u6a94\u6848\u4e2d\u7684\u5340\u57df\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d. \u60a8\u53ef\u4ee5\u6e2c\u8a66, \u7de8\u8f2f\u548c\u522a\u9664\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d."}, // Description telling user can edit contents of the file, {0} is path to tnsnames.ora
    { "LDAP_SERVICES_HDR_DESC", "\u300c\u76ee\u9304\u670d\u52d9\u300d\u6a19\u982d." }, // Description displayed in the directory table headers.

    // SAVE to File action and related strings
    { "SAVE_TO_FILE_PROCESS_NAME", "\u5efa\u7acb tnsnames.ora \u6a94\u6848" }, // Title from the progressMonitor
    { "SAVE_TO_FILE_PROCESSING_DESC", "\u6b63\u5728\u5efa\u7acb tnsnames.ora \u6a94\u6848." }, // Description  text displayed in the status area during processing
    { "SAVE_TO_FILE_PROCESS_DESC", "\u5efa\u7acb\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d\u7684 tnsnames.ora \u6a94\u6848." }, // Text displayed when dialog comes up to ask if user wants to abort
    { "SAVE_TO_FILE_PROCESS_DETAIL", "\u6b63\u5728\u5efa\u7acb\u641c\u5c0b\u7d50\u679c\u4e2d\u4e4b\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d\u7684 tnsnames.ora \u6a94\u6848. \u9019\u9805\u4f5c\u696d\u53ef\u80fd\u9700\u8981\u5e7e\u5206\u9418\u7684\u6642\u9593." }, // Detail text shown while the file is being created
    { "SAVE_TO_FILE_DESC", "\u5df2\u7d93\u5efa\u7acb\u641c\u5c0b\u7d50\u679c\u4e2d\u4e4b\u300c\u7db2\u8def\u670d\u52d9\u540d\u7a31\u300d\u7684 tnsnames.ora \u6a94\u6848. \u8acb\u6309\u4e00\u4e0b\u300c\u5132\u5b58\u300d, \u5c07\u6b64\u6a94\u6848\u5132\u5b58\u81f3\u672c\u6a5f." }, // Details text in the results telling the user how to save the created file
    { "INCORRECT_LDAP_CREDS", "\u9a57\u8b49\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc\u662f\u5426\u6b63\u78ba." }, // Text which is on the second line of an error msg indicating that the username and password may be wrong
    { "MOVE_TOP", "\u79fb\u81f3\u9802\u7aef" }, // These are the labels for some buttons on the popup menu.
    { "MOVE_UP", "\u4e0a\u79fb\u4e00\u500b" },
    { "MOVE_DOWN", "\u4e0b\u79fb\u4e00\u500b" },
    { "MOVE_BOTTOM", "\u79fb\u81f3\u5e95\u7aef" },
    { "REORDER", "\u91cd\u65b0\u6392\u5217" }, // Reorder up down to search order
  };
}
