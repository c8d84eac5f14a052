package oracle.sysman.emo.net.manager;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.util.StringIDMap;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

/**
 * This class provides a place to store all the information about a particular
 * given Listener and a single particular action being invoked on it.
 */

public class ListenerActionObject
{

    /**
     * All debug output below is guarded by isDebugEnabled, so the message strings are built only
     * when debug logging is on.
     */
    private final static Category s_log = Category.getInstance("emo.net");

    /**
     * These start as empty strings rather than null, so their getters never return null before
     * being set.
     */
    private String m_currentHeader = "";

    private String m_cancelUrl = "";

    // Listener name
    private String m_lsnName;

    // password for the listener admin
    private String m_password;

    // Target name (for the make target action)
    private String m_targetName;

    // action type (get status, make target, temp logging...)
    private int m_actionType;

    /**
     * Holds 6 for running or 5 for stopped, set only by the status query. It is compared directly
     * against m_actionType, so these values must stay aligned with the START and STOP action
     * types.
     */
    private int m_currentStatusType;

    // default url for this listener
    private String m_defaultControllerURL = null;

    // prefix to apply to all the URLs passed
    private String m_urlPrefix = null;

    // Locale
    private Locale m_locale = null;

    // message describing current state
    private String m_currStateMsg;

    private String m_operationSuccMsg;

    private String m_operationFailMsg;

    // operation message for narrowing choices available
    private String m_operationMsg;

    // confirmation happens before an action is invoked, message
    // describing the action to be taken goes here...
    private String m_confirmMsg;

    // any arguments required for the command execution
    private String m_args;

    // the URL to go to once the user has confirmed his operation is
    // successful
    private String m_okURL;

    // page from which the operation was invoked
    private String m_originPage;

    // listener status shown on the originating page
    private int m_pageStatus;

    // this variable is set to true when the lsnr status being displayed becomes
    // inconsistent
    // i.e. lsnr operation status remains same as it was in last page view
    private boolean m_bInConsistentState;

    // Progress messages
    private String m_progressingDesc;

    private String m_progressDesc;

    private String m_progressDetail;

    // operation possibility status
    // set when current status is obtained
    private boolean m_bOperPossible;

    //-----------------------------------------------------------
    // management of various tracing levels
    //-----------------------------------------------------------

    // trace levels
    public static final int TRACE_LEVEL_OFF = 1;

    public static final int TRACE_LEVEL_USER = 2;

    public static final int TRACE_LEVEL_ADMIN = 4;

    public static final int TRACE_LEVEL_SUPPORT = 8;

    private static final String TRACE_LEVEL_IDS[] = { "TRACE_LEVEL_OFF", "TRACE_LEVEL_USER", "TRACE_LEVEL_ADMIN",
            "TRACE_LEVEL_SUPPORT" };

    /**
     * This map is filled once in the static block and shared by all instances. It is only read
     * after that.
     */
    private static HashMap m_traceLevelMap = new HashMap(TRACE_LEVEL_IDS.length);

    // Current trace type
    private StringIDMap m_traceLevel;

    private int m_currentTraceLevel;

    static
    {
        m_traceLevelMap.put("TRACE_LEVEL_OFF", new Integer(TRACE_LEVEL_OFF));
        m_traceLevelMap.put("TRACE_LEVEL_USER", new Integer(TRACE_LEVEL_USER));
        m_traceLevelMap.put("TRACE_LEVEL_ADMIN", new Integer(TRACE_LEVEL_ADMIN));
        m_traceLevelMap.put("TRACE_LEVEL_SUPPORT", new Integer(TRACE_LEVEL_SUPPORT));
    }

    /**
     * Constructs an ListenerActionObject for the named listener.
     * @param lsnName The listener name this is for.
     * @param actionType The action type.
     */
    public ListenerActionObject(String lsnName, int actionType)
    {
        m_lsnName = lsnName;
        m_actionType = actionType;
    }

    /**
     * Sets the plainText password used to access the listener.
     * @param pswd a clear text password.
     */
    public void setPassword(String pswd)
    {
        // The password is kept in clear text and handed to the manager on each updateCurrentState
        // call.
        m_password = pswd;
    }

    /**
     * Gets the plain text password used to access the listener.
     * @return The plain text password used to access the listener.
     */
    public String getPassword()
    {
        return m_password;
    }

    /**
     * Gets the name of the listener we're associated with.
     * @return the name of the listener.
     */
    public String getListenerName()
    {
        return m_lsnName;
    }

    /**
     * Gets the requested Action type.
     * @return the requested Action type.
     */
    public int getActionType()
    {
        return m_actionType;
    }

    /**
     * Sets an opaque url prefix to be returned whenever resolveURLPrefix() is
     * called.
     * @param urlPrefix The url prefix to be applied.
     */
    public void setURLPrefix(String urlPrefix)
    {
        this.m_urlPrefix = urlPrefix;
    }

    /**
     * Gets the url prefix to be applied via the resolveURLPrefix() method.
     * @return the prefix to be applied to urls passed to resolveURLPrefix().
     */
    public String getURLPrefix()
    {
        return m_urlPrefix;
    }

    /**
     * Resolves the passed url by prefixing with the url prefix for this
     * listener.
     * @param url The url to which we should apply the url prefix.
     * @return The result of prfixing the passed url with this listener's url
     * prefix. If the url prefix is non-null, the passed url will be prefixed
     * with our url prefix, else the original, unmodified, url is returned.
     */
    public String resolveURLPrefix(String url)
    {
        if (m_urlPrefix != null)
        {
            // The prefix is prepended with no separator added. For example, "ctl/" and "page" give
            // "ctl/page". A null prefix returns the url unchanged.
            return new StringBuffer().append(m_urlPrefix).append(url).toString();
        }
        return url;
    }

    /**
     * Sets the default controller url (used by the cancel button).
     * @param defaultControllerURL the controller url to be used in response to
     * user pressing the cancel button.
     */
    public void setDefaultControllerURL(String defaultControllerURL)
    {
        this.m_defaultControllerURL = defaultControllerURL;
    }

    /**
     * Gets the default controller url (the one used by the cancel button) for
     * this listener.
     * @return controller url for this listener.
     */
    public String getDefaultControllerURL()
    {
        return m_defaultControllerURL;
    }

    /**
     * Gets the locale to be used for formatting UIAPIs; if no locale has been
     * explicitely set the one returned by Locale.getDefault() is used.
     * @return The locale to be used with UI Formatters.
     * @see #setLocale(Locale)
     */
    public Locale getLocale()
    {
        // The default locale is cached on first use. Calling setLocale(null) makes the next call
        // pick up the current default again.
        if (m_locale == null)
        {
            m_locale = Locale.getDefault();
        }
        return m_locale;
    }

    /**
     * Explicitely sets the locale to be used for formatting UIAPIs if no
     * explict locale is explicitely set the one returned by Locale.getDefault()
     * is used.
     * @param l The locale to be used with UI Formatters.
     * @see #getLocale()
     */
    public void setLocale(Locale l)
    {
        m_locale = l;
    }

    /**
     * Gets the url to which the user will be returned to if he cancels out of
     * doing an operation.
     * @return A url.
     */
    public String getCancelUrl()
    {
        return m_cancelUrl;
    }
    
    /**
     * Sets the url to which the user will be returned to, to cancel out of
     * doing an operation.
     * @param cancelUrl A cancel url to set.
     */
    public void setCancelUrl(String cancelUrl)
    {
        m_cancelUrl = cancelUrl;
    }

    /**
     * Fills the header, progress description and confirm messages for the operation in
     * m_actionType, formatting them in this object's locale.
     */
    public void updateCurrentHeaderForProgress()
    {
        String headerMsgID = null;
        String progMsgID = null;
        String descMsgID = null;
        String detailMsgID = null;
        String opSucMsgID = null;
        String opFailMsgID = null;

        // The action type must already be an operation type (3 to 9), so updateCurrentState
        // normally runs first. Types 0, 1, 2, 10 and any unknown value fall through to the status
        // messages below.
        switch (m_actionType)
        {

        case 3:

            headerMsgID = "MAKE_TARGET";
            progMsgID = "MK_TARGET_PROCESSING_DESC";
            descMsgID = "MK_TARGET_PROCESS_DESC";
            opSucMsgID = "MK_TARGET_OPERATION_CNFM_SUCC";
            opFailMsgID = "MK_TARGET_OPERATION_CNFM_FAIL";
            break;
        case 4:

            headerMsgID = "RESTART_PROCESS_NAME";
            progMsgID = "RESTART_PROCESSING_DESC";
            descMsgID = "RESTART_PROCESS_DESC";
            opSucMsgID = "RESTART_OPERATION_CNFM_SUCC";
            opFailMsgID = "RESTART_OPERATION_CNFM_FAIL";
            break;
        case 5:

            headerMsgID = "STOP_PROCESS_NAME";
            progMsgID = "STOP_PROCESSING_DESC";
            descMsgID = "STOP_PROCESS_DESC";
            opSucMsgID = "STOP_OPERATION_CNFM_SUCC";
            opFailMsgID = "STOP_OPERATION_CNFM_FAIL";
            break;
        case 6:

            headerMsgID = "START_PROCESS_NAME";
            progMsgID = "START_PROCESSING_DESC";
            descMsgID = "START_PROCESS_DESC";
            opSucMsgID = "START_OPERATION_CNFM_SUCC";
            opFailMsgID = "START_OPERATION_CNFM_FAIL";
            break;
        // m_traceLevel is created only in the action-1 branch of updateCurrentState. Reaching this
        // case without that call throws a NullPointerException.
        case 7:
            // Enable tracing enable op string will be used only if
            // tracing is already enable...
            if (m_traceLevel.getType() == TRACE_LEVEL_OFF)
            {
                // Disable Tracing
                headerMsgID = "TRACE_DISABLE_PROCESS_NAME";
                progMsgID = "TRACE_DISABLE_PROCESSING_DESC";
                descMsgID = "TRACE_DISABLE_PROCESS_DESC";
                opSucMsgID = "TRACE_DISABLE_OPERATION_CNFM_SUCC";
                opFailMsgID = "TRACE_DISABLE_OPERATION_CNFM_FAIL";
            }
            else
            {
                headerMsgID = "TRACE_LEVEL_PROCESS_NAME";
                progMsgID = "TRACE_LEVEL_PROCESSING_DESC";
                descMsgID = "TRACE_LEVEL_PROCESS_DESC";
                opSucMsgID = "TRACE_LEVEL_OPERATION_CNFM_SUCC";
                opFailMsgID = "TRACE_LEVEL_OPERATION_CNFM_FAIL";
            }
            break;
        case 8:
            headerMsgID = "LOG_ENABLE_PROCESS_NAME";
            progMsgID = "LOG_ENABLE_PROCESSING_DESC";
            descMsgID = "LOG_ENABLE_PROCESS_DESC";
            opSucMsgID = "LOG_ENABLE_OPERATION_CNFM_SUCC";
            opFailMsgID = "LOG_ENABLE_OPERATION_CNFM_FAIL";
            break;
        case 9:
            headerMsgID = "LOG_DISABLE_PROCESS_NAME";
            progMsgID = "LOG_DISABLE_PROCESSING_DESC";
            descMsgID = "LOG_DISABLE_PROCESS_DESC";
            opSucMsgID = "LOG_DISABLE_OPERATION_CNFM_SUCC";
            opFailMsgID = "LOG_DISABLE_OPERATION_CNFM_FAIL";
            break;
        // No success or failure IDs are set here, so the confirm messages keep whatever earlier
        // values they held, or null.
        default:

            headerMsgID = "LSNRCTRL_STATUS";
            progMsgID = "LSNRCL_STATUS_PROCESSING_DESC";
            descMsgID = "LSNRCL_STATUS_PROCESS_DESC";

        }

        ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
        ResourceBundle netRb = ResourceBundle.getBundle(NetMsg.class.getName(), getLocale());

        // fill the arguments for the msg arglist
        Object[] args = null;

        // The argument count must match the placeholders in the chosen messages. A trace change
        // that is not to off passes the selected level as the second argument. Make target passes
        // the target name, and everything else passes only the listener name.
        if (m_actionType == 7 && m_traceLevel.getType() != ListenerActionObject.TRACE_LEVEL_OFF)
        {
            args = new String[2];
            args[0] = m_lsnName;
            args[1] = getTraceLevel();
        }
        else if (m_actionType == 3 && m_targetName != null)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("In updateCurrentState ID=" + opSucMsgID);
            if (s_log.isDebugEnabled())
                s_log.debug("In updateCurrentState action=MAKE_TARGET " + "Targetname=" + m_targetName);
            args = new String[2];
            args[0] = m_lsnName;
            args[1] = m_targetName;
        }
        else
        {
            args = new String[1];
            args[0] = m_lsnName;
        }

        // descMsgID is set in every branch of the switch, so this lookup always has a key. A
        // missing key in the bundle throws MissingResourceException.
        MessageFormat msgFmt = new MessageFormat(rb.getString(descMsgID));
        m_progressDesc = msgFmt.format(args);

        // The success and failure messages are built only for operation types 3 to 9. Otherwise
        // they keep their earlier values.
        if (opSucMsgID != null)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("length=" + args.length);

            msgFmt = new MessageFormat(rb.getString(opSucMsgID));
            m_operationSuccMsg = msgFmt.format(args);
        }

        if (opFailMsgID != null)
        {
            msgFmt = new MessageFormat(rb.getString(opFailMsgID));
            m_operationFailMsg = msgFmt.format(args);
        }

        // This text is used as is, without argument substitution.
        m_progressingDesc = rb.getString(progMsgID);

        // The localized action name is wrapped in the shared PROCESSING_HDR pattern from NetMsg.
        msgFmt = new MessageFormat(netRb.getString("PROCESSING_HDR"));
        args = new String[1];
        args[0] = rb.getString(headerMsgID);
        m_currentHeader = msgFmt.format(args);

        // check for detail
        if (detailMsgID != null)
            m_progressDetail = rb.getString(detailMsgID);
    }

    /**
     * Gets the description of the operation to be done.
     * @return The description of the operation to be done.
     */
    public String getProgressDescription()
    {
        return m_progressDesc;
    }

    /**
     * Gets the detail of the operation to be done.
     * @return The detail of the operation to be done.
     */
    public String getProgressDetail()
    {
        return m_progressDetail;
    }

    /**
     * Returns null until updateCurrentHeaderForProgress has run.
     */
    public String getProgressingDescription()
    {
        return m_progressingDesc;
    }

    /**
     * Updates the current state of this Actionable.
     * @param lsnManager The listener manager used to query the listener.
     * @throws OperationException If an error occurred attempting to determine
     * state.
     */
    public void updateCurrentState(ListenerManager lsnManager) throws OperationException
    {
        // Query action types are turned into the operation they offer: 0 becomes 5 or 6, 1 becomes
        // 7, and 2 becomes 8 or 9. Types 3 and 10 stay as they are. A second call on the same
        // object therefore finds no query branch for 5 to 9, leaves the header unchanged and only
        // resets the confirm message and the possible flag.
        ActionResult result = null;
        String tcpPort;
        String headerID = null;
        MessageFormat msgFmt;
        boolean status;
        // get our localealized resource bundle
        ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());

        m_confirmMsg = rb.getString("CONFIRM_OPERATION");
        m_bOperPossible = true;

        // ensure we have our password
        lsnManager.setPlainPassword(getPassword());

        // must be a status check, do inconsistecy check and fillup important
        // instance variables
        if (m_actionType == 0)
        {
            try
            {
                result = lsnManager.getListenerState(m_lsnName);
                if (result.hasOperationError())
                {
                    throw new OperationException(result.getOutput());
                }
                else
                {
                    status = result.wasSuccessful();
                }
            }
            catch (OperationException ope)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("ListenerActionObject.updateCurrentState(): " + "OperationException caught " + ope.getMessage());
                throw ope;
            }
            catch (Exception e)
            {
                // Any other failure, including runtime exceptions from the manager, is reported
                // with the listener name and the original message.
                Object[] args = { m_lsnName, e.getMessage() };
                msgFmt = new MessageFormat(rb.getString("CURRENT_STATUS_ERROR"));
                throw new OperationException(msgFmt.format(args));
            }

            // find if current lsnr status value is the same we were showing
            // in last view
            if ((status && (m_pageStatus != 6)) || (!status && (m_pageStatus != 5)))
            {
                // Current prog status remains unchanged
                // set in consistency flag
                m_bInConsistentState = true;
            }

            // Status codes share the action-type numbers: 6 means running (START) and 5 means
            // stopped (STOP). The branch above sets the inconsistency flag when the live state
            // differs from m_pageStatus. Nothing in this class clears the flag, so once true it
            // stays true for this object.
            m_currentStatusType = (status ? 6 : 5);

            if (status)
            {
                m_currStateMsg = rb.getString("START_STATE");
            }
            else
            {
                m_currStateMsg = rb.getString("STOP_STATE");
            }

            // offer the opposite of the current state as the operation
            if (status)
            {
                m_operationMsg = rb.getString("STOP");
                m_actionType = 5;
            }
            else
            {
                m_operationMsg = rb.getString("START");
                m_actionType = 6;
            }

            headerID = "CHANGE_STATE";
        }
        else if (m_actionType == 10)
        {
            m_currStateMsg = null;
            headerID = "LSNRCTRL_STATUS";
        }
        // make target
        else if (m_actionType == 3)
        {
            // Make target fails when the listener is already a target, or when it has no usable
            // TCP port. A null or all-blank port counts as none.
            boolean bATarget = lsnManager.getListenerTargetState(m_lsnName);

            if (s_log.isDebugEnabled())
                s_log.debug("In ListenerActionObject.updateCurrentState action=MAKE_TARGET");
            if (s_log.isDebugEnabled())
                s_log.debug("status=" + bATarget);
            if (s_log.isDebugEnabled())
                s_log.debug("m_confirmMsg=" + m_confirmMsg);
            //if listener is already a target w.r.t. oracle then it cannot
            // be made as a target
            if (bATarget)
            {
                msgFmt = new MessageFormat(rb.getString("IS_A_TARGET_MSG"));
                String args[] = new String[1];
                args[0] = m_lsnName;
                throw new OperationException(msgFmt.format(args));
            }
            if (s_log.isDebugEnabled())
                s_log.debug("NOT A TARGET ");
            tcpPort = lsnManager.getBestTCPPort(m_lsnName);
            if (s_log.isDebugEnabled())
                s_log.debug("tcpPort" + tcpPort);
            if (s_log.isDebugEnabled())
                s_log.debug("m_confirmMsg=" + m_confirmMsg);

            //if no TCP address is avaialble, it is not possible to make
            // the listener as a target
            if (tcpPort == null || tcpPort.trim().length() == 0)
            {
                msgFmt = new MessageFormat(rb.getString("CANNOT_MAKE_TARGET"));
                String args[] = new String[1];
                args[0] = m_lsnName;
                throw new OperationException(msgFmt.format(args));
            }
            else
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Make target possible-->m_confirmMsg=" + m_confirmMsg);

                // The chosen port becomes the operation arguments. The target name is overwritten
                // with the listener name, replacing any value given through setTargetName.
                m_args = tcpPort;
                m_targetName = getListenerName();
                if (s_log.isDebugEnabled())
                    s_log.debug("m_bOperPossible=" + m_bOperPossible);
                if (s_log.isDebugEnabled())
                    s_log.debug("OUT ListenerActionObject.updateCurrentState action=MAKE_TARGET -->m_bOperPossible=" + m_bOperPossible);
            }
            headerID = "MAKE_TARGET";
        }
        // tracing state check
        else if (m_actionType == 1)
        {
            // Empty or blank tracing output means the state is unknown, so the change is refused.
            String state = lsnManager.getListenerTracingState(m_lsnName).getOutput();

            if (state == null || state.trim().length() == 0)
            {
                msgFmt = new MessageFormat(rb.getString("CANNOT_CHANGE_TRACING"));
                String args[] = new String[1];
                args[0] = m_lsnName;
                throw new OperationException(msgFmt.format(args));
            }

            // A fresh map is built on each query, so a selection made by an earlier setTraceLevel
            // is discarded.
            m_traceLevel = new StringIDMap(TRACE_LEVEL_IDS, m_traceLevelMap, getLocale(), ListenerMsg.class.getName());
            // Keep current value
            m_currentTraceLevel = getTraceLevelID(state);
            if (state.equalsIgnoreCase("off"))
            {
                m_currStateMsg = rb.getString("TRACE_DISABLE_STATE");
            }
            else
            {
                m_traceLevel.setType(m_currentTraceLevel);
                Object[] args = { this.getTraceLevel() };
                msgFmt = new MessageFormat(rb.getString("TRACE_ENABLE_STATE"));
                m_currStateMsg = msgFmt.format(args);
            }

            // Set the initial value to user when tracing is off, otherwise to off
            if (m_currentTraceLevel == ListenerActionObject.TRACE_LEVEL_OFF)
            {
                m_traceLevel.setType(ListenerActionObject.TRACE_LEVEL_USER);
            }
            else
            {
                m_traceLevel.setType(ListenerActionObject.TRACE_LEVEL_OFF);
            }

            m_actionType = 7;
            headerID = "CHANGE_TRACE";
        }
        // logging state check
        else if (m_actionType == 2)
        {

            String state = lsnManager.getListenerLoggingState(m_lsnName).getOutput();

            if (state == null || state.trim().length() == 0)
            {
                msgFmt = new MessageFormat(rb.getString("CANNOT_CHANGE_LOGGING"));
                String args[] = new String[1];
                args[0] = m_lsnName;
                throw new OperationException(msgFmt.format(args));
            }

            // Only an exact "off" (any case) counts as disabled. Any other non-empty output is
            // treated as enabled, and the operation offered is the opposite one.
            if (state.equalsIgnoreCase("off"))
            {
                m_currStateMsg = rb.getString("LOG_DISABLE_STATE");
                m_operationMsg = rb.getString("LOG_ENABLE_OP");
                m_actionType = 8;
            }
            else
            {
                m_currStateMsg = rb.getString("LOG_ENABLE_STATE");
                m_operationMsg = rb.getString("LOG_DISABLE_OP");
                m_actionType = 9;
            }

            headerID = "CHANGE_LOGGING";
        }

        if (headerID != null)
        {
            // The header format is "<localized action>: <listener name>".
            m_currentHeader = rb.getString(headerID) + ": " + m_lsnName;
        }

    }

    /**
     * Gets a description of the State.
     * @return A description of the State.
     */
    public String getCurrentStateMsg()
    {
        return m_currStateMsg;
    }

    /**
     * Determines if we actually have a state.
     * @return true if we have a state (see getCurrentStateMsg()), false - we
     * don't have a state yet.
     */
    public boolean getCurrentState()
    {
        return m_currStateMsg != null;
    }

    /**
     * Gets the message describing the operation that can be invoked.
     * @return the Operation Message.
     */
    public String getOperationMsg()
    {
        return m_operationMsg;
    }

    /**
     * Returns null until updateCurrentHeaderForProgress has run for an operation type.
     */
    public String getOperationConfirmMsg(boolean bSucc)
    {
        if (bSucc)
            return m_operationSuccMsg;
        else
            return m_operationFailMsg;
    }

    /**
     * Determines if the available operation is the same as the current state.
     * @return true if the current state and operation would be same thing,
     * false otherwise.
     */
    public boolean isSameStatus()
    {
        // if current status and operation msg from the perspective of the
        // user are the same, give inconsistent status error
        return m_currentStatusType == m_actionType;
    }

    /**
     * Determines if this is an operation that is available in this state.
     * @return true if this operation is possible, false otherwise.
     */
    public boolean getOperationPossible()
    {
        return m_bOperPossible;
    }

    /**
     * Gets a confirmation message for doign this action.
     * @return String confirmation message.
     */
    public String getComfirmMsg()
    {
        return m_confirmMsg;
    }

    /**
     * Determines if we are a makeTarget action.
     * @return Boolean true if this is a make target action.
     */
    public boolean getMakeTargetAction()
    {
        // do this only if an operation is possible..
        if (getOperationPossible())
        {
            // This is true only while an operation is possible. m_bOperPossible starts false and
            // becomes true when updateCurrentState starts.
            return m_actionType == 3;
        }

        return false;
    }

    /**
     * Determines if this action object represents a change trace action.
     * @return true if so, false if not.
     */
    public boolean getTracingAction()
    {
        return m_actionType == 7;
    }

    //===================================
    // methods used for Tracing
    //===================================
    /**
     * Sets the trace level.
     * @param value The character id for the trace level to use.
     */
    public void setTraceLevel(String value)
    {
        m_traceLevel.setSelectedStr(value);
    }

    /**
     * Gets the trace level.
     * @return a Character ID representing the requested trace level.
     */
    public String getTraceLevel()
    {
        return m_traceLevel.getSelectedStr();
    }

    /**
     * Allows the set of the target name.
     * @param value The name to be set.
     */
    public void setTargetName(String value)
    {
        m_targetName = value;
    }

    /**
     * Gets the target name.
     * @return The name of the target.
     */
    public String getTargetName()
    {
        return m_targetName;
    }

    /**
     * Sets operation arguments in case the default arguments supplied by this
     * class aren't the right ones.
     * @param args the operation arguments.
     */
    public void setArguments(String args)
    {
        m_args = args;
    }

    /**
     * Gets an action's arguments: the explicitly set ones, the trace level
     * command for a tracing action, or an empty string.
     * @return The operation's command arguments.
     */
    public String getArguments()
    {
        // Explicit arguments take priority, even for a tracing action. For make target they hold
        // the TCP port set by updateCurrentState.
        if (m_args != null)
        {
            return m_args;
        }
        else if (getTracingAction())
        {
            return getTraceLevelCommand();
        }
        // default is no arguments
        return "";
    }

    /**
     * Maps the selected trace level to its command value.
     */
    private String getTraceLevelCommand()
    {
        // Any type outside the four constants yields "off", the same as the default at the end.
        switch (m_traceLevel.getType())
        {
        case TRACE_LEVEL_OFF:
            return "off";
        case TRACE_LEVEL_USER:
            return "user";
        case TRACE_LEVEL_ADMIN:
            return "admin";
        case TRACE_LEVEL_SUPPORT:
            return "support";
        }
        return "off";
    }

    /**
     * Gets an Tracelevel-ID representation of a tracelevel command name.
     * @param command The tracelevel command as reported by the listener.
     * @return the Tracelevel-ID representing this command.
     */
    public int getTraceLevelID(String command)
    {
        // A null or unrecognized command maps to OFF, and the match ignores case. For example,
        // "Admin" gives 4 and "verbose" gives 1.
        if (command == null)
        {
            return TRACE_LEVEL_OFF;
        }
        if (command.equalsIgnoreCase("user"))
        {
            return TRACE_LEVEL_USER;
        }
        else if (command.equalsIgnoreCase("admin"))
        {
            return TRACE_LEVEL_ADMIN;
        }
        else if (command.equalsIgnoreCase("support"))
        {
            return TRACE_LEVEL_SUPPORT;
        }
        return TRACE_LEVEL_OFF;
    }

    // Current trace level checking routines
    /**
     * Determines if the tracing command 'support' is disabled (off) this is
     * usefull when writing the UI for the trace command, to allow elements to
     * be disabled that really can't be changed.
     * @return true if it is disabled, false if it isn't.
     */
    public boolean isSupportTraceLevelDisabled()
    {
        // The level currently in effect is reported as disabled because selecting it again would
        // change nothing.
        return m_currentTraceLevel == TRACE_LEVEL_SUPPORT;
    }

    /**
     * Determines if the tracing command 'off' is disabled (off) this is
     * usefull when writing the UI for the trace command, to allow elements to
     * be disabled that really can't be changed.
     * @return true if it is disabled, false if it isn't.
     */
    public boolean isOffTraceLevelDisabled()
    {
        return m_currentTraceLevel == TRACE_LEVEL_OFF;
    }

    /**
     * Determines if the tracing command 'admin' is disabled (off) this is
     * usefull when writing the UI for the trace command, to allow elements to
     * be disabled that really can't be changed.
     * @return true if it is disabled, false if it isn't.
     */
    public boolean isAdminTraceLevelDisabled()
    {
        return m_currentTraceLevel == TRACE_LEVEL_ADMIN;
    }

    /**
     * Determines if the tracing command 'user' is disabled (off) this is
     * usefull when writing the UI for the trace command, to allow elements to
     * be disabled that really can't be changed.
     * @return true if it is disabled, false if it isn't.
     */
    public boolean isUserTraceLevelDisabled()
    {
        return m_currentTraceLevel == TRACE_LEVEL_USER;
    }

    /**
     * Gets the localized page title for this action.
     * @return The localized page title for this action.
     * @see #getHeader()
     */
    public String getTitle()
    {
        // The single argument is the current header, which is empty until a state or progress
        // update has set it.
        String[] args = new String[1];
        args[0] = getHeader();
        return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
    }

    /**
     * Gets a localized 'renderable' header for this action, describing what
     * action is being done.
     * @return the Localized header for this Actionable page.
     * @see #getTitle()
     */
    public String getHeader()
    {
        return m_currentHeader;
    }

    /**
     * Sets the page status value...
     * @param value The status value.
     */
    public void setPageStatus(int value)
    {
        m_pageStatus = value;
    }

    /**
     * Sets the Ok URL - the url to go to once a confirm yields a positive
     * result.
     * @param value The url.
     */
    public void setOkUrl(String value)
    {
        m_okURL = value;
    }

    /**
     * Gets the OkURL, the url to go to if the confirmation of this operation
     * succeeds.
     * @return the OkURL for this operation.
     */
    public String getOkUrl()
    {
        return m_okURL;
    }

    /**
     * Sets the OriginPage - the page from which this opearation is being
     * invoked.
     * @param value The origin page, used to generate inconsistent status
     * messages.
     */
    public void setOriginPage(String value)
    {
        m_originPage = value;
    }

    /**
     * Determines if this Status Type object is in an inconsistent state.
     * @return true if this object is in an inconsistent state, false otherwise.
     */
    public boolean getInConsistentState()
    {
        return m_bInConsistentState;
    }

    /**
     * Gets a localized string describing how an inconsistency has been detected
     * with this status type when we expect it (i.e. the current state un-doing
     * the operation...).
     * @return A localized string describing how an inconsistency has been
     * detected with this status type when we expect it (i.e. the current state
     * un-doing the operation...), or null, if not in this state.
     */
    public String getInConsistentStateMsg()
    {
        if (m_bInConsistentState)
        {
            ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
            // A null origin page is rendered as the text "null" by MessageFormat.
            Object[] args = { m_originPage };
            MessageFormat msgFmt = new MessageFormat(rb.getString("IN_CONSISTENT_LSNR_STATUS"));
            return msgFmt.format(args);
        }

        return null;
    }

    /**
     * Returns the label shown above the command output for this action.
     */
    public String getOutputDesc()
    {
        // Make target output gets the log output header from NetMsg. All other actions use the
        // lsnrctl output header.
        if (m_actionType != 3)
        {
            ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
            return rb.getString("LSNRCTL_OUTPUT");
        }
        else
        {
            ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), getLocale());
            return rb.getString("LOG_OUTPUT_HDR");
        }
    }
}
