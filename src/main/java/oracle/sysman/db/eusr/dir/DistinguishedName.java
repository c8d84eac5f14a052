package oracle.sysman.db.eusr.dir;

import java.util.ArrayList;
import java.util.List;

/**
 * A directory distinguished name, compared the way the directory compares them: by its
 * relative names in order, each attribute type and value without case and without the spaces
 * around '=' and ','.
 */
public class DistinguishedName
{
  private List m_rdns = new ArrayList();

  public DistinguishedName(String dn)
  {
    if (dn == null)
      return;
    StringBuffer cur = new StringBuffer();
    for (int i = 0; i < dn.length(); i++)
    {
      char c = dn.charAt(i);
      if (c == '\\' && i + 1 < dn.length())
      {
        cur.append(c).append(dn.charAt(++i));
      }
      else if (c == ',' || c == ';')
      {
        addRdn(cur.toString());
        cur.setLength(0);
      }
      else
        cur.append(c);
    }
    addRdn(cur.toString());
  }

  private void addRdn(String rdn)
  {
    int eq = rdn.indexOf('=');
    String norm = (eq < 0) ? rdn.trim()
                           : rdn.substring(0, eq).trim() + "=" + rdn.substring(eq + 1).trim();
    if (norm.length() > 0)
      m_rdns.add(norm.toLowerCase());
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof DistinguishedName) && m_rdns.equals(((DistinguishedName) obj).m_rdns);
  }

  public int hashCode()
  {
    return m_rdns.hashCode();
  }
}
