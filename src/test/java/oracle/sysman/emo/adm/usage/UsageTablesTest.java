/*
 * Checks the tables that UsageBean builds over its feature usage rows and high water rows. Helpers
 * build attribute rows directly, with no database. Each test hands the rows to a bean and reads
 * the tables, URLs, sort order or current feature back from it.
 */
package oracle.sysman.emo.adm.usage;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * The feature usage and high water tables of the database usage statistics pages, over the rows
 * that UsageBean holds.
 */
public class UsageTablesTest
{
  private static UsageStatisticsAttributes feature(String name, long usages)
  {
    // Only the fields the tables show are set; currently_used is the same for every row.
    UsageStatisticsAttributes f = new UsageStatisticsAttributes();
    f.name = name;
    f.currently_used = "TRUE";
    f.detected_usages = usages;
    return f;
  }

  private static UsageHighWaterAttributes mark(String description, long highwater)
  {
    UsageHighWaterAttributes m = new UsageHighWaterAttributes();
    m.description = description;
    m.highwater = highwater;
    return m;
  }

  @Test
  public void featureTableLinksEachFeatureToItsDrilldown()
  {
    UsageBean bean = new UsageBean();
    bean.setLocale(Locale.ENGLISH);
    Vector features = new Vector();
    features.add(feature("Partitioning (user)", 3));
    features.add(feature("Audit Options", 1));
    bean.setFeatureUsageStatistics(features);

    // DETECTED_USAGES comes back as a Long. The feature name in the drill-down URL is
    // form-encoded: each space becomes + and each parenthesis becomes %28 or %29.
    UsageStatisticsTableUIDataSource table = bean.getStatisticsTable();
    assertEquals(2, table.getRowCount());
    assertEquals("Feature Name", table.getColumnNames()[0]);
    assertEquals(new Long(3), table.getDataAt(0, UsageStatisticsAttributes.DETECTED_USAGES));
    assertEquals("/console/database/usage/usage?event=featureDrilldown&featureName=Partitioning+%28user%29",
                 table.getUrlAt(0, UsageStatisticsAttributes.NAME));

    // The bean's feature name follows the current feature set on its statistics bean.
    bean.getUsageStatisticsBean().setCurrentFeature("Audit Options");
    assertEquals("Audit Options", bean.getFeatureName());
  }

  /** The printable table of a bean initialized again lists the rows, though the on-screen table
   * was not asked for since. */
  @Test
  public void printableTableAfterInitializeListsTheRows() throws Exception
  {
    UsageBean bean = new UsageBean();
    Vector features = new Vector();
    features.add(feature("Audit Options", 1));
    bean.setFeatureUsageStatistics(features);
    // The printable table is asked for once before initialize and again after it, with no
    // on-screen table asked for in between. It must still list the single row.
    bean.getPrintableStatisticsTable();
    bean.getUsageStatisticsBean().initialize();
    assertEquals(1, bean.getPrintableStatisticsTable().getRowCount());
  }

  @Test
  public void highWaterTableSortsByColumnBothWays()
  {
    UsageBean bean = new UsageBean();
    bean.setLocale(Locale.ENGLISH);
    Vector marks = new Vector();
    marks.add(mark("Maximum Number of Sessions", 40));
    marks.add(mark("Maximum Size of the Segments", 900));
    marks.add(mark("Maximum Number of CPUs", 8));
    bean.setHighWaterMarks(marks);

    UsageHighWaterTableUIDataSource table = bean.getHighWaterTable();
    // false sorts descending (900 first, 8 last) and true sorts ascending; by description, "CPUs"
    // comes before "Segments" and "Sessions".
    table.sort(UsageHighWaterAttributes.HIGHWATER, false);
    assertEquals(new Long(900), table.getDataAt(0, UsageHighWaterAttributes.HIGHWATER));
    assertEquals(new Long(8), table.getDataAt(2, UsageHighWaterAttributes.HIGHWATER));
    table.sort(UsageHighWaterAttributes.DESCRIPTION, true);
    assertEquals("Maximum Number of CPUs", table.getDataAt(0, UsageHighWaterAttributes.DESCRIPTION));
  }
}
