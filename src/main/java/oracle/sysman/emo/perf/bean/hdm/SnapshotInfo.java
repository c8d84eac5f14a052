package oracle.sysman.emo.perf.bean.hdm;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds a snapshot time and its icon time, which is rounded to the nearest half hour.
 */
public class SnapshotInfo 
{
   public Long time = null;    // snapshot time in milliseconds
   public Date date = null;    // snapshot Timestamp
   public Date iconDate = null;//icon Timestamp
   public Long iconTime = null;// icon time in milliseconds
   public String url = null;
   
   public SnapshotInfo(Date date, String url)
   {
       this.time = new Long (date.getTime());
       this.date = date;
       this.url = url;
       // The icon time is derived once here and does not follow later changes to date.
       this.iconDate = getIconDate(date);
       this.iconTime = new Long(iconDate.getTime());
   }
   
   public static Date getIconDate(Date baseDate)
   {
       // Rounding to the second happens before reading the minute. For example, 12:15:59.6 becomes
       // 12:16:00, which maps to 12:30.
       baseDate = roundUpToSecond(baseDate);
       
       Calendar baseCal = Calendar.getInstance();
       Calendar iconCal = Calendar.getInstance();
       
       baseCal.setTime(baseDate);
       iconCal.setTime(baseDate);
       
       // Fields are read in the default time zone of Calendar.getInstance().
       int hour = baseCal.get(Calendar.HOUR_OF_DAY);
       int min = baseCal.get(Calendar.MINUTE);
       
       // if the minute is after 15 and up to 45, then the minute should be
       // set to half past the hour
       if ( min > 15 && min <= 45)
       {
           iconCal.set(Calendar.MINUTE, 30);
       }
       // if the minute is after 45, then the hour should be next hour and 
       // minute should be 0.        
       else if ( min > 45 )
       {
           // At hour 23 this sets 24, which the default lenient Calendar carries to 00:00 of the
           // next day. Example mappings: 12:46 → 13:00, 12:45 → 12:30, 12:15 → 12:00.
           iconCal.set(Calendar.HOUR_OF_DAY, (hour+1));
           iconCal.set(Calendar.MINUTE, 0);
       }
       // if the minute is 15 or less, then the time should be
       // rounded down to the hour
       else
       {
           iconCal.set(Calendar.MINUTE, 0);            
       }    

       // Seconds are cleared here. Milliseconds are already zero from the rounding.
       iconCal.clear(Calendar.SECOND);      
       
       return iconCal.getTime();
   }
   
   /**
    * Get Icon Date
    */
   public static Date getIconDate(Date baseDate, Date firstSnapshotTime, Date lastSnapshotTime)
   {
       // Same half-hour mapping as the single-argument version, then clamped to the snapshot
       // range. A null bound is skipped.
       baseDate = roundUpToSecond(baseDate);
       
       Calendar baseCal = Calendar.getInstance();
       Calendar iconCal = Calendar.getInstance();
       
       baseCal.setTime(baseDate);
       iconCal.setTime(baseDate);
       
       int hour = baseCal.get(Calendar.HOUR_OF_DAY);
       int min = baseCal.get(Calendar.MINUTE);
       
       // if the minute is after 15 and up to 45, then the minute should be
       // set to half past the hour
       if ( min > 15 && min <= 45)
       {
           iconCal.set(Calendar.MINUTE, 30);
       }
       // if the minute is after 45, then the hour should be next hour and 
       // minute should be 0.        
       else if ( min > 45 )
       {
           iconCal.set(Calendar.HOUR_OF_DAY, (hour+1));
           iconCal.set(Calendar.MINUTE, 0);
       }
       // if the minute is 15 or less, then the time should be
       // rounded down to the hour
       else
       {
           iconCal.set(Calendar.MINUTE, 0);            
       }    

       iconCal.clear(Calendar.SECOND);      
       
       // If icon time is before firstSnapshotTime or
       // after lastSnapshotTime, then set the icon time to
       // fisrt/last snapshot time.
       
       if ( firstSnapshotTime != null &&
            iconCal.getTime().before(firstSnapshotTime))
       {
           iconCal.setTime(firstSnapshotTime);
       }
       
       // The upper bound is applied last, so it wins if the first time is after the last.
       if ( lastSnapshotTime != null &&
            iconCal.getTime().after(lastSnapshotTime))
       {
           iconCal.setTime(lastSnapshotTime);
       }

       return iconCal.getTime();       
   }
   
   /**
    * Orders snapshots by their date only.
    */
   public int compareTo(SnapshotInfo another)
   {
       return this.date.compareTo(another.date);
   }
   
   /**
    * Clamps the date to the snapshot range without rounding it. A null bound is skipped.
    */
   public static Date adjustIconsToAvoidMissingSnapshotsAtTheEndOfTheChart(Date iconDate,
                                                                                   Date firstSnapshotTime, Date lastSnapshotTime)
   {
      if (firstSnapshotTime != null &&
         iconDate.before(firstSnapshotTime))
      {
         iconDate = firstSnapshotTime;
      }
      
      if (lastSnapshotTime != null &&
         iconDate.after(lastSnapshotTime))
      {
         iconDate = lastSnapshotTime;
      }
      
      return iconDate;
   }
   
   /**
    * Round the time to the nearest second, since it may have milliseconds set.
    */
   private static Date roundUpToSecond(Date time)
   {
       long s = time.getTime();
       // For example, 12,345,678 ms has m = 678 and rounds to 12,346,000. A remainder of 499
       // rounds down instead.
       long m = s % 1000l;
       
       if (m >= 500L)
       {
           return new Date (s - m + 1000L);
       }
       else
       {
           return new Date (s - m);
       }       
   }
}
