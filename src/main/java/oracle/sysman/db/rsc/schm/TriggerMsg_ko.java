/*
 * Supplies the Korean display strings for the trigger screens. ResourceBundle.getBundle selects
 * this class for locales that resolve to the ko suffix. Label lookups go through the inherited
 * getString or getObject, which draw the key-value pairs from getContents. Any key missing here is
 * looked up in the parent bundle. MissingResourceException is thrown only when no bundle in the
 * chain has that key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Korean resource bundle for "Triggers"<br>
 */
public class TriggerMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and caches the pairs in a map. Later edits
     * to the array therefore do not reach an already loaded bundle, and a null key or value would
     * make that first lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and its text, with every Korean character written as a Unicode escape
     * so the source stays ASCII. If a key appeared twice, the later row would overwrite the
     * earlier one in the map. The keys must match the other TriggerMsg bundles so that callers can
     * use one key for every locale.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER" ,           "\uD2B8\uB9AC\uAC70 \uBCF4\uAE30" },
        { "CREATE_TRIGGER" ,         "\uD2B8\uB9AC\uAC70 \uC0DD\uC131" },
        { "EDIT_TRIGGER" ,           "\uD2B8\uB9AC\uAC70 \uD3B8\uC9D1" },
        { "ENABLE" ,                 "\uD65C\uC131\uD654" },
        { "TRIGGER_BODY" ,           "\uD2B8\uB9AC\uAC70 \uBCF8\uBB38" },
        { "TRIGGER_ON" ,             "\uD2B8\uB9AC\uAC70 \uC0DD\uC131 \uC704\uCE58"},
        { "WHEN" ,                   "\uC2DC\uC810" },
        { "EVENT" ,                  "\uC774\uBCA4\uD2B8" },
        { "TRIGGER_FOR_EACH_ROW" ,   "\uAC01 \uD589\uC5D0 \uB300\uD55C \uD2B8\uB9AC\uAC70" },
        { "UPDATE_OF_COLUMNS" ,      "\uC5F4 \uAC31\uC2E0" },
        { "REFNG_OLD_AS" ,           "\uC774\uC804 \uD56D\uBAA9\uC744 \uB2E4\uC74C\uC73C\uB85C \uCC38\uC870" },
        { "REFNG_NEW_AS" ,           "\uC0C8 \uD56D\uBAA9\uC744 \uB2E4\uC74C\uC73C\uB85C \uCC38\uC870" },
        { "CONDITION" ,              "\uC870\uAC74" },
        { "TRIGGERING_STMT" ,        "\uD2B8\uB9AC\uAC70 \uBA85\uB839\uBB38" },
        { "REFERENCING" ,            "\uCC38\uC870" },
        { "OLD_AS" ,                 "\uC774\uC804 \uD56D\uBAA9" },
        { "NEW_AS" ,                 "\uC0C8 \uD56D\uBAA9" },
        { "UPDATE_COL_ERROR" ,       "\uD14C\uC774\uBE14 \uC774\uB984\uC744 \uBA3C\uC800 \uC9C0\uC815\uD574\uC57C \uD568" },
        { "FIRE_TRIGGER" ,           "\uD2B8\uB9AC\uAC70 \uC2E4\uD589" },
        { "FIRE_TRIGGER_ON_EVENT" ,  "\uC774\uBCA4\uD2B8 \uBC1C\uC0DD \uC2DC \uD2B8\uB9AC\uAC70 \uC2E4\uD589" },
        { "BEFORE" ,                 "\uC774\uC804" },
        { "AFTER" ,                  "\uC774\uD6C4" },
        { "INSERT" ,                 "\uC0BD\uC785" },
        { "DELETE" ,                 "\uC0AD\uC81C" },
        { "UPDATE" ,                 "\uAC31\uC2E0" },
        { "REPLACE_IF_EXISTS" ,      "\uC874\uC7AC\uD558\uBA74 \uBC14\uAFB8\uAE30" },        
        { "ON_TABLE" ,               "\uD14C\uC774\uBE14:"},
        { "ON_VIEW" ,                "\uBDF0:" },
        { "ON_SCHEMA" ,              "\uC2A4\uD0A4\uB9C8:" }
    };
    
}
