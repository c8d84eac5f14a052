package oracle.sysman.emo.net.manager;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandler;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.listener.ListenerBean;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.util.WorkBench;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

/**
 * Manages actions and state of listeners.
 */
public class ListenerManager
{

  private static final Category s_log = Category.getInstance("emo.net");
  private String[] m_credentials;
  private String m_lastStatus;
  private    IOHandler m_ioHandler;
  private String m_host;
  private String m_oracleHome;
  private String m_tnsAdminDir;
  private Listeners m_listeners;
  private String m_password;


  /**
   * Only some codes build a script in getActionCommand. UPDATE_TARGET_PORT and MAKE_TARGET are
   * handled in performActionImpl, and CHECK_STATE uses its own script. Codes such as CHANGE_STATE
   * or UNKNOWN_ACTION have no script at all.
   */
  public static final int UNKNOWN_ACTION     = -1;
  public static final int CHANGE_STATE       =  0;
  public static final int CHANGE_TRACE       =  1;
  public static final int CHANGE_LOGGING     =  2;
  public static final int MAKE_TARGET        =  3;
  public static final int RESTART            =  4;
  public static final int STOP               =  5;
  public static final int START              =  6;
  public static final int SET_TRACE          =  7;
  public static final int LOG_ENABLE         =  8;
  public static final int LOG_DISABLE        =  9;
  public static final int LSNRCTRL_STATUS    = 10;
  public static final int RELOAD             = 11;
  public static final int TRACE_STATUS       = 12;
  public static final int LOGGING_STATUS     = 13;
  public static final int UNKNOWN_STATE      = 14;
  public static final int UPDATE_TARGET_PORT = 15;
  public static final int CHECK_USE_PSWD     = 16;
  public static final int CHECK_STATE        = 17;
  public static final int CHECK_PSWD         = 18;
  public static final int CHECK_PSWD_RQWD    = 19;

  /**
   * These are the parameter names the generated scripts set and show.
   */
  public static final String TRACE_LEVEL_CMD = "trc_level";
  public static final String LOG_STATUS_CMD  = "log_status";





/**
 * Constructs a new object
 * @param String[] credentials - credentials used to manage host
 * @param  IOHandler ioHandler - Ams communication
 * @param String host - Name of target host
 * @param String oracleHome - Name of oracle home
 * @param String tnsAdminDir - Name of Tnsadmin
 */
  public ListenerManager(String[] credentials, 
                         IOHandler ioHandler, 
                         String host,
                         String oracleHome,
                         String tnsAdminDir)
  {
    reinitialize(credentials,ioHandler, host, oracleHome, tnsAdminDir);
  }

  /**
   * Reinitializes this object with new parameters
   * @param String[] credentials - credentials used to manage host
   * @param  IOHandler ioHandler - Ams communication
   * @param String host - Name of target host
   * @param String oracleHome - Name of oracle home
   * @param String tnsAdminDir - Name of Tnsadmin
   */
public void reinitialize(String[] credentials, 
                         IOHandler ioHandler, 
                         String host,
                         String oracleHome,
                         String tnsAdminDir)
{
  m_credentials = credentials;
  m_host = host;
  m_oracleHome = oracleHome;
  m_tnsAdminDir = tnsAdminDir;
  m_ioHandler = ioHandler;
 
}

/**
 * Constructs a new object
 * @param WebConfigContext context - Host/Ors Context
 * @param WebIOHandler ioHandler - Used to handle IO communication
 */
 public ListenerManager(WebConfigContext context, WebIOHandler ioHandler)
{
  reinitialize(context, ioHandler);
}

/**
 * Reinitializes this object with new parameters
 * @param WebConfigContext context - Host/Ors Context
 */
 public void reinitialize(WebConfigContext context, WebIOHandler ioHandler)
{
  // A null context leaves every field unchanged.
  if (context != null)
  {
    reinitialize(context.getCredentials(), 
                 ioHandler, 
                 context.getHost().getHostName(), 
                 context.getOracleHome(), 
                 context.getTNSAdmin());
   
  }
}

  /**
   * Sets the listeners used by this object to manage listener state
   * @param Listeners list - listeners to utilize for this manager
   */
  public void setListeners(Listeners listeners)
  {
    m_listeners = listeners;
  }

  /**
   * Sets the password used to perform actions on listener.
   * Note: the given plain password is encrypted before it is stored
   * @param String password - plain password
   */
  public void setPlainPassword(String password)
  {
    // Stored encrypted, and this is the value later sent with set password.
    setEncryptedPassword(WorkBench.encrypt(password));
  }


  /**
   * Sets the password used to perform actions on listener.
   * Note: this password in already encrypted
   * @param String password - already encrypted password
   */
  public void setEncryptedPassword(String password)
  {
    m_password = password;
  }


/**
 * Checks if the current password is accepted by a given listener
 * @param String - LsnrName
 * @return False if the listener rejects the password, true otherwise
 */
public boolean isPasswordValid(String LsnrName)
{
 // Output containing either code counts as a rejection. Any other output, including other errors
 // or null output, yields true.
 String output = performAction(CHECK_PSWD, LsnrName).getOutput();
  if ((output != null) &&
      (output.indexOf("TNS-01169") != -1 || 
      output.indexOf("TNS-01190") != -1))
  return false;

return true;
}


/**
 * Checks if listener commands of a given listener run without a password
 * @param String - LsnrName
 * @return False if the listener rejects the commands, true otherwise
 */
public boolean isPasswordReqd(String LsnrName)
{
 // Same test as isPasswordValid, but the script is built without the set password command.
 String output = performAction(CHECK_PSWD_RQWD, LsnrName).getOutput();
  if ((output != null) &&
      (output.indexOf("TNS-01169") != -1 || 
      output.indexOf("TNS-01190") != -1))
  return false;

return true;
}

  /**
   * Gets a listener's running state
   * @param String - LsnrName
   * @return ActionResult - result of checking whether the listener is running
   */
  public ActionResult getListenerState(String listenerName)
  {
    return  performAction(CHECK_STATE, listenerName);
  }

  /**
   * Gets a listener's tracing state
   * @param String - LsnrName
   */
   public ActionResult getListenerTracingState(String listenerName)
  {
    return  performAction(TRACE_STATUS, listenerName);
  }

  /**
   * Gets a listener's logging state
   * @param String - LsnrName
   * @return ActionResult - result of running the command
   */
  public ActionResult getListenerLoggingState(String listenerName)
  {
    return  performAction(LOGGING_STATUS,listenerName);
  }



  /**
   * Runs a action for a specific listener
   * @param int action - Action to run: for example START or STOP
   * @param String - LsnrName
   */
   public ActionResult doStateAction(int action, String listenerName)
  {
    return performAction(action, listenerName);
  }


  /**
   * Runs a action for a specific listener
   * @param ListenerActionObject actionObject Represents a set of arguments that are used to perform
   * action
   */
   public ActionResult doStateAction(ListenerActionObject actionObject)
  {
    return performAction(actionObject);
  }






/**
 * Builds the Perl script that runs the lsnrctl commands for an action,
 * or null if the action has no commands
 */
private String getActionCommand(int action, String actionArg, String name)
{
  String[] actionCommand = null;
  String passwordCmd = null;

  // Only a non-blank stored password is sent. The stored value is used as is, so it is the
  // encrypted form when setPlainPassword set it.
  if (m_password != null && m_password.trim().length() > 0) 
  {
    passwordCmd = new StringBuffer().append("set password ").append(m_password).toString();    
  }

  // A null argument becomes empty, which leaves two spaces: START on LISTENER builds "start
  // LISTENER".
  if (actionArg == null)
    actionArg = "";

  switch (action)
  {
   // Stop and start run in one lsnrctl session, in this order.
   case RESTART:
       actionCommand =
              new String[]
              {  new StringBuffer().append("stop ").append(actionArg).append(" ").append(name).toString(),
                 new StringBuffer().append("start ").append(actionArg).append(" ").append(name).toString()
              };
      break;


    case STOP:
        actionCommand =
              new String[]
              {
                 new StringBuffer().append("stop ").append(actionArg).append(" ").append(name).toString(),
              };
       break;

    case START:
        actionCommand =
              new String[]
              {
                  new StringBuffer().append("start ").append(actionArg).append(" ").append(name).toString(),
              };
    break;

    case SET_TRACE:

          // current_listener is set first so the change and save_config apply to the named
          // listener.
          actionCommand = 
          new String[]
          {
              new StringBuffer().append("set current_listener ").append(name).toString(),
              new StringBuffer().append("set trc_level ").append(actionArg).toString(),
             "save_config" 
          };
      break;

    // Same order as SET_TRACE: select the listener, change log_status, then save_config.
    case LOG_ENABLE:
        actionCommand = 
         new String[]
              {
               new StringBuffer().append("set current_listener ").append(name).toString(),
                "set log_status ON",
                "save_config"
              };
     break;


     case LOG_DISABLE:
          actionCommand = 
            new String[]
              { new StringBuffer().append("set current_listener ").append(name).toString(),
                "set log_status OFF",
                "save_config"
              };
   break;

     case LSNRCTRL_STATUS:
          actionCommand =
            new String[]
            {  new StringBuffer().append("status ").append(actionArg).append(" ").append(name).toString()
            };
   break;

     case RELOAD:
          actionCommand =
            new String[]
            {  new StringBuffer().append("reload ").append(actionArg).append(" ").append(name).toString()
            };
   break;


    case CHECK_STATE:

      // CHECK_STATE uses its own script and ignores both the password and actionArg.
      return getCheckStateOutput(name, m_tnsAdminDir);


     case CHECK_PSWD_RQWD:
         //for password required, we have to call "set ..." command without password cmd.
          passwordCmd = null;

     // CHECK_PSWD_RQWD falls into this case, so both password checks send the same two commands
     // and differ only in whether the set password command was kept.
     case CHECK_PSWD :
          actionCommand =
            new String[]
            {  new StringBuffer().append("set current_listener ").append(name).toString(),
               "services"
            };
   break;


     case TRACE_STATUS:

         actionCommand =
            new String[]
            {  new StringBuffer().append("set current_listener ").append(name).toString(),
                "show trc_level"
            };
   break;



     case LOGGING_STATUS:
           actionCommand =
            new String[]
            {  new StringBuffer().append("set current_listener ").append(name).toString(),
                 "show log_status"
            };

    default:
       break;
  }


  if (actionCommand != null)
  {
    StringBuffer stdin = new StringBuffer();

      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
      stdin.append("my $oracleHome    = $ARGV[0];\n");
      // tnsAdmin goes in single quotes and lsnrName in double quotes, each escaped for its own
      // quoting, so their characters reach Perl literally.
      stdin.append(new StringBuffer().append("my $tnsAdmin    = '").append(escapePerlSingleQuoted(m_tnsAdminDir)).append("';\n").toString());
      stdin.append(new StringBuffer().append("my $lsnrName    = \"").append(escapePerlDoubleQuoted(name)).append("\";\n").toString());
      // Builds the lsnrctl command list: the optional password command first, then the action
      // commands, then exit. START on LISTENER with password p gives ("set password p" ,"start
      // LISTENER" ,"exit").
      stdin.append("my @command    = (");
      if (passwordCmd != null)
      {
        stdin.append(new StringBuffer().append("\n\"").append(escapePerlDoubleQuoted(passwordCmd)).append("\"").toString());          
        if (actionCommand.length > 0)
          stdin.append(" ,");
      }

      //Next, output the contents of the given array.
      for (int i=0; i<actionCommand.length;i++)
        {
          if (i!=0)
          {
            stdin.append(" ,");
          }
              stdin.append(new StringBuffer().append("\n\"").append(escapePerlDoubleQuoted(actionCommand[i])).append("\"").toString());          
        }              
      //Always end with exit.
      if (actionCommand.length > 0)
        stdin.append(" ,\n\"exit\""); //This forces lsnrctl to exit
      else
        stdin.append("\n\"exit\""); //This forces lsnrctl to exit      
      stdin.append(");\n");
      stdin.append("eval\n");
      stdin.append("{\n");

      // The prompt is passed as the placeholder $PROMPT_ARROW$. Each \\$ in the Java literal
      // reaches Perl as \$, so the dollar signs are not interpolated.
      stdin.append("my $retValue = lsnStatusChange($oracleHome,$tnsAdmin,$lsnrName,\"\\$PROMPT_ARROW\\$\",@command) ;\n");

      // Only the two show actions have their output passed through parseShowForLogOrTrace, with
      // the matching parameter name.
      if(action == this.TRACE_STATUS){
          stdin.append("$retValue = parseShowForLogOrTrace($retValue,$lsnrName,\"trc_level\");\n");
      }else if(action == this.LOGGING_STATUS){
          stdin.append("$retValue = parseShowForLogOrTrace($retValue,$lsnrName,\"log_status\");\n");
      }

      //Replace the prompt placeholder with '>'
      stdin.append("$retValue =~ s/\\$PROMPT_ARROW\\$/\\>/g;\n");
      stdin.append("print \"$retValue\";\n");
      stdin.append("};\n");
      stdin.append("if($@)\n");
      stdin.append("{\n");
      // On a die, only the text before the first " at" is printed, which drops the location Perl
      // appends. For example, "no such file at netAdmin.pl line 9." prints "no such file".
      stdin.append("if($@ =~ / at/)\n");
      stdin.append("{\n");
      stdin.append("print $`;\n");
      stdin.append("}\n");
      stdin.append("else\n");
      stdin.append("{\n");
      stdin.append("print $@;\n");
      stdin.append("}\n");
      stdin.append("}\n");
      stdin.append("`$exit`;\n");


    return stdin.toString();
  }
  else
  {
    return null;
  }

}


/**
 * Performs a action on a listener
 * @param int action Action to perform such as START...see above
 * @param String name -  Name of the listener
 */
private ActionResult performAction(int action, String name)
{  
  return performAction(new ListenerActionObject(name, action));
}

/**
 * Performs a action on a listener with args
 * @param int action Action to perform such as START...see above
 * @param String name -  Name of the listener
 * @param String args -  Arguments of the action
 */
private ActionResult performAction(int action, String name, String args)
{
  ListenerActionObject actionObj = new ListenerActionObject(name, action);
  actionObj.setArguments(args);
  return performAction(actionObj);
}

 /**
 * Gets the best tcp port number for a listener. It should not be called with
 * a name of a listener that is not in the current listeners.
 * @param The name of the listener
 * @return String The best tcp port value, or null if it cannot be determined
 */
public String getBestTCPPort(String listenerName)
{

 if (m_listeners != null)
 {
  try
  {
    ListenerBean listenerBean = m_listeners.getListener(listenerName);
    return listenerBean.getBestTCPPort();
  }catch (Exception e)
  {
     // Any exception from the lookup is only logged at debug level, and the method then returns
     // null.
     if (s_log.isDebugEnabled())
        s_log.debug("ListenerManager: Error while trying to get listener" + listenerName);
  }
 }
 return null;
}

public boolean getListenerTargetState(String name){

	try {
		// Requires the handler to be a WebIOHandler. Only ContextException is turned into false.
		if(Host.getListenerTargetInfo(((WebIOHandler)m_ioHandler).getServletContext(),((WebIOHandler)m_ioHandler).getHttpServletRequest(),name,m_tnsAdminDir,m_host) == null){
			return false;
		}
		else
			return true;
		
	} catch (ContextException e) {
		return false;
	}
 
}

/**
 * Performs any action based on input params
 */
private ActionResult performAction(ListenerActionObject actionObject)
{  
  try
  {
    return performActionImpl(actionObject);
  }catch (Exception e){
    // Every exception from the action becomes a failed ActionResult carrying its message. Errors
    // still propagate.
    return new ActionResult(e.getMessage(), false);
  }
}

/**
 * Performs any action based on input params
 * @return -  if error then an ActionResult that represents the error including the message else
 * the results of the action are returned
 */
private ActionResult performActionImpl(ListenerActionObject actionObject) throws OperationException
{
  // A null action object yields null, not a failed result.
  if (actionObject == null)
    return null;

  int action = actionObject.getActionType();
  String actionArg = actionObject.getArguments();
  
  if (s_log.isDebugEnabled())
  {
    s_log.debug("ListenerManager:performActionImpl IN: The action is "+action);
  } 


  // A null argument is treated as empty, so the target actions then store an empty Port.
  if (actionArg == null)
    actionArg = "";

  String name = actionObject.getListenerName();
  int exitVal=-1;
  String resultMsg = null;

  if (action == UPDATE_TARGET_PORT)
  {
     ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), ((WebIOHandler)m_ioHandler).getHttpServletRequest());
      try
      {
              if (s_log.isDebugEnabled())
                    s_log.debug("In performAction --UPDATE_TARGET_PORT");

              if (s_log.isDebugEnabled())
                    s_log.debug("Creating emd client: m_host=" + m_host);
              EMDClient client = Operation.createRemoteEMDClient(((WebIOHandler)m_ioHandler).getServletContext(),((WebIOHandler)m_ioHandler).getHttpServletRequest(),m_host, "host");
              if (s_log.isDebugEnabled())
                    s_log.debug("emd client created: m_host=" + m_host);
              if (s_log.isDebugEnabled())
                    s_log.debug("Getting listenerTarget: name=" + name + " m_host=" + m_host + " type=" + "oracle_listener");
              // The target is looked up by its target name, which need not equal the listener
              // name.
              TargetInstance listenerTarget = client.getTarget("oracle_listener", actionObject.getTargetName());
              if (s_log.isDebugEnabled())
                    s_log.debug("Obtained listenerTarget: name=" + name + " m_host=" + m_host);
              TargetProperties properties = listenerTarget.getProperties();
              properties.setValue("Port", actionArg);
              if (s_log.isDebugEnabled())
                    s_log.debug("saveTarget");
              client.saveTarget(listenerTarget, true);
              if (s_log.isDebugEnabled())
                    s_log.debug("saveTarget Done");
              exitVal=0;
              String[] args = {actionObject.getTargetName(),actionArg};
              // The message arguments are the target name and the new port. The failure message
              // adds the exception text as a third argument.
              resultMsg = MessageFormat.format(rb.getString("TARGET_UPDATE_SUCC"), args);
      }
      catch (Exception e)
      {
               exitVal = -1;
              String[] args = {actionObject.getTargetName(),actionArg, e.getMessage()};
              resultMsg = MessageFormat.format(rb.getString("TARGET_UPDATE_FAILED"), args);
      }

   }

   else
   if (action == MAKE_TARGET)
   {
     ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), ((WebIOHandler)m_ioHandler).getHttpServletRequest());
     try
     {
              if (s_log.isDebugEnabled())
                s_log.debug("In performAction --MAKE TARGET");
              if (s_log.isDebugEnabled())
                s_log.debug("Creating emd client: m_host=" + m_host);
              EMDClient client = Operation.createRemoteEMDClient(((WebIOHandler)m_ioHandler).getServletContext(),((WebIOHandler)m_ioHandler).getHttpServletRequest(),m_host, "host");
              if (s_log.isDebugEnabled())
                s_log.debug("emd client created: m_host=" + m_host);
              if (s_log.isDebugEnabled())
                s_log.debug("Creating listenerTarget: name=" + name + " m_host=" + m_host + " type=" + "oracle_listener");
              // The display name is set to the target name. The properties below record the port,
              // directories, listener name and host.
              TargetInstance listenerTarget = new TargetInstance("oracle_listener", actionObject.getTargetName());
              listenerTarget.setDisplayName(actionObject.getTargetName());
              if (s_log.isDebugEnabled())
                s_log.debug("Created listenerTarget: name=" + name + " m_host=" + m_host);
              TargetProperties properties = listenerTarget.getProperties();
              properties.setValue("Port", actionArg);
              properties.setValue("ListenerOraDir", m_tnsAdminDir);
              properties.setValue("OracleHome", m_oracleHome);
              properties.setValue("LsnrName", name);
              properties.setValue("Machine", m_host);
              if (s_log.isDebugEnabled())
                s_log.debug("saveTarget");
              client.saveTarget(listenerTarget, true);
              if (s_log.isDebugEnabled())
                s_log.debug("saveTarget Done");
              exitVal=0;
              String[] args = {actionObject.getTargetName()};
              resultMsg = MessageFormat.format(rb.getString("TARGET_CREATED_SUCC"), args);
      }
      catch (Exception e)
      {
              exitVal=-1;
              String[] args = {actionObject.getTargetName(), e.getMessage()};
              resultMsg = MessageFormat.format(rb.getString("TARGET_CREATED_FAILED"), args);
      }


   }
   else
   {
         
          resultMsg = getActionOutput(action,actionArg,name);
          ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), ((WebIOHandler)m_ioHandler).getHttpServletRequest());
          try
          {
             // Turns remote operation errors in the output into an OperationException before the
             // TNS- check below runs.
             Operation.processRemoteOpError(resultMsg, rb);
          }catch (OperationException oe)
          {

            if (s_log.isDebugEnabled())
              s_log.debug("ListenerManager.performActionImpl() :-"+" OperationException caught "+oe.getMessage());
            
            // setOperationError marks a remote failure, as opposed to output that merely contains
            // TNS- or NL-.
            ActionResult result = new ActionResult(oe.getMessage(), false);
            result.setOperationError(true);

            try
            {
              if (m_listeners != null)
              {
                m_listeners.setListenerModified(actionObject.getListenerName(),  ((WebIOHandler)m_ioHandler).getHttpServletRequest());
              }
            }catch (Exception e)
            {
              if (s_log.isDebugEnabled())
                s_log.debug("ListenerManager: Error while trying to update the status of listener " + actionObject.getListenerName());
            }

            // Returns early, so the bookkeeping below is skipped for this action.
            return result;
          }

          // Success means the output contains neither "TNS-" nor "NL-". Any occurrence of either
          // counts as failure.
          if ((resultMsg.indexOf("TNS-")== -1) &&
               resultMsg.indexOf("NL-")== -1)
           {
            exitVal = 0;
            if (s_log.isDebugEnabled())
              s_log.debug("TNS- NOT FOUND");
          }
          else
          {
            if (s_log.isDebugEnabled())
              s_log.debug("TNS- FOUND");
            exitVal = -1;
          }
      }


  // Query actions leave the cached listeners alone. Every other action, including LSNRCTRL_STATUS,
  // CHECK_PSWD_RQWD and the two target actions, updates them even when exitVal is -1.
  if (action != CHECK_STATE &&
      action != CHECK_PSWD &&
      action != TRACE_STATUS &&
      action != LOGGING_STATUS)
  {


      try
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Will try to update the listener " + actionObject.getListenerName() + "  listeners is " + m_listeners);
        }

        if (m_listeners != null)
        {
            if (action == LOG_ENABLE)
            {
              m_listeners.setLogEnabled(actionObject.getListenerName(), true);
            }
            else
            if (action == LOG_DISABLE)
            {
              m_listeners.setLogEnabled(actionObject.getListenerName(), false);
            }
            else
            if (action == SET_TRACE)
            {
              // The cached trace level comes from getTraceLevel, not from the argument used in the
              // script.
              m_listeners.setTraceLevel(actionObject.getListenerName(), actionObject.getTraceLevel(),  ((WebIOHandler)m_ioHandler).getHttpServletRequest());
            }
            else
            {
              m_listeners.setListenerModified(actionObject.getListenerName(),  ((WebIOHandler)m_ioHandler).getHttpServletRequest());
            }
        }
      }catch (Exception e)
      {
        if (s_log.isDebugEnabled())
           s_log.debug("ListenerManager: Error while trying to update the status of listener " + actionObject.getListenerName());
      }

  }

  // Only exitVal 0 counts as success.
  return new ActionResult(resultMsg, exitVal == 0);
}






/**
 * Gets Output string for an action
 * @param int action - Action to run
 * @param String name The name of listener
 */
private String getActionOutput(int action, String name)
                               throws OperationException
{
   return getActionOutput(action, "", name);
}

/**
 * Gets Output string for an action
 * @param int action - Action to run
 * @param String actionArg - Arguments of the action
 * @param String name The name of listener
 */
private String getActionOutput(int action, String actionArg, String name)
                               throws OperationException

{
  String resultMsg=null;
  if (s_log.isDebugEnabled())
  {
    s_log.debug("ListenerManager.performAction IN Listener="+ name);
    s_log.debug("target host name: "+ m_host);
    s_log.debug("oracle home: "+ m_oracleHome);
  }

  try{

    String stdin = getActionCommand(action, actionArg, name);
    // The script is piped to perl on stdin ("-"), and the oracle home becomes $ARGV[0], which both
    // scripts read.
    String command = "%perlbin%/perl";
    String[] args = new String[] {"-", m_oracleHome};
       
    resultMsg = ((WebIOHandler)m_ioHandler).remoteOp(m_host,command,args,
                                  stdin.toString(), m_credentials);
  }catch (Exception e)
  {
    // Any failure here, including building or sending the script, is rethrown as
    // OperationException with the original message.
    throw new OperationException(e.getMessage());
  }


  if (s_log.isDebugEnabled())
  {
    s_log.debug("ListenerManager.performAction : OUT");
  }

  return resultMsg;
}





/**
 * Builds the Perl script that checks whether a listener is running
 */

private String getCheckStateOutput(String name, String m_tnsAdminDir)

{

      StringBuffer stdin = new StringBuffer();
      
      // Builds the status script. It prints the raw lsnrctl output when getErrorIfAny finds an
      // error, YES when the listener is running, and a TNS-error line otherwise.
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/listenerUtil.pl\";\n");
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/semd_common.pl\";\n");
      stdin.append("my $oracleHome    = $ARGV[0];\n");
      // m_tnsAdminDir here is the parameter, which shadows the field. The only caller passes the
      // field.
      stdin.append(new StringBuffer().append("my $tnsAdmin    = '").append(escapePerlSingleQuoted(m_tnsAdminDir)).append("';\n").toString());
      stdin.append(new StringBuffer().append("my $lsnrName    = \"").append(escapePerlDoubleQuoted(name)).append("\";\n").toString());
      stdin.append("my $listenerFile    = $tnsAdmin.\"/listener.ora\";\n");
      stdin.append("my $executable    = $oracleHome.\"/bin/lsnrctl\";\n");
      stdin.append(new StringBuffer().append("my $command    = \"status ").append(escapePerlDoubleQuoted(name)).append("\";\n").toString());
      stdin.append("$ENV{LSNR_ORACLE_HOME} =  $oracleHome;\n");
      stdin.append("$ENV{TNS_ADMIN} = $tnsAdmin;\n");
      stdin.append("eval\n");
      stdin.append("{\n");
      stdin.append("my $retValue = getResult($executable,$command,$listenerFile,$lsnrName,1) ; \n");
      stdin.append("my $errorMsg = getErrorIfAny($retValue);\n");
      stdin.append("if (defined $errorMsg)\n");
      stdin.append("{\n");
      stdin.append("print \"$retValue\";\n");
      stdin.append("exit;\n");
      stdin.append("};\n");
      stdin.append("if (isThisListenerRunning($retValue,$tnsAdmin,$lsnrName))\n");
      stdin.append("{\n");
      stdin.append("print \"YES\";\n");
      stdin.append("}\n");
      stdin.append("else\n");
      stdin.append("{\n");
      // This text contains "TNS-", so performActionImpl reports a stopped listener as a failed
      // result, while the running case prints only YES.
      stdin.append("print \"TNS-error: TNS:listener '$lsnrName'  is not running using listener.ora from '$tnsAdmin'\n.\";\n");
      stdin.append("};\n");
      stdin.append("`$exit`;\n");
      stdin.append("};\n");
      stdin.append("if($@)\n");
      stdin.append("{\n");
      stdin.append("if($@ =~ / at/)\n");
      stdin.append("{\n");
      stdin.append("print $`;\n");
      stdin.append("}\n");
      stdin.append("else\n");
      stdin.append("{\n");
      stdin.append("print $@;\n");
      stdin.append("}\n");
      stdin.append("}\n");
      stdin.append("`$exit`;\n");


  return stdin.toString();

}

/**
 * Escapes a value for use inside a double-quoted Perl string literal
 */
private static String escapePerlDoubleQuoted(String value)
{
  // A null value stays null, and StringBuffer.append then writes the text null into the script.
  if (value == null)
    return null;
  StringBuffer escaped = new StringBuffer();
  for (int i = 0; i < value.length(); i++)
  {
    char c = value.charAt(i);
    // Escaping \, ", $ and @ stops early quote termination and interpolation: a"b$c becomes
    // a\"b\$c.
    if (c == '\\' || c == '"' || c == '$' || c == '@')
      escaped.append('\\');
    escaped.append(c);
  }
  return escaped.toString();
}

/**
 * Escapes a value for use inside a single-quoted Perl string literal
 */
private static String escapePerlSingleQuoted(String value)
{
  if (value == null)
    return null;
  StringBuffer escaped = new StringBuffer();
  for (int i = 0; i < value.length(); i++)
  {
    char c = value.charAt(i);
    // Inside single quotes only backslash and single quote are special: O'Hare becomes O\'Hare.
    if (c == '\\' || c == '\'')
      escaped.append('\\');
    escaped.append(c);
  }
  return escaped.toString();
}

}
