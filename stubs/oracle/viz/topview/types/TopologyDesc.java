/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the view's settings,
 * zoom, pan offset, layout and the default node and link descriptions.
 */
package oracle.viz.topview.types;

import java.util.Hashtable;

import oracle.viz.topview.layout.HierarchicalLayout;

public class TopologyDesc
{
    private double m_zoom = 1.0;
    private boolean m_bestFit;
    private int m_xOffset;
    private int m_yOffset;
    private Hashtable m_attributes = new Hashtable();
    private HierarchicalLayout m_layout;
    private NodeDesc m_defaultNode = new NodeDesc(null);
    private LinkDesc m_defaultLink = new LinkDesc();

    public void setZoomFactor(double zoom) { m_zoom = zoom; m_bestFit = false; }
    public double getZoomFactor() { return m_zoom; }
    public void setZoomBestFit(boolean bestFit) { m_bestFit = bestFit; }
    public boolean getZoomBestFit() { return m_bestFit; }
    public void setOffset(int x, int y) { m_xOffset = x; m_yOffset = y; }
    public int getHorizontalOffset() { return m_xOffset; }
    public int getVerticalOffset() { return m_yOffset; }
    public void setTopologyAttribute(String key, Object value) { m_attributes.put(key, value); }
    public Object getTopologyAttribute(String key) { return m_attributes.get(key); }
    public void setLayoutManager(HierarchicalLayout layout) { m_layout = layout; }
    public HierarchicalLayout getLayoutManager() { return m_layout; }
    public NodeDesc getDefaultNodeDesc() { return m_defaultNode; }
    public LinkDesc getDefaultLinkDesc() { return m_defaultLink; }
}
