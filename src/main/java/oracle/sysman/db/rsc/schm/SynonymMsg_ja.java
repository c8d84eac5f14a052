/*
 * Provides Japanese text for the synonym keys, chosen by ResourceBundle.getBundle for Japanese
 * locales; the getContents table is loaded once and answers later getString calls.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Japanese resource bundle for the synonym messages.
 */

public class SynonymMsg_ja extends ListResourceBundle
{

  /**
   * getBundle creates the bundle through this public no-argument constructor.
   */
  public SynonymMsg_ja(){

  }

  public Object[][] getContents ()
  {
    // No copy is made; callers get the shared static array.
    return(contents);
  }

  /**
   * The kana and kanji need javac to read this file in its real encoding, or they display garbled.
   */
  static final Object[][]  contents = new Object[][]
  {
   {SynonymMsgID.SYNONYM,                       "シノニム"},
   {SynonymMsgID.CREATE_SYNONYM,                "シノニムの作成"},
   {SynonymMsgID.EDIT_SYNONYM,                  "シノニムの編集"},
   {SynonymMsgID.VIEW_SYNONYM,                  "シノニムの表示"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "元となるオブジェクト"},
   {SynonymMsgID.PUBLIC,                        "パブリック"},
   {SynonymMsgID.LOCAL,                         "ローカル"},
   {SynonymMsgID.LINK,                          "リンク"},
   {SynonymMsgID.REMOTE,                        "リモート"},
   {SynonymMsgID.SERVICE_NAME,                  "サービス名"},
   {SynonymMsgID.REFERENCING_OBJECT,            "オブジェクト(Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "検索と選択: 参照スキーマおよびオブジェクト"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "項目を検索するには、オブジェクト・タイプを選択し、オプションでスキーマ名およびオブジェクト名を入力して、結果セットに表示されるデータをフィルタ処理してから「実行」ボタンをクリックしてください。"}

   };
}
