package oracle.sysman.emSDK.util.help;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;

/**
 * The online help topic of the page being shown, kept in the request for the page's help link.
 */
public class Help
{
  public static final String HELP_TOPIC_ATTR = "helpTopic";

  public static void setHelpTopic(HttpServletRequest request, String topic)
  {
    request.setAttribute(HELP_TOPIC_ATTR, topic);
  }

  public static void setHelpTopic(BajaContext context, String topic)
  {
    setHelpTopic(context.getServletRequest(), topic);
  }

  public static String getHelpTopic(HttpServletRequest request)
  {
    return (String) request.getAttribute(HELP_TOPIC_ATTR);
  }
}
