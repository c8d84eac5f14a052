package oracle.sysman.emo.util.stgAdv;

import java.util.Date;

/**
 *  This class represents a single detected problem. It is
 *  contained in an arraylist in a DBObject describing a segment
 *  or tablespace.
 */
public class DetectedProblem
  implements StgAdvConstants
{
  public DetectedProblem(int problemNum, String problemDesc, int recommendations, Date timestamp)
  {
    m_problemNum = problemNum;
    m_timestamp = timestamp;
    m_problemDesc = problemDesc;
    m_recommendations = recommendations;
  }

  public String toString()
  {
    String out = "Wasted space\n";

    String level = null;
    // The constructor never sets m_severity, so it stays 0 unless assigned, and any value besides
    // warning or critical prints as Info.
    if(m_severity == S_WARNING)
      level = "Warning";
    else if(m_severity == S_CRITICAL)
      level = "Critical";
    else
      level = "Info";

    out += "   Level = "+level+"\n";

    if(m_params != null)
    {
      for(int i=0; i<m_params.length; i++)
      {
        out += "    "+i+" = "+m_params[i];
      }
    }
    return out;
  }

  /**
   *  This method returns whether the user should be presented
   *  with a given recommendation.
   *
   *  @param solution is the bit index of the recommendation to check.
   */
  public boolean hasRecommendation(int solution)
  {
     // solution is a bit position, not a mask. S_REORG_REC = 1 tests the value 2, so
     // recommendations = 3 carries both shrink and reorg. Java masks int shifts to 5 bits, so
     // solution 32 would test bit 0.
     if((m_recommendations & (1<<solution)) != 0)
     {
       return true;
     }
    return false;

  }


  /**
   *  This is the id number of the problem
   */
  public int m_problemNum;
  public Long[] m_params;
  public int m_severity;
  public String m_problemDesc;
  public Date m_timestamp;
  private int m_recommendations;
}
