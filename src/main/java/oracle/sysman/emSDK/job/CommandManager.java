package oracle.sysman.emSDK.job;

public class CommandManager
{
}
