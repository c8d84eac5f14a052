/*
 * Stand-in for the network library's DList: the descriptions of a net service, in order.
 */
package oracle.net.common.netObject;

import java.util.Vector;

public class DList
{
    private Vector m_list = new Vector();

    public void addListElement(Description description)
    {
        m_list.addElement(description);
    }

    public void removeListElement(Description description)
    {
        m_list.removeElement(description);
    }

    public Description getElementAt(int i)
    {
        return (Description)m_list.elementAt(i);
    }

    public int getListSize()
    {
        return m_list.size();
    }
}
