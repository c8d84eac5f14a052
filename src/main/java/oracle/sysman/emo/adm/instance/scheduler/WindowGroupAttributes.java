package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of a scheduler window group.
 */
public class WindowGroupAttributes extends Attributes
{
  public String m_enabled;
}
