package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * RsrcmonAttributes is cache object used to store information presented by
 * RsrcMonBean.
 */
public class RsrcmonAttributes extends Attributes
{
  /** Name of active plan */
  public String       activePlan     = new String();

  /** Indicates whether Rsrcmon has an active plan */
  public boolean      hasActivePlan  = false;

  /** Statistics for each group in a plan */
  public Vector       planStatistics = new Vector();

  /**
   * The plans that could be used ass an active plan or schema browser plan
   * activation
   */
  public Vector       availPlans     = new Vector();

  /**
   * Override clone in Attributes to provide a deep copy of this object which
   * contains collections of objects.
   */
  public Object clone()
  {
    // Only planStatistics gets its own Vector, and that copy still shares its element objects.
    // availPlans and activePlan stay shared with the original.
    RsrcmonAttributes obj = null;

    // shallow copy cloned object
    obj = (RsrcmonAttributes) super.clone();

    // deep copy collections of objects
    obj.planStatistics = (Vector) this.planStatistics.clone();

    return obj;
  }

}
