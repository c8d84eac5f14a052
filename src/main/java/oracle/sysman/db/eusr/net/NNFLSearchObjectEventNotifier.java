package oracle.sysman.db.eusr.net;

/**
 * Implemented by the directory searches that hand each entry they find to their listeners.
 */
public interface NNFLSearchObjectEventNotifier
{
}
