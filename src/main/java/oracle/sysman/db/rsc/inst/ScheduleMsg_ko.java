package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Korean bundle in the ScheduleMsg family, chosen by getBundle from the "_ko" suffix of the class
 * name. Renaming or moving the class breaks that match silently: callers then get a less specific
 * bundle instead of an error. It must stay public with an accessible no-argument constructor.
 */
public class ScheduleMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once per bundle instance, when the first key is requested. It
   * builds its lookup table from the rows, and handleGetObject uses only that table afterwards.
   */
  public Object[][] getContents()
  {
    // Hands out the static array directly, so every instance of this class reads the same rows.
    return contents;
  }

  static final Object[][] contents =
  {
    // LABEL: IMMEDIATELY Radio button
    // TEXT: radio button label
    { "IMMEDIATELY", "\uc989\uc2dc" },
    // LABEL: LATER Radio button
    // TEXT: radio button label
    { "LATER", "\ub098\uc911\uc5d0" },
    // LABEL: START Section header
    // TEXT: section header label
    { "START_HEADER", "\uc2dc\uc791" },
    // LABEL: START_DATE Input field label
    // TEXT: input field label
    { "START_DATE", "\ub0a0\uc9dc" },
    // LABEL: START_TIME Input field label
    // TEXT: input field label 
    { "START_TIME", "\uc2dc\uac04" },
    // LABEL: AM_LABEL Abbreviation for "AM" (ante meridiem)
    // TEXT: abbreviation
    { "AM_LABEL", "\uc624\uc804" },
    // LABEL: PM_LABEL Abbreviation for "PM" (post meridiem)
    // TEXT: abbreviation
    { "PM_LABEL", "\uc624\ud6c4" },
    // LABEL: TIME_ZONE Input field label
    // TEXT: input field label
    { "TIME_ZONE", "\uc2dc\uac04\ub300" },
    // LABEL: REPEAT Radio button
    // TEXT: radio button label
    { "REPEAT_HEADER", "\ubc18\ubcf5" },
    // LABEL: ONE_TIME_ONLY Radio button
    // TEXT: radio button label
    { "ONE_TIME_ONLY", "\ud55c \ubc88\ub9cc" },
    // LABEL: INTERVAL Radio button
    // TEXT: radio button label
    { "INTERVAL", "\uac04\uaca9" },
    // LABEL: FREQUENCY Label for input field
    // TEXT: label for input field
    { "FREQUENCY", "\ube48\ub3c4" },
    // LABEL: SECONDS List item
    // TEXT: list item
    { "SECONDS", "\ucd08" },
    // LABEL: MINUTES List item
    // TEXT: list item
    { "MINUTES", "\ubd84" },
    // LABEL: HOURS List item
    // TEXT: list item
    { "HOURS", "\uc2dc\uac04" },
    // LABEL: DAYS List item
    // TEXT: list item
    { "DAYS", "\uc77c" },
    // LABEL: WEEKS List item
    // TEXT: list item
    { "WEEKS", "\uc8fc" },
    // LABEL: MONTHS List item
    // TEXT: list item
    { "MONTHS", "\uac1c\uc6d4" },
    // LABEL: YEARS List item
    // TEXT: list item
    { "YEARS", "\ub144" },
    // LABEL: REPEAT_UNTIL Section header
    // TEXT: section header label
    { "REPEAT_UNTIL_HEADER", "\ubc18\ubcf5 \uc885\ub8cc \ub0a0\uc9dc" },
    // LABEL: INDEFINITE Radio button
    // TEXT: radio button label
    { "INDEFINITE_LABEL", "\ubb34\ud55c\ub300" },
    // LABEL: CUSTOM Radio button
    // TEXT: radio button label
    { "CUSTOM_LABEL", "\uc0ac\uc6a9\uc790 \uc815\uc758" },
    // LABEL: DATE Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_DATE", "\ub0a0\uc9dc" },
    // LABEL: TIME Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_TIME", "\uc2dc\uac04" },
    // LABEL: DATE_INPUT_TIP Tip to explain how to input dates
    // TEXT: tip for entering DATE
    { "DATE_INPUT_TIP", "(\uc608: 2002-12-12)" },
    // LABEL: END_TIME_IGNORE_TIP Tip to explain the repeat
    //        method does not apply to end time 
    // TEXT: tip for repeat
    { "END_TIME_IGNORE_TIP", "(\ubd84 \ub610\ub294 \uc2dc\uac04 \ub2e8\uc704\ub85c \ubc18\ubcf5\ub418\ub294 \uacbd\uc6b0\ub97c \uc81c\uc678\ud558\uace0 \ubb34\uc2dc\ub429\ub2c8\ub2e4.)" },
    // LABEL: END_TIMEZONE_DESC Description of a field showing the timezone for
    //        the repeat until date/time
    // TEXT: description
    { "END_TIMEZONE_DESC", "\uc2dc\uc791 \uc2dc\uac04\ub300\uc640 \ub3d9\uc77c"},    
    // LABEL: BY_MONTHS List item
    // TEXT: list item
    { "BY_MONTHS", "\uc6d4 \ub2e8\uc704"},
    // LABEL: BY_YEARS List item
    // TEXT: list item
    { "BY_YEARS", "\uc5f0 \ub2e8\uc704"},        
    // LABEL: INTERVAL_MINUTES List item
    // TEXT: list item
    { "INTERVAL_MINUTES", "\uac04\uaca9(\ubd84)" },
    // LABEL: INTERVAL_HOURS List item
    // TEXT: list item
    { "INTERVAL_HOURS", "\uac04\uaca9(\uc2dc\uac04)" },
    // LABEL: INTERVAL_DAYS List item
    // TEXT: list item
    { "INTERVAL_DAYS", "\uac04\uaca9(\uc77c)" },
    // LABEL: INTERVAL_WEEKS List item
    // TEXT: list item
    { "INTERVAL_WEEKS", "\uac04\uaca9(\uc8fc)" },
    // LABEL: INTERVAL_MONTHS List item
    // TEXT: list item
    { "INTERVAL_MONTHS", "\uac04\uaca9(\uc6d4)" },
    // LABEL: INTERVAL_YEARS List item
    // TEXT: list item
    { "INTERVAL_YEARS", "\uac04\uaca9(\uc5f0)" },
    // LABEL: AVAIL_START Label for input field
    // TEXT: label for input field
    { "AVAIL_START", "\ub2e4\uc74c\ubd80\ud130 \uc0ac\uc6a9 \uac00\ub2a5" },     
    // LABEL: NOT_AVAIL_AFTER Label for input field
    // TEXT: label for input field
    { "NOT_AVAIL_AFTER", "\ub2e4\uc74c \uae30\uac04 \ud6c4 \uc0ac\uc6a9 \ubd88\uac00" }, 
    // LABEL: REPEAT_TIME Label for input field
    // TEXT: label for input field
    { "REPEAT_TIME", "\ubc18\ubcf5 \uc2dc\uac04" },  
    // LABEL: HOUR Label for input field
    // TEXT: label for input field
    { "HOUR", "\uc2dc" }, 
    // LABEL: MINUTE Label for input field
    // TEXT: label for input field
    { "MINUTE", "\ubd84" },  
    // LABEL: SECOND Label for input field
    // TEXT: label for input field
    { "SECOND", "\ucd08" },
    // LABEL: DB_TIME_ZONE Label for the database timezone region code
    { "DB_TIME_ZONE" , "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uac04\ub300"},
    // LABEL: CHANGE_TIMEZONE Label for link to select a timezone
    { "CHANGE_TIMEZONE" , "\uc2dc\uac04\ub300 \ubcc0\uacbd"},
    // LABEL: SELECT_TIME_ZONE Label for page
    { "SELECT_TIME_ZONE" , "\uac80\uc0c9 \ubc0f \uc120\ud0dd: \uc2a4\ucf00\uc904\ub7ec \uc2dc\uac04\ub300"},
    // LABEL: SEARCH_TIME_ZONE Label for timezone search button
    { "SEARCH_TIME_ZONE" , "\uc2dc\uac04\ub300 \uac80\uc0c9"},
    // LABEL: SEL_TIME_ZONE_REG Label for the radio button that selects
    //        a region timezone
    { "SEL_TIME_ZONE_REG" , "\uc9c0\uc5ed\ubcc4 \uc2dc\uac04\ub300 \uc120\ud0dd(\ubc18\ubcf5 \uc791\uc5c5\uc740 \uc77c\uad11 \uc808\uc57d\uc5d0 \ub530\ub77c \uc870\uc815\ub41c \uc2dc\uac04\uc744 \ub530\ub985\ub2c8\ub2e4.)"},
    // LABEL: SEL_TIME_ZONE_OFF Label for the radio button that selects
    //        a offset timezone
    { "SEL_TIME_ZONE_OFF" , "\uace0\uc815 \uc2dc\uac04\ub300 \uc120\ud0dd(\ubc18\ubcf5 \uc791\uc5c5\uc740 \uc77c\uad11 \uc808\uc57d\uc5d0 \ub530\ub77c \uc870\uc815\ub41c \uc2dc\uac04\uc744 \ub530\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.)"}
  }; // contents
}
