/*
 * Holds the state that the enterprise user administration pages render: the search key, the table
 * row offsets, the user details, the active form name, the navigation URLs and the error flags.
 * The controller fills a new instance for each page and stores it on the request. The table
 * getters build a fresh wrapper from the current fields on every call, so the setters they read
 * must run first. The login and password error flags are static, so every instance shares them.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.oid.OidUtil;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 Description
 This class provides EUSR Administration page fields
 for handling client logic.

*/

public class EuserAdminBean 
             implements EuserConstants, EuserMsgID
{

    public EuserAdminBean( )
    {
       
    } // constructor

    public EuserAdminTableUI getEuserTableUI()
    {
        // Builds a new user table on each call from euserSearchKey and targetProps. If
        // setEuserSearchKey or setPageDestinations has not run yet, both values are still empty
        // strings.
        euserTableUI = 
             new EuserAdminTableUI( new EuserAdminUserTable(euserSearchKey, targetProps));
        // The stored row offset is applied as the first visible row. The controller passes the
        // one-based page value minus one, so "3" becomes 2.
        if (euserTableUI != null)
            euserTableUI.setIndexOfFirstVisibleRow(euserNavIndex);
        return euserTableUI;
    } // getEuserTableUI

    public EuserAdminTableUI getEroleTableUI()
    {
        // Built from scratch on every call, like the user table, but it takes no search key or
        // target properties.
        eroleTableUI = 
            new EuserAdminTableUI( new EuserAdminRoleTable());
        if (eroleTableUI != null)
            eroleTableUI.setIndexOfFirstVisibleRow(eroleNavIndex);
        return eroleTableUI;
    } // getEroleTableUI
   
    public String getEuserSearchKey()
    {
           return euserSearchKey;
    } // getEuserSearchKey

    public void setEuserSearchKey(String szKey)
    {
        euserSearchKey = szKey;
    }

    public void setEuserNavIndex(int index)
    {
        euserNavIndex = index;
    } // setEuserNavIndex

    public void setEroleNavIndex(int index)
    {
        eroleNavIndex = index;
    } // setEroleNavIndex

    public String getEuserAdminViewTitle()
    {
        return euserAdminViewTitle;
    }

   
    public String getEuserAdminForm()
    {
           return euserAdminForm;
    } // getEuserAdminForm

    public void setEuserAdminForm(String szForm)
    {
        euserAdminForm = szForm;
    } // setEuserAdminForm

    /**
     * Static and inverted: it returns true only while EuserAdmin reports that the login is not OK,
     * which lets the page show its login section.
     */
    public static boolean isRendered()
    {
        boolean ok = true;
        if (EuserAdmin.isLoginOK())
            ok = false;

        return ok;
    } // isRendered

    public void setEuserAdminViewTitle(String euserAdminViewTitle)
    {
        this.euserAdminViewTitle = euserAdminViewTitle;
    }

    public String getEuserCommonName()
    {
        return euserCommonName;
    }

    public void setEuserCommonName(String szCommon)
    {
        euserCommonName = szCommon;
    } // setEuserCommonName

    public String getEuserUserID()
    {
        return euserUserID;
    }

    public void setEuserUserID(String szID)
    {
        euserUserID = szID;
    } //    setEuserUserID

    public String getEuserSurname()
    {
           return euserSurname;
    }
    

    public void setEuserSurname(String szSurname)
    {
        euserSurname = szSurname;
    }

    public String getEuserEmail()
    {
        return euserEmail;
    }

    public void setEuserEmail(String szEmail)
    {
        euserEmail = szEmail;
    }

    public String getEuserPhone()
    {
           return euserPhone;
    }
    

    public void setEuserPhone(String szPhone)
    {
        euserPhone = szPhone;
    }

    public void setEuserDN(String szDN)
    {
        euserDN = szDN;
    }

    public EuserAdminTableUI getEuserAttributeTableUI()
    {
        // Reads euserDN, so setEuserDN must be called first; otherwise the table is built from an
        // empty string. No row offset is applied to this table.
        euserAttributeTableUI = 
             new EuserAdminTableUI( new EuserAttributeTable(euserDN));
        return euserAttributeTableUI;
     } // getEuserAttributeTableUI

    public void setEuser(String szUser)
    {
        euser = szUser;
    }

    public String getEuser()
    {
         return euser;
    }

    /**
     * The value is static, so it is shared by every bean and request that uses this class. The
     * controller sets it only when the login check fails.
     */
    public static void setLoginErr(String szError)
    {
            loginErr = szError;
    } // setLoginErr

    public static String getLoginErr()
    {
        return loginErr;
    }

    public static void setPwdErr(String szError)
    {
            pwdErr = szError;
    } // setPwdErr

    public static String getPwdErr()
    {
        return pwdErr;
    }

    public void setPageDestinations( HttpServletRequest req, 
                                     String szTgt, String szTgtType )
    {
        // The target property map is appended by URLUtil.getURL to the performance, admin and home
        // destinations.
        Map myProp = OidUtil.getTargetProp( szTgt, szTgtType );

        performanceDest = req.getServletPath() + "/" + 
                      "euser/oid/oidPerformance";
        performanceDest = URLUtil.getURL( performanceDest, myProp);

        eusDest = req.getServletPath() + "/" + "euser/userAdmin/" + "euserAdmin";
        eusDest = URLUtil.getURL( eusDest, myProp);

        homeDest = req.getServletPath() + "/" + "euser/oid/oidHome";
        homeDest = URLUtil.getURL( homeDest, myProp);
          
        // Gives a string such as "$target=t1$type=x" for target "t1" and type "x". getEuserTableUI
        // passes it to the user table, so this method must run before that getter.
        targetProps = "$target=" + szTgt +"$" + 
                                         "type" + "=" + szTgtType;

        // Unlike the other three destinations, this path is not passed through URLUtil.getURL, so
        // it carries no target properties.
        createUser = req.getServletPath() + "/" + "euser/enroll/createUser";
    } // setPageDestinations

    public void setHomePageHeader( HttpServletRequest req, String szTgt )
    {
        // The label comes from the shared message bundle and is followed by the target name,
        // giving the form "label: t1".
        homePageHeader = s_bundle.getString("LABEL_OID")+ ": " + szTgt;
    } // setHomePageHeader

    public String getHomeDest()
    {
        return homeDest;
    }

    
    public String getEusDest()
    {
        return eusDest;
    }

    public String getPerformanceDest()
    {
        return performanceDest;
    }

    public String getHomePageHeader()
    {
        return homePageHeader;
    } // getHomePageHeader

    public String getCreateUser()
    {
        return createUser;
    } // getCreateUser

//--------------------- PRIVATE ---------------------

    private EuserAdminTableUI euserTableUI = null;

    private EuserAdminTableUI eroleTableUI = null;

    private EuserAdminTableUI euserAttributeTableUI = null;

    private String euserAdminViewTitle = "";

    private String euserSearchKey = "";

    private String euserCommonName = "";
    
    private String euserUserID = "";

    private String euserSurname = "";

    private String euserEmail = "";

    private String euserPhone = "";

    private String euserDN = "";

    private String euser = "";

    /**
     * Starts as the login form. The controller switches it to "workForm" after a successful login
     * check.
     */
    private String euserAdminForm = "loginForm";

    private String eusDest = "";

    private String homeDest = "";

    private String performanceDest = "";

    private String homePageHeader = "";
   
    private String targetProps = "";

    private String createUser = "";

    /**
     * Stored as the string "false" by default, not as a boolean, and passed through from the page
     * properties as text.
     */
    private static String loginErr = "false";

    private static String pwdErr = "false";

    /**
     * Zero means the first row is shown.
     */
    private int euserNavIndex = 0;

    private int eroleNavIndex = 0;

    private static final EuserMsg s_bundle = new EuserMsg( );

} // EuserAdminBean
