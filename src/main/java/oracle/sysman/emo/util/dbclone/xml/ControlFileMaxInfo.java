package oracle.sysman.emo.util.dbclone.xml;

/**
 * The MAX... limits and the character set of a control file, as text.
 */
public class ControlFileMaxInfo
{
  public String maxLogfiles;
  public String maxLogmembers;
  public String maxDatafiles;
  public String maxInstances;
  public String maxArchlogs;
  public String characterSet;
}
