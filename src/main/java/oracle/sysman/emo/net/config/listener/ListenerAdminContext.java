package oracle.sysman.emo.net.config.listener;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.net.common.WebConfigContext;

/**
 * The context of a listener object: the host's network configuration ("WEB_CONTEXT"), the
 * listeners defined in it ("LISTENERS") and the user's locale (under the Locale class name).
 */
public class ListenerAdminContext extends AdminObjectContext
{
  public ListenerAdminContext(WebConfigContext webContext, Listeners listeners, Locale locale)
  {
    setContextAttribute("WEB_CONTEXT", webContext);
    setContextAttribute("LISTENERS", listeners);
    setContextAttribute(Locale.class.getName(), locale);
  }
}
