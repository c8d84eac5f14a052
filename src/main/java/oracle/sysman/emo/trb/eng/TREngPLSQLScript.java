/*
 * Generates a SQL*Plus script file that creates PL/SQL procedures from rows queried from the
 * target database and then runs them in order. savePLSQL streams the rows (step number, line type,
 * section, text) and turns changes of section or step into procedure headers and footers, while
 * bodyCode translates each row's line type into statements. The counters m_steps, m_highestStep
 * and m_handlersteps are filled during that pass and then drive the exec and DROP lines written
 * afterwards, so those writers must run after the row loop. Generated step procedures record
 * progress in a checkpoint table, so a rerun resumes at the step that last started.
 */
package oracle.sysman.emo.trb.eng;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class TREngPLSQLScript
{
  /**
   * Source of every connection and configuration value copied in the constructor, and of the two
   * flags that decide which optional helper procedures initPrologue2 emits.
   */
  private TREngScript    m_script;
  private String         m_scriptFilename;
  private String         m_spoolFilename;
  private TRDBAccess     m_sess;
  /**
   * Appended to every generated procedure name and used as the key of this script's row in the
   * checkpoint table, so scripts with different ids do not overwrite each other's procedures.
   */
  private int            m_scriptId;
  private String         m_user;
  /**
   * Copied as a string literal into the generated moveLong procedure, which hands it to the
   * external copy function.
   */
  private String         m_encryptedPasswd;
  private String         m_role;
  private String         m_desc;
  private String         m_oracleHome;
  private String         m_oracleLibPath;
  /**
   * Chooses the file name of the external library declared in initPrologue2: the .so name when
   * true, the .dll name otherwise.
   */
  private boolean        m_unix = true;
  /**
   * Schema-qualified name of the progress table; passed to the setup, step and cleanup procedures,
   * which build their dynamic SQL around it.
   */
  private String         m_checkpointTable;
  /**
   * Step number of the row currently being processed; startProceed and startHandler read it for
   * the procedure name, so it must be set before startStep is called.
   */
  protected int          m_steps;
  /**
   * Largest step number seen in any row of any section; the step exec and DROP loops emit one line
   * for each number from 1 to this value, and the cleanup call receives it as highest_step.
   */
  private int            m_highestStep;
  /**
   * Largest step number of a HANDLER section, raised in startHandler; the handler exec and DROP
   * loops emit one line for each number from 1 to this value.
   */
  protected int          m_handlersteps = 0;
  private ResourceBundle m_msgs         = null;
  /**
   * Set when a " SQL CLEANUP" line is written so that a later copy-data line in the same step
   * re-runs cleanup_text before its fallback; finishStep clears it for the next procedure.
   */
  private boolean        m_cleanupStepActive   = false;
  /**
   * Set by addCopyData because that method already opens the step's EXCEPTION section;
   * finishProceed then writes only the WHEN OTHERS handler. Cleared by finishStep.
   */
  private boolean        m_copyDataStepActive  = false;

  /**
   * Used as the line separator for every generated line regardless of platform.
   */
  private static final String newLine  = "\n";

  private static final Category s_log  = Category.getInstance("emo.trb.eng");

  /**
   * Constructor.
   */
  public TREngPLSQLScript(TREngScript script,
                          String scriptFilename,
                          String spoolFilename)
  {
    m_script = script;
    m_scriptFilename = scriptFilename;
    m_spoolFilename = spoolFilename;
    m_scriptId = m_script.getScriptId();
    m_user = m_script.getUser();
    m_encryptedPasswd = m_script.getEncryptedPasswd();
    m_role = m_script.getRole();
    m_sess = m_script.getTargetDBAccess();
    m_desc = m_script.getConnectionDescriptor();
    m_oracleHome = m_script.getOracleHome();
    // The library path is concatenated directly before the library file name in initPrologue2, so
    // any trailing directory separator must already be part of it.
    m_oracleLibPath = m_script.getOracleLibPath(m_oracleHome);
    m_unix = m_script.isUnix();
    // The checkpoint table lives in the connecting user's schema; for user SCOTT the name is
    // SCOTT.MGMT$REORG_CHECKPOINT.
    m_checkpointTable =  m_user + ".MGMT$REORG_CHECKPOINT";
    m_steps = 0;
    m_highestStep = 0;
    // All numbered message texts written into the script come from this bundle in the default
    // locale; a missing bundle makes getBundle throw MissingResourceException and the object is
    // not built.
    m_msgs =
      ResourceBundle.getBundle(
        TRBMsg.class.getName(),
        Locale.getDefault());
  }

  /**
   * Writes the whole script in this order: SQL*Plus prologue, the procedure definitions built from
   * the queried rows, then the main body, handler calls, step calls and epilogue. The writer is
   * opened before the outer try, so a failure to open it leaves nothing to close; once opened, it
   * is closed in the outer finally even when the query fails, leaving a partial file.
   */
  public void savePLSQL() throws TRDBAccessException, IOException
  {
    FileWriter      file = new FileWriter(m_scriptFilename);
    // Buffered text is written out once more than this many units have been counted, and the
    // buffer starts at 1000*1000 characters to limit regrowth between flushes.
    int             flushInterval = 1000;
    int             avgElementSize = 1000;
    StringBuffer    buffer = new StringBuffer(flushInterval*avgElementSize);
    // Counts units since the last flush: one per row, plus extra for the larger generated blocks;
    // it starts at 1 after the first prologue.
    int             i = 0;

    try
    {
      file.write(initPrologue1());
      i++;

      TRDBStatement stmt = null;
      TRDBResultSet result = null;

      try
      {
        // lastStep is the step of the procedure still open (0 when none) and lastSection is the
        // previous row's section; the empty string marks that no row has been read yet.
        int lastStep = 0;
        String lastSection = "";
        // Decides whether the step procedure being opened declares the cleanup_text variable that
        // cleanup lines assign.
        boolean cleanup = false;

        // execute query
        stmt = m_sess.createStatement(TREngSQLList.m_PLSQLSelectScriptLines);
        result = m_sess.executeQuery(stmt);

        while (result.next())
        {
          m_steps       = result.getInt(1);
          String lineType       = result.getString(2);
          String section        = result.getString(3);
          String text           = result.getString(4);

          // Tracked across all sections, including CLEANUP and COMMENT rows, and used later to
          // size the step loops.
          if (m_steps > m_highestStep)
          {
            m_highestStep = m_steps;
          }

          // Post-increment check: the buffer is written out and cleared once the count taken
          // before incrementing exceeds 1000, then counting restarts at 0.
          if ((i++) > flushInterval)
          {
            file.write(buffer.toString());
            file.flush();
            buffer.setLength(0);
            i = 0;
          }

          // On a section change, the section being left is closed first and the entered section is
          // opened afterwards, so procedure bodies never interleave.
          if (!(lastSection.equals(section)))
          {
            if (lastSection.equals("CLEANUP"))
            {
              buffer.append(finishCleanup());
            }
            else
            {
               // The helper procedures are written once, either at the first row when it is not in
               // ERROR, or right after the ERROR section ends. For sections ERROR then PROCEED
               // they come after the ERROR lines; for a script starting with PROCEED they come
               // before the first step.
               if ( (lastSection.equals("") && (!(section.equals("ERROR"))))
                   || (lastSection.equals("ERROR")) )
               {
                 buffer.append(initPrologue2());
                 // Weights the large helper block so the next flush comes sooner.
                 i = i+10;
               }
            }

            if (section.equals("CLEANUP"))
            {
              // The still-open step or handler is closed before the cleanup procedure begins.
              if (lastStep != 0)
              {
                buffer.append(finishStep(lastSection, lastStep));
              }
              buffer.append(startCleanup());
            }
            else
            {
              // COMMENT rows start the comment-header procedure; the open step is closed under the
              // number m_highestStep, and when no CLEANUP section preceded it an empty cleanup
              // procedure is still written, because the epilogue always calls and drops one.
              if (section.equals("COMMENT"))
              {
                if ( m_highestStep != 0 )
                {
                  buffer.append(finishStep(lastSection, m_highestStep));
                }
                if (!(lastSection.equals("CLEANUP")))
                {
                  buffer.append(startCleanup());
                  buffer.append(finishCleanup());
                }
                buffer.append(startComments());
                i++;
              }
            }
          }

          // A new procedure starts when either the step number or the section changes; for rows
          // (1,PROCEED), (1,PROCEED), (2,PROCEED) step 1 opens at the first row and is closed when
          // step 2 opens at the third.
          if (section.equals("PROCEED") || section.equals("HANDLER"))
          {
            if ( (m_steps != lastStep) || !(section.equals(lastSection)) )
            {
              if (lastStep != 0)
              {
                buffer.append(finishStep(lastSection, lastStep));
              }

              // A step number of 0 opens no procedure, so its body lines are written at the top
              // level of the script.
              if (m_steps != 0)
              {
                // Only the first line of a step decides whether cleanup_text is declared; the type
                // string carries a leading space, matching the one tested in bodyCode.
                if (lineType.equals(" SQL CLEANUP"))
                {
                  cleanup = true;
                }
                else
                {
                  cleanup = false;
                }
                buffer.append(startStep(section, cleanup, text));
              }

              lastStep = m_steps;
            }
          }

          // Every row's text is translated, in every section, after any header for that row has
          // been written.
          buffer.append(bodyCode(lineType, text));
          lastSection = section;
        } // while
      } // try
      catch (TRDBAccessException e)
      {
        // The failure is logged with its reason and statement and rethrown; the inner finally
        // still closes the result set before its statement.
        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info("savePLSQL: " + e.getReason() + " : " +
                      e.getSQLStatement());
        }
        throw e;
      }
      finally
      {
        if (result != null)
        {
          result.close();
        }
        if (stmt != null)
        {
          stmt.close();
        }
      }

      // The comment-header procedure is always closed here, even when no COMMENT section opened
      // it.
      buffer.append(finishComments());

      file.write(buffer.toString());
      file.flush();
      buffer.setLength(0);

      // The main body's setup call fills the :step_num bind variable that the handler and step
      // calls read, so it must precede them, and the epilogue's cleanup depends on the value the
      // steps leave behind.
      file.write(initMainbody());
      file.write(initHandlerbody());
      file.write(initStepbody());
      file.write(initEpilogue());
    }
    finally
    {
      file.flush();
      file.close();
    }
  }


/**
 * Switches off echo and feedback so the spool holds mostly program messages, enables server output
 * so dbms_output text from the send procedure is printed, and starts spooling to the configured
 * file.
 */
protected String initPrologue1()
{
  StringBuffer buffer = new StringBuffer(100);

  buffer.append("set echo off" + newLine);
  buffer.append("set feedback off" + newLine);
  buffer.append("set serveroutput on" + newLine);
  buffer.append("set pagesize 0" + newLine);
  buffer.append(newLine);
  buffer.append("spool " + m_spoolFilename + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}

/**
 * Returns the shared helper procedures every later block calls: message output, error exits, the
 * DBA check, checkpoint handling, and, depending on the script's flags, the LONG-copy and
 * tablespace-drop helpers.
 */
protected String initPrologue2()
{
  StringBuffer buffer = new StringBuffer(7500);

  buffer.append("-- " + m_msgs.getString("6001") + newLine);
  buffer.append("-- ==============================================" + newLine);
  buffer.append(newLine);
  buffer.append("-- functions and procedures" + newLine);
  buffer.append(newLine);

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_sendMsg (msg IN VARCHAR2) IS" + newLine);
  buffer.append("    msg1 VARCHAR2(255);" + newLine);
  // The loop prints the message in 255-character pieces; a 600-character message gives pieces
  // starting at 1, 256 and 511 while len falls 600, 345, 90, -165, ending after three lines.
  buffer.append("    len INTEGER := length(msg);" + newLine);
  buffer.append("    i INTEGER := 1;" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    dbms_output.enable (1000000);" + newLine);
  buffer.append(newLine);
  buffer.append("    LOOP" + newLine);
  buffer.append("      msg1 := SUBSTR (msg, i, 255);" + newLine);
  buffer.append("      dbms_output.put_line (msg1);" + newLine);
  buffer.append("      len := len - 255;" + newLine);
  buffer.append("      i := i + 255;" + newLine);
  buffer.append("    EXIT WHEN len <= 0;" + newLine);
  buffer.append("    END LOOP;" + newLine);
  buffer.append("END mgmt$reorg_sendMsg;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Prints the message and then a fixed marker line that distinguishes an error stop in the
  // spooled output.
  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_errorExit (msg IN VARCHAR2) IS" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    mgmt$reorg_sendMsg (msg);" + newLine);
  buffer.append("    mgmt$reorg_sendMsg ('errorExit!');" + newLine);
  buffer.append("END mgmt$reorg_errorExit;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_errorExitOraError (msg IN VARCHAR2, errMsg IN VARCHAR2) IS" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    mgmt$reorg_sendMsg (msg);" + newLine);
  buffer.append("    mgmt$reorg_sendMsg (errMsg);" + newLine);
  buffer.append("    mgmt$reorg_sendMsg ('errorExitOraError!');" + newLine);
  buffer.append("END mgmt$reorg_errorExitOraError;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Checks whether the current user holds the DBA role; when no such grant exists, three messages
  // are printed but execution continues.
  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_checkDBAPrivs (user_name IN VARCHAR2)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("    granted_role REAL := 0;" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    EXECUTE IMMEDIATE 'SELECT 1 FROM SYS.DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ''DBA'' AND GRANTEE = (SELECT USER FROM DUAL)'" + newLine);
  buffer.append("      INTO granted_role;" + newLine);
  buffer.append("EXCEPTION" + newLine);
  buffer.append("    WHEN NO_DATA_FOUND THEN" + newLine);
  buffer.append("      mgmt$reorg_sendMsg ( '" + m_msgs.getString("6022") + "' || user_name);" + newLine);
  buffer.append("      mgmt$reorg_sendMsg ( '" + m_msgs.getString("6023") + "' );" + newLine);
  buffer.append("      mgmt$reorg_sendMsg ( '" + m_msgs.getString("6024") + "' );" + newLine);
  buffer.append("END mgmt$reorg_checkDBAPrivs;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Creates the checkpoint table, ignoring any error such as the table already existing, then
  // reads this script's last step. With no row, it inserts (script_id, 0) and returns 1; with a
  // row, it returns the stored step, so a run that failed in step 3 restarts with step_num 3 and
  // steps 1 and 2 return immediately.
  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_setUpJobTable (script_id IN INTEGER, job_table IN VARCHAR2, step_num OUT INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("    ctsql_text VARCHAR2(200) := 'CREATE TABLE ' || job_table || '(SCRIPT_ID NUMBER, LAST_STEP NUMBER, unique (SCRIPT_ID))';" + newLine);
  buffer.append("    itsql_text VARCHAR2(200) := 'INSERT INTO ' || job_table || ' (SCRIPT_ID, LAST_STEP) values (:1, :2)';" + newLine);
  buffer.append("    stsql_text VARCHAR2(200) := 'SELECT last_step FROM ' || job_table || ' WHERE script_id = :1';" + newLine);
  buffer.append(newLine);
  buffer.append("    TYPE CurTyp IS REF CURSOR;  -- define weak REF CURSOR type" + newLine);
  buffer.append("    stsql_cur CurTyp;  -- declare cursor variable" + newLine);
  buffer.append(newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    step_num := 0;" + newLine);
  buffer.append("    BEGIN" + newLine);
  buffer.append("      EXECUTE IMMEDIATE ctsql_text;" + newLine);
  buffer.append("    EXCEPTION" + newLine);
  buffer.append("      WHEN OTHERS THEN" + newLine);
  buffer.append("        NULL;" + newLine);
  buffer.append("    END;" + newLine);
  buffer.append(newLine);
  buffer.append("    BEGIN" + newLine);
  buffer.append("      OPEN stsql_cur FOR  -- open cursor variable" + newLine);
  buffer.append("        stsql_text USING  script_id;" + newLine);
  buffer.append("      FETCH stsql_cur INTO step_num;" + newLine);
  buffer.append("      IF stsql_cur%FOUND THEN" + newLine);
  buffer.append("        NULL;" + newLine);
  buffer.append("      ELSE" + newLine);
  buffer.append("        EXECUTE IMMEDIATE itsql_text USING script_id, step_num;" + newLine);
  buffer.append("        COMMIT;" + newLine);
  buffer.append("        step_num := 1;" + newLine);
  buffer.append("      END IF;" + newLine);
  buffer.append("      CLOSE stsql_cur;" + newLine);
  buffer.append("    EXCEPTION" + newLine);
  buffer.append("      WHEN OTHERS THEN" + newLine);
  buffer.append("        mgmt$reorg_errorExit ('" + m_msgs.getString("6025") + "' || job_table);" + newLine);
  buffer.append("        return;" + newLine);
  buffer.append("    END;" + newLine);
  buffer.append(newLine);
  buffer.append("    return;" + newLine);
  buffer.append(newLine);
  buffer.append("EXCEPTION" + newLine);
  buffer.append("      WHEN OTHERS THEN" + newLine);
  buffer.append("        mgmt$reorg_errorExit ('" + m_msgs.getString("6026") + "' || job_table);" + newLine);
  buffer.append("        return;" + newLine);
  buffer.append("END mgmt$reorg_setUpJobTable;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Removes the script's checkpoint row only when step_num is past highest_step, which is the case
  // when every step completed; a failed run keeps its row for the next attempt.
  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_deleteJobTableEntry(script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("    delete_text VARCHAR2(200) := 'DELETE FROM ' || job_table || ' WHERE SCRIPT_ID = :1';" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append(newLine);
  buffer.append("    IF step_num <= highest_step THEN" + newLine);
  buffer.append("      return;" + newLine);
  buffer.append("    END IF;" + newLine);
  buffer.append(newLine);
  buffer.append("    BEGIN" + newLine);
  buffer.append("      EXECUTE IMMEDIATE delete_text USING script_id;" + newLine);
  buffer.append("      IF SQL%NOTFOUND THEN" + newLine);
  buffer.append("        mgmt$reorg_errorExit ('" + m_msgs.getString("6027") + "' || job_table);" + newLine);
  buffer.append("        return;" + newLine);
  buffer.append("      END IF;" + newLine);
  buffer.append("    EXCEPTION" + newLine);
  buffer.append("        WHEN OTHERS THEN" + newLine);
  buffer.append("          mgmt$reorg_errorExit ('" + m_msgs.getString("6027") + "' || job_table);" + newLine);
  buffer.append("          return;" + newLine);
  buffer.append("    END;" + newLine);
  buffer.append(newLine);
  buffer.append("    COMMIT;" + newLine);
  buffer.append("END mgmt$reorg_deleteJobTableEntry;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Stores the step about to run as last_step; an update that touches no row is reported as an
  // error exit.
  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_setStep (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("    update_text VARCHAR2(200) := 'UPDATE ' || job_table || ' SET last_step = :1 WHERE script_id = :2';" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    -- update job table" + newLine);
  buffer.append("    EXECUTE IMMEDIATE update_text USING step_num, script_id;" + newLine);
  buffer.append("    IF SQL%NOTFOUND THEN" + newLine);
  buffer.append("      mgmt$reorg_sendMsg ('" + m_msgs.getString("6028") + "' || update_text);" + newLine);
  buffer.append("      mgmt$reorg_errorExit ('" + m_msgs.getString("6026") + "' || job_table);" + newLine);
  buffer.append("      return;" + newLine);
  buffer.append("    END IF;" + newLine);
  buffer.append("    COMMIT;" + newLine);
  buffer.append("EXCEPTION" + newLine);
  buffer.append("    WHEN OTHERS THEN" + newLine);
  buffer.append("      mgmt$reorg_errorExit ('" + m_msgs.getString("6026") + "' || job_table);" + newLine);
  buffer.append("      return;" + newLine);
  buffer.append("END mgmt$reorg_setStep;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  // Helpers for copying table data are emitted only when the script reports a table with a LONG
  // column.
  if (m_script.getTableWithLong())
  {
    // Builds and runs an anonymous block that opens a cursor over sourcesql and inserts each row
    // through destsql, committing every commit_interval rows when that is positive and once at the
    // end.
    buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_copyData (sourcecols VARCHAR2, sourcesql VARCHAR2, destsql VARCHAR2, column_number INTEGER, commit_interval INTEGER)" + newLine);
    buffer.append("AUTHID CURRENT_USER IS" + newLine);
    buffer.append("    source VARCHAR2(32767) := '';" + newLine);
    buffer.append("    plsqlblock VARCHAR2(32767) := '';" + newLine);
    buffer.append("BEGIN" + newLine);
    buffer.append("    plsqlblock := 'declare ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || '    ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || 'cursor c1 IS    ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || sourcesql;" + newLine);
    buffer.append("    plsqlblock := plsqlblock || ';    ';" + newLine);

    buffer.append("    IF (commit_interval > 0) THEN" + newLine);
    buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || 'counter NUMBER;        ';" + newLine);
    buffer.append("    END IF;" + newLine);

    buffer.append("    plsqlblock := plsqlblock || 'BEGIN    ';" + newLine);

    buffer.append("    IF (commit_interval > 0) THEN" + newLine);
    buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || 'counter := 0;';" + newLine);
    buffer.append("    END IF;" + newLine);
    buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || 'FOR c1rec IN c1 LOOP    ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || destsql;" + newLine);
    buffer.append("    plsqlblock := plsqlblock || '(';" + newLine);
    buffer.append(newLine);
    // Turns a space-separated list of quoted column names into cursor field references: ' "A" "B"'
    // becomes ' "A", c1rec."B"' and then 'c1rec."A", c1rec."B"'.
    buffer.append("    source := REPLACE (sourcecols, '\" \"', '\", c1rec.\"');" + newLine);
    buffer.append("    source := REPLACE (source, ' \"', 'c1rec.\"');" + newLine);
    buffer.append("    plsqlblock := plsqlblock || source;" + newLine);
    buffer.append("    plsqlblock := plsqlblock || ');    ';" + newLine);
    buffer.append(newLine);
    buffer.append("    IF (commit_interval > 0) THEN" + newLine);
    buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || 'counter := counter + 1;    ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || 'IF MOD(counter, ' || commit_interval || ') = 0 THEN ';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || '   COMMIT;';" + newLine);
    buffer.append("        plsqlblock := plsqlblock || 'END IF;';" + newLine);
    buffer.append("    END IF;" + newLine);
    buffer.append(newLine);

    buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || 'END loop; ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || 'commit; ';" + newLine);
    buffer.append("    plsqlblock := plsqlblock || 'END; ';" + newLine);
    buffer.append("    mgmt$reorg_sendMsg (plsqlblock);" + newLine);
    buffer.append("    EXECUTE IMMEDIATE plsqlblock;" + newLine);
    buffer.append("END mgmt$reorg_copyData;" + newLine);
    buffer.append("/" + newLine);
    buffer.append(newLine);

    // The library file path is the configured library directory plus the platform's library file
    // name.
    if (m_unix)
    {
      buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath + "libnmuc.so'" + newLine);
    }
    else
    {
      buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath + "oranmuc.dll'" + newLine);
    }

    buffer.append("/" + newLine);
    buffer.append(newLine);

    // Declares a PL/SQL wrapper for the C function in that library; arguments pass as strings and
    // an integer, and the function returns an integer status.
    buffer.append("create or replace function mgmt$reorg_movelongcommand (dns IN VARCHAR2, user IN VARCHAR2, passwd IN VARCHAR2, role IN VARCHAR2, selStmt IN VARCHAR2, insStmt IN VARCHAR2, commitInterval IN BINARY_INTEGER) return BINARY_INTEGER" + newLine);
    buffer.append("  AUTHID CURRENT_USER " + newLine);
    buffer.append("  IS" + newLine);
    buffer.append("  EXTERNAL" + newLine);
    buffer.append("  LANGUAGE C" + newLine);
    buffer.append("  LIBRARY nmuc_utils" + newLine);
    buffer.append("  NAME \"nmuc_movelong\"" + newLine);
    buffer.append("PARAMETERS (dns STRING, user STRING, passwd STRING, role STRING, selStmt STRING, insStmt STRING, commitInterval INT, RETURN INT);" + newLine);
    buffer.append("/" + newLine);
    buffer.append(newLine);

    // Fallback copy through the external function: builds an insert with positional binds, so
    // column_number 3 yields destsql || '(:1,:2,:3)', and passes the connection values held by
    // this object; a nonzero return is printed and raised as an application error with that
    // number.
    buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_moveLong (sourcecols VARCHAR2, sourcesql VARCHAR2, destsql VARCHAR2, column_number INTEGER, commit_interval INTEGER)" + newLine);
    buffer.append("AUTHID CURRENT_USER IS" + newLine);
    buffer.append("  sql_text VARCHAR2(32767);" + newLine);
    buffer.append("  connect_desc VARCHAR2(32767);" + newLine);
    buffer.append("  username VARCHAR2(32767);" + newLine);
    buffer.append("  password VARCHAR2(32767);" + newLine);
    buffer.append("  role VARCHAR2(32767);" + newLine);
    buffer.append("  retval number;" + newLine);
    buffer.append("BEGIN" + newLine);
    buffer.append("    sql_text := destsql || '(';" + newLine);
    buffer.append("    FOR i IN 1..column_number LOOP" + newLine);
    buffer.append("      IF (i>1) THEN" + newLine);
    buffer.append("        sql_text := sql_text || ',';" + newLine);
    buffer.append("      END IF;" + newLine);
    buffer.append("      sql_text := sql_text || ':' || i;" + newLine);
    buffer.append("    END LOOP;" + newLine);
    buffer.append("    sql_text := sql_text || ')';" + newLine);
    buffer.append("    connect_desc := '" + m_desc + "';" + newLine);
    buffer.append("    username := '" + m_user + "';" + newLine);
    buffer.append("    password := '" + m_encryptedPasswd + "';" + newLine);
    buffer.append("    role := '" + m_role + "';" + newLine);
    buffer.append("    retval := Mgmt$Reorg_MoveLongCommand (connect_desc, username, password, role, sourcesql, sql_text, commit_interval);" + newLine);
    buffer.append("    IF retval <> 0 THEN" + newLine);
    buffer.append("       mgmt$reorg_sendMsg ('Mgmt$Reorg_MoveLongCommand: ' || retval);" + newLine);
    buffer.append("       raise_application_error(retval, ' " + m_msgs.getString("6008") + " ');" + newLine);
    buffer.append("    END IF;" + newLine);
    buffer.append("END mgmt$reorg_moveLong;" + newLine);
    buffer.append("/" + newLine);
    buffer.append(newLine);
  }

  // Emitted only when the script uses tablespace renaming.
  if (m_script.getUseRenameTablespace())
  {
      buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_dropTbsp (tbsp_name IN VARCHAR2)" + newLine);
      buffer.append("AUTHID CURRENT_USER IS" + newLine);
      // Counts at most one segment in the named tablespace, looked up with double quotes stripped;
      // an empty tablespace is dropped with its contents and data files, any other with a plain
      // DROP.
      buffer.append("  sql_text VARCHAR2(2000) := 'SELECT count(*) FROM sys.seg$ s, sys.ts$ t ' ||" + newLine);
      buffer.append("                             'WHERE s.ts# = t.ts# and t.name = :1 and rownum = 1';" + newLine);
      buffer.append("  seg_count INTEGER := 1;" + newLine);
      buffer.append("  tbsp_name_r VARCHAR2(30);" + newLine);
      buffer.append("BEGIN" + newLine);
      buffer.append("  tbsp_name_r := REPLACE(tbsp_name, '\"', '');" + newLine);
      buffer.append("  EXECUTE IMMEDIATE sql_text INTO seg_count USING tbsp_name_r;" + newLine);
      buffer.append("  IF (seg_count = 0) THEN" + newLine);
      buffer.append("    mgmt$reorg_sendMsg ('DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS');" + newLine);
      buffer.append("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS';" + newLine);
      buffer.append("  ELSE" + newLine);
      buffer.append("    mgmt$reorg_sendMsg ('DROP TABLESPACE ' || tbsp_name);" + newLine);
      buffer.append("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name;" + newLine);
      buffer.append("  END IF;" + newLine);
      buffer.append("END mgmt$reorg_dropTbsp;" + newLine);
      buffer.append("/" + newLine);
      buffer.append(newLine);
  }

  return(buffer.toString());
}


/**
 * Top-level commands that declare the step_num bind variable, run the comment-header procedure,
 * print start messages, check DBA privileges and let the setup procedure load the starting step
 * into :step_num.
 */
protected String initMainbody()
{
  StringBuffer buffer = new StringBuffer(500);

  buffer.append("-- " + m_msgs.getString("6002") + newLine);
  buffer.append("-- ==============================================" + newLine);
  buffer.append(newLine);
  buffer.append("variable step_num number;" + newLine);
  buffer.append("exec mgmt$reorg_commentheader_" + m_scriptId + ";" + newLine);
  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6003") + "');" + newLine);
  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6005") + "' || '" + m_user + "');" + newLine);
  buffer.append("exec mgmt$reorg_checkDBAPrivs ('" + m_user + "');" + newLine);
  buffer.append("exec mgmt$reorg_setupJobTable (" + m_scriptId + ", '" + m_checkpointTable + "', :step_num);" + newLine);
  buffer.append(newLine);

  return(buffer.toString());
}


/**
 * Runs cleanup, then drops the per-script procedures and restores SQL*Plus settings. Cleanup
 * returns unless step_num exceeds m_highestStep: with 5 steps all succeeding, step_num ends at 6
 * and the checkpoint row is deleted, while a failure sets -1 and keeps it. The buffer size
 * estimates 50 characters per DROP line.
 */
protected String initEpilogue()
{
  int dropSize = 50;
  int bufferSize = 200 + m_handlersteps*dropSize + m_highestStep*dropSize;
  StringBuffer buffer = new StringBuffer(bufferSize);

  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6009") + "');" + newLine);
  buffer.append(newLine);

  buffer.append("exec mgmt$reorg_cleanup_" + m_scriptId + " (" + m_scriptId + ", '" +
                m_checkpointTable + "', :step_num, " + m_highestStep + ");" + newLine);
  buffer.append(newLine);

  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6012") + "');" + newLine);
  buffer.append(newLine);

  // Drops handler procedures 1 to m_handlersteps and then step procedures 1 to m_highestStep,
  // matching the numbers used when they were called.
  for (int i=1; i<(m_handlersteps+1); i++)
  {
    buffer.append("DROP PROCEDURE mgmt$handler_" + i + "_" + m_scriptId + ";" + newLine);
  }
  if (m_handlersteps > 0)
  {
    buffer.append(newLine);
  }

  for (int i=1; i<(m_highestStep+1); i++)
  {
    buffer.append("DROP PROCEDURE mgmt$step_" + i + "_" + m_scriptId + ";" + newLine);
  }
  buffer.append(newLine);

  buffer.append("DROP PROCEDURE mgmt$reorg_cleanup_" + m_scriptId + ";" + newLine);

  buffer.append("DROP PROCEDURE mgmt$reorg_commentheader_" + m_scriptId + ";" + newLine);
  buffer.append(newLine);

  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6013") + "');" + newLine);
  buffer.append(newLine);

  buffer.append("exec mgmt$reorg_sendMsg ('" + m_msgs.getString("6004") + "');" + newLine);
  buffer.append(newLine);

  buffer.append("spool off" + newLine);
  buffer.append("set pagesize 24" + newLine);
  buffer.append("set serveroutput off" + newLine);
  buffer.append("set feedback on" + newLine);
  buffer.append("set echo on" + newLine);

  return(buffer.toString());
}


/**
 * One call per handler number, each passing :step_num; these run before any step.
 */
protected String initHandlerbody()
{
  int avgElementSize = 50;
  int bufferSize = m_handlersteps*avgElementSize;
  StringBuffer buffer = new StringBuffer(bufferSize);

  for (int i=1; i<(m_handlersteps+1); i++)
  {
    buffer.append("exec mgmt$handler_" + i + "_" + m_scriptId + "(:step_num);" + newLine);
  }
  if (m_handlersteps > 0)
  {
    buffer.append(newLine);
  }

  return(buffer.toString());
}


/**
 * Calls every step in ascending order; each returns unless step_num equals its own number, so once
 * a step sets -1 all later steps do nothing.
 */
protected String initStepbody()
{
  int avgElementSize = 100;
  int bufferSize = m_highestStep*avgElementSize;
  StringBuffer buffer = new StringBuffer(bufferSize);

  for (int i=1; i<(m_highestStep+1); i++)
  {
    buffer.append("exec mgmt$step_" + i + "_" + m_scriptId + "(" +
        m_scriptId + ", '" + m_checkpointTable + "', :step_num);" + newLine);
  }
  buffer.append(newLine);

  return(buffer.toString());
}


/**
 * Sections other than PROCEED and HANDLER open nothing and yield a blank line.
 */
protected String startStep(String section, boolean cleanupSetStep, String text)
{
  String tmp = newLine;

  if (section.equals("PROCEED"))
  {
    tmp = startProceed(cleanupSetStep, text);
  }
  else if (section.equals("HANDLER"))
  {
    tmp = startHandler();
  }

  return (tmp);
}


/**
 * Closes the open procedure and clears both per-step flags so they cannot carry into the next
 * procedure; a non-step section only gets a blank line but still resets the flags.
 */
protected String finishStep(String section, int step)
{
  String tmp = newLine;

  if (section.equals("PROCEED"))
  {
    tmp = finishProceed(step);
  }
  else if (section.equals("HANDLER"))
  {
    tmp = finishHandler();
  }

  m_cleanupStepActive = false;
  m_copyDataStepActive = false;

  return (tmp);
}


/**
 * Echoes the statement and runs it through EXECUTE IMMEDIATE; escaping doubles single quotes so
 * the text fits inside a PL/SQL string literal, as in IS 'x' becoming IS ''x''.
 */
protected String addOraSql(String whatText)
{
  StringBuffer buffer = new StringBuffer(1000);
  String escapedText = addEscapeChars(whatText);

  buffer.append("      mgmt$reorg_sendMsg ('" + escapedText + "');" + newLine);
  buffer.append("      EXECUTE IMMEDIATE '" + escapedText + "';" + newLine);
  return (buffer.toString());
}


/**
 * Assigns the statement to cleanup_text before running it, so the variable must have been declared
 * by startProceed, and records that a later copy-data fallback must repeat it.
 */
protected String addOraSqlCleanup(String whatText)
{
  StringBuffer buffer = new StringBuffer(1000);
  String escapedText = addEscapeChars(whatText);

  buffer.append("      cleanup_text := '" + escapedText + "';" + newLine);
  buffer.append("      EXECUTE IMMEDIATE cleanup_text;" + newLine);

  m_cleanupStepActive = true;
  return (buffer.toString());
}


/**
 * The argument text is inserted verbatim. This closes the step's inner block body with an
 * EXCEPTION section: on VALUE_ERROR it re-runs any earlier cleanup statement, retries through
 * moveLong, and on further failure exits with step_num -1. finishProceed appends its WHEN OTHERS
 * handler to this same section, so copy data is expected to be the step's last body line.
 */
protected String addCopyData(String whatText)
{
  StringBuffer buffer = new StringBuffer(5000);

  m_copyDataStepActive = true;

  buffer.append("      mgmt$reorg_sendMsg ('" + m_msgs.getString("6006") + " ');" + newLine);
  buffer.append("      mgmt$reorg_copyData ( " + whatText + " );" + newLine);
  buffer.append("    EXCEPTION" + newLine);
  buffer.append("      WHEN VALUE_ERROR THEN" + newLine);
  buffer.append("        BEGIN" + newLine);
  if ( m_cleanupStepActive )
  {
    buffer.append("          EXECUTE IMMEDIATE cleanup_text;" + newLine);
  }
  buffer.append("          mgmt$reorg_sendMsg (' " + m_msgs.getString("6007") + " ');" + newLine);
  buffer.append("          mgmt$reorg_moveLong ( " + whatText + " );" + newLine);
  buffer.append("        EXCEPTION" + newLine);
  buffer.append("          WHEN OTHERS THEN" + newLine);
  buffer.append("            mgmt$reorg_errorExit (' " + m_msgs.getString("6008") + " ');" + newLine);
  buffer.append("            step_num := -1;" + newLine);
  buffer.append("            return;" + newLine);
  buffer.append("        END;" + newLine);

  return (buffer.toString());
}


protected String addOraCommit()
{
  StringBuffer buffer = new StringBuffer(1000);

  buffer.append("    mgmt$reorg_sendMsg ('COMMIT');" + newLine);
  buffer.append("    COMMIT;" + newLine);

  return (buffer.toString());
}


/**
 * Comment text is placed inside a string literal without escaping; a null comment yields a blank
 * line.
 */
protected String addComment(String comment)
{
  if (comment != null)
  {
    String tmp = "     mgmt$reorg_sendMsg ('" + comment + "');" + newLine;
    return tmp;
  }
  return newLine;
}


/**
 * Text is copied unchanged, so it must already be valid at the position where it lands.
 */
protected String addPLSQL(String text)
{
  if (text != null)
  {
    return (text + newLine);
  }
  return (newLine);
}


/**
 * Emits top-level SQL*Plus commands: an error message followed by exit, which ends the SQL*Plus
 * session and so skips everything after it.
 */
protected String addExit(String text)
{
  if (text != null)
  {
    StringBuffer buffer = new StringBuffer(1000);

    buffer.append("exec mgmt$reorg_errorExit ('" + text + "');" + newLine);
    buffer.append("exit;" + newLine);
    buffer.append(newLine);

    return (buffer.toString());
  }
  return (newLine);
}


/**
 * The text has the form "{user}grant statement"; the grant is executed
 * through a temporary procedure owned by that user.
 */
protected String addProcessGrant(String whatText)
{
  StringBuffer buffer = new StringBuffer(1000);
  buffer.append("    mgmt$reorg_sendMsg ('" + m_msgs.getString("6029") + "');" + newLine);

  // For "{SCOTT}GRANT SELECT ON T TO X" the user is SCOTT and the grant is "GRANT SELECT ON T TO
  // X". A missing closing brace makes i2 -1 and substring throws StringIndexOutOfBoundsException.
  int i1 = whatText.indexOf("{");
  int i2 = whatText.indexOf("}", i1);
  String user = whatText.substring(i1+1, i2);

  String grantText = whatText.substring(i2+1, whatText.length());

  // The temporary procedure is owned by the named user and parses the grant with DBMS_SQL; DDL
  // runs when parsed, so the grant is issued with that owner's rights.
  String grantStmt1 = "CREATE OR REPLACE procedure \"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId + " AS \n" +
                      "                grant_cur INTEGER; \n" +
                      "                BEGIN \n" +
                      "                  grant_cur := DBMS_SQL.OPEN_CURSOR; \n" +
                      "                  DBMS_SQL.PARSE (grant_cur, '" + grantText + "', DBMS_SQL.NATIVE); \n" +
                      "                  DBMS_SQL.CLOSE_CURSOR (grant_cur); \n" +
                      "                END; ";

  String grantStmt2 = "BEGIN " + "\"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId + "; END; ";
  String grantStmt3 = "DROP procedure \"" + user + "\".MGMT$REORG_GRANT_" + m_scriptId;

  // Each statement is escaped separately because each is placed inside its own string literal,
  // then echoed and run in order: create, call, drop.
  String escapedText1 = addEscapeChars(grantStmt1);
  String escapedText2 = addEscapeChars(grantStmt2);
  String escapedText3 = addEscapeChars(grantStmt3);

  buffer.append("    mgmt$reorg_sendMsg ('" + escapedText1 + " ');" + newLine);
  buffer.append("    mgmt$reorg_sendMsg ('" + escapedText2 + " ');" + newLine);
  buffer.append("    mgmt$reorg_sendMsg ('" + escapedText3 + " ');" + newLine);

  buffer.append("    EXECUTE IMMEDIATE '" + escapedText1 + "';" + newLine);
  buffer.append("    EXECUTE IMMEDIATE '" + escapedText2 + "';" + newLine);
  buffer.append("    EXECUTE IMMEDIATE '" + escapedText3 + "';" + newLine);

  return (buffer.toString());
}


/**
 * The text is emitted as one PL/SQL statement with a semicolon appended.
 */
protected String addProcessDropTbsp(String whatText)
{
  return ("      " + whatText + ";" + newLine);
}


/**
 * Opens the cleanup procedure; CLEANUP rows supply its body and finishCleanup closes it. It
 * returns at once unless step_num is past highest_step, so cleanup runs only after every step
 * succeeded.
 */
protected String startCleanup()
{
  StringBuffer buffer = new StringBuffer(200);

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_cleanup_" + m_scriptId + " (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    IF step_num <= highest_step THEN" + newLine);
  buffer.append("      return;" + newLine);
  buffer.append("    END IF;" + newLine);
  buffer.append(newLine);
  buffer.append("    mgmt$reorg_sendMsg ('" + m_msgs.getString("6010") + "');" + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}


/**
 * COMMENT rows become message calls inside this procedure, which the main body runs so the
 * comments are printed to the spool.
 */
protected String startComments()
{
  StringBuffer buffer = new StringBuffer(200);

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$reorg_commentheader_" + m_scriptId + " IS" + newLine);
  buffer.append("BEGIN" + newLine);

  return (buffer.toString());
}

/**
 * Doubles single quotes and, for lines of 2400 characters or more, replaces
 * the last space outside of quoted strings with a line break.
 */
protected String addEscapeChars(String text)
{
  // When nothing was inserted the input string itself is returned.
  String escapedText = text;
  int minLen = text.length();
  StringBuffer buf = new StringBuffer(minLen);
  boolean charInserted = false;
  int lineLength = 0;
  int bufIndex = 0;
  int lastSpacePos = -1;
  boolean inDQuotedString = false;
  boolean inSQuotedString = false;

  for (int i = 0; i < minLen; i++)
  {
    char ch = text.charAt(i);
    // Each quote is written twice and flips the single-quote state once per original quote, so a
    // string literal containing doubled quotes still ends inside-out correctly.
    if (ch == '\'')
    {
      buf.append("'");
      bufIndex++;
      lineLength++;
      charInserted = true;
      inSQuotedString = !inSQuotedString;
    }
    else if (ch == '"')
    {
      inDQuotedString = !inDQuotedString;
    }
    else if (ch == ' ' && !inSQuotedString && !inDQuotedString)
    {
      lastSpacePos = bufIndex;
    }

    buf.append(ch);
    lineLength++;
    bufIndex++;

    // If 2400 characters have accumulated since the last break and a candidate exists, that space
    // becomes a newline and the line length restarts from the characters after it: a space at
    // buffer index 2000 when bufIndex is 2400 leaves lineLength 400.
    if (lineLength >= 2400 && lastSpacePos >= 0)
    {
      buf.setCharAt(lastSpacePos, '\n');
      charInserted = true;
      lineLength = bufIndex - lastSpacePos;
    }
  }

  if (charInserted)
  {
    escapedText = new String(buf);
  }

  return escapedText;
}

/**
 * Opens a step procedure named after m_steps. It returns unless step_num matches, records the step
 * in the checkpoint table before running it, so a rerun restarts here, and increments step_num
 * first so success hands control to the next step. The inner BEGIN is closed by finishProceed.
 */
protected String startProceed(boolean cleanupSetStep, String text)
{
  StringBuffer buffer = new StringBuffer(1000);

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$step_" + m_steps + "_" +
                m_scriptId + "(script_id IN INTEGER, job_table IN VARCHAR2, step_num IN OUT INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);

  if ( cleanupSetStep )
  {
    buffer.append("    cleanup_text VARCHAR2(200);" + newLine);
  }
  buffer.append("    sqlerr_msg VARCHAR2(100);" + newLine);
  buffer.append("BEGIN" + newLine);
  buffer.append("    IF step_num <> " + m_steps + " THEN" + newLine);
  buffer.append("      return;" + newLine);
  buffer.append("    END IF;" + newLine);
  buffer.append(newLine);
  buffer.append("    mgmt$reorg_setStep (" + m_scriptId + ", '" + m_checkpointTable + "', step_num);" + newLine);
  buffer.append("    step_num := step_num + 1;" + newLine);
  buffer.append("    BEGIN" + newLine);

  return (buffer.toString());
}


/**
 * Raises m_handlersteps so the handler is called and dropped later; the handler has no step guard
 * and runs every time it is called.
 */
protected String startHandler()
{
  StringBuffer buffer = new StringBuffer(1000);

  if (m_steps > m_handlersteps)
  {
    m_handlersteps = m_steps;
  }

  buffer.append("CREATE OR REPLACE PROCEDURE mgmt$handler_" + m_steps + "_" +
                m_scriptId + "(step_num IN OUT INTEGER)" + newLine);
  buffer.append("AUTHID CURRENT_USER IS" + newLine);
  buffer.append("BEGIN" + newLine);

  return (buffer.toString());
}


/**
 * Any error in the step prints the first 100 characters of SQLERRM and sets step_num to -1, which
 * makes every later step return and keeps cleanup from running. The END uses the step number
 * passed in, which must match the number used when the procedure was opened.
 */
protected String finishProceed(int step)
{
  StringBuffer buffer = new StringBuffer(1000);

  // a copy data step has already opened the EXCEPTION section
  if (!m_copyDataStepActive)
  {
      buffer.append("    EXCEPTION" + newLine);
  }

  buffer.append("      WHEN OTHERS THEN" + newLine);
  buffer.append("        sqlerr_msg := SUBSTR(SQLERRM, 1, 100);" + newLine);
  buffer.append("        mgmt$reorg_errorExitOraError('" + m_msgs.getString("6030") + "',  sqlerr_msg);" + newLine);
  buffer.append("        step_num := -1;" + newLine);
  buffer.append("        return;" + newLine);
  buffer.append("    END;" + newLine);
  buffer.append("END mgmt$step_" + step + "_" + m_scriptId + ";" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}


protected String finishHandler()
{
  StringBuffer buffer = new StringBuffer(100);

  buffer.append("END;" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}


/**
 * Maps each line type to its writer; an unknown type yields a blank line, and the cleanup type is
 * matched with its leading space.
 */
protected String bodyCode(String lineType, String text)
{
  String tmp = newLine;

  if (lineType.equals("SQL"))
  {
    tmp = addOraSql(text);
  }
  else if (lineType.equals(" SQL CLEANUP"))
  {
    tmp = addOraSqlCleanup(text);
  }
  else if (lineType.equals("COPY DATA"))
  {
    tmp = addCopyData(text);
  }
  else if (lineType.equals("COMMENT"))
  {
    tmp = addComment(text);
  }
  else if (lineType.equals("COMMIT"))
  {
    tmp = addOraCommit();
  }
  else if (lineType.equals("TCL"))
  {
    tmp = addPLSQL(text);
  }
  else if (lineType.equals("PROCESS GRANT"))
  {
    tmp = addProcessGrant(text);
  }
  else if (lineType.equals("DROP TABLESPACE"))
  {
    tmp = addProcessDropTbsp(text);
  }
  else if (lineType.equals("EXIT"))
  {
    tmp = addExit(text);
  }

  return (tmp);
}


/**
 * Deletion runs with the cleanup procedure's own parameters, so it shares the all-steps-done
 * condition.
 */
protected String finishCleanup()
{
  StringBuffer buffer = new StringBuffer(200);

  buffer.append("    mgmt$reorg_deleteJobTableEntry(script_id, job_table, step_num, highest_step);" + newLine);
  buffer.append(newLine);
  buffer.append("    mgmt$reorg_sendMsg ('" + m_msgs.getString("6011") + "');" + newLine);
  buffer.append("END mgmt$reorg_cleanup_" + m_scriptId + ";" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}

/**
 * Closes the comment-header procedure opened by startComments.
 */
protected String finishComments()
{
  StringBuffer buffer = new StringBuffer(100);

  buffer.append("END mgmt$reorg_commentheader_" + m_scriptId + ";" + newLine);
  buffer.append("/" + newLine);
  buffer.append(newLine);

  return (buffer.toString());
}
}
