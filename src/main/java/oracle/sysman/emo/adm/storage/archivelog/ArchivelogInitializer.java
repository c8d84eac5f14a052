/*
 * Loads one archived log's details from v$archived_log into an ArchivelogAttributes, looking the
 * row up by the attributes' name field. A single shared instance, created on the first getInstance
 * call, does the work in initialize. That method runs a parameterized query, converts the block
 * count to kilobytes and formats the three timestamps through formatTimestamp in the initializer's
 * locale. SQL errors surface as AdminObjectException, and the statement and result set are closed
 * in every case.
 */
package oracle.sysman.emo.adm.storage.archivelog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
   This class initializes an archivelog using database connection.
 */
public class ArchivelogInitializer extends EMObjectInitializer
{
  private static ArchivelogInitializer s_instance = null;
  private static Category logger = Category.getInstance("em.db.emo.adm.stor.archv");
  
  /**
   * Writes the full stack trace of t as a single error-level log entry.
   */
  protected static final void logException(Throwable t) {
		StringWriter stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		logger.error( stack.toString());
  }

  public static ArchivelogInitializer
  getInstance()
  {
    // Created lazily on the first call and reused for every later one.
    if (s_instance == null)
    {
      s_instance = new ArchivelogInitializer();
    }
    return s_instance;
  }

  private ArchivelogInitializer()
  {
  }

	public static String formatTimestamp(Timestamp tt, Locale locale) {
		try {
			// Uses the long date style with the medium time style in the given locale. If
			// formatting throws, the stack trace is logged only when debug is enabled, and
			// String.valueOf(tt) is returned instead.
			return DateFormat.getDateTimeInstance(DateFormat.LONG,
				   DateFormat.MEDIUM,
			       locale).format(tt);
		} catch (Exception e)  {
			if (logger.isDebugEnabled()) {
				logger.debug("** Formatting timestamp failed in archv init");
				ArchivelogInitializer.logException(e);
			}
			return String.valueOf(tt);
		}
	}


  // Reads the archivelog's details from v$archived_log by its name.
  public void
  initialize(Attributes attributes,
             EMConnection conn) throws AdminObjectException
  {
    ArchivelogAttributes archivelogAttributes = (ArchivelogAttributes)attributes;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
    	// A missing connection is turned into a SQLException so it leaves through the same
    	// AdminObjectException path as query errors.
    	if(conn == null)
    		throw new SQLException();
    		
      String sql = "SELECT sequence#, blocks, block_size, completion_time, first_change#, first_time"
                   + ", next_change#, next_time"
                   + " FROM v$archived_log"
                   + " WHERE name = ?";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, archivelogAttributes.name);
      result = stmt.executeQuery();

      // Only the first row matching the name is read.
      result.next();
      archivelogAttributes.sequenceNum = result.getString(1);
      int blocks = result.getInt(2);
      int blockSize = result.getInt(3);
      // The cast to long before multiplying keeps large files from overflowing int. For example,
      // 2048 blocks of 512 bytes give 1048576 bytes, stored as "1024" (KB).
      archivelogAttributes.size = Long.toString((long) blocks * blockSize / 1024);
      archivelogAttributes.archivalTime = formatTimestamp(result.getTimestamp(4), getLocale());
      archivelogAttributes.firstChangeNum = result.getString(5);
      archivelogAttributes.firstChangeTime = formatTimestamp(result.getTimestamp(6), getLocale());
      // The next_change# and next_time columns fill the last-change fields.
      archivelogAttributes.lastChangeNum = result.getString(7);
      archivelogAttributes.lastChangeTime = formatTimestamp(result.getTimestamp(8), getLocale());   
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
