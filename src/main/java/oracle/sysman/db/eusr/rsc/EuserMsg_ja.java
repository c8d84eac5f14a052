/*
 * Supplies Japanese display strings for the self-service login, password, wallet, certificate
 * enrollment and enterprise user security screens as a Java ListResourceBundle keyed by message
 * ID. The static contents table holds the key and text pairs, getContents hands that table to the
 * ListResourceBundle machinery, and a static getStr helper offers a one-call lookup by ID. When
 * this bundle family is loaded through ResourceBundle.getBundle with a Japanese locale, the _ja
 * suffix lets Java pick this class. Any key not found here is then looked up in the parent bundle
 * of the same base name.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, while key lookup, key
 * enumeration and parent fallback come from the superclass.
 */
public class EuserMsg_ja extends ListResourceBundle implements EuserMsgID
{
    /**
     * Returns the message for the given message ID.
     * @param  msgID Message ID
     * @return Message text
     */
    public static String getStr(String msgID){
        // Each call constructs a fresh EuserMsg instance and asks it for the ID, so the text is
        // resolved by that class rather than by this one's table. No instance of this class is
        // needed or cached for it.
        return new EuserMsg().getString(msgID);
    }
    

    /**
     * ListResourceBundle calls this once, on the first lookup or key listing, and copies the pairs
     * into its own map, so later changes to the array are not seen by a bundle that has already
     * loaded.
     */
    public Object[][] getContents() {
        // The shared static array is returned as is, so every instance of this bundle reads the
        // same data.
        return contents;
    }

    /**
     * Each row is a two-element pair holding the message ID first and its text second. IDs are
     * matched exactly, so case and any whitespace inside a key are part of the key. Most values
     * are Japanese labels, titles, prompts and status messages. A few product terms such as
     * Wallet, CA, EMD, LDAP and OID are kept in Latin letters. One value, for LINK_EUSER_ADMIN, is
     * a slash-separated path rather than display text.
     */
    static final Object[][] contents = {
        { "TITLE_SELF_SERVICE_LOGIN", "セルフ・サービス・ログイン" },
        { "HEADER_SELF_SERVICE_LOGIN", "セルフ・サービス・ログイン" },
        { "PLEASE_ENTER_USERNAME_PASSWD", "ユーザー名およびパスワードを入力してください:" },
        { "LOGIN", "ログイン" },
        { "HOSTNAME", "ホスト名" },
        { "PORT", "ポート" },
        { "USERNAME", "ユーザー名" },
        { "PASSWD", "パスワード" },
        { "LOGIN_RESULT", "ログイン結果" },
        { "LOGIN_SUCCESSFUL", "ログイン成功" },
        { "LOGIN_FAILED", "ログイン失敗" },
        { "CHANGE_PASSWORD", "パスワードの変更" },
        { "PASSWORD_HAS_BEEN_CHANGED", "パスワードの変更に成功しました" },
        { "CHANGE_PASSWORD_FAILED", "パスワードの変更に失敗しました" },
        { "BUTTON_LABEL_OK", "OK" },
        { "TITLE_CHANGE_PASSWORD", "セルフ・サービス - パスワードの変更" },
        { "HEADER_CHANGE_PASSWORD", "セルフ・サービス - パスワードの変更" },
        { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "パスワードを入力してください" },
        { "PROMPT_OLD_PASSWORD", "旧パスワード" },
        { "PROMPT_NEW_PASSWORD", "新規パスワード" },
        { "PROMPT_CONFIRM_PASSWORD", "パスワードの確認" },
        { "PROMPT_PASSWORD_HINT", "パスワードのヒント" },
        { "BUTTON_CHANGE_PASSWORD", "パスワードの変更" },
        { "TITLE_DOWNLOAD_WALLET", "セルフ・サービス - Walletのダウンロード" },
        { "HEADER_DOWNLOAD_WALLET", "セルフ・サービス - Walletのダウンロード" },
        { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "Walletパスワードを入力してください" },
        { "PROMPT_WALLET_PASSWORD", "Walletパスワード" },
        { "BUTTON_DOWNLOAD_WALLET", "Walletのダウンロード" },
        { "MSG_DOWNLOAD_WALLET_SUCCESSFUL", "Walletのダウンロードに成功しました" },
        { "MSG_DOWNLOAD_WALLET_FAILED", "Walletのダウンロードに失敗しました" },
        { "ENROLL_LOGIN", "CAログイン" },
        { "DIRECTORY_SETTINGS", "ディレクトリ設定" },
        { "AUTHENTICATION", "認証" },
        { "BUTTON_LABEL_LOGIN", "ログイン" },
        { "BUTTON_LABEL_ENROLL_USER", "ユーザーの登録" },
        { "BUTTON_LABEL_ENROLL_EMD", "EMDの登録" },
        { "CA_USERNAME", "CAユーザー名" },
        { "DIRECTORY_PASSWORD", "ディレクトリ・パスワード" },
        { "CA_WALLET_PASSWORD", "CA Walletパスワード" },
        { "TITLE_ENROLL_LOGIN", "CAログイン" },
        { "TITLE_ENROLL_USER", "ユーザーの登録" },
        { "TITLE_ENROLL_EMD", "EMDの登録" },
        { "ENROLL_LOGIN_SUCCESSFUL", "CAログイン成功" },
        { "ENROLL_LOGIN_FAILED", "CAログイン失敗" },
        { "ENROLL_USER_SUCCESSFUL", "ユーザー登録に成功しました" },
        { "ENROLL_USER_FAILED", "ユーザー登録に失敗しました" },
        { "ENROLL_EMD_SUCCESSFUL", "EMD登録に成功しました" },
        { "ENROLL_EMD_FAILED", "EMD登録に失敗しました" },
        { "CHECKBOX_LABEL_GENERATE_WALLET", "Wallet生成" },
        { "PROMPT_BASE", "ベース" },
        { "PROMPT_FIRST_NAME", "名前" },
        { "PROMPT_SURNAME", "姓" },
        { "PROMPT_USER_PASSWORD", "ユーザー・パスワード" },
        { "HEADER_SITE", "サイト" },
        { "PROMPT_COMPANY_NAME", "会社名" },
        { "PROMPT_SERVER_NAME", "サーバー名" },
        { "dummy", "" },
        
        // EUS Strings
        { "TITLE_EUS_VIEW", "エンタープライズ・ユーザー・セキュリティ - ユーザーの詳細を表示" },
        { "TITLE_EUS_LOGIN", "Enterprise User Security - LDAPログイン" },
        { "TITLE_EUSER_SECURITY", "エンタープライズ・ユーザー・セキュリティ" },
        { "TITLE_EUS_EDIT_ROLE", "エンタープライズ・ユーザー・セキュリティ - ロール編集" },
        { "TITLE_EUS_CHANGE_PWD", "エンタープライズ・ユーザー・セキュリティ - パスワード変更" },
        { "TITLE_EUS_EDIT_GRANTEE", "Enterprise User Security - 権限受領者の編集" },
        { "TITLE_EUS_EDIT_GLOBALROLES", "Enterprise User Security - グローバル・ロールの編集" },
        { "HEADER_EUSER_ADMIN", "エンタープライズ・ユーザー管理" },
        { "HEADER_LDAP_LOGIN", "LDAPサーバー・ログイン" },
        { "HEADER_EUSER", "エンタープライズ・ユーザー" },
        { "HEADER_EROLE", "エンタープライズ・ロール" },
        { "HEADER_EDIT_ROLE", "ロールの編集" },
        { "HEADER_CHANGE_PWD", "パスワードの変更" },
        { "HEADER_EDIT_GRANTEES", "権限受領者の編集" },
        { "HEADER_EDIT_GLOBAL_ROLES", "グローバル・ロールの編集" },
        { "BUTTON_GO", "実行" },
        { "BUTTON_VIEW", "表示" },
        { "BUTTON_CREATE_EUSER", "ユーザーの作成" },
        { "BUTTON_CREATE_EROLE", "ロールの作成" },
        { "BUTTON_CHANGE_PWD", "パスワードの変更" },
        { "BUTTON_EDIT_GLOBAL_ROLES", "グローバル・ロールの編集" },
        { "BUTTON_EDIT_GRANTEES", "権限受領者の編集" },
        { "BUTTON_EDIT_ROLES", "ロールの編集" },
        { "BUTTON_ADD_GLOBAL_ROLE", "グローバル・ロールの追加"},
        { "BUTTON_REMOVE", "削除"},
        { "BUTTON_CANCEL", "取消"},
        { "BUTTON_OK", "OK"},
        { "LABEL_SELECT_EUSER_AND", "エンタープライズ・ユーザーの選択"},
        { "LABEL_SELECT_EROLE_AND", "エンタープライズ・ロールの選択"},
        { "LABEL_SEARCH", "フィルタ" },
        { "LABEL_PASSWORD", "パスワード:" },
        { "LABEL_PWD_CONFIRM", "パスワードの確認:" },
        { "LABEL_COMMON_NAME", "共通名:" },
        { "LABEL_USER_ID", "ユーザーID:" },
        { "LABEL_SURNAME", "姓:" },
        { "LABEL_EMAIL_ADDRESS", "電子メール・アドレス:" },
        { "LABEL_PHONE_NUMBER", "電話番号:" },
        { "LABEL_ALL_ATTRIBUTES", "すべての属性" },
        { "LABEL_AVAILABLE_ROLES", "使用可能なロール" },
        { "LABEL_ASSIGNED_ROLES", "割当済ロール" },
        { "LABEL_AVAILABLE_USERS", "使用可能なユーザー" },
        { "LABEL_EUSER", "エンドユーザー: " },
        { "LABEL_EROLE", "エンタプライズ・ロール:" },
        { "LABEL_GLOBAL_ROLES", "グローバル・ロール " },
        { "LABEL_GRANTED_USERS", "許可ユーザー" },
        { "LABEL_LDAP_HOST", "ホスト:" },
        { "LABEL_LDAP_PORT", "ポート:" },
        { "LABEL_LDAP_UID", "ユーザーID:" },
        { "LABEL_LDAP_PWD", "パスワード:" },
        { "COL_ATTRIBUTE_NAME ", "属性名" },
        { "COL_ATTRIBUTE_VALUE", "属性値" },
        { "COL_USER_NAME ", "ユーザー名" },
        { "COL_USER_DN ", "ユーザーDN" },
        { "COL_ROLE_NAME ", "ロール名" },
        { "COL_ROLE_DN ", "ロールDN" },
        { "COL_GROLE_NAME", "グローバル・ユーザー名" },
        { "COL_DATABASE_DN", "データベースDN" },
        { "ERROR_PWD_CONFIRM", "パスワードと、確認入力したパスワードが一致しません。" },
        { "ERROR_LOGIN", "ログインに失敗。入力した資格証明とサーバー設定をチェックしてください。" },
        
        { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin" },
        { "LINK_EUSER_ADMIN_VIEW", "エンドユーザー管理ビュー" },
        { "LINK_EUSER_ADMIN_VIEW", "エンドユーザー管理ビュー" },
        { "LABEL_EUSER_EDIT_ROLE", "Euserロール編集" },
        { "LABEL_EROLE_EDIT_GRANTEES", "Erole権限受領者編集" },
        { "LABEL_EROLE_EDIT_GLOBAL_ROLES", "グローバル・ロール編集" },
        { "LABEL_EUSER_CHANGE_PWD", "パスワードの変更" },
        { "LABEL_PERFORMANCE", "パフォーマンス" },
        { "LABEL_EUS", "エンドユーザー管理" },
        { "LABEL_OID", "OID" },
        { "LABEL_HOME", "ホーム" },
        { "LINK_EUSER_CHANGE_PWD", "ユーザー・パスワードの変更" },
        { "LINK_EUSER_EDIT_ROLE", "ロールの編集" },
        { "LINK_EROLE_EDIT_GRANTEES", "権限受領者の編集" },
        { "LINK_EROLE_EDIT_GLOBAL_ROLES", "グローバル・ロールの編集" },
    };
}
