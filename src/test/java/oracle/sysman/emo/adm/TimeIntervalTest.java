package oracle.sysman.emo.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import oracle.sysman.emo.perf.hist.Interval;

import org.junit.Test;

/** The time interval that the performance pages read their history over. */
public class TimeIntervalTest
{
  /**
   * At 23:30 the last 24 hours end at the next full hour, 00:00 of the next day, and start a day
   * before that.
   */
  @Test
  public void lastDayAtHalfPastElevenEndsAtMidnight()
  {
    long now = System.currentTimeMillis();
    long minutes = (23 * 60 + 30 - now / 60000 % (24 * 60) + 24 * 60) % (24 * 60);
    // a zone whose clock now shows 23:30
    TimeZone zone = new SimpleTimeZone((int) (minutes > 12 * 60 ? minutes - 24 * 60 : minutes) * 60000, "late");
    TimeZone given = TimeZone.getDefault();
    TimeZone.setDefault(zone);
    try
    {
      Interval interval = new TimeInterval(zone, Locale.US, TimeInterval.INTERVAL_24_HOURS).getInterval();
      long end = interval.getEndTime().getTime();
      assertTrue(interval.getEndTime() + " at " + new java.util.Date(now), end > now && end <= now + 60 * 60000);
      assertEquals(24 * 60 * 60000, end - interval.getStartTime().getTime());
    }
    finally
    {
      TimeZone.setDefault(given);
    }
  }
}
