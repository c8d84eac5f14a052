package oracle.sysman.emo.trb.eng;

/*  ==============================================  *
 *  Class TREngSubobject                            *
 *  ==============================================  *
 *  A named part of an object (partition,           *
 *  subpartition or LOB column) with its own        *
 *  storage settings.                               */

public abstract class TREngSubobject
{
  protected String        m_soName;
  private TREngStorage    m_storage = null;

  public TREngSubobject(String soName)
  {
    m_soName = soName;
  }

  public void setStorage(TREngStorage storage)
  {
    m_storage = storage;
  }

  /**
   * This never returns null: storage is created on first use, as in TREngObject.
   */
  public TREngStorage getStorage()
  {
    if (m_storage == null)
      m_storage = new TREngStorage();

    return m_storage;
  }

  boolean hasStorage()
  {
    return (m_storage != null ? true : false);
  }
}
