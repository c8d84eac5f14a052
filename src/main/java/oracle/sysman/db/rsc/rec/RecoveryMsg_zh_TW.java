/*
 * Supplies one locale's display text for a recovery and flashback wizard as a ListResourceBundle,
 * mapping fixed English keys to Unicode-escaped strings. ResourceBundle.getBundle selects this
 * class by its "_zh_TW" suffix, and the base class calls getContents to fill its lookup table.
 * Keys fall into groups: wizard step names (TYPE, PITR, RENAME), page titles with a RECOVERY_
 * prefix, button labels (NEXT, BACK, FINISH), intro and tip paragraphs, flashback-table and
 * recycle-bin page text, and ERR_ or _ERROR validation messages. Callers see only keys, so each
 * key here must match the key the shared code asks for.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The base class does every lookup, and this subclass only supplies the key/value rows. A key
 * missing from this table is looked up in the parent bundle chain that getBundle builds. If no
 * bundle in the chain has the key, getString and getObject throw MissingResourceException. Every
 * value here is a String, so getString returns it without a ClassCastException. Adding a
 * non-string value would break any caller that reads it with getString.
 */
public class RecoveryMsg_zh_TW
    extends ListResourceBundle
{

    /**
     * The base class calls this the first time a key is looked up and copies each row into its own
     * hash table. A row with a null key or null value makes that load throw NullPointerException.
     * Two rows with the same key leave only one of their values reachable.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. A caller that changes a row changes
        // it for every later caller of getContents.
        return contents;
    }

    /**
     * Each inner array is a pair: the key string first, the localized value second. The order of
     * rows has no effect on lookup, so the blank lines only group related keys.
     * INVALID_TABLE_NAME, UNDROP_TB_CONFIRM_MSG and FLASHBACK_TB_CONFIRM_MSG contain a {0}
     * placeholder, which getString returns unchanged. To fill it, a caller has to pass the value
     * through a formatter such as java.text.MessageFormat, for example to put a table name in
     * place of {0}. MessageFormat treats single quotes as escape marks, so the quoted word in
     * RENAME_TIP would lose its quotes if that value were formatted. The field is final, but its
     * rows are not.
     */
    static final Object contents[][] =
            {
                {
                    "RECOVERY_WIZARD", "\u5FA9\u539F\u7CBE\u9748"
                }, {
                    "INTRODUCTION", "\u7C21\u4ECB"
                }, {
                    "TYPE", "\u985E\u578B"
                }, {
                    "PITR", "\u6642\u9593\u9EDE"
                }, {
                    "RENAME", "\u91CD\u65B0\u547D\u540D"
                }, {
                    "FLASHBACK", "\u5012\u6EAF"
                }, {
                    "SCHEDULE", "\u6392\u7A0B"
                }, {
                    "REVIEW", "\u8907\u67E5"
                }, {
                    "TABLESPACES", "\u8868\u683C\u7A7A\u9593"
                }, {
                    "DATAFILES", "\u8CC7\u6599\u6A94"
                }, {
                    "BACKUP", "\u5099\u4EFD"
                }, {
                    "RANGE", "\u7BC4\u570D"
                }, {
                    "BLOCK_RECOVERY", "\u5340\u584A\u5FA9\u539F"
                }, {
                    "CORRUPTED_BLOCKS", "\u640D\u6BC0\u7684\u5340\u584A"
                }, {
                    "RESTORE_CONTROLFILE", "\u56DE\u5FA9\u63A7\u5236\u6A94"
                },

                {
                    "RESTORE_SPFILE", "\u56DE\u5FA9 SPFILE"
                }, {
                    "RMAN_SCRIPT", "RMAN \u547D\u4EE4\u6A94"
                },

                {
                    "RECOVERY_TYPE", "\u57F7\u884C\u5FA9\u539F: \u985E\u578B"
                }, {
                    "RECOVERY_PITR", "\u57F7\u884C\u5FA9\u539F: \u6642\u9593\u9EDE"
                }, {
                    "RECOVERY_RENAME", "\u57F7\u884C\u5FA9\u539F: \u91CD\u65B0\u547D\u540D"
                }, {
                    "RECOVERY_FLASHBACK", "\u57F7\u884C\u5FA9\u539F: \u5012\u6EAF"
                }, {
                    "RECOVERY_SCHEDULE", "\u57F7\u884C\u5FA9\u539F: \u6392\u7A0B"
                }, {
                    "RECOVERY_REVIEW", "\u57F7\u884C\u5FA9\u539F: \u8907\u67E5"
                },

                {
                    "RECOVERY_REVIEW_RMAN_SCRIPT",
                    "\u8907\u67E5: \u7DE8\u8F2F RMAN \u547D\u4EE4\u6A94"
                }, {
                    "RECOVERY_TABLESPACES",
                    "\u57F7\u884C\u5FA9\u539F: \u8868\u683C\u7A7A\u9593"
                }, {
                    "RECOVERY_AVAILABLE_TS", "\u8868\u683C\u7A7A\u9593: \u53EF\u7528\u7684\u8868\u683C\u7A7A\u9593"
                }, {
                    "RECOVERY_DATAFILES",
                    "\u57F7\u884C\u5FA9\u539F: \u8CC7\u6599\u6A94"
                }, {
                    "RECOVERY_AVAILABLE_DF", "\u8CC7\u6599\u6A94: \u53EF\u7528\u7684\u8CC7\u6599\u6A94"
                }, {
                    "RECOVERY_BACKUP", "\u57F7\u884C\u5FA9\u539F: \u5099\u4EFD"
                }, {
                    "RECOVERY_RANGE", "\u57F7\u884C\u5FA9\u539F: \u7BC4\u570D"
                }, {
                    "RECOVERY_BLOCK_RECOVERY",
                    "\u57F7\u884C\u5FA9\u539F: \u5340\u584A\u5FA9\u539F"
                }, {
                    "RECOVERY_CORRUPTED_BLOCKS",
                    "\u57F7\u884C\u5FA9\u539F: \u640D\u6BC0\u7684\u5340\u584A"
                },

                {
                    "RECOVERY_RESTORE_CONTROLFILE",
                    "\u57F7\u884C\u5FA9\u539F: \u56DE\u5FA9\u63A7\u5236\u6A94"
                }, {
                    "RECOVERY_RESTORE_SPFILE",
                    "\u57F7\u884C\u5FA9\u539F: \u56DE\u5FA9 SPFILE"
                },

                {
                    "RECOVERY_CREDENTIALS", "\u57F7\u884C\u5FA9\u539F: \u8B49\u660E\u8CC7\u6599"
                },

                {
                    "CANCEL", "\u53D6\u6D88"
                }, {
                    "CONTINUE", "\u7E7C\u7E8C"
                }, {
                    "NEXT", "\u4E0B\u4E00\u6B65"
                }, {
                    "BACK_TO_OBJECT", "\u8FD4\u56DE\u300C\u9078\u64C7\u5FA9\u539F\u985E\u578B\u300D"
                }, {
                    "FINISH", "\u5B8C\u6210"
                }, {
                    "SELECT", "\u9078\u53D6"
                }, {
                    "BACK", "\u4E0A\u4E00\u6B65"
                },

                {
                    "RESTORE", "\u56DE\u5FA9"
                }, {
                    "SUBMIT_JOB", "\u9001\u51FA\u5DE5\u4F5C"
                }, {
                    "GO", "\u57F7\u884C"
                }, {
                    "JOBS", "\u6AA2\u8996\u5DE5\u4F5C"
                }, {
                    "OK", "\u78BA\u5B9A"
                },

                {
                    "JOB_SUCCESS", "\u5DF2\u9806\u5229\u9001\u51FA\u5DE5\u4F5C."
                }, {
                    "JOB_FAILURE", "\u9001\u51FA\u5DE5\u4F5C\u5931\u6557, \u539F\u56E0\u5982\u4E0B"
                }, {
                    "VIEW_JOB",
                    "\u60A8\u53EF\u4EE5\u6309\u4E00\u4E0B\u300C\u5DE5\u4F5C\u300D\u6309\u9215, \u6AA2\u8996\u300COracle Enterprise Manager \u5DE5\u4F5C\u300D\u4E2D\u7684\u5DE5\u4F5C\u72C0\u614B."
                }, {
                    "SUBMIT", "\u9001\u51FA"
                }, {
                    "OPERATION_SUCCESS", "\u4F5C\u696D\u6210\u529F"
                }, {
                    "OPERATION_FAILURE", "\u4F5C\u696D\u5931\u6557"
                },

                {
                    "CONFIRMATION", "\u78BA\u8A8D"
                }, {
                    "NO", "\u5426"
                }, {
                    "YES", "\u662F"
                },

                {
                    "SUMMARY_INTRO",
                    "\u9001\u51FA\u4F5C\u696D\u524D, \u8ACB\u6309\u4E00\u4E0B\u300C\u7DE8\u8F2F RMAN \u547D\u4EE4\u6A94\u300D\u6309\u9215\u4F86\u6AA2\u8996\u6216\u7DE8\u8F2F RMAN \u547D\u4EE4\u6A94."
                }, {
                    "OBJECT_TYPE", "\u7269\u4EF6\u985E\u578B"
                }, {
                    "OPERATION_TYPE", "\u4F5C\u696D\u985E\u578B"
                }, {
                    "WHOLE_DATABASE", "\u6574\u500B\u8CC7\u6599\u5EAB"
                }, {
                    "ARCHIVELOGS", "\u5B58\u6A94\u7684\u65E5\u8A8C"
                }, {
                    "TABLES", "\u8868\u683C"
                },

                {
                    "RESTORE_DB_ONLY_TIP", "\u60A8\u53EA\u80FD\u56DE\u5FA9\u6574\u500B\u8CC7\u6599\u5EAB."
                }, {
                    "BOUNCE_DB_NOAL_TIP",
                    "\u60A8\u9700\u8981\u5F9E\u4E0A\u6B21\u7684\u5099\u4EFD\u4F86\u56DE\u5FA9\u63A7\u5236\u6A94\u548C\u6574\u500B\u8CC7\u6599\u5EAB. \u6309\u4E00\u4E0B\u300C\u7E7C\u7E8C\u300D, \u8CC7\u6599\u5EAB\u4FBF\u6703\u95DC\u9589\u4E26\u8B8A\u6210 NOMOUNT (STARTED) \u72C0\u614B, \u5148\u56DE\u5FA9\u63A7\u5236\u6A94."
                }, {
                    "BOUNCE_DB_AL_TIP",
                    "\u60A8\u7121\u6CD5\u5728 OPEN \u72C0\u614B\u56DE\u5FA9\u6216\u5FA9\u539F\u6574\u500B\u8CC7\u6599\u5EAB. \u5982\u679C\u6309\u300C\u7E7C\u7E8C\u300D, \u8CC7\u6599\u5EAB\u5C07\u6703\u88AB\u95DC\u9589\u4E26\u8B8A\u6210 MOUNTED \u72C0\u614B."
                },

                {
                    "OPERATION_INTRO", "\u9078\u53D6\u8981\u57F7\u884C\u7684\u4F5C\u696D."
                }, {
                    "RESTORE_RECOVER", "\u56DE\u5FA9\u4E26\u5FA9\u539F"
                }, {
                    "RESTORE_ONLY", "\u50C5\u56DE\u5FA9"
                }, {
                    "RECOVER_ONLY", "\u50C5\u5FA9\u539F"
                }, {
                    "BMR", "\u5FA9\u539F\u8CC7\u6599\u5340\u584A, \u4E14\u4E0D\u8B93\u8CC7\u6599\u6A94\u96E2\u7DDA"
                }, {
                    "TSPITR", "\u8868\u683C\u7A7A\u9593\u6642\u9593\u9EDE\u5FA9\u539F"
                },

                {
                    "WIZARD_OVERVIEW_TITLE", "\u7C21\u4ECB"
                }, {
                    "WIZARD_OVERVIEW_B1",
                    "\u56DE\u5FA9\u548C (\u6216) \u5FA9\u539F\u6574\u500B\u8CC7\u6599\u5EAB\u6216\u9078\u53D6\u7684\u7269\u4EF6"
                }, {
                    "WIZARD_OVERVIEW_B2", "\u5C07\u6A94\u6848\u56DE\u5FA9\u81F3\u65B0\u7684\u4F4D\u7F6E"
                }, {
                    "WIZARD_OVERVIEW_B3",
                    "\u6839\u64DA\u6642\u6233, \u7CFB\u7D71\u8B8A\u66F4\u7DE8\u865F (SCN) \u6216\u65E5\u8A8C\u5E8F\u865F, \u5C07\u8868\u683C\u7A7A\u9593\u5FA9\u539F\u5230\u67D0\u4E00\u500B\u6642\u9593\u9EDE"
                }, {
                    "WIZARD_OVERVIEW_B4",
                    "\u5FA9\u539F\u6A19\u8A18\u70BA\u640D\u6BC0, \u6216\u8005\u6839\u64DA\u8CC7\u6599\u6A94\u5340\u584A ID \u6216\u8868\u683C\u7A7A\u9593\u5340\u584A\u4F4D\u5740\u7684\u8CC7\u6599\u6A94\u8CC7\u6599\u5340\u584A"
                }, {
                    "WIZARD_OVERVIEW_B5",
                    "\u5C07\u8CC7\u6599\u5EAB\u6216\u8868\u683C\u5012\u6EAF\u81F3\u7279\u5B9A\u7CFB\u7D71\u8B8A\u66F4\u7DE8\u865F (SNC) \u6216\u6642\u6233"
                }, {
                    "RECOVER_WDB_OP1",
                    "\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593\u6216\u4E4B\u524D\u7684\u6642\u9593\u9EDE"
                }, {
                    "RECOVER_WDB_OP1_TIP_10FLSH",
                    "\u60A8\u53EF\u4EE5\u4F7F\u7528\u5012\u6EAF\u8CC7\u6599\u5EAB\u9078\u9805\u4F86\u52A0\u901F\u5FA9\u539F. \u60A8\u4E5F\u53EF\u4EE5\u5FA9\u539F\u81F3\u300C\u5012\u6EAF\u300D\u65E5\u8A8C\u4FDD\u7559\u6642\u9593\u524D\u7684\u6642\u9593\u9EDE. \u5728\u6B64\u60C5\u6CC1\u4E0B, \u5C07\u6703\u4F7F\u7528\u50B3\u7D71\u56DE\u5FA9\u8207\u5FA9\u539F."
                }, {
                    "RECOVER_WDB_OP1_TIP_10",
                    "\u5C07\u6703\u6839\u64DA\u8981\u6C42\u5F9E\u6700\u65B0\u7684\u53EF\u7528\u5099\u4EFD\u56DE\u5FA9\u8CC7\u6599\u6A94."
                }, {
                    "RECOVER_WDB_OP1_TIP_PRE10",
                    "\u5C07\u6703\u6839\u64DA\u8981\u6C42\u5F9E\u6700\u65B0\u7684\u5099\u4EFD\u56DE\u5FA9\u8CC7\u6599\u6A94."
                }, {
                    "RECOVER_WDB_OP2", "\u56DE\u5FA9\u6240\u6709\u8CC7\u6599\u6A94"
                }, {
                    "RECOVER_WDB_OP2_TIP",
                    "\u9700\u8981\u6307\u5B9A\u300C\u6642\u9593\u300D, SCN \u6216\u65E5\u8A8C\u5E8F\u865F. \u5C07\u6703\u4F7F\u7528\u5728\u6307\u5B9A\u6642\u9593\u6216\u6307\u5B9A\u6642\u9593\u4E4B\u524D\u6240\u505A\u7684\u5099\u4EFD."
                }, {
                    "RECOVER_WDB_OP3", "\u5F9E\u5148\u524D\u56DE\u5FA9\u7684\u8CC7\u6599\u6A94\u5FA9\u539F"
                },

                {
                    "RECOVER_TBS_OP1",
                    "\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593\u6216\u4E4B\u524D\u7684\u6642\u9593\u9EDE"
                }, {
                    "RECOVER_TBS_OP1_TIP", "\u5C07\u6703\u6839\u64DA\u8981\u6C42\u56DE\u5FA9\u8CC7\u6599\u6A94."
                }, {
                    "RECOVER_TBS_OP2", "\u56DE\u5FA9\u8868\u683C\u7A7A\u9593"
                }, {
                    "RECOVER_TBS_OP2_TIP",
                    "\u9700\u8981\u6307\u5B9A\u300C\u6642\u9593\u300D, SCN \u6216\u65E5\u8A8C\u5E8F\u865F. \u5C07\u6703\u4F7F\u7528\u5728\u6307\u5B9A\u6642\u9593\u6216\u6307\u5B9A\u6642\u9593\u4E4B\u524D\u6240\u505A\u7684\u5099\u4EFD."
                }, {
                    "RECOVER_TBS_OP3", "\u5F9E\u5148\u524D\u56DE\u5FA9\u7684\u8CC7\u6599\u6A94\u5FA9\u539F"
                },

                {
                    "RECOVER_DF_OP1",
                    "\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593\u6216\u4E4B\u524D\u7684\u6642\u9593\u9EDE"
                }, {
                    "RECOVER_DF_OP1_TIP", "\u5C07\u6703\u6839\u64DA\u8981\u6C42\u56DE\u5FA9\u8CC7\u6599\u6A94."
                }, {
                    "RECOVER_DF_OP2", "\u56DE\u5FA9\u8CC7\u6599\u6A94"
                }, {
                    "RECOVER_DF_OP2_TIP",
                    "\u9700\u8981\u6307\u5B9A\u300C\u6642\u9593\u300D, SCN \u6216\u65E5\u8A8C\u5E8F\u865F. \u5C07\u6703\u4F7F\u7528\u5728\u6307\u5B9A\u6642\u9593\u6216\u6307\u5B9A\u6642\u9593\u4E4B\u524D\u6240\u505A\u7684\u5099\u4EFD."
                }, {
                    "RECOVER_DF_OP3", "\u5F9E\u5148\u524D\u56DE\u5FA9\u7684\u8CC7\u6599\u6A94\u5FA9\u539F"
                },

                {
                    "RECOVER_LOG_OP2", "\u56DE\u5FA9\u5B58\u6A94\u65E5\u8A8C"
                }, {
                    "RECOVER_LOG_OP2_TIP",
                    "\u60A8\u53EF\u4EE5\u4F7F\u7528\u6642\u9593, SCN \u6216\u65E5\u8A8C\u5E8F\u865F\u4F86\u6307\u5B9A\u5B58\u6A94\u65E5\u8A8C\u7684\u7BC4\u570D."
                },

                {
                    "RESTORE_RECOVER_DB_INTRO",
                    "\u60A8\u53EF\u4EE5\u5C07\u6574\u500B\u8CC7\u6599\u5EAB\u56DE\u5FA9\u4E26\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593\u6216\u4E4B\u524D\u7684\u6642\u9593\u9EDE."
                }, {
                    "RESTORE_RECOVER_TS_INTRO",
                    "\u60A8\u53EF\u4EE5\u5C07\u8868\u683C\u7A7A\u9593\u56DE\u5FA9\u4E26\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593."
                }, {
                    "RESTORE_RECOVER_DF_INTRO",
                    "\u60A8\u53EF\u4EE5\u5C07\u8CC7\u6599\u6A94\u56DE\u5FA9\u4E26\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593."
                }, {
                    "RESTORE_ONLY_DB_INTRO",
                    "\u60A8\u53EF\u4EE5\u85C9\u7531\u6307\u5B9A\u6642\u6233, SCN, \u65E5\u8A8C\u5E8F\u865F\u6216\u6A19\u8A18\u4F86\u9078\u53D6\u8981\u7528\u65BC\u56DE\u5FA9\u60A8\u8CC7\u6599\u5EAB\u7684\u5099\u4EFD."
                }, {
                    "RESTORE_ONLY_TS_INTRO",
                    "\u60A8\u53EF\u4EE5\u85C9\u7531\u6307\u5B9A\u6642\u6233, SCN, \u65E5\u8A8C\u5E8F\u865F\u6216\u6A19\u8A18\u4F86\u9078\u53D6\u8981\u7528\u65BC\u56DE\u5FA9\u60A8\u8868\u683C\u7A7A\u9593\u7684\u5099\u4EFD."
                }, {
                    "RESTORE_ONLY_DF_INTRO",
                    "\u60A8\u53EF\u4EE5\u85C9\u7531\u6307\u5B9A\u6642\u6233, SCN, \u65E5\u8A8C\u5E8F\u865F\u6216\u6A19\u8A18\u4F86\u9078\u53D6\u8981\u7528\u65BC\u56DE\u5FA9\u60A8\u8CC7\u6599\u6A94\u7684\u5099\u4EFD."
                }, {
                    "RECOVER_ONLY_INTRO",
                    "\u5982\u679C\u60A8\u5DF2\u7D93\u56DE\u5FA9\u6A94\u6848, \u60A8\u53EF\u4EE5\u57F7\u884C\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593\u6216\u5FA9\u539F\u81F3\u4E4B\u524D\u7684\u6642\u9593\u9EDE."
                },

                {
                    "DB_PITR_INTRO",
                    "\u60A8\u53EF\u4EE5\u5C07\u6574\u500B\u8CC7\u6599\u5EAB\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593. \u5982\u679C\u8981\u5C07\u6574\u500B\u8CC7\u6599\u5EAB\u5FA9\u539F\u81F3\u904E\u53BB\u7684\u67D0\u500B\u6642\u9593\u9EDE, \u8ACB\u5728\u4E0B\u65B9\u8F38\u5165\u65E5\u671F\u548C\u6642\u9593, SCN, \u6216\u65E5\u8A8C\u5E8F\u865F."
                }, {
                    "TS_PITR_INTRO",
                    "\u60A8\u53EF\u4EE5\u5C07\u8868\u683C\u7A7A\u9593\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593. \u5982\u679C\u8981\u5C07\u8868\u683C\u7A7A\u9593\u5FA9\u539F\u81F3\u904E\u53BB\u7684\u67D0\u500B\u6642\u9593\u9EDE, \u8ACB\u5728\u4E0B\u65B9\u8F38\u5165\u65E5\u671F\u548C\u6642\u9593, SCN, \u6216\u65E5\u8A8C\u5E8F\u865F."
                },

                {
                    "PITR_CURRENT", "\u5FA9\u539F\u81F3\u76EE\u524D\u7684\u6642\u9593"
                }, {
                    "PITR_PAST", "\u5FA9\u539F\u81F3\u5148\u524D\u7684\u6642\u9593\u9EDE"
                }, {
                    "PITR_FLASHBACK_TIP",
                    "\u6B64\u8CC7\u6599\u5EAB\u5DF2\u7D93\u555F\u7528\u5012\u6EAF\u8A18\u9304\u65E5\u8A8C. \u60A8\u53EF\u4EE5\u8003\u616E\u4F9D\u6642\u9593\u6216 SCN \u4F86\u4F7F\u7528\u5012\u6EAF, \u4EE5\u9054\u5230\u5FEB\u901F\u7684\u8CC7\u6599\u5EAB\u6642\u9593\u9EDE\u5FA9\u539F. \u5982\u679C\u60A8\u9078\u64C7\u4F9D\u9806\u5E8F\u57F7\u884C\u5FA9\u539F, \u6216\u8005\u60A8\u8981\u5FA9\u539F\u7684\u6642\u9593\u5728\u5012\u6EAF\u65E5\u8A8C\u7BC4\u570D\u4E4B\u5916, \u5C07\u6703\u4F7F\u7528\u300C\u5FA9\u539F\u7BA1\u7406\u54E1\u300D\u4F86\u57F7\u884C\u50B3\u7D71\u7684\u6642\u9593\u9EDE\u5FA9\u539F."
                }, {
                    "OLDEST_FLASHBACK_TIME", "\u6700\u65E9\u7684\u5012\u6EAF\u6642\u9593"
                }, {
                    "OLDEST_FLASHBACK_SCN", "\u6700\u820A\u7684\u5012\u6EAF SCN"
                },

                {
                    "DATE_LABEL", "\u65E5\u671F"
                }, {
                    "TIME_LABEL", "\u6642\u9593"
                }, {
                    "SCN_LABEL", "SCN"
                }, {
                    "LOGSEQ_LABEL", "\u9806\u5E8F"
                }, {
                    "THREAD_LABEL", "\u7E6B\u7DDA\u7DE8\u865F"
                },

                {
                    "PITR_HINT",
                    "\u4E0D\u5141\u8A31\u91CD\u65B0\u547D\u540D\u8CC7\u6599\u6A94, \u56E0\u6B64\u5C07\u7565\u904E\u8A72\u6B65\u9A5F."
                }, {
                    "OPEN_READONLY",
                    "\u9032\u884C\u6B64\u6642\u9593\u9EDE\u5FA9\u539F\u4E4B\u5F8C\u5728\u552F\u8B80\u6A21\u5F0F\u958B\u555F\u8CC7\u6599\u5EAB"
                }, {
                    "OPEN_READONLY_TIP",
                    "\u5982\u679C\u672A\u9078\u53D6, \u8CC7\u6599\u5EAB\u6703\u5728\u8B80/\u5BEB\u6A21\u5F0F\u958B\u555F, \u4E26\u4E14\u6703\u5C07\u7DDA\u4E0A\u91CD\u505A\u65E5\u8A8C\u6E05\u9664."
                },

                {
                    "RECOVERY_FLASHBACK_DB_INTRO",
                    "\u60A8\u6240\u6307\u5B9A\u7684\u6642\u9593\u9EDE\u9069\u7528\u65BC\u5012\u6EAF\u8CC7\u6599\u5EAB. \u8981\u4F7F\u7528\u5012\u6EAF\u4F86\u5FA9\u539F?"
                }, {
                    "RECOVERY_FLASHBACK_DB_YES",
                    "\u662F, \u4F7F\u7528\u5012\u6EAF\u8B93\u8CC7\u6599\u5EAB\u56DE\u5230\u6307\u5B9A\u7684\u6642\u9593\u9EDE."
                }, {
                    "RECOVERY_FLASHBACK_DB_YES_TIP",
                    "\u5012\u6EAF\u901F\u5EA6\u5F88\u5FEB, \u4F46\u6709\u67D0\u4E9B\u9650\u5236. \u4F8B\u5982, \u7121\u6CD5\u5FA9\u539F\u522A\u9664\u7684\u8CC7\u6599\u6A94. \u9078\u53D6\u5012\u6EAF\u9078\u9805\u6642, \u6703\u7565\u904E\u300C\u91CD\u65B0\u547D\u540D\u300D\u9801\u9762."
                }, {
                    "RECOVERY_FLASHBACK_DB_NO", "\u5426, \u4F7F\u7528\u4E00\u822C\u6642\u9593\u9EDE\u5FA9\u539F."
                }, {
                    "RECOVERY_FLASHBACK_DB_NO_TIP",
                    "\u8CC7\u6599\u5EAB\u5C07\u6703\u5F9E\u9069\u7576\u7684\u5099\u4EFD\u96C6\u56DE\u5FA9, \u7136\u5F8C\u5FA9\u539F\u81F3\u6307\u5B9A\u7684\u6642\u9593\u9EDE."
                },

                {
                    "RECOVERY_RENAME_INTRO",
                    "\u662F\u5426\u8981\u5C07\u6A94\u6848\u56DE\u5FA9\u81F3\u5176\u4ED6\u4F4D\u7F6E? \u82E5\u8981\u56DE\u5FA9\u81F3\u5176\u4ED6\u4F4D\u7F6E, \u5C07\u6703\u66F4\u65B0\u63A7\u5236\u6A94\u4EE5\u4F7F\u7528\u65B0\u4F4D\u7F6E."
                }, {
                    "RESTORE_RENAME_INTRO", "\u8981\u5C07\u6A94\u6848\u56DE\u5FA9\u81F3\u4E0D\u540C\u7684\u4F4D\u7F6E?"
                }, {
                    "UPDATE_CONTROLFILE", "\u66F4\u65B0\u63A7\u5236\u6A94\u4F86\u4F7F\u7528\u91CD\u65B0\u547D\u540D\u7684\u6A94\u6848"
                }, {
                    "UPDATE_CONTROLFILE_TIP",
                    "\u53EA\u6709\u5728\u4E0A\u9762\u9078\u53D6\u300C\u662F\u300D\u6642\u624D\u9069\u7528."
                }, {
                    "RENAME_NO", "\u5426, \u5C07\u6A94\u6848\u56DE\u5FA9\u81F3\u9810\u8A2D\u4F4D\u7F6E."
                }, {
                    "RENAME_YES_COMMON", "\u662F, \u5C07\u6A94\u6848\u56DE\u5FA9\u81F3\u65B0\u7684\u5171\u540C\u4F4D\u7F6E."
                }, {
                    "RENAME_TIP", "\u6B64\u9078\u9805\u5C07\u6703\u57F7\u884C RMAN 'rename' \u4F5C\u696D."
                }, {
                    "RENAME_COMMON_DIR", "\u4F4D\u7F6E"
                }, {
                    "RENAME_COMMON_DIR_ERROR",
                    "\u5FC5\u9808\u6307\u5B9A\u5171\u540C\u4F4D\u7F6E\u6216 OSM \u78C1\u789F\u7FA4\u7D44"
                }, {
                    "RENAME_YES_OMF", "\u662F, \u5C07\u6A94\u6848\u56DE\u5FA9\u70BA Oracle Managed Files"
                }, {
                    "RENAME_OMF_LOC", "Oracle Managed Files \u4F4D\u7F6E"
                },

                {
                    "ORIG_NAME", "\u539F\u59CB\u540D\u7A31"
                }, {
                    "NEW_NAME", "\u65B0\u540D\u7A31"
                },

                {
                    "RECOVERY_TABLESPACES_INTRO",
                    "\u4F7F\u7528\u60A8\u8981\u5FA9\u539F\u7684\u8868\u683C\u7A7A\u9593\u4F86\u7522\u751F\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215\u5C07\u8868\u683C\u7A7A\u9593\u65B0\u589E\u81F3\u6B64\u8868\u683C."
                }, {
                    "RESTORE_TABLESPACES_INTRO",
                    "\u4F7F\u7528\u60A8\u8981\u56DE\u5FA9\u7684\u8868\u683C\u7A7A\u9593\u4F86\u7522\u751F\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215\u5C07\u8868\u683C\u7A7A\u9593\u65B0\u589E\u81F3\u6B64\u8868\u683C."
                }, {
                    "PITR_TABLESPACES_INTRO",
                    "\u4F7F\u7528\u60A8\u8981\u5FA9\u539F\u7684\u8868\u683C\u7A7A\u9593 (\u5FA9\u539F\u96C6) \u4F86\u7522\u751F\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215\u5C07\u8868\u683C\u7A7A\u9593\u65B0\u589E\u81F3\u6B64\u8868\u683C."
                }, {
                    "PITR_TABLESPACES_TIP",
                    "\u60A8\u5FC5\u9808\u5148\u6AA2\u67E5\u4E26\u89E3\u6C7A\u5FA9\u539F\u96C6\u4E2D\u7684\u76F8\u4F9D\u6027\u5F8C\u624D\u80FD\u7E7C\u7E8C."
                }, {
                    "AVAILABLE_TS", "\u53EF\u7528\u7684\u8868\u683C\u7A7A\u9593"
                }, {
                    "SELECTED_TS", "\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593"
                }, {
                    "CHECK_DEPENDENCY", "\u6AA2\u67E5\u76F8\u4F9D\u6027"
                }, {
                    "RECOVERY_SET_SUCCESS",
                    "\u5DF2\u9806\u5229\u9A57\u8B49\u5FA9\u539F\u96C6. \u8ACB\u7E7C\u7E8C\u4E0B\u4E00\u9801."
                }, {
                    "RECOVERY_SET_FAILURE",
                    "\u5FC5\u9808\u5148\u89E3\u6C7A\u5FA9\u539F\u96C6\u4E2D\u7684\u76F8\u4F9D\u6027\u554F\u984C, \u624D\u80FD\u7E7C\u7E8C\u4E0B\u4E00\u9801."
                }, {
                    "AUXILIARY_INTRO",
                    "\u60A8\u9078\u64C7\u57F7\u884C\u8868\u683C\u7A7A\u9593\u6642\u9593\u9EDE\u5FA9\u539F (TSPITR). \u5C07\u6703\u81EA\u52D5\u5EFA\u7ACB\u8F14\u52A9\u57F7\u884C\u8655\u7406\u4F86\u5FA9\u539F\u5099\u4EFD\u8868\u683C\u7A7A\u9593. \u66FF\u8F14\u52A9\u57F7\u884C\u8655\u7406\u6307\u5B9A\u8981\u7576\u6210\u4E2D\u4ECB\u5DE5\u4F5C\u5340\u7684\u78C1\u789F\u4F4D\u7F6E."
                }, {
                    "AUXILIARY_LOCATION", "\u8F14\u52A9\u4F4D\u7F6E"
                }, {
                    "AUXILIARY_LOCATION_TIP",
                    "\u53EF\u4EE5\u5728\u5176\u4E2D\u5EFA\u7ACB\u8F14\u52A9\u57F7\u884C\u8655\u7406\u4E4B\u8CC7\u6599\u6A94\u548C\u7DDA\u4E0A\u91CD\u505A\u65E5\u8A8C\u7684\u73FE\u6709\u76EE\u9304\u6216\u78C1\u789F\u7FA4\u7D44\u540D\u7A31."
                }, {
                    "AUXILIARY_REQUIRED", "\u7E7C\u7E8C\u4E4B\u524D\u5FC5\u9808\u5148\u63D0\u4F9B\u8F14\u52A9\u4F4D\u7F6E"
                }, {
                    "RECOVERY_DATAFILES_INTRO",
                    "\u4F7F\u7528\u60A8\u8981\u5FA9\u539F\u7684\u8CC7\u6599\u6A94\u4F86\u7522\u751F\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215\u5C07\u8CC7\u6599\u6A94\u65B0\u589E\u81F3\u6B64\u8868\u683C."
                }, {
                    "RESTORE_DATAFILES_INTRO",
                    "\u4F7F\u7528\u60A8\u8981\u56DE\u5FA9\u7684\u8CC7\u6599\u6A94\u4F86\u7522\u751F\u6B64\u8868\u683C. \u4F7F\u7528\u300C\u65B0\u589E\u300D\u6309\u9215\u5C07\u8CC7\u6599\u6A94\u65B0\u589E\u81F3\u6B64\u8868\u683C."
                }, {
                    "AVAILABLE_DF", "\u53EF\u7528\u7684\u8CC7\u6599\u6A94"
                }, {
                    "SELECTED_DF", "\u9078\u53D6\u7684\u8CC7\u6599\u6A94"
                },

                {
                    "BACKUP_INTRO", "\u6307\u5B9A\u8981\u7528\u4F86\u56DE\u5FA9\u6A94\u6848\u7684\u5099\u4EFD"
                }, {
                    "MOST_RECENT_BACKUP", "\u6700\u8FD1\u7684\u5099\u4EFD"
                }, {
                    "PITR_BACKUP",
                    "\u5728\u6307\u5B9A\u7684\u6642\u9593\u9EDE\u6216\u4E4B\u524D\u9032\u884C\u7684\u5099\u4EFD"
                }, {
                    "BACKUP_TAG", "\u4F9D\u6A19\u8A18\u6307\u5B9A\u7684\u5099\u4EFD"
                },

                {
                    "RANGE_INTRO",
                    "\u4F9D\u6642\u9593, SCN \u6216\u65E5\u8A8C\u5E8F\u865F\u4F86\u6307\u5B9A\u8981\u56DE\u5FA9\u7684\u5B58\u6A94\u65E5\u8A8C\u7BC4\u570D. \u82E5\u672A\u9078\u53D6\u300C\u76F4\u5230\u300D, \u5C07\u6703\u56DE\u5FA9\u81F3\u76EE\u524D\u6642\u9593\u70BA\u6B62\u7684\u5B58\u6A94\u65E5\u8A8C."
                }, {
                    "BY_TIME", "\u4F9D\u6642\u9593"
                }, {
                    "BY_SCN", "\u4F9D SCN"
                }, {
                    "BY_LOGSEQ", "\u4F9D\u9806\u5E8F"
                }, {
                    "FROM_LABEL", "\u5F9E"
                }, {
                    "UNTIL_LABEL", "\u76F4\u5230"
                },

                {
                    "FROM_DATE_LABEL", "\u958B\u59CB\u65E5\u671F"
                }, {
                    "DATE_INPUT_TIP", "\u7BC4\u4F8B: 2003 \u5E74 3 \u6708 19 \u65E5"
                }, {
                    "CURRENT_TIME", "\u76EE\u524D\u7684\u6642\u9593"
                }, {
                    "SPECIFIED_DATE", "\u6307\u5B9A\u7684\u65E5\u671F/\u6642\u9593"
                }, {
                    "CURRENT_SCN", "\u76EE\u524D\u7684 SCN"
                }, {
                    "SPECIFIED_SCN", "\u6307\u5B9A\u7684 SCN"
                }, {
                    "CURRENT_SEQ", "\u76EE\u524D\u7684\u9806\u5E8F"
                }, {
                    "SPECIFIED_SEQ", "\u6307\u5B9A\u7684\u9806\u5E8F"
                },

                {
                    "BLOCK_RECOVERY_INTRO",
                    "\u53EF\u4EE5\u4F7F\u7528\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u65B9\u6CD5\u4F86\u5FA9\u539F\u8CC7\u6599\u5340\u584A."
                }, {
                    "CORRUPTION_LIST", "\u640D\u6BC0\u6E05\u55AE"
                }, {
                    "VALIDATE_DATABASE", "\u66F4\u65B0\u640D\u6BC0\u6E05\u55AE"
                }, {
                    "VALIDATE_DATABASE_TIP",
                    "\u7E7C\u7E8C\u4E0B\u4E00\u500B\u9801\u524D\u6703\u5148\u9A57\u8B49\u6574\u500B\u8CC7\u6599\u5EAB"
                },

                {
                    "CORRUPTION_LIST_TEXT",
                    "\u5FA9\u539F\u5728\u57F7\u884C\u5099\u4EFD\u4EE5\u53CA\u5728\u300C\u5FA9\u539F\u7BA1\u7406\u54E1\u300D\u57F7\u884C\u8907\u88FD\u4F5C\u696D\u671F\u9593\u88AB\u6A19\u793A\u70BA CORRUPTED \u7684\u6240\u6709\u8CC7\u6599\u5340\u584A."
                }, {
                    "NO_CORRUPTED_BLOCKS",
                    "\u300C\u5FA9\u539F\u7BA1\u7406\u54E1\u300D\u672A\u5075\u6E2C\u5230\u640D\u6BC0\u7684\u8CC7\u6599\u5340\u584A."
                }, {
                    "NO_CORRUPTED_BLOCKS_SPECIFIED", "\u672A\u6307\u5B9A\u640D\u6BC0\u7684\u8CC7\u6599\u5340\u584A."
                }, {
                    "BMR_DF_TEXT",
                    "\u6307\u5B9A\u8CC7\u6599\u5EAB\u4E2D\u9700\u8981\u5FA9\u539F\u7684\u8CC7\u6599\u6A94\u548C\u5340\u584A ID."
                }, {
                    "BMR_TS_TEXT",
                    "\u6307\u5B9A\u8CC7\u6599\u5EAB\u4E2D\u9700\u8981\u5FA9\u539F\u7684\u8868\u683C\u7A7A\u9593\u548C\u5340\u584A\u4F4D\u5740."
                },

                {
                    "BLOCK_IDS", "\u5340\u584A ID"
                }, {
                    "BLOCK_ADDRESSES", "\u5340\u584A\u4F4D\u5740"
                }, {
                    "CORRUPTED_INTRO",
                    "\u6E05\u55AE\u53EF\u80FD\u4E0D\u662F\u5B8C\u6574\u7684\u640D\u6BC0\u5340\u584A\u6E05\u55AE, \u5B83\u5011\u53EA\u662F RMAN \u5075\u6E2C\u5230\u7684\u640D\u6BC0\u5340\u584A."
                }, {
                    "BLOCK_ID_INTRO",
                    "\u4F7F\u7528\u4EE5\u4E0B\u7684\u8CC7\u6599\u6A94\u683C\u5F0F\u8F38\u5165\u8CC7\u6599\u5340\u584A ID \u4F86\u6307\u5B9A\u8981\u5FA9\u539F\u7684\u8CC7\u6599\u5340\u584A: 1, 5, 6, 7, 8."
                }, {
                    "CORRUPTION_LIST_INTRO",
                    "\u4E0B\u5217\u8CC7\u6599\u5340\u584A\u5728\u300C\u5FA9\u539F\u7BA1\u7406\u54E1\u300D\u57F7\u884C\u5099\u4EFD\u548C\u8907\u88FD\u4F5C\u696D\u6642\u88AB\u6A19\u793A\u70BA CORRUPTED."
                }, {
                    "DATAFILE_NAME", "\u8CC7\u6599\u6A94\u540D\u7A31"
                }, {
                    "FILE_NUM", "\u6A94\u6848\u7DE8\u865F"
                }, {
                    "BLOCK_ADDRESS_INTRO",
                    "\u4F7F\u7528\u4EE5\u4E0B\u7684\u8868\u683C\u7A7A\u9593\u683C\u5F0F\u8F38\u5165\u8CC7\u6599\u5340\u584A\u4F4D\u5740\u4F86\u6307\u5B9A\u8981\u5FA9\u539F\u7684\u8CC7\u6599\u5340\u584A: 1, 5, 6, 7, 8."
                }, {
                    "TABLESPACE_NAME", "\u8868\u683C\u7A7A\u9593\u540D\u7A31"
                }, {
                    "TABLESPACE_NUM", "\u8868\u683C\u7A7A\u9593\u7DE8\u865F"
                },

                {
                    "OBJECT", "\u7269\u4EF6"
                }, {
                    "OPERATION", "\u4F5C\u696D"
                },

                {
                    "CONTROLFILE", "\u63A7\u5236\u6A94"
                }, {
                    "SPFILE", "\u4F3A\u670D\u5668\u53C3\u6578\u6A94 (SPFILE)"
                },

                {
                    "RESTORE_FROM", "\u8981\u56DE\u5FA9\u7684\u5099\u4EFD\u4F86\u6E90"
                }, {
                    "DATA_BLOCKS", "\u8CC7\u6599\u5340\u584A"
                }, {
                    "RENAMED_FILES", "\u91CD\u65B0\u547D\u540D\u7684\u6A94\u6848"
                }, {
                    "TO", "\u81F3"
                },

                {
                    "SHUTDOWN_DB", "\u5C07\u95DC\u9589\u8CC7\u6599\u5EAB\u4F86\u57F7\u884C\u9019\u9805\u4F5C\u696D."
                }, {
                    "DB_DOWN_INFO",
                    "\u8CC7\u6599\u5EAB\u76EE\u524D\u505C\u7528. \u8ACB\u8F38\u5165\u4E3B\u6A5F OS \u8B49\u660E\u8CC7\u6599\u548C\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599\u4F86\u7E7C\u7E8C."
                },

                {
                    "RESTORE_CONTROLFILE_INTRO",
                    "\u60A8\u5FC5\u9808\u5148\u56DE\u5FA9\u63A7\u5236\u6A94. \u60A8\u53EF\u4EE5\u5F9E\u5148\u524D\u7684\u81EA\u52D5\u5099\u4EFD\u6216\u5F9E\u5FA9\u539F\u76EE\u9304\u56DE\u5FA9\u63A7\u5236\u6A94. \u8ACB\u6307\u5B9A\u8981\u5982\u4F55\u56DE\u5FA9\u60A8\u7684\u63A7\u5236\u6A94."
                }, {
                    "RESTORE_SPFILE_INTRO",
                    "\u5C07\u4F7F\u7528\u6700\u5C11\u7684\u4E00\u7D44\u53C3\u6578\u4F86\u555F\u52D5\u8CC7\u6599\u5EAB.\u300C\u4F3A\u670D\u5668\u53C3\u6578\u6A94 (SPFILE)\u300D\u5C07\u6703\u5F9E\u5148\u524D\u7684\u81EA\u52D5\u5099\u4EFD\u6216\u5F9E\u5FA9\u539F\u76EE\u9304\u56DE\u5FA9. \u5C07\u95DC\u9589\u8CC7\u6599\u5EAB\u4E26\u4F7F\u7528\u56DE\u5FA9\u7684 SPFILE \u4F86\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB. \u8ACB\u6307\u5B9A\u8981\u5982\u4F55\u56DE\u5FA9\u60A8\u7684 SPFILE."
                }, {
                    "FROM_AUTOBACKUP_DISK_TIP",
                    "\u5982\u679C\u60A8\u5DF2\u7D93\u8A2D\u5B9A\u81EA\u52D5\u5099\u4EFD\u63A7\u5236\u6A94\u548C spfile, \u800C\u4E14\u81F3\u5C11\u5DF2\u7D93\u57F7\u884C\u904E\u4E00\u6B21\u78C1\u789F\u5099\u4EFD, \u5247\u78C1\u789F\u4E0A\u5C31\u6703\u6709\u81EA\u52D5\u5099\u4EFD. \u5982\u679C\u5DF2\u7D93\u8A2D\u5B9A\u81EA\u52D5\u5099\u4EFD, \u5247\u5FC5\u9808\u6307\u5B9A\u78C1\u789F\u4E0A\u7684\u81EA\u52D5\u5099\u4EFD\u4F4D\u7F6E. \u5982\u679C\u5F9E\u672A\u8A2D\u5B9A\u78C1\u789F\u4E0A\u7684\u81EA\u52D5\u5099\u4EFD\u4F4D\u7F6E, \u800C\u4E14\u60A8\u662F\u4F7F\u7528\u77AC\u9593\u5FA9\u539F\u5340\u57DF, \u5247\u5FC5\u9808\u5F9E\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u56DE\u5FA9."
                }, {
                    "FROM_AUTOBACKUP_DISK_RA",
                    "\u5F9E\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u7684\u4E00\u500B\u81EA\u52D5\u5099\u4EFD"
                }, {
                    "FROM_AUTOBACKUP_DISK_RA_TIP",
                    "\u5982\u679C\u60A8\u662F\u4F7F\u7528\u77AC\u9593\u5FA9\u539F\u5340\u57DF, \u60A8\u5DF2\u7D93\u8A2D\u5B9A\u81EA\u52D5\u5099\u4EFD\u63A7\u5236\u6A94\u548C spfile, \u60A8\u5F9E\u672A\u8A2D\u5B9A\u78C1\u789F\u4E0A\u7684\u81EA\u52D5\u5099\u4EFD\u4F4D\u7F6E, \u60A8\u81F3\u5C11\u5DF2\u7D93\u57F7\u884C\u904E\u4E00\u6B21\u78C1\u789F\u5099\u4EFD, \u5247\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4E2D\u6703\u6709\u4E00\u500B\u81EA\u52D5\u5099\u4EFD."
                }, {
                    "FROM_AUTOBACKUP_TAPE", "\u5F9E\u78C1\u5E36\u4E0A\u7684\u81EA\u52D5\u5099\u4EFD"
                }, {
                    "FROM_AUTOBACKUP_TAPE_TIP",
                    "\u5982\u679C\u60A8\u5DF2\u7D93\u8A2D\u5B9A\u81EA\u52D5\u5099\u4EFD\u63A7\u5236\u6A94\u548C spfile, \u800C\u4E14\u60A8\u81F3\u5C11\u5DF2\u7D93\u57F7\u884C\u904E\u4E00\u6B21\u78C1\u5E36\u5099\u4EFD, \u5247\u78C1\u5E36\u4E0A\u6703\u6709\u4E00\u500B\u81EA\u52D5\u5099\u4EFD."
                }, {
                    "FROM_RC", "\u5F9E\u5FA9\u539F\u76EE\u9304"
                }, {
                    "FROM_RC_TIP",
                    "\u5982\u679C\u60A8\u5728\u5148\u524D\u7684\u5099\u4EFD\u4F7F\u7528\u5FA9\u539F\u76EE\u9304, \u5247\u53EF\u4EE5\u5F9E\u5FA9\u539F\u76EE\u9304\u56DE\u5FA9."
                },

                {
                    "SPECIFY_PARAMS", "\u7E7C\u7E8C\u56DE\u5FA9\u4F5C\u696D\u4E4B\u524D, \u8ACB\u5148\u6307\u5B9A\u4E0B\u5217\u53C3\u6578."
                }, {
                    "FROM_AUTOBACKUP", "\u5F9E\u81EA\u52D5\u5099\u4EFD"
                }, {
                    "DBID", "DBID"
                }, {
                    "FROM_AUTOBACKUP_DISK", "\u5F9E\u78C1\u789F\u4E0A\u7684\u81EA\u52D5\u5099\u4EFD"
                }, {
                    "DATABASE_NAME", "\u8CC7\u6599\u5EAB\u540D\u7A31 (db_unique_name)"
                }, {
                    "RECOVERY_AREA", "\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4F4D\u7F6E"
                }, {
                    "FROM_AUTOBACKUP_DISK_NORA",
                    "\u5F9E\u6307\u5B9A\u78C1\u789F\u4F4D\u7F6E\u4E2D\u7684\u81EA\u52D5\u5099\u4EFD"
                }, {
                    "AUTOBACKUP_LOCATION", "\u81EA\u52D5\u5099\u4EFD\u78C1\u789F\u4F4D\u7F6E"
                },

                {
                    "MMV_PARMS", "\u5A92\u9AD4\u7BA1\u7406\u5EE0\u5546 (MMV) \u7A0B\u5F0F\u5EAB\u53C3\u6578"
                }, {
                    "MMV_EXAMPLES",
                    "\u7BC4\u4F8B: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"
                },

                {
                    "RENAME_SPFILE",
                    "\u82E5\u8981\u5C07 SPFILE \u56DE\u5FA9\u81F3\u5176\u4ED6\u4F4D\u7F6E, \u8ACB\u6307\u5B9A SPFILE \u7684\u65B0\u540D\u7A31\u548C\u4F4D\u7F6E. \u5426\u5247, \u8ACB\u5C07\u6B04\u4F4D\u7A7A\u767D."
                }, {
                    "RENAME_CONTROLFILE",
                    "\u82E5\u8981\u5C07\u63A7\u5236\u6A94\u56DE\u5FA9\u81F3\u5176\u4ED6\u4F4D\u7F6E, \u8ACB\u6307\u5B9A\u63A7\u5236\u6A94\u7684\u65B0\u540D\u7A31\u548C\u4F4D\u7F6E. \u5426\u5247, \u8ACB\u5C07\u6B04\u4F4D\u7A7A\u767D."
                }, {
                    "SPFILE_NAME", "SPFILE \u540D\u7A31"
                }, {
                    "CONTROLFILE_NAME", "\u63A7\u5236\u6A94\u540D\u7A31 (\u5305\u62EC\u76EE\u9304)"
                }, {
                    "RESTORE_SPFILE_SUCCESS", "\u5DF2\u9806\u5229\u56DE\u5FA9 SPFILE"
                }, {
                    "RESTORE_CONTROLFILE_SUCCESS_AL",
                    "\u5DF2\u9806\u5229\u56DE\u5FA9\u63A7\u5236\u6A94. \u60A8\u5FC5\u9808\u7E7C\u7E8C\u56DE\u5FA9\u4E26\u5FA9\u539F\u6574\u500B\u8CC7\u6599\u5EAB\u4F86\u78BA\u4FDD\u8CC7\u6599\u5EAB\u4E00\u81F4\u6027."
                }, {
                    "RESTORE_CONTROLFILE_SUCCESS_NOAL",
                    "\u5DF2\u9806\u5229\u56DE\u5FA9\u63A7\u5236\u6A94. \u60A8\u5FC5\u9808\u7E7C\u7E8C\u56DE\u5FA9\u6574\u500B\u8CC7\u6599\u5EAB\u4F86\u78BA\u4FDD\u8CC7\u6599\u5EAB\u4E00\u81F4\u6027."
                }, {
                    "RESTORE_SPFILE_ERROR", "\u56DE\u5FA9 SPFILE \u6642\u767C\u751F\u932F\u8AA4"
                }, {
                    "RESTORE_CONTROLFILE_ERROR", "\u56DE\u5FA9\u63A7\u5236\u6A94\u6642\u767C\u751F\u932F\u8AA4"
                },

                {
                    "OPEN_DB_INTRO", "\u958B\u555F\u8CC7\u6599\u5EAB\u6642\u8ACB\u9078\u53D6\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u9078\u9805."
                }, {
                    "OPEN_DB_READ_ONLY",
                    "\u4EE5\u552F\u8B80\u65B9\u5F0F\u958B\u555F\u8CC7\u6599\u5EAB, \u5728\u91CD\u8A2D\u65E5\u8A8C\u524D\u5148\u9A57\u8B49\u8CC7\u6599"
                }, {
                    "OPEN_DB_RESETLOGS",
                    "\u4F7F\u7528\u91CD\u8A2D\u65E5\u8A8C\u9078\u9805\u958B\u555F\u8CC7\u6599\u5EAB, \u4EE5\u4FBF\u7528\u65BC\u751F\u7522"
                },

                {
                    "RECOVERY_SCN_TIME_OPTIONS_PG", "\u57F7\u884C\u5FA9\u539F: \u6642\u9593\u9EDE"
                }, {
                    "RECOVERY_EVALUATE_ROWS_PG", "\u57F7\u884C\u5FA9\u539F: \u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078"
                }, {
                    "RECOVERY_CHOOSE_PG", "\u57F7\u884C\u5FA9\u539F: \u9078\u64C7 SCN"
                }, {
                    "RECOVERY_FLASHBACK_TABLES_PG", "\u57F7\u884C\u5FA9\u539F: \u5012\u6EAF\u8868\u683C"
                }, {
                    "RECOVERY_DEPEND_OPTIONS_PG", "\u57F7\u884C\u5FA9\u539F: \u76F8\u4F9D\u6027\u9078\u9805"
                }, {
                    "RECOVERY_DEPEND_PG", "\u57F7\u884C\u5FA9\u539F: \u76F8\u4F9D\u6027"
                }, {
                    "RECOVERY_UNDROP_OBJ_SELECTION_PG", "\u57F7\u884C\u5FA9\u539F: \u9078\u64C7\u522A\u9664\u7684\u7269\u4EF6"
                }, {
                    "RECOVERY_UNDROP_RENAME_PG", "\u57F7\u884C\u5FA9\u539F: \u91CD\u65B0\u547D\u540D"
                }, {
                    "SCN_TIME_OPTIONS_PG", "\u6642\u9593\u9EDE"
                }, {
                    "EVALUATE_ROWS_PG", "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078"
                }, {
                    "CHOOSE_PG", "\u9078\u64C7 SCN"
                },

                {
                    "FLASHBACK_TABLES_PG", "\u5012\u6EAF\u8868\u683C"
                }, {
                    "DEPEND_OPTIONS_PG", "\u76F8\u4F9D\u6027\u9078\u9805"
                },

                {
                    "DEPEND_PG", "\u76F8\u4F9D\u6027"
                }, {
                    "UNDROP_OBJ_SELECTION_PG", "\u9078\u64C7\u522A\u9664\u7684\u7269\u4EF6"
                }, {
                    "UNDROP_RENAME_PG", "\u91CD\u65B0\u547D\u540D"
                }, {
                    "FLASHBACK_TABLES", "\u5012\u6EAF\u73FE\u6709\u7684\u8868\u683C"
                }, {
                    "UNDROP_TABLES", "\u5012\u6EAF\u522A\u9664\u7684\u8868\u683C"
                },

                {
                    "POINT_IN_TIME_INST", "\u6307\u5B9A\u8981\u5FA9\u539F\u7684\u6642\u9593\u9EDE."
                }, {
                    "EVALUATE_ROW_CHANGES",
                    "\u8A55\u4F30\u8CC7\u6599\u5217\u8B8A\u66F4\u548C\u4EA4\u6613\u4F86\u6C7A\u5B9A\u6642\u9593\u9EDE"
                }, {
                    "KNOWN_SCN", "\u5012\u6EAF\u81F3\u5DF2\u77E5\u7684 SCN"
                }, {
                    "KNOWN_TIMESTAMP", "\u5012\u6EAF\u81F3\u67D0\u500B\u6642\u6233"
                }, {
                    "IS_SCN_OR_TIME_KNOWN",
                    "\u662F\u5426\u8981\u8A55\u4F30\u8868\u683C\u7684\u8CC7\u6599\u5217\u8B8A\u66F4/\u4EA4\u6613\u4F86\u6C7A\u5B9A SCN/\u6642\u6233?"
                }, {
                    "KNOWN_SCN_OR_TIME", "\u5426, \u6211\u8981\u5C07\u8868\u683C\u5012\u6EAF\u81F3\u5DF2\u77E5\u7684 SCN/\u6642\u6233."
                }, {
                    "AM_LABEL", "AM"
                }, {
                    "PM_LABEL", "PM"
                }, {
                    "UNKNOWN_SCN_OR_TIME", "\u662F."
                },

                {
                    "WHICH_TABLES_TO_FLASHBACK", "\u6307\u5B9A\u8981\u5012\u6EAF\u7684\u8868\u683C."
                }, {
                    "FLASHBACK_TABLES_INTRO",
                    "\u60A8\u7684\u61C9\u7528\u7A0B\u5F0F\u53EF\u80FD\u6709\u908F\u8F2F\u4E0A\u8207\u6B64\u8868\u683C\u76F8\u95DC\u7684\u8868\u683C. \u8ACB\u6307\u5B9A\u5FC5\u9808\u5012\u6EAF\u81F3\u60A8\u6240\u9078\u4E4B SCN \u7684\u6240\u6709\u6B64\u7A2E\u8868\u683C."
                }, {
                    "FLASHBACK_TIME", "\u5012\u6EAF\u6642\u9593"
                }, {
                    "FLASHBACK_SCN", "\u5012\u6EAF SCN"
                }, {
                    "TABLES_LABEL", "\u8981\u5012\u6EAF\u7684\u8868\u683C"
                }, {
                    "TABLES_INPUT_HINT", "\u7BC4\u4F8B: scott.emp, \u6BCF\u4E00\u5217\u4E00\u500B\u8868\u683C\u540D\u7A31"
                }, {
                    "SELECT_TABLES_LABEL", "\u65B0\u589E\u8868\u683C"
                }, {
                    "SELECT_TABLES_TITLE", "\u5012\u6EAF\u8868\u683C: \u65B0\u589E\u8868\u683C"
                }, {
                    "SCHEMA_NAME_LABEL", "\u7DB1\u8981\u540D\u7A31"
                }, {
                    "AVAILABLE_TABLES", "\u53EF\u7528\u7684\u8868\u683C"
                }, {
                    "SELECT_SCHEMA_TITLE", "\u641C\u5C0B\u4E26\u9078\u53D6: \u7DB1\u8981"
                }, {
                    "SELECT_SCHEMA_INTRO",
                    "\u82E5\u8981\u5C0B\u627E\u9805\u76EE, \u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u6587\u5B57, \u7136\u5F8C\u9078\u53D6\u300C\u641C\u5C0B\u300D\u6309\u9215. \u82E5\u8981\u986F\u793A\u6240\u6709\u9805\u76EE\u7684\u6E05\u55AE, \u8ACB\u6E05\u9664\u641C\u5C0B\u65B9\u584A, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u641C\u5C0B\u300D\u6309\u9215."
                }, {
                    "AVAILABLE_SCHEMAS", "\u53EF\u7528\u7684\u7DB1\u8981"
                },

                {
                    "DEPEND_OPTIONS_INTRO1",
                    "\u6839\u64DA\u5916\u4F86\u7D22\u5F15\u9375\u95DC\u4FC2, \u7CFB\u7D71\u5DF2\u8FA8\u8B58\u51FA\u60A8\u60F3\u5012\u6EAF\u4E4B\u8868\u683C\u7684\u76F8\u4F9D\u8868\u683C.  \u8ACB\u9078\u53D6\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u9078\u9805."
                }, {
                    "DEPEND_OPTIONS_INTRO2",
                    "\u9078\u53D6\u5176\u4E2D\u4E00\u500B\u9078\u9805\u4F86\u6C7A\u5B9A\u662F\u5426\u8981\u5012\u6EAF\u8868\u683C\u76F8\u4F9D\u6027."
                }, {
                    "CASCADE_OPTION",
                    "\u9023\u9396 : \u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C\u548C\u6240\u6709\u76F8\u4F9D\u8868\u683C"
                }, {
                    "CUSTOMIZE_OPTION",
                    "\u81EA\u8A02 : \u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C\u548C\u90E8\u4EFD\u76F8\u4F9D\u8868\u683C. \u9019\u53EF\u80FD\u6703\u5C0E\u81F4\u4E0D\u4E00\u81F4\u7684\u8CC7\u6599."
                }, {
                    "RESTRICT_OPTION",
                    "\u9650\u5236 : \u50C5\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C. \u9019\u53EF\u80FD\u6703\u5C0E\u81F4\u4E0D\u4E00\u81F4\u7684\u8CC7\u6599."
                }, {
                    "SHOW_DEPENDENCIES_BTN", "\u986F\u793A\u76F8\u4F9D\u6027"
                }, {
                    "SHOW_DEPEND_TITLE", "\u76F8\u4F9D\u6027\u9078\u9805: \u986F\u793A\u76F8\u4F9D\u6027"
                }, {
                    "TABLE_DEPEND_COL", "\u76F8\u4F9D\u8868\u683C"
                }, {
                    "DEPENDENCIES_INTRO",
                    "\u53D6\u6D88\u9078\u53D6\u60A8\u4E0D\u8981\u5012\u6EAF\u7684\u76F8\u4F9D\u8868\u683C.  \u9019\u53EF\u80FD\u6703\u5C0E\u81F4\u4E0D\u4E00\u81F4\u7684\u8CC7\u6599."
                }, {
                    "CUSTOMIZE_DEPEND_BTN", "\u81EA\u8A02\u8981\u5012\u6EAF\u7684\u76F8\u4F9D\u6027"
                }, {
                    "SCHEMA_COL", "\u7DB1\u8981"
                }, {
                    "TABLE_COL", "\u8868\u683C"
                }, {
                    "SELECT_TAB_DEPEND_COL", "\u9078\u53D6\u7684\u8868\u683C\u76F8\u4F9D\u6027"
                }, {
                    "CUSTOMIZE_DEPEND_TITLE", "\u76F8\u4F9D\u6027: \u81EA\u8A02\u8981\u5012\u6EAF\u7684\u76F8\u4F9D\u6027"
                }, {
                    "CUSTOMIZE_DEPEND_INTRO", "\u9078\u53D6/\u53D6\u6D88\u9078\u53D6\u8981\u5012\u6EAF\u7684\u8868\u683C\u76F8\u4F9D\u6027"
                }, {
                    "TABLE_NAME_LABEL", "\u8868\u683C\u540D\u7A31"
                }, {
                    "NO_DEPENDS_FOUND", "\u627E\u4E0D\u5230\u76F8\u4F9D\u6027"
                },

                {
                    "FBTXN_SUMMARY_INTRO", "\u4E0B\u5217\u662F\u5012\u6EAF\u4EA4\u6613\u7684\u6458\u8981."
                }, {
                    "SUMMARY_TXN_ID_LABEL", "\u4EA4\u6613 ID:"
                }, {
                    "SUMMARY_TXN_OWNER_LABEL", "\u4EA4\u6613\u64C1\u6709\u8005:"
                }, {
                    "SUMMARY_TXN_COMMIT_TIME_LABEL", "\u4EA4\u6613\u78BA\u8A8D\u6642\u9593:"
                }, {
                    "FBTXN_SUMMARY_MSG1", "\u4E0B\u5217\u662F\u5C07\u53D7\u5F71\u97FF\u7684\u8868\u683C."
                }, {
                    "IMMEDIATE_INTRO",
                    "\u5C07\u7ACB\u5373\u9001\u51FA\u57F7\u884C\u60A8\u7684\u300C\u5FA9\u539F\u300D\u4F5C\u696D\u7684\u5DE5\u4F5C. \u8ACB\u8F38\u5165\u6B64\u5DE5\u4F5C\u7684\u540D\u7A31\u548C\u8AAA\u660E."
                }, {
                    "SUMMARY_INTRO1",
                    "\u4E0B\u5217\u662F\u5C07\u6703\u5012\u6EAF\u7684\u8868\u683C. \u6240\u6709\u8868\u683C\u5C07\u6703\u5728\u9032\u884C\u5012\u6EAF\u4F5C\u696D\u6642\u88AB\u9396\u5B9A."
                }, {
                    "SUMMARY_INTRO2", "\u8907\u67E5\u6B64\u8CC7\u8A0A, \u7136\u5F8C\u6309\u300C\u5B8C\u6210\u300D\u4F86\u57F7\u884C\u4F5C\u696D."
                },

                {
                    "IMPACT_ANALYSIS", "\u5F71\u97FF\u5206\u6790"
                }, {
                    "SUMMARY_SCN_LABEL", "SCN"
                }, {
                    "SUMMARY_TIMESTAMP_LABEL", "\u6642\u6233"
                }, {
                    "SUMMARY_MSG1", "\u4E0B\u5217\u662F\u5C07\u88AB\u5012\u6EAF\u7684\u8868\u683C."
                }, {
                    "SUMMARY_TABLES", "\u8868\u683C"
                }, {
                    "SUMMARY_DEPENDENT_TABLES", "\u76F8\u4F9D\u8868\u683C"
                },

                {
                    "SHOW_ROW_CHANGES", "\u986F\u793A\u8CC7\u6599\u5217\u8B8A\u66F4"
                }, {
                    "SHOW_SQL", "\u986F\u793A SQL"
                }, {
                    "EVALUATE_TABLE_NAME", "\u8A55\u4F30\u7684\u8868\u683C\u540D\u7A31"
                }, {
                    "SEARCH_LABEL", "\u641C\u5C0B"
                }, {
                    "FILTER_ROWS_AND_COLUMNS_LABEL", "\u7BE9\u9078\u8CC7\u6599\u5217\u548C\u8CC7\u6599\u6B04"
                },

                {
                    "EVALUATE_ROWS_INTRO",
                    "\u60A8\u53EF\u4EE5\u4F7F\u7528\u300C\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u300D\u4F86\u67E5\u8A62\u67D0\u4E00\u6642\u9593\u9593\u9694\u5167\u7684\u63CF\u8FF0\u8CC7\u6599\u548C\u6B77\u53F2\u8A18\u9304.  \u60A8\u53EF\u4EE5\u9078\u53D6\u7BE9\u9078\u689D\u4EF6, \u4EE5\u64F7\u53D6\u8868\u683C\u4E2D\u4E4B\u4E0D\u540C\u7248\u672C\u7684\u8CC7\u6599\u5217 (\u65BC\u7279\u5B9A\u6642\u9593\u9593\u9694\u5167). "
                }, {
                    "ROW_FILTER_HEADER", "\u8CC7\u6599\u5217\u7BE9\u9078"
                }, {
                    "AVAILABLE_COLUMNS", "\u53EF\u7528\u7684\u8CC7\u6599\u6B04"
                }, {
                    "SELECTED_COLUMNS", "\u9078\u53D6\u7684\u8CC7\u6599\u6B04"
                }, {
                    "ROW_FILTER_INTRO", "\u6307\u5B9A WHERE \u5B50\u53E5\u4F86\u7BE9\u9664\u4E0D\u9700\u8981\u7684\u8CC7\u6599\u5217."
                }, {
                    "TABLE_LABEL", "\u8868\u683C"
                }, {
                    "TABLE_INPUT_HINT", "\u7BC4\u4F8B: SCOTT.EMP"
                }, {
                    "COLUMNS_LABEL", "\u6B65\u9A5F 1. \u9078\u64C7\u8CC7\u6599\u6B04"
                }, {
                    "ALL_COLUMNS", "<\u986F\u793A\u6240\u6709\u8CC7\u6599\u6B04\u70BA\u9810\u8A2D\u503C>"
                }, {
                    "COLUMNS_INPUT_HINT",
                    "\u7BC4\u4F8B: EMPNO, \u6BCF\u4E00\u8CC7\u6599\u5217\u4E00\u500B\u8CC7\u6599\u6B04\u540D\u7A31"
                }, {
                    "WHERE_CLAUSE", "\u6B65\u9A5F 2. \u9023\u7D50\u8CC7\u6599\u5217\u503C"
                }, {
                    "WHERE_CLAUSE_2", "\u6B65\u9A5F 2. \u9023\u7D50\u8CC7\u6599\u5217\u503C"
                }, {
                    "WHERE_CLAUSE_INTRO",
                    "\u6839\u64DA\u4EE5\u4E0A\u6240\u9078\u7684\u8CC7\u6599\u6B04\u4F86\u6307\u5B9A Where \u5B50\u53E5, \u5C07\u641C\u5C0B\u9650\u5236\u65BC\u4E00\u7D44\u7279\u5B9A\u503C."
                }, {
                    "TIME_RANGE", "\u6B65\u9A5F 3. \u9078\u53D6\u6642\u9593\u9593\u9694"
                }, {
                    "TIME_RANGE_INTRO",
                    "\u6307\u5B9A\u4E00\u500B\u53EF\u53D6\u5F97\u5206\u6790\u5931\u6557\u9EDE\u6240\u9700\u4E4B\u5FC5\u8981\u7248\u672C\u7684\u8CC7\u6599\u5217\u7248\u672C\u7BC4\u570D."
                }, {
                    "ENTER_COLUMN_NAME_BTN", "\u9078\u53D6\u8CC7\u6599\u6B04\u540D\u7A31"
                }, {
                    "WHERE_CLAUSE_TIP", "\u7BC4\u4F8B: where JOB='CLERK'"
                }, {
                    "SEARCH_BTN", "\u641C\u5C0B"
                }, {
                    "RESULT_LABEL", "\u8CC7\u6599\u5217\u7D50\u679C"
                }, {
                    "ROWS_RESULTS_INTRO",
                    "\u9078\u53D6\u6700\u80FD\u8868\u793A\u60A8\u6240\u4F5C\u4E4B\u8B8A\u66F4\u7684\u8CC7\u6599\u5217."
                }, {
                    "SELECT_COLUMNS_BTN", "\u9078\u53D6\u8CC7\u6599\u6B04"
                }, {
                    "NO_ROWS_FOUND", "\u627E\u4E0D\u5230\u8CC7\u6599\u5217"
                }, {
                    "SELECT_TABLE_TITLE", " \u6642\u9593\u9EDE: \u9078\u53D6\u8868\u683C"
                }, {
                    "SELECT_TABLE_INTRO",
                    "\u82E5\u8981\u5C0B\u627E\u60A8\u7684\u9805\u76EE, \u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u5B57\u8A5E, \u7136\u5F8C\u9078\u53D6\u300C\u641C\u5C0B\u300D\u6309\u9215. \u82E5\u8981\u67E5\u770B\u6240\u6709\u9805\u76EE\u7684\u6E05\u55AE, \u8ACB\u6E05\u9664\u641C\u5C0B\u65B9\u584A, \u7136\u5F8C\u6309\u300C\u641C\u5C0B\u300D\u6309\u9215."
                },

                {
                    "START_DATE_LABEL", "\u958B\u59CB\u65E5\u671F"
                }, {
                    "END_DATE_LABEL", "\u7D50\u675F\u65E5\u671F"
                }, {
                    "SELECT_EVALUATE_COLS_TITLE", "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078: \u9078\u53D6\u8CC7\u6599\u6B04"
                }, {
                    "SELECT_EVALUATE_COLS_INTRO",
                    "\u82E5\u8981\u6539\u5584\u67E5\u8A62\u6548\u80FD, \u60A8\u53EF\u4EE5\u9078\u53D6\u986F\u793A\u8CC7\u6599\u6B04\u7684\u5B50\u96C6."
                }, {
                    "COL_NAME_COL", "\u8CC7\u6599\u6B04\u540D\u7A31"
                }, {
                    "COL_DATATYPE_COL", "\u8CC7\u6599\u985E\u578B"
                }, {
                    "CONTINUE_BTN", "\u7E7C\u7E8C"
                }, {
                    "ENTER_COL_NAME_TITLE", "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078: \u9078\u53D6\u8CC7\u6599\u6B04\u540D\u7A31"
                }, {
                    "ROW_ID_LABEL", "\u8CC7\u6599\u5217 ID"
                },

                {
                    "CHOOSE_INTRO",
                    "\u4E0B\u5217\u662F\u8CC7\u6599\u5217\u6B77\u53F2\u8A18\u9304.  \u8ACB\u9078\u53D6\u60A8\u60F3\u79FB\u9664\u7684\u7248\u672C.  \u6B64\u7248\u672C\u4E4B\u5F8C\u7684\u6240\u6709\u7248\u672C\u4E5F\u6703\u4E00\u4F75\u88AB\u79FB\u9664."
                }, {
                    "SHOW_TXN_INFO", "\u986F\u793A\u4EA4\u6613\u8A73\u7D30\u8CC7\u8A0A"
                }, {
                    "FLASHBACK_SCN_COL", "\u5012\u6EAF SCN"
                }, {
                    "FLASHBACK_TIMESTAMP_COL", "\u5012\u6EAF\u6642\u6233"
                }, {
                    "TXN_ID_COL", "\u4EA4\u6613 ID"
                }, {
                    "OPERATION_COL", "\u4F5C\u696D"
                }, {
                    "FLASHBACK_TB", "\u5C07\u8868\u683C\u5012\u6EAF\u81F3\u9078\u53D6\u7684 SCN"
                }, {
                    "FLASHBACK_TXN", "\u5012\u6EAF\u9078\u53D6\u7684\u4EA4\u6613"
                }, {
                    "ROW_VERSIONS_RESULT", "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7D50\u679C"
                }, {
                    "TXN_INFO_TITLE", "\u9078\u64C7 SCN: \u4EA4\u6613\u8A73\u7D30\u8CC7\u8A0A"
                }, {
                    "TXN_ID_LABEL", "\u4EA4\u6613 ID"
                }, {
                    "USER_LABEL", "\u4F7F\u7528\u8005"
                }, {
                    "COMMIT_TIME_LABEL", "\u78BA\u8A8D\u6642\u9593"
                }, {
                    "COMMIT_SCN_LABEL", "\u78BA\u8A8D SCN"
                }, {
                    "TABLE_OWNER_COL", "\u8868\u683C\u64C1\u6709\u8005"
                }, {
                    "TABLE_NAME_COL", "\u8868\u683C\u540D\u7A31"
                }, {
                    "UNDO_SQL_COL", "\u9084\u539F SQL"
                }, {
                    "SAVE_UNDO_SQL_BTN", "\u5132\u5B58\u300C\u9084\u539F SQL\u300D\u81F3\u6A94\u6848"
                }, {
                    "OK_BTN", "\u78BA\u5B9A"
                }, {
                    "SHOW_ALL_ROW_VERSIONS", "\u986F\u793A\u6240\u6709\u8CC7\u6599\u5217\u6B77\u53F2\u8A18\u9304"
                }, {
                    "TIMESTAMP_LABEL", "\u6642\u6233"
                }, {
                    "START_SCN", "\u958B\u59CB SCN"
                }, {
                    "END_SCN", "\u7D50\u675F SCN"
                }, {
                    "START_TIME", "\u958B\u59CB\u6642\u9593"
                }, {
                    "END_TIME", "\u7D50\u675F\u6642\u9593"
                },

                {
                    "ERROR_TITLE", "\u932F\u8AA4"
                }, {
                    "WARNING_TITLE", "\u8B66\u544A"
                }, {
                    "BASIC_ERROR_MSG",
                    "\u6AA2\u67E5\u4E26\u66F4\u6B63\u4E0B\u5217\u932F\u8AA4, \u7136\u5F8C\u91CD\u8A66\u4F5C\u696D:"
                }, {
                    "TOO_MANY_MATCHED_ROWS",
                    "\u8D85\u904E 1000 \u884C\u8CC7\u6599\u5217. \u8ACB\u91CD\u65B0\u5B9A\u7FA9\u60A8\u7684\u67E5\u8A62, \u4EE5\u53D6\u5F97\u76F8\u7B26\u7684\u8CC7\u6599\u5217."
                }, {
                    "NO_MATCHED_ROWS",
                    "\u6C92\u6709\u76F8\u7B26\u7684\u8CC7\u6599\u5217. \u8ACB\u91CD\u65B0\u5B9A\u7FA9\u60A8\u7684\u67E5\u8A62, \u4EE5\u53D6\u5F97\u76F8\u7B26\u7684\u8CC7\u6599\u5217."
                }, {
                    "TOO_MANY_ROW_VERSIONS",
                    "\u8D85\u904E 1000 \u500B\u8CC7\u6599\u5217\u7248\u672C. \u8ACB\u91CD\u65B0\u5B9A\u7FA9\u60A8\u7684\u67E5\u8A62, \u4EE5\u53D6\u5F97\u9069\u7576\u7684\u8CC7\u6599\u5217\u7248\u672C."
                }, {
                    "NO_ROW_VERSIONS",
                    "\u627E\u4E0D\u5230\u8CC7\u6599\u5217\u7248\u672C. \u8ACB\u91CD\u65B0\u5B9A\u7FA9\u60A8\u7684\u67E5\u8A62\u4F86\u7BE9\u9078\u8CC7\u6599\u5217, \u4EE5\u53D6\u5F97\u9069\u7576\u7684\u8CC7\u6599\u5217\u7248\u672C\u96C6."
                }, {
                    "INSUFFICIENT_PRIVILEGE",
                    "\u60A8\u6C92\u6709\u5012\u6EAF\u8868\u683C\u6240\u9700\u7684 FLASHBACK ANY TABLE \u8CC7\u6599\u5EAB\u6B0A\u9650.  \u60A8\u53EF\u4EE5\u9078\u53D6\u5176\u4ED6\u7269\u4EF6\u5C64\u6B21\u4F86\u5FA9\u539F\u6216\u5012\u6EAF\u8CC7\u6599, \u6216\u8005\u5411\u8CC7\u6599\u5EAB\u7BA1\u7406\u54E1\u8981\u6C42\u9069\u7576\u7684\u6B0A\u9650\u4EE5\u7E7C\u7E8C\u60A8\u7684\u4F5C\u696D."
                }, {
                    "INSUFFICIENT_PRIVILEGE_VC",
                    "\u60A8\u6C92\u6709\u6AA2\u8996\u8868\u683C\u5167\u5BB9\u6240\u9700\u7684 FLASHBACK ANY TABLE \u8CC7\u6599\u5EAB\u6B0A\u9650.  \u8ACB\u5411\u8CC7\u6599\u5EAB\u7BA1\u7406\u54E1\u8981\u6C42\u9069\u7576\u7684\u6B0A\u9650\u4EE5\u7E7C\u7E8C\u60A8\u7684\u4F5C\u696D."
                }, {
                    "INVALID_TABLE_NAME", "\u60A8\u8F38\u5165\u7684\u8868\u683C\u540D\u7A31 \"{0}\" \u7121\u6548."
                }, {
                    "INPUT_TABLE_FIRST",
                    "\u60A8\u5FC5\u9808\u5728\u300C\u8868\u683C\u300D\u6B04\u4F4D\u4E2D\u8F38\u5165\u6709\u6548\u7684\u8868\u683C."
                }, {
                    "ROW_ID_REQUIRED",
                    "\u60A8\u5C1A\u672A\u9078\u53D6\u4EFB\u4F55\u8CC7\u6599\u5217. \u8ACB\u9078\u64C7\u300C\u641C\u5C0B\u300D\u6309\u9215\u4F86\u986F\u793A\u6240\u6709\u76F8\u7B26\u7684\u8CC7\u6599\u5217, \u7136\u5F8C\u9078\u53D6\u5176\u4E2D\u4E00\u500B\u8CC7\u6599\u5217."
                }, {
                    "SCN_TIME_ERROR",
                    "\u60A8\u5FC5\u9808\u5728 SCN \u6216\u6642\u6233\u4E4B\u9593\u9078\u64C7\u4E00\u500B\u9805\u76EE, \u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_SCN_ERROR", "\u60A8\u5FC5\u9808\u6307\u5B9A\u4E00\u500B SCN \u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_TIME_ERROR", "\u60A8\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u6642\u6233\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "INVALID_TIME_ERROR", "\u60A8\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u6709\u6548\u7684\u6642\u6233\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_WHERE_CLAUSE_ERROR",
                    "\u60A8\u5FC5\u9808\u6307\u5B9A WHERE \u5B50\u53E5\u4F86\u7BE9\u9078\u8CC7\u6599\u5217, \u4EE5\u7372\u5F97\u4E00\u7D44\u9069\u7576\u7684\u8CC7\u6599\u5217\u7248\u672C."
                }, {
                    "NO_SCN_SELECTED_ERROR", "\u60A8\u5FC5\u9808\u9078\u53D6\u4E00\u500B SCN \u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_FB_TABLES_ERROR", "\u60A8\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u8868\u683C\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_TABLE_SELECTED_ERROR", "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8868\u683C\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_OBJ_SELECTED_ERROR", "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u7269\u4EF6\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_DBA_PRIV_ERROR", "\u60A8\u6C92\u6709 SELECT ANY DICTIONARY \u6B0A\u9650, \u56E0\u6B64\u7121\u6CD5\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_FB_TXN_PRIV_ERROR", "\u60A8\u6C92\u6709 FLASHBACK ANY TRANSACTION \u6B0A\u9650, \u56E0\u6B64\u7121\u6CD5\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "NO_COLUMNS_ERROR", "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8CC7\u6599\u6B04\u624D\u80FD\u7E7C\u7E8C\u4F5C\u696D."
                }, {
                    "INVALID_COMPATIBLE_ERROR",
                    "\u9700\u8981 10.0.0 \u6216\u66F4\u65B0\u7684\u8CC7\u6599\u5EAB\u76F8\u5BB9\u7248\u672C, \u624D\u80FD\u7E7C\u7E8C\u9019\u9805\u4F5C\u696D."
                }, {
                    "UNDROP_TB_CONFIRM_MSG",
                    "\u5DF2\u7D93\u5F9E\u8CC7\u6E90\u56DE\u6536\u7B52\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C {0}."
                }, {
                    "FLASHBACK_TB_CONFIRM_MSG", "\u5DF2\u7D93\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C {0}."
                }, {
                    "FLASHBACK_TXN_CONFIRM_MSG", "\u5DF2\u7D93\u5012\u6EAF\u9078\u53D6\u7684\u4EA4\u6613."
                }, {
                    "PURGE_OBJ_CONFIRM_MSG",
                    "\u78BA\u5B9A\u8981\u6E05\u9664\u6574\u500B\u9078\u53D6\u7684\u8868\u683C\u53CA\u5176\u6240\u6709\u7684\u76F8\u4F9D\u7269\u4EF6 (\u5982\u4E0B\u6240\u793A)? \u5982\u679C\u60A8\u5C07\u9019\u4E9B\u7269\u4EF6\u6574\u500B\u6E05\u9664, \u60A8\u53EA\u80FD\u4F7F\u7528\u5148\u524D\u5B8C\u6210\u7684\u300C\u5099\u4EFD\u300D\u4F86\u5FA9\u539F\u9019\u4E9B\u7269\u4EF6."
                }, {
                    "AFT_PURGE_OBJ_CONFIRM_MSG", "\u5DF2\u7D93\u6574\u500B\u6E05\u9664\u9078\u53D6\u7684\u8868\u683C."
                },

                {
                    "SHOW_ROW_CHANGES_PG", "\u8907\u67E5: \u986F\u793A\u8CC7\u6599\u5217\u8B8A\u66F4"
                }, {
                    "SHOW_ROW_CHANGES_WARNING",
                    "\u5982\u679C\u60A8\u6309\u300C\u7E7C\u7E8C\u300D, \u5C07\u6703\u9396\u5B9A\u9078\u53D6\u7684\u8868\u683C, \u4EE5\u986F\u793A\u5012\u6EAF\u4F5C\u696D\u7684\u8CC7\u6599\u5217\u8B8A\u66F4.  \u5167\u5BB9\u4E26\u4E0D\u6703\u8B8A\u66F4.  \u82E5\u8981\u89E3\u9664\u9396\u5B9A\u7684\u8868\u683C, \u8ACB\u6309\u300C\u9001\u51FA\u300D\u57F7\u884C\u5012\u6EAF\u4F5C\u696D, \u5B83\u5C07\u6703\u540C\u6642\u89E3\u9664\u9396\u5B9A\u8868\u683C, \u6216\u6309\u300C\u4E0A\u4E00\u6B65\u300D\u56DE\u5230\u4E0A\u4E00\u9801, \u7136\u5F8C\u89E3\u9664\u9396\u5B9A\u8868\u683C, \u6216\u8005\u6309\u300C\u8907\u67E5\u300D\u9801\u9762\u7684\u300C\u53D6\u6D88\u300D\u4F86\u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u89E3\u9664\u9396\u5B9A\u8868\u683C.  \u5982\u679C\u4E0D\u8981\u9396\u5B9A\u8868\u683C, \u8ACB\u6309\u6B64\u9801\u9762\u7684\u300C\u53D6\u6D88\u300D\u56DE\u5230\u300C\u8907\u67E5\u300D\u9801\u9762."
                }, {
                    "TABLES_LOCKED_WARNING",
                    "\u9078\u53D6\u7684\u8868\u683C\u76EE\u524D\u88AB\u9396\u5B9A, \u4EE5\u5728\u6B64\u9801\u9762\u986F\u793A\u5012\u6EAF\u4F5C\u696D\u7684\u8CC7\u6599\u5217\u8B8A\u66F4."
                }, {
                    "UNLOCK_TABLES_INFO",
                    " \u82E5\u8981\u89E3\u9664\u9396\u5B9A\u7684\u8868\u683C, \u8ACB\u6309\u300C\u9001\u51FA\u300D\u57F7\u884C\u5012\u6EAF\u4F5C\u696D, \u5B83\u5C07\u6703\u540C\u6642\u89E3\u9664\u9396\u5B9A\u8868\u683C, \u6216\u6309\u300C\u4E0A\u4E00\u6B65\u300D\u56DE\u5230\u4E0A\u4E00\u9801, \u7136\u5F8C\u89E3\u9664\u9396\u5B9A\u8868\u683C, \u6216\u8005\u6309\u300C\u8907\u67E5\u300D\u9801\u9762\u7684\u300C\u53D6\u6D88\u300D\u4F86\u7D50\u675F\u7CBE\u9748, \u7136\u5F8C\u89E3\u9664\u9396\u5B9A\u8868\u683C."
                }, {
                    "SHOW_ROW_CHANGES_DESC",
                    "\u4E0B\u8868\u6240\u986F\u793A\u7684\u662F\u5C07\u6703\u5728\u5012\u6EAF\u4F5C\u696D\u5F8C\u8B8A\u66F4\u7684\u8CC7\u6599\u5217.  \u60A8\u53EF\u4EE5\u5F9E\u9019\u500B\u9801\u9762\u67E5\u770B\u5167\u5BB9\u8CC7\u6599\u5217\u9593\u7684\u5167\u5BB9\u5DEE\u7570, \u4EE5\u53CA\u5012\u6EAF\u4F5C\u696D\u5F8C\u7684\u5167\u5BB9."
                },

                {
                    "TIME_COL", "\u6642\u9593"
                }, {
                    "ROW_ID_COL", "\u8CC7\u6599\u5217 ID"
                }, {
                    "BEFORE_FLASHBACK", "\u5012\u6EAF\u4E4B\u524D"
                }, {
                    "AFTER_FLASHBACK", "\u5012\u6EAF\u4E4B\u5F8C"
                }, {
                    "SHOW_SQL_TITLE", "Oracle Enterprise Manager - \u986F\u793A SQL"
                }, {
                    "SQL", "SQL"
                },

                {
                    "RECYCLE_BIN", "\u8CC7\u6E90\u56DE\u6536\u7B52"
                }, {
                    "RECYCLE_BIN_INTRO",
                    "\u5C07\u6703\u6574\u500B\u6E05\u9664\u6216\u5012\u6EAF\u60A8\u9078\u53D6\u8981\u6574\u500B\u6E05\u9664\u6216\u5012\u6EAF\u4E4B\u8868\u683C\u7684\u6240\u6709\u76F8\u4F9D\u7269\u4EF6."
                }, {
                    "RECYCLE_BIN_TEXT",
                    "\u7576\u60A8\u522A\u9664\u8868\u683C\u6642, Oracle \u4E0D\u6703\u7ACB\u5373\u56DE\u6536\u8207\u8868\u683C\u76F8\u95DC\u7684\u7A7A\u9593. Oracle \u6703\u5C07\u8868\u683C\u53CA\u6240\u6709\u76F8\u95DC\u7684\u7269\u4EF6\u7F6E\u653E\u5230\u300C\u8CC7\u6E90\u56DE\u6536\u7B52\u300D\u4E2D, \u4EE5\u5728\u767C\u751F\u610F\u5916\u522A\u9664\u6642\u80FD\u5920\u9032\u884C\u5FA9\u539F (\u5012\u6EAF\u522A\u9664)."
                }, {
                    "VIEW_OPTION_LABEL", "\u6AA2\u8996\u9078\u9805"
                }, {
                    "VIEW_YOUR_RECYCLEBIN", "\u6AA2\u8996\u60A8\u7684\u8CC7\u6E90\u56DE\u6536\u7B52"
                }, {
                    "VIEW_ALL_RECYCLEBIN", "\u6AA2\u8996\u6240\u6709\u4F7F\u7528\u8005\u7684\u8CC7\u6E90\u56DE\u6536\u7B52"
                }, {
                    "PURGE_BTN", "\u6574\u500B\u6E05\u9664"
                }, {
                    "UNDROP_BTN", "\u5012\u6EAF\u522A\u9664"
                }, {
                    "VIEW_CONTENT_BTN", "\u6AA2\u8996\u5167\u5BB9"
                },

                {
                    "OWNER_COL", "\u64C1\u6709\u8005"
                }, {
                    "OBJ_NAME_COL", "\u7269\u4EF6\u540D\u7A31"
                }, {
                    "OBJ_TYPE_COL", "\u7269\u4EF6\u985E\u578B"
                }, {
                    "TABLESPACE_COL", "\u8868\u683C\u7A7A\u9593"
                }, {
                    "DROP_TIME_COL", "\u522A\u9664\u6642\u9593"
                }, {
                    "CREATE_TIME_COL", "\u5EFA\u7ACB\u6642\u9593"
                }, {
                    "SIZE_COL", "\u5927\u5C0F"
                }, {
                    "OPERATION_COL2", "\u4F5C\u696D"
                }, {
                    "NO_OBJ_FOUND", "\u627E\u4E0D\u5230\u7269\u4EF6"
                }, {
                    "RB_RESULT_LABEL", "\u7D50\u679C"
                },

                {
                    "UNDROP_WARNING",
                    "\u5982\u679C\u60A8\u9078\u53D6\u76F8\u4F9D\u7269\u4EF6\u4F86\u9032\u884C\u5012\u6EAF, \u60A8\u9084\u5FC5\u9808\u9078\u53D6\u5C0D\u61C9\u7684\u8868\u683C, \u624D\u80FD\u5012\u6EAF\u7269\u4EF6.  \u5982\u679C\u9078\u53D6\u4E86\u76F8\u4F9D\u7269\u4EF6\u4F46\u672A\u9078\u53D6\u5C0D\u61C9\u7684\u8868\u683C, \u5247\u4E0D\u6703\u5012\u6EAF\u7269\u4EF6."
                }, {
                    "UNDROP_OBJ_INTRO",
                    "\u5C07\u6703\u5012\u6EAF\u60A8\u6240\u9078\u4E4B\u8868\u683C\u7684\u6240\u6709\u76F8\u4F9D\u7269\u4EF6."
                }, {
                    "UNDROP_OBJ_SEL_INTRO",
                    "\u5F9E\u300C\u8CC7\u6E90\u56DE\u6536\u7B52\u300D\u9078\u53D6\u60A8\u60F3\u5FA9\u539F\u7684\u8868\u683C. \u300C\u7D50\u679C\u300D\u8868\u683C\u986F\u793A\u7684\u662F\u5FA9\u539F\u9078\u53D6\u4E4B\u8868\u683C\u6642\u4E5F\u6703\u540C\u6642\u5FA9\u539F\u7684\u76F8\u4F9D\u7269\u4EF6."
                }, {
                    "NEWNAME_COL", "\u65B0\u540D\u7A31"
                }, {
                    "ORIGINAL_NAME_COL", "\u539F\u59CB\u540D\u7A31"
                }, {
                    "UNDROP_RENAME_INTRO", "\u70BA\u5DF2\u522A\u9664\u7684\u8868\u683C\u6307\u5B9A\u65B0\u540D\u7A31."
                }, {
                    "UNDROP_SUMMARY_INTRO",
                    "\u4E0B\u5217\u986F\u793A\u7684\u662F\u5C07\u6703\u5012\u6EAF\u7684\u8868\u683C\u548C\u76F8\u4F9D\u7269\u4EF6."
                }, {
                    "UNDROP_SUMMARY_MSG1", "\u4E0B\u5217\u662F\u5C07\u88AB\u5012\u6EAF\u7684\u8868\u683C."
                }, {
                    "UNDROP_SUMMARY_TABLE_NAME", "\u8868\u683C\u540D\u7A31:"
                }, {
                    "UNDROP_SUMMARY_NEW_NAME", "\u65B0\u540D\u7A31:"
                }, {
                    "UNDROP_SUMMARY_MSG2", "\u5C07\u88AB\u5012\u6EAF\u7684\u76F8\u4F9D\u7269\u4EF6:"
                }, {
                    "UNDROP_SUMMARY_MSG3", "\u5C07\u4E0D\u6703\u88AB\u5012\u6EAF\u7684\u76F8\u4F9D\u7269\u4EF6:"
                }, {
                    "SHOW_ROW_HISTORY_SQL", "\u986F\u793A\u5012\u6EAF\u7248\u672C\u67E5\u8A62 SQL"
                }, {
                    "SHOW_ROW_HISTORY_SQL_TITLE",
                    "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078: \u986F\u793A\u5012\u6EAF\u7248\u672C\u67E5\u8A62 SQL"
                }, {
                    "ROW_HISTORY_SQL", "\u5012\u6EAF\u7248\u672C\u67E5\u8A62\u7BE9\u9078: \u5012\u6EAF\u7248\u672C\u67E5\u8A62 SQL"
                }, {
                    "ERR_EMPTY_HOST_USERNAME", "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31."
                }, {
                    "ERR_EMPTY_HOST_PASSWORD", "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u5BC6\u78BC."
                }, {
                    "ERR_EMPTY_DB_USERNAME", "\u5FC5\u9808\u6307\u5B9A\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u540D\u7A31."
                }, {
                    "ERR_EMPTY_DB_PASSWORD", "\u5FC5\u9808\u6307\u5B9A\u8CC7\u6599\u5EAB\u5BC6\u78BC."
                }, {
                    "CASCADE_CHOICE",
                    "\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C\u548C\u6240\u6709\u76F8\u4F9D\u8868\u683C (CASCADE)"
                }, {
                    "CUSTOMIZE_CHOICE", "\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C\u548C\u90E8\u4EFD\u76F8\u4F9D\u8868\u683C"
                }, {
                    "RESTRICT_CHOICE", "\u50C5\u5012\u6EAF\u9078\u53D6\u7684\u8868\u683C"
                }, {
                    "INCONSISTENT_HINT", "\u9019\u53EF\u80FD\u6703\u5C0E\u81F4\u4E0D\u4E00\u81F4\u7684\u8CC7\u6599."
                }, {
                    "DEPENDENT_TABLE_PG", "\u76F8\u4F9D\u8868\u683C\u9078\u9805"
                }, {
                    "RECOVERY_DEPENDENT_TABLE", "\u57F7\u884C\u5FA9\u539F: \u76F8\u4F9D\u8868\u683C\u9078\u9805"
                }, {
                    "SPFILE_RESTORE_FAIL_MSG",
                    "\u7121\u6CD5\u4F7F\u7528\u56DE\u5FA9\u7684 SPFILE \u555F\u52D5\u57F7\u884C\u8655\u7406."
                }, {
                    "REP_WHOLEDB_RESTORE_MSG",
                    "\u76EE\u6A19\u8CC7\u6599\u5EAB\u662F\u300CEnterprise Manager \u5132\u5B58\u5340\u57DF\u300D. \u4E0D\u652F\u63F4\u56DE\u5FA9\u6574\u500B\u5132\u5B58\u5340\u57DF\u8CC7\u6599\u5EAB."
                }, {
                    "CONN_REFRESH_FAIL_MSG",
                    "\u91CD\u65B0\u6574\u7406\u8CC7\u6599\u5EAB\u9023\u7DDA\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1:"
                }, {
                    "UNABLE_GO_BACK_MSG", "\u7121\u6CD5\u56DE\u5230\u4E0A\u4E00\u9801."
                }, {
                    "UNABLE_GO_BACK_SCRIPT_MSG",
                    "\u60A8\u7121\u6CD5\u56DE\u61C9\u4E0A\u4E00\u500B\u7CBE\u9748\u9801\u9762, \u56E0\u70BA\u60A8\u5DF2\u7D93\u4FEE\u6539 RMAN \u547D\u4EE4\u6A94."
                }, {
                    "UNABLE_CONNECT_DB",
                    "\u7121\u6CD5\u9023\u7DDA\u8CC7\u6599\u5EAB."
                }
            };
}
