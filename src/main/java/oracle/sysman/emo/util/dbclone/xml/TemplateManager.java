/*
 * Collects the layout of a source database (OS, host, version, log mode, space needs and its data,
 * control, redo and temp files) and turns it into a cloning template XML document, and can read
 * such a document back. To build a template, getTemplateAttributes queries the repository
 * connection for host and OS facts and the target connection's v$ views, then
 * createTemplateDocument hands each part to a section handler under a DatabaseTemplate root, and
 * createTemplate writes the result to a temp file. To read one, parseTemplate runs a SAX parse
 * through a ParseManager and getParsedAttributes sorts the collected objects back into a
 * TemplateAttributes. Query results are lists whose entry 0 is a name, 1 the column names, 2 the
 * column types, and whose rows start at index 3.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class provides the following functions:
 * 
 * 1. Parse a template XML document
 * 2. Create a template XML document
 */
public class TemplateManager
{
  /**
   * Log4j category used by every method here; query dumps and parse traces appear only when the
   * "em.jobs.dbclone" category is enabled for DEBUG.
   */
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   *
   * This method retrieves the template attributes of the source database
   *
   * @param repConn repository connection object
   * @param emConn em database connection object
   *
   * @param dbRepName the name of the source database
   *
   * @return TemplateAttributes object
   *
   */
  public static TemplateAttributes getTemplateAttributes(oracle.jdbc.OracleConnection repConn, oracle.jdbc.OracleConnection emConn, String dbRepName) throws Exception
  {
    // Each of the three guards logs and returns null instead of throwing, so a missing connection
    // or name is reported to the caller only through a null result.
    if (repConn == null)
    {
      m_logger.error("TemplateManager.getTemplateAttributes(): Null repository connection!");
      return null;
    }

    if (emConn == null)
    {
      m_logger.error("TemplateManager.getTemplateAttributes(): Null database connection!");
      return null;
    }

    if ((dbRepName == null) || (dbRepName.equals("")))
    {
      m_logger.error("TemplateManager.getTemplateAttributes(): Null or empty DB name!");
      return null;
    }

    //
    // Initiate TemplateAttributes
    //

    TemplateAttributes tempAttr = new TemplateAttributes();

    // Any exception from the queries below is logged and rethrown, so a partly filled
    // TemplateAttributes is never returned. Data files are those not OFFLINE, plus OFFLINE files
    // that still have a row in v$datafile_header; UNION removes duplicate rows and the result is
    // sorted by file#, with sizes in KB and the file name selected both first and last.
    try
    {
      //
      // 1. Common Attributes
      //

      tempAttr.commAttr = getCommonAttributes(repConn, emConn, dbRepName);

      //
      // 2. Data Files
      //

      tempAttr.datafileList = getFileList(emConn, "\n" +
                                                  "SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n" +
                                                  "FROM v$datafile \n" +
                                                  "WHERE status <> 'OFFLINE' \n" +
                                                  "UNION \n" +
                                                  "SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n" +
                                                  "FROM v$datafile \n" +
                                                  "WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n" +
                                                  "ORDER BY file# \n",
                                            null);

      //
      // 3. Control Files
      //

      tempAttr.maxInfo = new ControlFileMaxInfo();

      // Control files are read with name and status only; maxInfo above stays a newly constructed
      // ControlFileMaxInfo with whatever values its constructor sets.
      tempAttr.controlFileList = getFileList(emConn, "\n" +
                                                     "SELECT name, status, name \n" +
                                                     "FROM v$controlfile \n",
                                               null);

      //
      // 4. Redo Logs
      //

      String version = ((oracle.sysman.util.jdbc.EMConnection)emConn).getDBVersion();

      if (compareVersion(version, "9.0.0") < 0)  // below 9.0.0
      {
        // Before 9.0.0 only online redo groups are joined to their members; each member is one row
        // with group#, member path, status and group size in KB.
        tempAttr.logFileList = getFileList(emConn, "\n" +
                                                   "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
                                                   "FROM v$logfile lf, v$log l \n" +
                                                   "WHERE l.group# = lf.group# \n",
                                                    null);
      }
      else // 9.0.0 and above
      {
        // From 9.0.0 on, standby redo logs are added through a UNION with v$standby_log, so
        // standby groups appear in the same list and with the same columns as online groups.
        tempAttr.logFileList = getFileList(emConn, "\n" +
                                                   "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
                                                   "FROM v$logfile lf, v$log l \n" +
                                                   "WHERE l.group# = lf.group# \n" +
                                                   "UNION \n" +
                                                   "SELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n" +
                                                   "FROM v$logfile lf, v$standby_log l \n" +
                                                   "WHERE l.group# = lf.group# \n",
                                                    null);
      }

      //
      // 5. Temp Files
      //

      if (getDBOpenMode(emConn).equalsIgnoreCase("OPEN"))  // OPEN
      {
        // With the instance OPEN, dba_temp_files supplies tablespace, autoextend flag and sizes;
        // next and max sizes are block counts times the v$tempfile block size over 1024, so 128
        // blocks of 8192 bytes give 1024 KB.
        tempAttr.tempFileList = getFileList(emConn, "\n" +
                                                    "SELECT v.name, v.status, v.file#, (d.bytes/1024) \"SIZE(KB)\", d.tablespace_name, " +
                                                    "d.autoextensible, (d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\", v.name \n" +
                                                    "FROM v$tempfile v, sys.dba_temp_files d \n" +
                                                    "WHERE v.file# = d.file_id \n" +
                                                    "ORDER BY v.file# \n",
                                             null);
      }

      else  // MOUNT
      {
        // Any other status, such as a mounted instance, lands here; dictionary views like
        // dba_temp_files can't be queried before the database opens, so only v$ views are used,
        // and 'NO' plus blank next and max sizes keep the same nine columns as the open query.
        tempAttr.tempFileList = getFileList(emConn, "\n" +
                                                    "SELECT v.name, v.status, v.file#, (v.bytes/1024) \"SIZE(KB)\", t.name, " +
                                                    "'NO', ' ' \"NEXT_SIZE(KB)\", ' ' \"MAX_SIZE(KB)\", v.name \n" +
                                                    "FROM v$tempfile v, v$tablespace t \n" +
                                                    "WHERE v.ts# = t.ts# \n" +
                                                    "ORDER BY v.file# \n",
                                             null);
      }
    }

    catch (Exception e)
    {
      // Some exceptions carry no message, so the exception's own string form is logged in that
      // case instead.
      if (e.getMessage() != null)
      {
        m_logger.error("TemplateManager.getTemplateAttributes(): Exception: " + e.getMessage());
      }
      else
      {
        m_logger.error("TemplateManager.getTemplateAttributes(): Exception: " + e);
      }

      // Rethrowing keeps the original exception type for callers such as createTemplateDocument.
      throw e;
    }

    return tempAttr;
  }


  /**
   *
   * This method checks if the target database is the repository database.
   *
   * @param emConn database connection object
   * @param repConn repository connection object
   *
   * @return a boolean to indicate whether or not the target database is the same as the repository DB;
   *         false whenever the target database is in ARCHIVELOG mode
   *
   */
  public static boolean targetDBisRepositoryDB(oracle.jdbc.OracleConnection emConn, oracle.jdbc.OracleConnection repConn) throws SQLException
  {
    // A database in ARCHIVELOG mode is reported as not the repository without comparing
    // identities; only in NOARCHIVELOG mode are the DBID and instance name of both connections
    // compared.
    ArrayList tempList = getFileList(emConn, "\n" +
                                             "SELECT log_mode FROM v$database \n",
                                       null);

    // Index 3 is the first data row after the name, column-name and column-type entries; a query
    // returning no rows makes this get throw IndexOutOfBoundsException.
    String[] row = (String[])tempList.get(3);

    // log_mode is compared ignoring case, so any spelling of ARCHIVELOG ends the check with false.
    if (row[0].equalsIgnoreCase("ARCHIVELOG"))
      return false;

    // Now database is in NOARCHIVELOG, we need to dig deeper

    long targetDbId = ((oracle.sysman.util.jdbc.EMConnection)emConn).getDBID();
    String targetInstanceName = ((oracle.sysman.util.jdbc.EMConnection)emConn).getInstanceName();

    long repDbId = ((oracle.sysman.util.jdbc.EMConnection)repConn).getDBID();
    String repInstanceName = ((oracle.sysman.util.jdbc.EMConnection)repConn).getInstanceName();

    // Both must match: the same DBID with a different instance name (compared ignoring case) still
    // returns false.
    if ((targetDbId == repDbId) && (targetInstanceName.equalsIgnoreCase(repInstanceName)))
      return true;

    else
      return false;
  }


  /**
   *
   * This method returns the status of the database:  OPEN or MOUNT
   *
   * @param emConn database connection object
   *
   * @return a String indicating whether the target database is open or in mount state
   *
   */
  public static String getDBOpenMode(oracle.jdbc.OracleConnection emConn) throws SQLException
  {
    // A null connection is logged and gives null; getTemplateAttributes compares the result
    // directly, so it relies on having checked its connection first.
    if (emConn == null)
    {
      m_logger.error("TemplateManager.getDBOpenMode(): Null database connection!");
      return null;
    }

    ArrayList tempList = getFileList(emConn, "\n" +
                                             "SELECT status FROM v$instance \n",
                                       null);

    String[] row = (String[])tempList.get(3);

    // The raw status value from v$instance is returned; getTemplateAttributes treats only "OPEN",
    // ignoring case, as open.
    return row[0];  // this should be "OPEN" or "MOUNT"
  }


  /**
   *
   * This method creates an XML template document
   *
   * @param repConn repository connection object
   * @param emConn em database connection object
   *
   * @param dbRepName the database name retrieved from the repository
   *
   * @return template XML document filepath
   *
   */
  public static String createTemplate(oracle.jdbc.OracleConnection repConn, oracle.jdbc.OracleConnection emConn, String dbRepName) throws Exception
  {
    // Builds the document from live connections and writes it to a new temp file whose path is
    // returned; the file is not removed here, so the caller owns it.
    String filePath = null;

    try
    {
      oracle.xml.parser.v2.XMLDocument doc = createTemplateDocument(repConn, emConn, dbRepName);

      // A null document means createTemplateDocument hit one of its guards; no file is created in
      // that case.
      if (doc == null)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("TemplateManager.createTemplate(): NULL Doc!");
        }

        return null;
      }

      // createTempFile with an empty suffix makes a name that starts with TEMPLATE.XML followed by
      // generated characters, in the default temp directory; the file exists empty until
      // saveXMlDocument fills it.
      File file = File.createTempFile("TEMPLATE.XML", "");
      filePath = file.getAbsolutePath();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.createTemplate(): " + filePath + " created.");
      }

      // Any write failure reaches the catch below, so filePath is returned only after the document
      // has been printed completely.
      saveXMlDocument(doc, filePath);
    }

    catch (Exception e)
    {
      m_logger.error("TemplateManager.createTemplate(): Exception: " + e);
      // Logged and rethrown, so callers see the original exception rather than a null path.
      throw e;
    }

    return filePath;
  }


  /**
   *
   * This method creates an XML template document
   *
   * @param tempAttr TemplateAttributes object
   *
   * @return template XML document filepath
   *
   */
  public static String createTemplate(TemplateAttributes tempAttr) throws Exception
  {
    // Same steps as the connection-based overload, but from attributes already in memory, for
    // example ones returned by parseTemplate; a null tempAttr gives a null path.
    String filePath = null;

    try
    {
      oracle.xml.parser.v2.XMLDocument doc = createTemplateDocument(tempAttr);

      if (doc == null)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("TemplateManager.createTemplate(): NULL Doc!");
        }

        return null;
      }

      File file = File.createTempFile("TEMPLATE.XML", "");
      filePath = file.getAbsolutePath();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.createTemplate(): " + filePath + " created.");
      }

      saveXMlDocument(doc, filePath);
    }

    catch (Exception e)
    {
      m_logger.error("TemplateManager.createTemplate(): Exception: " + e);
      throw e;
    }

    return filePath;
  }


  /**
   *
   * This method uploads an XML template document file to a source host.
   *
   * @param repConn repository connection object
   * @param targetName database name
   * @param targetType database type
   * @param hostUsername source host username
   * @param hostPassword source host password
   * @param file local template filepath
   * @param EMDFilLocation EMD file location
   * @param locale locale
   *
   * @return none
   *
   */
  public static void putFileToEMD(oracle.jdbc.OracleConnection repConn, String targetName, String targetType, String hostUsername, String hostPassword, String file, String EMDFilLocation, Locale locale) throws Exception
  {
    // The remote file is always named TEMPLATE.XML inside EMDFilLocation, whatever the local file
    // is called; TemplateUtil performs the transfer with the given host credentials.
    String EMDFilePath = TemplateUtil.getFileFullPath(EMDFilLocation, "TEMPLATE.XML");

    TemplateUtil.putFileToEMD(repConn, targetName, targetType, hostUsername, hostPassword, file, EMDFilePath, locale);
  }


  /**
   *
   * This method downloads an XML template document from a source host.
   *
   * @param repConn repository connection object
   * @param targetName database name
   * @param targetType database type
   * @param hostUsername source host username
   * @param hostPassword source host password
   * @param EMDFilLocation EMD file location
   * @param EMFileName external filename.  Default to "TEMPLATE.XML"
   * @param EMFileType external file type.  Default to ""
   *
   * @return local filepath
   *
   */
  public static String getFileFromEMD(oracle.jdbc.OracleConnection repConn, String targetName, String targetType, String hostUsername, String hostPassword, String EMDFilLocation, String EMFileName, String EMFileType) throws Exception
  {
    // Null name and type take their defaults here before being forwarded to TemplateUtil along
    // with the remote path.
    if (EMFileName == null)
      EMFileName = "TEMPLATE.XML";

    if (EMFileType == null)
      EMFileType = "";

    // The remote path is built from TEMPLATE.XML regardless of EMFileName, which is passed on to
    // TemplateUtil as a separate argument.
    String EMDFilePath = TemplateUtil.getFileFullPath(EMDFilLocation, "TEMPLATE.XML");

    return TemplateUtil.getFileFromEMD(repConn, targetName, targetType, hostUsername, hostPassword, EMDFilePath, EMFileName, EMFileType);
  }


  /**
   *
   * This method parses the template document
   *
   * @param templateName template XML file path
   *
   * @return TemplateAttributes object
   *
   */
  public static TemplateAttributes parseTemplate(String templateName) throws Exception
  {
    // A null path is logged and gives null without opening or parsing anything.
    if (templateName == null)
    {
      m_logger.error("TemplateManager.parseTemplate(): Null Template Name!");
      return null;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("TemplateManager.parseTemplate(): Template Name: " + templateName);
    }

    FileInputStream in = null;

    // Created before parsing; if any step throws, the exception propagates and this object is not
    // returned.
    TemplateAttributes tempAttr = new TemplateAttributes();

    try
    {
      // ParseManager is the SAX content handler; it holds the section handlers and collects what
      // they build into the list read by getAttributeList.
      ParseManager parseMngr = new ParseManager();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.parseTemplate(): Start creating handlers ...");
      }

      CommonAttributeHandler commHandler = new CommonAttributeHandler();
      DatafileHandler dataHandler = new DatafileHandler();
      ControlFileHandler ctlHandler = new ControlFileHandler();
      LogFileHandler logHandler = new LogFileHandler();
      TempFileHandler tempHandler = new TempFileHandler();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.parseTemplate(): Start setting handlers ...");
      }

      // Each section element name is bound to its handler before parsing starts, since events are
      // delivered only once parse is called below.
      parseMngr.setElementHandler("CommonAttributes", commHandler);
      parseMngr.setElementHandler("DataFiles", dataHandler);
      parseMngr.setElementHandler("ControlFiles", ctlHandler);
      parseMngr.setElementHandler("LogFiles", logHandler);
      parseMngr.setElementHandler("TempFiles", tempHandler);

      in = new FileInputStream(templateName);

      if (in == null)
      {
        m_logger.error("TemplateManager.parseTemplate(): null FileInputStream!");
      }

      //
      // parse the document
      //

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.parseTemplate(): Start parsing ...");
      }

      // ParserAdapter wraps the Oracle SAX parser so it can be driven through the SAX2 XMLReader
      // interface with ParseManager as content handler.
      org.xml.sax.XMLReader reader = new org.xml.sax.helpers.ParserAdapter(new oracle.xml.parser.v2.SAXParser());
      reader.setContentHandler(parseMngr);
      // The file bytes are decoded as UTF-8 by the reader, so the parser sees characters and any
      // encoding named in the XML declaration does not change the decoding.
      reader.parse(new org.xml.sax.InputSource(new java.io.InputStreamReader(in, "UTF8")));

      //
      // get the parsed values
      //

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.parseTemplate(): Start retrieving ...");
      }

      // The collected Vector is sorted into tempAttr by type and section name; sections absent
      // from the file leave their fields untouched.
      getParsedAttributes(tempAttr, parseMngr.getAttributeList());

      ///////////////////////////////////////////
      //////// for testing and debugging ////////
      ///////////////////////////////////////////

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.parseTemplate(): Start dumping ...");
      }

      // Writes nothing unless DEBUG is enabled.
      dumpTemplateAttributes(tempAttr);
    }

    catch (org.xml.sax.SAXParseException e)
    {
      // Parse errors are logged with the line and column where the XML failed, then rethrown
      // unchanged.
      m_logger.error("TemplateManager.parseTemplate(): SAXParseException: Line = " + e.getLineNumber() +
                     ", col = " + e.getColumnNumber() + ", Message = " + e.getMessage());
      throw e;
    }

    catch (Exception e)
    {
      m_logger.error("TemplateManager.parseTemplate(): Exception: " + e);
      throw e;
    }

    finally
    {
      // The stream is closed whether parsing succeeded or not; a close failure is only logged, so
      // it never replaces an exception already thrown.
      try
      {
        if (in != null)
        {
          in.close();
        }
      }

      catch (IOException e)
      {
        m_logger.error("TemplateManager.parseTemplate(): Finally Exception: " + e.getMessage());
      }
    }

    ///////////////////////////////////////////
    /// end for testing and debugging /////////
    ///////////////////////////////////////////

    return tempAttr;
  }


  /**
   *
   * This method creates the XML template document
   *
   * @param repConn repository connection object
   * @param emConn em database connection object
   *
   * @param dbRepName the database name retrieved from the repository
   *
   * @return template Oracle XML document object
   *
   */
  public static oracle.xml.parser.v2.XMLDocument createTemplateDocument(oracle.jdbc.OracleConnection repConn, oracle.jdbc.OracleConnection emConn, String dbRepName) throws java.io.IOException, Exception
  {
    // The root element and its three attributes are built before any data is fetched, so a query
    // failure throws after the document shell exists but before any section is added.
    oracle.xml.parser.v2.XMLDocument doc = new oracle.xml.parser.v2.XMLDocument();

    if (doc == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL Doc!");
      }
      return null;
    }

    // Sets the version written in the XML declaration.
    doc.setVersion("1.0");

    oracle.xml.parser.v2.XMLElement root = (oracle.xml.parser.v2.XMLElement)doc.createElement("DatabaseTemplate");

    if (root == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL root!");
      }
      return null;
    }

    oracle.xml.parser.v2.XMLAttr attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("name");

    if (attr == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL attr!");
      }
      return null;
    }

    // The name, description and version attributes identify the document as a cloning template;
    // the other overload writes the same values, so both produce documents of the same shape.
    attr.setNodeValue("DBClone");
    root.setAttributeNode(attr);

    attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("description");
    attr.setNodeValue("A template for database cloning");
    root.setAttributeNode(attr);

    attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("version");
    attr.setNodeValue("10.0.1");
    root.setAttributeNode(attr);

    // The root must be attached to the document before the section handlers add their elements
    // beneath it.
    doc.appendChild(root);

    // getTemplateAttributes returns null when a connection or the name is missing; the field reads
    // below would then throw NullPointerException, so all three must be supplied.
    TemplateAttributes tempAttr = getTemplateAttributes(repConn, emConn, dbRepName);

    // Sections are appended in a fixed order: common attributes, data files, control files with
    // their max info, log files, temp files; each handler adds its own element under root.
    new CommonAttributeHandler(tempAttr.commAttr).createElement(doc, root);
    new DatafileHandler(tempAttr.datafileList).createElement(doc, root);
    new ControlFileHandler(tempAttr.maxInfo, tempAttr.controlFileList).createElement(doc, root);
    new LogFileHandler(tempAttr.logFileList).createElement(doc, root);
    new TempFileHandler(tempAttr.tempFileList).createElement(doc, root);

    return doc;
  }


  /**
   *
   * This method creates the XML template document
   *
   * @param tempAttr TemplateAttributes object
   *
   * @return template Oracle XML document object
   *
   */
  public static oracle.xml.parser.v2.XMLDocument createTemplateDocument(TemplateAttributes tempAttr) throws java.io.IOException
  {
    // A null attribute set is logged and gives null, which createTemplate passes on as a null
    // path.
    if (tempAttr == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL tempAttr!");
      }
      return null;
    }

    oracle.xml.parser.v2.XMLDocument doc = new oracle.xml.parser.v2.XMLDocument();

    if (doc == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL Doc!");
      }
      return null;
    }

    doc.setVersion("1.0");

    // Same root element and attributes as the connection-based overload.
    oracle.xml.parser.v2.XMLElement root = (oracle.xml.parser.v2.XMLElement)doc.createElement("DatabaseTemplate");

    if (root == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL root!");
      }
      return null;
    }

    oracle.xml.parser.v2.XMLAttr attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("name");

    if (attr == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.createTemplateDocument(): NULL attr!");
      }
      return null;
    }

    attr.setNodeValue("DBClone");
    root.setAttributeNode(attr);

    attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("description");
    attr.setNodeValue("A template for database cloning");
    root.setAttributeNode(attr);

    attr = (oracle.xml.parser.v2.XMLAttr)doc.createAttribute("version");
    attr.setNodeValue("10.0.1");
    root.setAttributeNode(attr);

    doc.appendChild(root);

    // Same section order as the connection-based overload, so documents from either source match.
    new CommonAttributeHandler(tempAttr.commAttr).createElement(doc, root);
    new DatafileHandler(tempAttr.datafileList).createElement(doc, root);
    new ControlFileHandler(tempAttr.maxInfo, tempAttr.controlFileList).createElement(doc, root);
    new LogFileHandler(tempAttr.logFileList).createElement(doc, root);
    new TempFileHandler(tempAttr.tempFileList).createElement(doc, root);

    return doc;
  }


  //-------------------------------------------------------------------------
  // Private Methods
  //-------------------------------------------------------------------------

  /**
   *
   * This method retrieves the common attributes of the source database and host
   *
   * @param repConn repository connection object
   * @param emConn em database connection object
   *
   * @param dbRepName the database name retrieved from the repository
   *
   * @return CommonAttributes object
   *
   */  
  private static CommonAttributes getCommonAttributes(oracle.jdbc.OracleConnection repConn, oracle.jdbc.OracleConnection emConn, String dbRepName) throws Exception
  {
    // Each value comes from its own query: OS and host facts from the repository by target name,
    // everything else from the target's v$ views; one failure aborts the whole method.
    CommonAttributes attr = new CommonAttributes();

    String[] row = null;

    try
    {
      //
      // OS
      //

      String[] bindVars = new String[1];

      // The single bind value, the repository target name, fills the one ? placeholder in both
      // repository queries.
      bindVars[0] = dbRepName;

      // Joins the database target to the host target that shares its agent URL (emd_url), then to
      // that host's OS summary.
      ArrayList tempList = getFileList(repConn, "\n" +
                                                "SELECT\tos.name, \n" +
                                                "\t      os.base_version \n" +
                                                "FROM\t  mgmt$os_summary os, \n" +
                                                "\t      mgmt_targets db, \n" +
                                                "\t      mgmt_targets host \n" +
                                                "WHERE  host.target_type = 'host' AND \n" +
                                                "\t      db.target_type   = 'oracle_database' AND \n" +
                                                "\t      host.emd_url     =  db.emd_url AND \n" +
                                                "\t      os.host          =  host.target_name AND \n" +
                                                "\t      db.target_name   = ? \n",
                                          bindVars);

      // OS facts are optional: with no row the list has only its three header entries and osName
      // and osVersion keep their defaults.
      if (tempList.size() > 3)
      {
        row = (String[])tempList.get(3);
        attr.osName = row[0];
        attr.osVersion = row[1];
      }

      //
      // host and DB info
      //

      tempList = getFileList(repConn, "\n" +
                                      "SELECT    host.target_name, \n" +
                                      "          h.property_value, \n" +
                                      "          s.property_value  \n" +
                                      "FROM      mgmt_targets host, \n" +
                                      "          mgmt_targets db, \n" +
                                      "          mgmt_target_properties h, \n" +
                                      "          mgmt_target_properties s  \n" +
                                      "WHERE     db.target_type   = 'oracle_database' AND \n" +
                                      "          host.target_type = 'host' AND \n" +
                                      "          db.emd_url       =  host.emd_url AND \n" +
                                      "          s.target_guid    =  db.target_guid AND \n" +
                                      "          h.target_guid    =  db.target_guid AND \n" +
                                      "          h.property_name  = 'OracleHome' AND \n" +
                                      "          s.property_name  = 'SID' AND \n" +
                                      "          db.target_name   = ? \n",
                                bindVars);

      // Unlike the OS query, at least one row is required here; with none, get(3) throws. Each row
      // is a host on the same agent URL paired with the database's OracleHome and SID properties.
      row = (String[])tempList.get(3);

      attr.hostName = row[0];
      attr.oracleHome = row[1];
      attr.oracleSid = row[2];

      // Rows are tried in order until StandbyUtil.getIPAddr returns non-null for the host name; if
      // none does, the last row's values remain. With rows for hosts a and b where a gives null,
      // b's name, home and SID are kept.
      String IPaddr = StandbyUtil.getIPAddr(attr.hostName);

      for (int i = 4; (i < tempList.size()) && (IPaddr == null); i++)
      {
        row = (String[])tempList.get(i);
        attr.hostName = row[0];
        attr.oracleHome = row[1];
        attr.oracleSid = row[2];

        IPaddr = StandbyUtil.getIPAddr(attr.hostName);
      }

      // IPaddr is then replaced by a plain DNS lookup of the chosen host name; an unresolvable
      // name throws UnknownHostException and aborts the method.
      IPaddr = getIPAddress(attr.hostName);

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.getCommonAttributes(): Source host IP Address: " + IPaddr);
      }

      //
      // DB Version
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT version FROM v$instance \n",
                               null);

      // The version string from v$instance is kept as text and is compared below to decide whether
      // the spfile query runs.
      row = (String[])tempList.get(3);
      attr.dbVersion = row[0];

      //
      // Archive Log Mode
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT log_mode FROM v$database \n",
                               null);

      row = (String[])tempList.get(3);
      attr.archLogMode = row[0];

      //
      // db name and dbid
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT name FROM v$database \n",
                               null);

      row = (String[])tempList.get(3);
      attr.dbName = row[0];

      tempList = getFileList(emConn, "\n" +
                                     "SELECT dbid FROM v$database \n",
                               null);

      // The DBID is stored as text, exactly as the query list holds it.
      row = (String[])tempList.get(3);
      attr.dbID = row[0];

      //
      // max log sequence
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT max(sequence#) FROM v$archived_log \n",
                               null);

      // SQL MAX over no archived logs still returns one row, holding NULL, so maxLogSequence can
      // be null when nothing has been archived.
      row = (String[])tempList.get(3);
      attr.maxLogSequence = row[0];

      //
      // SPFILE Location (optional)
      //

      if (compareVersion(attr.dbVersion,  "9.0.1") >= 0)
      {
        // The spfile query runs only for 9.0.1 and later, for example "9.2.0" gives 1; older
        // versions leave spFile unset.
        tempList = getFileList(emConn, "\n" +
                                       "SELECT value FROM v$parameter WHERE name='spfile' \n",
                                 null);

        row = (String[])tempList.get(3);
        attr.spFile = row[0];           
      }

      //
      // Temp Space and Total Space
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n" +
                                     "          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n" +
                                     "(SELECT    bytes \n" +
                                     " FROM      v$datafile \n" +
                                     " UNION ALL \n" +
                                     " SELECT    bytes \n" +
                                     " FROM      v$tempfile \n" +
                                     " UNION ALL \n" +
                                     " SELECT    bytes \n" +
                                     " FROM      v$log ) \n",
                               null);

      // Both values are MB rounded up past the next multiple of 10: 123.4 MB becomes 123.4 + 10 -
      // 3.4 = 130, and an exact 100 MB becomes 110; NVL gives 0 when there are no files. The max
      // is the largest single data, temp or redo file, the total their sum.
      row = (String[])tempList.get(3);
      attr.tempSpace = row[0];
      attr.totalSpace = row[1];

      //
      // Password File (optional)
      //

      tempList = getFileList(emConn, "\n" +
                                     "SELECT value FROM v$parameter WHERE name='remote_login_passwordfile' \n",
                               null);

      // The remote_login_passwordfile setting is stored as returned, with no check of its value.
      row = (String[])tempList.get(3);
      attr.passwordFile = row[0];
    }

    catch (Exception e)
    {
      // Same logging rule as getTemplateAttributes: use the message if present, otherwise the
      // exception itself.
      if (e.getMessage() != null)
      {
        m_logger.error("TemplateManager.getCommonAttributes(): Exception: " + e.getMessage());
      }
      else
      {
        m_logger.error("TemplateManager.getCommonAttributes(): Exception: " + e);
      }

      throw e;
    }

    return attr;
  }


  /**
   *
   * This method execute the query and returns a file list
   *
   * @param conn     database connection object
   * @param sql      query string
   * @param bindingVars  an array of string containing the binding variables
   *
   * @return file list
   *
   */
  private static ArrayList getFileList(oracle.jdbc.OracleConnection conn, String sql, String[] bindingVars) throws SQLException
  {
    // TemplateUtil runs the query; callers pass null bindingVars when the SQL has no ?
    // placeholder. A null result is logged and returned as null, and callers that read index 3
    // would then throw NullPointerException.
    ArrayList list = TemplateUtil.executeQuery(conn, sql, bindingVars);

    if (list == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.getFileList(): NULL ArrayList!");
      }
      return null;
    }

    //////////////////////////////////////////
    //////// for testing and debugging ///////
    //////////////////////////////////////////

    dumpArrayList(list);

    //////////////////////////////////////////
    /// end for testing and debugging ////////
    //////////////////////////////////////////

    return list;
  }


  /**
   *
   * This method retrieves the maximum values
   *
   * @param emConn em database connection object
   *
   * @return ControlFileMaxInfo object
   *
   */
  private static ControlFileMaxInfo getMaxInfo(oracle.jdbc.OracleConnection emConn) throws Exception
  {
    // Copies the six values from getMaxInfoArray into a new ControlFileMaxInfo by position: 0 log
    // files, 1 log members, 2 data files, 3 instances, 4 archive logs, 5 character set; a null
    // array leaves the defaults in place.
    ControlFileMaxInfo maxInfo = new ControlFileMaxInfo();

    String[] maxInfoArray = getMaxInfoArray(emConn);

    if (maxInfoArray != null)
    {
      maxInfo.maxLogfiles = maxInfoArray[0];
      maxInfo.maxLogmembers = maxInfoArray[1];
      maxInfo.maxDatafiles = maxInfoArray[2];
      maxInfo.maxInstances = maxInfoArray[3];
      maxInfo.maxArchlogs = maxInfoArray[4];
      maxInfo.characterSet = maxInfoArray[5];
    }

    if (maxInfo == null)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.getMaxInfo(): NULL maxInfo!");
      }
      return null;
    }

    //////////////////////////////////////////
    //////// for testing and debugging ///////
    //////////////////////////////////////////

    dumpMaxInfo(maxInfo);

    //////////////////////////////////////////
    /// end for testing and debugging ////////
    //////////////////////////////////////////

    return maxInfo;
  }


  /**
   *
   * This method retrieves the maximum values
   *
   * @param emConn em database connection object
   *
   * @return an array of max values in String object
   *
   */
  private static String[] getMaxInfoArray(oracle.jdbc.OracleConnection emConn) throws Exception
  {
    oracle.jdbc.OracleCallableStatement stmt = null;

    String mLogFile = null;
    String mLogMember = null;
    String mDatafile = null;
    String mInstance = null;
    String mLogHistory = null;
    String chset = null;
    String[] returnString = null;

    try
    {
      // Calls dbms_backup_restore.getMaxInfo inside an anonymous PL/SQL block; all six arguments
      // are OUT parameters bound by position.
      stmt = (oracle.jdbc.OracleCallableStatement)
      emConn.prepareCall(
        "\n" +
        "BEGIN \n" +
        "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
        "END; \n");

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.getMaxInfo(): sql: \n\n" +
                       "BEGIN \n" +
                       "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
                       "END; \n");
      }

      stmt.clearParameters();
      // Five INTEGER outputs and one VARCHAR, registered in the same order as the ? marks in the
      // call.
      stmt.registerOutParameter(1, java.sql.Types.INTEGER);
      stmt.registerOutParameter(2, java.sql.Types.INTEGER);
      stmt.registerOutParameter(3, java.sql.Types.INTEGER);
      stmt.registerOutParameter(4, java.sql.Types.INTEGER);
      stmt.registerOutParameter(5, java.sql.Types.INTEGER);
      stmt.registerOutParameter(6, java.sql.Types.VARCHAR);

      // execute returns false for a call that yields no result set; the value is only logged, and
      // the outputs are read by index afterwards.
      boolean ignore = stmt.execute();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("TemplateManager.getMaxInfo(): ignore: " + ignore);
      }

      // getInt returns 0 for an SQL NULL, so a missing value becomes the string "0" rather than
      // null.
      mLogFile = String.valueOf(stmt.getInt(1));
      mLogMember = String.valueOf(stmt.getInt(2));
      mDatafile = String.valueOf(stmt.getInt(3));
      mInstance = String.valueOf(stmt.getInt(4));
      mLogHistory = String.valueOf(stmt.getInt(5));
      chset = stmt.getString(6);

      // The array order matches the OUT positions, which getMaxInfo relies on when mapping entries
      // to fields.
      returnString = new String[6];
      returnString[0] = mLogFile;
      returnString[1] = mLogMember;
      returnString[2] = mDatafile;
      returnString[3] = mInstance;
      returnString[4] = mLogHistory;
      returnString[5] = chset;

      if (m_logger.isDebugEnabled())
      {
        for (int i=0; i<returnString.length; i++)
        {
          m_logger.debug("TemplateManager.getMaxInfo(): max info " + (i+1) + ": " + returnString[i]);
        }
      }
    }

    catch (Exception e)
    {
      m_logger.error("TemplateManager.getMaxInfo(): Exception: " + e);
      throw e;
    }

    finally
    {
      try
      {
        // The statement is closed in every case; a close failure is logged and not rethrown, so it
        // never hides an exception from the call itself.
        if (stmt != null)  stmt.close();
      }
      catch (SQLException e)
      {
        m_logger.error("TemplateManager.getMaxInfo(): SQLException: " + e);
      }
    }

    // Stays null only if an exception was thrown, and then this line is not reached.
    return returnString;
  }


  /**
   *
   * This method dumps the content of an ArrayList object
   *
   * @param list a filled ArrayList containing the attributes
   *
   * @return none
   *
   */
  private static void dumpArrayList(ArrayList list)
  {
    // A null list is only noted at DEBUG level and skipped.
    if (list == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("TemplateManager.dumpArrayList(): NULL ArrayList");
      }
      return;
    }

    // A valid list holds at least the name, column names and column types; fewer than three
    // entries is logged as an empty list.
    if (list.size() < 3)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.dumpArrayList(): Empty ArrayList!");
      }
      return;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      String listName = (String)list.get(0);
      m_logger.debug("TemplateManager.dumpArrayList(): list name: " + listName);
      return;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      String[] columnNames = (String[])list.get(1);

      for (int i=0; i<columnNames.length; i++)
      {
        m_logger.debug("TemplateManager.dumpArrayList(): column names " + (i+1) + " :" + columnNames[i]);
      }

      int[] columnTypes = (int[])list.get(2);

      for (int i=0; i<columnTypes.length; i++)
      {
        m_logger.debug("TemplateManager.dumpArrayList(): column types " + (i+1) + " :" + columnTypes[i]);
      }

      // Data rows start at index 3 and are numbered from 2 in the log text because of i - 1, so
      // index 3 logs as row 2.
      for (int i=3; i<list.size(); i++)
      {
        String[] row = (String[])list.get(i);

        for (int j=0; j<row.length; j++)
        {
          // Null column values, such as an empty MAX result, are logged as NULL instead of being
          // concatenated.
          if (row[j] == null)
            m_logger.debug("TemplateManager.dumpArrayList(): row " + (i-1) + " column " + (j+1) + " : NULL");
          else
            m_logger.debug("TemplateManager.dumpArrayList(): row " + (i-1) + " column " + (j+1) + " :" + row[j]);
        }
      }
    }
  }


  /**
   *
   * This method dumps the content of a ControlFileMaxInfo object
   *
   * @param  maxInfo MaxInfo object
   *
   * @return none
   *
   */
  private static void dumpMaxInfo(ControlFileMaxInfo maxInfo)
  {
    // Logs nothing unless DEBUG is enabled, including the note about a null argument.
    if (maxInfo == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("TemplateManager.dumpMaxInfo(): NULL ControlFileMaxInfo");
      }
      return;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("TemplateManager.dumpMaxInfo(): maxDatafiles: " + maxInfo.maxDatafiles);
      m_logger.debug("TemplateManager.dumpMaxInfo(): maxLogfiles: " + maxInfo.maxLogfiles);
      m_logger.debug("TemplateManager.dumpMaxInfo(): maxLogmembers: " + maxInfo.maxLogmembers);
      m_logger.debug("TemplateManager.dumpMaxInfo(): maxArchlogs: " + maxInfo.maxArchlogs);
      m_logger.debug("TemplateManager.dumpMaxInfo(): maxInstances: " + maxInfo.maxInstances);
      m_logger.debug("TemplateManager.dumpMaxInfo(): characterSet: " + maxInfo.characterSet);
    }
  }


  /**
   *
   * This method dumps the content of a CommonAttributes object
   *
   * @param attrs CommonAttributes
   *
   * @return none
   *
   */
  private static void dumpCommonAttributes(CommonAttributes attrs)
  {
    // Logs a subset of the fields; hostName, oracleHome, oracleSid, dbName, dbID and passwordFile
    // are not printed.
    if (attrs == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("TemplateManager.dumpCommonAttributes(): NULL CommonAttributes");
      }
      return;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("TemplateManager.dumpCommonAttributes(): osName: " + attrs.osName);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): osVersion: " + attrs.osVersion);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): dbVersion: " + attrs.dbVersion);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): archLogMode: " + attrs.archLogMode);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): maxLogSequence: " + attrs.maxLogSequence);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): initFile: " + attrs.initFile);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): spFile: " + attrs.spFile);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): tempSpace: " + attrs.tempSpace);
      m_logger.debug("TemplateManager.dumpCommonAttributes(): totalSpace: " + attrs.totalSpace);
    }
  }


  /**
   *
   * This method saves an Oracle XML document
   *
   * @param  doc document
   * @param  templateName file path
   *
   * @return none
   *
   */
  private static void saveXMlDocument(oracle.xml.parser.v2.XMLDocument doc, String templateName) throws java.io.IOException
  {
    // FileOutputStream truncates any existing file at this path; doc.print serializes the whole
    // tree, and finally closes the stream even if printing throws.
    FileOutputStream out = new FileOutputStream(templateName);
    try
    {
      doc.print(out);
    }
    finally
    {
      out.close();
    }
  }


  /**
   * Sorts the parsed Vector into tempAttr by runtime type, and ArrayList items by the section name
   * in their entry 0; when two items map to the same field the later one wins, and list names
   * other than the four below are ignored.
   */
  private static void getParsedAttributes(TemplateAttributes tempAttr, Vector attributeList)
  {
    if ((tempAttr == null) || (attributeList == null))
    {
      m_logger.error("TemplateManager.getParsedAttributes(): NULL tempAttr or attributeList!");
      return;
    }

    for (int i=0; i<attributeList.size(); i++)
    {
      if (attributeList.elementAt(i) instanceof CommonAttributes)
      {
        tempAttr.commAttr = (CommonAttributes)attributeList.elementAt(i);
      }

      else if (attributeList.elementAt(i) instanceof ControlFileMaxInfo)
      {
        tempAttr.maxInfo = (ControlFileMaxInfo)attributeList.elementAt(i);
      }

      else if (attributeList.elementAt(i) instanceof ArrayList)
      {
        ArrayList list = (ArrayList)attributeList.elementAt(i);

        // Entry 0 holds the section name, the same layout as query lists; an empty list makes this
        // get throw IndexOutOfBoundsException.
        String temp = (String)list.get(0);

        if (temp == null)
        {
          m_logger.error("TemplateManager.getParsedAttributes(): NULL list name!");
          // A null or empty name stops the whole loop, so items after it are never assigned.
          return;
        }

        if (temp.equals(""))
        {
          m_logger.error("TemplateManager.getParsedAttributes(): Empty list name!");
          return;
        }

        if (temp.equals("DataFiles"))
        {
          tempAttr.datafileList = (ArrayList)attributeList.elementAt(i);
        }

        else if (temp.equals("ControlFiles"))
        {
          tempAttr.controlFileList = (ArrayList)attributeList.elementAt(i);
        }

        else if (temp.equals("LogFiles"))
        {
          tempAttr.logFileList = (ArrayList)attributeList.elementAt(i);
        }

        else if (temp.equals("TempFiles"))
        {
          tempAttr.tempFileList = (ArrayList)attributeList.elementAt(i);
        }
      }
    }
  }


  /**
   * Logs each of the six parts in document order, and only when DEBUG is enabled.
   */
  private static void dumpTemplateAttributes(TemplateAttributes tempAttr)
  {
    if (tempAttr == null)
    {
      return;
    }

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      // Common attributes

      dumpCommonAttributes(tempAttr.commAttr);

      // Control file Max. info

      dumpMaxInfo(tempAttr.maxInfo);

      // Data files

      dumpArrayList(tempAttr.datafileList);

      // Control files

      dumpArrayList(tempAttr.controlFileList);

      // Logfiles

      dumpArrayList(tempAttr.logFileList);

      // Temp files

      dumpArrayList(tempAttr.tempFileList);
    }
  }


  /**
   *
   * get the IP address of the given hostname.
   * throws UnknownHostException if the host cannot be resolved.
   *
   */
  private static String getIPAddress(String hostname) throws UnknownHostException
  {
    // The name is trimmed and lowercased before lookup; a null name throws NullPointerException.
    hostname = hostname.trim().toLowerCase();

    try
    {
      // Returns the address in its textual form, such as dotted decimal for IPv4.
      String iaddr = InetAddress.getByName(hostname).getHostAddress();

      return iaddr;
    }

    catch (UnknownHostException e)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("TemplateManager.getIPAddress(): Exception: " + e.getMessage());
      }
      // Logged and rethrown, so getCommonAttributes fails when the source host cannot be resolved.
      throw e;
    }
  }


  /**
   *
   * This function compares two release versions
   *
   * @return -1 if release1 < release2
   *          0 if release1 = release2
   *          1 if release1 > release2
   */
  public static int compareVersion(String v1, String v2)
  {
    int compareValue = 0;
    String separator = new String(".");

    java.util.StringTokenizer version1 = new java.util.StringTokenizer(v1.trim(), separator);
    java.util.StringTokenizer version2 = new java.util.StringTokenizer(v2.trim(), separator);

    while (version1.hasMoreTokens() && version2.hasMoreTokens())
    {
      // Parts compare as numbers, not text: "10.1.0" against "9.0.0" gives 10 > 9 and returns 1,
      // where a string comparison would place "10" before "9".
      int value1 = (Integer.parseInt(version1.nextToken()));
      int value2 = (Integer.parseInt(version2.nextToken()));

      if (value1 < value2)
      {
        compareValue = -1;
        break;
      }

      else if (value1 > value2)
      {
        compareValue = 1;
        break;
      }
    }

    return compareValue;
  }


  //-------------------------------------------------------------------------
  // For testing and debugging
  //-------------------------------------------------------------------------

  public static void _printMesg(String mesg)
  {
    // Writes the message only at DEBUG level; otherwise it is dropped.
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug(mesg);
      return;
    }
  }

  /**
   * Manual test entry point: with fewer than four arguments it logs a usage message and returns;
   * otherwise it builds a small in-memory data-file list and constructs a TemplateManager, logging
   * start and end.
   */
  public static void main(String[] args)
  {
    _printMesg("TemplateManager.main(): Started.");

    int argc = args.length;

    if (argc < 4)
    {
      _printMesg("Usage: runclass em oracle.sysman.emo.util.dbclone.xml.TemplateManager <fileName>");
      return;
    }

    String templateName = args[0];  // template name

    //
    // test class methods
    // 

    ArrayList list = new ArrayList();
    // Sample rows follow the data-file query's first four columns: name, status, file number and
    // size in KB.
    String[] datafile = new String[4];

    datafile[0] = "datafile1.dbf";
    datafile[1] = "ONLINE";
    datafile[2] = "1";
    datafile[3] = "300";

    list.add(datafile);

    datafile[0] = "datafile2.dbf";
    datafile[1] = "ONLINE";
    datafile[2] = "2";
    datafile[3] = "200";

    list.add(datafile);

    datafile[0] = "datafile3.dbf";
    datafile[1] = "OFFLINE";
    datafile[2] = "3";
    datafile[3] = "30";

    list.add(datafile);

    try
    {
      // Only constructs an instance; no template is read or written here, and any exception's
      // message is logged.
      new TemplateManager();
    }

    catch (Exception e)
    {
      _printMesg(e.getMessage());
    }

    _printMesg("TemplateManager.main(): END.");
  }
}
