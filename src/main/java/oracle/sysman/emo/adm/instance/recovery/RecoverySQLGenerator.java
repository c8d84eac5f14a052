/*
 * Builds SQL for recovery changes by comparing a Recovery object's current attributes with its
 * original ones, emitting statements only for values that differ. One lazily created instance is
 * shared through getInstance.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class RecoverySQLGenerator extends EMObjectSQLGenerator
{
  private static RecoverySQLGenerator s_instance = null;
  
  public static RecoverySQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new RecoverySQLGenerator();
    }
    return s_instance;
  }
  
  private RecoverySQLGenerator(){};
  
  /**
   * Returns an empty Vector when neither archive setting changed.
   */
  public Vector getArchiveSQLs(BaseAdminObject object){
    Vector sqls = new Vector();
    Recovery recovery = (Recovery) object;
    RecoveryAttributes cur = 
      (RecoveryAttributes) recovery.getCurrentAttributes();
    RecoveryAttributes org = 
      (RecoveryAttributes) recovery.getOriginalAttributes();
    // If archive log mode goes from off to on, the list is SHUTDOWN, STARTUP MOUNT, ALTER DATABASE
    // ARCHIVELOG, ALTER DATABASE OPEN.
    if (cur.archiveLogMode != org.archiveLogMode)
    {
      // switching the log mode needs a restart into the mounted state
      sqls.addElement("SHUTDOWN");
      sqls.addElement("STARTUP MOUNT");
      if (cur.archiveLogMode)
      {
        sqls.addElement("ALTER DATABASE ARCHIVELOG");
      }
      else
      {
        sqls.addElement("ALTER DATABASE NOARCHIVELOG");
      }
      sqls.addElement("ALTER DATABASE OPEN");
    }      
    // Automatic archiving is handled on its own and added after any mode switch, so a change to
    // both yields six statements.
    if (cur.autoArchiveMode != org.autoArchiveMode)
    {
      if (cur.autoArchiveMode)
      {
        sqls.addElement("ALTER SYSTEM ARCHIVE LOG START");
      }
      else
      {
        sqls.addElement("ALTER SYSTEM ARCHIVE LOG STOP");
      }
    }
    return sqls;
  }
  
  public String getFlashbackSQL(BaseAdminObject object){
    String sql = null;
    Recovery recovery = (Recovery) object;
    RecoveryAttributes cur = 
      (RecoveryAttributes) recovery.getCurrentAttributes();
    RecoveryAttributes org = 
      (RecoveryAttributes) recovery.getOriginalAttributes();
    // Returns null when the flashback setting is unchanged, so callers must check before running
    // it.
    if (cur.flashbackOn != org.flashbackOn)
    {
      if (cur.flashbackOn)
      {
        sql = "ALTER DATABASE FLASHBACK ON";
      }
      else
      {
        sql = "ALTER DATABASE FLASHBACK OFF";
      }
    }
    return sql;
  }

  public String getArchiveLogCompressionSQL(BaseAdminObject object){
    String sql = null;
    return sql;
  }

} // RecoverySQLGenerator
