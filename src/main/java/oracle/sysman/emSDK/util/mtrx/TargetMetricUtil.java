package oracle.sysman.emSDK.util.mtrx;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Localized labels of target types and metrics. The console holds no translations of the
 * metric metadata, so a metric's label and a severity's message stay as the repository gives
 * them; target types are named from SDKUIMsg ("TARGET_TYPE_" + type), or by the type itself.
 */
public class TargetMetricUtil
{
  public static String getLocalizedLabel(HttpServletRequest request, String targetType,
                                         String label, String nlsId)
  {
    return label;
  }

  public static String getLocalizedSeverityMessage(HttpServletRequest request, String targetType,
                                                   String message, String messageId,
                                                   String messageParams)
  {
    return message;
  }

  public static String getLocalizedTargetTypeLabel(HttpServletRequest request, String targetType)
  {
    ResourceBundle bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    try
    {
      return bundle.getString("TARGET_TYPE_" + targetType);
    }
    catch (MissingResourceException e)
    {
      return targetType;
    }
  }
}
