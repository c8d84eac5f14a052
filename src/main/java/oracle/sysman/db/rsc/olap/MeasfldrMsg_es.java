package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * This is SPANISH resource file for the measure folder messages.
 */
public class MeasfldrMsg_es extends ListResourceBundle
{
    /**
     * Returns the contents.
     *
     * @return     properties
     */
    public  Object[][] getContents()
    {
        // The bundle reads this array once and caches it, so edits must be made in the
        // initializer, not at run time. A null key or null value fails with NullPointerException
        // on the first lookup. A duplicated key silently takes the value of its later row.
        return(contents);
    }

    /**
     * Keys mirror the other locale bundles. A key left out here falls back to the parent bundle
     * chain, if any, and otherwise getString throws MissingResourceException. Under MessageFormat
     * only braces and apostrophes are special, so the angle brackets in ROOT and the escaped
     * double quotes print as written. An apostrophe added to any value would have to be doubled
     * there to appear. The delete question keeps {0} as schema, {1} as cube and {2} as measure,
     * even though the Spanish wording wraps them in inverted question marks. Non-ASCII letters are
     * written as backslash-u escapes, which keeps the file independent of source encoding.
     */
    static final Object[][] contents = {
    // general string
        // title for the page
        {"CREATE_MEASFLDR", "Crear Carpeta de Medidas"},
        {"EDIT_MEASFLDR", "Editar Carpeta de Medidas: {0}"},
        {"VIEW_MEASFLDR", "Ver Carpeta de Medidas: {0}"},

        // title for general tab page
        {"TITLE_GENERAL", "Oracle Enterprise Manager - Carpeta de Medidas: General"},

        // title for modify measures dialog
        {"TITLE_MODIFY_MEASURES", "Oracle Enterprise Manager - Modificar Medidas"},

        // title for view properties
        {"TITLE_VIEW", "Oracle Enterprise Manager - Carpeta de Medidas"},

        // title for modify measures
        {"MODIFY_MEASURES", "Modificar Medidas"},

        // chooser param for selected choices
        {"SELECTED_MEASURES", "Medidas Seleccionadas"},

        // chooser param for available choices
        {"AVAILABLE_MEASURES", "Medidas Disponibles"},

        // label for root
        {"ROOT", "<ra\u00edz>"},

        // title for add measures
        {"ADD_MEASURES", "Agregar Medidas"},
        // title for delete measure
        {"DELETE_MEASURE", "Suprimir Medida"},

        // header for SQL
        {"HEADER_SQL", "SQL"},


        //
        //                Message Types
        //
        //
        {"MESSAGE_TYPE_CONFIRMATION", "Confirmaci\u00f3n"},
        {"MESSAGE_TYPE_ERROR", "Error"},
        {"MESSAGE_TYPE_INFORMATION", "Informaci\u00f3n"},
        {"MESSAGE_TYPE_WARNING", "Advertencia"},
        {"MESSAGE_TYPE_VALIDATION_ERROR", "Error de Validaci\u00f3n"},
        {"MESSAGE_TYPE_EXCEPTION_ERROR", "Error de Excepci\u00f3n"},

        // label for button add
        {"BUTTON_ADD", "Agregar"},

        // label for button cancel
        {"BUTTON_CANCEL", "Cancelar"},

        // label for button delete
        {"BUTTON_DELETE", "Suprimir"},

        // label for button go
        {"BUTTON_GO", "Ir"},

        // label for button no
        {"BUTTON_NO", "No"},

        // label for button ok
        {"BUTTON_OK", "Aceptar"},

        // label for button select
        {"BUTTON_SELECT", "Seleccionar"},

        // label for button Yes
        {"BUTTON_YES", "S\u00ed"},

        //
        //                Table Headers and Labels
        //
        //

        // string label for Cube Name column header
        {"COL_HEADER_CUBE_NAME", "Nombre del Cubo"},

        // string label for Measure Name column header
        {"COL_HEADER_MEASURE_NAME", "Nombre de la Medida"},

        // string label for Schema column header
        {"COL_HEADER_SCHEMA", "Esquema"},

        // string label for State column header
        {"COL_HEADER_STATE", "Estado"},

        // string label for Description field
        {"LABEL_DESCRIPTION", "Descripci\u00f3n"},

        // string label for Long Description field
        {"LABEL_DESCRIPTION_LONG", "Descripci\u00f3n Larga"},

        // string label for Short Description field
        {"LABEL_DESCRIPTION_SHORT", "Descripci\u00f3n Breve"},

        // string label for Measure field
        {"LABEL_MEASURE", "Medida"},

        // string label for Name field
        {"LABEL_NAME", "Nombre"},

        // string label for Parent field
        {"LABEL_PARENT_FOLDER", "Carpeta Principal"},

        // string label for Search String field
        {"LABEL_SEARCH", "Buscar"},

        //
        //                Error Messages
        //
        //

        // error message for error
        {"ERROR_MSG_CORRECT_ERROR", "Corrija el siguiente error:"},
        // error message for specified folder name
        {"ERROR_MSG_SPECIFIED_MEASURE_FOLDER_NAME", "Se debe especificar un nombre de carpeta de medidas."},
        // error message for existing measure folder name
        {"ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME", "Ya existe el nombre de la carpeta de medidas en la misma carpeta principal."},

        //
        //                Delete Dialog Messages
        //
        //

        // body for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_BODY", "Si suprime la medida, eliminar\u00e1 la medida de esta carpeta."},
        // question for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "\u00bfSeguro que desea suprimir la medida (Esquema:{0}, Cubo:{1}, Medida: {2})?"},

        // message for no object found
        {"MSG_NO_OBJECT_FOUND", "No se ha encontrado ning\u00fan objeto."},

        // message for New State
        {"MSG_STATE_NEW", "Nuevo"},

        // tool tip for view text dialog confirm button
        {"MSG_TEXT_CONFIRM_TIP", "Esto generar\u00e1 el SQL para esta operaci\u00f3n. El SQL no se ejecutar\u00e1 hasta que haga clic en el bot\u00f3n \"Aplicar\" de la p\u00e1gina de propiedades."},

        // search item message
        {"MSG_TEXT_SEARCH_ITEM", "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". Para consultar una lista de todos los elementos, limpie los recuadros de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."},

        // status message for successfully modified measure folder
        {"MSG_TEXT_SUCCESSFUL_MODIFIED", "La carpeta de medidas {0} se ha modificado correctamente."},

        // status message for successful SQL execution
        {"MSG_TEXT_SUCCESSFUL_SQL", "Procedimiento PL/SQL realizado correctamente."},

        //
        //                Error Messages
        //
        //
        // message when failed to initialize model
        {"ERR_MEASFLDR_INIT", "Fallo al inicializar el objeto de carpeta de medidas: {0}."},
        // message when client locale is null
        {"ERR_CLIENT_LOCALE", "Error: Se ha devuelto un valor nulo para NLSUtil.getClientLocale()"},

        // message when general error in measure folder object.
        {"ERR_GENERAL", "Error al procesar el objeto de carpeta de medidas."},
    };
}
