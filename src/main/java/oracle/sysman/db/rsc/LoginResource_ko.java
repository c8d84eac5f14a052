/*
 * Holds Korean labels and validation messages for a login form, loaded by ResourceBundle.getBundle
 * for the ko locale.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These are the same eleven keys as in the other variants, so callers can look up any field by
   * key without checking the locale.
   */
  static final Object[][] contents = {
    {"userName", "사용자 이름"},
    {"password", "암호"},
    {"connectString", "접속 문자열"},
    {"role", "다음으로 접속"},
    {"database", "데이터베이스"},
    {"prefCheck", "선호 인증서로 저장"},
    {"userNameError", "사용자 이름을 지정해야 합니다."},
    {"passwordError", "암호를 지정해야 합니다."},
    {"roleError", "롤을 지정해야 합니다."},
    {"mainText", "다음 오류 수정:"},
    {"error", "오류"}
    };
}
