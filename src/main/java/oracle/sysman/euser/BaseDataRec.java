package oracle.sysman.euser;

public class BaseDataRec
{
}
