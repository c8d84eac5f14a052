package oracle.sysman.emo.rac.discovery;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.BaseHGridDataProxy;

/**
 * Hierarchical Grid data proxy is used to control the breadcrumbs data, the expandAll/collapseAll destination
 * and the expand/collapse/focus destination base. The destination base are used for constructing the destinations;
 * they'll be passed onto the destination implementation.
 */
public class HGridDataProxyForNodeInTree extends BaseHGridDataProxy
{
  /**
   * Both flags start true, so the three-argument constructor builds a proxy with breadcrumbs and
   * expand/collapse all turned off.
   */
  private boolean   disableBreadCrumbs = true;
  private boolean   disableExpandAll   = true;

  /**
   * A null destination or base is allowed; each getter then falls back as described at that
   * getter.
   */
  private String    expandAllDestination    = null;
  private String    collapseAllDestination  = null;
  private String    expandDestinationBase   = null;
  private String    collapseDestinationBase = null;
  private String    focusDestinationBase    = null;

  private BaseNodeInTree  topRoot = null;

  /**
   * The focus base stays null here, so focus destinations come from each node's own
   * getFocusDestination.
   */
  public HGridDataProxyForNodeInTree(BaseNodeInTree topRoot, String collapseDestinationBase,
                                     String expandDestinationBase) // collapse/expand destination base has one parameter, the ID of the current node.
  {
    this.topRoot =topRoot;
    this.expandDestinationBase=expandDestinationBase;
    this.collapseDestinationBase=collapseDestinationBase;
  }
  
  public HGridDataProxyForNodeInTree( BaseNodeInTree topRoot,
                                      boolean disableBreadCrumbs,  // true to disable breadcrumbs data
                                      boolean disableExpandAll,    // true to disable expand/collapse all
                                      String collapseAllDestination, // collapse/expand all destination
                                      String expandAllDestination,
                                      String collapseDestinationBase, // collapse/expand destination base has one parameter, the ID of the current node.
                                      String expandDestinationBase, // collapse/expand destination base has one parameter, the ID of the current node.
                                      String focusDestinationBase ) // focus destination base has one parameter, the ID of the current node.
  {
    this.topRoot =topRoot;
    this.disableBreadCrumbs=disableBreadCrumbs;
    this.disableExpandAll=disableExpandAll;
    this.expandAllDestination=expandAllDestination;
    this.collapseAllDestination=collapseAllDestination;
    this.expandDestinationBase=expandDestinationBase;
    this.collapseDestinationBase=collapseDestinationBase;
    this.focusDestinationBase=focusDestinationBase;

  }

  public void setDisableBreadCrumbs( boolean disable )
  {
    this.disableBreadCrumbs=disable;
  }
  
  public void setDisableExpandAll( boolean disable )
  {
    this.disableExpandAll=disable;
  }

  /**
   * The collapse destination is the first argument and the expand destination the second.
   */
  public void setClpsExpdAllDestination( String clpsDest, String expdDest )
  {
    this.expandAllDestination=expdDest;
    this.collapseAllDestination=clpsDest;
  }

  public void setClpsExpdDestinationBase( String clpsDestBase, String expdDestBase )
  {
    this.expandDestinationBase=expdDestBase;
    this.collapseDestinationBase=clpsDestBase;
  }

  public void setFocusDestinationBase( String focusDestBase )
  {
    this.focusDestinationBase=focusDestBase;
  }

  /**
   * getBreadCrumbs
   *
   * @param context the rendering context
   * @param root the root of the hgrid
   * @return the list of breadcrumbs as a list.  The bread crumbs will correspond to the path from the root of the hgrid
   *   to the leaf node in the datalist
   */
  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject root)
  {
    // Stays null when breadcrumbs are disabled, so callers get null rather than an empty list.
    ListDataObjectList    rst=null;

    if(!disableBreadCrumbs)
    {
      // root must be a BaseNodeInTree, or this cast throws ClassCastException; topRoot must be
      // non-null.
      BaseNodeInTree      node=(BaseNodeInTree)root;
      Vector              path=new Vector();

      // Every element put into path is cast to BaseNodeInTree below, so path may hold only such
      // nodes.
      topRoot.fromThisNodeToSpecifiedNode(path, node.getUniqueID());

      rst=new ListDataObjectList();

      for(int i=0; i<path.size(); i++)
      {
        DictionaryData d=new DictionaryData();
        BaseNodeInTree  nd=(BaseNodeInTree)path.elementAt(i);

        // Crumb links go through getFocusDestination, so a focus base set on this proxy also
        // applies to breadcrumbs; that method ignores the depth of -1.
        d.put("destination", getFocusDestination(context, nd, -1));
        d.put("text", nd.getFocusText());

        rst.addItem(d);
      }

    }

    return rst;
  }

  /**
   * Returns the destination to invoke to expand a branch
   *
   * @param context the rendering context
   * @param node the node that is being expanded
   * @return the destination to invoke
   */
  public String getExpandDestination(RenderingContext context, DataObject node, int depth)
  {
    // With a base set, the node's unique ID fills the {0} placeholder; with a null base, the
    // superclass destination is used.
    String  dest=substituteDestinationBaseWithID(expandDestinationBase, ((BaseNodeInTree)node).getUniqueID());

    if (dest==null)
    {
      dest=super.getExpandDestination(context, node, depth);
    }

    return dest;
  }

  /**
   * Returns the destination to invoke to collapse a branch
   *
   * @param context the rendering context
   * @param node the node that is being collapsed
   * @return the destination to invoke
   */
  public String getCollapseDestination(RenderingContext context, DataObject node, int depth)
  {
    String  dest=substituteDestinationBaseWithID(collapseDestinationBase, ((BaseNodeInTree)node).getUniqueID());

    if (dest==null)
    {
      dest=super.getCollapseDestination(context, node, depth);
    }

    return dest;
  }

  /**
   * Returns the destination to invoke to focus on a node.  This destination is the source of the link for
   * the bread crumbs.
   *
   * @param context the rendering context
   * @param node the node being focused.
   * @return the destination to invoke
   */
  public String getFocusDestination(RenderingContext context, DataObject node, int depth)
  {
    String  dest=substituteDestinationBaseWithID(focusDestinationBase, ((BaseNodeInTree)node).getUniqueID());
    
    // With no focus base, the node supplies its own destination, which may itself be null.
    if (dest==null)
      dest=((BaseNodeInTree)node).getFocusDestination();

    return dest;
  }

  /**
   * substituteDestinationBaseWithID
   *
   * @param baseDest String
   * @param id String
   * @return String
   */
  protected String substituteDestinationBaseWithID(String baseDest, String id)
  {
    // Example: base "focus?id={0}" with id "n7" gives "focus?id=n7". MessageFormat treats single
    // quotes in the base as quoting and throws IllegalArgumentException on a malformed pattern.
    if (baseDest!=null)
      return MessageFormat.format(baseDest, new Object[] {id});
    else
      return null;
  }


  /**
   * getExpandAllDestination
   *
   * @param context RenderingContext
   * @param focusRoot DataObject
   * @return String
   */
  public String getExpandAllDestination(RenderingContext context, DataObject focusRoot)
  {
    // Returned as set, possibly null; focusRoot does not affect the result.
    return expandAllDestination;
  }
  /**
   * getCollapseAllDestination
   *
   * @param context RenderingContext
   * @param focusRoot DataObject
   * @return String
   */
  public String getCollapseAllDestination(RenderingContext context, DataObject focusRoot)
  {
    return collapseAllDestination;
  }
  /**
   * isExpandAllEnabled
   *
   * @param context RenderingContext
   * @param focusRoot DataObject
   * @return boolean
   */
  public boolean isExpandAllEnabled(RenderingContext context, DataObject focusRoot)
  {
    // Only the expand-all flag is checked; there is no separate check for collapse all.
    return !disableExpandAll;
  }
}
