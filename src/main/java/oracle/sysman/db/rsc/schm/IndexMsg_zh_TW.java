/*
 * Supplies Traditional Chinese text for the index-screen keys as a ListResourceBundle, which
 * ResourceBundle.getBundle matches to the zh_TW locale. Its rows carry the same keys as the pt_BR
 * and zh_CN bundles, in the same order, and only the values differ. The data flows one way: the
 * superclass calls getContents, builds its own key map, and answers later getString or getObject
 * calls from it. A key not in this table is looked up in the parent bundle, and if that also lacks
 * it, MissingResourceException is raised.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class name suffix _zh_TW is what getBundle matches against the requested locale, so the name
 * and the package together decide when this text is used. The loader needs the implicit public
 * no-argument constructor to create an instance.
 */
public class IndexMsg_zh_TW extends ListResourceBundle
{

    /**
     * Returns the localized resources of this resource bundle to caller
     * @return - Object[][] - localized resources
     */
    public Object[][] getContents()
    {
		// Returns the same static array on every call, without copying it. The base class reads it
		// only when building its lookup map, so changing the array later does not alter a bundle
		// that is already cached.
		return contents;
    }

    /**
     * Every row is a two-element {key, value} array; a null key or value makes the first lookup
     * throw NullPointerException, and a duplicate key would keep only the value listed later. The
     * escapes compile to single characters, so each value reaches callers as an ordinary String.
     * Some values, such as those for BTREE_INDEX and the DML help texts, mix ASCII words into the
     * escaped text. getString("DESC") returns "DESC" unchanged, so the stored literal is exactly
     * what the screen shows.
     */
    static final Object[][] contents = 
    {
    	{"TABLE_COLS_HEADER","\u8868\u683C\u8CC7\u6599\u6B04"},
    	{"INDEXED_TBL_COLS_HEADER","\u5DF2\u7DE8\u88FD\u7D22\u5F15\u7684\u8868\u683C\u8CC7\u6599\u6B04"},
    	{"INDEXED_TBL_OBJ_HEADER", "\u5DF2\u7DE8\u88FD\u7D22\u5F15\u7684\u8868\u683C\u7269\u4EF6"},
    	{"INDEXED_OBJ","\u5DF2\u7DE8\u88FD\u7D22\u5F15\u7684\u8868\u683C\u7269\u4EF6"},
    	{"NORMAL_INDEX","\u4E00\u822C"},
    	{"BTREE_INDEX","\u6A19\u6E96 - B-tree"},
    	{"BITMAP_INDEX","\u4F4D\u5143\u6620\u5C04"},
    	{"SORTING_ORDER","\u6392\u5E8F\u9806\u5E8F"},
    	{"ASC","ASC"},
    	{"DESC","DESC"},
    	{"GENERAL_TITLE", "Oracle Enterprise Manager - \u7D22\u5F15\u4E00\u822C\u9801\u9762"},
    	{"STORAGE_TITLE", "Oracle Enterprise Manager - \u7D22\u5F15\u5132\u5B58\u9AD4\u9801\u9762"},
    	{"OPTIONS_TITLE", "Oracle Enterprise Manager - \u7D22\u5F15\u9078\u9805\u9801\u9762"},
    	{"INDEX_ON","\u958B\u555F\u7D22\u5F15"},
    	{"BASE_ON_TABLE","\u7D22\u5F15\u662F\u4EE5\u8868\u683C\u70BA\u57FA\u790E"},
    	{"BASE_ON_CLUSTER", "\u7D22\u5F15\u662F\u4EE5\u53E2\u96C6\u70BA\u57FA\u790E"},
    	{"BASED_OBJ_TYPE", "\u57FA\u790E\u7269\u4EF6\u985E\u578B"},
    	{"INDEX_COLUMNS","\u7D22\u5F15\u8CC7\u6599\u6B04"},
    	{"POPULATE_COLUMNS_DESC","\u9078\u53D6\u7D22\u5F15\u8CC7\u6599\u6B04, \u7136\u5F8C\u5F9E\u4E0B\u65B9\u6240\u5217\u7684\u8868\u683C\u8CC7\u6599\u6B04\u6307\u5B9A\u9806\u5E8F."},
    	{"POPULATE_COLUMNS","\u7522\u751F\u8CC7\u6599\u6B04"},
    	{"INDEX_OPTIONS","\u7D22\u5F15\u9078\u9805"},
    	{"UNIQUE","\u552F\u4E00\u7684"},
    	{"UNIQUE_TEXT","\u552F\u4E00\u7684 - \u6307\u5B9A\u7576\u6210\u7D22\u5F15\u57FA\u790E\u4E4B\u8CC7\u6599\u6B04\u7684\u503C\u5FC5\u9808\u662F\u552F\u4E00\u7684."},
    	{"REVERSE","\u53CD\u8F49"},
    	{"REVERSE_TEXT","\u53CD\u8F49 - \u4EE5\u76F8\u53CD\u9806\u5E8F\u5132\u5B58\u7D22\u5F15\u5340\u584A\u7684\u4F4D\u5143\u7D44, \u6392\u9664\u8CC7\u6599\u5217 id."},
    	{"PARALLEL","\u5E73\u884C"},
    	{"PARALLEL_DEGREE","\u5E73\u884C\u7A0B\u5EA6"},
    	{"PARALLEL_TEXT","\u5E73\u884C - \u4F7F\u7528\u6B64\u9078\u9805\u4F86\u8B8A\u66F4\u67E5\u8A62\u7684\u9810\u8A2D\u5E73\u884C\u7A0B\u5EA6\u548C\u7D22\u5F15\u7684 DML."},
    	{"COMPRESS","\u58D3\u7E2E"},
    	{"COMPRESS_TEXT","\u58D3\u7E2E - \u6392\u9664\u91CD\u8907\u51FA\u73FE\u7684\u7D22\u5F15\u9375\u8CC7\u6599\u6B04\u503C, \u53EF\u80FD\u6703\u5927\u5E45\u7684\u6E1B\u5C11\u5132\u5B58\u9AD4."},
    	{"PREFIX_LENGTH","\u524D\u7F6E\u78BC\u9577\u5EA6"},
    	{"EXECUTE_OPTIONS","\u57F7\u884C\u9078\u9805"},
    	{"ONLINE","\u7DDA\u4E0A"},
    	{"ONLINE_TEXT","\u7DDA\u4E0A - \u5EFA\u7ACB/\u91CD\u5EFA\u7D22\u5F15\u6642\u53EF\u5728\u8868\u683C\u9032\u884C DML \u4F5C\u696D."},
    	{"COMPUTE_STATISTICS","\u8A08\u7B97\u7D71\u8A08\u503C"},
    	{"COMPUTE_STATISTICS_TEXT","\u8A08\u7B97\u7D71\u8A08\u503C - \u5728\u5EFA\u7ACB/\u91CD\u5EFA\u7D22\u5F15\u6642\u6536\u96C6\u7D71\u8A08\u503C."},
    	{"NO_SORT","\u4E0D\u6392\u5E8F"},
    	{"NO_SORT_TEXT","\u4E0D\u6392\u5E8F - \u5EFA\u7ACB\u7D22\u5F15\u6642\u4E0D\u6392\u5E8F\u8CC7\u6599\u5217, \u56E0\u70BA\u8CC7\u6599\u5217\u5DF2\u7D93\u662F\u905E\u589E\u6392\u5E8F\u9806\u5E8F."},
    	{"INSERT_COL_EXP","\u65B0\u589E\u8CC7\u6599\u6B04\u8868\u793A\u5F0F"},
    	{"DELETE_COL_EXP","\u522A\u9664\u8CC7\u6599\u6B04\u8868\u793A\u5F0F"},
    	{"COL_EXP","COLUMN EXPRESSION"},
    	{"INVALID_ORDER","\u60A8\u8F38\u5165\u7684\u4E00\u6216\u591A\u500B\u9806\u5E8F\u7121\u6548."},
    	{"INDEX_COLUMNS_TIP","\u300C\u9806\u5E8F\u300D\u6B04\u4F4D\u4E2D\u6703\u6307\u793A\u5DF2\u7D93\u7D22\u5F15\u5316\u7684\u8CC7\u6599\u6B04\u53CA\u5B83\u5011\u7684\u9806\u5E8F."},
    	{"COLUMN_EXP_ALIAS_TIP","\u5982\u679C\u8CC7\u6599\u6B04\u8868\u793A\u5F0F\u53C3\u7167\u7269\u4EF6\u985E\u578B\u5C6C\u6027\u6216\u7269\u4EF6\u985E\u578B\u65B9\u6CD5, \u5247\u5FC5\u9808\u8F38\u5165\u6B64\u5225\u540D."},
    	{"CREATE_INDEX","\u5EFA\u7ACB\u7D22\u5F15"},
    	{"EDIT_INDEX","\u7DE8\u8F2F\u7D22\u5F15"},
    	{"VIEW_INDEX","\u6AA2\u8996\u7D22\u5F15"},
    	{"VIEW_INDEX_PARTITIONS","\u6AA2\u8996\u7D22\u5F15 (\u5206\u5272\u5340)"},
    	{"INDEX_NAME_MISSING","\u5FC5\u9808\u6307\u5B9A\u7D22\u5F15\u540D\u7A31"},
    	{"INDEX_OBJ_SCHEMA_MISSING","\u5FC5\u9808\u6307\u5B9A\u5DF2\u7DE8\u88FD\u7D22\u5F15\u7684\u7269\u4EF6\u7DB1\u8981\u540D\u7A31"},
    	{"INDEX_OBJ_NAME_MISSING","\u5FC5\u9808\u6307\u5B9A\u5DF2\u7DE8\u88FD\u7D22\u5F15\u7684\u7269\u4EF6\u540D\u7A31"},
    	{"INDEX_OBJ_COLUMNS_ORDER_MISSING","\u85C9\u7531\u9078\u53D6\u7D22\u5F15\u8CC7\u6599\u6B04\u7684\u9806\u5E8F\u5EFA\u7ACB\u65B0\u7D22\u5F15\u4EE5\u6307\u5B9A\u7D22\u5F15\u8CC7\u6599\u6B04"},
    	{"INVALID_OBJ","\u5DF2\u7DE8\u88FD\u7D22\u5F15\u4E4B\u7269\u4EF6\u7684\u540D\u7A31\u6216\u7DB1\u8981\u540D\u7A31\u7121\u6548."}
    };

}
