/*
 * Supplies the traditional-Chinese (zh_TW locale) text for the same keyed set of
 * network-configuration labels, tooltips, headers and messages. ResourceBundle.getBundle finds
 * this class by appending the locale suffix to the base name and instantiating it. The
 * ListResourceBundle base then calls getContents once and answers later getString calls from its
 * cached table. Keys missing here fall through to the parent bundle.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix in the class name is what binds this bundle to its locale, so the name must
 * stay in step with the base name.
 */
public class CommonMsg_zh_TW extends ListResourceBundle
{

  /**
   * This hands back the shared static table. The base class reads it while building its map, and a
   * null key or value there causes a NullPointerException during that load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must be spelled exactly as in the sibling locale bundles, or lookups fall back to the
   * parent text. A duplicated key keeps only its last value. TCP, IPC, VI and QUEUESIZE stay
   * ASCII. NO_PARAM_VALUE and ADDR_PAGE_HDR_EDIT carry a {0} slot for MessageFormat-style
   * substitution, e.g. a parameter or address name. The trailing comma before the closing brace is
   * legal Java and adds no row.
   */
  static final Object contents[][] =
  { 
    {"PROTOCOL", "\u5354\u5B9A"},
    {"TCP", "TCP/IP"},
    {"TCPS", "TCP/IP \u8207 SSL"},
    {"NAMED_PIPES", "Named Pipes"},
    {"IPC", "IPC"},
    {"VI", "VI"},
    {"SDP", "\u901A\u8A0A\u57E0\u5C0E\u5411\u5354\u5B9A"},
    {"BEQ", "Bequeath"},
    {"TCP_DETAIL", "TCP/IP (\u7DB2\u969B\u7DB2\u8DEF\u5354\u5B9A)"},
    {"TCPS_DETAIL", "TCP/IP \u8207 SSL (\u5B89\u5168\u7DB2\u969B\u7DB2\u8DEF\u5354\u5B9A)"},
    {"NAMED_PIPES_DETAIL", "Named Pipes (Microsoft \u7DB2\u8DEF)"},
    {"IPC_DETAIL", "IPC (\u5340\u57DF\u8CC7\u6599\u5EAB)"},
    {"VI_DETAIL", "VI (\u7DB2\u969B\u7DB2\u8DEF\u5354\u5B9A)"},
    {"SDP_DETAIL", "\u901A\u8A0A\u57E0\u5C0E\u5411\u5354\u5B9A"},
    {"BEQ_DETAIL", "Bequeath (\u5340\u57DF\u8CC7\u6599\u5EAB)"},
    {"ADVANCE_PARAMETERS_DESC", "Oracle \u7248\u672C 10i \u5F15\u9032\u4E0B\u5217\u53C3\u6578."},
    {"ADVANCE_PARAMETERS", "\u9032\u968E\u53C3\u6578"},
    {"SHOW_ADVANCE_PARAMETERS", "\u986F\u793A\u9032\u968E\u53C3\u6578"},
    {"HIDE_ADVANCE_PARAMETERS", "\u96B1\u85CF\u9032\u968E\u53C3\u6578"},
    {"TOTAL_SEND_BUF_FIELD", "\u7E3D\u50B3\u9001\u7DE9\u885D\u5340\u5927\u5C0F (\u4F4D\u5143\u7D44)"},
    {"TOTAL_SEND_BUF_TIP_TEXT", "\u6240\u6709\u50B3\u9001\u4F5C\u696D\u7684\u7D2F\u8A08\u5927\u5C0F."},
    {"TOTAL_RECV_BUF_FIELD", "\u7E3D\u63A5\u6536\u7DE9\u885D\u5340\u5927\u5C0F (\u4F4D\u5143\u7D44)"},
    {"TOTAL_RECV_BUF_TIP_TEXT", "\u6240\u6709\u63A5\u6536\u4F5C\u696D\u7684\u7D2F\u8A08\u5927\u5C0F."},
    {"HOST_FIELD", "\u4E3B\u6A5F"},
    {"HOST_TIP_TEXT", "\u96FB\u8166\u7684\u4E3B\u6A5F\u540D\u7A31\u6216 IP \u4F4D\u5740."},
    {"PORT_FIELD", "\u9023\u63A5\u57E0"},
    {"PORT_TIP_TEXT", "\u5354\u5B9A\u7684\u76E3\u807D\u9023\u63A5\u57E0\u865F\u78BC."},
    {"KEY_FIELD", "\u6A5F\u78BC"},
    {"KEY_TIP_TEXT", "\u670D\u52D9\u7684\u6A5F\u78BC\u540D\u7A31\u5FC5\u9808\u662F\u552F\u4E00\u7684. Oracle Corporation \u5EFA\u8B70\u60A8\u4F7F\u7528\u670D\u52D9\u540D\u7A31\u6216\u670D\u52D9\u7684\u300COracle \u7CFB\u7D71 ID (SID)\u300D."},
    {"SERVER_FIELD", "\u96FB\u8166\u540D\u7A31"},
    {"SERVER_TIP_TEXT", "\u4F3A\u670D\u5668\u96FB\u8166\u7684 DNS \u540D\u7A31."},
    {"PIPE_FIELD", "\u7BA1\u8DEF"},
    {"PIPE_TIP_TEXT", "\u4F7F\u7528\u60A8\u5728\u6709 Named Pipes \u4E4B\u4F3A\u670D\u5668\u6307\u5B9A\u7684 PIPE \u95DC\u9375\u5B57."},
    {"DISC_FIELD", "\u9451\u5225\u5668"},
    {"DISC_TIP_TEXT", "\u540C\u6642\u9700\u8981 VI \u9451\u5225\u5668\u865F\u78BC.  Oracle \u8CC7\u6599\u5EAB\u7684\u9451\u5225\u5668\u865F\u78BC\u901A\u5E38\u662F 1521.  \u60A8\u901A\u5E38\u4E0D\u9700\u8981\u6307\u5B9A\u5176\u4ED6\u7684\u9451\u5225\u5668\u865F\u78BC.  "},
    {"PROGRAM_FIELD", "\u7A0B\u5F0F\u540D\u7A31"},
    {"ARGV0_FIELD", "\u7A0B\u5F0F\u5F15\u6578 0"},
    {"QUEUESIZE", "QUEUESIZE"},
    {"NO_PARAM_VALUE", "{0} \u7684\u503C\u4E0D\u80FD\u662F\u7A7A\u767D\u7684."},
    {"ADDR_PAGE_HDR_CREATE", "\u65B0\u589E\u4F4D\u5740"},
    {"ADDR_PAGE_HDR_EDIT", "\u7DE8\u8F2F\u4F4D\u5740: {0}"},
    {"ERROR_TITLE", "\u932F\u8AA4\u8A0A\u606F"},
    
  };

}
