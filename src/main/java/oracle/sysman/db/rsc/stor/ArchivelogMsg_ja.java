/*
 * Japanese labels for the archive log view, keyed the same as the other locale bundles so one key
 * lookup yields text for the current locale.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ArchivelogMsg_ja extends ListResourceBundle
{
  public Object[][] getContents() {
    return  contents;

  }

  static final Object[][] contents = {
    {"TITLE_VIEW", "アーカイブ・ログの表示"},
	{"LBL_NAME", "名前"},
	{"LBL_SEQUENCE_NUM", "順序番号"},
	{"LBL_SIZE", "サイズ(Kバイト)"},
	{"LBL_ARCHIVAL_TIME", "アーカイブの時刻"},
	{"LBL_FIRST_CHANGE_NUM", "最初の変更番号"},
	{"LBL_FIRST_CHANGE_TIME", "最初の変更時刻"},
	{"LBL_LAST_CHANGE_NUM", "最終変更番号"},
	{"LBL_LAST_CHANGE_TIME", "最終変更時刻"}
  };
}
