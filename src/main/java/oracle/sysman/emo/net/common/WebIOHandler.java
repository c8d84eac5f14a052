package oracle.sysman.emo.net.common;

import java.io.InputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

/**
 * This class provides specific methods for reading and writing
 * files and running operations on remote hosts.
 */
public class WebIOHandler implements IOHandler
{
    private static final Category s_log = Category.getInstance("emo.net");

    private ServletContext m_servletContext;
    private HttpServletRequest m_request;
  /**
   * The request may be null. Credentials are then neither read from nor stored in a session.
   */
  public WebIOHandler(ServletContext servletContext, HttpServletRequest request)
  {
    m_servletContext = servletContext;
    m_request        = request;
  }
  
  public ServletContext getServletContext()
  {
    return m_servletContext;
  }
  
  public HttpServletRequest getHttpServletRequest()
  {
    return m_request;
  }

  /**
   * Retrieves a file from a remote server and saves the file to the local host
   * @param hostName the remote server from which the file is to be retrieved
   * @param remotePath the full remote path to the file
   * @param localPath the full local path to where file is to be copied
   * @param credentials the credentials used to login to the remote server
   * @return true if the file was successfully retrieved, otherwise false
   * @exception ContextException if an error occurs
   */
  public boolean getFile(String hostName, String remotePath,
                         String localPath, String[] credentials)
                             throws ContextException
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("WebIOHandler.getFile IN");
    Operation opObject = new Operation();
    try
    {
        return opObject.getRemoteFile(m_servletContext, m_request, hostName, "host",
                                                  remotePath, localPath, credentials);
    }
    catch(OperationException e)
    {
      // Only the message survives; the original exception and its stack trace are dropped.
      throw new ContextException(e.getMessage());
    }
  }
  
  
  /**
   * Opens a stream to a file on a remote server
   * @param hostName    the remote server from which the file is to be retrieved
   * @param remotePath  the full remote path to the file
   * @param credentials the credentials used to login to the remote server
   * @return            the InputStream of the requested file
   * @exception ContextException if an error occurs
   */
  public InputStream getFileStream(String hostName, 
                                   String remotePath,
                                   String[] credentials)
    throws ContextException 
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("WebIOHandler.getFile IN");
    Operation opObject = new Operation();
    
    try
    {  
      InputStream is = opObject.getRemoteFileStream(m_servletContext, 
                                                    m_request, 
                                                    hostName, 
                                                    "host",
                                                    remotePath, 
                                                    credentials);
      
      return is;
    }
    catch(OperationException e)
    {
      throw new ContextException(e.getMessage());
    }
  }  

  /**
   * Copies a file from the localhost to the remote host.
   * @param hostName the remote server to which the file is to be saved
   * @param remotePath the full remote path to the file
   * @param fileContents the file to save in the form of an input stream
   * @param fileLength the length of the file
   * @param credentials the credentials used to login to the remote server
   * @return true if the file was successfully saved, otherwise false
   * @exception ContextException if an error occurs
   */
  public boolean saveFile(String hostName, String remotePath,
                          InputStream fileContents, long fileLength,
                          String[] credentials) throws ContextException
  {
      
    if( s_log.isDebugEnabled() )
      s_log.debug("WebIOHandler.saveFile input stream IN");

    try
    {    
      Operation opObject = new Operation();
      return opObject.saveFile(m_servletContext, m_request, hostName, "host",
                                                remotePath, fileContents, fileLength, credentials);
    }
    catch(OperationException e)
    {
      throw new ContextException(e.getMessage());
    }
      
  }
  
  /**
   * Copies a file from the localhost to the remote host.
   * @param hostName the remote server to which the file is to be saved
   * @param remotePath the full remote path to the file
   * @param localPath the full path to the file which is to be saved to the remote host
   * @param credentials the credentials used to login to the remote server
   * @return true if the file was successfully saved, otherwise false
   * @exception ContextException if an error occurs
   */
  public boolean saveFile(String hostName, String remotePath,
                          String localPath, String[] credentials) throws ContextException
  {
    if( s_log.isDebugEnabled() )
    s_log.debug("WebIOHandler.saveFile IN");

    try
    {
      Operation opObject    =  new Operation();

      return opObject.saveFile(m_servletContext,m_request, hostName, "host",
                               remotePath, localPath, credentials);
    }
    catch(OperationException e)
    {
      throw new ContextException(e.getMessage());
    }
  }

  /**
   * Determines if the specified path is an existing file on a remote host.
   * @param hostName the remote server on which the file is expected to exist
   * @param file the full path to the file
   * @param credentials the credentials used to login to the remote server
   * @return true if the file exists otherwise false
   */
  public boolean fileExists(String hostName, String file, String[] credentials)
  {
    boolean             bRetValue   = false;
    
    try
    {
      // The script is sent on stdin. The "-" argument makes perl read the program from stdin, so
      // the path arrives as $ARGV[0]. Only the text before the first ':' of the helper's result is
      // printed.
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
      stdin.append("my @file    = ($ARGV[0]);\n");
      stdin.append("my $retVal = filesExist(@file);\n");
      stdin.append("my @retVals = split /:/, $retVal;\n");
      stdin.append("$retVal = $retVals[0];\n");
      stdin.append("print \"$retVal\";\n");
      stdin.append("`$exit`;\n");

      String    command           = "%perlbin%/perl";
      String[]  args              = new String[] {"-", file};

      Operation opObject = new Operation();
      
      RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request,
                                      hostName, credentials, command,
                                      args, stdin.toString());
      int exitVal        = result.getExitVal();
      // Only a zero exit with output of exactly "NOK" after trimming means missing. Any other
      // output, even empty, counts as present. A non-zero exit or any exception yields false.
      if( exitVal == 0 )
      {
        String output = result.getOutput();
        if( output.trim().equals("NOK") )
          bRetValue = false;
        else
          bRetValue = true;
      }
    }
    catch(Exception ex)
    {
      // errors are deliberately not logged; the file is reported as missing
    }

    return bRetValue;
  }

  /**
   * Determines if the specified path is an existing directory on a remote host.
   * @param hostName the remote server on which the directory is expected to exist
   * @param directory the full path to the directory
   * @param credentials the credentials used to login to the remote server
   * @return true if the directory exists otherwise false
   */
  public boolean directoryExists(String hostName, String directory, String[] credentials)
  {

    boolean             bRetValue   = false;

    try
    {
    StringBuffer stdin = new StringBuffer();
    stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
    stdin.append("my @dir    = ($ARGV[0]);\n");
    stdin.append("my $retVal = dirExists(@dir);\n");
    stdin.append("my @retVals = split /:/, $retVal;\n");
    stdin.append("$retVal = $retVals[0];\n");
    stdin.append("print \"$retVal\";\n");
    stdin.append("`$exit`;\n");

    String    command           = "%perlbin%/perl";
    String[]  args              = new String[] {"-", directory};

    Operation opObject = new Operation();
    RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request,
                                                     hostName, credentials,
                                                     command, args, stdin.toString());
    int exitVal        = result.getExitVal();

    if( exitVal == 0 )
    {
      String output = result.getOutput();

      // Unlike fileExists, the output is compared without trimming, so only an exact "NOK" means
      // missing.
      if( output.equals("NOK") )
      {
        bRetValue = false;
      }
      else
      {
        bRetValue = true;
      }
    }
    }
    catch(Exception ex)
    {
    }
    
    return bRetValue;
  }

  /**
   * Returns the size, in bytes, of a file on a remote server.
   * @param hostName the remote server on which the file is expected to exist
   * @param fileName the file whose size is to be determined
   * @param credentials the credentials used to login to the remote server
   * @return the size of the file, or -1 if the file does not exist or some
   *         error occurs.
   */
  public int getFileSize(String hostName, String fileName,
                         String[] credentials)
  {
    // Stays -1 on a non-zero exit, on any exception, or when the output is not an integer.
    int size = -1;

    try
    {
    StringBuffer stdin = new StringBuffer();
    stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
    stdin.append("my @file    = ($ARGV[0]);\n");
    stdin.append("my $retVal = getFileSize(@file);\n");
    stdin.append("print \"$retVal\";\n");
    stdin.append("`$exit`;\n");

    String    command           = "%perlbin%/perl";
    String[]  args              = new String[] {"-", fileName};

    Operation opObject = new Operation();

    RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request,
                                                     hostName, credentials,
                                                     command, args, stdin.toString());
    int exitVal        = result.getExitVal();

    if( exitVal == 0 )
    {
      // Sizes above Integer.MAX_VALUE make parseInt throw NumberFormatException, which is caught,
      // so -1 is returned for files of 2 GB or more.
      size = Integer.parseInt(result.getOutput().trim());
    }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled() )
      s_log.debug("WebIOHandler: Exception caught: " + e.toString());
    }

    return size;
  }

  /**
   * Modifies the permissions of a file on a remote host.
   * @param host the remote server on which the file exists
   * @param file the full path to the file
   * @param permission the new permission mode
   * @param credentials the credentials used to login to the remote server
   * @return true if the permissions were successfully changed otherwise false
   */
  public boolean changePermissions(String host, String file, int permission,
                                   String[] credentials)
  {
    boolean             bRetValue   = false;

    try
    {
    StringBuffer stdin = new StringBuffer();
    stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
    stdin.append("my $file    = ($ARGV[0]);\n");
    // The int is written into the script in decimal. For example, the Java octal literal 0644
    // equals 420 and appears as "420".
    stdin.append("my $perm    = \"" + permission + "\";\n");
    stdin.append("my $retVal = changePermissions($file, $perm);\n");
    stdin.append("my @retVals = split /:/, $retVal;\n");
    stdin.append("$retVal = $retVals[0];\n");
    stdin.append("print \"$retVal\";\n");
    stdin.append("`$exit`;\n");

    String    command           = "%perlbin%/perl";
    String[]  args              = new String[] {"-", file};

    Operation opObject = new Operation();
    RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request,
                                                     host, credentials,
                                                     command, args, stdin.toString());
    int exitVal        = result.getExitVal();
    // As with fileExists, only an exact "NOK" on a zero exit counts as failure. An exception or a
    // non-zero exit gives false without logging.
    if( exitVal == 0 )
    {
      String output = result.getOutput();
      if( output.equals("NOK") )
        bRetValue = false;
      else
        bRetValue = true;
    }
    }
    catch(Exception e)
    {}

    return bRetValue;
  }

  /**
   * Invoke any remote operation.
   * @param host the remote server on which the operation is invoked
   * @param command the command to run
   * @param args arguments to be passed to the command
   * @param stdin data that goes in as stdin
   * @param credentials the credentials used to login to the remote server
   * @return the output of the operation
   * @exception ContextException if an error occurs
   */
  public String remoteOp(String host, String command, String[] args,
                         String stdin, String[] credentials) throws ContextException
  {
    if( s_log.isDebugEnabled() )
      s_log.debug("WebIOHandler.getFile IN");
    String resultMsg = null;
    try
    {
      Operation opObject    =  new Operation();
      // The exit value is not checked. The output is returned even when the remote command fails,
      // and only exceptions become a ContextException.
      RemoteOperationResult result = opObject.remoteOp(m_servletContext, m_request,
                                                 host, credentials,
                                                 command, args, stdin);
      resultMsg = result.getOutput();
      return resultMsg;
    }

    catch(Exception e)
    {
      throw new ContextException(e.getMessage());
    }
  }

  /**
   * Verifies credentials for a specified host.
   * @param creds the credentials to be verified
   * @param hostName the name of the remote host
   * @param oracleHome the Oracle home
   * @param tnsAdmin the configuration path
   * @return true if the credentials are valid, otherwise false
   * @exception ContextException if an error occurs
   */
  public boolean verifyCredentials(String[] creds, String hostName,
                                String oracleHome, String tnsAdmin) throws ContextException
  {
    boolean bRetValue = false;
    try
    {
          Operation opObject =  new Operation();
          // Only the servlet context, request, credentials and host name reach the check;
          // oracleHome and tnsAdmin are not passed on.
          bRetValue = opObject.verifyCredentials(m_servletContext, m_request,
            creds, hostName, "host");
      return bRetValue;
    }
    catch(Exception e)
    {
      throw new ContextException(e.getMessage());
    }
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.emo.net.common.IOHandler#getCredentials(java.lang.String, java.lang.String)
   */
  public String[] getCredentials(String hostName, String containerLocation)
  {
    // Always returns a two-element array of user name then password. Entries are null when there
    // is no request or nothing has been stored for this host.
    String[] creds = new String[2];
    
    if( m_request != null )
    {
      // getSession() creates a session if none exists. Credentials are kept per host name under
      // NET_ADMIN_USERNAME_ and NET_ADMIN_PASSWORD_ keys.
      HttpSession session = m_request.getSession();
          //get from session
      creds[0] = (String)session.getAttribute("NET_ADMIN_USERNAME_"+hostName);
      creds[1] =(String)session.getAttribute("NET_ADMIN_PASSWORD_"+hostName);
    }
    
    return creds;
  }

  
  /* (non-Javadoc)
   * @see oracle.sysman.emo.net.common.IOHandler#setCredentials(java.lang.String, java.lang.String, java.lang.String[])
   */
  public void setCredentials(String hostName, String containerLocation,
                             String[] creds)
  {
    // creds must hold at least two elements, user name then password, or indexing throws. Without
    // a request nothing is stored.
    if(m_request != null)
    {
      HttpSession session = m_request.getSession();
      session.setAttribute("NET_ADMIN_USERNAME_"+hostName, creds[0]);
      session.setAttribute("NET_ADMIN_PASSWORD_"+hostName, creds[1]);
    }
  }
} //end WebIOHandler
