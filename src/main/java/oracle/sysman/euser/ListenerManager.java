package oracle.sysman.euser;

public class ListenerManager
{
}
