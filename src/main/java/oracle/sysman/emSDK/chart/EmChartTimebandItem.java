package oracle.sysman.emSDK.chart;

import java.util.Date;

/**
 * A band of time marked on a time chart, from a start to an end, with its label.
 */
public class EmChartTimebandItem
{
  private Date m_start;
  private Date m_end;
  private String m_label;
  private boolean m_selected;
  private String m_alignment;

  public EmChartTimebandItem(Date start, Date end, String label, boolean selected)
  {
    m_start = start;
    m_end = end;
    m_label = label;
    m_selected = selected;
  }

  public void setAlignment(String alignment)
  {
    m_alignment = alignment;
  }

  public String toString()
  {
    return m_label + " [" + m_start + " - " + m_end + "]" + (m_selected ? " *" : "");
  }
}
