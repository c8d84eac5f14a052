/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the nodes of the last
 * drawing with where they were drawn, in view coordinates, and the size of the whole graph.
 */
package oracle.viz.topview.layout;

import java.awt.Rectangle;
import java.util.Vector;

public class LayoutNodeContainer
{
    /** One drawn node. */
    public static class VizNode
    {
        public Integer vizId;
        public String label;
        public Rectangle bounds;
        public Rectangle glyph;
    }

    private Vector m_nodes = new Vector();
    private Rectangle m_extent = new Rectangle();

    public void add(VizNode node)
    {
        m_nodes.addElement(node);
        m_extent = m_extent.isEmpty() ? new Rectangle(node.bounds) : m_extent.union(node.bounds);
    }

    /** The VizNodes drawn. */
    public Vector getVizData() { return m_nodes; }

    public Rectangle getExtent() { return m_extent; }
}
