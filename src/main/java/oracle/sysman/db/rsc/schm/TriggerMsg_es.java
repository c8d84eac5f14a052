/*
 * Supplies the Spanish display strings for the trigger screens as a ListResourceBundle.
 * ResourceBundle.getBundle loads this class for locales that resolve to the es suffix. Callers
 * fetch a label by key through the inherited lookup methods, which draw on getContents.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must be public and keep its implicit no-argument constructor so that
 * ResourceBundle.getBundle can instantiate it reflectively.
 */
public class TriggerMsg_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into a cached
     * map, so changes to the array after that are not seen by this instance. A null key or value
     * makes that first lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each inner array is a key followed by its Spanish text. The accented letters are Unicode
     * escapes, which the compiler turns into characters.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "Ver Disparador" },
        { "CREATE_TRIGGER",         "Crear Disparador" },
        { "EDIT_TRIGGER",           "Editar Disparador" },
        { "ENABLE",                 "Activar" },
        { "TRIGGER_BODY",           "Cuerpo del Disparador" },
        { "TRIGGER_ON",             "Disparador en" },
        { "WHEN",                   "Cuando" },
        { "EVENT",                  "Evento" },
        { "TRIGGER_FOR_EACH_ROW",   "Disparador para Cada Fila" },
        { "UPDATE_OF_COLUMNS",      "Actualizaci\u00F3n de Columnas" },
        { "REFNG_OLD_AS",           "Referencia a Anterior como" },
        { "REFNG_NEW_AS",           "Referencia a Nuevo como" },
        { "CONDITION",              "Condici\u00F3n" },
        { "TRIGGERING_STMT",        "Sentencia Disparadora" },
        { "REFERENCING",            "Referencia" },
        { "OLD_AS",                 "Anterior como" },
        { "NEW_AS",                 "Nuevo como" },
        { "UPDATE_COL_ERROR",       "En primer lugar debe especificar el nombre de la tabla" },
        { "FIRE_TRIGGER",           "Arrancar Disparador" },
        { "FIRE_TRIGGER_ON_EVENT",  "Arrancar Disparador en Evento" },
        { "BEFORE",                 "Antes" },
        { "AFTER",                  "Despu\u00E9s" },
        { "INSERT",                 "Insertar" },
        { "DELETE",                 "Suprimir" },
        { "UPDATE",                 "Actualizar" },
        { "REPLACE_IF_EXISTS",      "Sustituir si Existe" },
        { "ON_TABLE",               "Tabla: " },
        { "ON_VIEW",                "Vista: " },
        { "ON_SCHEMA",              "Esquema: " }
    };
}
