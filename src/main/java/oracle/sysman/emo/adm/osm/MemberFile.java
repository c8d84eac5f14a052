/*
 * Mutable holder for one file or alias entry, with each attribute kept as a string set through its
 * own setter. Nothing is checked or converted, so a null set here is returned unchanged by the
 * getter. name and systemName are stored separately, and the flag fields isDir and isSystem are
 * strings, not booleans.
 */
package oracle.sysman.emo.adm.osm;

public class MemberFile
{

  /**
   * Fixed counts for file rows and alias rows; no code shown here reads them.
   */
  public static final int FILE_COLUMN_COUNT = 7;
  public static final int ALIAS_COLUMN_COUNT = 1;
  public String name;
  public String type;
  public String redundancy;
  public String blockSize;
  public String blocks;
  public String size;
  public String striped;
  public String creationDate;
  public String systemLink;
  public String isDir;
  public String isSystem;
  public String systemName;

  public MemberFile()
  {
  }

  public void setName(String val)
  {
    name = val;
  }

  public String getName()
  {
    return name;
  }

  public void setSystemName(String val)
  {
    systemName = val;
  }

  public String getSystemName()
  {
    return systemName;
  }

  public void setType(String val)
  {
    type = val;
  }

  public String getType()
  {
    return type;
  }

  public void setRedundancy(String val)
  {
    redundancy = val;
  }

  public String getRedundancy()
  {
    return redundancy;
  }

  public void setBlockSize(String val)
  {
    blockSize = val;
  }

  public String getBlockSize()
  {
    return blockSize;
  }

  public void setBlocks(String val)
  {
    blocks = val;
  }

  public String getBlocks()
  {
    return blocks;
  }

  public void setSize(String val)
  {
    size = val;
  }

  public String getSize()
  {
    return size;
  }

  public void setStriped(String val)
  {
    striped = val;
  }

  public String getStriped()
  {
    return striped;
  }

  public void setCreationDate(String val)
  {
    creationDate = val;
  }

  public String getCreationDate()
  {
    return creationDate;
  }

  /**
   * Stores the link to the system-named file without any check.
   */
  public void setSystemLink(String slink)
  {
    systemLink = slink;
  }

  public String getSystemLink()
  {
    return systemLink;
  }

  public void setIsSystem(String isSys)
  {
    isSystem = isSys;
  }

  public String getIsSystem()
  {
    return isSystem;
  }

  /**
   * The directory flag is kept as given; callers compare its string value themselves.
   */
  public void setIsDir(String isD)
  {
    isDir = isD;
  }

  public String getIsDir()
  {
    return isDir;
  }
}
