package oracle.sysman.db.adm.inst;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;

/**
* Line Graph of PGA Memory Target Advice; points and segments in a cache
* overflow range are drawn in red.
*/
class PgaLineGraph extends LineGraph
{
   private PgaAdviceDataSource ds;
   private ResourceBundle msgBundle;
   /** Constructor of PgaLineGraph Class
	   * @param ds - PgaAdviceDataSource object containing data points to be plotted on graph
	   * @param locale - client language 
	   */
   public PgaLineGraph(PgaAdviceDataSource ds, Locale locale)
   {
      super(ds);
      this.ds = ds;
      msgBundle = ResourceBundle.getBundle(
      MemoryMsg.class.getName(),locale);
   }

   protected void setMarkerColor(Graphics2D g, int index)
   {
      long overflowCount = ds.getOverflowCountAt(index);
      g.setColor(overflowCount > 0 ? Color.red : Color.blue);
   }

   protected void setSegmentColor(Graphics2D g, int index)
   {
      // A segment takes the colour of its right-hand point, so the segment leading into an
      // overflow point is drawn red.
      long overflowCount = ds.getOverflowCountAt(index + 1);
      g.setColor(overflowCount > 0 ? Color.red : Color.blue);
   }

   protected void drawExtraLegend(Graphics2D g, int x, int y)
   {
      String legend = msgBundle.getString("PGA_ADVICE_OVERFLOW_RANGE");
      // The caller's colour is saved so the legend does not change the colour used for later
      // drawing.
      Color prevColor = g.getColor();
      g.setColor(Color.red);
      // The 4x4 swatch sits 6 pixels above the text baseline so it lines up with the label drawn
      // 10 pixels to its right.
      g.fillRect(x, y - 6, 4, 4);
      g.drawString(legend, x + 10, y);

      // restore it back
      g.setColor(prevColor);
   }

}
