package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle. The _zh_CN suffix is tried before _zh and the base bundle.
 */
public class RacRsrcplnMsg_zh_CN extends ListResourceBundle
{

  /**
   * A repeated key would overwrite the earlier one when the pairs are loaded into a map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Placeholders are replaced by index, so {2} may appear anywhere in the Chinese text. No
   * apostrophes are used, so no MessageFormat quoting is needed here.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "编辑例程"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "活动/停用计划: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "确认"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "要激活计划, 请选择要将计划应用到的例程。要停用计划, 请取消选择所有例程。"} // description of active instances tab
    ,{"VALIDATEMSG1", "例程 {0} 当前正在使用 {1} 作为其活动计划。是否确定要将其活动计划更改为 {2}?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "例程 {0} 当前正在使用 {1} 作为其各自的活动计划。是否确定要将它们的活动计划更改为 {2}?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "可用例程"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "所选例程"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "例程"} // label for active instances
    ,{"ACT_INST_HINT", "如果此列表中存在例程, 则计划处于活动状态, 可以供这些例程使用。"} // hint for active instance.
    ,{"EDITACTINST", "编辑"} // text for the edit action
    ,{"NONE", "(无)"}   // text for none
    ,{"CHANGE_MADE_MSG", "已成功进行更改"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
