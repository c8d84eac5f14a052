/*
 * Serves the em2go wait drilldown page on top of WaitDrilldownController, with a fixed page path
 * and a WaitDrilldown bean published as "waitDrilldownBean". setRequestAttributes adds links to
 * the em2go top sessions and top SQL pages, plus links to blocking sessions, enqueue locks and
 * latch analysis that appear only when the bean reports the matching condition. It also switches
 * the waiting sessions and top wait events beans to em2go links. Failures are logged with a full
 * stack trace, not thrown.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.adm.inst.WaitDrilldownController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.sesn.WaitingSessions;
import oracle.sysman.emo.perf.bean.wait.TopWaitEventsByClass;
import oracle.sysman.emo.perf.bean.wait.WaitDrilldown;

import org.apache.log4j.Category;

public class WaitDrilldownControllerEm2go extends WaitDrilldownController
{
  /**
   * Logger through which logStackTrace reports failures while setting request attributes.
   */
  private static Category s_log = Category.getInstance("em.db.perf.waits");

  public WaitDrilldownControllerEm2go(){}

  public String getDefaultPage(PageInfo pageinfo)
  {
    return "/database/em2go/instance/waitevent/waitDrilldown";
  }

  public Class getBeanClass(PageInfo pageinfo)
 {
    return WaitDrilldown.class;
 }

  public String getDefaultBeanName(PageInfo pageinfo)
  {
     return "waitDrilldownBean";
  }

  /**
   * Passes every event to the superclass unchanged.
   */
  protected String onEvent( String event, PageInfo page)
       throws ServletException, IOException
  {
     return super.onEvent(event, page);
  }

    /**
     * Copies the row index from "twoDUIDataSource:selected" into the WaitingSessions bean. Nothing
     * changes when the parameter is absent, and a non-numeric value makes parseInt throw to the
     * caller.
     */
    private void updateSelectedIndex(PageInfo pageinfo) throws Exception
    {
        HttpServletRequest request = pageinfo.getServletRequest();
        String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
        if(sSelectedIndex != null)
        {
            int selectedIndex = Integer.parseInt(sSelectedIndex);
            WaitDrilldown waitDrilldown = (WaitDrilldown)getBean(pageinfo);
            WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();
            waitingSess.setSelectedIndex(selectedIndex);
        }
    }
/**
 * The superclass attributes are set first. Any exception in the link building below stops the
 * remaining attributes and is logged through logStackTrace.
 */
protected void setRequestAttributes(PageInfo pageinfo)
    {
        super.setRequestAttributes(pageinfo);
        HttpServletRequest request = pageinfo.getServletRequest();
        try
        {
         WaitDrilldown waitDrilldown =  ( WaitDrilldown )getBean(pageinfo);

            String topSessDest = LinkingUtilEm2go.getTopSessionsURL(request.getContextPath(), 
             waitDrilldown.getTargetName(), waitDrilldown.getTargetType());
             request.setAttribute("topSessDest", topSessDest);

            String topSqlDest = LinkingUtilEm2go.getTopSqlURL(request.getContextPath(), 
              waitDrilldown.getTargetName(), waitDrilldown.getTargetType(), "doLoad");
              request.setAttribute("topSqlDest", topSqlDest);

            // The blocking sessions link is built with LinkingUtil rather than LinkingUtilEm2go,
            // and only when the bean reports version 10i or higher.
            if(waitDrilldown.getIs10iOrHigher())
        {
                String blockingSessDest = LinkingUtil.getBlockingSessionsURL(request.getContextPath(), 
                    waitDrilldown.getTargetName(), waitDrilldown.getTargetType());
                request.setAttribute("blockingSessDest", blockingSessDest); 
        }
            WaitingSessions waitingSess = waitDrilldown.getWaitingSessions();
            //For EM2GO link must go to EM2go console
            waitingSess.setEm2go(true);
            // For EM2Go, link must go to EM2GO console
            TopWaitEventsByClass topWait = waitDrilldown.getTopWaitEvents();
            topWait.setEm2go(true);
            
            // An enqueue wait adds an em2go blocking locks link, and a latch wait adds a latch
            // analysis link built with LinkingUtil. The two checks are independent, so both links
            // can be set.
            if(waitingSess.getHasEnqueueEvent())
        {
                String dbLocksDestEm2go = LinkingUtilEm2go.getBlockingLocksURL(request.getContextPath(), 
                        waitDrilldown.getTargetName(), waitDrilldown.getTargetType());
                request.setAttribute("dbLocksDestEm2go", dbLocksDestEm2go); 
        }
            if(waitingSess.getHasLatchEvent())
        {
                String latchAnalysisDest = LinkingUtil.getLatchAnalysisURL(request.getContextPath(), 
                    waitDrilldown.getTargetName(), waitDrilldown.getTargetType()); 
                request.setAttribute("latchAnalysisDest", latchAnalysisDest); 
        }
     }
     catch(Exception e)
     {
        logStackTrace(e);
     }

  }

  /**
   * Adds the em2go target links, then the locks link, and copies the Vector into an array in that
   * order.
   */
  public Link[] getNavigatorPath(PageInfo pageinfo)
  {
        HttpServletRequest request = pageinfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Vector links = new Vector();
        DBObjectLinkFactory.addEm2GoTargetLinks(pageinfo, links);
        String target = (String)session.getAttribute("target");
        String type = (String)session.getAttribute("type");        
        DBMonitoringLinkFactory.addLocksLinkEm2go(pageinfo, links);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
  }

  /**
   * Prints the full stack trace into a StringWriter, which starts at 1000 characters and grows as
   * needed, and logs it as a single ERROR message.
   */
  private static final void logStackTrace(Throwable throwable)
  {
        StringWriter stack = new StringWriter(1000);
        PrintWriter writer = new PrintWriter(stack);
        throwable.printStackTrace(writer);
        s_log.error(stack.toString());
  }

}
