/*
 * Mobile (em2go) variant of the active SQL controller that swaps in its own page, bean class,
 * request attributes and navigator path. setRequestAttributes adds the DBMsg bundle, exposes the
 * bean as "dataSourceBean", and builds a top SQL link and a breadcrumb back to the em2go sitemap
 * from the bean's target name and type. Any exception while doing so is logged at error level and
 * does not stop the page.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.ActiveSqlsController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sesn.em2go.ActiveSqlsEm2go;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ActiveSqlsControllerEm2go extends ActiveSqlsController
{
    /**
     * Logger used only to report failures in setRequestAttributes.
     */
    private static final Category s_log = 
                Category.getInstance("em.db.perf.sql");

  /**
   * Override to change the default jsp file for
   * the page representation
   * 
   * @return a String containing the page name
   */
	public String getDefaultPage(PageInfo pageInfo) 
  {
		return "/database/em2go/instance/session/activeSqls";
	}

  
  protected void setRequestAttributes(PageInfo pageInfo) {
	    super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();

      try {
          request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

          request.setAttribute("dataSourceBean",(ActiveSqlsEm2go)this.getActiveSqlsBean(pageInfo));
        
          // The bean is fetched again and cast; the links below are built only when it is not
          // null.
          ActiveSqlsEm2go rawBean = (ActiveSqlsEm2go)this.getActiveSqlsBean(pageInfo);
          if (rawBean != null)
          {
              String topSqlUrl = LinkingUtil.getTopSqlURL(
                  request.getContextPath(), 
                  rawBean.getTargetName(), 
                  rawBean.getTargetType(),
                  "doLoad");
              request.setAttribute("topSqlUrl",topSqlUrl);
            
              String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
              // The breadcrumb label joins the literal "Database: " with the target name, and its
              // destination opens the em2go sitemap at page 1 for the same target and type.
              request.setAttribute("bc1Str", "Database: "+rawBean.getTargetName());
              request.setAttribute("bc1Dest", console+"/database/em2go/instance/sitemap?event=doLoad"+
                                  "&target="+rawBean.getTargetName()+
                                  "&type="+rawBean.getTargetType()+"&pageNum=1");
          }
      }
      catch(Exception e) {
          // Anything thrown above, including a failed cast, is logged and swallowed, so attributes
          // already set before the failure stay on the request.
          if (s_log.isEnabledFor(Priority.ERROR))
              s_log.error("Can't set request attributes : ", e);
      }        
  }

   
    /**
     * Replaces the parent's bean class so the bean is an ActiveSqlsEm2go, which the casts in this
     * class expect.
     */
    public Class getBeanClass(PageInfo pageInfo) {
        return ActiveSqlsEm2go.class;
    }
            

	/**
	 * Builds the em2go target links, then the top sessions link, and adds the active SQLs link
	 * only when getBean returns a bean; getHeader is called on that bean first, and its result is
	 * discarded.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {

        // get the request
        HttpServletRequest request = pageInfo.getServletRequest();

        // get the session
        HttpSession session = request.getSession(true);

        Vector links = new Vector();

        // Add Target Links
        
        DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
        String target = (String)session.getAttribute("target");
        String type = (String)session.getAttribute("type");
        // Add Top Sessions link
        DBMonitoringLinkFactory.addTopSessionsLinkEm2go(pageInfo, links);
        ActiveSqlsEm2go bean = (ActiveSqlsEm2go)getBean(pageInfo);
        if (bean != null)
        {
        	bean.getHeader();
        	DBMonitoringLinkFactory.addActiveSqlsLinkEm2go(pageInfo, links);
        }

        Link []path = new Link[links.size()];
        links.copyInto(path);
        return path;
	}

}
