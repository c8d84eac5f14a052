package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Korean bundle, chosen through the _ko suffix. Keys not found here are taken from the parent
 * bundle.
 */
public class RacRsrcplnMsg_ko extends ListResourceBundle
{

  /**
   * Each row must hold exactly a key and a value. A null in either fails the load with
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the static array, not a copy.
    return contents;
  }

  /**
   * {0}, {1} and {2} are matched by index, so these texts can place them wherever Korean word
   * order needs.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "인스턴스 편집"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "계획 활성화/비활성화: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "확인"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "계획을 활성화하려면 계획을 적용하고자 하는 인스턴스를 선택하고, 계획을 비활성화하려면 모든 인스턴스의 선택을 해제하십시오."} // description of active instances tab
    ,{"VALIDATEMSG1", "{0} 인스턴스는 현재 {1}을(를) 활성 계획으로 사용하고 있습니다. 활성 계획을 {2}(으)로 변경하시겠습니까?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "{0} 인스턴스는 현재 {1}을(를) 활성 계획으로 각각 사용하고 있습니다. 활성 계획을 {2}(으)로 변경하시겠습니까?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "사용 가능한 인스턴스"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "선택된 인스턴스"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "인스턴스"} // label for active instances
    ,{"ACT_INST_HINT", "이 목록에 인스턴스가 있으면 계획은 이러한 인스턴스에 대해 활성화됩니다."} // hint for active instance.
    ,{"EDITACTINST", "편집"} // text for the edit action
    ,{"NONE", "(없음)"}   // text for none
    ,{"CHANGE_MADE_MSG", "성공적으로 변경됨"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
