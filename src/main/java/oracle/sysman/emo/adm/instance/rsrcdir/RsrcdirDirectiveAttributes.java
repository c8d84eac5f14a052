/*
 * Holds the settings of one resource manager group directive as public fields and compares
 * directives by value. equals and hashCode both go through one private array of every field, so
 * two directives with the same settings are equal and hash alike.
 */
package oracle.sysman.emo.adm.instance.rsrcdir;

import java.util.Arrays;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The values of one group directive of the resource manager, as dbms_resource_manager takes
 * them. A limit of -1 is not set; a switch of "NULL" is none.
 */
public class RsrcdirDirectiveAttributes extends ComponentAttributes
{
  public String directive = "";
  public String description = "";
  public int active_time_in_call = -1;
  public String active_time_in_call_switch = "";
  public String end_call_switch = "NULL";
  /**
   * A Boolean object, so it may be set to null; Arrays.equals compares it with equals and accepts
   * null on both sides.
   */
  public Boolean use_active_time_estimate = new Boolean(false);
  public int active_time_in_group = -1;
  public String active_time_in_group_switch = "";
  public int connect_time = -1;
  public String connect_time_switch = "";
  public int idle_time_in_group = -1;
  public String idle_time_in_group_switch = "";
  public int idle_blocker_time = -1;
  public int group_max_sessions = -1;
  public int target_undo_quota = -1;
  public int parallel_degree_limit = -1;
  public int private_memory_target = -1;
  public int undo_quota = -1;
  public int temp_quota = -1;
  public int active_session_limit = -1;

  public RsrcdirDirectiveAttributes()
  {
  }

  public RsrcdirDirectiveAttributes(String directive)
  {
    this.directive = directive;
  }

  /**
   * Boxes each int so Arrays.equals and Arrays.hashCode can compare the fields by value. A field
   * added to the class must be added here too, or equality ignores it.
   */
  private Object[] values()
  {
    return new Object[] {directive, description, new Integer(active_time_in_call),
      active_time_in_call_switch, end_call_switch, use_active_time_estimate,
      new Integer(active_time_in_group), active_time_in_group_switch, new Integer(connect_time),
      connect_time_switch, new Integer(idle_time_in_group), idle_time_in_group_switch,
      new Integer(idle_blocker_time), new Integer(group_max_sessions),
      new Integer(target_undo_quota), new Integer(parallel_degree_limit),
      new Integer(private_memory_target), new Integer(undo_quota), new Integer(temp_quota),
      new Integer(active_session_limit)};
  }

  /**
   * Equal when every value is equal.
   */
  public boolean equals(Object o)
  {
    return (o instanceof RsrcdirDirectiveAttributes)
        && Arrays.equals(values(), ((RsrcdirDirectiveAttributes)o).values());
  }

  /**
   * Built from the same array as equals, so equal directives give equal hash codes, as hashed
   * collections require.
   */
  public int hashCode()
  {
    return Arrays.hashCode(values());
  }
}
