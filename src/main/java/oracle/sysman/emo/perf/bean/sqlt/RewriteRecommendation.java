/*
 * Merges a list of rewrite recommendations into one, keeping the messages of an action and a
 * rationale as display text and appending the findings of every entry.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

public class RewriteRecommendation extends Recommendation
{
  private String recommendationText;
  private String rationaleText;

  RewriteRecommendation(Vector rewriteRecommendations) 
  {
    init(rewriteRecommendations);
  }

  private void init(Vector rewriteRecommendations) 
  {
    if ( rewriteRecommendations == null || rewriteRecommendations.size()==0)
      return ;

    int count = rewriteRecommendations.size() ;	
    int benefit = -1 ; 
    
    for ( int i = 0 ; i < count; i++ )
    {
      Recommendation r = (Recommendation) rewriteRecommendations.elementAt(i);

      // Overwritten on each pass, so the last entry's benefit wins: benefits 20, 45 and 30 give
      // 30, not 45.
      benefit = r.getBenefit() ; 
      
      Vector actions = r.getActions() ; 

      if ( actions != null && actions.size() != 0  )
      {
        Action action = (Action)actions.elementAt(0);
        // Each entry with actions replaces the text with its first action's message, so the last
        // such entry supplies it; entries without actions leave the earlier text in place.
        recommendationText = action.getMessage();
      }
	  
      Vector rationales = r.getRationales();
      if ( rationales != null && rationales.size() != 0 )
      {
	    Rationale rationale = (Rationale)rationales.elementAt(0);
        rationaleText = rationale.getMessage();
      }
	  
      addFindings(r.getFindings()) ; 
    }
	
    setBenefit(benefit) ; 
  }

  public String getRecommendationText()
  {
    return recommendationText;
  }

  public String getRationaleText()
  {
    return rationaleText;
  }

}
