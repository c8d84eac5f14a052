/*
 * Turns form events from the user and role administration pages into directory changes and page
 * moves. Each static handle method reads the request's "event" parameter and passes the request
 * and the page's property map to a private worker. Workers either write values into the property
 * map and return null, so no forward is made, or build a PageForward from the full path, a page
 * name and a "$key=value" string that always ends with the target and type taken from the property
 * map. Role and grantee edits compare the ';'-separated shuttle submission with lists kept in the
 * session. The global-role workers first store the table's last row through EuserAdmin before they
 * act.
 */
package oracle.sysman.db.eusr.usradm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Holds only static members; one handle method per page sorts that page's events, and everything
 * else is a private helper.
 */
public class EuserAdminEventHandler implements EuserConstants
{
    /**
     * For the main admin page, "goto" and "EUSER_SEARCH" only update the paging and search values
     * in the property map and return null. The selection events each return the forward their
     * worker builds, which may also be null.
     */
    static PageForward handleEuserAdminEvent (PageInfo pageInfo)
    throws IOException, ServletException
    {
        s_log.debug("EuserAdminEventHandler::handleEuserAdminEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");    // request event
            if (szEvent != null) {
                // Paging can come from either table, so both paging values are rewritten and the
                // search key is carried over to keep the list the same.
                if (szEvent.equals("goto")) {        // this event contain: table element of user/role table
                    s_log.debug("handleEuserAminEvent:goto ");
                    String szSource = req.getParameter("source");
                    if (szSource != null && !szSource.equals("")) {
                        processNavIndex(propMap, szSource, req);
                    }
                    String szKey = req.getParameter("euserSearch");
                    if (szKey != null && !szKey.equals("")) {
                        propMap.put("euserSearch", szKey);
                    }
                }
                else if (szEvent.equals("EUSER_SEARCH")) {        // reset nav value and save search_key in property
                    s_log.debug("handleEuserAdminEvent:EUSER_SEARCH");
                    // An empty or missing key leaves the stored search and the user paging
                    // unchanged. A new key restarts the user table at its first row.
                    String szKey = req.getParameter("SEARCH_KEY");
                    if (szKey != null && !szKey.equals("")) {
                        propMap.put("euserSearch", szKey);
                        propMap.put("euserNavIndex", "1");
                    }
                    // The role table's paging is copied through in both cases, so a user search
                    // does not move the role table.
                    String szRoleNav = req.getParameter("eroleNavIndex");
                    szRoleNav = EuserAdminController.getNavValue(szRoleNav);
                    propMap.put("eroleNavIndex", szRoleNav);
                }
                else if (szEvent.equals("VIEW_USER_DETAIL")) {
                    s_log.debug("handleEuserAdminEvent:VIEW_USER_DETAIL ");
                    // Only the password page gets false as the first argument, which adds
                    // "$chgPwdErr=false" so an earlier failure message is not shown again.
                    retPage = processSelectedEuser(false, "euserAdminView", req, propMap);
                    return retPage;
                }
                else if (szEvent.equals("CHANGE_PWD")) {    // forward to "Change Password" page
                    s_log.debug("handleEuserAdminEvent:CHANGE_PWD");
                    retPage = processSelectedEuser(true, "euserChangePwd", req, propMap);
                    return retPage;
                }
                else if (szEvent.equals("EDIT_ROLE")) {    // forward to "Edit Role" page
                    s_log.debug("handleEuserAdminEvent:EDIT_ROLE ");
                    retPage = processSelectedEuser(false, "euserEditRole", req, propMap);
                    return retPage;
                }
                else if (szEvent.equals("EDIT_GRANTEES")) {    // forward to "Edit Grantee" page
                    s_log.debug("handleEuserAdminEvent:EDIT_GRANTEES ");
                    // The number picks the page: 1 opens the grantee editor, and any other value
                    // opens the global role editor.
                    retPage = processEroleEdit(req, propMap, 1);
                    return retPage;
                }
                else if (szEvent.equals("EDIT_GLOBAL_ROLES")) {    // forward to "Edit Global Role" page
                    s_log.debug("handleEuserAdminEvent:EDIT_GLOBAL_ROLE ");
                    retPage = processEroleEdit(req, propMap, 2);
                    return retPage;
                }
                else if (szEvent.equals("LDAP_LOGIN")) {        // login to LDAP server
                    s_log.debug("handleEuserAdminEvent:LDAP_LOGIN ");
                    retPage = processLdapLogin(req, propMap);
                    return retPage;
                }
            }
        }
        return retPage;
    }

    static PageForward handleEuserChangePwdEvent (PageInfo pageInfo)
    throws IOException, ServletException
    {
        s_log.debug("EuserAdminEventHandler::handleEuserChangePwdEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");    // request event: "PWD_OK"
            // Any other event, or no event, returns null.
            if (szEvent != null && szEvent.equals("PWD_OK")) {    // reset password of concern user
                s_log.debug("handleEuserChangePwdEvent: PWD_OK");
                retPage = processPwdOK(req, propMap);
                return retPage;
            }
        }
        return retPage;
    }

    static PageForward handleEuserEditRoleEvent (PageInfo pageInfo)
    throws IOException, ServletException
    {
        s_log.debug("EuserAdminEventHandler::handleEuserEditRoleEvent");
        PageForward retPage = null;
        Map propMap = pageInfo.getProperties();
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");    // request event: "EDIT_USER_ROLES"
            // The shuttle's submitted list is compared with the user's current roles, which are
            // held in the session.
            if (szEvent != null && szEvent.equals("EDIT_USER_ROLES")) {    // assign/revoke role to user
                s_log.debug("handleEuserEditRoleEvent: EDIT_USER_ROLES");
                retPage = processEditUserRoles(req, propMap);
                return retPage;
            }
        }
        return retPage;
    }

    static PageForward handleEroleEditGranteesEvent (PageInfo pageInfo)
    throws IOException, ServletException
    {
        s_log.debug("EuserAdminEventHandler::handleEroleEditGranteesEvent");
        PageForward retPage = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap != null) {
            String szEvent = req.getParameter("event");    // request event: "EDIT_ROLE_GRANTEES", "EUSER_FILT"
            if (szEvent != null) {
                // "EUSER_FILT" only stores the filter and the role identity in the properties and
                // returns null, so the grantee page is shown again with them.
                if (szEvent.equals("EDIT_ROLE_GRANTEES")) {    // assign/revoke user to role
                    s_log.debug("handleEroleEditGranteesEvent: EDIT_ROLE_GRANTEES");
                    retPage = processEditRoleGrantees(req, propMap);
                    return retPage;
                }
                else if (szEvent.equals("EUSER_FILT")) {
                    s_log.debug("handleEroleEditGranteesEvent: EUSER_FILT");
                    retPage = processEuserFilt(req, propMap);
                    return retPage;
                }
            }
        }
        return retPage;
    }

    /**
     * Unlike the other handlers, only the request is null-checked here, and the whole PageInfo is
     * passed on because each worker reads its own properties.
     */
    static PageForward handleEroleEditGlobalRolesEvent (PageInfo pageInfo)
    throws IOException, ServletException
    {
        s_log.debug("EuserAdminEventHandler::handleEroleEditGlobalRolesEvent");
        PageForward retPage = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        if (req != null) {
            String szEvent = req.getParameter("event");    // request event
            if (szEvent != null) {
                if (szEvent.equals("REMOVE_GLOBAL_ROLE")) {    // remove a global role
                    s_log.debug("handleEroleEditGlobalRolesEvent: REMOVE_GLOBAL_ROLE");
                    retPage = processRemoveGlobalRole(pageInfo);
                    return retPage;
                }
                else if (szEvent.equals("EDIT_GROLE_OK")) {    // apply global role changes and go back to admin page
                    s_log.debug("handleEroleEditGlobalRolesEvent: EDIT_OK");
                    retPage = processEditGroleOK(pageInfo);
                    return retPage;
                }
                else if (szEvent.equals("ADD_ROW")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: ADD_ROW");
                    retPage = processGlobalRoleAddRow(pageInfo);
                    return retPage;
                }
                else if (szEvent.equals("EDIT_GROLE_CANCEL")) {
                    s_log.debug("handleEroleEditGlobalRolesEvent: EDIT_GROLE_CANCEL");
                    retPage = processEditGroleCancel(pageInfo);
                    return retPage;
                }
            }
        }
        return retPage;
    }

    /**
     * The "value" parameter is the new start row of the table named by szSource. The other table's
     * start is read from its own request parameter so it stays where it was. A source other than
     * "euserTable" or "eroleTable" changes nothing.
     */
    private static void processNavIndex (Map props, String szSource, HttpServletRequest req)
    {
        String szIndex = req.getParameter("value");
        szIndex = EuserAdminController.getNavValue(szIndex);
        if (szSource.equals("euserTable")) {    // before "goto", check role table status (prev view be "goto", or during "role search")
            props.put("euserNavIndex", szIndex);
            String szRoleNav = req.getParameter("eroleNavIndex");    // otherwise, role table index may be reseted when user and role table in loaded sequence
            szRoleNav = EuserAdminController.getNavValue(szRoleNav);
            props.put("eroleNavIndex", szRoleNav);
        }
        else if (szSource.equals("eroleTable")) {
            props.put("eroleNavIndex", szIndex);
            String szUserNav = req.getParameter("euserNavIndex");
            szUserNav = EuserAdminController.getNavValue(szUserNav);
            props.put("euserNavIndex", szUserNav);
        }
        return;
    }

    /**
     * Finds the chosen row in the current (searched) user list and forwards to szPage with the
     * user's name and DN as properties. It returns null when nothing is selected or the index is
     * out of range, so no page change happens.
     */
    private static PageForward processSelectedEuser (boolean errBox, String szPage, HttpServletRequest req, Map props)
    {
        int nSelect = getSelectedTableIndex(req, "euserTable", "euserNavIndex");    // retrieve selected user table index
        String szSearch = req.getParameter("euserSearch");
        // The target string is built once and used twice: the table is built with it, and it ends
        // the forward URL.
        String szTargetProp = getTargetPropStr(props);
        EuserAdminUserTable oData = new EuserAdminUserTable(szSearch, szTargetProp);
        // An index at or past the row count means the list no longer matches the page the user
        // saw, so no forward is made.
        if (oData != null && nSelect >= 0 && nSelect < oData.getRowCount()) {    // check if user table valid and selected row valid
            String szProps = "";
            String szUser = (String)oData.getDataAt(nSelect, 0);
            String szDN = (String)oData.getDataAt(nSelect, 1);
            if (szUser != null && !szUser.equals("")) {
                // Empty name or DN values are left out of the property string rather than passed
                // on as blank keys.
                szProps = szProps + "$euserName=" + szUser;
            }
            if (szDN != null && !szDN.equals("")) {
                szProps = szProps + "$euserDN=" + szDN;
            }
            if (errBox) {
                szProps = szProps + "$chgPwdErr=false";    // clear error msg of last "change pwd"
            }
            szProps += szTargetProp;
            // With name "scott" and DN "cn=scott", the URL ends
            // "euserAdminView$euserName=scott$euserDN=cn=scott$target=…$type=…".
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + szPage+ szProps, true);
            return pageFd;
        }
        return null;
    }

    /**
     * Works like processSelectedEuser but on the role table, passing the role's name and DN on as
     * eroleName and eroleDN.
     */
    private static PageForward processEroleEdit (HttpServletRequest req, Map props, int nType)
    {
        int nSelect = getSelectedTableIndex(req, "eroleTable", "eroleNavIndex");
        EuserAdminRoleTable oData = new EuserAdminRoleTable();
        // A null property map also blocks the forward, because the target string must be appended.
        if (oData != null && nSelect >=0 && nSelect < oData.getRowCount() && props != null) {
            String szProps = "";
            String szRole = (String)oData.getDataAt(nSelect, 0);
            String szDN = (String)oData.getDataAt(nSelect, 1);
            if (szRole != null && !szRole.equals("")) {
                szProps = szProps + "$eroleName=" + szRole;
            }
            if (szDN != null && !szDN.equals("")) {
                szProps = szProps + "$eroleDN=" + szDN;
            }
            String szPage = "";
            if (nType == 1) {
                szPage = "eroleEditGrantees";
            }
            else {
                szPage = "eroleEditGlobalRoles";
            }
            szProps += getTargetPropStr(props);
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + szPage+ szProps, true);
            return pageFd;
        }
        return null;
    }

    /**
     * Changes the password only when both fields were sent and match. A mismatch, or a refusal
     * from the directory, stores the user's name, DN and chgPwdErr=true in the properties and
     * returns null. If either field is missing, it returns null and changes no properties.
     */
    private static PageForward processPwdOK (HttpServletRequest req, Map props)
    {
        String szPwd = req.getParameter("euserPwd");
        String szConfirm = req.getParameter("euserPwdConfirm");
        String szEuser = req.getParameter("euserName");
        String szDN = req.getParameter("euserDN");
        // Only whether each password field is present is logged, never the value.
        s_log.debug("processPwdOK: szPwd/szConfirm = " + (szPwd != null ? "****" : null) + " " + (szConfirm != null ? "****" : null));
        if (szPwd != null && szConfirm != null) {
            if (szPwd.equals(szConfirm)) {
                EuserAdmin oAdmin = new EuserAdmin();
                if (oAdmin != null && !oAdmin.setUserPassword(szDN, szPwd)) {    // the directory refused it: stay, with the error
                    props.put("euserName", szEuser);
                    props.put("euserDN", szDN);
                    props.put("chgPwdErr", "true");
                    return null;
                }
                PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + getTargetPropStr(props), true);
                return pageFd;
            }
            else {
                props.put("euserName", szEuser);
                props.put("euserDN", szDN);
                props.put("chgPwdErr", "true");
            }
        }
        return null;
    }

    private static PageForward processLdapLogin (HttpServletRequest req, Map props)
    {
        String szHost = req.getParameter("ldapHost");
        String szPort = req.getParameter("ldapPort");
        String szUID = req.getParameter("ldapUID");
        String szPwd = req.getParameter("ldapPwd");
        s_log.debug("processLdapLogin:Host/Port/UID/PWD = " + szHost + "/" + szPort + "/" +  szUID + "/" + (szPwd != null ? "****" : null));
        // All four connection values must be present. Otherwise the login is not tried, and the
        // same loginErr flag is set as for a failed login.
        if (szHost != null && szPort != null && szUID != null && szPwd != null &&
            EuserAdmin.ldapServerLogin(szHost, szPort, szUID, szPwd)) {
            String propStr = getTargetPropStr(props);
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + propStr, true);
            return pageFd;
        }
        else {
            props.put("loginErr", "true");
        }
        return null;
    }

    /**
     * Changes a user's roles by difference: names in the submission but not yet assigned are
     * granted, and names assigned but no longer submitted are revoked. For example, assigned {A,
     * B} and submitted "B;C" grants C and revokes A.
     */
    private static PageForward processEditUserRoles (HttpServletRequest req, Map props)
    {
        String szRoles = req.getParameter("shuttleEditRole:trailing:items");
        String szEuserDN = req.getParameter("euserDN");
        s_log.debug("processEditUserRoles: submited Roles = " + szRoles);
        if (szRoles != null) {
            boolean bDone = true;
            // Both helper methods always return a list they have just created, so the grant and
            // the revoke calls below are made even when a list is empty.
            ArrayList alAssignRoleDN = getAssignRoleDNs(szRoles, req.getSession());    // pick up all added roles
            if (alAssignRoleDN != null) {
                s_log.debug("assignRoles:begin assign role...");    // begin assign role
                EuserAdmin oAdmin = new EuserAdmin();
                bDone = oAdmin.assignEroleToEuser(alAssignRoleDN, szEuserDN);
            }
            ArrayList alRemovedRoleDN = getRemovedRoleDNs(szRoles, req.getSession());
            if (alRemovedRoleDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                // The revoke call comes first in the && so it runs even after a failed grant.
                // bDone then stays false if either step failed.
                bDone = oAdmin.revokeEroleFromEuser(alRemovedRoleDN, szEuserDN) && bDone;
            }
            if (!bDone) {    // the directory refused a change: stay on the page, which shows the roles as they are
                return null;
            }
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + getTargetPropStr(props), true);
            return pageFd;
        }
        return null;
    }

    /**
     * The same add-and-remove difference as processEditUserRoles, but on the users granted one
     * role, using the grantee lists kept in the session.
     */
    private static PageForward processEditRoleGrantees (HttpServletRequest req, Map props)
    {
        String szGrantees = req.getParameter("shuttleEditGrantee:trailing:items");
        String szEroleDN = req.getParameter("eroleDN");
        s_log.debug("processEditRoleUsers: submited Grantees = " + szGrantees);
        if (szGrantees != null) {
            boolean bDone = true;
            ArrayList alAssignGranteeDN = getAssignGranteeDNs(szGrantees, req.getSession());    // pick up all added grantees
            if (alAssignGranteeDN != null) {
                s_log.debug("assignRoles:begin assign role...");    // begin assign role
                EuserAdmin oAdmin = new EuserAdmin();
                bDone = oAdmin.assignEusersToErole(alAssignGranteeDN, szEroleDN);
            }
            ArrayList alRemovedGranteeDN = getRemovedGranteeDNs(szGrantees, req.getSession());
            if (alRemovedGranteeDN != null) {
                s_log.debug("assignRoles:begin assign role...");
                EuserAdmin oAdmin = new EuserAdmin();
                // As with roles, the revoke runs whatever the grant returned, and either failure
                // keeps the page.
                bDone = oAdmin.revokeEusersFromErole(alRemovedGranteeDN, szEroleDN) && bDone;
            }
            if (!bDone) {    // the directory refused a change: stay on the page, which shows the grantees as they are
                return null;
            }
            PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + getTargetPropStr(props), true);
            return pageFd;
        }
        return null;
    }

    /**
     * Adds a blank editable row to the global role table and always returns null, so the same page
     * is shown again with the longer table.
     */
    private static PageForward processGlobalRoleAddRow (PageInfo pageInfo)
    {
        s_log.debug("EuserAdminEventHandler::processGlobalRoleAddRow()");
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap!= null) {
            setEroleProperties(req, propMap);
        }
        String szName = null;
        String szDatabase = null;
        // Table cells arrive as "eroleGlobalRoleTable:<column>:<row>", where column 0 is the role
        // name and column 1 the database. The length gives the row count.
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        if (szSize != null) {
            // With length "3", the last row is index 2, so "eroleGlobalRoleTable:0:2" and
            // "eroleGlobalRoleTable:1:2" are read.
            int nRow = (new Integer(szSize)).intValue();
            nRow -= 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable" + ":0:" + szSize);
            szDatabase = req.getParameter("eroleGlobalRoleTable" + ":1:" + szSize);
            if (szName != null && szDatabase != null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }
        // If the last row was sent with a blank name or database, no row is added, so at most one
        // empty row is waiting. If it could not be read at all, for example with no length, a row
        // is added anyway.
        if (szName != null && szDatabase != null) {
            if (!szName.equals("") && !szDatabase.equals("")) {    // only add a new row once the last one is filled in
                addNewTableRow();
            }
        }
        else {
            addNewTableRow();
        }
        return null;
    }

    /**
     * Removes the selected global role row from the role given by eroleDN. Before that it stores
     * the last row's entries, as add-row does, so text typed there is passed to saveNewGrole
     * before the removal. It always returns null.
     */
    private static PageForward processRemoveGlobalRole (PageInfo pageInfo)
    {
        s_log.debug("EuserAdminEventHandler::processRemoveGlobalRole()");
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        if (req != null && propMap!= null) {
            setEroleProperties(req, propMap);
        }
        // Writes every request parameter and each of its values to the debug log.
        Enumeration parameterNames = req.getParameterNames();
        while(parameterNames.hasMoreElements()) {
            String name = (String) parameterNames.nextElement();
            s_log.debug("Param Name: " + name);
            String[] values = req.getParameterValues(name);
            for(int i=0; i<values.length; i++) {
                s_log.debug("Value:" + values[i]);
            }
        }
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        String szName = null;
        String szDatabase = null;
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        if (szSize != null) {
            int nRow = (new Integer(szSize)).intValue();
            nRow -= 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable" + ":0:" + szSize);    // take last row
            szDatabase = req.getParameter("eroleGlobalRoleTable" + ":1:" + szSize);
            if (szName != null && szDatabase != null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }
        // The table's ":selected" parameter holds the chosen row index. If it is missing or empty,
        // nothing is removed.
        String szSelect = req.getParameter("eroleGlobalRoleTable" + ":selected");
        if (szSelect != null && !szSelect.equals("")) {
            int nSelected = new Integer(szSelect);
            EuserAdmin oAdmin = new EuserAdmin();
            oAdmin.removeGlobalRole(nSelected, szEroleDN);
        }
        return null;
    }

    /**
     * Applies all pending global role changes for the role in eroleDN, then forwards to the admin
     * page with the target and type.
     */
    private static PageForward processEditGroleOK(PageInfo pageInfo)
    {
        s_log.debug("EuserAdminEventHandler::processEditGroleOK()");
        HttpServletRequest req = pageInfo.getServletRequest();
        Map propMap = pageInfo.getProperties();
        String szProp = null;
        if (req != null && propMap!= null) {
            setEroleProperties(req, propMap);
            String szTgt = (String) propMap.get("target");
            String szTgtType = (String) propMap.get("type");
            // Built here, and not through getTargetPropStr, because the same null check also
            // guards setEroleProperties.
            szProp = "$target=" + szTgt + "$" + "type" + "=" + szTgtType;
        }
        String szName = null;
        String szDatabase = null;
        String szSize = req.getParameter("eroleGlobalRoleTable:length");
        String szEroleDN = req.getParameter("eroleDN");
        if (szEroleDN == null) {
            return null;
        }
        if (szSize != null) {
            int nRow = (new Integer(szSize)).intValue();
            nRow -= 1;
            szSize = (new Integer(nRow)).toString();
            szName = req.getParameter("eroleGlobalRoleTable" + ":0:" + szSize);
            szDatabase = req.getParameter("eroleGlobalRoleTable" + ":1:" + szSize);
            // The last row is stored before the grant and revoke, so an entry typed but not added
            // through ADD_ROW is still applied.
            if (szName != null && szDatabase != null) {
                EuserAdmin.saveNewGrole(szName, szDatabase, szEroleDN);
            }
        }
        EuserAdmin oAdmin = new EuserAdmin();
        // On failure the pending changes are not cleared, so the page is shown again still holding
        // the user's edits.
        if (!oAdmin.grantAndRevokeGroles(szEroleDN)) {    // the directory refused a change: stay on the page with the edits
            return null;
        }
        // Pending changes are cleared only after a successful apply, so the next edit session
        // starts empty.
        EuserAdmin.emptyGroleChanged();
        PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + szProp, true);
        return pageFd;
    }

    /**
     * Drops every pending global role change and returns to the admin page. Unlike OK, it does not
     * read the table or call the directory.
     */
    private static PageForward processEditGroleCancel(PageInfo pageInfo)
    {
        s_log.debug("EuserAdminEventHandler::processEditGroleOK()");
        HttpServletRequest req = pageInfo.getServletRequest();
        Map props = pageInfo.getProperties();
        String szProp = null;
        if (req != null && props!= null) {
            setEroleProperties(req, props);
            String szTgt = (String) props.get("target");
            String szTgtType = (String) props.get("type");
            szProp = "$target=" + szTgt + "$" + "type" + "=" + szTgtType;
        }
        EuserAdmin.emptyGroleChanged();
        PageForward pageFd = new PageForward(EuserAdminController.getFullPath(req) + "euserAdmin" + szProp, true);
        return pageFd;
    }

    /**
     * Stores the grantee filter along with the role's name and DN, even when they are null, so the
     * re-shown grantee page keeps its role. It always returns null.
     */
    private static PageForward processEuserFilt (HttpServletRequest req, Map propMap)
    {
        if (req != null && propMap != null) {
            String szFilter = req.getParameter("EUSER_FILTER");
            String szErole = req.getParameter("eroleName");
            String szEroleDN = req.getParameter("eroleDN");
            propMap.put("euserFilt", szFilter);
            propMap.put("eroleName", szErole);
            propMap.put("eroleDN", szEroleDN);
            s_log.debug("processEuserFilt: filter/role/roleDN = " + szFilter + " " + szErole + " " +szEroleDN);
        }
        return null;
    }

    /**
     * Works out the DNs of roles to grant. The user's current roles come from the session, and DNs
     * are looked up in the list of available roles.
     */
    private static ArrayList getAssignRoleDNs(String szRoles, HttpSession session)
    {
        ArrayList alEuserRole = EuserEditRoleBean.getEuserRoleList(session);    // previously assigned
        ArrayList alRole = EuserEditRoleBean.getEroleList(session);    // available role
        ArrayList alRoleDN = new ArrayList();    // DN list of role need be assigned
        getAddedDNList(szRoles, alEuserRole, alRole, alRoleDN);
        for (int d = 0; d < alRoleDN.size(); d++) {                     // debug
            s_log.debug("assignRoleDN = " + (String) alRoleDN.get(d));
        }
        return alRoleDN;
    }

    /**
     * Works out the DNs of roles to revoke. Only the user's current roles are needed, since they
     * already carry the DNs.
     */
    private static ArrayList getRemovedRoleDNs(String szRoles, HttpSession session)
    {
        ArrayList alRole = EuserEditRoleBean.getEuserRoleList(session);    // previously assigned
        ArrayList alRoleDN = new ArrayList();    // DN list of role need be revoked
        getRemovedDNList(szRoles, alRole, alRoleDN);
        for (int d = 0; d < alRoleDN.size(); d++) {                     // debug
            s_log.debug("removedRoleDN = " + (String) alRoleDN.get(d));
        }
        return alRoleDN;
    }

    /**
     * The grantee version of getAssignRoleDNs: names come from the submission, and DNs are looked
     * up in the session's available user list.
     */
    private static ArrayList getAssignGranteeDNs(String szGrantees, HttpSession session)
    {
        ArrayList alAssigned = EroleEditGranteeBean.getEroleUserList(session);    // previously assigned
        ArrayList alUser = EroleEditGranteeBean.getEuserList(session);    // available user
        ArrayList alGranteeDN = new ArrayList();    // DN list of user need be assigned
        getAddedDNList(szGrantees, alAssigned, alUser, alGranteeDN);
        for (int d = 0; d < alGranteeDN.size(); d++) {                     // debug
            s_log.debug("assignGranteeDN = " + (String) alGranteeDN.get(d));
        }
        return alGranteeDN;
    }

    private static ArrayList getRemovedGranteeDNs(String szGrantees, HttpSession session)
    {
        ArrayList alAssigned = EroleEditGranteeBean.getEroleUserList(session);    // previously assigned
        ArrayList alGranteeDN = new ArrayList();    // DN list of user need be revoked
         getRemovedDNList(szGrantees, alAssigned, alGranteeDN);
        for (int d = 0; d < alGranteeDN.size(); d++) {                     // debug
            s_log.debug("removedGranteeDN = " + (String) alGranteeDN.get(d));
        }
        return alGranteeDN;
    }

    /**
     * For each ';'-separated name in szSubmit, adds to alEditDN the DN of every name not in
     * alAssigned, looked up in alAvailable. Names not found in alAvailable are skipped, and a name
     * submitted twice is added twice. If alAssigned is null, nothing is added.
     */
    private static void getAddedDNList(String szSubmit, ArrayList alAssigned, ArrayList alAvailable, ArrayList alEditDN)
    {
        boolean flag = true;
        String szToken;
        // StringTokenizer does not return empty tokens, so "A;;B" gives only A and B.
        StringTokenizer st = new StringTokenizer(szSubmit, ";");
        s_log.debug("getEditDNList: st=" + st);
        // flag must be true at the start of every token. Both branches below leave it true for the
        // next token.
        while (st.hasMoreTokens()) {
            szToken = st.nextToken();
            s_log.debug("getEditDNList: szToken=" + szToken);
            if (alAssigned != null) {
                for (int i = 0; i < alAssigned.size(); i++) {
                    String szName = (String) ((EuserAdminRowData)alAssigned.get(i)).getValue(0);
                    if (szToken.equals(szName)) {
                        flag = false;
                        break;
                    }
                }
                if (flag == true) {    // not find previous user, edit it
                    String szEditDN = getEditDN(szToken, alAvailable);
                    if (szEditDN != null) {
                        alEditDN.add(szEditDN);
                    }
                }
                else {    // already assigned, reset flag for next token
                    flag = true;
                }
            }
        }
        return;
    }

    /**
     * For each entry in alAssigned whose name is not among the ';'-separated names in szSubmit,
     * adds that entry's DN to alEditDN. The submission is split again for each entry, so the cost
     * grows with both list sizes. If alAssigned is null, nothing is added.
     */
    private static void getRemovedDNList(String szSubmit, ArrayList alAssigned, ArrayList alEditDN)
    {
        boolean flag = true;
        String szToken;
        if (alAssigned != null) {
            for (int i = 0; i < alAssigned.size(); i++) {
                String szName = (String) ((EuserAdminRowData)alAssigned.get(i)).getValue(0);
                s_log.debug("getRemovedDNList: szName =" + szName);
                StringTokenizer st = new StringTokenizer(szSubmit, ";");
                s_log.debug("getRemovedDNList: st =" + st);
                while (st.hasMoreTokens()) {
                    szToken = st.nextToken();
                    s_log.debug("getRemovedDNList:szToken = " + szToken);
                    if (szToken.equals(szName)) {
                        flag = false;    // still submitted, keep it
                        s_log.debug("flag = false");
                        break;
                    }
                }
                if (flag == true) {    // not submitted any more, remove it
                     s_log.debug("enter flag = true");
                    // The DN comes from alAssigned itself. With repeated names, the first matching
                    // entry's DN is used.
                    String szEditDN = getEditDN(szName, alAssigned);    // search DN from previous list
                    if (szEditDN != null) {
                        alEditDN.add(szEditDN);
                        s_log.debug("add DN= " + szEditDN);
                    }
                }
                else {    // reset flag for next item
                    flag = true;
                }
            }
        }
        return;
    }

    /**
     * Returns column 1, the DN, of the first row in alItem whose column 0 equals szInName. It
     * returns null when no row matches or the list is null.
     */
    private static String getEditDN(String szInName, ArrayList alItem)
    {
        String szEditDN = null;
        String szName;
        if (alItem != null) {
            for (int i = 0; i < alItem.size(); i++) {
                szName = (String) ((EuserAdminRowData)alItem.get(i)).getValue(0);
                if (szName.equals(szInName)) {
                    szEditDN = (String) ((EuserAdminRowData)alItem.get(i)).getValue(1);
                    return szEditDN;
                }
            }
            return szEditDN;
        }
        return szEditDN;
    }

    /**
     * Turns a selection on the shown page into an index into the whole list: the page-relative
     * selection, minus one, plus the 1-based start row from the paging value. For example, start
     * "11" and selection 2 give 12. A negative selection returns -1.
     */
    private static int getSelectedTableIndex (HttpServletRequest req, String szTable, String navKey)
    {
        int nSelect = -1;
        ServletRequestDataSet srDataSet = new ServletRequestDataSet(req, szTable);
        nSelect = SingleSelectionBean.getSelectedIndex(srDataSet);    // get selected index
        s_log.debug("selected index = " + nSelect);
        String szNav = req.getParameter(navKey);
        szNav = EuserAdminController.getNavValue(szNav);
        if (nSelect < 0) {
            return -1;
        }
        nSelect -= 1;                                // count id from 0
        nSelect += Integer.parseInt(szNav);    // nav is start number
        s_log.debug("getSelectedTableIndex:selected real index =" + nSelect);
        return nSelect;
    }

    private static void addNewTableRow()
    {
        // Both cells start empty and the row is made editable, so the user can type a new role
        // name and database into it.
        EuserAdminRowData oItem = new EuserAdminRowData(new String(""), new String(""));
        if (oItem != null) {
            oItem.setEditable(true);
            EuserAdmin.addGroleTableRow(oItem);
        }
        return;
    }

    /**
     * Copies eroleName and eroleDN from the request into the properties so the re-shown page still
     * knows which role it edits. Missing parameters leave the old values in place.
     */
    private static void setEroleProperties(HttpServletRequest req, Map propMap)
    {
        String szRole = req.getParameter("eroleName");
        String szRoleDN = req.getParameter("eroleDN");
        s_log.debug("processGlobalRoleAddRow:szRole/szRoleDN " + szRole + "/" + szRoleDN);
        if ( szRole != null) {
            propMap.put("eroleName", szRole);
        }
        if ( szRoleDN != null) {
            propMap.put("eroleDN", szRoleDN);
        }
        return;
    }

    /**
     * Returns "$target=<target>$type=<type>" from the properties. A null map gives an empty
     * string, and forwards then carry no target.
     */
    private static String getTargetPropStr(Map props)
    {
        String szProp = "";
        if (props != null) {
            String szTgt = (String) props.get("target");
            String szTgtType = (String) props.get("type");
            szProp = "$target=" + szTgt + "$" + "type" + "=" + szTgtType;
        }
        return szProp;
    }

    /**
     * A single log4j category for the class, used only for debug tracing.
     */
    private static final Category s_log = Category.getInstance(oracle.sysman.db.eusr.usradm.EuserAdminEventHandler.class);
}
