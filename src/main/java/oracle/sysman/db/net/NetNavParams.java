package oracle.sysman.db.net;

/**
 * The pages of the net service wizard, in their order: name, protocol, protocol details and
 * service.
 */
public class NetNavParams
{
  private static final String[] s_pages = {
    "/net/netService/wizardNamePage",
    "/net/netService/wizardProtocolPage",
    "/net/netService/wizardProtocolDetailsPage",
    "/net/netService/wizardServicePage"
  };

  /** The view name of the wizard page at index (0 to 3). */
  public static String getPage(int index)
  {
    return s_pages[index];
  }
}
