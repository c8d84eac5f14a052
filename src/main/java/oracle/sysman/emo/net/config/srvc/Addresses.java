/*
 * Manages the address list of a parent net service, presenting each entry as an editable Address
 * object and keeping a list UI in step. It keeps no attribute storage of its own: the current and
 * original getters and setters reach into the parent NetServiceAdminObject's connect data, and
 * setCurrentAndOriginal creates empty address sets there when they are missing. Editing follows a
 * fixed order: getNewAddress or getAddressObjectAt records the target index in m_objectIndex and
 * builds m_addrItem, the caller edits that object, and saveCurrentAddress writes it back as an
 * append or a replace, then resets the index to -1.
 */
package oracle.sysman.emo.net.config.srvc;

import oracle.net.common.netObject.AddressList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.ComponentNetworkObject;
import oracle.sysman.emo.net.config.NetObjectInitializer;

import org.apache.log4j.Category;

public class Addresses extends ComponentNetworkObject implements NetObjectInitializer
{
    private static final Category s_log =
                      Category.getInstance("emo.net.config.srvc");

    /**
     * Class name passed to AdminObjectFactory to create or look up Address objects.
     */
    public static final String ADDRESS_CLASS =
    Address.class.getName();

    /**
     * The Address under edit, shared between the methods that build it and saveCurrentAddress.
     */
    private Address m_addrItem = null;
    private AddressesUI m_addressesUIDS = null;

    /**
     * -1 means no edit is in progress; a value equal to the list size means a new address to
     * append.
     */
    protected int m_objectIndex = -1;

    public int getAddressesCount()
    {
        AddressesAttributes current =
                (AddressesAttributes)getCurrentAttributes();
        return current.m_addressList.getNumAddresses();
    }

    /**
     * A null curr means create: a fresh Address is made and given a blank protocol address for the
     * parent's selected protocol. Otherwise the existing Address named by curr.name is fetched.
     * Either way both attribute sets are reset from curr, and a factory failure returns null.
     */
    protected Address getAddressObject(AddressAttributes curr)
    {
        try
        {
            NetServiceAdminObject netService =
               (NetServiceAdminObject)getParentAdminObject();
            if (curr == null)
            {
                m_addrItem = (Address)AdminObjectFactory.
                  getObjectForCreate(ADDRESS_CLASS, netService.getContext());
                String protPrefix =
                   ProtocolAddress.getProtocolPrefix(netService.getSelectedProtocolID());
                curr = new AddressAttributes();
                curr.m_address = AddressFactory.getAddress(protPrefix);
            }
            else
                // For get and load
                m_addrItem = (Address)AdminObjectFactory.getExistingObject(ADDRESS_CLASS, curr.name, netService.getContext(), false);

            initAddressObject(m_addrItem, curr);
            return (m_addrItem);
        }
        catch (AdminObjectException e)
        {
            return null;
        }
    }

    /**
     * curr becomes the original set and its clone the current one, so edits go to the clone;
     * initializedWithAttributes then clears the modified flag.
     */
    protected static final void initAddressObject(Address addressObj,
                                    AddressAttributes curr)
    {
        // set original
            addressObj.setOriginalAttributes(curr);

        // set current to a copy of original
        addressObj.setCurrentAttributes((AddressAttributes)curr.clone());

    // set the boolean status (to reflect initialize has been called)
        addressObj.initializedWithAttributes();
    }

    public Address getNewAddress()
    {
        Address address = getAddressObject(null);
        // The index is set to the current size, e.g. 3 when three addresses exist, which
        // saveCurrentAddress reads as an append.
        m_objectIndex = getAddressesCount();
        return address;
    }

    public Address getAddressObjectAt(int index)
    {
        AddressesAttributes current =
                (AddressesAttributes)getCurrentAttributes();
        // An index at or past the end returns null without touching m_objectIndex or m_addrItem;
        // only the upper bound is checked here.
        if (index >= current.m_addressList.getNumAddresses())
            return (null);

        // curr is a new AddressAttributes converted from the stored entry, not an object held by
        // the list.
        AddressAttributes curr = current.getAddressAt(index);

        m_objectIndex = index;
        m_addrItem = getAddressObject(curr);

        if (s_log.isDebugEnabled())
            s_log.debug("Current address at index " + m_objectIndex + " =" +
                        m_addrItem);
        return m_addrItem;
    }

    public AddressAttributes getAddressAt(int index)
    {
        AddressesAttributes current =
                (AddressesAttributes)getCurrentAttributes();
        if (index >= current.m_addressList.getNumAddresses())
            return (null);

        return current.getAddressAt(index);
    }

    public void insertAddressAt(int index, Address addr)
    {
        AddressesAttributes current =
              (AddressesAttributes)getCurrentAttributes();
        AddressList list = current.m_addressList;

        // Below the size, the converted address is inserted before the entry at index; at index
        // equal to the size it is appended; larger indexes do nothing. Both taken paths refresh
        // the UI rows.
        if (index < list.getNumAddresses())
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Address " +
                            AddressesAttributes.toAddress(addr.getProtocolAddress()) +
                            " is being inserted at " + index);
            list.insertAddressAt(AddressesAttributes.toAddress(addr.getProtocolAddress()),
                                 index);
            getAddressesUI().refreshRows();
        }
        else if (index == list.getNumAddresses())
        {
            if (s_log.isDebugEnabled())
                s_log.debug("Address " + addr + " is being inserted at the end");
            addAddress(addr);
            getAddressesUI().refreshRows();
        }
    }

    public void saveCurrentAddress()
    {
        // Need to copy to addressList
        int index = m_objectIndex;
        // Reset first, so the index is consumed even when nothing is saved below.
        m_objectIndex = -1;

        if (s_log.isDebugEnabled())
            s_log.debug("Save address at index " + index + " =" + m_addrItem);

        AddressesAttributes current =
            (AddressesAttributes)getCurrentAttributes();
        if (index <= current.m_addressList.getNumAddresses())
        {
            if (m_addrItem == null)
                return;

            // Index equal to the size appends, e.g. 3 after getNewAddress on a three-entry list; a
            // smaller index replaces in place. The UI gets itemAdded or itemChangedAt to match.
            if (index == current.m_addressList.getNumAddresses())
            {
                // It is new attribute added
                current.addAddress((AddressAttributes)
                                   m_addrItem.getCurrentAttributes());
                getAddressesUI().itemAdded();
            }
            else
            {
                // It is edit of existing attribute
                current.setAddressAt((AddressAttributes)
                                     m_addrItem.getCurrentAttributes(), index);
                getAddressesUI().itemChangedAt(index);
            }
        }
    }

    public void removeAdressAt(int index)
    {
        AddressesAttributes current =
                (AddressesAttributes)getCurrentAttributes();
        if (s_log.isDebugEnabled())
            s_log.debug("Size of the addresses list " +
                        current.m_addressList.getNumAddresses());
        // Out-of-range indexes are ignored; the model entry is removed before the UI row so both
        // stay aligned.
        if (index >= current.m_addressList.getNumAddresses())
            return;
        if (s_log.isDebugEnabled())
        {
            AddressAttributes curr = current.getAddressAt(index);
            s_log.debug("Removing address: " + curr.toString());
        }
        current.removeAddressAt(index);
        getAddressesUI().removeItemAt(index);
    }

    /* Add the address at the end of the list */
    public void addAddress(Address addr)
    {
        AddressesAttributes current =
                (AddressesAttributes)getCurrentAttributes();
        // Appends the current attributes, not the original; AddressesAttributes.addAddress throws
        // IllegalArgumentException if they cannot be converted.
        current.addAddress((AddressAttributes)addr.getCurrentAttributes());
    }

    /**
     * Gives both the parent's current and original connect data an address set, creating empty
     * AddressesAttributes where null, so the attribute getters below return non-null.
     */
    protected void setCurrentAndOriginal()
    {
        if (s_log.isDebugEnabled())
            s_log.debug("In Addresses: setCurrentAndOriginal");
        NetServiceAdminObject connData =
            (NetServiceAdminObject)getParentAdminObject();
        NetServiceAttributes curConnDataAttr =
            (NetServiceAttributes)connData.getCurrentAttributes();
        if (curConnDataAttr.m_connectData.m_addresses == null)
            curConnDataAttr.m_connectData.m_addresses =
                    new AddressesAttributes();

        if (s_log.isDebugEnabled())
            s_log.debug("Curr m_addresses=" +
                        curConnDataAttr.m_connectData.m_addresses);
        NetServiceAttributes origConnDataAttr =
            (NetServiceAttributes)connData.getOriginalAttributes();
        if (origConnDataAttr.m_connectData.m_addresses == null)
            origConnDataAttr.m_connectData.m_addresses =
                    new AddressesAttributes();
        if (s_log.isDebugEnabled())
            s_log.debug("Orig m_addresses=" +
                        origConnDataAttr.m_connectData.m_addresses);
    }

  /**
   * The address set lives inside the parent's connect data, so replacing the parent's attributes
   * also changes what this returns.
   */
  public ComponentAttributes getCurrentAttributes()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("In Addresses: getCurrentAttributes");
    NetServiceAdminObject connData = (NetServiceAdminObject)getParentAdminObject();
    return ((NetServiceAttributes)connData.getCurrentAttributes()).m_connectData.m_addresses;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    NetServiceAdminObject connData = (NetServiceAdminObject)getParentAdminObject();
    return ((NetServiceAttributes)connData.getOriginalAttributes()).m_connectData.m_addresses;
  }

  /**
   * Writes into the parent's current attributes object instead of keeping a field here.
   */
  public void setCurrentAttributes(ComponentAttributes obj)
  {
    NetServiceAdminObject connData = (NetServiceAdminObject)getParentAdminObject();
    ((NetServiceAttributes)connData.getCurrentAttributes()).m_connectData.m_addresses = (AddressesAttributes)obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("In Addresses: setOriginalAttributes");
    NetServiceAdminObject connData = (NetServiceAdminObject)getParentAdminObject();
    ((NetServiceAttributes)connData.getOriginalAttributes()).m_connectData.m_addresses = (AddressesAttributes)obj;
  }

  public AddressesUI getAddressesUI()
  {

    // Created once on first use and reused, so all callers share the same rows and selection.
    if(m_addressesUIDS==null)
      m_addressesUIDS = new AddressesUI(this);
    return m_addressesUIDS;
  }

  public NetObjectInitializer getInitializer()
  {
    return this;
  }

  /**
   * Initialization only fills the UI from the current address list; any failure is rethrown as
   * AdminObjectException with the same message.
   */
  public void initialize(Attributes attribute) throws AdminObjectException
  {
    if(s_log.isDebugEnabled())
      s_log.debug("In Addresses: initialize");
    try
    {
      getAddressesUI().populate();
    }
    catch (Exception e)
    {
        throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * In create mode the original set becomes a clone of the current one, so both start equal; a
   * failure in clone or populate is swallowed, which can leave the UI unpopulated.
   */
  public void initCreating()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("In Addresses: initCreating");
    try
    {
      // Keep a copy of the current attributes as the original ones
      setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
      getAddressesUI().populate();
    }
    catch (Exception e)
    {

    }
  }

  /**
   * Selection state lives in the UI helper, separate from m_objectIndex.
   */
  public int getSelectedIndex()
  {
    AddressesUI ds = getAddressesUI();
    return ds.getSelectedIndex();
  }

  public void setSelectedIndex(int index)
  {
    AddressesUI ds = getAddressesUI();
    ds.setSelectedIndex(index);
  }


}
