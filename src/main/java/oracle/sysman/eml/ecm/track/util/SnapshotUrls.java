/*
 * Builds the URL of the page that compares two targets' latest configurations. The URL sits under
 * the request's context path, with each target name and type URL-encoded.
 */
package oracle.sysman.eml.ecm.track.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The URLs of the configuration snapshot pages.
 */
public class SnapshotUrls
{
  private static String enc(String s)
  {
    try
    {
      // UTF-8 is a charset every Java platform must support, so the catch below is not expected to
      // run.
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  /** The page that compares the latest configurations of two targets. */
  public static String getSnapshotComparisonSummaryPageURL(HttpServletRequest request,
                                                           ServletContext context,
                                                           String firstTarget, String firstType,
                                                           String secondTarget, String secondType)
  {
    // For example, a first target "db 1" appears as firstTarget=db+1.
    return request.getContextPath() + "/console/ecm/track/compareSummary?firstTarget="
      + enc(firstTarget) + "&firstType=" + enc(firstType) + "&secondTarget=" + enc(secondTarget)
      + "&secondType=" + enc(secondType);
  }
}
