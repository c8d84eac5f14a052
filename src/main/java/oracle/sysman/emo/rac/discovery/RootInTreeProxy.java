/*
 * Builds a root or group node whose children are composite target nodes. The children come either
 * from a DiscoveredTargetList or from a property table, and that table can nest further group
 * tables recursively. Both constructors set the expandable state from the expanded flag. They pass
 * selected and expandChildTargets on to each composite child, and the table form also passes them
 * on to nested groups. The node has a name, but type and host are null.
 */
package oracle.sysman.emo.rac.discovery;

import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;

/**
 * Special node for holding other nodes to make all the nodes under the root.
 */
public class RootInTreeProxy extends BaseTargetNodeInTreeProxy {
  private String  name;
  private ListDataObjectList  children=null;

  /**
   * With a null or empty list, children stays null until addChild creates it.
   */
  public RootInTreeProxy(String name, DiscoveredTargetList targetListRef, Boolean selected, boolean expanded, boolean expandChildTargets)
  {
    this.name=name;

    // build up the children list from the targetRef
    if (targetListRef!=null && targetListRef.size()>0)
    {
      children=new ListDataObjectList();
      for(int i=0; i<targetListRef.size(); i++)
      {
        DiscoveredCompositeTarget tgt=targetListRef.getTargetAt(i);
        children.addItem(new CompositeTargetNodeInTreeProxy(tgt, selected, expandChildTargets));
      }
    }

    if(expanded)
      setExpandable("expanded");
    else
      setExpandable("collapsed");
  }
  
  /**
   * Reads "name" as a String, "groupTargetNodes" as a Vector of Hashtables and
   * "compositeTargetNodes" as a Vector of DiscoveredCompositeTarget. Unlike the list constructor,
   * children is always non-null here, though it may be empty.
   */
  public RootInTreeProxy(Hashtable prop,Boolean selected, boolean expanded, boolean expandChildTargets)
  {
  
    
    name=(String)prop.get("name");
    Vector compositeTargetList=(Vector)prop.get("compositeTargetNodes");
    Vector groupNodeList=(Vector)prop.get("groupTargetNodes");
    
    // build up the children list from the group nodes and composite targets
    children=new ListDataObjectList();
    
    // Groups are added before composite targets, so they come first in child order. Each nested
    // group is built with this node's expanded flag.
    if(groupNodeList!=null)
      for(int i=0;i<groupNodeList.size();i++)
      {
        Hashtable childProp=(Hashtable)groupNodeList.elementAt(i);
        children.addItem(new RootInTreeProxy(childProp,selected, expanded, expandChildTargets));
      }
    
    if(compositeTargetList!=null )
      for(int i=0; i<compositeTargetList.size(); i++)
      {
        DiscoveredCompositeTarget tgt=(DiscoveredCompositeTarget)compositeTargetList.elementAt(i);
        children.addItem(new CompositeTargetNodeInTreeProxy(tgt, selected, expandChildTargets));
      }

    if(expanded)
      setExpandable("expanded");
    else
      setExpandable("collapsed");
  }
  
  public String getName()
  {
    return name;
  }
  
  public String getType()
  {
    return null;
  }

  public String getHost()
  {
    return null;
  }

  public ListDataObjectList getChildren()
  {
    return children;
  }

  public void addChild(BaseTargetNodeInTreeProxy child)
  {
    // Creating the list on demand lets addChild work after the list constructor left children
    // null.
    if (children==null)
    {
      children=new ListDataObjectList();
    }
    children.addItem(child);
  }

}
