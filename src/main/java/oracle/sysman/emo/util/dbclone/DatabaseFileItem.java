package oracle.sysman.emo.util.dbclone;

/**
 * One file of a database to clone, as the clone pages list it: its name, the name it gets in the
 * clone, its status and, depending on its kind, its datafile number, log group or tempfile
 * number. Control files have no number.
 */
public class DatabaseFileItem
{
  public String name;
  public String newName;
  public String status;
  public String datafileID;
  public String logGroup;
  public String tempFileID;
}
