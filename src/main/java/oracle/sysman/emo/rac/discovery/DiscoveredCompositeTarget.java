package oracle.sysman.emo.rac.discovery;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

/**
 * A discovered target with the discovered targets that are members of it (for a cluster database,
 * its instances).
 */
public class DiscoveredCompositeTarget
{
  public DiscoveredCompositeTarget(TargetInstance mainTarget)
  {
    m_mainTarget = mainTarget;
  }

  public TargetInstance getMainTarget()
  {
    return m_mainTarget;
  }

  public void addChildTarget(TargetInstance child)
  {
    m_childTargets.addElement(child);
  }

  /** The member targets, in the order they were added. */
  public Vector getChildTargets()
  {
    return m_childTargets;
  }

  public String getName()
  {
    return m_mainTarget.getName();
  }

  public String getType()
  {
    return m_mainTarget.getType();
  }

  public String getTargetDisplayName()
  {
    return m_mainTarget.getDisplayName();
  }

  public String getTargetType()
  {
    return m_mainTarget.getType();
  }

  public TargetProperties getProperties()
  {
    return m_mainTarget.getProperties();
  }

  private TargetInstance m_mainTarget;
  private Vector m_childTargets = new Vector();
}
