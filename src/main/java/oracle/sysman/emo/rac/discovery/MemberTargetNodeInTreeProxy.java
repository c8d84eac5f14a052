/*
 * Presents a target instance as a tree node, reading name, type and host from the wrapped
 * TargetInstance when one is given and from the base class otherwise. The type is worked out once
 * and cached in a field. An oracle_database target is shown as rac_instance. The host comes from a
 * target property whose key depends on the target type.
 */
package oracle.sysman.emo.rac.discovery;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

/**
 * Tree node proxy for a member target; takes its name, type and host from the target instance.
 */
public class MemberTargetNodeInTreeProxy extends BaseTargetNodeInTreeProxy {

  public static final String  ORACLE_LISTENER_TYPE = "oracle_listener";
  public static final String  MACHINENAME_ATTR = "MachineName";
  public static final String  MACHINE_ATTR = "Machine";
  public static final String  ORACLE_DATABASE_TYPE = "oracle_database";
  public static final String  RAC_INSTANCE_DISPLAY_TYPE = "rac_instance";

  private TargetInstance targetRef = null;
 
  /**
   * Cached type. It stays null until the first getType or setType call, and after that getType
   * returns it unchanged.
   */
  private String type = null;
 
  public MemberTargetNodeInTreeProxy(TargetInstance tgt)
  {
    targetRef = tgt;
  }
 
  public String getName()
  {
    if(targetRef == null) 
      return super.getName();
    else  
      return targetRef.getDisplayName();
  }

  /**
   * With a wrapped target, the new name goes to the target's display name, so getName returns it
   * from then on.
   */
  public void setName(String name)
  {
    if(targetRef == null)
      super.setName(name);
    else
      targetRef.setDisplayName(name);
  }

  public boolean isNameReadonly()
  {
    return false;
  }
 
  public void setType(String typeName)
  {
    type = typeName;
  } 
  
  public String getType()
  {
    if(type == null)
    {
      if(targetRef == null) 
        type = super.getType();
      else
      {
        // Once cached, later changes to the target's own type are not seen here.
        type = targetRef.getType();
        // For example, "oracle_database" is cached as "rac_instance", while any other type string
        // is cached as it is.
        if(type.equals(ORACLE_DATABASE_TYPE))
          type = RAC_INSTANCE_DISPLAY_TYPE;
      }
    }
    return type;  
  }
 
  public String getHost()
  {
    if(targetRef == null)
      return super.getHost();
    else
    {
      String hostAttr = MACHINENAME_ATTR;
      // Listener targets keep their host under "Machine", and all other targets keep it under
      // "MachineName".
      if(targetRef.getType().equals(ORACLE_LISTENER_TYPE))
        hostAttr = MACHINE_ATTR;
      TargetProperties properties = targetRef.getProperties();
      return properties.getValue(hostAttr); 
    }
  }

}
