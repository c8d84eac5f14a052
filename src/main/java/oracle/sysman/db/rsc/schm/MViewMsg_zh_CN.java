/*
 * Holds a fixed table of key-to-text pairs that java.util.ResourceBundle serves when a caller asks
 * for the MViewMsg bundle in the zh_CN locale; getBundle finds this class by the _zh_CN suffix
 * appended to the base name. getBundle builds the instance through the public no-argument
 * constructor. It then asks getContents for the static contents array, which ListResourceBundle
 * turns into its internal lookup table on the first lookup. Nothing is changed after class
 * loading, and every instance hands back the same array. A key missing from this table is looked
 * up in the bundle's parent chain, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written: handleGetObject, getKeys
 * and fallback to parent bundles all come from the superclass and work off the pairs returned
 * there.
 */
public class MViewMsg_zh_CN extends ListResourceBundle{

  /**
   * ResourceBundle.getBundle creates locale bundles reflectively and needs a public constructor
   * that takes no arguments, so this signature must stay public and parameterless for the zh_CN
   * bundle to load.
   */
  public MViewMsg_zh_CN(){
    // No parent bundle is set here; getBundle links the parent itself after construction, which is
    // what lets keys absent from this table fall back to a less specific bundle.
    super();
  } //end of constructor

  /**
   * ListResourceBundle calls this when it builds its lookup table. Each row must be a two-element
   * array whose first element is a String key and whose second is a non-null value, otherwise
   * building the table throws and no key in this bundle can be read.
   */
  public Object[][] getContents(){
    // The static array itself is returned, not a copy, so all instances of this class read one
    // shared table.
    return contents;
  } //end of getContents

  static final Object[][] contents = {
                                      {"CREATE_HEADER", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE"},
                                      {"EDIT_HEADER", "\u7F16\u8F91\u5B9E\u4F53\u5316\u89C6\u56FE: {0}.{1}"},
                                      {"VIEW_HEADER", "\u67E5\u770B\u5B9E\u4F53\u5316\u89C6\u56FE: {0}.{1}"},
                                      {"REFRESH_HEADER", "\u5237\u65B0\u5B9E\u4F53\u5316\u89C6\u56FE: {0}.{1}"},
                                      {"EXPLAIN_NEW_MVIEW_HEADER", "\u89E3\u91CA\u5B9E\u4F53\u5316\u89C6\u56FE"},
                                      {"EXPLAIN_EXISTING_MVIEW_HEADER", "\u89E3\u91CA\u5B9E\u4F53\u5316\u89C6\u56FE: {0}.{1}"},
                                      {"MATERIALIZED_VIEW", "\u5B9E\u4F53\u5316\u89C6\u56FE"},

                                      {"MVIEW_GENERAL_TAB",  "\u4E00\u822C\u4FE1\u606F"},
                                      {"MVIEW_REFRESH_TAB", "\u5237\u65B0"},
                                      {"MVIEW_STORAGE_TAB", "\u5B58\u50A8"},
                                      {"MVIEW_INDEX_STORAGE_TAB", "\u7D22\u5F15\u5B58\u50A8"},
                                      {"MVIEW_OTHER_OPTIONS", "\u5176\u5B83\u9009\u9879"},
                                      {"MVIEW_OPTIONS_TAB", "\u9009\u9879"},

                                      {"MVIEW_MASTER", "\u4E3B\u4F53"},
                                      {"MVIEW_MASTER_INFO_TAB", "\u4E3B\u4F53\u4FE1\u606F"},

                                      {"MVIEW_MASTER_INFORMATION", "\u4E3B\u4F53\u4FE1\u606F"},
                                      {"MATERIALIZED_VIEW_DEFINITION", "\u5B9A\u4E49"},

                                      {"MVIEW_REFRESH", "\u5237\u65B0"},
                                      {"MVIEW_ANALYZE", "\u5206\u6790"},
                                      {"MVIEW_LAST_ANALYZE_DATE" , "\u4E0A\u6B21\u5206\u6790\u65E5\u671F"},
                                      {"MVIEW_REFRESH_STATE", "\u5237\u65B0\u72B6\u6001"},
                                      {"MVIEW_COMPILE_STATE" , "\u7F16\u8BD1\u72B6\u6001"},
                                      {"MVIEW_BUILT_FROM_TABLE", "\u4ECE\u8868\u6784\u5EFA"},
                                      {"MVIEW_WITH_REDUCED_PRECISION"  , "\u7CBE\u5EA6\u964D\u4F4E"},
                                      {"MVIEW_BUILD_FROM_EXISTING_TABLE", "\u4ECE\u73B0\u6709\u8868\u6784\u5EFA"},

                                      {"MVIEW_REFRESH", "\u5237\u65B0"},
                                      {"MVIEW_REFRESH_TYPE", "\u5237\u65B0\u7C7B\u578B"},
                                      {"MVIEW_REFRESH_METHOD", "\u5237\u65B0\u65B9\u6CD5"},
                                      {"MVIEW_REFRESH_INTERVAL", "\u5237\u65B0\u65F6\u95F4\u95F4\u9694"},
                                      {"MVIEW_MASTER_RBS", "\u4E3B\u4F53\u56DE\u9000\u6BB5"},
                                      {"MVIEW_LOCAL", "\u672C\u5730"},
                                      {"MVIEW_LOCAL_RBS", "\u672C\u5730\u56DE\u9000\u6BB5"},
                                      {"MVIEW_SEGMENT", "\u6BB5"},
                                      {"MVIEW_RBS" , "\u56DE\u9000\u6BB5"},
                                      {"MVIEW_USE_DEFAULT_RBS" , "\u4F7F\u7528\u9ED8\u8BA4\u56DE\u9000\u6BB5"},
                                      {"MVIEW_LAST_REFRESH_DATE" , "\u4E0A\u6B21\u5237\u65B0\u65E5\u671F"},

                                      {"MVIEW_REFRESH_GROUP", "\u5237\u65B0\u7EC4"},
                                      {"MVIEW_REWRITABLE", "\u53EF\u91CD\u5199"},
                                      {"MVIEW_UPDATABLE", "\u53EF\u66F4\u65B0"},
                                      {"MVIEW_EXPLAIN", "\u89E3\u91CA"},
                                      {"MVIEW_STATUS" , "\u72B6\u6001"},

                                      {"USE_SAME_STORAGE", "\u4E0E\u5B9E\u4F53\u5316\u89C6\u56FE\u7684\u5B58\u50A8\u8BBE\u7F6E\u76F8\u540C"},
                                      {"USE_STORAGE_SETTING", "\u4F7F\u7528\u4EE5\u4E0B\u5B58\u50A8\u8BBE\u7F6E"},
                                      {"CREATE_DEFAULT_INDEX", "\u4F7F\u7528\u4EE5\u4E0B\u8BBE\u7F6E\u521B\u5EFA\u9ED8\u8BA4\u7D22\u5F15"},
                                      {"DONT_CREATE_DEFAULT_INDEX", "\u4E0D\u5728\u5B9E\u4F53\u5316\u89C6\u56FE\u4E0A\u521B\u5EFA\u9ED8\u8BA4\u7D22\u5F15"},

                                      {"MVIEW_COMPILE_STATUS", "\u7F16\u8BD1\u72B6\u6001"},
                                      {"MVIEW_ENABLE_QUERY_REWRITE", "\u4E3A\u67E5\u8BE2\u91CD\u5199\u542F\u7528\u5B9E\u4F53\u5316\u89C6\u56FE (\u4EC5\u7528\u4E8E\u6570\u636E\u4ED3\u5E93)"},
                                      {"MVIEW_MAKE_UPDATABLE", "\u4F7F\u5B9E\u4F53\u5316\u89C6\u56FE\u53EF\u4EE5\u66F4\u65B0 (\u4EC5\u7528\u4E8E\u9AD8\u7EA7\u590D\u5236)"},
                                      {"MVIEW_FROM_EXISTING_TABLE", "\u53EF\u4EE5\u5C06\u8868\u6CE8\u518C\u4E3A\u5177\u6709\u4EE5\u4E0B\u9650\u5236\u7684\u9884\u521D\u59CB\u5316\u7684\u5B9E\u4F53\u5316\u89C6\u56FE: \u8BE5\u8868\u548C\u5B9E\u4F53\u5316\u89C6\u56FE\u5FC5\u987B\u7528\u76F8\u540C\u7684\u540D\u79F0, \u76F8\u540C\u7684\u5217\u5B9A\u4E49\u5E76\u5C5E\u4E8E\u540C\u4E00\u4E2A\u65B9\u6848\u3002"},
                                      {"MVIEW_ANALYZE_MV_AFTER_CREATE", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u540E, \u5BF9\u5176\u8FDB\u884C\u5206\u6790 (\u4EC5\u5728\u6570\u636E\u4ED3\u5E93\u4E2D\u4F7F\u7528)"},

                                      {"MVIEW_EXPLAIN_INST", "\u6B64\u89E3\u91CA\u529F\u80FD\u53EF\u5E2E\u52A9\u60A8\u4E86\u89E3\u5B9E\u4F53\u5316\u89C6\u56FE\u7684\u529F\u80FD\u3002\u7279\u522B\u662F, \u5B83\u6307\u51FA\u4E86\u662F\u5426\u53EF\u4EE5\u5FEB\u901F\u5237\u65B0\u5B9E\u4F53\u5316\u89C6\u56FE, \u4F7F\u7528\u6B64\u5B9E\u4F53\u5316\u89C6\u56FE\u53EF\u4EE5\u6267\u884C\u54EA\u4E9B\u7C7B\u578B\u7684\u67E5\u8BE2\u91CD\u5199, \u4EE5\u53CA\u662F\u5426\u53EF\u4EE5\u6267\u884C PCT \u5237\u65B0\u3002"},
                                      {"MVIEW_MV_QUERY", "\u5B9E\u4F53\u5316\u89C6\u56FE\u67E5\u8BE2"},

                                      {"INTERVAL_UNIT_OPTIONS_DAYS", "\u5929"},
                                      {"INTERVAL_UNIT_OPTIONS_HOURS", "\u5C0F\u65F6"},
                                      {"INTERVAL_UNIT_OPTIONS_MINUTES", "\u5206\u949F" },
                                      {"INTERVAL_UNIT_OPTIONS_SECONDS", "\u79D2"},
                                      {"DEFAULT", "<\u9ED8\u8BA4>"},
                                      {"HOUR_OPTIONS_AM", "AM"},
                                      {"HOUR_OPTIONS_PM", "PM"},

                                      {"MVIEW_FORCE_OPTION", "\u5F3A\u5236 - \u5982\u679C\u53EF\u80FD, \u5219\u8FDB\u884C\u589E\u91CF\u5237\u65B0\u3002\u5982\u679C\u4E0D\u53EF\u80FD\u8FDB\u884C\u589E\u91CF\u5237\u65B0, \u5219\u8FDB\u884C\u5B8C\u5168\u5237\u65B0"},
                                      {"MVIEW_FAST_OPTION", "\u5FEB\u901F - \u589E\u91CF\u5237\u65B0"},
                                      {"MVIEW_COMPLETE_OPTION", "\u5B8C\u5168 - \u5B8C\u5168\u5237\u65B0"},

                                      {"MVIEW_PRIMARY_KEY", "\u4E3B\u952E"},
                                      {"MVIEW_ROW_ID", "\u884C ID"},
                                      {"MVIEW_ON_DEMAND", "\u6839\u636E\u9700\u8981\u5237\u65B0"},
                                      {"MVIEW_ON_EACH_COMMIT", "\u5728\u6BCF\u6B21\u63D0\u4EA4\u65F6\u5237\u65B0"},
                                      {"MVIEW_AUTO", "\u81EA\u52A8\u5237\u65B0"},
                                      {"MVIEW_REFRESH_EVERY", "\u7136\u540E\u6BCF\u6B21\u5237\u65B0\u95F4\u9694"},
                                      {"MVIEW_NEVER", "\u6C38\u4E0D\u5237\u65B0"},

                                      {"MVIEW_CONSIDER_FRESH", "\u8003\u8651\u5B9E\u4F53\u5316\u89C6\u56FE\u5237\u65B0"},
                                      {"MVIEW_REFRESH_FROM_MASTER", "\u7528\u4E3B\u4F53\u8868\u4E2D\u7684\u6570\u636E\u5237\u65B0\u5B9E\u4F53\u5316\u89C6\u56FE"},
                                      {"MVIEW_CONTINUE_REFRESH", "\u5FFD\u7565\u9519\u8BEF, \u7EE7\u7EED\u5237\u65B0"},
                                      {"MVIEW_PUSH_CHANGES", "\u5237\u65B0\u524D\u5C06\u66F4\u6539\u4FE1\u606F\u4ECE\u5B9E\u4F53\u5316\u89C6\u56FE\u63A8\u5165\u4E3B\u4F53"},

                                      {"MVIEW_ANALYZE_AFTER_CREATE", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u540E, \u5BF9\u5176\u8FDB\u884C\u5206\u6790 (\u4EC5\u7528\u4E8E\u6570\u636E\u4ED3\u5E93)"},

                                      {"ENABLED", "\u542F\u7528"},
                                      {"NAME_OF_CAPABILITY", "\u529F\u80FD\u540D\u79F0"},
                                      {"EXPLANATION", "\u89E3\u91CA"},
                                      {"RELATED_INFORMATION", "\u76F8\u5173\u4FE1\u606F"}
                                 };


} //end of MViewMsg_zh_CN
