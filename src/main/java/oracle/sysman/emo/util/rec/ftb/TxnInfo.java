/*
 * Holds one transaction keyed by its ID, with user, commit SCN, commit time and a list of
 * TxnOperation entries, which TxnInfoDataSource shows as table rows and sorts in place.
 */
package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;

/**
 * This class defines a transaction and the operations it performed
 */
public class TxnInfo
{
  String txnID;
  String user;
  long commitSCN;
  String commitTime;
  ArrayList operations;

  public TxnInfo(String txnID)
  {
    this.txnID = txnID;
  }

  /**
   * Identity rests on txnID alone, so two instances with the same ID are equal whatever their
   * other fields hold.
   */
  public int hashCode()
  {
    return txnID.hashCode();
  }

  public boolean equals(Object object)
  {
    TxnInfo txnInfo = (TxnInfo) object;
    return txnID.equals(txnInfo.txnID);
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(" txnID = ").append(txnID);
    buf.append(" user = ").append(user);
    buf.append(" commitSCN = ").append(commitSCN);
    buf.append(" commitTime = ").append(commitTime);
    // No constructor sets operations, so it may be null; then only the header fields are printed.
    if (operations != null)
    {
      for (int i = 0; i < operations.size(); i++)
      {
        TxnOperation op = (TxnOperation) operations.get(i);
        buf.append(op);
      }
    }
    return buf.toString();
  }
}
