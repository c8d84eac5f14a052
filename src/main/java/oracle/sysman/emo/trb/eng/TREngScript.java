package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.util.crypt.Crypt;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Builds a script as rows of the session's MGMT$REORG_SCRIPTS table, one row per line, each tagged
 * with a line number, step number, line type and section. saveScript then writes the file through
 * TREngPLSQLScript.
 */
public class TREngScript
	implements TRScript
{
	private static final Category s_log = Category.getInstance("emo.trb.eng");

	// the engine this script's for
	private TREngTurboReorg m_turboReorg = null;

	// TRBMsg resource bundle
	private ResourceBundle m_msgs = null;

	// current step number
	private int m_steps;

	// most-recently-assigned handler ID
	private int m_handlerId = 1;

	// did an error occur during reorg, requiring an EXIT?
	private boolean m_scriptErrorOccurred = false;

	// next line number in MGMT$REORG_SCRIPTS
	private int m_lineNo = 0;

	// session on which we're building this script
	private TRDBAccess m_sess = null;

	// statement used to insert data into MGMT$REORG_SCRIPTS
	private TRDBStatement m_scriptItemStmt = null;
	// – script ID
	private int m_scriptId = 0;
	// – commit interval
	private int m_commitInterval = 100;
	// – user name used in CONN sql statements
	private String m_user = null;

	private boolean m_tableWithLong = true;
	private boolean m_useTablespaceRename = false;

	private String m_passwd = "";
	private String m_encryptedPasswd = null;


	// Role property used in CONN sql statements
	private String m_role = "NORMAL";

	// – user description used in CONN sql statements
	private String m_desc = "";
	// – Oracle Home
	private String m_oracleHome = "";
	// – isUnix
	private boolean  m_unix = true;

	private String MGMT_PASSWORD = "MGMT_KEY_PLACEHOLDER";
	private Crypt crypt;

	public TREngScript(TRDBAccess conn, TREngTurboReorg turboReorg)
	{
		// set up the session, scratch table and messages
		init(conn);
		// save engine reference
		m_turboReorg = turboReorg;
	}

	public void setTableWithLong(boolean tableWithLong)
	{
		m_tableWithLong = tableWithLong;
	}

	public boolean getTableWithLong()
	{
		return m_tableWithLong;
	}

	public void setTablespaceRename(boolean useTablespaceRename)
	{
		m_useTablespaceRename = useTablespaceRename;
	}

	public boolean getUseRenameTablespace()
	{
		return m_useTablespaceRename;
	}

	public void setCommitInterval(int commitInterval)
	{
		m_commitInterval = commitInterval;
	}

	public int getCommitInterval()
	{
		return m_commitInterval;
	}

	public void setScriptId(int scriptId)
	{
		m_scriptId = scriptId;
	}

	public int getScriptId()
	{
		return m_scriptId;
	}

	public void setUser(String user)
	{
		m_user = user;
	}

	public String getUser()
	{
		return m_user;
	}

	public void setPasswd(String passwd)
	{
		m_passwd = passwd;
	}

	public String getPasswd()
	{
		if (m_passwd == null)
			m_passwd = "";

		return m_passwd;
	}

	/**
	 * Encrypts the current password again on every call. A null password is encrypted as the empty
	 * string by way of getPasswd. The Crypt instance is created on first use and reused after
	 * that.
	 */
	public String getEncryptedPasswd()
	{

	  if (crypt == null)
	  {
		crypt = new Crypt();
	  }

	  m_encryptedPasswd = crypt.encrypt(getPasswd(), MGMT_PASSWORD);
	  return m_encryptedPasswd;
	}


	public void setRole(String  role)
	{
		m_role = role;
	}

	public String getRole()
	{
		return m_role;
	}

	public void setConnectionDescriptor(String desc)
	{
		m_desc = desc;
	}

	public String getConnectionDescriptor()
	{
		return m_desc;
	}

	public void setOracleHome(String oracleHome)
	{
		m_oracleHome = oracleHome;
	}

	public String getOracleHome()
	{
		return m_oracleHome;
	}

	public boolean isUnix()
	{
		return m_unix;
	}

	/**
	 * Method to calculate the Oracle Home Lib/Bin path based on the platform (Unix vs Non Unix).
	 */
	public String getOracleLibPath(String oracleHome)
	{

		int slash     = 0;
		int backslash = 0;

		slash     = oracleHome.lastIndexOf('/');
		backslash = oracleHome.lastIndexOf('\\');

		// The separator that appears last decides the platform, and m_unix is set as a side
		// effect. For example, "/u01/oh" gives "/u01/oh/lib/" and "C:\oh" gives "C:\oh\bin\". If
		// neither separator is present, both indexes are -1, m_unix is left unchanged and null is
		// returned.
		if ( slash > backslash )
		{
			m_unix = true;
			return (oracleHome + "/lib/");
		}
		else if ( backslash > slash )
		{
			m_unix = false;
			return (oracleHome + "\\bin\\");
		}

		return null;
	}


	// scriptErrorOccurred indicates whether 1 or more errors
	// occurred during reorg execution, which causes the script
	// to end with an EXIT command to stop execution at this line
	public void setScriptGenError(boolean errorOccurred)
	{
		m_scriptErrorOccurred = errorOccurred;
	}

	public TRDBAccess getTargetDBAccess()
	{
		return m_sess;
	}

	public void init( TRDBAccess sess )
	{
		// save the session object
		m_sess = sess;

		// make a global temporary table to use if necessary
		try
		{
			// Rows are private to the session and survive the commits made while the script is
			// written (ON COMMIT PRESERVE ROWS). SCRIPT_LINE_NO is the key, so line numbers must
			// stay unique until the next truncate.
			String tableSql = "CREATE GLOBAL TEMPORARY TABLE MGMT$REORG_SCRIPTS (SCRIPT_LINE_NO NUMBER NOT NULL"
				+ ", SCRIPT_STEP_NO NUMBER DEFAULT 0 NOT NULL"		// 0 = some step other than any <step_id>
				+ ", SCRIPT_LINE_TYPE VARCHAR2(15) DEFAULT 'unknown' NOT NULL" 	// line type
				+ ", SCRIPT_SECTION VARCHAR2(10) DEFAULT 'unknown' NOT NULL"	// where line used
				+ ",SCRIPT_LINE LONG"
				+ ", PRIMARY KEY (SCRIPT_LINE_NO)) ON COMMIT PRESERVE ROWS";

			m_sess.executeDDL( tableSql );
		}
		catch ( TRDBAccessException e )
		{
			// ORA-00955: GT table already exists is OK
			if ( e.getExceptionType() == 1
				&& e.getOracleError() != 955 && s_log.isEnabledFor(Priority.INFO))
			{
				// Every failure here is swallowed, so init carries on even if the table could not
				// be created. Only type-1 errors other than 955 are logged, and only at INFO.
				s_log.info("init (MGMT$REORG_SCRIPTS): " + e.getReason() + " : " +
					e.getSQLStatement());
			}
		}

		// get a handle to the resource bundle
		m_msgs = ResourceBundle.getBundle(TRBMsg.class.getName(), Locale.getDefault());

		// initialize step count to zero
		m_steps = 0;
	}

	public void cleanup()
	{
		// clean out the table (may not have gone out of scope)
		try
		{
			// The table is truncated before it is dropped, because a global temporary table still
			// holding this session's rows cannot be dropped. If the truncate fails, the drop is
			// skipped.
			m_sess.executeDDL( "TRUNCATE TABLE MGMT$REORG_SCRIPTS" );
			m_sess.executeDDL( "DROP TABLE MGMT$REORG_SCRIPTS" );
		}
		catch (TRDBAccessException e)
		{
			// ORA-14452 is swallowed silently
			if (e.getExceptionType() == 1
				&& e.getOracleError() != 14452 && s_log.isEnabledFor(Priority.INFO))
			{
				s_log.info("cleanup: " + e.getReason() + " : " +
					e.getSQLStatement());
			}
		}
	}

	/**
	 * Returns the stored lines in query order and skips NO-OP lines. COPY DATA lines are prefixed
	 * with message 5015. bCarrot and bComments are fixed locals, so no "> " header is added and
	 * comments are always kept.
	 */
	public Vector getScriptSummary()
		throws TRDBAccessException
	{
		TRDBStatement stmt = null;
		TRDBResultSet result = null;
		boolean bCarrot = false;
		boolean bComments = true;
		Vector tempVec = new Vector();
		int logLine = 0;

		String strLineHeader = ( bCarrot ? "> " : "");

		try
		{
			// build the select statement
			stmt = m_sess.createStatement(TREngSQLList.m_selectScriptLines);

			// fetch all the lines
			result = m_sess.executeQuery(stmt);

			// build the summary vector
			while (result.next())
			{
				// get the line type
				String lineType = result.getString(1);

				// if no op....
				if (lineType.equals("NO-OP"))
				{
					// skip it
					continue;
				}

				// get a boolean flag signaling whether this is a comment
				boolean isComment = (lineType.equals("COMMENT"));

				// if this is a comment and the user doesn't want comments, skip it
				if (isComment == true && bComments == false)
				{
					logLine++;
					continue;
				}

				// build up the text message
				if (lineType.equals("COPY DATA"))
				{
					lineType = m_msgs.getString("5015");
				}
				else
				{
					lineType = "";
				}

				logLine++;
				String theLine = result.getString(2);
				tempVec.addElement( (isComment ? "" : strLineHeader) +
					lineType + theLine );
			}
		}
		finally
		{
			// The result set and the statement are closed even when fetching throws.
			if (result != null)
				result.close();

			if (stmt != null)
				stmt.close();
		}

		return tempVec;
	}

	public int getStepNo()
	{
		// return the current step number
		return m_steps;
	}

	public int putStep(String sql)
		throws TRDBAccessException
	{
		// update against SQL with no comment is allowed
		return putStep(null, sql);
	}

	public int putStep(String sql, Vector comments)
		throws TRDBAccessException
	{
		// allow re-ordering of this ambiguous call
		return putStep(comments, sql);
	}

	public int putStep(Vector comments, String doit)
		throws TRDBAccessException
	{
		// no undo
		return putStep(comments, doit, (String)null);
	}

	public int putStep(Vector comments, String doit, String undo)
		throws TRDBAccessException
	{
		// no special handling flags -- just call generic putStep
		// will default for how type to SQL
		return putStep(comments, "SQL", doit, "SQL", undo, 0, null);
	}

	public int putStep(String opType, String stepBody, int flags, String user)
		throws TRDBAccessException
	{
		// comments (vector) and undoHow not supported
		return putStep(null, opType, stepBody, null, null, flags, user);
	}

	public int putStep(Vector comments, String doitHow, String doit, String undoHow, String undo)
		throws TRDBAccessException
	{
		// special-flag-less call to master putStep
		return putStep(comments, doitHow, doit, undoHow, undo, 0, null);
	}

	/**
	 * An empty doit returns the current step number without adding a step. A null doit still
	 * creates a step, with a NO-OP body. All comments are written before the body and carry the
	 * new step number.
	 */
	protected int putStep(Vector comments, String doitHow, String doit,
		String undoHow, String undo, int flags, String user)
		throws TRDBAccessException
	{
		// empty SQL adds no step
		if (doit != null && doit.equals(""))
		{
			return m_steps;
		}

		// add 1 to the step count
		m_steps++;

		// check for any comments
		if (comments != null)
		{
			// iterate through the vector adding them at the current step
			for (Enumeration enumeration = comments.elements();
				enumeration.hasMoreElements(); )
			{
				// write out the comment (appropriately tagged)
				CMUtilComment comment = (CMUtilComment)enumeration.nextElement();
				putCommentProceed(m_steps, comment);
			}
		}

		// add the body
		bodyProceed(doitHow, doit, flags, user);

		// return the new step number
		return m_steps;
	}

	public void putCommentProceed(int step, CMUtilComment comment)
		throws TRDBAccessException
	{
		// no can-be-defered-until-later option
		putCommentProceed(step, comment, false);
	}

	public void putCommentProceed(int step, CMUtilComment comment,
		boolean deferSetStep)
		throws TRDBAccessException
	{
		// fabricate a comment line; deferSetStep is not used
		String cmtType = "COMMENT";
		saveScriptLine(new TREngStepEntry(cmtType,
			"-- " + comment.getMessage(m_msgs), step), "PROCEED");
	}

	public void stepBody(String opType, String sql, int flags, String user)
		throws TRDBAccessException
	{
		// add the body
		bodyProceed(opType, sql, flags, user);
	}

	/**
	 * Advances the step number without writing a line. Lines added afterwards through stepBody
	 * carry the new number.
	 */
	public void startStep()
	{
		// add 1 to the step count
		m_steps++;
	}

	public void finishStep()
	{
		// nothing to do
	}

	protected void addOraSql(String whichSection, String whatText, String sqlType)
		throws TRDBAccessException
	{
		saveScriptLine(new TREngStepEntry(sqlType, whatText,
			m_steps), whichSection);
	}

	protected void addCopyData(String whichSection, String whatText)
		throws TRDBAccessException
	{
		saveScriptLine(new TREngStepEntry("COPY DATA", whatText,
			m_steps), whichSection);
	}

	protected void addTCL(String whichSection, String whatText)
		throws TRDBAccessException
	{
		saveScriptLine(new TREngStepEntry("TCL", whatText,
			m_steps), whichSection);
	}

	protected void addOraCommit(String whichSection)
		throws TRDBAccessException
	{
		// save the COMMIT SQL to the MGMT$REORG_SCRIPTS table
		saveScriptLine(new TREngStepEntry("COMMIT", "COMMIT",
			m_steps), whichSection);
	}

	protected void addProcessGrant(String whichSection, String user, String whatText)
		throws TRDBAccessException
	{
		// put the user info at the beginning
		String grantText = "{" + user + "} " + whatText;

		// PROCESS GRANT {USER} <GRANT statement>
		saveScriptLine(new TREngStepEntry("PROCESS GRANT", grantText,
			m_steps), whichSection);
	}

	protected void addProcessDropTbsp(String whichSection, String whatText)
		throws TRDBAccessException
	{
		// DROP TABLESPACE <name>
		saveScriptLine(new TREngStepEntry("DROP TABLESPACE", whatText,
			m_steps), whichSection);
	}

	/**
	 * Flag bits: 2 appends a COMMIT after an SQL body, 4 writes a process grant, and 8 drops a
	 * tablespace. If 4 and 8 are both set, the grant wins. doitHow is matched with ==, so it must
	 * be the same String instance as these literals. Any other value writes nothing.
	 */
	protected void bodyProceed(String doitHow, String doit, int flags, String user)
		throws TRDBAccessException
	{
		// what kind of body is this? (2 = add commit, 4 = process grant, 8 = drop tablespace)
		boolean commit = (flags & 2) != 0;
		boolean processGrant = (flags & 4) != 0;
		boolean dropTbsp = (flags & 8) != 0;

		// no body to save
		if (doit == null || doitHow == "NO-OP")
		{
			// save a NO-OP line
			saveScriptLine(new TREngStepEntry("NO-OP", " ",	m_steps), "PROCEED");
		}
		else if (doitHow == "SQL" || doitHow == " SQL CLEANUP")
		{
			// is this a PROCESS GRANT?
			if (processGrant)
				addProcessGrant("PROCEED", user, doit);
			else if (dropTbsp)
				addProcessDropTbsp("PROCEED", doit);
			else
				addOraSql("PROCEED", doit, doitHow);

			// is a commit required?
			if (commit)
			{
				addOraCommit("PROCEED");
			}
		}
		else if (doitHow == "COPY DATA")
		{
			addCopyData("PROCEED", doit);
		}
		else if (doitHow == "TCL")
		{
			addTCL("PROCEED", doit);
		}
	}

	/**
	 * m_steps is set to stepId for the duration of the call, so the add helpers tag lines with the
	 * handler's step. It is restored on normal return. Flag 8 has no effect here.
	 */
	protected void bodyHandler(int stepId, String doitHow, 
		String doit, int flags, String user)
		throws TRDBAccessException
	{
		// what kind of body is this? (2 = add commit, 4 = process grant)
		boolean commit = (flags & 2) != 0;
		boolean processGrant = (flags & 4) != 0;

		// save the current step number
		int stepNo = m_steps;
		m_steps = stepId;

		// save the body of the handler
		if (doit == null || doitHow == "NO-OP")
		{
			// save a NO-OP line
			saveScriptLine(new TREngStepEntry("NO-OP", " ",  stepId), "HANDLER");
		}
		else if (doitHow == "SQL")
		{
			// if this is a PROCESS GRANT...
			if (processGrant)
			{
				addProcessGrant("HANDLER", user, doit);
			}
			else
			{
				addOraSql("HANDLER", doit, doitHow);
			}

			// is a commit required?
			if (commit)
			{
				addOraCommit("HANDLER");
			}
		}
		else if (doitHow == "TCL")
		{
			addTCL("HANDLER", doit);
		}

		// restore the step number
		m_steps = stepNo;
	}

	/**
	 * A null or empty doit writes nothing here. By contrast, putStep turns a null doit into a
	 * NO-OP line.
	 */
	public void putHandlerStep(int stepId, int stepLine, String doitHow,
		String doit, int flags, String user)
		throws TRDBAccessException
	{
		// null or empty SQL is ignored
		if ( doit != null && ! doit.equals("") )
		{
			// add the body
			bodyHandler(stepId, doitHow, doit, flags, user);
		}
	}

	public void putCommentScript(CMUtilComment comment)
		throws TRDBAccessException
	{
		// if there's a comment, fabricate a comment line
		if (comment != null)
			saveScriptLine(new TREngStepEntry("COMMENT",
				"-- " + comment.getMessage(m_msgs),0), "COMMENT");
	}

	/**
	 * Bind order must match TREngSQLList.m_saveScriptLines: line number, step number, type,
	 * section, then the text as a character stream for the LONG column. line must not be null.
	 */
	protected void saveLine(TRDBAccess sess, TRDBStatement item, int lineNo,
		int stepNo, String stepType, String line, String section)
		throws TRDBAccessException
	{
		item.clearParameters();

		item.bindParameter(lineNo);
		item.bindParameter(stepNo);
		item.bindParameter(stepType);
		item.bindParameter(section);

		StringReader r = new StringReader( line);
		item.bindCharacterStream(r, line.length());
		sess.executeDML(item);
	}

	/**
	 * Must run before any saveScriptLine call, because it prepares m_scriptItemStmt. The truncate
	 * removes earlier lines from this session, and numbering restarts at 0.
	 */
	public void startSaveScript()
		throws TRDBAccessException
	{
		// make sure the table is empty
		m_sess.executeDDL("TRUNCATE TABLE MGMT$REORG_SCRIPTS");

		// initialize the record/line number
		m_lineNo = 0;

		// using a prepared statement
		m_scriptItemStmt = m_sess.createStatement(TREngSQLList.m_saveScriptLines);
	}

	public void addHandlerEntry( String name, int handlerNum )
		throws TRDBAccessException
	{
		// no-op
	}

	/**
	 * IDs start at 1 and rise by one per call, so the first call returns 1.
	 */
	public int addHandlerEntry( String name )
		throws TRDBAccessException
	{
		// hand out the next handler ID
		int handlerNum = m_handlerId++;
		return handlerNum;
	}

	/**
	 * Empty text is neither written nor given a line number. This is why NO-OP lines use " " as
	 * their text.
	 */
	public void saveScriptLine(TREngStepEntry se, String section)
		throws TRDBAccessException
	{
		// save the SQL to the MGMT$REORG_SCRIPTS table
		if (se.m_text.length() > 0)
		{
			saveLine(m_sess, m_scriptItemStmt, m_lineNo, se.m_stepNo,
				se.m_lineType, se.m_text, section);

			// increment the line number for the next line
			m_lineNo++;
		}
	}

	public void finishSaveScript()
		throws TRDBAccessException
	{
		// The EXIT line is written only after setScriptGenError(true), with step 0 and section
		// ERROR. The statement is closed even if that insert fails. After this call, lines cannot
		// be saved until startSaveScript runs again.
		try
		{
			// if an error occurred, add the script termination line
			if (m_scriptErrorOccurred)
				saveLine(m_sess, m_scriptItemStmt, m_lineNo, 0, "EXIT",
					m_msgs.getString("5001"), "ERROR");

			// advance past last line
			m_lineNo++;
		}
		finally
		{
			// finished with the statement, close it
			if (m_scriptItemStmt != null)
				m_scriptItemStmt.close();
		}
	}

	public void saveScript( String scriptFilename, String spoolFilename )
		throws TRDBAccessException, IOException, CMUtilAssertionException
	{

		CMUtilAssertionException.assertException(scriptFilename != null,
		 m_msgs.getString("8007"));

		CMUtilAssertionException.assertException(spoolFilename != null,
		 m_msgs.getString("8008"));

		 // The script ID must be positive and the user must be set before any output is produced.
		 CMUtilAssertionException.assertException(m_scriptId > 0,
		 m_msgs.getString("8006"));

		CMUtilAssertionException.assertException(m_user != null,
		 m_msgs.getString("8009"));

		// create a TREngPLSQLScript objects
		TREngPLSQLScript plsqlscript = new TREngPLSQLScript(this, scriptFilename, spoolFilename);

		// save the PLSQL script
		plsqlscript.savePLSQL();

	}


	public TRDBStatement getRTSScriptStatement()
		throws TRDBAccessException, CMUtilAssertionException
	{

		// The caller owns the returned statement and must close it.
		TRDBStatement stmt	= null;

		// build the select statement
		stmt = m_sess.createStatement(TREngSQLList.m_selectRTSScriptLines);
		return stmt;
	}

}
