package oracle.sysman.emo.util.dbclone;

/**
 * One tempfile of the database to clone, as text: file number, tablespace, size and its
 * autoextend settings.
 */
public class TempFileAttributes
{
  public String fileID;
  public String tableSpace;
  public String size;
  public String autoExtend;
  public String nextSize;
  public String maxSize;
}
