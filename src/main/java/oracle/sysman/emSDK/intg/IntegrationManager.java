package oracle.sysman.emSDK.intg;

public class IntegrationManager
{
}
