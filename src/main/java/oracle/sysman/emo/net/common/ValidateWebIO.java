package oracle.sysman.emo.net.common;

import java.util.Hashtable;

/**
 * A bean that checks its values against the files of a host; each error found is put in the
 * table.
 */
public interface ValidateWebIO
{
  public void validateWebIOHandle(WebIOHandler ioh, Host host, String[] cred, Hashtable errors);
}
