package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The recovery settings of an instance: archive log mode, automatic
 * archiving, flashback, and the recovery init parameters (MTTR target,
 * archive destinations and format, recovery area, flashback retention),
 * held in RecoveryAttributes. Parameter changes are applied like those of
 * InitParameters; a change of archive log mode or flashback needs the
 * database mounted, so those statements are handed to the restart.
 */
public class Recovery extends InitParameters
{
  protected RecoveryAttributes curAtt;

  public Recovery()
  {
    this.curAtt = new RecoveryAttributes();
    setCurrentAttributes(this.curAtt);
    setOriginalAttributes(new RecoveryAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return RecoveryInitializer.getInstance();
  }

  private RecoveryAttributes getOrigAtt()
  {
    return (RecoveryAttributes)getOriginalAttributes();
  }

  public boolean getDBVer10OrUp() { return getEMConnection().isVersionEqualOrHigher("10.0.0"); }
  public boolean getDBVerBelow10() { return !getDBVer10OrUp(); }
  public boolean getDBVer902OrUp() { return getEMConnection().isVersionEqualOrHigher("9.0.2"); }

  public boolean getArchiveLogMode() { return curAtt.archiveLogMode; }
  public void setArchiveLogMode(boolean b) { curAtt.archiveLogMode = b; }
  public boolean getAutoArchiveMode() { return curAtt.autoArchiveMode; }
  public void setAutoArchiveMode(boolean b) { curAtt.autoArchiveMode = b; }
  public boolean getArchiveLogCompression() { return curAtt.archiveLogCompression; }
  public void setArchiveLogCompression(boolean b) { curAtt.archiveLogCompression = b; }
  public boolean getFlashbackOn() { return curAtt.flashbackOn; }
  public void setFlashbackOn(boolean b) { curAtt.flashbackOn = b; }
  public void setLogArchiveStart(boolean b) { curAtt.setLogArchiveStart(b); }
  public String getDBRecoveryFileDest() { return curAtt.getDBRecoveryFileDest(); }
  public void setDBRecoveryFileDest(String s) { curAtt.setDBRecoveryFileDest(s); }
  public String getLogArchiveFormat() { return curAtt.getLogArchiveFormat(); }
  public void setLogArchiveFormat(String s) { curAtt.setLogArchiveFormat(s); }

  /** The form's values of the MTTR target, recovery area size and retention, in their units. */
  public String getDesiredMTTR() { return curAtt.desiredMTTR; }
  public void setDesiredMTTR(String s) { curAtt.desiredMTTR = s; }
  public String getDBRecoveryFileDestSize() { return curAtt.dbRecoveryFileDestSize; }
  public void setDBRecoveryFileDestSize(String s) { curAtt.dbRecoveryFileDestSize = s; }
  public String getRetentionTime() { return curAtt.retentionTime; }
  public void setRetentionTime(String s) { curAtt.retentionTime = s; }
  /**
   * The units the form gives them in: seconds or minutes (RecoveryAttributes.UNIT_SECOND,
   * UNIT_MINUTE) for the MTTR target and the retention, MemoryAttributes' units for the size.
   */
  public short getDesiredMTTRUnit() { return curAtt.desiredMTTRUnit; }
  public void setDesiredMTTRUnit(short s) { curAtt.desiredMTTRUnit = s; }
  public short getDBRecoveryFileDestSizeUnit() { return curAtt.dbRecoveryFileDestSizeUnit; }
  public void setDBRecoveryFileDestSizeUnit(short s) { curAtt.dbRecoveryFileDestSizeUnit = s; }
  public short getRetentionTimeUnit() { return curAtt.retentionTimeUnit; }
  public void setRetentionTimeUnit(short s) { curAtt.retentionTimeUnit = s; }
  public LogArchiveDestStruct[] getLogArchiveDestArray() { return curAtt.logArchiveDestArray; }

  /** Only a SYSDBA or SYSOPER login may change the database's modes. */
  private boolean isNormalRole()
  {
    return "normal".equalsIgnoreCase(getEMConnection().getConnectingRole());
  }

  public boolean getIsArchiveLogModeReadOnly() { return isNormalRole(); }

  /** From 10g on the archiver runs whenever the database is in archive log mode. */
  public boolean getIsAutoArchiveModeReadOnly() { return isNormalRole() || getDBVer10OrUp(); }

  /** No statement changes the compression (RecoverySQLGenerator gives none). */
  public boolean getIsArchiveLogCompressionReadOnly() { return true; }

  /** Flashback database exists from 10g on. */
  public boolean getIsFlashbackOnReadOnly() { return isNormalRole() || !getDBVer10OrUp(); }

  public boolean getIsLogArchiveDestArrayReadOnly()
  {
    return curAtt.logArchiveDestArray == null || curAtt.logArchiveDestArray.length == 0
      || curAtt.isLogArchiveDestReadOnly(0);
  }

  public boolean isFlashbackModeChanged()
  {
    return curAtt.flashbackOn != getOrigAtt().flashbackOn;
  }

  /**
   * Checks the edited values (errors gets a code by parameter name) and,
   * when all are valid, writes them into the recovery init parameters.
   */
  public void populateChanges(Hashtable errors)
  {
    curAtt.validate(errors);
    if (errors.size() > 0)
      return;
    curAtt.populateDesiredMTTR();
    curAtt.populateLogArchiveDests();
    curAtt.populateDBRecoveryFileDestSize();
    curAtt.populateRetentionTime();
  }

  /**
   * The statements that need the database mounted and not open: a change
   * of archive log mode and of flashback.
   */
  public Vector getSqlsInMountState()
  {
    Vector sqls = new Vector();
    if (curAtt.archiveLogMode != getOrigAtt().archiveLogMode)
      sqls.addElement(RecoverySQLList.SetArchiveLogMode + (curAtt.archiveLogMode ? "ARCHIVELOG" : "NOARCHIVELOG"));
    String flashback = RecoverySQLGenerator.getInstance().getFlashbackSQL(this);
    if (flashback != null)
      sqls.addElement(flashback);
    return sqls;
  }

  /** The mount-state statements can run now only when the database is mounted already. */
  public boolean isMountStateSqlExecutable()
  {
    return isMount();
  }

  /** v$database: {database_role, open_mode}, empty strings when unknown. */
  private String[] getRoleAndOpenMode()
  {
    String[] ret = { "", "" };
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = getEMConnection().prepareStatement(RecoverySQLList.DatabaseRole);
      result = stmt.executeQuery();
      if (result.next())
      {
        ret[0] = result.getString(1) == null ? "" : result.getString(1);
        ret[1] = result.getString(2) == null ? "" : result.getString(2);
      }
    }
    catch (SQLException e)
    {
      // unknown: taken as an open primary database
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return ret;
  }

  public boolean isMount() { return getRoleAndOpenMode()[1].equalsIgnoreCase("MOUNTED"); }

  public boolean isStandBy()
  {
    String role = getRoleAndOpenMode()[0];
    return !role.equals("") && !role.equalsIgnoreCase("PRIMARY");
  }

  /** The mode to open the database in again: READ ONLY, READ WRITE, or "" when not known. */
  public String getOpenMode()
  {
    String mode = getRoleAndOpenMode()[1];
    return mode.toUpperCase().startsWith("READ") ? mode.toUpperCase() : "";
  }

  public boolean isDgBrokerEnabled()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = getEMConnection().prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
      stmt.setString(1, "dg_broker_start");
      result = stmt.executeQuery();
      return result.next() && "TRUE".equalsIgnoreCase(result.getString(1));
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** The MTTR advisory needs the statistics level TYPICAL. */
  public void turnAdvisoriesOn() throws AdminObjectException
  {
    try
    {
      getEMConnection().executeDDL("ALTER SYSTEM SET statistics_level = TYPICAL");
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * The statements of the changed recovery init parameters: to the spfile
   * (and memory when applied to both) when the instance uses one, else to
   * memory. The changed non-dynamic parameters are kept for the restart.
   */
  protected Vector getInitParameterSqls()
  {
    Vector sqls = new Vector();
    m_changedNonDynParams = new Vector();
    InitParametersSQLGenerator gen = InitParametersSQLGenerator.getInstance();
    if (curAtt.useSPFile)
      gen.getApplySPParamsSqls(sqls, null, m_changedNonDynParams, this);
    else
      gen.getApplyDynamicParamsSqls(sqls, null, m_changedNonDynParams, this);
    return sqls;
  }

  /**
   * Runs the init parameter statements (which follow useSPFile, as the
   * callers pass mode 1 with an spfile and 0 without) and, before 10g, the
   * start or stop of the archiver. Each statement goes to sucSqls/sucParams
   * or to failSqls, failMsgs and failParams (the statement stands for its
   * parameter), index-aligned; a null vector is skipped. Returns true when
   * the database must be restarted: for a non-dynamic parameter, or for the
   * statements of getSqlsInMountState.
   */
  public boolean commitChanges(Vector sucSqls, Vector sucParams, Vector failSqls, Vector failMsgs,
                               Vector failParams, int mode)
  {
    Vector sqls = getInitParameterSqls();
    if (!getDBVer10OrUp() && curAtt.autoArchiveMode != getOrigAtt().autoArchiveMode)
      sqls.addElement(RecoverySQLList.SetAutoArchiveLog + (curAtt.autoArchiveMode ? "START" : "STOP"));
    EMConnection con = getEMConnection();
    for (int i = 0; i < sqls.size(); i++)
    {
      String sql = (String)sqls.elementAt(i);
      try
      {
        con.executeDDL(sql);
        if (sucSqls != null) sucSqls.addElement(sql);
        if (sucParams != null) sucParams.addElement(sql);
      }
      catch (SQLException e)
      {
        if (failSqls != null) failSqls.addElement(sql);
        if (failMsgs != null) failMsgs.addElement(e.getMessage());
        if (failParams != null) failParams.addElement(sql);
      }
    }
    return m_changedNonDynParams.size() > 0 || getSqlsInMountState().size() > 0;
  }
}
