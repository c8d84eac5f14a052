/*
 * Holds a fixed table of key-to-text pairs that java.util.ResourceBundle returns when the MViewMsg
 * bundle is requested for the zh_TW locale; getBundle matches the class by the _zh_TW suffix on
 * the base name. getBundle instantiates the class through its public no-argument constructor.
 * ListResourceBundle then calls getContents once to fill its internal map and answers getString
 * and getObject from that map. All instances share one static array that is never modified. Keys
 * absent here are resolved through the parent bundle chain, and getString throws
 * MissingResourceException when no bundle in the chain has the key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, only getContents has to be provided. Lookup by key, key
 * enumeration and delegation to the parent bundle are all inherited, so changing what this bundle
 * returns means editing the contents table, not adding methods.
 */
public class MViewMsg_zh_TW extends ListResourceBundle{

  /**
   * Reflection-based loading in ResourceBundle.getBundle needs this public no-argument
   * constructor; adding parameters or reducing its visibility would keep the zh_TW bundle from
   * being created.
   */
  public MViewMsg_zh_TW() {
    // The parent is left unset here; getBundle attaches the parent afterwards, giving keys missing
    // from this table their fallback.
    super();
  } //end of constructor

  /**
   * Invoked by ListResourceBundle while it builds its map. Every row must hold exactly a String
   * key and a non-null value; a null or non-String key, or a null value, makes that build throw,
   * and then none of this bundle's keys can be read.
   */
  public Object[][] getContents(){
    // Hands back the shared static array directly rather than a copy, so every instance sees the
    // same rows.
    return contents;
  } //end of getContents

  /**
   * Each row is a key and its display text, and their order does not matter for lookup. The HEADER
   * values carrying {0}.{1} are two-argument patterns: formatting VIEW_HEADER with "HR" and
   * "SALES_MV" gives its escaped prefix, then ": HR.SALES_MV". The refresh-option values begin
   * with the literal words FORCE, FAST and COMPLETE before " - ", while HOUR_OPTIONS_AM and
   * HOUR_OPTIONS_PM stay plain ASCII. MVIEW_REFRESH is listed twice with the same text; the later
   * pair overwrites the earlier in the map, so the result is the same. The key set matches
   * MViewMsg_zh_CN.
   */
  static final Object[][] contents = {
                                      {"CREATE_HEADER", "\u5EFA\u7ACB\u5177\u9AD4\u5316\u8996\u89C0\u8868"},
                                      {"EDIT_HEADER", "\u7DE8\u8F2F\u5177\u9AD4\u5316\u8996\u89C0\u8868: {0}.{1}"},
                                      {"VIEW_HEADER", "\u6AA2\u8996\u5177\u9AD4\u5316\u8996\u89C0\u8868: {0}.{1}"},
                                      {"REFRESH_HEADER", "\u91CD\u65B0\u6574\u7406\u5177\u9AD4\u5316\u8996\u89C0\u8868: {0}.{1}"},
                                      {"EXPLAIN_NEW_MVIEW_HEADER", "\u8AAA\u660E\u5177\u9AD4\u5316\u8996\u89C0\u8868"},
                                      {"EXPLAIN_EXISTING_MVIEW_HEADER", "\u8AAA\u660E\u5177\u9AD4\u5316\u8996\u89C0\u8868: {0}.{1}"},
                                      {"MATERIALIZED_VIEW", "\u5177\u9AD4\u5316\u8996\u89C0\u8868"},

                                      {"MVIEW_GENERAL_TAB",  "\u4E00\u822C"},
                                      {"MVIEW_REFRESH_TAB", "\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_STORAGE_TAB", "\u5132\u5B58\u9AD4"},
                                      {"MVIEW_INDEX_STORAGE_TAB", "\u7D22\u5F15\u5132\u5B58\u9AD4"},
                                      {"MVIEW_OTHER_OPTIONS", "\u5176\u4ED6\u9078\u9805"},
                                      {"MVIEW_OPTIONS_TAB", "\u9078\u9805"},

                                      {"MVIEW_MASTER", "\u4E3B\u8981"},
                                      {"MVIEW_MASTER_INFO_TAB", "\u4E3B\u8981\u8CC7\u8A0A"},

                                      {"MVIEW_MASTER_INFORMATION", "\u4E3B\u8981\u8CC7\u8A0A"},
                                      {"MATERIALIZED_VIEW_DEFINITION", "\u5B9A\u7FA9"},

                                      {"MVIEW_REFRESH", "\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_ANALYZE", "\u5206\u6790"},
                                      {"MVIEW_LAST_ANALYZE_DATE" , "\u4E0A\u6B21\u5206\u6790\u65E5\u671F"},
                                      {"MVIEW_REFRESH_STATE", "\u91CD\u65B0\u6574\u7406\u72C0\u614B"},
                                      {"MVIEW_COMPILE_STATE" , "\u7DE8\u8B6F\u72C0\u614B"},
                                      {"MVIEW_BUILT_FROM_TABLE", "\u5F9E\u8868\u683C\u7D44\u5EFA"},
                                      {"MVIEW_WITH_REDUCED_PRECISION"  , "\u542B\u964D\u4F4E\u7684\u7CBE\u6E96\u5EA6"},
                                      {"MVIEW_BUILD_FROM_EXISTING_TABLE", "\u5F9E\u73FE\u6709\u7684\u8868\u683C\u7D44\u5EFA"},
                                      {"MVIEW_REFRESH", "\u91CD\u65B0\u6574\u7406"},

                                      {"MVIEW_REFRESH_TYPE", "\u91CD\u65B0\u6574\u7406\u985E\u578B"},
                                      {"MVIEW_REFRESH_METHOD", "\u91CD\u65B0\u6574\u7406\u65B9\u6CD5"},
                                      {"MVIEW_REFRESH_INTERVAL", "\u91CD\u65B0\u6574\u7406\u9593\u9694"},
                                      {"MVIEW_MASTER_RBS", "\u4E3B\u8981\u5012\u56DE\u5340\u6BB5"},
                                      {"MVIEW_LOCAL", "\u5340\u57DF"},
                                      {"MVIEW_LOCAL_RBS", "\u5340\u57DF\u5012\u56DE\u5340\u6BB5"},
                                      {"MVIEW_SEGMENT", "\u5340\u6BB5"},
                                      {"MVIEW_RBS" , "\u5012\u56DE\u5340\u6BB5"},
                                      {"MVIEW_USE_DEFAULT_RBS" , "\u4F7F\u7528\u9810\u8A2D\u7684\u5012\u56DE\u5340\u6BB5"},
                                      {"MVIEW_LAST_REFRESH_DATE" , "\u4E0A\u6B21\u91CD\u65B0\u6574\u7406\u65E5\u671F"},

                                      {"MVIEW_REFRESH_GROUP", "\u91CD\u65B0\u6574\u7406\u7FA4\u7D44"},
                                      {"MVIEW_REWRITABLE", "\u53EF\u91CD\u8907\u5BEB\u5165"},
                                      {"MVIEW_UPDATABLE", "\u53EF\u66F4\u65B0"},
                                      {"MVIEW_EXPLAIN", "\u8AAA\u660E"},
                                      {"MVIEW_STATUS" , "\u72C0\u614B"},

                                      {"USE_SAME_STORAGE", "\u8207\u5177\u9AD4\u5316\u8996\u89C0\u8868\u5132\u5B58\u8A2D\u5B9A\u76F8\u540C"},
                                      {"USE_STORAGE_SETTING", "\u4F7F\u7528\u4E0B\u5217\u7684\u5132\u5B58\u8A2D\u5B9A"},
                                      {"CREATE_DEFAULT_INDEX", "\u4F7F\u7528\u4EE5\u4E0B\u8A2D\u5B9A\u503C\u5EFA\u7ACB\u9810\u8A2D\u7D22\u5F15"},
                                      {"DONT_CREATE_DEFAULT_INDEX", "\u4E0D\u5728\u5177\u9AD4\u5316\u8996\u89C0\u8868\u5EFA\u7ACB\u9810\u8A2D\u7D22\u5F15"},

                                      {"MVIEW_COMPILE_STATUS", "\u7DE8\u8B6F\u72C0\u614B"},
                                      {"MVIEW_ENABLE_QUERY_REWRITE", "\u555F\u7528\u67E5\u8A62\u91CD\u65B0\u5BEB\u5165\u7684\u5177\u9AD4\u5316\u8996\u89C0\u8868 (\u50C5\u7528\u65BC\u300C\u8CC7\u6599\u5009\u5132\u300D)"},
                                      {"MVIEW_MAKE_UPDATABLE", "\u8B93\u5177\u9AD4\u5316\u8996\u89C0\u8868\u53EF\u66F4\u65B0 (\u50C5\u7528\u65BC\u300C\u9032\u968E\u8907\u88FD\u300D)"},
                                      {"MVIEW_FROM_EXISTING_TABLE", "\u8868\u683C\u53EF\u4EE5\u8A3B\u518A\u70BA\u9810\u5148\u8D77\u59CB\u7684\u5177\u9AD4\u5316\u8996\u89C0\u8868, \u4F46\u6709\u4E0B\u5217\u9650\u5236: \u8868\u683C\u548C\u5177\u9AD4\u5316\u8996\u89C0\u8868\u5FC5\u9808\u8981\u6709\u76F8\u540C\u7684\u540D\u7A31\u548C\u76F8\u540C\u7684\u8CC7\u6599\u6B04\u5B9A\u7FA9, \u800C\u4E14\u53C8\u90FD\u96B8\u5C6C\u65BC\u76F8\u540C\u7684\u7DB1\u8981."},
                                      {"MVIEW_ANALYZE_MV_AFTER_CREATE", "\u5EFA\u7ACB\u5177\u9AD4\u5316\u8996\u89C0\u8868\u5F8C\u9032\u884C\u5206\u6790 (\u50C5\u7528\u65BC\u300C\u8CC7\u6599\u5009\u5132\u300D)"},

                                      {"MVIEW_EXPLAIN_INST", "\u6B64\u8AAA\u660E\u529F\u80FD\u53EF\u5354\u52A9\u60A8\u6C7A\u5B9A\u5177\u9AD4\u5316\u8996\u89C0\u8868\u53EF\u4EE5\u57F7\u884C\u7684\u4F5C\u696D.  \u7279\u5225\u662F, \u5B83\u6703\u6307\u51FA\u662F\u5426\u53EF\u5FEB\u901F\u91CD\u65B0\u6574\u7406\u5177\u9AD4\u5316\u8996\u89C0\u8868, \u60A8\u53EF\u4EE5\u5728\u6B64\u5177\u9AD4\u5316\u8996\u89C0\u8868\u57F7\u884C\u7684\u67E5\u8A62\u91CD\u65B0\u5BEB\u5165\u985E\u578B, \u4EE5\u53CA\u662F\u5426\u53EF\u57F7\u884C PCT \u91CD\u65B0\u6574\u7406."},
                                      {"MVIEW_MV_QUERY", "\u5177\u9AD4\u5316\u8996\u89C0\u8868\u67E5\u8A62"},

                                      {"INTERVAL_UNIT_OPTIONS_DAYS", "\u5929"},
                                      {"INTERVAL_UNIT_OPTIONS_HOURS", "\u5C0F\u6642"},
                                      {"INTERVAL_UNIT_OPTIONS_MINUTES", "\u5206\u9418" },
                                      {"INTERVAL_UNIT_OPTIONS_SECONDS", "\u79D2"},
                                      {"DEFAULT", "<\u9810\u8A2D>"},

                                      {"HOUR_OPTIONS_AM", "AM"},
                                      {"HOUR_OPTIONS_PM", "PM"},

                                      {"MVIEW_FORCE_OPTION", "FORCE - \u5982\u679C\u53EF\u4EE5\u7684\u8A71\u5247\u589E\u91CF\u91CD\u65B0\u6574\u7406, \u6216\u8005\u5982\u679C\u7121\u6CD5\u9032\u884C\u589E\u91CF\u91CD\u65B0\u6574\u7406, \u5247\u57F7\u884C\u5B8C\u6574\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_FAST_OPTION", "FAST - \u589E\u91CF\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_COMPLETE_OPTION", "COMPLETE - \u5B8C\u6574\u91CD\u65B0\u6574\u7406"},

                                      {"MVIEW_PRIMARY_KEY", "\u4E3B\u7D22\u5F15\u9375"},
                                      {"MVIEW_ROW_ID", "\u8CC7\u6599\u5217 ID"},
                                      {"MVIEW_ON_DEMAND", "\u8996\u9700\u8981"},
                                      {"MVIEW_ON_EACH_COMMIT", "\u6BCF\u6B21\u78BA\u8A8D\u6642"},
                                      {"MVIEW_AUTO", "\u81EA\u52D5\u65BC"},
                                      {"MVIEW_REFRESH_EVERY", "\u7136\u5F8C\u91CD\u65B0\u6574\u7406, \u6BCF\u9694"},
                                      {"MVIEW_NEVER", "\u6C38\u4E0D\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_CONSIDER_FRESH", "\u5C07\u5177\u9AD4\u5316\u8996\u89C0\u8868\u8996\u70BA\u65B0\u7684"},

                                      {"MVIEW_REFRESH_FROM_MASTER", "\u4F7F\u7528\u4E3B\u8981\u8868\u683C\u7684\u8CC7\u6599\u91CD\u65B0\u6574\u7406\u5177\u9AD4\u5316\u8996\u89C0\u8868"},
                                      {"MVIEW_CONTINUE_REFRESH", "\u5FFD\u7565\u932F\u8AA4\u7E7C\u7E8C\u91CD\u65B0\u6574\u7406"},
                                      {"MVIEW_PUSH_CHANGES", "\u91CD\u65B0\u6574\u7406\u524D\u5C07\u5177\u9AD4\u5316\u8996\u89C0\u8868\u7684\u8B8A\u66F4\u690D\u5165\u4E3B\u8981\u8868\u683C"},

                                      {"MVIEW_ANALYZE_AFTER_CREATE", "\u5EFA\u7ACB\u5177\u9AD4\u5316\u8996\u89C0\u8868\u5F8C\u9032\u884C\u5206\u6790 (\u50C5\u7528\u65BC\u8CC7\u6599\u5009\u5132)"},

                                      {"ENABLED", "\u555F\u7528"},
                                      {"NAME_OF_CAPABILITY", "\u529F\u80FD\u540D\u7A31"},
                                      {"EXPLANATION", "\u8AAA\u660E"},
                                      {"RELATED_INFORMATION", "\u76F8\u95DC\u8CC7\u8A0A"}
    };

} //end of MViewMsg_zh_TW
