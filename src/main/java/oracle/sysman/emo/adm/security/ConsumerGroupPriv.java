package oracle.sysman.emo.adm.security;

/**
 * A consumer group a grantee may switch to: whether with the grant option, whether it is the
 * grantee's initial group, whether it was granted before the edit (isOld) and whether it is
 * selected on the page.
 */
public class ConsumerGroupPriv implements Comparable
{
  public String groupName;
  public boolean isGrantable = false;
  public boolean isInitialGroup = false;
  public boolean isOld = false;
  public boolean isSelected = false;

  public int compareTo(Object o)
  {
    ConsumerGroupPriv priv = (ConsumerGroupPriv) o;
    return this.groupName.compareTo(priv.groupName);
  }
}
