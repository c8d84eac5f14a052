/*
 * Gives Brazilian Portuguese texts for the network protocol and address keys, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle chooses for the pt_BR locale. In its
 * candidate search pt_BR is tried before pt and the base name, so this class answers first for
 * that locale. Keys not listed here fall back along that chain where such bundles exist. Every
 * value is a String, so getString returns them without a ClassCastException.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because getBundle
 * creates the instance reflectively.
 */
public class CommonMsg_pt_BR extends ListResourceBundle
{
    /**
     * Implements the one abstract method of ListResourceBundle; it runs at the first key lookup
     * and feeds the map used from then on.
     */
    public Object[][] getContents()
    {
        // The same array object comes back on every call, since it is a static field filled once
        // when the class loads.
        return contents;
    }
    /**
     * NO_PARAM_VALUE and ADDR_PAGE_HDR_EDIT contain a {0} placeholder in java.text.MessageFormat
     * syntax. Formatting one of them with a single argument, for example a field label, puts that
     * label where {0} stands.
     */
    static final Object[][] contents =
    {
          { "PROTOCOL", "Protocolo" },
          { "TCP", "TCP/IP" },
          { "TCPS", "TCP/IP com SSL" },
          { "NAMED_PIPES", "Named Pipes" },
          { "IPC", "IPC" },
          { "VI", "VI" },
          { "SDP", "SDP (Socket Direct Protocol)" },
          { "BEQ", "Bequeath" },
          { "TCP_DETAIL", "TCP/IP (Protocolo de Internet)" },
          { "TCPS_DETAIL", "TCP/IP com SSL (Secure Internet Protocol)" },
          { "NAMED_PIPES_DETAIL", "Named Pipes (Redes Microsoft)" },
          { "IPC_DETAIL", "IPC (Banco de Dados com Valores Locais)" },
          { "VI_DETAIL", "VI (Protocolo de Internet)" },
          { "SDP_DETAIL", "SDP (Socket Direct Protocol)" },
          { "BEQ_DETAIL", "Bequeath (Bancos de Dados com Valores Locais)" },
          { "ADVANCE_PARAMETERS_DESC", "Os parâmetros a seguir foram introduzidos no Oracle versão 10i." },
          { "ADVANCE_PARAMETERS", "Parâmetros Avançados" },
          { "SHOW_ADVANCE_PARAMETERS", "Mostrar Parâmetros Avançados" },
          { "HIDE_ADVANCE_PARAMETERS", "Ocultar Parâmetros Avançados" },
          { "TOTAL_SEND_BUF_FIELD", "Tamanho Total do Buffer de Envio (Bytes)"},
          { "TOTAL_SEND_BUF_TIP_TEXT", "Tamanho cumulativo para todas as operações de envio."},
          { "TOTAL_RECV_BUF_FIELD", "Tamanho Total do Buffer de Recebimento (Bytes)"},
          { "TOTAL_RECV_BUF_TIP_TEXT", "Tamanho cumulativo para todas as operações de recebimento."},
          { "HOST_FIELD", "Host" },
          { "HOST_TIP_TEXT", "O nome do host ou o endereço IP do computador." },
          { "PORT_FIELD", "Porta" },
          { "PORT_TIP_TEXT", "O número da porta de listening para o protocolo." },
          { "KEY_FIELD", "Chave" },
          { "KEY_TIP_TEXT", "O nome da chave é exclusivo para o serviço. A Oracle Corporation recomenda a utilização do nome do serviço ou o Oracle SID (System Identifier) do serviço." },
          { "SERVER_FIELD", "Nome do Computador" },
          { "SERVER_TIP_TEXT", "O nome DNS do computador servidor." },
          { "PIPE_FIELD", "Pipe" },
          { "PIPE_TIP_TEXT", "Use a mesma palavra-chave PIPE especificada no servidor com Named Pipes."},
          { "DISC_FIELD", "Discriminador" },
          { "DISC_TIP_TEXT", "Também é necessário um número discriminador VI. Em geral, o número discriminador para bancos de dados Oracle é 1521. Normalmente, você não precisaria especificar outro número discriminador." },
          { "PROGRAM_FIELD", "Nome do Programa" },
          { "ARGV0_FIELD", "Argumento Zero do Programa" },
          { "QUEUESIZE", "QUEUESIZE" },
          { "NO_PARAM_VALUE", "O valor de {0} não pode estar em branco." },
          { "ADDR_PAGE_HDR_CREATE", "Adicionar Endereço" },
          { "ADDR_PAGE_HDR_EDIT", "Editar Endereço: {0}" },
          { "ERROR_TITLE", "Mensagem de Erro"}
      };
}
