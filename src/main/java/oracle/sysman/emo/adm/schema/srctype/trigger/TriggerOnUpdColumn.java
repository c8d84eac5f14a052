package oracle.sysman.emo.adm.schema.srctype.trigger;

/**
 * A column of an update trigger's table, and whether an update of it fires the trigger.
 */
public class TriggerOnUpdColumn
{
  public String name;
  public boolean fireTrigger;

  public TriggerOnUpdColumn(String name, boolean fireTrigger)
  {
    this.name = name;
    this.fireTrigger = fireTrigger;
  }
}
