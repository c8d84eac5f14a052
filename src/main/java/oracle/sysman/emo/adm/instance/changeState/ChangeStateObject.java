/*
 * Holds the choices of a wizard that moves a database instance between shutdown, started, mounted
 * and open, and turns them into a Perl script run by a remote agent. getDBState runs a status
 * script through EMDClient.remoteOperation and sets m_currentStatus. initializeToState then picks
 * m_toState when none was given. getSqlDS compares the current state with the target and chooses
 * the SHUTDOWN, STARTUP and ALTER DATABASE statements; getSqlList shows them and
 * createSQLPlusScript embeds them after a shared preamble. handleChangeState runs that script on a
 * background thread, and callers poll processingDone, then read isError and getResult.
 */
package oracle.sysman.emo.adm.instance.changeState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;


/**
 * Class <code>ChangeStateObject</code> is the data entry object used for the Change Db State interaction.
 * 
 */

public class ChangeStateObject extends DBComboCredsBean {
    // Private member variables
    private String m_toState = "";
    /**
     * Appended after "SHUTDOWN " in every shutdown statement and passed to the script as
     * $shutdownMode; resetAttributes puts it back to m_defaultShutdownMode.
     */
    private String m_shutdownMode = "immediate";
    /**
     * initializeToState copies this into m_toState, so a useful value is one of the words the toX
     * methods compare: "start", "mount", "open" or "shutdown".
     */
    private String m_defaultStartupMode = "";
    private boolean m_bUseDefaultConfiguration = true;
    /**
     * m_pfile keeps the path as entered, and getSqlDS appends it after " PFILE="; setPfile also
     * stores a copy with every backslash doubled in m_convertedPfile.
     */
    private String m_pfile = "";
    private String m_convertedPfile = "";
    private boolean m_bRestricted;
    private boolean m_bForce;
    private boolean m_bReadOnly;
    private String m_osUserName = "";
    private String m_osUserPassword = "";
    private String m_dbUserName = "";
    private String m_dbUserPassword = "";
    private String m_dbUserRole = "";
    /**
     * Null means no archive log change; any other value is appended to "ALTER DATABASE " and sends
     * getSqlDS, getSqlList and createSQLPlusScript down their archive-log branches.
     */
    private String m_newArchiveLogMode = null;
    private String m_oracleHome;
    private String m_sid;
    private String m_EMDUrl = null;
    private String m_resultStr = "";
    /**
     * getDBState sets this to "open", "shutdown", "started", "mounted" or "unknown". The isXState
     * checks call equalsIgnoreCase on it, so it must be set before any of them run, or they throw
     * NullPointerException.
     */
    private String m_currentStatus;
    private String m_currentStateStr;
    private String m_targetName;
    private String m_targetType;
    /**
     * Read by isSameStateAsInRepository as a decimal number, where 1 stands beside open and 0
     * beside shutdown; empty or null counts as a match.
     */
    private String m_currStatusInRepository = "";
    private Locale m_locale = Locale.getDefault();
    /**
     * A restart request: it makes isBounceNeeded true, and getDBState uses it to set m_toState and
     * m_startupMode back to the state it just found.
     */
    private boolean m_bToSameState;
    private boolean m_bRestartDBWithInitParameters;
    /**
     * m_initParametersForStartupOrig is the raw text, shown by getSqlList and
     * getNewInitOraContents. m_initParametersForStartup is the same text escaped for Perl, and the
     * generate methods insert it directly.
     */
    private String m_initParametersForStartup = null;
    private String m_initParametersForStartupOrig = null;
    private boolean m_bRestartDB;
    /**
     * Advanced mode: when non-null, these statements run after a shutdown and a mount startup, and
     * this branch comes before every other branch in getSqlDS, getSqlList and createSQLPlusScript.
     */
    private String[] m_mountStateSqls;
    /**
     * Set only by getDBState on a restart ("nomount", "mount" or "") and appended after "STARTUP "
     * when the instance is brought back.
     */
    private String m_startupMode;
    private boolean m_bIsRepDown;    // this flag signifies if the repository is down

    // static strings for sysdba actions
    private static final String startupSql = "STARTUP nomount ";
    private static final String startupMountSql = "STARTUP mount ";
    private static final String startupDefaultSql = "STARTUP ";
    private static final String mountSql = "ALTER DATABASE mount ";
    private static final String openSql = "ALTER DATABASE open ";
    private static final String alterDBSql = "ALTER DATABASE ";
    private static final String m_defaultShutdownMode = "immediate";

    /**
     * Only the URL is kept here; this class never reads it back.
     */
    private String m_cancelUrl = "";
    private String m_currentHeader = "";
    /**
     * Advanced-mode settings. m_bToOpen decides whether an open statement follows
     * m_mountStateSqls, m_openSql replaces the default open statement, and m_startupFlag replaces
     * m_startupMode in init-parameter restarts.
     */
    private boolean m_bToOpen = true;
    private String m_openSql = null;
    private String m_startupFlag = null;

    /**
     * Debug output is built only inside isEnabledFor checks, because several messages run
     * createSQLPlusScript to build their text.
     */
    private static final Category m_logger = Category.getInstance("em.db.adm.startup");

    /**
     * m_bIsOsmSet records that setIsOsmInstance was called at all, so callers can tell "not an OSM
     * instance" apart from "not yet determined".
     */
    protected boolean m_bIsOsmInstance = false;
    protected boolean m_bIsOsmSet = false;

    /**
     * Constructor for the ChangeStateObject object.
     */
    public ChangeStateObject() {
        // The process id is the creation time in milliseconds as a string, so two beans created in
        // the same millisecond get the same id.
        m_processId = String.valueOf(System.currentTimeMillis());
    }

    public String getToState() {
        return m_toState;
    }

    public void setToState(String toState) {
        m_toState = toState;
    }

    public boolean isUseDefaultConfiguration() {
        return m_bUseDefaultConfiguration;
    }

    public void setUseDefaultConfiguration(boolean useDefaultConfiguration) {
        m_bUseDefaultConfiguration = useDefaultConfiguration;
    }

    public boolean isDonotUseDefaultConfiguration() {
        return !m_bUseDefaultConfiguration;
    }

    public void setDonotUseDefaultConfiguration(boolean donotUseDefaultConfiguration) {
        m_bUseDefaultConfiguration = !donotUseDefaultConfiguration;
    }

    public String getPfile() {
        return m_pfile;
    }

    public void setPfile(String pfile) {
        m_pfile = pfile;
        m_convertedPfile = convertFullPathName(pfile);
    }

    public boolean isRestricted() {
        return m_bRestricted;
    }

    public void setRestricted(boolean restricted) {
        m_bRestricted = restricted;
    }

    public boolean isForce() {
        return m_bForce;
    }

    public void setForce(boolean force) {
        m_bForce = force;
    }

    /**
     * Read-only applies only when the target is open; it is false for any other target even after
     * setReadOnly(true).
     */
    public boolean isReadOnly() {
        return ((m_bReadOnly) && toOpen());
    }

    public void setReadOnly(boolean readOnly) {
        m_bReadOnly = readOnly;
    }

    public String getOsUserName() {
        return m_osUserName;
    }

    public void setOsUserName(String osUserName) {
        m_osUserName = osUserName;
    }

    public String getOsUserPassword() {
        // When a password is stored, this returns a fixed mask rather than the value, so a form
        // never echoes the real password. An empty or null value is returned unchanged.
        if ((m_osUserPassword != null) && (!(m_osUserPassword.equals("")))) {
            return "**********";
        }

        return m_osUserPassword;
    }

    public void setOsUserPassword(String osUserPassword) {
        // Ignores the mask, so a form posted back with the masked field keeps the stored password.
        // A null argument throws NullPointerException because equals is called on it.
        if (!(osUserPassword.equals("**********"))) {
            m_osUserPassword = osUserPassword;
        }
    }

    public String getDbUserName() {
        return m_dbUserName;
    }

    public void setDbUserName(String dbUserName) {
        m_dbUserName = dbUserName;
    }

    public String getDbUserPassword() {
        // Masks the stored database password in the same way as getOsUserPassword.
        if ((m_dbUserPassword != null) && (!(m_dbUserPassword.equals("")))) {
            return "**********";
        }

        return m_dbUserPassword;
    }

    public void setDbUserPassword(String dbUserPassword) {
        // Skips the mask value as setOsUserPassword does, so re-submitting a form does not
        // overwrite the real password.
        if (!(dbUserPassword.equals("**********"))) {
            m_dbUserPassword = dbUserPassword;
        }
    }

    public String getDbUserRole() {
        return m_dbUserRole;
    }

    public void setDbUserRole(String dbUserRole) {
        m_dbUserRole = dbUserRole;
    }

    public String getShutdownMode() {
        return m_shutdownMode;
    }

    public void setShutdownMode(String mode) {
        m_shutdownMode = mode;
    }

    public String getDefaultStartupMode() {
        return m_defaultStartupMode;
    }

    public void setDefaultStartupMode(String defaultStartupMode) {
        m_defaultStartupMode = defaultStartupMode;
    }

    public void setIsRepDown(boolean isRepDown) {
        m_bIsRepDown = isRepDown;
    }

    public boolean isRepDown() {
        return m_bIsRepDown;
    }

    public String getCurrStatusInRepository() {
        return m_currStatusInRepository;
    }

    public void setCurrStatusInRepository(String currStatusInRepository) {
        m_currStatusInRepository = currStatusInRepository;
    }

    public void setLocale(Locale l) {
        m_locale = l;
    }

    public Locale getLocale() {
        return m_locale;
    }

    public void setCurrentStatus(String currentStatus) {
        m_currentStatus = currentStatus;
    }

    public String getCurrentStatus() {
        return m_currentStatus;
    }

    public String getCancelUrl() {
        return m_cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        m_cancelUrl = cancelUrl;
    }

    public String getCurrentStateStr() {
        // Loads the bundle for the current locale on each call. SYSOPER users get a fixed
        // description, because getDBState forces their state to unknown.
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());
        Object[] args = null;

        if (isSYSOPER()) {
            return rb.getString("SYSOPER_OPERATION_DESC"); 
        }

        // Otherwise CURRENT_STATE_INFO is formatted with the raw status word as {0}, for example
        // "mounted".
        args = new Object[1];
        args[0] = m_currentStatus;
        MessageFormat msgFmt = new java.text.MessageFormat(rb.getString("CURRENT_STATE_INFO"));
        return msgFmt.format(args);
    }

    public void setTargetName(String targetName) {
        m_targetName = targetName;
    }

    public String getTargetName() {
        return m_targetName;
    }

    public void setTargetType(String targetType) {
        m_targetType = targetType;
    }

    public String getTargetType() {
        return m_targetType;
    }

    public boolean isToSameState() {
        return m_bToSameState;
    }

    public void setToSameState(boolean bToSameState) {
        m_bToSameState = bToSameState;
    }

    public String getToStateStr() {
        // Turns target words into past-tense display words, ignoring case: "start" gives "started"
        // and "mount" gives "mounted". Any other value, such as "open", is returned as it is.
        if (m_toState.equalsIgnoreCase("start")) {
            return "started";
        } else if (m_toState.equalsIgnoreCase("mount")) {
            return "mounted";
        }

        return m_toState;
    }

    public void setRestartDBWithInitParameters(boolean bRestartDBWithInitParameters) {
        m_bRestartDBWithInitParameters = bRestartDBWithInitParameters;
    }

    public boolean isRestartDBWithInitParameters() {
        return m_bRestartDBWithInitParameters;
    }

    public void setInitParametersForStartup(String initParameters) {
        // The raw text goes to display and isUsingTempInitOra; the escaped copy goes into the
        // script. A null argument leaves both null, since escapePerlString returns null for null.
        m_initParametersForStartupOrig = initParameters;
        m_initParametersForStartup = escapePerlString(initParameters);
    }

    public String getNewInitOraContents() {
        return m_initParametersForStartupOrig;
    }

    public boolean isUsingTempInitOra() {
        // Keyed on the raw text, so resetAttributes, through setInitParametersForStartup(null),
        // turns this off.
        return (m_initParametersForStartupOrig != null);
    }

    public void setRestartDB(boolean bRestartDB) {
        m_bRestartDB = bRestartDB;
    }

    public boolean isRestartDB() {
        return m_bRestartDB;
    }

    public void setNewArchiveLogMode(String archivelogMode) {
        m_newArchiveLogMode = archivelogMode;
    }

    public String getNewArchiveLogMode() {
        return m_newArchiveLogMode;
    }

    public void setMountStateSqls(String[] sqls) {
        m_mountStateSqls = sqls;
    }

    public String[] getMountStateSqls() {
        return m_mountStateSqls;
    }

    public String getResult() {
        return m_resultStr;
    }

    public boolean isShutdownState() {
        // Each state check compares without regard to case, while the toX target checks use exact
        // equals.
        return (m_currentStatus.equalsIgnoreCase("Shutdown"));
    }

    public boolean isStartedState() {
        return (m_currentStatus.equalsIgnoreCase("Started"));
    }

    public boolean isMountedState() {
        return (m_currentStatus.equalsIgnoreCase("Mounted"));
    }

    public boolean isOpenState() {
        return (m_currentStatus.equalsIgnoreCase("Open"));
    }

    public boolean isUnknownState() {
        return (m_currentStatus.equalsIgnoreCase("Unknown"));
    }

    // Determine the last step of the operation
    public boolean toShutdown() {
        // Exact, case-sensitive comparisons, so a target of "Open" matches none of toShutdown,
        // toStart, toMount or toOpen.
        return (m_toState.equals("shutdown"));
    }

    public boolean toStart() {
        return (m_toState.equals("start"));
    }

    public boolean toMount() {
        return (m_toState.equals("mount"));
    }

    public boolean toOpen() {
        return (m_toState.equals("open"));
    }

    public void initializeToState() {
        // this is not needed if the status is unknown
        if (isUnknownState()) {
            return;
        }

        if (m_toState.equals("")) {
            if (!isOpenState()) {
                // let the defaultStartupMode prevail over the simple startup scenario
                String defaultStartupMode = getDefaultStartupMode();
                if ((defaultStartupMode != null) && !defaultStartupMode.equals("")) {
                    m_toState = defaultStartupMode;
                }
                else {
                    m_toState = "open";
                }
            } else {
                m_toState = "shutdown";
            }
        }
    }

    public boolean isBounceNeeded() {
        return isImplicitShutdown();
    }

    public boolean isImplicitShutdown() {
        // A restart to the same state always needs a shutdown first, so this flag is the whole
        // test; isBounceNeeded delegates here.
        if (m_bToSameState) {
            return true;
        } else {
            return false;
        }
    }

    // Determine whether to simply startup, mount or open depending on current
    // state
    public boolean isToStartupNomount() {
        // SYSOPER users are treated as if the instance were shut down, since their real state is
        // not known; the same holds for isToStartupMount and isToStartupOpen.
        if (toStart() && (isShutdownState() || isSYSOPER())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToStartupMount() {
        if (toMount() && (isShutdownState() || isSYSOPER())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToStartupOpen() {
        if (toOpen() && (isShutdownState() || isSYSOPER())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToSimplyMount() {
        // Only the started state can be mounted without a startup; for example, target "mount"
        // with status "Mounted" makes this false.
        if (toMount() && isStartedState()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToSimplyOpen() {
        // Open from mounted needs just ALTER DATABASE open, with no startup.
        if (toOpen() && (isMountedState())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToSimplyMountAndOpen() {
        // From started, an open target needs both a mount and an open statement, as getSqlDS
        // builds them.
        if (toOpen() && isStartedState()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isToStartup() {
        return (isToStartupNomount() || isToStartupMount() ||
                isToStartupOpen());
    }

    public boolean isSYSOPER() {
        // Case-insensitive and null-safe; a role of "sysoper" also counts.
        return ((m_dbUserRole != null) &&
                (m_dbUserRole.equalsIgnoreCase("SYSOPER")));
    }

    public boolean isAdvancedOptionsAvailable() {
        // Advanced options are hidden only for a plain mount from started, unless the request is a
        // same-state restart.
        return ((!isToSimplyMount()) || isToSameState());
    }

    public boolean isTwoStep() {
        // True when the instance already runs but is not open, or when the state is unknown
        // because of SYSOPER.
        return (isStartedState() || isMountedState() || isSYSOPER());
    }

    public boolean isSameStateAsInRepository() {
        // A missing repository status counts as consistent.
        if ((m_currStatusInRepository == null) ||
            m_currStatusInRepository.equals("")) {
            return true;
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text. Only 1 with open and
        // 0 with shutdown match; for example "1" while mounted returns false.
        int stateInRepository = Integer.valueOf(m_currStatusInRepository).intValue();
        if ((stateInRepository == 1) && isOpenState()) {
            return true;
        } else if ((stateInRepository == 0) && isShutdownState()) {
            return true;
        }
        return false;
    }

    /**
     * Gets the localized String for the current operation.
     * 
     * @return String
     */
    public String getCurrentOperationStr() {
        String currentOperationStr = "";
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        // A restart, an init-parameter restart, an archive-log change or advanced mount statements
        // all take priority and are described as a restart, whatever the target is.
        if (isRestartDB() || isRestartDBWithInitParameters() ||
            (getNewArchiveLogMode() != null) || (getMountStateSqls() != null)) {
            return getToRestartDBStr(rb);
        }

        // The rest follow the same order as getSqlDS; if no case matches, for example an unknown
        // state, the result is the empty string.
        if (isToStartupNomount() || isToStartupMount() ||
            isToStartupOpen()) {
            currentOperationStr = currentOperationStr + getToStartupStr(rb);
        } else if (toShutdown()) {
            currentOperationStr = currentOperationStr +
                                  getToShutdownStateStr(rb);
        } else if (isToSimplyMountAndOpen()) {
            currentOperationStr = currentOperationStr +
                                  rb.getString("MOUNT_AND_OPEN_DESC");
        } else if (isToSimplyMount()) {
            currentOperationStr = currentOperationStr +
                                  rb.getString("MOUNT_ONLY_DESC");
        } else if (isToSimplyOpen()) {
            currentOperationStr = currentOperationStr + getToOpenStateStr(rb);
        }

        return currentOperationStr;
    }

    public String getProgressDescription() {
        String currentOperationStr = "";

        Object[] args = null;
        args = new Object[1];

        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        // One message template is shared, with the activity name placed as {0}; the same
        // restart-first order as getCurrentOperationStr picks the activity.
        MessageFormat msgFmt = new MessageFormat(rb.getString("LONG_OPERATION_DESC"));

        if (isRestartDB() || isRestartDBWithInitParameters() ||
            (getNewArchiveLogMode() != null) || (getMountStateSqls() != null)) {
            args[0] = rb.getString("BOUNCING_ACTIVITY");
            return msgFmt.format(args);
        }

        if (isToStartupNomount() || isToStartupMount() ||
            isToStartupOpen()) {
            args[0] = rb.getString("STARTUP_ACTIVITY");
            return msgFmt.format(args);
        } else if (toShutdown()) {
            args[0] = rb.getString("SHUTDOWN_ACTIVITY");
            return msgFmt.format(args);
        } else if (isToSimplyMountAndOpen()) {
            args[0] = rb.getString("MOUNT_OPEN_ACTIVITY");
            return msgFmt.format(args);
        } else if (isToSimplyMount()) {
            args[0] = rb.getString("MOUNT_ACTIVITY");
            return msgFmt.format(args);
        } else if (isToSimplyOpen()) {
            args[0] = rb.getString("OPEN_ACTIVITY");
            return msgFmt.format(args);
        }

        // Reached only when no activity applies; it returns the empty string set at the top.
        return currentOperationStr;
    }

    /**
     * Gets the localized String for the current operation when the database is being restarted.
     * 
     * @param rb
     *            ResourceBundle
     * @return String
     */
    private String getToRestartDBStr(ResourceBundle rb) {
        Object[] args = null;
        args = new Object[1];
        // The shutdown mode, for example "immediate", becomes {0} in RESTART_DESC.
        args[0] = m_shutdownMode;

        MessageFormat msgFmt = new MessageFormat(rb.getString("RESTART_DESC"));
        return msgFmt.format(args);
    }

    /**
     * Gets the localized String for the current operation when the database is being shutdown.
     * 
     * @param rb
     *            ResourceBundle
     * @return String
     */
    private String getToShutdownStateStr(ResourceBundle rb) {
        Object[] args = null;
        args = new Object[1];
        args[0] = m_shutdownMode;

        MessageFormat msgFmt = new MessageFormat(rb.getString("SHUTDOWN_DESC"));
        return msgFmt.format(args);
    }

    /**
     * Gets the localized String for the current operation when the database is being started.
     * 
     * @param rb
     *            ResourceBundle
     * @return String
     */
    private String getToStartupStr(ResourceBundle rb) {
        String currentOperationStr = "";
        Object[] args = null;
        args = new Object[1];
        // The display form of the target fills {0}, so target "mount" gives "mounted" in
        // STARTUP_DESC.
        args[0] = getToStateStr();

        MessageFormat msgFmt = new MessageFormat(rb.getString("STARTUP_DESC"));
        currentOperationStr += msgFmt.format(args);
        return currentOperationStr;
    }

    /**
     * Gets the localized String for the current operation when the database is being opened.
     * 
     * @param rb
     *            ResourceBundle
     * @return String
     */
    private String getToOpenStateStr(ResourceBundle rb) {
        String currentOperationStr = "";
        currentOperationStr += rb.getString("OPEN_ONLY_DESC");
        return currentOperationStr;
    }

    /**
     * Gets the String for the Initialization Parameter field on the page.
     * 
     * @return String
     */
    public String getInitializationParameterOption() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        // With the default configuration chosen, any pfile value is ignored.
        if (isUseDefaultConfiguration()) {
            return rb.getString("DEFAULT_INITPARAM_DESC");
        }

        // After resetAttributes the pfile is "", not null, so this branch still formats
        // PFILE_SPECIFIED_DESC, with an empty argument.
        if (getPfile() != null) {
            Object[] args = null;
            args = new Object[1];
            args[0] = getPfile();

            MessageFormat msgFmt = new MessageFormat(rb.getString("PFILE_SPECIFIED_DESC"));
            return msgFmt.format(args);
        }

        return "";
    }

    /**
     * Handles the change state action, runs the startup, shutdown, mount or open depending on the current state and input.
     * 
     * @return boolean
     */
    public boolean handleChangeState() {
        // Both flags are cleared before the thread starts, so a poller cannot see the previous
        // run's completion. The method always returns true at once; the outcome comes later
        // through processingDone, isError and getResult.
        m_processingDone = false;
        m_bError = false;
        m_activityThread = new Thread(new ActivityThread());
        m_activityThread.start();
        return true;
    }

    public boolean isError() {
        return m_bError;
    }

    public boolean processingDone() {
        return m_processingDone;
    }

    public String getProcessId() {
        return m_processId;
    }

    /**
     * Runs the change state script synchronously.
     * @return boolean
     */
    public boolean handleEm2GoChangeState() {
        // Runs the same script as handleChangeStateInternal, but on the caller's thread, and
        // returns the success flag rather than setting m_bError.
        String remoteOperRetStr = "";

        // get the resources
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        String[] msgArgs = new String[1];
        m_resultStr = "";

        // First, create an EMDClient object from the em2go remote interface
        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

        // Without a client the result becomes EMDCLIENT_NA with the URL as {0}, and no script is
        // sent.
        if (emdClient == null) {
            msgArgs[0] = m_EMDUrl;
            MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
            m_resultStr = msgFmt.format(msgArgs);
            return false;
        }

        // The agent runs its Perl interpreter with no arguments and reads the whole generated
        // script from standard input.
        String command = "%perlbin%/perl";
        String input = "";
        int exitCode = -1;

        String[] args = new String[0];

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            // The logged copy is built with bOutput true, so the password appears masked.
            m_logger.debug("ChangeStateObject.handleChangeState createSQLPlusScript:" +
                           createSQLPlusScript(true));
        }

        try {
            // getBytes uses the platform default charset for the script sent to the agent.
            ByteArrayInputStream istream = new ByteArrayInputStream((createSQLPlusScript()).getBytes());

            RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName,
                                                                                m_osUserPassword,
                                                                                command,
                                                                                args, istream);

            byte[] buffer = new byte[1024];
            String outputStr = "";
            int nread = 0;

            if (resultStream != null) {
                // Reads 1024-byte chunks until read returns zero or less, decoding each chunk with
                // the default charset and adding it to the output.
                while ((nread = resultStream.read(buffer, 0, buffer.length)) > 0) {
                    String tmpStr = new String(buffer, 0, nread);
                    outputStr = outputStr + tmpStr;
                }

                // The exit value is read only when a stream came back; with a null stream exitCode
                // stays -1 and the call counts as failed.
                exitCode = resultStream.getExitVal();
            }

            m_resultStr = outputStr;
        } catch (RemoteOperationException e) {
            String errMsg = e.getErrMsg();
            errMsg = errMsg.trim();
            exitCode = 1;
            m_resultStr = errMsg;
        } catch (CommException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IOException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (Exception e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IllegalAccessError e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
            m_resultStr += (" " + rb.getString("CHECK_AGENT_RUNNING"));
        }

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("ChangeStateObject.handleChangeState exitCode =" +
                           exitCode);
        }

        try {
            // After the operation, whether it succeeded or not, the agent is asked to collect the
            // target's "Response" metric. Any failure here is only logged at debug level and does
            // not change the returned result.
            MetricQuery responseMetric = new MetricQuery(getTargetType(),
                                                         getTargetName(),
                                                         "Response");

            emdClient.collectMetric(responseMetric);
        } catch (OperationException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState OperationException:" +
                               e.getMessage());
            }
        } catch (CommException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState CommException:" +
                               e.getMessage());
            }
        } catch (NoSuchTargetException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState NoSuchTargetException:" +
                               e.getMessage());
            }
        } catch (MetricGetException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState MetricGetException:" +
                               e.getMessage());
            }
        } catch (NoSuchMetricException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState NoSuchMetricException:" +
                               e.getMessage());
            }
        }

        // Only an exit code of exactly 0 is success; -1 (no stream) and 1 (exception) are both
        // failures.
        return exitCode == 0;
    }

    /**
     * Runs the change state script; called from the activity thread.
     */
    public void handleChangeStateInternal() {
        // Runs on the ActivityThread. Instead of returning a result, it leaves the outcome in
        // m_bError and the output or error text in m_resultStr.
        String remoteOperRetStr = "";

        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        String[] msgArgs = new String[1];
        m_resultStr = "";

        // First, create an EMDClient object from the em2go remote interface
        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

        if (emdClient == null) {
            msgArgs[0] = m_EMDUrl;
            MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
            m_resultStr = msgFmt.format(msgArgs);
            // m_bError is set and the method returns; ActivityThread still sets m_processingDone
            // afterwards, so pollers finish.
            m_bError = true;
            return;
        }

        String command = "%perlbin%/perl";
        String input = "";
        int exitCode = -1;

        String[] args = new String[0];

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("ChangeStateObject.handleChangeState createSQLPlusScript:" +
                           createSQLPlusScript(true));
        }

        try {
            ByteArrayInputStream istream = new ByteArrayInputStream((createSQLPlusScript()).getBytes());

            RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName,
                                                                                m_osUserPassword,
                                                                                command,
                                                                                args, istream);

            byte[] buffer = new byte[1024];
            String outputStr = "";
            int nread = 0;

            if (resultStream != null) {
                while ((nread = resultStream.read(buffer, 0, buffer.length)) > 0) {
                    String tmpStr = new String(buffer, 0, nread);
                    outputStr = outputStr + tmpStr;
                }

                exitCode = resultStream.getExitVal();
            }

            m_resultStr = outputStr;
        } catch (RemoteOperationException e) {
            String errMsg = e.getErrMsg();
            errMsg = errMsg.trim();
            exitCode = 1;
            m_resultStr = errMsg;
        } catch (CommException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IOException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (Exception e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IllegalAccessError e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
            m_resultStr += (" " + rb.getString("CHECK_AGENT_RUNNING"));
        }

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("ChangeStateObject.handleChangeState exitCode =" +
                           exitCode);
        }

        try {
            MetricQuery responseMetric = new MetricQuery(getTargetType(),
                                                         getTargetName(),
                                                         "Response");

            emdClient.collectMetric(responseMetric);
        } catch (OperationException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState OperationException:" +
                               e.getMessage());
            }
        } catch (CommException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState CommException:" +
                               e.getMessage());
            }
        } catch (NoSuchTargetException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState NoSuchTargetException:" +
                               e.getMessage());
            }
        } catch (MetricGetException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState MetricGetException:" +
                               e.getMessage());
            }
        } catch (NoSuchMetricException e) {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.handleChangeState NoSuchMetricException:" +
                               e.getMessage());
            }
        }

        // Written before ActivityThread sets the volatile done flag, so a poller that sees done
        // also sees this value.
        m_bError = (exitCode != 0);
    }

    public boolean getDBState() {
        // Runs the status script and sets m_currentStatus from its output; returns true only when
        // the agent reports exit code 0.
        String remoteOperRetStr = "";
        m_resultStr = "";

        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        String[] msgArgs = new String[1];

        // First, create an EMDClient object from the em2go remote interface

        EMDClient emdClient = null;

        // A null URL skips client creation and reports EMDCLIENT_NA with a null argument.
        if (m_EMDUrl != null) {
            emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);
        }

        if (emdClient == null) {
            msgArgs[0] = m_EMDUrl;

            MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
            m_resultStr = msgFmt.format(msgArgs);
            return false;
        }

        String command = "%perlbin%/perl";

        String input = "";
        String[] args = new String[0];

        int exitCode = -1;

        try {
            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.getDBState script:" +
                               createSQLPlusScriptForGetDBState(true));
            }

            ByteArrayInputStream istream = new 
                ByteArrayInputStream(
                (createSQLPlusScriptForGetDBState()).getBytes());

            RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName,
                                                                                m_osUserPassword,
                                                                                command,
                                                                                args, istream);

            byte[] buffer = new byte[1024];

            StringBuffer outputStr = new StringBuffer("");
            int nread = 0;

            if (resultStream != null) {
                while ((nread = resultStream.read(buffer, 0, buffer.length)) > 0) {
                    String tmpStr = new String(buffer, 0, nread);

                    outputStr.append(tmpStr);
                }

                exitCode = resultStream.getExitVal();
            }

            m_resultStr = outputStr.toString();

            if (m_logger.isEnabledFor(Priority.DEBUG)) {
                m_logger.debug("ChangeStateObject.getDBState current state:" +
                               m_resultStr);
            }

            // The checks go in a fixed order and look for substrings anywhere in the output, so
            // output containing "OPEN" is classified open even if another keyword also appears.
            // For example, output with only "MOUNTED" gives "mounted", and output with none of the
            // words gives "unknown".
            if (m_resultStr.indexOf("OPEN") != -1) {
                m_currentStatus = "open";
            } else if (m_resultStr.indexOf("SHUTDOWN") != -1) {
                m_currentStatus = "shutdown";
            } else if (m_resultStr.indexOf("STARTED") != -1) {
                m_currentStatus = "started";
            } else if (m_resultStr.indexOf("MOUNTED") != -1) {
                m_currentStatus = "mounted";
            } else {
                m_currentStatus = "unknown";
            }

            // Exit code 100 replaces the output with the invalid-credentials message; the status
            // was already taken from the output, and exitCode stays 100, so the call returns
            // false.
            if (exitCode == 100) {
                m_resultStr = rb.getString("INVALID_DB_CREDENTIALS");
            }

            // If user has a SYSOPER role, then set the state as unknown since
            // we don't know what state the DB is in.
            if (isSYSOPER()) {
                m_currentStatus = "unknown";
            }
        } catch (RemoteOperationException e) {
            String errMsg = e.getErrMsg();
            errMsg = errMsg.trim();
            exitCode = 1;
            m_resultStr = errMsg;
        } catch (CommException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IOException e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (Exception e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IllegalAccessError e) {
            exitCode = 1;
            m_resultStr = e.getMessage();
            m_resultStr += (" " + rb.getString("CHECK_AGENT_RUNNING"));
        }

        // On a successful restart request, the target and startup mode are set to return to the
        // state found. Started gives "start" with "nomount", mounted gives "mount" with "mount",
        // and open gives "open" with an empty mode. Shutdown and unknown leave them unchanged.
        if ((exitCode == 0) && m_bToSameState) {
            if (isStartedState()) {
                m_startupMode = "nomount";
                m_toState = "start";
            } else if (isMountedState()) {
                m_startupMode = "mount";
                m_toState = "mount";
            } else if (isOpenState()) {
                m_startupMode = "";
                m_toState = "open";
            }
        }

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("ChangeStateObject.getDBState exitCode =" +
                           exitCode);
        }

        return (exitCode == 0);
    }

    public String createSQLPlusScriptForGetDBState() {
        return createSQLPlusScriptForGetDBState(false);
    }

    public String createSQLPlusScriptForGetDBState(boolean bOutput) {
        // The shared preamble followed by a single call to get_db_status(); the bOutput variant
        // masks the password for logging.
        StringBuffer script = createCommonSQLPlusScript(bOutput);
        script.append("get_db_status();\n");

        String scriptStr = script.toString();

        return scriptStr;
    }

    public void setOracleHomeAndSID(String targetName,
                                    oracle.sysman.util.jdbc.EMConnection repositoryConn) {
        oracle.jdbc.OraclePreparedStatement stmt = null;
        ResultSet rs = null;
        int nextID = 0;
        String propName;

        try {
            // One query fetches the target's properties by name and type through a bound
            // statement; only the OracleHome and SID rows are kept, and the MachineName and Port
            // rows are read and dropped.
            stmt =
 (oracle.jdbc.OraclePreparedStatement) repositoryConn.prepareStatement(
 "select p.property_name, p.property_value, t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port')");

            // The bean's own target name and type are bound, so setTargetName and setTargetType
            // must be called before this method.
            stmt.setString(1, getTargetName());
            stmt.setString(2, getTargetType());

            rs = stmt.executeQuery();

            while (rs.next()) {
                propName = rs.getString(1);

                if (propName.equals("OracleHome")) {
                    m_oracleHome = rs.getString(2);
                } else if (propName.equals("SID")) {
                    m_sid = rs.getString(2);
                }
            }

            stmt.close();
            rs.close();
        } catch (Exception e) {
            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error("ChangeStateObject.setOracleHomeAndSID Exception getting OracleHome and SID:" +
                               e);
            }
        }
    }

    public void setOracleHomeAndSID(String oracleHome, String oracleSID) {
        m_oracleHome = oracleHome;
        m_sid = oracleSID;
    }

    public static String convertFullPathName(String pathName) {
        String convertedPathName = "";

        // Doubles every backslash: C:\a\b becomes C:\\a\\b. The loop cuts the input after each
        // backslash found and copies the rest at the end. A null path throws NullPointerException.
        for (int index = pathName.indexOf("\\"); index != -1; index = pathName.indexOf("\\")) {
            convertedPathName += pathName.substring(0, index);
            convertedPathName += ("\\\\");
            pathName = pathName.substring(index + 1);
        }

        // add the rest of the path without any conversion
        convertedPathName += pathName;

        return convertedPathName;
    }

    /**
     * Reset all attributes of the bean.
     */
    public void resetAttributes() {
        // Clears the operation choices so the bean can start a new run. Credentials, target,
        // locale, current status, the OSM flags and the startup mode set by getDBState are left as
        // they are.
        setToSameState(false);
        setRestartDBWithInitParameters(false);
        setRestartDB(false);
        setNewArchiveLogMode(null);
        setEMDUrl(null);
        setShutdownMode(m_defaultShutdownMode);
        setToState("");
        setUseDefaultConfiguration(true);
        // setPfile("") also resets the converted copy, and setInitParametersForStartup(null) turns
        // off isUsingTempInitOra.
        setPfile("");
        setRestricted(false);
        setReadOnly(false);
        setInitParametersForStartup(null);
        setForce(false);
        setDefaultStartupMode("");
        setIsRepDown(false);
        setMountStateSqls(null);
        setToOpen(true);
        // Cleared directly because setOpenSql and setStartupFlag ignore null and empty values.
        m_openSql = null;
        m_startupFlag = null;
    }

    /**
     * Volatile so that a request thread polling processingDone sees the activity thread's write,
     * and through it the m_bError value written earlier.
     */
    private volatile boolean m_processingDone = false;
    private boolean m_bError = false;
    private Thread m_activityThread = null;
    private String m_processId = null;
    private String m_repConnectionError = null;

    /**
     * The done flag is set only after handleChangeStateInternal returns, so pollers read m_bError
     * and m_resultStr once they are final.
     */
    private class ActivityThread implements Runnable {
        public void run() {
            handleChangeStateInternal();
            m_processingDone = true;
        }
    }

    // width of the credentials labels, in percent
    public static final int CREDS_LABEL_WIDTH = 10;

    /**
     * Gives a percent string for page layout, for example "10%".
     */
    public String getCredsLabelWidth() {
        return (Integer.toString(CREDS_LABEL_WIDTH) + "%");
    }

    public String getCredsCheckboxWidth() {
        return (Integer.toString(25) + "%");
    }

    private class SqlListClass {
        private String[] m_sqlListParseError;
        private String[] m_sqlList;

        public SqlListClass(String[] sqlListParseError, String[] sqlList) {
            m_sqlListParseError = sqlListParseError;
            m_sqlList = sqlList;
        }

        public String[] getSqlListParseError() {
            return m_sqlListParseError;
        }

        public String[] getSqlList() {
            return m_sqlList;
        }
    }

    /**
     * Returns a Vector with strings of shutdown, startup and alterdb commands. Used for display on the page/to parse.
     * 
     * @return Vector
     */
    public Vector getSqlList() {
        // Builds display text with the same branch order as createSQLPlusScript: advanced mount
        // statements first, then init-parameter restarts, then the getSqlDS decision.
        Vector sqlVector = new Vector();
        String explanation = "";

        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        // Advanced mode puts the whole sequence into one element, for example "SHUTDOWN
        // immediate\nSTARTUP mount \n<each statement>\nALTER DATABASE open \n". A description and
        // the raw init parameters are added as two more elements when those parameters are used.
        if (m_mountStateSqls != null) {
            explanation = "SHUTDOWN " + m_shutdownMode;
            explanation += "\n";

            explanation += "STARTUP mount ";
            explanation += "\n";

            for (int i = 0; i < m_mountStateSqls.length; i++) {
                explanation += m_mountStateSqls[i];
                explanation += "\n";
            }

            if (m_bToOpen) {
                if (m_openSql != null) {
                    explanation += m_openSql;
                } else {
                    explanation += "ALTER DATABASE open ";
                }
            }

            explanation += "\n";
            sqlVector.addElement(explanation);

            if (isRestartDBWithInitParameters()) {
                explanation = rb.getString("RESTARTDBWITHINITPARAMETERS_SQL_DESC");
                explanation += "\n";
                sqlVector.addElement(explanation);

                explanation = m_initParametersForStartupOrig;
                explanation += "\n";
                sqlVector.addElement(explanation);
            }

            return sqlVector;
        }

        if (isRestartDBWithInitParameters()) {
            explanation = "SHUTDOWN " + m_shutdownMode;
            explanation += "\n";
            sqlVector.addElement(explanation);

            // Without an archive-log change, the startup uses m_startupFlag when set, otherwise
            // m_startupMode. With a change, it shows a mount, the ALTER DATABASE statement and an
            // open.
            if (getNewArchiveLogMode() == null) {
                if (m_startupFlag != null) {
                    explanation = "STARTUP " + m_startupFlag;
                } else {
                    explanation = "STARTUP " + m_startupMode;
                }

                explanation += "\n";
                sqlVector.addElement(explanation);
            } else {
                explanation = "STARTUP mount ";
                explanation += "\n";
                sqlVector.addElement(explanation);

                explanation = "ALTER DATABASE " + m_newArchiveLogMode;
                explanation += "\n";
                sqlVector.addElement(explanation);

                explanation = "ALTER DATABASE open ";
                explanation += "\n";
                sqlVector.addElement(explanation);
            }

            explanation = rb.getString("RESTARTDBWITHINITPARAMETERS_SQL_DESC");
            explanation += "\n";
            sqlVector.addElement(explanation);

            explanation = m_initParametersForStartupOrig;
            explanation += "\n";
            sqlVector.addElement(explanation);

            return sqlVector;
        }

        // Otherwise the list shows the getSqlDS statements, SHUTDOWN and STARTUP before ALTER.
        SqlListClass sqlListClass = getSqlDS();
        String[] sqlListParseError = sqlListClass.getSqlListParseError();
        String[] sqlList = sqlListClass.getSqlList();

        // shutdown/startup statements come first
        if (sqlListParseError != null) {
            for (int i = 0; i < sqlListParseError.length; i++) {
                sqlVector.addElement(sqlListParseError[i]);
            }
        }

        if (sqlList != null) {
            for (int i = 0; i < sqlList.length; i++) {
                sqlVector.addElement(sqlList[i]);
            }
        }

        // The result is never empty; when getSqlDS finds nothing, for example an unknown state, it
        // holds one empty string.
        if (sqlVector.size() == 0) {
            sqlVector = new Vector(1);
            sqlVector.addElement("");
        }

        return sqlVector;
    }

    private String m_defaultControllerURL = null;

    public void setDefaultControllerURL(String defaultControllerURL) {
        m_defaultControllerURL = defaultControllerURL;
    }

    public String getDefaultControllerURL() {
        return m_defaultControllerURL;
    }

    // Override the setters in DBComboCredsBean to keep the local copies in sync
    public void setUserName(String user) {
        // Each override forwards to the base bean and also copies the value into the local field
        // that the script builder reads. The password setters therefore also ignore the mask
        // value.
        super.setUserName(user);
        setDbUserName(user);
    }

    public void setSecretPassword(String pw) {
        super.setSecretPassword(pw);
        setDbUserPassword(pw);
    }

    public void setRole(String role) {
        super.setRole(role);
        setDbUserRole(role);
    }

    public void setHostUserName(String user) {
        super.setHostUserName(user);
        setOsUserName(user);
    }

    public void setHostSecretPassword(String pw) {
        super.setHostSecretPassword(pw);
        setOsUserPassword(pw);
    }

    /**
     * Each header below begins with this prefix, which differs between a state change and a
     * same-state restart.
     */
    public String getCommonHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        if (!(isToSameState())) {
            String initParamsHeader = rb.getString("COMMON_HEADER_CHANGE_STATE");
            return initParamsHeader;
        } else {
            String initParamsHeader = rb.getString("COMMON_HEADER_RESTART_DB");
            return initParamsHeader;
        }
    }

    public String getSpecifyCredentialsHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("CREDENTIALS_HEADER");
    }

    public String getSpecifyOperationHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("OPERATION_HEADER");
    }

    public String getCurrentOperationHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("CURRENT_OPERATION_HEADER");
    }

    public String getShutdownOptionsHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("SHUTDOWN_DATABASE_OPTIONS");
    }

    public String getStartupOptionsHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("STARTUP_DATABASE_OPTIONS");
    }

    public String getOpenOptionsHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("OPEN_OPTIONS_DESC");
    }

    /**
     * The SQL label comes from DBObjectMsg, not ChangeStateMsg, but uses the same common prefix.
     */
    public String getSQLHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     DBObjectMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("SQL");
    }

    public String getActivityHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return getCommonHeader() + rb.getString("ACTIVITY_HEADER");
    }

    public void setCurrentHeader(String header) {
        m_currentHeader = header;
    }

    public String getCurrentHeader() {
        return m_currentHeader;
    }

    public String getSpecifyInstanceCredentialsHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        return rb.getString("SPECIFY_DATABASE_CREDENTIALS");
    }

    public String getSysdbaInstanceCredentialsLabel() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        if (!(isToSameState()))
          return rb.getString("SYSDBA_DATABASE_CREDENTIALS_LABEL");
        else
          return rb.getString("SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL");
    }

    public String getSpecifyCredentialsDescription() {
        ResourceBundle rb = ResourceBundle.getBundle(
                                                     ChangeStateMsg.class.getName(),
                                                     getLocale());

        if (!(isToSameState())) {
            return rb.getString("SPECIFY_CREDENTIALS_DESC");
        } else {
            return rb.getString("SPECIFY_CREDENTIALS_RESTART_DESC");
        }
    }

    public StringBuffer createCommonSQLPlusScript() {
        return createCommonSQLPlusScript(false);
    }

    public StringBuffer createCommonSQLPlusScript(boolean bOutput) {
        // Builds the Perl preamble: it loads the agent's instance routines and sets home, SID,
        // credentials, role and target as escaped double-quoted strings. StringBuffer appends
        // "null" for a null value, so an unset home or SID shows up as that text.
        StringBuffer script = new StringBuffer();
        script.append(
                      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_instance.pl\";\n");
        script.append("\n");
        script.append("$oracle_home = \"").append(escapePerlString(m_oracleHome)).append("\";\n");
        script.append("$oracle_sid = \"").append(escapePerlString(m_sid)).append("\";\n");
        script.append("# main procedure\n");
        script.append("$username = \"").append(escapePerlString(m_dbUserName)).append("\";\n");

        // bOutput true writes a masked password, so the script can be logged; only the false form
        // carries the real password to the agent.
        if (!bOutput) {
            script.append("$password = \"").append(escapePerlString(m_dbUserPassword)).append("\";\n");
        } else {
            script.append("$password = \"" + "**********" +
                          "\";\n");
        }

        // $role is set only for a non-empty role other than "normal", for example "SYSDBA" or
        // "SYSOPER".
        if ((m_dbUserRole != null) && !(m_dbUserRole.equals("")) &&
            !(m_dbUserRole.equalsIgnoreCase("normal"))) {
            script.append("$role = \"").append(escapePerlString(m_dbUserRole)).append("\";\n");
        }

        script.append("$target_name = \"").append(escapePerlString(getTargetName())).append("\";\n");
        script.append("$target_type = \"").append(escapePerlString(getTargetType())).append("\";\n");

        return script;
    }

    // escapes the characters that are special inside a perl double-quoted string
    private static String escapePerlString(String value) {
        // Null passes through, so callers that append the result write "null". Each backslash,
        // double quote, dollar sign or at sign gets a backslash before it; for example a$b"c
        // becomes a\$b\"c.
        if (value == null) {
            return null;
        }

        StringBuffer escaped = new StringBuffer();

        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);

            if ((c == '\\') || (c == '"') || (c == '$') || (c == '@')) {
                escaped.append('\\');
            }

            escaped.append(c);
        }

        return escaped.toString();
    }

    public String createSQLPlusScript() {
        return createSQLPlusScript(false);
    }

    public String createSQLPlusScript(boolean bOutput) {
        // Picks one body after the preamble: advanced mount statements, then a plain state change
        // when there are no init parameters, then an init-parameter restart, then an
        // init-parameter restart with an archive-log change.
        StringBuffer script = createCommonSQLPlusScript(bOutput);

        if (m_mountStateSqls != null) {
            script = generateStartupWithMountSql(script);
        } else if (!(isRestartDBWithInitParameters())) {
            script = generateChangeStateScript(script);
        } else if (getNewArchiveLogMode() == null) {
            script = generateStartupWithInitParametersScript(script);
        } else { // change archive log mode
            script =
                    generateStartupWithInitParametersAndChangeArchiveLogModeScript(script);
        }

        String scriptStr = script.toString();

        return scriptStr;
    }

    private StringBuffer generateChangeStateScript(StringBuffer script) {
        // Each statement is escaped, ";\n" is added inside the Perl string, and it is pushed onto
        // its Perl array. change_db_state() then runs with both arrays.
        SqlListClass sqlListClass = getSqlDS();
        String[] sqlListParseError = sqlListClass.getSqlListParseError();
        String[] sqlList = sqlListClass.getSqlList();

        if (sqlListParseError != null) {
            for (int i = 0; i < sqlListParseError.length; i++) {
                script.append("$arrayElem = \"").append(escapePerlString(sqlListParseError[i]))
                .append(";\n\";\n");
                script.append("@sqlListParseError = (@sqlListParseError,$arrayElem);\n");
            }
        }

        if (sqlList != null) {
            for (int i = 0; i < sqlList.length; i++) {
                script.append("$arrayElem = \"").append(escapePerlString(sqlList[i])).append(";\n\";\n");
                script.append("@sqlList = (@sqlList,$arrayElem);\n");
            }
        }

        script.append("change_db_state();\n");
        return script;
    }

    private SqlListClass getSqlDS() {
        // Chooses the statements for the requested change; the first array gets SHUTDOWN/STARTUP
        // and the second gets ALTER DATABASE. For example, target mount from started on a non-OSM
        // instance gives only "ALTER DATABASE mount ". Target open from shutdown with restricted
        // and read-only gives "STARTUP  RESTRICT  OPEN READ ONLY ".
        String[] sqlListParseError = null;
        String[] sqlList = null;

        if (m_mountStateSqls != null) // advanced mode
        {
            // With init parameters, generateStartupWithMountSql already makes the script shut down
            // and start in mount mode, so the first array stays null.
            if (!(isRestartDBWithInitParameters())) {
                sqlListParseError = new String[2];
                sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
                sqlListParseError[1] = startupMountSql;
            }

            int numSqls = m_mountStateSqls.length;

            // One extra slot is kept for the open statement, which goes last; for example, two
            // mount statements with m_bToOpen make three entries.
            if (m_bToOpen) {
                ++numSqls;
            }

            sqlList = new String[numSqls];

            for (int i = 0; i < m_mountStateSqls.length; i++) {
                sqlList[i] = m_mountStateSqls[i];
            }

            if (m_bToOpen) {
                if (m_openSql != null) {
                    sqlList[numSqls - 1] = m_openSql;
                } else // no open sql was passed in, use the default
                {
                    sqlList[numSqls - 1] = openSql;
                }
            }
        } else if (m_newArchiveLogMode != null) {
            // An archive-log change always restarts into mount mode. The database is reopened only
            // if it was open before, so from open the second array is the ALTER statement followed
            // by "ALTER DATABASE open ".
            sqlListParseError = new String[2];
            sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
            sqlListParseError[1] = startupMountSql;

            if (isOpenState()) {
                sqlList = new String[2];
            } else {
                sqlList = new String[1];
            }

            sqlList[0] = alterDBSql + m_newArchiveLogMode;

            if (isOpenState()) {
                sqlList[1] = openSql;
            }
        } else if (toShutdown()) {
            sqlListParseError = new String[1];
            sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
        } else if (toStart()) {
            // In the restart branch only a pfile is added to the startup; restricted and force
            // apply only to a startup from shutdown.
            if (isBounceNeeded()) {
                sqlListParseError = new String[2];
                sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
                sqlListParseError[1] = startupSql;

                if (!m_bUseDefaultConfiguration && (m_pfile != null)) {
                    sqlListParseError[1] = sqlListParseError[1] + " PFILE=" +
                                           m_pfile;
                }
            } else {
                sqlListParseError = new String[1];
                sqlListParseError[0] = startupSql;

                if (m_bRestricted) {
                    sqlListParseError[0] = sqlListParseError[0] + " RESTRICT ";
                }

                if (m_bForce) {
                    sqlListParseError[0] = sqlListParseError[0] + " FORCE ";
                }

                if (!m_bUseDefaultConfiguration && (m_pfile != null)) {
                    sqlListParseError[0] = sqlListParseError[0] + " PFILE=" +
                                           m_pfile;
                }
            }
        } else if (toMount()) {
            if (isBounceNeeded())
            {
                sqlListParseError = new String[2];
                sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
                sqlListParseError[1] = startupMountSql;

                if (!m_bUseDefaultConfiguration && (m_pfile != null)) {
                    sqlListParseError[1] = sqlListParseError[1] + " PFILE=" +
                                           m_pfile;
                }
            } else if (isShutdownState() || isSYSOPER()) {
                sqlListParseError = new String[1];
                sqlListParseError[0] = startupMountSql;

                if (m_bRestricted) {
                    sqlListParseError[0] = sqlListParseError[0] + " RESTRICT ";
                }

                if (m_bForce) {
                    sqlListParseError[0] = sqlListParseError[0] + " FORCE ";
                }

                if (!m_bUseDefaultConfiguration && (m_pfile != null)) {
                    sqlListParseError[0] = sqlListParseError[0] + " PFILE=" +
                                           m_pfile;
                }
            } else if (isStartedState()) {
                sqlList = new String[1];

                // An OSM instance mounts all disk groups instead of mounting a database.
                if (getIsOsmInstance()) {
                    sqlList[0] = " ALTER DISKGROUP ALL MOUNT ";
                } else {
                    sqlList[0] = mountSql;
                }
            }
        } else if (toOpen()) {
            // A restart to open uses m_startupMode, which getDBState sets to "" for an open
            // instance, giving "STARTUP ".
            if (isRestartDB()) {
                sqlListParseError = new String[2];
                sqlListParseError[0] = "SHUTDOWN " + m_shutdownMode;
                sqlListParseError[1] = startupDefaultSql + m_startupMode;
            } else if (isShutdownState() || isSYSOPER()) {
                sqlListParseError = new String[1];
                sqlListParseError[0] = startupDefaultSql;

                if (m_bRestricted) {
                    sqlListParseError[0] = sqlListParseError[0] + " RESTRICT ";
                }

                if (m_bForce) {
                    sqlListParseError[0] = sqlListParseError[0] + " FORCE ";
                }

                if (m_bReadOnly) {
                    sqlListParseError[0] = sqlListParseError[0] +
                                           " OPEN READ ONLY ";
                }

                if (!m_bUseDefaultConfiguration && (m_pfile != null)) {
                    sqlListParseError[0] = sqlListParseError[0] + " PFILE=" +
                                           m_pfile;
                }
            } else if (isStartedState()) {
                // From started, mount then open, with " READ ONLY " added only to the open
                // statement.
                sqlList = new String[2];
                sqlList[0] = mountSql;
                sqlList[1] = openSql;

                if (m_bReadOnly) {
                    sqlList[1] = sqlList[1] + " READ ONLY ";
                }
            } else if (isMountedState()) {
                sqlList = new String[1];
                sqlList[0] = openSql;

                if (m_bReadOnly) {
                    sqlList[0] = sqlList[0] + " READ ONLY ";
                }
            }
        }

        return new SqlListClass(sqlListParseError, sqlList);
    }

    private StringBuffer generateStartupWithInitParametersScript(StringBuffer script) {
        // The init parameters were escaped in setInitParametersForStartup, so they go in as they
        // are; m_startupFlag, when set, replaces m_startupMode.
        script.append("$initParameters=\"").append(m_initParametersForStartup)
        .append("\";\n");
        script.append("$shutdownMode=\"").append(escapePerlString(m_shutdownMode)).append("\";\n");

        if (m_startupFlag != null) {
            script.append("$startupMode=\"").append(escapePerlString(m_startupFlag)).append("\";\n");
        } else {
            script.append("$startupMode=\"").append(escapePerlString(m_startupMode)).append("\";\n");
        }

        script.append("startupWithInitParameters();\n");
        return script;
    }

    private StringBuffer generateStartupWithInitParametersAndChangeArchiveLogModeScript(StringBuffer script) {
        // Same variables as the plain init-parameter restart, plus $archiveLogMode, with a
        // different Perl routine doing the work.
        script.append("$initParameters=\"").append(m_initParametersForStartup)
        .append("\";\n");
        script.append("$shutdownMode=\"").append(escapePerlString(m_shutdownMode)).append("\";\n");
        script.append("$archiveLogMode=\"").append(escapePerlString(m_newArchiveLogMode))
        .append("\";\n");
        script.append("startupWithInitParametersAndChangeArchiveLogMode();\n");
        return script;
    }

    private StringBuffer generateStartupWithMountSql(StringBuffer script) {
        // With init parameters, the script first restarts into mount mode through
        // startupWithInitParameters. It then empties @sqlListParseError before the mount
        // statements are added, and getSqlDS adds no SHUTDOWN/STARTUP in this case.
        if (isRestartDBWithInitParameters()) {
            script.append("$initParameters=\"").append(m_initParametersForStartup)
            .append("\";\n");
            script.append("$shutdownMode=\"").append(escapePerlString(m_shutdownMode)).append("\";\n");
            script.append("$startupMode=\"mount\";\n");
            script.append("startupWithInitParameters();\n");
            script.append("@sqlListParseError = ();\n");
        }

        script = generateChangeStateScript(script);
        return script;
    }

    public void setEMDUrl(String emdUrl) {
        m_EMDUrl = emdUrl;
    }

    public String getEMDUrl() {
        return m_EMDUrl;
    }

    /**
     * Set whether or not it's OSM instance.
     * 
     * @param isOsmInstance
     *            the boolean flag
     */
    public void setIsOsmInstance(boolean isOsmInstance) {
        // Setting the flag, whether true or false, also records that the OSM status is now known.
        m_bIsOsmInstance = isOsmInstance;
        m_bIsOsmSet = true;
    }

    /**
     * Returns whether or not it's OSM Instance.
     * 
     * @return the boolean value of m_bIsOsmInstance
     */
    public boolean getIsOsmInstance() {
        return m_bIsOsmInstance;
    }

    /**
     * Returns whether IsOsm value was determined successfully.
     * 
     * @return the boolean value of m_bIsOsmSet
     */
    public boolean getIsOsmSet() {
        return m_bIsOsmSet;
    }

    public void setRepConnectError(String errorString) {
        m_repConnectionError = errorString;
    }

    public String getRepConnectError() {
        return m_repConnectionError;
    }

    public void setToOpen(boolean val) {
        m_bToOpen = val;
    }

    public void setOpenSql(String openSql) {
        // Null or empty values are ignored and the earlier value is kept; only resetAttributes
        // clears these fields. setStartupFlag follows the same rule.
        if ((openSql != null) && !openSql.equals("")) {
            m_openSql = openSql;
        }
    }

    public void setStartupFlag(String startupFlag) {
        if ((startupFlag != null) && !startupFlag.equals("")) {
            m_startupFlag = startupFlag;
        }
    }
}
