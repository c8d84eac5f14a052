package oracle.sysman.emo.adm.instance.recovery;

/**
 * One archive log destination (log_archive_dest_n) as text: where it goes, the target (PRIMARY
 * or STANDBY), binding (MANDATORY or OPTIONAL), reopen seconds, quota and status.
 */
public class LogArchiveDestStruct implements Cloneable
{
  public String destination;
  public String target;
  public String binding;
  public String reopen_secs;
  public String quota;
  public String status;

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
