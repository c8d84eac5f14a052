/*
 * Supplies the Brazilian Portuguese text for the reorganization tool's messages, keyed by
 * four-digit string IDs, through the standard java.util.ResourceBundle lookup.
 * ResourceBundle.getBundle finds this class by name when it is asked for base name
 * oracle.sysman.db.rsc.reorg.TRBMsg with locale pt_BR. ListResourceBundle calls getContents and
 * builds a key-to-value map from the pairs. Each later getString or getObject call is answered
 * from that map. Callers fill the numbered placeholders themselves, for example with
 * java.text.MessageFormat; the bundle never substitutes anything.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * The suffix _pt_BR after the base name TRBMsg is what ties this bundle to Portuguese (Brazil)
 * under ResourceBundle's language_COUNTRY naming scheme, so renaming the class breaks lookup for
 * that locale. If a key is absent here, ResourceBundle searches the parent bundle for a less
 * specific locale, such as TRBMsg_pt or TRBMsg, if one exists. Otherwise getString throws
 * MissingResourceException. The class adds no state or behaviour beyond the table it returns.
 */
public class TRBMsg_pt_BR extends ListResourceBundle implements TRBMsgID {
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it on
     * first lookup and caches the resulting map, so changing the array afterwards does not affect
     * strings already served by this bundle instance. Every element must be a two-item array of a
     * non-null String key and a non-null value. ListResourceBundle throws NullPointerException
     * while building its map if either is null.
     */
    public Object[][] getContents() {
        return contents;
    }


    /**
     * Each row is {key, text}. Keys are looked up by exact string match, so their order in the
     * array is irrelevant: "0010" sits between "0002" and "0003" and still resolves. If a key
     * appeared twice, the later row would replace the earlier one in the map. The leading digit
     * groups the IDs, as the section comments show. Braced numbers are MessageFormat argument
     * indexes. For example, formatting "0007" with the argument "timeout" yields "Exceção
     * Inesperada: timeout". In "7001", argument {2} follows both {1} and {3}, so both figures
     * share one suffix: the arguments "USERS", "10", "MB", "50" give "Espaço livre disponível:
     * 10MB" and "Espaço livre necessário: 50MB". In "4014", five indexes ({0} to {4}) must all be
     * supplied, or the unfilled ones stay as literal braces. Line breaks inside a message come
     * from the embedded \n characters, and the "6020" and "6021" lines are tab-aligned with \t.
     */
    static final Object[][] contents = {


            {"0006", ""},
            {"0007", "Exceção Inesperada: {0}"},
            {"0001", "FATAL"},
            {"0002", "ERROR"},
            {"0010", "RESOURCE WARNING"},
            {"0003", "WARNING"},
            {"0004", "INFORMATION"},
            {"0005", "NO ERRORS"},
            {"0008", "Sistema"},
            {"0009", "Plano"},

            // 1XXX: "RESOURCE ERROR" messages

            {"1001", "Isso ocorreu durante o acesso ao banco de dados de destino."},
            {"1002", "Isso ocorreu durante o processamento das dependências entre objetos."},
            {"1003", "Isso ocorreu durante a geração do script SQL"},
            {"1005", "Isso ocorreu durante a inicialização do tradutor de Reorganização."},
            {"1006", "Ocorreu uma exceção SQL inesperada. : {0} " },
            {"1007", "Ocorreu uma exceção de Conexão Perdida inesperada : {0} "},

            // 2XXX: "REORG ERROR" messages

            {"2001", "A reorganização deste objeto não pode ser executada on-line."},
            {"2005", "Não é possível executar a reorganização on-line de tabelas que não têm uma chave primária definida para elas."},
            {"2006", "Não é possível executar a reorganização on-line de tabelas que contêm uma coluna LONG, uma coluna ADT ou uma coluna FILE."},
            {"2007", "Não é possível executar a reorganização de tabelas de propriedade de {0}. "},
            {"2008", "Não é possível executar a reorganização on-line de tabelas com views materializadas."},
            {"2009", "Não é possível executar a reorganização on-line de tabelas que são views materializadas ou tabelas replicadas."},
            {"2010", "A reorganização on-line de índice só é fornecida para índices convencionais ou índices de nível superior em tabelas organizadas por índice."},
            {"2011", "Não é possível executar a reorganização on-line dos índices de bitmap."},
            {"2012", "Não é possível executar a reorganização on-line de índices clusterizados."},
            {"2013", "Não é possível executar a reorganização on-line de índices de junção de bitmap."},
            {"2014", "Não é possível executar a reorganização on-line de tabelas. A reorganização de tabelas on-line requer um Servidor versão 9.0.1 ou mais recente."},
            {"2015", "Não é possível executar a reorganização on-line de tabelas organizadas por índice em versões do Servidor anteriores a 9.0."},
            {"2016", "Não é possível executar a reorganização on-line de tabelas organizadas por índice que contêm colunas de LOB em versões do Servidor anteriores a 9.0."},
            {"2017", "Não é possível executar a reorganização paralela de tabelas organizadas por índice em versões do Servidor anteriores a 9.0."},
            {"2018", "Não é possível executar a reorganização on-line de tabelas organizadas por índice particionadas em versões do Servidor anteriores a 9.0."},
            {"2019", "Não é possível executar a reorganização on-line do segmento de overflow de uma tabela organizada por índice nas versões do Servidor anteriores a 9.0."},

            // 3XXX: "REORG WARNING" messages

            {"3001", "Selecione o método de reorganização de ROWID se quiser reorganizar esta tabela on-line."},
            {"3002", "Isso é possível porque o método de reorganização de ROWID foi selecionado."},
            {"3003", "Esta tabela não tem chave primária. Ela pode ser reorganizada on-line com o método ROWID, mas esta opção não foi selecionada."},
            {"3004", "Esta tabela não tem chave primária. Ela será reorganizada on-line com o método ROWID."},

            // 4XXX: "SCRIPT ERROR" messages

            {"4001", "Exceção de assertiva: {0}"},
            {"4002", "O objeto não foi inicializado: {0}"},
            {"4003", "Obtendo dependentes do tablespace {0}..."},
            {"4004", "Obtendo dependentes de índice de tabelas {0}..."},
            {"4005", "Gerando script de reorganização para {0} objetos..."},
            {"4006", "O tablespace {0} não existe no banco de dados de destino."},
            {"4007", "A reorganização deste tablespace não é suportada."},
            {"4008", "O Oracle não suporta a reorganização deste tablespace."},
            {"4009", "Encontrado o tipo {0} do objeto {1}.{2}.  Atualmente este tipo de objeto não é suportado."},
            {"4010", "O tablespace {0} contém o segmento não suportado {1}.{2} do tipo {3}.  A reorganização desse tipo de segmento não é suportada."},
            {"4011", "O tablespace {0} contém o segmento de rollback: {1}.{2}. A reorganização de segmentos de rollback não é suportada."},
            {"4012", "O tablespace {0} contém o cluster {1}.{2}.  Reorganização de clusters ou tabelas clusterizadas individuais não é suportada."},
            {"4013", "O tablespace {0} contém a tabela de objeto {1}.{2}. A reorganização de tabelas de objeto não é suportada."},
            {"4014", "O tablespace {0} contém uma tabela aninhada {1}.{2} cuja tabela mãe {3}.{4} está particionada.  A reorganização de tabelas aninhadas quando a tabela mãe está particionada não é suportada."},
            {"4015", "O tablespace {0} contém informações de dicionário de dados."},
            {"4016", "O tablespace {0} é um tablespace temporário. A reorganização de tablespace não está disponível para tablespaces permanentes."},
            {"4017", "O tablespace {0} não é um tablespace de undo. A reorganização de tablespaces de undo não é suportada."},
            {"4018", "O tablespace {0} não está on-line ou é somente para leitura. A reorganização de tablespace só está disponível para tablespaces on-line de leitura/gravação."},
            {"4019", "Houve uma tentativa de reorganizar um objeto no esquema SYS. O Oracle não suporta a alteração dos dados contidos em tabelas do dicionário de dados, pois isso poderia afetar de forma permanente e prejudicial a operação do banco de dados.  "},
            {"4020", "Não é possível reorganizar {0} {1}.{2}.  O objeto não existe no banco de dados de destino ou sua reorganização não é suportada."},
            {"4021", "Não é possível encontrar a partição {0} para a coluna de LOB {1} de {2} {3}.{4}. A coluna de LOB talvez não exista."},
            {"4022", "Não é possível encontrar o segmento de overflow {0} de {1} {2}.{3}. O segmento de overflow não existe."},
            {"4023", "Não é possível encontrar a partição {0} de {1} {2}.{3}. A partição talvez não exista."},
            {"4024", "Não é possível encontrar a subpartição {0} de {1} {2}.{3}. A subpartição talvez não exista."},
            {"4025", "Não é possível encontrar a coluna de LOB {0} de {1} {2}.{3}. Talvez a coluna de LOB não exista."},
            {"4026", "Não é possível encontrar o segmento de overflow de {0} {1}.{2}. Talvez o segmento de overflow não exista."},
            {"4027", "Remove o objeto da reorganização e regenera o script."},
            {"4028", "Esta tabela faz parte de um cluster. A reorganização de tabelas clusterizadas não é suportada."},
            {"4029", "Certifique-se de que este objeto não faz parte do dicionário de dados antes da execução do script."},
            {"4030", "Não é possível executar a reorganização de tabelas com uma coluna LONG e outra coluna que tenha um dos seguintes tipos de dados: LOB, FILE, TIMESTAMP ou ADT."},
            {"4031", "Existem segmentos deste tablespace na lixeira. Eles se referem a tabelas que foram eliminadas. Não é possível reorganizar esse tablespace."},
            {"4032", "Utilize o comando PURGE TABLESPACE para remover segmentos do tablespace da lixeira e tente organizar novamente."},
            {"4033", "Uma ou mais tabelas não podem ser reorganizadas on-line. Não é possível garantir a disponibilidade e a integridade dos dados durante a reorganização."},
            {"4034", "Tome cuidado para assegurar que a integridade dos dados seja mantida durante a execução do script de reorganização."},

            // 5XXX: Messages that appear in the Impact Report

            {"5001", "*** Ocorreu um erro durante a geração do script. Verifique o Relatório de Impacto para obter informações adicionais. Saindo..."},
            {"5002", "IMPACT REPORT"},
            {"5003", "Nome do Plano:"},
            {"5004", "Destino:"},
            {"5005", "Nível de Mensagem Mais Grave:"},
            {"5006", "Advertências e Erros da Geração de Script"},
            {"5007", "Resumo da Geração de Script"},
            {"5008", "A tabela a seguir resume os erros e advertências detectados durante a geração do script."},
            {"5009", "Não houve erros ou advertências durante a geração do script."},
            {"5010", "Tipo de Objeto"},
            {"5011", "Nome do Objeto"},
            {"5012", "Observações"},
            {"5013", "Geração Iniciada:"},
            {"5014", "Geração Concluída:"},
            {"5015", "Copiar dados:"},
            {"5016", "A reorganização inclui uma tabela com a coluna LONG. Para suportar a reorganização de tabelas com colunas LONG maiores que 32Kbytes, o procedimento externo MGMT$REORG_MOVELONGCOMMAND deverá ser configurado de maneira adequada. Foi determinado que este procedimento não está configurado da forma esperada."},
            {"5017", "Configure o SQL*Net de forma apropriada para permitir que ele chame o processo de serviço do procedimento externo."},

            // 6XXX: Messages that appear in the script

            {"6001", "Seção de Cabeçalho de Script"},
            {"6002", "Controlador de Execução de Script"},
            {"6003", "Iniciando reorganização"},
            {"6004", "Execução de script concluída"},
            {"6005", "Executando como o usuário:"},
            {"6006", "Copiar dados usando:"},
            {"6007", "-- A cópia com o bloco PLSQL falhou porque o tamanho era muito grande.  Usando Mgmt$Reorg_MoveLongCommand para executar a reorganização."},
            {"6008", "Falha ao copiar dados muito volumosos."},
            {"6009", "Reorganização Concluída. Iniciando fase de limpeza."},
            {"6010", "Iniciando limpeza de tabelas recuperadas"},
            {"6011", "Limpeza das tabelas de recuperação concluída"},
            {"6012", "Iniciando limpeza de procedimentos gerados"},
            {"6013", "Limpeza dos procedimentos gerados concluída"},
            {"6014", "*** Há erros no script. ***"},
            {"6015", "*** O script não será executado.    ***"},
            {"6016", "*** Há ADVERTÊNCIAS DE RECURSOS no script. ***"},
            {"6017", "*** Corrija os problemas antes de executar o script.      ***"},
            {"6018", "*** Há ADVERTÊNCIAS no script. ***"},
            {"6019", "Verifique o Relatório de Impacto"},
            {"6020", "  Banco de dados de destino:\t{0}"},
            {"6021", "  Script gerado às:\t{0}"},
            {"6022", "ADVERTÊNCIA: verificando privilégios... Nome do Usuário: "},
            {"6023", "O usuário não tem privilégios de DBA. "},
            {"6024", "O script falhará se tentar executar operações para as quais o usuário não tem o privilégio apropriado."},
            {"6025", "ERRO ao selecionar ou inserir dados na tabela:"},
            {"6026", "ERRO ao acessar a tabela:"},
            {"6027", "ERRO ao deletar a entrada da tabela:"},
            {"6028", "EXCEÇÃO NÃO ENCONTRADA EM sql_text: "},
            {"6029", "Processando concessões para objetos usando:"},
            {"6030", "ERRO ao executar as etapas"},

            // 7XXX: space check messages and hints

            {"7001", "Espaço livre insuficiente no Tablespace {0}.\nEspaço livre disponível: {1}{2}.\nEspaço livre necessário: {3}{2}."},
            {"7002", "Espaço livre insuficiente no Tablespace {0}.\nEspaço livre disponível com a expansão automática: {1}{2}.\nEspaço livre necessário: {3}{2}."},
            {"7003", "Aumente o tamanho do Tablespace {0} para o valor sugerido na advertência de recurso para o Tablespace {0}."},
            {"7004", "Cota insuficiente para o Tablespace {0}.\nCota de tablespace disponível: {1}{2}.\nCota de tablespace obrigatória: {3}{2}."},
            {"7005", "Aumente a cota do Usuário {0} no Tablespace {1} para o valor sugerido na advertência de recurso para o Usuário {0}."},
            {"7006", "A definição de número máximo de extensões é muito baixa.\nDefinição atual para MAXEXTENTS: {0} extensões."},
            {"7007", "Aumente a definição MAXEXTENTS para pelo menos: {0} extensões."},
            {"7008", "Espaço de trabalho insuficiente no Tablespace {0}.\nAlgumas operações envolvendo o Tablespace {0} podem falhar.\nIniciando Espaço Livre: {1}{2}.\nEncerrando Espaço Livre (pressupondo aumento de tamanho): {3}{4}.\nMenor Espaço Livre: {5}{6}."},
            {"7009", "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
            {"7010", "Espaço em disco insuficiente no Tablespace {0} mesmo com a expansão automática.\nAlgumas operações envolvendo o Tablespace {0} podem falhar.\nIniciando o Espaço Livre: {1}{2}.\nEncerrando o Espaço Livre (pressupondo um aumento no tamanho): {3}{4}.\nMenor Espaço Livre: {5}{6}."},
            {"7011", "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
            {"7012", "Cota de tablespace insuficiente para o Usuário {0} no Tablespace {1}.\nAlgumas operações para o Usuário {0}  que estão sendo realizadas no Tablespace {1} podem falhar."},
            {"7013", "Aumente a cota do tablespace para o Usuário {0} no Tablespace {1} para pelo menos {2}{3}."},
            {"7014", "Espaço livre insuficiente no Tablespace {0}. \nEspaço Livre Inicial: {1}{2}.\nEspaço Livre Final: {3}{4}.\nMenor Espaço Livre: {5}{6}."},
            {"7015", "Espaço insuficiente no Tablespace {0}. \nEspaço livre automático com expansão automática: {1}{2}.\nEspaço Livre Final: {3}{4}.\nMenor Espaço Livre: {5}{6}."},
            {"7016", "Cota de tablespace suficiente para o Usuário {0}."},
            {"7017", ""},
            {"7018", "O tablespace {0} está off-line; não é possível alocar espaço ou reconstruir objetos existentes neste tablespace."},
            {"7019", "Coloca a tabela {0} on-line."},
            {"7020", "O tablespace {0} é somente para leitura; não é possível alocar espaço nele."},
            {"7021", "Torne o Tablespace {0} acessível para leitura/gravação ou crie o objeto em outro tablespace."},
            {"7022", "Foi detectada uma operação envolvendo o tablespace {0}. Esse tablespace não existe no banco de dados de destino."},
            {"7023", "Especifique um tablespace existente e gere o script novamente."},
            {"7024", "O tablespace {0} é um tablespace temporário; não é possível alocar objetos de esquema neste tablespace."},
            {"7025", "Especifique um tablespace permanente e gere o script novamente."},
            {"7026", "O tablespace {0} é um tablespace de undo; não é possível alocar objetos de esquema neste tablespace."},
            {"7027", "Especifique um tablespace apropriado e gere o script novamente."},
            {"7028", "Ocorreu uma exceção durante a previsão de falha. Como resultado, essas verificações não serão executadas."},
            {"7029", "Esta tabela tem, ou está sendo alterada para, gerenciamento automático de segmentos. Esse tablespace não pode conter colunas de LOB nesta versão do servidor."},
            {"7030", "Selecione outro tablespace para a coluna LOB ou não a retire do tablespace atual."},

            // 8XXX: REORG API errors
            {"8001", "Não é possível usar DBMS_REDEFINITION para fazer uma reorganização on-line nas versões do servidor anteriores à 9i."},
            {"8002", "Tentou gerar script de reorganização de tablespace, mas um tablespace de destino não foi especificado."},
            {"8003", "Tentou gerar script de reorganização de tablespace, mas um tablespace scratch não foi especificado."},
            {"8004", "Não é possível usar o comando para renomear tablespace em versões anteriores à 10."},
            {"8005", "Renomeie o tablespace e o tablespace scratch especificado. Escolha um dos dois."},
            {"8006", "Id do Script deve ser maior que 0."},
            {"8007", "Nome do arquivo de script é nulo."},
            {"8008", "Nome do arquivo de spool é nulo."},
            {"8009", "Nome do usuário é nulo."},
            {"8010", "Tamanho da Amostra deve ser maior que 0 e menor que 100."},
            {"8011", "Não é possível usar AUTO_SAMPLE_SIZE antes da 9.0.1."}


    };


}
