package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;

/**
 * This is a DTS for all of the RAC RSRCPLN properties as defined on the UI
 */
public class RacRsrcplnPlanAttributes extends RsrcplnPlanAttributes
{
  /**
   * constructor <br>
   * leaves all values at default.
   */
  public RacRsrcplnPlanAttributes()
  {
    super();
  }

  /**
   * The active instances list
   */

  public RacRsrcplnActiveInstanceList actInstList = new RacRsrcplnActiveInstanceList();


  /**
   * @see Object#clone
   */
  public Object clone()
  {
    // actInstList is replaced by the list's own clone. A null list stays null in the copy.
    RacRsrcplnPlanAttributes obj = (RacRsrcplnPlanAttributes) super.clone();

    if (actInstList != null)
    {
      obj.actInstList = (RacRsrcplnActiveInstanceList) actInstList.clone();
    }
    return obj;
  }

}
