/*
 * Builds the LIMIT clause text for a database profile from a ProfileLimitsBean. For creation, it
 * emits one "NAME value" line per limit that is set. For editing, it compares the bean's current
 * attributes with its original ones and emits only the limits that changed. A single shared
 * instance is handed out by getInstance. ProfileSQLGenerator places the returned text after
 * "CREATE PROFILE ... LIMIT" or "ALTER PROFILE ... LIMIT".
 */
package oracle.sysman.emo.adm.security.profiles;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class ProfileLimitsSQLGenerator extends EMObjectSQLGenerator
{
  /**
   * The shared instance is created on the first getInstance call and reused afterwards.
   */
  private static ProfileLimitsSQLGenerator s_instance = null;

  public static ProfileLimitsSQLGenerator getInstance() {
    if (s_instance == null)
      s_instance = new ProfileLimitsSQLGenerator();

    return s_instance;
  }

  private ProfileLimitsSQLGenerator() {
  }

  /**
   * Appends one "KEYWORD value\n" line for each non-null current attribute, in a fixed order from
   * CPU_PER_SESSION to PASSWORD_VERIFY_FUNCTION. If every attribute is null, the result is an
   * empty string, not null.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    ProfileLimitsBean profileLimitsBean = (ProfileLimitsBean)object;
    ProfileLimitsAttributes current = (ProfileLimitsAttributes)profileLimitsBean.getCurrentAttributes();

    // Each clause is appended as its own newline-terminated line, so the order of the if blocks
    // below is the order of the clauses in the SQL.
    String limits = "";

    if (current.cpuSess != null) {
      limits = (limits + "CPU_PER_SESSION " + current.cpuSess + "\n");
    }

    if (current.cpuCall != null) {
      limits = (limits + "CPU_PER_CALL " + current.cpuCall + "\n");
    }

    if (current.connectTime != null) {
      limits = (limits + "CONNECT_TIME " + current.connectTime + "\n");
    }

    if (current.idleTime != null) {
      limits = (limits + "IDLE_TIME " + current.idleTime + "\n");
    }

    if (current.concurSess != null) {
      limits = (limits + "SESSIONS_PER_USER " + current.concurSess + "\n");
    }

    if (current.readsSess != null) {
      limits = (limits + "LOGICAL_READS_PER_SESSION " + current.readsSess + "\n");
    }

    if (current.readsCall != null) {
      limits = (limits + "LOGICAL_READS_PER_CALL " + current.readsCall + "\n");
    }

    if (current.privateSGA != null) {
      // Only the exact, case-sensitive keywords DEFAULT and UNLIMITED are passed through
      // unchanged.
      if ((current.privateSGA.equals("DEFAULT")) || (current.privateSGA.equals("UNLIMITED")))
        limits = (limits + "PRIVATE_SGA " + current.privateSGA + "\n");
      else {
        // Any other value is treated as kilobytes. For example, "512" becomes "PRIVATE_SGA 512K".
        limits = (limits + "PRIVATE_SGA " + current.privateSGA + "K\n");
      }
    }

    if (current.compLimit != null) {
      limits = (limits + "COMPOSITE_LIMIT " + current.compLimit + "\n");
    }

    if (current.expireDays != null) {
      limits = (limits + "PASSWORD_LIFE_TIME " + current.expireDays + "\n");
    }

    if (current.lockDays != null) {
      limits = (limits + "PASSWORD_GRACE_TIME " + current.lockDays + "\n");
    }

    if (current.numPasswords != null) {
      limits = (limits + "PASSWORD_REUSE_MAX " + current.numPasswords + "\n");
    }

    if (current.keepDays != null) {
      limits = (limits + "PASSWORD_REUSE_TIME " + current.keepDays + "\n");
    }

    if (current.lockFor != null) {
      limits = (limits + "PASSWORD_LOCK_TIME " + current.lockFor + "\n");
    }

    if (current.lockAfter != null) {
      limits = (limits + "FAILED_LOGIN_ATTEMPTS " + current.lockAfter + "\n");
    }

    if (current.complFunct != null) {
      limits = (limits + "PASSWORD_VERIFY_FUNCTION " + current.complFunct + "\n");
    }

    // The text holds only the limit clauses. It carries no CREATE or LIMIT keyword, which the
    // caller adds.
    return limits;
  }

  /**
   * Returns a Vector holding at most one String: all changed clauses joined by newlines. When
   * nothing differs, the Vector is empty, so the caller can skip issuing an ALTER.
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    ProfileLimitsBean profileLimitsBean = (ProfileLimitsBean)object;
    ProfileLimitsAttributes current = (ProfileLimitsAttributes)profileLimitsBean.getCurrentAttributes();
    // The original attributes act as the baseline for deciding which limits to re-emit.
    ProfileLimitsAttributes original = (ProfileLimitsAttributes)profileLimitsBean.getOriginalAttributes();
    Vector stmts = new Vector();
    String limits = "";

    // The comparison ignores case, so changing "unlimited" to "UNLIMITED" emits nothing. A null
    // original never equals the current value, so that limit is always emitted.
    if (!current.cpuSess.equalsIgnoreCase(original.cpuSess)) {
      limits = (limits + "CPU_PER_SESSION " + current.cpuSess + "\n");
    }

    if (!current.cpuCall.equalsIgnoreCase(original.cpuCall)) {
      limits = (limits + "CPU_PER_CALL " + current.cpuCall + "\n");
    }

    if (!current.connectTime.equalsIgnoreCase(original.connectTime)) {
      limits = (limits + "CONNECT_TIME " + current.connectTime + "\n");
    }

    if (!current.idleTime.equalsIgnoreCase(original.idleTime)) {
      limits = (limits + "IDLE_TIME " + current.idleTime + "\n");
    }

    if (!current.concurSess.equalsIgnoreCase(original.concurSess)) {
      limits = (limits + "SESSIONS_PER_USER " + current.concurSess + "\n");
    }

    if (!current.readsSess.equalsIgnoreCase(original.readsSess)) {
      limits = (limits + "LOGICAL_READS_PER_SESSION " + current.readsSess + "\n");
    }

    if (!current.readsCall.equalsIgnoreCase(original.readsCall)) {
      limits = (limits + "LOGICAL_READS_PER_CALL " + current.readsCall + "\n");
    }

    // The same K-suffix rule as in getCreateSQL is applied, but only when the value changed.
    if (!current.privateSGA.equalsIgnoreCase(original.privateSGA)) {
      if ((current.privateSGA.equals("DEFAULT")) || (current.privateSGA.equals("UNLIMITED")))
        limits = (limits + "PRIVATE_SGA " + current.privateSGA + "\n");
      else {
        limits = (limits + "PRIVATE_SGA " + current.privateSGA + "K\n");
      }
    }

    if (!current.compLimit.equalsIgnoreCase(original.compLimit)) {
      limits = (limits + "COMPOSITE_LIMIT " + current.compLimit + "\n");
    }

    if (!current.expireDays.equalsIgnoreCase(original.expireDays)) {
      limits = (limits + "PASSWORD_LIFE_TIME " + current.expireDays + "\n");
    }

    if (!current.lockDays.equalsIgnoreCase(original.lockDays)) {
      limits = (limits + "PASSWORD_GRACE_TIME " + current.lockDays + "\n");
    }

    if (!current.numPasswords.equalsIgnoreCase(original.numPasswords)) {
      limits = (limits + "PASSWORD_REUSE_MAX " + current.numPasswords + "\n");
    }

    if (!current.keepDays.equalsIgnoreCase(original.keepDays)) {
      limits = (limits + "PASSWORD_REUSE_TIME " + current.keepDays + "\n");
    }

    if (!current.lockFor.equalsIgnoreCase(original.lockFor)) {
      limits = (limits + "PASSWORD_LOCK_TIME " + current.lockFor + "\n");
    }

    if (!current.lockAfter.equalsIgnoreCase(original.lockAfter)) {
      limits = (limits + "FAILED_LOGIN_ATTEMPTS " + current.lockAfter + "\n");
    }

    if (!current.complFunct.equalsIgnoreCase(original.complFunct)) {
      limits = (limits + "PASSWORD_VERIFY_FUNCTION " + current.complFunct + "\n");
    }

    // Concatenation always yields a non-null string, so this effectively tests for at least one
    // changed limit.
    if ((limits != null) && (!limits.equals("")))
    {
      stmts.addElement(limits);
    }

    return stmts;
  }
}
