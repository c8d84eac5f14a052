/*
 * Builds anonymous PL/SQL blocks that call dbms_datapump procedures and returns them as
 * OracleCallableStatementDP objects, with every input bound and every output registered, but not
 * executed. openStmt and attachStmt register a NUMBER out parameter for the job handle that
 * dbms_datapump returns, and most other builders take a job handle as an int. Optional string
 * arguments that are null or blank are bound as SQL NULL, and overloads fill omitted arguments
 * with blank strings or fixed numbers before delegating. When printOnly is true, filter values get
 * their quotes doubled once more. The only shared state is the static logger.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;

public class DatapumpPLSQLGenerator
{
  /**
   * Shared by every builder; each debug message is guarded by isEnabledFor, so its text is only
   * built when DEBUG output is on.
   */
  private static final org.apache.log4j.Category m_logger = org.apache.log4j.Category.getInstance("em.jobs.datapump");

  public static OracleCallableStatementDP debugStmt(OracleConnection conn, boolean printOnly) throws SQLException
  {
    // The block takes one bind, on_off, which this method always sets to 1 after clearing any
    // earlier bindings.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                           "  begin \n"+
                                                                           "     dbms_datapump.set_debug(on_off => ?); \n"+
                                                                           "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,  1);
    return stmt;
  }

  /**
   * The literal 16712448 is an int, so Java picks the long overload of parameterStmt by widening,
   * and the TRACE value is bound with setLong, not as a string.
   */
  public static OracleCallableStatementDP traceStmt(OracleConnection conn, int handle, boolean printOnly) throws SQLException
  {
    return parameterStmt(conn, handle, "TRACE", 16712448, printOnly);
  }

  /**
   * Fills in "COMPATIBLE" as the version, which is also what the longer overload binds when it is
   * given a blank version.
   */
  public static OracleCallableStatementDP openStmt(OracleConnection conn, String operation, String mode, String databaseLink, String jobName, boolean printOnly) throws SQLException
  {
    return openStmt(conn, operation, mode, databaseLink, jobName, "COMPATIBLE", printOnly);
  }

  public static OracleCallableStatementDP openStmt(OracleConnection conn, String operation, String mode, String databaseLink, String jobName, String version, boolean printOnly) throws SQLException
  {

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                        "  begin \n"+
                                                        "     ? := dbms_datapump.open (operation => ?, job_mode => ?,"+
                                                        " remote_link => ?, job_name => ?, version => ?); \n"+
                                                        "  end;", printOnly);

    stmt.clearParameters();

    // Position 1 is the function result of open, the new job's handle, so the caller reads it
    // through getter calls on the statement after executing it.
    stmt.registerOutParameter(1, OracleTypes.NUMBER);
    stmt.setString(2, operation);
    stmt.setString(3, mode);

    // A null, empty or whitespace-only link such as "  " is bound as a typed VARCHAR NULL instead
    // of the blank text, so dbms_datapump gets no remote link.
    if (databaseLink != null && !databaseLink.trim().equals(""))
      stmt.setString(4, databaseLink);
    else
    {
      if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
        m_logger.debug("DatapumpPLSQLGenerator: openStmt():DatabaseLink = null");

      stmt.setNull(4, OracleTypes.VARCHAR);
    }

    if (jobName != null && !jobName.trim().equals(""))
      stmt.setString(5, jobName);
    else
    {
      if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
        m_logger.debug("DatapumpPLSQLGenerator: openStmt():JobName = null");

      stmt.setNull(5, OracleTypes.VARCHAR);
    }

    // Unlike the link and job name, a blank version never becomes NULL; it falls back to
    // "COMPATIBLE", so position 6 always holds a non-empty string.
    if (version != null && !version.trim().equals(""))
      stmt.setString(6, version);
    else
      stmt.setString(6, "COMPATIBLE");

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: openStmt()");

    return stmt;
  }

  /**
   * Takes no printOnly flag, so it uses the two-argument prepareCall.
   */
  public static OracleCallableStatementDP hasPrivsStmt(OracleConnection conn, String operation) throws SQLException
  {

    // The block turns the boolean from has_privs into 1 or 0 in a binary_integer, so the result
    // can come back through an INTEGER out parameter at position 2.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
     " declare\n"+
     "   is_priv boolean := false;\n"+
     "   is_priv_int binary_integer;\n"+
     " begin\n"+
     "    is_priv := dbms_datapump.has_privs(oper=>?);\n"+
     "   if(is_priv = true) then\n"+
     "     is_priv_int := 1;\n"+
     "   else\n"+
     "     is_priv_int := 0;\n"+
     "   end if;\n"+
     "   ? := is_priv_int;\n"+
     "  end;\n");


    stmt.clearParameters();
    // The input is bound at position 1 and the output at position 2 because that is the order in
    // which the two placeholders appear in the block text.
    stmt.setString(1, operation);
    stmt.registerOutParameter(2, OracleTypes.INTEGER);

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: hasPrivsStmt()");

    return stmt;
  }

  /**
   * Delegates with an empty object type, which the longer overload binds as SQL NULL.
   */
  public static OracleCallableStatementDP applyMetaDataFilterStmt(OracleConnection conn, int handle, String name, String value, boolean printOnly) throws SQLException
  {
    return applyMetaDataFilterStmt(conn, handle, name, value, "", printOnly);
  }

  /**
   * Turns value into an IN(...) list of quoted literals and binds that text as the filter value.
   * The value must be non-null, because indexOf is called on it directly.
   */
  public static OracleCallableStatementDP applyMetaDataFilterStmt(OracleConnection conn, int handle, String name, String value, String objectType, boolean printOnly) throws SQLException
  {
    String str;

    String delim = ",";
    // In print mode each wrapping quote is written as two quote characters instead of one, so the
    // generated list is itself doubled.
    if(printOnly)
      str = "''";
    else
      str = "'";

    String valuesIn;
    // Only a value that contains a comma is split; a value without a comma becomes a one-element
    // list.
    if (value.indexOf(delim) != -1)
    {
      // StringTokenizer skips empty tokens, so "A,,B" yields two entries and "A," yields just A.
      StringTokenizer st = new StringTokenizer(value, delim);
      StringBuffer sb = new StringBuffer();
      while (st.hasMoreTokens())
      {
        // Each token is quote-doubled by escapeLiteral and, in print mode, doubled again by
        // replace. For O'X this gives 'O''X' normally and ''O''''X'' when printOnly is true.
        sb.append(str).append(replace(escapeLiteral(st.nextToken()), printOnly)).append(str);

        // countTokens reports how many tokens are still left, so a comma is appended only between
        // entries and never after the last one.
        if(st.countTokens() != 0)
          sb.append(delim);
      }
      // Trace: "A,B" with printOnly false becomes IN('A','B'); with printOnly true it becomes
      // IN(''A'',''B'').
      valuesIn = new StringBuffer().append("IN(").append(sb.toString()).append(")").toString();
    }
    else
    {
      // Single value: SCOTT becomes IN('SCOTT'), or IN(''SCOTT'') in print mode.
      valuesIn = new StringBuffer().append("IN(").append(str).append(replace(escapeLiteral(value), printOnly)).append(str).append(")").toString();
    }

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug(new StringBuffer().append("DatapumpPLSQLGenerator: applyMetaDataFilterStmt(): name:").append(name).toString());

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug(new StringBuffer().append("DatapumpPLSQLGenerator: applyMetaDataFilterStmt(): valuesIn:").append(valuesIn).toString());


    // The statement is prepared only after valuesIn has been built, so a failure while building
    // the list, such as a null value, happens before any call is prepared.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                           "  begin \n"+
                                                           "     dbms_datapump.metadata_filter(handle => ?, name => ?, value => ?, object_type => ?); \n"+
                                                           "  end;", printOnly);
    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, valuesIn);

    // A null or blank object type is bound as NULL, which is also what the short overload produces
    // by passing "".
    if (objectType != null && !objectType.trim().equals(""))
      stmt.setString(4, objectType);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Doubles each single quote, but only in print mode; otherwise the string is returned unchanged.
   */
  private static String replace(String str, boolean printOnly)
  {
    return replace(str, "'", "''", printOnly);
  }

  /**
   * Replaces each occurrence of delim with the text in with when printOnly is true, and otherwise
   * returns str as it is. StringTokenizer treats delim as a set of characters, so the token check
   * matches whole tokens only when delim is a single character, as in every call in this file.
   */
  private static String replace(String str, String delim, String with, boolean printOnly)
  {
    String retval = str;

    // In print mode str must be non-null, since StringTokenizer is built from it; an empty str
    // gives back an empty string.
    if(printOnly)
    {
      retval = "";
      StringBuffer sb = new StringBuffer();
      String token;
      // The true argument makes the tokenizer return each delimiter as a token of its own, so it
      // can be swapped out while the text between delimiters is kept. For example, a'b gives the
      // tokens a, ' and b, which become a''b.
      StringTokenizer st = new StringTokenizer(str, delim, true);
      while (st.hasMoreTokens())
      {
        token = st.nextToken();

        if(token.equals(delim))
          sb.append(with);
        else
          sb.append(token);
      }
      retval = sb.toString();
    }

    return retval;
  }

  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeLiteral(String str)
  {
    // A null is passed through, so callers get null back instead of an exception from the
    // tokenizer.
    if (str == null)
      return null;
    // Passing true forces the doubling whatever mode the caller is in, so the escaping never
    // depends on printOnly.
    return replace(str, "'", "''", true);
  }

  /**
   * Binds value as given, not as an IN list, apart from quote-doubling in print mode. In that mode
   * value must be non-null.
   */
  public static OracleCallableStatementDP applyMetaDataFilterValueStmt(OracleConnection conn, int handle, String name, String value, String objectType, boolean printOnly) throws SQLException
  {
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                      "  begin \n"+
                                                      "     dbms_datapump.metadata_filter(handle => ?, name => ?, value => ?, object_type => ?); \n"+
                                                      "  end;", printOnly);
   stmt.clearParameters();

    // With printOnly false this leaves value unchanged, so quotes in the value reach the server as
    // they are.
    value = replace(value, printOnly);

    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, value);

    if (objectType != null && !objectType.trim().equals(""))
      stmt.setString(4, objectType);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Delegates with an empty object type, which becomes a NULL bind.
   */
  public static OracleCallableStatementDP metadataTransformStmt(OracleConnection conn, int handle, String name, String value, boolean printOnly) throws SQLException
  {
    return metadataTransformStmt(conn, handle, name, value, "", printOnly);
  }

  /**
   * String-valued transform: name and value are bound as they are, and only the object type has
   * the blank-to-NULL rule.
   */
  public static OracleCallableStatementDP metadataTransformStmt(OracleConnection conn, int handle, String name, String value, String objectType, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: metadataTransformStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                           "  begin \n"+
                                                           "     dbms_datapump.metadata_transform(handle => ?, name => ?, value => ?, object_type => ?); \n"+
                                                           "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, value);

    if (objectType != null && !objectType.trim().equals(""))
      stmt.setString(4, objectType);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Same block as the string overload, but value is bound with setInt, so dbms_datapump receives a
   * number.
   */
  public static OracleCallableStatementDP metadataTransformStmt(OracleConnection conn, int handle, String name, int value, String objectType, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: metadataTransformStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                           "  begin \n"+
                                                           "     dbms_datapump.metadata_transform(handle => ?, name => ?, value => ?, object_type => ?); \n"+
                                                           "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setInt(3, value);

    if (objectType != null && !objectType.trim().equals(""))
      stmt.setString(4, objectType);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Delegates with an empty object type, which the longer overload binds as NULL.
   */
  public static OracleCallableStatementDP metadataRemapStmt(OracleConnection conn, int handle, String name, String oldValue, String value, boolean printOnly) throws SQLException
  {
    return metadataRemapStmt(conn, handle, name, oldValue, value, "", printOnly);
  }

  /**
   * The block has five placeholders: handle, name, old value, new value and object type. The
   * object type is at position 5 because old_value comes before value in the block text.
   */
  public static OracleCallableStatementDP metadataRemapStmt(OracleConnection conn, int handle, String name, String oldValue, String value, String objectType, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: metadataRemapStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                           "  begin \n"+
                                                           "     dbms_datapump.metadata_remap(handle => ?, name => ?, old_value => ?, value => ?, object_type => ?); \n"+
                                                           "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, oldValue);
    stmt.setString(4, value);

    if (objectType != null && !objectType.trim().equals(""))
      stmt.setString(5, objectType);
    else
      stmt.setNull(5, OracleTypes.VARCHAR);

    return stmt;
  }


  /**
   * Binds the parameter value as a string with no quote handling and no NULL substitution, so a
   * null value is handed straight to setString.
   */
  public static OracleCallableStatementDP parameterStmt(OracleConnection conn, int handle, String name, String value, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: parameterStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                 "  begin \n"+
                                                 "     dbms_datapump.set_parameter(handle => ?, name => ?, value => ?); \n"+
                                                 "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, value);

    return stmt;
  }

  /**
   * Same block as the string overload, but the value is bound as a number.
   */
  public static OracleCallableStatementDP parameterStmt(OracleConnection conn, int handle, String name, long value, boolean printOnly) throws SQLException
  {
    // The caller picks this overload by passing a long or int value, as traceStmt does.
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: parameterStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                 "  begin \n"+
                                                 "     dbms_datapump.set_parameter(handle => ?, name => ?, value => ?); \n"+
                                                 "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setLong(3, value);

    return stmt;
  }

  /**
   * Delegates to the int-valued six-argument overload with blank table and schema names, which
   * both become NULL.
   */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle, String name, int value, boolean printOnly) throws SQLException
  {
     return applyDataFilterStmt(conn, handle, name, value, "", "", printOnly);
  }

  /**
   * Delegates to the string-valued six-argument overload with a blank schema name, which becomes
   * NULL.
   */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle, String name, String value, String tableName, boolean printOnly) throws SQLException
  {
     return applyDataFilterStmt(conn, handle, name, value, tableName, "", printOnly);
  }

  /**
   * The value is bound as text, with quote-doubling only in print mode. Table and schema names are
   * each bound as NULL when null or blank.
   */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle, String name, String value, String tableName, String schemaName, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: applyDataFilterStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                 "  begin \n"+
                                                 "     dbms_datapump.data_filter(handle => ?, name => ?, value => ?, table_name => ?, schema_name => ?); \n"+
                                                 "  end;", printOnly);

    stmt.clearParameters();

    // In print mode value must be non-null, because replace then tokenizes it.
    value = replace(value, printOnly);

    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setString(3, value);

    if (tableName != null && !tableName.trim().equals(""))
      stmt.setString(4, tableName);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    if (schemaName != null && !schemaName.trim().equals(""))
      stmt.setString(5, schemaName);
    else
      stmt.setNull(5, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Same block as the string overload, but value is bound with setInt and no quote handling
   * applies.
   */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle, String name, int value, String tableName, String schemaName, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: applyDataFilterStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                 "  begin \n"+
                                                 "     dbms_datapump.data_filter(handle => ?, name => ?, value => ?, table_name => ?, schema_name => ?); \n"+
                                                 "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setString(2, name);
    stmt.setInt(3, value);

    if (tableName != null && !tableName.trim().equals(""))
      stmt.setString(4, tableName);
    else
      stmt.setNull(4, OracleTypes.VARCHAR);

    if (schemaName != null && !schemaName.trim().equals(""))
      stmt.setString(5, schemaName);
    else
      stmt.setNull(5, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Binds the handle and the degree with no range check, so any int, including 0 or a negative
   * number, reaches set_parallel as given.
   */
  public static OracleCallableStatementDP parallelismStmt(OracleConnection conn, int handle, int degree, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: parallelismStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                 "  begin \n"+
                                                 "     dbms_datapump.set_parallel(handle => ?, degree => ?); \n"+
                                                 "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1,handle);
    stmt.setInt(2, degree);

    return stmt;
  }

  /**
   * Defaults: the directory and file size are blank and so become NULL, and the file type is 1.
   */
  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName, boolean printOnly) throws SQLException
  {
    return addFileStmt(conn, handle, fileName, "", "", 1, printOnly);
  }

  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName, String directory, boolean printOnly) throws SQLException
  {
    return addFileStmt(conn, handle, fileName, directory, "", 1, printOnly);
  }

  /**
   * Keeps the caller's file type but leaves the file size blank, so it becomes NULL.
   */
  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName, String directory, int fileType, boolean printOnly) throws SQLException
  {
    return addFileStmt(conn, handle, fileName, directory, "", fileType, printOnly);
  }

  /**
   * All the addFileStmt overloads end here. The file size is a string and is bound as text;
   * fileName is bound as given, without a null check.
   */
  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName, String directory, String fileSize, int fileType, boolean printOnly) throws SQLException
  {
    // All five values are logged before binding, so a later SQLException can be matched against
    // the inputs that caused it.
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("DatapumpPLSQLGenerator: addFileStmt()");
      m_logger.debug(new StringBuffer().append("handle: ").append(handle).toString());
      m_logger.debug(new StringBuffer().append("fileName: ").append(fileName).toString());
      m_logger.debug(new StringBuffer().append("fileType: ").append(fileType).toString());
      m_logger.debug(new StringBuffer().append("fileSize: ").append(fileSize).toString());
      m_logger.debug(new StringBuffer().append("directory: ").append(directory).toString());
    }

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                             "  begin \n"+
                                                             "     dbms_datapump.add_file(handle => ?, filename => ?, directory => ?, filesize => ?, filetype => ?); \n"+
                                                             "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    stmt.setString(2, fileName);

    if (directory != null && !directory.trim().equals(""))
      stmt.setString(3, directory);
    else
       stmt.setNull(3, OracleTypes.VARCHAR);


    if (fileSize != null && !fileSize.trim().equals(""))
      stmt.setString(4, fileSize);
     else
       stmt.setNull(4, OracleTypes.VARCHAR);

    // The file type is always bound, even when the directory and size are NULL.
    stmt.setInt(5, fileType);

    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
    {
      m_logger.debug("DatapumpPLSQLGenerator: addFileStmt():");
      m_logger.debug(" fileType: " + fileType);
    }

    return stmt;
  }

  /**
   * Both skip_current and abort_step default to 0.
   */
  public static OracleCallableStatementDP startJobStmt(OracleConnection conn, int handle, boolean printOnly) throws SQLException
  {
    return startJobStmt(conn, handle, 0, 0, printOnly);
  }

  public static OracleCallableStatementDP startJobStmt(OracleConnection conn, int handle, int abortStep, boolean printOnly) throws SQLException
  {
    return startJobStmt(conn, handle, 0, abortStep, printOnly);
  }

  /**
   * Each argument is bound directly to its own placeholder; the overloads above only fill in
   * zeros.
   */
  public static OracleCallableStatementDP startJobStmt(OracleConnection conn, int handle, int skipCurrent, int abortStep, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: startJobStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                               "  begin \n"+
                                                               "     dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n"+
                                                               "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    stmt.setInt(2, skipCurrent);
    stmt.setInt(3, abortStep);

    return stmt;
  }

  /**
   * Starts the job and, in the same database call, keeps polling get_status until the job's state
   * equals waitStatus. The call returns only when that state is seen or when an error is raised.
   */
  public static OracleCallableStatementDP startJobWaitJobStmt(OracleConnection conn, int handle, int abortStep, String waitStatus, boolean printOnly) throws SQLException
  {
    // Positional binds do not follow PL/SQL names, so the handle fills both the start_job
    // placeholder at 1 and the get_status placeholder at 4.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
      "declare \n"+
      " status Ku$_Status;\n"+
      "   begin \n"+
      "      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n"+
      "     LOOP\n"+
      "        status := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?);\n"+
      "        EXIT WHEN status.job_status.state = ?;\n"+
      "      end LOOP;\n"+
      "   end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    // skip_current is fixed at 0 here; only abortStep comes from the caller.
    stmt.setInt(2, 0);
    stmt.setInt(3, abortStep);
    stmt.setInt(4, handle);
    // The status mask is a fixed literal, and the timeout below is -1.
    stmt.setInt(5, 0x0D);
    stmt.setInt(6, -1); //infinite wait
    // The state comparison is an exact string match, so waitStatus must be spelled the way
    // dbms_datapump reports job states.
    stmt.setString(7, waitStatus);
    return stmt;
  }

  /**
   * Same start-and-poll loop as startJobWaitJobStmt, but it also records total_bytes from each
   * status it reads and returns the last value.
   */
  public static OracleCallableStatementDP EstimateJobStmt(OracleConnection conn, int handle, int abortStep, String waitStatus, boolean printOnly) throws SQLException
  {
    // bytes_processed is overwritten on every pass, so the value returned is the one from the
    // status that ended the loop.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
      "declare \n"+
      " status Ku$_Status;\n"+
      " bytes_processed number;\n"+
      "   begin \n"+
      "      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n"+
      "     LOOP\n"+
      "        status := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?);\n"+
      "        bytes_processed := status.job_status.total_bytes;\n"+
      "       EXIT WHEN status.job_status.state = ?;\n"+
      "      end LOOP;\n"+
      "      ? := bytes_processed;\n"+
      "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    stmt.setInt(2, 0);
    stmt.setInt(3, abortStep);
    stmt.setInt(4, handle);
    stmt.setInt(5, 0x0D);
    stmt.setInt(6, -1); //infinite wait
    stmt.setString(7, waitStatus);

    // The eighth placeholder is the final assignment target and comes last in the block text, so
    // it is registered after the seven inputs.
    stmt.registerOutParameter(8, OracleTypes.NUMBER);

    return stmt;
  }

  /**
   * Delegates with a blank owner, which becomes a NULL job_owner bind.
   */
  public static OracleCallableStatementDP attachStmt(OracleConnection conn, String jobName, boolean printOnly ) throws SQLException
  {
    return attachStmt(conn, jobName, "", printOnly);
  }

  /**
   * Position 1 receives the handle returned by attach. The job name is bound as given, while a
   * blank owner is replaced by NULL.
   */
  public static OracleCallableStatementDP attachStmt(OracleConnection conn, String jobName, String jobOwner, boolean printOnly ) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug(new StringBuffer().append("DatapumpPLSQLGenerator: attachStmt(): jobName: ").append(jobName).append(" jobOwner: ").append(jobOwner).toString());


    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                           "  begin \n"+
                                                                           "     ? := dbms_datapump.attach(job_name => ?, job_owner => ?); \n"+
                                                                           "  end;", printOnly);

    stmt.clearParameters();
    stmt.registerOutParameter(1, OracleTypes.NUMBER);
    stmt.setString(2, jobName);

    if (jobOwner != null && !jobOwner.trim().equals(""))
      stmt.setString(3, jobOwner);
    else
      stmt.setNull(3, OracleTypes.VARCHAR);

    return stmt;
  }

  /**
   * Binds only the handle.
   */
  public static OracleCallableStatementDP detachStmt(OracleConnection conn, int handle, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: detachStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                     "  begin \n"+
                                                                     "     dbms_datapump.detach(handle => ?); \n"+
                                                                     "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);

    return stmt;
  }

  /**
   * logFileEntryOnly is bound as an int straight to log_file_only, so the caller picks the value.
   */
  public static OracleCallableStatementDP logEntryStmt(OracleConnection conn, int handle, String message, int logFileEntryOnly, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: logEntryStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                 "  begin \n"+
                                                                 "     dbms_datapump.log_entry(handle => ?, message => ?, log_file_only => ?); \n"+
                                                                 "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    stmt.setString(2, message);
    stmt.setInt(3, logFileEntryOnly);

    return stmt;
  }

  /**
   * Binds the handle, mask and timeout as given and registers the function result as an Oracle
   * STRUCT.
   */
  public static OracleCallableStatementDP getStatusStmt(OracleConnection conn, int handle, int mask, int timeout, boolean printOnly) throws SQLException
  {
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                     "  begin \n"+
                                                                     "     ? := dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?); \n"+
                                                                     "  end;", printOnly);

    stmt.clearParameters();
    // The out parameter is typed with the SQL type name SYS.KU$_STATUS1010, so the caller reads
    // the result as a STRUCT of that type after executing.
    stmt.registerOutParameter(1, OracleTypes.STRUCT, "SYS.KU$_STATUS1010");
    stmt.setInt(2, handle);
    stmt.setInt(3, mask);
    stmt.setInt(4, timeout);

    return stmt;
  }

  /**
   * The immediate, keepMaster and delay arguments are ints bound straight to stop_job, with no
   * check on their values.
   */
  public static OracleCallableStatementDP stopJobStmt(OracleConnection conn, int handle, int immediate, int keepMaster, int delay, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: stopJobStmt()");

    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
                                                                     "  begin \n"+
                                                                     "     dbms_datapump.stop_job(handle => ?, immediate => ?, keep_master => ?, delay => ?); \n"+
                                                                     "  end;", printOnly);

    stmt.clearParameters();
    stmt.setInt(1, handle);
    stmt.setInt(2, immediate);
    stmt.setInt(3, keepMaster);
    stmt.setInt(4, delay);

    return stmt;
  }

  /**
   * Waits until the Datapump job exists and its state is NOT RUNNING.
   * @param conn
   * @param jobName
   * @param jobOwner
   * @param printOnly
   * @return OracleCallableStatementDP
   * @throws SQLException
   */
  public static OracleCallableStatementDP canAttachStmt(OracleConnection conn, String jobName, String jobOwner, boolean printOnly) throws SQLException
  {
    if (m_logger.isEnabledFor(org.apache.log4j.Priority.DEBUG))
      m_logger.debug("DatapumpPLSQLGenerator: canAttachStmt()");

    // The block runs whatever query is bound at position 1, again and again, until its count is
    // greater than 0. There is no pause or exit in between, so execution blocks until a matching
    // job row exists.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn,
      " declare\n"+
      "   sqlcmd        varchar2(200);\n"+
      "   tmp_count     number;\n"+
      "   done          boolean;\n"+
      "  begin\n"+
      "     tmp_count := 0;\n"+
      "     done := false;\n"+
      "     while NOT done\n"+
      "       loop\n"+
      "         begin\n"+
      "           sqlcmd := ?;\n"+
      "           execute immediate sqlcmd into tmp_count;\n"+
      "           if tmp_count > 0 then\n"+
      "             done := true;\n"+
      "           end if;\n"+
      "         end;\n"+
      "       end loop;\n"+
      "    end;\n", printOnly);

    stmt.clearParameters();

    // The state is fixed, so only jobs that are in the NOT RUNNING state count as a match.
    String jobState = "NOT RUNNING";
    // The job name and owner are quote-doubled by escapeLiteral in both modes before being placed
    // inside the quoted literals of the query text. For example, a job named A'B becomes
    // job_name='A''B'.
    String cmd = new StringBuffer().append("select count(*) from dba_datapump_jobs where job_name='").append(escapeLiteral(jobName)).append("' and owner_name='").append(escapeLiteral(jobOwner)).append("' and state='").append(jobState).append("'").toString();
    // The query goes in as a bound string and is run inside the block by execute immediate, so its
    // literals are the only quoting it needs.
    stmt.setString(1, cmd);

    return stmt;
  }

}
