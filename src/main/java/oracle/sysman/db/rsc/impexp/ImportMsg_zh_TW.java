package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_TW to the base
 * name, and then creates it through reflection. The class must therefore stay public with a public
 * no-argument constructor, which here is the implicit one. If a key is not in this table, the
 * lookup moves on to any parent bundle that getBundle linked, such as a less specific locale or
 * the base bundle. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Because of this, a key renamed only here silently falls back rather
 * than failing for this locale.
 */
public class ImportMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a key is looked up, and copies every pair into
     * an internal hash map that it keeps for the rest of the bundle's life. Later lookups never
     * call this method again. The order of rows has no effect on results, but if the same key
     * appeared twice, the later row would overwrite the earlier one when the map is built. A null
     * key or null value in any row makes that first lookup throw NullPointerException, so every
     * row needs two non-null entries.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every instance of this
        // bundle sees the same rows. The library reads the array once while building its map. Any
        // change made to an element afterwards, for example through this package-private field,
        // does not reach getString results from a bundle that has already been used.
        return contents;
    }
 
    static final Object[][] contents = {
       
        { "TITLE_INTRODUCTION",                         "\u532F\u5165: \u7C21\u4ECB" },
        { "TITLE_FILES",                               "\u532F\u5165: \u6A94\u6848" },
        { "TITLE_REORDER_FILES",                        "\u532F\u5165: \u91CD\u65B0\u6392\u5217\u6A94\u6848" },
        { "TITLE_CREDENTIALS",                          "\u532F\u5165: \u8B49\u660E\u8CC7\u6599" },
        { "TITLE_IMPORT_TYPE",                          "\u532F\u5165: \u532F\u5165\u985E\u578B" },
        { "TITLE_IMPORT_READ_PROCESSING",               "\u532F\u5165: \u8655\u7406: \u8B80\u53D6\u532F\u5165\u6A94\u6848" },
        { "TITLE_SELECT_USERS",                        "\u532F\u5165: \u7DB1\u8981" },
        { "TITLE_SELECT_TABLES",                       "\u532F\u5165: \u8868\u683C" },
        { "TITLE_SELECT_TABLESPACES",                  "\u532F\u5165: \u8868\u683C\u7A7A\u9593" },
        { "TITLE_AVAILABLE_USERS",                     "\u532F\u5165: \u65B0\u589E\u7DB1\u8981" },
        { "TITLE_AVAILABLE_TABLES",                    "\u532F\u5165: \u65B0\u589E\u8868\u683C" },
        { "TITLE_AVAILABLE_TABLESPACES",               "\u532F\u5165: \u65B0\u589E\u8868\u683C\u7A7A\u9593" },
        { "TITLE_USER_MAPPING",                        "\u532F\u5165: \u91CD\u65B0\u5C0D\u61C9" },
        { "TITLE_OPTIONS",                              "\u532F\u5165: \u9078\u9805" },
        { "TITLE_SCHEDULE",                             "\u532F\u5165: \u6392\u7A0B" },
        { "TITLE_SUMMARY",                              "\u532F\u5165: \u8907\u67E5" },
        { "TITLE_DIRECTORY_OBJECT_CREATE",              "\u532F\u5165: \u5EFA\u7ACB\u76EE\u9304\u7269\u4EF6" },
       
        { "TITLE_NETWORK_INTRODUCTION",                 "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u7C21\u4ECB" },
        { "TITLE_NETWORK_FILES",                        "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u4F86\u6E90" },
        { "TITLE_NETWORK_REORDER_FILES",                "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u91CD\u65B0\u6392\u5217\u6A94\u6848" },
        { "TITLE_NETWORK_CREDENTIALS",                  "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8B49\u660E\u8CC7\u6599" },
        { "TITLE_NETWORK_IMPORT_TYPE",                  "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u532F\u5165\u985E\u578B" },
        { "TITLE_NETWORK_SELECT_USERS",                "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u7DB1\u8981" },
        { "TITLE_NETWORK_SELECT_TABLES",               "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8868\u683C" },
        { "TITLE_NETWORK_SELECT_TABLESPACES",          "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8868\u683C\u7A7A\u9593" },
        { "TITLE_NETWORK_AVAILABLE_USERS",             "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u65B0\u589E\u7DB1\u8981" },
        { "TITLE_NETWORK_AVAILABLE_TABLES",            "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u65B0\u589E\u8868\u683C" },
        { "TITLE_NETWORK_AVAILABLE_TABLESPACES",       "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u65B0\u589E\u8868\u683C\u7A7A\u9593" },
        { "TITLE_NETWORK_USER_MAPPING",                "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u91CD\u65B0\u5C0D\u61C9" },
        { "TITLE_NETWORK_OPTIONS",                      "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u9078\u9805" },
        { "TITLE_NETWORK_ESTIMATE_PROCESSING",          "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8655\u7406: \u9810\u4F30\u78C1\u789F\u7A7A\u9593" },
        { "TITLE_NETWORK_SCHEDULE",                     "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u6392\u7A0B" },
        { "TITLE_NETWORK_SUMMARY",                      "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8907\u67E5" },
        { "TITLE_NETWORK_ESTIMATE",                     "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u9810\u4F30\u78C1\u789F\u7A7A\u9593" },
        { "TITLE_NETWORK_DIRECTORY_OBJECT_CREATE",      "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u5EFA\u7ACB\u76EE\u9304\u7269\u4EF6" },
       
        { "IMPORT_FILES",                                "\u8981\u532F\u5165\u7684\u6A94\u6848" },
        { "IMPORT_DBLINK",                               "\u532F\u5165\u8CC7\u6599\u5EAB\u9023\u7D50" },
        { "IMPORT_TYPE",                                "\u532F\u5165\u985E\u578B" },
        { "USER_MAPPING",                               "\u91CD\u65B0\u5C0D\u61C9" },
        { "DATA",                                      "\u4F86\u6E90" },
        { "IMPORT",                                      "\u532F\u5165" },
       
        { "INTRO_TEXT",                                 "\u300C\u532F\u5165\u7CBE\u9748\u300D\u6703\u900F\u904E\u64F7\u53D6\u5148\u524D\u532F\u51FA\u4E4B\u4E8C\u9032\u4F4D\u683C\u5F0F\u532F\u51FA (\u50BE\u5370) \u6A94\u7684\u8CC7\u6599\u4F86\u5354\u52A9\u60A8\u5C07\u8CC7\u6599\u8907\u88FD\u5230 Oracle \u8CC7\u6599\u5EAB." },
        { "SPECIFY_IMPORT_FILES",                        "\u6307\u5B9A\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668\u6A5F\u5668\u4E0A\u4E4B\u532F\u5165\u6A94\u6848\u7684\u5B8C\u6574\u8DEF\u5F91\u548C\u540D\u7A31." },
        { "SELECT_IMPORT_CHOICES",                       "\u8ACB\u7531\u4E0B\u5217\u9078\u53D6\u532F\u5165\u9078\u9805" },
        { "IMPORT_CHOICE_MANUAL",                        "\u624B\u52D5\u6307\u5B9A\u8981\u532F\u5165\u7684\u9805\u76EE" },
        { "IMPORT_CHOICE_MANUAL_MORE",                   "\u60A8\u5FC5\u9808\u77E5\u9053\u532F\u5165\u6A94\u7684\u5167\u5BB9\u624D\u80FD\u6B63\u78BA\u4F7F\u7528\u6B64\u9078\u9805." },
        { "IMPORT_CHOICE_MANUAL_DB_MORE",                "\u60A8\u5FC5\u9808\u77E5\u9053\u6B63\u5728\u532F\u5165\u4E4B\u8CC7\u6599\u5EAB\u7684\u5167\u5BB9\u624D\u80FD\u6B63\u78BA\u4F7F\u7528\u6B64\u9078\u9805." },
        { "IMPORT_CHOICE_READ_FILE",                    "\u8B80\u53D6\u532F\u5165\u6A94\u4E26\u9078\u53D6\u8981\u532F\u5165\u7684\u7269\u4EF6" },
        { "IMPORT_CHOICE_READ_DB",                      "\u67E5\u8A62\u6B63\u5728\u532F\u5165\u7684\u8CC7\u6599\u5EAB, \u7136\u5F8C\u9078\u53D6\u8981\u532F\u5165\u7684\u7269\u4EF6." },
        { "IMPORT_CHOICE_READ_FILE_MORE",               "\u6A94\u6848\u5167\u5BB9\u662F\u4EE5\u5716\u5F62\u65B9\u5F0F\u986F\u793A, \u65B9\u4FBF\u60A8\u9078\u53D6\u8981\u532F\u5165\u7684\u7269\u4EF6." },
        { "IMPORT_CHOICE_READ_DB_MORE",                 "\u6B63\u5728\u532F\u5165\u7684\u8CC7\u6599\u5EAB\u5167\u5BB9\u6703\u4EE5\u5716\u5F62\u986F\u793A, \u56E0\u6B64\u60A8\u53EF\u4EE5\u5F88\u5BB9\u6613\u7684\u9078\u53D6\u8981\u532F\u5165\u7684\u7269\u4EF6." },
        { "IMPORT_FILE_ERROR",                                "\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u532F\u5165\u6A94." },
        { "FILE_AT_ROW_DOES_NOT_EXIST_ERROR",                "\u7B2C {0} \u5217\u7684\u6A94\u6848\u4E0D\u5B58\u5728." },
        { "COMMA_SEPARATED_LIST",                               "\u7528\u6CD5: value1,value2..." },
       
        { "WHAT_IMPORT_TYPE",                            "\u60A8\u8981\u9032\u884C\u54EA\u4E00\u985E\u7684\u532F\u5165?" },
        { "ENTIRE_FILE",                      "\u6574\u500B\u6A94\u6848" },
        { "ENTIRE_DATABASE",                     "\u6574\u500B\u8CC7\u6599\u5EAB" },
        { "IMPORT_USER_MANUAL",         "\u5C07\u6703\u5F9E\u532F\u5165\u6A94\u532F\u5165\u6240\u9078\u7DB1\u8981\u7684\u6240\u6709\u7269\u4EF6." },
        { "IMPORT_TABLE_MANUAL",        "\u53EA\u6703\u5F9E\u532F\u5165\u6A94\u532F\u5165\u6240\u9078\u7DB1\u8981\u4E2D\u5305\u542B\u7684\u8868\u683C." },
        { "IMPORT_TABLESPACE_MANUAL",   "\u53EA\u6703\u5F9E\u532F\u5165\u6A94\u532F\u5165\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593." },
        { "IMPORT_TRANSPORT_TABLESPACE_MANUAL",   "\u53EA\u6703\u532F\u5165\u9078\u53D6\u4E4B\u8868\u683C\u7A7A\u9593\u7684\u8CC7\u6599\u6A94." },
        { "USERS_COLON",                                "\u7DB1\u8981" },
        { "TABLES_COLON",                               "\u8868\u683C" },
        { "TABLESPACES_COLON",                                "\u8868\u683C\u7A7A\u9593" },
        { "OWNERS_COLON",                                "\u64C1\u6709\u8005" },
        { "DATAFILES_COLON",                           "\u8CC7\u6599\u6A94" },
   
        { "FROM_USER_ERROR",                    "\u81F3\u5FC5\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u7DB1\u8981." },
        { "TABLES_ERROR",                       "\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u8868\u683C." },
       
        { "IMPORT_DATABASE_FILE",        "\u532F\u5165\u6574\u500B\u8CC7\u6599\u5EAB." },
        { "IMPORT_USER_FILE",           "\u60A8\u53EF\u4EE5\u9078\u64C7\u4E00\u6216\u591A\u500B\u7DB1\u8981, \u4E26\u532F\u5165\u9019\u4E9B\u7DB1\u8981\u4E2D\u7684\u7269\u4EF6" },
        { "IMPORT_TABLE_FILE",          "\u60A8\u53EF\u4EE5\u9078\u64C7\u4E00\u6216\u591A\u500B\u8981\u532F\u5165\u7684\u8868\u683C." },
        { "IMPORT_TABLE_FILE_10I",          "\u60A8\u53EF\u4EE5\u9078\u64C7\u4E00\u6216\u591A\u500B\u8981\u5F9E\u6240\u9078\u7DB1\u8981\u532F\u5165\u7684\u8868\u683C." },
        { "IMPORT_TABLESPACE_FILE",          "\u60A8\u53EF\u4EE5\u9078\u64C7\u4E00\u6216\u591A\u500B\u8981\u532F\u5165\u7684\u8868\u683C\u7A7A\u9593." },
        { "IMPORT_TRANSPORT_TABLESPACE_FILE",    "\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u6216\u591A\u500B\u6240\u9078\u8868\u683C\u7A7A\u9593\u7684\u50B3\u8F38\u63CF\u8FF0\u8CC7\u6599." },
        
        { "IMPORT_FILES_BEING_READ",    "\u6B63\u5728\u8B80\u53D6\u532F\u5165\u6A94." },
       
        { "SPECIFY_USERS",                "\u6307\u5B9A\u8981\u532F\u5165\u5176\u7269\u4EF6\u7684\u7DB1\u8981." },
        { "SPECIFY_TABLES",             "\u6307\u5B9A\u8981\u532F\u5165\u7684\u8868\u683C\u548C (\u6216) \u5206\u5272\u5340." },
        { "SPECIFY_TABLESPACES",             "\u6307\u5B9A\u8981\u532F\u5165\u7684\u8868\u683C\u7A7A\u9593." },
        { "SPECIFY_TRANSPORT_TABLESPACES",     "\u6307\u5B9A\u8981\u5728\u53EF\u50B3\u8F38\u8868\u683C\u7A7A\u9593\u6A21\u5F0F\u532F\u5165\u5176\u7269\u4EF6\u4E4B\u63CF\u8FF0\u8CC7\u6599\u7684\u8868\u683C\u7A7A\u9593." },
        { "TABLES_FROM_SAME_SCHEMA",                     "\u8868\u683C\u5FC5\u9808\u5168\u90E8\u5C6C\u65BC\u540C\u4E00\u500B\u7DB1\u8981." },
        { "TABLES_FROM_THIS_SCHEMA",    "\u8868\u683C\u5FC5\u9808\u5168\u90E8\u5C6C\u65BC\u540C\u4E00\u500B\u7DB1\u8981. \u60A8\u5148\u524D\u662F\u5F9E <B>{0}</B> \u7DB1\u8981\u9078\u53D6\u8868\u683C. \u60A8\u53EF\u4EE5\u5148\u5C07\u6240\u6709\u7269\u4EF6\u81EA\u300C\u8868\u683C\u300D\u9801\u9762\u79FB\u9664, \u7136\u5F8C\u5F9E\u5176\u4ED6\u7DB1\u8981\u9078\u53D6\u8868\u683C." },
       
        { "SELECT_USER_ERROR",           "\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u7DB1\u8981." },
        { "SELECT_TABLE_ERROR",           "\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8868\u683C." },
       
        { "SOURCE_SCHEMA",              "\u4F86\u6E90\u7DB1\u8981" },
        { "DESTINATION_SCHEMA",         "\u76EE\u7684\u5730\u7DB1\u8981" },
        { "YOU_CAN_MAP_SCHEMAS",        "\u60A8\u53EF\u4EE5\u5C07\u4E00\u500B\u7DB1\u8981\u4E2D\u7684\u8CC7\u6599\u532F\u5165\u5176\u4ED6\u7DB1\u8981." },
        { "REMAP_SCHEMAS_HEADER",       "\u91CD\u65B0\u5C0D\u61C9\u7DB1\u8981" },
       
        { "SOURCE_TABLESPACE",              "\u4F86\u6E90\u8868\u683C\u7A7A\u9593" },
        { "DESTINATION_TABLESPACE",         "\u76EE\u7684\u5730\u8868\u683C\u7A7A\u9593" },
        { "YOU_CAN_MAP_TABLESPACES",        "\u60A8\u53EF\u4EE5\u5C07\u4E00\u500B\u8868\u683C\u7A7A\u9593\u4E2D\u7684\u8CC7\u6599\u532F\u5165\u5176\u4ED6\u8868\u683C\u7A7A\u9593." },
        { "REMAP_TABLESPACES_HEADER",       "\u91CD\u65B0\u5C0D\u61C9\u8868\u683C\u7A7A\u9593" },
       
        { "SOURCE_DATAFILE",                 "\u4F86\u6E90\u8CC7\u6599\u6A94" },
        { "DESTINATION_DATAFILE",            "\u76EE\u7684\u5730\u8CC7\u6599\u6A94" },
        { "YOU_CAN_MAP_DATAFILES", "\u60A8\u53EF\u4EE5\u8B8A\u66F4\u532F\u5165\u8CC7\u6599\u5EAB\u4E4B DLL \u4E2D\u7684\u8CC7\u6599\u6A94\u540D\u7A31; \u76EE\u6A19\u8CC7\u6599\u6A94\u540D\u7A31\u61C9\u8A72\u8207\u5B83\u5011\u88AB\u53C3\u7167\u8655\u4E4B SQL \u6558\u8FF0\u53E5\u4E2D\u7684\u540D\u7A31\u76F8\u540C." },
        { "REMAP_DATAFILES_HEADER",          "\u91CD\u65B0\u5C0D\u61C9\u8CC7\u6599\u6A94" },
       
        { "DATA_FILES_REUSE",      "\u91CD\u8907\u4F7F\u7528\u8CC7\u6599\u6A94" },
       
        { "NO_OVERWRITE_DATA_FILES",               "\u4E0D\u8986\u5BEB\u73FE\u6709\u7684\u8CC7\u6599\u6A94" },
        { "OVERWRITE_DATA_FILES",                   "\u8986\u5BEB\u73FE\u6709\u7684\u8CC7\u6599\u6A94" },
       
        { "OVERWRITE_DATA_FILES_HINT",  "\u5EFA\u7ACB\u8868\u683C\u7A7A\u9593\u8207\u9810\u5148\u5B58\u5728\u7684\u6A94\u6848\u885D\u7A81\u6642\u6240\u8981\u63A1\u53D6\u7684\u52D5\u4F5C. \u9810\u8A2D\u7684\u52D5\u4F5C\u662F\u7565\u904E\u5EFA\u7ACB\u8868\u683C\u7A7A\u9593." },
       
        { "OBJECT_CREATION_ERROR",       "\u5EFA\u7ACB\u7269\u4EF6\u932F\u8AA4" },
        { "REPORT_OBJECT_CREATION_ERROR",       "\u5EFA\u7ACB\u5831\u8868\u7269\u4EF6\u932F\u8AA4" },
       
        { "NO_REPORT_OBJECT_CREATION_ERROR",  "\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u7269\u4EF6\u6642\u5FFD\u7565\u7269\u4EF6\u5EFA\u7ACB\u932F\u8AA4" },
       
        { "UNUSABLE_INDEXES",                           "\u7121\u6CD5\u4F7F\u7528\u7684\u7D22\u5F15" },
        { "NO_SKIP_UNUSABLE_INDEXES",    "\u4E0D\u7565\u904E\u8A2D\u6210\u300C\u7D22\u5F15\u7121\u6CD5\u4F7F\u7528\u300D\u72C0\u614B\u7684\u7D22\u5F15" },
        { "SKIP_UNUSABLE_INDEXES",    "\u7565\u904E\u8A2D\u6210\u300C\u7D22\u5F15\u7121\u6CD5\u4F7F\u7528\u300D\u72C0\u614B\u7684\u7D22\u5F15" },
       
        { "WRITE_INDEX_CREATION_COMMANDS",    "\u5C07\u5EFA\u7ACB\u7D22\u5F15\u547D\u4EE4\u5BEB\u5165\u6A94\u6848" },
        { "INDEX_FILE_COLON",   "\u7D22\u5F15\u6A94\u6848" },
       
        { "PERFORM_TOID_VALIDATION", "\u57F7\u884C\u985E\u578B\u7684\u552F\u4E00 ID  (TOID) \u9A57\u8B49" },
        { "SPECIFY_EXCLUDE_TOID", "\u6307\u5B9A\u8981\u5F9E\u985E\u578B\u4E4B\u552F\u4E00 ID (TOID) \u6BD4\u8F03\u6392\u9664\u7684\u985E\u578B." },
       
        { "INDEX_FILE_ERROR",       "\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u7D22\u5F15\u6A94\u6848." },
        { "SQL_FILE_ERROR",         "\u5FC5\u9808\u6307\u5B9A SQL \u6A94\u6848." },
        { "ASSOCIATED_OBJECT_TYPES",             "\u6307\u5B9A\u8981\u532F\u5165\u7684\u76F8\u95DC\u7269\u4EF6." },
       
        { "COMMIT",                             "\u78BA\u8A8D" },
        { "NO_COMMIT_EACH_INSERT",         "\u6BCF\u6B21\u63D2\u5165\u9663\u5217\u5F8C\u4E0D\u78BA\u8A8D" },
        { "COMMIT_EACH_INSERT",             "\u6BCF\u6B21\u63D2\u5165\u9663\u5217\u5F8C\u78BA\u8A8D" },
       
        { "STATISTICS",                 "\u7D71\u8A08\u503C" },
        { "ANALYZE",                    "\u5206\u6790" },
        { "NO_EXECUTE_ANALYZE",          "\u4E0D\u57F7\u884C\u5728\u532F\u5165\u6A94\u4E2D\u627E\u5230\u7684 ANALYZE \u6558\u8FF0\u53E5" },
        { "EXECUTE_ANALYZE",          "\u57F7\u884C\u5728\u532F\u5165\u6A94\u4E2D\u627E\u5230\u7684 ANALYZE \u6558\u8FF0\u53E5" },
       
        { "YOU_CAN_RECALCULATE_STATISTICS",
                                        "\u5982\u679C\u60A8\u5728\u9032\u884C\u532F\u51FA\u6642\u6307\u5B9A\u8981\u5728\u532F\u51FA\u7522\u751F\u6700\u4F73\u5316\u8655\u7406\u7A0B\u5F0F\u7D71\u8A08\u503C, \u90A3\u9EBC\u60A8\u5728\u532F\u5165\u6642\u53EF\u80FD\u9700\u8981\u91CD\u65B0\u8A08\u7B97\u9019\u4E9B\u7D71\u8A08\u503C.  \u60A8\u53EF\u4EE5\u9078\u53D6\u300C\u91CD\u65B0\u8A08\u7B97\u7D71\u8A08\u503C\u300D\u9078\u9805, \u8B93\u300C\u532F\u5165\u300D\u5FFD\u7565\u300C\u532F\u51FA\u300D\u7522\u751F\u7684\u539F\u59CB\u7D71\u8A08\u503C, \u50C5\u532F\u5165 ANALYZE COMPUTE \u6558\u8FF0\u53E5. \u4F9D\u7167\u9810\u8A2D,\u300C\u532F\u5165\u300D\u6703\u76E1\u53EF\u80FD\u7684\u4F7F\u7528\u539F\u59CB\u7D71\u8A08\u503C." },
       
       
        { "NO_RECALCULATE_STATISTICS",          "\u4E0D\u91CD\u65B0\u8A08\u7B97\u7D71\u8A08\u503C" },
        { "RECALCULATE_STATISTICS",             "\u91CD\u65B0\u8A08\u7B97\u7D71\u8A08\u503C" },
       
        { "GENERATE_SQL_FILE",         "\u7522\u751F SQL \u6A94\u6848" },
        { "GENERATE_SQL_FILE_TEXT",         "\u6703\u5EFA\u7ACB\u5177\u6709\u5FC5\u8981\u4E4B\u547D\u4EE4\u7684 SQL \u6A94\u6848; \u4E0D\u6703\u5C07\u4EFB\u4F55\u9805\u76EE\u8F09\u5165\u8CC7\u6599\u5EAB." },
       
        { "GENERATE_ROW_DATA_FILE",         "\u5132\u5B58\u7121\u6CD5\u8F09\u5165\u6A94\u6848\u7684\u8CC7\u6599\u5217\u8CC7\u6599" },
       
        { "PARALLELISM_TEXT",           "\u6307\u5B9A\u532F\u5165\u5DE5\u4F5C\u4E4B\u4F5C\u7528\u4E2D\u57F7\u884C\u4F5C\u696D\u7684\u7E6B\u7DDA\u6578\u76EE\u4E0A\u9650. \u60A8\u53EF\u4EE5\u4F7F\u7528\u9019\u500B\u9078\u9805\u4F86\u8ABF\u6574\u8CC7\u6E90\u6D88\u8017\u548C\u7D93\u6B77\u6642\u9593." },
       
        { "PARALLELISM_LABEL",          "\u532F\u5165\u5DE5\u4F5C\u4E2D\u7684\u7E6B\u7DDA\u6578\u76EE\u4E0A\u9650" },
       
        { "OPERATION_TEXT",             "\u6307\u5B9A\u532F\u5165\u4F5C\u696D\u7684\u540D\u7A31.  \u5982\u679C\u672A\u6307\u5B9A\u540D\u7A31, \u5C07\u6703\u7522\u751F\u7CFB\u7D71\u9810\u8A2D\u540D\u7A31." },
       
        { "ERROR_ESTIMATE_FAILURE_TITLE",       "\u532F\u5165\u9810\u4F30\u5931\u6557" },
        { "ESTIMATE_SUCCESS_TITLE",         "\u532F\u5165\u9810\u4F30\u6210\u529F" },
       
        { "KEEP_MASTER",             "\u532F\u5165\u5B8C\u6210\u5F8C\u4FDD\u7559\u4E3B\u8981\u8868\u683C" },
        { "ASSOCIATED_OBJECTS_LABEL",          "\u532F\u5165\u5167\u5BB9" },
       
        { "CONTENT_TEXT",           "\u8981\u5F9E\u4F86\u6E90\u8CC7\u6599\u5EAB\u532F\u5165\u54EA\u4E9B\u5167\u5BB9" },
        { "ALL_TEXT",           "\u532F\u5165\u63CF\u8FF0\u8CC7\u6599\u548C\u8CC7\u6599" },
        { "DATA_ONLY_TEXT",         "\u50C5\u532F\u5165\u8868\u683C\u8CC7\u6599\u5217\u8CC7\u6599" },
        { "METADATA_ONLY_TEXT",         "\u50C5\u532F\u5165\u8CC7\u6599\u5EAB\u7269\u4EF6\u5B9A\u7FA9" },
       
        { "ACCESS_METHOD_TEXT",         "\u6307\u5B9A\u532F\u5165\u8981\u4F7F\u7528\u7684\u7279\u5B9A\u8F09\u5165\u65B9\u6CD5." },
        { "AUTOMATIC_TEXT",         "\u532F\u5165\u5C07\u6703\u6311\u9078\u9069\u5408\u5404\u8868\u683C\u7684\u6700\u5FEB\u901F\u65B9\u6CD5." },
        { "DIRECT_PATH_TEXT",       "\u4F7F\u7528\u76F4\u63A5\u8DEF\u5F91\u532F\u5165\u8868\u683C" },
        { "EXTERNAL_TABLE_TEXT",            "\u4F7F\u7528\u5916\u90E8\u8868\u683C\u532F\u5165\u8868\u683C" },
       
        { "TABLE_EXISTS",               "\u8868\u683C\u5B58\u5728\u6642\u6240\u8981\u63A1\u53D6\u7684\u52D5\u4F5C" },
        { "TABLE_EXISTS_SKIP",          "\u7565\u904E" },
        { "TABLE_EXISTS_APPEND",        "\u9644\u52A0" },
        { "TABLE_EXISTS_TRUNCATE",      "\u622A\u65B7" },
        { "TABLE_EXISTS_REPLACE",       "\u53D6\u4EE3" },
       
        { "TABLE_EXISTS_SKIP_HINT",     "\u5982\u679C\u8868\u683C\u662F\u9810\u5148\u5EFA\u7ACB\u7684, \u5247\u4E0D\u6703\u532F\u5165\u8868\u683C\u548C\u5B83\u7684\u6240\u6709\u5167\u5BB9\u8207\u5C6C\u6027." },
        { "TABLE_EXISTS_APPEND_HINT",   "\u8981\u532F\u5165\u4E4B\u8868\u683C\u5167\u6240\u542B\u7684\u8CC7\u6599\u5C07\u6703\u9644\u52A0\u81F3\u9810\u5148\u5B58\u5728\u7684\u8868\u683C\u7D50\u675F\u8655." },
        { "TABLE_EXISTS_TRUNCATE_HINT", "\u5C07\u6703\u79FB\u9664\u9810\u5148\u5B58\u5728\u4E4B\u8868\u683C\u5167\u7684\u8CC7\u6599. \u6703\u4F7F\u7528\u532F\u5165\u4F86\u6E90\u4E2D\u7684\u8CC7\u6599\u4F86\u53D6\u4EE3\u9019\u4E9B\u8CC7\u6599." },
        { "TABLE_EXISTS_REPLACE_HINT", "\u5C07\u6703\u522A\u9664\u9810\u5148\u5B58\u5728\u7684\u8868\u683C, \u4E26\u5F9E\u532F\u5165\u4F86\u6E90\u91CD\u65B0\u5EFA\u7ACB. \u6703\u5C07\u532F\u5165\u4F86\u6E90\u7684\u8CC7\u6599\u8F09\u5165\u91CD\u65B0\u5EFA\u7ACB\u7684\u8868\u683C\u4E2D." },
       
        { "SPECIFY_IMPORT_FILES_10I",   "\u6307\u5B9A\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668\u6A5F\u5668\u4E0A\u4E4B\u532F\u5165\u6A94\u6848\u7684\u76EE\u9304\u540D\u7A31\u548C\u6A94\u6848\u540D\u7A31." },
       
        { "IMPORT_DBLINK_TEXT", "\u8CC7\u6599\u5EAB\u9023\u7D50" },
        { "SPECIFY_IMPORT_DBLINK", "\u6307\u5B9A\u8981\u532F\u5165\u4E4B 10g \u8CC7\u6599\u5EAB\u7684\u8CC7\u6599\u5EAB\u9023\u7D50." },
       
        { "JOB_TEXT",                 "\u6307\u5B9A\u532F\u5165\u5DE5\u4F5C\u7684\u540D\u7A31\u8207\u8AAA\u660E. \u6307\u5B9A\u958B\u59CB\u5DE5\u4F5C\u7684\u65E5\u671F." },
       
        { "SQL_FILE",       "SQL \u6A94\u6848" },
       
        { "SUMMARY_PARAMETERS",         "\u532F\u5165\u53C3\u6578" },
        { "SUMMARY_PL_SQL",         "\u532F\u5165 PL/SQL" },
        { "SUMMARY_DBL_PL_SQL",         "\u5F9E\u8CC7\u6599\u5EAB PL/SQL \u532F\u5165" },
       
        { "ERROR_SUBMIT_FAILURE_TITLE",       "\u532F\u5165\u9001\u51FA\u5931\u6557" },
        { "ERROR_SUBMIT_SUCCESS_TITLE",       "\u532F\u5165\u9001\u51FA\u6210\u529F" },
       
        { "ERROR_SUBMIT_SUCCESS_TEXT",          "\u532F\u5165\u5DE5\u4F5C\u9001\u51FA\u6210\u529F" },
       
        { "ERROR_IMPORT_OPERATION_TITLE",               "\u532F\u5165\u4F5C\u696D" },
       
        { "ERROR_READ_FAILED_TITLE",       "\u532F\u5165\u8B80\u53D6\u5931\u6557" },
        { "READ_SUCCESS_TITLE",       "\u532F\u5165\u8B80\u53D6\u6210\u529F" },
       
        { "READ_SUCCESS_MSG", "\u5DF2\u9806\u5229\u8B80\u53D6\u532F\u5165\u6A94." },
       
        { "ERROR_READ_IN_PROGRESS_TITLE",            "\u5DF2\u7D93\u5728\u9032\u884C\u532F\u5165\u8B80\u53D6" },
        { "ERROR_READ_IN_PROGRESS_MSG", "\u6B63\u5728\u8B80\u53D6\u300C\u532F\u5165\u6A94\u300D. \u8ACB\u7B49\u5F85\u4F5C\u696D\u5B8C\u6210, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21." },
       
        { "NO_DIRECTORY_OBJECTS_TITLE",            "\u6C92\u6709\u76EE\u9304\u7269\u4EF6" },
        { "NO_DATABASE_LINKS_TITLE",       "\u6C92\u6709\u8CC7\u6599\u5EAB\u9023\u7D50" },
       
        { "ESTIMATE_DISK_SPACE_TEXT", "\u8A08\u7B97\u532F\u5165\u5DE5\u4F5C\u5C07\u6703\u4F7F\u7528\u7684\u78C1\u789F\u7A7A\u9593\u9810\u4F30 (\u4F4D\u5143\u7D44). \u9810\u4F30\u50C5\u91DD\u5C0D\u8868\u683C\u8CC7\u6599\u5217\u8CC7\u6599, \u4E0D\u5305\u62EC\u63CF\u8FF0\u8CC7\u6599." },
        { "ESTIMATE_NONE",             "\u9032\u884C\u532F\u5165\u4F5C\u696D\u6642\u4E0D\u81EA\u52D5\u9810\u4F30\u78C1\u789F\u7A7A\u9593\u9700\u6C42" },
        { "ESTIMATE_NOW_TEXT",    "\u8A08\u7B97\u5C07\u6703\u4F7F\u7528\u7684\u9810\u4F30\u7A7A\u9593, \u4F46\u4E0D\u5BE6\u969B\u57F7\u884C\u532F\u5165\u4F5C\u696D. \u9019\u9805\u4F5C\u696D\u53EF\u80FD\u9700\u8981\u5E7E\u5206\u9418\u7684\u6642\u9593." },
       
        { "PRE10I_TEXT",    "\u8981\u532F\u5165\u7684\u6A94\u6848\u8CC7\u6599\u5EAB\u7248\u672C" },
        { "PRE10I_HINT", "\u8B8A\u66F4\u7248\u672C\u6703\u5F71\u97FF\u4E0B\u65B9\u7684\u5C6C\u6027." },
        { "PRE10I_10I_OR_LATER",    "10g \u6216\u8F03\u65B0\u7684\u7248\u672C" },
        { "PRE10I_PRIOR_TO_10I", "10g \u4E4B\u524D\u7684\u7248\u672C"},
       
        { "EXPORT_READ_CONSISTENT_VIEW", "\u532F\u5165\u8CC7\u6599\u7684\u8B80\u53D6\u4E00\u81F4\u8996\u89C0\u8868" },
       
        { "FILTER_TEXT",                "\u6307\u5B9A\u8981\u5957\u7528\u81F3\u6B63\u5728\u532F\u5165\u4E4B\u8868\u683C\u7684 SELECT \u6558\u8FF0\u53E5\u8FF0\u8A5E\u5B50\u53E5. \u5982\u679C\u672A\u63D0\u4F9B\u300C\u8868\u683C\u540D\u7A31\u300D\u7D66\u7279\u5B9A\u7684\u300C\u8FF0\u8A5E\u5B50\u53E5\u300D, \u5247\u6703\u5C07\u300C\u8FF0\u8A5E\u5B50\u53E5\u300D\u5957\u7528\u81F3 (\u800C\u4E14\u5FC5\u9808\u5408\u7406) \u6240\u6709\u6B63\u5728\u532F\u5165\u7684\u8868\u683C." },
       
        { "AVAILABLE_USERS_TEXT",       "\u9078\u53D6\u5305\u542B\u8981\u532F\u5165\u4E4B\u8868\u683C\u7684\u7DB1\u8981." },
       
        { "FILE_TABLE_HINT",    "\u5728\u6A94\u6848\u540D\u7A31\u4E2D\u4F7F\u7528 '%U', \u5C31\u53EF\u4EE5\u4F7F\u7528\u4E00\u7D44\u842C\u7528\u5B57\u5143\u50BE\u5370\u6A94." },
       
        { "DBLINK_CREATE_INFO",     "\u6309\u4E00\u4E0B\u4E0B\u65B9\u7684\u6309\u9215, \u5EFA\u7ACB\u65B0\u8CC7\u6599\u5EAB\u9023\u7D50." },
        { "DBLINK_CREATE_LABEL",    "\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u9023\u7D50" },
        { "DBLINK_CREATE_SUCCESS",  "\u5DF2\u9806\u5229\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u9023\u7D50" },
       
        { "TITLE_NETWORK_OPTIONS_FILTER",  "\u532F\u5165\u9078\u9805: \u65B0\u589E\u67E5\u8A62" },
       
        { "INVALID_IMP_INCREMENTAL_TYPE_ERR", "\u6307\u5B9A\u7684\u532F\u5165\u589E\u91CF\u985E\u578B\u7121\u6548." },
        { "INVALID_IMP_IMPORT_TYPE_ERR",      "\u6307\u5B9A\u7684\u532F\u5165\u985E\u578B\u7121\u6548." },
        { "READDUMP_TCL_GENERATION_ERR",      "\u7121\u6CD5\u7522\u751F TCL \u547D\u4EE4\u6A94. \u6307\u5B9A\u7684\u532F\u5165\u6A94\u7121\u6548." },
        { "INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR", "\u7121\u6CD5\u7522\u751F\u300C\u532F\u5165\u300D\u7684\u53C3\u6578\u6A94. \u6307\u5B9A\u7684\u532F\u5165\u6A94\u7121\u6548." },

        { "INVALID_IMP_STATISTICS_TYPE_ERR",                "\u6307\u5B9A\u7684\u7D71\u8A08\u503C\u985E\u578B\u7121\u6548." },
        { "INVALID_IMP_TABLE_EXISTS_ERR",                   "\u6307\u5B9A\u7684\u8868\u683C\u985E\u578B\u7121\u6548." },
        { "INVALID_IMPORT_READ",                            "\u8B80\u53D6\u6A94\u6848\u6642, \u7522\u751F IMP- \u6216 ORA- \u932F\u8AA4\u8A0A\u606F. \u53EF\u80FD\u7684\u539F\u56E0: \u60A8\u6C92\u6709\u8DB3\u5920\u7684\u6B0A\u9650\u6216\u8005\u60A8\u7121\u6CD5\u532F\u5165\u6A94\u6848." },
        { "FILE_HAS_NO_READ_PERMISSIONS",                   "\u60A8\u6C92\u6709\u8B80\u53D6\u6A94\u6848\u7684\u6B0A\u9650." },
        { "FILE_AT_ROW_HAS_NO_READ_PERMISSIONS",                   "\u4F7F\u7528\u8005\u6C92\u6709\u8B80\u53D6\u5728\u8CC7\u6599\u5217 {0} \u6307\u5B9A\u4E4B\u6A94\u6848\u7684\u6B0A\u9650." },
        { "DATABASE_LINK_NOT_VALID",                        "\u8CC7\u6599\u5EAB\u9023\u7D50\u7121\u6548\u6216\u8CC7\u6599\u5EAB\u7248\u672C\u65E9\u65BC 10.0.0." },
        { "NO_EXECUTE_PERMISSION",                          "\u4F7F\u7528\u8005\u6C92\u6709\u9032\u884C\u532F\u5165\u7684\u6B0A\u9650." },
        { "NO_DIRECTORY_OBJECTS",                           "\u9700\u8981\u76EE\u9304\u7269\u4EF6\u624D\u80FD\u5EFA\u7ACB\u6A94\u6848. \u8ACB\u4F7F\u7528\u300C\u5EFA\u7ACB\u76EE\u9304\u7269\u4EF6\u300D\u6309\u9215\u4F86\u5EFA\u7ACB\u9069\u7576\u7684\u76EE\u9304\u7269\u4EF6." },
        { "NO_DATABASE_LINKS",                              "\u532F\u5165\u8CC7\u6599\u5EAB\u9700\u8981\u4E00\u500B\u8CC7\u6599\u5EAB\u9023\u7D50. \u8ACB\u4F7F\u7528\u300C\u5EFA\u7ACB\u8CC7\u6599\u5EAB\u9023\u7D50\u300D\u6309\u9215\u4F86\u5EFA\u7ACB\u9069\u7576\u7684\u8CC7\u6599\u5EAB\u9023\u7D50." },
        { "SELECT_ANY_DICTIONARY_ERROR",                   "\u4F7F\u7528\u8005\u6C92\u6709 SELECT ANY DICTIONARY \u6B0A\u9650. \u9700\u8981\u6709\u6B64\u6B0A\u9650\u624D\u80FD\u9032\u884C\u300C\u532F\u5165\u300D." },
       
        { "DUMP_FILE_SET_ERROR",                            "\u8B80\u53D6\u532F\u5165\u6A94\u6848\u767C\u751F\u554F\u984C: {0}." },
       
        { "NO_TABLLES_TITLE",                               "\u6C92\u6709\u53EF\u7528\u7684\u8868\u683C" },
        { "NO_TABLES_READ_ERROR",                           "\u532F\u51FA\u6A94\u4E2D\u6C92\u6709\u8868\u683C. \u8ACB\u8A66\u8A66\u5176\u4ED6\u7684\u532F\u5165\u985E\u578B." },
       
        { "IMPORT_IN_PROGRESS",             "\u532F\u5165: \u8655\u7406\u4F5C\u696D\u9032\u884C\u4E2D" },
        { "NETWORK_IN_PROGRESS",          "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8655\u7406\u4F5C\u696D\u9032\u884C\u4E2D" },
        { "TITLE_NETWORK_READ_PROCESSING",              "\u5F9E\u8CC7\u6599\u5EAB\u532F\u5165: \u8655\u7406: \u8B80\u53D6\u532F\u5165\u8CC7\u6599\u5EAB" },
       
        { "ERROR_NETWORK_READ_IN_PROGRESS_TITLE",         "\u8CC7\u6599\u5EAB\u8B80\u53D6\u5DF2\u7D93\u5728\u9032\u884C\u4E2D" },
        { "ERROR_NETWORK_READ_IN_PROGRESS_MSG",           "\u8CC7\u6599\u5EAB\u8B80\u53D6\u5DF2\u7D93\u5728\u9032\u884C\u4E2D.  \u8ACB\u7B49\u5F85\u8A72\u9805\u4F5C\u696D\u5B8C\u6210, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21." },
        { "NETWORK_READ_PROGRESS_DESCRIPTION",            "\u6B63\u5728\u9032\u884C\u8CC7\u6599\u5EAB\u8B80\u53D6. \u9019\u9805\u4F5C\u696D\u53EF\u80FD\u9700\u8981\u4E00\u4E9B\u6642\u9593." },
       
        { "NETWORK_READ_SUCCESS_TITLE",            "\u5F9E\u8CC7\u6599\u5EAB\u8B80\u53D6\u532F\u5165\u6210\u529F" },
        { "NETWORK_READ_SUCCESS_MSG", "\u5DF2\u9806\u5229\u8B80\u53D6\u532F\u5165\u8CC7\u6599\u5EAB." },
       
        { "ERROR_NETWORK_READ_FAILED_TITLE",         "\u5F9E\u8CC7\u6599\u5EAB\u8B80\u53D6\u532F\u5165\u5931\u6557" },

        } ;
}
