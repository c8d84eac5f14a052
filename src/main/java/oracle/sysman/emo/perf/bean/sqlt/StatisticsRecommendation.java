/*
 * Merges several statistics recommendations into one. It keeps the highest benefit, an attr1.attr2
 * string from each recommendation's first action, the rationales of the first recommendation only,
 * and the findings of all of them.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.Vector;

import org.apache.log4j.Category;

public class StatisticsRecommendation
  extends Recommendation
{
  static final Category s_log = Category.getInstance("em.db.perf.sql");
  Vector tables = new Vector();

  StatisticsRecommendation(Vector statisticsRecommendations)
  {
    init(statisticsRecommendations);
  }

  private void init(Vector statisticsRecommendations)
  {
    // With a null vector nothing is collected and setBenefit is not called.
    if (statisticsRecommendations == null)
      return;

    int count = statisticsRecommendations.size();
    // Starts below any benefit, so an empty vector sets the benefit to -1.
    int benefit = -1;

    for (int i = 0; i < count; i++)
    {
      Recommendation rec = (Recommendation) statisticsRecommendations.elementAt(i);

      if (rec.getBenefit()>benefit)
        benefit = rec.getBenefit();

      // Get Analyze table actions
      Vector actions = rec.getActions();
      if (actions.size()>0)
      {
        Action action = (Action)actions.elementAt(0);
        // Only the first action of each recommendation contributes a table name.
        tables.addElement(action.attr1+"."+action.attr2);
      }
      
      if(i==0) {
      /* add rationales */
      Vector rationales = rec.getRationales();
      int size = rationales.size();

      for (int k = 0; k < size; k++)
      {
        Rationale r = (Rationale) rationales.elementAt(k);
        addRationale(r);
      }
      }

      addFindings(rec.getFindings());
    }

    /* The benefit for the entire recommendation is the highest
       benefit of any of the sub-recommendations */
    setBenefit(benefit);
  }

  public Vector getTablesToAnalyze()
  {
    return tables;
  }

}
