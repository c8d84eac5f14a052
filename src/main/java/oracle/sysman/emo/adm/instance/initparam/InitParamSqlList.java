/*
 * Keeps a static registry of SQL and PL/SQL statement text keyed by string IDs. The entries cover
 * init parameter lookups on v$parameter and v$parameter2, server parameter file rows, revision
 * history, a configuration table, instance data, and XML DB configuration reads and updates. The
 * static initializer fills the map once, when the class is initialized. Callers fetch text by ID
 * through getSQLItem and supply values for the "?" placeholders themselves. Each "Where..." entry
 * is only a prefix ending in "WHERE " or "AND ", so the caller must append its own condition and
 * then the matching "...OrderBy" suffix.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.HashMap;

public class InitParamSqlList {

  /**
   * Maps String IDs to String statements; within this class only the static block writes it, but
   * addSQLItem is package-visible, so same-package classes may also add or replace entries.
   */
  static HashMap      map                                               = new HashMap();

  static {
    // Returns six columns: name, type label, value, ISDEFAULT, ISSYS_MODIFIABLE, description;
    // substr caps text at 512 characters, and DECODE turns type 3 into 'Integer' while any type
    // outside 1 to 6 becomes a single space. Binds one exact name.
    addSQLItem("SelectInitParameters", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3"
                                       + ", 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512)"
                                       + ", ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512)"
                                       + " FROM v$parameter WHERE name = ?");
    // Same six columns; the bound value is a LIKE pattern, so "db%" matches every name starting
    // with db.
    addSQLItem("SearchInitParameters", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3"
                                       + ", 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                       + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$parameter "
                                       + "WHERE name LIKE ? ORDER BY name");
    // No placeholders; returns every parameter, sorted by name.
    addSQLItem("GetInitParameters", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3,"
                                    + " 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                    + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM "
                                    + "v$parameter ORDER BY name");
    // Prefix only: the caller builds, for example, this text + "name LIKE 'log%'" + the
    // WhereInitParametersOrderBy text.
    addSQLItem("WhereInitParameters", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3,"
                                      + " 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                      + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM "
                                      + "v$parameter WHERE ");
    // The leading space keeps the appended condition from running into ORDER.
    addSQLItem("WhereInitParametersOrderBy", " ORDER BY name");

    // These four repeat the v$parameter statements against v$parameter2 with identical column
    // lists, so rows from either view can be read the same way.
    addSQLItem("SelectInitParameters2", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3"
                                        + ", 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                        + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512)"
                                        + " FROM v$parameter2 WHERE name = ?");
    addSQLItem("SearchInitParameters2", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3"
                                        + ", 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                        + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$parameter2 "
                                        + "WHERE name LIKE ? ORDER BY name");
    addSQLItem("GetInitParameters2", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3,"
                                     + " 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                     + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM "
                                     + "v$parameter2 ORDER BY name");
    addSQLItem("WhereInitParameters2", "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3,"
                                       + " 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                       + ", substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM "
                                       + "v$parameter2 WHERE ");
    addSQLItem("WhereInitParameters2OrderBy", " ORDER BY name");
    
    // Counts history rows per parameter name for one bound target name.
    addSQLItem("revisionHistory", "select name, count(name) from mgmt$delta_init where target_name = ? group by name");
    // Binds the parameter name first, then the target name; the join matches delta rows to
    // parameter metadata on both name and target.
    addSQLItem("paramRevisionHistory", "select a.delta_time, a.old_value, a.new_value, b.isdefault, b.datatype from mgmt$delta_init a, mgmt$db_init_params b "
                                       + "where a.name = ? and a.name = b.name and a.target_name = ? and a.target_name = b.target_name");

    // Returns seven columns in a different order from the init parameter queries: name, sid, type
    // label, value, issys_modifiable, description, isspecified; the type comes from the join with
    // v$parameter. Binds name, then sid.
    addSQLItem("SelectSPParameters", "SELECT UNIQUE sp.name, sp.sid, DECODE(p.type, 1, 'Boolean', 2, 'String'"
                                     + ", 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                     + ", sp.value, p.issys_modifiable, p.description, sp.isspecified FROM "
                                     + "v$spparameter sp, v$parameter p WHERE sp.name = p.name AND sp.name ="
                                     + " ? AND sp.sid = ?");
    // Binds one LIKE pattern; rows are sorted by name and then sid.
    addSQLItem("SearchSPParameters", "SELECT UNIQUE sp.name, sp.sid, DECODE(p.type, 1, 'Boolean', 2, 'String'"
                                     + ", 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                     + ", sp.value, p.issys_modifiable, p.description, sp.isspecified FROM "
                                     + "v$spparameter sp, v$parameter p WHERE sp.name = p.name AND sp.name "
                                     + "LIKE ? ORDER BY sp.name, sp.sid");
    addSQLItem("GetSPParameters", "SELECT UNIQUE sp.name, sp.sid, DECODE(p.type, 1, 'Boolean', 2, 'String'"
                                  + ", 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                  + ", sp.value, p.issys_modifiable, p.description, sp.isspecified FROM "
                                  + "v$spparameter sp, v$parameter p WHERE sp.name = p.name ORDER BY sp.name"
                                  + ", sp.sid");
    // The prefix already holds the join condition and ends with "AND ", so the caller's condition
    // only narrows joined rows; follow it with WhereSPParametersOrderBy.
    addSQLItem("WhereSPParameters", "SELECT UNIQUE sp.name, sp.sid, DECODE(p.type, 1, 'Boolean', 2, 'String'"
                                    + ", 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' ')"
                                    + ", sp.value, p.issys_modifiable, p.description, sp.isspecified FROM "
                                    + "v$spparameter sp, v$parameter p WHERE sp.name = p.name AND ");
    addSQLItem("WhereSPParametersOrderBy", " ORDER BY sp.name, sp.sid");

    // Two placeholders, parameter name then new value; the deferred variant below differs only by
    // the trailing DEFERRED.
    addSQLItem("AlterDynamicParameters", "ALTER SYSTEM SET ? =  ?");
    addSQLItem("AlterDeferredDynamicParameters", "ALTER SYSTEM SET ? =  ? DEFERRED");
    
    
    // Placeholder order is comments, length, value, database name, config name.
    addSQLItem("UpdateConfiguration", "UPDATE  SMP_VAI_DBCONFIG set COMMENTS = ?, LEN = ?,VALUE = ? where DBNAME in ? and CONFIG_NAME = ?");
    // Six positional values, supplied in the table's column order.
    addSQLItem("AddConfiguration", "INSERT INTO SMP_VAI_DBCONFIG  VALUES (?,?,?,?,?,?)");
    // Returns value, len, comments; the variant below returns comments, len, DBNAME, CONFIG_NAME,
    // so callers must read columns by the matching position.
    addSQLItem("GetConfigInformation", "SELECT value,len,COMMENTS FROM SMP_VAI_DBCONFIG where DBNAME = ? and CONFIG_NAME = ?");
    addSQLItem("GetConfigInformationTemp", "SELECT comments,len,DBNAME,CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = ? and CONFIG_NAME = ?");
    // Any returned row means the pair of database name and config name is already stored; an empty
    // result means it is not.
    addSQLItem("ConfigExists", "SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = ? and CONFIG_NAME = ?");
    
    // Ordered by dest_id, so the first row is the lowest-numbered destination.
    addSQLItem("GetDefaultArchiveDest", "SELECT destination FROM v$archive_dest order by dest_id");
    
    addSQLItem("GetModifiedInitParameters", "SELECT name from v$system_parameter where ismodified = 'MODIFIED'");

    addSQLItem("GetInstanceName", "SELECT instance_name FROM v$instance");

    // gv$instance covers every instance of a cluster, while GetInstanceName reads only the current
    // one.
    addSQLItem("GetRacAllInstanceNames", "SELECT instance_name FROM gv$instance");
    
    // Leaves out the '*' entry, whose settings apply to all instances, so only named SIDs remain.
    addSQLItem("GetAllNonStarSIDSFromSPFILE", "SELECT distinct(sid) FROM v$spparameter WHERE sid <> '*'");
    addSQLItem("GetParameterValueFromv$parameter", "SELECT value FROM v$parameter where name = ?");
    
    // In LIKE, each '_' matches one character, so the three patterns accept one, two or three
    // characters after "Oracle" followed by a space.
    addSQLItem("GetBanner", "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %' OR BANNER LIKE '%Oracle___ %'");
    // Returns nine values in this order: FTP port, FTP log path, FTP log level, HTTP port, HTTP
    // log path, HTTP log level, session timeout, server name, case-sensitive. Each "?" sits inside
    // a quoted literal, so it is string text rather than a JDBC bind marker, and the namespace
    // values must be put into the text before the statement runs.
    addSQLItem("GetXDBParameters",
  "SELECT \n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:ftp-port/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:logfile-path/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:log-level/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:http-port/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:logfile-path/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:log-level/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:session-timeout/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:server-name/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:case-sensitive/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal() \nFROM resource_view rv WHERE any_path = '/xdbconfig.xml'");
    
    // The first "?" is inside the XPath literal and names the ftpconfig child element; the second
    // stands outside any literal and carries the new value.
    addSQLItem("UpdateXDBFtpParameter",
  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), '/xdbconfig/sysconfig/protocolconfig/ftpconfig/?/text()',  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
    addSQLItem("UpdateXDBHttpParameter",
  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), '/xdbconfig/sysconfig/protocolconfig/httpconfig/?/text()',  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
    // The path is fixed to session-timeout, so only the new value is supplied.
    addSQLItem("UpdateXDBSessionParameter",
  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), '/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()',  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
    // The element name placed in the path is a direct child of sysconfig.
    addSQLItem("UpdateXDBGenericParameter",
  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), '/xdbconfig/sysconfig/?/text()',  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
    addSQLItem("UpdateXDBWelcomeParameter",
  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), '/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/?/text()',  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
    
    // XPath positions start at 1, so a count of 3 means GetXDBWelcomeFile is used with indexes 1,
    // 2 and 3.
    addSQLItem("getWelcomeFilesCount",
  "SELECT count(*) FROM  table(xmlsequence((SELECT dbms_xdb.cfg_get().extract('/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/welcome-file') FROM dual))) c");
    addSQLItem("GetXDBWelcomeFile",
  "SELECT \n rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/\nb:sysconfig\n/b:protocolconfig/b:httpconfig\n/b:webappconfig/b:welcome-file-list/b:welcome-file[?]/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal()\n FROM resource_view rv WHERE any_path = '/xdbconfig.xml'");
    // Returns rows when the user's role grants include DBA or XDBADMIN, or the username is SYS; an
    // empty result means none of these applies.
    addSQLItem("CanEditXDBParam",
  "SELECT username FROM user_role_privs WHERE username='SYS' OR granted_role='DBA' OR granted_role='XDBADMIN'");
  }

  /**
   * HashMap.put replaces an earlier statement under the same ID, so the last registration wins.
   */
  static void addSQLItem(Object sqlID, Object sqlStmt) {
    map.put(sqlID, sqlStmt);
  }

  /**
   * Returns null for an unknown ID and throws ClassCastException if the stored value is not a
   * String.
   */
  public static String getSQLItem(Object sqlID) {
    return (String) map.get(sqlID);
  }

}
