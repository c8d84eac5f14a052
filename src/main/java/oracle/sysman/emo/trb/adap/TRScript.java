package oracle.sysman.emo.trb.adap;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;

/**
 * TRScript
 * <P>
 * This interface enables TRAdapters to interact with reorg framework
 * to produce scripts for doing runtime part of an online reorg.
 * <p>
 */
public interface TRScript
{
	/**
	 * Step type values for the type argument of putStep, stepBody and putHandlerStep. They are
	 * plain strings, so callers should pass these constants rather than retyped literals.
	 */
	public static final String SQL = "SQL";
	public static final String COMMENT = "COMMENT";
	public static final String PROCEED = "PROCEED";
	public static final String REVERT = "REVERT";
	/**
	 * Several values differ in form from their names. NO-OP is hyphenated, COPY DATA and PROCESS
	 * GRANT contain a space, and PROCESS_DROP_TBSP holds DROP TABLESPACE.
	 */
	public static final String NO_OP = "NO-OP";
	public static final String CLEANUP = "CLEANUP";
	public static final String COPY_DATA = "COPY DATA";
	public static final String COMMIT = "COMMIT";
	public static final String ERROR = "ERROR";
	public static final String TCL = "TCL";
	public static final String SETUP = "SETUP";
	public static final String HANDLER = "HANDLER";
	public static final String PROCESS_GRANT = "PROCESS GRANT";
	public static final String EXIT = "EXIT";
	public static final String PROCESS_DROP_TBSP = "DROP TABLESPACE";

	/**
	 * The leading space is part of the value and sets it apart from both SQL and CLEANUP. Any copy
	 * or comparison must keep it.
	 */
	public static final String SQL_CLEANUP = " SQL CLEANUP";

	public static final String DEFER = "DEFER";

	/**
	 * Each flag is a separate bit, so flags can be combined. For example, COMMIT_STEP_FLAG |
	 * PROCESS_GRANT_FLAG is 0x06. Bit 0x01 is not defined here.
	 */
	public static final int COMMIT_STEP_FLAG = 0x02;
	public static final int PROCESS_GRANT_FLAG = 0x04;
	public static final int PROCESS_DROP_TBSP_FLAG = 0x08;


	/**
	 * Initialize this script generation interface.
	 * @param conn - the database access to be used
	 * by this script generation interface
	 */
	public void init(TRDBAccess conn)
		throws TRDBAccessException;

	/**
	 * Clean up this script generator.
     */
	public void cleanup()
		throws TRDBAccessException;
	
	/**
	 * Set the flag in the TR script to indicate whether an error has
	 * occurred during script generation.
	 *
	 * @param error - true if a script generation error has
	 * 		  occurred.
	 */
	public void setScriptGenError(boolean error);

	/**
	 * startSaveScript()
	 * Prepares the script interface to save all the created steps.
	 *
	 * @exception TRDBAccessException trouble doing DB setup for the save.
	 */
	public void startSaveScript()
		throws TRDBAccessException;

	/**
	 * finishSaveScript()
	 * Informs the script interface that all the script steps have been
	 * supplied since last close OR startSaveScript() call.
	 * @exception TRDBAccessException trouble doing DB update with steps.
	 */
	public void finishSaveScript()
			throws TRDBAccessException;
			
	/**
	 * saveScript()
	 * Saves the script to database using the given name and schedule
	 * info.  All of the steps previously supplied by calls to putStep and 
	 * putHandler will be used.
	 *
	 * @param name - the name to apply to the saved script.
	 * @param schedTime - the time when the script should be run.
	 */
	public void saveScript(String name, String schedTime )
		throws TRDBAccessException, IOException, CMUtilAssertionException;
	
	/**
	 * getScriptSummary()
	 * Returns the summary for the most recently saved script.
	 * @return Vector - the summary of the most recently saved script.
	 */
	public Vector  getScriptSummary() 
		throws TRDBAccessException;

		
	/**
	 * putStep()
	 * Add the supplied text of a DDL or DML step to the RTS Script.
	 * @param text - String text of the step to be added.
	 * @return rc int return code
	 */
	public int putStep(String text)
		throws TRDBAccessException;

	/**
	 * putStep()
	 * Add the supplied text of a DDL or DML step to the RTS Script,
	 * with the composite bind args
	 * @param text - String text of the step to be added 
	 * @param bindArgs - Vector of ElementBindArgs
	 * @return rc int return code
	 */
	public int putStep(String text, Vector bindArgs )
		throws TRDBAccessException;
		
	
	/**
	 * putStep()
	 * Add the supplied text of a step for the given step type, flag, owner string
	 * to the RTS Script.
	 * @param type - the step type. Predefined type constants are defined in TRScript
	 * @param text - the step text, can be null if step TYPE is not sql related step
	 * @param flag - step flag
	 * @param owner - owner of the object on which a step is done
	 * @return rc int return code
	 */
	public int putStep(String type, String text, int flag, String owner)
		throws TRDBAccessException;
		
	/**
	 * startStep()
	 * Tells the reorg framework that a new (normal, non-handler) step
	 * is being generated for this script.
	 */
	public void startStep();

	/**
	 * stepBody()
	 * Add the supplied text of a new step of the indicated type
	 * to the RTS Script.
	 *
	 * @param type - String indicates the type of step
	 * @param text - String text of the DDL/DML
	 * @param flag - int for additional flags
	 * @param owner - String owner.object-name of the object to which this
	 *				 step applies.
	 */
	public void stepBody(String type, String text, int flag, String owner)
		throws TRDBAccessException;

	/*
	 * putCommentScript()
	 * Informs the script generator that a new comment step was just added
	 * to the script.
	 *
	 * @param info - the comment info to save. 
	 */
	public void putCommentScript(CMUtilComment info)
		throws TRDBAccessException;

	/**
	 * finishStep()
	 * Informs the reorg framework that the writing of the text of the
	 * current step was completed.
	 */
	public void finishStep();
	
	/**
	 * getStepNo()
	 * return the step number for the step currently under construction
	 *
	 * @return int the step number of the step with text under construction.
	 */
	public int getStepNo();

	/**
	 * addHandlerEntry()
	 * Adds an entry in the descriptor Vector for a handler step.
	 *
	 * @param addDesc - String text of the  error number for the handler
	 * @return handlerNo int ordinal number of the handler.
	 */
	public int addHandlerEntry(String addDesc)
		throws TRDBAccessException;

	/**
	 * addHandlerEntry()
	 * Adds an entry in the descriptor Vector for a handler step.
	 *
	 * @param addDesc - String text of the  error number for the handler
	 * @param appAddDesc - additional int value for the entry
	 */
	public void addHandlerEntry(String addDesc, int appAddDesc)
		throws TRDBAccessException;
	
	/**
	 * putHandlerStep()
	 * Enters a handler step into the script.
	 *
	 * @param stepNo - the step number
	 * @param handlerNo - the identifier of the handler 
	 * @param type - String indicates the type of handler
	 * @param text - String text for the handler to execute
	 * @param flag - int for other info ABOUT the handler
	 * @param owner - what goes in the 'owner.object-name' column
	 */
	public void putHandlerStep(int stepNo, int handlerNo, String type, 
								String text, int flag, String owner)
		throws TRDBAccessException;
									
	/**
	 * setTableWithLong()
	 * Sets a boolean describing whether this target contains a long
	 * original table.
	 * 
	 * @param withLong - true if the target has long or long raw 
	 * column.
	 */
	public void setTableWithLong(boolean withLong);
	
	/** 
	 * getTableWithLong()
	 * Returns the flag indicating whether the table being targeted
	 * has LONG or LONG RAW columns.
	 */
	public boolean getTableWithLong();
	
	/**
	 * setTablespaceRename()
	 * Sets a boolean indicating whether the script should do 
	 * an ALTER TABLESPACE ... RENAME instead of a regular 
	 * DROP TABLESPACE step.
	 *
	 * @param useRename - set true to do the rename of
	 * 	old tablespace rather than drop
	 */
	 public void setTablespaceRename(boolean useRename);
	 
	/**
	 * getUseRenameTablespace()
	 * Gets the boolean indicating whether the script generator
	 * should do a rename of the old tablespace rather than
	 * dropping it.
	 *
	 * @return boolean - if should do rename of old tablespace rather 
	 * than dropping
	 */
	 public boolean getUseRenameTablespace();
	 	 
	/**
	 * setCommitInterval()
	 * Sets the interval of rows at which COMMIT statements should be
	 * executed in the generated script.
	 */
	 public void setCommitInterval(int interval);
	/**
	* getCommitInterval()
	* Retrieves the current commit interval which is in force in
	* the underlying TRScript.
	*/
	public int getCommitInterval();
	
	/*
	 * SCRIPT API SETTINGS
	 */
	
	/**
	 * setScriptId()
	 * Sets the id of the primary script to which this generator
	 * is adding steps.
	 */
	 public void setScriptId(int id);

	 /**
	 * getScriptId()
	 * Gets the id of the primary script to which this generator
	 * is adding steps.
	 */
	 public int getScriptId();

	/**
	 * setUser()
	 * Sets the String which will be used as the user id
	 * for the scheduled commands in the script.
	 */
	public void setUser(String user);

	/**
	 * getUser()
	 * Gets the current user id for the commands in the script.
	 */
	public String getUser();

	/**
	 * setPasswd()
	 * Sets the String which is the user's password needed
	 * to connect to the target database for the scheduled 
	 * commands
	 */
	public void setPasswd(String passwd);

	/**
	 * getPasswd()
	 * gets the passwd currently set for the script commands.
	 */
	public String getPasswd();

	/**
	 * getEncryptedPasswd()
	 * gets the passwd currently set for the script commands,
	 * in encrypted form
	 */
	public String getEncryptedPasswd();
	
	/**
	 * setRole()
	 * Sets a String role to use when connecting to destination
	 */
	public void setRole(String role);

	/**
	 * getRole()
	 * Returns the role previously set (if any).
	 */
	public String getRole();
	
	/**
	 * setConnectionDescriptor()
	 * Sets the String connection descriptor to be used 
	 * for logon to the database.
	 */
	public void setConnectionDescriptor(String descriptor);

	/**
	 * getConnectionDescriptor()
	 * Retrieves the string connection descriptor for logon to database.
	 */
	public String getConnectionDescriptor();
	
	/**
	 * setOracleHome()
	 * Sets the oracle home for this script generator.
	 */
	public void setOracleHome(String oracleHome);
	
	/**
	 * getOracleHome()
	 * Returns the Oracle Home being used by this script generator.
	 * @return String the oracle home
	 */
	public String getOracleHome();
	
	/**
	 * Takes the home as an argument instead of reading getOracleHome(), so callers choose which
	 * home to resolve.
	 */
	public String getOracleLibPath(String oraHome);
	
	/**
	 * get whether this script is targeted to run on unix or NT
	 * @return boolean true if script destined for unix node.
	 */
	public boolean isUnix();
	
	/**
	 * The returned statement binds placeholders in call order from 1, as TRDBStatement does. The
	 * caller closes it.
	 */
	public TRDBStatement getRTSScriptStatement()
		throws TRDBAccessException, CMUtilAssertionException;
	
} // END interface TRScript
