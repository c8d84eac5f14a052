/*
 * Supplies the French display strings for the trigger screens. As a ListResourceBundle, it is
 * chosen by ResourceBundle.getBundle for locales that resolve to the fr suffix. Lookups go through
 * the inherited getString, which reads the pairs from getContents and falls back to the parent
 * bundle for any key not listed.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must be public with an accessible no-argument constructor, which here is the implicit
 * one, because getBundle instantiates it reflectively.
 */
public class TriggerMsg_fr extends ListResourceBundle
{
    /**
     * The array is returned as is. The superclass builds its lookup map from it on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key followed by its French text. If a key appeared twice, the later row
     * would replace the earlier one in the lookup map. Values such as the one for ON_TABLE keep
     * their trailing space exactly as written.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "Visualiser un d\u00E9clencheur" },
        { "CREATE_TRIGGER",         "Cr\u00E9er un d\u00E9clencheur" },
        { "EDIT_TRIGGER",           "Modifier un d\u00E9clencheur" },
        { "ENABLE",                 "Activer" },
        { "TRIGGER_BODY",           "Corps du d\u00E9clencheur" },
        { "TRIGGER_ON",             "D\u00E9clenchement" },
        { "WHEN",                   "Quand" },
        { "EVENT",                  "Ev\u00E9nement" },
        { "TRIGGER_FOR_EACH_ROW",   "D\u00E9clencher pour chaque ligne" },
        { "UPDATE_OF_COLUMNS",      "Mise \u00E0 jour des colonnes" },
        { "REFNG_OLD_AS",           "R\u00E9f\u00E9rence de l'ancien comme" },
        { "REFNG_NEW_AS",           "R\u00E9f\u00E9rence du nouveau comme" },
        { "CONDITION",              "Condition" },
        { "TRIGGERING_STMT",        "Instruction de d\u00E9clenchement" },
        { "REFERENCING",            "R\u00E9f\u00E9rence" },
        { "OLD_AS",                 "Ancien comme" },
        { "NEW_AS",                 "Nouveau comme" },
        { "UPDATE_COL_ERROR",       "Vous devez d'abord indiquer un nom de table" },
        { "FIRE_TRIGGER",           "Activer le d\u00E9clencheur" },
        { "FIRE_TRIGGER_ON_EVENT",  "Activer le d\u00E9clencheur sur un \u00E9v\u00E9nement" },
        { "BEFORE",                 "Avant" },
        { "AFTER",                  "Apr\u00E8s" },
        { "INSERT",                 "Ins\u00E9rer" },
        { "DELETE",                 "Supprimer" },
        { "UPDATE",                 "Mettre \u00E0 jour" },
        { "REPLACE_IF_EXISTS",      "Remplacer si existant" },
        { "ON_TABLE",               "Table : " },
        { "ON_VIEW",                "Vue : " },
        { "ON_SCHEMA",              "Sch\u00E9ma : " }
    };
}
