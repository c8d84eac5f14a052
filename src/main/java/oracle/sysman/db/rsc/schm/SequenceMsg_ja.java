/*
 * Holds the Japanese strings for the sequence screens under the same keys as the other SequenceMsg
 * bundles, so ResourceBundle can pick this class for a Japanese locale and serve those keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SequenceMsg_ja extends ListResourceBundle 
{
   /**
    * Public no-argument constructor needed by the reflective instantiation in
    * ResourceBundle.getBundle.
    */
   public SequenceMsg_ja() { }

   public Object[][] getContents() 
   {
      return contents;
   }

   /**
    * The values here are raw non-ASCII characters, so the compiler must read the source in an
    * encoding that holds them. A key missing from this table is looked up in the parent bundle
    * instead.
    */
   static final Object[][] contents = {
      {"SEQUENCE", "順序"},
      {"GENERAL", "一般"},
      {"CREATE_SEQUENCE", "順序の作成"},
      {"VIEW_SEQUENCE", "順序の表示"},
      {"EDIT_SEQUENCE", "順序の編集"},
      {"TYPE", "タイプ"},
      {"ASCENDING", "昇順"},
      {"DESCENDING", "降順"},
      {"MINIMUM", "最小値"},
      {"MAXIMUM", "最大値"},
      {"VALUE", "値"},
      {"UNLIMITED", "無制限"},
      {"INITIAL", "初期値"},
      {"INTERVAL", "間隔"},
      {"LAST_NUMBER", "最終番号"},
      {"CYCLE_VALUES_CHECKBOX", "循環 - 順序は制限に達した時点で最小値(降順の場合は最大値)に戻ります"},
      {"ORDER_VALUES_CHECKBOX", "順序値 - 順序番号が順番に生成されることを保証します"},
      {"CACHE_OPTIONS", "キャッシュ・オプション"},
      {"USE_CACHE", "キャッシュの使用"},
      {"NO_CACHE", "キャッシュなし"},
      {"CACHE_SIZE", "キャッシュ・サイズ"},
      {"CACHE_DEFAULT_OPTION", "デフォルトのキャッシュ・サイズを使用"},
      {"CACHE_SPECIFIC_OPTION", "特定のキャッシュ・サイズを使用"},
      {"CACHE_NONE_OPTION", "キャッシュを使用しないでください"},
      {"NO_NAME_ERROR", " 名前を指定する必要があります"},
      {"NO_SCHEMA_ERROR", " スキーマを指定する必要があります"},
      {"MAXVAL_NOT_INT_ERROR", " 最大値は整数にする必要があります"},
      {"MINVAL_NOT_INT_ERROR", " 最小値は整数にする必要があります"},
      {"INITIAL_NOT_INT_ERROR", " 初期値は整数にする必要があります"},
      {"INTERVAL_NOT_INT_ERROR", " 間隔は整数にする必要があります"},
      {"INTERVAL_ZERO_ERROR", " 間隔は0(ゼロ)以外である必要があります"},
      {"CACHE_NEG_ERROR", " キャッシュは正数にする必要があります"}
   };
}
