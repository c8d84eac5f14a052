/*
 * Supplies the Simplified Chinese text for a network service management interface as key and value
 * pairs: column titles, tab names, wizard descriptions, search operators, import and
 * connection-test progress text, and error messages. The class holds no state apart from the
 * static table, and its single method hands that table to ListResourceBundle, which does all
 * lookup. Some values, such as NET_SRVC_HDR_EDIT or IMPORT_PROCESS_DETAIL, carry numbered
 * placeholders like {0} and {1} in the style of java.text.MessageFormat. The bundle returns them
 * unformatted, so whoever fetches the string must supply the arguments in that numbered order.
 */
package oracle.sysman.db.rsc.net.srvc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the zh_CN suffix on the base name ServiceMsg when
 * asked for the Simplified Chinese locale. If a bundle with a more general name such as
 * ServiceMsg_zh or ServiceMsg is also found, it becomes the parent, and any key missing from this
 * table is looked up there. Adding a key here therefore changes only the Chinese text. A key that
 * no bundle in the chain defines makes getString throw MissingResourceException.
 */
public class ServiceMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it builds its lookup table, which happens lazily on
   * the first key request, and loads each row into a map. Each row must hold exactly a String key
   * at index 0 and its value at index 1. A null key or value makes that load throw
   * NullPointerException. If the same key appears twice, the later row overwrites the earlier one,
   * and no error is raised.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. It is read once per bundle instance, so
    // edits to the table take effect only through the source, not at run time.
    return contents;
  }

  /**
   * Rows are grouped by screen, and the inline comments mark where each group starts; the order of
   * rows has no effect on lookup. Placeholder numbers inside a value need not appear in ascending
   * order. For example, NET_SERVICE_NAMING_HINT_TEXT uses {1}, then {0}, then {2}, so that the
   * Chinese word order reads naturally while the caller keeps passing its arguments in fixed
   * positions. Embedded \n sequences, as in TEST_FAIL, produce real line breaks in the log text.
   * Quoted names are written as \" inside the Java literal.
   */
  static final Object[][] contents
  = {
    {"DETAIL","地址详细资料"},
    {"TYPE","类型"},
    { "NET_SERVICE_NAME_COL","Net 服务名"},
    {"CONNECT_DETAIL_COL","详细资料"},
    {"HOST_COL","主机"},
    {"DEST_VALUE_COL","标识值"},
    {"DEST_TYPE_COL","标识类型"},
    {"DB_SERVICE_NAME_COL","数据库服务名"},
    {"ALIAS_NAME_COL","Net 服务别名"},
    {"CONTEXT_COL","Oracle Context"},
    {"REF_NAME_COL","引用的服务名"},
    {"CONNECT_COL","目标"},
    {"CONN_DETAIL_COL","地址"},
    {"LDAP_LOGIN_TITLE","Net 服务管理: 目录服务器登录"},
    {"LDAP_LOGIN_DESC","输入连接到目录服务器所使用的用户名和口令。"},
    {"LDAP_SERVICES_HDR","{0}: {1}"},
    {"TNSNAMES_SERVICES_HDR","{0}: {1}"},
    {"NET_SERVICE_TAB","Net 服务名"},
    {"DB_SERVICE_TAB","数据库服务"},
    {"ALIAS_TAB","Net 服务别名"},
    {"GENERAL_TAB","一般信息"},
    {"ADVANCE_TAB","高级"},
    {"NET_SERVICE_NAME_FIELD","Net 服务名"},
    {"NO_NAME","字段不能为空。"},
    {"DB_SERVICE_NAME_FIELD","数据库服务名"},
    {"SERVICES_HEADER","服务"},
    {"SERVICE_DETAIL_HEADER","数据库信息"},
    {"USE_SERVICE_NAME","使用服务名"},
    {"SERVICE_NAME","服务名"},
    {"WIZ_SERVICE_NAME","(Oracle8i 或更高版本) 服务名"},
    {"NO_VALID_SERVICE_NAME","指定有效的服务名。"},
    {"SID_FULL","Oracle 系统标识符 (SID)"},
    {"USE_SID","使用 SID"},
    {"SID","SID"},
    {"WIZ_SID","(Oracle8 或更低版本) SID"},
    {"NO_VALID_SID","请指定有效的 SID。有效的 SID 最多可包含 8 个字符 (包括数字)。"},
    {"CONNECTION_TYPE","连接类型"},
    {"DB_DEFAULT_CONN_TYPE","数据库默认设置"},
    {"DEDICATED_CONN_TYPE","专用服务器"},
    {"SHARED_CONN_TYPE","共享服务器"},
    {"DB_DEFAULT_CONN_TYPE_TIP","将根据数据库默认设置处理请求。"},
    {"DEDICATED_CONN_TYPE_TIP","将由专用服务器处理请求。"},
    {"SHARED_CONN_TYPE_TIP","将由共享服务器处理请求。"},
    {"CONN_TYPE_DESC","选择是进行共享服务器数据库连接还是进行专用服务器数据库连接。"},
    {"SERVICE_ADDR_HEADER","地址"},
    {"ADDNAL_SRVS_SETTINGS","附加服务设置"},
    {"INSTANCE_NAME","例程名"},
    {"SDU","会话数据单元大小 (字节)"},
    {"USE_FOR_HETER_SRVC","用于异种服务"},
    {"RDB_SETTINGS", "Oracle Rdb 数据库设置"},
    {"TYPE_OF_SRVC","服务类型"},
    {"GLOBAL_DB_NAME","全局数据库名"},
    {"RDB_DB","Rdb 数据库"},
    {"SID_OR_SRVC_NAME_DESC","要标识数据库或服务, 必须提供其服务名 (推荐) 或 Oracle 系统标识符 (SID)。服务名通常是由数据库名和域名组成的全局数据库名。"},
    {"NET_SRVC_HDR_CREATE","创建 Net 服务名"},
    {"NET_SRVC_HDR_EDIT","编辑 Net 服务名: {0}"},
    {"DB_SRVC_HDR_CREATE","创建数据库服务名"},
    {"DB_SRVC_HDR_EDIT","编辑数据库服务名: {0}"},
    {"ALIAS_HDR_CREATE","创建 Net 服务别名"},
    {"ALIAS_HDR_EDIT","编辑 Net 服务别名: {0}"},
    {"CONNECT_DATA_PAGE_HDR_CREATE","创建目标"},
    {"SID_PAGE_HDR_EDIT","编辑 SID: {0}"},
    {"SERVICE_NAME_PAGE_HDR_EDIT","编辑服务名: {0}"},
    {"ADD_ADDRESS","添加地址"},
    {"NO_ADDRESS","Net 服务名必须至少具有一个地址。"},
    {"TITLE_NET_SRVC_NAME","Net 服务名"},
    {"TITLE_PROTOCOL","协议"},
    {"TITLE_PROTOCOL_DETAILS","协议设置"},
    {"TITLE_SERVICE","服务"},


    // keys used for entering Services

    {"NET_SERVICE_NAME_DESC","要通过网络访问 Oracle 数据库或其它服务, 必须使用 Net 服务名。此向导将帮助您创建 Net 服务名。\n\n请输入要用来访问数据库或服务的名称。此名称可以是您选择的任何名称。"},
    {"PROTOCOL_DESC","要通过网络与数据库通信, 需要使用网络协议。请选择将用于要访问数据库的协议。"},
    {"PROTOCOL_SETTINGS_HOST_DESC","要使用 TCP/IP 协议与数据库通信, 请输入数据库所在计算机的 TCP/IP 主机名。"},
    {"PROTOCOL_SETTINGS_PORT_DESC","还必须提供 TCP/IP 端口号。Oracle 数据库使用的端口号通常是 1521。一般情况下, 不需要指定其它端口号。"},
    {"PROTOCOL_SETTINGS_SERVER_DESC","要使用命名管道协议与数据库通信, 请输入数据库所在计算机的名称。"},
    {"PROTOCOL_SETTINGS_PIPE_DESC","还必须提供管道名。Oracle 数据库使用的管道名通常是 ORAPIPE。一般情况下, 不需要指定其它管道名。 "},
    {"PROTOCOL_SETTINGS_IPC_DESC","要使用 IPC 与此计算机上的数据库通信, 必须提供 IPC 键值。请输入要访问数据库的键值。"},
    {"SERVICE_DESC","要标识数据库或服务, 对于 Oracle8i 8.1 或更高版本必须提供服务名, 对于 Oracle8 8.0 数据库版本则提供 Oracle 系统标识符 (SID)。用于 Oracle8i 或更高版本数据库的服务名通常是由数据库名和域名组成的全局数据库名。"},

  // keys used for search

    {"ADV_SEARCH_HINT","如果按 {0}, {1}, {2} 搜索或使用 {3} 而不是 {4}, 执行搜索操作的时间会更长。"},
    {"SIMPLE_SEARCH_HINT","如果使用 {0} 而不是 {1}, 执行搜索操作的时间会更长。"},
    {"NET_SERVICE_NAMING","Net 服务命名"},
    {"NET_SERVICE_NAMING_HINT_TEXT","当为 {1} 选择 \"{0}\" 时, 将忽略 {2} 搜索标准。"},
    {"NET_SERVICE_NAMING_HINT_TEXTS","当为 {1} 选择 \"{0}\" 时, 将忽略 {2} 和 {3} 搜索标准。"},
    {"ALIAS","Net 服务别名"},
    {"NET_SERVICE","Net 服务"},
    {"DB_SERVICE","数据库服务"},
    {"NAME","Net 服务名"},
    {"DOMAIN","域"},
    {"ORACLE_CONTEXT","Oracle Context"},
    {"HOST_SEARCH","主机"},
    {"SID_SEARCH","Oracle 系统标识符 (SID)"},
    {"SERVICE_NAME_SEARCH","服务名"},
    {"DISPLAY_FORMAT","结果显示格式"},
    {"DISPLAY_FORMAT_HINT_TEXT","要快速搜索, 推荐使用 \"{0}\" {1}。"},
    {"NAMES_ONLY_FORMAT","仅名称"},
    {"DETAILED_FORMAT","详细"},
    {"SUMMARY_FORMAT","概要"},
    {"NOT_PRESENT","不在命名中"},
    {"ANY","任意"},
    {"CONTAINS","包含"},
    {"MATCHES","完全匹配"},
    {"NOT_CONTAIN","不包含"},
    {"NOT_MATCH","不匹配"},
    {"LESS_THAN","小于"},
    {"LESS_THAN_EQUAL_TO","小于等于"},
    {"GREATER_THAN","大于"},
    {"GREATER_THAN_EQUAL_TO","大于等于"},
    {"STARTS_WITH","开头为"},
    {"NOT_START_WITH","开头不为"},
    {"OID","Oracle Internet Directory Server"},
    {"CHANGE_USER","更改用户"},
    {"ERROR_LOADING","检索条目时出错。"},

    // ITE keys - Alias

    {"CREATE_NET_SERVICE_NAME","创建 Net 服务名"},
    {"CREATE_ALIAS","创建 Net 服务别名"},
    {"ALIAS_NAME","Net 服务别名"},
    {"ALIAS_SERVICE_HDR","引用的服务详细资料"},
    {"ALIAS_SERVICE_DESC","以下是用于此 Net 服务别名的 Net 服务名或数据库服务。"},
    {"REF_SERVICE_NAME","引用的服务名"},

    // keys - Advanced Tab

    {"FAILOVER_LOAD_BALANCE_HDR","连接时故障转移和客户机负载平衡"},
    {"FAILOVER_LOAD_BALANCE_DESC","配置在连接到服务时, 是随机尝试地址还是按顺序尝试地址。只有在配置了多个地址的情况下, 此设置才适用。"},
    {"EACH_ADDR_IN_ORDER","按顺序尝试每个地址, 直到有一个地址成功"},
    {"EACH_ADDR_RANDOM","随机尝试每个地址, 直到有一个地址成功"},
    {"ONE_ADDR_RANDOM","尝试一个随机选择的地址"},
    {"EACH_ADDR_UNTIL_REACH","按顺序使用每个地址, 直到达到目标"},
    {"USE_FIRST_ADDR","仅使用第一个地址"},
    {"NET8_OPTIONS","使用与 Net8 8.0 客户机兼容的选项"},

    {"ERROR_TITLE","错误"},
    {"UPDATE_TITLE","更新消息"},
    {"CREATION_TITLE","创建消息"},

    {"CREATION_MSG","已创建 {0} \"{1}\""},
    {"UPDATE_MSG","已更新 {0} \"{1}\""},
    {"ACTION_MSG","{0} 成功。"},


    // keys - import service names

    {"IMPORT_SRVCS","将 Net 服务名导入到目录服务器"},
    {"NO_FILE_FOR_IMPORT","在 {1} 处未找到用于 Net 服务名的 {0} 文件, 无法导入到目录服务器。"},
    {"DESTINATION_DIRECTORY_HDR","Oracle Internet Directory Server 目标"},
    {"CHANGE_CONTEXT","更改 Oracle Context"},
    {"IMPORT_NET_SERVICES_HDR","要导入的 Net 服务名"},
    {"IMPORT","导入"},
    {"LOCAL_NAME","tnsnames.ora 文件中的名称"},
    {"NAME_IN_LDAP","Oracle Internet Directory Server 中的名称"},
    {"SEL_NET_SERVICES_TO_ADD_HDR","添加要导入的 Net 服务名"},
    {"SEL_NET_SERVICES_TO_ADD_DESC","这些是来自 {0} 处 tnsnames.ora 文件的 Net 服务名。请选择要导入的 Net 服务名。"},
    {"NET_SERVICE_ADD_BTN_DESC","单击“添加”可添加来自 tnsnames.ora 文件的 Net 服务名。"},
    {"IMPORT_DESC","使用此页可以将本地 tnsnames.ora 文件中的 Net 服务名导入到目录服务器的 Oracle Context 中。此次导入使用的本地 tnsnames.ora 文件位于 {0}。"},
    {"INVALID_NAME_FOR_LDAP","目录服务器中的名称不能包含点 (.) 字符。请更正此错误。"},
    {"DUPLICATE_NAMES","要从 tnsnames.ora 文件导入到目录服务器中的名称重复。请解析 tnsnames.ora 文件中的名称。"},
    {"INVALID_NAME_FOR_LDAP_KEY","目录服务器名无效"},
    {"DUPLICATE_NAMES_KEY","目录服务器名重复"},
    {"IMPORT_OPERATION_NAME","将 Net 服务名导入到目录服务器"},
    {"IMPORT_PROCESS_NAME","将 Net 服务名导入到目录服务器"},
    {"IMPORT_PROCESSING_DESC","正在导入 Net 服务名。"},
    {"IMPORT_PROCESS_DESC","正在导入 Net 服务名。"},
    {"IMPORT_PROCESS_DETAIL","正在将从 {0} 处本地 tnsnames.ora 文件中选择的 Net 服务名导入到目录服务器 {2} 的 Oracle Context \"{1}\" 中。这需要几分钟的时间。"},
    {"DS_INIT_FAILED","无法初始化数据存储区。"},
    {"VIEW_DETAIL","查看详细资料"},
    {"NSN_IMPORTED","作为 \"{1}\" 导入的 Net 服务名 \"{0}\""},
    {"IMPORT_ACTION","将 Net 服务名导入到目录"},
    {"NSN_IMPORT_FAILED","Net 服务名 \"{0}\" 的导入失败。详细资料: \n{1}"},
    {"IMPORT_FAILED_DETAIL","无法导入 {0} 个 Net 服务名。"},
    {"IMPORTING_DONE","导入完成。"},

    // keys - test connection

    {"TEST_PROCESS_NAME","测试连接"},
    {"TEST_PROCESSING_DESC","正在测试连接。"},
    {"TEST_PROCESS_DESC","正在测试与 Net 服务名 {0} 的连接。"},
    {"TEST_CONN_BTN","测试连接"},
    {"CONN_TEST_HDR","测试与 Net 服务名 {0} 的连接"},
    {"TEST_CONN_RESULT_TITLE","测试结果"},
    {"TEST_SUCC_MSG","测试成功。有关详细资料, 请查看日志。"},
    {"TEST_FAIL_MSG","测试失败。有关详细资料, 请查看日志。"},
    {"TEST","测试"},
    {"CONN_TEST_OUTPUT_HDR","日志"},

    // keys - login info for test connection

    {"CONN_TEST_LOGIN_HDR","登录信息"},
    {"CONN_TEST_LOGIN_DESC","请提供测试连接所使用的用户名和口令。"},
    {"INITIAL_TEST","正在初始化第一次测试, 使用用户 ID : {0}, 口令: {1}\n"},
    {"ATTEMPT_TEST","正在尝试使用用户 ID {0} 进行连接\n"},
    {"TEST_SUCC","\n测试成功。\n"},
    {"TEST_FAIL","\n测试未成功。原因是:\n{0}\n"},
    {"TEST_FAIL_REASON","\n登录身份证明中存在错误, 或服务器未做好连接准备。请尝试更改登录身份证明。"},

    //  keys - error msgs while saving

    {"COULD_NOT_SAVE","无法保存下一行中的条目:"},
    {"COULD_NOT_SAVE_ENTRIES_MSG","无法保存下列条目:"},
    {"SAVE_TO_TNSNAMES","保存到 tnsnames.ora"},
    {"CREATING_TNSNAMES","创建 tnsnames.ora"},

    // key - error msgs while creating or initializing data

    {"CREATE_ERROR","获取创建新服务名所需的数据时出错。"},
    {"INIT_ERROR","获取 \"{0}\" 的数据时出错。"},

    // - table header
    {"LOCAL_SERVICES_HDR_DESC","这些是位于 {0} 的 tnsnames.ora 文件中的本地 Net 服务名。可以测试, 编辑, 创建以及删除 Net 服务名。"},
    {"LDAP_SERVICES_HDR_DESC","目录服务标头。"},

    // keys - save to file

    {"SAVE_TO_FILE_PROCESS_NAME","创建 tnsnames.ora 文件"},
    {"SAVE_TO_FILE_PROCESSING_DESC","正在创建 tnsnames.ora 文件。"},
    {"SAVE_TO_FILE_PROCESS_DESC","正在创建 Net 服务名的 tnsnames.ora 文件。"},
    {"SAVE_TO_FILE_PROCESS_DETAIL","正在创建搜索结果中用于 Net 服务名的 tnsnames.ora 文件。这需要几分钟的时间。"},
    {"SAVE_TO_FILE_DESC","已创建搜索结果中用于 Net 服务名的 tnsnames.ora 文件。单击“保存”可在本地保存此文件。"},
    {"INCORRECT_LDAP_CREDS","请检查用户名和口令是否正确。"},

    {"MOVE_TOP","移至顶部"},
    {"MOVE_UP","上移"},
    {"MOVE_DOWN","下移"},
    {"MOVE_BOTTOM","移至底部"},
    {"REORDER","重排"}

  };
};
