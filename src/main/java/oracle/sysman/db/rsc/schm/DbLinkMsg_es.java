/*
 * Spanish database link texts, selected through the _es suffix. The keys come from the DbLinkMsgID
 * constants, so a key mismatch with the English bundle cannot arise from a typo.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_es extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Values split with + are constant expressions joined at compile time, so each entry is still
     * a single string. USER and USERNAME share the same text but remain separate lookups because
     * their keys differ.
     */
    static final Object[][] contents = {
        { DbLinkMsgID.CREATE_HEADER, "Crear Enlace de Base de Datos" },
        { DbLinkMsgID.EDIT_HEADER, "Editar Enlace de Base de Datos: {0}.{1} " },
        { DbLinkMsgID.VIEW_HEADER, "Ver Enlace "
          + "de Base de Datos: {0}.{1}" },
        { DbLinkMsgID.TEST, "Probar" },
        { DbLinkMsgID.PUBLIC_TEXT, "P\u00fablico. "
          + "Este enlace de base de datos est\u00e1 disponible para todos los usuarios." },
        { DbLinkMsgID.CONNECT_AS, "Conectar como" },
        { DbLinkMsgID.CONNECTED_USER, "Usuario Conectado" },
        { DbLinkMsgID.CURRENT_USER, "Usuario Actual" },
        { DbLinkMsgID.FIXED_USER, "Usuario Fijo" },
        { DbLinkMsgID.USER, "Usuario" },
        { DbLinkMsgID.USERNAME, "Usuario" },
        { DbLinkMsgID.PASSWORD, "Contrase\u00f1a" },
        { DbLinkMsgID.CONFIRM_PASSWORD, "Confirmar Contrase\u00f1a" },
    };
}
