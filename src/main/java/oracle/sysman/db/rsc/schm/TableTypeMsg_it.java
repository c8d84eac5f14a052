package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_it extends ListResourceBundle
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
     * ResourceBundle.getBundle picks this class for an Italian locale by the _it suffix of its
     * name, so the name must stay. Any key omitted here falls back to TableTypeMsg, which would
     * mix languages on one screen.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Tipo di dati"},
        {TableTypeMsgID.TYPE, "Tipo"},
        {TableTypeMsgID.LENGTH, "Lunghezza"},
        {TableTypeMsgID.PRECISION, "Precisione"},
        {TableTypeMsgID.TYPE_REF, "L'oggetto definito dall'utente sarà considerato di riferimento (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo predefinito"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "Object type definito dall'utente"},
        {TableTypeMsgID.APPLIES_LENGTH, "Valido solo per CHAR, VARCHAR, NUM, FLOAT e RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "Valido solo per NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Crea tipo tabella"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Modifica tipo tabella"},
        {TableTypeMsgID.VIEW_TABLETYPE, "Visualizza tipo tabella"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "Il tipo tabella creato contiene errori di compilazione. Nel database è stato creato un oggetto temporaneo INCOMPLETO con il nome qui specificato."},
    };
}
