package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * RbsegmentAttributes holds the attributes of a rollback segment.
 *
 */

public class RbsegmentAttributes extends Attributes
{

  /**
   * Reference to component attribute class
   */
  public RbsegmentComponentAttributes m_compAttributes = null;

  // Shrink
  public String shrinkOption = "OPTIMAL";
  /**
   * The defaults are the "OPTIMAL" option, an empty size and units index 1 (bytes).
   */
  public String shrinkSize = "";
  // 1-based index of the units for the shrink size
  public int shrinkUnits = 1;



  /**
   *  Overridden clone method
   */
  public Object clone()
    {
    // clone the parent
    RbsegmentAttributes obj = null;
    obj = (RbsegmentAttributes)super.clone();

    // manually clone the next level
    if (obj.m_compAttributes != null)
      {
      // super.clone would share the component attributes. Cloning them too keeps the current and
      // original copies independent.
      obj.m_compAttributes = (RbsegmentComponentAttributes)m_compAttributes.clone();
      }

    return obj;
    } // clone()

} // class RbsegmentAttributes
