/*
 * Builds the alert history rows of a database group page, one TimelineBean per member database.
 * The setters go first, because init reads the group name for its query and the view-by index for
 * each image URL. init queries the repository for the group's oracle_database members in name
 * order. For each member it sets a link to the member's sitemap, an image source URL naming
 * AlertTLImageFactory together with the target, type and viewby, and a link to the member's alert
 * history page. A failed query is logged and leaves whatever timelines were already built.
 */
package oracle.sysman.db.grp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The alert history of the member databases of a database group: one TimelineBean per member,
 * whose image (drawn by AlertTLImageFactory) shows the member's alert severity over the span
 * chosen in the view-by menu (2 hours, 1 day or 1 week).
 */
public class AlertHistBean
{
  private static final Category s_log = Category.getInstance(AlertHistBean.class.getName());

  /**
   * The single parameter is the group name; only members of type oracle_database are listed,
   * sorted by name so the timelines appear alphabetically.
   */
  private static final String MEMBERS_SQL =
    "SELECT member_target_name FROM mgmt_target_memberships "
    + "WHERE composite_target_name = ? AND member_target_type = 'oracle_database' "
    + "ORDER BY member_target_name";

  private String m_groupName;
  private DBDetailsBean m_detailsBean;
  /**
   * Passed unchanged as the viewby URL parameter, which AlertTLImageFactory.spanOf maps as 1 to
   * one day, 2 to one week, and 0 or anything else to two hours.
   */
  private int m_viewbyIdx = 0;
  private Locale m_locale;
  private Vector m_timelines = new Vector();

  public void setGroupName(String groupName) { m_groupName = groupName; }
  public void setDetailsBean(DBDetailsBean detailsBean) { m_detailsBean = detailsBean; }
  /**
   * The Integer is unboxed here, so a null value throws NullPointerException.
   */
  public void setViewby(Integer viewbyIdx) { m_viewbyIdx = viewbyIdx.intValue(); }
  public int getViewby() { return m_viewbyIdx; }
  public void setLocale(Locale locale) { m_locale = locale; }

  /** The timelines of the group's member databases, by name. */
  public Vector getTimelines() { return m_timelines; }

  /** Reads the group's member databases and builds their timelines. */
  public void init(PageInfo pageInfo)
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
      context, ConnectionService.class.getName());
    // The context path plus the servlet path forms the prefix of the sitemap and alert history
    // links, while the image source uses the context path alone followed by /dynamicImage/.
    String console = request.getContextPath() + request.getServletPath();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // A new vector on each call keeps a repeated init from appending the members a second time.
    m_timelines = new Vector();
    try
    {
      // Only the statement and result set are closed in the finally block; the connection itself
      // is not closed here.
      Connection conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(MEMBERS_SQL);
      stmt.setString(1, m_groupName);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String dbName = rs.getString(1);
        HashMap prop = new HashMap();
        prop.put("target", dbName);
        prop.put("type", "oracle_database");
        TimelineBean timeline = new TimelineBean();
        timeline.setDbName(dbName);
        timeline.setDbUrl(URLUtil.getURL(console + "/database/instance/sitemap", prop));
        // Copying prop before adding viewby keeps viewby out of the two page links, while the
        // image URL carries target, type and viewby, the values AlertTLImageFactory.getImage reads
        // as target and viewby.
        HashMap imgProp = new HashMap(prop);
        imgProp.put("viewby", String.valueOf(m_viewbyIdx));
        timeline.setImgSrc(URLUtil.getURL(request.getContextPath() + "/dynamicImage/"
                                          + AlertTLImageFactory.NAME, imgProp));
        timeline.setImgUrl(URLUtil.getURL(console + "/monitoring/alertHistory", prop));
        m_timelines.addElement(timeline);
      }
    }
    catch (SQLException e)
    {
      // The failure is logged only when info logging is enabled, and no exception reaches the
      // page.
      if (s_log.isInfoEnabled())
        s_log.info(e, e);
    }
    finally
    {
      // Runs whether the query succeeded or not; both variables are still null when getConnection
      // or prepareStatement fails.
      JDBCUtil.close(stmt, rs);
    }
  }
}
