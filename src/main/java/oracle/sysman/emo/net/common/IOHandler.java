package oracle.sysman.emo.net.common;

import java.io.InputStream;

/**
 * Reads and writes files and runs commands on a host.
 */
public interface IOHandler
{

  public boolean getFile(String hostName, String remotePath, String localPath, String[] credentials) throws ContextException;

  public InputStream getFileStream(String hostName, String remotePath, String[] credentials) throws ContextException;

  public boolean saveFile(String hostName, String remotePath, InputStream fileContents, long fileLength, String[] credentials) throws ContextException;

  public boolean saveFile(String hostName, String remotePath, String localPath, String[] credentials) throws ContextException;

  public boolean fileExists(String hostName, String file, String[] credentials);

  public boolean directoryExists(String hostName, String directory, String[] credentials);

  public int getFileSize(String hostName, String fileName, String[] credentials);

  public boolean changePermissions(String host, String file, int permission, String[] credentials);

  public String remoteOp(String host, String command, String[] args, String stdin, String[] credentials) throws ContextException;

  public boolean verifyCredentials(String[] creds, String hostName, String oracleHome, String tnsAdmin) throws ContextException;

  public String[] getCredentials(String hostName, String containerLocation);

  public void setCredentials(String hostName, String containerLocation, String[] creds);

}
