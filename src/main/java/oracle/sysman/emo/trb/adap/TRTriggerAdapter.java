/*
 * Wraps a Trigger object for the builder and exposes the object the trigger is defined on as a
 * table name, that object's schema, and whether the trigger is enabled; every call reads or writes
 * the Trigger returned by getEmoObj.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.srctype.trigger.Trigger;

public class TRTriggerAdapter extends TRSourceObjectAdapter
{
  protected DBObject getNewEmoObj()
  {
   return (new Trigger());
  } 

  private Trigger getTriggerImpl()
  {
    return (Trigger)getEmoObj();
  }

  /**
   * Only the table name can be set here; the schema can only be read.
   */
  public void setOnTable(String onTable) throws TRDBObjectException
  {
    getTriggerImpl().setOnObject(onTable);
  }

  public String getOnSchema() throws TRDBObjectException
  {
    return getTriggerImpl().getOnSchema();
  }

  public String getOnTable() throws TRDBObjectException
  {
    return getTriggerImpl().getOnObject();
  }

  public boolean getEnabled() throws TRDBObjectException
  {
    return getTriggerImpl().isEnable();
  }
}
