package oracle.sysman.eml.mntr;

/**
 * Names that the monitoring pages share.
 */
public interface Constants
{
}
