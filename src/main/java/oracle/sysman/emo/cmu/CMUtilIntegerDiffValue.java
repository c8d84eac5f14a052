/*
 * Wraps a single int for comparison and display, treating -1 as a missing value. Equality compares
 * only the int values, against any instance of this class or a subclass. toString renders -1 as
 * the message under key 1003 in the CMUMsg bundle for the default locale, loading that bundle on
 * first need and reusing it afterwards.
 */
package oracle.sysman.emo.cmu;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.reorg.CMUMsg;

/*
 * NOTE: any value that semantically requires equals() must override equals()
 * itself to behave as expected
 */

public class CMUtilIntegerDiffValue
  extends CMUtilDiffValue
{

  /************************************************************************************************************
   *                                       Private Data Members
   ***********************************************************************************************************/

  private Integer              m_value;
  /**
   * Loaded lazily by toString and cached per instance, it stays null until a -1 value is printed.
   */
  private    ResourceBundle m_msgs = null;


  /***********************************************************************************************************
   *                                         Constructors
   **********************************************************************************************************/

  public CMUtilIntegerDiffValue (int val)
  {
    m_value = new Integer (val);
  }


  /***********************************************************************************************************
   *                                        Public Methods
   **********************************************************************************************************/

  public boolean equals (Object obj)
  {
    if (obj == null)
      return false;
    
    if (obj instanceof CMUtilIntegerDiffValue)
    {
      CMUtilIntegerDiffValue val = (CMUtilIntegerDiffValue) obj;
      // Only the int is compared, and CMUtilIntKOrMDiffValue adds its scale check on top of this.
      return (intValue () == val.intValue ());
    }
    else return false;
  }
  
  
  public int intValue ()
  {
    return m_value.intValue ();
  }
  
  
  public String toString ()
  {
	  // -1 stands for a missing value, shown with a localized message
	  if (m_value.intValue() == -1)
    {
    	// The bundle lookup happens at most once per instance, and later calls reuse the cached
    	// bundle.
    	if(m_msgs == null)
    	{
    		m_msgs =  ResourceBundle.getBundle (
                                      CMUMsg.class.getName(),
                                      Locale.getDefault());


    	}
    	// If key 1003 is absent, ResourceBundle.getString throws MissingResourceException.
    	return m_msgs.getString("1003");
    }
    else
    {
      // Any other value, including other negatives, prints as plain decimal digits, so -2 gives
      // "-2".
      return m_value.toString ();
    }
  }

}
