/*
 * Holds the Japanese texts for the profile pages under the same keys as the other ProfileMsg
 * bundles, chosen by getBundle for a Japanese locale through the _ja suffix.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class ProfileMsg_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the static table itself; ListResourceBundle copies its pairs into a map on the first
    // lookup.
    return contents;
  }
  /**
   * The values are non-ASCII literals, so javac must read this source in its real encoding or the
   * texts come out garbled. The keys stay plain ASCII and must not be translated.
   */
  static final Object[][] contents =
  {
   { "GENERAL", "一般" },
   { "PASSWORD", "パスワード" },
   { "CREATE_PROFILE", "プロファイルの作成" },
   { "EDIT_PROFILE", "プロファイルの編集: {0}" },
   { "DETAILS", "詳細" },
   { "DATABASE_SERVICES", "データベース・サービス" },
   { "HISTORY", "履歴" },
   { "COMPLEXITY", "複雑なパスワード検証" },
   { "FAILED_LOGIN", "ログイン失敗" },
   { "CPU_SESS", "CPU/セッション(秒/100)" },
   { "CPU_CALL", "CPU/コール(秒/100)" },
   { "CONNECT_TIME", "接続時間(分)" },
   { "IDLE_TIME", "アイドル時間(分)" },
   { "CONCUR_SESS", "同時セッション(1ユーザー当たり)" },
   { "READS_SESS", "読取り/セッション(ブロック)" },
   { "READS_CALL",  "読取り/コール(ブロック)" },
   { "PRIVATE_SGA", "プライベートSGA(Kバイト)" },
   { "COMP_LIMIT", "コンポジット制限(サービス・ユニット)" },
   { "EXPIRE_DAYS", "有効期間(日)" },
   { "LOCK_DAYS", "期限切れ後の猶予日数" },
   { "NUM_PASSWORDS", "パスワード再利用前の変更回数" },
   { "KEEP_DAYS", "再利用できなくなるまでの日数" },
   { "COMPL_FUNCT", "複雑なパスワード検証のための関数" },
   { "LOCK_AFTER", "ロックされるまでのログイン試行失敗回数" },
   { "LOCK_FOR", "指定回数失敗後、ロックされる日数" },
   { "NAME_ERROR", "プロファイル名を指定する必要があります。" },

   { "PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "パスワードの保持日数が整数値に設定されている場合、保持するパスワード数はUNLIMITEDに設定する必要があります"},
   { "PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "保持するパスワード数が整数値に設定されている場合、パスワードを保持する日数はUNLIMITEDに設定する必要があります" },
   { "PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - プロファイル一般" },
   { "PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - プロファイル・パスワード" },
   { "PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - プロファイル・ビュー" },
   { "SQL_ERROR", "SQLエラー" }

  };
}
