/*
 * Supplies Traditional Chinese (Taiwan) display text for the table screens: headers, labels, tips
 * and validation errors, each looked up by a fixed ASCII key. The class name ends in _zh_TW, so
 * ResourceBundle.getBundle with base name oracle.sysman.db.rsc.schm.TableMsg picks it for that
 * locale. The lookup machinery comes from ListResourceBundle, which calls getContents once per
 * instance and indexes the returned pairs. A key missing here is passed on to a parent bundle, if
 * one is loaded. If no bundle has the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass only has to provide getContents. Lookups, key enumeration and
 * parent fallback all come from the superclass. Because each value in the table is a String,
 * getString works for every key here. If any value were some other type, getString would throw
 * ClassCastException for that key, though getObject would still return it. Callers see only the
 * keys, so renaming a key here without renaming it in every other locale's bundle makes lookups
 * for this locale fall back to the parent, or fail.
 */
public class TableMsg_zh_TW extends ListResourceBundle
{


  /**
   * Each row is a two-element array: the key first, then the localized text as a String written
   * with Unicode escapes. Some values carry MessageFormat-style markers such as {0} and {1}, which
   * stay literal unless the caller formats the string with arguments. Markers are matched by
   * number, not position. COLUMN_SIZE_ERR puts {1} before {0}, yet argument 0 still fills {0}.
   * Keys must be unique and non-null. A repeated key leaves only one value in the lookup map, and
   * a null key or value makes loading throw NullPointerException.
   */
  static final Object[][] contents = {
      
                                            {"CREATE_HEADER",                           "\u5EFA\u7ACB\u8868\u683C"},
                                            {"EDIT_HEADER",                             "\u7DE8\u8F2F\u8868\u683C: {0}.{1}"},
                                            {"VIEW_HEADER",                             "\u6AA2\u8996\u8868\u683C: {0}.{1}"},
                                            {"VIEW_PARTITION_HEADER",                   "\u6AA2\u8996\u8868\u683C (\u5206\u5272\u5340): {0}.{1}"},
                                            {"VIEW_TITLE",                              "Oracle Enterprise Manager - \u8868\u683C\u8996\u89C0\u8868"},
                                            {"GENERAL_TITLE",                           "Oracle Enterprise Manager - \u8868\u683C\u4E00\u822C"},
                                            {"INSERT_BEFORE",                           "\u63D2\u5165\u65BC\u524D"},
                                            {"CONSTRAINTS",                             "\u9650\u5236\u689D\u4EF6"},
                                            {"SCALE",                                   "\u6BD4\u4F8B"},
                                            {"NOT_NULL",                                "\u4E0D\u662F NULL"},
                                            {"ADD_ROWS",                                "\u65B0\u589E 5 \u500B\u8868\u683C\u8CC7\u6599\u6B04"},
                                            {"COLUMNS",                                 "\u8CC7\u6599\u6B04\u8A2D\u5B9A"},
                                            {"COLUMNS_HEADER",                          "\u8CC7\u6599\u6B04"},
                                            {"DEFAULT_VALUE",                           "\u9810\u8A2D\u503C"},
                                            {"TBL_ORG",                                 "\u5EFA\u7ACB\u8868\u683C: \u8868\u683C\u7D44\u7E54"},
                                            {"ORG",                                     "\u7D44\u7E54"},
                                            {"STNDRD_HEAP",                             "\u6A19\u6E96, \u5806\u96C6\u7D44\u7E54\u7684"},
                                            {"STNDRD_TMP",                              "\u6A19\u6E96, \u66AB\u6642"},
                                            {"STNDRD_TMP_SESS",                         "\u6A19\u6E96, \u66AB\u6642, \u968E\u6BB5\u4F5C\u696D"},
                                            {"STNDRD_TMP_TRANS",                        "\u6A19\u6E96, \u66AB\u6642, \u4EA4\u6613"},
                                            {"IOT",                                     "IOT"},
                                            {"IOT_FULL",                                "\u7D22\u5F15\u7D44\u7E54\u7684\u8868\u683C"},
                                            {"CLUSTERED",                               "\u53E2\u96C6\u5316"},
                                            {"ABSTRACT_TYPE",                           "\u63D2\u5165\u6458\u8981\u8CC7\u6599\u985E\u578B\u8CC7\u6599\u6B04"},
                                            {"DEFINE_USING",                            "\u5B9A\u7FA9\u4F7F\u7528"},
                                            {"SQL_INFO",                                "\u5728\u4E0B\u65B9\u8F38\u5165 SQL \u9078\u53D6\u6558\u8FF0\u53E5. \u6B64\u67E5\u8A62\u7D50\u679C\u7684\u8CC7\u6599\u6703\u586B\u5165\u6B64\u8868\u683C."},
                                            {"OBJ_TYPE_HINT",                           "Schema.ObjectType"},
                                            {"SQL_DEF_TIP",                             "\u7BC4\u4F8B: Select * from scott.emp"},
                                            {"SET_DEFAULT_LOB_ATTRS",                   "\u8A2D\u5B9A\u9810\u8A2D LOB \u5C6C\u6027"},
                                            {"INSERT_NEWCOLUMN_MESSAGE",                "\u5C07\u6703\u5728\u9078\u53D6\u7684\u8CC7\u6599\u6B04 {0} \u4E4B\u524D\u63D2\u5165\u65B0\u8CC7\u6599\u6B04."},
                                            {"SIZE",                                    "\u5927\u5C0F"},
                                            {"SELECT_COLUMN",                           "\u9078\u53D6\u8CC7\u6599\u6B04."},

                                            {"TBL_ORG_TIP",                             "\u9078\u53D6\u6A19\u6E96\u4EE5\u5916\u7684\u8868\u683C\u7D44\u7E54, \u5C07\u6703\u5EFA\u7ACB\u5177\u6709\u9069\u7576\u9078\u9805\u7684\u65B0\u7279\u6027\u9801\u9762."},
                                            {"TBL_ORG_TIP1",                            "\u6307\u5B9A\u8868\u683C\u7D44\u7E54\u6703\u544A\u8A34 Oracle \u5982\u4F55\u5728\u8A18\u61B6\u9AD4\u4E2D\u5132\u5B58\u6B64\u8868\u683C. \u5EFA\u7ACB\u8868\u683C\u7684\u7B2C\u4E00\u6B65\u662F\u6C7A\u5B9A\u8981\u4F7F\u7528\u54EA\u4E00\u7A2E\u7D44\u7E54\u65B9\u6CD5."},
                                            {"STNDRD_OPT",                              "\u6A19\u6E96, \u5806\u96C6\u7D44\u7E54\u7684"},
                                            {"IOT_OPT",                                 "\u7D22\u5F15\u7D44\u7E54\u7684\u8868\u683C (IOT)"},
                                            {"TEMP_OPT",                                "\u66AB\u6642"},
                                            {"TEMPORARY",                               "\u66AB\u6642\u8CC7\u6599"},
                                            {"CLUSTERED_OPT",                           "\u53E2\u96C6\u5316 - \u5EFA\u7ACB\u5167\u542B\u53E2\u96C6\u5316\u8CC7\u6599\u6B04\u7684\u8868\u683C."},
                                            {"EXTERNAL_OPT",                            "\u5916\u90E8 - \u5EFA\u7ACB\u6AA2\u8996\u6A94\u6848\u8CC7\u6599\u7684\u8868\u683C."},
                                            {"ABSTRACT_SEARCH_INFO",                    "\u82E5\u8981\u5C0B\u627E\u6458\u8981\u8CC7\u6599\u985E\u578B, \u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u7DB1\u8981\u540D\u7A31\u6216\u8CC7\u6599\u985E\u578B, \u7136\u5F8C\u6309\u300C\u641C\u5C0B\u300D\u6309\u9215."},
                                            {"ABSTRACT_NO_DATATYPES",                   "\u627E\u4E0D\u5230\u300C\u8CC7\u6599\u985E\u578B\u300D."},
                                            {"RESULTS",                                 "\u7D50\u679C"},
                                            {"NOT_NULL_DESC",                           "\u4E0D\u662F NULL"},
                                            {"ADD_ABSTRACT_DATATYPE",                   "\u65B0\u589E\u6458\u8981\u8CC7\u6599\u985E\u578B"},
                                            {"SEARCH_TEXT_ABSTRACT_DT",                 "\u82E5\u8981\u5C0B\u627E\u6458\u8981\u8CC7\u6599\u985E\u578B, \u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u7DB1\u8981\u540D\u7A31\u6216\u8CC7\u6599\u985E\u578B, \u7136\u5F8C\u6309\u300C\u641C\u5C0B\u300D\u6309\u9215."},
                                            {"DATATYPE",                                "\u8CC7\u6599\u985E\u578B"},
                                            {"ATTRS_DEFAULT_PAGE_HEADER",               "{0} \u8CC7\u6599\u6B04\u7684\u9032\u968E\u5C6C\u6027: {1}"},
                                            {"LOB_STORAGE",                             "LOB \u5132\u5B58\u9AD4"},
                                            {"ADVANCED_ATTRIBUTES",                     "\u9032\u968E\u5C6C\u6027"},
                                            {"TIP_ADVANCED_ATTRIBUTES",                 "\u53EA\u6709\u8CC7\u6599\u985E\u578B\u70BA BLOB, CLOB, NCLOB \u548C TableType \u7684\u8868\u683C\u8CC7\u6599\u6B04\u624D\u6709\u9032\u968E\u5C6C\u6027."},
                                            {"NO_ADVANCED_ATTRIBUTES_WITH_ARGS",        "{0} \u6C92\u6709\u9032\u968E\u5C6C\u6027. \u53EA\u6709\u8CC7\u6599\u985E\u578B\u70BA BLOB, CLOB, NCLOB \u548C TableType \u7684\u8868\u683C\u8CC7\u6599\u6B04\u624D\u6709\u9032\u968E\u5C6C\u6027."},
                                            {"NO_DEF_LOB_ATTR",                         "\u985E\u578B\u4E0D\u662F LOB"},
                                            {"NESTED_TABLE_NAME_REQUIRED",              "\u5FC5\u9808\u6307\u5B9A\u300C\u5DE2\u72C0\u8868\u683C\u540D\u7A31\u300D"},
                                            {"CONSTRAINTS_TITLE",                       "Oracle Enterprise Manager - \u8868\u683C\u9650\u5236\u689D\u4EF6"},
                                            {"NO_CONSTRAINTS",                          "\u672A\u5B9A\u7FA9\u9650\u5236\u689D\u4EF6."},
                                            {"ADD_CONSTRAINT_TITLE",                    "\u65B0\u589E {0} \u9650\u5236\u689D\u4EF6"},
                                            {"EDIT_CONSTRAINT_TITLE",                   "\u7DE8\u8F2F {0} \u9650\u5236\u689D\u4EF6"},
                                            {"PRIMARY_DESC",                            "\u8CC7\u6599\u5EAB\u4E2D\u7684\u6BCF\u4E00\u500B\u300C\u8868\u683C\u300D\u53EA\u80FD\u6709\u4E00\u500B PRIMARY \u7D22\u5F15\u9375\u9650\u5236\u689D\u4EF6.  \u4E00\u6216\u591A\u500B\u8CC7\u6599\u6B04\u53EF\u4EE5\u7D44\u6210\u9650\u5236\u689D\u4EF6.  \u4E3B\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u6703\u69CB\u6210\u8868\u683C\u4E2D\u6BCF\u4E00\u500B\u8CC7\u6599\u5217\u7684\u552F\u4E00 ID.  \u4E3B\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u4E0D\u5141\u8A31\u7A7A\u503C, \u800C\u4E14\u4E3B\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u503C\u7684\u7D44\u5408\u5FC5\u9808\u662F\u552F\u4E00\u7684."},
                                            {"UNIQUE_DESC",                             "32 \u500B\u8CC7\u6599\u6B04\u53EF\u4EE5\u69CB\u6210\u4E00\u500B UNIQUE \u7D22\u5F15\u9375\u9650\u5236\u689D\u4EF6.  \u552F\u4E00\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u6703\u69CB\u6210\u8868\u683C\u4E2D\u6BCF\u4E00\u500B\u8CC7\u6599\u5217\u7684\u552F\u4E00 ID."},
                                            {"FOREIGN_DESC",                            "\u8CC7\u6599\u5EAB\u4E2D\u4E0D\u540C\u7684\u8868\u683C\u53EF\u4EE5\u900F\u904E\u901A\u7528\u8CC7\u6599\u6B04\u95DC\u806F.  FOREIGN \u7D22\u5F15\u9375\u9650\u5236\u689D\u4EF6\u53EF\u4EE5\u7528\u65BC\u4FDD\u7559\u9019\u4E9B\u8CC7\u6599\u6B04\u9593\u7684\u95DC\u4FC2.  \u5C0D\u65BC\u8868\u683C\u7684\u6BCF\u4E00\u500B\u8CC7\u6599\u5217, \u5916\u4F86\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u7684\u503C\u6703\u7B26\u5408\u53C3\u7167\u4E4B\u4E3B\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u6216\u552F\u4E00\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u7684\u503C."},
                                            {"CHECK_DESC",                              "\u4E00\u6216\u591A\u500B\u8CC7\u6599\u6B04\u7684 CHECK \u9650\u5236\u689D\u4EF6\u6703\u8981\u6C42\u8868\u683C\u4E4B\u6BCF\u4E00\u500B\u8CC7\u6599\u5217\u7684\u6307\u5B9A\u689D\u4EF6\u5FC5\u9808\u70BA True \u6216\u4E0D\u660E.  \u5982\u679C DML \u6558\u8FF0\u53E5\u8B93 CHECK \u9650\u5236\u689D\u4EF6\u7684\u689D\u4EF6\u70BA False, \u5247\u6703\u5012\u56DE\u6558\u8FF0\u53E5."},
                                            {"CHECK_CONDITION",                         "\u6AA2\u67E5\u689D\u4EF6"},
                                            {"DEFERRABLE_CONST",                        "\u53EF\u5EF6\u7DE9 - \u5728\u5F8C\u7E8C\u7684\u4EA4\u6613\u4E2D, \u6B64\u9078\u9805\u53EF\u5C07\u9650\u5236\u689D\u4EF6\u6AA2\u67E5\u5EF6\u7DE9\u81F3\u4EA4\u6613\u7D50\u675F\u70BA\u6B62."},
                                            {"INIT_DEFERRED_CONST",                     "\u8D77\u59CB\u5EF6\u7DE9 - \u5C07\u9810\u8A2D\u7684\u5EF6\u7DE9\u8A2D\u6210\u5728\u4EA4\u6613\u7D50\u675F\u6642\u6AA2\u67E5\u9650\u5236\u689D\u4EF6."},
                                            {"VALIDATE_CONST",                          "\u9A57\u8B49 - \u6AA2\u67E5\u4EE5\u78BA\u5B9A\u6240\u6709\u7684\u73FE\u6709\u8CC7\u6599\u90FD\u7B26\u5408\u9650\u5236\u689D\u4EF6\u6E96\u5247."},
                                            {"RELY_CONST",                              "\u4E0D\u5F37\u5236\u9650\u5236\u689D\u4EF6 (RELY) - \u9650\u5236\u689D\u4EF6\u4E0D\u6703\u7528\u65BC\u5F37\u5236\u8CC7\u6599\u5B8C\u6574\u6027. \u5B83\u6703\u7528\u65BC\u8868\u793A\u8868\u683C\u8207\u8996\u89C0\u8868\u4E4B\u9593\u7684\u95DC\u4FC2."},
                                            {"TABLE_COLUMNS",                           "\u8868\u683C\u8CC7\u6599\u6B04"},
                                            {"REF_TABLE_COLUMNS",                       "\u53C3\u7167\u7684\u8868\u683C\u8CC7\u6599\u6B04"},
                                            {"REF_TABLE",                               "\u53C3\u7167\u7684\u8868\u683C"},
                                            {"REF_TABLE_TIP",                           "(SchemaName.TableName)"},
                                            {"DEFERRABLE",                              "\u53EF\u5EF6\u7DE9"},
                                            {"INITIALLY_DEFERRED",                      "\u8D77\u59CB\u5EF6\u7DE9"},
                                            {"VALIDATE",                                "\u9A57\u8B49"},
                                            {"CONSTRAINT_TYPE",                         "\u9650\u5236\u689D\u4EF6\u985E\u578B"},
                                            {"AVAILABLE_COLS",                          "\u53EF\u7528\u7684\u8CC7\u6599\u6B04"},
                                            {"SELECTED_COLS",                           "\u9078\u53D6\u7684\u8CC7\u6599\u6B04"},
                                            {"REFERENCED_SCHEMA",                       "\u53C3\u7167\u7684\u7DB1\u8981"},
                                            {"CASCADE_ON_DELETE",                       "\u9023\u9396\u522A\u9664"},
                                            {"SELECT_CONSTRAINT",                       "\u9078\u53D6\u9650\u5236\u689D\u4EF6."},
                                            {"STORAGE_TITLE",                           "Oracle Enterprise Manager - \u8868\u683C\u5132\u5B58\u9AD4"},
                                            {"DEFAULT_LOB_HINT",                        "\u9019\u4E9B\u7279\u6027\u5C07\u6703\u7528\u4F86\u4F5C\u70BA\u6240\u6709 LOB \u5132\u5B58\u9AD4\u7684\u9810\u8A2D\u503C."},
                                            {"OPTIONS_TITLE",                           "Oracle Enterprise Manager - \u8868\u683C\u9078\u9805"},
                                            {"PARALLEL_OPTION",                         "\u5E73\u884C - \u5EFA\u7ACB\u6B64\u7269\u4EF6\u6216\u5728\u6B64\u7269\u4EF6\u57F7\u884C DML \u6642\u4F7F\u7528\u591A\u500B\u7E6B\u7DDA."},
                                            {"PARALLEL_DEGREE",                         "\u5E73\u884C\u7A0B\u5EA6"},
                                            {"LOGGING_OPTION",                          "\u8A18\u9304\u65E5\u8A8C"},
                                            {"CACHE_OPTION",                            "\u5FEB\u53D6 - \u5C07\u7D93\u5E38\u5B58\u53D6\u7684\u8CC7\u6599\u653E\u5728\u7DE9\u885D\u5340\u5FEB\u53D6\u7684\u6700\u524D\u9762."},
                                            {"MONITOR_OPTION",                          "\u76E3\u7763 - \u6536\u96C6\u8868\u683C\u7684\u4FEE\u6539\u7D71\u8A08\u503C."},
                                            {"MONITORING",                              "\u76E3\u7763\u4E2D"},
                                            {"CACHE_ENABLED",                           "\u7D93\u5E38\u5B58\u53D6\u7684\u8CC7\u6599\u5C07\u6703\u653E\u5728\u7DE9\u885D\u5340\u5FEB\u53D6\u7684\u6700\u524D\u9762."},
                                            {"CACHE_DISABLED",                          "\u7DE9\u885D\u5340\u5FEB\u53D6\u4E2D\u5C07\u4E0D\u6703\u6709\u7279\u5225\u7684\u8CC7\u6599\u4F4D\u7F6E."},
                                            {"ROW_MOVEMENT",                            "\u555F\u7528\u8CC7\u6599\u5217\u79FB\u52D5"},
                                            {"PARTITIONS_TITLE",                        "Oracle Enterprise Manager - \u8868\u683C\u5206\u5272\u5340"},
                                            {"NOT_SPECIFIED",                           "<\u7121>"},
                                            {"IOT_TITLE",                               "Oracle Enterprise Manager - \u8868\u683C IOT \u7279\u6027"},
                                            {"SESSION",                                 "\u968E\u6BB5\u4F5C\u696D\u7279\u5B9A"},
                                            {"TRANSACTION",                             "\u4EA4\u6613\u7279\u5B9A"},
                                            {"IOT_STORAGE",                             "\u4E0A\u9650\u6EA2\u4F4D\u5132\u5B58\u9AD4"},
                                            {"NAME_ERR",                                "\u5FC5\u9808\u6307\u5B9A\u8868\u683C\u540D\u7A31."},
                                            {"DEF_SQL_ERR",                             "\u5FC5\u9808\u6307\u5B9A\u300CSQL \u6558\u8FF0\u53E5\u300D."},
                                            {"COLUMN_ERR",                              "\u8868\u683C\u81F3\u5C11\u5FC5\u9808\u5305\u542B\u4E00\u500B\u8CC7\u6599\u6B04."},
                                            {"COLUMN_SIZE_ERR",                         "\u5FC5\u9808\u70BA\u540D\u7A31\u70BA {1} \u7684\u8868\u683C\u8CC7\u6599\u6B04 {0} \u6307\u5B9A\u5927\u5C0F."},
                                            {"COLUMN_NESTED_ERR",                       "\u8868\u683C\u8CC7\u6599\u6B04 {0} (\u540D\u7A31\u70BA {1}) \u5FC5\u9808\u8981\u6709\u5DE2\u72C0\u8868\u683C\u540D\u7A31.  \u8ACB\u9078\u53D6\u8CC7\u6599\u6B04, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u9032\u968E\u5C6C\u6027\u300D\u6309\u9215, \u6307\u5B9A\u5DE2\u72C0\u8868\u683C\u540D\u7A31."},


                                            {"COL_INSERT_ERR",                          "\u65B0\u8CC7\u6599\u6B04\u7121\u6CD5\u63D2\u5165\u81F3\u73FE\u6709\u8CC7\u6599\u6B04\u4E4B\u524D."},
                                            {"COL_DROP_ERR",                            "\u60A8\u4E0D\u80FD\u522A\u9664\u73FE\u6709\u7684\u8CC7\u6599\u6B04."},
                                            {"INFORMATION_MESSAGE",                     "\u8CC7\u8A0A"},
                                            {"CANT_INSERT_BEFORE_ORIGINAL_ROW",         "\u7121\u6CD5\u63D2\u5165\u65BC\u73FE\u6709\u7684\u8CC7\u6599\u5217\u4E4B\u524D.  \u8ACB\u6309\u300C\u65B0\u589E 5 \u500B\u8CC7\u6599\u5217\u300D\u6309\u9215, \u7136\u5F8C\u63D2\u5165\u4E00\u500B\u65B0\u7684\u6458\u8981\u8CC7\u6599\u985E\u578B\u8CC7\u6599\u5217."},
                                            {"NESTED_TABLE_NAME_MUST_BE_SPECIFY",       "\u60A8\u9700\u8981\u70BA\u985E\u578B\u70BA Table Type \u7684\u8CC7\u6599\u6B04\u6307\u5B9A\u300C\u5DE2\u72C0\u8868\u683C\u300D\u540D\u7A31.  \u8ACB\u5728\u8CC7\u6599\u6B04\u8868\u683C\u4E2D\u9078\u53D6\u8CC7\u6599\u6B04, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u9032\u968E\u5C6C\u6027\u300D\u6309\u9215. "},
                                            {"CON_INIT_ATTR_ERR",                       "\u60A8\u7121\u6CD5\u4E00\u958B\u59CB\u4FBF\u5EF6\u7DE9\u7121\u6CD5\u5EF6\u7DE9\u7684\u9650\u5236\u689D\u4EF6."},
                                            {"CON_RELY_ATTR_ERR",                       "\u60A8\u7121\u6CD5\u5F37\u5236\u672A\u555F\u7528\u7684\u9650\u5236\u689D\u4EF6."},
                                            {"CON_CHECK_ERR",                           "\u5FC5\u9808\u6307\u5B9A\u6AA2\u67E5\u689D\u4EF6."},
                                            {"CON_COL_ERR",                             "\u9650\u5236\u689D\u4EF6\u81F3\u5C11\u5FC5\u9808\u5305\u62EC\u4E00\u500B\u8868\u683C\u8CC7\u6599\u6B04."},
                                            {"CON_REF_SCHM_ERR",                        "\u5FC5\u9808\u6307\u5B9A\u53C3\u7167\u7684\u7DB1\u8981\u540D\u7A31."},
                                            {"CON_REF_TBL_ERR",                         "\u5FC5\u9808\u6307\u5B9A\u53C3\u7167\u7684\u8868\u683C\u540D\u7A31."},
                                            {"CON_REF_COL_ERR",                         "\u5916\u4F86\u7D22\u5F15\u9375\u9650\u5236\u689D\u4EF6\u81F3\u5C11\u5FC5\u9808\u5305\u62EC\u4E00\u500B\u53C3\u7167\u7684\u8868\u683C\u8CC7\u6599\u6B04."},
                                            {"CON_COL_CNT_ERR",                         "\u53C3\u7167\u7684\u8868\u683C\u8CC7\u6599\u6B04\u6578\u76EE\u5FC5\u9808\u7B49\u65BC\u8868\u683C\u8CC7\u6599\u6B04\u6578\u76EE."},
                                            {"CON_INSERT_ERR",                          "\u65B0\u7684\u9650\u5236\u689D\u4EF6\u4E0D\u80FD\u63D2\u5165\u73FE\u6709\u7684\u9650\u5236\u689D\u4EF6\u4E4B\u524D."},
                                            {"NO_ABSTRACT_TYPE_ERROR",                  "\u5FC5\u9808\u9078\u53D6\u8CC7\u6599\u985E\u578B\u624D\u80FD\u5EFA\u7ACB\u6458\u8981\u8CC7\u6599\u985E\u578B\u8CC7\u6599\u6B04. \u82E5\u8981\u5C0B\u627E\u6458\u8981\u8CC7\u6599\u985E\u578B, \u8ACB\u8F38\u5165\u7DB1\u8981\u540D\u7A31\u6216\u8CC7\u6599\u985E\u578B, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u641C\u5C0B\u300D\u6309\u9215."}};



  /**
   * ResourceBundle.getBundle creates the bundle by reflection, and that needs a public constructor
   * with no arguments. Adding parameters, or making this constructor non-public, would stop the
   * bundle from loading for this locale, and getBundle would move on to a more general candidate
   * instead. Nothing is set up here because the table is static and is indexed only when the first
   * lookup happens.
   */
  public TableMsg_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first getObject, getString or getKeys, and turns
   * the rows into its own key-to-value map for that instance. After that, lookups read the map and
   * never rescan the table. Each row must have the key at index 0 and the value at index 1. A row
   * with a different layout would store the wrong pairing, or fail with a cast or index error
   * while the map is built.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy, so every instance of this bundle is
    // built from the same rows. Identical text under different keys is allowed: STNDRD_HEAP and
    // STNDRD_OPT hold the same escaped text, and so do NOT_NULL and NOT_NULL_DESC, and
    // ABSTRACT_SEARCH_INFO and SEARCH_TEXT_ABSTRACT_DT. Editing one of them does not change its
    // twin.
    return contents;
  }


}
