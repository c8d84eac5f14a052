package oracle.sysman.emSDK.job;

public interface CommandExecutor
{
}
