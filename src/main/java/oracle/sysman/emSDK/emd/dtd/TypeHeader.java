package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * The columns of a metric, in order.
 */
public class TypeHeader
{
  private Vector m_colTypes = new Vector();

  public void addColType(ColType colType)
  {
    m_colTypes.addElement(colType);
  }

  public Vector getColTypes()
  {
    return m_colTypes;
  }

  /**
   * The position of the column named name, or -1.
   */
  public int getColTypePos(String name)
  {
    for (int i = 0; i < m_colTypes.size(); i++)
      if (((ColType)m_colTypes.elementAt(i)).getName().equals(name))
        return i;
    return -1;
  }
}
