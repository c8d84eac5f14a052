package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of a scheduler job class, as text.
 */
public class ClassAttributes extends Attributes
{
  public String m_rscGroup = "";
  public String m_service = "";
  public String m_loggingLevel = "";
  public String m_logHistory = "";
  public String m_comments = "";
  public String m_purgePolicy = "";
}
