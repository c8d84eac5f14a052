package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * A user that may switch to a consumer group: whether with the admin option, whether the group
 * is the user's initial group, and the user's current initial group. Equal when all values are.
 * Sorted by the user's name, column 0.
 */
public class RsrcgrpUserAttributes extends ComponentAttributes implements ColumnComparison
{
  public String user;
  public Boolean adminOption = new Boolean(false);
  public Boolean initialGroup = new Boolean(false);
  public String currentInitialGroup;

  /**
   * The index of the entry of the same user in the list, or -1.
   */
  public int getUserIndex(Vector users)
  {
    for (int i = 0; i < users.size(); i++)
    {
      if (((RsrcgrpUserAttributes)users.elementAt(i)).user.equals(user))
        return i;
    }
    return -1;
  }

  public Object getColumnObject(int columnIndex)
  {
    return columnIndex == 0 ? user : null;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof RsrcgrpUserAttributes))
      return false;
    RsrcgrpUserAttributes other = (RsrcgrpUserAttributes)o;
    return same(user, other.user) && same(adminOption, other.adminOption)
        && same(initialGroup, other.initialGroup)
        && same(currentInitialGroup, other.currentInitialGroup);
  }

  public int hashCode()
  {
    return user == null ? 0 : user.hashCode();
  }

  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
