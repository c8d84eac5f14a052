package oracle.sysman.emo.adm.instance.swrf;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Locale;

import org.junit.Test;

/** The date and time that the snapshots page's Jump To offers at first. */
public class SnapshotsJumpTest
{
  /**
   * At 23:45 on the database's clock the nearest full hour is 00:00 of the next day, and the
   * page's jump goes there, not back to the start of the day.
   */
  @Test
  public void jumpAtQuarterToMidnightIsTomorrowsMidnight()
  {
    SnapshotsBean bean = new SnapshotsBean()
    {
      public Timestamp now()
      {
        return Timestamp.valueOf("2026-12-16 23:45:00");
      }
    };
    bean.setLocale(Locale.US);
    bean.initJumpTimeAndDate();
    assertEquals(Timestamp.valueOf("2026-12-17 00:00:00"), bean.getJumpToTimestamp());
  }
}
