/*
 * Renders a 300 by 12 pixel bar showing one database target's alert severity for the group page.
 * getImage takes target and viewby from the properties and sets a window running from now minus
 * the view-by span up to now. It paints the bar green, then reads the target's severity rows from
 * the last change before the window onward, in time order. Each stretch between consecutive
 * changes is painted in the colour of the severity in force, with the last stretch running to now.
 * A gray border is drawn on top, and if the query fails the part not yet painted stays green.
 */
package oracle.sysman.db.grp;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Properties;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Draws the alert timeline of one database (target) for the database group page: a bar across
 * the view-by span (viewby: 0 two hours, 1 one day, 2 one week) up to now, coloured by the
 * highest alert severity in force at each moment: green clear, yellow warning, red critical.
 */
public class AlertTLImageFactory implements ImageFactory
{
  /**
   * AlertHistBean appends this value after /dynamicImage/ when it builds the image URL, and
   * getName returns it, so the two must stay equal.
   */
  static final String NAME = "database/group/alertTimeline";

  private static final Category s_log = Category.getInstance(AlertTLImageFactory.class.getName());

  /**
   * The subquery finds the latest severity row before the window start, so the severity already in
   * force at the start is included; when there is none, NVL falls back to the start itself.
   * Parameter 1 is the target name, and parameters 2 and 3 are both the window start.
   */
  private static final String SEVERITY_SQL =
    "SELECT s.collection_timestamp, s.severity_code FROM mgmt_severity s, mgmt_targets t "
    + "WHERE t.target_name = ? AND t.target_type = 'oracle_database' "
    + "AND s.target_guid = t.target_guid AND s.collection_timestamp >= NVL((SELECT MAX(p.collection_timestamp) "
    + "FROM mgmt_severity p WHERE p.target_guid = t.target_guid AND p.collection_timestamp < ?), ?) "
    + "ORDER BY s.collection_timestamp";

  private static final int WIDTH = 300;
  private static final int HEIGHT = 12;
  /**
   * One hour in milliseconds, 3,600,000, the unit of spanOf.
   */
  private static final long HOUR = 3600L * 1000L;

  public String getName()
  {
    return NAME;
  }

  public DynamicImage getImage(DynamicImageContext imageCtx, Properties props)
  {
    String target = props.getProperty("target");
    long span = spanOf(props.getProperty("viewby"));
    long end = System.currentTimeMillis();
    long start = end - span;

    BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    // 15 is below both thresholds of colorOf, so the whole bar starts green; later fills paint
    // over it.
    g.setColor(colorOf(15));
    g.fillRect(0, 0, WIDTH, HEIGHT);

    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
      imageCtx.getHttpServletRequest().getSession().getServletContext(),
      ConnectionService.class.getName());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      Connection conn = connSrv.getConnection(imageCtx.getHttpServletRequest());
      stmt = conn.prepareStatement(SEVERITY_SQL);
      stmt.setString(1, target);
      stmt.setTimestamp(2, new Timestamp(start));
      stmt.setTimestamp(3, new Timestamp(start));
      rs = stmt.executeQuery();
      long from = start;
      // The loop holds the severity in force from the time in from onward; before the first row it
      // is taken as 15, which is green.
      int severity = 15;
      while (rs.next())
      {
        // Clamping the row time to the start makes the earlier row picked by the subquery begin at
        // x 0, so the one-pixel fill drawn before it is painted over by the next stretch.
        long at = Math.max(start, rs.getTimestamp(1).getTime());
        fill(g, severity, from, at, start, span);
        from = at;
        // The row's severity applies from its time until the next row, so it is painted on the
        // next pass or by the final fill after the loop.
        severity = rs.getInt(2);
      }
      // The last severity read stays in force until now, so it fills the bar out to its right
      // edge.
      fill(g, severity, from, end, start, span);
    }
    catch (SQLException e)
    {
      if (s_log.isInfoEnabled())
        s_log.info(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    g.setColor(Color.gray);
    g.drawRect(0, 0, WIDTH - 1, HEIGHT - 1);
    g.dispose();
    return new DynamicImage(image);
  }

  /* the span of the view-by choice, in milliseconds */
  static long spanOf(String viewby)
  {
    // For example "1" gives 86,400,000 ms and "2" gives 604,800,000 ms, while null or any other
    // value gives 7,200,000 ms.
    if ("1".equals(viewby))
      return 24 * HOUR;
    if ("2".equals(viewby))
      return 7 * 24 * HOUR;
    return 2 * HOUR;
  }

  /* critical 25 and above red, warning 20 yellow, else green */
  static Color colorOf(int severity)
  {
    // For example a severity of 24 is yellow and 19 is green.
    if (severity >= 25)
      return Color.red;
    if (severity >= 20)
      return Color.yellow;
    return new Color(0, 160, 0);
  }

  private static void fill(Graphics2D g, int severity, long from, long to, long start, long span)
  {
    // Multiplying in long before dividing keeps the week span from overflowing (604,800,000 × 300
    // fits in a long). With a two-hour span, a stretch from 30 to 90 minutes gives x1 = 1,800,000
    // × 300 / 7,200,000 = 75 and x2 = 225.
    int x1 = (int) ((from - start) * WIDTH / span);
    int x2 = (int) ((to - start) * WIDTH / span);
    g.setColor(colorOf(severity));
    // Clamping x1 at 0 and the width at 1 pixel makes even a zero-length stretch draw one visible
    // column.
    g.fillRect(Math.max(0, x1), 0, Math.max(1, x2 - x1), HEIGHT);
  }
}
