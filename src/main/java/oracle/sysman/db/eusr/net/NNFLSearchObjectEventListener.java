package oracle.sysman.db.eusr.net;

/**
 * Receives the entries that a directory search finds, one event each.
 */
public interface NNFLSearchObjectEventListener
{
  public void addData(NNFLSearchObjectEvent e);
}
