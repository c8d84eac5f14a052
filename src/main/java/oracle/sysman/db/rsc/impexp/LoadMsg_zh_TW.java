/*
 * Supplies the Traditional Chinese (zh_TW) text for a data-loading wizard as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for the zh_TW locale by
 * its name suffix. On the first key lookup, ListResourceBundle calls getContents and copies the
 * contents table into its own map. Keys cover page titles, prompts, load-method descriptions,
 * option labels, validation errors and submit results, and each row pairs a key with one string.
 * Keys not found here are looked up in whatever parent bundle getBundle linked in, and getString
 * throws MissingResourceException if none has them.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Resource bundle class (Traditional Chinese)
 */

public class LoadMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this, not application code, when the bundle first needs its lookup
     * table. The rows are loaded once, and later getString or getObject calls read the cached map,
     * so what this returns on that first call fixes the bundle's content. ListResourceBundle
     * throws NullPointerException while loading if any key or value in a row is null.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array, not a copy. Editing it after the first lookup does
        // not change the map already built, while editing it before that lookup would.
        return contents;
    }

    /**
     * Each row is {key, text}, and the String key must match the requested key exactly, case
     * included. ERROR_SUBMIT_FAILURE_TITLE and ERROR_SUBMIT_SUCCESS_TITLE each occur twice with
     * identical text. When the map is built, the later row overwrites the earlier one, so lookups
     * return the same string either way, but a change made to only the first copy would never be
     * seen. No value here has a {0} placeholder, so callers can show the text exactly as returned.
     */
    static final Object[][] contents =
    {
        /*==============================
        // TITLES (for wizard pages)
        ==============================*/
        {"TITLE_INTRO",                 "載入資料: 簡介"},
        {"TITLE_CONTROL_FILE",          "載入資料: 控制檔"},
        {"TITLE_DATA_FILE",             "載入資料: 資料檔"},
        {"TITLE_LOAD_METHOD",           "載入資料: 載入方法"},
        {"TITLE_OPTIONS",               "載入資料: 選項"},
        {"TITLE_SCHEDULE",              "載入資料: 排程"},
        {"TITLE_SUMMARY",               "載入資料: 複查"},

        /*============================
        // TITLE / LABELS (Page Titles)
        ============================*/
        {"CONTROL_FILE",                "控制檔"},
        {"DATA_FILE",                   "資料檔"},
        {"LOAD_METHOD",                 "載入方法"},
        {"LOAD",                        "載入"},

        /*============================
        // CONSTANT STRINGS
        ============================*/

        /*----- Wizard "Introduction" page -----*/
        {"INTRO_TEXT",                  "「載入資料精靈」會協助您將外部檔案的資料載入 Oracle 資料庫 (根據您指定之控制檔的指示)."},

        /*----- Wizard "Control File" page -----*/
        {"CONTROL_FILE_IS_USED",        "控制檔是用於說明要載入的項目以及載入的方法.  請指定資料庫伺服器機器上之控制檔的完整路徑和名稱."},
        {"CONTROL_FILE_ERROR",          "必須指定控制檔."},
        {"FILE_DOES_NOT_EXIST_ERROR",   "檔案不存在."},

        /*----- Wizard "Data File" page -----*/
        {"HOW_SPECIFY_DATA_FILE",       "要如何指定內含資料的檔案?"},
        {"DATA_FILE_FULL_PATH",         "提供資料庫伺服器機器的完整路徑和名稱."},
        {"DATA_FILE_IN_CONTROL_FILE",   "資料檔是在控制檔中指定"},
        {"DATA_FILE_ERROR",             "必須指定資料檔."},

        /*----- Wizard "Load Type" page -----*/
        {"CONVENTIONAL_PATH",           "傳統路徑"},
        {"DIRECT_PATH",                 "直接路徑 (較快)"},
        {"PARALLEL_DIRECT_PATH",        "平行直接路徑 (最快)"},
        {"LOAD_CONVENTIONAL_PATH",      "執行 SQL INSERT 敘述句, 將資料載入資料庫表格. 如果下方的選項都不適用, 請使用此選項."},
        {"LOAD_DIRECT_PATH",            "格式化資料區塊並將它們直接寫入資料庫檔案. 不會寫入叢集化表格. 沒有其他進行中的寫入目的地表格作業. 控制檔中沒有 SQL."},
        {"LOAD_PARALLEL_DIRECT_PATH",   "將資料寫入併行階段作業中的相同表格或相同的分割區表格.  資料僅會附加. 觸發程式和限制條件都會停用. 不會維護索引."},

        /*----- Wizard "Options" page -----*/

        /*----- "Row Skipping" section -----*/
        {"ROW_SKIPPING",                "略過資料列"},
        {"RECORDS_TO_BE_SKIPPED",       "略過起始資料列"},
        {"RECORDS_TO_BE_SKIPPED_LABEL", "要略過的資料列數目"},

        /*----- "Max Errors / Max Records" section -----*/
        {"LIMIT_RECORDS",               "限制要載入的資料列數目"},
        {"LIMIT_RECORDS_LABEL",         "要載入的資料列數目"},

        {"LOAD_TERMINATION",            "載入終止"},
        {"MAX_INSERT_ERRORS",           "載入終止的插入錯誤上限"},
        {"MAX_INSERT_ERRORS_HINT",      "如果超過, 載入將會終止."},

        {"LIMIT_DISCARD_RECORDS",       "限制載入終止的捨棄記錄上限"},
        {"LIMIT_DISCARD_RECORDS_LABEL", "捨棄記錄上限"},

        /*----- "Performance Options" section -----*/
        {"INDEXES",                       "索引"},
        {"ALLOW_UNUSABLE_INDEXES",        "允許無法使用的索引或索引分割區"},
        {"SKIP_INDEX_MAINTENANCE",        "略過直接路徑載入的索引維護"},

        {"ROWS_PER_COMMIT",               "每一確認的資料列數目"},
        {"MAX_SIZE_BIND_ARRAY",           "連結陣列的大小上限 (KB)"},
        {"MAX_SIZE_READ_BUFFER",          "讀取緩衝區的大小上限 (KB)"},

        /*----- "Optional Files" section -----*/
        {"OPTIONAL_FILES",              "選擇性檔案"},
        {"GENERATE_BAD_FILE",           "產生儲存內含錯誤之記錄的錯誤檔案"},
        {"GENERATE_DISCARD_FILE",       "產生儲存被拒絕和未插入之記錄的捨棄檔"},
        {"GENERATE_LOG_FILE",           "產生儲存記錄日誌資訊的日誌檔"},
        {"OVERWRITE_DEFAULT_DATA_FILE", "覆寫暫時區段的預設資料檔."},

        {"BAD_FILE",                    "錯誤檔"},
        {"DISCARD_FILE",                "捨棄檔"},
        {"DATABASE_FILE",               "資料庫檔案"},

        /*----- Wizard "Name" page -----*/
        {"JOB_TEXT",                    "指定載入資料工作的名稱和說明. 請指定工作的開始日期."},

        /*----- Wizard "Summary" page -----*/
        {"SUMMARY_PARAMETERS",          "載入資料參數"},

        /*============================
        // ERROR MESSAGES
        ============================*/

        /*----- Wizard "Submit Failed" page -----*/
        {"ERROR_SUBMIT_FAILURE_TITLE","載入資料送出失敗"},
        {"ERROR_SUBMIT_SUCCESS_TITLE", "載入資料送出成功"},

        {"ERROR_SUBMIT_SUCCESS_TEXT",  "載入資料工作已送出成功"},

        /*----- Other -----*/
        {"BAD_FILE_ERROR",             "必須指定錯誤檔."},
        {"DISCARD_FILE_ERROR",         "必須指定捨棄檔."},
        {"DATABASE_FILE_ERROR",        "必須指定資料庫檔案."},


        /*============================
        // OTHER USER MESSAGES
        ============================*/

        /*----- Other -----*/
        {"ERROR_SUBMIT_FAILURE_TITLE",  "載入資料送出失敗"},
        {"ERROR_SUBMIT_SUCCESS_TITLE",  "載入資料送出成功"},

        /*============================
        // INTERNAL ERROR MESSAGES
        ============================*/

        /*----- Other -----*/
        {"INVALID_LOAD_LOAD_TYPE_ERR",   "指定的載入方法無效."},
        {"INVALID_LOAD_ROWS_ERR",        "無法設定載入的資料列大小. 指定的資料列大小無效."},
        {"INVALID_LOAD_BINDSIZE_ERR",    "無法設定載入的連結大小. 指定的連結大小無效."},
        {"INVALID_LOAD_READSIZE_ERR",    "無法設定載入的讀取大小. 指定的讀取大小無效."},
        {"INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR",    "無法產生載入的參數檔. 指定的控制檔無效."},

        {"NO_EXECUTE_PERMISSION",        "使用者沒有進行載入的權限."}
    };
}
