package oracle.sysman.db.eusr.net;

import java.util.Vector;

import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;

/**
 * A directory entry that a search found: its distinguished name and its attributes (text or
 * binary, as the search fetched them).
 */
public class NNFLSearchEntry
{
  private String m_dn;
  private Attribute[] m_attrs;

  public NNFLSearchEntry(String dn, Attribute[] attrs)
  {
    m_dn = dn;
    m_attrs = attrs;
  }

  /** The entry's distinguished name. */
  public String getName()
  {
    return m_dn;
  }

  public Attribute[] getAttributes()
  {
    return m_attrs;
  }

  /**
   * The attributes, less those that have a value equal, case ignored, to excludeAttrVal; all of
   * them when it is null.
   */
  public Attribute[] getAttributes(String excludeAttrVal)
  {
    if (excludeAttrVal == null || m_attrs == null)
      return m_attrs;
    Vector kept = new Vector();
    for (int i = 0; i < m_attrs.length; i++)
    {
      String[] vals = m_attrs[i].getValues();
      boolean exclude = false;
      for (int j = 0; vals != null && j < vals.length && !exclude; j++)
        exclude = excludeAttrVal.equalsIgnoreCase(vals[j]);
      if (!exclude)
        kept.addElement(m_attrs[i]);
    }
    Attribute[] ret = new Attribute[kept.size()];
    kept.copyInto(ret);
    return ret;
  }

  /** The binary attributes the entry was fetched with. */
  public BinaryAttribute[] getBinaryAttributes()
  {
    Vector bin = new Vector();
    for (int i = 0; m_attrs != null && i < m_attrs.length; i++)
      if (m_attrs[i] instanceof BinaryAttribute)
        bin.addElement(m_attrs[i]);
    BinaryAttribute[] ret = new BinaryAttribute[bin.size()];
    bin.copyInto(ret);
    return ret;
  }
}
