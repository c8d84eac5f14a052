/*
 * Supplies Japanese text for the resource consumer group mapping screens as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for a Japanese locale by the _ja suffix. getContents
 * exposes the static key and translation table, and keys absent here fall back to the parent
 * bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMapMsg_ja extends ListResourceBundle
{
  /**
   * Returns the static table unchanged, and ListResourceBundle copies it into a map on the first
   * lookup, rejecting null keys or values with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * The translations are stored as literal Unicode characters, so the source must be compiled with
   * an encoding that holds them. Here {0} leads each column message, so callers must pass the
   * column name as a format argument rather than append it: DUPLICATE_IN_COLUMN_MSG with ユーザー
   * yields ユーザー列には重複値を含めることはできません。
   */
  static final Object[][] contents = { 
    {"GENERAL",   "一般"},
    {"VIEW",   "表示"},
    {"CONSUMER_GROUP_MAPPING",   "リソース・コンシューマ・グループ・マッピング"},
    {"SESSION_LOGIN_ATTRIBUTE_MAPPING",   "セッション・ログイン属性マッピング"},
    {"SESSION_RUNTIME_ATTRIBUTE_MAPPING",   "セッション・ランタイム属性マッピング"},
    {"ATTRIBUTE_MAPPINGS",   "属性マッピング"},
    {"CONSUMER_GROUP",   "コンシューマ・グループ"},
    {"CONSUMER_GROUP_NAME",   "コンシューマ・グループ名"},
    {"AVAILABLE_USERS",   "使用可能なユーザー"},
    {"USER",   "ユーザー"},
    {"ORACLE_USER_MAP",   "Oracleユーザー・マップ"},
    {"CLIENT_OS_USER_MAP",   "クライアントOSユーザー・マップ"},
    {"CLIENT_PROGRAM_MAP",   "クライアント・プログラム・マップ"},
    {"CLIENT_MACHINE_MAP",   "クライアント・マシン・マップ"},
    {"SERVICE_NAME_MAP",   "サービス名マップ"},
    {"MODULE_NAME_MAP",   "モジュール名マップ"},
    {"MODULE_NAME_AND_ACTION_MAP",   "モジュール名とアクション・マップ"},
    {"EXPLICIT_MAP",   "明示的なマップ"},
    {"ORACLE_USER",   "Oracleユーザー"},
    {"CLIENT_OS_USER",   "クライアントOSユーザー"},
    {"CLIENT_PROGRAM",   "クライアント・プログラム"},
    {"CLIENT_MACHINE",   "クライアント・マシン"},
    {"SERVICE_NAME",   "サービス名"},
    {"MODULE_NAME",   "モジュール名"},
    {"MODULE_NAME_AND_ACTION",   "モジュール名とアクション"},
    {"EXPLICIT",   "明示的"},
    {"PRIORITIES",   "優先順位"},
    {"PRIORITY_REORDER_TEXT",   "マッピングのリストを並べ替えて優先順位を設定してください。リスト最上部のマッピングは優先順位が最も高くなります。"},
    {"ADD",   "追加"},
    {"REMOVE",   "削除"},
    {"ADD_ROW",   "行の追加"},
    {"MAP_MODIFIED_MSG",   "リソース・コンシューマ・グループは正常に変更されました。"},
    {"DUPLICATE_IN_COLUMN_MSG",   "{0}列には重複値を含めることはできません。"},
    {"EMPTY_IN_COLUMN_MSG",   "{0}列は空にすることはできません。"},
    {"RSRC_GROUP_MAPPING_TITLE",   "Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング"},
    {"RSRC_GROUP_MAPPING_GENERAL_TITLE",   "Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング - 一般"},
    {"RSRC_GROUP_MAPPING_VIEW_TITLE",   "Oracle Enterprise Manager - リソース・コンシューマ・グループ・マッピング - ビュー"},
    {"SERVICE_MODULE_MAP",   "サービス名およびモジュール名マップ"},
    {"SERVICE_MODULE_ACTION_MAP",   "サービス名、モジュール名およびアクション名マップ"},
    {"ACTION_NAME",   "アクション名"},
    {"AVAILABLE_SERVICES",   "使用可能なサービス"},


  };
}
