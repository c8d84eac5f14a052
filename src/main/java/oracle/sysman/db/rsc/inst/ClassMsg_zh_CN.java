/*
 * Supplies the Simplified Chinese texts for the job-class screens as key and text pairs that
 * ListResourceBundle looks up by key.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ClassMsg_zh_CN extends ListResourceBundle {
  /**
   * The JOBS text ends in a space and RELATED_LINK in a colon and a space; those spaces are part
   * of the stored value and come back with every lookup.
   */
  static final Object[][] contents = {
  { "JOB_CLASSES", "调度程序作业类" }
  , { "JOB_CLASS", "作业类" }
  , { "CREATE_JOB_CLASS", "创建作业类" }
  , { "VIEW", "查看" }
  , { "EDIT",  "编辑" }
  , { "DELETE", "删除" }
  , { "CREATE_LIKE", "类似创建" }
  , { "NAME", "名称" }
  , { "RSC_CON_GRP", "资源使用者组" }
  , { "SERVICE", "服务名" }
  , { "COMMENTS", "注释" }
  , { "EDIT_JOB_CLASS", "编辑作业类:" }
  , { "VIEW_JOB_CLASS", "查看作业类:" }
  , { "RELATED_LINK", "相关链接: "}
  , { "JOBS", "作业 " }
  , { "GENERAL", "一般信息" }
  , { "ERROR", "ERROR" }
  , { "NO_ITEM_FOUND", "未找到任何项。" }
  , { "NAME_SPECIFY", "必须指定名称" }
  , { "CLASS_DESC", "作业类定义了运行作业的资源使用者组。通过使用窗口中的资源计划, DBA 可以在不同资源组和不同作业类之间分配资源。"}
  , { "SEARCH_SEL_RSCGRP", "搜索和选择: 资源使用者组"}
  , { "FORCE_DROP", "强制删除" }
  , { "NO_CLASSES_FOUND", "找不到类" }
  , { "SEL_RCG_DESC", "单击以选择资源使用者组" }
  , { "CREATE", "创建" }
  , { "DESCRIPTION", "说明" }
  , { "LOGGING_LEVEL", "事件记录级别" }
  , { "OFF", "无事件记录 (OFF)" }
  , { "RUNS", "只运行日志作业 (RUNS)" }
  , { "FULL", "记录所有事件 (FULL)" }
  , { "FORCE_YES", "删除类并禁用所有从属对象。" }
  , { "FORCE_NO", "如果有从属对象, 则不删除它。" }
  , { "LOG_HISTORY", "日志保留期 (天)" }
  };

  /**
   * Returns the static array itself, so every call sees the same rows.
   */
  public Object[][] getContents() {
    return contents;
  }
}
