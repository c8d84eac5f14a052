package oracle.sysman.emo.adm.security;

/**
 * A system privilege of a grantee: its name, whether granted with the admin option, whether it
 * was granted before the edit (isOld) and whether it is selected on the page. objectName names
 * the object of the few privileges that have one.
 */
public class SysPriv
{
  public String name;
  public String objectName;
  public boolean isAdmin = false;
  public boolean isOld = false;
  public boolean isSelected = false;
}
