/*
 * Turns export settings into two kinds of output: a command-line parameter string for the export
 * utility, built by the static generateCommand from an ExportAttributes object, and a Data Pump
 * job configured on an OracleConnection through PL/SQL statements built by DatapumpPLSQLGenerator.
 * For the job path, init stores the connection, bean and user parameters and opens the job; the
 * job handle is kept as a string and parsed to an int for every later statement, so init must run
 * before validateUserParameters. validateUserParameters issues the job settings in a fixed order
 * and detaches in its finally block, stopping the job first when it caught a SQLException. In
 * print-only mode the text of each statement run through executePLSQLStatement is collected, and
 * getParameters wraps it in an anonymous PL/SQL block.
 */
package oracle.sysman.emo.util.data;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;

import oracle.sysman.db.rsc.impexp.ExportMsg;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds the state of one job: connection, bean, handle, job name and print-only flag. The static
 * generateCommand and stopJob read none of the instance fields and can be used without an
 * instance.
 */
public class ExportParameterGenerator implements ExportConstants
{
  /**
   * Shared by static and instance code; every log call first checks isEnabledFor, so message
   * strings are only built when that level is on.
   */
  private final static Category  m_logger      =
    Category.getInstance ("em.jobs.datapump")
  ;

  /**
   * Suffix for every FILESIZE token in generateCommand, so a fileSize of 100 becomes
   * FILESIZE=100M. executeDumpFileStmt appends its own literal "M" and does not use this constant.
   */
  public static final String FILE_SIZE_UNITS   = "M"; 

  private OracleConnection       m_conn;
  private ExportBean             m_exportBean;
  /**
   * Only the presence of keys such as EXP_LOGFILE, EXP_INCTYPE or EXP_RECORD is checked with
   * containsKey; their values are never read here.
   */
  private Hashtable m_userParams;
  /**
   * Stays null until generateHandle reads it from output 1 of the OPEN statement, and becomes "0"
   * when OPEN fails. Every statement builder receives Integer.parseInt of this value, so a null or
   * non-numeric handle throws NumberFormatException rather than SQLException.
   */
  private String m_handle        = null;
  /**
   * Copied from the bean in init; validateLogFile and executeEstimateTypeStmt compare it with
   * "EXPORT" to decide whether to act.
   */
  private String m_operation     = null;
  /**
   * Null until executeEstimateJobStmt stores output 8 of the estimate statement as a string.
   */
  private String m_estimate_result;
  /**
   * Set only after the log file statement succeeds, so a later validateUserParameters call on the
   * same object does not add the log file to the job again.
   */
  private boolean m_validatedLogFile      = false;
  /**
   * Set only after the dump file statements succeed, so repeated validation does not add the same
   * dump files twice.
   */
  private boolean m_validatedDumpFiles    = false;
  /**
   * Filled lazily by getJobName, or set up front with setJobName before init so the OPEN statement
   * uses that name.
   */
  private String m_jobName       = null;
  private boolean m_printOnly    = false;
  /**
   * Accumulates the text of executed statements in print-only mode, one statement per line, in
   * execution order.
   */
  private String m_parameters    = "";

  /*
   * Builds the command line parameters for the export utility
   */
  public static String generateCommand (ExportBean exportBean, ExportAttributes exportAttributes, Hashtable userParams, ResourceBundle resourceBundle)
                                        throws ExportValidateException
  {
    // Each token is appended as NAME=value followed by one space, so tokens can be concatenated
    // without extra separators and otherParams can be appended last.
    StringBuffer  parameters = new StringBuffer();

    if (m_logger.isEnabledFor (Priority.INFO))
    {
      m_logger.info ("ExportParameterGenerator: Generating the command line parameters:\n");
    }

    // A null or empty file value skips all other checks and reaches the final else, which throws
    // INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR.
    String expfiles = exportAttributes.file;

    if (expfiles != null && !expfiles.equals(""))
    {
      StringTokenizer  token = new StringTokenizer (expfiles, ",");
      // A value made only of commas counts zero tokens and enters the single-file branch, where
      // nextToken throws NoSuchElementException.
      int  tokenCount = token.countTokens ();

      //
      // If only one file is specified
      //
      if (tokenCount <= 1)
      {
        String file = "";
        file = token.nextToken ();
        file.trim ();

        // A "%s" or "%S" marks a file name template. When isDB815orHigher is true and fileSize is
        // nonzero, it is emitted as FILE_FORMAT plus FILESIZE; otherwise it is emitted as a plain
        // FILE. For example, exp%s.dmp with fileSize 50 gives "FILE_FORMAT=exp%s.dmp FILESIZE=50M
        // ".
        if (file.indexOf ("%s") != -1 || file.indexOf ("%S") != -1)
        {
          if (exportBean.isDB815orHigher () && exportAttributes.fileSize != 0)
          {
            // A name containing a space is wrapped in single quotes around double quotes, so my
            // file%s.dmp becomes FILE_FORMAT='"my file%s.dmp"'.
            if (file.indexOf (" ") != -1)
            {
              parameters.append ("FILE_FORMAT='\"");
              parameters.append(file+"\"' ");
            }
            else
              parameters.append ("FILE_FORMAT="+file+" ");

            parameters.append ("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
          }
          else if (exportBean.isDB80orHigher () && file.indexOf (" ") != -1)
            parameters.append ("FILE='\"" + file + "\"' ");
          else
            parameters.append ("FILE=" + file + " ");
        }
        else
        {
          // For a non-template name, quoting for spaces depends on isDB80orHigher. FILESIZE is
          // added afterward only when isDB815orHigher is true and fileSize is nonzero, so a.dmp
          // with size 20 gives "FILE=a.dmp FILESIZE=20M ".
          if (exportBean.isDB80orHigher () && file.indexOf (" ") != -1)
            parameters.append ("FILE='\"" + file + "\"' ");
          else
            parameters.append ("FILE=" + file + " ");

          if (exportBean.isDB815orHigher () && exportAttributes.fileSize != 0)
            parameters.append ("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
        }
      }
      else // multiple file specification
      {
        // Multiple names are copied into an array so they can be rejected, quoted and joined
        // below.
        String[] fileList = new String[tokenCount];
        int  n = 0;

        while (token.hasMoreTokens ())
        {
          fileList[n++] = token.nextToken ();
        }

        // Several files need isDB813orHigher; otherwise the same resource message as a missing
        // file is thrown before anything else is appended.
        if (!exportBean.isDB813orHigher () && fileList.length > 1)
        {
          String errMsg = resourceBundle.getString ("INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR");
          throw new ExportValidateException (errMsg);
        }

        parameters.append ("FILE=");

        // Each name is quoted on its own when it has a space and joined with commas, so a.dmp,b
        // c.dmp gives FILE=a.dmp,'"b c.dmp"'.
        for (int i = 0; i < fileList.length; i++)
        {
          String  item = fileList[i];

          if (item == null || item.equals(""))
            continue;

          if (i > 0)
            parameters.append (",");
          String  filename = "";
          if (item.indexOf(" ") != -1)
            filename = "'\""+ item + "\"'";
          else
            filename = item;
          parameters.append (filename);
        }

        parameters.append (" ");

        //
        // Throw an exception if filesize is not specified
        //
        if (exportAttributes.fileSize == 0)
        {
          // A multi-file list requires a nonzero fileSize; zero throws
          // INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR after FILE= has already been built.
          String errMsg = resourceBundle.getString ("INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR");
          throw new ExportValidateException (errMsg);
        } // filesize = 0

        parameters.append ("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
      } // fileList size > 1

      // LOG is emitted only when generateLog is set, the EXP_LOGFILE key is present and the name
      // is non-empty. A name with a space is quoted as '"name"' only when isDB80orHigher is true.
      if (exportAttributes.generateLog && userParams.containsKey ("EXP_LOGFILE"))
      {
        String log = exportAttributes.logFileName;
        if (log != null && !log.equals(""))
        {
          log.trim();
          if (exportBean.isDB80orHigher () && log.indexOf(" ") != -1) // support 'log file name'
            parameters.append ("LOG='\"" + exportAttributes.logFileName + "\"' ");
          else
            parameters.append ("LOG=" + exportAttributes.logFileName + " ");
        }
      }

      // The export type picks the scope token: DATABASE gives FULL=y, TABLE gives TABLES, USER
      // gives OWNER and TABLESPACES gives TABLESPACES. Any other type throws
      // INVALID_EXP_EXPORT_TYPE_ERR, and a null type adds no scope token.
      String expType = exportAttributes.exportType;

      if (expType != null && expType != "")
      {
        if (expType.equalsIgnoreCase("DATABASE"))
        {
          parameters.append ("FULL=y ");
        }
        else if (expType.equalsIgnoreCase("TABLE"))
        {
          String tables = exportAttributes.tables;
          StringBuffer tablesBuffer = new StringBuffer();

          if (tables != null && !tables.equals(""))
          {
            // Each comma-separated entry is split on "." into owner and table. If either part is
            // fully wrapped in double quotes, those quotes are removed and the pair is rewritten
            // as one quoted string: "Scott".EMP becomes '"Scott.EMP"'.
            StringTokenizer tablesToken = new StringTokenizer(tables, ",");

            // Comparing the running count with the token count puts a comma between entries and
            // none after the last one.
            int tableCount = tablesToken.countTokens();

            int count = 0;

            while( tablesToken.hasMoreTokens() )
            {
              count++;
              String currentUserTable = tablesToken.nextToken();
              StringTokenizer st = new StringTokenizer( currentUserTable, "." );
              String newTableName = null;
              String newUserName  = null;
              boolean casesensitiveElement = false;

              if ( st.hasMoreTokens() )
              {
                String elem = (String)st.nextElement();

		if ( elem.startsWith("\"") && elem.endsWith("\"") )
                {
                  // remove the quotes
                  newUserName = elem.substring( 1 , elem.length() - 1 );
                  casesensitiveElement = true;
                }
                else
                  newUserName = elem;
              }

              if ( st.hasMoreTokens() )
              {
                String elem = (String)st.nextElement();

		if ( elem.startsWith("\"") && elem.endsWith("\"") )
                {
                  // remove the quotes
                  newTableName = elem.substring( 1 , elem.length() - 1 );
                  casesensitiveElement = true;
                }
                else
                  newTableName = elem;
              }

              // Entries with no quoted part are copied exactly as typed, including any whitespace
              // around them.
              if ( casesensitiveElement )
              {
                tablesBuffer.append("'\"").append( newUserName )
                            .append( "." ).append( newTableName )
                            .append( "\"'" );
              }
              else
              {
                tablesBuffer.append( currentUserTable );
              }

              if(count < tableCount)
              {
                tablesBuffer.append(",");
              }
            }

            // TABLES is emitted only when the tables value is non-empty; an empty list adds no
            // scope token at all.
            parameters.append("TABLES=");
            parameters.append(tablesBuffer.toString() + " ");
          }
        }
        else if (expType.equalsIgnoreCase("USER"))
        {
          // An owner fully wrapped in double quotes also gets single quotes, so "Scott" becomes
          // '"Scott"'. Unlike TABLES, OWNER= is appended even when the list is empty, which gives
          // "OWNER= ".
          String owners = exportAttributes.owner;
          StringBuffer ownerBuffer = new StringBuffer();

          if(owners != null && !owners.equals(""))
          {
            StringTokenizer ownersToken = new StringTokenizer(owners, ",");
            int ownersCount = ownersToken.countTokens();
            int count = 0;

            while(ownersToken.hasMoreTokens())
            {
              count++;
              String currentOwner = ownersToken.nextToken();

              if (currentOwner.startsWith("\"") && currentOwner.endsWith("\""))
                ownerBuffer.append("'"+currentOwner+"'");
              else
                ownerBuffer.append(currentOwner);

              if(count < ownersCount)
              {
                ownerBuffer.append(",");
              }
            }
          }

          parameters.append("OWNER=");
          parameters.append(ownerBuffer.toString() + " ");
        }
        else if (expType.equalsIgnoreCase("TABLESPACES"))
        {
          // The tablespace list is appended verbatim, with no splitting or quoting.
          parameters.append("TABLESPACES=");
          parameters.append(exportAttributes.tablespaces + " ");
        }
        else
        {
          String errMsg =
            resourceBundle.getString ("INVALID_EXP_EXPORT_TYPE_ERR");
          throw new ExportValidateException (errMsg);
        }
       } // if expType != null

      // GRANTS, INDEXES, ROWS and CONSTRAINTS are always emitted, as y or n, whatever their
      // defaults are.
      if (exportAttributes.grants)
        parameters.append ("GRANTS=y ");
      else
        parameters.append ("GRANTS=n ");

      if (exportAttributes.indexes)
        parameters.append ("INDEXES=y ");
      else
        parameters.append ("INDEXES=n ");

      if (exportAttributes.rows)
        parameters.append ("ROWS=y ");
      else
        parameters.append ("ROWS=n ");

      if (exportAttributes.constraints)
        parameters.append ("CONSTRAINTS=y ");
      else
        parameters.append ("CONSTRAINTS=n ");

      // Only COMPUTE or NONE produce a STATISTICS token here; ESTIMATE or any other value adds
      // nothing. A null statisticsType throws NullPointerException.
      String statType = exportAttributes.statisticsType;

      if (!statType.equalsIgnoreCase("ESTIMATE"))
      {
        if (statType.equalsIgnoreCase("ESTIMATE"))
          parameters.append ("STATISTICS=estimate ");
        else if (statType.equalsIgnoreCase("COMPUTE"))
          parameters.append ("STATISTICS=compute ");
        else if (statType.equalsIgnoreCase("NONE"))
          parameters.append ("STATISTICS=none ");
      }

      // Only DIRECT=y can be emitted; when direct is false no DIRECT token is added.
      if (exportAttributes.direct)
      {
        //
        // exportAttributes.direct means direct is selected
        //
        if (exportAttributes.direct)
          parameters.append ("DIRECT=y ");
        else
          parameters.append ("DIRECT=n ");
      }

      if(exportAttributes.overwriteDefaultBuffer)
      {
        // BUFFER is emitted only when the override flag is set and the value is positive and not
        // 65535; for example, 102400 gives BUFFER=102400.
        if (exportAttributes.buffer > 0 && exportAttributes.buffer != 65535)
        {
          parameters.append ("BUFFER=" + exportAttributes.buffer + " ");
        }
      }

      // A read-consistent export adds at most one of CONSISTENT, OBJECT_CONSISTENT, FLASHBACK_SCN
      // (skipped when the SCN is 0) or FLASHBACK_TIME (skipped when getFlashbackTime returns "").
      // A non-read-consistent export always adds CONSISTENT=n.
      if (exportAttributes.readConsistent)
      {
        String exportConsistentType = exportAttributes.exportConsistentType;
        if (exportConsistentType.equalsIgnoreCase("EXP_CONSISTENT"))
        {
          parameters.append ("CONSISTENT=y ");
        }
        else if (exportConsistentType.equalsIgnoreCase("EXP_OBJECT_CONSISTENT"))
        {
          parameters.append ("OBJECT_CONSISTENT=y ");
        }
        else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN"))
        {
          if (exportAttributes.fbScn != 0)
            parameters.append("FLASHBACK_SCN=" + exportAttributes.fbScn + " ");
        }
        else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME"))
        {
          String fbTime = getFlashbackTime(exportBean);

          if (fbTime != null && !fbTime.equals(""))
          {
            parameters.append("FLASHBACK_TIME=" + fbTime + " ");
          }
        } // FLASHBACK_TIME

      } // readConsistent
      else
        parameters.append ("CONSISTENT=n ");

      // Only the unchecked case is written, as COMPRESS=n; a checked box adds no token.
      if (!exportAttributes.compress)
      {
        // compress not checked
        parameters.append ("COMPRESS=n ");
      }

      // INCTYPE is emitted only when the EXP_INCTYPE key is present; values other than the four
      // listed add nothing.
      if (userParams.containsKey ("EXP_INCTYPE"))
      {
        String incType = exportAttributes.inctype;
        if (incType.equalsIgnoreCase("COMPLETE"))
          parameters.append ("INCTYPE=complete ");
        else if (incType.equalsIgnoreCase("CUMULATIVE"))
          parameters.append ("INCTYPE=cumulative ");
        else if (incType.equalsIgnoreCase("INCREMENTAL"))
          parameters.append ("INCTYPE=incremental ");
        else if (incType.equalsIgnoreCase("NONE"))
          parameters.append ("INCTYPE=none ");
      }

      // When recording is on, RECORDLENGTH follows RECORD=y only for a positive length other than
      // 65535.
      if (userParams.containsKey ("EXP_RECORD"))
      {
        if (exportAttributes.record)
        {
          parameters.append ("RECORD=y ");

          if (exportAttributes.recordLength > 0 && exportAttributes.recordLength != 65535)
            parameters.append ("RECORDLENGTH=" + exportAttributes.recordLength +" ");

        }
        else
          parameters.append ("RECORD=n ");
      }

      // QUERY needs isDB815orHigher, a non-empty query and a non-direct export; the query text is
      // wrapped in single quotes without escaping.
      if (exportBean.isDB815orHigher())
      {
        if ((exportAttributes.query != null && !exportAttributes.query.equals(""))
             && !exportAttributes.direct)
           parameters.append ("QUERY=\'"+exportAttributes.query+"\' ");
      }



      // The parfile is quoted with single quotes only when isDB80orHigher is true and the name
      // contains a space; two spaces follow either form.
      if (userParams.containsKey ("EXP_PARFILE"))
      {
        if (exportAttributes.parfile != null && !exportAttributes.parfile.equals(""))
        {
          if (exportBean.isDB80orHigher() && exportAttributes.parfile.indexOf(" ") != -1) // support 'parfile name'
            parameters.append ("PARFILE='" + exportAttributes.parfile + "' "+" ");
          else
            parameters.append ("PARFILE=" + exportAttributes.parfile + " "+" ");
        }

      }

      // The flag is written as y or n whenever the EXP_TRANSPORTABLE_TABLESPACE key is present,
      // whatever the export type is.
      if (userParams.containsKey ("EXP_TRANSPORTABLE_TABLESPACE"))
      {
        if (!expType.equalsIgnoreCase("TABLESPACES")) { }

        if (exportAttributes.transportableTablespace)
          parameters.append ("TRANSPORTABLE_TABLESPACE=y ");
        else
          parameters.append ("TRANSPORTABLE_TABLESPACE=n ");
      }

      // Likewise, TTS_FULL_CHECK is written as y or n only when the EXP_TTS_FULL_CHECK key is
      // present.
      if (userParams.containsKey ("EXP_TTS_FULL_CHECK"))
      {
	if (exportAttributes.TTSFullCheck)
	  parameters.append ("TTS_FULL_CHECK=y ");
	else
	  parameters.append ("TTS_FULL_CHECK=n ");
      }

      // Add otherParams at the end
      if(exportAttributes.otherParams != null && !exportAttributes.otherParams.equals(""))
      {
	  // otherParams is appended raw as the last text. The previous token already ends in a space,
	  // so it needs no separator.
	  parameters.append(exportAttributes.otherParams);
      }

      // return the command
      return (parameters.toString ());
    } // if (expfiles != null && !expfiles.equals(""))
    else
    {
        // Reached for a null or empty file value; no parameters are produced without at least one
        // export file.
        String errMsg = resourceBundle.getString ("INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR");
        throw new ExportValidateException (errMsg);
    }
  }

  /**
   * A handle left by an earlier init or generateHandle call is kept, so the job is opened only
   * once per object. After a failed open the handle is "0", and init then no longer reopens.
   */
  public void init (OracleConnection conn, ExportBean exportBean, Hashtable userParams) throws ExportValidateException
  {
    m_conn = conn;
    m_exportBean = exportBean;
    m_userParams = userParams;
    m_operation = m_exportBean.getOperation();

    if (m_handle == null) // the handle may already have been generated
      generateHandle();
  }

  /**
   * The bean's export type is mapped to a Data Pump mode: DATABASE to FULL, USER to SCHEMA, TABLE
   * to TABLE. Other types, TABLESPACES included, leave the mode empty, so no statement is built
   * and "Unsupported export type" is thrown; that exception is not a SQLException and passes out
   * of the catch unchanged.
   */
  public void generateHandle () throws ExportValidateException
  {
    // Debug logging is switched on before OPEN because it needs no handle; executeDebugStmt logs
    // its own failures instead of throwing them.
    if (m_logger.isEnabledFor (Priority.DEBUG) && !isPrintOnly())
    {
      // Turn on debug data pump logging
      executeDebugStmt();
    }

    OracleCallableStatementDP stmt = null;
    String type = m_exportBean.getExportType ();
    String mode = "";

    if (type.equalsIgnoreCase("DATABASE"))
      mode = "FULL";
    else if (type.equalsIgnoreCase("USER"))
      mode = "SCHEMA";
    else if (type.equalsIgnoreCase("TABLE"))
      mode = "TABLE";

    String  jobName = getJobName();

    try
    {
      if (mode != null && !mode.equals(""))
      {
        logParameter ("OPEN");
        // Debug logging of OPEN comes first, so a failure inside openStmt is still preceded by the
        // OPEN log line.
        stmt = DatapumpPLSQLGenerator.openStmt (m_conn, m_operation, mode, DatapumpConstants.DP_NULL_STRING, jobName, isPrintOnly ());
      }

      if (stmt == null)
        throw new ExportValidateException ("Unsupported export type: " + type);

      // The statement is executed with closeStmt false so output parameter 1 can still be read
      // below; the finally block closes it.
      executePLSQLStatement (stmt, false);

      m_handle = stmt.getString (1);

      // Tracing needs the handle, so it can only be enabled after OPEN has returned it.
      if (m_logger.isEnabledFor (Priority.DEBUG) && !isPrintOnly())
      {
        // Turn on data pump tracing
        executeTraceStmt();
      }
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor (Priority.ERROR))
        m_logger.error("ExportParameterGenerator: generateHandle():"+e);

      String  errorString = null;

      // The handle becomes "0" so readErrorStack can be called with an int, which also makes the
      // next check always true. Because the field is then non-null, later init calls on this
      // object skip generateHandle.
      if (m_handle == null) // set handle to zero if Exception is thrown
        m_handle="0";

      if (m_handle != null)
      {
        try
        {
          Vector  errorStrings = new Vector();
          Vector  errorValues = new Vector();

          // readErrorStack fills the two vectors in parallel; formatError turns them into one
          // message, or returns null when no values were read.
          boolean errors = MonitorBean.readErrorStack (m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);

          if (errors)
            errorString = formatError (errorStrings, errorValues, e);
        }
        catch (SQLException ex)
        {
          if (m_logger.isEnabledFor (Priority.ERROR))
            m_logger.error("ExportParameterGenerator: generateHandle(): readErrorStack Exception: "+ex);

          // When even the error stack cannot be read, the message carries both the original
          // exception and the read failure.
          errorString = ("Exception : "+ e + " : " + ex);
        }
      }
      // Falls back to the bare exception when the stack was empty or could not be formatted.
      if (errorString == null || errorString.equals(""))
        errorString = ("Exception : "+ e);

      throw new ExportValidateException (errorString);
    }
    finally
    {
      try
      {
        // Close failures are ignored so they cannot replace the exception already being thrown.
        if (stmt != null)
          stmt.close ();
      }
      catch (Exception ex){}
    }
  }

  /**
   * Asks the bean for a name only while the cached value is null or empty. With no bean the result
   * is "", which counts as unset, so the next call asks again.
   */
  public String getJobName ()
  {
    if (m_jobName == null || m_jobName.equals(""))
      m_jobName = m_exportBean != null ? m_exportBean.getOrGenerateJobName() : "";
    return m_jobName;
  }

  public void setJobName (String jobName)
  {
    m_jobName = jobName;
  }

  /**
   * Null unless validateUserParameters took the estimate-now path and the estimate statement
   * succeeded.
   */
  public String getEstimateResult()
  {
    return m_estimate_result;
  }

  /**
   * Skipped in print-only mode, so debug output does not interleave with generated script text.
   */
  private void logParameter (String parameter)
  {
    if (!isPrintOnly() && m_logger.isEnabledFor (Priority.DEBUG))
      m_logger.debug("ExportParameterGenerator: logParameter(): Parameter: "+ parameter);
  }

  /**
   * Requires init first. Steps run in a fixed order: parallelism, log file (once), KEEP_MASTER,
   * export-type filters and estimate method. For an estimate-now job, the estimate runs and the
   * method returns; otherwise dump files (once), read consistency, content, access method, object
   * filters and row filters follow, and the job is started. The finally block runs on both paths.
   */
  public void validateUserParameters () throws ExportValidateException
  {

    // Names the current step for the error log. validateLogFile and validateDumpFiles do not
    // update it and report their own step names.
    String  parameter = "";
    SQLException saveException = null;

    try
    {
      parameter = "PARALLELISM";
      logParameter (parameter);
      executeParallelismStmt ();

      if (!m_validatedLogFile)
        validateLogFile ();

      parameter = "KEEP_MASTER";
      logParameter (parameter);
      executeKeepMasterStmt ();

      parameter = "EXP_TYPE";
      logParameter (parameter);
      executeExportTypeStmt ();

      parameter = "BLOCKS";
      logParameter (parameter);
      executeEstimateTypeStmt ();

      // The estimate-only path returns before dump files are added or the job is started; the
      // finally block still detaches.
      if (m_exportBean.isEstimateNow())
      {
        parameter = "ESTIMATE_JOB";
        logParameter (parameter);
        executeEstimateJobStmt ();
        return;
      }

      if (!m_validatedDumpFiles)
      {
        validateDumpFiles();
      }

      parameter = "FLASHBACK_SCN";
      logParameter (parameter);
      executeReadConsistentStmt ();

      parameter = "CONTENT";
      logParameter (parameter);
      executeContentTypeStmt ();

      parameter = "DIRECT_PATH";
      logParameter (parameter);
      executeAccessTypeStmt ();

      parameter = "INCLUDE_PATH_EXPR";
      logParameter (parameter);
      executeAssociatedObjectsStmt ();

      parameter = "INCLUDE_ROWS";
      logParameter (parameter);
      executeFilterTableStmt ();

      // Print-only mode uses the plain start statement; otherwise startJobStmt receives -1 as an
      // extra argument.
      if (isPrintOnly())
      {
        executeStartJobStmt();
      } // isPrintOnly ()
      else
      {
        parameter = "START_JOB_ABORT_STEP";
        logParameter (parameter);
        executeStartJobAbortStepStmt();
      }

    } // try
    catch (SQLException e)
    {
      // Kept so the finally block knows to stop the job. An ExportValidateException from
      // validateLogFile or validateDumpFiles skips this catch, so in that case the job is detached
      // without being stopped.
      saveException = e;

      if (m_logger.isEnabledFor (Priority.ERROR))
        m_logger.error("ExportParameterGenerator: validateUserParameters(): Parameter: "+parameter+":\t"+e);

      String  errorString = null;

      // Same error-stack lookup as in generateHandle, here against the open job's handle.
      if (m_handle != null)
      {
        try
        {
          Vector  errorStrings = new Vector();
          Vector  errorValues = new Vector();

          boolean errors = MonitorBean.readErrorStack (m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);

          if (errors)
            errorString = formatError (errorStrings, errorValues, e);
        }
        catch (SQLException ex)
        {
          if (m_logger.isEnabledFor (Priority.ERROR))
            m_logger.error("ExportParameterGenerator: validateUserParameters(): readErrorStack Exception: "+ex);

          errorString = ("Exception : "+ e + " : " + ex);
        }
      }
      if (errorString == null || errorString.equals(""))
        errorString = ("Exception : "+ e);

      throw new ExportValidateException (errorString);
    } // catch
    finally
    {
      try
      {
        // stop the job if an exception was thrown
        if (saveException != null)
          stopJob(m_conn, m_handle);

        logParameter ("DETACH");
        executeDetachStmt();
      }
      catch (SQLException ex)
      {
        if (m_logger.isEnabledFor (Priority.ERROR))
          m_logger.error("ExportParameterGenerator: validateUserParameters():DETACH Exception: "+ex);
      }
    }
  } // public void validateUserParameters

  /**
   * Skipped for estimate-only jobs. The flag is set only after every add-file statement succeeds,
   * so a failure leaves it false and a retry adds the files again.
   */
  protected void validateDumpFiles() throws ExportValidateException{
    if (!m_exportBean.isEstimateNow())
    {
      try
      {
        logParameter ("EXP_FILE");
        executeDumpFileStmt ();
        m_validatedDumpFiles = true;
      }
      catch (SQLException e)
      {
        formatSQLException(e, "EXP_FILE");
      }
    }
  }


  /**
   * Runs only for the EXPORT operation and not for estimate-only jobs; otherwise the flag stays
   * false and nothing is added.
   */
  protected void validateLogFile() throws ExportValidateException{

    if (m_operation == "EXPORT" && !m_exportBean.isEstimateNow())
    {
      try
      {
        logParameter ("EXP_LOGFILE");
        executeLogFilestmt ();
        m_validatedLogFile = true;
      }
      catch (SQLException e)
      {
        formatSQLException(e, "EXP_LOGFILE");
      }
    }
  }
  // Shared error handling for validateLogFile() & validateDumpFiles()
  private void formatSQLException(SQLException e, String parameter) throws ExportValidateException
  {
    // Never returns normally: every path ends in the ExportValidateException below, carrying the
    // formatted error stack or the bare exception.
    if (m_logger.isEnabledFor (Priority.ERROR))
      m_logger.error("ExportParameterGenerator: formatSQLException(): Parameter: "+parameter+":\t"+e);

    String  errorString = null;

    // Unlike the other two copies of this logic, a failed readErrorStack is only logged here, and
    // the message falls back to the plain exception.
    if (m_handle != null)
    {
      try
      {
        Vector  errorStrings = new Vector();
        Vector  errorValues = new Vector();

        boolean errors = MonitorBean.readErrorStack (m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);

        if (errors)
          errorString = formatError (errorStrings, errorValues, e);
      }
      catch (SQLException ex)
      {
        if (m_logger.isEnabledFor (Priority.ERROR))
          m_logger.error("ExportParameterGenerator: formatSQLException() Exception: "+ex);
      }
    }
    if (errorString == null || errorString.equals(""))
      errorString = ("Exception : "+ e);

    throw new ExportValidateException (errorString);
  }

  //
  // If there are already errors in the Data Pump error stack
  // format the error and return it
  private String formatError (Vector errorStrings, Vector errorValues, SQLException e)
  {
    // Returns null when no error values were read. Two patterns map to the localized
    // DUMP_FILE_SET_ERROR message: -39001 followed by -39000 with at least three entries uses the
    // third string, and -39002 with at least two entries uses the second. Any other stack becomes
    // "Errors: " plus all strings, each followed by a newline, then " Exception : " and the
    // exception.
    boolean  formatted = false;
    String  errorString = "";

    if (errorValues != null && errorValues.size() >= 1)
    {
      // The values come back as BigDecimal; the cast throws ClassCastException if readErrorStack
      // stores another type.
      BigDecimal  errorValue = (BigDecimal)errorValues.get(0);

      if (errorValue.intValue() == -39001) // invalid argument value
      {

        if (errorValues.size() >= 2)
        {
          errorValue = (BigDecimal)errorValues.get(1);
          if (errorValue.intValue() == -39000 && errorValues.size() >= 3)
          {
            // The bundle is loaded in the bean's locale, so the dump-file message follows the
            // user's language.
            ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), m_exportBean.getLocale());
            MessageFormat   msgFmt = new MessageFormat(resourceBundle.getString("DUMP_FILE_SET_ERROR"));

            // The string at the same index as the matched value is substituted as argument {0} of
            // the message.
            Object[] args = {(String) errorStrings.get(2)};
            errorString = msgFmt.format(args);
            formatted = true;
          }
        }
      // formatted message for an invalid dump file name
      } else if (errorValue.intValue() == -39002 && errorValues.size() >= 2) // invalid operation
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), m_exportBean.getLocale());
            MessageFormat   msgFmt = new MessageFormat(resourceBundle.getString("DUMP_FILE_SET_ERROR"));

            Object[] args = {(String) errorStrings.get(1)};
            errorString = msgFmt.format(args);
            formatted = true;
        }

      if (!formatted)
      {
        // Fallback when no pattern matched: for example, strings ["A","B"] give "Errors: A\nB\n
        // Exception : " followed by the exception.
        for (int i = 0; i < errorStrings.size(); i++)
          errorString = errorString + (String)errorStrings.get(i)+"\n";

        errorString = "Errors: "+ errorString + " Exception : " + e;
      }

      return errorString;
    }
    return null;
  }

  /**
   * The one-argument form always closes the statement, even when execute throws.
   */
  private void executePLSQLStatement (OracleCallableStatementDP stmt) throws SQLException
  {
    executePLSQLStatement(stmt, true);
  }


  /**
   * A null statement is a no-op, which lets callers pass the result of an optional builder
   * straight through. The statement still executes in print-only mode; its text is recorded only
   * after execute returns.
   */
  private void executePLSQLStatement (OracleCallableStatementDP stmt, boolean  closeStmt) throws SQLException
  {
    try
    {
      if(stmt != null)
      {
        stmt.execute();

        if (isPrintOnly())
          setParameter(stmt);
      }
    }
    finally
    {
      if (closeStmt)
      {
        if (m_logger.isEnabledFor (Priority.DEBUG))
          m_logger.debug("ExportParameterGenerator: executePLSQLStatement(): close()");

        if (stmt != null)
          stmt.close();
      }
    }
  }

  /**
   * Each statement is executed and closed in list order; the loop stops at the first SQLException.
   */
  private void executePLSQLStatement (ArrayList arrayList) throws SQLException
  {
    OracleCallableStatementDP stmt = null;
    //Execute all the statements
    for(int i = 0;i < arrayList.size(); i++)
    {
      stmt =  (OracleCallableStatementDP)arrayList.get(i);
      executePLSQLStatement(stmt);
    }
  }

  /**
   * The degree string is parsed with Integer.parseInt, so a non-numeric degree throws
   * NumberFormatException, which the SQLException handler in validateUserParameters does not
   * catch.
   */
  private void executeParallelismStmt () throws SQLException
  {
    String degree = m_exportBean.getParallelism ();

    if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("Degree:"+degree);

    executePLSQLStatement(DatapumpPLSQLGenerator.parallelismStmt(m_conn, Integer.parseInt(m_handle), Integer.parseInt(degree), isPrintOnly()));
  }

  /**
   * One add-file statement per dump file name. The directory and maximum size are taken at the
   * same index, so the directory vector must be at least as long as the name list. A size of "200"
   * becomes "200M", and a missing size becomes "".
   */
  private void executeDumpFileStmt () throws SQLException
  {
    ArrayList stmts = new ArrayList();

    Vector fileNames = m_exportBean.getDumpFileNames();

    String  fileSize = "";

    m_exportBean.getFileMaxSizes();
    Vector fileDirectories = m_exportBean.getFileDirectoryObjects();

    for (int i=0; i < fileNames.size(); i++)
    {
      fileSize = m_exportBean.getFileMaxSize(i);

      if(fileSize != null && !fileSize.equals(""))
      {
        fileSize = fileSize+"M";
      }
      else
        fileSize = "";

      if (m_logger.isEnabledFor (Priority.DEBUG))
         m_logger.debug("fileNames: "+fileNames.elementAt(i)+" fileSize: "+fileSize+" fileDirectories: "+fileDirectories.elementAt(i));

      stmts.add(DatapumpPLSQLGenerator.addFileStmt(m_conn, Integer.parseInt(m_handle), (String)fileNames.elementAt(i), (String)fileDirectories.elementAt(i), fileSize, 1, isPrintOnly()));
    }

    executePLSQLStatement(stmts);
  }

  /**
   * The log file is added only when the bean wants one, the EXP_LOGFILE key is present and a
   * directory object exists; otherwise the statement stays null and nothing runs.
   */
  private void executeLogFilestmt () throws SQLException
  {

    if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("ExportParameterGenerator: executeLogFilestmt(): LOG_FILES");

    OracleCallableStatementDP   stmt = null;

    String logDirectoryObject = m_exportBean.getLogDirectoryObject();

    if (m_exportBean.isGenerateLogFile() && m_userParams.containsKey ("EXP_LOGFILE") && logDirectoryObject != null)
      stmt = DatapumpPLSQLGenerator.addFileStmt(m_conn, Integer.parseInt(m_handle), m_exportBean.getLogFileName(), logDirectoryObject, "", 3, isPrintOnly());

    executePLSQLStatement(stmt);
  }

  /**
   * DATABASE needs no filter. USER joins the selected users into one SCHEMA_EXPR value. TABLE
   * splits each entry at its first dot and sends the last schema seen plus all table names, so
   * SCOTT.EMP and SCOTT.DEPT give SCHEMA_EXPR SCOTT and NAME_EXPR EMP,DEPT. Entries without a dot
   * after the first character are skipped.
   */
  private void executeExportTypeStmt () throws SQLException
  {
    int i=0;
    ArrayList stmts = new ArrayList();
    String  expType = m_exportBean.getExportType ();

    if (expType.equalsIgnoreCase("DATABASE"))
    {
      // Do nothing
    }
    else if (expType.equalsIgnoreCase("USER"))
    {
      String[] users = m_exportBean.getSelectedUsers();

      if(users != null)
      {
        StringBuffer sb = new StringBuffer();
        for(i = 0 ;i < users.length; i++)
        {
          sb.append(users[i]);
          if(i != users.length -1)
          {
            sb.append(",");
          }
        }

        stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR", sb.toString(), isPrintOnly()));
      }
    }
    else if (expType.equalsIgnoreCase("TABLE"))
    {
      String[]  selectedTables = m_exportBean.getSelectedTables();

      if (selectedTables != null)
      {
        String  schema = "";
        String  table = "";
        for (i=0; i < selectedTables.length; i++)
        {
          String schemaPlusTable = selectedTables[i];

          int index = schemaPlusTable.indexOf(".");
          if (index > 0)
          {
            schema = schemaPlusTable.substring(0, index);

            if (table == "")
              table = schemaPlusTable.substring(index + 1, schemaPlusTable.length());
            else
              table = table +","+schemaPlusTable.substring(index + 1, schemaPlusTable.length());
          }
        }
        if (schema != null && schema != "" && table != null && table != "")
        {
          if (m_logger.isEnabledFor (Priority.DEBUG))
            m_logger.debug("ExportParaemterGenerator:executeExportTypeStmt() + schema: "+schema + " tables: "+table);
          stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR", schema, isPrintOnly()));
          stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "NAME_EXPR", table, isPrintOnly()));
        }
      }
    }
    executePLSQLStatement(stmts);
  }

  /**
   * At most one flashback statement is built: an SCN only when nonzero, a time only when
   * getFlashbackTime returns a non-empty string. Otherwise the null statement makes this a no-op.
   */
  private void executeReadConsistentStmt () throws SQLException
  {
    OracleCallableStatementDP   stmt = null;

    if (m_exportBean.isReadConsistent())
    {
          String exportConsistentType = m_exportBean.getExportConsistentType();

          if (exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN"))
          {
            if (m_logger.isEnabledFor (Priority.DEBUG))
              m_logger.debug("Parameter: FLASHBACK_SCN");

            long fbScn = m_exportBean.getFlashbackScn();

            if (fbScn != 0)
            {
              Long  fbScnLong = new Long(fbScn);
              stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_SCN", fbScnLong.longValue(), isPrintOnly());
            }
          }
          else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME"))
          {
            if (m_logger.isEnabledFor (Priority.DEBUG))
              m_logger.debug("Parameter: FLASHBACK_TIME");

            String fbTime = getFlashbackTime(m_exportBean);

            if (fbTime != null && !fbTime.equals(""))
            {
              stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_TIME", fbTime, isPrintOnly());
            }
          }
    }
    executePLSQLStatement(stmt);
  }

  /**
   * DATA_ONLY sets INCLUDE_METADATA to 0. METADATA_ONLY sets it to 1 and adds an INCLUDE_ROWS data
   * filter of 0. ALL sets it to 1, and any other content type adds nothing.
   */
  private void executeContentTypeStmt () throws SQLException
  {
    ArrayList stmts = new ArrayList();
    String  contentType = m_exportBean.getContentType();

    if (contentType.equalsIgnoreCase("DATA_ONLY"))
    {
      // Include metadata flag is turned off
      if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("Parameter: ROWS");

      stmts.add (DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_METADATA", 0, isPrintOnly()));

    }
    else if (contentType.equalsIgnoreCase("METADATA_ONLY"))
    {
      if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("Parameter: CONTENT_METADATA_ONLY");

      stmts.add (DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_METADATA", 1, isPrintOnly()));
      stmts.add (DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_ROWS", 0 , isPrintOnly()));
    }
    else if (contentType.equalsIgnoreCase("ALL"))
    {
      if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("Parameter: CONTENT - ALL");

      stmts.add (DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_METADATA", 1, isPrintOnly()));
    }
    executePLSQLStatement(stmts);
  }

  /**
   * For the EXPORT operation the estimate method is only set when disk-space estimation is
   * requested. Values other than STATISTICS, SAMPLING or BLOCKS add nothing.
   */
  private void executeEstimateTypeStmt () throws SQLException
  {
    OracleCallableStatementDP   stmt = null;

    String  estimateType = m_exportBean.getEstimateType();
    String  estimate = null;

    if (m_operation == "EXPORT" && !m_exportBean.isEstimateDiskSpace() )
      return;

    if (estimateType.equalsIgnoreCase("STATISTICS"))
     estimate = "STATISTICS";
    else if (estimateType.equalsIgnoreCase("SAMPLING"))
      estimate = "SAMPLING";
    else if (estimateType.equalsIgnoreCase("BLOCKS"))
      estimate = "BLOCKS";

    if (estimate != null)
    {
      if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("ExportParameterGenerator: executeEstimateTypeStmt(): estimate"+ estimate);

      stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "ESTIMATE", estimate, isPrintOnly());

      executePLSQLStatement(stmt);
    }
  }

  /**
   * Only AUTOMATIC, DIRECT_PATH or EXTERNAL_TABLE set DATA_ACCESS_METHOD; any other value leaves
   * the statement null and nothing runs.
   */
  private void executeAccessTypeStmt () throws SQLException
  {
    OracleCallableStatementDP   stmt = null;

    String  accessMethodType = m_exportBean.getAccessMethodType();
    String  accessMethod = null;

    if (accessMethodType.equalsIgnoreCase("AUTOMATIC"))
     accessMethod = "AUTOMATIC";
    else if (accessMethodType.equalsIgnoreCase("DIRECT_PATH"))
      accessMethod = "DIRECT_PATH";
    else if (accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE"))
      accessMethod = "EXTERNAL_TABLE";

    if (accessMethod != null)
    {
      if (m_logger.isEnabledFor (Priority.DEBUG))
        m_logger.debug("Parameter: DATA_ACCESS");

      stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "DATA_ACCESS_METHOD", accessMethod, isPrintOnly());

    }
    executePLSQLStatement(stmt);
  }

  /**
   * No object filters for ALL or for data-only content. Otherwise the name and type vectors must
   * be non-empty and of equal size. INCLUDE adds a NAME_EXPR value filter plus an
   * INCLUDE_PATH_EXPR filter for each object, and any other setting adds one EXCLUDE_NAME_EXPR
   * filter per object.
   */
  private void executeAssociatedObjectsStmt () throws SQLException
  {
    ArrayList stmts = new ArrayList();

    String  associatedObjectsType = m_exportBean.getAssociatedObjectsType();

    if (associatedObjectsType.equalsIgnoreCase("ALL") || m_exportBean.getContentType().equalsIgnoreCase("DATA_ONLY"))
    {
      // do nothing
    }
    else
    {
      Vector  objectType = m_exportBean.getObjectTypes();
      Vector  objectName = m_exportBean.getObjectNames();

      if (objectName.size() > 0 && objectType.size() > 0 && objectName.size() == objectType.size())
      {
        String  pathExpression = null;

        for (int i = 0; i < objectName.size(); i++)
        {
          String  filterName = (String)objectName.elementAt(i);
          String  filterType = (String)objectType.elementAt(i);

          if (m_logger.isEnabledFor (Priority.DEBUG))
            m_logger.debug("Parameter: "+associatedObjectsType+" : filterName: "+filterName+" filterType: "+filterType);

          if (associatedObjectsType.equalsIgnoreCase("INCLUDE"))
          {
            stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(m_conn, Integer.parseInt(m_handle), "NAME_EXPR", filterName, filterType, isPrintOnly()));
            stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_PATH_EXPR", filterType, isPrintOnly()));
          }
          else
          {
            stmts.add (DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(m_conn, Integer.parseInt(m_handle), "EXCLUDE_NAME_EXPR", filterName, filterType, isPrintOnly()));
          }
        }
      }
    }
    executePLSQLStatement(stmts);
   }


  /**
   * Each non-empty query is paired with the table at the same index, so filterTables must be at
   * least as long. SCOTT.EMP is split at its first dot into table EMP and schema SCOTT, and a name
   * without a dot is passed as the table with an empty schema.
   */
  private void executeFilterTableStmt () throws SQLException
  {
    String  name = "SUBQUERY";
    String  query = null;
    String  schemaName = null;
    String  tableName = null;
    ArrayList stmts= new ArrayList();
    Vector filterQuerys = m_exportBean.getFilterQuerys();


    if(filterQuerys != null)
    {
      Vector filterTables = m_exportBean.getFilterTables();
      for(int i = 0; i < filterQuerys.size(); i++)
      {
        query = (String)filterQuerys.elementAt(i);
        String filter = (String)filterTables.elementAt(i);
        int index = filter.indexOf(".");

        if (query != null && !query.equals(""))
        {
          if (index > 0)
          {
            schemaName = filter.substring(0, index);
            tableName = filter.substring(index + 1, filter.length());
            if (m_logger.isEnabledFor (Priority.DEBUG))
              m_logger.debug("Parameter: FILTER : query: "+query+"schemaName: "+schemaName+" tableName: "+tableName);

            stmts.add (DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, tableName, schemaName, isPrintOnly ()));
          }
          else if (filter != null)
            stmts.add (DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, filter, "", isPrintOnly ()));
          else
            stmts.add (DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, "", "", isPrintOnly ()));
        }
      }
    }
    executePLSQLStatement(stmts);
  }



  /**
   * Estimate-only jobs always keep the master table, whatever the bean's keep-master setting says.
   */
  private void executeKeepMasterStmt () throws SQLException
  {
    if (m_exportBean.getKeepMaster() || m_exportBean.isEstimateNow()) // keep_master = 1
      executePLSQLStatement(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 1, isPrintOnly()));
    else
      executePLSQLStatement(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 0, isPrintOnly()));
  }

  private void executeStartJobStmt () throws SQLException
  {
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle), isPrintOnly()));
  }

  /**
   * Differs from executeStartJobStmt only by the -1 passed to startJobStmt.
   */
  private void executeStartJobAbortStepStmt () throws SQLException
  {
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle), -1, isPrintOnly()));
  }

  /**
   * Builds the start statement with startJobWaitJobStmt, passing 0 and the state "COMPLETED".
   */
  private void executeStartJobImmediateStmt () throws SQLException
  {
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobWaitJobStmt(m_conn, Integer.parseInt(m_handle), 0, "COMPLETED", isPrintOnly()));
  }

  /**
   * ESTIMATE_ONLY is set to 1 first. The estimate statement then runs with closeStmt false, so
   * output 8 can be read as a NUMBER and stored as a string; the finally block closes it even if
   * that read fails.
   */
  private void executeEstimateJobStmt () throws SQLException
  {
    OracleCallableStatementDP   estimateStmt;
    OracleCallableStatementDP   stmt = null;

    try
    {
      estimateStmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "ESTIMATE_ONLY", 1, isPrintOnly());

      executePLSQLStatement(estimateStmt);

      stmt = DatapumpPLSQLGenerator.EstimateJobStmt (m_conn, Integer.parseInt(m_handle), 0, "COMPLETED", isPrintOnly());

      executePLSQLStatement(stmt, false);

      m_estimate_result = stmt.getNUMBER(8).stringValue();
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }

  /**
   * Failures are logged, not thrown, so debug setup cannot prevent the job from opening.
   */
  private void executeDebugStmt ()
  {
    try
    {
      executePLSQLStatement(DatapumpPLSQLGenerator.debugStmt(m_conn, isPrintOnly()));
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor (Priority.ERROR))
        m_logger.error("ExportParameterGenerator: executeDebugStmt(): Exception: "+e);
    }
  }

  /**
   * Like executeDebugStmt, it swallows SQLException after logging it.
   */
  private void executeTraceStmt ()
  {
    try
    {
      executePLSQLStatement(DatapumpPLSQLGenerator.traceStmt(m_conn, Integer.parseInt(m_handle), isPrintOnly()));
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor (Priority.ERROR))
        m_logger.error("ExportParameterGenerator: executeTraceStmt(): Exception: "+e);
    }
  }

  /**
   * Always runs in validateUserParameters' finally block unless stopJob has thrown first.
   */
  private void executeDetachStmt () throws SQLException
  {
    executePLSQLStatement(DatapumpPLSQLGenerator.detachStmt(m_conn, Integer.parseInt(m_handle), isPrintOnly()));
  }

  /**
   * The statement is executed directly with print-only false, so it is never recorded in the
   * generated text. Errors are logged and rethrown, and the statement is closed in every case; a
   * handle of "0" after a failed open is still parsed and sent.
   */
  public static void stopJob (OracleConnection conn, String handle) throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    try
    {
      stmt = DatapumpPLSQLGenerator.stopJobStmt (conn, Integer.parseInt(handle), 1, 0, 0, false);
      stmt.execute();
    }
    catch (SQLException e)
    {
      if (m_logger.isEnabledFor (Priority.ERROR))
        m_logger.error("ExportBean: stopJob: "+e);
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }

  public boolean isPrintOnly ()
  {
    return m_printOnly;
  }

  public void setPrintOnly (boolean printOnly)
  {
    m_printOnly = printOnly;
  }

  /**
   * Returns "" unless print-only is set. "h1 " is inserted before the first ":=" only when it is
   * not at position 0, so "  := open" becomes "  h1 := open". The text is then wrapped in a block
   * that declares h1 NUMBER and ends with "/".
   */
  public String getParameters ()
  {
    if (!isPrintOnly())
      return "";

    int index = m_parameters.indexOf(":=");

    if (index > 0)
      m_parameters = m_parameters.substring(0,index) + "h1 " + m_parameters.substring(index);

    m_parameters = "declare\n  h1   NUMBER;\nbegin\n" + m_parameters + "end;\n/\n";

    return m_parameters;
  }

  /**
   * Appends stmt.toString() plus a newline; does nothing outside print-only mode or for a null
   * statement.
   */
  private void setParameter (OracleCallableStatementDP stmt)
  {
    if (!isPrintOnly() || stmt == null)
      return;

    m_parameters = m_parameters + stmt.toString() +"\n";
  }

  /**
   * Returns "" unless the date, hour, minute and AM/PM fields are all non-empty. The hour is
   * converted to 24-hour form: 3 PM gives 15, 12 AM gives 0 and 12 PM stays 12. The result is the
   * date, a space, then hour.minute with the minute as given, so 03, 45 and PM give "<date>
   * 15.45".
   */
  private static String getFlashbackTime (ExportBean exportBean)
  {
    String fbTime = "";

    // Build the flashback time from the separate date, hour, minute and AM/PM fields
    String fbTimeDate = exportBean.getFlashbackTimeDateUS();
    String fbTimeHour = exportBean.getFlashbackTimeHour();
    String fbTimeMinute = exportBean.getFlashbackTimeMinute();
    String fbTimeAmPm = exportBean.getFlashbackTimeAmPm();

    if (fbTimeDate != null && !fbTimeDate.equals("") && fbTimeHour != null && !fbTimeHour.equals("")
          && fbTimeMinute != null && !fbTimeMinute.equals("") && fbTimeAmPm != null && !fbTimeAmPm.equals(""))
    {

      // A non-numeric hour throws NumberFormatException from Integer.valueOf.
      int hourInt = Integer.valueOf(fbTimeHour).intValue();

      // The AM/PM comparison is case-sensitive, so "pm" leaves the hour unchanged.
      if (fbTimeAmPm.equals("PM") && hourInt < 12)
        hourInt=hourInt+12;
      else if (fbTimeAmPm.equals("AM") && hourInt == 12)
        hourInt=0;

      fbTime = fbTimeDate + " " + hourInt+"."+fbTimeMinute;
    }

    return fbTime;
  }
}
