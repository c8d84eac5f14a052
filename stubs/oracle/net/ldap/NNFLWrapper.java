package oracle.net.ldap;

public class NNFLWrapper
{
}
