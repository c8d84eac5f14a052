/*
 * Keeps a group's members in order and gives each added member an ordinal that is unique within
 * the list. Ordinals come from a counter that only rises and is pushed past the highest ordinal
 * present, so removing a member never frees its number. Members can be found by position, by
 * ordinal or by full path, and clone copies each member into a new list.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.util.Vector;

public class RedoLogMemberList extends Vector implements Cloneable
{
  /**
   * Last ordinal handed out; it never decreases.
   */
  private int m_currentOrdinal;

  public RedoLogMemberList()
  {
    m_currentOrdinal = 0;
  }

  private int getMaxMemberOrdinal()
  {
    // Starting at 0 means an empty list, or one whose members are all still at -1, yields 0.
    int ordinal = 0;
    for (int i=0;i<size();i++)
    {
      RedoLogMember m = (RedoLogMember)elementAt(i);
      ordinal = Math.max(m.m_ordinal, ordinal);
    }
    return ordinal;
  }

  /**
   * With the counter at 2 and a member holding ordinal 5, the counter becomes 3, which is not
   * above 5, so 6 is stored and returned.
   */
  private int getNextOrdinal()
  {
    m_currentOrdinal++;
    int maxMemOrd = getMaxMemberOrdinal();
    if(m_currentOrdinal  <= maxMemOrd)
      m_currentOrdinal = maxMemOrd + 1;
    return m_currentOrdinal;
  }

  public void addMember(String memberName, String filePath)
  {
    int ordinal = getNextOrdinal();
    RedoLogMember newMember = new RedoLogMember(ordinal, memberName, filePath);
    addElement(newMember);
  }

  /**
   * Only name, path and reuse flag are carried over, so the new member gets default FILESYSTEM
   * storage; a null member is ignored.
   */
  public void addMember(RedoLogMember member)
  {
    if(null != member)
    {
      int ordinal = getNextOrdinal();
      RedoLogMember newMember = new RedoLogMember(ordinal, member.m_memberName, member.m_filePath);
      newMember.m_memberReuse = member.m_memberReuse;
      addElement(newMember);
    }
  }

  public void removeMember(short index)
  {
    removeElementAt(index);
  }

  /**
   * Returns null past the end; a negative index throws from Vector.
   */
  public RedoLogMember memberAtIndex(int index)
  {
    RedoLogMember member = null;
    if  (index < size())
      member = (RedoLogMember) elementAt(index);
    return member;
  }

  public RedoLogMember memberWithOrdinal(int ordinal)
  {
    RedoLogMember member = null;
    for(int i=0;i<size();i++)
    {
      RedoLogMember m = (RedoLogMember)elementAt(i);
      if (m.m_ordinal == ordinal)
      {
        member = m;
        break;
      }
    }
    return member;
  }

  /**
   * Replaces without renumbering; getNextOrdinal still skips past any larger ordinal the new
   * member brings.
   */
  public void setMemberAt(RedoLogMember member, int index)
  {
    setElementAt(member, index);
  }

  public void removeAllMembers()
  {
    removeAllElements();
  }

  /**
   * member must be non-null.
   */
  public int getMemberIndex(RedoLogMember member)
  {
    return getMemberIndex(member.m_ordinal);
  }

  public int getMemberIndex(int ordinal)
  {
    // Returns -1 when not found; the first match wins.
    int index = -1;

    for(int i=0;i<size();i++)
     {
       RedoLogMember member = (RedoLogMember) elementAt(i);
       if(member.m_ordinal == ordinal)
        {
          index = i;
          break;
        }
     }
    return index;
  }

  /**
   * Compares with fullPathEquals, so each member's storage type decides which rule applies.
   */
  public int getMemberIndexByPath(RedoLogMember thatMember)
  {
    int index = -1;

    for(int i=0;i<size();i++)
    {
      RedoLogMember thisMember = (RedoLogMember)elementAt(i);
      if(thisMember.fullPathEquals(thatMember))
      {
        index = i;
        break;
      }
    }
    return index;
  }

  public void clearReuse()
  {
    for(int i=0;i<size();i++)
    {
      RedoLogMember member = (RedoLogMember)elementAt(i);
      member.m_memberReuse = false;
    }
  }

  /**
   * Built without super.clone, so the copy's counter starts at 0, though getNextOrdinal still
   * moves past the copied ordinals. m_creating, m_OMFPath and the edit index are not copied.
   */
  public Object clone()
  {
    RedoLogMemberList clone = new RedoLogMemberList();

    for(int i=0;i<size();i++)
    {
      RedoLogMember copyToMember = new RedoLogMember();
      RedoLogMember copyFromMember = memberAtIndex(i);
      copyToMember.m_ordinal = copyFromMember.m_ordinal;
      copyToMember.m_memberName = copyFromMember.m_memberName;
      copyToMember.m_filePath = copyFromMember.m_filePath;
      copyToMember.m_memberReuse = copyFromMember.m_memberReuse;

      copyToMember.m_diskGroup = copyFromMember.m_diskGroup;
      copyToMember.m_template = copyFromMember.m_template;
      copyToMember.m_aliasName = copyFromMember.m_aliasName;
      copyToMember.m_aliasPath = copyFromMember.m_aliasPath;
      copyToMember.m_storageType = copyFromMember.m_storageType;

      clone.addElement(copyToMember);
    }
    return clone;
  }
}
