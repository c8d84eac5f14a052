package oracle.sysman.db.adm.schm;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Function;

/**
 * Class that acts as a controller for the Function screen.
 */
public class FunctionController extends PLSqlObjectController
{
    public FunctionController()
    {
        super("FUNCTION");
    }

    /**
     * Gets the name of the EMO class that corresponds to the object being
     * handled<br>
     * 
     * @return String class Name of the EMO bean used to represent this object
     *         type
     */
    protected String getEMObjectString()
    {
        return Function.class.getName();
    }

    /**
     * Returns the display name of the object type.
     * 
     * @param pageInfo PageInfo
     * 
     * @return String - display name of the object type
     */
    public String getDisplayObjectType(PageInfo pageInfo)
    {
        String key = "";
        HttpServletRequest request = pageInfo.getServletRequest();

        // The bundle is found by the DBObjectMsg class name and the request, so the label comes
        // from the bundle chosen for this request.
        ResourceBundle rb = NLSUtil.getBundle(
            DBObjectMsg.class.getName(), request);

        key = rb.getString("FUNCTION");

        return key;
    }

    /**
     * Gets the action to be defined on the redirection pages.<br>
     * 
     * @return String value relative to the root of the application.
     */
    protected String getActualDestination()
    {
        return "/function";
    }

    /**
     * Get the help topic name for the function page
     * @param pageInfo contains various parameter like request,response, URLPrefix etc
     * @return String. Name of the help topic.
     */

    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();

        String event = request.getParameter("event");
        if (event == null)
        {
            event = "";
        }

        // Any event other than "view", including none, gets the general function help topic.
        if (event.equals("view"))
        {
            helpTopic = "oemdba_consens_function_view_page";
        }
        else
        {
            helpTopic = "oemdba_consens_function_page";
        }

        return helpTopic;
    }

}
