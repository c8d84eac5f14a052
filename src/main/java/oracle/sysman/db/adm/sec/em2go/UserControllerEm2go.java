/*
 * Handles the view event for user pages by clearing the session's object bean and SQL error and
 * returning the view-user page; every other event goes to the parent controller.
 */
package oracle.sysman.db.adm.sec.em2go;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.sec.UserController;
import oracle.sysman.emSDK.svlt.PageInfo;

public class UserControllerEm2go extends UserController
{

    private static final String   VIEW_USER_PAGE    = "/database/em2go/security/users/viewUserPage";
    private static final String   OBJECT_BEAN       = "objectBean";

   /**
     * @param event
     * @param pageInfo
     * @return String
     * @throws ServletException
     * @throws IOException
     */
    protected String onEvent(
            String event,
            PageInfo pageInfo
    ) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String pageName = request.getParameter("pageName");
        String newPage = null;

        // The event must not be null, since equals is called on it.
        if (event.equals("view"))
        {
            // Drop the session's object bean and run the parent's reset hook before the view page
            // is shown.
            session.removeAttribute(OBJECT_BEAN);
            resetBean(pageInfo);
            // Under the Servlet API, setting an attribute to null removes it, so any earlier SQL
            // error is cleared.
            request.getSession(true).setAttribute("sqlError",  null);
            return VIEW_USER_PAGE;
        }
        return super.onEvent(event, pageInfo);
    }
}
