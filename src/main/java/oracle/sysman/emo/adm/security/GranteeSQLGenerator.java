package oracle.sysman.emo.adm.security;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.util.jdk.SortedList;

/**
 * The base SQL generator of users and roles: it builds the GRANT and REVOKE statements of the
 * grantee's roles, system, object, column and consumer group privileges, and the default roles
 * of a user, from the difference of its original and current GranteeAttributes.
 */
public abstract class GranteeSQLGenerator extends DBObjectSQLGenerator
{
  /** The statements of the grantee and of its grants. */
  public static final short ALL_SQL = 0;
  /** The statements of the grantee itself. */
  public static final short GRANTEE_ONLY = 1;
  /** The grant and revoke statements. */
  public static final short PRIVS_ONLY = 2;
  /** The statement of the default roles of a user. */
  public static final short DEFAULT_ROLES_ONLY = 3;

  private static final String WITH_ADMIN = " WITH ADMIN OPTION";
  private static final String WITH_GRANT = " WITH GRANT OPTION";

  /**
   * Replaces each %s of the statement with the next item of the list; missing items insert
   * nothing.
   */
  protected String doShowSQLText(String stmt, ParamList subs)
  {
    return doSubs(stmt, subs == null ? null : subs.getIDLRepresentation());
  }

  /**
   * The grant statements of the grantee for the type of action: PRIVS_ONLY gives the grants and
   * revokes, DEFAULT_ROLES_ONLY the default roles of a user, ALL_SQL both. On create, all current
   * items are granted.
   */
  protected Vector granteeSQLs(BaseAdminObject object, short type, boolean isCreating)
  {
    Vector sqls = new Vector();
    Grantee grantee = (Grantee)object;
    String name = grantee.getName();
    GranteeAttributes current = (GranteeAttributes)grantee.getCurrentAttributes();
    GranteeAttributes original = (GranteeAttributes)grantee.getOriginalAttributes();
    if (isCreating || original == null)
    {
      original = (GranteeAttributes)current.clone();
      original.sysPrivList.removeAllElements();
      original.roleList.removeAllElements();
      original.objPrivList.removeAllElements();
      original.columnPrivList.removeAllElements();
      original.consumerGroupPrivList.removeAllElements();
    }

    if (type == ALL_SQL || type == PRIVS_ONLY)
    {
      // system privileges
      Vector[] d = diff(original.sysPrivList, current.sysPrivList, new SysPrivList(),
                        SysPrivList.NAME_MASK | SysPrivList.ADMIN_MASK);
      for (int i = 0; i < d[0].size(); i++)
        sqls.add(doSubs(GranteeSQLList.SysPrivRevoke, new String[] {((SysPriv)d[0].elementAt(i)).name, name}));
      for (int i = 0; i < d[2].size(); i++)
      {
        SysPriv priv = (SysPriv)d[2].elementAt(i);
        if (!priv.isAdmin)
          sqls.add(doSubs(GranteeSQLList.SysPrivRevoke, new String[] {priv.name, name}));
        sqls.add(doSubs(GranteeSQLList.SysPrivGrant, new String[] {priv.name, name, priv.isAdmin ? WITH_ADMIN : ""}));
      }
      for (int i = 0; i < d[1].size(); i++)
      {
        SysPriv priv = (SysPriv)d[1].elementAt(i);
        sqls.add(doSubs(GranteeSQLList.SysPrivGrant, new String[] {priv.name, name, priv.isAdmin ? WITH_ADMIN : ""}));
      }

      // roles
      d = diff(original.roleList, current.roleList, new RoleItemList(),
               RoleItemList.NAME_MASK | RoleItemList.ADMIN_MASK);
      for (int i = 0; i < d[0].size(); i++)
        sqls.add(doSubs(GranteeSQLList.RoleRevoke, new String[] {((RoleItem)d[0].elementAt(i)).name, name}));
      for (int i = 0; i < d[2].size(); i++)
      {
        RoleItem role = (RoleItem)d[2].elementAt(i);
        if (!role.isAdmin)
          sqls.add(doSubs(GranteeSQLList.RoleRevoke, new String[] {role.name, name}));
        sqls.add(doSubs(GranteeSQLList.RoleGrant, new String[] {role.name, name, role.isAdmin ? WITH_ADMIN : ""}));
      }
      for (int i = 0; i < d[1].size(); i++)
      {
        RoleItem role = (RoleItem)d[1].elementAt(i);
        sqls.add(doSubs(GranteeSQLList.RoleGrant, new String[] {role.name, name, role.isAdmin ? WITH_ADMIN : ""}));
      }

      // object privileges
      d = diff(original.objPrivList, current.objPrivList, new ObjPrivList(), 15);
      Vector revoked = d[0];
      revoked.addAll(d[2]);
      for (int i = 0; i < revoked.size(); i++)
      {
        ObjPriv priv = (ObjPriv)revoked.elementAt(i);
        sqls.add(doSubs(GranteeSQLList.ObjPrivRevoke, new String[] {priv.privilege, priv.schemaName, priv.objectName, name}));
      }
      Vector granted = d[2];
      granted.addAll(d[1]);
      for (int i = 0; i < granted.size(); i++)
      {
        ObjPriv priv = (ObjPriv)granted.elementAt(i);
        sqls.add(doSubs(GranteeSQLList.ObjPrivGrant, new String[] {priv.privilege, "", priv.schemaName, priv.objectName, name, priv.isGrantable ? WITH_GRANT : ""}));
      }

      // column privileges: a revoke takes the privilege off the whole object
      d = diff(original.columnPrivList, current.columnPrivList, new ColumnPrivList(), 31);
      revoked = d[0];
      revoked.addAll(d[2]);
      for (int i = 0; i < revoked.size(); i++)
      {
        ColumnPriv priv = (ColumnPriv)revoked.elementAt(i);
        sqls.add(doSubs(GranteeSQLList.ObjPrivRevoke, new String[] {priv.privilege, priv.schemaName, priv.objectName, name}));
      }
      granted = d[2];
      granted.addAll(d[1]);
      for (int i = 0; i < granted.size(); i++)
      {
        ColumnPriv priv = (ColumnPriv)granted.elementAt(i);
        sqls.add(doSubs(GranteeSQLList.ColPrivGrant, new String[] {priv.privilege, priv.columnName, priv.schemaName, priv.objectName, name, priv.isGrantable ? WITH_GRANT : ""}));
      }

      // consumer groups
      d = diff(original.consumerGroupPrivList, current.consumerGroupPrivList, new ConsumerGroupPrivList(),
               ConsumerGroupPrivList.NAME_MASK | ConsumerGroupPrivList.GRANT_MASK);
      revoked = d[0];
      revoked.addAll(d[2]);
      for (int i = 0; i < revoked.size(); i++)
        sqls.add(doSubs(GranteeSQLList.ConsumerGroupRevoke, new String[] {name, ((ConsumerGroupPriv)revoked.elementAt(i)).groupName}));
      granted = d[2];
      granted.addAll(d[1]);
      for (int i = 0; i < granted.size(); i++)
      {
        ConsumerGroupPriv group = (ConsumerGroupPriv)granted.elementAt(i);
        sqls.add(doSubs(GranteeSQLList.ConsumerGroupGrant, new String[] {name, group.groupName, group.isGrantable ? "TRUE" : "FALSE"}));
      }
      ConsumerGroupPriv initial = current.consumerGroupPrivList.findInitialConsumerGroup();
      ConsumerGroupPriv oldInitial = original.consumerGroupPrivList.findInitialConsumerGroup();
      String initialName = (initial == null) ? null : initial.groupName;
      String oldInitialName = (oldInitial == null) ? null : oldInitial.groupName;
      if (initialName != null && !initialName.equals(oldInitialName))
        sqls.add(doSubs(GranteeSQLList.SetInitialConsumerGroup, new String[] {name, initialName}));
    }

    if ((type == ALL_SQL || type == DEFAULT_ROLES_ONLY) && grantee.isUserObject())
    {
      String roles = defaultRoles(current.roleList);
      if (isCreating ? !roles.equals("ALL") : !roles.equals(defaultRoles(original.roleList)))
        sqls.add(doSubs(GranteeSQLList.RoleDefaultChange, new String[] {name, roles}));
    }
    return sqls;
  }

  /**
   * ALL when every granted role is a default role, NONE when none is, else the quoted names of
   * the default roles.
   */
  private static String defaultRoles(RoleItemList roles)
  {
    StringBuffer list = new StringBuffer();
    int count = 0;
    for (int i = 0; i < roles.size(); i++)
    {
      RoleItem role = (RoleItem)roles.elementAt(i);
      if (role.isDefault)
      {
        if (count++ > 0)
          list.append(", ");
        list.append('"').append(role.name).append('"');
      }
    }
    if (count == roles.size())
      return "ALL";
    return (count == 0) ? "NONE" : list.toString();
  }

  /**
   * The items only in the original list, those only in the current one, and the current values
   * of the items whose fields of mask changed.
   */
  private static Vector[] diff(SortedList original, SortedList current, SortedList empty, int mask)
  {
    SortedList deleted = (SortedList)empty.clone();
    SortedList added = (SortedList)empty.clone();
    SortedList oldValues = (SortedList)empty.clone();
    SortedList newValues = (SortedList)empty.clone();
    SortedList.diff(original, current, deleted, added, oldValues, newValues, mask);
    return new Vector[] {deleted, added, newValues};
  }
}
