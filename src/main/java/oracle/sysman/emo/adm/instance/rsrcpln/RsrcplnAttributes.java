package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 This class is used to store the metadata (attributes) of a Resource Plan.
 <p>
 Class: RsrcplnAttributes
 <br>
 Extends: [{@link oracle.sysman.emSDK.admObj.Attributes}
 <br>
 <p>
 */
public class RsrcplnAttributes extends Attributes
{
  // RsrcplnAttributes now treated as an Object and not deconstructed.  This object
  // contains all the data and methods necessary to reconsile directives.
  // (availDirectives vs. selDirectives)
  public RsrcplnPlanAttributes m_rsrcplnPlanAttributes = null;

  // following are required in RsrcplnAttributes for now since there is no
  // simple way to get this data via a Bean
  public Vector availDirectives = new Vector(); // of RsrcplnDirectiveAttributes
  /**
   * These are plain name lists; availDirectives above holds the directive objects.
   */
  public Vector availPlanNames = new Vector();
  public Vector availGroupNames  = new Vector();
  public Vector availGroupDirectiveNames = new Vector();

  /**
   Basic constructor
   */
  public RsrcplnAttributes()
  {
    // Plan attributes always exist after construction, so the clone below normally copies them
    // too.
    m_rsrcplnPlanAttributes = new RsrcplnPlanAttributes();
  }

  /**
   Copy the attributes, including the plan attributes and the lists.
   */
  public Object clone()
  {
    RsrcplnAttributes obj = null;
    obj = (RsrcplnAttributes) super.clone();
    // After super.clone the copy still shares this field with the original, so the test reflects
    // the original's value.
    if (null != obj.m_rsrcplnPlanAttributes)
    {
      obj.m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes)m_rsrcplnPlanAttributes.clone();
    }

    // The directives are copied one by one, while the three name lists below get Vector.clone,
    // which shares the elements.
    obj.availDirectives = RsrcplnPlanAttributes.directivesClone(availDirectives);
    obj.availPlanNames = (Vector)availPlanNames.clone();
    obj.availGroupNames = (Vector)availGroupNames.clone();
    obj.availGroupDirectiveNames = (Vector)availGroupDirectiveNames.clone();
    return obj;
  }
}
