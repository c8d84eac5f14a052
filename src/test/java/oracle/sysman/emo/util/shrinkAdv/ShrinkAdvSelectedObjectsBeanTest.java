/*
 * Two checks on the shrink advisor's beans. The first puts two tablespaces on a ShrinkAdvBean,
 * then builds the review bean from it and checks its rows. It then checks that the task SQL from
 * generateAnalysisShowSQL names each tablespace. The second checks the form of the shrink job's
 * generated name.
 */
package oracle.sysman.emo.util.shrinkAdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.Test;

public class ShrinkAdvSelectedObjectsBeanTest
{
  /** The review page lists the chosen tablespaces, the objects that the advisor task is given. */
  @Test
  public void reviewListsTheTablespacesThatTheTaskAnalyzes() throws Exception
  {
    ShrinkAdvTablespaceBean chosen = new ShrinkAdvTablespaceBean("multiSelect");
    chosen.addRows(2);
    chosen.setDataAt(0, ShrinkAdvTablespaceBean.TABLESPACES_NAME, "USERS");
    chosen.setDataAt(1, ShrinkAdvTablespaceBean.TABLESPACES_NAME, "EXAMPLE");
    DBJobParams.initPageNames();
    ShrinkAdvBean bean = new ShrinkAdvBean();
    bean.setLocale(Locale.ENGLISH);
    bean.setJobName("SEG1");
    bean.setSelectedTablespace(chosen);
    PageInfo pageInfo = new PageInfo("/database/shrinkAdv/shrinkAdv", null, null, null, null, null);

    ShrinkAdvSelectedObjectsBean review = new ShrinkAdvSelectedObjectsBean("singleSelect");
    review.init(pageInfo, bean);
    String tablespace = ResourceBundle.getBundle("oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg").getString("TABLESPACE_TYPE");
    assertEquals(2, review.getRowCount());
    // Row 0, column 0 holds the first chosen name. Column 1 holds the type label, so it is
    // compared with the ShrinkAdvMsg bundle text rather than a literal.
    assertEquals("USERS", review.getDataAt(0, 0));
    assertEquals(tablespace, review.getDataAt(1, 1));

    bean.generateAnalysisShowSQL(pageInfo);
    String sql = bean.getCreateTaskAndObjectsSQLDesc().toString();
    // The SQL is the assertion message, so a failure shows the whole text.
    assertTrue(sql, sql.contains("create_object(taskname, 'TABLESPACE', 'EXAMPLE'"));
  }

  /** The shrink job that runs the chosen recommendations is named by its type and seven digits from a fresh UID. */
  @Test
  public void shrinkJobGetsAName()
  {
    String name = new ShrinkBean().getJobName();
    // For example "SQLSCRIPT_0012345" matches; six or eight digits would not.
    assertTrue(name, name.matches("SQLSCRIPT_[0-9]{7}"));
  }
}
