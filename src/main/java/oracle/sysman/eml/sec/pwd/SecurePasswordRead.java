package oracle.sysman.eml.sec.pwd;

public class SecurePasswordRead
{
}
