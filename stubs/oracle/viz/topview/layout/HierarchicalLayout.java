/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): places a tree level by
 * level. Layout styles: 0 root at the top, 1 at the bottom, 2 at the left, 3 at the right.
 */
package oracle.viz.topview.layout;

import java.awt.Rectangle;

import oracle.viz.topview.types.TopologyDesc;

public class HierarchicalLayout
{
    private HierarchicalLayoutDesc m_desc = new HierarchicalLayoutDesc();

    public static class HierarchicalLayoutDesc
    {
        int m_style;
        boolean m_constantWidth;

        public void setLayoutStyle(int style) { m_style = style; }
        public int getLayoutStyle() { return m_style; }
        public void setConstantNodeWidthInLevel(boolean constant) { m_constantWidth = constant; }
    }

    public HierarchicalLayout(TopologyDesc desc)
    {
    }

    public HierarchicalLayoutDesc getLayoutDesc()
    {
        return m_desc;
    }

    /**
     * Places the nodes, whose level, order within the level and size are given, and returns the
     * rectangles. Levels are GAP apart; nodes of a level sit side by side.
     */
    public Rectangle[] layout(int[] level, int[] order, int[] width, int[] height)
    {
        final int GAP = 40;
        int levels = 0;
        for (int i = 0; i < level.length; i++)
            levels = Math.max(levels, level[i] + 1);
        int[] depth = new int[levels];
        for (int i = 0; i < level.length; i++)
        {
            int size = m_desc.m_style < 2 ? height[i] : width[i];
            depth[level[i]] = Math.max(depth[level[i]], size);
        }
        int[] start = new int[levels];
        for (int l = 1; l < levels; l++)
            start[l] = start[l - 1] + depth[l - 1] + GAP;
        int total = levels == 0 ? 0 : start[levels - 1] + depth[levels - 1];
        int[] across = new int[levels];
        Rectangle[] rects = new Rectangle[level.length];
        for (int pos = 0; pos < level.length; pos++)
            for (int i = 0; i < level.length; i++)
                if (order[i] == pos)
                {
                    int l = level[i];
                    int w = m_desc.m_constantWidth && m_desc.m_style < 2 ? maxWidth(level, width, l) : width[i];
                    int along = m_desc.m_style == 1 || m_desc.m_style == 3 ? total - start[l] - depth[l] : start[l];
                    if (m_desc.m_style < 2)
                    {
                        rects[i] = new Rectangle(across[l], along, w, height[i]);
                        across[l] += w + GAP / 2;
                    }
                    else
                    {
                        rects[i] = new Rectangle(along, across[l], width[i], height[i]);
                        across[l] += height[i] + GAP / 2;
                    }
                }
        return rects;
    }

    private static int maxWidth(int[] level, int[] width, int l)
    {
        int max = 0;
        for (int i = 0; i < level.length; i++)
            if (level[i] == l)
                max = Math.max(max, width[i]);
        return max;
    }
}
