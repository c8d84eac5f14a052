package oracle.sysman.db.adm.em2go;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

/**
 * This class contains methods to get URL for some EM2GO pages.
 *
 */
public class LinkingUtilEm2go {

    /**
     * Get URL for SQL Details page.
     * @param contextPath The context path
     * @param targetName The target name
     * @param targetType The target type
     * @param parsingUser : user who is parsing the SQL
     * @param sqlHash sql hash value
     * @param sqlAddr sql address
     * @param childNumber :child number of the cursor
     * @param index : index of the ds
     * @param beanName : bean name cursor
     *
     * @return The url for SQL Details page.
     */
    static public String getSQLDetailsURL(String contextPath, String targetName,
                                          String targetType,
                                          String parsingUser,
                                          String sqlHash,
                                          String sqlAddr,
                                          String childNumber,
                                          String index,
                                          String beanName) {
        // Values are appended as given, so they must already be in a form valid for a query
        // string.
        StringBuffer url = new StringBuffer(contextPath);

        url.append("/console/database/em2go/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("dbUser").append("=").append(parsingUser);
        url.append("&").append("sqlHash").append("=").append(sqlHash);
        url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        url.append("&").append("childNum").append("=").append(childNumber);
        url.append("&").append("index").append("=").append(index);
        url.append("&").append("beanName").append("=").append(beanName);

        return url.toString();
    }
    
    /**
     * Same page as getSQLDetailsURL. Here the cursor is identified by plan hash value instead of
     * parsing user, index and bean name.
     */
    static public String getSQLDetailsURLPre10i(String contextPath, String targetName,
                                          String targetType,
                                          String sqlHash,
                                          String sqlAddr,
                                          String childNumber,
                                          String sqlPlanHashValue) {
        StringBuffer url = new StringBuffer(contextPath);

        url.append("/console/database/em2go/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("sqlHash").append("=").append(sqlHash);
        url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        url.append("&").append("childNum").append("=").append(childNumber);
        url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);


        return url.toString();
    }

    /**
     * Get URL for SessionDetails page.
     * @param contextPath The context path
     * @param sid The session ID
     * @param target The target name
     * @param type The target type
     *
     * @return The url for SessionDetails page.
     */
    static public String getSessionDetailsURL(String contextPath, String sid,
                                              String target, String type) {
        // The session page always opens with viewBy=userLocks and source=locks.
        return new StringBuffer().append(contextPath)
               .append("/console/database/em2go/instance/sessionDetails")
               .append("?event=doLoad").append("&target=").append(target)
               .append("&type=").append(type)
               .append("&SID=").append(sid)
               .append("&viewBy=userLocks&source=locks")
               .toString();
    }

    /**
     * Get DB Lock Manager Page URL for viewing|resolving Blocking Locks.
     *
     * @param target : target name
     * @param type   : target type
     *
     * @return The url for Display Blocking locks option(DB Lock Mgr Page).
     */
    static public String getBlockingLocksURL(String contextPath, String target,
                                             String type) {
        return new StringBuffer().append(contextPath)
               .append("/console/database/em2go/instance/dblocks?event=doLoad")
               .append("&viewBy=blockingLocks")
               .append("&target=").append(target)
               .append("&type=").append(type)
               .toString();
    }

    /**
     * The caller supplies the event, unlike the other builders, which fix doLoad.
     */
    static public String getTopSqlURL(String contextPath, String targetName,
                                      String targetType, String event) {
        return new StringBuffer().append(contextPath)
               .append("/console/database/em2go/instance/topSqls")
               .append("?event=")
               .append(event)
               .append("&target=").append(targetName)
               .append("&type=").append(targetType)
               .toString();
    }

    /**
     * Get URL for User page
     *
     * @param contextPath The context path
     * @param targetName The target name
     * @param targetType The target type
     * @param userName The user name
     * @param cancelUrl The URL redirected to if the action is cancelled
     *
     * @return The URL for User page
     */
    static public String getViewUserURL(String contextPath,  String targetName,
                                        String targetType, String userName,
                                        String cancelUrl) {
      // Users have no owner, so an empty owner is passed.
      return getObjectURL("view", "", userName, "USER", contextPath, cancelUrl)
             + "&target=" + targetName + "&type=" + targetType;
    }
    
    
    
    /**
     * Get the view/edit object url to the Enterprise Manager console application.
     * 
     * @param eventName the type of page, legal values are "view" for view page,
     * "edit" for edit page and "create" for create page
     * @param owner the owner of the object; not required for USER object
     * @param oname the name of the object, for roles, profile etc.
     * @param otype the type of the object, see the types in DBObjectDescriptors
     * @param contextPath the path to the console application
     * @param cancelURL the URL redirected to if the action is cancelled
     * @return the object URL 
     */
    static public String getObjectURL(String eventName, String owner, String oname, String otype, String contextPath, String cancelURL) {
       
      // The descriptor comes from the shared DBObjectDescriptors, so its path points at the
      // non-em2go pages and is rerouted below.
      java.util.HashMap props = new java.util.HashMap();
      props.put ("sname", owner);
      props.put ("oname", oname);
      props.put ("otype", otype);
      DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor (otype);
      String url = objectDesc.getUrl();
      // Every occurrence is rewritten. For example "/database/user" becomes
      // "/database/em2go/user".
      url = replaceStr(url, "/database/", "/database/em2go/");
      String controllerURL =  contextPath + url;
      props.put ("event", eventName); //view or edit
      props.put ("cancelURL", cancelURL);
      return  URLUtil.getURL(controllerURL, props);  
      
    }
    
    static public String getTopSessionsURL(String contextPath, String target,
                                           String type) {
        return new StringBuffer().append(contextPath)
               .append("/console/database/em2go/instance/topSessions?event=doLoad")
               .append("&target=").append(target)
               .append("&type=").append(type)
               .toString();
    }
      
     /**
      * Replaces every non-overlapping match, scanning left to right. If nothing matches, the
      * result equals the source. For example replaceStr("a/b/c", "/", "::") gives "a::b::c".
      */
     public static String replaceStr(String pstrSource, String pstrSearch, String pstrReplace) {

      StringBuffer lstrbDest = new StringBuffer();
      String lstrToken = null;
      int lintBeginIndex = 0;
      // pstrSearch must not be empty. Otherwise indexOf keeps returning the same index and the
      // loop never ends.
      int lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);

      while (lintEndIndex >= 0) {
        lstrToken = pstrSource.substring(lintBeginIndex, lintEndIndex);
        lstrbDest.append(lstrToken);
        lstrbDest.append(pstrReplace);
        // Scanning resumes after the match, so a replacement that contains the search text is not
        // rescanned. This is why "/database/" to "/database/em2go/" terminates.
        lintBeginIndex = lintEndIndex + pstrSearch.length();
        lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);
      }

      lstrToken = pstrSource.substring(lintBeginIndex);
      lstrbDest.append(lstrToken);

      return lstrbDest.toString();
    }

}
