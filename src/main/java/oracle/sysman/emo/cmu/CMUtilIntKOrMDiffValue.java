/*
 * Holds an integer paired with a scale code that marks it as a plain count (1), thousands (2,
 * shown as K) or millions (3, shown as M). CMUtilIntegerDiffValue supplies the integer handling,
 * including the -1 missing-value marker. This class adds the scale, checks it in setScale,
 * includes it in equality and appends its letter when printing.
 */
package oracle.sysman.emo.cmu;

public class CMUtilIntKOrMDiffValue
  extends CMUtilIntegerDiffValue
{

  /************************************************************************************************************
   *                                   Private Data Members
   ***********************************************************************************************************/

  // 1 = plain integer, 2 = K, 3 = M
  private int m_scale;

  
  /***********************************************************************************************************
   *                                     Constructors
   **********************************************************************************************************/

  public CMUtilIntKOrMDiffValue (int val)
  {
    super (val);
    // The one-argument form skips setScale and defaults to the plain scale, so it cannot throw.
    m_scale = 1;
  }

  
  public CMUtilIntKOrMDiffValue (int val,
                                   int scale
                                  )
    throws CMUtilAssertionException
  {
    super (val);
    // Routing through setScale means an out-of-range scale makes construction fail with
    // CMUtilAssertionException.
    setScale (scale);

  }


  /***********************************************************************************************************
   *                                       Public Methods
   **********************************************************************************************************/

  
  public boolean doesNotExist ()
  {
    // -1 is the sentinel for a missing value, and the parent's toString prints a localized message
    // for it instead of the number.
    return (intValue () == -1);
  }
  
  
  public boolean equals (Object obj)
  {
    if (obj == null)
      return false;
    
    if (obj instanceof CMUtilIntKOrMDiffValue)
    {
      CMUtilIntKOrMDiffValue val = (CMUtilIntKOrMDiffValue) obj;
      // Both the integers, compared by the parent, and the scale codes must match, so 5 with scale
      // 2 and 5 with scale 3 are not equal.
      return (super.equals (val) &&
	            m_scale == val.getScale());
    }
    else return false;
  }


  public int getScale ()
  {
    return m_scale;
  }
  
  
  public void setScale (int scale)
    throws CMUtilAssertionException
  {
    // Only codes 1, 2 and 3 are accepted, and on any other code the field keeps its previous
    // value.
    if (scale != 1
      && scale != 2
      && scale != 3)
    {
    	// Message 1002 is formatted with the rejected scale as argument 0 and this method's name
    	// as argument 1.
    	Object[] args = new Object[2];
        args[0] = Integer.toString (scale);
        args[1] = "CMUtilIntKOrMDiffValue.setScale()";
      throw new CMUtilAssertionException (CMUtilMsgs.getMessage ("1002",args));
    }
    
    m_scale = scale;
  }
  
  
  public String toString ()
  {
    char scalechar = ' ';
    
    switch (m_scale)
    {
      case 1:
        scalechar = ' ';
        break;

      case 2:
        scalechar = 'K';
        break;
        
      case 3:
        scalechar = 'M';
        break;
      
      default:
        scalechar = '?';
    }
    
    // The scale letter follows one space, so value 512 with scale 2 prints "512 K", while scale 1
    // leaves two trailing blanks: "512  ".
    String ret = new StringBuffer().append(super.toString ()).append(" ").append(scalechar).toString();
    
    return ret;
  }
}
