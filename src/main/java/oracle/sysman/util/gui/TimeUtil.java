/*
 * Builds the localized time stamp text that a page shows above its data, and optionally the URL of
 * its refresh button, and stores both as request attributes. Each public setter picks one message
 * key of the SDKUIMsg bundle and passes its one or two dates to setTimeStamp. setTimeStamp formats
 * each date for the client's locale and fills the message pattern's placeholders in order.
 */
package oracle.sysman.util.gui;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The time stamp that a page shows above its data ("Page Refreshed ...", "Data collected from
 * target ..."), in the client's locale, with the URL of its refresh button. The page finds them
 * in the request attributes "timeStampText" and "refreshDest".
 */
public class TimeUtil
{
  public static final String TIME_STAMP_ATTR = "timeStampText";
  public static final String REFRESH_DEST_ATTR = "refreshDest";

  /**
   * Date i becomes placeholder {i} of the pattern. For example, setCollectedFromTo passes from as
   * {0} and to as {1}.
   */
  private static void setTimeStamp(HttpServletRequest request, String key, Object[] dates,
                                   String refreshDest)
  {
    ResourceBundle bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    Object[] args = new Object[dates.length];
    // Each date is turned into text for the client locale before MessageFormat sees it, so
    // MessageFormat inserts the text as it stands.
    for (int i = 0; i < dates.length; i++)
      args[i] = NLSUtil.getFormattedDate(NLSUtil.getClientLocale(request), (Date) dates[i]);
    // Overwrites any time stamp already set on this request, so the last setter called decides the
    // text.
    request.setAttribute(TIME_STAMP_ATTR, MessageFormat.format(bundle.getString(key), args));
    // A null refreshDest leaves any earlier refreshDest attribute of the request in place.
    if (refreshDest != null)
      request.setAttribute(REFRESH_DEST_ATTR, refreshDest);
  }

  public static void setRefreshTime(HttpServletRequest request, Date time, String refreshDest)
  {
    setTimeStamp(request, "PAGE_REFRESHED", new Object[] { time }, refreshDest);
  }

  public static void setCollectedFromTarget(HttpServletRequest request, Date time,
                                            String refreshDest)
  {
    setTimeStamp(request, "COLLECTED_FROM_TARGET", new Object[] { time }, refreshDest);
  }

  public static void setLatestFromTarget(HttpServletRequest request, Date time,
                                         String refreshDest)
  {
    setTimeStamp(request, "LATEST_FROM_TARGET", new Object[] { time }, refreshDest);
  }

  public static void setCollectedFromTo(HttpServletRequest request, Date from, Date to,
                                        String refreshDest)
  {
    setTimeStamp(request, "COLLECTED_FROM_TO", new Object[] { from, to }, refreshDest);
  }
}
