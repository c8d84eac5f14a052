package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * One range partition, which may hold subpartitions: its high values, one a partitioning column,
 * and the subpartitions as they are edited, with a saved copy that a cancel goes back to.
 */
public class OneDataRPartitionAttributes extends OneDataPartitionAttributes
{
  private ArrayList m_subpartitions = new ArrayList();
  /** The subpartitions as they were when the subpartition page opened. */
  private ArrayList m_savedSubpartitions = null;
  private ArrayList m_values = new ArrayList();
  /** The number of subpartitions a new partition gets, as the page shows it. */
  private String m_numSubparts = "";
  private int m_numSubpartsAdded = 0;
  private int m_pendingSubPMOPs = 0;
  private boolean m_subsHidden = false;
  private boolean m_subsInitialized = false;
  private boolean m_subsNewlyInitialized = false;
  private String m_tablespaceListS = null;

  public ArrayList getSubpartitions()
  {
    return m_subpartitions;
  }

  public int getNumberSubpartitions()
  {
    return m_subpartitions.size();
  }

  public OneDataPartitionAttributes getSubpartitionAt(int index)
  {
    return (OneDataPartitionAttributes) m_subpartitions.get(index);
  }

  public void addSubpartition(OneDataPartitionAttributes oneSub)
  {
    m_subpartitions.add(oneSub);
  }

  public void addSubpartitionAt(OneDataPartitionAttributes oneSub, int index)
  {
    m_subpartitions.add(index, oneSub);
  }

  public void removeSubpartitionAt(int index)
  {
    m_subpartitions.remove(index);
  }

  public void removeAllSubpartitions()
  {
    m_subpartitions.clear();
  }

  /**
   * The high values (range) or values (list), each the SQL literal of one value.
   */
  public ArrayList getValues()
  {
    return m_values;
  }

  public void setValues(ArrayList values)
  {
    m_values = new ArrayList(values);
  }

  public String getNumSubparts()
  {
    return m_numSubparts;
  }

  public void setNumSubparts(String numSubparts)
  {
    m_numSubparts = numSubparts;
  }

  public void setNumSubs(int numSubs)
  {
    m_numSubparts = BeanUtils.suppressValues(numSubs);
  }

  /**
   * The number of subpartitions named in this session, for the names of the next ones.
   */
  public int getNumSubpartsAdded()
  {
    return m_numSubpartsAdded;
  }

  public void decrementAdded()
  {
    m_numSubpartsAdded--;
  }

  public boolean getPendingSubPMOPs()
  {
    return m_pendingSubPMOPs > 0;
  }

  public void incrPendingSubPMOPs()
  {
    m_pendingSubPMOPs++;
  }

  /**
   * True when a subpartition was added in this session.
   */
  public boolean getNewSubpartitions()
  {
    for (int i = 0; i < getNumberSubpartitions(); i++)
      if (getSubpartitionAt(i).getIsNew())
        return true;
    return false;
  }

  public boolean getSubsHidden()
  {
    return m_subsHidden;
  }

  public void setSubsHidden(boolean hidden)
  {
    m_subsHidden = hidden;
  }

  public boolean isSubsInitialized()
  {
    return m_subsInitialized;
  }

  public boolean getSubsNewlyInitialized()
  {
    return m_subsNewlyInitialized;
  }

  public void setSubsNewlyInitialized(boolean newlyInitialized)
  {
    m_subsNewlyInitialized = newlyInitialized;
  }

  /**
   * The subpartitions of a new partition are made: they count as read.
   */
  public void finishSubsInit()
  {
    m_subsInitialized = true;
    m_subsNewlyInitialized = true;
    m_numSubpartsAdded = getNumberSubpartitions();
    saveSubs();
  }

  public String getTablespaceListS()
  {
    return (m_tablespaceListS == null) ? getRealTablespace() : m_tablespaceListS;
  }

  public void setTablespaceListS(String tablespaceList)
  {
    m_tablespaceListS = tablespaceList;
  }

  /**
   * Keeps a copy of the subpartitions, which revertSubs goes back to.
   */
  public void saveSubs()
  {
    m_savedSubpartitions = DataPartitionsAttributes.copyOf(m_subpartitions);
  }

  public void revertSubs()
  {
    if (m_savedSubpartitions != null)
      m_subpartitions = DataPartitionsAttributes.copyOf(m_savedSubpartitions);
  }

  /**
   * Takes the subpartitions as they are now as the saved ones.
   */
  public void resetSubs()
  {
    saveSubs();
  }

  /**
   * Reads the subpartitions of this partition of the table or index (objType 1 or 3); list
   * subpartitions (pType 4) with their values.
   */
  public void initDataSubpartitions(int pType, String schema, String name, EMConnection conn,
                                    byte objType) throws AdminObjectException
  {
    boolean isIndex = (objType == DataPartitions.INDEX);
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.prepareStatement(isIndex
          ? "SELECT subpartition_name, tablespace_name, status, high_value, subpartition_position "
            + "FROM sys.dba_ind_subpartitions WHERE index_owner = ? AND index_name = ? "
            + "AND partition_name = ? ORDER BY subpartition_position"
          : "SELECT subpartition_name, tablespace_name, '', high_value, subpartition_position "
            + "FROM sys.dba_tab_subpartitions WHERE table_owner = ? AND table_name = ? "
            + "AND partition_name = ? ORDER BY subpartition_position");
      stmt.setString(1, schema);
      stmt.setString(2, name);
      stmt.setString(3, getRealPartitionName());
      rset = stmt.executeQuery();
      m_subpartitions.clear();
      while (rset.next())
      {
        OneDataPartitionAttributes oneSub = (pType == DataPartitionsAttributes.RANGE_LIST)
          ? new OneDataLPartitionAttributes() : new OneDataPartitionAttributes();
        oneSub.setPartitionName(rset.getString(1));
        oneSub.setTablespace(rset.getString(2));
        oneSub.setStatus(rset.getString(3));
        oneSub.setOrigPartNum(rset.getInt(5));
        if (oneSub instanceof OneDataLPartitionAttributes)
          ((OneDataLPartitionAttributes) oneSub).setValues(rset.getString(4));
        m_subpartitions.add(oneSub);
      }
      m_subsInitialized = true;
      m_numSubpartsAdded = m_subpartitions.size();
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize subpartitions: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * The copy holds copies of the subpartitions and values, so edits of one leave the other as
   * it was.
   */
  public Object clone()
  {
    OneDataRPartitionAttributes copy = (OneDataRPartitionAttributes) super.clone();
    copy.m_subpartitions = DataPartitionsAttributes.copyOf(m_subpartitions);
    copy.m_values = new ArrayList(m_values);
    return copy;
  }
}
