package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * getBundle forms candidate class names from the base name plus the language and country codes, so
 * this class must keep its public access and its exact _zh_CN suffix. With any other suffix, zh_CN
 * users would get fallback text.
 */
public class HDMMsg_zh_CN extends ListResourceBundle
{
  /**
   * Runs when ListResourceBundle first needs its key map, on the first getString or getObject.
   * Later lookups read that map, not this array.
   */
  public Object[][] getContents() {
	  // Returns the static array itself, not a copy, shared by every instance of this class.
	  return contents;
  }

  static final Object[][] contents = {
	  {"HDM","ADDM"},
	  {"HDM_FINDINGS_HEADER","\u81ea\u52a8\u6570\u636e\u5e93\u8bca\u65ad\u76d1\u89c6\u5668 (ADDM)"},
      {"TASK_DETAIL_HEADER","\u6027\u80fd\u5206\u6790"},
      {"GENERAL_HEADER","\u4e00\u822c\u4fe1\u606f"},
      {"REPORT_HEADER","\u67e5\u770b\u62a5\u544a"},
      {"SAVE_TO_FILE","\u4fdd\u5b58\u5230\u6587\u4ef6"},
      {"VIEW_SNAPSHOTS_BUTTON","\u67e5\u770b\u5feb\u7167"},
      {"START_TIME", "\u65f6\u6bb5\u8d77\u59cb\u65f6\u95f4"},
      {"END_TIME","\u7ed3\u675f\u65f6\u95f4"},
      {"DURATION","\u65f6\u6bb5\u6301\u7eed\u65f6\u95f4 (\u5206\u949f)"},
      {"DB_ELAPSED_TIME", "\u6570\u636e\u5e93\u65f6\u95f4 (\u5206\u949f)"},
      {"TASK_OWNER","\u4efb\u52a1\u6240\u6709\u8005"},
      {"TASK_NAME","\u4efb\u52a1\u540d\u79f0"},
      {"AVERAGE_ACTIVE_SESSIONS", "\u5e73\u5747\u6d3b\u52a8\u4f1a\u8bdd\u6570"},
      {"FINDING_TABLE_HEADER","\u67e5\u627e\u7ed3\u679c"},
      {"FINDING_TABLE_COL_HEADER","\u67e5\u627e\u7ed3\u679c"},
      {"IMPACT_TABLE_COL_HEADER","\u5f71\u54cd (%)"},
      {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER","\u5efa\u8bae\u6848"},
      {"MILLISEC", "\u6beb\u79d2"},
      {"SEC", "\u79d2"},
      {"MINUTES","\u5206\u949f"},
      {"STATUS","\u72b6\u6001"},
      {"ERROR_MESSAGE","\u9519\u8bef\u6d88\u606f"},
      {"REFRESH_BUTTON","\u5237\u65b0"},
      {"NO_HDM_TASK_LABEL", "\u65e0\u53ef\u7528\u7684 ADDM \u8fd0\u884c"},
      {"INVALID_HDM_TASK", "\u4efb\u52a1 ID \u4e3a {0} \u7684\u4efb\u52a1\u5df2\u4e0d\u5b58\u5728"},
      {"NO_HDM_TASK_FOR_SNAPSHOT", "\u6b64\u5feb\u7167\u8303\u56f4\u4e0d\u5b58\u5728 ADDM \u8fd0\u884c\u3002"},
      {"NON_PROBLEMS_HEADER", "\u4fe1\u606f\u67e5\u627e\u7ed3\u679c"},
      {"SHOW_NON_PROBLEMS", "\u663e\u793a\u4fe1\u606f\u67e5\u627e\u7ed3\u679c"},
      {"HIDE_NON_PROBLEMS", "\u9690\u85cf\u4fe1\u606f\u67e5\u627e\u7ed3\u679c"},
      {"NO_FINDING_MESSAGE", "ADDM \u5728\u6b64\u65f6\u6bb5\u672a\u53d1\u73b0\u4efb\u4f55\u95ee\u9898"},
      {"FINDING_DETAILS_HEADER", "\u6027\u80fd\u67e5\u627e\u7ed3\u679c\u8be6\u7ec6\u8d44\u6599"},
      {"FINDING_HEADER", "\u67e5\u627e\u7ed3\u679c"},
      {"IMPACT_HEADER", "\u5f71\u54cd (\u5206\u949f)"},
      {"RECOMMENDATION_HEADER", "\u5efa\u8bae\u6848"},
      {"RECO_COL_HEADER", "\u7c7b\u522b"},
      {"BENEFIT_COL_HEADER", "\u7f29\u77ed\u65f6\u95f4 (\u5206\u949f)"},
      {"ACTION_LABEL","\u64cd\u4f5c"},
      {"SQL_TEXT_LABEL", "SQL \u6587\u672c"},
      {"SQL_ID_LABEL", "SQL ID"},
      {"MESSAGE_LABEL", "\u6d88\u606f"},
      {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "\u7acb\u5373\u8fd0\u884c\u6307\u5bfc"},
      {"SEGMENT_ADVISOR_BUTTON_LABEL", "\u8fd0\u884c\u6bb5\u6307\u5bfc"},
      {"VIEW_RATIONALE_LINK_LABEL", "\u67e5\u770b\u57fa\u672c\u539f\u7406"},
      {"ADDITIONAL_INFO_HEADER", "\u5176\u5b83\u4fe1\u606f"},
      {"NO_REC_AVAILABLE_MESSAGE", "\u65e0\u53ef\u7528\u7684\u5efa\u8bae\u6848"},
      {"WAIT_CLASS_INFO_HEADER", "\u7b49\u5f85\u7c7b\u4fe1\u606f"},
      {"WAIT_CLASS_CHART_TITLE", "\u5206\u6790\u65f6\u6bb5\u7684\u6570\u636e\u5e93\u65f6\u95f4\u6545\u969c"},
      {"WAIT_CLASS", "\u7b49\u5f85\u7c7b"},
      {"WAIT_TIME", "\u7b49\u5f85\u65f6\u95f4 (\u79d2)"},
      {"CLOSE_BUTTON", "\u5173\u95ed"},
      {"FINDINGS_PATH_HEADER","\u67e5\u627e\u7ed3\u679c\u8def\u5f84"},
      {"RUN_SELECTED_SQL_TUNING_ADVISOR","\u8fd0\u884c SQL \u4f18\u5316\u6307\u5bfc"},
      {"MULTISELECT_REC_TABLE_LABEL","\u9009\u62e9\u9879\u5e76..."},
      {"NO_SQL_TO_TUNE", "\u672a\u9009\u62e9\u8fd0\u884c SQL \u4f18\u5316\u6307\u5bfc\u7684 SQL \u8bed\u53e5"},
      {"CHOOSE_HDM_TASK","\u6570\u636e\u5e93\u6d3b\u52a8"},
      {"CHOOSE_HDM_DESC","\u56fe\u5f62\u4e0b\u65b9\u7684\u6240\u9009\u56fe\u6807\u6807\u8bc6\u4e86\u6027\u80fd\u5206\u6790\u65f6\u6bb5\u3002\u5355\u51fb\u4e0d\u540c\u7684\u56fe\u6807\u53ef\u9009\u62e9\u4e0d\u540c\u7684\u5206\u6790\u65f6\u6bb5\u3002"},
      {"CHOOSE_HDM_DESC_2", "\u56fe\u5f62\u4e0a\u7684\u9634\u5f71\u90e8\u5206\u6807\u8bc6\u4e86\u5206\u6790\u65f6\u6bb5\u3002\u5355\u51fb\u56fe\u5f62\u4e0b\u65b9\u7684\u56fe\u6807\u53ef\u9009\u62e9\u4e0d\u540c\u7684\u5206\u6790\u65f6\u6bb5\u3002"},
      {"RUN_HDM_BTN","\u521b\u5efa ADDM \u4efb\u52a1..."},
      {"RUN_HDM_HEADER","\u8fd0\u884c ADDM"},
      {"CREATE_HDM_TASK", "\u521b\u5efa ADDM \u4efb\u52a1"},
      {"EDIT_HDM_TASK","\u7f16\u8f91 ADDM \u4efb\u52a1"},
      {"SNAPSHOT_RANGE", "\u5feb\u7167\u8303\u56f4"},
      {"SNAPSHOT_RANGE_DESC", "\u9009\u62e9\u201c\u5f00\u59cb\u65f6\u95f4\u201d\u6216\u201c\u7ed3\u675f\u65f6\u95f4\u201d\u6765\u6307\u5b9a\u8fd9\u4e9b\u65f6\u95f4, \u7136\u540e\u4e3a\u6240\u9009\u65f6\u95f4\u9009\u62e9\u4e00\u4e2a\u5feb\u7167\u3002"},
      {"SPECIFY_PERIOD","\u6301\u7eed\u65f6\u95f4"},
      {"START_DATE_LABEL", "\u5f00\u59cb\u65e5\u671f"},
      {"START_TIME_LABEL", "\u5f00\u59cb\u65f6\u95f4"},
      {"CLICK_TO_SELECT_RUNS", "\u5355\u51fb\u6b64\u5904\u53ef\u9009\u62e9\u4ece {0} \u5230 {1} \u7684 ADDM \u8fd0\u884c"},
      {"CLICK_TO_SELECT_SNAPSHOT", "\u5355\u51fb\u6b64\u5904\u53ef\u9009\u62e9\u4ece {0} \u5230 {1} \u7684\u5feb\u7167"},
      {"END_DATE_LABEL", "\u7ed3\u675f\u65e5\u671f"},
      {"END_TIME_LABEL", "\u7ed3\u675f\u65f6\u95f4"},
      {"AM_LABEL","\u4e0a\u5348"},
      {"PM_LABEL","\u4e0b\u5348"},
      {"EDIT_HDM_HEADER","ADDM \u6307\u5bfc"},
      {"HDM_RUN_SUCCESS_MSG", "\u5df2\u6210\u529f\u521b\u5efa\u5e76\u6267\u884c\u4efb\u52a1 {0}"},
      {"HDM_CREATED_WITH_EXECUTION_ERROR", "\u5df2\u521b\u5efa\u4efb\u52a1 {0}, \u4f46\u662f\u5728\u6267\u884c\u8fc7\u7a0b\u4e2d\u51fa\u73b0\u4ee5\u4e0b\u9519\u8bef: {1}"},
      {"INVALID_DURATION", "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u665a\u4e8e\u5f00\u59cb\u65f6\u95f4\u3002"},
      {"RESET_CONFIRMATION_MSG", "\u5c06\u79fb\u53bb\u6b64\u4efb\u52a1\u7684\u6240\u6709\u73b0\u6709\u5efa\u8bae\u6848\u548c\u4e2d\u95f4\u6570\u636e\u3002\u662f\u5426\u7ee7\u7eed\u64cd\u4f5c?"},
      {"IMPLEMENT_REC_COMFIRMATION", "\u662f\u5426\u786e\u5b9e\u8981\u5c06\u53c2\u6570\u503c\u66f4\u6539\u4e3a\u5efa\u8bae\u7684\u503c?"},
      {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "\u8bf7\u6ce8\u610f, \u53c2\u6570 {0} \u5f53\u524d\u8bbe\u7f6e\u4e3a {1}, \u8fd9\u4e0e\u63d0\u51fa\u5efa\u8bae\u65f6 {2} \u7684\u8bbe\u7f6e\u4e0d\u540c\u3002"},
      {"IMPLEMENT_BUTTON_LABEL", "\u5b9e\u65bd"},
      {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", "ADDM \u5206\u6790"},
      {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "ADDM \u67e5\u627e\u7ed3\u679c"},
      {"DB_HOME_HDM_FINDINGS_NA", "\u65e0\u53ef\u7528\u7684 ADDM \u8fd0\u884c"},
      {"NO_REPORT_ALLOWED", "\u60a8\u65e0\u6743\u67e5\u770b\u5176\u4ed6\u7528\u6237\u7684 ADDM \u4efb\u52a1\u7684\u62a5\u544a\u3002"},
      {"PERIOD_END_TIME", "\u65f6\u6bb5\u7ed3\u675f\u65f6\u95f4"},
      {"SNAPSHOT_RANGE_DESC_2", "\u9009\u62e9\u201c\u65f6\u6bb5\u8d77\u59cb\u65f6\u95f4\u201d\u6216\u201c\u65f6\u6bb5\u7ed3\u675f\u65f6\u95f4\u201d\u6765\u6307\u5b9a\u8fd9\u4e9b\u65f6\u95f4, \u7136\u540e\u4e3a\u6240\u9009\u65f6\u95f4\u9009\u62e9\u4e00\u4e2a\u5feb\u7167\u3002\u5982\u679c\u6709\u591a\u4e2a\u5feb\u7167\u63a5\u8fd1\u60a8\u9009\u5b9a\u7684\u5feb\u7167, \u5219\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u4e00\u4e2a\u5feb\u7167\u3002"}
  };
}
