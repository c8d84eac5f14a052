/*
 * Supplies the Simplified Chinese (zh_CN) strings for a reorganization and tablespace-conversion
 * wizard as key/value pairs. Java's ResourceBundle.getBundle selects a class by its locale suffix,
 * so this class is picked for the zh_CN locale. Callers then ask the bundle for a string by key.
 * The class holds one static table, and its only method hands that table to ListResourceBundle,
 * which builds the key lookup from it. Keys missing here are looked up in a parent bundle if one
 * has been set.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle implements handleGetObject and getKeys on top of getContents. The first key
 * request copies the pairs into a hash map, and later lookups read that map. A subclass therefore
 * only has to return the table. Key matching is exact and case-sensitive, so a caller asking for
 * "btn_ok" gets a MissingResourceException, not the "BTN_OK" text.
 */
public class ReorgMsg_zh_CN extends ListResourceBundle
{
    /**
     * Returns the contents of this bundle as an array of key/value pairs.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call sees the same rows.
        // ListResourceBundle reads it when it builds its lookup map on the first key request.
        // After that, lookups use the map, and changes made to the array later do not show through
        // getString. Each row must hold a non-null key and value, because building the map throws
        // NullPointerException on either.
        return contents;
    }

    /**
     * Every row is a two-element pair whose key is a String identifier and whose value is the
     * localized String, and each key appears once, because lookup goes through a map and a second
     * row with the same key would replace the first. Values containing {0} are MessageFormat
     * patterns, so the caller must format them to replace the placeholder: "最小值为: {0} KB。"
     * formatted with 64 yields "最小值为: 64 KB。". Values that end in ": " are prefixes that read
     * correctly only when text such as an exception message is appended. MANUAL, AUTO, the
     * ERR_LVL_ levels and SCHED_OPT_FORMAT stay in ASCII; the last one is a date pattern rather
     * than display text.
     */
    static final Object contents[][] = {
        // string literals
        { "STEP_TYPE",                  "类型" },
        { "STEP_OBJECTS",               "对象" },
        { "STEP_OPTIONS",               "选项" },
        { "STEP_SCRIPT",                "脚本" },
        { "STEP_SCHEDULE",              "调度" },
        { "STEP_TABLESPACE",            "表空间" },

        { "HDR_REORG_TYPE",             "重组对象: 类型" },
        { "HDR_REORG_OBJECTS",          "重组对象: 对象" },
        { "HDR_REORG_OPTIONS",          "重组对象: 选项" },
        { "HDR_REORG_SCRIPT",           "重组对象: 脚本" },
        { "HDR_REORG_SCHEDULE",         "重组对象: 调度" },

        { "HDR_OBJECTS_ADD",            "对象: 添加" },
        { "HDR_OBJECTS_BY_TYPE",        "对象: 按类型设置属性" },
        { "HDR_OBJECTS_SET_ATTR",       "对象: 设置属性" },
        { "HDR_CNVRT_TABLESPACE",       "本地管理表空间: 表空间" },
        { "HDR_CNVRT_OPTIONS",          "本地管理表空间: 对象" },
        { "HDR_CNVRT_SCRIPT",           "本地管理表空间: 脚本" },
        { "HDR_CNVRT_SCHEDULE",         "本地管理表空间: 调度" },

        { "HDR_CONFIRMATION",           "确认" },
        { "HDR_GEN_REORG_SCR",          "处理: 生成重组脚本" },
        { "HDR_GEN_CNVRT_SCR",          "处理: 生成表空间转换脚本" },
        { "HDR_SEARCH_SEL_TBSPC",       "搜索和选择: 表空间" },

        { "OVERVIEW",                   "概览"},
        { "OVERVIEW_MSG1",              "重组用于:"},
        { "OVERVIEW_MSG2",              "  - 重建破碎的索引"},
        { "OVERVIEW_MSG3",              "  - 重建破碎的表"},
        { "OVERVIEW_MSG4",              "  - 将对象重新定位到其它表空间"},
        { "OVERVIEW_MSG5",              "  - 重建具有最佳存储属性的对象"},
        { "REORG_OBJ_OR_TBSPC",         "可以重组单个方案对象, 也可以重组整个表空间。"},

        { "SELECT_REORG_TYPE",          "选择重组类型:"},
        { "SELECT_CNVRT_TBSPC",           "选择字典管理的表空间, 这些表空间将转换为本地管理。"},

        { "SCHEMA_OBJECTS",             "方案对象" },
        { "TABLESPACE",                 "表空间" },

        { "SELECTED_INSTR",             "此表包含要重组的方案对象。单击“添加”可将方案对象添加到表中。" },

        { "SELECT_TBSPC",               "选择要重组的表空间。" },
        { "NO_SCHEMA_OBJS",             "未选择任何对象" },
        { "NO_TABLESPACES",             "未找到任何表空间" },

        { "METHOD_HDR",                 "方法" },
        { "METHOD_INSTR",               "有些对象类型可以联机重组。联机重组可以使对象具有更高的可用性, 但重组速度会变慢。重组时是侧重速度还是侧重可用性?" },
        { "METHOD_SPEED",               "侧重速度 (脱机) - 不关心对象的可用性" },
        { "METHOD_AVAIL",               "侧重可用性 (联机) - 对象可用性比较重要" },
        { "METHOD_USE_ROWID",           "使用 ROWID 方法 - 在表中添加隐藏列" },

        { "SCR_TBSPC_HDR",              "暂存表空间" },
        { "SCR_TBSPC_INSTR",            "重组是在数据库内执行的, 要求有足够的空闲空间。暂存表空间用于在重组时临时存储对象。" },
        { "SCR_TBSPC_CURR",             "使用当前表空间" },
        { "SCR_TBSPC_NEW",              "使用暂存表空间" },
        { "SCR_TBSPC_REN",              "使用表空间重命名功能" },

        { "OBJ_PARS_HDR",               "对象参数" },
        { "OBJ_PARS_USE_PAR",           "在可能的情况下使用并行执行" },
        { "OBJ_PARS_PAR_DEGREE",        "并行度" },
        { "OBJ_PARS_PAR_DEFAULT",       "默认值" },
        { "OBJ_PARS_PAR_VALUE",         "值" },
        { "OBJ_PARS_NO_LOGGING",        "重建索引而不进行事件记录以便更快地重组" },
        { "OBJ_PARS_UPD_CBO",           "更新全部现有基于成本的优化程序统计信息" },
        { "OBJ_PARS_COMPUTE",           "根据所选对象的所有行计算统计信息" },
        { "OBJ_PARS_ESTIMATE",          "根据所选对象的部分行估计统计信息。此方法速度较快但统计信息的准确性会差一些。" },
        { "OBJ_PARS_ESTIMATE_PERCENTAGE","估计百分比" },
        { "OBJ_PARS_DEFAULT",           "默认值 - Oracle 确定合格统计信息的最佳样本大小" },
        { "OBJ_PARS_PERCENTAGE",        "百分比" },
        { "OBJ_PARS_SPEC_ROWS",         "指定重组具有 LONG 列的表时在提交之中插入的行数。" },
        { "OBJ_PARS_NUM_ROWS",          "行数" },

        { "SESS_PARS_HDR",              "会话参数" },

        { "SESS_PARS_WRK_SIZ_POL",      "工作区大小策略" },
        { "SESS_PARS_POL_MANUAL",       "MANUAL" },
        { "SESS_PARS_POL_AUTO",         "AUTO" },

        { "SESS_PARS_SRT_SIZ",          "排序区大小 (KB)" },
        { "SESS_PARS_SRT_SIZ_TIP",      "(排序区大小将对索引创建的性能产生重大影响。)" },
        { "SESS_PARS_MUL_RD_CNT",       "多块读取计数" },

        { "GEN_REORG_INSTR",            "单击“生成”可生成将执行重组的 SQL 脚本。" },
        { "GEN_CNVRT_INSTR",            "单击“生成”可生成将执行表空间转换的 SQL 脚本。" },

        { "IMPACT_REPORT",              "效果报告" },
        { "SCRIPT_SUMMARY",             "脚本概要" },
        { "SCRIPT_NAME",                "脚本名" },

        { "CREATE_INSTR",               "使用此页可以修改重组脚本名。可以选择在不提交作业来运行它的情况下创建脚本。为此, 请输入脚本文件名和主机身份证明, 然后单击“创建”。将在目标数据库节点上创建脚本。" },
        { "HOST_USERNAME",              "主机用户名" },
        { "HOST_PASSWORD",              "主机口令" },

        { "SCHED_REORG_INSTR",          "将提交作业来执行重组脚本。可以立即运行提交的重组作业或将其安排在以后的日期和时间运行。" },
        { "SCHED_CNVRT_INSTR",          "将提交作业来执行转换脚本。可以立即运行提交的转换作业或将其安排在以后的日期和时间运行。" },

        { "SCHED_JOB_NAME",             "作业名" },
        { "SCHED_JOB_NAME_DEF",         "重组" },
        { "SCHED_JOB_DESC",             "说明" },
        { "SCHED_OPT_HDR",              "调度选项" },
        { "SCHED_OPT_IMMED",            "立即运行" },
        { "SCHED_OPT_LATER",            "安排在以后运行" },
        { "SCHED_OPT_DATE",             "开始日期" },
        { "SCHED_OPT_FORMAT",           "MM/dd/yyyy" },
        { "SCHED_OPT_EXAMPLE",          "(示例 10/15/2002)" },
        { "SCHED_OPT_TIME",             "开始时间" },
        { "SCHED_OPT_AM",               "AM"},
        { "SCHED_OPT_PM",               "PM"},

        { "SCHED_HOST_CRED_HDR",        "主机身份证明" },
        { "SCHED_DB_CRED_HDR",          "数据库身份证明" },
        { "SCHED_USERNAME",             "用户名" },
        { "SCHED_PASSWORD",             "口令" },

        { "SEARCH",                     "搜索" },
        { "TYPE",                       "类型" },
        { "ALL_TYPES",                  "所有类型" },
        { "TABLES",                     "表" },
        { "INDEXES",                    "索引" },
        { "TABLE_PARTS",                "表分区" },
        { "INDEX_PARTS",                "索引分区" },
        { "SCHEMA",                     "方案" },
        { "OBJECT_NAME",                "对象名" },
        { "SIZE",                       "大小 (KB)" },
        { "NO_OBJECTS_FOUND",           "未找到任何对象" },

        { "BY_TYPE_INSTR",              "可以指定两组基于类型的属性: 一组适用于所有所选的表, 表分区和表子分区; 另一组适用于所有所选的索引, 索引分区和索引子分区。" },
        { "BY_TYPE_TIP",                "如果为单个对象设置, 则在此指定的属性将覆盖那些属性。可以在按类型设置属性后再设置单个对象的属性。"},
        { "BY_TYPE_TABLES",             "用于表, 表分区和表子分区的目标表空间" },
        { "BY_TYPE_INDEXES",            "用于索引, 索引分区和索引子分区的目标表空间" },
        { "BY_TYPE_TBSPC_CURR",         "将对象留在当前表空间中" },
        { "BY_TYPE_TBSPC_NEW",          "将对象重新定位到其它表空间" },

        { "OBJ_ATTR_GENERAL",           "一般信息" },
        { "OBJ_ATTR_STORAGE",           "存储" },
        { "OBJ_ATTR_DEP_OBJS",          "相关段" },
        { "OBJ_ATTR_INSTR",             "这些页显示了可以在重组时修改的对象属性。请更改属性并单击“确定”。" },

        { "OBJ_ATTR_GEN_TIP",           "可以在重组时将对象或其相关段从当前表空间重新定位到其它表空间。" },
        { "OBJ_ATTR_DEP_TIP",           "相关段表空间的区管理类型和段空间管理类型将决定启用哪些属性。" },
        { "OBJ_ATTR_TBSPC_CURR",        "将对象留在当前表空间中" },
        { "OBJ_ATTR_TBSPC_NEW",         "将对象重新定位到其它表空间" },

        { "OBJ_ATTR_IOT_ATTRS",         "IOT 属性" },
        { "OBJ_ATTR_PCT_THRESHOLD",     "索引块空间保留阈值 (%)" },
        { "OBJ_ATTR_ENABLE_KEY_COMP",   "启用键压缩" },
        { "OBJ_ATTR_PREFIX_LENGTH",     "键压缩前缀长度" },
        { "OBJ_ATTR_INCLUDING_COL",     "INCLUDING 列" },
        { "OBJ_ATTR_OVERFLOW_SEG",      "溢出段" },

        { "OBJ_ATTR_LOB_COLUMNS",       "LOB 列" },
        { "OBJ_ATTR_SUBPARTITIONS",     "子分区" },

        { "ATTRIBUTES",                 "属性" },

        { "REORG_TBSPC_ATTR_INSTR",     "此页显示了可以在重组时修改的表空间属性。请更改属性并单击“确定”。" },
        { "CNVRT_TBSPC_ATTR_INSTR",     "此页显示了在将表空间从字典管理转换为本地管理时可以指定的表空间属性。请更改属性并单击“确定”。" },

        { "TABLESPACE_NAME",            "表空间名" },
        { "TABLESPACE_TYPE",            "类型" },
        { "EXTENT_MGMT",                "区管理" },
        { "EXTENT_ALLOC",               "区分配" },

        { "GEN_REORG_SCR_INFO",         "正在生成重组脚本。" },
        { "GEN_CNVRT_SCR_INFO",         "正在生成表空间转换脚本。" },

        { "MIN_TO_COMPLETE",            "这可能需要 15 分钟才能完成。" },
        { "IN_PROGRESS",                "正在进行中。" },

        { "SELECT_TBSPC_INSTR",         "要查找表空间, 请在搜索字段中输入全部或部分表空间名, 然后单击“开始”。要查看所有表空间的列表, 请清除该字段并单击“开始”。" },
        { "SELECT_TBSPC_SEARCH",        "搜索" },
        { "SELECT_TBSPC_RESULTS",       "结果" },
        { "SELECT_TBSPC_SEARCH_BY",     "搜索依据" },

        { "REORG_JOB_SUBMITTED",        "已提交重组作业。" },
        { "REORG_JOB_INSTR",            "单击“查看作业”可查看提交的作业。单击“确定”可返回到开始点。" },

        { "BTN_OK",                     "确定" },
        { "BTN_GO",                     "开始" },
        { "BTN_CANCEL",                 "取消" },
        { "BTN_ADD",                    "添加" },
        { "BTN_SET_ATTR_BY_TYPE",       "按类型设置属性" },
        { "BTN_SET_ATTR",               "设置属性" },
        { "BTN_REMOVE",                 "移去" },
        { "BTN_SUBMIT",                 "提交作业" },
        { "BTN_GENERATE",               "生成" },
        { "BTN_PRINTABLE_PAGE",         "可打印页" },
        { "BTN_CREATE",                 "创建" },
        { "BTN_SEARCH",                 "搜索" },
        { "BTN_SELECT",                 "选择" },
        { "BTN_VIEW_JOB",               "查看作业" },

        { "COL_TABLESPACE",             "表空间" },
        { "COL_NAME",                   "名称" },
        { "COL_TYPE",                   "类型" },
        { "COL_EXTENT_MGMT",            "区管理" },
        { "COL_SEGMENT_MGMT",           "段管理" },

        { "COL_CURR_TBSPC",             "当前表空间" },
        { "COL_CURR_EXT_MGMT",          "当前区管理" },
        { "COL_CURR_SEG_MGMT",          "当前段管理" },

        { "COL_DEST_TBSPC",             "目标表空间" },
        { "COL_DEST_EXT_MGMT",          "目标区管理" },
        { "COL_DEST_SEG_MGMT",          "目标段管理" },

        { "COL_SIZE",                   "大小 (KB)" },
        { "COL_MODIFIED",               "已修改" },
        { "COL_PARTITIONED",            "已分区" },
        { "COL_IOT",                    "IOT" },
        { "COL_CLUSTERED",              "聚簇" },
        { "COL_FREE_SPACE",             "空闲空间 (%)" },
        { "COL_USED_SPACE",             "已用空间百分比" },
        { "COL_INIT_TRANS",             "初始事务处理数" },
        { "COL_MAX_TRANS",              "最大事务处理数" },
        { "COL_INIT_EXT_SIZE",          "初始区大小 (KB)" },
        { "COL_NEXT_EXT_SIZE",          "下一个区大小 (KB)" },
        { "COL_EXT_INCR_SIZE",          "区增量大小 (%)" },
        { "COL_MIN_EXTENTS",            "最小区数" },
        { "COL_MAX_EXTENTS",            "最大区数" },
        { "COL_FREE_LISTS",             "空闲列表" },
        { "COL_FREE_LIST_GRPS",         "空闲列表组" },
        { "COL_CHUNK",                  "块" },
        { "COL_PCTVERSION",             "PCTVERSION" },
        { "COL_STORE_IN_ROW",           "在行中存储" },

        { "MSG_SCRIPT_GEN_EXC",         "生成脚本时出现异常错误: " },
        { "MSG_DEP_OBJ_UPD_PROB",       "更新相关段时出现问题" },
        { "MSG_NO_SCHEMA_OBJ_SEL",      "未选择任何方案对象。请单击“添加”选择要重组的方案对象。" },
        { "MSG_NO_SCRATCH_TBSPC1",      "未指定任何暂存表空间。请指定暂存表空间或选择 '使用当前表空间'" },
        { "MSG_NO_SCRATCH_TBSPC2",      "未指定任何暂存表空间。在重组表空间时必须指定一个暂存表空间。" },
        { "MSG_SCRIPT_FILE_EXISTS",     "指定的脚本文件名已存在。" },
        { "MSG_NO_IMPACT_REPORT",       "未生成效果报告和脚本概要。请单击“生成”来生成它们, 然后继续。" },
        { "MSG_OBJ_SEARCH_SQL_EXC",     "方案对象搜索查询出现 SQL 异常错误: " },
        { "MSG_NO_SCHEMA_OBJ_TO_ADD",   "未选择要添加到列表进行重组的方案对象。请指定搜索标准, 单击“搜索”并从表中选择对象。" },
        { "MSG_NO_REORG_BEAN",          "无可用的重组 bean。" },
        { "MSG_ADMIN_OBJ_EXC",          "AdminObjectException: " },
        { "MSG_SQL_EXC",                "SQLException: " },
        { "MSG_UNKNOWN_OBJ_TYPE",       "未知对象类型。" },
        { "MSG_NO_CHANGE_TBSPC_ATTR",   "在重组字典管理的表空间时, 无法更改表空间属性。" },
        { "MSG_REORG_GEN_EXC",          "ReorgGeneralException: " },
        { "MSG_CM_UTIL_ASSERT_EXC",     "CMUtilAssertionException: " },
        { "MSG_TRDB_ACCESS_EXC",        "TRDBAccessException: " },
        { "MSG_HOST_CRED_NOT_VALID",    "主机身份证明无效。" },

        { "MSG_SCRIPT_DIR_NOT_CREATED", "无法创建指定的脚本文件目录。" },
        { "MSG_SUBMIT_JOB_EXC",         "提交作业时出现异常错误: " },
        { "MSG_SCRIPT_EXISTS",          "指定的脚本文件名已存在。" },
        { "MSG_NO_SCRIPT_DIR",          "指定的脚本文件目录不存在。" },
        { "MSG_DIR_NOT_CREATED",        "无法创建指定的目录。" },
        { "MSG_CREATE_SCRIPT_EXC",      "创建脚本时出现异常错误: " },

        { "MSG_SCRIPT_GEN",             "已生成脚本" },
        { "MSG_AVAIL_OBJ",              "可用对象" },
        { "MSG_SCRIPT_NAME",            "Reorganize_" },
        { "MSG_SCRIPT_GEN_CANCEL",      "已取消生成脚本。将立即返回上一页。请稍等。" },
        { "MSG_NO_REORG_OBJ",           "重组对象不可用。" },
        { "MSG_UNKNOWN_TABLESPACE",     "未知表空间" },
        { "HDR_TABLESPACE_SET_ATTR",    "表空间: 设置属性" },
        { "MSG_NO_SCRATCH_TBSPC3",      "未指定任何暂存表空间。在转换表空间时必须指定一个暂存表空间。" },
        { "MSG_INV_PARALLEL_DEGREE",    "并行度的值无效。此值必须介于 0 到 100 之间。" },
        { "MSG_INV_CBO_PERCENTAGE",     "CBO 统计信息估计百分比的值无效。此值必须介于 1 到 99 之间。" },
        { "MSG_INV_NUM_COMMIT_ROWS",    "两次提交间要写入的行数值无效。此值必须大于 0。" },
        { "MSG_INV_SORT_AREA_SIZE",     "排序区大小的值无效。最小值为: {0} KB。" },
        { "MSG_REORG_OBJ_NOT_AVAIL",    "重组对象不可用 - 重新启动向导并重试。" },

        { "MSG_SCRIPT_GEN_WARNING",     "生成脚本时出现警告。有关详细资料, 请参阅效果报告。" },
        { "MSG_SCRIPT_GEN_RSRC_WARNING","生成脚本时出现资源警告。有关详细资料, 请参阅效果报告。" },
        { "MSG_SCRIPT_GEN_ERROR",       "生成脚本时出现错误。有关详细资料, 请参阅效果报告。" },
        { "MSG_EXC_GETTING_IMPACT_RPT", "TRDBAccessException 正在获取效果报告或脚本概要: {0}" },
        { "MSG_SCRIPT_GEN_FAILED",      "生成脚本失败。" },
        { "MSG_SCRIPT_GEN_FAILED_EXC",  "生成脚本失败, 出现异常错误: {0}" },
        { "MSG_SCRIPT_GEN_UNKNOWN_STATUS", "未知的生成脚本完成状态: {0}"},
        { "MSG_INV_UNIFORM_EXT_SIZE",   "统一区大小的值无效。最小值为: {0} KB。" },

        { "HDR_SEARCH_SEL_SCHEMA",      "搜索和选择: 方案" },
        { "SELECT_SCHEMA_INSTR",        "要查找方案, 请在搜索字段中输入全部或部分方案名, 然后单击“开始”。要查看所有方案的列表, 请清除该字段并单击“开始”。" },
        { "NO_SCHEMAS",                 "未找到任何方案" },
        { "CANNOT_REORG_TBSPC",         "无法重组所选表空间。Oracle 不支持下列表空间的重组: SYSTEM, SYSAUX (10i 或更高版本), 临时, 还原, 脱机或只读表空间。" },
        { "CANNOT_CNVRT_TBSPC",         "无法转换所选表空间。Oracle 不支持下列表空间的转换: SYSTEM, 临时, 脱机或只读表空间。" },

        { "SQLEXC_TBSPC_INFO",          "获取表空间信息时出现 SQL 异常错误: " },
        { "SQLEXC_TBSPC_SEARCH",        "表空间搜索查询出现 SQL 异常错误: " },
        { "SQLEXC_ADD_SEL",             "将选项添加到“所选”时出现 SQL 异常错误: " },

        { "HDR_WARNING",                "警告" },
        { "HDR_ERROR",                  "错误" },
        { "NOT_DICTIONARY_MGMT",        "所选表空间不是字典管理的。请选择一个字典管理的表空间。" },

        { "INT_ERR_JOB",                "提交作业时出现内部错误。请单击“取消”按钮退出向导, 然后重新开始。可能需要注销数据库和 Enterprise Manager。" },
        { "DUPL_JOB_NAME",              "具有指定名称的作业已存在。作业名必须唯一。请输入其它作业名。" },
        { "SQLEXC_JOB",                 "提交作业时出现 SQL 异常错误: " },
        { "ERROR_JOB",                  "提交作业时出错。请确保主机身份证明有效并确保它们指定这样的帐户: 此帐户具有足够的权限, 可以对要创建脚本的目录执行写操作。" },
        { "NO_DBA_ROLE",                "您不具有 DBA 角色。您可以继续, 但不具有执行重组脚本所需的权限。有关详细信息, 请单击“帮助”。" },
        { "REORG_NEED_SEL_DCT",         "数据库帐户不具有 SELECT ANY DICTIONARY 权限。该权限是重组对象所必需的。" },
        { "REORG_NEED_SEL_CAT",         "数据库帐户不具有 SELECT_CATALOG_ROLE。该角色是重组对象所必需的。" },
        { "CNVRT_NEED_SEL_DCT",         "数据库帐户不具有 SELECT ANY DICTIONARY 权限。该权限是“本地管理表空间”所必需的。" },
        { "CNVRT_NEED_SEL_CAT",         "数据库帐户不具有 SELECT_CATALOG_ROLE。该角色是“本地管理表空间”所必需的。" },
        { "SQLEXC_SEL_CATDCT",          "检查 SELECT_CATALOG_ROLE (8.1.7) 或 SELECT ANY DICTIONARY 权限 (9i 或更高版本) 时出现 SQL 异常错误: " },
        { "SQLEXC_DBA_ROLE",            "检查 DBA 角色时出现异常错误: " },

        { "INT_ERR_SCR",                "创建脚本时出现内部错误。请单击“取消”按钮退出向导, 然后重新开始。可能需要注销数据库和 Enterprise Manager。" },
        { "ERROR_SCR",                  "创建脚本时出错。请确保脚本文件名有效并确保此目录存在。请确保主机身份证明有效并确保它们指定这样的帐户: 此帐户具有足够的权限, 可以对要创建脚本的目录执行写操作。" },
        { "ERR_HOST_CREDS1",            "验证主机身份证明时出错。请确保身份证明有效并确保它们指定这样的帐户: 此帐户具有足够的权限, 可以对要创建重组脚本的目录执行写操作。身份证明验证错误: " },
        { "ERR_HOST_CREDS2",            "验证主机身份证明时出错。可能需要单击“取消”按钮退出向导, 然后重新开始。" },
        { "ERR_FILE_CHECK",             "检查脚本文件是否存在时出错。请更正错误并重试。错误消息: " },
        { "DUPL_FILE_NAME",             "具有指定脚本文件名的文件已存在。请指定其它文件名或目录。" },
        { "ERR_DIR_CHECK",              "检查脚本文件目录是否存在时出错。请更正错误并重试。错误消息: " },
        { "ERR_DIR_CREATE1",            "试图创建脚本文件目录时出错。请更正错误并重试。错误消息: " },
        { "ERR_DIR_CREATE2",            "无法创建脚本文件目录。请尝试其它目录。请确保主机身份证明指定对此目录具有写访问权限的帐户。" },
        { "SCRIPT_CREATED",             "脚本已创建。" },
        { "ERR_DB_CONN_DESC",           "无法获取数据库的连接描述符。请单击“取消”按钮退出向导, 然后重新开始。" },
        { "SCR_GEN_EXC",                "生成脚本时出现异常错误: " },
        { "SCR_GEN_INPUT_EXC",          "生成脚本时出现输入异常错误: " },
        { "SCR_GEN_BACKEND_EXC",        "生成脚本时出现后端异常错误: " },
        { "SCR_GEN_SQL_EXC",            "生成脚本时出现 SQL 异常错误: " },

        { "IR_MOST_SERIOUS_MSG",        "最严重消息的严重性" },
        { "IR_SCR_GEN_STARTED",         "开始生成" },
        { "IR_SCR_GEN_COMPLETED",       "生成结束" },
        { "IR_SCR_GEN_SUMMARY",         "脚本生成概要" },
        { "IR_SCR_GEN_INFO",            "脚本生成信息" },
        { "IR_SCR_GEN_INFO_TIP",        "下表提供了生成脚本时所检查的对象和资源的信息, 列出了检测到的所有警告或错误的详细资料。" },
        { "IR_OBJECT_TYPE",             "对象类型" },
        { "IR_OBJECT_NAME",             "对象名" },
        { "IR_MESSAGE_SEVERITY",        "消息严重性" },
        { "IR_MESSAGE_TYPE",            "消息类型" },
        { "IR_MESSAGE",                 "消息" },

        { "ERR_LVL_UNKNOWN",            "未知: " },
        { "ERR_LVL_NO_ERROR",           "NO ERRORS" },
        { "ERR_LVL_INFORMATION",        "INFORMATION" },
        { "ERR_LVL_WARNING",            "WARNING" },
        { "ERR_LVL_RESOURCE_WARNING",   "RESOURCE WARNING" },
        { "ERR_LVL_ERROR",              "ERROR" },

        { "CLICK_NEXT",                 "单击“下一步”开始生成脚本, 此操作需要一些时间, 具体取决于已经选择的对象和选项。 必要时可以取消脚本生成。脚本生成完成后, 向导将进入“效果报告”步骤。" },

        { "NEED_SCRIPT_NAME",           "必须指定脚本名。" },
        { "HOST_CRED_ERROR",            "验证主机身份证明时出错。" },
        { "SCRIPT_CREATE_EXC",          "创建脚本时出现异常错误: " },
        { "SCRIPT_SAVED_TARGET",        "保存到目标主机上的脚本: " },
        { "SCRIPT_SAVED_OMS",           "保存到 OMS 主机上的脚本: " },

        { "UNKNOWN_SCRIPT_OPTION",      "未知的保存脚本或查看脚本选项。" },

        { "NO_TARGET_NAME",             "目标名不可用。没有目标名向导无法继续。请稍后重试。" },
        { "NO_TARGET_PROPS",            "无法从资料档案库中检索目标属性。没有这些属性向导无法继续。目标名: " },
        { "WIZARD_CANNOT_CONTINUE",     "向导没有足够的信息, 无法继续。重新启动向导, 然后重试。" },

        { "STEP_REVIEW",                "复查" },
        { "SCRIPT",                     "脚本" },
        { "SCRIPT_INFO",                "脚本概要是数据库命令的列表, 在重组所选对象时要使用这些命令。完整的脚本是 PL/SQL 脚本, 它包含重组时必需的函数, 过程和其它命令。完整的脚本将在提交作业时创建, 并且将由作业来执行以实现重组。" },
        { "FULL_SCRIPT",                "完整的脚本" },
        { "NO_SCRIPT_SUMMARY",          "没有可用的脚本概要。有关问题的信息, 请查看效果报告。" },
        { "NO_SCRIPT",                  "没有可用的脚本。有关问题的信息, 请查看效果报告。" },
        { "SAVE_FULL_SCRIPT",           "保存完整的脚本" },
        { "SAVE_FULL_SCRIPT_OMS",       "在 OMS 主机上保存完整的脚本" },
        { "SAVE_FULL_SCRIPT_TARGET",    "在目标主机上保存完整的脚本" },
        { "JOB_SCHEDULE",               "作业调度" },
        { "VIEW",                       "查看" },
        { "SCRIPT_LOCATION",            "脚本位置" },
    };

}
