package oracle.sysman.emo.perf.bean.hdm;

import java.util.ArrayList;

/**
 * A finding of a diagnostic task as a node of the findings tree: its id, text, impact (percent
 * of database time), additional information, its level in the tree and its sub-findings.
 */
public class Finding
{
  private int m_findingID;
  private String m_message;
  private double m_impact;
  private String m_additionalInfo;
  private int m_level;
  private Finding m_parent;
  private ArrayList m_children = new ArrayList();

  public int getFindingID() { return m_findingID; }
  public void setFindingID(int findingID) { m_findingID = findingID; }
  public String getMessage() { return m_message; }
  public void setMessage(String message) { m_message = message; }
  public double getImpact() { return m_impact; }
  public void setImpact(double impact) { m_impact = impact; }
  public String getAdditionalInfo() { return m_additionalInfo; }
  public void setAdditionalInfo(String additionalInfo) { m_additionalInfo = additionalInfo; }
  public int getLevel() { return m_level; }
  public void setLevel(int level) { m_level = level; }
  public Finding getParent() { return m_parent; }
  public void setParent(Finding parent) { m_parent = parent; }

  /**
   * The sub-findings, in the order they were added.
   */
  public ArrayList getChildren()
  {
    return m_children;
  }

  public void addChild(Finding child)
  {
    m_children.add(child);
  }

  /**
   * The finding of that id at that level in the tree below (and including) this one, or null.
   */
  public Finding getFinding(int findingID, int level)
  {
    if (m_findingID == findingID && m_level == level)
      return this;
    if (level <= m_level)
      return null;
    for (int i = 0; i < m_children.size(); i++)
    {
      Finding found = ((Finding)m_children.get(i)).getFinding(findingID, level);
      if (found != null)
        return found;
    }
    return null;
  }
}
