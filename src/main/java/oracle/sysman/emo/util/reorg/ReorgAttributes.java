package oracle.sysman.emo.util.reorg;

import oracle.sysman.emSDK.admObj.Attributes;

// Attributes of a reorganization, including its reorganization type.
public class ReorgAttributes extends Attributes
{
  public String reorgType = "S";

  public ReorgAttributes()
  {
    super();
  }

  /**
   * Returns the superclass clone cast back to ReorgAttributes, so callers get the subtype without
   * casting.
   */
  public Object clone() 
  {
    ReorgAttributes obj = null;
    obj = (ReorgAttributes) super.clone();
    return obj;
  }

}
