/*
 * Supplies English text for a dialog that activates or deactivates a plan on instances, looked up
 * by key through ListResourceBundle. Some values hold numbered placeholders that callers fill
 * before display.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

public class RacRsrcplnMsg extends ListResourceBundle

{
  /**
   * ListResourceBundle calls this to build its key lookup; it returns the shared static array
   * itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and its text. In the VALIDATEMSG rows, {0} is the instance, {1} the current
   * plan and {2} the new plan.
   */
  static final Object[][] contents =
  {
    {"ACTIVERSPLNTITLE", "Edit Instances"},
    {"ACTIVERSPLNTITLE_1", "Active/Deactivate Plan: {0}"},
    {"CONFIRMATIONTITLE", "Confirmation"},
    {"ACT_DESC", "To activate a Plan, select the instances to which you want it to apply. To deactive a Plan, de-select all instance."},
    {"VALIDATEMSG1", "Instance {0} is currently using {1} as its active plan. Are you sure to change its active plan to {2}?"},
    {"VALIDATEMSG2", "Instance {0} are currently using {1} as their active plan respectively. Are you sure to change their active plan to {2}?"},
    {"AVAILABLEINSTS", "Available Instances"},
    {"ACTIVEINSTS", "Selected Instances"}, 
    {"INSTANCES", "Instances"},
    {"ACT_INST_HINT", "If any instances are in this list, the Plan is active for those instances."},
    {"EDITACTINST", "Edit"},
    {"NONE", "(none)"},
    {"CHANGE_MADE_MSG", "The changes have been made successfully"}
  };
}
