package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;

/**
 * One datafile of a tablespace, as the tablespace pages list it: the datafile's values, the
 * number that identifies the row on the page (m_id), the database's file number (file_id), and
 * whether the file is still to be created.
 */
public class OneTSDatafileAttributes extends DatafileAttributes implements Cloneable
{
  public int m_id;
  public int file_id;
  public boolean m_bCreating = true;
  public boolean m_bStatusInitialized = false;

  public Object clone()
  {
    return super.clone();
  }
}
