package oracle.sysman.eml.ecm.policy.util;

public class PolicyUtil
{
}
