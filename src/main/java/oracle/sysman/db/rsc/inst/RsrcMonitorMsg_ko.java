/*
 * Supplies the Korean display text for the resource monitor screens: labels, button captions,
 * status messages and the window title. ResourceBundle.getBundle picks this class for the ko
 * locale from its name suffix. On the first lookup, ListResourceBundle reads the contents table
 * through getContents, so every getString result comes from that table. A key not listed here is
 * resolved through the bundle's parent chain.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMonitorMsg_ko extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, which needs this public no-argument
   * constructor.
   */
  public RsrcMonitorMsg_ko()
  {
  }

  /**
   * Hands back the static table itself. Every key and value in it must be non-null, or loading the
   * bundle's lookup map throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its Korean text. If a key were listed twice, only its later value
   * would be kept.
   */
  static final Object[][] contents =
  {

    // Labels

    {"RSRC_MONITORS",                "리소스 모니터"},
    {"CONSUMER_GROUP_STATISTICS",    "소비자 그룹 통계"},
    {"ACTIVE_PLAN_PROMPT",           "활성 리소스 계획"},
    {"AVAILABLE_PLANS_PROMPT",       "사용 가능한 리소스 계획"},
    {"CONSUMER_GROUP",               "소비자 그룹"},
    {"ACTIVE_SESSIONS",              "활성 세션"},
    {"SESSIONS_WAITING",             "대기 중인 세션"},
    {"REQUESTS",                     "요청"},
    {"CPU_WAIT_TIME",                "CPU 대기 시간"},
    {"CPU_WAITS",                    "CPU 대기"},
    {"CONSUMED_CPU_TIME",            "CPU 소모 시간"},
    {"YIELDS",                       "산출"},
    {"REL_CPU_TIME_CONSUMED",        "상대 CPU 소모 시간"},
    {"TOTAL_CPU_WAIT_TIME",          "총 CPU 대기 시간"},

    // Command Buttons

    {"ACTIVATE",                     "활성화"},
    {"EDIT",                         "편집"},
    {"REFRESH",                      "새로 고침"},
    {"RESET",                        "재설정"},
    {"SHOW_ELAPSED_STATISTICS",      "경과된 통계 표시"},
    {"LAST_RESET_PROMPT",            "경과된 통계 시작 시간"},
    {"NOT_RESET",                    "(재설정되지 않음)"},
    {"AUTOMATICALLY_30SEC",          "자동(30초)"},
    {"MANUALLY",                     "수동"},

    // Messages

    {"NO_ITEMS_FOUND",               "항목을 찾을 수 없음"},
    {"NO_ACTIVE_PLAN_NAME",          "<활성 계획 없음>"},
    {"NO_ACTIVE_PLAN",               "활성 계획 없음"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR",    "편집할 계획을 선택해야 합니다."},
    {"PLAN_ACTIVATED_MSG",           "리소스 계획이 성공적으로 활성화되었습니다."},
    {"PLAN_DEACTIVATED_MSG",         "리소스 계획이 성공적으로 비활성화되었습니다."},
    {"OTHER_GROUPS_EDIT_MSG",        "OTHER_GROUPS 소비자 그룹은 편집할 수 없습니다."},

    // Titles

    {"RSRC_MONITORS_TITLE",          "Oracle Enterprise Manager - 리소스 모니터"},

    };
}
