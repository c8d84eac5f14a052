/*
 * Supplies the Korean display texts for the same grantee screens as the Japanese bundle, with the
 * same keys in the same order. ResourceBundle.getBundle selects this class for a Korean locale
 * through its _ko name suffix and caches the instance it creates. ListResourceBundle calls
 * getContents on the first lookup and turns the rows into a key-to-text map. Callers then fetch
 * texts by key with getString, and fill the {0} patterns themselves.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup answered by this bundle comes from the static contents
 * table below.
 */
public class GranteeMsg_ko extends ListResourceBundle {
    /**
     * Returns the static array directly, not a copy. Because ListResourceBundle builds and keeps
     * its own map on first use, changing contents at run time has no effect on a bundle that has
     * already answered a lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
            {"GENERAL_TAB", "\uc77c\ubc18 \uc0ac\ud56d"},
            {"ROLE_TAB", "\ub864"},
            {"SYSTEM_TAB", "\uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"OBJECT_TAB", "\uac1d\uccb4 \uad8c\ud55c"},
            {"CONSUMER_GROUP_TAB", "\uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"SELECT_COLUMN", "\uc120\ud0dd"},
            {"IS_OLD_COLUMN", "\uc774\uc804 \uad8c\ud55c?"},
            {"ROLE_COLUMN", "\ub864"},
            {"SYSPRIV_COLUMN", "\uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"OBJPRIV_COLUMN", "\uac1d\uccb4 \uad8c\ud55c"},
            {"CONSUMERGRP_COLUMN", "\uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"ADMIN_COLUMN", "\uad00\ub9ac \uc635\uc158"},
            {"DEFAULT_COLUMN", "\uae30\ubcf8\uac12"},
            {"SCHEMA_COLUMN", "\uc2a4\ud0a4\ub9c8"},
            {"OBJECT_COLUMN", "\uac1d\uccb4"},
            {"GRANT_COLUMN", "\uad8c\ud55c \ubd80\uc5ec \uc635\uc158"},
            {"TYPES_STRING", "\uc720\ud615"},
            {"SEQUENCE_STRING", "\uc2dc\ud000\uc2a4"},
            {"SNAPSHOT_STRING", "\uc2a4\ub0c5\uc0f7"},
            {"SYNONYM_STRING", "\ub3d9\uc758\uc5b4"},
            {"TABLE_STRING", "\ud14c\uc774\ube14"},
            {"VIEW_STRING", "\ubdf0"},
            {"FUNCTION_STRING", "\ud568\uc218"},
            {"PACKAGE_STRING", "\ud328\ud0a4\uc9c0"},
            {"PACKAGEBODY_STRING", "\ud328\ud0a4\uc9c0 \ubcf8\ubb38"},
            {"PROCEDURE_STRING", "\ud504\ub85c\uc2dc\uc800"},
            {"QUEUE_STRING", "\ub300\uae30\uc5f4"},
            {"JAVA_SOURCE_STRING", "Java \uc18c\uc2a4"},
            {"JAVA_CLASS_STRING", "Java \ud074\ub798\uc2a4"},
            {"TABLE_COLUMN_STRING", "\ud14c\uc774\ube14 \uc5f4"},
            {"VIEW_COLUMN_STRING", "\ubdf0 \uc5f4"},
            {"WORKSPACE_STRING", "\uc791\uc5c5 \uc601\uc5ed"},
            {"SYSTEM_PRIVILEGE_HEADER", "\uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"OBJECT_PRIVILEGE_HEADER", "\uac1d\uccb4 \uad8c\ud55c"},
            {"ROLE_HEADER", "\ub864"},
            {"CONSUMER_GROUP_HEADER", "\uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"GENERAL_TITLE", "\uc77c\ubc18 \uc0ac\ud56d"},
            {"SYSTEM_PRIVILEGE_TITLE", "\uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"OBJECT_PRIVILEGE_TITLE", "\uac1d\uccb4 \uad8c\ud55c"},
            {"ROLE_TITLE", "\ub864"},
            {"CONSUMER_GROUP_TITLE", "\uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"ADD_OBJ_PRIV_BTN", "\ucd94\uac00"},
            {"DEL_OBJ_PRIV_BTN", "\uc0ad\uc81c"},
            {"ADD_OBJ_PRIV_TITLE", "{0} \uac1d\uccb4 \uad8c\ud55c \ucd94\uac00"},
            {"ADD_ROLE_PRIV_TITLE", "\ub864 \uc218\uc815"},
            {"ADD_SYS_PRIV_TITLE", "\uc2dc\uc2a4\ud15c \uad8c\ud55c \uc218\uc815"},
            {"ADD_CONSUMER_GROUP_TITLE", "\uc18c\ube44\uc790 \uadf8\ub8f9 \uc218\uc815"},
            {"ADD_DEL_BTN", "\uc218\uc815"},
            {"ADD_OBJ", "\ucd94\uac00"},
            {"SELECT_SCHEMA_OBJECTS", "{0} \uac1d\uccb4 \uc120\ud0dd"},
            {"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)"},
            {"SELECT_COLUMN_OBJECTS", "\uc5f4 \uac1d\uccb4 \uc120\ud0dd"},
            {"SELECT_COLUMN_OBJECTS_HINT", " (SchemaName.{0}.ColumnName,...)"},
            {"SELECT_OBJECTS", "\uac1d\uccb4 \uc120\ud0dd"},
            {"SELECT_WKSPC_OBJECTS", "\uc791\uc5c5 \uc601\uc5ed \uac1d\uccb4 \uc120\ud0dd"},
            {"SELECT_WKSPC_HINT", "(Workspace1, Workspace2, ...)"},
            {"SELECT_OBJECTS_HINT", "(ObjectName,...)"},
            {"INITIALCONSGRP", "\uae30\ubcf8 \uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"NO_PASSWORD_ERROR", " \uc554\ud638\ub97c \uc9c0\uc815\ud574\uc57c \ud568"},
            {"PASSWORD_NOT_MATCH_ERROR", " \uc785\ub825\ud55c \uc554\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            {"PRIV_ERROR", " \uc774 \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4. \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4\ub098 \uc2a4\ud0a4\ub9c8 \uc678\ubd80\uc758 \uac1d\uccb4\ub97c \uc0dd\uc131, \ud3b8\uc9d1 \ub610\ub294 \uc0ad\uc81c\ud558\ub294 \ub370 \uc801\ud569\ud55c \uc2dc\uc2a4\ud15c \ubc0f \uac1d\uccb4 \uad8c\ud55c\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
            {"AVAILCONS", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"SELCONS", "\uc120\ud0dd\ub41c \uc18c\ube44\uc790 \uadf8\ub8f9"},
            {"AVAILROLES", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ub864"},
            {"SELROLES", "\uc120\ud0dd\ub41c \ub864"},
            {"AVAILSYS", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"SELSYS", "\uc120\ud0dd\ub41c \uc2dc\uc2a4\ud15c \uad8c\ud55c"},
            {"AVAILOBJ", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uad8c\ud55c"},
            {"SELOBJ", "\uc120\ud0dd\ub41c \uad8c\ud55c"},
            {"SELECT_DEFAULT_TBSP_HINT", "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\ub824\uba74 \ub204\ub974\uc2ed\uc2dc\uc624."},
            {"SELECT_TEMP_TBSP_HINT", "\uc784\uc2dc \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\ub824\uba74 \ub204\ub974\uc2ed\uc2dc\uc624."},
            {"SELECT_OBJ_CLICK_TEXT", "\uac1d\uccb4\ub97c \uc120\ud0dd\ud558\ub824\uba74 \ub204\ub974\uc2ed\uc2dc\uc624."},
            {"SELECT_COL_CLICK_TEXT", "\uc5f4 \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\ub824\uba74 \ub204\ub974\uc2ed\uc2dc\uc624."},
            {"SELECT_WKSPC_CLICK_TEXT", "\uc791\uc5c5 \uc601\uc5ed \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\ub824\uba74 \ub204\ub974\uc2ed\uc2dc\uc624."},
    };
}
