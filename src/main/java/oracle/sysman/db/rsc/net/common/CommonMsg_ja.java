/*
 * Maps a fixed set of string keys to Japanese labels, tooltips and messages for network protocol
 * and address screens, as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this
 * class for a Japanese locale by its _ja name suffix. getString then looks keys up here, and falls
 * back to the parent bundle for any key missing from this table.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

public class CommonMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first key lookup, to build its internal map;
     * later lookups read that map and do not call it again.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows are key and text pairs. A null key or text makes the first lookup throw
     * NullPointerException, and a repeated key keeps the later text.
     */
    static final Object[][] contents =
    {
          { "PROTOCOL", "プロトコル" },
          { "TCP", "TCP/IP" },
          { "TCPS", "SSL付きTCP/IP" },
          { "NAMED_PIPES", "Named Pipes" },
          { "IPC", "IPC" },
          { "VI", "VI" },
          { "SDP", "ソケット・ダイレクト・プロトコル" },
          { "BEQ", "Bequeath" },
          { "TCP_DETAIL", "TCP/IP (インターネット・プロトコル)" },
          { "TCPS_DETAIL", "SSL付きTCP/IP (セキュア・インターネット・プロトコル)" },
          { "NAMED_PIPES_DETAIL", "Named Pipes (Microsoft Networking)" },
          { "IPC_DETAIL", "IPC (ロケール・データベース)" },
          { "VI_DETAIL", "VI (インターネット・プロトコル)" },
          { "SDP_DETAIL", "ソケット・ダイレクト・プロトコル" },
          { "BEQ_DETAIL", "Bequeath (ロケール・データベース)" },
          { "ADVANCE_PARAMETERS_DESC", "次のパラメータはOracle 10iリリースから導入されます。" },
          { "ADVANCE_PARAMETERS", "拡張パラメータ" },
          { "SHOW_ADVANCE_PARAMETERS", "拡張パラメータの表示" },
          { "HIDE_ADVANCE_PARAMETERS", "拡張パラメータの非表示" },
          { "TOTAL_SEND_BUF_FIELD", "送信バッファ・サイズ合計(バイト)"},
          { "TOTAL_SEND_BUF_TIP_TEXT", "送信操作すべての累計サイズ。"},
          { "TOTAL_RECV_BUF_FIELD", "受信バッファ・サイズ合計(バイト)"},
          { "TOTAL_RECV_BUF_TIP_TEXT", "受信操作すべての累計サイズ。"},
          { "HOST_FIELD", "ホスト" },
          { "HOST_TIP_TEXT", "コンピュータのホスト名またはIPアドレスです。" },
          { "PORT_FIELD", "ポート" },
          { "PORT_TIP_TEXT", "プロトコルのリスニング・ポート番号。" },
          { "KEY_FIELD", "キー" },
          { "KEY_TIP_TEXT", "キー名は各サービスで一意にする必要があります。サービス名か、サービスのOracleシステム識別子(SID)を使用することをお薦めします。" },
          { "SERVER_FIELD", "コンピュータ名" },
          { "SERVER_TIP_TEXT", "サーバー・コンピュータのDNS名です。" },
          { "PIPE_FIELD", "パイプ" },
          { "PIPE_TIP_TEXT", "Named Pipesを使用してサーバーで指定したのと同じPIPEキーワードを使用します。"},
          { "DISC_FIELD", "弁別子" },
          { "DISC_TIP_TEXT", "VI弁別子番号も必須です。Oracleデータベースの弁別子番号は通常1521です。別の弁別子番号を指定する必要は特にありません。" },
          { "PROGRAM_FIELD", "プログラム名" },
          { "ARGV0_FIELD", "プログラム引数ゼロ" },
          { "QUEUESIZE", "QUEUESIZE" },
          { "NO_PARAM_VALUE", "{0}に対する値は空白にしないでください。" },
          { "ADDR_PAGE_HDR_CREATE", "アドレスの追加" },
          { "ADDR_PAGE_HDR_EDIT", "アドレスの編集: {0}" },
          { "ERROR_TITLE", "エラー・メッセージ" }
      };
}
