/*
 * Draws a stacked column chart from a StackedColumnDataSource onto a Graphics2D of the given size.
 * paint first sums every category to fix the top of the value scale. It then draws the horizontal
 * grid with value labels, each column bottom-up one series at a time, the plot frame, the titles
 * and the legend. Borders, grid spacing and hundred-percent mode are set beforehand through the
 * setters and are only read while painting.
 */
package oracle.sysman.db.adm.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.Format;

/**
 * Draws a StackedColumnDataSource: one column per category, its series stacked from the
 * bottom, in absolute values or, in hundred-percent mode, as shares of the column's total;
 * with a grid, the category labels (two lines), titles and the legend.
 */
public class StackedColumnChart
{
  private StackedColumnDataSource m_ds;
  private int m_top, m_left, m_right, m_bottom;
  private int m_gridX = 40, m_gridY = 30;
  private boolean m_hundredPercent = false;

  public StackedColumnChart(StackedColumnDataSource ds)
  {
    m_ds = ds;
  }

  public void setTopBorder(int b) { m_top = b; }
  public void setLeftBorder(int b) { m_left = b; }
  public void setRightBorder(int b) { m_right = b; }
  public void setBottomBorder(int b) { m_bottom = b; }
  public void setIdealGridSpacingX(int s) { m_gridX = s; }
  public void setIdealGridSpacingY(int s) { m_gridY = s; }
  public void setHundredPercent(boolean b) { m_hundredPercent = b; }

  /**
   * Sum of every series in one category, which is the height of the full column in absolute mode.
   */
  private float total(int category)
  {
    float sum = 0;
    for (int s = 0; s < m_ds.getSeriesCount(); s++)
      sum += m_ds.getValue(category, s);
    return sum;
  }

  public void paint(Graphics2D g, Dimension d)
  {
    int cats = m_ds.getCategoryCount();
    float max = 0;
    for (int c = 0; c < cats; c++)
      max = Math.max(max, total(c));
    // Top of the scale: the largest column total, 100 in hundred-percent mode, or 1 when every
    // total is zero or below, so that the later divisions by max stay finite.
    if (m_hundredPercent || max <= 0)
      max = m_hundredPercent ? 100 : 1;
    int x0 = m_left, y0 = m_top;
    int w = Math.max(1, d.width - m_left - m_right), h = Math.max(1, d.height - m_top - m_bottom);
    g.setColor(Color.white);
    g.fillRect(0, 0, d.width, d.height);
    FontMetrics fm = g.getFontMetrics();
    Format yf = m_ds.getYAxisFormat();

    // There is always at least one grid step; h=300 with spacing 30 gives 10 steps, labelled from
    // 0 up to max.
    int ny = Math.max(1, h / Math.max(1, m_gridY));
    for (int i = 0; i <= ny; i++)
    {
      int gy = y0 + h - h * i / ny;
      float value = max * i / ny;
      g.setColor(Color.lightGray);
      g.drawLine(x0, gy, x0 + w, gy);
      g.setColor(Color.black);
      String s = m_hundredPercent ? Math.round(value) + "%"
                                  : (yf == null ? String.valueOf(value) : yf.format(Double.valueOf(value)));
      g.drawString(s, x0 - fm.stringWidth(s) - 4, gy + fm.getAscent() / 2);
    }

    int slot = (cats == 0) ? w : w / cats;
    // A column takes two thirds of its slot, at most the ideal x spacing and never under 2 pixels:
    // w=300 with four categories gives slot 75, two thirds is 50, spacing 40 caps it at 40, and it
    // is centred 17 pixels into the slot.
    int colWidth = Math.max(2, Math.min(slot * 2 / 3, Math.max(m_gridX, 2)));
    for (int c = 0; c < cats; c++)
    {
      float sum = total(c);
      int cx = x0 + slot * c + (slot - colWidth) / 2;
      float base = 0;
      for (int s = 0; s < m_ds.getSeriesCount(); s++)
      {
        float v = m_ds.getValue(c, s);
        if (m_hundredPercent)
          v = (sum == 0) ? 0 : v * 100 / sum;
        // Both edges come from running sums rounded separately, so a segment's top is exactly the
        // next segment's bottom; a negative value puts top below bottom, and the height is then
        // clamped to 0.
        int top = y0 + h - Math.round((base + v) / max * h);
        int bottom = y0 + h - Math.round(base / max * h);
        g.setColor(m_ds.getSeriesColor(s));
        g.fillRect(cx, top, colWidth, Math.max(0, bottom - top));
        base += v;
      }
      g.setColor(Color.black);
      drawCentered(g, m_ds.getCategoryLabelLine1(c), cx + colWidth / 2, y0 + h + fm.getHeight());
      drawCentered(g, m_ds.getCategoryLabelLine2(c), cx + colWidth / 2, y0 + h + 2 * fm.getHeight());
    }
    g.setColor(Color.black);
    g.drawRect(x0, y0, w, h);

    drawCentered(g, m_ds.getChartTitle(), x0 + w / 2, Math.max(fm.getAscent(), y0 - 2));
    drawCentered(g, m_ds.getXAxisTitle(), x0 + w / 2, y0 + h + 3 * fm.getHeight());
    if (m_ds.getYAxisTitle() != null)
      g.drawString(m_ds.getYAxisTitle(), 2, y0 + fm.getAscent());
    // The legend row sits below both category label lines and the x axis title; series with no
    // legend are skipped without leaving a gap.
    int lx = x0, ly = y0 + h + 4 * fm.getHeight() + 2;
    for (int s = 0; s < m_ds.getSeriesCount(); s++)
    {
      String legend = m_ds.getSeriesLegend(s);
      if (legend == null)
        continue;
      g.setColor(m_ds.getSeriesColor(s));
      g.fillRect(lx, ly - fm.getAscent() + 2, 10, 8);
      g.setColor(Color.black);
      g.drawString(legend, lx + 14, ly);
      lx += 24 + fm.stringWidth(legend);
    }
  }

  private static void drawCentered(Graphics2D g, String s, int cx, int y)
  {
    if (s != null)
      g.drawString(s, cx - g.getFontMetrics().stringWidth(s) / 2, y);
  }
}
