/*
 * Wraps an AddressList of network address entries and exposes each entry as an AddressAttributes
 * holding a ProtocolAddress. Writes go through toAddress, which parses the protocol address's NV
 * text into an entry. Reads go through toProtocolAddress, which reparses an entry's NV string with
 * AddressConfig. Both converters return null on any failure instead of throwing, and the add and
 * set methods turn that null into IllegalArgumentException.
 */
package oracle.sysman.emo.net.config.srvc;

import oracle.net.TNSAddress.SOException;
import oracle.net.common.netObject.AddressList;
import oracle.net.config.AddressConfig;
import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

public class AddressesAttributes extends ComponentAttributes {
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");

  public AddressList m_addressList;

  public void removeAddressAt(int index) {
    m_addressList.removeAddressAt(index);
  }

  public void addAddress(AddressAttributes addr) {
    // Conversion happens before the list is touched, so an unparsable address leaves the list
    // unchanged.
    oracle.net.common.addr.Address entry = toAddress(addr.m_address);
    if (entry == null)
      throw new IllegalArgumentException("Address string could not be parsed");
    m_addressList.addAddress(entry);
  }

  public AddressAttributes getAddressAt(int index) {
    oracle.net.common.addr.Address addr = m_addressList.getAddressAt(index);
    if (s_log.isDebugEnabled())
      s_log.debug("AddressListAttributes.getAddressAt: get add at " + index);
    // Each call builds a new AddressAttributes, so changes to the result reach the list only when
    // written back with setAddressAt.
    AddressAttributes attr = new AddressAttributes();
    attr.m_address = toProtocolAddress(addr);
    return attr;
  }

  public void setAddressAt(AddressAttributes addr, int index) {
    if (s_log.isDebugEnabled()) {
      s_log.debug("AddressListAttributes.setAddressAt: set add=[" +
                  addr.m_address.getAddress().addr + "] at " + index);
    }
    oracle.net.common.addr.Address entry = toAddress(addr.m_address);
    if (entry == null)
      throw new IllegalArgumentException("Address string could not be parsed");
    // Replace is remove then insert at the same index, run only after conversion succeeded, so
    // index 1 of three entries still leaves three entries with the new one second.
    m_addressList.removeAddressAt(index);
    m_addressList.insertAddressAt(entry, index);
  }

  public static oracle.net.common.addr.Address toAddress(ProtocolAddress
      protAddr) {
    oracle.net.common.addr.Address addr = null;
    try {
      if (s_log.isDebugEnabled()) {
        s_log.debug("AddressListAttributes.toAddress: set add=[" +
                    protAddr.getAddress().addr + "]");
      }
      NVFactory nvfactory = new NVFactory();
      // Parses the address's NV text into an NVPair; any exception, including one from a null
      // protAddr, is logged at debug level and yields null.
      NVPair addrNVPair = nvfactory.createNVPair(protAddr.getAddress().addr);
      addr = new oracle.net.common.addr.Address(addrNVPair);
    }
    catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug(e);
    }

    return addr;
  }

  public static ProtocolAddress toProtocolAddress(oracle.net.common.addr.Address
      addr) {
    ProtocolAddress protAddr = null;
    try {
      if (s_log.isDebugEnabled())
        s_log.debug("AddressListAttributes.toProtocolAddress");
      AddressConfig addrConfig = new AddressConfig();
      if (s_log.isDebugEnabled())
        s_log.debug("NV STRING= " + addr.toNVString());
      // Round-trips through the NV string so AddressConfig can parse it, then AddressFactory
      // builds the ProtocolAddress from that config.
      addrConfig.initFromString(addr.toNVString());

      protAddr = AddressFactory.getAddress(addrConfig);
    }
    catch (SOException e) {
      // All three catch branches only log, so any failure, including a null addr, returns null and
      // getAddressAt then holds a null m_address.
      if (s_log.isDebugEnabled())
        s_log.debug(e);
    }
    catch (NLException e) {
      if (s_log.isDebugEnabled())
        s_log.debug(e);
    }
    catch (Exception e) {
      if (s_log.isDebugEnabled())
        s_log.debug(e);
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug(
          "AddressListAttributes.toProtocolAddress: returnung add=[" +
          (protAddr == null ? null : protAddr.getAddress().addr));
    }
    return protAddr;
  }
}
