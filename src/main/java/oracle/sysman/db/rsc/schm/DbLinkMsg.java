/*
 * English texts for the database link create, edit and view pages. The keys are DbLinkMsgID
 * constants, so the compiler rejects a misspelled key here, unlike the literal keys of the data
 * browser bundles.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DbLinkMsg extends ListResourceBundle {
    /**
     * Returns the shared static array, which ListResourceBundle reads when it builds its lookup
     * table.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * EDIT_HEADER and VIEW_HEADER render {0} and {1} joined by a dot, so the caller must pass both
     * arguments. CREATE_HEADER takes none.
     */
    static final Object[][] contents = {
        { DbLinkMsgID.CREATE_HEADER, "Create Database Link" },
        { DbLinkMsgID.EDIT_HEADER, "Edit Database Link: {0}.{1} " },
        { DbLinkMsgID.VIEW_HEADER, "View Database Link: {0}.{1}" },
        { DbLinkMsgID.TEST, "Test" },
        { DbLinkMsgID.PUBLIC_TEXT, "Public - This database link is available to all users." },
        { DbLinkMsgID.CONNECT_AS, "Connect As" },
        { DbLinkMsgID.CONNECTED_USER, "Connected User" },
        { DbLinkMsgID.CURRENT_USER, "Current User" },
        { DbLinkMsgID.FIXED_USER, "Fixed User" },
        { DbLinkMsgID.USER, "User" },
        { DbLinkMsgID.USERNAME, "Username" },
        { DbLinkMsgID.PASSWORD, "Password" },
        { DbLinkMsgID.CONFIRM_PASSWORD, "Confirm Password" },
    };
}
