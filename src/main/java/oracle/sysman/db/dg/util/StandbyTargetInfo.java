/*
 * Carries descriptive fields for one target as public fields that callers read and write directly.
 * The four-argument constructor fills only name, type, display name and type display name; every
 * other field stays null until assigned.
 */
package oracle.sysman.db.dg.util;

/*
 * This class contains information about a target.
 */
public class StandbyTargetInfo {

  public String targetName;

  public String targetType;

  public String displayName;

  public String typeDisplayName;

  public String instanceName; // instance name

  public String SID;

  public String hostName; // host name

  public String machineName; // machine name

  public String port;

  public String oHome;

  public String TNSAddress;

  public String Platform;

  public String OS;

  public String Version; // oracle version

  public String ClusterName;

  public StandbyTargetInfo(String _name, String _type, String _displayname, String _displaytype) {
    targetName = _name;
    targetType = _type;
    displayName = _displayname;
    typeDisplayName = _displaytype;
  }

  /**
   * Leaves every field null.
   */
  public StandbyTargetInfo() {
  }

  public String getTargetName() {
    return targetName;
  }

}
