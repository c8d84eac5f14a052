package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Japanese bundle, chosen through the _ja suffix on the base name.
 */
public class RacRsrcplnMsg_ja extends ListResourceBundle
{

  /**
   * Entries load into a map, so a repeated key keeps only the last value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * MessageFormat fills placeholders by number, not by position. This lets the Japanese word order
   * differ from the other bundles.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "インスタンスの編集"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "プランのアクティブ化/非アクティブ化: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "確認"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "プランをアクティブ化するには、プランを適用するインスタンスを選択します。プランを非アクティブ化するには、すべてのインスタンスを選択解除します。"} // description of active instances tab
    ,{"VALIDATEMSG1", "インスタンス{0}は現在アクティブ・プランとして{1}を使用しています。アクティブ・プランを{2}に変更しますか。"} // description for validating user's actions
    ,{"VALIDATEMSG2", "インスタンス{0}は現在アクティブ・プランとしてそれぞれ{1}を使用しています。アクティブ・プランを{2}に変更しますか。"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "使用可能なインスタンス"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "選択したインスタンス"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "インスタンス"} // label for active instances
    ,{"ACT_INST_HINT", "このリストにインスタンスがある場合、このインスタンスに対してプランはアクティブになります。"} // hint for active instance.
    ,{"EDITACTINST", "編集"} // text for the edit action
    ,{"NONE", "(なし)"}   // text for none
    ,{"CHANGE_MADE_MSG", "変更は正常に行われました"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
