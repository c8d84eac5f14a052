package oracle.sysman.emo.adm.instance.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The initialization parameters of one database instance: those in use
 * (v$parameter) and, when the instance runs from a server parameter file,
 * those of the spfile (v$spparameter). The current and original attributes
 * hold index-aligned lists; the changes between them are applied by
 * commitChanges.
 */
public class InitParameters extends DBObject
{
  /** commitChanges modes: the parameters in use, those of the spfile, or both. */
  public static final int COMMIT_RUNNING = 0;
  public static final int COMMIT_SPFILE  = 1;
  public static final int COMMIT_ALL     = 2;

  private static BaseInitParametersInitializer s_initializer = new BaseInitParametersInitializer();

  private EMConnection m_repConn = null;
  private String m_targetName = "";
  private boolean m_applyToBothModes = true;
  /** The non-dynamic parameters changed by the last commit. */
  protected Vector m_changedNonDynParams = new Vector();
  /** The SIDs of all instances of a RAC database, read once when needed. */
  protected Vector allRacSids = null;

  public InitParameters()
  {
    setCurrentAttributes(new InitParametersAttributes());
    setOriginalAttributes(new InitParametersAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return InitParametersSQLGenerator.getInstance();
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }

  /**
   * Reads the parameters again: the lists are emptied first, since the
   * initializer appends to them, and the revision counts come from the
   * repository when there is one.
   */
  public void reinitialize() throws AdminObjectException
  {
    InitParametersAttributes current = (InitParametersAttributes)getCurrentAttributes();
    current.allParameterList.clear();
    current.allSPParameterList.clear();
    setInitialized(false);
    initialize();
    if (isEditing() && m_repConn != null)
      ((BaseInitParametersInitializer)getInitializer()).initializeRevisionHistory(current, m_repConn, m_targetName);
  }

  public InitParametersAttributesList getAllParameterList()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).allParameterList;
  }

  public InitParametersAttributesList getAllSPParameterList()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).allSPParameterList;
  }

  public InitParametersAttributesList getOrigAllParameterList()
  {
    return ((InitParametersAttributes)getOriginalAttributes()).allParameterList;
  }

  public boolean getUseSPFile()
  {
    return ((InitParametersAttributes)getCurrentAttributes()).useSPFile;
  }

  public void setUseSPFile(boolean useSPFile)
  {
    ((InitParametersAttributes)getCurrentAttributes()).useSPFile = useSPFile;
  }

  public EMConnection getRepositoryConnection() { return m_repConn; }
  public void setRepositoryConnection(EMConnection con) { m_repConn = con; }

  public String getTargetName() { return m_targetName; }
  public void setTargetName(String target) { m_targetName = target; }

  /** Whether spfile changes of dynamic parameters also go to the running instance (SCOPE=BOTH). */
  public boolean getApplyToBothModes() { return m_applyToBothModes; }
  public void setApplyToBothModes(boolean b) { m_applyToBothModes = b; }

  /** The non-dynamic parameters changed by the last commitChanges. */
  public Vector getChangedNonDynParams() { return m_changedNonDynParams; }

  /** The init.ora text of the changed and non-default parameters, lines ended by newLine. */
  public String getInitOraStr(String newLine) throws AdminObjectException
  {
    return InitParametersSerializer.getInstance().saveToFileHelper(null, this, false, true, newLine);
  }

  /**
   * Runs the statements that apply the changes of the given mode, one by
   * one. Each statement goes to sucSqls/sucParams or to failSqls, failMsgs
   * and failParams, all index-aligned; a null vector is skipped. An applied
   * parameter becomes its own original value. Returns true when the database
   * must be restarted for a change to take effect.
   */
  public boolean commitChanges(Vector sucSqls, Vector sucParams, Vector failSqls, Vector failMsgs,
                               Vector failParams, int mode)
  {
    Vector sqls = new Vector();
    Vector params = new Vector();
    m_changedNonDynParams = new Vector();
    InitParametersSQLGenerator gen = InitParametersSQLGenerator.getInstance();
    boolean restart = false;
    if (mode != COMMIT_SPFILE)
      restart = gen.getApplyDynamicParamsSqls(sqls, params, m_changedNonDynParams, this) == InitParametersSQLGenerator.PARAM_SHUTDOWN;
    if (mode != COMMIT_RUNNING)
      restart |= gen.getApplySPParamsSqls(sqls, params, m_changedNonDynParams, this) == InitParametersSQLGenerator.PARAM_SHUTDOWN;

    EMConnection con = getEMConnection();
    for (int i = 0; i < sqls.size(); i++)
    {
      String sql = (String)sqls.elementAt(i);
      OneInitParameterAttribute att = (OneInitParameterAttribute)params.elementAt(i);
      try
      {
        con.executeDDL(sql);
        if (sucSqls != null) sucSqls.addElement(sql);
        if (sucParams != null) sucParams.addElement(att);
        markApplied(att);
      }
      catch (SQLException e)
      {
        if (failSqls != null) failSqls.addElement(sql);
        if (failMsgs != null) failMsgs.addElement(e.getMessage());
        if (failParams != null) failParams.addElement(att);
      }
    }
    return restart;
  }

  /** Copies an applied parameter to its original, in whichever list holds it. */
  private void markApplied(OneInitParameterAttribute att)
  {
    InitParametersAttributes cur = (InitParametersAttributes)getCurrentAttributes();
    InitParametersAttributes org = (InitParametersAttributes)getOriginalAttributes();
    att.editStatus = OneInitParameterAttribute.STATUS_EXISTING;
    att.isDefault = false;
    int ind = cur.allParameterList.containsReference(att);
    if (ind >= 0)
      ((OneInitParameterAttribute)org.allParameterList.elementAt(ind)).copyValue(att);
    ind = cur.allSPParameterList.containsReference(att);
    if (ind >= 0)
      ((OneInitParameterAttribute)org.allSPParameterList.elementAt(ind)).copyValue(att);
  }

  public OneInitParameterAttribute addRunningParameter(OneInitParameterAttribute att)
  {
    return addParameter(att, BaseInitParametersInitializer.ALLPARAMETER);
  }

  public OneInitParameterAttribute addSPParameter(OneInitParameterAttribute att)
  {
    return addParameter(att, BaseInitParametersInitializer.SPPARAMETER);
  }

  /**
   * Adds a new entry of the parameter att, right after att, to the running
   * (mode 0) or spfile (mode 1) list; the original list gets a copy at the
   * same index. The entry is new (edit status 1) and is applied by the next
   * commit. Returns null when att is not in the list.
   */
  protected OneInitParameterAttribute addParameter(OneInitParameterAttribute att, int mode)
  {
    InitParametersAttributes cur = (InitParametersAttributes)getCurrentAttributes();
    InitParametersAttributes org = (InitParametersAttributes)getOriginalAttributes();
    InitParametersAttributesList curList = (mode == BaseInitParametersInitializer.ALLPARAMETER) ? cur.allParameterList : cur.allSPParameterList;
    InitParametersAttributesList orgList = (mode == BaseInitParametersInitializer.ALLPARAMETER) ? org.allParameterList : org.allSPParameterList;
    int ind = curList.containsReference(att);
    if (ind < 0)
      return null;
    OneInitParameterAttribute newAtt = (OneInitParameterAttribute)att.clone();
    newAtt.sid = "";
    newAtt.isDefault = false;
    newAtt.isSpecified = true;
    newAtt.historicalChanges = 0;
    newAtt.editStatus = OneInitParameterAttribute.STATUS_NEW;
    curList.add(ind + 1, newAtt);
    orgList.add(ind + 1, newAtt.clone());
    return newAtt;
  }

  /**
   * Resets a running parameter of this instance to its default. Returns
   * "suc-delete" when the entry is gone from the list, "suc-keep" when it
   * stays with the value read back, else the error message.
   */
  public String resetRunningParameter(OneInitParameterAttribute att)
  {
    return resetParameter(att, BaseInitParametersInitializer.ALLPARAMETER);
  }

  /** Removes a parameter from the spfile, with the same results as resetRunningParameter. */
  public String resetSPParameter(OneInitParameterAttribute att)
  {
    return resetParameter(att, BaseInitParametersInitializer.SPPARAMETER);
  }

  private String resetParameter(OneInitParameterAttribute att, int mode)
  {
    InitParametersAttributes cur = (InitParametersAttributes)getCurrentAttributes();
    InitParametersAttributes org = (InitParametersAttributes)getOriginalAttributes();
    InitParametersAttributesList curList = (mode == BaseInitParametersInitializer.ALLPARAMETER) ? cur.allParameterList : cur.allSPParameterList;
    InitParametersAttributesList orgList = (mode == BaseInitParametersInitializer.ALLPARAMETER) ? org.allParameterList : org.allSPParameterList;
    if (att == null)
      return "suc-delete";
    int ind = curList.containsReference(att);
    if (ind < 0)
      return "suc-delete";
    if (att.editStatus == OneInitParameterAttribute.STATUS_NEW)
    {
      curList.remove(ind);
      orgList.remove(ind);
      return "suc-delete";
    }
    String sid = (att.sid == null || att.sid.equals("")) ? "*" : att.sid;
    String scope = (mode == BaseInitParametersInitializer.ALLPARAMETER) ? "MEMORY" : "SPFILE";
    String sql = "ALTER SYSTEM RESET " + att.name + " SCOPE=" + scope + " SID='" + sid.replace("'", "''") + "'";
    try
    {
      getEMConnection().executeDDL(sql);
      if (mode == BaseInitParametersInitializer.SPPARAMETER)
      {
        curList.remove(ind);
        orgList.remove(ind);
        return "suc-delete";
      }
      ((BaseInitParametersInitializer)getInitializer()).reinitializeOneParameter(att, mode, getEMConnection());
      ((OneInitParameterAttribute)orgList.elementAt(ind)).copyValue(att);
      return "suc-keep";
    }
    catch (Exception e)
    {
      return e.getMessage();
    }
  }

  /**
   * Checks the spfile entries of a cluster database, run by run of one
   * name: no SID may have two entries (VLDERR_DUPENT) and, when racConsCheck
   * is set, a parameter whose values must be unique may not give two
   * instances the same value (VLDERR_UNIQUEACROSSINST). Adds one message key
   * and the offending entry per failing parameter.
   */
  public void validate(Vector errMsgs, Vector errParams, boolean racConsCheck)
  {
    InitParametersAttributesList list = getAllSPParameterList();
    Vector sids = new Vector();
    Vector values = new Vector();
    String name = null;
    boolean failed = false;
    for (int i = 0; i < list.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute)list.elementAt(i);
      if (!att.name.equals(name))
      {
        name = att.name;
        sids.clear();
        values.clear();
        failed = false;
      }
      if (failed)
        continue;
      String sid = (att.sid == null || att.sid.equals("")) ? "*" : att.sid;
      String msg = null;
      if (sids.contains(sid))
        msg = "VLDERR_DUPENT";
      else if (racConsCheck && att.valueUniqueness == OneInitParameterAttribute.VALUE_UNIQUE
               && !sid.equals("*") && values.contains(att.value))
        msg = "VLDERR_UNIQUEACROSSINST";
      if (msg != null)
      {
        errMsgs.addElement(msg);
        errParams.addElement(att);
        failed = true;
      }
      sids.addElement(sid);
      if (!sid.equals("*"))
        values.addElement(att.value);
    }
  }

  /** The instance names of all instances of the cluster database. */
  protected Vector getRacSids()
  {
    Vector sids = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = getEMConnection().prepareStatement(InitParamSqlList.getSQLItem("GetRacAllInstanceNames"));
      result = stmt.executeQuery();
      while (result.next())
        sids.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      // no instance list: the SID check has nothing to compare with
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return sids;
  }
}
