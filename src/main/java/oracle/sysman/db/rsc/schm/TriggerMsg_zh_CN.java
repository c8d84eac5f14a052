/*
 * Supplies the simplified Chinese display strings for the trigger screens.
 * ResourceBundle.getBundle matches this class for a zh_CN locale, trying it before a zh-only
 * bundle and the base bundle. A plain zh locale does not reach this class. The inherited lookups
 * read the pairs from getContents, and any missing key falls back to the parent bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must be public and keep its implicit no-argument constructor so that getBundle can
 * instantiate it reflectively.
 */
public class TriggerMsg_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle builds and caches its lookup map from this array on the first call. A
     * null key or value here would make that call throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and its text. All Chinese characters are Unicode escapes, which the
     * compiler decodes, and the keys match those of the other TriggerMsg bundles.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "\u67E5\u770B\u89E6\u53D1\u5668" },
        { "CREATE_TRIGGER",         "\u521B\u5EFA\u89E6\u53D1\u5668" },
        { "EDIT_TRIGGER",           "\u7F16\u8F91\u89E6\u53D1\u5668" },
        { "ENABLE",                 "\u542F\u7528" },
        { "TRIGGER_BODY",           "\u89E6\u53D1\u5668\u4E3B\u4F53" },
        { "TRIGGER_ON",             "\u89E6\u53D1\u5668\u4F9D\u636E" },
        { "WHEN",                   "\u5F53" },
        { "EVENT",                  "\u4E8B\u4EF6" },
        { "TRIGGER_FOR_EACH_ROW",   "\u9010\u884C\u89E6\u53D1" },
        { "UPDATE_OF_COLUMNS",      "\u5217\u66F4\u65B0" },
        { "REFNG_OLD_AS",           "\u5F15\u7528\u65E7\u503C\u4E3A" },
        { "REFNG_NEW_AS",           "\u5F15\u7528\u65B0\u503C\u4E3A" },
        { "CONDITION",              "\u6761\u4EF6" },
        { "TRIGGERING_STMT",        "\u89E6\u53D1\u8BED\u53E5" },
        { "REFERENCING",            "\u5F15\u7528" },
        { "OLD_AS",                 "\u65E7\u503C\u4E3A" },
        { "NEW_AS",                 "\u65B0\u503C\u4E3A" },
        { "UPDATE_COL_ERROR",       "\u5FC5\u987B\u9996\u5148\u6307\u5B9A\u8868\u540D" },
        { "FIRE_TRIGGER",           "\u89E6\u53D1\u89E6\u53D1\u5668" },
        { "FIRE_TRIGGER_ON_EVENT",  "\u57FA\u4E8E\u4E8B\u4EF6\u89E6\u53D1\u89E6\u53D1\u5668" },
        { "BEFORE",                 "\u4E4B\u524D" },
        { "AFTER",                  "\u4E4B\u540E" },
        { "INSERT",                 "\u63D2\u5165" },
        { "DELETE",                 "\u5220\u9664" },
        { "UPDATE",                 "\u66F4\u65B0" },
        { "REPLACE_IF_EXISTS",      "\u66FF\u6362 (\u5982\u679C\u5B58\u5728)" },
        { "ON_TABLE",               "\u8868: " },
        { "ON_VIEW",                "\u89C6\u56FE: " },
        { "ON_SCHEMA",              "\u65B9\u6848: " }
    };
}
