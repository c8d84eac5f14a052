package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Editable state of one resource plan, including its available and selected directive lists.
 */
public class RsrcplnPlanAttributes extends ComponentAttributes
{
  // Plan Name
  public String                   planName = null;
  // Plan active status
  public String                   activeStatus = null;
  // Plan Description
  public String                   description = null;
  // was the plan actually activated
  public boolean                  activated = false;
  // CPU Resource Allocation Method
  public String                   cpu_mth = null;
  // Active Session Pool Policy
  public String                   active_sess_pool_mth = null;
  // list of available directives
  public Vector                   availDirectives = new Vector();
  // list of selected directives
  public Vector                   selDirectives = new Vector();

  public RsrcplnPlanAttributes()
  {
    // set the defaults
    RsrcplnPlanBean.setDefaults(this);
  }

  // clone this structure, including copies of the directive lists
  public Object clone()
  {
     RsrcplnPlanAttributes obj = null;
     // The clone gets its own vectors with each directive cloned, so edits to its lists leave this
     // object unchanged.
     obj = (RsrcplnPlanAttributes) super.clone();
     obj.availDirectives = directivesClone(availDirectives);
     obj.selDirectives = directivesClone(selDirectives);
     return obj;
  }

  // clone the vector of directives
  public static Vector directivesClone(Vector in)
  {
    // A null list stays null; every element must be a RsrcplnDirectiveAttributes, or the cast
    // throws.
    if (null == in) return null;

    Vector out = new Vector();

    Enumeration e = in.elements();
    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes attrib = (RsrcplnDirectiveAttributes) e.nextElement();
      out.addElement(attrib.clone());
    }

    return out;
  }

  // after selDirectives modified, makes selDirectives and availDirectives consistent
  public void reconcileDirectives()
  {
    reconcileSelectedAvailable(selDirectives, availDirectives);
  }


  //
  //  remove object from dirList if it is in it (null and empty safe)
  //  dirList MUST be Vector of RsrcplnDirectiveAttributes
  //
  private static boolean removeDirective(Vector dirList, Object  obj)
  {
    boolean result = false;

    // null and empty safe
    if (null == dirList || dirList.isEmpty())
    {
      return result;
    }

    // Entries match by group_or_subplan alone, and only the first match is removed.
    RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) obj;

    int idx = 0;
    RsrcplnDirectiveAttributes item;

    Enumeration e = dirList.elements();
    while (e.hasMoreElements())
    {
      item = (RsrcplnDirectiveAttributes) e.nextElement();
      if (item.group_or_subplan.equals(directive.group_or_subplan))
      {
        result = true;
        dirList.remove(idx);
        // Stopping right after the removal means the enumeration never advances over the changed
        // vector.
        break;
      }
      idx++;
    }
    return result;
  }


  //
  // removes elements from available that are already selected AND, removes
  // elements from selected that are still in available
  // selected and available MUST be Vectors consisting of
  // RsrcplnDirectiveAttributes objects
  //
  private void reconcileSelectedAvailable(Vector selected, Vector available)
  {
     // A null or empty list on either side leaves both lists unchanged.
     if (null == selected || null == available)
     {
       return;
     }

     // empty safety
     if (selected.isEmpty())
     {
       return;
     }
     if (available.isEmpty())
     {
       return;
     }

     Object item = null;

     //
     // remove item from available if in selected
     //
     Enumeration e = selected.elements();
     while (e.hasMoreElements())
     {
       item = e.nextElement();

       // Elements that are not directives are skipped in both passes.
       if (item instanceof RsrcplnDirectiveAttributes)
       {
         removeDirective(available, item);
       }
     }

     //
     // remove item from selected if still in available
     //
     Enumeration e1 = available.elements();
     while (e1.hasMoreElements())
     {
       item = e1.nextElement();

       if (item instanceof RsrcplnDirectiveAttributes)
       {
         removeDirective(selected, item);
       }
     }

     return;

  } // reconcileSelectedAvailable
}
