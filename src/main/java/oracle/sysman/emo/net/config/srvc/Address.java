/*
 * Wraps one protocol address as an editable network object whose current and original attribute
 * sets are each an AddressAttributes carrying the ProtocolAddress in m_address. getHeader builds a
 * create or edit heading from a localized bundle, and getTitle wraps that heading in the SDK title
 * pattern. validate hands checking to the protocol address, which adds any problems to the
 * caller's table.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

public class Address extends NetworkObject implements NetObjectInitializer  
{
   private static final Category s_log = Category.getInstance("emo.net.config.srvc");
   
  /**
   * Both attribute slots start as separate empty AddressAttributes, so m_address is null until a
   * caller such as Addresses.initAddressObject replaces them.
   */
  public Address()
  {
    setCurrentAttributes(new AddressAttributes());
    setOriginalAttributes(new AddressAttributes());
  }
  
  /**
   * Marks the object as freshly loaded, not modified but initialized; Addresses calls this only
   * after both attribute sets are in place.
   */
  public void initializedWithAttributes()
  {
    setModified(false);
    setInitialized(true);
  }

  public ProtocolAddress getProtocolAddress()
  {
    return ((AddressAttributes)getCurrentAttributes()).m_address;
  }
  
  public NetObjectInitializer getInitializer()
  {
    return this;
  }
  public void initialize(Attributes attribute) throws AdminObjectException
  {
  }
  
  public String getTitle()
  {
    String args[] =
    {
      getHeader()
    };
    return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
  }
  
  public String getHeader()
  {
    /* get this localized message */
    ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
    String header = null;
    
    // In create mode the heading needs no protocol, so it returns before getProtocolAddress is
    // called.
    if (isCreating())
    {
      return(rb.getString("ADDR_PAGE_HDR_CREATE"));
    }
    
    // The edit heading fills the pattern's first argument with the protocol string of the current
    // address.
    MessageFormat msgFmt = new MessageFormat(rb.getString("ADDR_PAGE_HDR_EDIT"));
    Object[] args = {getProtocolAddress().getProtocolString()};
    header = msgFmt.format(args);
    return(header);
  }

  public void validate(Hashtable errors)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("Address.validate IN");

    // Problems are reported by adding to the errors table; errors.isEmpty() afterwards shows
    // whether any were found.
    getProtocolAddress().validate(errors);
    
    if(s_log.isDebugEnabled())
      s_log.debug("Address.validate OUT: errors.isEmpty()=" + errors.isEmpty());
  }

}
