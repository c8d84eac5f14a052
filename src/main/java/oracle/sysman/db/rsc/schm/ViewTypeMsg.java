/*
 * Supplies the base-locale text for the screens that create, edit and show a view, as a
 * ListResourceBundle whose two-column table pairs each ViewTypeMsgID key string with its message.
 * ResourceBundle.getBundle falls back to this bundle when no bundle exists for the requested
 * locale. It is also the parent of the _de, _es, _fr and _it bundles, so a key absent from one of
 * them resolves here. Only a key found in neither the locale bundle nor this one raises
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Has no state of its own. getBundle creates it by class name through the implicit no-argument
 * constructor, so the class must stay public with that constructor reachable.
 */
public class ViewTypeMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first key lookup, and builds its key map from the
     * rows. A row with a null key or a null value makes that load throw NullPointerException.
     */
    public Object [][] getContents()
    {
        // Hands back the static array itself rather than a copy.
        return contents;
    }
    
    /**
     * Each row is {key, text}. EDIT_HEADER and VIEW_HEADER carry {0} and {1} placeholders joined
     * by a dot, so they need formatting with two arguments: for example "A" and "B" give "Edit
     * View: A.B". COMPILE_ERRORS ends with ": " and COMPILE_SUCCESS starts with a space, so each
     * can be joined to other text without an added separator.
     */
    static final Object[][] contents = {
        {ViewTypeMsgID.COMPILE_ERRORS , "This view has compilation errrors: "},
        {ViewTypeMsgID.COMPILE_SUCCESS , " has been successfully compiled."},
        {ViewTypeMsgID.EDIT , "Edit"},
        {ViewTypeMsgID.CREATE , "Create"},
        {ViewTypeMsgID.VIEWTYPE , "View"},
        {ViewTypeMsgID.VIEW , "View"},
        {ViewTypeMsgID.CREATE_HEADER , "Create View"},
        {ViewTypeMsgID.EDIT_HEADER , "Edit View: {0}.{1}"},
        {ViewTypeMsgID.VIEW_HEADER , "View View: {0}.{1}"},
        {ViewTypeMsgID.CONSTRAINT_NAME , "Constraint Name"},
        {ViewTypeMsgID.GENERAL , "General"},
        {ViewTypeMsgID.OPTIONS , "Options"},
        {ViewTypeMsgID.OBJECT , "Object"},
        {ViewTypeMsgID.DEFAULT_CONSTRAINT , "If no constraint name is specified, a default name will be generated."},
        {ViewTypeMsgID.VIEW_MUST_SPECIFY , "View name must be specified"},
        {ViewTypeMsgID.SCHEMA_MUST_SPECIFY , "Schema name must be specified"},
        {ViewTypeMsgID.QUERY_MUST_SPECIFY , "Query text must be specified"},
        {ViewTypeMsgID.OBJECTTYPE_MUST_SPECIFY , "Object Type must be specified"},
        {ViewTypeMsgID.OPTIONS_FORCE , "Force - Create or replace the view even if the base tables do not exist or if you lack privileges on them"},
        {ViewTypeMsgID.OPTIONS_RESTRICTION , "Create or replace the view with one of these restrictions"},
        {ViewTypeMsgID.OPTIONS_READ_ONLY , "Read Only - Inserts, updates and deletes are not allowed through the view"},
        {ViewTypeMsgID.OPTIONS_WITH_CHECK_OPTION , "With Check Option - Inserts and updates performed through the view must result in rows that the view query can select"},
        {ViewTypeMsgID.OBJECTTYPE , "ObjectType"},
        {ViewTypeMsgID.DEFAULT_OBJECT_ID , "Default - Oracle will use intrinsic object identifier to uniquely identify each row of object view"},
        {ViewTypeMsgID.NONDEFAULT_OBJECT_ID , "Use the following attributes to generate Object Identifier (OID)"},
        {ViewTypeMsgID.NAME , "Name"},
        {ViewTypeMsgID.SCHEMA , "Schema"},
        {ViewTypeMsgID.ALIASES , "Aliases"},
        {ViewTypeMsgID.STATUS , "Status"},
        {ViewTypeMsgID.QUERYTEXT , "Query Text"}, 
        {ViewTypeMsgID.ERROR , "Error"},
        {ViewTypeMsgID.ASOBJECT , "As Object"}, 
        {ViewTypeMsgID.REPLACE_IF_EXISTS , "Replace the view if exists"},
        {ViewTypeMsgID.OBJECT_TIP , "This section is for object view only. If you are not dealing with an object view, you can skip this."},
        {ViewTypeMsgID.USE_OID_TEXT , "As object view - can lead to better performance"},
        {ViewTypeMsgID.OBJECT_TYPE , "Object type"},
        {ViewTypeMsgID.DEFAULT_OID_TEXT , "Default - Oracle will use intrinsic object identifier to uniquely identify each row of object view" },
        {ViewTypeMsgID.NOT_DEFAULT_OID_TEXT , "Use the following attributes to generate OID"}
        
    };
}
