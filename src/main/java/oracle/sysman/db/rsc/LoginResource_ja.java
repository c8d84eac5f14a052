/*
 * Holds Japanese labels and validation messages for a login form, chosen by
 * ResourceBundle.getBundle for the ja locale.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each of the eleven keys appears once. A key not found here falls back to the parent bundle, if
   * one exists.
   */
  static final Object[][] contents = {
    {"userName", "ユーザー名"},
    {"password", "パスワード"},
    {"connectString", "接続文字列"},
    {"role", "接続モード"},
    {"database", "データベース"},
    {"prefCheck", "優先接続情報として保存"},
    {"userNameError", "ユーザー名を指定する必要があります。"},
    {"passwordError", "パスワードを指定する必要があります。"},
    {"roleError", "ロールを指定する必要があります。"},
    {"mainText", "次のエラーを修正してください:"},
    {"error", "エラー"}
    };
}
