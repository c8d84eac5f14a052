/*
 * Drives the database profile administration pages: it maps tab, select-value, sort and view
 * events to page paths and supplies the beans those pages render. A ProfileBean and the
 * ProfileLimitsBean derived from it are kept through getCachedObject/setCachedObject under fixed
 * keys, so later calls reuse the same objects until resetBean clears them. Because the limits bean
 * comes from the profile bean, getProfileLimitsBean goes through getProfileBean on a cache miss.
 * Tab events submit and validate the current form, then either return to the submitting page with
 * errors or switch tabs. List-of-values pop-ups get a SelectValueObject filled from the profile
 * bean, plus a JavaScript destination naming the target form field.
 */
package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.ProfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.SelectValueObject;
import oracle.sysman.emo.adm.security.profiles.ProfileBean;
import oracle.sysman.emo.adm.security.profiles.ProfileLimitsBean;

public class ProfileController extends DBController
{
    //  **************************************************
    //  Constants
    //  **************************************************
    public static final String PROFILE_CLASS = ProfileBean.class.getName();
    
    /**
     * Event names for the two tab links; onEvent compares the incoming event string against them.
     */
    private static final String  GENERAL_TAB             = "generalTab";
    private static final String  PASSWORD_TAB            = "passwordTab";

    /**
     * Page paths returned as navigation destinations and used to choose help topics and
     * validation. All three share the 28-character prefix "/database/security/profiles/" that
     * getBean strips.
     */
    private static final String  GENERAL_PAGE            = "/database/security/profiles/profileGeneral";
    private static final String  PASSWORD_PAGE           = "/database/security/profiles/profilePassword";
    private static final String  VIEW_PAGE               = "/database/security/profiles/profileView";
  
    //-----------------------------------------------------------------------
    // Method: getHelpTopic(PageInfo pageInfo)
    //-----------------------------------------------------------------------
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession    session = request.getSession(true);
        // The page name is read from the session here, while the other methods read the request
        // parameter; after resetBean sets this attribute to null, this method returns null.
        String pageName = (String) session.getAttribute("pageName");
        if (pageName == null)
        {
            return null;
        }
        
        // Each known page maps to one topic; any other page name leaves helpTopic null.
        if(pageName.equals(GENERAL_PAGE))
        {
            helpTopic = "oemdba_consens_profiles_general_page";
        }
        
        if(pageName.equals(PASSWORD_PAGE))
        {
            helpTopic = "oemdba_consens_profiles_password_page";
        }
        
        if(pageName.equals(VIEW_PAGE))
        {
            helpTopic = "oemdba_consens_profiles_view_page";
        }
        
        return helpTopic;
    }
        
    //-----------------------------------------------------------------------
    // Method:  onEvent()
    //-----------------------------------------------------------------------
    protected String onEvent(String event, PageInfo pageInfo)
                                throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        request.getParameter("pageName");

        String destination = null;
        
        // Both tab branches put the limits bean on the request before submitting, so the page
        // re-rendered after a failed validation still has the bean.
        if (event.equals(GENERAL_TAB))
        {
            ProfileLimitsBean profileLimitsBean =
                getProfileLimitsBean (pageInfo);

            request.setAttribute("profileLimitsBean", profileLimitsBean);

            // onSubmitForm runs the parent's form handling and adds the password checks when the
            // submitting page is the password page.
            Hashtable errors = onSubmitForm (pageInfo);
            if (errors != null && errors.isEmpty() == false)
            {
                request.setAttribute("errors", errors);

                // With errors, the user stays on the page named by the pageName parameter instead
                // of switching tabs.
                return(request.getParameter("pageName"));
            }
            
            return GENERAL_PAGE;
        }

        else if (event.equals(PASSWORD_TAB))
        {
            ProfileLimitsBean profileLimitsBean =
                getProfileLimitsBean (pageInfo);

            request.setAttribute("profileLimitsBean", profileLimitsBean);

            Hashtable errors = onSubmitForm (pageInfo);
            if (errors != null && errors.isEmpty() == false)
            {
                request.setAttribute("errors", errors);

                return(request.getParameter("pageName"));
            }

            return PASSWORD_PAGE;
            
        }

        else if (event.equals("selectValue"))
        {
            return onSelectValueEvent(pageInfo);
        }

        else if (event.equals("view"))
        {
             return VIEW_PAGE;
        }

        // Events other than the four handled above return null.
        return destination;
    }

    //-----------------------------------------------------------------------
    // Method:  onSelectValueEvent
    //    Prepares the select value bean and the LOV destination for the
    //    select value page.
    //-----------------------------------------------------------------------
    private String onSelectValueEvent(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // lovType names the limit field whose pop-up was opened, e.g. "cpuSess" from the URLs
        // built in setLOVDestOnRequest.
        String oname = request.getParameter("lovType");
        String lovStr = null;
        // A name is spliced into the script only if it passes isFormFieldName; "cpuSess" yields
        // javascript:lovSelect(window.opener.document.profileForm.cpuSess), which addresses that
        // field of the opener window's profileForm. Otherwise the destination stays null.
        if (isFormFieldName(oname))
        {
            lovStr = new StringBuffer().
                        append("javascript:lovSelect(window.opener.document.profileForm.").
                        append(oname).
                        append(")").
                        toString();
        }

        request.setAttribute("selectValueBean",       getSelectValueBean(pageInfo));
        request.setAttribute("selectValueDestination", lovStr);

        return("/database/selectValue");
    }

    //-----------------------------------------------------------------------
    // isFormFieldName
    //    Returns true if the name can be used as a form element property.
    //-----------------------------------------------------------------------
    private static boolean isFormFieldName(String name)
    {
        // Null and empty names are rejected before the loop.
        if (name == null || name.length() == 0)
        {
            return false;
        }
        // Accepts ASCII letters, underscore and dollar in any position, and digits in any position
        // but the first: "idleTime" and "x1" pass, while "1x", "a.b" and "a)" fail on their first
        // bad character.
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                             || c == '_' || c == '$';
            boolean digit = i > 0 && c >= '0' && c <= '9';
            if (!letter && !digit)
            {
                return false;
            }
        }
        return true;
    }

    //-----------------------------------------------------------------------
    // getSelectValueBean
    //-----------------------------------------------------------------------
    private SelectValueObject getSelectValueBean (PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession    session = request.getSession(true);
        // The select bean is cached, so it is created only on the first call; a later sort or
        // reopen reuses its destination and locale.
        SelectValueObject bean    = (SelectValueObject) getCachedObject (pageInfo, "selectValueBean");

        if (bean == null)
        {
            try
            {
            // Created through the factory by class name, then given this controller's resolved URL
            // as its destination and the client's locale.
            bean = (SelectValueObject)
                AdminObjectFactory.getObjectForCreate("oracle.sysman.emo.adm.SelectValueObject");
            bean.setDestination (resolveURLPrefix (pageInfo, "/database/security/profile"));
            bean.setLocale(NLSUtil.getClientLocale(request));
        }

        catch(AdminObjectException e)
        {
            // A creation failure is reported as an errors table with a localized SQL_ERROR title
            // and the exception message, and the message is also stored in the session attribute
            // sqlError; execution then continues below.
            Hashtable errors = new Hashtable();
            ResourceBundle rb = ResourceBundle.getBundle (ProfileMsg.class.getName(), NLSUtil.getClientLocale(request));
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText",  e.getMessage());
            request.setAttribute("errors", errors);
            session.setAttribute("sqlError", errors.get("mainText"));
        }
        }
    
        String oname = request.getParameter("lovType");

        // The value list is reloaded from the profile bean on every call, even for a cached select
        // bean, using the lovType field name as the key.
        ProfileBean profileBean = getProfileBean(pageInfo);
        if (profileBean != null)
        {
            Vector values = profileBean.getValues(oname);
            bean.setValues(values);
        }

        // Stored back so that handleSort, which calls this method again, works on the same object.
        setCachedObject(pageInfo, "selectValueBean", bean);
        return bean;
    }
    
    //-----------------------------------------------------------------------
    // Method: handleSort
    //-----------------------------------------------------------------------
    protected String handleSort(PageInfo pageInfo)
                            throws ServletException, IOException
    {
        // The parent's sort handling runs first; the destination is then rebuilt exactly as in
        // onSelectValueEvent, because the select page is rendered again and reads the same request
        // attribute.
        super.handleSort(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String oname = request.getParameter("lovType");
        String lovStr = null;
        if (isFormFieldName(oname))
        {
            lovStr = new StringBuffer().
                        append("javascript:lovSelect(window.opener.document.profileForm.").
                        append(oname).
                        append(")").
                        toString();
        }

        request.setAttribute("selectValueDestination", lovStr);

        SelectValueObject stbsbean = getSelectValueBean(pageInfo);
        
        // Request parameters are applied to the cached select bean through BeanUtils; the errors
        // table filled here is not passed on.
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(stbsbean, request, errors);
        
        // Returns to the page the sort was issued from.
        return(request.getParameter("pageName"));
    }

    //-----------------------------------------------------------------------
    // Method:    getBean
    //-----------------------------------------------------------------------
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Without a pageName parameter the profile bean is used.
        String pageName = request.getParameter("pageName");
        if (pageName == null)
        {
            return getProfileBean(pageInfo);
        }
        
        // Strips the 28-character "/database/security/profiles/" prefix, so GENERAL_PAGE becomes
        // "profileGeneral". Names shorter than 28 characters become the empty string and fall
        // through to the profile bean; longer names are cut at 28 whatever their prefix is.
        if (pageName.length()>=28)
        {
            pageName = pageName.substring(28);
        }
        
        else
        {
            pageName = pageName.substring(pageName.length());
        }
            
        // Both edit tabs bind to the limits bean; the view page and any other name bind to the
        // profile bean.
        if (pageName.equals("profileGeneral"))
        {
            return getProfileLimitsBean(pageInfo);
        }
        
        else if (pageName.equals("profilePassword"))
        {
            return getProfileLimitsBean(pageInfo);
        }
        
        else
        {
            return getProfileBean(pageInfo);
        }
    }
    
    //-----------------------------------------------------------------------
    // Method:      getProfileBean
    // Description: Returns the cached ProfileBean, obtaining it from the
    //              parent's getBean if not cached, and sets its header.
    //-----------------------------------------------------------------------
    private ProfileBean getProfileBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        // The cache is checked first; on a miss the parent's getBean supplies the bean.
        ProfileBean bean = (ProfileBean) getCachedObject(pageInfo, "profileBean");

        if (bean == null)
        {
            bean = (ProfileBean) super.getBean(pageInfo);
        }
        
        // The header is recomputed on every call from the localized "PROFILE" label and the
        // profile name, cached bean or not.
        if (bean != null)
        {
            String otype  = getString("PROFILE", pageInfo);
            String oname  = bean.getName();

            bean.setHeader(getHeader(pageInfo,
                                     otype,
                                     oname));
        }

        // Stored even when null; a null entry makes the next call ask the parent again.
        setCachedObject(pageInfo, "profileBean", bean);
        
        return bean;
    }

    //-----------------------------------------------------------------------
    // Method:      getProfileLimitsBean
    // Description: Returns the cached ProfileLimitsBean, initializing it
    //              from the ProfileBean if not cached.
    //-----------------------------------------------------------------------
    private ProfileLimitsBean getProfileLimitsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession    session = request.getSession(true);

        // The limits bean is taken from the profile bean and initialized only on a cache miss, so
        // values entered on one tab are still there when the user switches to the other tab.
        ProfileLimitsBean bean = (ProfileLimitsBean)
                getCachedObject(pageInfo, "profileLimitsBean");
        
        if (bean ==  null)
        {
            try
            {
                ProfileBean profBean = getProfileBean(pageInfo);
                // Without a profile bean the limits bean stays null and null is cached.
                if (profBean != null)
                {
                    bean = profBean.getProfileLimitsBean();

                    bean.initialize();     
                }    
            }
            catch(AdminObjectException e)
            {
                // Same error reporting as getSelectValueBean: an errors table on the request and
                // sqlError in the session; the bean remains null.
                Hashtable errors = new Hashtable();
                ResourceBundle rb = ResourceBundle.getBundle (ProfileMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", rb.getString("SQL_ERROR"));
                errors.put("mainText",  e.getMessage());
                request.setAttribute("errors", errors);
                session.setAttribute("sqlError", errors.get("mainText"));
            }
        }

        setCachedObject(pageInfo, "profileLimitsBean", bean);
        
        return bean;
    }

    //-----------------------------------------------------------------------
    // Method: getNavigatorPath
    //-----------------------------------------------------------------------
    public Link[] getNavigatorPath (PageInfo pageInfo)
    {
        // The links are added as target links, then the search result link, then the profile link
        // titled with the same header getProfileBean sets; the returned array keeps that order.
        ProfileBean bean = getProfileBean(pageInfo);

        String tmp = "";
        ResourceBundle.getBundle (ProfileMsg.class.getName(), bean.getLocale());

        String otype  = getString("PROFILE", pageInfo);
        String oname  = bean.getName();

        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
        DBObjectLinkFactory.addProfileLink(pageInfo,
                                   links,
                                   getHeader(pageInfo,
                                             otype,
                                             oname));

        // The array is sized to the vector so copyInto fills it exactly.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    //-----------------------------------------------------------------------
    // Method: onSubmitForm
    //-----------------------------------------------------------------------
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // The parent's errors table is extended in place; only the password page gets the extra
        // limits validation, while the general page relies on the parent's checks alone.
        Hashtable errors = super.onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String pageName = request.getParameter ("pageName");

        if (pageName.equals (PASSWORD_PAGE))
        {
            getProfileLimitsBean (pageInfo).validatePasswordPage (errors);
        }
        return errors;
    }

    //-----------------------------------------------------------------------
    // Method: setLOVDestOnRequest
    //-----------------------------------------------------------------------
    private void setLOVDestOnRequest (PageInfo pageInfo)
    {
        // Uses the file name of the page being rendered, not the pageName request parameter.
        String pageName = pageInfo.getFileName();

        // set the following LOV destinations for the general page and write them to the request

        if (GENERAL_PAGE.equals(pageName))
        {
            // Each limit field on the general page gets a pop-up destination attribute named after
            // the field plus "lovdest", pointing at the selectValue event with lovType set to that
            // field; onSelectValueEvent later uses lovType to pick the values and the JavaScript
            // target. Other pages get no such attributes.
            setNonModalLOVDest (pageInfo, "cpuSesslovdest",       "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=cpuSess");
            setNonModalLOVDest (pageInfo, "cpuCalllovdest"  ,     "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=cpuCall");
            setNonModalLOVDest (pageInfo, "connectTimelovdest",   "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=connectTime");
            setNonModalLOVDest (pageInfo, "idleTimelovdest",      "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=idleTime");
            setNonModalLOVDest (pageInfo, "concurSesslovdest",    "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=concurSess");
            setNonModalLOVDest (pageInfo, "readsSesslovdest",     "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=readsSess");
            setNonModalLOVDest (pageInfo, "readsCalllovdest",     "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=readsCall");
            setNonModalLOVDest (pageInfo, "privateSGAlovdest",    "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=privateSGA");
            setNonModalLOVDest (pageInfo, "compLimitlovdest",     "/database/security/profile", "selectValue",
                                GENERAL_PAGE, "&lovType=compLimit");
        }
    }

    //-----------------------------------------------------------------------
    // Method:   setRequestAttributes - overriden parent class implementation
    //-----------------------------------------------------------------------
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // Runs the parent's setup first, then places both beans on the request; the limits bean is
        // fetched after the profile bean, so a cache miss derives it from the profile bean just
        // cached.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        
        ProfileBean profileBean = getProfileBean (pageInfo);
        request.setAttribute("profileBean", profileBean);
        
           // set up the profileLimitsBean so that it can be read
        ProfileLimitsBean profileLimitsBean = getProfileLimitsBean (pageInfo);
        
        request.setAttribute("profileLimitsBean", profileLimitsBean);

        setLOVDestOnRequest (pageInfo);

        // write the ProfileMsg bundle object's name on the request
        request.setAttribute("profileBundle", ProfileMsg.class.getName());

        // write the ProfileMsg bundle object on the request too
        request.setAttribute("uixprofileBundle", new BundleDataObject(NLSUtil.getBundle (ProfileMsg.class.getName(), request)));

    }

    //-----------------------------------------------------------------------
    // Method:    resetBean
    // Description: Clears the cached profile beans and the page name
    //              stored in the session.
    //-----------------------------------------------------------------------
    protected void resetBean (PageInfo pageInfo)
    {    
        // Clearing both cache keys makes the next getProfileBean reload from the parent and the
        // next getProfileLimitsBean derive and initialize a new limits bean; clearing the session
        // pageName makes getHelpTopic return null.
        super.resetBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession    session = request.getSession(true);

        setCachedObject (pageInfo, "profileBean", null);
        setCachedObject (pageInfo, "profileLimitsBean", null);

        session.setAttribute("pageName", null);
    }

    //-----------------------------------------------------------------------
    // getDefaultPage
    //-----------------------------------------------------------------------
    protected String getDefaultPage(PageInfo pageInfo)
    {
        // The general page is both the default page and the page used for a new profile, via
        // getNewPage.
        return GENERAL_PAGE;
    }

    //-----------------------------------------------------------------------
    // getNewPage
    //-----------------------------------------------------------------------
    protected  String getNewPage(PageInfo pageInfo)
    {
        return getDefaultPage(pageInfo);
    }

}
