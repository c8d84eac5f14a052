package oracle.sysman.eml.creds;

public class CredsUtil
{
}
