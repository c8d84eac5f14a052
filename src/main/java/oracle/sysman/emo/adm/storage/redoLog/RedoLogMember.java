/*
 * Describes one member file of a redo log group. With file system storage it is a directory and
 * name; with OSM storage it is a disk group, template, alias name and alias path. The setter
 * accepts only OSM and FILESYSTEM as the storage type, and that type decides how paths are
 * compared: plain directory plus name, or alias path with any leading "+group/" stripped plus
 * alias name. The ordinal stays at -1 until a RedoLogMemberList assigns one.
 */
package oracle.sysman.emo.adm.storage.redoLog;

public class RedoLogMember
{
  /**
   * Identifier assigned by RedoLogMemberList; -1 until then.
   */
  public int         m_ordinal;
  public String      m_memberName;
  public boolean     m_memberReuse;
  /**
   * Joined directly to m_memberName in fullPathEquals with no separator, so it must end with one
   * to match a full path.
   */
  public String      m_filePath;
  public boolean     m_creating;
   
  public String      m_OMFPath;

  public String      m_diskGroup;
  public String      m_template;
  public String      m_aliasName;
  public String      m_aliasPath;
  public String      m_storageType;
  /**
   * Not copied by copyFromMember or by the list's clone.
   */
  private short      m_editMemberIndex;

  public static final int FILE_NAME_COL = 0;
  public static final int FILE_DIR_COL  = 1;
  public static final int NUM_COLS  = 2;

  public RedoLogMember()
  {
    m_ordinal      = -1;
    m_memberName   = "";
    m_memberReuse  = false;
    m_filePath     = "";
    m_creating     = false;
    m_OMFPath      = "";

    m_diskGroup    = "";
    m_template     = "";
    m_aliasName    = "";
    m_aliasPath    = "";
    m_storageType  = "FILESYSTEM";

    m_editMemberIndex = -1;
  }

  public RedoLogMember(int ordinal)
  {
    this();
    m_ordinal = ordinal;
  }

  public RedoLogMember(String memberName, String filePath)
  {
    this();
    m_memberName = memberName;
    m_filePath   = filePath;
  }

  public RedoLogMember(int ordinal, String memberName, String filePath)
  {
    this();
    m_ordinal    = ordinal;
    m_memberName = memberName;
    m_filePath   = filePath;
  }

  public void setEditMemberIndex(short index)
  {
    m_editMemberIndex = index;
  }

  public short getEditMemberIndex()
  {
    return m_editMemberIndex;
  }

  /**
   * Returns false for null. When both members are OSM it defers to osmAttrEquals; otherwise
   * directory and name are joined on each side, e.g. "/u01/" + "redo1.log" gives "/u01/redo1.log".
   */
  public boolean fullPathEquals(RedoLogMember that)
  {
    boolean equals = false;

    if(null != that)
    {
      if(isMemberOsmType() && that.isMemberOsmType())
        equals = osmAttrEquals(that);
      else
      {
        String thisFullPath = new StringBuffer().append(m_filePath).
                              append(m_memberName).toString();
        String thatFullPath = new StringBuffer().append(that.m_filePath).
                              append(that.m_memberName).toString();
        equals = thisFullPath.equals(thatFullPath);
      }
   }
    return equals;
  }

  public boolean isMemberOsmType()
  {
    return "OSM".equals(m_storageType);
  }

  /**
   * Gives the same answer as isMemberOsmType.
   */
  public boolean isMemberOsmFeasible()
  {
    return isMemberOsmType();
  }

  /**
   * Any other value, null included, leaves the type unchanged.
   */
  public void setMemberStorageType(String stgType)
  {
    m_storageType = ("OSM".equals(stgType) ||
                     "FILESYSTEM".equals(stgType))
                    ? stgType: m_storageType;
  }

  public String getMemberStorageType()
  {
    return m_storageType;
  }

  public void setMemberAliasName(String name)
  {
    m_aliasName = name;
  }

  /**
   * A disk group prefix is cut at the first slash, so "+DG/db/log" stores "/db/log" and "+DG"
   * stores ""; other paths are stored as given, and null is ignored.
   */
  public void setMemberAliasPath(String path)
  {
    int index = 0;
    if (path != null)
    {
      if (path.startsWith("+"))
      {
        index = path.indexOf("/");
        m_aliasPath = (index > 0) ? path.substring(index) : "";
      }
      else
        m_aliasPath = path;
    }
  }

  /**
   * A null or empty disk group switches the type to FILESYSTEM and leaves the OSM fields as they
   * were.
   */
  public void setupOsmAttributes(String diskGroup, String template,
                                 String aliasName, String aliasPath)
  {
    if (null == diskGroup || diskGroup.equals(""))
      m_storageType = "FILESYSTEM";
    else
    {
      m_storageType = "OSM";
      m_diskGroup = diskGroup;
      m_template  = template;
      m_aliasName = aliasName;
      m_aliasPath = aliasPath;
    }
  }

  public boolean osmAttrEquals(RedoLogMember that)
  {
    boolean equals = false;

    // To take care of parsing between OSM disk group path and full path

    if(null != that)
    {
      String thisCompAliasPath = "";
      String thatCompAliasPath = "";

      // A null alias path compares as empty.
      if (null != m_aliasPath)
        thisCompAliasPath = parsePath(m_aliasPath);

      if (null != that.m_aliasPath)
        thatCompAliasPath = parsePath(that.m_aliasPath);

      String thisFullPath = new StringBuffer().append(thisCompAliasPath).
                            append(m_aliasName).toString();
      String thatFullPath = new StringBuffer().append(thatCompAliasPath).
                            append(that.m_aliasName).toString();
      equals = thisFullPath.equals(thatFullPath);
   }

    return equals;
  }

  /**
   * "+DG/db/log" becomes "db/log" and "+DG" becomes ""; a path not starting with "+" comes back
   * unchanged, so "db/log" and "+DG/db/log" compare equal.
   */
  private static String parsePath(String origPath)
  {
    String newPath = origPath;
    int i = 0;

    if(null != origPath && !origPath.equals("") && origPath.startsWith("+"))
    {
      newPath = origPath.substring(1);
      i = newPath.indexOf("/");
      if (i > 0)
        newPath = newPath.substring(i+1);
      else
        newPath = "";
    }

    return newPath;
  }

  /**
   * Fields wrapped in new String must be non-null in source or this throws NullPointerException;
   * this object's m_editMemberIndex is kept.
   */
  public void copyFromMember(RedoLogMember source)
  {
    this.m_ordinal  = source.m_ordinal;
    this.m_memberName = new String(source.m_memberName);
    this.m_memberReuse = source.m_memberReuse;
    this.m_filePath = source.m_filePath;
    this.m_creating = source.m_creating;
    this.m_OMFPath = source.m_OMFPath;

    this.m_diskGroup = new String(source.m_diskGroup);
    this.m_template = new String(source.m_template);
    this.m_aliasName = new String(source.m_aliasName);
    this.m_aliasPath = new String(source.m_aliasPath);
    this.m_storageType = new String(source.m_storageType);
  }
}
