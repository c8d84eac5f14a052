package oracle.sysman.emo.util.data;

/**
 * SQL statements used by the load job.
 */

public class LoadSQLList
  {

    public static final String isDBA = "SELECT * FROM user_role_privs WHERE granted_role='DBA'";

  }
