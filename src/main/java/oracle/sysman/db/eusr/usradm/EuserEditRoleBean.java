package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/**
 * setEuserDN and setEusDest must be called before either list getter, because both query by
 * euserDN, which starts as "", and keep the list in the session of the request given to setEusDest.
 */
public class EuserEditRoleBean implements EuserConstants, EuserMsgID
{
    /**
     * Each call fetches again and overwrites the eroleList of the session given by setEusDest.
     * getEroleList therefore returns whatever the latest call in that session stored. Value 0 of
     * each row is taken as the role name.
     */
    public String[] getEroleNameList()
    {
        eroleList = (new EuserAdmin()).getAvailableEroleData(euserDN);
        session.setAttribute("euserEditRole.eroleList", eroleList);
        eroleNameList = new String[eroleList.size()];
        for(int i = 0; i < eroleList.size(); i++)
        {
            String szRoleName = (String)((EuserAdminRowData)eroleList.get(i)).getValue(0);
            eroleNameList[i] = szRoleName;
        }

        if(eroleNameList == null)
        {
            s_log.debug("getEroleNameList: No Role found.");
            eroleNameList = new String[0];
        }
        return eroleNameList;
    }

    public String[] getEuserRoleNameList()
    {
        // This also replaces the session's euserRoleList on every call.
        euserRoleList = (new EuserAdmin()).getEuserRoleData(euserDN);
        session.setAttribute("euserEditRole.euserRoleList", euserRoleList);
        euserRoleNameList = new String[euserRoleList.size()];
        for(int i = 0; i < euserRoleList.size(); i++)
        {
            String szRoleName = (String)((EuserAdminRowData)euserRoleList.get(i)).getValue(0);
            euserRoleNameList[i] = szRoleName;
        }

        if(euserRoleNameList == null)
        {
            s_log.debug("getEuserRoleNameList: No Assigned Role");
            euserRoleNameList = new String[0];
        }
        return euserRoleNameList;
    }

    public void setEuserName(String szUser)
    {
        euserName = szUser;
    }

    public String getEuserName()
    {
        return euserName;
    }

    public void setEuserDN(String szDN)
    {
        euserDN = szDN;
    }

    public String getEusDest()
    {
        return eusDest;
    }

    public void setEusDest(HttpServletRequest req, String tgt, String tgtType)
    {
        session = req.getSession();
        // Builds the return address of the user admin list page, keeping the target. For example,
        // servlet path "/console", tgt "db1" and tgtType "t" give
        // "/console/euser/userAdmin/euserAdmin?target=db1&type=t". Null parts show as "null", and
        // nothing is URL-encoded.
        eusDest = String.valueOf(String.valueOf(req.getServletPath())).concat("/").concat("euser/userAdmin/").concat("euserAdmin");
        String propsStr = "?target=".concat(String.valueOf(String.valueOf(tgt))).concat("&").concat("type").concat("=").concat(String.valueOf(String.valueOf(tgtType)));
        eusDest = String.valueOf(String.valueOf(eusDest)).concat(String.valueOf(String.valueOf(propsStr)));
    }

    public static ArrayList getEroleList(HttpSession session)
    {
        return (ArrayList)session.getAttribute("euserEditRole.eroleList");
    }

    public static ArrayList getEuserRoleList(HttpSession session)
    {
        return (ArrayList)session.getAttribute("euserEditRole.euserRoleList");
    }

    private String euserName;
    private String euserDN;
    private HttpSession session;
    private ArrayList eroleList = new ArrayList();
    private ArrayList euserRoleList = new ArrayList();
    private String eroleNameList[];
    private String euserRoleNameList[];
    private String eusDest;
    private static final Category s_log;

    public EuserEditRoleBean()
    {
        euserName = "";
        euserDN = "";
        eroleNameList = null;
        euserRoleNameList = null;
        eusDest = "";
    }

    /**
     * Names the logger after the fully qualified class name.
     */
    static 
    {
        s_log = Category.getInstance(EuserEditRoleBean.class);
    }
}
