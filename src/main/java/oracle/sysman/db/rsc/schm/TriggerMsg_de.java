/*
 * Supplies the German display strings for the trigger screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale resolves to the de suffix.
 * The inherited getString and getObject then answer key lookups from the pairs that getContents
 * returns. A key that is not found here is looked up in the parent bundle instead, and getString
 * throws MissingResourceException only when no bundle in that chain has the key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates the instance by reflection.
 */
public class TriggerMsg_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key followed by its text. The keys must match those in the other TriggerMsg
     * bundles, and non-ASCII letters are written as Unicode escapes so the source file stays plain
     * ASCII.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "Trigger anzeigen" },
        { "CREATE_TRIGGER",         "Trigger erstellen" },
        { "EDIT_TRIGGER",           "Trigger bearbeiten" },
        { "ENABLE",                 "Aktivieren" },
        { "TRIGGER_BODY",           "Trigger-Body" },
        { "TRIGGER_ON",             "Trigger ein" },
        { "WHEN",                   "When" },
        { "EVENT",                  "Ereignis" },
        { "TRIGGER_FOR_EACH_ROW",   "Trigger f\u00FCr jede Zeile" },
        { "UPDATE_OF_COLUMNS",      "Aktualisierung von Spalten" },
        { "REFNG_OLD_AS",           "Referenzieren von Alt als" },
        { "REFNG_NEW_AS",           "Referenzieren von Neu als" },
        { "CONDITION",              "Bedingung" },
        { "TRIGGERING_STMT",        "Trigger-ausl\u00F6sende Anweisung" },
        { "REFERENCING",            "Referenzieren von" },
        { "OLD_AS",                 "Alt als" },
        { "NEW_AS",                 "Neu als" },
        { "UPDATE_COL_ERROR",       "Tabellenname muss zuerst angegeben werden" },
        { "FIRE_TRIGGER",           "Trigger ausl\u00F6sen" },
        { "FIRE_TRIGGER_ON_EVENT",  "Trigger bei Ereignis ausl\u00F6sen" },
        { "BEFORE",                 "Before" },
        { "AFTER",                  "After" },
        { "INSERT",                 "Insert" },
        { "DELETE",                 "L\u00F6schen" },
        { "UPDATE",                 "Update" },
        { "REPLACE_IF_EXISTS",      "Ersetzen wenn vorhanden" },
        { "ON_TABLE",               "Tabelle: " },
        { "ON_VIEW",                "Anzeigen:" },
        { "ON_SCHEMA",              "Schema: " }
    };
}
