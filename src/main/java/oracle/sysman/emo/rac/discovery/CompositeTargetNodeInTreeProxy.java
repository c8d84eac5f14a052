package oracle.sysman.emo.rac.discovery;

import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Tree node proxy for a discovered composite target (a cluster database): a selectable node with
 * one child node for each member target, and the icon of its configuration state.
 */
public class CompositeTargetNodeInTreeProxy extends BaseTargetNodeInTreeProxy
{
  public static final String CONFIG_ICON_ATTR = "configIcon";

  public CompositeTargetNodeInTreeProxy(DiscoveredCompositeTarget target, Boolean selected,
                                        boolean expandChildTargets)
  {
    m_expandChildTargets = expandChildTargets;
    _setTarget(target);
    setSelected(selected);
  }

  public Object getTargetRef()
  {
    return m_target;
  }

  public String getName()
  {
    return m_target.getTargetDisplayName();
  }

  public String getType()
  {
    return m_target.getType();
  }

  public String getHost()
  {
    return m_target.getMainTarget().getProperty(MemberTargetNodeInTreeProxy.MACHINENAME_ATTR);
  }

  public ListDataObjectList getChildren()
  {
    return m_children;
  }

  public String getConfigIcon()
  {
    return (String) getAttributeValue(CONFIG_ICON_ATTR);
  }

  public void setConfigIcon(String configIcon)
  {
    setAttributeValue(CONFIG_ICON_ATTR, configIcon);
  }

  /**
   * Takes the target and member nodes of the other node; this node keeps its ID, selection and
   * attributes.
   */
  public void copyData(CompositeTargetNodeInTreeProxy other)
  {
    m_expandChildTargets = other.m_expandChildTargets;
    _setTarget(other.m_target);
  }

  private void _setTarget(DiscoveredCompositeTarget target)
  {
    m_target = target;
    m_children = null;
    Vector childTargets = target.getChildTargets();
    if (childTargets != null && childTargets.size() > 0)
    {
      m_children = new ListDataObjectList();
      for (int i = 0; i < childTargets.size(); i++)
        m_children.addItem(new MemberTargetNodeInTreeProxy((TargetInstance) childTargets.elementAt(i)));
      setExpandable(m_expandChildTargets ? "expanded" : "collapsed");
    }
    else
      setExpandable("noChildren");
  }

  private DiscoveredCompositeTarget m_target;
  private ListDataObjectList m_children;
  private boolean m_expandChildTargets;
}
