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
import oracle.sysman.db.rsc.impexp.ImportMsg;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Has two independent parts. The static generateCommand builds a command line for the original
 * import utility. The instance methods drive a Data Pump job through a numeric handle. For
 * instance use, call setPrintOnly and setJobName before init, because init opens the job straight
 * away and reads both. Then call validateUserParameters, and then getParameters.
 */
public class ImportParameterGenerator implements ImportConstants
{
	private static final Category m_logger = Category.getInstance("em.jobs.datapump"); 

	private OracleConnection    m_conn; 
	private ImportBean          m_importBean;
	private Hashtable           m_userParams;

	/**
	 * Holds numeric text that every execute* method passes to Integer.parseInt, so those methods
	 * work only after generateHandle has set it. It is "0" after an open that failed before any
	 * handle was returned.
	 */
	private String              m_handle = null;
	private String              m_operation = null;
	private String              m_estimate_result;
	private boolean             m_validatedLogFile = false;
	private boolean             m_validatedDumpFiles = false;
	private String              m_jobName = null;
	private boolean             m_printOnly = false;

	/**
	 * Grows only in print-only mode, by one line for each executed statement.
	 */
	private String              m_parameters = "";

	/**
	 * Generate Command Line Command
	 * 
	 * @param importBean the import bean
	 * @param importAttributes The import attributes
	 * @param userParams All of the user parameters
	 * @param resBundle The resource bundle to get the error messages
	 * @return import command
	 */
	public static String generateCommand(ImportBean importBean,
			ImportAttributes importAttributes,
			Hashtable userParams,
			ResourceBundle resBundle )
	throws ImportValidateException
	{
		// Every option is appended as "NAME=value " with a trailing space, except otherParams,
		// which comes last and is appended verbatim.
		StringBuffer    parameters;

		parameters = new StringBuffer();

		if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ImportParameterGenerator: Generating the command line parameters:\n");
		}

		// A file list is required. Null or empty input throws
		// INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR, shown at the end of this method.
		if ((importAttributes.file != null) && (!importAttributes.file.equals("")) )
		{
			StringTokenizer token = new StringTokenizer(importAttributes.file,",");
			int tokenCount = token.countTokens();

			if(tokenCount <= 1)
			{
				String file="";
				file = token.nextToken();
				file.trim();
				// A single name containing %s or %S is left out, so no FILE= is emitted.
				if ( (file.indexOf("%s") == -1) && (file.indexOf("%S") == -1) )
				{
					// Names with spaces are quoted only for 8.0 and later. For example, "my
					// file.dmp" gives FILE='"my file.dmp"'.
					if (importBean.isDB80orHigher() && (file.indexOf(" ")!= -1))
					{
						parameters.append("FILE='\"" + file + "\"' ");
					}
					else
					{
						parameters.append("FILE=" + file + " ");
					}
				}
			} // if(tokenCount <= 1) 
			else 
			{
				String[] fileList = new String[tokenCount];
				int n=0;
				while (token.hasMoreTokens())
				{
					fileList[n++] = token.nextToken();
				}

				// More than one file requires 8.1.3 or later.
				if (!importBean.isDB813orHigher() && fileList.length > 1) {

					String errMsg = resBundle.getString("INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR");
					throw new ImportValidateException(errMsg);

				} else {

					parameters.append("FILE=");
					for (int i = 0; i < fileList.length; i++) {

						String item = fileList[i]; // the ith item in the file list

						if ((item != null) && (!item.equals(""))) {

							// StringTokenizer returns no empty tokens. For example, "a.dmp,b
							// c.dmp" gives FILE=a.dmp,'"b c.dmp"'.
							if (i > 0) {

								parameters.append(",");
							}

							String filename = "";
							if (item.indexOf(" ") != -1) {

								filename = "'\"" + item + "\"'";
							} else {

								filename = item;
							}
							parameters.append(filename);
						}
					}
					parameters.append(" ");
				} // else { // if (!importBean.isDB813orHigher() && fileList.length > 1)
			} // else // if(tokenCount <= 1)

			// LOG is written only when generation is on and the user parameters contain
			// IMP_LOGFILE.
			if((importAttributes.generateLogFile) && userParams.containsKey("IMP_LOGFILE"))
			{
				if ((importAttributes.logFileName != null) && (!importAttributes.logFileName.equals("")))
				{
					importAttributes.logFileName.trim();
					if (importBean.isDB80orHigher() && (importAttributes.logFileName.indexOf(" ")!=-1))
					{
						parameters.append("LOG='\"" + importAttributes.logFileName + "\"' ");
					}
					else
					{
						parameters.append("LOG=" + importAttributes.logFileName + " ");
					}
				}
			} // if((importAttributes.generateLogFile) && userParams.containsKey("IMP_LOGFILE"))

			// A null or empty type emits no mode option. Any type other than the five handled
			// below throws INVALID_IMP_IMPORT_TYPE_ERR.
			if((importAttributes.importType != null) && (!importAttributes.importType.equals("")) )
			{
				if (importAttributes.importType.equalsIgnoreCase("FULL"))
				{
					parameters.append("FULL=y ");
				}
				// Import table wizard (DB81 or DB80)
				else if (importAttributes.importType.equalsIgnoreCase( ("TABLE") ) )
				{
				    String[] schemaArray = ImportBean.getFromUserList(importBean);
					String   schemas = schemaMapping(schemaArray);
					if(schemas != null)
					{
						parameters.append("FROMUSER=" + schemas + " " );
					    // TOUSER is emitted only when source names are set and toUserSchemaMapping
					    // returns a list.
					    if (importAttributes.sourceSchemaName != null) {
							schemas = toUserSchemaMapping(schemaArray, importAttributes.sourceSchemaName, importAttributes.destinationSchemaName);
					    	if (schemas != null)
					    		parameters.append("TOUSER=" + schemas + " " );	    	
					    }
					}
	
					StringBuffer tablesBuffer = new StringBuffer();
					if ( (importAttributes.tables != null) && (!importAttributes.tables.equals("")) )
					{
						StringTokenizer tablesToken = new StringTokenizer(importAttributes.tables, ",");
						int tableCount = tablesToken.countTokens();
						String currentTable;
						int    count=0;
						while (tablesToken.hasMoreTokens())
						{
							count++;
							currentTable = tablesToken.nextToken();
							
							// quoted table names are wrapped in single quotes
							if (currentTable.startsWith("\"") && currentTable.endsWith("\"")) 
							{
								tablesBuffer.append("'").append(currentTable).append("'");
							}
							else 
							{
								tablesBuffer.append(currentTable);
							}
							if (count < tableCount)
							{
								tablesBuffer.append(",");	
							}
						}
						// Example: the tables A and "B c" give TABLES=A,'"B c"'.
						parameters.append("TABLES=").append(tablesBuffer.toString()).append(" "); 
					} 				
				}  // else if (importAttributes.importType.equalsIgnoreCase( ("TABLE") ) ) 
				else if (importAttributes.importType.equalsIgnoreCase( ("USER") ) )
				{
					String[] schemaArray = ImportBean.getFromUserList(importBean);
					String   schemas = schemaMapping(schemaArray);
					if (schemas != null)
					{
						parameters.append("FROMUSER=" + schemas + " ");
					    if (importAttributes.sourceSchemaName != null) {
							schemas = toUserSchemaMapping(schemaArray, importAttributes.sourceSchemaName, importAttributes.destinationSchemaName);
					    	if (schemas != null)
					    		parameters.append("TOUSER=" + schemas + " ");
					    }
					}
				}
				else if (importAttributes.importType.equalsIgnoreCase("TRANSPORT_TABLESPACE"))
				{
					parameters.append("TRANSPORT_TABLESPACE=");
					parameters.append(importAttributes.transportTablespace + " ");
				} // else if (importAttributes.importType.equalsIgnoreCase("TRANSPORT_TABLESPACE"))
				else if (importAttributes.importType.equalsIgnoreCase("TABLESPACES"))
				{						
					parameters.append("TABLESPACES=");
					parameters.append(importAttributes.tablespaces + " ");
				}
				else {

						String errMsg = resBundle.getString("INVALID_IMP_IMPORT_TYPE_ERR");
						throw new ImportValidateException(errMsg);
				}
			} // if ((importAttributes.importType != null) && (!importAttributes.importType.equals("")) )

			// GRANTS, INDEXES, ROWS and DATAFILES are always emitted, as y or n.
			if (importAttributes.grants)
			{
				parameters.append("GRANTS=y ");
			}
			else
			{
				parameters.append("GRANTS=n ");
			}

			if (importAttributes.indexes)
			{
				parameters.append("INDEXES=y ");
			}
			else
			{
				parameters.append("INDEXES=n ");
			}

			if (importAttributes.rows)
			{
				parameters.append("ROWS=y ");
			}
			else
			{
				parameters.append("ROWS=n ");
			}

			// CONSTRAINTS is emitted only for 8.1.3 and later.
			if ( importBean.isDB813orHigher() )
			{
				if (importAttributes.constraints)
				{
					parameters.append("CONSTRAINTS=y ");
				}
				else
				{
					parameters.append("CONSTRAINTS=n ");
				}  
			}  // if ( importBean.isDB813orHigher() )

			if ((importAttributes.writeIndexFile) && (importAttributes.indexFile != null) && (!importAttributes.indexFile.equals(""))) 
			{
				// INDEXFILE and PARFILE use plain single quotes, unlike the '"..."' quoting used
				// for FILE and LOG.
				if (importBean.isDB80orHigher() && (importAttributes.indexFile.indexOf(" ")!= -1)) 
				{
					parameters.append("INDEXFILE='" + importAttributes.indexFile + "' ");
				}
				else 
				{
					parameters.append("INDEXFILE=" + importAttributes.indexFile + " ");			
				}
			}  // if ((importAttributes.writeIndexFile) && (importAttributes.indexFile != null) && (!importAttributes.indexFile.equals("")))

			if (importAttributes.ignore)
			{
				if(importAttributes.ignore) 
				{     
					parameters.append("IGNORE=y ");
				}
				else
				{
					parameters.append("IGNORE=n ");   
				}
			}  // if (importAttributes.ignore)

			if (importAttributes.skipUnusableIndexes)
			{
				if(importAttributes.skipUnusableIndexes) 
				{     
					parameters.append("SKIP_UNUSABLE_INDEXES=y ");
				}
				else
				{
					parameters.append("SKIP_UNUSABLE_INDEXES=n ");   
				}
			} // if (importAttributes.skipUnusableIndexes)  

			if (importAttributes.destroy)
			{
				if(importAttributes.destroy) 
				{     
					parameters.append("DESTROY=y ");
				}
				else
				{
					parameters.append("DESTROY=n ");   
				}
			}

			// Even when the override is set, values of 0 or below and the value 65535 are not
			// emitted.
			if(  	(importAttributes.overwriteDefaultRecordLength) &&
					((importAttributes.recordLength > 0) && (importAttributes.recordLength != 65535)) )
			{
				parameters.append("RECORDLENGTH=" + importAttributes.recordLength + " ");
			}

			// Same rule as RECORDLENGTH: values of 0 or below and 65535 are left out.
			if( 	(importAttributes.overwriteDefaultBufferSize) &&  
					( (importAttributes.buffer > 0) &&  ( importAttributes.buffer != 65535) ) )			    	       
			{			    	    
				parameters.append("BUFFER=" + importAttributes.buffer + " ");
			} // if (importAttributes.overwriteDefaultBufferSize)

			if (importAttributes.commit)
			{
				if (importAttributes.commit) 
				{
					parameters.append("COMMIT=y ");	
				}
				else
				{
					parameters.append("COMMIT=n ");	
				}    
			}

			// When IMP_INCTYPE is present, inctype must be RESTORE or SYSTEM, or the method
			// throws. inctype must not be null.
			if(  (userParams.containsKey("IMP_INCTYPE")) )
			{
				if (importAttributes.inctype.equalsIgnoreCase("RESTORE"))
				{
					parameters.append("INCTYPE=restore ");
				}
				else if (importAttributes.inctype.equalsIgnoreCase("SYSTEM"))
				{
					parameters.append("INCTYPE=system ");
				}
				else {

					String errMsg = resBundle.getString("INVALID_IMP_INCREMENTAL_TYPE_ERR");
					throw new ImportValidateException(errMsg);
				}
			}    	    	

			if (importAttributes.performTOIDValidation)
			{
				// For example, toid "T1,T2" gives TOID_NOVALIDATE=(T1,T2).
				if ( (importAttributes.inctype.equalsIgnoreCase("NONE")) &&
						(importAttributes.toid != null) && (!importAttributes.toid.equals("")) )
				{
					parameters.append("TOID_NOVALIDATE=(" + importAttributes.toid + ") ");
				}
			}

			if( (!importAttributes.analyze) )	   
			{
				if (importAttributes.analyze) 
				{     
					parameters.append("ANALYZE=y ");
				}
				else
				{
					parameters.append("ANALYZE=n ");
				}    
			}  // if( (!importAttributes.analyze) )				

			if (importAttributes.recalStatistics) 
			{
				if (importAttributes.recalStatistics) 
				{ 
					parameters.append("RECALCULATE_STATISTICS=y ");
				}
				else 
				{
					parameters.append("RECALCULATE_STATISTICS=n ");
				}
			}    			    	

			if( (userParams.containsKey("IMP_PARFILE")) &&
					((importAttributes.parfile != null) && (!importAttributes.parfile.equals(""))) )
			{
				if ( importBean.isDB80orHigher() && (importAttributes.parfile.indexOf(" ")!= -1)) 
				{
					parameters.append("PARFILE='" + importAttributes.parfile + "' ");     
				}
				else 
				{
					parameters.append("PARFILE=" + importAttributes.parfile + " ");     
				}    	    	       
			}   // if( (userParams.containsKey("IMP_PARFILE")) && ((importAttributes.parfile != null) && (!importAttributes.parfile.equals(""))) )

			if( (userParams.containsKey("TABLESPACE")) &&
					((importAttributes.tablespaces != null) && (!importAttributes.tablespaces.equals(""))) )
			{
				parameters.append("TABLESPACES= ");
				parameters.append(importAttributes.tablespaces + " ");	
			} // if( (userParams.containsKey("TABLESPACE")) && ((importAttributes.tablespaces != null) && (!importAttributes.tablespaces.equals(""))) )

			// The owner list is passed through unchanged.
			if( (userParams.containsKey("IMP_TTS_OWNERS")) &&
					((importAttributes.TTSOwners != null) && (!importAttributes.TTSOwners.equals(""))) )
			{             
				parameters.append("TTS_OWNERS=" + importAttributes.TTSOwners + " ");
			}  // if( (userParams.containsKey("IMP_TTS_OWNERS")) && ((importAttributes.TTSOwners != null) &&  (!importAttributes.TTSOwners.equals(""))) )

			if (importAttributes.dataFiles) 
			{	
				parameters.append("DATAFILES=y ");
			}
			else
			{
				parameters.append("DATAFILES=n ");
			}

			if((importAttributes.otherParams != null) && (!importAttributes.otherParams.equals("")) )
			{
				parameters.append(importAttributes.otherParams);
			}        	    	    
		}

		else 
		{

		    String errMsg = resBundle.getString("INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR");
			throw new ImportValidateException(errMsg);
		}   
		return parameters.toString();
	}  // public static String generateCommand(ImportBean importBean, ImportAttributes importAttributes, Hashtable userParams, ResourceBundle resBundle )



	/**
	 * Joins the schemas in the vector with commas, wrapping
	 * double-quoted names in single quotes.
	 */
	private static String schemaMapping(Vector schemas)
	{
		// Returns null for an empty list so callers can leave the option out.
		if (schemas == null || schemas.size() == 0) return null;

		return schemaMapping((String[])schemas.toArray(new String[]{}));
	}

	/*
	 * Joins the schemas in the array with commas, wrapping
	 * double-quoted names in single quotes.
	 */
	private static String schemaMapping(String[] schemas)
	{
		// Example: {"A","\"b\""} gives A,'"b"'.
		if (schemas == null || schemas.length == 0) return null;
		StringBuffer schemaBuffer = new StringBuffer();
		String       currentUser;
		for (int i=0; i<schemas.length; i++)
		{
			currentUser = schemas[i];
			if (currentUser.startsWith("\"") && currentUser.endsWith("\""))
			{
				schemaBuffer.append("'").append(currentUser).append("'");
			}
			else
			{
				schemaBuffer.append(currentUser);
			}
			if (i+1 < schemas.length)
			{
				schemaBuffer.append(",");
			}
		}

		return schemaBuffer.toString();
	}
	
	/**
	 * Maps each from-user to its paired destination, or keeps it when it has no mapping. Matching
	 * uses equals, so it is exact and case-sensitive. Example: {"A","B"} with source {"B"} and
	 * destination {"X"} gives "A,X". Returns null if any input is null or empty.
	 */
	private static String toUserSchemaMapping(String[] schemas, Vector sourceUser, Vector destUser)
	{		
		if (schemas == null || schemas.length == 0) return null;
		if (sourceUser == null || sourceUser.size() == 0) return null;
		if (destUser == null || destUser.size() == 0) return null;
		int i, index;
		
		Vector toUser = new Vector();
		for (i=0; i<schemas.length; i++)
		{
			index = sourceUser.indexOf(schemas[i]);
			if (index > -1){
			    toUser.add(destUser.get(index));
			}
			else {
				toUser.add(schemas[i]);
			}
			
		} // end for
		return ImportParameterGenerator.schemaMapping(toUser);
	}
	
	/**
	 * Initialize the ImportParamaterGenerator
	 *
	 * @param conn  The database connection
	 * @param importBean  a bean that holds all of the info for the submit import page
	 * @param userParams   A hashtable containing the user's parameters.
	 */
	public void init(OracleConnection conn, ImportBean importBean, Hashtable userParams)
	throws ImportValidateException
	{
		m_conn =conn;
		m_importBean = importBean;
		m_userParams = userParams;
		m_operation = m_importBean.getOperation();

		// The handle is created only once per instance. A later init with another bean keeps the
		// job that is already open.
		if (m_handle == null)
		{
			// get the handle from the backend
			generateHandle();
		}    
	}  // public void init(...)


	/**
	 * Get the handle of the data pump import job from the backend
	 * and keep it for the following statements.
	 */
	public void  generateHandle()
	throws ImportValidateException
	{
		// Debug logging on the server is turned on before the open, and only in a real run.
		// Failures are logged and do not stop the job.
		if ( m_logger.isEnabledFor(Priority.DEBUG) && (!isPrintOnly()) )
		{
			executeDebugStmt();
		}

		OracleCallableStatementDP   stmt    = null;
		String 			    type    = m_importBean.getImportType();
		String			    mode    = "";

		// Types other than FULL, USER and TABLE leave mode empty, so no open statement is built.
		if (type.equalsIgnoreCase("FULL"))
		{
			mode="FULL";
		}
		else if ( type.equalsIgnoreCase("USER") )
		{
			mode= "SCHEMA";
		}
		else if (type.equalsIgnoreCase("TABLE"))
		{
			mode="TABLE";
		}

		String jobName = getJobName();

		try
		{
			// create the stmt
			if(mode != null && !mode.equals("") )
			{
				logParameter("OPEN");	    		
				// Outside network mode the link is always DP_NULL_STRING. In network mode an empty
				// link is replaced by DP_NULL_STRING, but a null link is passed as null.
				String databaseLink = DatapumpConstants.DP_NULL_STRING;
				if (m_importBean.isNetworkMode()) {    	
					databaseLink = m_importBean.getDatabaseLink();
					if (databaseLink != null && databaseLink.equals(""))
						databaseLink = DatapumpConstants.DP_NULL_STRING;
				}
				stmt = DatapumpPLSQLGenerator.openStmt(m_conn, 
						m_operation, 
						mode,
						databaseLink,
						jobName,
						isPrintOnly()
				);
			}

			// This is the only parameter that returns a procedure result.
			// The handle is made available in the prepared statement.
			if (stmt == null)
				throw new SQLException("No open statement for import type " + type);
			executePLSQLStatement(stmt, false);
			// The open statement runs with closeStmt false so that out parameter 1, the job
			// handle, can still be read here. The finally block below closes it.
			m_handle = stmt.getString(1); 

			// Tracing needs the handle, so it can only be turned on after the open.
			if ( m_logger.isEnabledFor(Priority.DEBUG) && (!isPrintOnly()) )
			{
				executeTraceStmt();
			}
		}

		catch (SQLException e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: generateHandle(): " + e);
			}

			String errorString = null;

			// readErrorStack needs a numeric handle, so "0" is used when the open returned none.
			if (m_handle == null) 
			{
				// No job was created, so there is no handle. readErrorStack
				// needs a handle, so use zero to get the stack message shown.
				m_handle = "0";
			}

			if (m_handle != null)
			{
				try
				{
					// read the error stack
					Vector errorStrings = new Vector();
					Vector errorValues = new Vector();
					// Integer.parseInt requires m_handle to be numeric text.
					boolean errors = MonitorBean.readErrorStack(m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);
					if (errors)
					{
						errorString = formatError(errorStrings, errorValues, e);
					}
				}
				catch (SQLException ex) 
				{
					if (m_logger.isEnabledFor(Priority.ERROR))
					{
						m_logger.error("ImportParameterGenerator: generateHandle(): readErrorStack Exception: " + ex);
					}
					errorString = "Exception : " + e + " : " + ex;
				}
			}  // if (m_handle != null)

			// Used when the error stack is empty or could not be formatted.
			if (errorString == null || errorString.equals(""))
			{
				errorString = "Exception : " + e;
			}
			throw new ImportValidateException(errorString);
		} // end of catch	

		finally
		{
			try
			{
				// Closes the open statement, which was kept open to read the handle. Close errors
				// are ignored.
				if (stmt != null)
					stmt.close();    			
			}
			catch (Exception ex) 
			{
			}    		
		}    	
	}  // public void generateHandle()


	/**
	 * Gets the name of the data pump job.
	 */	
	public String getJobName()
	{
		// if m_jobName is null then the user did not set the value
		if ( (m_jobName == null) || (m_jobName.equals("")) )
			m_jobName = (m_importBean != null) 
			? m_importBean.getOrGenerateJobName()
					: "" ;

			// Once set, the name is kept, so every later call returns the same value. With no bean
			// it is "".
			return m_jobName;
	}	


	/**
	 * Set the name of the data pump job.
	 */	
	public void setJobName(String jobName)
	{
		// A null or empty name makes getJobName take one from the bean on its next call.
		m_jobName = jobName;
	}


	/**
	 * Gets the esimate of the data
	 */	
	public String getEstimateResult()
	throws SQLException
	{
		return m_estimate_result;
	}


	/**
	 * Log the name of the parameter
	 * @param parameter Name of the parameter.
	 */
	private void logParameter(String parameter)
	{
		if (!isPrintOnly())
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: logParameter(): Parameter: " + parameter);
			}    	    	
		}
		else 
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: logParameter(): PRINT_ONLY:Parameter: " + parameter);
			}    	    	    	
		}    	
	}  // private void logParameter(String parameter)


	/**
	 * Validate additional non prompt parameters
	 */
	public void	validateUserParameters()
	throws ImportValidateException
	{
		String          parameter = "";
		SQLException    saveException = null;

		try
		{
			parameter = "PARALLELISM";
			logParameter(parameter);	    
			executeParallelismStmt();

			// Runs once per instance. The flag is set only on success, so a failed attempt is
			// retried on the next call.
			if (!m_validatedLogFile) validateLogFile();		

			parameter = "KEEP_MASTER";
			logParameter(parameter);	    
			executeKeepMasterStmt();

			// Runs once per instance, like the log file step. It runs after KEEP_MASTER has been
			// set.
			if (!m_validatedDumpFiles) validateDumpFiles();		

			if (!m_importBean.getReadImportFile())
			{
				parameter = "IMP_TYPE";
				logParameter(parameter);	    	    
				executeImportTypeStmt();  // do it here for all modes
			} // if (!m_importBean.getReadImportFile())

			if (m_importBean.isEstimateNow() )
			{
				parameter = "BLOCKS";
				logParameter(parameter);	    	    
				executeEstimateTypeStmt();

				parameter = "ESTIMATE_JOB";
				logParameter(parameter);	    	    	    	
				executeEstimateJobStmt();
				// The estimate path skips every import-only setting and the job start. It still
				// detaches in finally.
				return;
			}

			else if (m_operation == "IMPORT") 
			{
				if (m_importBean.getReadImportFile())
				{
					parameter = "MASTER_ONLY";
					logParameter(parameter);	    	    
					executeMasterOnlyStmt();

					parameter = "START_JOB_IMMEDIATE";
					logParameter(parameter);	    	    		    
					executeStartJobImmediateStmt();    
					return;
				} // if (m_importBean.getReadImportFile())
				else
				{
					// DATA_ACCESS_METHOD is set only for file-based imports. ESTIMATE, the
					// flashback settings and the row subquery filters are set only in network
					// mode.
					if(!m_importBean.isNetworkMode())	
					{
						parameter = "DIRECT_PATH";
						logParameter(parameter);
						executeAccessTypeStmt();
					}
					else
					{
						parameter = "ESTIMATE-NETWORK";
						logParameter(parameter);
						executeEstimateTypeStmt();

						parameter = "FLASHBACK_SCN";
						logParameter(parameter);
						executeReadConsistentStmt();	 // flashback network mode 	

						parameter = "INCLUDE_ROWS";
						logParameter(parameter);
						executeFilterTableStmt();    // use query for subset of rows in network mode
					}  

					parameter = "CONTENT";
					logParameter(parameter);
					executeContentTypeStmt();

					parameter = "REUSE_DATAFILES";
					logParameter(parameter);
					executeDataFilesStmt();

					parameter = "TABLE_EXISTS_ACTION";
					logParameter(parameter);
					executeTableExistsActionStmt();

					parameter = "SKIP_UNUSABLE_INDEXES";
					logParameter(parameter);
					executeSkipUnusableIndexes();
				}  // else (m_importBean.getReadImportFile())
			}  // if (m_operation == "IMPORT")

			// Reached by every path except estimate and read-import-file, both of which return
			// earlier.
			parameter = "INCLUDE_PATH_EXPR";
			logParameter(parameter);
			executeAssociatedObjectsStmt();    // associated objects

			// print-only mode uses the plain start job statement
			if (isPrintOnly())
			{
				// The start statement is the last one sent, so every parameter above must already
				// be set on the job.
				executeStartJobStmt();
			}
			else
			{
				// Abort the job if it is still in the defining state     	
				parameter = "START_JOB_ABORT_STEP";
				logParameter(parameter);
				executeStartJobAbortStepStmt();
			} // else 

		} // end of try   

		catch (SQLException e)
		{
			saveException = e;
			// Always throws ImportValidateException, so nothing after this line in the method
			// runs. The finally block still does.
			formatSQLException (e, parameter);    
		}

		finally 
		{
			try
			{
				// A detach alone may leave the job behind,
				// so stop it first, while the handle is attached, when an error occurred above.
				if (saveException != null)
				{
					// saveException is set only for SQLException. Failures from validateLogFile or
					// validateDumpFiles arrive as ImportValidateException, so those only detach. A
					// NumberFormatException from parsing the handle or the degree also only
					// detaches.
					ExportParameterGenerator.stopJob(m_conn, m_handle);
				}

				// Runs on every exit path, including the early returns for estimate and
				// read-import-file and the rethrow from formatSQLException, so the job is always
				// detached.
				logParameter("DETACH");
				executeDetachStmt();
			}

			catch (SQLException ex)
			{
				// Errors from detach or stop are logged and dropped, so they do not replace the
				// exception already in flight.
				if ( m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ImportParameterGenerator: validateUserParameters():Exception: " + ex);
				}
			}    
		}
	}  // public void  validateUserParameters()


	protected void validateDumpFiles()
	throws ImportValidateException
	{
		// Network mode reads from the database link, so no dump files are added.
		if (!m_importBean.isNetworkMode()) { 

			try
			{
				String parameter = "IMP_FILE";
				logParameter(parameter);
				executeAddFileStmt();    		
				// Set only after every dump file statement has executed.
				m_validatedDumpFiles = true;
			}
			catch (SQLException e)
			{
				formatSQLException (e, "IMP_FILE");    	    			
			}
		}
	}

	protected void validateLogFile()
	throws ImportValidateException
	{
		// Create a log file.
		// No need to create a log file when reading a datapump export file
		if (!m_importBean.getReadImportFile() && (!m_importBean.isEstimateNow()))
		{
			try
			{
				String parameter = "IMP_LOGFILE";
				logParameter(parameter);
				executeLogFilestmt(); 				    		
				m_validatedLogFile = true;
			}
			catch (SQLException e)
			{
				formatSQLException (e, "IMP_LOGFILE"); 	    			
			}
		}
	}

	/** 
	 * Format SQL exceptions, log and throw the exception 
	 * @param e The sql exception
	 * @param parameter The name of the parameter
	 */
	private void formatSQLException (SQLException e, String parameter) throws ImportValidateException
	{
		if (m_logger.isEnabledFor(Priority.ERROR)) 
		{
			m_logger.error("ImportParameterGenerator: formatSQLException(): Parameter: "
					+ parameter +":\t" + e);
		}
		String errorString = null;

		// Without a handle the error stack cannot be read, so only the exception text is reported.
		if (m_handle != null)
		{
			try
			{
				// read the error stack
				Vector errorStrings = new Vector();
				Vector errorValues = new Vector();
				boolean errors = MonitorBean.readErrorStack(m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);
				if (errors)
				{
					errorString = formatError(errorStrings, errorValues, e);
				}
			}
			catch (SQLException ex) 
			{
				if ( m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ImportParameterGenerator: formatSQLException() Exception: " + ex);
				}
				errorString = "Exception : " + e + " : " + ex;
			}
		}  // if (m_handle != null)

	    if (errorString == null || errorString.equals("")) 
		{
		    errorString = "Exception : " + e;
		}

		// pass exception to the next level
		throw new ImportValidateException(errorString);    	
	}  // private void formatSQLException (SQLException e, String parameter)

	/**
	 * Formats the data pump error stack into a message.
	 * @param errorStrings a vector of error strings
	 * @param errorValues a vector of error values
	 * @param e the sql exception
	 * @return a formatted error string, or null if there are no error values
	 */
	private String formatError(Vector errorStrings, Vector errorValues, SQLException e)
	{
		boolean formatted = false;
		String errorString = "";

		if( (errorValues != null) && (errorValues.size() >= 1) )
		{
			// Error values must be BigDecimal. Error strings must be at least as long as the
			// values they describe.
			BigDecimal errorValue = (BigDecimal) errorValues.get(0);

			// Only the sequence -39001, -39000, followed by a third entry, gets the localized
			// DUMP_FILE_SET_ERROR message built from the third string. Every other stack is listed
			// in full.
			if( (errorValue.intValue() == -39001) && 
					(errorValues.size() >= 2) )
			{
				errorValue = (BigDecimal) errorValues.get(1);

				if( (errorValue.intValue() == -39000) && 
						(errorValues.size() >= 3) )
				{
					ResourceBundle resourceBundle = ResourceBundle.getBundle(
							ImportMsg.class.getName(),
							m_importBean.getLocale() );
					MessageFormat msgFmt = new MessageFormat( resourceBundle.getString("DUMP_FILE_SET_ERROR") );
					String value = (String) errorStrings.get(2);
					Object[] args = {value};
					errorString = msgFmt.format(args);
					formatted = true;
				}  // if( (errorValue.intValue() == -39000) &&  (errorValues.size() >= 3) )       	  
			}  // if( (errorValue.intValue() == -39001) && (errorValues.size() >= 2) )

			// Just Show All of the errors in a list.
			if (!formatted)   
			{
				for (int i = 0; i < errorStrings.size(); i++) 
				{
					errorString = errorString + (String) errorStrings.get(i) + "\n";
				} 	   		
				errorString = "Errors: " + errorString + " Exception : " + e;
			}        
			return errorString;
		}  // if( (errorValues != null) && (errorValues.size() >= 1) )

		else
		{
			// A null return makes callers fall back to "Exception : " plus the SQL exception.
			return null;
		}
	}  // private String formatError(Vector errorStrings, Vector errorValues, SQLException e) 



	/**
	 * Execute the PLSQL in the caller class
	 *
	 * @param stmt OracleCallableStatementDP
	 * @throws SQLException
	 */    	
	private void executePLSQLStatement(OracleCallableStatementDP stmt)
	throws SQLException
	{
		executePLSQLStatement (stmt, true);
	}


	/**
	 * Execute the PLSQL in the caller class
	 *
	 * @param stmt OracleCallableStatementDP
	 * @param closeStmt True if to close the sttatement false otherwise
	 * @throws SQLException
	 */    	
	private void executePLSQLStatement (OracleCallableStatementDP stmt, boolean closeStmt)
	throws SQLException
	{
		try
		{
			// A null statement is a no-op. This lets callers pass null when there is no parameter
			// to set.
			if (stmt != null)
			{
				stmt.execute();
				// Executes in print-only mode as well. The statement text is recorded only after a
				// successful execute.
				if (isPrintOnly())
				{
					setParameter(stmt);
				}
			}
		}

		finally
		{
			// The statement is closed whether execute succeeds or fails, unless the caller still
			// needs its out parameters.
			if (closeStmt)
			{
				if ( m_logger.isEnabledFor(Priority.DEBUG) )
				{
					m_logger.debug("ImportParameterGenerator: executePLSQLStatement(): close()");
				}

				if (stmt != null)
				{   
					stmt.close();    
				}   
			}  
		} // end of finally
	}  // private void executePLSQLStatement(OracleCallableStatementDP stmt, boolean closeStmt) 



	/**
	 * Execute the PLSQL in the caller class
	 *
	 * @param arrayList ArrayList of callable statements.
	 * @throws SQLException
	 */    	
	private void executePLSQLStatement(ArrayList arrayList)
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		// Each statement is executed and closed in turn. The first SQLException stops the loop, so
		// later statements are never executed.
		for ( int i = 0; i < arrayList.size(); i++)
		{    	    
			stmt = (OracleCallableStatementDP)arrayList.get(i);
			executePLSQLStatement(stmt);    	    	
		}  // end of for	    	
	} // end of executePLSQLStatement(ArrayList arrayList)


	/**
	 * Set the number of the number of parallel streams
	 *
	 * @throws SQLException
	 */    	
	private void executeParallelismStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		// The degree must be numeric text. Integer.parseInt throws NumberFormatException
		// otherwise, which the SQLException handlers do not catch.
		String degree = m_importBean.getParallelism();		

		if ( m_logger.isEnabledFor(Priority.DEBUG) )
		{
			m_logger.debug("ImportParameterGenerator: executeParallelismStmt(): Degree:" + degree);
		}    	    	

		executePLSQLStatement( 
				DatapumpPLSQLGenerator.parallelismStmt(m_conn, Integer.parseInt(m_handle), 
						Integer.parseInt(degree),
						isPrintOnly() ) );
	}  // executeParallelismStmt()


	/**
	 * Set Dump file name and directory for data pump import
	 *
	 * @throws SQLException
	 */    	
	private void executeAddFileStmt()
	throws SQLException
	{
		ArrayList                   stmts = new ArrayList();
		String                      fileName;
		String                      logDirectoryObject;

		Vector files = m_importBean.getImportFile();
		Vector fileDirectories = m_importBean.getFileDirectoryObjects();

		for (int i=0; i<files.size(); i++) 	
		{
			fileName = (String) files.elementAt(i);
			// The directory list must be index-aligned with the file list and at least as long as
			// it.
			logDirectoryObject = (String) fileDirectories.elementAt(i);			
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): fileName: " + fileName);
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): logDirectoryObject: "+ logDirectoryObject);
			}
			stmts.add ( DatapumpPLSQLGenerator.addFileStmt(m_conn, Integer.parseInt(m_handle), 
					fileName, logDirectoryObject, "",
					1, // dump file
					isPrintOnly() ) ); 
		}	

		if (m_operation == "SQL_FILE") 
		{
			if (m_importBean.isGenerateSqlFile())
			{
				fileName = m_importBean.getSqlFileName();
				String directory = m_importBean.getSqlDirectoryObject();
				if ( m_logger.isEnabledFor(Priority.DEBUG) )
				{
					m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): fileName: " + fileName);
					m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): directory: "+ directory);
				}
				stmts.add ( DatapumpPLSQLGenerator.addFileStmt(m_conn, Integer.parseInt(m_handle), 
						fileName, directory, "",
						4, // sql file
						isPrintOnly() ) ); 
			}    
		}	

		executePLSQLStatement(stmts);
	}  // executeAddFileStmt()


	/**
	 * Set log file name and directory for data pump import
	 *
	 * @throws SQLException
	 */    	
	private void executeLogFilestmt()
	throws SQLException
	{
		if ( m_logger.isEnabledFor(Priority.DEBUG) )
		{
			m_logger.debug("ImportParameterGenerator: executeLogFilestmt(): LOG_FILES");
		}

		OracleCallableStatementDP stmt = null;

		// log file is optional
		String logDirectoryObject = m_importBean.getLogDirectoryObject();

		// If any condition fails, stmt stays null and executePLSQLStatement does nothing.
		if( (m_importBean.isGenerateLogFile()) && (m_userParams.containsKey("IMP_LOGFILE")) 
				&& (logDirectoryObject != null)	) 		
		{
			stmt = DatapumpPLSQLGenerator.addFileStmt(m_conn, Integer.parseInt(m_handle), 
					m_importBean.getLogFileName(), 
					logDirectoryObject, "",
					3, // log file
					isPrintOnly() ) ; 			
		}

		executePLSQLStatement(stmt);		
	}  // executeLogFilestmt()


	/**
	 * Set the schema and table filters and the remappings
	 * 
	 * @throws SQLException
	 */    	
	private void executeImportTypeStmt()
	throws SQLException
	{
		ArrayList stmts = new ArrayList();	

		String type = m_importBean.getImportType();
		String value = "";

		if (type.equalsIgnoreCase("DATABASE"))
		{
			// no action
		}
		else if (type.equalsIgnoreCase("USER")) 
		{
			String[] users = m_importBean.getSelectedFromUsers();
			// Names are joined as given, with no quoting or case change. For example, {"A","B"}
			// gives "A,B". A null array adds no schema filter.
			if(users != null) {
				StringBuffer sb = new StringBuffer();
				for(int i=0 ; i < users.length; i++) {
					sb.append(users[i]); 
					if(i != (users.length - 1))
						sb.append(",");
				}	
				stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR", 
						sb.toString(),
						isPrintOnly() ) ); 		
			} 
		} // else if (type.equalsIgnoreCase("USER")) 
		else if (type.equalsIgnoreCase("TABLE"))
		{
			String   schema = "";
			String   table = "";
			String[] selectedTables = m_importBean.getSelectedTables();
			if ( selectedTables != null )
			{
				String schemaPlusTable = "";
				int    index;

				for (int i=0; i<selectedTables.length; i++)
				{
					schemaPlusTable = selectedTables[i];

					index = schemaPlusTable.indexOf(".");  // separator of the <schema>.<table> pair.

					// only one schema is used: the one of the last <schema>.<table> pair
					if(index > 0)
					{
						// Entries with no dot, or with a dot at position 0, are ignored. Example:
						// {"S1.T1","S2.T2"} gives schema "S2" and table list "T1,T2".
						schema = schemaPlusTable.substring(0, index);
						if(table == "")
						{
							table = schemaPlusTable.substring(index+1, schemaPlusTable.length()); 	
						}
						else // add table to table list
						{
							table = table + "," + schemaPlusTable.substring(index+1, schemaPlusTable.length());     			
						}
					}
				} // end of for	

				// Both filters are added only when at least one valid <schema>.<table> entry was
				// seen.
				if ( (schema != null) && (schema != "") && (table != null) && (table != "") )
				{
					stmts.add ( DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR", schema,
							isPrintOnly() ) ); 

					stmts.add ( DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), "NAME_EXPR", table,
							isPrintOnly() ) ); 	    
				}
			} // if ( selectedTables != null )
		} // else if (type.equalsIgnoreCase("TABLE"))	    

		// 3-part maping
		executeMapping(m_importBean.getSourceSchemaName(), m_importBean.getDestinationSchemaName(), "REMAP_SCHEMA"); 	    
		executeMapping(m_importBean.getSourceTablespaceName(), m_importBean.getDestinationTablespaceName(), "REMAP_TABLESPACE"); 	           
		executeMapping(m_importBean.getSourceDatafileName(), m_importBean.getDestinationDatafileName(), "REMAP_DATAFILE"); 	            

		// The filters collected above are executed only here, after executeMapping has already
		// executed the three remap groups. The remaps therefore reach the job before the schema
		// and name filters.
		executePLSQLStatement(stmts); 
	}  // executeImportTypeStmt()


	/**
	 * source and destination are paired by index, and destination must be at least as long as
	 * source. Neither may be null. Example: "hr" to "HR" becomes HR to HR and is skipped. "scott"
	 * to "\"Scott\"" becomes SCOTT to "Scott" and is remapped.
	 */
	private void executeMapping(Vector source, Vector destination, String name)
	throws SQLException
	{
		ArrayList stmts = new ArrayList();	

		String from = "";
		String to = "";

		// If either list is empty, nothing is sent.
		if ( (source.size() > 0) && (destination.size() > 0) )
		{
			for (int i=0; i<source.size(); i++)
			{
				from = (String) source.elementAt(i);
				to = (String) destination.elementAt(i);
				// Pairs with a null or empty side are skipped without error.
				if (from != null && !from.equals("") && to != null && !to.equals(""))
				{
					// names that are not quoted are upper-cased
					if (!(from.startsWith("\"") && from.endsWith("\"") ) )
						from = from.toUpperCase(m_importBean.getLocale());			
					if (!(to.startsWith("\"") && to.endsWith("\"") ) )
						to = to.toUpperCase(m_importBean.getLocale());		      			

					// After conditioning, do not apply the remap for same-to-same
					if (!from.equals(to))
					{
						stmts.add ( DatapumpPLSQLGenerator.metadataRemapStmt(m_conn, 
								Integer.parseInt(m_handle), 
								name, from, to,
								isPrintOnly() ) );
					}      			    
				}	    	    
			} // for end	

			executePLSQLStatement(stmts);
		} // if ( (source.size() > 0) && (destination.size() > 0) )
	} // private void executeMapping()


	/**
	 * Set the flashback SCN or flashback time for a read consistent import.
	 * 
	 * @throws SQLException
	 */    	
	private void executeReadConsistentStmt()
	throws SQLException
	{
		// Called only in network mode. If read-consistent is off, no flashback setting is sent.
		if (m_importBean.isReadConsistent())
		{
			OracleCallableStatementDP stmt = null;

			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): READ_CONSISTENT");
			}    

			String consistentType = m_importBean.getExportConsistentType();

			if ( consistentType.equalsIgnoreCase("FLASHBACK_SCN"))
			{
				long fbScn = m_importBean.getFlashbackScn();	

				if ( m_logger.isEnabledFor(Priority.DEBUG) )
				{
					m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): FLASHBACK_SCN: " + fbScn);
				}    

				// An SCN of 0 counts as not set. stmt stays null and nothing is executed.
				if (fbScn != 0)
				{
					Long fbScnLong = new Long(fbScn);
					stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_SCN", 
							fbScnLong.longValue(),
							isPrintOnly() ); 	
				}
			}		
			else if ( consistentType.equalsIgnoreCase("FLASHBACK_TIME"))
			{
				String fbTime = getFlashbackTime(m_importBean); 

				if ( m_logger.isEnabledFor(Priority.DEBUG) )
				{
					m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): FLASHBACK_TIME: " + fbTime);
				}			

				// getFlashbackTime returns "" when any part is missing, so no FLASHBACK_TIME is
				// sent.
				if ( (fbTime != null) && (!fbTime.equals("")) )
				{
					stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_TIME", 
							fbTime,
							isPrintOnly() ); 	
				}	    	    
			} // consistentType.equalsIgnoreCase("FLASHBACK_TIME")

			executePLSQLStatement(stmt);
		}

	}  // private void executeReadConsistentStmt()

	/**
	 * Set the include (or exclude) of associated objectes 
	 */
	private void executeAssociatedObjectsStmt() throws SQLException
	{
	    ArrayList stmts = new ArrayList();
	    	
			String associatedObjectsType = m_importBean.getAssociatedObjectsType();			
			// Not applied when the type is ALL or when only data is imported. The type must not be
			// null.
			if (!associatedObjectsType.equalsIgnoreCase("ALL")
					&& !m_importBean.getContentType().equalsIgnoreCase("DATA_ONLY") )
			{
				Vector objectType = m_importBean.getObjectTypes();
				Vector objectName = m_importBean.getObjectNames();  		

				// Names and types are paired by index. Lists that are empty or of different sizes
				// add no filters.
				if ( (objectName.size() >0) && (objectType.size() > 0) 
						&& (objectName.size() == objectType.size()) )
				{
					String filterName;
					String filterType;					

					String pathExpression = null;

					// Only INCLUDE selects the include filter. Every other value selects the
					// exclude filter.
					if (associatedObjectsType.
							equalsIgnoreCase("INCLUDE"))
					{
						pathExpression = "INCLUDE_PATH_EXPR"; 	  		
					}
					else 
					{
						pathExpression = "EXCLUDE_PATH_EXPR"; 	
					}					

					for (int i=0; i<objectName.size(); i++)
					{
						filterName = (String) objectName.elementAt(i);					
						filterType = (String) objectType.elementAt(i);  					

						if ( m_logger.isEnabledFor(Priority.DEBUG) )
						{
							m_logger.debug("Parameter: INCLUDE/EXCLUDE : " 
									+ "filterName: " + filterName 
									+ " filterType: " + filterType);
						}  
						
						// the filter value stmt must come first
						stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(m_conn,
								Integer.parseInt(m_handle),
								"NAME_EXPR",
								filterName, filterType,
								isPrintOnly() ) );						
						
						stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn,
								Integer.parseInt(m_handle), 
								pathExpression,
								filterType,
								isPrintOnly() ) );					
										
					} // for (i=0; i<objectName.size(); i++)
				}  // if ( (objectName.size() >0) && (objectType.size() > 0))
			}			
			executePLSQLStatement(stmts);    		    	
	} // private void executeAssociatedObjectsStmt()


	/**
	 * Add a query filter
	 * 
	 * @throws SQLException
	 */    	
	private void executeFilterTableStmt()
	throws SQLException
	{
		String name = "SUBQUERY";
		ArrayList stmts = new ArrayList();

		Vector filterQuerys = m_importBean.getFilterQuerys();
		if(filterQuerys != null) 
		{
			Vector filterTables = m_importBean.getFilterTables();

			String query;
			String filter;

			String schemaName = "";
			for (int i=0; i<filterQuerys.size(); i++)
			{
				query = (String) filterQuerys.elementAt(i);
				// The table list is paired by index with the query list and must be at least as
				// long.
				filter = (String)filterTables.elementAt(i);

				// Entries with no query add no filter.
				if (query != null && !query.equals("")) 
				{

					// Three cases: "HR.EMP" sends table EMP with schema HR. A name with no dot, or
					// a dot at position 0, is sent whole with an empty schema. A null name sends
					// both empty.
					int index = (filter != null) ? filter.indexOf(".") : -1;  // separator of the <schema>.<table> pair.

					if(index > 0)
					{
						schemaName = filter.substring(0, index);
						String tableName = filter.substring(index+1, filter.length()); 

						if ( m_logger.isEnabledFor(Priority.DEBUG) )
						{
							m_logger.debug("Parameter: FILTER : "
									+ "query: " + query
									+ "schemaName: " + schemaName
									+ " tableName: " + tableName
							);
						}

						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,
								Integer.parseInt(m_handle),
								name, 
								query,  
								tableName, schemaName,
								isPrintOnly() ) );    

					} // end if
					else if (filter != null)
					{
						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,
								Integer.parseInt(m_handle),
								name, 
								query,  
								filter,"",
								isPrintOnly() ) );      
					}
					else 
					{
						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,
								Integer.parseInt(m_handle),
								name, 
								query,  
								"", "",
								isPrintOnly() ) );           	    
					}
				}
			}
		}
		executePLSQLStatement(stmts);        	
	}  // private void executeFilterTableStmt()


	/**
	 * Set the estimate method if possible
	 * 
	 * @throws SQLException
	 */    	
	private void executeEstimateTypeStmt()
	throws SQLException
	{  
		OracleCallableStatementDP stmt = null;

		String estimateType = m_importBean.getEstimateType();;

		String estimate = null;

		// Estimate types other than STATISTICS, SAMPLING and BLOCKS also set nothing.
		if (m_importBean.isNetworkMode() && (!m_importBean.isEstimateDiskSpace()))
		{
			// Do nothing, the estimate type is only valid for estimating.
		}
		else if ( estimateType.equalsIgnoreCase("STATISTICS"))
		{
			estimate = "STATISTICS";
		}
		else if ( estimateType.equalsIgnoreCase("SAMPLING"))
		{
			estimate = "SAMPLING";
		}
		else if ( estimateType.equalsIgnoreCase("BLOCKS"))
		{
			estimate= "BLOCKS";
		}    

		if (estimate != null) 
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeEstimateTypeStmt(): estimate" + estimate);
			}    

			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "ESTIMATE", estimate,
					isPrintOnly() );	   

			executePLSQLStatement(stmt);		
		}
	}  // private void executeEstimateTypeStmt()



	/**
	 * Set the hint for optimization if possible for Import content
	 * 
	 * @throws SQLException
	 */    	
	private void executeContentTypeStmt()
	throws SQLException
	{      	

		ArrayList stmts = new ArrayList();

		String contentType = m_importBean.getContentType();

		// DATA_ONLY turns metadata off. METADATA_ONLY turns metadata on and drops rows. ALL turns
		// metadata on. Any other value sends nothing.
		if (contentType.equalsIgnoreCase("DATA_ONLY"))
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeContentTypeStmt(): ROWS");
			}   

			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), 
					"INCLUDE_METADATA", 0, 
					isPrintOnly() ) );	    	    
		}
		else if (contentType.equalsIgnoreCase("METADATA_ONLY"))
		{	    
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeContentTypeStmt(): CONTENT_METADATA_ONLY");
			}     

			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), 
					"INCLUDE_METADATA", 1,
					isPrintOnly() ) );		    

			stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), 
					"INCLUDE_ROWS", 0,
					isPrintOnly() ) );		    
		}
		else if (contentType.equalsIgnoreCase("ALL"))
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("Parameter: CONTENT - ALL");
			}     

			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), 
					"INCLUDE_METADATA", 1,
					isPrintOnly() ) );		    		    
		} // else if (contentType.equalsIgnoreCase("ALL"))	 	    

		executePLSQLStatement(stmts);        	

	}  // private void executeContentTypeStmt()



	/**
	 * Reuse datafiles.
	 * 
	 * @throws SQLException
	 */    	
	private void executeDataFilesStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;


		// REUSE_DATAFILES is sent only for FULL imports. There it is always set explicitly to 1 or
		// 0.
		if ( m_importBean.getImportType().equalsIgnoreCase( "FULL" ) )
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeDataFilesStmt(): DATA FILES REUSE");
			}        	

			if (m_importBean.isOverwriteDataFiles())
			{
				stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "REUSE_DATAFILES", 1,
						isPrintOnly() );	    		
			}
			else
			{
				// have to explicitly set this !!
				stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "REUSE_DATAFILES", 0,
						isPrintOnly() );	    		
			}
			executePLSQLStatement(stmt);
		}
	}  // private void executeDataFilesStmt()


	/**
	 * TABLE_EXISTS action.
	 * 	
	 * @throws SQLException
	 */    	
	private void executeTableExistsActionStmt()
	throws SQLException
	{
		// The action is passed exactly as the bean holds it.
		if (m_importBean.isTableExistsActionCheck())
		{
			OracleCallableStatementDP stmt = null;

			String action = m_importBean.getTableExistsAction();

			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeTableExistsActionStmt(): TABLE EXISTS ACTION: " + action);
			}	    			    	   

			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), 
					"TABLE_EXISTS_ACTION", action,
					isPrintOnly() );	   	

			executePLSQLStatement(stmt);		
		} // if (m_importBean.isTableExistsActionCheck())

	} // private void executeTableExistsActionStmt()           


	/**
	 * SkipUnusableIndexes action.
	 * 	
	 * @throws SQLException
	 */   
	private void executeSkipUnusableIndexes()  throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		if ( m_logger.isEnabledFor(Priority.DEBUG) )
		{
			m_logger.debug("ImportParameterGenerator: executeSkipUnusableIndexes(): SKIP UNUSABLE INDEXES: ");
		}
		if (m_importBean.isSkipUnusableIndexes())
		{
			//Setting the value to 1 means to call the set_parameter for SKIP_UNUSABLE_INDEXES set to 1
			//as boolean. 
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "SKIP_UNUSABLE_INDEXES", 1,
					isPrintOnly() );	    		
		}
		else
		{
			//Setting the value to 0 means to call the set_parameter for SKIP_UNUSABLE_INDEXES set to 0
			//as boolean. 		
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "SKIP_UNUSABLE_INDEXES", 0,
					isPrintOnly() );	    		
		}				   

		executePLSQLStatement(stmt);		
	} // private void executeSkipUnusableIndexes ()


	/**
	 * Set the hint for data access method if possible
	 * 
	 * @throws SQLException
	 */    	
	private void executeAccessTypeStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		String accessMethodType = m_importBean.getAccessMethodType(); 

		String accessMethod = null;

		// An unknown access method leaves stmt null, so no statement is executed.
		if ( accessMethodType.equalsIgnoreCase("AUTOMATIC"))
		{
			accessMethod = "AUTOMATIC";;
		}
		else if ( accessMethodType.equalsIgnoreCase("DIRECT_PATH"))
		{
			accessMethod = "DIRECT_PATH";
		}
		else if ( accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE"))
		{
			accessMethod = "EXTERNAL_TABLE";
		}    

		if (accessMethod != null) 	   	
		{
			if ( m_logger.isEnabledFor(Priority.DEBUG) )
			{
				m_logger.debug("ImportParameterGenerator: executeAccessTypeStmt(): DATA_ACCESS");
			}    			    	   

			stmt = 	DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), 
					"DATA_ACCESS_METHOD", accessMethod,
					isPrintOnly() );
		}	

		executePLSQLStatement(stmt);		

	} // private void executeAccessTypeStmt()	


	/**
	 * MASTER_ONLY  action.
	 * MASTER_ONLY imports only the master table of the job.
	 * @throws SQLException
	 */    	
	private void executeMasterOnlyStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		if( m_importBean.getReadImportFile() )
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "MASTER_ONLY", 1,
					isPrintOnly() );	    		
		}
		else
		{
			// have to explicitly set this !!
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "MASTER_ONLY", 0,
					isPrintOnly() );	    		
		}   			   

		executePLSQLStatement(stmt);		
	}  // private void executeMasterOnlyStmt()


	/**
	 * executeKeepMasterStmt  action.
	 * KEEP_MASTER set to 1 keeps the master table of the job.
	 * @throws SQLException
	 */    	
	private void executeKeepMasterStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		// keep the master table when reading the import file,
		// when estimating, or if the user requested the option.
		if( (m_importBean.getReadImportFile()) || (m_importBean.isEstimateNow())
				|| (m_importBean.getKeepMaster()) )
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 1,
					isPrintOnly() );	    		
		}
		else
		{
			// have to explicitly set this !!
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 0,
					isPrintOnly() );	    		
		}

		executePLSQLStatement(stmt);		
	}  // private void executeKeepMasterStmt()


	/**
	 * Start the job
	 * 
	 * @throws SQLException
	 */    	
	private void executeStartJobStmt()
	throws SQLException
	{
		executePLSQLStatement 
		(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle),
				isPrintOnly() ) );
	}  // private void executeStartJobStmt()


	/**
	 * Start the job - Aborting at start_job
	 * 
	 * @throws SQLException
	 */    	
	private void executeStartJobAbortStepStmt()
	throws SQLException
	{
		executePLSQLStatement 
		(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle), -1,
				isPrintOnly() ) );
	}  // private void executeStartJobAbortStepStmt()


	/**
	 * Start the job
	 * 	
	 * @throws SQLException
	 */    	
	private void executeStartJobImmediateStmt()
	throws SQLException
	{
		executePLSQLStatement 
		(DatapumpPLSQLGenerator.startJobWaitJobStmt(m_conn, Integer.parseInt(m_handle),
				0, "COMPLETED",
				isPrintOnly() ) );
	}  // private void executeStartJobImmediateStmt()



	/**
	 * Estimate the Job only (optimized, no DDL's created).
	 *
	 * @throws SQLException
	 */    		
	private void executeEstimateJobStmt()
	throws SQLException
	{
		OracleCallableStatementDP stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle),
				"ESTIMATE_ONLY",
				1,  // true
				isPrintOnly() );

		executePLSQLStatement(stmt);

		stmt = DatapumpPLSQLGenerator.EstimateJobStmt(m_conn, 
				Integer.parseInt(m_handle),
				0, "COMPLETED",
				isPrintOnly() );

		// Kept open so out parameter 8 can be read. It is closed explicitly on the next lines.
		executePLSQLStatement(stmt,false);

		// Stays null until this runs, so getEstimateResult returns null before an estimate.
		m_estimate_result = stmt.getString(8); 
		stmt.close();
	}  // private void executeEstimateJobStmt()


	/**
	 * executeDebugStmt - Turn on debugging
	 * 
	 */
	private void executeDebugStmt()
	{
		try
		{    		
			executePLSQLStatement(DatapumpPLSQLGenerator.debugStmt(m_conn,
					isPrintOnly() ) );
		}
		catch (SQLException e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: executeDebugStmt(): Exception: " + e);
			}    					
		}

	}  // private void executeDebugStmt()


	/**
	 * executeTraceStmt - Turn on sql trace
	 * 
	 */
	private void executeTraceStmt()
	{
		try
		{    		
			executePLSQLStatement(DatapumpPLSQLGenerator.traceStmt(m_conn, Integer.parseInt(m_handle),
					isPrintOnly() ) );
		}
		catch (SQLException e)
		{
			if ( m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: executeTraceStmt(): Exception: " + e);
			}    					
		}

	}  // private void executeTraceStmt()


	/**
	 * private void executeDetachStmt()
	 * 
	 *  @throws SQLException
	 */
	private void executeDetachStmt()
	throws SQLException
	{
		executePLSQLStatement(DatapumpPLSQLGenerator.detachStmt(m_conn, Integer.parseInt(m_handle),
				isPrintOnly() ) );
	}  // private void executeDetachStmt()


	/**
	 * Return true or false depending on printOnly flag.
	 * 
	 * @return true if printOnly, false if not
	 */
	public boolean isPrintOnly() 
	{
		return m_printOnly;
	}


	/** 
	 * Sets the printOnly flag.
	 * @param printOnly The printOnly to set.
	 */
	public void setPrintOnly(boolean printOnly) 
	{
		m_printOnly = printOnly;
	}


	/**
	 * Gets the parameters for the job created 
	 *  
	 * @return string contains the parameters
	 */
	public String getParameters()
	{
		// Statement text is collected only in print-only mode (see setParameter), so any other
		// mode returns an empty string.
		if (!isPrintOnly()) return "";

		int index = m_parameters.indexOf(":=");
		if (index > 0)
		{
			// Puts "h1 " in front of the first ":=" so the first recorded statement, the open
			// call, assigns the job handle to the h1 variable declared below. For example, "  :=
			// open(...);" becomes "  h1 := open(...);". Only the first ":=" is changed.
			m_parameters = m_parameters.substring(0,index) + "h1 " +m_parameters.substring(index);		
		}
		// Wraps the collected statements in a PL/SQL block that declares h1 and ends with "/". The
		// wrapped text replaces m_parameters.
		m_parameters = "declare\n" + "h1   NUMBER;\n begin\n" + m_parameters + "end;\n/\n";
		return m_parameters;
	}


	/**
	 * If print only mode is set, append the statement text
	 * to the parameters, otherwise do nothing
	 * 
	 * @param stmt The executed statement
	 */
	private void setParameter(OracleCallableStatementDP stmt)
	{
		// Called after each successful execute. Outside print-only mode nothing is collected.
		if( isPrintOnly() && (stmt != null) )
		{
			m_parameters = m_parameters + stmt.toString() + "\n";
		}
		else
		{
			return;
		}
	}  // private void setParameter(OracleCallableStatementDP stmt)


	/**
	 * Generate the flashback time out of the properties of the importBean.
	 * @param importBean the import bean
	 * @return the flashback time
	 */
	private static String getFlashbackTime(ImportBean importBean)
	{
		String fbTime = "";

		String fbTimeDate = importBean.getFlashbackTimeDateUS();
		String fbTimeHour = importBean.getFlashbackTimeHour();
		String fbTimeMinute = importBean.getFlashbackTimeMinute();
		String fbTimeAmPm = importBean.getFlashbackTimeAmPm();

		if ((fbTimeDate != null && !fbTimeDate.equals(""))
				&& (fbTimeHour != null && !fbTimeHour.equals(""))
				&& (fbTimeMinute != null && !fbTimeMinute.equals(""))
				&& (fbTimeAmPm != null && !fbTimeAmPm.equals("")))
		{
			// The hour must be numeric text, or NumberFormatException is thrown. AM and PM are
			// compared case-sensitively, so any other text leaves the hour unchanged.
			int hourInt = Integer.valueOf(fbTimeHour).intValue();
			// convert the 12 hour clock to a 24 hour clock
			if (fbTimeAmPm.equals("PM") && hourInt < 12)
				hourInt = hourInt + 12;
			else if (fbTimeAmPm.equals("AM") && hourInt == 12)
				hourInt = 0;

			// The minute is appended as given, with no padding. Hour "3", PM, minute "05" gives
			// "<date> 15.05". Minute "5" gives "<date> 15.5". Hour "12" with AM gives 0, and with
			// PM stays 12.
			fbTime = fbTimeDate + " " + hourInt + "." + fbTimeMinute;
		}

		return fbTime;

	} // getFlashbackTime(ImportBean importBean)



} // ImportParameterGenerator
