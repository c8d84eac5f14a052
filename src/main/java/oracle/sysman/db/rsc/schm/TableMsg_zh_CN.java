/*
 * Supplies the zh_CN (Simplified Chinese, China) translations of the table-editor UI strings as a
 * ListResourceBundle. Callers ask for a base-name bundle with a zh_CN locale, and
 * ResourceBundle.getBundle finds this class by its "_zh_CN" name suffix. On the first lookup, the
 * library reads getContents once and copies the key/value pairs into its own map, then answers
 * later getString calls from that map. Keys not found here fall through to any parent bundle in
 * the locale chain, such as the language-only or base-name bundle. The key order in the array does
 * not affect lookup; the comment banners only group keys by the page that shows them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it needs a public class with an
 * accessible no-argument constructor; the implicit default constructor meets that. Renaming the
 * class or removing the "_zh_CN" suffix stops locale lookup from finding it, and callers silently
 * get parent-bundle text instead. Every key here should match a key the base bundle defines. A key
 * that exists only here is reachable only under this locale, and a key missing here falls back to
 * the parent's wording rather than failing.
 */
public class TableMsg_zh_CN extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"CREATE_HEADER",                 "\u521B\u5EFA\u8868"},
    {"EDIT_HEADER",                   "\u7F16\u8F91\u8868: {0}.{1}"},
    {"VIEW_HEADER",                   "\u67E5\u770B\u8868: {0}.{1}"},
    {"VIEW_PARTITION_HEADER",         "\u67E5\u770B\u8868 (\u5206\u533A): {0}.{1}"},

    {"VIEW_TITLE",                    "Oracle Enterprise Manager - \u8868\u89C6\u56FE"},

    {"GENERAL_TITLE",                 "Oracle Enterprise Manager - \u8868\u4E00\u822C\u4FE1\u606F"},
    {"INSERT_BEFORE",                 "\u4E4B\u524D\u63D2\u5165"},
    {"CONSTRAINTS",                   "\u7EA6\u675F\u6761\u4EF6"},
    {"SCALE",                         "\u6BD4\u4F8B"},
    {"NOT_NULL",                      "\u4E0D\u4E3A\u7A7A"},
    {"ADD_ROWS",                      "\u6DFB\u52A0 5 \u4E2A\u8868\u5217"},
    {"COLUMNS",                       "\u5217\u8BF4\u660E"},
    {"COLUMNS_HEADER",                "\u5217"},
    {"DEFAULT_VALUE",                 "\u9ED8\u8BA4\u503C"},
    {"TBL_ORG",                       "\u521B\u5EFA\u8868: \u8868\u7EC4\u7EC7"},
    {"ORG",                           "\u7EC4\u7EC7"},
    {"STNDRD_HEAP",                   "\u6807\u51C6, \u6309\u5806\u7EC4\u7EC7"},
    {"STNDRD_TMP",                    "\u6807\u51C6, \u4E34\u65F6"},
    {"STNDRD_TMP_SESS",               "\u6807\u51C6, \u4E34\u65F6, \u4F1A\u8BDD"},
    {"STNDRD_TMP_TRANS",              "\u6807\u51C6, \u4E34\u65F6, \u4E8B\u52A1\u5904\u7406"},
    {"IOT",                           "IOT"},
    {"IOT_FULL",                      "\u7D22\u5F15\u8868"},
    {"CLUSTERED",                     "\u805A\u7C07"},
    {"ABSTRACT_TYPE",                 "\u63D2\u5165\u62BD\u8C61\u6570\u636E\u7C7B\u578B\u5217"},
    {"DEFINE_USING",                  "\u5B9A\u4E49\u4F7F\u7528"},
    {"SQL_INFO",                      "\u8BF7\u8F93\u5165\u4E0B\u9762\u7684 SQL Select \u8BED\u53E5\u3002\u6B64\u67E5\u8BE2\u7684\u7ED3\u679C\u5C06\u7528\u6765\u5728\u6B64\u8868\u4E2D\u7F6E\u5165\u6570\u636E\u3002"},
    {"OBJ_TYPE_HINT",                 "Schema.ObjectType"},
    {"SQL_DEF_TIP",                   "\u4F8B\u5982: Select * from scott.emp"},
    {"SET_DEFAULT_LOB_ATTRS",         "\u8BBE\u7F6E\u9ED8\u8BA4 LOB \u5C5E\u6027"},
    {"INSERT_NEWCOLUMN_MESSAGE",      "\u5C06\u65B0\u5217\u63D2\u5165\u5230\u6240\u9009\u5217 {0} \u4E4B\u524D\u3002"},
    {"SIZE",                          "\u5927\u5C0F"},
    {"SELECT_COLUMN",                 "\u9009\u62E9\u5217\u3002"},
    {"TBL_ORG_TIP",                   "\u9009\u62E9\u9664\u6807\u51C6\u4E4B\u5916\u7684\u8868\u7EC4\u7EC7, \u5C06\u521B\u5EFA\u5177\u6709\u76F8\u5E94\u9009\u9879\u7684\u65B0\u5C5E\u6027\u9875"},

    {"TBL_ORG_TIP1",                  "\u6307\u5B9A\u8868\u7EC4\u7EC7\u5C06\u6307\u793A Oracle \u5982\u4F55\u5728\u5185\u5B58\u4E2D\u5B58\u50A8\u6B64\u8868\u3002\u521B\u5EFA\u8868\u7684\u7B2C\u4E00\u6B65\u662F\u786E\u5B9A\u5E94\u4F7F\u7528\u54EA\u79CD\u7EC4\u7EC7\u3002"},

    {"STNDRD_OPT",                    "\u6807\u51C6, \u6309\u5806\u7EC4\u7EC7"},
    {"IOT_OPT",                       "\u7D22\u5F15\u8868 (IOT)"},
    {"TEMP_OPT",                      "\u4E34\u65F6"},
    {"TEMPORARY",                     "\u4E34\u65F6\u6570\u636E"},
    {"CLUSTERED_OPT",                 "\u805A\u7C07 - \u521B\u5EFA\u5177\u6709\u805A\u7C07\u5217\u7684\u8868\u3002"},
    {"EXTERNAL_OPT",                  "\u5916\u90E8 - \u521B\u5EFA\u4E00\u4E2A\u8868, \u4EE5\u4FBF\u901A\u8FC7\u6587\u4EF6\u67E5\u770B\u6570\u636E\u3002"},
    {"ABSTRACT_SEARCH_INFO",          "\u8981\u67E5\u627E\u62BD\u8C61\u6570\u636E\u7C7B\u578B, \u8BF7\u5728\u6587\u672C\u5B57\u6BB5\u4E2D\u8F93\u5165\u65B9\u6848\u540D\u6216\u6570\u636E\u7C7B\u578B, \u7136\u540E\u5355\u51FB \"\u641C\u7D22\" \u6309\u94AE\u3002"},
    {"ABSTRACT_NO_DATATYPES",         "\u6CA1\u6709\u627E\u5230\u4EFB\u4F55\u6570\u636E\u7C7B\u578B\u3002"},
    {"RESULTS",                       "\u7ED3\u679C"},
    {"NOT_NULL_DESC",                 "\u4E0D\u4E3A\u7A7A"},
    {"ADD_ABSTRACT_DATATYPE",         "\u6DFB\u52A0\u62BD\u8C61\u6570\u636E\u7C7B\u578B"},
    {"SEARCH_TEXT_ABSTRACT_DT",       "\u8981\u67E5\u627E\u62BD\u8C61\u6570\u636E\u7C7B\u578B, \u8BF7\u5728\u6587\u672C\u5B57\u6BB5\u4E2D\u8F93\u5165\u65B9\u6848\u540D\u6216\u6570\u636E\u7C7B\u578B, \u7136\u540E\u5355\u51FB \"\u641C\u7D22\" \u6309\u94AE\u3002"},
    {"DATATYPE",                      "\u6570\u636E\u7C7B\u578B"},

    //*****************
    //Advanced Attributes Page

    {"ATTRS_DEFAULT_PAGE_HEADER",     "{0} \u5217\u7684\u9AD8\u7EA7\u5C5E\u6027: {1}"},
    {"LOB_STORAGE",                   "LOB \u5B58\u50A8"},
    {"ADVANCED_ATTRIBUTES",           "\u9AD8\u7EA7\u5C5E\u6027"},
    {"TIP_ADVANCED_ATTRIBUTES",       "\u53EA\u6709\u5177\u6709 BLOB, CLOB, NCLOB \u548C TableType \u6570\u636E\u7C7B\u578B\u7684\u8868\u5217\u624D\u6709\u9AD8\u7EA7\u5C5E\u6027\u3002"},
    {"NO_ADVANCED_ATTRIBUTES_WITH_ARGS",     "{0} \u6CA1\u6709\u9AD8\u7EA7\u5C5E\u6027\u3002\u53EA\u6709\u5177\u6709 BLOB, CLOB, NCLOB \u548C TableType \u6570\u636E\u7C7B\u578B\u7684\u8868\u5217\u624D\u6709\u9AD8\u7EA7\u5C5E\u6027\u3002"},
    {"NO_DEF_LOB_ATTR",               "\u7C7B\u578B\u4E0D\u662F lob"},
    {"NESTED_TABLE_NAME_REQUIRED",    "\u5FC5\u987B\u6307\u5B9A\u5D4C\u5957\u8868\u540D"},

    //****************
    // Constraints Page
    {"CONSTRAINTS_TITLE",             "Oracle Enterprise Manager - \u8868\u7EA6\u675F\u6761\u4EF6"},
    {"NO_CONSTRAINTS",                "\u6CA1\u6709\u5B9A\u4E49\u4EFB\u4F55\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"ADD_CONSTRAINT_TITLE",          "\u6DFB\u52A0 {0} \u7EA6\u675F\u6761\u4EF6"},
    {"EDIT_CONSTRAINT_TITLE",         "\u7F16\u8F91 {0} \u7EA6\u675F\u6761\u4EF6"},
    {"PRIMARY_DESC",                  "\u6570\u636E\u5E93\u4E2D\u7684\u6BCF\u4E2A\u8868\u53EA\u80FD\u6709\u4E00\u4E2A\u4E3B\u5173\u952E\u5B57\u7EA6\u675F\u6761\u4EF6\u3002\u8BE5\u7EA6\u675F\u6761\u4EF6\u53EF\u6D89\u53CA\u4E00\u5217\u6216\u591A\u5217\u3002\u4E3B\u5173\u952E\u5B57\u5217\u6784\u6210\u8868\u4E2D\u6BCF\u884C\u7684\u552F\u4E00\u6807\u8BC6\u7B26\u3002\u4E3B\u5173\u952E\u5B57\u5217\u4E0D\u5141\u8BB8\u4E3A\u7A7A\u4E14\u4E3B\u5173\u952E\u5B57\u5217\u7684\u503C\u7684\u7EC4\u5408\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002"},

    {"UNIQUE_DESC",                   "\u7EC4\u6210\u552F\u4E00\u5173\u952E\u5B57\u7EA6\u675F\u6761\u4EF6\u7684\u5217\u6570\u53EF\u591A\u8FBE 32 \u5217\u3002\u552F\u4E00\u5173\u952E\u5B57\u5217\u6784\u6210\u8868\u4E2D\u6BCF\u884C\u7684\u552F\u4E00\u6807\u8BC6\u7B26\u3002"},

    {"FOREIGN_DESC",                  "\u6570\u636E\u5E93\u4E2D\u4E0D\u540C\u7684\u8868\u53EF\u4EE5\u901A\u8FC7\u516C\u7528\u5217\u76F8\u4E92\u5173\u8054\u3002\u5916\u952E\u7EA6\u675F\u6761\u4EF6\u7528\u6765\u4FDD\u6301\u8FD9\u4E9B\u5217\u4E4B\u95F4\u7684\u5173\u7CFB\u3002\u5BF9\u4E8E\u8868\u7684\u6BCF\u4E00\u884C, \u5916\u952E\u5217\u4E2D\u7684\u503C\u4E0E\u5F15\u7528\u7684\u4E3B\u952E\u5217\u6216\u552F\u4E00\u5173\u952E\u5B57\u5217\u4E2D\u7684\u503C\u76F8\u5339\u914D\u3002"},

    {"CHECK_DESC",                    "\u5BF9\u4E00\u5217\u6216\u591A\u5217\u7684 CHECK \u7EA6\u675F\u6761\u4EF6\u8981\u6C42\u6307\u5B9A\u7684\u6761\u4EF6\u5BF9\u4E8E\u8868\u7684\u6BCF\u4E00\u884C\u5E94\u8BE5\u4E3A\u771F\u6216\u672A\u77E5\u3002\u5982\u679C DML \u8BED\u53E5\u5BFC\u81F4\u7528\u8BE5 CHECK \u7EA6\u675F\u6761\u4EF6\u6C42\u51FA\u7684\u503C\u4E3A\u5047, \u5219\u4F1A\u56DE\u9000\u8BE5\u8BED\u53E5\u3002"},

    {"CHECK_CONDITION",               "\u68C0\u67E5\u6761\u4EF6"},
    {"DEFERRABLE_CONST",              "\u53EF\u5EF6\u8FDF - \u5728\u540E\u7EED\u7684\u4E8B\u52A1\u5904\u7406\u4E2D, \u5B83\u5141\u8BB8\u5C06\u7EA6\u675F\u6761\u4EF6\u68C0\u67E5\u5EF6\u8FDF\u5230\u8BE5\u4E8B\u52A1\u5904\u7406\u7ED3\u675F\u65F6\u3002"},
    {"INIT_DEFERRED_CONST",           "\u6700\u521D\u5EF6\u8FDF - \u5C06\u9ED8\u8BA4\u5EF6\u8FDF\u884C\u4E3A\u8BBE\u7F6E\u4E3A\u5728\u4E8B\u52A1\u5904\u7406\u7ED3\u675F\u65F6\u68C0\u67E5\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"VALIDATE_CONST",                "\u9A8C\u8BC1 - \u68C0\u67E5\u4EE5\u786E\u4FDD\u6240\u6709\u73B0\u6709\u6570\u636E\u90FD\u6EE1\u8DB3\u7EA6\u675F\u6761\u4EF6\u6807\u51C6\u3002"},
    {"RELY_CONST",                    "\u4E0D\u8981\u5F3A\u5236\u7EA6\u675F\u6761\u4EF6 (\u4F9D\u8D56) - \u4E0D\u4F7F\u7528\u7EA6\u675F\u6761\u4EF6\u6765\u5F3A\u5236\u6570\u636E\u5B8C\u6574\u6027\u3002\u800C\u662F\u7528\u5B83\u6765\u8868\u793A\u8868\u4E0E\u89C6\u56FE\u4E4B\u95F4\u7684\u5173\u7CFB\u3002"},

    {"TABLE_COLUMNS",                 "\u8868\u5217"},
    {"REF_TABLE_COLUMNS",             "\u5F15\u7528\u8868\u5217"},
    {"REF_TABLE",                     "\u5F15\u7528\u8868"},
    {"REF_TABLE_TIP",                 "(SchemaName.TableName)"},
    {"DEFERRABLE",                    "\u53EF\u5EF6\u8FDF"},
    {"INITIALLY_DEFERRED",            "\u6700\u521D\u5EF6\u8FDF"},
    {"VALIDATE",                      "\u9A8C\u8BC1"},
    {"CONSTRAINT_TYPE",               "\u7EA6\u675F\u6761\u4EF6\u7C7B\u578B"},
    {"AVAILABLE_COLS",                "\u53EF\u7528\u5217"},
    {"SELECTED_COLS",                 "\u6240\u9009\u5217"},
    {"REFERENCED_SCHEMA",             "\u5F15\u7528\u7684\u65B9\u6848"},
    {"CASCADE_ON_DELETE",             "\u7EA7\u8054\u5220\u9664"},
    {"SELECT_CONSTRAINT",             "\u9009\u62E9\u7EA6\u675F\u6761\u4EF6\u3002"},


    //****************
    // Storage Page
    {"STORAGE_TITLE",                 "Oracle Enterprise Manager - \u8868\u5B58\u50A8"},
    {"DEFAULT_LOB_HINT",              "\u5C06\u8FD9\u4E9B\u5C5E\u6027\u4F5C\u4E3A\u6240\u6709 LOB \u5B58\u50A8\u7684\u9ED8\u8BA4\u5C5E\u6027\u3002"},


    //*****************
    // Options Page
    {"OPTIONS_TITLE",                 "Oracle Enterprise Manager - \u8868\u9009\u9879"},
    {"PARALLEL_OPTION",               "\u5E76\u884C - \u521B\u5EFA\u6B64\u5BF9\u8C61\u6216\u5BF9\u6B64\u5BF9\u8C61\u6267\u884C DML \u65F6\u53EF\u4F7F\u7528\u591A\u4E2A\u7EBF\u7A0B\u3002"},
    {"PARALLEL_DEGREE",               "\u5E76\u884C\u5EA6"},
    {"LOGGING_OPTION",                "\u4E8B\u4EF6\u8BB0\u5F55"},
    {"CACHE_OPTION",                  "\u9AD8\u901F\u7F13\u5B58 - \u5C06\u7ECF\u5E38\u8BBF\u95EE\u7684\u6570\u636E\u653E\u5728\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u7684\u9876\u7AEF\u3002"},
    {"MONITOR_OPTION",                "\u76D1\u89C6 - \u6536\u96C6\u8868\u4E0A\u7684\u4FEE\u6539\u7EDF\u8BA1\u4FE1\u606F\u3002"},
    {"MONITORING",                    "\u6B63\u5728\u76D1\u89C6"},
    {"CACHE_ENABLED",                 "\u7ECF\u5E38\u8BBF\u95EE\u7684\u6570\u636E\u5C06\u653E\u5728\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u7684\u9876\u7AEF\u3002"},
    {"CACHE_DISABLED",                "\u4E0D\u5728\u7F13\u51B2\u533A\u9AD8\u901F\u7F13\u5B58\u4E2D\u7279\u522B\u653E\u7F6E\u6570\u636E\u3002"},
    {"ROW_MOVEMENT",                  "\u542F\u7528\u884C\u79FB\u52A8"},

    //*****************
    // Partitions Page
    {"PARTITIONS_TITLE",              "Oracle Enterprise Manager - \u8868\u5206\u533A"},
    {"NOT_SPECIFIED",                 "<\u65E0>"},

    //*****************
    // IOT Page
    {"IOT_TITLE",                     "Oracle Enterprise Manager - \u8868 IOT \u5C5E\u6027"},
    {"SESSION",                       "\u4E0E\u4F1A\u8BDD\u6709\u5173"},
    {"TRANSACTION",                   "\u4E0E\u4E8B\u52A1\u5904\u7406\u6709\u5173"},
    {"IOT_STORAGE",                   "\u6EA2\u51FA\u5B58\u50A8"},

    //**********************************************************************
    //Messages:
    {"NAME_ERR",                      "\u5FC5\u987B\u6307\u5B9A\u8868\u540D\u3002"},
    {"DEF_SQL_ERR",                   "\u5FC5\u987B\u6307\u5B9A SQL \u8BED\u53E5\u3002"},
    {"COLUMN_ERR",                    "\u8868\u81F3\u5C11\u5FC5\u987B\u5305\u542B\u4E00\u5217\u3002"},
    {"COLUMN_SIZE_ERR",               "\u540D\u4E3A {1} \u7684\u8868\u5217 {0} \u5FC5\u987B\u5177\u6709\u6307\u5B9A\u5927\u5C0F\u3002"},
    {"COLUMN_NESTED_ERR",             "\u8868\u5217 {0}, \u540D\u4E3A {1}, \u5FC5\u987B\u5177\u6709\u5D4C\u5957\u8868\u540D\u79F0\u3002\u9009\u62E9\u5217\u5E76\u5355\u51FB \"\u9AD8\u7EA7\u5C5E\u6027\" \u6309\u94AE\u53EF\u4EE5\u6307\u5B9A\u5D4C\u5957\u8868\u540D\u79F0\u3002"},
    {"COL_INSERT_ERR",                "\u4E0D\u80FD\u5728\u73B0\u6709\u5217\u4E4B\u524D\u63D2\u5165\u65B0\u5217\u3002"},
    {"COL_DROP_ERR",                  "\u4E0D\u5141\u8BB8\u5220\u9664\u73B0\u6709\u5217\u3002"},
    {"INFORMATION_MESSAGE",           "\u4FE1\u606F"},
    {"CANT_INSERT_BEFORE_ORIGINAL_ROW",  "\u65E0\u6CD5\u5728\u73B0\u6709\u884C\u4E4B\u524D\u63D2\u5165\u3002\u8BF7\u6309 \"\u6DFB\u52A0 5 \u884C\" \u6309\u94AE, \u7136\u540E\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u62BD\u8C61\u6570\u636E\u7C7B\u578B\u884C\u3002"},
    {"NESTED_TABLE_NAME_MUST_BE_SPECIFY","\u7C7B\u578B\u4E3A\u8868\u7C7B\u578B\u7684\u5217\u8981\u6C42\u6307\u5B9A\u5D4C\u5957\u8868\u540D\u3002\u4E3A\u6B64, \u8BF7\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u5217\u5E76\u5355\u51FB \"\u9AD8\u7EA7\u5C5E\u6027\" \u6309\u94AE\u3002"},

    {"CON_INIT_ATTR_ERR",             "\u65E0\u6CD5\u6700\u521D\u5EF6\u8FDF\u4E0D\u53EF\u5EF6\u8FDF\u7684\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"CON_RELY_ATTR_ERR",             "\u65E0\u6CD5\u5F3A\u5236\u672A\u542F\u7528\u7684\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"CON_CHECK_ERR",                 "\u5FC5\u987B\u6307\u5B9A\u68C0\u67E5\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"CON_COL_ERR",                   "\u7EA6\u675F\u6761\u4EF6\u81F3\u5C11\u5FC5\u987B\u5305\u542B\u4E00\u4E2A\u8868\u5217\u3002"},
    {"CON_REF_SCHM_ERR",              "\u5FC5\u987B\u6307\u5B9A\u5F15\u7528\u65B9\u6848\u540D\u3002"},
    {"CON_REF_TBL_ERR",               "\u5FC5\u987B\u6307\u5B9A\u5F15\u7528\u8868\u540D\u3002"},
    {"CON_REF_COL_ERR",               "\u5916\u5173\u952E\u5B57\u7EA6\u675F\u6761\u4EF6\u81F3\u5C11\u5FC5\u987B\u5305\u542B\u4E00\u4E2A\u5F15\u7528\u8868\u5217\u3002"},
    {"CON_COL_CNT_ERR",               "\u5F15\u7528\u8868\u5217\u7684\u6570\u91CF\u4E0E\u8868\u5217\u7684\u6570\u91CF\u5FC5\u987B\u76F8\u7B49\u3002"},
    {"CON_INSERT_ERR",                "\u65E0\u6CD5\u5728\u73B0\u6709\u7EA6\u675F\u6761\u4EF6\u4E4B\u524D\u63D2\u5165\u65B0\u7EA6\u675F\u6761\u4EF6\u3002"},
    {"NO_ABSTRACT_TYPE_ERROR","\u5FC5\u987B\u9009\u62E9\u6570\u636E\u7C7B\u578B\u624D\u80FD\u521B\u5EFA\u62BD\u8C61\u6570\u636E\u7C7B\u578B\u5217\u3002\u8981\u67E5\u627E\u62BD\u8C61\u6570\u636E\u7C7B\u578B, \u8BF7\u8F93\u5165\u65B9\u6848\u540D\u6216\u6570\u636E\u7C7B\u578B, \u7136\u540E\u5355\u51FB \"\u641C\u7D22\" \u6309\u94AE\u3002"},

  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once per
   * bundle instance, when it builds its internal map on the first key lookup. Changing the array
   * after that has no effect on lookups already served by that instance. It does affect any bundle
   * instance loaded later, because every instance returns the same array.
   */
  public Object[][] getContents() { return contents; }
}
