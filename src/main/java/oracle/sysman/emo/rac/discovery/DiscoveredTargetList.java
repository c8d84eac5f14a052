package oracle.sysman.emo.rac.discovery;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The targets found by discovery, one composite for each target that is not a member of another
 * discovered target; members (such as the instances of a cluster database) are added to the
 * composite of the target they belong to.
 */
public class DiscoveredTargetList
{
  public DiscoveredTargetList()
  {
  }

  /**
   * Adds the targets. A target whose membership names a target already in the list (or in the
   * same array) becomes a child of it; any other target becomes a composite of its own.
   */
  public void AddTargetInstanses(TargetInstance[] targets)
  {
    if (targets == null)
      return;
    Vector members = new Vector();
    for (int i = 0; i < targets.length; i++)
    {
      Vector memberships = targets[i].getMemberships();
      if (memberships != null && !memberships.isEmpty())
        members.addElement(targets[i]);
      else
        m_targets.addElement(new DiscoveredCompositeTarget(targets[i]));
    }
    for (int i = 0; i < members.size(); i++)
    {
      TargetInstance member = (TargetInstance) members.elementAt(i);
      Vector memberships = member.getMemberships();
      boolean added = false;
      for (int m = 0; m < memberships.size(); m++)
      {
        DiscoveredCompositeTarget composite = _find((CompositeTarget) memberships.elementAt(m));
        if (composite != null)
        {
          composite.addChildTarget(member);
          added = true;
        }
      }
      if (!added)
        m_targets.addElement(new DiscoveredCompositeTarget(member));
    }
  }

  public int size()
  {
    return m_targets.size();
  }

  public DiscoveredCompositeTarget getTargetAt(int index)
  {
    return (DiscoveredCompositeTarget) m_targets.elementAt(index);
  }

  /**
   * Returns the composites whose main target is of one of the types.
   */
  public Vector getDiscoveredTargetsByTypes(Vector types)
  {
    Vector found = new Vector();
    for (int i = 0; i < m_targets.size(); i++)
    {
      DiscoveredCompositeTarget target = getTargetAt(i);
      if (types != null && types.contains(target.getType()))
        found.addElement(target);
    }
    return found;
  }

  private DiscoveredCompositeTarget _find(CompositeTarget composite)
  {
    for (int i = 0; i < m_targets.size(); i++)
    {
      DiscoveredCompositeTarget target = getTargetAt(i);
      if (target.getType() != null && target.getType().equals(composite.getType()) &&
          target.getName() != null && target.getName().equals(composite.getName()))
        return target;
    }
    return null;
  }

  private Vector m_targets = new Vector();
}
