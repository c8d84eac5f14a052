/*
 * Tracks one Datapump export or import job on a target database for a monitoring page, and applies
 * the user's control actions to it. init stores the target connection and job names, and attachJob
 * gets a job handle, waiting first when a delayed attach is set. refreshJobInformation reads the
 * job description once, and on every call reads the job status, worker list and dump-file list
 * into the nested holder classes. Getters expose that cached snapshot as strings or as
 * index-aligned Vectors for the files and threads tables, and the getCan methods decide from the
 * cached state which actions the page offers. changeJobState, addDatabaseDumpFiles and
 * changeParallelism re-read the live state, check it against the states they allow, then issue the
 * call on the handle; resume goes through the repository job system, and static helpers turn a
 * job's error stack into one message.
 */
package oracle.sysman.emo.util.data;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.style.CSSStyle;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/*
 Class          : oracle.sysman.emo.util.data.MonitorBean 
 Description    : MonitorBean is the Data Bean class to Monitor Export/Import 
                  job.
                 
                  This bean enqueues some request and inspects the progress of 
                  current job.
 */

public class MonitorBean implements Validation
{

	/**
	 * Shared log4j category; most calls are wrapped in isEnabledFor so message strings are only
	 * built when that level is on.
	 */
	private static final Category m_logger = Category.getInstance("em.jobs.datapump"); 

	// Datapump Related Constants
	private static final String MEGA_BYTES = "M";


	/**
	 * State names are compared case-insensitively with the STATE text the database reports. The
	 * getCan methods and the change methods each accept their own subset, so a new state here has
	 * no effect until it is added to those checks.
	 */
	private static final String JOB_STATE_DEFINING = "DEFINING";
	private static final String JOB_STATE_IDLING = "IDLING";
	private static final String JOB_STATE_EXECUTING = "EXECUTING";
	private static final String JOB_STATE_WAITING = "WAITING";
	private static final String JOB_STATE_STOPPING = "STOPPING";

	// Constants
	private static final String DEFAULT_STRING_VALUE = "";

	// Validation error text.
	private ResourceBundle m_resourceBundle = null;

	// Other Members
	// Connection to RDBMS where target db is running monitor EM
	// EM Monitor displays job status for the target database
	private EMConnection m_targetConn = null;

	// Connection to Repository
	private OracleConnection m_repConn = null;
	/**
	 * Repository execution id; startJob passes it to JobManager to restart the job, and
	 * changeJobState replaces it with the id that restart returns.
	 */
	private String m_execId = DEFAULT_STRING_VALUE;

	/**
	 * m_jobName is the display name used by getJobName and the summary title, while m_job_name is
	 * the name passed to the attach and can-attach statements; init sets each from its own
	 * argument.
	 */
	private String m_jobName = DEFAULT_STRING_VALUE;
	private String m_job_name = DEFAULT_STRING_VALUE;
	
	/**
	 * Passed upper-cased to the can-attach check only; getJobOwner instead returns the owner from
	 * the job description.
	 */
	private String m_jobOwner = DEFAULT_STRING_VALUE;

	private boolean m_viewMode = false;

	/**
	 * Handle text read from the attach statement and parsed with Integer.parseInt for every job
	 * call; null means no handle, and isHandleValid also treats the empty string as none.
	 */
	private String m_handle = null;
	private boolean m_monitorMode = false;
	/**
	 * When true, attachJob runs waitToAttach before attaching; init clears it and stopJob sets it
	 * after a SUSPEND.
	 */
	private boolean m_delayAttach;

	private boolean m_jobEdit = false;
	private boolean m_jobSkipCreation = false;
	/**
	 * Pending action for changeJobState; setJobAction accepts only STOP, SUSPEND or RESUME, and
	 * getCanSuspendJob and getCanResumeJob overwrite it as a side effect.
	 */
	private String m_jobAction = "SUSPEND";
	/**
	 * Requested degree as text. setParallelism stores user input, but every status refresh
	 * overwrites it with the live degree, so a new value must be applied by changeParallelism
	 * before the next refresh.
	 */
	private String m_newDegree;



	// Below is the data to display "Files" panel
	private MonitorFilesTableUI m_monitorFilesTableUI = null;

	// Below is the data to display "Threads" panel
	private MonitorThreadsTableUI m_monitorThreadsTableUI = null;
	/**
	 * Snapshot from the last refresh. Most getters read these without a null check, so they work
	 * only after refreshJobInformation has filled them.
	 */
	private JobStatusAttributes m_jobStatusAttributes;
	private JobDescAttributes m_jobDescAttributes;
	/**
	 * Worker rows and dump-file rows are both cleared and rebuilt on each status refresh that
	 * returns their arrays.
	 */
	private List m_workerStatusList = new ArrayList();
	private List m_dumpFilesList = new ArrayList();
	/**
	 * Files queued by addDumpFile; they stay here until addDatabaseDumpFiles sends them, and that
	 * method clears the list whether or not the sends succeed.
	 */
	private List m_newDumpFileList = new ArrayList();

	private boolean m_autoExtendible = false;

	/**
	 * Refresh interval chosen on the page as text; isAutoSelected is true only for "30".
	 */
	private String m_refreshChoice = "-1";


	// public attribues
	public static final int DP_INVALID_ARGUMENT_VALUE = -39001;
	/**
	 * Datapump error numbers as they appear in the error stack; formatError looks for -39001
	 * followed by -39000.
	 */
	public static final int DP_INVALID_OPERATION = -39002;
	public static final int BAD_DUMP_FILE_SPECIFICATION = -39000;



	// Inner Classes
	private class LogLine
	{

		// Log Line attributes 
		BigDecimal logLineNumber;
		BigDecimal errorNumber;
		String logText;

		// Field constants for Log Line
		public static final int LOG_LINE__NUMBER = 0;
		/**
		 * Positions of the error number and the message text in each error stack entry STRUCT, as
		 * read by readErrorStack.
		 */
		public static final int ERROR_NUMBER = 1;
		public static final int LOG_TEXT = 2;
	}

	/**
	 * One dump-file row. Rows built from a status STRUCT convert their sizes from bytes into
	 * millions of bytes and get a percent full; rows made by addDumpFile with the no-argument
	 * constructor hold user input instead: a name, a directory object and a megabyte size.
	 */
	private class DumpFileAttributes
	{
		// Dump File Attributes
		String fileName;
		BigDecimal fileType;
		BigDecimal fileSize;
		BigDecimal fileBytesWritten;

		// Extra
		String fileDirectoryObject;
		/**
		 * Percent of the size limit that has been written, as text; empty when either size is null
		 * or has an integer part of 0.
		 */
		String filePercentFull;
		/**
		 * Set only by the converting constructor, so rows queued by addDumpFile leave it null.
		 */
		Boolean isFileTypeTemplate;

		// Field constants for Dump File Attributes
		public static final int FILE_NAME = 0;
		/**
		 * Constants 0 to 3 are attribute positions in a dump-file STRUCT; 4 to 6 are only
		 * selectors for getDumpFileAttributes and are not read from any STRUCT.
		 */
		public static final int FILE_TYPE = 1;
		public static final int FILE_SIZE = 2;
		public static final int FILE_BYTES_WRITTEN = 3;
		public static final int FILE_PERCENT_FULL = 4;
		public static final int FILE_DIRECTORY_OBJECT = 5;
		public static final int IS_FILE_TYPE_TEMPLATE = 6;

		/**
		 * Passed to BigDecimal.divide as the int rounding mode; 2 is BigDecimal.ROUND_CEILING, so
		 * the quotient rounds up at the dividend's scale.
		 */
		private static final int ROUNDING_MODE = 2;

		/**
		 * The size and bytes written are both converted before calculateFilePercentFull runs,
		 * because the percent depends on the scale that the conversion gives.
		 */
		public DumpFileAttributes(String fileName,
				BigDecimal fileType,
				BigDecimal fileSize,
				BigDecimal fileBytesWritten)
		{

			this.fileName = fileName;
			this.fileType = fileType;

			// Convert Size to Mbytes
			this.fileSize = getSizeMBytes(fileSize);
			setIsFileTypeTemplate();

			// Convert BytesWritten to Mbytes
            this.fileBytesWritten = getSizeMBytes(fileBytesWritten);

			// For whole-number byte counts, movePointLeft(6) gives scale 6, so the division keeps
			// six decimals: 5,000,000 written of 10,000,000 gives 5.000000 / 10.000000 = 0.500000,
			// then times 100 gives "50.000000".
			calculateFilePercentFull();
		}

		public DumpFileAttributes()
		{
		}

		/**
		 * The zero test uses intValue, which truncates, so a limit below one million bytes (for
		 * example 0.4 after conversion) or a write below that amount leaves the percent as the
		 * empty string.
		 */
		private void calculateFilePercentFull() 

		{
			//find the percentage of (total) capacity consumed...
			BigDecimal pFull;
			//parse out the total from the fileSize...
        	if (fileSize == null   || fileSize.intValue() == 0 ||
        	    fileBytesWritten == null || fileBytesWritten.intValue() == 0)
        		filePercentFull = "";
        	else
        	{
        		// Rounds up, so a ratio such as 1/3 at scale 6 becomes 0.333334 before the
        		// multiplication by 100.
        		pFull = fileBytesWritten.divide(fileSize, ROUNDING_MODE);
        		pFull = pFull.multiply(new BigDecimal(100.0));
        		filePercentFull = pFull.toString();
        	}
		}


		/**
		 * Shifts the decimal point six places, so the megabyte here is 1,000,000 bytes: 2,500,000
		 * becomes 2.500000. Null and zero are returned unchanged.
		 */
		private BigDecimal getSizeMBytes(BigDecimal bytes)
		{
			if ( (bytes != null) && (bytes.intValue() != 0) )
			{
				bytes = bytes.movePointLeft(6);
				return bytes;
			}
			else
			{
				return bytes;   // If null, return null
			}
		}

		public void setDumpFileName(String fileName)
		{
			this.fileName = fileName;
		}

		public String getDumpFileName()
		{
			return this.fileName;
		}

		/**
		 * Takes the size typed by the user, counted in megabytes. A null size is later sent with
		 * an empty size string, and a non-numeric string throws NumberFormatException from the
		 * BigDecimal constructor.
		 */
		public void setFileSize(String fileSize)
		{
			// fileSize can be null/empty; this has special meaning: AUTOEXTEND
			if (fileSize == null || fileSize.equals(""))
			{
				this.fileSize = null;
			}
			else
			{
				this.fileSize = new BigDecimal(fileSize);
			}
		}

		public String getFileSize()
		{
			// fileSize can be null/empty; this has special meaning: AUTOEXTEND
			if ( fileSize != null )
			{
				return fileSize.toString();
			}
			else
			{
				return null;
			}
		}

		public void setFileType(BigDecimal fileType)
		{
			this.fileType = fileType;
		}

		/**
		 * Throws NullPointerException when no type is set, as on rows made by the no-argument
		 * constructor.
		 */
		public String getFileType()
		{
			return fileType.toString();
		}

		public void setIsFileTypeTemplate()
		{
			// Matches only when the type's text is exactly "3"; a value carrying a scale, such as
			// 3.0, prints differently and would not match.
			isFileTypeTemplate = new Boolean(getFileType().equals("3"));
		}

		public void setFileDirectoryObject(String fileDirectoryObject)
		{
			this.fileDirectoryObject = fileDirectoryObject;
		}

		public String getFileDirectoryObject()
		{
			return fileDirectoryObject;
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(" **** DUMP_FILE_LIST ****")
			.append("\n FILE_NAME : ").append(fileName)
			.append("\n FILE_TYPE : ").append(fileType)
			.append("\n FILE_SIZE : ").append(fileSize)
			.append("\n FILE_BYTES_WRITTEN : ").append(fileBytesWritten)
			.append("\n FILE_DIRECTORY_OBJECT : ").append(fileDirectoryObject);
			return sb.toString();
		}

	}

	/**
	 * One worker row, filled by position from a worker STRUCT in refreshThreadParameters; the same
	 * constants are also the column selectors for getThreadStatusAttributes.
	 */
	private class WorkerStatusAttributes
	{

		// Worker Status List Attributes 
		BigDecimal threadNumber;
		String threadProcessName;
		String threadState;
		String threadSchema;
		String threadName;
		String threadObjectType;
		String threadPartition;
		BigDecimal threadCompletedObjects;
		BigDecimal threadTotalObjects;
		BigDecimal threadCompletedRows;
		BigDecimal threadCompletedBytes;
		BigDecimal threadPercentDone;

		// Field constants for Thread Status Attributes
		public static final int THREAD_NUMBER = 0;
		public static final int THREAD_PROCESS_NAME = 1;
		public static final int THREAD_STATE = 2;
		public static final int THREAD_SCHEMA = 3;
		public static final int THREAD_NAME = 4;
		public static final int THREAD_OBJECT_TYPE = 5;
		public static final int THREAD_PARTITION = 6;
		public static final int THREAD_COMPLETED_OBJECTS = 7;
		public static final int THREAD_TOTAL_OBJECTS = 8;
		public static final int THREAD_COMPLETED_ROWS = 9;
		public static final int THREAD_COMPLETED_BYTES = 10;
		public static final int THREAD_PERCENT_DONE = 11;

		public WorkerStatusAttributes
		(BigDecimal number, String processName, String state, String schema, String name,
				String objectType, String partition, BigDecimal completedObjects,
				BigDecimal totalObjects, BigDecimal completedRows, BigDecimal completedBytes,
				BigDecimal percentDone)
		{
			threadNumber = number;
			threadProcessName = processName;
			threadState = state;
			threadSchema = schema;
			threadName = name;
			threadObjectType = objectType;
			threadPartition = partition;
			threadCompletedObjects = completedObjects;
			threadTotalObjects = totalObjects;
			threadCompletedRows = completedRows;
			threadCompletedBytes = completedBytes;
			threadPercentDone = percentDone;
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(" **** THREAD_STATUS_LIST ****")
			.append("\n THREAD_NUMBER : ").append(threadNumber)
			.append("\n THREAD_PROCESS_NAME : ").append(threadProcessName)
			.append("\n THREAD_STATE : ").append(threadState)
			.append("\n THREAD_SCHEMA : ").append(threadSchema)
			.append("\n THREAD_NAME : ").append(threadName)
			.append("\n THREAD_OBJECT_TYPE : ").append(threadObjectType)
			.append("\n THREAD_PARTITION : ").append(threadPartition)
			.append("\n THREAD_COMPLETED_OBJECTS : ").append(threadCompletedObjects)
			.append("\n THREAD_TOTAL_OBJECTS : ").append(threadTotalObjects)
			.append("\n THREAD_COMPLETED_ROWS : ").append(threadCompletedRows)
			.append("\n THREAD_COMPLETED_BYTES : ").append(threadCompletedBytes)
			.append("\n THREAD_PERCENT_DONE : ").append(threadPercentDone);
			return sb.toString();
		}
	}

	/**
	 * Part of the job status STRUCT that is kept between refreshes. Its constants are positions in
	 * that STRUCT: positions 11 and 12 hold the worker and dump-file arrays, and TOTAL_BYTES and
	 * RESTART_COUNT are not read by refreshJobStatusParameters.
	 */
	private class JobStatusAttributes
	{

		// Job Status Attributes 
		BigDecimal bytesProcessed;
		BigDecimal percentDone;
		BigDecimal degree;
		BigDecimal errorCount;
		String state;
		BigDecimal phase;

		// Field constants for Job Status Attributes
		public static final int BYTES_PROCESSED = 3;
		public static final int TOTAL_BYTES = 4;
		public static final int PERCENT_DONE = 5;
		public static final int DEGREE = 6;
		public static final int ERROR_COUNT = 7;
		public static final int STATE = 8;
		public static final int PHASE = 9;
		public static final int RESTART_COUNT = 10;
		public static final int THREAD_STATUS_LIST = 11;
		public static final int DUMP_FILE_SET = 12;

		public JobStatusAttributes(BigDecimal bytesProcessed, BigDecimal percentDone,
				BigDecimal degree, BigDecimal errorCount, String state,
				BigDecimal phase
		)
		{
			this.bytesProcessed = bytesProcessed;
			this.percentDone = percentDone;
			this.degree = degree;
			this.errorCount = errorCount;
			this.state = state;
			this.phase = phase;
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(" **** JOB_STATUS_ATTRIBUTES ****")
			.append("\n BYTES_PROCESSED : ").append(bytesProcessed)
			.append("\n PERCENT_DONE : ").append(percentDone)
			.append("\n DEGREE : ").append(degree)
			.append("\n ERROR_COUNT : ").append(errorCount)
			.append("\n STATE : ").append(state)
			.append("\n PHASE : ").append(phase);
			return sb.toString();
		}

	}

	/**
	 * Every field is a string because refreshJobDescParameters calls toString on each attribute
	 * and uses the empty string for null; PARAMETERS has a position constant but no field.
	 */
	private class JobDescAttributes
	{

		// Job Description Attributes 
		String job_name;
		String guid;
		String operation;
		String jobMode;
		String owner;
		String instance;
		String dbVersion;
		String creatorPrivs;
		String startTime;
		String maxDegree;
		String parameters;

		// Field constants for Job Description Attributes
		public static final int JOB_NAME = 0;
		public static final int GUID = 1;
		public static final int OPERATON = 2;
		public static final int JOB_MODE = 3;
		public static final int OWNER = 4;
		public static final int INSTANCE = 5;
		public static final int DB_VERSION = 6;
		public static final int CREATOR_PRIVS = 7;
		public static final int START_TIME = 8;
		public static final int MAX_DEGREE = 9;
		public static final int PARAMETERS = 10;

		public JobDescAttributes(String job_name, String guid, String operation, String jobMode,
				String owner, String instance, String dbVersion,
				String creatorPrivs, String startTime, String maxDegree)
		{
			this.job_name = job_name;
			this.guid = guid;
			this.operation = operation;
			this.jobMode = jobMode;
			this.owner = owner;
			this.instance = instance;
			this.dbVersion = dbVersion;
			this.creatorPrivs = creatorPrivs;
			this.startTime = startTime;
			this.maxDegree = maxDegree;
		}

		public String toString()
		{
			StringBuffer sb = new StringBuffer();
			sb.append(" **** JOB_DESCRIPTION_ATTRIBUTES ****")
			.append("\n JOB_NAME : ").append(job_name)
			.append("\n OPERATON : ").append(operation)
			.append("\n JOB_MODE : ").append(jobMode)
			.append("\n OWNER : ").append(owner)
			.append("\n INSTANCE : ").append(instance)
			.append("\n DB_VERSION : ").append(dbVersion)
			.append("\n CREATOR_PRIVS : ").append(creatorPrivs)
			.append("\n START_TIME : ").append(startTime)
			.append("\n MAX_DEGREE : ").append(maxDegree);

			return sb.toString();
		}

	}


	/**
	 * Positions in the top-level status STRUCT: readJobDescription reads position 2, readJobStatus
	 * position 3 and readErrorStack position 4.
	 */
	private class StatusAttributes
	{
		// Status Attributes
		String mask;
		JobDescAttributes jobDescription;
		JobStatusAttributes jobStatus;

		// Field constants for Status Attributes
		public static final int MASK = 0;
		public static final int WIP = 1;
		public static final int JOB_DESCRIPTION = 2;
		public static final int JOB_STATUS = 3;
		public static final int ERROR = 4;

	}

	// Constructor
	public MonitorBean(Locale locale)
	{
		// Messages from MonitorMsg use the caller's locale, while several titles below load other
		// bundles with the default locale.
		m_resourceBundle = ResourceBundle.getBundle (  MonitorMsg.class.getName(), locale);	
	}

	/**
	 * Must run before any database method, because it sets the connection every statement uses and
	 * the names used to attach. It also clears the delayed-attach flag, so a reused bean attaches
	 * at once unless setDelayedAttach(true) is called after it.
	 */
	public void init( EMConnection conn, String jobName, String job_name, String jobOwner, String execId)
	{
		if ( m_logger.isEnabledFor(Priority.INFO))
			m_logger.info("MonitorBean: init method called");
		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: init():  jobName: " + jobName);
		m_targetConn = conn;

		m_jobName = jobName;
		m_job_name = job_name;
		m_jobOwner = jobOwner;
		m_execId = execId;

		m_delayAttach = false;
	}

	/**
	 * Used only by startJob to restart a suspended job.
	 */
	public void setRepositoryConnection(EMConnection repConn)
	{
		m_repConn = repConn;
	}

	public OracleConnection getRepositoryConnection()
	{
		return m_repConn;
	}

	/**
	 * Stores the handle read from out parameter 1 of the attach statement for m_job_name. Error
	 * 31626 clears the handle and becomes a MonitorValidateException with JOB_DOES_NOT_EXIST; any
	 * other SQL error, including one from waitToAttach, propagates unchanged.
	 */
	public void attachJob() throws SQLException, MonitorValidateException
	{

		OracleCallableStatementDP stmt = null;

		try
		{
			if (isDelayedAttach())
            {
		        waitToAttach();
            }

			stmt = DatapumpPLSQLGenerator.attachStmt (m_targetConn,
					m_job_name, 
                    false);
			stmt.execute();
			m_handle = stmt.getString(1);

			if ( m_logger.isEnabledFor(Priority.DEBUG))
				m_logger.debug("MonitorBean:attachJob(): handle: " + m_handle);
		}
		catch (SQLException e)
		{
			String errorCode = String.valueOf(e.getErrorCode());
			if (errorCode.equalsIgnoreCase("31626"))
			{
				voidHandle();
				String errMsg = m_resourceBundle.getString("JOB_DOES_NOT_EXIST");
				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean:attachJob(): " + errorCode );
				throw new MonitorValidateException(errMsg);
			}

			throw e;
		}
		finally
		{
			// The underlying callable statement is closed whether or not the attach worked; stmt
			// is still null if building the statement failed.
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
        }


	}

	/**
	 * Runs the can-attach statement for the job name and the upper-cased owner. It returns
	 * nothing, so its only effect is that the call either finishes or throws; errors are logged
	 * and rethrown, which stops attachJob.
	 */
	public void waitToAttach() throws SQLException, MonitorValidateException
	{

		OracleCallableStatementDP stmt = null;

		try
		{
			stmt = DatapumpPLSQLGenerator.canAttachStmt(m_targetConn, m_job_name, 
			                                            m_jobOwner.toUpperCase(), false);
			stmt.execute();
		}
		catch (SQLException e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: waitToAttach(): " + e);
			throw e;
		}
		finally
		{
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
		}
    }
    
    /**
     *  This method fetches the JobDescription and JobStatus information
     *  from database and occupies it into FormBean storage
     **/
	public boolean refreshJobInformation() throws SQLException, MonitorValidateException
	{
		// The result is true only when the status was read and both its worker and dump-file
		// arrays were present. On first use a missing description returns false before any status
		// is read, and while the description stays null it is tried again on each call.
		boolean status = false;
		Object[] job_description = null;
		try
		{
			// Read only Job Description parameters
			if (m_jobDescAttributes == null)
			{
				job_description = readJobDescription();
				status = refreshJobDescParameters(job_description);
				if (status == false)
					return status;
			}
			// Read Job Status parameters as it could change at any moment
			Object[] job_status = readJobStatus();
			// Once the description is cached, this status read alone decides the return value.
			status = refreshJobStatusParameters(job_status);
		}
		catch (SQLException e)
		{
			// SQL errors are absorbed here, and 31626 also clears the handle; status keeps
			// whatever the last finished step set. MonitorValidateException, which the readers
			// raise for 31623, is not caught and reaches the caller.
			String errorCode = String.valueOf(e.getErrorCode());
			if (errorCode.equalsIgnoreCase("31626"))
			{
				voidHandle();
			}
		}
		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean:initJobInformation(): jobStatus read: " + status);

		if ( m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("MonitorBean:initJobInformation(): \n " + m_jobDescAttributes);
			m_logger.debug("MonitorBean:initJobInformation(): \n " + m_jobStatusAttributes);

			// Logs each cached file row and worker row through their toString methods.
			for (int i=0; i < m_dumpFilesList.size(); i++)
			{
				m_logger.debug(m_dumpFilesList.get(i));

			}

			for (int i=0; i < m_workerStatusList.size(); i++)
			{
				m_logger.debug(m_workerStatusList.get(i));

			}
		}

		return status;
	}

	// Reads the job description part of the job status for the attached handle.
	private Object[] readJobDescription()throws SQLException, MonitorValidateException
	{

		// Returns the attribute array of the description STRUCT at position 2, or null when the
		// call returns no status or no attributes. m_handle must hold a number: a null handle
		// makes Integer.parseInt throw NumberFormatException before any call is made.
		OracleCallableStatementDP stmt = null;
		try
		{
			stmt = DatapumpPLSQLGenerator.getStatusStmt (m_targetConn,
					Integer.parseInt(m_handle),
                    2,
					0, false);
			stmt.execute();

			STRUCT status = (STRUCT)stmt.getObject(1);
            if( null == status)
            {
                 return null;
            }

		    Object[] attrStatus = status.getAttributes();
			if (null == attrStatus)
            {
                return null;   
            }	

			// The description STRUCT is not checked for null here, unlike the status STRUCT in
			// readJobStatus.
			STRUCT jobDescription = (STRUCT)attrStatus[StatusAttributes.JOB_DESCRIPTION];
			Object[] attrJobDescription = jobDescription.getAttributes();

			return attrJobDescription;
		}
		catch (SQLException e)
		{
			String errorCode = String.valueOf(e.getErrorCode());
			// Error 31623 clears the handle and becomes a HANDLE_NOT_VALID validation message;
			// other SQL errors are rethrown as they are.
			if (errorCode.equalsIgnoreCase("31623"))
			{
				voidHandle();
				String errMsg = m_resourceBundle.getString("HANDLE_NOT_VALID");
				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean:readJobDescription(): " + errorCode );
				throw new MonitorValidateException(errMsg);
			}

			throw e;
		}
		finally
		{
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
        }


	}

	/**
	 * Same call shape as readJobDescription with 13 as the request argument, returning the
	 * attributes of the status STRUCT at position 3; null at any level gives null. Both the cached
	 * refresh and readCurrentJobState use it.
	 */
	private Object[] readJobStatus() throws SQLException, MonitorValidateException
	{
		OracleCallableStatementDP stmt = null;
		try
		{
			stmt = DatapumpPLSQLGenerator.getStatusStmt (m_targetConn, 
			                                             Integer.parseInt(m_handle), 
			                                             13, 0, false);
			stmt.execute();
			STRUCT status = (STRUCT)stmt.getObject(1);
            if (status == null)
            {
               return null;
            }
            
            Object[] attrStatus = status.getAttributes();
			if (null == attrStatus)
            {
            	return null;   
            }

			STRUCT jobStatus = (STRUCT)attrStatus[StatusAttributes.JOB_STATUS];
            if (null == jobStatus)
            {
                return null;
            }
			Object[] attrJobStatus = jobStatus.getAttributes();

			return attrJobStatus;
		}
		catch (SQLException e)
		{
			String errorCode = String.valueOf(e.getErrorCode());

			if (errorCode.equalsIgnoreCase("31623"))
			{
				voidHandle();
				String errMsg = m_resourceBundle.getString("HANDLE_NOT_VALID");
				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean:readJobStatus(): " + errorCode );
				throw new MonitorValidateException(errMsg);
			}

			throw e;
		}
		finally
		{
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
		}
	}

	/**
	 * Builds a new JobDescAttributes from the description array. A null array returns false and
	 * leaves the cached description null, so the next refresh tries again; otherwise it returns
	 * true.
	 */
	private boolean refreshJobDescParameters (Object[] jobDescription)
			throws SQLException 
			{
		Object value;
		boolean refreshDone = false;
		
		if (null == jobDescription)
        {
            return refreshDone;
        }

		// Get job_name
		value = jobDescription[JobDescAttributes.JOB_NAME];
		String jobName = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get guid
		value = jobDescription[JobDescAttributes.GUID];
		String guid = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get operation
		value = jobDescription[JobDescAttributes.OPERATON];
		String operation = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get job mode
		value = jobDescription[JobDescAttributes.JOB_MODE];
		String jobMode = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get owner
		value = jobDescription[JobDescAttributes.OWNER];
		String owner = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get instance
		value = jobDescription[JobDescAttributes.INSTANCE];
		String instance = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get db Version
		value = jobDescription[JobDescAttributes.DB_VERSION];
		String dbVersion = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get creator privs
		// Is there a value yet? How to decode priv mask?
		value = "";
		// The creator-privileges slot is not read, so this field is always the empty string.
		String creatorPrivs = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get StartTime
		value = jobDescription[JobDescAttributes.START_TIME];
		String startTime = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get MaxDegree
		value = jobDescription[JobDescAttributes.MAX_DEGREE];
		String maxDegree = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Populate the Object
		m_jobDescAttributes =
			new JobDescAttributes(jobName, guid, operation, jobMode, owner, instance, dbVersion, creatorPrivs, startTime, maxDegree);

		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: refreshJobDescParameters(): jobName: " + jobName);

		return (! refreshDone);
			}

	/**
	 * Casts values at fixed positions straight to BigDecimal, so a change in the STRUCT layout
	 * shows up as ClassCastException. The new snapshot replaces the old one before the arrays are
	 * read, so the scalar status is current even when false is returned.
	 */
	private boolean refreshJobStatusParameters(Object[] jobStatus)throws SQLException
	{
        if (jobStatus == null)
        {
            return false;
        }

		// Get Bytes Processed
		BigDecimal bytesProcessed = (BigDecimal)jobStatus[JobStatusAttributes.BYTES_PROCESSED];

		// Get Percent Done
		BigDecimal percentDone = (BigDecimal)jobStatus[JobStatusAttributes.PERCENT_DONE];

		// Get Degree
		BigDecimal degree = (BigDecimal)jobStatus[JobStatusAttributes.DEGREE];
		// Degree must be non-null here. Storing it resets any pending value: after
		// setParallelism("4"), a refresh that reads degree 2 leaves "2", and changeParallelism
		// then sends nothing.
		m_newDegree = degree.toString();

		// Get Error Count
		BigDecimal errorCount = (BigDecimal)jobStatus[JobStatusAttributes.ERROR_COUNT];

		// Get State
		Object value = jobStatus[JobStatusAttributes.STATE];
		String state = (value == null) ? DEFAULT_STRING_VALUE : value.toString();

		// Get Phase
		BigDecimal phase=(BigDecimal)jobStatus[JobStatusAttributes.PHASE];

		// Populate the Object
		m_jobStatusAttributes = new JobStatusAttributes(bytesProcessed, percentDone, degree,
				errorCount, state , phase);

		// A missing worker array returns false without reading the dump files, which keep their
		// previous rows; otherwise the dump-file result decides.
		if( refreshThreadParameters( (ARRAY)jobStatus[JobStatusAttributes.THREAD_STATUS_LIST]) == false)
        {
            return false;
        }
        else
        {
		    return( refreshDumpFileParameters( (ARRAY)jobStatus[JobStatusAttributes.DUMP_FILE_SET]) );    
        }
    }


	/**
	 * Replaces the worker rows with one entry for each array element, in array order, reading
	 * attributes by position. A null array returns false and keeps the old rows; clearing first
	 * drops workers that are not in the new array.
	 */
	private boolean refreshThreadParameters(ARRAY threadStatus)throws SQLException
	{
		if( null == threadStatus)
        {
            return false;
        }

        m_logger.debug("MonitorBean: refreshThreadParameters(): threadStatusList: BaseType:" +
		                 threadStatus.getBaseTypeName());

        // remove old objects
		m_workerStatusList.clear();

        Datum[] darr= threadStatus.getOracleArray();
        
		// Each element is cast to STRUCT, and its attributes are read by the
		// WorkerStatusAttributes positions.
		for(int i=0;i < threadStatus.length() ; i++) 
		{
        	STRUCT struct = (STRUCT)darr[i];
            Object[] slist = (Object[])struct.getAttributes();

			BigDecimal  threadNumber           = (BigDecimal)slist[WorkerStatusAttributes.THREAD_NUMBER];
			String      threadProcessName      = (String)slist[WorkerStatusAttributes.THREAD_PROCESS_NAME];
			String      threadState            = (String)slist[WorkerStatusAttributes.THREAD_STATE];
			String      threadSchema           = (String)slist[WorkerStatusAttributes.THREAD_SCHEMA];
			String      threadName             = (String)slist[WorkerStatusAttributes.THREAD_NAME];
			String      threadObjectType       = (String)slist[WorkerStatusAttributes.THREAD_OBJECT_TYPE];
			String      threadPartition        = (String)slist[WorkerStatusAttributes.THREAD_PARTITION];
			BigDecimal  threadCompletedObjects = (BigDecimal)slist[WorkerStatusAttributes.THREAD_COMPLETED_OBJECTS];
			BigDecimal  threadTotalObjects     = (BigDecimal)slist[WorkerStatusAttributes.THREAD_TOTAL_OBJECTS];
			BigDecimal  threadCompletedRows    = (BigDecimal)slist[WorkerStatusAttributes.THREAD_COMPLETED_ROWS];
			BigDecimal  threadCompletedBytes   = (BigDecimal)slist[WorkerStatusAttributes.THREAD_COMPLETED_BYTES];
			BigDecimal  threadPercentDone      = (BigDecimal)slist[WorkerStatusAttributes.THREAD_PERCENT_DONE];
			
            WorkerStatusAttributes wsa = 
            new WorkerStatusAttributes(threadNumber, threadProcessName, 
                                       threadState, threadSchema,
                                       threadName, threadObjectType,
                                       threadPartition, threadCompletedObjects,
                                       threadTotalObjects, threadCompletedRows,
                                       threadCompletedBytes, threadPercentDone);

            m_workerStatusList.add(wsa);
        }

		return (! false);  
	}
    
	/**
	 * Rebuilds the file rows, skipping any name that contains %U in either case: "EXPDAT%U.DMP" is
	 * left out and "EXPDAT01.DMP" is kept. A null array returns false and keeps the old rows;
	 * otherwise it returns true, even when no file is left.
	 */
	private boolean refreshDumpFileParameters(ARRAY dumpFiles)throws SQLException
	{

        if(null == dumpFiles)
        {
		    return false;
        }
		
        int fileCount = dumpFiles.length();
        m_logger.debug("MonitorBean: refreshDumpFileParameters(): DumpFile Length: " + fileCount);

		STRUCT struct = null;
		
        // remove old files from the list
        m_dumpFilesList.clear();

		for(int i=0;i < dumpFiles.length() ; i++) 
		{

        	Datum[] darr= dumpFiles.getOracleArray();
        	struct = (STRUCT)darr[i];
        	Object[] slist = struct.getAttributes();


		// Get  fileName;
		String fileName = (String)slist[DumpFileAttributes.FILE_NAME];

		// Get  fileType;
		BigDecimal fileType = (BigDecimal)slist[DumpFileAttributes.FILE_TYPE];

		// Get  fileSize;
		BigDecimal fileSize = (BigDecimal)slist[DumpFileAttributes.FILE_SIZE];

		// Get  fileBytesWritten;
		BigDecimal fileBytesWritten = (BigDecimal)slist[DumpFileAttributes.FILE_BYTES_WRITTEN];

		// Skip file name templates containing the %U substitution variable
		if  (  (fileName.indexOf("%U".toLowerCase()) != -1) ||  
				(fileName.indexOf("%U".toUpperCase()) != -1)   )
            continue;

            // The constructor converts sizes to millions of bytes and works out the percent full
            // for each file that is kept.
            DumpFileAttributes dfa = 
            new DumpFileAttributes(fileName, fileType, 
                                   fileSize, fileBytesWritten);

            m_dumpFilesList.add(dfa);
        }


        return (! false);  
	}

	// Database Adders

	public void addDumpFile(String dirName, String fileName, String fileSize)
	{
		// Only queues the file: nothing reaches the database until addDatabaseDumpFiles runs.
		// fileSize is a megabyte count as text, where null or empty means no size.
		DumpFileAttributes newDumpFile = new DumpFileAttributes();
		newDumpFile.setDumpFileName(fileName); 
		newDumpFile.setFileDirectoryObject(dirName); 
		newDumpFile.setFileSize(fileSize);

		m_newDumpFileList.add(newDumpFile);
	}


	public String getDumpFileName()
	{
		// Fixed default name with the %U substitution; names like this are left out of the
		// refreshed file list.
		return "EXPDAT%U.DMP";
	}



	// accessor methods

	// Basic Job attributes
	public String getParallelism()
	{
		// Reads the cached degree, not the pending m_newDegree, and throws NullPointerException
		// before the first successful refresh.
		return m_jobStatusAttributes.degree.toString();
	}
	public void setParallelism(String degree)
	{
		m_newDegree = degree;
	}

	public String getJobName()
	{
		// Returns the name given to init, not the name in the job description.
		return m_jobName;
	}

	public String getGuid()
	{
		return m_jobDescAttributes.guid;
	}

	public String getJobOperation()
	{
		return m_jobDescAttributes.operation;
	}

	public String getJobMode()
	{
		return m_jobDescAttributes.jobMode;
	}

	public String getJobOwner()
	{
		// Owner from the cached description, not the m_jobOwner given to init.
		return m_jobDescAttributes.owner;
	}

	public String getJobInstance()
	{
		return m_jobDescAttributes.instance;
	}

	public String getDbVersion()
	{
		return m_jobDescAttributes.dbVersion;
	}

	public String getCreatorPrivs()
	{
		return m_jobDescAttributes.creatorPrivs;
	}


	public String getStartTime()
	{
		return m_jobDescAttributes.startTime;
	}

	public String getMaxDegree()
	{
		return m_jobDescAttributes.maxDegree;
	}

	public Vector getDatabaseDumpFileNames()
	{
		// Each dump-file getter returns one entry per cached file in the same order, so index i
		// describes the same file across these Vectors.
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.FILE_NAME);
	}

	public Vector getDatabaseFileMaxSizes()
	{
		// Entries are sizes in millions of bytes, or the localized AUTO_EXTEND text for templates
		// and for files with no size or a zero size.
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.FILE_SIZE);
	}

	public Vector getIsFileTypeTemplate()
	{
		// Unlike the other column getters, this Vector holds Boolean objects rather than strings.
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.IS_FILE_TYPE_TEMPLATE);
	}


	public Vector getDumpFileBytesWritten()
	{
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.FILE_BYTES_WRITTEN);
	}

	public String getBytesProcessed()
	{
		return m_jobStatusAttributes.bytesProcessed.toString();
	}


	public String getPercentDone()
	{
		return m_jobStatusAttributes.percentDone.toString();
	}

	public String getErrorCount()
	{
		return m_jobStatusAttributes.errorCount.toString();
	}

	public String getJobState()
	{
		return m_jobStatusAttributes.state;
	}

	public String getJobPhase()
	{
		return m_jobStatusAttributes.phase.toString();
	}


	public int getNumberOfThreads()
	{
		// The thread column getters below return Vectors of this length, aligned by index.
		return m_workerStatusList.size();
    }

    // Thread Status Accessors

	public Vector getThreadNumber()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_NUMBER);
	}
	public Vector getThreadProcessNames()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_PROCESS_NAME);
	}
	public Vector getThreadStates()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_STATE);
	}
	public Vector getThreadSchemas()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_SCHEMA);
	}
	public Vector getThreadObjectNames()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_NAME);
	}
	public Vector getThreadObjectTypes()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_OBJECT_TYPE);
	}
	public Vector getThreadPartition()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_PARTITION);
	}
	public Vector getThreadCompletedObjects()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_COMPLETED_OBJECTS);
	}
	public Vector getThreadTotalObjects()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_TOTAL_OBJECTS);
	}
	public Vector getThreadCompletedRows()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_COMPLETED_ROWS);
	}
	public Vector getThreadCompletedBytes()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_COMPLETED_BYTES);
	}
	public Vector getThreadPercentsDone()
	{
		return getThreadStatusAttributes(m_workerStatusList, WorkerStatusAttributes.THREAD_PERCENT_DONE);
	}


	/**
	 * Runs a fresh query on each call for the directory names visible to the target user, sorted
	 * by name. Any failure is logged and the names read so far are returned, so an error gives an
	 * empty or partial array instead of an exception.
	 */
	public String[] getAllDirectoryObjects()
	{

		PreparedStatement stmt = null;        
		ResultSet result = null;
		Vector directoryList = new Vector();
		String[] directories = {};
		try
		{
			stmt = m_targetConn.prepareStatement("SELECT directory_name from all_directories order by directory_name");
			result = stmt.executeQuery();
			while (result.next())
			{
				String currentDir = result.getString(1);
				directoryList.addElement(currentDir);
			}
		}
		catch ( Exception e )
		{
			if ( m_logger.isEnabledFor(Priority.ERROR) )
				m_logger.error("MonitorBean: getAllDirectoryObjects(): ", e );
		}
		finally
		{
			JDBCUtil.close(stmt, result);

		}

		// The zero-length array only sets the element type; toArray allocates a String array of
		// the list's size.
		return (String[])directoryList.toArray(directories);

	}


	public Vector getFileDirectoryObjects()
	{
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.FILE_DIRECTORY_OBJECT);
	}

	public Vector getFilePercentsFull()
	{
		// An entry is "0" only for null; rows with missing sizes carry the empty string that
		// calculateFilePercentFull sets.
		return getDumpFileAttributes(m_dumpFilesList, DumpFileAttributes.FILE_PERCENT_FULL);
	}

	public boolean isJobEdit()
	{
		return m_jobEdit;
	}

	public void setJobEdit(boolean jobEdit)
	{
		m_jobEdit = jobEdit;
	}

	/**
	 * Null or empty input is ignored and the previous action stays. Other values are checked
	 * case-insensitively and stored as given, so "stop" stays lower case and is later matched with
	 * equalsIgnoreCase.
	 */
	public void setJobAction(String jobAction) throws MonitorValidateException
	{
		if ( (jobAction == null) || (jobAction.equals("")) )
        {
            return;
        }

		// Validate job action
		if ( (!jobAction.equalsIgnoreCase("STOP"))
				&&
				(!jobAction.equalsIgnoreCase("SUSPEND"))
				&&
				(!jobAction.equalsIgnoreCase("RESUME")) )
		{
			String errMsg = m_resourceBundle.getString("INVALID_ARGUMENT_ERR");
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: setJobAction(): " + errMsg);
			throw new MonitorValidateException(errMsg);
		}


		m_jobAction = jobAction;
	}

	public String getJobAction()
	{
		return m_jobAction;
	}

	public boolean isJobSkipCreation()
	{
		return m_jobSkipCreation;
	}

	public void setJobSkipCreation(boolean jobSkipCreation)
	{
		m_jobSkipCreation = jobSkipCreation;
	}


	// Getters

	public MonitorFilesTableUI getMonitorFilesTableUI()
	{
		// Built once for each bean, around a data source constructed with this bean, and reused on
		// later calls.
		if (m_monitorFilesTableUI == null)
		{
			MonitorFilesTableDS tableDS =
				new MonitorFilesTableDS(this);

			m_monitorFilesTableUI = new MonitorFilesTableUI(tableDS);
		}

		return m_monitorFilesTableUI;
	}


	public MonitorFilesTableDS getMonitorFilesTableDS()
	{
		MonitorFilesTableUI tableUI = getMonitorFilesTableUI();
		// Assumes that the UI's data source is the MonitorFilesTableDS it was built with.
		return (MonitorFilesTableDS)(tableUI.getTwoDDataSource());
	}

	public MonitorThreadsTableUI getMonitorThreadsTableUI()
	{
		if (m_monitorThreadsTableUI == null)
		{
			MonitorThreadsTableDS tableDS =
				new MonitorThreadsTableDS(this);

			m_monitorThreadsTableUI = new MonitorThreadsTableUI(tableDS);
		}

		return m_monitorThreadsTableUI;
	}


	public MonitorThreadsTableDS getMonitorThreadsTableDS()
	{
		MonitorThreadsTableUI tableUI = getMonitorThreadsTableUI();
		return (MonitorThreadsTableDS)(tableUI.getTwoDDataSource());
	}


	// Helper Methods
	
    public Vector getThreadStatusAttributes(List threadStatusList,
											int attributeNo)
	{
        // Takes one column from the worker rows, adding one string per row, with null values
        // turned into the empty string; an unknown attributeNo adds an empty string for each row.
        // A null list returns null and an empty list returns an empty Vector.
        if ( null == threadStatusList )
        {
            return null;
        }

        Vector resultVector = new Vector();

        for (int i=0; i<threadStatusList.size(); i++)
        {
            WorkerStatusAttributes wsa =
                (WorkerStatusAttributes)threadStatusList.get(i);

            switch (attributeNo)
            {
            case WorkerStatusAttributes.THREAD_NUMBER:
                resultVector.addElement(wsa.threadNumber==null ? "" :
                                        wsa.threadNumber.toString());
                break;
            case WorkerStatusAttributes.THREAD_PROCESS_NAME:
                resultVector.addElement( wsa.threadProcessName==null ? "" : 
                                         wsa.threadProcessName );
                break;
            case WorkerStatusAttributes.THREAD_STATE:
                resultVector.addElement(wsa.threadState==null ? "" : 
                                        wsa.threadState);
                break;
            case WorkerStatusAttributes.THREAD_SCHEMA:
                resultVector.addElement( wsa.threadSchema==null ? "" : wsa.threadSchema);
                break;
            case WorkerStatusAttributes.THREAD_NAME:
                resultVector.addElement(wsa.threadName==null ? "" : 
                                        wsa.threadName);
                break;
            case WorkerStatusAttributes.THREAD_OBJECT_TYPE:
                resultVector.addElement(wsa.threadObjectType==null ? "" :
                                        wsa.threadObjectType);
                break;
            case WorkerStatusAttributes.THREAD_PARTITION:
                resultVector.addElement(wsa.threadPartition==null ? "" :
                                        wsa.threadPartition);
                break;
            case WorkerStatusAttributes.THREAD_COMPLETED_OBJECTS:
                resultVector.addElement(wsa.threadCompletedObjects==null ?
                                        "" : wsa.threadCompletedObjects.toString());
                break;
            case WorkerStatusAttributes.THREAD_TOTAL_OBJECTS:
                resultVector.addElement(wsa.threadTotalObjects==null ? "" :
                                        wsa.threadTotalObjects.toString());
                break;
            case WorkerStatusAttributes.THREAD_COMPLETED_ROWS:
                resultVector.addElement(wsa.threadCompletedRows==null ? "" :
                                        wsa.threadCompletedRows.toString());
                break;
            case WorkerStatusAttributes.THREAD_COMPLETED_BYTES:
                resultVector.addElement(wsa.threadCompletedBytes==null ? "" :
                                        wsa.threadCompletedBytes.toString());
                break;
            case WorkerStatusAttributes.THREAD_PERCENT_DONE:
                resultVector.addElement(wsa.threadPercentDone==null ? "" :
                                        wsa.threadPercentDone.toString());
                break;
			default:
				resultVector.addElement("");
				break;

            }
        }
       
        if ( m_logger.isEnabledFor(Priority.DEBUG))
      	m_logger.debug("MonitorBean: getThreadStatusAttributes(): "+ resultVector);
        return resultVector;
    }

    public Vector getDumpFileAttributes(List dumpFileList,
    									int attributeNo)
    {
        // Same column projection for file rows, with defaults per column: null names and
        // directories become "", while null bytes written and null percent become "0".
        if ( null == dumpFileList )
        {
            return null;
        }

        Vector resultVector = new Vector();

        for (int i=0; i<dumpFileList.size(); i++)
        {
            DumpFileAttributes dfa =
                (DumpFileAttributes)dumpFileList.get(i);

            switch (attributeNo)
            {
            case DumpFileAttributes.FILE_NAME:
                resultVector.addElement( dfa.fileName==null ? "" : dfa.fileName);
                break;
            case DumpFileAttributes.FILE_TYPE:
                resultVector.addElement( dfa.fileType==null ? "" : dfa.fileType.toString());
                break;
            case DumpFileAttributes.FILE_SIZE:

                // Templates always show the AUTO_EXTEND text, and so do files whose size is null
                // or has an integer part of 0, such as a 0.4 limit. The bundle is loaded with the
                // default locale, not the one given to the constructor.
                if (dfa.isFileTypeTemplate == true)
                {
                    resultVector.addElement
						(ResourceBundle.getBundle (DBObjectMsg.class.getName()).getString("AUTO_EXTEND"));
                }
                else
                {
                    if ( (dfa.fileSize == null) || (dfa.fileSize.intValue() == 0) )
                        resultVector.addElement
							(ResourceBundle.getBundle (DBObjectMsg.class.getName()).getString("AUTO_EXTEND"));
                    else
                        resultVector.addElement( dfa.fileSize.toString());
                }
                break;
            case DumpFileAttributes.FILE_BYTES_WRITTEN:
                resultVector.addElement( dfa.fileBytesWritten == null ? "0" : dfa.fileBytesWritten.toString());
                break;
            case DumpFileAttributes.FILE_PERCENT_FULL:
                resultVector.addElement( dfa.filePercentFull == null ? "0" : dfa.filePercentFull);
                break;
            case DumpFileAttributes.FILE_DIRECTORY_OBJECT:
				resultVector.addElement( dfa.fileDirectoryObject == null ?"" :dfa.fileDirectoryObject);

				break;
			case DumpFileAttributes.IS_FILE_TYPE_TEMPLATE:
                resultVector.addElement( dfa.isFileTypeTemplate );

				break;
			default:
				resultVector.addElement("");
				break;

            }
        }
        if ( m_logger.isEnabledFor(Priority.DEBUG))
       	m_logger.debug("MonitorBean: getDumpFileAttributes(): "+ resultVector + " attributeNo : "+ attributeNo);
        return resultVector;
    }

	/**
	 * Reads the state from the database without touching the snapshot, so the change methods act
	 * on the live state while the getCan methods use the state from the last refresh. Returns null
	 * when no status came back and the empty string when the state is null; callers treat both as
	 * unknown.
	 */
	private String readCurrentJobState() throws SQLException, MonitorValidateException
	{
		// readJobStatus method throws error if job handle is not valid.
		Object[] jobStatus = readJobStatus();
        
        if (null == jobStatus)
    	{
        	return null;
    	}
		
        Object value = jobStatus[JobStatusAttributes.STATE];
		String state = (value == null) ? DEFAULT_STRING_VALUE : value.toString();
		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: readCurrentJobState(): " + state );
		return state;
	}

	// Conditional accessors

	public boolean getCanStopJob()
	{
		// Uses the cached state; any exception, such as NullPointerException before the first
		// refresh, is logged and answered with false.
		boolean canStop = false;
		try
		{
			String state = getJobState();
			// Can stop when job states are
			// 1 Defining
			// 2 Executing
			// 3 Idling
			canStop = (state.equalsIgnoreCase(JOB_STATE_DEFINING)
					||
					state.equalsIgnoreCase(JOB_STATE_EXECUTING)
					||       
					state.equalsIgnoreCase(JOB_STATE_IDLING)
			);
		}
		catch (Exception e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: getCanStopJob(): " + e);
			canStop = false;
		}

		return canStop;
	}

	public boolean getCanSuspendJob()
	{
		// Every state except IDLING counts as suspendable, and a true answer also sets the action
		// to SUSPEND. getCanResumeJob sets RESUME the same way, so in DEFINING, where both are
		// true, calling suspend and then resume leaves RESUME.
		boolean canSuspend = false;
		try
		{
			String state = getJobState();

			// Can not suspend when job is in IDLING state.
			if (state.equalsIgnoreCase(JOB_STATE_IDLING))
			{
				canSuspend = false;
			}
			else
			{
				setJobAction("SUSPEND");
				canSuspend = true;
			}
		}
		catch (Exception e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: getCanSuspendJob(): " + e);
			canSuspend = false;
		}

		return canSuspend;

	}

	public boolean getCanResumeJob()
	{
		// True only for IDLING or DEFINING, the same states that changeJobState accepts for a
		// resume.
		boolean canResume = false; 
		try
		{
			String state = getJobState();

			// Can set it only for two states
			// 1. Defining (Attach)
			// 2. Idling (Resume)
			if
			(
					state.equalsIgnoreCase(JOB_STATE_IDLING) 
					||
					state.equalsIgnoreCase(JOB_STATE_DEFINING)
			)
			{
				setJobAction("RESUME");
				canResume = true;
			}
		}
		catch (Exception e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: getCanResumeJob(): " + e);
			canResume = false;
		}

		return canResume;

	}

	/**
	 * Reads the operation from the cached description and compares it case-insensitively.
	 */
	public boolean getCanSkipJobCreation()
	{
		// Can skip job creation only for import job
		if (getJobOperation().equalsIgnoreCase("IMPORT"))
		{
			return true;
		}
		return false;
	}    

	/**
	 * Returns false only for an EXPORT job and true for every other operation.
	 */
	public boolean isDisableExportMode()
	{
		// Asking this method only makes sense for Import
		if (getJobOperation().equalsIgnoreCase("EXPORT"))
		{
			return false;
		}
		return true;
	}

	public boolean isHandleValid()
	{
		// Checks only that a handle string is held, without asking the database, so a stored
		// handle can still be rejected later with error 31623.
		if (m_handle != null && ! m_handle.equals(DEFAULT_STRING_VALUE))
			return true;
		else
			return false;
	} // Job is valid if handle is valid


	/**
	 * Forgets the handle without detaching it in the database; detachHandle is the method that
	 * also detaches.
	 */
	private void voidHandle()
	{
		m_handle = null;
	}

	public String getHandle()
	{
		return m_handle;
	}

	/**
	 * False without a handle and for NETWORK or IMPORT jobs. Otherwise true in DEFINING,
	 * EXECUTING, IDLING or WAITING, the states addDatabaseDumpFiles accepts, judged from the
	 * cached snapshot.
	 */
	public boolean getCanAddFile()
	{
		String state;

		if (! isHandleValid())
		{
			return false;
		}
		else
		{
			if (getJobOperation().equalsIgnoreCase("NETWORK")
					||
					getJobOperation().equalsIgnoreCase("IMPORT"))
			{
				return false;
			}

			state = getJobState();
            // Enabling add file tab for job state WAITING
			return (state.equalsIgnoreCase(JOB_STATE_DEFINING)
					||
					state.equalsIgnoreCase(JOB_STATE_EXECUTING)
					||
					state.equalsIgnoreCase(JOB_STATE_IDLING)
					||
					state.equalsIgnoreCase(JOB_STATE_WAITING));
		}
	}

	/**
	 * Accepts the same four states as changeParallelism, using the cached state, with no check on
	 * the operation.
	 */
	public boolean getCanChangeParallelism()
	{
		if (! isHandleValid())
		{
			return false;
		}
		else
		{
			String state = getJobState();
            // WAITING job state also added for changing the parallelism.
			return (state.equalsIgnoreCase(JOB_STATE_DEFINING)
					||
					state.equalsIgnoreCase(JOB_STATE_EXECUTING) 
					||
					state.equalsIgnoreCase(JOB_STATE_IDLING)
					||
					state.equalsIgnoreCase(JOB_STATE_WAITING));
		}
	}

	/**
	 * Accepts STOPPING but not WAITING, which matches the states changeJobState allows for STOP
	 * and SUSPEND.
	 */
	public boolean getCanChangeJobState()
	{
		if (! isHandleValid())
		{
			return false;
		}
		else
		{
			String state = getJobState();

			return (state.equalsIgnoreCase(JOB_STATE_DEFINING)
					||
					state.equalsIgnoreCase(JOB_STATE_EXECUTING) 
					||
					state.equalsIgnoreCase(JOB_STATE_IDLING)
					||
					state.equalsIgnoreCase(JOB_STATE_STOPPING));
		}
	}

	/**
	 * Returns false only for a NETWORK job with a held handle; without a handle it returns true
	 * without reading the description.
	 */
	public boolean getNetworkOperation()
	{
		if (! isHandleValid())
		{
			return true;
		}

		if (getJobOperation().equalsIgnoreCase("NETWORK"))
		{
			return false;
		}

		return true;
	}

	public void setExecId(String id)
	{
		m_execId = id;
	}

	public String getExecId()
	{
		return m_execId;
	}

	public boolean isDelayedAttach()
	{
		return m_delayAttach;
	}

	public void setDelayedAttach(boolean delayAttach)
	{
		m_delayAttach = delayAttach;
	}


	// This method can be required to change state from initial to executing and 
	// also for changing state from 'suspended.'

	public boolean changeJobState()  throws Exception
	{
		// Applies m_jobAction to the live state. RESUME is allowed from IDLING or DEFINING and
		// restarts the repository execution; STOP and SUSPEND are allowed from DEFINING,
		// EXECUTING, STOPPING or IDLING and go to stopJob. A disallowed state throws
		// CANNOT_CHANGE_STATE with the state filled in, and the result is true only when an action
		// was issued.
		boolean statusChanged = false;
		String jobAction = getJobAction();
		String jobState = readCurrentJobState();

		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: changeJobState(): Current jobState: "
					+ jobState +" :jobAction: " + jobAction );

		// Null stands for no status and the empty string for a null state attribute; both stop the
		// method here, before any action.
		if (jobState==null || jobState.trim().equals(DEFAULT_STRING_VALUE))
		{
			String errMsg = m_resourceBundle.getString("JOB_STATE_UNKOWN");
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: changeJobState(): " + errMsg);
			throw new MonitorValidateException(errMsg);
		}

		if ((jobAction.equalsIgnoreCase("RESUME")))
		{
			// Only an idle or defining job can be resumed.
			if (!jobState.equalsIgnoreCase(JOB_STATE_IDLING)  && !jobState.equalsIgnoreCase(JOB_STATE_DEFINING))
			{

				MessageFormat msgFmt = 
					new MessageFormat(m_resourceBundle.getString("CANNOT_CHANGE_STATE"));
				Object[] args = new Object[1];
				args[0] = jobState;

				String errMsg = msgFmt.format(args);

				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean: setJobAction(): " + errMsg);
				throw new MonitorValidateException(errMsg);
			}

			// A null id leaves the result false and keeps the handle attached; a non-null id
			// replaces m_execId, and then the handle is detached.
			String execId = startJob();
			if (execId != null)
			{
				setExecId(execId); // will save execId in form bean.
				statusChanged = true;
				detachHandle(); // Detach from the handle
			}
		}
		else if ((jobAction.equalsIgnoreCase("STOP")) || (jobAction.equalsIgnoreCase("SUSPEND")))
		{
			// Make sure job state received from database is valid by
			// validating with stoppable states of the job.
			if (! (jobState.equalsIgnoreCase(JOB_STATE_DEFINING)
					||
					jobState.equalsIgnoreCase(JOB_STATE_EXECUTING) 
					||
					jobState.equalsIgnoreCase(JOB_STATE_STOPPING)
					||
					jobState.equalsIgnoreCase(JOB_STATE_IDLING)))
			{
				MessageFormat msgFmt = 
					new MessageFormat(m_resourceBundle.getString("CANNOT_CHANGE_STATE"));
				Object[] args = new Object[1];
				args[0] = jobState;

				String errMsg = msgFmt.format(args);
				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean: changeJobState(): " + errMsg);
				throw new MonitorValidateException(errMsg);

			}

			stopJob(jobAction, jobState);
			statusChanged = true;
			
		}

		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: changeJobState(): statusChanged: " + statusChanged );
		return statusChanged;

	}

	// Throws error if there are any errors
	// expeting to catch and display thise messages to user via ErrorData.
	private void stopJob(String jobAction, String jobState) throws  SQLException
	{
		// STOP and SUSPEND use the same stop call and differ only in the keep-master argument
		// below; the other numeric arguments are passed unchanged.
		OracleCallableStatementDP stmt = null;
		// STOP drops the master table; SUSPEND keeps it so the job can be restarted
		int keepMaster = 1;
		if (jobAction.equalsIgnoreCase("STOP"))
		{
			keepMaster = 0;
		}    

		try
		{
			stmt = DatapumpPLSQLGenerator.stopJobStmt (m_targetConn,
					Integer.parseInt(m_handle),
					1,
					keepMaster, 0, false);
			stmt.execute();
			// After SUSPEND the handle is dropped, and the next attachJob waits with waitToAttach
			// first; after STOP the handle text is kept.
			if (jobAction.equalsIgnoreCase("SUSPEND"))
			{
				voidHandle();
                //a delayed attach is done, as we might loose connection
				setDelayedAttach(true);
			}    
		}
		catch (SQLException e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: stopJob: " + e);
			throw e;
		}
		finally
		{
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
		}
	}

	private String startJob() throws SQLException
	{
		// Restarts the job execution through the repository connection;
		// rolled back unless the commit succeeded.
		boolean isCommitted = false;

		// Requires setRepositoryConnection to have been called first; the execution id comes from
		// init or setExecId.
		OracleConnection conn = getRepositoryConnection();

		try
		{
			String id = JobManager.instance().restartJobExecution
			(conn, m_execId);

			conn.commit();
			isCommitted = true;
			return id;
		}
		catch (SQLException e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: startJob(): " + e);
			throw e;
		}
		finally
		{
			if (isCommitted == false)
				JDBCUtil.forceTransactionRollback(conn);
		}
	}

	/**
	 * Sends each file queued by addDumpFile to the job. The live state must be DEFINING,
	 * EXECUTING, WAITING or IDLING, or CANNOT_ADD_FILE is thrown with that state. Returns true if
	 * at least one file was sent, and false for an empty queue.
	 */
	public boolean addDatabaseDumpFiles()  throws SQLException, MonitorValidateException
	{
		// Throws error if there are any errors
		// expeting to catch and display thise messages to user via ErrorData.
		boolean statusChanged = false;
		OracleCallableStatementDP stmt = null;
		String state = null;

		// Validate state to enable component
		state = readCurrentJobState();

		if (state==null || state.trim().equals(DEFAULT_STRING_VALUE))
		{
			String errMsg = m_resourceBundle.getString("JOB_STATE_UNKOWN");
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: addDatabaseDumpFiles(): "+ errMsg);
			throw new MonitorValidateException(errMsg);
		}


		try
		{
			if ( (! state.equalsIgnoreCase(JOB_STATE_DEFINING))
					&&
					(! state.equalsIgnoreCase(JOB_STATE_EXECUTING))
					&&
					(! state.equalsIgnoreCase(JOB_STATE_WAITING))
	                &&
	                (! state.equalsIgnoreCase(JOB_STATE_IDLING)))
			{
				MessageFormat msgFmt = 
					new MessageFormat(m_resourceBundle.getString("CANNOT_ADD_FILE"));
				Object[] args = new Object[1];
				args[0] = state;

				String errMsg = msgFmt.format(args);
				if ( m_logger.isEnabledFor(Priority.ERROR))
					m_logger.error("MonitorBean: addDatabaseDumpFiles(): "+ errMsg);
				throw new MonitorValidateException(errMsg);
			}

			if ( m_logger.isEnabledFor(Priority.DEBUG))
				m_logger.debug("MonitorBean: addDatabaseDumpFiles(): m_newDumpFileList.size(): "+ m_newDumpFileList.size());

			for (int i=0; i<m_newDumpFileList.size(); i++)
			{

				DumpFileAttributes dfa =
					(DumpFileAttributes)m_newDumpFileList.get(i);

				String fileSize = dfa.getFileSize();
				// Sizes are sent with the M suffix, so "500" becomes "500M"; a file with no size
				// is sent with an empty size string.
				if (fileSize == null)
                {
                    fileSize = DEFAULT_STRING_VALUE;
                }
				else
                {
                    fileSize += MEGA_BYTES; 
                }

				String fileName = dfa.getDumpFileName();
				String fileDirectoryObject = dfa.getFileDirectoryObject();

				if ( m_logger.isEnabledFor(Priority.DEBUG))
				{
					m_logger.debug("MonitorBean: addDatabaseDumpFiles(): fileSize: " + fileSize);
					m_logger.debug("MonitorBean: addDatabaseDumpFiles(): fileName: " + fileName);
					m_logger.debug("MonitorBean: addDatabaseDumpFiles(): fileDirectoryObject: " + fileDirectoryObject);
				}

				stmt = DatapumpPLSQLGenerator.addFileStmt (m_targetConn,
						Integer.parseInt(m_handle),                        
						fileName, fileDirectoryObject, fileSize,
						1, false);
				// A refresh follows each add, so the cached file list reflects it; if a later add
				// fails, the files sent before it stay added.
				stmt.execute();

                // Refresh job parameters
                refreshJobInformation();
                statusChanged = true;
            }
            return statusChanged;
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
		{
			// The queue is cleared on success and on every failure, including the state check, so
			// after an error the files must be queued again.
			m_newDumpFileList.clear();

			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
		}
	}

	/**
	 * Applies m_newDegree when the live state is DEFINING, EXECUTING, WAITING or IDLING, and calls
	 * the database only when it differs from the cached degree: cached 2 with "4" sends 4 and
	 * returns true, while "2" sends nothing and returns false. The snapshot is refreshed either
	 * way, which resets m_newDegree to the live degree.
	 */
	public boolean changeParallelism()  throws SQLException, MonitorValidateException
	{
		// Throws error if there are any errors
		// expeting to catch and display thise messages to user via ErrorData.
		boolean statusChanged = false;
		String state = readCurrentJobState();
		if (state==null || state.trim().equals(DEFAULT_STRING_VALUE))
		{
			String errMsg = m_resourceBundle.getString("JOB_STATE_UNKOWN");
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: changeParallelism(): "+ errMsg);
			throw new MonitorValidateException(errMsg);
		}
		else if ( (! state.equalsIgnoreCase(JOB_STATE_DEFINING))
				&&
				(! state.equalsIgnoreCase(JOB_STATE_EXECUTING))
				// WAITING job state also added for changing the parallelism.
				&&
				(! state.equalsIgnoreCase(JOB_STATE_WAITING))
                &&
                (! state.equalsIgnoreCase(JOB_STATE_IDLING)))
		{
			MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("CANNOT_CHANGE_PARALLELISM"));
			Object[] args = new Object[1];
			args[0] = state;
			String errMsg = msgFmt.format(args);
			if ( m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("MonitorBean: changeParallelism(): "+ errMsg);
			throw new MonitorValidateException(errMsg);
		}

		if ( m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("MonitorBean: changeParallelism(): m_newDegree: "+ m_newDegree );
		// m_newDegree must parse as an int; validateChangeParallelismPage checks this, and a
		// non-number here throws NumberFormatException.
		OracleCallableStatementDP stmt = null;
		// Compare new degree with current degree from job status attributes
		if ( Integer.parseInt(m_newDegree) != m_jobStatusAttributes.degree.intValue() )
		{
			try
			{
				stmt = DatapumpPLSQLGenerator.parallelismStmt (m_targetConn,
						Integer.parseInt(m_handle), Integer.parseInt(m_newDegree), false);

				stmt.execute();

				statusChanged = true;
            }
            finally
			{
				if ( stmt != null )
                    JDBCUtil.close(stmt.getOcs());
			}
		}
        // Refresh job parameters
        refreshJobInformation();

		return statusChanged;
	}

	/**
	 * Detaches in the database only when a handle is held, then forgets it. If the detach call
	 * throws, the exception leaves before voidHandle runs, so the handle text stays set.
	 */
	public void detachHandle() throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		if (isHandleValid())
            try
            {
                stmt = DatapumpPLSQLGenerator.detachStmt (m_targetConn, 
                                                          Integer.parseInt(m_handle),
                                                          false);
                stmt.execute();
            }
            finally
            {
        		if ( stmt != null )
                    JDBCUtil.close(stmt.getOcs());
            }	
        
        voidHandle();
    }
    
    // Common 
    
	public String getStatusPageTitle()
	{		
 	   // Puts the STATUS text into the shared SDKUIMsg TITLE pattern; both bundles use the default
 	   // locale.
 	   Object[] args = new Object[1];
 	   args[0] = ResourceBundle.getBundle ( DBObjectMsg.class.getName() ).getString("STATUS");
 	   String msg = java.text.MessageFormat.format(
			   ResourceBundle.getBundle(
					   SDKUIMsg.class.getName()).getString("TITLE"), args);
 	   return msg;
	}

	public String getLastUpdate()
	{
		// A newly created DateFormat's calendar holds the time it was made, so this formats the
		// current time with long date and time styles in the default locale.
		Locale locale = Locale.getDefault();
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,	    		 							   DateFormat.LONG, 				 							   locale);
		return df.format(df.getCalendar().getTime());
	}

	public void setMonitorMode(boolean monitorMode)
	{
		m_monitorMode = monitorMode;
	}

	public boolean getMonitorMode()
	{
		return m_monitorMode;
	}

	public String getRefreshChoice()
	{
		return m_refreshChoice;
	}

	public void setRefreshChoice(String refreshChoice)
	{
		m_refreshChoice = refreshChoice;
	}

	public boolean isAutoSelected()
	{   
		// Only "30" counts as automatic refresh; the default "-1" does not.
		return ("30".equals(m_refreshChoice));
	}    

	public CSSStyle getBoldStyle()
	{
		// Builds a new style object on each call.
		CSSStyle boldStyle =  new CSSStyle();
		boldStyle.setProperty("font-weight", "bold");

		return boldStyle;
	}

	public String getJobSummaryTitle()
	{
		// Uses the name given to init.
		MessageFormat msgFmt = 
			new MessageFormat(m_resourceBundle.getString("JOB_SUMMARY_TITLE"));
		Object[] args = new Object[1];
		args[0] = getJobName();
		return msgFmt.format(args);
    }
    
	public String getMonitorPageTitle()
	{
		// Each page title goes through getPageTitle, which places the header text into the TITLE
		// pattern.
		return getPageTitle(getMonitorHeader());
    }


    // Common

    public String getChangeParallelismPageTitle()
    {
        return getPageTitle(m_resourceBundle.getString("CHANGE_PARALLELISM_TITLE"));
    }

    public String getAddFilePageTitle()
    {
        return getPageTitle(getAddFileHeader());
    }


	public String getMonitorHeader()
	{
		return m_resourceBundle.getString("TITLE_INTRO");
	}

	public String getAddFileHeader()
	{
		MessageFormat msgFmt = 
			new MessageFormat(m_resourceBundle.getString("ADD_FILE_TITLE"));
		Object[] args = new Object[1];
		args[0] = getOperationName();
		return msgFmt.format(args);
	}

	public String getChangeJobStatePageTitle()
 	{
 		return getPageTitle(m_resourceBundle.getString("CHANGE_JOB_STATE_TITLE"));
 	}

	/**
	 * The argument is inserted as literal text into the SDKUIMsg TITLE pattern, which is loaded
	 * with the default locale.
	 */
	public String getPageTitle(String msgID)
 	{		
 	   Object[] args = new Object[1];
 	   args[0] = msgID;
 	   String msg = java.text.MessageFormat.format(
			   ResourceBundle.getBundle(
					   SDKUIMsg.class.getName()).getString("TITLE"), args);
 	   return msg;
	}
    
	public String getFileTableHeader()
	{
		MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("FILE_TABLE_HEADER"));
		Object[] args = new Object[1];
		args[0] = getOperationName();
		return msgFmt.format(args);
	}

	/**
	 * Uses the export word only for EXPORT, so IMPORT, NETWORK and any other operation get the
	 * import word. Both bundles use the default locale, and the cached description must already be
	 * read.
	 */
	private String getOperationName()
	{
		ResourceBundle exportRb =
			ResourceBundle.getBundle (  ExportMsg.class.getName(), Locale.getDefault());

		ResourceBundle importRb =
			ResourceBundle.getBundle (  ImportMsg.class.getName(), Locale.getDefault());

		String operation = DEFAULT_STRING_VALUE;
		if (getJobOperation().equalsIgnoreCase("EXPORT"))
		{
			operation = exportRb.getString("EXPORT");
		}
		else
		{
			operation = importRb.getString("IMPORT");
		}
		return operation;
	}

	public String getThreadTableHeader()
	{
		MessageFormat msgFmt = new MessageFormat(
				m_resourceBundle.getString("THREAD_TABLE_HEADER"));
		String operation=DEFAULT_STRING_VALUE;

		// Same choice as getOperationName, made case-insensitively, using the thread table names
		// from this bean's own bundle.
		if (getJobOperation().equalsIgnoreCase("Export"))
		{
			operation =
				m_resourceBundle.getString("EXPORT_THREAD_TABLE_NAME");
		}
		else
		{
			operation =
				m_resourceBundle.getString("IMPORT_THREAD_TABLE_NAME");
		}

		Object[] args = new Object[1];
		args[0] = operation;

		return msgFmt.format(args);
	}


	public boolean getAutoExtendible() {
		return m_autoExtendible;
	}
 
	public void setAutoExtendible(boolean autoExtendible) {
		m_autoExtendible = autoExtendible;
	}




	/**
	 * Adds no errors, so this general check always passes; the parallelism page has its own check
	 * below.
	 */
	public void validate(Hashtable errors)
	{
	}

	/**
	 * Checks only that m_newDegree parses as an int, so zero and negative numbers pass. A null
	 * value also fails to parse and is reported under the "Parallelism" key.
	 */
	public void validateChangeParallelismPage(Hashtable errors)
	{
		//check number is allowed...
		try
		{
			int value = Integer.parseInt(m_newDegree);
        }
        catch (NumberFormatException ex)
        {
            ResourceBundle exportRb =
                ResourceBundle.getBundle (  ExportMsg.class.getName(), Locale.getDefault());
            
            String error = exportRb.getString("PARALLELISM_ERROR");
			errors.put("Parallelism", error);
		}
	}

    // Static methods
    
    public static boolean readErrorStack(OracleConnection targetConn, 
                                         int handle, Vector errorStrings, 
                                         Vector errorValues)
                                         throws SQLException
    {

        // Works without a bean. For each error stack entry that has an error number, it appends
        // the number to errorValues and its text to errorStrings, so the two stay aligned by
        // index, and it skips entries without a number. Returns false when either Vector is null
        // or when no status, attributes or array come back; otherwise true, even if nothing was
        // added.
        if (errorStrings == null || errorValues == null)
            return false;

		OracleCallableStatementDP stmt = null;

        try
        {
            stmt = DatapumpPLSQLGenerator.getStatusStmt (targetConn, handle,
                    8, 0, false);
            stmt.execute();

			STRUCT status = (STRUCT)stmt.getObject(1);
            if ( null == status )
                 return false;
        
		    Object[] attrStatus = status.getAttributes();
            if( null == attrStatus )
                 return false;

			// Position 4 of the status STRUCT holds the error array.
			ARRAY errorStack = (ARRAY)attrStatus[StatusAttributes.ERROR];
            if ( null == errorStack )
                 return false;

            Datum[] darr = errorStack.getOracleArray();
            if ( null == darr )
                 return false;

            for(int i=0;i < darr.length ; i++)
            {
                STRUCT struct = (STRUCT)darr[i];
                Object[] logLine = (Object[])struct.getAttributes();

                BigDecimal  errorNumber = (BigDecimal)logLine[LogLine.ERROR_NUMBER];
                if (errorNumber != null)
                {
                    String errorString = (String)logLine[LogLine.LOG_TEXT];
                    errorValues.add(errorNumber);
                    errorStrings.add(errorString);
                }                                          
            }

            return true;
            
        }
        catch (SQLException e)
        {
            throw e;
            
        }
		finally
		{
			if ( stmt != null )
                JDBCUtil.close(stmt.getOcs());
		}
    }

    
    /**
     * Turns the Vectors that readErrorStack fills into one message, returning null when there are
     * no values. If the values start -39001, -39000 and there are at least three, the result is
     * DUMP_FILE_SET_ERROR filled with the third text. Otherwise all texts are joined with
     * newlines: "A" and "B" with exception "X" give "Errors: A\nB\n Exception : X".
     */
    public static String formatError(Vector errorStrings, 
		                                         Vector errorValues,
												String exception,
												Locale locale)
    {
	
	boolean formatted = false;

	String errorString = "";
	
	if ((errorValues == null) || (errorValues.size() < 1))
		return null;

	BigDecimal errorValue = (BigDecimal) errorValues.get(0);

	// check for an invalid argument value
	if ((errorValue.intValue() == DP_INVALID_ARGUMENT_VALUE)
		&& (errorValues.size() >= 2))
		{
			errorValue = (BigDecimal) errorValues.get(1);
			// check for bad dump file handling
			if ((errorValue.intValue() == BAD_DUMP_FILE_SPECIFICATION)
				&& (errorValues.size() >= 3))
				{
				ResourceBundle resourceBundle =
					ResourceBundle.getBundle (  ExportMsg.class.getName(), locale);	
				MessageFormat msgFmt =
					new MessageFormat(
							resourceBundle.getString("DUMP_FILE_SET_ERROR"));
				Object[] args = new Object[1];
				// Relies on errorStrings lining up with errorValues by index, as readErrorStack
				// fills them.
				args[0] = (String)errorStrings.get(2);
				errorString = msgFmt.format(args);
				formatted = true;
			}
		}


	if (formatted == false)
	{
		for(int i = 0; i < errorStrings.size(); i++)
			errorString = errorString + (String) errorStrings.get(i) + "\n";
		errorString = "Errors: " + errorString + " Exception : " + exception;
	}

	return errorString;

    }
    
    /**
     * True only when init was given no target connection; it does not test whether a stored
     * connection still works.
     */
    public boolean lostTargetConnection()
    {
        return (m_targetConn == null);
    
    }

	/* This main method will be used to debug the bean without having the web page layer */

	public static void main (String[] args)
	{
		// Opens target and repository connections, then attaches and refreshes once. It needs at
		// least ten arguments, read in this order: repository connect string, target connect
		// string, database user, database password, jobName, job_name, job owner, repository user,
		// repository password, execution id. Exceptions are discarded without output.
		int n = 0;
		int argc = args.length;
		if (argc < 10)
		{
			DBJobObject._printMesg("Usage: oracle.sysman.emo.util.data.MonitorBean <Rep host:port:sid> " +
			"<Target host:port:sid><jobName> <job_name> <jobOwner><databaseUserName> <databasePassword><repUserName> <repPassword>" +
					" <eId>");
			return;
		}
		String repConnStr = args[n++];
		String targetConnStr = args[n++];
		String databaseUserName = args[n++];
		String databasePassword = args[n++];
		String jobName = args[n++];
		String job_name = args[n++];
		String jobOwner = args[n++];
		String repUser = args[n++];
		String repPassword = args[n++];
		String eId = args[n++];
		OracleConnection targetConn = null;
		EMConnection repConn = null;    

		ConnectionFactory s_connFactory =
			new ConnectionFactory();    

		PreparedStatement stmt = null;

		try
		{
			targetConn = (OracleConnection)s_connFactory.createConnection(  targetConnStr, databaseUserName,
					databasePassword, null );
			repConn = (EMConnection)s_connFactory.createConnection(repConnStr, repUser,
					repPassword, null );

			Locale locale = Locale.getDefault();
			MonitorBean mb = new MonitorBean(locale);
			// The target connection is cast to EMConnection for init, so createConnection must
			// return that type for the cast to succeed.
			mb.init( (EMConnection)targetConn, jobName, job_name, jobOwner,  eId);
			mb.setRepositoryConnection(repConn);
			mb.attachJob();
			mb.refreshJobInformation();
		}
		catch (Exception e)
		{
		}


	}

}
