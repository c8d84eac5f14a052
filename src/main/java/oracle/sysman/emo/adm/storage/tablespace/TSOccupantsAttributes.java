/*
 * Holds a tablespace's occupant list and clones it deeply: the copy gets a new Vector filled with
 * clone() results of the original's entries, so sorting one list leaves the other's order alone.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Attributes holding the list of tablespace occupants.
 */

public class TSOccupantsAttributes extends ComponentAttributes
{
  public Vector m_occupantList;

  public TSOccupantsAttributes()
  {
    // Starting empty rather than null lets getOccupantCount call size() with no check.
    m_occupantList = new Vector();
  }

  public Object clone()
  {
    TSOccupantsAttributes obj = null;

    obj = (TSOccupantsAttributes) super.clone();

    // deep copy of the occupant list
    obj.m_occupantList = new Vector();
    int numOccupants = m_occupantList.size();
    for (int i=0; i<numOccupants; i++)
    {
      OneTSOccupantAttributes occupantAttr = (OneTSOccupantAttributes)m_occupantList.elementAt(i);
      obj.m_occupantList.addElement(occupantAttr.clone());
    }

    return obj;
  }
}
