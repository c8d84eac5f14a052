package oracle.sysman.emSDK.svlt;

/**
 * Base of the handlers of page regions that another page includes.
 */
public abstract class IncludedPageHandler
{
}
