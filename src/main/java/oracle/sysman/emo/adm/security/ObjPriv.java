package oracle.sysman.emo.adm.security;

/**
 * A privilege on an object granted to a grantee: whether with the grant option and whether it
 * was granted before the edit (isOld).
 */
public class ObjPriv
{
  public String privilege;
  public String schemaName;
  public String objectName;
  public boolean isGrantable = false;
  public boolean isOld = false;

  public ObjPriv()
  {
  }

  public ObjPriv(String privilege, String schemaName, String objectName, boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.isGrantable = isGrantable;
  }
}
