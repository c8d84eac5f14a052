/*
 * Supplies Brazilian Portuguese texts for the DBVerifyMsg error keys as a ListResourceBundle, so
 * ResourceBundle.getBundle picks this class from its _pt_BR suffix when that locale is requested.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The key set matches the other DBVerifyMsg locale classes shown. A key absent here is looked up
 * in the parent bundle chain, and getString throws MissingResourceException when no bundle in that
 * chain has it.
 */
public class DBVerifyMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to build
   * its key lookup, and a null key or value in it raises NullPointerException at that point.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Each row is a key followed by its text. The ERR_FAILEDFORK and ERR_FAILEDEXEC rows carry
   * identical text, and the last row embeds two newlines that split its message into two
   * paragraphs.
   */
  static final Object[][] contents =
  {
    {"ERR_NOREPCON", "O argumento de conexão com o repositório não foi definido."},
    {"ERR_NOTARGET", "O nome do destino ou os argumentos de tipo não foram definidos."},
    {"ERR_NOCREDENTIALS", "O argumento de credencial não foi definido."},
    {"ERR_NOFILE", "O argumento de nome de arquivo não foi definido."},
    {"ERR_NODIR", "O argumento de nome de diretório não foi definido."},
    {"ERR_NOURL", "Não foi possível recuperar o URL do repositório. Verifique o nome do destino especificado e o tipo de destino correspondente. Outras possíveis causas: o EMD remoto não aponta para o servidor web ou as informações do servidor remoto não foram carregadas."},
    {"ERR_NOCLIENT", "Não foi possível criar o cliente do EMD remoto."},
    {"ERR_REMOTEOPS", "A operação remota falhou. Possíveis causas: execução do script perl remoto falhou."},
    {"ERR_COMMEXCEPTION", "Foi gerada uma exceção por uma operação remota. Possíveis causas: o EMD remoto não está acessível."},
    {"ERR_EXTERNAL", "Erro do processo externo."},
    {"ERR_NON_EXTERNAL", "Erro do processo não externo."},
    {"ERR_NOSETUID", "O processamento do comando não teve setuid para raiz."},
    {"ERR_NOSUCHUSER", "O usuário especificado não existe neste sistema."},
    {"ERR_BADPASSWORD", "Verifique se o nome do usuário e a senha estão corretos."},
    {"ERR_FAILEDRUN", "Você especificou um nome de usuário e uma senha válidos para o host, mas o processo de login falhou por um motivo desconhecido."},
    {"ERR_FAILEDFORK", "Não há processos disponíveis suficientes para executar o comando no host remoto."},
    {"ERR_FAILEDEXEC", "Não há processos disponíveis suficientes para executar o comando no host remoto."},
    {"ERR_INTERRUPTED", "Algo, provavelmente intervenção humana, interrompeu o comando antes da conclusão no sistema remoto."},
    {"ERR_CONNUNKNOWN", "Operação remota falhou em decorrência de um motivo desconhecido."},
    {"ERR_ARCHIVE_DIR_ACCESS", "Para clonar o banco de dados RAC, todos os threads deverão compartilhar um único destino de logs arquivados locais, ou o destino dos logs arquivados locais para cada thread deverá estar acessível a partir de todas as instâncias.\n\nSaia do assistente, reconfigure o banco de dados para atender a essa necessidade e repita a operação de clonagem."}
  };
}
