/*
 * Supplies the traditional Chinese display strings for the trigger screens as a
 * ListResourceBundle. ResourceBundle.getBundle matches this class only for a zh_TW locale, trying
 * it before a zh-only bundle and then the base bundle. The inherited getString answers each key
 * from the pairs that getContents returns. When no bundle in the chain has the key, getString
 * throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must be public and keep its implicit no-argument constructor, both of which getBundle
 * needs to create it reflectively.
 */
public class TriggerMsg_zh_TW extends ListResourceBundle
{
    /**
     * The superclass calls this lazily on the first lookup and copies the rows into a cached map,
     * so changes made to the array afterwards are not seen.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and its text. Some values mix ASCII words with Unicode-escaped
     * characters, and both are returned as written. A repeated key would let the later row win,
     * and the key set must match the other TriggerMsg bundles.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "\u6AA2\u8996\u89F8\u767C\u7A0B\u5F0F" },
        { "CREATE_TRIGGER",         "\u5EFA\u7ACB\u89F8\u767C\u7A0B\u5F0F" },
        { "EDIT_TRIGGER",           "\u7DE8\u8F2F\u89F8\u767C\u7A0B\u5F0F" },
        { "ENABLE",                 "\u555F\u7528" },
        { "TRIGGER_BODY",           "\u89F8\u767C\u7A0B\u5F0F\u4E3B\u9AD4" },
        { "TRIGGER_ON",             "\u76F8\u95DC\u89F8\u767C\u7A0B\u5F0F" },
        { "WHEN",                   "\u4F55\u6642" },
        { "EVENT",                  "\u4E8B\u4EF6" },
        { "TRIGGER_FOR_EACH_ROW",   "\u6BCF\u4E00\u500B\u8CC7\u6599\u5217\u7684\u89F8\u767C\u7A0B\u5F0F" },
        { "UPDATE_OF_COLUMNS",      "\u66F4\u65B0\u8CC7\u6599\u6B04" },
        { "REFNG_OLD_AS",           "\u53C3\u7167 Old \u70BA" },
        { "REFNG_NEW_AS",           "\u53C3\u7167 New \u70BA" },
        { "CONDITION",              "\u689D\u4EF6" },
        { "TRIGGERING_STMT",        "\u89F8\u767C\u6558\u8FF0\u53E5" },
        { "REFERENCING",            "\u53C3\u7167" },
        { "OLD_AS",                 "Old \u70BA" },
        { "NEW_AS",                 "New \u70BA" },
        { "UPDATE_COL_ERROR",       "\u8868\u683C\u540D\u7A31\u5FC5\u9808\u7B2C\u4E00\u500B\u6307\u5B9A" },
        { "FIRE_TRIGGER",           "\u5F15\u767C\u89F8\u767C\u7A0B\u5F0F" },
        { "FIRE_TRIGGER_ON_EVENT",  "\u5F15\u767C\u4E8B\u4EF6\u89F8\u767C\u7A0B\u5F0F" },
        { "BEFORE",                 "\u4E4B\u524D" },
        { "AFTER",                  "\u4E4B\u5F8C" },
        { "INSERT",                 "\u63D2\u5165" },
        { "DELETE",                 "\u522A\u9664" },
        { "UPDATE",                 "\u66F4\u65B0" },
        { "REPLACE_IF_EXISTS",      "\u5982\u679C\u5B58\u5728\u5C31\u53D6\u4EE3" },
        { "ON_TABLE",               "\u8868\u683C: " },
        { "ON_VIEW",                "\u8996\u89C0\u8868: " },
        { "ON_SCHEMA",              "\u7DB1\u8981: " }
    };
}
