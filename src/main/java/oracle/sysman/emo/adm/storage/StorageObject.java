package oracle.sysman.emo.adm.storage;

import java.sql.SQLException;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A storage object of a database: a tablespace, datafile, control file or redo log. Its files
 * are kept either in a file system ("FILESYSTEM") or in an automatic storage disk group ("OSM");
 * with Oracle-managed files (OMF) the database names them in its default directory.
 */
public abstract class StorageObject extends DBObject
{
  private String m_storageType = "FILESYSTEM";

  public void setStorageType(String storageType)
  {
    m_storageType = storageType;
  }

  public String getStorageType()
  {
    return m_storageType;
  }

  public boolean isOsmType()
  {
    return "OSM".equals(m_storageType);
  }

  public boolean isFileSystemType()
  {
    return "FILESYSTEM".equals(m_storageType);
  }

  /**
   * True when the database creates its files itself, in the directory that db_create_file_dest
   * names.
   */
  public boolean isOMF()
  {
    String dir = getOMFDir();
    return dir != null && dir.length() > 0;
  }

  /**
   * The directory of Oracle-managed datafiles, or null when not set or not readable.
   */
  public String getOMFDir()
  {
    return getParameter("db_create_file_dest");
  }

  /**
   * The directory of Oracle-managed redo log files: db_create_online_log_dest_1, else the
   * datafile directory.
   */
  public String getOMFPath()
  {
    String path = getParameter("db_create_online_log_dest_1");
    return (path == null || path.length() == 0) ? getOMFDir() : path;
  }

  /**
   * "\" when the path holds a backslash (a Windows path), else "/".
   */
  protected String getPathDelimiter(String path)
  {
    return (path.lastIndexOf("\\") != -1) ? "\\" : "/";
  }

  private String getParameter(String name)
  {
    EMConnection conn = getEMConnection();
    if (conn == null)
      return null;
    try
    {
      return conn.getDatabaseParameter(name);
    }
    catch (SQLException e)
    {
      return null;
    }
  }
}
