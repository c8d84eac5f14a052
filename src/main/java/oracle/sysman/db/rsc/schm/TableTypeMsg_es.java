package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_es extends ListResourceBundle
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
     * ResourceBundle.getBundle picks this class for a Spanish locale by the _es suffix of its
     * name, so the name must stay. Any key omitted here falls back to TableTypeMsg, which would
     * mix languages on one screen.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Tipo de Dato"},
        {TableTypeMsgID.TYPE, "Tipo"},
        {TableTypeMsgID.LENGTH, "Longitud"},
        {TableTypeMsgID.PRECISION, "Precisión"},
        {TableTypeMsgID.TYPE_REF, "El objeto definido por el usuario será una referencia (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo Predefinido"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "Tipo de Objeto Definido por el Usuario"},
        {TableTypeMsgID.APPLIES_LENGTH, "Sólo se aplica a CHAR, VARCHAR, NUM, FLOAT y RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "Sólo se aplica a NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Crear Tipo de Tabla"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Editar Tipo de Tabla"},
        {TableTypeMsgID.VIEW_TABLETYPE, "Ver Tipo de Tabla"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "El tipo de tabla creada tiene errores de compilación. Se ha creado un objeto temporal INCOMPLETO, con el nombre especificado, en la base de datos."},
    };
}
