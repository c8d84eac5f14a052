package oracle.sysman.emSDK.svc;

public class ServiceUtil
{
}
