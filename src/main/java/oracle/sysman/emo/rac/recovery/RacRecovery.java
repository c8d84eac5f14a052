/*
 * Recovery settings model built on Recovery, using RacRecoveryAttributes as both current and
 * original attributes and exposing their values-differ flags and auto-archive mode. When useSPFile
 * is set, commitChanges first runs reset statements from RacRecoverySQLGenerator for the
 * parameters InitParametersSQLGenerator would apply, then calls the base commit.
 * getInitParameterSqls places those reset statements ahead of the apply statements in one list.
 * Without useSPFile, the archive log mode and flashback settings report read-only.
 */
package oracle.sysman.emo.rac.recovery;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParametersSQLGenerator;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.Recovery;
import oracle.sysman.util.jdbc.EMConnection;

public class RacRecovery extends Recovery
{

  /**
   * Error code that a failed reset statement is allowed to return without being recorded as a
   * failure.
   */
  private static int RESET_ERR_NOT_FOUND_CODE = 32010;
  
  /**
   * The current attributes are set both directly on curAtt and through the setter. The original
   * attributes are a separate, fresh instance.
   */
  public RacRecovery()
    {
      this.curAtt = new RacRecoveryAttributes();
      setCurrentAttributes(this.curAtt);
      setOriginalAttributes(new RacRecoveryAttributes());
      setApplyToBothModes(true);

    }
	  
  public EMObjectInitializer getInitializer()
    {
      return RacRecoveryInitializer.getInstance();
    }
  
  public boolean getLAFValuesDif()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).LAFValuesDif;
    
  }
  
  public boolean getFSMTValuesDif()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).FSMTValuesDif;
  }
  
  public boolean getAAMValuesDif()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).AAMValuesDif;
  }
  
  public boolean[] getLADValuesDifAry()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).LADValuesDifAry;
  }
  
  public boolean[] getLADQuotaDifAry()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).LADQuotaDifAry;
  }
  
  public boolean getDRFDSValuesDif()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).DRFDSValuesDif;
    
  }
  
  public boolean getDRFDValuesDif()
  {
    return ((RacRecoveryAttributes)(this.curAtt)).DRFDValuesDif;
    
  }
  
  /**
   * Returns an empty vector when useSPFile is false. The parameter names collected by the
   * generator decide which reset statements are produced.
   */
  private Vector getResetSQLs()
  {
    Vector resetSqls = new Vector();
    if(this.curAtt.useSPFile)
    {
      Vector sqlParams = new Vector();
      InitParametersSQLGenerator sqlGen = InitParametersSQLGenerator.getInstance();

      // only the init.ora parameter names are needed here,
      // not the real sqls
      sqlGen.getApplySPParamsSqls(null, sqlParams, null, this);

      // extract parameter names from sqlParams
      Vector paramNames = new Vector();
      for(int i = 0; i < sqlParams.size(); i++)
      {
        OneInitParameterAttribute param = (OneInitParameterAttribute)sqlParams.elementAt(i);
        paramNames.addElement(param.name);
      }

      // generate sqls to reset certain init.ora parameters
      resetSqls = RacRecoverySQLGenerator.getInstance().getResetSQLs(paramNames, this);
    } 
    
    return resetSqls;
  }
 
  /**
   * With useSPFile, reset statements come first, then the apply statements. For example, resets
   * [r1] and applies [a1,a2] give [r1,a1,a2]. Otherwise the base list is used unchanged.
   */
  protected Vector getInitParameterSqls()
  {
    Vector sqls = null;
    if(this.curAtt.useSPFile)
    {
      sqls = new Vector();
      Vector sqlParams = new Vector();
      InitParametersSQLGenerator sqlGen = InitParametersSQLGenerator.getInstance();
      sqlGen.getApplySPParamsSqls(sqls, sqlParams, null, this);

      // extract parameter names from sqlParams
      Vector paramNames = new Vector();
      for(int i = 0; i < sqlParams.size(); i++)
      {
        OneInitParameterAttribute param = (OneInitParameterAttribute)sqlParams.elementAt(i);
        paramNames.addElement(param.name);
      }

      // generate sqls to reset certain init.ora parameters
      Vector resetSqls = RacRecoverySQLGenerator.getInstance().getResetSQLs(paramNames, this);
      resetSqls.addAll(sqls);
      sqls = resetSqls;
    }
    else
    {
      sqls = super.getInitParameterSqls();
    }
    
    return sqls;
  }
  
  /**
   * Runs each reset statement through executeDDL before the base commit. A success adds the SQL to
   * sucSqls and a null to sucParams, one entry per statement. Any other error adds the SQL text to
   * both failSqls and failParams, and the message to failMsgs. Null vectors are skipped. A reset
   * failure stops neither the loop nor the base commit, and the return value is only
   * super.commitChanges.
   */
  public boolean commitChanges(Vector sucSqls, 
                               Vector sucParams,
                               Vector failSqls,
                               Vector failMsgs,
                               Vector failParams,
                               int failMode)
  {
    // reset parameters before applying the changes
    Vector resetSqls = getResetSQLs();
	    
    // executes some DDL
    EMConnection con = this.getEMConnection();
    for(int i = 0; i < resetSqls.size(); i++)
    {
      String sql = (String)resetSqls.elementAt(i);
      try
      {
        con.executeDDL(sql);
        if(sucSqls != null)
        {
        sucSqls.addElement(sql);
        }
        
        if(sucParams != null)
        {
        sucParams.addElement(null);
        }
      }
      catch (SQLException e)
      {
	// a "not found" error on reset is ignored
        if(RESET_ERR_NOT_FOUND_CODE != e.getErrorCode())
        {
        if(failSqls != null)
          {
        failSqls.addElement(sql);
          }
        
        if(failParams != null)
          {
        failParams.addElement(sql);
          }
        
        if(failMsgs != null)
          {
        failMsgs.addElement(e.getMessage());
      }
    }
      }
    }
    
    boolean rst = super.commitChanges(sucSqls, sucParams, failSqls, failMsgs, failParams, failMode);
	      
    return rst;
  }
  
  /**
   * True only for AUTO_ARCHIVE_ENABLED; the differ value 0 and the unset value -1 both give false.
   */
  public boolean getAutoArchiveMode()
  {
    if( ((RacRecoveryAttributes)this.curAtt).racAutoArchiveMode == RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED )
    {
      return true;
    }
    
    return false;
  }
 
  public void setAutoArchiveMode(boolean enabled)
  {
    ((RacRecoveryAttributes)this.curAtt).setRacAutoArchiveMode(enabled);
  }

  public boolean isAutoArchiveModeEnabled()
  {
    return ((RacRecoveryAttributes)this.curAtt).racAutoArchiveMode == RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED;
  }
  
  public boolean isRacAutoArchiveModeStatic()
  {
    return ((RacRecoveryAttributes)this.curAtt).isLogArchiveStartStatic();
  }

  /**
   * When the mode is 0 (values differ) or -1 (unset), this and isAutoArchiveModeEnabled both
   * return false.
   */
  public boolean isAutoArchiveModeDisabled()
  {
    return ((RacRecoveryAttributes)this.curAtt).racAutoArchiveMode == RacRecoveryAttributes.AUTO_ARCHIVE_DISABLED;
  }

  /**
   * The auto-archive mode is written to log_archive_start only when base population left errors
   * empty and the mode is not read-only.
   */
  public void populateChanges(Hashtable errors)
  {
    super.populateChanges(errors);

    if ((errors.size() == 0))
    {
      if(!getIsAutoArchiveModeReadOnly())
      {
        ((RacRecoveryAttributes)this.curAtt).populateRacAutoArchiveMode();
      }
    }
  }
  
  public boolean isNotRacInstanceLevel()
    {
      return true;
    }
  
  /**
   * Editable only with an SPFile on version 10 or later; in every other case it reports read-only.
   */
  public boolean getIsArchiveLogModeReadOnly()
    {
      if(curAtt.useSPFile && this.getDBVer10OrUp() )
        return super.getIsArchiveLogModeReadOnly();
      return true;
    }
  
  /**
   * Without an SPFile the flashback setting is always read-only.
   */
  public boolean getIsFlashbackOnReadOnly()
    {
      if (!curAtt.useSPFile)
        return true;
      else
        return super.getIsFlashbackOnReadOnly();
    }
  
  public boolean isMountExclusive()
    {
      return false; 
    }
}
