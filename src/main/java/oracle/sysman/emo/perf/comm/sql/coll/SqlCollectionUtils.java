package oracle.sysman.emo.perf.comm.sql.coll;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.servlet.BajaContext;
import oracle.jdbc.OracleConnection;
import oracle.security.ssl.CryptoUtils;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCollectorSession;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.DbExplainPlan;
import oracle.sysman.emo.perf.metric.rt.DbExplainPlanContext;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEvaluator;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.emo.rep.sql.SqlProblem;
import oracle.sysman.emo.rep.sql.SqlProblemClass;
import oracle.sysman.util.jdbc.ConnectionEvent;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;

/**
 * Static component SQL collection methods and constants used across collection classes
 */

public class SqlCollectionUtils implements SqlConstants, PlanConstants, ConnectionListener {
	/**
	 * Identifies the column out of the SQL that returns the user name.  Note that this index is
	 * one indexed (i.e. the first column returned from the cursor is one).
	 */
	public static final int USERNAME_COLUMN = 1;

	/**
	 * Canonical component name for the metric engine.  This name is how the JDBC connection
	 * makes itself known to the database as its module.
	 */
	public static final String OEM_COMPONENT = "Metric Engine";

	/*
	 * Max size of attribute array for view definition
	 */
	public static final int VIEW_DEF_ATTR_NUMBER = 4;

	public static final int VIEW_DEF_ATTR_TEXT = 0;
	public static final int VIEW_DEF_ATTR_READONLY = 1;
	public static final int VIEW_DEF_ATTR_BRESTRICTION = 2;
	public static final int VIEW_DEF_ATTR_WITHCHECKOPTION = 3;
	
	
	static String s_sqlPieceCommand = null;
	static String s_appNameCommand  = null;

	private static final Category s_JDBClog;

	static Category s_log = Category.getInstance("em.db.perf.sql");
	private static final ConnectionFactory s_cxnFactory;
    /**
     * Static initializers run in textual order, so s_instance must exist before the static block
     * hands it to ConnectionFactory. Moved below the block, the factory would receive null.
     */
    private static final SqlCollectionUtils s_instance = new SqlCollectionUtils();
	
 	static {
 	  s_cxnFactory = new ConnectionFactory(s_instance);	
    s_JDBClog = Category.getInstance("oracle.sysman.emd.jdbc");

    // Keeps JDBC trace lines out of the appenders of parent categories.
    s_JDBClog.setAdditivity(false);

    // Make sure we have an appender
    java.util.Properties props = System.getProperties();
    // These keys go into the JVM-wide system properties, and the whole set is passed to
    // PropertyConfigurator below, so other log4j keys found there are applied as well.
    Object jdbcCategory = props.get("log4j.category.oracle.sysman.emd.jdbc");
    if (jdbcCategory == null){
      // With no level configured, the category logs FATAL only, so debugJdbc and infoJdbc write
      // nothing until the level is raised.
      props.put("log4j.category.oracle.sysman.emd.jdbc","FATAL, JdbcAppender");
    }
    else if (jdbcCategory instanceof String){
      String jdbcMinusAppender = (String)jdbcCategory;
      // An appender already listed is not added again. A configured "DEBUG" becomes "DEBUG,
      // JdbcAppender".
      if(jdbcMinusAppender.indexOf("JdbcAppender") == -1){
        props.put("log4j.category.oracle.sysman.emd.jdbc",(jdbcMinusAppender+", JdbcAppender"));
      }
    }
    props.put("log4j.appender.JdbcAppender","org.apache.log4j.FileAppender");

    // Make sure we have a file specified -- default to ./jdbcUsage.log
    if(props.get("log4j.appender.JdbcAppender.File") == null){
      // A relative path, resolved against the JVM working directory.
      props.put("log4j.appender.JdbcAppender.File","./jdbcUsage.log");
    }
    // The trace file is truncated when configure runs, not appended to.
    props.put("log4j.appender.JdbcAppender.Append","false");
    props.put("log4j.appender.JdbcAppender.layout","org.apache.log4j.PatternLayout");

    // %6r presents millisecs since start with width of 6
    props.put("log4j.appender.JdbcAppender.layout.ConversionPattern","%6r %-5p -- %m%n");
    PropertyConfigurator.configure(props);
  }

	/**
     * Returns the Category to be used to log JDBC trace data
     * @return Category to be used to log JDBC trace data
     */
    public static Category getJdbcLog()
    {
        return s_JDBClog;
    }
    
  /**
   * Writes a debug message if debug is enabled for the JDBC category.
   * @param message Message to write
   */
  public static void debugJdbc(String message){
    if(s_JDBClog.isDebugEnabled()){
      s_JDBClog.debug(message);
    }
  }

  /**
   * Writes an info message if info is enabled for the JDBC category.
   * @param message Message to write
   */
  public static void infoJdbc(String message){
    if(s_JDBClog.isInfoEnabled()){
      s_JDBClog.info(message);
    }
  }

  
  /**
   * Returns a complete query string for obtaining the full name of the currently running
   * Application (program).
   * @return A command string.
   * <pre>
   * SELECT application_name
   *   FROM fnd_application_vl
   *  WHERE application_short_name = :x
   *     OR application_short_name = :y</pre>
   */
	private static String getAppNameCommand(){
    // Built on first use and cached; the text never changes.
    if (s_appNameCommand == null){
      StringBuffer appNameCommand = new StringBuffer("SELECT application_name ");
      appNameCommand.append("FROM fnd_application_vl ");
      appNameCommand.append("WHERE application_short_name = ? ");
      appNameCommand.append("OR application_short_name = ?");

      s_appNameCommand = appNameCommand.toString();
    }
    return s_appNameCommand;
  }

  /**
   * Returns a complete query string for obtaining the text of the SQL cursor in question.
   * @return A command string.
   * <pre>
   * SELECT sql_text 
   *   FROM v$sqltext_with_newlines
   *  WHERE address = HEXTORAW(:addr) AND
   *        DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value) = :hval
   *  ORDER BY piece</pre>
   */
	static String getSQLPieceCommand(){
    if (s_sqlPieceCommand == null){
      StringBuffer sqlPieceCommand = new StringBuffer("SELECT sql_text ");
      sqlPieceCommand.append("FROM v$sqltext_with_newlines ");
      sqlPieceCommand.append("WHERE address = HEXTORAW(?) AND ");
      // hash_value comes back signed. Adding 2^32 to negative values compares the unsigned form,
      // so -1 matches 4294967295.
      sqlPieceCommand.append("DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value) = ? ");
      sqlPieceCommand.append("ORDER BY piece");

      s_sqlPieceCommand = sqlPieceCommand.toString();
    }
    return s_sqlPieceCommand;
  }

  /**
   * Returns a command string for obtaining the full SQL text of multiple cursors in one query execution.
   * @param sqlParams a list of address/hash value pairs
   * @return A command string.
   * <pre>
   * SELECT sql_text, address, hash_value
   *   FROM v$sqltext_with_newlines
   *  WHERE address = '[ADDRESS]' AND
   *        DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value) = [HASH_VALUE]
   *  ORDER BY address, hash_value, piece</pre>
   */
  static String getSQLsPiecesCommand(ArrayList sqlParams){
  	// Each entry of sqlParams is a String[] with the address at [0] and the hash value at [1].
  	// Both are written into the statement text, not bound. AND binds tighter than OR, so each pair
  	// stays together. An empty list leaves nothing between WHERE and ORDER BY.
  	StringBuffer sqlsPiecesCommand = new StringBuffer("SELECT sql_text, address, hash_value ");
  	sqlsPiecesCommand.append("FROM v$sqltext_with_newlines WHERE ");
	   		
    int size = sqlParams.size();
    for(int i=0; i<size; i++){
      String[] param = (String[])sqlParams.get(i);
   			
      if(i > 0)
      	sqlsPiecesCommand.append(" OR ");
    		
      sqlsPiecesCommand.append("address = '"); 
      sqlsPiecesCommand.append(param[0]); 
      sqlsPiecesCommand.append("' AND "); 
      sqlsPiecesCommand.append("DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value) = "); 
      sqlsPiecesCommand.append(param[1]);
    }
    // Keeps all pieces of one cursor adjacent and in piece order; getSqlFullTexts depends on that
    // to group rows.
    sqlsPiecesCommand.append(" ORDER BY address, hash_value, piece");
    		
    return sqlsPiecesCommand.toString();
  }
  
  /** 
   * Translate a byte to the character code for its lower nybble, assuming hex
   * @param b byte to convert
   * @return character code of byte's lower nybble
   */
	private static char byteToAsciiLN(byte b) {
		// forDigit with radix 16 gives lower-case letters. For 0xA7 this yields '7'.
		return Character.forDigit(b & 0xF, 16);
	}
	
  /** 
   * Translate a byte to the character code for its upper nybble, assuming hex
   * @param b byte to convert
   * @return character code of byte's upper nybble
   */
	private static char byteToAsciiHN(byte b) {
		// The byte is sign-extended to int before the shift, so the mask is needed: 0xA7 (-89)
		// leaves 0xA, giving 'a'.
		return Character.forDigit(b >>> 4 & 0xF, 16);
	}

	/**
	 * Establish a connection with the database - note that autoCommit is turned off
	 * @param username user id to use
	 * @param password password to use
	 * @param role role to connect as
	 * @param host host of the instance
	 * @param port listener port of the instance
	 * @param sid SID for the instance you wish to connect to
	 * @return an <b>open</b> connection to the database
	 */
  public static Connection establishConnection(String username, String password
  									  , String role, String host, String port, String sid)
  									throws SQLException
  {
    // Builds "host:port:sid", e.g. "dbhost:1521:orcl", as the service string for the factory.
    StringBuffer service = new StringBuffer(host);
    service.append(":"); 
    service.append(port); 
    service.append(":"); 
    service.append(sid);

    Connection cxn = s_cxnFactory.createConnection(service.toString(),username,password,role);
    // Nothing is committed until the caller commits, so the caller owns the transaction.
    cxn.setAutoCommit(false);
    debugJdbc(username+"@"+service.toString());
    infoJdbc("Connection established.");
    infoJdbc("Session is " + (cxn.getAutoCommit() ? "auto-commit." : "transactional."));
    return cxn;
   }

  /**
   * Establish a connection with the database as NORMAL role - note that autoCommit is turned off
   * @param username user id to use
   * @param password password to use
   * @param host host of the instance
   * @param port listener port of the instance
   * @param sid SID for the instance you wish to connect to
   * @return an <b>open</b> connection to the database
   */
  public static Connection establishConnection(String username, 
  									  String password, String host,
                                      String port, String sid)
  									throws SQLException
  {
  	return establishConnection(username, password, "NORMAL", host, port, sid);
  	}

  /**
   * Returns the application name by looking up against the module name, which has to be
   * at least three characters.  If the name can not be found, the empty string is returned.
   * @param jdbcConn JDBC connection to use for performing table lookup
   * @param module name of the module for which to look-up the application name.  Has to be at
   * least three characters.
   * @param swallowException boolean, true if the exception should be swallowed, false if it should be thrown
   * @return application name for the module name passed in, otherwise en empty string
   * @throws SQLException if the lookup fails and swallowException is false
   */
  public static String getApplicationName(Connection jdbcConn, String module, boolean swallowException)
                       throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    String appName = "";
    // A null module, or one shorter than three characters, skips the query and returns "".
    if (module != null && (module.length() >= 3)){
      try {
        stmt = jdbcConn.prepareStatement(getAppNameCommand());
        stmt.clearParameters();
        // Both prefixes are tried: module "GLXJE" binds "GL" and "GLX". With no ORDER BY,
        // whichever matching row comes first is used.
        stmt.setString(1,module.substring(0,2));
        stmt.setString(2,module.substring(0,3));
        rset = stmt.executeQuery();
        if (rset.next()){
          // A NULL application_name makes getString return null, so the result can be null as well
          // as "".
          appName = rset.getString(1);
        }
      }
      catch(SQLException sqle){
        if (s_log.isEnabledFor(Priority.DEBUG)){
          s_log.debug("Unable to access Application Name lookup-table.");
        }
        // The failure is logged only at DEBUG, so a swallowed one leaves no trace above that
        // level.
        if (!swallowException) {
          throw sqle;
				}
			}
			finally {
				try {
					if (rset != null)
						rset.close();
					if (stmt != null)
						stmt.close();
				}
				catch (Exception e) {
					if(s_log.isEnabledFor(Priority.ERROR)){
						s_log.error(e);
					}
				}
			}
		}
		return appName;
	}

  /**
   * Returns the application name by looking up against the module name, which has to be
   * at least three characters.  If the name can not be found, the empty string is returned.
   * @param jdbcConn JDBC connection to use for performing table lookup
   * @param module name of the module for which to look-up the application name.  Has to be at
   * least three characters.
   * @return application name for the module name passed in, otherwise en empty string
   */
  public static String getApplicationName(Connection jdbcConn, String module){
    String applicationName = "";
    try{
      // Every lookup failure yields "".
      applicationName = getApplicationName(jdbcConn, module, true);
    }
    catch(SQLException sqle){}
    return applicationName;
  }

  /**
   * Returns the full text of the SQL cursor identified by the byte value passed in
   * along with its hash value - which are used to uniquely identify a cursor.
   * @param jdbcConn JDBC connection to query with
   * @param byteAddress address of the cursor.
   * @param hashValue this is a basically an integer reflecting the hash value of the statement 
   *                  itself.  It has to be a String because the value can be larger than the
   *                  maximum integer size.
   * @return the full SQL text, or an empty string if it could not be assembled
   */
  public static String getSqlFullText(Connection jdbcConn, byte[] byteAddress, String hashValue){
    if(s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("Assembling full text for cursor: " + hashValue);
    ResultSet rset = null;
    String sqlFullText = "";
    PreparedStatement assembleSqlStmt = null;
    try{
      String cmd = getSQLPieceCommand();
      debugJdbc(cmd);
      assembleSqlStmt = jdbcConn.prepareStatement(cmd);
      infoJdbc("SQL text piece SELECT cursor opened.");
      debugJdbc(":1 - " + byteAddress);
      debugJdbc(":2 - " + hashValue);
      assembleSqlStmt.clearParameters();

      assembleSqlStmt.setBytes(1,byteAddress);
      assembleSqlStmt.setString(2,hashValue);
      infoJdbc("SQL text piece SELECT cursor variables bound.");

      rset = assembleSqlStmt.executeQuery();
      infoJdbc("SQL text piece SELECT issued.");
      StringBuffer assembledSql = new StringBuffer("");
      // Pieces arrive in piece order and are joined without separators. No rows give "".
      while(rset.next()){
        assembledSql.append(rset.getString(1));
      }

      // If assembly worked, return full text, otherwise return an empty string
      // as initialised above.
      sqlFullText = assembledSql.toString();
    }
    catch(Exception e){
      // Any failure, including a null jdbcConn, is logged. sqlFullText is assigned only after all
      // pieces are read, so partial text is never returned.
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e);
    }
    finally{
      try{
        // The nested finally still attempts to close the result set when closing the statement
        // throws.
        try{
          if(assembleSqlStmt != null)
            assembleSqlStmt.close();
        }
        catch(Exception e){
          if(s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e);
        }
      }
      finally{
        try{
          if(rset != null)
            rset.close();
        }
        catch(Exception e){
          if(s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e);
        }
      }
    }
    return sqlFullText;
  }

  /**
   * Gets full SQL text out by utilizing a feature determinant, which carries the
   * precompiled statements.
   * @param det FeatureDeterminant which carries the syntax
   * @param hexAddress hex string of the address of the statement itself
   * @param hashValue this is a basically an integer reflecting the hash value of the statement 
   *                  itself.  It has to be a String because the value can be larger than the
   *                  maximum integer size.
   * @return the full SQL text, or an empty string if it could not be assembled
   */
  public static String getSqlFullText(FeatureDeterminant det, String hexAddress, String hashValue){
    if(s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("Assembling full text for cursor: " + hashValue);
    ResultSet rset = null;
    String sqlFullText = "";
    PreparedStatement assembleSqlStmt = null;
    try{
      assembleSqlStmt = det.getAssembleSqlCursor();
      debugJdbc(":1 - " + hexAddress);
      debugJdbc(":2 - " + hashValue);
      // The statement comes from det and may hold bindings from an earlier call.
      assembleSqlStmt.clearParameters();

      // Unlike the byte[] overload, the address is bound as its hex string.
      assembleSqlStmt.setString(1,hexAddress);
      assembleSqlStmt.setString(2,hashValue);
      infoJdbc("SQL text piece SELECT cursor variables bound.");

      rset = assembleSqlStmt.executeQuery();
      infoJdbc("SQL text piece SELECT issued.");
      StringBuffer assembledSql = new StringBuffer("");
      while(rset.next()){
        assembledSql.append(rset.getString(1));
      }
      sqlFullText = assembledSql.toString();
    }
    catch(Exception e){
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e);
    }
    finally{
      JDBCUtil.close(assembleSqlStmt,rset);
    }
    return sqlFullText;
  }
  
  /**
   * Gets multiple SQL full texts and puts them into a map with (Address_hashValue, Sql text) key/value pairs. 
   * @param det FeatureDeterminant
   * @param sqlParams a list of address/hash value pairs
   */
  public static HashMap getSqlFullTexts(FeatureDeterminant det, ArrayList sqlParams){
  	Connection cxn = det.getConnection();
  	// With no connection the result is null, not an empty map.
  	if(cxn == null) return null;
  		
	  ResultSet rset = null;
	  HashMap sqlsMap = new HashMap();
	  String stmt = getSQLsPiecesCommand(sqlParams);
			
		PreparedStatement assembleSqlsStmt = null;
		try{
			debugJdbc(stmt);
			assembleSqlsStmt = cxn.prepareStatement(stmt);			
			rset = assembleSqlsStmt.executeQuery();
			infoJdbc("SQL text piece SELECT issued.");
			StringBuffer assembledSql = new StringBuffer("");
				
			String existingAddr = null;
			String existingHashValue = null;
			while(rset.next()){
				String text = rset.getString(1);
				String addr = rset.getString(2);
				if(addr == null)
					addr = "";
				String hash = rset.getString(3);
				if(hash == null)
					hash = "";
											
				if(existingAddr == null && existingHashValue == null){
					existingAddr = addr;
					existingHashValue = hash;
					assembledSql = new StringBuffer(text);
				} else if(existingAddr.equals(addr) && existingHashValue.equals(hash)){
					assembledSql.append(text);
				} else{
					// Key "address_hash", e.g. "07A3F0C8_1234567", built from the values as the
					// query returns them.
					String key = existingAddr + "_" + existingHashValue;
					sqlsMap.put(key, assembledSql.toString());
					existingAddr = addr;
					existingHashValue = hash;
					assembledSql = new StringBuffer(text);
				}
			}
			// Flushes the last group. When no rows come back, the key is "null_null" with empty
			// text.
			String key = existingAddr + "_" + existingHashValue;
			sqlsMap.put(key, assembledSql.toString());
    } catch(Exception e){
    	if(s_log.isEnabledFor(Priority.ERROR))
    		s_log.error(e);
    } finally{
    		JDBCUtil.close(assembleSqlsStmt,rset);
    }
    return sqlsMap;
  }
  
  /**
   * Gets full SQL text out by utilizing a feature determinant, which carries the
   * precompiled statements.  This does not return a value - it writes the value to the
   * SqlEntity passed in.
   * @param det FeatureDeterminant which carries the syntax
   * @param hexAddress hex string of the address of the statement itself
   * @param hashValue this is a basically an integer reflecting the hash value of the statement 
   *                  itself.  It has to be a String because the value can be larger than the
   *                  maximum integer size.
   * @param sql SqlEntity, to which the full text is stored to
   */
  public static void getSqlFullText(FeatureDeterminant det, String hexAddress, String hashValue,SqlEntity sql){
    if(s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("Assembling full text for cursor: " + hashValue);
    ResultSet rset = null;
    PreparedStatement assembleSqlStmt = null;
    try{
      assembleSqlStmt = det.getAssembleSqlCursor();
      debugJdbc(":1 - " + hexAddress);
      debugJdbc(":2 - " + hashValue);
      assembleSqlStmt.clearParameters();

      assembleSqlStmt.setString(1,hexAddress);
      assembleSqlStmt.setString(2,hashValue);
      infoJdbc("SQL text piece SELECT cursor variables bound.");

      rset = assembleSqlStmt.executeQuery();
      infoJdbc("SQL text piece SELECT issued.");
      StringBuffer assembledSql = new StringBuffer("");
      while(rset.next()){
        assembledSql.append(rset.getString(1));
      }
      // Reached only when every piece was read. On failure the entity's text is left as it was.
      sql.setSqlText(assembledSql.toString());
    }
    catch(Exception e){
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e);
    }
    finally{
      JDBCUtil.close(assembleSqlStmt,rset);
    }
  }

  /**
   * Normalizes the SQL passed in by replacing all values with bind variables.  If the 
   * string contains any other bind variables (i.e. :x instead of the literal), then those
   * variables are replaced with their radix identifier (i.e. :1 instead of :x).
   * @param oSQL original SQL text.  The SQL text is passed by address and modified for the values
   * @return normalized SQL.
   */
	public static String normalizeSQL(StringBuffer oSQL){
    // Rewrites oSQL in place. modIndex is the write position and i the read position. Output never
    // outgrows what has been read, except where bind numbers are inserted, and each insert shifts
    // the unread rest right by the same count, so writes stay behind reads. Example: "select *
    // from t where id = 10 and name = 'ab'" becomes "SELECT * FROM T WHERE ID = :1 AND NAME = :2".
    char lookahead;
    char ch;
    boolean inSpaces = false;
    boolean inIdentifier = false;
    boolean hadNumber = false;
    int modIndex = 0;
    
    int i;
    int j;
    short bindVarValue;
    short bindVarCounter = 1;
    int bindVarCounterLen = 0;
    
    for (i = 0; i < oSQL.length(); ++i){
      ch = oSQL.charAt(i);
      // At the end of the buffer a blank lookahead stops a trailing '.', '-' or '+' from being
      // read as a number.
      if (i + 1 < oSQL.length()){
        lookahead = oSQL.charAt(i + 1);
      }
      else {
        lookahead = ' ';
      }

      // Alright, we're in a double-quoted string, copy it through...
      if (ch == '"'){
        // Put the initial quote in
        oSQL.setCharAt(modIndex++,ch);
        // Double-quoted identifiers are copied verbatim, keeping their case. An unterminated one
        // copies the rest of the buffer and ends the scan.
        inSpaces = hadNumber = false;

        // Skip it
        ++i;
        for (j = i; j < oSQL.length(); ++j){
          // Put char in and put index at next char
          oSQL.setCharAt(modIndex++,oSQL.charAt(j));
          if (oSQL.charAt(j) == '"'){
            i = j;
            break;
          }
        }
        if (j == oSQL.length()){
          i = j;
        }
      }

      // Alright, ok, we have a literal string
      // Condense to a bind variable format: :n where n is the radix of the variable
      else if (ch == '\''){
        oSQL.setCharAt(modIndex++,':');

        // Digit count of the bind number, e.g. 2 for :10. i moves by the same amount because the
        // insert shifted the unread text right.
        bindVarCounterLen = String.valueOf(bindVarCounter).length();

        bindVarValue = bindVarCounter;
        bindVarCounter++;

        oSQL.insert(modIndex,bindVarValue);
        modIndex += bindVarCounterLen;

        inSpaces = hadNumber = false;

        // Skip the initial '
        i += bindVarCounterLen;
        ++i;
        for (j = i; j < oSQL.length(); ++j){
          if (oSQL.charAt(j) == '\''){
            // A doubled quote is an escaped quote inside the literal, so 'it''s' stays one literal
            // and becomes one bind variable.
            if (j + 1 == oSQL.length() || (oSQL.charAt(j + 1) != '\'')){
              i = j;
              break;
            }else{
              j++; // Skip the second single quote of the set
            }
          }
        }

        // Reached the end of the buffer, just bail
        if (j == oSQL.length()){
          // An unterminated literal swallows the rest of the buffer into its bind variable.
          i = j;
        }
      }

      // Whitespace and control characters
      else if (ch <= ' '){
        // Only put in one space if in spaces
        if (!inSpaces){
          // Any run of whitespace or control characters becomes one blank. inIdentifier and
          // hadNumber are kept across it.
          oSQL.setCharAt(modIndex++,' ');
          inSpaces = true;
        }
      }

      // Regular numeric literal: [+|-]ddd[.ddd][(E|e)[+|-]dd]
      else if (!(((ch < '0' || ch > '9') && ch != '.' && ch != '-' && ch != '+') ||
               ((ch == '.' || ch == '-' || ch == '+') && (lookahead < '0' || lookahead > '9')) || inIdentifier || hadNumber)){
        // Put the bind variable in first
        oSQL.setCharAt(modIndex++,':');

        bindVarCounterLen = String.valueOf(bindVarCounter).length();

        bindVarValue = bindVarCounter;
        bindVarCounter++;

        oSQL.insert(modIndex,bindVarValue);
        modIndex += bindVarCounterLen;

        inSpaces = false;
        // hadNumber survives whitespace, so "1 -2" also keeps the minus as an operator and gives
        // ":1 -:2".
        hadNumber = true;

        // Skip the first one as it's one already
        i += bindVarCounterLen;
        // i is left on the last character of the number, and the outer ++i moves past it. "1.5E-3"
        // becomes a single bind variable.
        for (j = i + 1; j < oSQL.length(); ++j){
          if ((oSQL.charAt(j) >= '0' && oSQL.charAt(j) <= '9') || oSQL.charAt(j) == '.'){
            i = j;
            continue;
          }

          // First chance for E[+|-]dd
          if ((oSQL.charAt(j) == 'e' || oSQL.charAt(j) == 'E') &&
              (j + 1 < oSQL.length()) &&
              (oSQL.charAt(j + 1) >= '0' && oSQL.charAt(j + 1) <= '9')){
            i = ++j;
            continue;
          }

          // Second chance for E[+|-]dd
          if ((oSQL.charAt(j) == 'e' || oSQL.charAt(j) == 'E') &&
              (j + 2 < oSQL.length()) &&
              (oSQL.charAt(j + 1) == '+' || oSQL.charAt(j + 1) == '-') &&
              (oSQL.charAt(j + 2) >= '0' && oSQL.charAt(j + 2) <= '9')){
            i = j += 2;
            continue;
          }

          // Anything else, just bail
          break;
        }
      }

      // Renumber pre-existing bind variables
      else if (ch == ':'){
        // An existing bind name such as :x or :b12 takes the next number in the same sequence as
        // replaced literals, so "a = :x and b = 5" becomes "A = :1 AND B = :2".
        oSQL.setCharAt(modIndex++,':');

        bindVarCounterLen = String.valueOf(bindVarCounter).length();

        bindVarValue = bindVarCounter;
        bindVarCounter++;

        oSQL.insert(modIndex,bindVarValue);
        modIndex += bindVarCounterLen;

        i += bindVarCounterLen;
        ++i;
        for (j = i; j < oSQL.length(); ++j){
          // Only letters and digits count as part of the name, so an underscore ends it.
          if (Character.isLetterOrDigit(oSQL.charAt(j))){
            i = j;
          }
          else{
            break;
          }
        }
        inSpaces = hadNumber = false;
      }
      else{
        inSpaces = inIdentifier = hadNumber = false;
        // Everything else is upper-cased, so keywords and unquoted names compare equal regardless
        // of case.
        oSQL.setCharAt(modIndex++,Character.toUpperCase(ch));
        // An identifier character sets inIdentifier so that digits after it are copied, not
        // replaced.
        if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '$' || ch == '#'){
          inIdentifier = true;
        }
      }
    }
    // Drops the stale tail left behind the write position.
    oSQL.setLength(modIndex);
    return oSQL.toString();
	}

  /** 
   * Normalizes the SQL text in the SqlEntity passed in - note that we do not overwrite
   * the SQL text with the results here.
   * @param sql SQL entity carrying the SQL
   * @return return normalized SQL
   */
  public static String normalizeSQL(SqlEntity sql){
    // Works on a copy, so the entity's text is not changed.
    return normalizeSQL(new StringBuffer(sql.getSqlText()));
  }
  
  /** 
   * Computes the message digest of the message passed in.
   * @param message message to digest
   * @return the digest as a lower case hex string
   */
  public static String digestMessage(String message){
    String digest = null;
    // getBytes uses the platform default charset, so non-ASCII text can digest differently under
    // different defaults. Each digest byte becomes two hex characters.
    byte[] dd = CryptoUtils.getMessageDigest(message.getBytes());
    StringBuffer sb = new StringBuffer(dd.length*2);
  	for(int i=0;i<dd.length;i++) {
    	sb.append(byteToAsciiHN(dd[i]));
    	sb.append(byteToAsciiLN(dd[i]));
		}
    digest = sb.toString();
    return digest;
  }  
  
  /** 
   * Tests to see if the command type passed in is explicable.
   * @param commandType SQL command type code to evaluate
   * @return returns true if the type is explicable, false otherwise
   */
  public static boolean isExplicable(int commandType){
    boolean explicable = false;

    // Any other code, including 0, is not explainable.
    switch(commandType){
      case 2:   // INSERT
      case 3:   // SELECT
      case 6:   // UPDATE
      case 7:   // DELETE
      case 189: // MERGE
        explicable = true;
        break;
    }
    return explicable;
  }

  /**
   * Explains the statement passed where the address, hash value, child number and SQL text
   * are passed in together with the schema that originally parsed the SQL text.  The feature determinant
   * carrying these data is passed in.  
   * Note that explain does not catch exceptions.
   * @param det FeatureDeterminant to both execute the statement and obtain the syntax.
   * @return An array of ArrayLists, each one representing one line of the resulting explain plan
   * @throws SQLException thrown if anything goes wrong
   * @throws Exception thrown if anything goes wrong
   */
  public static ArrayList[] explainSql(FeatureDeterminant det) throws Exception{
    if(s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("Explaining SQL for " + det.getSettings().getProperty("HashValue"));

    ArrayList[] plan = null;
    PlanFactory factory = det.getPlanFactory();
      try{
        // SQLExceptions propagate as they are. Any other failure from a CachedExplainPlanFactory
        // is retried once with det's explain plan factory, and a second failure propagates.
        plan = factory.refreshExplainPlan(det);
      }
      catch(SQLException e){
        throw e;
      }
      catch(Exception e){
        if(factory instanceof CachedExplainPlanFactory){
          factory = det.getExplainPlanFactory();
            plan = factory.refreshExplainPlan(det);
        }
        else{
          throw e;
        }
      }
    return plan;
  }
  
  /**
	 * Explain multiple SQLs whose plans are not yet in the plans map and adds the new plans to it.
	 * Only done for databases of version 9.0 or higher.
	 * 
	 * @param sqlList list of SqlDataObjects
	 * @param cxn
	 * @param plans
	 * @return A hashMap carrying explain plan information if any
	 * @throws Exception if anything goes wrong
	 */
	public static HashMap getSqlExplainPlans(ArrayList sqlList, EMConnection cxn, HashMap plans) throws Exception {
		// Below 9.0 nothing is explained and plans comes back unchanged. Only statements without
		// an entry under getPlanKey are explained, and the map passed in is filled and returned.
		if (cxn.isVersionEqualOrHigher("9.0")) {
			int size = sqlList.size();
			ArrayList params = new ArrayList(size);

			for (int i = 0; i < size; i++) {
				SqlDataObject sqlData = (SqlDataObject) sqlList.get(i);
				SqlEntity sql = sqlData.getSql();
				int sqlCommand = sql.getCommandType();
				if(isExplicable(sqlCommand)){
				  String planKey = getPlanKey(sql.getAddress(), sql.getHashValue(), sql.getChildNumber());
				  ArrayList[] planData = (ArrayList[])plans.get(planKey);	
    			if (planData == null) {
    				// Each set is {address, hash value, child number as text}.
    				String[] oneSetParams = new String[3];
    				oneSetParams[0] = sql.getAddress();
    				oneSetParams[1] = sql.getHashValue();
    				int childNum = sql.getChildNumber();
    				oneSetParams[2] = "" + childNum;
    				params.add(oneSetParams);
    			}
        }
			}

			if (params.size() > 0) {
				FeatureDeterminant det = new FeatureDeterminant(new Properties(), cxn);
				HashMap newPlans = explainSqls(det, params);
				plans.putAll(newPlans);
			}
		}
		return plans;
	}

  /**
	 * Fetches the full texts of the SQLs whose text may have been truncated
	 * @param sqlList list of SqlDataObjects
	 * @param cxn
	 * @throws Exception if anything goes wrong
	 */
	public static void setFullSqlTexts(ArrayList sqlList, EMConnection cxn) throws Exception{
		HashMap sqlTextsMap = null;
		ArrayList sqlParams = new ArrayList();
		int size = sqlList.size();
		for (int i = 0; i < size; i++) {
			SqlDataObject sqlData = (SqlDataObject) sqlList.get(i);
			SqlEntity sql = sqlData.getSql();
			int sqlTextLen = sql.getSqlText().length();
			if(sqlTextLen >= 996 ){
				String[] oneSetParams = new String[2];
				oneSetParams[0] = sql.getAddress();
				oneSetParams[1] = sql.getHashValue();
				sqlParams.add(oneSetParams);
			}	
		}
		if(sqlParams.size() > 0)
			sqlTextsMap = getFullSqlTexts(cxn, sqlParams);			
		if(sqlTextsMap != null){
			for (int i = 0; i < size; i++) {
				SqlEntity sql = ((SqlDataObject) sqlList.get(i)).getSql();
				String fullText = (String) sqlTextsMap.get(sql.getAddress() + "_" + sql.getHashValue());
				if(fullText != null && fullText.length() > 0)
					sql.setSqlText(fullText);
			}
		}
	}

  /**
   * Explains the statements identified by the parameters passed in.
   * Note that explain does not catch exceptions.
   * @param det FeatureDeterminant to both execute the statements and obtain the syntax.
   * @param params list of address/hash value/child number sets of the statements to explain
   * @return A HashMap carrying the resulting explain plans
   * @throws SQLException thrown if anything goes wrong
   * @throws Exception thrown if anything goes wrong
   */
	public static HashMap explainSqls(FeatureDeterminant det, ArrayList params) throws Exception{
		if (s_log.isEnabledFor(Priority.DEBUG))
			s_log.debug("Explaining SQLs ");

		HashMap plans = null;
		PlanFactory factory = det.getPlanFactory();
		try {
			// Only SQLException is rethrown; unlike explainSql there is no fallback factory here.
			plans = factory.refreshExplainPlans(det, params);
		} catch (SQLException e) {
			throw e;
		}
    return plans;								
	}
  
	/**
	 * Explain the sql.
	 * 
	 * @param det
	 * @param sql
	 */
	public static void explainSql(FeatureDeterminant det, SqlEntity sql) throws Exception {
		det.addSetting("SqlText", sql.getSqlText());
		det.addSetting("ParsingSchema", sql.getParsingSchema());
		ArrayList[] planRows = explainSql(det);

		SqlPlanStepEntity step = null;
		ArrayList parents = new ArrayList(planRows.length);
		for (int row = 0; row < planRows.length; row++) {
			ArrayList planRow = planRows[row];
			if (planRow != null) {
				// Columns are read by fixed position: 3 operation, 4 options, 6 owner, 7 object
				// name, 10 optimizer, 12 id, 13 parent id, 15 cost, 16 cardinality, 17 bytes, and
				// 26 temp space. A null or non-numeric value in a numeric column throws
				// NumberFormatException, which propagates.
				int id = Integer.parseInt((String) planRow.get(12));
				String operation = (String) planRow.get(3);
				if (id == 0) {
					step = new SqlPlanStepEntity(sql, id, operation);
					sql.setPlan(step);
				}	else {
					// parents is indexed by step id, so a parent must appear in an earlier row.
					SqlPlanStepEntity parent = (SqlPlanStepEntity) parents.get(Integer.parseInt((String) planRow.get(13)));
					step = new SqlPlanStepEntity(sql, parent, id, operation);
				}
				step.setOptions((String) planRow.get(4));
				step.setCost(Long.parseLong((String) planRow.get(15)));
				step.setCardinality(Long.parseLong((String) planRow.get(16)));
				step.setBytes(Long.parseLong((String) planRow.get(17)));
				step.setObjectOwner((String) planRow.get(6));
				step.setObjectName((String) planRow.get(7));
				step.setOptimizer((String) planRow.get(10));
				// Only versions starting with "9" have the temp space column read here.
				if (det.getDatabaseVersion().startsWith("9"))
					step.setTempSpace(Long.parseLong((String) planRow.get(26)));

				// Update parent list
				int parentCount = parents.size();
				// Example: ids 0, 1, 3 leave parents as [s0, s1, null, s3], so a row naming parent
				// 2 gets a null parent.
				if (id >= parentCount) {
					// The list may not grow sequentially, avoid a gap
					while (parentCount++ < id) {
						parents.add(null);
					}
					parents.add(step);
				} else {
					// Replace the step already recorded for this id
					parents.set(id, step);
				}
			}
		}
	}

	/**
	 * Assesses each SQL, then records the highest problem severity and a comma-separated list of
	 * labels. Severities 2 and 5 with labels "A" and "B" give severity 5 and status "A, B". No
	 * problems give severity 0 and a single blank. Any Throwable ends the loop silently, and later
	 * entries stay unassessed.
	 */
	public static void assessSqls(ArrayList sqlList, EMConnection cxn, BajaContext bajaContext, 
    								String targetName, String targetType, HashMap plans){
		int size = sqlList.size();
    String address, hashValue;
		SqlDataObject sqlData;
		SqlEntity sql;

		try{
			for (int i = 0; i < size; i++) {
				sqlData = (SqlDataObject) sqlList.get(i);
				sql = sqlData.getSql();
				address = sql.getAddress();
				hashValue = sql.getHashValue();
				assessSql(bajaContext, targetName, targetType, cxn, sqlData, address, hashValue, plans);
				ArrayList problems = sqlData.getSqlProblems();
				int planProblemCount = problems.size();
				int severity = 0;
				StringBuffer problemCategories = null;
				int problemSeverity;
				for (int k = 0; k < planProblemCount; k++) {
					SqlProblem sqlProblem = (SqlProblem) problems.get(k);
					int reason = sqlProblem.getProblemClassCode();
					problemSeverity = (int) sqlProblem.getProblemSeverity();
					if (problemSeverity > severity)
						severity = problemSeverity;
					if (problemCategories == null){
						problemCategories = new StringBuffer(SqlDataObject.getTypeLabel(reason));
					} else {
						problemCategories.append(", ");
						problemCategories.append(SqlDataObject.getTypeLabel(reason));
					}
				}
				sql.setSeverity(severity);
				String problemCatStr = null;
				if (problemCategories != null)
					problemCatStr = problemCategories.toString();
				if (problemCatStr == null || problemCatStr.length() == 0)
					problemCatStr = " ";
				sql.setProblemStatus(problemCatStr);
			}
		} catch (Throwable e) {

		}
		return;
	}
  
  
	/**
	 * This method gets a view definition
	 * Returns an array consisting of 4 items
	 * VIEW_DEF_ATTR_TEXT..............view text
	 * VIEW_DEF_ATTR_READONLY..........read only attribute
	 * VIEW_DEF_ATTR_BRESTRICTION......restricted attribute
	 * VIEW_DEF_ATTR_WITHCHECKOPTION...with check option attribute
	 */
	public static String [] getViewDefinition( Connection connection,					
	                            String viewOwner,
	                            String viewName) throws SQLException
	{
	    final String GET_VIEW_DEF_SQL = "SELECT text FROM dba_views WHERE view_name = ? AND owner = ?";
	    
	    ResultSet resultSet = null;
	    PreparedStatement statement = null;
	    String [] viewAttributes = null;
	    
	    // Any null argument, or no matching row, returns null.
	    if ( connection != null && viewOwner != null && viewName != null )
	    {
	        try
	        {
	            statement = connection.prepareStatement (GET_VIEW_DEF_SQL);
	            // View name first and owner second, matching the order in the query.
	            statement.setString(1, viewName);
	            statement.setString(2, viewOwner);
				
				resultSet = statement.executeQuery();
	
	            if ( resultSet.next() )
	            {
	                String text = resultSet.getString(1);
	                
	                // Remove trailing nulls from the view text
	                int i = text.length();
	                // Trailing NUL characters are stripped. A text made only of NULs is kept as it
	                // was.
	                while( i>0 && text.charAt(i-1)=='\0' )
	                    i--;
	                if ( i > 0 )
	                    text = text.substring(0, i);
	                
	                    
	                // parseViewQuery writes to static fields of ViewAttributes, not to current, so
	                // the values are read back from the class right after.
	                ViewAttributes current = new ViewAttributes();
	        		
	        		// Finds the WITH READ ONLY text if exist
	        		// Finds the WITH CHECK OPTION CONSTRAINT text if exist
	        		// Finds the WITH CHECK OPTION text if exist
	        		// These values are in the ViewAttributes class and are set by parseViewQuery
	        		parseViewQuery(current, text);
	                  
	                viewAttributes = new String[4];
	                viewAttributes[VIEW_DEF_ATTR_TEXT] = ViewAttributes.queryText;
	                viewAttributes[VIEW_DEF_ATTR_READONLY] = ViewAttributes.readOnly;
					viewAttributes[VIEW_DEF_ATTR_BRESTRICTION] = ViewAttributes.bRestriction;
					viewAttributes[VIEW_DEF_ATTR_WITHCHECKOPTION] = ViewAttributes.withCheckOption;
	            }
	        }
	        catch (SQLException e)
	        {  
	        	if(s_log.isEnabledFor(Priority.ERROR)){
					s_log.error("ERROR in getViewDefinition(): "+e.toString());
				}
	        	throw e;        	       	
	        }
	        finally
	        {
     		   JDBCUtil.close(statement, resultSet);
	        }
	    }
	    return viewAttributes;
	}

	/**
	 * Runs two passes. Classes 2 and 3 judge the text. Then, for explainable commands whose plan
	 * came back, classes 4 to 8 and 10 judge the plan attached to sql. Problems found before any
	 * failure stay recorded, and every Throwable is swallowed.
	 */
	public static void assessSql(BajaContext bajaCtxt,
    								String targetName, String targetType, EMConnection cxn, SqlDataObject sqlData, 
    								String sqlAddr, String sqlHash, HashMap plans)
	{

		try {

			MetricCollectorSession colSess = DBUtil.getCollectorSession(bajaCtxt);
			MetricCollectorTarget collector = DBUtil.getCollectorTarget(bajaCtxt, targetName, targetType);
			Iterator iter;
			SqlEntity sql = sqlData.getSql();
			int sqlCommand = sql.getCommandType();
			int childNum = sql.getChildNumber();
			sql.getSqlText();

			SqlEvaluator judge = new SqlEvaluator();

			// Problem classes judged from the SQL text alone
			judge.addProblemClass(new SqlProblemClass(2));
			judge.addProblemClass(new SqlProblemClass(3));

			iter = judge.evaluate(sql).iterator();
			while(iter.hasNext()) {
				SqlProblem problem = (SqlProblem)iter.next();
				sqlData.addSqlProblem(bajaCtxt,problem);
			}
			// Clears the text classes so the next evaluate runs only the plan classes.
			judge.removeAllProblemClasses();

			if (isExplicable(sqlCommand)) {
				try {
					DbExplainPlanContext context = new DbExplainPlanContext(sqlAddr, sqlHash, childNum, sqlData.getSqlText(), sqlData.getParsingSchema());
					context.setPlans(plans);
					MetricResult result;
					// A plan found in the plans map by this statement's plan key is used instead
					// of collecting EXPLAIN_PLAN.
					ArrayList[] planData = (plans != null && plans.size() > 0) ?
					  (ArrayList[])plans.get(getPlanKey(sqlAddr, sqlHash, childNum)) : null;
					if (planData != null) {
					  result = DbExplainPlan.getPlanData(planData);
						
					} else {
						result = collector.getMetricResult(colSess, "EXPLAIN_PLAN", context);
					}
					if (result != null) {
						Vector rows = result.getValueRows();
						if (rows != null) {
							SqlPlanStepEntity step = null;
							int numRows = rows.size();
							ArrayList parents = new ArrayList(numRows);
							for (int i = 0; i < numRows; i++) {
								ValueRow row = (ValueRow) rows.elementAt(i);
								if (row != null) {
									// Same tree rule as explainSql: a parent id must refer to a
									// step from an earlier row.
									int id = (int) row.getNumValue("id");
									String operation = row.getValue("operation");
									if (id == 0) {
										step = new SqlPlanStepEntity(sql, id, operation);
										sql.setPlan(step);
									}	else {
										SqlPlanStepEntity parent = (SqlPlanStepEntity) parents.get((int) row.getNumValue("parentId"));
										step = new SqlPlanStepEntity(sql, parent, id, operation);
									}
									step.setOptions(row.getValue("options"));
									step.setCost((long)row.getNumValue("cost"));
									step.setCardinality((long)row.getNumValue("cardinality"));
									step.setBytes((long)row.getNumValue("bytes"));
									step.setObjectOwner(row.getValue("objectOwner"));
									step.setObjectName(row.getValue("objectName"));
									step.setOptimizer(row.getValue("optimizer"));

									// Update parent list
									int parentCount = parents.size();
									if (id >= parentCount) {
										// The list may not grow sequentially, avoid a gap
										while (parentCount++ < id) {
											parents.add(null);
										}
										parents.add(step);
									} else {
										// Replace the step already recorded for this id
										parents.set(id, step);
									}								
								}
							}

							// Problem classes judged from the execution plan
							judge.addProblemClass(new SqlProblemClass(4));
							judge.addProblemClass(new SqlProblemClass(5));
							judge.addProblemClass(new SqlProblemClass(6));
							judge.addProblemClass(new SqlProblemClass(7));
							judge.addProblemClass(new SqlProblemClass(8));
							judge.addProblemClass(new SqlProblemClass(10));

							iter = judge.evaluate(sql).iterator();
							while(iter.hasNext()) {
								SqlProblem problem = (SqlProblem)iter.next();
								sqlData.addSqlProblem(bajaCtxt,problem);
							}
							judge.removeAllProblemClasses();
						}
					}
				} catch(Throwable t){
				}
			}
		} catch (Throwable e) {

		}
		return;
	}

	
  /**
   * Evaluates the SQL for problems, records them on the SQL data object and then
   * sets the problem status of the SQL.
   * @param bajaCtxt context to record problems with
   * @param sqlData SQL data object to assess
   */
	public static void assessSql(BajaContext bajaCtxt, SqlDataObject sqlData)
	{
		try{
			Iterator iter;
			SqlEntity sql = sqlData.getSql();
			int sqlCommand = sql.getCommandType();
			sql.getChildNumber();
			sql.getSqlText();

			SqlEvaluator judge = new SqlEvaluator();

			// Problem classes judged from the SQL text alone
			judge.addProblemClass(new SqlProblemClass(2));
			judge.addProblemClass(new SqlProblemClass(3));

			iter = judge.evaluate(sql).iterator();
			while(iter.hasNext()) {
				SqlProblem problem = (SqlProblem)iter.next();
				sqlData.addSqlProblem(bajaCtxt,problem);
			}
			judge.removeAllProblemClasses();

			// No plan is fetched here; the plan classes judge only what sql already carries.
			if (isExplicable(sqlCommand)) {
				// Problem classes judged from the execution plan
				judge.addProblemClass(new SqlProblemClass(4));
				judge.addProblemClass(new SqlProblemClass(5));
				judge.addProblemClass(new SqlProblemClass(6));
				judge.addProblemClass(new SqlProblemClass(7));
				judge.addProblemClass(new SqlProblemClass(8));
				judge.addProblemClass(new SqlProblemClass(10));

				iter = judge.evaluate(sql).iterator();
				while(iter.hasNext()) {
					SqlProblem problem = (SqlProblem)iter.next();
					sqlData.addSqlProblem(bajaCtxt,problem);
				}
				judge.removeAllProblemClasses();
			}
		}catch (Throwable e){
			StringWriter stack = new StringWriter(1000);
			e.printStackTrace(new PrintWriter(stack));
			s_log.error(stack.toString());
		}
		// Runs after the catch, so status is set even when evaluation stopped part-way.
		_setProblemStatus(sqlData);
	}
	
  /**
   * Evaluates the SQL for problems, records them on the SQL data object and then
   * sets the problem status of the SQL.
   * @param bajaCtxt context to record problems with
   * @param sqlData SQL data object to assess
   */
	public static void newAssessSql(BajaContext bajaCtxt, SqlDataObject sqlData)
	{
		try{
			Iterator iter;
			SqlEntity sql = sqlData.getSql();
			int sqlCommand = sql.getCommandType();
			sql.getChildNumber();
			sql.getSqlText();

			SqlEvaluator judge = new SqlEvaluator();

			// Problem classes judged from the SQL text alone
			judge.addProblemClass(new SqlProblemClass(2));
			judge.addProblemClass(new SqlProblemClass(3));

			iter = judge.evaluate(sql).iterator();
			while(iter.hasNext()) {
				SqlProblem problem = (SqlProblem)iter.next();
				sqlData.addSqlProblem(bajaCtxt,problem);
			}
			judge.removeAllProblemClasses();

			if (isExplicable(sqlCommand)) {
				// Problem classes judged from the execution plan
				judge.addProblemClass(new SqlProblemClass(4));
				judge.addProblemClass(new SqlProblemClass(5));
				judge.addProblemClass(new SqlProblemClass(6));
				judge.addProblemClass(new SqlProblemClass(7));
				judge.addProblemClass(new SqlProblemClass(8));
				judge.addProblemClass(new SqlProblemClass(10));

				iter = judge.evaluate(sql).iterator();
				while(iter.hasNext()) {
					SqlProblem problem = (SqlProblem)iter.next();
					sqlData.addSqlProblem(bajaCtxt,problem);
				}
				judge.removeAllProblemClasses();
			}
		}catch (Throwable e){
			StringWriter stack = new StringWriter(1000);
			e.printStackTrace(new PrintWriter(stack));
			s_log.error(stack.toString());
		}
		_newSetProblemStatus(sqlData);
	}
	
	/**
	 * Severity and status are rewritten after each problem, so after the loop they cover every
	 * problem. With no problems neither is written, and sql keeps its earlier values.
	 */
	private static void _setProblemStatus(SqlDataObject sqlData){
		SqlEntity sql = sqlData.getSql();
		ArrayList problems = sqlData.getSqlProblems();
		int planProblemCount = problems.size();
		int severity = 0;
		StringBuffer problemCategories = null;
		int problemSeverity;
		for (int k = 0; k < planProblemCount; k++) {
			SqlProblem sqlProblem = (SqlProblem) problems.get(k);
			int reason = sqlProblem.getProblemClassCode();
			problemSeverity = (int) sqlProblem.getProblemSeverity();
			if (problemSeverity > severity)
				severity = problemSeverity;
			if (problemCategories == null){
				problemCategories = new StringBuffer(SqlDataObject.getTypeLabel(reason));
			} else {
				problemCategories.append(", ");
				problemCategories.append(SqlDataObject.getTypeLabel(reason));
			}
			sql.setSeverity(severity);
			String problemCatStr = null;
			if (problemCategories != null)
				problemCatStr = problemCategories.toString();
			if (problemCatStr == null || problemCatStr.length() == 0)
				problemCatStr = " ";
			sql.setProblemStatus(problemCatStr);
		}
		return;		
	}
	
	/**
	 * Same rules as _setProblemStatus.
	 */
	private static void _newSetProblemStatus(SqlDataObject sqlData){
		SqlEntity sql = sqlData.getSql();
		ArrayList problems = sqlData.getSqlProblems();
		int planProblemCount = problems.size();
		int severity = 0;
		StringBuffer problemCategories = null;
		int problemSeverity;
		for (int k = 0; k < planProblemCount; k++) {
			SqlProblem sqlProblem = (SqlProblem) problems.get(k);
			int reason = sqlProblem.getProblemClassCode();
			problemSeverity = (int) sqlProblem.getProblemSeverity();
			if (problemSeverity > severity)
				severity = problemSeverity;
			if (problemCategories == null){
				problemCategories = new StringBuffer(SqlDataObject.getTypeLabel(reason));
			} else {
				problemCategories.append(", ");
				problemCategories.append(SqlDataObject.getTypeLabel(reason));
			}
			sql.setSeverity(severity);
			String problemCatStr = null;
			if (problemCategories != null)
				problemCatStr = problemCategories.toString();
			if (problemCatStr == null || problemCatStr.length() == 0)
				problemCatStr = " ";
			sql.setProblemStatus(problemCatStr);
		}
		return;		
	}
	
	/**
	 * Get multiple SQL full texts using one EMConnection and one statement and stores them into a hashMap 
	 * @param cxn
	 * @param sqlParams a list of address/hash value pairs
	 * @throws Exception if anything goes wrong
	 */
	private static HashMap getFullSqlTexts(EMConnection cxn, ArrayList sqlParams) throws Exception{
		HashMap sqlsMap = null;
		FeatureDeterminant det = null;
		try{
			det = new FeatureDeterminant(new Properties(), cxn);
			sqlsMap = SqlCollectionUtils.getSqlFullTexts(det, sqlParams);			
		} finally{
			// det is disposed even when the lookup throws.
			if(det != null)
				det.dispose();
		}
		return sqlsMap;
	}
	

	/**
	 * This method parses the view definition and sets the field values of the ViewAttributes structure
	 */
	private static void parseViewQuery(ViewAttributes current, String text) {
		// ViewAttributes flags hold only these two values.
		final String YES="yes";
		final String NO="no";
		
		// Tokens come from an upper-cased copy so the keyword checks ignore case. Cut positions
		// found in it are applied to the original text to keep the query's own case.
		String upperText = text.toUpperCase().trim();
		
		// Next step is to map the words to an array 
		// in order to inspect the trailing words
		StringTokenizer st = new StringTokenizer(upperText);
		
		Vector tokens = new Vector();
		
		while(st.hasMoreTokens()){
			tokens.addElement(st.nextToken());
		}
		int numTokens = tokens.size();
		// Missing positions read as "", so short texts match no clause. "SELECT * FROM T WITH READ
		// ONLY" gives last3rd WITH, last2nd READ and last1st ONLY.
		String last1st = numTokens >0 ? ((String)tokens.elementAt(numTokens - 1)).trim()  : "";
		String last2nd = numTokens >1 ? ((String)tokens.elementAt(numTokens - 2)).trim() : "";
		String last3rd = numTokens >2 ? ((String)tokens.elementAt(numTokens - 3)).trim() : "";
		String last4th = numTokens >3 ? ((String)tokens.elementAt(numTokens - 4)).trim() : "";
		String last5th = numTokens >4 ? ((String)tokens.elementAt(numTokens - 5)).trim() : "";
		
			
				
		// Read-only: bRestriction yes, check option no, and queryText is the text before the last
		// WITH, trimmed.
		if(last3rd.equals("WITH") && last2nd.equals("READ") && last1st.equals("ONLY")){
				ViewAttributes.readOnly = YES;				
				ViewAttributes.bRestriction = YES;				
				ViewAttributes.withCheckOption = NO;	
				
				// Removes the WITH READ ONLY text
				int index = upperText.lastIndexOf("WITH");
				if(index != -1){
					ViewAttributes.queryText = text.substring(0, index);
					ViewAttributes.queryText = ViewAttributes.queryText.trim();
				}
				else
					ViewAttributes.queryText = "";
		}

    	else if(last5th.equals("WITH") && last4th.equals("CHECK") && last3rd.equals("OPTION") && last2nd.equals("CONSTRAINT")){
    			ViewAttributes.readOnly = NO;
    			ViewAttributes.bRestriction = YES;				
				ViewAttributes.withCheckOption = YES;
				
				// Removes the WITH CHECK OPTION CONSTRAINT text
				int index = upperText.lastIndexOf(last1st);
					
				upperText = upperText.substring(0, index);					
				
				index = upperText.lastIndexOf("WITH");
				if(index != -1){
					ViewAttributes.queryText = text.substring(0, index);
					ViewAttributes.queryText = ViewAttributes.queryText.trim();
				}
				else
					ViewAttributes.queryText = "";			    	
		}
		else if(last3rd.equals("WITH") && last2nd.equals("CHECK") && last1st.equals("OPTION")){
				ViewAttributes.readOnly = NO;
				ViewAttributes.bRestriction = YES;	
				ViewAttributes.withCheckOption = YES;
				
				// Removes the WITH CHECK OPTION text
				int index = upperText.lastIndexOf("WITH");
							
				if(index != -1){
					ViewAttributes.queryText = text.substring(0, index);
					ViewAttributes.queryText = ViewAttributes.queryText.trim();
				}
				else
					ViewAttributes.queryText = "";
		}
		else{
			// No recognised trailing clause: all flags are "no" and the whole trimmed text is the
			// query.
			ViewAttributes.readOnly = NO;
			ViewAttributes.withCheckOption = NO;	
			ViewAttributes.bRestriction = NO;		
			ViewAttributes.queryText = text.trim();
		}
		
	}
	
	
	/**
	 * The fields are static, so every call shares one set of values.
	 */
	private static  class ViewAttributes{
			public static String readOnly = null;
			public static String bRestriction = null;
			public static String withCheckOption = null;
			public static String queryText = null;		
	}

	/**
	 * Key "address_hash_child", e.g. "ABCD1234_5678_0". getSqlExplainPlans and assessSql both look
	 * plans up with it, so both must keep this one format.
	 */
	private static String getPlanKey(String sqlAddr, String sqlHash, int childNum) {
		StringBuffer keyBuf = new StringBuffer(sqlAddr);
		keyBuf.append("_");
		keyBuf.append(sqlHash);
		keyBuf.append("_");
		keyBuf.append(childNum);
		return keyBuf.toString();
	}

    /**
     * Called for each connection the factory opens. Raises row prefetch to 250 rows per round
     * trip; the cast requires an Oracle JDBC connection. A failure here is only warned about.
     */
    public void connectionOpened(ConnectionEvent e) {
		Connection cxn = e.getConnection();
        // Raise the default row prefetch for the new connection
        try {
            ((OracleConnection) cxn).setDefaultRowPrefetch(250);
        } catch (SQLException se) {
			s_JDBClog.warn(se.getMessage());
        }
		CallableStatement stmt = null;
		try {
			// Registers the session's module with an empty action through
			// DBMS_APPLICATION_INFO.SET_MODULE. A failure is logged at info and the connection
			// stays open.
			stmt = cxn.prepareCall("CALL DBMS_APPLICATION_INFO.SET_MODULE(:1, :2)");
			stmt.clearParameters();
			StringBuffer moduleName = new StringBuffer("Oracle Enterprise Manager");
			moduleName.append('.');
			moduleName.append(OEM_COMPONENT);
			stmt.setString(1, moduleName.toString());
			stmt.setString(2, "");
			stmt.execute();
		} catch (SQLException ex) {
			SqlCollectionUtils.infoJdbc("application module registration failed");
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ex) {
					SqlCollectionUtils.infoJdbc("application module cursor close failed.");
				}
			}
		}
    }

    /**
     * Nothing is released on close.
     */
    public void connectionClosing(ConnectionEvent e) {
    }
}
