/*
 * Supplies Traditional Chinese text for the same view screens, selected by getBundle for the zh_TW
 * locale. The key set mirrors the zh_CN table entry for entry. A key added to one locale needs a
 * matching row here, or lookups fall back to the parent bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public
class ViewTypeMsg_zh_TW extends ListResourceBundle {
       /**
        * Hands ListResourceBundle the static table, which it reads and indexes when the bundle is
        * first used.
        */
       public Object[][] getContents() {
                 return contents;
         }

    /**
     * COMPILE_ERRORS ends in a space and COMPILE_SUCCESS starts with one, so text joined to either
     * keeps a separator. The {0}.{1} headers take two MessageFormat arguments.
     */
    static final Object[][] contents = {
    {"COMPILE_ERRORS" , "此視觀表的編譯錯誤: " },
    {"COMPILE_SUCCESS", " 已順利編譯." },
    {"EDIT", "編輯" },
    {"CREATE", "建立" } ,
    {"VIEWTYPE" ,"視觀表" },
    {"VIEW" ,"視觀表" },
    {"CREATE_HEADER" , "建立視觀表" } ,
    {"EDIT_HEADER" , "編輯視觀表: {0}.{1}" },
    {"VIEW_HEADER" , "檢視視觀表: {0}.{1}" },
    {"CONSTRAINT_NAME", "限制條件名稱" },
    {"GENERAL" , "一般"} ,
    {"OPTIONS" , "選項" },
    {"OBJECT" , "物件" },
    {"DEFAULT_CONSTRAINT" , "如果未指定限制條件名稱, 則會產生預設的名稱." } ,
    {"VIEW_MUST_SPECIFY" ,"必須指定視觀表名稱" },
    {"SCHEMA_MUST_SPECIFY" ,"必須指定綱要名稱" },
    {"QUERY_MUST_SPECIFY" , "必須指定查詢文字" } ,
    {"OBJECTTYPE_MUST_SPECIFY" ,"必須指定物件類型" },

    {"OPTIONS_FORCE" , "強制 - 即使基礎表格不存在或沒有基礎表格的權限時仍建立或取代視觀表" } ,
    {"OPTIONS_RESTRICTION" , "使用下列其中一個限制來建立或取代視觀表" } ,
    {"OPTIONS_READ_ONLY" , "唯讀 - 無法透過視觀表進行插入, 更新和刪除" } ,
    {"OPTIONS_WITH_CHECK_OPTION" , "使用檢查選項 - 透過視觀表執行的插入和更新必須產生視觀表查詢可以選取的資料列" } ,
   
    {"OBJECTTYPE" , "ObjectType" } ,
    
    {"DEFAULT_OBJECT_ID" , "預設 - Oracle 會使用內建物件 ID 來作為物件視觀表之每一個資料列的唯一識別" } ,
    {"NONDEFAULT_OBJECT_ID" , "使用下列屬性來產生物件 ID (OID)" } ,
    {"NAME" , "名稱" } ,    
    {"SCHEMA", "綱要" },
    {"ALIASES" , "別名" } ,
    {"STATUS", "狀態" },   
    {"QUERYTEXT" , "查詢文字" },
    {"ERROR" , "錯誤" } ,
    {"ASOBJECT" ,"當成物件" }, 
    {"REPLACE_IF_EXISTS" , "如果存在則取代視觀表" } ,     
    {"OBJECT_TIP" , "此段落僅適用於物件視觀表. 如果您不是使用物件視觀表, 請略過此段落." } ,
    {"USE_OID_TEXT" ,"當成物件視觀表 - 可以有較佳的效能" } ,
    {"OBJECT_TYPE" , "物件類型" } ,     
    {"DEFAULT_OID_TEXT" , "預設 - Oracle 會使用內建物件 ID 來作為物件視觀表之每一個資料列的唯一識別" } ,
    {"NOT_DEFAULT_OID_TEXT" , "使用下列屬性來產生 OID" } 
    } ;

}
