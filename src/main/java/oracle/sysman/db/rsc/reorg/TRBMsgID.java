package oracle.sysman.db.rsc.reorg;

/**
 * Implemented by the reorganization message bundles; their keys are the message numbers
 * themselves.
 */
public interface TRBMsgID
{
}
