/*
 * Extends the host configuration view with what the web pages need: a settable Oracle home and TNS
 * admin directory, file streams fetched through an IOHandler, and credential handling through a
 * WebIOHandler.
 */
package oracle.sysman.emo.net.common;

import java.io.InputStream;

import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

/**
 * The network configuration of one Oracle home on one host, as the web pages see it.
 */
public interface WebConfigContext extends ConfigContext
{
  public String getTNSAdmin();

  public void setOracleHome(String oHome);

  public void setTNSAdmin(String tnsAdmin);

  public InputStream getStream(IOHandler ioHandler, String filename) throws ContextException;

  public int loadContext(IOHandler ioHandler, int adminType) throws ContextException;

  public void loadDefaultCredentials(WebIOHandler ioHandler);

  public void saveConfig(IOHandler ioHandler) throws ContextException;

  public String[] getCredentials();

  public boolean verifyExistingCredentials(WebIOHandler ioHandler) throws ContextException;

  /**
   * Checks a caller-given credentials array, whereas verifyExistingCredentials checks the ones
   * already held.
   */
  public boolean verifyCredentials(WebIOHandler ioHandler, String[] creds) throws ContextException;

  public void setCredentials(WebIOHandler ioHandler, String[] creds);

  public NetProperties getNetProperties();

  public ServiceNameFeatureInterface getServiceNameFeatureInterface();

  public int getConfigType();

  /**
   * Unlike getStream, returns a String for the named file rather than a stream.
   */
  public String getLocalFile(IOHandler ioHandler, String filename) throws ContextException;

  public InputStream getAdminStream(IOHandler ioHandler, int adminType) throws ContextException;

}
