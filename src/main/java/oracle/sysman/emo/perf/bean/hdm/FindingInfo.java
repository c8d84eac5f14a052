package oracle.sysman.emo.perf.bean.hdm;

import java.util.ResourceBundle;

/**
 * 
 * This class manages the data for the property sheet values
 * in the HDM finding details page.
 */
public class FindingInfo
{
  /**
   * Impact is kept both as a percentage and in minutes; each setter stores its value as given and
   * never derives one from the other.
   */
  protected String  m_message;
  protected double  m_impactInPct;
  protected long    m_impactInMin;
  protected long    m_dbElapsedTime;
  
  /*
   * Resource bundle to lookup strings 
   */
  ResourceBundle m_rb = null;
     
  /**
   * Constructor
   * @param rb Resource bundle to use in looking up strings
   */
  public FindingInfo(ResourceBundle rb)
  {
    // The bundle is kept as passed, including null.
    m_rb = rb;
  }
 
  /**
   * Setter for the impact in percentage
   * @param impact
   */
  public void setImpactInPct(double impact)
  {
    m_impactInPct = impact;
  }
  
  
  /**
   * Getter for the impact in percentage
   * @return double
   */
  public double getImpactInPct()
  {
    return m_impactInPct;
  }
  
  /**
   * Setter for the impact in min
   * @param impact
   */
  public void setImpactInMin(long impact)
  {
    m_impactInMin = impact;
  }

  /**
   * Getter for the impact in min
   * @return long 
   */
  public long getImpactInMin()
  {
    return m_impactInMin;
  }
  
  /**
   * Setter for the finding message
   * @param message
   */
  public void setMessage(String message)
  {
  	m_message = message;
  }
  
  /**
   * 
   * @return String - finding message
   */
  public String getMessage()
  {
  	return m_message;
  }

  /**
   * The elapsed time is only stored here; setting it recomputes neither impact value.
   */
  public void setDbElapsedTime(long dbElapsedTime) 
  {
    m_dbElapsedTime = dbElapsedTime;
  }
}
