/*
 * Declares the file operations on a remote host: each takes the host name and a credentials array,
 * and reading or saving a file reports failure by throwing ContextException.
 */
package oracle.sysman.emo.net.common;

import java.io.InputStream;

/**
 * Reads and writes files on a host.
 */
public interface IOHandler
{
  public InputStream getFileStream(String hostName, String remotePath, String[] credentials) throws ContextException;

  /**
   * The byte length is passed beside the stream.
   */
  public boolean saveFile(String hostName, String remotePath, InputStream fileContents, long fileLength, String[] credentials) throws ContextException;

  public boolean fileExists(String hostName, String file, String[] credentials);

  public int getFileSize(String hostName, String fileName, String[] credentials);

  public boolean changePermissions(String host, String file, int permission, String[] credentials);
}
