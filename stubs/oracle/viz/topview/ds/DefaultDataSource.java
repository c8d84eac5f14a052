/*
 * Part of the plain stand-in for the maker's topology view (oracle.viz): the graph's nodes, by
 * data id, their labels, the links from parent to child and the root.
 */
package oracle.viz.topview.ds;

import java.util.Hashtable;
import java.util.Vector;

import oracle.viz.nodenet.Node;

public class DefaultDataSource
{
    private Hashtable m_nodes = new Hashtable();
    private Vector m_byVizId = new Vector();
    private Hashtable m_labels = new Hashtable();
    private Object m_root;

    /** The node of that data id, created with the label when new. */
    public Node createNode(Object dataId, String label)
    {
        Node node = (Node)m_nodes.get(dataId);
        if (node == null)
        {
            node = new Node(dataId, Integer.valueOf(m_byVizId.size()));
            m_nodes.put(dataId, node);
            m_byVizId.addElement(node);
            m_labels.put(node, label == null ? "" : label);
        }
        return node;
    }

    public void createLink(Node parent, Node child)
    {
        if (!parent.getChildren().contains(child))
            parent.getChildren().addElement(child);
    }

    public void setRoot(Object dataId) { m_root = dataId; }
    public Node getRoot() { return m_root == null ? null : (Node)m_nodes.get(m_root); }
    public String getLabel(Node node) { return (String)m_labels.get(node); }

    public Node getNodeByVizId(Integer vizId)
    {
        int i = vizId.intValue();
        return i >= 0 && i < m_byVizId.size() ? (Node)m_byVizId.elementAt(i) : null;
    }
}
