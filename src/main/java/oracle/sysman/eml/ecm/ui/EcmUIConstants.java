package oracle.sysman.eml.ecm.ui;

/**
 * Names that the configuration pages share.
 */
public interface EcmUIConstants
{
  /** The event that loads a page. */
  public static final String DOLOAD_EVENT = "doLoad";
}
