package oracle.sysman.db.adm.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.FieldPosition;
import java.text.Format;

/**
 * Draws the curves of a LineGraphDataSource in a plot area framed by the given borders, with a
 * grid at about the ideal spacing, labelled axes, the chart title, the legend and the highlight
 * point; maps a pixel back to the point of a curve under it.
 */
public class LineGraph
{
  /** The point of a curve under a pixel: the curve and the data values x and y. */
  public static class HitData
  {
    private int m_curveIndex;
    private float m_hitX;
    private float m_hitY;

    HitData(int curveIndex, float hitX, float hitY)
    {
      m_curveIndex = curveIndex;
      m_hitX = hitX;
      m_hitY = hitY;
    }

    public int getCurveIndex() { return m_curveIndex; }
    public float getHitX() { return m_hitX; }
    public float getHitY() { return m_hitY; }
  }

  /* a pixel this close to a curve hits it */
  private static final int HIT_TOLERANCE = 8;

  private LineGraphDataSource m_ds;
  private int m_top, m_left, m_right, m_bottom;
  private int m_gridX = 40, m_gridY = 30;
  private boolean m_drawMarkers = true;
  private boolean m_xFromZero = false, m_yFromZero = false;
  private Dimension m_dim = new Dimension(400, 300);

  public LineGraph(LineGraphDataSource ds)
  {
    m_ds = ds;
  }

  public LineGraphDataSource getDataSource() { return m_ds; }
  public void setTopBorder(int b) { m_top = b; }
  public void setLeftBorder(int b) { m_left = b; }
  public void setRightBorder(int b) { m_right = b; }
  public void setBottomBorder(int b) { m_bottom = b; }
  public void setIdealGridSpacingX(int s) { m_gridX = s; }
  public void setIdealGridSpacingY(int s) { m_gridY = s; }
  public void setDrawMarkers(boolean b) { m_drawMarkers = b; }
  public void setDimension(Dimension d) { m_dim = d; }
  public void setXAxisMustStartAtZero(boolean b) { m_xFromZero = b; }
  public void setYAxisMustStartAtZero(boolean b) { m_yFromZero = b; }

  /* data range: minX, maxX, minY, maxY */
  private float[] range()
  {
    float[] r = { Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE };
    for (int c = 0; c < m_ds.getCurveCount(); c++)
      for (int p = 0; p < m_ds.getPointCount(c); p++)
      {
        float x = m_ds.getCurveX(c, p), y = m_ds.getCurveY(c, p);
        r[0] = Math.min(r[0], x); r[1] = Math.max(r[1], x);
        r[2] = Math.min(r[2], y); r[3] = Math.max(r[3], y);
      }
    if (r[0] > r[1]) { r[0] = 0; r[1] = 1; r[2] = 0; r[3] = 1; }
    if (m_xFromZero) r[0] = Math.min(0, r[0]);
    if (m_yFromZero) r[2] = Math.min(0, r[2]);
    if (r[1] == r[0]) r[1] = r[0] + 1;
    if (r[3] == r[2]) r[3] = r[2] + 1;
    return r;
  }

  private Rectangle2D plotArea()
  {
    return new Rectangle2D.Float(m_left, m_top,
                                 Math.max(1, m_dim.width - m_left - m_right),
                                 Math.max(1, m_dim.height - m_top - m_bottom));
  }

  private static double px(Rectangle2D a, float[] r, float x)
  {
    return a.getX() + (x - r[0]) / (r[1] - r[0]) * a.getWidth();
  }

  private static double py(Rectangle2D a, float[] r, float y)
  {
    return a.getY() + a.getHeight() - (y - r[2]) / (r[3] - r[2]) * a.getHeight();
  }

  public void paint(Graphics2D g)
  {
    float[] r = range();
    Rectangle2D a = plotArea();
    g.setColor(Color.white);
    g.fillRect(0, 0, m_dim.width, m_dim.height);
    FontMetrics fm = g.getFontMetrics();

    // grid and axis labels
    int nx = Math.max(1, (int) (a.getWidth() / Math.max(1, m_gridX)));
    int ny = Math.max(1, (int) (a.getHeight() / Math.max(1, m_gridY)));
    for (int i = 0; i <= nx; i++)
    {
      float x = r[0] + (r[1] - r[0]) * i / nx;
      double gx = px(a, r, x);
      g.setColor(Color.lightGray);
      g.draw(new Line2D.Double(gx, a.getY(), gx, a.getMaxY()));
      g.setColor(Color.black);
      String s = format(m_ds.getXAxisFormat(), x);
      g.drawString(s, (int) gx - fm.stringWidth(s) / 2, (int) a.getMaxY() + fm.getHeight());
    }
    for (int i = 0; i <= ny; i++)
    {
      float y = r[2] + (r[3] - r[2]) * i / ny;
      double gy = py(a, r, y);
      g.setColor(Color.lightGray);
      g.draw(new Line2D.Double(a.getX(), gy, a.getMaxX(), gy));
      g.setColor(Color.black);
      String s = format(m_ds.getYAxisFormat(), y);
      g.drawString(s, (int) a.getX() - fm.stringWidth(s) - 4, (int) gy + fm.getAscent() / 2);
    }
    g.setColor(Color.black);
    g.draw(a);

    // curves
    g.setStroke(new BasicStroke(2));
    for (int c = 0; c < m_ds.getCurveCount(); c++)
    {
      g.setColor(m_ds.getCurveColor(c));
      for (int p = 0; p < m_ds.getPointCount(c); p++)
      {
        double x = px(a, r, m_ds.getCurveX(c, p)), y = py(a, r, m_ds.getCurveY(c, p));
        if (p > 0)
        {
          setSegmentColor(g, p - 1);
          g.draw(new Line2D.Double(px(a, r, m_ds.getCurveX(c, p - 1)),
                                   py(a, r, m_ds.getCurveY(c, p - 1)), x, y));
        }
        if (m_drawMarkers)
        {
          setMarkerColor(g, p);
          g.fillRect((int) x - 2, (int) y - 2, 5, 5);
        }
      }
    }
    g.setStroke(new BasicStroke(1));

    // highlight point
    Point2D h = m_ds.getHighlightPoint();
    if (h != null)
    {
      g.setColor(m_ds.getHighlightColor());
      g.fillOval((int) px(a, r, (float) h.getX()) - 4, (int) py(a, r, (float) h.getY()) - 4, 9, 9);
    }

    // titles and legend
    g.setColor(Color.black);
    drawCentered(g, m_ds.getChartTitle(), a.getCenterX(), Math.max(fm.getAscent(), m_top - 6));
    drawCentered(g, m_ds.getXAxisTitle(), a.getCenterX(), a.getMaxY() + 2 * fm.getHeight() + 2);
    if (m_ds.getYAxisTitle() != null)
      g.drawString(m_ds.getYAxisTitle(), 2, (int) a.getY() - 4);
    int lx = (int) a.getX();
    int ly = (int) a.getMaxY() + 3 * fm.getHeight() + 4;
    for (int c = 0; c < m_ds.getCurveCount(); c++)
    {
      String legend = m_ds.getCurveLegend(c);
      if (legend == null)
        continue;
      g.setColor(m_ds.getCurveColor(c));
      g.fillRect(lx, ly - fm.getAscent() + 2, 10, 8);
      g.setColor(Color.black);
      g.drawString(legend, lx + 14, ly);
      lx += 24 + fm.stringWidth(legend);
    }
    if (h != null && m_ds.getHighlightPointLegend() != null)
    {
      g.setColor(m_ds.getHighlightColor());
      g.fillOval(lx, ly - fm.getAscent() + 2, 8, 8);
      g.setColor(Color.black);
      g.drawString(m_ds.getHighlightPointLegend(), lx + 14, ly);
      lx += 24 + fm.stringWidth(m_ds.getHighlightPointLegend());
    }
    drawExtraLegend(g, lx, ly);
  }

  /** Hooks of a graph that colours its points and segments one by one, and adds to the legend. */
  protected void setMarkerColor(Graphics2D g, int index) { }
  protected void setSegmentColor(Graphics2D g, int index) { }
  protected void drawExtraLegend(Graphics2D g, int x, int y) { }

  private static void drawCentered(Graphics2D g, String s, double cx, double y)
  {
    if (s != null)
      g.drawString(s, (int) cx - g.getFontMetrics().stringWidth(s) / 2, (int) y);
  }

  private static String format(Format f, float value)
  {
    if (f == null)
      return String.valueOf(value);
    // the advice data sources' formats take a Double, and may give no text for a value
    StringBuffer s = f.format(Double.valueOf(value), new StringBuffer(), new FieldPosition(0));
    return (s == null) ? "" : s.toString();
  }

  /**
   * The point of a curve at pixel (x, y): on the first curve that passes within a few pixels of
   * it, the data x of the pixel and the curve's y there; null if no curve is that close.
   */
  public HitData hitDetect(int x, int y)
  {
    float[] r = range();
    Rectangle2D a = plotArea();
    float dataX = r[0] + (float) ((x - a.getX()) / a.getWidth()) * (r[1] - r[0]);
    for (int c = 0; c < m_ds.getCurveCount(); c++)
    {
      Point2D p = getCurvePointForX(c, dataX);
      if (p != null && Math.abs(py(a, r, (float) p.getY()) - y) <= HIT_TOLERANCE)
        return new HitData(c, (float) p.getX(), (float) p.getY());
    }
    return null;
  }

  /**
   * The point of curve curveIndex at data value x, between its two nearest points; null if x
   * lies outside the curve.
   */
  public Point2D getCurvePointForX(int curveIndex, float x)
  {
    int n = m_ds.getPointCount(curveIndex);
    for (int p = 0; p < n; p++)
    {
      float x1 = m_ds.getCurveX(curveIndex, p), y1 = m_ds.getCurveY(curveIndex, p);
      if (x1 == x)
        return new Point2D.Float(x1, y1);
      if (p + 1 < n)
      {
        float x2 = m_ds.getCurveX(curveIndex, p + 1), y2 = m_ds.getCurveY(curveIndex, p + 1);
        if ((x1 < x && x < x2) || (x2 < x && x < x1))
          return new Point2D.Float(x, y1 + (y2 - y1) * (x - x1) / (x2 - x1));
      }
    }
    return null;
  }
}
