/*
 * Builds Oracle DDL text for datafiles and tempfiles from a Datafile object and its
 * DatafileAttributes, without running it. getCreateSQL assembles one ALTER TABLESPACE ... ADD
 * statement from a file specification, a size, a REUSE part and an autoextend part. getEditSQLs
 * compares the current attributes with the original ones and yields one ALTER DATABASE statement
 * per changed aspect. Names go through escapeQuotes, and numeric unit codes become K, M, G or T
 * suffixes through getUnit. Subclasses can change the edit header through getEditDatafileHeader.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class DatafileSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Lazily created shared instance returned by getInstance; the class holds no other state, so one
   * instance serves every caller.
   */
  private static DatafileSQLGenerator s_instance = null;

  public static DatafileSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DatafileSQLGenerator();
    }
    return s_instance;
  }

  /**
   * Return the generated create datafile SQL statement.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    Datafile datafile = (Datafile) object;
    // The tablespace name is wrapped in double quotes with embedded double quotes doubled, so a
    // tablespace USERS gives ALTER TABLESPACE "USERS" ADD.
    String sql = "ALTER TABLESPACE \"" + escapeQuotes(datafile.getTablespace(), '"') + "\" ADD ";
    // Locally managed temporary tablespaces take TEMPFILE; every other tablespace takes DATAFILE.
    if (datafile.isLocalTemporaryTablespace())
    {
      sql += "TEMPFILE ";
    }
    else
    {
      sql += "DATAFILE ";
    }
    // Example: a file /u01/a.dbf of size 100 with unit code 3, autoextend on with increment 10 in
    // unit 3 and an unlimited maximum gives ADD DATAFILE '/u01/a.dbf' SIZE 100M AUTOEXTEND ON NEXT
    // 10M MAXSIZE UNLIMITED.
    sql += getFileSpecClause(datafile) + getAutoextendDefinitionClause(datafile);
    return sql;
  }

  /**
   * Return the generated file specification clause.
   *
   * @param datafile Datafile
   * @return Data File Specification Clause
   */
  private String getFileSpecClause(Datafile datafile)
  {
    // Size and REUSE are built first and the file name is then put in front, so the order is name,
    // SIZE, REUSE.
    String sql = getSizeClause(datafile) + getReuseClause(datafile);

    // This is the localized text for the default option; when the chosen disk group or file name
    // equals it, no name is written and only the size and reuse parts remain.
    String OMFDefault = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("DEFAULT_OPT");

    // ASM files get a '+group...' specification built from the current attributes, while other
    // files get their quoted name.
    if (datafile.isOsmType())
    {
      if (!datafile.getDiskGroup().equals(OMFDefault))
      {
        sql = getOsmAliasFileWithTemplateClause((DatafileAttributes) datafile.getCurrentAttributes()) + sql;
      }
    }
    else if (datafile != null)
    {
      if (!datafile.getFilename().trim().equals(OMFDefault))
      {
        sql = " '" + escapeQuotes(datafile.getName(), '\'') + "'" + sql;
      }
    }
    return sql;
  }

  /**
   * Doubles every occurrence of the given quote character so the value
   * can be embedded within that quote character in a SQL statement.
   */
  private static String escapeQuotes(String value, char quote)
  {
    // Null passes through unchanged. Each character is copied, and a matching quote is copied
    // twice, so it's with quote ' becomes it''s.
    if (value == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      buf.append(c);
      if (c == quote)
      {
        buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Return the ASM file specification clause (disk group, optional
   * template and alias) of a datafile specification.
   */
  public static String getOsmAliasFileWithTemplateClause(DatafileAttributes attr)
  {
    // Without a disk group no ASM specification is produced, and the caller keeps only the size
    // and reuse parts.
    if (attr == null || attr.m_diskGroup == null || attr.m_diskGroup.length() == 0)
    {
      return "";
    }

    // Every non-empty result opens with '+ and closes with a single quote.
    StringBuffer clause = new StringBuffer("'+");

    String dgName = attr.m_diskGroup;
    String template = attr.m_template;
    String aliasPath = attr.m_aliasPath;
    String aliasName = attr.m_aliasName;

    clause.append(escapeQuotes(dgName, '\''));
    if (template != null && !template.trim().equals(""))
    {
      clause.append("(").append(escapeQuotes(template, '\'')).append(")");
    }

    if (aliasPath != null && !aliasPath.trim().equals(""))
    {
      // A path that starts with + carries its own group prefix, so only the part from its first
      // slash is kept; a path with no slash after the first character is dropped. For example,
      // +DATA/dir becomes /dir.
      if (aliasPath.startsWith("+"))
      {
        int index = aliasPath.indexOf("/");
        if (index > 0)
        {
          aliasPath = aliasPath.substring(index);
        }
        else
        {
          aliasPath = "";
        }
      }
      else if (!aliasPath.startsWith("/"))
      {
        // A relative path gets a slash to separate it from the group and template.
        clause.append("/");
      }
      clause.append(escapeQuotes(aliasPath, '\''));
    }

    if (aliasName != null && !aliasName.trim().equals(""))
    {
      // A slash is added only when neither side supplies one. Example: group DATA, template T,
      // path +DATA/dir and name f1 give '+DATA(T)/dir/f1'.
      if (!clause.toString().endsWith("/") &&
          !aliasName.startsWith("/"))
      {
        clause.append("/");
      }
      clause.append(escapeQuotes(aliasName, '\''));
    }

    clause.append("'");
    return clause.toString();
  }

  /**
   * Return the generated size clause.
   */
  private String getSizeClause(Datafile datafile)
  {
    DatafileAttributes current = (DatafileAttributes) datafile.getCurrentAttributes();
    String sizeClause;
    // No SIZE clause is written when an existing file is reused with size 0, or whenever the size
    // is -1. Otherwise a size of 100 with unit code 3 gives " SIZE 100M".
    if ((datafile.isDatafileReuse() && datafile.getDatafileSize() == 0) ||
        datafile.getDatafileSize() == -1)
    {
      sizeClause = "";
    }
    else
    {
      sizeClause = " SIZE " + datafile.getDatafileSize() + getUnit(current.m_sizeUnit);
    }
    return sizeClause;
  }

  /**
   * Return the generated multiplier for unit. (K, M, G, T)
   */
  private String getUnit(short unit)
  {
    // Codes 2 to 5 map to K, M, G and T. Codes 0 and 1 and any unknown code give an empty suffix,
    // so the number is written without a multiplier.
    String unitStr = "";
    switch (unit)
    {
      case 2:  // kbyte
        unitStr = "K";
        break;
      case 3:
        unitStr = "M";
        break;
      case 4:
        unitStr = "G";
        break;
      case 5:
        unitStr = "T";
        break;
      case 0: // BYTE
      case 1: // block
      default:
        break;
    }
    return unitStr;
  }

  /**
   * Return the generated reuse clause.
   */
  private String getReuseClause(Datafile datafile)
  {
    String clause;
    // REUSE is added only when the datafile is flagged for reuse.
    if (datafile.isDatafileReuse())
    {
      clause = " REUSE";
    }
    else
    {
      clause = "";
    }
    return clause;
  }

  /**
   * Return the generated autoextend definition clause.
   */
  private String getAutoextendDefinitionClause(Datafile datafile)
  {
    return getAutoextendDefinitionClause((DatafileAttributes) datafile.getCurrentAttributes());
  }

  /**
   * Used for creation, so it writes the full autoextend setting; with autoextend off it returns an
   * empty string. An increment or maximum of -1 leaves that part out, and the unlimited flag or a
   * maximum of -2 gives MAXSIZE UNLIMITED.
   */
  public String getAutoextendDefinitionClause(DatafileAttributes cur)
  {
    String clause = "";
    if (cur.m_bAutoExtend)
    {
      clause = clause + " AUTOEXTEND ON";

      if (cur.m_increment != -1)
      {
        clause = clause + " NEXT " + cur.m_increment + getUnit(cur.m_incrementUnit);
      }

      if (cur.m_maxSizeUnlimited ||
          cur.m_maxSize == -2)
      {
        clause = clause + " MAXSIZE UNLIMITED";
      }
      else if (cur.m_maxSize != -1)
      {
        clause = clause + " MAXSIZE " + cur.m_maxSize + getUnit(cur.m_maxSizeUnit);
      }
    }
    return clause;
  }

  /**
   * Edit form of the clause: OFF when autoextend is turned off, otherwise ON followed only by the
   * NEXT and MAXSIZE parts that differ from the original. For example, changing only the maximum
   * to 1 in unit 4 gives AUTOEXTEND ON MAXSIZE 1G.
   */
  private String getAutoextendEditClause(DatafileAttributes cur, DatafileAttributes ori)
  {
    String clause = "";
    if (isAutoExtendModified(ori, cur))
    {
      clause = clause + " AUTOEXTEND ";
      if (cur.m_bAutoExtend)
      {
        clause = clause + "ON";
        // increment clause
        if (cur.m_increment != ori.m_increment ||
            cur.m_incrementUnit != ori.m_incrementUnit)
        {
          if (cur.m_increment != -1)
          {
            clause = clause + " NEXT " + cur.m_increment + getUnit(cur.m_incrementUnit);
          }
        }
        // maxsize clause
        if (cur.m_maxSize != ori.m_maxSize ||
            cur.m_maxSizeUnit != ori.m_maxSizeUnit ||
            cur.m_maxSizeUnlimited != ori.m_maxSizeUnlimited)
        {

          if (cur.m_maxSizeUnlimited ||
              cur.m_maxSize == -2 )
          {
            clause = clause + " MAXSIZE UNLIMITED";
          }
          else if (cur.m_maxSize != -1)
          {
            clause = clause + " MAXSIZE " + cur.m_maxSize + getUnit(cur.m_maxSizeUnit);
          }
        }
      }
      else
      {
        clause = clause + "OFF";
      }
    }
    return clause;
  }

  /**
   * Either side being null counts as a change, while both null do not. When autoextend is off on
   * both sides, differences in increment or maximum are ignored, so they produce no statement.
   */
  private boolean isAutoExtendModified(DatafileAttributes ori, DatafileAttributes cur)
  {
    if (ori == null && cur != null) return true;
    if (ori != null && cur == null) return true;
    if (ori == null && cur == null) return false;

    if (cur.m_bAutoExtend != ori.m_bAutoExtend)
      return true;
    else if (cur.m_bAutoExtend)
    {
      if (cur.m_increment != ori.m_increment)
        return true;
      if (cur.m_incrementUnit != ori.m_incrementUnit)
        return true;
      if (cur.m_maxSize != ori.m_maxSize)
        return true;
      if (cur.m_maxSizeUnit != ori.m_maxSizeUnit)
        return true;
      if (cur.m_maxSizeUnlimited != ori.m_maxSizeUnlimited)
        return true;
    }
    return false;
  }

  /**
   * Return the generated edit datafile SQL statements.
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    // Statements run in the order rename, online/offline, resize, autoextend. The rename names the
    // original file and later statements use the current name, so they must follow it. Unchanged
    // aspects give empty strings that are skipped, and an unchanged file yields an empty Vector.
    Datafile datafile = (Datafile) object;
    DatafileAttributes current = (DatafileAttributes) datafile.getCurrentAttributes();
    DatafileAttributes original = (DatafileAttributes) datafile.getOriginalAttributes();
  // prepare the statements
    Vector stmts = new Vector();
    String stmt;

    stmt = getRenameEditSQL(current, original);
    if (stmt != null && stmt.length() > 0) {
      stmts.addElement(stmt);
    }

    stmt = getOnlineEditSQL(current, original);
    if (stmt != null && stmt.length() > 0) {
      stmts.addElement(stmt);
    }

    stmt = getResizeEditSQL(current, original);
    if (stmt != null && stmt.length() > 0) {
      stmts.addElement(stmt);
    }

    stmt = getAutoExtendEditSQL(current, original, datafile);
    if (stmt != null && stmt.length() > 0) {
      stmts.addElement(stmt);
    }

    return stmts;
  }

 private String getRenameEditSQL(DatafileAttributes current, DatafileAttributes original)
 {
   String stmt;					
   // Names are compared exactly, so a change of case alone also produces a rename.
   if (!current.name.equals(original.name)) {
     stmt = "ALTER DATABASE RENAME FILE '" + escapeQuotes(original.name, '\'') + "' TO '" + escapeQuotes(current.name, '\'') + "'";
   } else {
    // no change on this aspect
    stmt = "";
   }
   return stmt;
 }

  private String getOnlineEditSQL(DatafileAttributes current, DatafileAttributes original)
  {
    String stmt = "";
    // Only a change of the online flag produces a statement, and current.m_bTemp picks the
    // TEMPFILE or DATAFILE header.
    if (current.m_bOnline != original.m_bOnline)
    {
      stmt = getEditDatafileHeader(current.m_bTemp, current.name);
      if (current.m_bOnline)
      {
        stmt = stmt + " ONLINE";
      }
      else
      {
        stmt = stmt + " OFFLINE";
      }
    }
    return stmt;
  }

  private String getResizeEditSQL(DatafileAttributes current, DatafileAttributes original)
  {
    String stmt = "";
	  // A change of unit alone also triggers RESIZE. For example, 1024 in K changed to 1 in M
	  // gives RESIZE 1M although the byte count is the same.
	  if (current.m_size != original.m_size ||
	      current.m_sizeUnit != original.m_sizeUnit)
	{
	  stmt = getEditDatafileHeader(current.m_bTemp, current.name);
	  stmt = stmt + " RESIZE " + current.m_size + getUnit(current.m_sizeUnit);
	}
    return stmt;
  }

  public String getAutoExtendEditSQL(DatafileAttributes current, DatafileAttributes original, Datafile datafile)
  {
    String stmt = "";
    // The result is the file header followed by the edit clause, such as the header plus
    // AUTOEXTEND OFF.
    if (isAutoExtendModified(original, current))
    {
      stmt = getEditDatafileHeader(current.m_bTemp, current.name);
      stmt = stmt + " " + getAutoextendEditClause(current, original);
    }
    return stmt;
  }

  /**
   * Returns the generated string (without any ";") that specifies
   * which datafile to alter.
   * @param isTempFile Indicate if this is a temp file
   * @param fileName Filename
   * @return the generated string (without any ";") that specifies
   * which datafile to alter.
   */
  protected String getEditDatafileHeader(boolean isTempFile, String fileName)
  {
    // Overridable so a subclass can reject or change the header; the file name is escaped for
    // single quotes.
    String header = "ALTER DATABASE ";
    if (isTempFile)
    {
      header = header + "TEMPFILE '";
    }
    else
    {
      header = header + "DATAFILE '";
    }
    header = header + escapeQuotes(fileName, '\'') + "'";
    return header;
  }

  /**
   * Datafiles are never dropped through this generator, and every call throws.
   */
  public Vector getDropSQLs(DBObject object)
  {
    throw new RuntimeException("Cannot drop datafiles.");
  }
}
