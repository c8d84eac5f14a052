/*
 * Wraps a Table administration object so a builder can read and change its partitions, IOT
 * settings, tablespace, columns, LOB columns and constraints, and can ask it for create or alter
 * SQL. The getters read through the Table held by the superclass, so the wrapper objects handed
 * out here work on that same Table. Column, constraint and LOB column wrappers are built on first
 * request and cached in fields. The constraint cache is cleared by removeConstraint and revert, so
 * the next getConstraints call rebuilds it. A second instance that shares the same Table and is
 * flagged for the overflow segment sends tablespace calls to the IOT overflow settings instead.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.PartitionLOB;
import oracle.sysman.emo.adm.schema.partitions.PartitionSegment;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.emo.adm.schema.table.TableConstraints;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.emo.adm.schema.table.TableSQLGenerator;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.emo.cmu.CMUtilAssertionException;

public class TRTableAdapter extends TRPartStorageAdapter
{

  /**
   * Scope codes accepted by getCreateSQLVector and getAlterSQLVector; getEmoScope turns each one
   * into a flag for the table SQL generator and throws on any other value.
   */
  public static final short TR_NO_CONSTRAINTS = 0;
  public static final short TR_NOT_DROP_CONSTRAINTS = 1;
  public static final short TR_ONLY_DROP_CONSTRAINTS = 2;
  public static final short TR_ENTIRE_STATEMENT = 3;
  public static final short TR_ONLY_ADD_CONSTRAINTS = 4;
  
  //Storage information for IOT overflow segment
  private TRStorageAdapter m_overflowStorage = null;

  /**
   * Column wrappers built on the first getColumns call; afterwards the same Vector is returned.
   */
  private Vector m_colVector = null;
  /**
   * Constraint wrappers cached by getConstraints; removeConstraint and revert set this back to
   * null so the next call rebuilds it from the Table.
   */
  private Vector m_constVector = null;
  /**
   * LOB column wrappers keyed by column name, filled by getLOBColumn.
   */
  private Hashtable m_lobCols = null;

  public TRTableAdapter()
  {
    super();
  }
  
  /**
   * Wraps an existing Table instead of a new one; getOverflowSegmentStorage uses this so both
   * adapters edit the same object.
   */
  private TRTableAdapter(Table table)
  {
    super();
    setEmoObj(table);
  }

  /**
   * Supplies a new Table as the wrapped object; getTableImpl casts getEmoObj back to Table, so the
   * wrapped object has to be a Table.
   */
  protected DBObject getNewEmoObj()
  {
    return (new Table());
  }

  private Table getTableImpl()
  {
    return (Table)getEmoObj();
  }

  public DataPartitions getDataPartitions()
  {
    return getTableImpl().getDataPartitions();
  }

  public int getNumberPartitions()
  {
    return getDataPartitions().getNumberPartitions();
  }

  public TableIOT getTableIOT()
  {
    return getTableImpl().getTableIOT();
  }

  /**
   * Collects names in index order from 0 up to the partition count, so a table with zero
   * partitions gives an empty Vector.
   */
  public Vector getPartitionNames() throws TRDBObjectException
  {
    Vector names = new Vector();
    OneDataPartitionAttributes partAttr = null;
    int numPartitions = getDataPartitions().getNumberPartitions();
    for (int i=0; i<numPartitions; i++)
    {
      partAttr = getDataPartitions().getPartitionAt(i);
      names.addElement(partAttr.getPartitionName());
    }
    return names;
  }

   public TROnePartitionAdapter getPartitionAt(int index) throws TRDBObjectException
   {
    OneDataPartitionAttributes partAttr = getDataPartitions().getPartitionAt(index);
    return (new TROnePartitionAdapter(partAttr));
   }
  
  /**
   * Attaches the overflow segment at the same index to the partition attributes before wrapping
   * them, and passes true so the wrapper treats them as the overflow form.
   */
  public TROnePartitionAdapter getOverflowPartitionAt(int index) throws TRDBObjectException
  {
    OneDataPartitionAttributes partAttr = getDataPartitions().getPartitionAt(index);
    PartitionSegment ps = getDataPartitions().getOverflowSegmentAt(index);
    partAttr.setOverflowSegment(ps);
    return (new TROnePartitionAdapter(partAttr,true));
  }

  /**
   * The Table stores partitioning as a hide flag, so the value is inverted: setPartitioned(false)
   * hides the partitions.
   */
  public void setPartitioned(boolean partitioned) throws TRDBObjectException
  {
    getTableImpl().setHidePartitions(!partitioned);
  }
  
  public boolean getPartitioned() throws TRDBObjectException
  {
    return getTableImpl().isPartitioned();
  }

  public TROnePartitionAdapter getSubpartition(String subpartName, String owningPartName) throws TRDBObjectException
  {
    OneDataPartitionAttributes partAttr = getTableImpl().getSubpartition(subpartName, owningPartName);
    return (new TROnePartitionAdapter(partAttr));
  }

  /**
   * Writes the table tablespace, or the IOT overflow tablespace on the adapter made by
   * getOverflowSegmentStorage; an AdminObjectException is passed to throwDBObjectException along
   * with this method's name.
   */
  public void setTablespace(String tablespace) throws TRDBObjectException
  {
    try
    {
      if (!getForOverflowSegment())
      {
        getTableImpl().setTablespace(tablespace);
      }
      else
      {
        getTableIOT().setOverflowTablespace(tablespace);
      }
    } catch (AdminObjectException e) {
      throwDBObjectException(e, "TRTableAdapter.setTablespace");
    }
  }
  
  /**
   * Reads the same setting that setTablespace writes, chosen by the same overflow flag.
   */
  public String getTablespace() throws TRDBObjectException
  {
    String ts = null;
    if (!getForOverflowSegment())
    {
      ts = getTableImpl().getTablespace();
    }
    else
    {
      ts = getTableIOT().getOverflowTablespace();
    }
    return ts;
  }

  // maps the TR scope constants to the SQL flags of the table SQL generator
  private int getEmoScope(short scope) throws CMUtilAssertionException
  {
    // Every listed case overwrites this value and any other scope throws, so -1 is never returned;
    // for example TR_ENTIRE_STATEMENT (3) gives 255.
    int emoScope = -1;
    switch (scope)
    {
      case TR_NO_CONSTRAINTS:
        emoScope = -15;
        break;
      case TR_NOT_DROP_CONSTRAINTS:
        emoScope = -5;
        break;
      case TR_ONLY_DROP_CONSTRAINTS:
        emoScope = 4;
        break;
      case TR_ENTIRE_STATEMENT:
        emoScope = 255;
        break;
      case TR_ONLY_ADD_CONSTRAINTS:
        emoScope = 2;
        break;
      default:
        throw (new CMUtilAssertionException("Unrecognized value for scope: " + scope));
    }
    return emoScope;
  }

  /**
   * The flag is set on the generator before the SQL is asked for and stays set after return; the
   * Table's creating state decides whether create or edit SQL comes back.
   */
  private Vector getSQLVector(int sqlFlag)
  {
    Vector SQLs = null;
    ((TableSQLGenerator)getTableImpl().getSQLGenerator()).setSQLFlag(sqlFlag);
    if(getTableImpl().isCreating())
    {
      SQLs = getTableImpl().getCreateSQLs();
    }
    else
    {
      SQLs = getTableImpl().getEditSQLs();
    }
    return SQLs;
  }

  /**
   * Switches the Table to create mode so getSQLVector takes the create branch, then puts back the
   * mode saved beforehand.
   */
  public Vector getCreateSQLVector(short scope) throws TRDBObjectException, CMUtilAssertionException
  {
    int origMode = getTableImpl().getMode();
    getTableImpl().setCreateMode();
    Vector sqlVector = getSQLVector(getEmoScope(scope));
    getTableImpl().setMode(origMode);
    return sqlVector;
  }

  /**
   * Keeps the Table's current mode, so a table that is still being created gets create SQL here
   * and any other table gets edit SQL.
   */
  public Vector getAlterSQLVector(short scope) throws TRDBObjectException, CMUtilAssertionException
  {
    return getSQLVector(getEmoScope(scope));
  }

  public void setIsClustered(boolean isClustered) throws TRDBObjectException
  {
    //not editable in TR Builder
  }
  
  public boolean getIsClustered() throws TRDBObjectException
  {
    return getTableImpl().isClusterTable();
  }
  
  public void setIsIOT(boolean isIOT) throws TRDBObjectException
  {
    //not editable in TR Builder
  }
  
  public boolean getIsIOT() throws TRDBObjectException
  {
    return getTableImpl().isIOT();
  }

  public void setHasOverflowSegment(boolean overflow) throws TRDBObjectException
  {
    getTableIOT().setOverflow(overflow);
  }
  
  public boolean getHasOverflowSegment() throws TRDBObjectException
  {
    return getTableIOT().isOverflow();
  }

  /**
   * Creates the overflow adapter once around this same Table and flags it so its tablespace getter
   * and setter go to the IOT overflow settings; later calls return that instance.
   */
  public TRStorageAdapter getOverflowSegmentStorage() throws TRDBObjectException
  {
    if (m_overflowStorage == null)
    {
      m_overflowStorage = new TRTableAdapter(getTableImpl());
      m_overflowStorage.setForOverflowSegment(true);
    }
    return m_overflowStorage;
  }

  /**
   * The IOT object stores the threshold as a String; BeanUtils.suppressValues converts the int
   * here, and the getter below converts back the same way.
   */
  public void setPctThreshold(int pctThreshold) throws TRDBObjectException
  {
    String pct = BeanUtils.suppressValues(pctThreshold);
    getTableIOT().setPctThreshold(pct);
  }
  
  public int getPctThreshold() throws TRDBObjectException
  {
    String pct = getTableIOT().getPctThreshold();
    int pt = BeanUtils.suppressValues(pct);
    return pt;
  }

  public void setIncludingColumn(String includingColumn) throws TRDBObjectException
  {
    getTableIOT().setIncludingCol(includingColumn);
  }

  public String getIncludingColumn() throws TRDBObjectException
  {
    return getTableIOT().getIncludingCol();
  }

  /**
   * Wraps each Table column in index order on the first call only; later calls return the cached
   * Vector without reading the Table again.
   */
  public Vector getColumns() throws TRDBObjectException
  {
    if (m_colVector == null)
    {
      m_colVector = new Vector();
      TableColumns cols = getTableImpl().getTableColumns();
      OneTableColumnAttributes tCol;
      for (int i=0;i<cols.getNumberColumns();i++)
      {
      	tCol = cols.getColumnAt(i);
        m_colVector.addElement(new TRTableColumnAdapter(tCol));
      }
    }
    return m_colVector;
  }

  /**
   * On the first call the Hashtable is created and the lookup is skipped because it is empty;
   * after that, a name already seen returns its stored wrapper and a new name gets a wrapper that
   * is added.
   */
  public TRLOBColumnAdapter getLOBColumn(String colName) throws TRDBObjectException
  {
    TRLOBColumnAdapter lca = null;
    if (m_lobCols == null)
    {
      m_lobCols = new Hashtable();
    }
    else
    {
      lca = (TRLOBColumnAdapter)m_lobCols.get(colName);
    }
    if (lca == null)
    {
      lca = new TRLOBColumnAdapter(getTableImpl(), colName);
      m_lobCols.put(colName, lca);
    }
    return lca;
  }

  /**
   * Returns null when the named partition, its LOB for lcName, or that LOB's current attributes is
   * missing; otherwise it returns a new wrapper that is not cached.
   */
  public TRLOBColumnAdapter getLOBColumnPartition(String partName, String lcName) throws TRDBObjectException
  {
    TRLOBColumnAdapter lca = null;
    OneDataPartitionAttributes pa = getTableImpl().getPartition(partName);
    if (pa != null)
    {
      PartitionLOB pLob = pa.getLOB(false, getTableImpl(), lcName);
      if (pLob != null)
      {
        LobSegmentAttributes lsa = (LobSegmentAttributes)pLob.getCurrentAttributes();
        if (lsa != null)
        {
          lca = new TRLOBColumnAdapter(getTableImpl(), lsa, lcName);
        }
      }
    }

    return lca;
  }

  /**
   * Builds the constraint wrappers in index order on the first call and keeps them until
   * removeConstraint or revert clears the cache.
   */
  public Vector getConstraints() throws TRDBObjectException
  {
    if (m_constVector == null)
    {
      TableConstraints constArray = getTableImpl().getTableConstraints();
      m_constVector = new Vector();
      OneTableConstraintAttributes tCons;
      for (int i=0;i<constArray.getNumberConstraints();i++)
      {
      	tCons = constArray.getConstraintAt(i);
        m_constVector.addElement(new TRTableConstraintAdapter(tCons));
      }
    }
    return m_constVector;
  }  

  /**
   * After the removal, later constraints move down one index, so the cached wrappers no longer
   * line up with the Table and are dropped.
   */
  public void removeConstraint(short index) throws TRDBObjectException
  {
    getTableImpl().getTableConstraints().removeConstraintAt(index);
    m_constVector = null;
  }

  public void setGenConstraintStorage(boolean genConstraintStorage) throws TRDBObjectException
  {
    //not editable in TR Builder
  }

  /**
   * Also drops the cached constraint wrappers so they are rebuilt from the reverted Table.
   */
  public void revert()
  {
    super.revert();
    m_constVector = null;
  }
}
