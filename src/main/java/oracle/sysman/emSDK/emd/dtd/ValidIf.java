package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A condition under which a target has a metric: the values its category properties must have
 * (CategoryProp).
 */
public class ValidIf
{
  private Vector m_categoryProps = new Vector();

  public Vector getCategoryProps()
  {
    return m_categoryProps;
  }
}
