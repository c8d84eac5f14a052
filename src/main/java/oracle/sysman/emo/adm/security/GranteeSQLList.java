/*
 * Holds the SQL and PL/SQL text used to read and change what a database grantee holds: system,
 * object, column, role, consumer group, workspace and XDB resource privileges. It also holds the
 * lookups that list schemas and objects to grant on. Texts with ? are run as prepared statements
 * with bind values, and texts with %s are first filled by String.format. CheckWriteACLPriv and
 * XDBResPrivGrant need both steps: format first, then register the remaining ? as an output. No
 * state is kept; every member is a static final String.
 */
package oracle.sysman.emo.adm.security;

public class GranteeSQLList
{
   // System privileges of a grantee, including SYSDBA and SYSOPER
   public final static String GetSysPrivsInfo =
      "SELECT privilege, admin_option " +
      "FROM sys.dba_sys_privs " +
      "WHERE grantee=? " +
      "UNION " +
      "SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES' FROM V$PWFILE_USERS WHERE username = ? AND sysdba = 'TRUE' " +
      "UNION " +
      "SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES' FROM V$PWFILE_USERS WHERE username = ? AND sysoper = 'TRUE'";

   // Object privileges of a grantee
   public final static String GetObjPrivsInfo80 = 
      "SELECT s.privilege, s.owner, s.table_name, s.grantable " +
      "FROM sys.dba_tab_privs s " +
      "WHERE grantee=?";
   /**
    * Reads the base tables instead of dba_tab_privs. The grantee is found by name in user$, each
    * objauth$ row gives the object and its owner, and table_privilege_map turns the privilege
    * number into its name. Rows with a column number are dropped, so only whole-object grants
    * remain, and the object name is swapped for its javasnm long name when one exists. The last
    * column is YES when option$ is odd: option$ 1 or 3 gives mod 1 and YES, while 0 or 2 gives NO.
    * It takes one bind, the grantee name.
    */
   public final static String GetObjPrivsInfo =
                        "select  tpm.name, u.name,nvl( (select longname from javasnm where short=o.name), o.name ),  decode(mod(oa.option$,2), 1, 'YES', 'NO') from sys.user$ ue,"+
                        "sys.objauth$ oa, sys.obj$ o, sys.user$ u, table_privilege_map tpm " +
                        "where ue.name = ? " +
                        " and oa.grantee# = ue.user# " +
                        " and oa.obj# = o.obj#" +
                        " and u.user# = o.owner#" +
                        " and oa.col# is null" +
                        " and oa.privilege# = tpm.privilege";



   // Object privileges of a grantee, read from the dba_tab_privs view
   public final static String GetObjPrivsInfo_NoPriv = 
      "select s.privilege, s.owner," +
      "NVL((select  l.longname from javasnm l where short = s.table_name), s.table_name), " +
      "s.grantable " +
      "from sys.dba_tab_privs s " +
      "where s.grantee = ? ";


   /**
    * ORDER BY 2, 3, 4, 1 sorts rows by owner, table, column and then privilege. It takes one bind,
    * the grantee.
    */
   public final static String GetColPrivsInfo =
      "SELECT privilege, owner, table_name, column_name, grantable " +
      "FROM sys.dba_col_privs " +
      "WHERE grantee=? " +
      "ORDER BY 2, 3, 4, 1";

   // Strings for resource consumer group privileges
   public final static String GetConsumerGroupPrivsInfo =
      	"SELECT granted_group, grant_option, initial_group FROM sys.dba_rsrc_consumer_group_privs WHERE grantee = ? ORDER BY 1";

   /**
    * It takes one bind, the grantee. Row order is not fixed because there is no ORDER BY.
    */
   public final static String GetRolesInfo =
      "SELECT granted_role, admin_option, default_role " +
      "FROM sys.dba_role_privs " +
      "WHERE grantee=?";

   // SQL Strings for granting/revoking privs... These will be formatted with String.format
   public static final String SysPrivGrant           = "GRANT %s TO \"%s\"%s"           ;
   /**
    * The grantee lands inside double quotes, so it must be given in its exact stored case, e.g.
    * SCOTT, not scott. SysPrivGrant above takes a third %s, which is text appended after the
    * quoted grantee and is empty for a plain grant.
    */
   public static final String SysPrivRevoke          = "REVOKE %s FROM \"%s\""          ;
   /**
    * The role is spliced in without quotes, so the caller passes a complete SQL literal such as
    * 'DBA' with its quotes. Grantees that are not in dba_users are kept, which leaves the roles
    * that hold this role.
    */
   public static final String GranteeRoles           = "select g.grantee from dba_role_privs g where g.granted_role=%s and g.grantee NOT IN (select username from dba_users)" ;
   /**
    * This is the mirror of GranteeRoles: names found in dba_roles are dropped, and each remaining
    * grantee comes with its admin and default flags.
    */
   public static final String GranteeUsers           = "select g.grantee,g.admin_option,g.default_role from dba_role_privs g where g.granted_role=%s and g.grantee NOT IN (select role from dba_roles)" ;

   /**
    * The placeholders are privilege, grantee and admin option. The first two sit inside single
    * quotes, but the third is bare, so it must be PL/SQL boolean text such as TRUE or FALSE. The
    * block commits after the call.
    */
   public static final String AQSysPrivGrant         = "BEGIN \n" +
                                                       "dbms_aqadm.grant_system_privilege(privilege=>'%s', grantee=>'%s', admin_option=>%s); \n" +
                                                       "COMMIT; \n" +
                                                       "END; \n"                        ;
   /**
    * It takes two placeholders, privilege and grantee, and also commits after the call.
    */
   public static final String AQSysPrivRevoke        = "BEGIN \n" +
                                                       "dbms_aqadm.revoke_system_privilege(privilege=>'%s', grantee=>'%s'); \n" +
                                                       "COMMIT; \n" + 
                                                       "END; \n"                        ;
   /**
    * Unlike the AQ blocks, this one has no COMMIT. The admin option is again bare boolean text.
    */
   public static final String RsrcMgrSysPrivGrant    = "BEGIN \n" +
                                                       "dbms_resource_manager_privs.grant_system_privilege(privilege_name=>'%s', grantee_name=>'%s', admin_option=>%s); \n" +
                                                       "END; \n"                        ;
   /**
    * The second argument is named revokee_name here, not grantee_name.
    */
   public static final String RsrcMgrSysPrivRevoke   = "BEGIN \n" +
                                                       "dbms_resource_manager_privs.revoke_system_privilege(privilege_name=>'%s', revokee_name=>'%s'); \n" +
                                                       "END; \n"                        ;
   /**
    * There are six placeholders in order: privilege, text placed between ON and the name (empty
    * when not needed), schema, object, grantee and a trailing clause. For example, SELECT, empty,
    * HR, EMPLOYEES, SCOTT and empty give GRANT SELECT ON  "HR"."EMPLOYEES" TO "SCOTT", with a
    * doubled space that SQL accepts.
    */
   public static final String  ObjPrivGrant               = "GRANT %s ON %s \"%s\".\"%s\" TO \"%s\"%s"      ;
   // AQ queue privileges are granted through dbms_aqadm

   public static final String AQObjPrivGrant      = "BEGIN \n" +
                                                    "dbms_aqadm.grant_queue_privilege(privilege=>'%s', " +                                           
                                                    "queue_name=>'%s', grantee=>'%s', grant_option=>%s); \n" +       
                                                    "COMMIT; \n" +               
                                                    "END; \n";

   /**
    * It takes three placeholders: privilege, queue name and grantee, each inside single quotes. It
    * commits after the call.
    */
   public static final String AQObjPrivRevoke     = "BEGIN \n" +
                                                    "dbms_aqadm.revoke_queue_privilege(privilege=>'%s'" +                                                                      
                                                    ", queue_name=>'%s', grantee=>'%s'); \n" +                       
                                                    "COMMIT; \n" +                                                   
                                                    "END; \n";

   /**
    * The column text inside the parentheses is used as given, so the caller separates several
    * columns with commas. The order is privilege, columns, schema, table, grantee and trailing
    * clause.
    */
   public static final String  ColPrivGrant               = "GRANT %s (%s) ON \"%s\".\"%s\" TO \"%s\"%s"    ;
   /**
    * It takes four placeholders: privilege, schema, object and grantee. Unlike ObjPrivGrant, there
    * is no slot between ON and the name.
    */
   public static final String  ObjPrivRevoke              = "REVOKE %s ON " + "\"%s\".\"%s\" FROM \"%s\""             ;
   /**
    * The role and the grantee are both quoted, and the third %s is the trailing clause, empty when
    * none is wanted.
    */
   public static final String  RoleGrant                  = "GRANT \"%s\" TO \"%s\"%s"                       ;
   public static final String  RoleRevoke                 = "REVOKE \"%s\" FROM \"%s\""                      ;
   /**
    * Only the role is filled in. The text ends after FROM, so the caller appends the grantee list,
    * quoting and comma-separating each name.
    */
   public static final String  MultipleRoleRevoke         = "REVOKE \"%s\" FROM "                               ;
   /**
    * The role list is not quoted here, so the caller supplies it finished, e.g.
    * "CONNECT","RESOURCE", or a keyword such as ALL or NONE.
    */
   public static final String  RoleDefaultChange          = "ALTER USER \"%s\" DEFAULT ROLE %s"              ;

   /**
    * The placeholders are grantee, group and grant option, and the last one is bare boolean text.
    * There is no COMMIT in the block.
    */
   public static final String  ConsumerGroupGrant         = "BEGIN\n" +
                                                            "\tdbms_resource_manager_privs.grant_switch_consumer_group( \n" +
                                                            "\t\tgrantee_name => '%s',\n" +
                                                            "\t\tconsumer_group => '%s',\n" +
                                                            "\t\tgrant_option => %s\n" +
                                                            "\t);\n" +
                                                            "END;"                            ;
   /**
    * It takes two quoted placeholders, the revokee and the consumer group.
    */
   public static final String  ConsumerGroupRevoke        = "BEGIN\n" +
                                                            "\tdbms_resource_manager_privs.revoke_switch_consumer_group(\n" +
                                                            "\t\trevokee_name => '%s',\n" +
                                                            "\t\tconsumer_group => '%s'\n" +
                                                            "\t);\n" +
                                                            "END;"                            ;
   /**
    * The user and the group are both quoted. This sets which group the user starts in, not a
    * privilege.
    */
   public static final String  SetInitialConsumerGroup    = "BEGIN \n" +
                                                            "\tdbms_resource_manager.set_initial_consumer_group( \n" +
                                                            "\t\tuser => '%s',\n" +
                                                            "\t\tconsumer_group => '%s'\n" +
                                                            "\t);\n" +
                                                            "END;"                            ;

   /**
    * The three arguments are passed by position and are all quoted strings, unlike the AQ and
    * resource manager options, which take bare booleans. The revoke below takes two.
    */
   public static final String  VerWkspcSysPrivGrant         = "BEGIN \n" +
                                                            "DBMS_WM.GrantSystemPriv('%s', '%s', '%s');\n" +
                                                            "END; \n"             ;
   public static final String  VerWkspcSysPrivRevoke        = "BEGIN \n" +
                                                            "DBMS_WM.RevokeSystemPriv('%s', '%s');\n" +
                                                            "END; \n"             ;
   /**
    * The four positional arguments are all quoted strings. The revoke below takes three.
    */
   public static final String  VerWkspcPrivGrant            = "BEGIN \n" +
                                                            "DBMS_WM.GrantWorkspacePriv('%s', '%s', '%s', '%s');\n" +
                                                            "END; \n"             ;
   public static final String  VerWkspcPrivRevoke           = "BEGIN \n" +
                                                            "DBMS_WM.RevokeWorkspacePriv('%s', '%s', '%s');\n" +
                                                            "END; \n"             ;
   /**
    * It takes one bind, the grantee.
    */
   public static final String GetVerWkspcSysPrivsInfo       = "SELECT privilege, grantable FROM dba_wm_sys_privs " +
                                                                "WHERE grantee = ?" ; 
   /**
    * It takes one bind. Each row also names the workspace that the privilege applies to.
    */
   public static final String GetVerWkspcObjPrivsInfo       = "SELECT privilege, workspace, grantable " + 
                                                                "FROM dba_workspace_privs WHERE grantee = ?";
   
   //For XDB Resources Privileges                                                      
   
   public static final String GetXDBResPrivsInfo            = 
  "SELECT q.path, extractvalue(q.res, '/Resource/OwnerID'), extractvalue(value(c), '/ace/grant'), " +
  "extractvalue(value(c), '/ace/privilege/systemPrivileges') " +
  "FROM path_view q, table(xmlsequence((SELECT extract(dbms_xdb.getacldocument(q.path), " +
  "'/acl/ace' , 'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"') from dual))) c "+
  "WHERE extractvalue(value(c), '/ace/principalID') = (select ltrim(to_char(%s, '0x')) from %s where %s='%s') ";
   /**
    * The name is placed inside single quotes, so it must match the stored case exactly.
    */
   public static final String GetXDBPrincipalID             = "SELECT user# FROM user$ WHERE name = '%s'" ;
   /**
    * The path is formatted in. EQUALS_PATH yields 1 only for the resource at exactly that path.
    */
   public static final String GetXDBResOwner                = "SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() FROM resource_view WHERE EQUALS_PATH(res, '%s')=1";
   /**
    * The id is compared against a quoted string, so the database converts it to a number.
    */
   public static final String GetUserName                   = "SELECT username FROM dba_users WHERE USER_ID = '%s'";
   /**
    * Format in the resource path, then prepare this as a callable statement and register its
    * single ? as an output. That output receives the value returned by DBMS_XDB.checkprivileges.
    */
   public static final String CheckWriteACLPriv             = "DECLARE\n" +
                                                              "ret pls_integer;\n" +
                                                              "BEGIN \n" +
                                                              "? :=DBMS_XDB.checkprivileges('%s', 128, 0); \n" + 
                                                              "END;"      ;
  /**
   * The path goes inside quotes, and the next two placeholders are bare PL/SQL expressions. The
   * result is kept in the local ret, so the caller gets nothing back. XDBResPrivGrant makes the
   * same call but returns the result through an output ?.
   */
  public static final String GrantXDBResPriv                = "DECLARE\n" +
                                                              "ret pls_integer;\n" +
                                                              "BEGIN \n" +
                                                              "ret :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \n"+
                                                              "END;"      ;
  /**
   * Format first, then register the ? as an output to read the changeprivileges result.
   */
  public static final String XDBResPrivGrant                = "DECLARE\n" +
                                                              "ret pls_integer;\n" +
                                                              "BEGIN \n" +
                                                              "? :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \n"+
                                                              "END;"      ;
  /**
   * The call text is the same as in GrantXDBResPriv. Whether it grants or revokes rests on the two
   * bare arguments the caller formats in.
   */
  public static final String XDBResPrivRevoke               = "DECLARE\n" +
                                                              "ret pls_integer;\n" +
                                                              "BEGIN \n" +
                                                              "ret :=DBMS_XDB.changeprivileges('%s', %s, %s, 0); \n"+
                                                              "END;"      ;   
                                                                                                             
   
   // Queries for the roles and system privileges that the connected user may grant.

   public static final String GrantableRoles
      = "SELECT granted_role " + 
        "FROM sys.dba_role_privs " +
        "WHERE (grantee = user OR grantee IN " + 
	           "(SELECT role FROM session_roles)) " +
        "AND admin_option = 'YES' " +
        "UNION " +
        "SELECT role " +
        "FROM sys.dba_roles, session_privs  " + 
        "WHERE privilege = 'GRANT ANY ROLE'";

   /**
    * The first branch gives privileges held with admin option, either directly or through an
    * enabled session role. The second branch gives every privilege listed in dba_sys_privs when
    * the session has GRANT ANY PRIVILEGE. The last two branches add SYSDBA and SYSOPER when the
    * password file grants them to the current user. UNION removes duplicates across the branches.
    */
   public static final String GrantableSysPrivs
      = "SELECT privilege FROM sys.dba_sys_privs " + 
        "WHERE admin_option = 'YES' AND " +
	     "(grantee = user OR " +
	     "grantee IN " +
	     "(SELECT role FROM session_roles)) " +
        "UNION " +
        "SELECT sp1.privilege " +
        "FROM sys.dba_sys_privs sp1, session_privs sp2 " +
        "WHERE sp2.privilege = 'GRANT ANY PRIVILEGE' " + 
        "UNION " +
        "SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL) " +
        "FROM V$PWFILE_USERS WHERE username = user " +
        "AND sysdba = 'TRUE' " +
        "UNION " +
        "SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL) " +
        "FROM V$PWFILE_USERS WHERE username = user " +
        "AND sysoper = 'TRUE'";
   
   /**
    * It takes no binds. It returns the current user's grantable workspace privileges that are not
    * tied to a single workspace.
    */
   public static final String GetVerWkspcGrantableSysPrivs =
      "SELECT privilege FROM user_wm_privs " +
       "WHERE workspace is null and grantable='YES'";

   // Query used for getting the list of all the consumer groups.
   public static final String GetAllConsumerGroups = "SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1";

   // Queries regarding objects
   public static final String SchemaListNoPriv = 
               "SELECT DISTINCT owner FROM dba_objects ORDER BY owner";

   /**
    * This reads the base tables and has no ORDER BY, so unlike SchemaListNoPriv its row order is
    * not fixed.
    */
   public static final String SchemaList = 
               "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE " +
               "o.owner# = u.user#";

   /**
    * Both binds are LIKE patterns, owner then name, so % matches everything. For example, HR and
    * EMP% list HR's types that start with EMP. Many of the listing queries below take the same two
    * binds.
    */
   public static final String ObjectPrivAllTypesList         = "SELECT type_name FROM sys.dba_types WHERE owner like ? AND "+
                                                         "type_name like ? ORDER BY 1";
   public static final String ObjectPrivFunctionlist         = "SELECT object_name FROM dba_objects WHERE " +
                                                         "(object_type = 'FUNCTION') AND owner like ? AND " +
                                                         "object_name like ? ORDER BY 1";
   public static final String ObjectPrivPackagelist          = "SELECT object_name FROM dba_objects WHERE " +
                                                         "(object_type = 'PACKAGE') AND owner like ? AND " +
                                                         "object_name like ? ORDER BY 1";
   /**
    * PACKAGE BODY is an object type separate from PACKAGE, so a package with a body shows up in
    * both lists.
    */
   public static final String ObjectPrivPackageBodylist      = "SELECT object_name FROM dba_objects WHERE " +
                                                         "(object_type = 'PACKAGE BODY') AND owner like ? AND " +
                                                         "object_name like ? ORDER BY 1";

   public static final String ObjectPrivProcedurelist        = "SELECT object_name FROM dba_objects WHERE " +
                                                         "(object_type = 'PROCEDURE') AND owner like ? AND " +
                                                         "object_name like ? ORDER BY 1";
 
   
   public static final String NavSchemaSequences = "SELECT sequence_name FROM dba_sequences WHERE sequence_owner like ? AND " + 
                                                   "sequence_name like ? ORDER BY 1";
   
   public static final String NavSchemaSnapshots = "SELECT name FROM dba_snapshots WHERE owner like ? AND " + 
                                                   "name like ? ORDER BY 1";
   
   /**
    * It lists plain synonym names, without the javasnm long-name lookup.
    */
   public static final String NavSchemaSynonyms80 = "SELECT synonym_name FROM dba_synonyms WHERE owner like ? AND " +
                                               "synonym_name like ? ORDER BY 1";
                                                
 // Left outer join for queries
   public static final String NavSchemaSynonyms = "SELECT NVL(l.longname, s.synonym_name) FROM dba_synonyms s, javasnm l  " +
                                                "WHERE s.synonym_name=l.short(+) and  " +
                                               "s.owner like ? AND NVL(l.longname, s.synonym_name) like ? ORDER BY 1";
   
   public static final String NavSchemaTables = "SELECT table_name FROM dba_tables WHERE " +
                                           "owner like ? AND table_name like ? ORDER BY 1";
   
   /**
    * It returns tables and views together in one list, read from dba_objects.
    */
   public static final String NavSchemaTablesViews = "SELECT object_name FROM dba_objects WHERE (object_type = 'TABLE' " +
                                               "OR object_type = 'VIEW') AND owner like ? AND " +
                                               "object_name like ? ORDER BY 1";
   
   /**
    * It takes three LIKE binds: owner, table and column. Rows are sorted by table and then by
    * column.
    */
   public static final String NavTableColumns = "SELECT table_name, column_name FROM dba_tab_columns WHERE " +
                                           "owner like ? and table_name like ? and column_name like ? ORDER BY 1, 2";
   


   public static final String NavSchemaViews = "SELECT view_name FROM dba_views WHERE "+
    "owner like ? AND view_name like ? ORDER BY 1";

   /**
    * A queue is kept only if its queue table passes a compatible check made of two tests. The
    * string test compatible >= '8.1' passes '9.2'. It fails '10.0', because '1' sorts before '8',
    * but the second test catches that case because the number before the first dot, 10, is above
    * 8. A value of '8.0' fails both tests.
    */
   public static final String NavSchemaQueues = "SELECT name FROM sys.dba_queues WHERE owner like ?  AND "+
                                          "name like ? AND queue_table in (SELECT queue_table from sys.dba_queue_tables "+
                                          "where compatible >= '8.1' OR TO_NUMBER(SUBSTR(compatible, 1, INSTR(compatible, '.') - 1)) > 8) ORDER BY 1";

   /**
    * The binds are an exact owner and name. The result can have several rows when objects of
    * different types share the name, e.g. a package and its body.
    */
   public static final String GetSynonymType = "SELECT object_type FROM sys.dba_objects o WHERE o.owner = ? " +
                                               "AND o.object_name = ?";

    // Left outer join for queries
  public static final String GetSynonymTypeLong = "SELECT o.object_type FROM sys.dba_objects o, javasnm l " +
                                                  "WHERE o.owner = ? and o.object_name = l.short(+) and NVL(l.longname, o.object_name) = ?";

   /**
    * It returns the target owner and target name for an exact synonym owner and synonym name.
    */
   public static final String GetSynonymDetails80 = "SELECT s.table_owner, s.table_name FROM sys.dba_synonyms s " +
                                             "WHERE s.owner = ? and s.synonym_name = ?";
 // Left outer join for queries
   public static final String GetSynonymDetails = "SELECT s.table_owner, NVL(l.longname, s.table_name) FROM sys.dba_synonyms s, javasnm l " +
                                           "WHERE s.table_name=l.short(+) and  s.owner = ? and s.synonym_name = ?";
  /**
   * The synonym is matched by its long name through the outer join. The target name is converted
   * with dbms_java.longname.
   */
  public static final String GetSynonymDetailsLong = "SELECT s.table_owner, dbms_java.longname(s.table_name) FROM sys.dba_synonyms s, javasnm l " +
                                           "WHERE s.synonym_name = l.short(+) and  s.owner = ? and NVL(l.longname, s.synonym_name) = ?";

 /**
  * It takes one LIKE bind and returns the workspaces whose names match the pattern.
  */
 public static final String GetWkspcChildren = "SELECT workspace from dba_workspaces where workspace like ?";

  /**
   * The (+) outer join keeps classes that have no javasnm row. Both the filter and the output use
   * the long name when one exists, and the stored name otherwise.
   */
  public static final String ObjectPrivJavaClasslist = "SELECT NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE " +
                                                       "(s.object_type = 'JAVA CLASS') AND s.owner like ? AND " +
                                                       "s.object_name = l.short(+) AND NVL(l.longname, s.object_name) like ? ORDER BY 1";

  /**
   * The second column joins owner and display name with a dot, e.g. HR.MyClass.
   */
  public static final String ObjectPrivJavaSourcelist = "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) FROM dba_objects s, javasnm l WHERE " +
                                                        "(s.object_type = 'JAVA SOURCE') AND s.owner like ? AND " +
                                                        "s.object_name = l.short(+) AND NVL(l.longname, s.object_name) like ? ORDER BY 1";
  
   /* get user resources display names for xdb folder */
   public static final String UserResourceList             = "SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where " +
                                                            "under_path(res, 1, '%s')=1";
  /* get the scheduler job, program, schedule and job class names */   
  public static final String JobsList                   = "select job_name from dba_scheduler_jobs where owner like ? and " +
                                                         "job_name like ? ORDER BY 1";
  public static final String ProgramsList               = "select program_name from dba_scheduler_programs where owner " +
                                                          "like ? and program_name like ? ORDER BY 1";
  public static final String SchedulesList              = "select schedule_name from dba_scheduler_schedules where owner " +
                                                          "like ? and schedule_name like ? ORDER BY 1";
  /**
   * It takes a single LIKE bind for the class name, with no owner filter, unlike the other
   * scheduler lists.
   */
  public static final String JobClassesList             = "select job_class_name from dba_scheduler_job_classes where " +
                                                          "job_class_name like ? ORDER BY 1";
   
}
