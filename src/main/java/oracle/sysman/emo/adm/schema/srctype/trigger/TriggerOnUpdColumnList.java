package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

/**
 * The columns of an update trigger's table, in the table's order.
 */
public class TriggerOnUpdColumnList
{
  private Vector m_columns = new Vector();

  public int size() { return m_columns.size(); }
  public TriggerOnUpdColumn columnAt(int index) { return (TriggerOnUpdColumn)m_columns.elementAt(index); }
  public void addColumn(TriggerOnUpdColumn column) { m_columns.addElement(column); }
  public void removeAllColumns() { m_columns.removeAllElements(); }

  public void setColumnFireTrigger(int index, boolean fireTrigger)
  {
    columnAt(index).fireTrigger = fireTrigger;
  }

  /** Sets the flag of the column of that name; an unknown name changes nothing. */
  public void setColumnFireTrigger(String name, boolean fireTrigger)
  {
    for (int i = 0; i < size(); i++)
      if (columnAt(i).name.equals(name))
        columnAt(i).fireTrigger = fireTrigger;
  }
}
