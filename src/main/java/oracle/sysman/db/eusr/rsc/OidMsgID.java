package oracle.sysman.db.eusr.rsc;

/**
 * Implemented by the users of the directory server messages; the keys are plain strings.
 */
public interface OidMsgID
{
}
