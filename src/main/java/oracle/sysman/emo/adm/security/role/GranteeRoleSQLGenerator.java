package oracle.sysman.emo.adm.security.role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.GranteeSQLGenerator;
import oracle.sysman.emo.adm.security.RoleItem;
import oracle.sysman.emo.adm.security.RoleItemList;

/**
 *  SQL generator for grantee role.
 */
public class GranteeRoleSQLGenerator extends GranteeSQLGenerator
{
  /**
   *  The singleton instance.
   */
  private static GranteeRoleSQLGenerator s_instance = null;

  /**
   *  Gets the singleton instance of this class.
   */
  public static GranteeRoleSQLGenerator getInstance() {
    if(s_instance == null) {
      s_instance = new GranteeRoleSQLGenerator();
    }
    return s_instance;
  }

  private GranteeRoleSQLGenerator() { }

  /**
   *  Gets all the SQLs that must be executed to create this grantee.
   */
  public Vector getCreateSQLs(BaseAdminObject object) {
    return getDefinitionSQLs(object, true, ALL_SQL);
  }

  /**
   *  Gets all the SQLs that must be executed to edit this grantee.
   */
  public Vector getEditSQLs(BaseAdminObject object) {
    return getDefinitionSQLs(object, false, ALL_SQL);
  }

  private Vector getDefinitionSQLs(BaseAdminObject object, boolean isCreating, short privs) {
    Vector granteesqls = new Vector();

        boolean flag=false;

        GranteeRole role=(GranteeRole)object;
        identifierName(role.getName());

        String query = new StringBuffer ("REVOKE \"%s\" FROM "
		                                     .substring(0, "REVOKE \"%s\" FROM ".indexOf("%s")))
											     .append(role.getName())
												 .append("\" FROM ")
												 .toString();

    StringBuffer newquery=new StringBuffer(query);

    for (int i = 0; i < role.getModifiedUsers().size(); i++)
    {
     if ( ((RoleItem)role.getModifiedUsers().elementAt(i)).tobeDeleted == true)
     {
       if (flag)
       {
         newquery.append(",");
       }
       newquery.append("\"");
       newquery.append(identifierName(((RoleItem)role.getModifiedUsers().elementAt(i)).name));
       newquery.append("\"");
       flag= true;

     }
    }


    if (flag)
    {
      granteesqls.add(newquery.toString());
    }

    RoleItemList originalusers=role.getOriginalUsers();
    RoleItemList addedusers=role.getAddedUsers();

    Collections.sort(originalusers);

    for (int i=0; i < addedusers.size(); i++)
    {
      int f=Collections.binarySearch(originalusers, (RoleItem)addedusers.elementAt(i));
      if (f>=0)
      {
        RoleItem origroleitem=(RoleItem)originalusers.elementAt(f);
        identifierName(origroleitem.name);

      if (origroleitem.isDefault == true && ((RoleItem)addedusers.elementAt(i)).isDefault == false)
      {

        ArrayList  otherdefaultroles=role.getOtherDefaultRolesForUser(origroleitem.name);

        if (otherdefaultroles.size()==0)
        {

           String nonesql=new StringBuffer("ALTER USER \"").append(origroleitem.name).append ("\" DEFAULT ROLE NONE").toString();

           granteesqls.add(nonesql);
        }
        else
        {
           StringBuffer otherdefaultrolesql= new StringBuffer (new StringBuffer ("ALTER USER \"").append(origroleitem.name).append ("\" DEFAULT ROLE ").toString());

           for (int z=0; z < otherdefaultroles.size(); z++)
           {
             otherdefaultrolesql.append ((String)otherdefaultroles.get(z));
             if (z != otherdefaultroles.size()-1)
             {
               otherdefaultrolesql.append(",");
             }
           }

	   granteesqls.add(otherdefaultrolesql.toString());

        }

      }
      else if (origroleitem.isDefault ==false && ((RoleItem)addedusers.elementAt(i)).isDefault==true)
      {
        ArrayList otherdefaultroles=role.getOtherDefaultRolesForUser(origroleitem.name);

        if (otherdefaultroles.size()==0)
        {
           String allsql=new StringBuffer("ALTER USER \"").append(origroleitem.name).append ("\" DEFAULT ROLE ALL").toString();

           granteesqls.add(allsql);
        }
        else
        {
           StringBuffer otherdefaultrolesql= new StringBuffer (new StringBuffer ("ALTER USER \"").append(origroleitem.name).append ("\" DEFAULT ROLE ").toString());

           for (int z=0; z < otherdefaultroles.size(); z++)
           {
             otherdefaultrolesql.append ((String)otherdefaultroles.get(z));
             otherdefaultrolesql.append(",");
           }
           otherdefaultrolesql.append("\"").append(role.getName()).append("\"");

	   granteesqls.add(otherdefaultrolesql.toString());
        }

       }

      if (origroleitem.isAdmin != ((RoleItem)addedusers.elementAt(i)).isAdmin)
       {
         String revokesql=new StringBuffer("REVOKE \"")
                                          .append(role.getName())
                                          .append("\" FROM \"")
                                          .append(origroleitem.name)
                                          .append("\"")
                                    .toString();
         granteesqls.add(revokesql);
       }

      if (((RoleItem)addedusers.elementAt(i)).isAdmin==true && origroleitem.isAdmin != ((RoleItem)addedusers.elementAt(i)).isAdmin)
       {
         String grantadminsql=new StringBuffer("GRANT \"")
         .append(role.getName())
         .append("\" TO \"")
         .append(origroleitem.name)
         .append("\" WITH ADMIN OPTION")
         .toString();

         granteesqls.add(grantadminsql);
       }
        else if (((RoleItem)addedusers.elementAt(i)).isAdmin==false && origroleitem.isAdmin != ((RoleItem)addedusers.elementAt(i)).isAdmin)
       {
        String grantsql=new StringBuffer("GRANT \"")
         .append(role.getName())
         .append("\" TO \"")
         .append(origroleitem.name).append("\"")
         .toString();
        granteesqls.add(grantsql);
       }

     }
     else //user grant has been added
      {
          String grantadminsql=null;
          identifierName(((RoleItem)addedusers.elementAt(i)).name);

          if (((RoleItem)addedusers.elementAt(i)).isAdmin==true)
          {
           grantadminsql=new StringBuffer("GRANT \"")
            .append(role.getName())
            .append("\" TO \"")
            .append(((RoleItem)addedusers.elementAt(i)).name)
            .append("\" WITH ADMIN OPTION")
            .toString();
            granteesqls.add(grantadminsql);
          }
          else
          {
            grantadminsql=new StringBuffer("GRANT \"")
            .append(role.getName())
            .append("\" TO \"")
            .append(((RoleItem)addedusers.elementAt(i)).name)
            .append("\"")
            .toString();
            granteesqls.add(grantadminsql);
          }

          if (((RoleItem)addedusers.elementAt(i)).isDefault==false)
          {
           ArrayList otherdefaultroles=role.getOtherDefaultRolesForUser(((RoleItem)addedusers.elementAt(i)).name);

           if (otherdefaultroles.size()==0)
           {
              String nonedefsql=new StringBuffer("ALTER USER \"").append(((RoleItem)addedusers.elementAt(i)).name).append ("\" DEFAULT ROLE NONE").toString();

              granteesqls.add(nonedefsql);
           }
           else
           {
              StringBuffer otherdefaultrolesql= new StringBuffer (new StringBuffer ("ALTER USER \"").append(((RoleItem)addedusers.elementAt(i)).name).append ("\" DEFAULT ROLE ").toString());

                for (int z=0; z < otherdefaultroles.size(); z++)
                {
                  otherdefaultrolesql.append ((String)otherdefaultroles.get(z));
                  if (z != otherdefaultroles.size()-1)
                  {
                    otherdefaultrolesql.append(",");
                  }
                }

                granteesqls.add(otherdefaultrolesql.toString());
           }
          }
      }
   }

   flag=false;

// check the roles 

     String rolequery = new StringBuffer ("REVOKE \"%s\" FROM "
		                                     .substring(0, "REVOKE \"%s\" FROM ".indexOf("%s")))
											     .append(role.getName())
												 .append("\" FROM ")
												 .toString();

    StringBuffer newrolequery=new StringBuffer(rolequery);

    for (int i = 0; i < role.getModifiedRoles().size(); i++)
    {
     if (((RoleItem)role.getModifiedRoles().elementAt(i)).tobeDeleted == true)
     {
       if (flag)
       {
         newrolequery.append(",");
       }
       newrolequery.append("\"");
       newrolequery.append(identifierName(((RoleItem)role.getModifiedRoles().elementAt(i)).name));
       newrolequery.append("\"");
	      
       flag=true;
     }
    }

    if (flag)
    {granteesqls.add(newrolequery.toString());}

    RoleItemList addedroles=role.getAddedRoles();
    RoleItemList originalroles=role.getOriginalRoles();

    Collections.sort(originalroles);

    for (int y=0; y < addedroles.size(); y++)
    {
       int f=Collections.binarySearch(originalroles, (RoleItem)addedroles.elementAt(y));
       if (f<0)
       {
         String grantsql=new StringBuffer("GRANT \"")
         .append(role.getName())
         .append("\" TO \"")
         .append(identifierName(((RoleItem)addedroles.elementAt(y)).name))
         .append("\"")
         .toString();
         granteesqls.add(grantsql);
       }
    }

   return granteesqls;
  }

  /**
   *  Gets all the SQLs that must be executed to drop this grantee.
   */
  public Vector getDropSQLs(DBObject object) {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  private String getDropSQL(DBObject object) {
    String sql = "DROP ROLE \"%s\"";
    Role role = (Role)object;
    String[] bindings = new String[2];
    bindings[0] = identifierName(role.getName());
    return doSubs(sql, bindings);
  }

  private static String identifierName(String name) {
    if (name != null && (name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0)) {
      throw new IllegalArgumentException("Invalid identifier: " + name);
    }
    return name;
  }

}
