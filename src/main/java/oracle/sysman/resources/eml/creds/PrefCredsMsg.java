package oracle.sysman.resources.eml.creds;

public class PrefCredsMsg
{
}
