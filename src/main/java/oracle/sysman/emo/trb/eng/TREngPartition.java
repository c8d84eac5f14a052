/*
 * Describes one partition of an object being reorganized: its inherited storage plus optional LOB
 * column settings, subpartitions and overflow storage, written out as nested BEGIN/END blocks. The
 * lists are created only on the first add, so getLOBColumns and getSubpartitions return null until
 * then, while the has... methods and the name lookups treat null as empty. writeAttributes emits
 * storage, then one block per LOB column, then one per subpartition, then overflow storage. Each
 * nested block's contents sit one indent level deeper than its BEGIN and END lines.
 */
package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Vector;

/*  ==============================================  *
 *  Class TREngPartition                            *
 *  ==============================================  *
 *  A TREngPartition describes an existing partition *
 *  to be moved.                                    */

public class TREngPartition extends TREngSubobject
{
  private Vector    m_lobCols = null;
  private Vector    m_subParts = null;
  private boolean     m_reorganizeOverflow = false;
  private TREngStorage  m_overflowStorage = null;

  public TREngPartition(String pName)
  {
    super(pName);
  }

  public String getPartitionName()
  {
    return m_soName;
  }

  public boolean hasLOBColumns()
  {
    // True only once at least one LOB column has been added.
    return (m_lobCols != null && m_lobCols.size() > 0 ? true : false);
  }

  public void addLOBColumn(TREngLOBColumn lc)
  {
    if (m_lobCols == null)
      m_lobCols = new Vector();

    m_lobCols.addElement(lc);
  }

  /**
   * Linear, case-sensitive search that returns null when no column was added or no name matches.
   * addLOBColumn does not check for duplicates, so with repeated names the first one added wins.
   */
  public TREngLOBColumn getLOBColumn(String colName)
  {
    TREngLOBColumn   lc = null;
    TREngLOBColumn   lobCol;
    Enumeration    lcEnum;

    if (m_lobCols != null)
      for (lcEnum = m_lobCols.elements(); lcEnum.hasMoreElements(); )
        if ((lobCol = (TREngLOBColumn) lcEnum.nextElement()).getColumnName().equals(colName))
        {
          lc = lobCol;
          break;
        }

    return lc;
  }

  public Vector getLOBColumns()
  {
    // May return null when nothing was added, unlike TREngObject.getLOBColumns, which creates an
    // empty list.
    return m_lobCols;
  }

  public boolean hasSubpartitions()
  {
    return (m_subParts != null && m_subParts.size() > 0 ? true : false);
  }

  public void addSubpartition(TREngSubpartition sp)
  {
    if (m_subParts == null)
      m_subParts = new Vector();

    m_subParts.addElement(sp);
  }

  public Vector getSubpartitions()
  {
    return m_subParts;
  }

  /**
   * Same lookup rules as getLOBColumn: null when absent, and the first added wins among
   * duplicates.
   */
  public TREngSubpartition getSubpartition(String spName)
  {
    TREngSubpartition   sp = null;
    TREngSubpartition   subPart;
    Enumeration     spEnum;

    if (m_subParts != null)
      for (spEnum = m_subParts.elements(); spEnum.hasMoreElements(); )
        if ((subPart = (TREngSubpartition) spEnum.nextElement()).getSubpartitionName().equals(spName))
        {
          sp = subPart;
          break;
        }

    return sp;
  }

  public void setReorganizeOverflow(boolean reorganizeOverflow)
  {
    m_reorganizeOverflow = reorganizeOverflow;
  }

  public boolean getReorganizeOverflow()
  {
    return m_reorganizeOverflow;
  }

  public void setOverflowStorage(TREngStorage storage)
  {
    m_overflowStorage = storage;
  }

  public TREngStorage getOverflowStorage()
  {
    return m_overflowStorage;
  }

  /**
   * Each writer gets indentLevel by value, so its own increments and decrements never change the
   * level the next writer starts at.
   */
  void writeAttributes(OutputStreamWriter osWriter, int indentLevel) throws IOException
  {
    TREngObjectReorg.writeStorageBlock(osWriter, "STORAGE", getStorage(), indentLevel);
    writeLobColumnBlocks(osWriter, indentLevel);
    writeSubpartitionBlocks(osWriter, indentLevel);
    writeOverflowStorageBlock(osWriter, indentLevel);
  }

  private void writeLobColumnBlocks(OutputStreamWriter  osWriter, int indentLevel) throws IOException
  {
    if (hasLOBColumns())
    {
      Enumeration     lobEnum = m_lobCols.elements();
      TREngLOBColumn   lc;

      while (lobEnum.hasMoreElements())
      {
        lc = (TREngLOBColumn) lobEnum.nextElement();

        TREngTurboReorg.writeLine(osWriter, "BEGIN LOB_COLUMN " + TREngTurboReorg.quotate(lc.getColumnName()), indentLevel);
        // The level is raised only around the nested storage block and restored before the END
        // line, so BEGIN and END align. At level 2, for example, both are written at 2 and the
        // storage at 3.
        indentLevel++;
        TREngObjectReorg.writeStorageBlock(osWriter, "STORAGE", lc.getStorage(), indentLevel);
        indentLevel--;
        TREngTurboReorg.writeLine(osWriter, "END LOB_COLUMN " + TREngTurboReorg.quotate(lc.getColumnName()), indentLevel);
      }
    }
  }

  private void writeSubpartitionBlocks(OutputStreamWriter osWriter, int indentLevel) throws IOException
  {
    if (hasSubpartitions())
    {
      Enumeration          spEnum = m_subParts.elements();
      TREngSubpartition  sp;

      while (spEnum.hasMoreElements())
      {
        sp = (TREngSubpartition) spEnum.nextElement();

        // Only each subpartition's storage is written, as a STORAGE block inside its BEGIN/END
        // pair.
        TREngTurboReorg.writeLine(osWriter, "BEGIN SUBPARTITION " + TREngTurboReorg.quotate(sp.getSubpartitionName()), indentLevel);
        indentLevel++;
        TREngObjectReorg.writeStorageBlock(osWriter, "STORAGE", sp.getStorage(), indentLevel);
        indentLevel--;
        TREngTurboReorg.writeLine(osWriter, "END SUBPARTITION " + TREngTurboReorg.quotate(sp.getSubpartitionName()), indentLevel);
      }
    }
  }

  private void writeOverflowStorageBlock(OutputStreamWriter osWriter, int indentLevel) throws IOException
  {
    // Written only when overflow storage was set. This getter, unlike TREngObject's, never creates
    // one, so an unset partition writes no overflow block.
    if (m_overflowStorage != null)
    {
      TREngTurboReorg.writeLine(osWriter, "BEGIN OVERFLOW_STORAGE", indentLevel);
      indentLevel++;
      m_overflowStorage.writeAttributes(osWriter, indentLevel);
      indentLevel--;
      TREngTurboReorg.writeLine(osWriter, "END OVERFLOW_STORAGE", indentLevel);
    }
  }
}
