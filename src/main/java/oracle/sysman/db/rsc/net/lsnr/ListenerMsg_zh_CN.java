/*
 * Supplies the zh_CN-locale text for the listener management screens as a ListResourceBundle. Each
 * row of a static two-column table pairs a string key with a localized string.
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix and creates it
 * through the public no-argument constructor. The base class then calls getContents once, when its
 * lookup map is first needed. A key not listed here is looked up in the parent bundle that
 * getBundle chose; if no bundle has it, MissingResourceException is thrown. Placeholders such as
 * {0} come back untouched, so filling them is left to the caller.
 */
package oracle.sysman.db.rsc.net.lsnr;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; the inherited handleGetObject and getKeys answer from the map
 * built out of its rows. The class must keep the base name ListenerMsg plus the _zh_CN suffix in
 * this package, or getBundle will not find it for that locale and callers get the parent bundle's
 * text instead. Several listener actions share one key pattern: START, STOP, RESTART, LOG_ENABLE,
 * LOG_DISABLE, TRACE_LEVEL and TRACE_DISABLE each pair with _OPERATION_CNFM_SUCC,
 * _OPERATION_CNFM_FAIL, _PROCESS_NAME, _PROCESSING_DESC and _PROCESS_DESC. Text for a further
 * action of that kind follows the same suffixes.
 */
public class ListenerMsg_zh_CN extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by reflection through this constructor, so it
     * must stay public and take no parameters. No state is set here because all text lives in the
     * static table.
     */
    public ListenerMsg_zh_CN()
    {
    }

    /**
     * The base class calls this when its lookup map is first needed and copies each row into that
     * map, keyed by the first column. A row with a null key or null value makes that load fail
     * with NullPointerException. If a key is listed twice, the later row's value replaces the
     * earlier one. CURRENT_STATUS appears twice with identical escaped text, so the result is the
     * same either way. If only one of the two copies were changed, the lower row would decide what
     * is shown.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, not a copy. Writing into its rows therefore changes
        // what every later caller of getContents sees. A bundle whose map is already built keeps
        // the text it loaded earlier. Because the field is static, every instance of this class
        // shares this one table.
        return contents;
    }

    /**
     * Each inner array is one {key, value} pair: the key is the String callers pass to getString,
     * and the value is the localized text. The markers {0}, {1} and {2} are MessageFormat argument
     * slots chosen by index, not by position. ACTIVITY_NAME places {1} before {0}.
     * TARGET_UPDATE_TIP uses {1} twice, so formatting it with the arguments L1, 1522 and 1521
     * prints 1522 in both spots and 1521 for {2}. Values wrap names in double quotes, which
     * MessageFormat prints as they are. A single quote added to a value would start a quoted
     * section and stop the slots after it from being filled. The trailing spaces in ACTIVITY_NAME
     * and TRACE_LEVEL_PROCESS_DESC are part of the returned text.
     */
    static final Object contents[][] = {
        {
            "LISTENER_NOT_UPDATED", "\u672A\u5BF9\u76D1\u542C\u7A0B\u5E8F\u5BF9\u8C61\u8FDB\u884C\u66F4\u6539\u3002\u56E0\u6B64\u672A\u4FEE\u6539\u5B83\u3002"
        }, {
            "LSN_SUC_DELETE_MSG", "\u5DF2\u6210\u529F\u5220\u9664\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "GENERAL_TAB", "\u4E00\u822C\u4FE1\u606F"
        }, {
            "AUTHENTICATION_TAB", "\u9A8C\u8BC1"
        }, {
            "LOG_TRACE_TAB", "\u4E8B\u4EF6\u8BB0\u5F55\u548C\u8DDF\u8E2A"
        }, {
            "DB_SERVICES_TAB", "\u9759\u6001\u6570\u636E\u5E93\u6CE8\u518C"
        }, {
            "OTHER_SERVICES_TAB", "\u5176\u5B83\u670D\u52A1"
        }, {
            "LISTENERS_NAME_COL", "\u540D\u79F0"
        }, {
            "LISTENERS_ADDRESS_COL", "\u534F\u8BAE\u8BE6\u7EC6\u8D44\u6599"
        }, {
            "LISTENERS_SERVICES_COL", "\u6570\u636E\u5E93\u670D\u52A1"
        }, {
            "ADVANCED_SERVICES", "\u9AD8\u7EA7\u670D\u52A1"
        }, {
            "LISTENER_STATUS_COL", "\u72B6\u6001"
        }, {
            "LISTENER_ISTARGET_COL", "Enterprise Manager \u76EE\u6807"
        }, {
            "YES_LSN_TARGET", "\u662F"
        }, {
            "NO_LSN_TARGET", "\u4E0D\u662F\u76EE\u6807"
        }, {
            "STOP", "\u505C\u6B62"
        }, {
            "START", "\u542F\u52A8"
        }, {
            "RESTART", "\u91CD\u65B0\u542F\u52A8"
        }, {
            "CHANGE_STATE", "\u542F\u52A8/\u505C\u6B62"
        }, {
            "CHANGE_STATE_CONFIRMATION", "\u542F\u52A8/\u505C\u6B62: \u786E\u8BA4"
        }, {
            "CHANGE_TRACE", "\u66F4\u6539\u8DDF\u8E2A"
        }, {
            "CHANGE_LOGGING", "\u66F4\u6539\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LSNRCTRL_STATUS", "\u663E\u793A\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6\u72B6\u6001"
        }, {
            "LISTENER_STATUS_STARTED", "\u5DF2\u542F\u52A8"
        }, {
            "LISTENER_STATUS_STOPPED", "\u505C\u6B62"
        }, {
            "LISTENERS_HDR", "\u76D1\u542C\u7A0B\u5E8F: {0}"
        }, {
            "LISTENERS_HDR_DESC", "\u8FD9\u4E9B\u662F\u76D1\u542C\u7A0B\u5E8F\u3002\u60A8\u53EF\u4EE5\u7F16\u8F91, \u6DFB\u52A0, \u5220\u9664, \u542F\u52A8, \u505C\u6B62\u6216\u91CD\u65B0\u52A0\u8F7D\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "ADDRESSES_HDR", "\u5730\u5740"
        }, {
            "ADD_ADDR_DESC", "\u6DFB\u52A0\u534F\u8BAE"
        }, {
            "LISTENER_PAGE_HDR_CREATE", "\u521B\u5EFA\u76D1\u542C\u7A0B\u5E8F"
        }, {
            "LISTENER_PAGE_HDR_EDIT", "\u7F16\u8F91\u76D1\u542C\u7A0B\u5E8F: {0}"
        }, {
            "LISTENERS_PROTOCOL_COL", "\u534F\u8BAE"
        }, {
            "DETAILS", "\u534F\u8BAE\u8BE6\u7EC6\u8D44\u6599"
        }, {
            "NAME_FIELD", "\u76D1\u542C\u7A0B\u5E8F\u540D"
        }, {
            "NO_ADDRESS", "\u76D1\u542C\u7A0B\u5E8F\u81F3\u5C11\u5FC5\u987B\u5177\u6709\u4E00\u4E2A\u76D1\u542C\u7A0B\u5E8F\u5730\u5740\u3002"
        }, {
            "NO_NAME", "\u76D1\u542C\u7A0B\u5E8F\u540D\u4E0D\u80FD\u4E3A\u7A7A\u3002"
        }, {
            "LOG_DISABLED", "\u5DF2\u7981\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_ENABLED", "\u5DF2\u542F\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_FILE", "\u65E5\u5FD7\u6587\u4EF6"
        }, {
            "TRACE_DISABLED", "\u5DF2\u7981\u7528\u8DDF\u8E2A"
        }, {
            "TRACE_ENABLED", "\u5DF2\u542F\u7528\u8DDF\u8E2A"
        }, {
            "TRACE_FILE", "\u8DDF\u8E2A\u6587\u4EF6"
        }, {
            "TRACE_LEVEL", "\u8DDF\u8E2A\u7EA7\u522B"
        }, {
            "TRACE_LEVEL_DESC", "\u9009\u62E9\u8DDF\u8E2A\u7EA7\u522B\u3002"
        }, {
            "TRACE_LEVEL_DESC_USER", "\u6709\u52A9\u4E8E\u6807\u8BC6\u7528\u6237\u5F15\u8D77\u7684\u9519\u8BEF\u60C5\u51B5\u7684\u57FA\u672C\u4FE1\u606F"
        }, {
            "TRACE_LEVEL_DESC_ADMIN", "\u6709\u52A9\u4E8E\u6807\u8BC6\u7279\u5B9A\u5B89\u88C5\u95EE\u9898\u7684\u8BE6\u7EC6\u4FE1\u606F"
        }, {
            "TRACE_LEVEL_DESC_SUPPORT", "\u6709\u52A9\u4E8E\u4F7F\u7528 Oracle \u6280\u672F\u652F\u6301\u670D\u52A1\u7684\u8DDF\u8E2A\u4FE1\u606F"
        }, {
            "TRACE_LEVEL_OFF", "\u7981\u7528\u8DDF\u8E2A"
        }, {
            "TRACE_LEVEL_USER", "\u7528\u6237"
        }, {
            "TRACE_LEVEL_ADMIN", "\u7BA1\u7406\u5458"
        }, {
            "TRACE_LEVEL_SUPPORT", "\u652F\u6301"
        }, {
            "LOGGING", "\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "TRACING", "\u8DDF\u8E2A"
        }, {
            "STATIC_SERVICE_REG_HDR", "\u9759\u6001\u670D\u52A1\u6CE8\u518C"
        }, {
            "STATIC_SERVICE_REG_DESC", "\u4E3A\u76D1\u542C\u7A0B\u5E8F\u914D\u7F6E\u6570\u636E\u5E93\u7684\u9759\u6001\u6CE8\u518C\u3002Oracle8i \u6216\u66F4\u9AD8\u7248\u672C\u7684\u6570\u636E\u5E93\u4FE1\u606F\u5728\u4F8B\u7A0B\u542F\u52A8\u671F\u95F4\u5411\u76D1\u542C\u7A0B\u5E8F\u52A8\u6001\u6CE8\u518C\u3002\u56E0\u6B64, \u65E0\u9700\u5BF9\u8FD9\u4E9B\u7248\u672C\u8FDB\u884C\u9759\u6001\u6CE8\u518C, \u9664\u975E\u60A8\u8981\u4ECE\u975E Oracle Enterprise Manager \u4EA7\u54C1\u8FDC\u7A0B\u542F\u52A8\u6570\u636E\u5E93\u3002\u5355\u51FB\u201C\u5E2E\u52A9\u201D\u53EF\u83B7\u53D6\u8BE6\u7EC6\u8D44\u6599\u3002"
        }, {
            "DB_SERVICE", "\u6570\u636E\u5E93\u670D\u52A1"
        }, {
            "CREATE_DB_SERVICE", "\u6DFB\u52A0\u6570\u636E\u5E93\u670D\u52A1"
        }, {
            "EDIT_DB_SERVICE", "\u7F16\u8F91\u6570\u636E\u5E93\u670D\u52A1"
        }, {
            "OTHER_SERVICE", "\u5176\u5B83\u670D\u52A1"
        }, {
            "CREATE_OTHER_SERVICE", "\u521B\u5EFA\u5176\u5B83\u670D\u52A1"
        }, {
            "EDIT_OTHER_SERVICE", "\u7F16\u8F91\u5176\u5B83\u670D\u52A1"
        }, {
            "SELECT_DB_SERVICE_RADIO", "\u9009\u62E9\u6570\u636E\u5E93\u670D\u52A1"
        }, {
            "SELECT_DB_SERVICE_DESC", "\u4ECE\u4EE5\u4E0B\u7684\u5DF2\u6CE8\u518C\u6570\u636E\u5E93\u76EE\u6807\u5217\u8868\u4E2D\u9009\u62E9\u4E00\u4E2A\u6570\u636E\u5E93\u3002"
        }, {
            "SPECIFY_DB_SERVICE", "\u6307\u5B9A\u670D\u52A1"
        }, {
            "GLOBAL_DATABASE_NAME", "\u670D\u52A1\u540D"
        }, {
            "GLOBAL_DATABASE_NAME_COL", "\u670D\u52A1\u540D"
        }, {
            "ORACLE_HOME", "Oracle \u4E3B\u76EE\u5F55"
        }, {
            "ORACLE_HOME_COL", "Oracle \u4E3B\u76EE\u5F55"
        }, {
            "COL", "Oracle \u7CFB\u7EDF\u6807\u8BC6\u7B26 (SID)"
        }, {
            "SID", "Oracle \u7CFB\u7EDF\u6807\u8BC6\u7B26 (SID)"
        }, {
            "NO_SID", "\u9700\u8981\u63D0\u4F9B\u6709\u6548\u7684 Oracle \u7CFB\u7EDF\u6807\u8BC6\u7B26 (SID)\u3002"
        }, {
            "OTHER_SERVICES_BTN", "\u5176\u5B83\u670D\u52A1"
        }, {
            "OTHER_SERVICES_DESC", "\u4F7F\u7528\u201C\u5176\u5B83\u670D\u52A1\u201D\u9009\u9879\u5361\u53EF\u6307\u5B9A\u76D1\u542C\u7A0B\u5E8F\u8981\u4E3A\u5176\u63A5\u6536\u8FDE\u63A5\u8BF7\u6C42\u7684\u975E\u6570\u636E\u5E93\u670D\u52A1\u3002\u975E\u6570\u636E\u5E93\u670D\u52A1\u53EF\u4EE5\u662F\u5916\u90E8\u8FC7\u7A0B\u6216\u5F02\u79CD\u670D\u52A1\u3002\u5355\u51FB\u201C\u5E2E\u52A9\u201D\u53EF\u83B7\u53D6\u8BE6\u7EC6\u8D44\u6599\u3002"
        }, {
            "PROGRAM_NAME", "\u7A0B\u5E8F\u540D"
        }, {
            "NO_PROGRAM_NAME", "\u9700\u8981\u63D0\u4F9B\u6709\u6548\u7684\u7A0B\u5E8F\u540D\u3002"
        }, {
            "PROGRAM_NAME_COL", "\u7A0B\u5E8F\u540D"
        }, {
            "PROGRAM_ARG_ZERO", "\u7A0B\u5E8F\u53C2\u6570\u96F6"
        }, {
            "PROGRAM_ARGS", "\u7A0B\u5E8F\u53C2\u6570"
        }, {
            "ENV_HDR", "\u73AF\u5883\u53D8\u91CF"
        }, {
            "ENV_VAR_DESC", "\u8F93\u5165\u5E94\u5728\u542F\u52A8\u6B64\u670D\u52A1\u4E4B\u524D\u8BBE\u7F6E\u7684\u4EFB\u4F55\u73AF\u5883\u53D8\u91CF\u3002"
        }, {
            "ENV_VALUE_EMPTY", "\u73AF\u5883\u53D8\u91CF\u503C\u4E4B\u4E00\u4E3A\u7A7A\u3002"
        }, {
            "ENV_NAME_COL", "\u540D\u79F0"
        }, {
            "ENV_VALUE_COL", "\u503C"
        }, {
            "ENV_ROW_DELETE", "\u5220\u9664"
        }, {
            "LSN_CONFIG_ERROR_TITLE", "\u76D1\u542C\u7A0B\u5E8F\u7BA1\u7406\u9519\u8BEF\u6D88\u606F"
        }, {
            "LSN_CONFIG_ERROR", "\u4E0D\u80FD\u6267\u884C\u76D1\u542C\u7A0B\u5E8F\u7BA1\u7406, \u56E0\u4E3A Oracle \u4E3B\u76EE\u5F55 \"{0}\" \u4E0D\u662F\u5B89\u88C5\u670D\u52A1\u5668\u7684\u76EE\u5F55\u3002"
        }, {
            "LSN_STATUS_CHANGE_ERROR_TITLE", "\u76D1\u542C\u7A0B\u5E8F\u542F\u52A8/\u505C\u6B62\u9519\u8BEF"
        }, {
            "LISTENER_TARGET_DEL_CONFIRMATION", "\u662F\u5426\u786E\u5B9E\u8981\u79FB\u53BB\u76EE\u6807 {0} ({1}) \u5E76\u4ECE listener.ora \u6587\u4EF6 {2} \u4E2D\u5220\u9664\u8BE5\u76D1\u542C\u7A0B\u5E8F\u6761\u76EE?"
        }, {
            "CURRENT_STATUS", "\u5F53\u524D\u72B6\u6001"
        }, {
            "LSN_TNS_ADMINISTRATION", "\u7BA1\u7406"
        }, {
            "LSN_TNS_ADMIN_LOC", "LISTENER.ORA \u4F4D\u7F6E"
        }, {
            "LSN_TNS_ADDRESS", "\u7F51\u7EDC\u5730\u5740"
        }, {
            "LSN_ALIAS", "\u522B\u540D"
        }, {
            "LSN_HOST", "\u4E3B\u673A"
        }, {
            "LSN_TNS_PING_MS", "TNS \u8BD5\u901A (\u6BEB\u79D2)"
        }, {
            "LSN_EST_CONN_MIN", "\u6BCF\u5206\u949F\u5EFA\u7ACB\u7684\u8FDE\u63A5"
        }, {
            "LSN_REFUSE_CONN_MIN", "\u6BCF\u5206\u949F\u62D2\u7EDD\u7684\u8FDE\u63A5"
        }, {
            "LSN_OUTSTANDING_ALERTS", "\u672A\u5904\u7406\u9884\u8B66\u603B\u6570"
        }, {
            "LSN_SERVICED_DBS", "\u6240\u670D\u52A1\u7684\u6570\u636E\u5E93"
        }, {
            "ERR_OCCUR", "\u51FA\u73B0\u9519\u8BEF!"
        }, {
            "NO_DB_SERVICES_FOUND", "(\u6CA1\u6709\u670D\u52A1\u7684\u6570\u636E\u5E93\u3002)"
        }, {
            "ERROR_TITLE", "\u9519\u8BEF\u6D88\u606F"
        }, {
            "UPDATE_TITLE", "\u66F4\u65B0\u6D88\u606F"
        }, {
            "CREATION_TITLE", "\u521B\u5EFA\u6D88\u606F"
        }, {
            "LSN_SUC_CREATION_MSG", "\u5DF2\u6210\u529F\u521B\u5EFA\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "LSN_FAIL_CREATION_MSG", "\u521B\u5EFA\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u5931\u8D25\u3002"
        }, {
            "LSN_SUC_UPDATE_MSG", "\u5DF2\u6210\u529F\u66F4\u65B0\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "LSN_FAIL_UPDATE_MSG", "\u66F4\u65B0\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u5931\u8D25\u3002"
        }, {
            "VIEW_DETAIL", "\u67E5\u770B\u8BE6\u7EC6\u8D44\u6599"
        }, {
            "LSN_TARGET_STATUS_CHANGE_NOTE", "\u8BF7\u6CE8\u610F, \u5F53\u65B0\u72B6\u6001\u4FE1\u606F\u4E0A\u8F7D\u5230\u8D44\u6599\u6863\u6848\u5E93\u4E4B\u540E, \u6B64\u9875\u4E0A\u7684\u5F53\u524D\u72B6\u6001\u5C31\u4F1A\u66F4\u65B0\u3002"
        }, {
            "CURRENT_STATE_HEADER", "\u5BF9\u76D1\u542C\u7A0B\u5E8F {0} \u91C7\u53D6\u7684\u64CD\u4F5C: \u786E\u8BA4"
        }, {
            "CURRENT_STATUS_ERROR", "\u83B7\u53D6\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u5F53\u524D\u72B6\u6001\u65F6\u51FA\u9519: {1}"
        }, {
            "ACTIVITY_NAME", "{1} \u7684 {0} "
        }, {
            "START_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "START_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "START_PROCESS_NAME", "\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F"
        }, {
            "START_PROCESSING_DESC", "\u6B63\u5728\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "START_PROCESS_DESC", "\u6B63\u5728\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F {0}"
        }, {
            "STOP_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "STOP_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "STOP_PROCESS_NAME", "\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F"
        }, {
            "STOP_PROCESSING_DESC", "\u6B63\u5728\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "STOP_PROCESS_DESC", "\u6B63\u5728\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F {0}\u3002"
        }, {
            "RESTART_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "RESTART_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F \"{0}\"\u3002"
        }, {
            "RESTART_PROCESS_NAME", "\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F"
        }, {
            "RESTART_PROCESSING_DESC", "\u6B63\u5728\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "RESTART_PROCESS_DESC", "\u6B63\u5728\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F {0}\u3002"
        }, {
            "LOG_ENABLE_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u542F\u7528\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "LOG_ENABLE_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u542F\u7528\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "LOG_ENABLE_PROCESS_NAME", "\u542F\u7528\u76D1\u542C\u7A0B\u5E8F\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_ENABLE_PROCESSING_DESC", "\u6B63\u5728\u542F\u7528\u76D1\u542C\u7A0B\u5E8F\u65E5\u5FD7\u3002"
        }, {
            "LOG_ENABLE_PROCESS_DESC", "\u6B63\u5728\u542F\u7528\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u76D1\u542C\u7A0B\u5E8F\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "LOG_DISABLE_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u7981\u7528\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "LOG_DISABLE_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u7981\u7528\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "LOG_DISABLE_PROCESS_NAME", "\u7981\u7528\u76D1\u542C\u7A0B\u5E8F\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_DISABLE_PROCESSING_DESC", "\u6B63\u5728\u7981\u7528\u76D1\u542C\u7A0B\u5E8F\u65E5\u5FD7\u3002"
        }, {
            "LOG_DISABLE_PROCESS_DESC", "\u6B63\u5728\u7981\u7528\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "TRACE_LEVEL_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u5728\u7EA7\u522B \"{1}\" \u4E0A\u8BBE\u7F6E\u5BF9\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u8DDF\u8E2A\u3002"
        }, {
            "TRACE_LEVEL_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u5728\u7EA7\u522B \"{1}\" \u4E0A\u8BBE\u7F6E\u5BF9\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u8DDF\u8E2A\u3002"
        }, {
            "TRACE_DISABLE_OPERATION_CNFM_SUCC", "\u5DF2\u6210\u529F\u7981\u7528\u5BF9\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u8DDF\u8E2A\u3002"
        }, {
            "TRACE_DISABLE_OPERATION_CNFM_FAIL", "\u65E0\u6CD5\u7981\u7528\u5BF9\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u8DDF\u8E2A\u3002"
        }, {
            "TRACE_LEVEL_PROCESS_NAME", "\u8BBE\u7F6E\u76D1\u542C\u7A0B\u5E8F\u8DDF\u8E2A\u7EA7\u522B"
        }, {
            "TRACE_DISABLE_PROCESS_NAME", "\u7981\u7528\u8DDF\u8E2A"
        }, {
            "TRACE_LEVEL_PROCESSING_DESC", "\u6B63\u5728\u8BBE\u7F6E\u76D1\u542C\u7A0B\u5E8F\u8DDF\u8E2A\u7EA7\u522B\u3002"
        }, {
            "TRACE_DISABLE_PROCESSING_DESC", "\u6B63\u5728\u7981\u7528\u76D1\u542C\u7A0B\u5E8F\u8DDF\u8E2A\u3002"
        }, {
            "TRACE_LEVEL_PROCESS_DESC", "\u6B63\u5728\u7EA7\u522B \"{1}\" \u4E0A\u8BBE\u7F6E\u5BF9\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u8DDF\u8E2A\u3002 "
        }, {
            "TRACE_DISABLE_PROCESS_DESC", "\u6B63\u5728\u7981\u7528\u5BF9\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u8DDF\u8E2A\u3002"
        }, {
            "LSNRCL_STATUS_TITLE", "\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6\u72B6\u6001"
        }, {
            "LSNRCL_STATUS_PROCESSING_DESC", "\u6B63\u5728\u83B7\u53D6\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6\u72B6\u6001\u3002"
        }, {
            "LSNRCL_STATUS_PROCESS_DESC", "\u6B63\u5728\u83B7\u53D6\u76D1\u542C\u7A0B\u5E8F {0} \u7684\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6\u72B6\u6001\u3002"
        }, {
            "MK_TARGET_OPERATION_CNFM_SUCC", "\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u5DF2\u6210\u529F\u521B\u5EFA\u4E3A Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 \"{1}\"\u3002"
        }, {
            "MK_TARGET_OPERATION_CNFM_FAIL", "\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u65E0\u6CD5\u521B\u5EFA\u4E3A Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 \"{1}\"\u3002"
        }, {
            "MK_TARGET_PROCESSING_DESC", "\u6B63\u5728\u8FDB\u884C\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u521B\u5EFA\u3002"
        }, {
            "MK_TARGET_PROCESS_DESC", "\u6B63\u5728\u5C06\u76D1\u542C\u7A0B\u5E8F {0} \u521B\u5EFA\u4E3A Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u3002"
        }, {
            "IS_A_TARGET_MSG", "\u76D1\u542C\u7A0B\u5E8F {0} \u5DF2\u7ECF\u662F Enterprise Manager \u76EE\u6807\u3002"
        }, {
            "IS_A_TARGET_STATE", "\u5DF2\u7ECF\u662F\u76EE\u6807"
        }, {
            "NO_TARGET_STATE", "\u4E0D\u662F\u76EE\u6807"
        }, {
            "START_STATE", "\u5DF2\u542F\u52A8"
        }, {
            "STOP_STATE", "\u505C\u6B62"
        }, {
            "LOG_ENABLE_OP", "\u542F\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_DISABLE_OP", "\u7981\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "SET_TRACE_OP", "\u8BBE\u7F6E\u8DDF\u8E2A\u7EA7\u522B"
        }, {
            "LOG_ENABLE_STATE", "\u5DF2\u542F\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "LOG_DISABLE_STATE", "\u5DF2\u7981\u7528\u4E8B\u4EF6\u8BB0\u5F55"
        }, {
            "TRACE_ENABLE_STATE", "\u5DF2\u5728\u7EA7\u522B {0} \u4E0A\u542F\u7528\u8DDF\u8E2A"
        }, {
            "TRACE_DISABLE_STATE", "\u5DF2\u7981\u7528\u8DDF\u8E2A"
        }, {
            "LISTENER_DOWN_STATE", "\u76D1\u542C\u7A0B\u5E8F\u5DF2\u5173\u95ED, \u65E0\u6CD5\u83B7\u53D6\u72B6\u6001\u3002"
        }, {
            "NO_STATE_CHANGE_REASON", "\u56E0\u4E3A {0}, \u65E0\u6CD5\u6267\u884C\u4E0A\u8FF0\u64CD\u4F5C\u3002"
        }, {
            "NO_STATE_CHANGE", "\u65E0\u6CD5\u6267\u884C\u4E0A\u8FF0\u64CD\u4F5C\u3002"
        }, {
            "CURRENT_STATUS", "\u5F53\u524D\u72B6\u6001"
        }, {
            "OPERATION", "\u64CD\u4F5C"
        }, {
            "CONFIRM_OPERATION", "\u662F\u5426\u786E\u5B9E\u8981\u6267\u884C\u6B64\u64CD\u4F5C?"
        }, {
            "CANNOT_CHANGE_TRACING", "\u7531\u4E8E\u76D1\u542C\u7A0B\u5E8F {0} \u5DF2\u5173\u95ED, \u65E0\u6CD5\u66F4\u6539\u8DDF\u8E2A\u3002"
        }, {
            "CANNOT_CHANGE_LOGGING", "\u7531\u4E8E\u76D1\u542C\u7A0B\u5E8F {0} \u5DF2\u5173\u95ED, \u65E0\u6CD5\u66F4\u6539\u4E8B\u4EF6\u8BB0\u5F55\u3002"
        }, {
            "MAKE_TARGET", "\u6210\u4E3A Enterprise Manager \u76EE\u6807"
        }, {
            "CANNOT_MAKE_TARGET", "\u7531\u4E8E\u6CA1\u6709 TCP/IP \u7AEF\u53E3, \u76D1\u542C\u7A0B\u5E8F {0} \u4E0D\u80FD\u6210\u4E3A Enterprise Manager \u76EE\u6807\u3002"
        }, {
            "LISTENERS_PAGE", "\u76D1\u542C\u7A0B\u5E8F\u9875"
        }, {
            "LISTENER_HOME_PAGE", "\u76D1\u542C\u7A0B\u5E8F\u4E3B\u9875"
        }, {
            "IN_CONSISTENT_LSNR_STATUS", "\u8FD9\u662F\u6B63\u786E\u7684\u5F53\u524D\u76D1\u542C\u7A0B\u5E8F\u72B6\u6001, \u5C3D\u7BA1\u5B83\u4E0E {0} \u4E2D\u7684\u5F53\u524D\u72B6\u6001\u4E0D\u5339\u914D\u3002"
        }, {
            "APPLY_OPTION_HDR", "\u7F16\u8F91\u786E\u8BA4: {0}"
        }, {
            "APPLY_OPTION_DESC", "\u9009\u62E9\u662F\u5426\u8981\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "RESTART_LSN_OPTION", "\u91CD\u65B0\u542F\u52A8"
        }, {
            "RESTART_LSN_OPTION_TIP", "\u5FC5\u987B\u505C\u6B62\u5E76\u91CD\u65B0\u542F\u52A8\u76D1\u542C\u7A0B\u5E8F\u624D\u80FD\u4F7F\u66F4\u6539\u751F\u6548\u3002"
        }, {
            "RESTART_PROTOCL_CHANGED_TIP", "\u7531\u4E8E\u66F4\u6539\u4E86\u5730\u5740\u5217\u8868, \u5728\u5E94\u7528\u66F4\u6539\u4E4B\u524D\u5C06\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "NO_RESTART_LSN_OPTION", "\u4E0D\u91CD\u65B0\u542F\u52A8"
        }, {
            "NO_RESTART_LSN_OPTION_TIP", "\u8FDB\u884C\u66F4\u6539\u540E\u5C06\u4E0D\u8FD0\u884C\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "TARGET_UPDATE", "\u66F4\u65B0 Enterprise Manager \u76EE\u6807\u5C5E\u6027\u3002"
        }, {
            "TARGET_UPDATE_TIP", "\u6B64\u76D1\u542C\u7A0B\u5E8F\u662F Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 \"{0}\"\u3002\u6B64\u76D1\u542C\u7A0B\u5E8F\u7684\u7AEF\u53E3\u5DF2\u66F4\u6539\u4E3A {1}\u3002\u56E0\u6B64, \u76EE\u6807\u7684 PORT \u5C5E\u6027\u4E5F\u5C06\u66F4\u65B0\u4E3A {1}\u3002\u5F53\u524D\u503C\u662F {2}\u3002"
        }, {
            "TARGET_NO_PORT", "\u6B64\u76D1\u542C\u7A0B\u5E8F\u662F Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u3002\u65E0\u6CD5\u4FDD\u5B58\u66F4\u6539, \u56E0\u4E3A\u6CA1\u6709\u7528\u4E8E\u6B64\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u7684 TCP/TCPS \u534F\u8BAE\u3002\u60A8\u9700\u8981\u8FD8\u539F\u66F4\u6539\u6216\u6DFB\u52A0 TCP \u6216 TCPS \u534F\u8BAE\u3002"
        }, {
            "APPLY_ERROR", "\u5E94\u7528\u66F4\u6539\u65F6\u51FA\u9519"
        }, {
            "CREATE_ERROR", "\u521B\u5EFA\u9519\u8BEF"
        }, {
            "SAVE_MSG", "\u4FDD\u5B58\u6D88\u606F"
        }, {
            "TARGET_CREATED_SUCC", "\u5DF2\u6210\u529F\u521B\u5EFA Enterprise Manager \u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 {0}\u3002"
        }, {
            "TARGET_CREATED_FAILED", "\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 {0} \u521B\u5EFA\u5931\u8D25, \u539F\u56E0: {1}\u3002"
        }, {
            "TARGET_UPDATE_SUCC", "\u5DF2\u6210\u529F\u66F4\u65B0\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 {0}\u3002\u7AEF\u53E3\u66F4\u65B0\u4E3A {1}"
        }, {
            "TARGET_UPDATE_FAILED", "\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807 {0} \u66F4\u65B0\u5931\u8D25\u3002\u7AEF\u53E3\u65E0\u6CD5\u66F4\u65B0\u4E3A {1}\u3002\u539F\u56E0: {2}\u3002"
        }, {
            "LSN_TARGET_NAME", "\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u540D"
        }, {
            "LSN_TARGET_NAME_HDR", "\u8F93\u5165\u5C06\u5728 Enterprise Manager \u4E2D\u552F\u4E00\u6807\u8BC6\u76D1\u542C\u7A0B\u5E8F\u76EE\u6807\u7684\u540D\u79F0\u3002\u5728\u76F8\u540C\u7684\u76EE\u6807\u7C7B\u578B\u4E2D, \u76EE\u6807\u540D\u4E0D\u80FD\u91CD\u590D\u3002"
        }, {
            "STOP_FOR_PROT_CHANGE", "\u6B63\u5728\u4E3A\u534F\u8BAE\u66F4\u6539\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F"
        }, {
            "OLD_PASSWORD_INCORRECT", "\u63D0\u4F9B\u7684\u65E7\u53E3\u4EE4\u4E0D\u6B63\u786E\u3002"
        }, {
            "OLD_PASSWORD_INCORRECT_INLSNRCTL", "\u9A8C\u8BC1\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6\u65F6\u63D0\u4F9B\u7684\u65E7\u53E3\u4EE4\u4E0D\u6B63\u786E\u3002"
        }, {
            "INCORRECT_PASSWORD", "\u53E3\u4EE4\u9519\u8BEF\u3002"
        }, {
            "OLD_PASSWORD", "\u65E7\u53E3\u4EE4"
        }, {
            "NEW_PASSWORD", "\u65B0\u53E3\u4EE4"
        }, {
            "CONFM_PASSWORD", "\u786E\u8BA4\u53E3\u4EE4"
        }, {
            "PASSWORDS_DONOT_MATCH", "\u65B0\u53E3\u4EE4\u548C\u786E\u8BA4\u53E3\u4EE4\u5FC5\u987B\u76F8\u540C\u3002"
        }, {
            "RESTART_PASSWORD_CHANGED_TIP", "\u7531\u4E8E\u53E3\u4EE4\u5DF2\u66F4\u6539, \u5728\u5E94\u7528\u66F4\u6539\u4E4B\u524D\u5C06\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "LSNR_PSWD_HDR", "\u8BF7\u63D0\u4F9B\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u53E3\u4EE4\u3002"
        }, {
            "NO_PASS_RQD", "\u76D1\u542C\u7A0B\u5E8F\u64CD\u4F5C\u4E0D\u9700\u8981\u53E3\u4EE4"
        }, {
            "PASS_RQD", "\u76D1\u542C\u7A0B\u5E8F\u64CD\u4F5C\u9700\u8981\u53E3\u4EE4"
        }, {
            "NEW_PASSWORD_NEEDED", "\u9700\u8981\u53E3\u4EE4\u3002\u8BF7\u63D0\u4F9B\u4E00\u4E2A\u65B0\u53E3\u4EE4\u5E76\u8FDB\u884C\u786E\u8BA4\u3002"
        }, {
            "PROVIDE_NEW_PASSWORD_HDR", "\u8BF7\u63D0\u4F9B\u4E00\u4E2A\u65B0\u53E3\u4EE4, \u7136\u540E\u8FDB\u884C\u786E\u8BA4\u3002"
        }, {
            "CHANGE_PASSWORD_HDR", "\u8981\u66F4\u6539\u53E3\u4EE4, \u8BF7\u63D0\u4F9B\u65E7\u53E3\u4EE4\u548C\u65B0\u53E3\u4EE4\u3002"
        }, {
            "LISTENER_CREDENTIAL_TITLE", "\u76D1\u542C\u7A0B\u5E8F\u767B\u5F55"
        }, {
            "LISTENER_CREATE_ERROR", "\u83B7\u53D6\u521B\u5EFA\u65B0\u76D1\u542C\u7A0B\u5E8F\u7684\u6570\u636E\u65F6\u51FA\u9519\u3002\u8BF7\u68C0\u67E5 listener.ora \u7684\u4F4D\u7F6E \"{0}\" \u662F\u5426\u6709\u6548\u3002"
        }, {
            "LISTENER_INIT_ERROR", "\u83B7\u53D6\u76D1\u542C\u7A0B\u5E8F \"{0}\" \u7684\u6570\u636E\u65F6\u51FA\u9519\u3002\u8BF7\u68C0\u67E5 \"{1}\" \u4E0A\u7684 listener.ora \u6587\u4EF6\u662F\u5426\u5305\u542B\u6B64\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "LISTENERS_INIT_ERROR", "\u521D\u59CB\u5316\u76D1\u542C\u7A0B\u5E8F {0} \u65F6\u51FA\u9519\u3002"
        }, {
            "ADDRESS_DESC", "\u5982\u679C\u66F4\u6539\u4E86\u5730\u5740, \u5728\u5E94\u7528\u66F4\u6539\u4E4B\u524D\u5C06\u505C\u6B62\u76D1\u542C\u7A0B\u5E8F\u3002"
        }, {
            "LSNRCTL_OUTPUT", "\u76D1\u542C\u7A0B\u5E8F\u63A7\u4EF6 (lsnrctl) \u8F93\u51FA"
        }, {
            "LISTENER_PORT_OCCUPIED_ERROR", "\u7AEF\u53E3 \"{0}\" \u5DF2\u88AB \"{1}\" \u5360\u7528"
        }, {
            "TARGET_STATE", "\u72B6\u6001"
        }
    };

}
