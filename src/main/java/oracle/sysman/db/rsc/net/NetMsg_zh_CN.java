/*
 * Supplies the zh_CN-locale message texts of a resource bundle. One static table pairs each string
 * key with a translated value, and getContents hands that table to ListResourceBundle, which
 * builds from it the key lookup behind ResourceBundle.getString and getObject. Nothing here
 * formats or checks the text. A value holding numbered placeholders such as {0} comes back
 * unfilled, and the code that fetches it must supply the arguments. A key absent from this table
 * is resolved through whatever parent bundle ResourceBundle links for the same base name.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _zh_CN suffix on the base name. For a requested
 * locale of zh_CN it tries this class first, then the _zh form, then the bare base name, and
 * chains whichever of these exist as parents. getBundle creates the instance by reflection, so the
 * class relies on its implicit public no-argument constructor and must keep one if constructors
 * are ever added.
 */
public class NetMsg_zh_CN
              extends ListResourceBundle
{
  static final Object[][] contents =
    {
      {"VALIDATION_ERROR", "\u9A8C\u8BC1\u9519\u8BEF" }, 
      {"PLEASE_CORRECT_ERROR", "\u68C0\u67E5\u5E76\u66F4\u6B63\u4EE5\u4E0B\u9519\u8BEF, \u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C:" },
      {"NO_OHOME", "Oracle \u4E3B\u76EE\u5F55 \"{0}\" \u4E0D\u5B58\u5728\u3002" },
      {"NO_CONFIG_LOC", "\u6307\u5B9A\u7684\u7F51\u7EDC\u914D\u7F6E\u4F4D\u7F6E \"{0}\" \u4E0D\u5B58\u5728\u3002\u8BF7\u63D0\u4F9B\u4E00\u4E2A\u73B0\u6709\u7684\u4F4D\u7F6E\u3002" },
      {"ORACLE_HOME", "Oracle \u4E3B\u76EE\u5F55" },
      {"CONFIG_LOC", "\u914D\u7F6E\u6587\u4EF6\u4F4D\u7F6E" },
      {"NO_CONFIG_LOC", "\u914D\u7F6E\u6587\u4EF6\u7684\u4F4D\u7F6E\u4E0D\u80FD\u4E3A\u7A7A\u3002" },
      {"CONFIG_LOC_DESC", "\u6307\u5B9A Oracle \u4E3B\u76EE\u5F55\u7684\u6587\u4EF6\u4F4D\u7F6E\u3002\u8FD9\u662F\u7F51\u7EDC\u914D\u7F6E\u6587\u4EF6\u6240\u5728\u7684\u4F4D\u7F6E\u3002"},
      {"NET_SERVICE_ADMIN_HDR", "Net \u670D\u52A1\u7BA1\u7406" },
      {"NET_SERVICE_ADMIN_DESC", "\u4E0B\u8868\u5305\u542B\u7528\u4E8E\u7F51\u7EDC\u7BA1\u7406\u7684\u914D\u7F6E\u6587\u4EF6\u4F4D\u7F6E\u3002\u4F7F\u7528\u6B64\u8868\u53EF\u4EE5\u8BBF\u95EE\u4E00\u4E9B\u529F\u80FD, \u5982\u6DFB\u52A0\u76D1\u542C\u7A0B\u5E8F\u6216\u6DFB\u52A0 Net \u670D\u52A1\u540D\u3002\u8BF7\u9009\u62E9\u914D\u7F6E\u6587\u4EF6, \u7136\u540E\u9009\u62E9\u8981\u7BA1\u7406\u7684\u7C7B\u522B\u5E76\u5355\u51FB\u201C\u5F00\u59CB\u201D\u3002"},
      {"LISTENER", "\u76D1\u542C\u7A0B\u5E8F" },
      {"LDAP", "\u76EE\u5F55\u547D\u540D" },
      {"LOCAL_NAMING", "\u672C\u5730\u547D\u540D"},
      {"PROFILE", "\u6982\u8981\u6587\u4EF6" },
      {"CONFIG_FILE_LOC", "\u6587\u4EF6\u4F4D\u7F6E" },
      {"ACTIONS", "\u64CD\u4F5C"},
      {"LOGIN", "\u767B\u5F55" },
      {"CREATE", "\u521B\u5EFA"},
      {"CREATE_LIKE", "\u7C7B\u4F3C\u521B\u5EFA"},
      {"ADD", "\u6DFB\u52A0"},
      {"EDIT", "\u7F16\u8F91" },
      {"STOP", "\u505C\u6B62"},
      {"START", "\u542F\u52A8"},
      {"RESTART", "\u91CD\u65B0\u542F\u52A8"},
      {"GO", "\u5F00\u59CB"},
      {"FINISH", "\u5B8C\u6210" },
      {"SAVE_TO_REMOTE_HOST", "\u4FDD\u5B58\u5BF9\u8FDC\u7A0B\u4E3B\u673A\u7684\u66F4\u6539" },
      {"SAVE_TO_FILE", "\u5C06\u7ED3\u679C\u4FDD\u5B58\u5230\u6587\u4EF6" },
      {"SAVE", "\u4FDD\u5B58" },
      {"OK", "\u786E\u5B9A"},
      {"CANCEL", "\u53D6\u6D88" },
      {"APPLY", "\u5E94\u7528" },
      {"DELETE", "\u5220\u9664" },
      {"ADMINISTER", "\u7BA1\u7406" },
      {"NO", "\u5426"},
      {"YES", "\u662F"},
      {"REMOVE", "\u79FB\u53BB"},
      {"SEARCH", "\u641C\u7D22"},
      {"CLEAR", "\u6E05\u9664"},
      {"CLEAR", "\u6E05\u9664" },
      {"CHANGE_CONFIG_LOCATION", "\u66F4\u6539\u4F4D\u7F6E" },
      {"CHANGE_CONFIG_LOC_TITLE", "\u6587\u4EF6\u4F4D\u7F6E" },
      {"NAME_FIELD", "\u540D\u79F0" },
      {"PROTOCOL_FIELD", "\u534F\u8BAE" },
      {"NAME_ALREADY_EXISTS", "\"{0}\" \u540D\u79F0\u5DF2\u5B58\u5728\u3002\u8BF7\u53E6\u9009\u4E00\u4E2A\u540D\u79F0" },
      {"CONFIRMATION", "\u786E\u8BA4" },
      {"SURE_DELETE", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664 {0} {1}?" },
      {"APPLY_ERROR", "\u5E94\u7528\u66F4\u6539\u65F6\u51FA\u9519" },
      {"CREATE_ERROR", "\u521B\u5EFA\u9519\u8BEF" },
      {"SAVE_MSG", "\u4FDD\u5B58\u6D88\u606F" },
      {"ADD_ANOTHER_ROW", "\u6DFB\u52A0\u53E6\u4E00\u884C" },
      {"NET_LOGIN_TITLE", "Net \u670D\u52A1\u7BA1\u7406: \u4E3B\u673A\u767B\u5F55" },
      {"NET_LOGIN_DESC", "\u8BF7\u6307\u5B9A\u7528\u6237\u540D\u548C\u53E3\u4EE4, \u4EE5\u767B\u5F55\u5230\u4E3B\u673A\u3002" },
      {"NET_LOGIN_USERNAME", "\u7528\u6237\u540D" },
      {"NO_NAME", "\u6B64\u9879\u4E0D\u80FD\u4E3A\u7A7A\u3002" },
      {"NET_LOGIN_PSWD", "\u53E3\u4EE4" },
      {"NO_NET_LOGIN_USERNAME", "\u5FC5\u987B\u6307\u5B9A\u7528\u6237\u540D" },
      {"NO_NET_LOGIN_PSWD", "\u5FC5\u987B\u6307\u5B9A\u53E3\u4EE4" },
      {"CANNOT_EXEC", "\u65E0\u6CD5\u6267\u884C \"{0}\", \u539F\u56E0\u5728\u4E8E \"{1}\"\u3002" },
      {"DELETE_ERROR", "\u5220\u9664\u9519\u8BEF" },
      {"ERROR_TITLE", "\u9519\u8BEF\u6D88\u606F" },
      {"INFO_TITLE", "\u4FE1\u606F" },
      {"NO_ORACLE_HOME", "Oracle \u4E3B\u76EE\u5F55 \"{0}\" \u4E0D\u5B58\u5728!" },
      {"NO_TNS_ADMIN", "\u914D\u7F6E\u4F4D\u7F6E \"{0}\" \u4E0D\u5B58\u5728!" },
      {"REMOTE_OP_ERROR", "\u8FDC\u7A0B\u64CD\u4F5C\u9519\u8BEF; \u539F\u56E0\u5728\u4E8E \"{0}\"\u3002" },
      {"ERR_TARGET_DOES_NOT_EXIST", "\u4ECE\u8D44\u6599\u6863\u6848\u5E93\u67E5\u627E\u76EE\u6807 {0} \u65F6\u51FA\u9519\u3002\u8BE5\u76EE\u6807\u4E0D\u5B58\u5728\u6216\u60A8\u6CA1\u6709\u8BBF\u95EE\u8BE5\u76EE\u6807\u7684\u6743\u9650\u3002" },
      {"ERR_GET_DATA_FROM_REPOS", "\u4ECE\u8D44\u6599\u6863\u6848\u5E93\u83B7\u53D6\u76EE\u6807 {0} \u7684\u6570\u636E\u65F6\u51FA\u9519\u3002\u5F02\u5E38\u9519\u8BEF: {1}" },
      {"NOT_SUPP_CONFIG", "{0} \u7BA1\u7406\u4E0D\u53EF\u7528\u4E8E Oracle \u4E3B\u76EE\u5F55 {1} \u548C\u914D\u7F6E\u4F4D\u7F6E {2}\u3002\u53EF\u80FD\u672A\u63D0\u4F9B\u6240\u9700\u7684\u914D\u7F6E\u6587\u4EF6\u3002" },
      {"NO_SEARCH_RES", "(\u6CA1\u6709\u641C\u7D22\u7ED3\u679C\u3002)" },
      {"NO_SEARCH_CONDUCTED", "(\u672A\u8FDB\u884C\u641C\u7D22\u3002)" },
      {"NO_ITEMS_FOUND", "(\u672A\u627E\u5230\u4EFB\u4F55\u9879\u3002)" },
      {"NO_OHS_FOUND", "(\u672A\u627E\u5230 Oracle \u4E3B\u76EE\u5F55\u3002\u8BF7\u68C0\u67E5\u6B64\u4E3B\u673A\u662F\u5426\u6709 Oracle \u4E3B\u76EE\u5F55\u3002)" },
      {"NET_SESSION_TIMEOUT_TITLE", "\u4F1A\u8BDD\u4FE1\u606F\u4E0D\u53EF\u7528" },
      {"NET_SESSION_TIMEOUT", "Enterprise Manager \u65E0\u6CD5\u7EE7\u7EED\u3002\u6700\u53EF\u80FD\u7684\u539F\u56E0\u662F\u6D4F\u89C8\u5668\u4F1A\u8BDD\u8D85\u65F6, \u6216 EM \u65E0\u6CD5\u5904\u7406\u7528\u6237\u8C03\u7528\u7684\u4E66\u7B7E\u3002\n\n\u6309\u201C\u786E\u5B9A\u201D\u8F6C\u5230 EM \u4E3B\u9875\u3002" },
      {"SEARCH_CRITERIA", "\u641C\u7D22\u6807\u51C6" },
      {"SIMPLE_SEARCH", "\u7B80\u5355\u641C\u7D22" },
      {"ADVANCED_SEARCH", "\u9AD8\u7EA7\u641C\u7D22" },
      {"SEARCH_RESULTS", "\u7ED3\u679C" },
      {"CTRL_CHANGE_EVENT_HINT", "\u5355\u51FB \"\u5F00\u59CB\" \u53EF\u5728\u60A8\u66F4\u6539\u9009\u62E9\u5185\u5BB9\u540E\u66F4\u65B0\u4E0B\u9762\u7684\u63A7\u4EF6\u3002" },
      {"OID_USER", "\u7528\u6237 DN" },
      {"RELATED_LINK", "\u76F8\u5173\u94FE\u63A5" },
      {"ACTION_NAME", "\u64CD\u4F5C" },
      {"OLD_STATUS", "\u65E7\u72B6\u6001" },
      {"OPERATION", "\u64CD\u4F5C" },
      {"VIEW_DETAILS_HDR", "\u64CD\u4F5C\u8BE6\u7EC6\u8D44\u6599" },
      {"ACTION_UPDATE", "{0} {1}. {2} {3}" },
      {"SEE_DETAILS_MSG", "\u6709\u5173\u8BE6\u7EC6\u8D44\u6599, \u8BF7\u5355\u51FB \"{0}\"\u3002" },
      {"ACTION_SUCC", "\u5DF2\u6210\u529F\u6267\u884C" },
      {"ACTION_FAIL", "\u5931\u8D25" },
      {"ACTION_ACTIVITY_HEADER", "\u6D3B\u52A8\u4FE1\u606F" },
      {"NO_RESULT_TO_SAVE", "\u5355\u51FB\u201C\u641C\u7D22\u201D\u4EE5\u7F6E\u5165\u7ED3\u679C\u8868, \u7136\u540E\u5355\u51FB {0}\u3002" },
      {"HOST_CONTEXT", "\u4E3B\u673A" },
      {"ACTION_RESULT_TITLE", "{0} \u7ED3\u679C" },
      {"ACTION_RESULT_SUCC_MSG", "{0} \u5DF2\u6210\u529F\u5B8C\u6210\u3002" },
      {"ACTION_RESULT_FAIL_MSG", "{0} \u5931\u8D25\u3002{1}" },
      {"CANNOT_CANCEL_TIP", "\u6B64\u64CD\u4F5C\u4E0D\u80FD\u53D6\u6D88\u3002\u5373\u4F7F\u5173\u95ED\u6D4F\u89C8\u5668\u7A97\u53E3, \u6B64\u64CD\u4F5C\u4ECD\u4F1A\u7EE7\u7EED\u3002" },
      {"PROCESSING_HDR", "\u5904\u7406: {0}" },
      {"MAY_TAKE_SOME_TIME", "\u5B8C\u6210\u6B64\u64CD\u4F5C\u53EF\u80FD\u9700\u8981\u4E00\u6BB5\u65F6\u95F4\u3002" },
      {"PROGRESSING_MSG", "\u6B63\u5728\u8FDB\u884C {0}\u3002" },
      {"LOG_OUTPUT_HDR", "\u65E5\u5FD7" },
      {"LAST_UNKNOWN_LABEL", "\u76F8\u5173\u94FE\u63A5" },
      {"LSNRORA_NOT_FOUND", "\u5728 \"{0}\" \u4E0A\u672A\u627E\u5230\u76D1\u542C\u7A0B\u5E8F \"{1}\" \u7684 listener.ora \u6587\u4EF6" },
      {"ENV_VAR_LIST", "\u6B64\u8868\u663E\u793A\u73AF\u5883\u53D8\u91CF\u5217\u8868\u3002" },
      {"OTHER_SERVICES_LIST", "\u6B64\u8868\u663E\u793A\u5176\u5B83\u670D\u52A1\u7684\u5217\u8868\u3002" },
      {"SERVICED_DATABASES_LIST", "\u6B64\u8868\u663E\u793A\u6240\u670D\u52A1\u7684\u6570\u636E\u5E93\u7684\u5217\u8868\u3002" },
      {"ORACLE_HOME_LIST", "\u6B64\u8868\u663E\u793A Oracle \u4E3B\u76EE\u5F55\u7684\u5217\u8868\u3002" },
      {"NET_SERVICES_LIST", "\u6B64\u8868\u663E\u793A Net \u670D\u52A1\u7684\u5217\u8868\u3002" },
      {"SERVICES_LIST", "\u6B64\u8868\u663E\u793A\u670D\u52A1\u7684\u5217\u8868\u3002" },
      {"CONNECT_DATAS_LIST", "\u6B64\u8868\u663E\u793A\u8FDE\u63A5\u6570\u636E\u7684\u5217\u8868\u3002" },
      {"ALERTS_LIST", "\u6B64\u8868\u663E\u793A\u9884\u8B66\u5217\u8868\u3002" },
      {"RELATED_ALERTS_LIST", "\u6B64\u8868\u663E\u793A\u76F8\u5173\u9884\u8B66\u7684\u5217\u8868\u3002" },
      {"OUPUT", "\u4E0A\u6B21\u6267\u884C\u7684\u64CD\u4F5C\u7684\u8F93\u51FA\u3002" },
      {"NO_DIRECTORY", "\u76EE\u5F55 \"{0}\" \u4E0D\u5B58\u5728\u3002" },
      {"NO_CHANGE_MADE", "\u6CA1\u6709\u5BF9\u5F53\u524D\u5C5E\u6027\u8868\u8FDB\u884C\u4EFB\u4F55\u66F4\u6539\u3002" },
      {"SUB_EDIT_TIP", "\u53EA\u6709\u5728 \"{1}\" \u9875\u4E0A\u5355\u51FB\u4E86 \"{0}\" \u4EE5\u540E, \u6B64\u5904\u8FDB\u884C\u7684\u66F4\u6539\u624D\u80FD\u751F\u6548\u3002" },
      {"ADDRESS", "\u5730\u5740" },
      {"SUB_EDIT_CHANGED", "\u5DF2\u7ECF\u66F4\u6539\u4E86 {0}\u3002" },
      {"SUB_EDIT_ADDED", "\u5DF2\u7ECF\u6DFB\u52A0\u4E86 {0}\u3002" },
      {"SUB_EDIT_INFORMATION", "{0} \u53EA\u6709\u5728\u6B64\u9875\u4E0A\u5355\u51FB\u4E86 \"{1}\" \u4EE5\u540E, \u6B64\u66F4\u6539\u624D\u80FD\u751F\u6548\u3002"},
    };

  /**
   * ListResourceBundle calls this method to fill its key-to-value lookup. Every lookup on this
   * bundle, including getKeys, therefore depends on the pairs in the table above.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, so every instance and every call share the one table,
    // and nothing is copied or rebuilt per call.
    return contents;
  }
}
