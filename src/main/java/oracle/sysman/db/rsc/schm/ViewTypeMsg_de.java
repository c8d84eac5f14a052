package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must remain public with its implicit no-argument constructor, because getBundle creates it
 * reflectively from its class name.
 */
public class ViewTypeMsg_de extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first lookup, to fill its key map. A row holding
     * a null key or value makes that load throw NullPointerException.
     */
    public Object [][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents;
    }
    
    /**
     * Rows pair a ViewTypeMsgID key with German text. In EDIT_HEADER and VIEW_HEADER the {0} and
     * {1} placeholders keep the order of the base bundle, so one pair of arguments formats every
     * locale alike: "A" and "B" give "View bearbeiten: A.B". COMPILE_SUCCESS begins with a space
     * so that it reads on from the text placed before it.
     */
    static final Object[][] contents = {
        {ViewTypeMsgID.COMPILE_ERRORS , "Diese View weist Kompilierungsfehler auf:"},
        {ViewTypeMsgID.COMPILE_SUCCESS , " wurde erfolgreich kompiliert."},
        {ViewTypeMsgID.EDIT , "Bearbeiten"},
        {ViewTypeMsgID.CREATE , "Erstellen"},
        {ViewTypeMsgID.VIEWTYPE , "Anzeigen"},
        {ViewTypeMsgID.VIEW , "Anzeigen"},
        {ViewTypeMsgID.CREATE_HEADER , "View erstellen"},
        {ViewTypeMsgID.EDIT_HEADER , "View bearbeiten: {0}.{1}"},
        {ViewTypeMsgID.VIEW_HEADER , "View anzeigen: {0}.{1}"},
        {ViewTypeMsgID.CONSTRAINT_NAME , "Constraint-Name"},
        {ViewTypeMsgID.GENERAL , "Allgemein"},
        {ViewTypeMsgID.OPTIONS , "Optionen"},
        {ViewTypeMsgID.OBJECT , "Objekt"},
        {ViewTypeMsgID.DEFAULT_CONSTRAINT , "Wenn kein Constraint-Name angegeben wird, wird ein Standardname generiert."},
        {ViewTypeMsgID.VIEW_MUST_SPECIFY , "View-Name muss angegeben werden"},
        {ViewTypeMsgID.SCHEMA_MUST_SPECIFY , "Schema-Name muss angegeben werden"},
        {ViewTypeMsgID.QUERY_MUST_SPECIFY , "Abfragetext muss angegeben werden"},
        {ViewTypeMsgID.OBJECTTYPE_MUST_SPECIFY , "Objekttyp muss angegeben werden"},
        {ViewTypeMsgID.OPTIONS_FORCE , "Erzwingen - Erstellen oder ersetzen Sie die View, selbst wenn die Basistabellen nicht vorhanden sind, oder Sie keine Berechtigungen f\u00fcr diese haben."},
        {ViewTypeMsgID.OPTIONS_RESTRICTION , "Erstellen oder ersetzen Sie die View mit einer dieser Einschr\u00e4nkungen"},
        {ViewTypeMsgID.OPTIONS_READ_ONLY , "Schreibgesch\u00fctzt - Insert-, Update- und Delete-Vorg\u00e4nge sind \u00fcber die View nicht zul\u00e4ssig"},
        {ViewTypeMsgID.OPTIONS_WITH_CHECK_OPTION , "Mit Check-Option - Insert- und Update-Vorg\u00e4nge, die \u00fcber die View vorgenommen werden, m\u00fcssen zu Zeilen f\u00fchren, die mit der View-Abfrage ausgew\u00e4hlt werden k\u00f6nnen."},
        {ViewTypeMsgID.OBJECTTYPE , "Objekttyp"},
        {ViewTypeMsgID.DEFAULT_OBJECT_ID , "Standard - Oracle verwendet eingebetteten Objektbezeichner zur eindeutigen Kennzeichnung jeder Zeile der Objekt-View"},
        {ViewTypeMsgID.NONDEFAULT_OBJECT_ID , "Verwenden Sie die folgenden Attribute, um den Objektbezeichner (OID) zu generieren"},
        {ViewTypeMsgID.NAME , "Name"},
        {ViewTypeMsgID.SCHEMA , "Schema"},
        {ViewTypeMsgID.ALIASES , "Aliasnamen"},
        {ViewTypeMsgID.STATUS , "Status"},
        {ViewTypeMsgID.QUERYTEXT , "Abfragetext"}, 
        {ViewTypeMsgID.ERROR , "Fehler"},
        {ViewTypeMsgID.ASOBJECT , "Als Objekt"}, 
        {ViewTypeMsgID.REPLACE_IF_EXISTS , "View ersetzen, wenn vorhanden"},
        {ViewTypeMsgID.OBJECT_TIP , "Dieser Abschnitt gilt nur f\u00fcr die Objekt-View. Wenn Sie nicht mit einer Objekt-View arbeiten, k\u00f6nnen Sie ihn \u00fcberspringen."},
        {ViewTypeMsgID.USE_OID_TEXT , "Als Objekt-View - kann zu besserer Performance f\u00fchren"},
        {ViewTypeMsgID.OBJECT_TYPE , "Objekttyp"},
        {ViewTypeMsgID.DEFAULT_OID_TEXT , "Standard - Oracle verwendet eingebetteten Objektbezeichner zur eindeutigen Kennzeichnung jeder Zeile der Objekt-View" },
        {ViewTypeMsgID.NOT_DEFAULT_OID_TEXT , "Verwenden Sie die folgenden Attribute, um den OID zu generieren"}
    };
}
