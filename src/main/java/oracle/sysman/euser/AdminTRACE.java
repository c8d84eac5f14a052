package oracle.sysman.euser;

public class AdminTRACE
{
}
