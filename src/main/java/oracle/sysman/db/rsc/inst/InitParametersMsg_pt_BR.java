/*
 * Supplies the Brazilian Portuguese texts for an initialization-parameter screen as a standard
 * Java resource bundle. The static contents table pairs each lookup key with its translated label
 * or message. ListResourceBundle calls getContents once, on the first lookup, and indexes the
 * pairs by key. ResourceBundle.getObject and getString then answer from that index without calling
 * getContents again. No other state is kept, and there is nothing to call first besides obtaining
 * the bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle.getBundle's default lookup, the _pt_BR suffix on the class name is what
 * makes this class the candidate bundle for the pt_BR locale. A key that is absent here is looked
 * up in the bundle's parent chain, when getBundle has set one, before MissingResourceException is
 * thrown.
 */
public class InitParametersMsg_pt_BR extends ListResourceBundle
{

  /**
   * getBundle's default loading creates the bundle by reflection through a public no-argument
   * constructor. Removing this constructor, or making it non-public, would stop the class from
   * loading as a bundle.
   */
  public InitParametersMsg_pt_BR()
  {
  }

  /**
   * ListResourceBundle calls this the first time any key is looked up or the keys are listed, and
   * copies the pairs into a lookup map. A row whose key or value is null makes that first lookup
   * throw NullPointerException. A key that is not a String fails with ClassCastException. When a
   * key appears twice, the later row overwrites the earlier one.
   */
  public Object[][] getContents()
  {
    // This returns the static array itself, not a copy. Because the map is built only once,
    // changing the array after the first lookup has no effect on the values the bundle returns.
    return contents;
  }

  static final Object contents[][] = {
          {
    "NAME", "Nome"
  }, {
    "VALUE", "Valor"
  }, {
    "TYPE", "Tipo"
  }, {
    "DEFAULT", "Default"
  }, {
    "DYNAMIC", "Din\u00E2mico"
  }, {
    "CATEGORY", "Categoria"
  }, {
    "INSTANCE", "Inst\u00E2ncia"
  }, {
    "CONSTRAINT", "Restri\u00E7\u00E3o"
  }, {
    "BASIC", "B\u00E1sico"
  }, {
    "HELP", "Ajuda"
  }, {
    "SHOWSQL", "Mostrar SQL"
  }, {
    "REVERT", "Reverter"
  }, {
    "APPLY", "Aplicar"
  }, {
    "GO", "Ir"
  }, {
    "CANCEL", "Cancelar"
  }, {
    "OK", "OK"
  }, {
    "TRYAGAIN", "Tentar Novamente"
  }, {
    "SHOWNAVIGATION", "Mostrar Navega\u00E7\u00E3o"
  }, {
    "SHOWALL", "Mostrar Tudo"
  }, {
    "ADD", "Adicionar"
  }, {
    "RESET", "Redefinir"
  }, {
    "GENINITORA", "Gerar init.ora"
  }, {
    "YES", "Sim"
  }, {
    "NO", "N\u00E3o"
  }, {
    "SAVE_TO_FILE", "Salvar em Arquivo"
  }, {
    "RUNNING", "Atual"
  }, {
    "RUNNINGDESC", "Os valores de par\u00E2metros listados aqui s\u00E3o utilizados atualmente pela(s) inst\u00E2ncia(s) em execu\u00E7\u00E3o."
  }, {
    "CONFIGURED", "SPFile"
  }, {
    "CONFIGUREDDESC", "Os valores dos par\u00E2metros listados aqui s\u00E3o do SPFILE"
  }, {
    "INITPARAMETERSTITLE", "Par\u00E2metros de Inicializa\u00E7\u00E3o"
  }, {
    "CONFIRMATIONTITLE", "Confirma\u00E7\u00E3o"
  }, {
    "RELATEDLINKSTITLE", "V\u00EDnculos Relacionados"
  },
          {
    "GENERATEDINITORA", "init.ora gerado"
  }, {
    "INITPARAMCHGHISLINK", "Procurar Altera\u00E7\u00F5es nas Inst\u00E2ncias"
  }, {
    "INITPARAMHISLINK", "Procurar Valores Mais Recentes nas Inst\u00E2ncias"
  }, {
    "SEARCHLABEL", "Filtro"
  }, {
    "SEARCHDESC", "Filtro por nome ou nome parcial"
  }, {
    "UNSPECIFIED", "N\u00E3o Especificado"
  }, {
    "SQLERROR", "Erro de SQL"
  }, {
    "SQLERRORMSG", "Corrija os seguintes erros:"
  }, {
    "WARNING", "Advert\u00EAncia"
  }, {
    "RESTARTDBMSG", "As altera\u00E7\u00F5es foram feitas com sucesso. Por\u00E9m, voc\u00EA precisa reiniciar o banco de dados para chamar os par\u00E2metros est\u00E1ticos. Deseja reiniciar o banco de dados agora?"
  }, {
    "UPDATE", "Mensagem de Atualiza\u00E7\u00E3o"
  }, {
    "CHANGEMADEMSG", "As altera\u00E7\u00F5es foram feitas com sucesso"
  },
          {
    "NOCHANGEMSG", "Nenhuma altera\u00E7\u00E3o a ser aplicada"
  }, {
    "NOTSYSDBAMSG", "Voc\u00EA n\u00E3o est\u00E1 conectado com o privil\u00E9gio SYSDBA. Somente os controles para par\u00E2metros din\u00E2micos s\u00E3o edit\u00E1veis."
  },
          {
    "SYSOPERERROR", "Erro de SYSOPER"
  }, {
    "SYSOPERERRORMSG", "Para exibir ou editar par\u00E2metros de inicializa\u00E7\u00E3o, voc\u00EA deve efetuar logon como SYSDBA ou Normal."
  }, {
    "SPFILETORUNNINGMSG", "Aplicar altera\u00E7\u00F5es no modo SPFile \u00E0(s) inst\u00E2ncia(s) em execu\u00E7\u00E3o no momento. Para par\u00E2metros estat\u00EDsticos, voc\u00EA dever\u00E1 reiniciar o banco de dados."
  },
          {
    "CHANGESTATICMSG", "Voc\u00EA pode alterar os par\u00E2metros est\u00E1ticos no modo SPFile."
  },
          {
    "ADDERROR", "Adicionar Erro"
  }, {
    "ISREADONLYMSG", " \u00E9 somente leitura."
  }, {
    "IDENTICALMSG", " deve ser id\u00EAntico em todas as inst\u00E2ncias."
  },
          {
    "DMLLOCKSMSG", "dml_locks dever\u00E1 ser id\u00EAntico em todas as inst\u00E2ncias se seu valor for 0. Considere isso ao definir seu valor."
  },
          {
    "RESETERROR", "Redefinir Erro"
  }, {
    "RESETERRORMSGPROMPT", "Ocorreu o erro a seguir durante a reinicializa\u00E7\u00E3o."
  }, {
    "RESETSUCMSG", " foi redefinido com sucesso."
  }, {
    "REVERTTITLE", "Reverter Mensagem"
  }, {
    "REVERTMSG", "Todas as altera\u00E7\u00F5es foram revertidas."
  }, {
    "VALIDATIONERROR", "Erro de Valida\u00E7\u00E3o"
  },
          {
    "VLDERR_UNIQUEEACHINST", "voc\u00EA deve especificar um valor exclusivo para cada inst\u00E2ncia."
  },
          {
    "VLDERR_DUPENT", "entradas duplicadas"
  }, {
    "VLDERR_UNIQUEACROSSINST", "o valor deve ser exclusivo em todas as inst\u00E2ncias."
  },
          {
    "DATABASEERROR", "Erro de Banco de Dados"
  }, {
    "NOPARAMETESRFOUND", "Nenhum par\u00E2metro encontrado."
  }, {
    "SEARCH_REVISIONS", "(Procurar revis\u00F5es em todas as inst\u00E2ncias.)"
  },
          {
    "SEARCH_LATEST_VALUES", "(Procurar valores dos par\u00E2metros de inicializa\u00E7\u00E3o mais recentes em todas as inst\u00E2ncias.)"
  },
          {
    "RESET_PARAM_TIP", "Para redefinir um par\u00E2metro com seu valor default, limpe a coluna 'valor'."
  },
          {
    "TIP", "DICA"
  }, {
    "SHOW_ADVANCED", "Mostrar Par\u00E2metros Avan\u00E7ados"
  }, {
    "TIME", "Hora"
  }, {
    "OLD_VALUE", "Valor Antigo"
  }, {
    "NEW_VALUE", "Novo Valor"
  }, {
    "REVISIONS", "Revis\u00F5es"
  },
          {
    "INIT_HISTORY_TITLE", "Hist\u00F3rico do Par\u00E2metro de Inicializa\u00E7\u00E3o: {0}"
  }, {
    "MISMATCH_MSG", "O servidor n\u00E3o pode executar a sua \u00FAltima solicita\u00E7\u00E3o porque os dados enviados pelo browser para a \u00FAltima solicita\u00E7\u00E3o eram obsoletos. Isso pode ter sido causado pelo fato de voc\u00EA ter pressionado o bot\u00E3o Voltar ou Renovar do seu browser. Os dados atualizados s\u00E3o trazidos para o seu browser conforme descrito a seguir. Verifique-os e repita a solicita\u00E7\u00E3o.    "
  }, {
    "NOSQLCHANGE", "N\u00E3o h\u00E1 altera\u00E7\u00F5es ou as altera\u00E7\u00F5es n\u00E3o podem ser aplicadas com SQLs."
  }, {
    "DBRESTARTPROMPT", "Mensagem referente \u00E0 reinicializa\u00E7\u00E3o do banco de dados"
  }, {
    "DBEXCEPTIONPROMPT", "Exce\u00E7\u00E3o gerada ap\u00F3s o banco de dados ser reinicializado"
  }, {
    "ERR_RESET_ON_STAR", "No modo Atual, voc\u00EA s\u00F3 pode redefinir par\u00E2metros com um nome de inst\u00E2ncia DIFERENTE de '*'. "
  }, {
    "RAC_CONSTRAINT_WARNING", "Foram detectadas as advert\u00EAncias a seguir. Recomendamos que voc\u00EA remova as advert\u00EAncias antes de aplicar altera\u00E7\u00F5es. Tem certeza de que deseja prosseguir com a aplica\u00E7\u00E3o mesmo assim? "
  }, {
    "CATEGORY_POOL", "Pools"
  }, {
    "CATEGORY_CURSORS_N_LIBCACHE", "Cache de Biblioteca e Cursores"
  }, {
    "CATEGORY_PROCESSES_N_SESSIONS", "Processos e Sess\u00F5es"
  }, {
    "CATEGORY_PARALLEL_QUERIES", "Execu\u00E7\u00F5es Paralelas"
  }, {
    "CATEGORY_TXN_ROLLBACK", "Transa\u00E7\u00F5es e Segmentos de Rollback"
  }, {
    "CATEGORY_LOCKS", "Bloqueios"
  }, {
    "CATEGORY_CACHE_N_IO", "Entrada/Sa\u00EDda"
  }, {
    "CATEGORY_REDO_RECOVERY_CTRLFILE", "Redo log, Arquivo de Controle e Recupera\u00E7\u00E3o"
  }, {
    "CATEGORY_ARCHIVE", "Arquivamento"
  }, {
    "CATEGORY_BKUP_RESTORE", "Backup e Recupera\u00E7\u00E3o"
  }, {
    "CATEGORY_STANDBY_DB", "Banco de Dados Stand-by"
  }, {
    "CATEGORY_OPTIMIZER", "Otimizador"
  }, {
    "CATEGORY_SORT_N_HASH", "Jun\u00E7\u00F5es de Hash e Classifica\u00E7\u00E3o"
  }, {
    "CATEGORY_SEQUENCES", "Seq\u00FC\u00EAncias"
  }, {
    "CATEGORY_OBJECTS", "Objetos e LOBs"
  }, {
    "CATEGORY_MTS", "MTS"
  }, {
    "CATEGORY_PLSQL", "PL/SQL"
  }, {
    "CATEGORY_LICENSE_LIMITS", "Limites de Licen\u00E7a"
  }, {
    "CATEGORY_SEC_N_AUDIT", "Seguran\u00E7a e Auditoria"
  }, {
    "CATEGORY_NLS", "NLS"
  }, {
    "CATEGORY_OPS", "Banco de Dados do Cluster"
  }, {
    "CATEGORY_DISTRIBUTED", "Distribu\u00EDdos, Replica\u00E7\u00E3o e Snapshot"
  }, {
    "CATEGORY_JOB_QUEUES", "Filas de Jobs"
  }, {
    "CATEGORY_ANSI", "Compatibilidade com o ANSI"
  }, {
    "CATEGORY_MIGRATION", "Migra\u00E7\u00E3o e Compatibilidade"
  }, {
    "CATEGORY_DUMP_STATISTICS", "Diagn\u00F3sticos e Estat\u00EDsticas"
  }, {
    "CATEGORY_NWK_REG", "Registro na Rede"
  }, {
    "CATEGORY_MEMORY", "Mem\u00F3ria"
  }, {
    "CATEGORY_SMU", "Gerenciamento Autom\u00E1tico de Undo"
  }, {
    "CATEGORY_FILE_CONFIGURATION", "Configura\u00E7\u00E3o do Arquivo"
  }, {
    "CATEGORY_SGA_MEMORY", "Mem\u00F3ria SGA"
  }, {
    "CATEGORY_RESOURCE_MANAGER", "Gerenciador de Recursos"
  }, {
    "CATEGORY_REDO_LOG_N_RECOVERY", "Redo Log e Recupera\u00E7\u00E3o"
  }, {
    "CATEGORY_SORT_HASH_N_BITMAP_INDEXES", "Jun\u00E7\u00F5es de Hash e \u00CDndices de Bitmap"
  }, {
    "CATEGORY_TRANSACTIONS", "Transa\u00E7\u00F5es"
  }, {
    "CATEGORY_DATABASE_ID", "Identifica\u00E7\u00E3o do Banco de Dados"
  }, {
    "CATEGORY_INSTANCE_ID", "Identifica\u00E7\u00E3o da Inst\u00E2ncia"
  }, {
    "CATEGORY_MISC", "Diversos"
  }, {
    "CATEGORY_HEADER_LABEL", "Categoria"
  }, {
    "CATEGORY_SHARED_SERVER", "Servidor Compartilhado"
  }, {
    "CATEGORY_STREAMS", "Streams"
  }, {
    "CATEGORY_MAIL", "Correio"
  }, {
    "CATEGORY_DATA_GUARD", "Data Guard"
  }, {
    "CATEGORY_AUTO_STORAGE", "Gerenciamento de Armazenamento Autom\u00E1tico"
  }
  };
}
