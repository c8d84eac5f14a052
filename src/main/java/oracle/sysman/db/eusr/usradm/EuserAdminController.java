package oracle.sysman.db.eusr.usradm;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 Description
 This class provides EUSR Administration page fields
 for processing &  event handling.

*/

public class EuserAdminController extends PageHandler
             implements EuserConstants
{
    /**
     * Various property filtering. Properties are kept only for the
     * pages that use them.
     * @param  path page path.
     * @param  candidates property map that need to be filtered.
     * @return a Map via filtering properties
     * @exception IllegalArgumentException if error occurs.
     */

    public Map filterPageProperties( String path,
                         Map candidates)
      throws IllegalArgumentException
    {
        // Starts from the superclass result, then walks the same map. Each put targets a key
        // already present in newProps, so it only replaces a value and adds no entry during
        // iteration. Keys of a group the page does not use are removed through the iterator.
        Map newProps = super.filterPageProperties(path, candidates);
        s_log.debug("filterPageProperties: newProps = " + newProps);
        String szPath = path;
        s_log.debug("filterPageProperties: path = " + szPath);

        Iterator iter = newProps.entrySet().iterator();

        while (iter.hasNext() == true)
        {
            final Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();

            s_log.debug("filterPageProperties:property Key/value:"+key+ "="+  entry.getValue());

            // Keys are matched by prefix and paths by suffix. For example "euserSearchKey" also
            // falls in this group, and any path ending in the page name qualifies.
            if (
                  key.startsWith("euserSearch") ||
                  key.startsWith("euserNavIndex") ||
                  key.startsWith("eroleNavIndex") ||
                  key.startsWith("loginErr") )
            {
                if   (szPath.endsWith("euser/userAdmin/euserAdmin"))
                    newProps.put(key, entry.getValue());  
                else
                    iter.remove();
            } 
            else  
                if (
                     key.startsWith("euserName") ||
                     key.startsWith("euserDN"))
                   {
                       // User name and DN are carried to the three pages that act on one selected
                       // user.
                       if   (szPath.endsWith("euser/userAdmin/euserChangePwd") ||
                             szPath.endsWith("euser/userAdmin/euserAdminView") ||
                             szPath.endsWith("euser/userAdmin/euserEditRole"))
                            newProps.put(key, entry.getValue());  
                       else
                            iter.remove();
                   }
                   else
                       if (key.startsWith("chgPwdErr"))
                       {
                           if   (szPath.endsWith("euser/userAdmin/euserChangePwd"))
                                newProps.put(key, entry.getValue());
                           else
                                iter.remove();

                       }
                       else
                           if (
                                 key.startsWith("eroleName") ||
                                 key.startsWith("euserFilt") ||
                                 key.startsWith("eroleDN"))
                              {
                                  // Role name, role DN and user filter are carried only to the two
                                  // role edit pages.
                                  if   (szPath.endsWith("euser/userAdmin/eroleEditGrantees") ||
                                        szPath.endsWith("euser/userAdmin/eroleEditGlobalRoles"))
                                       newProps.put(key, entry.getValue());  
                                  else
                                       iter.remove();
                             } 
        }

        return newProps;
    } // filterPageProperties
    

    /**
      * Handle Enterprise User Administration page events
      * @param pageInfo Current page information back end.
      * @return  the next page that need to be redirected/forwarded,
      *         or null if the page has no event handler.
      * @exception ServletException if error occurs
      * @exception IOException if error occurs
      */

   protected PageForward handleEvent(PageInfo pageInfo)
        throws IOException, ServletException
     {     
          // Dispatch is by file name suffix. euserAdminView and any other page have no handler and
          // get null.
          String szFile = pageInfo.getFileName();
          s_log.debug("handleEvent: fileName = " + szFile);
 
          if (szFile.endsWith("euser/userAdmin/euserAdmin"))
          {
              return EuserAdminEventHandler.handleEuserAdminEvent( pageInfo );
          }
          else
              if (szFile.endsWith("euser/userAdmin/euserChangePwd"))
              {
                 return EuserAdminEventHandler.handleEuserChangePwdEvent( pageInfo );
              }
              else
                  if (szFile.endsWith("euser/userAdmin/euserEditRole"))
                  {
                      return EuserAdminEventHandler.handleEuserEditRoleEvent( pageInfo );
                  }
                  else
                      if (szFile.endsWith("euser/userAdmin/eroleEditGrantees"))
                      {
                          return EuserAdminEventHandler.handleEroleEditGranteesEvent( pageInfo );
                      }
                      else
                          if (szFile.endsWith("euser/userAdmin/eroleEditGlobalRoles"))
                          {
                              return EuserAdminEventHandler.handleEroleEditGlobalRolesEvent( pageInfo );
                          }
          return null;
     }  // handleEvent 
 

    /**
     * Prepare page data whenever page is rendered
     * @param pageInfo  Current page information back end.
     * @return the page with necessary data handling the
     * necessary render from back end.
     * @exception ServletException if error occurs.
     * @exception IOException if error occurs.
     */
    protected PageForward prepareData(  final PageInfo pageInfo)
        throws ServletException, IOException

    {
        // Stays null for unmatched pages and when euserAdminPage finds no properties. The
        // superclass then gets the original pageInfo.
        PageInfo pageData = null;
        String szFile = pageInfo.getFileName();
        s_log.debug(" prepareData:filename = " + szFile);
        if (szFile == null)
        {
            throw new IOException("prepareData: filename is null");
        }
        else
            if (szFile.endsWith("euser/userAdmin/euserAdmin"))
            {
                pageData = euserAdminPage( pageInfo );
            }
            else
            if (szFile.endsWith("euser/userAdmin/euserAdminView"))
            {
                pageData = euserAdminViewPage( pageInfo );
            }
            else
                if (szFile.endsWith("euser/userAdmin/euserChangePwd"))
                {
                    pageData = euserChangePwdPage( pageInfo );
                }
                else
                    if (szFile.endsWith("euser/userAdmin/euserEditRole"))
                    {
                        pageData = euserEditRolePage( pageInfo );
                    }
                    else
                        if (szFile.endsWith("euser/userAdmin/eroleEditGrantees"))
                        {
                            pageData = eroleEditGranteesPage( pageInfo );
                        }
                        else
                            if (szFile.endsWith("euser/userAdmin/eroleEditGlobalRoles"))
                            {
                                pageData = eroleEditGlobalRolesPage( pageInfo );
                            }
            

        if (pageData != null)
            return  super.prepareData(pageData);
        else
            return super.prepareData( pageInfo);

    } // prepareData

    /**
       * This page handles Euser Administration page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo euserAdminPage( final PageInfo pageInfo  )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::euserAdminPage");
        EuserAdminBean oBean = 
                       new EuserAdminBean();

        // With no properties no bean is published, and prepareData falls back to the unmodified
        // pageInfo.
        final Map props = pageInfo.getProperties();
        if (props == null)
            return null;

        String szSearch = (String)props.get("euserSearch");
        if (szSearch == null)
        {
            // Defaults are written back into props so they travel with the page's properties like
            // values the request supplied.
            szSearch = "a";
            props.put("euserSearch", szSearch);
         
        }

        String szUserNav = (String)props.get("euserNavIndex");
        if (szUserNav == null)
        {
            szUserNav = "1";
            props.put("euserNavIndex", szUserNav);
        }
        // getNavValue turns null, "", "0" or a leading "+" into "1". The value is 1-based until
        // parseInt minus one below.
        szUserNav = getNavValue( szUserNav );

        String szRoleNav = (String)props.get("eroleNavIndex");
        if (szRoleNav == null)
        {
            szRoleNav = "1";
            props.put("eroleNavIndex", szRoleNav);
        }
        szRoleNav = getNavValue( szRoleNav );

        String szLoginErr = (String)props.get("loginErr");
        if (szLoginErr == null)
        {
            szLoginErr = "false";
            props.put("loginErr", szLoginErr);
        }


        // Search key and nav indexes reach the bean only after a successful login. Otherwise the
        // bean keeps its defaults and shows the login form.
        if (EuserAdmin.isLoginOK())
        {
            oBean.setEuserSearchKey( szSearch );
            // Integer.parseInt throws NumberFormatException for a value getNavValue passed through
            // that is not an integer.
            oBean.setEuserNavIndex(Integer.parseInt(szUserNav)-1);
            oBean.setEroleNavIndex(Integer.parseInt(szRoleNav)-1);
            oBean.setEuserAdminForm("workForm");
        }
        else
        {
            // Static setter, so this error flag is shared with every other EuserAdminBean.
            EuserAdminBean.setLoginErr( szLoginErr );
            oBean.setEuserAdminForm("loginForm");
        }

        // Get target property info and construct targetProperty

        String szTgt = (String)props.get("target");
        String szTgtType = (String)props.get("type");
        
        s_log.debug("euserAdminPage:target="+szTgt);
        s_log.debug("euserAdminPage:targetType = "+szTgtType);

        HttpServletRequest req = pageInfo.getServletRequest();

        oBean.setPageDestinations( req, szTgt, szTgtType);
        oBean.setHomePageHeader( req, szTgt);    

        // Every page handler here publishes its bean under "defaultBean", so one request carries
        // one bean.
        req.setAttribute("defaultBean", oBean);
    
        return pageInfo;
    } // euserAdminPage

    /**
       * This page handles View Euser Administration page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo euserAdminViewPage( final PageInfo pageInfo )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::euserAdminViewPage");
        EuserAdminBean oBean = new EuserAdminBean( );

        final Map props = pageInfo.getProperties();

        String szDN = ( String )props.get("euserDN");
        String szName = ( String )props.get("euserName");

         // Missing DN and name become "" and are written back so later requests keep carrying
         // them.
         if (szDN == null)
        {
            szDN = "";
            props.put("euserDN", szDN);
        }

        if (szName == null)
        {
            szName = "";
            props.put("euserName", szName);
        }

        EuserAdmin eus = new EuserAdmin();
        // When no user object comes back, the detail fields keep their "" defaults.
        User oUser = eus.getEuserUserObject( szDN );
        if (oUser != null)
        {
            oBean.setEuserCommonName( oUser.getCommonName(szDN) );
            oBean.setEuserUserID( oUser.getUserID());
            oBean.setEuserSurname( oUser.getSurname());
            oBean.setEuserEmail( oUser.getEmail());
            oBean.setEuserPhone( oUser.getTelephone());
        }

        // Get target property info and construct targetProperty

        String szTgt = (String)props.get("target");
        String szTgtType = (String)props.get("type");   

        // The title prefix is a literal, not a bundle string, followed by the name property rather
        // than the DN.
        oBean.setEuserAdminViewTitle("Enterprise User: " + szName);
        oBean.setEuserDN(szDN);

        HttpServletRequest req = pageInfo.getServletRequest();
        oBean.setPageDestinations( req, szTgt, szTgtType );

        req.setAttribute("defaultBean", oBean);

        return pageInfo;
    } //euserAdminViewPage

    /**
       * This page handles Euser Change Password page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo euserChangePwdPage( final PageInfo pageInfo  )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::euserChangePwdPage");
        EuserAdminBean oBean = 
                       new EuserAdminBean();

        final Map props = pageInfo.getProperties();

        String szName = ( String )props.get("euserName");
        String szDN = ( String )props.get("euserDN");
        String szError = ( String)props.get("chgPwdErr");
        s_log.debug("euserChangePwdPage: szName = " + szName +"szDN =" + szDN +"szError="+ szError);
        if (szDN == null)
        {
            szDN = "";
            props.put("euserDN", szDN);
        }

        if (szName == null)
        {
            szName = "";
            props.put("euserName", szName);
        }

        if (szError == null)
        {
            szError = "false";
            props.put("chgPwdErr", szError);
        }
        
        // Get target property info and construct targetProperty

        String szTgt = (String)props.get("target");
        String szTgtType = (String)props.get("type");
          

        oBean.setEuser(szName);
        // Static, so the change-password error flag is shared across all bean instances.
        EuserAdminBean.setPwdErr( szError );

        HttpServletRequest req = pageInfo.getServletRequest();

        oBean.setPageDestinations( req, szTgt, szTgtType);

        req.setAttribute("defaultBean", oBean);
    
        return pageInfo;
    } // euserChangePwdPage

    /**
       * This page handles Euser Edit Role page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo euserEditRolePage( final PageInfo pageInfo )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::euserEditRolePage");
        EuserEditRoleBean oBean = new EuserEditRoleBean( );

        final Map props = pageInfo.getProperties();

        String szName = ( String )props.get("euserName");
        String szDN = ( String )props.get("euserDN");
        
        s_log.debug("euserEditRolePage: szName = " + szName +"szDN =" + szDN);

         if (szDN == null)
        {
            szDN = "";
            props.put("euserDN", szDN);
        }

        if (szName == null)
        {
            szName = "";
            props.put("euserName", szName);
        }
        // Get target property info and construct targetProperty

        String szTgt = (String)props.get("target");
        String szTgtType = (String)props.get("type");
      

        oBean.setEuserName(szName);
        oBean.setEuserDN(szDN);

        HttpServletRequest req = pageInfo.getServletRequest();

        // This bean receives only the user-admin destination, built from target and type.
        oBean.setEusDest( req, szTgt, szTgtType );

        req.setAttribute("defaultBean", oBean);

        return pageInfo;
    } // euserEditRolePage

    /**
       * This page handles Role Edit Grantees page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo eroleEditGranteesPage( final PageInfo pageInfo  )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::eroleEditGraanteesPage");
        // 1 selects the grantees bean in eroleEditPages. Any other value selects the global roles
        // bean.
        return eroleEditPages( pageInfo, 1);
    } // eroleEditGranteesPage

     /**
       * This page handles EroleEditGlobalRoles page data
       * @param pageinfo Current page information back end
       * @return pageInfo with necessary data
       */

    private PageInfo eroleEditGlobalRolesPage( final PageInfo pageInfo  )
      throws ServletException, IOException
    {
        s_log.debug("EuserAdminController::eroleEditGlobalRolesPage");
        return eroleEditPages( pageInfo, 2);
    } // eroleEditGlobalRolesPage


   /**
       * This page handles EroleEditGrantees and EroleEditGlobalRoles page data
       * @param pageinfo Current page information back end
       * @param nType  1 = Grantees, otherwise Global roles
       * @return pageInfo with necessary data
       */

    private PageInfo eroleEditPages( final PageInfo pageInfo, final int nType  )
      throws ServletException, IOException
    {
        final Map props = pageInfo.getProperties();

        String szName = ( String )props.get("eroleName");
        String szDN = ( String )props.get("eroleDN");
        String szSearch = ( String )props.get("euserFilt");
        
        s_log.debug("eroleEditPages: eroleName = " + szName +"eroleDN =" + szDN +"euserSearch" + szSearch);

         if (szDN == null)
        {
            szDN = "";
            props.put("eroleDN", szDN);
        }

        if (szName == null)
        {
            szName = "";
            props.put("eroleName", szName);
        }

         // Same default search "a" as the user list, stored under "euserFilt" for the role pages.
         if (szSearch == null)
        {
            szSearch = "a";
            props.put("euserFilt", szSearch);
        }

        String szTgt = (String)props.get("target");
        String szTgtType = (String)props.get("type");
        // Only the grantee bean gets a destination. The global roles bean is published without
        // one.
        if ( nType == 1)
        {
            EroleEditGranteeBean oBean = new EroleEditGranteeBean();
            oBean.setEroleName( szName );
            oBean.setEroleDN( szDN );
            oBean.setEuserFilt( szSearch );

            HttpServletRequest req = pageInfo.getServletRequest();

            oBean.setEusDest( req, szTgt, szTgtType );
            req.setAttribute("defaultBean", oBean);
        }
        else
        {
          EroleEditGlobalRoleBean oBean = new EroleEditGlobalRoleBean();
          oBean.setEroleName( szName );
          oBean.setEroleDN( szDN );
          oBean.setEuserFilt( szSearch );
          HttpServletRequest req = pageInfo.getServletRequest();
          req.setAttribute("defaultBean", oBean);
        }

        return pageInfo;
    } // eroleEditPages


    /**
     * Returns a 1-based page index string. Other values, including negatives and non-digits, pass
     * through unchanged to the caller's parseInt.
     */
    static String getNavValue( String szValue )
    {
        String szTemp = szValue;

        if ((szTemp == null) ||
            (szTemp.equals("")) ||
            (szTemp.equals("0")) ||
            (szTemp.startsWith("+")))
        {
             szTemp = "1";
        }

        return  szTemp;
    } // getNavValue

    /**
     * Simply get the fullPath for the current page (without the filename)
     * 
     * @param   req         current request
     * @return fullPath, context path and servlet path followed by
     * "/euser/userAdmin/"
     */
    static String getFullPath( HttpServletRequest req )
    {
        // Example: context "/em" and servlet "/console" give "/em/console/euser/userAdmin/".
        String fullPath = req.getContextPath() +  req.getServletPath() + "/" + 
                                                         "euser/userAdmin/";
        
        s_log.debug("getPagePath:servletPath = " + req.getServletPath());
    
        return fullPath;
    }

    private static final Category s_log = Category.getInstance(EuserAdminController.class);

}
