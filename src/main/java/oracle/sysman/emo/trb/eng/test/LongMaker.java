package oracle.sysman.emo.trb.eng.test;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.sql.SQLException;

import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  An ad-hoc program for writing a table with LONG rows of different lengths.
 *
 */

class LongMaker
{
  /** The user id for connecting to the database.  Can be modified on the command line. */
  static String DBUser = "system";

  /** The password for connecting to the database.  Can be modified on the command line. */
  static String DBPwd = "manager";

  /** The name of the database to connect to.  Can be modified on the command line. */
  static String DBService = "dbhost.example:1521:ora901";

  /**
   * Rows double in length from 1, so 18 rows end with 2^17 = 131072 characters in the last LONG
   * value.
   */
  static int NUM_ROWS = 18;

  /**
   * Writes LONG rows of doubling lengths into the LONG_TEST table.
   *
   * param inputParam the command-line arguments
   */
  public static void main(String inputParam[])
  {
      // If the command line arguments were passed in, override the defaults.
      if (inputParam.length >= 3) {
          // Only the first three arguments are read, and only when all three are given; fewer
          // leaves every default in place.
          DBUser = inputParam[0];
          DBPwd = inputParam[1];
          DBService = inputParam[2];
      }

    // Open a connection to the database.
    EMConnection conn = null;
    try {
        ConnectionFactory     connFactory;
        connFactory = new ConnectionFactory();
        conn = (EMConnection) connFactory.createConnection(DBService, DBUser, DBPwd, null);
        // Auto-commit lets each DDL and insert take effect with no explicit commit anywhere in
        // this program.
        conn.setAutoCommit(true);
    } catch (SQLException ex) {
        System.out.println("SQLException: Could not establish connection");
        System.out.println("--------------------------------------------");
        System.out.println(ex.getMessage());
        // Must log in to continue
        System.exit (1);
    }
    TRDBAccess dba = new TRDBAccess(conn);

    // Try to drop table if it exists.
    String stmt = null;
    try {
        // Any failure of the drop, including a table that does not exist yet, is ignored so the
        // create still runs.
        stmt = (new StringBuffer()).append("DROP TABLE ").append(DBUser).append(".LONG_TEST").toString();
        dba.executeDDL(stmt);
        stmt = null;
    }
    catch (Exception ex) {
    }

    // Create the table LONG_TEST.
    try {
        stmt = (new StringBuffer()).append("CREATE TABLE ").append(DBUser).append(".LONG_TEST(COUNT NUMBER, VALUE LONG)").toString();
        dba.executeDDL(stmt);
        stmt = null;
    }
    catch (TRDBAccessException ex) {
      // Exception type 1 is a SQL error.
      if (ex.getExceptionType() == 1) {
          // Any access failure ends the program; only type 1 prints a reason first.
          System.out.println("Caught SQL exception creating the table: " + ex.getReason());
      }
        // The table is needed to continue
        System.exit (1);
    }

    // cycle through creating and writing longs of increasing lengths
    int numChars = 1;
    // numChars runs 1, 2, 4, ... 131072 across the 18 passes.
    for (int i = 0; i < NUM_ROWS; i++) {
      StringBuffer buff = initBuffer(numChars);
      writeBuffer(numChars, buff, dba);

      // Write a message to the system.
      System.out.println("Wrote " + numChars + " characters.");

      // At the next iteration we will write two times this many characters.
      numChars *= 2;
    }
  }

  /**
   * Initialize the StringBuffer m_buffer with numChars 'A' characters.
   *
   * return the new buffer
   *
   */
  private static StringBuffer initBuffer(int numChars)
  {
    StringBuffer m_buffer = new StringBuffer(numChars);
    for (int i= 0; i < numChars; i++)
    {
        m_buffer.append("A");
    }

    return m_buffer;
  }

  /**
   * Write buff to the Long column in the DBUser.LONG_TEST table.
   *
   * @param numChars the number of characters in the buff
   * @param buff the character buffer that we are putting in the Long
   */
  private static void writeBuffer(int numChars, StringBuffer buff, TRDBAccess dba)
  {
    try {
            TRDBStatement stmt = dba.createStatement((new StringBuffer(200)).append("INSERT INTO ").append(DBUser).append(".LONG_TEST ( COUNT, VALUE) VALUES ( ?, ? )").toString());
            stmt.bindParameter(numChars);
            // StringBufferInputStream keeps only the low eight bits of each char, which is exact
            // for the 'A' characters written here.
            InputStream  inputStream = new StringBufferInputStream(buff.toString());
            // The length bound here must equal the stream's byte count, one byte per character.
            stmt.bindAsciiStream(inputStream, buff.length());
            dba.executeDML(stmt);
            stmt.close();
            stmt = null;
    }
    catch (TRDBAccessException ex) {
      // Exception type 1 is a SQL error.
      if (ex.getExceptionType() == 1) {
          System.out.println("Caught SQL exception writing buffer: " + ex.getReason());
      }
        System.exit (1);
    }
  }
}
// end of class LongMaker
