/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): a node of the graph, its
 * data id, its view id (a number given in creation order) and its children.
 */
package oracle.viz.nodenet;

import java.util.Vector;

public class Node
{
    private Object m_dataId;
    private Integer m_vizId;
    private Vector m_children = new Vector();

    public Node(Object dataId, Integer vizId)
    {
        m_dataId = dataId;
        m_vizId = vizId;
    }

    public Object getDataId() { return m_dataId; }
    public Integer getVizId() { return m_vizId; }
    public Vector getChildren() { return m_children; }
}
