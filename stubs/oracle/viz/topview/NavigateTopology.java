/*
 * Plain stand-in for the maker's topology navigator (oracle.viz): a small overview of the last
 * drawing, divided into a grid; each cell's image map area pans the view there. $PANX$ and $PANY$
 * in the image map properties are replaced by the view offsets that bring the cell to the top
 * left corner.
 */
package oracle.viz.topview;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.viz.topview.layout.LayoutNodeContainer;
import oracle.viz.topview.types.TopologyDesc;

public class NavigateTopology
{
    private int m_width;
    private int m_height;
    private int m_columns;
    private int m_rows;
    private TopologyWithControls.ImageMapProperties m_props;

    public NavigateTopology(int width, int height, int columns, int rows)
    {
        m_width = width;
        m_height = height;
        m_columns = columns;
        m_rows = rows;
    }

    public void setImageMapProperties(int index, TopologyWithControls.ImageMapProperties props)
    {
        m_props = props;
    }

    /** The part of the view that the overview shows: the drawing and the view's origin. */
    private Rectangle region(LayoutNodeContainer drawn)
    {
        return drawn.getExtent().union(new Rectangle(0, 0, 1, 1));
    }

    public void drawBuffer(Graphics g, LayoutNodeContainer drawn, TopologyDesc desc)
    {
        g.setColor(Color.white);
        g.fillRect(0, 0, m_width, m_height);
        Rectangle region = region(drawn);
        double scale = Math.min((double)m_width / region.width, (double)m_height / region.height);
        g.setColor(Color.darkGray);
        Vector nodes = drawn.getVizData();
        for (int i = 0; i < nodes.size(); i++)
        {
            Rectangle b = ((LayoutNodeContainer.VizNode)nodes.elementAt(i)).bounds;
            g.fillRect((int)((b.x - region.x) * scale), (int)((b.y - region.y) * scale),
                       Math.max(1, (int)(b.width * scale)), Math.max(1, (int)(b.height * scale)));
        }
        g.setColor(Color.lightGray);
        for (int c = 1; c < m_columns; c++)
            g.drawLine(c * m_width / m_columns, 0, c * m_width / m_columns, m_height);
        for (int r = 1; r < m_rows; r++)
            g.drawLine(0, r * m_height / m_rows, m_width, r * m_height / m_rows);
    }

    public String getImageMapCode(String name, int index, LayoutNodeContainer drawn, TopologyDesc desc)
    {
        Rectangle region = region(drawn);
        double scale = Math.min((double)m_width / region.width, (double)m_height / region.height);
        StringBuffer sb = new StringBuffer("<map name=\"" + name + "\">\n");
        for (int r = 0; r < m_rows && m_props != null; r++)
            for (int c = 0; c < m_columns; c++)
            {
                Rectangle cell = new Rectangle(c * m_width / m_columns, r * m_height / m_rows,
                                               m_width / m_columns, m_height / m_rows);
                int panX = desc.getHorizontalOffset() - (int)(region.x + cell.x / scale);
                int panY = desc.getVerticalOffset() - (int)(region.y + cell.y / scale);
                TopologyWithControls.ImageMapProperties p = new TopologyWithControls.ImageMapProperties();
                p.onMouseOver = m_props.onMouseOver;
                p.onMouseOut = m_props.onMouseOut;
                p.alt = m_props.alt;
                p.hRef = m_props.hRef;
                p.onClick = m_props.onClick == null ? null
                            : m_props.onClick.replace("$PANX$", String.valueOf(panX)).replace("$PANY$", String.valueOf(panY));
                sb.append(p.toArea(cell, null, null));
            }
        return sb.append("</map>\n").toString();
    }
}
