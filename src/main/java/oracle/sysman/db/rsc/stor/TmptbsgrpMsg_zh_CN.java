package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Resourcebundle class for messages
 */
public class TmptbsgrpMsg_zh_CN extends ListResourceBundle
{
 /**
  * Reflective creation by ResourceBundle.getBundle relies on a public no-argument constructor like
  * this one.
  */
 public TmptbsgrpMsg_zh_CN()
 {
 }

  /**
   * ListResourceBundle turns these rows into its lookup map the first time a key is requested.
   * Each row must have a non-null key and value.
   */
  public Object[][] getContents()
  {
    // IMPLICIT_DELETE and SUCCESS_IMPLICIT_DELETE keep a {0} placeholder. Unlike the Spanish and
    // Italian versions, OBJECT_CREATED_MSG here does not start with ". ".
    return contents;
  }

  //Contents
  static final Object[][] contents = 
  {
    {"CHECK_DEFAULT_TEMP_GRP","\u8BBE\u7F6E\u4E3A\u9ED8\u8BA4\u4E34\u65F6\u7EC4"},
    {"ADD_DEL_BTN","\u6DFB\u52A0/\u79FB\u53BB"},
    {"TMPTBS","\u4E34\u65F6\u8868\u7A7A\u95F4"},
    {"TBSNAME_COLUMN","\u540D\u79F0"},
    {"AVAILTBS","\u53EF\u7528\u8868\u7A7A\u95F4"},
    {"CONFIRMATION_MSG"," \u662F\u5426\u786E\u5B9A\u8981\u6267\u884C\u6B64\u64CD\u4F5C?"},
    {"SELTBS","\u6240\u9009\u8868\u7A7A\u95F4"},
    {"SIZE","\u5927\u5C0F (MB)"},
    {"CONFIRMATION_TITLE","\u786E\u8BA4"},
    {"ADD_TBS_TITLE","Oracle Enterprise Manager - \u6DFB\u52A0/\u79FB\u53BB\u4E34\u65F6\u8868\u7A7A\u95F4"},
    {"ADD_TBS_HEADER","\u6DFB\u52A0/\u79FB\u53BB\u4E34\u65F6\u8868\u7A7A\u95F4"},
    {"NO_TBS_SELECTED","\u672A\u9009\u62E9\u8868\u7A7A\u95F4"},
    {"TBSLIST_EMPTY_ERROR","\u8981\u521B\u5EFA\u4E34\u65F6\u8868\u7A7A\u95F4\u7EC4, \u5FC5\u987B\u81F3\u5C11\u5411\u8BE5\u7EC4\u5206\u914D\u4E00\u4E2A\u4E34\u65F6\u8868\u7A7A\u95F4\u3002"},
    {"OBJECT_CREATED_MSG","\u5982\u679C\u5DF2\u5C06\u6240\u6709\u5206\u914D\u7ED9\u8BE5\u7EC4\u7684\u8868\u7A7A\u95F4\u79FB\u5230\u65B0\u7EC4\u4E2D, \u5219\u53EF\u80FD\u5DF2\u5C06\u8BE5\u7EC4\u9690\u5F0F\u5220\u9664\u3002"},
    {"FAILED_TO_CREATELIKE","\u4E0D\u80FD\u4E3A \"\u7C7B\u4F3C\u521B\u5EFA\" \u64CD\u4F5C\u9009\u62E9\u9ED8\u8BA4\u4E34\u65F6\u8868\u7A7A\u95F4\u7EC4, \u56E0\u4E3A\u65B0\u521B\u5EFA\u7684\u7EC4\u5C06\u9690\u5F0F\u5220\u9664\u4E0D\u518D\u5141\u8BB8\u5B58\u5728\u7684\u9ED8\u8BA4\u7EC4\u3002"},
    {"IMPLICIT_DELETE","\u8868\u7A7A\u95F4\u7EC4 {0} \u4E0D\u5305\u542B\u4EFB\u4F55\u4E34\u65F6\u8868\u7A7A\u95F4, \u5C06\u88AB\u9690\u5F0F\u5220\u9664\u3002"},
    {"SUCCESS_IMPLICIT_DELETE","\u5DF2\u6210\u529F\u5220\u9664\u4E34\u65F6\u8868\u7A7A\u95F4\u7EC4 {0}\u3002"}

  };
}
