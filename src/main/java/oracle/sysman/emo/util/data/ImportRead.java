/*
 * Runs a Perl import script on a monitored host through the management agent, then scans the text
 * that comes back for schema names, table names and error lines. A caller first calls init to
 * store the repository connection, target and host credentials. Next, doImport sends the script
 * and keeps the agent's output in the reader field. Only then can readImportLogFile consume that
 * reader and return a Vector of schemas, tables or errors. The main method chains these three
 * steps for a command-line run, after looking up the Oracle home and SID of the target database in
 * the repository.
 */
package oracle.sysman.emo.util.data;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ImportRead extends DBVerify
{
	/**
	 * Shared by all instances; every log call in this class is wrapped in an isEnabledFor check,
	 * so message strings are only built when that level is on.
	 */
	private static final Category m_logger=
			Category.getInstance( "em.jobs.datapump" );

  /** Buffer size **/
  private static final int BUFFERSIZE = 32*1024;

  /** Repository connection **/
  private Connection repConn = null;
  
  // host information
  private String targetName = null;
  private String targetType = null;
  private String hostUsername = null;
  private String hostPassword = null;
  private String tempDestURL = null;
  /**
   * Set by doImport to wrap the agent's output and read by readImportLogFile; on a fresh instance
   * it stays null when doImport returns early or fails, which makes readImportLogFile return null.
   */
  private BufferedReader reader = null;
    
  /**
   * Only stores its arguments; nothing is checked or opened here, and doImport does nothing while
   * targetName or targetType is null.
   */
  public void init(Connection imprepConn, String importTargetName, String importTargetType,
    String importHostUsername, String importHostPassword)
  {
    targetName = importTargetName;
    targetType = importTargetType;
    hostUsername = importHostUsername;
    hostPassword = importHostPassword;
    repConn = imprepConn;
  }
    
  /**
   * Import data.
   */
  public void doImport(String dbUserName, String dbPassword, String exportDumpFile, String oracleHome, String oracleSid, String role)
  {
    RemoteOperationInputStream result = null;
    String command = null;
    // Without a target there is no agent to call, so the method returns before building the script
    // and reader is left as it was.
    if ( null == targetName || null == targetType)
      return;

    StringBuffer script = new StringBuffer();
    // For exportDumpFile exp.dmp this gives SHOW=y FULL=y FILE=exp.dmp; the whole string is
    // escaped again when it is placed in the Perl $script variable.
    String parameters = new StringBuffer().append("SHOW=y FULL=y FILE=").append(exportDumpFile).toString();
    // Kept in a variable so the debug block can mask exactly the text that went into the script.
    String escapedPassword = ExportBean.getEscapedOutputForPerl(dbPassword);
    // Every caller value sits inside a double-quoted Perl string, so each one goes through
    // getEscapedOutputForPerl first; the script ends by calling import with user, password and
    // role.
    script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dataUtilities/import.pl\";\n");
    script.append(new StringBuffer().append("$oracle_home = \"").append(ExportBean.getEscapedOutputForPerl(oracleHome)).append("\";\n"). toString());
    script.append(new StringBuffer().append("$oracle_sid = \"").append(ExportBean.getEscapedOutputForPerl(oracleSid)).append("\";\n").toString());
    script.append(new StringBuffer().append("$script = \"").append(ExportBean.getEscapedOutputForPerl(parameters)).append("\";\n").toString());
    script.append("$generate_log = \"true\";\n");
    script.append("$parse_errors = \"false\";\n");
    script.append(new StringBuffer().append("import(").append("\"").append(ExportBean.getEscapedOutputForPerl(dbUserName)).append("\", ").append("\"").append(escapedPassword).append("\", ").append("\"").append(ExportBean.getEscapedOutputForPerl(role)).append("\");\n").toString());
    command = "%perlbin%/perl";
    // args holds one empty string; the script itself reaches Perl through the input stream passed
    // to remoteOperation.
    String args[] = {""};

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("ImportRead: doImport: TargetName: "+targetName);
      m_logger.debug("ImportRead: doImport: TargetType: "+targetType);
      m_logger.debug("ImportRead: doImport: Oraclehome: "+oracleHome);
      m_logger.debug("ImportRead: doImport: OracleSid: "+oracleSid);
      m_logger.debug("ImportRead: doImport: UserName:"+hostUsername);
      m_logger.debug("ImportRead: doImport: command:"+command);
      // keep the database password out of the log
      String loggedScript = script.toString();
      // An empty escaped password is not masked, because replacing an empty string would insert
      // the mask between every character of the script.
      if (escapedPassword != null && escapedPassword.length() > 0)
        loggedScript = loggedScript.replace(escapedPassword, "********");
      m_logger.debug("ImportRead: doImport: script:"+loggedScript);

    }

    FileWriter fileWriter = null;
    try  {

     EMDClient client;
     // Any failure while creating the client or running the operation is only logged, and reader
     // keeps its earlier value.
     client = createRemoteEMDClient(repConn, targetName, targetType);
     // getBytes encodes the script with the platform default charset.
     ByteArrayInputStream inputScript = new ByteArrayInputStream(script.toString().getBytes());
     result =  client.remoteOperation(hostUsername, hostPassword, command, args, inputScript);
     // Nothing is read yet; readImportLogFile pulls lines from this stream later, and reading it
     // once exhausts it.
     reader= new BufferedReader(new InputStreamReader(result));
    }
    catch (Exception e)
    {
      if(m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ImportRead: doImport: "+e);
      }
    }
  }

  /**
   * Read import log output
   */
  public Vector readImportLogFile(String importType)
  {
    String version = "";
    String expConnect = "";
    String schema = "";
    Vector schemas = new Vector();
    Vector tableNames = new Vector();
    Vector schemaNames = new Vector();
    Vector skippedTables = new Vector();
    Vector errors = new Vector();
    String line = "";
    int exportVerInd, versionEnd, schemaInd, schemaEnd, tablenameInd, tableNameBegin,tableNameEnd;

    // With no agent output, null is returned rather than an empty Vector, and main checks for that
    // case.
    if(null == reader)
    {
        if( m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("ImportRead: readImportLogFile: No Output From Agent\n");
        }
		return null;
    }

    // Read logLine
    try
    {
      // Each trimmed line is tested against every pattern below, so one line can feed several
      // collections; schema keeps the value from the latest importing or ALTER SCHEMA line and is
      // used for the table lines that follow.
      while ((line = reader.readLine()) != null)
      {
        line = line.trim();
        exportVerInd = line.indexOf("EXPORT:V");
        // The marker must not start the line. Example: "made by EXPORT:V9.2 via path" yields
        // version 9.2, the text up to the next space; with no following space, version keeps its
        // old value.
        if (exportVerInd>0)
        {
          String versionLine = line.substring("EXPORT:V".length()+exportVerInd);
          versionEnd = versionLine.indexOf(" ") ;
          if(versionEnd > 0)
          {
            version = versionLine.substring(0,versionEnd);
          }
        }

        schemaInd = line.indexOf("importing");
        // Example: ". importing SCOTT's objects into SCOTT" gives "SCOTT's", cut at "'s" to SCOTT.
        // A match without "'s" makes substring throw, which ends the loop through the catch below
        // and keeps what was gathered so far.
        if (schemaInd>0)
        {
          String schemaLine = line.substring("importing".length()+schemaInd);
          schemaEnd = schemaLine.indexOf("objects");
          if(schemaEnd > 0)
          {
            schema = schemaLine.substring(0, schemaEnd).trim();
            schema = schema.substring(0, schema.indexOf("'s"));
            // check if schema name is in UPPERCASE
            // if not put it a double quotes
            String upperCaseSchema = schema.toUpperCase();
            if (upperCaseSchema != schema)
            {
              schema = "\"" + schema + "\"";
            }
            // SYS and names already present are not added, so schemas keeps first-seen order
            // without repeats.
            if (!schemas.contains(schema) && (!schema.equalsIgnoreCase("SYS")))
            {
              schemas.add(schema);
            }
          }
        }

        // The first quote-delimited token after the ALTER SCHEMA text becomes the schema for later
        // table lines; expConnect built from it is only written to the debug log.
        schemaInd = line.indexOf("\"ALTER SCHEMA =");
        if (schemaInd > 0)
        {
          String schemaLine = line.substring(schemaInd+"\"ALTER SCHEMA = ".length()+1);
          StringTokenizer st= new StringTokenizer(schemaLine,"\"");
          if (st.hasMoreTokens())
          {
             //string of the form "schemaname"
             schema = st.nextToken();
             if (schema != null)
             {
               schema = schema.trim();
             }
             expConnect =  "\"@EXP_CONNECT@\".";
             expConnect = expConnect + schema;
          }
        }

        tablenameInd = line.indexOf("CREATE TABLE");
        // The table name is the first double-quoted word that follows; it is stored as
        // schema.table, e.g. SCOTT and EMP give SCOTT.EMP, and a lower- or mixed-case name is
        // quoted as schema names are.
        if(tablenameInd>0)
        {
         String tableLine = line.substring("CREATE TABLE".length());
         tableNameBegin = tableLine.indexOf("\"");
          if(tableNameBegin > 0)
          {
            tableLine = tableLine.substring(tableNameBegin+1);
            tableNameEnd = tableLine.indexOf("\"");
            if(tableNameEnd > 0 )
            {
              // dont allow tables for schema SYS
             String tableName = tableLine.substring(0,tableNameEnd);
              // Tables are kept only once a schema has been seen, and never for SYS; schemaNames
              // then records each schema owning at least one kept table.
              if((schema !="") && (!schema.equalsIgnoreCase("SYS")))
              {
                // check if table name is in UPPERCASE
                // if not put it a double quotes
                String upperCaseTableName = tableName.toUpperCase();
                if (upperCaseTableName != tableName)
                {
                  tableName = "\"" + tableName + "\"";
                }
                tableNames.add(schema + "." + tableName);
                // collect schema names
                 if(!schemaNames.contains(schema) && (!schema.equalsIgnoreCase("SYS")))
                 {
                   schemaNames.add(schema);
                 }
              }
            }
          }
        }


        // collect the skipped table names
        int skipTableInd = line.indexOf("skipping table");
        // For a line like ". . skipping table "EMP"" the second quote-delimited token is the name,
        // recorded with the current schema as schema.EMP; skippedTables only reaches the debug
        // log.
        if (skipTableInd > 0)
        {
          String skipTableLine = line.substring(skipTableInd+1);
          // find the table name
           StringTokenizer st= new StringTokenizer(skipTableLine,"\"");
           if (st.hasMoreTokens())
           {
              // first token is table
              st.nextToken();
              // second token is the table name
              String skippedTableName = st.nextToken();
              skippedTables.add(schema +"."+skippedTableName);
           }
        }
        // check if ORA-0 here
         if (line.startsWith("ORA-0"))
        {
          String oraLine = "\"@ORA_ERROR@\".\"" + line;
           if (!errors.contains(oraLine)) errors.add(oraLine);
        }
        if (line.startsWith("IMP-0"))
        {
          String impLine = "\"@IMP_ERROR@\".\"" +line;
           if (!errors.contains(impLine)) errors.add(impLine);
        }        
      }

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("ImportRead: readImportLogFile: importType: "+importType);
        m_logger.debug("ImportRead: readImportLogFile: Version: "+version);
        m_logger.debug("ImportRead: readImportLogFile: Schemas: "+schemas.toString());
        m_logger.debug("ImportRead: readImportLogFile: ExpConnect: "+expConnect);
        m_logger.debug("ImportRead: readImportLogFile: TableNames: "+tableNames.toString());
        m_logger.debug("ImportRead: readImportLogFile: SkippedTableNames: "+skippedTables.toString());
        m_logger.debug("ImportRead: readImportLogFile: ORAErrors: "+errors.toString());
        m_logger.debug("ImportRead: readImportLogFile: IMPErrors: "+errors.toString());
      }
    }
    catch(Exception e)  {
      if( m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ImportRead: readImportLogFile: "+e.getMessage());
      }
    }

    // USER and FULL imports return schemas and other types return tables; errors are returned
    // instead only when nothing of the wanted kind was found. Example: a FULL run with table lines
    // for SCOTT returns [SCOTT] even if errors were seen.
    if (importType.equalsIgnoreCase("USER") || importType.equalsIgnoreCase("FULL") )
	{
	  // errors are returned when no schema was found
	  if(schemaNames.isEmpty() && (!errors.isEmpty()))
	  {
		return errors;
	  }
	  if(!tableNames.isEmpty())
      {
        return schemaNames;
      }
      else
      {
        // With no table lines, the schemas from importing lines are returned, which may be empty.
        return schemas;
      }
	}
    else
    {
      if(tableNames.isEmpty() && (!errors.isEmpty()))
      {
        return errors;
      }
      return tableNames;
    }
  }

  /**
   * Command-line entry taking eleven arguments in the order of the usage text; with fewer it
   * prints the usage and stops, and extra arguments are ignored.
   */
  public static void main(String[] args)  {
    if (args.length<11)
    {
      DBJobObject._printMesg( "Usage: <rephost:port:sid> <targetDBName> <targetName> <targetType>  "
        + "<hostUserName> <hostPassword>  <dbUserName> <password> <importType> <exportDumpFile> <role>");
      return;
    }

    // n advances once per value, so each argument is read in usage order.
    int n = 0;
    String connStr = args[n++];
    String targetDBName = args[n++];

    String targetName = args[n++];
    String targetType = args[n++];
    String hostUsername = args[n++];
    String hostPassword= args[n++];

    String dbUserName = args[n++];
    String dbPassword= args[n++];
    String importType = args[n++];
    String exportDumpFile = args[n++];
    String role = args[n++];

    PreparedStatement stmt= null;
    ResultSet rs= null;

    String oracleHome = null;
    String oracleSid= null;
    OracleConnection repConn = null ;
    ImportRead ir = new ImportRead();

    ConnectionFactory s_connFactory = new ConnectionFactory();

    try   {
        // A failed connection is only reported, and repConn stays null for the query below.
        repConn = (OracleConnection)s_connFactory.createConnection(connStr, "SYSMAN", "SYSMAN", null);

    } catch(SQLException e) {
      DBJobObject._printMesg("Repository SQLException: "+e);
    }

    // Get oracle home and oracle sid
    try   {
      // Reads every property row of the target named targetDBName; only OracleHome and SID are
      // kept, and a later row with the same name overwrites an earlier one.
      stmt = repConn.prepareStatement("SELECT p.property_name, p.property_value FROM mgmt_targets t, mgmt_target_properties p  WHERE t.target_guid = p.target_guid and t.target_name = :1");
      DBJobObject._printMesg("TargetDBName: "+targetDBName);
      stmt.setString(1,targetDBName);
      rs= stmt.executeQuery();

      while(rs.next() && rs!=null)
      {
        String propName = rs.getString(1);

        if (propName.equals("OracleHome")) oracleHome= rs.getString(2);
        else if (propName.equals("SID")) oracleSid= rs.getString(2);
      }

    }
    catch(SQLException e)
    {
     DBJobObject._printMesg("Exception: Getting Export privilege"+e);

    }
    finally
    {
      // Statement and result set are closed even after a failed query; the repository connection
      // stays open for init and doImport.
      JDBCUtil.close(stmt,rs);
    }

    DBJobObject._printMesg("Oraclehome: "+oracleHome);
    DBJobObject._printMesg("OracleSid: "+oracleSid);

    // The order matters: doImport needs the target stored by init, and readImportLogFile needs the
    // reader that doImport sets.
    ir.init(repConn, targetName, targetType, hostUsername, hostPassword);
    DBJobObject._printMesg("Started Importing....: "+exportDumpFile);

    ir.doImport(dbUserName, dbPassword, exportDumpFile, oracleHome, oracleSid, role);
    Vector output = ir.readImportLogFile(importType);
    if (output != null)
    {
      // Any entry containing ORA after its first character sets errors, and then nothing is
      // printed; error entries start with a tag, so their ORA text is never at index 0.
      Enumeration enumErrors = output.elements();
      boolean errors = false;
      while (enumErrors.hasMoreElements())
      {
        String error = (String)enumErrors.nextElement();

        if (error.indexOf("ORA")>0) errors = true;
      }
      if (!errors)
       {
        // Only USER is labelled Schemas; every other type, FULL included, is printed under Tables.
        if (importType.equalsIgnoreCase("USER"))
          DBJobObject._printMesg("Schemas:"+output.toString());
        else
          DBJobObject._printMesg("Tables:"+output.toString());

       }
    }
    else
      DBJobObject._printMesg("Output == null");
  }
}
