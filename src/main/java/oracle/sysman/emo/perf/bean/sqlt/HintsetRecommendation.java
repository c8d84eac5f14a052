/*
 * Builds one SQL profile recommendation from the first entry of a list of recommendations. It
 * copies that entry's task, benefit, findings and rationales, and turns its first action into a
 * dbms_sqltune.accept_sql_profile call string; later entries are ignored.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

public class HintsetRecommendation extends Recommendation
{

  /**
   * Hides the inherited rationales vector; getRationales returns this one, so rationales added
   * through addRationale land in the other.
   */
  private Vector rationales = new Vector();
  
  private String hintset;
  
  HintsetRecommendation(Vector hintsetRecommendations) 
  {
	init(hintsetRecommendations);
  }
  
  private void init(Vector hintsetRecommendations) 
  {
	if ( hintsetRecommendations == null || hintsetRecommendations.size()==0)
		return;

    Recommendation rec = (Recommendation) hintsetRecommendations.elementAt(0);
	
	m_taskId = rec.getTaskId();
	m_taskName = rec.getTaskName();
	setBenefit(rec.getBenefit());
	addFindings(rec.getFindings());
	Vector actions = rec.getActions();
	if ( actions != null && actions.size() != 0 )
    	{
      		Action action = (Action)actions.elementAt(0);
      		// With task name T1 and attr2 of 7 this gives
      		// dbms_sqltune.accept_sql_profile(task_name=>'T1', object_id=>7); without actions
      		// hintset stays null.
      		hintset = "dbms_sqltune.accept_sql_profile(task_name=>'"+m_taskName+"', object_id=>"+action.getAttr2()+")";
    	}
	
    	Vector rats = rec.getRationales();
    	if ( rats != null )
    	{
      		int count = rats.size();
      		for ( int i = 0 ; i < count; i++ )
      		{
		  Rationale rationale = (Rationale) rats.elementAt(i);
		  rationales.addElement(rationale);
      		} 
    	}
  }

  public String getHintset()
  {
	return hintset;
  }
  
  public Vector getRationales()
  {
	return rationales;
  }

}
