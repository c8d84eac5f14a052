package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Wrapper class for tablespace occupants related information.
 */

public class TSOccupants extends ComponentDBObject
{
  // hold a reference to our data source for the UI tables
  private TSOccupantsDataSource m_occupantsUIDS = null;

  public TSOccupants()
  {
    super();
  }

  /**
   * Get list of tablespace occupants - if none, it is an empty list
   *
   * @return  Vector      List of occupants
   */

  public Vector getOccupantList()
  {
    // downcast to our special class
    TSOccupantsAttributes current = (TSOccupantsAttributes)this.getCurrentAttributes();
    // Returns the live list held in the current attributes, not a copy, so
    // TSOccupantsDataSource.sort reorders the stored occupants themselves.
    return current.m_occupantList;
  }

  public int getOccupantCount()
  {
    // downcast to our special class
    TSOccupantsAttributes current = (TSOccupantsAttributes)this.getCurrentAttributes();
    return current.m_occupantList.size();
  }

  /**
   * Only an index at or past the end is turned into null; callers check for negative indexes
   * themselves, as TSOccupantsDataSource.getDataAt does.
   */
  public OneTSOccupantAttributes getOccupantAt(int index)
  {
    // downcast to our special class
    TSOccupantsAttributes current = (TSOccupantsAttributes)this.getCurrentAttributes();
    if(index >= current.m_occupantList.size())
      return null;
    OneTSOccupantAttributes curr = (OneTSOccupantAttributes)current.m_occupantList.elementAt(index);
    return curr;
  }

  /**
   * Return the initializer for this class.
   *
   * @return EMObjectInitializer DB component initializer
   */
  public EMObjectInitializer getInitializer()
  {
    // The parent must be a DBObject. Only initialization type 0 has an initializer; every other
    // type gets null.
    int iniType = ((DBObject)getParentAdminObject()).getInitializationType();
    if(iniType==0)
      return DBTSOccupantsInitializer.getInstance();
    else
      return null; //nothing now
  }

  /**
   * Return the SQL generator for persisting this object.
   * Occupants are not persisted, so there is none.
   *
   * @return EMObjectSQLGenerator always null
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /**
   * Makes sure both the current and original tablespace attributes hold an occupants holder, so
   * the getters below return non-null once this has run.
   */
  protected void setCurrentAndOriginal()
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();

    TablespaceAttributes curTablespaceAttr = (TablespaceAttributes) tablespace.getCurrentAttributes();
    if (curTablespaceAttr.m_tsOccupantsAttr == null)
      curTablespaceAttr.m_tsOccupantsAttr = new TSOccupantsAttributes();

    TablespaceAttributes oriTablespaceAttr = (TablespaceAttributes) tablespace.getOriginalAttributes();
    if (oriTablespaceAttr.m_tsOccupantsAttr == null)
      oriTablespaceAttr.m_tsOccupantsAttr = new TSOccupantsAttributes();
  }

  /**
   * Occupant attributes live inside the parent Tablespace's attributes, not in this object, so the
   * parent must be a Tablespace.
   */
  public ComponentAttributes getCurrentAttributes()
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();

    return ((TablespaceAttributes) tablespace.getCurrentAttributes()).m_tsOccupantsAttr;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();

    return ((TablespaceAttributes) tablespace.getOriginalAttributes()).m_tsOccupantsAttr;
  }

  /**
   * obj must be a TSOccupantsAttributes, or the cast throws ClassCastException.
   */
  public  void setCurrentAttributes(ComponentAttributes obj)
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();

    ((TablespaceAttributes) tablespace.getCurrentAttributes()).m_tsOccupantsAttr = (TSOccupantsAttributes) obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    Tablespace tablespace = (Tablespace)getParentAdminObject();

    ((TablespaceAttributes) tablespace.getOriginalAttributes()).m_tsOccupantsAttr = (TSOccupantsAttributes) obj;
  }

  /**
   * Get TSOccupants Data Source
   */
  public TSOccupantsDataSource getOccupantsUIDataSource()
  {
    // Created on first use and then reused, so its sorting status lasts between calls.
    if(m_occupantsUIDS == null)
      m_occupantsUIDS = new TSOccupantsDataSource(this);
    return m_occupantsUIDS;
  }
}
