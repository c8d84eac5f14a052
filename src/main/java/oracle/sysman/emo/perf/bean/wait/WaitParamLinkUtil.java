package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.db.adm.LinkingUtil;

import org.apache.log4j.Category;

/**
 * Utility class to generate the URL links for object name parameter values in
 * the "Recent Waiting Sessions" section of the Wait Drilldown page. Also,
 * contains utility methods to get the user-visible forms of the parameter
 * values which is what gets displayed in the table.
 * 
 * 
 */
public class WaitParamLinkUtil
{
  /**
   * This class is just a static utility class. The only constructor to
   * prevent it from being instantiated.
   */
  private WaitParamLinkUtil()
  {
  }

  /**
   * Gets the URL link for the wait event parameter value in the the
   * "Recent Waiting Sessions" section of the Wait Drilldown page. Should NOT 
   * be called for EM2GO.
   * 
   * @param paramVal Parameter value as retrieved from the database.
   * @param isParamTrans Flag indicating whether the parameter value is
   *          translated or not.
   * @param paramType Parameter type.
   * @param contextPath Fully qualified context path (i.e. with "/em" prefix).
   * @param target Host:Instance name.
   * @param type TargetType (i.e. "oracle_instance").
   * @param waitEvent Event name for which this URL is being generated (used
   *          for return navigation)
   * 
   * @return URL pointing to the view/edit object page - null if untranslated
   *         or redundant param val.
   */
  public static String getURLFor(String paramVal, String isParamTrans,
      String paramType, String contextPath, String target, String type,
      String waitEvent)
  {
    String url = null;

    try
    {
      // Only translated, non-redundant values get links. Every other value returns null.
      if ("true".equals(isParamTrans) && !("redundant".equals(paramType)))
      {
        if ("dataFileName".equals(paramType))
        {
          url = getDatafileURL(contextPath, target, type, paramVal);
        }
        else if ("schemaObject".equals(paramType))
        {
          // should be of the form "type.owner.object" (id.owner.object)
          int objTypeIdx = paramVal.indexOf(".");
          int ownerIdx = -1;
          if (objTypeIdx != -1)
          {
            // The second dot is searched after the first, so the owner cannot contain a dot, but
            // the object name can. For example, "2.APP.ORDERS" gives type 2, owner "APP" and name
            // "ORDERS", while "2.APP.A.B" gives the name "A.B".
            ownerIdx = paramVal.indexOf(".", objTypeIdx + 1);
          }
          // With fewer than two dots, url stays null.
          if (ownerIdx == -1)
          {
            // format not recognized so leave null
          }
          else
          {
            // Pull out the three pieces of the string 
            int objType = Integer.parseInt(paramVal.substring(0, objTypeIdx));
            // A non-numeric type prefix makes parseInt throw. The handler below logs it, and null
            // is returned.
            String owner = paramVal.substring(objTypeIdx + 1, ownerIdx);
            String objName = paramVal.substring(ownerIdx + 1);
            url = getObjectURL(objType, owner, objName, contextPath, target,
                type, waitEvent);
          }
        }
      }
    }
    catch (Exception e)
    {
      // Every exception here is raised before url is assigned, so the method returns null after
      // logging.
      logStackTrace(e);
    }

    return url;
  }

  /**
   * Gets the URL link for the wait event parameter value in the the
   * "Recent Waiting Sessions" section of the Wait Drilldown page. Should be 
   * called for EM2GO only. Only datafiles can be referred to for em2go.
   * 
   * @param paramVal Parameter value as retrieved from the database.
   * @param isParamTrans Flag indicating whether the parameter value is
   *          translated or not.
   * @param paramType Parameter type.
   * @param contextPath Fully qualified context path (i.e. with "/em" prefix).
   * @param target Host:Instance name.
   * @param type TargetType (i.e. "oracle_instance").
   * @param waitEvent Event name for which this URL is being generated (used
   *          for return navigation)
   * 
   * @return URL pointing to the view/edit object page - null if untranslated
   *         or redundant param val.
   */
  public static String getURLForEm2go(String paramVal, String isParamTrans,
      String paramType, String contextPath, String target, String type,
      String waitEvent)
  {
    String url = null;

    try
    {
      // For this variant only data files are linked; schema objects always return null.
      if ("true".equals(isParamTrans) && !("redundant".equals(paramType)) 
          && "dataFileName".equals(paramType))
      {
          url = getDatafileEm2goURL(contextPath, target, type, paramVal);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    return url;
  }  
  
  /**
   * Generates view/edit object page url with waitEvent curNav parameter for 
   * return navigation.
   * 
   * @param objType Object type.
   * @param owner Object owner.
   * @param name Object name.
   * @param contextPath Fully qualified context path (i.e. with "/em" prefix).
   * @param target Host:Instance name.
   * @param type TargetType (i.e. "oracle_instance").
   * @param waitEvent Event name for which this URL is being generated (used
   *          for return navigation)
   * 
   * @return URL pointing to the view/edit object page.
   */
  private static String getObjectURL(int objType, String owner, String name,
      String contextPath, String target, String type, String waitEvent)
  {
    // Codes that pass the filter are 1, 2, 4 to 9, 11, 12, 28, 29, 47 and 48. Everything else
    // returns null.
    String url = null;

    // Only the object type codes accepted below are linked.
    if (objType > 0 && objType != 3 && objType != 10 &&
        (objType < 13 || objType > 27) && 
        (objType < 30 || objType > 46) && objType <= 48)
    {
      // Codes 1, 2, 4 to 9 and 12 use the table name as it stands. Codes 11, 28, 29 and 47 use the
      // underscore or joined names below instead of the spaced table entries. A code that matches
      // no branch keeps the empty string.
      String typeForLink = "";

      // Map the objects to type names of "view/edit" services
      if (objType == 1 || objType == 2 || (objType >= 4 && objType <= 9) ||
          objType == 12)
        typeForLink = s_objectTypes[objType];
      else if (objType == 11)
        typeForLink = "PACKAGE_BODY";
      else if (objType == 19 || objType == 34)
        typeForLink = "TABLE";
      else if (objType == 20 || objType == 35)
        typeForLink = "INDEX";
      else if (objType == 28)
        typeForLink = "JAVASOURCE";
      else if (objType == 29)
        typeForLink = "JAVACLASS";
      else if (objType == 47)
        typeForLink = "RESOURCE_PLAN";
      
      // Return navigation. Implement the backward navigation i.e. two-step
      // back - first going to Active Sessions page then to Wait Drilldown page
      String curNav = LinkingUtil.getWaitingSessionsURLForWaitEvent(
                            contextPath, target, type, waitEvent); 

      // curNav carries the waiting-sessions URL for this wait event, so the object page can link
      // back to it.
      url = LinkingUtil.getObjectURL("view", owner, name, typeForLink, 
                                     contextPath, curNav);
            
    }

    return url;
  }
  
  /**
   * Generates view/edit url for datafile.
   * 
   * @param contextPath Fully qualified context path (i.e. with "/em" prefix).
   * @param target Host:Instance name.
   * @param type TargetType (i.e. "oracle_instance").
   * @param datafile File name
   * 
   * @return URL pointing to the view/edit datafile page.
   */
  private static String getDatafileURL(String contextPath, String target, 
      String type, String datafile)
  {
    // For example, "/em", "db1", "oracle_instance" and "/u01/a.dbf" give
    // "/em/console/database/storage/datafile?event=view&otype=DATAFILE&target=db1&type=oracle_instance&oname=/u01/a.dbf".
    String url = new StringBuffer().append(contextPath).append(
        "/console/database/storage/datafile").append("?event=view").append(
        "&otype=DATAFILE").append("&target=").append(target).append("&type=")
        .append(type).append("&oname=").append(datafile).toString();
    
    return url;
  }  
  
  /**
   * Generates edit url for datafile for em2go.
   * 
   * @param contextPath Fully qualified context path (i.e. with "/em" prefix).
   * @param target Host:Instance name.
   * @param type TargetType (i.e. "oracle_instance").
   * @param datafile File name
   * 
   * @return URL pointing to the view/edit datafile page.
   */
  private static String getDatafileEm2goURL(String contextPath, String target, 
      String type, String datafile)
  {
    // The cancelURL value is percent-encoded, with "%3F" for "?" and "%3D" for "=". This keeps it
    // a single parameter of the outer query string.
    String url = new StringBuffer().append(contextPath).append(
        "/console/database/em2go/storage/datafile").append("?otype=DATAFILE").append(
        "&event=edit").append("&target=").append(target).append("&type=")
        .append(type).append("&oname=").append(datafile)
        .append("&cancelURL=/console/databaseObjectSearch%3Fevent" +
            "%3Dredisplay").toString();
    
    return url;
  }  

  /**
   * Method that takes the given param value and param type and returns the
   * user-visible equivalent of this parameter value that goes into the
   * table in the wait drilldown page.
   * 
   * @param translatedParam The parameter value as returned from translation
   *          (user-visible full param val in case of datafile).
   * @param paramType The parameter type.
   * 
   * @return String version of parameter value that goes into the wait
   *         drilldown page table.
   */
  public static final String getUserVisibleParamVal(String translatedParam,
      String paramType)
  {
    // Get the user-visible wait event parameter value. If object name, strip
    // out the leading object type from the string.
    String userVisibleParam = translatedParam;

    // Drops everything up to and including the first dot, so "2.APP.ORDERS" shows as "APP.ORDERS".
    // Without a dot, indexOf gives -1 and the whole string is kept.
    if ("schemaObject".equals(paramType))
    {
      userVisibleParam = translatedParam.substring(translatedParam
          .indexOf(".") + 1);
    }
    else if ("dataFileName".equals(paramType) && translatedParam != null)
    {
      // datafile name is based on path - shorten long names for readability
      if (translatedParam.length() > FILE_NAME_LENGTH_LIMIT)
        userVisibleParam = new StringBuffer().append(
            translatedParam.substring(0, FILE_NAME_PREFIX_LENGTH)).append(
            "...").append(
            translatedParam.substring(translatedParam.length()
                - FILE_NAME_POSTFIX_LENGTH)).toString();
    }

    return userVisibleParam;
  }

  /**
   * Logs an exception/error stack trace to the OMS logs.
   * 
   * @param t Throwable object whose stack trace in required
   */
  private static final void logStackTrace(Throwable t)
  {
    // 1000 is only the starting capacity; the buffer grows for longer traces.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  // Codes to view/edit object name conversion
  private static final String[] s_objectTypes = { "NEXT OBJECT", "INDEX",
      "TABLE", "CLUSTER", "VIEW", "SYNONYM", "SEQUENCE", "PROCEDURE",
      "FUNCTION", "PACKAGE", "", "PACKAGE BODY", "TRIGGER", "TYPE",
      "TYPE BODY", "", "", "", "", "TABLE PARTITION", "INDEX PARTITION", "",
      "LIBRARY", "DIRECTORY", "QUEUE", "", "", "", "JAVA SOURCE",
      "JAVA CLASS", "JAVA RESOURCE", "", "INDEXTYPE", "OPERATOR",
      "TABLE SUBPARTITION", "INDEX SUBPARTITION", "", "", "",
      "LOB PARTITION", "LOB SUBPARTITION", "", "", "DIMENSION", "CONTEXT",
      "", "", "RESOURCE PLAN", "CONSUMER GROUP", "", "", "SUBSCRIPTION",
      "LOCATION", "UNDEFINED" };

  // Logger for this class.
  private static Category s_log = Category.getInstance(
      "em.db.perf.waits");

  /**
   * Prefix 25 plus "..." (3) plus postfix 12 equals this limit of 40. If one of these changes, the
   * others must change with it to keep shortened names within the limit.
   */
  private static final int FILE_NAME_LENGTH_LIMIT = 40;

  private static final int FILE_NAME_PREFIX_LENGTH = 25;

  private static final int FILE_NAME_POSTFIX_LENGTH = 12;

}
