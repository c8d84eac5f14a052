/*
 * Holds the default English text for the database verification errors, keyed by the constants in
 * DBVerifyMsgID. The German, Spanish and French classes hold the same 20 keys under locale
 * suffixes. By standard ResourceBundle lookup, this base class serves any locale without its own
 * class and any key a localized class lacks.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle for all verification messages
 */
public class DBVerifyMsg extends ListResourceBundle
{

  /**
   * Returns the static array directly; ListResourceBundle reads these pairs to answer lookups by
   * key.
   */
  public Object[][] getContents()
  {
    return
      contents;
  }

  /**
   * Long messages are joined with + so each value is still one string. ERR_ARCHIVE_DIR_ACCESS uses
   * two newlines to set its closing instruction apart as a second paragraph. ERR_FAILEDFORK and
   * ERR_FAILEDEXEC share the same text.
   */
  static final Object[][] contents =
  {

    {DBVerifyMsgID.ERR_NOREPCON,
      "Repository connection argument is not set."},
    {DBVerifyMsgID.ERR_NOTARGET,
      "Target name or type arguments are not set."},
    {DBVerifyMsgID.ERR_NOCREDENTIALS,
      "Credential argument is not set."},
    {DBVerifyMsgID.ERR_NOFILE,
      "File name argument is not set."},
    {DBVerifyMsgID.ERR_NODIR,
      "Directory name argument is not set."},
    {DBVerifyMsgID.ERR_NOURL,
      "Unable to retrieve the URL from repository." +
      "  Check the specified target name and its corresponding target type." +
      "  Other possible causes: remote EMD is not pointing to the web server," +
      " or remote target information has not been loaded."},
    {DBVerifyMsgID.ERR_NOCLIENT,
      "Unable to create a remote EMD client."},
    {DBVerifyMsgID.ERR_REMOTEOPS,
      "The remote operation failed." +
      "  Possible causes: execution of remote perl script fails."},
    {DBVerifyMsgID.ERR_COMMEXCEPTION,
      "An exception was thrown by a remote operation." +
      "  Possible causes: remote EMD is not accessible."},
    {DBVerifyMsgID.ERR_EXTERNAL,
      "Error from external process."},
    {DBVerifyMsgID.ERR_NON_EXTERNAL,
      "Error from non-external process."},
    {DBVerifyMsgID.ERR_NOSETUID,
      "The command process was not setuid to root."},
    {DBVerifyMsgID.ERR_NOSUCHUSER,
      "The specified user does not exist on this system."},
    {DBVerifyMsgID.ERR_BADPASSWORD,
      "Verify that the username and password are correct."},
    {DBVerifyMsgID.ERR_FAILEDRUN,
      "You have specified a valid user name and password for the host, but the login process failed for an unknown reason."},
    {DBVerifyMsgID.ERR_FAILEDFORK,
      "There are not enough available processes to run the command on the remote host."},
    {DBVerifyMsgID.ERR_FAILEDEXEC,
      "There are not enough available processes to run the command on the remote host."},
    {DBVerifyMsgID.ERR_INTERRUPTED,
      "Something, possibly human intervention, stopped the remote command before completion on the remote system."},
    {DBVerifyMsgID.ERR_CONNUNKNOWN,
      "Remote operation failed due to unknown reason."},
    {DBVerifyMsgID.ERR_ARCHIVE_DIR_ACCESS,
     "In order to clone a RAC database, all threads must share a single local archived log destination, " +
     "or the local archived log destinations for each thread must be accessible from every instance.\n\n" +
     "Quit the wizard, reconfigure the database to meet this requirement, then retry the cloning operation."},

  };

} // end of class
