package oracle.sysman.db.adm.util;

import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * A clickable area of a chart image: a rectangle or a polygon (a Vector of Point2D), with the
 * URL it leads to and its tooltip.
 */
public class HotArea
{
  private Rectangle2D m_rect;
  private Vector m_polygon;
  private String m_url;
  private String m_tooltip;

  public HotArea(Rectangle2D rect, String url, String tooltip)
  {
    m_rect = rect;
    m_url = url;
    m_tooltip = tooltip;
  }

  public HotArea(Vector polygon, String url, String tooltip)
  {
    m_polygon = polygon;
    m_url = url;
    m_tooltip = tooltip;
  }

  public boolean isRectangle()
  {
    return m_rect != null;
  }

  public Rectangle2D getRectangle()
  {
    return m_rect;
  }

  public Vector getPolygon()
  {
    return m_polygon;
  }

  public String getURL()
  {
    return m_url;
  }

  public String getTooltip()
  {
    return m_tooltip;
  }
}
