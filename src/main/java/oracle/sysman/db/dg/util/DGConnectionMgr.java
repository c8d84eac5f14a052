package oracle.sysman.db.dg.util;

import java.util.Hashtable;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class for saving connections of to multiple targets for later use. For
 * example establish a connection to an IFILE on host A for a primary
 * database on host A and connection to an ofile on host B for a standby
 * database on host B, and store the connections in  the connection manager.
 * Then later for each target get its connection object.
 */

public class DGConnectionMgr extends Hashtable
{
  
  private String nextTarget;
  
  /**
   * 
   * @param target
   */
  public void addTarget(String target)
  {
     // Held until the next one-argument addConnection, which consumes it.
     nextTarget = target;
  }
  /**
   * 
   * @param conn
   * by target 
   *  
   */
  public void addConnection(EMConnection conn)
  {
    // Without a pending target the connection is discarded; either way the pending target is
    // cleared. Hashtable rejects a null conn.
    if (nextTarget != null)
    {
      put(nextTarget, conn);
    }
    nextTarget = null;
  }
  /**
   * 
   * @param target
   * @param conn
   */
  public void addConnection(String target, EMConnection conn)
  {
    put(target, conn);
  }
  /**
   * 
   * @param target
   * @return conn
   */
  public EMConnection getConnection(String target)
  {
    return (EMConnection) get(target);
  }
}
