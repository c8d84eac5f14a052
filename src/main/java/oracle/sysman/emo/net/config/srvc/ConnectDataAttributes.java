/*
 * Holds one Description and splits it into public fields for its connect data and address list,
 * plus a flag for whether the service name is used. init extracts those parts and sets the flag;
 * getDescription writes the fields back into the description before returning it. Flag-like
 * strings such as the heterogeneous-services value are read through isValueSet and isValueDisbled.
 */
package oracle.sysman.emo.net.config.srvc;

import oracle.net.common.netObject.Description;
import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

/** This class houses the connect data of a service description
 *  together with its address list.
 */

public class ConnectDataAttributes extends Attributes
{
	/**
	*   log category definition
	*/
	private static final Category s_log = Category.getInstance("emo.net.config.srvc");

	/**
	 * Set only by the one-argument constructor or init; the default constructor leaves it null.
	 */
	private Description			m_description;
  private boolean       m_bServiceNameUsed;

  public AddressesAttributes  m_addresses;
  public oracle.net.common.netObject.ConnectData          m_connectData;

	/**
	 * Default constructor
	 */
	public ConnectDataAttributes()
	{
		super();
	}

	/**
	 * Constructor
	 */
	public ConnectDataAttributes(Description description)
	{
		super();
		init(description);
	}

	/**
	 *  Get the description
	 */
	public Description getDescription()
	{
    // Writes the fields back first, so a list or connect data object replaced through the public
    // fields is what the returned description carries.
    m_description.setAddressList(m_addresses.m_addressList);
    m_description.setConnectData(m_connectData);
		return m_description;
	}

  public void init(Description description)
  {
    m_description = description;
    m_connectData = m_description.getConnectData();
    m_addresses = new AddressesAttributes();
    m_addresses.m_addressList = m_description.getAddressList();
    // The flag starts true exactly when SERVICE_NAME is non-null at init time.
    m_bServiceNameUsed = (m_connectData.getSERVICE_NAME() != null);
  }

  public boolean isServiceNameUsed()
  {
    return m_bServiceNameUsed;
  }

  public void setServiceNameUsed(boolean b)
  {
    m_bServiceNameUsed = b;
    // Turning the service name off switches back-compat on for the connect data, and turning it on
    // switches back-compat off.
    if (!b)
      m_connectData.setBackCompat(true);
    else
      m_connectData.setBackCompat(false);
  }

  public boolean isHeterSrvcUsed()
  {
    if (ConnectDataAttributes.s_log.isDebugEnabled()) s_log.debug("ConnectDataAttributes.isHeterSrvcUsed getHService="+m_description.getHService());

    // "ok" is upper-cased to "OK" and counts as on; the empty string written by
    // setHeterSrvcUsed(false) counts as off.
    return isValueSet(m_description.getHService());
  }

	/**
	 *  Set Heterogeneous Services setting 
	 */
	public void setHeterSrvcUsed(boolean bEnable) throws Exception
	{
    if (bEnable)
      m_description.setHService("OK");
    else
      m_description.setHService("");
	}

 /**
   * Get SDU.
   */
  public String getSDU() 
  {
    return m_description.getSDU();
  }
  
  /**
   * Set SDU value.
   */
  public void setSDU(String sdu) throws Exception
  {
    m_description.setSDU(sdu);
  }

  public String getTypeOfService()
  {
    return m_description.getTYPE_OF_SERVICE();
  }

  public void setTypeOfService(String typeOfService) throws Exception
  {
    m_description.setTYPE_OF_SERVICE(typeOfService);
  }

  
  static public boolean isValueSet(String value)
  {
    if (ConnectDataAttributes.s_log.isDebugEnabled()) 
      s_log.debug("ConnectDataAttributes.isValueSet value="+value);
    if (value == null)
      return false;
    // The match ignores case: "yes" becomes "YES" and matches.
    value = value.toUpperCase();
    if (value.equals("ON") ||
        value.equals("YES") ||
        value.equals("TRUE") ||
        value.equals("OK") ||
        value.equals("USE"))
      return true;
    else
      return false;
  }

  static public boolean isValueDisbled(String value)
  {
    if (ConnectDataAttributes.s_log.isDebugEnabled()) s_log.debug("ConnectDataAttributes.isValueDisblaed value="+value);
    if (value == null)
      return false;
    // A value can be neither set nor disabled: null, "" or "maybe" make both methods return false.
    value = value.toUpperCase();
    if (value.equals("OFF") ||
        value.equals("NO") ||
        value.equals("FALSE"))
      return true;
    else
      return false;
  }

}
