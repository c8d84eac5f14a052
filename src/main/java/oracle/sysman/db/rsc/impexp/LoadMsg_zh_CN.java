/*
 * Supplies the Simplified Chinese wording for the same data-load wizard screens, hints and error
 * messages, under the same keys as the Brazilian Portuguese bundle. ResourceBundle.getBundle
 * selects it for the zh_CN locale. ListResourceBundle reads the pairs from getContents, and
 * getString(key) returns the matching text.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * Behaves like the other locale bundles. Any key absent here is looked up in the parent bundle
 * chain, and getString throws MissingResourceException if no bundle defines it.
 */
public class LoadMsg_zh_CN extends ListResourceBundle
{
    /**
     * Hands back the shared static table without copying; ListResourceBundle builds its lookup map
     * from these rows.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Key/text pairs in the same order as the other locale. The repeated ERROR_SUBMIT_* title rows
     * carry identical text, so the later duplicate overwriting the earlier leaves lookups
     * unchanged. Renaming a key here alone would make this locale fall back to its parent for that
     * entry.
     */
    static final Object [][] contents = {
    { "TITLE_INTRO",      "加载数据: 简介" },

    { "TITLE_CONTROL_FILE", "加载数据: 控制文件" },


    { "TITLE_DATA_FILE",      "加载数据: 数据文件" },

    { "TITLE_LOAD_METHOD",      "加载数据: 加载方法" },

    { "TITLE_OPTIONS",      "加载数据: 选项" },

    { "TITLE_SCHEDULE",      "加载数据: 调度" },
    { "TITLE_SUMMARY",      "加载数据: 复查" },



    { "CONTROL_FILE", "控制文件" },



    { "DATA_FILE", "数据文件" },
    { "LOAD_METHOD", "加载方法" },
    { "LOAD", "加载" },



    { "INTRO_TEXT",
            "加载数据向导能够帮助您按照指定控制文件的说明, 将外部文件的数据加载到 " +
            "Oracle 数据库。" },

    { "CONTROL_FILE_IS_USED",
            "控制文件用于说明要加载的内容和加载方法。请指定控制文件在数据库服务器上的完整路径和名称。" },
    { "CONTROL_FILE_ERROR", "必须指定控制文件。" },
    { "FILE_DOES_NOT_EXIST_ERROR", "该文件不存在。" },

    { "HOW_SPECIFY_DATA_FILE", "希望如何指定包含数据的文件?"},
    { "DATA_FILE_FULL_PATH", "请提供在数据库服务器上的完整路径和名称"},
    { "DATA_FILE_IN_CONTROL_FILE", "在控制文件中指定数据文件"},
    { "DATA_FILE_ERROR", "必须指定数据文件。"},

    { "CONVENTIONAL_PATH", "常规方式"},
    { "DIRECT_PATH", "直接方式 (较快)"},
    { "PARALLEL_DIRECT_PATH", "并行直接方式 (最快)"},

    { "LOAD_CONVENTIONAL_PATH",
       "运行 SQL INSERT 语句将数据加载到数据库表中。如果以下选项都不适用, " +
       "请使用此选项。"},
    { "LOAD_DIRECT_PATH",
       "将数据块格式化并将其直接写入数据库文件。" +
       "不写入聚簇表。在整个过程中也不涉及在目标表中的其它写操作。" +
       "在控制文件中不涉及 SQL。 "},
   { "LOAD_PARALLEL_DIRECT_PATH",
       "以并行会话的方式将数据写入同一表内或分区表的同一分区内。只附加数据。" + 
       "触发器和约束条件被禁用。没有维护索引。"},
   { "ROW_SKIPPING", "行跳过" },
    { "RECORDS_TO_BE_SKIPPED", "跳过初始行" },
    { "RECORDS_TO_BE_SKIPPED_LABEL", "要跳过的行数" },
    { "LIMIT_RECORDS", "要加载的行数限制" },
    { "LIMIT_RECORDS_LABEL", "要加载的行数" },

    { "LOAD_TERMINATION", "加载终止" },
    { "MAX_INSERT_ERRORS", "导致加载终止的最大插入错误数" },
    { "MAX_INSERT_ERRORS_HINT", "如果超过则终止加载。" },
    { "LIMIT_DISCARD_RECORDS", "限制导致加载终止的最大丢弃记录数" },
    { "LIMIT_DISCARD_RECORDS_LABEL", "最大丢弃记录数"},

    { "INDEXES", "索引"},
    { "ALLOW_UNUSABLE_INDEXES", "支持不可用的索引或索引分区"},
    { "SKIP_INDEX_MAINTENANCE", "以直接方式加载时省略索引维护。"},

    { "ROWS_PER_COMMIT", "每次提交的行数" },
    { "MAX_SIZE_BIND_ARRAY", "绑定数组的最大大小 (KB)" },
    { "MAX_SIZE_READ_BUFFER", "读取缓冲区的最大大小 (KB)" },

    { "OPTIONAL_FILES", "可选文件"},
    { "GENERATE_BAD_FILE", "生成坏文件, 用来存储包含错误的记录"},
    { "GENERATE_DISCARD_FILE", "生成丢弃文件, 用来存储被拒绝和无法插入的记录"},
    { "GENERATE_LOG_FILE", "生成日志文件, 用来存储事件记录信息"},
    { "OVERWRITE_DEFAULT_DATA_FILE", "覆盖临时段的默认数据文件。"},

    { "BAD_FILE", "坏文件"},
    { "DISCARD_FILE", "丢弃文件"},
    { "DATABASE_FILE", "数据库文件"},


    { "JOB_TEXT",
            "指定加载数据作业的名称和说明。指定作业的开始日期。"},



    { "SUMMARY_PARAMETERS", "加载数据参数"},

    { "ERROR_SUBMIT_FAILURE_TITLE", "加载数据提交失败" },
    { "ERROR_SUBMIT_SUCCESS_TITLE", "加载数据提交成功"},
    { "ERROR_SUBMIT_SUCCESS_TEXT", "已成功提交加载数据作业"},

    { "BAD_FILE_ERROR" , "必须指定坏文件。"},
    { "DISCARD_FILE_ERROR" , "必须指定丢弃文件。"},
    { "DATABASE_FILE_ERROR", "必须指定数据库文件。"},

    { "ERROR_SUBMIT_FAILURE_TITLE", "加载数据提交失败" },
    { "ERROR_SUBMIT_SUCCESS_TITLE", "加载数据提交成功"},

    { "INVALID_LOAD_LOAD_TYPE_ERR" ,                   "指定的加载方法无效。"},
    { "INVALID_LOAD_ROWS_ERR"  ,                       "为加载设置行大小失败。指定了无效的行大小。"},
    { "INVALID_LOAD_BINDSIZE_ERR",                     "为加载设置绑定大小失败。指定了无效的绑定大小。"},
    { "INVALID_LOAD_READSIZE_ERR",                     "为加载设置读取大小失败。指定了无效的读取大小。"},
    { "INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR" ,  "为加载生成参数文件失败。指定了无效的控制文件。"},
 
    { "NO_EXECUTE_PERMISSION" ,                        "用户没有执行加载的权限。"},
    };
}
