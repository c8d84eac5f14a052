package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * The names of the instances of a cluster database on which a resource plan is active.
 */
public class RacRsrcplnActiveInstanceList extends Vector
{
  /**
   * Compares this (the old list) with the new one: the instances that are no longer in it go to
   * inActList, those that newly are go to actList, each in the order of its list.
   */
  public void getChanges(RacRsrcplnActiveInstanceList newList, Vector inActList, Vector actList)
  {
    for (int i = 0; i < size(); i++)
    {
      if (!newList.contains(elementAt(i)))
        inActList.addElement(elementAt(i));
    }
    for (int i = 0; i < newList.size(); i++)
    {
      if (!contains(newList.elementAt(i)))
        actList.addElement(newList.elementAt(i));
    }
  }
}
