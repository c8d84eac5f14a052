/*
 * Supplies the Simplified Chinese (zh_CN) text for the SQL Access Advisor wizard's page titles,
 * step names, prompts, option labels and report headings. ResourceBundle.getBundle picks this
 * class by its locale suffix and calls getContents to get key/value pairs. The ListResourceBundle
 * superclass turns those pairs into its lookup table the first time a key is requested. Any key
 * not listed here is looked up in the parent bundle that ResourceBundle chains in, if one exists.
 * The class holds no per-instance state; every instance serves the same static table.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

//
// A Chinese language implementation that implements the methods to
// get the Chinese contents from the SqlAccess resource bundle.
//
public class SqlAccessMsg_zh_CN extends ListResourceBundle 
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, when
   * it first builds its lookup table, so the table reflects whatever the array holds at that
   * moment. Any later lookup through getString or getObject reads from that built table, not from
   * this method.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is a two-element pair: a String key first, then the display text. ListResourceBundle
   * requires every key and value to be non-null and every key to be a String. A null or non-String
   * entry makes the first lookup fail for the whole bundle. Keys are matched exactly and are
   * case-sensitive. When the same key appears in more than one row, the later row replaces the
   * earlier one as the table is built. METHOD_INDEXES appears twice, and both rows hold 索引, so
   * lookups return 索引. Values are returned exactly as stored, including leading or trailing spaces
   * such as the ones in "查看 " and " 下列表的". Embedded double quotes are escaped Java string
   * characters. Some keys map to uppercase English tokens or to digit strings rather than Chinese
   * text, and those values are returned unchanged. Keep every key spelled as the other locale
   * bundles spell it, or lookups for that key fall back to the parent bundle or throw
   * MissingResourceException.
   */
  static final Object[][] contents = 
  {
    // A lookup string, followed by the message text.
     { "STEP_INTRO",                           "简介"                                            }
    ,{ "STEP_WORKLOAD",                        "工作量源"                                        }
    ,{ "STEP_METHODS",                         "建议案选项"                                      }
    ,{ "STEP_OPTIONS",                         "选项"                                            }
    ,{ "STEP_REVIEW",                          "复查"                                            }
    ,{ "INTRO_PAGETITLE",                      "Oracle Enterprise Manager - SQL 访问指导: 简介"  }
    ,{ "INTRO_TITLE",                          "SQL 访问指导: 简介"                              }
    ,{ "WORKLOAD_PAGETITLE",                   "Oracle Enterprise Manager - SQL 访问指导: 工作量源"}
    ,{ "WORKLOAD_TITLE",                       "SQL 访问指导: 工作量源"                          }
    ,{ "WKLDFLT_PAGETITLE",                    "Oracle Enterprise Manager - SQL 访问指导: 工作量高级选项"}
    ,{ "WKLDFLT_TITLE",                        "SQL 访问指导: 工作量高级选项"                    }
    ,{ "OPT_PAGETITLE",                        "Oracle Enterprise Manager - SQL 访问指导: 高级选项" }
    ,{ "OPT_TITLE",                            "SQL 访问指导: 高级选项"                          }
    ,{ "REVI_PAGETITLE",                       "Oracle Enterprise Manager - SQL 访问指导: 复查"  }
    ,{ "REVI_TITLE",                           "SQL 访问指导: 复查"                              }
    ,{ "REVREC_PAGETITLE",                     "Oracle Enterprise Manager - SQL 访问指导: 复查建议案" }
    ,{ "REVREC_TITLE",                         "SQL 访问指导: 复查建议案"                        }
    ,{ "REVSQL_PAGETITLE",                     "Oracle Enterprise Manager - SQL 访问指导: 复查 SQL 提供的建议案"}
    ,{ "REVSQL_TITLE",                         "SQL 访问指导: 复查 SQL 提供的建议案"             }
    ,{ "EDITACT_PAGETITLE",                    "Oracle Enterprise Manager - SQL 访问指导: 编辑操作" }
    ,{ "EDITACT_TITLE",                        "SQL 访问指导: 编辑操作"                          }
    ,{ "IMPL_PAGETITLE",                       "Oracle Enterprise Manager - 安排实施"            }
    ,{ "IMPL_TITLE",                           "安排实施"                                        }
    ,{ "METHOD_PAGETITLE",                     "Oracle Enterprise Manager - SQL 访问指导: 建议案选项" }
    ,{ "METHOD_TITLE",                         "SQL 访问指导: 建议案选项"                        }
    ,{ "SHOW_SQL_PAGETITLE",                   "Oracle Enterprise Manager - SQL 访问指导: 显示 SQL" }
    ,{ "SCHED_PAGETITLE",                      "Oracle Enterprise Manager - SQL 访问指导: 调度"  }
    ,{ "SCHED_TITLE",                          "SQL 访问指导: 调度"                              }
    ,{ "SCHED_TEXT",                           "默认情况下将安排“指导任务”立即运行。可以选择安排以后运行该任务。将提交一个数据库作业以完成此任务。该作业的名称与任务名相同, 并使用 \"ADV_\" 作为前缀。"       }
    ,{ "INTRO_TEXT1",                          "通过创建有助于数据检索的附加结构, 通常可以改善 SQL 查询的性能。索引和实体化视图就是这样的两种访问结构, 它们可以改善查询性能。"}
    ,{ "INTRO_TEXT2",                          "“SQL 访问指导”将指导您完成所需的步骤, 以确定是否可以改善 SQL 查询访问基础数据的方式。在评估一组 SQL 语句之后, 该指导将给出加速数据访问的索引或实体化视图 (建议案)。"         }
    ,{ "INTRO_TEXT3",                          "将要求您提供要优化的 SQL 语句和要使用的访问方法的类型。“SQL 访问指导”将提出有关正确的访问结构集的建议案, 以优化数据检索。"           }
    ,{ "INTRO_TEXT4",                          "“指导”运行后, 将给出相关选项, 以便直接选择, 定制和实施建议案或安排在以后实施。"                }
    ,{ "OVERVIEW_TEXT",                        "通过创建有助于数据检索的附加结构 (如索引和实体化视图), 通常可以改善 SQL 查询的性能。“SQL 访问指导”评估工作量中的 SQL 语句, 并建议创建可在总体上提高工作量性能的索引和实体化视图。"      }
    ,{ "OVERVIEW_TITLE",                       "概览"                                            }
    ,{ "WORKLOAD_TEXT1",                       "选择要用于分析的工作量的源。最佳工作量指的是完全代表了访问基础表的所有 SQL 语句的工作量。"  }
    ,{ "WORKLOAD_TEXT2",                       "要使用什么作为工作量源?"                                        }
    ,{ "WORKLOAD_OPTION_BUTTON",               "当前的和最近的 SQL 活动"                                 }
    ,{ "WORKLOAD_OPTION_BUTTON_DESC",          "将从高速缓存中选择 SQL。"                         }
    ,{ "WKLD_USER",                            "用户定义的工作量; 从表中导入 SQL"                                }
    ,{ "WKLD_USER_DESC",                       "表必须至少包含 SQL_TEXT 和 USERNAME 列。"       }
    ,{ "WKLD_LINK",                            "表输入源"                                          }
    ,{ "WKLD_HYPO",                            "从下列表创建假想工作量"                                }
    ,{ "WKLD_HYPO2",                           "从下列方案创建假想工作量"                            }
    ,{ "WKLD_HYPO3",                           "从下列方案和表创建假想工作量"                            }
    ,{ "WKLD_HYPO_PROMPT",                     "输入表名"                    }
    ,{ "WKLD_HYPO_PROMPT2",                    "输入方案名"                   }
    ,{ "WKLD_HYPO_PROMPT3",                    "方案名和表名"                    }
    ,{ "WKLD_HYPO_DESC",                       "如果表中包含维或主键/外键约束条件, 该指导可以创建假想工作量。"                    }
    ,{ "WKLD_HYPO_HINT",                       "输入 \"Schema.%\" 可指定属于特定方案的所有表。"                    }
    ,{ "WKLD_REPOS",                           "从 SQL 资料档案库中导入工作量"                             }
    ,{ "WKLD_REPOS_PROMPT",                    "输入 SQL 优化集的名称"                           }
    ,{ "WKLD_REPOS_DESC",                      "从拥有的 SQL 资料档案库中选择任何 SQL 优化集。"                       }
    ,{ "WKLD_CAT",                             "如何将工作量分类?"                              }
    ,{ "WKLD_READ_ONLY",                       "只读 (数据仓库)"                                }
    ,{ "WKLD_MIXED",                           "允许“指导”根据工作量内容确定工作量类型"                        }
    ,{ "WKLD_FILTER",                          "是否要限制或缩小 SQL 语句出现在工作量中的范围?"         }
    ,{ "WKLD_YES_FILTER",                      "根据这些选项过滤工作量"                         }
    ,{ "WKLD_FILTER_BUTTON",                   "设置过滤选项"                                   }
    ,{ "WKLD_NO_FILTER",                       "评估整个工作量"                                }
    ,{ "WKLD_COMPLETE",                        "如果不特别指示,“SQL 访问指导”将不会建议删除现有访问结构, 以免影响工作量缺失的 SQL 语句。"       }
    ,{ "WKLD_COMPLETE_QUES",                   "是否希望“指导”标识未用的索引?"                                        }
    ,{ "WKLD_COMPLETE_YES",                    "是, 生成删除未用的访问结构的建议案"          }
    ,{ "WKLD_COMPLETE_NO",                     "否, 在可能受到索引移去不利影响的工作量中缺失了语句"          }
    ,{ "WKLD_OPTIONS",                         "选项"                                          }
    ,{ "WKLD_SOURCE",                          "工作量源"                                     }
    ,{ "WKLD_TABLENAME",                       "表"                                         }
    ,{ "WKLD_SCHEMA",                          "方案"                                        }
    ,{ "WKLD_SQLTUNINGSET",                    "SQL 优化集"                                      }
    ,{ "WKLD_SQLTUNINGSETS",                   "SQL 优化集"                                     }
    ,{ "WKLDFLT_TEXT1",                        "可以应用过滤器来缩小工作量中的语句查找范围。这样, 将可以指示“指导”根据工作量中的特定语句子集提出建议案。“模块 ID”和“操作”是两个字符串, 通过 DBMS_APPLICATION_INFO 包可以将它们与 SQL 语句关联起来, 从而改善 SQL 语句的标识和优化功能。"                                                                  }
    ,{ "WKLDFLT_TOP",                          "仅占用 SQL 语句的顶级资源"                                               }
    ,{ "WKLDFLT_CONSIDER",                     "语句数"                                                 }
    ,{ "WKLDFLT_STMTS",                        "排序依据"                                            }
    ,{ "COST",                                 "优化程序成本"                                              }
    ,{ "BG",                                   "缓冲区获取数"                                              }
    ,{ "CPU",                                  "CPU 时间"                                               }
    ,{ "DR",                                   "磁盘读取数"                                             }
    ,{ "ELAP",                                 "占用时间"                                               }
    ,{ "EXEC",                                 "执行计数"                                             }
    ,{ "WKLDFLT_USER",                         "仅由下列用户执行的 SQL 语句"                                               }
    ,{ "WKLDFLT_USER_LIST",                    "用户"                                              }
    ,{ "WKLDFLT_SQLACC",                       "仅限访问以下任何表的 SQL 语句"                     }
    ,{ "WKLDFLT_SQLTAB",                       " 下列表的"                                  }
    ,{ "WKLDFLT_TABLIST",                      "表"                                         }
    ,{ "WKLDFLT_SQLID",                        "仅具有下列任何标识符的 SQL 语句"                        }
    ,{ "WKLDFLT_MODLIST",                      "模块 ID"                                             }
    ,{ "WKLDFLT_ACTLIST",                      "操作"                                             }
    ,{ "WKLDFLT_TYPE",                         "工作量类型"                                             }
    ,{ "WKLDFLT_DROP_INDEXES",                 "包含有关删除未用索引的建议案"                              }
    ,{ "WKLDFLT_FILTER",                       "过滤选项"                                             }
    ,{ "COMMA",                                "以逗号分隔的列表"                                   }
    ,{ "METHOD_TEXT1",                         "指导可以建议使用索引和实体化视图以减少读取数据的时间。但是您必须在所获得的利益和维护附加的结构所导致的成本之间权衡。选择指导所要建议的结构类型。"           }
    ,{ "METHOD_INDEXES",                       "索引"                                       }
    ,{ "METHOD_MVS",                           "实体化视图"                                       }
    ,{ "METHOD_BOTH",                          "索引和实体化视图"                                  }
    ,{ "METHOD_REC_TYPES",                     "建议案类型"                                       }
    ,{ "METHOD_ADV_OPT",                       "显示高级选项"                                  }
    ,{ "METHOD_INDEXES",                       "索引"                                 }
    ,{ "HIDE_ADV_OPT",                         "隐藏高级选项"                                  }
    ,{ "OPT_TEXT1",                            "使用此页可以将特定的环境和要求通知“SQL 访问指导”。"}
    ,{ "OPT_SPACE",                            "空间限制"                                    }
    ,{ "OPT_TEXT2",                            "索引和实体化视图以空间成本来换取性能的改善。当在没有空间限制的情况下调用“SQL 访问指导”时, 它将提出最佳可行性能建议案。在复查步骤, 可以选择要实施的建议案。如果有硬性空间限制, 可以将其传递到该指导, 这样, 所有生成的建议案都将符合空间要求。"                                        }
    ,{ "OPT_TEXT3",                            "指定全部工作量时, 可以输入负的空间限制。“SQL 访问指导”将建议删除最大数目的其总存储大小在空间限制绝对值内的非必需访问结构。"   }
    ,{ "OPT_SPACE_QUES",                       "是否希望建议案大小的总和符合特定空间限制?"                                        }
    ,{ "OPT_NO_SPACE",                         "否, 显示所有建议案"                                         }
    ,{ "OPT_YES_SPACE",                        "是, 空间是受限制的。"                                         }
    ,{ "OPT_SPACE_LIMIT",                      "空间限制"                                       }
    ,{ "OPT_MB",                               "MB"                                            }
    ,{ "OPT_GB",                               "GB"                                            }
    ,{ "OPT_TB",                               "TB"                                            }
    ,{ "OPT_MODE",                             "指导模式"                                           }
    ,{ "OPT_BRIEF",                            "主要对成本最高的语句进行分析"                 }
    ,{ "OPT_DETAILED",                         "分析将是详尽的"                         }
    ,{ "OPT_ADVANCED",                         "优化选项"                              }
    ,{ "OPT_PRIORITY",                         "确定优化 SQL 语句优先级的依据"                }
    ,{ "OPT_PRIORITY_DESC",                    "将按统计信息的优先级值的降序来分析 SQL 语句。使用优化程序成本作为辅助排序标准"  }
    ,{ "OPT_TIME_LIMIT",                       "将“指导”总处理时间限制为 (分钟)"                     }
    ,{ "OPT_INDEX_LIMIT",                      "限制表的索引数"                                   }
    ,{ "OPT_FAST",                             "仅推荐可快速刷新的实体化视图"                          }
    ,{ "OPT_DEF_STORAGE",                      "默认存储位置"              }
    ,{ "OPT_STORE_TEXT",                       "默认情况下, 将索引放置在它引用的表的方案和表空间中, 而将实体化视图放置在查询所引用的第一个表的方案和表空间中。这些字段允许更改这些默认位置。"  }
    ,{ "OPT_INDEX",                            "索引"                                             }
    ,{ "OPT_TBLSPACE",                         "表空间"                                     }
    ,{ "OPT_SCHEMA",                           "方案"                                           }
    ,{ "OPT_MV",                               "实体化视图"                                      }
    ,{ "OPT_IDX_LIMIT_PROMPT",                 "索引限制"                          }
    ,{ "OPT_MODE_TEXT",                        "“指导”可在限制模式或综合模式下运行。限制模式是指处理最高成本语句后迅速返回, 有可能忽略成本低于特定阈值的语句。而在综合模式下则执行详尽分析。"   }
    ,{ "OPT_INDEX_SCHEMA",                     "索引方案"                         }
    ,{ "OPT_INDEX_TBLSPACE",                   "索引表空间"                    }
    ,{ "OPT_MV_SCHEMA",                        "实体化视图方案"                 }
    ,{ "OPT_MV_TBLSPACE",                      "实体化视图表空间"              }
    ,{ "REVI_TEXT1",                           "使用此页可以复查“SQL 访问指导”中所选的输入参数。"               }
    ,{ "REVI_TASKNAME",                        "任务名称"                                         }
    ,{ "REVI_TASKDESC",                        "任务说明"                                      }
    ,{ "REVI_ADVOPT",                          "指导选项"                              }
    ,{ "REVI_TEXT2",                           "这是一个您请求的“SQL 访问指导”选项的汇总。请复查此信息。要更改其中任何一个选项, 必须使用“上一步”按钮重新访问最初设置该选项的页。"    }
    ,{ "REVI_HOSTCRED",                        "主机身份证明"                                    }
    ,{ "REVI_ENTERCRED",                       "输入主机身份证明"                                    }
    ,{ "REVI_USERNAME",                        "用户名"                                       }
    ,{ "REVI_PASSWD",                          "口令"                                        }
    ,{ "REVI_SCHED",                           "调度"                                        }
    ,{ "REVI_SCHEDDESC",                       "由于“指导”以作业形式运行, 可以将其安排为立即运行或在以后的日期运行。"      }
    ,{ "REVI_IMMED",                           "立即运行"                                          }
    ,{ "REVI_SCHEDJOB",                        "调度要运行的作业"                                }
    ,{ "REVI_JOBSTART",                        "作业开始日期"                                   }
    ,{ "REVI_JOBTIME",                         "调度开始日期"                                   }
    ,{ "REVI_SUBMIT",                          "提交"                                          }
    ,{ "REVI_WKLD_ORDER",                      "工作量 SQL 过滤器"                                }
    ,{ "REVI_ANALYSIS_ORDER",                  "SQL 优先级统计信息"                               }
    ,{ "OPTION",                               "OPTION"                                      }
    ,{ "VALUE",                                "VALUE"                                       }
    ,{ "REQUIRE_MISSING",                      "所需的字段缺失"                           }
    ,{ "CREDENTIALS_REQUIRED_WARNING",         "“用户名”和“口令”字段是必需的"         }
    ,{ "REVREC_DESC",                          "“SQL 访问指导”已生成下列建议案。它们最初按等级列出, 并且所有的建议案都选中以付诸实施。条形图描述了每个建议案所能提高的性能的等级。要查看 SQL 语句的性能增长等级信息, 请选择“显示 SQL”选项。通过使用以下的访问结构链接, 可以编辑构成建议案的新的访问结构。"                                }
    ,{ "REVREC_ENDTIME",                       "结束时间"                                      }
    ,{ "REVREC_RELATED",                       "作业页"                                    }
    ,{ "REVREC_DETAILS",                       "查看作业详细资料"                        }
    ,{ "REVREC_VIEWSQL",                       "建议案所改善的 SQL 语句"                }
    ,{ "REVREC_REC",                           "建议案"                                     }
    ,{ "REVREC_RECDESC",                       "以下图表最初显示了顶级建议案, 这些顶级建议案按其对整体工作量总成本的改善百分比排序。顶级建议案对总性能的改善程度最大。"     }
    ,{ "REVREC_BARTITLE",                      "按工作量成本优势排序的建议案 (%)"                }
    ,{ "REVREC_RECID",                         "建议案 ID"                                   }
    ,{ "REVREC_IMPROVE",                       "工作量成本优势 (%)"                             }
    ,{ "REVREC_SELECT",                        "选择要实施的建议案"                        }
    ,{ "REVREC_RECHEADER",                     "以下任务的建议案: "                        }
    ,{ "REVREC_VIEW",                          "查看 "                                     }
    ,{ "SCHED_OPTIONS",                        "调度选项"                                }
    ,{ "SCHED_ADVISOR_TASKNAME",               "指导任务名"                                }
    ,{ "REVSQL_DESC",                          "“SQL 访问指导”可以改善下列 SQL 语句。选择一条 SQL 语句, 也就选择了将实施所有影响该语句的建议案。使用表中的 '访问结构' 链接, 可以查看特定语句的建议案的详细资料。"         }
    ,{ "REVSQL_VIEWREC",                       "查看建议案"                                     }
    ,{ "REVSQL_SQLSTMTS",                      "建议案所改善的 SQL 语句"                 }
    ,{ "REVSQL_CHARTDESC",                     "以下图表最初列出了按其建议案的改善百分比排序的 SQL 语句。顶级 SQL 语句的建议案对性能的改善程度最大。从表中选择列标题后, 将按所选列对表重新排序。"     }
    ,{ "REVSQL_SQLID",                         "SQL ID"                                       }
    ,{ "REVSQL_IMPROVE_PERC",                  "按工作量成本优势排序的 SQL 语句 (%)"                 }
    ,{ "REVSQL_PERC",                          "工作量成本优势 (%)"                             }
    ,{ "REVSQL_STMTID",                        "语句 ID"                                     }
    ,{ "REVSQL_SELECTSQL",                     "选择要改善的 SQL 语句"                    }
    ,{ "EDITACT_DESC",                         "“操作”表列出了所选建议案的操作。您可以更改任何可编辑字段的值。如果编辑任何显示为只读的名称和从属名, 它们将相应得到更新。如果“表空间”字段留空, 将使用方案的默认表空间。单击“确定”后, SQL 脚本被修改, 但在选择“建议案”页上的 '安排实施' 之前, 实际上并没有执行此脚本。"                     }
    ,{ "AFFECTED_SQL",                         "受建议案影响的 SQL"                                     }
    ,{ "IMPL_JOBID",                           "作业名"                                       }
    ,{ "IMPL_JOBDESC",                         "作业说明"                                }
    ,{ "IMPL_TEXT1",                           "使用此页可以调度这样的脚本: 它包含您选择从“SQL 访问指导”接受的建议案。将提交实施脚本并将其作为作业运行。可以更改作业名和说明。"  }
    ,{ "IMPL_SCHEDDESC",                       "由于实施脚本以作业形式运行, 可以将其安排为立即运行或在以后的日期和时间运行。"}
    ,{ "ADVISOR",                              "指导"                                       }
    ,{ "ADVISOR_NAME",                         "SQL 访问指导"                              }
    ,{ "TASK_CONFIRMATION",                    "已成功创建指导任务: "                            }
    ,{ "SHOW_SQL_ID",                          "SQL 访问指导: SQL ID "                          }
    ,{ "SHOW_SQL_SCRIPT",                      "SQL 访问指导: SQL 脚本"                            }
    ,{ "REVSHOWSQL",                           "复查: 显示 SQL"                              }
    ,{ "OK",                                   "确定"                                        }
    ,{ "CANCEL",                               "取消"                                     }
    ,{ "SUBMIT",                               "提交"                                    }
    ,{ "SHOWSQL",                              "显示 SQL"                                }
    ,{ "GO",                                   "开始"                                      }
    ,{ "SHOWSCRIPT",                           "显示 SQL"                              }
    ,{ "IMPLEMENT",                            "安排实施"                                }
    ,{ "EDIT",                                 "编辑"                                           }
    ,{ "GENERATE",                             "生成报告"                                }
    ,{ "SHOW_SIZE",                            "估计总空间占用量"                             }
    ,{ "SHOW_STATEMENTS",                      "查看 SQL 语句"                             }
    ,{ "BACK",                                 "上一步"                                     }
    ,{ "NOT_OWNER_ERROR",                      "只能复查您拥有的任务。建议案和脚本详细资料不可用。"                                     }
    ,{ "WORKLOAD_SOURCE",                      "工作量源"                                     }
    ,{ "WORKLOAD_SQL_REPOS",                   "SQL 工作量资料档案库"                             }
    ,{ "ACTION_LIST",                          "操作限制列表"                                     }
    ,{ "APPLICATION_LIST",                     "应用程序限制列表"                                   }
    ,{ "DAYS_TO_EXPIRE",                       "有效期 (天)"                               }
    ,{ "EVALUATION_ONLY",                      "EVALUATION_ONLY"                             }
    ,{ "EXECUTION_TYPE",                       "建议案类型"                                     }
    ,{ "FAST_REFRESH",                         "可快速刷新的实体化视图"               }
    ,{ "INDEXES_PER_TABLE",                    "每个表的索引限制"                       }
    ,{ "MODE",                                 "指导模式"                                          }
    ,{ "ORDER_LIST",                           "排序依据"                                         }
    ,{ "REFRESH_TIME",                         "刷新时间限制"                                        }
    ,{ "REPORT_DATE_MASK",                     "REPORT_DATE_MASK"                            }
    ,{ "REPORT_DIRECTORY",                     "REPORT_DIRECTORY"                            }
    ,{ "REPORT_SECTIONS",                      "REPORT_SECTIONS"                             }
    ,{ "SQL_LIMIT",                            "工作量 SQL 限制"                              }
    ,{ "STORAGE_SIZE",                         "存储限制"                                 }
    ,{ "TIME_LIMT",                            "评估时间限制"                               }
    ,{ "TIME_WINDOW",                          "维护窗口"                                }
    ,{ "USERNAME_LIST",                        "用户名限制列表"                                      }
    ,{ "VALID_TABLE_LIST",                     "有效表列表"                                   }
    ,{ "VALID_TABLE_RULE",                     "要求所有或任意表匹配"                 }
    ,{ "DML_VOLATILITY",                       "工作量类型"                                      }
    ,{ "WORKLOAD_SCOPE",                       "工作量范围"                             }
    ,{ "DEF_INDEX_TABLESPACE",                 "默认索引表空间"               }
    ,{ "DEF_INDEX_SCHEMA",                     "默认索引方案"                    }
    ,{ "DEF_MVIEW_TABLESPACE",                 "默认实体化视图表空间"          }
    ,{ "DEF_MVIEW_SCHEMA",                     "默认实体化视图方案"             }
    ,{ "DEF_MVIEW_OWNER",                      "默认实体化视图方案"             }
    ,{ "DEF_INDEX_OWNER",                      "默认索引方案"                }
    ,{ "WORKLOAD_INPUT_SOURCE",                "工作量输入源"                   }
    ,{ "MV_EXECUTION_TYPE",                    "实体化视图建议案"                  }
    ,{ "INDEX_EXECUTION_TYPE",                 "索引建议案"                 }
    ,{ "SCHEDULE_OPTION",                      "SCHEDULE_OPTION"                             }
    ,{ "SQL_ACCESS_UNUSED",                    "SQL_ACCESS_UNUSED"                           }
    ,{ "SQLACCESS_UNLIMITED",                  "无限制"                                   }
    ,{ "ALL",                                  "全部"                                   }
    ,{ "INDEX",                                "仅索引"                               }
    ,{ "MVIEW",                                "仅实体化视图"                           }
    ,{ "MVIEW_INDEXES",                        "实体化视图和索引"                     }
    ,{ "MVIEW_LOG",                            "实体化视图日志"                           }
    ,{ "BRIEF",                                "限制模式"                              }
    ,{ "DETAILED",                             "综合模式"                            }
    ,{ "BUFFER_GETS",                          "缓冲区获取数"                              }
    ,{ "OPTIMIZER_COST",                       "优化程序成本"                              }
    ,{ "CPU_TIME",                             "CPU 时间"                             }
    ,{ "DISK_READS",                           "磁盘读取数"                              }
    ,{ "ELAPSED_TIME",                         "占用时间"                             }
    ,{ "EXECUTIONS",                           "执行数"                             }
    ,{ "PRIORITY",                             "优先级"                                   }
    ,{ "DIRECTIVES",                           "DIRECTIVES"                                  }
    ,{ "JOURNAL",                              "JOURNAL"                                 }
    ,{ "OVERVIEW",                             "OVERVIEW"                                    }
    ,{ "PARAMETERS",                           "PARAMETERS"                                  }
    ,{ "RECOMMENDATIONS",                      "RECOMMENDATIONS"                             }
    ,{ "USAGE",                                "USAGE"                                       }
    ,{ "WORKLOAD_DETAILS",                     "WORKLOAD_DETAILS"                            }
    ,{ "WORKLOAD_XREF",                        "WORKLOAD_XREF"                               }
    ,{ "ANY",                                  "任意"                                      }
    ,{ "FAVOR_READS",                          "FAVOR_READS"                                 }
    ,{ "AUTOMATIC",                            "AUTOMATIC"                                   }
    ,{ "FAVOR_WRITES",                         "FAVOR_WRITES"                                }
    ,{ "ENABLED",                              "ENABLED"                                     }
    ,{ "DISABLED",                             "DISABLED"                                    }
    ,{ "FULL",                                 "全部工作量"                              }
    ,{ "PARTIAL",                              "部分工作量"                            }
    ,{ "ADVISOR_UNLIMITED",                    "ADVISOR_UNLIMITED"                           }
    ,{ "CACHE",                                "SQL 高速缓存"                           }
    ,{ "USER_DEFINED",                         "用户定义的"                          }
    ,{ "HYPOTHETICAL",                         "假想"                           }
    ,{ "SQL_REPOSITORY",                       "SQL 优化集"                          }
    ,{ "SIZE_MULTIPLIER",                      "SIZE_MULTIPLIER"                             }
    ,{ "1",                                    "1"                                           }
    ,{ "100",                                  "1024"                                        }
    ,{ "1000",                                 "1048576"                                     }
    ,{ "RUN",                                  "运行"                               }
    ,{ "SCHEDULE",                             "SCHEDULE"                                    }
    ,{ "TRUE",                                 "TRUE"                                        }
    ,{ "FALSE",                                "FALSE"                                       }
    ,{ "ALL_TYPES",                            "所有方法"                             }
    ,{ "INDEX_ONLY",                           "仅索引"                            }
    ,{ "MVIEW_ONLY",                           "仅实体化视图"                        }
    ,{ "REC_ID",                               "建议案 ID"                                   }
    ,{ "SPACE_USAGE",                          "估计已用空间 (MB)"                    }
    ,{ "WORKLOAD_PERC",                        "工作量成本优势 (%)"                        }
    ,{ "ACTIONS",                              "操作"                                    }
    ,{ "ACTION",                               "操作"                                    }
    ,{ "ACTION_SUMM",                          "操作概要"                                }
    ,{ "SQL_STMTS",                            "受影响的 SQL 语句"                             }
    ,{ "NAME",                                 "对象名"                                    }
    ,{ "OBJ_TABLE",                            "索引对象表"                            }
    ,{ "STMT_ID",                              "语句 ID"                                     }
    ,{ "STATEMENT",                            "语句"                                       }
    ,{ "ORIG_COST",                            "原始成本"                                      }
    ,{ "NEW_COST",                             "新成本"                                      }
    ,{ "SQL_PERC",                             "SQL 成本优势 (%)"                          }
    ,{ "EXEC_COUNT",                           "执行计数"                                  }
    ,{ "RECOMMENDATION",                       "建议案: "                                 }
    ,{ "NO_RECOMMENDATIONS",                   "无建议案"                              }
    ,{ "RESUBMIT_WARN",                        "重新提交任务将移去现有的建议案和相关数据。"                }
    ,{ "RESUBMIT",                             "重新提交任务"                          }
    ,{ "NOT_OWNER_ERROR2",                     "您不是所选 SQL 优化集的所有者。只能选择您所拥有的 SQL 优化集并将其用作为工作量源。"                }
  }; 
}
