package oracle.sysman.emo.adm.security.profiles;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The resource and password limits of a profile, as text (a number, UNLIMITED or DEFAULT), and
 * the check boxes of the password settings.
 */
public class ProfileLimitsAttributes extends ComponentAttributes
{
  public String cpuSess;
  public String cpuCall;
  public String connectTime;
  public String idleTime;
  public String concurSess;
  public String readsSess;
  public String readsCall;
  public String privateSGA;
  public String compLimit;
  public String expireDays;
  public String lockDays;
  public String keepDays;
  public String numPasswords;
  public String complFunct;
  public String lockAfter;
  public String lockFor;
  public boolean expireChkbox;
  public boolean historyChkbox;
  public boolean enforceChkbox;
  public boolean lockChkbox;
}
