/*
 * Recovery attributes extended with public values-differ flags, reset-instance vectors and a
 * three-state auto-archive mode that maps onto log_archive_start. When a differ flag is set and
 * the matching field is left empty, populate writes the empty value as it is and validation is
 * skipped. In every other case the base parsing and validation run.
 */
package oracle.sysman.emo.rac.recovery;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;

public class RacRecoveryAttributes extends RecoveryAttributes
{
  
  public Vector LAFResetInsts = null;
  public Vector FSMTResetInsts = null;
  public Vector[] LADResetInstsAry = null;
  public Vector LADResetInsts = null;
  public Vector LADDResetInsts = null;
  public Vector LASResetInsts = null;
  public Vector DRFDSResetInsts = null;
  public Vector DRFDResetInsts = null;
  public boolean LAFValuesDif = false;
  public boolean FSMTValuesDif = false;
  public boolean AAMValuesDif = false;
  public boolean[] LADValuesDifAry = null;
  public boolean[] LADQuotaDifAry = null;
  public boolean DRFDSValuesDif = false;
  public boolean DRFDValuesDif = false;
  
  /**
   * Mode codes: 0 means values differ, 1 enabled, 2 disabled.
   */
  public static short AUTO_ARCHIVE_DIF = 0;
  public static short AUTO_ARCHIVE_ENABLED = 1;
  public static short AUTO_ARCHIVE_DISABLED = 2;
  /**
   * -1 means no mode has been chosen; populate then writes nothing.
   */
  public short racAutoArchiveMode = -1;
  
  public static String LOG_ARCHIVE_START = "log_archive_start";
  /**
   * Stays -1 until initRacAutoArchiveMode runs, which must happen before
   * populateRacAutoArchiveMode or isLogArchiveStartStatic use it.
   */
  public int logArchiveStartIndex = -1;
  
  
  public RacRecoveryAttributes()
    {
    
      super();
      // desiredMTTR starts empty; it gets special handling only when FSMTValuesDif is set.
      desiredMTTR = "";
      
    }
  
  /**
   * Beyond the base fields only racAutoArchiveMode is copied, not the differ flags or reset
   * vectors. from must be a RacRecoveryAttributes, or the cast throws ClassCastException.
   */
  public void copy(Attributes from)
    {
      super.copy(from);
      RacRecoveryAttributes att = (RacRecoveryAttributes)from;
      racAutoArchiveMode = att.racAutoArchiveMode;
      
    }

  public void initRacAutoArchiveMode()
  {
    logArchiveStartIndex = getRecoveryInitParameterIndex(LOG_ARCHIVE_START);
  }
  
  public boolean isLogArchiveStartStatic()
  {
    return this.isRecoveryInitParameterStatic(logArchiveStartIndex);
  }
  
  /**
   * Mode 0 or -1 leaves log_archive_start untouched.
   */
  public void populateRacAutoArchiveMode()
  {
    if( racAutoArchiveMode == AUTO_ARCHIVE_ENABLED )
    {
      setRecoveryInitParameter("TRUE", logArchiveStartIndex);
    }
    else if( racAutoArchiveMode == AUTO_ARCHIVE_DISABLED)
    {
      setRecoveryInitParameter("FALSE", logArchiveStartIndex);
    }
  }
  
  public void setRacAutoArchiveMode(boolean enabled)
  {
    if( enabled )
    {
      racAutoArchiveMode = AUTO_ARCHIVE_ENABLED;
    }
    else
    {
      racAutoArchiveMode = AUTO_ARCHIVE_DISABLED;
    }
  }
  
  /**
   * The else branch parses desiredMTTR with Long.parseLong, so it must hold a whole number there.
   * The value is then converted through getOriginalValue with desiredMTTRUnit.
   */
  public void populateDesiredMTTR()
  {
    if ( !isDesiredMTTRReadOnly() )
    {
      if( this.FSMTValuesDif && this.desiredMTTR.equals("") )
      {
        this.setRecoveryInitParameter(this.desiredMTTR, this.desiredMTTRIndex);
      }
      else
      {
        long val = getOriginalValue(Long.parseLong(this.desiredMTTR), this.desiredMTTRUnit);
        this.setRecoveryInitParameter(String.valueOf(val), this.desiredMTTRIndex);
      }
    }
  }
  
  /**
   * Validation is skipped in exactly the case populateDesiredMTTR writes the empty value unparsed:
   * differing values with an empty field.
   */
  public void validateDesiredMTTR(Hashtable errors)
  {
    if( !this.FSMTValuesDif || !this.desiredMTTR.equals("") )
      super.validateDesiredMTTR(errors);
  }
  
  /**
   * Same rule as desired MTTR: differing values with an empty size write "" as it is, and
   * otherwise the base population runs.
   */
  public void populateDBRecoveryFileDestSize()
  {
    if ( !isDBRecoveryFileDestSizeReadOnly() )
    {
      if( this.DRFDSValuesDif && this.dbRecoveryFileDestSize.equals("") )
      {
        this.setRecoveryInitParameter(this.dbRecoveryFileDestSize, this.dbRecoveryFileDestSizeIndex);
      }
      else
      {
        super.populateDBRecoveryFileDestSize();
      }
    }
  }
  
  /**
   * Skips base validation only for differing values with an empty size, matching the populate
   * branch above.
   */
  public void validateDBRecoveryFileDestSize(Hashtable errors)
  {
    if( !this.DRFDSValuesDif || !this.dbRecoveryFileDestSize.equals("") )
      super.validateDBRecoveryFileDestSize(errors);
  }
}
