package oracle.sysman.db.eusr.rsc;

/**
 * Implemented by the enterprise user message bundles and their users; the keys are plain strings.
 */
public interface EuserMsgID
{
}
