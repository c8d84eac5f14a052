package oracle.sysman.emo.adm.schema.sequence;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a sequence. Limits are text, as the page shows them; an unlimited limit sets its flag.
 */
public class SequenceAttributes extends SchemaAttributes
{
  public int m_cache;
  public boolean m_cycle;
  public String m_initial;
  public String m_interval;
  public String m_last;
  public String m_maxval;
  public String m_minval;
  public boolean m_order;
  public boolean m_useCache;
  public boolean m_useUnlimitedMaxVal;
  public boolean m_useUnlimitedMinVal;
}
