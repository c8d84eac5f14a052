package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.TopSqlReport;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
*   Controller class for Top SQl Report page.
**/
public class TopSqlReportController extends BaseController
{
    private static final Category s_log =
    Category.getInstance("em.db.perf.sql");


   /*
   Name: getDefaultPage
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           the path of the top SQL report page
   */
    public String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/sql/topSqlReport";
    }

   /*
   Name: getPageHeader
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           String header of the page.
   */
    protected String getPageHeader(final PageInfo pageInfo)
    {
        final TopSqlReport topSqlReprotBean = getTopSqlReportBean(pageInfo);
        return topSqlReprotBean.getHeader();
    }

   /*
   Name: getBeanClass
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return: the class of the top SQL report bean
   */
    public Class getBeanClass(final PageInfo pageinfo)
    {
        return TopSqlReport.class;
    }

     /*
     Name: getDefaultBeanName
     Description:
     Parameters:
     Return:
     */
    public String getDefaultBeanName(PageInfo pageInfo)
    {
       return "topSqlReportBean";
    }

    /*
   Name: isLoginRequired
   Description: Check for login
   Parameters:
           pageInfo - contains information about the page
   Return:
           false
   */
    public boolean isLoginRequired(PageInfo pageInfo){
     return false;
    }

   /*
   Name: getNavigatorPath
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          List of links representing directory hierarchy in navigation region
   */
    public Link [] getNavigatorPath(final PageInfo pageInfo){
      final Vector links = new Vector();
      DBMonitoringLinkFactory.addTargetLinksNoLogin(pageInfo, links, 1);
      final TopSqlReport bean = this.getTopSqlReportBean(pageInfo);

      if (bean != null) {
        final String name = bean.getHeader();
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, name);
      }
      final Link ret [] = new Link[links.size()];
      links.copyInto(ret);
      return ret;
    }
   /*
   Name: setRequestAttributes
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
   */
     protected void setRequestAttributes(final PageInfo pageInfo){
       super.setRequestAttributes(pageInfo);
       final HttpServletRequest request = pageInfo.getServletRequest();
      
       final String reportType = request.getParameter("reportType");
       if("badSqlReport".equals(reportType)){
         Help.setHelpTopic(request, "oemdba_consens_bad_sql_report_page");
       }
       else{
         Help.setHelpTopic(request, "oemdba_consens_top_sql_report_page");
       }
       try
       {

       request.setAttribute("ResourceBundle",
                            new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
       request.setAttribute("dataSourceBean", getTopSqlReportBean(pageInfo) );
       TopSqlReport bean = getTopSqlReportBean(pageInfo);
       if(bean != null){
       final String topSqlUrl = LinkingUtil.getTopSqlURL(request.getContextPath(),bean.getTargetName(), bean.getTargetType(), "doLoad");
       request.setAttribute("topSqlUrl", topSqlUrl);
       }
       }catch (Exception e)
        {
          if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error("Can't set request attributes : ", e);
        }

    }

   /*
   Name: getBean
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
           Bean object
   */
     protected Object getBean(final PageInfo pageInfo)
     {
       return getTopSqlReportBean(pageInfo);
     }


   /*
   Name: getTopSqlReportBean
   Description:
   Parameters:
           pageInfo - contains information about the page
   Return:
          Bean object
   */
     protected TopSqlReport getTopSqlReportBean(final PageInfo pageInfo){
      return (oracle.sysman.emo.perf.bean.sql.TopSqlReport)super.getBean(pageInfo);
    }


   /*
   Name: setBeanProperties
   Description: marks the bean as a top SQL or bad SQL report
   Parameters:
           pageInfo - contains information about the page
           dbObject - the bean to configure
   Return:
   */
    protected void setBeanProperties(final PageInfo pageInfo, final DBMonitoringObject dbObject)
    {
       super.setBeanProperties(pageInfo, dbObject);
       final HttpServletRequest req = pageInfo.getServletRequest();
       final String reportType = req.getParameter("reportType");
       boolean isTopSqlReprt = true;
       if(reportType != null && reportType.equals("badSqlReport")){
          isTopSqlReprt = false;
       }
       if (dbObject instanceof TopSqlReport)
       {
          final TopSqlReport sqlReportBean = (TopSqlReport) dbObject;
          sqlReportBean.setTopSqlReportType(isTopSqlReprt);
        }
    }



}
