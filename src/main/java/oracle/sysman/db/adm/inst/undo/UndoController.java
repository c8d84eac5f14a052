/*
 * Drives the undo retention advisor pages for one database target. handleEvent checks the login,
 * then picks a handler from the graphClick query prefix or from the event parameter. State is
 * shared through the HttpSession: a LineGraph stored under UNDO_GRAPH_KEY whose data source is an
 * UndoDataSource, the target and type, "errors" and "info" hashtables left for the next render,
 * and the UndoBean holding pending SQL. deliverUndoPage must run before graph clicks, showSql, go
 * or apply, because those read the stored graph. A first request without noframe returns a
 * frameset whose UI frame calls back with noframe=true.
 */
package oracle.sysman.db.adm.inst.undo;

import java.awt.Dimension;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.undo.UndoBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Uses helpers inherited from DBController: getEMConnection, redirectIfNotLoggedIn, onSubmitForm,
 * getMainBean, getBackURL, resetBean and setRequestAttributes.
 */
public class UndoController
    extends DBController
{
    /**
     * Used only for the debug traces in handleEvent, each guarded by isEnabledFor(Priority.DEBUG).
     */
    private static Category m_logger      = Category.getInstance("em.db.inst.undo");
    /**
     * Relative to the servlet context. getControllerURI prefixes it with the context path.
     * handleShowSql spells out the same path as a literal.
     */
    public static final String UNDO_CONTROLLER = "/console/database/instance/undo";
    /**
     * Rendered when a request carries no noframe parameter. It loads UNDO_CODE in one frame and
     * the UI URL in the other.
     */
    public static final String UNDO_FRAMESET = "/database/instance/undo/undoFrameset.jsp";
    /**
     * The only id accepted by handleEvent, compared as the string "1". The graphClick branch reads
     * just one character after "id=", so this value must stay a single digit.
     */
    public static final int ID_UNDO_ADVICE = 1;
    /**
     * These dimensions are applied only by this class's private createUndoGraph when a graph is
     * rebuilt after a unit change.
     */
    public static final int UNDO_CHART_WIDTH = 400;
    public static final int UNDO_CHART_HEIGHT = 300;
    /**
     * Session key for the LineGraph. Every handler except getNavigatorPath reads it or writes it.
     */
    public static final String UNDO_GRAPH_KEY      = "undoGraph";
    /**
     * UI frame page. Most handlers end on it, including every error path.
     */
    public static final String UNDO_UI = "/database/instance/undo/undoAdvice.jsp";
    /**
     * Code frame page. It is the target of the frameset's code frame and of every graph click.
     */
    public static final String UNDO_CODE = "/database/instance/undo/undoCode.jsp";


    /**
     * Returns the same help topic string for every request.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String helpTopic ="oemdba_consens_undo_advisory_page";
        return helpTopic;
    }

    /**
     * Renders the frameset or the UI frame content. For the UI frame it builds a fresh graph from
     * the database and stores it in the session, so later events can use it. It also moves any
     * pending session "errors" or "info" into the request.
     */
    protected void deliverUndoPage(final PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Calls the inherited resetBean before either view is built.
        resetBean(pageInfo);
        String noframe = request.getParameter("noframe");
        // getTarget and getType prefer the request parameter and fall back to the session
        // attribute.
        String target = getTarget(request,session);
        String type = getType(request,session);

        // The first request has no noframe parameter, so only the frameset attributes are set
        // here. No database work happens on this path.
        if (noframe == null)
        {

            // FIXME: need to use NLSUtil
            ResourceBundle msgBundle = ResourceBundle.getBundle(
                    "oracle.sysman.db.rsc.inst.DBMsg",
                    request.getLocale());
            request.setAttribute("undoTitle",
                                 msgBundle.getString("OEMTITLE") +
                                 msgBundle.getString("UNDOTITLE"));
            request.setAttribute("codeFrameUrl", UNDO_CODE);
            // Example: with context path "/ctx", target "my db" and type "t", this gives
            // "/ctx/console/database/instance/undo?id=1&noframe=true&target=my+db&type=t".
            request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
                                 + "?id=" + ID_UNDO_ADVICE + "&noframe=true" +
                                 "&target=" + encodeParam(target) + "&type=" + encodeParam(type));
            pageInfo.setFileName(UNDO_FRAMESET);
        }
        else
        {
            // handleShowSql adds nosqlchange to the UI frame URL when the chosen values match the
            // originals, so the RESTORED_ORIGINAL notice appears here. It is set first, so the
            // not-enough-space warning below will not replace it.
            if (request.getParameter("nosqlchange") != null) {
                ResourceBundle rb = NLSUtil.getBundle(
                        "oracle.sysman.db.rsc.DBObjectMsg", request);
                Hashtable errors = new Hashtable();
                errors.put("titleText", "Information");
                errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
                request.setAttribute("info",errors);
            }

            request.setAttribute("msgBundle",new BundleDataObject(
                    NLSUtil.getBundle(
                            "oracle.sysman.db.rsc.inst.UndoMsg",
                            request)));

            // With no connection, none of the graph attributes are set. The UI page is still
            // chosen at the end.
            EMConnection connection = getEMConnection(pageInfo);
            if (connection != null)
            {
                try
                {
                    // A null or any non-AUTO value is reported as MANUAL. For example, "auto"
                    // gives AUTO because the comparison ignores case.
                    String undomode = connection.getDatabaseParameter("undo_management");
                    if (undomode != null && undomode.equalsIgnoreCase("AUTO"))
                    {
                        request.setAttribute("undoMode","AUTO");
                    }
                    else
                    {
                        request.setAttribute("undoMode","MANUAL");
                    }
                }

                catch (Exception e)
                {
                    // If the parameter cannot be read, the error text goes to the UI page and no
                    // graph is built or stored. Later events in this session may then still find
                    // an older graph.
                    ResourceBundle rb = NLSUtil.getBundle(
                                            "oracle.sysman.db.rsc.DBObjectMsg",
                                            request);
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", rb.getString("ERRORS"));
                    errors.put("mainText", e.getMessage());
                    request.setAttribute("errors",errors);
                    pageInfo.setFileName(UNDO_UI);
                    return;
                }

                // Built by the static factory of the similarly named class in the parent package.
                // Its data source is cast to UndoDataSource on the next line, so that factory must
                // supply one.
                LineGraph undoAdviceGraph = oracle.sysman.db.adm.inst.UndoController.createUndoGraph(connection,request.getLocale());

                UndoDataSource undoDS = (UndoDataSource)undoAdviceGraph.getDataSource();

                // oname etc. should be removed if undobean is implemented.
                request.setAttribute("undoType",undoDS.getUndoType());
                // A link to the tablespace edit page for the current undo tablespace. Target, type
                // and tablespace name are URL-encoded.
                String destURL = request.getContextPath() +
                    "/console/database/storage/tablespace" + "?event=edit&target="
                    + encodeParam(target) + "&type=" + encodeParam(type) + "&oname=" + encodeParam(undoDS.getCurrUndoTbs()) +
                    "&otype=TABLESPACE";
                request.setAttribute("currundotbs",undoDS.getCurrUndoTbs());
                request.setAttribute("undodestination",destURL);
                // The JSP receives numbers as strings, converted with String.valueOf.
                request.setAttribute("currundosize",String.valueOf(undoDS.getCurrUndoTbsSize()));
                request.setAttribute("currundoret",String.valueOf(undoDS.getCurrentUndoRetentionString()));
                request.setAttribute("oname","undo_adv");
                request.setAttribute("otype","undo_advisory");
                request.setAttribute("requiredTbsSize",String.valueOf(undoDS.getRequiredTbsSize()));
                request.setAttribute("currunit",undoDS.getCurrentUnit());
                request.setAttribute("units",undoDS.getUnits());
                request.setAttribute("maxundorate",String.valueOf(undoDS.getMaxUndoGenRate()));
                request.setAttribute("avgundorate",String.valueOf(undoDS.getAvgUndoGenRate()));
                // end of remove if undobean is supported.

                request.setAttribute("undoBean", undoDS);
                // Stored in both scopes, so later requests can reach the same data source without
                // the graph.
                session.setAttribute("undoBean", undoDS);

                request.setAttribute("DBObjectBundle",new BundleDataObject(
                    NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request)));
                // Errors gathered by the data source win over everything below. They are cleared
                // once copied, so they show only once. The graph is still stored so clicks keep
                // working.
                if ((undoDS.getErrorHash() != null) &&
                    (!undoDS.getErrorHash().isEmpty()))
                {
                    request.setAttribute("errors",undoDS.getErrorHash());
                    undoDS.resetErrorHash();
                    session.setAttribute(UNDO_GRAPH_KEY, undoAdviceGraph);
                    pageInfo.setFileName(UNDO_UI);
                    return;
                }


                // display info message as soon as user login only when tbs is not extensible and do not have enough space or
                // when the tablespace is auto extensible but the calculated required space needed is greater than max size correspond
                // to the total available space for the tablespace

                if ((((undoDS.isAutoExtensible() == false) &&
                       (undoDS.getCurrUndoTbsSize() < undoDS.calcRequiredSpace(undoDS.origRetentionSeconds,0))))
                    || ((undoDS.isAutoExtensible() == true) &&
                       (undoDS.calcRequiredSpace(undoDS.origRetentionSeconds,0) > undoDS.getCurrUndoTbsMaxSize())))
                {
                    // only when no info message has been set yet
                    if (request.getAttribute("info") == null)
                    {
                        // This runs only when the chosen retention does not fit. Without
                        // autoextend, the current size must be below the space required at the
                        // original retention. With autoextend, the required space must exceed the
                        // maximum size. Example: fixed size 100 with 150 required warns, while
                        // autoextend with a 500 maximum and 400 required does not. The warning is
                        // skipped if an info message already exists.
                        Hashtable info = new Hashtable();
                        ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.UndoMsg",
                                                                     request.getLocale());
                        info.put("titleText", "Information");
                        info.put("mainText", rb.getString("NOT_ENOUGH_WARNING"));
                        request.setAttribute("info",info);
                    }
                }

                // Errors left in the session, for example a SQL failure from apply, are copied
                // once and then removed. The early return means any session info is left for a
                // later render.
                if (((Hashtable)request.getSession(false).getAttribute("errors") != null) && !(((Hashtable)request.getSession(false).getAttribute("errors")).isEmpty()))
                {
                    request.setAttribute("errors",(Hashtable)request.getSession(false).getAttribute("errors"));
                    session.setAttribute("errors", null);
                    session.setAttribute(UNDO_GRAPH_KEY, undoAdviceGraph);
                    pageInfo.setFileName(UNDO_UI);
                    return;
                }

                // A session info, such as apply's success message, replaces whatever info the
                // request already holds, including the not-enough-space warning. It is then
                // removed from the session.
                if (((Hashtable)request.getSession(false).getAttribute("info") != null) && !(((Hashtable)request.getSession(false).getAttribute("info")).isEmpty()))
                {
                    request.setAttribute("info",(Hashtable)request.getSession(false).getAttribute("info"));
                    session.setAttribute("info", null);
                }

                // save graph in HttpSession for later use
                session.setAttribute(UNDO_GRAPH_KEY, undoAdviceGraph);
            }
            // The UI page is chosen whether or not a connection was found.
            pageInfo.setFileName(UNDO_UI);
        }
    }

    /**
     * Handles a click on the chart image. As with server-side image maps, the coordinates come
     * after a second '?' in the query string, for example "event=graphClick&id=1?120,45". A hit
     * moves the data source's highlight point and updates the retention and size shown.
     */
    protected void handleUndoGraphClick(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String queryString = request.getQueryString();

        LineGraph graph = (LineGraph)session.getAttribute(UNDO_GRAPH_KEY);

        // Without a stored graph, the method returns without choosing a page.
        if (graph == null)
        {
            return;
        }

        // detect which point is clicked
        UndoDataSource ds = (UndoDataSource)graph.getDataSource();
        // The check needs at least one character after the '?', so "...id=1?" carries no click and
        // goes straight to UNDO_CODE.
        int qindex = queryString.indexOf('?');
        if (qindex != -1 && qindex < queryString.length() - 1)
        {
            String clickPos = queryString.substring(qindex + 1);
            if (clickPos != null)
            {
                // Only the first two comma-separated tokens are read. For "120,45", x is 120 and y
                // is 45 in image pixels.
                StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
                String strX = tokenizer.nextToken();
                String strY = tokenizer.nextToken();
                int x = Integer.parseInt(strX);
                int y = Integer.parseInt(strY);
                // hitDetect returns null when the pixel is not near a curve, and then the data
                // source is left unchanged.
                LineGraph.HitData hitData = graph.hitDetect(x, y);
                if (hitData != null)
                {
                    // The highlight point set here is what apply later reads through
                    // getHighlightPoint() for its success message.
                    ds.setHitPointonCurve(hitData.getCurveIndex());
                    ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
                    // The hit's x value is the retention. For example, 119.6 rounds to 120. The
                    // required size is read after setHighlightPoint, so it reflects the new point.
                    int undoretention = Math.round(hitData.getHitX());
                    request.setAttribute("currundoret",""+undoretention);
                    float undoSize = ds.getRequiredTbsSize();
                    request.setAttribute("requiredTbsSize", ""+undoSize);
                }
            }
        }

        // The code frame receives the raw query string, coordinates included.
        request.setAttribute("queryString", queryString);
        pageInfo.setFileName(UNDO_CODE);
    }



    /**
     * Returns the UI page after the SQL preview is closed. It refreshes the UI attributes from the
     * graph already in the session, not from a new database query. Only undo_management is read
     * again, and the graph is repopulated when the unit changed.
     */
    protected String handleFinishShowSql(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        request.setAttribute("msgBundle",new BundleDataObject(
            NLSUtil.getBundle("oracle.sysman.db.rsc.inst.UndoMsg",request)));
        EMConnection connection = getEMConnection(pageInfo);

        if (connection != null)
        {
            try
            {
                // Unlike deliverUndoPage, this assumes a non-null parameter value before
                // comparing.
                String undomode = connection.getDatabaseParameter("undo_management");
                if (undomode.equalsIgnoreCase("AUTO"))
                {
                    request.setAttribute("undoMode","AUTO");
                }
                else
                {
                    request.setAttribute("undoMode","MANUAL");
                }
            }

            catch (Exception e)
            {
                    ResourceBundle rb = NLSUtil.getBundle(
                                            "oracle.sysman.db.rsc.DBObjectMsg",
                                            request);
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", rb.getString("ERRORS"));
                    errors.put("mainText", e.getMessage());
                    request.setAttribute("errors",errors);
                    // On failure the page shows the error without any graph attributes.
                    return UNDO_UI;
            }


            // If the session holds no graph, only msgBundle and undoMode reach the page.
            LineGraph undoAdviceGraph = (LineGraph)(session.getAttribute(UNDO_GRAPH_KEY));
            if (undoAdviceGraph != null)
            {
                UndoDataSource undoDS = (UndoDataSource)undoAdviceGraph.getDataSource();

                // A unit change alters the axis values, so populateForRedraw refills the same data
                // source and a new graph replaces the one in the session.
                if (undoDS.getUnitChanged() == true)
                {
                    undoAdviceGraph = createUndoGraph(undoDS,connection);
                    session.setAttribute(UNDO_GRAPH_KEY, undoAdviceGraph);
                }

                // oname etc. should be removed if undobean is implemented.
                request.setAttribute("undoType",undoDS.getUndoType());
                // Here target and type come only from the session, with no request parameter
                // fallback.
                String target = (String)session.getAttribute("target");
                String type = (String)session.getAttribute("type");

                String destURL = request.getContextPath() +
                    "/console/database/storage/tablespace" + "?event=edit&target="
                    + encodeParam(target) + "&type=" + encodeParam(type) + "&oname=" + encodeParam(undoDS.getCurrUndoTbs()) +
                    "&otype=TABLESPACE";
                request.setAttribute("currundotbs",undoDS.getCurrUndoTbs());
                request.setAttribute("undodestination",destURL);
                request.setAttribute("currundosize",String.valueOf(undoDS.getCurrUndoTbsSize()));
                request.setAttribute("currundoret",String.valueOf(undoDS.getCurrentUndoRetentionString()));
                request.setAttribute("requiredTbsSize",String.valueOf(undoDS.getRequiredTbsSize()));
                request.setAttribute("currunit",undoDS.getCurrentUnit());
                request.setAttribute("units",undoDS.getUnits());
                request.setAttribute("maxundorate",String.valueOf(undoDS.getMaxUndoGenRate()));
                request.setAttribute("avgundorate",String.valueOf(undoDS.getAvgUndoGenRate()));
                // end of remove if undobean is supported.

                request.setAttribute("undoBean", undoDS);
                session.setAttribute("undoBean", undoDS);

                request.setAttribute("DBObjectBundle",new BundleDataObject(
                    NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request)));

                // In case we came back from NoChange dialog page
                if (((Hashtable)request.getSession(false).getAttribute("errors") != null) && !(((Hashtable)request.getSession(false).getAttribute("errors")).isEmpty()))
                {
                    // Session errors, such as those left by the no-change dialog, are shown before
                    // the data source's own errors. When the session has none, the data source
                    // errors are shown and then cleared.
                    request.setAttribute("errors",(Hashtable)request.getSession(false).getAttribute("errors"));
                    session.setAttribute("errors", null);
                }
                else if ((undoDS.getErrorHash() != null) &&
                         (!undoDS.getErrorHash().isEmpty()))
                {
                    request.setAttribute("errors",undoDS.getErrorHash());
                    undoDS.resetErrorHash();
                }
            }
        }

        return UNDO_UI;
    }



    /**
     * Validates the form, applies the edits to the data source through onShowSql, and picks the
     * next page. The SQL preview is shown when there is SQL to run. The frameset is reloaded with
     * a restored-original notice when there is none. Parse errors send the request through
     * handleGo instead.
     */
    protected String handleShowSql(PageInfo pageInfo)
        throws ServletException, IOException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Form validation is inherited. Any error goes straight to the SQL page without touching
        // the data source.
        Hashtable errors = onSubmitForm(pageInfo);

        if (errors != null && ! errors.isEmpty())
        {
            return "/database/showSQL";
        }
        else
        {
            // onShowSql may leave request "errors". If so, handleGo runs next and its UI page is
            // returned in place of the SQL preview.
            onShowSql(pageInfo);

            // handleGo will send to pretty error page
            // in case of error, return here.
            if (((request.getAttribute("errors") != null) && !(((Hashtable)request.getAttribute("errors")).isEmpty())))
            {
                // next calls deliver undo page
                return handleGo(pageInfo);
            }

            // The bean is looked up in order: the inherited main bean, then the session
            // "mainEmoBean", then the one-shot "emptyUndoBean", which is cleared from the session
            // once read.
            Object bean = getMainBean(pageInfo);
            if (bean == null) {
                bean = (UndoBean)session.getAttribute("mainEmoBean");
                if (bean == null) {
                    bean = (UndoBean)session.getAttribute("emptyUndoBean");
                    session.setAttribute("emptyUndoBean", null);
                }
            }

            // A missing bean or a bean of another type goes to the SQL page with no further
            // checks.
            if (bean instanceof UndoBean)
            {
                Vector sql = ((UndoBean) bean).getSqlList();
                // A null list, an empty list, or a list holding one empty string all count as no
                // change. For example, a list containing only "" takes this branch.
                if (sql == null || sql.isEmpty() || (sql.size() == 1 && sql.elementAt(0).equals("")))
                {
                    // we don't have sql modification because we have restored original undo retention.
                    // so reflect this case in the UI and go to uiframe.
                    // FIXME: should we restore original measurement unit?

                    ResourceBundle rb = NLSUtil.getBundle(
                                            "oracle.sysman.db.rsc.DBObjectMsg",
                                            request);

                    // At this point errors is null or empty, so the hashtable is reused to carry
                    // the info message.
                    if (errors == null) errors = new Hashtable();
                    errors.put("titleText", "Information");
                    errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
                    request.setAttribute("info",errors);

                    ResourceBundle msgBundle = ResourceBundle.getBundle(
                            "oracle.sysman.db.rsc.inst.DBMsg",
                            request.getLocale());

                    request.setAttribute("undoTitle",
                                      msgBundle.getString("OEMTITLE") +
                                      msgBundle.getString("UNDOTITLE"));
                    request.setAttribute("codeFrameUrl", UNDO_CODE);


                    String target = getTarget(request, session);

                    String type = getType(request, session);

                    // nosqlchange=true makes deliverUndoPage's UI frame show RESTORED_ORIGINAL.
                    // The path matches UNDO_CONTROLLER.
                    request.setAttribute("uiFrameUrl", pageInfo.getServletRequest().getContextPath()
                                                       + "/console/database/instance/undo"
                                                       +"?id="+ ID_UNDO_ADVICE + "&noframe=true&nosqlchange=true" + "&target="
                                                       + encodeParam(target) + "&type=" + encodeParam(type));
                    // The whole frameset is rendered again, not only the UI frame.
                    return UNDO_FRAMESET;
                }
            }

            // FIXME: encode and pass target and type as well!
            // FIXME: append &noframe=1 to URL
            // FIXME: bean and session handling (for showing info message)
            return "/database/showSQL";
        }
    }

    /**
     * Copies the posted retention and unit into the stored data source and leaves an UndoBean with
     * the resulting SQL in the session and request. The graph must already be in the session,
     * because its data source is used without a null check.
     */
    protected void onShowSql(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        LineGraph graph = (LineGraph)session.getAttribute(UNDO_GRAPH_KEY);
        UndoDataSource ds = (UndoDataSource)graph.getDataSource();


        // Retrieve Parameters from request body
        if (request.getParameter("currundoret") != null || request.getParameter("currunit") != null)
        {
            // update all param
            // The following two lines should be done together. This is to make sure ds.getUnitChanged()
            // will work properly in UndoDataSource.setCurrentUndoRetentionString and then to get the
            // correct UnitChanged() value
            if (request.getParameter("currunit") != null)
            {
                // measurement unit has been changed?
                if (!request.getParameter("currunit").equals(ds.getCurrentUnit()))
                {
                    // The unit is compared before setCurrentUnit replaces it, because the
                    // comparison needs the old value. Example: current unit "minutes" and posted
                    // "hours" sets the flag to true. setCurrentUndoRetentionString then reads the
                    // flag, so this must come first.
                    ds.setUnitChanged(true);
                }
                else
                {
                    ds.setUnitChanged(false);
                }
                ds.setCurrentUnit(request.getParameter("currunit"));                
            }

            String retentionString = request.getParameter("currundoret");
            Hashtable error = new Hashtable();
            Hashtable retError = new Hashtable();
            // Parses the posted retention into the data source. Problems land in error, exposed as
            // "errors", or in retError, exposed as "retErrors".
            ds.setCurrentUndoRetentionString(retentionString, error, retError);
            if (!error.isEmpty())
            {
                request.setAttribute("errors", error);
            }
            if (!retError.isEmpty())
            {
                request.setAttribute("retErrors", retError);
            }
        }

        // Retention and unit both unchanged means no SQL is needed. Retention is compared with ==,
        // so it is a primitive here.
        if ((ds.getOriginalUndoRetention() == ds.getCurrentUndoRetention()) &&
        	(ds.getOriginalUnit().equals(ds.getCurrentUnit())))
        {
        	// original values and new values are the same.
        	// Therefore create an empty UndoBean
        	Vector sqllist = new Vector();
        	// The empty SQL list is what handleShowSql recognizes as restored original. The same
        	// bean is also kept as "emptyUndoBean" for its fallback lookup.
        	UndoBean undobean = new UndoBean(sqllist);
            session.setAttribute("mainEmoBean", undobean);
        	request.setAttribute("mainEmoBean", undobean);
        	session.setAttribute("emptyUndoBean", undobean);
        }
        else
        {
            // generate sql statement.
            Vector sqllist = new Vector();
            // Example: retention 900 s on instance "inst1" gives "ALTER SYSTEM SET UNDO_RETENTION
            // = 900 SID = 'inst1'". Outside that case the SID clause is omitted.
            if (ds.isRAC())
            {
                sqllist.add("ALTER SYSTEM SET UNDO_RETENTION = "+ds.currentRetentionSeconds+" SID = '" + ds.getInstanceName() + "'");
            }
            else
            {
                sqllist.add("ALTER SYSTEM SET UNDO_RETENTION = "+ds.currentRetentionSeconds);
            }

            // create undobean with sql statement.
            UndoBean undobean = new UndoBean(sqllist);
            session.setAttribute("mainEmoBean", undobean);
            request.setAttribute("mainEmoBean", undobean);
        }

        // The bundle and back URL are set on both branches for the SQL preview page.
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request)));

        request.setAttribute("backURL", getBackURL(pageInfo));
    }

    /**
     * Validates and applies the posted edits through onGo, then refreshes the UI attributes from
     * the stored graph, in the same way as handleFinishShowSql. It always returns the UI page.
     * Form errors stop it before any data is refreshed.
     */
    private String handleGo(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Failed validation returns the UI page with only the errors set. onGo is not called, so
        // the data source keeps its old values.
        Hashtable errors = onSubmitForm(pageInfo);

        if (errors != null && ! errors.isEmpty())
        {
            // ERROR: errors exist
            // return with error page.
            request.setAttribute("errors",errors);
            return UNDO_UI;
        }
        else
        {
            // onGo only updates the data source. Any parse errors it puts in the request stay
            // unless a branch below replaces "errors".
            onGo(pageInfo);
        }

        request.setAttribute("msgBundle",new BundleDataObject(
            NLSUtil.getBundle("oracle.sysman.db.rsc.inst.UndoMsg",request)));

        EMConnection connection = getEMConnection(pageInfo);
        if (connection != null)
        {
            try
            {
                // undo_management is read again for every go request.
                String undomode = connection.getDatabaseParameter("undo_management");
                if (undomode.equalsIgnoreCase("AUTO"))
                {
                    request.setAttribute("undoMode","AUTO");
                }
                else
                {
                    request.setAttribute("undoMode","MANUAL");
                }
            }
            catch (Exception e)
            {
                    ResourceBundle rb = NLSUtil.getBundle(
                                            "oracle.sysman.db.rsc.DBObjectMsg",
                                            request);
                    Hashtable errors2 = new Hashtable();
                    errors2.put("titleText", rb.getString("ERRORS"));
                    errors2.put("mainText", e.getMessage());
                    request.setAttribute("errors",errors2);
                    return UNDO_UI;
            }

            LineGraph undoAdviceGraph = (LineGraph)(session.getAttribute(UNDO_GRAPH_KEY));

            if (undoAdviceGraph != null)
            {
                UndoDataSource undoDS = (UndoDataSource)undoAdviceGraph.getDataSource();

                // Rebuilds the chart when onGo detected a new unit, the same way
                // handleFinishShowSql does.
                if (undoDS.getUnitChanged() == true)
                {
                    undoAdviceGraph = createUndoGraph(undoDS,connection);
                    session.setAttribute(UNDO_GRAPH_KEY, undoAdviceGraph);
                }
                // oname etc. should be removed if undobean is implemented.
                request.setAttribute("undoType",undoDS.getUndoType());
                // As in handleFinishShowSql, target and type are read only from the session.
                String target = (String) session.getAttribute("target");
                String type = (String) session.getAttribute("type");
                String destURL = request.getContextPath() +
                    "/console/database/storage/tablespace" + "?event=edit&target="
                    + encodeParam(target) + "&type=" + encodeParam(type) + "&oname=" + encodeParam(undoDS.getCurrUndoTbs()) +
                    "&otype=TABLESPACE";
                request.setAttribute("currundotbs",undoDS.getCurrUndoTbs());
                request.setAttribute("undodestination",destURL);
                request.setAttribute("currundosize",String.valueOf(undoDS.getCurrUndoTbsSize()));
                request.setAttribute("currundoret",String.valueOf(undoDS.getCurrentUndoRetentionString()));
                request.setAttribute("requiredTbsSize",String.valueOf(undoDS.getRequiredTbsSize()));
                request.setAttribute("currunit",undoDS.getCurrentUnit());
                request.setAttribute("units",undoDS.getUnits());
                request.setAttribute("maxundorate",String.valueOf(undoDS.getMaxUndoGenRate()));
                request.setAttribute("avgundorate",String.valueOf(undoDS.getAvgUndoGenRate()));
                // end of remove if undobean is supported.

                request.setAttribute("undoBean", undoDS);
                session.setAttribute("undoBean", undoDS);

                request.setAttribute("DBObjectBundle",new BundleDataObject(
                    NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request)));

                // In case we came back from NoChange dialog page
                if (((Hashtable)request.getSession(false).getAttribute("errors") != null) && !(((Hashtable)request.getSession(false).getAttribute("errors")).isEmpty()))
                {
                    // Either branch replaces any "errors" onGo set from parsing the retention.
                    // Session errors come first, then the data source's own errors.
                    request.setAttribute("errors",(Hashtable)request.getSession(false).getAttribute("errors"));
                    session.setAttribute("errors", null);
                }
                else if ((undoDS.getErrorHash() != null) &&
                         (!undoDS.getErrorHash().isEmpty()))
                {
                    request.setAttribute("errors",undoDS.getErrorHash());
                    undoDS.resetErrorHash();
                }
            }
        }

        return UNDO_UI;
    }


    /**
     * Same parameter handling as onShowSql, without building SQL or a bean. It requires the stored
     * graph just as onShowSql does.
     */
    protected void onGo(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        LineGraph graph = (LineGraph)session.getAttribute(UNDO_GRAPH_KEY);
        UndoDataSource ds = (UndoDataSource)graph.getDataSource();

        // Retrieve Parameters from request body
        if (request.getParameter("currundoret") != null || request.getParameter("currunit") != null)
        {
            // update all param
            // The following two lines should be done together. This is to make sure ds.getUnitChanged()
            // will work properly in UndoDataSource.setCurrentUndoRetentionString and then to get the
            // correct UnitChanged() value
            if (request.getParameter("currunit") != null)
            {
                // measurement unit has been changed?
                if (!request.getParameter("currunit").equals(ds.getCurrentUnit()))
                {
                    // Set before setCurrentUnit for the same reason as in onShowSql: the retention
                    // parser reads this flag.
                    ds.setUnitChanged(true);
                }
                else
                {
                    ds.setUnitChanged(false);
                }
                ds.setCurrentUnit(request.getParameter("currunit"));                
            }
            String retentionString = request.getParameter("currundoret");
            Hashtable error = new Hashtable();
            Hashtable retError = new Hashtable();
            // Retention parse problems go into the two hashtables, which are exposed as "errors"
            // and "retErrors" only when non-empty.
            ds.setCurrentUndoRetentionString(retentionString, error, retError);
            if (!error.isEmpty())
            {
                request.setAttribute("errors", error);
            }
            if (!retError.isEmpty())
            {
                request.setAttribute("retErrors", retError);
            }
        }

        // The bundle and back URL are set even when nothing was posted.
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle("oracle.sysman.db.rsc.DBObjectMsg",request)));

        request.setAttribute("backURL", getBackURL(pageInfo));
    }


    /**
     * Entry point for every request. It returns null after choosing the page through pageInfo,
     * except when redirecting to login. Graph clicks are matched on the raw query string. Other
     * requests go by the event parameter, and an unknown or missing event is treated as a plain
     * page request that needs id=1.
     */
    protected PageForward handleEvent(PageInfo pageInfo)
        throws ServletException, IOException
    {
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("UndoController.handleEvent(): Enter ...");
        }

        /* Check here for Login Session Timeout */
        PageForward pfor = redirectIfNotLoggedIn(pageInfo);
        // A non-null forward means the login is missing or expired, and it is returned without any
        // other work.
        if (pfor != null)
        {
        	return pfor;
        }


        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // These identifiers are set for every event before dispatch. deliverUndoPage sets them
        // again.
        request.setAttribute("oname","undo_adv");
        request.setAttribute("otype","undo_advisory");

        String queryString = request.getQueryString();
        // Matched on the raw query string, because the appended "?x,y" click coordinates follow
        // the id value.
        if (queryString != null && queryString.startsWith("event=graphClick"))
        {
            String id = null;
            // The prefix "event=graphClick&id=" is 20 characters long, so the id is the single
            // character at index 20. For "event=graphClick&id=1?120,45" that character is '1'.
            int idIndex = "event=graphClick&id=".length();
            if (idIndex < queryString.length())
            {
                id = "" + queryString.charAt(idIndex);
            }

            if (id == null)
            {
                // FIXME: address NPE's here and below!!
                throw new ServletException("invalid url: missing id parameter");
            }

            if (!id.equals(String.valueOf(ID_UNDO_ADVICE)))
            {
                throw new ServletException("invalid id \"" + id + "\"");
            }

            // Only the code frame page is produced. The UI frame is not refreshed by a click.
            handleUndoGraphClick(pageInfo);
            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("UndoController.handleEvent(): graphClick event");
            }

        }
        else
        {
            String event = request.getParameter("event");

            if (event != null && event.equals("revert"))
            {
                // Revert simply rebuilds the page from current database values, discarding edits
                // held in the session graph.
                deliverUndoPage(pageInfo);
            }
            else if (event != null && event.equals("showSql"))
            {
                // This is the only branch that also calls the inherited setRequestAttributes after
                // the page is chosen.
                String newPage = null;
                newPage = handleShowSql(pageInfo);
                pageInfo.setFileName(newPage);
                setRequestAttributes(pageInfo);
                return null;
            }
            else if (event != null && event.equals("finishShowSql"))
            {
                // Closing the SQL preview redisplays the UI from the session graph without reading
                // the form.
                String newPage = handleFinishShowSql(pageInfo);
                pageInfo.setFileName(newPage);
                return null;
            }
            else if (event != null && event.equals("go"))
            {
                // Applies the form values to the chart without writing anything to the database.
                String newPage = handleGo(pageInfo);
                pageInfo.setFileName(newPage);
                return null;
            }
            else if (event != null && event.equals("apply"))
            {
                // apply suggestion in the session
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("UndoDataSource.handleEvent(): apply");
                }

                // Apply writes the chosen retention through the data source. Both the graph and a
                // connection are required, and a missing one raises ServletException rather than
                // showing a page.
                LineGraph graph = (LineGraph)(session.getAttribute(UNDO_GRAPH_KEY));
                EMConnection connection = getEMConnection(pageInfo);

                // FIXME: use NLSUtil

                if (connection == null)
                {
                    throw new ServletException("Cannot Commit to the database: missing database connection");
                }

                if (graph == null)
                {
                    throw new ServletException("Cannot Commit to the database: missing graph");
                }

                UndoDataSource ds = (UndoDataSource)graph.getDataSource();
                // clear errors
                Hashtable errors = new Hashtable();

                // The retention and the unit are compared with the current values. The values are
                // re-parsed only when one of them differs.
                if ((request.getParameter("currundoret") != null &&
                     !request.getParameter("currundoret").equals(String.valueOf(ds.getCurrentUndoRetention()))) ||
                     (request.getParameter("currunit") != null &&
                     !request.getParameter("currunit").equals(ds.getCurrentUnit())))
                {
                    // The values are re-parsed only when the posted retention differs from
                    // String.valueOf(getCurrentUndoRetention()) or the unit differs. Example:
                    // stored 900 and posted "900" in the same unit skips parsing. Unlike onGo,
                    // this branch does not update the unit-changed flag.
                    if (request.getParameter("currunit") != null)
                    {
                        ds.setCurrentUnit(request.getParameter("currunit"));
                    }
                    String retentionString = request.getParameter("currundoret");
                    Hashtable error = new Hashtable();
                    Hashtable retError = new Hashtable();
                    ds.setCurrentUndoRetentionString(retentionString, error, retError);
                    // A parse error hands the request to handleGo, which validates and parses
                    // again, shows the UI page, and skips the database write. Problems in retError
                    // alone do not stop the apply.
                    if (!error.isEmpty())
                    {
                        String newPage = handleGo(pageInfo);
                        pageInfo.setFileName(newPage);
                        return null;
                    }
                }

                try
                {
                    // A failure is recorded in the session rather than the request, so the
                    // deliverUndoPage call below can find it.
                    ds.apply(connection);
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("UndoDataSource.handleEvent(): apply: applied");
                    }
                }
                catch(AdminObjectException ae)
                {
                    // The SQL_ERROR title and the exception text are later copied to the request
                    // by deliverUndoPage and then removed from the session.
                    ResourceBundle rbe = ResourceBundle.getBundle(
                                            "oracle.sysman.db.rsc.DBObjectMsg",
                                            request.getLocale());
                    errors.put("titleText", rbe.getString("SQL_ERROR"));
                    errors.put("mainText", ae.getMessage());
                    session.setAttribute("errors",errors);
                }

                // display suggestion to user if it succeeds.
                if (errors.isEmpty())
                {
                    Hashtable info = new Hashtable();
                    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.UndoMsg",
                                                     request.getLocale());
                    String msg = "";

                    // SUCCESS_MSG, which reports the new size, is used when the highlighted size
                    // is at least the current size and the tablespace either cannot autoextend or
                    // would also exceed its maximum. Example: highlight 300, size 200, no
                    // autoextend gives SUCCESS_MSG. With autoextend and a maximum of 1000, the
                    // same point gives SUCCESS_MSG_NOINCR.
                    if (!(ds.getHighlightPoint().getY() < ds.getCurrUndoTbsSize()) &&
                         (!ds.isAutoExtensible() || !(ds.getHighlightPoint().getY() < ds.getCurrUndoTbsMaxSize())))
                    {
                        // chosen size exceeds what the tablespace currently provides: report the size
                        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG"));
                        // MessageFormat arguments: {0} retention, {1} unit, {2} tablespace name,
                        // {3} size from the highlight point.
                        Object[] args = {new Integer(ds.getCurrentUndoRetention()) , ds.getCurrentUnit(), ds.getCurrUndoTbs(), new Double(ds.getHighlightPoint().getY())};
                        msg = msgFmt.format(args);
                    }
                    else // tablespace already provides enough space
                    {
                        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG_NOINCR"));
                        Object[] args = {new Integer(ds.getCurrentUndoRetention()) , ds.getCurrentUnit(), ds.getCurrUndoTbs()};
                        msg = msgFmt.format(args);
                    }

                    info.put("titleText", "Information");
                    info.put("mainText", msg);
                    // Kept in the session so that deliverUndoPage, or a later UI frame request,
                    // can display it once.
                    session.setAttribute("info",info);
                }

                // The page is rebuilt from the database after the write. If the apply request has
                // no noframe parameter, the frameset is returned and the session messages wait for
                // the UI frame's own request.
                deliverUndoPage(pageInfo);

                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("UndoDataSource.handleEvent(): apply: after deliverUndoPage()");
                }


            }
            else
            {
                // The fallback for a missing or unknown event. Only id=1 is accepted, and anything
                // else raises ServletException.
                String id = request.getParameter("id");

                if (id == null)
                {
                    throw new ServletException("invalid url: missing id parameter");
                }

                if (!id.equals(String.valueOf(ID_UNDO_ADVICE)))
                {
                    throw new ServletException("invalid id \"" + id + "\"");
                }
                deliverUndoPage(pageInfo);
            }
        }

        return null;
    }

    /**
     * Builds the breadcrumb path: the inherited target links first, then one undo link labelled
     * with the UNDO_CHART_TITLE text in the request's locale.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();

        // Link to target configuration
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.UndoMsg",
                                           request.getLocale());
        String pluralName = rb.getString("UNDO_CHART_TITLE");
        DBObjectLinkFactory.addUndoLink(pageInfo,links, pluralName);

        // The Vector is copied into an array sized from it, so the path keeps the order in which
        // links were added.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * Rebuilds the chart around an existing data source after populateForRedraw refreshes it from
     * the database. The chart gets fixed borders, grid spacing, no point markers and a size of
     * UNDO_CHART_WIDTH by UNDO_CHART_HEIGHT. deliverUndoPage instead uses the factory in the
     * parent package to create a brand new data source.
     */
    private LineGraph createUndoGraph(UndoDataSource undoDS, EMConnection connection)
    {
        undoDS.populateForRedraw(connection);
        LineGraph graph = new LineGraph(undoDS);
        graph.setTopBorder(5);
        graph.setLeftBorder(75);
        graph.setRightBorder(20);
        graph.setBottomBorder(85);
        graph.setIdealGridSpacingX(40);
        graph.setIdealGridSpacingY(30);
        graph.setDrawMarkers(false);
        graph.setDimension(new Dimension(UNDO_CHART_WIDTH, UNDO_CHART_HEIGHT));
        return graph;
    }


    /**
     * A request parameter wins, even when it is empty. Otherwise the session value is returned,
     * which may be null if neither is set.
     */
    protected String getTarget(HttpServletRequest request, HttpSession session)
    {
        String target = "";

        if (request.getParameter("target") != null)
        {
            target  = request.getParameter("target");
        }
        else
        {
            target = (String)session.getAttribute("target");
        }

        return target;
    }

    /**
     * Same precedence as getTarget: a request parameter, even an empty one, beats the session
     * value, and the result may be null.
     */
    protected String getType(HttpServletRequest request, HttpSession session)
    {

        String type = "";
        if (request.getParameter("type") != null)
        {
            type  = request.getParameter("type");
        }
        else
        {
            type = (String)session.getAttribute("type");
        }

        return type;

    }

    /**
     * Encodes one query value as UTF-8 form data, for example "a b&c" becomes "a+b%26c".
     * String.valueOf turns null into the text "null". Every Java platform must support UTF-8, so
     * the wrapped checked exception is not expected to occur.
     */
    private static String encodeParam(String value)
    {
        try
        {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: context path "/ctx" gives "/ctx/console/database/instance/undo", which
     * deliverUndoPage uses as the UI frame base.
     */
    protected String getControllerURI(PageInfo pageInfo)
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        return contextPath + UNDO_CONTROLLER;
    }
}
