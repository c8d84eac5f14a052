/*
 * Plain stand-in for the maker's topology view component (oracle.viz), a renderer that is not
 * rebuilt: it draws the visible part of the tree (the root and the children of expanded nodes)
 * as labelled boxes joined by lines, with an expand glyph and four pan buttons, and writes the
 * HTML image map of what it drew. $LABEL$ and $VIZID$ in the image map properties are replaced
 * by each node's label and view id.
 */
package oracle.viz.topview;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Hashtable;
import java.util.Vector;

import oracle.viz.nodenet.Node;
import oracle.viz.topview.ds.DefaultDataSource;
import oracle.viz.topview.layout.HierarchicalLayout;
import oracle.viz.topview.layout.LayoutNodeContainer;
import oracle.viz.topview.types.ContentType;
import oracle.viz.topview.types.GlyphAttribute;
import oracle.viz.topview.types.LabelAttribute;
import oracle.viz.topview.types.NodeAttribute;
import oracle.viz.topview.types.NodeDesc;
import oracle.viz.topview.types.TopologyAttribute;
import oracle.viz.topview.types.TopologyDesc;

public class TopologyWithControls
{
    private static final int MARGIN = 20;
    private static final int BUTTON = 16;

    /** The attributes of one image map area. */
    public static class ImageMapProperties
    {
        public String onMouseOver;
        public String onMouseOut;
        public String onClick;
        public String alt;
        public String hRef;

        String toArea(Rectangle r, String label, Integer vizId)
        {
            StringBuffer sb = new StringBuffer("<area shape=\"rect\" coords=\"" + r.x + "," + r.y + ","
                                               + (r.x + r.width) + "," + (r.y + r.height) + "\"");
            attr(sb, "href", hRef, label, vizId);
            attr(sb, "onclick", onClick, label, vizId);
            attr(sb, "onmouseover", onMouseOver, label, vizId);
            attr(sb, "onmouseout", onMouseOut, label, vizId);
            attr(sb, "alt", alt, label, vizId);
            return sb.append(">\n").toString();
        }

        private static void attr(StringBuffer sb, String name, String value, String label, Integer vizId)
        {
            if (value == null)
                return;
            if (label != null)
                value = value.replace("$LABEL$", label);
            if (vizId != null)
                value = value.replace("$VIZID$", vizId.toString());
            sb.append(" ").append(name).append("=\"").append(value.replace("\"", "&quot;")).append("\"");
        }
    }

    private TopologyDesc m_desc = new TopologyDesc();
    private DefaultDataSource m_ds = new DefaultDataSource();
    private Hashtable m_nodeDescs = new Hashtable();
    private Hashtable m_expanded = new Hashtable();
    private ImageMapProperties m_nodeMap;
    private ImageMapProperties m_glyphMap;
    private ImageMapProperties[] m_controls = new ImageMapProperties[4];
    private Rectangle[] m_controlBounds = new Rectangle[4];
    private int m_width = 400;
    private int m_height = 300;
    private LayoutNodeContainer m_last = new LayoutNodeContainer();

    public TopologyDesc getTopologyDesc() { return m_desc; }
    public DefaultDataSource getDataSource() { return m_ds; }
    public void setSize(int width, int height) { m_width = width; m_height = height; }
    public LayoutNodeContainer getLastLayoutNodeContainer() { return m_last; }
    public Node getDataNodeByVizId(Integer vizId) { return m_ds.getNodeByVizId(vizId); }
    public boolean getExpandNode(Node node) { return m_expanded.get(node) != null; }
    public boolean getHasChildren(Node node) { return !node.getChildren().isEmpty(); }
    public void setNodeImageMap(NodeDesc desc, ImageMapProperties props) { m_nodeMap = props; }
    public void setNodePartImageMap(NodeDesc desc, int part, boolean visible, ImageMapProperties props) { m_glyphMap = props; }
    public void setControlImageMapProperties(int control, ImageMapProperties props) { m_controls[control] = props; }

    public void setExpandNode(Node node, boolean expand)
    {
        if (expand)
            m_expanded.put(node, Boolean.TRUE);
        else
            m_expanded.remove(node);
    }

    /** The node's own description; its label is the one given when the node was created. */
    public NodeDesc getNodeDesc(Node node)
    {
        NodeDesc desc = (NodeDesc)m_nodeDescs.get(node);
        if (desc == null)
        {
            desc = new NodeDesc(m_desc.getDefaultNodeDesc());
            desc.setNodeContent(ContentType.LABEL, m_ds.getLabel(node), 0, true);
            m_nodeDescs.put(node, desc);
        }
        return desc;
    }

    private String label(NodeDesc desc)
    {
        String label = String.valueOf(desc.getNodeContent(ContentType.LABEL));
        Object max = ((NodeDesc.LabelDesc)desc.getContentDescriptor(ContentType.LABEL)).getLabelAttribute(LabelAttribute.TRUNCLENGTH);
        if (max instanceof Integer && label.length() > ((Integer)max).intValue())
            label = label.substring(0, ((Integer)max).intValue()) + "...";
        return label;
    }

    /** Lays out and draws the visible nodes; the result is kept for the image map and the navigator. */
    public void drawBuffer(Graphics2D g)
    {
        g.setColor(Color.white);
        g.fillRect(0, 0, m_width, m_height);
        if (Boolean.TRUE.equals(m_desc.getTopologyAttribute(TopologyAttribute.ANTIALIAS)))
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Vector visible = new Vector();
        Vector levels = new Vector();
        Node root = m_ds.getRoot();
        if (root != null)
        {
            visible.addElement(root);
            levels.addElement(Integer.valueOf(0));
        }
        for (int i = 0; i < visible.size(); i++)
        {
            Node node = (Node)visible.elementAt(i);
            if (getExpandNode(node))
                for (int j = 0; j < node.getChildren().size(); j++)
                    if (!visible.contains(node.getChildren().elementAt(j)))
                    {
                        visible.addElement(node.getChildren().elementAt(j));
                        levels.addElement(Integer.valueOf(((Integer)levels.elementAt(i)).intValue() + 1));
                    }
        }
        int n = visible.size();
        int[] level = new int[n], order = new int[n], width = new int[n], height = new int[n];
        for (int i = 0; i < n; i++)
        {
            NodeDesc desc = getNodeDesc((Node)visible.elementAt(i));
            Font font = (Font)((NodeDesc.LabelDesc)desc.getContentDescriptor(ContentType.LABEL)).getLabelAttribute(LabelAttribute.FONT);
            FontMetrics fm = g.getFontMetrics(font == null ? g.getFont() : font);
            Object image = desc.getNodeContent(ContentType.IMAGE);
            int imageWidth = image instanceof Image ? Math.max(0, ((Image)image).getWidth(null)) + 4 : 0;
            level[i] = ((Integer)levels.elementAt(i)).intValue();
            order[i] = i;
            width[i] = fm.stringWidth(label(desc)) + imageWidth + BUTTON + 12;
            height[i] = Math.max(fm.getHeight(), BUTTON) + 8;
        }
        HierarchicalLayout layout = m_desc.getLayoutManager() == null ? new HierarchicalLayout(m_desc) : m_desc.getLayoutManager();
        Rectangle[] rects = layout.layout(level, order, width, height);
        double zoom = m_desc.getZoomFactor();
        if (m_desc.getZoomBestFit() && n > 0)
        {
            Rectangle all = new Rectangle(rects[0]);
            for (int i = 1; i < n; i++)
                all = all.union(rects[i]);
            zoom = Math.min((m_width - 2.0 * MARGIN) / Math.max(1, all.x + all.width),
                            (m_height - 2.0 * MARGIN) / Math.max(1, all.y + all.height));
        }
        for (int i = 0; i < n; i++)
            rects[i] = new Rectangle((int)(rects[i].x * zoom) + MARGIN + m_desc.getHorizontalOffset(),
                                     (int)(rects[i].y * zoom) + MARGIN + m_desc.getVerticalOffset(),
                                     (int)(rects[i].width * zoom), (int)(rects[i].height * zoom));
        g.setColor(Color.gray);
        for (int i = 0; i < n; i++)
        {
            Node node = (Node)visible.elementAt(i);
            for (int j = 0; j < n; j++)
                if (getExpandNode(node) && node.getChildren().contains(visible.elementAt(j)))
                    g.drawLine((int)rects[i].getCenterX(), (int)rects[i].getCenterY(),
                               (int)rects[j].getCenterX(), (int)rects[j].getCenterY());
        }
        LayoutNodeContainer drawn = new LayoutNodeContainer();
        for (int i = 0; i < n; i++)
        {
            Node node = (Node)visible.elementAt(i);
            NodeDesc desc = getNodeDesc(node);
            Rectangle r = rects[i];
            Object background = desc.getNodeAttribute(NodeAttribute.BACKGROUNDCOLOR);
            g.setColor(background instanceof Color ? (Color)background : Color.white);
            g.fillRect(r.x, r.y, r.width, r.height);
            g.setColor(Color.black);
            if (!NodeAttribute.STYLE_NO_BORDER.equals(desc.getNodeAttribute(NodeAttribute.STYLE)))
                g.drawRect(r.x, r.y, r.width, r.height);
            int x = r.x + 4;
            Rectangle glyph = null;
            Object glyphType = desc.getNodeContent(ContentType.GLYPH);
            if (GlyphAttribute.GLYPH_PLUS.equals(glyphType) || GlyphAttribute.GLYPH_MINUS.equals(glyphType))
            {
                glyph = new Rectangle(x, r.y + (r.height - 10) / 2, 10, 10);
                g.drawRect(glyph.x, glyph.y, glyph.width, glyph.height);
                g.drawLine(glyph.x + 2, glyph.y + 5, glyph.x + 8, glyph.y + 5);
                if (GlyphAttribute.GLYPH_PLUS.equals(glyphType))
                    g.drawLine(glyph.x + 5, glyph.y + 2, glyph.x + 5, glyph.y + 8);
            }
            x += BUTTON;
            Object image = desc.getNodeContent(ContentType.IMAGE);
            if (image instanceof Image)
            {
                g.drawImage((Image)image, x, r.y + 2, null);
                x += ((Image)image).getWidth(null) + 4;
            }
            Font font = (Font)((NodeDesc.LabelDesc)desc.getContentDescriptor(ContentType.LABEL)).getLabelAttribute(LabelAttribute.FONT);
            if (font != null)
                g.setFont(font.deriveFont((float)(font.getSize2D() * zoom)));
            g.drawString(label(desc), x, r.y + r.height - 6);
            LayoutNodeContainer.VizNode viz = new LayoutNodeContainer.VizNode();
            viz.vizId = node.getVizId();
            viz.label = label(desc);
            viz.bounds = r;
            viz.glyph = glyph;
            drawn.add(viz);
        }
        m_controlBounds[0] = new Rectangle(2, m_height / 2 - BUTTON / 2, BUTTON, BUTTON);
        m_controlBounds[1] = new Rectangle(m_width - BUTTON - 2, m_height / 2 - BUTTON / 2, BUTTON, BUTTON);
        m_controlBounds[2] = new Rectangle(m_width / 2 - BUTTON / 2, 2, BUTTON, BUTTON);
        m_controlBounds[3] = new Rectangle(m_width / 2 - BUTTON / 2, m_height - BUTTON - 2, BUTTON, BUTTON);
        String[] arrows = { "<", ">", "^", "v" };
        g.setFont(new Font("SansSerif", Font.BOLD, 12));
        for (int i = 0; i < 4; i++)
        {
            Rectangle b = m_controlBounds[i];
            g.setColor(Color.lightGray);
            g.fillRect(b.x, b.y, b.width, b.height);
            g.setColor(Color.black);
            g.drawString(arrows[i], b.x + 4, b.y + 12);
        }
        m_last = drawn;
    }

    /** The HTML map of the pan buttons, the nodes' glyphs and the nodes as drawn. */
    public String getImageMapCode(String name, LayoutNodeContainer drawn, TopologyDesc desc)
    {
        StringBuffer sb = new StringBuffer("<map name=\"" + name + "\">\n");
        for (int i = 0; i < 4; i++)
            if (m_controls[i] != null && m_controlBounds[i] != null)
                sb.append(m_controls[i].toArea(m_controlBounds[i], null, null));
        Vector nodes = drawn.getVizData();
        for (int i = 0; i < nodes.size(); i++)
        {
            LayoutNodeContainer.VizNode viz = (LayoutNodeContainer.VizNode)nodes.elementAt(i);
            if (m_glyphMap != null && viz.glyph != null)
                sb.append(m_glyphMap.toArea(viz.glyph, viz.label, viz.vizId));
        }
        for (int i = 0; i < nodes.size(); i++)
        {
            LayoutNodeContainer.VizNode viz = (LayoutNodeContainer.VizNode)nodes.elementAt(i);
            if (m_nodeMap != null)
                sb.append(m_nodeMap.toArea(viz.bounds, viz.label, viz.vizId));
        }
        return sb.append("</map>\n").toString();
    }
}
