package oracle.sysman.emo.net.config.srvc;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.net.common.WebConfigContext;

/**
 * The context of a net service or alias object: the host's network configuration
 * ("WEB_CONTEXT"), the services defined in it ("SERVICES") and the user's locale (under the
 * Locale class name).
 */
public class NetServiceContext extends AdminObjectContext
{
  public NetServiceContext(WebConfigContext webContext, Services services, Locale locale)
  {
    setContextAttribute("WEB_CONTEXT", webContext);
    setContextAttribute("SERVICES", services);
    setContextAttribute(Locale.class.getName(), locale);
  }
}
