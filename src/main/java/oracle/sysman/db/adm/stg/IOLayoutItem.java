package oracle.sysman.db.adm.stg;

import java.util.Vector;

/**
 * One element of the storage I/O layout of a database file (a file, a volume, a disk ...), as
 * the file mapping views report it: its element index, name, type, description, sizes, and the
 * indexes of its parents and children in the layout.
 */
public class IOLayoutItem
{
  private int m_index;
  private String m_name;
  private String m_type;
  private String m_description;
  private String m_numSubElements;
  private String m_size;
  private String m_stripeSize;
  private String m_elementSize;
  private Vector m_children = new Vector();
  private Vector m_parents = new Vector();
  private boolean m_grandChildrenDataAvailable = false;

  public IOLayoutItem(int index)
  {
    m_index = index;
  }

  public IOLayoutItem(String name, int index)
  {
    m_name = name;
    m_index = index;
  }

  public int getIndex() { return m_index; }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }

  public String getNumSubElements() { return m_numSubElements; }
  public void setNumSubElements(String numSubElements) { m_numSubElements = numSubElements; }

  public String getSize() { return m_size; }
  public void setSize(String size) { m_size = size; }

  public String getStripeSize() { return m_stripeSize; }
  public void setStripeSize(String stripeSize) { m_stripeSize = stripeSize; }

  public String getElementSize() { return m_elementSize; }
  public void setElementSize(String elementSize) { m_elementSize = elementSize; }

  public void addChild(int index)
  {
    m_children.addElement(new Integer(index));
  }

  public void addParent(int index)
  {
    m_parents.addElement(new Integer(index));
  }

  public boolean isChild(int index)
  {
    return m_children.contains(new Integer(index));
  }

  public int getChildrenCount()
  {
    return m_children.size();
  }

  /** The element index of the child at position i. */
  public int getChildAt(int i)
  {
    return ((Integer) m_children.elementAt(i)).intValue();
  }

  /** True once the children of this item's children have been read. */
  public boolean getGrandChildrenDataAvailable() { return m_grandChildrenDataAvailable; }
  public void setGrandChildrenDataAvailable(boolean available)
  {
    m_grandChildrenDataAvailable = available;
  }
}
