/*
 * Holds the details of one archived redo log as strings in an ArchivelogAttributes object and
 * exposes them through getters and setters. The values are loaded by the shared
 * ArchivelogInitializer, which getInitializer returns when the initialization type is 0.
 * getSQLGenerator returns null. Setters change only the current attribute set; the original set
 * keeps whatever it was constructed with.
 */
package oracle.sysman.emo.adm.storage.archivelog;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/*
   This data object class represents an archivelog.
 */
public class Archivelog extends DBObject
{
/*
   Initialize this object with current and original attributes.
 */
  public
  Archivelog()
  {
    // Both sets start as fresh ArchivelogAttributes. Every getter and setter below casts the
    // current set to that type, so swapping in another attributes type would make them throw
    // ClassCastException.
    setCurrentAttributes(new ArchivelogAttributes());
    setOriginalAttributes(new ArchivelogAttributes());
  }

/*
   Returns the EMObjectInitializer instance for the initialization type of this object,
   or null if the type is not supported.
 */
  public EMObjectInitializer
  getInitializer()
  {
    int iniType = getInitializationType();
    // Only initialization type 0 is served, by the shared ArchivelogInitializer; any other type
    // yields null.
    if (iniType == 0)
    {
      return ArchivelogInitializer.getInstance();
    }
    else
    {
      return null;
    }
  }

/*
   Archivelogs have no SQL generator.
 */
  public EMObjectSQLGenerator
  getSQLGenerator()
  {
    return null;
  }

  public void
  initializeAll() throws AdminObjectException
  {
    // Objects still being created skip initialization; all others load their attributes right
    // away.
    if (!isCreating())
    {
      initialize();
    }
  }

  public String
  getSequenceNum()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).sequenceNum;
  }

  /**
   * Like every setter here, the value is trimmed before it is stored, so a null argument throws
   * NullPointerException.
   */
  public void
  setSequenceNum(String sequenceNum)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).sequenceNum = sequenceNum.trim();
  }

  public String
  getSize()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).size;
  }

  public void
  setSize(String size)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).size = size.trim();
  }

  public String
  getArchivalTime()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).archivalTime;
  }

  public void
  setArchivalTime(String archivalTime)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).archivalTime = archivalTime.trim();
  }

  public String
  getFirstChangeNum()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).firstChangeNum;
  }

  public void
  setFirstChangeNum(String firstChangeNum)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).firstChangeNum = firstChangeNum.trim();
  }

  public String
  getFirstChangeTime()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).firstChangeTime;
  }

  public void
  setFirstChangeTime(String firstChangeTime)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).firstChangeTime = firstChangeTime.trim();
  }

  public String
  getLastChangeNum()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).lastChangeNum;
  }

  public void
  setLastChangeNum(String lastChangeNum)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).lastChangeNum = lastChangeNum.trim();
  }

  public String
  getLastChangeTime()
  {
    return ((ArchivelogAttributes)getCurrentAttributes()).lastChangeTime;
  }

  public void
  setLastChangeTime(String lastChangeTime)
  {
    ((ArchivelogAttributes)getCurrentAttributes()).lastChangeTime = lastChangeTime.trim();
  }
}
