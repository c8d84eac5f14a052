/*
 * Keeps the selected and available directive lists of one resource plan in step with a shuttle
 * control and an editable directive table. Selected directives are read from the plan bean and
 * available ones from the parent bean, and setSelDirectives pushes each new selected vector to
 * both the plan bean and the table data source. Shuttle contents arrive as semicolon-separated
 * strings through setSelDirectiveList and setAvailDirectiveList, and they take effect only when
 * setDeferredProperties is called. getDirectiveTable builds the table data source and its UI
 * wrapper on first use and rebinds them on later calls. setPlanBean and setParentBean must run
 * first, because getSelDirectives and the available-list methods use those beans without a null
 * check.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

///////////////////////////////////////////////////////////////////////////////////////
//  Filename    : RsrcplnGeneralTableBean.java
// 
//  Description : 
//        Class supporting collection of directives associated with a resource 
//        plan.
//
///////////////////////////////////////////////////////////////////////////////////////
public class RsrcplnGeneralTableBean extends AdminObject
{
  private EMConnection m_emConnection;
  private String m_destination;
  /**
   * Stays null until getDirectiveTable creates it, so setSelDirectives skips it until then and
   * removeSelDirective needs it.
   */
  private RsrcplnGeneralTableDataSource m_directiveTableDataSource;
  private RsrcplnGeneralTableUIDataSource m_directiveTableUIDataSource;
  /**
   * Source of the selected directive vector returned by getSelDirectives.
   */
  private RsrcplnPlanBean m_planBean;
  /**
   * Source of the available directive vector, the available plan names and the localized strings.
   */
  private RsrcplnBean m_parentBean;
  /**
   * Raw semicolon-separated shuttle string, parsed only by setDeferredProperties.
   */
  private String m_availDirectiveList;
  private String m_selDirectiveList;


public RsrcplnGeneralTableBean()
{
  m_emConnection           = null;
  m_destination            = null;
  m_directiveTableDataSource = null;
  m_directiveTableUIDataSource = null;
  m_planBean               = null;
  m_parentBean             = null;
  m_availDirectiveList     = null;
  m_selDirectiveList       = null;
}

public void setEMConnection(EMConnection emConnection)
{
  m_emConnection = emConnection;
}

public String getDestination()
{
  return m_destination;
}

public void setDestination(String destination)
{
  m_destination = destination;
}

public void setPageName(String pagename)
{
}

/**
 * The index counts the same selected vector that setSelDirectives hands to the table data source,
 * so a table row index picks its directive.
 */
public RsrcplnDirectiveAttributes getSelDirective(int index)
{
  Vector directives = this.getSelDirectives();
  RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)directives.get(index);
  return directive;
}

public void setSelDirectives(Vector directives)
{
  // Both targets receive the same vector reference; the data source is skipped while
  // getDirectiveTable has not yet created it.
  if (null != this.m_planBean)
  {
    this.m_planBean.setSelDirectives(directives);
  }
  if (null != this.m_directiveTableDataSource)
  {
    this.m_directiveTableDataSource.setDirectives(directives);
  }
}

public Vector getSelDirectives()
{
  Vector directives = this.m_planBean.getSelDirectives();
  return directives;
}

// methods for available Directive shuttle data
public void setAvailDirectives(Vector directives)
{
  this.m_parentBean.setAvailDirectives(directives);
}

public Vector getAvailDirectives()
{
  return this.m_parentBean.getAvailDirectives();
}

// methods for available Directive shuttle data
public void setAvailDirectiveList(String directiveList)
{
  m_availDirectiveList = directiveList;
}

// method to complete property setting stage after shuttle data available
public void setDeferredProperties()
{
  // Selected names are applied first, so available names are filtered against the selection
  // posted with them: a directive moved back to the available list stays there.
  if ((null != m_selDirectiveList) &&
      !m_selDirectiveList.equals("undefined"))
    {
      // A list that is null or equals the literal undefined leaves that side of the shuttle
      // unchanged.
      setSelDirectiveNames(getShuttleItems(m_selDirectiveList));
    }
  if ((null != m_availDirectiveList) && 
      !m_availDirectiveList.equals("undefined"))
    {
      setAvailDirectiveNames(getShuttleItems(m_availDirectiveList));
    }
}

public void setAvailDirectiveNames(Vector availDirectives)
{
  // The available list is cleared first and rebuilt only from the posted names; for example,
  // posted [A, B] with A already selected leaves available [B].
  this.setAvailDirectives(new Vector());
  Enumeration e = availDirectives.elements();
  while (e.hasMoreElements())
  {
    String groupOrPlan = (String)e.nextElement();
    int index = RsrcplnDirectiveAttributes.getDirectiveIndex(this.getSelDirectives(),groupOrPlan);
    if (-1 == index)
    {
      this.addAvailDirective(groupOrPlan);
    }
  }
}

public Vector getAvailDirectiveNames()
{
  Vector directiveNames = this.getDirectiveNames(this.getAvailDirectives());
  return directiveNames;
}

// methods for shuttle data
public void setSelDirectiveList(String directiveList)
{
  m_selDirectiveList = directiveList;
}

public void setSelDirectiveNames(Vector selDirectives)
{
  Vector oldSelDirectives     = this.getSelDirectives();
  // This snapshot of the old selection is taken before setSelDirectives installs a new vector, so
  // reused directives keep the values already edited in the table.
  Vector currentSelDirectives = (Vector)oldSelDirectives.clone();
  
  RsrcplnDirectiveAttributes otherGroupsDirective = null;
  // An existing OTHER_GROUPS directive is reused with its settings; otherwise a fresh one is built
  // for this plan.
  int ogIndex = RsrcplnDirectiveAttributes.getDirectiveIndex(oldSelDirectives,"OTHER_GROUPS");
  if (-1 == ogIndex)
    {
      otherGroupsDirective = new RsrcplnDirectiveAttributes(this.m_planBean.getPlanName(),"OTHER_GROUPS", this.m_planBean.hasUnlimited());
    }
  else
    {
      otherGroupsDirective = (RsrcplnDirectiveAttributes)oldSelDirectives.get(ogIndex);
    }
  Vector directives            = new Vector();
  // Special handling for "other groups"
  // Always the 1st element of selList
  directives.addElement((RsrcplnDirectiveAttributes)otherGroupsDirective.clone());
  // The new vector is installed now so that each addSelDirective below appends to it rather than
  // to the old selection.
  this.setSelDirectives(directives);
  
  Enumeration e = selDirectives.elements();
  while (e.hasMoreElements())
  {
    String groupOrPlan = (String)e.nextElement();
    int index = RsrcplnDirectiveAttributes.getDirectiveIndex(currentSelDirectives,groupOrPlan);
    // For example, old selection [OTHER_GROUPS, A] with posted names [B, A] gives [OTHER_GROUPS
    // copy, new B, old A object], so the order follows the posted list.
    if (-1 == index)
    {
      this.addSelDirective(groupOrPlan);
    }
    else
    {
      Object obj = currentSelDirectives.get(index);
      this.addSelDirective(obj);
    }
  }
}

public Vector getSelDirectiveNames()
{
  Vector directiveNames = this.getDirectiveNames(this.getSelDirectives());
  return directiveNames;
}

private Vector getDirectiveNames(Vector allDirectives)
{
  String planName = "";
  if (null != this.m_planBean)
  {
    if (null != this.m_planBean.getPlanName())
    {
      planName = this.m_planBean.getPlanName();
    }
  }
  
  Vector directiveNames = new Vector();
  Enumeration e = allDirectives.elements();
  while (e.hasMoreElements())
  { 
    RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes)e.nextElement();
    String groupOrPlan = item.group_or_subplan;
    // OTHER_GROUPS and the plan's own name are left out, so the shuttle name lists never show
    // them.
    if (groupOrPlan.equals("OTHER_GROUPS"))
      {
        continue;
      }
    if (groupOrPlan.equals(planName))
      { // we don't want the self-referencing plan
        continue;
      }
    directiveNames.addElement(groupOrPlan);
  }
  return directiveNames;
}

public void addSelDirective(String groupOrPlan)
{
  RsrcplnDirectiveAttributes selDirective = new RsrcplnDirectiveAttributes(this.m_planBean.getPlanName(),groupOrPlan, this.m_planBean.hasUnlimited());
  Vector availPlans = this.m_parentBean.getAvailPlans();
  // The directive is flagged as a subplan when its name is among the parent's available plans, and
  // false otherwise.
  selDirective.setIsPlan(availPlans.contains(groupOrPlan));
  this.addSelDirective(selDirective);
}

public void addSelDirective(Object selDirective)
{
  if ((null != selDirective) && (selDirective instanceof RsrcplnDirectiveAttributes))
  {
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)selDirective;
    Vector selDirectives = this.getSelDirectives();
    // The current selected vector is extended in place and then pushed again, so the table data
    // source holds the same list.
    selDirectives.addElement(directive);
    this.setSelDirectives(selDirectives);
  }
}

public void removeSelDirective(String groupOrPlan)
{
  Vector selDirectives = this.getSelDirectives();
  int index = RsrcplnDirectiveAttributes.getDirectiveIndex(selDirectives,groupOrPlan);
  if (-1 != index)
  {
    // The index found in the selected list is used as the table row, and the data source's list is
    // then pushed back as the selection; getDirectiveTable must have run first.
    this.m_directiveTableDataSource.removeRowAt(index);
    this.setSelDirectives(this.m_directiveTableDataSource.getDirectives());
  }
}

public void addAvailDirective(String groupOrPlan)
{
  RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes (this.m_planBean.getPlanName(),groupOrPlan,this.m_planBean.hasUnlimited());
  Vector availDirectives = this.getAvailDirectives();
  availDirectives.addElement(directive);
  this.setAvailDirectives(availDirectives);
}

public void removeAvailDirective(String groupOrPlan)
{
  Vector availDirectives = this.getAvailDirectives();
  int index = RsrcplnDirectiveAttributes.getDirectiveIndex(availDirectives,groupOrPlan);
  if (-1 != index)
  {
    availDirectives.removeElementAt(index);
    this.setAvailDirectives(availDirectives);
  }
}

public RsrcplnGeneralTableUIDataSource getDirectiveTable(boolean viewOnly)
  {
    Vector selDirectives = this.getSelDirectives();
    String planName      = "";
    if (null != this.m_planBean)
      {
        if (null != this.m_planBean.getPlanName())
          {
            planName = this.m_planBean.getPlanName();
          }
      }
    boolean hasUnlimited = this.m_parentBean.hasUnlimited();
    // The selection, the plan name and the parent bean's unlimited flag go through
    // forceOtherGroups before the table is bound, and the result is pushed back as the selection.
    RsrcplnDirectiveAttributes.forceOtherGroups(selDirectives,planName,hasUnlimited);
    this.setSelDirectives(selDirectives);
    // Both data source objects are built only once; later calls rebind the current selection and
    // the view-only flag, so every call returns the same UI object.
    if (this.m_directiveTableUIDataSource == null)
    {
      this.m_directiveTableDataSource = new RsrcplnGeneralTableDataSource (this.getSelDirectives(), this);
      this.m_directiveTableDataSource.setViewOnly(viewOnly);
      this.m_directiveTableUIDataSource   = new RsrcplnGeneralTableUIDataSource(this.m_directiveTableDataSource);
    }
    else
    {
      this.m_directiveTableDataSource.setDirectives(this.getSelDirectives());
      this.m_directiveTableDataSource.setViewOnly(viewOnly);
    }
    return this.m_directiveTableUIDataSource;
  }

public RsrcplnGeneralTableUIDataSource getDirectiveViewTable()
{
  return getDirectiveTable(true);
}

public RsrcplnGeneralTableUIDataSource getGeneralTable()
{
  return getDirectiveTable(false);
}

public void setPlanBean(RsrcplnPlanBean bean)
{
  this.m_planBean = bean;
  if (null != this.m_planBean)
  {
    // Registers this bean back on the plan bean, so the two beans refer to each other.
    this.m_planBean.setGeneralTableBean (this);
  }
}

public int getNumNonZeroCPUCols()
{
  // Without a parent bean this is zero, and the table data source then still shows one CPU column
  // because it takes at least one.
  int numCols = 0;
  if (null != this.m_parentBean)
  {
    numCols = this.m_parentBean.getNumNonZeroCPUCols();
  }
  return numCols;
}

public void setParentBean(RsrcplnBean parentBean)
{
  this.m_parentBean = parentBean;
}

public String getString(String MsgID)
{
  return m_parentBean.getString(MsgID);
}

private Vector getShuttleItems(String shuttleList)
{
  Vector items = new Vector();
  if (null != shuttleList)
  {
    // StringTokenizer drops empty tokens, so "A;;B;" yields [A, B], and null or empty input yields
    // an empty vector.
    StringTokenizer tokenizer = new StringTokenizer(shuttleList,";");
    while (tokenizer.hasMoreTokens())
    {
      items.addElement(tokenizer.nextToken());
    }
  }
  return items;
}

}
