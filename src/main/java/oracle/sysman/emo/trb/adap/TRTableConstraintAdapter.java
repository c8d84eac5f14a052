/*
 * Thin wrapper over one constraint's attributes, created by TRTableAdapter.getConstraints. Each
 * method forwards to a getter or setter of the attributes object it was built with, so changes
 * made here go into that object. Some names are translated on the way: novalidate is the negation
 * of the validate flag, rely reads the enforce-constraint flag, and the parent table values come
 * from the referenced-table fields.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;

public class TRTableConstraintAdapter
{
  private OneTableConstraintAttributes m_tabConstraint = null;

  public TRTableConstraintAdapter(OneTableConstraintAttributes cons)
  {
    m_tabConstraint = cons;
  }

  public String getType()
  {
    return m_tabConstraint.getConstraintType();
  }

  public String getName()
  {
    return m_tabConstraint.getConstraintName();
  }   

  public void setName(String name)
  {
    m_tabConstraint.setConstraintName(name);
  }

  public void setGeneratedName(boolean generatedName) 
  {
    m_tabConstraint.setGeneratedName(generatedName);
  }

  public short getOrdinal()
  {
    return m_tabConstraint.getConstraintOrdinal();
  }   

  public void setOrdinal(short ordinal)
  {
    m_tabConstraint.setConstraintOrdinal(ordinal);
  }     

  public boolean getIsNew()
  {
    return m_tabConstraint.getNew();
  }

  public void setIsNew(boolean isNew)
  {
    m_tabConstraint.setNew(isNew);
  }

  public boolean getDisable()
  {
    return m_tabConstraint.getDisable();
  }

  public void setDisable(boolean disable)
  {
    m_tabConstraint.setDisable(disable);
  }
  
  /**
   * True means the constraint is not validated; setNovalidate stores the inverse in the same way,
   * so a set followed by a get returns the same value.
   */
  public boolean getNovalidate()
  {
    return (!m_tabConstraint.getValidate());
  }
  
  public void setNovalidate(boolean novalidate)
  {
    m_tabConstraint.setValidate(!novalidate);
  }
  
  public boolean getDeferrable()
  {
    return m_tabConstraint.getDeferrable();
  }

  public boolean getDeferred()
  {
    return m_tabConstraint.getDeferred();
  }
  
  public boolean getCascadeOnDelete()
  {
    return m_tabConstraint.getCascadeOnDelete();
  }

  public Vector getConsColumnsVector()
  {
    return m_tabConstraint.getColumnNames();
  }

  /**
   * Only the parent table name has a setter here; the parent schema can only be read.
   */
  public String getParentTableSchema()
  {
    return m_tabConstraint.getRefdSchema();
  }

  public void setParentTableName(String newName)
  {
    m_tabConstraint.setRefdTableName(newName);
  }
  
  public String getParentTableName()
  {
    return m_tabConstraint.getRefdTableName();
  }

  public Vector getParentColumnsVector()
  {
    return m_tabConstraint.getRefTabColNames();
  }

  public String getCheckCondition()
  {
    return m_tabConstraint.getCheckCondition();
  }
  
  /**
   * Returns the enforce-constraint flag unchanged.
   */
  public boolean getRely()
  {
    return m_tabConstraint.getEnforceConstraint();
  }

  public boolean getIsGeneratedName()
  {
    return m_tabConstraint.getGeneratedName();
  }
}
