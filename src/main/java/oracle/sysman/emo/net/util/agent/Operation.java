/*
 * Runs file transfers and commands on a monitored target through a remote agent client, and checks
 * target credentials against the management repository. Each remote call first builds an EMDClient
 * from the servlet's ConnectionService connection via createRemoteEMDClient, then passes the first
 * two credential entries with the request. Agent failures are caught and turned into an error
 * string plus an integer exit value, with "Error from external process: N" messages mapped to
 * message keys and severity-coded values. The file methods throw OperationException on any nonzero
 * value, while remoteOp returns the pair inside a RemoteOperationResult. processRemoteOpError
 * turns marked, comma-separated command output into a localized OperationException.
 */
package oracle.sysman.emo.net.util.agent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * Every field is a static constant or the shared logger, so instances carry no state of their own;
 * the only per-instance effect is the lock taken by the synchronized writeCommandIntoFile.
 */
public class Operation
{
  /**
   * Constant for a HOST type target.
   */
  public static final String        HOST_TYPE                  = "host";

  /**
   * Default marker that processRemoteOpError looks for at the start of command output to recognise
   * a reported error.
   */
  public static final String        NET_ADMIN_ERROR            = "NET_ADMIN_ERROR";

  /**
   * Shared log4j category; every debug call is guarded by isDebugEnabled so the message strings
   * are only built when debug output is on.
   */
  private static final Category     s_log                      = Category.getInstance("emo.net");

  public static final int           PUT                        = 0;
  public static final int           GET                        = 1;

  /**
   * Severity bits combined with a small process code by bitwise OR, e.g. D_ERROR | 7 = 4096 + 7 =
   * 4103; a negated bit such as -D_WARNING = -2048 marks a severity without a specific code.
   */
  private static final int          D_INFO                     = 1024;
  private static final int          D_WARNING                  = 2048;
  private static final int          D_ERROR                    = 4096;

  public static final String        MSGTYPE_ERROR              = "error";
  public static final String        MSGTYPE_INFO               = "info";
  public static final String        MSGTYPE_WARNING            = "warning";

  public static final String        NET_ADMIN_USERNAME         = "NET_ADMIN_USERNAME";
  public static final String        NET_ADMIN_PASSWORD         = "NET_ADMIN_PASSWORD";

  /**
   * Positional JDBC statements against the repository; each '?' must be bound in order, and the
   * fourth argument of GET_VALUE is given as hex text that HEXTORAW turns into a RAW value.
   */
  private static final String       getdbTargetCredentials     = "SELECT MGMT_CREDENTIAL.GET_VALUE(?,?,?,HEXTORAW(?)) FROM DUAL ";
  /**
   * Anonymous PL/SQL block whose last two placeholders form a single name/value pair passed to
   * INSERT_CREDENTIALS.
   */
  private static final String       setdbTargetCredentials     = "BEGIN MGMT_CREDENTIAL.INSERT_CREDENTIALS(?,?,?,?,SMP_EMD_NVPAIR_ARRAY(SMP_EMD_NVPAIR(?,?))); END; ";
  /**
   * Finds the GUID of one target, matched on both name and type.
   */
  private static final String       getTargetGuid              = "SELECT target_guid FROM MGMT_TARGETS WHERE target_name = ? AND target_type = ? ";
  private static final String       nullGuid                   = "00000000000000000000000000000000";

  /**
   * Method getRemoteFileStream
   *
   * @param servletContext
   * @param request
   * @param targetName
   * @param targetType
   * @param remotePath
   * @param credentials
   *
   * @return the remote file stream
   *
   * @throws OperationException
   */
  public InputStream getRemoteFileStream(ServletContext servletContext,
                                         HttpServletRequest request,
                                         String targetName,
                                         String targetType,
                                         String remotePath,
                                         String[] credentials) throws OperationException
  {
    // exitVal starts at -1, meaning no success yet; only a non-null stream sets it to 0, and any
    // other outcome leaves it nonzero so the check after the handlers throws.
    RemoteOperationInputStream res = null;
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("getRemoteFileStream: IN");
        s_log.debug("remotePath: " + remotePath);
      }
      // A missing name or type sets exitVal to D_ERROR | 1 = 4097, which skips the agent call
      // below because the value is not negative.
      if (targetName == null || targetType == null)
      {
        errMsg = "ERR_NOTARGET";
        exitVal = D_ERROR | 1;
      }
      if (exitVal < 0)
      {
        EMDClient client = createRemoteEMDClient(servletContext, request, targetName, targetType);
        // credentials must hold at least two entries, passed to remoteGet in that order; the
        // returned stream is neither read nor closed here, so the caller owns it and must close
        // it.
        res = client.remoteGet(credentials[0], credentials[1], remotePath);
        // A null stream leaves exitVal at -1, so the method throws with a null message.
        if (res != null)
        {
          exitVal = 0;
        }
      }
    }
    catch (IOException e)
    {
      // IO, SQL and transport failures keep their trimmed message with exitVal -1, which still
      // triggers the throw below.
      errMsg = e.getMessage().trim();
    }
    catch (SQLException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (CommException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (RemoteOperationException e)
    {
      errMsg = e.getErrMsg().trim();
      // map the external process exit code to an error code
      if (errMsg.startsWith("Error from external process: "))
      {
        // Each suffix includes the leading space, so " 11" and " 13" do not match " 1". Codes 1 to
        // 4, 11 and 13 keep the agent's text and set only a negative severity (-4096 for 1, -2048
        // otherwise); codes 5 to 10 and 12 substitute a message key and OR the code into a
        // severity, e.g. code 7 gives ERR_BADPASSWORD and 4103. An unmatched code keeps the text
        // with exitVal -1.
        if (errMsg.endsWith(" 1"))
          exitVal = -D_ERROR;
        else if (errMsg.endsWith(" 2"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 3"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 4"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 5"))
        {
          errMsg = "ERR_NOSETUID";
          exitVal = D_ERROR | 5;
        }
        else if (errMsg.endsWith(" 6"))
        {
          errMsg = "ERR_NOSUCHUSER";
          exitVal = D_ERROR | 6;
        }
        else if (errMsg.endsWith(" 7"))
        {
          errMsg = "ERR_BADPASSWORD";
          exitVal = D_ERROR | 7;
        }
        else if (errMsg.endsWith(" 8"))
        {
          errMsg = "ERR_FAILEDRUN";
          exitVal = D_WARNING | 8;
        }
        else if (errMsg.endsWith(" 9"))
        {
          errMsg = "ERR_FAILEDFORK";
          exitVal = D_WARNING | 9;
        }
        else if (errMsg.endsWith(" 10"))
        {
          errMsg = "ERR_FAILEDEXEC";
          exitVal = D_WARNING | 10;
        }
        else if (errMsg.endsWith(" 11"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 12"))
        {
          errMsg = "ERR_INTERRUPTED";
          exitVal = D_WARNING | 12;
        }
        else if (errMsg.endsWith(" 13"))
          exitVal = -D_WARNING;
      }
    }
    catch (Exception e)
    {
      // A message-less exception becomes ERR_CONNUNKNOWN with exitVal 2147; one that has a message
      // keeps exitVal -1. Either value is nonzero, so the method throws.
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = 2147;
      }
    }

    // Only errMsg reaches the caller; exitVal serves solely for logging and the success test.
    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    return res;
  }

  /**
   * Convenience form that treats host as the name of a target of type HOST_TYPE.
   */
  public RemoteOperationResult remoteOp(ServletContext servletContext,
                                        HttpServletRequest request,
                                        String host,
                                        String[] credentials,
                                        String command,
                                        String[] args,
                                        String stdin)
  {
    return remoteOp(servletContext, request, host, Operation.HOST_TYPE, credentials, command, args, stdin);
  }

  public RemoteOperationResult remoteOp(ServletContext servletContext,
                                        HttpServletRequest request,
                                        String targetName,
                                        String targetType,
                                        String[] credentials,
                                        String command,
                                        String[] args,
                                        String stdin)
  {
    // Unlike the file methods, this reports failures inside the returned result instead of
    // throwing.
    RemoteOperationResult result = null;
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (targetName == null || targetType == null)
      {
        errMsg = "ERR_NOTARGET";
        exitVal = D_ERROR | 1;
      }
      // With a missing name or type exitVal is 4097, so the result carries ERR_NOTARGET and 4097
      // without contacting the agent.
      if (exitVal > 0)
      {
        result = new RemoteOperationResult(errMsg, exitVal);
      }
      else
      {
        EMDClient client = createRemoteEMDClient(servletContext, request, targetName, targetType);
        if (s_log.isDebugEnabled())
          s_log.debug("remoteOp: IN");
        result = remoteOp(client, credentials, command, args, stdin);
        if (s_log.isDebugEnabled())
          s_log.debug("remoteOp: done");
      }
    }
    catch (SQLException e)
    {
      // Only createRemoteEMDClient declares SQLException in this block; its trimmed message is
      // returned with exitVal -1.
      errMsg = e.getMessage().trim();

      result = new RemoteOperationResult(errMsg, exitVal);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("remoteOp: OUT");
    }
    return result;
  }

  private RemoteOperationResult remoteOp(EMDClient client,
                                         String[] credentials,
                                         String command,
                                         String[] args,
                                         String stdin)
  {
    // Agent failures are folded into the returned result rather than thrown, so callers must check
    // its exit value.
    RemoteOperationResult result = null;
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (s_log.isDebugEnabled())
        s_log.debug("remoteOp: IN: ");

      if (exitVal > 0)
      {
        result = new RemoteOperationResult(errMsg, exitVal);
      }
      else
      {
        // stdin must be non-null; it is encoded as UTF-8 and supplied as the command's standard
        // input, after credentials[0] and credentials[1].
        RemoteOperationInputStream res = client.remoteOperation(credentials[0],
                                                                credentials[1],
                                                                command,
                                                                args,
                                                                new ByteArrayInputStream(stdin.getBytes("UTF-8")));
        if (res != null)
        {
          try
          {
            // Output is decoded as UTF-8 and rebuilt line by line with "\n", so "\r\n" endings
            // become "\n" and a final "\n" is added even when the output had none.
            BufferedReader reader = new BufferedReader(new InputStreamReader(res, "UTF-8"));
            StringBuffer results = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null)
              results.append(line + "\n");
            // The exit value is taken from the stream only after all output has been read; the
            // finally block closes the stream whether reading succeeds or fails.
            result = new RemoteOperationResult(results.toString(), res.getExitVal());
          }
          finally
          {
            res.close();
          }
        }
        if (s_log.isDebugEnabled())
          s_log.debug("remoteOp done:");
        // A positive exit value from the command is replaced by exitVal, which is still -1 here;
        // zero and negative values are kept as reported.
        if (result.getExitVal() > 0)
          result.setExitVal(exitVal);
      }
    }
    catch (CommException e)
    {
      // The CommException text is kept untrimmed, with exitVal -1.
      errMsg = e.getMessage();
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (RemoteOperationException e)
    {
      // Same suffix-to-code mapping as in getRemoteFileStream, but the outcome is stored in the
      // returned result rather than thrown.
      errMsg = e.getErrMsg().trim();
      // map the external process exit code to an error code
      if (errMsg.startsWith("Error from external process: "))
      {
        if (errMsg.endsWith(" 1"))
          exitVal = -D_ERROR;
        else if (errMsg.endsWith(" 2"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 3"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 4"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 5"))
        {
          errMsg = "ERR_NOSETUID";
          exitVal = D_ERROR | 5;
        }
        else if (errMsg.endsWith(" 6"))
        {
          errMsg = "ERR_NOSUCHUSER";
          exitVal = D_ERROR | 6;
        }
        else if (errMsg.endsWith(" 7"))
        {
          errMsg = "ERR_BADPASSWORD";
          exitVal = D_ERROR | 7;
        }
        else if (errMsg.endsWith(" 8"))
        {
          errMsg = "ERR_FAILEDRUN";
          exitVal = D_WARNING | 8;
        }
        else if (errMsg.endsWith(" 9"))
        {
          errMsg = "ERR_FAILEDFORK";
          exitVal = D_WARNING | 9;
        }
        else if (errMsg.endsWith(" 10"))
        {
          errMsg = "ERR_FAILEDEXEC";
          exitVal = D_WARNING | 10;
        }
        else if (errMsg.endsWith(" 11"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 12"))
        {
          errMsg = "ERR_INTERRUPTED";
          exitVal = D_WARNING | 12;
        }
        else if (errMsg.endsWith(" 13"))
          exitVal = -D_WARNING;
      }
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (Exception e)
    {
      // A message-less exception yields ERR_CONNUNKNOWN with 2147; otherwise the exception's
      // message is returned with -1.
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = 2147;
      }
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception " + e + " Msg=[" + errMsg + "]");
      }
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("remoteOp: OUT");
    }
    return result;
  }

  /**
   * Write the script into a file
   *
   * @param filename
   * @param script
   *
   * @throws IOException
   */
  public synchronized void writeCommandIntoFile(String filename, String script) throws IOException
  {
    // Calls are serialized on this Operation instance only. Any existing file is deleted first,
    // ignoring the result of delete, and FileWriter then creates the file using the platform
    // default encoding.
    File file = new File(filename);
    file.delete();
    PrintWriter out = null;
    try
    {
      out = new PrintWriter(new FileWriter(file));
      // println appends a line separator after script, so text that already ends in a newline
      // gains one more.
      out.println(script);
    }
    finally
    {
      if (out != null)
      {
        try
        {
          // Errors while closing are swallowed so they cannot replace an exception raised by the
          // write.
          out.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  /**
   * Method getRemoteFile
   *
   * @param servletContext
   * @param request
   * @param targetName
   * @param targetType
   * @param remotePath
   * @param localPath
   * @param credentials
   *
   * @return
   *
   * @throws OperationException
   */
  public boolean getRemoteFile(ServletContext servletContext,
                               HttpServletRequest request,
                               String targetName,
                               String targetType,
                               String remotePath,
                               String localPath,
                               String[] credentials) throws OperationException
  {

    // exitVal becomes 0 only after the whole remote stream has been copied to localPath.
    String errMsg = null;
    int exitVal = -1;

    try
    {
      InputStream res = getRemoteFileStream(servletContext, request, targetName, targetType, remotePath, credentials);
      if (res != null)
      {
        try
        {
          // The file is copied as text: it is decoded as UTF-8, rebuilt with "\n" line endings,
          // and written through writeCommandIntoFile, which adds a trailing separator and writes
          // in the platform encoding.
          BufferedReader reader = new BufferedReader(new InputStreamReader(res, "UTF-8"));
          StringBuffer results = new StringBuffer();
          String line = null;
          while ((line = reader.readLine()) != null)
            results.append(line + "\n");
          writeCommandIntoFile(localPath, results.toString());
          exitVal = 0;
        }
        finally
        {
          // The remote stream is closed here even when writing the local file fails.
          res.close();
        }
      }
    }
    catch (IOException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (Exception e)
    {
      // A generic failure without a message is reported as ERR_CONNUNKNOWN; with or without one,
      // exitVal stays nonzero and the method throws OperationException with errMsg.
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = 2147;
      }
    }

    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    // The method either returns true or throws; it never returns false.
    return (exitVal == 0);
  }

  /**
   * Method saveFile
   *
   * @param servletContext
   * @param request
   * @param targetName
   * @param targetType
   * @param remotePath
   * @param fileContents
   * @param fileLength
   * @param credentials
   *
   * @return
   *
   * @throws OperationException
   */
  public boolean saveFile(ServletContext servletContext,
                          HttpServletRequest request,
                          String targetName,
                          String targetType,
                          String remotePath,
                          InputStream fileContents,
                          long fileLength,
                          String[] credentials) throws OperationException
  {
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("saveFile: IN");
        s_log.debug("remotePath: " + remotePath);
      }
      if (targetName == null || targetType == null)
      {
        errMsg = "ERR_NOTARGET";
        exitVal = D_ERROR | 1;
      }
      // Both the content stream and fileLength go to remotePut, together with credentials[0] and
      // credentials[1] and the destination path.
      if (exitVal < 0)
      {
        EMDClient client = createRemoteEMDClient(servletContext, request, targetName, targetType);
        RemoteOperationInputStream res = client.remotePut(credentials[0],
                                                          credentials[1],
                                                          fileContents,
                                                          fileLength,
                                                          remotePath);
        // One byte of the agent's reply is read and discarded before the stream is closed.
        res.read();
        if (res != null)
        {
          exitVal = 0;
        }
        res.close();
      }
    }
    catch (IOException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (SQLException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (CommException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (RemoteOperationException e)
    {
      // Same external-process mapping as getRemoteFileStream; the resulting message is thrown as
      // OperationException.
      errMsg = e.getErrMsg().trim();
      // map the external process exit code to an error code
      if (errMsg.startsWith("Error from external process: "))
      {
        if (errMsg.endsWith(" 1"))
          exitVal = -D_ERROR;
        else if (errMsg.endsWith(" 2"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 3"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 4"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 5"))
        {
          errMsg = "ERR_NOSETUID";
          exitVal = D_ERROR | 5;
        }
        else if (errMsg.endsWith(" 6"))
        {
          errMsg = "ERR_NOSUCHUSER";
          exitVal = D_ERROR | 6;
        }
        else if (errMsg.endsWith(" 7"))
        {
          errMsg = "ERR_BADPASSWORD";
          exitVal = D_ERROR | 7;
        }
        else if (errMsg.endsWith(" 8"))
        {
          errMsg = "ERR_FAILEDRUN";
          exitVal = D_WARNING | 8;
        }
        else if (errMsg.endsWith(" 9"))
        {
          errMsg = "ERR_FAILEDFORK";
          exitVal = D_WARNING | 9;
        }
        else if (errMsg.endsWith(" 10"))
        {
          errMsg = "ERR_FAILEDEXEC";
          exitVal = D_WARNING | 10;
        }
        else if (errMsg.endsWith(" 11"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 12"))
        {
          errMsg = "ERR_INTERRUPTED";
          exitVal = D_WARNING | 12;
        }
        else if (errMsg.endsWith(" 13"))
          exitVal = -D_WARNING;
      }
    }
    catch (Exception e)
    {
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = 2147;
      }
    }

    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    // Reaching this line means exitVal is 0, so the method returns true or throws, never false.
    return (exitVal == 0);
  }

  /**
   * Same flow as the stream version of saveFile, except that remotePut receives localPath in place
   * of a stream and its length.
   */
  public boolean saveFile(ServletContext servletContext,
                          HttpServletRequest request,
                          String targetName,
                          String targetType,
                          String remotePath,
                          String localPath,
                          String[] credentials) throws OperationException
  {
    String errMsg = null;
    int exitVal = -1;

    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("saveFile: IN");
        s_log.debug("remotePath: " + remotePath);
      }
      if (targetName == null || targetType == null)
      {
        errMsg = "ERR_NOTARGET";
        exitVal = D_ERROR | 1;
      }
      if (exitVal < 0)
      {
        EMDClient client = createRemoteEMDClient(servletContext, request, targetName, targetType);
        RemoteOperationInputStream res = client.remotePut(credentials[0],
                                                          credentials[1],
                                                          localPath,
                                                          remotePath);
        res.read();
        if (res != null)
        {
          exitVal = 0;
        }
        res.close();
      }
    }
    catch (IOException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (SQLException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (CommException e)
    {
      errMsg = e.getMessage().trim();
    }
    catch (RemoteOperationException e)
    {
      // The suffix mapping here matches the other file methods, so callers see the same message
      // keys for the same process codes.
      errMsg = e.getErrMsg().trim();
      // map the external process exit code to an error code
      if (errMsg.startsWith("Error from external process: "))
      {
        if (errMsg.endsWith(" 1"))
          exitVal = -D_ERROR;
        else if (errMsg.endsWith(" 2"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 3"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 4"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 5"))
        {
          errMsg = "ERR_NOSETUID";
          exitVal = D_ERROR | 5;
        }
        else if (errMsg.endsWith(" 6"))
        {
          errMsg = "ERR_NOSUCHUSER";
          exitVal = D_ERROR | 6;
        }
        else if (errMsg.endsWith(" 7"))
        {
          errMsg = "ERR_BADPASSWORD";
          exitVal = D_ERROR | 7;
        }
        else if (errMsg.endsWith(" 8"))
        {
          errMsg = "ERR_FAILEDRUN";
          exitVal = D_WARNING | 8;
        }
        else if (errMsg.endsWith(" 9"))
        {
          errMsg = "ERR_FAILEDFORK";
          exitVal = D_WARNING | 9;
        }
        else if (errMsg.endsWith(" 10"))
        {
          errMsg = "ERR_FAILEDEXEC";
          exitVal = D_WARNING | 10;
        }
        else if (errMsg.endsWith(" 11"))
          exitVal = -D_WARNING;
        else if (errMsg.endsWith(" 12"))
        {
          errMsg = "ERR_INTERRUPTED";
          exitVal = D_WARNING | 12;
        }
        else if (errMsg.endsWith(" 13"))
          exitVal = -D_WARNING;
      }
    }
    catch (Exception e)
    {
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = 2147;
      }
    }

    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    if (exitVal != 0)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("EXIT#=" + exitVal);
        s_log.debug("ERROR: " + errMsg);
      }
      throw new OperationException(errMsg);
    }
    // Like the other saveFile, this returns true or throws.
    return (exitVal == 0);
  }

  /**
   * Method verifyCredentials
   *
   * @param servletContext
   * @param request
   * @param credentials
   * @param targetName
   * @param targetType
   *
   * @return
   *
   * @throws OperationException
   */
  public boolean verifyCredentials(ServletContext servletContext,
                                   HttpServletRequest request,
                                   String[] credentials,
                                   String targetName,
                                   String targetType)
                                                     throws OperationException
  {
    // Checks the user name and password in credentials[0] and credentials[1] for the target by
    // delegating to DBVerify over the request's repository connection, using the client's locale.
    ConnectionService connSrv;
    OracleConnection conn;
    ArrayList params;
    String errMsg;

    try
    {
      // The ConnectionService class name is used to look up the servlet's service.
      connSrv = (ConnectionService) ServiceUtil.getService(servletContext,
                                                           ConnectionService.class.getName());
      conn = (OracleConnection) connSrv.getConnection(request);
      params = DBVerify.verifyCredentials(conn,
                                          credentials[0],
                                          credentials[1],
                                          targetName,
                                          targetType,
                                          NLSUtil.getClientLocale(request));
      // Element 2 of the returned list holds the error text, and an empty string means success.
      // The list must have at least three elements, and element 2 must be a non-null String.
      errMsg = (String) params.get(2);
      if (errMsg.length() != 0)
      {
        throw new OperationException(errMsg);
      }
      return true;
    }
    catch (Exception e)
    {
      // Exceptions from the service lookup, the connection or the verification are rethrown as
      // OperationException carrying only the original message.
      throw new OperationException(e.getMessage());
    }
  }

  public static EMDClient createRemoteEMDClient(ServletContext servletContext,
                                                HttpServletRequest request,
                                                String targetName,
                                                String targetType) throws SQLException
  {
    // Looks up ConnectionService in the servlet context by its class name and takes the connection
    // tied to this request. Any SQLException raised here or while building the client propagates
    // to the caller.
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext,
                                                                           ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection) connSrv.getConnection(request);
    return DBVerify.createRemoteEMDClient(conn, targetName, targetType);
  }

  public static void processRemoteOpError(String output, ResourceBundle rb) throws OperationException
  {
    // Uses NET_ADMIN_ERROR as the marker.
    processRemoteOpError(output, rb, NET_ADMIN_ERROR);
  }

  public static void processRemoteOpError(String output, ResourceBundle rb, String errorStr) throws OperationException
  {
    // Returns without effect when errorStr is null, when output does not start with it, or when no
    // token follows the marker.
    if (errorStr != null && output.startsWith(errorStr))
    {
      // For example, "NET_ADMIN_ERROR,ERR_X,host1,1521" splits into four tokens. The marker is
      // skipped, msgID is "ERR_X" and msgArgs is ["host1","1521"], which fill {0} and {1} of the
      // bundle pattern. StringTokenizer skips empty tokens, and a comma inside an argument splits
      // it.
      StringTokenizer tokenizer = new StringTokenizer(output, ",");
      if (tokenizer.countTokens() > 1)
      {
        tokenizer.nextToken(); // skip errorStr
        // Only msgID is trimmed; arguments keep any surrounding spaces, so " host1" stays " host1"
        // in the message.
        String msgID = tokenizer.nextToken().trim();
        String[] msgArgs = new String[tokenizer.countTokens()];
        for (int i = 0; i < msgArgs.length; i++)
        {
          msgArgs[i] = tokenizer.nextToken();
          if (s_log.isDebugEnabled())
            s_log.debug("msgArgs[" + i + "]=" + msgArgs[i]);
        }
        if (s_log.isDebugEnabled())
          s_log.debug("NETADMIN ERROR FOUND --> msgID=" + msgID);
        // rb.getString throws MissingResourceException when msgID is not a key in the bundle.
        MessageFormat msgFmt = new MessageFormat(rb.getString(msgID));
        String msg = msgFmt.format(msgArgs);
        if (s_log.isDebugEnabled())
          s_log.debug("Exception thrown Msg=" + msg);
        // A recognised error always ends in an exception; normal return means no marked error was
        // found.
        throw new OperationException(msg);
      }
    }
  }


}
