package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Stays public with an implicit no-argument constructor because getBundle instantiates it by class
 * name.
 */
public class ViewTypeMsg_es extends ListResourceBundle
{
    /**
     * Supplies the rows that ListResourceBundle loads into its key map on the first lookup. A row
     * with a null key or value makes that load throw NullPointerException.
     */
    public Object [][] getContents()
    {
        // Returns the array itself rather than a copy.
        return contents;
    }
    
    /**
     * Here VIEWTYPE and VIEW map to different words, "Vista" and "Ver", so the two keys are not
     * interchangeable in this locale. EDIT_HEADER and VIEW_HEADER keep {0}.{1} in the base order:
     * "A" and "B" give "Editar Vista: A.B". COMPILE_ERRORS ends with ": " so that appended text
     * follows the colon.
     */
    static final Object[][] contents = {
        {ViewTypeMsgID.COMPILE_ERRORS , "Esta vista tiene errores de compilaci\u00f3n: "},
        {ViewTypeMsgID.COMPILE_SUCCESS , " se ha compilado correctamente."},
        {ViewTypeMsgID.EDIT , "Editar "},
        {ViewTypeMsgID.CREATE , "Crear"},
        {ViewTypeMsgID.VIEWTYPE , "Vista"},
        {ViewTypeMsgID.VIEW , "Ver"},
        {ViewTypeMsgID.CREATE_HEADER , "Crear Vista"},
        {ViewTypeMsgID.EDIT_HEADER , "Editar Vista: {0}.{1}"},
        {ViewTypeMsgID.VIEW_HEADER , "Ver Vista: {0}.{1}"},
        {ViewTypeMsgID.CONSTRAINT_NAME , "Nombre de la Restricci\u00f3n"},
        {ViewTypeMsgID.GENERAL , "General"},
        {ViewTypeMsgID.OPTIONS , "Opciones"},
        {ViewTypeMsgID.OBJECT , "Objeto"},
        {ViewTypeMsgID.DEFAULT_CONSTRAINT , "Si no se especifica un nombre de restricci\u00f3n, se generar\u00e1 un nombre por defecto."},
        {ViewTypeMsgID.VIEW_MUST_SPECIFY , "Se debe especificar el nombre de vista"},
        {ViewTypeMsgID.SCHEMA_MUST_SPECIFY , "Se debe especificar el nombre de esquema"},
        {ViewTypeMsgID.QUERY_MUST_SPECIFY , "Se debe especificar el texto de consulta"},
        {ViewTypeMsgID.OBJECTTYPE_MUST_SPECIFY , "Se debe especificar el tipo de objeto"},
        {ViewTypeMsgID.OPTIONS_FORCE , "Forzar: Crear o sustituir la vista incluso si no existen tablas base o si carece de privilegios"},
        {ViewTypeMsgID.OPTIONS_RESTRICTION , "Crear o sustituir la vista con una de estas restricciones"},
        {ViewTypeMsgID.OPTIONS_READ_ONLY , "S\u00f3lo Lectura: No se puede insertar, actualizar ni suprimir mediante la vista"},
        {ViewTypeMsgID.OPTIONS_WITH_CHECK_OPTION , "Con Opci\u00f3n de Comprobaci\u00f3n: Las inserciones y actualizaciones realizadas mediante la vista deben proporcionar filas que la consulta de vista pueda seleccionar"},
        {ViewTypeMsgID.OBJECTTYPE , "Tipo de Objeto"},
        {ViewTypeMsgID.DEFAULT_OBJECT_ID , "Valor por Defecto: Oracle utilizar\u00e1 un identificador de objeto intr\u00ednseco para identificar cada fila de la vista de objeto como \u00fanica"},
        {ViewTypeMsgID.NONDEFAULT_OBJECT_ID , "Usar los siguientes atributos para generar el identificador de objeto (OID)"},
        {ViewTypeMsgID.NAME , "Nombre"},
        {ViewTypeMsgID.SCHEMA , "Esquema"},
        {ViewTypeMsgID.ALIASES , "Alias"},
        {ViewTypeMsgID.STATUS , "Estado"},
        {ViewTypeMsgID.QUERYTEXT , "Texto de la Consulta"}, 
        {ViewTypeMsgID.ERROR , "Error"},
        {ViewTypeMsgID.ASOBJECT , "Como Objeto"}, 
        {ViewTypeMsgID.REPLACE_IF_EXISTS , "Sustituir la vista si existe"},
        {ViewTypeMsgID.OBJECT_TIP , "Esta secci\u00f3n es s\u00f3lo para vista de objeto. Si no est\u00e1 manejando una vista de objeto, puede saltar este paso."},
        {ViewTypeMsgID.USE_OID_TEXT , "Como Vista de Objeto: Puede proporcionar mejor rendimiento"},
        {ViewTypeMsgID.OBJECT_TYPE , "Tipo de Objeto"},
        {ViewTypeMsgID.DEFAULT_OID_TEXT , "Valor por Defecto: Oracle utilizar\u00e1 un identificador de objeto intr\u00ednseco para identificar cada fila de la vista de objeto como \u00fanica" },
        {ViewTypeMsgID.NOT_DEFAULT_OID_TEXT , "Usar los siguientes atributos para generar OID"}
    };
}
