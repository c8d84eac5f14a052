/*
 * Supplies the Traditional Chinese counterpart of the object type editor texts, chosen by
 * ResourceBundle.getBundle for a zh_TW locale. Lookups go from this table to the zh and base
 * bundles, never to the zh_CN table. A key added only to the Simplified Chinese class therefore
 * stays missing here, and getString throws MissingResourceException if no bundle in the chain has
 * it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ObjectTypeMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on first lookup and caches the result, so the array is
   * read only once per loaded bundle.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Keys and their order mirror the zh_CN table row for row, so comparing the two files shows any
   * gap. Values such as EDIT_OBJ_TYPE keep their trailing colon and space exactly as written.
   */
  static final Object[][] contents = {
    {"NAME","名稱"},
    {"SCHEMA","綱要"},
    {"TYPE","類型" },
    {"LENGTH","長度" },
    {"PRECISION","精準度" },
    {"REF", "參照"},
    {"NUMBER_PARAMS", "參數數目"},
    {"TYPE_REF","使用者定義的物件將會作為參照"},
    {"APPLIES_LENGTH","僅適用於 CHAR, VARCHAR, NUM, FLOAT 和 RAW"},
    {"APPLIES_NUMBER","僅適用於 NUMBER"},
    {"SCHEMA_TYPE","Schema.TypeName"},
    {"DIRECTION","方向"},
    {"RETURN_TYPE","傳回類型"},
    {"GENERAL","一般"},
    {"BODY","主體"},
    {"PRAGMA","Pragma"},
    {"PARAMETERS","參數"},
    {"METHODS","方法"},
    {"ATTRIBUTES","屬性"},
    {"CREATE_OBJ_TYPE","建立物件類型"},
    {"EDIT_OBJ_TYPE","編輯物件類型: "},
    {"VIEW_OBJ_TYPE","檢視物件類型"},
    {"OBJECT_TYPE","物件類型"},
    {"METHOD_TYPE","方法類型"},
    {"PREDEF_TYPE","預先定義的類型"},
    {"USER_TYPE","使用者定義的類型"},
    {"ATTRIB_TYPE","屬性類型"},
    {"PLSQL_TYPE","PL/SQL 類型"},
    {"PARAMETER_TYPE","參數類型"},
    {"WNDS","不寫入資料庫狀態 (WNDS)"},
    {"WNPS","不寫入套裝程式狀態 (WNPS)"},
    {"RNDS","不讀取資料庫狀態 (RNDS)"},
    {"RNPS","不讀取套裝程式狀態 (RNPS)"},
    {"CHOOSE_PREDEF_TYPE","選擇預先定義的類型"},
    {"CHOOSE_USER_TYPE","選擇使用者定義的物件類型"},
    {"NOT_PROCEDURE","不適用於 PROCEDURE"},
    {"ERROR_LENGTH","長度必須是整數"},
    {"ERROR_PRECISION","精準度必須是整數"},
    {"ERROR_TYPE","必須指定類型"},
    {"ADD_PREDEFINED_ATR","新增預先定義的類型屬性"},
    {"ADD_USERDEFINED_ATR","新增使用者定義的類型屬性"},
    {"EDIT_PREDEFINED_ATR","編輯預先定義的類型屬性"},
    {"EDIT_USERDEFINED_ATR","編輯使用者定義的類型屬性"},
    {"ADD_PREDEFINED_PARAM","新增預先定義的類型參數"},
    {"ADD_USERDEFINED_PARAM","新增使用者定義的類型參數"},
    {"ADD_PLSQL_PARAM","新增 PL/SQL 類型參數"},
    {"ADD_METHOD","新增方法"},
    {"EDIT_METHOD","編輯方法:"},
    {"MUST_SPECIFY_AT_LEAST_ONE_ATTRIB","物件至少要有一個屬性"}
  };
}
