/*
 * Fills a DiskGroupAttributes object for the diskgroup named in attr.name by running five queries,
 * all bound to that name. In order, these fetch the group's state, type and total and free size in
 * GB; the count of pending operations; used space grouped by top directory; the member disks; and
 * the templates. Any SQLException, including the one raised for a null connection, is rethrown as
 * an AdminObjectException carrying only its message, and fields filled by earlier queries stay
 * set. One shared instance is handed out through getInstance.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DiskGroupInitializer extends EMObjectInitializer {
    
  private static DiskGroupInitializer s_instance = null;
    
  /**
   * Return singleton instance of this factory
   * @return singleton factory
   */
  static public DiskGroupInitializer getInstance() {
    // The instance is created on the first call and reused afterwards.
    if (s_instance == null)
      s_instance = new DiskGroupInitializer();
    
    return s_instance;
  }
    
  public void initialize(Attributes attr, EMConnection conn)
    throws AdminObjectException
    {
      // first cast the attr object to appropriate attr class
      DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)attr;
      // This single bind value, the diskgroup name, is reused by all five queries.
      String[] bindings = new String[1];
      bindings[0] = diskGrpAttr.name;
      try {
        // A missing connection is turned into an SQLException so it is wrapped the same way as a
        // query failure.
        if( conn == null )
          throw new SQLException("No OSM Connection Available");
        // Sizes are converted from MB to GB with two decimals; for example, 2048 MB becomes 2.00.
        List details = conn.executeQuery("Select V$ASM_DISKGROUP.STATE, V$ASM_DISKGROUP.TYPE,TO_CHAR(V$ASM_DISKGROUP.TOTAL_MB/1024, '999990.99'), TO_CHAR(V$ASM_DISKGROUP.FREE_MB/1024, '999990.99') from V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.NAME = ?",
                                         bindings, 4);
        // If no group matches, the four fields keep whatever values they already had.
        if (details.size() > 0) {
          String detail[] = (String[])details.get(0);
          diskGrpAttr.state = detail[0];
          diskGrpAttr.redundancy = detail[1];
          diskGrpAttr.total_gb = detail[2];
          diskGrpAttr.free_gb = detail[3];
        }
        // get Operation
        details = conn.executeQuery("Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME=?",
                                    bindings, 1);
        // COUNT(*) without GROUP BY always returns one row, so operationCount is set, zero
        // included, whenever the query succeeds.
        if (details.size() > 0) {
          String detail[] = (String[])details.get(0);
          diskGrpAttr.operationCount = detail[0];
        }

        // Adds up file space in GB for files two system-created directory levels below each a1
        // directory, grouped by a1's name. The a1 rows are further limited by a modulus test on
        // their parent index.
        diskGrpAttr.m_dgUsage = conn.executeQuery("Select a1.name, to_char(SUM(vf.space)/1024/1024/1024, '999990.99') from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_FILE vf, V$ASM_DISKGROUP dg where a2.parent_index = a1.reference_index and a3.parent_index = a2.reference_index and (mod(a1.parent_index, 16777216) = 0) and a1.system_created = 'Y' and a1.alias_directory = 'Y' and a2.system_created = 'Y' and a2.alias_directory = 'Y' and a3.system_created = 'Y' and a3.alias_directory = 'N' and dg.group_number = a1.group_number and dg.group_number = vf.group_number and vf.file_number = a3.file_number and dg.name = ? group by a1.name",bindings,2);

        // Used percent is guarded by DECODE so a zero-size disk gives 0; for example, 1000 MB
        // total with 250 MB free gives 75.00. The column count comes from MemberDisksDataSource,
        // so this select list and that array must stay in step.
        diskGrpAttr.m_diskList = conn.executeQuery("SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH,( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, TO_CHAR(V$ASM_DISK.TOTAL_MB/1024, '999990.99'), TO_CHAR((V$ASM_DISK.TOTAL_MB/1024)-(V$ASM_DISK.FREE_MB/1024), '999990.99'), DECODE(V$ASM_DISK.TOTAL_MB,0,0,TO_CHAR(((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100, '999.99')) FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ?",
                                      bindings, MemberDisksDataSource.columnIDs.length);
        // As with the disk list, the column count comes from the data source that displays the
        // templates.
        diskGrpAttr.m_templateList = conn.executeQuery( "SELECT V$ASM_TEMPLATE.NAME, V$ASM_TEMPLATE.REDUNDANCY, V$ASM_TEMPLATE.STRIPE, V$ASM_TEMPLATE.SYSTEM FROM V$ASM_TEMPLATE,V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_TEMPLATE.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ?",
                                      bindings, MemberTemplatesDataSource.columnIDs.length);
      } catch ( SQLException e) {
        // Only the message text is kept.
        throw new AdminObjectException(e.getMessage());
      }
    }
}
