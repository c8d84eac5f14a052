/*
 * Simplified Chinese labels for the archive log view, served to the zh_CN locale under the same
 * nine keys as the other archive log bundles.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ArchivelogMsg_zh_CN extends ListResourceBundle
{
  public Object[][] getContents() {
    return  contents;

  }

  static final Object[][] contents = {
    {"TITLE_VIEW", "查看归档日志"},
	{"LBL_NAME", "名称"},
	{"LBL_SEQUENCE_NUM", "序列号"},
	{"LBL_SIZE", "大小 (KB)"},
	{"LBL_ARCHIVAL_TIME", "归档时间"},
	{"LBL_FIRST_CHANGE_NUM", "第一个更改编号"},
	{"LBL_FIRST_CHANGE_TIME", "第一个更改时间"},
	{"LBL_LAST_CHANGE_NUM", "上次更改编号"},
	{"LBL_LAST_CHANGE_TIME", "上次更改时间"}	
  };
}
