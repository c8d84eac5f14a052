package oracle.sysman.emo.net.common.addr;

import oracle.net.config.AddressConfig;

/**
 * AddressFactory creates the ProtocolAddress subclass for a protocol prefix
 * (TCP, TCPS, SDP, IPC, NMP), either empty or around an existing AddressConfig.
 * An unknown protocol gives null.
 */
public class AddressFactory {

   /**
    * Returns a new, empty address for the protocol prefix.
    */
   public static ProtocolAddress getAddress(String prefix)
   {
      if (prefix == null)
         return null;
      if (prefix.equalsIgnoreCase(TCPAddress.PROTOCOL_PREFIX))
         return new TCPAddress();
      if (prefix.equalsIgnoreCase(TCPSAddress.PROTOCOL_PREFIX))
         return new TCPSAddress();
      if (prefix.equalsIgnoreCase(SDPAddress.PROTOCOL_PREFIX))
         return new SDPAddress();
      if (prefix.equalsIgnoreCase(IPCAddress.PROTOCOL_PREFIX))
         return new IPCAddress();
      if (prefix.equalsIgnoreCase(NamedPipeAddress.PROTOCOL_PREFIX))
         return new NamedPipeAddress();
      return null;
   }

   /**
    * Returns the address of the protocol that the AddressConfig holds.
    */
   public static ProtocolAddress getAddress(AddressConfig addr)
   {
      String prot = (addr == null) ? null : addr.prot;
      if (prot == null)
         return null;
      if (prot.equalsIgnoreCase(TCPAddress.PROTOCOL_PREFIX))
         return new TCPAddress(addr);
      if (prot.equalsIgnoreCase(TCPSAddress.PROTOCOL_PREFIX))
         return new TCPSAddress(addr);
      if (prot.equalsIgnoreCase(SDPAddress.PROTOCOL_PREFIX))
         return new SDPAddress(addr);
      if (prot.equalsIgnoreCase(IPCAddress.PROTOCOL_PREFIX))
         return new IPCAddress(addr);
      if (prot.equalsIgnoreCase(NamedPipeAddress.PROTOCOL_PREFIX))
         return new NamedPipeAddress(addr);
      return null;
   }
}
