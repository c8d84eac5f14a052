package oracle.sysman.eml.mntr.util;

/**
 * Finds the URL of the agent that monitors a target: the monitoring framework's name for
 * oracle.sysman.db.util.EMDLocator, which does the work.
 */
public class EMDLocator extends oracle.sysman.db.util.EMDLocator
{
}
