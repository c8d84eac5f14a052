package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * A threshold of a metric column: the operator (0 &gt;, 1 =, 2 &lt;, 3 &lt;=, ...) and the warning and
 * critical values, for the rows whose keys are the key columns (none: every row).
 */
public class Condition
{
  private String m_columnName;
  private int m_operator;
  private String m_warning;
  private String m_critical;
  private Vector m_keyColumns = new Vector();

  public Condition(String columnName, int operator)
  {
    m_columnName = columnName;
    m_operator = operator;
  }

  public Condition(String columnName, int operator, String warning, String critical)
  {
    this(columnName, operator);
    m_warning = warning;
    m_critical = critical;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public int getOperator()
  {
    return m_operator;
  }

  public String getWarning()
  {
    return m_warning;
  }

  public void setWarning(String warning) throws SAXException
  {
    m_warning = warning;
  }

  public String getCritical()
  {
    return m_critical;
  }

  public void setCritical(String critical) throws SAXException
  {
    m_critical = critical;
  }

  /** The KeyColumn objects. */
  public Vector getKeyColumns()
  {
    return m_keyColumns;
  }
}
