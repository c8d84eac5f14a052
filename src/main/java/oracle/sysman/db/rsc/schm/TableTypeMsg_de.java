package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_de extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Called once by ListResourceBundle, on the first key lookup.
        return contents;
    }
    
    /**
     * ResourceBundle.getBundle picks this class for a German locale by the _de suffix of its name,
     * so the name must stay. Any key omitted here falls back to TableTypeMsg, which would mix
     * languages on one screen.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Datentyp"},
        {TableTypeMsgID.TYPE, "Typ"},
        {TableTypeMsgID.LENGTH, "Länge"},
        {TableTypeMsgID.PRECISION, "Gesamtstellenzahl"},
        {TableTypeMsgID.TYPE_REF, "Benutzerdefiniertes Objekt ist eine Referenz (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Vordefinierter Typ"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "Benutzerdefinierter Objekttyp"},
        {TableTypeMsgID.APPLIES_LENGTH, "Gilt nur für CHAR, VARCHAR, NUM, FLOAT und RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "Gilt nur für NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Tabellentyp erstellen"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Tabellentyp bearbeiten"},
        {TableTypeMsgID.VIEW_TABLETYPE, "Tabellentyp anzeigen"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "Der erstellte Tabellentyp enthält Kompilierungsfehler. Ein unvollständiges temporäres Objekt (INCOMPLETE) mit dem von Ihnen angegebenen Namen wurde in der Datenbank erstellt."},
    };
}
