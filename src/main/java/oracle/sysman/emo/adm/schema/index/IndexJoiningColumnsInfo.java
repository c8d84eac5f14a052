package oracle.sysman.emo.adm.schema.index;

/**
 * A class that keeps information about bitmap join indexes joining columns
 */
public class IndexJoiningColumnsInfo 
{
  /** stores the name of INNER column */
  public String m_innerColumn;
  
  /** stores the name of OUTER column */
  public String m_outerColumn;
  
  /**
   * Leaves both names null; clone requires that both are set first.
   */
  public IndexJoiningColumnsInfo()
  { 
  }

  public IndexJoiningColumnsInfo(String inner, String outer)
  {
    m_innerColumn = inner;
    m_outerColumn = outer;
  }

  public Object clone()
  {
    IndexJoiningColumnsInfo clone;
    clone = new IndexJoiningColumnsInfo();
    // new String throws NullPointerException on a null name, so both columns must be set before
    // cloning.
    clone.m_innerColumn = new String(this.m_innerColumn);
    clone.m_outerColumn = new String(this.m_outerColumn);
    return clone;
  }
}
