/*
 * Merges any number of index recommendations into one. The benefit is the highest found, each
 * action becomes an index creation statement through TuningSQL, and all rationales and findings
 * are appended in list order.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

public class IndexRecommendation extends Recommendation
{
  Vector m_tables = new Vector() ;
    
  IndexRecommendation(Vector indexRecommendations) 
  {
    init(indexRecommendations);
  }
  
  private void init(Vector indexRecommendations) 
  {
    if ( indexRecommendations == null )
      return ;

    // Starts at -1, so benefits 20, 45 and 30 give 45; an empty list sets -1, and a null list
    // returns early, leaving the inherited -1.
    int benefit = -1 ; 

    int count = indexRecommendations.size() ; 
	
    for (int i = 0 ; i < count ; i++ )
    {	   
      Recommendation rec = (Recommendation) indexRecommendations.elementAt(i);
      		    
      if ( rec.getBenefit() > benefit )
    	   benefit = rec.getBenefit();

      Vector actions = rec.getActions();
      int size = actions.size() ; 
      
      // Every action of every recommendation adds one statement, so m_tables may hold several per
      // recommendation.
      for ( int j = 0 ; j < size ; j++ )
      {
   	    Action action = (Action)actions.elementAt(j);
   	    String indexCreateStmt = TuningSQL.getIndexCreateCommand(action) ; 
   	    m_tables.addElement( indexCreateStmt ) ; 
      }
    	
      Vector rationales = rec.getRationales();
      size = rationales.size() ;
      
        	
      for ( int k = 0 ; k < size ; k++ )
      {
    	Rationale r = (Rationale)rationales.elementAt(k);
    	addRationale(r) ; 
      }		  
        	
      addFindings(rec.getFindings()) ; 
    }
    	
    setBenefit(benefit) ; 
  }
    
  public Vector getTablesForIndexRecommendation()
  {
   return m_tables ;     
  }
    
}
