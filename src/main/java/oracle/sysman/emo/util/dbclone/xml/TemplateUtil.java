package oracle.sysman.emo.util.dbclone.xml;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TemplateUtil
{
  // Use the same logger as DBClone
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  // Of the ArrayList return value in executeQuery(), the number of "bookmark" elements
  // before actual result rows:
  // 0 - List name
  // 1 - Column names
  // 2 - Column types
  public static final int RESULT_ARRAYLIST_OFFSET = 3;

  // The buffer size (in chars) when copying a file fetched from an EM host
  public static final int READ_FILE_BUFFERSIZE = 32768;

  /**
   *  The executeQuery function takes an open Connection object,
   *  an SQL string  and an optional array of bind values (Array of
   *  Strings) as input, and returns a set of rows, (each row is a
   *  simple Array of Strings, and the result set, a List of rows)
   *  as a result of the query. This function is for use with "short
   *  and small" queries returning SQL types such as character,
   *  numbers, date times, and so on. Long fields and blobs can
   *  not be retrieved with this mechanism.
   *
   *  @param conn
   *  @param sql
   *  @param bindingVariables
   */
  public static ArrayList executeQuery(OracleConnection conn, String sql, String[] bindingVariables) throws SQLException
  {
    // Quick check on input args
    if (conn == null)
    {
      // Null input gives a null result rather than an empty list, so callers must check for null
      // before reading the three header entries.
      m_logger.error("TemplateUtil.executeQuery(): NULL connection!");
      return null;
    }
    if (sql == null)
    {
      m_logger.error("TemplateUtil.executeQuery(): NULL sql!");
      return null;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    ResultSetMetaData metadata = null;
    ArrayList rows = new ArrayList();

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("TemplateUtil.executeQuery(): SQL: " + sql);
    }

    try
    {
      // Prepare statement
      stmt = conn.prepareStatement(sql);

      // Bind values
      if (bindingVariables != null)
      {
        for (int i=0; i < bindingVariables.length; i++)
        {
          // JDBC parameters are 1-based, so array element i fills placeholder i+1. Every value is
          // bound as a string.
          stmt.setString(i + 1, bindingVariables[i]);
        }
      }

      // Execute query
      result = stmt.executeQuery();

      // Retrieve column names and column types
      metadata = result.getMetaData();
      int columnCount = metadata.getColumnCount();
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateUtil.executeQuery(): Column count: " + columnCount);
      }

      // Column names
      String[] columnNames = new String[columnCount];

      // Column types: 0 for unknown columns, 1 for numeric columns and
      // 2 for date and timestamp columns.
      int[] columnTypes = new int[columnCount];

      for (int i=0; i<columnCount; i++)
      {
        // First set the column name
        columnNames[i] = metadata.getColumnName(i + 1);
        // And determine the column type from the SQL column type
        int columnType = metadata.getColumnType(i + 1);
        // Only Types.NUMERIC maps to 1 and only DATE or TIMESTAMP map to 2. Every other SQL type,
        // including other numeric types, maps to 0.
        if (columnType == Types.NUMERIC)
        {
          columnTypes[i] = 1;
        }
        else if (columnType != Types.DATE && columnType != Types.TIMESTAMP)
        {
          columnTypes[i] = 0;
        }
        else
        {
          columnTypes[i] = 2;
        }
      }

      // Index 0 holds this empty list name, 1 the column names and 2 the type codes, so data rows
      // start at RESULT_ARRAYLIST_OFFSET (3). A query with no rows still returns a list of size 3.
      String listName = "";
      // The order of the next three lines must NOT be changed!
      rows.add(listName);
      rows.add(columnNames);
      rows.add(columnTypes);

      String[] row = null;
      int i=0;
      // Get the rows
      while (result.next())
      {
        row = new String[columnCount];
        for (i=0; i<columnCount; i++)
        {
          // getString yields null for an SQL NULL, so row entries may be null. Every value comes
          // back as a String whatever its column type.
          row[i] = result.getString(i+1);
        }
        rows.add(row);
      }
    }
    catch (SQLException e)
    {
      // The error is logged with the SQL and rethrown, and the finally block still closes the
      // statement and result set.
      m_logger.error("TemplateUtil.executeQuery(): SQLException: " + e.getMessage() + " SQL is " + sql);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return rows;
  }

  /**
   * This function puts a file on an EM host using the remotePut method
   * of the EMDClient class.
   * @param repConn
   * @param targetName
   * @param targetType
   * @param hostUsername
   * @param hostPassword
   * @param file
   * @param EMDFilePath
   * @param locale
   * @throws Exception
   */
  public static void putFileToEMD(Connection repConn, String targetName, String targetType,
                                  String hostUsername, String hostPassword, String file,
                                  String EMDFilePath, Locale locale) throws Exception
  {
    // Quick check on inputs
    if (repConn == null)
    {
      // Missing inputs log an error and return without throwing, so the caller gets no signal that
      // nothing was put.
      m_logger.error("TemplateUtil.putFileToEMD(): No repository connection!");
      return;
    }
    if (targetName == null || targetType == null)
    {
      m_logger.error("TemplateUtil.putFileToEMD(): No target specified!");
      return;
    }

    InputStream inputStream = null;
    BufferedReader inputStreamReader = null;
    try
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateUtil.putFileToEMD(): EMDFilePath on Destination: " + EMDFilePath);
      }

      // Create the parent directory using dbverify
      String dirName = DBCloneUtil.getDirAboveLeaf(EMDFilePath);
      ArrayList params = DBVerify.mkDir(repConn, targetName, targetType, hostUsername, hostPassword, dirName, locale);
      // Argument 2, error value
      String errMsg = (String)params.get(2);
      // Element 2 of the mkDir result carries the error text. A non-empty message stops the method
      // before anything is sent to the host.
      if (errMsg.length() != 0)
      {
        m_logger.error("TemplateUtil.putFileToEMD(): mkDir Error: " + errMsg);
        throw new Exception(errMsg);
      }
      String retVal = (String)params.get(3);
      // Element 3 other than "OK" is only logged. The file is still put on the host.
      if (retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("TemplateUtil.putFileToEMD(): Directory created: " + dirName);
        }
      }
      else
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("TemplateUtil.putFileToEMD(): Directory NOT created: " + dirName);
        }
      }

      // Create a EMDClient on the target host
      EMDClient client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);
      // Put the script on the target host
      inputStream = client.remotePut(hostUsername, hostPassword, file, EMDFilePath);
      inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
    }
    finally
    {
      try
      {
        // Always close the InputStream
        if (inputStream != null)
        {
          // The stream from remotePut is closed whether or not the put succeeded. A failure on
          // close is logged, not thrown.
          inputStream.close();
        }
      }
      catch(Exception e)
      {
        m_logger.error("TemplateUtil.putFileToEMD(): Exception: " + e.toString());
      }
    }
  }

  /**
   * Fetches a file from an EM host into a new temp file and returns the
   * temp file's absolute path.
   */
  public static String getFileFromEMD(Connection repConn, String targetName, String targetType,
                                      String hostUsername, String hostPassword,
                                      String EMDFilePath, String EMFileName, String EMFileType)
                                  throws Exception
  {
    // Quick check on inputs
    if (repConn == null)
    {
      m_logger.error("TemplateUtil.getFileFromEMD(): No repository connection!");
      return null;
    }
    if (targetName == null || targetType == null)
    {
      m_logger.error("TemplateUtil.getFileFromEMD(): No target specified!");
      return null;
    }

    InputStream inputStream = null;
    FileWriter fileWriter = null;
    InputStreamReader inputStreamReader = null;
    File file = null;
    String filePath = null;

    try
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateUtil.getFileFromEMD(): EMDFilePath on Destination: " + EMDFilePath);
      }

      // Create a EMDClient on the target host
      EMDClient client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);
      // Get the file from the target host
      inputStream = client.remoteGet(hostUsername, hostPassword, EMDFilePath);

      // Now, write the input stream to a file object in the default temp dir
      file = File.createTempFile(EMFileName, EMFileType);
      // File.createTempFile needs a prefix of at least three characters and uses ".tmp" when the
      // suffix is null.
      filePath = file.getAbsolutePath();
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateUtil.getFileFromEMD(): " + filePath + " created.");
      }
      // Get the "DestFile" output stream
      fileWriter = new FileWriter(file);
      inputStreamReader = new InputStreamReader(inputStream);

      // Read from the input stream and send to the output stream
      char[] buffer = new char[TemplateUtil.READ_FILE_BUFFERSIZE];
      int len = 0;
      // read() returns -1 only at end of stream, so the loop ends there; each pass copies at most
      // READ_FILE_BUFFERSIZE (32768) chars, and only the len chars actually read are written.
      while ((len = inputStreamReader.read(buffer, 0, TemplateUtil.READ_FILE_BUFFERSIZE)) >= 0)
      {
        fileWriter.write(buffer, 0, len);
        fileWriter.flush();
      }
    }
    finally
    {
      try
      {
        // Always close the FileWriter (first), and InputStream
        if (fileWriter != null)
        {
          // If closing the writer throws, the input stream is not closed, because both closes
          // share one try.
          fileWriter.close();
        }
        if (inputStream != null)
        {
          inputStream.close();
        }
      }
      catch(Exception e)
      {
        m_logger.error("TemplateUtil.getFileFromEMD(): Exception: " + e.toString());
      }
    }
    return filePath;
  }

  /**
   * This function generates the full path of a file given the directory path
   * and the file name part.
   * @param dirPath
   * @param fileName
   */
  public static String getFileFullPath(String dirPath, String fileName)
  {
    // Args must be valid
    if ((dirPath == null) || (fileName == null) ||
        (dirPath.equals("")) || (fileName.equals("")))
    {
      // Null or empty arguments give null, not an exception.
      return null;
    }

    int slash = -1;
    int backslash = -1;

    // Is this a Unix-like dir path (slashes), or Windows-like dir path (backslashes)?
    slash = dirPath.lastIndexOf('/');
    backslash = dirPath.lastIndexOf('\\');
    // The separator that occurs last in dirPath decides which one is appended. For example,
    // "/u01/app" plus "a.sql" gives "/u01/app/a.sql", and "C:\tmp" plus "a.sql" gives
    // "C:\tmp\a.sql".
    if (slash > backslash)
    {
      return (dirPath + "/" + fileName);
    }
    else if (backslash > slash)
    {
      // The two indexes are equal only when both are -1, so a path such as "tmp" returns null.
      return (dirPath + "\\" + fileName);
    }
    else
    {
      // No separator in the directory path
      return null;
    }
  }
}
