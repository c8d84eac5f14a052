/*
 * Supplies the Japanese text for the standby-database creation screens as key/text pairs that
 * Java's ResourceBundle lookup finds by locale suffix. getContents hands the static table to
 * ListResourceBundle, which builds its lookup map from it on first use. _setParent lets outside
 * code chain a fallback bundle, so a key missing here is looked up in the parent instead.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Only the keys listed in contents resolve here. Any other key goes to the parent bundle, if one
 * has been set, before the lookup fails with MissingResourceException.
 */
public class DGCloneMsg_ja extends ListResourceBundle 
{
  /**
   * Returns the list of contents
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so each instance of this bundle reads
    // the same rows. ListResourceBundle calls this once per instance, when the first lookup or key
    // listing happens.
    return contents;
  }

  /**
   * set the parent for this resource bundle
   * @param parent the parent
   */

  public void _setParent(ResourceBundle parent)
  {
    // setParent is protected in ResourceBundle, so this public wrapper is the only way code
    // outside a subclass can attach a fallback bundle. Attach it before lookups that need the
    // fallback, because a miss here is resolved through whatever parent is set at the time of the
    // lookup.
    super.setParent(parent);
  }

  /**
   * Each row is {key, text}, and the key names must match those used by callers and by the other
   * locale bundles. A null key or text makes ListResourceBundle throw NullPointerException when it
   * loads the table. Positional slots such as {0}, {1} and {2} are kept as literal text here; for
   * example, DELETE_BS_MSG_PROMPT places a directory in {0} and the space amount in {1} {2}.
   * DESTINATION_HOSTNAME_PROMPT appears twice with identical text. When the map is built, the
   * later row replaces the earlier one, so if either row changes, both must be kept the same.
   */
  static final Object[][] contents = 
  {
    {
      "DELETE_BS_MSG_PROMPT",
      "スタンバイの作成後、作業ディレクトリ{0}を削除します。必要な最小ディスク領域は{1} {2}です。"
    },
    {
      "RETAIN_BS_MSG_PROMPT",
      "将来のスタンバイ作成のために作業ディレクトリ{0}を保存します。必要な最小ディスク領域は{1} {2}です。"
    },
    {
      "SELECT_DESTINATION_INSTRUCTION",
      "スタンバイ・データベースは、Enterprise Managerによって検出された任意のOracleホームに作成できます。プライマリ・ホストのオペレーティング・システムと一致するホスト上のOracleホームのみが表示されます。\n\nスタンバイ・データベースを作成するOracleホームを選択してください。"
    },
    {
      "LOCATION_INSTRUCTION",
      "スタンバイ・データベース・ファイルの場所を選択してください。スタンバイ・ファイルの名前と場所をプライマリ・データベースと同じ場所に置くことも、ファイルをOracle Optimal Flexible Architecture(OFA)ディレクトリ構造に置くこともできます。どちらのオプションを使用する場合にも、「カスタマイズ」ボタンを押してファイルの場所をカスタマイズできます。"
    },
    {
      "BACKUP_SET_LOCATION_INTRO",
      "スタンバイ・ホストからプライマリ・データベースのバックアップ・ファイルにアクセスできるようにする方法を選択してください。"
    },
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION",
      "このオプションでは、プライマリ・ホストからコピーしたプライマリ・データベースのバックアップ・ファイルを格納するための一時的な場所がスタンバイ・ホストに必要です。"
    },
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION2",
      "このオプションでは、スタンバイ・ホストに一時的な作業ディレクトリは必要ありません。スタンバイ・ホストはプライマリ・データベースのバックアップに直接アクセスします。"
    },
    {
      "NFS_MOUNT_OPTION",
      "ネットワーク・パス名を使用してスタンバイ・ホストからプライマリ・ホストの作業ディレクトリの場所に直接アクセス"
    },
    {
      "NFS_MOUNT_TIP",
      "スタンバイ・ホストからプライマリ・ホストの作業ディレクトリの場所にアクセスできるネットワーク(NFSなど)パス名です。"
    },
    {
      "SELECT_ORACLE_HOME_HEADER",
      "スタンバイ・データベースのOracleホーム"
    },
    {
      "SOURCE_DBNAME_PROMPT",
      "プライマリ・データベース"
    },
    {
      "SOURCE_HOSTNAME_PROMPT",
      "プライマリ・ホスト"
    },
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "スタンバイ・ホスト"
    },
    {
      "KEEP_SOURCE_DIR_PROMPT",
      "ファイル名と場所をプライマリ・データベースと同じ場所に保持"
    },
    {
      "DESTINATION_SID_PROMPT",
      "スタンバイ・インスタンス名"
    },
    {
      "DESTINATION_GLOBAL_NAME_PROMPT",
      "スタンバイ・データベース名"
    },
    {
      "NEW_BACKUP_SET_PROMPT",
      "プライマリ・データベース稼働中にバックアップを実行"
    },
    {
      "EXISTING_BACKUP_SET_PROMPT",
      "プライマリ・データベースの既存のバックアップを使用"
    },
    {
      "OVERVIEW_TITLE",
      "スタンバイ・データベース作成の概要"
    },
    {
      "OPTIONS_SAME_HOST_INSTRUCTION",
      "プライマリ・データベースとスタンバイ・データベースが同じホスト上にあるため、スタンバイ・データベース・ファイルはOracle Optimal Flexible Architecture(OFA)ディレクトリ構造に置かれます。「カスタマイズ」ボタンをクリックしてファイルの場所をカスタマイズできます。"
    },
    {
      "SOURCE_HOST_CREDENTIAL_HEADER",
      "プライマリ・ホスト資格証明"
    },
    {
      "DEST_HOST_CREDENTIAL_HEADER",
      "スタンバイ・ホスト資格証明"
    },
    {
      "SOURCE_HOST_CREDENTIAL_INSTRUCTION",
      "プライマリ・データベースのOracleサーバー・インストールを所有しているユーザーの資格証明を入力してください。"
    },
    {
      "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",
      "既存のバックアップにアクセス可能なユーザーの資格証明を入力してください。"
    },
    {
      "DEST_HOST_CREDENTIAL_INSTRUCTION",
      "次に選択されたOracleホームのOracleインストールを所有しているユーザーの資格証明を入力してください。"
    },
    {
      "BACKUP_OPTIONS_HEADER",
      "プライマリ・ホスト作業ディレクトリ"
    },
    {
      "NEW_BACKUP_SET_INSTRUCTION",
      "プライマリ・データベースのバックアップ・ファイルを格納するために、プライマリ・ホスト上に作業ディレクトリが必要です。オプションでその作業ディレクトリを保存し、将来追加のスタンバイ・データベースを作成する際に使用できます。作業ディレクトリを作成するためのプライマリ・ホスト上の場所を指定してください。"
    },
    {
      "EXISTING_BACKUP_SET_INSTRUCTION",
      "以前のスタンバイ作成時から保存されている作業ディレクトリを指定します。この作業ディレクトリ内のバックアップ・ファイルがスタンバイ・データベースのOracleホームに転送され、リストアされます。"
    },
    {
      "DATABASE_FILE_LOCATIONS_HEADER",
      "スタンバイ・データベース・ファイルの場所"
    },
    {
      "WARNING_TITLE_TEXT",
      "スタンバイ・データベースの追加: 警告"
    },
    {
      "DEST_FILE_OVER_WRITE_SOURCE",
      "プライマリ・データベース・ファイルは次のファイルに上書きされます: "
    },
    {
      "OVERVIEW_NEW_BS",
      "スタンバイ・データベース{0}が作成され、Data Guard構成に追加されます。"
    },
    {
      "GLOBAL_DB_NAME_PROMPT",
      "データベース名"
    },
    {
      "REVIEW_SOURCE_HEADER",
      "プライマリ・データベース"
    },
    {
      "REVIEW_DESTINATION_HEADER",
      "スタンバイ・データベース"
    },
    {
      "DATABASE_FILES_HEADER",
      "スタンバイ・データベース・ファイルの場所"
    },
    {
      "SHARE_SOURCE_WORKING_DIR",
      "プライマリ作業ディレクトリの共有"
    },
    {
      "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION",
      "Data Guardは、スタンバイ・ホスト上の指定したディレクトリにあるネットワーク構成ファイル(listener.oraおよびtnsnames.ora)に、スタンバイ・データベースの構成情報を追加します。"
    },
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "スタンバイ・ホスト"
    },
    {
      "SAME_DIR_PROMPT",
      "すべてのファイルを同じディレクトリに格納"
    },
    {
      "CUSTOM_PROMPT",
      "ファイルを別のディレクトリに格納"
    },
    // physical standby
    {
      "DESTINATION_DBNAME_INSTRUCTION_PHYS",
      "新規スタンバイ・データベースのインスタンス名を入力してください。"
    },
    {
      "NEW_BACKUP_SET_LOCATION_HINT",
      "サブディレクトリ{0}は、ホスト{1}上のこの場所に作成されます。"
    },
    {
      "NEW_BACKUP_SET_DEST_LOCATION_HINT",
      "サブディレクトリ{0}は、ホスト{1}上のこの場所に作成されます。"
    },
    {
      "EXISTING_BACKUP_SET_LOCATION_HINT",
      "このディレクトリには、以前のスタンバイ作成時から保存されているバックアップ・ファイルが含まれています。"
    },
    {
      "BACKUP_SET_LOCATION_HEADER",
      "バックアップ・ファイルへのアクセス"
    },
    {
      "TRANSFER_FILE_OPTION",
      "プライマリ・ホストの作業ディレクトリからスタンバイ・ホストの作業ディレクトリにファイルを転送"
    },
    {
      "SOURCE_BS_LOCATION_LABEL",
      "プライマリ作業ディレクトリの場所"
    },
    {
      "DEST_BS_LOCATION_LABEL",
      "スタンバイ・ホストのネットワーク・パス名"
    }
  };
}
