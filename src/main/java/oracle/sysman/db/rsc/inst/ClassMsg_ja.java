/*
 * Gives the Japanese texts for the ClassMsg keys, used by ResourceBundle.getBundle for a Japanese
 * locale such as ja_JP, with the base ClassMsg as parent for any key not found here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The texts are literal Japanese characters, so the compiler must be told the source encoding or
 * the class will hold mis-decoded strings.
 */
public class ClassMsg_ja extends ListResourceBundle
{
  /**
   * Returns the one static table that ListResourceBundle turns into its lookup map.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * The logging labels keep the English tokens OFF, RUNS and FULL in parentheses, written without
   * a leading space. ERROR is left untranslated, matching the German, French and Italian tables.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "スケジューラ・ジョブ・クラス"},
    {
      ClassMsgID.JOB_CLASS,
        "ジョブ・クラス"},
    {
      ClassMsgID.CREATE_JOB_CLASS,
        "ジョブ・クラスの作成"},
    {
      ClassMsgID.VIEW,
        "表示"},
    {
      ClassMsgID.EDIT,
        "編集"},
    {
      ClassMsgID.DELETE,
        "削除"},
    {
      ClassMsgID.CREATE_LIKE,
        "類似作成"},
    {
      ClassMsgID.NAME,
        "名前"},
    {
      ClassMsgID.RSC_CON_GRP,
        "リソース・コンシューマ・グループ"},
    {
      ClassMsgID.SERVICE,
        "サービス名"},
    {
      ClassMsgID.COMMENTS,
        "コメント"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "ジョブ・クラスの編集:"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "ジョブ・クラスの表示:"},
    {
      ClassMsgID.RELATED_LINK,
        "関連リンク: "},
    {
      ClassMsgID.JOBS,
        "ジョブ"},
    {
      ClassMsgID.GENERAL,
        "一般"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "項目が見つかりません。"},
    {
      ClassMsgID.NAME_SPECIFY,
        "名前を指定する必要があります"},
    {
      ClassMsgID.CLASS_DESC,
        "ジョブ・クラスはジョブが実行されるリソース・コンシューマ・グループを定義します。ウィンドウでリソース・プランを使用することによって、DBAは、異なるリソース・グループ間および異なるジョブ・クラス間でリソースを割り当てられます。"},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "検索と選択: リソース・コンシューマ・グループ"},
    {
      ClassMsgID.FORCE_DROP,
        "削除の強制"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "クラスが見つかりません"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "リソース・コンシューマ・グループをクリックして選択"},
    {
      ClassMsgID.CREATE,
        "作成"},
    {
      ClassMsgID.DESCRIPTION,
        "説明"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "ロギング・レベル"},
    {
      ClassMsgID.OFF,
        "ロギングなし(OFF)"},
    {
      ClassMsgID.RUNS,
        "実行ジョブのみロギング(RUNS)"},
    {
      ClassMsgID.FULL,
        "すべてロギング(FULL)"},
    {
      ClassMsgID.FORCE_YES,
        "クラスを削除します。すべての依存オブジェクトが使用不可になります。"},
    {
      ClassMsgID.FORCE_NO,
        "依存オブジェクトがある場合は、これは削除されません。"},

    {
      ClassMsgID.LOG_HISTORY,
        "ログ保存期間(日)"},
    
  };
}
