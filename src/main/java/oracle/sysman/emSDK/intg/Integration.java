package oracle.sysman.emSDK.intg;

public class Integration
{
}
