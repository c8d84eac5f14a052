/*
 * Supplies Japanese display text for a backup settings dialog through the standard ResourceBundle
 * lookup. It covers device and backup type choices, tape and media management parameters, copy
 * counts, backup and retention policy labels, tooltips, and test result and error messages. The
 * class holds one static key/value table, and ListResourceBundle reads it through getContents the
 * first time a key is requested, then answers later lookups from the map it built. The _ja suffix
 * on the class name is what ResourceBundle.getBundle matches against a Japanese locale.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Callers read entries with getString or getObject. A key missing from this table and from any
 * parent bundle ends in MissingResourceException.
 */
public class ConfigMsg_ja extends ListResourceBundle
{
  /**
   * getBundle creates bundle classes by reflection, so this public no-argument constructor must
   * stay.
   */
  public ConfigMsg_ja()
  {
    super();
  }

  /**
   * Each row is a {key, value} pair, and every value is a String, so getString works for each key.
   * A _TIP key holds the tooltip for the label stored under its base key, as PARALLELISM_TIP does
   * for PARALLELISM. The _RA and _NORA tips differ only in where files go when no location is
   * given: the flash recovery area, or the default platform-specific location.
   * DISK_LOCATION_TIP_RO_RA, _RO_DIR and _RO_DEF each state one fixed destination: the recovery
   * area, the named directory or disk group, or that default location.
   */
  static final Object[][] contents = 
  {
     {"BACKUP_SETTINGS", "バックアップ設定の構成"}
     ,{"DEVICE", "デバイス"}
     ,{"BACKUP_SETS", "バックアップ・セット"}
     ,{"POLICY", "ポリシー"}
     ,{"MMV_PARMS", "MMVパラメータ"}
     ,{"OK",      "OK"}
     ,{"CANCEL",  "取消"}
     ,{"PARALLELISM", "並列性"}
     ,{"PARALLELISM_TIP", "ディスク・ドライブへの同時ストリーム"}
     ,{"DISK_CONFIG", "ディスク設定"}
     ,{"RECOVERY_AREA", "フラッシュ・リカバリ領域"}
     ,{"DISK_FORMAT", "ディスク・バックアップの場所"}
     ,{"DISK_LOCATION_TIP_RA", "データベース・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前です。場所を指定しない場合、データベース・ファイルはフラッシュ・リカバリ領域の場所にバックアップされます。"}
     ,{"DISK_LOCATION_TIP_NORA", "データベース・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、データベース・ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。Oracleホームが常駐するディスク以外のディスクを指定することをお薦めします。"}    
     ,{"DISK_LOCATION_TIP_RO_RA", "データベース・ファイルはフラッシュ・リカバリ領域の場所にバックアップされます。"}
     ,{"DISK_LOCATION_TIP_RO_DIR", "データベース・ファイルは指定したディレクトリまたはディスクグループの名前の場所にバックアップされます。"}
     ,{"DISK_LOCATION_TIP_RO_DEF", "データベース・ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。"}
     ,{"DISK_BACKUP_TYPE", "ディスク・バックアップ・タイプ"}
     ,{"TAPE_BACKUP_TYPE", "テープ・バックアップ・タイプ"}
     ,{"BACKUP_SET", "バックアップ・セット"}
     ,{"BACKUP_SET_TIP", "使用前にリストアの必要があるOracleフォーマット。"}
     ,{"COMPRESSED_BACKUP_SET", "圧縮済バックアップ・セット"}
     ,{"COMPRESSED_BACKUP_SET_TIP", "使用前にリストアの必要がある圧縮済Oracleフォーマット。"}
     ,{"IMAGE_COPY", "イメージ・コピー"}
     ,{"IMAGE_COPY_TIP", "そのまま使用してリカバリを実行できる、データベース・ファイルのビット単位コピー。"}
     ,{"TEST_DISK", "ディスク・バックアップのテスト"}
     ,{"TAPE_CONFIG", "テープ設定"}
     ,{"CONFIGURE_TAPE", "テープ・バックアップの構成"}
     ,{"NUM_TAPES", "テープ・ドライブ"}
     ,{"NUM_TAPES_TIP", "テープ・ドライブへの同時ストリーム"}
     ,{"MMV_EXAMPLE", "例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"}
     ,{"MOUNT_TIP", "バックアップの実行前にテープ・ドライブのマウントが必要です。保存前に「テープ・バックアップのテスト」をクリックして、テープ設定が有効であることを確認してください。"}
     ,{"MMV_LIBRARY", "メディア管理ベンダー・ライブラリのパラメータ\t"}
     ,{"TEST_TAPE", "テープ・バックアップのテスト"}
     ,{"DISK_BACKUP_SUCCESS", "ディスク・バックアップのテストが成功しました。"}
     ,{"TAPE_BACKUP_SUCCESS", "テープ・バックアップのテストが成功しました。"}
     ,{"DISK_BACKUP_FAILURE", "ディスク・バックアップのテストが失敗しました。"}
     ,{"TAPE_BACKUP_FAILURE", "テープ・バックアップのテストが失敗しました。"}
     ,{"NO_DEFAULT_BEAN", "デフォルトのBeanが存在しません。"}
     ,{"NO_REP_CONN", "リポジトリ接続が存在しません。"}
     ,{"MMV_PARMS_INTRO", "対応するメディア管理ソフトウェアの各パラメータの名前と値を入力します。パラメータ文字列は名前および値に基づいて構成されます。"}
     ,{"NAME", "名前"}
     ,{"VALUE", "値"}
     ,{"LIMIT_SET_SIZE", "バックアップ・セットの最大サイズ"}
     ,{"LIMIT_PIECE_SIZE", "バックアップ・ピース(ファイル)の最大サイズ"}
     ,{"LIMIT_PIECE_SIZE_TIP", "各バックアップ・ピースのサイズを制限する値を指定します。"}
     ,{"KBYTES", "KB"}
     ,{"MBYTES", "MB"}
     ,{"GBYTES", "GB"}
     ,{"COPY_INTRO", "テープへのバックアップ時に生成する、同一バックアップの数を指定します。"}
     ,{"NUM_DF_COPY", "データ・ファイル・バックアップのコピー"}
     ,{"NUM_DF_COPY_TIP", "データ・ファイル・バックアップに対する、同一コピーの数を指定します。"}
     ,{"NUM_AL_COPY", "アーカイブログ・バックアップのコピー"}
     ,{"NUM_AL_COPY_TIP", "アーカイブログ・バックアップに対する、同一コピーの数を指定します。"}
     ,{"COPY_TIP", "次のパラメータは、異なるメディア・プール上では追加構成が必要です。"}
     ,{"BACKUP_POLICY", "バックアップ・ポリシー\t"}
     ,{"AUTOBACKUP", "各バックアップとデータベースの構成変更ごとに、制御ファイルおよびサーバー・パラメータ・ファイル(SPFILE)を自動的にバックアップ"}
     ,{"AUTOBACKUP_LOCATION", "自動バックアップ・ディスクの場所"}
     ,{"AUTOBACKUP_LOCATION_TIP_RA", "制御ファイルおよびサーバー・パラメータ・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、ファイルはフラッシュ・リカバリ領域の場所にバックアップされます。"}
     ,{"AUTOBACKUP_LOCATION_TIP_NORA", "制御ファイルおよびサーバー・パラメータ・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。Oracleホームが常駐するディスク以外のディスクを指定することをお薦めします。"}
     ,{"OPTIMIZE", "バックアップ済の、読取り専用およびオフラインのデータ・ファイルなどの未変更ファイルをスキップして、データベース全体のバックアップを最適化します"}
     ,{"OPTIMIZE", "バックアップ済の、読取り専用およびオフラインのデータ・ファイルなどの未変更ファイルをスキップして、データベース全体のバックアップを最適化します"}
     ,{"EXCLUDE_TS", "データベース全体のバックアップから除外される表領域"}
     ,{"EXCLUDE_TS_INTRO", "データベース全体のバックアップから除外する表領域をこの表に移入します。「追加」ボタンを使用して表領域をこの表に追加します。"}
     ,{"EXCLUDE_TS_TIP", "これらの表領域は表領域バックアップを使用して個別にバックアップできます。"}
     ,{"EDIT", "編集"}
     ,{"BLOCK_CHANGE_ENABLE", "増分バックアップの高速化のためブロック変更追跡を有効化"}
     ,{"BLOCK_CHANGE_FILE", "ブロック変更追跡ファイル"}
     ,{"BLOCK_CHANGE_FILE_TIP", "場所とファイルを指定します。指定しない場合、Oracle Managed Filesはデータベース領域に作成されます。"}
     ,{"RETENTION_POLICY", "リテンション・ポリシー"}
     ,{"NO_DELETE", "すべてのバックアップの保存"}
     ,{"NO_DELETE_TIP", "バックアップはすべて手動で削除する必要があります"}
     ,{"RECOVERY_WINDOW","リカバリに必要なバックアップを、指定日数内の任意の時間に保存(Point-in-Timeリカバリ)"}
     ,{"RECOVERY_WINDOW_TIP", "リカバリ・ウィンドウ"}
     ,{"DAYS", "日"}
     ,{"REDUNDANCY", "各データ・ファイルについて、少なくとも指定回数の全体バックアップを保存"}
     ,{"REDUNDANCY_TIP", "冗長性"}
     ,{"NUMBER", "バックアップ"}
     ,{"AVAILABLE_TS", "使用可能な表領域"}
     ,{"OVERRIDE_BACKUP_POLICY", "バックアップ・ポリシーの上書き"}
     ,{"FORCE", "データベース全体のバックアップで、読取り専用およびオフラインのファイル(前回のバックアップ以降変更されていない場合でも)を含むすべてのファイルをバックアップ"}
     ,{"NOEXCLUDE", "データベース・バックアップにすべての表領域を含めます"}
     ,{"OVERRIDE_RETENTION_POLICY", "リテンション・ポリシーを上書き"}
     ,{"NO_KEEP", "リテンション・ポリシーを上書きしない"}
     ,{"KEEP", "このバックアップを指定した日数保存"}
     ,{"KEEP_FOREVER", "このバックアップを永久に保存"}
     ,{"NO_POLICY","このバックアップについては、バックアップ・ポリシーもリテンション・ポリシーも上書きできません。"}
     ,{"UPDATE_ERR", "バックアップ設定の構成中にエラーが発生しました。"}
  };


  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it when loading
   * and keeps its own map. Changing rows after the first lookup does not alter the text that
   * lookups return.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
