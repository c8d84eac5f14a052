/*
 * Serves a snapshot-picker page built on a `SelectSnapshotsBean` that is kept in the session cache
 * under "snapshotsBean". The bean is created and initialized with the EM connection on first use.
 * Its two-D data source is published as "selectSnapshotUIDataSourceBean" for the page to render.
 * The "selectStartSnapshot" and "selectEndSnapshot" events record in the session which opener
 * field the selection should fill, and `onGoto` pages through the rows. Exceptions from paging and
 * bean creation are logged to the "em.db.perf.misc" category rather than thrown.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.SelectSnapshotsBean;
import oracle.sysman.emo.perf.bean.SnapshotsTwoDDataSource;

import org.apache.log4j.Category;

/**
 * Controller for select snapshot
 */
public class SelectsnapshotsController extends BaseController {

    public String getDefaultPage(PageInfo pageInfo) {
        return "/database/instance/selectSnapshotPage";
    }

    public Class getBeanClass(PageInfo pageInfo) {
        return SelectSnapshotsBean.class;
    }

    protected String getDefaultBeanName(PageInfo pageInfo) {
        return "snapshotsBean";
    }

    /**
     * Marks this page as one that requires a login for every request.
     */
    public boolean isLoginRequired(PageInfo pageInfo) {
        return true;
    }

    /**
     * Sets the request attributes used by this controller, here the resource bundle.
     *
     * @param pageInfo The PageInfo containing the request and response.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // retrieve the resource bundle using the NLSUtil.getBundle() helper
        request.setAttribute("DBMsgBundle", new BundleDataObject(
                NLSUtil.getBundle(DBMsg.class.getName(),
                        request)));
    }

    /**
     * Convenience method to get the SelectSnapshotsBean from the cache.
     *
     * @param pageInfo the current page's <code>PageInfo</code>
     * @return the select snapshots bean
     */
    protected SelectSnapshotsBean getSelectSnapshotsBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Looks the bean up in the CacheManager under this session and "snapshotsBean". On a miss,
        // getBean builds one, and caches it once built without errors.
        CacheManager cm = (CacheManager)ServiceUtil.
                getService(pageInfo.getServletContext(),
                        "oracle.sysman.emSDK.svc.cache.CacheManager");

        SelectSnapshotsBean selectSnapshotsBean =
                (SelectSnapshotsBean)cm.getCachedObject(session,
                        getDefaultBeanName(pageInfo));
        if (selectSnapshotsBean == null) {

            return (SelectSnapshotsBean)getBean(pageInfo);
        } else {

            return selectSnapshotsBean;
        }

    }


    /**
     * Pages through the snapshot table; it silently does nothing when "source" or "value" is
     * missing or empty, or when the source is not "selectSnapshotUIDataSource".
     */
    protected void onGoto(PageInfo pageInfo) throws ServletException,
            IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            String source = request.getParameter("source");
            if (source == null || source.equals("")) {
                return;
            }
            String value = request.getParameter("value");
            if (value == null || value.equals("")) {
                return;
            }

            // "value" is a one-based row number, so "11" makes row index 10 the first visible row;
            // a non-numeric value throws `NumberFormatException`, which the catch below logs.
            int startIndex = Integer.parseInt(value) - 1;
            if (source.equals("selectSnapshotUIDataSource")) {
                SelectSnapshotsBean selectSnapshotsBean =
                    getSelectSnapshotsBean(pageInfo);
                SnapshotsTwoDDataSource multiDS =
                    selectSnapshotsBean.getSnapshotsTwoDDataSource();
                // Changes the paging position in place on the cached data source and republishes
                // it so that the page renders from the new first row.
                multiDS.setIndexOfFirstVisibleRow(startIndex);
                request.setAttribute("selectSnapshotUIDataSourceBean", multiDS);
            }
        }

        catch (Exception ex) {
            // Any failure, including a bad row number, is only logged, and the page renders
            // without a paging change.
            logStackTrace(ex);
        }
    }

    /**
     * Looks in the session cache again, and on a miss builds the bean reflectively, applies the
     * request-derived properties and initializes it with the EM connection, in that order.
     */
    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        CacheManager cm = (CacheManager)ServiceUtil.
                getService(pageInfo.getServletContext(),
                        "oracle.sysman.emSDK.svc.cache.CacheManager");

        SelectSnapshotsBean bean =
                (SelectSnapshotsBean)cm.getCachedObject(session,
                        getDefaultBeanName(pageInfo));


        if (bean == null) {
                try {


                        bean =
                                SelectSnapshotsBean.class.newInstance();
                        setBeanProperties(pageInfo, bean);
                        bean.init(getEMConnection(pageInfo));
                        // Only a bean built without errors is cached, so a failed build is
                        // tried again on the next request.
                        cm.setCachedObject(session, getDefaultBeanName(pageInfo),
                            bean,
                            Long.MAX_VALUE);
                } catch (Exception e) {
                    // After a failure the returned value is null if `newInstance` threw, or the
                    // uncached, partly prepared instance if a later step threw.
                    logStackTrace(e);
                } // catch
            } // bean == null

        return bean;
    }


    /**
     * Both selection events publish the same data source and differ only in the session-scoped
     * destination, a JavaScript URL that calls `lovSelect` on `startSnapshotTime` or
     * `endSnapshotTime` of form "foo" in the opener window.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);



        if (event.equals("selectStartSnapshot")){
            SelectSnapshotsBean bean = getSelectSnapshotsBean(pageInfo);
            SnapshotsTwoDDataSource multiDS = bean.getSnapshotsTwoDDataSource();

            request.setAttribute("selectSnapshotUIDataSourceBean",
                multiDS);
            // Stored in the session rather than the request, so the destination is still there on
            // later requests from the picker, such as paging.
            session.setAttribute("selectSnapshotDestination",
                "javascript:lovSelect(window.opener.document.foo.startSnapshotTime)");
        } else if (event.equals("selectEndSnapshot")){
            SelectSnapshotsBean bean = getSelectSnapshotsBean(pageInfo);
            SnapshotsTwoDDataSource multiDS = bean.getSnapshotsTwoDDataSource();

            request.setAttribute("selectSnapshotUIDataSourceBean",
                multiDS);
            session.setAttribute("selectSnapshotDestination",
                "javascript:lovSelect(window.opener.document.foo.endSnapshotTime)");
        }

        // Unrecognized events fall through and render the picker page unchanged.
        return getDefaultPage(pageInfo);

    }


    /**
     * Captures the full stack trace as text, using a buffer with an initial capacity of 1000, so
     * that it goes to the log as a single error entry.
     */
    private static final void logStackTrace(Throwable ex) {
        StringWriter stWriter = new StringWriter(1000);
        ex.printStackTrace(new PrintWriter(stWriter));
        s_log.error(stWriter.toString());
    }

    private static Category s_log =
        Category.getInstance("em.db.perf.misc");
}
