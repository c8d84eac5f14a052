/*
 * Supplies the locale-specific text that ResourceBundle.getBundle picks for the Japanese (ja)
 * locale, going by the _ja suffix under the standard bundle naming rule. It maps fixed uppercase
 * ASCII keys to display strings such as labels, button captions, headings, hints, confirmations
 * and result messages. The static initializer builds one table of key/value pairs when the class
 * is initialized. getContents hands that table to ListResourceBundle, which reads it on the first
 * lookup and answers later getString and getObject calls from its own key map. A key not found
 * here is resolved through the bundle's parent chain, and if no bundle in the chain has it,
 * getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The bundle is found by class name, so renaming the class or moving it out of this package breaks
 * loading for this locale. A caller looks it up by the base name without the suffix, and
 * ResourceBundle.getBundle adds _ja when the requested or default locale's language is Japanese.
 * All lookup, caching and parent fallback come from ListResourceBundle and ResourceBundle. This
 * class only supplies the data, which keeps it free of logic and lets a translated copy for
 * another locale follow the same shape.
 */
public class DBObjectMsg_ja extends ListResourceBundle
{

    /**
     * Holds every key/value pair this bundle serves, each inner array being exactly a String key
     * at index 0 and its value at index 1. It is assigned once, by the static initializer, and
     * final stops any later reassignment of the reference. The arrays themselves can still be
     * changed. The field is package-private, so other classes in this package can read it directly
     * without going through getContents. ListResourceBundle copies the pairs into its own map on
     * first use, so a change made to these arrays after that is not seen by a bundle instance that
     * has already loaded.
     */
    static final Object[][] contents;

    /**
     * This empty public no-argument constructor does the same as the default one Java would
     * generate. ResourceBundle.getBundle creates the bundle by reflection through a public nullary
     * constructor, so any constructor added later must leave one like this in place, or loading
     * the bundle for this locale fails. No setup belongs here, because the data already exists
     * once the class is initialized, before any instance is built.
     */
    public DBObjectMsg_ja()
    {
    }

    /**
     * Implements the one abstract method of ListResourceBundle. That class calls it lazily, on the
     * first key lookup of a bundle instance, and builds a lookup map from the returned pairs, so
     * repeated getString calls do not come back here. Lookup goes by key, not by position. Moving
     * entries around within the array does not change any result, and the order of keys from
     * getKeys follows the library's map, not this array.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new one, so every instance of this
        // bundle reads the same pairs. No null check is needed, because the static initializer has
        // already assigned the field before any instance can exist. For ListResourceBundle, a pair
        // with a null key or a null value makes the first lookup fail with NullPointerException,
        // so every entry added here must have both halves set.
        return contents;
    }

    /**
     * Runs exactly once, when the JVM initializes the class. This happens when getBundle first
     * loads it or when code in the package first reads contents, and it always happens before the
     * constructor or getContents can run. If it threw, the class would fail to initialize, and
     * every later use of this bundle would fail with an initialization error instead of falling
     * back quietly.
     */
    static 
    {
        contents = (new Object[][] {
            new Object[] {
                "NAME", "\u540D\u524D"
            }, new Object[] {
                "SCHEMA", "\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "SOURCE", "\u30BD\u30FC\u30B9"
            }, new Object[] {
                "ERRORS", "\u30A8\u30E9\u30FC"
            }, new Object[] {
                "SEARCH_RESULTS", "\u691C\u7D22\u7D50\u679C"
            }, new Object[] {
                "NAMED_SEARCH_RESULTS", "{0}\u691C\u7D22\u7D50\u679C"
            }, new Object[] {
                "OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - \u691C\u7D22\u7D50\u679C"
            }, new Object[] {
                "DATABASE_LOGIN", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30ED\u30B0\u30A4\u30F3"
            }, new Object[] {
                "OEM_SHOW_DDL", "Oracle Enterprise Manager - DDL\u306E\u8868\u793A"
            }, new Object[] {
                "OEM_SHOW_SQL", "Oracle Enterprise Manager - SQL\u306E\u8868\u793A"
            }, new Object[] {
                "EDIT_OBJ_HDR", "{0}\u306E\u7DE8\u96C6: {1}"
            }, new Object[] {
                "VIEW_OBJ_HDR", "{0}\u306E\u8868\u793A: {1}"
            }, new Object[] {
                "CREATE_OBJ_HDR", "{0}\u306E\u4F5C\u6210"
            }, new Object[] {
                "CANCEL", "\u53D6\u6D88"
            }, new Object[] {
                "BACK", "\u623B\u308B"
            }, new Object[] {
                "SHOWSQL", "SQL\u8868\u793A"
            }, new Object[] {
                "OK", "OK"
            }, new Object[] {
                "CONTINUE", "\u7D9A\u884C"
            }, new Object[] {
                "REVERT", "\u5143\u306B\u623B\u3059"
            }, new Object[] {
                "APPLY", "\u9069\u7528"
            }, new Object[] {
                "OPTIONS", "\u30AA\u30D7\u30B7\u30E7\u30F3"
            }, new Object[] {
                "VALUES", "\u5024"
            }, new Object[] {
                "DELETE", "\u524A\u9664"
            }, new Object[] {
                "SELECT", "\u9078\u629E"
            }, new Object[] {
                "SEARCH", "\u691C\u7D22"
            }, new Object[] {
                "GO", "\u5B9F\u884C"
            }, new Object[] {
                "RESULTS", "\u7D50\u679C"
            }, new Object[] {
                "ADD", "\u8FFD\u52A0"
            }, new Object[] {
                "EDIT", "\u7DE8\u96C6"
            }, new Object[] {
                "YES", "\u306F\u3044"
            }, new Object[] {
                "NO", "\u3044\u3044\u3048"
            }, new Object[] {
                "CREATE", "\u4F5C\u6210"
            }, new Object[] {
                "CREATE_TABLE", "\u8868\u306E\u4F5C\u6210"
            }, new Object[] {
                "ADVANCED_SEARCH", "\u62E1\u5F35\u691C\u7D22"
            }, new Object[] {
                "LOGIN", "\u30ED\u30B0\u30A4\u30F3"
            }, new Object[] {
                "MODIFY", "\u5909\u66F4"
            }, new Object[] {
                "ENABLED", "\u4F7F\u7528\u53EF\u80FD"
            }, new Object[] {
                "DISABLED", "\u4F7F\u7528\u4E0D\u53EF"
            }, new Object[] {
                "ENABLED_COLUMN", "\u4F7F\u7528\u53EF\u80FD"
            }, new Object[] {
                "GENERAL", "\u4E00\u822C"
            }, new Object[] {
                "ADVANCED", "\u62E1\u5F35"
            }, new Object[] {
                "STORAGE", "\u8A18\u61B6\u57DF"
            }, new Object[] {
                "INDEX_STORAGE", "\u7D22\u5F15\u8A18\u61B6\u57DF"
            }, new Object[] {
                "OVERFLOWSTORAGE", "\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u8A18\u61B6\u57DF"
            }, new Object[] {
                "PERCENT", "%"
            }, new Object[] {
                "DEFAULT_OPT", "<\u30C7\u30D5\u30A9\u30EB\u30C8>"
            }, new Object[] {
                "SYSTEM_ASSIGNED", "<\u5272\u308A\u5F53\u3066\u3089\u308C\u305F\u30B7\u30B9\u30C6\u30E0>"
            }, new Object[] {
                "SYSTEM_ASSIGNED_NUM", "<\u5272\u308A\u5F53\u3066\u3089\u308C\u305F\u30B7\u30B9\u30C6\u30E0{0}>"
            }, new Object[] {
                "SUBMIT", "\u767A\u884C"
            }, new Object[] {
                "RETURN", "\u623B\u308B"
            }, new Object[] {
                "BYTES", "B"
            }, new Object[] {
                "KBYTES", "K\u30D0\u30A4\u30C8"
            }, new Object[] {
                "MBYTES", "M\u30D0\u30A4\u30C8"
            }, new Object[] {
                "DEFAULT", "\u30C7\u30D5\u30A9\u30EB\u30C8"
            }, new Object[] {
                "VALUE", "\u5024"
            }, new Object[] {
                "LOGGING", "\u30ED\u30AE\u30F3\u30B0"
            }, new Object[] {
                "NOLOGGING", "\u30ED\u30AE\u30F3\u30B0\u306A\u3057"
            }, new Object[] {
                "OVERWRITE_LOGGING", "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30ED\u30AE\u30F3\u30B0\u5024\u3092\u4E0A\u66F8\u304D"
            }, new Object[] {
                "LOGGING_ON", "\u30ED\u30AE\u30F3\u30B0 - REDO\u30ED\u30B0\u3092\u751F\u6210\u3057\u307E\u3059\u3002\u66F4\u65B0\u306F\u9045\u304F\u306A\u308A\u307E\u3059\u304C\u30EA\u30AB\u30D0\u30EA\u53EF\u80FD\u3067\u3059\u3002"
            }, new Object[] {
                "LOGGING_OFF", "\u30ED\u30AE\u30F3\u30B0\u306A\u3057 - REDO\u30ED\u30B0\u3092\u751F\u6210\u3057\u307E\u305B\u3093\u3002\u66F4\u65B0\u306F\u65E9\u304F\u306A\u308A\u307E\u3059\u304C\u3001\u30EA\u30AB\u30D0\u30EA\u3067\u304D\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "PARELLEL", "\u30D1\u30E9\u30EC\u30EB"
            }, new Object[] {
                "CACHING", "\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0"
            }, new Object[] {
                "INITIAL_SIZE", "\u521D\u671F\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8(INITIAL)"
            }, new Object[] {
                "NEXT_SIZE", "\u7B2C2\u4EE5\u964D\u306E\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8(NEXT)"
            }, new Object[] {
                "INCREMENT_SIZE", "\u5897\u52A0\u7387(PCTINCREASE)(%)"
            }, new Object[] {
                "MINIMUM_NUMBER", "\u6700\u5C0F\u6570(MINEXTENT)"
            }, new Object[] {
                "MAXIMUM_NUMBER", "\u6700\u5927\u6570(MAXEXTENT)"
            }, new Object[] {
                "UNLIMITED", "\u7121\u5236\u9650"
            }, new Object[] {
                "LOCAL", "\u30ED\u30FC\u30AB\u30EB"
            }, new Object[] {
                "DICTIONARY", "\u30C7\u30A3\u30AF\u30B7\u30E7\u30CA\u30EA"
            }, new Object[] {
                "ALLOCATION_TYPE", "\u5272\u5F53\u3066\u30BF\u30A4\u30D7"
            }, new Object[] {
                "AUTOMATIC", "\u81EA\u52D5"
            }, new Object[] {
                "UNIFORM", "\u5747\u4E00"
            }, new Object[] {
                "MANUAL", "\u624B\u52D5"
            }, new Object[] {
                "SPACE_USAGE", "\u9818\u57DF\u4F7F\u7528\u91CF"
            }, new Object[] {
                "FREE_SPACE_PCT", "\u7A7A\u304D\u9818\u57DF(PCTFREE)(%)"
            }, new Object[] {
                "USED_SPACE_PCT", "\u4F7F\u7528\u6E08\u9818\u57DF(PCTUSED)(%)"
            }, new Object[] {
                "NUM_OF_TRAN", "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u306E\u6570"
            }, new Object[] {
                "INITIAL", "\u521D\u671F\u5024"
            }, new Object[] {
                "MAXIMUM", "\u6700\u5927"
            }, new Object[] {
                "MINIMUM", "\u6700\u5C0F"
            }, new Object[] {
                "FREE_LISTS", "\u7A7A\u304D\u30EA\u30B9\u30C8"
            }, new Object[] {
                "FREE_LIST_GROUPS", "\u7A7A\u304D\u30EA\u30B9\u30C8\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "BUFFER_POOL", "\u30D0\u30C3\u30D5\u30A1\u30FB\u30D7\u30FC\u30EB"
            }, new Object[] {
                "EXTENT_ALLOCATION", "\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u5272\u5F53\u3066"
            }, new Object[] {
                "SEGMENT_MANAGEMENT", "\u30BB\u30B0\u30E1\u30F3\u30C8\u7BA1\u7406"
            }, new Object[] {
                "USED_SPACE", "\u4F7F\u7528\u6E08\u307F\u9818\u57DF"
            }, new Object[] {
                "STORAGE_TIP", "\u307B\u3068\u3093\u3069\u306E\u5834\u5408\u3001\u8A18\u61B6\u57DF\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u304C\u8A31\u5BB9\u3055\u308C\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u3092\u5411\u4E0A\u3055\u305B\u308B\u305F\u3081\u306B\u5909\u66F4\u3055\u308C\u308B\u3053\u3068\u304C\u3042\u308A\u307E\u3059\u3002"
            }, new Object[] {
                "LOB_DEFAULT_SETTINGS", "\u65B0\u898F\u306ELOB\u5217\u3059\u3079\u3066\u306B\u3053\u308C\u3089\u306E\u8A2D\u5B9A\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "LOB_STORAGE_ATTRIBUTES", "LOB\u8A18\u61B6\u57DF\u5C5E\u6027"
            }, new Object[] {
                "LOB_ATTRIBUTES", "LOB\u5C5E\u6027"
            }, new Object[] {
                "SEGMENT", "\u30BB\u30B0\u30E1\u30F3\u30C8\u540D"
            }, new Object[] {
                "NUM_OF_BLOCKS_ACC", "1\u5EA6\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u30C7\u30FC\u30BF\u306E\u30B5\u30A4\u30BA(CHUNK)"
            }, new Object[] {
                "PCTVERSION", "\u65E7\u30D0\u30FC\u30B8\u30E7\u30F3\u306ELOB\u306E\u4FDD\u6301\u306B\u4F7F\u7528\u3055\u308C\u308B\u9818\u57DF\u306E\u5272\u5408(PCTVERSION)(%)"
            }, new Object[] {
                "ENABLE_STORAGE_IN_ROW", "LOB\u30C7\u30FC\u30BF\u3092\u884C\u306B\u683C\u7D0D(ENABLE STORAGE IN ROW)"
            }, new Object[] {
                "LOBSTORAGE", "LOB\u8A18\u61B6\u57DF"
            }, new Object[] {
                "SEGMENT_CONTROL_HINT", "<\u5272\u308A\u5F53\u3066\u3089\u308C\u305F\u30B7\u30B9\u30C6\u30E0>\u3092\u4F7F\u7528\u3057\u3066\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u3053\u306E\u30BB\u30B0\u30E1\u30F3\u30C8\u306B\u4E00\u610F\u306E\u540D\u524D\u3092\u5272\u308A\u5F53\u3066\u308B\u3088\u3046\u306B\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "TABLESPACE_CONTROL_HINT", "<\u30C7\u30D5\u30A9\u30EB\u30C8>\u3092\u4F7F\u7528\u3057\u3066\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u8868\u9818\u57DF\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "CHANGE", "\u5909\u66F4"
            }, new Object[] {
                "IOT_TIP", "\u7D22\u5F15\u69CB\u6210\u8868\u306B\u306F\u4E3B\u30AD\u30FC\u5236\u7D04\u304C\u5FC5\u8981\u3067\u3059\u3002"
            }, new Object[] {
                "ADD_PRIMARY_KEY_LINK", "\u4E3B\u30AD\u30FC\u3092\u8FFD\u52A0\u3059\u308B\u306B\u306F\u3053\u3053\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044"
            }, new Object[] {
                "COMPRESS", "\u5727\u7E2E\u3059\u308B\u4E3B\u30AD\u30FC\u5217\u306E\u6570"
            }, new Object[] {
                "OVERFLOW_OPTIONS", "\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3"
            }, new Object[] {
                "USE_OVERFLOW_DATA_SEGMENT", "\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u30FB\u30C7\u30FC\u30BF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u4F7F\u7528"
            }, new Object[] {
                "PERCENT_THRESHOLD", "\u3057\u304D\u3044\u5024(%)"
            }, new Object[] {
                "INCLUDING_COLUMN", "\u5217\u3092\u542B\u3080"
            }, new Object[] {
                "SELECT_OBJECT_TYPE_SCHEMA", "\u7D50\u679C\u30BB\u30C3\u30C8\u306B\u8868\u793A\u3055\u308C\u308B\u30C7\u30FC\u30BF\u3092\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3059\u308B\u306B\u306F\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3001\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u30B9\u30AD\u30FC\u30DE\u540D\u3068\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "SELECT_OBJECT_TYPE_MC", "\u7D50\u679C\u30BB\u30C3\u30C8\u306B\u8868\u793A\u3055\u308C\u308B\u30C7\u30FC\u30BF\u3092\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3059\u308B\u306B\u306F\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3001\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "ENTER_OBJECT_NAME", "\u7D50\u679C\u8868\u306B\u8868\u793A\u3055\u308C\u308B\u30C7\u30FC\u30BF\u3092\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u57FA\u6E96\u3092\u5165\u529B\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "SCHEMA_NAME_COLON", "\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "OBJECT_NAME_COLON", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
            }, new Object[] {
                "OBJECT_TYPE_COLON", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "SELECT_TABLESPACE", "\u8868\u9818\u57DF\u306E\u9078\u629E"
            }, new Object[] {
                "SCHEMA_TABLE_LABEL", "\u8868(Schema.Table)"
            }, new Object[] {
                "SCHEMA_VIEW_LABEL", "\u30D3\u30E5\u30FC(Schema.View)"
            }, new Object[] {
                "SCHEMA_OBJECT_LABEL", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(Schema.Object)"
            }, new Object[] {
                "SEARCH_AND_SELECT_SCHEMA", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "SEARCH_AND_SELECT_TABLESPACE", "\u691C\u7D22\u3068\u9078\u629E: \u8868\u9818\u57DF"
            }, new Object[] {
                "TO_FIND_ITEM", "\u9805\u76EE\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u5358\u8A9E\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u3059\u3079\u3066\u306E\u9805\u76EE\u306E\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u30DC\u30C3\u30AF\u30B9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "SEARCH_FOR_TABLESPACE", "\u8868\u9818\u57DF\u306E\u691C\u7D22"
            }, new Object[] {
                "SELECT_VALUE", "\u5024\u306E\u9078\u629E"
            }, new Object[] {
                "SELECT_A_VALUE", "\u5024\u306E\u9078\u629E"
            }, new Object[] {
                "SELECT_VALUE_FROM_LIST", "\u6B21\u306E\u30EA\u30B9\u30C8\u304B\u3089\u5024\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "DDL", "DDL"
            }, new Object[] {
                "SQL", "SQL"
            }, new Object[] {
                "WARNING", "\u8B66\u544A"
            }, new Object[] {
                "NO_ITEMS_FOUND", "\u9805\u76EE\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"
            }, new Object[] {
                "SEARCH_AND_SELECT_HEADER", "\u691C\u7D22\u3068\u9078\u629E"
            }, new Object[] {
                "SEARCH_FOR_SCHEMA", "\u30B9\u30AD\u30FC\u30DE\u306E\u691C\u7D22"
            }, new Object[] {
                "GRANT_PRIVS_INSTRUCTION", "\u300C\u4F7F\u7528\u53EF\u80FD\u306A\u6A29\u9650\u300D\u8868\u304B\u3089\u6A29\u9650\u3092\u9078\u629E\u3057\u3001\u6A29\u9650\u3092\u4ED8\u4E0E\u3059\u308B\u30E6\u30FC\u30B6\u30FC(\u30ED\u30FC\u30EB)\u3092\u691C\u7D22\u3057\u3066\u9078\u629E\u3057\u307E\u3059\u3002\u4ED6\u306E\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30ED\u30FC\u30EB\u306B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6A29\u9650\u3092\u4ED8\u4E0E\u3059\u308B\u5834\u5408\u306F\u3001\u753B\u9762\u306E\u4E0B\u90E8\u306B\u3042\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u30C1\u30A7\u30C3\u30AF\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "PRIVILEGE", "\u6A29\u9650"
            }, new Object[] {
                "AVAIL_PRIVS_HEADER", "\u4F7F\u7528\u53EF\u80FD\u306A\u6A29\u9650"
            }, new Object[] {
                "GRANT_TO_HEADER", "\u4F7F\u7528\u53EF\u80FD\u306A\u30E6\u30FC\u30B6\u30FC\u3068\u30ED\u30FC\u30EB"
            }, new Object[] {
                "SELECT_USER_ROLE", "\u7D50\u679C\u8868\u306B\u8868\u793A\u3055\u308C\u308B\u30C7\u30FC\u30BF\u3092\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3001\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u30E6\u30FC\u30B6\u30FC(\u30ED\u30FC\u30EB)\u540D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "GRANT_OPTION", "\u4ED6\u306E\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30ED\u30FC\u30EB\u306B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6A29\u9650\u3092\u4ED8\u4E0E\u3059\u308B\u3053\u3068\u3092\u8A31\u53EF"
            }, new Object[] {
                "SEARCH_FOR", "\u691C\u7D22"
            }, new Object[] {
                "VALIDATION_ERROR", "\u691C\u8A3C\u30A8\u30E9\u30FC"
            }, new Object[] {
                "CORRECT_ERROR", "\u6B21\u306E\u30A8\u30E9\u30FC\u3092\u4FEE\u6B63\u3057\u3066\u304F\u3060\u3055\u3044:"
            }, new Object[] {
                "SQL_ERROR", "SQL\u30A8\u30E9\u30FC"
            }, new Object[] {
                "UPDATE_MESSAGE", "\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u66F4\u65B0"
            }, new Object[] {
                "INFORMATION", "\u60C5\u5831"
            }, new Object[] {
                "SUCCESS_MOD_OBJ", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u6B63\u5E38\u306B\u5909\u66F4\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_MOD_OBJ_WITH_ARGS", "{0} {1}\u306F\u6B63\u5E38\u306B\u5909\u66F4\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_GRANT_PRIVILEGE", "\u6A29\u9650\u306F{0} {1}\u3067\u6B63\u5E38\u306B\u4ED8\u4E0E\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "GRANT_PRIVS_ON", "\u6A29\u9650\u3092{0}\u306B\u4ED8\u4E0E: {1}"
            }, new Object[] {
                "NO_NAME_ERROR", " \u540D\u524D\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"
            }, new Object[] {
                "NO_SCHEMA_ERROR", " \u30B9\u30AD\u30FC\u30DE\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"
            }, new Object[] {
                "SUCCESS_DEL_OBJ", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u6B63\u5E38\u306B\u524A\u9664\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} {1}\u306F\u6B63\u5E38\u306B\u524A\u9664\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_ACTIVATE_OBJ", "{0}\u306F\u6B63\u5E38\u306B\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_DEACTIVATE_OBJ", "{0}\u306F\u6B63\u5E38\u306B\u89E3\u9664\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_DEACTIVATE", "\u73FE\u5728\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3\u306F\u3042\u308A\u307E\u305B\u3093"
            }, new Object[] {
                "SUCCESS_OPERATION_TBS", "\u8868\u9818\u57DF\u306F\u6B63\u5E38\u306B\u5909\u66F4\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_CREATE_OBJ", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u6B63\u5E38\u306B\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_CREATE_OBJ_WITH_ARGS", "{0} {1}\u306F\u6B63\u5E38\u306B\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "\u30BF\u30B9\u30AF{0}\u306F\u6B63\u5E38\u306B\u5B9F\u884C\u3055\u308C\u307E\u3057\u305F"
            }, new Object[] {
                "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "\u30BF\u30B9\u30AF{0}\u306F\u6B63\u5E38\u306B\u7D42\u4E86\u3057\u307E\u3057\u305F"
            }, new Object[] {
                "CONFIRMATION", "\u78BA\u8A8D"
            }, new Object[] {
                "DB_ERROR", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30E9\u30FC"
            }, new Object[] {
                "NOT_FOUND", "\u898B\u3064\u304B\u308A\u307E\u305B\u3093"
            }, new Object[] {
                "NO_OBJ_FOUND", "\u4E00\u81F4\u3059\u308B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "NOT_IMPL_YET", "\u307E\u3060\u5B9F\u88C5\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u8FD1\u65E5\u516C\u958B\u3002"
            }, new Object[] {
                "JOB_NAME_NOT_UNIQUE_ERROR", "\u6307\u5B9A\u3057\u305F\u30B8\u30E7\u30D6\u540D\u304C\u4E00\u610F\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u4E00\u610F\u306E\u30B8\u30E7\u30D6\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "CANNOT_DISPLAY_CONTENTS", "\u30B7\u30CE\u30CB\u30E0{0}\u304C\u8868\u307E\u305F\u306F\u30D3\u30E5\u30FC\u306B\u3042\u308A\u307E\u305B\u3093\u3002\u30B3\u30F3\u30C6\u30F3\u30C4\u306F\u8868\u304A\u3088\u3073\u30D3\u30E5\u30FC\u306B\u3064\u3044\u3066\u306E\u307F\u8868\u793A\u3055\u308C\u307E\u3059"
            }, new Object[] {
                "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "\u30B7\u30CE\u30CB\u30E0{0}\u306F\u30EA\u30E2\u30FC\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u95A2\u3059\u308B\u3082\u306E\u3067\u3059\u3002\u30B3\u30F3\u30C6\u30F3\u30C4\u306F\u30ED\u30FC\u30AB\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u3064\u3044\u3066\u306E\u307F\u8868\u793A\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "DISPLAY_ALL_ROWS_OPTION", "\u3059\u3079\u3066\u306E\u5217\u3068\u3059\u3079\u3066\u306E\u884C\u306E\u8868\u793A"
            }, new Object[] {
                "REFINE_QUERY_OPTION", "\u5217\u306E\u9078\u629E\u3068WHERE\u53E5\u306E\u6307\u5B9A"
            }, new Object[] {
                "SURE_ACTIVATE", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3{0}\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u3057\u307E\u3059\u304B\u3002"
            }, new Object[] {
                "SURE_DEACTIVATE", "{0}\u3092\u89E3\u9664\u3057\u307E\u3059\u304B\u3002"
            }, new Object[] {
                "SURE_DELETE", "{0} {1}\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"
            }, new Object[] {
                "SURE_USEROPS", "{0} {1} {2}\u304C\u5FC5\u8981\u3067\u3059\u304B\u3002"
            }, new Object[] {
                "FAILED_TO_INITIALIZE", "\u6B21\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u521D\u671F\u5316\u306B\u5931\u6557\u3057\u307E\u3057\u305F:"
            }, new Object[] {
                "EXAMINE_AND_CORRECT", "\u6B21\u306E\u30A8\u30E9\u30FC\u3092\u8ABF\u3079\u3066\u4FEE\u6B63\u3057\u3066\u304B\u3089\u3001\u64CD\u4F5C\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044:"
            }, new Object[] {
                "SURE_CREATE", "{0} {1}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\u4F5C\u6210\u3057\u307E\u3059\u304B\u3002"
            }, new Object[] {
                "SIZE_RANGE_INCORRECT", "\u30B5\u30A4\u30BA\u306F\u6B63\u306E\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"
            }, new Object[] {
                "LENGTH_TYPE_INCORRECT", "\u9577\u3055\u306FCHAR\u3001VARCHAR\u3001NUM\u3001FLOAT\u304A\u3088\u3073RAW\u30BF\u30A4\u30D7\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059"
            }, new Object[] {
                "LENGTH_RANGE_INCORRECT", "\u9577\u3055\u306F\u6B63\u306E\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"
            }, new Object[] {
                "PRECISION_TYPE_INCORRECT", "\u7CBE\u5EA6\u306FNUMBER\u30BF\u30A4\u30D7\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059"
            }, new Object[] {
                "PRECISION_RANGE_INCORRECT", "\u7CBE\u5EA6\u306F\u6B63\u306E\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"
            }, new Object[] {
                "RESTORED_ORIGINAL", "\u73FE\u5728\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30B7\u30FC\u30C8\u3092\u5909\u66F4\u3057\u3066\u3044\u307E\u305B\u3093"
            }, new Object[] {
                "MSG_SUCCESS_SWITCHED", "\u30ED\u30B0\u30FB\u30B0\u30EB\u30FC\u30D7\u306F\u6B63\u5E38\u306B\u5207\u308A\u66FF\u3048\u3089\u308C\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "MSG_SUCCESS_CHECKPOINT", "\u30C1\u30A7\u30C3\u30AF\u30DD\u30A4\u30F3\u30C8\u304C\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "MSG_SUCCESS_CLEARED", "\u30ED\u30B0\u30FB\u30B0\u30EB\u30FC\u30D7\u306F\u6B63\u5E38\u306B\u6D88\u53BB\u3055\u308C\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "MSG_SIZING_ADVICE_NO_DATA", "\u4E88\u6E2C\u306B\u5341\u5206\u306A\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u304C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u3042\u308A\u307E\u305B\u3093\u3002\u63A8\u5968\u3055\u308C\u308B\u30AA\u30F3\u30E9\u30A4\u30F3REDO\u30ED\u30B0\u5207\u66FF\u3048\u9593\u9694\u306F\u7D0430\u5206\u3067\u3059\u3002\u3088\u308A\u65E9\u304F\u5207\u308A\u66FF\u308F\u308B\u5834\u5408\u306F\u3001\u3088\u308A\u5927\u304D\u3044REDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "MSG_SIZING_ADVICE_WITH_DATA", "REDO\u30ED\u30B0\u306F\u73FE\u5728\u3001\u7D04{0}\u5206\u3054\u3068\u306B\u5207\u308A\u66FF\u308F\u308A\u307E\u3059\u3002\u63A8\u5968\u3055\u308C\u308B\u30AA\u30F3\u30E9\u30A4\u30F3REDO\u30ED\u30B0\u5207\u66FF\u3048\u9593\u9694\u306F\u7D0430\u5206\u3067\u3059\u3002\u3088\u308A\u65E9\u304F\u5207\u308A\u66FF\u308F\u308B\u5834\u5408\u306F\u3001\u3088\u308A\u5927\u304D\u3044REDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "MSG_SIZING_ADVICE_10I_NO_DATA", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u6700\u9069\u306AREDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B5\u30A4\u30BA\u3092\u63A8\u5968\u3067\u304D\u307E\u305B\u3093\u3002\u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BFFAST_START_MTTR_TARGET\u3092\u8A2D\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "MSG_SIZING_ADVICE_10I_WITH_DATA", "\u63A8\u5968\u3055\u308C\u308B\u6700\u9069\u306AREDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B5\u30A4\u30BA\u306F{0} M\u30D0\u30A4\u30C8\u3067\u3059\u3002"
            }, new Object[] {
                "STATUS", "\u30B9\u30C6\u30FC\u30BF\u30B9"
            }, new Object[] {
                "PARTITIONED", "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u5316"
            }, new Object[] {
                "PARTITION_TYPE", "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "NUM_PARTITION", "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3"
            }, new Object[] {
                "NUM_SUB_PARTITION", "\u30B5\u30D6\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3"
            }, new Object[] {
                "IOT", "IOT"
            }, new Object[] {
                "CLUSTERED", "\u30AF\u30E9\u30B9\u30BF"
            }, new Object[] {
                "OWNER", "\u6240\u6709\u8005"
            }, new Object[] {
                "TABLE_OWNER", "\u8868\u6240\u6709\u8005"
            }, new Object[] {
                "INDEX_TYPE", "\u7D22\u5F15\u30BF\u30A4\u30D7"
            }, new Object[] {
                "TABLE_TYPE", "\u8868\u30BF\u30A4\u30D7"
            }, new Object[] {
                "LAST_ANALYZED", "\u6700\u65B0\u306E\u5206\u6790"
            }, new Object[] {
                "CREATED", "\u4F5C\u6210\u65E5"
            }, new Object[] {
                "LAST_MODIFIED", "\u6700\u7D42\u5909\u66F4"
            }, new Object[] {
                "TYPE", "\u30BF\u30A4\u30D7"
            }, new Object[] {
                "EVENT", "\u30A4\u30D9\u30F3\u30C8"
            }, new Object[] {
                "BASE_OBJ_TYPE", "\u30D9\u30FC\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "BASE_OBJ_SCHEMA", "\u30D9\u30FC\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "BASE_OBJ_OWNER", "\u30D9\u30FC\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6240\u6709\u8005"
            }, new Object[] {
                "BASE_OBJ_NAME", "\u30D9\u30FC\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
            }, new Object[] {
                "OBJECT_SCHEMA", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "OBJECT_NAME", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
            }, new Object[] {
                "OBJECT", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
            }, new Object[] {
                "REF_OBJECT_NAME", "\u53C2\u7167\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
            }, new Object[] {
                "REF_OBJECT_TYPE", "\u53C2\u7167\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "SCHEMA_NAME", "\u30B9\u30AD\u30FC\u30DE\u540D"
            }, new Object[] {
                "OBJECT_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "LINK", "\u30EA\u30F3\u30AF"
            }, new Object[] {
                "MIN_VAL", "\u6700\u5C0F\u5024"
            }, new Object[] {
                "MAX_VAL", "\u6700\u5927\u5024"
            }, new Object[] {
                "INTERVAL", "\u9593\u9694"
            }, new Object[] {
                "CYCLE", "\u5FAA\u74B0"
            }, new Object[] {
                "ORDER", "\u9806\u5E8F"
            }, new Object[] {
                "CACHE", "\u30AD\u30E3\u30C3\u30B7\u30E5"
            }, new Object[] {
                "LOGIN_ATTEMPTS", "\u30ED\u30B0\u30A4\u30F3\u8A66\u884C\u56DE\u6570"
            }, new Object[] {
                "PASSWORD_LIFETIME", "\u30D1\u30B9\u30EF\u30FC\u30C9\u5B58\u7D9A\u671F\u9593(\u65E5)"
            }, new Object[] {
                "LOCKOUT_TIME", "\u30ED\u30C3\u30AF\u30A2\u30A6\u30C8\u6642\u9593(\u65E5)"
            }, new Object[] {
                "CONNECT_TIME", "\u63A5\u7D9A\u6642\u9593(\u5206)"
            }, new Object[] {
                "IDLE_TIME", "\u30A2\u30A4\u30C9\u30EB\u6642\u9593(\u5206)"
            }, new Object[] {
                "CONCURRENT_SESSIONS", "\u540C\u6642\u30BB\u30C3\u30B7\u30E7\u30F3"
            }, new Object[] {
                "CONSUMER_GROUP", "\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "MANDATORY", "\u5FC5\u9808"
            }, new Object[] {
                "DESCRIPTION", "\u8AAC\u660E"
            }, new Object[] {
                "SHORT_DESC", "\u6982\u7565"
            }, new Object[] {
                "LONG_DESC", "\u8A73\u7D30"
            }, new Object[] {
                "EXTENTS", "\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8"
            }, new Object[] {
                "SIZE_M", "\u30B5\u30A4\u30BA(M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "TOTAL_SIZE_M", "\u5408\u8A08\u30B5\u30A4\u30BA(M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "LIMIT", "\u5236\u9650"
            }, new Object[] {
                "ELEM_TYPE_SCHEMA", "\u8981\u7D20\u30BF\u30A4\u30D7\u30FB\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "ELEM_TYPE_NAME", "\u8981\u7D20\u30BF\u30A4\u30D7\u540D"
            }, new Object[] {
                "USED_SIZE_M", "\u4F7F\u7528\u91CF(M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "USED_PERCENT", "\u4F7F\u7528\u7387(%)"
            }, new Object[] {
                "EXTENT_MGMT", "\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u7BA1\u7406"
            }, new Object[] {
                "AUTHENTICATION", "\u8A8D\u8A3C"
            }, new Object[] {
                "INCOMPLETE", "\u4E0D\u5B8C\u5168"
            }, new Object[] {
                "NUM_ATTRIBUTES", "\u5C5E\u6027\u6570"
            }, new Object[] {
                "NUM_METHODS;", "\u30E1\u30BD\u30C3\u30C9\u6570"
            }, new Object[] {
                "COLUMN_NAME", "\u5217\u540D"
            }, new Object[] {
                "DATA_TYPE", "\u30C7\u30FC\u30BF\u578B"
            }, new Object[] {
                "COLUMN", "\u5217"
            }, new Object[] {
                "GROUP", "\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "NUM_MEMBERS", "\u30E1\u30F3\u30D0\u30FC\u6570"
            }, new Object[] {
                "THREAD", "\u30B9\u30EC\u30C3\u30C9"
            }, new Object[] {
                "ARCHIVED", "\u30A2\u30FC\u30AB\u30A4\u30D6\u6E08"
            }, new Object[] {
                "SIZE_K", "\u30B5\u30A4\u30BA(K\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "FIRST_CHANGE_NUM", "\u6700\u521D\u306E\u5909\u66F4\u6570"
            }, new Object[] {
                "ACCOUNTSTATUS", "\u30A2\u30AB\u30A6\u30F3\u30C8\u30FB\u30B9\u30C6\u30FC\u30BF\u30B9"
            }, new Object[] {
                "EXPIREDATE", "\u6709\u52B9\u671F\u9650"
            }, new Object[] {
                "DEFAULTTABLESPACE", "\u30C7\u30D5\u30A9\u30EB\u30C8\u8868\u9818\u57DF"
            }, new Object[] {
                "TEMPTABLESPACE", "\u4E00\u6642\u8868\u9818\u57DF"
            }, new Object[] {
                "USERNAME", "\u30E6\u30FC\u30B6\u30FC\u540D"
            }, new Object[] {
                "FILENAME", "\u30D5\u30A1\u30A4\u30EB\u540D"
            }, new Object[] {
                "AUTO_EXTEND", "\u81EA\u52D5\u62E1\u5F35"
            }, new Object[] {
                "ALERT_STATUS", "\u30A2\u30E9\u30FC\u30C8\u306E\u30B9\u30C6\u30FC\u30BF\u30B9"
            }, new Object[] {
                "VALID", "\u6709\u52B9"
            }, new Object[] {
                "PARENT_FOLDER", "\u89AA\u30D5\u30A9\u30EB\u30C0"
            }, new Object[] {
                "MEASURES", "\u30E1\u30B8\u30E3\u30FC"
            }, new Object[] {
                "ACTIVE_INSTANCES", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
            }, new Object[] {
                "ACTIVATE", "\u30A2\u30AF\u30C6\u30A3\u30D6\u5316"
            }, new Object[] {
                "ACTIVATE_DEACTIVE", "\u30A2\u30AF\u30C6\u30A3\u30D6\u5316/\u89E3\u9664"
            }, new Object[] {
                "DEACTIVATE", "\u89E3\u9664"
            }, new Object[] {
                "CREATE_LIKE", "\u985E\u4F3C\u4F5C\u6210"
            }, new Object[] {
                "COMPILE", "\u30B3\u30F3\u30D1\u30A4\u30EB"
            }, new Object[] {
                "SHOW_DEPENDENCIES", "\u4F9D\u5B58\u72B6\u614B\u306E\u8868\u793A"
            }, new Object[] {
                "GENERATE_DDL", "DDL\u306E\u751F\u6210"
            }, new Object[] {
                "CREATE_SYNONYM", "\u30B7\u30CE\u30CB\u30E0\u306E\u4F5C\u6210"
            }, new Object[] {
                "GRANT_PRIVS", "\u6A29\u9650\u306E\u4ED8\u4E0E"
            }, new Object[] {
                "ANALYZE", "\u7D71\u8A08\u306E\u53CE\u96C6"
            }, new Object[] {
                "REORGANIZE", "\u518D\u7DE8\u6210"
            }, new Object[] {
                "CREATE_INDEX", "\u7D22\u5F15\u306E\u4F5C\u6210"
            }, new Object[] {
                "CREATE_TRIGGER", "\u30C8\u30EA\u30AC\u30FC\u306E\u4F5C\u6210"
            }, new Object[] {
                "DISPLAY_CONTENTS", "\u30B3\u30F3\u30C6\u30F3\u30C4\u306E\u8868\u793A"
            }, new Object[] {
                "CREATE_REPORT", "\u30EC\u30DD\u30FC\u30C8\u306E\u4F5C\u6210"
            }, new Object[] {
                "SHRINK", "\u7E2E\u5C0F"
            }, new Object[] {
                "SHRINK_SEGMENTS", "\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u7E2E\u5C0F"
            }, new Object[] {
                "PLACE_ONLINE", "\u30AA\u30F3\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A"
            }, new Object[] {
                "TAKE_OFFLINE", "\u30AA\u30D5\u30E9\u30A4\u30F3\u306B\u8A2D\u5B9A"
            }, new Object[] {
                "SHRINK_ADVICE_TS", "\u30BB\u30B0\u30E1\u30F3\u30C8\u30FB\u30A2\u30C9\u30D0\u30A4\u30B6\u306E\u5B9F\u884C"
            }, new Object[] {
                "SHRINK_ADVICE_SCHEMA", "\u30BB\u30B0\u30E1\u30F3\u30C8\u30FB\u30A2\u30C9\u30D0\u30A4\u30B6\u306E\u5B9F\u884C"
            }, new Object[] {
                "VIEW_DATA", "\u30C7\u30FC\u30BF\u306E\u8868\u793A"
            }, new Object[] {
                "SHOW_GRANTEES", "\u6A29\u9650\u53D7\u9818\u8005\u306E\u8868\u793A"
            }, new Object[] {
                "MAP_STORAGE", "\u8A18\u61B6\u57DF\u306E\u30DE\u30C3\u30D7"
            }, new Object[] {
                "SHOW_FILE_STATISTICS", "\u30D5\u30A1\u30A4\u30EB\u7D71\u8A08\u306E\u8868\u793A"
            }, new Object[] {
                "ADD_DATAFILE", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u8FFD\u52A0"
            }, new Object[] {
                "ADD_RBS", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u8FFD\u52A0"
            }, new Object[] {
                "MAKE_READONLY", "\u8AAD\u53D6\u308A\u5C02\u7528\u306B\u3059\u308B"
            }, new Object[] {
                "MAKE_WRITABLE", "\u66F8\u8FBC\u307F\u53EF\u80FD\u306B\u3059\u308B"
            }, new Object[] {
                "GET_SPACE_ADVICE", "\u9818\u57DF\u30A2\u30C9\u30D0\u30A4\u30B9\u306E\u53D6\u5F97"
            }, new Object[] {
                "SWITCH_LOGFILE", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5207\u66FF\u3048"
            }, new Object[] {
                "FORCE_CHECKPOINT", "\u30C1\u30A7\u30C3\u30AF\u30DD\u30A4\u30F3\u30C8\u306E\u5F37\u5236"
            }, new Object[] {
                "CLEAR_LOGFILE", "\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u6D88\u53BB"
            }, new Object[] {
                "SIZING_ADVICE", "\u30B5\u30A4\u30BA\u6307\u5B9A\u306E\u30A2\u30C9\u30D0\u30A4\u30B9"
            }, new Object[] {
                "REFRESH", "\u66F4\u65B0"
            }, new Object[] {
                "SEGMENT_SHRINK", "\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u7E2E\u5C0F"
            }, new Object[] {
                "REORGANIZE_TBSPC", "\u518D\u7DE8\u6210"
            }, new Object[] {
                "MAKE_LOCAL", "\u30ED\u30FC\u30AB\u30EB\u7BA1\u7406\u306B\u3059\u308B"
            }, new Object[] {
                "SHOW_STGLAYOUT", "\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8\u306E\u8868\u793A"
            }, new Object[] {
                "ALL_SCHEMA_TYPE", "\u3059\u3079\u3066\u306E\u30BF\u30A4\u30D7"
            }, new Object[] {
                "ALL_SCHEMA_TYPES", "\u3059\u3079\u3066\u306E\u30BF\u30A4\u30D7"
            }, new Object[] {
                "CONTROLFILES", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "CONTROLFILE", "\u5236\u5FA1\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "DB_FEATURE_USAGE_STATS", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u4F7F\u7528\u72B6\u6CC1\u7D71\u8A08"
            }, new Object[] {
                "VIEW", "\u30D3\u30E5\u30FC"
            }, new Object[] {
                "VIEWS", "\u30D3\u30E5\u30FC"
            }, new Object[] {
                "VIEW_NAME", "\u30D3\u30E5\u30FC\u540D"
            }, new Object[] {
                "SEQUENCE", "\u9806\u5E8F"
            }, new Object[] {
                "SEQUENCES", "\u9806\u5E8F"
            }, new Object[] {
                "SEQUENCE_NAME", "\u9806\u5E8F\u540D"
            }, new Object[] {
                "TABLE", "\u8868"
            }, new Object[] {
                "TABLES", "\u8868"
            }, new Object[] {
                "TABLE_PARTITIONS", "\u8868(\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3)"
            }, new Object[] {
                "CREATE_PARTITIONS", "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u306E\u4F5C\u6210"
            }, new Object[] {
                "TABLE_NAME", "\u8868\u540D"
            }, new Object[] {
                "INDEX", "\u7D22\u5F15"
            }, new Object[] {
                "INDEXES", "\u7D22\u5F15"
            }, new Object[] {
                "INDEX_PARTITIONS", "\u7D22\u5F15(\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3)"
            }, new Object[] {
                "INDEX_NAME", "\u7D22\u5F15\u540D"
            }, new Object[] {
                "PACKAGE", "\u30D1\u30C3\u30B1\u30FC\u30B8"
            }, new Object[] {
                "PACKAGES", "\u30D1\u30C3\u30B1\u30FC\u30B8"
            }, new Object[] {
                "PACKAGE_NAME", "\u30D1\u30C3\u30B1\u30FC\u30B8\u540D"
            }, new Object[] {
                "PACKAGE_BODY", "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53"
            }, new Object[] {
                "PACKAGE_BODIES", "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53"
            }, new Object[] {
                "PACKAGE_BODY_NAME", "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53\u540D"
            }, new Object[] {
                "PROCEDURE", "\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"
            }, new Object[] {
                "PROCEDURES", "\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"
            }, new Object[] {
                "PROCEDURE_NAME", "\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3\u540D"
            }, new Object[] {
                "FUNCTION", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"
            }, new Object[] {
                "FUNCTIONS", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"
            }, new Object[] {
                "FUNCTION_NAME", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3\u540D"
            }, new Object[] {
                "TRIGGER", "\u30C8\u30EA\u30AC\u30FC"
            }, new Object[] {
                "TRIGGERS", "\u30C8\u30EA\u30AC\u30FC"
            }, new Object[] {
                "TRIGGER_NAME", "\u30C8\u30EA\u30AC\u30FC\u540D"
            }, new Object[] {
                "SYNONYM", "\u30B7\u30CE\u30CB\u30E0"
            }, new Object[] {
                "SYNONYMS", "\u30B7\u30CE\u30CB\u30E0"
            }, new Object[] {
                "ARRAYTYPE", "\u914D\u5217\u30BF\u30A4\u30D7"
            }, new Object[] {
                "ARRAYTYPES", "\u914D\u5217\u30BF\u30A4\u30D7"
            }, new Object[] {
                "ARRAYTYPE_NAME", "\u914D\u5217\u30BF\u30A4\u30D7\u540D"
            }, new Object[] {
                "OBJECTTYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "OBJECTTYPES", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
            }, new Object[] {
                "OBJECTTYPE_NAME", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u540D"
            }, new Object[] {
                "TABLETYPE", "\u8868\u30BF\u30A4\u30D7"
            }, new Object[] {
                "TABLETYPES", "\u8868\u30BF\u30A4\u30D7"
            }, new Object[] {
                "TABLETYPE_NAME", "\u8868\u30BF\u30A4\u30D7\u540D"
            }, new Object[] {
                "PROFILE", "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "PROFILES", "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "RESOURCE_DIRECTIVES", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30C7\u30A3\u30EC\u30AF\u30C6\u30A3\u30D6"
            }, new Object[] {
                "RESOURCE_DIRECTIVE", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30C7\u30A3\u30EC\u30AF\u30C6\u30A3\u30D6"
            }, new Object[] {
                "RESOURCE_GROUPS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "RESOURCE_GROUP", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "RESOURCE_MAPPINGS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30DE\u30C3\u30D4\u30F3\u30B0"
            }, new Object[] {
                "RESOURCE_MAPPING", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30DE\u30C3\u30D4\u30F3\u30B0"
            }, new Object[] {
                "RESOURCE_MONITORS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30E2\u30CB\u30BF\u30FC"
            }, new Object[] {
                "RESOURCE_MONITOR", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30E2\u30CB\u30BF\u30FC"
            }, new Object[] {
                "RB_SEGMENT", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8"
            }, new Object[] {
                "TABLESPACE", "\u8868\u9818\u57DF"
            }, new Object[] {
                "TABLESPACES", "\u8868\u9818\u57DF"
            }, new Object[] {
                "ROLE", "\u30ED\u30FC\u30EB"
            }, new Object[] {
                "ROLES", "\u30ED\u30FC\u30EB"
            }, new Object[] {
                "USER", "\u30E6\u30FC\u30B6\u30FC"
            }, new Object[] {
                "USERS", "\u30E6\u30FC\u30B6\u30FC"
            }, new Object[] {
                "TMPTBSGRPS", "\u4E00\u6642\u8868\u9818\u57DF\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "TMPTBSGRP", "\u4E00\u6642\u8868\u9818\u57DF\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "DATAFILES", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "DATAFILE", "\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB"
            }, new Object[] {
                "PLAN", "\u30D7\u30E9\u30F3"
            }, new Object[] {
                "RESOURCE_PLANS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3"
            }, new Object[] {
                "RAC_RESOURCE_PLANS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3"
            }, new Object[] {
                "RAC_RESOURCE_PLAN", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3"
            }, new Object[] {
                "RESOURCE_PLAN", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D7\u30E9\u30F3"
            }, new Object[] {
                "CLUSTER", "\u30AF\u30E9\u30B9\u30BF"
            }, new Object[] {
                "JAVASOURCE", "Java\u30BD\u30FC\u30B9"
            }, new Object[] {
                "JAVASOURCES", "Java\u30BD\u30FC\u30B9"
            }, new Object[] {
                "JAVASOURCE_NAME", "Java\u30BD\u30FC\u30B9\u540D"
            }, new Object[] {
                "JAVASOURCE_DATA", "Java\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF"
            }, new Object[] {
                "JAVACLASS", "Java\u30AF\u30E9\u30B9"
            }, new Object[] {
                "JAVACLASSES", "Java\u30AF\u30E9\u30B9"
            }, new Object[] {
                "JAVACLASS_NAME", "Java\u30AF\u30E9\u30B9\u540D"
            }, new Object[] {
                "JAVACLASS_DATA", "Java\u30AF\u30E9\u30B9\u30FB\u30C7\u30FC\u30BF"
            }, new Object[] {
                "LOAD_JAVA", "Java\u306E\u30ED\u30FC\u30C9"
            }, new Object[] {
                "DROP_JAVA", "Java\u306E\u524A\u9664"
            }, new Object[] {
                "REDOLOG", "REDO\u30ED\u30B0\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "REDOLOGS", "REDO\u30ED\u30B0\u30FB\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "MCWS_JAVASOURCE_OWNER", "\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "MCWS_JAVASOURCE_TYPE", "Java\u30BD\u30FC\u30B9"
            }, new Object[] {
                "MCWS_JAVASOURCE_CREATED", "\u4F5C\u6210\u65E5"
            }, new Object[] {
                "MCWS_JAVASOURCE_LAST_MODIFIED", "\u6700\u7D42\u5909\u66F4"
            }, new Object[] {
                "MCWS_JAVASOURCE_STATUS", "\u30B9\u30C6\u30FC\u30BF\u30B9"
            }, new Object[] {
                "DATABASE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"
            }, new Object[] {
                "DATABASE_LINK", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
            }, new Object[] {
                "DATABASE_LINKS", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
            }, new Object[] {
                "SEARCH_SEL_DB_LINK", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
            }, new Object[] {
                "SERVICE_NAME", "\u30B5\u30FC\u30D3\u30B9\u540D"
            }, new Object[] {
                "DBLINK_USERNAME", "\u30E6\u30FC\u30B6\u30FC\u540D"
            }, new Object[] {
                "DBLINK_PUBLIC_DESC", "\u30D1\u30D6\u30EA\u30C3\u30AF\u3002\u3059\u3079\u3066\u306E\u30E6\u30FC\u30B6\u30FC\u304C\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
            }, new Object[] {
                "DIMENSION", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"
            }, new Object[] {
                "DIMENSIONS", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3"
            }, new Object[] {
                "DIMENSION_NAME", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u540D"
            }, new Object[] {
                "ANALYTIC", "\u30A2\u30CA\u30EA\u30C6\u30A3\u30C3\u30AF\u30FB\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9"
            }, new Object[] {
                "ANALYTICS", "\u30A2\u30CA\u30EA\u30C6\u30A3\u30C3\u30AF\u30FB\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9"
            }, new Object[] {
                "ANALYTIC_NAME", "\u30A2\u30CA\u30EA\u30C6\u30A3\u30C3\u30AF\u30FB\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u540D"
            }, new Object[] {
                "CUBE", "\u30AD\u30E5\u30FC\u30D6"
            }, new Object[] {
                "CUBES", "\u30AD\u30E5\u30FC\u30D6"
            }, new Object[] {
                "CUBE_NAME", "\u30AD\u30E5\u30FC\u30D6\u540D"
            }, new Object[] {
                "MEASFLDR", "\u30E1\u30B8\u30E3\u30FC\u30FB\u30D5\u30A9\u30EB\u30C0"
            }, new Object[] {
                "MEASFLDRS", "\u30E1\u30B8\u30E3\u30FC\u30FB\u30D5\u30A9\u30EB\u30C0"
            }, new Object[] {
                "MEASFLDR_NAME", "\u30E1\u30B8\u30E3\u30FC\u30FB\u30D5\u30A9\u30EB\u30C0\u540D"
            }, new Object[] {
                "PARENT_MEASFLDR", "\u89AA\u30E1\u30B8\u30E3\u30FC\u30FB\u30D5\u30A9\u30EB\u30C0"
            }, new Object[] {
                "OLAP_UNAVAILABLE", "OLAP\u30AA\u30D7\u30B7\u30E7\u30F3\u304C\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u6709\u52B9\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002OLAP\u6A5F\u80FD\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "DM_DM", "\u30C7\u30FC\u30BF\u30FB\u30DE\u30A4\u30CB\u30F3\u30B0"
            }, new Object[] {
                "DM_FUNCTION", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"
            }, new Object[] {
                "DM_ALGORITHM", "\u30A2\u30EB\u30B4\u30EA\u30BA\u30E0"
            }, new Object[] {
                "DM_CREATION_TIME", "\u4F5C\u6210\u6642\u523B"
            }, new Object[] {
                "DM_START_TIME", "\u958B\u59CB\u6642\u523B"
            }, new Object[] {
                "DM_DURATION", "\u671F\u9593(\u5206)"
            }, new Object[] {
                "DM_MFS", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3\u8A2D\u5B9A"
            }, new Object[] {
                "DM_MFSS", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3\u8A2D\u5B9A"
            }, new Object[] {
                "DM_MFS_NAME", "\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3\u8A2D\u5B9A\u540D"
            }, new Object[] {
                "DM_PD", "\u7269\u7406\u30C7\u30FC\u30BF"
            }, new Object[] {
                "DM_PDS", "\u7269\u7406\u30C7\u30FC\u30BF\u4ED5\u69D8"
            }, new Object[] {
                "DM_PDSS", "\u7269\u7406\u30C7\u30FC\u30BF\u4ED5\u69D8"
            }, new Object[] {
                "DM_PDS_NAME", "\u7269\u7406\u30C7\u30FC\u30BF\u540D"
            }, new Object[] {
                "DM_PDS_FORMAT", "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8"
            }, new Object[] {
                "DM_MAO", "\u51FA\u529B\u306E\u9069\u7528"
            }, new Object[] {
                "DM_MAOS", "\u51FA\u529B\u306E\u9069\u7528"
            }, new Object[] {
                "DM_MAO_NAME", "\u51FA\u529B\u540D\u306E\u9069\u7528"
            }, new Object[] {
                "DM_TASK", "\u30DE\u30A4\u30CB\u30F3\u30B0\u30FB\u30BF\u30B9\u30AF"
            }, new Object[] {
                "DM_TASKS", "\u30DE\u30A4\u30CB\u30F3\u30B0\u30FB\u30BF\u30B9\u30AF"
            }, new Object[] {
                "DM_TASK_NAME", "\u30DE\u30A4\u30CB\u30F3\u30B0\u30FB\u30BF\u30B9\u30AF\u540D"
            }, new Object[] {
                "DM_TASK_STATE", "\u5B9F\u884C\u72B6\u614B"
            }, new Object[] {
                "DM_TASK_STATE_ENTRY_TIME", "\u72B6\u614B\u30A8\u30F3\u30C8\u30EA\u6642\u523B"
            }, new Object[] {
                "DM_TASK_EXECUTE", "\u5B9F\u884C"
            }, new Object[] {
                "DM_TASK_TERMINATE", "\u7D42\u4E86"
            }, new Object[] {
                "DM_MODEL", "\u30E2\u30C7\u30EB"
            }, new Object[] {
                "DM_MODELS", "\u30E2\u30C7\u30EB"
            }, new Object[] {
                "DM_MODEL_NAME", "\u30E2\u30C7\u30EB\u540D"
            }, new Object[] {
                "DM_RESULT", "\u7D50\u679C"
            }, new Object[] {
                "DM_RESULTS", "\u7D50\u679C"
            }, new Object[] {
                "DM_RESULT_NAME", "\u7D50\u679C\u540D"
            }, new Object[] {
                "LOCK_USER", "\u30E6\u30FC\u30B6\u30FC\u306E\u30ED\u30C3\u30AF"
            }, new Object[] {
                "UNLOCK_USER", "\u30E6\u30FC\u30B6\u30FC\u306E\u30ED\u30C3\u30AF\u89E3\u9664"
            }, new Object[] {
                "EXPIREPASSWD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u671F\u9650\u5207\u308C"
            }, new Object[] {
                "SEARCH_SEL_USER_OBJ", "\u691C\u7D22\u3068\u9078\u629E: \u30E6\u30FC\u30B6\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
            }, new Object[] {
                "SEARCH_INSTRUCTIONS", "\u9805\u76EE\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30D7\u30EB\u30C0\u30A6\u30F3\u30FB\u30EA\u30B9\u30C8\u304B\u3089\u30B9\u30AD\u30FC\u30DE\u3092\u9078\u629E\u3057\u3001\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u5358\u8A9E\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u9078\u629E\u3057\u305F\u30B9\u30AD\u30FC\u30DE\u5185\u306E\u3059\u3079\u3066\u306E\u8868\u306E\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u30DC\u30C3\u30AF\u30B9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "SEARCH_SCHEMA_OBJECT_INTS", "\u9805\u76EE\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u30B9\u30AD\u30FC\u30DE\u540D\u3068\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3059\u3079\u3066\u306E\u9805\u76EE\u306E\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059"
            }, new Object[] {
                "SEARCH_OBJ_NAME", "{0}\u540D\u306E\u691C\u7D22"
            }, new Object[] {
                "SEARCH_OBJECT_NAME", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
            }, new Object[] {
                "SEARCH_COLUMN_NAME", "\u5217\u540D\u306E\u691C\u7D22"
            }, new Object[] {
                "SEARCH_SELECT_SCHEMA_NAME", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "SEARCH_HINT", "\u5B8C\u5168\u4E00\u81F4\u691C\u7D22\u307E\u305F\u306F\u5927/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u691C\u7D22\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u57FA\u6E96\u3092\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u307F\u307E\u3059\u3002\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9(%)\u8A18\u53F7\u306F\u3001\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u307E\u308C\u305F\u691C\u7D22\u6587\u5B57\u5217\u3067\u3082\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
            }, new Object[] {
                "JAVA_SEARCH_HINT", "\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001Java\u30BD\u30FC\u30B9\u304A\u3088\u3073Java\u30AF\u30E9\u30B9\u306F\u5927/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3057\u3066\u691C\u7D22\u3055\u308C\u307E\u3059\u3002\u5B8C\u5168\u4E00\u81F4\u691C\u7D22\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u57FA\u6E96\u3092\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u307F\u307E\u3059\u3002\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9(%)\u8A18\u53F7\u306F\u3001\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u307E\u308C\u305F\u691C\u7D22\u6587\u5B57\u5217\u3067\u3082\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
            }, new Object[] {
                "ROWS", "\u884C"
            }, new Object[] {
                "SEARCH_BY", "\u691C\u7D22\u6761\u4EF6"
            }, new Object[] {
                "NUMBER_OF_INDEXES", "\u7D22\u5F15\u6570"
            }, new Object[] {
                "INDEX_OWNER", "\u7D22\u5F15\u6240\u6709\u8005"
            }, new Object[] {
                "NO_OBJECT_FOUND", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "SHOWDEP_DEPENDENCIES_TAB", "\u4F9D\u5B58\u72B6\u614B"
            }, new Object[] {
                "SHOWDEP_DEPENDENCIES_TITLE", "\u4F9D\u5B58\u72B6\u614B\u306E\u8868\u793A: {0}"
            }, new Object[] {
                "SHOWDEP_DEPENDENCIES_TEXT", "\u6B21\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F{0}\u306E\u4F9D\u5B58\u72B6\u614B\u3067\u3059:"
            }, new Object[] {
                "SHOWDEP_DEPENDENTS_TAB", "\u4F9D\u5B58"
            }, new Object[] {
                "SHOWDEP_DEPENDENTS_TITLE", "\u4F9D\u5B58\u306E\u8868\u793A: {0}"
            }, new Object[] {
                "SHOWDEP_DEPENDENTS_TEXT", "\u6B21\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F{0}\u306B\u4F9D\u5B58\u3057\u3066\u3044\u307E\u3059:"
            }, new Object[] {
                "SHOWDEP_TABLE_TRUNCATED", "\u8868\u306E\u5207\u6368\u3066"
            }, new Object[] {
                "SHOWDEP_DEPENDENCIES_TRUNCATED", "1000\u3092\u8D85\u3048\u308B\u4F9D\u5B58\u72B6\u614B\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F - \u4F9D\u5B58\u72B6\u614B\u8868\u306F\u5207\u308A\u6368\u3066\u3089\u308C\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "SHOWDEP_DEPENDENTS_TRUNCATED", "1000\u3092\u8D85\u3048\u308B\u4F9D\u5B58\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F - \u4F9D\u5B58\u8868\u306F\u5207\u308A\u6368\u3066\u3089\u308C\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "LINE_NUM", "\u884C\u756A\u53F7"
            }, new Object[] {
                "COLUMN_NUM", "\u5217\u756A\u53F7"
            }, new Object[] {
                "ERROR_TEXT", "\u30A8\u30E9\u30FC\u30FB\u30C6\u30AD\u30B9\u30C8"
            }, new Object[] {
                "SHOW_ERRORS", "\u30A8\u30E9\u30FC\u3092\u8868\u793A"
            }, new Object[] {
                "HIDE_ERRORS", "\u30A8\u30E9\u30FC\u3092\u975E\u8868\u793A"
            }, new Object[] {
                "USER_DEFINED_TYPE_INCOMPLETE", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30BF\u30A4\u30D7\u304C\u5B58\u5728\u3057\u306A\u3044\u304B\u3001\u307E\u305F\u306F\u4E0D\u5B8C\u5168\u3067\u3059"
            }, new Object[] {
                "FULLOBJECTNAME_USAGE_INCORRECT", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30E2\u30FC\u30C9\u3067\u306F\u3001\u30BF\u30A4\u30D7\u306B\u30C7\u30FC\u30BF\u3092\u542B\u3081\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093"
            }, new Object[] {
                "TYPEREF_USAGE_INCORRECT", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30E2\u30FC\u30C9\u3067\u306F\u53C2\u7167\u3092\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093"
            }, new Object[] {
                "ARCHIVELOG", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0"
            }, new Object[] {
                "COL_NAME", "\u540D\u524D"
            }, new Object[] {
                "COL_SEQUENCE", "\u9806\u5E8F"
            }, new Object[] {
                "COL_THREAD", "\u30B9\u30EC\u30C3\u30C9"
            }, new Object[] {
                "COL_NUM_BACKUPS", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u6570"
            }, new Object[] {
                "COL_FIRST_CHANGE_NUM", "\u6700\u521D\u306E\u5909\u66F4\u6570"
            }, new Object[] {
                "COL_FIRST_TIME", "\u521D\u56DE"
            }, new Object[] {
                "COL_ARCHIVAL_TIME", "\u30A2\u30FC\u30AB\u30A4\u30D6\u306E\u6642\u523B"
            }, new Object[] {
                "APPLIES_LENGTH", "CHAR\u3001VARCHAR\u3001NUM\u3001FLOAT\u304A\u3088\u3073RAW\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059"
            }, new Object[] {
                "APPLIES_NUMBER", "NUMBER\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059"
            }, new Object[] {
                "RB_SEGMENTS", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8"
            }, new Object[] {
                "ARCHIVELOGS", "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0"
            }, new Object[] {
                "MATERIALIZED_VIEW", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC"
            }, new Object[] {
                "MATERIALIZED_VIEWS", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC"
            }, new Object[] {
                ".MATERIALIZED_VIEW_SNAPSHOT", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC(\u30B9\u30CA\u30C3\u30D7\u30B7\u30E7\u30C3\u30C8)"
            }, new Object[] {
                "MASTER_OWNER", "\u30DE\u30B9\u30BF\u30FC\u6240\u6709\u8005"
            }, new Object[] {
                "MASTER_TABLE", "\u30DE\u30B9\u30BF\u30FC\u8868"
            }, new Object[] {
                "MASTER_LINK", "\u30DE\u30B9\u30BF\u30FC\u30FB\u30EA\u30F3\u30AF"
            }, new Object[] {
                "UPDATABLE", "\u66F4\u65B0\u53EF\u80FD"
            }, new Object[] {
                "CAN_USE_LOG", "\u30ED\u30B0\u3092\u4F7F\u7528"
            }, new Object[] {
                "LAST_REFRESH", "\u6700\u7D42\u66F4\u65B0"
            }, new Object[] {
                "MVIEW_LOG", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC\u30FB\u30ED\u30B0"
            }, new Object[] {
                "MATERIALIZED_VIEW_LOG", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC\u30FB\u30ED\u30B0"
            }, new Object[] {
                "MATERIALIZED_VIEW_LOGS", "\u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC\u30FB\u30ED\u30B0"
            }, new Object[] {
                "MASTER", "\u30DE\u30B9\u30BF\u30FC"
            }, new Object[] {
                "LOG_TABLE", "\u30ED\u30B0\u8868"
            }, new Object[] {
                "MEMBERS", "\u4E00\u6642\u8868\u9818\u57DF\u306E\u756A\u53F7"
            }, new Object[] {
                "DEFAULTTMPGRP", "\u30C7\u30D5\u30A9\u30EB\u30C8"
            }, new Object[] {
                "REFRESH_GROUP", "\u66F4\u65B0\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "REFRESH_GROUPS", "\u66F4\u65B0\u30B0\u30EB\u30FC\u30D7"
            }, new Object[] {
                "NEXT_DATE", "\u6B21\u306E\u65E5\u4ED8"
            }, new Object[] {
                "BROKEN", "\u4E2D\u65AD"
            }, new Object[] {
                "SESSION_TIMEOUT_TITLE", "\u30BB\u30C3\u30B7\u30E7\u30F3\u60C5\u5831\u304C\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093"
            }, new Object[] {
                "SESSION_TIMEOUT", "Enterprise Manager\u304C\u51E6\u7406\u3092\u7D9A\u884C\u3067\u304D\u307E\u305B\u3093\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3\u60C5\u5831\u3092\u53D6\u5F97\u3067\u304D\u306A\u304B\u3063\u305F\u304B\u3001\u30E6\u30FC\u30B6\u30FC\u304C\u6307\u5B9A\u3057\u305F\u30D6\u30C3\u30AF\u30DE\u30FC\u30AF\u3092EM\u304C\u51E6\u7406\u3067\u304D\u306A\u3044\u3053\u3068\u304C\u539F\u56E0\u3068\u8003\u3048\u3089\u308C\u307E\u3059\u3002\n\n\u300COK\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u7D9A\u884C\u3057\u307E\u3059\u3002"
            }, new Object[] {
                "TABLE_ROW_SELECTION_TIP", "\u4EE5\u524D\u306B\u8868\u793A\u3055\u308C\u305F\u30EC\u30B3\u30FC\u30C9\u30FB\u30BB\u30C3\u30C8\u304B\u3089{0}\u884C\u3092\u9078\u629E\u3057\u307E\u3057\u305F\u3002"
            }, new Object[] {
                "INSUFFICIENT_PRIVS", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u306F\u3001\u73FE\u5728\u4ED8\u4E0E\u3055\u308C\u3066\u3044\u308B\u4EE5\u4E0A\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6A29\u9650\u304C\u5FC5\u8981\u3067\u3059\u3002\u30D0\u30FC\u30B8\u30E7\u30F3\u56FA\u6709\u306E\u60C5\u5831\u3092\u53C2\u7167\u3059\u308B\u306B\u306F\u300C\u30D8\u30EB\u30D7\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "HIDDEN", "\u975E\u8868\u793A"
            }, new Object[] {
                "QUERY", "\u554F\u5408\u305B"
            }, new Object[] {
                "RESULT", "\u7D50\u679C"
            }, new Object[] {
                "REFINE_QUERY", "\u518D\u554F\u5408\u305B"
            }, new Object[] {
                "SELECT_COLUMNS", "\u5217\u306E\u9078\u629E"
            }, new Object[] {
                "AVAILABLE_COLUMNS", "\u4F7F\u7528\u53EF\u80FD\u306A\u5217"
            }, new Object[] {
                "SELECTED_COLUMNS", "\u9078\u629E\u3057\u305F\u5217"
            }, new Object[] {
                "WHERE_CLAUSE", "WHERE\u53E5"
            }, new Object[] {
                "WHERE_CLAUSE_TIP", "WHERE\u53E5\u306B\u3088\u308A\u7D50\u679C\u30BB\u30C3\u30C8\u306B\u30D5\u30A3\u30EB\u30BF\u304C\u8A2D\u5B9A\u3055\u308C\u307E\u3059\u3002\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u3092\"where\"\u3067\u958B\u59CB\u3057\u307E\u3059( \" where foo=1000\"\u306A\u3069)\u3002"
            }, new Object[] {
                "GRAPH_NAVIGATOR", "\u30B0\u30E9\u30D5\u30FB\u30CA\u30D3\u30B2\u30FC\u30BF"
            }, new Object[] {
                "GRAPH_PREFERENCES", "\u30B0\u30E9\u30D5\u4F5C\u696D\u74B0\u5883"
            }, new Object[] {
                "ZOOM", "\u30BA\u30FC\u30E0"
            }, new Object[] {
                "LAYOUT", "\u30EC\u30A4\u30A2\u30A6\u30C8"
            }, new Object[] {
                "ROOT_ON_TOP", "\u4E0A\u90E8\u306E\u30EB\u30FC\u30C8"
            }, new Object[] {
                "ROOT_ON_BOTTOM", "\u4E0B\u90E8\u306E\u30EB\u30FC\u30C8"
            }, new Object[] {
                "ROOT_ON_LEFT", "\u5DE6\u306E\u30EB\u30FC\u30C8"
            }, new Object[] {
                "ROOT_ON_RIGHT", "\u53F3\u306E\u30EB\u30FC\u30C8"
            }, new Object[] {
                "GRAPHICAL_TOPO_HEADER_TEXT", "\u30B0\u30E9\u30D5I/O\u30C8\u30DD\u30ED\u30B8"
            }, new Object[] {
                "TABULAR_TOPO_HEADER_TEXT", "\u8868I/O\u30C8\u30DD\u30ED\u30B8"
            }, new Object[] {
                "FILE_MAP", "\u30D5\u30A1\u30A4\u30EB\u30FB\u30DE\u30C3\u30D7"
            }, new Object[] {
                "TABULAR_TOPO_BUTTON_TEXT", "\u30B0\u30E9\u30D5\u8868\u793A"
            }, new Object[] {
                "GRAPHICAL_TOPO_BUTTON_TEXT", "\u8868\u8868\u793A"
            }, new Object[] {
                "TOPO_CHILDREN_COL_HEADER", "\u5B50\u306E\u6570"
            }, new Object[] {
                "TOPO_STRIPE_COL_HEADER", "\u30B9\u30C8\u30E9\u30A4\u30D7\u30FB\u30B5\u30A4\u30BA(K\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "STORAGELAYOUT", "\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8"
            }, new Object[] {
                "FILEINFO", "\u30D5\u30A1\u30A4\u30EB\u60C5\u5831"
            }, new Object[] {
                "FILE_STATUS", "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B9\u30C6\u30FC\u30BF\u30B9"
            }, new Object[] {
                "FILE_EXTENTS", "\u30D5\u30A1\u30A4\u30EB\u30FB\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u6570"
            }, new Object[] {
                "FILE_STRUCTURE", "\u30D5\u30A1\u30A4\u30EB\u69CB\u9020"
            }, new Object[] {
                "MAPPED_FILE_SIZE", "\u30DE\u30C3\u30D7\u3055\u308C\u305F\u30D5\u30A1\u30A4\u30EB\u30FB\u30B5\u30A4\u30BA(K\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "REFRESH_MAP", "\u30DE\u30C3\u30D7\u306E\u66F4\u65B0"
            }, new Object[] {
                "DROP_MAP", "\u30DE\u30C3\u30D7\u306E\u524A\u9664"
            }, new Object[] {
                "NO_STGLAYOUT_INFO", "\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8\u60C5\u5831\u304C\u3042\u308A\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "REFRESH_MAP_INSTRUCTION", "\u30D5\u30A1\u30A4\u30EB\u30FB\u30DE\u30C3\u30D7\u3092\u66F4\u65B0\u3059\u308B\u306B\u306F\u300C\u30D5\u30A1\u30A4\u30EB\u60C5\u5831\u300D\u30BF\u30D6\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u30DE\u30C3\u30D7\u3092\u66F4\u65B0\u307E\u305F\u306F\u524A\u9664\u3059\u308B\u306B\u306FSYSDBA\u30ED\u30FC\u30EB\u304C\u5FC5\u8981\u3067\u3059\u3002"
            }, new Object[] {
                "NO_STGLAYOUT_INFO_OBJ", "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8\u60C5\u5831\u304C\u3042\u308A\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "REFRESH_MAP_SUCTITLE", "\u30DE\u30C3\u30D7\u306E\u66F4\u65B0\u306B\u6210\u529F"
            }, new Object[] {
                "REFRESH_MAP_SUCTEXT", "\u30DE\u30C3\u30D7\u306E\u66F4\u65B0\u306F\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002\u300C\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u3068\u3001\u66F4\u65B0\u3055\u308C\u305F\u60C5\u5831\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "DROP_MAP_SUCTITLE", "\u30DE\u30C3\u30D7\u306E\u524A\u9664\u306B\u6210\u529F"
            }, new Object[] {
                "DROP_MAP_SUCTEXT", "\u30DE\u30C3\u30D7\u306E\u524A\u9664\u306F\u6B63\u5E38\u306B\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002\u305D\u306E\u30D5\u30A1\u30A4\u30EB\u306E\u30EC\u30A4\u30A2\u30A6\u30C8\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "IO_TOP_UNAVAILABLE", "\u4F7F\u7528\u4E0D\u53EF"
            }, new Object[] {
                "NO_DEPENDENT_FOUND", "\u8981\u7D20\u306B\u95A2\u3059\u308B\u4F9D\u5B58\u72B6\u614B\u306F\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"
            }, new Object[] {
                "NUM_SUB_ELEMENTS", "\u30B5\u30D6\u8981\u7D20\u6570"
            }, new Object[] {
                "ELEMENT_SIZE", "\u8981\u7D20\u30B5\u30A4\u30BA"
            }, new Object[] {
                "STRIPE_SIZE", "\u30B9\u30C8\u30E9\u30A4\u30D7\u30FB\u30B5\u30A4\u30BA"
            }, new Object[] {
                "OBJSIZE_ON_ELEMENT", "\u8981\u7D20\u4E0A\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30B5\u30A4\u30BA"
            }, new Object[] {
                "STG_DETAIL_HEADER", "\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8: \u8A73\u7D30"
            }, new Object[] {
                "STG_DEPEND_HEADER", "\u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8: \u4F9D\u5B58"
            }, new Object[] {
                "STG_DEPEND_TITLE", "Oracle Enterprise Manager - \u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8: \u4F9D\u5B58"
            }, new Object[] {
                "STG_DETAIL_TITLE", "Oracle Enterprise Manager - \u8A18\u61B6\u57DF\u30EC\u30A4\u30A2\u30A6\u30C8: \u8A73\u7D30"
            }, new Object[] {
                "STG_DETAIL_ELEMENT", "\u8981\u7D20\u60C5\u5831"
            }, new Object[] {
                "STG_DETAIL_SUPPLEM", "\u8FFD\u52A0\u60C5\u5831"
            }, new Object[] {
                "STG_DEPEND_VIEWTREE", "\u30C4\u30EA\u30FC\u306E\u8868\u793A"
            }, new Object[] {
                "STG_DEPEND_VIEWLIST", "\u30EA\u30B9\u30C8\u306E\u8868\u793A"
            }, new Object[] {
                "STG_SELECTION_ERROR", "\u8A18\u61B6\u57DF\u30DE\u30C3\u30D4\u30F3\u30B0\u8981\u7D20\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
            }, new Object[] {
                "EXPAND", "\u958B\u304F"
            }, new Object[] {
                "COLLAPSE", "\u9589\u3058\u308B"
            }, new Object[] {
                "GOTO_GRID", "\u30B0\u30EA\u30C3\u30C9\u306E\u4F4D\u7F6E\u306B\u79FB\u52D5"
            }, new Object[] {
                "PAN_LEFT", "\u5DE6\u306B\u30D1\u30F3"
            }, new Object[] {
                "PAN_RIGHT", "\u53F3\u306B\u30D1\u30F3"
            }, new Object[] {
                "PAN_UP", "\u4E0A\u306B\u30D1\u30F3"
            }, new Object[] {
                "PAN_DOWN", "\u4E0B\u306B\u30D1\u30F3"
            }, new Object[] {
                "ACTIONS", "\u30A2\u30AF\u30B7\u30E7\u30F3"
            }, new Object[] {
                "LOGGED_IN_AS", "{0}\u3068\u3057\u3066\u30ED\u30B0\u30A4\u30F3"
            }, new Object[] {
                "LOGGED_IN_AS_LABEL", "\u30ED\u30B0\u30A4\u30F3\u6642\u306E\u6A29\u9650"
            }, new Object[] {
                "PERCENT_THR_HINT", "1\u304B\u308950\u306E\u9593\u306E\u5024\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u4E3B\u30AD\u30FC\u306E\u4E00\u90E8\u3067\u306F\u306A\u3044\u3059\u3079\u3066\u306E\u5217\u306E\u3046\u3061\u3001\u3053\u306E\u5272\u5408\u3088\u308A\u5927\u304D\u3044\u7D22\u5F15\u30D6\u30ED\u30C3\u30AF\u3092\u4F7F\u7528\u3059\u308B\u3088\u3046\u306A\u5927\u304D\u3044\u5217\u306F\u3001\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u306B\u683C\u7D0D\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "IOT_PROPERTIES", "IOT\u30D7\u30ED\u30D1\u30C6\u30A3"
            }, new Object[] {
                "INCLUDING_COLUMN_HINT", "\u6307\u5B9A\u3057\u305F\u5217\u3088\u308A\u5F8C\u306E\u3059\u3079\u3066\u306E\u5217\u306F\u3001\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u30FB\u30BB\u30B0\u30E1\u30F3\u30C8\u306B\u683C\u7D0D\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "NESTED_TABLE_ATTRIBUTES", "\u30CD\u30B9\u30C8\u3055\u308C\u305F\u8868\u5C5E\u6027"
            }, new Object[] {
                "NESTED_TABLE_NAME", "\u30CD\u30B9\u30C8\u3055\u308C\u305F\u8868\u540D"
            }, new Object[] {
                "TABLE_ORGANIZATION", "\u8868\u7DE8\u6210"
            }, new Object[] {
                "OBJECT_DOESNOT_EXIST", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "SCHEDULE", "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB"
            }, new Object[] {
                "WINDOW", "\u30A6\u30A3\u30F3\u30C9\u30A6"
            }, new Object[] {
                "RECYCLE_BIN", "\u3054\u307F\u7BB1"
            }, new Object[] {
                "FLASHBACK_TABLE", "\u30D5\u30E9\u30C3\u30B7\u30E5\u30D0\u30C3\u30AF\u8868"
            }, new Object[] {
                "FLASHBACK_ROW_HISTORY", "\u30D5\u30E9\u30C3\u30B7\u30E5\u30D0\u30C3\u30AF\u884C\u5C65\u6B74"
            }, new Object[] {
                "FLASHBACK_TXN_HISTORY", "\u30D5\u30E9\u30C3\u30B7\u30E5\u30D0\u30C3\u30AF\u30FB\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u5C65\u6B74"
            }, new Object[] {
                "FLASHBACK_BY_ROW_VERSIONS", "\u884C\u30D0\u30FC\u30B8\u30E7\u30F3\u306B\u3088\u308B\u30D5\u30E9\u30C3\u30B7\u30E5\u30D0\u30C3\u30AF"
            }, new Object[] {
                "CLICKTOSELECTTABLESPACE", "\u8868\u9818\u57DF\u3092\u9078\u629E\u3059\u308B\u306B\u306F\u3053\u3053\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044"
            }, new Object[] {
                "VARIABLES_FOR_ESTIMATE", "\u898B\u7A4D\u308A\u7528\u5909\u6570"
            }, new Object[] {
                "PERFORM_ESTIMATION", "\u898B\u7A4D\u308A\u306E\u5B9F\u884C"
            }, new Object[] {
                "ESTIMATE_TABLE_SIZE", "\u8868\u30B5\u30A4\u30BA\u306E\u898B\u7A4D\u308A"
            }, new Object[] {
                "ESTIMATE_INDEX_SIZE", "\u7D22\u5F15\u30B5\u30A4\u30BA\u306E\u898B\u7A4D\u308A"
            }, new Object[] {
                "PROJECTED_ROW_COUNT", "\u4E88\u6E2C\u3055\u308C\u308B\u884C\u6570"
            }, new Object[] {
                "PROJECTED_TABLE_ROW_COUNT", "\u4E88\u6E2C\u3055\u308C\u308B\u8868\u306E\u884C\u6570"
            }, new Object[] {
                "ESTIMATE", "\u898B\u7A4D\u308A"
            }, new Object[] {
                "RESULT_OF_CREATING_TABLE", "\u8868\u9818\u57DF{0}\u3067\u306E\u8868\u4F5C\u6210\u306E\u63A8\u5B9A\u7D50\u679C"
            }, new Object[] {
                "RESULT_OF_CREATING_INDEX", "\u8868\u9818\u57DF{0}\u3067\u306E\u7D22\u5F15\u4F5C\u6210\u306E\u63A8\u5B9A\u7D50\u679C"
            }, new Object[] {
                "ESTIMATED_SIZE_TABLE", "\u8868\u30B5\u30A4\u30BA (M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "ESTIMATED_SIZE_INDEX", "\u63A8\u5B9A\u7D22\u5F15\u30B5\u30A4\u30BA (M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "SPACE_ALLOCATED", "\u3053\u306E\u8868\u9818\u57DF\u3067\u5FC5\u8981\u306A\u5272\u5F53\u3066(M\u30D0\u30A4\u30C8)"
            }, new Object[] {
                "IMPACT_ON_TABLESPACE", "\u8868\u9818\u57DF\u3078\u306E\u5F71\u97FF"
            }, new Object[] {
                "CURRENT", "\u73FE\u884C"
            }, new Object[] {
                "AFTER_ADDING_TABLE", "\u3053\u306E\u8868\u306E\u8FFD\u52A0\u5F8C"
            }, new Object[] {
                "AFTER_ADDING_INDEX", "\u3053\u306E\u7D22\u5F15\u306E\u8FFD\u52A0\u5F8C"
            }, new Object[] {
                "FREE_SPACE", "\u5272\u5F53\u3066\u5F8C\u306E\u8868\u9818\u57DF\u5185\u306E\u7A7A\u304D\u9818\u57DF (%)"
            }, new Object[] {
                "ESTIMATE_SIZE_SELECT_TABLESPACE", "\u8868\u9818\u57DF\u306E\u4F7F\u7528\u91CF\u3092\u898B\u7A4D\u308B\u305F\u3081\u3001\u8868\u9818\u57DF\u3092\u9078\u629E\u3057\u3001\u884C\u6570\u3092\u898B\u7A4D\u308A\u307E\u3059\u3002"
            }, new Object[] {
                "ESTIMATED_TABLE_SIZE", "LOB\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u3001IOT\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u3001\u30CD\u30B9\u30C8\u3055\u308C\u305F\u8868\u3001\u307E\u305F\u306F\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u306E\u5404\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u9818\u57DF\u306F\u542B\u307E\u308C\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "ESTIMATED_INDEX_SIZE", "\u898B\u7A4D\u308A\u306E\u7D22\u5F15\u30B5\u30A4\u30BA\u306B\u306F\u3001LOB\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u3001IOT\u30AA\u30FC\u30D0\u30FC\u30D5\u30ED\u30FC\u3001\u30CD\u30B9\u30C8\u3055\u308C\u305F\u8868\u3001\u307E\u305F\u306F\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u306E\u5404\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u898B\u7A4D\u308A\u306F\u542B\u307E\u308C\u307E\u305B\u3093\u3002"
            }, new Object[] {
                "ESTIMATE_TOP_HINT_TABLE", "\u8868\u30B5\u30A4\u30BA\u3092\u6B63\u78BA\u306B\u898B\u7A4D\u308B\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u8868\u306E\u5217\u304A\u3088\u3073\u8A18\u61B6\u57DF\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
            }, new Object[] {
                "ESTIMATE_TEXT_TABLE", "\u8868\u30B5\u30A4\u30BA\u3092\u6B63\u78BA\u306B\u898B\u7A4D\u308B\u306B\u306F\u3001\u3059\u3079\u3066\u306E\u8868\u306E\u5217\u304A\u3088\u3073\u8A18\u61B6\u57DF\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u8868\u30B5\u30A4\u30BA\u306E\u898B\u7A4D\u308A\u306F\u3001\u5217\u306E\u30C7\u30FC\u30BF\u578B\u3001\u5217\u30B5\u30A4\u30BA\u3001\u7A7A\u304D\u9818\u57DF(PCTFREE)\u306A\u3069\u306B\u57FA\u3065\u3044\u3066\u3044\u307E\u3059\u3002\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u60C5\u5831\u306F\u3001\u8868\u9818\u57DF\u306B\u5BFE\u3059\u308B\u9818\u57DF\u5272\u5F53\u3066\u306E\u5F71\u97FF\u3092\u8A08\u7B97\u3059\u308B\u969B\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "ESTIMATE_TOP_HINT_INDEX", "\u7D22\u5F15\u30B5\u30A4\u30BA\u3092\u6B63\u78BA\u306B\u898B\u7A4D\u308B\u306B\u306F\u3001\u7D22\u5F15\u4ED8\u3051\u3055\u308C\u305F\u5217\u304A\u3088\u3073\u8A18\u61B6\u57DF\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
            }, new Object[] {
                "ESTIMATE_TEXT_INDEX", "\u7D22\u5F15\u30B5\u30A4\u30BA\u3092\u6B63\u78BA\u306B\u898B\u7A4D\u308B\u306B\u306F\u3001\u7D22\u5F15\u4ED8\u3051\u3055\u308C\u305F\u5217\u304A\u3088\u3073\u8A18\u61B6\u57DF\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u7D22\u5F15\u30B5\u30A4\u30BA\u306E\u898B\u7A4D\u308A\u306F\u3001\u7D22\u5F15\u4ED8\u3051\u3055\u308C\u305F\u5217\u3001\u7A7A\u304D\u9818\u57DF(PCTFREE)\u306A\u3069\u306B\u57FA\u3065\u3044\u3066\u3044\u307E\u3059\u3002\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u60C5\u5831\u306F\u3001\u8868\u9818\u57DF\u306B\u5BFE\u3059\u308B\u9818\u57DF\u5272\u5F53\u3066\u306E\u5F71\u97FF\u3092\u8A08\u7B97\u3059\u308B\u969B\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
            }, new Object[] {
                "AVAILABLE_SCHEMAS", "\u4F7F\u7528\u53EF\u80FD\u306A\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "SELECTED_SCHEMAS", "\u9078\u629E\u3057\u305F\u30B9\u30AD\u30FC\u30DE"
            }, new Object[] {
                "AVAILABLE_ATTRIBUTES", "\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027"
            }, new Object[] {
                "SELECTED_ATTRIBUTES", "\u9078\u629E\u3057\u305F\u5C5E\u6027"
            }, new Object[] {
                "ALLOW_AUTO_PLAN_CHANGES", "\u30D7\u30E9\u30F3\u306E\u81EA\u52D5\u5909\u66F4\u3092\u8A31\u53EF"
            }
        });
    }
}
