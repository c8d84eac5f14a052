package oracle.sysman.emo.adm.schema.srctype.trigger;

/**
 * A database or DDL event a trigger may fire on, its kind, and whether it fires the trigger.
 */
public class TriggerEvent
{
  public String m_eventName;
  public String m_eventType;
  public boolean m_fireTrigger = false;
}
