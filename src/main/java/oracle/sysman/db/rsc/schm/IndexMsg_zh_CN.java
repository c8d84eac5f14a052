package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because the
 * bundle loader builds it reflectively from the name IndexMsg plus the _zh_CN suffix. Renaming the
 * class or package stops the locale from being found.
 */
public class IndexMsg_zh_CN extends ListResourceBundle
{

    /**
     * Returns the localized resources of this resource bundle to caller
     * @return - Object[][] - localized resources
     */
    public Object[][] getContents()
    {
		// Gives the superclass the static table directly, with no copy. ListResourceBundle reads
		// it once when it builds its lookup map, so this method is not on the path of each later
		// getString call.
		return contents;
    }

    static final Object[][] contents = 
    {
    	{"TABLE_COLS_HEADER","\u8868\u5217"},
    	{"INDEXED_TBL_COLS_HEADER","\u7D22\u5F15\u8868\u5217"},
    	{"INDEXED_TBL_OBJ_HEADER", "\u7D22\u5F15\u8868\u5BF9\u8C61"},
    	{"INDEXED_OBJ","\u7D22\u5F15\u8868\u5BF9\u8C61"},
    	{"NORMAL_INDEX","\u6B63\u5E38"},
    	{"BTREE_INDEX","\u6807\u51C6 - B \u6811"},
    	{"BITMAP_INDEX","\u4F4D\u56FE"},
    	{"SORTING_ORDER","\u6392\u5E8F\u6B21\u5E8F"},
    	{"ASC","ASC"},
    	{"DESC","DESC"},
    	{"GENERAL_TITLE", "Oracle Enterprise Manager - \u201C\u7D22\u5F15\u4E00\u822C\u4FE1\u606F\u201D\u9875"},
    	{"STORAGE_TITLE", "Oracle Enterprise Manager - \u201C\u7D22\u5F15\u5B58\u50A8\u201D\u9875"},
    	{"OPTIONS_TITLE", "Oracle Enterprise Manager - \u201C\u7D22\u5F15\u9009\u9879\u201D\u9875"},
    	{"INDEX_ON","\u7D22\u5F15\u5EFA\u4E8E"},
    	{"BASE_ON_TABLE","\u7D22\u5F15\u57FA\u4E8E\u8868"},
    	{"BASE_ON_CLUSTER", "\u7D22\u5F15\u57FA\u4E8E\u7C07"},
    	{"BASED_OBJ_TYPE", "\u57FA\u4E8E\u7684\u5BF9\u8C61\u7C7B\u578B"},
    	{"INDEX_COLUMNS","\u7D22\u5F15\u5217"},
    	{"POPULATE_COLUMNS_DESC","\u4ECE\u4E0B\u9762\u5217\u51FA\u7684\u8868\u5217\u4E2D\u9009\u62E9\u7D22\u5F15\u5217\u5E76\u6307\u5B9A\u5B83\u4EEC\u7684\u987A\u5E8F\u3002"},
    	{"POPULATE_COLUMNS","\u7F6E\u5165\u5217"},
    	{"INDEX_OPTIONS","\u7D22\u5F15\u9009\u9879"},
    	{"UNIQUE","\u552F\u4E00"},
    	{"UNIQUE_TEXT","\u552F\u4E00 - \u6307\u5B9A\u7D22\u5F15\u6240\u57FA\u4E8E\u7684\u5217\u7684\u503C\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002"},
    	{"REVERSE","\u9006\u5E8F"},
    	{"REVERSE_TEXT","\u9006\u5E8F - \u6309\u9006\u5E8F\u5B58\u50A8\u7D22\u5F15\u5757\u7684\u5B57\u8282, \u4E0D\u5305\u62EC\u884C ID\u3002"},
    	{"PARALLEL","\u5E76\u884C"},
    	{"PARALLEL_DEGREE","\u5E76\u884C\u5EA6"},
    	{"PARALLEL_TEXT","\u5E76\u884C - \u4F7F\u7528\u6B64\u9009\u9879\u53EF\u4EE5\u66F4\u6539\u7D22\u5F15\u4E0A\u7684\u67E5\u8BE2\u548C DML \u7684\u9ED8\u8BA4\u5E76\u884C\u5EA6\u3002"},
    	{"COMPRESS","\u538B\u7F29"},
    	{"COMPRESS_TEXT","\u538B\u7F29 - \u907F\u514D\u5173\u952E\u5B57\u5217\u7684\u503C\u91CD\u590D\u51FA\u73B0, \u53EF\u4EE5\u5927\u5927\u51CF\u5C11\u5B58\u50A8\u7A7A\u95F4\u3002"},
    	{"PREFIX_LENGTH","\u524D\u7F00\u957F\u5EA6"},
    	{"EXECUTE_OPTIONS","\u6267\u884C\u9009\u9879"},
    	{"ONLINE","\u8054\u673A"},
    	{"ONLINE_TEXT","\u8054\u673A - \u5728\u521B\u5EFA/\u91CD\u5EFA\u7D22\u5F15\u65F6, \u5141\u8BB8\u5BF9\u8868\u6267\u884C DML \u64CD\u4F5C\u3002"},
    	{"COMPUTE_STATISTICS","\u8BA1\u7B97\u7EDF\u8BA1\u4FE1\u606F"},
    	{"COMPUTE_STATISTICS_TEXT","\u8BA1\u7B97\u7EDF\u8BA1\u4FE1\u606F - \u5728\u521B\u5EFA/\u91CD\u5EFA\u7D22\u5F15\u65F6, \u4EE5\u975E\u5E38\u5C0F\u7684\u4EE3\u4EF7\u6536\u96C6\u7EDF\u8BA1\u4FE1\u606F\u3002"},
    	{"NO_SORT","\u4E0D\u6392\u5E8F"},
    	{"NO_SORT_TEXT","\u4E0D\u6392\u5E8F - \u5728\u521B\u5EFA\u7D22\u5F15\u65F6, \u7531\u4E8E\u884C\u5DF2\u7ECF\u4EE5\u964D\u5E8F\u6392\u5217, \u56E0\u800C\u4E0D\u5BF9\u884C\u8FDB\u884C\u6392\u5E8F\u3002"},
    	{"INSERT_COL_EXP","\u6DFB\u52A0\u5217\u8868\u8FBE\u5F0F"},
    	{"DELETE_COL_EXP","\u5220\u9664\u5217\u8868\u8FBE\u5F0F"},
    	{"COL_EXP","COLUMN EXPRESSION"},
    	{"INVALID_ORDER","\u60A8\u5DF2\u7ECF\u8F93\u5165\u4E00\u4E2A\u6216\u591A\u4E2A\u65E0\u6548\u7684\u987A\u5E8F"},
    	{"INDEX_COLUMNS_TIP","\u7531\u201C\u987A\u5E8F\u201D\u5B57\u6BB5\u6307\u793A\u7D22\u5F15\u7684\u5217\u53CA\u5176\u987A\u5E8F"},
    	{"COLUMN_EXP_ALIAS_TIP","\u5982\u679C\u5217\u8868\u8FBE\u5F0F\u5F15\u7528\u4EFB\u4F55\u5BF9\u8C61\u7C7B\u578B\u5C5E\u6027\u6216\u5BF9\u8C61\u7C7B\u578B\u65B9\u6CD5, \u5219\u9700\u8981\u6B64\u522B\u540D\u3002"},
    	{"CREATE_INDEX","\u521B\u5EFA\u7D22\u5F15"},
    	{"EDIT_INDEX","\u7F16\u8F91\u7D22\u5F15"},
    	{"VIEW_INDEX","\u67E5\u770B\u7D22\u5F15"},
    	{"VIEW_INDEX_PARTITIONS","\u67E5\u770B\u7D22\u5F15 (\u5206\u533A)"},
    	{"INDEX_NAME_MISSING","\u5FC5\u987B\u6307\u5B9A\u7D22\u5F15\u540D\u79F0"},
    	{"INDEX_OBJ_SCHEMA_MISSING","\u5FC5\u987B\u6307\u5B9A\u7D22\u5F15\u7684\u5BF9\u8C61\u65B9\u6848\u540D"},
    	{"INDEX_OBJ_NAME_MISSING","\u5FC5\u987B\u6307\u5B9A\u7D22\u5F15\u7684\u5BF9\u8C61\u540D"},
    	{"INDEX_OBJ_COLUMNS_ORDER_MISSING","\u6309\u7167\u521B\u5EFA\u65B0\u7D22\u5F15\u6240\u9009\u62E9\u7684\u987A\u5E8F\u6765\u6307\u5B9A\u7D22\u5F15\u5217"},
    	{"INVALID_OBJ","\u7D22\u5F15\u7684\u5BF9\u8C61\u5177\u6709\u65E0\u6548\u7684\u540D\u79F0\u6216\u65B9\u6848\u540D"}
    };

}
