/*
 * Supplies the simplified-Chinese (zh_CN locale) text for network-configuration labels, tooltips,
 * page headers and messages, keyed by fixed string constants. ResourceBundle.getBundle picks this
 * class by its locale suffix. The ListResourceBundle base then calls getContents once to load the
 * pairs into its lookup table. Any key not listed here is looked up in the parent bundle chain. No
 * other state or call order is involved.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The locale is read from the class-name suffix, so renaming the class changes which locale it
 * serves.
 */
public class CommonMsg_zh_CN extends ListResourceBundle
{

  /**
   * The ListResourceBundle base calls this when it builds its lookup table, not on every lookup. A
   * null key or value in the returned rows makes that load fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and its localized text, and the keys must match those used by the other
   * locale bundles. If a key appears twice, the later row wins when the table is loaded. TCP, IPC,
   * VI and QUEUESIZE keep ASCII text, so those labels look the same in every locale.
   * NO_PARAM_VALUE and ADDR_PAGE_HDR_EDIT contain a {0} placeholder and read correctly only after
   * MessageFormat-style formatting with one argument, such as an address name. The comma after the
   * last row adds no empty row.
   */
  static final Object contents[][] =
  { 
    {"PROTOCOL", "\u534F\u8BAE"},
    {"TCP", "TCP/IP"},
    {"TCPS", "\u542F\u7528 SSL \u7684 TCP/IP"},
    {"NAMED_PIPES", "\u547D\u540D\u7BA1\u9053"},
    {"IPC", "IPC"},
    {"VI", "VI"},
    {"SDP", "\u76F4\u63A5\u5957\u63A5\u5B57\u534F\u8BAE"},
    {"BEQ", "\u7EE7\u627F"},
    {"TCP_DETAIL", "TCP/IP (Internet \u534F\u8BAE)"},
    {"TCPS_DETAIL", "\u542F\u7528 SSL \u7684 TCP/IP (\u5B89\u5168 Internet \u534F\u8BAE)"},
    {"NAMED_PIPES_DETAIL", "\u547D\u540D\u7BA1\u9053 (Microsoft \u8FDE\u7F51)"},
    {"IPC_DETAIL", "IPC (\u533A\u57DF\u8BBE\u7F6E\u6570\u636E\u5E93)"},
    {"VI_DETAIL", "VI (Internet \u534F\u8BAE)"},
    {"SDP_DETAIL", "\u76F4\u63A5\u5957\u63A5\u5B57\u534F\u8BAE"},
    {"BEQ_DETAIL", "\u7EE7\u627F (\u533A\u57DF\u8BBE\u7F6E\u6570\u636E\u5E93)"},
    {"ADVANCE_PARAMETERS_DESC", "Oracle 10i \u7248\u672C\u4E2D\u5F15\u5165\u4E86\u4E0B\u5217\u53C2\u6570\u3002"},
    {"ADVANCE_PARAMETERS", "\u9AD8\u7EA7\u53C2\u6570"},
    {"SHOW_ADVANCE_PARAMETERS", "\u663E\u793A\u9AD8\u7EA7\u53C2\u6570"},
    {"HIDE_ADVANCE_PARAMETERS", "\u9690\u85CF\u9AD8\u7EA7\u53C2\u6570"},
    {"TOTAL_SEND_BUF_FIELD", "\u53D1\u9001\u7F13\u51B2\u533A\u603B\u5927\u5C0F (\u5B57\u8282)"},
    {"TOTAL_SEND_BUF_TIP_TEXT", "\u6240\u6709\u53D1\u9001\u64CD\u4F5C\u7684\u7D2F\u79EF\u5927\u5C0F\u3002"},
    {"TOTAL_RECV_BUF_FIELD", "\u63A5\u6536\u7F13\u51B2\u533A\u603B\u5927\u5C0F (\u5B57\u8282)"},
    {"TOTAL_RECV_BUF_TIP_TEXT", "\u6240\u6709\u63A5\u6536\u64CD\u4F5C\u7684\u7D2F\u79EF\u5927\u5C0F\u3002"},
    {"HOST_FIELD", "\u4E3B\u673A"},
    {"HOST_TIP_TEXT", "\u8BA1\u7B97\u673A\u7684\u4E3B\u673A\u540D\u6216 IP \u5730\u5740\u3002"},
    {"PORT_FIELD", "\u7AEF\u53E3"},
    {"PORT_TIP_TEXT", "\u534F\u8BAE\u7684\u76D1\u542C\u7AEF\u53E3\u53F7\u3002"},
    {"KEY_FIELD", "\u5173\u952E\u5B57"},
    {"KEY_TIP_TEXT", "\u670D\u52A1\u7684\u4E3B\u8981\u540D\u79F0\u5FC5\u987B\u662F\u552F\u4E00\u7684\u3002Oracle Corporation \u5EFA\u8BAE\u4F7F\u7528\u670D\u52A1\u540D\u6216\u670D\u52A1\u7684 Oracle \u7CFB\u7EDF\u6807\u8BC6\u7B26 (SID)\u3002"},
    {"SERVER_FIELD", "\u8BA1\u7B97\u673A\u540D"},
    {"SERVER_TIP_TEXT", "\u670D\u52A1\u5668\u8BA1\u7B97\u673A\u7684 DNS \u540D\u79F0\u3002"},
    {"PIPE_FIELD", "\u7BA1\u9053"},
    {"PIPE_TIP_TEXT", "\u4F7F\u7528\u5728\u670D\u52A1\u5668\u4E0A\u6307\u5B9A\u7684\u4E0E\u201C\u547D\u540D\u7BA1\u9053\u201D\u76F8\u540C\u7684 PIPE \u5173\u952E\u5B57\u3002"},
    {"DISC_FIELD", "\u8FA8\u522B\u5668"},
    {"DISC_TIP_TEXT", "\u8FD8\u9700\u8981 VI \u8FA8\u522B\u5668\u53F7\u3002Oracle \u6570\u636E\u5E93\u7684\u8FA8\u522B\u5668\u53F7\u901A\u5E38\u662F 1521\u3002\u901A\u5E38\u4E0D\u9700\u8981\u6307\u5B9A\u5176\u5B83\u8FA8\u522B\u5668\u53F7\u3002"},
    {"PROGRAM_FIELD", "\u7A0B\u5E8F\u540D"},
    {"ARGV0_FIELD", "\u7A0B\u5E8F\u53C2\u6570\u96F6"},
    {"QUEUESIZE", "QUEUESIZE"},
    {"NO_PARAM_VALUE", "{0} \u7684\u503C\u4E0D\u80FD\u4E3A\u7A7A\u3002"},
    {"ADDR_PAGE_HDR_CREATE", "\u6DFB\u52A0\u5730\u5740"},
    {"ADDR_PAGE_HDR_EDIT", "\u7F16\u8F91\u5730\u5740: {0}"},
    {"ERROR_TITLE", "\u9519\u8BEF\u6D88\u606F"},
    
  };

}
