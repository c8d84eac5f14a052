package oracle.net.ldap;

public class NNFLUpdateParam
{
}
