/*
 * Holds one tuning recommendation: its task, id and benefit, and the actions, rationales and
 * findings gathered for it. The getters hand back the live vectors, and the subclasses fill these
 * fields from lists of other recommendations.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

public class Recommendation
{

  int m_taskId;
  String m_taskName;
  
  int recId;
  /**
   * Stays -1 unless a benefit is passed in or set.
   */
  int m_benefit = -1;
  Vector actions = new Vector();
  Vector rationales = new Vector();
  Vector m_findings = new Vector();

  Recommendation() { }

  public Recommendation(int taskId, String taskName, int recId, int benefit)
  {
    m_taskId = taskId;
	m_taskName = taskName ; 
    this.recId = recId;
    m_benefit = benefit;
  }

  void addAction(Action action)
  {
    actions.addElement(action);
  }

  void addRationale(Rationale rationale)
  {
    rationales.addElement(rationale);
  }

  public Vector getActions()
  {
    return actions;
  }

  public Vector getRationales()
  {
    return rationales;
  }

  public void setBenefit(int benefit)
  {
	m_benefit = benefit;
  }
  
  public int getBenefit()
  {
    return m_benefit;
  }

  public int getTaskId()
  {
	return m_taskId;
  }
  
  public String getTaskName()
  {
	return m_taskName;
  }
  
  public Vector getFindings()
  {
    return m_findings;
  }  

  public void addFinding(String finding)
  {
    m_findings.addElement(finding);
  }  

  public void addFindings(Vector findings)
  {
    // Appends every element, so findings must be non-null; Vector.addAll throws
    // NullPointerException on null.
    m_findings.addAll(findings);
  }  
  
  public String getType()
  {
	Vector actions = getActions();
	
	String type = null;

	// Only the first action counts; with no actions the type is null.
	if (actions != null && actions.size() > 0)
		type = ((oracle.sysman.emo.perf.bean.sqlt.Action)actions.get(0)).getCommand();
    
    return type;
  }
  
  public int getRecId()
  {
    return recId;
  }

}
