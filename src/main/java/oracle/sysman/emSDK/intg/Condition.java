package oracle.sysman.emSDK.intg;

public interface Condition
{
}
