/*
 * Supplies the Brazilian Portuguese texts for a wizard that creates a standby database and adds it
 * to a Data Guard configuration: prompts, headers, instructions, hints and warnings about hosts,
 * credentials, backup working directories and file locations. The strings live in one static
 * two-column table of key and text, which the ListResourceBundle machinery reads through
 * getContents and turns into its key lookup. Some texts carry numbered placeholders such as {0},
 * {1} and {2}; nothing here fills them, so the caller must substitute values such as a directory,
 * a disk size and its unit before display. A public hook lets outside code attach a parent bundle
 * that answers keys missing from this table.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The pt_BR suffix is the locale part of the bundle name, so ResourceBundle.getBundle picks this
 * class when the requested locale is Brazilian Portuguese and the base name matches. Keys must
 * match those of the other language bundles of the same family for lookups to resolve.
 */
public class DGCloneMsg_pt_BR extends ListResourceBundle
{

   // Exposes the contents member variable which has the key-value pairs for this resource bundle
   public Object[][] getContents() {
      // The static table itself is returned, not a copy, so every instance shares it.
      // ListResourceBundle calls this method when it builds its lookup table. Each row must hold
      // exactly a String key in the first slot and its text in the second.
      return contents;
   }

    /**
     * Makes the protected parent link reachable from outside the class and its subclasses, so code
     * that builds bundles itself can chain them without going through ResourceBundle.getBundle.
     * When a key is not in this table, getString and getObject go on to the parent and then to its
     * parents. For example, a key that exists only in a base-language bundle set here would still
     * resolve. Setting the parent affects only how missing keys are looked up, not the texts in
     * this table.
     */
    public void _setParent(ResourceBundle parentResourceBundle) {
      // Delegates straight to ResourceBundle.setParent. If null is passed, the bundle has no
      // fallback, so a lookup for a key that is not in the table ends with a
      // MissingResourceException.
      super.setParent(parentResourceBundle);
   }

   // Declares all the key-value pairs in the resource bundle
   static final Object[][] contents =
   {
      { "DELETE_BS_MSG_PROMPT", "Deleta o diretório de trabalho {0} após a criação do stand-by. O espaço mínimo necessário em disco é {1} {2}." },
      { "RETAIN_BS_MSG_PROMPT", "Retém o diretório de trabalho {0} para a criação de um futuro stand-by. O espaço mínimo necessário em disco é {1} {2}." },
      { "SELECT_DESTINATION_INSTRUCTION", "O banco de dados stand-by pode ser criado em qualquer Oracle Home que tenha sido descoberto pelo Enterprise Manager. Apenas os Oracle Homes dos hosts que corresponderem ao sistema operacional do host principal serão mostrados.\n\nSelecione o Oracle Home em que deseja criar o banco de dados stand-by." },
      { "LOCATION_INSTRUCTION", "Escolha a localização para os arquivos do banco de dados stand-by. Os nomes e localizações dos arquivos stand-by podem ser iguais aos do banco de dados principal, ou os arquivos podem ser colocados em uma estrutura de diretórios OFA (Oracle Optimal Flexible Architecture). Em ambas as opções, você poderá personalizar a localização dos arquivos pressionando o botão Personalizar." },
      { "BACKUP_SET_LOCATION_INTRO", "Escolha o método que será usado para tornar os arquivos de backup do banco de dados principal acessíveis para o host stand-by." },
      { "OPTIONS_DIFF_HOST_INSTRUCTION", "Esta opção requer que um local temporário no host stand-by armazene os arquivos de backup copiados do banco de dados principal. Esse diretório será deletado quando a criação do banco de dados stand-by estiver concluída." },
      { "OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta opção não requer um diretório de trabalho temporário no host stand-by. O backup do banco de dados principal será acessado diretamente do host stand-by." },
      { "NFS_MOUNT_OPTION", "Acessa o diretório de trabalho do host principal diretamente a partir do host stand-by utilizando um nome de caminho de rede." },
      { "NFS_MOUNT_TIP", "Este é o nome do caminho da rede (por exemplo, NFS) a partir do qual o host stand-by poderá acessar a localização do diretório de trabalho do host principal." },
      { "SELECT_ORACLE_HOME_HEADER", "Oracle Home do Banco de Dados Stand-by" },
      { "SOURCE_DBNAME_PROMPT", "Banco de Dados Principal" },
      { "SOURCE_HOSTNAME_PROMPT", "Host Principal" },
      { "DESTINATION_HOSTNAME_PROMPT", "Host Stand-by" },
      { "KEEP_SOURCE_DIR_PROMPT", "Mantém as localizações e os nomes de arquivos iguais ao do banco de dados principal" },
      { "DESTINATION_SID_PROMPT", "Nome da Instância Stand-by" },
      { "DESTINATION_GLOBAL_NAME_PROMPT", "Nome do Banco de Dados Stand-by" },
      { "NEW_BACKUP_SET_PROMPT", "Executa um backup on-line do banco de dados principal" },
      { "EXISTING_BACKUP_SET_PROMPT", "Utiliza um backup existente do banco de dados principal" },
      { "OVERVIEW_TITLE", "Visão Geral da Criação do Banco de Dados Stand-by" },
      { "OPTIONS_SAME_HOST_INSTRUCTION", "Como os bancos de dados principal e stand-by estão no mesmo host, os arquivos do banco de dados stand-by serão colocados em uma estrutura de diretórios OFA (Oracle Optimal Flexible Architecture). Você pode personalizar a localização dos arquivos clicando no botão Personalizar." },
      { "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciais do Host Principal" },
      { "DEST_HOST_CREDENTIAL_HEADER", "Credenciais do Host Stand-by" },
      { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usuário proprietário da instalação do servidor Oracle do banco de dados principal." },
      { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais de um usuário que poderá acessar o backup existente." },
      { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usuário proprietário da instalação do Oracle no Oracle Home selecionado abaixo." },
      { "BACKUP_OPTIONS_HEADER", "Diretório de Trabalho do Host Principal" },
      { "NEW_BACKUP_SET_INSTRUCTION", "É necessário um diretório de trabalho no host principal para armazenar seus arquivos de backup. Opcionalmente, ele pode ser retido e utilizado para criar outros bancos de dados stand-by no futuro. Especifique uma localização no host principal para criar o diretório de trabalho." },
      { "EXISTING_BACKUP_SET_INSTRUCTION", "Especifique um diretório de trabalho salvo obtido da criação de um stand-by anterior. Os arquivos de backup nesse diretório serão transferidos e restaurados no Oracle Home do banco de dados stand-by." },
      { "DATABASE_FILE_LOCATIONS_HEADER", "Localização dos Arquivos do Banco de Dados Stand-by" },
      { "WARNING_TITLE_TEXT", "Adicionar Banco de Dados Stand-by: Advertência" },
      { "DEST_FILE_OVER_WRITE_SOURCE", "Os arquivos a seguir seriam sobregravados nos arquivos do banco de dados principal: " },
      { "OVERVIEW_NEW_BS", "O banco de dados stand-by {0} será criado e adicionado à Configuração do Data Guard." },
      { "GLOBAL_DB_NAME_PROMPT", "Nome do Banco de Dados" },
      { "REVIEW_SOURCE_HEADER", "Banco de Dados Principal" },
      { "REVIEW_DESTINATION_HEADER", "Banco de Dados Stand-by" },
      { "DATABASE_FILES_HEADER", "Localização dos Arquivos do Banco de Dados Stand-by" },
      { "SHARE_SOURCE_WORKING_DIR", "Compartilhar Diretório de Trabalho Principal" },
      { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "O Data Guard adicionará informações de configuração do banco de dados stand-by nos arquivos de configuração de rede (listener.ora e tnsnames.ora) contidos no diretório especificado do host stand-by." },
      { "DESTINATION_HOSTNAME_PROMPT", "Host Stand-by" },
      { "SAME_DIR_PROMPT", "Coloca todos os arquivos no mesmo diretório" },
      { "CUSTOM_PROMPT", "Coloca os arquivos em diferentes diretórios" },
      { "DESTINATION_DBNAME_INSTRUCTION_PHYS", "Fornece um nome de instância para o novo banco de dados stand-by." },
      { "NEW_BACKUP_SET_LOCATION_HINT", "O subdiretório {0} será criado neste local no host {1}." },
      { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "O subdiretório {0} será criado neste local no host {1}." },
      { "EXISTING_BACKUP_SET_LOCATION_HINT", "Este diretório contém arquivos de backup salvos da criação de um stand-by anterior." },
      { "BACKUP_SET_LOCATION_HEADER", "Acesso ao Arquivo de Backup" },
      { "TRANSFER_FILE_OPTION", "Transfere os arquivos do diretório de trabalho no host principal para um diretório de trabalho no host stand-by" },
      { "SOURCE_BS_LOCATION_LABEL", "Localização do Diretório de Trabalho Principal" },
      { "DEST_BS_LOCATION_LABEL", "Nome do Caminho de Rede do Host Stand-by" }
   };

}
