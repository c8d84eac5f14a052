package oracle.sysman.emo.adm.security;

/**
 * A privilege on a column of an object granted to a grantee, and whether with the grant option.
 */
public class ColumnPriv
{
  public String privilege;
  public String schemaName;
  public String objectName;
  public String columnName;
  public boolean isGrantable = false;

  public ColumnPriv()
  {
  }

  public ColumnPriv(String privilege, String schemaName, String objectName, String columnName,
                    boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.columnName = columnName;
    this.isGrantable = isGrantable;
  }
}
