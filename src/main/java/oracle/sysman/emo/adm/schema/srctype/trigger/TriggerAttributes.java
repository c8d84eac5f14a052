package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectAttributes;

/**
 * The values of a trigger: the object it is on (TABLE, VIEW, SCHEMA or DATABASE), when it fires
 * (0 before, 1 after, 2 instead of), its events by name (INSERT, UPDATE, DELETE or a database or
 * DDL event), the columns of an update trigger, and its body and clauses.
 */
public class TriggerAttributes extends PLSqlObjectAttributes
{
  public String objectType = Trigger.TABLE;
  public String onSchema = "";
  public String onObject = "";
  public boolean replace = false;
  public boolean enable = true;
  public String triggerBody = "";
  public String source = "";
  public short beforeAfterInsteadof = 0;
  public Vector events = new Vector();
  public boolean forEachRow = false;
  public String newRef = "";
  public String oldRef = "";
  public String condition = "";
  public TriggerOnUpdColumnList onUpdColumns = new TriggerOnUpdColumnList();
  public boolean onUpdateColsNeedRefresh = false;

  /** The trigger's name. */
  public String getObjectName() { return name; }

  public String getOnSchema() { return onSchema; }
  public void setOnSchema(String schema) { onSchema = schema; }
  public String getOnObject() { return onObject; }
  public void setOnObject(String object) { onObject = object; }
  public void setReplace(boolean r) { replace = r; }
  public void setEnable(boolean e) { enable = e; }
  public void setTriggerBody(String body) { triggerBody = body; }
  public void setBeforeAfterInsteadof(short b) { beforeAfterInsteadof = b; }
  public TriggerOnUpdColumnList getOnUpdColumnList() { return onUpdColumns; }

  public boolean isTableOrViewObjType()
  {
    return Trigger.TABLE.equalsIgnoreCase(objectType) || Trigger.VIEW.equalsIgnoreCase(objectType);
  }

  public boolean isSchemaOrDatabaseObjType()
  {
    return Trigger.SCHEMA.equalsIgnoreCase(objectType) || Trigger.DATABASE.equalsIgnoreCase(objectType);
  }

  /** Adds the event unless it is there already. */
  public void addEvent(String event)
  {
    if (!events.contains(event))
      events.addElement(event);
  }

  public void removeEvent(String event)
  {
    events.removeElement(event);
  }

  private void setEvent(String event, boolean on)
  {
    if (on)
      addEvent(event);
    else
      removeEvent(event);
  }

  public boolean isInsert() { return events.contains("INSERT"); }
  public void setInsert(boolean insert) { setEvent("INSERT", insert); }
  public boolean isDelete() { return events.contains("DELETE"); }
  public void setDelete(boolean delete) { setEvent("DELETE", delete); }
  public boolean isUpdate() { return events.contains("UPDATE"); }
  public void setUpdate(boolean update) { setEvent("UPDATE", update); }

  /** A column of the trigger's table that does not yet fire the trigger. */
  public void addColumnToOnUpdColumnList(String columnName)
  {
    onUpdColumns.addColumn(new TriggerOnUpdColumn(columnName, false));
  }

  /** The trigger's events, each one firing it. */
  public TriggerEventList getTriggerEventList()
  {
    TriggerEventList list = new TriggerEventList();
    for (int i = 0; i < events.size(); i++)
    {
      TriggerEvent event = new TriggerEvent();
      event.m_eventName = (String)events.elementAt(i);
      event.m_fireTrigger = true;
      list.addElement(event);
    }
    return list;
  }

  /**
   * True when the trigger must be created again: its object, timing, events, the columns that
   * fire it, row level, referencing names, condition or body differ. Its name and whether it is
   * enabled are changed by ALTER TRIGGER, so they do not count.
   */
  public static boolean diff(Attributes curr, Attributes orig)
  {
    TriggerAttributes c = (TriggerAttributes)curr;
    TriggerAttributes o = (TriggerAttributes)orig;
    return !same(c.objectType, o.objectType) || !same(c.onSchema, o.onSchema) || !same(c.onObject, o.onObject)
      || c.beforeAfterInsteadof != o.beforeAfterInsteadof || c.forEachRow != o.forEachRow
      || !c.events.containsAll(o.events) || !o.events.containsAll(c.events)
      || !c.firingColumns().equals(o.firingColumns())
      || !same(c.newRef, o.newRef) || !same(c.oldRef, o.oldRef) || !same(c.condition, o.condition)
      || !same(c.triggerBody, o.triggerBody);
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  /** The names of the columns whose update fires the trigger. */
  private Vector firingColumns()
  {
    Vector names = new Vector();
    for (int i = 0; i < onUpdColumns.size(); i++)
      if (onUpdColumns.columnAt(i).fireTrigger)
        names.addElement(onUpdColumns.columnAt(i).name);
    return names;
  }

  /** The events and columns are copied, so the clone and this object change apart. */
  public Object clone()
  {
    TriggerAttributes attr = (TriggerAttributes)super.clone();
    attr.events = (Vector)events.clone();
    attr.onUpdColumns = new TriggerOnUpdColumnList();
    for (int i = 0; i < onUpdColumns.size(); i++)
    {
      TriggerOnUpdColumn column = onUpdColumns.columnAt(i);
      attr.onUpdColumns.addColumn(new TriggerOnUpdColumn(column.name, column.fireTrigger));
    }
    return attr;
  }
}
