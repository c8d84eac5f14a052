/*
 * Supplies the Japanese display strings for the trigger screens. ResourceBundle.getBundle loads
 * this class for locales that resolve to the ja suffix, and the inherited getString answers each
 * key from the pairs that getContents returns. A key missing here is searched for in the parent
 * bundle. When no bundle in the chain has the key, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The resource bundle for "Triggers"<br>
 */
public class TriggerMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the pairs into a map. A
     * null key or value in the array would make that lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // The field itself is handed back, and the superclass keeps its own map built from it.
        return contents;
    }

    /**
     * Each row holds a key and its text. The keys must stay identical to those in the other
     * TriggerMsg bundles so that one lookup key works in every locale. All Japanese text is
     * written as Unicode escapes, so the source file holds only ASCII characters and does not
     * depend on the compiler's source encoding.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER" ,           "\u30C8\u30EA\u30AC\u30FC\u306E\u8868\u793A" },
        { "CREATE_TRIGGER" ,         "\u30C8\u30EA\u30AC\u30FC\u306E\u4F5C\u6210" },
        { "EDIT_TRIGGER" ,           "\u30C8\u30EA\u30AC\u30FC\u306E\u7DE8\u96C6" },
        { "ENABLE" ,                 "\u6709\u52B9" },
        { "TRIGGER_BODY" ,           "\u30C8\u30EA\u30AC\u30FC\u672C\u4F53" },
        { "TRIGGER_ON" ,             "\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"},
        { "WHEN" ,                   "\u6642\u671F" },
        { "EVENT" ,                  "\u30A4\u30D9\u30F3\u30C8" },
        { "TRIGGER_FOR_EACH_ROW" ,   "\u884C\u30EC\u30D9\u30EB\u30FB\u30C8\u30EA\u30AC\u30FC" },
        { "UPDATE_OF_COLUMNS" ,      "\u5217\u306E\u66F4\u65B0" },
        { "REFNG_OLD_AS" ,           "\u65E7\u5024\u53C2\u7167" },
        { "REFNG_NEW_AS" ,           "\u65B0\u898F\u5024\u53C2\u7167" },
        { "CONDITION" ,              "\u6761\u4EF6" },
        { "TRIGGERING_STMT" ,        "\u30C8\u30EA\u30AC\u30FC\u3092\u5B9F\u884C\u3059\u308B\u6587" },
        { "REFERENCING" ,            "\u53C2\u7167" },
        { "OLD_AS" ,                 "\u65E7\u5024(OLD AS)" },
        { "NEW_AS" ,                 "\u65B0\u898F\u5024(NEW AS)" },
        { "UPDATE_COL_ERROR" ,       "\u6700\u521D\u306B\u8868\u540D\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" },
        { "FIRE_TRIGGER" ,           "\u8D77\u52D5\u30BF\u30A4\u30DF\u30F3\u30B0" },
        { "FIRE_TRIGGER_ON_EVENT" ,  "\u30A4\u30D9\u30F3\u30C8\u3067\u30C8\u30EA\u30AC\u30FC\u306E\u8D77\u52D5" },
        { "BEFORE" ,                 "\u524D" },
        { "AFTER" ,                  "\u5F8C" },
        { "INSERT" ,                 "\u633F\u5165" },
        { "DELETE" ,                 "\u524A\u9664" },
        { "UPDATE" ,                 "\u66F4\u65B0" },
        { "REPLACE_IF_EXISTS" ,      "\u7F6E\u63DB" },        
        { "ON_TABLE" ,               "\u8868: "},
        { "ON_VIEW" ,                "\u30D3\u30E5\u30FC: " },
        { "ON_SCHEMA" ,              "\u30B9\u30AD\u30FC\u30DE: "}
    };

}
