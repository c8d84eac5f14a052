/*
 * Checks the statements that TmptbsGroup builds for a new temporary tablespace group made default.
 * connect seeds one permanent and two temporary tablespaces on a connection shared by the class.
 * The test reads the available names, selects two of them and sets the default flag before asking
 * for the statement list.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import static org.junit.Assert.assertEquals;

import java.sql.Statement;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The statements that the temporary tablespace group pages show and submit, for groups read from
 * the database stand-in.
 */
public class TmptbsgrpSQLGeneratorTest
{
  private static EMConnection conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty("db.location", "mem:");
    conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:tmpgrpdb", "system", "manager", null);
    Statement s = conn.createStatement();
    // USERS is PERMANENT and so must not be offered. TEMP2 is inserted before TEMP1, so the sorted
    // order asserted below comes from the code, not from insertion.
    s.execute("INSERT INTO SYS.DBA_TABLESPACES (TABLESPACE_NAME, CONTENTS) VALUES ('USERS', 'PERMANENT')");
    s.execute("INSERT INTO SYS.DBA_TABLESPACES (TABLESPACE_NAME, CONTENTS) VALUES ('TEMP2', 'TEMPORARY')");
    s.execute("INSERT INTO SYS.DBA_TABLESPACES (TABLESPACE_NAME, CONTENTS) VALUES ('TEMP1', 'TEMPORARY')");
    s.execute("INSERT INTO SYS.DBA_TEMP_FILES (TABLESPACE_NAME, BYTES) VALUES ('TEMP1', 20971520)");
    s.close();
  }

  @Test
  public void createGroupOfSelectedTemporaryTablespacesAsDefault() throws Exception
  {
    TmptbsGroup group = (TmptbsGroup) AdminObjectFactory.getObjectForCreate(TmptbsGroup.class.getName());
    group.setEMConnection(conn);
    group.setTmptbsgrpName("NEWGRP");

    // Only temporary tablespaces are offered, sorted by name.
    assertEquals(Arrays.asList("TEMP1", "TEMP2"), group.getAvailableTbsNames());
    group.setSelectedTbsNames(new Vector(Arrays.asList("TEMP2", "TEMP1")));
    group.setDefaultTemp(true);

    // One ALTER TABLESPACE per selected name, in the order of the selection rather than sorted,
    // and the default clause last. The double space is part of the expected text.
    assertEquals(Arrays.asList("ALTER TABLESPACE TEMP2  TABLESPACE GROUP NEWGRP",
                               "ALTER TABLESPACE TEMP1  TABLESPACE GROUP NEWGRP",
                               "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE NEWGRP"),
                 group.getSqlList());
  }
}
