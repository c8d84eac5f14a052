package oracle.sysman.db.rprt.rules;

/**
 * Implemented by the classes of the policy rules pages.
 */
public interface RulesConstants
{
}
