/*
 * Supplies the Italian display strings for the trigger screens as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for locales that resolve to the it suffix. The
 * inherited lookup methods read key-value pairs from getContents.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class is public and uses the implicit no-argument constructor, both of which
 * ResourceBundle.getBundle needs in order to create the bundle reflectively.
 */
public class TriggerMsg_it extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array on the first lookup and caches the result in a map. Any
     * key that is not present here is then resolved through the parent bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The keys mirror those in the other TriggerMsg bundles. The values are plain Strings, so
     * getString can return them without a ClassCastException.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "Visualizza trigger" },
        { "CREATE_TRIGGER",         "Crea trigger" },
        { "EDIT_TRIGGER",           "Modifica trigger" },
        { "ENABLE",                 "Abilita" },
        { "TRIGGER_BODY",           "Corpo trigger" },
        { "TRIGGER_ON",             "Esegui il trigger" },
        { "WHEN",                   "Quando" },
        { "EVENT",                  "Evento" },
        { "TRIGGER_FOR_EACH_ROW",   "Trigger per ogni riga" },
        { "UPDATE_OF_COLUMNS",      "Aggiornamento delle colonne" },
        { "REFNG_OLD_AS",           "Fare riferimento a OLD AS" },
        { "REFNG_NEW_AS",           "Fare riferimento a NEW AS" },
        { "CONDITION",              "Condizione" },
        { "TRIGGERING_STMT",        "Istruzione di triggering" },
        { "REFERENCING",            "Riferimento in corso" },
        { "OLD_AS",                 "OLD AS" },
        { "NEW_AS",                 "NEW AS" },
        { "UPDATE_COL_ERROR",       "Specificare prima il nome della tabella" },
        { "FIRE_TRIGGER",           "Avvia trigger" },
        { "FIRE_TRIGGER_ON_EVENT",  "Avvia trigger per evento" },
        { "BEFORE",                 "Prima" },
        { "AFTER",                  "Dopo" },
        { "INSERT",                 "Inserisci" },
        { "DELETE",                 "Elimina" },
        { "UPDATE",                 "Aggiorna" },
        { "REPLACE_IF_EXISTS",      "Sostituisci se esistente" },
        { "ON_TABLE",               "Tabella: " },
        { "ON_VIEW",                "Vista: " },
        { "ON_SCHEMA",              "Schema: " }
    };   
}
