/*
 * German database link texts, selected by ResourceBundle.getBundle through the _de suffix. The
 * keys come from the DbLinkMsgID constants, so they always match the English bundle's keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg_de extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { DbLinkMsgID.CREATE_HEADER, "Datenbank-Link erstellen" },
        { DbLinkMsgID.EDIT_HEADER, "Datenbank-Link bearbeiten: {0}.{1} " },
        { DbLinkMsgID.VIEW_HEADER, "Datenbank-Link anzeigen: {0}.{1}" },
        { DbLinkMsgID.TEST, "Test" },
        { DbLinkMsgID.PUBLIC_TEXT, "\u00d6ffentlich - Dieser Datenbank-Link ist f\u00fcr alle Benutzer verf\u00fcgbar." },
        { DbLinkMsgID.CONNECT_AS, "Anmelden als" },
        { DbLinkMsgID.CONNECTED_USER, "Angemeldeter Benutzer" },
        { DbLinkMsgID.CURRENT_USER, "Aktueller Benutzer" },
        { DbLinkMsgID.FIXED_USER, "Fester Benutzer" },
        { DbLinkMsgID.USER, "Benutzer" },
        { DbLinkMsgID.USERNAME, "Benutzername" },
        { DbLinkMsgID.PASSWORD, "Kennwort" },
        { DbLinkMsgID.CONFIRM_PASSWORD, "Kennwort best\u00e4tigen" },
    };
}
