/*
 * Holds the requested storage settings for one database object, identified by type, schema and
 * name, together with its per-partition and per-LOB-column settings and optional overflow storage.
 * The getters for storage, partitions, LOB columns and overflow storage create their value on
 * first call, so they never return null. The has... methods check the fields directly, so they
 * report false until something is set or fetched. findPartition and findLOBColumn search their
 * lists by exact, case-sensitive name and append a new entry when asked to create. getPartition
 * and getLOBColumn run the same search without creating.
 */
package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

/*  ==============================================  *
 *  Class TREngObject                               *
 *  ==============================================  *
 *  A TREngObject represents a single database      *
 *  object for which storage information will be    *
 *  set.                                            */

public class TREngObject
{
  private int           m_objType;
  private String        m_objSchema;
  private String        m_objName;
  private TREngStorage    m_storage;
  private Vector        m_partitions;
  private Vector        m_LOBColumns;
  private boolean       m_reorgOverflow = false;
  private TREngStorage    m_overflowStorage;

  public TREngObject(int type, String schema, String name)
  {
    m_objType = type;
    m_objSchema = schema;
    m_objName = name;
  }

  public int getObjectType()
  {
    return m_objType;
  }

  public String getObjectSchema()
  {
    return m_objSchema;
  }

  public String getObjectName()
  {
    return m_objName;
  }

  public void setStorage(TREngStorage storage)
  {
    m_storage = storage;
  }

  public TREngStorage getStorage()
  {
    // Creates an empty storage on first call, so merely reading it makes hasStorage report true
    // afterwards.
    if (m_storage == null)
      m_storage = new TREngStorage();

    return m_storage;
  }

  public void setPartitions(Vector partitions)
  {
    m_partitions = partitions;
  }

  public Vector getPartitions()
  {
    if (m_partitions == null)
      m_partitions = new Vector();

    return m_partitions;
  }

  /**
   * Same as findPartition(pName, true): a partition with this name is appended when none exists
   * yet.
   */
  public TREngPartition findPartition(String pName)
  {
    return findPartition(pName, true);
  }

  public TREngPartition getPartition(String pName)
  {
    return findPartition(pName, false);
  }

  /**
   * Linear search that uses equals on the partition name. With create false a missing name gives
   * null. With create true a new TREngPartition is appended and returned. Because the search runs
   * first, this never adds a second entry for a name already present; if the list was set with
   * duplicates, the first match wins.
   */
  public TREngPartition findPartition(String pName, boolean create)
  {
    Enumeration  pEnum = getPartitions().elements();
    TREngPartition p;
    TREngPartition ptn = null;

    while (pEnum.hasMoreElements())
      if ((p = (TREngPartition) pEnum.nextElement()).getPartitionName().equals(pName))
      {
   ptn = p;
   break;
      }

    if (ptn == null && create)
    {
      ptn = new TREngPartition(pName);
      getPartitions().addElement(ptn);
    }

    return ptn;
  }

  public void setLOBColumns(Vector cVec)
  {
    m_LOBColumns = cVec;
  }

  public Vector getLOBColumns()
  {
    if (m_LOBColumns == null)
      m_LOBColumns = new Vector();

    return m_LOBColumns;
  }

  /**
   * Same as findLOBColumn(cName, true): a LOB column with this name is appended when none exists
   * yet.
   */
  public TREngLOBColumn findLOBColumn(String cName)
  {
    return findLOBColumn(cName, true);
  }

  public TREngLOBColumn getLOBColumn(String cName)
  {
    return findLOBColumn(cName, false);
  }

  public TREngLOBColumn findLOBColumn(String cName, boolean create)
  {
    Enumeration  cEnum = getLOBColumns().elements();
    TREngLOBColumn c;
    TREngLOBColumn col = null;

    while (cEnum.hasMoreElements())
      if ((c = (TREngLOBColumn) cEnum.nextElement()).getColumnName().equals(cName))
      {
   col = c;
   break;
      }

    if (col == null && create)
    {
      col = new TREngLOBColumn(cName);
      getLOBColumns().addElement(col);
    }

    return col;
  }

  public void setReorganizeOverflow(boolean reorgOverflow)
  {
    m_reorgOverflow = reorgOverflow;
  }

  public boolean getReorganizeOverflow()
  {
    return m_reorgOverflow;
  }

  public void setOverflowStorage(TREngStorage storage)
  {
    m_overflowStorage = storage;
  }

  public TREngStorage getOverflowStorage()
  {
    if (m_overflowStorage == null)
      m_overflowStorage = new TREngStorage();

    return m_overflowStorage;
  }

  /**
   * Reports only whether a storage object was set or lazily created, not whether it holds any
   * settings.
   */
  boolean hasStorage()
  {
    return (m_storage != null ? true : false);
  }

  boolean hasOverflowStorage()
  {
    return (m_overflowStorage != null ? true : false);
  }

  /**
   * A list created empty by getPartitions still counts as no partitions, since both null and empty
   * give false.
   */
  boolean hasPartitions()
  {
    return (m_partitions != null && !m_partitions.isEmpty() ? true : false);
  }

  boolean hasLOBColumns()
  {
    return (m_LOBColumns != null && !m_LOBColumns.isEmpty() ? true : false);
  }
}
