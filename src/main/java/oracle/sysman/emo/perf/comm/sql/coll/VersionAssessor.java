/*
 * Reads the database version once when constructed and uses it to shape SQL for plan and cursor
 * collection: checking and creating plan-table columns, selecting plans from a named plan table or
 * from v$sql_plan, querying V$SQL cursors, and altering the session. compareVersion is the one
 * comparison behind every version check. The get73ColumnSpec through get10iColumnSpec helpers form
 * a chain in which each newer level overrides a few columns and hands the rest to the older one,
 * and buildPlanSelectList picks where to enter it. The two session methods share one lazily
 * created Statement, which dispose closes.
 */
package oracle.sysman.emo.perf.comm.sql.coll;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The version string is set only by the connection constructor, since the no-argument constructor
 * is private, so every check below sees the value read at creation.
 */
class VersionAssessor implements FeatureVetoer,
                                  PlanConstants,
                                  SqlConstants
{

  /**
   * Compares dot-separated numeric parts pair by pair and returns -1, 0 or 1 at the first
   * difference. Parts beyond the shorter string are never looked at, so "8.1.7" against "8.1"
   * gives 0, and "10.2.0" against "10.0" gives 1 (10 equals 10, then 2 exceeds 0). A non-numeric
   * part makes Integer.parseInt throw NumberFormatException. Callers test "== -1" for older and
   * ">= 0" for at least.
   */
  public static int compareVersion(String v1, String v2)
  {
    int compareValue = 0;

    String separator = new String(".");

    StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
    StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);

    // Stops when either string runs out of parts, so a tie over the shared parts leaves 0.
    while ( version1.hasMoreTokens()
         && version2.hasMoreTokens())
    {

      int value1 = Integer.parseInt(version1.nextToken());
      int value2 = Integer.parseInt(version2.nextToken());

      if ( value1 < value2)
      {

        compareValue = -1;
        break;
      }
      else if ( value1 > value2)
      {

        compareValue = 1;
        break;
      }
    } // while

    return compareValue;
  }

  ///////////////////////////
  // Constructors
  ///////////////////////////

  private VersionAssessor()
  {
    
    // must be created with a connection
  }
  
  /**
   * Runs a single query on the supplied connection to read the instance version; only the
   * statement and result set opened here are closed, not the connection.
   */
  VersionAssessor(Connection cxn) throws SQLException
  {
    this();
    Statement stmt = null;
    ResultSet rset = null;

    try
    {
      
      stmt = cxn.createStatement();

      rset = stmt.executeQuery("SELECT VERSION FROM V$INSTANCE");

      // can only be 1 row
      rset.next();

      // The version is kept as the raw text from V$INSTANCE; a null here would make every later
      // compareVersion call throw NullPointerException at trim.
      m_databaseVersion = rset.getString(1);
    } // try

    finally
    {
      // The result set is closed before the statement that produced it, and close failures reach
      // the caller as SQLException.
      if (rset != null)
      {
        try
        {
      
          rset.close();
        } // try

        catch (SQLException e)
        {
      
          throw e;
        }
      } // if (rset ...)

      if (stmt != null)
      {
        try
        {
      
          stmt.close();
        } // try

        catch (SQLException e)
        {
      
          throw e;
        }
      } // if (stmt ...)
    } // finally

  } // VersionAssessor(Connection) constructor

  ///////////////////////////
  // Instance methods
  ///////////////////////////

  String getDatabaseVersion()
  {

    // Returns the raw text read from V$INSTANCE, not a normalized form.
    return m_databaseVersion;
  }

  /**
   * Returns 0 when no names are given, 1 when the names match the columns expected for this
   * version in order, and -1 at the first mismatch or when the version is below 7.3. Positions 1
   * to 27 are walked, but a position added in a later release is only expected when the database
   * is new enough; col counts just the expected positions, so the list is matched against that
   * filtered sequence. Names past the last expected one are ignored, and a shorter list makes
   * columns.get throw IndexOutOfBoundsException.
   */
  int verifyPlanTableColumns(ArrayList columns)
  {
    int flag;
    
    if (columns == null || columns.size() == 0)
    {

      flag = 0; // no column names
    }
    else
    {
      flag = 1; // have column names

      int col = 0;
  
      // The flag == 1 test ends the walk at the first mismatch. Example: for "8.0.5", positions 1
      // to 23 are expected (24 needs 8.1, 25 to 27 need 8.2), so 23 names are compared and a 24th
      // is never read.
      for (int i = 0; i < 27 && flag == 1; i++)
      {
    
        switch (i + 1)
        {
    
          case 20:
          case 21:
          case 22:
        
            if (compareVersion(m_databaseVersion, "8.0") >= 0)
            {
        
              // String.equals makes the match exact and case-sensitive; col moves on only after a
              // match, since a mismatch ends the walk anyway.
              if (!((String) columns.get(col)).equals(PLANTABLE_COLUMNNAMES[i]))
              {
        
                flag = -1;
              } // if (!... (column name doesn't match)
              else
              {
        
                col++;
              } // else (column name does match)
            } // if (compareVersion ...) (db version >= 8.0)

            break;
      
          case 24:
        
            if (compareVersion(m_databaseVersion, "8.1") >= 0)
            {
        
              if (!((String) columns.get(col)).equals(PLANTABLE_COLUMNNAMES[i]))
              {
        
                flag = -1;
              } // if (!... (column name doesn't match)
              else
              {
        
                col++;
              } // else (column name does match)
            } // if (compareVersion ...) (db version >= 8.1)

            break;
      
          case 25:
          case 26:
          case 27:
        
            if (compareVersion(m_databaseVersion, "8.2") >= 0)
            {
        
              if (!((String) columns.get(col)).equals(PLANTABLE_COLUMNNAMES[i]))
              {
        
                flag = -1;
              } // if (!... (column name doesn't match)
              else
              {
        
                col++;
              } // else (column name does match)
            } // if (compareVersion ...) (db version >= 8.2)

            break;

          case 30:
            if (compareVersion(m_databaseVersion, "10.0") >= 0)
            {
              if (!((String) columns.get(col)).equals(PLANTABLE_COLUMNNAMES[i]))
              {
                flag = -1;       
              } 
              else
              {           
                col++;        
              } 
            } // if (compareVersion ...) (db version >= 10.0)
            break;
      
          // Positions 1 to 19 and 23 land here and are expected from 7.3 on.
          default: // the rest when db version >= 7.3
        
            if (compareVersion(m_databaseVersion, "7.3") >= 0)
            {
        
              if (!((String) columns.get(col)).equals(PLANTABLE_COLUMNNAMES[i]))
              {
        
                flag = -1;
              } // if (!... (column name doesn't match)
              else
              {
        
                col++;
              } // else (column name does match)
            } // if (compareVersion ...) (db version >= 7.3)
            else
            {
          
              // the version can't be that old
              flag = -1;
            } // else (version < 7.3)

            break;
        } // switch (i + 1)
      } // for (int i ...)

    } // else (names explicitly specified)

    return flag;
  } // verifyPlanTableColumns(ArrayList) method

  /**
   * Builds the parenthesized "name type" list for creating a plan table from columns 1 to 30: 20
   * to 22 only from 8.0, 24 from 8.1, 25 to 27 from 8.2, 28 and 29 never, and all others always.
   * Example: for "8.1.7" that is columns 1 to 24 plus 30, 25 entries.
   */
  String getPlanTableCreateSpec()
  {
    StringBuffer createSpec = new StringBuffer("(");
    int initialBuflen;

    for (int i = 0; i < 30; i++)
    {
      // Recording the length lets the comma step below tell whether this pass appended a column,
      // so skipped columns leave no empty entries.
      initialBuflen = createSpec.length();
      
      switch (i + 1)
      {
  
        case 20:
        case 21:
        case 22:
      
          if (compareVersion(m_databaseVersion, "8.0") >= 0)
          {
      
            createSpec.append(PLANTABLE_COLUMNNAMES[i]);
            createSpec.append(' ');
            createSpec.append(PLANTABLE_COLUMNTYPES[i]);
          } // if (compareVersion ...) (db version >= 8.0)

          break;
    
        case 23:
      
          createSpec.append(PLANTABLE_COLUMNNAMES[i]);
          createSpec.append(' ');
          createSpec.append(PLANTABLE_COLUMNTYPES[i]);
      
          break;
        
        case 24:
      
          if (compareVersion(m_databaseVersion, "8.1") >= 0)
          {
      
            createSpec.append(PLANTABLE_COLUMNNAMES[i]);
            createSpec.append(' ');
            createSpec.append(PLANTABLE_COLUMNTYPES[i]);
          } // if (compareVersion ...) (db version >= 8.1)

          break;
    
        case 25:
        case 26:
        case 27:
      
          if (compareVersion(m_databaseVersion, "8.2") >= 0)
          {
      
            createSpec.append(PLANTABLE_COLUMNNAMES[i]);
            createSpec.append(' ');
            createSpec.append(PLANTABLE_COLUMNTYPES[i]);
          } // if (compareVersion ...) (db version >= 8.2)

          break;

        case 28:
        case 29:
        	break;
        default: // the rest
      
          createSpec.append(PLANTABLE_COLUMNNAMES[i]);
          createSpec.append(' ');
          createSpec.append(PLANTABLE_COLUMNTYPES[i]);

          break;
      } // switch (i + 1)

      // if column name added, add a comma
      if (createSpec.length() > initialBuflen)
      {
        createSpec.append(',');
      }
    } // for (int i ...)

    int len = createSpec.length();
    
    // Removes the comma left after the last appended column so the list closes cleanly with the
    // parenthesis.
    if (createSpec.charAt(len - 1) == ',')
    {
      createSpec.delete(len - 1, len);        
    }

    createSpec.append(')');
    
    return createSpec.toString();
  } // getPlanTableCreateSpec() method

  /**
   * Selects the version-specific plan column list from a named plan table, prefixing the schema
   * only when it is non-empty, and leaves the statement id as bind :1 for the caller.
   */
  String getPlanSelectCommand(String planTableSchema, String planTableName)
  {
    // true makes buildPlanSelectList shape the columns for a plan table rather than for
    // v$sql_plan.
    boolean planTableStyle = true;
    
    StringBuffer command = new StringBuffer("SELECT ");
    command.append(buildPlanSelectList(planTableStyle) );
    command.append(" FROM ");
    
    if (planTableSchema != null && planTableSchema.length() > 0)
    {
      command.append(planTableSchema);
      command.append('.');
    }
    
    command.append(planTableName); 
    command.append(" WHERE STATEMENT_ID = :1");
    
    return command.toString();
  } // getPlanSelectCommand(String, String) method

  /**
   * Selects one cursor's plan from v$sql_plan; bind :1 takes the address as hex text converted by
   * HEXTORAW, :2 the hash value and :3 the child number.
   */
  String getPlanSelectCommand()
  {
    boolean planTableStyle = false;
    
    StringBuffer command = new StringBuffer("SELECT ");
    command.append(buildPlanSelectList(planTableStyle) );
    command.append(" FROM v$sql_plan WHERE address = HEXTORAW(:1)");
    command.append(" AND hash_value = :2");
    command.append(" AND child_number = :3");
    
    return command.toString();
  } // getPlanSelectCommand() method

  /**
   * Builds one query for several cursors at once: each element of params adds an (address,
   * hash_value, child_number) tuple to the IN list, and only the list's size is used here, not its
   * contents. The three key columns are added after the plan columns, and the ORDER BY keeps each
   * cursor's rows together in id order.
   */
  String getPlansSelectCommand(ArrayList params)
  {
    boolean planTableStyle = false;
    
    StringBuffer command = new StringBuffer("SELECT ");
    command.append(buildPlanSelectList(planTableStyle) );
    command.append(", address, hash_value, child_number");
    command.append(" FROM v$sql_plan WHERE");
    command.append(" (address, hash_value, child_number) IN (");
    
    int size = params.size();
    int index;
    for (int i = 0; i < size; i++)
    {
      // Each tuple takes three consecutive bind numbers; with two elements the list reads (:1, :2,
      // :3), (:4, :5, :6).
      index = i * 3 + 1;
      
      if (i > 0)
      {
      
        command.append(", ");
      }

      command.append(new StringBuffer().append("(:").append(index++).toString());
      command.append(new StringBuffer().append(", :").append(index++).toString());
      command.append(new StringBuffer().append(", :").append(index).toString());
      command.append(")");
    } // for (int i ...)
    
    command.append(") ORDER BY address, hash_value, child_number, id");
    
    return command.toString();
  } // getPlansSelectCommand(ArrayList) method

  /**
   * Sets USE_STORED_OUTLINES for the session from 8.1 on and does nothing on older versions. The
   * category passes through toOutlineCategory first. The shared statement is created on first use
   * and reused; on any SQLException it is closed and set to null so the next call opens a fresh
   * one, and the original exception is rethrown.
   */
  public void applyOutlineCategory(Connection cxn, String category)
  throws SQLException
  {

    if (compareVersion(m_databaseVersion, "8.1") >= 0)
    {

      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        // Checking isEnabledFor first avoids building the message when debug logging is off.
        s_log.debug(new StringBuffer().append("Applying outline category: ").append(category).toString());
      }

      try
      {
    
        StringBuffer alterStatement =
          new StringBuffer("ALTER SESSION SET USE_STORED_OUTLINES = ");
      
        alterStatement.append(toOutlineCategory(category));
        
        // The statement is bound to the connection of the first call; later calls reuse it and do
        // not use the connection they pass.
        if (m_alterSessionStmt == null)
        {
          m_alterSessionStmt = cxn.createStatement();
          SqlCollectionUtils.infoJdbc("ALTER SESSION cursor opened.");
        }
        
        String cmd = alterStatement.toString();
        SqlCollectionUtils.debugJdbc(cmd);
        m_alterSessionStmt.execute(cmd);
        SqlCollectionUtils.infoJdbc("Session altered.");

      } // try

      catch (SQLException e)
      {
      
        // force close
        if (m_alterSessionStmt != null)
        {
        
          try
          {
        
            m_alterSessionStmt.close();
          } // try
          catch (SQLException ex)
          { 
            // A close failure is only logged, so the exception rethrown below is the one from the
            // ALTER, not from close.
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
          
              s_log.debug(ex);
            }
          } // catch

          m_alterSessionStmt = null;
          SqlCollectionUtils.infoJdbc("ALTER SESSION cursor closed.");
        } // if (m_alterSessionStmt ...)
      
        throw e;
      } // catch
    } // if (compareVersion ...) (db version >= 8.1)
  } // applyOutlineCategory(Connection, String) method

  /**
   * Points the session's CURRENT_SCHEMA at the given name from 7.3 on, as a quoted identifier so
   * its case is kept exactly; a null name is appended by StringBuffer as the text null inside the
   * quotes. Statement reuse and failure cleanup work as in applyOutlineCategory.
   */
  public void applyCurrentSchema(Connection cxn, String schema)
  throws SQLException
  {

    if (compareVersion(m_databaseVersion, "7.3") >= 0)
    {

      if (s_log.isEnabledFor(Priority.DEBUG))
      {
        s_log.debug(new StringBuffer().append("Applying current_schema: ").append(schema).toString());
      }

      try
      {
    
        StringBuffer alterStatement =
          new StringBuffer("ALTER SESSION SET CURRENT_SCHEMA = \"");
      
        // double embedded quotes so the name cannot leave the quoted identifier
        alterStatement.append(schema == null ? null : schema.replace("\"", "\"\""));
        alterStatement.append('"');
        
        if (m_alterSessionStmt == null)
        {
          m_alterSessionStmt = cxn.createStatement();
          SqlCollectionUtils.infoJdbc("ALTER SESSION cursor opened.");
        }
        
        String cmd = alterStatement.toString();
        SqlCollectionUtils.debugJdbc(cmd);
        m_alterSessionStmt.execute(cmd);
        SqlCollectionUtils.infoJdbc("Session altered.");
      } // try

      catch (SQLException e)
      {
      
        // force close
        if (m_alterSessionStmt != null)
        {
        
          try
          {
        
            m_alterSessionStmt.close();
          } // try
          catch (SQLException ex)
          { 
            if (s_log.isEnabledFor(Priority.DEBUG))
            {
          
              s_log.debug(ex);
            }
          } // catch

          m_alterSessionStmt = null;
          SqlCollectionUtils.infoJdbc("ALTER SESSION cursor closed.");
        } // if (m_alterSessionStmt ...)

        throw e;
      } // catch
    } // if (compareVersion ...) (db version >= 7.3)
  } // applyCurrentSchema(Connection, String) method

  /**
   * Groups the child cursors in V$SQL by ADDRESS and HASH_VALUE, counting them as VERSION_COUNT
   * and summing buffer gets, disk reads, parse calls, executions and shared memory. The caller's
   * condition is inserted verbatim and can refer to the SUM_ aliases. Only the listed command
   * types are included, and from 9.0 on obsolete children are skipped. Versions below 7.3 get an
   * empty string.
   */
  String getSqlGroupsCursorCommand(String condition)
  {

    if (compareVersion(m_databaseVersion, "7.3") >= 0)
    {
    
      boolean is9i = compareVersion(m_databaseVersion, "9.0") >= 0;
    
      StringBuffer command =
        new StringBuffer("SELECT ADDRESS, HASH_VALUE, VERSION_COUNT FROM ");
    
      command.append("(SELECT SUM(BUFFER_GETS) SUM_BUFFER_GETS, ");
      command.append("SUM(DISK_READS) SUM_DISK_READS, ");
      command.append("SUM(PARSE_CALLS) SUM_PARSE_CALLS, ");
      command.append("SUM(EXECUTIONS) SUM_EXECUTIONS, ");
      command.append("SUM(SHARABLE_MEM) SUM_SHARABLE_MEM, ");
      command.append("COUNT(1) VERSION_COUNT, ");
      command.append("ADDRESS, HASH_VALUE ");
      command.append("FROM V$SQL ");
      command.append("WHERE COMMAND_TYPE IN (2,3,6,7,47,189) ");
    
      if (is9i)
      {
      
        // use only current
        command.append("AND IS_OBSOLETE = 'N' ");
      } // if (is9i)
    
      command.append("GROUP BY ADDRESS, HASH_VALUE) ");
      command.append("WHERE (");
      command.append(condition);
      command.append(')');

      return command.toString();
    } // if (compareVersion ...) (db version >= 7.3)
    else
    {
      // unsupported
      return "";
    }
  } // getSqlGroupsCursorCommand(String) method

  /**
   * Builds a 43-column query over V$SQL from SQLCURSOR_COLUMNNAMES. From 9.0 on each column is
   * wrapped in its SQLCURSOR_AGGREGATES entry, rows with PLAN_HASH_VALUE above 0 are grouped by
   * that value, and the caller's condition is ANDed in. On older versions some columns from index
   * 30 on become a literal -1 or ' ' followed by the column name, which then serves as the alias,
   * so the column count and labels stay the same. Below 7.3 an empty string is returned.
   */
  String getSqlCursorCommand(String condition)
  {

    if (compareVersion(m_databaseVersion, "7.3") >= 0)
    {
    
      // assume 8.0 and 8i support until the version says otherwise
      boolean is80 = true, is8i = true;
      final boolean is9i = compareVersion(m_databaseVersion, "9.0") >= 0;
    
      if (!is9i)
      {
      
        // The older checks run only when needed: is8i is tested only below 9.0 and is80 only below
        // 8.1; otherwise both keep their initial true.
        is8i = compareVersion(m_databaseVersion, "8.1") >= 0;
      
        if (!is8i)
        {
        
          is80 = compareVersion(m_databaseVersion, "8.0") >= 0;
        } // if (!is8i)
      } // if (!is9i)
    
      StringBuffer command = new StringBuffer("SELECT ");
      int i;
    
      // Indexes 0 to 29 are real columns on every version; each is followed by ", " because the
      // next three entries are appended without a leading separator.
      for (i = 0; i < 30; i++)
      {
        if (is9i)
        {
          command.append(SQLCURSOR_AGGREGATES[i]);
          command.append('(');
        }
      
        command.append(SQLCURSOR_COLUMNNAMES[i]);
      
        if (is9i)
        {
          command.append(')');
        }
           
        command.append(',');
        command.append(' ');
      } // for (i = 0; ...
    
      // Index 30 is a -1 literal before 8.0, the aggregate from 9.0, and the plain name in
      // between.
      if (!is80)
      {
      
        command.append("-1 ");
      } // if (!is80)
      else if (is9i)
      {
        command.append(SQLCURSOR_AGGREGATES[i]);
        command.append('(');
      } // else if (is9i)
      
      command.append(SQLCURSOR_COLUMNNAMES[i]);

      if (is9i)
      {
        command.append(')');
      }
    
      i++;
      command.append(',');
      command.append(' ');
    
      // Index 31 follows the same cutoffs as index 30, with ' ' as its literal.
      if (!is80)
      {
      
        command.append("' ' ");
      } // if (!is80)
      else if (is9i)
      {
        command.append(SQLCURSOR_AGGREGATES[i]);
        command.append('(');
      } // else if (is9i)
      
      command.append(SQLCURSOR_COLUMNNAMES[i]);

      if (is9i)
      {
        command.append(')');
      }
    
      i++;
      command.append(',');
      command.append(' ');
    
      // Index 32 is ' ' before 8.1, the aggregate from 9.0, and plain in between. Example: on
      // 8.1.7 indexes 30 to 32 are plain names and 33 to 42 are literals.
      if (!is8i)
      {
      
        command.append("' ' ");
      } // if (!is8i)
      else if (is9i)
      {
        command.append(SQLCURSOR_AGGREGATES[i]);
        command.append('(');
      } // else if (is9i)
      
      command.append(SQLCURSOR_COLUMNNAMES[i]);

      if (is9i)
      {
        command.append(')');
      }
    
      i++;
    
      // Indexes 33 to 38 are -1 literals on every version before 9.0; from here on the separator
      // is written before each entry.
      for ( ;i <= 38; i++)
      {
        command.append(',');
        command.append(' ');
      
        if (!is9i)
        {
        
          command.append("-1 ");
        } // if (!is9i)
        else
        {
        
          command.append(SQLCURSOR_AGGREGATES[i]);
          command.append('(');
        } // else
      
        command.append(SQLCURSOR_COLUMNNAMES[i]);

        if (is9i)
        {
          command.append(')');
        }
      } // for (; i <= 38; ...
    
      // the rest are unsupported in pre-9i
      for ( ;i < 43; i++)
      {
        command.append(',');
        command.append(' ');
      
        if (!is9i)
        {
        
          command.append("' ' ");
        } // if (!is9i)
        else
        {
        
          command.append(SQLCURSOR_AGGREGATES[i]);
          command.append('(');
        } // else
      
        command.append(SQLCURSOR_COLUMNNAMES[i]);

        if (is9i)
        {
          command.append(')');
        }
      } // for (; i < 43; ...
    
      command.append(" FROM V$SQL ");
    
      // On 9.0 and later only rows with a plan hash are kept, and the GROUP BY below collapses
      // rows sharing a plan into one row of aggregates.
      if (is9i)
      {
        command.append("WHERE PLAN_HASH_VALUE > 0 AND (");
      } // if (is9i)
      else
      {
        command.append("WHERE (");
      } // else
    
      command.append(condition);
      command.append(')');
    
      if (is9i)
      {
        command.append("  GROUP BY PLAN_HASH_VALUE");
      }
    
      return command.toString();
    } // if (compareVersion ...) (db version >= 7.3)
    else
    {
      // unsupported
      return "";
    }
  } // getSqlCursorCommand(String) method

  ////////////////////////////
  // Private instance methods
  ////////////////////////////

  private static String toOutlineCategory(String category)
  {
    // Returns null unchanged, and likewise an unquoted identifier (a letter, then letters, digits,
    // _, $ or #) or a string already in double quotes with no quote inside; matches() requires the
    // whole string to fit. Anything else is quoted with inner quotes doubled, so my cat becomes
    // "my cat" and a"b becomes "a""b".
    if (category == null
     || category.matches("[A-Za-z][A-Za-z0-9_$#]*")
     || category.matches("\"[^\"]+\""))
    {
      return category;
    }

    // anything else becomes a quoted identifier with embedded quotes doubled
    return "\"" + category.replace("\"", "\"\"") + "\"";
  }

  /**
   * Returns the select-list entry for a 1-based column index at the oldest level of the chain, and
   * null for an index outside 1 to 30. With planTableStyle false, columns 1, 3 and 10 become a ' '
   * literal, 2 becomes SYSDATE, and 9 and 12 become -1, each aliased by the quoted column name;
   * from a plan table those are read as they are, with 9 and 12 wrapped in NVL. Columns 20 to 22
   * and 24 to 30 are literals in both styles.
   */
  private StringBuffer get73ColumnSpec(int index, boolean planTableStyle)
  {
    StringBuffer columnSpec = null;
    
    switch (index)
    {
      
      case 1:
      case 3:
      case 10:
      
        columnSpec = new StringBuffer("");
        
        if (!planTableStyle)
        {
            
            columnSpec.append("' ' \"");
        } // if (!planTableStyle)

        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
            
        if (!planTableStyle)
        {
            
          columnSpec.append('"');
        } // if (!planTableStyle)

        break;
    
      case 2:
        
        columnSpec = new StringBuffer("");
        
        if (!planTableStyle)
        {
            
            columnSpec.append("SYSDATE \"");
        } // if (!planTableStyle)

        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
            
        if (!planTableStyle)
        {
            
          columnSpec.append('"');
        } // if (!planTableStyle)

        break;
    
      case 9:
      case 12:
        
        if (planTableStyle)
        {
            
          // NVL turns a null into -1, and the quoted alias keeps the result labelled with the
          // column name.
          columnSpec = new StringBuffer("NVL(");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append(", -1) \"");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append('"');
        } // if (planTableStyle)
        else
        {
            
          columnSpec = new StringBuffer("-1 \"");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append('"');
        }

        break;
        
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 11:
      case 19:
      case 23:
          
        columnSpec = new StringBuffer(PLANTABLE_COLUMNNAMES[index - 1]);
            
        break;
    
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
          
        columnSpec = new StringBuffer("NVL(");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append(", -1) \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');
          
        break;
            
      case 20:
      case 21:
      case 24:
          
        columnSpec = new StringBuffer("' ' \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');

        break;
        
      case 22:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
        columnSpec = new StringBuffer("-1 \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');

        break;
    } // switch (index)

    return columnSpec;
  } // get73ColumnSpec(int, boolean) method

  /**
   * Adds the columns that 8.0 reads from the source: 20 and 21 as they are and 22 with NVL; every
   * other index is answered by get73ColumnSpec.
   */
  private StringBuffer get80ColumnSpec(int index, boolean planTableStyle)
  {
    StringBuffer columnSpec;

    switch (index)
    {

      case 20:
      case 21:
        
        columnSpec = new StringBuffer(PLANTABLE_COLUMNNAMES[index - 1]);

        break;

      case 22:
        
        columnSpec = new StringBuffer("NVL(");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append(", -1) \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');

        break;

      default:
        
        columnSpec = get73ColumnSpec(index, planTableStyle);
        break;
    } // switch

    return columnSpec;
  } // get80ColumnSpec(int, boolean) method

  /**
   * From 8.1 column 24 is read as it is; other indexes fall back to get80ColumnSpec.
   */
  private StringBuffer get81ColumnSpec(int index, boolean planTableStyle)
  {
    StringBuffer columnSpec;

    switch (index)
    {

      case 24:
        
        columnSpec = new StringBuffer(PLANTABLE_COLUMNNAMES[index - 1]);

        break;

      default:
        
        columnSpec = get80ColumnSpec(index, planTableStyle);
        break;
    } // switch

    return columnSpec;
  } // get81ColumnSpec(int, boolean) method

  /**
   * From 8.2, columns 25 to 27 are read with NVL; 28 and 29 are read with NVL from v$sql_plan but
   * stay -1 literals for a plan table; other indexes fall back to get81ColumnSpec.
   */
  private StringBuffer get82ColumnSpec(int index, boolean planTableStyle)
  {
    StringBuffer columnSpec;

    switch (index)
    {

      case 25:
      case 26:
      case 27:
        
        columnSpec = new StringBuffer("NVL(");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append(", -1) \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');

        break;
        
      case 28:
      case 29:
        
        if (planTableStyle)
        {
          columnSpec = new StringBuffer("-1 \"");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append('"');
        } // if (planTableStyle)
        else
        {
          columnSpec = new StringBuffer("NVL(");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append(", -1) \"");
          columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
          columnSpec.append('"');
        }
        break;

      default:
        
        columnSpec = get81ColumnSpec(index, planTableStyle);
        break;
    } // switch

    return columnSpec;
  } // get82ColumnSpec(int, boolean) method

  /**
   * From 10.0 column 30 is read with NVL. Below 10.0 the chain starts at get82ColumnSpec, which
   * passes column 30 down to get73ColumnSpec and yields a -1 literal.
   */
  private StringBuffer get10iColumnSpec(int index, boolean planTableStyle)
  {
    StringBuffer columnSpec;

    switch (index)
    { 
      case 30:

        columnSpec = new StringBuffer("NVL(");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append(", -1) \"");
        columnSpec.append(PLANTABLE_COLUMNNAMES[index - 1]);
        columnSpec.append('"');

        break;

      default:
        
        columnSpec = get82ColumnSpec(index, planTableStyle);
        break;
    } // switch

    return columnSpec;
  } // get10iColumnSpec(int, boolean) method

  /**
   * Chooses the chain entry for the database version: get73ColumnSpec below 8.0, get80 below 8.1,
   * get81 below 8.2, get82 below 10.0 and get10iColumnSpec otherwise. It then joins the 30 entries
   * with ", ". Example: "9.2.0.1.0" is at least 8.2 (9 exceeds 8) but below 10.0 (9 is under 10),
   * so get82ColumnSpec is used.
   */
  private String buildPlanSelectList(boolean planTableStyle)
  {
    StringBuffer command = new StringBuffer();
    
    if (compareVersion(m_databaseVersion, "8.0") == -1)
    {

      for (int i = 0; i < 30; i++)
      {
  
        if (i != 0)
        {
      
          command.append(',');
          command.append(' ');
        } // if (i != 0)

        command.append(get73ColumnSpec(i + 1, planTableStyle).toString());
      } // for (int i ...)
    } // if (compareVersion ...) (version < 8.0)
    else if (compareVersion(m_databaseVersion, "8.1") == -1)
    {

      for (int i = 0; i < 30; i++)
      {
  
        if (i != 0)
        {
      
          command.append(',');
          command.append(' ');
        } // if (i != 0)

        command.append(get80ColumnSpec(i + 1, planTableStyle).toString());
      } // for (int i ...)
    } // else if (compareVersion ...) (version < 8.1)
    else if (compareVersion(m_databaseVersion, "8.2") == -1)
    {

      for (int i = 0; i < 30; i++)
      {
  
        if (i != 0)
        {
      
          command.append(',');
          command.append(' ');
        } // if (i != 0)

        command.append(get81ColumnSpec(i + 1, planTableStyle).toString());
      } // for (int i ...)
    } // else if (compareVersion ...) (version < 8.2)
    else if (compareVersion(m_databaseVersion, "10.0") == -1)
    {

      for (int i = 0; i < 30; i++)
      {
  
        if (i != 0)
        {
      
          command.append(',');
          command.append(' ');
        } // if (i != 0)

        command.append(get82ColumnSpec(i + 1, planTableStyle).toString());
      } // for (int i ...)
    } // else if (compareVersion ...) (version < 10.0)
    else
    {

      for (int i = 0; i < 30; i++)
      {
  
        if (i != 0)
        {
      
          command.append(',');
          command.append(' ');
        } // if (i != 0)

        command.append(get10iColumnSpec(i + 1, planTableStyle).toString());
      } // for (int i ...)
    } // else (version >= 10g)
    
    return command.toString();
  } // buildPlanSelectList(boolean) method

  /**
   * Closes the shared ALTER SESSION statement if one is open; a close failure is only logged at
   * debug. A later call finds the field null and does nothing, and a following apply call opens a
   * new statement.
   */
  void dispose()
  {

    if (m_alterSessionStmt != null)
    {
  
      try
      {
    
        m_alterSessionStmt.close();
      } // try
      catch (SQLException e)
      { 
        if (s_log.isEnabledFor(Priority.DEBUG))
        {
      
          s_log.debug(e);
        }
      } // catch

      m_alterSessionStmt = null;
      SqlCollectionUtils.infoJdbc("ALTER SESSION cursor closed.");
    } // if (m_alterSessionStmt ...)
  } // dispose() method

  ///////////////////////////////////////
  // FeatureVetoer implementation methods
  ///////////////////////////////////////

  public boolean vetoFeature(VetoableFeature feature)
  {
    // Returns true to veto: ids 0 and 7 are vetoed below 7.3, 3 and 5 below 8.1, and 6 below 8.2;
    // any other id is never vetoed. The == -1 tests mean a version equal to the cutoff is allowed.
    boolean veto = false;

    switch (feature.getId())
    {
      
      case 0:

        veto = compareVersion(m_databaseVersion, "7.3") == -1;
        
        break;

      case 3:

        veto = compareVersion(m_databaseVersion, "8.1") == -1;
        
        break;

      case 5:

        veto = compareVersion(m_databaseVersion, "8.1") == -1;
        
        break;

      case 6:

        veto = compareVersion(m_databaseVersion, "8.2") == -1;
        
        break;

      case 7:

        veto = compareVersion(m_databaseVersion, "7.3") == -1;
        
        break;

      default:
        
        break;
    }

    return veto;
  } // vetoFeature(VetoableFeature) method

  ///////////////////////////
  // Data
  ///////////////////////////

  private String m_databaseVersion = "";

  // used for applyCurrentSchema() & applyOutlineCategory()
  private Statement m_alterSessionStmt = null;

  ///////////////////////////
  // Class data
  ///////////////////////////

  private static Category s_log = Category.getInstance("em.db.perf.sql");

} // [C] VersionAssessor class
