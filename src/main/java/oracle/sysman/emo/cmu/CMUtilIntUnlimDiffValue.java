/*
 * Represents an integer limit that may instead be unlimited, wrapping a CMUtilIntegerDiffValue
 * together with a flag. The flag governs both equality and printing: while it is set, the stored
 * integer is ignored and the value prints as UNLIMITED. setInteger clears the flag and replaces
 * the wrapped integer, while setUnlimited only sets the flag and leaves the last integer in place.
 */
package oracle.sysman.emo.cmu;

public class CMUtilIntUnlimDiffValue
  extends CMUtilDiffValue
{

  /************************************************************************************************************
   *                                     Private Data Members
   ***********************************************************************************************************/
  
  protected boolean                      m_isUnlimited       = true;
  /**
   * Both constructors and setInteger assign a new wrapper here, so it is not null once an instance
   * is built.
   */
  private CMUtilIntegerDiffValue         m_iVal              = null;



  /***********************************************************************************************************
   *                                       Constructors
   **********************************************************************************************************/

  public CMUtilIntUnlimDiffValue ()
  {
    m_isUnlimited = true;
    // The unlimited form still stores 0 so that getInteger has an object to return.
    m_iVal = new CMUtilIntegerDiffValue (0);
  }


  public CMUtilIntUnlimDiffValue (int iVal)
  {
    m_isUnlimited = false;
    m_iVal = new CMUtilIntegerDiffValue (iVal);
  }

  
  /***********************************************************************************************************
   *                                       Public Methods
   **********************************************************************************************************/

  
  public boolean equals (Object obj)
  {
    if (obj == null)
      return false;
    
    if (obj instanceof CMUtilIntUnlimDiffValue)
    {
      CMUtilIntUnlimDiffValue val = (CMUtilIntUnlimDiffValue) obj;
      // The flags must match, and the stored integers must match unless both values are
      // unlimited.
      return (m_isUnlimited ==  val.isUnlimited()) &&
             (m_isUnlimited || m_iVal.equals(val.getInteger()));
    }
    else return false;
  }
  
  
  public boolean isUnlimited ()
  {
    return m_isUnlimited;
  }
  
  
  public void setUnlimited ()
  {
    // The old integer is kept, so getInteger still returns it even though equals and toString
    // ignore it while the flag is set.
    m_isUnlimited = true;
  }
    

  public CMUtilIntegerDiffValue getInteger ()
  {
    return m_iVal;
  }
  
  
  public void setInteger (int iVal)
  {
    m_isUnlimited = false;
    // A new wrapper replaces the old one, so a reference obtained earlier from getInteger keeps
    // the earlier value.
    m_iVal = new CMUtilIntegerDiffValue (iVal);
  }


  public String toString ()
  {
    if(m_isUnlimited)
	{
		// The stored integer is not consulted here, so a value built with 10 and then setUnlimited
		// prints UNLIMITED.
		return "UNLIMITED";
	}
	else
	{
		// Delegates to the integer's text, which is a localized message rather than "-1" for the
		// missing-value sentinel.
		return getInteger ().toString ();
	}
  }
}
