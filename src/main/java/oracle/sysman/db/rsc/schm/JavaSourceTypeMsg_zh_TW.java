/*
 * Traditional Chinese text for the Java source and class pages, used by ResourceBundle.getBundle
 * for the JavaSourceTypeMsg family under a zh_TW locale. Lookups go through the map
 * ListResourceBundle builds from getContents, and any key not found here is passed on to an
 * existing parent bundle of the family.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by its name, so the _zh_TW suffix must match the locale exactly.
 */
public class JavaSourceTypeMsg_zh_TW extends ListResourceBundle
{
    /**
     * Keys must mirror the other locales, and a null key or value makes ListResourceBundle throw
     * NullPointerException when it loads the array. {0} in the *_ARG values is a MessageFormat
     * argument: formatting JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG with Foo gives 已順利編譯 Java Class
     * Foo.
     */
    static final Object[][] contents =
    {
         {"OPTIONS", "選項"},
         {"GENERAL", "一般"},
         {"RESOLVE_FILES", "解析檔案"},
         {"RESOLVE_FILES_AFTER", "載入後 - 載入與解析"},
         {"RESOLVE_FILES_WHEN", "載入時 - 僅用於取代載入的檔案"},
         {"FORCE_OPTION", "強制載入檔案 - 取代載入的物件"},
         {"GRANTEXECUTE_OPTION", "授與 EXECUTE 權限"},
         {"GRANT_READ_PERMISSION", "授與讀取權限"},
         {"CREATESYNONYM_OPTION", "建立載入之類別的同義字"},
         {"DROPSYNONYM_OPTION", "刪除建立的同義字"},
         {"OTHEROPTIONS_OPTION", "其他選項"},
         {"FILENAME", "檔案名稱"},
         {"RESOLVERS", "解析器"},
         {"LOADJAVA", "載入 Java"},
         {"DROPJAVA", "刪除 Java"},
         {"LOAD_OPER_SUCC", "載入作業成功"},
         {"DROP_OPER_SUCC", "刪除作業成功"},
         {"JAVASOURCE", "Java 原始檔"},
         {"VIEW", "檢視"},
         {"EDIT", "編輯"},
         {"REPLACE_IF_EXISTS", "如果存在就取代"},
         {"COMPILE_AFTER_UPDATE", "建立或更新後編譯"},
         {"DO_NOT_CREATE", "不強制 - 如果發生錯誤就不建立"},
         {"SOURCE", "來源"},
         {"NO_CONNECTION", "沒有現有的資料庫連線"},
         {"VIEW_JAVA_SOURCE", "檢視 Java 原始檔:"},
         {"VIEW_JAVA_CLASS", "檢視 Java Class:"},
         {"CREATE_JAVA_SOURCE", "建立 Java 原始檔"},
         {"CREATE_JAVA_CLASS", "建立 Java Class"},
         {"EDIT_JAVA_SOURCE", "編輯 Java 原始檔:"},
         {"EDIT_JAVA_CLASS", "編輯 Java Class:"},
         {"DELETE", "刪除"},
         {"ADD_ANOTHER_ROW", "新增其他資料列"},

         {"JAVA_CLASS", "Java Class"},
         
         {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "已順利編譯 Java 原始檔 {0}."},
         {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG", "已順利編譯 Java Class {0}."},
         {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "完成編譯 Java 原始檔 {0}, 但有錯誤."},
         {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "完成編譯 Java Class {0}, 但有錯誤."},
         {"SCHEMA_MUST_SPECIFY", "必須指定綱要名稱"},
         {"NAME_MUST_SPECIFY", "必須指定 Java 物件名稱"},
         {"SOURCE_MUST_SPECIFY", "必須指定原始程式碼"},
         
         {"FILES_MUST_SPECIFY_LOAD", "必須指定要載入之 Java 物件的名稱"},
         {"FILES_MUST_SPECIFY_DROP", "必須指定要刪除之 Java 物件的名稱"},
         {"FILES_MUST_SPECIFY_GRANT", "必須指定 Java 物件的名稱"},
 
         {"FILES_LOCATION_TIP", "這些檔案必須在目標資料庫機器上"}
    };


    /**
        * Return the contents
        */

	public Object[][] getContents()
	{
         // Returns the static array itself, which ListResourceBundle reads once and caches.
         return contents;
	}

}
