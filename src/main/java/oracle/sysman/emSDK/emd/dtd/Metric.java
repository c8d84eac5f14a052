package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A metric that the agent collects for a target type: its id, label, columns and the conditions
 * (ValidIf) under which a target has it.
 */
public class Metric
{
  /** The column types: a number, a string. */
  public static final String[] TYPES = { "NUMBER", "STRING" };

  private String m_metricId;
  private String m_displayLabel;
  private Vector m_columnNames = new Vector();
  private Vector m_columnDisplayNames = new Vector();
  private Vector m_validIfs = new Vector();

  public Metric(String metricId, String displayLabel)
  {
    m_metricId = metricId;
    m_displayLabel = displayLabel;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  public String getDisplayLabel()
  {
    return m_displayLabel;
  }

  public void addColumn(String name, String displayName)
  {
    m_columnNames.addElement(name);
    m_columnDisplayNames.addElement(displayName);
  }

  /** The position of the column name; -1 if the metric has none. */
  public int findColumnId(String name)
  {
    return m_columnNames.indexOf(name);
  }

  public String getColumnDisplayName(int columnId)
  {
    return (String)m_columnDisplayNames.elementAt(columnId);
  }

  /** The ValidIf objects; a target has the metric if one of them holds. */
  public Vector getValidIfs()
  {
    return m_validIfs;
  }
}
