package oracle.sysman.euser;

public class AdminStringUtil
{
}
