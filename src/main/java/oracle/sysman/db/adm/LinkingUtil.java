package oracle.sysman.db.adm;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * Static builders for console page links. Each method returns a relative link that begins with the
 * given context path, and every controller path appended here begins with "/", so a context path
 * with a trailing slash yields a double slash. Only values passed through URLUtil.encode may hold
 * '&', '=', '?' or spaces. All other values are concatenated as given, and a null String is
 * written as the text "null" by StringBuffer.append.
 */
public class LinkingUtil
{

    /**
     * Returns Home Page URL
     * @param  pageNum                 - page number
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getHomepageURL(int pageNum, String contextPath, String target, String type)
    {
        StringBuffer url = new StringBuffer();
        // For example, context "/em", target "db1", type "t" and page 2 give
        // "/em/console/database/instance/sitemap?event=doLoad&target=db1&type=t&pageNum=2".
        url.append(contextPath).append("/console/").append("database/instance/sitemap").append("?event=doLoad");
        url.append("&target=").append(target).append("&type=").append(type).append("&pageNum=").append(pageNum);
        return url.toString();
    }

    /**
     * Returns Session Detail URL.
     * @param  contextPath             - context path
     * @param  sid                     - session id
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getSessionDetailsURL(String contextPath, String sid, String target, String type)
    {
        // Passes a null serial number, so the link identifies the session by SID alone.
        return getSessionDetailsURL(contextPath, sid, null, target, type);
    }

    /**
     * Returns Session Detail URL.
     * @param  contextPath             - context path
     * @param  sid                     - session id
     * @param  serialNum               - serial number
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getSessionDetailsURL(String contextPath, String sid, String serialNum, String target,
                                              String type)
    {
        StringBuffer url = new StringBuffer();
        url.append(contextPath).append("/console/database/instance/sessionDetails")
           .append("?event=doLoad");


        url.append("&target=").append(target).append("&type=").append(type);

        // The serial number is optional: null omits the parameter entirely instead of sending an
        // empty value. For example, sid "12" gives "&SID=12", and with serial number "345" it
        // gives "&SID=12&serialNum=345".
        url.append("&SID=").append(sid).append((serialNum == null) ? ""
                                                                   : ("&serialNum=" + serialNum));
        // This overload always opens the user locks view with source "locks", whatever page the
        // caller is on.
        url.append("&viewBy=userLocks").append("&source=locks");

        return url.toString();
    }

    
    /**
     * Returns Session Detail URL.
     * @param  contextPath             - context path
     * @param  controllerPath          - controller path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  sid                     - session id
     * @param  source                  - source view
     * @param  pageNum                 - page number
     */
    public static String getSessionDetailsURL(String contextPath, String controllerPath,
    																					String event,
                                              String target, String type, String sid, String source,
                                              String pageNum)
    {
        // Passes a null serial number, so the serialNum parameter is omitted.
        return getSessionDetailsURL(contextPath, controllerPath, event, target, type, sid, null, source, pageNum);
    }
    
    /**
     * Returns Session Detail URL.
     * @param  contextPath             - context path
     * @param  controllerPath          - controller path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  sid                     - session id
     * @param  serialNum               - serial number
     * @param  source                  - source view
     * @param  pageNum                 - page number
     */
    public static String getSessionDetailsURL(String contextPath, String controllerPath, String event,
    																					String target, String type, String sid,
                                              String serialNum,
                                              String source, String pageNum)
    {
        StringBuffer url = new StringBuffer();
        // controllerPath is placed directly between the context path and "?event=", so it must
        // start with "/" and contain no query string of its own.
        url.append(contextPath).append(controllerPath).append("?event=")
        .append(event);

        url.append("&target=").append(target).append("&type=").append(type);

        // As in the fixed-path overload, a null serial number drops the serialNum parameter. The
        // source and pageNum values below are always appended.
        url.append("&SID=").append(sid).append((serialNum == null) ? ""
                                                                   : ("&serialNum=" + serialNum));
        url.append("&source=").append(source).append("&pageNum=")
                            .append(pageNum);

        return url.toString();
    }
    /**
     * Returns Session Statistics URL.
     * @param  contextPath             - context path
     * @param  controllerPath          - controller path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  sid                     - session id
     * @param  serialNum               - serial number
     */
    public static String getSessionStatisticsURL(String contextPath, String controllerPath, String event,
                                                 String target, String type, String sid, String serialNum)
    {
        StringBuffer url = new StringBuffer();
        // controllerPath must start with "/" and carry no query string, because "?event=" is
        // appended right after it.
        url.append(contextPath).append(controllerPath).append("?event=")
           .append(event);
        url.append("&target=").append(target).append("&type=").append(type);                
        
        // Unlike the session detail links, the serial number is always appended here, even when it
        // is null.
        url.append("&SID=").append(sid).append("&serialNum=")
                .append(serialNum);

        return url.toString();
    }
    
    /**
     * Returns Service Detail URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  service                 - service name
     * @param  pageNum                 - page number
     * @param  refreshChoice           - refresh choice
     */
    public static String getServiceDetailsURL(String contextPath,
                    String event,
                    String target, String type, String service,
                    String pageNum,
                    String refreshChoice)
    {
       StringBuffer url = new StringBuffer();
       // The service name is encoded. Target, type, page number and refresh choice are appended as
       // given.
       url.append(contextPath).append("/console/database/instance/serviceDetails")
       .append("?event=")
       .append(event)
       .append("&target=").append(target).append("&type=").append(type)
       .append("&service=").append(URLUtil.encode(service))
       .append("&pageNum=").append(pageNum)
       .append("&refreshChoice=").append(refreshChoice);

        return url.toString();
    }
    
    /**
     * Returns SM Detail URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  service                 - service name
     * @param  module                  - module name
     * @param  pageNum                 - page number
     * @param  refreshChoice           - refresh choice
     */
    public static String getSMDetailsURL(String contextPath,
                    String event,
                    String target, String type, String service,
                    String module,
                    String pageNum,
                    String refreshChoice)
    {
       StringBuffer url = new StringBuffer();
       // Service and module names are encoded; the remaining values are appended as given.
       url.append(contextPath).append("/console/database/instance/SMDetails")
       .append("?event=")
       .append(event)
       .append("&target=").append(target).append("&type=").append(type)
       .append("&service=").append(URLUtil.encode(service))
       .append("&module=").append(URLUtil.encode(module))
       .append("&pageNum=").append(pageNum)
       .append("&refreshChoice=").append(refreshChoice);

        return url.toString();
    }
    
    /**
     * Returns SMA Detail URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  service                 - service name
     * @param  module                  - module name
     * @param  action                  - action name
     * @param  refreshChoice           - refresh choice
     */
    public static String getSMADetailsURL(String contextPath,
                    String event,
                    String target, String type, String service,
                    String module,
                    String action,
                    String refreshChoice)
    {
       StringBuffer url = new StringBuffer();
       // Service, module and action names are encoded. This link carries no page number, unlike
       // the service and module detail links.
       url.append(contextPath).append("/console/database/instance/SMADetails")
       .append("?event=")
       .append(event)
       .append("&target=").append(target).append("&type=").append(type)
       .append("&service=").append(URLUtil.encode(service))
       .append("&module=").append(URLUtil.encode(module))
       .append("&action=").append(URLUtil.encode(action))
       .append("&refreshChoice=").append(refreshChoice);

        return url.toString();
    }

    /**
     * Returns Client Detail URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  client                  - client name
     * @param  refreshChoice           - refresh choice
     */
    public static String getClientDetailsURL(String contextPath,
                    String event,
                    String target, String type, String client,
                    String refreshChoice)
    {
       StringBuffer url = new StringBuffer();
       // The client name is encoded; the other values are appended as given.
       url.append(contextPath).append("/console/database/instance/clientDetails")
       .append("?event=")
       .append(event)
       .append("&target=").append(target).append("&type=").append(type)
       .append("&client=").append(URLUtil.encode(client))
       .append("&refreshChoice=").append(refreshChoice);

        return url.toString();
    }
    

    
    /**
     * Returns SQL Trace Administration By Service URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getSQLTraceAdminServiceURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // The SQLTraceEnable builders differ only in controller path. All share the same parameter
        // order: event, target, type, refreshChoice, source.
        url.append(contextPath)
            .append("/console/database/instance/SQLTraceEnableService")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }

    /**
     * Returns SQL Trace Administration By SM URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getSQLTraceAdminSMURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters and order as the service variant; only the controller path differs.
        url.append(contextPath)
            .append("/console/database/instance/SQLTraceEnableSM")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }
    
    /**
     * Returns SQL Trace Administration By SMA URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getSQLTraceAdminSMAURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters and order as the service variant; only the controller path differs.
        url.append(contextPath)
            .append("/console/database/instance/SQLTraceEnableSMA")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }

    /**
     * Returns SQL Trace Administration By Client URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getSQLTraceAdminClientURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters and order as the service variant; only the controller path differs.
        url.append(contextPath)
            .append("/console/database/instance/SQLTraceEnableClient")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }

    /**
     * Returns SQL Trace Administration By Session URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getSQLTraceAdminSessionURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters and order as the service variant; only the controller path differs.
        url.append(contextPath)
            .append("/console/database/instance/SQLTraceEnableSession")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }
    /**
     * Returns SM Agg Admin URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getAggregationAdminSMURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // The aggregation admin builders use the same parameter order as the SQL trace builders;
        // only the controller path differs.
        url.append(contextPath)
            .append("/console/database/instance/SMAdmin")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }
    
    /**
     * Returns SMA Agg Admin URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getAggregationAdminSMAURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters as the module aggregation admin link for SMs, with a different
        // controller path.
        url.append(contextPath)
            .append("/console/database/instance/SMAAdmin")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }

	/**
     * Returns client Agg Admin URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     */
    public static String getAggregationAdminClientURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source)
    {
        StringBuffer url = new StringBuffer();
        // Same parameters as the other aggregation admin links, with the client controller path.
        url.append(contextPath)
            .append("/console/database/instance/clientAdmin")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source);
        return url.toString();
    }

	/**
     * Returns SQL Trace Administration URL for module.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     * @param  service                 - service name
     */
    public static String getModuleSQLTraceAdminURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source, String service)
    {
        StringBuffer url = new StringBuffer();
        // The service name is encoded, as in the service detail link.
        url.append(contextPath)
            .append("/console/database/instance/moduleSQLTraceEnable")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source)
            .append("&service=").append(URLUtil.encode(service));
        return url.toString();
    }

	/**
     * Returns Agg Administration URL for module.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     * @param  service                 - service name
     */
    public static String getModuleAggregationAdminURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source, String service)
    {
        StringBuffer url = new StringBuffer();
        // The service name is encoded.
        url.append(contextPath)
            .append("/console/database/instance/moduleAdmin")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source)
            .append("&service=").append(URLUtil.encode(service));
        return url.toString();
    }
    
	/**
     * Returns SQL Trace Administration URL for action.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     * @param  service                 - service name
     * @param  module                  - module name
     */
    public static String getActionSQLTraceAdminURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source, String service, String module)
    {
        StringBuffer url = new StringBuffer();
        // Service and module names are encoded.
        url.append(contextPath)
            .append("/console/database/instance/actionSQLTraceEnable")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source)
            .append("&service=").append(URLUtil.encode(service))
            .append("&module=").append(URLUtil.encode(module));
        return url.toString();
    }
    
	/**
     * Returns Agg Administration URL for action.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  refreshChoice           - refresh choice
     * @param  source                  - source view
     * @param  service                 - service name
     * @param  module                  - module name
     */
    public static String getActionAggregationAdminURL(String contextPath,
                    String event,
                    String target, String type,
                    String refreshChoice,
                    String source, String service, String module)
    {
        StringBuffer url = new StringBuffer();
        // Service and module names are encoded.
        url.append(contextPath)
            .append("/console/database/instance/actionAdmin")
            .append("?event=").append(event)
            .append("&target=").append(target).append("&type=").append(type)
            .append("&refreshChoice=").append(refreshChoice)
            .append("&source=").append(source)
            .append("&service=").append(URLUtil.encode(service))
            .append("&module=").append(URLUtil.encode(module));
        return url.toString();
    }
    
    /**
     * Returns Object URL.
     * @param eventName           - event name
     * @param owner               - schema name
     * @param oname               - object name
     * @param otype               - object type
     * @param contextPath         - context path
     * @param cancelURL           - url for cancel button
     */
    public static String getObjectURL(String eventName,
                    String owner, String oname, String otype,
                    String contextPath, String cancelURL)
    {
        // This overload passes null for the target name and type. How null map values appear in
        // the link is decided by URLUtil.getURL.
        return getObjectURL(eventName, owner, oname, otype, contextPath,
                            cancelURL, null, null);
    }

    /**
     * Returns Object URL, or null when the object type has no descriptor.
     * Partition types are mapped to their table or index type.
     * @param eventName           - event name
     * @param owner               - schema name
     * @param oname               - object name
     * @param otype               - object type
     * @param contextPath         - context path
     * @param cancelURL           - url for cancel button
     * @param targetName          - target name
     * @param targetType          - target type
     */
    public static String getObjectURL(String eventName,
                    String owner, String oname, String otype,
                    String contextPath, String cancelURL,
                    String targetName, String targetType)
    {
        // Partition types are folded into their parent type before the descriptor lookup and
        // before the otype property is set, so a "TABLE PARTITION" is looked up and linked as
        // "TABLE", and an "INDEX PARTITION" as "INDEX". Every other type passes through unchanged.
        if ("TABLE PARTITION".equals(otype))
        {
            otype = "TABLE";
        }
        else if ("INDEX PARTITION".equals(otype))
        {
            otype = "INDEX";
        }
        // The map keys are the parameter names handed to URLUtil.getURL. The owner travels as
        // "sname".
        HashMap props = new HashMap();
        props.put("sname", owner);
        props.put("oname", oname);
        props.put("otype", otype);

        props.put("target", targetName);
        props.put("type", targetType);

        DBObjectDescriptor objectDesc =
            DBObjectDescriptors.getDescriptor(otype);
        // An object type with no descriptor yields null instead of a link, so callers must check
        // the result before rendering it.
        if (objectDesc == null)
            return null;

        StringBuffer controllerURL = new StringBuffer();
        controllerURL.append(contextPath).append(objectDesc.getUrl());

        // The event and cancel link are added only after a descriptor is found. On the null path
        // the map is discarded, so moving these puts has no visible effect.
        props.put("event", eventName);
        props.put("cancelURL", cancelURL);
        return URLUtil.getURL(controllerURL.toString(), props);
    }


    /**
     * Returns Blocking Locks URL used by the Cancel button
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
	public static String getBlockingLocksURLforCancel(String contextPath, String target,
                                             String type)
    {
        StringBuffer url = new StringBuffer();
        // The lock controller path already contains the "?event=doLoad" query, so every later
        // parameter is joined with '&'.
        url.append(contextPath)
           .append("/console/database/instance/lock?event=doLoad");
        url.append("&viewBy=blockingLocks");

        url.append("&target=").append(target).append("&type=").append(type);
        return url.toString();
    }

    /**
     * Returns Blocking Locks URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getBlockingLocksURL(String contextPath, String target,
                                             String type)
    {
        StringBuffer url = new StringBuffer();
        // Opens the lock controller on the blocking locks view.
        url.append(contextPath)
           .append("/console/database/instance/lock?event=doLoad");
        url.append("&viewBy=blockingLocks");

        url.append("&target=").append(target).append("&type=").append(type);
        return url.toString();
    }

    /**
     * Returns All Locks URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getAllLocksURL(String contextPath, String target,
                                             String type)
    {
        StringBuffer url = new StringBuffer();
        // Same controller as the blocking locks links, but with viewBy=allLocks.
        url.append(contextPath)
           .append("/console/database/instance/lock?event=doLoad");
        url.append("&viewBy=allLocks");

        url.append("&target=").append(target).append("&type=").append(type);
        return url.toString();
    }


    /**
     * Returns Kill Session URL.
     * @param  contextPath             - context path
     * @param  sid                     - session id
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getKillSessionURL(String contextPath, String sid,
                                           String target, String type)
    {
        StringBuffer url = new StringBuffer();
        // Opens the session details controller with the loadKillSession event and identifies the
        // session by SID only, with no serial number.
        url.append(contextPath)
           .append("/console/database/instance/sessionDetails")
           .append("?event=loadKillSession");
        url.append("&target=").append(target).append("&type=").append(type);
        url.append("&SID=").append(sid);
        return url.toString();
    }

    /**
     * Returns Kill Session URL.
     * @param  contextPath             - context path
     * @param  controllerPath          - controller path
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  sid                     - session id
     * @param serialNum					- session serial number
     */
    public static String getKillSessionURL(String contextPath, String controllerPath, String target, 
    							String type, String sid, String serialNum)
    {
        StringBuffer url = new StringBuffer();
        // The serial number is always appended here, even when null, unlike getSessionDetailsURL.
        url.append(contextPath).append(controllerPath)
        .append("?event=loadKillSession");
      url.append("&target=").append(target).append("&type=").append(type);
      url.append("&SID=").append(sid).append("&serialNum=").append(serialNum);
      return url.toString();
    }


    /**
     * Returns Top Sessions URL.
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getTopSessionsEm2goURL(String contextPath, String target,
                                           String type)
    {

		// Same parameters as getTopSessionsURL, but under the em2go controller path.
		StringBuffer url = new StringBuffer();
        url.append(contextPath)
           .append("/console/database/em2go/instance/topSessions?event=doLoad");
        url.append("&target=").append(target).append("&type=").append(type);
        return url.toString();
    }
    
    /**
     * Returns Top Sessions URL.
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getTopSessionsURL(String contextPath, String target,
                                           String type)
    {

		// The event is fixed to doLoad. Use the four-argument overload for any other event.
		StringBuffer url = new StringBuffer();
        url.append(contextPath)
           .append("/console/database/instance/topSessions?event=doLoad");
        url.append("&target=").append(target).append("&type=").append(type);
        return url.toString();
    }
    
    /**
     * Returns Top Sessions URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getTopSessionsURL(String contextPath, String event, String target,
                                           String type)
    {
        StringBuffer url = new StringBuffer();
        // The event is supplied by the caller, not fixed to doLoad.
        url.append(contextPath).append("/console/database/instance/topSessions?").append("event=").append(event);
        url.append("&target=").append(target).append("&type=").append(type);

        return url.toString();
    }

    /**
     * Returns Top Sessions URL with "ViewBy" parameter.
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  viewBy                  - TSVB name
     */
    public static String getTopSessionsViewBy(String contextPath, String target,
                                              String type, String viewBy)
    {
        StringBuffer url = new StringBuffer();
        // Builds on the three-argument doLoad link and appends tsvb, encoded.
        url.append(getTopSessionsURL(contextPath, target, type)).append("&tsvb=").append(URLUtil.encode(viewBy));
        return url.toString();
    }

    /**
     * Returns Top Sessions URL with "ViewBy" parameter.
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  viewBy                  - TSVB name
     */
    public static String getTopSessionsEm2goViewBy(String contextPath, String target,
                                              String type, String viewBy)
    {
        StringBuffer url = new StringBuffer();
        // The em2go variant appends viewBy as given, not encoded, so the value must already be
        // URL-safe.
        url.append(getTopSessionsEm2goURL(contextPath, target, type)).append("&tsvb=").append(viewBy);
        return url.toString();
    }

    /**
     * Returns All Sessions URL.
     * @param  contextPath             - context path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getBrowseSessionsURL(String contextPath,  String event, String target,
                                          String type)
    {
        StringBuffer url = new StringBuffer();
        // The event is supplied by the caller.
        url.append(contextPath)
           .append("/console/database/instance/allSessions")
           .append("?event=").append(event);
        url.append("&target=").append(target).append("&type=").append(type);

        return url.toString();
    }
    
    /**
     * Returns Metric Detail URL.
     * @param  contextPath   - context path
     * @param  metric        - metric name
     * @param  metricCol     - metric column
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getMetricDetailURL(String contextPath, String metric, String metricCol, String target,
                                            String type)
    {
        StringBuffer url = new StringBuffer();
        // This link carries its parameters in the path, separated by '$', and only the event goes
        // in the query string, so "?event=doLoad" must stay last. For example, context "/em", type
        // "t", target "db1", metric "m" and column "c" give
        // "/em/console/monitoring/metricDetail$hasInfo=false$pageType=byDay$type=t$target=db1$metric=m$metricColumn=c?event=doLoad".
        url.append(contextPath).append("/console/monitoring/metricDetail")
        .append("$hasInfo=false$pageType=byDay")
           .append("$type=").append(type)
        .append("$target=").append(target)
        .append("$metric=").append(metric)
        .append("$metricColumn=").append(metricCol)
           .append("?event=doLoad");

        return url.toString();
    }

    /**
     * Returns URL for SQL details page
     * @param  contextPath       - context path
     * @param  targetName        - target name
     * @param  targetType        - target type
     * @param  parsingUser       - parsing user for the sql
     * @param  sqlHash           - hash value of sql
     * @param  sqlAddr           - address of sql
     * @param  childNumber       - child cursor #
     * @param  index             - index of the sql in the current list
     */
    public static String getSQLDetailsURL(String contextPath, String targetName, String targetType,
                                                  String parsingUser, String sqlHash, String sqlAddr, String childNumber,
                                                  String index, String beanName)
    {
        // The buffer is seeded through the String constructor, so a null context path throws
        // NullPointerException here. Builders that start with append(contextPath) write "null"
        // instead.
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        // A null or empty parsing user is left out. When present, it is encoded so that characters
        // such as spaces or '&' cannot split the query.
        if (parsingUser != null && parsingUser.length() > 0)
            url.append("&").append("dbUser").append("=").append(URLUtil.encode(parsingUser));
        // sqlHash, sqlAddr, index and beanName are each skipped only when null. An empty string is
        // still appended, as "name=".
        if (sqlHash != null)
            url.append("&").append("sqlHash").append("=").append(sqlHash);
        if (sqlAddr != null)
            url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        // A child number of "-1" is treated as absent, as is null. For example, "0" is sent as
        // childNum=0, while "-1" sends nothing.
        if (childNumber != null && !childNumber.equals("-1"))
            url.append("&").append("childNum").append("=").append(childNumber);
        if (index != null)
            url.append("&").append("index").append("=").append(index);
        if (beanName != null)
            url.append("&").append("beanName").append("=").append(beanName);

        return url.toString();
    }

    /**
     * Returns URL for SQL details page
     * @param  contextPath       - context path
     * @param  targetName        - target name
     * @param  targetType        - target type
     * @param  parsingUser       - parsing user for the sql
     * @param  sqlHash           - hash value of sql
     * @param  sqlAddr           - address of sql
     * @param  childNumber       - child cursor #
     * @param  index             - index of the sql in the current list
     */
    public static String getSQLDetailsEm2goURL(String contextPath, String targetName, String targetType,
                                                  String parsingUser, String sqlHash, String sqlAddr, String childNumber,
                                                  String index, String beanName)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/em2go/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        // Unlike getSQLDetailsURL, every parameter here is appended unconditionally and without
        // encoding. A null argument appears as the text "null", and a child number of "-1" is sent
        // as is.
        url.append("&").append("dbUser").append("=").append(parsingUser);
        url.append("&").append("sqlHash").append("=").append(sqlHash);
        url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        url.append("&").append("childNum").append("=").append(childNumber);
        url.append("&").append("index").append("=").append(index);
        url.append("&").append("beanName").append("=").append(beanName);

        return url.toString();
    }

    /**
     * Returns URL for SQL details page
     * @param  contextPath       - context path
     * @param  targetName        - target name
     * @param  targetType        - target type
     * @param  parsingSchema     - parsing schema for the sql
     * @param  sqlHash           - hash value of sql
     * @param  sqlAddr           - address of sql
     * @param  childNumber       - child cursor #
     * @param  sqlPlanHashValue  - plan hash value of sql
     */
    public static String getSQLDetailsURLPre10i(String contextPath, String targetName, String targetType,
                                                  String parsingSchema, String sqlHash, String sqlAddr, String childNumber,
                                                  String sqlPlanHashValue)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        // A null or empty parsing schema is left out; otherwise it is encoded and sent under the
        // name dbUser.
        if (parsingSchema != null && parsingSchema.length() > 0)
            url.append("&").append("dbUser").append("=").append(URLUtil.encode(parsingSchema));
        if (sqlHash != null)
            url.append("&").append("sqlHash").append("=").append(sqlHash);
        if (sqlAddr != null)
            url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        // A child number of "-1" or null is left out.
        if (childNumber != null && !childNumber.equals("-1"))
        {
            url.append("&").append("childNum").append("=").append(childNumber);
        }
        // A plan hash value of "-1" or null is left out. For example, "123" adds
        // planHashValue=123, and "-1" adds nothing.
        if (sqlPlanHashValue != null && !sqlPlanHashValue.equals("-1"))
        {
            url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
        }
        return url.toString();
    }

    /**
     * Returns URL for SQL details page
     * @param  contextPath       - context path
     * @param  targetName        - target name
     * @param  targetType        - target type
     * @param  sqlHash           - hash value of sql
     * @param  sqlAddr           - address of sql
     * @param  childNumber       - child cursor #
     * @param  sqlSignature      - signature of sql
     * @param  sqlPlanHashValue  - plan hash value of sql
     */
    public static String getSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                              String sqlHash, String sqlAddr, String childNumber, String sqlSignature,
                                              String sqlPlanHashValue)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        if (sqlHash != null)
            url.append("&").append("sqlHash").append("=").append(sqlHash);
        if (sqlAddr != null)
            url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        // The child number follows the same rule as the other detail links: null and "-1" are
        // omitted.
        if (childNumber != null && !childNumber.equals("-1"))
        {
            url.append("&").append("childNum").append("=").append(childNumber);
        }
        // sql_id is always appended, after the optional child number and before the optional plan
        // hash value.
        url.append("&").append("sql_id").append("=").append(sqlSignature);
        if (sqlPlanHashValue != null && !sqlPlanHashValue.equals("-1"))
        {
            url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
        }
        return url.toString();
    }

    /**
     * Returns URL for SQL details page
     * @param  contextPath       - context path
     * @param  targetName        - target name
     * @param  targetType        - target type
     * @param  sqlId             - sql id
     * @param  sqlPlanHashValue  - plan hash value of sql
     */
    public static String getSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                              String sqlId,
                                              String sqlPlanHashValue)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/realTimeSqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);

        // sql_id is appended unconditionally. Only the plan hash value below is optional.
        url.append("&").append("sql_id").append("=").append(sqlId);
        // The plan hash value is left out when null or "-1".
        if (sqlPlanHashValue != null && !sqlPlanHashValue.equals("-1"))
        {
            url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
        }
        return url.toString();
    }


    /**
     * Returns user view URL.
     * @param  contextPath   - context path
     * @param  targetName    - target name
     * @param  targetType    - target type
     * @param  userName      - schema name
     * @param  cancelUrl     - url for cancel button
     */
    public static String getViewUserURL(String contextPath, String targetName, String targetType,
                                        String userName, String cancelUrl)
    {
        // Users are addressed with an empty owner and the "USER" object type, with event "view".
        // The result is null when no descriptor exists for "USER".
        return getObjectURL("view", "", userName, "USER", contextPath,
                            cancelUrl, targetName, targetType);
    }

    /**
     * Returns Top SQL's URL
     * @param  contextPath   - context path
     * @param  targetName    - target name
     * @param  targetType    - target type
     * @param  event         - event name to be fired.
     */
    public static String getTopSqlURL(String contextPath, String targetName,
                                      String targetType, String event)
    {
        StringBuffer url = new StringBuffer();
        // The event is supplied by the caller; getTopSqlHistoricalURL passes doLoad.
        url.append(contextPath).append("/console/database/instance/topSqls").append("?event=").append(event);
        url.append("&target=").append(targetName).append("&type=").append(targetType);
        return url.toString();
    }

    public static String getTopSqlHistoricalURL(String contextPath, String targetName,
                                      String targetType)
    {
        // Historical mode is chosen by appending refreshChoice=1 to the doLoad link. The base link
        // already holds '?', so '&' is the right separator.
        return new StringBuffer().append(getTopSqlURL(contextPath, targetName,
                                      targetType, "doLoad"))
                        .append("&refreshChoice=1").toString();
    }

    /**
     * Return URL that represents Top SQL Report.
     *
     * @param  contextPath   - context path
     * @param  targetName    - target name
     * @param  targetType    - target type
     */
    public static String getTopSqlReportURL(String contextPath, String targetName,
                                      String targetType)
    {
        StringBuffer url = new StringBuffer();
        // This overload has no reportType parameter.
        url.append(contextPath).append("/console/database/instance/topSqlReport").append("?event=doLoad");
        url.append("&target=").append(targetName).append("&type=").append(targetType);
        return url.toString();
    }

    /**
     * Return URL that represents Top SQL Report.
     *
     * @param  contextPath   - context path
     * @param  targetName    - target name
     * @param  targetType    - target type
     * @param  reportType    - report type
     */
    public static String getTopSqlReportURL(String contextPath, String targetName,
                                      String targetType, String reportType)
    {
        StringBuffer url = new StringBuffer();
        url.append(contextPath).append("/console/database/instance/topSqlReport").append("?event=doLoad");
        // reportType is appended as given.
        url.append("&target=").append(targetName).append("&type=").append(targetType)
        .append("&reportType=").append(reportType);
        return url.toString();
    }

    /**
     * Returns URL represents SQL details page in repository.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  targetGuid	     	- target guid
     * @param  snapId	         	- snapshot id
     * @param  sqlHash           	- hash value of sql
     * @param  sqlAddr           	- address of sql
     * @param  planHashValue  	- plan hash value of sql
     */
    public static String getRepositorySQLDetailsURL(String contextPath, String targetName, String targetType,
                                      String targetGuid, String snapId, String sqlHash, String sqlAddr,
                                      String planHashValue)
    {
        // Every repository parameter is appended unconditionally, with no encoding and no "-1"
        // filtering.
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/repositorySqlObject");
        url.append("?event=doLoad");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("targetGuid").append("=").append(targetGuid);
        url.append("&").append("snapId").append("=").append(snapId);
        url.append("&").append("sqlHash").append("=").append(sqlHash);
        url.append("&").append("sqlAddr").append("=").append(sqlAddr);
        url.append("&").append("planHashValue").append("=").append(planHashValue);
        return url.toString();
    }

    /**
     * Returns URL represents SQL details page in historic SQL objects.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  startTimestamp	   	- begin timestamp
     * @param  endTimestamp       	- end timestamp
     * @param  sqlHash        		- sqlHash
     * @param  sqlSubset     		- text subset
     * @param  sqlAddress	      	- sql address
     * @param  eventName        	- event name
     */
    public static String getHistoricalSQLDetailsURL(String contextPath, String targetName, String targetType,
                                      String startTimestamp, String endTimestamp, String sqlHash, String sqlSubset,
                                      String sqlAddress, String eventName)
    {
        // The event is supplied by the caller, so this builder serves any event of the historical
        // SQL object controller.
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/historicalSqlObject");
        url.append("?event=").append(eventName);
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("beginTimestamp").append("=").append(startTimestamp);
        url.append("&").append("endTimestamp").append("=").append(endTimestamp);
        url.append("&").append("sqlHash").append("=").append(sqlHash);
        url.append("&").append("sqlAddr").append("=").append(sqlAddress);
        // Only the text subset is encoded, since SQL text can hold spaces, quotes and '&'. The
        // timestamps, hash and address are appended as given.
        url.append("&").append("textSubset").append("=").append(URLUtil.encode(sqlSubset));

        return url.toString();
    }

    /**
     * Returns URL represents SQL details page in historical SQL objects.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  startTimestamp	   	- start time
     * @param  endTimestamp       	- end time
     * @param  sqlHash        		- sqlHash
     * @param  sqlSignature		  	- signature of sql
     * @param  sqlPlanHashValue  	- plan hash value of sql
     * @param  eventName        	- event name
     */
    public static String getHistoricalSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                      String startTimestamp, String endTimestamp, String sqlHash, String sqlSignature,
                                      String sqlPlanHashValue, String eventName)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/historicalSqlObject");
        url.append("?event=").append(eventName);
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("beginTimestamp").append("=").append(startTimestamp);
        url.append("&").append("endTimestamp").append("=").append(endTimestamp);
        // sqlHash is left out when null or empty, but sql_id and planHashValue are always
        // appended.
        if (sqlHash != null && sqlHash.length() > 0)
        {
            url.append("&").append("sqlHash").append("=").append(sqlHash);
        }
        url.append("&").append("sql_id").append("=").append(sqlSignature);
        url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);

        return url.toString();
    }


    /**
     * Returns URL represents SQL details page in historical SQL objects.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  startTimestamp	   	- start time
     * @param  endTimestamp       	- end time
     * @param  sqlHash        		- sqlHash
     * @param  sqlSignature		  	- signature of sql
     * @param  sqlPlanHashValue  	- plan hash value of sql
     * @param  eventName        	- event name
     * @param  pageNum              - page number
     */
    public static String getHistoricalSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                      String startTimestamp, String endTimestamp, String sqlHash, String sqlSignature,
                                      String sqlPlanHashValue, String eventName, String pageNum)
    {
        // Delegates to the nine-argument overload and adds pageNum as the final parameter.
        StringBuffer url = new StringBuffer(getHistoricalSQLDetailsURL10i(contextPath, targetName, targetType, startTimestamp, endTimestamp, sqlHash, sqlSignature, sqlPlanHashValue, eventName));
        url.append("&").append("pageNum").append("=").append(pageNum);

        return url.toString();

    }


    /**
     * Returns URL represents SQL details page in historical SQL objects.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  startTimestamp	   	- start time
     * @param  endTimestamp       	- end time
     * @param  beginSnapId        	- begin snapshot id
     * @param  endSnapId        	- end snapshot id
     * @param  sqlSignature		  	- signature of sql
     * @param  sqlPlanHashValue  	- plan hash value of sql
     * @param  eventName        	- event name
     * @param  pageNum              - page number
     */
    public static String getHistoricalSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                      String startTimestamp, String endTimestamp, long beginSnapId, long endSnapId, String sqlSignature,
                                      String sqlPlanHashValue, String eventName, String pageNum)
    {
        // The snapshot ids are long values, so they are always written as decimal numbers and are
        // never omitted.
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/historicalSqlObject");
        url.append("?event=").append(eventName);
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&").append("beginTimestamp").append("=").append(startTimestamp);
        url.append("&").append("endTimestamp").append("=").append(endTimestamp);
        url.append("&").append("sql_id").append("=").append(sqlSignature);
        url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
        url.append("&").append("pageNum").append("=").append(pageNum);
        url.append("&").append("beginSnapId").append("=").append(beginSnapId)
        .append("&").append("endSnapId").append("=").append(endSnapId);

        url.append("&").append("pageNum").append("=").append(pageNum);
        return url.toString();
    }

    /**
     * Returns URL represents SQL details page in historical SQL objects.
     * @param  contextPath       	- context path
     * @param  targetName        	- target name
     * @param  targetType        	- target type
     * @param  sqlSignature		  	- signature of sql
     * @param  sqlPlanHashValue  	- plan hash value of sql
     * @param  pageNum              - page number
     * @param  eventName        	- event name
     */
    public static String getHistoricalSQLDetailsURL10i(String contextPath, String targetName, String targetType,
                                       String sqlSignature,
                                      String sqlPlanHashValue,
                                      String pageNum, String eventName)
    {
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/historicalSqlObject");
        url.append("?event=").append(eventName);
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        // sql_id comes before the optional plan hash value, and pageNum is always last.
        url.append("&").append("sql_id").append("=").append(sqlSignature);
        // This overload drops a plan hash value of "0" as well as "-1" and null. For example, "0"
        // produces no planHashValue parameter, while the other historical overloads would send
        // planHashValue=0.
        if (sqlPlanHashValue != null && !sqlPlanHashValue.equals("-1") && !sqlPlanHashValue.equals("0"))
           url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
        url.append("&").append("pageNum").append("=").append(pageNum);
        return url.toString();
    }

    /**
     * Returns Instance Activity URL.
     * @param  contextPath             - context path
     * @param  controllerPath          - controller path
     * @param  event                   - event name
     * @param  target                  - target name
     * @param  type                    - target type
     * @param  pageNum                 - page number
     * @param  rateType                - rate type
     * @param  refreshChoice           - refresh choice
     * @param  formatChoice            - format choice
     */
    public static String getInstanceActivityURL(String contextPath,
                    String controllerPath,
                    String event, String target, String type,
                    String pageNum, String rateType,
                    String refreshChoice,
                    String formatChoice)
    {
        // controllerPath is placed between the context path and "?event=", so it must start with
        // "/" and hold no query string.
        return new StringBuffer().append(contextPath).append(controllerPath)
        .append("?event=").append(event)
        .append("&target=")
                        .append(target).append("&type=").append(type)
                        .append("&pageNum=").append(pageNum).append("&rateType=")
                        .append(rateType)
                        .append("&refreshChoice=")
                        .append(refreshChoice)
                        .append("&formatChoice=").append(formatChoice)
                        .toString();
    }

    /**
     * Returns Instance Activity URL.
     *
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getInstanceActivityDefaultURL(String contextPath, String target, String type)
    {
        // The default link always opens page 1.
        return new StringBuffer().append(contextPath)
                        .append("/console/database/instance/instanceActivity")
                        .append("?event=doLoad").append("&target=").append(target)
                        .append("&type=").append(type).append("&pageNum=1").toString();
    }

    /**
     * Returns Instance Activity Page in Historical Mode
     *
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getInstanceActivityHistoricalURL(String contextPath, String target, String type)
    {
        // Historical mode is chosen by appending refreshChoice=1 to the default page 1 link.
        return new StringBuffer().append(getInstanceActivityDefaultURL(contextPath, target, type))
        .append("&refreshChoice=1").toString();
    }

    /**
     * Returns Instance Waits URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitClass     - wait class
     */
    public static String getWaitingSessionsURL(String contextPath, String target, String type,
                                               String waitClass)
    {
        // The wait class is encoded.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitDrilldown")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).append("&waitClass=")
        .append(URLUtil.encode(waitClass)).toString();
    }

    /**
     * Returns Instance Waits URL for em2go
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitClass     - wait class
     */
    public static String getWaitingSessionsEm2goURL(String contextPath, String target, String type,
                                               String waitClass)
    {
        // The em2go variant appends the wait class as given, not encoded.
        return new StringBuffer().append(contextPath).append("/console/database/em2go/instance/waitDrilldown")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).append("&waitClass=")
        .append(waitClass).toString();
    }

    /**
     * Returns Wait Details URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitClass     - wait class
     */
    public static String getWaitDetailsURL(String contextPath, String target, String type,
                                           String waitClass)
    {
        // The wait class is encoded; target and type are appended as given.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitDetails")
        .append("?event=doLoad")
        .append("&target=").append(target).append("&type=").append(type)
        .append("&waitClass=")
        .append(URLUtil.encode(waitClass))
        .toString();
    }

    /**
     * Returns Wait Details URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitClass     - wait class
     * @param  tabName       - tab name
     */
    public static String getWaitDetailsTabURL(String contextPath, String target, String type,
                                               String waitClass, String tabName)
    {
        // The changeTab event selects the tab named by tabName, which is appended as given. The
        // wait class is encoded.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitDetails")
        .append("?event=changeTab").append("&target=").append(target)
        .append("&type=").append(type).append("&waitClass=")
        .append(URLUtil.encode(waitClass))
        .append("&tabName=")
        .append(tabName).toString();
    }
    
    /**
     * Returns Wait Details URL
     * @param  contextPath   - context path
     * @param  targetName    - target name
     * @param  targetType    - target type
     * @param  waitClass     - wait class
     * @param  tabName       - tab name
     * @param  interval      - historical interval
     */
    public static String getWaitDetailsTabURL(String contextPath, String targetName, String targetType,
                                              String waitClass, String tabName, Interval interval )
    {
        // The interval's link parameters are appended with no separator added here, so
        // getParametersForLink must supply its own leading '&'. A null interval throws
        // NullPointerException at this call. refreshChoice is fixed to HIST_CUST whenever an
        // interval is given.
        return new StringBuffer(contextPath).append("/console/database/instance/waitDetails")
                        .append("?event=changeTab")
                        .append("&tabName=").append(tabName)
                        .append("&target=").append(targetName)
                        .append("&type=").append(targetType)
                        .append("&waitClass=").append(URLUtil.encode(waitClass))
                        .append("&refreshChoice=HIST_CUST")
                        .append(interval.getParametersForLink())
                        .toString();
    }

    /**
     * Returns Wait Details Historical URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitClass     - wait class
     * @param  interval      - historical interval
     */
	public static String getWaitDetailsHistoricURL(String contextPath,
                    String target, String type, String waitClass,
                    Interval interval)
    {
        // As with the tab variant, the interval text follows HIST_CUST directly with no separator
        // added, and a null interval throws NullPointerException.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitDetails")
        .append("?event=doLoad")
        .append("&target=").append(target).append("&type=").append(type)
        .append("&waitClass=")
        .append(URLUtil.encode(waitClass))
        .append("&refreshChoice=HIST_CUST")
        .append(interval.getParametersForLink())
        .toString();
    }

    /**
     * Returns Waiting Sessions URL for a wait event
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitEvent     - wait event
     */
    public static String getWaitingSessionsURLForWaitEvent(String contextPath, String target,
                                               String type, String waitEvent)
    {
        // The wait event name is appended as given, not encoded as the wait class is in
        // getWaitingSessionsURL, so it must already be URL-safe.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitDrilldown")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).append("&waitEvent=")
        .append(waitEvent).toString();
    }

    /**
     * Returns Wait Histogram URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  waitEvent     - wait event
     */
    public static String getWaitHistogramURL(String contextPath, String target, String type,
                                           String waitEvent)
    {
        // The wait event name is appended without encoding.
        return new StringBuffer().append(contextPath).append("/console/database/instance/waitHistogram")
        .append("?event=doLoad")
        .append("&target=").append(target).append("&type=").append(type)
        .append("&waitEvent=")
        .append(waitEvent)
        .toString();
    }

    /**
     * Returns Blocking Sessions URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getBlockingSessionsURL(String contextPath, String target, String type)
    {
        return new StringBuffer().append(contextPath).append("/console/database/instance/blockingSessions")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).toString();
    }

    /**
     * Returns Latch Analysis URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getLatchAnalysisURL(String contextPath, String target, String type)
    {
        // Like the metric detail link, target and type are placed in the path with '$' separators
        // ahead of the query string, so "?event=doLoad" has to be appended last.
        return new StringBuffer().append(contextPath).append("/console/database/latchAnalysis")
        .append("$target=").append(target)
        .append("$type=").append(type)
        .append("?event=doLoad").toString();
    }

    /**
     * Returns Workload Repository URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getWorkloadRepositoryURL(String contextPath, String target, String type)
    {
        return new StringBuffer().append(contextPath).append("/console/database/instance/workloadRepos")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).toString();
    }

    /**
     * Returns SWRF Snapshots URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getSwrfSnapshotsURL(String contextPath, String target, String type)
    {
        return new StringBuffer().append(contextPath).append("/console/database/instance/swrfSnapshots")
        .append("?event=doLoad").append("&target=").append(target)
        .append("&type=").append(type).toString();
    }

    /**
     * Returns SWRF Snapshots URL. Also contains an action to be performed.
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  action        - action to perform
     */
    public static String getSwrfSnapshotsURL(String contextPath, String target, String type, String action)
    {
        // The action is appended as given, after target and type.
        return new StringBuffer().append(contextPath).append("/console/database/instance/swrfSnapshots")
        .append("?event=doLoad").append("&target=").append(target)
                        .append("&type=").append(type).append("&action=")
                        .append(action).toString();
    }


    /**
     * Returns SWRF Snapshot Details URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  endSnapID     - ending snapshot ID
     */
    public static String getSwrfSnapshotDetailsURL(String contextPath, String target, String type, String endSnapID)
    {
        // Only the end snapshot is sent, as endID. The baseline details link sends startID as
        // well.
        return new StringBuffer().append(contextPath).append("/console/database/instance/swrfSnapshotDetails")
        .append("?event=doLoad").append("&target=").append(target)
                        .append("&type=").append(type).append("&endID=")
                        .append(endSnapID).toString();
    }

    /**
     * Returns SWRF Baselines URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getSwrfBaselinesURL(String contextPath, String target, String type)
    {
        return new StringBuffer().append(contextPath).append("/console/database/instance/swrfBaselines")
        .append("?event=doLoad").append("&target=").append(target)
                        .append("&type=").append(type).toString();
    }

    /**
     * Returns SQL Tuning Sets URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     */
    public static String getSqlTuningSetsURL(String contextPath, String target, String type)
    {
        return new StringBuffer().append(contextPath).append("/console/database/instance/sqlSet")
        .append("?event=doLoad").append("&target=")
                        .append(target)
                        .append("&type=")
                        .append(type)
                        .toString();
    }

    /**
     * Returns SQL Tuning Set tuning URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  stsName       - STS name
     */
    public static String getSqlTuningURL(String contextPath, String target, String type,
                                         String stsName)
    {
         // Delegates with a null back link, so the result carries no backURL parameter.
         return getSqlTuningURL(contextPath, target, type, stsName, null);
    }
     /**
     * Returns SQL Tuning Set tuning URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  stsName       - STS name
     * @param  backURL       - back url link
     */
    public static String getSqlTuningURL(String contextPath, String target, String type,
                                         String stsName, String backURL)
    {
        // The tuning set name is encoded, and the event is fixed to tunests.
        String url =  new StringBuffer().append(contextPath).append("/console/database/instance/sqltune")
        .append("?event=tunests")
                .append("&target=").append(target)
                .append("&type=").append(type)
                        .append("&sts=").append(URLUtil.encode(stsName))
                        .toString();
        if (backURL != null)
        {
           // backURL is itself a link containing '?', '&' and '=', so it is encoded. Without
           // encoding, its parameters would be read as parameters of this link. A null backURL
           // leaves the parameter out entirely.
           url = new StringBuffer().append(url).append("&backURL=").append(URLUtil.encode(backURL)).toString();
        }
        return url;
    }

    /**
     * Returns ADDM Details URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  taskID        - the ID of addm run
     * @param  pageNum       - current page number
     */
    public static String getAddmDetailsURL(String contextPath, String target, String type,
                                           String taskID, String pageNum)
    {
        // The page number is sent as dbPageNum and the task id as task_id; the event is fixed to
        // view.
        return new StringBuffer().append(contextPath)
        .append("/console/database/instance/hdm")
        .append("?event=view")
        .append("&task_id=").append(taskID)
        .append("&target=").append(target).append("&type=").append(type)
        .append("&dbPageNum=").append(pageNum).toString();
    }
    /**
     * Returns SQL Tuning SQL Statement Tuning URL
     *
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  sqlId         - sql Id
     * @param  planHashValue - planHashValue
     * @param  backURL       - back url link
     */
    public static String getSqlTuningOneStmtURL(String contextPath, String target,
                                 String type, String sqlId,
                                 String planHashValue, String backURL)
    {
        StringBuffer url = new StringBuffer(contextPath);
        // The event is fixed to tunesql, and the statement is identified by sql_id.
        url.append("/console/database/instance/sqltune")
        .append("?event=tunesql")
                .append(new StringBuffer().append("&target=").append(target).toString())
                .append(new StringBuffer().append("&type=").append(type).toString())
                        .append("&").append("sql_id").append("=").append(sqlId);

        // The plan hash value is left out when it is null or empty; "-1" is not filtered here.
        if (planHashValue != null && planHashValue.length() > 0)
        {
            url.append("&").append("planHashValue").append("=").append(planHashValue);
        }

        // Unlike getSqlTuningURL, backURL is appended and encoded here unconditionally, with no
        // null check.
        url.append("&").append("backURL").append("=").append(URLUtil.encode(backURL));

        return url.toString();
    }
    /**
     * Returns SQL Tuning SQL Statement Tuning URL for historical sql text.
     *
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  sqlId         - sql Id
     * @param  planHashValue - planHashValue
     * @param  backURL       - back url link
     * @param  beginSnapId   - begin snapshot id
     * @param  endSnapId     - end snapshot id
     */
    public static String getSqlTuningOneStmtURLHist(String contextPath, String target,
                                 String type, String sqlId,
                                 String planHashValue, String backURL,
                                 String beginSnapId, String endSnapId)
    {
        // Builds on the non-historical statement tuning link, so all of its parameters, including
        // backURL, come before the snapshot bounds.
        StringBuffer url = new StringBuffer(getSqlTuningOneStmtURL(contextPath, target, type, sqlId, planHashValue, backURL));
        // Snapshot bounds are appended only as a pair. If either is null or empty, neither is
        // added, and the link equals the one from getSqlTuningOneStmtURL.
        if (beginSnapId != null && beginSnapId.length() > 0 && endSnapId != null && endSnapId.length() > 0)
        {
             url.append("&beginSnapId=").append(beginSnapId);
             url.append("&endSnapId=").append(endSnapId);
        }
        return url.toString();
    }

    /**
     * Returns Baseline Details URL
     * @param  contextPath   - context path
     * @param  target        - target name
     * @param  type          - target type
     * @param  startSnapID   - start snapshot ID
     * @param  endSnapID     - end snapshot ID
     * @param  baselineID    - baseline ID
     * @param  baselineName  - baseline name
     */
    public static String getSwrfBaselineDetailsURL(String contextPath, String target, String type, String startSnapID, String endSnapID, String baselineID, String baselineName)
    {
        // The baseline name is appended as given, not encoded.
        return new StringBuffer().append(contextPath).append("/console/database/instance/swrfSnapshotDetails")
        .append("?event=doLoad").append("&target=").append(target)
                .append("&type=").append(type).append("&startID=")
                .append(startSnapID).append("&endID=").append(endSnapID)
                .append("&baselineID=").append(baselineID)
                .append("&baselineName=").append(baselineName)
                .toString();
    }

    /**
     * Returns Advisor Tasks Page URL
     * @param  contextPath    - context path
     * @param  targetName     - target name
     * @param  targetType     - target type
     * @param  event          - event name
     * @param  dbPageNum      - page number
     */
    public static String getAdvTasksURL(String contextPath, String targetName, String targetType, String event, String dbPageNum)
    {
        // The page number is sent as dbPageNum, as in the ADDM details link.
        return  new StringBuffer().append(contextPath).append("/console/database/instance/advisorTasks")
        .append("?event=").append(event)
                .append("&target=").append(targetName)
                .append("&type=").append(targetType)
                .append("&dbPageNum=").append(dbPageNum)
                .toString();
    }

    /**
     * Returns Top Consumers overview page URL
     * @param  contextPath    - context path
     * @param  event          - event to load the top consumers overview
     * @param  target         - target name
     * @param  type           - target type
     * @param refreshChoice   - refresh choice
     */

    public static String getTopConsumersOverviewURL(String contextPath, String event, String target, String type,
                                                String refreshChoice)
    {

       // Top consumers, services, SM, SMA and clients share one shape: event, target, type,
       // refreshChoice. Only the controller path differs.
       return new StringBuffer().append(contextPath).append("/console/database/instance/topConsumersOverview")
       .append("?event=").append(event).append("&target=").append(target).append("&type=")
        .append(type).append("&refreshChoice=").append(refreshChoice).toString();

    }

    /**
     * Returns Top Services page URL
     * @param  contextPath    - context path
     * @param  event          - event to load the top Services
     * @param  target         - target name
     * @param  type           - target type
     * @param refreshChoice   - refresh choice
     */

    public static String getTopServicesURL(String contextPath, String event, String target, String type,
                                                String refreshChoice)
    {

       // Same shape as the top consumers overview link, with the topServices controller path.
       return new StringBuffer().append(contextPath).append("/console/database/instance/topServices")
       .append("?event=").append(event).append("&target=").append(target).append("&type=")
        .append(type).append("&refreshChoice=").append(refreshChoice).toString();

}

    /**
     * Returns Top SM page URL
     * @param  contextPath    - context path
     * @param  event          - event to load the SM details
     * @param  target         - target name
     * @param  type           - target type
     * @param refreshChoice   - refresh choice
     */

    public static String getTopSMURL(String contextPath, String event, String target, String type,
                                                String refreshChoice)
    {

       // Same shape as the top consumers overview link, with the topSM controller path.
       return new StringBuffer().append(contextPath).append("/console/database/instance/topSM")
       .append("?event=").append(event).append("&target=").append(target).append("&type=")
        .append(type).append("&refreshChoice=").append(refreshChoice).toString();
    }

    /**
     * Returns Top SMA page URL
     * @param  contextPath    - context path
     * @param  event          - event to load the top SMA details
     * @param  target         - target name
    * @param  type           - target type
     * @param refreshChoice   - refresh choice
     */

    public static String getTopSMAURL(String contextPath, String event, String target, String type,
                                                String refreshChoice)
    {

       // Same shape as the top consumers overview link, with the topSMA controller path.
       return new StringBuffer().append(contextPath).append("/console/database/instance/topSMA")
       .append("?event=").append(event).append("&target=").append(target).append("&type=")
        .append(type).append("&refreshChoice=").append(refreshChoice).toString();
    }

    /**
     * Returns Top Clients page URL
     * @param  contextPath    - context path
     * @param  event          - event to load the top clients details
     * @param  target         - target name
    * @param  type           - target type
     * @param refreshChoice   - refresh choice
     */

    public static String getTopClientsURL(String contextPath, String event, String target, String type,
                                                String refreshChoice)
    {

       // Same shape as the top consumers overview link, with the topClients controller path.
       return new StringBuffer().append(contextPath).append("/console/database/instance/topClients")
       .append("?event=").append(event).append("&target=").append(target).append("&type=")
        .append(type).append("&refreshChoice=").append(refreshChoice).toString();
    }

     /**
     * Returns view Hdm Run URL.
     * @param  contextPath    - context path
     * @param  target         - target name
     * @param  type           - target type
     * @param beginID         - starting snapshot ID
     * @param endID           - ending snapshot ID
     */
    public static String getViewHdmRunURL(String contextPath,  String target, String type,
                                          String beginID, String endID )
     {
       // The snapshot ids are sent as startSnapID and endSnapID. These names differ from the
       // startID and endID used by the snapshot detail links.
       return new StringBuffer().
                        append(contextPath).append("/console/database/instance/hdm?event=view")
                        .append("&target=").append(target)
                        .append("&type=").append(type)
                        .append("&startSnapID=").append(beginID)
                        .append("&endSnapID=").append(endID).toString();
    }

    /**
     * Returns findParameter initial url.
     *
     * @param contextPath - contextPath
     * @param target - target name
     * @param type - target type
     * @param paramName - param name
     */
    public static String getInitParametersFindParamURL(String contextPath, String target, String type,
                                                      String paramName)
    {
         // The parameter name is appended as given, not encoded.
         return new StringBuffer().append(contextPath)
                  .append("/console/database/instance/initParameters?event=findParameter")
                  .append("&target=").append(target)
                  .append("&type=").append(type)
                  .append("&initParamName=").append(paramName)
                  .toString();
    }
    /**
     * Returns findParameter url with  new param value
     *
     * @param contextPath - contextPath
     * @param target - target name
     * @param type - target type
     * @param paramName - param name
     * @param newParamValue - param new value.
     * @param backUrl - back url link
     */
    public static String getInitParametersParamWithNewValueURL(String contextPath, String target, String type,
                                                              String paramName, String newParamValue, String backUrl)
    {
         // The base link uses the findParameter event and already contains '?', so the optional
         // parameters below are joined with '&'.
         String url = getInitParametersFindParamURL(contextPath, target, type, paramName);

         // newParamValue is appended as given, without encoding, while backUrl is encoded. Each
         // one is skipped when null.
         if (newParamValue != null)
         url = new StringBuffer().append(url).append("&newParamValue=").append(newParamValue).toString();

         if (backUrl != null)
           url = new StringBuffer().append(url).append("&backURL=").append(URLUtil.encode(backUrl)).toString();
         return url;

    }

    /**
     * Returns SQL response baseline page URL.
     *
     * @param contextPath contextPath
     * @param  target - target name
     * @param  type - target type
     */
    public static String getBaselineSQLURL(String contextPath, String target, String type)
    {
        // The controller path already includes "?event=doLoad", so target and type are joined with
        // '&'.
        return new StringBuffer().append(contextPath).append("/console/database/instance/response?event=doLoad")
        .append("&target=").append(target)
                .append("&type=").append(type)
                .toString();

    }

    
    /**
     * Returns Search Sessions URL.
     * @param  contextPath             - context path
     * @param  target                  - target name
     * @param  type                    - target type
     */
    public static String getSearchSessionsURL(String contextPath, String target,
                                          String type)
    {
        StringBuffer url = new StringBuffer();
        // The event is fixed to doLoad within the controller path string.
        url.append(contextPath).append("/console/database/instance/searchSessions?event=doLoad");
        url.append("&target=").append(target).append("&type=").append(type);

        return url.toString();
    }
}
