/*
 * Japanese text for the scheduler program screens. ResourceBundle.getBundle returns it for base
 * name ProgramMsg and a ja locale; for example, ja_JP lands here when no ProgramMsg_ja_JP class is
 * found.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
ProgramMessage resource bundle (ja ver.)
*/
public class ProgramMsg_ja extends ListResourceBundle
{
 /**
  * ListResourceBundle calls this on the first lookup and turns each row into one key/value entry.
  * A null key or null value raises NullPointerException.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 /**
  * DEL_QUES keeps {0} as the slot for the program. The \n\n puts a blank line before the text
  * about the dependent jobs.
  */
 static final Object[][] contents =
 {
  {"PROGRAMS","スケジューラのプログラム"},
  {"PROGRAM_TEXT","次に示すプログラムは、ジョブで実行されることを定義するプログラムです。"},
  {"NO_PROGRAM","プログラムが見つかりません。"},
  {"RELATED_LINK","関連リンク:"},
  {"JOBS","ジョブ"},
  {"ARGUMENTS","引数"},
  {"PLSQL_PROC","PL/SQLプロシージャ"},
  {"NO_ACTION_ERROR","アクションを指定する必要があります"},
  {"COMMENT","説明"},
  {"PROGRAM_ARG_TEXT","プログラム引数を次に示します。"},
  {"ADD_ARGUMENT","行の追加"},
  {"INVALID_ORDER","無効な順序"},
  {"INVALID_NAME","無効な名前"},
  {"FORCE_DROP","削除の強制"},
  {"EXECUTABLE_NAME","実行可能な名前"},
  {"FAILED_TO_GET_PROC_SOURCE","プロシージャのソースの取得に失敗しました。"},
  {"VIEW_DETAIL","詳細を表示"},
  {"INVALID_PROC_NAME","プロシージャ名が無効です。"},
  {"FAILED_TO_LOAD_PROC_ARG","選択したプロシージャの引数のロードに失敗しました。"},
  {"LOAD_PROC_ARG","プロシージャの引数のロード"},
  {"NO_ARG","引数が定義されていません。"},
  {"IN_OUT","IN/OUT"},
  {"SELECT_PROC","プロシージャの選択"},
  {"VIEW_PROC","プロシージャの表示"},
  {"NO_PROC_ARG","(選択したプロシージャには引数がありません)"},
  {"INC_FULL_PATH","フルパスを含む"},
  {"IN","イン"},
  {"OUT","アウト"},
  {"DEL_QUES","プログラム{0}を削除しますか。\n\n次のジョブはこのプログラムに依存しています:"},
  {"DEL_MSG","プログラムを削除すると、それらのジョブは機能しなくなります。"}
 };
}
