/*
 * Maps fixed string keys to Brazilian Portuguese texts for a database memory-settings screen. The
 * texts cover page and section titles, SGA and PGA component labels, button captions, input and
 * SQL error messages, and success and restart prompts, plus the titles, axis names, legends and
 * tooltips of several sizing-advice charts. Lookup is the only path through the code: the
 * resource-bundle machinery calls getContents, indexes the returned rows by key, and answers
 * getString or getObject from that index. No state exists beyond the static table, and no call
 * order matters.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, the class only supplies rows and inherits lookup, key
 * enumeration and parent fallback. With the _pt_BR suffix, ResourceBundle.getBundle picks this
 * class for the base name oracle.sysman.db.rsc.inst.MemoryMsg and a pt_BR locale. A key missing
 * here is then looked up in any less specific bundle that getBundle found for that base name. If
 * no bundle has the key, getString throws MissingResourceException. getBundle needs a public
 * no-argument constructor to create the class, and the implicit default constructor provides it.
 */
public class MemoryMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * The inherited lookup code calls this, not screen code. The superclass loads the rows into its
   * own key map the first time any value is requested, then keeps using that map, so this table is
   * read once per bundle instance. A row with a null key or null value would make that load throw
   * NullPointerException, and no key of this bundle could then be read.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every call and every instance share the same
    // rows. A change made through the returned array after the first lookup would not reach the
    // map already built. Texts come back exactly as stored, trailing spaces included. OEMTITLE
    // ends in " - ", and CHARTSHOULDSHOW and MANUALTOTALPGAMSG end in a space, so any text
    // appended to them stays separated.
    return contents;
  }

  /**
   * Each row holds exactly two elements: a String key, then its text. Keys match exactly and
   * case-sensitively, so "Megabytes" must be requested with that capitalization, and a repeated
   * key would leave only one of its texts in the superclass map. Texts containing {0} or {1}, such
   * as the *_WITH_UNITS labels and the CACHEADVICE_TOOLTIP_* lines, are patterns a caller fills
   * in, for example with MessageFormat. CACHEADVICE_TOOLTIP_INCREASE with 64 and 12 gives "...como
   * 64MB, as leituras físicas aumentarão em 12%". Under MessageFormat, a single quote added to
   * such a text must be doubled.
   */
  static final Object[][] contents =
  {
    { "OEMTITLE",   "Oracle Enterprise Manager - " },

    { "MEMORYTITLE", "Parâmetros de Memória" },

    { "ENABLEAUTOSGA","Ativar Gerenciamento Automático da Memória Compartilhada"},
    { "DISABLEAUTOSGA","Desativar Gerenciamento Automático da Memória Compartilhada"},
    { "SGATITLE","SGA"},
    { "PGATITLE","PGA"},
    { "CURRENTSGASIZE","Tamanho Total Atual da SGA"},
    { "AUTOTUNESGASIZETEXT","O Tamanho Total da SGA para Gerenciamento Automático da Memória Compartilhada"},
    { "USERSESSIONTITLE", "Parâmetros de Sessão do Usuário"},
    { "PGADETAILTITLE","Detalhes de Uso da Memória PGA"},
    { "SHAREPOOLADVICETITLE","Dica de Tamanho do Shared Pool"},
    { "BUFFERCACHEADVICETITLE","Dica de Tamanho do Cache de Buffer"},
    { "JAVAPOOLADVICETITLE","Dica de Tamanho do Java Pool"},
    { "PGATARGETADVICETITLE","Dica de Destino do Agregado PGA"},

    { "AUTOMATIC_SHARED_MEMORY_MANAGEMENT","Gerenciamento Automático da Memória Compartilhada" },
    { "DISABLE_AUTO_TUNING","Desativar" },
    { "ENABLE_AUTO_TUNING","Ativar" },

    { "ALLOCATION", "Alocação" },

    { "CURRENT_ALLOCATION", "Alocação Atual" },

    { "CURRENT_ALLOCATION_MB", "Alocação Atual (MB)" },
    { "CURRENT_SIZE_MB", "Tamanho Atual (MB)" },
    { "NEW_SIZE_MB", "Novo Tamanho (MB)" },

    { "SHAREDPOOL", "Shared Pool" },
    { "BUFFERCACHE", "Cache de Buffer" },
    { "LARGEPOOL", "Large Pool" },
    { "JAVAPOOL", "Pool Java" },
    { "TOTALSGA", "SGA Total" },
    { "SGAMAXSIZE", "Tamanho Máximo da SGA" },

    { "SHAREDPOOL_WITH_UNITS", "Pool Compartilhado ({0})" },
    { "BUFFERCACHE_WITH_UNITS", "Cache de Buffer ({0})" },
    { "LARGEPOOL_WITH_UNITS", "Pool Grande ({0})" },
    { "JAVAPOOL_WITH_UNITS", "Pool Java ({0})" },
    { "TOTALSGA_WITH_UNITS", "SGA Total ({0})" },

    { "SGAMAXSIZE_WITH_UNITS", "Tamanho Máximo da SGA ({0})" },

    { "AGGREGATEPGATARGET","Agregar Destino PGA"},
    { "CURRENTPGAALLOCATED","PGA Atual Alocada (KB)"},
    { "MAXIMUMPGAALLOCATED","PGA Máxima Alocada (KB)"},
    { "SINCESTARTUP","(desde a inicialização)"},
    { "CACHEHITPERCENTAGE","Percentual de Hits no Cache (%)"},
    { "MAXCURRENTUSERS","Máx. de Usuários Concorrentes"},
    { "SORTAREASIZE","Tamanho da Área de Classificação"},
    { "PGAUSEDBYSQL","PGA Alocada usada por áreas de trabalho da SQL (%)"},
    { "PERCENTAGEOFOPERATIONSIN","Percentual de operações em"},
    { "OPTIMALMODE","modo ideal (totalmente em cache) (%)"},
    { "ONEPASSMODE","modo de uma passagem (%)"},
    { "MULTIPASSMODE","modo de várias passagens (%)"},
    { "CHARTSHOULDSHOW", "O gráfico deve mostrar: "},
    { "EXECUTIONPERCENTAGES","Percentuais de execução"},
    { "NUMBEROFEXECUTION","Número de Execuções"},
    { "SHOWUSAGEDETAILS","Mostrar detalhes de uso da memória para destino PGA:"},
    { "MANUALMODE","Modo Manual"},
    { "AUTOMODE","Ativar Modo Automático"},
    { "TOTAL_SGA_SIZE_MB", "Tamanho Total da SGA (MB)" },
    { "MANUALLY_SPECIFIED", "Manualmente Especificado" },
    { "OTHER", "Outros" },
    { "OTHER_MB", "Outros (MB)" },

    /* static descriptions */
    { "SGA_DESC","A SGA (System Global Area) é um grupo de estruturas de memória que contém dados e informações de controle para um sistema de banco de dados Oracle. A SGA é alocada na memória quando uma instância de banco de dados Oracle é iniciada."},
    { "PGA_DESC","A PGA (Program Global Area) é um buffer de memória que contém dados e informações de controle para um processo de servidor. Uma PGA é criada pelo Oracle quando um processo de servidor é iniciado."},
    { "SGA_MAX_DESC_MANUAL","O Tamanho Máximo da SGA especifica a memória alocada quando o banco de dados é inicializado. Se especificar o Tamanho Máximo da SGA, você poderá posteriormente alterar o tamanho dos componentes da SGA de forma dinâmica (contanto que o tamanho total da SGA não exceda seu Tamanho Máximo permitido)."},
    { "SGA_MAX_DESC_AUTO","O Tamanho Máximo da SGA especifica a memória alocada quando o banco de dados é inicializado. Se especificar o Tamanho Máximo da SGA, você poderá posteriormente alterar o Tamanho Total da SGA de forma dinâmica (contanto que o Tamanho Total da SGA não exceda seu Tamanho Máximo permitido)."},
    { "SGAAUTOTUNETEXT","Especifique o Tamanho Máximo da SGA e clique em Aplicar. Quando o Gerenciamento Automático da Memória Compartilhada estiver ativado, o banco de dados definirá automaticamente a distribuição ideal de memória entre os componentes da SGA. A distribuição de memória será alterada periodicamente para acomodar alterações na carga de trabalho."},
    { "SGAAUTOTUNEDISABLETEXT","Especifique os tamanhos dos componentes da SGA e clique em Aplicar. Quando o Gerenciamento Automático de Memória Compartilhada estiver desativado, o banco de dados deixará de definir automaticamente a distribuição ideal de memória entre os componentes da SGA."},

    { "TIP_CHANGE_TAKES_EFFECT", "A alteração no banco de dados tem efeito imediatamente quando você clica em OK." },

    /* buttons */
    { "SHOWSQL", "Mostrar SQL" },
    { "REVERT", "Reverter" },
    { "APPLY",  "Aplicar" },
    { "GO",     "Ir" },
    { "CANCEL", "Cancelar" },
    { "OK", "OK" },
    { "TRYAGAIN", "Tentar Novamente" },
    { "ENABLEADVISORIES", "Ativar Recomendações" },
    { "ENABLECACHEADVICE", "Ativar Dica de Cache do Buffer" },
    { "MEMORYUSAGEDETAILS", "Detalhes de Uso da Memória PGA" },
    { "SHOWADVICE", "Dica" },
    { "ENABLEADVICE", "Ativar Dica" },

    { "YES", "Sim" },
    { "NO", "Não" },

    /* error */
    { "CONFIRMATION", "Confirmação" },
    { "INPUTERROR", "Erro de Entrada" },
    { "INPUTERRORMSG", "Corrija os seguintes erros:" },
    { "SQLERROR", "Erro de SQL" },
    { "SQLERRORMSG", "Corrija os seguintes erros:" },

    { "WARNING", "Advertência" },

    { "RESTARTDBMSG", "As alterações foram feitas com sucesso. Entretanto, você deve reiniciar o banco de dados para chamar o(s) parâmetro(s) estático(s). Deseja reiniciar o banco de dados agora?" },

    { "UPDATE",     "Mensagem de Atualização" },
    { "CHANGEMADEMSG", "As alterações foram feitas com sucesso" },
    { "SPFILECHANGEMADEMSG", "As alterações foram feitas com sucesso em SPFILE." },
    { "NOCHANGEMSG",   "Nenhuma alteração a ser aplicada" },

    { "NOTSYSDBAMSG", "Você não está conectado com o privilégio SYSDBA. Somente os controles para parâmetros dinâmicos são editáveis" },

    { "SYSOPERERROR", "Erro de SYSOPER" },
    { "SYSOPERERRORMSG", "Para exibir ou editar parâmetros de memória, você deve efetuar logon como SYSDBA ou Normal." },

    { "ERRORMSGNO1","Deve ser um número inteiro" },
    { "ERRORMSGNO2","Deve ser um número inteiro não negativo" },
    { "ERRORMSGNO101","Deve ser um duplo" },
    { "ERRORMSGNO102","Deve ser um duplo não negativo" },

    { "ERRORMSGNO111","O Gerenciamento Automático da Memória Compartilhada não pode ser usado com o Tamanho Total da SGA definido como 0. Informe um número positivo." },
    { "ERRORMSGNO112","O Tamanho Total da SGA não pode ser maior que o Tamanho Máximo da SGA." },

    { "MAXCONCURRENTUSERMSG","O número máximo de usuários que podem estar conectados simultaneamente ao banco de dados em qualquer momento. O parâmetro de inicialização PROCESSES se baseia no valor do número máximo de usuários e no número de processos de segundo plano." },
    { "SORTAREASIZEMSG","O máximo de memória a ser usado para uma classificação. Um valor maior de SORT_AREA_SIZE aumenta a eficiência de classificações de grande porte." },
    { "MANUALTOTALPGAMSG","Em picos de carga, quando todos os usuários concorrentes estão utilizando o tamanho máximo de alocação de classificação, o consumo de memória pga global será de pelo menos " },
    { "AUTO92MEMORYSUMMSG","A soma de PGA e SGA deverá ser menor do que a memória total do sistema menos a memória necessária para o sistema operacional e outras aplicações." },
    { "AUTO9MEMORYSUMMSG","Em geral, a memória PGA deve ser definida com um tamanho suficiente para eliminar operações de várias passagens e maximizar execuções no modo ótimo. Além disso, a soma de PGA e SGA deve ser menor do que a memória total do sistema menos a memória necessária para o sistema operacional e outras aplicações." },
    { "AUTOMODEMSG","Nesse modo, o Oracle gerencia automaticamente o tamanho das áreas de trabalho da SQL para toda a instância." },

    { "SH_PL_AD_UNAVAILABLE","Dica do Shared Pool ainda não disponível."},
    { "BF_CH_AD_UNAVAILABLE","Dica do Cache de Buffer ainda não disponível."},
    { "PGA_TG_AD_UNAVAILABLE","Dica do Destino do Agregado PGA ainda não disponível."},

    { "REVERTTITLE","Reverter Mensagem"},
    { "REVERTMSG","Todas as alterações foram revertidas."},
    { "DATABASEERROR","Erro de Banco de Dados"},
    { "APPLYSPFILEONLYMSG", "Aplique as alterações somente a SPFILE. Caso contrário, as alterações serão feitas a SPFILE e à instância em execução, o que requer que você reinicie o banco de dados para chamar os parâmetros estáticos."},

    { "STATICPARAMTOKEN", "*" },
    { "STATICPARAMMSG", "* indica controles; se alterado, o banco deverá ser reiniciado para que a chamada seja feita." },

    { "NOSQLCHANGE","Não há alterações ou as alterações não podem ser aplicadas com SQLs."},

    { "SGA_AUTO_TUNE_ENABLE_SUCCESS", "O Gerenciamento Automático da Memória Compartilhada foi ativado com sucesso. O componente da SGA será ajustado automaticamente pelo banco de dados para proporcionar a distribuição otimizada da memória. A distribuição da memória será alterada periodicamente para acomodar as alterações na carga de trabalho."},
    { "SGA_AUTO_TUNE_DISABLE_SUCCESS", "O Gerenciamento Automático da Memória Compartilhada foi desativado com sucesso. Os tamanhos dos componente da SGA permanecerão fixos conforme especificado abaixo."},

    /* PGA advisory */
    { "PGA_ADVICE_CHART_TITLE", "Dica de Destino do Agregado PGA" },
    { "PGA_ADVICE_XAXIS_TITLE", "Destino PGA (MB)" },
    { "PGA_ADVICE_YAXIS_TITLE", "Percentual de hits no cache" },
    { "PGA_ADVICE_CURVE_LEGEND", "Variação da relação de hits no cache com o destino PGA" },
    { "PGA_ADVICE_HIGHLTPT_LEGEND", "Destino PGA atual" },
    { "PGA_ADVICE_OVERFLOW_RANGE", "Faixa de overflow" },

    /* Buffer cache advisory */
    { "CACHEADVICE_CHART_TITLE", "Dica de Tamanho do Cache de Buffer" },
    { "CACHEADVICE_XAXIS_TITLE", "Tamanho do Cache (MB)" },
    { "CACHEADVICE_YAXIS_TITLE", "Alteração relativa em leituras físicas" },
    { "CACHEADVICE_CURVE_LEGEND", "Alteração em leituras físicas para vários tamanhos de cache" },
    { "CACHEADVICE_HIGHLTPT_LEGEND", "Tamanho de cache atual" },
    { "CACHEADVICE_TOOLTIP_UNCHANGED", "Se você definir o tamanho do cache como {0}MB, as leituras físicas permanecerão inalteradas" },
    { "CACHEADVICE_TOOLTIP_INCREASE", "Se você definir o tamanho do cache como {0}MB, as leituras físicas aumentarão em {1}%" },
    { "CACHEADVICE_TOOLTIP_DECREASE", "Se você definir o tamanho do cache como {0}MB, as leituras físicas diminuirão em {1}%" },

    /* MTTR advisory */
    { "MTTRADVICE_CHART_TITLE", "Dica do MTTR" },
    { "MTTRADVICE_XAXIS_TITLE", "Tempo Médio Alvo para Recuperação (Segundos)" },
    { "MTTRADVICE_YAXIS_TITLE", "Alteração relativa no total de E/S" },
    { "MTTRADVICE_CURVE_LEGEND", "Alteração no total de E/S para diversos valores de MTTR" },
    { "MTTRADVICE_HIGHLTPT_LEGEND", "Definição atual do MTTR" },

    /* PGA usage chart */
    { "PGA_CHART_TITLE", "Detalhes de Uso da Memória PGA" },
    { "PGA_XAXIS_TITLE", "Tamanho da Área de Trabalho" },
    { "PGA_YAXIS_TITLE", "Execuções" },
    { "PGA_LEGEND_OPTIMAL", "Execuções ótimas" },
    { "PGA_LEGEND_ONEPASS", "Execuções de uma passagem" },
    { "PGA_LEGEND_MULTIPASS", "Execuções de várias passagens" },

    /* Shared pool advisory */
    { "SHAREDPOOL_ADVICE_CHART_TITLE", "Dica de Tamanho do Shared Pool" },
    { "SHAREDPOOL_ADVICE_XAXIS_TITLE", "Tamanho do Shared Pool (MB)" },
    { "SHAREDPOOL_ADVICE_YAXIS_TITLE", "Alteração relativa na economia de tempo de parse" },
    { "SHAREDPOOL_ADVICE_CURVE_LEGEND", "Alteração na economia de tempo de parse decorrido para vários tamanhos de Shared Pool" },
    { "SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "Tamanho de Shared Pool atual" },

    { "ADVICETIP", "Você pode clicar na curva do gráfico para definir um novo valor." },

    { "SGADETAILS", "Uso da SGA" },
    { "SGA_CHART_TITLE", "Uso Atual da SGA" },
    { "Megabytes", "Megabytes" },
    { "SGA_COMPONENT", "Componente da SGA" },
    { "DEFAULT_POOL", "pool default" },
    { "USED", "usado" },
    { "FREE_MEMORY", "memória livre" },

    { "SHARED_POOL_CURRENT_USAGE", "Uso Atual do Shared Pool" },
    { "SHARED_POOL_COMPONENT", "Componente do Shared Pool" },
    { "SIZE", "Tamanho" },

    { "BUFFER_CACHE_USAGE", "Uso do Cache de Buffer" },
    { "BUFFER_CACHE_COMPONENT", "Componente do Cache de Buffer" },

    { "BUFFER_CACHE", "cache de buffer" },
    { "JAVA_POOL", "java pool" },
    { "LARGE_POOL", "large pool" },
    { "SHARED_POOL", "shared pool" },
    { "LIBRARY_CACHE", "cache de biblioteca" },
    { "SQL_AREA", "área sql" },
    { "FREE", "livre" },
    { "DICTIONARY_CACHE", "cache de dicionário" },

    { "DB_CACHE_SIZE", "db_cache_size" },
    { "DB_KEEP_CACHE_SIZE", "db_keep_cache_size" },
    { "DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size" },
    { "DB_2K_CACHE_SIZE", "db_2k_cache_size" },
    { "DB_4K_CACHE_SIZE", "db_4k_cache_size" },
    { "DB_8K_CACHE_SIZE", "db_8k_cache_size" },
    { "DB_16K_CACHE_SIZE", "db_16k_cache_size" },
    { "DB_32K_CACHE_SIZE", "db_32k_cache_size" },

    { "DEFAULT_BLOCK_SIZE", "Tamanho Default do Bloco (bytes)" },
    { "SHAREDPOOL_UNIT", "Unidade de Pool Compartilhada" },
    { "BUFFERCACHE_UNIT", "Unidade de Cache de Buffer" },
    { "LARGEPOOL_UNIT", "Unidade de Pool Grande" },
    { "JAVAPOOL_UNIT", "Unidade de Pool Java" },
    { "TOTAL_SGA_SIZE_UNIT", "Unidade de Tamanho Total da SGA" },

  };
}
