package oracle.sysman.emSDK.admObj;

import java.io.Serializable;

/**
 * The values of an administered object. A copy keeps the original values apart from later edits.
 */
public abstract class BaseAttributes implements Cloneable, Serializable
{
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.getMessage());
    }
  }
}
